/*
 * Holds the same kinds of independent probes: static greeting printers, methods that compare
 * wall-clock readings and print a verdict, methods that rethrow a checked exception as an
 * unchecked one, a Date factory and empty counted loops. With no fields, every method acts alone;
 * the clock checks write to standard out and the failure methods end only by throwing.
 */
package unnamed;

import java.util.Date;

public class ProbeB {
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other static printers, the output does not depend on args.
     */
    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate() {
        // The returned Date captures the instant of construction; later calls yield later or equal
        // times unless the system clock is set back.
        return new Date();
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception becomes the cause, so its stack trace and the message Failed
            // stay reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    public void checkClockTicks() {
        long startMillis = System.currentTimeMillis();
        // Three separate reads decide the result: for example start 1000, second read 1000, third
        // read 1001 prints the forward message, not the standstill one.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockTicks() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClock() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void busyLoop() {
        // The loop variable is local and the body is empty, so the ten iterations leave nothing
        // behind.
        for (int i = 0; i < 10; i++) {

        }
    }

    public void delayLoop() {
        // Same ten-pass empty loop; it takes no input and returns nothing.
        for (int i = 0; i < 10; i++) {

        }
    }
}
