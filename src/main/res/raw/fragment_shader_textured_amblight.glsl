// Program: GLES_Programs.ProgramTextured_AmbiLight. The texture, tinted by the mesh colour, lit by
// one point light at u_AmbientLightPosition (world space, short units) over a fixed ambient part.
#ifdef GL_FRAGMENT_PRECISION_HIGH
precision highp float;
#else
precision mediump float;
#endif
uniform sampler2D u_Texture;
uniform vec3 u_AmbientLightPosition;
uniform vec4 u_MeshColor;
varying vec3 v_Position;
varying vec3 v_Normal;
varying vec2 v_TexCoordinate;

void main() {
    float diffuse = max(dot(normalize(v_Normal), normalize(u_AmbientLightPosition - v_Position)), 0.0);
    vec4 color = texture2D(u_Texture, v_TexCoordinate) * u_MeshColor;
    gl_FragColor = vec4(color.rgb * (0.4 + 0.6 * diffuse), color.a);
}
