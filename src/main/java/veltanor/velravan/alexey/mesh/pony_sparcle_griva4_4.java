/*
 * Loads one fixed mesh from literal arrays into the inherited fields. createArrays adds up the
 * lengths of each part's vertex, normal and texture arrays, allocates the inherited fields at
 * those totals, then copies each part in list order at advancing offsets. createFloatBuffers
 * creates the arrays when none exist and calls the superclass step only when modelVertices is
 * non-null.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.List;

public class pony_sparcle_griva4_4 extends Mesh_Short {
        @Override
        public void createArrays() {
            try {
		        List<Part> all_part = new ArrayList<>();
		        // Parts are laid end to end in list order; the single Part0 entry is copied to
		        // offset zero of every array.
		        all_part.add(new Part0());

                // Sizes are summed before anything is allocated, so each array is created once at
                // its final length: 81, 81 and 54 for Part0.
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

                // The cursors move independently since a part's three arrays may differ in length;
                // a further part would start at 81, 81 and 54.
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
            // Only the first call builds the arrays; later calls find modelVertices set and reuse
            // them. If a caught failure happened before modelVertices was assigned, it stays null
            // and the superclass step is skipped.
            if (modelVertices == null) {
                createArrays();
            }
            if (modelVertices != null) {
                super.createFloatBuffers();
            }
        }


		/**
		 * With empty defaults, an array a part never assigns adds zero to the totals and copies no
		 * elements.
		 */
		private class Part {
            protected short[] vertices = new short[0];
            protected short[] normals = new short[0];
            protected float[] textures = new float[0];
        }

		private class Part0 extends Part {
			public Part0() {
                        vertices = new short[] {
                            -3311, 925, 5158, -2016, 1610, 6034, -2467, 1526, 5822, -2321, 1353, 5613, -1850, 1421, 6619, -1873, 1772, 6738, -2016, 1610, 6034, -2321, 1353, 5613,
                            -1873, 1772, 6738, -2467, 1526, 5822, -2016, 1610, 6034, -1873, 1772, 6738, -1850, 1421, 6619, -990, 1388, 7065, -1060, 1548, 7374,
                            -1060, 1548, 7374, -1873, 1772, 6738, -1850, 1421, 6619, -990, 1388, 7065, -7, 1418, 6968, -7, 2009, 7512,
                            -7, 2009, 7512, -1060, 1548, 7374, -990, 1388, 7065, -2321, 1353, 5613, -2016, 1610, 6034, -3213, 1126, 4797
                        };
                        normals = new short[] {
                            -337, -664, 667, -943, -199, 264, -279, -731, 622, -596, -600, 532, -837, -378, 393, -768, -411, 489, -943, -199, 264, -596, -600, 532, -768, -411, 489,
                            -279, -731, 622, -943, -199, 264, -768, -411, 489, -837, -378, 393, -40, -890, 453, 66, -885, 460, 66, -885, 460, -768, -411, 489, -837, -378, 393, -40, -890, 453,
                            100, -797, 594, 171, -824, 538, 171, -824, 538, 66, -885, 460, -40, -890, 453, -596, -600, 532, -943, -199, 264, -527, -654, 542
                        };
                        // 54 floats hold 27 pairs, one per group of three in the 81-element
                        // vertices and normals.
                        textures = new float[] {
                            0.0020f, 0.7632f, 0.0539f, 0.772f, 0.0539f, 0.7582f, 0.0539f, 0.7848f, 0.1058f, 0.7848f, 0.1058f, 0.7582f, 0.0539f, 0.772f, 0.0539f, 0.7848f, 0.1058f, 0.7582f, 0.0539f, 0.7582f,
                            0.0539f, 0.772f, 0.1058f, 0.7582f, 0.1058f, 0.7848f, 0.1577f, 0.7848f, 0.1577f, 0.7582f, 0.1577f, 0.7582f, 0.1058f, 0.7582f, 0.1058f, 0.7848f, 0.1577f, 0.7848f,
                            0.2096f, 0.7848f, 0.2096f, 0.7582f, 0.2096f, 0.7582f, 0.1577f, 0.7582f, 0.1577f, 0.7848f, 0.0539f, 0.7848f, 0.0539f, 0.772f, 0.0020f, 0.7805f
                        };
			}
		}
}
