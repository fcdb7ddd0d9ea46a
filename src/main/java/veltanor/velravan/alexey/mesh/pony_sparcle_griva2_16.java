/*
 * Builds one fixed mesh from hard-coded data. An inner segment holds short arrays of positions and
 * normals and a float array of texture coordinates, and createArrays joins every listed segment
 * into the inherited modelVertices, normalVertices and textureVertices arrays. createFloatBuffers
 * is the entry point: it fills those arrays on first use and only then calls the base class.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva2_16 extends Mesh_Short {
	 

	   /**
	    * Empty default arrays mean a segment that sets nothing adds zero to each length sum and
	    * copies nothing, instead of failing on null.
	    */
	   private class ManeSegment {
		 protected short[] vertices, normals;
		 protected float[] textures;
		 	 public ManeSegment() {
		 		 vertices = new short[0];
		 		normals = new short[0];
		 		textures = new float[0];
		 	 }
	    }		 
	 private class ManeSegment0 extends ManeSegment
	{
	public ManeSegment0() {
	// 81 shorts, 27 groups of three, matching 27 normal triples and 27 texture pairs, so the three
	// arrays stay aligned entry by entry.
	vertices =new short[]{-2297,3310,4998,-1545,3113,5867,-1534,3444,5992,-2106,3388,5311,
	-2297,3310,4998,-1534,3444,5992,-2363,3673,5035,-2106,3388,5311,
	-1534,3444,5992,-1545,3113,5867,-1063,2262,6938,-1180,2392,7247,
	-1180,2392,7247,-1534,3444,5992,-1545,3113,5867,-1063,2262,6938,
	-7,2577,7261,-7,2549,7618,-7,2549,7618,-1180,2392,7247,
	-1063,2262,6938,-2106,3388,5311,-2363,3673,5035,-3194,3972,4119,
	-2297,3310,4998,-2106,3388,5311,-3066,3774,3923};
	// Each triple has a length close to 1000; for example (-888, -236, 394) gives about 999.7.
	normals =new short[]{-888,-236,394,-907,-251,335,-947,-167,271,
	-745,-478,464,-888,-236,394,-947,-167,271,
	-862,-136,486,-745,-478,464,-947,-167,271,
	-907,-251,335,-602,-785,142,-329,-891,311,
	-329,-891,311,-947,-167,271,-907,-251,335,
	-602,-785,142,322,-942,87,224,-957,180,
	224,-957,180,-329,-891,311,-602,-785,142,
	-745,-478,464,-862,-136,486,-861,-131,489,
	-888,-236,394,-745,-478,464,-898,-208,385};
	textures = new float[]{0.0539f,0.7316f,0.1058f,0.7316f,0.1058f,0.705f,0.0539f,0.7175f,
	0.0539f,0.7316f,0.1058f,0.705f,0.0539f,0.705f,0.0539f,0.7175f,
	0.1058f,0.705f,0.1058f,0.7316f,0.1577f,0.7316f,0.1577f,0.705f,
	0.1577f,0.705f,0.1058f,0.705f,0.1058f,0.7316f,0.1577f,0.7316f,
	0.2096f,0.7316f,0.2096f,0.705f,0.2096f,0.705f,0.1577f,0.705f,
	0.1577f,0.7316f,0.0539f,0.7175f,0.0539f,0.705f,0.002f,0.71070004f,
	0.0539f,0.7316f,0.0539f,0.7175f,0.002f,0.7273f};
	}
	 }
	
			@Override
		public void createArrays() {
	
		 try {
		 ArrayList<ManeSegment> dataSegmentsList = new ArrayList<ManeSegment>();
	dataSegmentsList.add(new ManeSegment0());
		 // The first pass only sizes the targets; with just ManeSegment0 the totals are 81, 81 and
		 // 54.
		 int length = 0, normalLength = 0, textureLength = 0;
	for (Iterator<ManeSegment> it = dataSegmentsList.iterator();it.hasNext();)
	{
	 ManeSegment segment = it.next();
	length += segment.vertices.length;
	normalLength += segment.normals.length;
	textureLength += segment.textures.length;
	}
	modelVertices = new short[length];
	normalVertices = new short[normalLength];
	textureVertices = new float[textureLength];
	// The second pass copies at running offsets, so segments sit back to back in list order.
	int off = 0, normalOff = 0, tOff = 0;
	for (Iterator<ManeSegment> it = dataSegmentsList.iterator();it.hasNext();)
	{
	 ManeSegment segment = it.next();
	System.arraycopy(segment.vertices, 0, modelVertices, off, segment.vertices.length );
	System.arraycopy(segment.normals, 0, normalVertices, normalOff, segment.normals.length );
	System.arraycopy(segment.textures, 0, textureVertices, tOff, segment.textures.length );
	off += segment.vertices.length;
	normalOff += segment.normals.length;
	tOff += segment.textures.length;
	}
	} catch (Exception | Error ex) {
	// Any failure, Error included, is only printed; if it comes before the allocations,
	// modelVertices stays null.
	ex.printStackTrace();
	} 
	}
	 @Override
	 public void createFloatBuffers() {
	 if (modelVertices == null)
	 createArrays();
	 // The base class is skipped when building the arrays failed before they were allocated.
	 if (modelVertices != null) 
	 super.createFloatBuffers();
	 } 
	 	
	  
}
