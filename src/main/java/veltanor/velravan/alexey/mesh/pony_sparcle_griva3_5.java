/*
 * Flattens a single hard-coded mesh piece into the short position, short normal and float texture
 * arrays held by Mesh_Short. createFloatBuffers starts things off, running createArrays when
 * modelVertices is null. createArrays sums the lengths of GrivaPart's arrays, allocates targets of
 * those sizes and copies the data across at per-array offsets. The superclass buffer step then
 * runs only if modelVertices was assigned.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class pony_sparcle_griva3_5 extends Mesh_Short {

	/**
	 * Measuring before copying lets each target be allocated at its final size in one step.
	 */
	@Override
	public void createArrays() {
		try{
			List<BasePart> positionPartSet = new ArrayList<BasePart>();

			positionPartSet.add(new GrivaPart());

			// For the one part here the sums are 81, 81 and 54.
			int countVertices = 0;
			int countNormals = 0;
			int countTextureVertices = 0;
			for (Iterator<BasePart> iterator = positionPartSet.iterator(); iterator.hasNext();) {
				BasePart basePart = (BasePart) iterator.next();
				countVertices += basePart.vertices.length;
				countNormals += basePart.normals.length;
				countTextureVertices += basePart.textures.length;
			}

			// Replacing the fields each time means a second call yields the same arrays anew, not
			// doubled data.
			modelVertices = new short[countVertices];
			normalVertices = new short[countNormals];
			textureVertices = new float[countTextureVertices];

			// Separate positions per target because each vertex adds two texture floats but three
			// position and three normal shorts.
			int destPosition = 0;
			int destPositionNormals = 0;
			int destPositionTextureVertices = 0;
			for (Iterator<BasePart> iterator = positionPartSet.iterator(); iterator.hasNext();) {
				BasePart basePart = (BasePart) iterator.next();
				System.arraycopy(basePart.vertices, 0, modelVertices, destPosition, basePart.vertices.length);
				System.arraycopy(basePart.normals, 0, normalVertices, destPositionNormals, basePart.normals.length);
				System.arraycopy(basePart.textures, 0, textureVertices, destPositionTextureVertices, basePart.textures.length);
				// Parts are packed consecutively; with the single part the offsets stop at 81, 81
				// and 54, the allocated lengths.
				destPosition += basePart.vertices.length;
				destPositionNormals += basePart.normals.length;
				destPositionTextureVertices += basePart.textures.length;
			}
		}catch (Exception | Error e) {
			// Any exception or error ends the build silently apart from the printed trace, leaving
			// fields set so far as they are.
			e.printStackTrace();
		}
	}

	/**
	 * Builds the arrays the first time it is needed; a non-null modelVertices skips the rebuild.
	 */
	@Override
	public void createFloatBuffers() {
		if(modelVertices == null){
			createArrays();
		}
		// Because createArrays only prints its failures, this check keeps the superclass call from
		// running when modelVertices was never assigned.
		if(modelVertices != null){
			super.createFloatBuffers();
		}
	}

	/**
	 * Provides the literal data for this mesh in place of BasePart's empty arrays.
	 */
	private class GrivaPart extends BasePart{
		public GrivaPart(){
			// 81 shorts as 27 x, y, z vertices, with each use of a point repeated, e.g. (-2290,
			// 1632, 5117) at vertices 2, 7, 11 and 27.
			vertices = new short[]{
				(short) -2810, (short) 1312, (short) 4463, (short) -2290, (short) 1632, (short) 5117, 
				(short) -2192, (short) 1804, (short) 5494, (short) -2007, (short) 1610, (short) 5351, 
				(short) -1679, (short) 1741, (short) 6531, (short) -1733, (short) 2090, (short) 6644, 
				(short) -2290, (short) 1632, (short) 5117, (short) -2007, (short) 1610, (short) 5351, 
				(short) -1733, (short) 2090, (short) 6644, (short) -2192, (short) 1804, (short) 5494, 
				(short) -2290, (short) 1632, (short) 5117, (short) -1733, (short) 2090, (short) 6644, 
				(short) -1679, (short) 1741, (short) 6531, (short) -917, (short) 1544, (short) 7230, 
				(short) -1042, (short) 1719, (short) 7513, (short) -1042, (short) 1719, (short) 7513, 
				(short) -1733, (short) 2090, (short) 6644, (short) -1679, (short) 1741, (short) 6531, 
				(short) -917, (short) 1544, (short) 7230, (short) -7, (short) 2046, (short) 7535, 
				(short) -7, (short) 1981, (short) 7924, (short) -7, (short) 1981, (short) 7924, 
				(short) -1042, (short) 1719, (short) 7513, (short) -917, (short) 1544, (short) 7230, 
				(short) -2652, (short) 1511, (short) 4192, (short) -2007, (short) 1610, (short) 5351, 
				(short) -2290, (short) 1632, (short) 5117, 
			};
			
			// Ordered like the positions, one triple per vertex, so vertices 2 and 7 both carry
			// (-133, -932, 334). Each is about 1000 long: 55² + 924² + 377² = 998930, about 999².
			normals = new short[]{
				(short) 55, (short) -924, (short) 377, (short) -133, (short) -932, (short) 334, 
				(short) -744, (short) -569, (short) 349, (short) -409, (short) -843, (short) 348, 
				(short) -898, (short) -344, (short) 271, (short) -865, (short) -365, (short) 343, 
				(short) -133, (short) -932, (short) 334, (short) -409, (short) -843, (short) 348, 
				(short) -865, (short) -365, (short) 343, (short) -744, (short) -569, (short) 349, 
				(short) -133, (short) -932, (short) 334, (short) -865, (short) -365, (short) 343, 
				(short) -898, (short) -344, (short) 271, (short) -282, (short) -901, (short) 329, 
				(short) -193, (short) -879, (short) 435, (short) -193, (short) -879, (short) 435, 
				(short) -865, (short) -365, (short) 343, (short) -898, (short) -344, (short) 271, 
				(short) -282, (short) -901, (short) 329, (short) 547, (short) -836, (short) 27, 
				(short) 401, (short) -900, (short) 167, (short) 401, (short) -900, (short) 167, 
				(short) -193, (short) -879, (short) 435, (short) -282, (short) -901, (short) 329, 
				(short) -259, (short) -927, (short) 269, (short) -409, (short) -843, (short) 348, 
				(short) -133, (short) -932, (short) 334, 
			};
			
			// One u, v pair per vertex, 54 floats for 27 vertices, every value between 0.002 and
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
	 * Empty defaults let the counting and copying loops handle an unset field as zero length
	 * rather than a null.
	 */
	private class BasePart{
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
	}
}
