package com.cyvano.vpn.sdk.callback

import java.util.concurrent.ThreadPoolExecutor

/**
 * Setters return the callback so calls can be chained before subscribe.
 */
interface ICallback<T> {

    /**
     * Subscribe and assign callbacks.
     */
    fun subscribe(nextCallback: ((T) -> Unit)? = null,
                  errorCallback: ((Throwable) -> Unit)? = null): ICallback<T>

    /**
     * Assign function to execute after SDK's action has finished processing.
     *
     * @param callback - callback function, accepts a T result.
     */
    fun onNext(callback: ((T) -> Unit)?): ICallback<T>

    /**
     * Assign function to execute when there is an error during SDK's action processing.
     *
     * @param callback - callback function, accepts a Throwable error.
     */
    fun onError(callback: ((Throwable) -> Unit)?): ICallback<T>

    /**
     * Subscribe callbacks.
     */
    fun subscribe(): ICallback<T>

    /**
     * Makes subscribe block the current thread until the action has finished.
     * This is useful in situations where you want the subscribe function to return
     * a result of the given action and don't want to wait or assign any callback.
     */
    fun blockCurrentThread(): ICallback<T>

    /**
     * Sets the scheduler the results are observed on.
     * This is useful when you want the results of an async callback to be observed by the caller.
     * Otherwise this scheduler will default to the Android main thread.
     *
     * @param scheduler
     */
    fun observeOn(scheduler: ThreadPoolExecutor): ICallback<T>

    /**
     * Ends subscription.
     */
    fun unsubscribe()
}
