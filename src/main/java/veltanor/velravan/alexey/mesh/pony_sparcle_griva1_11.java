/*
 * Supplies a fixed triangle mesh as short positions, short normals and float texture pairs, merged
 * into the fields inherited from Mesh_Short. createArrays counts the lengths over its Part list,
 * allocates the three target arrays, then copies each part at running offsets. createFloatBuffers
 * builds the arrays the first time it runs and proceeds to the superclass only if modelVertices
 * was set.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva1_11 extends Mesh_Short
{
	public void createArrays()
	{
		try
		{
			ArrayList<Part> list = new ArrayList<Part>();
			list.add(new Part0());
			int vertexCount = 0;
			int normalCount = 0;
			int textureCount = 0;
			// This counting pass must finish before allocation so each target is made once; here
			// the totals are 81, 81 and 54.
			for(Iterator<Part> partIt = list.iterator(); partIt.hasNext();)
			{
				Part part = partIt.next();
				vertexCount += part.vertices.length;
				normalCount += part.normals.length;
				textureCount += part.textures.length;
			}
	
			modelVertices = new short[vertexCount];
			normalVertices = new short[normalCount];
			textureVertices = new float[textureCount];
			int offsetVertex = 0;
			int offsetNormal = 0;
			int offsetTexture = 0;
			// Parts are appended in list order at the running offsets, so entries for the same
			// vertex share one position across the three arrays.
			for(Iterator<Part> partIt = list.iterator(); partIt.hasNext();)
			{
				Part part = partIt.next();
				System.arraycopy(part.vertices, 0, modelVertices, offsetVertex, part.vertices.length);
				System.arraycopy(part.normals, 0, normalVertices, offsetNormal, part.normals.length);
				System.arraycopy(part.textures, 0, textureVertices, offsetTexture, part.textures.length);
	
				offsetVertex += part.vertices.length;
				offsetNormal += part.normals.length;
				offsetTexture += part.textures.length;
			}
		}
		catch(Exception e)
		{
			// Both exceptions and errors end here, printed and dropped, so createFloatBuffers has
			// to check the fields itself.
			e.printStackTrace();
		}
		catch(Error e)
		{
			e.printStackTrace();
		}
	}
	public void createFloatBuffers()
	{
		if(modelVertices == null) createArrays();
		// This guard keeps the superclass from running when the build left modelVertices null.
		if(modelVertices != null) super.createFloatBuffers();
	}
	private class Part
	{
		/**
		 * The arrays default to empty, not null, so the length sums in createArrays always have a
		 * value to read.
		 */
		protected short vertices[] = new short[0];
		protected short normals[] = new short[0];
		protected float textures[] = new float[0];
	}
	private class Part0 extends Part
	{
		public Part0()
		{
			// Nine triangles of three x, y, z rows each, for 27 vertices. Corners are duplicated
			// rather than indexed; for example, -625, 4480, 3339 occurs four times.
			vertices = new short[]
			{
				-353, 4742, 2365,
				-625, 4480, 3339,
				-667, 4414, 3932,
				
				-878, 4373, 3871,
				-1378, 4298, 5570,
				-1267, 4581, 5713,
				
				-625, 4480, 3339,
				-878, 4373, 3871,
				-1267, 4581, 5713,
				
				-667, 4414, 3932,
				-625, 4480, 3339,
				-1267, 4581, 5713,
				
				-1378, 4298, 5570,
				-1195, 2932, 6578,
				-1271, 3132, 6862,
				
				-1271, 3132, 6862,
				-1267, 4581, 5713,
				-1378, 4298, 5570,
				
				-1195, 2932, 6578,
				-7, 2943, 6718,
				-7, 3106, 7121,
				
				-7, 3106, 7121,
				-1271, 3132, 6862,
				-1195, 2932, 6578,
				
				-878, 4373, 3871,
				-625, 4480, 3339,
				-460, 4544, 2315
			};
			// Normal i goes with vertex i, and repeated corners repeat their normal too. Each
			// triple is about 1000 long; for example, -624, 777, -81 gives about 999.8.
			normals = new short[]
			{
				-624, 777, -81,
				-513, 851, -112,
				609, 792, -29,
				
				-737, 636, -224,
				-938, 335, -76,
				-951, 306, 33,
				
				-513, 851, -112,
				-737, 636, -224,
				-951, 306, 33,
				
				609, 792, -29,
				-513, 851, -112,
				-951, 306, 33,
				
				-938, 335, -76,
				-740, -637, 214,
				-611, -713, 341,
				
				-611, -713, 341,
				-951, 306, 33,
				-938, 335, -76,
				
				-740, -637, 214,
				-36, -931, 361,
				-65, -917, 393,
				
				-65, -917, 393,
				-611, -713, 341,
				-740, -637, 214,
				
				-737, 636, -224,
				-513, 851, -112,
				-416, 899, -132
			};
			// Pairs follow vertex order, 27 of them. The u values rise in steps of 0.0519, from
			// 0.002 to 0.2096.
			textures = new float[]
			{
				0.002f, 0.6841999f,
				0.0539f, 0.68990004f,
				0.0539f, 0.67840004f,
				
				0.0539f, 0.705f,
				0.1058f, 0.705f,
				0.1058f, 0.67840004f,
				
				0.0539f, 0.68990004f,
				0.0539f, 0.705f,
				0.1058f, 0.67840004f,
				
				0.0539f, 0.67840004f,
				0.0539f, 0.68990004f,
				0.1058f, 0.67840004f,
				
				0.1058f, 0.705f,
				0.1577f, 0.705f,
				0.1577f, 0.67840004f,
				
				0.1577f, 0.67840004f,
				0.1058f, 0.67840004f,
				0.1058f, 0.705f,
				
				0.1577f, 0.705f,
				0.2096f, 0.705f,
				0.2096f, 0.67840004f,
				
				0.2096f, 0.67840004f,
				0.1577f, 0.67840004f,
				0.1577f, 0.705f,
				
				0.0539f, 0.705f,
				0.0539f, 0.68990004f,
				0.002f, 0.6993f 
			};
		}
	}
}
