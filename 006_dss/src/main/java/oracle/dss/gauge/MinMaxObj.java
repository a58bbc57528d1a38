/*
 * Derives the value range of a gauge axis and how many equal steps to split it into. The
 * constructor does all the work and the getters only return its results. It takes the explicit
 * MinValue and MaxValue and fills in any missing bound from the metric's sign and size and from
 * the number type. It then picks a step count that divides the range evenly and stores the
 * increment.
 */
package oracle.dss.gauge;

import java.awt.Rectangle;
import java.util.Map;

/**
 * MinMaxObj calculates the min and max numbers for the gauge based on the
 * user-entered data and the size of the gauge.
 */

class MinMaxObj {
  private static final double AUTOMINMAX_ADJUST = 1.5;

  private static final double MIN = 0d;
  private static final double MAX = 100d;
  private static final double NEG_MIN = -100d;
  private static final double PERCENT_MAX = 1d;
  private static final double PERCENT_NEG_MIN = -1d;
  private static final int MAX_NUMBER_OF_INCREMENTS = 9;
  private static final int MIN_NUMBER_OF_INCREMENTS = 2;
  private static final double INCR_FACTOR = 0.04d;

  private double m_min;
  private double m_max;
  private boolean m_isNullMetric;
  private double m_metric;
  private double m_incr;
  private int m_numberOfSteps;
  private int m_maxNumberOfSteps;

  public MinMaxObj(Map properties, Rectangle drawRect, int maxNumberOfSteps) {

    double tempMin = 0.0d, tempMax = 0.0d;
    boolean minMissing = true;
    boolean maxMissing = true;

    Double dblMin = (Double)properties.get(GaugeAttributes.MIN_VALUE);
    Double dblMax = (Double)properties.get(GaugeAttributes.MAX_VALUE);
    Double dblMetric = (Double)properties.get(GaugeAttributes.METRIC);

    // With no metric, a missing min becomes 0 and a missing max becomes 100. With a metric, these
    // first values are replaced below.
    m_isNullMetric = ((dblMetric == null) ? true : false);
    
    if (dblMin != null) {
      tempMin = dblMin.doubleValue();
      minMissing = false;
    } else if (m_isNullMetric) {
      tempMin = MIN;
    }
    
    if (dblMax != null) {
      tempMax = dblMax.doubleValue();
      maxMissing = false;
    } else if (m_isNullMetric) {
      tempMax = MAX;
    }
    
    m_min = tempMin;
    m_max = tempMax;
    
    if (!m_isNullMetric) {
      m_metric = dblMetric.doubleValue();

      Integer numberType =
        (Integer) properties.get(GaugeAttributes.NUMBER_TYPE);
      // A non-negative metric anchors a missing min at 0, and a negative one anchors a missing max
      // at 0. After these tests only the bound on the metric's side can still be missing.
      if (minMissing && m_metric >= 0) {
        tempMin = 0.0d;
        minMissing = false;
      }
      if (maxMissing && m_metric < 0) {
        tempMax = 0.0d;
        maxMissing = false;
      }

      if (numberType != null &&
          numberType.intValue() != GaugeAttributes.NUMBER_TYPE_NUMBER) {
        if (maxMissing && m_metric >= 0 && m_metric <= 1) {
          tempMax = PERCENT_MAX;
          maxMissing = false;
        }

        if (minMissing && m_metric < 0 && m_metric >= -1) {
          tempMin = PERCENT_NEG_MIN;
          minMissing = false;
        }

        if (maxMissing || minMissing) {
          // Rounds the metric's magnitude up to a power of ten for the missing bound. For example,
          // a percent metric of 2.5 with no max gives lg = 1 and max 10.
          double lg =
            Math.ceil(Math.log(Math.abs(m_metric)) / Math.log(10d));
          if (m_metric >= 0)
            tempMax = Math.pow(10d, lg);
          else
            tempMin = -Math.pow(10d, lg);
        }
      } else {
        if (maxMissing && m_metric >= 0 && m_metric <= 100) {
          tempMax = MAX;
          maxMissing = false;
        }

        if (minMissing && m_metric < 0 && m_metric >= -100) {
          tempMin = NEG_MIN;
          minMissing = false;
        }

        if (maxMissing || minMissing) {
          // Applies the same rounding to plain numbers outside -100 to 100. For example, metric
          // 250 with no max gives lg = 3 and max 1000.
          double lg =
            Math.ceil(Math.log(Math.abs(m_metric)) / Math.log(10d));
          if (m_metric >= 0)
            tempMax = Math.pow(10d, lg);
          else
            tempMin = -Math.pow(10d, lg);
        }
      }

      m_min = tempMin;
      m_max = tempMax;
    }

    // A cap of 0 means the cap is taken from the width: 4% of it, rounded and kept within 2 to 9.
    // Width 150 gives 6, and width 300 gives 9.
    if (maxNumberOfSteps == 0) {
      int n =
        (int) Math.round(drawRect.width * INCR_FACTOR);
      if (n > MAX_NUMBER_OF_INCREMENTS)
        n = MAX_NUMBER_OF_INCREMENTS;
      if (n < MIN_NUMBER_OF_INCREMENTS)
        n = MIN_NUMBER_OF_INCREMENTS;
      maxNumberOfSteps = n;
    }

    m_maxNumberOfSteps = maxNumberOfSteps;
    double sf = m_max - m_min;
    // Scales the range so its leading digits form an integer that can be tested for divisibility.
    // For pt of 0 or more it lands in 100 to 999. For example, range 50 gives pt 1 and 500, and
    // range 1000 gives pt 3 and 1000 * 100 / 1000 = 100.
    int pt = getPowerOfTen(sf);
    if (pt < 0) {
      if (pt == -1) {
        sf = sf * Math.pow(10d, 2d);
      } else {
        sf = sf * Math.pow(10d, 3d);
      }
    } else {
      int npow10 = 2 - pt % 3;
      int pwr10 = pt / 3 * 3;
      sf = sf * Math.pow(10d, npow10) / Math.pow(10d, pwr10);
    }

    // pick the largest step count that divides the scaled range evenly
    boolean nextNumberNotFound = true; 
    while (nextNumberNotFound) {

      // Takes the largest count from the cap down to 2 that divides the truncated scaled range.
      // With sf 100 and cap 6 that is 5, so 0 to 100 gets an increment of 20. If none divides it,
      // an odd cap is lowered by one. Both branches clear the flag, so the loop body runs once.
      for (int n = maxNumberOfSteps; n >= 2; n--) {
        if (((int) sf) % n == 0) {
          nextNumberNotFound = false;
          maxNumberOfSteps = n;
          break;
        }

      }

      if (nextNumberNotFound) {
        if (maxNumberOfSteps % 2 != 0)
          --maxNumberOfSteps;

        nextNumberNotFound = false;
      }

    }

    m_incr = (m_max - m_min) / maxNumberOfSteps;
    m_numberOfSteps = maxNumberOfSteps;
  }
  
  public double getMin() {
    return m_min;
  }

  public double getMax() {
    return m_max;
  }

  public boolean isNullMetric() {
    return m_isNullMetric;
  }

  public double getMetric() {
    return m_metric;
  }

  public double getIncrement() {
    return m_incr;
  }

  public int getNumberOfSteps() {
    return m_numberOfSteps;
  }

  public int getMaxNumberOfSteps() {
    return m_numberOfSteps;
  }

  /**
   * Returns floor(log10 |v|) by repeated division or multiplication. For example, 250 gives 2 and
   * 0.05 gives -2. Magnitudes below 1e-15, including 0, give 0.
   */
  protected int getPowerOfTen(double v) {
    int p = 0;
    double magnitude = (v >= 0) ? v : -v;

    if (magnitude < 1.0e-15) {
      return 0;
    } else if (magnitude >= 10) {
      while (magnitude >= 10) {
        ++p;
        magnitude = magnitude / 10;
      }
      return p;
    } else if (magnitude < 1) {
      while (magnitude < 1) {
        --p;
        magnitude = magnitude * 10;
      }
      return p;
    } else {
      return p;
    }
  }
}
