/*
 * Tests for TextCanvas that show each canvas in a frame, let it paint, and inspect its offscreen
 * image pixel by pixel, counting bands of inked rows or measuring ink bounds within column ranges.
 * Any pixel whose colour is not pure white counts as ink.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Test;

public class TextCanvasTest {
    private Frame frame;

    @After
    public void close() {
        frame.dispose();
    }

    private BufferedImage draw(TextCanvas canvas) throws Exception {
        frame = new Frame();
        frame.add(canvas);
        frame.pack();
        frame.setVisible(true);
        // waitForIdle lets the event queue drain, so the canvas has painted before its offscreen
        // image is read.
        new Robot().waitForIdle();
        return (BufferedImage) canvas.offscreen;
    }

    private static boolean ink(BufferedImage image, int x, int y) {
        return (image.getRGB(x, y) & 0xffffff) != 0xffffff;
    }

    /** Counts the bands of rows with ink, split by blank rows. */
    private static int lines(BufferedImage image) {
        int bands = 0;
        boolean inBand = false;
        for (int y = 0; y < image.getHeight(); y++) {
            boolean rowInk = false;
            for (int x = 0; x < image.getWidth(); x++) {
                rowInk |= ink(image, x, y);
            }
            if (rowInk && !inBand) {
                bands++;
            }
            inBand = rowInk;
        }
        return bands;
    }

    /** Bounds of the ink between columns from and to. */
    private static Rectangle inkBounds(BufferedImage image, int from, int to) {
        Rectangle bounds = new Rectangle();
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = from; x < to; x++) {
                if (ink(image, x, y)) {
                    // The first inked pixel seeds the bounds, because a union with the empty
                    // starting rectangle would pull in its origin at (0, 0).
                    bounds = bounds.isEmpty() ? new Rectangle(x, y, 1, 1) : bounds.union(new Rectangle(x, y, 1, 1));
                }
            }
        }
        return bounds;
    }

    @Test
    public void drawsEachLineWithRaisedAndLoweredCharacters() throws Exception {
        BufferedImage image = draw(new TextCanvas("x^2^ = 4\ny_1_ + 1", 200, 80));
        assertEquals(2, lines(image));
    }

    @Test
    public void wrapsShrinksLoweredAndResizes() throws Exception {
        // Three words in a 60-pixel width are expected to wrap into three bands of ink.
        assertEquals(3, lines(draw(new TextCanvas("aaaa bbbb cccc", 60, 80))));
        // Each frame is disposed before the next draw replaces the field, because close only
        // disposes the last one.
        frame.dispose();

        BufferedImage image = draw(new TextCanvas("H_H_", 100, 40));
        // Columns 7 to 13 are taken to hold the lowered H, which is expected to draw shorter than
        // the H in columns 1 to 7.
        assertTrue(inkBounds(image, 7, 13).height < inkBounds(image, 1, 7).height);
        frame.dispose();

        TextCanvas canvas = new TextCanvas("HHHH", 100, 40);
        image = draw(canvas);
        double before = inkBounds(image, 0, 100).getMaxX();
        canvas.setFontSize(20, true);
        // setFontSize with true is expected to redraw the offscreen image at once, so the larger
        // font pushes the rightmost ink further right.
        assertTrue(inkBounds((BufferedImage) canvas.offscreen, 0, 100).getMaxX() > before);
    }
}
