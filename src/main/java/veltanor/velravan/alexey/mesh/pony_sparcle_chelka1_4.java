/*
 * Assembles one fixed mesh by concatenating the position, normal and texture arrays of its Part
 * objects into the inherited modelVertices, normalVertices and textureVertices fields.
 * createFloatBuffers is the entry point: it fills those fields through createArrays only while
 * modelVertices is null, then runs the superclass buffer step only if that field ended up set.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka1_4 extends Mesh_Short {
    public void createArrays() {
        try {
            ArrayList<Part> partArrayList = new ArrayList<>();
            partArrayList.add(new Part0());
            // The first pass only sums lengths; the single Part0 yields 72 position shorts, 72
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

            // The totals are reset and reused as write offsets, so each part is copied right after
            // the previous one; with one part every copy starts at index 0.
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
            // Failures, Errors included, are only printed; if one occurs before modelVertices is
            // assigned, that field stays null and createFloatBuffers skips the superclass call.
            e.printStackTrace();
        }
    }
    public void createFloatBuffers() {
        if( modelVertices == null) createArrays();
        if(modelVertices != null) super.createFloatBuffers();
    }
    private class Part0 extends Part {
        public Part0() {
		// Three shorts per vertex, 24 vertices; points repeat, e.g. 246, 1892, 9483 fills both the
		// third and fourth slots.
		vertices = new short[]{  92, 1939, 9001,  278, 1939, 9001,  246, 1892, 9483,  246, 1892, 9483,   82, 1799, 9522,   92, 1939, 9001,   82, 1799, 9522,  246, 1892, 9483, 
349, 2550, 9887,  349, 2550, 9887,  116, 2507, 9964,   82, 1799, 9522,  116, 2507, 9964,  349, 2550, 9887, 
660, 3296,10084,  660, 3296,10084,  220, 3253,10160,  116, 2507, 9964,  220, 3253,10160,  660, 3296,10084, 
853, 3934,10112,  853, 3934,10112,  196, 3935,10113,  220, 3253,10160 };
		normals = new short[]{ 100, -986, -127,    0, -995,  -96,  478, -819,  314,  478, -819,  314,  510, -806,  299,  100, -986, -127,  510, -806,  299, 
478, -819,  314,  360, -431,  826,  360, -431,  826,  329, -433,  838,  510, -806,  299,  329, -433,  838,  360, -431,  826, 
196, -171,  965,  196, -171,  965,  144, -154,  977,  329, -433,  838,  144, -154,  977,  196, -171,  965, 
65,    9,  997,   65,    9,  997,    0,   70,  997,  144, -154,  977 };
		// Two floats per vertex, 24 pairs, matching the vertex and normal counts.
		textures = new float[]{ 0.1317f, 0.7778f, 0.1728f, 0.7778f, 0.1728f, 0.7455f, 0.1728f, 0.7455f, 0.1317f, 0.7455f, 0.1317f, 0.7778f, 0.1317f, 0.7455f, 0.1728f, 0.7455f, 0.1728f, 0.7132f,
 0.1728f, 0.7132f, 0.1317f, 0.7132f, 0.1317f, 0.7455f, 0.1317f, 0.7132f, 0.1728f, 0.7132f, 0.1728f, 0.6809f, 0.1728f, 0.6809f, 0.1317f, 0.6809f, 0.1317f, 0.7132f,
 0.1317f, 0.6809f, 0.1728f, 0.6809f, 0.1728f, 0.6486f, 0.1728f, 0.6486f, 0.1317f, 0.6486f, 0.1317f, 0.6809f };
        }
    }
    private class Part {
	/**
	 * Empty defaults mean a subclass that leaves an array unset still adds zero to the sums rather
	 * than failing on null.
	 */
	protected short vertices[] = new short[0];
	protected short normals[] = new short[0];
	protected float textures[] = new float[0];
    }
}
