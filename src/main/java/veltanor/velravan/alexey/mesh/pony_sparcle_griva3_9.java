/*
 * Supplies one hard-coded mesh as short vertex and normal data plus float texture data to
 * Mesh_Short. createArrays sums each Part's array lengths and sizes the inherited modelVertices,
 * normalVertices and textureVertices to those totals. It then copies each part at running offsets,
 * in list order. createFloatBuffers triggers createArrays when modelVertices is still null and
 * hands over to the superclass afterwards, so the build happens on first buffer request.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_griva3_9 extends Mesh_Short
{
  
  @Override
  public void createArrays()
  {
    try
    {
      // List order fixes copy order; with Part0 alone, the inherited arrays become identical to
      // its contents.
      ArrayList<Part> parts = new ArrayList<Part>();
      parts.add(new Part0());
      
      // Lengths are totalled before allocation so each destination fits exactly: 81 shorts, 81
      // shorts and 54 floats here.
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
  
      // After each part the offsets move past what was copied, so a further part would land right
      // after it.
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
      // Error is caught alongside Exception, so allocation failures end in a printed trace and
      // createArrays returns normally.
      e.printStackTrace();
    }
  }
  
  @Override
  public void createFloatBuffers()
  {
    // Only the first call builds the arrays; later calls see modelVertices set and skip this.
    if (modelVertices == null)
    {
      createArrays();
    }
  
    // Skips the superclass step when createArrays threw before modelVertices was assigned.
    if (modelVertices != null)
    {
      super.createFloatBuffers();
    }
  }

  /**
   * With empty defaults, an array a part never sets adds nothing to the totals instead of failing
   * on null.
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
      // 27 three-short entries with repeats, for instance the second entry again at the seventh
      // and eleventh, so each corner is stored per use.
      vertices = new short[]{-994, 4178, 2208, -1218, 3844, 3344, -1221, 3838, 3823, -1418, 3727, 3781, -1661, 3291, 5354, -1582, 3596, 5477, -1218, 3844, 3344, -1418, 3727, 3781, -1582, 3596, 5477, -1221, 3838, 3823, -1218, 3844, 3344, -1582, 3596, 5477, -1661, 3291, 5354, -984, 2222, 6131, -1087, 2428, 6401, -1087, 2428, 6401, -1582, 3596, 5477, -1661, 3291, 5354, -984, 2222, 6131, -7, 2680, 6289, -7, 2719, 6681, -7, 2719, 6681, -1087, 2428, 6401, -984, 2222, 6131, -1007, 3767, 2184, -1418, 3727, 3781, -1218, 3844, 3344};
  
      // Three shorts per vertex entry, same order, 81 values.
      normals = new short[]{-840, 536, -76, -790, 596, -135, -572, 812, -112, -531, 839, -115, -991, 100, 81, -977, 97, 185, -790, 596, -135, -531, 839, -115, -977, 97, 185, -572, 812, -112, -790, 596, -135, -977, 97, 185, -991, 100, 81, -531, -797, 284, -395, -807, 437, -395, -807, 437, -977, 97, 185, -991, 100, 81, -531, -797, 284, 418, -890, 181, 310, -904, 294, 310, -904, 294, -395, -807, 437, -531, -797, 284, -759, 619, -197, -531, 839, -115, -790, 596, -135};
      
      // 27 float pairs aligned with the vertex entries.
      textures = new float[]{0.002f, 0.7405f, 0.0539f, 0.7441f, 0.0539f, 0.7316f, 0.0539f, 0.7582f, 0.1058f, 0.7582f, 0.1058f, 0.7316f, 0.0539f, 0.7441f, 0.0539f, 0.7582f, 0.1058f, 0.7316f, 0.0539f, 0.7316f, 0.0539f, 0.7441f, 0.1058f, 0.7316f, 0.1058f, 0.7582f, 0.1577f, 0.7582f, 0.1577f, 0.7316f, 0.1577f, 0.7316f, 0.1058f, 0.7316f, 0.1058f, 0.7582f, 0.1577f, 0.7582f, 0.2096f, 0.7582f, 0.2096f, 0.7316f, 0.2096f, 0.7316f, 0.1577f, 0.7316f, 0.1577f, 0.7582f, 0.002f, 0.754f, 0.0539f, 0.7582f, 0.0539f, 0.7441f};
    }
  }
}
