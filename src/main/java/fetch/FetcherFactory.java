package fetch;

import app.ui.request.RequestOptions;

public interface FetcherFactory {

    Fetcher create(Object data, RequestOptions context);

}
