package oracle.dss.gridView.managers;

import java.util.BitSet;
import java.util.Date;
import java.util.Hashtable;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.managers.RuleManager;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.gridView.GridViewCommon;
import oracle.dss.gridView.GridViewFormatManager;
import oracle.dss.rules.ResolutionService;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.RuleContext;
import oracle.dss.util.ComponentInfo;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.DataException;
import oracle.dss.util.QDR;
import oracle.dss.util.format.BasePropertyBag;
import oracle.dss.util.EdgeComponentInfo;

/**
 * Formats the values of a grid view: the view's format, changed by the rules of the model
 * bundles and then of the UI bundle that match the value and its position.
 */
public class GridViewRuleFormatter extends RuleManager implements GridViewFormatManager
{
  public void dataSourceChanged()
  {
  }

  public void valueFormatChanged()
  {
  }

  public void metadataFormatChanged()
  {
  }

  public Object formatDataValue(DataviewCommon dView, Object value, int col, int row, int[] hPos, ViewFormat viewFormat)
  {
    RuleContext ruleContext = context(m_context, value);
    ruleContext.put("POSITION", new DataComponentInfo(row, col));
    putQDR(ruleContext, dView, new DataComponentInfo(row, col));
    ViewFormat vf = resolve(ruleContext, viewFormat);
    // A null format means resolution failed; the value's toString stands in, and a null value
    // stays null.
    return vf == null ? (value == null ? null : value.toString()) : vf.format(value);
  }

  /**
   * Whether the user's formats (the UI bundle) give the value of the data cell (a date or a number)
   * a format of its kind other than the default one: a conditional format's number format (its
   * category None gives the default).
   */
  public boolean isUIFormatted(DataviewCommon dView, Object value, int col, int row)
  {
    // Only the UI bundle is asked, starting from a blank format, so model bundles and the view's
    // own format never count.
    if (m_uiBundle == null)
      return false;
    RuleContext ruleContext = context(m_context, value);
    ruleContext.put("POSITION", new DataComponentInfo(row, col));
    putQDR(ruleContext, dView, new DataComponentInfo(row, col));
    try
    {
      ViewFormat vf = (ViewFormat)ResolutionService.resolveRules(ruleContext, new ViewFormat(), m_uiBundle);
      BitSet set = vf == null ? new BitSet() : BasePropertyBag.differences(vf, new ViewFormat());
      // instanceof binds tighter than ==: a date counts only a changed attribute ending in
      // DateFormat, any other value only a changed non-date one.
      for (int i = set.nextSetBit(0); i >= 0; i = set.nextSetBit(i + 1))
        if (ViewFormat.ATTRIBUTES[i].endsWith("DateFormat") == value instanceof Date)
          return true;
      return false;
    }
    catch (ClassCastException e)
    {
      return false;
    }
  }

  public String formatMetadataValue(GridViewCommon dView, Object value, int edge, int layer, int slice, ViewFormat viewFormat)
  {
    RuleContext ruleContext = context(m_context, value);
    ruleContext.put("POSITION", new EdgeComponentInfo(edge, layer, slice));
    putQDR(ruleContext, dView, new EdgeComponentInfo(edge, layer, slice));
    ViewFormat vf = resolve(ruleContext, viewFormat);
    return vf == null ? (value == null ? null : value.toString()) : vf.format(value);
  }

  public ViewFormat getDataCellViewFormat(GridViewCommon view, int row, int col)
  {
    // No value keys are put, so value discriminators never apply here; only position and QDR rules
    // shape this format.
    RuleContext ruleContext = new RuleContext();
    ruleContext.put("POSITION", new DataComponentInfo(row, col));
    putQDR(ruleContext, view, new DataComponentInfo(row, col));
    return resolve(ruleContext, new ViewFormat());
  }

  public void setUIBundle(DataviewCommon dView, RuleBundle bundle)
  {
    super.setUIBundle(dView, bundle);
    if (dView != null)
    {
      dView.dataFormatChanged();
      dView.repaint();
    }
  }

  public Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }

  /** Puts the QDR (the members) of the position in the view's data under "QDR", when it has one. */
  static void putQDR(RuleContext ruleContext, DataviewCommon view, ComponentInfo position)
  {
    // Without a model or data access the context gets no "QDR", and QDR rules then match only if
    // their QDR is empty.
    if (view == null || view.getModel() == null || view.getModel().getDataAccess() == null)
      return;
    try
    {
      QDR qdr = position.getQDR(view.getModel().getDataAccess(), 0);
      // A null QDR is not stored, because Hashtable refuses null values.
      if (qdr != null)
        ruleContext.put("QDR", qdr);
    }
    catch (DataException e)
    {
      // a position outside the data matches no QDR rule
    }
  }

  // The context the rules match on: the value under the key of its kind, and the view's context
  static RuleContext context(Hashtable viewContext, Object value)
  {
    RuleContext ruleContext = new RuleContext();
    // The view's entries go in first, so the value keys below replace any of the same name.
    if (viewContext != null)
      ruleContext.putAll(viewContext);
    // Number is tested before Date; any other non-null value is matched as its text, and a null
    // value puts no value key.
    if (value instanceof Number)
      ruleContext.put("NUMBER_VALUE", value);
    else if (value instanceof Date)
      ruleContext.put("DATE_VALUE", value);
    else if (value != null)
      ruleContext.put("STRING_VALUE", value.toString());
    return ruleContext;
  }

  // Model bundles first, then the UI bundle over their result; the caller's format is not changed
  private ViewFormat resolve(RuleContext ruleContext, ViewFormat viewFormat)
  {
    // A fresh format is filled from the caller's, so the rules receive a new object and not the
    // view's format.
    ViewFormat vf = new ViewFormat();
    if (viewFormat != null)
    {
      vf.merge(viewFormat);
      vf.setView(viewFormat.getView());
      vf.setLocale(viewFormat.getLocale());
    }
    try
    {
      if (m_bundles != null)
        vf = (ViewFormat)ResolutionService.resolveRules(ruleContext, vf, m_bundles);
      // A model bundle that yields null skips the UI bundle and null is returned, which callers
      // treat like a failure.
      if (m_uiBundle != null && vf != null)
        vf = (ViewFormat)ResolutionService.resolveRules(ruleContext, vf, m_uiBundle);
    }
    catch (ClassCastException e)
    {
      // A bundle yielding a non-ViewFormat makes the whole result null, not the partly resolved
      // format.
      return null;
    }
    return vf;
  }
}
