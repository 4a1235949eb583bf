// Stand-in for Play Core's tasks (not served here): a task that is already finished when handed
// out, with its result or its exception.
package com.google.android.play.core.tasks

class Task<T> private constructor(
    private val value: T?,
    val exception: Exception?
) {
    val isComplete: Boolean get() = true
    val isSuccessful: Boolean get() = exception == null
    val result: T
        @Suppress("UNCHECKED_CAST")
        get() = if (exception == null) value as T else throw RuntimeExecutionException(exception)

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        // Calls back now, not later on the main thread.
        listener.onComplete(this)
        return this
    }

    companion object {
        fun <T> success(value: T?): Task<T> = Task(value, null)
        fun <T> failure(exception: Exception): Task<T> = Task(null, exception)
    }
}

class RuntimeExecutionException(cause: Throwable) : RuntimeException(cause)

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}
