// Stand-in for the HTML UI toolkit (oracle.cabo): shows one of its named children, the one whose
// name the child name binding gives in the rendering context (a table row's value, say); the
// default child when it gives no name or one it has no child for.
package oracle.cabo.ui.beans;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.io.OutputMethod;

public class SwitcherBean extends MarlinBean
{
  private Map m_children = new HashMap();
  private UINode m_default;
  private BoundValue m_childName;

  public SwitcherBean()
  {
    super("switcher");
  }

  public void setDefault(UINode child) { m_default = child; }
  public void setNamedChild(String name, UINode child) { m_children.put(name, child); }
  public void setChildNameBinding(BoundValue name) { m_childName = name; }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    Object name = (m_childName == null) ? null : m_childName.getValue(context);
    UINode child = (name == null) ? null : (UINode)m_children.get(name);
    if (child == null)
      child = m_default;
    if (child != null)
      child.render(context);
  }
}
