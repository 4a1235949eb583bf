/*
 * Int-typed Sink that delivers each int to a target. The kind-to-target mapping is the reverse of
 * the double and long wrappers: kind 0 casts the target to IntConsumer, any other kind to
 * SpinedBuffer.OfInt. Every other Sink operation is sent, unchanged for each kind, to a static
 * forwarder with this wrapper. Only accept(int) therefore depends on the kind and target matching.
 */
package java9.util.stream;

import java9.util.function.Consumer;
import java9.util.function.IntConsumer;

public final class IntSinkWrapper implements Sink.OfInt {
    // selects the operation performed by this instance
    public final int kind;
    /**
     * An IntConsumer for kind 0 or a SpinedBuffer.OfInt otherwise, cast on every accept.
     */
    public final Object target;

    public IntSinkWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(double d) {
        // Doubles are not stored here; SinkForwarder.acceptDouble receives them with this wrapper,
        // whatever the kind.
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
        // Mixing up kind 0 and 1 here, compared with the double and long wrappers, causes a
        // ClassCastException on the first int.
        switch (this.kind) {
            case 0:
                ((IntConsumer) this.target).accept(i);
                return;
            default:
                ((SpinedBuffer.OfInt) this.target).accept(i);
                return;
        }
    }

    @Override
    public final void accept(long j) {
        // Longs are forwarded to SinkForwarder.acceptLong in the same way as doubles.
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
    public final void accept(Integer num) {
        // Boxed Integer values go to BoxedIntSinkForwarder, which handles any unboxing and null.
        switch (this.kind) {
            case 0:
                BoxedIntSinkForwarder.acceptBoxed(this, num);
                return;
            default:
                BoxedIntSinkForwarder.acceptBoxed(this, num);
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

    @Override // java9.util.function.IntConsumer
    public final IntConsumer andThen(IntConsumer intConsumer) {
        switch (this.kind) {
            case 0:
                return FunctionDefaults.IntConsumerComposer.andThen(this, intConsumer);
            default:
                return FunctionDefaults.IntConsumerComposer.andThen(this, intConsumer);
        }
    }

    @Override
    public final void begin(long j) {
        // begin, cancellationRequested and end all ignore kind; the wrapper holds no state for
        // them beyond its target.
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
