/*
 * Builds one mesh from fixed coordinate data. createArrays collects the parts and sums their array
 * lengths, sizes the inherited modelVertices, normalVertices and textureVertices arrays to those
 * totals, then copies each part in at running offsets. createFloatBuffers triggers that build only
 * while modelVertices is still null, and passes on to the Mesh_Short step only once the array
 * exists. Part starts with empty arrays, and Part0 fills them in its constructor.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class pony_sparcle_chelka4_4 extends Mesh_Short {

	// Инициализация массивов
	@Override
	public void createArrays() {
		try {
			ArrayList<Part> list = new ArrayList<Part>();  // список деталей
			list.add(new Part0());  // добавляем каждую деталь (в конструкторе инициализируем)
			// The first pass only adds up lengths, so each target array is allocated once at its
			// exact size; with Part0 alone the totals come to 72, 72 and 48.
			int vertexTotal = 0, normalTotal = 0, textureTotal = 0;
			for(Part p : list) {  // цикл по всем деталям, считаем длины массивов
				vertexTotal  += p.vertices.length;
				normalTotal  += p.normals.length;
				textureTotal += p.textures.length;
			}
			modelVertices = new short[vertexTotal];  // инициализируем массивы
			normalVertices = new short[normalTotal];
			textureVertices = new float[textureTotal];
			// In the second pass, three separate offsets are needed because texture data (48
			// floats) is shorter than positions and normals (72 shorts each).
			int vertexPos = 0, normalPos = 0, texturePos = 0;
			for(Part p : list) {  // цикл по всем деталям
				System.arraycopy(p.vertices, 0, modelVertices, vertexPos, p.vertices.length);  // копируем вершины в общий массив
				System.arraycopy(p.normals, 0, normalVertices, normalPos, p.normals.length);  // копируем нормали
				System.arraycopy(p.textures, 0, textureVertices, texturePos, p.textures.length);  // копируем трекстурные координаты
				vertexPos += p.vertices.length;
				normalPos += p.normals.length;
				texturePos += p.textures.length;
			}
		} catch (Exception | Error e) {
			// Errors are caught as well as exceptions, so even a failed allocation only prints a
			// trace; if that happens before modelVertices is assigned, the field stays null.
			e.printStackTrace();
		}
	}

	@Override
	public void createFloatBuffers() {
		// The arrays are built lazily, so repeated calls reuse the first result instead of
		// rebuilding it.
		if (modelVertices==null) createArrays();
		// The null check stops the parent step from running when createArrays could not assign
		// modelVertices.
		if (modelVertices!=null) super.createFloatBuffers();
	}

	private class Part0 extends Part {
		public Part0() {
			vertices = new short[] {-464,1939,9001,-278,1939,9001,-246,1799,9522,-246,1799,9522,-411,1892,9483,-464,1939,9001,-411,1892,9483,-246,1799,9522,-349,2507,9964,-349,2507,9964,-581,2550,9842,-411,1892,9483,-581,2550,9842,-349,2507,9964,-660,3270,10111,-660,3270,10111,-1100,3355,9877,-581,2550,9842,-1100,3355,9877,-660,3270,10111,-935,4298,10122,-935,4298,10122,-1559,4401,9834,-1100,3355,9877,};
			normals = new short[] {-105,-970,-216,0,-965,-259,-467,-814,344,-467,-814,344,-522,-754,396,-105,-970,-216,-522,-754,396,-467,-814,344,-479,-446,755,-479,-446,755,-483,-417,769,-522,-754,396,-483,-417,769,-479,-446,755,-491,-274,826,-491,-274,826,-479,-208,852,-483,-417,769,-479,-208,852,-491,-274,826,-448,-150,881,-448,-150,881,-435,-154,887,-479,-208,852,};
			textures = new float[] {0.0082f,0.77779996f,0.0494f,0.77779996f,0.0494f,0.7455f,0.0494f,0.7455f,0.0082f,0.7455f,0.0082f,0.77779996f,0.0082f,0.7455f,0.0494f,0.7455f,0.0494f,0.71320003f,0.0494f,0.71320003f,0.0082f,0.71320003f,0.0082f,0.7455f,0.0082f,0.71320003f,0.0494f,0.71320003f,0.0494f,0.68090004f,0.0494f,0.68090004f,0.0082f,0.68090004f,0.0082f,0.71320003f,0.0082f,0.68090004f,0.0494f,0.68090004f,0.0494f,0.6486f,0.0494f,0.6486f,0.0082f,0.6486f,0.0082f,0.68090004f,};
		}
	}

	private class Part {
		/**
		 * Empty defaults let a part that sets nothing add zero to every total, so arraycopy with
		 * length 0 still works.
		 */
		protected	short[] vertices = new short[0];
		protected	short[] normals  = new short[0];
		protected	float[] textures = new float[0];
	}

}
