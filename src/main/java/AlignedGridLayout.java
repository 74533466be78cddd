/*
 * Arranges a container's children in a grid where each column is as wide as its widest child's
 * preferred width and each row as tall as its tallest child's preferred height, then places the
 * grid block and each child inside its cell. addLayoutComponent stores a constraint name per
 * component in two parallel Vectors. preferredLayoutSize works out the grid dimensions and fills
 * the column and row arrays. layoutContainer calls it first, then spreadExtraSpace, then positions
 * the block by the alignment string and each child by its constraint, so the arrays must be
 * rebuilt before they are used.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.Vector;

/**
 * Implements the AWT LayoutManager callbacks. The grid dimensions and size arrays are instance
 * fields that each measurement overwrites, so they describe whichever container was measured last.
 */
public class AlignedGridLayout 
    implements LayoutManager {
    /**
     * When true, spreadExtraSpace grows columns and rows to fill the container, and
     * layoutContainer uses the full inner size instead of the preferred size.
     */
    private boolean stretch = false;

    /**
     * Pixels between adjacent columns. It is counted (columns - 1) times in every size sum.
     */
    private int hgap;

    /**
     * Pixels between adjacent rows. It is counted (rows - 1) times in every size sum.
     */
    private int vgap;

    /**
     * Requested row count. Zero means preferredLayoutSize derives it from the component count and
     * the column count.
     */
    private int rows;

    /**
     * Requested column count. Zero means it is derived from the component count and the row count.
     */
    private int columns;

    /**
     * Row count actually used. It is written by preferredLayoutSize and read by spreadExtraSpace
     * and layoutContainer.
     */
    private int actualRows;

    /**
     * Column count actually used. It is set together with actualRows.
     */
    private int actualColumns;

    /**
     * Matched with equals against entries of strings to choose where the whole grid sits. A value
     * that matches none of them centers the grid in both directions.
     */
    private String alignment;

    /**
     * Width of each column: the largest preferred width in that column, plus any pixels
     * spreadExtraSpace adds. It is reallocated on every measurement.
     */
    private int[] columnWidths;

    /**
     * Height of each row: the largest preferred height in that row, plus any stretch pixels.
     */
    private int[] rowHeights;

    /**
     * Kept index-aligned with constraints: the component at position i uses the name at position
     * i. indexOf returns the first match, so a component added twice uses its first name.
     */
    private Vector components;

    /**
     * Constraint names, parallel to components. Every entry is non-null because addLayoutComponent
     * replaces null with strings[1].
     */
    private Vector constraints;

    /**
     * Uses 2-pixel gaps, no stretching and strings[0] as the grid alignment.
     */
    public AlignedGridLayout(int rows, int columns) {
        this(rows, columns, 2, 2, false, strings[0]);
    }

    public AlignedGridLayout(int rows, int columns, int hgap, int vgap, 
                             boolean stretch, String alignment) {
        // With both counts zero, ncomponents / columns would divide by zero, so the grid is forced
        // to a single row. Negative counts are not checked.
        if (rows == 0 && columns == 0) {
            rows = 1;
        }

        this.rows = rows;
        this.columns = columns;
        this.hgap = hgap;
        this.vgap = vgap;
        this.stretch = stretch;
        this.alignment = alignment;
        components = new Vector();
        constraints = new Vector();
    }

    /**
     * A null name becomes strings[1], the same default layoutContainer gives components never
     * registered here. With that name a child fills its whole cell.
     */
    public void addLayoutComponent(String name, Component comp) {
        if (name == null) {
            name = strings[1];
        }

        components.addElement(comp);
        constraints.addElement(name);
    }

    /**
     * Computes the grid dimensions and per-column and per-row sizes as a side effect, then returns
     * their sum plus gaps and insets.
     */
    public Dimension preferredLayoutSize(Container target) {
        // A shared static value read on entry. The loops below visit every cell only when it is
        // zero. With any other value they stop after their first pass.
        int mode = LabelledBorderLayout.mode;
        Insets insets = target.getInsets();
        int ncomponents = target.getComponentCount();
        int i = 0;
        int totalWidth = 0;
        int totalHeight = 0;

        grid: {
            // Derives the row count from the fixed column count, rounding up. For example, 7
            // components in 3 columns give ceil(7/3) = 3 rows.
            if (rows == 0) {
                actualRows = (int)Math.ceil((double)ncomponents / columns);
                actualColumns = columns;

                if (mode == 0) {
                    break grid;
                }

                // Raised only when rows is zero and mode is nonzero. layoutContainer checks it
                // after placing children.
                Flags.dirty++;
            }

            // Derives the column count from the fixed row count. For example, 5 components in 2
            // rows give 3 columns.
            if (columns == 0) {
                actualColumns = (int)Math.ceil((double)ncomponents / rows);
                actualRows = rows;

                if (mode == 0) {
                    break grid;
                }
            }

            // Both counts are fixed, but there are too few cells. The rows are kept and columns
            // are added: 2 x 2 with 5 components becomes 2 x 3.
            if (rows * columns < ncomponents) {
                actualColumns = (int)Math.ceil((double)ncomponents / rows);
                actualRows = rows;

                if (mode != 0) {
                    actualColumns = columns;
                    actualRows = rows;
                }
            } else {
                actualColumns = columns;
                actualRows = rows;
            }
        }

        // New arrays are sized to the counts just chosen. Any values spreadExtraSpace added on a
        // previous layout are discarded here.
        columnWidths = new int[actualColumns];

        for (int c = 0; c < actualColumns; c++) {
            columnWidths[c] = 0;

            if (mode != 0) {
                break;
            }
        }

        rowHeights = new int[actualRows];

        for (int r = 0; r < actualRows; r++) {
            rowHeights[r] = 0;

            if (mode != 0) {
                break;
            }
        }

        // Cells are filled row-major, so cell (r, c) holds child r * actualColumns + c. The inner
        // break stops at the first empty cell of the last row, and the outer break ends the scan
        // once the children run out.
        for (int r = 0; r < actualRows; r++) {
            for (int c = 0; c < actualColumns; c++) {
                i = r * actualColumns + c;

                if (i >= ncomponents && mode == 0) {
                    break;
                }

                Dimension d = target.getComponent(i).getPreferredSize();

                // Keeps the running maximum, so a column ends as wide as its widest child's
                // preferred width.
                if (columnWidths[c] < d.width) {
                    columnWidths[c] = d.width;
                }

                if (rowHeights[r] < d.height) {
                    rowHeights[r] = d.height;
                }

                if (mode != 0) {
                    break;
                }
            }

            if (i >= ncomponents && mode == 0) {
                break;
            }

            if (mode != 0) {
                break;
            }
        }

        // totalWidth and totalHeight exclude gaps. Those are added once per boundary in the return
        // below.
        for (int c = 0; c < actualColumns; c++) {
            totalWidth += columnWidths[c];

            if (mode != 0) {
                break;
            }
        }

        for (int r = 0; r < actualRows; r++) {
            totalHeight += rowHeights[r];

            if (mode != 0) {
                break;
            }
        }

        // Example: three columns of 40, 50 and 60 with hgap 2 give a width of 150 + 2 * 2 = 154,
        // plus the left and right insets. An empty derived grid has zero rows, so the vertical gap
        // term becomes -vgap.
        return new Dimension(insets.left + insets.right + totalWidth + 
                             (actualColumns - 1) * hgap, 
                             insets.top + insets.bottom + totalHeight + 
                             (actualRows - 1) * vgap);
    }

    /**
     * Places every child. It re-measures first, so the column and row arrays match the current
     * children before any setBounds call.
     */
    public void layoutContainer(Container target) {
        int mode = LabelledBorderLayout.mode;
        Insets insets = target.getInsets();
        int x0 = insets.left;
        int y0 = insets.top;
        int x = x0;
        int ncomponents = target.getComponentCount();
        int i = 0;
        Dimension size = target.getSize();
        int targetHeight = size.height - insets.top - insets.bottom;
        int targetWidth = size.width - insets.left - insets.right;
        // Called mainly for its side effect of rebuilding actualRows, actualColumns and the size
        // arrays, which the rest of this method reads.
        Dimension d = preferredLayoutSize(target);

        // The preferred grid size with insets removed, so it can be compared directly with
        // targetWidth and targetHeight.
        int dh = d.height - insets.top - insets.bottom;
        int dw = d.width - insets.left - insets.right;

        // This must run after the re-measure above, because it adds pixels to the freshly built
        // arrays. Running it on arrays already stretched would enlarge the cells twice.
        spreadExtraSpace(target, d);

        int width;

        horizontal: {
            // If the grid needs more room than the container has, the preferred width wins and the
            // grid overflows. Otherwise stretch selects the full inner width, which
            // spreadExtraSpace has just made the columns add up to.
            if (dw > targetWidth) {
                width = dw;

                if (mode == 0) {
                    break horizontal;
                }
            }

            if (stretch) {
                width = targetWidth;

                if (mode != 0) {
                    width = dw;
                }
            } else {
                width = dw;
            }
        }

        int height;

        vertical: {
            // The same choice as for the width, made for the height: an oversize preferred height
            // wins, otherwise stretch picks the full inner height.
            if (dh > targetHeight) {
                height = dh;

                if (mode == 0) {
                    break vertical;
                }
            }

            if (stretch) {
                height = targetHeight;

                if (mode != 0) {
                    height = dh;
                }
            } else {
                height = dh;
            }
        }

        // Sets the grid origin. (targetWidth - width) / 2 centers, and targetWidth - width pushes
        // to the right or bottom. Example: a 300-pixel inner width with a 154-pixel grid centers
        // at insets.left + 73. When the grid overflows, these offsets go negative.
        placement: {
            // strings[11] centers horizontally and keeps the grid at the top.
            if (alignment.equals(strings[11])) {
                x0 = insets.left + (targetWidth - width) / 2;
                y0 = insets.top;

                if (mode == 0) {
                    break placement;
                }
            }

            // strings[13] centers horizontally and puts the grid at the bottom.
            if (alignment.equals(strings[13])) {
                x0 = insets.left + (targetWidth - width) / 2;
                y0 = insets.top + targetHeight - height;

                if (mode == 0) {
                    break placement;
                }
            }

            // strings[14] puts the grid at the right edge, vertically centered.
            if (alignment.equals(strings[14])) {
                x0 = insets.left + targetWidth - width;
                y0 = insets.top + (targetHeight - height) / 2;

                if (mode == 0) {
                    break placement;
                }
            }

            // strings[7] puts the grid at the left edge, vertically centered.
            if (alignment.equals(strings[7])) {
                x0 = insets.left;
                y0 = insets.top + (targetHeight - height) / 2;

                if (mode == 0) {
                    break placement;
                }
            }

            if (alignment.equals(strings[12])) {
                x0 = insets.left + targetWidth - width;
                y0 = insets.top;

                if (mode == 0) {
                    break placement;
                }
            }

            // strings[5] is the top-left corner. strings[12] above is the top-right corner, and
            // strings[4] below is the bottom-right corner.
            if (alignment.equals(strings[5])) {
                x0 = insets.left;
                y0 = insets.top;

                if (mode == 0) {
                    break placement;
                }
            }

            if (alignment.equals(strings[4])) {
                x0 = insets.left + targetWidth - width;
                y0 = insets.top + targetHeight - height;

                if (mode == 0) {
                    break placement;
                }
            }

            // strings[6] is the bottom-left corner. Any alignment that matches none of the names
            // falls to the else branch and is centered both ways.
            if (alignment.equals(strings[6])) {
                x0 = insets.left;
                y0 = insets.top + targetHeight - height;

                if (mode != 0) {
                    x0 = insets.left + (targetWidth - width) / 2;
                    y0 = insets.top + (targetHeight - height) / 2;
                }
            } else {
                x0 = insets.left + (targetWidth - width) / 2;
                y0 = insets.top + (targetHeight - height) / 2;
            }
        }

        // x restarts at the grid's left edge for each row. y0 doubles as the running top of the
        // current row.
        for (int r = 0; r < actualRows; r++) {
            x = x0;

            int h = rowHeights[r];

            for (int c = 0; c < actualColumns; c++) {
                int w = columnWidths[c];
                i = r * actualColumns + c;

                if (i >= ncomponents && mode == 0) {
                    break;
                }

                Component m = target.getComponent(i);
                Dimension dim = m.getPreferredSize();
                // The constraint is looked up by identity in the parallel Vectors. A child added
                // to the container without a name registered here gets the fill-cell default.
                int index = components.indexOf(m);
                String constraint;

                if (index != -1) {
                    constraint = (String)constraints.elementAt(index);

                    if (mode != 0) {
                        constraint = strings[1];
                    }
                } else {
                    constraint = strings[1];
                }

                bounds: {
                    // The fill-cell default: the child takes the whole column width and row
                    // height, regardless of its preferred size.
                    if (constraint.equals(strings[1])) {
                        m.setBounds(x, y0, w, h);

                        if (mode == 0) {
                            break bounds;
                        }
                    }

                    // strings[0] keeps the preferred size and centers the child in its cell. A
                    // child larger than the cell gets negative offsets and overlaps its
                    // neighbours.
                    if (constraint.equals(strings[0])) {
                        m.setBounds(x + (w - dim.width) / 2, 
                                    y0 + (h - dim.height) / 2, dim.width, 
                                    dim.height);

                        if (mode == 0) {
                            break bounds;
                        }
                    }

                    // The branches from here to strings[6] keep the preferred size and only choose
                    // the child's position within the cell.
                    if (constraint.equals(strings[11])) {
                        m.setBounds(x + (w - dim.width) / 2, y0, 
                                    dim.width, dim.height);

                        if (mode == 0) {
                            break bounds;
                        }
                    }

                    if (constraint.equals(strings[13])) {
                        m.setBounds(x + (w - dim.width) / 2, 
                                    y0 + h - dim.height, dim.width, 
                                    dim.height);

                        if (mode == 0) {
                            break bounds;
                        }
                    }

                    if (constraint.equals(strings[14])) {
                        m.setBounds(x + w - dim.width, 
                                    y0 + (h - dim.height) / 2, dim.width, 
                                    dim.height);

                        if (mode == 0) {
                            break bounds;
                        }
                    }

                    if (constraint.equals(strings[7])) {
                        m.setBounds(x, y0 + (h - dim.height) / 2, 
                                    dim.width, dim.height);

                        if (mode == 0) {
                            break bounds;
                        }
                    }

                    if (constraint.equals(strings[12])) {
                        m.setBounds(x + w - dim.width, y0, dim.width, 
                                    dim.height);

                        if (mode == 0) {
                            break bounds;
                        }
                    }

                    if (constraint.equals(strings[5])) {
                        m.setBounds(x, y0, dim.width, dim.height);

                        if (mode == 0) {
                            break bounds;
                        }
                    }

                    if (constraint.equals(strings[4])) {
                        m.setBounds(x + w - dim.width, y0 + h - dim.height, 
                                    dim.width, dim.height);

                        if (mode == 0) {
                            break bounds;
                        }
                    }

                    if (constraint.equals(strings[6])) {
                        m.setBounds(x, y0 + h - dim.height, dim.width, 
                                    dim.height);

                        if (mode == 0) {
                            break bounds;
                        }
                    }

                    // strings[3], strings[9] and strings[10] stretch the child to the column width
                    // and keep its preferred height at the top, bottom or middle of the cell.
                    if (constraint.equals(strings[3])) {
                        m.setBounds(x, y0, w, dim.height);

                        if (mode == 0) {
                            break bounds;
                        }
                    }

                    if (constraint.equals(strings[9])) {
                        m.setBounds(x, y0 + h - dim.height, w, dim.height);

                        if (mode == 0) {
                            break bounds;
                        }
                    }

                    if (constraint.equals(strings[10])) {
                        m.setBounds(x, y0 + (h - dim.height) / 2, w, 
                                    dim.height);

                        if (mode == 0) {
                            break bounds;
                        }
                    }

                    // strings[2] and strings[8] stretch the child to the row height and keep its
                    // preferred width, at the right or left of the cell.
                    if (constraint.equals(strings[2])) {
                        m.setBounds(x + w - dim.width, y0, dim.width, h);

                        if (mode == 0) {
                            break bounds;
                        }
                    }

                    if (constraint.equals(strings[8])) {
                        m.setBounds(x, y0, dim.width, h);

                        if (mode != 0) {
                            m.setBounds(x + (w - dim.width) / 2, y0, 
                                        dim.width, h);
                        }
                    } else {
                        // Any constraint that matches no name lands here: the child is centered
                        // horizontally and takes the full row height.
                        m.setBounds(x + (w - dim.width) / 2, y0, dim.width, h);
                    }
                }

                // Moves to the next column: its width plus one gap. This matches the widths that
                // preferredLayoutSize summed.
                x += w + hgap;

                if (mode != 0) {
                    break;
                }
            }

            // Moves down one row height plus a gap, so rows stack without overlap.
            y0 += h + vgap;

            if (i >= ncomponents && mode == 0) {
                break;
            }

            if (mode != 0) {
                break;
            }
        }

        // A nonzero Flags.dirty increments the shared mode, which every method here reads on
        // entry.
        if (Flags.dirty != 0) {
            LabelledBorderLayout.mode++;
        }
    }

    // Hands out leftover space one pixel at a time over the columns and rows.
    private void spreadExtraSpace(Container target, Dimension d) {
        // The space available is computed before the stretch check, but the method only changes
        // anything when stretch is set.
        int mode = LabelledBorderLayout.mode;
        Insets insets = target.getInsets();
        int targetWidth = target.getSize().width - insets.left - 
                          insets.right;
        int targetHeight = target.getSize().height - insets.top - 
                           insets.bottom;
        // d includes both insets and gaps. Removing both leaves pure cell totals that can be
        // compared with the space left for cells.
        int dWidth = d.width - insets.left - insets.right;
        int dHeight = d.height - insets.top - insets.bottom;

        targetWidth = targetWidth - (actualColumns - 1) * hgap;
        targetHeight = targetHeight - (actualRows - 1) * vgap;
        dWidth = dWidth - (actualColumns - 1) * hgap;
        dHeight = dHeight - (actualRows - 1) * vgap;

        if (!stretch) {
            return;
        }

        int extraWidth = 0;
        int extraHeight = 0;

        // The arrays only ever grow here. A container smaller than the preferred size leaves them
        // untouched.
        if (targetWidth > dWidth) {
            extraWidth = targetWidth - dWidth;

            // Gives one pixel to each column in turn until the surplus runs out, so the earliest
            // columns take the remainder. Example: 146 spare pixels over 3 columns give 49, 49 and
            // 48.
            spreadWidth:
            while (extraWidth > 0 && actualColumns > 0) {
                for (int c = 0; c < actualColumns; c++) {
                    columnWidths[c]++;

                    if (--extraWidth <= 0 && mode == 0) {
                        break;
                    }

                    if (mode != 0) {
                        break spreadWidth;
                    }
                }
            }
        }

        if (targetHeight > dHeight) {
            extraHeight = targetHeight - dHeight;

            // The same round-robin as for the columns, applied to the rows. The actualRows > 0
            // test likewise prevents an endless loop on an empty grid.
            spreadHeight:
            while (extraHeight > 0 && actualRows > 0) {
                for (int r = 0; r < actualRows; r++) {
                    rowHeights[r]++;

                    if (--extraHeight <= 0 && mode == 0) {
                        break;
                    }

                    if (mode != 0) {
                        break spreadHeight;
                    }
                }
            }
        }
    }

    /**
     * The minimum equals the preferred size, so a parent is never told the grid can shrink. This
     * call also rebuilds the size arrays.
     */
    public Dimension minimumLayoutSize(Container target) {
        return preferredLayoutSize(target);
    }

    /**
     * Removes the matching name together with the component so the two Vectors stay index-aligned.
     * An unknown component is ignored.
     */
    public void removeLayoutComponent(Component c) {
        int i = components.indexOf(c);

        if (i != -1) {
            components.removeElementAt(i);
            constraints.removeElementAt(i);
        }
    }

    /**
     * Fifteen names filled once by the static initializer below. They are used as both grid
     * alignments and cell constraints, and always compared with equals.
     */
    private static final String[] strings;

    // Decodes the alignment and constraint names.
    static {
        // Slot i receives the i-th decoded literal. The layout methods refer to these entries only
        // by index.
        String[] a = new String[15];
        char[] t = "(\034\014M{\031".toCharArray();

        // Each character is XORed with one of five constants, chosen by its position modulo 5, so
        // the same five-step cycle repeats for longer literals.
        for (int i = 0, l = t.length; i < l; i++) {
            switch (i % 5) {
            case 0:
                t[i] ^= (char)(0153);

                break;

            case 1:
                t[i] ^= (char)(0171);

                break;

            case 2:
                t[i] ^= (char)(0142);

                break;

            case 3:
                t[i] ^= (char)(071);

                break;

            default:
                t[i] ^= (char)(036);
            }
        }
        // Interning shares the instance with any equal string constant, although the comparisons
        // in this class use equals and do not depend on it.
        a[0] = new String(t).intern();
        t = "-\020\016U".toCharArray();

        for (int i = 0, l = t.length; i < l; i++) {
            switch (i % 5) {
            case 0:
                t[i] ^= (char)(0153);

                break;

            case 1:
                t[i] ^= (char)(0171);

                break;

            case 2:
                t[i] ^= (char)(0142);

                break;

            case 3:
                t[i] ^= (char)(071);

                break;

            default:
                t[i] ^= (char)(036);
            }
        }
        // Every entry below uses the same loop and constants, and only the input literal changes.
        a[1] = new String(t).intern();
        t = ".\030\021MX\002\025\016".toCharArray();

        for (int i = 0, l = t.length; i < l; i++) {
            switch (i % 5) {
            case 0:
                t[i] ^= (char)(0153);

                break;

            case 1:
                t[i] ^= (char)(0171);

                break;

            case 2:
                t[i] ^= (char)(0142);

                break;

            case 3:
                t[i] ^= (char)(071);

                break;

            default:
                t[i] ^= (char)(036);
            }
        }
        a[2] = new String(t).intern();
        t = "%\026\020Mv-\020\016U".toCharArray();

        for (int i = 0, l = t.length; i < l; i++) {
            switch (i % 5) {
            case 0:
                t[i] ^= (char)(0153);

                break;

            case 1:
                t[i] ^= (char)(0171);

                break;

            case 2:
                t[i] ^= (char)(0142);

                break;

            case 3:
                t[i] ^= (char)(071);

                break;

            default:
                t[i] ^= (char)(036);
            }
        }
        a[3] = new String(t).intern();
        t = "8\026\027Mv.\030\021M".toCharArray();

        for (int i = 0, l = t.length; i < l; i++) {
            switch (i % 5) {
            case 0:
                t[i] ^= (char)(0153);

                break;

            case 1:
                t[i] ^= (char)(0171);

                break;

            case 2:
                t[i] ^= (char)(0142);

                break;

            case 3:
                t[i] ^= (char)(071);

                break;

            default:
                t[i] ^= (char)(036);
            }
        }
        a[4] = new String(t).intern();
        t = "%\026\020Mv<\034\021M".toCharArray();

        for (int i = 0, l = t.length; i < l; i++) {
            switch (i % 5) {
            case 0:
                t[i] ^= (char)(0153);

                break;

            case 1:
                t[i] ^= (char)(0171);

                break;

            case 2:
                t[i] ^= (char)(0142);

                break;

            case 3:
                t[i] ^= (char)(071);

                break;

            default:
                t[i] ^= (char)(036);
            }
        }
        a[5] = new String(t).intern();
        t = "8\026\027Mv<\034\021M".toCharArray();

        for (int i = 0, l = t.length; i < l; i++) {
            switch (i % 5) {
            case 0:
                t[i] ^= (char)(0153);

                break;

            case 1:
                t[i] ^= (char)(0171);

                break;

            case 2:
                t[i] ^= (char)(0142);

                break;

            case 3:
                t[i] ^= (char)(071);

                break;

            default:
                t[i] ^= (char)(036);
            }
        }
        a[6] = new String(t).intern();
        t = "<\034\021M".toCharArray();

        for (int i = 0, l = t.length; i < l; i++) {
            switch (i % 5) {
            case 0:
                t[i] ^= (char)(0153);

                break;

            case 1:
                t[i] ^= (char)(0171);

                break;

            case 2:
                t[i] ^= (char)(0142);

                break;

            case 3:
                t[i] ^= (char)(071);

                break;

            default:
                t[i] ^= (char)(036);
            }
        }
        a[7] = new String(t).intern();
        t = "<\034\021MX\002\025\016".toCharArray();

        for (int i = 0, l = t.length; i < l; i++) {
            switch (i % 5) {
            case 0:
                t[i] ^= (char)(0153);

                break;

            case 1:
                t[i] ^= (char)(0171);

                break;

            case 2:
                t[i] ^= (char)(0142);

                break;

            case 3:
                t[i] ^= (char)(071);

                break;

            default:
                t[i] ^= (char)(036);
            }
        }
        a[8] = new String(t).intern();
        t = "8\026\027Mv-\020\016U".toCharArray();

        for (int i = 0, l = t.length; i < l; i++) {
            switch (i % 5) {
            case 0:
                t[i] ^= (char)(0153);

                break;

            case 1:
                t[i] ^= (char)(0171);

                break;

            case 2:
                t[i] ^= (char)(0142);

                break;

            case 3:
                t[i] ^= (char)(071);

                break;

            default:
                t[i] ^= (char)(036);
            }
        }
        a[9] = new String(t).intern();
        t = "#\026\020Pd\004\027\026Xr-\020\016U".toCharArray();

        for (int i = 0, l = t.length; i < l; i++) {
            switch (i % 5) {
            case 0:
                t[i] ^= (char)(0153);

                break;

            case 1:
                t[i] ^= (char)(0171);

                break;

            case 2:
                t[i] ^= (char)(0142);

                break;

            case 3:
                t[i] ^= (char)(071);

                break;

            default:
                t[i] ^= (char)(036);
            }
        }
        a[10] = new String(t).intern();
        t = "%\026\020Mv".toCharArray();

        for (int i = 0, l = t.length; i < l; i++) {
            switch (i % 5) {
            case 0:
                t[i] ^= (char)(0153);

                break;

            case 1:
                t[i] ^= (char)(0171);

                break;

            case 2:
                t[i] ^= (char)(0142);

                break;

            case 3:
                t[i] ^= (char)(071);

                break;

            default:
                t[i] ^= (char)(036);
            }
        }
        a[11] = new String(t).intern();
        t = "%\026\020Mv.\030\021M".toCharArray();

        for (int i = 0, l = t.length; i < l; i++) {
            switch (i % 5) {
            case 0:
                t[i] ^= (char)(0153);

                break;

            case 1:
                t[i] ^= (char)(0171);

                break;

            case 2:
                t[i] ^= (char)(0142);

                break;

            case 3:
                t[i] ^= (char)(071);

                break;

            default:
                t[i] ^= (char)(036);
            }
        }
        a[12] = new String(t).intern();
        t = "8\026\027Mv".toCharArray();

        for (int i = 0, l = t.length; i < l; i++) {
            switch (i % 5) {
            case 0:
                t[i] ^= (char)(0153);

                break;

            case 1:
                t[i] ^= (char)(0171);

                break;

            case 2:
                t[i] ^= (char)(0142);

                break;

            case 3:
                t[i] ^= (char)(071);

                break;

            default:
                t[i] ^= (char)(036);
            }
        }
        a[13] = new String(t).intern();
        t = ".\030\021M".toCharArray();

        for (int i = 0, l = t.length; i < l; i++) {
            switch (i % 5) {
            case 0:
                t[i] ^= (char)(0153);

                break;

            case 1:
                t[i] ^= (char)(0171);

                break;

            case 2:
                t[i] ^= (char)(0142);

                break;

            case 3:
                t[i] ^= (char)(071);

                break;

            default:
                t[i] ^= (char)(036);
            }
        }
        a[14] = new String(t).intern();
        // The field is assigned only after all fifteen slots are filled, so no method sees a
        // partly built array.
        strings = a;
    }
}
