/*
 * Standalone helpers with no fields that never call one another, so they may run in any order.
 * Static methods print a greeting, and instance methods return the current time, compare
 * successive clock readings, or wrap a checked exception so it always escapes.
 */
package unnamed;

import java.util.Date;

public class SampleOne {

    /**
     * Ignores args and prints Hello with a line break to standard output; despite the main-style
     * parameter, the JVM only launches a method named main.
     */
    public static void sayHelloOne(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {

        System.out.println("Hello");
    }

    /**
     * Builds a fresh Date on each call, holding the clock reading taken at construction.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void compareClockReading() {
        // Only this first reading is kept; each test below takes its own new reading.
        long time = System.currentTimeMillis();
        // Reached only if the wall clock was set back. Example: time is 1000, the second read
        // gives 1000 and the third gives 1001, so neither test holds and the forward message
        // prints.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure() {
        // The checked Exception is caught at once and rethrown as the cause of a RuntimeException,
        // so this never returns normally and callers need no throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockReadingTwo() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockReadingThree() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void repeatTenTimesOne() {
        // Runs ten passes, index going from 0 to 9, with an empty body.
        for (int index = 0; index < 10; index++) {

        }
    }

    public void repeatTenTimesTwo() {
        for (int x = 0; x < 10; x++) {

        }
    }

    public void repeatTenTimesThree() {
        for (int number = 0; number < 10; number++) {

        }
    }

    public void repeatTenTimesFour() {
        for (int number = 0; number < 10; number++) {

        }
    }
}
