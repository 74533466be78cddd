/**
 * Settings read by the text canvas.
 */
public class ControlFlags {
    /**
     * If true, the text canvas stops its loops after the first step.
     */
    public static boolean stopEarly = false;
}
