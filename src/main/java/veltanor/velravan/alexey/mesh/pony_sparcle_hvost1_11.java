/*
 * Builds a fixed mesh for Mesh_Short from literal short and float data split across three private
 * Part objects. createArrays makes two passes over the parts in list order. The first pass sums
 * each part's array lengths to size the inherited modelVertices, normalVertices and
 * textureVertices fields, and the second copies every part's arrays into them at running offsets.
 * createFloatBuffers runs createArrays on demand while modelVertices is null, and calls the
 * superclass version only once that field is set.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_hvost1_11 extends Mesh_Short {


  /**
   * For the data shown, this yields 216 model values (100 + 100 + 16), 216 normal values and 144
   * texture values (100 + 44 + 0). Each call allocates fresh arrays and copies the same data
   * again.
   */
  @Override
  public void createArrays() {

    try {

      // The order parts are added is the order their data appears in the merged arrays. Part0's
      // model array is 33 rows of three plus one lone value, so only the joined total of 216
      // divides evenly into threes. Reordering or dropping a part would shift every later value.
      ArrayList<Part> arrayList = new ArrayList<>();
      arrayList.add(new Part0());
      arrayList.add(new Part1());
      arrayList.add(new Part2());

      // Running totals for the sizing pass. They start at zero, so a list with no parts would
      // produce zero-length arrays.
      int modelVerticesSize = 0;
      int normalVerticesSize = 0;
      int textureVerticesSize = 0;

      Iterator<Part> iterator;

      // Sizing pass: only lengths are read here, so each destination array can be allocated once
      // at its exact final size before any copying.
      iterator = arrayList.iterator();
      while (iterator.hasNext()) {
        Part part = iterator.next();
        modelVerticesSize += part.vertices.length;
        normalVerticesSize += part.normals.length;
        textureVerticesSize += part.textures.length;
      }

      // These assignments replace whatever arrays the fields held before. With the parts above,
      // the sizes are 216, 216 and 144.
      modelVertices = new short[modelVerticesSize];
      normalVertices = new short[normalVerticesSize];
      textureVertices = new float[textureVerticesSize];

      // Second pass over the same list in the same order as the sizing pass. Its offsets therefore
      // end exactly at the allocated sizes, and no arraycopy writes past an array's end.
      iterator = arrayList.iterator();
      int frontModelVertices = 0;
      int frontNormalVertices = 0;
      int frontTextureVertices = 0;
      while (iterator.hasNext()) {
        Part part = iterator.next();
        // Each part's data goes to the current offset. Model data lands at 0, 100 and 200, and
        // texture data at 0, 100 and 144; Part2's zero-length texture copy writes nothing.
        System.arraycopy(part.vertices, 0, modelVertices, frontModelVertices, part.vertices.length);
        System.arraycopy(part.normals, 0, normalVertices, frontNormalVertices, part.normals.length);
        System.arraycopy(part.textures, 0, textureVertices, frontTextureVertices, part.textures.length);
        // Offsets advance only after the copies, so the next part starts right after this one. The
        // three offsets move separately because one part's arrays can differ in length, as Part1's
        // 100, 100 and 44 do.
        frontModelVertices += part.vertices.length;
        frontNormalVertices += part.normals.length;
        frontTextureVertices += part.textures.length;
      }

    } catch (Exception | Error e) {
      // Any Exception or Error from building or copying is printed and not rethrown, so the caller
      // returns normally. Fields assigned before the failure keep their values.
      e.printStackTrace();
    }

  }

  /**
   * Lets callers skip calling createArrays themselves: the arrays are built on first use, and the
   * superclass method runs only if modelVertices ends up non-null.
   */
  @Override
  public void createFloatBuffers() {
    // A null modelVertices is the only sign that the arrays have not been built. Later calls reuse
    // the existing arrays without copying again.
    if (modelVertices == null) {
      createArrays();
    }
    // Checked again because createArrays swallows failures. If it threw before modelVertices was
    // assigned, the field is still null and the superclass call is skipped.
    if (modelVertices != null
        ) {
      super.createFloatBuffers();
    }
  }

  /**
   * Holds one slice of the mesh data. Every field starts as an empty array, so a subclass that
   * leaves one unset adds zero to the sums and copies nothing, rather than hitting a
   * NullPointerException on length.
   */
  private class Part {
    protected short[] vertices = new short[0];
    protected short[] normals = new short[0];
    protected float[] textures = new float[0];
  }

  private class Part0 extends Part {
    public Part0() {
      super();
      // 100 values: 33 rows of three and one final single value. Part1's model data is copied
      // directly after it.
      vertices = new short[] {
          313, -8547, 3819,
          -165, -6736, 5384,
          -228, -6495, 5232,
          -228, -6495, 5232,
          236, -8254, 3632,
          313, -8547, 3819,
          724, -8720, 3955,
          313, -8547, 3819,
          236, -8254, 3632,
          236, -8254, 3632,
          647, -8427, 3769,
          724, -8720, 3955,
          866, -6507, 5316,
          1003, -8394, 3773,
          926, -8101, 3587,
          926, -8101, 3587,
          803, -6266, 5164,
          866, -6507, 5316,
          1003, -8394, 3773,
          724, -8720, 3955,
          647, -8427, 3769,
          647, -8427, 3769,
          926, -8101, 3587,
          1003, -8394, 3773,
          -165, -6736, 5384,
          -527, -5099, 5952,
          -527, -4975, 5756,
          -527, -4975, 5756,
          -228, -6495, 5232,
          -165, -6736, 5384,
          531, -5097, 5956,
          866, -6507, 5316,
          803, -6266, 5164,
          803
      };
      // Also 100 values, matching this part's model count, so normal and model offsets stay equal
      // after Part0.
      normals = new short[] {
          -398, -565, -722,
          -970, -240, 12,
          -972, -229, 42,
          -972, -229, 42,
          -829, -439, -346,
          -398, -565, -722,
          60, -524, -849,
          -398, -565, -722,
          -829, -439, -346,
          -829, -439, -346,
          60, -524, -849,
          60, -524, -849,
          975, 198, -93,
          505, -364, -782,
          886, -58, -459,
          886, -58, -459,
          975, 213, -56,
          975, 198, -93,
          505, -364, -782,
          60, -524, -849,
          60, -524, -849,
          60, -524, -849,
          886, -58, -459,
          505, -364, -782,
          -970, -240, 12,
          -995, -82, -56,
          -999, -28, -13,
          -999, -28, -13,
          -972, -229, 42,
          -970, -240, 12,
          988, 129, 74,
          975, 198, -93,
          975, 213, -56,
          975
      };
      // 100 floats, so Part1's texture data begins at offset 100.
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
      // Another 100 model values, copied into offsets 100 through 199.
      vertices = new short[] {
          -6266, 5164, 532,
          -4973, 5760, 531,
          -5097, 5956, -527,
          -5099, 5952, -407,
          -3471, 6111, -406,
          -3465, 5953, -406,
          -3465, 5953, -527,
          -4975, 5756, -527,
          -5099, 5952, 406,
          -3470, 6113, 531,
          -5097, 5956, 532,
          -4973, 5760, 532,
          -4973, 5760, 406,
          -3464, 5955, 406,
          -3470, 6113, -407,
          -3471, 6111, -235,
          -2244, 6269, -235,
          -2211, 6195, -235,
          -2211, 6195, -406,
          -3465, 5953, -407,
          -3471, 6111, 234,
          -2244, 6267, 406,
          -3470, 6113, 406,
          -3464, 5955, 406,
          -3464, 5955, 234,
          -2211, 6193, 234,
          -2244, 6267, -235,
          -2244, 6269, -136,
          -944, 6040, -136,
          -984, 6034, -136,
          -984, 6034, -235,
          -2211, 6195, -235,
          -2244, 6269, 136,
          -944
      };
      normals = new short[] {
          213, -56, 991,
          108, 70, 988,
          129, 74, -995,
          -82, -56, -994,
          105, 2, -994,
          101, 2, -994,
          101, 2, -999,
          -28, -13, -995,
          -82, -56, 993,
          110, 9, 988,
          129, 74, 991,
          108, 70, 991,
          108, 70, 994,
          107, 8, 993,
          110, 9, -994,
          105, 2, -991,
          115, 53, -993,
          103, 47, -993,
          103, 47, -994,
          101, 2, -994,
          105, 2, 992,
          111, 44, 993,
          110, 9, 994,
          107, 8, 994,
          107, 8, 994,
          98, 39, 992,
          111, 44, -991,
          115, 53, -971,
          33, -233, -973,
          34, -228, -973,
          34, -228, -993,
          103, 47, -991,
          115, 53, 971,
          47
      };
      // Only 44 floats against this part's 100 model values, which is why texture offsets are
      // tracked on their own. This block ends the texture data at offset 144.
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
      // The last 16 model values, filling offsets 200 through 215 to reach the total of 216.
      vertices = new short[] {
          6040, 234, -2244,
          6267, 234, -2211,
          6193, 234, -2211,
          6193, 136, -984,
          6034, 136, -944,
          6040
      };
      normals = new short[] {
          -232, 992, 111,
          44, 994, 98,
          39, 994, 98,
          39, 958, 40,
          -281, 971, 47,
          -232
      };
      // Empty, so this part adds nothing to textureVertices and the texture total stays at 144.
      textures = new float[] {
      };
    }
  }

}
