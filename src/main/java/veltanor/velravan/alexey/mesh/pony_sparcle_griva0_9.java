/*
 * Concatenates this mesh's parts into flat model, normal and texture arrays and then runs the
 * inherited buffer setup on them. createArrays sums each part's lengths in a first pass, allocates
 * modelVertices, normalVertices and textureVertices to fit, and copies parts in at advancing
 * offsets in a second pass. createFloatBuffers builds the arrays on demand and calls the
 * superclass only when modelVertices is set. Part0 is the only part, so the arrays mirror its
 * data.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva0_9 extends Mesh_Short {

	public pony_sparcle_griva0_9() {
	}

	/**
	 * Template for one part; empty default arrays keep a part that assigns nothing out of the
	 * totals and offsets.
	 */
	private class Part {
		protected short[] vertices = new short[]{};
		protected short[] normals = new short[]{};
		protected float[] textures = new float[]{};
	}
	
	/**
	 * With just Part0 the three totals are 81, 81 and 54; any thrown Exception or Error is
	 * printed, not propagated.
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
			// Sizes match the sums from the first pass, so the copy pass fills each array exactly.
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
				// Offsets start at 0 and advance by each part's length, placing parts end to end
				// in list order; they reach 81, 81 and 54 after Part0.
				offset_vertices+=part.vertices.length;
				offset_normals+=part.normals.length;
				offset_textures+=part.textures.length;
			}			
		} catch (Exception | Error e) {
			// Catching Error too lets the method return normally, without rethrowing, even if
			// allocation fails.
			e.printStackTrace();
		}
	}	

	/**
	 * Repeat calls skip createArrays once modelVertices is set; if building failed before that
	 * assignment, the superclass call is skipped as well.
	 */
	public void createFloatBuffers() {
		if (modelVertices == null) createArrays();
		if (modelVertices != null) super.createFloatBuffers();
	}

	private class Part0 extends Part {
		public Part0() {
			// Each array has 27 entries: three shorts per entry for vertices and normals, two
			// floats per entry for textures.
			vertices = new short[] { -345, 4349, 2337, -840, 4051, 4513, -631, 4174, 3950, -828, 4062, 3907, -1424, 4205, 5723, -1345, 4510, 5846, -840, 4051, 4513, -828, 4062, 3907, -1345, 4510, 5846, -631, 4174, 3950, -840, 4051, 4513, -1345, 4510, 5846, -1424, 4205, 5723, -1292, 2841, 6942, -1395, 3047, 7212, -1395, 3047, 7212, -1345, 4510, 5846, -1424, 4205, 5723, -1292, 2841, 6942, -7, 2927, 7191, -7, 3050, 7596, -7, 3050, 7596, -1395, 3047, 7212, -1292, 2841, 6942, -459, 4381, 2318, -828, 4062, 3907, -840, 4051, 4513 };
			normals = new short[] { -511, 851, -117, -312, 882, -352, -564, 815, -129, -625, 772, -114, -951, 279, -131, -967, 251, -33, -312, 882, -352, -625, 772, -114, -967, 251, -33, -564, 815, -129, -312, 882, -352, -967, 251, -33, -951, 279, -131, -764, -622, 167, -589, -734, 336, -589, -734, 336, -967, 251, -33, -951, 279, -131, -764, -622, 167, 8, -949, 312, -39, -932, 360, -39, -932, 360, -589, -734, 336, -764, -622, 167, -666, 738, -104, -625, 772, -114, -312, 882, -352 };
			textures = new float[] { 0.002f, 0.6584f, 0.0539f, 0.6635f, 0.0539f, 0.65180004f, 0.0539f, 0.67840004f, 0.1058f, 0.67840004f, 0.1058f, 0.65180004f, 0.0539f, 0.6635f, 0.0539f, 0.67840004f, 0.1058f, 0.65180004f, 0.0539f, 0.65180004f, 0.0539f, 0.6635f, 0.1058f, 0.65180004f, 0.1058f, 0.67840004f, 0.1577f, 0.67840004f, 0.1577f, 0.65180004f, 0.1577f, 0.65180004f, 0.1058f, 0.65180004f, 0.1058f, 0.67840004f, 0.1577f, 0.67840004f, 0.2096f, 0.67840004f, 0.2096f, 0.65180004f, 0.2096f, 0.65180004f, 0.1577f, 0.65180004f, 0.1577f, 0.67840004f, 0.002f, 0.67109996f, 0.0539f, 0.67840004f, 0.0539f, 0.6635f };
		}
	}
}
