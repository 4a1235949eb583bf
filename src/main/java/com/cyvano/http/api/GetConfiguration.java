/*
 * Wraps the injected configuration in a cached Observable, so every execute() returns that same
 * stream of one item.
 */
package com.cyvano.http.api;

import javax.inject.Inject;

import rx.Observable;

public class GetConfiguration<T extends Configuration> {

    private final Observable<T> configuration;

    @Inject
    public GetConfiguration(T configuration) {
        this.configuration = Observable.just(configuration).cache();
    }

    public Observable<T> execute() {
        return configuration;
    }
}
