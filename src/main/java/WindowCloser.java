import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Disposes a window when its close box is pressed.
 */
public class WindowCloser extends WindowAdapter {
    private Window window;

    /**
     * @param window The window to dispose.
     */
    public WindowCloser(Window window) {
        this.window = window;
    }

    @Override
    public void windowClosing(WindowEvent event) {
        window.dispose();
    }
}
