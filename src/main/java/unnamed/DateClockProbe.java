/*
 * Combines fieldless helpers. Clock probes compare a baseline System.currentTimeMillis() reading
 * with fresh readings and print one of three messages. Other methods return a new Date for the
 * current instant, throw a checked Exception and wrap it in a RuntimeException, or run empty
 * ten-step loops. Each method works alone, so none needs another to run first.
 */
package unnamed;

import java.util.Date;

public class DateClockProbe {
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	public Date createDate() {
		return new Date();
	}

	public Date snapshotDate() {
		return new Date();
	}

	public void checkClockDrift() {
		// The baseline is taken anew on every call and nothing carries over, so each call compares
		// only readings taken within that call.
		final long BEFORE_TIME = System.currentTimeMillis();

		// Only a clock that steps backward between these two reads, as after a change of the
		// system time, reaches the first branch.
		if (System.currentTimeMillis() < BEFORE_TIME) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == BEFORE_TIME) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrapped() {
		try {
			// Wrapping lets the method declare no throws clause while still failing with this
			// exception as the cause.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void failWithCause() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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

	public void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void countToTen() {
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

	public void triggerFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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

	public void signalFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void abortWithError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date timestampNow() {
		return new Date();
	}

	public void spinIdle() {
		// An empty loop of ten steps; it neither sleeps nor reads the clock.
		for (int i = 0; i < 10; i++) {
		}
	}

	public void busyWait() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void pauseBriefly() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void idleTenTimes() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
