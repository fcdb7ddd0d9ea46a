/*
 * Packs one hard-coded mesh into the three flat arrays inherited from Mesh_Short: short positions,
 * short normals and float texture coordinates. createArrays gathers the data from every Part in
 * partArray and joins it into modelVertices, normalVertices and textureVertices.
 * createFloatBuffers first calls createArrays while modelVertices is still null, so callers can
 * ask for buffers without building the arrays themselves.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_logo3_0 extends Mesh_Short {
	@Override
	public void createArrays() {

		// Any Exception or Error, including a failed allocation, is printed and swallowed, so
		// fields assigned before the failure keep their values and the caller gets no signal.
		try {
			ArrayList partArray = new ArrayList();

			partArray.add(new Part0());
						
			int count_vertices = 0;
			int count_normals = 0;
			int count_textures = 0;
			
			// This first pass only sums lengths, so each target array below is allocated once at
			// its exact final size.
			for (Iterator iter = partArray.iterator(); iter.hasNext();) {
				Part part = (Part) iter.next();
				
				count_vertices += part.vertices.length;
				count_normals +=  part.normals.length;
				count_textures +=  part.textures.length;
			}

			modelVertices = new short[count_vertices];
			normalVertices = new short[count_normals];
			textureVertices = new float[count_textures];
			
			int offset_vertices = 0;
			int offset_normals = 0;
			int offset_textures = 0;
			
			// The second pass copies each part at a running offset; with Part0 alone the offsets
			// start at 0 and end at 63, 63 and 42, the full lengths.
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
		// Checked again because createArrays can return with modelVertices still null if it failed
		// before allocating it.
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
			
			// 63 position shorts, 63 normal shorts and 42 texture floats, which gives 21 groups of
			// three for positions and normals and 21 pairs for textures.
			vertices = new short[]{-1221,-1403,5452,-935,-902,5932,-1146,-6,5393,-1485,-1446,4481,-1221,-1403,5452,-1146,-6,5393,-150,-1652,5825,-935,-902,5932,-1221,-1403,5452,-150,-1652,5825,-1221,-1403,5452,-860,-2085,4368,-1146,-6,5393,-1402,102,4772,-1485,-1446,4481,-1221,-1403,5452,-1485,-1446,4481,-860,-2085,4368,-935,-902,5932,-648,-92,5880,-1146,-6,5393,};
			normals = new short[]{-764,-506,399,-749,-170,639,-909,135,392,-838,-496,226,-764,-506,399,-909,135,392,-323,-838,437,-749,-170,639,-764,-506,399,-323,-838,437,-764,-506,399,-453,-868,203,-909,135,392,-946,-30,321,-838,-496,226,-764,-506,399,-838,-496,226,-453,-868,203,-749,-170,639,-675,399,619,-909,135,392,};
			textures = new float[]{0.6416f,0.3145f,0.5686f,0.232f,0.4306f,0.31739995f,0.6461f,0.467f,0.6416f,0.3145f,0.4306f,0.31739995f,0.6932f,0.21859998f,0.5686f,0.232f,0.6416f,0.3145f,0.6932f,0.21859998f,0.6416f,0.3145f,0.7517f,0.46030006f,0.4306f,0.31739995f,0.4115f,0.41809997f,0.6461f,0.467f,0.6416f,0.3145f,0.6461f,0.467f,0.7517f,0.46030006f,0.5686f,0.232f,0.4495f,0.22689997f,0.4306f,0.31739995f,};
		}
	}
}
