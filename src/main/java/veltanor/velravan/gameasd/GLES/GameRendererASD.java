/*
 * Drives OpenGL ES 2.0 drawing for a GLSurfaceView. onSurfaceCreated sets the blend, depth and
 * cull state and builds three shader programs. onSurfaceChanged fits a perspective frustum to the
 * screen and then rebuilds the view matrix through setEye. onDrawFrame clears the screen and calls
 * drawGame, sending any failure to the activity. The nested mesh classes read gameScale when they
 * are built. The two background classes load textures, pass wave and drop values to static setters
 * on the water programs, and tile squares around lookTo through currentProgram.
 */
package veltanor.velravan.gameasd.GLES;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.util.Log;

import velravan.alexey.my_util.Mesh;
import velravan.alexey.my_util.Mesh_Short;
import velravan.alexey.my_util.TextureHelper;

import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import veltanor.velravan.gameasd.ActivityASD0;

import static android.opengl.GLES20.GL_BLEND;
import static android.opengl.GLES20.GL_CULL_FACE;
import static android.opengl.GLES20.glBlendFunc;
import static android.opengl.GLES20.glEnable;
import static android.opengl.Matrix.setLookAtM;
import static veltanor.velravan.gameasd.GLES.GLES_Programs.Program;
import static veltanor.velravan.gameasd.GLES.GLES_Programs.SHORT_SCALE;
import static veltanor.velravan.gameasd.GLES.GLES_Programs.currentProgram;

public class GameRendererASD implements GLSurfaceView.Renderer {
    public BG_SHORT bg_short;
    public float weightRatio;
    public float heightRatio;
    /**
     * fitW is tested first in onSurfaceChanged, so it wins when both flags are true; with neither
     * set, both axes are fitted.
     */
    public boolean fitH;
    public boolean fitW;
    public final float[] wite = {1f, 1f, 1f, 1f};
    public float[] eyePosition = new float[] {0, -1, 5};
    public float[] lookTo = {0, 0, 0};
    public float[] upVector = {0, 0, 1};
    /**
     * Half the frustum width at the near plane per unit of ratio. With near = 0.1 and a ratio of
     * 1, the half-angle is atan(0.05 / 0.1), about 26.6 degrees, because SHORT_SCALE cancels out.
     */
    public float k = 0.05f;
    public float near = 0.1f;
    public float far = 2000f;
    /**
     * Read only when meshes are built or given buffers, so a later change leaves meshes that
     * already exist at their old size.
     */
    public float gameScale = 1;

    public int frame;
    public ActivityASD0 activity;

    public GameRendererASD(ActivityASD0 activity) {
        super();
        this.activity = activity;
    }

    public GLES_Programs.ProgramNoTextured_AmbiLight programNoTextured_AmbiLight;
    public GLES_Programs.ProgramTextured_AmbiLight programTextured_AmbiLight;
    public GLES_Programs.ProgramWaterTextured programWaterTextured;

    @Override
    public void onSurfaceCreated(GL10 glUnused, EGLConfig config) {
        Log.d("GLES", "onSurfaceCreated.");
        // Clear colour is transparent black, and blending then does standard alpha-over.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        glEnable(GL_CULL_FACE); //режим отсечения задних сторон фигуры
        glEnable(GL10.GL_DEPTH_TEST);
        glEnable(GL_BLEND);
        glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        // The programs are built here because they need a live GL context, and they are built
        // again each time the surface is created.
        programWaterTextured = new GLES_Programs.ProgramWaterTextured(activity);
        programNoTextured_AmbiLight = new GLES_Programs.ProgramNoTextured_AmbiLight(activity);
        programTextured_AmbiLight = new GLES_Programs.ProgramTextured_AmbiLight(activity);
    }

    @Override
    public void onSurfaceChanged(GL10 glUnused, int width, int height) {
        Log.d("GLES", "onSurfaceChanged width" + width + "   height" + height);

        // Установка размеров окна просмотра.
        GLES20.glViewport(0, 0, width, height);
        // Формирование матрицы перспективы

        if (fitW) {
            // Width maps to 1 and height keeps the aspect ratio: 1080x1920 gives heightRatio 1.78.
            weightRatio = 1;
            heightRatio = (float) height / (float) width;
        } else if (fitH) {
            weightRatio = (float) width / (float) height;
            heightRatio = 1;
        } else {//max fit two axis in (0,0) on the screen
            // The sum is divided as an int before the float casts, so an odd total drops the half.
            // For 1080x1920, fitWH1 is 1500, weightRatio is 0.72 and heightRatio is 1.28.
            float fitWH1 = (height + width)/2;
            weightRatio = (float) width / (float) fitWH1;
            heightRatio = (float) height / (float) fitWH1;
        }

        // Every plane is multiplied by SHORT_SCALE to match setEye, which scales the eye and
        // target positions by the same factor.
        Matrix.frustumM(GLES_Programs.Program.mProjectionMatrix, 0,
                -k * weightRatio * SHORT_SCALE, k * weightRatio * SHORT_SCALE,
                -k * heightRatio * SHORT_SCALE, k * heightRatio * SHORT_SCALE,
                near * SHORT_SCALE,far * SHORT_SCALE);
        // The view matrix is set here so it exists before the first frame. After a change to
        // eyePosition or lookTo, setEye must be called again, because no draw path calls it.
        setEye();
    }

    @Override
    public void onDrawFrame(GL10 glUnused) {
        frame ++;
        // Отрисовка фигуры.
        GLES20.glClear(GL10.GL_DEPTH_BUFFER_BIT | GL10.GL_COLOR_BUFFER_BIT);
        // Errors are caught as well as exceptions, so a failing frame is reported and the next
        // frame still runs.
        try {
            drawGame();
        } catch (Exception | Error e) {
            activity.sendError(e,"Renderer|drawGame()");
        }
    }

    /**
     * Does nothing here; the drawing for each frame belongs in an override of this method.
     */
    public void drawGame() {

    }

    /**
     * Positions are multiplied by SHORT_SCALE but the up vector is not, because it is only a
     * direction.
     */
    public void setEye() {
        setLookAtM(
                Program.mViewMatrix, 0,
                eyePosition[0] * SHORT_SCALE,
                eyePosition[1] * SHORT_SCALE,
                eyePosition[2] * SHORT_SCALE,
                lookTo[0] * SHORT_SCALE,
                lookTo[1] * SHORT_SCALE,
                lookTo[2] * SHORT_SCALE,
                upVector[0], upVector[1], upVector[2]

        );
    }

    /**
     * Applies the same size, colour, texture and turn to each mesh in the list.
     */
    public void createBuffers(List<Mesh_Short> meshes, float size, float[] color, Integer texture, float[] preTurn) {
        for (Mesh_Short mesh : meshes) {
            createBuffers(mesh, size, color, texture, preTurn);
        }
    }

    /**
     * Sets a uniform pre-scale of size * gameScale. The turn is applied only when preTurn is
     * given, and it needs at least three angles. The colour is replaced only when non-null.
     * createFloatBuffers runs after these steps, and the texture is set last.
     */
    public void createBuffers(Mesh_Short mesh, float size, float[] color, Integer texture, float[] preTurn) {
        mesh.preScale[0] = size * gameScale;
        mesh.preScale[1] = size * gameScale;
        mesh.preScale[2] = size * gameScale;
        if (preTurn != null) {
            mesh.preTurn(mesh, preTurn[0], preTurn[1], preTurn[2]);
        }

        if (color != null) {
            mesh.color = color;
        }

        mesh.createFloatBuffers();

        if (texture != null) {
            mesh.setTexture(texture);
        }
    }


    /**
     * Loads primitive 0 into a Mesh, with no scaling or buffer creation, unlike Cube_Short.
     */
    public class Cube extends Mesh {
        public Cube(float[] color) {
            super(color);
            loadPrimitive(0);
        }
    }

    public class Square extends Mesh {
        public Square(float[] color) {
            super(color);
            loadPrimitive(1);
        }
    }

    /**
     * Inner class, so it needs a renderer instance: its pre-scale comes from that renderer's
     * gameScale, and its buffers are built at once.
     */
    public class Cube_Short extends Mesh_Short {
        public Cube_Short(float[] color) {
            super(color);
            loadPrimitive(0);
            preScale[0] = gameScale;
            preScale[1] = gameScale;
            preScale[2] = gameScale;
            createFloatBuffers();
        }
    }

    public class Square_Short extends Mesh_Short {
        public Square_Short(float[] color) {
            super(color);
            loadPrimitive(1);
            preScale[0] = gameScale;
            preScale[1] = gameScale;
            preScale[2] = gameScale;
            createFloatBuffers();
        }

        /**
         * Uses the white colour and multiplies every texture coordinate by t. For t = 3, a
         * coordinate of 1 becomes 3.
         */
        public Square_Short(int t) {
            super(wite);
            loadPrimitive(1);
            preScale[0] = gameScale;
            preScale[1] = gameScale;
            preScale[2] = gameScale;
            for (int i = 0; i < textureVertices.length; i++) {
                textureVertices[i] *= t;
            }
            createFloatBuffers();
        }

    }

    /**
     * Water background with a single drop. It draws imagesX by imagesY squares of side BG_SIZE
     * around lookTo, with fixed waves and one decaying drop ripple.
     */
    public class BG_SHORT {
        Square_Short square_Short;
        public float z;
        public float[] color;
        public float fonWavesPower = 0.01f;
        public float fonWaveLenght = 0.5f;
        public float dropWaweLength = 0.2f;
        public float wavePeriodTime = 300;

        public int imagesX = 1;
        public int imagesY = 1;
        public int BG_SIZE = 8;
        public float dropPower = 0;
        /**
         * Taken from BG_SIZE once, at construction, so a later change to BG_SIZE does not update
         * it.
         */
        public float dropWavesDist = BG_SIZE;
        public float maxDropWaveSize = 0.02f;

        public int[] bgTextures;

        public float[] dropCurrent = new float[2];

        public BG_SHORT(int[] resourceIDs) {
            this(resourceIDs, 1);
        }

        public BG_SHORT(int[] resourceIDs, int t) {
            square_Short = new Square_Short(t);
            dropCurrent[0] = 0.5f;
            dropCurrent[1] = 0.82f;
            color = wite;

            bgTextures = new int[resourceIDs.length];

            // A failed load is only printed and leaves 0 in that slot.
            for (int i = 0; i < resourceIDs.length; i++) {
                try {
                    bgTextures[i] = TextureHelper.loadTexture(activity, resourceIDs[i]);
                    // Generates mipmaps for whichever texture is bound to GL_TEXTURE_2D after the
                    // load, so this must run on the GL thread.
                    GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
                } catch (Error e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The first texture becomes the default only when its handle is positive.
                if (i == 0) {
                    if (bgTextures[i] > 0) {
                        TextureHelper.defTexture = bgTextures[i];
                    }
                }
            }
        }

        /**
         * Only one drop exists, so each call moves it and restarts it at full strength.
         */
        public void addDrop(float x, float y) {
            dropCurrent[0] = x;
            dropCurrent[1] = y;
            dropPower = maxDropWaveSize;
        }

        /**
         * The wave phase is -(time mod period) plus 2*PI, and it falls in (0, 2*PI]. With
         * wavePeriodTime 300, one cycle lasts 2*PI*300, about 1885 ms.
         */
        public void draw(int bgTextureNumber) {
            GLES_Programs.ProgramWaterTextured.setFonWawes(
                    (float) ((-System.currentTimeMillis() % 1000000000)
                            / wavePeriodTime % (2 * Math.PI) + 2 * Math.PI), fonWavesPower, fonWaveLenght);
            // Decays once per draw call, so the fade depends on frame rate: 0.996 per frame halves
            // the strength in about 173 frames.
            dropPower *= 0.996f;

            // Wraps the index by the number of textures; with an empty array, the % throws
            // ArithmeticException.
            square_Short.setTexture(bgTextures[bgTextureNumber % bgTextures.length]);
            square_Short.color = color;
            GLES_Programs.ProgramWaterTextured.setDrop0(dropCurrent[0], dropCurrent[1], z, dropPower, dropWavesDist, dropWaweLength);
            for (int j = 0; j < imagesY; j++) {
                for (int i = 0; i < imagesX; i++) {
                    // Snaps to a multiple of BG_SIZE toward zero, then centres the grid. With
                    // lookTo[0] = 19.7 and imagesX = 3, (19 / 8) * 8 = 16, giving tiles at 8, 16
                    // and 24.
                    float x = ((int) lookTo[0] / BG_SIZE) * BG_SIZE + (i - imagesX / 2) * BG_SIZE;
                    float y = ((int) lookTo[1] / BG_SIZE) * BG_SIZE + (j - imagesY / 2) * BG_SIZE;

                    // The uniforms above are set on ProgramWaterTextured, while the tiles are
                    // drawn with whatever currentProgram holds.
                    currentProgram.resetModelMatrix();
                    currentProgram.move(x, y, z);
                    currentProgram.postScale(BG_SIZE, BG_SIZE, 1);
                    currentProgram.drawMesh(square_Short);
                }
            }
        }


        /**
         * Same as draw(int), except the drop position is offset by (-shiftX, -shiftY); the tiles
         * are not shifted.
         */
        public void draw(int bgTextureNumber, float shiftX, float shiftY) {
            GLES_Programs.ProgramWaterTextured.setFonWawes(
                    (float) ((-System.currentTimeMillis() % 1000000000)
                            / wavePeriodTime % (2 * Math.PI) + 2 * Math.PI), fonWavesPower, fonWaveLenght);
            dropPower *= 0.996f;

            square_Short.setTexture(bgTextures[bgTextureNumber % bgTextures.length]);
            square_Short.color = color;
            GLES_Programs.ProgramWaterTextured.setDrop0(
                    dropCurrent[0] - shiftX
                    , dropCurrent[1] - shiftY
                    , z, dropPower, dropWavesDist, dropWaweLength);
            for (int j = 0; j < imagesY; j++) {
                for (int i = 0; i < imagesX; i++) {
                    float x = ((int) lookTo[0] / BG_SIZE) * BG_SIZE + (i - imagesX / 2) * BG_SIZE;
                    float y = ((int) lookTo[1] / BG_SIZE) * BG_SIZE + (j - imagesY / 2) * BG_SIZE;

                    currentProgram.resetModelMatrix();
                    currentProgram.move(x, y, z);
                    currentProgram.postScale(BG_SIZE, BG_SIZE, 1);
                    currentProgram.drawMesh(square_Short);
                }
            }
        }
    }

    /**
     * Water background with up to three drops kept in a ring. Each drop fades every draw, and the
     * fixed waves and drop waves have separate periods.
     */
    public class BG_SHORT3DROP {
        Square_Short square_Short;
        public float z;

        public int imagesX = 1;
        public int imagesY = 1;
        public int BG_SIZE = 8;

        public float fonWavesPower = 0.003f;
        /**
         * These fields are derived once, in order: 8 / 10 gives 0.8, the drop length is 0.4, and
         * dropWavesDist is 8 / 2 = 4 by integer division.
         */
        public float fonWaveLenght = BG_SIZE / 10f;
        public float dropWaweLength = fonWaveLenght / 2;
        public float fonWavePeriodTime = 300;

        public float dropWavesDist = BG_SIZE / 2;
        public float maxDropWaveSize = 0.2f;

        public int[] bgTextures;

        /**
         * Each row holds x, y and the current strength of one drop.
         */
        public float[][] drops = new float[][]
                {{0, 0, 0}
                        , {0, 0, 0}
                        , {0, 0, 0}};
        public float dropWavePeriodTime = 100;
        /**
         * Multiplied once per draw, so a drop loses half its strength in about 34 draws.
         */
        public float dropReduse = 0.98f;

        public BG_SHORT3DROP(int[] resourceIDs) {
            this(resourceIDs, 1);
        }

        public BG_SHORT3DROP(int[] resourceIDs, int t) {
            square_Short = new Square_Short(t);
            square_Short.color = wite;

            bgTextures = new int[resourceIDs.length];

            for (int i = 0; i < resourceIDs.length; i++) {
                try {
                    bgTextures[i] = TextureHelper.loadTexture(activity, resourceIDs[i]);
                    GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
                } catch (Error e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (i == 0) {
                    if (bgTextures[i] > 0) {
                        TextureHelper.defTexture = bgTextures[i];
                    }
                }
            }
        }

        /**
         * Slot that the next addDrop overwrites; it starts at 0.
         */
        int nextDrop;

        public void addDrop(float x, float y) {
            drops[nextDrop][0] = x;
            drops[nextDrop][1] = y;
            drops[nextDrop][2] = maxDropWaveSize;
            // Cycles 0, 1, 2, so a fourth drop replaces the oldest one.
            nextDrop = (nextDrop + 1) % 3;
        }


        public void draw(int bgTextureNumber) {
            draw(bgTextureNumber, 0, 0);
        }

        public void draw(int bgTextureNumber, float shiftX, float shiftY) {
            square_Short.setTexture(bgTextures[bgTextureNumber % bgTextures.length]);
            // The phase is 2*PI minus (time / period mod 2*PI), so it lies in (0, 2*PI] and falls
            // as time goes on.
            GLES_Programs.ProgramWaterTextured3Drop.setFonWawes(
                    (float) (2 * Math.PI - (System.currentTimeMillis() % 1000000000) / fonWavePeriodTime % (2 * Math.PI)),
                    fonWavesPower,
                    fonWaveLenght);

            // With dropWavePeriodTime 100, the drop ripple cycles about every 628 ms.
            GLES_Programs.ProgramWaterTextured3Drop.setDropParams(
                    dropWavesDist,
                    dropWaweLength,
                    (float) (2 * Math.PI - (System.currentTimeMillis() % 1000000000) / dropWavePeriodTime % (2 * Math.PI))
            );

            // Strengths decay before upload, so a new drop is first drawn at 0.98 times
            // maxDropWaveSize.
            drops[0][2] *= dropReduse;
            drops[1][2] *= dropReduse;
            drops[2][2] *= dropReduse;

            GLES_Programs.ProgramWaterTextured3Drop.setDrop0(
                    drops[0][0] - shiftX,
                    drops[0][1] - shiftY,
                    drops[0][2]);
            GLES_Programs.ProgramWaterTextured3Drop.setDrop1(
                    drops[1][0] - shiftX,
                    drops[1][1] - shiftY,
                    drops[1][2]);
            GLES_Programs.ProgramWaterTextured3Drop.setDrop2(drops[2][0] - shiftX,
                    drops[2][1] - shiftY,
                    drops[2][2]);

            for (int j = 0; j < imagesY; j++) {
                for (int i = 0; i < imagesX; i++) {
                    float x = ((int) lookTo[0] / BG_SIZE) * BG_SIZE + (i - imagesX / 2) * BG_SIZE;
                    float y = ((int) lookTo[1] / BG_SIZE) * BG_SIZE + (j - imagesY / 2) * BG_SIZE;

                    currentProgram.resetModelMatrix();
                    currentProgram.move(x, y, z);
                    currentProgram.postScale(BG_SIZE, BG_SIZE, 1);
                    currentProgram.drawMesh(square_Short);
                }
            }
        }

    }

}
