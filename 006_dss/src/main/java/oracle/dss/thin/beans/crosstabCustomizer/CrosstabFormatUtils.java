package oracle.dss.thin.beans.crosstabCustomizer;

import java.awt.Color;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.UIBundle;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.crosstab.CrosstabFormatUtil;
import oracle.dss.gridView.ConditionElement;
import oracle.dss.gridView.DimensionMetadata;
import oracle.dss.gridView.FormatModel;
import oracle.dss.gridView.GridViewFormatUtils;
import oracle.dss.gridView.UIFormat;
import oracle.dss.rules.Mergeable;
import oracle.dss.rules.discriminator.CompositeDiscriminator;
import oracle.dss.rules.discriminator.Discriminator;
import oracle.dss.rules.discriminator.NumberValueDiscriminator;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.rules.discriminator.ValueDiscriminator;
import oracle.dss.thin.beans.gridView.GridViewDataSelection;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.thin.beans.table.ThinTable;
import oracle.dss.util.ComponentInfo;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.QDR;

/**
 * Gives the selected cells of a thin grid view a style, a number format or a stoplight. The cells
 * are named by the discriminators of their data (one rule per selected cell), so the formats
 * follow the data when the view is pivoted or paged.
 * <p>
 * A stoplight colours numbers: at or under the bad threshold with the view's bad colour, at or
 * over the good one with its good colour, between them with its warning colour (the other way
 * round when the bad threshold is the higher one). It applies to the selected cells, to the cells
 * of a measure, or to every cell.
 */
public class CrosstabFormatUtils
{
  /**
   * Gives the selected cells the style.
   */
  public static void applyFormat(ThinGridView view, ViewStyle style)
  {
    // true sends the style to the data body style manager.
    apply(view, style, true);
  }

  /**
   * Gives the selected cells the number format.
   */
  public static void applyFormat(ThinGridView view, ViewFormat format)
  {
    // false sends the number format to the format manager.
    apply(view, format, false);
  }

  /**
   * Whether a stoplight can be put on the selected cells of the table: when its data has a
   * measure.
   */
  public static boolean isStoplightAllowed(ThinTable table)
  {
    return table.getFormatModel().getMeasureMetadata() != null;
  }

  /**
   * Puts a stoplight on the selected cells.
   * @return the messages about the bad and the good threshold (null where the value is right)
   */
  public static String[] applyStoplightFormat(ThinGridView view, String bad, String good)
  {
    // Both thresholds are checked before any rule is added, so a bad value leaves the view
    // unchanged.
    String[] messages = checkThresholds(view, bad, good);
    if (messages[0] == null && messages[1] == null)
    {
      // Three rules per selected cell. Without a selection nothing is added, yet the messages
      // still come back null.
      Discriminator[] cells = getSelectedCells(view);
      for (int i = 0; i < cells.length; i++)
        addStoplight(view, cells[i], Double.parseDouble(bad), Double.parseDouble(good));
    }
    return messages;
  }

  /**
   * Puts a stoplight on the cells of the measure (its member ID), or on every cell for null.
   * @return the messages about the bad and the good threshold (null where the value is right)
   */
  public static String[] applyStoplightFormat(ThinGridView view, String bad, String good, String measure)
  {
    String[] messages = checkThresholds(view, bad, good);
    if (messages[0] == null && messages[1] == null)
    {
      Discriminator cells = null;
      if (measure != null)
      {
        // Precondition: the format model has measure metadata, as isStoplightAllowed checks.
        // Otherwise getMeasureMetadata() gives null here.
        String measureDim = view.getFormatModel().getMeasureMetadata().getDimID();
        cells = new QDRDiscriminator(new QDR(measureDim, measure), 0);
      }
      // With null cells the rules test values only, so they reach every cell.
      addStoplight(view, cells, Double.parseDouble(bad), Double.parseDouble(good));
    }
    return messages;
  }

  private static void apply(ThinGridView view, Mergeable props, boolean style)
  {
    Discriminator[] cells = getSelectedCells(view);
    for (int i = 0; i < cells.length; i++)
      GridViewFormatUtils.applyFormat(view, style ? (UIBundle)view.getGridViewDatabodyStyleManager()
                                      : (UIBundle)view.getGridViewFormatManager(), cells[i], props);
  }

  /**
   * The discriminators of the data of the selected cells (none without a selection).
   */
  private static Discriminator[] getSelectedCells(ThinGridView view)
  {
    GridViewDataSelection[] selections = view.getDataSelection();
    List cells = new ArrayList();
    // A null selection array, or a null info array, counts as empty.
    for (int s = 0; selections != null && s < selections.length; s++)
    {
      ComponentInfo[] infos = selections[s].getComponentInfos();
      for (int i = 0; infos != null && i < infos.length; i++)
      {
        // Only data cells become rules. Other selected parts are skipped.
        if (!(infos[i] instanceof DataComponentInfo))
          continue;
        DataComponentInfo cell = (DataComponentInfo)infos[i];
        ComponentHandle handle = new DataComponentHandle(12, "DataCell", view, cell.getRow(), cell.getColumn());
        Discriminator d = new CrosstabFormatUtil(view, handle).getDiscriminator();
        // A cell with no discriminator is left out, so the result can be shorter than the
        // selection.
        if (d != null)
          cells.add(d);
      }
    }
    return (Discriminator[])cells.toArray(new Discriminator[cells.size()]);
  }

  private static String[] checkThresholds(ThinGridView view, String bad, String good)
  {
    return new String[] {checkNumber(view, bad), checkNumber(view, good)};
  }

  private static String checkNumber(ThinGridView view, String value)
  {
    try
    {
      // Any string Double.parseDouble accepts passes, "NaN" and "Infinity" included.
      Double.parseDouble(value);
      return null;
    }
    catch (RuntimeException e)
    {
      // A null or non-numeric value, such as "abc", gives the bundle text with the value put in.
      return MessageFormat.format(view.getResourceString("fm_InvalidThreshold"), new Object[] {value});
    }
  }

  private static void addStoplight(ThinGridView view, Discriminator cells, double bad, double good)
  {
    // Example: bad 10, good 50 gives v<=10 bad, v>=50 good, 10<v<50 warning. Bad 50, good 10 gives
    // v>=50 bad, v<=10 good, 10<v<50 warning. With equal thresholds, a value equal to them matches
    // both the bad and the good rule, and no value is a warning.
    boolean badLow = bad <= good;
    addRule(view, cells, new NumberValueDiscriminator(bad, badLow ? ValueDiscriminator.LESS_EQUAL : ValueDiscriminator.GREATER_EQUAL),
            view.getBadColor());
    addRule(view, cells, new NumberValueDiscriminator(good, badLow ? ValueDiscriminator.GREATER_EQUAL : ValueDiscriminator.LESS_EQUAL),
            view.getGoodColor());
    addRule(view, cells, new CompositeDiscriminator(
              new NumberValueDiscriminator(bad, badLow ? ValueDiscriminator.GREATER : ValueDiscriminator.LESS),
              new NumberValueDiscriminator(good, badLow ? ValueDiscriminator.LESS : ValueDiscriminator.GREATER),
              CompositeDiscriminator.AND),
            view.getWarningColor());
  }

  private static void addRule(ThinGridView view, Discriminator cells, Discriminator values, String hexColor)
  {
    ViewStyle style = new ViewStyle();
    // Color(int) ignores alpha bits, so the background is opaque.
    style.setBackground(new Color(DataviewUtils.hexStringToInt(hexColor)));
    // The value test is joined to the cell test with AND, so the rule fires only on those cells
    // with such values.
    Discriminator d = (cells == null) ? values : new CompositeDiscriminator(values, cells, CompositeDiscriminator.AND);
    // This is the same data body style manager that applyFormat with a ViewStyle uses.
    GridViewFormatUtils.applyFormat(view, view.getGridViewDatabodyStyleManager(), d, style);
  }

  // The format customizer's pages
  public static FormatModel getFormatModel(ThinGridView view)
  {
    return view.getFormatModel();
  }

  /** The cells selected in the view as one discriminator (any of them), or null without a selection. */
  public static Discriminator getStoplightDiscriminator(ThinGridView view)
  {
    Discriminator[] cells = getSelectedCells(view);
    Discriminator d = null;
    // Example: cells A, B, C give ((A OR B) OR C). Without a selection the result is null.
    for (int i = 0; i < cells.length; i++)
      d = (d == null) ? cells[i] : new CompositeDiscriminator(d, cells[i], CompositeDiscriminator.OR);
    return d;
  }

  /** Gives the selected cells the format's style and number format, as a format of the view's list. */
  public static void applyFormat(ThinGridView view, UIFormat format)
  {
    // A null format is ignored.
    if (format == null)
      return;
    // A format without cells of its own takes the current selection. With no selection its
    // discriminator stays null.
    if (format.getDiscriminator() == null)
      format.setDiscriminator(getStoplightDiscriminator(view));
    view.getFormatModel().applyFormat(format);
  }

  /** Adds the stoplight format (its cells and thresholds) to the view's formats and applies them. */
  public static void applyStoplightFormat(ThinGridView view, UIFormat format)
  {
    // The format keeps the discriminator it has. Unlike applyFormat, the selection is never filled
    // in.
    if (format != null)
      view.getFormatModel().applyFormat(format);
  }

  /**
   * The datatypes ("Double", "Date", ...) of the measures the conditions name: the members chosen
   * in the measure dimension's condition, or all the measures when it names none.
   */
  public static List getMeasureDatatypes(FormatModel model, List conditions)
  {
    List types = new ArrayList();
    DimensionMetadata measures = model.getMeasureMetadata();
    // Without a measure dimension the list is empty.
    if (measures == null)
      return types;
    List ids = new ArrayList();
    for (int i = 0; conditions != null && i < conditions.size(); i++)
    {
      ConditionElement ce = (ConditionElement)conditions.get(i);
      // Skips value conditions, conditions on other dimensions and conditions with no data.
      if (ce != null && ce.getType() != ConditionElement.VALUE && ce.getData() != null
          && measures.getDimID() != null && measures.getDimID().equals(ce.getDimension()))
      {
        // The data is either a list of member IDs or a single ID.
        if (ce.getData() instanceof List)
          ids.addAll((List)ce.getData());
        else
          ids.add(ce.getData());
      }
    }
    // When no condition names a member, all measures count.
    if (ids.isEmpty())
      for (int i = 0; i < measures.getMemberCount(); i++)
        ids.add(measures.getMemberID(i));
    for (int i = 0; i < ids.size(); i++)
    {
      // String.valueOf takes any ID object to its string form.
      String type = measures.getMemberDatatype(String.valueOf(ids.get(i)));
      // Each datatype is listed once, in the order first met.
      if (type != null && !types.contains(type))
        types.add(type);
    }
    return types;
  }
}
