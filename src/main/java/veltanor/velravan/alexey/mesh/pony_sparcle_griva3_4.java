/*
 * Converts one literal mesh piece into the position, normal and texture arrays that Mesh_Short
 * keeps. Work is driven from createFloatBuffers: a null modelVertices makes it call createArrays,
 * which totals the lengths of the part list's arrays (here only GrivaPart), allocates the targets
 * and copies each part in sequence. Handing off to the superclass comes last, and only when
 * modelVertices is assigned.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class pony_sparcle_griva3_4 extends Mesh_Short {

	/**
	 * The first loop only measures and the second only copies, so the targets never need resizing.
	 */
	@Override
	public void createArrays() {
		try{
			List<BasePart> positionPartSet = new ArrayList<BasePart>();

			positionPartSet.add(new GrivaPart());

			// The single GrivaPart contributes 81 position values, 81 normal values and 54 texture
			// values.
			int countVertices = 0;
			int countNormals = 0;
			int countTextureVertices = 0;
			for (Iterator<BasePart> iterator = positionPartSet.iterator(); iterator.hasNext();) {
				BasePart basePart = (BasePart) iterator.next();
				countVertices += basePart.vertices.length;
				countNormals += basePart.normals.length;
				countTextureVertices += basePart.textures.length;
			}

			// Each call allocates new arrays, dropping prior contents, so data is rebuilt rather
			// than appended.
			modelVertices = new short[countVertices];
			normalVertices = new short[countNormals];
			textureVertices = new float[countTextureVertices];

			// Offsets are tracked per array because texture coordinates step by two per vertex and
			// positions and normals by three.
			int destPosition = 0;
			int destPositionNormals = 0;
			int destPositionTextureVertices = 0;
			for (Iterator<BasePart> iterator = positionPartSet.iterator(); iterator.hasNext();) {
				BasePart basePart = (BasePart) iterator.next();
				System.arraycopy(basePart.vertices, 0, modelVertices, destPosition, basePart.vertices.length);
				System.arraycopy(basePart.normals, 0, normalVertices, destPositionNormals, basePart.normals.length);
				System.arraycopy(basePart.textures, 0, textureVertices, destPositionTextureVertices, basePart.textures.length);
				// Each part lands right after the previous one; after the only part the offsets
				// equal 81, 81 and 54, filling the arrays exactly.
				destPosition += basePart.vertices.length;
				destPositionNormals += basePart.normals.length;
				destPositionTextureVertices += basePart.textures.length;
			}
		}catch (Exception | Error e) {
			// Errors are printed only; nothing propagates, so a partial build can leave some
			// fields assigned and others not.
			e.printStackTrace();
		}
	}

	/**
	 * Calls createArrays on first use, so later calls with the arrays present go straight to the
	 * superclass check.
	 */
	@Override
	public void createFloatBuffers() {
		if(modelVertices == null){
			createArrays();
		}
		// Guards the superclass call because createArrays hides its failures; modelVertices stays
		// null if allocation never happened.
		if(modelVertices != null){
			super.createFloatBuffers();
		}
	}

	/**
	 * Sets this mesh's literal data, overriding the empty arrays defined in BasePart.
	 */
	private class GrivaPart extends BasePart{
		public GrivaPart(){
			// 27 x, y, z vertices in 81 shorts; shared points are written out each time, e.g.
			// (-2793, 1503, 5720) as vertex 2, 7, 11 and 27.
			vertices = new short[]{
				(short) -3435, (short) 1091, (short) 5324, (short) -2793, (short) 1503, (short) 5720, 
				(short) -2613, (short) 1700, (short) 6031, (short) -2467, (short) 1526, (short) 5822, 
				(short) -1873, (short) 1772, (short) 6738, (short) -1896, (short) 2122, (short) 6857, 
				(short) -2793, (short) 1503, (short) 5720, (short) -2467, (short) 1526, (short) 5822, 
				(short) -1896, (short) 2122, (short) 6857, (short) -2613, (short) 1700, (short) 6031, 
				(short) -2793, (short) 1503, (short) 5720, (short) -1896, (short) 2122, (short) 6857, 
				(short) -1873, (short) 1772, (short) 6738, (short) -1060, (short) 1548, (short) 7374, 
				(short) -1131, (short) 1708, (short) 7683, (short) -1131, (short) 1708, (short) 7683, 
				(short) -1896, (short) 2122, (short) 6857, (short) -1873, (short) 1772, (short) 6738, 
				(short) -1060, (short) 1548, (short) 7374, (short) -7, (short) 2000, (short) 7512, 
				(short) -7, (short) 1919, (short) 7897, (short) -7, (short) 1919, (short) 7897, 
				(short) -1131, (short) 1708, (short) 7683, (short) -1060, (short) 1548, (short) 7374, 
				(short) -3358, (short) 1304, (short) 5001, (short) -2467, (short) 1526, (short) 5822, 
				(short) -2793, (short) 1503, (short) 5720, 
			};
			
			// Parallel to the positions, one triple per vertex, so (133, -926, 350) repeats
			// wherever vertex 2's position does. Lengths are close to 1000: 340² + 876² + 340² =
			// 998576, about 999².
			normals = new short[]{
				(short) 340, (short) -876, (short) 340, (short) 133, (short) -926, (short) 350, 
				(short) -273, (short) -816, (short) 508, (short) -137, (short) -886, (short) 442, 
				(short) -821, (short) -381, (short) 423, (short) -812, (short) -378, (short) 443, 
				(short) 133, (short) -926, (short) 350, (short) -137, (short) -886, (short) 442, 
				(short) -812, (short) -378, (short) 443, (short) -273, (short) -816, (short) 508, 
				(short) 133, (short) -926, (short) 350, (short) -812, (short) -378, (short) 443, 
				(short) -821, (short) -381, (short) 423, (short) -244, (short) -913, (short) 323, 
				(short) -153, (short) -892, (short) 424, (short) -153, (short) -892, (short) 424, 
				(short) -812, (short) -378, (short) 443, (short) -821, (short) -381, (short) 423, 
				(short) -244, (short) -913, (short) 323, (short) 444, (short) -896, (short) 3, 
				(short) 343, (short) -929, (short) 134, (short) 343, (short) -929, (short) 134, 
				(short) -153, (short) -892, (short) 424, (short) -244, (short) -913, (short) 323, 
				(short) -17, (short) -952, (short) 305, (short) -137, (short) -886, (short) 442, 
				(short) 133, (short) -926, (short) 350, 
			};
			
			// 27 u, v pairs, 54 floats in all, matching the vertex count, with values from 0.002
			// to 0.7582.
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
	 * Because the fields start as empty arrays, a part that sets only some of them still sums and
	 * copies without a null length.
	 */
	private class BasePart{
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
	}
}
