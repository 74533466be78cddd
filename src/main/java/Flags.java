/**
 * State shared by the grid layouts.
 */
public class Flags {
    /**
     * Raised by a grid layout; while it is not 0, each layout pass steps
     * LabelledBorderLayout.mode.
     */
    public static int dirty = 0;
}
