/*
 * Builds a fixed mesh by joining two parts of literal data into the inherited flat arrays
 * modelVertices and normalVertices (short) and textureVertices (float). createArrays sums the
 * lengths of the parts, allocates the three arrays once and copies Part0 then Part1 end to end.
 * createFloatBuffers calls createArrays only while modelVertices is still null, then hands over to
 * the superclass. The Part classes hold only literal arrays, so the inherited arrays are the only
 * state the methods share.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_rog0_14 extends Mesh_Short
{
	/**
	 * Makes two passes over one list: the first sizes the targets and the second fills them, so
	 * each target is allocated once at its final length. Any Exception or Error is printed and
	 * swallowed, and callers learn of a failure only from the state of the arrays.
	 */
	@Override
	public void createArrays()
	{
		try
		{
			// List order sets the layout. Part0 holds 100 vertex values and 100 normal values,
			// which is not a multiple of 3, so its last value forms a triple only when Part1
			// follows directly.
			ArrayList<Part> parts = new ArrayList<Part>();
			parts.add(new Part0());
			parts.add(new Part1());
			
			// Here the totals come to 100 + 80 = 180 vertex values, 180 normal values and 100 + 20
			// = 120 texture floats: 60 triples and 60 pairs.
			int lVertices = 0;
			int lNormals = 0;
			int lTextures = 0;
			
			Iterator<Part> iterator0 = parts.iterator();
			while(iterator0.hasNext())
			{
				Part part =  iterator0.next();
				lVertices += part.vertices.length;
				lNormals += part.normals.length;
				lTextures += part.textures.length;
			}
			
			// These are assigned before any copying. A throw inside the copy loop leaves them
			// non-null and partly zero, while a throw while building a Part leaves modelVertices
			// null.
			modelVertices = new short[lVertices];
			normalVertices = new short[lNormals];
			textureVertices = new float[lTextures];
			
			// Each offset advances by the length just copied, so after Part0 startVertices is 100
			// and Part1 fills indexes 100 to 179.
			int startVertices = 0;
			int startNormals = 0;
			int startTextures = 0;
			
			Iterator<Part> iterator1 = parts.iterator();
			while(iterator1.hasNext())
			{
				Part part = iterator1.next();
				
				// Each part array is copied whole from index 0; an empty part array copies nothing
				// and leaves the offset unchanged.
				System.arraycopy(part.vertices, 0, modelVertices, startVertices, part.vertices.length);
				System.arraycopy(part.normals, 0, normalVertices, startNormals, part.normals.length);
				System.arraycopy(part.textures, 0, textureVertices, startTextures, part.textures.length);
				
				startVertices += part.vertices.length;
				startNormals += part.normals.length;
				startTextures += part.textures.length;
			}
		}
		catch(Exception | Error e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Builds the arrays lazily on the first call; later calls find modelVertices set and reuse it.
	 */
	@Override
	public void createFloatBuffers()
	{
		if(modelVertices == null)createArrays();
		// The second check is needed because createArrays can fail before assigning modelVertices,
		// and in that case the superclass step is skipped.
		if(modelVertices != null)super.createFloatBuffers();
	}
	
	/**
	 * Holds the second block, which is appended after Part0: 80 vertex values, 80 normal values
	 * and 10 texture pairs.
	 */
	private class Part1 extends Part
	{
		public Part1()
		{
			super();
			// The first two values complete the triple begun by Part0's last value, so each row
			// written here straddles two triples of the joined array; the normals below behave the
			// same way.
			this.vertices = new short[]
			{
				5383, 9680, 119,
				5306, 9605, 13,
				5414, 9537, 16,
				4878, 8365, -193,
				4668, 8413, -181,
				4781, 8650, -193,
				4668, 8413, 16,
				4419, 8449, 20,
				4670, 8704, 16,
				4419, 8449, 226,
				4668, 8413, 222,
				4781, 8650, 226,
				4668, 8413, 16,
				4878, 8365, 20,
				4962, 8562, 20,
				4962, 8562, -181,
				4781, 8650, -93,
				5306, 9605, -181,
				4781, 8650, 20,
				4670, 8704, 13,
				5238, 9648, 20,
				4670, 8704, 222,
				4781, 8650, 119,
				5306, 9605, 222,
				4781, 8650, 20,
				4962, 8562, 13,
				5414, 9537, 
			};
			this.normals = new short[]
			{
				515, 855, 924,
				56, 377, -4,
				992, -122, -3,
				967, -251, -991,
				32, 129, -992,
				-90, 79, -991,
				32, 129, -44,
				-890, 452, -19,
				-918, 394, -44,
				-890, 452, 998,
				46, 2, 992,
				-35, 120, 998,
				46, 2, -3,
				967, -251, 4,
				966, -256, 4,
				966, -256, -992,
				-90, 79, -938,
				41, 342, -992,
				-90, 79, -19,
				-918, 394, 14,
				-706, 707, -19,
				-918, 394, 992,
				-35, 120, 924,
				56, 377, 992,
				-35, 120, 4,
				966, -256, -4,
				992, -122, 
			};
			// Holds ten float pairs lying between 0.2384 and 0.946. Part0 adds 100 floats, an even
			// count, so these pairs keep their alignment in the joined array.
			this.textures = new float[]
			{
				0.31320003F, 0.8135F, //texture 0
				0.3363F, 0.9395F, //texture 1
				0.2874F, 0.9356F, //texture 2
				0.2874F, 0.8096F, //texture 3
				0.2874F, 0.9356F, //texture 4
				0.2384F, 0.9395F, //texture 5
				0.2615F, 0.8135F, //texture 6
				0.2384F, 0.9395F, //texture 7
				0.2874F, 0.946F, //texture 8
				0.2874F, 0.81990004F, //texture 9
			};
		}
	}
	
	/**
	 * Holds the first block: 33 full rows plus one lone value for both vertices and normals (100
	 * each), and 50 texture pairs.
	 */
	private class Part0 extends Part
	{
		public Part0()
		{
			super();
			// The trailing lone value opens a triple that only Part1's first two values close.
			this.vertices = new short[]
			{
				13, 5414, 9537, //vertex 0
				-93, 5306, 9605, //vertex 1
				3, 5383, 9680, //vertex 2
				16, 4878, 8365, //vertex 3
				-181, 4781, 8650, //vertex 4
				20, 4962, 8562, //vertex 5
				-193, 4668, 8413, //vertex 6
				20, 4670, 8704, //vertex 7
				-181, 4781, 8650, //vertex 8
				16, 4419, 8449, //vertex 9
				222, 4781, 8650, //vertex 10
				20, 4670, 8704, //vertex 11
				226, 4668, 8413, //vertex 12
				20, 4962, 8562, //vertex 13
				222, 4781, 8650, //vertex 14
				20, 4962, 8562, //vertex 15
				-93, 5306, 9605, //vertex 16
				13, 5414, 9537, //vertex 17
				-181, 4781, 8650, //vertex 18
				13, 5238, 9648, //vertex 19
				-93, 5306, 9605, //vertex 20
				20, 4670, 8704, //vertex 21
				119, 5306, 9605, //vertex 22
				13, 5238, 9648, //vertex 23
				222, 4781, 8650, //vertex 24
				13, 5414, 9537, //vertex 25
				119, 5306, 9605, //vertex 26
				13, 5238, 9648, //vertex 27
				119, 5306, 9605, //vertex 28
				3, 5383, 9680, //vertex 29
				3, 5383, 9680, //vertex 30
				-93, 5306, 9605, //vertex 31
				13, 5238, 9648, //vertex 32
				3, 
			};
			this.normals = new short[]
			{
				-4, 992, -122, //normal 0
				-938, 41, 342, //normal 1
				-56, 515, 855, //normal 2
				-3, 967, -251, //normal 3
				-992, -90, 79, //normal 4
				4, 966, -256, //normal 5
				-991, 32, 129, //normal 6
				-19, -918, 394, //normal 7
				-992, -90, 79, //normal 8
				-44, -890, 452, //normal 9
				992, -35, 120, //normal 10
				-19, -918, 394, //normal 11
				998, 46, 2, //normal 12
				4, 966, -256, //normal 13
				992, -35, 120, //normal 14
				4, 966, -256, //normal 15
				-938, 41, 342, //normal 16
				-4, 992, -122, //normal 17
				-992, -90, 79, //normal 18
				14, -706, 707, //normal 19
				-938, 41, 342, //normal 20
				-19, -918, 394, //normal 21
				924, 56, 377, //normal 22
				14, -706, 707, //normal 23
				992, -35, 120, //normal 24
				-4, 992, -122, //normal 25
				924, 56, 377, //normal 26
				14, -706, 707, //normal 27
				924, 56, 377, //normal 28
				-56, 515, 855, //normal 29
				-56, 515, 855, //normal 30
				-938, 41, 342, //normal 31
				14, -706, 707, //normal 32
				-56, 
			};
			// Holds 50 pairs (100 floats) with values between 0.2155 and 0.9903.
			this.textures = new float[]
			{
				0.2874F, 0.81990004F, //texture 0
				0.31320003F, 0.8135F, //texture 1
				0.2875F, 0.8019F, //texture 2
				0.2874F, 0.9854F, //texture 3
				0.3363F, 0.9395F, //texture 4
				0.2874F, 0.946F, //texture 5
				0.3592F, 0.9854F, //texture 6
				0.2874F, 0.9356F, //texture 7
				0.3363F, 0.9395F, //texture 8
				0.2874F, 0.9903F, //texture 9
				0.2384F, 0.9395F, //texture 10
				0.2874F, 0.9356F, //texture 11
				0.2155F, 0.9854F, //texture 12
				0.2874F, 0.946F, //texture 13
				0.2384F, 0.9395F, //texture 14
				0.2874F, 0.946F, //texture 15
				0.31320003F, 0.8135F, //texture 16
				0.2874F, 0.81990004F, //texture 17
				0.3363F, 0.9395F, //texture 18
				0.2874F, 0.8096F, //texture 19
				0.31320003F, 0.8135F, //texture 20
				0.2874F, 0.9356F, //texture 21
				0.2615F, 0.8135F, //texture 22
				0.2874F, 0.8096F, //texture 23
				0.2384F, 0.9395F, //texture 24
				0.2874F, 0.81990004F, //texture 25
				0.2615F, 0.8135F, //texture 26
				0.2874F, 0.8096F, //texture 27
				0.2615F, 0.8135F, //texture 28
				0.2875F, 0.8019F, //texture 29
				0.2875F, 0.8019F, //texture 30
				0.31320003F, 0.8135F, //texture 31
				0.2874F, 0.8096F, //texture 32
				0.2875F, 0.8019F, //texture 33
				0.2615F, 0.8135F, //texture 34
				0.2874F, 0.81990004F, //texture 35
				0.2874F, 0.9854F, //texture 36
				0.3592F, 0.9854F, //texture 37
				0.3363F, 0.9395F, //texture 38
				0.3592F, 0.9854F, //texture 39
				0.2874F, 0.9903F, //texture 40
				0.2874F, 0.9356F, //texture 41
				0.2874F, 0.9903F, //texture 42
				0.2155F, 0.9854F, //texture 43
				0.2384F, 0.9395F, //texture 44
				0.2155F, 0.9854F, //texture 45
				0.2874F, 0.9854F, //texture 46
				0.2874F, 0.946F, //texture 47
				0.2874F, 0.946F, //texture 48
				0.3363F, 0.9395F, //texture 49
			};
		}
	}
	
	/**
	 * A non-static inner class, so each instance is created from the enclosing mesh, as
	 * createArrays does.
	 */
	private class Part
	{		
		/**
		 * The fields default to empty arrays rather than null, so a subclass that leaves one unset
		 * adds zero length in both loops instead of failing on length.
		 */
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
		
		public Part()
		{
			
		}
	}
}
