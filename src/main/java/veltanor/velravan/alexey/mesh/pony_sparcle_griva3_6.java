/*
 * Builds one fixed mesh from hard-coded short and float data for the Mesh_Short base. createArrays
 * sums the lengths of each Part's vertex, normal and texture arrays and allocates the inherited
 * modelVertices, normalVertices and textureVertices to those totals. It then copies every part
 * into them at running offsets, in list order. createFloatBuffers runs createArrays lazily and
 * then defers to the superclass, so callers need not call createArrays first.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_griva3_6 extends Mesh_Short
{
  
  @Override
  public void createArrays()
  {
    try
    {
      // Parts are joined in the order they are added here; with only Part0 listed, the inherited
      // arrays end up equal to Part0's own.
      ArrayList<Part> parts = new ArrayList<Part>();
      parts.add(new Part0());
      
      // A first pass sizes the destinations exactly, so the copy pass never grows an array; for
      // Part0 the totals are 81, 81 and 54.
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
  
      // Each offset moves on by the length just copied, keeping parts back to back; with one part
      // every copy starts at index 0.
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
      // Error is caught as well, so even an OutOfMemoryError from the allocations is printed here
      // and never reaches the caller.
      e.printStackTrace();
    }
  }
  
  @Override
  public void createFloatBuffers()
  {
    if (modelVertices == null)
    {
      createArrays();
    }
  
    // Checked again because createArrays can throw before modelVertices is assigned, and then the
    // superclass step is skipped.
    if (modelVertices != null)
    {
      super.createFloatBuffers();
    }
  }

  /**
   * The empty defaults let a part that leaves an array unset add zero length instead of failing on
   * null.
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
      // 27 entries of three shorts; entries repeat (the second recurs as the seventh and
      // eleventh), so each use is stored in full rather than shared.
      vertices = new short[]{-2604, 2114, 3896, -2146, 2148, 4752, -2067, 2272, 5167, -1921, 1980, 5098, -1706, 1950, 6422, -1740, 2301, 6537, -2146, 2148, 4752, -1921, 1980, 5098, -1740, 2301, 6537, -2067, 2272, 5167, -2146, 2148, 4752, -1740, 2301, 6537, -1706, 1950, 6422, -922, 1607, 7112, -1045, 1789, 7391, -1045, 1789, 7391, -1740, 2301, 6537, -1706, 1950, 6422, -922, 1607, 7112, -7, 2114, 7400, -7, 2061, 7790, -7, 2061, 7790, -1045, 1789, 7391, -922, 1607, 7112, -2386, 2188, 3682, -1921, 1980, 5098, -2146, 2148, 4752};
  
      // Same entry order as vertices, three shorts per entry, giving 81 values.
      normals = new short[]{-564, -764, 311, -665, -705, 246, -956, -228, 180, -791, -572, 213, -940, -266, 211, -907, -291, 303, -665, -705, 246, -791, -572, 213, -907, -291, 303, -956, -228, 180, -665, -705, 246, -907, -291, 303, -940, -266, 211, -339, -884, 321, -233, -866, 441, -233, -866, 441, -907, -291, 303, -940, -266, 211, -339, -884, 321, 538, -841, 44, 394, -900, 184, 394, -900, 184, -233, -866, 441, -339, -884, 321, -721, -668, 178, -791, -572, 213, -665, -705, 246};
      
      // Two floats per entry, 54 in total, matching the 27 vertex entries.
      textures = new float[]{0.002f, 0.7405f, 0.0539f, 0.7441f, 0.0539f, 0.7316f, 0.0539f, 0.7582f, 0.1058f, 0.7582f, 0.1058f, 0.7316f, 0.0539f, 0.7441f, 0.0539f, 0.7582f, 0.1058f, 0.7316f, 0.0539f, 0.7316f, 0.0539f, 0.7441f, 0.1058f, 0.7316f, 0.1058f, 0.7582f, 0.1577f, 0.7582f, 0.1577f, 0.7316f, 0.1577f, 0.7316f, 0.1058f, 0.7316f, 0.1058f, 0.7582f, 0.1577f, 0.7582f, 0.2096f, 0.7582f, 0.2096f, 0.7316f, 0.2096f, 0.7316f, 0.1577f, 0.7316f, 0.1577f, 0.7582f, 0.002f, 0.754f, 0.0539f, 0.7582f, 0.0539f, 0.7441f};
    }
  }
}
