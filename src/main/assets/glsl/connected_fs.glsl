precision mediump float;
uniform sampler2D u_Texture;
uniform sampler2D countryTexture;
uniform vec2 iResolution;
uniform float iTime;
uniform vec4 iRect1; // selected country: top, bottom, left, right in texture pixels
uniform float iZoom;
varying vec2 v_TexCoord;

float inCountry() {
    vec2 p = v_TexCoord * iResolution;
    return step(iRect1.z, p.x) * step(p.x, iRect1.w) * step(iRect1.x, p.y) * step(p.y, iRect1.y);
}

void main() {
    vec3 map = texture2D(u_Texture, v_TexCoord).rgb;
    float border = texture2D(countryTexture, v_TexCoord).a;
    float glow = 0.1 + 0.05 * sin(iTime * 2.0);
    vec3 color = mix(map, vec3(0.18, 0.68, 0.29), border) + vec3(0.0, glow, 0.0) * inCountry();
    gl_FragColor = vec4(color, 1.0);
}
