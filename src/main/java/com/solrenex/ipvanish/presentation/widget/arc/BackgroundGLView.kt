/*
 * Draws an animated shader background that changes with connection state, using OpenGL ES 2. The
 * constructor reads layout attributes, sets up a translucent EGL surface, builds direct buffers
 * for one textured quad and registers one GLProgram per state. On the render thread,
 * onSurfaceCreated compiles every program and onSurfaceChanged rebuilds the view and projection
 * matrices. onDrawFrame then draws the quad with the program that currentProgram names, passing
 * elapsed time, resolution and orientation. The four state setters only switch that key, so a
 * change shows on the next frame.
 */
package com.solrenex.ipvanish.presentation.widget.arc

import android.content.Context
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.opengl.GLES20
import android.opengl.GLES31
import android.opengl.GLSurfaceView
import android.opengl.Matrix
import android.util.AttributeSet
import android.util.TypedValue
import com.solrenex.ipvanish.R
import com.vallazo.graphicscomponent.extensions.readAssetFileText
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.ShortBuffer
import java.util.SortedMap
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

class BackgroundGLView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GLSurfaceView(context, attrs), GLSurfaceView.Renderer {

    var arcHeight = 32f
        set(value) {
            field = value
            invalidate()
        }

    var arcVerticalPos = -2f
        set(value) {
            field = value
            invalidate()
        }

    var arcOrientation = 0
    /**
     * Start of the shader clock: onDrawFrame measures iTime from this value and moves it forward
     * once the value grows past the limit.
     */
    private var initTime = System.currentTimeMillis()
    private var viewMatrix = FloatArray(16)
    private var projectionMatrix = FloatArray(16)
    private var renderMvpMatrix = FloatArray(16)
    private val modelMatrix = FloatArray(16)

    private val vertexCode: String =
        context.readAssetFileText(BASIC_VERTEX_SHADER_PATH)
    private val basicFragmentCode: String =
        context.readAssetFileText(BASIC_FRAGMENT_SHADER_PATH)
    private val connectingFragmentCode: String =
        context.readAssetFileText(RADAR_FRAGMENT_SHADER_PATH)
    private val connectedFragmentCode: String =
        context.readAssetFileText(BREATH_FRAGMENT_SHADER_PATH)

    /**
     * All four state keys are put here in init, which is what lets onDrawFrame use !! on the
     * lookup.
     */
    private val programPackages: SortedMap<String, ConnectivityStateProgramPackage> = sortedMapOf()
    private var currentProgram = DISCONNECTED_PROGRAM

    private val drawOrder = shortArrayOf(0, 1, 2, 0, 2, 3)
    private var pinVertexCoords: FloatArray = floatArrayOf(
        -1.0f, 1.0f, 0.0f,
        -1.0f, -1.0f, 0.0f,
        1.0f, -1.0f, 0.0f,
        1.0f, 1.0f, 0.0f
    )
    /**
     * One (u, v) pair per corner, in the same order as pinVertexCoords, so the top-left corner
     * gets (0,0) and v grows downward.
     */
    private val textureCoordsData = floatArrayOf(
        0.0f, 0.0f,
        0.0f, 1.0f,
        1.0f, 1.0f,
        1.0f, 0.0f
    )

    private lateinit var vertexCoodsBuffer: FloatBuffer
    private lateinit var vertexCoords: FloatArray

    private lateinit var textureCoords: FloatArray
    private lateinit var textureCoordsBuffer: FloatBuffer

    private lateinit var textureIndicesDrawOrder: ShortArray
    private lateinit var indicesBuffer: ShortBuffer

    init {
        setLayerType(LAYER_TYPE_HARDWARE, null)

        // ArcLayout styleable indices: 1 = height, 3 = vertical position, 2 = orientation
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ArcLayout,
            0, 0
        ).apply {
            try {
                // getDimension returns pixels, so the 32f and -2f property defaults are replaced
                // here. On a density-2 screen with the attributes unset, this gives 64 px for the
                // height and -4 px for the position.
                arcHeight = getDimension(1,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        32f,
                        context.resources.displayMetrics
                    )
                )
                arcVerticalPos = getDimension(3,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        -2f,
                        context.resources.displayMetrics
                    )
                )
                arcOrientation = getInt(2, 0)
            } finally {
                recycle()
            }
        }

        // These EGL settings must come before setRenderer, because GLSurfaceView rejects them once
        // a renderer is set. The config asks for 8-bit RGBA, a 16-bit depth buffer and no stencil.
        setEGLContextClientVersion(2)
        preserveEGLContextOnPause = false
        setEGLConfigChooser(8, 8, 8, 8, 16, 0)
        val mHolder = holder
        // With a translucent format, pixels cleared to alpha 0 stay see-through. The 1024×1024
        // buffer is scaled to whatever size the view has.
        mHolder.setFormat(PixelFormat.TRANSLUCENT)
        mHolder.setFixedSize(1024, 1024)
        setZOrderMediaOverlay(true)
        setRenderer(this) // this is the Renderer implementation defined below

        initTime = System.currentTimeMillis()
        setVertexCoords(pinVertexCoords)
        setTextureCoords(textureCoordsData)
        setTextureIndices(drawOrder)

        // Disconnected and error share basicFragmentCode, but each still gets its own GLProgram,
        // so each is compiled and linked on its own.
        programPackages[CONNECTED_PROGRAM] = ConnectivityStateProgramPackage(
            program = GLProgram(
                vertexCode = vertexCode, fragmentCode = connectedFragmentCode
            )
        )

        programPackages[CONNECTING_PROGRAM] = ConnectivityStateProgramPackage(
            program = GLProgram(
                vertexCode = vertexCode, fragmentCode = connectingFragmentCode
            )
        )

        programPackages[DISCONNECTED_PROGRAM] = ConnectivityStateProgramPackage(
            program = GLProgram(
                vertexCode = vertexCode, fragmentCode = basicFragmentCode
            )
        )

        programPackages[ERROR_PROGRAM] = ConnectivityStateProgramPackage(
            program = GLProgram(
                vertexCode = vertexCode, fragmentCode = basicFragmentCode
            )
        )
    }

    /**
     * GL reads this data straight from native memory, so the buffer is direct, in native byte
     * order and rewound to position 0 after the put. The short version uses 2 bytes per value, so
     * drawOrder's 6 indices take 12 bytes.
     */
    private fun array2Buffer(array: ShortArray): ShortBuffer {
        val byteBuff = ByteBuffer.allocateDirect(array.size * 2)
        byteBuff.order(ByteOrder.nativeOrder())
        val shortBuffer = byteBuff.asShortBuffer()
        shortBuffer.put(array).position(0)
        return shortBuffer
    }

    private fun array2Buffer(array: FloatArray): FloatBuffer {
        val verteycesMap = ByteBuffer.allocateDirect(array.size * 2 * 4)
        verteycesMap.order(ByteOrder.nativeOrder())
        val vertexCoordsBuffer = verteycesMap.asFloatBuffer()
        vertexCoordsBuffer.put(array).position(0)
        return vertexCoordsBuffer
    }

    private fun setTextureCoords(value: FloatArray) {
        textureCoords = value
        textureCoordsBuffer = array2Buffer(textureCoords)
    }

    private fun setTextureIndices(value: ShortArray) {
        textureIndicesDrawOrder = value
        indicesBuffer = array2Buffer(textureIndicesDrawOrder)
    }

    private fun setVertexCoords(value: FloatArray) {
        vertexCoords = value
        vertexCoodsBuffer = array2Buffer(vertexCoords)
    }

    override fun onDrawFrame(unused: GL10?) {
        GLES20.glClear(GLES31.GL_COLOR_BUFFER_BIT or GLES31.GL_DEPTH_BUFFER_BIT)
        // The !! holds only because currentProgram is always one of the four keys registered in
        // init.
        val cspp = programPackages[currentProgram]!!

        GLES20.glUseProgram(cspp.program.programHandle)

        // glVertexAttribPointer reads from the buffer's current position, so the position is reset
        // every frame.
        vertexCoodsBuffer.position(0)
        GLES20.glEnableVertexAttribArray(cspp.program.vPositionLoc)
        GLES20.glVertexAttribPointer(
            cspp.program.vPositionLoc,
            3,
            GLES31.GL_FLOAT,
            false,
            0,
            vertexCoodsBuffer
        )

        textureCoordsBuffer.position(0)
        GLES20.glEnableVertexAttribArray(cspp.program.texCoordLoc)
        GLES20.glVertexAttribPointer(
            cspp.program.texCoordLoc,
            2,
            GLES31.GL_FLOAT,
            false,
            0,
            textureCoordsBuffer
        )

        // Elapsed seconds since initTime. Once this passes 55, initTime is moved to 100 ms ago.
        // For example, a frame at 55.2 s still sends 55.2, and the next frame sends about 0.1, so
        // iTime stays roughly between 0 and 55.
        val runningTime = (System.currentTimeMillis() - initTime) / 1000f;
        if (runningTime > MAX_TIME_FLOAT_REPRESENTATION) initTime =
            System.currentTimeMillis() - TIME_RESET_COMPENSATION
        // Gives 0 for portrait and 1 for any other orientation, including undefined.
        val isLandscape = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 0f else 1f
        // A name missing from the map falls back to location -1. GL ignores glUniform calls with
        // location -1, so a shader that lacks a uniform still draws.
        GLES31.glUniform1f(
            cspp.program.userTexturesLocs[TIME_UNIFORM] ?: -1,
            runningTime
        )
        GLES31.glUniform2f(
            cspp.program.userTexturesLocs[RESOLUTION_UNIFORM] ?: -1,
            width.toFloat(), height.toFloat()
        )
        GLES31.glUniform1f(
            cspp.program.userTexturesLocs[IS_LANDSCAPE_UNIFORM] ?: -1,
            isLandscape
        )

        Matrix.multiplyMM(
            renderMvpMatrix,
            0,
            viewMatrix,
            0,
            modelMatrix,
            0
        )
        Matrix.multiplyMM(
            renderMvpMatrix,
            0,
            projectionMatrix,
            0,
            viewMatrix,
            0
        )
        GLES31.glUniformMatrix4fv(cspp.program.mvpMatrixLoc, 1, false, renderMvpMatrix, 0)

        GLES20.glDrawElements(
            GLES31.GL_TRIANGLES,
            indicesSize,
            GLES31.GL_UNSIGNED_SHORT,
            indicesBuffer
        )

        GLES20.glDisableVertexAttribArray(cspp.program.vPositionLoc)
        GLES20.glDisable(GLES31.GL_BLEND)
    }

    override fun onSurfaceChanged(unused: GL10?, width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)

        Matrix.setIdentityM(viewMatrix, 0)
        // The eye sits at z = -3, looks at the origin and has +y up. Because it looks toward +z,
        // world +x appears on the left of the screen.
        Matrix.setLookAtM(
            viewMatrix,
            0,
            0f,
            0f,
            -3f,
            0f,
            0f,
            0f,
            0f,
            1f,
            0f
        )

        Matrix.setIdentityM(projectionMatrix, 0)
        // The near plane at 3 matches the eye's distance to the z = 0 quad. The quad's y range of
        // -1..1 therefore fills the height, and the visible x range is ±ratio. For example, a
        // 1080×1920 surface gives a ratio of 0.5625, so the quad's x range of -1..1 extends past
        // the visible width.
        val ratio: Float = width.toFloat() / height
        Matrix.frustumM(
            projectionMatrix,
            0,
            -ratio,
            ratio,
            -1f,
            1f,
            3f,
            7f
        )
    }

    /**
     * Runs on the GL thread each time the context is created or recreated. Names must be
     * registered before createProgram, because it looks up locations only for names already in the
     * maps.
     */
    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        // Set the background frame color
        GLES20.glClearColor(0f, 0f, 0f, 0f)
        // GL_MULTISAMPLE
        GLES20.glEnable(32925);

        //compile shaders
        programPackages.entries.forEach { entry ->
            entry.value.program.addUniform(TEXTURE_UNIFORM_NAME)
            // Registering the same names again after the context is lost only overwrites the
            // placeholder values, so no duplicates are added.
            entry.value.program.addUniform(TEXTURE_UNIFORM_NAME2)

            entry.value.program.addUserUniform(TIME_UNIFORM)
            entry.value.program.addUserUniform(RESOLUTION_UNIFORM)
            entry.value.program.addUserUniform(IS_LANDSCAPE_UNIFORM)

            entry.value.program.createProgram()
        }
    }

    private val indicesSize: Int
        get() = textureIndicesDrawOrder.size

    /**
     * Only changes the key; onDrawFrame picks it up on its next frame.
     */
    fun setConnected() {
        currentProgram = CONNECTED_PROGRAM
    }

    fun setConnecting() {
        currentProgram = CONNECTING_PROGRAM
    }

    fun setDisconnected() {
        currentProgram = DISCONNECTED_PROGRAM
    }

    fun setError() {
        currentProgram = ERROR_PROGRAM
    }

    data class ConnectivityStateProgramPackage(val program: GLProgram)
}

private const val MAX_TIME_FLOAT_REPRESENTATION = 55f
/**
 * Milliseconds subtracted from the current time on restart, so iTime resumes at about 0.1 s rather
 * than 0.
 */
private const val TIME_RESET_COMPENSATION = 100
private const val BASIC_VERTEX_SHADER_PATH = "glsl/panel_overlay_vs.glsl"
private const val BASIC_FRAGMENT_SHADER_PATH = "glsl/panel_overlay_basic_fs.glsl"
private const val RADAR_FRAGMENT_SHADER_PATH = "glsl/panel_overlay_radar_fs.glsl"
private const val BREATH_FRAGMENT_SHADER_PATH = "glsl/panel_overlay_breath_fs.glsl"
private const val TEXTURE_UNIFORM_NAME = "u_Texture"
private const val TEXTURE_UNIFORM_NAME2 = "u_Texture2"
private const val CONNECTED_PROGRAM = "connected_program"
private const val CONNECTING_PROGRAM = "connecting_program"
private const val DISCONNECTED_PROGRAM = "disconnected_program"
private const val ERROR_PROGRAM = "error_program"
/**
 * These must match the uniform names declared in the shaders. Names that don't match resolve to
 * -1, and their values are dropped.
 */
private const val TIME_UNIFORM = "iTime"
private const val RESOLUTION_UNIFORM = "iResolution"
private const val IS_LANDSCAPE_UNIFORM = "isLandscape"
