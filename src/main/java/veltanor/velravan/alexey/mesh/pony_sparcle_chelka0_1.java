/*
 * Supplies a fixed mesh to the Mesh_Short base, with its arrays built on first use. createArrays
 * copies the nested part's literal vertex, normal and texture arrays into the inherited
 * modelVertices, normalVertices and textureVertices fields. createFloatBuffers triggers that only
 * while modelVertices is null, then calls the superclass only when the field holds data.
 * Exceptions and errors raised while assembling are printed, not propagated.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka0_1 extends Mesh_Short {
	
	/**
	 * Zero-length defaults let the length sums and System.arraycopy calls treat an unset array as
	 * contributing nothing.
	 */
	private class Part{
		protected short[] vertices = new short[0];	
		protected short[] normals = new short[0];	
		protected float[] textures = new float[0];		
	}
	/**
	 * Its constructor swaps in the literal mesh data for all three arrays.
	 */
	private class Part0 extends Part {

		public Part0() {
			super();
			vertices = new short[] { 278, 1335, 8975, 464, 1335, 8975, 411, 1222, 9503, 411, 1222, 9503, 246, 1313, 9459, 278, 1335, 8975, 246, 1313, 9459, 411, 1222, 9503, 581, 1952, 9907, 581, 1952, 9907, 349, 1989, 9829, 246, 1313, 9459, 349, 1989, 9829, 581, 1952, 9907, 1100, 2707, 10064, 1100, 2707, 10064, 660, 2745, 9986, 349, 1989, 9829, 660, 2745, 9986, 1100, 2707, 10064, 1336, 3213, 9928, 1336, 3213, 9928, 853, 3386, 9981, 660, 2745, 9986 };
			normals = new short[] { -98, -978, -183, 0, -978, -208, -469, -756, 455, -469, -756, 455, -514, -732, 446, -98, -978, -183, -514, -732, 446, -469, -756, 455, -342, -152, 927, -342, -152, 927, -324, -249, 912, -514, -732, 446, -324, -249, 912, -342, -152, 927, -168, 172, 970, -168, 172, 970, -118, -8, 992, -324, -249, 912, -118, -8, 992, -168, 172, 970, 12, 105, 994, 12, 105, 994, 100, -21, 994, -118, -8, 992 };
			textures = new float[] { 0.1728f, 0.77779996f, 0.214f, 0.77779996f, 0.214f, 0.7455f, 0.214f, 0.7455f, 0.1728f, 0.7455f, 0.1728f, 0.77779996f, 0.1728f, 0.7455f, 0.214f, 0.7455f, 0.214f, 0.71320003f, 0.214f, 0.71320003f, 0.1728f, 0.71320003f, 0.1728f, 0.7455f, 0.1728f, 0.71320003f, 0.214f, 0.71320003f, 0.214f, 0.68090004f, 0.214f, 0.68090004f, 0.1728f, 0.68090004f, 0.1728f, 0.71320003f, 0.1728f, 0.68090004f, 0.214f, 0.68090004f, 0.214f, 0.6486f, 0.214f, 0.6486f, 0.1728f, 0.6486f, 0.1728f, 0.68090004f };
		}
	};
	
    @Override
    public void createArrays() {		
		// Any Exception or Error here is only printed, so the fields may be left unassigned.
		// createFloatBuffers checks them for that reason.
		try {
	    	// assemble model vertices/normals/textures
	    	{
		    	ArrayList<Part> parts = new ArrayList<Part>();
		    	
				parts.add( new Part0() );
				
				// Totals are gathered first so each field is allocated once. With this single part
				// they reach 72, 72 and 48.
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
				
				// Each array advances by its own length, which keeps the shorter texture data
				// packed right after any earlier part's.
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
		// Using modelVertices as the built marker means the arrays are assembled at most once
		// while that field stays set.
		if( modelVertices ==null ) {
			createArrays();
		}
		// Repeating the check covers a failed createArrays, which leaves the field null and skips
		// the superclass step.
		if( modelVertices!=null ) {			
			super.createFloatBuffers();
		}
	}	
}
