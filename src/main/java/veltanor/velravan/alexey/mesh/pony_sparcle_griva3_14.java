/*
 * Assembles one mesh from hard-coded position, normal and texture data and passes it to the
 * inherited Mesh_Short buffer setup. createFloatBuffers is the entry point. On first use it runs
 * createArrays, which totals the lengths of every part in a list, allocates the inherited
 * modelVertices, normalVertices and textureVertices once at those sizes, and copies each part in
 * at a running offset. ManePart, the only part added, holds the data, and MeshPart defaults every
 * array to empty.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class pony_sparcle_griva3_14 extends Mesh_Short {
   /**
    * With the single ManePart, the two passes give 81 position shorts, 81 normal shorts and 54
    * texture floats. A part that leaves an array at its empty default adds zero to the total and
    * copies nothing.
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
            pony_sparcle_griva3_14.MeshPart part = (pony_sparcle_griva3_14.MeshPart)partIterator.next();
            VerticesLength += part.vertices.length;
            NormalsLength += part.normals.length;
            TexturesLength += part.textures.length;
         }

         // These arrays are allocated before any copy runs. If a copy then throws, modelVertices
         // is already non-null, so createFloatBuffers will not run createArrays again.
         this.modelVertices = new short[VerticesLength];
         this.normalVertices = new short[NormalsLength];
         this.textureVertices = new float[TexturesLength];
         int rightVertices = 0;
         int rightNormals = 0;
         int rightTexturesVertices = 0;

         for(Iterator copyIterator = allParts.iterator(); copyIterator.hasNext(); ) {
            pony_sparcle_griva3_14.MeshPart part = (pony_sparcle_griva3_14.MeshPart)copyIterator.next();
            System.arraycopy(part.vertices, 0, this.modelVertices, rightVertices, part.vertices.length);
            rightVertices += part.vertices.length;
            System.arraycopy(part.normals, 0, this.normalVertices, rightNormals, part.normals.length);
            rightNormals += part.normals.length;
            System.arraycopy(part.textures, 0, this.textureVertices, rightTexturesVertices, part.textures.length);
            rightTexturesVertices += part.textures.length;
         }
      } catch (Exception | Error e) {
         // Exceptions and Errors alike are only printed, so callers see no failure and depend on
         // the null check in createFloatBuffers.
         e.printStackTrace();
      }

   }

   @Override
   public void createFloatBuffers() {
      if (this.modelVertices == null) {
         this.createArrays();
      }

      // This is checked again because createArrays may fail before it assigns modelVertices. In
      // that case the superclass is skipped and no buffers are made.
      if (this.modelVertices != null) {
         super.createFloatBuffers();
      }

   }

   private class ManePart extends pony_sparcle_griva3_14.MeshPart {
      public ManePart() {
         super();
         // Holds 27 entries of three shorts, matching the 27 normal triples and the 27 texture
         // pairs below.
         this.vertices = new short[]{-2113, 4452, 2564, -1876, 3910, 3617, -1769, 3893, 4047, -1862, 3588, 4085, -1546, 3071, 5390, -1515, 3402, 5506, -1876, 3910, 3617, -1862, 3588, 4085, -1515, 3402, 5506, -1769, 3893, 4047, -1876, 3910, 3617, -1515, 3402, 5506, -1546, 3071, 5390, -938, 2279, 6312, -1058, 2466, 6589, -1058, 2466, 6589, -1515, 3402, 5506, -1546, 3071, 5390, -938, 2279, 6312, -7, 2788, 6521, -7, 2805, 6915, -7, 2805, 6915, -1058, 2466, 6589, -938, 2279, 6312, -1973, 4094, 2444, -1862, 3588, 4085, -1876, 3910, 3617};
         this.normals = new short[]{-988, 14, 149, -992, 64, 101, -974, 187, 126, -955, 270, 121, -979, -87, 179, -977, -47, 206, -992, 64, 101, -955, 270, 121, -977, -47, 206, -974, 187, 126, -992, 64, 101, -977, -47, 206, -979, -87, 179, -529, -811, 247, -290, -855, 428, -290, -855, 428, -977, -47, 206, -979, -87, 179, -529, -811, 247, 484, -862, 145, 368, -892, 261, 368, -892, 261, -290, -855, 428, -529, -811, 247, -995, 80, 48, -955, 270, 121, -992, 64, 101};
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
