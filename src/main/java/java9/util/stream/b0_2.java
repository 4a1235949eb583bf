package java9.util.stream;

public final class b0_2 {

    /**
     * Passes the value to the builder and returns that builder.
     */
    public static IntStream.Builder a(IntStream.Builder builder, int value) {
        builder.accept(value);
        return builder;
    }

}
