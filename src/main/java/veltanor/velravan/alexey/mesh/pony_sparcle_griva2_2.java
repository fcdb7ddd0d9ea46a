/*
 * Builds one mesh from a single block of data held in Part0. createArrays totals the lengths of
 * each Part's vertex, normal and texture arrays, allocates the three inherited arrays at those
 * sizes, then copies each Part in at running offsets. createFloatBuffers runs createArrays on
 * first use and hands off to Mesh_Short only once modelVertices exists.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_griva2_2 extends Mesh_Short
{

	/**
	 * The first loop only totals lengths, so each target array is allocated once at its exact
	 * size, and the second loop fills it. With Part0 alone the totals are 81 shorts, 81 shorts and
	 * 54 floats.
	 */
	@Override
	public void createArrays()
	{
		try
		{
			ArrayList<Part>parts=new ArrayList<Part>();
			parts.add(new Part0());
			int verticesLength=0;
			int normalsLength=0;
			int texturesLength=0;
			for(Part part:parts)
			{
				verticesLength+=part.vertices.length;
				normalsLength+=part.normals.length;
				texturesLength+=part.textures.length;
			}
			modelVertices=new short[verticesLength];
			normalVertices=new short[normalsLength];
			textureVertices=new float[texturesLength];
			int verticesOffset=0;
			int normalsOffset=0;
			int texturesOffset=0;
			for(Part part:parts)
			{
				// Each copy starts where the previous Part ended; for Part0 all three offsets are
				// 0, and a following Part would start at 81, 81 and 54.
				System.arraycopy(part.vertices, 0, modelVertices, verticesOffset, part.vertices.length);
				System.arraycopy(part.normals, 0, normalVertices, normalsOffset, part.normals.length);
				System.arraycopy(part.textures, 0, textureVertices, texturesOffset, part.textures.length);
				verticesOffset+=part.vertices.length;
				normalsOffset+=part.normals.length;
				texturesOffset+=part.textures.length;
			}
		}
		catch(Exception|Error e)
		{
			// Exceptions and Errors are only printed, so a failure before allocation leaves
			// modelVertices null for createFloatBuffers to see.
			e.printStackTrace();
		}
	}

	@Override
	public void createFloatBuffers()
	{
		if(modelVertices==null)
		{
			createArrays();
		}
		// When createArrays failed before allocating, no buffers are built.
		if(modelVertices!=null)
		{
			super.createFloatBuffers();
		}
	}


	private class Part0 extends Part
	{
		public Part0()
		{
			// Read in groups of three, 27 groups, some repeated; -1491, 2560, 6453 appears four
			// times.
			vertices=new short[]
			{
					-2229, 1782, 5758, -1475, 2233, 6286, -1491, 2560, 6453, -2065, 1959, 6046, -2229, 1782, 5758, -1491, 2560, 6453, -2386, 1935, 6016, -2065, 1959, 6046, -1491, 2560, 6453, -1475, 2233, 6286, -1049, 1446, 7283, -1174, 1504, 7611, -1174, 1504, 7611, -1491, 2560, 6453, -1475, 2233, 6286, -1049, 1446, 7283, -7, 1592, 7717, -7, 1491, 7966, -7, 1491, 7966, -1174, 1504, 7611, -1049, 1446, 7283, -2065, 1959, 6046, -2386, 1935, 6016, -3211, 1435, 5509, -2229, 1782, 5758, -2065, 1959, 6046, -3116, 1535, 5230
			};
			// One group of three per vertex group; -69, -875, 479 has length about 1000.
			normals=new short[]
			{
					-69,-875,479,-643,-542,539,-881,-352,313,361,-815,451,-69,-875,479,-881,-352,313,-21,-794,607,361,-815,451,-881,-352,313,-643,-542,539,-586,-809,42,-352,-917,184,-352,-917,184,-881,-352,313,-643,-542,539,-586,-809,42,322,-938,-123,206,-978,-9,206,-978,-9,-352,-917,184,-586,-809,42,361,-815,451,-21,-794,607,-14,-814,579,-69,-875,479,361,-815,451,-111,-872,476
			};
			textures=new float[]
			{
					0.0539F,0.7316F,0.1058F,0.7316F,0.1058F,0.705F,0.0539F,0.7175F,0.0539F,0.7316F,0.1058F,0.705F,0.0539F,0.705F,0.0539F,0.7175F,0.1058F,0.705F,0.1058F,0.7316F,0.1577F,0.7316F,0.1577F,0.705F,0.1577F,0.705F,0.1058F,0.705F,0.1058F,0.7316F,0.1577F,0.7316F,0.2096F,0.7316F,0.2096F,0.705F,0.2096F,0.705F,0.1577F,0.705F,0.1577F,0.7316F,0.0539F,0.7175F,0.0539F,0.705F,0.002F,0.71070004F,0.0539F,0.7316F,0.0539F,0.7175F,0.002F,0.7273F
			};
		}
	}



	private class Part
	{
		/**
		 * Empty defaults let a Part that sets nothing add zero to each total and copy nothing.
		 */
		protected short[] vertices=new short[0];
		protected short[] normals=new short[0];
		protected float[] textures=new float[0];
	}
}
