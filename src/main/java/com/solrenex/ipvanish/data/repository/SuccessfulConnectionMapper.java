/*
 * Wraps two static DataStoreSuccessfulConnectionRepository calls as an RxJava Function bound to
 * one repository. caseId 0 passes a DataStore Preferences snapshot to readFromPreferences, and any
 * other id passes an Integer to saveCount.
 */
package com.solrenex.ipvanish.data.repository;

import androidx.datastore.preferences.core.Preferences;

import io.reactivex.functions.Function;

public final class SuccessfulConnectionMapper implements Function {
    public final int caseId;
    public final DataStoreSuccessfulConnectionRepository repository;

    public SuccessfulConnectionMapper(DataStoreSuccessfulConnectionRepository dataStoreSuccessfulConnectionRepository, int i) {
        this.caseId = i;
        this.repository = dataStoreSuccessfulConnectionRepository;
    }

    @Override
    public final Object apply(Object p1) {
        // The id is fixed at construction, so each instance always expects the same input type and
        // a mismatched value throws at the cast.
        switch (this.caseId) {
            case 0:
                return DataStoreSuccessfulConnectionRepository.readFromPreferences(this.repository, (Preferences) p1);
            default:
                return DataStoreSuccessfulConnectionRepository.saveCount(this.repository, (Integer) p1);
        }
    }
}
