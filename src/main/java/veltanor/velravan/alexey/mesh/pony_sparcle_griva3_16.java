/*
 * Builds one mesh from literal position, normal and texture data and feeds it to the inherited
 * Mesh_Short buffer setup. createFloatBuffers is the entry point. The first time, it calls
 * createArrays, which adds up the array lengths of every part in a list, allocates the inherited
 * modelVertices, normalVertices and textureVertices once at those sizes, and copies each part in
 * at a running offset. ManePart, the single part in the list, holds the data, and MeshPart
 * initialises every array as empty.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class pony_sparcle_griva3_16 extends Mesh_Short {
   /**
    * The first loop only measures, so each target array is allocated once at its exact size. For
    * ManePart that is 81 position shorts, 81 normal shorts and 54 texture floats.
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
            pony_sparcle_griva3_16.MeshPart part = (pony_sparcle_griva3_16.MeshPart)partIterator.next();
            VerticesLength += part.vertices.length;
            NormalsLength += part.normals.length;
            TexturesLength += part.textures.length;
         }

         // These arrays are created before the copy loop. A copy that throws therefore leaves
         // modelVertices non-null, and createFloatBuffers will not retry createArrays.
         this.modelVertices = new short[VerticesLength];
         this.normalVertices = new short[NormalsLength];
         this.textureVertices = new float[TexturesLength];
         int rightVertices = 0;
         int rightNormals = 0;
         int rightTexturesVertices = 0;

         for(Iterator copyIterator = allParts.iterator(); copyIterator.hasNext(); ) {
            pony_sparcle_griva3_16.MeshPart part = (pony_sparcle_griva3_16.MeshPart)copyIterator.next();
            System.arraycopy(part.vertices, 0, this.modelVertices, rightVertices, part.vertices.length);
            rightVertices += part.vertices.length;
            System.arraycopy(part.normals, 0, this.normalVertices, rightNormals, part.normals.length);
            rightNormals += part.normals.length;
            System.arraycopy(part.textures, 0, this.textureVertices, rightTexturesVertices, part.textures.length);
            rightTexturesVertices += part.textures.length;
         }
      } catch (Exception | Error e) {
         // Exceptions and Errors are both caught and only printed. Callers learn of a failure only
         // through the null check in createFloatBuffers.
         e.printStackTrace();
      }

   }

   @Override
   public void createFloatBuffers() {
      if (this.modelVertices == null) {
         this.createArrays();
      }

      // This is checked again because createArrays may fail before modelVertices is assigned. The
      // superclass call is then skipped and no buffers exist.
      if (this.modelVertices != null) {
         super.createFloatBuffers();
      }

   }

   private class ManePart extends pony_sparcle_griva3_16.MeshPart {
      public ManePart() {
         super();
         // Holds 27 entries of three shorts, matching the 27 normal triples and the 27 texture
         // pairs that follow.
         this.vertices = new short[]{-3133, 3560, 4102, -2492, 3252, 4688, -2297, 3310, 4998, -2231, 2946, 4962, -1557, 2781, 5742, -1545, 3113, 5867, -2492, 3252, 4688, -2231, 2946, 4962, -1545, 3113, 5867, -2297, 3310, 4998, -2492, 3252, 4688, -1545, 3113, 5867, -1557, 2781, 5742, -946, 2131, 6629, -1063, 2262, 6938, -1063, 2262, 6938, -1545, 3113, 5867, -1557, 2781, 5742, -946, 2131, 6629, -7, 2629, 6868, -7, 2604, 7261, -7, 2604, 7261, -1063, 2262, 6938, -946, 2131, 6629, -2957, 3424, 3801, -2231, 2946, 4962, -2492, 3252, 4688};
         this.normals = new short[]{-738, -533, 413, -809, -459, 366, -762, -497, 412, -868, -255, 425, -885, -285, 366, -926, -204, 317, -809, -459, 366, -868, -255, 425, -926, -204, 317, -762, -497, 412, -809, -459, 366, -926, -204, 317, -885, -285, 366, -459, -865, 198, -180, -914, 361, -180, -914, 361, -926, -204, 317, -885, -285, 366, -459, -865, 198, 499, -861, 87, 399, -897, 189, 399, -897, 189, -180, -914, 361, -459, -865, 198, -857, -427, 287, -868, -255, 425, -809, -459, 366};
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
