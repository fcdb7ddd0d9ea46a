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

public class pony_sparcle_logo5_10 extends Mesh_Short
{
	public pony_sparcle_logo5_10()
	{
	}

	private	class LogoPart extends MeshPart
	{
		public LogoPart()
		{
				// Position row i, normal row i and texture pair i together make up one point. A
				// shared corner such as -1221, -1073, 5636 is written out again each time it is
				// used (rows 1, 5, 9, 11 and 16), so moving it means editing every copy.
				vertices = new short[]
					{
				-1221,	-1073,	5636,
				-935,	-438,	5916,
				-1146,	218,	5103,
				-1485,	-1446,	4738,
				-1221,	-1073,	5636,
				-1146,	218,	5103,
				-150,	-1180,	6071,
				-935,	-438,	5916,
				-1221,	-1073,	5636,
				-150,	-1180,	6071,
				-1221,	-1073,	5636,
				-860,	-2085,	4851,
				-1146,	218,	5103,
				-1402,	108,	4482,
				-1485,	-1446,	4738,
				-1221,	-1073,	5636,
				-1485,	-1446,	4738,
				-860,	-2085,	4851,
				-935,	-438,	5916,
				-648,	304,	5589,
				-1146,	218,	5103,
				};

			// Three shorts per row, kept in step with the position rows. The first row has squared
			// length 781²+318²+537² = 999,454, so its length is close to 1000.
			normals = new short[]
					{
				-781,	-318,	537,
				-731,	107,	673,
				-895,	311,	318,
				-908,	-271,	319,
				-781,	-318,	537,
				-895,	311,	318,
				-373,	-639,	671,
				-731,	107,	673,
				-781,	-318,	537,
				-373,	-639,	671,
				-781,	-318,	537,
				-492,	-768,	407,
				-895,	311,	318,
				-939,	153,	306,
				-908,	-271,	319,
				-781,	-318,	537,
				-908,	-271,	319,
				-492,	-768,	407,
				-731,	107,	673,
				-607,	654,	450,
				-895,	311,	318,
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
