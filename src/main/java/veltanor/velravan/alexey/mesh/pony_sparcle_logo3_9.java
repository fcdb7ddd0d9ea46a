/*
 * Builds a single mesh from hard-coded tables. Part0 holds positions, normals and UV pairs, and
 * createArrays concatenates every part in the list into the mesh's inherited arrays.
 * createFloatBuffers triggers that build lazily and defers to the parent only when modelVertices
 * ended up non-null.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class pony_sparcle_logo3_9 extends Mesh_Short {

  @Override
  public void createArrays() {
    // Exceptions and errors are caught and printed, so a failed build leaves the arrays partly set
    // instead of reaching the caller.
    try {
      List<Part> parts = new ArrayList<Part>();
      parts.add(new Part0());
      Iterator<Part> itr = parts.iterator();
      int verticesLength = 0;
      int normalsLength = 0;
      int texturesLength = 0;
      Part part;
      // Sizing pass: for the one part listed here the sums come to 63 position shorts, 63 normal
      // shorts and 42 texture floats.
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
      // Copying follows list order, so each part lands directly after the one before it.
      while (itr.hasNext()) {
        part = itr.next();
        System.arraycopy(part.vertices, 0, modelVertices, vertOff,
            part.vertices.length);
        System.arraycopy(part.normals, 0, normalVertices, normOff,
            part.normals.length);
        System.arraycopy(part.textures, 0, textureVertices, textOff,
            part.textures.length);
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
    // The arrays are built only on the first call; later calls reuse them.
    if (modelVertices == null) createArrays();
    if (modelVertices != null) super.createFloatBuffers();
  }

  private class Part0 extends Part {

    public Part0() {
      // Each vertex takes three shorts, 21 in total; vertex 0 (-1221, -1137, 5573) is reused at
      // vertices 4, 8, 10 and 15.
      vertices = new short[] {
          -1221, -1137, 5573, -935, -512, 5876, 
          -1146, 173, 5088, -1485, -1476, 4663, 
          -1221, -1137, 5573, -1146, 173, 5088, 
          -150, -1259, 6005, -935, -512, 5876, 
          -1221, -1137, 5573, -150, -1259, 6005, 
          -1221, -1137, 5573, -860, -2119, 4752, 
          -1146, 173, 5088, -1402, 86, 4463, 
          -1485, -1476, 4663, -1221, -1137, 5573, 
          -1485, -1476, 4663, -860, -2119, 4752, 
          -935, -512, 5876, -648, 241, 5577, 
          -1146, 173, 5088, 
      };
      // Normals run in step with the positions, three per vertex; -780, -341, 524 has length about
      // 1000.
      normals = new short[] {
          -780, -341, 524, -734, 74 , 674, 
          -897, 295, 326, -902, -296, 312, 
          -780, -341, 524, -897, 295, 326, 
          -368, -667, 647, -734, 74 , 674, 
          -780, -341, 524, -368, -667, 647, 
          -780, -341, 524, -487, -783, 385, 
          -897, 295, 326, -941, 135, 309, 
          -902, -296, 312, -780, -341, 524, 
          -902, -296, 312, -487, -783, 385, 
          -734, 74 , 674, -614, 633, 469, 
          -897, 295, 326, 
      };
      // Each vertex has one u, v pair, giving 42 floats; vertex 4 repeats vertex 0's pair 0.6416,
      // 0.3145.
      textures = new float[] {
          0.6416f, 0.3145f, 
          0.5686f, 0.232f, 
          0.4306f, 0.31739995f, 
          0.6461f, 0.467f, 
          0.6416f, 0.3145f, 
          0.4306f, 0.31739995f, 
          0.6932f, 0.21859998f, 
          0.5686f, 0.232f, 
          0.6416f, 0.3145f, 
          0.6932f, 0.21859998f, 
          0.6416f, 0.3145f, 
          0.7517f, 0.46030006f, 
          0.4306f, 0.31739995f, 
          0.4115f, 0.41809997f, 
          0.6461f, 0.467f, 
          0.6416f, 0.3145f, 
          0.6461f, 0.467f, 
          0.7517f, 0.46030006f, 
          0.5686f, 0.232f, 
          0.4495f, 0.22689997f, 
          0.4306f, 0.31739995f, 
      };
    }

  }

  /**
   * Each table defaults to an empty array, so the summing loop never dereferences null for a table
   * a part leaves unset.
   */
  private class Part {
    protected short[] vertices = new short[0];
    protected short[] normals = new short[0];
    protected float[] textures = new float[0];
  }
}
