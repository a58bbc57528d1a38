package oracle.dss.graph.pfj.event;

import java.io.Serializable;
import java.util.Vector;

/**
 * The listeners of a chart engine: error listeners get the engine's warnings (TDGError), and
 * perspective listeners its events (TDGEvent: mouse, selection, inappropriate data).
 */
public class TDGErrorManager implements Serializable
{
    /**
     * Vectors allow duplicates: a listener added twice is called twice, and each remove takes away
     * one occurrence.
     */
    protected Vector m_errorListeners = new Vector();
    /**
     * Serializing the manager serializes these Vectors, so any listener in them must then be
     * Serializable.
     */
    protected Vector m_perspectiveListeners = new Vector();

    public void addErrorListener(TDGErrorListener l)
    {
        m_errorListeners.addElement(l);
    }

    public void removeErrorListener(TDGErrorListener l)
    {
        m_errorListeners.removeElement(l);
    }

    public void addPerspectiveListener(TDGListener l)
    {
        m_perspectiveListeners.addElement(l);
    }

    public void removePerspectiveListener(TDGListener l)
    {
        m_perspectiveListeners.removeElement(l);
    }

    public boolean hasPerspectiveListeners()
    {
        return !m_perspectiveListeners.isEmpty();
    }

    public void removeAllListeners()
    {
        m_errorListeners.removeAllElements();
        m_perspectiveListeners.removeAllElements();
    }

    /** Sends a TDGError to every error listener. */
    public void notifyErrorListener(Object source, int id, String explanation, Object errorObject)
    {
        TDGError e = new TDGError(source, id, explanation, errorObject);
        // Iterates over a copy, so a listener that adds or removes listeners during the call
        // changes only later notifications.
        Vector v = (Vector)m_errorListeners.clone();
        for (int i = 0; i < v.size(); i++)
            ((TDGErrorListener)v.elementAt(i)).errorEvent(e);
    }

    /** Sends a TDGEvent carrying the data object to every perspective listener. */
    public void notifyPerspectiveListener(Object source, int id, Object dataObject)
    {
        notifyPerspectiveListener(new TDGEvent(source, id, dataObject));
    }

    /** Sends a data-condition TDGEvent (TDGEvent.ZERO_VALUE, NEGATIVE_VALUE, NULL_VALUE bits). */
    public void notifyPerspectiveListener(Object source, int id, int bitSet)
    {
        notifyPerspectiveListener(new TDGEvent(source, id, bitSet));
    }

    public void notifyPerspectiveListener(TDGEvent e)
    {
        // Iterates over a copy, for the same reason as the error listeners.
        Vector v = (Vector)m_perspectiveListeners.clone();
        for (int i = 0; i < v.size(); i++)
            ((TDGListener)v.elementAt(i)).perspectiveEvent(e);
    }
}
