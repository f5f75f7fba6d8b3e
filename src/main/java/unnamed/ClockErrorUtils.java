/*
 * Holds stand-alone helpers with no fields and no calls between them: static greetings, fresh Date
 * snapshots, clock-direction checks that print one of three lines, methods that always throw an
 * unchecked exception, and ten-pass loops with empty bodies.
 */
package unnamed;

public class ClockErrorUtils {
  /**
   * Not named main, so the JVM never starts here; args is ignored and one Hello line is printed.
   */
  public static void greetOne(String[] args) { System.out.println("Hello"); }
  public static void greetTwo(String[] args) { System.out.println("Hello"); }
  public static void greetThree(String[] args) { System.out.println("Hello"); }
  public static void greetFour(String[] args) { System.out.println("Hello"); }
  public static void greetFive(String[] args) { System.out.println("Hello"); }

  /**
   * Returns a new mutable Date of the current time in milliseconds on each call, so no caller
   * shares an instance.
   */
  public java.util.Date getCurrentDate() {
    return new java.util.Date();
  }

  /**
   * The baseline is read once, but each branch test reads the clock anew, so the equality test
   * uses a third reading; a wall clock set back between reads prints the first message.
   */
  public void checkClockAdvance() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockPause() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Wraps the checked Exception as the cause of a RuntimeException, so the method never returns
   * normally and callers need no throws clause.
   */
  public void raiseFailure() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

  public void raiseFault() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

  public void raiseError() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

  public void raiseCrash() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

  public java.util.Date getNowDate() {
    return new java.util.Date();
  }

  public void checkClockRewind() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockTick() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void raiseBreak() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

  public void spinCounter() {
    for (int i = 0; i < 10; i++) { }
  }

  public void idleLoop() {
    for (int i = 0; i < 10; i++) { }
  }

  public void waitLoop() {
    for (int i = 0; i < 10; i++) { }
  }

  public void pauseLoop() {
    for (int i = 0; i < 10; i++) { }
  }
}
