/*
 * Small stateless helpers, each wrapping one standard operation: null-checked length and iterator
 * access, unsigned and range arithmetic, map insertion, indexed lookups passed to a lambda,
 * substring trimming and string concatenation.
 */
@file:JvmName("InlineHelpers")

package app.support2

import kotlin.jvm.internal.Intrinsics

import org.threeten.bp.temporal.TemporalField

/**
 * Each check throws NullPointerException, using the given string as the parameter name, when its
 * value is null, so the !! below cannot fail.
 */
fun lengthOf(sequence: CharSequence?, property1: String, property2: Function1<*, *>?, message: String): Int {
    Intrinsics.checkNotNullParameter(sequence, property1)
    Intrinsics.checkNotNullParameter(property2, message)
    return sequence!!.length
}

fun plusUInt(base: UInt, offset: Int): UInt {
    // A negative offset wraps modulo 2^32: base 5u with offset -1 gives 4u.
    return base + offset.toUInt()
}

fun addToEnd(range: IntRange, offset: Int): Int {
    // Range 1..10 with offset 2 gives 12, and the sum wraps on Int overflow.
    return range.endInclusive + offset
}

fun putTwoKeys(map: HashMap<Int, String>, key1: Int, value1: String, key2: Int, value2: String): Int {
    map[key1] = value1
    // If key1 equals key2, value2 replaces value1.
    map[key2] = value2

    return key2
}

fun <R> invokeCharAt(sequence: CharSequence, index: Int, property: (Char) -> R): R {
    return property(sequence[index])
}

fun <R> invokeUByteAt(sequence: UByteArray, index: Int, property: (UByte) -> R): R {
    return property(sequence[index])
}

fun <R> invokeUIntAt(sequence: UIntArray, index: Int, property: (UInt) -> R): R {
    return property(sequence[index])
}

fun <R> invokeULongAt(sequence: ULongArray, index: Int, property: (ULong) -> R): R {
    return property(sequence[index])
}

fun <R> invokeUShortAt(sequence: UShortArray, index: Int, property: (UShort) -> R): R {
    return property(sequence[index])
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNREACHABLE_CODE")
fun unreachable(): KotlinNothingValueException {
    // noImpl returns Nothing, so it never returns normally and the return below is not reached.
    kotlinx.coroutines.flow.noImpl()
    return KotlinNothingValueException()
}

fun substringTrimEnd(str: String, num: Int, cutAfter: Int): String {
    // Drops cutAfter characters from the start and num from the end: "abcdef" with num 2 and
    // cutAfter 1 gives "bcd"; it throws if the bounds cross.
    return str.substring(cutAfter, str.length - num)
}

fun concatObject(base: String, substring: Any?): String {
    // A null substring is appended as the text null.
    return base + substring
}

fun concatField(base: String, substring: TemporalField): String {
    return base + substring
}

fun appendErrorAndChar(base: java.lang.StringBuilder, exception: Throwable, suffix: Char): String {
    // Mutates base as well as returning its full text.
    return base.append(exception).append(suffix).toString()
}

fun putNewList(map: MutableMap<Any, ArrayList<Any>>, key: Any): ArrayList<Any> {
    val newValue = ArrayList<Any>()
    // Any list already stored for the key is replaced, not reused.
    map[key] = newValue

    return newValue
}

fun putNewListLinked(map: LinkedHashMap<Any, ArrayList<Any>>, key: Any): ArrayList<Any> {
    val newValue = ArrayList<Any>()
    // Replacing an existing key keeps that key's original position in the LinkedHashMap's
    // iteration order.
    map[key] = newValue

    return newValue
}

fun sequenceIteratorOf(sequence: Sequence<Any?>?, property1: String, property2: Function1<*, *>?, message: String): Iterator<Any?> {
    Intrinsics.checkNotNullParameter(sequence, property1)
    Intrinsics.checkNotNullParameter(property2, message)
    return sequence!!.iterator()
}

fun iteratorOf(collection: Iterable<Any?>?, property1: String, property2: Function1<*, *>?, message: String): Iterator<Any?> {
    Intrinsics.checkNotNullParameter(collection, property1)
    Intrinsics.checkNotNullParameter(property2, message)
    return collection!!.iterator()
}

fun intRangeIterator(startInclusive: Int, endInclusive: Int): IntIterator {

    // Yields no values when startInclusive exceeds endInclusive.
    return IntRange(startInclusive, endInclusive).iterator()
}
