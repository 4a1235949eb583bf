/*
 * Adds one double to a DoubleStream.Builder and returns the same builder, so the builder can be
 * the value an accumulation step returns.
 */
package java9.util.stream;

public final class DoubleBuilderAccumulator {
    public static DoubleStream.Builder addDoubleToBuilder(DoubleStream.Builder builder, double t) {
        builder.accept(t);
        return builder;
    }
}
