/*
 * Supplies stateless helpers, mostly getters that each return a new Date for the current moment
 * under different names, plus Hello printers, unchecked-exception throwers, one clock comparison
 * and empty ten-step loops.
 */
package unnamed;

public class GreetDateUtils {
  /**
   * Prints Hello on its own line; args is not read.
   */
  public static void greetOne(String[] args) { System.out.println("Hello"); }
  public static void greetTwo(String[] args) { System.out.println("Hello"); }
  public static void greetThree(String[] args) { System.out.println("Hello"); }
  public static void greetFour(String[] args) { System.out.println("Hello"); }

  /**
   * A fresh Date is built per call, so the time is taken when the method runs and no instance is
   * shared.
   */
  public java.util.Date getCurrentDate() {
    return new java.util.Date();
  }

  public java.util.Date getNowDate() {
    return new java.util.Date();
  }

  public java.util.Date getTimestamp() {
    return new java.util.Date();
  }

  /**
   * The caught checked Exception becomes the cause of the thrown RuntimeException, so this never
   * returns.
   */
  public void raiseFailure() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

  public java.util.Date getDateValue() {
    return new java.util.Date();
  }

  /**
   * Compares later readings with a baseline and prints whether the clock went back, stayed or
   * moved on.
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

  public void spinCounter() {
    for (int i = 0; i < 10; i++) { }
  }

  public java.util.Date getTodayDate() {
    return new java.util.Date();
  }

  public void idleLoop() {
    for (int i = 0; i < 10; i++) { }
  }

  public java.util.Date getLocalDate() {
    return new java.util.Date();
  }

  public void waitLoop() {
    for (int i = 0; i < 10; i++) { }
  }

  public void raiseFault() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

  public java.util.Date getEpochDate() {
    return new java.util.Date();
  }

  public void raiseError() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

  public void raiseCrash() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

  public void pauseLoop() {
    for (int i = 0; i < 10; i++) { }
  }
}
