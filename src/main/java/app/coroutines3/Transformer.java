package app.coroutines3;

/**
 * Something that transforms a {@link Value}.
 */
public interface Transformer {
    /**
     * With one abstract method, this interface can be implemented by a lambda.
     */
    Value transform(Value input);
}
