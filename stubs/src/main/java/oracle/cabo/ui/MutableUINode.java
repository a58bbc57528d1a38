// Stand-in for the HTML UI toolkit (oracle.cabo): a UI node whose attributes, ID and children
// can be set.
package oracle.cabo.ui;

public interface MutableUINode extends UINode
{
  void setID(String id);
  void setAttributeValue(AttributeKey key, Object value);
  void addIndexedChild(UINode child);
}
