/*
 * Builds a fixed triangle mesh from hard-coded data. Part0 holds the positions, normals and
 * texture coordinates. createArrays concatenates every part into the inherited modelVertices,
 * normalVertices and textureVertices arrays, and createFloatBuffers fills those arrays on first
 * use before calling the superclass.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka1_16 extends Mesh_Short {
	
	public pony_sparcle_chelka1_16(){
	}
	  
	@Override
	public void createArrays(){
		try{
			// Parts are copied in list order, so any part added later would land after Part0 in
			// all three arrays.
			ArrayList<Part> parts = new ArrayList<Part>();
			parts.add(new Part0());
			
			// Lengths are summed first so each array is allocated once at its exact size, which
			// here is 72 shorts, 72 shorts and 48 floats.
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
			// Each offset advances on its own because a texture entry holds two floats while a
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
		// This is checked again because createArrays catches every exception and error, so
		// modelVertices can still be null, and in that case the superclass call is skipped.
		if(modelVertices!=null) super.createFloatBuffers();
		
	}
	
	/**
	 * The empty-array defaults let a part that sets only some arrays add zero length instead of
	 * failing in the size loop.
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
				92, 3000, 8533, 
				278, 3000, 8533, 
				246, 3179, 8983, 
				246, 3179, 8983, 
				82, 3114, 9061, 
				92, 3000, 8533, 
				82, 3114, 9061, 
				246, 3179, 8983, 
				349, 3929, 9047, 
				349, 3929, 9047, 
				116, 3945, 9130, 
				82, 3114, 9061, 
				116, 3945, 9130, 
				349, 3929, 9047, 
				660, 4682, 8881, 
				660, 4682, 8881, 
				220, 4699, 8964, 
				116, 3945, 9130, 
				220, 4699, 8964, 
				660, 4682, 8881, 
				853, 5283, 8610, 
				853, 5283, 8610, 
				196, 5284, 8610, 
				220, 4699, 8964 
			};
			
			// There is one normal per vertex, in the same order, each scaled to a length near
			// 1000; for example, 100, -936, 337 gives about 999.8.
			normals = new short[] { 
				100, -936, 337, 
				0, -929, 368, 
				478, -589, 650, 
				478, -589, 650, 
				507, -583, 634, 
				100, -936, 337, 
				507, -583, 634, 
				478, -589, 650, 
				344, -6, 938, 
				344, -6, 938, 
				311, 5, 950, 
				507, -583, 634, 
				311, 5, 950, 
				344, -6, 938, 
				199, 281, 938, 
				199, 281, 938, 
				144, 310, 939, 
				311, 5, 950, 
				144, 310, 939, 
				199, 281, 938, 
				68, 462, 884, 
				68, 462, 884, 
				0, 518, 855, 
				144, 310, 939 
			};
			
			// The values are u, v pairs. u switches between .1317 and .1728, and v drops by .0323
			// per quad, from .7778 to .6486.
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
