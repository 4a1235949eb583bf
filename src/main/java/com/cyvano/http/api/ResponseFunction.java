package com.cyvano.http.api;

import java.io.InputStream;

import okhttp3.Response;

import rx.Observable;
import rx.functions.Func1;

/**
 * Opens the body of each checked response as a stream, for the parse step that follows.
 */
public class ResponseFunction implements Func1<Observable<Response>, Observable<InputStream>> {

    @Override
    public Observable<InputStream> call(Observable<Response> responseObservable) {
        // The stream is left open; whoever reads it must close it, which also releases the
        // connection.
        return responseObservable.map(response -> response.body().byteStream());
    }
}
