/*
 * Produces one fixed mesh by merging Part0's hard-coded vertex, normal and texture arrays into the
 * inherited modelVertices, normalVertices and textureVertices. createFloatBuffers builds these on
 * first use through createArrays and calls the parent's buffer setup only once they exist.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_logo2_2 extends Mesh_Short {

    @Override
    public void createArrays() {//VT,NT,Uv...
        try{
            ArrayList<Part> parts=new ArrayList<Part>();

            // Parts are copied in list order, so extra parts go after Part0.
            parts.add(new Part0());

            int vertices_length=0;
            int normals_length=0;
            int uv_length=0;

            // Summing first allows one allocation per array; Part0 alone gives 63, 63 and 42.
            for(Part p:parts){
                vertices_length+=p.vertices.length;
                normals_length+=p.normals.length;
                uv_length+=p.textures.length;
            }

            modelVertices=new short[vertices_length];
            normalVertices=new short[normals_length];
            textureVertices=new float[uv_length];

            int i1=0,i2=0,i3=0;

            // Offsets grow by each part's lengths so parts follow one another; here all copies
            // start at 0.
            for(Part p:parts){
                System.arraycopy(p.vertices,0,modelVertices,i1,p.vertices.length);
                System.arraycopy(p.normals,0,normalVertices,i2,p.normals.length);
                System.arraycopy(p.textures,0,textureVertices,i3,p.textures.length);

                i1+=p.vertices.length;
                i2+=p.normals.length;
                i3+=p.textures.length;
            }

        }catch (Exception|Error e){
            // Any exception or error is just printed; before allocation, modelVertices keeps its
            // old value, null on the lazy path.
            e.printStackTrace();
        }
    }
    @Override
    public void createFloatBuffers() {
        // Lazy, single build while modelVertices is null; the parent step runs only if the build
        // succeeded.
        if(modelVertices==null)
            createArrays();
        if(modelVertices!=null)
            super.createFloatBuffers();
    }

    private class Part0 extends Part{
        public Part0(){
            super();
            // Shared corners repeat, e.g. (-1221, -1397, 5431) five times.
            vertices=new short[]{-1221, -1397, 5431, -935, -908, 5924, -1146, 0, 5407, -1485, -1416, 4460, -1221, -1397, 5431, -1146, 0, 5407, -150, -1656, 5798, -935, -908, 5924, -1221, -1397, 5431, -150, -1656, 5798, -1221, -1397, 5431, -860, -2052, 4331, -1146, 0, 5407, -1402, 125, 4790, -1485, -1416, 4460, -1221, -1397, 5431, -1485, -1416, 4460, -860, -2052, 4331, -935, -908, 5924, -648, -97, 5892, -1146, 0, 5407 };
            normals=new short[]{ -762, -517, 388, -750, -187, 633, -909, 121, 396, -832, -509, 216, -762, -517, 388, -909, 121, 396, -320, -848, 421, -750, -187, 633, -762, -517, 388, -320, -848, 421, -762, -517, 388, -450, -872, 189, -909, 121, 396, -946, -43, 321, -832, -509, 216, -762, -517, 388, -832, -509, 216, -450, -872, 189, -750, -187, 633, -680, 375, 629, -909, 121, 396 };
            textures=new float[]{ 0.8904f, 0.33859998f, 0.8174f, 0.25609997f, 0.6794f, 0.3415f, 0.8949f, 0.491f, 0.8904f, 0.33859998f, 0.6794f, 0.3415f, 0.9419f, 0.24269995f, 0.8174f, 0.25609997f, 0.8904f, 0.33859998f, 0.9419f, 0.24269995f, 0.8904f, 0.33859998f, 1.0005f, 0.48439997f, 0.6794f, 0.3415f, 0.6603f, 0.4421f, 0.8949f, 0.491f, 0.8904f, 0.33859998f, 0.8949f, 0.491f, 1.0005f, 0.48439997f, 0.8174f, 0.25609997f, 0.6983f, 0.251f, 0.6794f, 0.3415f };
        }
    }

    /**
     * Arrays start empty, so a part that sets none adds zero length.
     */
    private class Part{
        protected short[] vertices=new short[0];
        protected short[] normals=new short[0];
        protected float[] textures=new float[0];
    }
}
