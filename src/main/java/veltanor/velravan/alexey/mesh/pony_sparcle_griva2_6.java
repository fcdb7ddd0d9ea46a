/*
 * Supplies one fixed mesh whose positions, normals and texture coordinates are literal arrays held
 * by an inner part object, and flattens them into the arrays inherited from Mesh_Short.
 * createFloatBuffers drives the work: on its first call it runs createArrays, which measures every
 * part, allocates each destination array once, and copies the parts in at running offsets. The
 * base class buffer step runs only after modelVertices exists.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva2_6 extends Mesh_Short{
@Override
public void createArrays(){
try{
ArrayList<Part> parts=new ArrayList<Part>();
parts.add(new MainPart());
Iterator i=parts.iterator();
// The first pass only sums lengths, so each target array is allocated once at its final size; with
// MainPart alone the totals come to 81, 81 and 54.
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
// The second pass walks the parts in the same order as the first, so each copy starts where the
// previous one ended and the last one fills the array exactly.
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
if(this.modelVertices==null) this.createArrays();
if(this.modelVertices!=null) super.createFloatBuffers();
}
private class Part{
protected short[] vertices, normals;
protected float[] textures;
public Part(){
// Empty defaults mean a part that sets nothing adds zero to every total and copies nothing.
this.vertices=new short[]{};
this.normals=new short[]{};
this.textures=new float[]{};
}
}
private class MainPart extends Part{
public MainPart(){
this.vertices=new short[]{
-2067,2272,5167,-1740,2301,6537,-1774,2652,6652,
-1996,2412,5586,-2067,2272,5167,-1774,2652,6652,
-2213,2564,5235,-1996,2412,5586,-1774,2652,6652,
-1740,2301,6537,-1045,1789,7391,-1168,1972,7669,
-1168,1972,7669,-1774,2652,6652,-1740,2301,6537,
-1045,1789,7391,-7,2034,7790,-7,2126,7823,
-7,2126,7823,-1168,1972,7669,-1045,1789,7391,
-1996,2412,5586,-2213,2564,5235,-2756,2460,3958,
-2067,2272,5167,-1996,2412,5586,-2576,2413,3805
};
this.normals=new short[]{
-879,-417,231,-944,-253,207,-933,-258,250,
-870,-432,233,-879,-417,231,-933,-258,250,
-874,-388,291,-870,-432,233,-933,-258,250,
-944,-253,207,-491,-809,320,-295,-858,419,
-295,-858,419,-933,-258,250,-944,-253,207,
-491,-809,320,-339,-543,767,-228,-676,700,
-228,-676,700,-295,-858,419,-491,-809,320,
-870,-432,233,-874,-388,291,-880,-370,296,
-879,-417,231,-870,-432,233,-872,-428,233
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
