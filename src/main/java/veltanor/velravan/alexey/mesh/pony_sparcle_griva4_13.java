/*
 * Supplies one fixed mesh to the Mesh_Short base class from a single part holding 27 vertices.
 * Each vertex has a short coordinate triple, a short normal triple and a float texture pair.
 * createArrays sizes the inherited arrays from the part totals and copies the data in.
 * createFloatBuffers builds those arrays once on demand, then lets the base class create its
 * buffers.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_griva4_13 extends Mesh_Short {
	public pony_sparcle_griva4_13() {
		super();
	}

	@Override
	public void createArrays() {
		try {
			// The list decides both content and order of the merged arrays; Part0 is its only
			// entry.
			ArrayList<Part> parts = new ArrayList<>();
			parts.add( new Part0() );
			int vertices = 0;
			int normals = 0;
			int textures = 0;
			for (Part p : parts) {
				vertices += p.vertices.length;
				normals += p.normals.length;
				textures += p.textures.length;
			}
			// Arrays are replaced, not appended to, so each build starts fresh from the parts.
			modelVertices = new short[ vertices ];
			normalVertices = new short[ normals ];
			textureVertices = new float[ textures ];
			int currentVertex = 0;
			int currentNormal = 0;
			int currentTexture = 0;
			// Vertex, normal and texture offsets advance together per part, keeping entry i of
			// each array tied to the same vertex.
			for (Part p : parts) {
				System.arraycopy( p.vertices, 0, modelVertices, currentVertex, p.vertices.length );
				System.arraycopy( p.normals, 0, normalVertices, currentNormal, p.normals.length );
				System.arraycopy( p.textures, 0, textureVertices, currentTexture, p.textures.length );
				currentVertex += p.vertices.length;
				currentNormal += p.normals.length;
				currentTexture += p.textures.length;
			}
		} catch (Exception | Error ex) {
			// A printed failure leaves modelVertices null if it came before allocation, which the
			// check below relies on.
			ex.printStackTrace();
		}
	}

	@Override
	public void createFloatBuffers() {
		if ( modelVertices == null )
			createArrays();
		// This second check avoids handing null arrays to the base class.
		if ( modelVertices != null )
			super.createFloatBuffers();
	}

	/**
	 * Defaults of length zero make the size sums and copies work for any part that leaves an array
	 * unset.
	 */
	private class Part{
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
	}

	private class Part0 extends Part {
		public Part0() {
			super();
			// 81 shorts form 27 coordinate triples; the normal array below has the same count.
			vertices = new short[] {
				-1527,4545,2209,-1670,3565,4488,-1536,3907,3790,-1693,3682,3788,-1565,2962,5113,
				-1517,3284,5242,-1670,3565,4488,-1693,3682,3788,-1517,3284,5242,-1536,3907,3790,
				-1670,3565,4488,-1517,3284,5242,-1565,2962,5113,-829,2176,5872,-945,2372,6143,
				-945,2372,6143,-1517,3284,5242,-1565,2962,5113,-829,2176,5872,-7,2268,6022,
				-7,2829,6368,-7,2829,6368,-945,2372,6143,-829,2176,5872,-1693,3682,3788,
				-1670,3565,4488,-1473,4097,2133
			};
			normals = new short[] {
				-454,883,115,-942,298,150,-448,886,116,-545,838,-12,-981,-67,177,
				-968,-38,244,-942,298,150,-545,838,-12,-968,-38,244,-448,886,116,
				-942,298,150,-968,-38,244,-981,-67,177,-471,-783,404,-211,-851,479,
				-211,-851,479,-968,-38,244,-981,-67,177,-471,-783,404,-111,-707,697,
				15,-767,641,15,-767,641,-211,-851,479,-471,-783,404,-545,838,-12,
				-942,298,150,-476,879,-18
			};
			// The 54 floats give one texture pair per vertex, the same values as in
			// pony_sparcle_griva4_1.
			textures = new float[] {
				0.002f,0.7632f,0.0539f,0.772f,0.0539f,0.7582f,0.0539f,0.7848f,0.1058f,0.7848f,0.1058f,0.7582f,
				0.0539f,0.772f,0.0539f,0.7848f,0.1058f,0.7582f,0.0539f,0.7582f,0.0539f,0.772f,0.1058f,0.7582f,
				0.1058f,0.7848f,0.1577f,0.7848f,0.1577f,0.7582f,0.1577f,0.7582f,0.1058f,0.7582f,0.1058f,0.7848f,
				0.1577f,0.7848f,0.2096f,0.7848f,0.2096f,0.7582f,0.2096f,0.7582f,0.1577f,0.7582f,0.1577f,0.7848f,
				0.0539f,0.7848f,0.0539f,0.772f,0.002f,0.7805f
			};
		}
	}
}
