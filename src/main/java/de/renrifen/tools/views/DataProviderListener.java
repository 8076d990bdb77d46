package de.renrifen.tools.views;

/**
 * A helper interface that provides the text entered in a custom view.
 */
public interface DataProviderListener {
    /**
     * Implementations return the view's current text as a String.
     */
    public String getTextFromCustomView();
}
