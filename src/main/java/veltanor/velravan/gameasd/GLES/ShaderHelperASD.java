package veltanor.velravan.gameasd.GLES;

import android.util.Log;

import static android.opengl.GLES20.GL_COMPILE_STATUS;
import static android.opengl.GLES20.GL_LINK_STATUS;
import static android.opengl.GLES20.glAttachShader;
import static android.opengl.GLES20.glBindAttribLocation;
import static android.opengl.GLES20.glCompileShader;
import static android.opengl.GLES20.glCreateProgram;
import static android.opengl.GLES20.glCreateShader;
import static android.opengl.GLES20.glDeleteProgram;
import static android.opengl.GLES20.glDeleteShader;
import static android.opengl.GLES20.glGetProgramInfoLog;
import static android.opengl.GLES20.glGetProgramiv;
import static android.opengl.GLES20.glGetShaderInfoLog;
import static android.opengl.GLES20.glGetShaderiv;
import static android.opengl.GLES20.glLinkProgram;
import static android.opengl.GLES20.glShaderSource;

public class ShaderHelperASD {

    private static final String TAG = "ShaderHelper";

    /**
     * Скомпилируйте шейдер, вернувшись к объекту шейдера, указывающему на новый
     * скомпилированный шейдер
     * @param shaderType генерируемый тип шейдера.
     * @param shaderSource - исходный код шейдера.
     */
    public static int compileShader(final int shaderType, final String shaderSource) {
        // Returns a non-zero handle or throws; a failed shader is never returned.
        int shaderHandle = glCreateShader(shaderType);
        String strLog = null;
        if (shaderHandle != 0) {
            // Отправка исходного кода шейдера в OpenGL для компиляции.
            glShaderSource(shaderHandle, shaderSource);

            // Скомпилировать шейдер.
            glCompileShader(shaderHandle);

            // Получить статус компиляции.
            final int[] compileStatus = new int[1];
            glGetShaderiv(shaderHandle, GL_COMPILE_STATUS, compileStatus, 0);

            // Если компиляция не удалась, удалите шейдер.
            if (compileStatus[0] == 0) {
                strLog = "Error compiling shader " + shaderType + ":" + glGetShaderInfoLog(shaderHandle);
                Log.e(ShaderHelperASD.TAG, strLog);
                glDeleteShader(shaderHandle);
                shaderHandle = 0;
            }
        }
        if (shaderHandle == 0) {
            // If glCreateShader itself returned 0, strLog is still null and the exception has no
            // message.
            throw new RuntimeException(strLog);
        }
        return shaderHandle;
    }

    /**
     * Свяжите скомпилированные шейдеры вместе, вернувшись к объекту программы.
     * @return - дескриптор OpenGL к новой программе.
     */
    public static int createAndLinkProgram(final int vertexShaderHandle, final int fragmentShaderHandle, final String[] attributes) {
        int programHandle = glCreateProgram();
        String strLog = null;
        if (programHandle != 0) {
            // Привязать шейдер вершин к программе.
            glAttachShader(programHandle, vertexShaderHandle);
            // Прикрепите к программе фрагментный шейдер.
            glAttachShader(programHandle, fragmentShaderHandle);
            // Связывание атрибутов
            if (attributes != null) {
                final int size = attributes.length;
                for (int i = 0; i < size; i++) {
                    // Attribute i is bound to location i, so the array order must match the order
                    // the vertex arrays are enabled in.
                    glBindAttribLocation(programHandle, i, attributes[i]);
                }
            }
            // Связывание двух шейдеров вместе в программе.
            glLinkProgram(programHandle);
            // Получить статус связи.
            final int[] linkStatus = new int[1];
            glGetProgramiv(programHandle, GL_LINK_STATUS, linkStatus, 0);
            // Если связывание завершится неудачей, удалите программу.

            if (linkStatus[0] == 0) {
                strLog = "Error creating program:" + glGetProgramInfoLog(programHandle);
                Log.e(ShaderHelperASD.TAG, strLog);
                glDeleteProgram(programHandle);
                programHandle = 0;
            }
        }
        if (programHandle == 0) {
            // As with compileShader, a failed glCreateProgram throws with a null message.
            throw new RuntimeException(strLog);
        }
        return programHandle;
    }
}
