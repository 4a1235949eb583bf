/* Stand-in for Fresco's native library imagepipeline (served only built for Android's ABIs): the
 * image pipeline keeps the bytes it fetches in NativeMemoryChunk, whose memory this library
 * allocates, copies and frees, as the real one does, with the C library. */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define CHUNK(name) Java_com_facebook_imagepipeline_memory_NativeMemoryChunk_##name

JNIEXPORT jlong JNICALL CHUNK(nativeAllocate)(JNIEnv *env, jclass cls, jint size) {
    void *memory = malloc(size);
    if (memory == NULL) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/OutOfMemoryError"), "NativeMemoryChunk");
    }
    return (jlong) (intptr_t) memory;
}

JNIEXPORT void JNICALL CHUNK(nativeFree)(JNIEnv *env, jclass cls, jlong address) {
    free((void *) (intptr_t) address);
}

JNIEXPORT void JNICALL CHUNK(nativeCopyToByteArray)(JNIEnv *env, jclass cls, jlong address, jbyteArray array, jint offset, jint count) {
    (*env)->SetByteArrayRegion(env, array, offset, count, (const jbyte *) (intptr_t) address);
}

JNIEXPORT void JNICALL CHUNK(nativeCopyFromByteArray)(JNIEnv *env, jclass cls, jlong address, jbyteArray array, jint offset, jint count) {
    (*env)->GetByteArrayRegion(env, array, offset, count, (jbyte *) (intptr_t) address);
}

JNIEXPORT void JNICALL CHUNK(nativeMemcpy)(JNIEnv *env, jclass cls, jlong destination, jlong source, jint count) {
    memcpy((void *) (intptr_t) destination, (const void *) (intptr_t) source, count);
}

JNIEXPORT jbyte JNICALL CHUNK(nativeReadByte)(JNIEnv *env, jclass cls, jlong address) {
    return *(const jbyte *) (intptr_t) address;
}
