/*
 * Holds a single string constant naming a custom permission.
 */
package com.talvelor.photoeditor;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.cameraforphone11.samplestore.permission.C2D_MESSAGE";
  }
}
