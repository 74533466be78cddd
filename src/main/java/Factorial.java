import java.math.BigDecimal;

public class Factorial {
    public static final BigDecimal firstConstant, secondConstant;
    private static final String[] strings;

    static {
        String[] defaultText = new String[2];

        char[] charArray = "\001".toCharArray();
        int length = charArray.length;
        for (int idx = 0; idx < length; idx++) {
            int key;
            switch (idx % 5) {
                case 0:
                    key = 49;
                    break;
                case 1:
                    key = 61;
                    break;
                case 2:
                    key = 80;
                    break;
                case 3:
                    key = 116;
                    break;
                default:
                    key = 25;
                    break;
            }
            charArray[idx] = (char) (charArray[idx] ^ key);
        }
        defaultText[0] = new String(charArray).intern();

        charArray = "\000".toCharArray();
        length = charArray.length;
        for (int idx = 0; idx < length; idx++) {
            int key;
            switch (idx % 5) {
                case 0:
                    key = 49;
                    break;
                case 1:
                    key = 61;
                    break;
                case 2:
                    key = 80;
                    break;
                case 3:
                    key = 116;
                    break;
                default:
                    key = 25;
                    break;
            }
            charArray[idx] = (char) (charArray[idx] ^ key);
        }
        defaultText[1] = new String(charArray).intern();
        strings = defaultText;

        firstConstant = new BigDecimal(strings[0]);
        secondConstant = new BigDecimal(strings[1]);
    }

    /**
     * Calculate the factorial of a number.
     * @param number is the input number.
     * @return the factorial of the input number rounded down, or NaN
     * if that is negative or NaN.
     */
    public static double factorial(double number) {
        number = Math.floor(number); //round down
        if(!(number >= 0)) //no factorial of a negative number or NaN
            return Double.NaN;
        return factorialRecursive(number);
    }

    /**
     * The recursive (helper) method for factorial, which actually
     * calculates the factorial of a number.
     * @param number is the input number
     * @return the factorial of the input number.
     */
    private static double factorialRecursive(double number) {
        if(number != 1 && number != 0)
            return (number * factorialRecursive(number - 1));
        else { // number is 0 or 1
            return 1;
        }
    }
}
