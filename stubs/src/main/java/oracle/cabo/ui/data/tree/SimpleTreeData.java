// Stand-in for the HTML UI toolkit (oracle.cabo): a node of the data a tree is drawn from: its
// text, description, destination, expand state ("expanded", "collapsed", "no") and other values
// by key; "nodes" selects its children (null until one is added).
package oracle.cabo.ui.data.tree;

import java.util.ArrayList;
import java.util.List;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;

public class SimpleTreeData extends DictionaryData
{
  private List m_children;

  public String getText() { return (String)selectValue(null, "text"); }
  public void setText(String text) { put("text", text); }
  public void setDescription(String description) { put("description", description); }
  public void setDestinationText(String text) { put("destinationText", text); }
  public void setExpandable(String state) { put("expandable", state); }

  /** The children, or null if none were added. */
  public List getChildren() { return m_children; }

  public void addChild(SimpleTreeData child)
  {
    if (m_children == null)
      m_children = new ArrayList();
    m_children.add(child);
  }

  /** Adds the children in order (none for null). */
  public void addChildren(SimpleTreeData[] children)
  {
    for (int i = 0; children != null && i < children.length; i++)
      addChild(children[i]);
  }

  public Object selectValue(RenderingContext context, Object select)
  {
    if ("nodes".equals(select))
      return (m_children == null) ? null
             : new ArrayDataSet((DataObject[])m_children.toArray(new DataObject[m_children.size()]));
    return super.selectValue(context, select);
  }
}
