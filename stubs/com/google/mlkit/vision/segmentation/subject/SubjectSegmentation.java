// Stand-in for the not-served ML Kit subject segmentation (com.google.mlkit.vision.segmentation.subject):
// makes segmenters.
package com.google.mlkit.vision.segmentation.subject;

public class SubjectSegmentation {
    private SubjectSegmentation() {
    }

    public static SubjectSegmenter getClient(SubjectSegmenterOptions options) {
        return new SubjectSegmenter(options);
    }
}
