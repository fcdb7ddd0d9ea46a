/*
 * Assembles one mesh from fixed position, normal and texture data and hands it to the inherited
 * Mesh_Short buffer setup. createFloatBuffers is the entry point. On first use it calls
 * createArrays, which sums the array lengths of every part in a list, allocates the inherited
 * modelVertices, normalVertices and textureVertices once at those totals, and copies each part in
 * at a running offset. ManePart is the only part added and supplies the data, while MeshPart
 * starts every array empty.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class pony_sparcle_griva3_15 extends Mesh_Short {
   /**
    * For the single ManePart, the sizing pass yields 81 position shorts, 81 normal shorts and 54
    * texture floats. The copy pass then fills them from offset 0. Any array left at its empty
    * default adds nothing.
    */
   @Override
   public void createArrays() {
      try {
         List allParts = new ArrayList();
         allParts.add(new ManePart());
         int VerticesLength = 0;
         int NormalsLength = 0;
         int TexturesLength = 0;

         for(Iterator partIterator = allParts.iterator(); partIterator.hasNext(); ) {
            pony_sparcle_griva3_15.MeshPart part = (pony_sparcle_griva3_15.MeshPart)partIterator.next();
            VerticesLength += part.vertices.length;
            NormalsLength += part.normals.length;
            TexturesLength += part.textures.length;
         }

         // These arrays are assigned before copying starts. If a copy throws, modelVertices is
         // already non-null, so createFloatBuffers will not call createArrays a second time.
         this.modelVertices = new short[VerticesLength];
         this.normalVertices = new short[NormalsLength];
         this.textureVertices = new float[TexturesLength];
         int rightVertices = 0;
         int rightNormals = 0;
         int rightTexturesVertices = 0;

         for(Iterator copyIterator = allParts.iterator(); copyIterator.hasNext(); ) {
            pony_sparcle_griva3_15.MeshPart part = (pony_sparcle_griva3_15.MeshPart)copyIterator.next();
            System.arraycopy(part.vertices, 0, this.modelVertices, rightVertices, part.vertices.length);
            rightVertices += part.vertices.length;
            System.arraycopy(part.normals, 0, this.normalVertices, rightNormals, part.normals.length);
            rightNormals += part.normals.length;
            System.arraycopy(part.textures, 0, this.textureVertices, rightTexturesVertices, part.textures.length);
            rightTexturesVertices += part.textures.length;
         }
      } catch (Exception | Error e) {
         // Both Exceptions and Errors end here and are only printed. Callers get no failure signal
         // beyond the null check in createFloatBuffers.
         e.printStackTrace();
      }

   }

   @Override
   public void createFloatBuffers() {
      if (this.modelVertices == null) {
         this.createArrays();
      }

      // This is tested again because createArrays can fail before assigning modelVertices. The
      // superclass is then skipped and no buffers are built.
      if (this.modelVertices != null) {
         super.createFloatBuffers();
      }

   }

   private class ManePart extends pony_sparcle_griva3_15.MeshPart {
      public ManePart() {
         super();
         // Holds 27 entries of three shorts, one per normal triple and per texture pair below.
         this.vertices = new short[]{-2695, 4044, 3190, -2224, 3592, 4062, -2065, 3616, 4435, -2079, 3261, 4472, -1544, 2920, 5540, -1523, 3256, 5647, -2224, 3592, 4062, -2079, 3261, 4472, -1523, 3256, 5647, -2065, 3616, 4435, -2224, 3592, 4062, -1523, 3256, 5647, -1544, 2920, 5540, -938, 2232, 6471, -1058, 2403, 6758, -1058, 2403, 6758, -1523, 3256, 5647, -1544, 2920, 5540, -938, 2232, 6471, -7, 2754, 6684, -7, 2758, 7077, -7, 2758, 7077, -1058, 2403, 6758, -938, 2232, 6471, -2517, 3771, 2990, -2079, 3261, 4472, -2224, 3592, 4062};
         this.normals = new short[]{-932, -227, 281, -957, -171, 231, -956, -117, 268, -965, 34, 259, -951, -161, 263, -961, -103, 255, -957, -171, 231, -965, 34, 259, -961, -103, 255, -956, -117, 268, -957, -171, 231, -961, -103, 255, -951, -161, 263, -498, -833, 240, -233, -877, 417, -233, -877, 417, -961, -103, 255, -951, -161, 263, -498, -833, 240, 502, -855, 126, 391, -888, 239, 391, -888, 239, -233, -877, 417, -498, -833, 240, -973, -152, 170, -965, 34, 259, -957, -171, 231};
         this.textures = new float[]{0.002F, 0.7405F, 0.0539F, 0.7441F, 0.0539F, 0.7316F, 0.0539F, 0.7582F, 0.1058F, 0.7582F, 0.1058F, 0.7316F, 0.0539F, 0.7441F, 0.0539F, 0.7582F, 0.1058F, 0.7316F, 0.0539F, 0.7316F, 0.0539F, 0.7441F, 0.1058F, 0.7316F, 0.1058F, 0.7582F, 0.1577F, 0.7582F, 0.1577F, 0.7316F, 0.1577F, 0.7316F, 0.1058F, 0.7316F, 0.1058F, 0.7582F, 0.1577F, 0.7582F, 0.2096F, 0.7582F, 0.2096F, 0.7316F, 0.2096F, 0.7316F, 0.1577F, 0.7316F, 0.1577F, 0.7582F, 0.002F, 0.754F, 0.0539F, 0.7582F, 0.0539F, 0.7441F};
      }
   }

   private class MeshPart {
      protected short[] vertices = new short[0];
      protected short[] normals = new short[0];
      protected float[] textures = new float[0];

      protected MeshPart() {
      }
   }
}
