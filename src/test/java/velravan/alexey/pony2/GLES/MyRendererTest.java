package velravan.alexey.pony2.GLES;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import velravan.alexey.my_util.Mesh_Short;
import velravan.alexey.pony2.Ball;
import velravan.alexey.pony2.Game;
import velravan.alexey.pony2.MainActivity;
import veltanor.velravan.gameasd.GLES.RecordingGLES20;
import veltanor.velravan.gameasd.BonusASD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The renderer that MainActivity's MyGameView made, driven as the GL thread would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = RecordingGLES20.class)
public class MyRendererTest {

    static void assertHasBuffers(Mesh_Short mesh) {
        assertNotNull(mesh.getVertexCoordinates());
        assertNotNull(mesh.getNormalCoordinates());
        assertNotNull(mesh.getTextureCoordinates());
        assertTrue(mesh.getVertexCoordinates().capacity() > 0);
        // GL texture name 0 means no texture, so every mesh needs a real one.
        assertNotEquals(0, mesh.texture);
    }

    /** Draws one frame as the GL thread does, but so that an error in drawGame fails the test. */
    static int drawnMeshes(MyRenderer renderer) {
        // draws is a static counter shared by all tests, so only the difference counts.
        int before = RecordingGLES20.draws;
        renderer.drawGame();
        return RecordingGLES20.draws - before;
    }

    @Test
    public void buildsTheSceneAndDrawsItsFrames() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyRenderer renderer = (MyRenderer) activity.gameViewASD.gameRendererASD;
        // The GL arguments are null; the calls go through the recording GLES20 shadow.
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 320, 480);

        RecordingGLES20.assertShadersMatch(renderer.programWaterTextured);
        RecordingGLES20.assertShadersMatch(renderer.programNoTextured_AmbiLight);
        RecordingGLES20.assertShadersMatch(renderer.programTextured_AmbiLight);
        // Ratios against 400 pixels: 320 / 400 = 0.8 and 480 / 400 = 1.2.
        assertEquals(320f / 400, renderer.weightRatio, 1e-6);
        assertEquals(480f / 400, renderer.heightRatio, 1e-6);

        MyRenderer.Pony pony = renderer.pony;
        // 20 frames, and every other part must have as many.
        assertEquals(20, pony.body.size());
        List<List<Mesh_Short>> parts = new ArrayList<>();
        parts.add(pony.body);
        parts.add(pony.glaza);
        parts.addAll(pony.hvost);
        parts.addAll(pony.griva);
        parts.addAll(pony.chelka);
        parts.addAll(pony.logo);
        parts.addAll(pony.krilo);
        parts.addAll(pony.rog);
        for (List<Mesh_Short> part : parts) {
            assertEquals(pony.body.size(), part.size());
            for (Mesh_Short mesh : part) assertHasBuffers(mesh);
        }
        assertHasBuffers(renderer.allRoad.roadCube);
        assertHasBuffers(renderer.cube_Short);
        assertHasBuffers(renderer.blesk.mesh_Short);
        assertHasBuffers(renderer.castle.castle);
        assertHasBuffers(renderer.castle.castle_bricks);

        // Before the start the camera circles the ball: 121 water tiles, the 30 road cubes,
        // the pony's 17 parts, the 12 bonuses and the castle's 2 meshes.
        Game game = (Game) activity.gameASD;
        float turn = renderer.cameraZTurn;
        // 121 + 30 + 17 + 12 + 2 = 182 meshes.
        assertEquals(121 + 30 + 17 + 12 + 2, drawnMeshes(renderer));
        // Each frame before the start turns the camera by one degree.
        assertEquals(turn + 1, renderer.cameraZTurn, 1e-4);

        // during play; a bonus taken adds its sparks
        game.isStarted = true;
        for (int i = 0; i < 10; i++) game.step();
        assertEquals(121 + 30 + 17 + 12 + 2, drawnMeshes(renderer));
        Ball ball = (Ball) game.ballASD;
        BonusASD bonus = game.roadASD.bonuses.get(0);
        // Putting the ball on the bonus lets the next step take it.
        ball.x = bonus.x;
        ball.y = bonus.y;
        game.step();
        // the bonus taken is gone and its ten sparks are drawn
        assertEquals(121 + 30 + 17 + 11 + 2 + 10, drawnMeshes(renderer));

        // past the road's end the camera rises
        ball.y = game.roadASD.size + 2;
        drawnMeshes(renderer);
        assertTrue(renderer.eyePosition[2] > 8);

        // a logo, wings and a horn chosen are drawn too
        ball.y = 0;
        int plain = drawnMeshes(renderer);
        // Each of the three selections adds one mesh to the frame.
        renderer.logoSelect[0] = 6;
        renderer.kriloSelect[0] = 3;
        renderer.rogSelect[0] = 3;
        assertEquals(plain + 3, drawnMeshes(renderer));
    }
}
