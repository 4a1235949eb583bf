precision mediump float;
uniform float iTime;
uniform vec2 iResolution;
uniform float isLandscape;
varying vec2 v_TexCoord;

// Connecting: a ring sweeps out from the bottom centre once a second.
void main() {
    vec2 centre = vec2(0.5, mix(1.0, 0.5, isLandscape));
    float d = distance(v_TexCoord, centre);
    float ring = fract(iTime);
    float wave = (1.0 - smoothstep(0.0, 0.03, abs(d - ring))) * (1.0 - ring);
    vec3 panel = vec3(0.08, 0.1, 0.14);
    gl_FragColor = vec4(mix(panel, vec3(0.95, 0.75, 0.2), wave), 0.85 * v_TexCoord.y);
}
