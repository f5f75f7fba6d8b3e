/*
 * Holds independent probes with no fields or shared state. Clock checks compare a first
 * System.currentTimeMillis() reading with later readings and print which way time moved. Other
 * methods return a new Date for the moment of the call, throw a checked Exception and rethrow it
 * wrapped in a RuntimeException, or run ten-step loops with empty bodies. No method calls another,
 * so they can be used in any order.
 */
package unnamed;

import java.util.Date;

public class ClockMonitorHelper {
	/**
	 * The args array is never read; the method only prints a fixed greeting to standard output.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public Date createDate() {
		// Each call builds a fresh Date from the current time, so two calls can return different
		// instants.
		return new Date();
	}

	public void checkClockDrift() {
		// This baseline is read once, and both tests below compare a new reading against it rather
		// than against each other.
		final long BEFORE_TIME = System.currentTimeMillis();

		// The else-if takes its own third reading, so a tick between the second and third reads
		// lands in the else branch. With BEFORE_TIME 1000, a second read of 1000 and a third of
		// 1001, it prints the forward message.
		if (System.currentTimeMillis() < BEFORE_TIME) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == BEFORE_TIME) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void compareClockTicks() {
		final long BEFORE_TIME = System.currentTimeMillis();

		if (System.currentTimeMillis() < BEFORE_TIME) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == BEFORE_TIME) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void verifyMonotonic() {
		final long BEFORE_TIME = System.currentTimeMillis();

		if (System.currentTimeMillis() < BEFORE_TIME) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == BEFORE_TIME) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void failWithCause() {
		try {
			// The checked exception is caught at once, so callers see only an unchecked
			// RuntimeException whose cause carries the message Failed.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void busyWait() {
		// The body is empty, so the loop only counts i from 0 to 9 and returns.
		for (int i = 0; i < 10; i++) {
		}
	}

	public void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date snapshotDate() {
		return new Date();
	}

	public void inspectClock() {
		final long BEFORE_TIME = System.currentTimeMillis();

		if (System.currentTimeMillis() < BEFORE_TIME) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == BEFORE_TIME) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void pauseBriefly() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void rethrowFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void testClockSkew() {
		final long BEFORE_TIME = System.currentTimeMillis();

		if (System.currentTimeMillis() < BEFORE_TIME) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == BEFORE_TIME) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDate() {
		return new Date();
	}

	public void probeClock() {
		final long BEFORE_TIME = System.currentTimeMillis();

		if (System.currentTimeMillis() < BEFORE_TIME) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == BEFORE_TIME) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void triggerFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void idleTenTimes() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void countToTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date timestampNow() {
		return new Date();
	}

	public void signalFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
