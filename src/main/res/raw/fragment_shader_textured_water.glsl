// Program: GLES_Programs.ProgramWaterTextured. The texture is rippled by background waves and by
// one drop's rings.
// u_Fon_Params: wave phase (radians), wave power, wave length (short units).
// u_Drop: the drop point (short units).
// u_Drop_Params: how far the rings reach (short units), their power, and their length (short
// units).
#ifdef GL_FRAGMENT_PRECISION_HIGH
precision highp float;
#else
precision mediump float;
#endif
uniform sampler2D u_Texture;
uniform vec4 u_MeshColor;
uniform vec3 u_Fon_Params;
uniform vec3 u_Drop_Params;
uniform vec3 u_Drop;
varying vec3 v_Position;
varying vec2 v_TexCoordinate;

void main() {
    float shift = sin((v_Position.x + v_Position.y) / u_Fon_Params.z * 6.2832 + u_Fon_Params.x) * u_Fon_Params.y;
    float d = distance(v_Position.xy, u_Drop.xy);
    if (d < u_Drop_Params.x)
        shift += sin(d / u_Drop_Params.z * 6.2832 - u_Fon_Params.x) * u_Drop_Params.y * (1.0 - d / u_Drop_Params.x);
    gl_FragColor = texture2D(u_Texture, v_TexCoordinate + vec2(shift, shift)) * u_MeshColor;
}
