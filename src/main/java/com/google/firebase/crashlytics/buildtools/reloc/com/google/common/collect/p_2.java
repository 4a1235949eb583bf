/*
 * Combines a collection view with a j$ Predicate into a new Predicate. test() casts the stored
 * AbstractCollection to the view type the kind requires and passes it, the inner predicate and the
 * element to that view's static helper.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import j$.util.function.Predicate;
import j$.util.function.Predicate$_CC;

import java.util.AbstractCollection;

public final class p_2 implements Predicate {
    // Selects which lambda body test() runs.
    public final int b;
    /**
     * Must be a FilteredCollection, TransformedCollection, TransformingRandomAccessList or
     * TransformingSequentialList matching b, or test() throws ClassCastException.
     */
    public final AbstractCollection d;
    public final Predicate c;

    public p_2(AbstractCollection abstractCollection, Predicate predicate, int i) {
        this.b = i;
        this.d = abstractCollection;
        this.c = predicate;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        // All four branches return the same default combinator. The same holds for negate and or
        // below.
        switch (this.b) {
            case 0:
                return Predicate$_CC.$default$and(this, predicate);
            case 1:
                return Predicate$_CC.$default$and(this, predicate);
            case 2:
                return Predicate$_CC.$default$and(this, predicate);
            default:
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

    @Override
    public final Predicate negate() {
        switch (this.b) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            case 2:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (this.b) {
            case 0:
                return Predicate$_CC.$default$or(this, predicate);
            case 1:
                return Predicate$_CC.$default$or(this, predicate);
            case 2:
                return Predicate$_CC.$default$or(this, predicate);
            default:
                return Predicate$_CC.$default$or(this, predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Kinds 0–2 select the FilteredCollection, TransformedCollection and
        // TransformingRandomAccessList helpers. Kind 3, and any other value, goes to
        // TransformingSequentialList.
        switch (this.b) {
            case 0:
                return Collections2.FilteredCollection.b((Collections2.FilteredCollection) this.d, this.c, obj);
            case 1:
                return Collections2.TransformedCollection.a((Collections2.TransformedCollection) this.d, this.c, obj);
            case 2:
                return Lists.TransformingRandomAccessList.a((Lists.TransformingRandomAccessList) this.d, this.c, obj);
            default:
                return Lists.TransformingSequentialList.a((Lists.TransformingSequentialList) this.d, this.c, obj);
        }
    }
}
