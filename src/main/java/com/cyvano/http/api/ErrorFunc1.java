/*
 * Passes HTTP 200 responses through and turns any other response into an error. If the filter
 * leaves the stream empty, the fallback reads the response body, parses it with the subclass's
 * parser, and emits the Throwable returned by handleError.
 */
package com.cyvano.http.api;

import java.io.InputStream;
import java.net.HttpURLConnection;

import okhttp3.Response;

import rx.Observable;
import rx.functions.Func1;

public abstract class ErrorFunc1<T> implements Func1<Observable<Response>, Observable<Response>> {

    @Override
    public Observable<Response> call(Observable<Response> responseObservable) {
        return responseObservable
                .filter(IndexedFunc1.OK_RESPONSE_CHECK)
                .switchIfEmpty(
                        Observable.just(responseObservable)
                                .flatMap(new ResponseFunction())
                                .flatMap(getParseErrorFunction())
                                .flatMap(parseError -> errorObservable(this, parseError)));
    }

    public static Boolean isOkResponse(Response response) {
        return response.code() == HttpURLConnection.HTTP_OK;
    }

    public abstract Func1<InputStream, Observable<T>> getParseErrorFunction();

    public abstract Throwable handleError(T parseError);

    /**
     * The raw types let any parsed object reach handleError without a compile-time check against
     * T.
     */
    public static Observable errorObservable(ErrorFunc1 errorFunc, Object parseError) {
        return Observable.error(errorFunc.handleError(parseError));
    }
}
