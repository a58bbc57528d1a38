package oracle.dss.dataView;

import oracle.dss.dataView.managers.Formattable;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.util.format.BaseViewFormat;
import oracle.dss.util.format.BaseViewFormatHandle;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * A Dataviewspecific class which groups ViewFormats into
 * styles along with their IDs, run-rules and merge-rules.
 */
public class ViewFormatHandle extends BaseViewFormatHandle implements Formattable
{
  /**   * Null constructor   */
  public ViewFormatHandle()
  {   }

  /**
   * Constructor which associates an BaseViewFormat with an ID and
   * run-rules.
   *
   * @param vf the ViewFormat
   * @param id the ID
   * @param rr the run-rules
   */
  public ViewFormatHandle(ViewFormat vf, String id, int rr)
  {
    setViewFormat(vf);
    setViewFormatID(id);
    setRunRulesForViewFormat(rr);
  }

  /**
   * Gets the ViewFormat associated with this handle
   *
   * @return ViewFormat the ViewFormat
   */
  public ViewFormat getViewFormat()
  {
    return m_viewFormat;
  }

  /**
   * Associates the input ViewFormat with this handle
   *
   * @param vf The ViewFormat to associate.
   */
  public void setViewFormat(ViewFormat vf)
  {
    m_viewFormat = vf;
    // Both fields are kept pointing at the same format so base-class logic and getViewFormat
    // agree.
    super.m_baseViewFormat = vf;
  }

  /**
   * Sets the basic ViewFormat
   *
   * @param baseVf BaseViewFormat
   */
  public void setBaseViewFormat(BaseViewFormat baseVf)
  {
    super.setBaseViewFormat(baseVf);
    // After a plain BaseViewFormat is set, getViewFormat returns null, so getXML writes nothing.
    m_viewFormat = null;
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

    ViewFormat vf = getViewFormat();

    if(vf!=null)
    {
      ObjectNode node = vf.getXML(all);

      if(node != null)
      {
        return_node = new ObjectNode(tag);
        return_node.addProperty(node);
        // Run rules of 0 and a null ID are omitted unless all is true, so setXML keeps the
        // existing values for them.
        if(all || getRunRulesForViewFormat()!=0) return_node.addProperty(a_runRules, getRunRulesForViewFormat());
        if(all || getViewFormatID()!=null) return_node.addProperty(a_id,getViewFormatID());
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
    // Properties that are missing leave the current values unchanged instead of resetting them.
    PropertyNode pnode = node.getProperty(a_runRules);
    if(pnode!=null) setRunRulesForViewFormat(pnode.getValueAsInteger());

    pnode = node.getProperty(a_id);
    if(pnode!=null) setViewFormatID(pnode.getValueAsString());

    ObjectNode node2 = node.getPropertyValueAsObjectNode("ViewFormat",true);
    if(node2 != null)
    {
      ViewFormat vf = new ViewFormat();
      // The nested format is read with a fixed version string, whatever version wrote it.
      vf.setXML(node2,"2.8.0.0",0);
      setViewFormat(vf);
    }
  }
  
  protected ViewFormat m_viewFormat;

  private static final String a_runRules = "runRules";
  private static final String a_id = "id";
}
