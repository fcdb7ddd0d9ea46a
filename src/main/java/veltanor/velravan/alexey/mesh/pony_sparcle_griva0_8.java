/*
 * Produces this mesh's model, normal and texture arrays by concatenating its parts, and feeds them
 * to the inherited buffer creation. createArrays first totals every part's lengths, allocates the
 * three fields at those sizes, then copies parts in list order at running offsets.
 * createFloatBuffers triggers createArrays when modelVertices is null and calls the superclass
 * only once it is set. With Part0 the only part, the fields become copies of its literals.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva0_8 extends Mesh_Short {

	public pony_sparcle_griva0_8() {
	}

	/**
	 * Shared shape for parts; because the arrays default to empty, a part that sets nothing adds
	 * zero length and shifts no offset.
	 */
	private class Part {
		protected short[] vertices = new short[]{};
		protected short[] normals = new short[]{};
		protected float[] textures = new float[]{};
	}
	
	/**
	 * Totals here are 81, 81 and 54 for Part0; any Exception or Error is printed instead of
	 * reaching the caller.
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
			// Lengths come from the summing pass, so the copies that follow exactly fill each new
			// array.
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
				// Offsets begin at 0 and move forward by each part's length, keeping parts
				// adjacent in list order; they finish at 81, 81 and 54 for Part0.
				offset_vertices+=part.vertices.length;
				offset_normals+=part.normals.length;
				offset_textures+=part.textures.length;
			}			
		} catch (Exception | Error e) {
			// Error is included in the catch, so even allocation failure returns without an
			// exception reaching the caller.
			e.printStackTrace();
		}
	}	

	/**
	 * Later calls reuse the existing arrays because modelVertices is no longer null; if
	 * createArrays never assigned it, the superclass step is skipped.
	 */
	public void createFloatBuffers() {
		if (modelVertices == null) createArrays();
		if (modelVertices != null) super.createFloatBuffers();
	}

	private class Part0 extends Part {
		public Part0() {
			// 27 entries per array: vertices and normals carry three shorts per entry, textures
			// carry two floats per entry.
			vertices = new short[] { -1004, 4429, 2339, -1190, 3965, 4629, -1091, 4198, 4009, -1217, 3918, 4034, -1532, 3811, 5956, -1486, 4147, 6056, -1190, 3965, 4629, -1217, 3918, 4034, -1486, 4147, 6056, -1091, 4198, 4009, -1190, 3965, 4629, -1486, 4147, 6056, -1532, 3811, 5956, -1293, 2618, 7241, -1406, 2832, 7500, -1406, 2832, 7500, -1486, 4147, 6056, -1532, 3811, 5956, -1293, 2618, 7241, -7, 2667, 7538, -7, 2744, 7954, -7, 2744, 7954, -1406, 2832, 7500, -1293, 2618, 7241, -1106, 4354, 2356, -1217, 3918, 4034, -1190, 3965, 4629 };
			normals = new short[] { -919, 390, -50, -647, 726, -230, -931, 359, -55, -945, 324, -40, -991, 122, -46, -992, 121, 4, -647, 726, -230, -945, 324, -40, -992, 121, 4, -931, 359, -55, -647, 726, -230, -992, 121, 4, -991, 122, -46, -749, -640, 170, -595, -729, 334, -595, -729, 334, -992, 121, 4, -991, 122, -46, -749, -640, 170, -5, -968, 249, -71, -946, 314, -71, -946, 314, -595, -729, 334, -749, -640, 170, -955, 295, -31, -945, 324, -40, -647, 726, -230 };
			textures = new float[] { 0.002f, 0.6584f, 0.0539f, 0.6635f, 0.0539f, 0.65180004f, 0.0539f, 0.67840004f, 0.1058f, 0.67840004f, 0.1058f, 0.65180004f, 0.0539f, 0.6635f, 0.0539f, 0.67840004f, 0.1058f, 0.65180004f, 0.0539f, 0.65180004f, 0.0539f, 0.6635f, 0.1058f, 0.65180004f, 0.1058f, 0.67840004f, 0.1577f, 0.67840004f, 0.1577f, 0.65180004f, 0.1577f, 0.65180004f, 0.1058f, 0.65180004f, 0.1058f, 0.67840004f, 0.1577f, 0.67840004f, 0.2096f, 0.67840004f, 0.2096f, 0.65180004f, 0.2096f, 0.65180004f, 0.1577f, 0.65180004f, 0.1577f, 0.67840004f, 0.002f, 0.67109996f, 0.0539f, 0.67840004f, 0.0539f, 0.6635f };
		}
	}
}
