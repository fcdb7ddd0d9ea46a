/*
 * Holds a single hard-coded mesh and turns it into the position, normal and texture arrays that
 * Mesh_Short works with. The data sits in MainPart's constructor. createArrays gathers every part
 * into three flat arrays in two passes, sizing first and copying second, and createFloatBuffers
 * calls it lazily before delegating to the base class.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva2_7 extends Mesh_Short{
@Override
public void createArrays(){
try{
ArrayList<Part> parts=new ArrayList<Part>();
parts.add(new MainPart());
Iterator i=parts.iterator();
int vl=0, nl=0, tl=0;
while(i.hasNext()){
Part p=(Part)i.next();
// These are raw array lengths, not vertex counts: the 81 shorts of positions here are 27 groups of
// three.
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
// Arrays are built only while modelVertices is still null, so repeated calls reuse them; the
// second check stops the base call when createArrays threw before assigning modelVertices.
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
/**
 * Part's constructor runs first and sets empty arrays; these assignments then replace them with
 * the literal data.
 */
public MainPart(){
this.vertices=new short[]{
-1811,2859,4623,-1698,2694,6191,-1694,3046,6295,
-1756,2964,5067,-1811,2859,4623,-1694,3046,6295,
-1832,3229,4602,-1756,2964,5067,-1694,3046,6295,
-1698,2694,6191,-1054,1965,7092,-1173,2164,7361,
-1173,2164,7361,-1694,3046,6295,-1698,2694,6191,
-1054,1965,7092,-7,2229,7460,-7,2314,7503,
-7,2314,7503,-1173,2164,7361,-1054,1965,7092,
-1756,2964,5067,-1832,3229,4602,-2144,3465,3069,
-1811,2859,4623,-1756,2964,5067,-2000,3232,3010
};
// Normals follow the same 81-short layout as vertices, one group of three per position.
this.normals=new short[]{
-997,6,69,-987,-103,122,-977,-104,181,
-993,115,14,-997,6,69,-977,-104,181,
-992,38,117,-993,115,14,-977,-104,181,
-987,-103,122,-569,-761,309,-368,-826,426,
-368,-826,426,-977,-104,181,-987,-103,122,
-569,-761,309,-232,-645,727,-150,-730,666,
-150,-730,666,-368,-826,426,-569,-761,309,
-993,115,14,-992,38,117,-990,62,123,
-997,6,69,-993,115,14,-997,-2,73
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
