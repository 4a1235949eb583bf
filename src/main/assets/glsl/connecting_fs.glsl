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
uniform vec2 iPin;
uniform float iUsePinLocation;

void main() {
    vec3 map = texture2D(u_Texture, v_TexCoord).rgb;
    float border = texture2D(countryTexture, v_TexCoord).a;
    // A ring grows from the pin location once a second.
    float ring = fract(iTime);
    float d = distance(v_TexCoord * iResolution, iPin) / (iResolution.y * 0.1);
    float wave = iUsePinLocation * (1.0 - smoothstep(0.0, 0.05, abs(d - ring))) * (1.0 - ring);
    vec3 color = mix(map, vec3(0.9, 0.75, 0.2), max(border * inCountry(), wave));
    gl_FragColor = vec4(color, 1.0);
}
