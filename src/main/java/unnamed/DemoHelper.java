/*
 * Groups independent helpers that keep no fields, so calls share no state and can run in any
 * order: empty ten-step loops, fresh Date objects for the current instant, console greetings, and
 * methods that always end by throwing an unchecked exception.
 */
package unnamed;

import java.util.Date;

public class DemoHelper {
    /**
     * Counts x from 0 to 9 with an empty body and returns without changing anything; spinB, spinC
     * and spinD do the same.
     */
    public void spinA() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void spinB() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void spinC() {
        for (int x = 0; x < 10; x++) {
        }
    }

    /**
     * Each call builds a new Date from the current wall-clock time, so two results never share one
     * object.
     */
    public Date getNowG() {
        return new Date();
    }

    public Date getNowH() {
        return new Date();
    }

    public static void sayHelloE(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloF(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloG(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloH(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloI(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloJ(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloK(final String[] args) {
        System.out.println("Hello");
    }

    public void spinD() {
        for (int x = 0; x < 10; x++) {
        }
    }

    /**
     * The checked Exception is thrown and caught at once, then rethrown wrapped, so callers always
     * get a RuntimeException whose getCause() carries the message "Failed" and need no throws
     * clause.
     */
    public void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNowI() {
        return new Date();
    }

    public Date getNowJ() {
        return new Date();
    }

    public void throwFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
