package com.sylarix.sysframework.common.perf;

/**
 * Measures the time passed since start(), in milliseconds.
 */
public class Stopwatch {
	/**
	 * Set when the object is made, so getElapsedTime() is meaningful even if start() is never
	 * called.
	 */
	private long startTime = System.currentTimeMillis();

	/**
	 * Starts (or restarts) the measurement.
	 */
	public void start() {
		startTime = System.currentTimeMillis();
	}

	/**
	 * Milliseconds passed since the last start().
	 */
	public long getElapsedTime() {
		return System.currentTimeMillis() - startTime;
	}
}
