/*
 * Assembles one fixed piece of mesh geometry (short positions, short normals and float texture
 * coordinates) into the three arrays inherited from Mesh_Short. createFloatBuffers is the entry
 * point. When modelVertices is still null it runs createArrays, which collects the parts (here
 * only GrivaPart), sums their array lengths, allocates the destination arrays and copies each part
 * in at running offsets. The superclass buffer step runs only once modelVertices has been
 * assigned.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class pony_sparcle_griva3_19 extends Mesh_Short {

	/**
	 * Makes two passes over the part list: the first totals the lengths so each destination array
	 * is allocated once at its exact size, and the second copies every part's data end to end.
	 */
	@Override
	public void createArrays() {
		try{
			List<BasePart> positionPartSet = new ArrayList<BasePart>();

			positionPartSet.add(new GrivaPart());

			// With the single GrivaPart the totals come to 81 position shorts, 81 normal shorts
			// and 54 texture floats.
			int countVertices = 0;
			int countNormals = 0;
			int countTextureVertices = 0;
			for (Iterator<BasePart> iterator = positionPartSet.iterator(); iterator.hasNext();) {
				BasePart basePart = (BasePart) iterator.next();
				countVertices += basePart.vertices.length;
				countNormals += basePart.normals.length;
				countTextureVertices += basePart.textures.length;
			}

			// Assigning fresh arrays discards any earlier contents, so a repeated call rebuilds
			// the data rather than appending to it.
			modelVertices = new short[countVertices];
			normalVertices = new short[countNormals];
			textureVertices = new float[countTextureVertices];

			// Each array keeps its own write offset because the texture data grows by two values
			// per vertex while positions and normals grow by three.
			int destPosition = 0;
			int destPositionNormals = 0;
			int destPositionTextureVertices = 0;
			for (Iterator<BasePart> iterator = positionPartSet.iterator(); iterator.hasNext();) {
				BasePart basePart = (BasePart) iterator.next();
				System.arraycopy(basePart.vertices, 0, modelVertices, destPosition, basePart.vertices.length);
				System.arraycopy(basePart.normals, 0, normalVertices, destPositionNormals, basePart.normals.length);
				System.arraycopy(basePart.textures, 0, textureVertices, destPositionTextureVertices, basePart.textures.length);
				// Advancing by this part's own lengths places the next part directly after it;
				// with one part the offsets end at 81, 81 and 54, matching the allocated sizes.
				destPosition += basePart.vertices.length;
				destPositionNormals += basePart.normals.length;
				destPositionTextureVertices += basePart.textures.length;
			}
		}catch (Exception | Error e) {
			// Any Exception or Error is printed and not rethrown, so the caller gets no signal,
			// and arrays assigned before the failure keep their values.
			e.printStackTrace();
		}
	}

	/**
	 * Builds the arrays on demand, so callers need not call createArrays first; once modelVertices
	 * is set, later calls skip the rebuild.
	 */
	@Override
	public void createFloatBuffers() {
		if(modelVertices == null){
			createArrays();
		}
		// Checked again because createArrays swallows failures: if it stopped before assigning
		// modelVertices, the superclass step is skipped.
		if(modelVertices != null){
			super.createFloatBuffers();
		}
	}

	/**
	 * Holds this mesh's literal data; the constructor replaces the empty defaults inherited from
	 * BasePart.
	 */
	private class GrivaPart extends BasePart{
		public GrivaPart(){
			// 81 shorts read as 27 x, y, z triples; positions repeat, e.g. (-2675, 1974, 6013) is
			// the 2nd, 7th, 11th and 27th vertex, so every use of a point is listed in full.
			vertices = new short[]{
				(short) -3326, (short) 1657, (short) 5897, (short) -2675, (short) 1974, (short) 6013, 
				(short) -2472, (short) 2088, (short) 6250, (short) -2339, (short) 1984, (short) 5937, 
				(short) -1645, (short) 2264, (short) 6322, (short) -1653, (short) 2515, (short) 6574, 
				(short) -2675, (short) 1974, (short) 6013, (short) -2339, (short) 1984, (short) 5937, 
				(short) -1653, (short) 2515, (short) 6574, (short) -2472, (short) 2088, (short) 6250, 
				(short) -2675, (short) 1974, (short) 6013, (short) -1653, (short) 2515, (short) 6574, 
				(short) -1645, (short) 2264, (short) 6322, (short) -1008, (short) 1496, (short) 6918, 
				(short) -1096, (short) 1419, (short) 7253, (short) -1096, (short) 1419, (short) 7253, 
				(short) -1653, (short) 2515, (short) 6574, (short) -1645, (short) 2264, (short) 6322, 
				(short) -1008, (short) 1496, (short) 6918, (short) -7, (short) 1817, (short) 7233, 
				(short) -7, (short) 1640, (short) 7585, (short) -7, (short) 1640, (short) 7585, 
				(short) -1096, (short) 1419, (short) 7253, (short) -1008, (short) 1496, (short) 6918, 
				(short) -3321, (short) 1946, (short) 5604, (short) -2339, (short) 1984, (short) 5937, 
				(short) -2675, (short) 1974, (short) 6013, 
			};
			
			// One normal triple per vertex in the same order, so index i belongs to position i,
			// and repeated positions repeat their normal, e.g. (252, -941, 224). Each triple is
			// about 1000 long: 435² + 884² + 167² = 998570, roughly 999².
			normals = new short[]{
				(short) 435, (short) -884, (short) 167, (short) 252, (short) -941, (short) 224, 
				(short) 455, (short) -876, (short) 154, (short) 93, (short) -920, (short) 378, 
				(short) -447, (short) -759, (short) 471, (short) -718, (short) -595, (short) 359, 
				(short) 252, (short) -941, (short) 224, (short) 93, (short) -920, (short) 378, 
				(short) -718, (short) -595, (short) 359, (short) 455, (short) -876, (short) 154, 
				(short) 252, (short) -941, (short) 224, (short) -718, (short) -595, (short) 359, 
				(short) -447, (short) -759, (short) 471, (short) -348, (short) -932, (short) -94, 
				(short) -120, (short) -992, (short) 24, (short) -120, (short) -992, (short) 24, 
				(short) -718, (short) -595, (short) 359, (short) -447, (short) -759, (short) 471, 
				(short) -348, (short) -932, (short) -94, (short) 469, (short) -865, (short) -176, 
				(short) 413, (short) -903, (short) -116, (short) 413, (short) -903, (short) -116, 
				(short) -120, (short) -992, (short) 24, (short) -348, (short) -932, (short) -94, 
				(short) 36, (short) -988, (short) 148, (short) 93, (short) -920, (short) 378, 
				(short) 252, (short) -941, (short) 224, 
			};
			
			// 54 floats read as 27 u, v pairs, one per vertex, with every value between 0.002 and
			// 0.7582.
			textures = new float[]{
				0.002f, 0.7405f, 0.0539f, 0.7441f, 0.0539f, 0.7316f, 
				0.0539f, 0.7582f, 0.1058f, 0.7582f, 0.1058f, 0.7316f, 
				0.0539f, 0.7441f, 0.0539f, 0.7582f, 0.1058f, 0.7316f, 
				0.0539f, 0.7316f, 0.0539f, 0.7441f, 0.1058f, 0.7316f, 
				0.1058f, 0.7582f, 0.1577f, 0.7582f, 0.1577f, 0.7316f, 
				0.1577f, 0.7316f, 0.1058f, 0.7316f, 0.1058f, 0.7582f, 
				0.1577f, 0.7582f, 0.2096f, 0.7582f, 0.2096f, 0.7316f, 
				0.2096f, 0.7316f, 0.1577f, 0.7316f, 0.1577f, 0.7582f, 
				0.002f, 0.754f, 0.0539f, 0.7582f, 0.0539f, 0.7441f, 
			};
		}
	}
	/**
	 * Empty arrays as defaults mean a part that leaves a field unset adds zero to the totals and
	 * copies nothing, rather than failing on a null length.
	 */
	private class BasePart{
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
	}
}
