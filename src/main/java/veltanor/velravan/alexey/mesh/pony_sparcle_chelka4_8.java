/*
 * Combines fixed per-part tables into one mesh. createArrays totals the lengths of all parts and
 * allocates the inherited modelVertices, normalVertices and textureVertices arrays to those
 * totals. It then copies each part in order at running offsets. createFloatBuffers builds these
 * arrays only if modelVertices is null, and continues to the Mesh_Short step only when the array
 * exists. Part has empty defaults, and Part0 sets the real data.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class pony_sparcle_chelka4_8 extends Mesh_Short {

	// Инициализация массивов
	@Override
	public void createArrays() {
		try {
			ArrayList<Part> list = new ArrayList<Part>();  // список деталей
			list.add(new Part0());  // добавляем каждую деталь (в конструкторе инициализируем)
			// Lengths are summed first so that each combined array is created once at the right
			// size; Part0 alone gives 72, 72 and 48.
			int vertexTotal = 0, normalTotal = 0, textureTotal = 0;
			for(Part p : list) {  // цикл по всем деталям, считаем длины массивов
				vertexTotal  += p.vertices.length;
				normalTotal  += p.normals.length;
				textureTotal += p.textures.length;
			}
			modelVertices = new short[vertexTotal];  // инициализируем массивы
			normalVertices = new short[normalTotal];
			textureVertices = new float[textureTotal];
			// Running offsets place each part directly after the earlier ones in the shared
			// arrays.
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
			// Error is caught too, so even memory exhaustion is only printed; a failure before the
			// first assignment leaves modelVertices null.
			e.printStackTrace();
		}
	}

	@Override
	public void createFloatBuffers() {
		// The arrays are created once, on demand; if modelVertices is already set, nothing is
		// rebuilt.
		if (modelVertices==null) createArrays();
		// This check avoids calling the parent step when the arrays could not be built.
		if (modelVertices!=null) super.createFloatBuffers();
	}

	private class Part0 extends Part {
		public Part0() {
			// Part0 supplies 72 position values, 72 normal values and 48 texture values.
			vertices = new short[] {-464,2775,8111,-278,2775,8111,-246,2764,8650,-246,2764,8650,-411,2845,8590,-464,2775,8111,-411,2845,8590,-246,2764,8650,-349,3557,8910,-349,3557,8910,-581,3570,8781,-411,2845,8590,-581,3570,8781,-349,3557,8910,-660,4334,8870,-660,4334,8870,-1100,4360,8623,-581,3570,8781,-1100,4360,8623,-660,4334,8870,-935,5334,8635,-935,5334,8635,-1559,5365,8330,-1100,4360,8623,};
			normals = new short[] {-105,-994,22,0,-999,-20,-467,-708,529,-467,-708,529,-522,-637,565,-105,-994,22,-522,-637,565,-467,-708,529,-479,-253,840,-479,-253,840,-483,-221,847,-522,-637,565,-483,-221,847,-479,-253,840,-491,-68,867,-491,-68,867,-479,1,877,-483,-221,847,-479,1,877,-491,-68,867,-448,64,891,-448,64,891,-435,62,898,-479,1,877,};
			textures = new float[] {0.0082f,0.77779996f,0.0494f,0.77779996f,0.0494f,0.7455f,0.0494f,0.7455f,0.0082f,0.7455f,0.0082f,0.77779996f,0.0082f,0.7455f,0.0494f,0.7455f,0.0494f,0.71320003f,0.0494f,0.71320003f,0.0082f,0.71320003f,0.0082f,0.7455f,0.0082f,0.71320003f,0.0494f,0.71320003f,0.0494f,0.68090004f,0.0494f,0.68090004f,0.0082f,0.68090004f,0.0082f,0.71320003f,0.0082f,0.68090004f,0.0494f,0.68090004f,0.0494f,0.6486f,0.0494f,0.6486f,0.0082f,0.6486f,0.0082f,0.68090004f,};
		}
	}

	private class Part {
		/**
		 * Non-null empty defaults keep the sums and copies valid for any part that leaves a field
		 * unset.
		 */
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
	}

}
