// Program: GLES_Programs.ProgramNoTextured_AmbiLight. The mesh colour lit by one point light at
// u_AmbientLightPosition (world space, short units) over a fixed ambient part.
#ifdef GL_FRAGMENT_PRECISION_HIGH
precision highp float;
#else
precision mediump float;
#endif
uniform vec3 u_AmbientLightPosition;
uniform vec4 u_MeshColor;
varying vec3 v_Position;
varying vec3 v_Normal;

void main() {
    float diffuse = max(dot(normalize(v_Normal), normalize(u_AmbientLightPosition - v_Position)), 0.0);
    gl_FragColor = vec4(u_MeshColor.rgb * (0.4 + 0.6 * diffuse), u_MeshColor.a);
}
