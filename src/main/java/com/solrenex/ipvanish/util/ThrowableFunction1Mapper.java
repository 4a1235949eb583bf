/*
 * Turns a Kotlin function that maps one Throwable to another into an RxJava Function returning an
 * error source of a kind-selected reactive type, the shape onErrorResumeNext takes for rewriting
 * errors.
 */
package com.solrenex.ipvanish.util;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ThrowableFunction1Mapper implements Function {
    // Selects which extension function is applied.
    public final int kind;
    public final Function1 mapper;

    public ThrowableFunction1Mapper(Function1 function1, int kind) {
        this.kind = kind;
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // kind 0 gives Single, 1 Flowable, 2 Observable, 3 Maybe and any other value Completable;
        // the mapper's result is cast to Throwable, so a mapper returning anything else throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return Single.error((Throwable) this.mapper.invoke((Throwable) obj));
            case 1:
                return Flowable.error((Throwable) this.mapper.invoke((Throwable) obj));
            case 2:
                return Observable.error((Throwable) this.mapper.invoke((Throwable) obj));
            case 3:
                return Maybe.error((Throwable) this.mapper.invoke((Throwable) obj));
            default:
                return Completable.error((Throwable) this.mapper.invoke((Throwable) obj));
        }
    }
}
