package unnamed;

/**
 * The outcome of a request: its data, or the error that stopped it.
 */
public final class Result<T> {
    private final T data;
    private final ApiException error;

    public Result(T data, ApiException error) {
        this.data = data;
        this.error = error;
    }

    public T getData() {
        return data;
    }

    public ApiException getError() {
        return error;
    }
}
