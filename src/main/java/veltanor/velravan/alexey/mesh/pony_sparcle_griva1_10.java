/*
 * Holds one hard-coded triangle mesh and copies it into the inherited modelVertices,
 * normalVertices and textureVertices fields. Part0 supplies positions, normals and texture pairs
 * as parallel arrays. createArrays sizes the targets by summing every part's lengths, then fills
 * them at running offsets. createFloatBuffers triggers that build lazily and calls the Mesh_Short
 * version only when modelVertices exists.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva1_10 extends Mesh_Short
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
			// Summing first lets each target be allocated once at full size; with the single Part0
			// that is 81, 81 and 54 entries.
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
			// Each part's data is copied at the current offsets, keeping vertex i, normal i and
			// texture pair i aligned.
			for(Iterator<Part> partIt = list.iterator(); partIt.hasNext();)
			{
				Part part = partIt.next();
				System.arraycopy(part.vertices, 0, modelVertices, offsetVertex, part.vertices.length);
				System.arraycopy(part.normals, 0, normalVertices, offsetNormal, part.normals.length);
				System.arraycopy(part.textures, 0, textureVertices, offsetTexture, part.textures.length);
	
				// The offsets advance by the part's own lengths, so with one part they finish at
				// 81, 81 and 54, matching the allocated sizes.
				offsetVertex += part.vertices.length;
				offsetNormal += part.normals.length;
				offsetTexture += part.textures.length;
			}
		}
		catch(Exception e)
		{
			// Failures of any kind are only printed; nothing is rethrown, and the fields hold
			// whatever was assigned before the failure.
			e.printStackTrace();
		}
		catch(Error e)
		{
			e.printStackTrace();
		}
	}
	public void createFloatBuffers()
	{
		// A non-null modelVertices counts as already built, so repeat calls skip createArrays.
		if(modelVertices == null) createArrays();
		if(modelVertices != null) super.createFloatBuffers();
	}
	private class Part
	{
		/**
		 * The empty defaults let a part leave an array unset and still be counted and copied as
		 * zero length.
		 */
		protected short vertices[] = new short[0];
		protected short normals[] = new short[0];
		protected float textures[] = new float[0];
	}
	private class Part0 extends Part
	{
		public Part0()
		{
			// x, y, z per row, three rows per triangle, 27 vertices in total. There is no index
			// sharing, so -690, 4291, 3370 is repeated in four triangles.
			vertices = new short[]
			{
				-418, 4513, 2402, 
				-690, 4291, 3370, 
				-732, 4237, 3962, 
				
				-943, 4216, 3896, 
				-1458, 4207, 5595, 
				-1352, 4487, 5737, 
				
				-690, 4291, 3370, 
				-943, 4216, 3896, 
				-1352, 4487, 5737, 
				
				-732, 4237, 3962, 
				-690, 4291, 3370, 
				-1352, 4487, 5737, 
				
				-1458, 4207, 5595, 
				-1199, 2819, 6570, 
				-1282, 3013, 6856, 
				
				-1282, 3013, 6856, 
				-1352, 4487, 5737, 
				-1458, 4207, 5595, 
				
				-1199, 2819, 6570, 
				-7, 2914, 6646, 
				-7, 3059, 7056, 
				
				-7, 3059, 7056, 
				-1282, 3013, 6856, 
				-1199, 2819, 6570, 
				
				-943, 4216, 3896, 
				-690, 4291, 3370, 
				-525, 4326, 2351
			};
			// The normals are parallel to the vertices, one triple each. Lengths sit near 1000;
			// for example, -567, 818, -92 gives about 999.5.
			normals = new short[]
			{
				-567, 818, -92,
				-440, 889, -123,
				641, 766, -35,
				
				-712, 658, -243,
				-944, 321, -76,
				-958, 282, 47,
				
				-440, 889, -123,
				-712, 658, -243,
				-958, 282, 47,
				
				641, 766, -35,
				-440, 889, -123,
				-958, 282, 47,
				
				-944, 321, -76,
				-685, -691, 227,
				-574, -741, 347,
				
				-574, -741, 347,
				-958, 282, 47,
				-944, 321, -76,
				
				-685, -691, 227,
				53, -939, 337,
				19, -925, 378,
				
				19, -925, 378,
				-574, -741, 347,
				-685, -691, 227,
				
				-712, 658, -243,
				-440, 889, -123,
				-329, 932, -144
			};
			// One u, v pair per vertex, 54 floats. The u values step by 0.0519, from 0.002 up to
			// 0.2096.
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
