/*
 * Produces a fixed mesh by concatenating two literal parts into the inherited arrays modelVertices
 * and normalVertices (short) and textureVertices (float). createArrays measures every part,
 * allocates the three targets and copies Part0 followed by Part1 without gaps. createFloatBuffers
 * builds those arrays on demand when modelVertices is null and then defers to the superclass.
 * Beyond the inherited arrays nothing is shared, because each Part only holds literals.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_rog0_16 extends Mesh_Short
{
	/**
	 * Sums the lengths first so that each target is allocated at its exact size, then copies. Any
	 * Exception or Error is caught and printed, so the method always returns normally.
	 */
	@Override
	public void createArrays()
	{
		try
		{
			// Adding the parts in this order matters. Part0's 100 vertex and normal values end one
			// value into a triple, and Part1's first two values complete it.
			ArrayList<Part> parts = new ArrayList<Part>();
			parts.add(new Part0());
			parts.add(new Part1());
			
			// The totals become 180 vertex values, 180 normal values and 120 texture floats: 60
			// triples and 60 pairs.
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
			
			// The vertex values in both parts reach at most 10204, which fits in a short. These
			// arrays exist before the copying starts, so a throw while copying leaves them
			// allocated but partly zero.
			modelVertices = new short[lVertices];
			normalVertices = new short[lNormals];
			textureVertices = new float[lTextures];
			
			// The running offsets place Part0 at vertex and normal indexes 0 to 99 and Part1 at
			// 100 to 179; the texture offset reaches 100 before Part1's 20 floats.
			int startVertices = 0;
			int startNormals = 0;
			int startTextures = 0;
			
			Iterator<Part> iterator1 = parts.iterator();
			while(iterator1.hasNext())
			{
				Part part = iterator1.next();
				
				// Copies the full length of each part array; an empty part array contributes
				// nothing.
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
	 * Builds on first use and skips the rebuild whenever modelVertices is already set.
	 */
	@Override
	public void createFloatBuffers()
	{
		if(modelVertices == null)createArrays();
		// Guards the superclass call for the case where createArrays failed before it allocated
		// modelVertices.
		if(modelVertices != null)super.createFloatBuffers();
	}
	
	/**
	 * Holds the second block: 80 vertex values, 80 normal values and 10 texture pairs, placed
	 * after Part0.
	 */
	private class Part1 extends Part
	{
		public Part1()
		{
			super();
			// Its first two values finish the triple started by Part0's last value, so each row
			// here crosses a triple boundary in the joined array; the normals are arranged alike.
			this.vertices = new short[]
			{
				5041, 10204, 119,
				4966, 10126, 13,
				5078, 10062, 16,
				4580, 8862, -193,
				4369, 8900, -181,
				4471, 9145, -193,
				4369, 8900, 16,
				4118, 8925, 20,
				4357, 9194, 16,
				4118, 8925, 226,
				4369, 8900, 222,
				4471, 9145, 226,
				4369, 8900, 16,
				4580, 8862, 20,
				4655, 9065, 20,
				4655, 9065, -181,
				4471, 9145, -93,
				4966, 10126, -181,
				4471, 9145, 20,
				4357, 9194, 13,
				4897, 10165, 20,
				4357, 9194, 222,
				4471, 9145, 119,
				4966, 10126, 222,
				4471, 9145, 20,
				4655, 9065, 13,
				5078, 10062, 
			};
			// Each row of normals spans two joined triples, exactly as the vertex rows do.
			this.normals = new short[]
			{
				480, 875, 925,
				42, 376, -3,
				995, -97, -3,
				975, -220, -990,
				7, 135, -992,
				-95, 76, -990,
				7, 135, -42,
				-908, 415, -19,
				-930, 365, -42,
				-908, 415, 999,
				28, 8, 992,
				-43, 118, 999,
				28, 8, -3,
				975, -220, 4,
				973, -228, 4,
				973, -228, -992,
				-95, 76, -939,
				29, 341, -992,
				-95, 76, -19,
				-930, 365, 13,
				-737, 675, -19,
				-930, 365, 992,
				-43, 118, 925,
				42, 376, 992,
				-43, 118, 4,
				973, -228, -3,
				995, -97, 
			};
			// Holds ten float pairs from 0.2384 to 0.946, identical to Part1's textures in
			// pony_sparcle_rog0_14. Part0 supplies an even 100 floats, so the pairs stay aligned.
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
	 * Holds the first block: 33 full rows plus one extra value for vertices and normals (100
	 * each), and 50 texture pairs.
	 */
	private class Part0 extends Part
	{
		public Part0()
		{
			super();
			// The trailing value after vertex row 32 starts a triple completed only by Part1.
			this.vertices = new short[]
			{
				13, 5078, 10062, //vertex 0
				-93, 4966, 10126, //vertex 1
				3, 5041, 10204, //vertex 2
				16, 4580, 8862, //vertex 3
				-181, 4471, 9145, //vertex 4
				20, 4655, 9065, //vertex 5
				-193, 4369, 8900, //vertex 6
				20, 4357, 9194, //vertex 7
				-181, 4471, 9145, //vertex 8
				16, 4118, 8925, //vertex 9
				222, 4471, 9145, //vertex 10
				20, 4357, 9194, //vertex 11
				226, 4369, 8900, //vertex 12
				20, 4655, 9065, //vertex 13
				222, 4471, 9145, //vertex 14
				20, 4655, 9065, //vertex 15
				-93, 4966, 10126, //vertex 16
				13, 5078, 10062, //vertex 17
				-181, 4471, 9145, //vertex 18
				13, 4897, 10165, //vertex 19
				-93, 4966, 10126, //vertex 20
				20, 4357, 9194, //vertex 21
				119, 4966, 10126, //vertex 22
				13, 4897, 10165, //vertex 23
				222, 4471, 9145, //vertex 24
				13, 5078, 10062, //vertex 25
				119, 4966, 10126, //vertex 26
				13, 4897, 10165, //vertex 27
				119, 4966, 10126, //vertex 28
				3, 5041, 10204, //vertex 29
				3, 5041, 10204, //vertex 30
				-93, 4966, 10126, //vertex 31
				13, 4897, 10165, //vertex 32
				3, 
			};
			this.normals = new short[]
			{
				-3, 995, -97, //normal 0
				-939, 29, 341, //normal 1
				-56, 480, 875, //normal 2
				-3, 975, -220, //normal 3
				-992, -95, 76, //normal 4
				4, 973, -228, //normal 5
				-990, 7, 135, //normal 6
				-19, -930, 365, //normal 7
				-992, -95, 76, //normal 8
				-42, -908, 415, //normal 9
				992, -43, 118, //normal 10
				-19, -930, 365, //normal 11
				999, 28, 8, //normal 12
				4, 973, -228, //normal 13
				992, -43, 118, //normal 14
				4, 973, -228, //normal 15
				-939, 29, 341, //normal 16
				-3, 995, -97, //normal 17
				-992, -95, 76, //normal 18
				13, -737, 675, //normal 19
				-939, 29, 341, //normal 20
				-19, -930, 365, //normal 21
				925, 42, 376, //normal 22
				13, -737, 675, //normal 23
				992, -43, 118, //normal 24
				-3, 995, -97, //normal 25
				925, 42, 376, //normal 26
				13, -737, 675, //normal 27
				925, 42, 376, //normal 28
				-56, 480, 875, //normal 29
				-56, 480, 875, //normal 30
				-939, 29, 341, //normal 31
				13, -737, 675, //normal 32
				-56, 
			};
			// Holds 50 pairs (100 floats) with values from 0.2155 to 0.9903.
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
	 * An inner non-static class that needs an enclosing mesh instance, as the calls in
	 * createArrays provide.
	 */
	private class Part
	{		
		/**
		 * The empty defaults keep length valid for any array a subclass does not set, so it adds
		 * zero in both loops.
		 */
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
		
		public Part()
		{
			
		}
	}
}
