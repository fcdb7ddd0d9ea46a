/*
 * Loads one fixed mesh from literal arrays into the inherited fields. createArrays measures each
 * part's vertex, normal and texture arrays, allocates the inherited fields at the summed sizes,
 * and copies the parts in list order at running offsets. createFloatBuffers fills the arrays on
 * first use and calls the superclass step only if modelVertices exists afterwards.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.List;

public class pony_sparcle_griva4_3 extends Mesh_Short {
        @Override
        public void createArrays() {
            try {
		        List<Part> all_part = new ArrayList<>();
		        // The list order decides the layout: Part0, the only entry, lands at index zero in
		        // all three arrays.
		        all_part.add(new Part0());

                // Measuring first lets each array be allocated once at its exact size; for Part0
                // alone that is 81 shorts, 81 shorts and 54 floats.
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

                // Three separate cursors are needed because each part's arrays can differ in
                // length; after Part0 they stand at 81, 81 and 54.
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
            // Arrays are built only while modelVertices is null, so later calls reuse them. When
            // createArrays catches a failure before assigning modelVertices, the field stays null
            // and the superclass step is not run.
            if (modelVertices == null) {
                createArrays();
            }
            if (modelVertices != null) {
                super.createFloatBuffers();
            }
        }


		/**
		 * The empty arrays mean a part that leaves one unset contributes zero to the sums and
		 * copies nothing.
		 */
		private class Part {
            protected short[] vertices = new short[0];
            protected short[] normals = new short[0];
            protected float[] textures = new float[0];
        }

		private class Part0 extends Part {
			public Part0() {
                        vertices = new short[] {
                            -3108, 903, 5099, -1827, 1601, 5793, -2276, 1511, 5646, -2127, 1344, 5414, -1659, 1456, 6273, -1677, 1802, 6403, -1827, 1601, 5793, -2127, 1344, 5414,
                            -1677, 1802, 6403, -2276, 1511, 5646, -1827, 1601, 5793, -1677, 1802, 6403, -1659, 1456, 6273, -904, 1343, 6860, -1000, 1464, 7180,
                            -1000, 1464, 7180, -1677, 1802, 6403, -1659, 1456, 6273, -904, 1343, 6860, -7, 1434, 6885, -7, 1903, 7447,
                            -7, 1903, 7447, -1000, 1464, 7180, -904, 1343, 6860, -2127, 1344, 5414, -1827, 1601, 5793, -3012, 1111, 4726
                        };
                        normals = new short[] {
                            -196, -699, 687, -949, -111, 294, -146, -760, 633, -504, -655, 562, -850, -368, 375, -829, -378, 411, -949, -111, 294, -504, -655, 562, -829, -378, 411,
                            -146, -760, 633, -949, -111, 294, -829, -378, 411, -850, -368, 375, -124, -921, 367, 41, -917, 396, 41, -917, 396, -829, -378, 411, -850, -368, 375, -124, -921, 367,
                            63, -848, 526, 141, -868, 475, 141, -868, 475, 41, -917, 396, -124, -921, 367, -504, -655, 562, -949, -111, 294, -431, -701, 567
                        };
                        // The 54 floats form 27 pairs, one for each of the 27 three-value groups
                        // in vertices and normals.
                        textures = new float[] {
                            0.0020f, 0.7632f, 0.0539f, 0.772f, 0.0539f, 0.7582f, 0.0539f, 0.7848f, 0.1058f, 0.7848f, 0.1058f, 0.7582f, 0.0539f, 0.772f, 0.0539f, 0.7848f, 0.1058f, 0.7582f, 0.0539f, 0.7582f,
                            0.0539f, 0.772f, 0.1058f, 0.7582f, 0.1058f, 0.7848f, 0.1577f, 0.7848f, 0.1577f, 0.7582f, 0.1577f, 0.7582f, 0.1058f, 0.7582f, 0.1058f, 0.7848f, 0.1577f, 0.7848f,
                            0.2096f, 0.7848f, 0.2096f, 0.7582f, 0.2096f, 0.7582f, 0.1577f, 0.7582f, 0.1577f, 0.7848f, 0.0539f, 0.7848f, 0.0539f, 0.772f, 0.0020f, 0.7805f
                        };
			}
		}
}
