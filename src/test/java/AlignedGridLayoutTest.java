/*
 * Tests for AlignedGridLayout, built on panels of StatField cells whose preferred sizes follow a
 * fixed pattern, so each expected size and bound is a sum of cell sizes and gaps. Each test sizes
 * a panel, runs doLayout and compares component bounds. The constructor arguments read as rows,
 * columns, horizontal gap, vertical gap, stretch flag and alignment, and the two-argument form
 * uses gaps of 2.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;

import org.junit.Test;

public class AlignedGridLayoutTest {
    /**
     * Cell i gets width 10, 20 or 30 by i % 3 and height 5, 10, and so on by i / 3, so cells 0 to
     * 2 are 5 high and cells 3 to 5 are 10 high.
     */
    private static Panel grid(AlignedGridLayout layout, int cells) {
        Panel panel = new Panel(layout);
        for (int i = 0; i < cells; i++) {
            panel.add(new StatField("", 10 + 10 * (i % 3), 5 + 5 * (i / 3), Label.LEFT));
        }
        return panel;
    }

    @Test
    public void placesCellsInWidestColumnsAndTallestRows() {
        Panel panel = grid(new AlignedGridLayout(2, 3, 3, 4, false, "Center"), 6);
        Dimension size = panel.getPreferredSize();
        // Columns take their widest cells, 10, 20 and 30, plus two gaps of 3, giving 66; rows take
        // heights 5 and 10 plus one gap of 4, giving 19.
        assertEquals(new Dimension(10 + 20 + 30 + 2 * 3, 5 + 10 + 4), size);
        panel.setSize(size);
        panel.doLayout();
        assertEquals(new Rectangle(0, 0, 10, 5), panel.getComponent(0).getBounds());
        assertEquals(new Rectangle(13, 0, 20, 5), panel.getComponent(1).getBounds());
        // Cell 5 sits in row 1, column 2: x is 10 + 3 + 20 + 3 = 36 and y is 5 + 4 = 9.
        assertEquals(new Rectangle(36, 9, 30, 10), panel.getComponent(5).getBounds());
    }

    @Test
    public void gridShapeFollowsTheCellCount() {
        // 5 cells in 2 x 2: three columns
        assertEquals(new Dimension(10 + 20 + 30 + 4, 5 + 10 + 2),
                     grid(new AlignedGridLayout(2, 2), 5).getPreferredSize());
        // no rows given: 5 cells in 2 columns take three rows
        assertEquals(new Dimension(30 + 20 + 2, 5 + 10 + 10 + 4),
                     grid(new AlignedGridLayout(0, 2), 5).getPreferredSize());
        // no columns given: 5 cells in 1 row take five columns
        assertEquals(new Dimension(10 + 20 + 30 + 10 + 20 + 8, 10),
                     grid(new AlignedGridLayout(1, 0), 5).getPreferredSize());
    }

    @Test
    public void namedCellsAreAlignedInTheirCell() {
        // One column whose width, 100, is set by the unnamed first cell; the named cells below it
        // are 20 wide and 10 high, with no gaps.
        Panel panel = new Panel(new AlignedGridLayout(4, 1, 0, 0, false, "Center"));
        panel.add(new StatField("", 100, 30, Label.LEFT));
        panel.add("West", new StatField("", 20, 10, Label.LEFT));
        panel.add("Center", new StatField("", 20, 10, Label.LEFT));
        panel.add("East", new StatField("", 20, 10, Label.LEFT));
        panel.setSize(panel.getPreferredSize());
        panel.doLayout();
        assertEquals(new Rectangle(0, 30, 20, 10), panel.getComponent(1).getBounds());
        // Center puts the 20-wide cell at (100 - 20) / 2 = 40 and East at 100 - 20 = 80, and each
        // row starts 10 below the last after the 30-high first row.
        assertEquals(new Rectangle(40, 40, 20, 10), panel.getComponent(2).getBounds());
        assertEquals(new Rectangle(80, 50, 20, 10), panel.getComponent(3).getBounds());
    }

    /**
     * The timeout fails the test if any layout below, the empty ones included, does not finish
     * within ten seconds.
     */
    @Test(timeout = 10000)
    public void gridIsPlacedOrStretchedInALargerContainer() {
        Panel centred = grid(new AlignedGridLayout(1, 2), 2);
        // Preferred size is 32 by 5, so the grid is centred at ((72 - 32) / 2, (25 - 5) / 2) =
        // (20, 10).
        centred.setSize(72, 25);
        centred.doLayout();
        assertEquals(new Rectangle(20, 10, 10, 5), centred.getComponent(0).getBounds());

        Panel stretched = grid(new AlignedGridLayout(1, 2, 2, 2, true, "Center"), 2);
        stretched.setSize(42, 15);
        stretched.doLayout();
        // With stretching, the 10 spare pixels over the preferred 32 are shared 5 to each column,
        // widening 10 and 20 to 15 and 25, and the height fills the 15-pixel row.
        assertEquals(new Rectangle(0, 0, 15, 15), stretched.getComponent(0).getBounds());
        assertEquals(new Rectangle(17, 0, 25, 15), stretched.getComponent(1).getBounds());

        Panel framed = new Panel(new AlignedGridLayout(1, 1, 0, 0, false, "SouthEast")) {
            public Insets getInsets() {
                return new Insets(5, 5, 5, 5);
            }
        };
        framed.add(new StatField("", 10, 5, Label.LEFT));
        framed.setSize(50, 40);
        framed.doLayout();
        // SouthEast puts the cell against the inner corner: 50 - 5 - 10 = 35 across and 40 - 5 - 5
        // = 30 down.
        assertEquals(new Rectangle(35, 30, 10, 5), framed.getComponent(0).getBounds());

        // no cells yet: no rows, or no columns, to stretch
        for (Panel empty : new Panel[] {grid(new AlignedGridLayout(0, 3, 2, 2, true, "Center"), 0),
                                        grid(new AlignedGridLayout(1, 0, 2, 2, true, "Center"), 0)}) {
            empty.setSize(50, 40);
            empty.doLayout();
        }
    }

    @Test
    public void removedComponentForgetsItsName() {
        Panel panel = new Panel(new AlignedGridLayout(2, 1, 0, 0, false, "Center"));
        panel.add(new StatField("", 100, 10, Label.LEFT));
        Component cell = new StatField("", 20, 10, Label.LEFT);
        panel.add("East", cell);
        // Removing and then re-adding without a name is expected to drop the East constraint, so
        // the cell fills the 100-wide column at x 0 instead of sitting at x 80.
        panel.remove(cell);
        panel.add(cell);
        panel.setSize(panel.getPreferredSize());
        panel.doLayout();
        assertEquals(new Rectangle(0, 10, 100, 10), cell.getBounds());
    }
}
