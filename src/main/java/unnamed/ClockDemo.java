/*
 * Holds independent helpers that print to standard output, return a new Date for the current
 * moment, compare clock readings, throw an unchecked exception, or run empty loops. No method
 * touches shared state, so they can be called in any order.
 */
package unnamed;

import java.util.Date;

public class ClockDemo {

    /**
     * Ignores args and prints the same line as the other print methods.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLoud(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloQuiet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date from the current millisecond, so two calls can return different
     * values.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void reportClock() {
        // Each condition below reads the wall clock again. The first branch compares t1 with one
        // later reading, and the else-if compares it with a second, separate reading. A backward
        // result can occur only if the system clock is set back between reads.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getNow() {
        return new Date();
    }

    public Date getToday() {
        return new Date();
    }

    public Date getDateValue() {
        return new Date();
    }

    public void reportClockAgain() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockOnce() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateStamp() {
        return new Date();
    }

    /**
     * Wraps the checked Exception so no throws clause is needed; callers receive a
     * RuntimeException whose cause carries the message "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getInstant() {
        return new Date();
    }

    public void throwFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Runs ten times, with i from 0 to 9, and has no effect.
     */
    public void runLoop() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public void runLoopAgain() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public void runLoopOnce() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
}
