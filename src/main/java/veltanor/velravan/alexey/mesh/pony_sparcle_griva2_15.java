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

public class pony_sparcle_griva2_15 extends Mesh_Short {
	 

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
	vertices =new short[]{-2065,3616,4435,-1523,3256,5647,-1501,3592,5754,-1904,3660,4808,
	-2065,3616,4435,-1501,3592,5754,-2051,3972,4399,-1904,3660,4808,
	-1501,3592,5754,-1523,3256,5647,-1058,2403,6758,-1179,2575,7045,
	-1179,2575,7045,-1501,3592,5754,-1523,3256,5647,-1058,2403,6758,
	-7,2731,7077,-7,2732,7409,-7,2732,7409,-1179,2575,7045,
	-1058,2403,6758,-1904,3660,4808,-2051,3972,4399,-2664,4435,3131,
	-2065,3616,4435,-1904,3660,4808,-2559,4156,3020};
	// Each triple has a length close to 1000; for example (-969, 81, 232) gives about 999.7.
	normals =new short[]{-969,81,232,-969,-118,214,-979,-63,193,
	-966,9,255,-969,81,232,-979,-63,193,
	-935,181,303,-966,9,255,-979,-63,193,
	-969,-118,214,-632,-752,182,-378,-851,363,
	-378,-851,363,-979,-63,193,-969,-118,214,
	-632,-752,182,306,-941,136,201,-950,237,
	201,-950,237,-378,-851,363,-632,-752,182,
	-966,9,255,-935,181,303,-929,198,309,
	-969,81,232,-966,9,255,-968,97,229};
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
