/*
 * Tests how Mesh_Short turns its short model coordinates into the buffers the renderer draws. The
 * tests cover scaling by preScale and turning by preTurn, both applied when createFloatBuffers
 * runs, and the shape and winding of the two primitives that loadPrimitive builds. A last test
 * scales the cube by sqrt(2) and turns it 45 degrees, and checks that it then reaches exactly one
 * world unit in |x| + |y|. The normal helper gives a triangle's facing by a cross product of two
 * of its edges.
 */
package velravan.alexey.my_util;

import org.junit.Test;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The model buffers the renderer draws. */
public class MeshShortTest {

    @Test
    public void buffersAreScaledByPreScaleAndTurnedByPreTurn() {
        Mesh_Short mesh = new Mesh_Short();
        // Two vertices of three shorts each, at 1000 shorts per world unit.
        mesh.modelVertices = new short[] {1000, 0, 0, 0, 1000, 500};
        mesh.normalVertices = new short[] {1000, 0, 0, 0, 0, 1000};
        mesh.textureVertices = new float[] {0, 1, 1, 0};
        mesh.preScale = new float[] {2, 3, 4};
        // The turn is given in degrees about x, y and z. It takes effect only when
        // createFloatBuffers builds the buffers.
        mesh.preTurn(mesh, 0, 0, 90);
        mesh.createFloatBuffers();

        ShortBuffer vertices = mesh.getVertexCoordinates();
        // (2000, 0, 0) and (0, 3000, 2000) turned 90 degrees about z
        short[] expected = {0, 2000, 0, -3000, 0, 2000};
        for (int i = 0; i < expected.length; i++) assertEquals(expected[i], vertices.get(i));
        ShortBuffer normals = mesh.getNormalCoordinates();
        // Normals are turned but not scaled: (1000, 0, 0) becomes (0, 1000, 0), and (0, 0, 1000)
        // is unchanged by a turn about z.
        short[] turnedNormals = {0, 1000, 0, 0, 0, 1000};
        for (int i = 0; i < turnedNormals.length; i++) assertEquals(turnedNormals[i], normals.get(i));
        // Texture coordinates are copied through without change.
        assertEquals(1f, mesh.getTextureCoordinates().get(1), 0);
        // the model itself is left as it was
        assertEquals(1000, mesh.modelVertices[0]);

        // turns about x, then y, then z apply as GLES_Programs.Program.rotate does: z first
        mesh.preScale = new float[] {1, 1, 1};
        mesh.preTurn(mesh, 90, 0, 90);
        mesh.createFloatBuffers();
        // (1000, 0, 0) goes to (0, 1000, 0) about z, then to (0, 0, 1000) about x
        assertEquals(0, mesh.getVertexCoordinates().get(1));
        assertEquals(1000, mesh.getVertexCoordinates().get(2));
    }

    @Test
    public void theCubeAndTheSquareAreOneWorldUnitAcross() {
        Mesh_Short cube = new Mesh_Short();
        // Primitive 0 has 36 vertices, which make 12 triangles. Every coordinate is ±500, so it is
        // a unit cube centred on the origin.
        cube.loadPrimitive(0);
        assertEquals(36 * 3, cube.modelVertices.length);
        for (short v : cube.modelVertices) assertEquals(500, Math.abs(v));
        // each triangle turns counter-clockwise seen from outside: its normal points away from the centre
        for (int t = 0; t < 12; t++) {
            float[] n = normal(cube.modelVertices, t * 9);
            float[] centre = new float[3];
            // The sum of the three vertices is three times the triangle's centre. Only the sign of
            // the dot product is checked, so the factor does not matter.
            for (int a = 0; a < 3; a++) centre[a] = cube.modelVertices[t * 9 + a] + cube.modelVertices[t * 9 + 3 + a] + cube.modelVertices[t * 9 + 6 + a];
            assertTrue(n[0] * centre[0] + n[1] * centre[1] + n[2] * centre[2] > 0);
        }

        Mesh_Short square = new Mesh_Short();
        square.loadPrimitive(1);
        // Primitive 1 is two triangles in the z = 0 plane at x, y = ±500. Its normal has positive
        // z, so it faces +z.
        assertEquals(6 * 3, square.modelVertices.length);
        for (int i = 0; i < square.modelVertices.length; i++)
            assertEquals(i % 3 == 2 ? 0 : 500, Math.abs(square.modelVertices[i]));
        assertTrue(normal(square.modelVertices, 0)[2] > 0);
        for (float t : square.textureVertices) assertTrue(t == 0 || t == 1);

        // The float-based Mesh holds the same square as 18 floats, in world units, so its corners
        // lie at ±0.5 rather than ±500.
        Mesh screenSquare = new Mesh(new float[] {1, 1, 1, 1});
        screenSquare.loadPrimitive(1);
        FloatBuffer coords = screenSquare.mVertexCoords;
        assertEquals(18, coords.capacity());
        assertEquals(0.5f, Math.abs(coords.get(0)), 0);
    }

    @Test
    public void theRoadCubeCoversExactlyTheBallsRoadDiamond() {
        // as MyRenderer draws a road step: the cube scaled by sqrt(2) and turned 45 degrees about z
        Mesh_Short cube = new Mesh_Short();
        cube.loadPrimitive(0);
        // Corner (500, 500) is scaled to about (707, 707), then turned 45 degrees to (0, 1000).
        // Corner (500, -500) goes to (1000, 0). Each corner so ends up one world unit from the
        // centre in |x| + |y|.
        float s = (float) Math.sqrt(2);
        cube.preScale = new float[] {s, s, s};
        cube.preTurn(cube, 0, 0, 45);
        cube.createFloatBuffers();
        ShortBuffer v = cube.getVertexCoordinates();
        int corners = 0;
        for (int i = 0; i < v.capacity(); i += 3) {
            // Ball.isBallOnThisPoint: |dx| + |dy| <= 1 world unit (1000 shorts)
            int reach = Math.abs(v.get(i)) + Math.abs(v.get(i + 1));
            // The tolerance of 1 covers rounding back to shorts.
            assertEquals(1000, reach, 1);
            if (Math.abs(v.get(i)) >= 999 || Math.abs(v.get(i + 1)) >= 999) corners++;
        }
        // Every one of the 36 vertices lands on an axis, at about 1000 shorts. The 999 threshold
        // allows for rounding.
        assertEquals(36, corners);
    }

    /**
     * Takes the cross product of (v1 - v0) and (v2 - v0) for the triangle whose first coordinate
     * is at i. Vertices listed counter-clockwise give a normal pointing toward the viewer.
     */
    static float[] normal(short[] v, int i) {
        float[] a = {v[i + 3] - v[i], v[i + 4] - v[i + 1], v[i + 5] - v[i + 2]};
        float[] b = {v[i + 6] - v[i], v[i + 7] - v[i + 1], v[i + 8] - v[i + 2]};
        return new float[] {a[1] * b[2] - a[2] * b[1], a[2] * b[0] - a[0] * b[2], a[0] * b[1] - a[1] * b[0]};
    }
}
