precision mediump float;
uniform sampler2D u_Texture;
uniform sampler2D u_VanishTexture;
uniform vec2 iResolution;
uniform float iTime;
uniform float iTimeTrigger; // milliseconds since the effect started
varying vec2 v_TexCoord;

void main() {
    vec4 pin = texture2D(u_Texture, v_TexCoord);
    float mask = texture2D(u_VanishTexture, v_TexCoord).r;
    float shown = clamp((1.0 - iTimeTrigger / 600.0) * 2.0 - mask, 0.0, 1.0);
    gl_FragColor = vec4(pin.rgb, pin.a * shown);
}
