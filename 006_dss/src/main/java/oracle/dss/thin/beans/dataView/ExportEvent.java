package oracle.dss.thin.beans.dataView;

import java.util.EventObject;
import java.util.Vector;

import oracle.dss.thin.beans.QueryParameterProvider;

/**
 * This class used for thin client Dataviews/components to facilitate 
 * export output to HTML, CSV, etc.
 */
public class ExportEvent extends EventObject
{
  protected String m_exportFormat;
  protected String m_exportRange;
  /**
   * Each element is read as an int[] in toString, so adding any other type causes a
   * ClassCastException there.
   */
  protected Vector m_exportHPos;
  protected QueryParameterProvider m_provider;
  //ExportPagesPerSheet
  protected String m_exportPagesPerSheet;
  //ExportBanding
  protected boolean m_bBandingExported;
  /**
   * Used for consumed this event.
   */
  protected boolean m_consumed;
  /**
   * Used to tell the dataview that the consumer of this event
   * has completed handling it.
   *
   * @see #responseDone
   * @see #isResponseDone
   */
  protected boolean m_responseDone;

  /**
   * Creates an ExportEvent.
   *
   * @param source
   * @param format
   * @param range
   * @param hPos
   * @param provider
   */
  public ExportEvent(Object source, String format, String range, Vector hPos, 
      QueryParameterProvider provider)
  {
    super(source);
    m_exportFormat = format;
    m_exportRange = range;
    m_exportHPos = hPos;
    m_provider = provider;
  }

  /**
   * Creates an Export Event
   * @param source
   * @param format
   * @param range
   * @param hPos
   * @param bandedPagesPerSheet
   * @param isBandedDownSelected
   * @param provider
   */
  public ExportEvent(Object source, String format, String range, Vector hPos, 
      String bandedPagesPerSheet, boolean isBandedDownSelected, 
      QueryParameterProvider provider)
  {
    // Delegates so that the common fields are set in one place before the banding options are
    // added.
    this(source, format, range, hPos, provider);
    m_exportPagesPerSheet = bandedPagesPerSheet;
    m_bBandingExported = isBandedDownSelected;
  }

  /**
   * Get the currently set export format.
   *
   * @return a string representing the export format
   *
   * @see #m_exportFormat
   */
  public String getExportFormat()
  {
    return m_exportFormat;
  }

  /**
   * Get the currently selected export range.
   *
   * @return a string representing the export range
   *
   * @see #m_exportRange
   */
  public String getExportRange()
  {
    return m_exportRange;
  }


  /**
   * Get the (HTML) export horizontal position values.
   *
   * @return the m_exportHPos
   */
  public Vector getExportHPos()
  {
    // The caller gets the same Vector that is stored in the event, so changes to it are visible
    // through this event.
    return m_exportHPos;
  }

  /**
   * Get the query paramter provider.
   *
   * @return the query parameter provider
   */
  public QueryParameterProvider getQueryParameterProvider()
  {
    return m_provider;
  }

  /**
   * Gets the m_exportPagesPerSheet
   * @return the export pages per sheet
   */
  public String getExportPagesPerSheet()
  {
    return m_exportPagesPerSheet;
  }

  /**
   * Gets flag for exporting banding
   * @return the banding exported flag
   */
  public boolean isBandingExported() 
  {
    return m_bBandingExported;
  }

  /**
   * toString
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("ExportEvent [");
    buffer.append("Source: " + getSource());
    buffer.append(", Export format: " + m_exportFormat);
    buffer.append(", Page range: " + m_exportRange);
    buffer.append(", Export H Pos: ");
    // A null position list prints as an empty list instead of failing.
    if (m_exportHPos != null)
    {
      for (int i = 0; i < m_exportHPos.size(); i++)
      {
        int[] entry = (int[]) m_exportHPos.elementAt(i);
        buffer.append("[");
        for (int j = 0; j < entry.length; j++)
        {
          buffer.append(entry[j]);
          // A comma goes between values but not after the last one, so {1,2} prints as "[1,2] ".
          if (j < entry.length - 1)
            buffer.append(",");
        }
        buffer.append("] ");
      }
    }
    buffer.append("]");
    return buffer.toString();
  }

  /**
   * Consumes this event. Use this method on events that you plan to process
   * before passing them along to other listeners.
   *
   * @see ExportListener
   */
  public void consume()
  {
    m_consumed = true;
  }

  /**
   * Determines if this event has been consumed via the <code>consume</code>
   * method.
   *
   * @return true if it has been consumed
   *
   * @see #consume
   */
  public boolean isConsumed()
  {
    return m_consumed;
  }

  /**
   * Sets the response done flag to true. This is to be used by the
   * consumer of this event to tell the dataview that it has completed
   * handling the event.
   *
   * @see #isResponseDone
   */
  public void responseDone()
  {
    m_responseDone = true;
  }

  /**
   * Retrieve the response done flag.
   *
   * @see #responseDone
   */
  public boolean isResponseDone()
  {
    return m_responseDone;
  }


}
