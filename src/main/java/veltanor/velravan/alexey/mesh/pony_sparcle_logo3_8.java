/*
 * Assembles one mesh from fixed tables. A private part supplies positions and normals as shorts
 * and texture coordinates as floats, and createArrays joins every listed part into the inherited
 * modelVertices, normalVertices and textureVertices arrays. createFloatBuffers runs that build on
 * first use and calls the parent only once it has produced arrays.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class pony_sparcle_logo3_8 extends Mesh_Short {

  @Override
  public void createArrays() {
    try {
      List<Part> parts = new ArrayList<Part>();
      parts.add(new Part0());
      Iterator<Part> itr = parts.iterator();
      int verticesLength = 0;
      int normalsLength = 0;
      int texturesLength = 0;
      Part part;
      // The first pass only sums lengths, so each target array is allocated once at its exact
      // size; with just Part0 the totals are 63, 63 and 42.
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
        // The offsets grow by each part's own lengths, which keeps the three tables aligned:
        // vertex k sits at shorts 3k to 3k+2 and at floats 2k and 2k+1.
        vertOff += part.vertices.length;
        normOff += part.normals.length;
        textOff += part.textures.length;
      }
    } catch (Exception | Error e) {
      // A failure is printed and swallowed, so callers see no exception and must check the arrays
      // instead.
      e.printStackTrace();
    }
  }

  @Override
  public void createFloatBuffers() {
    if (modelVertices == null) createArrays();
    // If the build threw before modelVertices was assigned, it stays null and the parent step is
    // skipped.
    if (modelVertices != null) super.createFloatBuffers();
  }

  private class Part0 extends Part {

    public Part0() {
      // There are 63 shorts, three per vertex, for 21 vertices; vertex 0 (-1221, -1238, 5572)
      // comes back as vertices 4, 8, 10 and 15, each time with the same normal and UV pair.
      vertices = new short[] {
          -1221, -1238, 5572, -935, -642, 5928, 
          -1146, 109, 5201, -1485, -1498, 4636, 
          -1221, -1238, 5572, -1146, 109, 5201, 
          -150, -1397, 5992, -935, -642, 5928, 
          -1221, -1238, 5572, -150, -1397, 5992, 
          -1221, -1238, 5572, -860, -2146, 4669, 
          -1146, 109, 5201, -1402, 76, 4572, 
          -1485, -1498, 4636, -1221, -1238, 5572, 
          -1485, -1498, 4636, -860, -2146, 4669, 
          -935, -642, 5928, -648, 134, 5695, 
          -1146, 109, 5201, 
      };
      // There is one triple per vertex, in position order; -777, -393, 491 has length about 1000.
      normals = new short[] {
          -777, -393, 491, -740, 0 , 672, 
          -902, 255, 346, -886, -356, 294, 
          -777, -393, 491, -902, 255, 346, 
          -354, -725, 590, -740, 0 , 672, 
          -777, -393, 491, -354, -725, 590, 
          -777, -393, 491, -476, -813, 333, 
          -902, 255, 346, -944, 90 , 316, 
          -886, -356, 294, -777, -393, 491, 
          -886, -356, 294, -476, -813, 333, 
          -740, 0 , 672, -632, 579, 514, 
          -902, 255, 346, 
      };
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
   * The empty defaults let a part that fills only some tables pass through both loops, adding zero
   * length instead of failing on null.
   */
  private class Part {
    protected short[] vertices = new short[0];
    protected short[] normals = new short[0];
    protected float[] textures = new float[0];
  }
}
