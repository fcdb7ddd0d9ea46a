/*
 * Joins the arrays of each Part into the inherited modelVertices, normalVertices and
 * textureVertices fields to build one fixed mesh. createFloatBuffers is the entry point: it
 * triggers createArrays while modelVertices is null, then calls the superclass buffer step only
 * when the field is non-null.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka1_9 extends Mesh_Short {
    public void createArrays() {
        try {
            ArrayList<Part> partArrayList = new ArrayList<>();
            partArrayList.add(new Part0());
            // Sizes are added up before allocation; with Part0 as the only part the arrays get 72,
            // 72 and 48 slots.
            int sizemodelVertices = 0;
            int sizenormalVertices = 0;
            int sizetextureVertices = 0;
            for (Part part : partArrayList) {
                sizemodelVertices += part.vertices.length;
                sizenormalVertices += part.normals.length;
                sizetextureVertices += part.textures.length;
            }
            modelVertices = new short[sizemodelVertices];
            normalVertices = new short[sizenormalVertices];
            textureVertices = new float[sizetextureVertices];

            // The counters go back to zero and serve as write offsets, so parts follow one
            // another; Part0's data is copied starting at index 0.
            sizemodelVertices = 0;
            sizenormalVertices = 0;
            sizetextureVertices = 0;
            for (Part part : partArrayList) {
                System.arraycopy(part.vertices, 0, modelVertices, sizemodelVertices, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, sizenormalVertices, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices, sizetextureVertices, part.textures.length);
                sizemodelVertices += part.vertices.length;
                sizenormalVertices += part.normals.length;
                sizetextureVertices += part.textures.length;
            }
        }catch(Exception|Error e) {
            // Any Exception or Error is only printed; if it comes before modelVertices is
            // assigned, the null field stops createFloatBuffers from calling the superclass.
            e.printStackTrace();
        }
    }
    public void createFloatBuffers() {
        if( modelVertices == null) createArrays();
        if(modelVertices != null) super.createFloatBuffers();
    }
    private class Part0 extends Part {
        public Part0() {
		// 24 vertices, three shorts each; 246, 3222, 8206 is written twice, as the third and
		// fourth vertex.
		vertices = new short[]{  92, 3099, 7738,  278, 3099, 7738,  246, 3222, 8206,  246, 3222, 8206,   82, 3149, 8275,   92, 3099, 7738,   82, 3149, 8275,  246, 3222, 8206, 
349, 3964, 8360,  349, 3964, 8360,  116, 3965, 8444,   82, 3149, 8275,  116, 3965, 8444,  349, 3964, 8360, 
660, 4732, 8287,  660, 4732, 8287,  220, 4733, 8370,  116, 3965, 8444,  220, 4733, 8370,  660, 4732, 8287, 
853, 5356, 8089,  853, 5356, 8089,  196, 5356, 8089,  220, 4733, 8370 };
		normals = new short[]{ 100, -969,  222,    0, -967,  254,  478, -663,  575,  478, -663,  575,  507, -655,  559,  100, -969,  222,  507, -655,  559, 
478, -663,  575,  345, -118,  930,  345, -118,  930,  313, -110,  943,  507, -655,  559,  313, -110,  943,  345, -118,  930, 
196,  169,  965,  196,  169,  965,  142,  195,  970,  313, -110,  943,  142,  195,  970,  196,  169,  965, 
66,  353,  933,   66,  353,  933,    0,  411,  911,  142,  195,  970 };
		// Two floats per vertex, 48 in all; these match the texture arrays of the other
		// pony_sparcle_chelka1 classes here.
		textures = new float[]{ 0.1317f, 0.7778f, 0.1728f, 0.7778f, 0.1728f, 0.7455f, 0.1728f, 0.7455f, 0.1317f, 0.7455f, 0.1317f, 0.7778f, 0.1317f, 0.7455f, 0.1728f, 0.7455f, 0.1728f, 0.7132f,
 0.1728f, 0.7132f, 0.1317f, 0.7132f, 0.1317f, 0.7455f, 0.1317f, 0.7132f, 0.1728f, 0.7132f, 0.1728f, 0.6809f, 0.1728f, 0.6809f, 0.1317f, 0.6809f, 0.1317f, 0.7132f,
 0.1317f, 0.6809f, 0.1728f, 0.6809f, 0.1728f, 0.6486f, 0.1728f, 0.6486f, 0.1317f, 0.6486f, 0.1317f, 0.6809f };
        }
    }
    private class Part {
	/**
	 * Zero-length defaults let the sizing and copy loops handle a subclass that skips an array
	 * without a null failure.
	 */
	protected short vertices[] = new short[0];
	protected short normals[] = new short[0];
	protected float textures[] = new float[0];
    }
}
