/*
 * Each test builds a renderer on a MainActivity set up by Robolectric, runs the surface callbacks
 * as the GL thread would, and then uses meshes, a background and shader programs directly. The
 * RecordingGLES20 shadow stands in for GLES20, so the tests check recorded shader sources,
 * looked-up names and draw calls instead of pixels. Draw counts are always taken as the difference
 * from a value read just before, so draws made earlier in the run do not count.
 */
package veltanor.velravan.gameasd.GLES;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import velravan.alexey.my_util.Mesh_Short;
import velravan.alexey.pony2.MainActivity;
import velravan.alexey.pony2.R;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The GL parts that no screen uses yet, as a caller would use them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = RecordingGLES20.class)
public class GameRendererASDTest {

    GameRendererASD renderer() {
        // The surface callbacks get null GL arguments, which the recording shadow allows; 400 by
        // 400 is the surface size passed in.
        GameRendererASD renderer = new GameRendererASD(Robolectric.buildActivity(MainActivity.class).setup().get());
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 400, 400);
        return renderer;
    }

    @Test
    public void createBuffersScalesColoursTexturesAndTurnsEachMesh() {
        GameRendererASD renderer = renderer();
        // The test expects a preScale of 3 on each axis: gameScale 2 times the size argument 1.5.
        renderer.gameScale = 2;
        float[] red = {1, 0, 0, 1};
        GameRendererASD.Cube_Short first = renderer.new Cube_Short(renderer.wite);
        GameRendererASD.Cube_Short second = renderer.new Cube_Short(renderer.wite);
        // After the list come the size, the colour (expected to be kept as the same array, not a
        // copy), the texture id and the turn angles about x, y and z.
        renderer.createBuffers(Arrays.<Mesh_Short>asList(first, second), 1.5f, red, 7, new float[] {0, 0, 90});
        for (Mesh_Short mesh : new Mesh_Short[] {first, second}) {
            assertArrayEquals(new float[] {3, 3, 3}, mesh.preScale, 0);
            assertSame(red, mesh.color);
            assertEquals(7, mesh.texture);
            // the first corner (500, -500, -500), scaled by 3 and turned 90 degrees about z
            assertEquals(1500, mesh.getVertexCoordinates().get(0));
            // With x' = x·cos90 − y·sin90 = −y and y' = x·sin90 + y·cos90 = x, the scaled corner
            // (1500, −1500, −1500) becomes (1500, 1500, −1500), and z stays as it was.
            assertEquals(1500, mesh.getVertexCoordinates().get(1));
            assertEquals(-1500, mesh.getVertexCoordinates().get(2));
        }
    }

    @Test
    public void cubeAndSquareShortBuildTheirShapes() {
        GameRendererASD renderer = renderer();
        GameRendererASD.Cube cube = renderer.new Cube(renderer.wite);
        // 36 vertices are six faces of two triangles with three corners each, so three floats per
        // position and per normal and two per texture coordinate.
        assertEquals(36 * 3, cube.mVertexCoords.capacity());
        assertEquals(36 * 3, cube.mNormalCoords.capacity());
        assertEquals(36 * 2, cube.mTextureCoords.capacity());

        // The argument 3 repeats the texture three times, so the largest texture coordinate is 3
        // rather than 1.
        GameRendererASD.Square_Short tiled = renderer.new Square_Short(3);
        float most = 0;
        for (int i = 0; i < tiled.getTextureCoordinates().capacity(); i++)
            most = Math.max(most, tiled.getTextureCoordinates().get(i));
        assertEquals(3, most, 0);
    }

    @Test
    public void bgShort3DropKeepsThreeDropsInTurnAndDrawsItsTiles() {
        GameRendererASD renderer = renderer();
        GameRendererASD.BG_SHORT3DROP bg = renderer.new BG_SHORT3DROP(new int[] {R.drawable.bg0, R.drawable.bg1});
        // A grid of 3 by 2 tiles, which is why six draws are expected below.
        bg.imagesX = 3;
        bg.imagesY = 2;
        // Four drops go into three slots used in turn, so the fourth wraps to slot 0 while slots 1
        // and 2 keep the second and third; each starts at maxDropWaveSize.
        for (int i = 1; i <= 4; i++) bg.addDrop(i, -i);
        // the fourth drop took the first one's place
        assertArrayEquals(new float[] {4, -4, bg.maxDropWaveSize}, bg.drops[0], 0);
        assertArrayEquals(new float[] {2, -2, bg.maxDropWaveSize}, bg.drops[1], 0);
        assertArrayEquals(new float[] {3, -3, bg.maxDropWaveSize}, bg.drops[2], 0);

        GLES_Programs.ProgramWaterTextured3Drop water = new GLES_Programs.ProgramWaterTextured3Drop(renderer.activity);
        RecordingGLES20.assertShadersMatch(water);
        // useProgram comes first so that this water program is the current one while the
        // background draws.
        water.useProgram();
        int before = RecordingGLES20.draws;
        // Six draws, one for each tile of the 3 by 2 grid.
        bg.draw(1);
        assertEquals(6, RecordingGLES20.draws - before);
        // each draw lets the drops fade
        assertTrue(bg.drops[0][2] < bg.maxDropWaveSize);
    }

    @Test
    public void everyProgramIsBuiltFromItsOwnShadersAndDrawsAMesh() {
        GameRendererASD renderer = renderer();
        GameRendererASD.Cube_Short cube = renderer.new Cube_Short(renderer.wite);
        GameRendererASD.Cube cubeOnScreen = renderer.new Cube(renderer.wite);
        // Three programs are the renderer's own fields and five are built here; assertShadersMatch
        // needs each to have its own handle, which the recording shadow gives.
        GLES_Programs.Program[] programs = {
                new GLES_Programs.ProgramPixels(renderer.activity),
                new GLES_Programs.ProgramTextured(renderer.activity),
                renderer.programNoTextured_AmbiLight,
                renderer.programTextured_AmbiLight,
                new GLES_Programs.ProgramTextured_AmbiLight_1SpotLight(renderer.activity),
                new GLES_Programs.ProgramTextured_AmbiLight_2SpotLight(renderer.activity),
                renderer.programWaterTextured,
                new GLES_Programs.ProgramWaterTextured3Drop(renderer.activity),
        };
        for (GLES_Programs.Program program : programs) {
            RecordingGLES20.assertShadersMatch(program);
            program.useProgram();
            assertSame(program, GLES_Programs.currentProgram);
            int before = RecordingGLES20.draws;
            // Each program must make one draw call for drawMesh and one for
            // drawMeshInScreenPosition, hence 2, for both a Cube_Short and a Cube.
            program.drawMesh(cube, 1, 2, 3, 0, 0, 45);
            program.drawMeshInScreenPosition(cubeOnScreen, 0, 0, 0, 1, 1, 1);
            assertEquals(2, RecordingGLES20.draws - before);
        }
    }
}
