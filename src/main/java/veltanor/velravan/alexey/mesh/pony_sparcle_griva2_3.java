/*
 * Builds one mesh from a single block of data held in Part0. createArrays totals the lengths of
 * each Part's vertex, normal and texture arrays, allocates the three inherited arrays at those
 * sizes, then copies each Part in at running offsets. createFloatBuffers runs createArrays on
 * first use and hands off to Mesh_Short only once modelVertices exists.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_griva2_3 extends Mesh_Short
{

	/**
	 * Totalling first means each target array is allocated once at its exact size before any copy.
	 * With Part0 alone the totals are 81 shorts, 81 shorts and 54 floats.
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
			// Exceptions and Errors are only printed and not rethrown, so a failure before
			// allocation leaves modelVertices null for createFloatBuffers to see.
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
			// Read in groups of three, 27 groups, some repeated; -1714, 2496, 6665 appears four
			// times.
			vertices=new short[]
			{
					-2425, 1678, 5878, -1696, 2149, 6534, -1714, 2496, 6665, -2257, 1884, 6179, -2425, 1678, 5878, -1714, 2496, 6665, -2574, 1845, 6110, -2257, 1884, 6179, -1714, 2496, 6665, -1696, 2149, 6534, -1096, 1585, 7500, -1192, 1706, 7819, -1192, 1706, 7819, -1714, 2496, 6665, -1696, 2149, 6534, -1096, 1585, 7500, -7, 1750, 7823, -7, 1744, 7978, -7, 1744, 7978, -1192, 1706, 7819, -1096, 1585, 7500, -2257, 1884, 6179, -2574, 1845, 6110, -3402, 1276, 5527, -2425, 1678, 5878, -2257, 1884, 6179, -3310, 1358, 5251
			};
			// One group of three per vertex group; -144, -845, 513 has length about 999.
			normals=new short[]
			{
					-144,-845,513,-736,-439,514,-868,-337,362,326,-821,467,-144,-845,513,-868,-337,362,-97,-774,624,326,-821,467,-868,-337,362,-736,-439,514,-518,-830,205,-311,-897,313,-311,-897,313,-868,-337,362,-736,-439,514,-518,-830,205,167,-979,115,108,-975,193,108,-975,193,-311,-897,313,-518,-830,205,326,-821,467,-97,-774,624,-90,-785,611,-144,-845,513,326,-821,467,-163,-845,508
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
