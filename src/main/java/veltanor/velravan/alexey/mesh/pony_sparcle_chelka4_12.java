/*
 * Assembles one mesh's vertex, normal and texture-coordinate arrays from fixed tables and gives
 * them to the inherited buffer setup. createFloatBuffers builds the arrays only if modelVertices
 * is still null and then defers to the parent class. createArrays adds up the lengths of every
 * Part in its list, allocates the three inherited arrays at exactly those sizes, and copies each
 * Part in list order at running offsets. Part0 is the sole part, so all data comes from it.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.List;

public class pony_sparcle_chelka4_12 extends Mesh_Short
{	
	
	
	@Override
	public void createArrays()
	{
		try
		{
			// Each part's position in the combined arrays follows its order in this list.
			List<Part> parts = new ArrayList<>();
			
			parts.add(new Part0());
			
			
			//Посчитаем, сколько всего должно получиться (сколько именно использовано вершин)
			int vertexNumber = 0; int normalNumber = 0; int textureNumber = 0;
			// Counting only; with Part0 alone the sums are 72 vertex shorts, 72 normal shorts and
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
			
			// Each offset moves past the data just copied so parts sit back to back; with one part
			// every offset starts at 0 and the combined arrays equal Part0's.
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
			// Any Exception or Error is printed and not rethrown; callers can tell failure only
			// from modelVertices.
			e.printStackTrace();
		}
	}	
	
	
	
	@Override
	public void createFloatBuffers()
	{
		// A set modelVertices means the arrays already exist, so they are not rebuilt.
		if(modelVertices == null)	createArrays();
		// Prevents the parent call when createArrays left modelVertices null.
		if(modelVertices != null)	super.createFloatBuffers();
	}
	
	
	
	
	
	
	
	
	
	/**
	 * Fields start as empty arrays, so a subclass may set just some; the others copy zero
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
			// vertices 1 and 6 are both (-464,3374,7751) and vertices 3 and 4 both
			// (-246,3502,8276).
			this.vertices = new short[]{-464,3374,7751,-278,3374,7751,-246,3502,8276,-246,3502,8276,-411,3565,8196,-464,3374,7751,-411,3565,8196,-246,3502,8276,-349,4335,8323,-349,4335,8323,-581,4315,8195,-411,3565,8196,-581,4315,8195,-349,4335,8323,-660,5076,8085,-660,5076,8085,-1100,5037,7839,-581,4315,8195,-1100,5037,7839,-660,5076,8085,-935,5982,7601,-935,5982,7601,-1559,5934,7299,-1100,5037,7839};
			// Each normal has length near 1000, e.g. (0,-971,237) has length about 999.5.
			this.normals  = new short[]{-105,-955,276,0,-971,237,-467,-548,693,-467,-548,693,-522,-471,710,-105,-955,276,-522,-471,710,-467,-548,693,-479,-28,877,-479,-28,877,-483,3,875,-522,-471,710,-483,3,875,-479,-28,877,-491,156,856,-491,156,856,-479,226,847,-483,3,875,-479,226,847,-491,156,856,-448,291,845,-448,291,845,-435,290,852,-479,226,847};
			// 48 floats: one u,v pair for each vertex, giving 72/3*2 = 48.
			this.textures = new float[]{0.0082f,0.77779996f,0.0494f,0.77779996f,0.0494f,0.7455f,0.0494f,0.7455f,0.0082f,0.7455f,0.0082f,0.77779996f,0.0082f,0.7455f,0.0494f,0.7455f,0.0494f,0.71320003f,0.0494f,0.71320003f,0.0082f,0.71320003f,0.0082f,0.7455f,0.0082f,0.71320003f,0.0494f,0.71320003f,0.0494f,0.68090004f,0.0494f,0.68090004f,0.0082f,0.68090004f,0.0082f,0.71320003f,0.0082f,0.68090004f,0.0494f,0.68090004f,0.0494f,0.6486f,0.0494f,0.6486f,0.0082f,0.6486f,0.0082f,0.68090004f};
		}
	}
	
	
}
