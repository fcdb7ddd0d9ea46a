/*
 * Builds a fixed triangle mesh from hard-coded data. Part0 holds the positions, normals and
 * texture coordinates. createArrays concatenates all parts into the inherited modelVertices,
 * normalVertices and textureVertices arrays, and createFloatBuffers fills those arrays on first
 * use before handing over to the superclass.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka1_2 extends Mesh_Short {
	
	public pony_sparcle_chelka1_2(){
	}
	  
	@Override
	public void createArrays(){
		try{
			// The list order decides where each part's data lands, so any part added later would
			// follow Part0 in all three arrays.
			ArrayList<Part> parts = new ArrayList<Part>();
			parts.add(new Part0());
			
			// A sizing pass totals the lengths first so each array is allocated once at its exact
			// size, which here is 72 shorts, 72 shorts and 48 floats.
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
			// The offsets advance separately because a texture entry holds two floats while a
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
		// This is rechecked because createArrays swallows every exception and error, so
		// modelVertices may remain null, and in that case the superclass is not called.
		if(modelVertices!=null) super.createFloatBuffers();
		
	}
	
	/**
	 * The empty-array defaults let a part that fills only some arrays contribute zero length
	 * instead of failing while sizes are summed.
	 */
	private class Part{
		protected short[] vertices=new short[0];
		protected short[] normals=new short[0];
		protected float[] textures=new float[0];
	}
	
	private class Part0 extends Part{
		public Part0(){
			 // The values are x, y, z triples, and every three vertices make one triangle. Each
			 // pair of triangles shares two corners, giving four quads.
			 vertices = new short[] { 
				92, 1499, 9001, 
				278, 1499, 9001, 
				246, 1466, 9484, 
				246, 1466, 9484, 
				82, 1374, 9526, 
				92, 1499, 9001, 
				82, 1374, 9526, 
				246, 1466, 9484, 
				349, 2134, 9870, 
				349, 2134, 9870, 
				116, 2094, 9947, 
				82, 1374, 9526, 
				116, 2094, 9947, 
				349, 2134, 9870, 
				660, 2885, 10046, 
				660, 2885, 10046, 
				220, 2845, 10123, 
				116, 2094, 9947, 
				220, 2845, 10123, 
				660, 2885, 10046, 
				853, 3525, 10056, 
				853, 3525, 10056, 
				196, 3525, 10056, 
				220, 2845, 10123 
			};
			
			// There is one normal per vertex, in the same order, each scaled to a length near
			// 1000; for example, 100, -989, -100 gives about 999.1.
			normals = new short[] { 
				100, -989, -100, 
				0, -997, -68, 
				478, -810, 336, 
				478, -810, 336, 
				510, -797, 321, 
				100, -989, -100, 
				510, -797, 321, 
				478, -810, 336, 
				358, -408, 839, 
				358, -408, 839, 
				327, -409, 851, 
				510, -797, 321, 
				327, -409, 851, 
				358, -408, 839, 
				196, -144, 969, 
				196, -144, 969, 
				143, -127, 981, 
				327, -409, 851, 
				143, -127, 981, 
				196, -144, 969, 
				65, 37, 997, 
				65, 37, 997, 
				0, 97, 995, 
				143, -127, 981 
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
