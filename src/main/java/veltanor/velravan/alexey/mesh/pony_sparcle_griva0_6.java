/*
 * Builds this mesh's three flat arrays from a list of parts and hands them to the inherited buffer
 * setup. createArrays totals each part's array lengths, allocates modelVertices, normalVertices
 * and textureVertices at those sizes, then copies every part in at running offsets.
 * createFloatBuffers runs createArrays on first use and calls the superclass only when
 * modelVertices is set. Part0 is the only part listed, so the result equals its literals.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva0_6 extends Mesh_Short {

	public pony_sparcle_griva0_6() {
	}

	/**
	 * Holds one part's arrays; the empty defaults let a part that assigns nothing add zero to
	 * every length and offset.
	 */
	private class Part {
		protected short[] vertices = new short[]{};
		protected short[] normals = new short[]{};
		protected float[] textures = new float[]{};
	}
	
	/**
	 * With Part0 alone the totals come to 81 shorts, 81 shorts and 54 floats, and any failure is
	 * printed rather than thrown.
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
			// Sized from the first pass's totals, so the copies below fill each array exactly with
			// no gap or overrun.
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
				// Each offset starts at 0 and grows by that part's length, so parts sit back to
				// back in list order; for Part0 they end at 81, 81 and 54.
				offset_vertices+=part.vertices.length;
				offset_normals+=part.normals.length;
				offset_textures+=part.textures.length;
			}			
		} catch (Exception | Error e) {
			// Error is caught as well as Exception, so even an allocation failure ends the method
			// without rethrowing.
			e.printStackTrace();
		}
	}	

	/**
	 * A second call finds modelVertices already set and skips rebuilding; if createArrays failed
	 * before assigning it, the superclass step is skipped too.
	 */
	public void createFloatBuffers() {
		if (modelVertices == null) createArrays();
		if (modelVertices != null) super.createFloatBuffers();
	}

	private class Part0 extends Part {
		public Part0() {
			// 27 entries in each array: three shorts per entry in vertices and normals, two floats
			// per entry in textures.
			vertices = new short[] { -2985, 3122, 4020, -2254, 3000, 5828, -2506, 3147, 5373, -2360, 2855, 5304, -1808, 3004, 6767, -1842, 3355, 6882, -2254, 3000, 5828, -2360, 2855, 5304, -1842, 3355, 6882, -2506, 3147, 5373, -2254, 3000, 5828, -1842, 3355, 6882, -1808, 3004, 6767, -1291, 2155, 7948, -1415, 2337, 8226, -1415, 2337, 8226, -1842, 3355, 6882, -1808, 3004, 6767, -1291, 2155, 7948, -7, 2154, 8257, -7, 2144, 8680, -7, 2144, 8680, -1415, 2337, 8226, -1291, 2155, 7948, -2949, 2931, 4030, -2360, 2855, 5304, -2254, 3000, 5828 };
			normals = new short[] { -826, -502, 255, -415, -829, 374, -836, -482, 260, -748, -601, 279, -945, -244, 214, -959, -213, 185, -415, -829, 374, -748, -601, 279, -959, -213, 185, -836, -482, 260, -415, -829, 374, -959, -213, 185, -945, -244, 214, -647, -739, 184, -528, -790, 310, -528, -790, 310, -959, -213, 185, -945, -244, 214, -647, -739, 184, 5, -992, 125, -72, -975, 207, -72, -975, 207, -528, -790, 310, -647, -739, 184, -752, -597, 276, -748, -601, 279, -415, -829, 374 };
			textures = new float[] { 0.002f, 0.6584f, 0.0539f, 0.6635f, 0.0539f, 0.65180004f, 0.0539f, 0.67840004f, 0.1058f, 0.67840004f, 0.1058f, 0.65180004f, 0.0539f, 0.6635f, 0.0539f, 0.67840004f, 0.1058f, 0.65180004f, 0.0539f, 0.65180004f, 0.0539f, 0.6635f, 0.1058f, 0.65180004f, 0.1058f, 0.67840004f, 0.1577f, 0.67840004f, 0.1577f, 0.65180004f, 0.1577f, 0.65180004f, 0.1058f, 0.65180004f, 0.1058f, 0.67840004f, 0.1577f, 0.67840004f, 0.2096f, 0.67840004f, 0.2096f, 0.65180004f, 0.2096f, 0.65180004f, 0.1577f, 0.65180004f, 0.1577f, 0.67840004f, 0.002f, 0.67109996f, 0.0539f, 0.67840004f, 0.0539f, 0.6635f };
		}
	}
}
