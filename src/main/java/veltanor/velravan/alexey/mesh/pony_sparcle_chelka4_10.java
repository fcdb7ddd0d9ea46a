/*
 * Builds one mesh's vertex, normal and texture-coordinate arrays from fixed tables and hands them
 * to the inherited buffer setup. createFloatBuffers builds the arrays only if modelVertices is
 * still null, then lets the parent class work from them. createArrays sums the lengths of every
 * Part in its list, allocates the three inherited arrays at exactly those sizes, and copies each
 * Part in list order at running offsets. Part0 is the only part added, so it supplies all the
 * data.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.List;

public class pony_sparcle_chelka4_10 extends Mesh_Short
{	
	
	
	@Override
	public void createArrays()
	{
		try
		{
			// List order sets where each part's data lands in the combined arrays.
			List<Part> parts = new ArrayList<>();
			
			parts.add(new Part0());
			
			
			//Посчитаем, сколько всего должно получиться (сколько именно использовано вершин)
			int vertexNumber = 0; int normalNumber = 0; int textureNumber = 0;
			// This first pass only sums lengths; with Part0 alone the totals are 72 vertex shorts,
			// 72 normal shorts and 48 texture floats.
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
			
			// Each offset advances by the length just copied, so parts sit back to back; with one
			// part every offset starts at 0 and the combined arrays equal Part0's tables.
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
			// Any Exception or Error is only printed and the method returns normally, so callers
			// see failure only through modelVertices.
			e.printStackTrace();
		}
	}	
	
	
	
	@Override
	public void createFloatBuffers()
	{
		// Later calls find modelVertices set and skip rebuilding.
		if(modelVertices == null)	createArrays();
		// Skips the parent call if createArrays left modelVertices null.
		if(modelVertices != null)	super.createFloatBuffers();
	}
	
	
	
	
	
	
	
	
	
	/**
	 * Fields default to empty arrays, so a subclass that sets only some of them copies zero
	 * elements for the rest.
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
			// vertices 1 and 6 are both (-464,3297,7581) and vertices 3 and 4 both
			// (-246,3389,8112).
			this.vertices = new short[]{-464,3297,7581,-278,3297,7581,-246,3389,8112,-246,3389,8112,-411,3457,8038,-464,3297,7581,-411,3457,8038,-246,3389,8112,-349,4216,8217,-349,4216,8217,-581,4205,8087,-411,3457,8038,-581,4205,8087,-349,4216,8217,-660,4971,8030,-660,4971,8030,-1100,4950,7782,-581,4205,8087,-1100,4950,7782,-660,4971,8030,-935,5908,7609,-935,5908,7609,-1559,5882,7304,-1100,4950,7782};
			// Each normal has length near 1000, e.g. (0,-985,170) has length about 999.6.
			this.normals  = new short[]{-105,-971,210,0,-985,170,-467,-594,654,-467,-594,654,-522,-518,676,-105,-971,210,-522,-518,676,-467,-594,654,-479,-88,873,-479,-88,873,-483,-56,873,-522,-518,676,-483,-56,873,-479,-88,873,-491,97,865,-491,97,865,-479,168,861,-483,-56,873,-479,168,861,-491,97,865,-448,232,863,-448,232,863,-435,231,870,-479,168,861};
			// 48 floats: one u,v pair per vertex, matching 72/3*2 = 48.
			this.textures = new float[]{0.0082f,0.77779996f,0.0494f,0.77779996f,0.0494f,0.7455f,0.0494f,0.7455f,0.0082f,0.7455f,0.0082f,0.77779996f,0.0082f,0.7455f,0.0494f,0.7455f,0.0494f,0.71320003f,0.0494f,0.71320003f,0.0082f,0.71320003f,0.0082f,0.7455f,0.0082f,0.71320003f,0.0494f,0.71320003f,0.0494f,0.68090004f,0.0494f,0.68090004f,0.0082f,0.68090004f,0.0082f,0.71320003f,0.0082f,0.68090004f,0.0494f,0.68090004f,0.0494f,0.6486f,0.0494f,0.6486f,0.0082f,0.6486f,0.0082f,0.68090004f};
		}
	}
	
	
	
	
	
	
}
