/*
 * Accumulator step that adds one element to a Stream.Builder and returns that same builder, so it
 * fits where the step must return the container.
 */
package java9.util.stream;

public final class BuilderAccumulator<T> {
    public static Stream.Builder addToBuilder(Stream.Builder builder, Object t) {
        builder.accept(t);
        return builder;
    }
}
