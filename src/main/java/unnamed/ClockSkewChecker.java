/*
 * Collects fieldless helpers. Clock probes read System.currentTimeMillis() once as a baseline and
 * again in each test, then print whether time went back, held still or moved on. Other members
 * return a new Date for the call's instant, wrap a thrown checked Exception in a RuntimeException,
 * print a greeting while ignoring their arguments, or run empty ten-step loops. In this class
 * pauseBriefly runs the clock probe and signalFailure runs the empty loop. No method reads state
 * left by another, so call order does not matter.
 */
package unnamed;

import java.util.Date;

public class ClockSkewChecker {
	/**
	 * Say hello
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public Date createDate() {
		return new Date();
	}

	public Date snapshotDate() {
		return new Date();
	}

	public Date currentDate() {
		return new Date();
	}

	public void checkClockDrift() {
		// Only this first reading is kept; the later readings are taken inside the conditions
		// themselves.
		final long BEFORE_TIME = System.currentTimeMillis();

		// The clock may be read up to three times. If the second read is not below BEFORE_TIME,
		// the else-if reads again, so readings such as 5000, 5000, 5001 print the forward message.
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

	public void pauseBriefly() {
		// pauseBriefly performs the clock probe rather than a loop: it prints one of the three
		// messages and returns at once.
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

	public static void announce(String[] args) {
		// As in sayHello, the arguments are ignored and a fixed line is printed.
		System.out.println("Hello");
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	public void throwWrapped() {
		try {
			// The exception is caught at once, so callers get an unchecked RuntimeException with
			// this one as its cause.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date timestampNow() {
		return new Date();
	}

	public void failWithCause() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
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

	public void monitorClock() {
		final long BEFORE_TIME = System.currentTimeMillis();

		if (System.currentTimeMillis() < BEFORE_TIME) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == BEFORE_TIME) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Idle ten times
	 */
	public void idleTenTimes() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date issueDate() {
		return new Date();
	}

	public void busyWait() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void signalFailure() {
		// signalFailure throws nothing; it only runs an empty loop over i from 0 to 9 and returns
		// normally.
		for (int i = 0; i < 10; i++) {
		}
	}

}
