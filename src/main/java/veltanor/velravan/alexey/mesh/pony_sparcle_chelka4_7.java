/*
 * Creates one mesh from constant coordinate arrays. createArrays collects the parts, adds up their
 * lengths and allocates the inherited modelVertices, normalVertices and textureVertices to fit. It
 * then copies each part into place at a running offset. createFloatBuffers calls createArrays only
 * while modelVertices is null, and goes on to the Mesh_Short step only once that array exists.
 * Part starts empty, and Part0's constructor loads this mesh's data.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class pony_sparcle_chelka4_7 extends Mesh_Short {

	// Инициализация массивов
	@Override
	public void createArrays() {
		try {
			ArrayList<Part> list = new ArrayList<Part>();  // список деталей
			list.add(new Part0());  // добавляем каждую деталь (в конструкторе инициализируем)
			// This pass sizes the combined arrays before any copying; with just Part0 the totals
			// are 72, 72 and 48.
			int vertexTotal = 0, normalTotal = 0, textureTotal = 0;
			for(Part p : list) {  // цикл по всем деталям, считаем длины массивов
				vertexTotal  += p.vertices.length;
				normalTotal  += p.normals.length;
				textureTotal += p.textures.length;
			}
			modelVertices = new short[vertexTotal];  // инициализируем массивы
			normalVertices = new short[normalTotal];
			textureVertices = new float[textureTotal];
			// The three positions advance separately because texture data is shorter (48) than
			// positions and normals (72).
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
			// Errors and exceptions alike stop here with a printed trace; modelVertices remains
			// null if allocation never reached it.
			e.printStackTrace();
		}
	}

	@Override
	public void createFloatBuffers() {
		// The arrays are built on first request only, and later calls keep the existing arrays.
		if (modelVertices==null) createArrays();
		// The parent step is skipped if the build did not produce modelVertices.
		if (modelVertices!=null) super.createFloatBuffers();
	}

	private class Part0 extends Part {
		public Part0() {
			// 72 position values, matched by 72 normal values and 48 texture values below; the
			// totals come from these lengths.
			vertices = new short[] {-464,2423,8529,-278,2423,8529,-246,2349,9063,-246,2349,9063,-411,2436,9013,-464,2423,8529,-411,2436,9013,-246,2349,9063,-349,3106,9413,-349,3106,9413,-581,3134,9287,-411,2436,9013,-581,3134,9287,-349,3106,9413,-660,3882,9465,-660,3882,9465,-1100,3937,9221,-581,3134,9287,-1100,3937,9221,-660,3882,9465,-935,4903,9347,-935,4903,9347,-1559,4970,9048,-1100,3937,9221,};
			normals = new short[] {-105,-990,-93,0,-990,-136,-467,-764,443,-467,-764,443,-522,-699,487,-105,-990,-93,-522,-699,487,-467,-764,443,-479,-349,805,-479,-349,805,-483,-318,815,-522,-699,487,-483,-318,815,-479,-349,805,-491,-168,854,-491,-168,854,-479,-100,871,-483,-318,815,-479,-100,871,-491,-168,854,-448,-39,893,-448,-39,893,-435,-42,899,-479,-100,871,};
			textures = new float[] {0.0082f,0.77779996f,0.0494f,0.77779996f,0.0494f,0.7455f,0.0494f,0.7455f,0.0082f,0.7455f,0.0082f,0.77779996f,0.0082f,0.7455f,0.0494f,0.7455f,0.0494f,0.71320003f,0.0494f,0.71320003f,0.0082f,0.71320003f,0.0082f,0.7455f,0.0082f,0.71320003f,0.0494f,0.71320003f,0.0494f,0.68090004f,0.0494f,0.68090004f,0.0082f,0.68090004f,0.0082f,0.71320003f,0.0082f,0.68090004f,0.0494f,0.68090004f,0.0494f,0.6486f,0.0494f,0.6486f,0.0082f,0.6486f,0.0082f,0.68090004f,};
		}
	}

	private class Part {
		/**
		 * Empty arrays, not null, so a part without data contributes zero length.
		 */
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
	}

}
