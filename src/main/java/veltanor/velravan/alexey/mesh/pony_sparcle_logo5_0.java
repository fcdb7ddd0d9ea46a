/*
 * Holds one fixed mesh and feeds it to Mesh_Short. On first use, createFloatBuffers triggers
 * createArrays, which sizes the inherited arrays from the summed lengths of each Part and copies
 * the parts in order. The superclass step runs only once modelVertices is non-null.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_logo5_0 extends Mesh_Short {
 @Override
 public void createArrays() {
 try {
  ArrayList<Part> parts = new ArrayList<Part>();
 parts.add(new Segment());
  int v = 0; int n = 0; int t = 0;
 // The counting loop must finish before allocation so the arrays are sized exactly; one Segment
 // gives 63, 63 and 42.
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
  // Each part's data is copied at the current offset, and the offset then moves past it, so
  // nothing overlaps.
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
	 // An Exception or Error is printed and not rethrown, so createArrays returns normally even on
	 // failure.
	 ex.printStackTrace();
 }
 }

 @Override
 public void createFloatBuffers() {
  // This builds the data on demand, which lets callers skip calling createArrays themselves.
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
  vertices = new short[] {-1221,-1403,5452,-935,-902,5932,-1146,-6,5393,-1485,-1446,4481,-1221,-1403,5452,-1146,-6,5393,-150,-1652,5825,-935,-902,5932,-1221,-1403,5452,-150,-1652,5825,-1221,-1403,5452,-860,-2085,4368,-1146,-6,5393,-1402,102,4772,-1485,-1446,4481,-1221,-1403,5452,-1485,-1446,4481,-860,-2085,4368,-935,-902,5932,-648,-92,5880,-1146,-6,5393};
  // The normals have a length of about 1000; for example, (-764,-506,399) gives about 999.5.
  normals = new short[] {-764,-506,399,-749,-170,639,-909,135,392,-838,-496,226,-764,-506,399,-909,135,392,-323,-838,437,-749,-170,639,-764,-506,399,-323,-838,437,-764,-506,399,-453,-868,203,-909,135,392,-946,-30,321,-838,-496,226,-764,-506,399,-838,-496,226,-453,-868,203,-749,-170,639,-675,399,619,-909,135,392};
  // Compared with the pairs in pony_sparcle_logo4_9, each u here is 0.008 higher and each v is
  // about 0.227 higher, reaching at most 0.9913.
  textures = new float[] {0.6737F,0.8388F,0.6007F,0.7563F,0.4627F,0.8417F,0.6782F,0.9913F,0.6737F,0.8388F,0.4627F,0.8417F,0.7253F,0.7429F,0.6007F,0.7563F,0.6737F,0.8388F,0.7253F,0.7429F,0.6737F,0.8388F,0.7838F,0.98459995F,0.4627F,0.8417F,0.4436F,0.94229996F,0.6782F,0.9913F,0.6737F,0.8388F,0.6782F,0.9913F,0.7838F,0.98459995F,0.6007F,0.7563F,0.4816F,0.7512F,0.4627F,0.8417F};
 }
}
}
