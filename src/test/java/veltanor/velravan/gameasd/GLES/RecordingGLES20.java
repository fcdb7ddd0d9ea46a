package veltanor.velravan.gameasd.GLES;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Robolectric's GLES20, which gives every shader and program the handle 1, with handles of their
 * own and a record of what the tests check: each shader's source, each program's shaders and the
 * names it looks up, and the number of draws.
 */
@Implements(GLES20.class)
public class RecordingGLES20 extends ShadowGLES20 {
    /**
     * Handles count up over shaders and programs alike, so no two share a handle and the maps
     * keyed by handle never mix them.
     */
    static int lastHandle;
    static final Map<Integer, String> sources = new HashMap<>();
    static final Map<Integer, List<Integer>> shadersOf = new HashMap<>();
    static final Map<Integer, Set<String>> lookedUp = new HashMap<>();
    public static int draws;

    @Implementation
    protected static int glCreateShader(int type) {
        return ++lastHandle;
    }

    @Implementation
    protected static int glCreateProgram() {
        return ++lastHandle;
    }

    @Implementation
    protected static void glShaderSource(int shader, String source) {
        sources.put(shader, source);
    }

    @Implementation
    protected static void glAttachShader(int program, int shader) {
        shadersOf.computeIfAbsent(program, p -> new ArrayList<>()).add(shader);
    }

    @Implementation
    protected static int glGetUniformLocation(int program, String name) {
        lookedUp.computeIfAbsent(program, p -> new HashSet<>()).add(name);
        // Every name gets location 0; only the name matters to the record.
        return 0;
    }

    @Implementation
    protected static int glGetAttribLocation(int program, String name) {
        // Attribute names go into the same set as uniforms, so one set is checked against both
        // kinds of declaration.
        return glGetUniformLocation(program, name);
    }

    @Implementation
    protected static void glDrawArrays(int mode, int first, int count) {
        draws++;
    }

    /**
     * Checks that the program's two shaders were given sources that are not empty and that
     * together declare exactly the uniforms and attributes the program looks up.
     */
    public static void assertShadersMatch(GLES_Programs.Program program) {
        List<Integer> shaders = shadersOf.get(program.mProgramHandle);
        // One vertex shader and one fragment shader.
        assertEquals(2, shaders.size());
        Set<String> declared = new HashSet<>();
        for (int shader : shaders) {
            String source = sources.get(shader);
            assertFalse(source == null || source.trim().isEmpty());
            // Counts only a declaration written alone as keyword, type and name, such as "uniform
            // mat4 m;" giving m. A precision word, an array or several names on one line is not
            // counted.
            Matcher m = Pattern.compile("(?m)^\\s*(uniform|attribute)\\s+\\w+\\s+(\\w+)\\s*;").matcher(source);
            while (m.find()) declared.add(m.group(2));
        }
        // Both ways: a name looked up but not declared fails, and so does one declared but never
        // looked up.
        assertEquals(lookedUp.get(program.mProgramHandle), declared);
    }
}
