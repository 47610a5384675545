/*
 * Builds a fixed-size ExecutorService at construction. threads must be at least 1, or
 * newFixedThreadPool throws IllegalArgumentException.
 */
package tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds a fixed pool of the given number of threads.
 */
public final class ThreadPoolHelper {
	public final ExecutorService pool;

	public ThreadPoolHelper(int threads) {
		this.pool = Executors.newFixedThreadPool(threads);
	}
}
