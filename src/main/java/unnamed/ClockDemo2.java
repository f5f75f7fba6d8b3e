/*
 * Holds standalone demonstration methods that share no state. Each clock check compares a saved
 * wall-clock reading with fresh ones and prints the outcome, and each throw method wraps a checked
 * Exception in a RuntimeException. Each date method returns a new Date for the moment of the call,
 * and each loop method counts to ten without doing anything. The methods can be called in any
 * order.
 */
package unnamed;

import java.util.Date;

public class ClockDemo2 {
    /**
     * Prints Hello and ignores args, so a null or empty array behaves the same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The second and third readings are separate calls, so the result depends on when each is
     * taken. With a snapshot of 1000, a first reading of 1000 and a second of 1001, neither the <
     * nor the == branch matches, and the forward message prints. A wall clock set back between
     * calls gives the travelling branch.
     */
    public void checkClockDrift() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception becomes the cause of an unchecked RuntimeException, so callers need no
     * throws clause and can reach the original through getCause().
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRethrownFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwBoxedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwLoggedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTick() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFinalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockStall() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date, so a caller can change the returned value without affecting
     * later results.
     */
    public Date dateSnapshot() {
        return new Date();
    }

    public Date dateStamp() {
        return new Date();
    }

    public void checkClockOrder() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwTaggedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date dateNow() {
        return new Date();
    }

    /**
     * The body is empty; the counter runs 0 through 9, and nothing outside the loop changes.
     */
    public void loopTenTimes() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public void loopTenTimesAgain() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public void loopTenTimesOnce() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public void spinLoop() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

}
