/*
 * Compiles a vertex and fragment shader pair into one GL program and caches its attribute and
 * uniform locations. Callers first register uniform names with addUniform or addUserUniform, then
 * call createProgram on a thread with a current GL context. After that, userTexturesLocs maps each
 * registered name to its location.
 */
package com.solrenex.ipvanish.presentation.widget.arc

import android.opengl.GLES20
import timber.log.Timber

open class GLProgram(val vertexCode: String, val fragmentCode: String) {

    var programHandle: Int = 0
        private set
    var vertexShaderHandle: Int = 0
        private set
    var fragmentShaderHandle: Int = 0
        private set

    var vPositionLoc: Int = 0
        private set
    var texCoordLoc: Int = 0
        private set
    var mvpMatrixLoc: Int = 0
        private set
    val userTexturesLocs: MutableMap<String, Int> = mutableMapOf()
    val userShadersLocs: MutableMap<String, Int> = mutableMapOf()

    /**
     * Returns the shader handle, or 0 if creation or compilation fails; a shader that fails to
     * compile is logged and deleted.
     */
    private fun compileShader(shaderType: Int, shaderSource: String): Int {
        var shader = GLES20.glCreateShader(shaderType)
        if (shader != 0) {
            GLES20.glShaderSource(shader, shaderSource)
            GLES20.glCompileShader(shader)
            val compileStatus = IntArray(1)
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0)
            if (compileStatus[0] == 0) {
                Timber.e("Error compiling shader: ${GLES20.glGetShaderInfoLog(shader)}")
                GLES20.glDeleteShader(shader)
                shader = 0
            }
        }
        return shader
    }

    fun addUniform(uniformName: String) {
        userTexturesLocs[uniformName] = 0
    }

    /**
     * The name also goes into userTexturesLocs, which is the map createProgram resolves.
     */
    fun addUserUniform(name: String) {
        userShadersLocs[name] = 0
        userTexturesLocs[name] = 0
    }

    fun createProgram() {
        programHandle = GLES20.glCreateProgram()
        if (programHandle != 0) {
            // The attribute and uniform names looked up below must be declared in these shaders;
            // any that are missing resolve to -1.
            vertexShaderHandle = compileShader(GLES20.GL_VERTEX_SHADER, vertexCode)
            fragmentShaderHandle = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentCode)

            GLES20.glAttachShader(programHandle, vertexShaderHandle)
            GLES20.glAttachShader(programHandle, fragmentShaderHandle)

            GLES20.glLinkProgram(programHandle)

            val linkStatus = IntArray(1)
            GLES20.glGetProgramiv(programHandle, GLES20.GL_LINK_STATUS, linkStatus, 0)

            if (linkStatus[0] == 0) {
                Timber.e("Error linking program: ${GLES20.glGetProgramInfoLog(programHandle)}")
                GLES20.glDeleteProgram(programHandle)
            } else {
                vPositionLoc = GLES20.glGetAttribLocation(programHandle, "a_Position")
                texCoordLoc = GLES20.glGetAttribLocation(programHandle, "a_TexCoord")
                mvpMatrixLoc = GLES20.glGetUniformLocation(programHandle, "mvpMatrix")
                // Only existing keys are overwritten, so the loop never changes the map's
                // structure while iterating. Names the shader doesn't declare get -1.
                for (entry in userTexturesLocs) {
                    userTexturesLocs[entry.key] = GLES20.glGetUniformLocation(programHandle, entry.key)
                }
            }
        }
    }
}
