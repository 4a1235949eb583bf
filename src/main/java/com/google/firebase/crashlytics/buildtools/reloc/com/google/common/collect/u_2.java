/*
 * Adapts an ImmutableList to an IntFunction that maps an index to the element stored at that
 * position in the list.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import j$.util.function.IntFunction;

public final class u_2 implements IntFunction {
    public final int a;
    public final ImmutableList b;

    public u_2(ImmutableList list, int i) {
        this.a = i;
        this.b = list;
    }

    @Override // j$.util.function.IntFunction
    public final Object apply(int i) {
        // Every tag value takes the default branch. On a list [x, y, z], apply(1) returns y. An
        // index outside 0 to size-1 fails the way List.get fails.
        switch (this.a) {
            default:
                return this.b.get(i);
        }
    }
}
