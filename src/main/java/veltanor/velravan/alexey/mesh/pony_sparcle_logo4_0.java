/*
 * Produces a mesh's vertex data from literal tables. Each part carries short positions and normals
 * plus float UVs, and createArrays sizes and then fills the inherited modelVertices,
 * normalVertices and textureVertices from all parts in order. createFloatBuffers builds the arrays
 * when they are absent and calls the parent only once they exist.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class pony_sparcle_logo4_0 extends Mesh_Short {

  @Override
  public void createArrays() {
    // The whole build sits in one catch-all, so an error here is printed and never thrown.
    try {
      List<Part> parts = new ArrayList<Part>();
      parts.add(new Part0());
      Iterator<Part> itr = parts.iterator();
      int verticesLength = 0;
      int normalsLength = 0;
      int texturesLength = 0;
      Part part;
      // Lengths are added up first so the targets need no resizing; with one part the totals are
      // 63, 63 and 42.
      while (itr.hasNext()) {
        part = itr.next();
        verticesLength += part.vertices.length;
        normalsLength += part.normals.length;
        texturesLength += part.textures.length;
      }
      modelVertices = new short[verticesLength];
      normalVertices = new short[normalsLength];
      textureVertices = new float[texturesLength];
      itr = parts.iterator();
      int vertOff = 0;
      int normOff = 0;
      int textOff = 0;
      while (itr.hasNext()) {
        part = itr.next();
        System.arraycopy(part.vertices, 0, modelVertices, vertOff,
            part.vertices.length);
        System.arraycopy(part.normals, 0, normalVertices, normOff,
            part.normals.length);
        System.arraycopy(part.textures, 0, textureVertices, textOff,
            part.textures.length);
        // Each offset moves by its own table's length, so vertex k's position starts at short 3k
        // and its UV at float 2k.
        vertOff += part.vertices.length;
        normOff += part.normals.length;
        textOff += part.textures.length;
      }
    } catch (Exception | Error e) {
      e.printStackTrace();
    }
  }

  @Override
  public void createFloatBuffers() {
    // Lazy build: arrays already present are left as they are.
    if (modelVertices == null) createArrays();
    // This guard covers a build that failed before modelVertices was assigned.
    if (modelVertices != null) super.createFloatBuffers();
  }

  private class Part0 extends Part {

    public Part0() {
      // The 63 shorts give 21 vertices; vertex 0 (-1221, -1403, 5452) recurs as vertices 4, 8, 10
      // and 15, which is why its normal and UV repeat at those same slots.
      vertices = new short[] {
          -1221, -1403, 5452, -935, -902, 5932, 
          -1146, -6, 5393, -1485, -1446, 4481, 
          -1221, -1403, 5452, -1146, -6, 5393, 
          -150, -1652, 5825, -935, -902, 5932, 
          -1221, -1403, 5452, -150, -1652, 5825, 
          -1221, -1403, 5452, -860, -2085, 4368, 
          -1146, -6, 5393, -1402, 102, 4772, 
          -1485, -1446, 4481, -1221, -1403, 5452, 
          -1485, -1446, 4481, -860, -2085, 4368, 
          -935, -902, 5932, -648, -92, 5880, 
          -1146, -6, 5393, 
      };
      // This table must keep 63 entries to stay aligned with the positions; -764, -506, 399 has
      // length about 1000.
      normals = new short[] {
          -764, -506, 399, -749, -170, 639, 
          -909, 135, 392, -838, -496, 226, 
          -764, -506, 399, -909, 135, 392, 
          -323, -838, 437, -749, -170, 639, 
          -764, -506, 399, -323, -838, 437, 
          -764, -506, 399, -453, -868, 203, 
          -909, 135, 392, -946, -30, 321, 
          -838, -496, 226, -764, -506, 399, 
          -838, -496, 226, -453, -868, 203, 
          -749, -170, 639, -675, 399, 619, 
          -909, 135, 392, 
      };
      // Pairs are listed per vertex, 42 floats; the values shown range from 0.4356 to 0.7758.
      textures = new float[] {
          0.6657f, 0.6114f, 
          0.5927f, 0.529f, 
          0.4547f, 0.6144f, 
          0.6702f, 0.76390004f, 
          0.6657f, 0.6114f, 
          0.4547f, 0.6144f, 
          0.7171999f, 0.5155f, 
          0.5927f, 0.529f, 
          0.6657f, 0.6114f, 
          0.7171999f, 0.5155f, 
          0.6657f, 0.6114f, 
          0.7758f, 0.75729996f, 
          0.4547f, 0.6144f, 
          0.4356f, 0.715f, 
          0.6702f, 0.76390004f, 
          0.6657f, 0.6114f, 
          0.6702f, 0.76390004f, 
          0.7758f, 0.75729996f, 
          0.5927f, 0.529f, 
          0.4736f, 0.5238f, 
          0.4547f, 0.6144f, 
      };
    }

  }

  /**
   * A subclass replaces these empty defaults in its constructor, and any table it skips simply
   * adds nothing.
   */
  private class Part {
    protected short[] vertices = new short[0];
    protected short[] normals = new short[0];
    protected float[] textures = new float[0];
  }
}
