/*
 * Creates one mesh's vertex, normal and texture-coordinate arrays from constant tables and feeds
 * them to the inherited buffer setup. createFloatBuffers calls createArrays only if modelVertices
 * is still null, then hands over to the parent class. createArrays sums the lengths of every Part
 * in its list, allocates the three inherited arrays at exactly those sizes, and copies each Part
 * in list order at running offsets. Part0 is the only part, so all data comes from it.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.List;

public class pony_sparcle_chelka4_15 extends Mesh_Short
{		
	
	
	
	@Override
	public void createArrays()
	{
		try
		{
			// Where each part lands in the combined arrays follows this list's order.
			List<Part> parts = new ArrayList<>();
			
			parts.add(new Part0());
			
			
			//Посчитаем, сколько всего должно получиться (сколько именно использовано вершин)
			int vertexNumber = 0; int normalNumber = 0; int textureNumber = 0;
			// A counting pass; with Part0 alone it gives 72 vertex shorts, 72 normal shorts and 48
			// texture floats.
			for(Part part:parts)
			{ 
				vertexNumber	+= part.vertices.length;
				normalNumber	+= part.normals.length;
				textureNumber	+= part.textures.length;
			}
			
			
			//Теперь можно и массивы выделить
			modelVertices	= new short[vertexNumber];		//Хранилище вершин модели
			normalVertices	= new short[normalNumber];		//Хранилище нормалей модели
			textureVertices	= new float[textureNumber];		//Хранилище текстурных координат
			
			// Each offset moves by the length just copied, keeping parts back to back; with one
			// part every offset starts at 0 and the combined arrays equal Part0's.
			int currentVertexPosition	= 0; int currentNormalPosition	= 0; int currentTexturePosition	= 0;
			for(Part part:parts)
			{
				System.arraycopy(part.vertices,	0, modelVertices,	currentVertexPosition,	part.vertices.length);
				System.arraycopy(part.normals,	0, normalVertices,	currentNormalPosition,	part.normals.length);
				System.arraycopy(part.textures,	0, textureVertices,	currentTexturePosition,	part.textures.length);
				
				currentVertexPosition	+= part.vertices.length;
				currentNormalPosition	+= part.normals.length;
				currentTexturePosition	+= part.textures.length;
			}
		}
		catch (Exception | java.lang.Error e) 
		{
			// Any Exception or Error is printed and not passed on; callers see failure only
			// through modelVertices.
			e.printStackTrace();
		}
	}	
	
	
	
	@Override
	public void createFloatBuffers()
	{
		// Arrays are created once, on the first call here.
		if(modelVertices == null)	createArrays();
		// The parent runs only when createArrays produced modelVertices.
		if(modelVertices != null)	super.createFloatBuffers();
	}
	
	
	
	
	
	
	
	
	
	/**
	 * Fields default to empty arrays, so unset fields in a subclass copy zero elements.
	 */
	private class Part
	{
		//Это массив вершин модели. Он должен быть заполнен, иначе рисоваться нечему
		protected short[]	vertices = new short[0];
		
		//Это массив нормалей для вершин. Это трехкомпонентные векторы, которые нужны шейдеру для освещения модели
		//normals.length == vertices.length
		protected short[]	normals		= new short[0];
		
		//Это двухкомпонентный массив текстурных координат
		//textures.length == vertices.length/3*2
		protected float[]	textures	= new float[0];
	}
	
	
	
	
	
	
	
	
	private class Part0 extends Part
	{
		public Part0()
		{
			// 72 shorts, 24 x,y,z positions; positions repeat across groups of three, e.g.
			// vertices 1 and 6 are both (-464,3225,8301) and vertices 3 and 4 both
			// (-246,3362,8823).
			this.vertices = new short[]{-464,3225,8301,-278,3225,8301,-246,3362,8823,-246,3362,8823,-411,3423,8743,-464,3225,8301,-411,3423,8743,-246,3362,8823,-349,4196,8855,-349,4196,8855,-581,4173,8727,-411,3423,8743,-581,4173,8727,-349,4196,8855,-660,4932,8603,-660,4932,8603,-1100,4889,8358,-581,4173,8727,-1100,4889,8358,-660,4932,8603,-935,5828,8102,-935,5828,8102,-1559,5775,7801,-1100,4889,8358};
			// Each normal has length near 1000, e.g. (0,-966,255) has length about 999.1.
			this.normals  = new short[]{-105,-949,294,0,-966,255,-467,-535,703,-467,-535,703,-522,-457,719,-105,-949,294,-522,-457,719,-467,-535,703,-479,-12,877,-479,-12,877,-483,19,875,-522,-457,719,-483,19,875,-479,-12,877,-491,172,853,-491,172,853,-479,242,843,-483,19,875,-479,242,843,-491,172,853,-448,307,839,-448,307,839,-435,306,846,-479,242,843};
			// 48 floats: one u,v pair per vertex, as 72/3*2 = 48 gives.
			this.textures = new float[]{0.0082f,0.77779996f,0.0494f,0.77779996f,0.0494f,0.7455f,0.0494f,0.7455f,0.0082f,0.7455f,0.0082f,0.77779996f,0.0082f,0.7455f,0.0494f,0.7455f,0.0494f,0.71320003f,0.0494f,0.71320003f,0.0082f,0.71320003f,0.0082f,0.7455f,0.0082f,0.71320003f,0.0494f,0.71320003f,0.0494f,0.68090004f,0.0494f,0.68090004f,0.0082f,0.68090004f,0.0082f,0.71320003f,0.0082f,0.68090004f,0.0494f,0.68090004f,0.0494f,0.6486f,0.0494f,0.6486f,0.0082f,0.6486f,0.0082f,0.68090004f};
		}
	}
	

}
