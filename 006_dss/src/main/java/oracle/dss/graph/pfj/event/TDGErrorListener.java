package oracle.dss.graph.pfj.event;

import java.util.EventListener;

/**
 * Receives the errors the chart reports.
 */
public interface TDGErrorListener extends EventListener
{
    /**
     * Every listener of one error gets the same TDGError object.
     */
    public void errorEvent(TDGError error);
}
