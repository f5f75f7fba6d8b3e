/*
 * Gathers independent helpers with no fields. Clock probes print whether a later
 * System.currentTimeMillis() reading is below, equal to or above a first one. Factories each
 * return a new Date for the call's instant, and other methods throw a checked Exception and
 * rethrow it wrapped in a RuntimeException. The rest are static greeters and empty ten-step loops.
 * No call depends on an earlier one.
 */
package unnamed;

import java.util.Date;

public class FailureClockUtil {
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	public Date createDate() {
		return new Date();
	}

	public void throwWrapped() {
		try {
			// The throw always lands in the catch below, so every call ends with a
			// RuntimeException whose cause has the message Failed.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date snapshotDate() {
		return new Date();
	}

	public Date currentDate() {
		return new Date();
	}

	public Date timestampNow() {
		return new Date();
	}

	public void checkClockDrift() {
		// The baseline is a local, not a field, so concurrent calls on one instance do not disturb
		// each other's baseline.
		final long BEFORE_TIME = System.currentTimeMillis();

		// Readings 200, 200, 200 print the still message. Readings 200, 201, 201 fail both tests
		// and print the forward message.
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
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void busyWait() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date issueDate() {
		return new Date();
	}

	public void pauseBriefly() {
		// Nothing runs in the body, so the method returns after ten increments with no pause.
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

	public void idleTenTimes() {
		for (int i = 0; i < 10; i++) {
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

}
