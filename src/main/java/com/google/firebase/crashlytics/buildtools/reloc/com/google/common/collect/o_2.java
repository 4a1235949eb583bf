/*
 * Wraps a Collection as a j$ Predicate. test() either passes the collection and element to a
 * FilteredCollection helper or checks membership with contains(), depending on the kind in b. and,
 * negate and or all fall back to the interface defaults, whatever the kind.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import j$.util.function.Predicate;
import j$.util.function.Predicate$_CC;

import java.util.Collection;

public final class o_2 implements Predicate {
    // Selects which lambda body test() runs.
    public final int b;
    public final Collection c;

    public o_2(Collection collection, int i) {
        this.b = i;
        this.c = collection;
    }

    /**
     * Both branches return the same default conjunction, which evaluates this predicate first.
     */
    @Override
    public final Predicate and(Predicate predicate) {
        switch (this.b) {
            case 0:
                return Predicate$_CC.$default$and(this, predicate);
            default:
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

    /**
     * Both branches give the default negation, which inverts test().
     */
    @Override
    public final Predicate negate() {
        switch (this.b) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    /**
     * Both branches give the default disjunction, which evaluates this predicate first.
     */
    @Override
    public final Predicate or(Predicate predicate) {
        switch (this.b) {
            case 0:
                return Predicate$_CC.$default$or(this, predicate);
            default:
                return Predicate$_CC.$default$or(this, predicate);
        }
    }

    /**
     * Kind 0 hands the collection and element to FilteredCollection.a. Every other kind answers
     * with contains(), so whatever contains does with null or foreign types carries through.
     */
    @Override
    public final boolean test(Object obj) {
        switch (this.b) {
            case 0:
                return Collections2.FilteredCollection.a(this.c, obj);
            default:
                return this.c.contains(obj);
        }
    }
}
