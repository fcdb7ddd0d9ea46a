/*
 * Builds a fixed triangle mesh from hard-coded data. Part0 holds the positions, normals and
 * texture coordinates. createArrays joins every part into the inherited modelVertices,
 * normalVertices and textureVertices arrays, and createFloatBuffers builds those arrays on first
 * use and only then calls the superclass.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka1_19 extends Mesh_Short {
	
	public pony_sparcle_chelka1_19(){
	}
	  
	@Override
	public void createArrays(){
		try{
			// Parts are copied in list order, so any later part would be placed after Part0's data
			// in each array.
			ArrayList<Part> parts = new ArrayList<Part>();
			parts.add(new Part0());
			
			// Lengths are summed before allocating so each array is created once at its exact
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
			// Each offset advances by its own array's length because texture entries are two
			// floats while vertices and normals are three values.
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
		// This is checked again because createArrays catches any exception or error and may leave
		// modelVertices null, and then the superclass call is skipped.
		if(modelVertices!=null) super.createFloatBuffers();
		
	}
	
	/**
	 * The defaults are empty arrays so a part that sets only some arrays adds zero length instead
	 * of failing in the size loop.
	 */
	private class Part{
		protected short[] vertices=new short[0];
		protected short[] normals=new short[0];
		protected float[] textures=new float[0];
	}
	
	private class Part0 extends Part{
		public Part0(){
			 // The values are x, y, z triples, and each three vertices form a triangle. Triangle
			 // pairs share two corners, which makes a strip of four quads.
			 vertices = new short[] { 
				92, 1534, 8974, 
				278, 1534, 8974, 
				246, 1550, 9458, 
				246, 1550, 9458, 
				82, 1463, 9509, 
				92, 1534, 8974, 
				82, 1463, 9509, 
				246, 1550, 9458, 
				349, 2249, 9774, 
				349, 2249, 9774, 
				116, 2221, 9856, 
				82, 1463, 9509, 
				116, 2221, 9856, 
				349, 2249, 9774, 
				660, 3014, 9874, 
				660, 3014, 9874, 
				220, 2986, 9955, 
				116, 2221, 9856, 
				220, 2986, 9955, 
				660, 3014, 9874, 
				853, 3656, 9819, 
				853, 3656, 9819, 
				196, 3656, 9819, 
				220, 2986, 9955 
			};
			
			// There is one normal per vertex in matching order, each scaled to a length near 1000;
			// for example, 100, -995, 0 gives about 1000.0.
			normals = new short[] { 
				100, -995, 0, 
				0, -999, 32, 
				478, -773, 415, 
				478, -773, 415, 
				509, -761, 400, 
				100, -995, 0, 
				509, -761, 400, 
				478, -773, 415, 
				353, -321, 878, 
				353, -321, 878, 
				321, -320, 891, 
				509, -761, 400, 
				321, -320, 891, 
				353, -321, 878, 
				195, -46, 979, 
				195, -46, 979, 
				142, -26, 989, 
				321, -320, 891, 
				142, -26, 989, 
				195, -46, 979, 
				65, 138, 988, 
				65, 138, 988, 
				0, 197, 980, 
				142, -26, 989 
			};
			
			// The values are u, v pairs. u alternates between .1317 and .1728, and v steps down by
			// .0323 for each quad, from .7778 to .6486.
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
