/**
 * Tells which characters sit mid-height, like '-'.
 */
public class CharClassifier {
    /**
     * @param ch The character.
     * @return true for {@code + = * < >}.
     */
    public static boolean isSpecial(char ch) {
        return "+=*<>".indexOf(ch) != -1;
    }
}
