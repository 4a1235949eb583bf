package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import j$.util.function.Predicate;
import j$.util.function.Predicate$_CC;

import java.util.Set;

/**
 * Predicate over a captured set; tags 0 to 2 call Sets helpers and any tag from 3 up is plain
 * contains.
 */
public final class r0_2 implements Predicate {
    // Selects which lambda body test() runs.
    public final int b;
    public final Set c;

    public r0_2(Set set, int i) {
        this.b = i;
        this.c = set;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        switch (this.b) {
            case 0:
                return Predicate$_CC.$default$and(this, predicate);
            case 1:
                return Predicate$_CC.$default$and(this, predicate);
            case 2:
                return Predicate$_CC.$default$and(this, predicate);
            case 3:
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
            case 3:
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
            case 3:
                return Predicate$_CC.$default$or(this, predicate);
            default:
                return Predicate$_CC.$default$or(this, predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.b) {
            case 0:
                // Tag 0 uses the Sets$1 helper; tags 1 and 2 use two different Sets$3 helpers.
                return Sets$1.a(this.c, obj);
            case 1:
                return Sets$3.a(this.c, obj);
            case 2:
                return Sets$3.b(this.c, obj);
            case 3:
                // Tag 3 and the default do the same membership check.
                return this.c.contains(obj);
            default:
                return this.c.contains(obj);
        }
    }
}
