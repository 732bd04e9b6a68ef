package fetch;

public interface Fetcher {

    Object fetch(i5.d_2 continuation);
}
