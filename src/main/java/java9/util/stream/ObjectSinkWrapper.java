/*
 * Reference-typed Sink that delivers each object to a target: kind 0 casts it to Consumer, any
 * other kind to SpinedBuffer. The primitive accepts, begin, end, cancellationRequested and andThen
 * all go to shared static helpers with this wrapper, identically for every kind. Only
 * accept(Object) depends on how kind and target are paired.
 */
package java9.util.stream;

import java9.util.function.Consumer;

public final class ObjectSinkWrapper implements Sink {
    // selects the operation performed by this instance
    public final int kind;
    /**
     * A Consumer for kind 0 or a SpinedBuffer otherwise; stored as Object and cast on each accept.
     */
    public final Object target;

    public ObjectSinkWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java9.util.stream.Sink
    public final void accept(double d) {
        // Primitive values are never stored here; each primitive overload goes to SinkForwarder
        // with this wrapper.
        switch (this.kind) {
            case 0:
                SinkForwarder.acceptDouble(this, d);
                return;
            default:
                SinkForwarder.acceptDouble(this, d);
                return;
        }
    }

    @Override // java9.util.stream.Sink
    public final void accept(int i) {
        switch (this.kind) {
            case 0:
                SinkForwarder.acceptInt(this, i);
                return;
            default:
                SinkForwarder.acceptInt(this, i);
                return;
        }
    }

    @Override // java9.util.stream.Sink
    public final void accept(long j) {
        switch (this.kind) {
            case 0:
                SinkForwarder.acceptLong(this, j);
                return;
            default:
                SinkForwarder.acceptLong(this, j);
                return;
        }
    }

    @Override // java9.util.function.Consumer
    public final void accept(Object obj) {
        // The cast is repeated per element, so a mismatched target is not detected until the first
        // object arrives.
        switch (this.kind) {
            case 0:
                ((Consumer) this.target).accept(obj);
                return;
            default:
                ((SpinedBuffer) this.target).accept(obj);
                return;
        }
    }

    @Override // java9.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        switch (this.kind) {
            case 0:
                return FunctionDefaults.ConsumerComposer.andThen(this, consumer);
            default:
                return FunctionDefaults.ConsumerComposer.andThen(this, consumer);
        }
    }

    @Override
    public final void begin(long j) {
        // begin, cancellationRequested and end ignore kind; nothing reaches the target through
        // them from this class.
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
