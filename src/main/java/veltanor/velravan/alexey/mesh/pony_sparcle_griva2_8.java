/*
 * Defines one static mesh by literal data and flattens it into the short and float arrays of
 * Mesh_Short. The inner Part type carries the three arrays, MainPart fills them, and createArrays
 * concatenates all listed parts. createFloatBuffers builds those arrays on demand and then hands
 * off to the base class.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva2_8 extends Mesh_Short{
@Override
public void createArrays(){
try{
ArrayList<Part> parts=new ArrayList<Part>();
parts.add(new MainPart());
Iterator i=parts.iterator();
int vl=0, nl=0, tl=0;
while(i.hasNext()){
// The raw Iterator returns Object, hence the cast back to Part.
Part p=(Part)i.next();
vl+=p.vertices.length;
nl+=p.normals.length;
tl+=p.textures.length;
}
this.modelVertices=new short[vl];
this.normalVertices=new short[nl];
this.textureVertices=new float[tl];
// A fresh iterator is needed because the sizing loop has used up the first one.
i=parts.iterator();
int vp=0;
int np=0;
int tp=0;
while(i.hasNext()){
Part p=(Part)i.next();
// System.arraycopy copies p.vertices.length elements into modelVertices starting at vp; for the
// only part, vp is 0.
System.arraycopy(p.vertices,0,this.modelVertices,vp,p.vertices.length);
System.arraycopy(p.normals,0,this.normalVertices,np,p.normals.length);
System.arraycopy(p.textures,0,this.textureVertices,tp,p.textures.length);
vp+=p.vertices.length;
np+=p.normals.length;
tp+=p.textures.length;
}
}catch(Exception|Error e){
// Any Exception or Error is printed and swallowed, so callers see a normal return;
// createFloatBuffers then decides from modelVertices whether to go on.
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
-1468,3357,4083,-1625,3140,5756,-1578,3476,5856,
-1436,3419,4551,-1468,3357,4083,-1578,3476,5856,
-1343,3637,4058,-1436,3419,4551,-1578,3476,5856,
-1625,3140,5756,-1066,2191,6721,-1179,2404,6981,
-1179,2404,6981,-1578,3476,5856,-1625,3140,5756,
-1066,2191,6721,-7,2472,7046,-7,2548,7108,
-7,2548,7108,-1179,2404,6981,-1066,2191,6721,
-1436,3419,4551,-1343,3637,4058,-1322,3976,2397,
-1468,3357,4083,-1436,3419,4551,-1292,3652,2398
};
this.normals=new short[]{
-878,473,-73,-997,50,46,-991,51,119,
-792,591,-146,-878,473,-73,-991,51,119,
-842,538,-17,-792,591,-146,-991,51,119,
-997,50,46,-632,-716,296,-434,-792,429,
-434,-792,429,-991,51,119,-997,50,46,
-632,-716,296,-78,-772,629,-44,-800,598,
-44,-800,598,-434,-792,429,-632,-716,296,
-792,591,-146,-842,538,-17,-824,565,-10,
-878,473,-73,-792,591,-146,-879,471,-70
};
// The 54 floats form 27 two-value texture entries, one per position triple in vertices.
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
