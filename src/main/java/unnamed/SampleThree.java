/*
 * Static methods print a greeting, and instance methods return the current time as a Date, raise
 * an unchecked failure, or run empty counting loops. There are no fields and no method calls
 * another, so each call stands alone.
 */
package unnamed;

import java.util.Date;

public class SampleThree {

    /**
     * Prints Hello with a line break to standard output; args is never read.
     */
    public static void sayHelloSixteen(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloSeventeen(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloEighteen(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloNineteen(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloTwenty(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloTwentyOne(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloTwentyTwo(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloTwentyThree(String[] args) {

        System.out.println("Hello");
    }

    /**
     * Each call returns a new Date set to the moment of construction, so mutating one leaves other
     * results unchanged.
     */
    public Date getCurrentDateFive() {
        return new Date();
    }

    public Date getCurrentDateSix() {
        return new Date();
    }

    public void throwWrappedFailureEight() {
        // Wraps the checked Exception as the cause of a RuntimeException, so this always throws
        // and needs no throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateSeven() {
        return new Date();
    }

    public Date getCurrentDateEight() {
        return new Date();
    }

    public Date getCurrentDateNine() {
        return new Date();
    }

    public void repeatTenTimesEight() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public void repeatTenTimesNine() {
        for (int x = 0; x < 10; x++) {

        }
    }

    public void repeatTenTimesTen() {
        for (int number = 0; number < 10; number++) {

        }
    }

    public void repeatTenTimesEleven() {
        for (int count = 0; count < 10; count++) {

        }
    }

    public void repeatTenTimesTwelve() {
        // Runs ten passes, counter going from 0 to 9; the body is empty.
        for (int counter = 0; counter < 10; counter++) {

        }
    }
}
