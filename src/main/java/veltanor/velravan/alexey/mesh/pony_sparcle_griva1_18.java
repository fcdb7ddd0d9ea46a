/*
 * Creates one fixed mesh from literal arrays in an inner data part and hands them to the
 * Mesh_Short base. createArrays adds up the lengths of the parts, allocates modelVertices,
 * normalVertices and textureVertices at those sizes and copies each part at a running offset.
 * createFloatBuffers fills the arrays on first use and calls the base only if vertex data then
 * exists, and anything thrown during building is printed and not rethrown.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva1_18 extends Mesh_Short {
	// Array values.
	@Override
	public void createArrays() {
		// Exception and Error are both caught and printed, so the method never throws and a
		// failure leaves only the fields set before it.
		try {
			// Create data part.
			ArrayList<MeshPart> parts = new ArrayList<MeshPart>();
			parts.add(new MeshPartData());
			 
			// Calculate amount of array values.
			int vertices = 0, normals = 0, textures = 0;
			// Totals come first so allocation happens once at exact sizes; for this one part they
			// are 81, 81 and 54.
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
			// Offsets grow by each part's length after copying, keeping parts contiguous and
			// apart; with only one part all copies start at index 0.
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
		// Existing arrays are reused, so only the first successful call builds them. The base is
		// not called if createArrays failed before modelVertices was assigned.
		if (modelVertices == null)
			createArrays();
		if (modelVertices != null)
			super.createFloatBuffers();
	}
	
	// Class for mesh data.
	private class MeshPart {
		/**
		 * Empty arrays by default mean a part that leaves one unset adds zero to the sums instead
		 * of null.
		 */
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
	}
	
	// Mesh data.
	private class MeshPartData extends MeshPart {
		public MeshPartData() {
			// 27 groups of three shorts, some repeated at several positions; the normals also hold
			// 27 groups of three and the texture values 27 pairs.
			vertices = new short[] {-3674,2708,6142, -3036,2766,6286, -2749,2864,6547, -2611,2659,6287, -1625,2985,6615, -1630,3267,6831, -3036,2766,6286, -2611,2659,6287, -1630,3267,6831, -2749,2864,6547, -3036,2766,6286, -1630,3267,6831, -1625,2985,6615, -1183,1660,7552, -1281,1645,7893, -1281,1645,7893, -1630,3267,6831, -1625,2985,6615, -1183,1660,7552, -7,1794,7921, -7,1857,8351, -7,1857,8351, -1281,1645,7893, -1183,1660,7552, -2611,2659,6287, -3036,2766,6286, -3599,2732,5893		};
			normals = new short[] {7,-939,342, -81,-912,402, 321,-936,142, -165,-768,618, -546,-658,517, -786,-494,370, -81,-912,402, -165,-768,618, -786,-494,370, 321,-936,142, -81,-912,402, -786,-494,370, -546,-658,517, -633,-773,-11, -252,-963,92, -252,-963,92, -786,-494,370, -546,-658,517, -633,-773,-11, 67,-971,228, 97,-974,202, 97,-974,202, -252,-963,92, -633,-773,-11, -165,-768,618, -81,-912,402, -224,-901,370		};
			textures = new float[] {0.0020F,0.6841999F, 0.0539F,0.68990004F, 0.0539F,0.67840004F, 0.0539F,0.7050F, 0.1058F,0.7050F, 0.1058F,0.67840004F, 0.0539F,0.68990004F, 0.0539F,0.7050F, 0.1058F,0.67840004F, 0.0539F,0.67840004F, 0.0539F,0.68990004F, 0.1058F,0.67840004F, 0.1058F,0.7050F, 0.1577F,0.7050F, 0.1577F,0.67840004F, 0.1577F,0.67840004F, 0.1058F,0.67840004F, 0.1058F,0.7050F, 0.1577F,0.7050F, 0.2096F,0.7050F, 0.2096F,0.67840004F, 0.2096F,0.67840004F, 0.1577F,0.67840004F, 0.1577F,0.7050F, 0.0539F,0.7050F, 0.0539F,0.68990004F, 0.0020F,0.6993F		};
		}
	}
}
