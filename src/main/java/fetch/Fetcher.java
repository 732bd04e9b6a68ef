/*
 * A single suspending operation that produces a fetch result when given a continuation.
 */
package fetch;

public interface Fetcher {

    Object fetch(kotlin.coroutines.Continuation continuation);
}
