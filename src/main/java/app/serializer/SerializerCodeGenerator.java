/*
 * Declares a code-block builder that takes a serializer factory and a property accessor; every
 * call throws UnsupportedOperationException and uses neither argument.
 */
package app.serializer;

import autovalue.shaded.com.squareup.javapoet$.$CodeBlock;

import com.google.auto.value.extension.serializable.serializer.interfaces.SerializerFactory;

public final class SerializerCodeGenerator {
    public static $CodeBlock createCodeBlock(SerializerFactory factory, String propertyAccessor) {
        throw new UnsupportedOperationException();
    }
}
