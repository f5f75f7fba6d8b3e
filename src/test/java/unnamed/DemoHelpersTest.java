/*
 * Runs HelloWorld's demo methods while System.out points at an in-memory buffer, so each test can
 * check exactly what a call printed. JUnit builds a new test instance for each test, so the buffer
 * starts empty every time. captureOut must run before the call and restoreOut after it, or later
 * tests would keep writing into this buffer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DemoHelpersTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream saved;

    @Before
    public void captureOut() {
        saved = System.out;
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restoreOut() {
        System.setOut(saved);
    }

    @Test
    public void greetingPrintsHello() {
        HelloWorld.printHello1(new String[0]);
        assertEquals("Hello", out.toString().trim());
    }

    @Test
    public void clockCheckPrintsOneOfItsThreeLines() {
        new HelloWorld().checkTimeTravel1();
        // The printed line depends on the clock at run time, so any one of the three lines is
        // accepted.
        assertTrue(Arrays.asList("Time travelling, woo hoo!", "Time stood still!",
                "Ok, time still moving forward").contains(out.toString().trim()));
    }

    @Test
    public void dateCallReturnsTheCurrentTime() {
        long before = System.currentTimeMillis();
        Date date = new HelloWorld().getDate();
        assertTrue(date.getTime() >= before && date.getTime() <= System.currentTimeMillis());
    }

    @Test
    public void throwCallWrapsFailed() {
        try {
            new HelloWorld().throwWrappedError1();
            fail();
        } catch (RuntimeException e) {
            // This compares classes, not instanceof, so the cause must be exactly Exception.
            assertEquals(Exception.class, e.getCause().getClass());
            assertEquals("Failed", e.getCause().getMessage());
        }
    }

    @Test
    public void loopCallReturnsWithNoEffect() {
        new HelloWorld().loopTenTimes();
        // The output is not trimmed, so even a bare line break would fail.
        assertEquals("", out.toString());
    }
}
