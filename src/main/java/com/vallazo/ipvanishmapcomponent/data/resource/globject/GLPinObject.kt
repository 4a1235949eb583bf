/*
 * Places a textured square pin on a surface at a given latitude and longitude, a distance of
 * radialOffset from the origin, and feeds its shader uniforms. Each use*Shader method stores the
 * current lastTimeUpdated as a start time and selects glCurrentProgram.
 * onUniformTimeTriggerAnimUpdate later turns that start time into elapsed milliseconds for the
 * active program. setConnected and setDisconnected change the effect colour and replace the bitmap
 * bound to u_Texture. onGLInit registers both texture uniforms on every program that is present.
 */
package com.vallazo.ipvanishmapcomponent.data.resource.globject

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.opengl.Matrix
import android.view.View

import androidx.core.content.ContextCompat

import com.vallazo.graphicscomponent.domain.model.program.GLProgramContextData
import com.vallazo.graphicscomponent.domain.model.program.UniformsProgramPackage
import com.vallazo.graphicscomponent.domain.model.renderobject.GLObject
import com.vallazo.graphicscomponent.domain.model.renderobject.ParametricRenderObject.Scalar.Vector3F
import com.vallazo.graphicscomponent.extensions.toBitmap
import com.vallazo.ipvanishmapcomponent.R
import com.vallazo.ipvanishmapcomponent.data.resource.uniform.PinUniformUpdate
import com.vallazo.ipvanishmapcomponent.data.resource.uniform.PinVanishUniformUpdate

/**
 * Added in degrees to the latitude rotation in onUpdateModelMatrix, despite its name.
 */
const val LONGITUDE_FIXED_VERTICAL_OFFSET = 1.0F

/**
 * Added in degrees to the longitude rotation in onUpdateModelMatrix.
 */
const val LONGITUDE_FIXED_HORIZONTAL_OFFSET = 7.6F

/**
 * Limit in seconds for the time uniform before its base is restarted.
 */
private const val MAX_TIME_FLOAT_REPRESENTATION = 85.0F

/**
 * Milliseconds kept after a restart, so time resumes near 0.1 s instead of 0.
 */
private const val TIME_RESET_COMPENSATION = 100

private const val DEFAULT_PIN_ZOOM = 0.6F

/**
 * Multiplies only the y scale.
 */
private const val PIN_WIDTH_SKEW_FIX_RATE = 0.785F

/**
 * Packed ARGB; onUniformEffectColorUpdate sends each channel as 0–255, not normalised.
 */
private const val DISCONNECTED_PIN_COLOR = 0xffff0000.toInt()

private const val CONNECTED_PIN_COLOR = 0xff00ff00.toInt()

private const val PIN_HYDE_TEXTURE_UNIFORM_NAME = "u_Texture"

private const val PIN_HYDE_VANISHING_TEXTURE_UNIFORM_NAME = "u_VanishTexture"

class GLPinObject(
    var visibility: Int = View.VISIBLE,
    private val radialOffset: Float,
    private var lat: Float = 0.0F,
    private var lon: Float = 0.0F,
    context: Context,
    var glProgramPin: GLProgramContextData? = null,
    var glProgramPinAppear: GLProgramContextData? = null,
    var glProgramPinDisappear: GLProgramContextData? = null,
    var glProgramPinChromatic: GLProgramContextData? = null
) : GLObject(), PinVanishUniformUpdate, PinUniformUpdate {

    var startAppearing: Long = 0L
    var startDisappearing: Long = 0L
    override fun isVisible(): Boolean = visibility == View.VISIBLE
    var currentPinColor = DISCONNECTED_PIN_COLOR
    /**
     * The !! throws during construction if the drawable cannot be loaded.
     */
    val pinConnectedBitmap: Bitmap =
        ContextCompat.getDrawable(context, R.drawable.pin_connected)?.toBitmap(1.0F)!!

    val pinDisconnectedBitmap: Bitmap =
        ContextCompat.getDrawable(context, R.drawable.pin_disconnected)?.toBitmap(1.0F)!!

    private var initTime = System.currentTimeMillis()

    /**
     * Two triangles, 0-1-2 and 0-2-3, that cover the unit square in pinVertexCoords.
     */
    private val drawOrder = shortArrayOf(0, 1, 2, 0, 2, 3) // order to draw vertices

    private var pinVertexCoords = floatArrayOf(
        0.0f, 0.0f, 0.0f,
        1.0f, 0.0f, 0.0f,
        1.0f, 1.0f, 0.0f,
        0.0f, 1.0f, 0.0f
    ) // x, y, z,

    /**
     * One UV pair per vertex; vertex 0 at (0,0) samples (1,1), so the image is flipped on both
     * axes.
     */
    private val pinTextureCoords = floatArrayOf(1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f)

    /**
     * Init blocks run in declaration order, so the geometry is set before the textures are added
     * and isLoaded is set below.
     */
    init {
        setVertexCoords(pinVertexCoords)
        setTextureCoords(pinTextureCoords)
        setTextureIndices(drawOrder)
    }

    override fun adjustRotation(input: Vector3F): Vector3F {
        TODO("Not yet implemented")
    }

    init {
        zoomVec3 = Vector3F(DEFAULT_PIN_ZOOM, DEFAULT_PIN_ZOOM, DEFAULT_PIN_ZOOM)
        // A copy is registered, so pinConnectedBitmap stays available for later swaps.
        val bitmap = pinConnectedBitmap.copy(
            pinConnectedBitmap.config,
            pinConnectedBitmap.isMutable
        )
        // Starts with the connected image, while currentPinColor starts as the disconnected
        // colour.
        addTexture(PIN_HYDE_TEXTURE_UNIFORM_NAME, bitmap)

        // Second texture, bound to u_VanishTexture for the vanish shaders.
        val maskBitmap = ContextCompat.getDrawable(context, R.drawable.smoke)?.toBitmap(1.0F)!!
        addTexture(PIN_HYDE_VANISHING_TEXTURE_UNIFORM_NAME, maskBitmap)

        isLoaded = true
    }

    fun setConnected() {
        currentPinColor = CONNECTED_PIN_COLOR
        val bitmap = pinConnectedBitmap.copy(
            pinConnectedBitmap.config,
            pinConnectedBitmap.isMutable
        )
        addTexture(PIN_HYDE_TEXTURE_UNIFORM_NAME, bitmap)
    }

    fun setDisconnected() {
        currentPinColor = DISCONNECTED_PIN_COLOR
        val bitmap = pinDisconnectedBitmap.copy(
            pinDisconnectedBitmap.config,
            pinDisconnectedBitmap.isMutable
        )
        addTexture(PIN_HYDE_TEXTURE_UNIFORM_NAME, bitmap)
    }


    fun goTo(lat: Float, lon: Float) {
        this.lat = lat
        this.lon = lon
    }

    fun useAppearingShader() {
        startAppearing = lastTimeUpdated
        glCurrentProgram = glProgramPinAppear
    }

    /**
     * Same effect as useDisappearingShader; both restart startDisappearing.
     */
    fun useConnectingShader() {
        startDisappearing = lastTimeUpdated
        glCurrentProgram = glProgramPinDisappear
    }

    fun useDisappearingShader() {
        startDisappearing = lastTimeUpdated
        glCurrentProgram = glProgramPinDisappear
    }

    fun useTextureShader() {
        glCurrentProgram = glProgramPin
    }

    /**
     * Entries may be null when a program was not supplied.
     */
    override fun onGetAllPrograms(): Array<GLProgramContextData?> {
        return arrayOf(
            glProgramPin,
            glProgramPinAppear,
            glProgramPinDisappear,
            glProgramPinChromatic
        )
    }

    override fun onGLInit(mvpMatrix: FloatArray) {
        // Null programs are skipped by the safe calls.
        onGetAllPrograms().forEach {
            it?.addUniform(PIN_HYDE_TEXTURE_UNIFORM_NAME)
            it?.addUniform(PIN_HYDE_VANISHING_TEXTURE_UNIFORM_NAME)
        }
        isModelMatrixValid = true
    }

    /**
     * Rotates around Y by longitude and around Z by latitude, then moves out along -x by
     * radialOffset plus 0.001 so the pin sits just off the surface. Two 90° turns then make the
     * quad face outward. For lat 0 and lon 0, the rotations are 367.6° (7.6°) and 361° (1°).
     */
    override fun onUpdateModelMatrix(deltaTime: Long) {
        Matrix.setIdentityM(modelMatrix, 0)
        val viewLatitude = lat
        val viewLongitude = lon
        Matrix.rotateM(modelMatrix, 0, 360f - viewLongitude + LONGITUDE_FIXED_HORIZONTAL_OFFSET, 0.0f, 1.0f, 0.0f);
        Matrix.rotateM(modelMatrix, 0, 360f - viewLatitude + LONGITUDE_FIXED_VERTICAL_OFFSET, 0.0f, 0.0f, 1.0f);

        Matrix.translateM(modelMatrix, 0, -radialOffset - 0.001f, 0f, 0f);

        // Rotate the fixed axes 90 degrees
        Matrix.rotateM(modelMatrix, 0, 90F, 0f, 1f, 0f);
        Matrix.rotateM(modelMatrix, 0, 90F, 0f, 0f, 1f);

        Matrix.scaleM(
            modelMatrix,
            0,
            zoomVec3.x,
            zoomVec3.y * PIN_WIDTH_SKEW_FIX_RATE,
            zoomVec3.z
        )
    }


    override fun onUniformResolutionUpdate(resolutionPackage: UniformsProgramPackage.UniformPackage2) {
        // The !! relies on the init block having registered this uniform's texture.
        resolutionPackage.x = textureBindings.get(PIN_HYDE_TEXTURE_UNIFORM_NAME)!!.width.toFloat()
        resolutionPackage.y = textureBindings.get(PIN_HYDE_TEXTURE_UNIFORM_NAME)!!.height.toFloat()
    }

    /**
     * Leaves the package unchanged.
     */
    override fun onUniformUsePinLocationUpdate(usePinPackage: UniformsProgramPackage.UniformPackage1) {
    }

    override fun onUniformPinUpdate(pinPackage: UniformsProgramPackage.UniformPackage2) {
        //must override
    }

    override fun onUniformEffectColorUpdate(colorPackage: UniformsProgramPackage.UniformPackage4) {
        colorPackage.x = Color.red(currentPinColor).toFloat()
        colorPackage.y = Color.green(currentPinColor).toFloat()
        colorPackage.z = Color.blue(currentPinColor).toFloat()
        colorPackage.w = Color.alpha(currentPinColor).toFloat()
    }

    override fun onUniformTimeTriggerAnimUpdate(timeTriggerPackage: UniformsProgramPackage.UniformPackage1) {
        // Matched by equality against the program references; if the appear and disappear programs
        // are the same object, the appear branch wins. Example: startAppearing 1000 and
        // lastTimeUpdated 1250 give 250.
        timeTriggerPackage.x = when (glCurrentProgram) {
            glProgramPinAppear -> {
                (lastTimeUpdated - startAppearing).toFloat()
            }

            glProgramPinDisappear -> {
                (lastTimeUpdated - startDisappearing).toFloat()
            }

            else -> 0.0F
        }
    }

    override fun onUniformTimeUpdate(timePackage: UniformsProgramPackage.UniformPackage1) {
        // Milliseconds since initTime, converted to seconds.
        timePackage.x = (lastTimeUpdated - initTime).toFloat() / 1000.0F

        // Restart the time base before the float value loses precision
        if (timePackage.x > MAX_TIME_FLOAT_REPRESENTATION)
            // Example: at 85001 ms the value 85.001 exceeds 85, so initTime moves to
            // lastTimeUpdated − 100 and the next value is about 0.1 s.
            initTime = lastTimeUpdated - TIME_RESET_COMPENSATION
    }

    override fun onUniformZoomUpdate(zoomPackage: UniformsProgramPackage.UniformPackage1) {
        //must override
    }

}
