// Program: GLES_Programs.ProgramTextured. The texture tinted by the mesh colour.
precision mediump float;
uniform sampler2D u_Texture;
uniform vec4 u_MeshColor;
varying vec2 v_TexCoordinate;

void main() {
    gl_FragColor = texture2D(u_Texture, v_TexCoordinate) * u_MeshColor;
}
