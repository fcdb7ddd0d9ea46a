/*
 * Builds a fixed triangle mesh from hard-coded data. Part0 holds the positions, normals and
 * texture coordinates. createArrays concatenates each part into the inherited modelVertices,
 * normalVertices and textureVertices arrays, and createFloatBuffers creates those arrays on first
 * use before calling the superclass.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka1_18 extends Mesh_Short {
	
	public pony_sparcle_chelka1_18(){
	}
	  
	@Override
	public void createArrays(){
		try{
			// The list order sets the copy order, so any part added after Part0 would follow its
			// data in all three arrays.
			ArrayList<Part> parts = new ArrayList<Part>();
			parts.add(new Part0());
			
			// Totalling the lengths first lets each array be allocated once at its exact size,
			// which here is 72 shorts, 72 shorts and 48 floats.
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
			// Separate offsets are needed because each texture entry holds two floats while each
			// vertex or normal holds three values.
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
		// This is tested again because createArrays catches every exception and error, so
		// modelVertices may still be null, and in that case super.createFloatBuffers is skipped.
		if(modelVertices!=null) super.createFloatBuffers();
		
	}
	
	/**
	 * The empty-array defaults mean a part that sets only some arrays adds zero length rather than
	 * failing while sizes are summed.
	 */
	private class Part{
		protected short[] vertices=new short[0];
		protected short[] normals=new short[0];
		protected float[] textures=new float[0];
	}
	
	private class Part0 extends Part{
		public Part0(){
			 // The values are x, y, z triples, and every three vertices make a triangle. Each pair
			 // of triangles shares two corners, so the data forms a strip of four quads.
			 vertices = new short[] { 
				92, 1987, 8925, 
				278, 1987, 8925, 
				246, 2055, 9404, 
				246, 2055, 9404, 
				82, 1974, 9464, 
				92, 1987, 8925, 
				82, 1974, 9464, 
				246, 2055, 9404, 
				349, 2779, 9644, 
				349, 2779, 9644, 
				116, 2765, 9727, 
				82, 1974, 9464, 
				116, 2765, 9727, 
				349, 2779, 9644, 
				660, 3551, 9660, 
				660, 3551, 9660, 
				220, 3537, 9743, 
				116, 2765, 9727, 
				220, 3537, 9743, 
				660, 3551, 9660, 
				853, 4188, 9536, 
				853, 4188, 9536, 
				196, 4188, 9536, 
				220, 3537, 9743 
			};
			
			// There is one normal per vertex, in the same order, each scaled to a length near
			// 1000; for example, 100, -989, 107 gives about 999.8.
			normals = new short[] { 
				100, -989, 107, 
				0, -990, 140, 
				478, -724, 495, 
				478, -724, 495, 
				508, -715, 479, 
				100, -989, 107, 
				508, -715, 479, 
				478, -724, 495, 
				348, -225, 909, 
				348, -225, 909, 
				316, -220, 922, 
				508, -715, 479, 
				316, -220, 922, 
				348, -225, 909, 
				195, 58, 979, 
				195, 58, 979, 
				142, 80, 986, 
				316, -220, 922, 
				142, 80, 986, 
				195, 58, 979, 
				65, 243, 967, 
				65, 243, 967, 
				0, 302, 953, 
				142, 80, 986 
			};
			
			// The values are u, v pairs. u switches between .1317 and .1728, and v decreases by
			// .0323 per quad, from .7778 to .6486.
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
