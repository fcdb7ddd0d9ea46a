/*
 * Produces one fixed mesh for the Mesh_Short base from literal arrays. createArrays adds up the
 * lengths of each Part's vertex, normal and texture arrays, allocates the inherited modelVertices,
 * normalVertices and textureVertices to match, and copies each part in turn at advancing offsets.
 * createFloatBuffers builds those arrays lazily when modelVertices is null and only then calls the
 * superclass, so buffer creation depends on the array step having run.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_griva3_8 extends Mesh_Short
{
  
  @Override
  public void createArrays()
  {
    try
    {
      // Parts are concatenated in insertion order; only Part0 is added, so the result mirrors its
      // arrays exactly.
      ArrayList<Part> parts = new ArrayList<Part>();
      parts.add(new Part0());
      
      // The totals from this pass set the exact destination lengths: 81, 81 and 54 for Part0.
      int verticesSize = 0;
      int normalsSize = 0;
      int texturesSize = 0;
  
      for (Part part : parts)
      {
        verticesSize += part.vertices.length;
        normalsSize += part.normals.length;
        texturesSize += part.textures.length;
      }
      
      modelVertices = new short[verticesSize];
      normalVertices = new short[normalsSize];
      textureVertices = new float[texturesSize];
  
      // Advancing each offset by the copied length places parts end to end; with one part all
      // copies begin at 0.
      int vertexOffset = 0;
      int normalOffset = 0;
      int texturesOffset = 0;
  
      for (Part part : parts)
      {
        System.arraycopy(part.vertices, 0, modelVertices, vertexOffset, part.vertices.length);
        System.arraycopy(part.normals, 0, normalVertices, normalOffset, part.normals.length);
        System.arraycopy(part.textures, 0, textureVertices, texturesOffset, part.textures.length);
    
        vertexOffset += part.vertices.length;
        normalOffset += part.normals.length;
        texturesOffset += part.textures.length;
      }
    }
    catch (Exception | Error e)
    {
      // Because Error is included, even an OutOfMemoryError from allocation stops here with a
      // printed trace instead of propagating.
      e.printStackTrace();
    }
  }
  
  @Override
  public void createFloatBuffers()
  {
    // Lazy build: the arrays are created on the first buffer request and reused afterwards.
    if (modelVertices == null)
    {
      createArrays();
    }
  
    // If createArrays threw before assigning modelVertices, it is still null and the superclass
    // call is skipped.
    if (modelVertices != null)
    {
      super.createFloatBuffers();
    }
  }

  /**
   * Empty defaults let an unset array contribute length zero rather than fail on null.
   */
  private class Part
  {
    protected short[] vertices = new short[]{};
    protected short[] normals = new short[]{};
    protected float[] textures = new float[]{};
  }
  
  private class Part0 extends Part
  {
    public Part0()
    {
      // 27 entries of three shorts; corners recur, as the second entry does at the seventh and
      // eleventh, so each is stored whole per use.
      vertices = new short[]{-1478, 3682, 2426, -1493, 3310, 3614, -1468, 3357, 4083, -1594, 3076, 4107, -1671, 2804, 5656, -1625, 3140, 5756, -1493, 3310, 3614, -1594, 3076, 4107, -1625, 3140, 5756, -1468, 3357, 4083, -1493, 3310, 3614, -1625, 3140, 5756, -1671, 2804, 5656, -953, 1977, 6461, -1066, 2191, 6721, -1066, 2191, 6721, -1625, 3140, 5756, -1671, 2804, 5656, -953, 1977, 6461, -7, 2490, 6653, -7, 2499, 7046, -7, 2499, 7046, -1066, 2191, 6721, -953, 1977, 6461, -1364, 3297, 2416, -1594, 3076, 4107, -1493, 3310, 3614};
  
      // Follows the vertex entry order, three shorts per entry.
      normals = new short[]{-989, 145, 1, -981, 186, -47, -862, 501, -74, -948, 309, -66, -994, 1, 108, -980, 4, 197, -981, 186, -47, -948, 309, -66, -980, 4, 197, -862, 501, -74, -981, 186, -47, -980, 4, 197, -994, 1, 108, -503, -809, 303, -351, -813, 463, -351, -813, 463, -980, 4, 197, -994, 1, 108, -503, -809, 303, 486, -863, 135, 358, -894, 267, 358, -894, 267, -351, -813, 463, -503, -809, 303, -975, 197, -93, -948, 309, -66, -981, 186, -47};
      
      // One float pair per vertex entry, 54 floats.
      textures = new float[]{0.002f, 0.7405f, 0.0539f, 0.7441f, 0.0539f, 0.7316f, 0.0539f, 0.7582f, 0.1058f, 0.7582f, 0.1058f, 0.7316f, 0.0539f, 0.7441f, 0.0539f, 0.7582f, 0.1058f, 0.7316f, 0.0539f, 0.7316f, 0.0539f, 0.7441f, 0.1058f, 0.7316f, 0.1058f, 0.7582f, 0.1577f, 0.7582f, 0.1577f, 0.7316f, 0.1577f, 0.7316f, 0.1058f, 0.7316f, 0.1058f, 0.7582f, 0.1577f, 0.7582f, 0.2096f, 0.7582f, 0.2096f, 0.7316f, 0.2096f, 0.7316f, 0.1577f, 0.7316f, 0.1577f, 0.7582f, 0.002f, 0.754f, 0.0539f, 0.7582f, 0.0539f, 0.7441f};
    }
  }
}
