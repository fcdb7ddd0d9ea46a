/*
 * Produces the mesh arrays for one fixed shape by copying the data of Part0 into the
 * modelVertices, normalVertices and textureVertices fields from Mesh_Short. Lengths are summed
 * over the part list before allocation, and the copy loop then advances three independent offsets.
 * createFloatBuffers must see filled arrays, so it calls createArrays first whenever modelVertices
 * is still null.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_chelka2_17  extends Mesh_Short{
	
	@Override
	public void createArrays(){
		try{
		
		ArrayList<Part> partsList = new ArrayList<Part>();
		// Part0 is an inner class, so it is built here with this instance as its enclosing object.
		partsList.add(new Part0());
		Iterator<Part> iterator = partsList.iterator();
		
		// total sizes of all parts
		int vertsLen = 0, normsLen = 0, txtrsLen = 0;
		while (iterator.hasNext()){
			Part part = iterator.next();
			vertsLen += part.vertices.length;
			normsLen += part.normals.length;
			txtrsLen += part.textures.length;
		}
		
		modelVertices = new short[vertsLen];
		normalVertices = new short[normsLen];
		// Textures get their own float array, sized like the others from the summed part lengths,
		// 48 for Part0.
		textureVertices = new float[txtrsLen];
		
		// concatenate the parts into the mesh arrays
		int posVerts = 0, posNorms = 0, posTxtrs = 0;
		// Iteration restarts from the head of the list because the sizing loop consumed the first
		// iterator.
		Iterator<Part> iterator2 = partsList.iterator();
		while (iterator2.hasNext()){
			Part part = iterator2.next();
			System.arraycopy(part.vertices, 0, modelVertices, posVerts, part.vertices.length);
			System.arraycopy(part.normals, 0, normalVertices, posNorms, part.normals.length);
			System.arraycopy(part.textures, 0, textureVertices, posTxtrs, part.textures.length);
			// Advancing after each copy keeps parts from overlapping; a part with empty arrays
			// leaves the offsets unchanged.
			posVerts += part.vertices.length;
			posNorms += part.normals.length;
			posTxtrs += part.textures.length;
		}
		
		}catch (Exception | Error e){
			e.printStackTrace();
		}
	}
	
	@Override
	public void createFloatBuffers() {
		if (modelVertices == null) {
			createArrays();
		}
		if (modelVertices != null) {
			super.createFloatBuffers();
		}
	}

	private class Part0 extends Part{public Part0(){
		vertices = new short[]{
		-92, 2535, 8772, 92, 2535, 8772, 82, 2591, 9309, 82, 2591, 9309, -82, 2664, 9239, -92, 2535, 8772, -82, 2664, 9239, 82, 2591, 9309,
		116, 3410, 9467, 116, 3410, 9467, -116, 3407, 9471, -82, 2664, 9239, -116, 3407, 9471, 116, 3410, 9467, 220, 4177, 9384, 220, 4177, 9384, -220, 4174, 9389, -116, 3407, 9471, -220, 4174, 9389, 220, 4177, 9384, 196, 4796, 9094, 196, 4796, 9094, -385, 4874, 9093, -220, 4174, 9389 };
		normals = new short[]{
		-102, -985, 136, 0, -994, 104, -468, -607, 641, -468, -607, 641, -484, -577, 656, -102, -985, 136, -484, -577, 656, -468, -607, 641,
		-15, -77, 996, -15, -77, 996, 17, -87, 996, -484, -577, 656, 17, -87, 996, -15, -77, 996, 9, 275, 961, 9, 275, 961, 19, 279, 959, 17, -87, 996, 19, 279, 959, 9, 275, 961,
		36, 407, 912, 36, 407, 912, 50, 398, 915, 19, 279, 959 };
		// Two floats per vertex: u alternates between 0.0905 and 0.1317, while v drops by 0.0323
		// per band, from 0.7778 down to 0.6486.
		textures = new float[]{
		0.0905f, 0.7778f, 0.1317f, 0.7778f, 0.1317f, 0.7455f, 0.1317f, 0.7455f, 0.0905f, 0.7455f, 0.0905f, 0.7778f,
		0.0905f, 0.7455f, 0.1317f, 0.7455f, 0.1317f, 0.7132f, 0.1317f, 0.7132f, 0.0905f, 0.7132f, 0.0905f, 0.7455f,
		0.0905f, 0.7132f, 0.1317f, 0.7132f, 0.1317f, 0.6809f, 0.1317f, 0.6809f, 0.0905f, 0.6809f, 0.0905f, 0.7132f,
		0.0905f, 0.6809f, 0.1317f, 0.6809f, 0.1317f, 0.6486f, 0.1317f, 0.6486f, 0.0905f, 0.6486f, 0.0905f, 0.6809f };
	} }

	private class Part{
		protected short vertices[] = new short[0];
		protected short normals[] = new short[0];
		
		protected float textures[] = new float[0];
	}
	
}
