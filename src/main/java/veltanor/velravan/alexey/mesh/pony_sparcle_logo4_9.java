/*
 * Produces a fixed mesh for Mesh_Short from one Segment of literal data. When createFloatBuffers
 * finds modelVertices unset, it has createArrays total the lengths across all parts, allocate the
 * inherited arrays and copy each part in at running offsets. The superclass step follows only if
 * that succeeded.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_logo4_9 extends Mesh_Short {
 /**
  * Two passes over the same list are needed: the first learns the total sizes, and the second
  * fills arrays of exactly those sizes.
  */
 @Override
 public void createArrays() {
 try {
  ArrayList<Part> parts = new ArrayList<Part>();
 parts.add(new Segment());
  // For Segment the totals are 63 shorts of positions, 63 shorts of normals and 42 floats of
  // texture coordinates.
  int v = 0; int n = 0; int t = 0;
 for (Iterator<Part> i = parts.iterator(); i.hasNext();) {
  Part part = i.next();
  v += part.vertices.length;
  n += part.normals.length;
  t += part.textures.length;
 }
 // Positions and normals stay as short values and only texture coordinates are floats, matching
 // the element types of the Part fields.
 modelVertices = new short[v];
 normalVertices = new short[n];
 textureVertices = new float[t];
 int lastV = 0;
 int lastN = 0;
 int lastT = 0;
  for (Iterator<Part> i = parts.iterator(); i.hasNext();) {
  Part part = i.next();
  System.arraycopy(part.vertices, 0, modelVertices, lastV, part.vertices.length);
  System.arraycopy(part.normals, 0, normalVertices, lastN, part.normals.length);
  System.arraycopy(part.textures, 0, textureVertices, lastT, part.textures.length);
  lastV += part.vertices.length;
  lastN += part.normals.length;
  lastT += part.textures.length;
 }
 } catch (Exception | Error ex) {
	 ex.printStackTrace();
 }
 }

 @Override
 public void createFloatBuffers() {
  if (modelVertices == null)
	  createArrays();
  // If createArrays failed before allocating, modelVertices is still null and the superclass is
  // not called.
  if (modelVertices != null)
	  super.createFloatBuffers();
 }

 private class Part {
 /**
  * These empty defaults keep the length sums and copies valid even for a part that leaves a field
  * unset.
  */
 protected short vertices[] = new short[0];
 protected short normals[] = new short[0];
 protected float textures[] = new float[0];
 }

private class Segment extends Part {
 public Segment() {
  // The z values here range from 4463 to 6005.
  vertices = new short[] {-1221,-1137,5573,-935,-512,5876,-1146,173,5088,-1485,-1476,4663,-1221,-1137,5573,-1146,173,5088,-150,-1259,6005,-935,-512,5876,-1221,-1137,5573,-150,-1259,6005,-1221,-1137,5573,-860,-2119,4752,-1146,173,5088,-1402,86,4463,-1485,-1476,4663,-1221,-1137,5573,-1485,-1476,4663,-860,-2119,4752,-935,-512,5876,-648,241,5577,-1146,173,5088};
  normals = new short[] {-780,-341,524,-734,74,674,-897,295,326,-902,-296,312,-780,-341,524,-897,295,326,-368,-667,647,-734,74,674,-780,-341,524,-368,-667,647,-780,-341,524,-487,-783,385,-897,295,326,-941,135,309,-902,-296,312,-780,-341,524,-902,-296,312,-487,-783,385,-734,74,674,-614,633,469,-897,295,326};
  textures = new float[] {0.6657F,0.6114F,0.5927F,0.529F,0.4547F,0.6144F,0.6702F,0.76390004F,0.6657F,0.6114F,0.4547F,0.6144F,0.7171999F,0.5155F,0.5927F,0.529F,0.6657F,0.6114F,0.7171999F,0.5155F,0.6657F,0.6114F,0.7758F,0.75729996F,0.4547F,0.6144F,0.4356F,0.715F,0.6702F,0.76390004F,0.6657F,0.6114F,0.6702F,0.76390004F,0.7758F,0.75729996F,0.5927F,0.529F,0.4736F,0.5238F,0.4547F,0.6144F};
 }
}
}
