package oracle.dss.thin.beans.dataView;

import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewDefaultValues;
import oracle.dss.dataView.ViewComponent;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.Utility;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * The paging control of a thin view: the lists of page layer members above (or below) the view.
 * It keeps whether it is shown and enabled, whether picking a member submits the page at once
 * (autosubmit), how many layers go on one row (width), and its style. Its state holds what
 * differs from the base state or checkpoint.
 */
public class PagingControl implements ViewComponent
{
  public PagingControl(ThinDataview view)
  {
    m_view = view;
    // Defaults come first, then the base state and checkpoint are taken from them, so a new
    // control reports no differences and getStateAsObjectNode returns null.
    resetToDefault(0);
    establishBaseState();
    establishCheckpointState();
  }

  public String getComponentName()
  {
    return "pagingControl";
  }

  public int getID()
  {
    return Dataview.PAGE_HEADER;
  }

  public boolean isVisible()
  {
    return m_visible;
  }

  public void setVisible(boolean visible)
  {
    m_visible = visible;
  }

  public boolean isEnabled()
  {
    return m_enabled;
  }

  public void setEnabled(boolean enabled)
  {
    m_enabled = enabled;
  }

  public boolean isAutosubmit()
  {
    return m_autosubmit;
  }

  public void setAutosubmit(boolean autosubmit)
  {
    m_autosubmit = autosubmit;
  }

  public int getWidth()
  {
    return m_width;
  }

  public void setWidth(int width)
  {
    m_width = width;
  }

  /**
   * The style of the control's text, created on first use.
   */
  public ViewStyle getViewStyle()
  {
    // Made on first use and bound to the view; resetToDefault(0) drops it, so the next call makes
    // a fresh one.
    if (m_viewStyle == null)
    {
      m_viewStyle = new ViewStyle();
      m_viewStyle.setView(m_view);
    }
    return m_viewStyle;
  }

  /**
   * Sets the defaults back; mode 0 also drops the style.
   */
  public void resetToDefault(int mode)
  {
    // Visible and enabled are left as they are; only autosubmit, width and, for mode 0, the style
    // go back.
    m_autosubmit = DataviewDefaultValues.isHTMLPagingControlAutosubmit();
    m_width = DataviewDefaultValues.getHTMLPagingControlWidth();
    if (mode == 0)
      m_viewStyle = null;
  }

  public void establishBaseState()
  {
    // Index 0 holds visible and index 1 autosubmit, the order both state methods rely on; enabled
    // is never saved.
    m_baseState = new boolean[] {m_visible, m_autosubmit};
    m_baseWidth = m_width;
  }

  public void establishCheckpointState()
  {
    m_checkpointState = new boolean[] {m_visible, m_autosubmit};
    m_checkpointWidth = m_width;
  }

  public void setStateAsObjectNode(ObjectNode node, boolean checkpoint)
  {
    boolean[] state = checkpoint ? m_checkpointState : m_baseState;
    // A null node or a missing property falls back to the base or checkpoint value, so a null node
    // restores that state whole.
    PropertyNode p = (node == null) ? null : node.getProperty(s_visible);
    setVisible(p == null ? state[0] : Utility.getValueAsBoolean(p));
    p = (node == null) ? null : node.getProperty(s_autosubmit);
    setAutosubmit(p == null ? state[1] : Utility.getValueAsBoolean(p));
    p = (node == null) ? null : node.getProperty(s_width);
    setWidth(p == null ? (checkpoint ? m_checkpointWidth : m_baseWidth) : p.getValueAsInteger());
  }

  /**
   * The properties that differ from the checkpoint (or base state), or null if none does.
   */
  public ObjectNode getStateAsObjectNode(String name, boolean checkpoint)
  {
    boolean[] state = checkpoint ? m_checkpointState : m_baseState;
    ObjectNode node = new ObjectNode(name);
    boolean changed = false;
    if (state[0] != m_visible)
    {
      node.addProperty(s_visible, Utility.getBooleanAsChar(m_visible));
      changed = true;
    }
    if (state[1] != m_autosubmit)
    {
      node.addProperty(s_autosubmit, Utility.getBooleanAsChar(m_autosubmit));
      changed = true;
    }
    // Width is kept apart from the boolean array and compared on its own.
    if ((checkpoint ? m_checkpointWidth : m_baseWidth) != m_width)
    {
      node.addProperty(s_width, m_width);
      changed = true;
    }
    return changed ? node : null;
  }

  private ThinDataview m_view;
  private boolean m_visible = DataviewDefaultValues.isPagingControlVisible();
  private boolean m_enabled = true;
  private boolean m_autosubmit;
  private int m_width;
  private ViewStyle m_viewStyle;
  private boolean[] m_baseState;
  private boolean[] m_checkpointState;
  private int m_baseWidth;
  private int m_checkpointWidth;

  /**
   * States are written and read with these keys, so changing one makes saved states lose that
   * property.
   */
  private static final String s_visible = "v";
  private static final String s_autosubmit = "a";
  private static final String s_width = "w";
}
