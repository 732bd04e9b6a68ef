/*
 * Builds a Fetcher for a piece of data and its request options.
 */
package fetch;

import coil.request.Options;

public interface FetcherFactory {

    Fetcher create(Object data, Options context);

}
