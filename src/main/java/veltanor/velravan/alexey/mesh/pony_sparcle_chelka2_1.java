/*
 * Assembles a mesh from literal shorts and floats in an inner part and writes them into the
 * inherited vertex, normal and texture arrays. Two passes over the part list do the work: the
 * first adds up array lengths so the targets can be allocated once, and the second copies each
 * part in order at moving offsets. createFloatBuffers fills the arrays lazily, and it delegates to
 * the superclass only when modelVertices ends up non-null.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_chelka2_1 extends Mesh_Short{

	@Override
	public void createArrays()
	{
		try
		{
			ArrayList<Part> parts = new ArrayList<Part>();
			parts.add(new Part0());
			Iterator<Part> iterator = parts.iterator();
			// Running totals across all parts; here one part gives 72, 72 and 48.
			int vertexSize = 0, normalSize = 0, textureSize = 0;
			while(iterator.hasNext())
			{
				Part p = iterator.next();
				vertexSize += p.vertices.length;
				normalSize += p.normals.length;
				textureSize += p.textures.length;
			}
			modelVertices = new short[vertexSize];
			normalVertices = new short[normalSize];
			textureVertices = new float[textureSize];
			
			// The sizing pass drained the first iterator, so the copy pass needs a new one.
			iterator = parts.iterator();
			int vertexIndex = 0, normalIndex = 0, textureIndex = 0;
			
			while(iterator.hasNext())
			{
				Part p = iterator.next();
				// Offsets start at 0 for the first part, so with a single part each array is
				// filled from 0 to its full length.
				System.arraycopy(p.vertices, 0, modelVertices, vertexIndex, p.vertices.length);
				System.arraycopy(p.normals, 0, normalVertices, normalIndex, p.normals.length);
				System.arraycopy(p.textures, 0, textureVertices, textureIndex, p.textures.length);
				// Moving each offset by the part's own length keeps the next part from overwriting
				// this one.
				vertexIndex = vertexIndex + p.vertices.length;
				normalIndex = normalIndex + p.normals.length;
				textureIndex = textureIndex + p.textures.length;
			}
		}
		catch(Exception | Error e) 
		{
			// Errors as well as exceptions are only printed, so callers get no signal beyond the
			// field state.
			e.printStackTrace();
		}
	}	

	@Override
	public void createFloatBuffers()
	{
		// The arrays are built only the first time, while modelVertices is still null.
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
				-92, 1335, 8975, 92, 1335, 8975, 82, 1222, 9503, 
				82, 1222, 9503, -82, 1313, 9459, -92, 1335, 8975, 
				-82, 1313, 9459, 82, 1222, 9503, 116, 1952, 9907, 
				116, 1952, 9907, -116, 1989, 9916, -82, 1313, 9459, 
				-116, 1989, 9916, 116, 1952, 9907, 220, 2707, 10064, 
				220, 2707, 10064, -220, 2744, 10075, -116, 1989, 9916, 
				-220, 2744, 10075, 220, 2707, 10064, 196, 3386, 9981, 
				196, 3386, 9981, -385, 3460, 10003, -220, 2744, 10075
			};
			normals = new short[]
			{
				-102, -979, -174, 0, -978, -208, -468, -776, 422, 
				-468, -776, 422, -490, -748, 445, -102, -979, -174, 
				-490, -748, 445, -468, -776, 422, -55, -391, 918, 
				-55, -391, 918, -20, -362, 931, -490, -748, 445, 
				-20, -362, 931, -55, -391, 918, 20, -45, 998, 
				20, -45, 998, 27, -16, 999, -20, -362, 931, 
				27, -16, 999, 20, -45, 998, 46, 115, 992, 
				46, 115, 992, 52, 111, 992, 27, -16, 999
			};
			textures = new float[]
			{
				0.0905f, 0.77779996f, 0.1317f, 0.77779996f, 0.1317f, 0.7455f, 0.1317f, 0.7455f, 0.0905f, 
				0.7455f, 0.0905f, 0.77779996f, 0.0905f, 0.7455f, 0.1317f, 0.7455f, 0.1317f, 0.71320003f, 
				0.1317f, 0.71320003f, 0.0905f, 0.71320003f, 0.0905f, 0.7455f, 0.0905f, 0.71320003f, 0.1317f, 
				0.71320003f, 0.1317f, 0.68090004f, 0.1317f, 0.68090004f, 0.0905f, 0.68090004f, 0.0905f, 0.71320003f, 
				0.0905f, 0.68090004f, 0.1317f, 0.68090004f, 0.1317f, 0.6486f, 0.1317f, 0.6486f, 0.0905f, 0.6486f, 
				0.0905f, 0.68090004f
			};
		}
	}
	
	private class Part
	{
		/**
		 * Empty arrays rather than null keep the length sums and zero-length copies working for
		 * any field a part leaves unset.
		 */
		protected short[] vertices = new short[0];
	    protected short[] normals = new short[0];
	    protected float[] textures = new float[0];		
	}
}
