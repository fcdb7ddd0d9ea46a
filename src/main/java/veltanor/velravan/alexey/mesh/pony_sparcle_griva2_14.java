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

public class pony_sparcle_griva2_14 extends Mesh_Short {
	 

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
	vertices =new short[]{-1769,3893,4047,-1515,3402,5506,-1483,3732,5622,-1656,3893,4476,
	-1769,3893,4047,-1483,3732,5622,-1676,4198,4009,-1656,3893,4476,
	-1483,3732,5622,-1515,3402,5506,-1058,2466,6589,-1179,2652,6866,
	-1179,2652,6866,-1483,3732,5622,-1515,3402,5506,-1058,2466,6589,
	-7,2778,6915,-7,2793,7215,-7,2793,7215,-1179,2652,6866,
	-1058,2466,6589,-1656,3893,4476,-1676,4198,4009,-1993,4776,2509,
	-1769,3893,4047,-1656,3893,4476,-1937,4461,2448};
	// Each triple has a length close to 1000; for example (-932, 348, 97) gives about 999.6.
	normals =new short[]{-932,348,97,-991,-37,121,-990,-1,137,
	-913,400,69,-932,348,97,-990,-1,137,
	-879,445,167,-913,400,69,-990,-1,137,
	-991,-37,121,-655,-729,193,-425,-824,372,
	-425,-824,372,-990,-1,137,-991,-37,121,
	-655,-729,193,276,-946,166,173,-948,266,
	173,-948,266,-425,-824,372,-655,-729,193,
	-913,400,69,-879,445,167,-866,468,173,
	-932,348,97,-913,400,69,-928,359,97};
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
