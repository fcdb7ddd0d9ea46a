/*
 * Holds one hard-coded mesh and flattens it into the modelVertices, normalVertices and
 * textureVertices arrays inherited from Mesh_Short. createArrays joins every Part listed in
 * partArray, and createFloatBuffers builds those arrays on first use before the superclass makes
 * its buffers. Compared with pony_sparcle_logo3_0, the first value of every position triple and
 * the whole texture array are the same, while the other position values and the normals differ.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_logo3_1 extends Mesh_Short {
	@Override
	public void createArrays() {

		try {
			// A raw list; the loops cast each element to Part, which holds because only Part
			// subclasses are added.
			ArrayList partArray = new ArrayList();

			partArray.add(new Part0());
						
			int count_vertices = 0;
			int count_normals = 0;
			int count_textures = 0;
			
			// Counts are summed before any copy so the destination arrays can be sized exactly;
			// with Part0 alone they reach 63, 63 and 42.
			for (Iterator iter = partArray.iterator(); iter.hasNext();) {
				Part part = (Part) iter.next();
				
				count_vertices += part.vertices.length;
				count_normals +=  part.normals.length;
				count_textures +=  part.textures.length;
			}

			modelVertices = new short[count_vertices];
			normalVertices = new short[count_normals];
			textureVertices = new float[count_textures];
			
			int offset_vertices = 0;
			int offset_normals = 0;
			int offset_textures = 0;
			
			for (Iterator iter = partArray.iterator(); iter.hasNext();) {
				Part part = (Part) iter.next();
				
				// Each arraycopy writes at the offset left by the previous part, so parts sit back
				// to back in list order.
				System.arraycopy(part.vertices, 0, modelVertices, offset_vertices, part.vertices.length);
				System.arraycopy(part.normals, 0, normalVertices, offset_normals, part.normals.length);
				System.arraycopy(part.textures, 0, textureVertices, offset_textures, part.textures.length);
				
				offset_vertices += part.vertices.length;
				offset_normals += part.normals.length;
				offset_textures += part.textures.length;
			}
		} catch (Exception | Error e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void createFloatBuffers() {
		// Arrays are built lazily, only when no earlier call has produced modelVertices.
		if (modelVertices == null) {createArrays(); }
		if (modelVertices != null) {
			super.createFloatBuffers();
		}
	}
	
	private class Part {
		/**
		 * Empty defaults let a part that leaves an array unset add zero to the counts and copy
		 * nothing.
		 */
		protected short[] vertices = new short[]{ };
		protected short[] normals = new short[]{ };
		protected float[] textures = new float[]{ };
	}	
	
	private class Part0 extends Part {
		public Part0() {
			super();
			
			vertices = new short[]{-1221,-1406,5394,-935,-916,5885,-1146,-8,5366,-1485,-1428,4423,-1221,-1406,5394,-1146,-8,5366,-150,-1664,5761,-935,-916,5885,-1221,-1406,5394,-150,-1664,5761,-1221,-1406,5394,-860,-2064,4296,-1146,-8,5366,-1402,114,4748,-1485,-1428,4423,-1221,-1406,5394,-1485,-1428,4423,-860,-2064,4296,-935,-916,5885,-648,-105,5851,-1146,-8,5366,};
			normals = new short[]{-762,-515,390,-750,-185,634,-909,122,396,-833,-508,217,-762,-515,390,-909,122,396,-320,-847,422,-750,-185,634,-762,-515,390,-320,-847,422,-762,-515,390,-451,-871,190,-909,122,396,-946,-42,321,-833,-508,217,-762,-515,390,-833,-508,217,-451,-871,190,-750,-185,634,-679,378,628,-909,122,396,};
			textures = new float[]{0.6416f,0.3145f,0.5686f,0.232f,0.4306f,0.31739995f,0.6461f,0.467f,0.6416f,0.3145f,0.4306f,0.31739995f,0.6932f,0.21859998f,0.5686f,0.232f,0.6416f,0.3145f,0.6932f,0.21859998f,0.6416f,0.3145f,0.7517f,0.46030006f,0.4306f,0.31739995f,0.4115f,0.41809997f,0.6461f,0.467f,0.6416f,0.3145f,0.6461f,0.467f,0.7517f,0.46030006f,0.5686f,0.232f,0.4495f,0.22689997f,0.4306f,0.31739995f,};
		}
	}
}
