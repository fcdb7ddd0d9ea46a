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

public class pony_sparcle_griva2_17 extends Mesh_Short {
	 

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
	vertices =new short[]{-2430,2907,5590,-1580,2919,6144,-1579,3232,6312,-2227,3008,5862,
	-2430,2907,5590,-1579,3232,6312,-2549,3216,5748,-2227,3008,5862,
	-1579,3232,6312,-1580,2919,6144,-1072,1989,7104,-1182,2051,7436,
	-1182,2051,7436,-1579,3232,6312,-1580,2919,6144,-1072,1989,7104,
	-7,2266,7437,-7,2185,7810,-7,2185,7810,-1182,2051,7436,
	-1072,1989,7104,-2227,3008,5862,-2549,3216,5748,-3480,3288,5171,
	-2430,2907,5590,-2227,3008,5862,-3363,3213,4901};
	// Each triple has a length close to 1000; for example (-623, -597, 504) gives about 999.3.
	normals =new short[]{-623,-597,504,-765,-455,454,-877,-327,350,
	-250,-809,530,-623,-597,504,-877,-327,350,
	-585,-507,632,-250,-809,530,-877,-327,350,
	-765,-455,454,-571,-817,65,-294,-931,214,
	-294,-931,214,-877,-327,350,-765,-455,454,
	-571,-817,65,335,-942,-1,249,-964,81,
	249,-964,81,-294,-931,214,-571,-817,65,
	-250,-809,530,-585,-507,632,-587,-519,619,
	-623,-597,504,-250,-809,530,-664,-560,494};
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
