/*
 * Double-typed Sink that delivers each double to a target: kind 0 treats the target as a
 * SpinedBuffer.OfDouble, any other kind as a plain DoubleConsumer. The remaining Sink operations
 * go to shared static forwarders, each passed this wrapper, and they are the same for every kind.
 * Those are the int, long and boxed Double accepts, begin, end, cancellationRequested and both
 * andThen forms. So only accept(double) depends on how kind and target are paired.
 */
package java9.util.stream;

import java9.util.function.Consumer;
import java9.util.function.DoubleConsumer;

public final class DoubleSinkWrapper implements Sink.OfDouble {
    // selects the operation performed by this instance
    public final int kind;
    /**
     * A SpinedBuffer.OfDouble for kind 0 or a DoubleConsumer otherwise; stored as Object and cast
     * again on each accept.
     */
    public final Object target;

    public DoubleSinkWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(double d) {
        // The cast happens per call, not in the constructor, so a target of the wrong type goes
        // unnoticed until the first double is pushed.
        switch (this.kind) {
            case 0:
                ((SpinedBuffer.OfDouble) this.target).accept(d);
                return;
            default:
                ((DoubleConsumer) this.target).accept(d);
                return;
        }
    }

    @Override
    public final void accept(int i) {
        // Ints are not stored directly here; they go to SinkForwarder.acceptInt with this wrapper,
        // whatever the kind.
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
        // Longs follow the same route through SinkForwarder.acceptLong.
        switch (this.kind) {
            case 0:
                SinkForwarder.acceptLong(this, j);
                return;
            default:
                SinkForwarder.acceptLong(this, j);
                return;
        }
    }

    @Override
    public final void accept(Double d) {
        // Boxed values go to BoxedDoubleSinkForwarder with this wrapper, so any unboxing, and its
        // handling of null, happens there.
        switch (this.kind) {
            case 0:
                BoxedDoubleSinkForwarder.acceptBoxed(this, d);
                return;
            default:
                BoxedDoubleSinkForwarder.acceptBoxed(this, d);
                return;
        }
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        // Two andThen overloads exist because the type is both a Consumer and a DoubleConsumer;
        // each uses its own composer.
        switch (this.kind) {
            case 0:
                return FunctionDefaults.ConsumerComposer.andThen(this, consumer);
            default:
                return FunctionDefaults.ConsumerComposer.andThen(this, consumer);
        }
    }

    @Override // java9.util.function.DoubleConsumer
    public final DoubleConsumer andThen(DoubleConsumer doubleConsumer) {
        switch (this.kind) {
            case 0:
                return FunctionDefaults.DoubleConsumerComposer.andThen(this, doubleConsumer);
            default:
                return FunctionDefaults.DoubleConsumerComposer.andThen(this, doubleConsumer);
        }
    }

    @Override
    public final void begin(long j) {
        // Lifecycle calls ignore kind and hand this wrapper to SinkForwarder; the wrapper itself
        // keeps no size, count or done flag.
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
