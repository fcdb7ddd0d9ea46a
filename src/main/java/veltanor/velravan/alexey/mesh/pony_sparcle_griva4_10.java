/*
 * Supplies one fixed mesh to Mesh_Short, in the same way as pony_sparcle_griva4_1 but with
 * different positions and normals. Part0 carries 27 vertices: 81 shorts of coordinates, 81 shorts
 * of normals and 54 floats of texture coordinates. createArrays merges the parts into the
 * inherited arrays, and createFloatBuffers builds them lazily before delegating to the base class.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_griva4_10 extends Mesh_Short {
	public pony_sparcle_griva4_10() {
		super();
	}

	@Override
	public void createArrays() {
		try {
			// Parts must be added here, before the size pass, or their data is neither counted nor
			// copied.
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
			modelVertices = new short[ vertices ];
			normalVertices = new short[ normals ];
			textureVertices = new float[ textures ];
			int currentVertex = 0;
			int currentNormal = 0;
			int currentTexture = 0;
			// Offsets start at zero and grow by each part's lengths, so the second part would
			// begin at index 81 of the vertex array.
			for (Part p : parts) {
				System.arraycopy( p.vertices, 0, modelVertices, currentVertex, p.vertices.length );
				System.arraycopy( p.normals, 0, normalVertices, currentNormal, p.normals.length );
				System.arraycopy( p.textures, 0, textureVertices, currentTexture, p.textures.length );
				currentVertex += p.vertices.length;
				currentNormal += p.normals.length;
				currentTexture += p.textures.length;
			}
		} catch (Exception | Error ex) {
			// Errors are caught as well as exceptions, so a failure never escapes and the caller
			// must check for null arrays.
			ex.printStackTrace();
		}
	}

	@Override
	public void createFloatBuffers() {
		if ( modelVertices == null )
			createArrays();
		// If the build failed before assignment, the base buffers are never created.
		if ( modelVertices != null )
			super.createFloatBuffers();
	}

	private class Part{
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
	}

	private class Part0 extends Part {
		public Part0() {
			super();
			// Three shorts per vertex: 81 values give 27 vertices, matching the 27 normal triples
			// and 27 texture pairs.
			vertices = new short[] {
				-1054,4548,2211,-1636,4089,4399,-1367,4175,3763,-1578,4154,3696,-1774,3367,5170,
				-1668,3647,5312,-1636,4089,4399,-1578,4154,3696,-1668,3647,5312,-1367,4175,3763,
				-1636,4089,4399,-1668,3647,5312,-1774,3367,5170,-950,2238,5713,-1033,2432,5999,
				-1033,2432,5999,-1668,3647,5312,-1774,3367,5170,-950,2238,5713,-7,2130,5817,
				-7,2804,6127,-7,2804,6127,-1033,2432,5999,-950,2238,5713,-1578,4154,3696,
				-1636,4089,4399,-1162,4150,2139
			};
			normals = new short[] {
				466,881,74,-386,910,149,482,872,79,395,916,-51,-979,66,191,
				-951,75,298,-386,910,149,395,916,-51,-951,75,298,482,872,79,
				-386,910,149,-951,75,298,-979,66,191,-445,-760,471,-326,-830,451,
				-326,-830,451,-951,75,298,-979,66,191,-445,-760,471,-178,-628,757,
				-39,-729,683,-39,-729,683,-326,-830,451,-445,-760,471,395,916,-51,
				-386,910,149,483,873,-47
			};
			// These texture pairs are identical to those in pony_sparcle_griva4_1.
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
