/*
 * Holds independent helpers with no shared state: static methods print a greeting, and instance
 * methods return the current time, compare successive clock readings, or convert a checked
 * exception into an unchecked one. No method calls another, so they can be invoked in any order.
 */
package unnamed;

import java.util.Date;

public class SampleTwo {

    /**
     * Prints Hello and a line break to standard output, leaving args unread.
     */
    public static void sayHelloNine(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloTen(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloEleven(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloTwelve(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloThirteen(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloFourteen(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloFifteen(String[] args) {

        System.out.println("Hello");
    }

    /**
     * Returns a new Date per call, set to the current time in milliseconds since the epoch.
     */
    public Date getCurrentDateTwo() {
        return new Date();
    }

    public void compareClockReadingFour() {
        // The saved reading is compared with two later ones, one per test, not with a single
        // second sample.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // Needs the third reading to equal the first. Example: time is 5000 and both later
            // reads give 5000, so the first test fails and this prints; if the third read were
            // 5001, the last branch would run.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureFive() {
        // The catch turns the checked Exception into the cause of a RuntimeException, so the
        // method always throws and callers see Failed via getCause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockReadingFive() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockReadingSix() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateThree() {
        return new Date();
    }

    public void compareClockReadingSeven() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDateFour() {
        return new Date();
    }

    public void repeatTenTimesFive() {
        // Ten empty passes, with index counting from 0 to 9.
        for (int index = 0; index < 10; index++) {

        }
    }

    public void repeatTenTimesSix() {
        for (int x = 0; x < 10; x++) {

        }
    }

    public void repeatTenTimesSeven() {
        for (int number = 0; number < 10; number++) {

        }
    }
}
