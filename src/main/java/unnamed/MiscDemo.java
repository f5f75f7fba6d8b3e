package unnamed;

import java.util.Date;

/**
 * Miscellaneous helpers
 */
public class MiscDemo
{
  // Prints a greeting; the arguments are ignored
  public static void sayHello(String[] args)
  {
    // The argument is never read, so null or an empty array prints the same line.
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

    // Wall-clock milliseconds can step backward when the system time is adjusted, so this branch
    // is reachable.
    if (System.currentTimeMillis() < time_before)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == time_before)
    {
      // Reached only when a third clock read equals the first; the test above used its own
      // separate read.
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
    // Each call builds a new mutable Date holding the full instant to the millisecond, time of day
    // included.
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
  public void throwFailure()
  {
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      // Wrapping lets the method declare no checked exception; the original stays reachable
      // through getCause().
      throw new RuntimeException(e);
    }
  }

  /**
   * Get current date
   */
  public Date getNowDate()
  {
    return new Date();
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
   * Get current timestamp
   */
  public Date getNowTimestamp()
  {
    return new Date();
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
   * Get current date
   */
  public Date getLatestDate()
  {
    return new Date();
  }

  /**
   * Runs an empty loop of ten iterations
   */
  public void spinLoop()
  {
    // The body is empty and nothing escapes, so the loop gives no dependable delay.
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

  /**
   * Runs an empty loop of ten iterations
   */
  public void spinLoopSixth()
  {
    for (int i = 0; i < 10; i++)
    {
    }
  }
}
