/*
 * Groups small methods that share no state and never call one another: clock comparisons printed
 * to standard output, methods that always throw a RuntimeException wrapping a checked Exception,
 * ten-step empty loops, greeting printers that ignore their argument, and getters that each return
 * a fresh Date for the current moment. They can be called in any order.
 */
package unnamed;

import java.util.Date;

public class DateTimeHelper {

    public void checkTimeA() {
        long start = System.currentTimeMillis();
        // Each condition reads the clock again, so start is compared with two separate later
        // readings; "stood still" prints only if the second reading still equals start, and a
        // clock set back between reads takes the first branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwErrorA() {
        try {
            // The checked Exception is caught at once and rethrown wrapped, so the method needs no
            // throws clause and every call ends in a RuntimeException whose cause carries the
            // message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeB() {
        // Repeats checkTimeA exactly, reading the clock up to three times.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwErrorB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeC() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwErrorC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The array is never read, so the same line prints for any argument, including null.
     */
    public static void greet(String[] arr) {
		System.out.println("Hello");
	}

    public void spinA() {
        // Counts i from 0 to 9 with an empty body, with no effect outside the method.
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void throwErrorD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTimestamp() {
        // Each call builds a new Date for the current time, so callers get separate objects they
        // can change independently.
        return new Date();
    }

    public void checkTimeD() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetOnce(String[] arr) {
		System.out.println("Hello");
	}

    public void spinB() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public static void greetAgain(String[] arr) {
		System.out.println("Hello");
	}

    public void spinC() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void checkTimeE() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDate() {
        return new Date();
    }

    public void spinD() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public Date getNow() {
        return new Date();
    }

    public static void greetLast(String[] arr) {
		System.out.println("Hello");
	}

}
