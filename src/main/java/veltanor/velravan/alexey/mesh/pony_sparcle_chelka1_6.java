/*
 * Produces the arrays for one fixed mesh by concatenating every Part's positions, normals and
 * texture coordinates into the inherited modelVertices, normalVertices and textureVertices fields.
 * createFloatBuffers calls createArrays lazily, only while modelVertices is null, and calls the
 * superclass version only if that field is non-null afterwards.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka1_6 extends Mesh_Short {
    public void createArrays() {
        try {
            ArrayList<Part> partArrayList = new ArrayList<>();
            partArrayList.add(new Part0());
            // Lengths are summed before anything is allocated so each destination array is sized
            // once; Part0 alone gives 72, 72 and 48.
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

            // The counters restart at zero to serve as destination offsets; after the loop they
            // again equal the totals, 72, 72 and 48.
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
            // Errors and exceptions end up only in the printed stack trace; a failure before
            // allocation leaves modelVertices null, which createFloatBuffers checks before the
            // superclass call.
            e.printStackTrace();
        }
    }
    public void createFloatBuffers() {
        if( modelVertices == null) createArrays();
        if(modelVertices != null) super.createFloatBuffers();
    }
    private class Part0 extends Part {
        public Part0() {
		// Each vertex takes three shorts, 24 in total; the point 246, 2110, 9340 is listed twice
		// in a row, at the third and fourth positions.
		vertices = new short[]{  92, 2140, 8857,  278, 2140, 8857,  246, 2110, 9340,  246, 2110, 9340,   82, 2018, 9383,   92, 2140, 8857,   82, 2018, 9383,  246, 2110, 9340, 
349, 2780, 9723,  349, 2780, 9723,  116, 2740, 9801,   82, 2018, 9383,  116, 2740, 9801,  349, 2780, 9723, 
660, 3532, 9895,  660, 3532, 9895,  220, 3492, 9972,  116, 2740, 9801,  220, 3492, 9972,  660, 3532, 9895, 
853, 4172, 9901,  853, 4172, 9901,  196, 4172, 9901,  220, 3492, 9972 };
		normals = new short[]{ 100, -990,  -94,    0, -998,  -63,  478, -809,  341,  478, -809,  341,  510, -795,  326,  100, -990,  -94,  510, -795,  326, 
478, -809,  341,  358, -403,  841,  358, -403,  841,  327, -404,  853,  510, -795,  326,  327, -404,  853,  358, -403,  841, 
196, -139,  970,  196, -139,  970,  143, -121,  982,  327, -404,  853,  143, -121,  982,  196, -139,  970, 
65,   43,  996,   65,   43,  996,    0,  103,  994,  143, -121,  982 };
		// Two floats per vertex; identical to the texture data of the other pony_sparcle_chelka1
		// classes in this package.
		textures = new float[]{ 0.1317f, 0.7778f, 0.1728f, 0.7778f, 0.1728f, 0.7455f, 0.1728f, 0.7455f, 0.1317f, 0.7455f, 0.1317f, 0.7778f, 0.1317f, 0.7455f, 0.1728f, 0.7455f, 0.1728f, 0.7132f,
 0.1728f, 0.7132f, 0.1317f, 0.7132f, 0.1317f, 0.7455f, 0.1317f, 0.7132f, 0.1728f, 0.7132f, 0.1728f, 0.6809f, 0.1728f, 0.6809f, 0.1317f, 0.6809f, 0.1317f, 0.7132f,
 0.1317f, 0.6809f, 0.1728f, 0.6809f, 0.1728f, 0.6486f, 0.1728f, 0.6486f, 0.1317f, 0.6486f, 0.1317f, 0.6809f };
        }
    }
    private class Part {
	/**
	 * Arrays start empty so the sizing loop and System.arraycopy see length 0, not null, for
	 * anything a subclass leaves alone.
	 */
	protected short vertices[] = new short[0];
	protected short normals[] = new short[0];
	protected float textures[] = new float[0];
    }
}
