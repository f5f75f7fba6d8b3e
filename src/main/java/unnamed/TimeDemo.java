/*
 * Collects stateless helpers centred on time: several methods each return a new Date stamped with
 * the moment of the call, and three compare successive clock readings to report which way time
 * moved. Static Hello printers, a wrapped-exception thrower and empty ten-step loops sit alongside
 * them; no field links any method.
 */
package unnamed;

import java.util.Date;

public class TimeDemo {
    /**
     * Each call builds a distinct Date holding the current milliseconds since the epoch, so two
     * results compare equal only if made in the same millisecond.
     */
    public Date getCurrentDate() { return new Date(); }
    public void checkTimeDirection() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    public static void printHello(String[] args) { System.out.println("Hello"); }
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void announceHello(String[] args) { System.out.println("Hello"); }
    public static void greet(String[] args) { System.out.println("Hello"); }
    /**
     * The checked Exception is the cause of the thrown RuntimeException, so getCause() still
     * returns the Failed exception.
     */
    public void throwWrapped() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    public Date getDateValue() { return new Date(); }
    public Date getTimestamp() { return new Date(); }
    public void verifyClockMonotonic() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    public Date getSystemDate() { return new Date(); }
    public void reportTimeDrift() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    public Date getTodayDate() { return new Date(); }
    public void delayTenTimes() { for(int i=0;i<10;i++){} }
    public void busyWait() { for(int i=0;i<10;i++){} }
    public void spinWait() { for(int i=0;i<10;i++){} }
    public void idleLoop() { for(int i=0;i<10;i++){} }
    public Date getNowDate() { return new Date(); }
    public void pauseBriefly() { for(int i=0;i<10;i++){} }
}
