package oracle.dss.dataView.managers;

import oracle.dss.util.format.BaseViewFormat;
import oracle.dss.util.xml.ObjectNode;

/**
 * The number and date format of a view component. A change is reported to the
 * ViewFormatCallback with the attribute id (the index in ATTRIBUTES). Saved as a "ViewFormat"
 * node holding the settings that were made.
 */
public class ViewFormat extends BaseViewFormat
{
  /**
   * Transient: the callback and view are not serialized with the format, so a read-back format
   * tells no one of changes until a callback is set again.
   */
  private transient ViewFormatCallback m_callback;
  private transient Object m_view;

  public ViewFormat()
  {
  }

  /** A format of the pattern, of the type (see BaseViewFormat.initWithString). */
  public ViewFormat(String pattern, int type)
  {
    initWithString(pattern, type);
  }

  /**
   * A change made while no callback is set is reported to no one.
   */
  protected void changed(int id, String key, Object oldValue, Object newValue)
  {
    if (m_callback != null)
      m_callback.formatChanged(id, key, oldValue, newValue);
  }

  public void setViewFormatCallback(ViewFormatCallback callback)
  {
    m_callback = callback;
  }

  /** The view this format belongs to, or null. */
  public Object getView()
  {
    return m_view;
  }

  public void setView(Object view)
  {
    m_view = view;
  }

  /** The settings made, as a "ViewFormat" node; null when none is made and all is false. */
  public ObjectNode getXML(boolean all)
  {
    return getXML("ViewFormat", all);
  }

  /** Reads the settings of a node written by getXML over the current ones. */
  public void setXML(ObjectNode node, String version, int flags)
  {
    // version and flags are not read; the node alone gives the settings.
    setXML(node);
  }
}
