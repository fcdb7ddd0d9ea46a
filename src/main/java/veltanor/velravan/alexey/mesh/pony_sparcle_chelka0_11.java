/*
 * Gives the Mesh_Short base a fixed mesh whose arrays are assembled on first need. createArrays
 * merges the nested part's literal vertex, normal and texture arrays into the inherited
 * modelVertices, normalVertices and textureVertices fields. createFloatBuffers invokes it only
 * while modelVertices is null, and proceeds to the superclass only when that field ends up set.
 * Assembly failures are printed rather than rethrown.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka0_11 extends Mesh_Short {
	
	/**
	 * Starting each array empty means parts that omit one still sum and copy correctly.
	 */
	private class Part{
		protected short[] vertices = new short[0];	
		protected short[] normals = new short[0];	
		protected float[] textures = new float[0];		
	}
	/**
	 * The constructor loads the literal mesh data for this one part.
	 */
	private class Part0 extends Part {

		public Part0() {
			super();
			vertices = new short[] { 278, 3365, 7632, 464, 3365, 7632, 411, 3480, 8160, 411, 3480, 8160, 246, 3544, 8082, 278, 3365, 7632, 246, 3544, 8082, 411, 3480, 8160, 581, 4311, 8229, 581, 4311, 8229, 349, 4294, 8146, 246, 3544, 8082, 349, 4294, 8146, 581, 4311, 8229, 1100, 5064, 8062, 1100, 5064, 8062, 660, 5047, 7980, 349, 4294, 8146, 660, 5047, 7980, 1100, 5064, 8062, 1336, 5469, 7731, 1336, 5469, 7731, 853, 5648, 7707, 660, 5047, 7980 };
			normals = new short[] { -98, -967, 234, 0, -977, 211, -469, -503, 725, -469, -503, 725, -512, -486, 707, -98, -967, 234, -512, -486, 707, -469, -503, 725, -346, 254, 902, -346, 254, 902, -320, 133, 937, -512, -486, 707, -320, 133, 937, -346, 254, 902, -182, 564, 804, -182, 564, 804, -126, 397, 908, -320, 133, 937, -126, 397, 908, -182, 564, 804, 6, 500, 865, 6, 500, 865, 98, 384, 917, -126, 397, 908 };
			textures = new float[] { 0.1728f, 0.77779996f, 0.214f, 0.77779996f, 0.214f, 0.7455f, 0.214f, 0.7455f, 0.1728f, 0.7455f, 0.1728f, 0.77779996f, 0.1728f, 0.7455f, 0.214f, 0.7455f, 0.214f, 0.71320003f, 0.214f, 0.71320003f, 0.1728f, 0.71320003f, 0.1728f, 0.7455f, 0.1728f, 0.71320003f, 0.214f, 0.71320003f, 0.214f, 0.68090004f, 0.214f, 0.68090004f, 0.1728f, 0.68090004f, 0.1728f, 0.71320003f, 0.1728f, 0.68090004f, 0.214f, 0.68090004f, 0.214f, 0.6486f, 0.214f, 0.6486f, 0.1728f, 0.6486f, 0.1728f, 0.68090004f };
		}
	};
	
    @Override
    public void createArrays() {		
		// Any Exception or Error is printed and dropped, so a failed build is visible only through
		// unset fields.
		try {
	    	// assemble model vertices/normals/textures
	    	{
		    	ArrayList<Part> parts = new ArrayList<Part>();
		    	
				parts.add( new Part0() );
				
				// Measuring first lets each field be allocated once. With this part the totals are
				// 72, 72 and 48 values.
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
				
				// Each array gets its own offset because the three arrays differ in length.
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
		// Only modelVertices is tested, so it stands for all three arrays having been built.
		if( modelVertices ==null ) {
			createArrays();
		}
		// Checked again so that a createArrays failure that left the field null does not reach the
		// superclass step.
		if( modelVertices!=null ) {			
			super.createFloatBuffers();
		}
	}	
}
