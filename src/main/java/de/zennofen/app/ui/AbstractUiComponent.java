/*
 * Declares an empty abstract type; it holds no members or logic.
 */
package de.zennofen.app.ui;

public abstract class AbstractUiComponent {

}
