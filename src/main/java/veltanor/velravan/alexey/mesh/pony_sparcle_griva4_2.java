/*
 * Loads one fixed mesh from literal arrays into the inherited fields. createArrays totals the
 * lengths of each part's vertex, normal and texture arrays, allocates the inherited fields at
 * those sizes, then copies the parts in list order at running offsets. createFloatBuffers builds
 * the arrays lazily and calls the superclass step only once modelVertices is non-null.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.List;

public class pony_sparcle_griva4_2 extends Mesh_Short {
        @Override
        public void createArrays() {
            try {
		        List<Part> all_part = new ArrayList<>();
		        // Parts are joined in list order; Part0 is the only entry, so its data starts at
		        // index zero of each destination.
		        all_part.add(new Part0());

                // The sizes are counted before allocation so each array is created once at its
                // final length; here the totals come to 81, 81 and 54.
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

                // The offsets are kept separately per array because parts may hold arrays of
                // different lengths; a second part would be copied starting at 81, 81 and 54.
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
            // The arrays are built only when none exist yet, so repeated calls keep the first
            // result. A failure caught in createArrays before modelVertices is set leaves it null,
            // which skips the superclass call.
            if (modelVertices == null) {
                createArrays();
            }
            if (modelVertices != null) {
                super.createFloatBuffers();
            }
        }


		/**
		 * Each array defaults to empty, so an unset array adds nothing to the totals and copies
		 * zero elements.
		 */
		private class Part {
            protected short[] vertices = new short[0];
            protected short[] normals = new short[0];
            protected float[] textures = new float[0];
        }

		private class Part0 extends Part {
			public Part0() {
                        vertices = new short[] {
                            -2902, 1088, 5027, -1619, 1694, 5594, -2072, 1629, 5500, -1916, 1475, 5241, -1443, 1578, 5952, -1459, 1905, 6119, -1619, 1694, 5594, -1916, 1475, 5241,
                            -1459, 1905, 6119, -2072, 1629, 5500, -1619, 1694, 5594, -1459, 1905, 6119, -1443, 1578, 5952, -799, 1329, 6629, -924, 1388, 6956,
                            -924, 1388, 6956, -1459, 1905, 6119, -1443, 1578, 5952, -799, 1329, 6629, -7, 1461, 6789, -7, 1786, 7356,
                            -7, 1786, 7356, -924, 1388, 6956, -799, 1329, 6629, -1916, 1475, 5241, -1619, 1694, 5594, -2804, 1320, 4659
                        };
                        normals = new short[] {
                            -95, -743, 662, -948, 90, 303, -63, -793, 604, -423, -718, 552, -823, -424, 375, -856, -387, 340, -948, 90, 303, -423, -718, 552, -856, -387, 340,
                            -63, -793, 604, -948, 90, 303, -856, -387, 340, -823, -424, 375, -186, -953, 236, 37, -953, 297, 37, -953, 297, -856, -387, 340, -823, -424, 375, -186, -953, 236,
                            44, -900, 433, 137, -913, 383, 137, -913, 383, 37, -953, 297, -186, -953, 236, -423, -718, 552, -948, 90, 303, -357, -754, 551
                        };
                        // 54 floats make 27 pairs, matching the 27 three-value groups in the
                        // 81-element vertex and normal arrays.
                        textures = new float[] {
                            0.0020f, 0.7632f, 0.0539f, 0.772f, 0.0539f, 0.7582f, 0.0539f, 0.7848f, 0.1058f, 0.7848f, 0.1058f, 0.7582f, 0.0539f, 0.772f, 0.0539f, 0.7848f, 0.1058f, 0.7582f, 0.0539f, 0.7582f,
                            0.0539f, 0.772f, 0.1058f, 0.7582f, 0.1058f, 0.7848f, 0.1577f, 0.7848f, 0.1577f, 0.7582f, 0.1577f, 0.7582f, 0.1058f, 0.7582f, 0.1058f, 0.7848f, 0.1577f, 0.7848f,
                            0.2096f, 0.7848f, 0.2096f, 0.7582f, 0.2096f, 0.7582f, 0.1577f, 0.7582f, 0.1577f, 0.7848f, 0.0539f, 0.7848f, 0.0539f, 0.772f, 0.0020f, 0.7805f
                        };
			}
		}
}
