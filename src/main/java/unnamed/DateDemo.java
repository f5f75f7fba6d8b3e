/*
 * Groups independent demo methods with no fields. Clock checks compare one saved
 * System.currentTimeMillis reading against later ones and print a message, and date methods return
 * a new Date at the moment of each call. Throw methods raise a RuntimeException wrapping a checked
 * one, and loop methods make ten empty steps.
 */
package unnamed;

import java.util.Date;

public class DateDemo {
    /**
     * Both hello methods print the same line and ignore args.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Only the < test uses the reading taken right after the snapshot. The equality test reads the
     * clock again, so a millisecond tick between the two reads lands in the final else branch.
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

    public Date dateSnapshot() {
        return new Date();
    }

    /**
     * Returns a fresh Date per call, holding the current time in milliseconds since the epoch.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date dateStamp() {
        return new Date();
    }

    /**
     * Catching and rethrowing wrapped turns a checked exception into an unchecked one, keeping the
     * message Failed on the cause.
     */
    public void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void loopTenTimesOnce() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public void throwBoxedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date todayDate() {
        return new Date();
    }

    /**
     * Prints exactly one of the three messages per call.
     */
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

    public Date dateNow() {
        return new Date();
    }

    public void spinLoop() {
        for (int counter = 0; counter < 10; counter++) {
        }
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

    /**
     * Ten empty iterations; the method returns with no result or side effect.
     */
    public void idleLoop() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public Date dateCopy() {
        return new Date();
    }

    public Date dateRecord() {
        return new Date();
    }

    public void loopTenTimes() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public void loopTenTimesAgain() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

}
