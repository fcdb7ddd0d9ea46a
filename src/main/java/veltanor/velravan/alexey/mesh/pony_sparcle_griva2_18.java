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

public class pony_sparcle_griva2_18 extends Mesh_Short {
	 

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
	vertices =new short[]{-2474,2455,6026,-1620,2702,6399,-1625,2985,6615,-2272,2570,6281,
	-2474,2455,6026,-1625,2985,6615,-2611,2659,6287,-2272,2570,6281,
	-1625,2985,6615,-1620,2702,6399,-1085,1676,7212,-1183,1660,7552,
	-1183,1660,7552,-1625,2985,6615,-1620,2702,6399,-1085,1676,7212,
	-7,1907,7548,-7,1764,7921,-7,1764,7921,-1183,1660,7552,
	-1085,1676,7212,-2272,2570,6281,-2611,2659,6287,-3536,2469,5908,
	-2474,2455,6026,-2272,2570,6281,-3455,2523,5614};
	// Each triple has a length close to 1000; for example (-230, -847, 478) gives about 999.4.
	normals =new short[]{-230,-847,478,-561,-654,506,-781,-490,387,
	216,-877,427,-230,-847,478,-781,-490,387,
	-165,-762,625,216,-877,427,-781,-490,387,
	-561,-654,506,-543,-838,-32,-278,-955,94,
	-278,-955,94,-781,-490,387,-561,-654,506,
	-543,-838,-32,345,-932,-108,274,-960,-37,
	274,-960,-37,-278,-955,94,-543,-838,-32,
	216,-877,427,-165,-762,625,-175,-786,591,
	-230,-847,478,216,-877,427,-304,-823,479};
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
