// Stand-in for Play Core's tasks (not served here): called once a task has ended.
package com.google.android.play.core.tasks;

public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
