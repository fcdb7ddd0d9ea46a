/*
 * Gives Mesh_Short one mesh's positions, normals and texture coordinates, taken from fixed arrays
 * in Part0. createArrays first totals the array lengths of each part. It then allocates
 * modelVertices, normalVertices and textureVertices at those totals and copies the parts in at
 * offsets that advance by each part's length. createFloatBuffers triggers that build when
 * modelVertices is null and passes on to the base only once it exists.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_logo2_8 extends Mesh_Short {
  private class Part {
    protected short[] vertices = new short[0];
    protected short[] normals = new short[0];
    protected float[] textures = new float[0];
  }


  @Override
  public void createArrays() {


    try {
      //Fill the arrays
      ArrayList<Part> partList = new ArrayList<Part>();
      // This one part makes the totals 63 shorts, 63 shorts and 42 floats.
      partList.add(new Part0());

      //scan through parts
      int allVtSize = 0;
      int allNormSize = 0;
      int allTextSize = 0;
      for (Part part : partList) {
        //sum array sizes
        allVtSize += part.vertices.length;
        allNormSize += part.normals.length;
        allTextSize += part.textures.length;

      }

      // Replaced on every call to createArrays, before any data is copied in.
      modelVertices = new short[allVtSize];
      normalVertices = new short[allNormSize];
      textureVertices = new float[allTextSize];

      int vStart = 0;
      int nStart = 0;
      int tStart = 0;
      //scan through parts
      Iterator itp = partList.iterator();
      while (itp.hasNext()) {
        Part part = (Part) itp.next();
        //copy data
        System.arraycopy(part.vertices, 0, modelVertices, vStart, part.vertices.length);
        System.arraycopy(part.normals, 0, normalVertices, nStart, part.normals.length);
        System.arraycopy(part.textures, 0, textureVertices, tStart, part.textures.length);
        // Each offset advances by the length just copied, so a following part would start right
        // after Part0's data.
        vStart += part.vertices.length;
        nStart += part.normals.length;
        tStart += part.textures.length;
      }

    } catch (Exception | Error e) {
      // Prints and swallows Exceptions and Errors; if allocation fails first, modelVertices keeps
      // its earlier value.
      e.printStackTrace();
     }
  }

  @Override
  public void createFloatBuffers() {
    // Lazy build: runs only while modelVertices is null, so a built mesh is not rebuilt here.
    if (modelVertices == null) createArrays();
    if (modelVertices != null) super.createFloatBuffers();
  }




  private class Part0 extends Part{
    public Part0() {
      // 63 shorts; the triple -935, -642, 5928 occurs at triples 2, 8 and 19, as it does in the
      // other pony_sparcle_logo2 classes with their own y and z.
      vertices = new short[] {-1221, -1238, 5572, -935, -642, 5928, -1146, 109, 5201, -1485, -1498, 4636, -1221, -1238, 5572, -1146, 109, 5201, -150, -1397, 5992, -935, -642, 5928, -1221, -1238, 5572, -150, -1397, 5992, -1221, -1238, 5572, -860, -2146, 4669, -1146, 109, 5201, -1402, 76, 4572, -1485, -1498, 4636, -1221, -1238, 5572, -1485, -1498, 4636, -860, -2146, 4669, -935, -642, 5928, -648, 134, 5695, -1146, 109, 5201, };
      // Normal triples line up with vertex triples, e.g. -740, 0, 672 at triples 2, 8 and 19, next
      // to -935, -642, 5928.
      normals = new short[] {-777, -393, 491, -740, 0, 672, -902, 255, 346, -886, -356, 294, -777, -393, 491, -902, 255, 346, -354, -725, 590, -740, 0, 672, -777, -393, 491, -354, -725, 590, -777, -393, 491, -476, -813, 333, -902, 255, 346, -944, 90, 316, -886, -356, 294, -777, -393, 491, -886, -356, 294, -476, -813, 333, -740, 0, 672, -632, 579, 514, -902, 255, 346, };
      textures = new float[] {0.8904f, 0.338599979877471923828125f, 0.8174f, 0.256099981069564819335938f, 0.6794f, 0.341500014066696166992188f, 0.8949f, 0.490999996662139892578125f, 0.8904f, 0.338599979877471923828125f, 0.6794f, 0.341500014066696166992188f, 0.9419f, 0.24269995f, 0.8174f, 0.256099981069564819335938f, 0.8904f, 0.338599979877471923828125f, 0.9419f, 0.24269995f, 0.8904f, 0.338599979877471923828125f, 1.0005f, 0.484399974346160888671875f, 0.6794f, 0.341500014066696166992188f, 0.6603f, 0.442099988460540771484375f, 0.8949f, 0.490999996662139892578125f, 0.8904f, 0.338599979877471923828125f, 0.8949f, 0.490999996662139892578125f, 1.0005f, 0.484399974346160888671875f, 0.8174f, 0.256099981069564819335938f, 0.6983f, 0.250999987125396728515625f, 0.6794f, 0.341500014066696166992188f, };
    }
  } 

}
