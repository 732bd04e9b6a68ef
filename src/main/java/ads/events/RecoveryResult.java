/*
 * Immutable value holding one success flag, with equality, hash and string form based on that flag
 * alone.
 */
package ads.events;

/**
 * Result of a recovery operation.
 */
public final class RecoveryResult {
    public final boolean isSuccess;

    public RecoveryResult(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * Two instances are equal exactly when their flags match, and hashCode follows the same flag,
     * so instances work as map keys.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof RecoveryResult) {
            return this.isSuccess == ((RecoveryResult) other).isSuccess;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isSuccess);
    }

    @Override
    public String toString() {
        return "RecoveryResult(isSuccess=" + isSuccess + ")";
    }
}
