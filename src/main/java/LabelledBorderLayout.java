/**
 * Grid layout that places its components in one column, top to bottom
 * in the order added, each in its row by its constraint.
 */
public class LabelledBorderLayout extends AlignedGridLayout {
    /**
     * Layout mode shared by all grid layouts; 0 is the normal mode.
     */
    public static int mode = 0;

    /**
     * Construct a one-column layout.
     * @param alignment Alignment of the column in its container.
     */
    public LabelledBorderLayout(String alignment) {
        super(0, 1, 2, 2, false, alignment);
    }
}
