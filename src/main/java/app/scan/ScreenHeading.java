/*
 * Six constants for initial and final screen headings, carrying no fields.
 */
package app.scan;

public enum ScreenHeading {
    initialScreenHeading,
    initialScreenSubHeading,
    finalScreenHeading,
    finalScreenSubHeading,
    finalScreenManualReviewHeading,
    finalScreenManualReviewSubHeading
}
