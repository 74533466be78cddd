import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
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

    /** Height of the ink between columns from and to. */
    private static int inkHeight(BufferedImage image, int from, int to) {
        int top = image.getHeight(), bottom = -1;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = from; x < to; x++) {
                if (ink(image, x, y)) {
                    top = Math.min(top, y);
                    bottom = y;
                }
            }
        }
        return bottom - top + 1;
    }

    /** Rightmost column with ink, plus one. */
    private static int inkWidth(BufferedImage image) {
        int right = 0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                if (ink(image, x, y)) {
                    right = Math.max(right, x + 1);
                }
            }
        }
        return right;
    }

    @Test
    public void drawsEachLineWithRaisedAndLoweredCharacters() throws Exception {
        BufferedImage image = draw(new TextCanvas("x^2^ = 4\ny_1_ + 1", 200, 80));
        assertEquals(2, lines(image));
    }

    @Test
    public void wrapsShrinksLoweredAndResizes() throws Exception {
        assertEquals(3, lines(draw(new TextCanvas("aaaa bbbb cccc", 60, 80))));
        frame.dispose();

        BufferedImage image = draw(new TextCanvas("H_H_", 100, 40));
        assertTrue(inkHeight(image, 7, 13) < inkHeight(image, 1, 7));
        frame.dispose();

        TextCanvas canvas = new TextCanvas("HHHH", 100, 40);
        image = draw(canvas);
        int before = inkWidth(image);
        canvas.setFontSize(20, true);
        assertTrue(inkWidth((BufferedImage) canvas.offscreen) > before);
    }
}
