/*
 * Checks a gauge's metric against its optional MinValue and MaxValue, looks up the gauge resource
 * bundle for the requested Locale, turns on shape antialiasing and hands drawing to a
 * GaugeRenderer. The renderer is created on first use by either renderGauge or calcGaugeSize and
 * kept for later calls. Sizing and drawing therefore go through the same instance until reset asks
 * it to clear its state.
 */
package oracle.dss.gauge;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The rendering engine.
 */

public class GaugeEngine {
    private GaugeRenderer m_renderer;

    public GaugeEngine() {
        super();
    }

    public boolean renderGauge(Graphics2D g2d, Map properties) throws
                                                               MetricOutOfBoundsException,
                                                               MetricUnavailableException {
        Locale locale =
            (Locale)properties.get(GaugeAttributes.LOCALE);
        ResourceBundle res = null;
        try {
            String name = "oracle.dss.gauge.resource.GaugeBundle";
            // Without a Locale property the default locale's bundle is used. If no bundle is
            // found, rendering continues and the renderer receives null.
            res =
                locale != null ? ResourceBundle.getBundle(name, locale) : ResourceBundle.getBundle(name);
        } catch (MissingResourceException e) {
            // If we can't find a resource bundle then go
            // ahead but assume defaults for everything.
            res = null;
        }

        boolean metricAvailable = true;
        Object metric = properties.get(GaugeAttributes.METRIC);
        // A missing metric is not an error here: the bounds check is skipped and the renderer is
        // still called.
        if (metric == null) {
            metricAvailable = false;

        }

        Double dblMin =
            (Double)properties.get(GaugeAttributes.MIN_VALUE);
        Double dblMax =
            (Double)properties.get(GaugeAttributes.MAX_VALUE);

        // verify min <= metric <= max; else throw exception
        if (metricAvailable) {
            double m = (Double)properties.get(GaugeAttributes.METRIC);
            // Either bound may be absent. For example, MinValue 0, MaxValue 100 and Metric 120
            // pass the first test and throw at the second.
            if (dblMin != null && m < dblMin) {
                throw new MetricOutOfBoundsException(res.getString("Metric smaller"));
            }

            if (dblMax != null && m > dblMax) {
                throw new MetricOutOfBoundsException(res.getString("Metric greater"));
            }

        }

        // The hints are set on the caller's Graphics2D and stay set after this method returns.
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                             RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                             RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);

        if (m_renderer == null) {
            m_renderer = new GaugeRenderer();
        }
        
        return m_renderer.renderGauge(g2d, properties, res);
    }
    
    public Dimension calcGaugeSize( Dimension dimAllowed, Map properties[] )
    {
      if (m_renderer == null) {
          m_renderer = new GaugeRenderer();
      }
      
      return m_renderer.calcGaugeSize(dimAllowed, properties);
    }

    public Dimension calcGaugeSize( Dimension dimAllowed, Map properties )
    {
      // Wraps the single map in a one-element array so both overloads share the array-based path.
      Map props[] = new Map[1];
      props[0] = properties;
      return calcGaugeSize(dimAllowed, props);
    }
    
    public void reset() 
    {
      if( m_renderer != null )
        m_renderer.reset();
    }
}
