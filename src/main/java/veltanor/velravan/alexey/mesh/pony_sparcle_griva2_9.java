/*
 * Produces a fixed mesh from literal coordinate, normal and texture data and stores it in the
 * inherited Mesh_Short arrays. createFloatBuffers is the caller-facing step. It triggers
 * createArrays, which totals the sizes of every part in the list, allocates, and copies each part
 * in list order, before the base class is asked for buffers.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva2_9 extends Mesh_Short{
@Override
public void createArrays(){
try{
ArrayList<Part> parts=new ArrayList<Part>();
parts.add(new MainPart());
Iterator i=parts.iterator();
// Running totals of each array kind across parts; they fix the allocation sizes below.
int vl=0, nl=0, tl=0;
while(i.hasNext()){
Part p=(Part)i.next();
vl+=p.vertices.length;
nl+=p.normals.length;
tl+=p.textures.length;
}
this.modelVertices=new short[vl];
this.normalVertices=new short[nl];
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
// Offsets advance by the length just copied; with one part they end at 81, 81 and 54, equal to the
// allocated sizes.
vp+=p.vertices.length;
np+=p.normals.length;
tp+=p.textures.length;
}
}catch(Exception|Error e){
e.printStackTrace();
}
}
@Override
public void createFloatBuffers(){
// Arrays are rebuilt only while modelVertices is null, so after a successful build further calls
// go straight to the base class; after an early failure each call retries.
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
// 81 shorts in groups of three; normals must hold as many values, and textures two floats per
// group, 54 here.
this.vertices=new short[]{
-1221,3838,3823,-1582,3596,5477,-1503,3901,5600,
-1214,3839,4305,-1221,3838,3823,-1503,3901,5600,
-1024,3950,3865,-1214,3839,4305,-1503,3901,5600,
-1582,3596,5477,-1087,2428,6401,-1190,2635,6672,
-1190,2635,6672,-1503,3901,5600,-1582,3596,5477,
-1087,2428,6401,-7,2691,6681,-7,2761,6771,
-7,2761,6771,-1190,2635,6672,-1087,2428,6401,
-1214,3839,4305,-1024,3950,3865,-767,4273,2255,
-1221,3838,3823,-1214,3839,4305,-837,3986,2227
};
this.normals=new short[]{
-368,920,-132,-985,170,0,-982,158,102,
-351,914,-199,-368,920,-132,-982,158,102,
-241,969,-40,-351,914,-199,-982,158,102,
-985,170,0,-655,-703,273,-488,-776,399,
-488,-776,399,-982,158,102,-985,170,0,
-655,-703,273,36,-861,505,35,-861,506,
35,-861,506,-488,-776,399,-655,-703,273,
-351,914,-199,-241,969,-40,-203,978,-30,
-368,920,-132,-351,914,-199,-357,924,-129
};
this.textures=new float[]{
0.0539F,0.7316F,0.1058F,0.7316F,0.1058F,0.705F,
0.0539F,0.7175F,0.0539F,0.7316F,0.1058F,0.705F,
0.0539F,0.705F,0.0539F,0.7175F,0.1058F,0.705F,
0.1058F,0.7316F,0.1577F,0.7316F,0.1577F,0.705F,
0.1577F,0.705F,0.1058F,0.705F,0.1058F,0.7316F,
0.1577F,0.7316F,0.2096F,0.7316F,0.2096F,0.705F,
0.2096F,0.705F,0.1577F,0.705F,0.1577F,0.7316F,
0.0539F,0.7175F,0.0539F,0.705F,0.002F,0.71070004F,
0.0539F,0.7316F,0.0539F,0.7175F,0.002F,0.7273F
};
}
}
}
