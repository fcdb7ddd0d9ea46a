/*
 * Produces one mesh from hard-coded position, normal and texture data and passes it to the
 * inherited Mesh_Short buffer setup. createFloatBuffers is the entry point. On first use it runs
 * createArrays, which totals the array lengths of every part in a list, allocates the inherited
 * modelVertices, normalVertices and textureVertices once at those sizes, and copies each part in
 * at a running offset. ManePart is the only part added and carries the data, and MeshPart defaults
 * its arrays to empty.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class pony_sparcle_griva3_17 extends Mesh_Short {
   /**
    * Measuring first and copying second yields, for the single ManePart, 81 position shorts, 81
    * normal shorts and 54 texture floats. An array left empty by a part contributes zero.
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
            pony_sparcle_griva3_17.MeshPart part = (pony_sparcle_griva3_17.MeshPart)partIterator.next();
            VerticesLength += part.vertices.length;
            NormalsLength += part.normals.length;
            TexturesLength += part.textures.length;
         }

         // Allocation precedes the copies. If a copy throws, modelVertices is already non-null,
         // and createFloatBuffers will not call createArrays again.
         this.modelVertices = new short[VerticesLength];
         this.normalVertices = new short[NormalsLength];
         this.textureVertices = new float[TexturesLength];
         int rightVertices = 0;
         int rightNormals = 0;
         int rightTexturesVertices = 0;

         for(Iterator copyIterator = allParts.iterator(); copyIterator.hasNext(); ) {
            pony_sparcle_griva3_17.MeshPart part = (pony_sparcle_griva3_17.MeshPart)copyIterator.next();
            System.arraycopy(part.vertices, 0, this.modelVertices, rightVertices, part.vertices.length);
            rightVertices += part.vertices.length;
            System.arraycopy(part.normals, 0, this.normalVertices, rightNormals, part.normals.length);
            rightNormals += part.normals.length;
            System.arraycopy(part.textures, 0, this.textureVertices, rightTexturesVertices, part.textures.length);
            rightTexturesVertices += part.textures.length;
         }
      } catch (Exception | Error e) {
         // Exceptions and Errors are only printed here. Callers see no failure and have only the
         // null check in createFloatBuffers to go on.
         e.printStackTrace();
      }

   }

   @Override
   public void createFloatBuffers() {
      if (this.modelVertices == null) {
         this.createArrays();
      }

      // This is tested again because createArrays may fail before it assigns modelVertices. In
      // that case the superclass is not called and no buffers are made.
      if (this.modelVertices != null) {
         super.createFloatBuffers();
      }

   }

   private class ManePart extends pony_sparcle_griva3_17.MeshPart {
      public ManePart() {
         super();
         // Holds 27 entries of three shorts, in step with the 27 normal triples and the 27 texture
         // pairs below.
         this.vertices = new short[]{-3352, 2926, 5019, -2640, 2824, 5328, -2430, 2907, 5590, -2311, 2598, 5433, -1582, 2606, 5976, -1580, 2919, 6144, -2640, 2824, 5328, -2311, 2598, 5433, -1580, 2919, 6144, -2430, 2907, 5590, -2640, 2824, 5328, -1580, 2919, 6144, -1582, 2606, 5976, -963, 1928, 6772, -1072, 1989, 7104, -1072, 1989, 7104, -1580, 2919, 6144, -1582, 2606, 5976, -963, 1928, 6772, -7, 2370, 7051, -7, 2293, 7437, -7, 2293, 7437, -1072, 1989, 7104, -963, 1928, 6772, -3222, 2963, 4658, -2311, 2598, 5433, -2640, 2824, 5328};
         this.normals = new short[]{-343, -829, 439, -487, -761, 427, -327, -838, 435, -599, -601, 528, -755, -468, 457, -859, -354, 367, -487, -761, 427, -599, -601, 528, -859, -354, 367, -327, -838, 435, -487, -761, 427, -859, -354, 367, -755, -468, 457, -418, -901, 114, -143, -955, 259, -143, -955, 259, -859, -354, 367, -755, -468, 457, -418, -901, 114, 490, -871, 9, 405, -909, 96, 405, -909, 96, -143, -955, 259, -418, -901, 114, -605, -722, 334, -599, -601, 528, -487, -761, 427};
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
