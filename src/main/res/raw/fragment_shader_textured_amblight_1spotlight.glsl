// Program: GLES_Programs.ProgramTextured_AmbiLight_1SpotLight. As the ambient-light program, plus
// a coloured spot light at u_SpotLight0 (world space, short units).
#ifdef GL_FRAGMENT_PRECISION_HIGH
precision highp float;
#else
precision mediump float;
#endif
uniform sampler2D u_Texture;
uniform vec3 u_AmbientLightPosition;
uniform vec4 u_MeshColor;
uniform vec4 u_SpotLight0;
uniform vec4 u_SpotLightColor;
varying vec3 v_Position;
varying vec3 v_Normal;
varying vec2 v_TexCoordinate;

float light(vec3 position) {
    return max(dot(normalize(v_Normal), normalize(position - v_Position)), 0.0);
}

void main() {
    vec4 color = texture2D(u_Texture, v_TexCoordinate) * u_MeshColor;
    vec3 spot = u_SpotLightColor.rgb * light(u_SpotLight0.xyz);
    gl_FragColor = vec4(color.rgb * (0.4 + 0.6 * light(u_AmbientLightPosition) + spot), color.a);
}
