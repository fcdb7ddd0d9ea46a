/*
 * Concatenates the positions, normals and texture coordinates of its Part objects into the
 * inherited modelVertices, normalVertices and textureVertices fields for one fixed mesh.
 * createFloatBuffers invokes createArrays only while modelVertices is null, and only after that
 * field is set does it run the superclass buffer step.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka1_8 extends Mesh_Short {
    public void createArrays() {
        try {
            ArrayList<Part> partArrayList = new ArrayList<>();
            partArrayList.add(new Part0());
            // Only lengths are added here; Part0, the only entry, holds 72 position shorts, 72
            // normal shorts and 48 texture floats.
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

            // Reusing the counters as offsets, reset to zero, keeps each part's data directly
            // after the one before; Part0 starts at index 0.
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
            // Exceptions and Errors are just printed; should one happen before modelVertices is
            // allocated, it stays null and createFloatBuffers leaves the superclass uncalled.
            e.printStackTrace();
        }
    }
    public void createFloatBuffers() {
        if( modelVertices == null) createArrays();
        if(modelVertices != null) super.createFloatBuffers();
    }
    private class Part0 extends Part {
        public Part0() {
		// 24 vertices stored as consecutive triples of shorts; 246, 2845, 8590 is repeated at the
		// third and fourth vertex.
		vertices = new short[]{  92, 2775, 8111,  278, 2775, 8111,  246, 2845, 8590,  246, 2845, 8590,   82, 2764, 8650,   92, 2775, 8111,   82, 2764, 8650,  246, 2845, 8590, 
349, 3570, 8826,  349, 3570, 8826,  116, 3557, 8910,   82, 2764, 8650,  116, 3557, 8910,  349, 3570, 8826, 
660, 4342, 8839,  660, 4342, 8839,  220, 4328, 8922,  116, 3557, 8910,  220, 4328, 8922,  660, 4342, 8839, 
853, 4979, 8712,  853, 4979, 8712,  196, 4979, 8712,  220, 4328, 8922 };
		normals = new short[]{ 100, -988,  111,    0, -989,  144,  478, -722,  498,  478, -722,  498,  508, -713,  482,  100, -988,  111,  508, -713,  482, 
478, -722,  498,  348, -221,  910,  348, -221,  910,  316, -217,  923,  508, -713,  482,  316, -217,  923,  348, -221,  910, 
195,   62,  978,  195,   62,  978,  142,   85,  986,  316, -217,  923,  142,   85,  986,  195,   62,  978, 
65,  247,  966,   65,  247,  966,    0,  306,  951,  142,   85,  986 };
		// One pair per vertex, 24 pairs, matching the texture data of the other
		// pony_sparcle_chelka1 classes.
		textures = new float[]{ 0.1317f, 0.7778f, 0.1728f, 0.7778f, 0.1728f, 0.7455f, 0.1728f, 0.7455f, 0.1317f, 0.7455f, 0.1317f, 0.7778f, 0.1317f, 0.7455f, 0.1728f, 0.7455f, 0.1728f, 0.7132f,
 0.1728f, 0.7132f, 0.1317f, 0.7132f, 0.1317f, 0.7455f, 0.1317f, 0.7132f, 0.1728f, 0.7132f, 0.1728f, 0.6809f, 0.1728f, 0.6809f, 0.1317f, 0.6809f, 0.1317f, 0.7132f,
 0.1317f, 0.6809f, 0.1728f, 0.6809f, 0.1728f, 0.6486f, 0.1728f, 0.6486f, 0.1317f, 0.6486f, 0.1317f, 0.6809f };
        }
    }
    private class Part {
	/**
	 * Empty starting arrays let the sum and copy loops treat an unset array as length 0 instead of
	 * null.
	 */
	protected short vertices[] = new short[0];
	protected short normals[] = new short[0];
	protected float textures[] = new float[0];
    }
}
