/*
 * Turns hard-coded mesh data into the arrays the Mesh_Short base class works from. Part0 assigns
 * the vertex, normal and texture literals. createArrays collects every part in a list, sizes
 * modelVertices, normalVertices and textureVertices by the combined lengths and copies the parts
 * back to back. createFloatBuffers needs those arrays, so it builds them on demand and calls the
 * base version only when modelVertices is non-null.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_chelka3_16 extends Mesh_Short {

	@Override
	public void createArrays() {
		try {
			ArrayList<Part> list = new ArrayList<Part>();
			list.add(new Part0());
			// Totals accumulate across every part before allocation; here Part0 alone gives 72
			// shorts, 72 shorts and 48 floats.
			int size_m_v=0, size_m_n=0, size_m_t=0;
			Iterator<Part> iterator = list.iterator();
			while(iterator.hasNext()) {
				Part part = iterator.next();
				size_m_v += part.vertices.length;
				size_m_n += part.normals.length;
				size_m_t += part.textures.length;
			}
			modelVertices = new short[size_m_v];
			normalVertices = new short[size_m_n];
			textureVertices = new float[size_m_t];
			int m_v = 0, m_n = 0, m_t = 0;
			iterator = list.iterator();
			while(iterator.hasNext()) {
				Part part = iterator.next();
				System.arraycopy(part.vertices, 0, modelVertices, m_v, part.vertices.length);
				System.arraycopy(part.normals, 0, normalVertices, m_n, part.normals.length);
				System.arraycopy(part.textures, 0, textureVertices, m_t, part.textures.length);
				// Advancing after the copies makes the next part start right after this one.
				m_v += part.vertices.length;
				m_n += part.normals.length;
				m_t += part.textures.length;
			}
		} catch (Exception | Error e) {
			// Catching Error as well means even an out-of-memory allocation is printed here
			// instead of propagating.
			e.printStackTrace();
		}
	}

	@Override
	public void createFloatBuffers() {
		if(modelVertices == null) createArrays();
		// Skips the base call when the arrays could not be built.
		if(modelVertices != null)
			super.createFloatBuffers();		
	}
	
	private class Part {
		protected short vertices[] = new short[0];
		protected short normals[] = new short[0];
		protected float textures[] = new float[0];
	}

	private class Part0 extends Part {
		public Part0() {
			vertices = new short[] {
				-278, 3000, 8533, -92, 3000, 8533, -82, 3179, 8983, -82,
				3179, 8983, -246, 3114, 9061, -278, 3000, 8533, -246,
				3114, 9061, -82, 3179, 8983, -116, 3929, 9134, -116,
				3929, 9134, -349, 3945, 9130, -246, 3114, 9061, -349,
				3945, 9130, -116, 3929, 9134, -220, 4682, 8969, -220,
				4682, 8969, -660, 4692, 8912, -349, 3945, 9130, -660,
				4692, 8912, -220, 4682, 8969, -385, 5361, 8600, -385,
				5361, 8600, -935, 5611, 8452, -660, 4692, 8912		
			};

			normals = new short[] {
				102, -939, 328, 0, -929, 368, 474, -622, 622,
				474, -622, 622, 474, -594, 649, 102, -939, 328,
				474, -594, 649, 474, -622, 622, 23, 42, 998,
				23, 42, 998, -30, 96, 994, 474, -594, 649, 
				-30, 96, 994, 23, 42, 998, -101, 327, 939,
				-101, 327, 939, -97, 371, 923, -30, 96, 994,
				-97, 371, 923, -101, 327, 939, -57, 442, 895,
				-57, 442, 895, -42, 437, 898, -97, 371, 923
			};

			// Same texture values as the other meshes in this package; only the vertices and
			// normals vary between them.
			textures = new float[] {
				0.0494F, 0.77779996F, 0.0905F, 0.77779996F, 0.0905F, 0.7455F, 0.0905F, 0.7455F, 0.0494F, 0.7455F, 0.0494F, 0.77779996F, 0.0494F, 0.7455F, 0.0905F, 0.7455F, 0.0905F, 0.71320003F, 0.0905F, 0.71320003F, 0.0494F, 0.71320003F, 0.0494F, 0.7455F, 0.0494F, 0.71320003F, 0.0905F, 0.71320003F, 0.0905F, 0.68090004F, 0.0905F, 0.68090004F, 0.0494F, 0.68090004F, 0.0494F, 0.71320003F, 0.0494F, 0.68090004F, 0.0905F, 0.68090004F, 0.0905F, 0.6486F, 0.0905F, 0.6486F, 0.0494F, 0.6486F, 0.0494F, 0.68090004F
			};
		}
	}
	
}
