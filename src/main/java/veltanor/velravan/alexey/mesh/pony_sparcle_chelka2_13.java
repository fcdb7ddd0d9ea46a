/*
 * Builds a mesh by copying literal data from an inner part into the inherited vertex, normal and
 * texture arrays. Sizing and copying are two separate passes over the part list: lengths are
 * summed first so each target is allocated once, then each part is copied in list order at a
 * running offset. createFloatBuffers builds these arrays on first use and calls the superclass
 * only once modelVertices is set.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_chelka2_13 extends Mesh_Short{

	@Override
	public void createArrays()
	{
		try
		{
			ArrayList<Part> parts = new ArrayList<Part>();
			// With Part0 as the only part, the totals are 72 vertex shorts, 72 normal shorts and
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
			// Each target array is allocated at its combined length, so all parts fit exactly.
			modelVertices = new short[vertexSize];
			normalVertices = new short[normalSize];
			textureVertices = new float[textureSize];
			
			// The copy pass cannot reuse the iterator that the sizing loop ran to the end.
			iterator = parts.iterator();
			int vertexIndex = 0, normalIndex = 0, textureIndex = 0;
			
			while(iterator.hasNext())
			{
				Part p = iterator.next();
				// Each copy lands at the offset reached so far, so parts sit back to back in list
				// order.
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
			// Failures of any kind are printed and swallowed, and the method still returns
			// normally.
			e.printStackTrace();
		}
	}	

	@Override
	public void createFloatBuffers()
	{
		// The arrays are built only while modelVertices is still null.
		if(modelVertices == null)
			createArrays();
		// The superclass step runs only if modelVertices has been assigned, since a failed build
		// can leave it null.
		if(modelVertices != null)
			super.createFloatBuffers();
	}

	private class Part0 extends Part
	{
		public Part0()
		{
			vertices = new short[]
			{
				-92, 3342, 7917, 92, 3342, 7917, 82, 3477, 8439, 
				82, 3477, 8439, -82, 3538, 8359, -92, 3342, 7917, 
				-82, 3538, 8359, 82, 3477, 8439, 116, 4310, 8475, 
				116, 4310, 8475, -116, 4288, 8481, -82, 3538, 8359, 
				-116, 4288, 8481, 116, 4310, 8475, 220, 5056, 8279, 
				220, 5056, 8279, -220, 5034, 8286, -116, 4288, 8481, 
				-220, 5034, 8286, 220, 5056, 8279, 196, 5626, 7902, 
				196, 5626, 7902, -385, 5703, 7889, -220, 5034, 8286
			};
			normals = new short[]
			{
				-102, -954, 280, 0, -968, 249, -468, -506, 723, -468, -506, 
				723, -483, -475, 735, -102, -954, 280, -483, -475, 735, -468, 
				-506, 723, -17, 80, 996, -17, 80, 996, 20, 48, 998, 
				-483, -475, 735, 20, 48, 998, -17, 80, 996, -6, 
				417, 908, -6, 417, 908, 8, 411, 911, 20, 48, 998, 
				8, 411, 911, -6, 417, 908, 28, 530, 847, 28, 
				530, 847, 49, 519, 853, 8, 411, 911
			};
			textures = new float[]
			{
				0.0905f, 0.77779996f, 0.1317f, 0.77779996f, 0.1317f, 0.7455f, 0.1317f, 
				0.7455f, 0.0905f, 0.7455f, 0.0905f, 0.77779996f, 0.0905f, 0.7455f, 
				0.1317f, 0.7455f, 0.1317f, 0.71320003f, 0.1317f, 0.71320003f, 0.0905f, 
				0.71320003f, 0.0905f, 0.7455f, 0.0905f, 0.71320003f, 0.1317f, 0.71320003f, 
				0.1317f, 0.68090004f, 0.1317f, 0.68090004f, 0.0905f, 0.68090004f, 0.0905f, 
				0.71320003f, 0.0905f, 0.68090004f, 0.1317f, 0.68090004f, 0.1317f, 0.6486f, 
				0.1317f, 0.6486f, 0.0905f, 0.6486f, 0.0905f, 0.68090004f
			};
		}
	}
	
	private class Part
	{
		/**
		 * A part that never assigns this field keeps the empty array, which adds zero to the
		 * length totals.
		 */
		protected short[] vertices = new short[0];
	    protected short[] normals = new short[0];
	    protected float[] textures = new float[0];		
	}
}
