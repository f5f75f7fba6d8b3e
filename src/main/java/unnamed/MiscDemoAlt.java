package unnamed;

import java.util.Date;

/**
 * Miscellaneous helpers
 */
public class MiscDemoAlt
{
  // Prints a greeting; the arguments are ignored
  public static void sayHello(String[] args)
  {
    // No element of the array is read; null is accepted without error.
    System.out.println("Hello");
  }

  // Prints a greeting; the arguments are ignored
  public static void sayHelloAgain(String[] args)
  {
    System.out.println("Hello");
  }

  // Prints a greeting; the arguments are ignored
  public static void sayHelloThird(String[] args)
  {
    System.out.println("Hello");
  }

  // Prints a greeting; the arguments are ignored
  public static void sayHelloFourth(String[] args)
  {
    System.out.println("Hello");
  }

  /**
   * Test if you can create time paradoxes
   */
  public void checkTimeFlow()
  {
    long time_before = System.currentTimeMillis();

    // currentTimeMillis follows the wall clock, which may be set back, so a later read can be
    // smaller.
    if (System.currentTimeMillis() < time_before)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == time_before)
    {
      // Each test takes a fresh clock read, so this equality compares the third read with the
      // first, not the second.
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Get current date
   */
  public Date getCurrentDate()
  {
    // A new mutable Date per call, set to the instant of construction with millisecond precision.
    return new Date();
  }

  /**
   * Get current timestamp
   */
  public Date getCurrentTimestamp()
  {
    return new Date();
  }

  /**
   * Always fails with a RuntimeException wrapping a checked exception
   */
  public void throwFailure()
  {
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      // The wrapper's message becomes the cause's toString, for example "java.lang.Exception:
      // Failed".
      throw new RuntimeException(e);
    }
  }

  /**
   * Get current date
   */
  public Date getNowDate()
  {
    // Same result as getCurrentDate; callers may modify the returned Date without affecting other
    // calls.
    return new Date();
  }

  /**
   * Test if you can create time paradoxes
   */
  public void checkTimeFlowAgain()
  {
    long time_before = System.currentTimeMillis();

    if (System.currentTimeMillis() < time_before)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == time_before)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Always fails with a RuntimeException wrapping a checked exception
   */
  public void throwFailureAgain()
  {
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  /**
   * Test if you can create time paradoxes
   */
  public void checkTimeFlowThird()
  {
    long time_before = System.currentTimeMillis();

    if (System.currentTimeMillis() < time_before)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == time_before)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Always fails with a RuntimeException wrapping a checked exception
   */
  public void throwFailureThird()
  {
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  /**
   * Get current timestamp
   */
  public Date getNowTimestampAlt()
  {
    return new Date();
  }

  /**
   * Test if you can create time paradoxes
   */
  public void checkTimeFlowFourth()
  {
    long time_before = System.currentTimeMillis();

    if (System.currentTimeMillis() < time_before)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == time_before)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Runs an empty loop of ten iterations
   */
  public void spinLoop()
  {
    // Ten empty passes with no side effects; it neither waits a set time nor changes state.
    for (int i = 0; i < 10; i++)
    {
    }
  }

  /**
   * Runs an empty loop of ten iterations
   */
  public void spinLoopAgain()
  {
    for (int i = 0; i < 10; i++)
    {
    }
  }

  /**
   * Runs an empty loop of ten iterations
   */
  public void spinLoopThird()
  {
    for (int i = 0; i < 10; i++)
    {
    }
  }

  /**
   * Runs an empty loop of ten iterations
   */
  public void spinLoopFourth()
  {
    for (int i = 0; i < 10; i++)
    {
    }
  }

  /**
   * Runs an empty loop of ten iterations
   */
  public void spinLoopFifth()
  {
    for (int i = 0; i < 10; i++)
    {
    }
  }
}
