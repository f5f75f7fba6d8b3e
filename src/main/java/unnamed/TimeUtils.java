/*
 * Groups independent time and demo methods that share no state: six identical clock comparisons
 * that print a message, eight getters that each return a new Date for the moment of the call, two
 * methods that throw a checked exception and rethrow it unchecked, and four static methods that
 * print a fixed greeting.
 */
package unnamed;

import java.util.Date;

public class TimeUtils {
    public void checkTimeTravel1() {
        long time = System.currentTimeMillis();

        // The clock is read again in each condition. If time is 1000, the next reading is 1000 and
        // the one after that is 1001, the less-than test fails, the equality test also fails, and
        // the else branch prints.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeTravel2() {
        // Repeats checkTimeTravel1 step for step.
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate() {
        // Each call creates a new Date, so separate calls can return different instants.
        return new Date();
    }

    public Date getNow() {
        return new Date();
    }

    public Date getDate() {
        return new Date();
    }

    public void throwWrappedError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers get a RuntimeException whose cause is the checked exception with message
            // Failed.
            throw new RuntimeException(e);
        }
    }

    public void checkTimeTravel3() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The args array is never read; printHello1 through printHello4 print the same line.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same clock comparison as checkTimeTravel1, with its own fresh readings.
     */
    public void checkTimeTravel4() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Works the same way as getCurrentDate, returning a new Date each call.
     */
    public Date getTimestamp() {
        return new Date();
    }

    public void throwWrappedError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Same throw-and-wrap as throwWrappedError1.
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as checkTimeTravel1.
     */
    public void checkTimeTravel5() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTime() {
        return new Date();
    }

    public Date getClock() {
        return new Date();
    }

    public Date getMoment() {
        return new Date();
    }

    /**
     * Same clock comparison as checkTimeTravel1.
     */
    public void checkTimeTravel6() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like every other Date getter here, returns a new Date each call.
     */
    public Date getInstant() {
        return new Date();
    }
}
