/*
 * Builds a single mesh piece from literal data and flattens it into the short and float arrays
 * that Mesh_Short holds. Calling createFloatBuffers starts the work: if no position array exists
 * yet, createArrays gathers the one GrivaPart, measures its arrays, allocates targets of the
 * summed sizes and copies the data into them in part order. The superclass is asked for its
 * buffers only after modelVertices has been assigned.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class pony_sparcle_griva3_2 extends Mesh_Short {

	/**
	 * Counts first and copies second, so no array has to grow or be trimmed; one allocation per
	 * target suffices.
	 */
	@Override
	public void createArrays() {
		try{
			List<BasePart> positionPartSet = new ArrayList<BasePart>();

			positionPartSet.add(new GrivaPart());

			// For this mesh the single part yields 81 position values, 81 normal values and 54
			// texture values.
			int countVertices = 0;
			int countNormals = 0;
			int countTextureVertices = 0;
			for (Iterator<BasePart> iterator = positionPartSet.iterator(); iterator.hasNext();) {
				BasePart basePart = (BasePart) iterator.next();
				countVertices += basePart.vertices.length;
				countNormals += basePart.normals.length;
				countTextureVertices += basePart.textures.length;
			}

			// New arrays replace whatever an earlier call left, so running this again starts from
			// scratch.
			modelVertices = new short[countVertices];
			normalVertices = new short[countNormals];
			textureVertices = new float[countTextureVertices];

			// Separate offsets are needed because texture coordinates come two per vertex, while
			// positions and normals come three per vertex.
			int destPosition = 0;
			int destPositionNormals = 0;
			int destPositionTextureVertices = 0;
			for (Iterator<BasePart> iterator = positionPartSet.iterator(); iterator.hasNext();) {
				BasePart basePart = (BasePart) iterator.next();
				System.arraycopy(basePart.vertices, 0, modelVertices, destPosition, basePart.vertices.length);
				System.arraycopy(basePart.normals, 0, normalVertices, destPositionNormals, basePart.normals.length);
				System.arraycopy(basePart.textures, 0, textureVertices, destPositionTextureVertices, basePart.textures.length);
				// The next part, if any, starts where this one ended; after the only part the
				// offsets sit at 81, 81 and 54, exactly the array lengths.
				destPosition += basePart.vertices.length;
				destPositionNormals += basePart.normals.length;
				destPositionTextureVertices += basePart.textures.length;
			}
		}catch (Exception | Error e) {
			// Failures of either kind are only printed, never passed up, so fields assigned
			// earlier in the try block keep their values.
			e.printStackTrace();
		}
	}

	/**
	 * Lazily triggers createArrays, so the first call does all the work and later calls reuse the
	 * arrays already built.
	 */
	@Override
	public void createFloatBuffers() {
		if(modelVertices == null){
			createArrays();
		}
		// Needed because createArrays swallows errors; a failure before modelVertices is assigned
		// leaves it null, and the superclass call is then skipped.
		if(modelVertices != null){
			super.createFloatBuffers();
		}
	}

	/**
	 * Supplies this mesh's data by overwriting the empty arrays that BasePart starts with.
	 */
	private class GrivaPart extends BasePart{
		public GrivaPart(){
			// 27 vertices as x, y, z shorts (81 values). Points are repeated per use: (-2402,
			// 1613, 5484) appears as vertex 2, 7, 11 and 27, and vertices 21 and 22 are both (-7,
			// 1619, 7717).
			vertices = new short[]{
				(short) -3035, (short) 1237, (short) 5236, (short) -2402, (short) 1613, (short) 5484, 
				(short) -2229, (short) 1782, (short) 5758, (short) -2072, (short) 1629, (short) 5500, 
				(short) -1459, (short) 1905, (short) 6119, (short) -1475, (short) 2233, (short) 6286, 
				(short) -2402, (short) 1613, (short) 5484, (short) -2072, (short) 1629, (short) 5500, 
				(short) -1475, (short) 2233, (short) 6286, (short) -2229, (short) 1782, (short) 5758, 
				(short) -2402, (short) 1613, (short) 5484, (short) -1475, (short) 2233, (short) 6286, 
				(short) -1459, (short) 1905, (short) 6119, (short) -924, (short) 1388, (short) 6956, 
				(short) -1049, (short) 1446, (short) 7283, (short) -1049, (short) 1446, (short) 7283, 
				(short) -1475, (short) 2233, (short) 6286, (short) -1459, (short) 1905, (short) 6119, 
				(short) -924, (short) 1388, (short) 6956, (short) -7, (short) 1778, (short) 7356, 
				(short) -7, (short) 1619, (short) 7717, (short) -7, (short) 1619, (short) 7717, 
				(short) -1049, (short) 1446, (short) 7283, (short) -924, (short) 1388, (short) 6956, 
				(short) -2960, (short) 1479, (short) 4913, (short) -2072, (short) 1629, (short) 5500, 
				(short) -2402, (short) 1613, (short) 5484, 
			};
			
			// Aligned with the positions one triple per vertex, so a repeated position repeats its
			// normal, e.g. (208, -923, 323) for vertex 2 and 7. Each triple's length is near 1000:
			// 406² + 865² + 293² = 998910, about 999².
			normals = new short[]{
				(short) 406, (short) -865, (short) 293, (short) 208, (short) -923, (short) 323, 
				(short) 278, (short) -893, (short) 353, (short) -23, (short) -890, (short) 454, 
				(short) -746, (short) -482, (short) 458, (short) -876, (short) -363, (short) 314, 
				(short) 208, (short) -923, (short) 323, (short) -23, (short) -890, (short) 454, 
				(short) -876, (short) -363, (short) 314, (short) 278, (short) -893, (short) 353, 
				(short) 208, (short) -923, (short) 323, (short) -876, (short) -363, (short) 314, 
				(short) -746, (short) -482, (short) 458, (short) -408, (short) -908, (short) 92, 
				(short) -185, (short) -953, (short) 237, (short) -185, (short) -953, (short) 237, 
				(short) -876, (short) -363, (short) 314, (short) -746, (short) -482, (short) 458, 
				(short) -408, (short) -908, (short) 92, (short) 565, (short) -814, (short) -130, 
				(short) 436, (short) -899, (short) -11, (short) 436, (short) -899, (short) -11, 
				(short) -185, (short) -953, (short) 237, (short) -408, (short) -908, (short) 92, 
				(short) 37, (short) -965, (short) 256, (short) -23, (short) -890, (short) 454, 
				(short) 208, (short) -923, (short) 323, 
			};
			
			// 27 u, v pairs (54 floats), one per vertex, all within 0.002 to 0.7582.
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
	 * Defaulting to empty arrays lets the summing and copying loops treat an unset field as length
	 * zero instead of dereferencing null.
	 */
	private class BasePart{
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
	}
}
