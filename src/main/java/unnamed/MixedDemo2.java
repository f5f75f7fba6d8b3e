/*
 * Mixes the same kinds of stateless operations: current-time Date factories, methods that always
 * end in a RuntimeException wrapping a checked Exception, clock-comparison messages, empty
 * ten-iteration loops and static printers of Hello. Nothing is shared between the methods, so no
 * call order matters.
 */
package unnamed;

import java.util.Date;

public class MixedDemo2 {
    /**
     * The verdict rests on two separate later clock reads: a system clock set backwards between
     * reads yields the time-travel line, and equal readings happen whenever both calls fall in the
     * same millisecond.
     */
    public void checkTimeDirection() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    public Date getCurrentDate() { return new Date(); }
    public void throwWrapped() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    public void failWithException() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    public Date getNowDate() { return new Date(); }
    public void raiseError() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    /**
     * Runs ten empty iterations and returns; it has no result and changes no state.
     */
    public void idleLoop() { for(int i=0;i<10;i++){} }
    public void triggerFailure() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    public Date getTodayDate() { return new Date(); }
    /**
     * Prints Hello followed by the line separator; the args array is never read, and since the
     * method is not named main the JVM will not use it as an entry point.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }
    public void throwRuntime() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    public void abortWithError() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    public void verifyClockMonotonic() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    public void reportTimeDrift() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    public Date getDateValue() { return new Date(); }
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    public void spinWait() { for(int i=0;i<10;i++){} }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public Date getTimestamp() { return new Date(); }
    public static void announceHello(String[] args) { System.out.println("Hello"); }
}
