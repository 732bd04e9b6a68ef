/*
 * Wraps a sharing-start kind code and gives it a readable name.
 */
package app.flow;

public final class SharingStartedType {
  public final int kind;

  public SharingStartedType(int kind) {
    this.kind = kind;
  }

  @Override
  public final String toString() {
    // Only kind 0 prints Eagerly; any other kind, such as 1 or 7, prints Lazily.
    switch (kind) {
      case 0:
        return "SharingStarted.Eagerly";
    }
    return "SharingStarted.Lazily";
  }
}
