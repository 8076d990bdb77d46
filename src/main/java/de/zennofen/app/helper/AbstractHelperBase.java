/*
 * Declares an empty abstract base type with no members or behavior.
 */
package de.zennofen.app.helper;

public abstract class AbstractHelperBase {

}
