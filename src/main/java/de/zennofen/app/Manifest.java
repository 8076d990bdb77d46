/*
 * Holds the app's custom permission names as string constants, two under a provider prefix and two
 * under a permission prefix.
 */
package de.zennofen.app;

public final class Manifest {
  public static final class permission {
    public static final String A4S_READ_DATABASE = "de.zennofen.app.provider.A4S_READ_DATABASE";

    public static final String A4S_SEND = "de.zennofen.app.permission.A4S_SEND";

    public static final String A4S_WRITE_DATABASE = "de.zennofen.app.provider.A4S_WRITE_DATABASE";

    public static final String C2D_MESSAGE = "de.zennofen.app.permission.C2D_MESSAGE";
  }
}
