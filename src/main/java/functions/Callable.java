/*
 * Single-method task returning an Object; TipCallback calls it from its timer thread.
 */
package functions;

/**
 * A task run for its effect; its result is Unit.INSTANCE when it has none.
 */
public interface Callable {
	Object call();
}
