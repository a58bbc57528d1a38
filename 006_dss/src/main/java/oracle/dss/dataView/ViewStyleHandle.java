package oracle.dss.dataView;

import oracle.dss.dataView.managers.Styleable;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.format.BaseMergeableHandle;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * A Dataviewspecific class which groups ViewStyles into
 * styles along with their IDs, run-rules and merge-rules.
 */
public class ViewStyleHandle extends BaseMergeableHandle implements Styleable
{
  /**
   * Null constructor
   */
  public ViewStyleHandle()
  {
  }

  /**
   * Constructor which associates a ViewStyle with an ID and
   * run-rules.
   *
   * @param vs the ViewStyle
   * @param id the ID
   * @param rr the run-rules
   */
  public ViewStyleHandle(ViewStyle vs, String id, int rr)
  {
    // The fields are assigned directly; no setter is called.
    m_viewStyle = vs;
    m_viewStyleID = id;
    m_runRulesForViewStyle = rr;
  }

  /**
   * Gets the ViewStyle associated with this handle
   *
   * @return ViewStyle the ViewStyle
   */
  public ViewStyle getViewStyle()
  {
    return m_viewStyle;
  }

  /**
   * Associates the input ViewStyle with this handle
   *
   * @param vs The ViewStyle to associate.
   */
  public void setViewStyle(ViewStyle vs)
  {
    m_viewStyle = vs;
  }

  /**
   * Gets the style ID associated with this ViewStyleHandle
   *
   * @return String the styleID
   */
  public String getViewStyleID()
  {
    return m_viewStyleID;
  }

  /**
   * Associates the input styleID with this ViewStyleHandle
   *
   * @param id the styleID to be used.
   */
  public void setViewStyleID(String id)
  {
    m_viewStyleID = id;
  }

  /**
   * Gets the ViewStyle run rules associated with this handle.
   *
   * @return int the ViewStyle run rules
   */
  public int getRunRulesForViewStyle()
  {
    return m_runRulesForViewStyle;
  }

  /**
   * Assigns the ViewStyle the specified run rules.
   *
   * @param rr The ViewStyle run rules.
   */
  public void setRunRulesForViewStyle(int rr)
  {
    m_runRulesForViewStyle = rr;
  }

  /**
   * Gets the xml representation of this object
   *
   * @param tag the name of the starting tag
   * @param all determines if all data is being written
   * @return ObjectNode containing the xml
   */
  public ObjectNode getXML(String tag, boolean all)
  {
    ObjectNode return_node = null;

    ViewStyle vs = getViewStyle();

    if(vs!=null)
    {
      // If the style yields no node, the whole handle is omitted and null is returned.
      ObjectNode node = vs.getXML(all);

      if(node != null)
      {
        return_node = new ObjectNode(tag);
        return_node.addProperty(node);
        // Run rules of 0 and a null ID are written only when all is true, matching the defaults
        // restored on read.
        if(all || getRunRulesForViewStyle()!=0) return_node.addProperty(a_runRules,getRunRulesForViewStyle());
        if(all || getViewStyleID()!=null) return_node.addProperty(a_id,getViewStyleID());
      }
    }

    return return_node;
  }

  /**
   * Set the properties of this object from a previously created
   * ObjectNode
   *
   * @param node the starting node
   */
  public void setXML(ObjectNode node)
  {
    // Only the properties present are applied. Missing ones keep the current values.
    PropertyNode pnode = node.getProperty(a_runRules);
    if(pnode!=null) setRunRulesForViewStyle(pnode.getValueAsInteger());

    pnode = node.getProperty(a_id);
    if(pnode!=null) setViewStyleID(pnode.getValueAsString());

    ObjectNode node2 = node.getPropertyValueAsObjectNode("ViewStyle",true);
    if(node2!=null)
    {
      ViewStyle vs = new ViewStyle();
      // The nested style is parsed with a fixed version string, whatever version wrote it.
      vs.setXML(node2,"2.8.0.0",0);
      setViewStyle(vs);
    }
  }


  protected ViewStyle m_viewStyle;
  protected String m_viewStyleID;
  protected int m_runRulesForViewStyle = 0;

  private static final String a_runRules = "runRules";
  private static final String a_id = "id";
}
