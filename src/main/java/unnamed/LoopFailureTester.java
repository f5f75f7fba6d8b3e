/*
 * Contains stateless helpers. Clock probes compare a first System.currentTimeMillis() reading with
 * later ones and print a message. Other methods return a new Date for the current moment, wrap a
 * thrown checked Exception in a RuntimeException, print a greeting while ignoring their arguments,
 * or run empty ten-step loops. Here busyWait and pauseBriefly both run the clock probe rather than
 * a loop. Calls share no state, so any order works.
 */
package unnamed;

import java.util.Date;

public class LoopFailureTester {
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public Date createDate() {
		return new Date();
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	public void throwWrapped() {
		try {
			// The exception is thrown and caught in the same method, so the checked type never
			// escapes; callers must catch RuntimeException and read its cause to see it.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockDrift() {
		// Each test below rereads the clock, so the outcome rests on up to three readings, not
		// two.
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
		System.out.println("Hello");
	}

	public Date snapshotDate() {
		return new Date();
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

	public Date currentDate() {
		return new Date();
	}

	public static void showWelcome(String[] args) {
		System.out.println("Hello");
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
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void busyWait() {
		// busyWait here prints one of the three clock messages and returns without waiting.
		final long BEFORE_TIME = System.currentTimeMillis();

		if (System.currentTimeMillis() < BEFORE_TIME) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == BEFORE_TIME) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date timestampNow() {
		return new Date();
	}

	public void pauseBriefly() {
		// This is the same probe as busyWait. The outcome is printed, never returned, so callers
		// cannot act on it.
		final long BEFORE_TIME = System.currentTimeMillis();

		if (System.currentTimeMillis() < BEFORE_TIME) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == BEFORE_TIME) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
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

	public void idleTenTimes() {
		// The loop variable is local and the body empty, so no value survives the call.
		for (int i = 0; i < 10; i++) {
		}
	}

	public void countToTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinIdle() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
