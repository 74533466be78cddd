import java.awt.Canvas;
import java.awt.Dimension;

/**
 * Blank gap between the item rows and the summary row.
 */
public class Spacer extends Canvas {
    /**
     * @return A size of 10 x 10 pixels.
     */
    @Override
    public Dimension getPreferredSize() {
        return new Dimension(10, 10);
    }
}
