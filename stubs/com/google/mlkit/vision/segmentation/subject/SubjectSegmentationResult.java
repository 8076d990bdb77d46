// Stand-in for the not-served ML Kit subject segmentation (com.google.mlkit.vision.segmentation.subject):
// the subjects found in one image, largest first.
package com.google.mlkit.vision.segmentation.subject;

import java.util.List;

public class SubjectSegmentationResult {
    private final List<Subject> subjects;

    SubjectSegmentationResult(List<Subject> subjects) {
        this.subjects = subjects;
    }

    public List<Subject> getSubjects() {
        return subjects;
    }
}
