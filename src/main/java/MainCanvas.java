/*
 * A white-filled canvas whose run loop repaints about every 50 ms while isRunning holds, skipping
 * repaints while isPaused is set.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class MainCanvas extends Canvas implements Runnable {
    /**
     * Volatile so the loop thread sees changes made from other threads.
     */
    volatile boolean isRunning = true;
    volatile boolean isPaused;

    public MainCanvas(MainMidlet mainMidlet) {
    }

    protected void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
    }

    public void run() {
        while (isRunning) {
            if (!isPaused) repaint();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
        }
    }
}
