/*
 * Tests for CounterWindow that drive it through its record methods and button events and read its
 * label fields directly. A two-item window is expected to count every record on each item, to add
 * the items into a summary row, and to pass the reset event on to the listener given to its
 * constructor.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.applet.Applet;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import org.junit.Test;

public class CounterWindowTest {
    private static final String[] NAMES = {"Sums", "Products"};

    private static ActionEvent press(Object button) {
        return new ActionEvent(button, ActionEvent.ACTION_PERFORMED, "");
    }

    @Test
    public void countsResetsAndCloses() {
        final ActionEvent[] heard = new ActionEvent[1];
        ActionListener listener = new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                heard[0] = event;
            }
        };
        CounterWindow window = new CounterWindow(NAMES, "Stats", true, new Applet(), listener);
        window.setVisible(true);
        window.recordSuccess();
        window.recordSuccess();
        window.recordAttempt();
        // A success counts as both a success and an attempt, and an attempt counts only as an
        // attempt, so two successes and one attempt give 2 / 3, shown as 67 percent.
        assertEquals("2 / 3", window.countFields[0].getText());
        assertEquals("67", window.percentFields[1].getText());
        // The summary adds both items: 2 + 2 over 3 + 3.
        assertEquals("4 / 6", window.summaryCount.getText());
        assertEquals("67", window.summaryPercent.getText());

        ActionEvent reset = press(window.resetButton);
        window.actionPerformed(reset);
        // assertSame checks that the very same event object reaches the listener.
        assertSame(reset, heard[0]);
        assertEquals("0 / 0", window.countFields[1].getText());
        assertEquals("0", window.percentFields[0].getText());
        assertEquals("0 / 0", window.summaryCount.getText());

        window.actionPerformed(press(window.closeButton));
        assertFalse(window.isVisible());
        window.dispose();
    }

    @Test
    public void countingOffSingleItemTwoGroupsAndCloseBox() {
        CounterWindow paused = new CounterWindow(NAMES, "Stats", true, new Applet(), null);
        paused.setVisible(true);
        // With counting off, records leave the counts at 0 / 0.
        paused.setCounting(false);
        paused.recordSuccess();
        assertEquals("0 / 0", paused.countFields[0].getText());
        paused.dispose();

        CounterWindow single = new CounterWindow(new String[] {"Sums"}, "Stats", true, new Applet(), null);
        // A single item gets no summary row, so this field stays null.
        assertNull(single.summaryCount);
        single.dispose();

        CounterWindow groups = new CounterWindow("First", "Second", NAMES, "Stats", true,
                                                 new Applet(), null, 200, 200);
        groups.setVisible(true);
        groups.recordSuccess();
        groups.recordAttempt();
        // Both groups count each record, so one success and one attempt show 1 / 2 in each, and
        // the group summary adds two items to give 2 / 4, or 50 percent.
        assertEquals("1 / 2", groups.altCountFields[1].getText());
        assertEquals("1 / 2", groups.countFields[0].getText());
        assertEquals("2 / 4", groups.altSummaryCount.getText());
        assertEquals("50", groups.summaryPercent.getText());

        // A close-box event is expected to dispose the window, so it is no longer displayable.
        groups.dispatchEvent(new WindowEvent(groups, WindowEvent.WINDOW_CLOSING));
        assertFalse(groups.isDisplayable());
    }
}
