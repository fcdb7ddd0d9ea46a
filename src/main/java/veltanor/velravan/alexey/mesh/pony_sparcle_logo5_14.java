/*
 * Assembles one fixed mesh of 21 points from literal tables and passes it to the inherited
 * Mesh_Short code. On first use, createFloatBuffers calls createArrays, which collects every
 * MeshPart in a list and fills the inherited modelVertices, normalVertices and textureVertices
 * arrays from them. Only LogoPart is listed, so those arrays end up holding exactly its 63
 * position shorts, 63 normal shorts and 42 texture floats.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_logo5_14 extends Mesh_Short
{
	public pony_sparcle_logo5_14()
	{
	}

	private	class LogoPart extends MeshPart
	{
		public LogoPart()
		{
				// Position row i, normal row i and texture pair i together make up one point. A
				// shared corner such as -1221, -1439, 5533 is written out again each time it is
				// used (rows 1, 5, 9, 11 and 16), so moving it means editing every copy.
				vertices = new short[]
					{
				-1221,	-1439,	5533,
				-935,	-999,	6070,
				-1146,	-45,	5641,
				-1485,	-1366,	4564,
				-1221,	-1439,	5533,
				-1146,	-45,	5641,
				-150,	-1731,	5873,
				-935,	-999,	6070,
				-1221,	-1439,	5533,
				-150,	-1731,	5873,
				-1221,	-1439,	5533,
				-860,	-1987,	4375,
				-1146,	-45,	5641,
				-1402,	137,	5038,
				-1485,	-1366,	4564,
				-1221,	-1439,	5533,
				-1485,	-1366,	4564,
				-860,	-1987,	4375,
				-935,	-999,	6070,
				-648,	-189,	6115,
				-1146,	-45,	5641,
				};

			// Three shorts per row, kept in step with the position rows. The first row has squared
			// length 755²+554²+348² = 998,045, so its length is close to 1000.
			normals = new short[]
					{
				-755,	-554,	348,
				-751,	-251,	610,
				-908,	63,	412,
				-812,	-555,	179,
				-755,	-554,	348,
				-908,	63,	412,
				-309,	-880,	358,
				-751,	-251,	610,
				-755,	-554,	348,
				-309,	-880,	358,
				-755,	-554,	348,
				-443,	-885,	137,
				-908,	63,	412,
				-944,	-93,	316,
				-812,	-555,	179,
				-755,	-554,	348,
				-812,	-555,	179,
				-443,	-885,	137,
				-751,	-251,	610,
				-694,	280,	662,
				-908,	63,	412,
				};

			// Two floats per point: 42 values for the 21 positions.
			textures = new float[]
					{
				0.6737F,
				0.8388F,
				0.6007F,
				0.7563F,
				0.4627F,
				0.8417F,
				0.6782F,
				0.9913F,
				0.6737F,
				0.8388F,
				0.4627F,
				0.8417F,
				0.7253F,
				0.7429F,
				0.6007F,
				0.7563F,
				0.6737F,
				0.8388F,
				0.7253F,
				0.7429F,
				0.6737F,
				0.8388F,
				0.7838F,
				0.98459995F,
				0.4627F,
				0.8417F,
				0.4436F,
				0.94229996F,
				0.6782F,
				0.9913F,
				0.6737F,
				0.8388F,
				0.6782F,
				0.9913F,
				0.7838F,
				0.98459995F,
				0.6007F,
				0.7563F,
				0.4816F,
				0.7512F,
				0.4627F,
				0.8417F,
				};
		}
	}

	/**
	 * The arrays start empty, so a part that sets only some of its tables adds zero to the length
	 * sums in createArrays rather than hitting a null.
	 */
	private	class MeshPart
	{
		protected	short[]	vertices;
		protected	short[]	normals;
		protected	float[]	textures;

		public MeshPart()
		{
			vertices = new short[0];
			normals = new short[0];
			textures = new float[0];
		}
	}

	/**
	 * Works in two passes over the part list. The first pass sums the lengths so each target array
	 * is allocated once at its final size, and the second pass copies the data in.
	 */
	@Override
	public void createArrays()
	{
		try
		{
			// The order of this list decides where each part lands in the combined arrays.
			ArrayList<MeshPart>	mesh_list = new ArrayList<MeshPart>();
			mesh_list.add( new LogoPart()	);

			int	v_pos;
			int	n_pos;
			int	t_pos;

			int	v_len = 0;
			int	n_len = 0;
			int	t_len = 0;

			Iterator<MeshPart>	iter;
			iter = mesh_list.iterator();
			while	(iter.hasNext())
			{
				MeshPart	mesh = iter.next();
				v_len += mesh.vertices.length;
				n_len += mesh.normals.length;
				t_len += mesh.textures.length;
			}

			// These sizes come from the first pass; with only LogoPart they are 63, 63 and 42.
			modelVertices = new short[v_len];
			normalVertices = new short[n_len];
			textureVertices = new float[t_len];

			v_pos = 0;
			n_pos = 0;
			t_pos = 0;
			// The offsets restart at zero and a fresh iterator walks the same list, so each part's
			// data sits directly after the part before it.
			iter = mesh_list.iterator();
			while	(iter.hasNext())
			{
				MeshPart	mesh = iter.next();
				System.arraycopy(mesh.vertices, 0, modelVertices, v_pos, mesh.vertices.length);
				System.arraycopy(mesh.normals, 0, normalVertices, n_pos, mesh.normals.length);
				System.arraycopy(mesh.textures, 0, textureVertices, t_pos, mesh.textures.length);
				v_pos += mesh.vertices.length;
				n_pos += mesh.normals.length;
				t_pos += mesh.textures.length;
			}
		}
		catch (Exception | Error e)
		{
			// Any failure is only printed, and the method returns normally.
			e.printStackTrace();
		}
	}

	@Override
	public void createFloatBuffers()
	{
		// The arrays are built only on the first call, while the position array is still unset.
		if (modelVertices == null)
		{
			createArrays();
		}

		// Checked again because createArrays catches and prints its errors instead of throwing
		// them; super runs only once positions exist.
		if (modelVertices != null)
		{
			super.createFloatBuffers();
		}
	}

}
