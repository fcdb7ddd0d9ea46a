/*
 * Builds one mesh from three fixed data blocks, each holding short vertex coordinates, short
 * normals and float texture coordinates, and concatenates them into the modelVertices,
 * normalVertices and textureVertices arrays inherited from Mesh_Short. createArrays first totals
 * the block lengths to allocate each target once, then copies the blocks in list order at running
 * offsets. createFloatBuffers calls createArrays only while modelVertices is null, and passes to
 * the superclass only once that array exists. Block boundaries fall inside groups of values, so
 * only the merged sequence keeps each group whole.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The class itself holds no state; all data lives in the inner Part blocks until createArrays
 * copies it into the inherited arrays.
 */
public class pony_sparcle_hvost1_18 extends Mesh_Short {

    /**
     * The first loop only measures and the second only copies, so allocation happens once. Totals
     * here: vertices 100 + 100 + 16 = 216, normals the same 216, textures 100 + 44 + 0 = 144.
     */
    @Override
    public void createArrays() {
        try {
            // New Part objects are made on every call, so calling this directly again rebuilds all
            // three arrays from scratch.
            ArrayList<Part> mesh = new ArrayList<>();

            mesh.add(new Part0());
            mesh.add(new Part1());
            mesh.add(new Part2());

            // Running sums over every block, reset on each call.
            int modelVertices_size = 0;
            int normalVertices_size = 0;
            int textureVertices_size = 0;

            Iterator<Part> iter = mesh.iterator();
            while (iter.hasNext()) {
                Part part = iter.next();
                int i;

                // Reads length without a null check; the empty defaults in Part make that valid
                // for a block that assigns nothing.
                i = part.vertices.length;
                modelVertices_size += i;

                i = part.normals.length;
                normalVertices_size += i;

                i = part.textures.length;
                textureVertices_size += i;
            }

            // Allocated at full size before the copy loop starts; a failure during copying
            // therefore leaves these arrays allocated.
            modelVertices = new short[modelVertices_size];
            normalVertices = new short[normalVertices_size];
            textureVertices = new float[textureVertices_size];

            // The first iterator is used up, so a new one restarts at Part0 and visits the blocks
            // in the same order as the sizing pass.
            iter = mesh.iterator();
            // Per-array write positions. Worked through: vertices and normals are written at 0,
            // 100 and 200; textures at 0, 100 and 144.
            int idst_v = 0;
            int idst_n = 0;
            int idst_t = 0;
            while (iter.hasNext()) {
                Part part = iter.next();
                int i;

                i = part.vertices.length;
                // Copies the whole block; after Part2, idst_v is 216, matching the allocated
                // length exactly.
                System.arraycopy(part.vertices, 0, modelVertices, idst_v, i);
                idst_v += i;

                i = part.normals.length;
                System.arraycopy(part.normals, 0, normalVertices, idst_n, i);
                idst_n += i;

                i = part.textures.length;
                // For Part2 this copies zero floats, which arraycopy accepts, so idst_t stays at
                // 144.
                System.arraycopy(part.textures, 0, textureVertices, idst_t, i);
                idst_t += i;
            }
        } catch (Exception | Error ex) {
            // Catches Error as well as Exception, so even failures inside the block constructors
            // end here; the stack trace is printed and the method returns without rethrowing.
            ex.printStackTrace();
        }
    }

    /**
     * Entry point that builds the data on demand; a second call finds modelVertices already set
     * and does not rebuild.
     */
    @Override
    public void createFloatBuffers() {
        if (modelVertices == null)
            createArrays();

        // If createArrays failed before allocating, modelVertices is still null, and the
        // superclass step is not run.
        if (modelVertices != null)
            super.createFloatBuffers();
    }

    /**
     * Common base for the blocks. Its fields start as empty arrays rather than null, so a subclass
     * may leave any of them unassigned.
     */
    private class Part {

        protected short vertices[] = {};
        protected short normals[] = {};
        protected float textures[] = {};
    }

    /**
     * First block: 33 full triples plus one extra value in both vertices and normals (100 shorts
     * each), and 50 texture pairs.
     */
    private class Part0 extends Part {

        public Part0() {
            // The lone 551 at the end continues into Part1, whose first values -5183 and 2665
            // follow it in the merged array, so the three values span two blocks.
            short _vertices[] = {
                    -304, -5367, 119, // v1
                    -502, -5471, 2550, // v2
                    -507, -5198, 2654, // v3
                    -507, -5198, 2654, // v4
                    -310, -5035, 246, // v5
                    -304, -5367, 119, // v6
                    54, -5645, 14, // v7
                    -304, -5367, 119, // v8
                    -310, -5035, 246, // v9
                    -310, -5035, 246, // v10
                    49, -5313, 141, // v11
                    54, -5645, 14, // v12
                    556, -5456, 2561, // v13
                    403, -5357, 126, // v14
                    398, -5025, 253, // v15
                    398, -5025, 253, // v16
                    551, -5183, 2665, // v17
                    556, -5456, 2561, // v18
                    403, -5357, 126, // v19
                    54, -5645, 14, // v20
                    49, -5313, 141, // v21
                    49, -5313, 141, // v22
                    398, -5025, 253, // v23
                    403, -5357, 126, // v24
                    -502, -5471, 2550, // v25
                    -529, -4978, 4115, // v26
                    -529, -4747, 4098, // v27
                    -529, -4747, 4098, // v28
                    -507, -5198, 2654, // v29
                    -502, -5471, 2550, // v30
                    530, -4978, 4116, // v31
                    556, -5456, 2561, // v32
                    551, -5183, 2665, // v33
                    551, // v34
            };

            // The local array becomes the block's data by reference; nothing is copied until
            // createArrays runs.
            vertices = _vertices;

            // Same shape as the vertex data, 100 shorts, so normalVertices ends up as long as
            // modelVertices.
            short _normals[] = {
                    -460, 310, -831, // v1
                    -998, 5, -58, // v2
                    -999, -3, -36, // v3
                    -999, -3, -36, // v4
                    -878, 157, -451, // v5
                    -460, 310, -831, // v6
                    4, 357, -934, // v7
                    -460, 310, -831, // v8
                    -878, 157, -451, // v9
                    -878, 157, -451, // v10
                    4, 357, -934, // v11
                    4, 357, -934, // v12
                    998, 31, -36, // v13
                    468, 322, -822, // v14
                    882, 181, -434, // v15
                    882, 181, -434, // v16
                    999, 22, -13, // v17
                    998, 31, -36, // v18
                    468, 322, -822, // v19
                    4, 357, -934, // v20
                    4, 357, -934, // v21
                    4, 357, -934, // v22
                    882, 181, -434, // v23
                    468, 322, -822, // v24
                    -998, 5, -58, // v25
                    -999, 3, 21, // v26
                    -998, 3, 52, // v27
                    -998, 3, 52, // v28
                    -999, -3, -36, // v29
                    -998, 5, -58, // v30
                    999, 3, 40, // v31
                    998, 31, -36, // v32
                    999, 22, -13, // v33
                    999, // v34
            };

            normals = _normals;

            // 50 pairs of floats, 100 in all, copied to the start of textureVertices.
            float _textures[] = {
                    0.0087f, 0.6474f,
                    0.0486f, 0.6474f,
                    0.0486f, 0.6474f,
                    0.0486f, 0.6474f,
                    0.0087f, 0.6474f,
                    0.0087f, 0.6474f,
                    0.0087f, 0.7138001f,
                    0.0087f, 0.6474f,
                    0.0087f, 0.6474f,
                    0.0087f, 0.6474f,
                    0.0087f, 0.7138001f,
                    0.0087f, 0.7138001f,
                    0.0486f, 0.7801f,
                    0.0087f, 0.7801f,
                    0.0087f, 0.7801f,
                    0.0087f, 0.7801f,
                    0.0486f, 0.7801f,
                    0.0486f, 0.7801f,
                    0.0087f, 0.7801f,
                    0.0087f, 0.7138001f,
                    0.0087f, 0.7138001f,
                    0.0087f, 0.7138001f,
                    0.0087f, 0.7801f,
                    0.0087f, 0.7801f,
                    0.0486f, 0.6474f,
                    0.0884f, 0.6474f,
                    0.0884f, 0.6474f,
                    0.0884f, 0.6474f,
                    0.0486f, 0.6474f,
                    0.0486f, 0.6474f,
                    0.0884f, 0.7801f,
                    0.0486f, 0.7801f,
                    0.0486f, 0.7801f,
                    0.0486f, 0.7801f,
                    0.0884f, 0.7801f,
                    0.0884f, 0.7801f,
                    0.0884f, 0.6474f,
                    0.1283f, 0.6474f,
                    0.1283f, 0.6474f,
                    0.1283f, 0.6474f,
                    0.0884f, 0.6474f,
                    0.0884f, 0.6474f,
                    0.1283f, 0.7801f,
                    0.0884f, 0.7801f,
                    0.0884f, 0.7801f,
                    0.0884f, 0.7801f,
                    0.1283f, 0.7801f,
                    0.1283f, 0.7801f,
                    0.1283f, 0.6474f,
                    0.1682f, 0.6474f,
            };

            textures = _textures;
        }
    }

    /**
     * Second block: 100 vertex shorts and 100 normal shorts placed from offset 100, and 22 texture
     * pairs (44 floats) placed from offset 100.
     */
    private class Part1 extends Part {

        public Part1() {
            // Its opening -5183, 2665 finishes the group begun by the trailing 551 of Part0, and
            // its own trailing -1435 is finished by the first two values of Part2.
            short _vertices[] = {
                    -5183, 2665, 530, // v1
                    -4747, 4099, 530, // v2
                    -4978, 4116, -529, // v3
                    -4978, 4115, -406, // v4
                    -3973, 5431, -406, // v5
                    -3859, 5322, -406, // v6
                    -3859, 5322, -529, // v7
                    -4747, 4098, -529, // v8
                    -4978, 4115, 406, // v9
                    -3974, 5431, 530, // v10
                    -4978, 4116, 530, // v11
                    -4747, 4099, 530, // v12
                    -4747, 4099, 406, // v13
                    -3859, 5323, 406, // v14
                    -3974, 5431, -406, // v15
                    -3973, 5431, -234, // v16
                    -2848, 5912, -234, // v17
                    -2819, 5836, -234, // v18
                    -2819, 5836, -406, // v19
                    -3859, 5322, -406, // v20
                    -3973, 5431, 234, // v21
                    -2847, 5911, 406, // v22
                    -3974, 5431, 406, // v23
                    -3859, 5323, 406, // v24
                    -3859, 5323, 234, // v25
                    -2819, 5836, 234, // v26
                    -2847, 5911, -234, // v27
                    -2848, 5912, -136, // v28
                    -1435, 5967, -136, // v29
                    -1470, 5948, -136, // v30
                    -1470, 5948, -234, // v31
                    -2819, 5836, -234, // v32
                    -2848, 5912, 136, // v33
                    -1435, // v34
            };

            vertices = _vertices;

            short _normals[] = {
                    22, -13, 998, // v1
                    5, 59, 999, // v2
                    3, 40, -999, // v3
                    3, 21, -994, // v4
                    76, 78, -993, // v5
                    79, 86, -993, // v6
                    79, 86, -998, // v7
                    3, 52, -999, // v8
                    3, 21, 993, // v9
                    75, 83, 999, // v10
                    3, 40, 998, // v11
                    5, 59, 998, // v12
                    5, 59, 993, // v13
                    82, 85, 993, // v14
                    75, 83, -994, // v15
                    76, 78, -993, // v16
                    103, 38, -994, // v17
                    98, 39, -994, // v18
                    98, 39, -993, // v19
                    79, 86, -994, // v20
                    76, 78, 993, // v21
                    105, 42, 993, // v22
                    75, 83, 993, // v23
                    82, 85, 993, // v24
                    82, 85, 994, // v25
                    101, 37, 993, // v26
                    105, 42, -993, // v27
                    103, 38, -987, // v28
                    74, -137, -988, // v29
                    74, -133, -988, // v30
                    74, -133, -994, // v31
                    98, 39, -993, // v32
                    103, 38, 987, // v33
                    83, // v34
            };

            normals = _normals;

            // 44 floats against 100 vertex shorts in this block; the counts only line up in the
            // merged arrays, 144 = 72 × 2 and 216 = 72 × 3.
            float _textures[] = {
                    0.1682f, 0.6474f,
                    0.1682f, 0.6474f,
                    0.1283f, 0.6474f,
                    0.1283f, 0.6474f,
                    0.1682f, 0.7801f,
                    0.1283f, 0.7801f,
                    0.1283f, 0.7801f,
                    0.1283f, 0.7801f,
                    0.1682f, 0.7801f,
                    0.1682f, 0.7801f,
                    0.1682f, 0.6474f,
                    0.208f, 0.6474f,
                    0.208f, 0.6474f,
                    0.208f, 0.6474f,
                    0.1682f, 0.6474f,
                    0.1682f, 0.6474f,
                    0.208f, 0.7801f,
                    0.1682f, 0.7801f,
                    0.1682f, 0.7801f,
                    0.1682f, 0.7801f,
                    0.208f, 0.7801f,
                    0.208f, 0.7801f,
            };

            textures = _textures;
        }
    }

    /**
     * Final block, copied from offset 200: 16 vertex shorts, 16 normal shorts, no texture data.
     */
    private class Part2 extends Part {

        public Part2() {
            // Five triples and a trailing 5967 make 16 shorts, taking the vertex total to 216.
            short _vertices[] = {
                    5967, 234, -2847, // v1
                    5911, 234, -2819, // v2
                    5836, 234, -2819, // v3
                    5836, 136, -1470, // v4
                    5948, 136, -1435, // v5
                    5967, // v6
            };

            vertices = _vertices;

            short _normals[] = {
                    -135, 993, 105, // v1
                    42, 994, 101, // v2
                    37, 994, 101, // v3
                    37, 984, 85, // v4
                    -156, 987, 83, // v5
                    -135, // v6
            };

            normals = _normals;

            // Zero length, so this block adds nothing to textureVertices.
            float _textures[] = {};

            textures = _textures;
        }
    }
}
