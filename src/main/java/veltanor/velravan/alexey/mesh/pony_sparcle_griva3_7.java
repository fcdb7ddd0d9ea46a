/*
 * Holds a single hard-coded mesh as short positions, short normals and float texture values for
 * Mesh_Short. createArrays totals each Part's array lengths, allocates the inherited
 * modelVertices, normalVertices and textureVertices at those sizes, and copies the parts in
 * sequence at running offsets. createFloatBuffers calls createArrays on first use and then passes
 * control to the superclass, so the arrays always exist before buffer creation unless building
 * them fails.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_griva3_7 extends Mesh_Short
{
  
  @Override
  public void createArrays()
  {
    try
    {
      // Copy order follows this list; Part0 is the only entry, so it fills every destination from
      // index 0.
      ArrayList<Part> parts = new ArrayList<Part>();
      parts.add(new Part0());
      
      // Sizing first lets each destination be allocated once at its final length; here that is 81
      // shorts, 81 shorts and 54 floats.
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
  
      // Offsets grow by each copied length so later parts would follow earlier ones without
      // overlap.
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
      // Catching Error too means allocation failures are printed here rather than thrown to
      // whoever called createArrays.
      e.printStackTrace();
    }
  }
  
  @Override
  public void createFloatBuffers()
  {
    // Arrays are built once; any later call finds modelVertices set and goes straight to the
    // superclass.
    if (modelVertices == null)
    {
      createArrays();
    }
  
    // Guards against createArrays having thrown before modelVertices was set, which would leave it
    // null.
    if (modelVertices != null)
    {
      super.createFloatBuffers();
    }
  }

  /**
   * Empty default arrays make an unset field count as length zero instead of causing a null
   * failure.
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
      // 27 three-short entries; several repeat, for example the second entry equals the seventh
      // and eleventh, so shared corners are stored per use.
      vertices = new short[]{-2139, 3051, 3102, -1867, 2775, 4179, -1811, 2859, 4623, -1790, 2489, 4644, -1703, 2343, 6087, -1698, 2694, 6191, -1867, 2775, 4179, -1790, 2489, 4644, -1698, 2694, 6191, -1811, 2859, 4623, -1867, 2775, 4179, -1698, 2694, 6191, -1703, 2343, 6087, -935, 1766, 6823, -1054, 1965, 7092, -1054, 1965, 7092, -1698, 2694, 6191, -1703, 2343, 6087, -935, 1766, 6823, -7, 2282, 7067, -7, 2257, 7460, -7, 2257, 7460, -1054, 1965, 7092, -935, 1766, 6823, -1915, 2861, 2996, -1790, 2489, 4644, -1867, 2775, 4179};
  
      // One three-short entry per vertex entry, in the same order.
      normals = new short[]{-949, -278, 143, -968, -232, 92, -990, 133, 39, -987, -143, 64, -977, -136, 158, -958, -145, 247, -968, -232, 92, -987, -143, 64, -958, -145, 247, -990, 133, 39, -968, -232, 92, -958, -145, 247, -977, -136, 158, -430, -847, 312, -295, -840, 454, -295, -840, 454, -958, -145, 247, -977, -136, 158, -430, -847, 312, 517, -851, 85, 379, -897, 223, 379, -897, 223, -295, -840, 454, -430, -847, 312, -975, -217, 44, -987, -143, 64, -968, -232, 92};
      
      // 27 pairs of floats, one pair per vertex entry.
      textures = new float[]{0.002f, 0.7405f, 0.0539f, 0.7441f, 0.0539f, 0.7316f, 0.0539f, 0.7582f, 0.1058f, 0.7582f, 0.1058f, 0.7316f, 0.0539f, 0.7441f, 0.0539f, 0.7582f, 0.1058f, 0.7316f, 0.0539f, 0.7316f, 0.0539f, 0.7441f, 0.1058f, 0.7316f, 0.1058f, 0.7582f, 0.1577f, 0.7582f, 0.1577f, 0.7316f, 0.1577f, 0.7316f, 0.1058f, 0.7316f, 0.1058f, 0.7582f, 0.1577f, 0.7582f, 0.2096f, 0.7582f, 0.2096f, 0.7316f, 0.2096f, 0.7316f, 0.1577f, 0.7316f, 0.1577f, 0.7582f, 0.002f, 0.754f, 0.0539f, 0.7582f, 0.0539f, 0.7441f};
    }
  }
}
