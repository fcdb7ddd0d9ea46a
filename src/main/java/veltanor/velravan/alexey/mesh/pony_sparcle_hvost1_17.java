/*
 * Stores a mesh as three hard-coded blocks of short vertex coordinates, short normals and float
 * texture coordinates, and joins them into the flat modelVertices, normalVertices and
 * textureVertices arrays inherited from Mesh_Short. createArrays creates the blocks in a fixed
 * order. It sums their lengths in one pass to size the targets, then copies each block directly
 * after the previous one in a second pass. createFloatBuffers builds the arrays on first use and
 * hands off to the superclass only if a vertex array exists afterwards. The blocks are cut at
 * arbitrary points, so a group of values can begin in one block and end in the next; the values
 * only sit side by side after concatenation.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Declares no fields of its own; both overrides write straight into the arrays it inherits.
 */
public class pony_sparcle_hvost1_17 extends Mesh_Short {

    /**
     * Runs in two passes, sizes first and copies second, so each target is allocated once at its
     * final length. With the data below this gives 100 + 100 + 16 = 216 shorts for vertices, the
     * same 216 for normals, and 100 + 44 + 0 = 144 floats for texture coordinates.
     */
    @Override
    public void createArrays() {
        try {
            // The order of these adds fixes the layout of the merged arrays: Part0 comes first, so
            // reordering them moves the offset of every block.
            ArrayList<Part> mesh = new ArrayList<>();

            mesh.add(new Part0());
            mesh.add(new Part1());
            mesh.add(new Part2());

            int modelVertices_size = 0;
            int normalVertices_size = 0;
            int textureVertices_size = 0;

            Iterator<Part> iter = mesh.iterator();
            while (iter.hasNext()) {
                Part part = iter.next();
                int i;

                // Every Part field starts as an empty array, so a block that never assigns one
                // adds zero here and does not throw on null.
                i = part.vertices.length;
                modelVertices_size += i;

                i = part.normals.length;
                normalVertices_size += i;

                i = part.textures.length;
                textureVertices_size += i;
            }

            // These arrays are assigned before any copying, so from here on modelVertices is
            // non-null even if the second pass stops early.
            modelVertices = new short[modelVertices_size];
            normalVertices = new short[normalVertices_size];
            textureVertices = new float[textureVertices_size];

            // A fresh iterator is needed because the first one is exhausted. It walks the same
            // Part instances, so the copied lengths match the sizes just summed.
            iter = mesh.iterator();
            // Write offsets for the three targets. Vertex and normal data for Part0 go to offset
            // 0, Part1 to 100 and Part2 to 200, ending at 216. Texture data goes to 0, 100 and
            // 144, and Part2 adds nothing.
            int idst_v = 0;
            int idst_n = 0;
            int idst_t = 0;
            while (iter.hasNext()) {
                Part part = iter.next();
                int i;

                i = part.vertices.length;
                // The target was sized from these same lengths, so the last offset equals the
                // array length and no copy runs past the end.
                System.arraycopy(part.vertices, 0, modelVertices, idst_v, i);
                idst_v += i;

                i = part.normals.length;
                System.arraycopy(part.normals, 0, normalVertices, idst_n, i);
                idst_n += i;

                i = part.textures.length;
                // A zero-length copy, as for the empty texture array of Part2, is valid and leaves
                // idst_t unchanged.
                System.arraycopy(part.textures, 0, textureVertices, idst_t, i);
                idst_t += i;
            }
        } catch (Exception | Error ex) {
            // Any Exception or Error, including one thrown inside a Part constructor, is printed
            // and not rethrown. The method returns normally, and the fields keep whatever had been
            // assigned before the failure.
            ex.printStackTrace();
        }
    }

    /**
     * Through this path the arrays are built at most once, because a later call finds
     * modelVertices set and skips the rebuild.
     */
    @Override
    public void createFloatBuffers() {
        if (modelVertices == null)
            createArrays();

        // Checked again because createArrays can return with modelVertices still null when it
        // fails before the allocation step. In that case the superclass step is skipped.
        if (modelVertices != null)
            super.createFloatBuffers();
    }

    /**
     * Holds one block of data. The empty initialisers keep all three arrays non-null, which both
     * passes of createArrays rely on when they read length.
     */
    private class Part {

        protected short vertices[] = {};
        protected short normals[] = {};
        protected float textures[] = {};
    }

    /**
     * First block: 100 vertex shorts, 100 normal shorts and 50 texture pairs (100 floats).
     */
    private class Part0 extends Part {

        public Part0() {
            // Each line holds three values, plus one lone value at the end. That final 576 is
            // followed in the merged array by the first two values of Part1, -5165 and 2580, so a
            // group of three can straddle two blocks.
            short _vertices[] = {
                    -247, -5362, 24, // v1
                    -472, -5469, 2453, // v2
                    -482, -5196, 2557, // v3
                    -482, -5196, 2557, // v4
                    -259, -5030, 151, // v5
                    -247, -5362, 24, // v6
                    117, -5634, -76, // v7
                    -247, -5362, 24, // v8
                    -259, -5030, 151, // v9
                    -259, -5030, 151, // v10
                    104, -5303, 50, // v11
                    117, -5634, -76, // v12
                    586, -5437, 2476, // v13
                    460, -5341, 39, // v14
                    448, -5009, 166, // v15
                    448, -5009, 166, // v16
                    576, -5165, 2580, // v17
                    586, -5437, 2476, // v18
                    460, -5341, 39, // v19
                    117, -5634, -76, // v20
                    104, -5303, 50, // v21
                    104, -5303, 50, // v22
                    448, -5009, 166, // v23
                    460, -5341, 39, // v24
                    -472, -5469, 2453, // v25
                    -529, -4970, 4028, // v26
                    -529, -4739, 4010, // v27
                    -529, -4739, 4010, // v28
                    -482, -5196, 2557, // v29
                    -472, -5469, 2453, // v30
                    530, -4971, 4028, // v31
                    586, -5437, 2476, // v32
                    576, -5165, 2580, // v33
                    576, // v34
            };

            // This replaces the empty default from Part; array assignment shares the reference and
            // does not copy.
            vertices = _vertices;

            // Laid out line for line like the vertex data, 33 triples plus one value, so both
            // merged arrays reach the same 216-entry length.
            short _normals[] = {
                    -455, 302, -837, // v1
                    -997, -9, -70, // v2
                    -998, -19, -48, // v3
                    -998, -19, -48, // v4
                    -875, 143, -462, // v5
                    -455, 302, -837, // v6
                    9, 357, -933, // v7
                    -455, 302, -837, // v8
                    -875, 143, -462, // v9
                    -875, 143, -462, // v10
                    9, 357, -933, // v11
                    9, 357, -933, // v12
                    998, 47, -24, // v13
                    472, 330, -817, // v14
                    884, 195, -423, // v15
                    884, 195, -423, // v16
                    999, 36, 0, // v17
                    998, 47, -24, // v18
                    472, 330, -817, // v19
                    9, 357, -933, // v20
                    9, 357, -933, // v21
                    9, 357, -933, // v22
                    884, 195, -423, // v23
                    472, 330, -817, // v24
                    -997, -9, -70, // v25
                    -1000, 2, 9, // v26
                    -999, 2, 44, // v27
                    -999, 2, 44, // v28
                    -998, -19, -48, // v29
                    -997, -9, -70, // v30
                    998, 5, 51, // v31
                    998, 47, -24, // v32
                    999, 36, 0, // v33
                    999, // v34
            };

            normals = _normals;

            // Texture data comes in pairs of floats; the 50 pairs here make 100 floats.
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
     * Second block: 100 shorts each for vertices and normals, written from offset 100, and 22
     * texture pairs (44 floats) written from offset 100.
     */
    private class Part1 extends Part {

        public Part1() {
            // Starts in the middle of a group: its first two values complete the lone value at the
            // end of Part0, and its own trailing -1474 is completed by the start of Part2.
            short _vertices[] = {
                    -5165, 2580, 530, // v1
                    -4739, 4011, 530, // v2
                    -4971, 4028, -529, // v3
                    -4970, 4028, -406, // v4
                    -3978, 5351, -406, // v5
                    -3862, 5244, -406, // v6
                    -3862, 5244, -529, // v7
                    -4739, 4010, -529, // v8
                    -4970, 4028, 406, // v9
                    -3978, 5351, 530, // v10
                    -4971, 4028, 530, // v11
                    -4739, 4011, 530, // v12
                    -4739, 4011, 406, // v13
                    -3862, 5244, 406, // v14
                    -3978, 5351, -406, // v15
                    -3978, 5351, -234, // v16
                    -2873, 5902, -235, // v17
                    -2838, 5829, -235, // v18
                    -2838, 5829, -406, // v19
                    -3862, 5244, -406, // v20
                    -3978, 5351, 234, // v21
                    -2873, 5902, 406, // v22
                    -3978, 5351, 406, // v23
                    -3862, 5244, 406, // v24
                    -3862, 5244, 234, // v25
                    -2838, 5828, 234, // v26
                    -2873, 5902, -234, // v27
                    -2873, 5902, -136, // v28
                    -1474, 6048, -136, // v29
                    -1508, 6028, -136, // v30
                    -1508, 6028, -235, // v31
                    -2838, 5829, -234, // v32
                    -2873, 5902, 136, // v33
                    -1474, // v34
            };

            vertices = _vertices;

            short _normals[] = {
                    36, 0, 997, // v1
                    6, 65, 998, // v2
                    5, 51, -1000, // v3
                    2, 9, -994, // v4
                    74, 78, -993, // v5
                    76, 85, -993, // v6
                    76, 85, -999, // v7
                    2, 44, -1000, // v8
                    2, 9, 993, // v9
                    73, 83, 998, // v10
                    5, 51, 997, // v11
                    6, 65, 997, // v12
                    6, 65, 993, // v13
                    79, 85, 993, // v14
                    73, 83, -994, // v15
                    74, 78, -993, // v16
                    99, 47, -994, // v17
                    94, 47, -994, // v18
                    94, 47, -993, // v19
                    76, 85, -994, // v20
                    74, 78, 993, // v21
                    101, 50, 993, // v22
                    73, 83, 993, // v23
                    79, 85, 993, // v24
                    79, 85, 994, // v25
                    97, 45, 993, // v26
                    101, 50, -993, // v27
                    99, 47, -986, // v28
                    84, -137, -987, // v29
                    83, -133, -987, // v30
                    83, -133, -994, // v31
                    94, 47, -993, // v32
                    99, 47, 986, // v33
                    93, // v34
            };

            normals = _normals;

            // Only 44 floats, so texture data does not follow this block's 100 vertex shorts. Only
            // the merged totals line up, as 144 = 72 × 2 against 216 = 72 × 3.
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
     * Last block, written from offset 200 in the vertex and normal arrays: 16 shorts each and no
     * texture data.
     */
    private class Part2 extends Part {

        public Part2() {
            // Five triples and a trailing 6048 give 16 shorts, which brings the vertex total to
            // exactly 216.
            short _vertices[] = {
                    6048, 234, -2873, // v1
                    5902, 234, -2838, // v2
                    5828, 234, -2838, // v3
                    5828, 136, -1508, // v4
                    6028, 136, -1474, // v5
                    6048, // v6
            };

            vertices = _vertices;

            short _normals[] = {
                    -134, 993, 101, // v1
                    50, 994, 97, // v2
                    45, 994, 97, // v3
                    45, 982, 96, // v4
                    -157, 986, 93, // v5
                    -134, // v6
            };

            normals = _normals;

            // Assigned explicitly, though the inherited default is also empty. Either way its
            // length is zero, so it adds nothing to textureVertices and its copy moves nothing.
            float _textures[] = {};

            textures = _textures;
        }
    }
}
