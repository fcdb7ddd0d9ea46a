/*
 * Defines one fixed mesh whose positions, normals and texture coordinates are literal arrays in
 * Segment. On its first call, createFloatBuffers runs createArrays to concatenate every Part into
 * the inherited arrays. Only then, and only if modelVertices is non-null, does it run the
 * Mesh_Short buffer step.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_logo4_8 extends Mesh_Short {
 @Override
 public void createArrays() {
 try {
  ArrayList<Part> parts = new ArrayList<Part>();
 // The list holds one Segment; further parts would land after it, since the sizing and copying
 // loops walk the list in the same order.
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
  for (Iterator<Part> i = parts.iterator(); i.hasNext();) {
  Part part = i.next();
  // Each copy writes a part's full length at the running offset; with Segment this fills indices 0
  // to 62 of modelVertices.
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
  // createArrays is called lazily here, so the arrays are built once, on first use.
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
  // The triple (-1221,-1238,5572) appears five times, and the normal and texture entries repeat at
  // the same five positions.
  vertices = new short[] {-1221,-1238,5572,-935,-642,5928,-1146,109,5201,-1485,-1498,4636,-1221,-1238,5572,-1146,109,5201,-150,-1397,5992,-935,-642,5928,-1221,-1238,5572,-150,-1397,5992,-1221,-1238,5572,-860,-2146,4669,-1146,109,5201,-1402,76,4572,-1485,-1498,4636,-1221,-1238,5572,-1485,-1498,4636,-860,-2146,4669,-935,-642,5928,-648,134,5695,-1146,109,5201};
  normals = new short[] {-777,-393,491,-740,0,672,-902,255,346,-886,-356,294,-777,-393,491,-902,255,346,-354,-725,590,-740,0,672,-777,-393,491,-354,-725,590,-777,-393,491,-476,-813,333,-902,255,346,-944,90,316,-886,-356,294,-777,-393,491,-886,-356,294,-476,-813,333,-740,0,672,-632,579,514,-902,255,346};
  // Texture coordinates lie between 0.4356 and 0.7758. They are the same 42 values as in
  // pony_sparcle_logo4_6 and pony_sparcle_logo4_7; only the positions and normals differ.
  textures = new float[] {0.6657F,0.6114F,0.5927F,0.529F,0.4547F,0.6144F,0.6702F,0.76390004F,0.6657F,0.6114F,0.4547F,0.6144F,0.7171999F,0.5155F,0.5927F,0.529F,0.6657F,0.6114F,0.7171999F,0.5155F,0.6657F,0.6114F,0.7758F,0.75729996F,0.4547F,0.6144F,0.4356F,0.715F,0.6702F,0.76390004F,0.6657F,0.6114F,0.6702F,0.76390004F,0.7758F,0.75729996F,0.5927F,0.529F,0.4736F,0.5238F,0.4547F,0.6144F};
 }
}
}
