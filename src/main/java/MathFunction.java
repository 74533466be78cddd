/**
 * Abstract base for functions evaluated on an array of doubles; subclasses supply evaluate, and
 * each instance starts with a public text copied from a shared default computed once in the static
 * block.
 */
public abstract class MathFunction {
    /**
     * Set per instance after the static block has run, so it gets the computed default.
     */
    public String text = defaultText;
    public int index = 0;
    private static final String defaultText;

    static {
        // Decode the stored default text.
        char[] charArray = "".toCharArray();
        int length = charArray.length;
        for (int idx = 0; idx < length; idx++) {
            int key;
            // The key cycles through five values by position, so position five reuses the first
            // key.
            switch (idx % 5) {
                case 0:
                    key = 42;
                    break;
                case 1:
                    key = 54;
                    break;
                case 2:
                    key = 118;
                    break;
                case 3:
                    key = 84;
                    break;
                default:
                    key = 104;
                    break;
            }
            charArray[idx] = (char) (charArray[idx] ^ key);
        }
        defaultText = new String(charArray).intern();
    }

    /**
     * Evaluates this function.
     *
     * @param arg the arguments for this function.
     * @return the result.
     */
    public abstract double evaluate(double[] arg);
}
