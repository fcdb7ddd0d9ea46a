/*
 * Assembles a fixed mesh for Mesh_Short by joining literal short and float arrays held in three
 * private Part objects. createArrays first totals the parts' array lengths to size the inherited
 * modelVertices, normalVertices and textureVertices fields. It then copies each part's arrays into
 * them, one after another, in the order the parts were added. createFloatBuffers builds those
 * arrays only while modelVertices is null, and passes control to the superclass only when the
 * field has been set.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_hvost1_12 extends Mesh_Short {


  /**
   * With the data below, the result is 216 model values (100 + 100 + 16), 216 normal values and
   * 144 texture values (100 + 44 + 0). Repeated calls allocate new arrays and copy everything
   * again.
   */
  @Override
  public void createArrays() {

    try {

      // List order fixes where each part's data sits in the merged arrays. Part0's 100 model
      // values are 33 rows of three plus one lone value, so only the combined 216 divides evenly
      // into threes. Removing or reordering a part shifts all later data.
      ArrayList<Part> arrayList = new ArrayList<>();
      arrayList.add(new Part0());
      arrayList.add(new Part1());
      arrayList.add(new Part2());

      // Totals for the sizing pass. They start at zero, so an empty part list would give
      // zero-length arrays.
      int modelVerticesSize = 0;
      int normalVerticesSize = 0;
      int textureVerticesSize = 0;

      Iterator<Part> iterator;

      // Only lengths are read in this pass, so every destination can be allocated exactly once
      // before copying starts.
      iterator = arrayList.iterator();
      while (iterator.hasNext()) {
        Part part = iterator.next();
        modelVerticesSize += part.vertices.length;
        normalVerticesSize += part.normals.length;
        textureVerticesSize += part.textures.length;
      }

      // Assigning new arrays drops any previous contents. For these parts the lengths are 216, 216
      // and 144.
      modelVertices = new short[modelVerticesSize];
      normalVertices = new short[normalVerticesSize];
      textureVertices = new float[textureVerticesSize];

      // Walks the same list in the same order as the sizing pass. The copy offsets therefore
      // finish at exactly the allocated lengths, and no arraycopy runs past an array's end.
      iterator = arrayList.iterator();
      int frontModelVertices = 0;
      int frontNormalVertices = 0;
      int frontTextureVertices = 0;
      while (iterator.hasNext()) {
        Part part = iterator.next();
        // Each part is copied at the current offset. Model values land at 0, 100 and 200, and
        // texture values at 0, 100 and 144; Part2's empty texture array copies nothing.
        System.arraycopy(part.vertices, 0, modelVertices, frontModelVertices, part.vertices.length);
        System.arraycopy(part.normals, 0, normalVertices, frontNormalVertices, part.normals.length);
        System.arraycopy(part.textures, 0, textureVertices, frontTextureVertices, part.textures.length);
        // Offsets move forward only after copying, placing the next part right after this one.
        // Each array keeps its own offset because a part's arrays can differ in length, as Part1's
        // 100, 100 and 44 show.
        frontModelVertices += part.vertices.length;
        frontNormalVertices += part.normals.length;
        frontTextureVertices += part.textures.length;
      }

    } catch (Exception | Error e) {
      // Any Exception or Error during building or copying is printed and not rethrown, so
      // createArrays returns normally. Fields already assigned before the failure keep their
      // values.
      e.printStackTrace();
    }

  }

  /**
   * Lets callers skip calling createArrays: the arrays are made on first use, and the superclass
   * method is reached only when modelVertices is non-null afterwards.
   */
  @Override
  public void createFloatBuffers() {
    // modelVertices being null is the only test for "not built yet". Once the arrays exist, later
    // calls do not copy again.
    if (modelVertices == null) {
      createArrays();
    }
    // Tested again because createArrays hides its failures. If it threw before modelVertices was
    // set, the field stays null and the superclass call is skipped.
    if (modelVertices != null
        ) {
      super.createFloatBuffers();
    }
  }

  /**
   * Holds one slice of mesh data. Each field defaults to an empty array, so a subclass that leaves
   * one unassigned contributes zero length and no copy, instead of causing a NullPointerException
   * on length.
   */
  private class Part {
    protected short[] vertices = new short[0];
    protected short[] normals = new short[0];
    protected float[] textures = new float[0];
  }

  private class Part0 extends Part {
    public Part0() {
      super();
      // 100 values: 33 rows of three plus a single trailing value. Part1's model values follow it
      // directly in the merged array.
      vertices = new short[] {
          212, -8117, 2484,
          -221, -6685, 4413,
          -275, -6414, 4317,
          -275, -6414, 4317,
          146, -7788, 2367,
          212, -8117, 2484,
          616, -8331, 2579,
          212, -8117, 2484,
          146, -7788, 2367,
          146, -7788, 2367,
          550, -8001, 2462,
          616, -8331, 2579,
          818, -6482, 4399,
          907, -7982, 2475,
          841, -7652, 2358,
          841, -7652, 2358,
          764, -6211, 4304,
          818, -6482, 4399,
          907, -7982, 2475,
          616, -8331, 2579,
          550, -8001, 2462,
          550, -8001, 2462,
          841, -7652, 2358,
          907, -7982, 2475,
          -221, -6685, 4413,
          -527, -5224, 5324,
          -527, -5059, 5161,
          -527, -5059, 5161,
          -275, -6414, 4317,
          -221, -6685, 4413,
          531, -5223, 5328,
          818, -6482, 4399,
          764, -6211, 4304,
          764
      };
      // 100 values, the same as this part's model count, so normal and model offsets still agree
      // after Part0.
      normals = new short[] {
          -410, -376, -830,
          -977, -205, -42,
          -979, -200, -12,
          -979, -200, -12,
          -839, -322, -436,
          -410, -376, -830,
          51, -324, -944,
          -410, -376, -830,
          -839, -322, -436,
          -839, -322, -436,
          51, -324, -944,
          51, -324, -944,
          982, 179, -47,
          500, -198, -842,
          888, 14, -459,
          888, 14, -459,
          982, 186, -11,
          982, 179, -47,
          500, -198, -842,
          51, -324, -944,
          51, -324, -944,
          51, -324, -944,
          888, 14, -459,
          500, -198, -842,
          -977, -205, -42,
          -996, -55, -60,
          -999, -14, -9,
          -999, -14, -9,
          -979, -200, -12,
          -977, -205, -42,
          991, 97, 90,
          982, 179, -47,
          982, 186, -11,
          982
      };
      // 100 floats, placing Part1's texture data at offset 100.
      textures = new float[] {
          .0087f,
          .6474f,
          .0486f,
          .6474f,
          .0486f,
          .6474f,
          .0486f,
          .6474f,
          .0087f,
          .6474f,
          .0087f,
          .6474f,
          .0087f,
          .7138001f,
          .0087f,
          .6474f,
          .0087f,
          .6474f,
          .0087f,
          .6474f,
          .0087f,
          .7138001f,
          .0087f,
          .7138001f,
          .0486f,
          .7801f,
          .0087f,
          .7801f,
          .0087f,
          .7801f,
          .0087f,
          .7801f,
          .0486f,
          .7801f,
          .0486f,
          .7801f,
          .0087f,
          .7801f,
          .0087f,
          .7138001f,
          .0087f,
          .7138001f,
          .0087f,
          .7138001f,
          .0087f,
          .7801f,
          .0087f,
          .7801f,
          .0486f,
          .6474f,
          .0884f,
          .6474f,
          .0884f,
          .6474f,
          .0884f,
          .6474f,
          .0486f,
          .6474f,
          .0486f,
          .6474f,
          .0884f,
          .7801f,
          .0486f,
          .7801f,
          .0486f,
          .7801f,
          .0486f,
          .7801f,
          .0884f,
          .7801f,
          .0884f,
          .7801f,
          .0884f,
          .6474f,
          .1283f,
          .6474f,
          .1283f,
          .6474f,
          .1283f,
          .6474f,
          .0884f,
          .6474f,
          .0884f,
          .6474f,
          .1283f,
          .7801f,
          .0884f,
          .7801f,
          .0884f,
          .7801f,
          .0884f,
          .7801f,
          .1283f,
          .7801f,
          .1283f,
          .7801f,
          .1283f,
          .6474f,
          .1682f,
          .6474f
      };
    }
  }

  private class Part1 extends Part {
    public Part1() {
      super();
      // A further 100 model values, which go to offsets 100 through 199.
      vertices = new short[] {
          -6211, 4304, 532,
          -5058, 5164, 531,
          -5223, 5328, -527,
          -5224, 5324, -406,
          -3659, 5813, -406,
          -3622, 5660, -406,
          -3622, 5660, -527,
          -5059, 5161, -527,
          -5224, 5324, 406,
          -3659, 5815, 531,
          -5223, 5328, 532,
          -5058, 5164, 532,
          -5058, 5164, 406,
          -3622, 5662, 406,
          -3659, 5815, -406,
          -3659, 5813, -235,
          -2447, 6116, -235,
          -2409, 6044, -235,
          -2409, 6044, -406,
          -3622, 5660, -406,
          -3659, 5813, 234,
          -2447, 6115, 406,
          -3659, 5815, 406,
          -3622, 5662, 406,
          -3622, 5662, 234,
          -2409, 6043, 234,
          -2447, 6115, -235,
          -2447, 6116, -136,
          -1111, 6026, -136,
          -1150, 6016, -136,
          -1150, 6016, -235,
          -2409, 6044, -235,
          -2447, 6116, 136,
          -1111
      };
      normals = new short[] {
          186, -11, 993,
          82, 84, 991,
          97, 90, -996,
          -55, -60, -994,
          102, 22, -994,
          99, 23, -994,
          99, 23, -999,
          -14, -9, -996,
          -55, -60, 994,
          105, 30, 991,
          97, 90, 993,
          82, 84, 993,
          82, 84, 994,
          104, 28, 994,
          105, 30, -994,
          102, 22, -992,
          107, 58, -993,
          97, 52, -993,
          97, 52, -994,
          99, 23, -994,
          102, 22, 993,
          105, 50, 994,
          105, 30, 994,
          104, 28, 994,
          104, 28, 994,
          94, 45, 993,
          105, 50, -992,
          107, 58, -976,
          58, -209, -977,
          58, -205, -977,
          58, -205, -993,
          97, 52, -992,
          107, 58, 975,
          71
      };
      // 44 floats against 100 model values in this part, which is why the texture offset advances
      // independently. This block brings the texture data to 144.
      textures = new float[] {
          .1682f,
          .6474f,
          .1682f,
          .6474f,
          .1283f,
          .6474f,
          .1283f,
          .6474f,
          .1682f,
          .7801f,
          .1283f,
          .7801f,
          .1283f,
          .7801f,
          .1283f,
          .7801f,
          .1682f,
          .7801f,
          .1682f,
          .7801f,
          .1682f,
          .6474f,
          .208f,
          .6474f,
          .208f,
          .6474f,
          .208f,
          .6474f,
          .1682f,
          .6474f,
          .1682f,
          .6474f,
          .208f,
          .7801f,
          .1682f,
          .7801f,
          .1682f,
          .7801f,
          .1682f,
          .7801f,
          .208f,
          .7801f,
          .208f,
          .7801f
      };
    }
  }

  private class Part2 extends Part {
    public Part2() {
      super();
      // The final 16 model values, at offsets 200 through 215, completing the 216.
      vertices = new short[] {
          6026, 234, -2447,
          6115, 234, -2409,
          6043, 234, -2409,
          6043, 136, -1150,
          6016, 136, -1111,
          6026
      };
      normals = new short[] {
          -208, 993, 105,
          50, 994, 94,
          45, 994, 94,
          45, 965, 69,
          -250, 975, 71,
          -208
      };
      // Empty, so Part2 adds nothing to textureVertices and the texture total remains 144.
      textures = new float[] {
      };
    }
  }

}
