/**
 * Grid layout that places its components in one row, left to right
 * in the order added.
 */
public class FlowPanelLayout extends AlignedGridLayout {
    /**
     * Construct a one-row layout.
     * @param alignment Alignment of the row in its container.
     */
    public FlowPanelLayout(String alignment) {
        super(1, 0, 2, 2, false, alignment);
    }
}
