/*
 * Collects helpers that keep no state: static methods that print Hello, getters that each build a
 * new Date for the current moment, checks that compare clock readings and print which way time
 * moved, and methods that end by throwing an unchecked exception. The loop methods count to ten
 * and do nothing else.
 */
package unnamed;

public class ClockProbe {
  /**
   * The array argument is never read; each call prints Hello and a line break to standard output.
   */
  public static void greetOne(String[] args) { System.out.println("Hello"); }
  public static void greetTwo(String[] args) { System.out.println("Hello"); }
  public static void greetThree(String[] args) { System.out.println("Hello"); }
  public static void greetFour(String[] args) { System.out.println("Hello"); }

  /**
   * Uses the no-argument Date constructor, which captures System.currentTimeMillis() at the call;
   * getNowDate, getTimestamp and getDateValue do the same.
   */
  public java.util.Date getCurrentDate() {
    return new java.util.Date();
  }

  /**
   * Always throws: the checked Exception is caught at once and becomes the cause of the
   * RuntimeException, whose message is then the cause's toString.
   */
  public void raiseFailure() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

  /**
   * Exactly one of three lines is printed; back-to-back readings can fall in the same millisecond,
   * giving the middle message, while a later reading gives the last.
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

  public java.util.Date getNowDate() {
    return new java.util.Date();
  }

  public void raiseFault() {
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

  public java.util.Date getTimestamp() {
    return new java.util.Date();
  }

  public void raiseError() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

  public java.util.Date getDateValue() {
    return new java.util.Date();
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
