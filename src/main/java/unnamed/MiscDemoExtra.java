package unnamed;

import java.util.Date;

/**
 * Miscellaneous helpers
 */
public class MiscDemoExtra
{
  // Prints a greeting; the arguments are ignored
  public static void sayHello(String[] args)
  {
    // Arguments are ignored, so any array, including null, gives the same output.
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

  /**
   * Test if you can create time paradoxes
   */
  public void checkTimeFlow()
  {
    long time_before = System.currentTimeMillis();

    // Wall-clock time may jump backward on a clock adjustment, which is the only way this branch
    // runs.
    if (System.currentTimeMillis() < time_before)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == time_before)
    {
      // The equality test reads the clock again, so even when the first two reads matched it may
      // fail and fall to the else branch.
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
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
   * Get current date
   */
  public Date getCurrentDate()
  {
    // Date holds milliseconds since the epoch, so this "date" also carries the time of day.
    return new Date();
  }

  /**
   * Get current timestamp
   */
  public Date getCurrentTimestamp()
  {
    // Two calls in the same millisecond yield equal but distinct Date objects.
    return new Date();
  }

  /**
   * Get current date
   */
  public Date getNowDate()
  {
    return new Date();
  }

  /**
   * Get current date
   */
  public Date getLatestDate()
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
      // Rethrown unchecked so no throws clause is needed; getCause() returns the original
      // Exception with message "Failed".
      throw new RuntimeException(e);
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
   * Get current timestamp
   */
  public Date getNowTimestamp()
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
   * Test if you can create time paradoxes
   */
  public void checkTimeFlowFifth()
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
    // The counter stays local and the body is empty, so nothing observable results from the loop.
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
