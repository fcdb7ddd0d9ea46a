/*
 * Builds one mesh from a single block of data held in Part0. createArrays totals the lengths of
 * each Part's vertex, normal and texture arrays, allocates the three inherited arrays at those
 * sizes, then copies each Part in at running offsets. createFloatBuffers runs createArrays on
 * first use and hands off to Mesh_Short only once modelVertices exists.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_griva2_19 extends Mesh_Short
{

	/**
	 * Two passes over one list: the first only totals lengths, so each target array is allocated
	 * once at its exact size, and the second fills it. With Part0 alone the totals are 81 shorts,
	 * 81 shorts and 54 floats.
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
			// Exceptions and Errors are printed and not rethrown, so a failure before allocation
			// leaves modelVertices null for createFloatBuffers to see.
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
			// Read in groups of three, 27 groups, some repeated; -1661, 2766, 6826 appears four
			// times.
			vertices=new short[]
			{
					-2472, 2088, 6250, -1653, 2515, 6574, -1661, 2766, 6826, -2275, 2208, 6506, -2472, 2088, 6250, -1661, 2766, 6826, -2604, 2192, 6563, -2275, 2208, 6506, -1661, 2766, 6826, -1653, 2515, 6574, -1096, 1419, 7253, -1184, 1342, 7589, -1184, 1342, 7589, -1661, 2766, 6826, -1653, 2515, 6574, -1096, 1419, 7253, -7, 1613, 7585, -7, 1421, 7949, -7, 1421, 7949, -1184, 1342, 7589, -1096, 1419, 7253, -2275, 2208, 6506, -2604, 2192, 6563, -3479, 1802, 6236, -2472, 2088, 6250, -2275, 2208, 6506, -3435, 1946, 5958
			};
			// One group of three per vertex group; 86, -921, 377 has length about 999.
			normals=new short[]
			{
					86,-921,377,-397,-774,492,-713,-591,376,494,-817,296,86,-921,377,-713,-591,376,157,-835,526,494,-817,296,-713,-591,376,-397,-774,492,-521,-843,-124,-274,-961,-13,-274,-961,-13,-713,-591,376,-397,-774,492,-521,-843,-124,352,-913,-204,294,-944,-143,294,-944,-143,-274,-961,-13,-521,-843,-124,494,-817,296,157,-835,526,145,-863,483,86,-921,377,494,-817,296,5,-921,389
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
