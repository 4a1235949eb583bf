/*
 * Holds the render objects and the running animations, and evaluates the animations on a dedicated
 * looper thread. Construction starts that thread and waits on a latch handed to it. It then
 * subscribes two 14 ms intervals: one advances a shared clock while not paused, and the other
 * reads the clock and posts an AnimationEvaluationTask to the looper on each tick. Pause, resume
 * and retain work is posted to the same looper, so it is queued in order with the evaluation
 * passes.
 */
package com.vallazo.graphicscomponent

import android.os.Handler
import com.vallazo.graphicscomponent.core.provider.RenderAnimatorProvider
import com.vallazo.graphicscomponent.core.provider.RenderObjectProvider
import com.vallazo.graphicscomponent.domain.model.animation.ParametricRenderAnimation
import com.vallazo.graphicscomponent.domain.model.renderobject.GLObject
import com.vallazo.graphicscomponent.domain.model.renderobject.ParametricRenderObject
import com.vallazo.graphicscomponent.implementation.ParametricRenderGUIModule
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Manages rendering animations and objects. Contains implementations for [RenderObjectProvider] and [RenderAnimatorProvider]
 * @property glObjects contains the added render objects.
 * @property animations contains list of running [ParametricRenderAnimation] at the current moment
 */
class RenderAnimationManager : RenderAnimatorProvider, RenderObjectProvider {
    override val glObjects = CopyOnWriteArrayList<GLObject>()

    /**
     * Animation clock in milliseconds; after ten unpaused ticks it reads 140, and it keeps its
     * value across a pause.
     */
    private var animatorTime = 0L

    private var isPaused = false

    /**
     * Seeded with false, so each new listenToRunningState subscriber first receives the latest
     * paused flag.
     */
    private val runningStateProcessor = BehaviorProcessor.createDefault(isPaused)

    private val objectAddedSubject = PublishSubject.create<GLObject>()

    internal val animations = CopyOnWriteArrayList<ParametricRenderAnimation<GLObject>>()

    /**
     * Init waits for this latch, which is handed to the worker thread, before subscribing the
     * streams that post to the worker's looper.
     */
    private val readyLatch = CountDownLatch(1);
    private val workerThread = LooperThread(readyLatch)

    /**
     * Cold until it is subscribed in init. Each 14 ms tick adds 14 unless paused, so the clock
     * freezes rather than resets.
     */
    private val animatorTimer = Flowable.interval(0L, 14L, TimeUnit.MILLISECONDS)
        .map {
            if (!isPaused) {
                animatorTime += 14
            }
            animatorTime
        }

    /**
     * AnimationHost posts one evaluation task per tick; the single Unit it returns only completes
     * the flatMap inner source.
     */
    private val updateStream =
        Observable.interval(0L, 14L, TimeUnit.MILLISECONDS).map { animatorTime }.flatMap(AnimationHost(this))
            .doOnDispose {
                // Takes the same lock the evaluation task holds while removing finished
                // animations.
                synchronized(animations) { animations.forEach { it.pause() } }
            }

    init {

        workerThread.start()

        try {
            // If interrupted, the stack trace is printed and both streams are still subscribed.
            readyLatch.await()
            ParametricRenderGUIModule.Configure.LOGGER.i("MsgToWorkerThread: Worker Thread is up and running. We can send message to it now...")
        } catch (exception: InterruptedException) {
            exception.printStackTrace()
        }

        animatorTimer.subscribe()
        updateStream.observeOn(Schedulers.computation()).subscribeOn(Schedulers.computation()).subscribe()
    }


    /**
     * Samples the clock on a fresh interval but never advances it.
     */
    override fun startAnimatorTimer() = Flowable.interval(0L, 14L, TimeUnit.MILLISECONDS).map { animatorTime }!!

    override fun resume(): Completable {
        return Completable.create {

            // The Completable completes as soon as the task is posted, before the flag flips and
            // the animations resume.
            val workerThreadMessenger = Handler(workerThread.awaitLooper()!!)
            workerThreadMessenger.post {
                synchronized(animations) {
                    this.isPaused = false
                    runningStateProcessor.onNext(false)
                    animations.forEach { it.resume() }
                }
            }

            it.onComplete()
        }
    }

    override fun pause(): Completable {
        return Completable.create {

            val workerThreadMessenger = Handler(workerThread.awaitLooper()!!)
            workerThreadMessenger.post {
                synchronized(animations) {
                    animations.forEach { it.pause() }
                    isPaused = true
                    runningStateProcessor.onNext(true)
                }
            }

            it.onComplete()
        }
    }

    /**
     * Captures the flag at call time; later pauses or resumes do not reach this Single.
     */
    override fun isPaused() = Single.just(isPaused)!!

    override fun onObjectAdded(): Observable<GLObject> = objectAddedSubject

    override fun listenToRunningState() = runningStateProcessor!!

    override fun <RenderObjectType : GLObject> addAnimationObject(animation: ParametricRenderAnimation<RenderObjectType>): Completable {
        return Completable.create {
            val linkedObject =
                glObjects.find { (it as ParametricRenderObject<RenderObjectType>).objectUid == animation.linkedObjectId } as? ParametricRenderObject<RenderObjectType>
            // With no matching object the animation is still added, but it is neither normalized
            // nor given a start time.
            if (linkedObject != null) {
                animation.normalize(linkedObject)
                // The start time is the current clock, for example 700 after 50 unpaused ticks.
                animation.fixInitTime(animatorTime)
            }
            synchronized(animations) {
                animations.add(animation as ParametricRenderAnimation<GLObject>)
            }
            it.onComplete()
        }
    }

    override fun addObject(renderObject: GLObject): Completable {
        return Completable.fromAction {
            this.glObjects.add(renderObject)
            // The object is already in glObjects before subscribers hear of it, so they can look
            // it up.
            objectAddedSubject.onNext(renderObject)
        }
    }

    override fun <RenderObjectType : GLObject> getAnimationObjects(): List<ParametricRenderAnimation<RenderObjectType>> {
        // Returns a copy, so later additions or removals leave it unchanged.
        return animations.toList() as List<ParametricRenderAnimation<RenderObjectType>>
    }

    override fun <RenderObjectType : GLObject> retainAnimationObjects(): Maybe<List<ParametricRenderAnimation<RenderObjectType>>> {

        val workerThreadMessenger = Handler(workerThread.awaitLooper()!!)
        workerThreadMessenger.post {
            synchronized(animations) {
                animations.forEach { it.pause() }
            }
        }

        // The copy is made at once while the pausing waits in the worker queue, so the returned
        // animations may still be running when this emits.
        return Maybe.just(animations.toList() as List<ParametricRenderAnimation<RenderObjectType>>)
    }

    override fun requestObjects(): Maybe<List<ParametricRenderObject<GLObject>>> {
        TODO("Not yet implemented")
    }

    /**
     * Serves as updateStream's flatMap function and passes itself to each task, so the task can
     * reach the manager's animations.
     */
    class AnimationHost(val manager: RenderAnimationManager) :
        Function<Long, ObservableSource<Unit>> {
        override fun apply(timeStamp: Long): ObservableSource<Unit> {

            // Tasks run one at a time and in tick order on the worker looper, not on the
            // computation thread that produces the ticks.
            val workerThreadMessenger = Handler(manager.workerThread.awaitLooper()!!)
            workerThreadMessenger.post(
                AnimationEvaluationTask(
                    this,
                    timeStamp
                )
            )

            return Observable.just(Unit)
        }

    }

}
