/*
 * Merges constant part data into one mesh. createArrays sums each part's array lengths, allocates
 * the inherited modelVertices, normalVertices and textureVertices arrays at those sizes, and
 * copies the parts in one after another. createFloatBuffers runs that build only while
 * modelVertices is null, and calls the Mesh_Short version only after the array is available. Part
 * defaults to empty arrays, and Part0 fills them in its constructor.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class pony_sparcle_chelka4_9 extends Mesh_Short {

	// Инициализация массивов
	@Override
	public void createArrays() {
		try {
			ArrayList<Part> list = new ArrayList<Part>();  // список деталей
			list.add(new Part0());  // добавляем каждую деталь (в конструкторе инициализируем)
			// Allocation waits until all lengths are known, so no array needs growing; one Part0
			// gives totals of 72, 72 and 48.
			int vertexTotal = 0, normalTotal = 0, textureTotal = 0;
			for(Part p : list) {  // цикл по всем деталям, считаем длины массивов
				vertexTotal  += p.vertices.length;
				normalTotal  += p.normals.length;
				textureTotal += p.textures.length;
			}
			modelVertices = new short[vertexTotal];  // инициализируем массивы
			normalVertices = new short[normalTotal];
			textureVertices = new float[textureTotal];
			// Each of the three offsets moves by its own part length, because the texture arrays
			// are shorter than the others.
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
			// With Error also caught, the call always returns normally; modelVertices is null
			// afterwards if the failure came before its assignment.
			e.printStackTrace();
		}
	}

	@Override
	public void createFloatBuffers() {
		// Building on demand means the arrays are made once and then reused.
		if (modelVertices==null) createArrays();
		// Skips the parent step when no model array could be produced.
		if (modelVertices!=null) super.createFloatBuffers();
	}

	private class Part0 extends Part {
		public Part0() {
			// 72 position values, with 72 normals and 48 texture values to match; the sizing pass
			// sums exactly these lengths.
			vertices = new short[] {-464,3099,7738,-278,3099,7738,-246,3149,8275,-246,3149,8275,-411,3222,8206,-464,3099,7738,-411,3222,8206,-246,3149,8275,-349,3965,8444,-349,3965,8444,-581,3964,8315,-411,3222,8206,-581,3964,8315,-349,3965,8444,-660,4733,8318,-660,4733,8318,-1100,4731,8069,-581,3964,8315,-1100,4731,8069,-660,4733,8318,-935,5700,7972,-935,5700,7972,-1559,5697,7666,-1100,4731,8069,};
			normals = new short[] {-105,-985,133,0,-995,91,-467,-644,605,-467,-644,605,-522,-570,633,-105,-985,133,-522,-570,633,-467,-644,605,-479,-157,863,-479,-157,863,-483,-125,866,-522,-570,633,-483,-125,866,-479,-157,863,-491,29,870,-491,29,870,-479,99,871,-483,-125,866,-479,99,871,-491,29,870,-448,164,878,-448,164,878,-435,162,885,-479,99,871,};
			textures = new float[] {0.0082f,0.77779996f,0.0494f,0.77779996f,0.0494f,0.7455f,0.0494f,0.7455f,0.0082f,0.7455f,0.0082f,0.77779996f,0.0082f,0.7455f,0.0494f,0.7455f,0.0494f,0.71320003f,0.0494f,0.71320003f,0.0082f,0.71320003f,0.0082f,0.7455f,0.0082f,0.71320003f,0.0494f,0.71320003f,0.0494f,0.68090004f,0.0494f,0.68090004f,0.0082f,0.68090004f,0.0082f,0.71320003f,0.0082f,0.68090004f,0.0494f,0.68090004f,0.0494f,0.6486f,0.0494f,0.6486f,0.0082f,0.6486f,0.0082f,0.68090004f,};
		}
	}

	private class Part {
		/**
		 * Empty defaults let an unset field add nothing instead of causing a null failure.
		 */
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
	}

}
