/*
 * An Error subclass that carries only a message, so throwing it needs no throws clause.
 */
package errors;

public final class ConfigError extends Error {

    public ConfigError(String message) {
		super(message);
	}
}
