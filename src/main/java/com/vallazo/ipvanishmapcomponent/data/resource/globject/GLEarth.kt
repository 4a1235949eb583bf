/*
 * Builds a textured sphere mesh of the earth and draws an SVG world map into two textures: the
 * main map, and an outline of one selected country on an otherwise empty bitmap. Construction
 * loads the textures, builds the mesh and sets the zoom. goTo later stores a target latitude and
 * longitude and reloads the textures for another country. The SVG callbacks fill shared state
 * (texture size, country bounds), and the onUniform overrides copy that state into uniform
 * packages. The rotation setter records when the user last turned the globe, and
 * onUpdateModelMatrix uses that time to hold, ease back or snap to the requested longitude. The
 * use*Shader methods pick which of the four programs is current.
 */
package com.vallazo.ipvanishmapcomponent.data.resource.globject

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import com.vallazo.graphicscomponent.domain.model.program.GLProgramContextData
import com.vallazo.graphicscomponent.domain.model.program.UniformsProgramPackage
import com.vallazo.graphicscomponent.domain.model.program.UniformsProgramPackage.UniformPackage1
import com.vallazo.graphicscomponent.domain.model.program.UniformsProgramPackage.UniformPackage2
import com.vallazo.graphicscomponent.domain.model.renderobject.GLObject
import com.vallazo.graphicscomponent.domain.model.renderobject.ParametricRenderObject.Scalar
import com.vallazo.graphicscomponent.utility.BitmapUtility
import com.vallazo.graphicscomponent.utility.getAvailableMemoryPercent
import com.vallazo.ipvanishmapcomponent.data.resource.uniform.EarthUniformUpdate
import kotlin.math.cos
import kotlin.math.sin

/**
 * radius, rings and sectors are used only once, in init, to build the mesh. Vertex indices are
 * stored as Short, so (rings + 1) * (sectors + 1) must fit that range; the defaults give 26 * 51 =
 * 1326.
 */
class GLEarth(
    context: Context,
    val radius: Float = DEFAULT_EARTH_RADIUS,
    rings: Int = DEFAULT_EARTH_RINGS,
    sectors: Int = DEFAULT_EARTH_SECTORS,
    initialCountryCode: String = DEFAULT_COUNTRY_CODE,
    initialZoom: Float = DEFAULT_EARTH_ZOOM,
    var glProgramConnected: GLProgramContextData? = null,
    var glProgramDisconnected: GLProgramContextData? = null,
    var glProgramConnecting: GLProgramContextData? = null,
    var glProgramError: GLProgramContextData? = null
) : GLObject(), EarthUniformUpdate {

    /**
     * The setter reduces the angle modulo 360 and keeps its sign (370 → 10, -370 → -10). It
     * derives the starting angle for the ease-back and stamps the interaction time that opens the
     * hold window in onUpdateModelMatrix.
     */
    var rotation: Float = 0f
        set(value) {
            field = value % if (value >= 0) 360 else -360
            returnRotation = calculateRotationDirection(field)
            lastUserInteractionTime = System.currentTimeMillis()
        }

    private var usePinLocation = true
    private var initTime = 0L

    private val earthTextureSvgPath = DEFAULT_SVG_TEXTURE_PATH

    private var mapTextureWidth = 0f
    private var mapTextureHeight = 0f

    /**
     * Stays 0 until rotation is first set, so before any interaction the elapsed time is huge and
     * onUpdateModelMatrix goes straight to requestedLongitude.
     */
    private var lastUserInteractionTime: Long = 0L
    private var requestedLongitude = 0f
    private var requestedLatitude = 0f
    private var returnRotation = 0f

    /**
     * Holds the bounds of the selected country's fill path as last reported by the SVG callback;
     * it remains an empty rect until an element matches.
     */
    private var currentCountryBounds: RectF = RectF()

    /**
     * isLoaded is set only from reloadPic's bitmap callback. The no-argument Handler binds to the
     * constructing thread's Looper, so construction needs a thread that has one. The model matrix
     * is marked valid only after the 1000 ms delay.
     */
    init {
        reloadPic(initialCountryCode, context)
        generateSphere(radius, rings, sectors)
        zoomVec3 = Scalar.Vector3F(initialZoom, initialZoom, initialZoom)

        Handler().postDelayed({
            isModelMatrixValid = true
        }, TIME_AFTER_MODEL_MATRIX_CALCULATION_COMPENSATION)
    }

    /**
     * Picks the equivalent angle with the smaller magnitude: 300 → -60, -300 → 60, 100 stays 100,
     * and 0 stays 0.
     */
    private fun calculateRotationDirection(baseRotation: Float): Float {

        var finalRotation = baseRotation

        if (baseRotation > 0) {
            val backwardRotation = 360 - baseRotation
            if (backwardRotation < baseRotation) {
                finalRotation = -backwardRotation
            }
        } else {
            val backwardRotation = -360 - baseRotation
            if (backwardRotation > baseRotation) {
                finalRotation = baseRotation + 360
            }
        }

        return finalRotation
    }

    /**
     * Inputs from -180 to 180 pass through unchanged; inputs below -180 get 360 added, e.g. -270 →
     * 90.
     */
    private fun calculateShortestRotation(baseRotation: Float): Float {
        return when {
            baseRotation > 180 -> {
                -360 - baseRotation
            }
            baseRotation < -180 -> {
                360 + baseRotation
            }
            else -> {
                baseRotation
            }
        }
    }

    /**
     * A component equal to Float.MIN_VALUE counts as unset and passes through. Otherwise x becomes
     * FIX_BASE_ANGLE_X - x (0 → -26.7) and y is lowered by 102 (30 → -72).
     */
    override fun adjustRotation(baseRotation: Scalar.Vector3F): Scalar.Vector3F {
        return Scalar.Vector3F(
            x = if (baseRotation.x != Float.MIN_VALUE) FIX_BASE_ANGLE_X - baseRotation.x else baseRotation.x,
            y = if (baseRotation.y != Float.MIN_VALUE) baseRotation.y - 102 else baseRotation.y,
            z = baseRotation.z,
        )
    }

    private fun generateSphere(radius: Float, rings: Int, sectors: Int) {

        val pi = Math.PI.toFloat()

        // i * r and j * s are the ring and sector fractions from 0 to 1; they are used directly as
        // the texture v and u.
        val r = 1f / rings
        val s = 1f / sectors

        // There is one vertex per grid point, including the column j = sectors. It sits at the
        // same position as j = 0 but carries u = 1, so the map wraps without a gap.
        val vertices = FloatArray((rings + 1) * (sectors + 1) * 3)
        val textureCoords = FloatArray((rings + 1) * (sectors + 1) * 2)
        val indices = ShortArray((rings + 1) * (sectors + 1) * 2 * 3)

        var verticesIndex = 0
        var textureIndex = 0

        for (i in 0..rings) {
            for (j in 0..sectors) {
                // sin(-pi/2 + phi) equals -cos(phi), and it is negated when stored, so ring 0 sits
                // at +radius and the last ring at -radius.
                val y = sin(-pi / 2 + pi * i * r)
                val x = (cos((2 * pi * j * s).toDouble()) * sin((pi * i * r).toDouble())).toFloat()
                val z = (sin((2 * pi * j * s).toDouble()) * sin((pi * i * r).toDouble())).toFloat()

                textureCoords[textureIndex++] = j * s
                textureCoords[textureIndex++] = i * r

                vertices[verticesIndex++] = x * radius
                vertices[verticesIndex++] = -y * radius
                vertices[verticesIndex++] = z * radius
            }
        }

        var idx = 0

        // Each grid cell becomes two triangles: (top-left, bottom-left, top-right) and (top-right,
        // bottom-left, bottom-right).
        for (i in 0 until rings) {
            for (j in 0 until sectors) {
                val rr1 = (i * (sectors + 1) + j).toShort()
                val rr2 = ((i + 1) * (sectors + 1) + j).toShort()

                indices[idx++] = rr1
                indices[idx++] = rr2
                indices[idx++] = (i * (sectors + 1) + j + 1).toShort()

                indices[idx++] = (i * (sectors + 1) + j + 1).toShort()
                indices[idx++] = rr2
                indices[idx++] = ((i + 1) * (sectors + 1) + j + 1).toShort()
            }
        }

        setVertexCoords(vertices)
        setTextureCoords(textureCoords)
        setTextureIndices(indices)
    }

    private fun reloadPic(countryCode: String, context: Context, loaded: () -> Unit = {}) {

        // The ranges share endpoints, and the first matching branch wins: exactly 30% gives 1.0,
        // 15% gives 0.9, and anything below 5% gives 0.6.
        val SVG_VECTORS_SCALING = when (context.getAvailableMemoryPercent()) {
            in 30.0..100.0 -> 1.0f
            in 15.0..30.0 -> 0.9f
            in 5.0..15.0 -> 0.8f
            else -> 0.6f
        }

        BitmapUtility.loadSvg(
            context = context,
            svgPath = earthTextureSvgPath,
            scale = SVG_VECTORS_SCALING,
            onSvgElement = { id, paint, bounds, path, textureBounds ->

                paint.strokeWidth = 2f

                var newCountryCode = countryCode

                if (newCountryCode == "UK") {
                    // A requested UK code is matched against GB element ids.
                    newCountryCode = "GB"
                }

                if ("Container" == id) {

                    // The Container element is the map background. Its textureBounds set the size
                    // that the pin and resolution uniforms use, and both stay 0 until it is seen.
                    paint.color = Color.rgb(15, 15, 15)

                    if (textureBounds != null) {
                        mapTextureHeight = textureBounds.height()
                        mapTextureWidth = textureBounds.width()
                    }

                } else {

                    if (paint.style == Paint.Style.FILL) {

                        // Country ids match either Fill-<code> or Fill-<anything>-<code>. A
                        // matching fill is painted black and its bounds are saved for the border
                        // uniform; returning skips the default colors below.
                        if (Regex("Fill-.+-$newCountryCode").matches(id) || "Fill-$newCountryCode" == id) {
                            paint.color = Color.BLACK
                            if (bounds != null) {
                                currentCountryBounds.set(bounds)
                            }
                            return@loadSvg
                        }
                    }

                    if ((Regex("Fill-.+-$newCountryCode").matches(id) || "Fill-$newCountryCode" == id) && paint.style == Paint.Style.STROKE) {

                        paint.color = Color.WHITE
                        paint.strokeWidth = 5f

                        // The matching stroke is drawn alone onto a transparent bitmap the size of
                        // the whole texture, which becomes the selected-country texture.
                        // textureBounds and path must be non-null here, or !! throws.
                        val bitmap: Bitmap = Bitmap.createBitmap(
                            textureBounds!!.width().toInt(),
                            textureBounds.height().toInt(),
                            Bitmap.Config.ARGB_8888
                        )

                        val c = Canvas(bitmap)
                        paint.isAntiAlias = true
                        c.drawPath(path!!, paint)


                        addTexture(EARTH_SELECTED_COUNTRY_TEXTURE_UNIFORM_NAME, bitmap)
                        // After the extra bitmap is drawn, the paint is left white with a stroke
                        // width of 3.
                        paint.strokeWidth = 3f

                        return@loadSvg

                    }

                    if (paint.style == Paint.Style.STROKE) {

                        paint.color = Color.WHITE

                    } else {
                        // Any element not handled above gets these colors: strokes white, fills
                        // gray 42, and any other style gray 60.
                        val colorFactor = if (paint.style == Paint.Style.FILL) 42 else 60
                        paint.color = Color.rgb(colorFactor, colorFactor, colorFactor)
                    }
                }

            },
            onBitmapRendered = {
                addTexture(EARTH_MAIN_TEXTURE_UNIFORM_NAME, it)
                isLoaded = true
                loaded()
            }
        )
    }

    /**
     * The target coordinates take effect at once for the pin uniform and the ease-back target.
     * onEnd runs only after the new main texture is rendered.
     */
    fun goTo(lat: Float, lon: Float, countryCode: String, context: Context, onEnd: () -> Unit) {

        requestedLongitude = lon
        requestedLatitude = lat

        reloadPic(countryCode, context) {
            onEnd()
        }
    }

    override fun isVisible(): Boolean = true

    override fun onGLInit(mvpMatrix: FloatArray) {

        // Registers both texture sampler names on every program that is set; null slots are
        // skipped.
        for (program in onGetAllPrograms()) {
            program?.addUniform(EARTH_MAIN_TEXTURE_UNIFORM_NAME)
            program?.addUniform(EARTH_SELECTED_COUNTRY_TEXTURE_UNIFORM_NAME)
        }
    }

    override fun onGetAllPrograms(): Array<GLProgramContextData?> {
        return arrayOf(
            glProgramConnected,
            glProgramDisconnected,
            glProgramConnecting,
            glProgramError,
        )
    }

    override fun onUniformCountryBorderUpdate(countryRectPackage: UniformsProgramPackage.UniformPackage4) {
        // The rect is packed as top, bottom, left, right into x, y, z, w, and the shader side must
        // read it in that order.
        countryRectPackage.x = currentCountryBounds.top
        countryRectPackage.y = currentCountryBounds.bottom
        countryRectPackage.z = currentCountryBounds.left
        countryRectPackage.w = currentCountryBounds.right
    }

    override fun onUniformPinUpdate(pinPackage: UniformPackage2) {

        val pinOffsetX: Float = FIX_PIN_WIDTH
        val pinOffsetY = FIX_PIN_HEIGHT

        // Maps longitude and latitude linearly onto the texture. With width 3600, height 1800 and
        // lat = lon = 0, x = 10 * (180 + 0 - 13) = 1670 and y = 10 * (90 - 0 - 2) = 880.
        pinPackage.x = mapTextureWidth / 360.0f * (180 + requestedLongitude - pinOffsetX)
        pinPackage.y = mapTextureHeight / 180.0f * (90 - requestedLatitude + pinOffsetY)
    }

    override fun onUniformResolutionUpdate(resolutionPackage: UniformPackage2) {
        resolutionPackage.x = mapTextureWidth
        resolutionPackage.y = mapTextureHeight
    }

    override fun onUniformTimeUpdate(timePackage: UniformPackage1) {
        // Reports seconds since initTime. Once a value passes 85 s, initTime moves so that the
        // next frame reports about 0.1 s; the current frame still gets the value above 85.
        timePackage.x = (lastTimeUpdated - initTime) / 1000.0f
        if (timePackage.x > MAX_TIME_FLOAT_REPRESENTATION) initTime = lastTimeUpdated - TIME_RESET_COMPENSATION
    }

    override fun onUniformUsePinLocationUpdate(usePinPackage: UniformPackage1) {
        usePinPackage.x = if (usePinLocation) 1.0f else 0.0f
    }

    override fun onUniformZoomUpdate(zoomPackage: UniformPackage1) {
        // Only the x component of the zoom vector reaches the shader.
        zoomPackage.x = zoomVec3.x
    }

    // Keeps the user's rotation for a while after the last interaction, then eases back to the requested longitude.
    override fun onUpdateModelMatrix(timeDelta: Long) {

        super.onUpdateModelMatrix(timeDelta)

        var newWorldRot = Scalar.Vector3F(
            rotationVec3.x,
            rotationVec3.y,
            rotationVec3.z
        )

        val timeNow = System.currentTimeMillis()

        val timeDifferenceSinceLastInteraction = timeNow - lastUserInteractionTime

        val newWorldRotY: Float

        // From 0 to 7000 ms after the last rotation set, the user's angle is followed. From 7001
        // to 10300 ms, returnRotation steps toward requestedLongitude. Beyond that, or for a
        // negative elapsed time, the requested longitude is used directly.
        newWorldRotY = if (0 <= timeDifferenceSinceLastInteraction && RETURN_ROTATION_AFTER_NO_INTERACTION_TIME >= timeDifferenceSinceLastInteraction) {

            rotation

        } else if (RETURN_ROTATION_AFTER_NO_INTERACTION_TIME + 1 <= timeDifferenceSinceLastInteraction &&
            RETURN_ROTATION_AFTER_NO_INTERACTION_TIME + RETURN_ROTATION_DURATION_COMPENSATION + RETURN_ROTATION_DURATION >= timeDifferenceSinceLastInteraction
        ) {

            if (returnRotation < requestedLongitude) {
                // Each frame moves by the remaining gap * 1000 / timeDelta / 3000. For example,
                // from 0 toward 30 with timeDelta 16, returnRotation rises by 30 * 1000 / 16 /
                // 3000 = 0.625.
                returnRotation -= (returnRotation - requestedLongitude) * 1000 / timeDelta / RETURN_ROTATION_DURATION
            } else {
                // At or past the target, the step uses calculateShortestRotation of the
                // non-positive gap.
                returnRotation += calculateShortestRotation(requestedLongitude - returnRotation) * 1000 / timeDelta / RETURN_ROTATION_DURATION
            }

            returnRotation

        } else {
            requestedLongitude
        }

        newWorldRot = Scalar.Vector3F(newWorldRot.x, newWorldRotY, rotationVec3.z)

        newWorldRot = adjustRotation(newWorldRot)
    }

    fun useConnectedShader() {
        // If the matching program was never supplied, each of these setters leaves
        // glCurrentProgram null.
        glCurrentProgram = glProgramConnected
    }

    fun useConnectingShader() {
        glCurrentProgram = glProgramConnecting
    }

    fun useDisconnectedShader() {
        glCurrentProgram = glProgramDisconnected
    }

    fun useErrorShader() {
        glCurrentProgram = glProgramError
    }
}

private const val DEFAULT_COUNTRY_CODE = "US"

private const val TIME_RESET_COMPENSATION = 100

private const val MAX_TIME_FLOAT_REPRESENTATION = 85.0f

/**
 * These are timings in ms for onUpdateModelMatrix; the ease-back ends 7000 + 300 + 3000 = 10300 ms
 * after the last interaction.
 */
private const val RETURN_ROTATION_AFTER_NO_INTERACTION_TIME = 7000
private const val RETURN_ROTATION_DURATION_COMPENSATION = 300
private const val RETURN_ROTATION_DURATION = 3000

private const val FIX_BASE_ANGLE_X = -26.7f
private const val FIX_PIN_WIDTH = 13.0f
private const val FIX_PIN_HEIGHT = -2.0f

private const val SELECTED_COUNTRY_DEFAULT_WIDTH = 3f

private const val TIME_AFTER_MODEL_MATRIX_CALCULATION_COMPENSATION = 1000L

private const val DEFAULT_EARTH_RADIUS = 5f
private const val DEFAULT_EARTH_RINGS = 25
private const val DEFAULT_EARTH_SECTORS = 50
private const val DEFAULT_EARTH_ZOOM = 1f
private const val DEFAULT_SVG_TEXTURE_PATH = "svg/earth.svg"

/**
 * These sampler names are registered on every program in onGLInit and used as keys for addTexture.
 */
private const val EARTH_MAIN_TEXTURE_UNIFORM_NAME = "u_Texture"
private const val EARTH_SELECTED_COUNTRY_TEXTURE_UNIFORM_NAME = "countryTexture"
