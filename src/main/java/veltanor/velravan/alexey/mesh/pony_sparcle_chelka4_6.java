/*
 * Produces a single mesh from fixed numeric tables. createArrays lists the parts and sums their
 * array lengths, then sizes the inherited modelVertices, normalVertices and textureVertices to
 * those sums. It then copies each part in sequence. createFloatBuffers builds the arrays only when
 * modelVertices is null, and hands over to the Mesh_Short implementation only when that array is
 * present. Part gives empty arrays by default, and Part0 replaces them in its constructor.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class pony_sparcle_chelka4_6 extends Mesh_Short {

	// Инициализация массивов
	@Override
	public void createArrays() {
		try {
			ArrayList<Part> list = new ArrayList<Part>();  // список деталей
			list.add(new Part0());  // добавляем каждую деталь (в конструкторе инициализируем)
			// Summing first means the targets are allocated once, with no resizing; for the single
			// Part0 the sums are 72, 72 and 48.
			int vertexTotal = 0, normalTotal = 0, textureTotal = 0;
			for(Part p : list) {  // цикл по всем деталям, считаем длины массивов
				vertexTotal  += p.vertices.length;
				normalTotal  += p.normals.length;
				textureTotal += p.textures.length;
			}
			// Each call replaces these inherited arrays with new ones sized to the totals.
			modelVertices = new short[vertexTotal];  // инициализируем массивы
			normalVertices = new short[normalTotal];
			textureVertices = new float[textureTotal];
			// The offsets move forward by each part's lengths, so the parts sit one after another;
			// after Part0 they stand at 72, 72 and 48.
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
			// Catching Error as well means nothing propagates; if it fails early, modelVertices
			// stays null.
			e.printStackTrace();
		}
	}

	@Override
	public void createFloatBuffers() {
		// Lazy build: this runs only if the arrays have not been made yet.
		if (modelVertices==null) createArrays();
		// This guard skips the parent step when the build left modelVertices null.
		if (modelVertices!=null) super.createFloatBuffers();
	}

	private class Part0 extends Part {
		public Part0() {
			vertices = new short[] {-464,2140,8857,-278,2140,8857,-246,2018,9383,-246,2018,9383,-411,2110,9340,-464,2140,8857,-411,2110,9340,-246,2018,9383,-349,2740,9801,-349,2740,9801,-581,2780,9677,-411,2110,9340,-581,2780,9677,-349,2740,9801,-660,3508,9923,-660,3508,9923,-1100,3585,9685,-581,2780,9677,-1100,3585,9685,-660,3508,9923,-935,4535,9899,-935,4535,9899,-1559,4629,9607,-1100,3585,9685,};
			normals = new short[] {-105,-977,-183,0,-974,-226,-467,-802,371,-467,-802,371,-522,-741,421,-105,-977,-183,-522,-741,421,-467,-802,371,-479,-421,770,-479,-421,770,-483,-391,783,-522,-741,421,-483,-391,783,-479,-421,770,-491,-246,835,-491,-246,835,-479,-180,858,-483,-391,783,-479,-180,858,-491,-246,835,-448,-121,885,-448,-121,885,-435,-124,891,-479,-180,858,};
			textures = new float[] {0.0082f,0.77779996f,0.0494f,0.77779996f,0.0494f,0.7455f,0.0494f,0.7455f,0.0082f,0.7455f,0.0082f,0.77779996f,0.0082f,0.7455f,0.0494f,0.7455f,0.0494f,0.71320003f,0.0494f,0.71320003f,0.0082f,0.71320003f,0.0082f,0.7455f,0.0082f,0.71320003f,0.0494f,0.71320003f,0.0494f,0.68090004f,0.0494f,0.68090004f,0.0082f,0.68090004f,0.0082f,0.71320003f,0.0082f,0.68090004f,0.0494f,0.68090004f,0.0494f,0.6486f,0.0494f,0.6486f,0.0082f,0.6486f,0.0082f,0.68090004f,};
		}
	}

	private class Part {
		/**
		 * An empty default keeps a part that sets no data from breaking the sums or the copies.
		 */
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
	}

}
