/*
 * Consumer that passes each element, together with two captured objects, to one of two static
 * helpers chosen by kind. For kind 0 the captured pair is an AtomicBoolean and a ConcurrentMap.
 * For any other kind it is a DistinctSpliterator and a downstream Consumer. The fields are typed
 * Object and cast on every call, so a target that does not match its kind only fails, with
 * ClassCastException, when the first element arrives.
 */
package java9.util.stream;

import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;

import java9.util.function.Consumer;

public final class DistinctConsumer implements Consumer {
    /**
     * The AtomicBoolean for kind 0, or the DistinctSpliterator for any other kind.
     */
    public final Object first;
    // selects the operation performed by this instance
    public final int kind;
    /**
     * The ConcurrentMap for kind 0, or the downstream Consumer for any other kind.
     */
    public final Object second;

    public DistinctConsumer(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                DistinctOps$1.f((AtomicBoolean) this.first, (ConcurrentMap) this.second, obj);
                return;
            default:
                StreamSpliterators.DistinctSpliterator.a((StreamSpliterators.DistinctSpliterator) this.first, (Consumer) this.second, obj);
                return;
        }
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        switch (this.kind) {
            case 0:
                return FunctionDefaults.ConsumerComposer.andThen(this, consumer);
            default:
                return FunctionDefaults.ConsumerComposer.andThen(this, consumer);
        }
    }
}
