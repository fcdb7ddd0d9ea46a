/*
 * Fills the inherited modelVertices, normalVertices and textureVertices fields for one fixed mesh
 * by concatenating the arrays of each Part in a list. createFloatBuffers drives it, calling
 * createArrays only when modelVertices is null and passing to the superclass buffer step only when
 * that field has been assigned.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka1_7 extends Mesh_Short {
    public void createArrays() {
        try {
            ArrayList<Part> partArrayList = new ArrayList<>();
            partArrayList.add(new Part0());
            // Totals are gathered first so the three arrays can be allocated at their final sizes;
            // the single Part0 contributes 72, 72 and 48 entries.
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

            // Offsets begin again at zero and advance by each part's lengths, placing parts back
            // to back; with just Part0 everything is written from index 0.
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
            // A thrown Exception or Error is printed and not rethrown; if modelVertices was never
            // assigned, createFloatBuffers sees null and does not call the superclass.
            e.printStackTrace();
        }
    }
    public void createFloatBuffers() {
        if( modelVertices == null) createArrays();
        if(modelVertices != null) super.createFloatBuffers();
    }
    private class Part0 extends Part {
        public Part0() {
		// Positions as three shorts per vertex, 24 vertices; 246, 2436, 9013 occurs at both the
		// third and fourth vertex.
		vertices = new short[]{  92, 2423, 8529,  278, 2423, 8529,  246, 2436, 9013,  246, 2436, 9013,   82, 2349, 9063,   92, 2423, 8529,   82, 2349, 9063,  246, 2436, 9013, 
349, 3134, 9332,  349, 3134, 9332,  116, 3106, 9413,   82, 2349, 9063,  116, 3106, 9413,  349, 3134, 9332, 
660, 3899, 9435,  660, 3899, 9435,  220, 3871, 9515,  116, 3106, 9413,  220, 3871, 9515,  660, 3899, 9435, 
853, 4541, 9383,  853, 4541, 9383,  196, 4542, 9383,  220, 3871, 9515 };
		normals = new short[]{ 100, -994,   -3,    0, -999,   28,  478, -775,  412,  478, -775,  412,  509, -763,  397,  100, -994,   -3,  509, -763,  397, 
478, -775,  412,  353, -325,  877,  353, -325,  877,  321, -324,  889,  509, -763,  397,  321, -324,  889,  353, -325,  877, 
195,  -50,  979,  195,  -50,  979,  142,  -30,  989,  321, -324,  889,  142,  -30,  989,  195,  -50,  979, 
65,  134,  988,   65,  134,  988,    0,  193,  981,  142,  -30,  989 };
		// 48 floats, two per vertex; the same coordinates as every other pony_sparcle_chelka1
		// class shown.
		textures = new float[]{ 0.1317f, 0.7778f, 0.1728f, 0.7778f, 0.1728f, 0.7455f, 0.1728f, 0.7455f, 0.1317f, 0.7455f, 0.1317f, 0.7778f, 0.1317f, 0.7455f, 0.1728f, 0.7455f, 0.1728f, 0.7132f,
 0.1728f, 0.7132f, 0.1317f, 0.7132f, 0.1317f, 0.7455f, 0.1317f, 0.7132f, 0.1728f, 0.7132f, 0.1728f, 0.6809f, 0.1728f, 0.6809f, 0.1317f, 0.6809f, 0.1317f, 0.7132f,
 0.1317f, 0.6809f, 0.1728f, 0.6809f, 0.1728f, 0.6486f, 0.1728f, 0.6486f, 0.1317f, 0.6486f, 0.1317f, 0.6809f };
        }
    }
    private class Part {
	/**
	 * Defaulting to empty arrays lets a subclass omit any of the three without breaking the length
	 * sums or copies.
	 */
	protected short vertices[] = new short[0];
	protected short normals[] = new short[0];
	protected float textures[] = new float[0];
    }
}
