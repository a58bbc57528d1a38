package oracle.dss.graph.pfj;

import java.awt.event.KeyEvent;

/**
 * Data object of the TDGEvent key events (TDG_KEY_PRESSED, TDG_KEY_RELEASED, TDG_KEY_TYPED):
 * the key event the chart received.
 */
public class KeyState
{
    KeyEvent m_evt;

    public KeyState(KeyEvent evt)
    {
        // The event is stored as passed, null included; getKeyEvent hands back that same object.
        m_evt = evt;
    }

    public KeyEvent getKeyEvent()
    {
        return m_evt;
    }
}
