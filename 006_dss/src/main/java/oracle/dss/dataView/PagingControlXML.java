package oracle.dss.dataView;

import oracle.dss.dataView.managers.Styleable;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Writes the settings of a paging control (swapping allowed, its style) to a "PagingControl"
 * node and reads them back.
 */
public class PagingControlXML
{
  private PagingControl m_pagingControl;

  public PagingControlXML(PagingControl pagingControl)
  {
    m_pagingControl = pagingControl;
  }

  /** The settings; with valueOnly, only those that differ from the defaults. */
  public ObjectNode getXML(boolean valueOnly)
  {
    ObjectNode node = new ObjectNode("PagingControl");
    // swapAllowed counts as true by default, so with valueOnly it is written only when false.
    if (!valueOnly || !m_pagingControl.isSwapAllowed())
      node.addProperty("swapAllowed", m_pagingControl.isSwapAllowed());
    ViewStyle vs = ((Styleable)m_pagingControl).getViewStyle();
    // The style gets the inverse of valueOnly; a null style, or a null node from it, adds nothing.
    ObjectNode style = vs == null ? null : vs.getXML(!valueOnly);
    if (style != null)
      node.addProperty(style);
    return node;
  }

  public void setXML(ObjectNode node, String version, int flags)
  {
    PropertyNode p = node.getProperty("swapAllowed");
    // An absent property leaves the current setting unchanged.
    if (p != null)
      m_pagingControl.setSwapAllowed(p.getValueAsBoolean());
    // A fresh ViewStyle is read and set, replacing the control's style rather than merging into
    // it.
    ObjectNode style = node.getPropertyValueAsObjectNode("ViewStyle", true);
    if (style != null)
    {
      ViewStyle vs = new ViewStyle();
      vs.setXML(style, version, flags);
      m_pagingControl.setViewStyle(vs);
    }
  }
}
