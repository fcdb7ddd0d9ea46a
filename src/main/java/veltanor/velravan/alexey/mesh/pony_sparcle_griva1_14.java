/*
 * Builds one fixed mesh from literal arrays held in an inner data part and hands them to the
 * Mesh_Short base. createArrays sums the part lengths, allocates modelVertices, normalVertices and
 * textureVertices at exactly that size, then copies each part in at running offsets.
 * createFloatBuffers runs createArrays on first use and calls the base only once vertex data
 * exists, and anything thrown while building is printed rather than passed on.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva1_14 extends Mesh_Short {
	// Array values.
	@Override
	public void createArrays() {
		// Exceptions and Errors alike are printed and swallowed, so a failure leaves only the
		// fields already assigned and gives the caller no signal.
		try {
			// Create data part.
			ArrayList<MeshPart> parts = new ArrayList<MeshPart>();
			parts.add(new MeshPartData());
			 
			// Calculate amount of array values.
			int vertices = 0, normals = 0, textures = 0;
			// This pass only sums lengths, so each target array is allocated once at its exact
			// size; with the single part here that gives 81, 81 and 54.
			for (Iterator<MeshPart> i = parts.iterator(); i.hasNext();) {
				MeshPart data = i.next();
				vertices += data.vertices.length;
				normals += data.normals.length;
				textures += data.textures.length;
			}
			
			// Create arrays.
			modelVertices = new short[vertices];
			normalVertices = new short[normals];
			textureVertices = new float[textures];

			// Copy data to arrays.
			int v = 0, no = 0, t = 0;
			// Offsets advance by each part's length so later parts land right after earlier ones;
			// with one part every copy starts at 0 and fills its array.
			for (Iterator<MeshPart> i = parts.iterator(); i.hasNext();) {
				MeshPart data = i.next();
				System.arraycopy(data.vertices, 0, modelVertices, v, data.vertices.length);
				System.arraycopy(data.normals, 0, normalVertices, no, data.normals.length);
				System.arraycopy(data.textures, 0, textureVertices, t, data.textures.length);
				v += data.vertices.length;
				no += data.normals.length;
				t += data.textures.length;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Error e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void createFloatBuffers() {
		// The arrays are built once and reused on later calls. The second check skips the base
		// when createArrays failed before modelVertices was assigned.
		if (modelVertices == null)
			createArrays();
		if (modelVertices != null)
			super.createFloatBuffers();
	}
	
	// Class for mesh data.
	private class MeshPart {
		/**
		 * Empty defaults let a part that sets only some arrays add zero to the sums instead of
		 * failing on null.
		 */
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
	}
	
	// Mesh data.
	private class MeshPartData extends MeshPart {
		public MeshPartData() {
			// 81 values in 27 groups of three, some groups repeated at several positions; normals
			// also hold 27 groups of three and textures 27 pairs.
			vertices = new short[] {-1878,5056,2455, -1703,4574,3420, -1582,4503,3971, -1676,4198,4009, -1483,3732,5622, -1451,4063,5737, -1703,4574,3420, -1676,4198,4009, -1451,4063,5737, -1582,4503,3971, -1703,4574,3420, -1451,4063,5737, -1483,3732,5622, -1179,2652,6866, -1299,2839,7144, -1299,2839,7144, -1451,4063,5737, -1483,3732,5622, -1179,2652,6866, -7,2823,7215, -7,3003,7610, -7,3003,7610, -1299,2839,7144, -1179,2652,6866, -1676,4198,4009, -1703,4574,3420, -1843,4786,2411		};
			normals = new short[] {-989,65,130, -985,129,105, -696,715,53, -990,119,69, -997,3,74, -996,35,82, -985,129,105, -990,119,69, -996,35,82, -696,715,53, -985,129,105, -996,35,82, -997,3,74, -717,-674,173, -450,-818,357, -450,-818,357, -996,35,82, -997,3,74, -717,-674,173, 8,-922,384, -19,-913,406, -19,-913,406, -450,-818,357, -717,-674,173, -990,119,69, -985,129,105, -981,174,84		};
			textures = new float[] {0.0020F,0.6841999F, 0.0539F,0.68990004F, 0.0539F,0.67840004F, 0.0539F,0.7050F, 0.1058F,0.7050F, 0.1058F,0.67840004F, 0.0539F,0.68990004F, 0.0539F,0.7050F, 0.1058F,0.67840004F, 0.0539F,0.67840004F, 0.0539F,0.68990004F, 0.1058F,0.67840004F, 0.1058F,0.7050F, 0.1577F,0.7050F, 0.1577F,0.67840004F, 0.1577F,0.67840004F, 0.1058F,0.67840004F, 0.1058F,0.7050F, 0.1577F,0.7050F, 0.2096F,0.7050F, 0.2096F,0.67840004F, 0.2096F,0.67840004F, 0.1577F,0.67840004F, 0.1577F,0.7050F, 0.0539F,0.7050F, 0.0539F,0.68990004F, 0.0020F,0.6993F		};
		}
	}
}
