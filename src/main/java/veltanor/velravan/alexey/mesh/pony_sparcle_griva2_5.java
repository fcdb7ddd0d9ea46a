/*
 * Builds one mesh from a single block of data held in Part0. createArrays totals the lengths of
 * each Part's vertex, normal and texture arrays, allocates the three inherited arrays at those
 * sizes, then copies each Part in at running offsets. createFloatBuffers runs createArrays on
 * first use and hands off to Mesh_Short only once modelVertices exists.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_griva2_5 extends Mesh_Short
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
			// Read in groups of three, 27 groups, some repeated; -1787, 2438, 6757 appears four
			// times.
			vertices=new short[]
			{
					-2192, 1804, 5494, -1733, 2090, 6644, -1787, 2438, 6757, -2103, 1987, 5879, -2192, 1804, 5494, -1787, 2438, 6757, -2376, 1998, 5637, -2103, 1987, 5879, -1787, 2438, 6757, -1733, 2090, 6644, -1042, 1719, 7513, -1167, 1893, 7796, -1167, 1893, 7796, -1787, 2438, 6757, -1733, 2090, 6644, -1042, 1719, 7513, -7, 1954, 7924, -7, 2049, 7955, -7, 2049, 7955, -1167, 1893, 7796, -1042, 1719, 7513, -2103, 1987, 5879, -2376, 1998, 5637, -3011, 1555, 4606, -2192, 1804, 5494, -2103, 1987, 5879, -2857, 1615, 4395
			};
			// One group of three per vertex group; -575, -720, 386 has length about 999.
			normals=new short[]
			{
					-575,-720,386,-888,-349,296,-890,-340,302,-144,-891,430,-575,-720,386,-890,-340,302,-566,-678,468,-144,-891,430,-890,-340,302,-888,-349,296,-444,-833,327,-249,-874,417,-249,-874,417,-890,-340,302,-888,-349,296,-444,-833,327,-373,-508,775,-255,-658,708,-255,-658,708,-249,-874,417,-444,-833,327,-144,-891,430,-566,-678,468,-574,-668,472,-575,-720,386,-144,-891,430,-566,-728,385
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
