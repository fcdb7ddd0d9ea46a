/*
 * Builds one fixed triangle mesh from constant data and stores it in the inherited modelVertices,
 * normalVertices and textureVertices fields. Part0's constructor fills three parallel arrays.
 * createArrays merges every Part in its list into those fields in two passes: it first sums the
 * lengths, then copies at running offsets. createFloatBuffers is the entry point; it builds the
 * arrays on first use and passes to the Mesh_Short step only once they exist.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva1_1 extends Mesh_Short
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
			// The first pass only totals sizes, so each merged array is allocated once at its
			// exact length: 81 vertex shorts, 81 normal shorts and 54 texture floats here.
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
			// The second pass copies the parts in list order at running offsets, so the entries
			// for one vertex line up in all three arrays.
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
			// Any exception or error is printed and not rethrown, so the caller sees only the
			// fields that were assigned before the failure.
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
		// If createArrays failed before setting modelVertices, it is still null and the superclass
		// step is skipped.
		if(modelVertices != null) super.createFloatBuffers();
	}
	private class Part
	{
		/**
		 * Starting as empty arrays, a part that sets only some fields adds zero to the counts
		 * instead of failing on a null length.
		 */
		protected short vertices[] = new short[0];
		protected short normals[] = new short[0];
		protected float textures[] = new float[0];
	}
	private class Part0 extends Part
	{
		public Part0()
		{
			// Each row is an x, y, z position and each group of three rows is one triangle, giving
			// 9 triangles and 27 vertices. Shared corners are written out again; for example,
			// -2838, 1952, 6267 appears in four triangles.
			vertices = new short[]
			{
				-3423, 1688, 6110, 
				-2838, 1952, 6267, 
				-2583, 2102, 6546, 
				
				-2431, 2001, 6247, 
				-1514, 2629, 6588, 
				-1534, 2908, 6816, 
				
				-2838, 1952, 6267, 
				-2431, 2001, 6247, 
				-1534, 2908, 6816, 
				
				-2583, 2102, 6546, 
				-2838, 1952, 6267, 
				-1534, 2908, 6816, 
				
				-1514, 2629, 6588, 
				-1175, 1292, 7520, 
				-1295, 1256, 7852, 
				
				-1295, 1256, 7852, 
				-1534, 2908, 6816, 
				-1514, 2629, 6588, 
				
				-1175, 1292, 7520, 
				-7, 1330, 7942, 
				-7, 1313, 8376, 
				
				-7, 1313, 8376, 
				-1295, 1256, 7852, 
				-1175, 1292, 7520, 
				
				-2431, 2001, 6247, 
				-2838, 1952, 6267, 
				-3357, 1793, 5874
			};
			// There is one normal per vertex, in vertex order. Each triple has a length close to
			// 1000; for example, 374, -900, 222 gives about 999.6.
			normals = new short[]
			{
				374, -900, 222,
				276, -915, 293,
				641, -766, 22,
				
				129, -814, 565,
				-398, -738, 544,
				-809, -496, 312,
				
				276, -915, 293,
				129, -814, 565,
				-809, -496, 312,
				
				641, -766, 22,
				276, -915, 293,
				-809, -496, 312,
				
				-398, -738, 544,
				-652, -752, -90,
				-318, -947, 24,
				
				-318, -947, 24,
				-809, -496, 312,
				-398, -738, 544,
				
				-652, -752, -90,
				48, -992, 116,
				58, -992, 108,
				
				58, -992, 108,
				-318, -947, 24,
				-652, -752, -90,
				
				129, -814, 565,
				276, -915, 293,
				127, -953, 272
			};
			// Two floats per vertex, 27 pairs in vertex order. The first value steps by 0.0519
			// between columns: 0.002, 0.0539, 0.1058, 0.1577, 0.2096.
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
