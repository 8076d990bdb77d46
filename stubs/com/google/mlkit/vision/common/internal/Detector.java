// Stand-in for ML Kit's detector base interface: the served object-detection-common 17.0.0's ObjectDetector
// extends it, but the served vision-common 17.3.0 does not carry it. Only what ObjectDetector's callers use.
package com.google.mlkit.vision.common.internal;

public interface Detector<DetectionResultT> extends java.io.Closeable {

    @Override
    void close();
}
