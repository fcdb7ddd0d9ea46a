/*
 * Holds one mesh's fixed data in Part0 and flattens it into the inherited modelVertices,
 * normalVertices and textureVertices for Mesh_Short. createArrays sums each listed part's lengths
 * and allocates the arrays at those sizes. It then copies every part in order, moving separate
 * offsets for positions, normals and texture coordinates. createFloatBuffers builds the arrays if
 * modelVertices is null and makes the base buffers only when it is set.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_logo2_9 extends Mesh_Short {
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
      // Only one part, so each merged array is a copy of Part0's: 63, 63 and 42 entries.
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

      // Allocated before copying, so each run of createArrays replaces all three fields.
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
        // Three independent offsets, since texture data takes two floats per vertex triple against
        // three shorts for positions and normals; they end at 63, 63 and 42.
        vStart += part.vertices.length;
        nStart += part.normals.length;
        tStart += part.textures.length;
      }

    } catch (Exception | Error e) {
      // Any Exception or Error is printed and swallowed.
      e.printStackTrace();
     }
  }

  @Override
  public void createFloatBuffers() {
    if (modelVertices == null) createArrays();
    // Guards the base call, so buffers are made only from arrays that were assigned.
    if (modelVertices != null) super.createFloatBuffers();
  }




  private class Part0 extends Part{
    public Part0() {
      // 21 triples; the third, -1146, 173, 5088, recurs at triples 6, 13 and 21.
      vertices = new short[] {-1221, -1137, 5573, -935, -512, 5876, -1146, 173, 5088, -1485, -1476, 4663, -1221, -1137, 5573, -1146, 173, 5088, -150, -1259, 6005, -935, -512, 5876, -1221, -1137, 5573, -150, -1259, 6005, -1221, -1137, 5573, -860, -2119, 4752, -1146, 173, 5088, -1402, 86, 4463, -1485, -1476, 4663, -1221, -1137, 5573, -1485, -1476, 4663, -860, -2119, 4752, -935, -512, 5876, -648, 241, 5577, -1146, 173, 5088, };
      // Each normal triple belongs to the vertex triple at the same position; -897, 295, 326
      // repeats alongside -1146, 173, 5088.
      normals = new short[] {-780, -341, 524, -734, 74, 674, -897, 295, 326, -902, -296, 312, -780, -341, 524, -897, 295, 326, -368, -667, 647, -734, 74, 674, -780, -341, 524, -368, -667, 647, -780, -341, 524, -487, -783, 385, -897, 295, 326, -941, 135, 309, -902, -296, 312, -780, -341, 524, -902, -296, 312, -487, -783, 385, -734, 74, 674, -614, 633, 469, -897, 295, 326, };
      // 42 floats, the same texture coordinates as pony_sparcle_logo2_4 through _8.
      textures = new float[] {0.8904f, 0.338599979877471923828125f, 0.8174f, 0.256099981069564819335938f, 0.6794f, 0.341500014066696166992188f, 0.8949f, 0.490999996662139892578125f, 0.8904f, 0.338599979877471923828125f, 0.6794f, 0.341500014066696166992188f, 0.9419f, 0.24269995f, 0.8174f, 0.256099981069564819335938f, 0.8904f, 0.338599979877471923828125f, 0.9419f, 0.24269995f, 0.8904f, 0.338599979877471923828125f, 1.0005f, 0.484399974346160888671875f, 0.6794f, 0.341500014066696166992188f, 0.6603f, 0.442099988460540771484375f, 0.8949f, 0.490999996662139892578125f, 0.8904f, 0.338599979877471923828125f, 0.8949f, 0.490999996662139892578125f, 1.0005f, 0.484399974346160888671875f, 0.8174f, 0.256099981069564819335938f, 0.6983f, 0.250999987125396728515625f, 0.6794f, 0.341500014066696166992188f, };
    }
  } 

}
