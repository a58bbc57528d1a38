package oracle.webdb.utils;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Reads a password from the console: while the line is typed, a thread keeps overwriting
 * the echoed characters with blanks.
 */
public class Eraser implements Runnable
{
    private volatile boolean m_stop;

    public void run()
    {
        while (!m_stop) {
            // Backspace then space: steps back over the last echoed character and blanks it.
            System.out.print("\010 ");
            System.out.flush();
            try {
                // The pause is 1 ms so blanking keeps pace with typing.
                Thread.sleep(1);
            }
            catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Reads one line from in with masking; returns null if it cannot be read. */
    public static String readPassword(BufferedReader in)
    {
        Eraser eraser = new Eraser();
        Thread thread = new Thread(eraser);
        // As a daemon, a thread still running cannot keep the JVM alive.
        thread.setDaemon(true);
        thread.start();
        try {
            return in.readLine();
        }
        catch (IOException e) {
            return null;
        }
        finally {
            // Set in finally, so the thread stops whether the read returns or fails; m_stop is
            // volatile so the thread sees the change.
            eraser.m_stop = true;
        }
    }
}
