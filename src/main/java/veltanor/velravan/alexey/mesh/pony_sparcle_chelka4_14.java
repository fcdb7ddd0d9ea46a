/*
 * Constructs one mesh's vertex, normal and texture-coordinate arrays from fixed tables and passes
 * them to the inherited buffer setup. createFloatBuffers builds the arrays only while
 * modelVertices is null, then lets the parent class use them. createArrays totals the lengths of
 * every Part in its list, allocates the three inherited arrays at those exact sizes, and copies
 * each Part in list order at running offsets. Part0 is the only part, so it supplies every value.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.List;

public class pony_sparcle_chelka4_14 extends Mesh_Short
{	
	
	
	@Override
	public void createArrays()
	{
		try
		{
			// The list order fixes each part's slot in the combined arrays.
			List<Part> parts = new ArrayList<>();
			
			parts.add(new Part0());
			
			
			//Посчитаем, сколько всего должно получиться (сколько именно использовано вершин)
			int vertexNumber = 0; int normalNumber = 0; int textureNumber = 0;
			// Measures only; with Part0 alone the totals are 72 vertex shorts, 72 normal shorts
			// and 48 texture floats.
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
			
			// Offsets move past each copied block so parts sit back to back; with one part every
			// offset starts at 0 and the results mirror Part0's tables.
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
			// Any Exception or Error is printed and dropped, leaving modelVertices as the only
			// sign of failure.
			e.printStackTrace();
		}
	}	
	
	
	
	@Override
	public void createFloatBuffers()
	{
		// Builds the arrays on first use; later calls reuse them.
		if(modelVertices == null)	createArrays();
		// Avoids the parent call if createArrays left modelVertices null.
		if(modelVertices != null)	super.createFloatBuffers();
	}
	
	
	
	
	
	
	
	
	
	/**
	 * Empty defaults let a subclass fill only some fields, with the rest copying zero elements.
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
			// vertices 1 and 6 are both (-464,3285,8107) and vertices 3 and 4 both
			// (-246,3423,8629).
			this.vertices = new short[]{-464,3285,8107,-278,3285,8107,-246,3423,8629,-246,3423,8629,-411,3484,8548,-464,3285,8107,-411,3484,8548,-246,3423,8629,-349,4256,8661,-349,4256,8661,-581,4234,8533,-411,3484,8548,-581,4234,8533,-349,4256,8661,-660,4992,8410,-660,4992,8410,-1100,4949,8165,-581,4234,8533,-1100,4949,8165,-660,4992,8410,-935,5889,7909,-935,5889,7909,-1559,5836,7608,-1100,4949,8165};
			// Each normal has length near 1000, e.g. (0,-967,254) has length about 999.8.
			this.normals  = new short[]{-105,-950,294,0,-967,254,-467,-535,703,-467,-535,703,-522,-458,719,-105,-950,294,-522,-458,719,-467,-535,703,-479,-13,877,-479,-13,877,-483,19,875,-522,-458,719,-483,19,875,-479,-13,877,-491,172,853,-491,172,853,-479,241,843,-483,19,875,-479,241,843,-491,172,853,-448,306,839,-448,306,839,-435,306,846,-479,241,843};
			// 48 floats: a u,v pair for each vertex, matching 72/3*2 = 48.
			this.textures = new float[]{0.0082f,0.77779996f,0.0494f,0.77779996f,0.0494f,0.7455f,0.0494f,0.7455f,0.0082f,0.7455f,0.0082f,0.77779996f,0.0082f,0.7455f,0.0494f,0.7455f,0.0494f,0.71320003f,0.0494f,0.71320003f,0.0082f,0.71320003f,0.0082f,0.7455f,0.0082f,0.71320003f,0.0494f,0.71320003f,0.0494f,0.68090004f,0.0494f,0.68090004f,0.0082f,0.68090004f,0.0082f,0.71320003f,0.0082f,0.68090004f,0.0494f,0.68090004f,0.0494f,0.6486f,0.0494f,0.6486f,0.0082f,0.6486f,0.0082f,0.68090004f};
		}
	}
	
	
}
