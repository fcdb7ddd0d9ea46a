/*
 * Supplies a single fixed mesh to Mesh_Short as short positions, short normals and float texture
 * coordinates. createArrays flattens a list of Part objects into the inherited arrays, sizing them
 * from the summed lengths first. createFloatBuffers invokes it lazily and defers to the superclass
 * only after modelVertices is set.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_logo4_7 extends Mesh_Short {
 @Override
 public void createArrays() {
 try {
  ArrayList<Part> parts = new ArrayList<Part>();
 parts.add(new Segment());
  int v = 0; int n = 0; int t = 0;
 for (Iterator<Part> i = parts.iterator(); i.hasNext();) {
  Part part = i.next();
  v += part.vertices.length;
  n += part.normals.length;
  t += part.textures.length;
 }
 // Arrays are allocated only after every part is counted, so each copy below fits exactly; here
 // that is 63, 63 and 42 entries.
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
	 // Failures are only printed, so a caller sees no exception and must rely on the null check in
	 // createFloatBuffers.
	 ex.printStackTrace();
 }
 }

 /**
  * Repeated calls do not rebuild the data, because createArrays runs only while modelVertices is
  * null; if the build fails early, the superclass step is skipped.
  */
 @Override
 public void createFloatBuffers() {
  if (modelVertices == null)
	  createArrays();
  if (modelVertices != null)
	  super.createFloatBuffers();
 }

 /**
  * Fields start as empty arrays, so a part that sets nothing adds zero to each total and copies
  * nothing.
  */
 private class Part {
 protected short vertices[] = new short[0];
 protected short normals[] = new short[0];
 protected float textures[] = new float[0];
 }

private class Segment extends Part {
 public Segment() {
  vertices = new short[] {-1221,-1318,5597,-935,-762,6013,-1146,60,5368,-1485,-1480,4639,-1221,-1318,5597,-1146,60,5368,-150,-1520,5998,-935,-762,6013,-1221,-1318,5597,-150,-1520,5998,-1221,-1318,5597,-860,-2128,4606,-1146,60,5368,-1402,93,4738,-1485,-1480,4639,-1221,-1318,5597,-1485,-1480,4639,-860,-2128,4606,-935,-762,6013,-648,34,5861,-1146,60,5368};
  // The normals have a length of about 1000; for example, (-771,-448,450) gives roughly 999.
  normals = new short[] {-771,-448,450,-745,-81,661,-907,203,368,-865,-423,266,-771,-448,450,-907,203,368,-339,-783,520,-745,-81,661,-771,-448,450,-339,-783,520,-771,-448,450,-465,-842,272,-907,203,368,-946,35,321,-865,-423,266,-771,-448,450,-865,-423,266,-465,-842,272,-745,-81,661,-652,504,565,-907,203,368};
  textures = new float[] {0.6657F,0.6114F,0.5927F,0.529F,0.4547F,0.6144F,0.6702F,0.76390004F,0.6657F,0.6114F,0.4547F,0.6144F,0.7171999F,0.5155F,0.5927F,0.529F,0.6657F,0.6114F,0.7171999F,0.5155F,0.6657F,0.6114F,0.7758F,0.75729996F,0.4547F,0.6144F,0.4356F,0.715F,0.6702F,0.76390004F,0.6657F,0.6114F,0.6702F,0.76390004F,0.7758F,0.75729996F,0.5927F,0.529F,0.4736F,0.5238F,0.4547F,0.6144F};
 }
}
}
