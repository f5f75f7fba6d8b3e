/*
 * Provides fieldless methods of a few sorts: static greeters that print a fixed line and ignore
 * their arguments, and methods returning a new Date for the moment of the call. Others throw a
 * checked Exception and rethrow it wrapped in a RuntimeException, or run empty ten-step loops.
 * Nothing is stored between calls.
 */
package unnamed;

import java.util.Date;

public class DateCatchHelper {
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	public Date createDate() {
		return new Date();
	}

	public static void announce(String[] args) {
		System.out.println("Hello");
	}

	public Date snapshotDate() {
		return new Date();
	}

	public void throwWrapped() {
		try {
			// Callers never see this checked exception directly; it reaches them only as the cause
			// of the RuntimeException below.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void busyWait() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void failWithCause() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDate() {
		return new Date();
	}

	public static void showWelcome(String[] args) {
		System.out.println("Hello");
	}

	public Date timestampNow() {
		return new Date();
	}

	public Date issueDate() {
		return new Date();
	}

	public void pauseBriefly() {
		// The empty body means no time is measured and no delay is guaranteed.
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

	public void rethrowFailure() {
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

	public void triggerFailure() {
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

	public Date makeDate() {
		return new Date();
	}

}
