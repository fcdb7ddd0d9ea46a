/*
 * Builds one hard-coded mesh and copies its positions, normals and texture coordinates into the
 * arrays Mesh_Short expects. createFloatBuffers calls createArrays when no data exists yet. That
 * method sums part sizes, allocates the three arrays, and copies each part to its running offset;
 * only then is the base class buffer step run.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva3_0 extends Mesh_Short{
@Override
public void createArrays(){
try{
ArrayList<Part> parts=new ArrayList<Part>();
// The list holds just MainPart; adding a part here is enough for it to be counted and appended
// after it.
parts.add(new MainPart());
Iterator i=parts.iterator();
int vl=0, nl=0, tl=0;
while(i.hasNext()){
Part p=(Part)i.next();
vl+=p.vertices.length;
nl+=p.normals.length;
tl+=p.textures.length;
}
this.modelVertices=new short[vl];
this.normalVertices=new short[nl];
// Texture data is float while positions and normals are short, so the three arrays are sized and
// filled independently.
this.textureVertices=new float[tl];
i=parts.iterator();
int vp=0;
int np=0;
int tp=0;
while(i.hasNext()){
Part p=(Part)i.next();
System.arraycopy(p.vertices,0,this.modelVertices,vp,p.vertices.length);
System.arraycopy(p.normals,0,this.normalVertices,np,p.normals.length);
System.arraycopy(p.textures,0,this.textureVertices,tp,p.textures.length);
vp+=p.vertices.length;
np+=p.normals.length;
tp+=p.textures.length;
}
}catch(Exception|Error e){
// Errors are only printed; if the failure came before modelVertices was assigned,
// createFloatBuffers skips the base call.
e.printStackTrace();
}
}
@Override
public void createFloatBuffers(){
if(this.modelVertices==null) this.createArrays();
if(this.modelVertices!=null) super.createFloatBuffers();
}
private class Part{
protected short[] vertices, normals;
protected float[] textures;
public Part(){
this.vertices=new short[]{};
this.normals=new short[]{};
this.textures=new float[]{};
}
}
private class MainPart extends Part{
public MainPart(){
this.vertices=new short[]{
-3291,1443,5951,-2665,1825,6073,-2464,1942,6313,
-2338,1881,5987,-1658,2198,6372,-1667,2435,6638,
-2665,1825,6073,-2338,1881,5987,-1667,2435,6638,
-2464,1942,6313,-2665,1825,6073,-1667,2435,6638,
-1658,2198,6372,-1016,1414,6929,-1100,1312,7259,
-1100,1312,7259,-1667,2435,6638,-1658,2198,6372,
-1016,1414,6929,-7,1714,7245,-7,1520,7587,
-7,1520,7587,-1100,1312,7259,-1016,1414,6929,
-3309,1762,5688,-2338,1881,5987,-2665,1825,6073
};
this.normals=new short[]{
543,-833,102,369,-915,160,554,-826,93,
211,-922,324,-396,-796,456,-698,-626,345,
369,-915,160,211,-922,324,-698,-626,345,
554,-826,93,369,-915,160,-698,-626,345,
-396,-796,456,-337,-930,-140,-120,-992,-25,
-120,-992,-25,-698,-626,345,-396,-796,456,
-337,-930,-140,465,-858,-215,414,-895,-161,
414,-895,-161,-120,-992,-25,-337,-930,-140,
155,-984,86,211,-922,324,369,-915,160
};
// Two floats per entry: 54 values give 27 pairs, matching the 27 triples in vertices and normals.
this.textures=new float[]{
0.002F,0.7405F,0.0539F,0.7441F,0.0539F,0.7316F,
0.0539F,0.7582F,0.1058F,0.7582F,0.1058F,0.7316F,
0.0539F,0.7441F,0.0539F,0.7582F,0.1058F,0.7316F,
0.0539F,0.7316F,0.0539F,0.7441F,0.1058F,0.7316F,
0.1058F,0.7582F,0.1577F,0.7582F,0.1577F,0.7316F,
0.1577F,0.7316F,0.1058F,0.7316F,0.1058F,0.7582F,
0.1577F,0.7582F,0.2096F,0.7582F,0.2096F,0.7316F,
0.2096F,0.7316F,0.1577F,0.7316F,0.1577F,0.7582F,
0.002F,0.754F,0.0539F,0.7582F,0.0539F,0.7441F
};
}
}
}
