/*
 * Wraps OpenGL ES 2.0 shader programs that draw meshes, as a chain of subclasses in which each
 * level binds its own attributes and uniforms and then calls its parent's drawMesh, ending in
 * Program, which builds the matrices and issues the draw call. The model, view, projection and MVP
 * matrices are static arrays in Program, so every program shares one transform state, edited
 * through resetModelMatrix, move, rotate and postScale before a draw. Short mesh data is sent
 * unnormalized, so world positions and light positions are multiplied by SHORT_SCALE to reach the
 * same integer scale. Lighting and water settings are static fields filled by static setters and
 * uploaded on every draw. Because glUniform calls act on the current GL program, a program must be
 * made current with useProgram before its draw methods run.
 */
package veltanor.velravan.gameasd.GLES;

import android.app.Activity;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

import velravan.alexey.my_util.Mesh;
import velravan.alexey.my_util.Mesh_Short;
import velravan.alexey.pony2.R;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * Container for shared size constants and the nested program classes.
 */
public class GLES_Programs
{

	/**
	 * Last program made current through useProgram; the constructor's own glUseProgram does not
	 * update it, so right after creating a program this still names the previous one.
	 */
	public static Program	currentProgram;
	public static final int	BYTES_PER_FLOAT				= 4;
	public static final int	BYTES_PER_SHORT				= 2;
	/**
	 * Component counts per vertex, used both as glVertexAttribPointer sizes and to turn a buffer's
	 * capacity into a vertex count.
	 */
	public static final int	POSITION_DATA_SIZE			= 3;
	public static final int	NORMAL_DATA_SIZE			= 3;
	public static final int	TEXTURE_COORDINATES_DATA_SIZE= 2;
	/**
	 * Ratio between float world units and the raw short values in Mesh_Short data: at 1000, a move
	 * of 0.25 becomes a translation of 250. It is not final, so a change affects only values
	 * converted afterwards, and water settings already stored keep the old scale.
	 */
	public static int		SHORT_SCALE					= 1000;
	
	public static abstract class Program
	{
		/**
		 * Shared by every Program instance; drawMesh reads view and projection as they are at call
		 * time, so they must hold the camera and projection before drawing.
		 */
		static float[]	mViewMatrix						= new float[16];
		static float[]	mProjectionMatrix				= new float[16];
		/**
		 * Scratch output, rebuilt on every drawMesh.
		 */
		static float[]	mMVPMatrix						= new float[16];
		/**
		 * Edited in place by resetModelMatrix, move, rotate and postScale; because it is static,
		 * one program's transform carries over to the next draw on any program unless it is reset.
		 */
		static float[]	mModelMatrix					= new float[16];
		int				mProgramHandle;
		int				mMVPMatrixHandle;
		int				mModelMatrixHandle;
		int				mPositionHandle;

		/**
		 * Compiles both shaders, links them with a_Position named as the attribute to bind, and
		 * leaves the program current so that the location lookups here and in subclass
		 * constructors query it. A uniform the shaders lack gets location -1, and glUniform calls
		 * with -1 do nothing.
		 */
		public Program( String vsCode, String fsCode)
		{
			int vshader = ShaderHelperASD.compileShader(GLES20.GL_VERTEX_SHADER, vsCode);
			int fshader = ShaderHelperASD.compileShader(GLES20.GL_FRAGMENT_SHADER,fsCode);
			mProgramHandle = ShaderHelperASD.createAndLinkProgram(vshader, fshader,new String[] { "a_Position" });
			GLES20.glUseProgram(mProgramHandle);
			// Logs the raw glGetError code; 0 means no error since the last check.
			Log.d("GLES", "glUseProgram.error:" + GLES20.glGetError());
			mMVPMatrixHandle = GLES20.glGetUniformLocation(mProgramHandle, "u_MVPMatrix");
			mModelMatrixHandle = GLES20.glGetUniformLocation(mProgramHandle, "u_ModelMatrix");
			mPositionHandle = GLES20.glGetAttribLocation(mProgramHandle, "a_Position");
			Log.d("GLES", "glGetAttribLocation.error:" + GLES20.glGetError());
		}

		public void useProgram()
		{
			GLES20.glUseProgram(mProgramHandle);
			// Subclasses that override useProgram call this, which keeps currentProgram up to
			// date.
			currentProgram = this;
		}

		/**
		 * Draws the whole buffer as triangles: each vertex is three shorts, so a capacity of 36
		 * gives 12 vertices, or 4 triangles. Returns without drawing when the mesh has no vertex
		 * data; subclasses set their extra attributes and uniforms before calling this.
		 */
		public void drawMesh(Mesh_Short ms)
		{
			ShortBuffer vc = ms.getVertexCoordinates();
			if (vc == null)
				return;

			((Buffer) vc).position(0);
			// The pointer starts at the buffer's current position, hence the rewind to 0 just
			// before. Normalized is false, so the shader gets the raw short values, which is why
			// positions elsewhere are multiplied by SHORT_SCALE.
			GLES20.glVertexAttribPointer(mPositionHandle, POSITION_DATA_SIZE, GLES20.GL_SHORT, false,0, vc);
			GLES20.glEnableVertexAttribArray(mPositionHandle);

			GLES20.glUniformMatrix4fv(mModelMatrixHandle, 1, false, mModelMatrix, 0);

			// Builds MVP = projection × view × model in two steps: view × model first, then
			// projection multiplied on the left.
			Matrix.multiplyMM(mMVPMatrix, 0, mViewMatrix, 0, mModelMatrix, 0);
			Matrix.multiplyMM(mMVPMatrix, 0, mProjectionMatrix, 0, mMVPMatrix,0);

			GLES20.glUniformMatrix4fv(mMVPMatrixHandle, 1, false, mMVPMatrix,0);

			GLES20.glDrawArrays( GLES20.GL_TRIANGLES, 0, vc.capacity() / POSITION_DATA_SIZE);
		}
		/**
		 * Same as the full overload with no rotation.
		 */
		public void drawMeshInScreenPosition( Mesh mMesh, float x, float y,float z, float sx, float sy, float sz)
		{
			drawMeshInScreenPosition(mMesh, x, y, z, sx, sy, sz, 0, 0, 0);
		}
		/**
		 * Draws a float Mesh with the model matrix sent directly as u_MVPMatrix, so view and
		 * projection are left out and x, y, z and the scales are used as given, without
		 * SHORT_SCALE. The matrix calls post-multiply, so vertices are scaled first, then rotated,
		 * then translated. u_ModelMatrix is not uploaded here, so it keeps the value from the last
		 * drawMesh on this program.
		 */
		public void drawMeshInScreenPosition( Mesh mMesh, float x, float y,float z, float sx, float sy, float sz, float rx, float ry, float rz)
		{
			resetModelMatrix();
			Matrix.translateM(mModelMatrix, 0, x, y, z);
			// Skipped when all angles are zero; rotate would also skip each zero axis, so this
			// only saves the call.
			if ((rx != 0) || (ry != 0) || (rz != 0))
				rotate(rx, ry, rz);
			postScale(sx, sy, sz);
			((Buffer) mMesh.mVertexCoords).position(0);
			GLES20.glVertexAttribPointer(mPositionHandle, POSITION_DATA_SIZE,GLES20.GL_FLOAT, false,0, mMesh.mVertexCoords);
			GLES20.glEnableVertexAttribArray(mPositionHandle);
			GLES20.glUniformMatrix4fv(mMVPMatrixHandle, 1, false, mModelMatrix,0);
			// Vertex count is the float capacity over three, e.g. 18 floats give 6 vertices and 2
			// triangles.
			GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0,(int) (mMesh.mVertexCoords.capacity() / POSITION_DATA_SIZE));
		}
		/**
		 * Needed before move, rotate or postScale for a fresh transform, since those multiply onto
		 * the existing matrix.
		 */
		public void resetModelMatrix()
		{
			Matrix.setIdentityM(mModelMatrix, 0);
		}
		/**
		 * Places the mesh at x, y, z in world units, scaled by move, with rotation and no scale,
		 * then draws it with the current view and projection.
		 */
		public void drawMesh(Mesh_Short ms, float x, float y, float z, float rx, float ry,float rz)
		{
			resetModelMatrix();
			move(x, y, z);
			rotate(rx, ry, rz);
			drawMesh(ms);
		}
		/**
		 * As above, with the scale multiplied last, so it acts on the vertices before rotation and
		 * translation.
		 */
		public void drawMesh(Mesh_Short ms, float x, float y, float z, float rx, float ry,float rz, float scx, float scy, float scz)
		{
			resetModelMatrix();
			move(x, y, z);
			rotate(rx, ry, rz);
			postScale(scx, scy, scz);
			drawMesh(ms);
		}
		/**
		 * Converts world units to short-vertex units: move(0.5f, 0, -2) translates by (500, 0,
		 * -2000) with SHORT_SCALE at 1000.
		 */
		public void move(float x, float y, float z)
		{
			Matrix.translateM(mModelMatrix,0,x*SHORT_SCALE,y*SHORT_SCALE,z*SHORT_SCALE);
		}

		/**
		 * Post-multiplies X, then Y, then Z rotations in degrees, so a vertex is turned about Z
		 * first and X last. Zero angles are skipped.
		 */
		public void rotate(float rx, float ry, float rz)
		{
			if (rx != 0)
				Matrix.rotateM(mModelMatrix, 0, rx, 1, 0, 0);
			if (ry != 0)
				Matrix.rotateM(mModelMatrix, 0, ry, 0, 1, 0);
			if (rz != 0)
				Matrix.rotateM(mModelMatrix, 0, rz, 0, 0, 1);
		}

		/**
		 * Skips the multiply when all factors are 1; a factor of 0 is still applied and collapses
		 * that axis.
		 */
		public void postScale(float sx, float sy, float sz)
		{
			if ((sx != 1) || (sy != 1) || (sz != 1))
				Matrix.scaleM(mModelMatrix, 0, sx, sy, sz);
		}
	}
	/**
	 * Draws Mesh_Short vertices as single points rather than triangles, with one RGBA color per
	 * mesh sent through u_MeshColor.
	 */
	public static class ProgramPixels extends Program
	{
		private int	mMeshColorHandle	= -1;

		public ProgramPixels(String vsCode, String fsCode)
		{
			super(vsCode, fsCode);
			mMeshColorHandle = GLES20.glGetUniformLocation( mProgramHandle, "u_MeshColor");
		}
		public ProgramPixels(Activity activity)
		{
			this(RawResourceReaderASD.readTextFileFromRawResource(activity,R.raw.vertex_shader_points),RawResourceReaderASD.readTextFileFromRawResource(activity,R.raw.fragment_shader_points));
		}
		/**
		 * Repeats the base drawMesh instead of calling it, because the base draws GL_TRIANGLES.
		 * The only differences are the color uniform and GL_POINTS, so N shorts draw N/3 points.
		 */
		public void drawMesh(Mesh_Short ms)
		{
			ShortBuffer vc = ms.getVertexCoordinates();
			if (vc == null)
				return;
			GLES20.glUniform4f(mMeshColorHandle, ms.color[0], ms.color[1],ms.color[2], ms.color[3]); //цвет меша для индивидуальной покраски
			((Buffer) vc).position(0);
			GLES20.glVertexAttribPointer( mPositionHandle, POSITION_DATA_SIZE,GLES20.GL_SHORT, false,0, vc);
			GLES20.glEnableVertexAttribArray(mPositionHandle);
			GLES20.glUniformMatrix4fv(mModelMatrixHandle, 1, false, mModelMatrix, 0);
			Matrix.multiplyMM(mMVPMatrix, 0, mViewMatrix, 0, mModelMatrix, 0);
			Matrix.multiplyMM(mMVPMatrix, 0, mProjectionMatrix, 0, mMVPMatrix,0);
			GLES20.glUniformMatrix4fv(mMVPMatrixHandle, 1, false, mMVPMatrix,0);
			GLES20.glDrawArrays( GLES20.GL_POINTS, 0, vc.capacity() / POSITION_DATA_SIZE);
		}
	}
	/**
	 * Adds per-vertex normals, a mesh color and an ambient light position to the base triangle
	 * draw.
	 */
	public static class ProgramNoTextured_AmbiLight extends Program
	{
		/**
		 * Field initializers run after the Program constructor returns, so mProgramHandle is
		 * already linked and current when these lookups run.
		 */
		private int			mAmbiLightHandle	= GLES20.glGetUniformLocation(mProgramHandle, "u_AmbientLightPosition");
		private int			mMeshColorHandle	= GLES20.glGetUniformLocation(mProgramHandle, "u_MeshColor");
		private int			mNormalHandle		= GLES20.glGetAttribLocation( mProgramHandle, "a_Normal");
		/**
		 * Shared by all instances and subclasses; given in world units and multiplied by
		 * SHORT_SCALE on each upload.
		 */
		public static float[] ambiLightPosition = {0,0,0};
		protected float[]	mLightModelMatrix	= new float[16];
		protected float[]	mLightPosInEyeSpace	= new float[4];
		protected float[]	mLightPosInWorldSpace= new float[4];
		protected float[]	mLightPosInModelSpace= new float[] { 0.0F, 0.0F, 0.0F,1.0F };

		public ProgramNoTextured_AmbiLight(String vsCode, String fsCode)
		{
			super(vsCode, fsCode);
		}

		public ProgramNoTextured_AmbiLight(Activity activity)
		{
			this(RawResourceReaderASD.readTextFileFromRawResource(activity,R.raw.vertex_shader_no_textures_amblight),RawResourceReaderASD.readTextFileFromRawResource(activity,R.raw.fragment_shader_no_textures_amblight));
		}

		public void useProgram()
		{
			super.useProgram();
		}

		/**
		 * Sets normals, color and ambient light, then lets Program bind positions and matrices and
		 * draw. A mesh without normals is not drawn at all, even if it has vertices.
		 */
		public void drawMesh(Mesh_Short ms)
		{
			ShortBuffer normalCoordinates = ms.getNormalCoordinates();
			if (normalCoordinates == null)
				return;
			((Buffer) normalCoordinates).position(0);
			// Normals are shorts passed unnormalized, so the shader sees their raw values.
			GLES20.glVertexAttribPointer(mNormalHandle, NORMAL_DATA_SIZE,GLES20.GL_SHORT, false, 0, normalCoordinates);
			GLES20.glEnableVertexAttribArray(mNormalHandle);
			GLES20.glUniform4f(mMeshColorHandle, (float) ms.color[0],(float) ms.color[1], (float) ms.color[2], (float) ms.color[3]);
			// Example: an ambient position of (0, 1, 0) uploads as (0, 1000, 0).
			GLES20.glUniform3f(mAmbiLightHandle, ambiLightPosition[0]*SHORT_SCALE, ambiLightPosition[1]*SHORT_SCALE,ambiLightPosition[2]*SHORT_SCALE);

			super.drawMesh(ms);
		}
		/**
		 * Binds float normals and the mesh color for the screen-space path. The ambient light
		 * uniform is not uploaded here, so it keeps the value from the last drawMesh on this
		 * program.
		 */
		public void drawMeshInScreenPosition(	Mesh mesh, float x, float y, float z, float sx, float sy,float sz, float rx, float ry, float rz)
		{
			((Buffer) mesh.mNormalCoords).position(0);
			GLES20.glVertexAttribPointer(	mNormalHandle, NORMAL_DATA_SIZE,	GLES20.GL_FLOAT, false,	0, mesh.mNormalCoords);
			GLES20.glEnableVertexAttribArray(mNormalHandle);
			GLES20.glUniform4f(	mMeshColorHandle, 	mesh.color[0], mesh.color[1], mesh.color[2], mesh.color[3]);
			super.drawMeshInScreenPosition(mesh, x, y, z, sx, sy, sz, rx, ry, rz);
		}

	}

	/**
	 * Textured triangles tinted by a per-mesh color, with the texture read through unit 0.
	 */
	public static class ProgramTextured extends Program
	{
		private int	mTextureCoordinateHandle		= -1;
		private int	mTextureUniformHandle			= -1;
		private int	mMeshColorHandle				= -1;

		public ProgramTextured(String vsCode, String fsCode)
		{
			super(vsCode, fsCode);
			mMeshColorHandle = GLES20.glGetUniformLocation(mProgramHandle,"u_MeshColor");
			mTextureUniformHandle = GLES20.glGetUniformLocation( mProgramHandle, "u_Texture");
			mTextureCoordinateHandle = GLES20.glGetAttribLocation( mProgramHandle, "a_TexCoordinate");
		}

		public ProgramTextured(Activity activity)
		{
			this(RawResourceReaderASD.readTextFileFromRawResource(activity,R.raw.vertex_shader_textured),RawResourceReaderASD.readTextFileFromRawResource(activity,R.raw.fragment_shader_textured));
		}

		public void useProgram()
		{
			super.useProgram();
		}

		/**
		 * Binds ms.texture to unit 0, points u_Texture at that unit and supplies two floats of
		 * texture coordinates per vertex. Meshes without texture coordinates are skipped entirely.
		 */
		public void drawMesh(Mesh_Short ms)
		{
			FloatBuffer tc = ms.getTextureCoordinates();
			if (tc == null)
				return;
			GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
			GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ms.texture);
			GLES20.glUniform1i(mTextureUniformHandle, 0); //0 -по ссылке на тектуру по номеру, к которому она была привязана
			((Buffer) tc).position(0);
			GLES20.glVertexAttribPointer(mTextureCoordinateHandle, TEXTURE_COORDINATES_DATA_SIZE,GLES20.GL_FLOAT, false, 0, tc);
			GLES20.glEnableVertexAttribArray(mTextureCoordinateHandle);
			GLES20.glUniform4f(mMeshColorHandle, (float) ms.color[0],(float) ms.color[1], (float) ms.color[2], (float) ms.color[3]);
			super.drawMesh(ms);
		}
		/**
		 * Screen-space variant: binds texture, coordinates and color, then Program places and
		 * draws the float mesh.
		 */
		public void drawMeshInScreenPosition(Mesh mesh, float x, float y, float z, float sx, float sy,float sz, float rx, float ry, float rz)
		{
			GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
			GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mesh.texture);
			GLES20.glUniform1i(mTextureUniformHandle, 0); //0 -по ссылке на тектуру по номеру, к которому она была привязана
			((Buffer) mesh.mTextureCoords).position(0);
			GLES20.glVertexAttribPointer(mTextureCoordinateHandle,TEXTURE_COORDINATES_DATA_SIZE, GLES20.GL_FLOAT, false, 0,mesh.mTextureCoords);
			GLES20.glEnableVertexAttribArray(mTextureCoordinateHandle);
			GLES20.glUniform4f(	mMeshColorHandle, 	mesh.color[0], mesh.color[1], mesh.color[2], mesh.color[3]);
			super.drawMeshInScreenPosition(mesh, x, y, z, sx, sy, sz, rx, ry, rz);
		}
	}
	/**
	 * Textured version of the ambient-light program. This level binds the texture and its
	 * coordinates, and the parent adds normals, color and ambient light before the base draw.
	 */
	public static class ProgramTextured_AmbiLight extends ProgramNoTextured_AmbiLight
	{
		private int	mTextureCoordinateHandle	= -1;
		private int	mTextureUniformHandle		= -1;

		public ProgramTextured_AmbiLight(String vsCode, String fsCode)
		{
			super(vsCode, fsCode);
			mTextureUniformHandle = GLES20.glGetUniformLocation(mProgramHandle, "u_Texture");
			mTextureCoordinateHandle = GLES20.glGetAttribLocation(mProgramHandle, "a_TexCoordinate");
		}

		public ProgramTextured_AmbiLight(Activity activity)
		{
			this(RawResourceReaderASD.readTextFileFromRawResource(activity,R.raw.vertex_shader_textured_amblight),RawResourceReaderASD.readTextFileFromRawResource(activity,R.raw.fragment_shader_textured_amblight));
		}

		public void useProgram()
		{
			super.useProgram();
		}

		/**
		 * A mesh needs both texture coordinates and normals to be drawn, since this level and the
		 * parent each return early on a missing buffer. The texture is bound before the parent's
		 * check, so a mesh without normals still leaves its texture bound to unit 0.
		 */
		public void drawMesh(Mesh_Short ms)
		{
			FloatBuffer tc = ms.getTextureCoordinates();
			if (tc == null)
				return;
			GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
			GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ms.texture);
			GLES20.glUniform1i(mTextureUniformHandle, 0); //0 -по ссылке на тектуру по номеру, к которому она была привязана
			((Buffer) tc).position(0);
			GLES20.glVertexAttribPointer(mTextureCoordinateHandle,TEXTURE_COORDINATES_DATA_SIZE, GLES20.GL_FLOAT, false,0,tc);
			GLES20.glEnableVertexAttribArray(mTextureCoordinateHandle);
			super.drawMesh(ms);
		}
		public void drawMeshInScreenPosition(Mesh mesh, float x, float y, float z, float sx, float sy,	float sz, float rx, float ry, float rz)
		{
			GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
			GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mesh.texture);
			GLES20.glUniform1i(mTextureUniformHandle, 0); //0 -по ссылке на тектуру по номеру, к которому она была привязана
			((Buffer) mesh.mTextureCoords).position(0);
			GLES20.glVertexAttribPointer( mTextureCoordinateHandle,TEXTURE_COORDINATES_DATA_SIZE,GLES20.GL_FLOAT, false,0, mesh.mTextureCoords);
			GLES20.glEnableVertexAttribArray(mTextureCoordinateHandle);
			super.drawMeshInScreenPosition(mesh, x, y, z, sx, sy, sz, rx, ry, rz);
		}
	}
	/**
	 * Adds one spot light position and color, uploaded before each draw; both arrays are static
	 * and shared by every instance.
	 */
	public static class ProgramTextured_AmbiLight_1SpotLight extends ProgramTextured_AmbiLight
	{
		/**
		 * Position in world units. Each component, w included, is multiplied by SHORT_SCALE on
		 * upload, so this default goes up as (-1000000, -1000000, -1000000, 1000).
		 */
		public static float[]	spotLight0		= { -1000.0F, -1000.0F, -1000.0F, 1.0F };
		/**
		 * RGBA, sent without scaling.
		 */
		public static float[]	spotLightColor	= { 1.0F, 0.0F, 0.0F, 1.0F };
		private int				mSpotLight0Handle= -1;
		private int				mLightColorHandle= -1;

		public ProgramTextured_AmbiLight_1SpotLight(String vsCode,String fsCode)
		{
			super(vsCode, fsCode);
			mSpotLight0Handle = GLES20.glGetUniformLocation(mProgramHandle,"u_SpotLight0");
			mLightColorHandle = GLES20.glGetUniformLocation(mProgramHandle,"u_SpotLightColor");
		}

		public ProgramTextured_AmbiLight_1SpotLight( Activity activity)
		{
			this(	RawResourceReaderASD.readTextFileFromRawResource( activity, R.raw.vertex_shader_textured_amblight_1spotlight),RawResourceReaderASD.readTextFileFromRawResource(activity,R.raw.fragment_shader_textured_amblight_1spotlight));
		}

		/**
		 * Uploads the spot light, then the chain goes on through texture, normals and the base
		 * draw. These uniforms are set even when a parent later skips the mesh.
		 */
		public void drawMesh(Mesh_Short ms)
		{
			GLES20.glUniform4f( mSpotLight0Handle, spotLight0[0] * SHORT_SCALE, spotLight0[1] * SHORT_SCALE, spotLight0[2] * SHORT_SCALE, spotLight0[3] * SHORT_SCALE);
			GLES20.glUniform4f( mLightColorHandle, spotLightColor[0], spotLightColor[1], spotLightColor[2], spotLightColor[3]);
			super.drawMesh(ms);
		}
	}
	/**
	 * Adds a second spot light position; only that position gets its own uniform, so both lights
	 * share spotLightColor.
	 */
	public static class ProgramTextured_AmbiLight_2SpotLight extends ProgramTextured_AmbiLight_1SpotLight
	{
		public static float[]	spotLight1		= { -1000.0F, -1000.0F, -1000.0F,1.0F };
		private int				mSpotLight1Handle= -1;

		public ProgramTextured_AmbiLight_2SpotLight(String vsCode, String fsCode)
		{
			super(vsCode, fsCode);
			mSpotLight1Handle = GLES20.glGetUniformLocation(mProgramHandle,	"u_SpotLight1");
		}

		public ProgramTextured_AmbiLight_2SpotLight(Activity activity)
		{
			this(	RawResourceReaderASD.readTextFileFromRawResource(activity,R.raw.vertex_shader_textured_amblight_2spotlight),RawResourceReaderASD.readTextFileFromRawResource(activity,R.raw.fragment_shader_textured_amblight_2spotlight));
		}

		/**
		 * Sets u_SpotLight1 here and relies on the parent for u_SpotLight0 and the color, so both
		 * lights are uploaded on every draw.
		 */
		public void drawMesh(Mesh_Short ms)
		{
			GLES20.glUniform4f(	mSpotLight1Handle, 	spotLight1[0] * SHORT_SCALE, 	spotLight1[1] * SHORT_SCALE,	spotLight1[2] * SHORT_SCALE,	spotLight1[3] * SHORT_SCALE);
			super.drawMesh(ms);
		}
	}
	/**
	 * Textured water surface. Static wave settings, stored by the static setters and shared by
	 * every instance, are uploaded as three vec3 uniforms before the textured draw.
	 */
	public static class ProgramWaterTextured extends ProgramTextured
	{
		private static float			time			= 0.0F;
		private static float			fonWavesPower	= 0.02F;
		private static float			fonWaveLength	= 0.3F;
		private static float			dropPower		= 0.0F;
		private static float			dropX0			= 0.0F;
		private static float			dropY0			= 0.0F;
		private static float			dropZ0			= 0.0F;
		private static float			drop0WaveLength	= 0.3F;
		private static float			waveDist		= 2.0F;
		private int						mFonWavesParams	= -1;
		private int						mDrop_ParamsHandle= -1;
		private int						mDropHandle		= -1;

		public ProgramWaterTextured(String vsCode, String fsCode)
		{
			super(vsCode, fsCode);
			mFonWavesParams = GLES20.glGetUniformLocation(mProgramHandle, "u_Fon_Params");
			mDrop_ParamsHandle = GLES20.glGetUniformLocation(mProgramHandle,"u_Drop_Params");
			mDropHandle = GLES20.glGetUniformLocation(mProgramHandle, "u_Drop");
		}

		/**
		 * Stores time and wave power as given, and the background wavelength in short units: a
		 * fonWaveKLength of 0.3 becomes 300.
		 */
		public static void setFonWawes(float time, float fonWavesPower,	float fonWaveKLength)
		{
			ProgramWaterTextured.time = time;
			ProgramWaterTextured.fonWavesPower = fonWavesPower;
			ProgramWaterTextured.fonWaveLength = fonWaveKLength * SHORT_SCALE;
		}

		/**
		 * Stores one drop. Position and spread distance are converted to short units, and degrade
		 * is kept unscaled as the drop power. Example: x = 1.2 gives dropX0 = 1200.
		 */
		public static void setDrop0(float x, float y, float z, float degrade,float dist, float dropWaveKLength)
		{
			ProgramWaterTextured.dropX0 = x * SHORT_SCALE;
			ProgramWaterTextured.dropY0 = y * SHORT_SCALE;
			ProgramWaterTextured.dropZ0 = z * SHORT_SCALE;
			// As in setFonWawes, the drop wavelength is scaled by SHORT_SCALE, like the
			// position and distance.
			ProgramWaterTextured.dropPower = degrade;
			ProgramWaterTextured.waveDist = dist * SHORT_SCALE;
			ProgramWaterTextured.drop0WaveLength = dropWaveKLength * SHORT_SCALE;
		}

		public ProgramWaterTextured(Activity activity)
		{
			this(	RawResourceReaderASD.readTextFileFromRawResource( activity, R.raw.vertex_shader_textured_water),	RawResourceReaderASD.readTextFileFromRawResource( activity, R.raw.fragment_shader_textured_water));
		}

		public void drawMesh(Mesh_Short ms)
		{
			// Packs the background waves as (time, power, wavelength) and the drop parameters as
			// (distance, power, wavelength); this order differs from the order of setDrop0's
			// arguments.
			GLES20.glUniform3f( mFonWavesParams, time, fonWavesPower, fonWaveLength);
			GLES20.glUniform3f(mDropHandle,  dropX0, dropY0, dropZ0);
			GLES20.glUniform3f(mDrop_ParamsHandle, waveDist, dropPower, drop0WaveLength);
			super.drawMesh(ms);
		}
	}

	/**
	 * Water with three drops that share one distance, wavelength and time but each have their own
	 * position and power. It uses the same vertex shader as ProgramWaterTextured with a different
	 * fragment shader.
	 */
	public static class ProgramWaterTextured3Drop extends ProgramTextured
	{
		private static float	fonTime			= 0.0F;
		private static float	fonWavesPower	= 0.02F;
		private static float	fonWaveLength	= 0.3F;
		private static float	dropTime		= 0.0F;
		private static float	dropWaveLength	= 0.3F;

		private static float	dropDist		= 2.0F;
		private int				mFonWavesParams	= -1;
		private int				mDrop_ParamsHandle= -1;
		private int				mDrop0Handle	= -1;
		private int				mDrop1Handle	= -1;
		private int				mDrop2Handle	= -1;
		private static float	dropPower0		= 0.0F;
		private static float	dropX0			= 0.0F;
		private static float	dropY0			= 0.0F;

		private static float	dropPower1		= 0.0F;
		private static float	dropX1			= 0.0F;
		private static float	dropY1			= 0.0F;

		private static float	dropPower2		= 0.0F;
		private static float	dropX2			= 0.0F;
		private static float	dropY2			= 0.0F;

		public ProgramWaterTextured3Drop(String vsCode, String fsCode)
		{
			super(vsCode, fsCode);
			mFonWavesParams = GLES20.glGetUniformLocation(mProgramHandle, "u_Fon_Params");
			mDrop_ParamsHandle = GLES20.glGetUniformLocation(mProgramHandle,"u_Drop_Params");

			mDrop0Handle = GLES20.glGetUniformLocation(mProgramHandle, "u_Drop0");
			mDrop1Handle = GLES20.glGetUniformLocation(mProgramHandle, "u_Drop1");
			mDrop2Handle = GLES20.glGetUniformLocation(mProgramHandle, "u_Drop2");
		}

		public static void setFonWawes( float time, float fonWavesPower, float fonWaveKLength)
		{
			ProgramWaterTextured3Drop.fonTime = time;
			ProgramWaterTextured3Drop.fonWavesPower = fonWavesPower;
			ProgramWaterTextured3Drop.fonWaveLength = fonWaveKLength * SHORT_SCALE;
		}

		/**
		 * Converts distance and wavelength to short units and keeps the time unscaled; e.g. a dist
		 * of 2 becomes 2000.
		 */
		public static void setDropParams(float dist, float mFonWaves3DropLength,float fonWaves3DropTime)
		{
			ProgramWaterTextured3Drop.dropDist = dist * SHORT_SCALE;
			ProgramWaterTextured3Drop.dropWaveLength = mFonWaves3DropLength* SHORT_SCALE;
			ProgramWaterTextured3Drop.dropTime = fonWaves3DropTime;
		}
		
		/**
		 * The third argument is the drop's power, not a coordinate, and is stored unscaled, while
		 * x and y are multiplied by SHORT_SCALE.
		 */
		public static void setDrop0(float x0, float y0,float z0)
		{
			ProgramWaterTextured3Drop.dropX0 = x0* SHORT_SCALE;
			ProgramWaterTextured3Drop.dropY0 = y0* SHORT_SCALE;
			ProgramWaterTextured3Drop.dropPower0 = z0;
		}
		
		/**
		 * Same layout as setDrop0, for drop 1; setDrop2 does the same for drop 2.
		 */
		public static void setDrop1(float x1, float y1,float z1)
		{
			ProgramWaterTextured3Drop.dropX1 = x1* SHORT_SCALE;
			ProgramWaterTextured3Drop.dropY1 = y1* SHORT_SCALE;
			ProgramWaterTextured3Drop.dropPower1 = z1;
		}
		
		public static void setDrop2(float x2, float y2,float z2)
		{
			ProgramWaterTextured3Drop.dropX2 = x2* SHORT_SCALE;
			ProgramWaterTextured3Drop.dropY2 = y2* SHORT_SCALE;
			ProgramWaterTextured3Drop.dropPower2 = z2;
		}

		public ProgramWaterTextured3Drop(Activity activity)
		{
			this(RawResourceReaderASD.readTextFileFromRawResource(activity,R.raw.vertex_shader_textured_water),RawResourceReaderASD.readTextFileFromRawResource(activity,R.raw.fragment_shader_textured_water_3drop));
		}

		public void drawMesh(Mesh_Short ms)
		{
			GLES20.glUniform3f(mFonWavesParams, fonTime, fonWavesPower,fonWaveLength);
			// u_Drop_Params here is (distance, wavelength, time), a different layout from
			// ProgramWaterTextured's, and each u_DropN is (x, y, power).
			GLES20.glUniform3f(mDrop_ParamsHandle, dropDist, dropWaveLength,dropTime);
			GLES20.glUniform3f(mDrop0Handle, dropX0, dropY0,	dropPower0);
			GLES20.glUniform3f(mDrop1Handle, dropX1, dropY1,	dropPower1);
			GLES20.glUniform3f(mDrop2Handle, dropX2, dropY2,	dropPower2);
			super.drawMesh(ms);
		}
	}
}
