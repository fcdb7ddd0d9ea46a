/*
 * Produces the flat position, normal and texture arrays for one hard-coded mesh piece, stored in
 * fields inherited from Mesh_Short. The flow begins in createFloatBuffers, which calls
 * createArrays while modelVertices is null. That method sizes the targets from the single
 * GrivaPart, then copies each of its arrays into place at matching offsets. The superclass buffer
 * work follows only if modelVertices ended up assigned.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class pony_sparcle_griva3_3 extends Mesh_Short {

	/**
	 * Sizing happens in a separate pass before copying, so each target is allocated exactly once
	 * at its final length.
	 */
	@Override
	public void createArrays() {
		try{
			List<BasePart> positionPartSet = new ArrayList<BasePart>();

			positionPartSet.add(new GrivaPart());

			// Summed over the one GrivaPart these reach 81, 81 and 54.
			int countVertices = 0;
			int countNormals = 0;
			int countTextureVertices = 0;
			for (Iterator<BasePart> iterator = positionPartSet.iterator(); iterator.hasNext();) {
				BasePart basePart = (BasePart) iterator.next();
				countVertices += basePart.vertices.length;
				countNormals += basePart.normals.length;
				countTextureVertices += basePart.textures.length;
			}

			// Fresh allocation overwrites any earlier arrays, so repeat calls rebuild rather than
			// accumulate.
			modelVertices = new short[countVertices];
			normalVertices = new short[countNormals];
			textureVertices = new float[countTextureVertices];

			// Three independent cursors because texture data advances two floats per vertex while
			// positions and normals advance three shorts.
			int destPosition = 0;
			int destPositionNormals = 0;
			int destPositionTextureVertices = 0;
			for (Iterator<BasePart> iterator = positionPartSet.iterator(); iterator.hasNext();) {
				BasePart basePart = (BasePart) iterator.next();
				System.arraycopy(basePart.vertices, 0, modelVertices, destPosition, basePart.vertices.length);
				System.arraycopy(basePart.normals, 0, normalVertices, destPositionNormals, basePart.normals.length);
				System.arraycopy(basePart.textures, 0, textureVertices, destPositionTextureVertices, basePart.textures.length);
				// Moving each cursor by the part's own length packs parts back to back; with one
				// part they finish at 81, 81 and 54, equal to the sizes allocated.
				destPosition += basePart.vertices.length;
				destPositionNormals += basePart.normals.length;
				destPositionTextureVertices += basePart.textures.length;
			}
		}catch (Exception | Error e) {
			// Caught exceptions and errors are printed and dropped, so the caller cannot tell the
			// build failed, and any fields set before the failure remain.
			e.printStackTrace();
		}
	}

	/**
	 * Creates the arrays only when missing, making createArrays an internal first step that
	 * callers may skip.
	 */
	@Override
	public void createFloatBuffers() {
		if(modelVertices == null){
			createArrays();
		}
		// Tested again because createArrays reports failures only by printing; if modelVertices
		// was never assigned, the superclass call is skipped.
		if(modelVertices != null){
			super.createFloatBuffers();
		}
	}

	/**
	 * Carries the literal data for this mesh, replacing BasePart's empty defaults in its
	 * constructor.
	 */
	private class GrivaPart extends BasePart{
		public GrivaPart(){
			// 81 shorts form 27 x, y, z vertices, with points repeated per use: (-2601, 1482,
			// 5591) recurs as vertex 2, 7, 11 and 27.
			vertices = new short[]{
				(short) -3235, (short) 1063, (short) 5285, (short) -2601, (short) 1482, (short) 5591, 
				(short) -2425, (short) 1678, (short) 5878, (short) -2276, (short) 1511, (short) 5646, 
				(short) -1677, (short) 1802, (short) 6403, (short) -1696, (short) 2149, (short) 6534, 
				(short) -2601, (short) 1482, (short) 5591, (short) -2276, (short) 1511, (short) 5646, 
				(short) -1696, (short) 2149, (short) 6534, (short) -2425, (short) 1678, (short) 5878, 
				(short) -2601, (short) 1482, (short) 5591, (short) -1696, (short) 2149, (short) 6534, 
				(short) -1677, (short) 1802, (short) 6403, (short) -1000, (short) 1464, (short) 7180, 
				(short) -1096, (short) 1585, (short) 7500, (short) -1096, (short) 1585, (short) 7500, 
				(short) -1696, (short) 2149, (short) 6534, (short) -1677, (short) 1802, (short) 6403, 
				(short) -1000, (short) 1464, (short) 7180, (short) -7, (short) 1895, (short) 7447, 
				(short) -7, (short) 1777, (short) 7823, (short) -7, (short) 1777, (short) 7823, 
				(short) -1096, (short) 1585, (short) 7500, (short) -1000, (short) 1464, (short) 7180, 
				(short) -3161, (short) 1283, (short) 4953, (short) -2276, (short) 1511, (short) 5646, 
				(short) -2601, (short) 1482, (short) 5591, 
			};
			
			// One triple per vertex, in position order, so equal positions share equal normals,
			// e.g. (199, -915, 348) at vertices 2 and 7. Magnitudes sit near 1000: 401² + 855² +
			// 326² = 998102, about 999².
			normals = new short[]{
				(short) 401, (short) -855, (short) 326, (short) 199, (short) -915, (short) 348, 
				(short) 89, (short) -888, (short) 450, (short) -58, (short) -882, (short) 466, 
				(short) -808, (short) -395, (short) 435, (short) -857, (short) -350, (short) 376, 
				(short) 199, (short) -915, (short) 348, (short) -58, (short) -882, (short) 466, 
				(short) -857, (short) -350, (short) 376, (short) 89, (short) -888, (short) 450, 
				(short) 199, (short) -915, (short) 348, (short) -857, (short) -350, (short) 376, 
				(short) -808, (short) -395, (short) 435, (short) -340, (short) -911, (short) 229, 
				(short) -184, (short) -919, (short) 348, (short) -184, (short) -919, (short) 348, 
				(short) -857, (short) -350, (short) 376, (short) -808, (short) -395, (short) 435, 
				(short) -340, (short) -911, (short) 229, (short) 495, (short) -866, (short) -59, 
				(short) 374, (short) -924, (short) 71, (short) 374, (short) -924, (short) 71, 
				(short) -184, (short) -919, (short) 348, (short) -340, (short) -911, (short) 229, 
				(short) 41, (short) -954, (short) 297, (short) -58, (short) -882, (short) 466, 
				(short) 199, (short) -915, (short) 348, 
			};
			
			// 54 floats give one u, v pair for each of the 27 vertices, every value between 0.002
			// and 0.7582.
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
	 * Empty-array defaults keep the length sums and copies valid for any field a part does not
	 * set.
	 */
	private class BasePart{
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
	}
}
