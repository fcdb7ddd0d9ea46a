/*
 * Builds one mesh's vertex, normal and texture-coordinate arrays from three fixed inner parts and
 * hands them to Mesh_Short for buffer creation. createArrays instantiates Part0, Part1 and Part2,
 * sizes the inherited modelVertices, normalVertices and textureVertices fields from the parts'
 * summed lengths, then copies each part's data in list order so the parts end up back to back.
 * createFloatBuffers runs createArrays lazily on first use and only continues to the superclass
 * once modelVertices exists.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

/**
 * The parts hold short coordinates and normals plus float texture coordinates; the three target
 * arrays are fields inherited from Mesh_Short.
 */
public class pony_sparcle_hvost2_13 extends Mesh_Short {

    /**
     * Two passes are used: the first sums lengths so each target array is allocated once at its
     * exact final size, and the second copies into it.
     */
    @Override
    public void createArrays() {
        try {
            // List order sets the layout: Part0's data comes first in every target array, then
            // Part1, then Part2.
            ArrayList<Part> parts = new ArrayList<>();
            parts.add(new Part0());
            parts.add(new Part1());
            parts.add(new Part2());

            // Each array type gets its own total because the parts' lengths differ per array;
            // Part2, for example, adds 16 vertex shorts, 16 normal shorts and 0 texture floats.
            int sizeOfVertices=0;
            int sizeOfNormals=0;
            int sizeOfTextures=0;
            for (Part o:parts){
                sizeOfVertices+=o.vertices.length;
                sizeOfNormals+=o.normals.length;
                sizeOfTextures+=o.textures.length;
            }
            // Allocating here replaces any arrays left by an earlier call, so a second call
            // rebuilds the mesh instead of appending to it.
            modelVertices = new short[sizeOfVertices];
            normalVertices = new short[sizeOfNormals];
            textureVertices = new float[sizeOfTextures];

            // Each shift is the next free index in its target array and equals the summed lengths
            // of the parts already copied.
            int shift_v=0;
            int shift_n=0;
            int shift_t=0;
	        // With Part1's 44 texture floats, Part2's textures would start at Part0's texture
	        // length plus 44, but Part2 copies none.
	        for (Part o:parts) {
                System.arraycopy(o.vertices, 0, modelVertices, shift_v, o.vertices.length);
                System.arraycopy(o.normals, 0, normalVertices, shift_n, o.normals.length);
                System.arraycopy(o.textures, 0, textureVertices, shift_t, o.textures.length);
                shift_v+=o.vertices.length;
                shift_n+=o.normals.length;
                shift_t+=o.textures.length;
            }


        } catch (Exception | java.lang.Error e) {
            // Any exception or error is printed and swallowed, so callers get no signal beyond the
            // state of the fields.
            e.printStackTrace();
        }
    }

    /**
     * Lazily builds the arrays on the first call, so callers need not call createArrays first.
     */
    @Override
    public void createFloatBuffers() {
        if (modelVertices == null) {
            createArrays();
        }
        // Checked again because createArrays can fail before allocating modelVertices; in that
        // case the superclass buffer step is skipped.
        if (modelVertices != null) {
            super.createFloatBuffers();
        }
    }

    /**
     * Supplies vertices and normals with an empty texture array, so it adds nothing to
     * textureVertices.
     */
    private class Part2 extends Part {
        public Part2() {
            super();
            float[] t = new float[]{

            };
            short[] v = new short[]{5950,234,-2602,5810,234,-2553,5733,234,-2553,5733,136,-1369,5932,136,-1329,5950};
            short[] n = new short[]{-213,993,98,59,994,91,54,994,91,54,953,125,-275,970,115,-213};
            // The part keeps a reference to these local arrays; they are copied into the shared
            // arrays only later, in createArrays.
            vertices = v;
            normals = n;
            textures = t;
        }
    }

    private class Part1 extends Part {
        public Part1() {
            super();
            short[] v = new short[]{-5731,3332,532,-4798,4322,532,-5023,4453,-527,-5023,4450,-406,-3740,5265,-406,-3661,5106,-406,-3661,5106,-527,-4798,4318,-527,-5023,4450,406,-3740,5266,532,-5023,4453,532,-4798,4322,532,-4798,4322,407,-3661,5108,406,-3740,5266,-406,-3740,5265,-235,-2603,5811,-235,-2554,5734,-235,-2554,5734,-406,-3661,5106,-406,-3740,5265,234,-2602,5810,406,-3740,5266,407,-3661,5108,407,-3661,5108,234,-2553,5733,234,-2602,5810,-235,-2603,5811,-136,-1329,5950,-136,-1369,5932,-136,-1369,5932,-235,-2554,5734,-235,-2603,5811,136,-1329};
            short[] n = new short[]{581,-326,998,28,48,998,56,8,-998,-21,-42,-994,96,46,-994,93,47,-994,93,47,-999,-20,32,-998,-21,-42,993,99,54,998,56,8,998,28,48,998,28,48,993,99,51,993,99,54,-994,96,46,-993,98,63,-993,92,60,-993,92,60,-994,93,47,-994,96,46,993,98,59,993,99,54,993,99,51,993,99,51,994,91,54,993,98,59,-993,98,63,-970,99,-219,-972,99,-213,-972,99,-213,-993,92,60,-993,98,63,970,115};
            float[] t = new float[]{0.1682f,0.6474f,0.1682f,0.6474f,0.1283f,0.6474f,0.1283f,0.6474f,0.1682f,0.7801f,0.1283f,0.7801f,0.1283f,0.7801f,0.1283f,0.7801f,0.1682f,0.7801f,0.1682f,0.7801f,0.1682f,0.6474f,0.208f,0.6474f,0.208f,0.6474f,0.208f,0.6474f,0.1682f,0.6474f,0.1682f,0.6474f,0.208f,0.7801f,0.1682f,0.7801f,0.1682f,0.7801f,0.1682f,0.7801f,0.208f,0.7801f,0.208f,0.7801f};
            vertices = v;
            normals = n;
            textures = t;
        }
    }

    private class Part0 extends Part {
        public Part0() {
            super();
            short[] v = new short[]{55,-6976,1074,-322,-6116,3306,-523,-5731,3329,-523,-5731,3329,-341,-6581,1090,55,-6976,1074,451,-7220,1110,55,-6976,1074,-341,-6581,1090,-341,-6581,1090,390,-6827,1075,451,-7220,1110,724,-5951,3336,755,-6866,1094,367,-6581,1092,367,-6581,1092,535,-5731,3332,724,-5951,3336,755,-6866,1094,451,-7220,1110,390,-6827,1075,390,-6827,1075,367,-6581,1092,755,-6866,1094,-322,-6116,3306,-527,-5023,4450,-527,-4798,4318,-527,-4798,4318,-523,-5731,3329,-322,-6116,3306,532,-5023,4453,724,-5951,3336,535,-5731,3332,535};
            short[] n = new short[]{-13,54,-998,-887,-447,114,-829,-471,298,-829,-471,298,-697,-715,-32,-13,54,-998,21,-56,-998,-13,54,-998,-697,-715,-32,-697,-715,-32,10,-33,-999,21,-56,-998,713,623,-321,360,429,-828,475,622,-621,475,622,-621,744,581,-326,713,623,-321,360,429,-828,21,-56,-998,10,-33,-999,10,-33,-999,475,622,-621,360,429,-828,-887,-447,114,-998,-21,-42,-999,-20,32,-999,-20,32,-829,-471,298,-887,-447,114,998,56,8,713,623,-321,744,581,-326,744};
            float[] t = new float[]{0.0087f,0.6474f,0.0486f,0.6474f,0.0486f,0.6474f,0.0486f,0.6474f,0.0087f,0.6474f,0.0087f,0.6474f,0.0087f,0.7138001f,0.0087f,0.6474f,0.0087f,0.6474f,0.0087f,0.6474f,0.0087f,0.7138001f,0.0087f,0.7138001f,0.0486f,0.7801f,0.0087f,0.7801f,0.0087f,0.7801f,0.0087f,0.7801f,0.0486f,0.7801f,0.0486f,0.7801f,0.0087f,0.7801f,0.0087f,0.7138001f,0.0087f,0.7138001f,0.0087f,0.7138001f,0.0087f,0.7801f,0.0087f,0.7801f,0.0486f,0.6474f,0.0884f,0.6474f,0.0884f,0.6474f,0.0884f,0.6474f,0.0486f,0.6474f,0.0486f,0.6474f,0.0884f,0.7801f,0.0486f,0.7801f,0.0486f,0.7801f,0.0486f,0.7801f,0.0884f,0.7801f,0.0884f,0.7801f,0.0884f,0.6474f,0.1283f,0.6474f,0.1283f,0.6474f,0.1283f,0.6474f,0.0884f,0.6474f,0.0884f,0.6474f,0.1283f,0.7801f,0.0884f,0.7801f,0.0884f,0.7801f,0.0884f,0.7801f,0.1283f,0.7801f,0.1283f,0.7801f,0.1283f,0.6474f,0.1682f,0.6474f};
            vertices = v;
            normals = n;
            textures = t;
        }
    }

    /**
     * Base for the data parts; each field starts as an empty array rather than null, so a part
     * that leaves one unset adds zero length and an empty copy.
     */
    private class Part {
        protected short[] vertices=new short[0];
        protected short[] normals=new short[0];
        protected float[] textures=new float[0];
    }




}
