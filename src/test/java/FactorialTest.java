/*
 * Checks Factorial.factorial with exact comparisons: 6 gives 720, 4.5 gives the same 24 as 4, 0
 * and 1 give 1, and negative or NaN input gives NaN.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FactorialTest {
    @Test
    public void factorialOfWholeNumbersFractionsBaseCasesAndNegatives() {
        assertEquals(720, Factorial.factorial(6), 0);
        assertEquals(24, Factorial.factorial(4.5), 0);
        assertEquals(1, Factorial.factorial(0), 0);
        assertEquals(1, Factorial.factorial(1), 0);
        assertEquals(Double.NaN, Factorial.factorial(-0.5), 0);
        assertEquals(Double.NaN, Factorial.factorial(Double.NaN), 0);
    }
}
