/*
 * Groups stateless, independent methods that each either return a fresh Date for the current time,
 * throw a wrapped exception, print a fixed console message, or run an empty ten-step loop. No
 * fields are shared, so the methods may be called in any order and any number of times.
 */
package unnamed;

import java.util.Date;

public class FailureDemo {
    public Date getCurrentDate() { return new Date(); }
    /**
     * Throws a checked Exception with message Failed, catches it at once and rethrows it as the
     * cause of a RuntimeException, so every call ends in an unchecked exception and callers need
     * no throws clause.
     */
    public void failWithException() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    public void triggerFailure() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    public void raiseError() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    public Date getTodayDate() { return new Date(); }
    public void throwRuntime() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    public void throwWrapped() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    /**
     * Each comparison reads the clock again, so with t=1000, a first re-read of 1000 and a second
     * of 1001 print the forward message.
     */
    public void checkTimeDirection() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    public void verifyClockMonotonic() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    public Date getNowDate() { return new Date(); }
    public void abortWithError() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    public void busyWait() { for(int i=0;i<10;i++){} }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void announceHello(String[] args) { System.out.println("Hello"); }
    public void idleLoop() { for(int i=0;i<10;i++){} }
    public void delayTenTimes() { for(int i=0;i<10;i++){} }
    public void pauseBriefly() { for(int i=0;i<10;i++){} }
    public void spinWait() { for(int i=0;i<10;i++){} }
    public void waitLoop() { for(int i=0;i<10;i++){} }
}
