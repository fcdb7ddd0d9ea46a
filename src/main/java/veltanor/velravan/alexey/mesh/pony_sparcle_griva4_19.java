/*
 * Loads one fixed mesh from literal arrays into the inherited fields. createArrays sums the
 * lengths of each part's vertex, normal and texture arrays, allocates the inherited fields at
 * those totals, then copies each part in list order at running offsets. createFloatBuffers builds
 * the arrays on first use and runs the superclass step only when modelVertices is non-null.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.List;

public class pony_sparcle_griva4_19 extends Mesh_Short {
        @Override
        public void createArrays() {
            try {
		        // Parts are concatenated in the order they are added; only Part0 is listed, so it
		        // sits at offset zero in every array.
		        List<Part> all_part = new ArrayList<>();
		        all_part.add(new Part0());

                // This first pass only measures, so each destination array is allocated once at
                // its exact final size: with Part0 alone, nVert and nNorm end at 81 and nText at
                // 54.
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

                // Each cursor marks where the next part starts in its array; the three advance
                // separately because a part's arrays need not be the same length.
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
            // The arrays are built only while modelVertices is null, so later calls reuse them. If
            // createArrays failed before assigning modelVertices, the field is still null and the
            // superclass step is skipped.
            if (modelVertices == null) {
                createArrays();
            }
            if (modelVertices != null) {
                super.createFloatBuffers();
            }
        }


		/**
		 * The empty defaults let a part leave any array unset and still add zero to the totals and
		 * copy nothing.
		 */
		private class Part {
            protected short[] vertices = new short[0];
            protected short[] normals = new short[0];
            protected float[] textures = new float[0];
        }

		private class Part0 extends Part {
			public Part0() {
                        vertices = new short[] {
                            -3210, 1548, 5638, -1870, 2029, 5910, -2339, 1984, 5937, -2207, 1881, 5624, -1637, 2012, 6070, -1645, 2264, 6322, -1870, 2029, 5910, -2207, 1881, 5624,
                            -1645, 2264, 6322, -2339, 1984, 5937, -1870, 2029, 5910, -1645, 2264, 6322, -1637, 2012, 6070, -919, 1573, 6583, -1008, 1496, 6918,
                            -1008, 1496, 6918, -1645, 2264, 6322, -1637, 2012, 6070, -919, 1573, 6583, -7, 1622, 6692, -7, 1825, 7233,
                            -7, 1825, 7233, -1008, 1496, 6918, -919, 1573, 6583, -2207, 1881, 5624, -1870, 2029, 5910, -3188, 1836, 5294
                        };
                        normals = new short[] {
                            114, -811, 573, 892, 414, -179, 114, -840, 529, -198, -839, 505, -526, -728, 439, -695, -610, 379, 892, 414, -179, -198, -839, 505, -695, -610, 379,
                            114, -840, 529, 892, 414, -179, -695, -610, 379, -526, -728, 439, -142, -989, 37, 45, -996, 65, 45, -996, 65, -695, -610, 379, -526, -728, 439, -142, -989, 37,
                            9, -937, 346, 137, -958, 250, 137, -958, 250, 45, -996, 65, -142, -989, 37, -198, -839, 505, 892, 414, -179, -172, -848, 499
                        };
                        // 54 floats give 27 pairs, one for each group of three in vertices and
                        // normals (81 / 3).
                        textures = new float[] {
                            0.0020f, 0.7632f, 0.0539f, 0.772f, 0.0539f, 0.7582f, 0.0539f, 0.7848f, 0.1058f, 0.7848f, 0.1058f, 0.7582f, 0.0539f, 0.772f, 0.0539f, 0.7848f, 0.1058f, 0.7582f, 0.0539f, 0.7582f,
                            0.0539f, 0.772f, 0.1058f, 0.7582f, 0.1058f, 0.7848f, 0.1577f, 0.7848f, 0.1577f, 0.7582f, 0.1577f, 0.7582f, 0.1058f, 0.7582f, 0.1058f, 0.7848f, 0.1577f, 0.7848f,
                            0.2096f, 0.7848f, 0.2096f, 0.7582f, 0.2096f, 0.7582f, 0.1577f, 0.7582f, 0.1577f, 0.7848f, 0.0539f, 0.7848f, 0.0539f, 0.772f, 0.0020f, 0.7805f
                        };
			}
		}
}
