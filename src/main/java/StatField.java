import java.awt.Dimension;
import java.awt.Label;

/**
 * Label of a fixed preferred size, one cell of the statistics window.
 */
public class StatField extends Label {
    private int width;
    private int height;

    /**
     * Construct a new label.
     * @param text Text of the label.
     * @param width Preferred width in pixels.
     * @param height Preferred height in pixels.
     * @param alignment Label.LEFT, Label.CENTER or Label.RIGHT.
     */
    public StatField(String text, int width, int height, int alignment) {
        super(text, alignment);
        this.width = width;
        this.height = height;
    }

    /**
     * @return The width and height given to the constructor.
     */
    @Override
    public Dimension getPreferredSize() {
        return new Dimension(width, height);
    }
}
