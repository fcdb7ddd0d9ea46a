/*
 * Supplies one static mesh as short position, short normal and float texture arrays for the
 * Mesh_Short base class. createArrays concatenates the data of the parts in partArray, here Part0
 * alone, in two passes: it sums the lengths, then copies at running offsets. createFloatBuffers
 * builds the arrays on demand when modelVertices is null and hands over to the superclass only
 * when the build produced them.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_logo3_12 extends Mesh_Short {
	@Override
	public void createArrays() {

		// The broad catch covers Errors as well; after printing, the method returns normally with
		// whatever fields were already assigned.
		try {
			ArrayList partArray = new ArrayList();

			partArray.add(new Part0());
						
			int count_vertices = 0;
			int count_normals = 0;
			int count_textures = 0;
			
			for (Iterator iter = partArray.iterator(); iter.hasNext();) {
				Part part = (Part) iter.next();
				
				count_vertices += part.vertices.length;
				count_normals +=  part.normals.length;
				count_textures +=  part.textures.length;
			}

			// Sized from the summed counts, so the arrays hold 63, 63 and 42 entries with no spare
			// room.
			modelVertices = new short[count_vertices];
			normalVertices = new short[count_normals];
			textureVertices = new float[count_textures];
			
			int offset_vertices = 0;
			int offset_normals = 0;
			int offset_textures = 0;
			
			// Offsets start at 0; after Part0 they equal the array lengths, so nothing is left
			// unfilled.
			for (Iterator iter = partArray.iterator(); iter.hasNext();) {
				Part part = (Part) iter.next();
				
				System.arraycopy(part.vertices, 0, modelVertices, offset_vertices, part.vertices.length);
				System.arraycopy(part.normals, 0, normalVertices, offset_normals, part.normals.length);
				System.arraycopy(part.textures, 0, textureVertices, offset_textures, part.textures.length);
				
				offset_vertices += part.vertices.length;
				offset_normals += part.normals.length;
				offset_textures += part.textures.length;
			}
		} catch (Exception | Error e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void createFloatBuffers() {
		// A non-null modelVertices counts as already built, so arrays set earlier are reused and
		// not rebuilt.
		if (modelVertices == null) {createArrays(); }
		if (modelVertices != null) {
			super.createFloatBuffers();
		}
	}
	
	private class Part {
		/**
		 * Each defaults to an empty array, so a part that sets none of them still passes through
		 * both loops without error.
		 */
		protected short[] vertices = new short[]{ };
		protected short[] normals = new short[]{ };
		protected float[] textures = new float[]{ };
	}	
	
	private class Part0 extends Part {
		public Part0() {
			super();
			
			// 21 position triples; their first values and the texture coordinates are the same as
			// in the other pony_sparcle_logo3 classes, while the remaining values and the normals
			// vary.
			vertices = new short[]{-1221,-1237,5654,-935,-664,6046,-1146,130,5367,-1485,-1439,4704,-1221,-1237,5654,-1146,130,5367,-150,-1422,6063,-935,-664,6046,-1221,-1237,5654,-150,-1422,6063,-1221,-1237,5654,-860,-2089,4698,-1146,130,5367,-1402,136,4737,-1485,-1439,4704,-1221,-1237,5654,-1485,-1439,4704,-860,-2089,4698,-935,-664,6046,-648,125,5862,-1146,130,5367,};
			normals = new short[]{-774,-426,467,-743,-49,667,-905,225,359,-874,-396,279,-774,-426,467,-905,225,359,-345,-761,548,-743,-49,667,-774,-426,467,-345,-761,548,-774,-426,467,-469,-831,297,-905,225,359,-945,57,320,-874,-396,279,-774,-426,467,-874,-396,279,-469,-831,297,-743,-49,667,-644,536,545,-905,225,359,};
			textures = new float[]{0.6416f,0.3145f,0.5686f,0.232f,0.4306f,0.31739995f,0.6461f,0.467f,0.6416f,0.3145f,0.4306f,0.31739995f,0.6932f,0.21859998f,0.5686f,0.232f,0.6416f,0.3145f,0.6932f,0.21859998f,0.6416f,0.3145f,0.7517f,0.46030006f,0.4306f,0.31739995f,0.4115f,0.41809997f,0.6461f,0.467f,0.6416f,0.3145f,0.6461f,0.467f,0.7517f,0.46030006f,0.5686f,0.232f,0.4495f,0.22689997f,0.4306f,0.31739995f,};
		}
	}
}
