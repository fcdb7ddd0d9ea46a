/*
 * Turns mesh data stored as literals in an inner part into the inherited vertex, normal and
 * texture arrays. The build runs in two passes over a part list: one adds up lengths, the other
 * copies each part at the running offset, so parts end up back to back in list order.
 * createFloatBuffers builds the arrays lazily and calls the superclass only once modelVertices has
 * been assigned.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_chelka2_11 extends Mesh_Short{

	@Override
	public void createArrays()
	{
		try
		{
			ArrayList<Part> parts = new ArrayList<Part>();
			// With only Part0 in the list, the totals are 72 for vertices and normals and 48 for
			// textures.
			parts.add(new Part0());
			Iterator<Part> iterator = parts.iterator();
			int vertexSize = 0, normalSize = 0, textureSize = 0;
			while(iterator.hasNext())
			{
				Part p = iterator.next();
				vertexSize += p.vertices.length;
				normalSize += p.normals.length;
				textureSize += p.textures.length;
			}
			// The three targets are allocated at the summed lengths so that every part fits with
			// no resizing.
			modelVertices = new short[vertexSize];
			normalVertices = new short[normalSize];
			textureVertices = new float[textureSize];
			
			// A second iterator is needed since the first one stops at the end of the list.
			iterator = parts.iterator();
			int vertexIndex = 0, normalIndex = 0, textureIndex = 0;
			
			while(iterator.hasNext())
			{
				Part p = iterator.next();
				System.arraycopy(p.vertices, 0, modelVertices, vertexIndex, p.vertices.length);
				System.arraycopy(p.normals, 0, normalVertices, normalIndex, p.normals.length);
				System.arraycopy(p.textures, 0, textureVertices, textureIndex, p.textures.length);
				// Advancing by the copied length leaves each offset where the next part must
				// begin; after Part0 they stand at 72, 72 and 48.
				vertexIndex = vertexIndex + p.vertices.length;
				normalIndex = normalIndex + p.normals.length;
				textureIndex = textureIndex + p.textures.length;
			}
		}
		catch(Exception | Error e) 
		{
			// Errors are caught along with exceptions and only printed, so the method always
			// returns normally.
			e.printStackTrace();
		}
	}	

	@Override
	public void createFloatBuffers()
	{
		// Runs the build only when modelVertices is still null.
		if(modelVertices == null)
			createArrays();
		if(modelVertices != null)
			super.createFloatBuffers();
	}

	private class Part0 extends Part
	{
		public Part0()
		{
			vertices = new short[]
			{
				-92, 3365, 7632, 92, 3365, 7632, 82, 3480, 8160, 82, 3480, 8160,
				-82, 3544, 8082, -92, 3365, 7632, -82, 3544, 8082, 82, 3480, 8160,
				116, 4311, 8229, 116, 4311, 8229, -116, 4294, 8234, -82, 3544, 8082,
				-116, 4294, 8234, 116, 4311, 8229, 220, 5064, 8062, 220, 5064, 8062,
				-220, 5047, 8068, -116, 4294, 8234, -220, 5047, 8068, 220, 5064, 8062,
				196, 5648, 7707, 196, 5648, 7707, -385, 5726, 7697, -220, 5047, 8068
			};
			normals = new short[]
			{
				-102, -964, 243, 0, -977, 211, -468, -534, 703, -468, -534, 
				703, -483, -503, 716, -102, -964, 243, -483, -503, 716, -468, 
				-534, 703, -15, 38, 999, -15, 38, 999, 20, 12, 999, -483, -503, 
				716, 20, 12, 999, -15, 38, 999, -1, 381, 924, -1, 381, 924, 
				11, 377, 926, 20, 12, 999, 11, 377, 926, -1, 381, 924, 
				30, 498, 866, 30, 498, 866, 49, 488, 871, 11, 377, 926
			};
			textures = new float[]
			{
				0.0905f, 0.77779996f, 0.1317f, 0.77779996f, 0.1317f, 0.7455f, 
				0.1317f, 0.7455f, 0.0905f, 0.7455f, 0.0905f, 0.77779996f, 0.0905f, 
				0.7455f, 0.1317f, 0.7455f, 0.1317f, 0.71320003f, 0.1317f, 0.71320003f, 
				0.0905f, 0.71320003f, 0.0905f, 0.7455f, 0.0905f, 0.71320003f, 0.1317f, 
				0.71320003f, 0.1317f, 0.68090004f, 0.1317f, 0.68090004f, 0.0905f, 0.68090004f, 
				0.0905f, 0.71320003f, 0.0905f, 0.68090004f, 0.1317f, 0.68090004f, 0.1317f, 0.6486f, 0.1317f, 
				0.6486f, 0.0905f, 0.6486f, 0.0905f, 0.68090004f
			};
		}
	}
	
	private class Part
	{
		/**
		 * Empty arrays stand in for any data a part does not set, so its length adds zero and its
		 * copy does nothing.
		 */
		protected short[] vertices = new short[0];
	    protected short[] normals = new short[0];
	    protected float[] textures = new float[0];		
	}
}
