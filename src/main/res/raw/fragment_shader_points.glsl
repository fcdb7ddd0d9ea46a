// Program: GLES_Programs.ProgramPixels. A point takes the mesh colour.
precision mediump float;
uniform vec4 u_MeshColor;

void main() {
    gl_FragColor = u_MeshColor;
}
