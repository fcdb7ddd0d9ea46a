/*
 * Provides a fixed mesh to the Mesh_Short base, creating its arrays on demand. createArrays
 * concatenates the nested part's literal vertex, normal and texture arrays into the inherited
 * modelVertices, normalVertices and textureVertices fields. createFloatBuffers runs it only while
 * modelVertices is null, and continues to the superclass only once that field is set. Failures
 * inside assembly are printed and swallowed.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka0_10 extends Mesh_Short {
	
	/**
	 * Defaults of length zero let the totals and copies skip any array a part does not fill, with
	 * no null handling.
	 */
	private class Part{
		protected short[] vertices = new short[0];	
		protected short[] normals = new short[0];	
		protected float[] textures = new float[0];		
	}
	/**
	 * The constructor assigns the literal data that forms this mesh's only part.
	 */
	private class Part0 extends Part {

		public Part0() {
			super();
			vertices = new short[] { 278, 3297, 7581, 464, 3297, 7581, 411, 3389, 8112, 411, 3389, 8112, 246, 3457, 8038, 278, 3297, 7581, 246, 3457, 8038, 411, 3389, 8112, 581, 4216, 8217, 581, 4216, 8217, 349, 4205, 8133, 246, 3457, 8038, 349, 4205, 8133, 581, 4216, 8217, 1100, 4976, 8082, 1100, 4976, 8082, 660, 4965, 7999, 349, 4205, 8133, 660, 4965, 7999, 1100, 4976, 8082, 1336, 5395, 7768, 1336, 5395, 7768, 853, 5575, 7753, 660, 4965, 7999 };
			normals = new short[] { -98, -976, 193, 0, -985, 170, -469, -533, 703, -469, -533, 703, -512, -516, 686, -98, -976, 193, -512, -516, 686, -469, -533, 703, -344, 213, 914, -344, 213, 914, -319, 94, 942, -512, -516, 686, -319, 94, 942, -344, 213, 914, -180, 528, 829, -180, 528, 829, -125, 358, 924, -319, 94, 942, -125, 358, 924, -180, 528, 829, 7, 463, 885, 7, 463, 885, 98, 346, 933, -125, 358, 924 };
			textures = new float[] { 0.1728f, 0.77779996f, 0.214f, 0.77779996f, 0.214f, 0.7455f, 0.214f, 0.7455f, 0.1728f, 0.7455f, 0.1728f, 0.77779996f, 0.1728f, 0.7455f, 0.214f, 0.7455f, 0.214f, 0.71320003f, 0.214f, 0.71320003f, 0.1728f, 0.71320003f, 0.1728f, 0.7455f, 0.1728f, 0.71320003f, 0.214f, 0.71320003f, 0.214f, 0.68090004f, 0.214f, 0.68090004f, 0.1728f, 0.68090004f, 0.1728f, 0.71320003f, 0.1728f, 0.68090004f, 0.214f, 0.68090004f, 0.214f, 0.6486f, 0.214f, 0.6486f, 0.1728f, 0.6486f, 0.1728f, 0.68090004f };
		}
	};
	
    @Override
    public void createArrays() {		
		// The catch takes both Exception and Error and just prints them, so a failure shows up
		// only as fields left unset.
		try {
	    	// assemble model vertices/normals/textures
	    	{
		    	ArrayList<Part> parts = new ArrayList<Part>();
		    	
				parts.add( new Part0() );
				
				// The sizes come from a measuring pass. For this part that gives 72 vertex, 72
				// normal and 48 texture values.
				int vertexCount = 0;
				int normalCount = 0;
				int textureCount = 0;
				for (Part part : parts) {
					vertexCount += part.vertices.length;
					normalCount += part.normals.length;
					textureCount += part.textures.length;
				}
				
				modelVertices = new short[vertexCount];
				normalVertices = new short[normalCount];
				textureVertices = new float[textureCount];
				
				// Offsets are tracked per array since the texture data is shorter than the vertex
				// and normal data.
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
	    	
		}
		catch( Exception | Error e ) { e.printStackTrace(); }
	}

    @Override
	public void createFloatBuffers() {
		// The arrays are built on the first call only. After that, a non-null modelVertices makes
		// later calls reuse them.
		if( modelVertices ==null ) {
			createArrays();
		}
		// The second test stops the superclass step when createArrays failed without assigning
		// modelVertices.
		if( modelVertices!=null ) {			
			super.createFloatBuffers();
		}
	}	
}
