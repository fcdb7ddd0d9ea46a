/*
 * Supplies one fixed mesh of 27 vertices to the Mesh_Short base class. Part0 sets short coordinate
 * triples, short normal triples and float texture pairs. createArrays sums their lengths,
 * allocates the inherited arrays and copies each part in order. createFloatBuffers builds the
 * arrays on first use and passes to the base only if they exist.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_griva4_11 extends Mesh_Short {
	public pony_sparcle_griva4_11() {
		super();
	}

	@Override
	public void createArrays() {
		try {
			ArrayList<Part> parts = new ArrayList<>();
			parts.add( new Part0() );
			int vertices = 0;
			int normals = 0;
			int textures = 0;
			// The size pass and the copy pass walk the same list in the same order, which keeps
			// each part's normals and texture pairs at the same positions as its vertices.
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
			for (Part p : parts) {
				// Each arraycopy writes exactly the part's length, so the allocated totals are
				// filled with no gap.
				System.arraycopy( p.vertices, 0, modelVertices, currentVertex, p.vertices.length );
				System.arraycopy( p.normals, 0, normalVertices, currentNormal, p.normals.length );
				System.arraycopy( p.textures, 0, textureVertices, currentTexture, p.textures.length );
				currentVertex += p.vertices.length;
				currentNormal += p.normals.length;
				currentTexture += p.textures.length;
			}
		} catch (Exception | Error ex) {
			// After a failure, the arrays may be null or only partly copied, depending on where it
			// occurred.
			ex.printStackTrace();
		}
	}

	@Override
	public void createFloatBuffers() {
		// Calling createArrays again rebuilds everything, so this null check is the only guard
		// against repeated work.
		if ( modelVertices == null )
			createArrays();
		if ( modelVertices != null )
			super.createFloatBuffers();
	}

	/**
	 * Inner (non-static) class; its instances are created inside createArrays, where an enclosing
	 * instance exists.
	 */
	private class Part{
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
	}

	private class Part0 extends Part {
		public Part0() {
			super();
			// 81 shorts here, 27 vertices; each normal and texture entry below lines up by vertex
			// index.
			vertices = new short[] {
				-986,4716,2192,-1568,4170,4391,-1300,4291,3749,-1511,4250,3688,-1713,3448,5141,
				-1602,3731,5284,-1568,4170,4391,-1511,4250,3688,-1602,3731,5284,-1300,4291,3749,
				-1568,4170,4391,-1602,3731,5284,-1713,3448,5141,-967,2334,5727,-1043,2533,6011,
				-1043,2533,6011,-1602,3731,5284,-1713,3448,5141,-967,2334,5727,-7,2202,5843,
				-7,2843,6155,-7,2843,6155,-1043,2533,6011,-967,2334,5727,-1511,4250,3688,
				-1568,4170,4391,-1095,4306,2119
			};
			normals = new short[] {
				397,913,87,-418,895,152,413,906,91,321,945,-45,-979,95,176,
				-954,107,277,-418,895,152,321,945,-45,-954,107,277,413,906,91,
				-418,895,152,-954,107,277,-979,95,176,-493,-740,455,-367,-813,450,
				-367,-813,450,-954,107,277,-979,95,176,-493,-740,455,-200,-640,741,
				-76,-735,673,-76,-735,673,-367,-813,450,-493,-740,455,321,945,-45,
				-418,895,152,414,909,-41
			};
			// Only the positions and normals differ from the earlier meshes; these texture pairs
			// are unchanged.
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
