/*
 * Supplies one fixed mesh to the Mesh_Short base by holding its vertex, normal and texture values
 * as literal arrays in a nested part, then joining the parts into the inherited modelVertices,
 * normalVertices and textureVertices fields. createFloatBuffers sums the lengths of each part's
 * arrays, allocates the three fields at exactly those sizes, and copies the parts in list order at
 * running offsets. Only after that does it call the superclass version. The arrays are rebuilt on
 * every call.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class iskra0 extends Mesh_Short {
	
	/**
	 * Starts every array at length zero, so a part that leaves one unset adds nothing to the
	 * totals and its copy moves zero elements instead of failing on null.
	 */
	private class Part{
		protected short[] vertices = new short[0];	
		protected short[] normals = new short[0];	
		protected float[] textures = new float[0];		
	}
	/**
	 * Replaces all three empty arrays with the mesh's literal data when constructed.
	 */
	private class Part0 extends Part {

		public Part0() {
			super();
			vertices = new short[] { -789, -790, 0, -121, -294, 0, 0, 0, 98, 1, -1875, 0, 123, -294, 0, 0, 0, 98, 791, -789, 0, 296, -121, 0, 0, 0, 98, 1876, 1, 0, 296, 123, 0, 0, 0, 98,
					790, 791, 0, 122, 296, 0, 0, 0, 98, 0, 0, 98, 0, 1876, 0, -121, 295, 0, 0, 0, 98, -790, 790, 0, -294, 122, 0, 0, 0, 98, -1874, 0, 0, -294, -122, 0, 0, 0, 98, -294, -122,
					0, -789, -790, 0, 0, 0, 98, -121, -294, 0, 1, -1875, 0, 0, 0, 98, 123, -294, 0, 791, -789, 0, 0, 0, 98, 296, -121, 0, 1876, 1, 0, 0, 0, 98, 296, 123, 0, 790, 791, 0, 0, 0,
					98, 122, 296, 0, 0, 1876, 0, 0, 0, 98, -121, 295, 0, -790, 790, 0, 0, 0, 98, -294, 122, 0, -1874, 0, 0 };
			normals = new short[] { -61, -61, 996, -150, -255, 955, 0, 0, 1000, 0, -52, 998, 148, -256, 955, 0, 0, 1000, 61, -61, 996, 254, -151, 955, 0, 0, 1000, 52, 0, 998, 254, 148, 955, 0,
					0, 1000, 61, 61, 996, 148, 255, 955, 0, 0, 1000, 0, 0, 1000, 0, 52, 998, -151, 254, 955, 0, 0, 1000, -61, 61, 996, -256, 147, 955, 0, 0, 1000, -52, 0, 998, -255, -150,
					955, 0, 0, 1000, -255, -150, 955, -61, -61, 996, 0, 0, 1000, -150, -255, 955, 0, -52, 998, 0, 0, 1000, 148, -256, 955, 61, -61, 996, 0, 0, 1000, 254, -151, 955, 52, 0,
					998, 0, 0, 1000, 254, 148, 955, 61, 61, 996, 0, 0, 1000, 148, 255, 955, 0, 52, 998, 0, 0, 1000, -151, 254, 955, -61, 61, 996, 0, 0, 1000, -256, 147, 955, -52, 0, 998 };
			textures = new float[] { 0.9657f, 0.49220002f, 0.2588f, 0.0145f, 0.0057f, 0.4953f, 0.9965f, 0.5035f, 0.1689f, 0.027700013f, 0.0145f, 0.5107f, 0.9842f, 0.48860002f, 0.2682f,
					0.010900024f, 0.0111f, 0.49479997f, 0.9866f, 0.4814f, 0.159f, 0.005700012f, 0.004f, 0.4885f, 0.9715f, 0.5112f, 0.265f, 0.033400025f, 0.0106f, 0.51390004f, 0.0055f,
					0.4971f, 0.9882f, 0.4946f, 0.1605f, 0.018899964f, 0.0094f, 0.5146f, 0.9741f, 0.5149f, 0.2642f, 0.06859998f, 0.0157f, 0.51719993f, 0.9978f, 0.5145f, 0.1701f, 0.03870001f,
					0.0057f, 0.4953f, 0.2589f, 0.9742f, 0.9657f, 0.49220002f, 0.0145f, 0.5107f, 0.169f, 0.9874f, 0.9965f, 0.5035f, 0.0111f, 0.49479997f, 0.2683f, 0.97059995f, 0.9842f,
					0.48860002f, 0.004f, 0.4885f, 0.1591f, 0.96540004f, 0.9866f, 0.4814f, 0.0106f, 0.51390004f, 0.2651f, 0.9932f, 0.9715f, 0.5112f, 0.0055f, 0.4971f, 0.1606f, 0.97859997f,
					0.9882f, 0.4946f, 0.0094f, 0.5146f, 0.2644f, 0.9652f, 0.9741f, 0.5149f, 0.0157f, 0.51719993f, 0.1702f, 0.99840003f, 0.9978f, 0.5145f };
		}
	};
	
    /**
     * No null check guards this method, so each call allocates and fills fresh arrays and
     * overwrites any earlier ones.
     */
    @Override
    public void createFloatBuffers() {
    	// assemble model vertices/normals/textures
    	{
	    	// Parts are joined in the order they are added here, so that order fixes where each
	    	// part's data lands in the fields.
	    	ArrayList<Part> parts = new ArrayList<Part>();
	    	
			parts.add( new Part0() );
			
			// The first pass only measures, so each field can be allocated once at its final size
			// rather than grown while copying.
			int vertexCount = 0;
			int normalCount = 0;
			int textureCount = 0;
			for (Part part : parts) {
				vertexCount += part.vertices.length;
				normalCount += part.normals.length;
				textureCount += part.textures.length;
			}
			
			// The three totals are independent because a part's three arrays need not have equal
			// lengths.
			modelVertices = new short[vertexCount];
			normalVertices = new short[normalCount];
			textureVertices = new float[textureCount];
			
			// Each field keeps its own offset. With a second part, its data would start at the
			// index equal to the first part's length in that array.
			int vertexOffset = 0;
			int normalOffset = 0;
			int textureOffset = 0;
			for (Part part : parts) {
				System.arraycopy(part.vertices, 0, modelVertices, vertexOffset, part.vertices.length);
				vertexOffset+= part.vertices.length;
				
				System.arraycopy(part.normals, 0, normalVertices, normalOffset, part.normals.length);
				normalOffset+= part.normals.length;
				
				System.arraycopy(part.textures, 0, textureVertices, textureOffset, part.textures.length);
				textureOffset+= part.textures.length;
			}
    	}
    	
    	// Runs only after all three fields hold the joined data.
    	super.createFloatBuffers();
        
    }
	
}
