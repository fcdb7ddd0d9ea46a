/*
 * Moves one fixed mesh, kept in Part0, into the three inherited Mesh_Short arrays and passes them
 * on to the superclass buffer step. createFloatBuffers runs createArrays when modelVertices is
 * null. createArrays sizes each array from the summed part lengths and then copies the parts in.
 * The texture coordinates and the first value of each position triple match the sibling
 * pony_sparcle_logo3 classes; only the other position values and the normals change.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_logo3_10 extends Mesh_Short {
	@Override
	public void createArrays() {

		// A throwable from either pass is only printed and not rethrown, so the caller can see a
		// failure only through the state the fields were left in.
		try {
			ArrayList partArray = new ArrayList();

			partArray.add(new Part0());
						
			int count_vertices = 0;
			int count_normals = 0;
			int count_textures = 0;
			
			for (Iterator iter = partArray.iterator(); iter.hasNext();) {
				Part part = (Part) iter.next();
				
				count_vertices += part.vertices.length;
				count_normals +=  part.normals.length;
				count_textures +=  part.textures.length;
			}

			// All three arrays are replaced on every call, so calling again rebuilds them instead
			// of appending to them.
			modelVertices = new short[count_vertices];
			normalVertices = new short[count_normals];
			textureVertices = new float[count_textures];
			
			int offset_vertices = 0;
			int offset_normals = 0;
			int offset_textures = 0;
			
			// During the copy pass the offsets grow by each part's lengths, so a second part would
			// start at 63, 63 and 42, right behind Part0.
			for (Iterator iter = partArray.iterator(); iter.hasNext();) {
				Part part = (Part) iter.next();
				
				System.arraycopy(part.vertices, 0, modelVertices, offset_vertices, part.vertices.length);
				System.arraycopy(part.normals, 0, normalVertices, offset_normals, part.normals.length);
				System.arraycopy(part.textures, 0, textureVertices, offset_textures, part.textures.length);
				
				offset_vertices += part.vertices.length;
				offset_normals += part.normals.length;
				offset_textures += part.textures.length;
			}
		} catch (Exception | Error e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void createFloatBuffers() {
		if (modelVertices == null) {createArrays(); }
		// Skips the superclass when modelVertices is still null after the build attempt.
		if (modelVertices != null) {
			super.createFloatBuffers();
		}
	}
	
	private class Part {
		protected short[] vertices = new short[]{ };
		protected short[] normals = new short[]{ };
		protected float[] textures = new float[]{ };
	}	
	
	private class Part0 extends Part {
		public Part0() {
			super();
			
			// The position and normal arrays hold 63 shorts each and the texture array holds 42
			// floats, which is 21 groups of three beside 21 pairs.
			vertices = new short[]{-1221,-1073,5636,-935,-438,5916,-1146,218,5103,-1485,-1446,4738,-1221,-1073,5636,-1146,218,5103,-150,-1180,6071,-935,-438,5916,-1221,-1073,5636,-150,-1180,6071,-1221,-1073,5636,-860,-2085,4851,-1146,218,5103,-1402,108,4482,-1485,-1446,4738,-1221,-1073,5636,-1485,-1446,4738,-860,-2085,4851,-935,-438,5916,-648,304,5589,-1146,218,5103,};
			normals = new short[]{-781,-318,537,-731,107,673,-895,311,318,-908,-271,319,-781,-318,537,-895,311,318,-373,-639,671,-731,107,673,-781,-318,537,-373,-639,671,-781,-318,537,-492,-768,407,-895,311,318,-939,153,306,-908,-271,319,-781,-318,537,-908,-271,319,-492,-768,407,-731,107,673,-607,654,450,-895,311,318,};
			textures = new float[]{0.6416f,0.3145f,0.5686f,0.232f,0.4306f,0.31739995f,0.6461f,0.467f,0.6416f,0.3145f,0.4306f,0.31739995f,0.6932f,0.21859998f,0.5686f,0.232f,0.6416f,0.3145f,0.6932f,0.21859998f,0.6416f,0.3145f,0.7517f,0.46030006f,0.4306f,0.31739995f,0.4115f,0.41809997f,0.6461f,0.467f,0.6416f,0.3145f,0.6461f,0.467f,0.7517f,0.46030006f,0.5686f,0.232f,0.4495f,0.22689997f,0.4306f,0.31739995f,};
		}
	}
}
