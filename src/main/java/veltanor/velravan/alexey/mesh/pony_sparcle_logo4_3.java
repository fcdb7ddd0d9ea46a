/*
 * Supplies one fixed mesh as flat short vertex, short normal and float texture arrays for the
 * Mesh_Short base. createArrays sizes the three inherited arrays from the summed lengths of all
 * parts, then copies each part in at running offsets. createFloatBuffers builds the arrays on
 * first use and calls the base method only once modelVertices exists.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.List;

public class pony_sparcle_logo4_3 extends Mesh_Short {

	@Override
	public void createArrays() {
		try {

			List<Part> parts = new ArrayList<pony_sparcle_logo4_3.Part>();
			parts.add(new Part0());
			
			int p_v = 0;
			int p_n = 0;
			int p_t = 0;
			// Sizing pass: with the single part here the totals come to 63, 63 and 42.
			for (Part p: parts) {
				p_v += p.vertices.length;
				p_n += p.normals.length;
				p_t += p.textures.length;
			}
			modelVertices = new short[p_v];
			normalVertices = new short[p_n];
			textureVertices = new float[p_t];
			// Reset so the copy pass reuses the counters as write offsets, placing each part right
			// after the one before.
			p_v = 0;
			p_n = 0;
			p_t = 0;
			for (Part p: parts) {
				System.arraycopy(p.vertices, 0, modelVertices, p_v, p.vertices.length);
				System.arraycopy(p.normals, 0, normalVertices, p_n, p.normals.length);
				System.arraycopy(p.textures, 0, textureVertices, p_t, p.textures.length);
				p_v += p.vertices.length;
				p_n += p.normals.length;
				p_t += p.textures.length;
			}

		} catch (Exception | Error e) {
			// Any Exception or Error is printed and swallowed, so the caller sees no failure and
			// modelVertices may stay null.
			e.printStackTrace();
		}
	}
	
	@Override
	public void createFloatBuffers() {
		if (modelVertices == null) {
			createArrays();
		}
		
		// Checked again because createArrays can fail without throwing; the base method is skipped
		// while there is no vertex data.
		if (modelVertices != null) {
			super.createFloatBuffers();
		}
	}
	
	/**
	 * Empty defaults let a part that leaves a field unset add zero to the totals instead of
	 * failing on a null length.
	 */
	private class Part {
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
		
	}
	
	private class Part0 extends Part{
		public Part0() {
	// 21 vertices at three shorts each; the normals hold the same 63 values and the textures give
	// two floats per vertex.
	vertices = new short [] {
		-1221,-1383,5516,-935,-890,6005,-1146,14,5481,-1485,-1410,4545,-1221,-1383,5516,-1146,14,5481,-150,-1638,5885,-935,
		-890,6005,-1221,-1383,5516,-150,-1638,5885,-1221,-1383,5516,-860,-2047,4422,-1146,14,5481,-1402,133,4862,-1485,-1410,4545,
		-1221,-1383,5516,-1485,-1410,4545,-860,-2047,4422,-935,-890,6005,-648,-79,5966,-1146,14,5481
	};
	
	// Each triple has a length near 1000, e.g. (-763,-513,392) gives about 999.5.
	normals = new short [] {
		-763,-513,392,-750,-182,635,-909,126,395,-834,-505,219,-763,-513,392,-909,126,395,-321,-845,426,-750,-182,635,-763,-513,392,
		-321,-845,426,-763,-513,392,-451,-870,193,-909,126,395,-946,-39,321,-834,-505,219,-763,-513,392,-834,-505,219,-451,-870,193,
		-750,-182,635,-678,383,626,-909,126,395
	};
	
	textures = new float [] {
		0.6657f,0.6114f,0.5927f,0.529f,0.4547f,0.6144f,0.6702f,0.7639f,0.6657f,0.6114f,0.4547f,0.6144f,0.7172f,0.5155f,0.5927f,
		0.529f,0.6657f,0.6114f,0.7172f,0.5155f,0.6657f,0.6114f,0.7758f,0.7573f,0.4547f,0.6144f,0.4356f,0.715f,0.6702f,0.7639f,
		0.6657f,0.6114f,0.6702f,0.7639f,0.7758f,0.7573f,0.5927f,0.529f,0.4736f,0.5238f,0.4547f,0.6144f
	};
		}
	}
}
