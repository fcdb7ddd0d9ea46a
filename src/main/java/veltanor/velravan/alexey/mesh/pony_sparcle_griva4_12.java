/*
 * Supplies one fixed mesh to the Mesh_Short base class. Part0 holds 27 vertices, given as short
 * coordinates, short normals and float texture coordinates. createArrays concatenates every part
 * into the inherited fields, and createFloatBuffers calls it lazily before delegating to the base.
 * The normals and positions differ from the neighbouring meshes, while the texture data is shared.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_griva4_12 extends Mesh_Short {
	public pony_sparcle_griva4_12() {
		super();
	}

	@Override
	public void createArrays() {
		try {
			ArrayList<Part> parts = new ArrayList<>();
			parts.add( new Part0() );
			// Counters hold element counts, not vertex counts: Part0 contributes 81 to vertices
			// and normals but 54 to textures.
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
			// Parts are laid end to end; adding a second part would place its vertex data from
			// index 81 onward.
			for (Part p : parts) {
				System.arraycopy( p.vertices, 0, modelVertices, currentVertex, p.vertices.length );
				System.arraycopy( p.normals, 0, normalVertices, currentNormal, p.normals.length );
				System.arraycopy( p.textures, 0, textureVertices, currentTexture, p.textures.length );
				currentVertex += p.vertices.length;
				currentNormal += p.normals.length;
				currentTexture += p.textures.length;
			}
		} catch (Exception | Error ex) {
			// The exception is swallowed after printing, so createFloatBuffers must recheck
			// modelVertices.
			ex.printStackTrace();
		}
	}

	@Override
	public void createFloatBuffers() {
		// Only a null modelVertices triggers the build; the other two arrays are not checked.
		if ( modelVertices == null )
			createArrays();
		if ( modelVertices != null )
			super.createFloatBuffers();
	}

	/**
	 * Every part starts with empty arrays, so one that sets none of them contributes nothing.
	 */
	private class Part{
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
	}

	private class Part0 extends Part {
		public Part0() {
			super();
			// 27 vertices of three shorts each; the first and last rows repeat some coordinates,
			// each paired with its own normal and texture entry.
			vertices = new short[] {
				-1004,4735,2115,-1528,3960,4347,-1273,4188,3687,-1472,4065,3642,-1596,3262,5051,
				-1512,3566,5192,-1528,3960,4347,-1472,4065,3642,-1512,3566,5192,-1273,4188,3687,
				-1528,3960,4347,-1512,3566,5192,-1596,3262,5051,-893,2295,5755,-990,2498,6030,
				-990,2498,6030,-1512,3566,5192,-1596,3262,5051,-893,2295,5755,-7,2246,5914,
				-7,2848,6241,-7,2848,6241,-990,2498,6030,-893,2295,5755,-1472,4065,3642,
				-1528,3960,4347,-1051,4293,2044
			};
			normals = new short[] {
				18,995,93,-666,734,129,32,994,97,-64,996,-44,-988,46,143,
				-970,63,231,-666,734,129,-64,996,-44,-970,63,231,32,994,97,
				-666,734,129,-970,63,231,-988,46,143,-528,-738,418,-325,-824,462,
				-325,-824,462,-970,63,231,-988,46,143,-528,-738,418,-213,-664,716,
				-85,-748,658,-85,-748,658,-325,-824,462,-528,-738,418,-64,996,-44,
				-666,734,129,32,998,-43
			};
			// Two floats per vertex, 54 in all, identical across these meshes.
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
