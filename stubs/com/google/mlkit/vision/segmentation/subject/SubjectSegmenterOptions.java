// Stand-in for the not-served ML Kit subject segmentation (com.google.mlkit.vision.segmentation.subject):
// segmenter options (one or several subjects, each with or without its confidence mask).
package com.google.mlkit.vision.segmentation.subject;

public class SubjectSegmenterOptions {
    final boolean multipleSubjects;
    final boolean confidenceMask;

    private SubjectSegmenterOptions(boolean multipleSubjects, boolean confidenceMask) {
        this.multipleSubjects = multipleSubjects;
        this.confidenceMask = confidenceMask;
    }

    public static class Builder {
        private SubjectResultOptions subjectResultOptions;

        public Builder enableMultipleSubjects(SubjectResultOptions options) {
            subjectResultOptions = options;
            return this;
        }

        public SubjectSegmenterOptions build() {
            return new SubjectSegmenterOptions(subjectResultOptions != null,
                    subjectResultOptions != null && subjectResultOptions.confidenceMask);
        }
    }

    public static class SubjectResultOptions {
        final boolean confidenceMask;

        private SubjectResultOptions(boolean confidenceMask) {
            this.confidenceMask = confidenceMask;
        }

        public static class Builder {
            private boolean confidenceMask;

            public Builder enableConfidenceMask() {
                confidenceMask = true;
                return this;
            }

            public SubjectResultOptions build() {
                return new SubjectResultOptions(confidenceMask);
            }
        }
    }
}
