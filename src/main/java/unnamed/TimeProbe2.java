/*
 * Gathers stateless helpers: two Hello printers, Date getters made fresh per call, two
 * clock-direction checks, several methods that throw a wrapped checked exception, and loops that
 * only count to ten.
 */
package unnamed;

public class TimeProbe2 {
  /**
   * The String array is unused; the only effect is one Hello line on standard output.
   */
  public static void greetOne(String[] args) { System.out.println("Hello"); }
  public static void greetTwo(String[] args) { System.out.println("Hello"); }

  /**
   * new Date() takes the current time at the call, and returning a new object keeps callers'
   * changes apart.
   */
  public java.util.Date getCurrentDate() {
    return new java.util.Date();
  }

  /**
   * Never completes normally: the RuntimeException carries the checked Exception as its cause, so
   * no throws clause is needed.
   */
  public void raiseFailure() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

  /**
   * Because each comparison rereads the clock, a reading equal to before in the first test may
   * still print the final line.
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

  public void raiseError() { 
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

  public void raiseCrash() { 
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

  public java.util.Date getTimestamp() {
    return new java.util.Date();
  }

  public java.util.Date getDateValue() {
    return new java.util.Date();
  }

  public void raiseBreak() { 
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

  public void raiseStop() { 
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

  public void raiseAbort() { 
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

  /**
   * Counts i through 0..9 with no body; no state changes.
   */
  public void yieldLoop() {
    for (int i = 0; i < 10; i++) { }
  }
}
