/*
 * Fills the inherited Mesh_Short arrays with one hard-coded mesh, then lets the base class build
 * its buffers. A single Part0 carries vertex and normal shorts and texture floats. createArrays
 * allocates modelVertices, normalVertices and textureVertices from the summed part lengths and
 * copies the parts in one after another, and createFloatBuffers runs that step first when
 * modelVertices is still null.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_chelka3_14 extends Mesh_Short {

	@Override
	public void createArrays() {
		try {
			ArrayList<Part> list = new ArrayList<Part>();
			list.add(new Part0());
			int size_m_v=0, size_m_n=0, size_m_t=0;
			Iterator<Part> iterator = list.iterator();
			while(iterator.hasNext()) {
				Part part = iterator.next();
				size_m_v += part.vertices.length;
				size_m_n += part.normals.length;
				size_m_t += part.textures.length;
			}
			// Assigning the fields replaces any arrays from an earlier call; the sizes here are
			// 72, 72 and 48.
			modelVertices = new short[size_m_v];
			normalVertices = new short[size_m_n];
			textureVertices = new float[size_m_t];
			int m_v = 0, m_n = 0, m_t = 0;
			iterator = list.iterator();
			while(iterator.hasNext()) {
				Part part = iterator.next();
				// Copying at the running offset keeps the parts contiguous; the first part starts
				// at index 0 in each array.
				System.arraycopy(part.vertices, 0, modelVertices, m_v, part.vertices.length);
				System.arraycopy(part.normals, 0, normalVertices, m_n, part.normals.length);
				System.arraycopy(part.textures, 0, textureVertices, m_t, part.textures.length);
				m_v += part.vertices.length;
				m_n += part.normals.length;
				m_t += part.textures.length;
			}
		} catch (Exception | Error e) {
			// Failures are printed, not thrown; if one occurs before the allocation, modelVertices
			// stays as it was, which createFloatBuffers checks.
			e.printStackTrace();
		}
	}

	@Override
	public void createFloatBuffers() {
		if(modelVertices == null) createArrays();
		if(modelVertices != null)
			super.createFloatBuffers();		
	}
	
	/**
	 * Base holder; each array starts empty so a subclass may leave one unset.
	 */
	private class Part {
		protected short vertices[] = new short[0];
		protected short normals[] = new short[0];
		protected float textures[] = new float[0];
	}

	private class Part0 extends Part {
		public Part0() {
			vertices = new short[] {
				-278, 3285, 8107, -92, 3285, 8107, -82, 3484, 8548, -82,
				3484, 8548, -246, 3423, 8629, -278, 3285, 8107, -246,
				3423, 8629, -82, 3484, 8548, -116, 4234, 8666, -116,
				4234, 8666, -349, 4256, 8661, -246, 3423, 8629, -349,
				4256, 8661, -116, 4234, 8666, -220, 4979, 8467, -220,
				4979, 8467, -660, 4992, 8410, -349, 4256, 8661, -660,
				4992, 8410, -220, 4979, 8467, -385, 5646, 8068, -385,
				5646, 8068, -935, 5889, 7909, -660, 4992, 8410		
			};

			normals = new short[] {
				102, -923, 369, 0, -912, 410, 474, -594, 649,
				474, -594, 649, 474, -564, 675, 102, -923, 369,
				474, -564, 675, 474, -594, 649, 25, 84, 996,
				25, 84, 996, -27, 143, 989, 474, -564, 675, 
				-27, 143, 989, 25, 84, 996, -96, 368, 924,
				-96, 368, 924, -93, 412, 906, -27, 143, 989,
				-93, 412, 906, -96, 368, 924, -56, 481, 874,
				-56, 481, 874, -42, 477, 877, -93, 412, 906
			};

			// 48 floats, read as 24 pairs to match the 24 groups of three in vertices.
			textures = new float[] {
				0.0494F, 0.77779996F, 0.0905F, 0.77779996F, 0.0905F, 0.7455F, 0.0905F, 0.7455F, 0.0494F, 0.7455F, 0.0494F, 0.77779996F, 0.0494F, 0.7455F, 0.0905F, 0.7455F, 0.0905F, 0.71320003F, 0.0905F, 0.71320003F, 0.0494F, 0.71320003F, 0.0494F, 0.7455F, 0.0494F, 0.71320003F, 0.0905F, 0.71320003F, 0.0905F, 0.68090004F, 0.0905F, 0.68090004F, 0.0494F, 0.68090004F, 0.0494F, 0.71320003F, 0.0494F, 0.68090004F, 0.0905F, 0.68090004F, 0.0905F, 0.6486F, 0.0905F, 0.6486F, 0.0494F, 0.6486F, 0.0494F, 0.68090004F
			};
		}

	}
	
}
