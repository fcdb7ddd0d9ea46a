/*
 * Supplies a fixed mesh to the Mesh_Short base, building its arrays lazily. createArrays joins the
 * nested parts' literal vertex, normal and texture arrays into the inherited modelVertices,
 * normalVertices and textureVertices fields. createFloatBuffers calls it only while modelVertices
 * is still null, and hands over to the superclass only if that field is then set. An exception or
 * error during assembly is printed and swallowed rather than thrown.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka0_0 extends Mesh_Short {
	
	/**
	 * Empty arrays rather than null keep the summing and copying loops working for a part that
	 * sets only some arrays.
	 */
	private class Part{
		protected short[] vertices = new short[0];	
		protected short[] normals = new short[0];	
		protected float[] textures = new float[0];		
	}
	/**
	 * Holds the literal data as this mesh's single part.
	 */
	private class Part0 extends Part {

		public Part0() {
			super();
			vertices = new short[] { 278, 1347, 8975, 464, 1347, 8975, 411, 1251, 9506, 411, 1251, 9506, 246, 1341, 9459, 278, 1347, 8975, 246, 1341, 9459, 411, 1251, 9506, 581, 1993, 9887, 581, 1993, 9887, 349, 2027, 9807, 246, 1341, 9459, 349, 2027, 9807, 581, 1993, 9887, 1100, 2753, 10020, 1100, 2753, 10020, 660, 2786, 9941, 349, 2027, 9807, 660, 2786, 9941, 1100, 2753, 10020, 1336, 3254, 9869, 1336, 3254, 9869, 853, 3428, 9916, 660, 2786, 9941 };
			normals = new short[] { -98, -983, -152, 0, -984, -177, -469, -742, 478, -469, -742, 478, -513, -718, 468, -98, -983, -152, -513, -718, 468, -469, -742, 478, -341, -122, 931, -341, -122, 931, -323, -222, 919, -513, -718, 468, -323, -222, 919, -341, -122, 931, -168, 203, 964, -168, 203, 964, -118, 22, 992, -323, -222, 919, -118, 22, 992, -168, 203, 964, 12, 136, 990, 12, 136, 990, 100, 10, 994, -118, 22, 992 };
			textures = new float[] { 0.1728f, 0.77779996f, 0.214f, 0.77779996f, 0.214f, 0.7455f, 0.214f, 0.7455f, 0.1728f, 0.7455f, 0.1728f, 0.77779996f, 0.1728f, 0.7455f, 0.214f, 0.7455f, 0.214f, 0.71320003f, 0.214f, 0.71320003f, 0.1728f, 0.71320003f, 0.1728f, 0.7455f, 0.1728f, 0.71320003f, 0.214f, 0.71320003f, 0.214f, 0.68090004f, 0.214f, 0.68090004f, 0.1728f, 0.68090004f, 0.1728f, 0.71320003f, 0.1728f, 0.68090004f, 0.214f, 0.68090004f, 0.214f, 0.6486f, 0.214f, 0.6486f, 0.1728f, 0.6486f, 0.1728f, 0.68090004f };
		}
	};
	
    @Override
    public void createArrays() {		
		// Catching Error as well means even an allocation failure is printed, not thrown. The
		// caller can see it only from the state of the fields.
		try {
	    	// assemble model vertices/normals/textures
	    	{
		    	ArrayList<Part> parts = new ArrayList<Part>();
		    	
				parts.add( new Part0() );
				
				// For the one part here the totals are 72 vertex values, 72 normal values and 48
				// texture values, so each field is sized to exactly that part.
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
				
				// Separate offsets are needed because the texture array is shorter than the other
				// two.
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
		// modelVertices alone marks whether assembly has happened, so later calls reuse the arrays
		// instead of rebuilding them.
		if( modelVertices ==null ) {
			createArrays();
		}
		// If assembly failed before modelVertices was assigned, the superclass step is skipped and
		// nothing is thrown.
		if( modelVertices!=null ) {			
			super.createFloatBuffers();
		}
	}	
}
