/*
 * Assembles a single mesh from built-in coordinate tables. createArrays gathers the parts and
 * totals their lengths, then allocates the inherited modelVertices, normalVertices and
 * textureVertices arrays to match. It then copies every part into them back to back.
 * createFloatBuffers calls createArrays only while modelVertices is null, and calls the Mesh_Short
 * version only after that array is set. Part supplies empty defaults, and Part0 overwrites them
 * with this mesh's values.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class pony_sparcle_chelka4_5 extends Mesh_Short {

	// Инициализация массивов
	@Override
	public void createArrays() {
		try {
			ArrayList<Part> list = new ArrayList<Part>();  // список деталей
			list.add(new Part0());  // добавляем каждую деталь (в конструкторе инициализируем)
			// Totals are gathered before any allocation so the combined arrays fit exactly; here
			// one part gives 72 vertex shorts, 72 normal shorts and 48 texture floats.
			int vertexTotal = 0, normalTotal = 0, textureTotal = 0;
			for(Part p : list) {  // цикл по всем деталям, считаем длины массивов
				vertexTotal  += p.vertices.length;
				normalTotal  += p.normals.length;
				textureTotal += p.textures.length;
			}
			modelVertices = new short[vertexTotal];  // инициализируем массивы
			normalVertices = new short[normalTotal];
			textureVertices = new float[textureTotal];
			// The copy offsets start at zero and grow by each part's own lengths, so a later part
			// lands right after the earlier ones.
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
			// Because Error is caught too, a failure here never reaches the caller; a failure
			// before modelVertices is assigned leaves it null.
			e.printStackTrace();
		}
	}

	@Override
	public void createFloatBuffers() {
		// The build runs on first use only; once modelVertices exists it is left as is.
		if (modelVertices==null) createArrays();
		if (modelVertices!=null) super.createFloatBuffers();
	}

	private class Part0 extends Part {
		public Part0() {
			// Part0 holds 72 position values, 72 normal values and 48 texture values, and the
			// sizing pass relies on these lengths.
			vertices = new short[] {-464,2025,8990,-278,2025,8990,-246,1883,9510,-246,1883,9510,-411,1977,9471,-464,2025,8990,-411,1977,9471,-246,1883,9510,-349,2589,9955,-349,2589,9955,-581,2634,9833,-411,1977,9471,-581,2634,9833,-349,2589,9955,-660,3352,10105,-660,3352,10105,-1100,3438,9871,-581,2634,9833,-1100,3438,9871,-660,3352,10105,-935,4380,10119,-935,4380,10119,-1559,4484,9831,-1100,3438,9871,};
			normals = new short[] {-105,-969,-219,0,-965,-262,-467,-815,341,-467,-815,341,-522,-756,394,-105,-969,-219,-522,-756,394,-467,-815,341,-479,-449,753,-479,-449,753,-483,-420,768,-522,-756,394,-483,-420,768,-479,-449,753,-491,-276,825,-491,-276,825,-479,-211,851,-483,-420,768,-479,-211,851,-491,-276,825,-448,-153,880,-448,-153,880,-435,-157,886,-479,-211,851,};
			textures = new float[] {0.0082f,0.77779996f,0.0494f,0.77779996f,0.0494f,0.7455f,0.0494f,0.7455f,0.0082f,0.7455f,0.0082f,0.77779996f,0.0082f,0.7455f,0.0494f,0.7455f,0.0494f,0.71320003f,0.0494f,0.71320003f,0.0082f,0.71320003f,0.0082f,0.7455f,0.0082f,0.71320003f,0.0494f,0.71320003f,0.0494f,0.68090004f,0.0494f,0.68090004f,0.0082f,0.68090004f,0.0082f,0.71320003f,0.0082f,0.68090004f,0.0494f,0.68090004f,0.0494f,0.6486f,0.0494f,0.6486f,0.0082f,0.6486f,0.0082f,0.68090004f,};
		}
	}

	private class Part {
		/**
		 * These default to empty arrays rather than null, so the length sums never hit a null.
		 */
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
	}

}
