/*
 * Declares an empty abstract base type; it defines nothing yet.
 */
package de.zennofen.app.ui.contentpages;

public abstract class AbstractContentPageBase {

}
