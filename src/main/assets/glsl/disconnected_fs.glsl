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
    vec3 color = mix(map, vec3(0.85, 0.23, 0.23), border);
    gl_FragColor = vec4(color + 0.05 * inCountry(), 1.0);
}
