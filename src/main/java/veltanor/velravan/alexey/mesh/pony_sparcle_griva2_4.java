/*
 * Builds one mesh from a single block of data held in Part0. createArrays totals the lengths of
 * each Part's vertex, normal and texture arrays, allocates the three inherited arrays at those
 * sizes, then copies each Part in at running offsets. createFloatBuffers runs createArrays on
 * first use and hands off to Mesh_Short only once modelVertices exists.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_griva2_4 extends Mesh_Short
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
			// Read in groups of three, 27 groups, some repeated; -1920, 2473, 6976 appears four
			// times.
			vertices=new short[]
			{
					-2613, 1700, 6031, -1896, 2122, 6857, -1920, 2473, 6976, -2440, 1907, 6355, -2613, 1700, 6031, -1920, 2473, 6976, -2758, 1873, 6240, -2440, 1907, 6355, -1920, 2473, 6976, -1896, 2122, 6857, -1131, 1708, 7683, -1202, 1867, 7992, -1202, 1867, 7992, -1920, 2473, 6976, -1896, 2122, 6857, -1131, 1708, 7683, -7, 1892, 7897, -7, 1959, 7966, -7, 1959, 7966, -1202, 1867, 7992, -1131, 1708, 7683, -2440, 1907, 6355, -2758, 1873, 6240, -3598, 1311, 5540, -2613, 1700, 6031, -2440, 1907, 6355, -3505, 1387, 5277
			};
			// One group of three per vertex group; -267, -817, 509 has length about 999.
			normals=new short[]
			{
					-267,-817,509,-783,-401,474,-835,-359,415,242,-859,450,-267,-817,509,-835,-359,415,-221,-764,606,242,-859,450,-835,-359,415,-783,-401,474,-411,-847,335,-246,-881,404,-246,-881,404,-835,-359,415,-783,-401,474,-411,-847,335,-15,-822,568,13,-852,523,13,-852,523,-246,-881,404,-411,-847,335,242,-859,450,-221,-764,606,-221,-763,606,-267,-817,509,242,-859,450,-268,-820,504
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
