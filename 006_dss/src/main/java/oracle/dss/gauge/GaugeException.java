package oracle.dss.gauge;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.dss.util.BIBaseException;

/** This class is the superclass for all Gauge exceptions. This class is
 *  abstract and cannot be instantiated.
 */
public abstract class GaugeException extends BIBaseException {


    /**
     * The bundle is null when it cannot be found, and subclasses must allow for that.
     */
    protected ResourceBundle m_Resources;

    /** Constructs a new exception with the specified detail message and cause.*/
    public GaugeException(String message, Exception e) {
        super(message, e);
        /* Load the gauge resources. */
        if (m_Resources == null) {
            try {
                m_Resources =
                        ResourceBundle.getBundle("oracle.dss.gauge.resource.GaugeBundle");
            } catch (MissingResourceException ex) {
                m_Resources = null;
            }
        }
    }
}
