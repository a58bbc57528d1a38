/*
 * Resolves the view style for a graph's metadata at one edge, layer and slice position.
 * getMetadataStyle first merges view style handles found in layer and member metadata onto a copy
 * of the caller's style. Unless a handle turns rules off, it then fills a RuleContext with the
 * position, the value and QDRs. It resolves that context through the bundles kept by RuleManager,
 * the stored bundles first and then the UI bundle. Replacing either kind of bundle tells the
 * component its metadata styles changed.
 */
package oracle.dss.graph.managers;

import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.ViewStyleHandle;
import oracle.dss.dataView.managers.RuleManager;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.graph.Graph;
import oracle.dss.graph.GraphStyleManager;
import oracle.dss.rules.ResolutionService;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.RuleContext;
import oracle.dss.util.EdgeComponentInfo;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;

public class GraphRuleStyles extends RuleManager implements GraphStyleManager, Cloneable
{
  /**
   * One position object reused by every getMetadataStyle call, which overwrites its edge, layer
   * and slice before putting it in the rule context and reading its QDR; being transient, it is
   * not serialized.
   */
  protected transient EdgeComponentInfo einfo;

  private static final boolean DEBUG = false;

  private static final String m_getMetadataStyle = "getMetadataStyle";

  public GraphRuleStyles() {
    // Starts at edge, layer and slice 0 until the first getMetadataStyle call sets a real
    // position.
    einfo = new EdgeComponentInfo(0, 0, 0);
  }

  public void dataSourceChanged() {  } 

  public void setBundles(DataviewCommon uiComponent, Vector bundles) {
    super.setBundles(uiComponent, bundles);

    // The component is notified only after the base class has stored the bundles, so any restyle
    // it triggers sees the new ones; with a null component the bundles are just stored.
    if (uiComponent != null)
      uiComponent.metadataStyleChanged();
  }

  /**
   * Returns the merged or original style when rules are off or no bundles exist, the resolved
   * style otherwise, and null when resolution throws ClassCastException or yields null.
   */
  public ViewStyle getMetadataStyle(Graph graph, Object value, ViewStyle viewStyle, int edge, int layer, int slice)
  {
    ViewStyleHandle viewStyleHandle;
    // Records whether viewStyle already points to a private clone, so the caller's object is
    // cloned at most once even when both the layer and the member handle merge into it.
    boolean bMerge = false;
    // Rules run unless a metadata view style handle turns them off
    boolean runRules = true;
    // The layer handle is applied before the member handle below, so member styles merge on top
    // and the member's run-rules value overrides the layer's; 0 disables rules, 1 enables them,
    // any other value keeps the earlier decision, e.g. layer 0 then member 2 still skips rules.
    if (graph.isLayerMetaViewStyleSupported()) {
      viewStyleHandle = null;
      Object metaData = null;
      try {
        metaData = graph.getModel().getDataAccess().getLayerMetadata(edge, layer, "viewStyle");
      }
      catch (EdgeOutOfRangeException eee)
      {
        graph.getErrorHandler().log("edge out of range", getClass().getName(), "getMetadataStyle");
      }
      catch (LayerOutOfRangeException lee)
      {
        graph.getErrorHandler().log("layer out of range", getClass().getName(), "getMetadataStyle");
      }
      // A lookup that threw leaves metaData null, so after logging, this level is simply skipped.
      if (metaData != null) {
        if ((metaData instanceof ViewStyleHandle))
          viewStyleHandle = (ViewStyleHandle)metaData;
        else {
          graph.getErrorHandler().log("object not ViewStyleHandle type", getClass().getName(), "getMetadataStyle");
        }
      }

      if (viewStyleHandle != null) {
        if (viewStyleHandle.getViewStyle() != null)
        {
          if (!bMerge) {
            viewStyle = (ViewStyle)viewStyle.clone();
            bMerge = true;
          }

          viewStyle.merge(viewStyleHandle.getViewStyle());
        }
        if (viewStyleHandle.getRunRulesForViewStyle() == 0)
          runRules = false;
        else if (viewStyleHandle.getRunRulesForViewStyle() == 1)
        {
          runRules = true;
        }
      }
    }
    if (graph.isMetadataViewStyleSupported()) {
      viewStyleHandle = null;
      Object metaData = null;
      try {
        metaData = graph.getModel().getDataAccess().getMemberMetadata(edge, layer, slice, "viewStyle");
      }
      catch (EdgeOutOfRangeException eee)
      {
        graph.getErrorHandler().log("edge out of range", getClass().getName(), "getMetadataStyle");
      }
      catch (LayerOutOfRangeException lee)
      {
        graph.getErrorHandler().log("layer out of range", getClass().getName(), "getMetadataStyle");
      }
      catch (SliceOutOfRangeException see)
      {
        graph.getErrorHandler().log("slice out of range", getClass().getName(), "getMetadataStyle");
      }

      if (metaData != null) {
        if ((metaData instanceof ViewStyleHandle))
          viewStyleHandle = (ViewStyleHandle)metaData;
        else {
          graph.getErrorHandler().log("object not ViewStyleHandle type", getClass().getName(), "getMetadataStyle");
        }
      }

      if (viewStyleHandle != null) {
        if (viewStyleHandle.getViewStyle() != null)
        {
          if (!bMerge) {
            viewStyle = (ViewStyle)viewStyle.clone();
            bMerge = true;
          }

          viewStyle.merge(viewStyleHandle.getViewStyle());
        }
        if (viewStyleHandle.getRunRulesForViewStyle() == 0)
          runRules = false;
        else if (viewStyleHandle.getRunRulesForViewStyle() == 1)
        {
          runRules = true;
        }
      }
    }
    if (!runRules) {
      return viewStyle;
    }
    // The index must be set before the position QDR is read from einfo further down.
    this.einfo.setEdgeDepthIndex(edge, layer, slice);
    RuleContext ruleContext = new RuleContext();

    String valueName = null;
    // Anything that is neither a Number nor a Date, including null, maps to STRING_VALUE, but a
    // null value is never put into the context.
    if ((value instanceof Number)) {
      valueName = "NUMBER_VALUE";
    }
    else if ((value instanceof Date)) {
      valueName = "DATE_VALUE";
    }
    else {
      valueName = "STRING_VALUE";
    }

    ruleContext.put("POSITION", this.einfo);
    if (value != null) {
      ruleContext.put(valueName, value);
    }
    QDR qdTmp = null;
    String ename = null;

    QDR qd = null;
    try {
      // Uses slice 0 of the layer; only its first dimension name is kept, as the target for the
      // position QDR.
      qd = graph.getModel().getDataAccess().getLayerQDR(edge, layer, 0);

      if (qd != null) {
        ruleContext.put("DIMENSIONQDR", qd);
        Enumeration e = qd.getDimensions();
        if (e.hasMoreElements())
          ename = e.nextElement().toString();
      }
    }
    catch (NullPointerException dp) {
      graph.getErrorHandler().log("DataProvider is null", getClass().getName(), "getMetadataStyle");
    }
    catch (EdgeOutOfRangeException eee)
    {
      graph.getErrorHandler().log("edge out of range when getting layer QDR", getClass().getName(), "getMetadataStyle");
    }
    catch (LayerOutOfRangeException lee)
    {
      graph.getErrorHandler().log("layer out of range when getting layer QDR", getClass().getName(), "getMetadataStyle");
    }

    // When the layer QDR yielded a dimension name, it becomes this QDR's target before the QDR
    // goes into the context.
    qdTmp = this.einfo.getQDR(graph.getModel().getDataAccess(), 1);
    if (qdTmp != null) {
      if (ename != null) {
        qdTmp.setTarget(new QDRMember(ename));
      }
      ruleContext.put("QDR", qdTmp);
    }

    if (edge == 2) {
      ruleContext.put("COMPONENT_TYPE", new Integer(3));
    }

    ViewStyle result = viewStyle;
    try {
      if (this.m_bundles != null) {
        // The stored bundles' result feeds the UI bundle; if it is null, the UI bundle is skipped
        // and the null result is logged and returned.
        viewStyle = (ViewStyle)ResolutionService.resolveRules(ruleContext, viewStyle, this.m_bundles);
        result = viewStyle;
      }
      if ((this.m_uiBundle != null) && (viewStyle != null)) {
        result = (ViewStyle)ResolutionService.resolveRules(ruleContext, viewStyle, this.m_uiBundle);
      }
    }
    catch (ClassCastException cce) {
      graph.getErrorHandler().log("Class cast exception of ResolutionService", getClass().getName(), "getMetadataStyle");
      return null;
    }
    if (result == null) {
      graph.getErrorHandler().log("Error in resolving rules", getClass().getName(), "getMetadataStyle");
      return null;
    }
    return result;
  }

  public ObjectNode getXML(boolean searializeData, DataviewCommon uiComponent)
  {
    // Serializes under the element name "StyleManager".
    return getXML(searializeData, "StyleManager", uiComponent);
  }

  public void setXML(ContainerNode xmlNode, DataviewCommon uiComponent, String version, int edge)
  {
    super.setXML(xmlNode, uiComponent, version, edge);

    // Assumes the component is a Graph; page items are refreshed only after the base class has
    // applied the XML.
    Graph graph = (Graph)uiComponent;
    graph.getPagingControl().updatePageItems();
  }

  public void setUIBundle(DataviewCommon uiComp, RuleBundle rb) {
    super.setUIBundle(uiComp, rb);

    // Unlike setBundles, this also repaints the component right away.
    if (uiComp != null) {
      uiComp.metadataStyleChanged();
      uiComp.repaint();
    }
  }
}
