package com.tallania.gorkystore;

/**
 * Holds this app's own permission names as constants for permission checks.
 */
public final class Manifest {
  public static final class permission {
    /**
     * Permission required to receive C2DM messages from the web service
     */
    public static final String C2D_MESSAGE = "com.tallania.gorkystore.permission.C2D_MESSAGE";
  }
}
