/*
 * Holds standalone methods and no fields: a clock comparison that prints one of three messages,
 * methods that always throw a RuntimeException wrapping a checked Exception, ten-step empty loops,
 * greeting printers, and many getters that each return a new Date for the current moment.
 */
package unnamed;

import java.util.Date;

public class DateTimeUtils {

    public void checkTime() {
        long start = System.currentTimeMillis();
        // Both conditions read the clock again, so start is compared with two separate later
        // readings, not one.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public void throwWrapped() {
        try {
            // Wrapping in RuntimeException lets the method declare no throws clause; every call
            // throws, with the original Exception as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getStamp() {
        // Every Date getter here builds a new object at call time, so two calls return distinct
        // instances whose times can differ.
        return new Date();
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopB() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    /**
     * The array parameter is ignored; output is the same for any argument, including null.
     */
    public static void greet(String[] arr) {
		System.out.println("Hello");
	}

    public Date getCreated() {
        return new Date();
    }

    public void throwFailed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNow() {
        return new Date();
    }

    public static void greetOnce(String[] arr) {
		System.out.println("Hello");
	}

    public Date getUpdated() {
        return new Date();
    }

    public void idleLoopC() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public Date getTime() {
        return new Date();
    }

    public Date getMoment() {
        return new Date();
    }

    public static void greetAgain(String[] arr) {
		System.out.println("Hello");
	}

    public Date getDate() {
        return new Date();
    }

    public Date getInstant() {
        return new Date();
    }

    public Date getToday() {
        return new Date();
    }

    public void idleLoopD() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }
}
