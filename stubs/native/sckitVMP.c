/* Stand-in for the native library sckitVMP (not served here): IpvApplication only loads it at
 * class initialisation and calls none of its functions, so loading is all this library does. */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    return JNI_VERSION_1_6;
}
