/*
 * A Runnable whose run method closes a held LongStream for tags 0 and 1. For any other tag, it
 * hands a held Stream array to Streams.d.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import j$.util.stream.LongStream;
import j$.util.stream.Stream;

public final class w0_2 implements Runnable {
    public final int b;
    /**
     * The runtime type of this object must match the tag: a LongStream for tag 0 or 1, and a
     * Stream[] otherwise. A mismatch makes the cast in run throw ClassCastException.
     */
    public final Object c;

    public w0_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                ((LongStream) this.c).close();
                return;
            case 1:
                ((LongStream) this.c).close();
                return;
            default:
                Streams.d((Stream[]) this.c);
                return;
        }
    }
}
