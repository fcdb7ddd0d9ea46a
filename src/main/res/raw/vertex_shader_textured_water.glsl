// Programs: GLES_Programs.ProgramWaterTextured and ProgramWaterTextured3Drop. The world position
// (short units) is handed on for the waves.
uniform mat4 u_MVPMatrix;
uniform mat4 u_ModelMatrix;
attribute vec4 a_Position;
attribute vec2 a_TexCoordinate;
varying vec3 v_Position;
varying vec2 v_TexCoordinate;

void main() {
    v_Position = vec3(u_ModelMatrix * a_Position);
    v_TexCoordinate = a_TexCoordinate;
    gl_Position = u_MVPMatrix * a_Position;
}
