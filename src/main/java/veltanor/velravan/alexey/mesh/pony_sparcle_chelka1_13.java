/*
 * Turns hard-coded geometry into the arrays the Mesh_Short parent expects, by joining every Part's
 * vertices, normals and texture coordinates into modelVertices, normalVertices and
 * textureVertices. createFloatBuffers calls createArrays lazily while modelVertices is null, and
 * hands over to the parent only once that array is set. createArrays sizes the targets from the
 * part list, then copies the parts in the same order.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka1_13 extends Mesh_Short {

    @Override
    public void createArrays() {
        try {
            ArrayList<Part> parts = new ArrayList<Part>();
            parts.add(new pony_sparcle_chelka1_13.Part0());

            // Summed over Part0 alone, these give 72, 72 and 48.
            int vertexSize = 0;
            int normalSize = 0;
            int texturesSize = 0;

            for (Part part : parts) {
                vertexSize+= part.vertices.length;
                normalSize+=part.normals.length;
                texturesSize+=part.textures.length;
            }

            modelVertices = new short[vertexSize];
            normalVertices = new short[normalSize];
            textureVertices = new float[texturesSize];

            // Each cursor moves forward by what was copied, keeping later parts after earlier
            // ones.
            int vertextCurrentPosition = 0;
            int normalCurrentPosition = 0;
            int texturesCurrentPosition = 0;

            for (Part part : parts) {
                System.arraycopy(part.vertices, 0, modelVertices,  vertextCurrentPosition, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, normalCurrentPosition, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices,  texturesCurrentPosition, part.textures.length);
                vertextCurrentPosition+=part.vertices.length;
                normalCurrentPosition+=part.normals.length;
                texturesCurrentPosition+=part.textures.length;
            }

        }
        catch (Exception | Error e){
            // A caught throwable is only printed. When modelVertices was not yet assigned, it
            // remains null and the parent call in createFloatBuffers is skipped.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // On later calls modelVertices is set, so the arrays are not rebuilt.
        if (modelVertices==null) createArrays();
        if (modelVertices!=null) { super.createFloatBuffers(); }
    }

    private class Part0 extends Part {
        public Part0() {
            // 246, 3538, 8359 appears as both third and fourth triple, so the 72 shorts are 24
            // vertices of three values. These make eight triangles that pair into quads through
            // shared corners.
            vertices = new short[]{92, 3342, 7917, 278, 3342, 7917, 246, 3538, 8359, 246, 3538, 8359, 82, 3477, 8439, 92, 3342, 7917, 82, 3477, 8439, 246, 3538, 8359, 349, 4288, 8393, 349, 4288, 8393, 116, 4310, 8475, 82, 3477, 8439, 116, 4310, 8475, 349, 4288, 8393, 660, 5034, 8198, 660, 5034, 8198, 220, 5056, 8279, 116, 4310, 8475, 220, 5056, 8279, 660, 5034, 8198, 853, 5626, 7902, 853, 5626, 7902, 196, 5626, 7902, 220, 5056, 8279};
            // One normal per vertex, in the same order and with the same repeats. The length is
            // about 1000; 100, -921, 374 gives about 999.
            normals = new short[]{100, -921, 374, 0, -914, 405, 478, -563, 673, 478, -563, 673, 507, -557, 657, 100, -921, 374, 507, -557, 657, 478, -563, 673, 344, 30, 938, 344, 30, 938, 311, 43, 949, 507, -557, 657, 311, 43, 949, 344, 30, 938, 201, 317, 926, 201, 317, 926, 145, 347, 926, 311, 43, 949, 145, 347, 926, 201, 317, 926, 69, 496, 865, 69, 496, 865, 0, 551, 833, 145, 347, 926};
            // A u,v pair per vertex, 48 floats. u flips between 0.1317 and 0.1728, and v sinks by
            // 0.0323 per quad, from 0.7778 to 0.6486.
            textures = new float[]{0.13170f, 0.77779996f,
                    0.17280f, 0.77779996f,
                    0.17280f, 0.74550f,
                    0.17280f, 0.74550f,
                    0.13170f, 0.74550f,
                    0.13170f, 0.77779996f,
                    0.13170f, 0.74550f,
                    0.17280f, 0.74550f,
                    0.17280f, 0.71320003f,
                    0.17280f, 0.71320003f,
                    0.13170f, 0.71320003f,
                    0.13170f, 0.74550f,
                    0.13170f, 0.71320003f,
                    0.17280f, 0.71320003f,
                    0.17280f, 0.68090004f,
                    0.17280f, 0.68090004f,
                    0.13170f, 0.68090004f,
                    0.13170f, 0.71320003f,
                    0.13170f, 0.68090004f,
                    0.17280f, 0.68090004f,
                    0.17280f, 0.64860f,
                    0.17280f, 0.64860f,
                    0.13170f, 0.64860f,
                    0.13170f, 0.68090004f,};

        }
    }

    /**
     * Default empty arrays let a part that sets nothing pass through both loops as zero length.
     */
    private class Part {
        protected short[] vertices = {};
        protected short[] normals = {};
        protected float[] textures = {};
    }
}
