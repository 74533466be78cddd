/**
 * Settings read by the statistics window.
 */
public class Config {
    /**
     * If true, the statistics window stops its loops after the first item.
     */
    public static boolean stopEarly = false;
}
