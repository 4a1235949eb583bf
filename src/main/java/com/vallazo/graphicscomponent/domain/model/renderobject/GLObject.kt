/*
 * Holds the shared state of a drawable OpenGL ES object: geometry copied into direct native-order
 * buffers, transform values (position, rotation, zoom, alpha, visibility), per-uniform texture
 * bindings and a lazily resolved program. A RendererResourceController gives the object its uid on
 * registration and decides whether compilation succeeded. onAnimate applies evaluated values only
 * from animations whose linkedObjectId equals that uid. onUpdateModelMatrix then builds
 * modelMatrix from the current transform. The geometry setters must run before the buffers or
 * indicesSize are read, because those properties are lateinit.
 */
package com.vallazo.graphicscomponent.domain.model.renderobject

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.Matrix
import com.vallazo.graphicscomponent.domain.model.Scene
import com.vallazo.graphicscomponent.domain.model.animation.ParametricRenderAnimation
import com.vallazo.graphicscomponent.domain.model.program.GLProgramContextData
import com.vallazo.graphicscomponent.domain.model.renderobject.ParametricRenderObject.Scalar
import com.vallazo.graphicscomponent.presentation.rendering.RendererResourceController
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.ShortBuffer

/**
 * -1 marks a binding that has no GL texture name. addTexture starts from it, and unBindTexture
 * skips entries that still hold it.
 */
const val UNBOUND_TEXTURE_ID = -1
abstract class
GLObject : ParametricRenderObject<GLObject>,
    RenderObjectController {
    // One entry per sampler uniform name. After unbinding, width and height are 0 and isLoaded is
    // false.
    data class BindingData(
        val bindingId: Int = UNBOUND_TEXTURE_ID,
        val bitmap: Bitmap? = null,
        val width: Int = 0,
        val height: Int = 0,
        var isLoaded: Boolean = false
    )
    var isLoaded: Boolean = false
    private lateinit var vertexCoords: FloatArray
    // Each call allocates a new direct buffer, so the buffer always matches the latest array.
    fun setVertexCoords(value: FloatArray) {
        vertexCoords = value
        vertexCoodsBuffer = array2Buffer(vertexCoords)
    }
    private lateinit var textureCoords : FloatArray
    fun setTextureCoords(value: FloatArray) {
        textureCoords = value
        textureCoordsBuffer = array2Buffer(textureCoords)
    }
    private lateinit var textureIndicesDrawOrder : ShortArray
    fun setTextureIndices(value: ShortArray) {
        textureIndicesDrawOrder = value
        indicesBuffer = array2Buffer(textureIndicesDrawOrder)
    }
    var isObjectCompiled = false
        private set
    // Throws UninitializedPropertyAccessException if setTextureIndices was never called.
    val indicesSize: Int
        get() = textureIndicesDrawOrder.size
    private var lastTimeUpdate : Long = 0L
    private var tag = "NO_TAG"
    lateinit var vertexCoodsBuffer : FloatBuffer
        private set
    lateinit var textureCoordsBuffer : FloatBuffer
        private set
    lateinit var indicesBuffer  : ShortBuffer
        private set
    private var isResolvingProgram = false
    // On first access, asks onGetAllPrograms and keeps the last non-null entry, so [a, null, b]
    // gives b. The base onGetAllPrograms reads this same property. The isResolvingProgram flag
    // makes that nested read return the stored field, which stops the recursion. The finally block
    // clears the flag even if an override throws. If every entry is null, the field stays null and
    // resolution is tried again on the next read.
    var glCurrentProgram: GLProgramContextData? = null
        get() {
            if (field == null && !isResolvingProgram) {
                isResolvingProgram = true
                val all = try { onGetAllPrograms() } finally { isResolvingProgram = false }
                for (i in all) {
                    i?.let {
                        field = it
                    }
                }
            }
            return field
        }
    var containerScene: Scene<GLObject>? = null

    var followObject: GLObject? = null

    // Stays -1 until onRegisterController runs.
    private var uid = -1
    override val objectUid: Int get() = uid

    override fun onRegisterController(controller: RendererResourceController) {
        uid = controller.generateObjectUid()
    }

    override fun onObjectCompiled(controller: RendererResourceController) {
        isObjectCompiled = controller.compileObject(this)
    }

    open fun onTimeUpdate(currentTime: Long) {
        lastTimeUpdate = currentTime
    }

    var posVec3 = Scalar.Vector3F(0f,0f,0f)
    var rotationVec3 = Scalar.Vector3F(0f,0f,0f)
    var zoomVec3 = Scalar.Vector3F(0.5f,0.5f,0.5f)
    override val alpha: Scalar.Magnitude
        get() = Scalar.Magnitude(_alpha)

    private var _visible = true

    private var _alpha = 1f

    // Subclasses that use several programs override this; the getter above picks the last non-null
    // one.
    open fun onGetAllPrograms(): Array<GLProgramContextData?> = arrayOf(glCurrentProgram)

    override fun isVisible(): Boolean = _visible

    override fun getPosition(): Scalar.Vector3F = posVec3

    override fun getRotation(): Scalar.Vector3F = rotationVec3

    override fun getZoom(): Scalar.Vector3F = zoomVec3

    fun getTag(): String = this.tag

    abstract fun  onGLInit(mvpMatrix: FloatArray)


    override val lastTimeUpdated: Long get() = lastTimeUpdate

    // Float.MIN_VALUE in an evaluated channel means "not evaluated". Later matching animations in
    // the list overwrite earlier ones. Inside each vector, a component equal to exactly 0 keeps
    // the previous value. Example: rotation (10,20,30) and evaluated (MIN_VALUE, 90, 0) give tmp
    // (0,90,0) and then rotation (10,90,30).
    fun onAnimate(animations : List<ParametricRenderAnimation<GLObject>>) {
        for (animation in animations) {
            if (animation.linkedObjectId == uid) {
                if (animation.evaluatedAlpha != Float.MIN_VALUE) {
                    _alpha = animation.evaluatedAlpha
                }
                // Zoom applies only when all three axes are evaluated. Rotation and position apply
                // when any single axis is evaluated.
                if (animation.evaluatedZoomX != Float.MIN_VALUE &&
                    animation.evaluatedZoomY != Float.MIN_VALUE &&
                    animation.evaluatedZoomZ != Float.MIN_VALUE) {
                    var tmp = Scalar.Vector3F(
                        if (animation.evaluatedZoomX != Float.MIN_VALUE) animation.evaluatedZoomX else 0.0f,
                        if (animation.evaluatedZoomY != Float.MIN_VALUE) animation.evaluatedZoomY else 0.0f,
                        if (animation.evaluatedZoomZ != Float.MIN_VALUE) animation.evaluatedZoomZ else 0.0f
                    )
                    zoomVec3 = Scalar.Vector3F(
                        if (tmp.x != 0.0f) tmp.x else zoomVec3.x,
                        if (tmp.y != 0.0f) tmp.y else zoomVec3.y,
                        if (tmp.z != 0.0f) tmp.z else zoomVec3.z
                    )
                }
                if (animation.evaluatedRotationX != Float.MIN_VALUE || animation.evaluatedRotationY != Float.MIN_VALUE || animation.evaluatedRotationZ != Float.MIN_VALUE) {
                    var tmp = Scalar.Vector3F(
                        if (animation.evaluatedRotationX != Float.MIN_VALUE) animation.evaluatedRotationX else 0.0f,
                        if (animation.evaluatedRotationY != Float.MIN_VALUE) animation.evaluatedRotationY else 0.0f,
                        if (animation.evaluatedRotationZ != Float.MIN_VALUE) animation.evaluatedRotationZ else 0.0f
                    )
                    rotationVec3 = Scalar.Vector3F(
                        if (tmp.x != 0.0f) tmp.x else rotationVec3.x,
                        if (tmp.y != 0.0f) tmp.y else rotationVec3.y,
                        if (tmp.z != 0.0f) tmp.z else rotationVec3.z
                    )
                }
                if (animation.evaluatedPositionX != Float.MIN_VALUE || animation.evaluatedPositionY != Float.MIN_VALUE || animation.evaluatedPositionZ != Float.MIN_VALUE) {
                    var tmp = Scalar.Vector3F(
                        if (animation.evaluatedPositionX != Float.MIN_VALUE) animation.evaluatedPositionX else 0.0f,
                        if (animation.evaluatedPositionY != Float.MIN_VALUE) animation.evaluatedPositionY else 0.0f,
                        if (animation.evaluatedPositionZ != Float.MIN_VALUE) animation.evaluatedPositionZ else 0.0f
                    )
                    posVec3 = Scalar.Vector3F(
                        if (tmp.x != 0.0f) tmp.x else posVec3.x,
                        if (tmp.y != 0.0f) tmp.y else posVec3.y,
                        if (tmp.z != 0.0f) tmp.z else posVec3.z
                    )
                }
            }
        }
    }
    override fun setVisibility(isVisible: Boolean) {_visible = isVisible}
    // The tag can be set only once: after the first real value, any later call throws. Setting
    // "NO_TAG" leaves it changeable.
    override fun setTag(renderObjectTag: String) {
        if (tag != "NO_TAG"){
            throw RuntimeException("Cannot change render object tag")
        }
        tag = renderObjectTag
    }
    // Column-major 4x4 matrix, rewritten on every onUpdateModelMatrix call.
    val modelMatrix = FloatArray(16)

    var isModelMatrixValid = false
    // Matrix's *M calls post-multiply, so the result is S·T·Rx·Ry·Rz. A vertex is rotated about Z,
    // then Y, then X, then translated, then scaled. Because scaling comes last, it also scales the
    // translation: zoom 0.5 with position x = 2 moves the object by 1 along x.
    open fun onUpdateModelMatrix(deltaTime: Long) {
        Matrix.setIdentityM(modelMatrix, 0)

        Matrix.scaleM(modelMatrix, 0, zoomVec3.x, zoomVec3.y, zoomVec3.z)

        Matrix.translateM(modelMatrix, 0,  getPosition().x,  getPosition().y, getPosition().z)

        // rotate around the X, Y and Z axes by the adjusted rotation angles
        Matrix.rotateM(modelMatrix, 0, adjustRotation(getRotation()).x, 1.0F, 0.0F, 0.0F)
        Matrix.rotateM(modelMatrix, 0, adjustRotation(getRotation()).y, 0.0F, 1.0F, 0.0F)
        Matrix.rotateM(modelMatrix, 0, adjustRotation(getRotation()).z, 0.0F, 0.0F, 1.0F)

    }
    var textureBindings: MutableMap<String, BindingData> = LinkedHashMap()
        private set
    // Replacing an existing uniform recycles the old bitmap and keeps its GL texture id, marked as
    // not loaded. LinkedHashMap keeps the uniform's original insertion position.
    fun addTexture(uniformName: String, texture: Bitmap) {

        var binding = UNBOUND_TEXTURE_ID
        textureBindings[uniformName]?.let{
            it.bitmap?.recycle()
            binding = it.bindingId
        }
        textureBindings[uniformName] = BindingData(binding, texture, texture.width, texture.height, false)

    }

    // Uses GLES20, so it needs the GL thread with a current context. Each bound texture name is
    // deleted, and its entry is reset to unbound with the bitmap kept and size zeroed.
    fun unBindTexture() {

        textureBindings.entries.forEach { item ->
            if (item.value.bindingId != UNBOUND_TEXTURE_ID) {
                var textureIds = intArrayOf(item.value.bindingId)
                GLES20.glDeleteTextures(1, textureIds, 0)
                item.setValue(BindingData(UNBOUND_TEXTURE_ID, item.value.bitmap, 0, 0, false))
            }
          }
    }


    // Native byte order matches what GL reads from client memory. Position is reset to 0 so the
    // first element is read first.
    fun array2Buffer (array: FloatArray) : FloatBuffer = ByteBuffer.allocateDirect(array.size * 2 * 4).run {
         order(ByteOrder.nativeOrder())
         asFloatBuffer().apply {
            put(array)
            position(0)
        }
    }

    // Two bytes per short; native order and position 0 as for the float variant.
    fun array2Buffer (array: ShortArray) : ShortBuffer = ByteBuffer.allocateDirect(array.size * 2).run {
        order(ByteOrder.nativeOrder())
        asShortBuffer().apply {
            put(array)
            position(0)
        }
    }

    // Only drops the map entries: it neither deletes GL textures nor recycles bitmaps.
    fun clear() {
        textureBindings.clear()
    }
}
