/*
 * Offers stateless helpers that do not call one another: six static Hello printers, throwers that
 * wrap a checked exception in an unchecked one, clock checks printing which way time moved between
 * readings, and getters each returning a new Date for the present.
 */
package unnamed;

public class ErrorClockUtils {
  /**
   * Ignores its argument and writes Hello plus a newline to System.out.
   */
  public static void greetOne(String[] args) { System.out.println("Hello"); }
  public static void greetTwo(String[] args) { System.out.println("Hello"); }
  public static void greetThree(String[] args) { System.out.println("Hello"); }
  public static void greetFour(String[] args) { System.out.println("Hello"); }
  public static void greetFive(String[] args) { System.out.println("Hello"); }
  public static void greetSix(String[] args) { System.out.println("Hello"); }

  /**
   * Throws on every call; because the checked Exception is wrapped in a RuntimeException, the
   * method can be called without a try block or throws clause.
   */
  public void raiseFailure() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

  public void raiseFault() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

  /**
   * Each call builds a separate Date from the current millisecond clock, so two calls may return
   * equal or different times.
   */
  public java.util.Date getCurrentDate() {
    return new java.util.Date();
  }

  /**
   * Prints the first line only if a later reading is below the baseline, possible when the wall
   * clock is adjusted backwards; equal readings print the second.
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

  public void raiseError() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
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

  public void raiseCrash() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

  public java.util.Date getNowDate() {
    return new java.util.Date();
  }

  public java.util.Date getTimestamp() {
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

  public void raiseBreak() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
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

  public java.util.Date getDateValue() {
    return new java.util.Date();
  }

  /**
   * Ten iterations with no body and no result.
   */
  public void spinCounter() {
    for (int i = 0; i < 10; i++) { }
  }
}
