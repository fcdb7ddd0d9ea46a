/*
 * Builds one mesh from literal data in an inner part object and copies it into the inherited
 * modelVertices, normalVertices and textureVertices arrays. createArrays sums each part's array
 * lengths, allocates the three targets at those totals, then copies each part in list order at
 * running offsets. createFloatBuffers builds the arrays on demand and passes to the superclass
 * only once modelVertices is set.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_chelka2_0 extends Mesh_Short{

	@Override
	public void createArrays()
	{
		try
		{
			// The list holds only Part0, so the totals come out as 72 vertex shorts, 72 normal
			// shorts and 48 texture floats.
			ArrayList<Part> parts = new ArrayList<Part>();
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
			modelVertices = new short[vertexSize];
			normalVertices = new short[normalSize];
			textureVertices = new float[textureSize];
			
			// A fresh iterator is needed because the sizing loop used up the first one.
			iterator = parts.iterator();
			int vertexIndex = 0, normalIndex = 0, textureIndex = 0;
			
			while(iterator.hasNext())
			{
				Part p = iterator.next();
				// Each copy writes at the offset reached by earlier parts; with one part all three
				// start at 0 and end exactly at the allocated lengths.
				System.arraycopy(p.vertices, 0, modelVertices, vertexIndex, p.vertices.length);
				System.arraycopy(p.normals, 0, normalVertices, normalIndex, p.normals.length);
				System.arraycopy(p.textures, 0, textureVertices, textureIndex, p.textures.length);
				vertexIndex = vertexIndex + p.vertices.length;
				normalIndex = normalIndex + p.normals.length;
				textureIndex = textureIndex + p.textures.length;
			}
		}
		catch(Exception | Error e) 
		{
			// Any failure, including an Error, is only printed, so a field assigned before the
			// throw keeps its new array.
			e.printStackTrace();
		}
	}	

	@Override
	public void createFloatBuffers()
	{
		if(modelVertices == null)
			createArrays();
		// Checked again because createArrays can fail before modelVertices is assigned, leaving it
		// null.
		if(modelVertices != null)
			super.createFloatBuffers();
	}

	private class Part0 extends Part
	{
		public Part0()
		{
			vertices = new short[]
			{
				-92, 1347, 8975, 92, 1347, 8975, 82, 1251, 9506, 
				82, 1251, 9506, -82, 1341, 9459, -92, 1347, 8975, 
				-82, 1341, 9459, 82, 1251, 9506, 116, 1993, 9887, 
				116, 1993, 9887, -116, 2027, 9895, -82, 1341, 9459, 
				-116, 2027, 9895, 116, 1993, 9887, 220, 2753, 10020, 
				220, 2753, 10020, -220, 2786, 10030, -116, 2027, 9895, 
				-220, 2786, 10030, 220, 2753, 10020, 196, 3429, 9916, 
				196, 3429, 9916, -385, 3504, 9936, -220, 2786, 10030
			};
			normals = new short[]
			{
				-102, -984, -143, 0, -984, -177, -468, -762, 446, 
				-468, -762, 446, -489, -734, 469, -102, -984, -143, 
				-489, -734, 469, -468, -762, 446, -49, -362, 930, 
				-49, -362, 930, -15, -336, 941, -489, -734, 469, 
				-15, -336, 941, -49, -362, 930, 20, -12, 999, 
				20, -12, 999, 27, 13, 999, -15, -336, 941, 
				27, 13, 999, 20, -12, 999, 45, 146, 988, 
				45, 146, 988, 52, 141, 988, 27, 13, 999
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
		 * The empty defaults let a part that sets only some arrays add zero to a total instead of
		 * failing on a null length.
		 */
		protected short[] vertices = new short[0];
	    protected short[] normals = new short[0];
	    protected float[] textures = new float[0];		
	}
}
