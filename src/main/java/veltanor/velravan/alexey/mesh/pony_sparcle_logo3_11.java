/*
 * Builds the flat arrays for one fixed mesh that Mesh_Short later turns into buffers. The data
 * sits in Part0's fields. createArrays sums the lengths of all parts, allocates modelVertices,
 * normalVertices and textureVertices once at those sizes, and copies each part in at a running
 * offset. createFloatBuffers triggers that build when modelVertices is null and calls the
 * superclass only once the array exists.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_logo3_11 extends Mesh_Short {
	@Override
	public void createArrays() {

		// Exceptions and Errors alike end up in printStackTrace, so this method never throws to
		// its caller.
		try {
			ArrayList partArray = new ArrayList();

			partArray.add(new Part0());
						
			int count_vertices = 0;
			int count_normals = 0;
			int count_textures = 0;
			
			// Adds up lengths across parts; for this single part the totals are 63, 63 and 42.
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
			
			for (Iterator iter = partArray.iterator(); iter.hasNext();) {
				Part part = (Part) iter.next();
				
				// Copies in list order; because each offset was advanced by the same lengths that
				// were summed earlier, the copies fill each array exactly to its end.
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
		// Without this guard the superclass would run on a null modelVertices after a failed
		// build.
		if (modelVertices != null) {
			super.createFloatBuffers();
		}
	}
	
	private class Part {
		/**
		 * An empty array rather than null means a part that sets only some arrays still copies
		 * safely with length zero.
		 */
		protected short[] vertices = new short[]{ };
		protected short[] normals = new short[]{ };
		protected float[] textures = new float[]{ };
	}	
	
	private class Part0 extends Part {
		public Part0() {
			super();
			
			// Only the last two values of each position triple differ from the sibling classes,
			// and the texture array below is the same in all of them.
			vertices = new short[]{-1221,-1118,5688,-935,-498,6002,-1146,201,5226,-1485,-1441,4771,-1221,-1118,5688,-1146,201,5226,-150,-1248,6117,-935,-498,6002,-1221,-1118,5688,-150,-1248,6117,-1221,-1118,5688,-860,-2085,4849,-1146,201,5226,-1402,125,4600,-1485,-1441,4771,-1221,-1118,5688,-1485,-1441,4771,-860,-2085,4849,-935,-498,6002,-648,260,5717,-1146,201,5226,};
			normals = new short[]{-779,-352,517,-735,58,674,-898,287,331,-899,-309,309,-779,-352,517,-898,287,331,-365,-680,635,-735,58,674,-779,-352,517,-365,-680,635,-779,-352,517,-485,-790,374,-898,287,331,-941,125,311,-899,-309,309,-779,-352,517,-899,-309,309,-485,-790,374,-735,58,674,-618,623,478,-898,287,331,};
			textures = new float[]{0.6416f,0.3145f,0.5686f,0.232f,0.4306f,0.31739995f,0.6461f,0.467f,0.6416f,0.3145f,0.4306f,0.31739995f,0.6932f,0.21859998f,0.5686f,0.232f,0.6416f,0.3145f,0.6932f,0.21859998f,0.6416f,0.3145f,0.7517f,0.46030006f,0.4306f,0.31739995f,0.4115f,0.41809997f,0.6461f,0.467f,0.6416f,0.3145f,0.6461f,0.467f,0.7517f,0.46030006f,0.5686f,0.232f,0.4495f,0.22689997f,0.4306f,0.31739995f,};
		}
	}
}
