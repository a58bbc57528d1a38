/*
 * Copies table display settings between a working table and another table, and saves or restores
 * the working table's state for a customizer. The settings are title, subtitle and footnote text
 * and visibility, HTML row and column block sizes, banding, grid lines and the paging control. The
 * working table is the view returned by getView(). apply pushes those settings from the working
 * table onto a target table and then runs the inherited no-argument apply. State calls first run
 * the superclass, then handle the working table, whose state sits in a child property named
 * "sTable".
 */
package oracle.dss.thin.beans.tableCustomizer;

import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.BaseTitle;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.dataViewCustomizer.DataviewPageContext;
import oracle.dss.thin.beans.table.ThinTable;
import oracle.dss.util.LayoutAccess;
import oracle.dss.util.LayoutContext;
import oracle.dss.util.xml.ObjectNode;

public class TableCustomizerContext extends DataviewPageContext
{
  public static final String S_TABLE = "sTable";
  private static final boolean DEBUG = false;

  public TableCustomizerContext()
  {
  }

  public TableCustomizerContext(ThinTable pivotTable) {
    super(pivotTable);
  }

  /**
   * Builds a fresh ThinTable and fills it through copyTable, so only the settings copyTable
   * handles are carried over. A non-table argument fails the cast.
   */
  public ThinDataviewCommon cloneDataView(ThinDataviewCommon dataView)
  {
    ThinTable pTableClone = new ThinTable();
    copyTable((ThinTable)dataView, pTableClone);
    return pTableClone;
  }

  /**
   * Settings flow from the working view into the argument. When the argument is not a ThinTable
   * the copy is skipped, but the inherited apply still runs.
   */
  public void apply(ThinDataviewCommon dataView)
  {
    if (dataView instanceof ThinTable) {
      ThinTable pTableClone = (ThinTable)dataView;
      ThinTable pTableSrc = (ThinTable)getView();
      copyTable(pTableSrc, pTableClone);
    }
    super.apply();
  }

  public void apply()
  {
    // The target is the inherited m_originalDataView, so the no-argument form writes the working
    // table's settings back onto it.
    apply(m_originalDataView);
  }

  /**
   * The source's titles must be BaseTitle instances, because their text is read with
   * getUnParseText. Text is set before visibility for each of the three title parts.
   */
  private void copyTable(ThinTable pTableSrc, ThinTable pTableClone)
  {
    pTableClone.getDataviewTitle().setText(((BaseTitle)pTableSrc.getDataviewTitle()).getUnParseText());
    pTableClone.getDataviewSubtitle().setText(((BaseTitle)pTableSrc.getDataviewSubtitle()).getUnParseText());
    pTableClone.getDataviewFootnote().setText(((BaseTitle)pTableSrc.getDataviewFootnote()).getUnParseText());
    pTableClone.getDataviewTitle().setVisible(pTableSrc.getDataviewTitle().isVisible());
    pTableClone.getDataviewSubtitle().setVisible(pTableSrc.getDataviewSubtitle().isVisible());
    pTableClone.getDataviewFootnote().setVisible(pTableSrc.getDataviewFootnote().isVisible());

    pTableClone.setHTMLRowBlockSize(pTableSrc.getHTMLRowBlockSize());
    pTableClone.setHTMLColumnBlockSize(pTableSrc.getHTMLColumnBlockSize());
    pTableClone.setBanding(pTableSrc.getBanding());
    pTableClone.setHGridVisible(pTableSrc.isHGridVisible());
    pTableClone.setVGridVisible(pTableSrc.isVGridVisible());
    pTableClone.setPagingControlVisible(pTableSrc.isPagingControlVisible());
  }

  /**
   * Returns null unless a layout context is given and the view is a ThinTable. In that case it
   * builds a relational layout access with cursor evaluation turned off.
   */
  protected LayoutAccess createLayoutAccess(ThinDataviewCommon view, LayoutContext l)
  {
    LayoutAccess la = null;
    if ((l != null) && ((view instanceof ThinTable))) {
      la = l.createRelationalLayoutAccess();
      la.setCursorEvaluation(false);
    }
    return la;
  }

  /**
   * Does nothing without a view. Otherwise the inherited snapshot is taken before the table's own
   * snapshot.
   */
  public void establishBaseState()
    throws ThinException
  {
    if (getView() != null) {
      super.establishBaseState();
      ((ThinTable)getView()).establishBaseState();
    }
  }

  public void establishCheckpointState()
    throws ThinException
  {
    if (getView() != null) {
      super.establishCheckpointState();
      ((ThinTable)getView()).establishCheckpointState();
    }
  }

  /**
   * The superclass always restores first. With a null node the table still gets a restore call,
   * with a null "sTable" node.
   */
  public void setStateAsObjectNode(ObjectNode objectNode, boolean checkpoint) throws ThinException
  {
    super.setStateAsObjectNode(objectNode, checkpoint);
    if (getView() != null) {
      ObjectNode tableProperty = objectNode == null ? null : objectNode.getPropertyValueAsObjectNode("sTable", true);

      ((ThinTable)getView()).setStateAsObjectNodeNoFormat(tableProperty, checkpoint);
    }
  }

  /**
   * Merges the inherited state with the table's "sTable" state, and returns null only when both
   * are null. If the superclass returns a node and the table returns none, an empty "sTable" child
   * is still added. If only the table has state, a new node called name is made to hold it.
   */
  public ObjectNode getStateAsObjectNode(String name, boolean checkpoint) throws ThinException {
    if (getView() == null) {
      return null;
    }
    boolean hasState = false;
    ObjectNode objectNode = null;

    objectNode = super.getStateAsObjectNode(name, checkpoint);
    ObjectNode partialObjectNode = ((ThinTable)getView()).getStateAsObjectNodeNoFormat("sTable", checkpoint);

    if ((objectNode != null) && (partialObjectNode == null))
      partialObjectNode = new ObjectNode("sTable");
    else if ((objectNode == null) && (partialObjectNode != null)) {
      objectNode = new ObjectNode(name);
    }
    if ((partialObjectNode != null) && (objectNode != null)) {
      hasState = true;
      objectNode.addProperty(partialObjectNode);
    }
    return hasState ? objectNode : null;
  }
}
