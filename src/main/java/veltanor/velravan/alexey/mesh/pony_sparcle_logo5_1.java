/*
 * Yields a single fixed mesh for Mesh_Short. createFloatBuffers builds the inherited
 * modelVertices, normalVertices and textureVertices through createArrays when they are unset.
 * createArrays sums the part lengths, allocates the arrays and copies each Part end to end. The
 * superclass step is skipped if no vertex data came out.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_logo5_1 extends Mesh_Short {
 @Override
 public void createArrays() {
 try {
  ArrayList<Part> parts = new ArrayList<Part>();
 // One Segment is the only part, so the copied output equals its arrays: 63 position shorts, 63
 // normal shorts and 42 texture floats.
 parts.add(new Segment());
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
  // Sizing used this same iteration order, so every part's copy ends exactly where the next one
  // begins.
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
	 // A caught failure leaves modelVertices null if it happened before allocation, which is the
	 // case createFloatBuffers tests for.
	 ex.printStackTrace();
 }
 }

 @Override
 public void createFloatBuffers() {
  if (modelVertices == null)
	  createArrays();
  // The check prevents the superclass from running with no vertex data.
  if (modelVertices != null)
	  super.createFloatBuffers();
 }

 private class Part {
 /**
  * The defaults are empty arrays rather than null, so the length sums never dereference null.
  */
 protected short vertices[] = new short[0];
 protected short normals[] = new short[0];
 protected float textures[] = new float[0];
 }

private class Segment extends Part {
 public Segment() {
  // The third entry, (-1146,-8,5366), recurs four times in the list, each time with the normal
  // (-909,122,396).
  vertices = new short[] {-1221,-1406,5394,-935,-916,5885,-1146,-8,5366,-1485,-1428,4423,-1221,-1406,5394,-1146,-8,5366,-150,-1664,5761,-935,-916,5885,-1221,-1406,5394,-150,-1664,5761,-1221,-1406,5394,-860,-2064,4296,-1146,-8,5366,-1402,114,4748,-1485,-1428,4423,-1221,-1406,5394,-1485,-1428,4423,-860,-2064,4296,-935,-916,5885,-648,-105,5851,-1146,-8,5366};
  normals = new short[] {-762,-515,390,-750,-185,634,-909,122,396,-833,-508,217,-762,-515,390,-909,122,396,-320,-847,422,-750,-185,634,-762,-515,390,-320,-847,422,-762,-515,390,-451,-871,190,-909,122,396,-946,-42,321,-833,-508,217,-762,-515,390,-833,-508,217,-451,-871,190,-750,-185,634,-679,378,628,-909,122,396};
  // These 42 texture floats are identical to those in pony_sparcle_logo5_0.
  textures = new float[] {0.6737F,0.8388F,0.6007F,0.7563F,0.4627F,0.8417F,0.6782F,0.9913F,0.6737F,0.8388F,0.4627F,0.8417F,0.7253F,0.7429F,0.6007F,0.7563F,0.6737F,0.8388F,0.7253F,0.7429F,0.6737F,0.8388F,0.7838F,0.98459995F,0.4627F,0.8417F,0.4436F,0.94229996F,0.6782F,0.9913F,0.6737F,0.8388F,0.6782F,0.9913F,0.7838F,0.98459995F,0.6007F,0.7563F,0.4816F,0.7512F,0.4627F,0.8417F};
 }
}
}
