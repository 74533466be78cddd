/**
 * State shared by the grid layouts.
 */
public class Flags {
    /**
     * Counts the layouts that found their state changed; 0 while none did.
     */
    public static int dirty = 0;
}
