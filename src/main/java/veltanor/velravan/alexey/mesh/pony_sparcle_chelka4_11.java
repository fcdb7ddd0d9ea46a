/*
 * Fills one mesh's vertex, normal and texture-coordinate arrays from constant tables and passes
 * them to the inherited buffer setup. createFloatBuffers calls createArrays only while
 * modelVertices is null, then hands off to the parent. createArrays totals the lengths of all
 * Parts in its list, allocates the three inherited arrays at those exact sizes, and copies each
 * Part in list order at running offsets. Only Part0 is added, so it provides all the data.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.List;

public class pony_sparcle_chelka4_11 extends Mesh_Short
{	
	
	
	@Override
	public void createArrays()
	{
		try
		{
			// The order of this list decides where each part's data lands in the combined arrays.
			List<Part> parts = new ArrayList<>();
			
			parts.add(new Part0());
			
			
			//Посчитаем, сколько всего должно получиться (сколько именно использовано вершин)
			int vertexNumber = 0; int normalNumber = 0; int textureNumber = 0;
			// This pass only counts; with Part0 alone it yields 72 vertex shorts, 72 normal shorts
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
			
			// Offsets grow by each copied length, placing parts back to back; with one part every
			// offset starts at 0 and the results match Part0's tables.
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
			// Any Exception or Error is printed and swallowed, so callers detect failure only
			// through modelVertices.
			e.printStackTrace();
		}
	}	
	
	
	
	@Override
	public void createFloatBuffers()
	{
		// Once modelVertices is set, later calls do not rebuild.
		if(modelVertices == null)	createArrays();
		// The parent call is skipped if createArrays left modelVertices null.
		if(modelVertices != null)	super.createFloatBuffers();
	}
	
	
	
	
	
	
	
	
	
	/**
	 * Empty default arrays let a subclass set only some fields; unset ones contribute zero
	 * elements.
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
			// vertices 1 and 6 are both (-464,3365,7632) and vertices 3 and 4 both
			// (-246,3480,8160).
			this.vertices = new short[]{-464,3365,7632,-278,3365,7632,-246,3480,8160,-246,3480,8160,-411,3544,8082,-464,3365,7632,-411,3544,8082,-246,3480,8160,-349,4311,8229,-349,4311,8229,-581,4294,8100,-411,3544,8082,-581,4294,8100,-349,4311,8229,-660,5057,8010,-660,5057,8010,-1100,5025,7763,-581,4294,8100,-1100,5025,7763,-660,5057,8010,-935,5975,7550,-935,5975,7550,-1559,5936,7246,-1100,5025,7763};
			// Each normal has length near 1000, e.g. (0,-977,211) has length about 999.5.
			this.normals  = new short[]{-105,-962,251,0,-977,211,-467,-566,679,-467,-566,679,-522,-489,698,-105,-962,251,-522,-489,698,-467,-566,679,-479,-51,876,-479,-51,876,-483,-19,875,-522,-489,698,-483,-19,875,-479,-51,876,-491,134,860,-491,134,860,-479,204,853,-483,-19,875,-479,204,853,-491,134,860,-448,269,852,-448,269,852,-435,268,859,-479,204,853};
			// 48 floats: one u,v pair per vertex, as 72/3*2 = 48 requires.
			this.textures = new float[]{0.0082f,0.77779996f,0.0494f,0.77779996f,0.0494f,0.7455f,0.0494f,0.7455f,0.0082f,0.7455f,0.0082f,0.77779996f,0.0082f,0.7455f,0.0494f,0.7455f,0.0494f,0.71320003f,0.0494f,0.71320003f,0.0082f,0.71320003f,0.0082f,0.7455f,0.0082f,0.71320003f,0.0494f,0.71320003f,0.0494f,0.68090004f,0.0494f,0.68090004f,0.0082f,0.68090004f,0.0082f,0.71320003f,0.0082f,0.68090004f,0.0494f,0.68090004f,0.0494f,0.6486f,0.0494f,0.6486f,0.0082f,0.6486f,0.0082f,0.68090004f};
		}
	}
	
	
}
