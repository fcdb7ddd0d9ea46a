/*
 * Turns literal geometry into the arrays Mesh_Short works from. createArrays collects the parts,
 * counts their combined vertex, normal and texture lengths, and allocates the inherited arrays to
 * those totals. It then copies each part in order at running offsets, printing any Exception or
 * Error instead of throwing. createFloatBuffers runs that build once, on first use, and calls the
 * base method only if modelVertices then exists.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_logo1_3 extends Mesh_Short {
	@Override
	public void createArrays() {
		try {
		ArrayList<Part> list_of_parts = new ArrayList<>();
		list_of_parts.add(new Part0());
		int i = 0;
		int i2 = 0;
		int i3 = 0;
		// The first pass only measures, so no array has to grow during the copy.
		Iterator<Part> iterator = list_of_parts.iterator();
		while (iterator.hasNext()) {
			Part part = iterator.next();
			i += part.vertices.length;
			i2 += part.normals.length;
			i3 += part.textures.length;
		}
		modelVertices = new short[i];
		normalVertices = new short[i2];
		textureVertices = new float[i3];
		// Write positions for the three targets; after Part0 they reach 63, 63 and 42.
		int i4 = 0;
		int i5 = 0;
		int i6 = 0;
		
		iterator = list_of_parts.iterator();
		while (iterator.hasNext()) {
			Part part = iterator.next();
			System.arraycopy(part.vertices, 0, modelVertices, i4, part.vertices.length);
			System.arraycopy(part.normals, 0, normalVertices, i5, part.normals.length);
			System.arraycopy(part.textures, 0, textureVertices, i6, part.textures.length);
			i4 += part.vertices.length;
			i5 += part.normals.length;
			i6 += part.textures.length;
		}
	} catch(Exception e) {e.printStackTrace();}
	catch(Error e2) {e2.printStackTrace();}
	}
	
	
	// ******************** parts
	
	
	private class Part {
		protected short[] vertices;
		protected short[] normals;
		protected float[] textures;
		
	/**
	 * Empty arrays as defaults keep the length sums valid for a part that overrides nothing.
	 */
	public Part() {
			this.vertices = new short[]{
			};
			this.normals = new short[]{			};
			this.textures = new float[]{			};
		}
	}
	
	private class Part0 extends Part {
	public Part0() {
		
		super();
		
		
		this.vertices = new short[]{-1221, -1383, 5516, -935, -890, 6005, -1146, 14, 5481, -1485, -1410, 4545, -1221, -1383, 5516, -1146, 14, 5481, -150, -1638, 5885, -935, -890, 6005, -1221, -1383, 5516, -150, -1638, 5885, -1221, -1383, 5516, -860, -2047, 4422, -1146, 14, 5481, -1402, 133, 4862, -1485, -1410, 4545, -1221, -1383, 5516, -1485, -1410, 4545, -860, -2047, 4422, -935, -890, 6005, -648, -79, 5966, -1146, 14, 5481};
        // Normals have a length near 1000: -909, 126, 395 gives about 999.1.
        this.normals = new short[]{-763, -513, 392, -750, -182, 635, -909, 126, 395, -834, -505, 219, -763, -513, 392, -909, 126, 395, -321, -845, 426, -750, -182, 635, -763, -513, 392, -321, -845, 426, -763, -513, 392, -451, -870, 193, -909, 126, 395, -946, -39, 321, -834, -505, 219, -763, -513, 392, -834, -505, 219, -451, -870, 193, -750, -182, 635, -678, 383, 626, -909, 126, 395};
        // Two floats per entry, 21 entries, matching the 21 position triples and the 21 normal
        // triples.
        this.textures = new float[]{0.9219F, 0.6294F, 0.8677F, 0.56830007F, 0.7654F, 0.63159996F, 0.9252F, 0.7425F, 0.9219F, 0.6294F, 0.7654F, 0.63159996F, 0.9601F, 0.55829996F, 0.8677F, 0.56830007F, 0.9219F, 0.6294F, 0.9601F, 0.55829996F, 0.9219F, 0.6294F, 1.0035F, 0.73759997F, 0.7654F, 0.63159996F, 0.7512F, 0.7062F, 0.9252F, 0.7425F, 0.9219F, 0.6294F, 0.9252F, 0.7425F, 1.0035F, 0.73759997F, 0.8677F, 0.56830007F, 0.7794F, 0.5645F, 0.7654F, 0.63159996F};
        
	}
}
	
	
	
	
	@Override
	public void createFloatBuffers() {
		// Skips the rebuild once the arrays exist, so later calls reuse the first build.
		if (modelVertices == null) {
			this.createArrays();
		}
		if (modelVertices != null) {
			super.createFloatBuffers();
		}
	}

}
