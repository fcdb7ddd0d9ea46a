/*
 * Fills this mesh's model, normal and texture arrays from its parts and then invokes the inherited
 * buffer construction. createArrays adds up every part's lengths, allocates modelVertices,
 * normalVertices and textureVertices at those sizes, and copies parts back to back at running
 * offsets. createFloatBuffers calls createArrays while modelVertices is null and reaches the
 * superclass only once it is set. Only Part0 is listed, so the fields end up as copies of its
 * arrays.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva1_0 extends Mesh_Short {

	public pony_sparcle_griva1_0() {
	}

	/**
	 * Common holder for parts; empty default arrays ensure a part that sets nothing contributes
	 * zero to lengths and offsets.
	 */
	private class Part {
		protected short[] vertices = new short[]{};
		protected short[] normals = new short[]{};
		protected float[] textures = new float[]{};
	}
	
	/**
	 * The totals for Part0 alone are 81, 81 and 54; failures of any kind are printed and not
	 * rethrown.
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
			// Allocated from the first pass's totals so that the second pass fills them exactly.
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
				// Each offset starts at 0 and grows by the current part's length, keeping parts
				// contiguous in list order; after Part0 they equal 81, 81 and 54.
				offset_vertices+=part.vertices.length;
				offset_normals+=part.normals.length;
				offset_textures+=part.textures.length;
			}			
		} catch (Exception | Error e) {
			// Because Error is caught alongside Exception, even allocation failure ends the method
			// normally, with nothing rethrown.
			e.printStackTrace();
		}
	}	

	/**
	 * Once modelVertices is set, later calls skip createArrays; if it was never assigned, the
	 * superclass is not called.
	 */
	public void createFloatBuffers() {
		if (modelVertices == null) createArrays();
		if (modelVertices != null) super.createFloatBuffers();
	}

	private class Part0 extends Part {
		public Part0() {
			// 27 entries in every array: three shorts each in vertices and normals, two floats
			// each in textures.
			vertices = new short[] { -3575, 1643, 6621, -2992, 1926, 6714, -2717, 2064, 6964, -2591, 2003, 6638, -1676, 2671, 6904, -1685, 2908, 7170, -2992, 1926, 6714, -2591, 2003, 6638, -1685, 2908, 7170, -2717, 2064, 6964, -2992, 1926, 6714, -1685, 2908, 7170, -1676, 2671, 6904, -1184, 1211, 7589, -1267, 1109, 7919, -1267, 1109, 7919, -1685, 2908, 7170, -1676, 2671, 6904, -1184, 1211, 7589, -7, 1310, 7945, -7, 1307, 8379, -7, 1307, 8379, -1267, 1109, 7919, -1184, 1211, 7589, -2591, 2003, 6638, -2992, 1926, 6714, -3542, 1773, 6389 };
			normals = new short[] { 447, -883, 137, 365, -905, 216, 684, -724, -84, 270, -834, 480, -305, -818, 487, -682, -640, 353, 365, -905, 216, 270, -834, 480, -682, -640, 353, 684, -724, -84, 365, -905, 216, -682, -640, 353, -305, -818, 487, -600, -790, -122, -233, -970, -66, -233, -970, -66, -682, -640, 353, -305, -818, 487, -600, -790, -122, 89, -986, 135, 137, -986, 93, 137, -986, 93, -233, -970, -66, -600, -790, -122, 270, -834, 480, 365, -905, 216, 210, -956, 202 };
			textures = new float[] { 0.002f, 0.6841999f, 0.0539f, 0.68990004f, 0.0539f, 0.67840004f, 0.0539f, 0.705f, 0.1058f, 0.705f, 0.1058f, 0.67840004f, 0.0539f, 0.68990004f, 0.0539f, 0.705f, 0.1058f, 0.67840004f, 0.0539f, 0.67840004f, 0.0539f, 0.68990004f, 0.1058f, 0.67840004f, 0.1058f, 0.705f, 0.1577f, 0.705f, 0.1577f, 0.67840004f, 0.1577f, 0.67840004f, 0.1058f, 0.67840004f, 0.1058f, 0.705f, 0.1577f, 0.705f, 0.2096f, 0.705f, 0.2096f, 0.67840004f, 0.2096f, 0.67840004f, 0.1577f, 0.67840004f, 0.1577f, 0.705f, 0.0539f, 0.705f, 0.0539f, 0.68990004f, 0.002f, 0.6993f };
		}
	}
}
