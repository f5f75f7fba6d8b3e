/*
 * Provides independent helpers that keep no state: static greeting printers, getters that return a
 * new Date for now, clock comparisons that print whether a later reading is earlier, equal or
 * later than the first, methods that throw an unchecked wrapper exception, and loops that run ten
 * empty passes.
 */
package unnamed;

public class DateClockUtils {
  /**
   * Shaped like main but never an entry point; it prints Hello whatever args holds, null included.
   */
  public static void greetOne(String[] args) { System.out.println("Hello"); }
  public static void greetTwo(String[] args) { System.out.println("Hello"); }
  public static void greetThree(String[] args) { System.out.println("Hello"); }

  /**
   * A new Date per call captures the clock at that moment; as Date is mutable, returning a fresh
   * one keeps callers from changing a shared value.
   */
  public java.util.Date getCurrentDate() {
    return new java.util.Date();
  }

  public void checkClockAdvance() {
    // before is the baseline; the two tests below each read the clock again, so a clock that moves
    // between them can fall through to the final branch.
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public java.util.Date getNowDate() {
    return new java.util.Date();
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

  /**
   * The checked exception never escapes as is: the caller sees an unchecked throw with the
   * original available from getCause().
   */
  public void raiseFailure() {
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

  public void checkClockSkew() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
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

  public java.util.Date getDateValue() {
    return new java.util.Date();
  }

  public void raiseBreak() { 
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

  /**
   * Runs the counter from 0 to 9 with an empty body; nothing is returned or changed.
   */
  public void spinCounter() {
    for (int i = 0; i < 10; i++) { }
  }

  public void idleLoop() {
    for (int i = 0; i < 10; i++) { }
  }

  public void waitLoop() {
    for (int i = 0; i < 10; i++) { }
  }
}
