/*
 * Adapts a kotlinx coroutines Job to RxJava's Cancellable: cancel passes the stored job to
 * RxDataStore$data$1$1.cancelJob when caseId is 0, and otherwise to
 * RxDataStore$updateDataAsync$1$1.cancelJob.
 */
package com.solrenex.ipvanish.data.util.datastore;

import io.reactivex.functions.Cancellable;

import kotlinx.coroutines.Job;

public final class JobCancellable implements Cancellable {
    public final int caseId;
    public final Job _job;

    public JobCancellable(Job job, int i) {
        this.caseId = i;
        _job = job;
    }

    @Override // io.reactivex.functions.Cancellable
    public final void cancel() {
        switch (this.caseId) {
            case 0:
                RxDataStore$data$1$1.cancelJob(_job);
                return;
            default:
                RxDataStore$updateDataAsync$1$1.cancelJob(_job);
                return;
        }
    }
}
