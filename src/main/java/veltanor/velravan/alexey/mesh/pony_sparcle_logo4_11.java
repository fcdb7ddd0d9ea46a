/*
 * Turns literal tables into a mesh's geometry arrays. Part0 supplies the data, createArrays merges
 * all listed parts into the inherited modelVertices, normalVertices and textureVertices, and
 * createFloatBuffers builds those arrays on demand before passing control to the parent.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class pony_sparcle_logo4_11 extends Mesh_Short {

  @Override
  public void createArrays() {
    // A failure at any step is printed here and never propagates.
    try {
      List<Part> parts = new ArrayList<Part>();
      parts.add(new Part0());
      Iterator<Part> itr = parts.iterator();
      int verticesLength = 0;
      int normalsLength = 0;
      int texturesLength = 0;
      Part part;
      // Summing first allows a single exact allocation per table; one part gives 63, 63 and 42.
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
      // Each part is written after the previous one in list order, so list order sets the vertex
      // order.
      while (itr.hasNext()) {
        part = itr.next();
        System.arraycopy(part.vertices, 0, modelVertices, vertOff,
            part.vertices.length);
        System.arraycopy(part.normals, 0, normalVertices, normOff,
            part.normals.length);
        System.arraycopy(part.textures, 0, textureVertices, textOff,
            part.textures.length);
        // The three offsets move in step, so vertex 5 is found at shorts 15 to 17 and floats 10
        // and 11.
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
    // The arrays are built once, on the first call.
    if (modelVertices == null) createArrays();
    // If the build failed before positions were assigned, the parent step does not run.
    if (modelVertices != null) super.createFloatBuffers();
  }

  private class Part0 extends Part {

    public Part0() {
      // There are 21 vertices of three shorts; vertex 0 (-1221, -1118, 5688) recurs at vertices 4,
      // 8, 10 and 15.
      vertices = new short[] {
          -1221, -1118, 5688, -935, -498, 6002, 
          -1146, 201, 5226, -1485, -1441, 4771, 
          -1221, -1118, 5688, -1146, 201, 5226, 
          -150, -1248, 6117, -935, -498, 6002, 
          -1221, -1118, 5688, -150, -1248, 6117, 
          -1221, -1118, 5688, -860, -2085, 4849, 
          -1146, 201, 5226, -1402, 125, 4600, 
          -1485, -1441, 4771, -1221, -1118, 5688, 
          -1485, -1441, 4771, -860, -2085, 4849, 
          -935, -498, 6002, -648, 260, 5717, 
          -1146, 201, 5226, 
      };
      // Normals line up one-for-one with the positions; -779, -352, 517 has length about 1000.
      normals = new short[] {
          -779, -352, 517, -735, 58 , 674, 
          -898, 287, 331, -899, -309, 309, 
          -779, -352, 517, -898, 287, 331, 
          -365, -680, 635, -735, 58 , 674, 
          -779, -352, 517, -365, -680, 635, 
          -779, -352, 517, -485, -790, 374, 
          -898, 287, 331, -941, 125, 311, 
          -899, -309, 309, -779, -352, 517, 
          -899, -309, 309, -485, -790, 374, 
          -735, 58 , 674, -618, 623, 478, 
          -898, 287, 331, 
      };
      // There are 21 u, v pairs, one per vertex; vertex 5 reuses vertex 2's pair 0.4547, 0.6144.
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
   * The empty defaults keep the length sums safe from null for any table a part does not set.
   */
  private class Part {
    protected short[] vertices = new short[0];
    protected short[] normals = new short[0];
    protected float[] textures = new float[0];
  }
}
