// Program: GLES_Programs.ProgramTextured_AmbiLight. Position and normal are handed on in world
// space (short units) for the light.
uniform mat4 u_MVPMatrix;
uniform mat4 u_ModelMatrix;
attribute vec4 a_Position;
attribute vec3 a_Normal;
attribute vec2 a_TexCoordinate;
varying vec3 v_Position;
varying vec3 v_Normal;
varying vec2 v_TexCoordinate;

void main() {
    v_Position = vec3(u_ModelMatrix * a_Position);
    v_Normal = mat3(u_ModelMatrix) * a_Normal;
    v_TexCoordinate = a_TexCoordinate;
    gl_Position = u_MVPMatrix * a_Position;
}
