/*
 * Turns one hard-coded mesh into the three arrays that Mesh_Short uses to create its buffers.
 * Part0 carries the positions, normals and texture coordinates. createArrays first totals the part
 * lengths, then allocates modelVertices, normalVertices and textureVertices and copies each part
 * in at its offset. createFloatBuffers calls createArrays only while modelVertices is null and
 * skips the superclass if the build left it null.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_logo3_13 extends Mesh_Short {
	@Override
	public void createArrays() {

		// Failures are printed and not propagated, so an exception before allocation leaves
		// modelVertices null and that in turn stops createFloatBuffers from continuing.
		try {
			ArrayList partArray = new ArrayList();

			partArray.add(new Part0());
						
			int count_vertices = 0;
			int count_normals = 0;
			int count_textures = 0;
			
			// Totals come first so each array is allocated once at its final size: 63, 63 and 42
			// for Part0.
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
			
			// Parts are appended in list order, and each copy starts where the previous part's
			// data ended.
			for (Iterator iter = partArray.iterator(); iter.hasNext();) {
				Part part = (Part) iter.next();
				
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
		if (modelVertices == null) {createArrays(); }
		// modelVertices alone decides both whether to build and whether to continue; the other two
		// arrays are not checked.
		if (modelVertices != null) {
			super.createFloatBuffers();
		}
	}
	
	private class Part {
		/**
		 * Empty defaults make a missing array count as zero length instead of causing a null
		 * access.
		 */
		protected short[] vertices = new short[]{ };
		protected short[] normals = new short[]{ };
		protected float[] textures = new float[]{ };
	}	
	
	private class Part0 extends Part {
		public Part0() {
			super();
			
			// Like the other pony_sparcle_logo3 classes, this part keeps the same first value in
			// each position triple and the same texture array; it differs only in the other
			// position values and the normals.
			vertices = new short[]{-1221,-1360,5580,-935,-854,6055,-1146,35,5507,-1485,-1412,4610,-1221,-1360,5580,-1146,35,5507,-150,-1605,5955,-935,-854,6055,-1221,-1360,5580,-150,-1605,5955,-1221,-1360,5580,-860,-2053,4503,-1146,35,5507,-1402,139,4886,-1485,-1412,4610,-1221,-1360,5580,-1485,-1412,4610,-860,-2053,4503,-935,-854,6055,-648,-45,5995,-1146,35,5507,};
			normals = new short[]{-764,-501,403,-749,-163,641,-909,141,390,-840,-490,229,-764,-501,403,-909,141,390,-324,-834,444,-749,-163,641,-764,-501,403,-324,-834,444,-764,-501,403,-453,-866,208,-909,141,390,-946,-24,321,-840,-490,229,-764,-501,403,-840,-490,229,-453,-866,208,-749,-163,641,-674,408,615,-909,141,390,};
			textures = new float[]{0.6416f,0.3145f,0.5686f,0.232f,0.4306f,0.31739995f,0.6461f,0.467f,0.6416f,0.3145f,0.4306f,0.31739995f,0.6932f,0.21859998f,0.5686f,0.232f,0.6416f,0.3145f,0.6932f,0.21859998f,0.6416f,0.3145f,0.7517f,0.46030006f,0.4306f,0.31739995f,0.4115f,0.41809997f,0.6461f,0.467f,0.6416f,0.3145f,0.6461f,0.467f,0.7517f,0.46030006f,0.5686f,0.232f,0.4495f,0.22689997f,0.4306f,0.31739995f,};
		}
	}
}
