package com.vallazo.graphicscomponent.presentation.rendering

import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.GLUtils
import android.opengl.Matrix
import com.vallazo.graphicscomponent.core.provider.RenderAnimatorProvider
import com.vallazo.graphicscomponent.core.provider.RenderObjectProvider
import com.vallazo.graphicscomponent.domain.model.program.GLProgramContextData
import com.vallazo.graphicscomponent.domain.model.program.UniformsProgramPackage
import com.vallazo.graphicscomponent.domain.model.renderobject.GLObject
import com.vallazo.graphicscomponent.domain.model.renderobject.UNBOUND_TEXTURE_ID
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * The uid an object has before the controller registers it; fresh uids start at 0, so they never
 * equal it.
 */
private const val UNREGISTERED_OBJECT_UID = -1
/**
 * The eye sits 15 units out on +z, looking at the origin. With the near plane at 3 and the far
 * plane at 30, world z from 12 down to -15 is visible.
 */
private const val CAMERA_DISTANCE = 15f
private const val NEAR_PLANE = 3f
private const val FAR_PLANE = 30f

/**
 * Draws the objects of [renderObjectProvider]. Each frame applies the animations of
 * [renderAnimatorProvider], evaluated on its clock, to every object, updates the model matrices and
 * draws each object with its current program.
 */
class ParametricRenderer(
    val renderAnimatorProvider: RenderAnimatorProvider,
    val renderObjectProvider: RenderObjectProvider
) : GLSurfaceView.Renderer {

    /**
     * One controller per renderer, but uids are unique across all renderers in the process.
     */
    private val resourceController = RendererResourceController()
    private val disposables = CompositeDisposable()

    /**
     * Scratch matrices reused every frame, so drawing allocates no arrays. They are only touched
     * on the GL thread.
     */
    private val projectionMatrix = FloatArray(16)
    private val viewMatrix = FloatArray(16)
    private val viewProjectionMatrix = FloatArray(16)
    private val modelMatrix = FloatArray(16)
    private val mvpMatrix = FloatArray(16)

    init {
        Matrix.setIdentityM(projectionMatrix, 0)
        // Camera at (0, 0, 15), aimed at the origin, with +y up.
        Matrix.setLookAtM(viewMatrix, 0, 0f, 0f, CAMERA_DISTANCE, 0f, 0f, 0f, 0f, 1f, 0f)
        // Objects get their uid when they are added, so an animation built right after can link to
        // its object before any surface exists.
        renderObjectProvider.glObjects.forEach { register(it) }
        // Objects added later are registered as they arrive, still before any GL context exists.
        renderObjectProvider.onObjectAdded().subscribe { register(it) }.addTo(disposables)
    }

    private fun register(glObject: GLObject) {
        // Registers only once, so calling this for an object already registered, as every frame
        // does, changes nothing.
        if (glObject.objectUid == UNREGISTERED_OBJECT_UID) {
            glObject.onRegisterController(resourceController)
        }
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        // The clear alpha is 0, so undrawn pixels stay fully transparent.
        GLES20.glClearColor(0f, 0f, 0f, 0f)
        GLES20.glEnable(GLES20.GL_DEPTH_TEST)
        GLES20.glEnable(GLES20.GL_BLEND)
        // Standard alpha blending: the source is weighted by its alpha and the destination by one
        // minus it.
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)

        val glObjects = renderObjectProvider.glObjects
        // A new surface comes with a new GL context: the textures and programs of the last one are
        // dropped before anything is created in this one.
        glObjects.forEach { glObject ->
            glObject.unBindTexture()
            glObject.onGetAllPrograms().forEach { it?.clearProgram() }
        }
        // Compiling needs the current context, which exists only from this callback on.
        glObjects.forEach { compile(it) }
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
        // Width 1080 and height 1920 give 0.5625: the frustum spans ±0.5625 across and ±1 up and
        // down at the near plane.
        val ratio = width.toFloat() / height
        Matrix.frustumM(projectionMatrix, 0, -ratio, ratio, -1f, 1f, NEAR_PLANE, FAR_PLANE)
    }

    override fun onDrawFrame(gl: GL10?) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)

        val now = System.currentTimeMillis()
        val animations = renderAnimatorProvider.getAnimationObjects<GLObject>()
        val glObjects = renderObjectProvider.glObjects

        // Objects added since the last frame are registered and compiled here, on the GL thread.
        glObjects.forEach { glObject ->
            register(glObject)
            if (!glObject.isObjectCompiled) {
                compile(glObject)
            }
            // Elapsed time since the object's last update, taken before onTimeUpdate receives this
            // frame's time.
            val deltaTime = now - glObject.lastTimeUpdated
            glObject.onTimeUpdate(now)
            // Every object gets the whole animation list.
            glObject.onAnimate(animations)
            glObject.onUpdateModelMatrix(deltaTime)
        }

        Matrix.multiplyMM(viewProjectionMatrix, 0, projectionMatrix, 0, viewMatrix, 0)
        // Drawn after every model matrix is updated, so an object that follows another one uses the
        // other's matrix of this frame.
        glObjects.forEach { glObject ->
            if (glObject.isVisible() && glObject.isLoaded && glObject.isModelMatrixValid) {
                // Hidden, unloaded, or invalid-matrix objects are skipped, but their scene is
                // still checked below.
                draw(glObject)
            }
            // Checked each frame; a scene finishes loading once its scope reports ready.
            glObject.containerScene?.takeIf { it.isScopeReady() }?.finishLoading()
        }
    }

    private fun compile(glObject: GLObject) {
        // The object receives the shared mvpMatrix array, which draw overwrites for every object.
        glObject.onGLInit(mvpMatrix)
        glObject.onObjectCompiled(resourceController)
    }

    private fun draw(glObject: GLObject) {
        // An object without a current program is not drawn.
        val program = glObject.glCurrentProgram ?: return
        GLES20.glUseProgram(program.programHandle)

        val followed = glObject.followObject
        if (followed != null) {
            // A follower's matrix is applied in its leader's space: leader times own.
            Matrix.multiplyMM(modelMatrix, 0, followed.modelMatrix, 0, glObject.modelMatrix, 0)
        } else {
            System.arraycopy(glObject.modelMatrix, 0, modelMatrix, 0, 16)
        }
        Matrix.multiplyMM(mvpMatrix, 0, viewProjectionMatrix, 0, modelMatrix, 0)
        // One matrix, not transposed, as GLES 2.0 requires.
        GLES20.glUniformMatrix4fv(program.mvpMatrixLoc, 1, false, mvpMatrix, 0)

        bindTextures(glObject, program)

        program.userUniforms.forEach { (name, uniformPackage) ->
            uniformPackage.update()
            // Location -1 makes GL ignore the upload, so a uniform the shader lacks is skipped.
            uniformPackage.onInform(program.userShadersLocs[name] ?: -1)
        }

        GLES20.glEnableVertexAttribArray(program.vPositionLoc)
        // Three floats of 4 bytes give a 12-byte stride per vertex.
        GLES20.glVertexAttribPointer(program.vPositionLoc, 3, GLES20.GL_FLOAT, false, 3 * 4, glObject.vertexCoodsBuffer)
        GLES20.glEnableVertexAttribArray(program.texCoordLoc)
        // Two floats give an 8-byte stride per texture coordinate.
        GLES20.glVertexAttribPointer(program.texCoordLoc, 2, GLES20.GL_FLOAT, false, 2 * 4, glObject.textureCoordsBuffer)

        // Indices are 16-bit, so one object addresses at most 65536 vertices.
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, glObject.indicesSize, GLES20.GL_UNSIGNED_SHORT, glObject.indicesBuffer)

        GLES20.glDisableVertexAttribArray(program.vPositionLoc)
        // The arrays are disabled again so the next object's program starts without stale
        // attributes.
        GLES20.glDisableVertexAttribArray(program.texCoordLoc)
    }

    /**
     * Uploads each bitmap not yet loaded, then binds every texture of the object to its own unit
     * and hands that unit to the program's sampler of the same name.
     */
    private fun bindTextures(glObject: GLObject, program: GLProgramContextData) {
        // Texture units follow the map's iteration order: the third entry uses unit 2 and feeds
        // the sampler named by its key.
        glObject.textureBindings.entries.forEachIndexed { unit, entry ->
            var binding = entry.value
            val bitmap = binding.bitmap
            if (!binding.isLoaded && bitmap != null && !bitmap.isRecycled) {
                // An id the binding already holds is reused, so reloading a bitmap does not
                // generate a new texture.
                val textureId = if (binding.bindingId != UNBOUND_TEXTURE_ID) binding.bindingId else {
                    val ids = IntArray(1)
                    GLES20.glGenTextures(1, ids, 0)
                    ids[0]
                }
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
                // Linear filtering with no mipmaps, and edges clamped, so bitmaps of any size can
                // be sampled.
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
                binding = GLObject.BindingData(textureId, bitmap, bitmap.width, bitmap.height, true)
                // Stored back into the map, so the bitmap uploads once and later frames only bind
                // it.
                entry.setValue(binding)
            }
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, binding.bindingId)
            // A missing sampler gives location -1, which GL ignores.
            GLES20.glUniform1i(program.userTexturesLocs[entry.key] ?: -1, unit)
        }
    }

    /**
     * Asks the package's owner for the values of this frame; onUpdate is the owner's update
     * function, which takes the package itself.
     */
    @Suppress("UNCHECKED_CAST")
    private fun UniformsProgramPackage<Any>.update() {
        (onUpdate as (UniformsProgramPackage<Any>) -> Unit).invoke(this)
    }
}
