/*
 * Two shared instances: kind 0 for Eagerly, kind 1 for Lazily.
 */
package app.flow;

public final class SharingStartedOptions {

  public static final SharingStartedType Companion_Eagerly =
      new SharingStartedType(0);
  public static final SharingStartedType Companion_Lazily =
      new SharingStartedType(1);
}
