/*
 * Holds stateless helpers that read the system clock and print which way it seemed to move,
 * alongside ten-step empty loops, fresh Date factories and methods that always throw. No field is
 * shared, so the methods can be called in any order and from any thread.
 */
package unnamed;

import java.util.Date;

public class TimeChecker {
    /**
     * Ten empty iterations, x from 0 to 9; nothing is returned or stored.
     */
    public void spinA() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public Date getNowK() {
        return new Date();
    }

    public void checkClockF() {
        // Only this first reading is kept; each comparison below calls currentTimeMillis again, so
        // the two tests compare against different later readings.
        long systemTimeF = System.currentTimeMillis();
        // Wall-clock milliseconds can go backwards when the system clock is set back, which is
        // what it takes to reach this branch.
        if (System.currentTimeMillis() < systemTimeF) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTimeF) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinB() {
        for (int x = 0; x < 10; x++) {
        }
    }

    /**
     * Same three-way probe as checkClockF; the printed line depends on timing, so repeated calls
     * may print different messages.
     */
    public void checkClockG() {
        long systemTimeG = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTimeG) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTimeG) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinC() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void checkClockH() {
        long systemTimeH = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTimeH) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTimeH) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinD() {
        for (int x = 0; x < 10; x++) {
        }
    }

    /**
     * Always throws: the checked Exception is wrapped so callers catch a RuntimeException whose
     * cause has the message "Failed".
     */
    public void throwFailureI() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockI() {
        long systemTimeI = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTimeI) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTimeI) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureJ() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureK() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * New Date per call holding the current time to the millisecond.
     */
    public Date getNowL() {
        return new Date();
    }

    public void checkClockJ() {
        long systemTimeJ = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTimeJ) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTimeJ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureL() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNowM() {
        return new Date();
    }

    public void checkClockK() {
        long systemTimeK = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTimeK) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTimeK) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getNowN() {
        return new Date();
    }

    /**
     * Output goes to standard out only; nothing is returned, so callers cannot observe which
     * branch ran.
     */
    public void checkClockL() {
        long systemTimeL = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTimeL) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTimeL) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockM() {
        long systemTimeM = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTimeM) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTimeM) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
