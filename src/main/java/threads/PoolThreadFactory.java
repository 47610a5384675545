/*
 * Thread factory whose AtomicInteger keeps thread numbers unique even when threads are made
 * concurrently. Each thread inherits its daemon status and priority from the thread that calls
 * newThread.
 */
package threads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the pool's threads "pool-thread-N", numbered from the given first number.
 */
public final class PoolThreadFactory implements ThreadFactory {
	public final AtomicInteger nextNumber;

	public PoolThreadFactory(int firstNumber) {
		this.nextNumber = new AtomicInteger(firstNumber);
	}

	@Override
	public final Thread newThread(Runnable runnable) {
		// getAndIncrement returns the old value, so a first number of 5 names threads
		// pool-thread-5, then pool-thread-6.
		return new Thread(runnable, "pool-thread-" + this.nextNumber.getAndIncrement());
	}
}
