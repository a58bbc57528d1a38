package oracle.dss.gridView;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.dss.crosstab.CrosstabFormatUtil;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.UIBundle;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.rules.DiscriminatorRule;
import oracle.dss.rules.Mergeable;
import oracle.dss.rules.Rule;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.discriminator.Discriminator;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.table.TableFormatUtil;
import oracle.dss.util.DataAccess;
import oracle.dss.util.QDR;

/**
 * Applies a format or style a user chose for some cells of a grid view as a rule of the UI rule
 * bundle of a manager, and the stoplight formats of the stoplight dialog and toolbar.
 */
public class GridViewFormatUtils
{
  /**
   * Merges the format or style into the rule of the bundle for the same cells (an equal
   * discriminator), or adds a rule for them and, to the view's list of formats, a toolbar format
   * of the rule's id (its cells and style are read from the rule, see FormatModel.addViewStyle);
   * then gives the bundle back to the manager.
   */
  public static void applyFormat(GridViewCommon view, UIBundle manager, Discriminator discriminator, Mergeable props)
  {
    if (manager == null || discriminator == null || props == null)
      return;
    // Works on a clone of the bundle and hands it back through setUIBundle, on both the merge and
    // the add path.
    RuleBundle bundle = manager.getUIBundle() == null ? new RuleBundle() : (RuleBundle)manager.getUIBundle().clone();
    for (int i = 0; i < bundle.getCount(); i++)
    {
      Rule r = bundle.getRule(i);
      if (r instanceof DiscriminatorRule && discriminator.equals(((DiscriminatorRule)r).getDiscriminator())
          && ((DiscriminatorRule)r).getFixedMergeable() instanceof Mergeable)
      {
        // Merges into a clone, not into the mergeable the old rule holds.
        Mergeable merged = (Mergeable)((Mergeable)((DiscriminatorRule)r).getFixedMergeable()).clone();
        merged.merge(props);
        // The merged rule keeps the old rule's id, so a format that names that id still matches
        // it. Returning right after the removal keeps the loop from reading shifted indices.
        bundle.removeRule(i);
        Rule m = new DiscriminatorRule(discriminator, merged);
        m.setID(r.getID());
        bundle.addRule(m);
        manager.setUIBundle(view, bundle);
        return;
      }
    }
    UIFormat format = new UIFormat();
    // Mergeable type is 2 for a ViewFormat and 1 for any other mergeable.
    format.setGroup(2);
    format.setMergeableType(props instanceof ViewFormat ? 2 : 1);
    Rule r = new DiscriminatorRule(discriminator, props.clone());
    // The rule takes the new format's id, which is how the format refers to its rule.
    r.setID(format.getID());
    bundle.addRule(r);
    if (view != null)
    {
      // The view's list of formats is created on first use.
      if (view.getUIFormats() == null)
        view.setUIFormats(new Vector());
      view.getUIFormats().addElement(format);
    }
    manager.setUIBundle(view, bundle);
  }

  /** The colour as the grid view keeps its stoplight colours: #RRGGBB in hex (null for null). */
  public static String getColorValue(Color color)
  {
    return color == null ? null : DataviewUtils.toHexString(color.getRGB());
  }

  /**
   * The measures of a table's data: the layers of its column and page edges whose values are
   * numbers (flagged "dimIsMeasure" or of member data type Double), each by the layer's metadata
   * of the property: "value" its "dimName", another property p its "dim" + P (such as
   * dimShortName), else its dimName.
   */
  public static List getMeasures(DataAccess da, String property)
  {
    List measures = new ArrayList();
    if (da == null)
      return measures;
    // Any exception ends the search, and the measures found before it are returned. A null
    // property fails at charAt the same way.
    try
    {
      for (int edge = 0; edge < da.getEdgeCount(); edge++)
      {
        // Edge 1 is left out, so measures are looked for on the other edges only.
        if (edge == 1)
          continue;
        for (int layer = 0; layer < da.getLayerCount(edge); layer++)
        {
          Object flag = da.getLayerMetadata(edge, layer, "dimIsMeasure");
          // The data type is read from the first member, and only when the edge has members. An
          // empty edge counts only through its flag.
          Object type = da.getEdgeExtent(edge) > 0 ? da.getMemberMetadata(edge, layer, 0, "dataType") : null;
          if (!Boolean.TRUE.equals(flag) && !"Double".equals(type) && !"java.lang.Double".equals(type))
            continue;
          // For example, property "shortName" reads the layer metadata "dimShortName".
          Object v = "value".equals(property) ? null : da.getLayerMetadata(edge, layer,
            "dim" + Character.toUpperCase(property.charAt(0)) + property.substring(1));
          // A layer without that metadata falls back to its dimName. A null result is still added
          // to the list.
          if (v == null)
            v = da.getLayerMetadata(edge, layer, "dimName");
          measures.add(v);
        }
      }
    }
    catch (Exception e)
    {
    }
    return measures;
  }

  /**
   * Sets the stoplight format's thresholds and cells (the measure's cells, or every cell when
   * measure is null), then adds it to the view's formats and applies them.
   */
  public static void applyStoplightFormat(UIGridView view, UIFormat format, String bad, String good, String measure)
  {
    // A null measure gives a discriminator of every cell.
    format.setDiscriminator(measureDiscriminator(view, measure));
    applyStoplight(view, format, bad, good);
  }

  /** The same for a format whose cells are set already (the selected cells). */
  public static void applyStoplightFormat(UIGridView view, UIFormat format, String bad, String good, boolean selection)
  {
    applyStoplight(view, format, bad, good);
  }

  /**
   * A new stoplight format on the selected cells of the view; desirableAbove: with equal
   * thresholds, whether the values above are the desirable ones.
   */
  public static void applyStoplightFormat(UIGridView view, String bad, String good, boolean desirableAbove)
  {
    UIFormat format = formatModel(view).createStoplightFormat();
    // With nothing selected the format gets a null discriminator.
    format.setDiscriminator(selectionDiscriminator(view));
    format.setDesirableGreaterThanThreshold(desirableAbove);
    applyStoplight(view, format, bad, good);
  }

  /** A new stoplight format on the cells of the measure (null: every cell). */
  public static void applyStoplightFormat(UIGridView view, String bad, String good, String measure, boolean desirableAbove)
  {
    UIFormat format = formatModel(view).createStoplightFormat();
    format.setDesirableGreaterThanThreshold(desirableAbove);
    applyStoplightFormat(view, format, bad, good, measure);
  }

  private static FormatModel formatModel(UIGridView view)
  {
    // Created once and kept on the view, so later calls share the same model.
    if (view.getFormatModel() == null)
      view.setFormatModel(new ASFormatModel(view));
    return view.getFormatModel();
  }

  private static void applyStoplight(UIGridView view, UIFormat format, String bad, String good)
  {
    FormatModel model = formatModel(view);
    // A format without a value condition gets an empty one, so the thresholds can be set on it.
    if (format.getValueCondition() == null)
      format.setValueCondition(new ConditionElement(null));
    // Both thresholds must parse as numbers. If either fails, both are read as dates, so they are
    // never of mixed kinds: "10" and "20" stay numbers, while "10" and "x" are both tried as
    // dates.
    Object b = model.toNumber(bad), g = model.toNumber(good);
    if (b == null || g == null)
    {
      b = model.toDate(bad);
      g = model.toDate(good);
    }
    format.getValueCondition().setBadThreshold(b);
    format.getValueCondition().setGoodThreshold(g);
    format.setSelected(true);
    format.setDirty(true);
    // Only a format its group does not hold yet is passed to applyFormat. One already listed goes
    // as null.
    if (model.getFormatListByGroup(format.getGroup()).contains(format))
      model.applyFormat(null);
    else
      model.applyFormat(format);
  }

  /** The measure's cells (the measure dimension is the one of the view's first cell), or every cell. */
  private static Discriminator measureDiscriminator(UIGridView view, String measure)
  {
    String measureDim = null;
    try
    {
      // The measure dimension is read from the view's first cell. A failure, or a missing or empty
      // name, leaves it null.
      QDR qdr = view.getModel().getDataAccess().getValueQDR(0, 0, 0);
      if (qdr != null && qdr.getMeasureDim() != null && qdr.getMeasureDim().length() > 0)
        measureDim = qdr.getMeasureDim();
    }
    catch (Exception e)
    {
    }
    // Without a measure the QDR names only the dimension. With one, it maps the dimension to that
    // measure.
    return new QDRDiscriminator(measure == null ? new QDR(measureDim) : new QDR(measureDim, measureDim, measure), 4);
  }

  /** The selected cells of the view (a table's or a crosstab's), or null when nothing is selected. */
  private static Discriminator selectionDiscriminator(UIGridView view)
  {
    if (view.getSelectedObject() == null)
      return null;
    try
    {
      // View type 0 is handled as a crosstab, and any other type as a table.
      if (view.getViewType() == 0)
        return new CrosstabFormatUtil(view, view.getSelectedObject()).getDiscriminator();
      return new TableFormatUtil(view, view.getSelectedObject()).getDiscriminator();
    }
    catch (Exception e)
    {
      // A failure while building the discriminator counts as no selection.
      return null;
    }
  }
}
