/*
 * Assembles one mesh from literal position, normal and texture data and passes it to the inherited
 * Mesh_Short buffer setup. createFloatBuffers is the entry point. On first use it calls
 * createArrays, which sums the array lengths of every part in a list, allocates the inherited
 * modelVertices, normalVertices and textureVertices once at those totals, and copies each part in
 * at a running offset. ManePart, the sole part added, holds the data, and MeshPart starts every
 * array as empty.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class pony_sparcle_griva3_18 extends Mesh_Short {
   /**
    * With only ManePart listed, the sizing pass gives 81 position shorts, 81 normal shorts and 54
    * texture floats. The copy pass then fills them starting at offset 0.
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
            pony_sparcle_griva3_18.MeshPart part = (pony_sparcle_griva3_18.MeshPart)partIterator.next();
            VerticesLength += part.vertices.length;
            NormalsLength += part.normals.length;
            TexturesLength += part.textures.length;
         }

         // These arrays are assigned before copying. A copy that throws leaves modelVertices
         // non-null, so createFloatBuffers will not call createArrays again.
         this.modelVertices = new short[VerticesLength];
         this.normalVertices = new short[NormalsLength];
         this.textureVertices = new float[TexturesLength];
         int rightVertices = 0;
         int rightNormals = 0;
         int rightTexturesVertices = 0;

         for(Iterator copyIterator = allParts.iterator(); copyIterator.hasNext(); ) {
            pony_sparcle_griva3_18.MeshPart part = (pony_sparcle_griva3_18.MeshPart)copyIterator.next();
            System.arraycopy(part.vertices, 0, this.modelVertices, rightVertices, part.vertices.length);
            rightVertices += part.vertices.length;
            System.arraycopy(part.normals, 0, this.normalVertices, rightNormals, part.normals.length);
            rightNormals += part.normals.length;
            System.arraycopy(part.textures, 0, this.textureVertices, rightTexturesVertices, part.textures.length);
            rightTexturesVertices += part.textures.length;
         }
      } catch (Exception | Error e) {
         // Exceptions and Errors are caught together and only printed. Callers learn of failure
         // solely through the null check in createFloatBuffers.
         e.printStackTrace();
      }

   }

   @Override
   public void createFloatBuffers() {
      if (this.modelVertices == null) {
         this.createArrays();
      }

      // This is checked again because createArrays can fail before it assigns modelVertices. The
      // superclass is then skipped and no buffers are created.
      if (this.modelVertices != null) {
         super.createFloatBuffers();
      }

   }

   private class ManePart extends pony_sparcle_griva3_18.MeshPart {
      public ManePart() {
         super();
         // Holds 27 entries of three shorts, matching the 27 normal triples and the 27 texture
         // pairs below.
         this.vertices = new short[]{-3382, 2215, 5634, -2684, 2351, 5786, -2474, 2455, 6026, -2337, 2250, 5765, -1615, 2420, 6183, -1620, 2702, 6399, -2684, 2351, 5786, -2337, 2250, 5765, -1620, 2702, 6399, -2474, 2455, 6026, -2684, 2351, 5786, -1620, 2702, 6399, -1615, 2420, 6183, -986, 1692, 6871, -1085, 1676, 7212, -1085, 1676, 7212, -1620, 2702, 6399, -1615, 2420, 6183, -986, 1692, 6871, -7, 2067, 7178, -7, 1934, 7548, -7, 1934, 7548, -1085, 1676, 7212, -986, 1692, 6871, -3320, 2409, 5288, -2337, 2250, 5765, -2684, 2351, 5786};
         this.normals = new short[]{118, -940, 319, -68, -932, 355, 151, -940, 303, -217, -846, 486, -585, -646, 489, -777, -502, 378, -68, -932, 355, -217, -846, 486, -777, -502, 378, 151, -940, 303, -68, -932, 355, -777, -502, 378, -585, -646, 489, -378, -925, 6, -125, -982, 135, -125, -982, 135, -777, -502, 378, -585, -646, 489, -378, -925, 6, 479, -873, -87, 410, -911, -15, 410, -911, -15, -125, -982, 135, -378, -925, 6, -261, -927, 268, -217, -846, 486, -68, -932, 355};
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
