precision mediump float;
varying vec2 v_TexCoord;

// Disconnected or error: a plain dark panel, fading out towards the top edge.
void main() {
    gl_FragColor = vec4(0.08, 0.1, 0.14, 0.85 * v_TexCoord.y);
}
