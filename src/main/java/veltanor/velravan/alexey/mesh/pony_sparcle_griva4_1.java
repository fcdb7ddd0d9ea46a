/*
 * Supplies one fixed mesh to the Mesh_Short base class. The nested Part0 holds 27 vertices as
 * short coordinate triples, with matching short normal triples and float texture pairs.
 * createArrays joins every listed part into the inherited modelVertices, normalVertices and
 * textureVertices fields. createFloatBuffers fills those fields on first use and calls the base
 * class only once they exist.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_griva4_1 extends Mesh_Short {
	public pony_sparcle_griva4_1() {
		super();
	}

	@Override
	public void createArrays() {
		try {
			ArrayList<Part> parts = new ArrayList<>();
			parts.add( new Part0() );
			// Totals are summed before allocating, so each combined array is sized once; with only
			// Part0 that gives 81, 81 and 54 entries.
			int vertices = 0;
			int normals = 0;
			int textures = 0;
			for (Part p : parts) {
				vertices += p.vertices.length;
				normals += p.normals.length;
				textures += p.textures.length;
			}
			modelVertices = new short[ vertices ];
			normalVertices = new short[ normals ];
			textureVertices = new float[ textures ];
			int currentVertex = 0;
			int currentNormal = 0;
			int currentTexture = 0;
			// Each part is copied at the running offsets, which then advance by its lengths, so
			// parts sit back to back in list order.
			for (Part p : parts) {
				System.arraycopy( p.vertices, 0, modelVertices, currentVertex, p.vertices.length );
				System.arraycopy( p.normals, 0, normalVertices, currentNormal, p.normals.length );
				System.arraycopy( p.textures, 0, textureVertices, currentTexture, p.textures.length );
				currentVertex += p.vertices.length;
				currentNormal += p.normals.length;
				currentTexture += p.textures.length;
			}
		} catch (Exception | Error ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void createFloatBuffers() {
		// Arrays are built on the first call; a later call sees modelVertices set and skips the
		// rebuild.
		if ( modelVertices == null )
			createArrays();
		// The base call runs only when createArrays actually produced arrays.
		if ( modelVertices != null )
			super.createFloatBuffers();
	}

	private class Part{
		/**
		 * Empty defaults let a part that leaves an array unset add zero length instead of failing
		 * on .length.
		 */
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
	}

	private class Part0 extends Part {
		public Part0() {
			super();
			vertices = new short[] {
				-2962,1298,5258,-1667,1872,5670,-2128,1798,5648,-1977,1697,5349,-1455,1792,5905,
				-1474,2071,6133,-1667,1872,5670,-1977,1697,5349,-1474,2071,6133,-2128,1798,5648,
				-1667,1872,5670,-1474,2071,6133,-1455,1792,5905,-812,1403,6525,-933,1366,6857,
				-933,1366,6857,-1474,2071,6133,-1455,1792,5905,-812,1403,6525,-7,1500,6714,
				-7,1709,7273,-7,1709,7273,-933,1366,6857,-812,1403,6525,-1977,1697,5349,
				-1667,1872,5670,-2908,1589,4918
			};
			normals = new short[] {
				81,-807,584,-752,541,373,94,-842,529,-248,-823,509,-675,-614,408,
				-792,-512,331,-752,541,373,-248,-823,509,-792,-512,331,94,-842,529,
				-752,541,373,-792,-512,331,-675,-614,408,-157,-984,82,66,-987,142,
				66,-987,142,-792,-512,331,-675,-614,408,-157,-984,82,30,-937,346,
				152,-949,275,152,-949,275,66,-987,142,-157,-984,82,-248,-823,509,
				-752,541,373,-197,-843,500
			};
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
