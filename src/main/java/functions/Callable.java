package functions;

/**
 * A task run for its effect; its result is VoidResult.INSTANCE when it has none.
 */
public interface Callable {
	Object call();
}
