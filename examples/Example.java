import java.applet.Applet;
import java.awt.Button;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Does the part of the applet that hosts these classes: a frame with
 * n! and a raised and a lowered character, and buttons that count in
 * the statistics window.
 * Run: java -cp target/classes examples/Example.java [n]
 */
public class Example {
    @SuppressWarnings("removal")
    public static void main(String[] args) {
        int n = args.length > 0 ? Integer.parseInt(args[0]) : 5;
        final CounterWindow stats = new CounterWindow(new String[] {"Sums", "Products"},
            CounterWindow.titles[0], true, new Applet(), null);

        Frame frame = new Frame("Example");
        frame.add("Center", new TextCanvas(n + "! = " + String.format("%.0f", Factorial.factorial(n))
            + "\nx^2^ + y_1_", 300, 80));
        Panel buttons = new Panel();
        Button success = new Button("Success");
        success.addActionListener(e -> stats.recordSuccess());
        Button attempt = new Button("Attempt");
        attempt.addActionListener(e -> stats.recordAttempt());
        Button show = new Button("Statistics");
        show.addActionListener(e -> stats.setVisible(true));
        buttons.add(success);
        buttons.add(attempt);
        buttons.add(show);
        frame.add("South", buttons);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        frame.pack();
        frame.setVisible(true);
    }
}
