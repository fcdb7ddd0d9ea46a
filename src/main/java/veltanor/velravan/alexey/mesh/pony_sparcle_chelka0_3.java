/*
 * Defines a mesh whose vertex, normal and texture data come from literal arrays in Part0.
 * createArrays gathers every part in its list into the arrays inherited from Mesh_Short.
 * createFloatBuffers builds those arrays on demand and then lets the base class proceed.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class pony_sparcle_chelka0_3 extends Mesh_Short {
	 public void createArrays() {
		 	try{
			
	            // Only Part0 is loaded; more parts would be laid out one after another in this
	            // list order.
	            List<Part> loaded = new ArrayList<Part>();
	            loaded.add(new Part0());
	            int nverts = 0, nnorms = 0, ntexs = 0;
	            // Lengths are summed up front so the targets can be allocated once at exact size:
	            // 72 shorts, 72 shorts and 48 floats.
	            for (Iterator<Part> pi = loaded.iterator(); pi.hasNext();) {
	                Part p = pi.next();
	                nverts += p.vertices.length;
	                nnorms += p.normals.length;
	                ntexs += p.textures.length;
	            }
	
	            this.modelVertices = new short[nverts];
	            this.normalVertices = new short[nnorms];
	            this.textureVertices = new float[ntexs];
	            int ivert = 0, inorm = 0, itex = 0;
	            // Offsets begin at 0 and grow by each copied part's length, keeping parts
	            // contiguous without overlap.
	            for (Iterator<Part> pi = loaded.iterator(); pi.hasNext();) {
	                Part p = pi.next();
	                System.arraycopy(p.vertices, 0, this.modelVertices, ivert,
	                        p.vertices.length);
	                System.arraycopy(p.normals, 0, this.normalVertices, inorm,
	                        p.normals.length);
	                System.arraycopy(p.textures, 0, this.textureVertices, itex,
	                        p.textures.length);
	                ivert += p.vertices.length;
	                inorm += p.normals.length;
	                itex += p.textures.length;
	            }

		 	}catch(Exception e){e.printStackTrace();}catch(Error e){e.printStackTrace();}
    }
	 
	    public void createFloatBuffers() {
	        // The build happens only once per instance; an existing modelVertices is kept.
	        if (this.modelVertices == null){
	            this.createArrays();
	        }
	        // A failure in createArrays is printed, not thrown; if it happened before allocation,
	        // modelVertices is still null and super is bypassed.
	        if (modelVertices != null)
	        super.createFloatBuffers();
	    }	 
	 private class Part0 extends Part {
	  	public Part0(){
		 // 72 shorts in groups of three give 24 entries, the same count as the normal triples and
		 // texture pairs.
		 vertices = new short[]{278,1734,9013,464,1734,9013,411,1600,9535,
				 411,1600,9535,246,1693,9495,278,1734,9013,
				 246,1693,9495,411,1600,9535,581,2312,9970,
				581,2312,9970,349,2355,9893,246,1693,9495,
				349,2355,9893,581,2312,9970,1100,3060,10158,
				1100,3060,10158,660,3103,10082,349,2355,9893,
				660,3103,10082,1100,3060,10158,1336,3571,10044,
				1336,3571,10044,853,3741,10103,660,3103,10082
		  };
		 // Each triple has a length near 1000, for example (0,-968,-248).
		 normals = new short[]{-98,-969,-224,0,-968,-248,
				 -469,-775,423,-469,-775,423,
				 -514,-750,415,-98,-969,-224,
				 -514,-750,415,-469,-775,423,
				 -343,-191,919,-343,-191,919,
				 -326,-285,901,-514,-750,415,
				 -326,-285,901,-343,-191,919,
				 -167,130,977,-167,130,977,
				 -118,-49,991,-326,-285,901,
				 -118,-49,991,-167,130,977,
				 12,63,997,12,63,997,
				 100,-63,993,-118,-49,991

		  };
		 // 48 floats as 24 (u, v) pairs, with u either 0.1728 or 0.214 and v descending by 0.0323
		 // from 0.7778 to 0.6486.
		 textures = new float[]{0.1728f,0.77779996f,0.214f,0.77779996f,0.214f,0.7455f,
				 0.214f,0.7455f,0.1728f,0.7455f,0.1728f,0.77779996f,
				 0.1728f,0.7455f,0.214f,0.7455f,0.214f,0.71320003f,
				  0.214f,0.71320003f,0.1728f,0.71320003f,0.1728f,0.7455f,
				 0.1728f,0.71320003f,0.214f,0.71320003f,0.214f,0.68090004f,
				 0.214f,0.68090004f,0.1728f,0.68090004f,0.1728f,0.71320003f,
				 0.1728f,0.68090004f,0.214f,0.68090004f,0.214f,0.6486f,
				 0.214f,0.6486f,0.1728f,0.6486f,0.1728f,0.68090004f,

		  };

}
 }

 /**
  * Initialized to empty arrays, so summing and copying a part that assigns nothing adds zero
  * elements and does not hit null.
  */
 private class Part {
	protected short[] vertices = new short[0];
	protected short[] normals = new short[0];
	protected float[] textures = new float[0];

 }
 }
