/*
 * Stores one fixed mesh as literal data and flattens it into the inherited modelVertices,
 * normalVertices and textureVertices arrays. createArrays sums the lengths of every part in its
 * list, allocates each array once at that size, then copies the parts in at running offsets.
 * createFloatBuffers builds the arrays on first use and calls the superclass only once
 * modelVertices is set.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_logo0_11 extends Mesh_Short {

    private class Part0 extends Part{
        public Part0() {
            super();
            // 63 shorts read as 21 x, y, z points; a point that recurs is written out in full each
            // time, so (-1221, -1118, 5688) appears five times.
            this.vertices = new short[]{
                -1221, -1118, 5688, -935, -498, 6002, -1146, 201, 5226, -1485, -1441, 4771, -1221, -1118, 5688, -1146, 201, 5226,
                -150, -1248, 6117, -935, -498, 6002, -1221, -1118, 5688, -150, -1248, 6117, -1221, -1118, 5688, -860, -2085, 4849,
                -1146, 201, 5226, -1402, 125, 4600, -1485, -1441, 4771, -1221, -1118, 5688, -1485, -1441, 4771, -860, -2085, 4849,
                -935, -498, 6002, -648, 260, 5717, -1146, 201, 5226
            };
            // One normal triple per vertex, in the same order; each has length near 1000, e.g.
            // (-779, -352, 517) gives about 999.0.
            this.normals = new short[]{
                -779, -352, 517, -735, 58, 674, -898, 287, 331, -899, -309, 309, -779, -352, 517, -898, 287, 331,
                -365, -680, 635, -735, 58, 674, -779, -352, 517, -365, -680, 635, -779, -352, 517, -485, -790, 374,
                -898, 287, 331, -941, 125, 311, -899, -309, 309, -779, -352, 517, -899, -309, 309, -485, -790, 374,
                -735, 58, 674, -618, 623, 478, -898, 287, 331
            };
            // 21 u, v pairs, one per vertex in vertex order; this list is identical in each of the
            // six mesh files.
            this.textures = new float[]{
                0.9053f, 0.8433f, 0.8564f, 0.7662f, 0.7640f, 0.8460f, 0.9084f, 0.98590004f, 0.9053f, 0.8433f, 0.7640f, 0.8460f,
                0.9399f, 0.7536f, 0.8564f, 0.7662f, 0.9053f, 0.8433f, 0.9399f, 0.7536f, 0.9053f, 0.8433f, 0.9791f, 0.9797f,
                0.7640f, 0.8460f, 0.7512f, 0.94009995f, 0.9084f, 0.98590004f, 0.9053f, 0.8433f, 0.9084f, 0.98590004f, 0.9791f, 0.9797f,
                0.8564f, 0.7662f, 0.7767f, 0.76129997f, 0.7640f, 0.8460f
                                       };
        }
    }

    private class Part {
        protected short[] vertices = new short[]{};
        protected short[] normals = new short[]{};
        protected float[] textures = new float[]{};
    }

    @Override
    public void createArrays() {
        try {
            ArrayList<Part> parts = new ArrayList<Part>();

            parts.add(new Part0());

            short[] tmpvert;
            short[] tmpnorm;
            float[] tmptext;

            // Sizes are summed before any copying so each array is allocated once at its exact
            // size; with Part0 alone they come to 63, 63 and 42.
            int vertsize = 0, normsize = 0, textsize = 0;
            for (Part part : parts) {
                // Sum part sizes
                vertsize += part.vertices.length;
                normsize += part.normals.length;
                textsize += part.textures.length;
            }
            // Init arrays
            this.modelVertices = new short[vertsize];
            this.normalVertices = new short[normsize];
            this.textureVertices = new float[textsize];

            int sumv = 0, sumn = 0, sumt = 0;
            for (Part part : parts) {
                // Init buf vars
                tmpvert = part.vertices;
                tmpnorm = part.normals;
                tmptext = part.textures;
                // Concatenate parts
                System.arraycopy(tmpvert, 0, modelVertices, sumv, tmpvert.length);
                System.arraycopy(tmpnorm, 0, normalVertices, sumn, tmpnorm.length);
                System.arraycopy(tmptext, 0, textureVertices, sumt, tmptext.length);
                // Advance offsets
                sumv += tmpvert.length;
                sumn += tmpnorm.length;
                sumt += tmptext.length;
            }
        } catch(Exception | Error e) {
            // Failures are only printed and the method returns normally; if thrown before
            // modelVertices is assigned it keeps its prior value, otherwise the arrays may be only
            // partly filled.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        if (modelVertices == null) {
            createArrays();
        }
        // Checked again because createArrays can fail without assigning modelVertices, in which
        // case the superclass call is skipped.
        if (modelVertices != null)
            super.createFloatBuffers();
    }
}
