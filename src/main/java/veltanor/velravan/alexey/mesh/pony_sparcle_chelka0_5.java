/*
 * Holds one mesh as literal data in Part0. createArrays merges the listed parts into the
 * modelVertices, normalVertices and textureVertices arrays from Mesh_Short. createFloatBuffers
 * creates those arrays lazily and passes control to the superclass once they exist.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class pony_sparcle_chelka0_5 extends Mesh_Short {
	 public void createArrays() {
		 	try{
			
	            // Just Part0 goes into the list; the merge logic below places any further parts
	            // after it in list order.
	            List<Part> loaded = new ArrayList<Part>();
	            loaded.add(new Part0());
	            int nverts = 0, nnorms = 0, ntexs = 0;
	            // Summing lengths before allocating means each array is created once at full size:
	            // 72, 72 and 48 elements here.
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
	            // Parts are copied at offsets that start at 0 and advance by each part's lengths,
	            // so their data stays contiguous.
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
	        // Only a null modelVertices causes a build, so repeated calls keep the first arrays.
	        if (this.modelVertices == null){
	            this.createArrays();
	        }
	        // Exceptions and errors in createArrays are printed and not rethrown; a failure before
	        // allocation leaves modelVertices null, and super is not invoked.
	        if (modelVertices != null)
	        super.createFloatBuffers();
	    }	 
	 private class Part0 extends Part {
	  	public Part0(){
		 // 72 shorts grouped in threes give 24 entries, matching 24 normal triples and 24 texture
		 // pairs.
		 vertices = new short[]{278,2025,8990,464,2025,8990,411,1883,9510,
				 411,1883,9510,246,1977,9471,278,2025,8990,
				 246,1977,9471,411,1883,9510,581,2589,9955,
				581,2589,9955,349,2634,9878,246,1977,9471,
				349,2634,9878,581,2589,9955,1100,3335,10154,
				1100,3335,10154,660,3379,10078,349,2634,9878,
				660,3379,10078,1100,3335,10154,1336,3847,10046,
				1336,3847,10046,853,4017,10108,660,3379,10078
		  };
		 // Triples measure close to 1000 in length, for example (0,-965,-262).
		 normals = new short[]{-98,-966,-237,0,-965,-262,
				 -469,-780,412,-469,-780,412,
				 -514,-756,404,-98,-966,-237,
				 -514,-756,404,-469,-780,412,
				 -343,-204,916,-343,-204,916,
				 -326,-297,897,-514,-756,404,
				 -326,-297,897,-343,-204,916,
				 -167,116,978,-167,116,978,
				 -118,-63,991,-326,-297,897,
				 -118,-63,991,-167,116,978,
				 12,49,998,12,49,998,
				 100,-77,992,-118,-63,991

		  };
		 // 48 floats as 24 (u, v) pairs; u is 0.1728 or 0.214, and v lowers by 0.0323 per step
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
  * Because each field defaults to an empty array, a part that leaves one unset adds nothing and
  * avoids a null in the loops.
  */
 private class Part {
	protected short[] vertices = new short[0];
	protected short[] normals = new short[0];
	protected float[] textures = new float[0];

 }
 }
