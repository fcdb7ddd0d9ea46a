/*
 * Produces one mesh's vertex, normal and texture-coordinate arrays from constant tables for the
 * inherited buffer setup. createFloatBuffers invokes createArrays only while modelVertices is
 * null, then hands off to the parent. createArrays sums the lengths of all Parts in its list,
 * allocates the three inherited arrays at exactly those sizes, and copies each Part in list order
 * at running offsets. Part0 is the only part added, so it holds all the data.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.List;

public class pony_sparcle_chelka4_13 extends Mesh_Short
{	
	
	
	@Override
	public void createArrays()
	{
		try
		{
			// Parts are laid out in the combined arrays in this list's order.
			List<Part> parts = new ArrayList<>();
			
			parts.add(new Part0());
			
			
			//Посчитаем, сколько всего должно получиться (сколько именно использовано вершин)
			int vertexNumber = 0; int normalNumber = 0; int textureNumber = 0;
			// Only sums sizes; with Part0 alone they reach 72 vertex shorts, 72 normal shorts and
			// 48 texture floats.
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
			
			// Offsets step forward by each copied length so parts sit back to back; with one part
			// every offset starts at 0 and the outputs equal Part0's tables.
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
			// Any Exception or Error is just printed; the method returns normally and failure
			// shows only in modelVertices.
			e.printStackTrace();
		}
	}	
	
	
	
	@Override
	public void createFloatBuffers()
	{
		// Arrays are built on first use and reused afterwards.
		if(modelVertices == null)	createArrays();
		// The parent runs only if createArrays produced modelVertices.
		if(modelVertices != null)	super.createFloatBuffers();
	}
	
	
	
	
	
	
	
	
	
	/**
	 * With empty default arrays, a subclass can leave fields unset and they add zero elements.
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
			// vertices 1 and 6 are both (-464,3342,7917) and vertices 3 and 4 both
			// (-246,3477,8439).
			this.vertices = new short[]{-464,3342,7917,-278,3342,7917,-246,3477,8439,-246,3477,8439,-411,3538,8359,-464,3342,7917,-411,3538,8359,-246,3477,8439,-349,4310,8475,-349,4310,8475,-581,4288,8348,-411,3538,8359,-581,4288,8348,-349,4310,8475,-660,5047,8228,-660,5047,8228,-1100,5005,7983,-581,4288,8348,-1100,5005,7983,-660,5047,8228,-935,5947,7732,-935,5947,7732,-1559,5895,7430,-1100,5005,7983};
			// Each normal has length near 1000, e.g. (0,-968,249) has length about 999.5.
			this.normals  = new short[]{-105,-951,289,0,-968,249,-467,-539,700,-467,-539,700,-522,-461,716,-105,-951,289,-522,-461,716,-467,-539,700,-479,-17,877,-479,-17,877,-483,15,875,-522,-461,716,-483,15,875,-479,-17,877,-491,168,854,-491,168,854,-479,237,844,-483,15,875,-479,237,844,-491,168,854,-448,302,841,-448,302,841,-435,302,848,-479,237,844};
			// 48 floats: one u,v pair per vertex, equal to 72/3*2 = 48.
			this.textures = new float[]{0.0082f,0.77779996f,0.0494f,0.77779996f,0.0494f,0.7455f,0.0494f,0.7455f,0.0082f,0.7455f,0.0082f,0.77779996f,0.0082f,0.7455f,0.0494f,0.7455f,0.0494f,0.71320003f,0.0494f,0.71320003f,0.0082f,0.71320003f,0.0082f,0.7455f,0.0082f,0.71320003f,0.0494f,0.71320003f,0.0494f,0.68090004f,0.0494f,0.68090004f,0.0082f,0.68090004f,0.0082f,0.71320003f,0.0082f,0.68090004f,0.0494f,0.68090004f,0.0494f,0.6486f,0.0494f,0.6486f,0.0082f,0.6486f,0.0082f,0.68090004f};
		}
	}
	
	
}
