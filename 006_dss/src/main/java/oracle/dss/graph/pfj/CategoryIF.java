package oracle.dss.graph.pfj;

/**
 * A named logging category of the chart engine (Perspective.getInstance("DRAW.FillObj")).
 */
public interface CategoryIF
{
    public void info(Object message);

    public void warn(Object message);

    public void error(Object message);

    /**
     * Logs the message with the throwable that caused the failure.
     */
    public void error(Object message, Throwable t);
}
