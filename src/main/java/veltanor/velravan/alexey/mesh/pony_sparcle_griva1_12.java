/*
 * Defines one fixed triangle mesh as raw arrays and flattens it into the inherited modelVertices,
 * normalVertices and textureVertices fields. createArrays walks its Part list twice: once to total
 * the array lengths, and once to copy each part at running offsets. createFloatBuffers calls
 * createArrays only while modelVertices is null, then hands over to the Mesh_Short implementation
 * if the build produced it.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva1_12 extends Mesh_Short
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
			// Totalling first gives exact sizes, 81, 81 and 54 for the lone Part0, so no array is
			// resized later.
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
			// The copies use separate offsets per array because a vertex takes three shorts but
			// only two texture floats.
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
			// Anything thrown during the build, errors included, is printed here and goes no
			// further.
			e.printStackTrace();
		}
		catch(Error e)
		{
			e.printStackTrace();
		}
	}
	public void createFloatBuffers()
	{
		// The arrays are built lazily; a second call finds modelVertices set and reuses it.
		if(modelVertices == null) createArrays();
		if(modelVertices != null) super.createFloatBuffers();
	}
	private class Part
	{
		/**
		 * Empty defaults keep the .length reads in createArrays from failing when a part leaves an
		 * array unset.
		 */
		protected short vertices[] = new short[0];
		protected short normals[] = new short[0];
		protected float textures[] = new float[0];
	}
	private class Part0 extends Part
	{
		public Part0()
		{
			// Rows are x, y, z positions and every three rows form a triangle, 27 vertices in all.
			// Shared corners such as -637, 4641, 3228 are written out in each of their four
			// triangles.
			vertices = new short[]
			{
				-394, 5009, 2239,
				-637, 4641, 3228,
				-678, 4557, 3822,
				
				-877, 4434, 3777,
				-1344, 4175, 5473,
				-1260, 4479, 5614,
				
				-637, 4641, 3228,
				-877, 4434, 3777,
				-1260, 4479, 5614,
				
				-678, 4557, 3822,
				-637, 4641, 3228,
				-1260, 4479, 5614,
				
				-1344, 4175, 5473,
				-1183, 2906, 6578,
				-1279, 3110, 6853,
				
				-1279, 3110, 6853,
				-1260, 4479, 5614,
				-1344, 4175, 5473,
				
				-1183, 2906, 6578,
				-7, 2928, 6850,
				-7, 3102, 7248,
				
				-7, 3102, 7248,
				-1279, 3110, 6853,
				-1183, 2906, 6578,
				
				-877, 4434, 3777,
				-637, 4641, 3228,
				-470, 4775, 2194
			};
			// Same order as the vertices, one triple per vertex, each with a length near 1000; for
			// example, -808, 585, -63 gives about 999.5.
			normals = new short[]
			{
				-808, 585, -63,
				-742, 664, -91,
				344, 938, -32,
				
				-851, 492, -181,
				-964, 253, -77,
				-970, 241, 2,
				
				-742, 664, -91,
				-851, 492, -181,
				-970, 241, 2,
				
				344, 938, -32,
				-742, 664, -91,
				-970, 241, 2,
				
				-964, 253, -77,
				-772, -609, 177,
				-596, -729, 335,
				
				-596, -729, 335,
				-970, 241, 2,
				-964, 253, -77,
				
				-772, -609, 177,
				-74, -924, 374,
				-106, -909, 402,
				
				-106, -909, 402,
				-596, -729, 335,
				-772, -609, 177,
				
				-851, 492, -181,
				-742, 664, -91,
				-684, 720, -110
			};
			// Two floats per vertex. The u values step by 0.0519 across 0.002, 0.0539, 0.1058,
			// 0.1577 and 0.2096.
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
