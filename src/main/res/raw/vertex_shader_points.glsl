// Program: GLES_Programs.ProgramPixels. Each vertex is drawn as a point.
uniform mat4 u_MVPMatrix;
uniform mat4 u_ModelMatrix;
attribute vec4 a_Position;

void main() {
    gl_Position = u_MVPMatrix * a_Position;
    gl_PointSize = 3.0;
}
