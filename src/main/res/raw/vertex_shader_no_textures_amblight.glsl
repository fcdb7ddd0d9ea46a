// Program: GLES_Programs.ProgramNoTextured_AmbiLight. Position and normal are handed on in world
// space (short units) for the light.
uniform mat4 u_MVPMatrix;
uniform mat4 u_ModelMatrix;
attribute vec4 a_Position;
attribute vec3 a_Normal;
varying vec3 v_Position;
varying vec3 v_Normal;

void main() {
    v_Position = vec3(u_ModelMatrix * a_Position);
    v_Normal = mat3(u_ModelMatrix) * a_Normal;
    gl_Position = u_MVPMatrix * a_Position;
}
