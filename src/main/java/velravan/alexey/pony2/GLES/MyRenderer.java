/*
 * Renders each frame of a 3D runner game with OpenGL ES 2.0: a background, a road of cubes, a
 * character assembled from per-frame meshes, spinning bonus cubes, spark sprites and a castle at
 * the road's end. onSurfaceCreated builds the shader program, the background and every helper
 * object once. drawGame then, on every frame, reads the player position from activity.gameASD,
 * places the light and the camera, and calls the helpers in a fixed order. All drawn y values are
 * shifted down by a whole multiple of the background tile size, so the numbers passed to GL stay
 * small however far the player has gone. The helpers share the outer renderer's state: gameScale,
 * the shared cube and square meshes whose texture and color are overwritten before each draw, and
 * public color and selection arrays that callers may change between frames.
 */
package velravan.alexey.pony2.GLES;

import android.opengl.GLES20;

import velravan.alexey.my_util.Mesh_Short;
import velravan.alexey.my_util.TextureHelper;
import velravan.alexey.pony2.Ball;
import velravan.alexey.pony2.Game;
import velravan.alexey.pony2.MainActivity;
import velravan.alexey.pony2.R;

import java.util.ArrayList;
import java.util.Iterator;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import veltanor.velravan.alexey.mesh.castle;
import veltanor.velravan.alexey.mesh.castle_bricks;
import veltanor.velravan.alexey.mesh.iskra0;
import veltanor.velravan.alexey.mesh.pony_sparcle_body_0;
import veltanor.velravan.alexey.mesh.pony_sparcle_body_1;
import veltanor.velravan.alexey.mesh.pony_sparcle_body_10;
import veltanor.velravan.alexey.mesh.pony_sparcle_body_11;
import veltanor.velravan.alexey.mesh.pony_sparcle_body_12;
import veltanor.velravan.alexey.mesh.pony_sparcle_body_13;
import veltanor.velravan.alexey.mesh.pony_sparcle_body_14;
import veltanor.velravan.alexey.mesh.pony_sparcle_body_15;
import veltanor.velravan.alexey.mesh.pony_sparcle_body_16;
import veltanor.velravan.alexey.mesh.pony_sparcle_body_17;
import veltanor.velravan.alexey.mesh.pony_sparcle_body_18;
import veltanor.velravan.alexey.mesh.pony_sparcle_body_19;
import veltanor.velravan.alexey.mesh.pony_sparcle_body_2;
import veltanor.velravan.alexey.mesh.pony_sparcle_body_3;
import veltanor.velravan.alexey.mesh.pony_sparcle_body_4;
import veltanor.velravan.alexey.mesh.pony_sparcle_body_5;
import veltanor.velravan.alexey.mesh.pony_sparcle_body_6;
import veltanor.velravan.alexey.mesh.pony_sparcle_body_7;
import veltanor.velravan.alexey.mesh.pony_sparcle_body_8;
import veltanor.velravan.alexey.mesh.pony_sparcle_body_9;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka0_0;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka0_1;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka0_10;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka0_11;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka0_12;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka0_13;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka0_14;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka0_15;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka0_16;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka0_17;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka0_18;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka0_19;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka0_2;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka0_3;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka0_4;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka0_5;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka0_6;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka0_7;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka0_8;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka0_9;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka1_1;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka1_10;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka1_11;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka1_12;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka1_13;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka1_14;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka1_15;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka1_16;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka1_17;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka1_18;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka1_19;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka1_2;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka1_3;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka1_4;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka1_5;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka1_6;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka1_7;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka1_8;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka1_9;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka2_1;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka2_10;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka2_11;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka2_12;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka2_13;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka2_14;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka2_15;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka2_16;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka2_17;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka2_18;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka2_19;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka2_2;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka2_3;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka2_4;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka2_5;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka2_6;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka2_7;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka2_8;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka2_9;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka3_1;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka3_10;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka3_11;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka3_12;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka3_13;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka3_14;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka3_15;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka3_16;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka3_17;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka3_18;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka3_19;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka3_2;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka3_3;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka3_4;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka3_5;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka3_6;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka3_7;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka3_8;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka3_9;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka4_1;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka4_10;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka4_11;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka4_12;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka4_13;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka4_14;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka4_15;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka4_16;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka4_17;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka4_18;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka4_19;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka4_2;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka4_3;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka4_4;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka4_5;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka4_6;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka4_7;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka4_8;
import veltanor.velravan.alexey.mesh.pony_sparcle_chelka4_9;
import veltanor.velravan.alexey.mesh.pony_sparcle_glaza_0;
import veltanor.velravan.alexey.mesh.pony_sparcle_glaza_1;
import veltanor.velravan.alexey.mesh.pony_sparcle_glaza_10;
import veltanor.velravan.alexey.mesh.pony_sparcle_glaza_11;
import veltanor.velravan.alexey.mesh.pony_sparcle_glaza_12;
import veltanor.velravan.alexey.mesh.pony_sparcle_glaza_13;
import veltanor.velravan.alexey.mesh.pony_sparcle_glaza_14;
import veltanor.velravan.alexey.mesh.pony_sparcle_glaza_15;
import veltanor.velravan.alexey.mesh.pony_sparcle_glaza_16;
import veltanor.velravan.alexey.mesh.pony_sparcle_glaza_17;
import veltanor.velravan.alexey.mesh.pony_sparcle_glaza_18;
import veltanor.velravan.alexey.mesh.pony_sparcle_glaza_19;
import veltanor.velravan.alexey.mesh.pony_sparcle_glaza_2;
import veltanor.velravan.alexey.mesh.pony_sparcle_glaza_3;
import veltanor.velravan.alexey.mesh.pony_sparcle_glaza_4;
import veltanor.velravan.alexey.mesh.pony_sparcle_glaza_5;
import veltanor.velravan.alexey.mesh.pony_sparcle_glaza_6;
import veltanor.velravan.alexey.mesh.pony_sparcle_glaza_7;
import veltanor.velravan.alexey.mesh.pony_sparcle_glaza_8;
import veltanor.velravan.alexey.mesh.pony_sparcle_glaza_9;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva0_0;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva0_1;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva0_10;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva0_11;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva0_12;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva0_13;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva0_14;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva0_15;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva0_16;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva0_17;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva0_18;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva0_19;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva0_2;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva0_3;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva0_4;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva0_5;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva0_6;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva0_7;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva0_8;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva0_9;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva1_1;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva1_10;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva1_11;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva1_12;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva1_13;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva1_14;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva1_15;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva1_16;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva1_17;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva1_18;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva1_19;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva1_2;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva1_3;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva1_4;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva1_5;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva1_6;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva1_7;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva1_8;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva1_9;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva2_1;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva2_10;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva2_11;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva2_12;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva2_13;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva2_14;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva2_15;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva2_16;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva2_17;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva2_18;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva2_19;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva2_2;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva2_3;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva2_4;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva2_5;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva2_6;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva2_7;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva2_8;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva2_9;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva3_1;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva3_10;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva3_11;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva3_12;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva3_13;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva3_14;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva3_15;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva3_16;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva3_17;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva3_18;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva3_19;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva3_2;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva3_3;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva3_4;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva3_5;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva3_6;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva3_7;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva3_8;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva3_9;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva4_1;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva4_10;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva4_11;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva4_12;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva4_13;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva4_14;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva4_15;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva4_16;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva4_17;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva4_18;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva4_19;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva4_2;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva4_3;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva4_4;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva4_5;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva4_6;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva4_7;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva4_8;
import veltanor.velravan.alexey.mesh.pony_sparcle_griva4_9;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost0_0;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost0_1;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost0_10;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost0_11;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost0_12;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost0_13;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost0_14;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost0_15;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost0_16;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost0_17;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost0_18;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost0_19;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost0_2;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost0_3;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost0_4;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost0_5;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost0_6;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost0_7;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost0_8;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost0_9;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost1_1;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost1_10;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost1_11;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost1_12;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost1_13;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost1_14;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost1_15;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost1_16;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost1_17;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost1_18;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost1_19;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost1_2;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost1_3;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost1_4;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost1_5;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost1_6;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost1_7;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost1_8;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost1_9;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost2_1;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost2_10;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost2_11;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost2_12;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost2_13;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost2_14;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost2_15;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost2_16;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost2_17;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost2_18;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost2_19;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost2_2;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost2_3;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost2_4;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost2_5;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost2_6;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost2_7;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost2_8;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost2_9;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost3_1;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost3_10;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost3_11;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost3_12;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost3_13;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost3_14;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost3_15;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost3_16;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost3_17;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost3_18;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost3_19;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost3_2;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost3_3;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost3_4;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost3_5;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost3_6;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost3_7;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost3_8;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost3_9;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost4_1;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost4_10;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost4_11;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost4_12;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost4_13;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost4_14;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost4_15;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost4_16;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost4_17;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost4_18;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost4_19;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost4_2;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost4_3;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost4_4;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost4_5;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost4_6;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost4_7;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost4_8;
import veltanor.velravan.alexey.mesh.pony_sparcle_hvost4_9;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo0_0;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo0_1;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo0_10;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo0_11;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo0_12;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo0_13;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo0_14;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo0_15;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo0_16;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo0_17;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo0_18;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo0_19;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo0_2;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo0_3;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo0_4;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo0_5;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo0_6;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo0_7;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo0_8;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo0_9;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo1_1;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo1_10;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo1_11;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo1_12;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo1_13;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo1_14;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo1_15;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo1_16;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo1_17;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo1_18;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo1_19;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo1_2;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo1_3;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo1_4;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo1_5;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo1_6;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo1_7;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo1_8;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo1_9;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo2_1;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo2_10;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo2_11;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo2_12;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo2_13;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo2_14;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo2_15;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo2_16;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo2_17;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo2_18;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo2_19;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo2_2;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo2_3;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo2_4;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo2_5;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo2_6;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo2_7;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo2_8;
import veltanor.velravan.alexey.mesh.pony_sparcle_krilo2_9;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo0_0;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo0_1;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo0_10;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo0_11;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo0_12;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo0_13;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo0_14;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo0_15;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo0_16;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo0_17;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo0_18;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo0_19;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo0_2;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo0_3;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo0_4;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo0_5;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo0_6;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo0_7;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo0_8;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo0_9;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo1_1;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo1_10;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo1_11;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo1_12;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo1_13;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo1_14;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo1_15;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo1_16;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo1_17;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo1_18;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo1_19;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo1_2;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo1_3;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo1_4;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo1_5;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo1_6;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo1_7;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo1_8;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo1_9;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo2_1;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo2_10;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo2_11;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo2_12;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo2_13;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo2_14;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo2_15;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo2_16;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo2_17;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo2_18;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo2_19;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo2_2;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo2_3;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo2_4;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo2_5;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo2_6;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo2_7;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo2_8;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo2_9;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo3_1;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo3_10;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo3_11;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo3_12;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo3_13;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo3_14;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo3_15;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo3_16;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo3_17;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo3_18;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo3_19;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo3_2;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo3_3;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo3_4;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo3_5;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo3_6;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo3_7;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo3_8;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo3_9;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo4_1;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo4_10;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo4_11;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo4_12;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo4_13;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo4_14;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo4_15;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo4_16;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo4_17;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo4_18;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo4_19;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo4_2;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo4_3;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo4_4;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo4_5;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo4_6;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo4_7;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo4_8;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo4_9;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo5_1;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo5_10;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo5_11;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo5_12;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo5_13;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo5_14;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo5_15;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo5_16;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo5_17;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo5_18;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo5_19;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo5_2;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo5_3;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo5_4;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo5_5;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo5_6;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo5_7;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo5_8;
import veltanor.velravan.alexey.mesh.pony_sparcle_logo5_9;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog0_0;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog0_1;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog0_10;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog0_11;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog0_12;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog0_13;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog0_14;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog0_15;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog0_16;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog0_17;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog0_18;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog0_19;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog0_2;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog0_3;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog0_4;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog0_5;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog0_6;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog0_7;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog0_8;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog0_9;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog1_1;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog1_10;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog1_11;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog1_12;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog1_13;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog1_14;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog1_15;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog1_16;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog1_17;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog1_18;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog1_19;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog1_2;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog1_3;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog1_4;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog1_5;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog1_6;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog1_7;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog1_8;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog1_9;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog2_1;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog2_10;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog2_11;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog2_12;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog2_13;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog2_14;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog2_15;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog2_16;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog2_17;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog2_18;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog2_19;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog2_2;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog2_3;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog2_4;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog2_5;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog2_6;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog2_7;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog2_8;
import veltanor.velravan.alexey.mesh.pony_sparcle_rog2_9;
import veltanor.velravan.gameasd.BonusASD;
import veltanor.velravan.gameasd.GLES.GLES_Programs;
import veltanor.velravan.gameasd.GLES.GameRendererASD;
import veltanor.velravan.gameasd.MicroSpriteASD;

/**
 * Game-specific renderer on top of GameRendererASD. It overrides onSurfaceCreated to build
 * resources and drawGame to draw one frame. The fields bg_short, lookTo, eyePosition, gameScale,
 * programWaterTextured and activity, and the method setEye, are not declared in this class, so
 * they are inherited from it.
 */
public class MyRenderer extends GameRendererASD {
	/**
	 * RGBA color shared by reference. The same array object becomes the color of every body, krilo
	 * and rog mesh, so changing its elements recolors all of them on the next frame. Assigning a
	 * new array to this field after the Pony is built would not reach meshes that already hold the
	 * old one.
	 */
	public float[] bodyColor = { 1f, 1f, 1f, 1f };
	/**
	 * Five RGBA colors, one per layer. Entry i is assigned by reference to every mesh in layer i
	 * of hvost, chelka and griva. Each of those parts has exactly five layers, so the index never
	 * exceeds this array; adding a sixth layer to any of them would need a sixth entry here.
	 */
	public float[][] grivaColors = { { 1f, 1f, 1f, 1f }, { 1f, 1f, 1f, 1f },
			{ 1f, 1f, 1f, 1f }, { 1f, 1f, 1f, 1f }, { 1f, 1f, 1f, 1f },

	};



	
	/**
	 * Angle in degrees of the camera around the player's vertical axis, used in drawGame through
	 * sin and cos. At 0 the eye sits 3 units ahead of the player on +y. At 180 it sits 3 units
	 * behind on -y. drawGame rewrites it every frame, so the starting 0 only matters for the first
	 * frame.
	 */
	float cameraZTurn = 0;
	/**
	 * Passes the activity to the superclass and also stores it in the inherited activity field.
	 * Every later access to activity.gameASD in this class goes through that field.
	 */
	public MyRenderer(MainActivity activity) {
		super(activity);
		this.activity = activity;
	}
	/**
	 * Holds which logo layer to draw. A one-element array lets any holder of the reference change
	 * the choice without a setter. 0 draws no logo, and n draws layer n-1, so the valid values are
	 * 0 to 6 for the six logo layers.
	 */
	public int[] logoSelect = { 0 };
	/**
	 * Same scheme for krilo: 0 draws none, and n draws layer n-1. Valid values are 0 to 3, because
	 * createKrilo builds three layers.
	 */
	public int[] kriloSelect = { 0 };
	/**
	 * Same scheme for rog: 0 draws none, and n draws layer n-1. Valid values are 0 to 3, because
	 * createRog builds three layers.
	 */
	public int[] rogSelect = { 0 };
	/**
	 * World x and y passed to bg_short.addDrop on every frame. The y is shifted by the same delta
	 * as everything else before use, and the x starts at -100.
	 */
	public float[] drop = {-100,0};
	/**
	 * Builds all GL resources. Everything here loads textures or buffers, so it runs when the
	 * surface is created rather than in the constructor. The ambient-light program is assigned
	 * before the superclass setup runs. The helper objects are created last, after the shared cube
	 * and square exist, because Bonuses and Button draw through those two shared meshes.
	 */
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig eglConfig) {
		programTextured_AmbiLight = new GLES_Programs.ProgramTextured_AmbiLight(activity);
		super.onSurfaceCreated(gl, eglConfig);
		// Replaces bg_short with one configured for this game. Until this runs, drawGame's use of
		// bg_short.BG_SIZE and addDrop would use whatever the superclass left there.
		createBG();
		// Fixes the light height at 10. The light's x and y are rewritten on every frame in
		// drawGame to follow the player. The array is a static field, so it is shared by every
		// instance of that program class.
		GLES_Programs.ProgramTextured_AmbiLight.ambiLightPosition[2] = 10;
		// Shared meshes built with wite. cube_Short is reused for every bonus and square for every
		// Button. Each user sets the texture, and for bonuses the color, immediately before
		// drawing, because the previous user's values are still on the mesh.
		cube_Short = new Cube_Short(wite );
		square = new Square(wite);
		// The costliest step. It creates and buffers 20 frames for each character part and loads
		// the character texture.
		pony = new Pony();
		allRoad = new AllRoad();
		bonuses = new Bonuses();
		// Spark renderer. drawGame draws it after the bonuses, with face culling off.
		blesk = new Iskri();
		castle = new Castle();

	}
	/**
	 * Helper objects assigned only in onSurfaceCreated. They are null until then, so drawGame must
	 * not run before the surface exists.
	 */
	AllRoad allRoad;
	Bonuses bonuses;
	Iskri blesk;
	Castle castle;
	/**
	 * Configures the background with seven images, one per level group. The tile size of 20 is
	 * also the step used for delta in drawGame, so changing BG_SIZE also changes how often the
	 * drawn y coordinates wrap. fonWaveLenght becomes 20 / 2 = 10. maxDropWaveSize is multiplied
	 * by 10 on top of whatever value BG_SHORT set when it was created.
	 */
	private void createBG() {
		bg_short = new BG_SHORT(new int[] { R.drawable.bg0, R.drawable.bg1,
				R.drawable.bg2, R.drawable.bg3, R.drawable.bg4, R.drawable.bg5,
				R.drawable.bg6});
		bg_short.imagesX = 11;
		bg_short.imagesY = 11;
		bg_short.BG_SIZE = 20;
		bg_short.fonWaveLenght = bg_short.BG_SIZE / 2;
		bg_short.dropWavesDist = 5;
		bg_short.maxDropWaveSize *= 10;
	}
	/**
	 * Draws one frame. It takes the player position, computes delta, places the light and the
	 * camera, updates the camera angle for the next frame, then draws: background with the water
	 * program; road with the ambient-light program; then, with face culling off, the character,
	 * bonuses, sparks and castle. Every helper receives delta or pre-shifted y values, so all
	 * objects share the same shifted frame.
	 */
	@Override
	public void drawGame() {

		// Player position read once per frame. Every helper below is drawn relative to these same
		// three values, so they stay consistent within the frame.
		float playerX = this.activity.gameASD.ballASD.getX();
		float playerY = this.activity.gameASD.ballASD.getY();
		float playerZ = this.activity.gameASD.ballASD.getZ();

		// world is drawn relative to the start of the current background tile
		int delta = Math.round(playerY - playerY % bg_short.BG_SIZE);
		// The light follows the player in x and y, with y shifted by delta like every other drawn
		// coordinate. Its height stays at the 10 set in onSurfaceCreated.
		GLES_Programs.ProgramTextured_AmbiLight.ambiLightPosition[0] = playerX;
		GLES_Programs.ProgramTextured_AmbiLight.ambiLightPosition[1] = playerY - delta;
		// The camera looks at the player itself, in shifted coordinates.
		lookTo[0] = playerX  ;
		lookTo[1] = playerY  - delta;
		lookTo[2] = playerZ ;
		// The eye moves on a circle of radius 3 around the player at a fixed height of 8. At
		// cameraZTurn 180, sin is 0 and cos is -1, so the eye is at (x, y - 3 - delta, 8),
		// directly behind on y. At 90 it is at (x + 3, y - delta, 8).
		eyePosition[0] = (float) (playerX + Math.sin(Math
				.toRadians(cameraZTurn)) * 3);
		eyePosition[1] = (float) (playerY + Math.cos(Math
				.toRadians(cameraZTurn)) * 3) - delta;
		eyePosition[2] = 8;
		
		// How far the player's y is past the y of the last road step. Once positive, the camera
		// pulls back by twice that amount and rises by the same amount. For example, addY 1.5
		// moves the eye 3 units further back on y and raises it from 8 to 9.5. Before the end of
		// the road addY is negative, and the camera is unchanged.
		float addY =( playerY - activity.gameASD.roadASD.roadStepsASD[activity.gameASD.roadASD.roadStepsASD.length - 1].y);
		if(addY > 0 ) {
			eyePosition[1]-= addY * 2;
			eyePosition[2]+= addY * 1;
		}
		// While the game runs, the angle is pulled toward 180, the behind-the-player view. The
		// formula maps 180 to itself, and any other value lands near 180 while swinging across it.
		// Starting from 90: (180 - 90) / 20 + 180 = 184.5, then (180 - 184.5) / 20 + 180 =
		// 179.775, then about 180.011. The % 360 first brings a large orbit angle back into range;
		// for example, 725 gives 5, and then (175) / 20 + 180 = 188.75.
		if (activity.gameASD.isStarted) {
			cameraZTurn = ((180 - cameraZTurn % 360)/20f + 180  );
		} else {
			// Before the start, the camera orbits the player by one degree per frame, a full turn
			// every 360 frames. The value grows without bound, and the % 360 in the started branch
			// absorbs that.
			cameraZTurn += (1 ) ;
		}

		// Called only after lookTo and eyePosition hold this frame's values.
		setEye();
		// The background uses the water program and gets a drop at the drop point on every frame,
		// with its y shifted by delta like the rest of the scene. The level picks which of the
		// seven background images is used.
		programWaterTextured.useProgram();
		bg_short.addDrop(drop[0], drop[1] - delta);
		bg_short.draw(activity.gameASD.level);
		// The road and everything after it are drawn through GLES_Programs.currentProgram, once
		// the ambient-light program has been put into use here.
		programTextured_AmbiLight.useProgram();
		allRoad.drawAll(playerY, delta);

		// Culling is turned off for the character, bonuses, sparks and castle, so GL draws both
		// faces of their triangles. It is turned back on at the end, so the next frame's
		// background and road are drawn with culling on again.
		GLES20.glDisable(GLES20.GL_CULL_FACE);

		// The character receives y already shifted by delta, unlike the road and bonuses, which
		// receive delta and subtract it per object.
		pony.draw(playerX, playerY - delta, playerZ);
		bonuses.drawAll(playerY, delta);
		
		// The cast requires gameASD to be a Game; any other type throws ClassCastException here.
		blesk.draw((Game) activity.gameASD, delta);
		
		castle.draw(delta);
		
		GLES20.glEnable(GLES20.GL_CULL_FACE);

	}

	/**
	 * The player character. It is built from parts, and each part is a list of 20 animation
	 * frames, or a list of layers each holding 20 frames. draw picks one frame index and draws
	 * that index from every part, so all parts stay in step. The frame count of body is the
	 * modulus for that index, so every frame list must hold at least as many entries as body.
	 */
	class Pony {
		/**
		 * All field initializers of this class run before this body, including prescale and
		 * princessTexture, which are declared further down. So every create method already sees
		 * the scale and the loaded texture. The creation order here does not affect drawing order,
		 * which draw sets.
		 */
		public Pony() {
			createBody();
			createRog();
			createGlaza();
			createHvost();
			createChelka();
			createGriva();

			createLogo();

			createKrilo();
		}

		/**
		 * 20 body frames, indexed by the shared frame number.
		 */
		ArrayList<Mesh_Short> body = new ArrayList<Mesh_Short>();

		/**
		 * Builds the 20 body frames. Each mesh gets the same uniform preScale, its float buffers,
		 * the shared character texture and the shared bodyColor array by reference, so recoloring
		 * bodyColor recolors the body.
		 */
		private void createBody() {

			body.add( new pony_sparcle_body_0() );
			body.add( new pony_sparcle_body_1() );
			body.add( new pony_sparcle_body_2() );
			body.add( new pony_sparcle_body_3() );
			body.add( new pony_sparcle_body_4() );
			body.add( new pony_sparcle_body_5() );
			body.add( new pony_sparcle_body_6() );
			body.add( new pony_sparcle_body_7() );
			body.add( new pony_sparcle_body_8() );
			body.add( new pony_sparcle_body_9() );
			body.add( new pony_sparcle_body_10() );
			body.add( new pony_sparcle_body_11() );
			body.add( new pony_sparcle_body_12() );
			body.add( new pony_sparcle_body_13() );
			body.add( new pony_sparcle_body_14() );
			body.add( new pony_sparcle_body_15() );
			body.add( new pony_sparcle_body_16() );
			body.add( new pony_sparcle_body_17() );
			body.add( new pony_sparcle_body_18() );
			body.add( new pony_sparcle_body_19() );
			for (Mesh_Short m : body) {
				m.preScale[0] = prescale;
				m.preScale[1] = prescale;
				m.preScale[2] = prescale;
				m.createFloatBuffers();
				 m.setTexture(princessTexture);
				 m.color=bodyColor;
			}
		}

		/**
		 * 20 frames, set up like body, but no color is assigned to them here.
		 */
		ArrayList<Mesh_Short> glaza = new ArrayList<Mesh_Short>();

		/**
		 * Builds the 20 glaza frames with the same scale and texture as the body.
		 */
		private void createGlaza() {
			glaza.add( new pony_sparcle_glaza_0() );
			glaza.add( new pony_sparcle_glaza_1() );
			glaza.add( new pony_sparcle_glaza_2() );
			glaza.add( new pony_sparcle_glaza_3() );
			glaza.add( new pony_sparcle_glaza_4() );
			glaza.add( new pony_sparcle_glaza_5() );
			glaza.add( new pony_sparcle_glaza_6() );
			glaza.add( new pony_sparcle_glaza_7() );
			glaza.add( new pony_sparcle_glaza_8() );
			glaza.add( new pony_sparcle_glaza_9() );
			glaza.add( new pony_sparcle_glaza_10() );
			glaza.add( new pony_sparcle_glaza_11() );
			glaza.add( new pony_sparcle_glaza_12() );
			glaza.add( new pony_sparcle_glaza_13() );
			glaza.add( new pony_sparcle_glaza_14() );
			glaza.add( new pony_sparcle_glaza_15() );
			glaza.add( new pony_sparcle_glaza_16() );
			glaza.add( new pony_sparcle_glaza_17() );
			glaza.add( new pony_sparcle_glaza_18() );
			glaza.add( new pony_sparcle_glaza_19() );

			for (Mesh_Short m : glaza) {
				m.preScale[0] = prescale;
				m.preScale[1] = prescale;
				m.preScale[2] = prescale;
				m.createFloatBuffers();
				 m.setTexture(princessTexture);
			}
		}

		/**
		 * Five layers, each a list of 20 frames. draw draws all five layers every frame, each
		 * tinted by its own grivaColors entry.
		 */
		ArrayList<ArrayList<Mesh_Short>> hvost = new ArrayList<ArrayList<Mesh_Short>>();

		/**
		 * Builds five hvost layers of 20 frames each. Layer 0 uses meshes _0 to _19. In layers 1
		 * to 4 the _1 mesh class fills both positions 0 and 1, which keeps each list at 20
		 * entries, so the frame index from draw is valid in every layer.
		 */
		private void createHvost() {
			hvost.add(new ArrayList<Mesh_Short>());
			hvost.get(0).add( new pony_sparcle_hvost0_0() );
			hvost.get(0).add( new pony_sparcle_hvost0_1() );
			hvost.get(0).add( new pony_sparcle_hvost0_2() );
			hvost.get(0).add( new pony_sparcle_hvost0_3() );
			hvost.get(0).add( new pony_sparcle_hvost0_4() );
			hvost.get(0).add( new pony_sparcle_hvost0_5() );
			hvost.get(0).add( new pony_sparcle_hvost0_6() );
			hvost.get(0).add( new pony_sparcle_hvost0_7() );
			hvost.get(0).add( new pony_sparcle_hvost0_8() );
			hvost.get(0).add( new pony_sparcle_hvost0_9() );
			hvost.get(0).add( new pony_sparcle_hvost0_10() );
			hvost.get(0).add( new pony_sparcle_hvost0_11() );
			hvost.get(0).add( new pony_sparcle_hvost0_12() );
			hvost.get(0).add( new pony_sparcle_hvost0_13() );
			hvost.get(0).add( new pony_sparcle_hvost0_14() );
			hvost.get(0).add( new pony_sparcle_hvost0_15() );
			hvost.get(0).add( new pony_sparcle_hvost0_16() );
			hvost.get(0).add( new pony_sparcle_hvost0_17() );
			hvost.get(0).add( new pony_sparcle_hvost0_18() );
			hvost.get(0).add( new pony_sparcle_hvost0_19() );
			
			hvost.add(new ArrayList<Mesh_Short>());
			hvost.get(1).add( new pony_sparcle_hvost1_1() );
			hvost.get(1).add( new pony_sparcle_hvost1_1() );
			hvost.get(1).add( new pony_sparcle_hvost1_2() );
			hvost.get(1).add( new pony_sparcle_hvost1_3() );
			hvost.get(1).add( new pony_sparcle_hvost1_4() );
			hvost.get(1).add( new pony_sparcle_hvost1_5() );
			hvost.get(1).add( new pony_sparcle_hvost1_6() );
			hvost.get(1).add( new pony_sparcle_hvost1_7() );
			hvost.get(1).add( new pony_sparcle_hvost1_8() );
			hvost.get(1).add( new pony_sparcle_hvost1_9() );
			hvost.get(1).add( new pony_sparcle_hvost1_10() );
			hvost.get(1).add( new pony_sparcle_hvost1_11() );
			hvost.get(1).add( new pony_sparcle_hvost1_12() );
			hvost.get(1).add( new pony_sparcle_hvost1_13() );
			hvost.get(1).add( new pony_sparcle_hvost1_14() );
			hvost.get(1).add( new pony_sparcle_hvost1_15() );
			hvost.get(1).add( new pony_sparcle_hvost1_16() );
			hvost.get(1).add( new pony_sparcle_hvost1_17() );
			hvost.get(1).add( new pony_sparcle_hvost1_18() );
			hvost.get(1).add( new pony_sparcle_hvost1_19() );
			
			hvost.add(new ArrayList<Mesh_Short>());
			hvost.get(2).add( new pony_sparcle_hvost2_1() );
			hvost.get(2).add( new pony_sparcle_hvost2_1() );
			hvost.get(2).add( new pony_sparcle_hvost2_2() );
			hvost.get(2).add( new pony_sparcle_hvost2_3() );
			hvost.get(2).add( new pony_sparcle_hvost2_4() );
			hvost.get(2).add( new pony_sparcle_hvost2_5() );
			hvost.get(2).add( new pony_sparcle_hvost2_6() );
			hvost.get(2).add( new pony_sparcle_hvost2_7() );
			hvost.get(2).add( new pony_sparcle_hvost2_8() );
			hvost.get(2).add( new pony_sparcle_hvost2_9() );
			hvost.get(2).add( new pony_sparcle_hvost2_10() );
			hvost.get(2).add( new pony_sparcle_hvost2_11() );
			hvost.get(2).add( new pony_sparcle_hvost2_12() );
			hvost.get(2).add( new pony_sparcle_hvost2_13() );
			hvost.get(2).add( new pony_sparcle_hvost2_14() );
			hvost.get(2).add( new pony_sparcle_hvost2_15() );
			hvost.get(2).add( new pony_sparcle_hvost2_16() );
			hvost.get(2).add( new pony_sparcle_hvost2_17() );
			hvost.get(2).add( new pony_sparcle_hvost2_18() );
			hvost.get(2).add( new pony_sparcle_hvost2_19() );
			
			hvost.add(new ArrayList<Mesh_Short>());
			hvost.get(3).add( new pony_sparcle_hvost3_1() );
			hvost.get(3).add( new pony_sparcle_hvost3_1() );
			hvost.get(3).add( new pony_sparcle_hvost3_2() );
			hvost.get(3).add( new pony_sparcle_hvost3_3() );
			hvost.get(3).add( new pony_sparcle_hvost3_4() );
			hvost.get(3).add( new pony_sparcle_hvost3_5() );
			hvost.get(3).add( new pony_sparcle_hvost3_6() );
			hvost.get(3).add( new pony_sparcle_hvost3_7() );
			hvost.get(3).add( new pony_sparcle_hvost3_8() );
			hvost.get(3).add( new pony_sparcle_hvost3_9() );
			hvost.get(3).add( new pony_sparcle_hvost3_10() );
			hvost.get(3).add( new pony_sparcle_hvost3_11() );
			hvost.get(3).add( new pony_sparcle_hvost3_12() );
			hvost.get(3).add( new pony_sparcle_hvost3_13() );
			hvost.get(3).add( new pony_sparcle_hvost3_14() );
			hvost.get(3).add( new pony_sparcle_hvost3_15() );
			hvost.get(3).add( new pony_sparcle_hvost3_16() );
			hvost.get(3).add( new pony_sparcle_hvost3_17() );
			hvost.get(3).add( new pony_sparcle_hvost3_18() );
			hvost.get(3).add( new pony_sparcle_hvost3_19() );
			
			hvost.add(new ArrayList<Mesh_Short>());
			hvost.get(4).add( new pony_sparcle_hvost4_1() );
			hvost.get(4).add( new pony_sparcle_hvost4_1() );
			hvost.get(4).add( new pony_sparcle_hvost4_2() );
			hvost.get(4).add( new pony_sparcle_hvost4_3() );
			hvost.get(4).add( new pony_sparcle_hvost4_4() );
			hvost.get(4).add( new pony_sparcle_hvost4_5() );
			hvost.get(4).add( new pony_sparcle_hvost4_6() );
			hvost.get(4).add( new pony_sparcle_hvost4_7() );
			hvost.get(4).add( new pony_sparcle_hvost4_8() );
			hvost.get(4).add( new pony_sparcle_hvost4_9() );
			hvost.get(4).add( new pony_sparcle_hvost4_10() );
			hvost.get(4).add( new pony_sparcle_hvost4_11() );
			hvost.get(4).add( new pony_sparcle_hvost4_12() );
			hvost.get(4).add( new pony_sparcle_hvost4_13() );
			hvost.get(4).add( new pony_sparcle_hvost4_14() );
			hvost.get(4).add( new pony_sparcle_hvost4_15() );
			hvost.get(4).add( new pony_sparcle_hvost4_16() );
			hvost.get(4).add( new pony_sparcle_hvost4_17() );
			hvost.get(4).add( new pony_sparcle_hvost4_18() );
			hvost.get(4).add( new pony_sparcle_hvost4_19() );

			// The layer index i selects grivaColors[i], so layer i of hvost, chelka and griva
			// share one color array.
			for (int i = 0; i < hvost.size(); i++) {
				for (Mesh_Short m : hvost.get(i)) {
					m.preScale[0] = prescale;
					m.preScale[1] = prescale;
					m.preScale[2] = prescale;
					m.createFloatBuffers();
					 m.setTexture(princessTexture);
					 m.color = grivaColors[i];
				}
			}
			
		}

		/**
		 * Five layers of 20 frames, drawn all together every frame, with grivaColors[i] on layer
		 * i.
		 */
		ArrayList<ArrayList<Mesh_Short>> chelka = new ArrayList<ArrayList<Mesh_Short>>();

		/**
		 * Builds five chelka layers with the same layout as hvost: layer 0 uses _0 to _19, and
		 * layers 1 to 4 use the _1 class at positions 0 and 1. The final loop gives layer i the
		 * color grivaColors[i].
		 */
		private void createChelka() {

			chelka.add(new ArrayList<Mesh_Short>());
			chelka.get(0).add( new pony_sparcle_chelka0_0() );
			chelka.get(0).add( new pony_sparcle_chelka0_1() );
			chelka.get(0).add( new pony_sparcle_chelka0_2() );
			chelka.get(0).add( new pony_sparcle_chelka0_3() );
			chelka.get(0).add( new pony_sparcle_chelka0_4() );
			chelka.get(0).add( new pony_sparcle_chelka0_5() );
			chelka.get(0).add( new pony_sparcle_chelka0_6() );
			chelka.get(0).add( new pony_sparcle_chelka0_7() );
			chelka.get(0).add( new pony_sparcle_chelka0_8() );
			chelka.get(0).add( new pony_sparcle_chelka0_9() );
			chelka.get(0).add( new pony_sparcle_chelka0_10() );
			chelka.get(0).add( new pony_sparcle_chelka0_11() );
			chelka.get(0).add( new pony_sparcle_chelka0_12() );
			chelka.get(0).add( new pony_sparcle_chelka0_13() );
			chelka.get(0).add( new pony_sparcle_chelka0_14() );
			chelka.get(0).add( new pony_sparcle_chelka0_15() );
			chelka.get(0).add( new pony_sparcle_chelka0_16() );
			chelka.get(0).add( new pony_sparcle_chelka0_17() );
			chelka.get(0).add( new pony_sparcle_chelka0_18() );
			chelka.get(0).add( new pony_sparcle_chelka0_19() );
			
			chelka.add(new ArrayList<Mesh_Short>());
			chelka.get(1).add( new pony_sparcle_chelka1_1() );
			chelka.get(1).add( new pony_sparcle_chelka1_1() );
			chelka.get(1).add( new pony_sparcle_chelka1_2() );
			chelka.get(1).add( new pony_sparcle_chelka1_3() );
			chelka.get(1).add( new pony_sparcle_chelka1_4() );
			chelka.get(1).add( new pony_sparcle_chelka1_5() );
			chelka.get(1).add( new pony_sparcle_chelka1_6() );
			chelka.get(1).add( new pony_sparcle_chelka1_7() );
			chelka.get(1).add( new pony_sparcle_chelka1_8() );
			chelka.get(1).add( new pony_sparcle_chelka1_9() );
			chelka.get(1).add( new pony_sparcle_chelka1_10() );
			chelka.get(1).add( new pony_sparcle_chelka1_11() );
			chelka.get(1).add( new pony_sparcle_chelka1_12() );
			chelka.get(1).add( new pony_sparcle_chelka1_13() );
			chelka.get(1).add( new pony_sparcle_chelka1_14() );
			chelka.get(1).add( new pony_sparcle_chelka1_15() );
			chelka.get(1).add( new pony_sparcle_chelka1_16() );
			chelka.get(1).add( new pony_sparcle_chelka1_17() );
			chelka.get(1).add( new pony_sparcle_chelka1_18() );
			chelka.get(1).add( new pony_sparcle_chelka1_19() );
			
			chelka.add(new ArrayList<Mesh_Short>());
			chelka.get(2).add( new pony_sparcle_chelka2_1() );
			chelka.get(2).add( new pony_sparcle_chelka2_1() );
			chelka.get(2).add( new pony_sparcle_chelka2_2() );
			chelka.get(2).add( new pony_sparcle_chelka2_3() );
			chelka.get(2).add( new pony_sparcle_chelka2_4() );
			chelka.get(2).add( new pony_sparcle_chelka2_5() );
			chelka.get(2).add( new pony_sparcle_chelka2_6() );
			chelka.get(2).add( new pony_sparcle_chelka2_7() );
			chelka.get(2).add( new pony_sparcle_chelka2_8() );
			chelka.get(2).add( new pony_sparcle_chelka2_9() );
			chelka.get(2).add( new pony_sparcle_chelka2_10() );
			chelka.get(2).add( new pony_sparcle_chelka2_11() );
			chelka.get(2).add( new pony_sparcle_chelka2_12() );
			chelka.get(2).add( new pony_sparcle_chelka2_13() );
			chelka.get(2).add( new pony_sparcle_chelka2_14() );
			chelka.get(2).add( new pony_sparcle_chelka2_15() );
			chelka.get(2).add( new pony_sparcle_chelka2_16() );
			chelka.get(2).add( new pony_sparcle_chelka2_17() );
			chelka.get(2).add( new pony_sparcle_chelka2_18() );
			chelka.get(2).add( new pony_sparcle_chelka2_19() );
			
			chelka.add(new ArrayList<Mesh_Short>());
			chelka.get(3).add( new pony_sparcle_chelka3_1() );
			chelka.get(3).add( new pony_sparcle_chelka3_1() );
			chelka.get(3).add( new pony_sparcle_chelka3_2() );
			chelka.get(3).add( new pony_sparcle_chelka3_3() );
			chelka.get(3).add( new pony_sparcle_chelka3_4() );
			chelka.get(3).add( new pony_sparcle_chelka3_5() );
			chelka.get(3).add( new pony_sparcle_chelka3_6() );
			chelka.get(3).add( new pony_sparcle_chelka3_7() );
			chelka.get(3).add( new pony_sparcle_chelka3_8() );
			chelka.get(3).add( new pony_sparcle_chelka3_9() );
			chelka.get(3).add( new pony_sparcle_chelka3_10() );
			chelka.get(3).add( new pony_sparcle_chelka3_11() );
			chelka.get(3).add( new pony_sparcle_chelka3_12() );
			chelka.get(3).add( new pony_sparcle_chelka3_13() );
			chelka.get(3).add( new pony_sparcle_chelka3_14() );
			chelka.get(3).add( new pony_sparcle_chelka3_15() );
			chelka.get(3).add( new pony_sparcle_chelka3_16() );
			chelka.get(3).add( new pony_sparcle_chelka3_17() );
			chelka.get(3).add( new pony_sparcle_chelka3_18() );
			chelka.get(3).add( new pony_sparcle_chelka3_19() );
			
			chelka.add(new ArrayList<Mesh_Short>());
			chelka.get(4).add( new pony_sparcle_chelka4_1() );
			chelka.get(4).add( new pony_sparcle_chelka4_1() );
			chelka.get(4).add( new pony_sparcle_chelka4_2() );
			chelka.get(4).add( new pony_sparcle_chelka4_3() );
			chelka.get(4).add( new pony_sparcle_chelka4_4() );
			chelka.get(4).add( new pony_sparcle_chelka4_5() );
			chelka.get(4).add( new pony_sparcle_chelka4_6() );
			chelka.get(4).add( new pony_sparcle_chelka4_7() );
			chelka.get(4).add( new pony_sparcle_chelka4_8() );
			chelka.get(4).add( new pony_sparcle_chelka4_9() );
			chelka.get(4).add( new pony_sparcle_chelka4_10() );
			chelka.get(4).add( new pony_sparcle_chelka4_11() );
			chelka.get(4).add( new pony_sparcle_chelka4_12() );
			chelka.get(4).add( new pony_sparcle_chelka4_13() );
			chelka.get(4).add( new pony_sparcle_chelka4_14() );
			chelka.get(4).add( new pony_sparcle_chelka4_15() );
			chelka.get(4).add( new pony_sparcle_chelka4_16() );
			chelka.get(4).add( new pony_sparcle_chelka4_17() );
			chelka.get(4).add( new pony_sparcle_chelka4_18() );
			chelka.get(4).add( new pony_sparcle_chelka4_19() );

			// The same per-mesh setup as hvost. The layer index again selects the color entry.
			for (int i = 0; i < chelka.size(); i++) {
				for (Mesh_Short m : chelka.get(i)) {
					m.preScale[0] = prescale;
					m.preScale[1] = prescale;
					m.preScale[2] = prescale;
					m.createFloatBuffers();
					 m.setTexture(princessTexture);
					 m.color = grivaColors[i];
				}
			}
			
		}

		/**
		 * Five layers of 20 frames, drawn all together every frame, with grivaColors[i] on layer
		 * i.
		 */
		ArrayList<ArrayList<Mesh_Short>> griva = new ArrayList<ArrayList<Mesh_Short>>();

		/**
		 * Builds five griva layers with the same layout as hvost and chelka, and the same
		 * per-layer color assignment.
		 */
		private void createGriva() {
			

			griva.add(new ArrayList<Mesh_Short>());
			griva.get(0).add( new pony_sparcle_griva0_0() );
			griva.get(0).add( new pony_sparcle_griva0_1() );
			griva.get(0).add( new pony_sparcle_griva0_2() );
			griva.get(0).add( new pony_sparcle_griva0_3() );
			griva.get(0).add( new pony_sparcle_griva0_4() );
			griva.get(0).add( new pony_sparcle_griva0_5() );
			griva.get(0).add( new pony_sparcle_griva0_6() );
			griva.get(0).add( new pony_sparcle_griva0_7() );
			griva.get(0).add( new pony_sparcle_griva0_8() );
			griva.get(0).add( new pony_sparcle_griva0_9() );
			griva.get(0).add( new pony_sparcle_griva0_10() );
			griva.get(0).add( new pony_sparcle_griva0_11() );
			griva.get(0).add( new pony_sparcle_griva0_12() );
			griva.get(0).add( new pony_sparcle_griva0_13() );
			griva.get(0).add( new pony_sparcle_griva0_14() );
			griva.get(0).add( new pony_sparcle_griva0_15() );
			griva.get(0).add( new pony_sparcle_griva0_16() );
			griva.get(0).add( new pony_sparcle_griva0_17() );
			griva.get(0).add( new pony_sparcle_griva0_18() );
			griva.get(0).add( new pony_sparcle_griva0_19() );
			
			griva.add(new ArrayList<Mesh_Short>());
			griva.get(1).add( new pony_sparcle_griva1_1() );
			griva.get(1).add( new pony_sparcle_griva1_1() );
			griva.get(1).add( new pony_sparcle_griva1_2() );
			griva.get(1).add( new pony_sparcle_griva1_3() );
			griva.get(1).add( new pony_sparcle_griva1_4() );
			griva.get(1).add( new pony_sparcle_griva1_5() );
			griva.get(1).add( new pony_sparcle_griva1_6() );
			griva.get(1).add( new pony_sparcle_griva1_7() );
			griva.get(1).add( new pony_sparcle_griva1_8() );
			griva.get(1).add( new pony_sparcle_griva1_9() );
			griva.get(1).add( new pony_sparcle_griva1_10() );
			griva.get(1).add( new pony_sparcle_griva1_11() );
			griva.get(1).add( new pony_sparcle_griva1_12() );
			griva.get(1).add( new pony_sparcle_griva1_13() );
			griva.get(1).add( new pony_sparcle_griva1_14() );
			griva.get(1).add( new pony_sparcle_griva1_15() );
			griva.get(1).add( new pony_sparcle_griva1_16() );
			griva.get(1).add( new pony_sparcle_griva1_17() );
			griva.get(1).add( new pony_sparcle_griva1_18() );
			griva.get(1).add( new pony_sparcle_griva1_19() );
			
			griva.add(new ArrayList<Mesh_Short>());
			griva.get(2).add( new pony_sparcle_griva2_1() );
			griva.get(2).add( new pony_sparcle_griva2_1() );
			griva.get(2).add( new pony_sparcle_griva2_2() );
			griva.get(2).add( new pony_sparcle_griva2_3() );
			griva.get(2).add( new pony_sparcle_griva2_4() );
			griva.get(2).add( new pony_sparcle_griva2_5() );
			griva.get(2).add( new pony_sparcle_griva2_6() );
			griva.get(2).add( new pony_sparcle_griva2_7() );
			griva.get(2).add( new pony_sparcle_griva2_8() );
			griva.get(2).add( new pony_sparcle_griva2_9() );
			griva.get(2).add( new pony_sparcle_griva2_10() );
			griva.get(2).add( new pony_sparcle_griva2_11() );
			griva.get(2).add( new pony_sparcle_griva2_12() );
			griva.get(2).add( new pony_sparcle_griva2_13() );
			griva.get(2).add( new pony_sparcle_griva2_14() );
			griva.get(2).add( new pony_sparcle_griva2_15() );
			griva.get(2).add( new pony_sparcle_griva2_16() );
			griva.get(2).add( new pony_sparcle_griva2_17() );
			griva.get(2).add( new pony_sparcle_griva2_18() );
			griva.get(2).add( new pony_sparcle_griva2_19() );
			
			griva.add(new ArrayList<Mesh_Short>());
			griva.get(3).add( new pony_sparcle_griva3_1() );
			griva.get(3).add( new pony_sparcle_griva3_1() );
			griva.get(3).add( new pony_sparcle_griva3_2() );
			griva.get(3).add( new pony_sparcle_griva3_3() );
			griva.get(3).add( new pony_sparcle_griva3_4() );
			griva.get(3).add( new pony_sparcle_griva3_5() );
			griva.get(3).add( new pony_sparcle_griva3_6() );
			griva.get(3).add( new pony_sparcle_griva3_7() );
			griva.get(3).add( new pony_sparcle_griva3_8() );
			griva.get(3).add( new pony_sparcle_griva3_9() );
			griva.get(3).add( new pony_sparcle_griva3_10() );
			griva.get(3).add( new pony_sparcle_griva3_11() );
			griva.get(3).add( new pony_sparcle_griva3_12() );
			griva.get(3).add( new pony_sparcle_griva3_13() );
			griva.get(3).add( new pony_sparcle_griva3_14() );
			griva.get(3).add( new pony_sparcle_griva3_15() );
			griva.get(3).add( new pony_sparcle_griva3_16() );
			griva.get(3).add( new pony_sparcle_griva3_17() );
			griva.get(3).add( new pony_sparcle_griva3_18() );
			griva.get(3).add( new pony_sparcle_griva3_19() );
			
			griva.add(new ArrayList<Mesh_Short>());
			griva.get(4).add( new pony_sparcle_griva4_1() );
			griva.get(4).add( new pony_sparcle_griva4_1() );
			griva.get(4).add( new pony_sparcle_griva4_2() );
			griva.get(4).add( new pony_sparcle_griva4_3() );
			griva.get(4).add( new pony_sparcle_griva4_4() );
			griva.get(4).add( new pony_sparcle_griva4_5() );
			griva.get(4).add( new pony_sparcle_griva4_6() );
			griva.get(4).add( new pony_sparcle_griva4_7() );
			griva.get(4).add( new pony_sparcle_griva4_8() );
			griva.get(4).add( new pony_sparcle_griva4_9() );
			griva.get(4).add( new pony_sparcle_griva4_10() );
			griva.get(4).add( new pony_sparcle_griva4_11() );
			griva.get(4).add( new pony_sparcle_griva4_12() );
			griva.get(4).add( new pony_sparcle_griva4_13() );
			griva.get(4).add( new pony_sparcle_griva4_14() );
			griva.get(4).add( new pony_sparcle_griva4_15() );
			griva.get(4).add( new pony_sparcle_griva4_16() );
			griva.get(4).add( new pony_sparcle_griva4_17() );
			griva.get(4).add( new pony_sparcle_griva4_18() );
			griva.get(4).add( new pony_sparcle_griva4_19() );

			for (int i = 0; i < griva.size(); i++) {
				for (Mesh_Short m : griva.get(i)) {
					m.preScale[0] = prescale;
					m.preScale[1] = prescale;
					m.preScale[2] = prescale;
					m.createFloatBuffers();
					 m.setTexture(princessTexture);
					 m.color = grivaColors[i];
				}
			}
		}

		/**
		 * Six logo layers of 20 frames. draw shows at most one of them, chosen by logoSelect.
		 */
		ArrayList<ArrayList<Mesh_Short>> logo = new ArrayList<ArrayList<Mesh_Short>>();

		/**
		 * Builds the six logo layers. Layer 0 uses _0 to _19, and layers 1 to 5 use the _1 class
		 * at positions 0 and 1. All layers get buffers and the texture even though only one can be
		 * shown. No color is assigned to them.
		 */
		private void createLogo() {

			logo.add(new ArrayList<Mesh_Short>());
			logo.get(0).add( new pony_sparcle_logo0_0() );			
			logo.get(0).add( new pony_sparcle_logo0_1() );
			logo.get(0).add( new pony_sparcle_logo0_2() );
			logo.get(0).add( new pony_sparcle_logo0_3() );
			logo.get(0).add( new pony_sparcle_logo0_4() );
			logo.get(0).add( new pony_sparcle_logo0_5() );
			logo.get(0).add( new pony_sparcle_logo0_6() );			
			logo.get(0).add( new pony_sparcle_logo0_7() );
			logo.get(0).add( new pony_sparcle_logo0_8() );
			logo.get(0).add( new pony_sparcle_logo0_9() );
			logo.get(0).add( new pony_sparcle_logo0_10() );
			logo.get(0).add( new pony_sparcle_logo0_11() );
			logo.get(0).add( new pony_sparcle_logo0_12() );
			logo.get(0).add( new pony_sparcle_logo0_13() );			
			logo.get(0).add( new pony_sparcle_logo0_14() );
			logo.get(0).add( new pony_sparcle_logo0_15() );
			logo.get(0).add( new pony_sparcle_logo0_16() );
			logo.get(0).add( new pony_sparcle_logo0_17() );
			logo.get(0).add( new pony_sparcle_logo0_18() );
			logo.get(0).add( new pony_sparcle_logo0_19() );

			logo.add(new ArrayList<Mesh_Short>());
			logo.get(1).add( new pony_sparcle_logo1_1() );
			logo.get(1).add( new pony_sparcle_logo1_1() );
			logo.get(1).add( new pony_sparcle_logo1_2() );			
			logo.get(1).add( new pony_sparcle_logo1_3() );
			logo.get(1).add( new pony_sparcle_logo1_4() );
			logo.get(1).add( new pony_sparcle_logo1_5() );
			logo.get(1).add( new pony_sparcle_logo1_6() );
			logo.get(1).add( new pony_sparcle_logo1_7() );
			logo.get(1).add( new pony_sparcle_logo1_8() );
			logo.get(1).add( new pony_sparcle_logo1_9() );
			logo.get(1).add( new pony_sparcle_logo1_10() );
			logo.get(1).add( new pony_sparcle_logo1_11() );
			logo.get(1).add( new pony_sparcle_logo1_12() );
			logo.get(1).add( new pony_sparcle_logo1_13() );
			logo.get(1).add( new pony_sparcle_logo1_14() );
			logo.get(1).add( new pony_sparcle_logo1_15() );
			logo.get(1).add( new pony_sparcle_logo1_16() );
			logo.get(1).add( new pony_sparcle_logo1_17() );
			logo.get(1).add( new pony_sparcle_logo1_18() );
			logo.get(1).add( new pony_sparcle_logo1_19() );
			
			logo.add(new ArrayList<Mesh_Short>());
			logo.get(2).add( new pony_sparcle_logo2_1() );
			logo.get(2).add( new pony_sparcle_logo2_1() );
			logo.get(2).add( new pony_sparcle_logo2_2() );			
			logo.get(2).add( new pony_sparcle_logo2_3() );
			logo.get(2).add( new pony_sparcle_logo2_4() );
			logo.get(2).add( new pony_sparcle_logo2_5() );
			logo.get(2).add( new pony_sparcle_logo2_6() );			
			logo.get(2).add( new pony_sparcle_logo2_7() );
			logo.get(2).add( new pony_sparcle_logo2_8() );
			logo.get(2).add( new pony_sparcle_logo2_9() );
			logo.get(2).add( new pony_sparcle_logo2_10() );
			logo.get(2).add( new pony_sparcle_logo2_11() );
			logo.get(2).add( new pony_sparcle_logo2_12() );			
			logo.get(2).add( new pony_sparcle_logo2_13() );
			logo.get(2).add( new pony_sparcle_logo2_14() );
			logo.get(2).add( new pony_sparcle_logo2_15() );
			logo.get(2).add( new pony_sparcle_logo2_16() );
			logo.get(2).add( new pony_sparcle_logo2_17() );
			logo.get(2).add( new pony_sparcle_logo2_18() );
			logo.get(2).add( new pony_sparcle_logo2_19() );
			
			logo.add(new ArrayList<Mesh_Short>());
			logo.get(3).add( new pony_sparcle_logo3_1() );
			logo.get(3).add( new pony_sparcle_logo3_1() );
			logo.get(3).add( new pony_sparcle_logo3_2() );			
			logo.get(3).add( new pony_sparcle_logo3_3() );
			logo.get(3).add( new pony_sparcle_logo3_4() );
			logo.get(3).add( new pony_sparcle_logo3_5() );
			logo.get(3).add( new pony_sparcle_logo3_6() );			
			logo.get(3).add( new pony_sparcle_logo3_7() );
			logo.get(3).add( new pony_sparcle_logo3_8() );
			logo.get(3).add( new pony_sparcle_logo3_9() );
			logo.get(3).add( new pony_sparcle_logo3_10() );
			logo.get(3).add( new pony_sparcle_logo3_11() );
			logo.get(3).add( new pony_sparcle_logo3_12() );			
			logo.get(3).add( new pony_sparcle_logo3_13() );
			logo.get(3).add( new pony_sparcle_logo3_14() );
			logo.get(3).add( new pony_sparcle_logo3_15() );
			logo.get(3).add( new pony_sparcle_logo3_16() );
			logo.get(3).add( new pony_sparcle_logo3_17() );
			logo.get(3).add( new pony_sparcle_logo3_18() );
			logo.get(3).add( new pony_sparcle_logo3_19() );
			
			logo.add(new ArrayList<Mesh_Short>());
			logo.get(4).add( new pony_sparcle_logo4_1() );
			logo.get(4).add( new pony_sparcle_logo4_1() );
			logo.get(4).add( new pony_sparcle_logo4_2() );			
			logo.get(4).add( new pony_sparcle_logo4_3() );
			logo.get(4).add( new pony_sparcle_logo4_4() );
			logo.get(4).add( new pony_sparcle_logo4_5() );
			logo.get(4).add( new pony_sparcle_logo4_6() );
			logo.get(4).add( new pony_sparcle_logo4_7() );
			logo.get(4).add( new pony_sparcle_logo4_8() );
			logo.get(4).add( new pony_sparcle_logo4_9() );
			logo.get(4).add( new pony_sparcle_logo4_10() );
			logo.get(4).add( new pony_sparcle_logo4_11() );
			logo.get(4).add( new pony_sparcle_logo4_12() );
			logo.get(4).add( new pony_sparcle_logo4_13() );			
			logo.get(4).add( new pony_sparcle_logo4_14() );
			logo.get(4).add( new pony_sparcle_logo4_15() );
			logo.get(4).add( new pony_sparcle_logo4_16() );
			logo.get(4).add( new pony_sparcle_logo4_17() );
			logo.get(4).add( new pony_sparcle_logo4_18() );
			logo.get(4).add( new pony_sparcle_logo4_19() );
			
			logo.add(new ArrayList<Mesh_Short>());
			logo.get(5).add( new pony_sparcle_logo5_1() );
			logo.get(5).add( new pony_sparcle_logo5_1() );
			logo.get(5).add( new pony_sparcle_logo5_2() );			
			logo.get(5).add( new pony_sparcle_logo5_3() );
			logo.get(5).add( new pony_sparcle_logo5_4() );
			logo.get(5).add( new pony_sparcle_logo5_5() );
			logo.get(5).add( new pony_sparcle_logo5_6() );
			logo.get(5).add( new pony_sparcle_logo5_7() );
			logo.get(5).add( new pony_sparcle_logo5_8() );
			logo.get(5).add( new pony_sparcle_logo5_9() );
			logo.get(5).add( new pony_sparcle_logo5_10() );
			logo.get(5).add( new pony_sparcle_logo5_11() );
			logo.get(5).add( new pony_sparcle_logo5_12() );			
			logo.get(5).add( new pony_sparcle_logo5_13() );
			logo.get(5).add( new pony_sparcle_logo5_14() );
			logo.get(5).add( new pony_sparcle_logo5_15() );
			logo.get(5).add( new pony_sparcle_logo5_16() );
			logo.get(5).add( new pony_sparcle_logo5_17() );
			logo.get(5).add( new pony_sparcle_logo5_18() );
			logo.get(5).add( new pony_sparcle_logo5_19() );

			// Applies the same scale, buffers and texture to all six layers, whichever one
			// logoSelect later picks.
			for (Iterator iterator = logo.iterator(); iterator.hasNext();) {
				ArrayList<Mesh_Short> meshs = (ArrayList<Mesh_Short>) iterator
						.next();
				for (Mesh_Short m : meshs) {
					m.preScale[0] = prescale;
					m.preScale[1] = prescale;
					m.preScale[2] = prescale;
					m.createFloatBuffers();
					 m.setTexture(princessTexture);
				}
			}
		}

		/**
		 * Three krilo layers of 20 frames. draw shows at most one, chosen by kriloSelect.
		 */
		ArrayList<ArrayList<Mesh_Short>> krilo = new ArrayList<ArrayList<Mesh_Short>>();

		/**
		 * Builds the three krilo layers with the usual frame layout and gives every mesh the
		 * shared bodyColor, so krilo is always tinted with the body.
		 */
		private void createKrilo() {

			krilo.add(new ArrayList<Mesh_Short>());
			krilo.get(0).add( new pony_sparcle_krilo0_0() );			
			krilo.get(0).add( new pony_sparcle_krilo0_1() );
			krilo.get(0).add( new pony_sparcle_krilo0_2() );
			krilo.get(0).add( new pony_sparcle_krilo0_3() );
			krilo.get(0).add( new pony_sparcle_krilo0_4() );
			krilo.get(0).add( new pony_sparcle_krilo0_5() );
			krilo.get(0).add( new pony_sparcle_krilo0_6() );			
			krilo.get(0).add( new pony_sparcle_krilo0_7() );
			krilo.get(0).add( new pony_sparcle_krilo0_8() );
			krilo.get(0).add( new pony_sparcle_krilo0_9() );
			krilo.get(0).add( new pony_sparcle_krilo0_10() );
			krilo.get(0).add( new pony_sparcle_krilo0_11() );
			krilo.get(0).add( new pony_sparcle_krilo0_12() );
			krilo.get(0).add( new pony_sparcle_krilo0_13() );			
			krilo.get(0).add( new pony_sparcle_krilo0_14() );
			krilo.get(0).add( new pony_sparcle_krilo0_15() );
			krilo.get(0).add( new pony_sparcle_krilo0_16() );
			krilo.get(0).add( new pony_sparcle_krilo0_17() );
			krilo.get(0).add( new pony_sparcle_krilo0_18() );
			krilo.get(0).add( new pony_sparcle_krilo0_19() );

			krilo.add(new ArrayList<Mesh_Short>());
			krilo.get(1).add( new pony_sparcle_krilo1_1() );
			krilo.get(1).add( new pony_sparcle_krilo1_1() );
			krilo.get(1).add( new pony_sparcle_krilo1_2() );			
			krilo.get(1).add( new pony_sparcle_krilo1_3() );
			krilo.get(1).add( new pony_sparcle_krilo1_4() );
			krilo.get(1).add( new pony_sparcle_krilo1_5() );
			krilo.get(1).add( new pony_sparcle_krilo1_6() );
			krilo.get(1).add( new pony_sparcle_krilo1_7() );
			krilo.get(1).add( new pony_sparcle_krilo1_8() );
			krilo.get(1).add( new pony_sparcle_krilo1_9() );
			krilo.get(1).add( new pony_sparcle_krilo1_10() );
			krilo.get(1).add( new pony_sparcle_krilo1_11() );
			krilo.get(1).add( new pony_sparcle_krilo1_12() );			
			krilo.get(1).add( new pony_sparcle_krilo1_13() );
			krilo.get(1).add( new pony_sparcle_krilo1_14() );
			krilo.get(1).add( new pony_sparcle_krilo1_15() );
			krilo.get(1).add( new pony_sparcle_krilo1_16() );
			krilo.get(1).add( new pony_sparcle_krilo1_17() );
			krilo.get(1).add( new pony_sparcle_krilo1_18() );
			krilo.get(1).add( new pony_sparcle_krilo1_19() );
			
			krilo.add(new ArrayList<Mesh_Short>());
			krilo.get(2).add( new pony_sparcle_krilo2_1() );
			krilo.get(2).add( new pony_sparcle_krilo2_1() );
			krilo.get(2).add( new pony_sparcle_krilo2_2() );			
			krilo.get(2).add( new pony_sparcle_krilo2_3() );
			krilo.get(2).add( new pony_sparcle_krilo2_4() );
			krilo.get(2).add( new pony_sparcle_krilo2_5() );
			krilo.get(2).add( new pony_sparcle_krilo2_6() );			
			krilo.get(2).add( new pony_sparcle_krilo2_7() );
			krilo.get(2).add( new pony_sparcle_krilo2_8() );
			krilo.get(2).add( new pony_sparcle_krilo2_9() );
			krilo.get(2).add( new pony_sparcle_krilo2_10() );
			krilo.get(2).add( new pony_sparcle_krilo2_11() );
			krilo.get(2).add( new pony_sparcle_krilo2_12() );			
			krilo.get(2).add( new pony_sparcle_krilo2_13() );
			krilo.get(2).add( new pony_sparcle_krilo2_14() );
			krilo.get(2).add( new pony_sparcle_krilo2_15() );
			krilo.get(2).add( new pony_sparcle_krilo2_16() );
			krilo.get(2).add( new pony_sparcle_krilo2_17() );
			krilo.get(2).add( new pony_sparcle_krilo2_18() );
			krilo.get(2).add( new pony_sparcle_krilo2_19() );
			

			// Same setup for all three layers, with bodyColor assigned by reference.
			for (Iterator iterator = krilo.iterator(); iterator.hasNext();) {
				ArrayList<Mesh_Short> meshs = (ArrayList<Mesh_Short>) iterator
						.next();
				for (Mesh_Short m : meshs) {
					m.preScale[0] = prescale;
					m.preScale[1] = prescale;
					m.preScale[2] = prescale;
					m.createFloatBuffers();
					 m.setTexture(princessTexture);
					m.color = bodyColor;
				}
			}
		}

		/**
		 * Three rog layers of 20 frames. draw shows at most one, chosen by rogSelect.
		 */
		ArrayList<ArrayList<Mesh_Short>> rog = new ArrayList<ArrayList<Mesh_Short>>();

		/**
		 * Builds the three rog layers with the usual layout. Like krilo, every mesh takes
		 * bodyColor by reference.
		 */
		private void createRog() {
			
			rog.add(new ArrayList<Mesh_Short>());
			rog.get(0).add( new pony_sparcle_rog0_0() );			
			rog.get(0).add( new pony_sparcle_rog0_1() );
			rog.get(0).add( new pony_sparcle_rog0_2() );
			rog.get(0).add( new pony_sparcle_rog0_3() );
			rog.get(0).add( new pony_sparcle_rog0_4() );
			rog.get(0).add( new pony_sparcle_rog0_5() );
			rog.get(0).add( new pony_sparcle_rog0_6() );			
			rog.get(0).add( new pony_sparcle_rog0_7() );
			rog.get(0).add( new pony_sparcle_rog0_8() );
			rog.get(0).add( new pony_sparcle_rog0_9() );
			rog.get(0).add( new pony_sparcle_rog0_10() );
			rog.get(0).add( new pony_sparcle_rog0_11() );
			rog.get(0).add( new pony_sparcle_rog0_12() );
			rog.get(0).add( new pony_sparcle_rog0_13() );			
			rog.get(0).add( new pony_sparcle_rog0_14() );
			rog.get(0).add( new pony_sparcle_rog0_15() );
			rog.get(0).add( new pony_sparcle_rog0_16() );
			rog.get(0).add( new pony_sparcle_rog0_17() );
			rog.get(0).add( new pony_sparcle_rog0_18() );
			rog.get(0).add( new pony_sparcle_rog0_19() );
			
			rog.add(new ArrayList<Mesh_Short>());
			rog.get(1).add( new pony_sparcle_rog1_1() );
			rog.get(1).add( new pony_sparcle_rog1_1() );
			rog.get(1).add( new pony_sparcle_rog1_2() );			
			rog.get(1).add( new pony_sparcle_rog1_3() );
			rog.get(1).add( new pony_sparcle_rog1_4() );
			rog.get(1).add( new pony_sparcle_rog1_5() );
			rog.get(1).add( new pony_sparcle_rog1_6() );
			rog.get(1).add( new pony_sparcle_rog1_7() );
			rog.get(1).add( new pony_sparcle_rog1_8() );
			rog.get(1).add( new pony_sparcle_rog1_9() );
			rog.get(1).add( new pony_sparcle_rog1_10() );
			rog.get(1).add( new pony_sparcle_rog1_11() );
			rog.get(1).add( new pony_sparcle_rog1_12() );			
			rog.get(1).add( new pony_sparcle_rog1_13() );
			rog.get(1).add( new pony_sparcle_rog1_14() );
			rog.get(1).add( new pony_sparcle_rog1_15() );
			rog.get(1).add( new pony_sparcle_rog1_16() );
			rog.get(1).add( new pony_sparcle_rog1_17() );
			rog.get(1).add( new pony_sparcle_rog1_18() );
			rog.get(1).add( new pony_sparcle_rog1_19() );
			
			rog.add(new ArrayList<Mesh_Short>());
			rog.get(2).add( new pony_sparcle_rog2_1() );
			rog.get(2).add( new pony_sparcle_rog2_1() );
			rog.get(2).add( new pony_sparcle_rog2_2() );			
			rog.get(2).add( new pony_sparcle_rog2_3() );
			rog.get(2).add( new pony_sparcle_rog2_4() );
			rog.get(2).add( new pony_sparcle_rog2_5() );
			rog.get(2).add( new pony_sparcle_rog2_6() );			
			rog.get(2).add( new pony_sparcle_rog2_7() );
			rog.get(2).add( new pony_sparcle_rog2_8() );
			rog.get(2).add( new pony_sparcle_rog2_9() );
			rog.get(2).add( new pony_sparcle_rog2_10() );
			rog.get(2).add( new pony_sparcle_rog2_11() );
			rog.get(2).add( new pony_sparcle_rog2_12() );			
			rog.get(2).add( new pony_sparcle_rog2_13() );
			rog.get(2).add( new pony_sparcle_rog2_14() );
			rog.get(2).add( new pony_sparcle_rog2_15() );
			rog.get(2).add( new pony_sparcle_rog2_16() );
			rog.get(2).add( new pony_sparcle_rog2_17() );
			rog.get(2).add( new pony_sparcle_rog2_18() );
			rog.get(2).add( new pony_sparcle_rog2_19() );

			for (Iterator iterator = rog.iterator(); iterator.hasNext();) {
				ArrayList<Mesh_Short> meshs = (ArrayList<Mesh_Short>) iterator
						.next();
				for (Mesh_Short m : meshs) {
					m.preScale[0] = prescale;
					m.preScale[1] = prescale;
					m.preScale[2] = prescale;
					m.createFloatBuffers();
					 m.setTexture(princessTexture);
					m.color = bodyColor;
				}
			}
		}

		/**
		 * Uniform pre-scale for every character mesh, read from gameScale once when the Pony is
		 * built. With gameScale 1 it is 0.2. Later changes to gameScale do not rescale meshes
		 * already built.
		 */
		float prescale = gameScale * 0.2f;
		/**
		 * One texture shared by every character mesh. It is loaded during field initialization,
		 * that is, while onSurfaceCreated runs new Pony().
		 */
		private int princessTexture = TextureHelper.loadTexture(activity,
				R.drawable.pony_texture);

		/**
		 * Draws one frame of the character at the given position, with y already shifted by delta.
		 * Every part uses the same position, the same third-axis angle taken from the ball's
		 * zTurnForRenderer with its sign flipped, and the ball's size as a uniform scale on all
		 * three axes. Parts are drawn in a fixed order: krilo, body, rog, glaza, all hvost, griva
		 * and chelka layers, then logo.
		 */
		void draw(float playerX, float playerY, float playerZ) {
			

			// The animation frame follows the ball's frame counter, wrapped to the 20 body frames;
			// for example, frame 47 gives 47 % 20 = 7. The cast requires ballASD to be a Ball.
			int num = ((Ball) activity.gameASD.ballASD).frame % body.size();
			// Before the start, the same frame, 13, is always shown.
			if (!activity.gameASD.isStarted)
				num = 13;
			// The chosen krilo layer is drawn before the body. With kriloSelect at 0 it is
			// skipped.
			if (kriloSelect[0] != 0)
				GLES_Programs.currentProgram.drawMesh(krilo.get(kriloSelect[0] - 1)
						.get(num), playerX, playerY, playerZ, 0, 0,
						-((Ball) activity.gameASD.ballASD).zTurnForRenderer,
						activity.gameASD.ballASD.size,
						activity.gameASD.ballASD.size,
						activity.gameASD.ballASD.size);
			// The body is always drawn.
			GLES_Programs.currentProgram.drawMesh(body.get(num), playerX,
					playerY, playerZ, 0, 0,
					-((Ball) activity.gameASD.ballASD).zTurnForRenderer,
					activity.gameASD.ballASD.size,
					activity.gameASD.ballASD.size,
					activity.gameASD.ballASD.size);

			// The chosen rog layer is drawn only when rogSelect is not 0; value n draws layer n-1.
			if (rogSelect[0] != 0)
				GLES_Programs.currentProgram.drawMesh(rog.get(rogSelect[0] - 1).get(
						num), playerX, playerY, playerZ, 0, 0,
						-((Ball) activity.gameASD.ballASD).zTurnForRenderer,
						activity.gameASD.ballASD.size,
						activity.gameASD.ballASD.size,
						activity.gameASD.ballASD.size);
			// The glaza frame is always drawn, after the body and rog.
			GLES_Programs.currentProgram.drawMesh(glaza.get(num), playerX,
					playerY, playerZ, 0, 0,
					-((Ball) activity.gameASD.ballASD).zTurnForRenderer,
					activity.gameASD.ballASD.size,
					activity.gameASD.ballASD.size,
					activity.gameASD.ballASD.size);

			// All five hvost layers are drawn, not just one. Each keeps the grivaColors entry it
			// was given at creation.
			for (int i = 0; i < hvost.size(); i++) {
				GLES_Programs.currentProgram.drawMesh(hvost.get(i).get(num), playerX,
						playerY, playerZ, 0, 0,
						-((Ball) activity.gameASD.ballASD).zTurnForRenderer,
						activity.gameASD.ballASD.size,
						activity.gameASD.ballASD.size,
						activity.gameASD.ballASD.size);
			}
			// All five griva layers are drawn, each in its own grivaColors entry.
			for (int i = 0; i < griva.size(); i++) {
				GLES_Programs.currentProgram.drawMesh(griva.get(i).get(num), playerX,
						playerY, playerZ, 0, 0,
						-((Ball) activity.gameASD.ballASD).zTurnForRenderer,
						activity.gameASD.ballASD.size,
						activity.gameASD.ballASD.size,
						activity.gameASD.ballASD.size);
			}
			// All five chelka layers are drawn, each in its own grivaColors entry.
			for (int i = 0; i < chelka.size(); i++) {
				GLES_Programs.currentProgram.drawMesh(chelka.get(i).get(num), playerX,
						playerY, playerZ, 0, 0,
						-((Ball) activity.gameASD.ballASD).zTurnForRenderer,
						activity.gameASD.ballASD.size,
						activity.gameASD.ballASD.size,
						activity.gameASD.ballASD.size);
			}
			// The chosen logo layer is drawn last. With logoSelect at 0 nothing is drawn, and
			// value n draws layer n-1.
			if (logoSelect[0] != 0)
				GLES_Programs.currentProgram.drawMesh(logo.get(logoSelect[0] - 1)
						.get(num), playerX, playerY, playerZ, 0, 0,
						-((Ball) activity.gameASD.ballASD).zTurnForRenderer,
						activity.gameASD.ballASD.size,
						activity.gameASD.ballASD.size,
						activity.gameASD.ballASD.size);

		}

	}

	/**
	 * Draws every entry of the game's micro-sprite list with one shared mesh. Each sprite's own
	 * color and growing scale are applied just before its draw call.
	 */
	class Iskri {
		/**
		 * A single mesh reused for every sprite. Its color field is overwritten per sprite, so
		 * after draw it holds the last sprite's color.
		 */
		Mesh_Short mesh_Short;

		public Iskri() {
			mesh_Short = new iskra0();

			// Loads the bonus drawable, the same drawable that Bonuses uses, and binds it to this
			// mesh.
			int spriteSheetTex = TextureHelper.loadTexture(activity, R.drawable.bonus);
			mesh_Short.setTexture(spriteSheetTex);
			// Replaces preScale with a fresh array at 0.4 times gameScale, twice the factor used
			// for the character. It must be set before the buffers are created on the next line.
			mesh_Short.preScale = new float[] { gameScale * 0.4f,
					gameScale * 0.4f, gameScale * 0.4f };
			mesh_Short.createFloatBuffers();
		}

		/**
		 * Draws each micro-sprite at its own position, with y shifted by delta. It walks the list
		 * by index and reads the size on every pass.
		 */
		void draw(Game game, int delta) {
			for (int i = 0; i < game.allMicroSprites.size(); i++) {
				// Any exception while reading or drawing one sprite skips only that sprite; the
				// loop carries on with the next index.
				try {
					MicroSpriteASD microSpriteASD = game.allMicroSprites.get(i);
					// The shared mesh takes this sprite's color array by reference just before it
					// is drawn.
					mesh_Short.color = microSpriteASD.color;
					
					
					// Each sprite gets the fixed angles 90, 0, 0 and a scale that grows with its
					// time on the first two axes, while the third stays 1. For example, time 50
					// gives 50 × 0.006 = 0.3, and time 200 gives 1.2.
					GLES_Programs.currentProgram.drawMesh(mesh_Short,
							microSpriteASD.x, microSpriteASD.y - delta,
							microSpriteASD.z, 90, 0, 0, microSpriteASD.time * 0.006f, microSpriteASD.time * 0.006f,
							1f);
				} catch (Exception e) {
				}

			}
		}
	}

	/**
	 * Draws the road's bonuses as spinning, bobbing, tilted cubes through the shared cube_Short.
	 * Only bonuses within a window around the player are drawn.
	 */
	class Bonuses {
		/**
		 * Loaded while onSurfaceCreated constructs Bonuses.
		 */
		int texture = TextureHelper.loadTexture(activity, R.drawable.bonus);
		public Bonuses() {
			// glGenerateMipmap acts on whatever texture is currently bound to GL_TEXTURE_2D, so it
			// relies on the load just above leaving that texture bound.
			GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
		}
		/**
		 * For each bonus in the window, the model matrix is built step by step: reset, move,
		 * scale, spin, tilt. The shared cube then gets this bonus's texture and color and is drawn
		 * with that matrix.
		 */
		void drawAll(float playerY, int delta) {
			
			for (int i = 0; i < activity.gameASD.roadASD.bonuses.size(); i++) {
				try {
					BonusASD bonusASD = activity.gameASD.roadASD.bonuses.get(i);
					// Null entries in the bonus list are skipped.
					if (bonusASD == null) {
						continue;
					}
					// Only bonuses from 20 behind to 30 ahead of the player on y are drawn. With
					// playerY 100, a bonus at y 125 is drawn, while bonuses at 131 and at 79 are
					// skipped.
					if (bonusASD.y - playerY > 30 || bonusASD.y - playerY < -20)
						continue;
					// The transforms below build on the current model matrix, so it must be reset
					// for every bonus, or each cube would inherit the previous one's transform.
					GLES_Programs.currentProgram.resetModelMatrix();
					// The shared cube is retextured on every pass, because Button and other users
					// may have left another texture on it.
					cube_Short.setTexture(texture);
					// z bobs by up to ±0.2 around the bonus height, following a sine of the
					// seconds elapsed, which repeats about every 6.28 seconds. Taking the
					// milliseconds modulo 1,000,000,000 first keeps the number small enough for
					// float division to stay precise.
					GLES_Programs.currentProgram.move(
							bonusASD.x, bonusASD.y - delta,
							(float) (bonusASD.z + Math.sin((System
									.currentTimeMillis() % 1000000000L)/1000f ) * 0.2));
					// The cube is stretched to twice the bonus size on the third axis.
					GLES_Programs.currentProgram.postScale(bonusASD.size, bonusASD.size, bonusASD.size * 2);
					// The angle on the third axis advances 360 degrees every 5000 ms, one full
					// turn every 5 seconds. It uses the same modulo to keep the float small.
					GLES_Programs.currentProgram.rotate(0, 0, (System
							.currentTimeMillis() % 1000000000L) / 5000f * 360);
					// A fixed 45, 45 tilt is applied after the spin.
					GLES_Programs.currentProgram.rotate(45, 45, 0);
					

					
					// The shared cube takes this bonus's color by reference. This overwrites the
					// previous bonus's color, so it must be set before each draw.
					cube_Short.color = bonusASD.color;
					// This drawMesh overload takes no position, so the cube is drawn with the
					// model matrix built above.
					GLES_Programs.currentProgram.drawMesh(cube_Short);

				} catch (Exception e) {
				}
			}
		}
	}
	/**
	 * Draws the road as one textured cube per road step, only for a window of step indices around
	 * the player's y. The texture is chosen by level.
	 */
	class AllRoad {
		/**
		 * Scale applied on all three axes of every road cube: √2 ≈ 1.414.
		 */
		float size = (float) Math.sqrt(2);

		/**
		 * The road has its own cube with its own color, separate from the shared cube_Short that
		 * bonuses retexture.
		 */
		Cube_Short roadCube;

		/**
		 * Loads seven road textures, one per level group. Any load that throws, or that returns 0,
		 * falls back to the texture at index 0. Index 0 is loaded first, so the fallback is
		 * already available to the later entries.
		 */
		public AllRoad() {
			int[] resIds = new int[] { R.drawable.road0, R.drawable.road1,
					R.drawable.road2, R.drawable.road3, R.drawable.road4,
					R.drawable.road5, R.drawable.road6 };
			// Built with 1.5 in each RGB component and alpha 1, unlike the shared cube.
			roadCube = new Cube_Short(new float[] { 1.5f, 1.5f, 1.5f, 1 });
			textures = new int[resIds.length];
			// textures starts as zeros from new int[], so a caught Exception or Error leaves 0 at
			// that index, and the check below replaces it.
			for (int i = 0; i < resIds.length; i++) {
				try
				{
				textures[i] = TextureHelper.loadTexture(activity, resIds[i]);
				}
				catch (Exception | Error e) {
				}
				// If index 0 itself failed, the fallback copies 0.
				if(textures[i] == 0)
				textures[i] = textures[0];
				
			}
		}

		int[] textures;

		/**
		 * Draws road steps with index from (int) playerY - 15 up to (int) playerY + 29, clamped to
		 * the existing steps. With playerY 3.7 the loop runs from -12 to 32, and only steps 0 to
		 * 32 are drawn. Each step's y is shifted by delta.
		 */
		void drawAll(float playerY, int delta) {
			for (int i = (int) playerY - 15; i < (int) playerY + 30; i++) {
				// This skips indices below zero near the start of the road and beyond roadASD.size
				// near its end.
				if (i >= 0 && i < activity.gameASD.roadASD.size) {
					// The texture is chosen by level modulo the seven textures; for example, level
					// 9 uses road2. It is set on every pass, although it does not change within a
					// frame.
					roadCube.setTexture(textures[activity.gameASD.level
							% textures.length]);
					// Each step is drawn at its own position, turned 45 degrees on the third axis
					// and scaled by √2 on every axis.
					GLES_Programs.currentProgram
							.drawMesh(
									roadCube,
									activity.gameASD.roadASD.roadStepsASD[i].x,
									activity.gameASD.roadASD.roadStepsASD[i].y
											- delta,
									activity.gameASD.roadASD.roadStepsASD[i].z,
									0,
									0,
									45,
									allRoad.size,
									allRoad.size,
									allRoad.size);
				}
			}
		}
	}
	/**
	 * Draws two meshes, bricks and castle, stacked at the last road step with the same transform,
	 * and turned to one of two angles depending on the direction of the road's last segment.
	 */
	class Castle {
		Mesh_Short castle_bricks;
		Mesh_Short castle;
		public Castle() {
			// Both meshes share a uniform pre-scale of 0.7 times gameScale. With gameScale 1 that
			// is 0.7.
			float preScale = gameScale * 0.7f;
			castle_bricks = new castle_bricks();
			// Each mesh gets its own texture. The local variable texture is reused for the second
			// load.
			int texture = TextureHelper.loadTexture(activity, R.drawable.castle_bricks);
			castle_bricks.setTexture(texture );
			castle_bricks.preScale = new float[] { preScale,
					preScale, preScale };
			castle_bricks.createFloatBuffers();
			
			castle = new castle();
			texture = TextureHelper.loadTexture(activity, R.drawable.castle);
			castle.setTexture(texture );
			castle.preScale = new float[] { preScale,
					preScale, preScale };
			castle.createFloatBuffers();
		}
		/**
		 * Places both meshes on the last road step, √2/2 + 0.1 ≈ 0.807 above its z. The angle on
		 * the third axis is -45 when the last step's x is greater than the previous step's x, and
		 * 45 otherwise. It reads steps size - 1 and size - 2, so the road needs at least two
		 * steps.
		 */
		void draw(int delta) {
			GLES_Programs.currentProgram.drawMesh(castle_bricks, 
					activity.gameASD.roadASD.roadStepsASD[activity.gameASD.roadASD.size - 1].x, 
					activity.gameASD.roadASD.roadStepsASD[activity.gameASD.roadASD.size - 1].y - delta,
					(float) (activity.gameASD.roadASD.roadStepsASD[activity.gameASD.roadASD.size - 1].z + Math.sqrt(2)/2 + 0.1f), 
					0, 0, (activity.gameASD.roadASD.roadStepsASD[activity.gameASD.roadASD.size - 1].x  > 
							activity.gameASD.roadASD.roadStepsASD[activity.gameASD.roadASD.size - 2].x) ?
					 -45 : 45 );
			// The castle uses exactly the same position and angle as the bricks, so the two meshes
			// line up.
			GLES_Programs.currentProgram.drawMesh(castle, 
					activity.gameASD.roadASD.roadStepsASD[activity.gameASD.roadASD.size - 1].x, 
					activity.gameASD.roadASD.roadStepsASD[activity.gameASD.roadASD.size - 1].y - delta,
					(float) (activity.gameASD.roadASD.roadStepsASD[activity.gameASD.roadASD.size - 1].z + Math.sqrt(2)/2 + 0.1f), 
					0, 0, (activity.gameASD.roadASD.roadStepsASD[activity.gameASD.roadASD.size - 1].x  > 
							activity.gameASD.roadASD.roadStepsASD[activity.gameASD.roadASD.size - 2].x) ?
					 -45 : 45 );
		}
		
	}

	/**
	 * A textured screen-space rectangle drawn through the shared square mesh. It stores its
	 * position, size and its own texture.
	 */
	class Button {
		public Button(float x, float y, float sizeX, float sizeY, int argtexture) {
			this.x = x;
			this.y = y;
			this.sizeX = sizeX;
			this.sizeY = sizeY;
			this.texture = TextureHelper.loadTexture(activity, argtexture);
			// As in Bonuses, glGenerateMipmap applies to the texture currently bound, which here
			// is the one just loaded.
			GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
		}

		/**
		 * The model matrix is reset and the shared square retextured before each draw, since other
		 * buttons may have left their texture on it. The rectangle is drawn in screen position at
		 * (x, y, 0) with scale sizeX, sizeY, 1.
		 */
		void draw() {
			GLES_Programs.currentProgram.resetModelMatrix();
			square.setTexture(texture);
			GLES_Programs.currentProgram.drawMeshInScreenPosition(square, x, y, 0,
					sizeX, sizeY, 1);

		}

		float x;
		float y;
		float sizeX;
		float sizeY;
		int texture;
	}

	/**
	 * Assigned in onSurfaceCreated before the superclass setup runs.
	 */
	GLES_Programs.ProgramTextured_AmbiLight programTextured_AmbiLight;
	/**
	 * Shared screen quad. Each Button sets its own texture on it before drawing.
	 */
	Square square;
	/**
	 * Shared cube. Bonuses sets its texture and color for every bonus before drawing.
	 */
	Cube_Short cube_Short;
	/**
	 * Assigned in onSurfaceCreated and drawn once per frame in drawGame.
	 */
	Pony pony;
}
