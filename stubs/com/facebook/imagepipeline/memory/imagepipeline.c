/*
 * Stand-in: Fresco's native library "imagepipeline" for the host JVM (Fresco ships it built for Android
 * only). It holds just the natives that com.facebook.imagepipeline.memory.NativeMemoryChunk declares, so
 * that Fresco's default native memory chunks work: each chunk is a block of malloc'ed memory, and the
 * copies between chunks and Java byte arrays are real copies.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define CHUNK(name) Java_com_facebook_imagepipeline_memory_NativeMemoryChunk_##name

JNIEXPORT jlong JNICALL CHUNK(nativeAllocate)(JNIEnv *env, jclass type, jint size) {
    void *pointer = malloc(size);
    if (pointer == NULL) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/OutOfMemoryError"), "could not allocate the memory chunk");
    }
    return (jlong) (intptr_t) pointer;
}

JNIEXPORT void JNICALL CHUNK(nativeFree)(JNIEnv *env, jclass type, jlong pointer) {
    free((void *) (intptr_t) pointer);
}

JNIEXPORT void JNICALL CHUNK(nativeCopyToByteArray)(JNIEnv *env, jclass type, jlong pointer, jbyteArray array, jint offset, jint count) {
    (*env)->SetByteArrayRegion(env, array, offset, count, (const jbyte *) (intptr_t) pointer);
}

JNIEXPORT void JNICALL CHUNK(nativeCopyFromByteArray)(JNIEnv *env, jclass type, jlong pointer, jbyteArray array, jint offset, jint count) {
    (*env)->GetByteArrayRegion(env, array, offset, count, (jbyte *) (intptr_t) pointer);
}

JNIEXPORT void JNICALL CHUNK(nativeMemcpy)(JNIEnv *env, jclass type, jlong destination, jlong source, jint count) {
    memcpy((void *) (intptr_t) destination, (const void *) (intptr_t) source, count);
}

JNIEXPORT jbyte JNICALL CHUNK(nativeReadByte)(JNIEnv *env, jclass type, jlong pointer) {
    return *(jbyte *) (intptr_t) pointer;
}
