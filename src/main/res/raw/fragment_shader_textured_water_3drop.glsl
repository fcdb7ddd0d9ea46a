// Program: GLES_Programs.ProgramWaterTextured3Drop. The texture is rippled by background waves and
// by the rings of up to three drops.
// u_Fon_Params: wave phase (radians), wave power, wave length (short units).
// u_Drop_Params: how far the rings reach (short units), their length (short units), their phase.
// u_Drop0..2: a drop's x and y (short units) and its power; power 0 shows no rings.
#ifdef GL_FRAGMENT_PRECISION_HIGH
precision highp float;
#else
precision mediump float;
#endif
uniform sampler2D u_Texture;
uniform vec4 u_MeshColor;
uniform vec3 u_Fon_Params;
uniform vec3 u_Drop_Params;
uniform vec3 u_Drop0;
uniform vec3 u_Drop1;
uniform vec3 u_Drop2;
varying vec3 v_Position;
varying vec2 v_TexCoordinate;

float rings(vec3 drop) {
    float d = distance(v_Position.xy, drop.xy);
    if (d >= u_Drop_Params.x)
        return 0.0;
    return sin(d / u_Drop_Params.y * 6.2832 + u_Drop_Params.z) * drop.z * (1.0 - d / u_Drop_Params.x);
}

void main() {
    float shift = sin((v_Position.x + v_Position.y) / u_Fon_Params.z * 6.2832 + u_Fon_Params.x) * u_Fon_Params.y;
    shift += rings(u_Drop0) + rings(u_Drop1) + rings(u_Drop2);
    gl_FragColor = texture2D(u_Texture, v_TexCoordinate + vec2(shift, shift)) * u_MeshColor;
}
