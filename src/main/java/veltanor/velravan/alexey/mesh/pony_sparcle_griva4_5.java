/*
 * Loads one fixed mesh from literal arrays into the inherited fields. createArrays sums each
 * part's vertex, normal and texture lengths, allocates the inherited fields at those sizes, and
 * copies the parts in list order using running offsets. createFloatBuffers builds the arrays on
 * demand and hands on to the superclass step only when modelVertices has been set.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.List;

public class pony_sparcle_griva4_5 extends Mesh_Short {
        @Override
        public void createArrays() {
            try {
		        List<Part> all_part = new ArrayList<>();
		        // The list order fixes where each part lands; Part0, the only one, begins at index
		        // zero of each array.
		        all_part.add(new Part0());

                // Counting first means each array is allocated just once at its exact size, which
                // comes to 81, 81 and 54 elements here.
                int
                        nVert = 0, nNorm = 0, nText = 0;
                for (Part p : all_part) {
                    nVert += p.vertices.length;
                    nNorm += p.normals.length;
                    nText += p.textures.length;
                }
                modelVertices = new short[nVert];
                normalVertices = new short[nNorm];
                textureVertices = new float[nText];

                // Each array keeps its own cursor because parts can carry arrays of unequal
                // length; after Part0 they read 81, 81 and 54.
                int nCurV = 0, nCurN = 0, nCurT = 0;
                for (Part p : all_part) {
                    System.arraycopy(p.vertices, 0, modelVertices, nCurV, p.vertices.length);
                    System.arraycopy(p.normals, 0, normalVertices, nCurN, p.normals.length);
                    System.arraycopy(p.textures, 0, textureVertices, nCurT, p.textures.length);
                    nCurV += p.vertices.length;
                    nCurN += p.normals.length;
                    nCurT += p.textures.length;
                }
            } catch (Exception|Error ex) {ex.printStackTrace();}
        }

        @Override
        public void createFloatBuffers() {
            // The arrays are built only while modelVertices is null, so repeated calls reuse them.
            // A failure caught in createArrays before modelVertices is assigned leaves it null,
            // and the superclass step is then skipped.
            if (modelVertices == null) {
                createArrays();
            }
            if (modelVertices != null) {
                super.createFloatBuffers();
            }
        }


		/**
		 * The empty defaults let a part that sets only some arrays add zero for the rest and copy
		 * nothing.
		 */
		private class Part {
            protected short[] vertices = new short[0];
            protected short[] normals = new short[0];
            protected float[] textures = new float[0];
        }

		private class Part0 extends Part {
			public Part0() {
                        vertices = new short[] {
                            -2656, 1129, 4353, -1631, 1630, 5743, -2007, 1610, 5351, -1822, 1416, 5208, -1624, 1392, 6417, -1679, 1741, 6531, -1631, 1630, 5743, -1822, 1416, 5208,
                            -1679, 1741, 6531, -2007, 1610, 5351, -1631, 1630, 5743, -1679, 1741, 6531, -1624, 1392, 6417, -792, 1370, 6947, -917, 1544, 7230,
                            -917, 1544, 7230, -1679, 1741, 6531, -1624, 1392, 6417, -792, 1370, 6947, -7, 1413, 7003, -7, 2054, 7535,
                            -7, 2054, 7535, -917, 1544, 7230, -792, 1370, 6947, -1822, 1416, 5208, -1631, 1630, 5743, -2470, 1312, 4053
                        };
                        normals = new short[] {
                            -675, -552, 488, -984, -164, 60, -628, -617, 472, -806, -481, 343, -899, -350, 260, -824, -401, 398, -984, -164, 60, -806, -481, 343, -824, -401, 398,
                            -628, -617, 472, -984, -164, 60, -824, -401, 398, -899, -350, 260, -119, -873, 471, 30, -868, 494, 30, -868, 494, -824, -401, 398, -899, -350, 260, -119, -873, 471,
                            -21, -780, 625, 82, -812, 577, 82, -812, 577, 30, -868, 494, -119, -873, 471, -806, -481, 343, -984, -164, 60, -762, -534, 363
                        };
                        // The 54 floats are 27 pairs, matching the 27 three-value groups in
                        // vertices and normals.
                        textures = new float[] {
                            0.0020f, 0.7632f, 0.0539f, 0.772f, 0.0539f, 0.7582f, 0.0539f, 0.7848f, 0.1058f, 0.7848f, 0.1058f, 0.7582f, 0.0539f, 0.772f, 0.0539f, 0.7848f, 0.1058f, 0.7582f, 0.0539f, 0.7582f,
                            0.0539f, 0.772f, 0.1058f, 0.7582f, 0.1058f, 0.7848f, 0.1577f, 0.7848f, 0.1577f, 0.7582f, 0.1577f, 0.7582f, 0.1058f, 0.7582f, 0.1058f, 0.7848f, 0.1577f, 0.7848f,
                            0.2096f, 0.7848f, 0.2096f, 0.7582f, 0.2096f, 0.7582f, 0.1577f, 0.7582f, 0.1577f, 0.7848f, 0.0539f, 0.7848f, 0.0539f, 0.772f, 0.0020f, 0.7805f
                        };
			}
		}
}
