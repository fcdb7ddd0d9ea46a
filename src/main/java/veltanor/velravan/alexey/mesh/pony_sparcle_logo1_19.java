/*
 * Holds a single hard-coded mesh for Mesh_Short. createArrays walks the part list twice. The first
 * pass totals each kind of array length, and the second copies every part's positions, normals and
 * texture coordinates into the inherited modelVertices, normalVertices and textureVertices at
 * advancing offsets. createFloatBuffers builds those arrays on first use and then defers to the
 * base class. Part0 is the sole part, giving 21 entries of three, three and two numbers.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_logo1_19 extends Mesh_Short {
	/**
	 * Exceptions and Errors are only printed; the method returns normally either way, so callers
	 * must check the fields.
	 */
	@Override
	public void createArrays() {
		try {
		ArrayList<Part> list_of_parts = new ArrayList<>();
		list_of_parts.add(new Part0());
		int i = 0;
		int i2 = 0;
		int i3 = 0;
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
		// With one part, every offset is still 0 when its copy runs, so each target ends up equal
		// to Part0's array.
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
		
		
		this.vertices = new short[]{-1221, -1430, 5491, -935, -937, 5980, -1146, -32, 5457, -1485, -1455, 4520, -1221, -1430, 5491, -1146, -32, 5457, -150, -1686, 5860, -935, -937, 5980, -1221, -1430, 5491, -150, -1686, 5860, -1221, -1430, 5491, -860, -2092, 4395, -1146, -32, 5457, -1402, 88, 4839, -1485, -1455, 4520, -1221, -1430, 5491, -1485, -1455, 4520, -860, -2092, 4395, -935, -937, 5980, -648, -127, 5943, -1146, -32, 5457};
        // Each normal triple is scaled to a length of about 1000: -763, -514, 391 gives roughly
        // 999.6.
        this.normals = new short[]{-763, -514, 391, -750, -183, 635, -909, 125, 395, -834, -505, 219, -763, -514, 391, -909, 125, 395, -321, -845, 425, -750, -183, 635, -763, -514, 391, -321, -845, 425, -763, -514, 391, -451, -871, 193, -909, 125, 395, -946, -39, 321, -834, -505, 219, -763, -514, 391, -834, -505, 219, -451, -871, 193, -750, -183, 635, -679, 382, 626, -909, 125, 395};
        this.textures = new float[]{0.9219F, 0.6294F, 0.8677F, 0.56830007F, 0.7654F, 0.63159996F, 0.9252F, 0.7425F, 0.9219F, 0.6294F, 0.7654F, 0.63159996F, 0.9601F, 0.55829996F, 0.8677F, 0.56830007F, 0.9219F, 0.6294F, 0.9601F, 0.55829996F, 0.9219F, 0.6294F, 1.0035F, 0.73759997F, 0.7654F, 0.63159996F, 0.7512F, 0.7062F, 0.9252F, 0.7425F, 0.9219F, 0.6294F, 0.9252F, 0.7425F, 1.0035F, 0.73759997F, 0.8677F, 0.56830007F, 0.7794F, 0.5645F, 0.7654F, 0.63159996F};
        
	}
}
	
	
	
	
	@Override
	public void createFloatBuffers() {
		// Lazy build: later calls find the arrays set and reuse them.
		if (modelVertices == null) {
			this.createArrays();
		}
		// Skips the base step when a failed build left modelVertices null.
		if (modelVertices != null) {
			super.createFloatBuffers();
		}
	}

}
