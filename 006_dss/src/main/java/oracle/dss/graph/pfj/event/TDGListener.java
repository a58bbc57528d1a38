package oracle.dss.graph.pfj.event;

import java.util.EventListener;

/**
 * Receives the chart's events (mouse, key, selection, not-enough-data and data conditions).
 */
public interface TDGListener extends EventListener
{
    /**
     * Every perspective listener gets the same TDGEvent object in turn.
     */
    public void perspectiveEvent(TDGEvent event);
}
