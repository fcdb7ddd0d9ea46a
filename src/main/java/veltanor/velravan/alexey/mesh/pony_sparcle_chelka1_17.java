/*
 * Builds a fixed triangle mesh from hard-coded data. Part0 holds the positions, normals and
 * texture coordinates. createArrays joins every part into the inherited modelVertices,
 * normalVertices and textureVertices arrays, and createFloatBuffers builds those arrays on first
 * use before handing off to the superclass.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka1_17 extends Mesh_Short {
	
	public pony_sparcle_chelka1_17(){
	}
	  
	@Override
	public void createArrays(){
		try{
			// Parts are appended in list order, so any further part would follow Part0's data in
			// each of the three arrays.
			ArrayList<Part> parts = new ArrayList<Part>();
			parts.add(new Part0());
			
			// A first pass only totals the lengths so each array is allocated once at its exact
			// size: 72 shorts, 72 shorts and 48 floats.
			int vertexSize=0;
			int normalSize=0;
			int textureSize=0;
			
			for(Part p : parts){
				vertexSize+=p.vertices.length;
				normalSize+=p.normals.length;
				textureSize+=p.textures.length;
			}
			
			modelVertices=new short[vertexSize];
			normalVertices=new short[normalSize];
			textureVertices=new float[textureSize];
			
			int vertexIndex=0;
			int normalIndex=0;
			int textureIndex=0;
			// The three offsets move independently because texture entries have two floats while
			// vertices and normals have three values.
			for(Part p : parts){
				System.arraycopy(p.vertices,0,modelVertices,vertexIndex,p.vertices.length);
				System.arraycopy(p.normals,0,normalVertices,normalIndex,p.normals.length);
				System.arraycopy(p.textures,0,textureVertices,textureIndex,p.textures.length);
				vertexIndex+=p.vertices.length;
				normalIndex+=p.normals.length;
				textureIndex+=p.textures.length;
			}
		}catch(Exception | Error e){e.printStackTrace();}
	}
	
	@Override
	public void createFloatBuffers(){
		if(modelVertices==null) createArrays();
		// This is checked again because createArrays swallows any exception or error and can leave
		// modelVertices null, and then the superclass is not called.
		if(modelVertices!=null) super.createFloatBuffers();
		
	}
	
	/**
	 * The defaults are empty arrays so a part that sets only some arrays contributes zero length
	 * instead of breaking the size loop.
	 */
	private class Part{
		protected short[] vertices=new short[0];
		protected short[] normals=new short[0];
		protected float[] textures=new float[0];
	}
	
	private class Part0 extends Part{
		public Part0(){
			 // The values are x, y, z triples, with every three vertices forming one triangle.
			 // Consecutive triangle pairs share two corners, which gives four quads.
			 vertices = new short[] { 
				92, 2535, 8772, 
				278, 2535, 8772, 
				246, 2664, 9239, 
				246, 2664, 9239, 
				82, 2591, 9309, 
				92, 2535, 8772, 
				82, 2591, 9309, 
				246, 2664, 9239, 
				349, 3407, 9383, 
				349, 3407, 9383, 
				116, 3410, 9467, 
				82, 2591, 9309, 
				116, 3410, 9467, 
				349, 3407, 9383, 
				660, 4174, 9300, 
				660, 4174, 9300, 
				220, 4177, 9384, 
				116, 3410, 9467, 
				220, 4177, 9384, 
				660, 4174, 9300, 
				853, 4796, 9094, 
				853, 4796, 9094, 
				196, 4796, 9094, 
				220, 4177, 9384 
			};
			
			// There is one normal per vertex in matching order, each scaled to a length near 1000;
			// for example, 100, -967, 234 gives about 999.9.
			normals = new short[] { 
				100, -967, 234, 
				0, -963, 266, 
				478, -655, 583, 
				478, -655, 583, 
				507, -647, 567, 
				100, -967, 234, 
				507, -647, 567, 
				478, -655, 583, 
				345, -107, 932, 
				345, -107, 932, 
				312, -98, 944, 
				507, -647, 567, 
				312, -98, 944, 
				345, -107, 932, 
				197, 181, 963, 
				197, 181, 963, 
				142, 207, 967, 
				312, -98, 944, 
				142, 207, 967, 
				197, 181, 963, 
				66, 365, 928, 
				66, 365, 928, 
				0, 422, 906, 
				142, 207, 967 
			};
			
			// The values are u, v pairs. u alternates between .1317 and .1728, and v falls by
			// .0323 for each quad, from .7778 down to .6486.
			textures = new float[] {
				.1317f, .77780f, 
				.1728f, .77780f, 
				.1728f, .74550f, 
				.1728f, .74550f, 
				.1317f, .74550f, 
				.1317f, .77780f, 
				.1317f, .74550f, 
				.1728f, .74550f, 
				.1728f, .71320f, 
				.1728f, .71320f, 
				.1317f, .71320f, 
				.1317f, .74550f, 
				.1317f, .71320f, 
				.1728f, .71320f, 
				.1728f, .68090f, 
				.1728f, .68090f, 
				.1317f, .68090f, 
				.1317f, .71320f, 
				.1317f, .68090f, 
				.1728f, .68090f, 
				.1728f, .64860f, 
				.1728f, .64860f, 
				.1317f, .64860f, 
				.1317f, .68090f 
			};
			
		}
	}
}
