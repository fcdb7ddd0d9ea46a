/*
 * Holds mesh data as literal arrays in an inner part and merges them into the inherited
 * modelVertices, normalVertices and textureVertices. createArrays measures every part first,
 * allocates each target once at the combined length, then copies the parts in list order, each
 * starting where the previous one ended. createFloatBuffers calls createArrays when modelVertices
 * is null and passes to the superclass only after that field is set.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_chelka2_10 extends Mesh_Short{

	@Override
	public void createArrays()
	{
		try
		{
			ArrayList<Part> parts = new ArrayList<Part>();
			// Only Part0 is added, so the sizing loop ends with 72 vertex values, 72 normal values
			// and 48 texture values.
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
			// Allocating after the sizing loop gives each target exactly the combined length, so
			// the copies below never run past the end.
			modelVertices = new short[vertexSize];
			normalVertices = new short[normalSize];
			textureVertices = new float[textureSize];
			
			// The earlier loop used up its iterator, so a new one starts the copy pass.
			iterator = parts.iterator();
			int vertexIndex = 0, normalIndex = 0, textureIndex = 0;
			
			while(iterator.hasNext())
			{
				Part p = iterator.next();
				// The copy starts at the offset the previous parts reached; the first part copies
				// from index 0.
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
			// Exceptions and Errors are only printed here, and an array already allocated stays in
			// its field.
			e.printStackTrace();
		}
	}	

	@Override
	public void createFloatBuffers()
	{
		if(modelVertices == null)
			createArrays();
		// If createArrays failed before assigning modelVertices, the field is still null and the
		// superclass step is skipped.
		if(modelVertices != null)
			super.createFloatBuffers();
	}

	private class Part0 extends Part
	{
		public Part0()
		{
			vertices = new short[]
			{
				-92, 3297, 7581, 92, 3297, 7581, 82, 3389, 8112, 82, 3389, 8112,
				-82, 3457, 8038, -92, 3297, 7581, -82, 3457, 8038, 82, 3389, 8112,
				116, 4216, 8217, 116, 4216, 8217, -116, 4205, 8221, -82, 3457, 8038,
				-116, 4205, 8221, 116, 4216, 8217, 220, 4976, 8082, 220, 4976, 8082,
				-220, 4965, 8088, -116, 4205, 8221, -220, 4965, 8088, 220, 4976, 8082,
				196, 5575, 7753, 196, 5575, 7753, -385, 5653, 7746, -220, 4965, 8088
			};
			normals = new short[]
			{
				-102, -974, 201, 0, -985, 170, -468, -563, 680, -468, -563, 680,
				-484, -533, 694, -102, -974, 201, -484, -533, 694, -468, -563, 680,
				-14, -6, 999, -14, -6, 999, 20, -26, 999, -484, -533, 694, 20, -26,
				999, -14, -6, 999, 3, 340, 940, 3, 340, 940, 15, 339, 940, 20, -26,
				999, 15, 339, 940, 3, 340, 940, 33, 463, 885, 33, 463, 885, 50, 454,
				889, 15, 339, 940
			};
			textures = new float[]
			{
				0.0905f, 0.77779996f, 0.1317f, 0.77779996f, 0.1317f, 0.7455f, 
				0.1317f, 0.7455f, 0.0905f, 0.7455f, 0.0905f, 0.77779996f, 
				0.0905f, 0.7455f, 0.1317f, 0.7455f, 0.1317f, 0.71320003f, 
				0.1317f, 0.71320003f, 0.0905f, 0.71320003f, 0.0905f, 0.7455f, 
				0.0905f, 0.71320003f, 0.1317f, 0.71320003f, 0.1317f, 0.68090004f, 
				0.1317f, 0.68090004f, 0.0905f, 0.68090004f, 0.0905f, 0.71320003f, 
				0.0905f, 0.68090004f, 0.1317f, 0.68090004f, 0.1317f, 0.6486f, 
				0.1317f, 0.6486f, 0.0905f, 0.6486f, 0.0905f, 0.68090004f
			};
		}
	}
	
	private class Part
	{
		/**
		 * A part that never sets a field keeps this empty array, which adds zero to the totals and
		 * copies nothing.
		 */
		protected short[] vertices = new short[0];
	    protected short[] normals = new short[0];
	    protected float[] textures = new float[0];		
	}
}
