precision mediump float;
uniform float iTime;
varying vec2 v_TexCoord;

// Connected: the panel's green glow slowly brightens and dims.
void main() {
    float breath = 0.5 + 0.5 * sin(iTime * 1.5);
    vec3 color = mix(vec3(0.08, 0.1, 0.14), vec3(0.2, 0.75, 0.4), 0.25 + 0.25 * breath);
    gl_FragColor = vec4(color, 0.85 * v_TexCoord.y);
}
