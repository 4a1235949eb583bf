/*
 * Long-typed Sink that delivers each long to a target: kind 0 casts it to SpinedBuffer.OfLong, any
 * other kind to LongConsumer. The int, double and boxed Long accepts, the lifecycle calls and both
 * andThen forms go to static forwarders with this wrapper, the same for every kind. Only
 * accept(long) relies on the kind and target being paired correctly.
 */
package java9.util.stream;

import java9.util.function.Consumer;
import java9.util.function.LongConsumer;

public final class LongSinkWrapper implements Sink.OfLong {
    // selects the operation performed by this instance
    public final int kind;
    /**
     * A SpinedBuffer.OfLong for kind 0 or a LongConsumer otherwise; typed Object and cast on each
     * accept.
     */
    public final Object target;

    public LongSinkWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(double d) {
        // Doubles go to SinkForwarder.acceptDouble whatever the kind; nothing is converted here.
        switch (this.kind) {
            case 0:
                SinkForwarder.acceptDouble(this, d);
                return;
            default:
                SinkForwarder.acceptDouble(this, d);
                return;
        }
    }

    @Override
    public final void accept(int i) {
        // Ints likewise go to SinkForwarder.acceptInt.
        switch (this.kind) {
            case 0:
                SinkForwarder.acceptInt(this, i);
                return;
            default:
                SinkForwarder.acceptInt(this, i);
                return;
        }
    }

    @Override
    public final void accept(long j) {
        // A target that does not match its kind fails here with ClassCastException, not at
        // construction.
        switch (this.kind) {
            case 0:
                ((SpinedBuffer.OfLong) this.target).accept(j);
                return;
            default:
                ((LongConsumer) this.target).accept(j);
                return;
        }
    }

    @Override
    public final void accept(Long l) {
        // Boxed Long values go to BoxedLongSinkForwarder, which handles unboxing and null.
        switch (this.kind) {
            case 0:
                BoxedLongSinkForwarder.acceptBoxed(this, l);
                return;
            default:
                BoxedLongSinkForwarder.acceptBoxed(this, l);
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

    @Override // java9.util.function.LongConsumer
    public final LongConsumer andThen(LongConsumer longConsumer) {
        switch (this.kind) {
            case 0:
                return FunctionDefaults.LongConsumerComposer.andThen(this, longConsumer);
            default:
                return FunctionDefaults.LongConsumerComposer.andThen(this, longConsumer);
        }
    }

    @Override
    public final void begin(long j) {
        // Lifecycle calls pass this wrapper to SinkForwarder unchanged; no per-wrapper count or
        // flag is kept.
        switch (this.kind) {
            case 0:
                SinkForwarder.begin(this, j);
                return;
            default:
                SinkForwarder.begin(this, j);
                return;
        }
    }

    @Override
    public final boolean cancellationRequested() {
        switch (this.kind) {
            case 0:
                return SinkForwarder.cancellationRequested(this);
            default:
                return SinkForwarder.cancellationRequested(this);
        }
    }

    @Override
    public final void end() {
        switch (this.kind) {
            case 0:
                SinkForwarder.end(this);
                return;
            default:
                SinkForwarder.end(this);
                return;
        }
    }
}
