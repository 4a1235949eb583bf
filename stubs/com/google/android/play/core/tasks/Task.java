// Stand-in for Play Core's tasks (not served here): a task that has already ended, with a result
// or an exception; listeners are called on the main thread.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

public final class Task<ResultT> {
    private final ResultT result;
    private final Exception exception;

    private Task(ResultT result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <ResultT> Task<ResultT> succeeded(ResultT result) {
        return new Task<>(result, null);
    }

    public static <ResultT> Task<ResultT> failed(Exception exception) {
        return new Task<>(null, exception);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public ResultT getResult() {
        if (exception != null) {
            throw new RuntimeExecutionException(exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
