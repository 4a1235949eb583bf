/*
 * A shared Predicate whose test casts its argument to Long and returns AtomicLongMap.g of it. The
 * and, or and negate methods build the interface's default combined predicates around it.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.util.concurrent;

import j$.util.function.Predicate;
import j$.util.function.Predicate$_CC;

public final class h implements Predicate {
    public static final h b = new h();

    @Override // j$.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override // j$.util.function.Predicate
    public final Predicate negate() {
        // Default negation: it returns the opposite of whatever test returns for the same
        // argument.
        return Predicate$_CC.$default$negate(this);
    }

    @Override // j$.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // j$.util.function.Predicate
    public final boolean test(Object obj) {
        // An argument that is not a Long throws ClassCastException. Null casts cleanly and reaches
        // AtomicLongMap.g as null.
        return AtomicLongMap.g((Long) obj);
    }
}
