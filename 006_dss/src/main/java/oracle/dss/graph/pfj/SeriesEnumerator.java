/*
 * Takes a snapshot of the series shown in the viewable data range, whose rows are series numbers,
 * skipping series the Perspective ignores, in ascending or descending order. After construction
 * the list is fixed. It can be walked with a cursor (nextSeries, hasMoreElements, reset) or
 * queried by position. Position lookups return -1 instead of throwing when out of range.
 */
package oracle.dss.graph.pfj;

public class SeriesEnumerator
{
  static final boolean FORWARD = true;
  static final boolean REVERSE = false;
  /**
   * Cursor for nextSeries and hasMoreElements; reset returns it to 0.
   */
  int m_index;
  int m_seriesArray[];

  SeriesEnumerator(Perspective ctx, Access a, boolean forward)
  {
    DataRange VDRBounds = a.getViewableDataRangeSG(ctx);
    int vdr_start = VDRBounds.getRowStart(),
    vdr_stop    = VDRBounds.getRowStop(),
    slots       = vdr_stop - vdr_start + 1,
    i;

    m_index = 0;
    // A stop below start - 1 gives a negative count; stop equal to start - 1 gives 0. Both end
    // with an empty list.
    if (slots < 0)
    {
      m_seriesArray = new int[0];
      return;
    }
    m_seriesArray = new int[slots];
    if (forward)
    {
      int cur = 0;
      int nAdded = 0;

      for (i = vdr_start; i <= vdr_stop; i++)
      {
        if (ctx.getIgnoreSeries(i) == false)
        {
          m_seriesArray[cur++] = i;
          nAdded++;
        }
      }
      // Ignored series leave unused slots at the end, so the array is trimmed to the kept count.
      if (nAdded < slots)
      {
        // The original slot array is larger than it needs to be. Refit it.
        int temp[] = new int[nAdded];

        System.arraycopy(m_seriesArray, 0, temp, 0, nAdded);
        m_seriesArray = temp;
      }
    }
    else
    {
      // Reverse order fills from the last slot backward, so kept series end up in the tail of the
      // array.
      int cur = slots - 1;
      int nAdded = 0;

      for (i = vdr_start; i <= vdr_stop; i++)
      {
        if (ctx.getIgnoreSeries(i) == false)
        {
          m_seriesArray[cur--] = i;
          nAdded++;
        }
      }
      if (nAdded < slots)
      {
        // The original slot array is larger than it needs to be. Refit it.
        int cs = slots - nAdded;
        int temp[] = new int[nAdded];

        System.arraycopy(m_seriesArray, cs, temp, 0, nAdded);
        m_seriesArray = temp;
      }
    }
  }

  public int getAbsoluteSeries(int step)
  {
    return seriesAt(step);
  }

  public int getFirstSeries()
  {
    return seriesAt(0);
  }

  public int getLastSeries()
  {
    return seriesAt(m_seriesArray.length - 1);
  }

  public int getNumSeries()
  {
    return m_seriesArray.length;
  }

  /**
   * Linear search; -1 when the series was skipped or is outside the range.
   */
  public int getRelativeSeries(int absolute_series)
  {
    for (int i = 0; i < m_seriesArray.length; i++)
    {
      if (m_seriesArray[i] == absolute_series)
        return i;
    }
    return (-1);
  }

  public boolean hasMoreElements()
  {
    return (m_index < m_seriesArray.length);
  }

  public int nextSeries()
  {
    // Unlike seriesAt, this throws past the end, so check hasMoreElements first.
    return m_seriesArray[m_index++];
  }

  public int seriesAt(int absolute_step)
  {
    try
    {
      return m_seriesArray[absolute_step];
    }
    catch(ArrayIndexOutOfBoundsException e)
    {}
    return (-1);
  }

  public int peekAtNextSeries()
  {
    return seriesAt(m_index);
  }

  public int peekAtSeriesAfter(int absolute_series)
  {
    int step = getRelativeSeries(absolute_series);

    if (step < 0)
      return (-1);
    return seriesAt(step + 1);
  }

  public int peekAtSeriesBefore(int absolute_series)
  {
    int step = getRelativeSeries(absolute_series);

    // A step below 1 covers both "not found" and "already first".
    if (step < 1)
      return (-1);
    return seriesAt(step - 1);
  }

  public void reset()
  {
    m_index = 0;
  }
}
