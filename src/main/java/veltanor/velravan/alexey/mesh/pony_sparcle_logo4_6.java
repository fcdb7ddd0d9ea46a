/*
 * Builds one fixed mesh from literal arrays and hands it to Mesh_Short. createFloatBuffers calls
 * createArrays on first use, which sums the lengths of every Part to size the inherited
 * modelVertices, normalVertices and textureVertices, then copies each part into them end to end.
 * The superclass buffer step runs only if vertex data now exists.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_logo4_6 extends Mesh_Short {
 @Override
 public void createArrays() {
 try {
  ArrayList<Part> parts = new ArrayList<Part>();
 parts.add(new Segment());
  // With the single Segment the sums reach v = 63, n = 63 and t = 42, which matches 21 position
  // triples, 21 normal triples and 21 texture pairs.
  int v = 0; int n = 0; int t = 0;
 for (Iterator<Part> i = parts.iterator(); i.hasNext();) {
  Part part = i.next();
  v += part.vertices.length;
  n += part.normals.length;
  t += part.textures.length;
 }
 modelVertices = new short[v];
 normalVertices = new short[n];
 textureVertices = new float[t];
 int lastV = 0;
 int lastN = 0;
 int lastT = 0;
  // Offsets begin at 0 and grow by each part's lengths, so parts sit back to back; after Segment,
  // lastV is 63.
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
	 // Any Exception or Error is printed and swallowed; if it hits before allocation,
	 // modelVertices stays null for createFloatBuffers to check.
	 ex.printStackTrace();
 }
 }

 @Override
 public void createFloatBuffers() {
  if (modelVertices == null)
	  createArrays();
  if (modelVertices != null)
	  super.createFloatBuffers();
 }

 private class Part {
 protected short vertices[] = new short[0];
 protected short normals[] = new short[0];
 protected float textures[] = new float[0];
 }

private class Segment extends Part {
 public Segment() {
  vertices = new short[] {-1221,-1355,5627,-935,-837,6088,-1146,37,5517,-1485,-1434,4658,-1221,-1355,5627,-1146,37,5517,-150,-1591,6008,-935,-837,6088,-1221,-1355,5627,-150,-1591,6008,-1221,-1355,5627,-860,-2077,4569,-1146,37,5517,-1402,124,4893,-1485,-1434,4658,-1221,-1355,5627,-1485,-1434,4658,-860,-2077,4569,-935,-837,6088,-648,-30,6007,-1146,37,5517};
  // Each normal triple has a length near 1000; for example, (-766,-490,414) gives about 999.
  normals = new short[] {-766,-490,414,-748,-145,646,-909,156,385,-846,-476,238,-766,-490,414,-909,156,385,-328,-823,462,-748,-145,646,-766,-490,414,-328,-823,462,-766,-490,414,-456,-861,223,-909,156,385,-946,-10,322,-846,-476,238,-766,-490,414,-846,-476,238,-456,-861,223,-748,-145,646,-669,431,604,-909,156,385};
  textures = new float[] {0.6657F,0.6114F,0.5927F,0.529F,0.4547F,0.6144F,0.6702F,0.76390004F,0.6657F,0.6114F,0.4547F,0.6144F,0.7171999F,0.5155F,0.5927F,0.529F,0.6657F,0.6114F,0.7171999F,0.5155F,0.6657F,0.6114F,0.7758F,0.75729996F,0.4547F,0.6144F,0.4356F,0.715F,0.6702F,0.76390004F,0.6657F,0.6114F,0.6702F,0.76390004F,0.7758F,0.75729996F,0.5927F,0.529F,0.4736F,0.5238F,0.4547F,0.6144F};
 }
}
}
