package oracle.dss.graph.pfj.utilities;

import javax.swing.Timer;

/**
 * A timer that fires action events after a delay, once or repeatedly; finalize stops it.
 */
public class TDGTimer extends Timer
{
    public TDGTimer(int delay, boolean repeats)
    {
        // Created without a listener; repeats picks one firing or repeated firing.
        super(delay, null);
        setRepeats(repeats);
    }

    public void finalize()
    {
        stop();
    }
}
