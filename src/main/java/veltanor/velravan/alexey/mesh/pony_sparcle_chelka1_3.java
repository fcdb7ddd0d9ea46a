/*
 * Builds a fixed triangle mesh from hard-coded data. Part0 holds the positions, normals and
 * texture coordinates. createArrays joins each part into the inherited modelVertices,
 * normalVertices and textureVertices arrays, and createFloatBuffers creates those arrays on first
 * use before calling the superclass.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka1_3 extends Mesh_Short {
	
	public pony_sparcle_chelka1_3(){
	}
	  
	@Override
	public void createArrays(){
		try{
			// Parts are copied in list order, so any further part would be appended after Part0's
			// data in each of the three arrays.
			ArrayList<Part> parts = new ArrayList<Part>();
			parts.add(new Part0());
			
			// Lengths are totalled first so each array is allocated once at its exact size: 72
			// shorts, 72 shorts and 48 floats.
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
			// Independent offsets are needed because texture entries are two floats each while
			// vertices and normals are three values each.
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
		// This is checked again because createArrays catches any exception or error and can leave
		// modelVertices null, and then super.createFloatBuffers is skipped.
		if(modelVertices!=null) super.createFloatBuffers();
		
	}
	
	/**
	 * The defaults are empty arrays so a part that sets only some arrays adds zero length rather
	 * than failing in the size loop.
	 */
	private class Part{
		protected short[] vertices=new short[0];
		protected short[] normals=new short[0];
		protected float[] textures=new float[0];
	}
	
	private class Part0 extends Part{
		public Part0(){
			 // The values are x, y, z triples, with every three vertices forming a triangle.
			 // Consecutive triangle pairs share two corners, so the data forms a strip of four
			 // quads.
			 vertices = new short[] { 
				92, 1734, 9013, 
				278, 1734, 9013, 
				246, 1693, 9495, 
				246, 1693, 9495, 
				82, 1600, 9535, 
				92, 1734, 9013, 
				82, 1600, 9535, 
				246, 1693, 9495, 
				349, 2355, 9893, 
				349, 2355, 9893, 
				116, 2312, 9970, 
				82, 1600, 9535, 
				116, 2312, 9970, 
				349, 2355, 9893, 
				660, 3103, 10082, 
				660, 3103, 10082, 
				220, 3060, 10158, 
				116, 2312, 9970, 
				220, 3060, 10158, 
				660, 3103, 10082, 
				853, 3741, 10103, 
				853, 3741, 10103, 
				196, 3742, 10103, 
				220, 3060, 10158 
			};
			
			// There is one normal per vertex in matching order, each scaled to a length near 1000;
			// for example, 100, -988, -117 gives about 999.9.
			normals = new short[] { 
				100, -988, -117, 
				0, -996, -86, 
				478, -816, 323, 
				478, -816, 323, 
				510, -802, 307, 
				100, -988, -117, 
				510, -802, 307, 
				478, -816, 323, 
				360, -423, 831, 
				360, -423, 831, 
				329, -424, 843, 
				510, -802, 307, 
				329, -424, 843, 
				360, -423, 831, 
				196, -161, 967, 
				196, -161, 967, 
				143, -144, 979, 
				329, -424, 843, 
				143, -144, 979, 
				196, -161, 967, 
				65, 20, 997, 
				65, 20, 997, 
				0, 80, 996, 
				143, -144, 979 
			};
			
			// The values are u, v pairs. u alternates between .1317 and .1728, and v falls by
			// .0323 per quad, from .7778 down to .6486.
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
