/*
 * Standalone sample methods with no fields or shared state. The Date getters return a new Date
 * holding the current time. The empty loops count to ten and return with no effect. The static
 * greeters print "Hello" and ignore their args. Each throwError method creates a checked Exception
 * and rethrows it wrapped in an unchecked RuntimeException.
 */
package unnamed;

import java.util.Date;

public class SampleDates {
    public Date getDateA() {
        return new Date();
    }

    public void idleLoopA() {
        // Empty body, so the loop only runs i from 0 to 9 and then exits.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The args array is never read, so it may be null or empty.
     */
    public static void greetAlt(String[] args) { System.out.println("Hello"); }

    public void throwErrorA() {
        // Always throws. The caller gets a RuntimeException whose cause is an Exception with
        // message "Failed", so no throws clause is needed.
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateB() {
        return new Date();
    }

    public void idleLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHelloAlt(String[] args) { System.out.println("Hello"); }

    public void throwErrorB() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateC() {
        return new Date();
    }

    public void throwErrorC() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateD() {
        return new Date();
    }

    public void throwErrorD() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwErrorE() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateF() {
        return new Date();
    }

    public Date getDateG() {
        return new Date();
    }

    public Date getDateE() {
        return new Date();
    }

    public void idleLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwErrorF() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateH() {
        return new Date();
    }

    public static void printGreetingAlt(String[] args) { System.out.println("Hello"); }
}
