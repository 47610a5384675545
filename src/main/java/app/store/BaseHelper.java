package app.store;

/**
 * The base of the executor classes.
 */
public class BaseHelper {
}
