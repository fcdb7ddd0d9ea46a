/*
 * Builds a single fixed mesh by joining the arrays of its Part objects into the inherited
 * modelVertices, normalVertices and textureVertices fields. Callers go through createFloatBuffers,
 * which runs createArrays while modelVertices is still null and hands off to the superclass buffer
 * step only once that field holds an array.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka1_5 extends Mesh_Short {
    public void createArrays() {
        try {
            ArrayList<Part> partArrayList = new ArrayList<>();
            partArrayList.add(new Part0());
            // Sizing pass: with only Part0 in the list the totals come to 72 shorts for positions,
            // 72 for normals and 48 floats for texture coordinates.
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

            // Resetting the totals turns them into running write positions, so parts are laid end
            // to end; the lone Part0 is copied from index 0.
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
            // Any Exception or Error is printed and swallowed; when it strikes before allocation,
            // modelVertices remains null and the superclass buffer step is not run.
            e.printStackTrace();
        }
    }
    public void createFloatBuffers() {
        if( modelVertices == null) createArrays();
        if(modelVertices != null) super.createFloatBuffers();
    }
    private class Part0 extends Part {
        public Part0() {
		// 24 vertices of three shorts each; the list repeats points, so 246, 1977, 9471 appears as
		// both the third and fourth vertex.
		vertices = new short[]{  92, 2025, 8990,  278, 2025, 8990,  246, 1977, 9471,  246, 1977, 9471,   82, 1883, 9510,   92, 2025, 8990,   82, 1883, 9510,  246, 1977, 9471, 
349, 2634, 9878,  349, 2634, 9878,  116, 2589, 9955,   82, 1883, 9510,  116, 2589, 9955,  349, 2634, 9878, 
660, 3379,10078,  660, 3379,10078,  220, 3335,10154,  116, 2589, 9955,  220, 3335,10154,  660, 3379,10078, 
853, 4017,10108,  853, 4017,10108,  196, 4017,10108,  220, 3335,10154 };
		normals = new short[]{ 100, -986, -131,    0, -995, -100,  478, -820,  311,  478, -820,  311,  510, -807,  296,  100, -986, -131,  510, -807,  296, 
478, -820,  311,  361, -434,  825,  361, -434,  825,  330, -436,  837,  510, -807,  296,  330, -436,  837,  361, -434,  825, 
196, -175,  964,  196, -175,  964,  144, -158,  976,  330, -436,  837,  144, -158,  976,  196, -175,  964, 
65,    6,  997,   65,    6,  997,    0,   66,  997,  144, -158,  976 };
		// 24 coordinate pairs, one per vertex, the same values as in pony_sparcle_chelka1_4.
		textures = new float[]{ 0.1317f, 0.7778f, 0.1728f, 0.7778f, 0.1728f, 0.7455f, 0.1728f, 0.7455f, 0.1317f, 0.7455f, 0.1317f, 0.7778f, 0.1317f, 0.7455f, 0.1728f, 0.7455f, 0.1728f, 0.7132f,
 0.1728f, 0.7132f, 0.1317f, 0.7132f, 0.1317f, 0.7455f, 0.1317f, 0.7132f, 0.1728f, 0.7132f, 0.1728f, 0.6809f, 0.1728f, 0.6809f, 0.1317f, 0.6809f, 0.1317f, 0.7132f,
 0.1317f, 0.6809f, 0.1728f, 0.6809f, 0.1728f, 0.6486f, 0.1728f, 0.6486f, 0.1317f, 0.6486f, 0.1317f, 0.6809f };
        }
    }
    private class Part {
	/**
	 * Zero-length defaults keep the length sums and copies working for any subclass that does not
	 * assign an array.
	 */
	protected short vertices[] = new short[0];
	protected short normals[] = new short[0];
	protected float textures[] = new float[0];
    }
}
