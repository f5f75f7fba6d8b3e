/*
 * Collects stateless probes of the system clock that print whether time seemed to run backwards,
 * stand still or move on, plus empty loops, greeting printers, Date factories and methods that
 * always throw. There are no fields, so nothing links one call to another.
 */
package unnamed;

import java.util.Date;

public class TimeProbe {
    public void spinA() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void spinB() {
        for (int x = 0; x < 10; x++) {
        }
    }

    /**
     * Reads the clock once and keeps it; the if and else-if each take a new reading, so the middle
     * message needs a third read equal to the first.
     */
    public void checkClockA() {
        long systemTimeA = System.currentTimeMillis();
        // A reading below the stored one happens only if the wall clock is adjusted backwards
        // between calls.
        if (System.currentTimeMillis() < systemTimeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTimeA) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the third reading exceeds the first, e.g. stored 5000, then 5000, then
            // 5002.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockB() {
        long systemTimeB = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTimeB) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTimeB) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date with the current time on each call, never a shared instance.
     */
    public Date getNowA() {
        return new Date();
    }

    public Date getNowB() {
        return new Date();
    }

    /**
     * Prints Hello on its own line; args is not read, so a null or empty array behaves the same.
     */
    public static void sayHelloA(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloB(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloC(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloD(final String[] args) {
        System.out.println("Hello");
    }

    public Date getNowC() {
        return new Date();
    }

    public void checkClockC() {
        long systemTimeC = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTimeC) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTimeC) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a checked Exception and converts it at once, so the method always ends abruptly with
     * a RuntimeException that holds it as cause.
     */
    public void throwFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNowD() {
        return new Date();
    }

    public void checkClockD() {
        long systemTimeD = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTimeD) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTimeD) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNowE() {
        return new Date();
    }

    public void checkClockE() {
        long systemTimeE = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTimeE) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTimeE) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getNowF() {
        return new Date();
    }
}
