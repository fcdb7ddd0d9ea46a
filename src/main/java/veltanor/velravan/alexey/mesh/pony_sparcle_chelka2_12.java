/*
 * Copies literal mesh data from an inner part into the inherited modelVertices, normalVertices and
 * textureVertices fields. createArrays first totals the array lengths over all parts, allocates
 * each target once, then copies the parts one after another at moving offsets. createFloatBuffers
 * triggers createArrays on demand and leaves the superclass step until modelVertices is non-null.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_chelka2_12 extends Mesh_Short{

	@Override
	public void createArrays()
	{
		try
		{
			ArrayList<Part> parts = new ArrayList<Part>();
			// Only Part0 goes in, so the sums work out to 72 vertex shorts, 72 normal shorts and
			// 48 texture floats.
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
			// Sizing every target from the totals before any copy keeps each copy inside its
			// array.
			modelVertices = new short[vertexSize];
			normalVertices = new short[normalSize];
			textureVertices = new float[textureSize];
			
			// The sizing loop emptied the first iterator, so the copy pass needs a new one.
			iterator = parts.iterator();
			int vertexIndex = 0, normalIndex = 0, textureIndex = 0;
			
			while(iterator.hasNext())
			{
				Part p = iterator.next();
				// The first part copies in at offset 0, and each later part starts where the one
				// before it stopped.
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
			// Exceptions and Errors alike are printed and swallowed, so an array already assigned
			// keeps its new value.
			e.printStackTrace();
		}
	}	

	@Override
	public void createFloatBuffers()
	{
		if(modelVertices == null)
			createArrays();
		// A second null check covers a createArrays run that failed before modelVertices was
		// assigned.
		if(modelVertices != null)
			super.createFloatBuffers();
	}

	private class Part0 extends Part
	{
		public Part0()
		{
			vertices = new short[]
			{
				-92, 3374, 7751, 92, 3374, 7751, 82, 3502, 8276, 
				82, 3502, 8276, -82, 3565, 8196, -92, 3374, 7751, 
				-82, 3565, 8196, 82, 3502, 8276, 116, 4335, 8323, 
				116, 4335, 8323, -116, 4315, 8328, -82, 3565, 8196, 
				-116, 4315, 8328, 116, 4335, 8323, 220, 5084, 8137, 
				220, 5084, 8137, -220, 5064, 8143, -116, 4315, 8328, 
				-220, 5064, 8143, 220, 5084, 8137, 196, 5659, 7767, 
				196, 5659, 7767, -385, 5736, 7755, -220, 5064, 8143
			};
			normals = new short[]
			{
				-102, -958, 267, 0, -971, 237, -468, -515, 717, -468, -515, 
				717, -483, -484, 729, -102, -958, 267, -483, -484, 729, -468, 
				-515, 717, -16, 66, 997, -16, 66, 997, 20, 35, 999, 
				-483, -484, 729, 20, 35, 999, -16, 66, 997, -4, 
				405, 914, -4, 405, 914, 9, 399, 916, 20, 35, 999, 
				9, 399, 916, -4, 405, 914, 29, 519, 853, 29, 
				519, 853, 49, 508, 859, 9, 399, 916
			};
			textures = new float[]
			{
				0.0905f, 0.77779996f, 0.1317f, 0.77779996f, 0.1317f, 0.7455f, 
				0.1317f, 0.7455f, 0.0905f, 0.7455f, 0.0905f, 0.77779996f, 0.0905f, 0.7455f, 
				0.1317f, 0.7455f, 0.1317f, 0.71320003f, 0.1317f, 0.71320003f, 0.0905f, 0.71320003f, 
				0.0905f, 0.7455f, 0.0905f, 0.71320003f, 0.1317f, 0.71320003f, 0.1317f, 0.68090004f, 
				0.1317f, 0.68090004f, 0.0905f, 0.68090004f, 0.0905f, 0.71320003f, 0.0905f, 0.68090004f, 
				0.1317f, 0.68090004f, 0.1317f, 0.6486f, 0.1317f, 0.6486f, 0.0905f, 0.6486f, 0.0905f, 0.68090004f
			};
		}
	}
	
	private class Part
	{
		/**
		 * Empty default arrays mean a part that leaves a field unset adds zero to the length
		 * totals and copies nothing.
		 */
		protected short[] vertices = new short[0];
	    protected short[] normals = new short[0];
	    protected float[] textures = new float[0];		
	}
}
