package unnamed;

/**
 * Holds one value of the given type.
 */
public final class ObservableValue<T> {
    private Class<T> type;
    private T value;

    public ObservableValue(Class<T> type) {
        this.type = type;
    }

    public void set(T t) {
        value = type.cast(t);
    }

    public T get() {
        return value;
    }
}
