/*
 * Builds one fixed mesh for Mesh_Short from literal short and float arrays. createArrays sums the
 * vertex, normal and texture lengths of each Part, allocates the inherited modelVertices,
 * normalVertices and textureVertices to those totals, and copies each part in order at advancing
 * offsets. createFloatBuffers builds the arrays lazily when modelVertices is null and then calls
 * the superclass, so callers can go straight to buffer creation.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_griva4_0 extends Mesh_Short
{
  @Override
  public void createArrays()
  {
    try
    {
      // Concatenation follows list order; Part0 is the sole part, so the inherited arrays equal
      // its arrays.
      ArrayList<Part> parts = new ArrayList<>();
      parts.add(new Part0());
      
      // This sizing pass gives exact lengths for allocation: 81, 81 and 54 with Part0.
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
  
      // Offsets advance by each part's length, so parts would sit back to back; for one part every
      // copy starts at 0.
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
      // Including Error means even out-of-memory during allocation is printed here and not
      // rethrown.
      e.printStackTrace();
    }
  }
  
  @Override
  public void createFloatBuffers()
  {
    // Arrays are created once, on the first buffer request, and reused after that.
    if (modelVertices == null)
    {
      createArrays();
    }
  
    // Protects the superclass call when createArrays threw before setting modelVertices.
    if (modelVertices != null)
    {
      super.createFloatBuffers();
    }
  }
  
  /**
   * Empty defaults make an unset array add zero length instead of failing on null.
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
      // 27 three-short entries; corners repeat, the second entry recurring as the seventh and
      // eleventh, so each use is stored in full.
      vertices = new short[]{-3179, 1370, 5680, -1880, 1982, 5947, -2338, 1881, 5987, -2212, 1820, 5661, -1649, 1961, 6106, -1658, 2198, 6372, -1880, 1982, 5947, -2212, 1820, 5661, -1658, 2198, 6372, -2338, 1881, 5987, -1880, 1982, 5947, -1658, 2198, 6372, -1649, 1961, 6106, -933, 1516, 6599, -1016, 1414, 6929, -1016, 1414, 6929, -1658, 2198, 6372, -1649, 1961, 6106, -933, 1516, 6599, -7, 1549, 6695, -7, 1722, 7245, -7, 1722, 7245, -1016, 1414, 6929, -933, 1516, 6599, -2212, 1820, 5661, -1880, 1982, 5947, -3181, 1695, 5365};
      
      // One three-short entry per vertex entry, in matching order.
      normals = new short[]{227, -823, 519, 781, 608, -137, 229, -850, 473, -90, -877, 470, -491, -761, 423, -677, -639, 363, 781, 608, -137, -90, -877, 470, -677, -639, 363, 229, -850, 473, 781, 608, -137, -677, -639, 363, -491, -761, 423, -123, -992, -7, 47, -998, 16, 47, -998, 16, -677, -639, 363, -491, -761, 423, -123, -992, -7, 3, -948, 317, 132, -967, 216, 132, -967, 216, 47, -998, 16, -123, -992, -7, -90, -877, 470, 781, 608, -137, -57, -885, 460};
      
      // 27 float pairs, one per vertex entry.
      textures = new float[]{0.002f, 0.7632f, 0.0539f, 0.772f, 0.0539f, 0.7582f, 0.0539f, 0.7848f, 0.1058f, 0.7848f, 0.1058f, 0.7582f, 0.0539f, 0.772f, 0.0539f, 0.7848f, 0.1058f, 0.7582f, 0.0539f, 0.7582f, 0.0539f, 0.772f, 0.1058f, 0.7582f, 0.1058f, 0.7848f, 0.1577f, 0.7848f, 0.1577f, 0.7582f, 0.1577f, 0.7582f, 0.1058f, 0.7582f, 0.1058f, 0.7848f, 0.1577f, 0.7848f, 0.2096f, 0.7848f, 0.2096f, 0.7582f, 0.2096f, 0.7582f, 0.1577f, 0.7582f, 0.1577f, 0.7848f, 0.0539f, 0.7848f, 0.0539f, 0.772f, 0.002f, 0.7805f};
    }
  }
}
