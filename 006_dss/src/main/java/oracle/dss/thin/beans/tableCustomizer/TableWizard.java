/*
 * Two-page table wizard that opens on a layout page, then moves to table options. Both pages share
 * a TableCustomizerContext, stored as the inherited dataview page context. Finishing applies that
 * context to its original table. The snapshot and state calls run the superclass first and then
 * the context, which keeps its own state under the "tbct" property.
 */
package oracle.dss.thin.beans.tableCustomizer;

import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataViewCustomizer.DataviewCustomizer;
import oracle.dss.thin.beans.dataViewCustomizer.DataviewLayoutPage;
import oracle.dss.util.xml.ObjectNode;

public class TableWizard extends DataviewCustomizer
{
  protected String TableCustomizerContext_ID;

  /**
   * Page index 0 is the layout page, since it is added first.
   */
  public TableWizard()
  {
    setThinBeanName("cw");
    addChild(new DataviewLayoutPage());
    addChild(new TableOptionPage());

    setCurrentPageIndex(0);
  }

  public void setTableCustomizerContext(TableCustomizerContext tableCustomizerContext)
  {
    setDataviewPageContext(tableCustomizerContext);
  }

  public TableCustomizerContext getTableCustomizerContext() {
    return (TableCustomizerContext)getDataviewPageContext();
  }

  /**
   * The context is applied only when one has been set, after the inherited finish steps.
   */
  public void finished()
  {
    super.finished();
    if (m_DataviewPageContext != null)
      getTableCustomizerContext().apply();
  }

  /**
   * Goes back to the first page and passes the current context through setDataviewPageContext
   * again.
   */
  public void reset()
  {
    setCurrentPageIndex(0);

    setTableCustomizerContext(getTableCustomizerContext());
  }

  protected String getDefaultEditModeTitle() {
    return getResourceString("editTable");
  }

  public void establishBaseState() throws ThinException
  {
    super.establishBaseState();
    getTableCustomizerContext().establishBaseState();
  }

  public void establishCheckpointState() throws ThinException
  {
    super.establishCheckpointState();
    getTableCustomizerContext().establishCheckpointState();
  }

  /**
   * The context always gets a restore call; when objectNode is null it receives a null child node.
   */
  public void setStateAsObjectNode(ObjectNode objectNode, boolean checkpoint)
    throws ThinException
  {
    super.setStateAsObjectNode(objectNode, checkpoint);

    ObjectNode childObjectNode = null;
    if (objectNode != null) {
      childObjectNode = objectNode.getPropertyValueAsObjectNode("tbct", true);
    }

    getTableCustomizerContext().setStateAsObjectNode(childObjectNode, checkpoint);
  }

  /**
   * Returns null only when neither the superclass nor the context has state. For example, if the
   * superclass returns null and the context returns a "tbct" node, a new node called name is made
   * holding just that child.
   */
  public ObjectNode getStateAsObjectNode(String name, boolean checkpoint) throws ThinException
  {
    ObjectNode objectNode = super.getStateAsObjectNode(name, checkpoint);
    boolean hasState = objectNode != null;

    if (objectNode == null) objectNode = new ObjectNode(name);
    ObjectNode customizerContextClientNode = getTableCustomizerContext().getStateAsObjectNode("tbct", checkpoint);
    if (customizerContextClientNode != null) {
      hasState = true;
      objectNode.addProperty(customizerContextClientNode);
    }
    return hasState ? objectNode : null;
  }
}
