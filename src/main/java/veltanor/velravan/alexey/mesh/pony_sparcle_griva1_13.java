/*
 * Provides a constant triangle mesh and loads it into the position, normal and texture arrays
 * inherited from Mesh_Short. Part0 fills its arrays in its constructor. createArrays totals the
 * sizes across the Part list, allocates the targets, and copies each part at running offsets.
 * createFloatBuffers runs createArrays when modelVertices is null and calls the superclass version
 * only if that array then exists.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva1_13 extends Mesh_Short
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
			// Sizes are summed before allocation so each merged array is created once; with Part0
			// alone they are 81, 81 and 54.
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
			// Copying in list order with one offset per array keeps each vertex's position, normal
			// and texture pair at matching indices.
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
			// Errors and exceptions are printed and swallowed, so a failed build shows up only as
			// unset fields.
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
		// This check skips the superclass step whenever createArrays failed before modelVertices
		// was assigned.
		if(modelVertices != null) super.createFloatBuffers();
	}
	private class Part
	{
		/**
		 * Defaulting to zero-length arrays means an unset field adds nothing to the counts or
		 * copies instead of throwing.
		 */
		protected short vertices[] = new short[0];
		protected short normals[] = new short[0];
		protected float textures[] = new float[0];
	}
	private class Part0 extends Part
	{
		public Part0()
		{
			// Nine triangles written as three x, y, z rows each. Positions are repeated, not
			// indexed; for example, -1087, 4673, 3207 appears in four triangles.
			vertices = new short[]
			{
				-1020, 5137, 2196,
				-1087, 4673, 3207,
				-1063, 4582, 3795,
				
				-1220, 4357, 3794,
				-1422, 3929, 5501,
				-1375, 4251, 5630,
				
				-1087, 4673, 3207,
				-1220, 4357, 3794,
				-1375, 4251, 5630,
				
				-1063, 4582, 3795,
				-1087, 4673, 3207,
				-1375, 4251, 5630,
				
				-1422, 3929, 5501,
				-1178, 2766, 6687,
				-1294, 2963, 6958,
				
				-1294, 2963, 6958,
				-1375, 4251, 5630,
				-1422, 3929, 5501,
				
				-1178, 2766, 6687,
				-7, 2884, 7022,
				-7, 3062, 7418,
				
				-7, 3062, 7418,
				-1294, 2963, 6958,
				-1178, 2766, 6687,
				
				-1220, 4357, 3794,
				-1087, 4673, 3207,
				-1038, 4872, 2161
			};
			// One normal per vertex, in matching order. Each triple has a length close to 1000;
			// for example, -950, 311, 12 gives about 999.7.
			normals = new short[]
			{
				-950, 311, 12,
				-923, 382, -14,
				-166, 985, -35,
				
				-956, 283, -75,
				-994, 108, -17,
				-992, 118, 27,
				
				-923, 382, -14,
				-956, 283, -75,
				-992, 118, 27,
				
				-166, 985, -35,
				-923, 382, -14,
				-992, 118, 27,
				
				-994, 108, -17,
				-743, -646, 170,
				-517, -781, 347,
				
				-517, -781, 347,
				-992, 118, 27,
				-994, 108, -17,
				
				-743, -646, 170,
				-26, -923, 382,
				-58, -911, 407,
				
				-58, -911, 407,
				-517, -781, 347,
				-743, -646, 170,
				
				-956, 283, -75,
				-923, 382, -14,
				-899, 434, -33
			};
			// A u, v pair per vertex, 27 pairs. The u values move in steps of 0.0519, from 0.002
			// to 0.2096.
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
