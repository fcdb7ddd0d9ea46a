/*
 * Assembles this mesh's vertex, normal and texture arrays from its parts, then lets the superclass
 * build buffers from them. createArrays makes two passes over the part list: one sums lengths to
 * size modelVertices, normalVertices and textureVertices, the next copies each part at advancing
 * offsets. createFloatBuffers calls createArrays only while modelVertices is null and goes on to
 * the superclass only once it is set. Part0 is the sole part, so the arrays end up holding its
 * values.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva0_7 extends Mesh_Short {

	public pony_sparcle_griva0_7() {
	}

	/**
	 * Base for parts; empty default arrays mean a part that leaves a field unset contributes
	 * nothing to the totals or offsets.
	 */
	private class Part {
		protected short[] vertices = new short[]{};
		protected short[] normals = new short[]{};
		protected float[] textures = new float[]{};
	}
	
	/**
	 * For Part0 alone the totals are 81, 81 and 54; errors of any kind are printed and swallowed
	 * here.
	 */
	public void createArrays() {
		try {
			ArrayList<Part> parts=new ArrayList<Part>();
			parts.add(new Part0());
			int len_vertices=0;
			int len_normals=0;
			int len_textures=0;
			for (Iterator<Part> iterator = parts.iterator(); iterator.hasNext();) {
				Part part=iterator.next();
				len_vertices+=part.vertices.length;
				len_normals+=part.normals.length;
				len_textures+=part.textures.length;
			}
			// Allocation uses the summed lengths, which is what lets the copy pass fill every slot
			// exactly once.
			modelVertices = new short[len_vertices];
			normalVertices = new short[len_normals];
			textureVertices = new float[len_textures];
			int offset_vertices=0;
			int offset_normals=0;
			int offset_textures=0;
			for (Iterator<Part> iterator = parts.iterator(); iterator.hasNext();) {
				Part part=iterator.next();
				System.arraycopy(part.vertices,  0,  modelVertices,  offset_vertices,  part.vertices.length);
				System.arraycopy(part.normals,  0,  normalVertices,  offset_normals,  part.normals.length);
				System.arraycopy(part.textures,  0,  textureVertices,  offset_textures,  part.textures.length);
				// Advancing by each part's own length packs parts contiguously in list order;
				// after Part0 the offsets stand at 81, 81 and 54.
				offset_vertices+=part.vertices.length;
				offset_normals+=part.normals.length;
				offset_textures+=part.textures.length;
			}			
		} catch (Exception | Error e) {
			// Catching Error as well means the method returns normally even on allocation failure,
			// with nothing rethrown.
			e.printStackTrace();
		}
	}	

	/**
	 * Builds arrays at most once through this path, since a set modelVertices skips createArrays;
	 * if it stayed null, the superclass call does not run.
	 */
	public void createFloatBuffers() {
		if (modelVertices == null) createArrays();
		if (modelVertices != null) super.createFloatBuffers();
	}

	private class Part0 extends Part {
		public Part0() {
			// Each array holds 27 entries: three shorts apiece in vertices and normals, two floats
			// apiece in textures.
			vertices = new short[] { -2098, 4191, 2981, -1780, 3691, 5147, -1873, 3969, 4561, -1853, 3599, 4582, -1689, 3397, 6399, -1684, 3749, 6503, -1780, 3691, 5147, -1853, 3599, 4582, -1684, 3749, 6503, -1873, 3969, 4561, -1780, 3691, 5147, -1684, 3749, 6503, -1689, 3397, 6399, -1292, 2364, 7629, -1411, 2563, 7898, -1411, 2563, 7898, -1684, 3749, 6503, -1689, 3397, 6399, -1292, 2364, 7629, -7, 2382, 7937, -7, 2410, 8359, -7, 2410, 8359, -1411, 2563, 7898, -1292, 2364, 7629, -2139, 4016, 3019, -1853, 3599, 4582, -1780, 3691, 5147 };
			normals = new short[] { -993, -64, 91, -992, 121, 24, -993, -72, 89, -986, -127, 105, -995, -57, 72, -994, -46, 89, -992, 121, 24, -986, -127, 105, -994, -46, 89, -993, -72, 89, -992, 121, 24, -994, -46, 89, -995, -57, 72, -702, -689, 176, -569, -756, 320, -569, -756, 320, -994, -46, 89, -995, -57, 72, -702, -689, 176, -1, -983, 181, -75, -963, 256, -75, -963, 256, -569, -756, 320, -702, -689, 176, -983, -141, 109, -986, -127, 105, -992, 121, 24 };
			textures = new float[] { 0.002f, 0.6584f, 0.0539f, 0.6635f, 0.0539f, 0.65180004f, 0.0539f, 0.67840004f, 0.1058f, 0.67840004f, 0.1058f, 0.65180004f, 0.0539f, 0.6635f, 0.0539f, 0.67840004f, 0.1058f, 0.65180004f, 0.0539f, 0.65180004f, 0.0539f, 0.6635f, 0.1058f, 0.65180004f, 0.1058f, 0.67840004f, 0.1577f, 0.67840004f, 0.1577f, 0.65180004f, 0.1577f, 0.65180004f, 0.1058f, 0.65180004f, 0.1058f, 0.67840004f, 0.1577f, 0.67840004f, 0.2096f, 0.67840004f, 0.2096f, 0.65180004f, 0.2096f, 0.65180004f, 0.1577f, 0.65180004f, 0.1577f, 0.67840004f, 0.002f, 0.67109996f, 0.0539f, 0.67840004f, 0.0539f, 0.6635f };
		}
	}
}
