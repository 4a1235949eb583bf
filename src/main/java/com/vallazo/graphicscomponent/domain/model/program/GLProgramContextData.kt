/*
 * Holds a vertex and fragment shader source pair and the GL program, shader handles and attribute
 * or uniform locations built from it. createProgram needs a current GL context: it compiles both
 * shaders, links them and, on success, looks up the position, texture-coordinate and matrix
 * locations plus every name registered earlier through addUniform or addUserUniform. Only keys
 * already in the maps are resolved, so names must be registered before createProgram. clearProgram
 * deletes the program, zeroes the handles and sets registered locations to INVALID_LOC_ID while
 * keeping the names, so createProgram can run again.
 */
package com.vallazo.graphicscomponent.domain.model.program

import android.opengl.GLES20

import com.vallazo.graphicscomponent.implementation.ParametricRenderGUIModule

open class GLProgramContextData(
    val vertexCode: String,
    val fragmentCode: String
) {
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
    var textureLoc: Int = 0
        private set
    val userTexturesLocs: MutableMap<String, Int> = mutableMapOf()
    val userShadersLocs: MutableMap<String, Int> = mutableMapOf()
    val userUniforms = mutableMapOf<String, UniformsProgramPackage<Any>>()

    /**
     * Returns the shader handle, or 0 when glCreateShader fails or GL_COMPILE_STATUS is zero; in
     * the second case the info log is written and the shader deleted first.
     */
    private fun compileShader(type: Int, shaderCode: String): Int {
        val shader = GLES20.glCreateShader(type)

        return if (shader != 0) {
            GLES20.glShaderSource(shader, shaderCode)
            GLES20.glCompileShader(shader)

            val compileStatus = IntArray(1)
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0)

            if (compileStatus[0] == 0) {
                ParametricRenderGUIModule.Configure.LOGGER.e(
                    "$TAG Error compiling shader: ${GLES20.glGetShaderInfoLog(shader)}"
                )
                GLES20.glDeleteShader(shader)
                0
            } else {
                shader
            }
        } else 0
    }

    /**
     * Location lookups run only when GL_LINK_STATUS is nonzero; on a link failure the info log is
     * written and the program deleted.
     */
    fun createProgram() {
        programHandle = GLES20.glCreateProgram()

        if (programHandle != 0) {
            vertexShaderHandle = compileShader(GLES20.GL_VERTEX_SHADER, vertexCode)
            fragmentShaderHandle = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentCode)

            GLES20.glAttachShader(programHandle, vertexShaderHandle)
            GLES20.glAttachShader(programHandle, fragmentShaderHandle)
            GLES20.glLinkProgram(programHandle)

            val linkStatus = IntArray(1)
            GLES20.glGetProgramiv(programHandle, GLES20.GL_LINK_STATUS, linkStatus, 0)

            if (linkStatus[0] == 0) {
                ParametricRenderGUIModule.Configure.LOGGER.e(
                    "$TAG Error linking program: ${GLES20.glGetProgramInfoLog(programHandle)}"
                )
                GLES20.glDeleteProgram(programHandle)
            } else {
                // GL returns -1 for an attribute or uniform the shaders do not declare or the
                // linker removed as unused, so these fields can hold -1.
                vPositionLoc = GLES20.glGetAttribLocation(programHandle, "a_Position")
                texCoordLoc = GLES20.glGetAttribLocation(programHandle, "a_TexCoord")
                mvpMatrixLoc = GLES20.glGetUniformLocation(programHandle, "mvpMatrix")

                // Get handles to uniform variables
                userTexturesLocs.entries.forEach {
                    // Replaces each registered texture name's placeholder with its resolved
                    // location; setValue on the entry changes only the value, so iterating the map
                    // stays valid.
                    GLES20.glGetUniformLocation(programHandle, it.key).apply {
                        it.setValue(this)
                    }
                }

                // Runs after the built-in lookups, so an override sees a linked programHandle.
                onInitLoc()
            }
        }
    }

    /**
     * Registers a sampler name with placeholder 0; it gets a real location only on the next
     * successful createProgram.
     */
    fun addUniform(name: String) {
        userTexturesLocs[name] = 0
    }

    /**
     * Uses one key in both maps, the location in userShadersLocs and the package in userUniforms;
     * registering an existing name replaces both.
     */
    fun <T : UniformsProgramPackage<T>>addUserUniform(name: String,uniformPackage: UniformsProgramPackage<T>) {
        userShadersLocs[name] = 0
        userUniforms[name] = uniformPackage
    }

    /**
     * Resets state for a later createProgram; the -1 written to registered entries matches what GL
     * returns for an absent uniform, unlike the 0 used at registration.
     */
    fun clearProgram() {
        if (programHandle != 0) {
            GLES20.glDeleteProgram(programHandle)
        }
        programHandle = 0
        vertexShaderHandle = 0
        fragmentShaderHandle = 0
        vPositionLoc = 0
        texCoordLoc = 0
        mvpMatrixLoc = 0
        textureLoc = 0

        userShadersLocs.entries.forEach {
            it.setValue(INVALID_LOC_ID)
        }

        userTexturesLocs.entries.forEach {
            it.setValue(INVALID_LOC_ID)
        }
    }

    /**
     * Default resolves every userShadersLocs key; an override that does not call super leaves
     * those entries unresolved.
     */
    open fun onInitLoc(){
        userShadersLocs.entries.forEach {
            GLES20.glGetUniformLocation(programHandle , it.key).apply {
                it.setValue(this)
            }
        }
    }
}
