/*
 * Runs one evaluation pass on the worker looper: each running animation is advanced to the
 * timestamp and removed once evaluateTransition returns false.
 */
package com.vallazo.graphicscomponent

class AnimationEvaluationTask(val context: RenderAnimationManager.AnimationHost, val timestamp: Long) : Runnable {

    override fun run() {
        context.manager.animations.forEach {
            if (!it.evaluateTransition(timestamp)) {
                synchronized(context.manager.animations) {
                    context.manager.animations.remove(it)
                }
            }
        }
    }
}
