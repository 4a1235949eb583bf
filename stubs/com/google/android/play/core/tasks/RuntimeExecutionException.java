// Stand-in for Play Core's tasks (not served here): thrown when the result of a failed task is read.
package com.google.android.play.core.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
