package oracle.dss.gridView;

import java.awt.Color;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.rules.DiscriminatorRule;
import oracle.dss.rules.Rule;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.discriminator.CompositeDiscriminator;
import oracle.dss.rules.discriminator.DateValueDiscriminator;
import oracle.dss.rules.discriminator.Discriminator;
import oracle.dss.rules.discriminator.NumberValueDiscriminator;
import oracle.dss.rules.discriminator.ValueDiscriminator;

/**
 * Holds the conditional and header formats a user made for a grid view and turns them into the
 * view's rule bundles. Subclasses keep the lists of formats.
 */
public abstract class FormatModel
{
  protected GridViewCommon m_gridView;
  protected ResourceBundle m_localStrings;
  protected List m_dimensionList;
  private Locale m_locale;

  public FormatModel(GridViewCommon gridView)
  {
    m_gridView = gridView;
    // The locale, and so the name strings, are set before initFormats, which runs from this
    // constructor before a subclass's own field initializers.
    setLocale(gridView.getLocale());
    initFormats(gridView);
  }

  public GridViewCommon getGridView()
  {
    return m_gridView;
  }

  /** Moves the formats to another grid view (its formats are read when they are set again). */
  public void setGridView(GridViewCommon gridView)
  {
    m_gridView = gridView;
  }

  /**
   * The dimensions (DimensionMetadata) the formats can name; null until a subclass builds the
   * list from its view's data.
   */
  public List getDimensionList()
  {
    return m_dimensionList;
  }

  /** Reads the formats of the grid view. */
  protected abstract void initFormats(GridViewCommon gridView);

  /** The formats of a group (1 header toolbar, 2 data toolbar, 3 header, 4 data, 5 stoplight); another number: all. */
  public abstract List getFormatListByGroup(int group);

  /** Adds the format to the list of its group and applies every list to the grid view (null: just applies). */
  public abstract void applyFormat(UIFormat format);

  /** Rebuilds the grid view's style and format rules from the formats. */
  public abstract boolean apply();

  /** Keeps the formats as the base state (of the thin views), which the state is told against. */
  public abstract void establishBaseState();

  /** Keeps the formats as the checkpoint state. */
  public abstract void establishCheckpointState();

  /** Gives the grid view the formats of the lists (undoable: as a change the user can undo). */
  public abstract void setUIFormats(boolean undoable);

  /** Whether the formats changed since the state was last set or told. */
  public abstract boolean isDirty();

  /** The formats that differ from the base (or checkpoint) state, or null if none do. */
  public abstract oracle.dss.util.xml.ContainerNode getStateAsObjectNode(List displayFormats, boolean isCheckpoint);

  /** Sets the formats to the base (or checkpoint) state changed as the state node says. */
  public abstract void setStateAsObjectNode(List displayFormats, oracle.dss.util.xml.ObjectNode stateNode,
                                            boolean isCheckpoint);

  /**
   * The measure dimension among the dimensions the formats can name (those of the view's data
   * when no subclass built the list), or null.
   */
  public DimensionMetadata getMeasureMetadata()
  {
    List dims = getDimensionList();
    if (dims == null && m_gridView != null)
      dims = m_dimensionList = DimensionMetadata.createDimensionMemberList(m_gridView);
    for (int i = 0; dims != null && i < dims.size(); i++)
      if (dims.get(i) instanceof DimensionMetadata && ((DimensionMetadata)dims.get(i)).isMeasure())
        return (DimensionMetadata)dims.get(i);
    return null;
  }

  /** Loads the strings that name the formats in the locale. */
  public void setLocale(Locale loc)
  {
    m_locale = loc == null ? Locale.getDefault() : loc;
    try
    {
      m_localStrings = ResourceBundle.getBundle("oracle.dss.gridView.resource.GridViewBundle", m_locale);
    }
    catch (MissingResourceException e)
    {
      // With no bundle, every string falls back to its built-in default.
      m_localStrings = null;
    }
  }

  /** The view's data changed: the dimension list is built again when next asked for. */
  public void dataChanged()
  {
    m_dimensionList = null;
  }

  /** Forgets the member labels that tell the formats' cells (they are made again from the new data). */
  protected void clearMetadataLabels(List formats)
  {
    for (int i = 0; formats != null && i < formats.size(); i++)
      ((UIFormat)formats.get(i)).setDescription(null);
  }

  /** A new stoplight format (group 5) named "Stoplight Format n", with thresholds not set yet. */
  public UIFormat createStoplightFormat()
  {
    return createFormat(5, 1, "StoplightFormat");
  }

  /** A new conditional cell format (group 4), or a header format (group 3) when header is true. */
  public UIFormat createFormat(boolean header)
  {
    return header ? createFormat(3, 0, "HeaderFormat") : createFormat(4, 1, "ConditionalFormat");
  }

  private UIFormat createFormat(int group, int mergeableType, String nameKey)
  {
    UIFormat format = new UIFormat();
    format.setGroup(group);
    format.setMergeableType(mergeableType);
    format.setSelected(true);
    // Stoplights get a value condition with null data to hold their thresholds; other formats get
    // a blank style.
    if (group == 5)
      format.setValueCondition(new ConditionElement(null));
    else
      format.setViewStyle(new ViewStyle());
    format.setName(nextName(nameKey));
    return format;
  }

  /** The name pattern of the key with the number after the highest one a format of the model has. */
  private String nextName(String key)
  {
    String pattern = string(key, key + " {0}");
    String prefix = string(key + "Prefix", key + " ");
    int n = 0;
    // Counts over the formats of every group, since the prefix alone tells the kinds apart.
    List formats = getFormatListByGroup(0);
    for (int i = 0; formats != null && i < formats.size(); i++)
    {
      String name = ((UIFormat)formats.get(i)).getName();
      if (name != null && name.startsWith(prefix))
      {
        try
        {
          // Names with a non-numeric ending are skipped; with no bundle, "HeaderFormat 2" and
          // "HeaderFormat 7" give "HeaderFormat 8".
          n = Math.max(n, Integer.parseInt(name.substring(prefix.length()).trim()));
        }
        catch (NumberFormatException e)
        {
        }
      }
    }
    // The number goes in as a String, so MessageFormat does not group its digits.
    return MessageFormat.format(pattern, new Object[] {String.valueOf(n + 1)});
  }

  private String string(String key, String def)
  {
    try
    {
      // getString throws MissingResourceException for a missing key, which is caught below.
      return m_localStrings == null ? def : m_localStrings.getString(key);
    }
    catch (MissingResourceException e)
    {
      return def;
    }
  }

  // The format customizer's list editing (ASFormatModel keeps the lists)
  /** The formats of the groups the bit flags name (1 header toolbar, 2 header, 4 data toolbar, 8 data, 16 stoplight). */
  public abstract List getFormatList(int group);

  /** Replaces the format at index of the list by the edited copy of it (same id). */
  public abstract void setFormat(List formats, int index, UIFormat uiformat);

  /** Adds the format to the list of its group. */
  public abstract void addFormat(UIFormat uiformat);

  /** Removes the format at index of the list. */
  public abstract void removeFormat(List formats, int index);

  /** Removes the toolbar formats and clears the others. */
  public abstract void clearAllFormats();

  /** Whether the format at index can move up (to a higher index) or down (to a lower one). */
  public abstract boolean hasPrevious(List formats, int index, boolean showInvisibleFormats);
  public abstract boolean hasNext(List formats, int index, boolean showInvisibleFormats);

  public abstract void moveUp(List formats, int index, boolean showInvisibleFormats);
  public abstract void moveDown(List formats, int index, boolean showInvisibleFormats);

  /** The ID of the measure dimension the value conditions name, or null. */
  public String getMeasureID()
  {
    DimensionMetadata measure = getMeasureMetadata();
    return measure == null ? null : measure.getDimID();
  }

  /** A new conditional cell format (group 4). */
  public UIFormat createConditionalFormat()
  {
    return createFormat(false);
  }

  /** A new header format (group 3). */
  public UIFormat createHeaderExceptionFormat()
  {
    return createFormat(true);
  }

  /** A new format of the cells selected in the view (a data toolbar format, group 2). */
  public UIFormat createSelectionFormat()
  {
    return createFormat(2, 1, "SelectionFormat");
  }

  /** A new stoplight format of the cells (null: every cell), with thresholds not set yet. */
  public UIFormat createSelectionStoplightFormat(Discriminator cells)
  {
    UIFormat format = createStoplightFormat();
    format.setDiscriminator(cells);
    return format;
  }

  /** The text of a value in the view's language: a number, a date as dd-mon-yyyy; "" for null. */
  public String formatData(Object value)
  {
    if (value == null)
      return "";
    if (value instanceof Number)
    {
      NumberFormat nf = NumberFormat.getInstance(m_locale);
      // The default allows three fraction digits, which would round 0.12345 to 0.123.
      nf.setMaximumFractionDigits(15);
      return nf.format(((Number)value).doubleValue());
    }
    // Uses the same pattern toDate tries first, so the text reads back as the same day.
    if (value instanceof Date)
      return new SimpleDateFormat("dd-MMM-yyyy", m_locale).format((Date)value);
    return value.toString();
  }

  /**
   * Reads the text as a value of the datatypes ("Double", "Date"; others take the text as it is):
   * {value, null}, or {null, the message} when it is none of them; a number or a date when no datatype is known.
   */
  public Object[] validateValue(List datatypes, String text)
  {
    // With no datatypes known, both numbers and dates are accepted.
    if (datatypes == null || datatypes.isEmpty())
      datatypes = java.util.Arrays.asList(new String[] {"Double", "Date"});
    boolean number = datatypes.contains("Double"), date = datatypes.contains("Date");
    // Text of any other datatype is taken as it is, even when null or empty.
    if (!number && !date)
      return new Object[] {text, null};
    // A number is tried before a date, so text that reads as both becomes a number.
    Object value = number ? (Object)toNumber(text) : null;
    if (value == null && date)
      value = toDate(text);
    if (value != null)
      return new Object[] {value, null};
    // The message key depends only on whether numbers are accepted.
    return new Object[] {null, string(number ? "fm_InvalidNumber" : "fm_InvalidDate", "Enter a number")};
  }

  /**
   * Reads each text as validateValue does (a number or a date when no datatype is known) into
   * values; answers the message for each text that is not a value, or null when all are.
   */
  public String[] validateValues(List datatypes, String[] texts, Object[] values)
  {
    // values must have at least texts.length slots; a text that fails leaves null in its slot.
    String[] messages = new String[texts.length];
    boolean failed = false;
    for (int i = 0; i < texts.length; i++)
    {
      Object[] result = validateValue(datatypes, texts[i]);
      values[i] = result[0];
      messages[i] = result[1] == null ? null : result[1].toString();
      failed |= messages[i] != null;
    }
    return failed ? messages : null;
  }

  /** Whether the text is a number in the view's language. */
  public boolean isValidNumber(String text)
  {
    return toNumber(text) != null;
  }

  /** The number the text is in the view's language, or null. */
  public Number toNumber(String text)
  {
    if (text == null || text.trim().length() == 0)
      return null;
    ParsePosition pos = new ParsePosition(0);
    String t = text.trim();
    Number n = NumberFormat.getInstance(m_locale).parse(t, pos);
    // The whole trimmed text must parse: "12abc" stops at index 2 of 5 and gives null. Every
    // number comes back as a Double.
    return n != null && pos.getIndex() == t.length() ? new Double(n.doubleValue()) : null;
  }

  /** Whether the text is a date as dd-mon-yyyy (15-Feb-2003) or in the view's language. */
  public boolean isValidDate(String text)
  {
    return toDate(text) != null;
  }

  /** The date the text is (dd-mon-yyyy or the language's short or medium date), or null. */
  public Date toDate(String text)
  {
    if (text == null || text.trim().length() == 0)
      return null;
    DateFormat[] formats = {new SimpleDateFormat("dd-MMM-yyyy", m_locale),
                            DateFormat.getDateInstance(DateFormat.SHORT, m_locale),
                            DateFormat.getDateInstance(DateFormat.MEDIUM, m_locale)};
    for (int i = 0; i < formats.length; i++)
    {
      // Strict parsing rejects dates such as 31-Feb-2003 instead of rolling them over.
      formats[i].setLenient(false);
      ParsePosition pos = new ParsePosition(0);
      Date d = formats[i].parse(text.trim(), pos);
      // Formats are tried in order, and the first that reads the whole trimmed text wins.
      if (d != null && pos.getIndex() == text.trim().length())
        return d;
    }
    return null;
  }

  /** The rule of the bundle with the format's id, or null. */
  private static DiscriminatorRule findRule(RuleBundle bundle, UIFormat format)
  {
    for (int i = 0; bundle != null && i < bundle.getCount(); i++)
    {
      Rule r = bundle.getRule(i);
      // Only DiscriminatorRules count, and the first one with the format's id is taken.
      if (r.getID() == format.getID() && r instanceof DiscriminatorRule)
        return (DiscriminatorRule)r;
    }
    return null;
  }

  /**
   * Takes the cells and the style of a format applied from a toolbar (no cells of its own) from
   * its rule in the bundle and adds it to the list; false when the bundle has no rule of it.
   */
  protected boolean addViewStyle(List formats, RuleBundle bundle, UIFormat format)
  {
    DiscriminatorRule r = findRule(bundle, format);
    // The format is changed and added only when its rule holds a ViewStyle; otherwise the list is
    // left alone.
    if (r == null || !(r.getFixedMergeable() instanceof ViewStyle))
      return false;
    format.setDiscriminator(r.getDiscriminator());
    format.setViewStyle((ViewStyle)r.getFixedMergeable());
    formats.add(format);
    return true;
  }

  /** The same for a number format. */
  protected boolean addViewFormat(List formats, RuleBundle bundle, UIFormat format)
  {
    DiscriminatorRule r = findRule(bundle, format);
    if (r == null || !(r.getFixedMergeable() instanceof ViewFormat))
      return false;
    format.setDiscriminator(r.getDiscriminator());
    format.setViewFormat((ViewFormat)r.getFixedMergeable());
    formats.add(format);
    return true;
  }

  /** The same for a stoplight: its cells are the second part of its rules' discriminators. */
  protected boolean addStoplight(List formats, RuleBundle bundle, UIFormat format)
  {
    DiscriminatorRule r = findRule(bundle, format);
    if (r == null)
      return false;
    Discriminator d = r.getDiscriminator();
    // addStoplightRule joins the value test (left) and the cells (right); a rule that is not
    // composite means every cell, which is kept as null.
    format.setDiscriminator(d instanceof CompositeDiscriminator ? ((CompositeDiscriminator)d).getRight() : null);
    formats.add(format);
    return true;
  }

  /**
   * Adds the three rules of a stoplight format to the bundle, each giving the format's cells the
   * background colour of the grid view for its values: first acceptable for every value, then
   * unacceptable for the values beyond the bad threshold and desirable for those beyond the good
   * one. Values are desirable above the thresholds when the good threshold is the higher one (or,
   * with equal thresholds, when the format says so): then values up to the bad threshold are
   * unacceptable and from the good threshold on desirable; the other way round below. With equal
   * thresholds the threshold itself is desirable. A format without both thresholds adds none.
   */
  protected void addStoplightRules(RuleBundle bundle, UIFormat format)
  {
    ConditionElement c = format.getValueCondition();
    Object bad = c == null ? null : c.getBadThreshold();
    Object good = c == null ? null : c.getGoodThreshold();
    // Both thresholds must be set and Comparable, or no rule is added.
    if (!(bad instanceof Comparable) || !(good instanceof Comparable))
      return;
    if (bad instanceof Number)
    {
      // Numbers become Doubles, so an Integer threshold and a Double threshold can be compared.
      bad = new Double(((Number)bad).doubleValue());
      good = good instanceof Number ? new Double(((Number)good).doubleValue()) : good;
    }
    // A number and a date, or any other mix of classes, add no rules.
    if (bad.getClass() != good.getClass())
      return;
    int cmp = ((Comparable)good).compareTo(bad);
    // With bad 10 and good 50, values up to 10 are unacceptable, values from 50 desirable, and
    // those in between acceptable. With both at 20 and desirable above, values below 20 are
    // unacceptable and from 20 on desirable.
    boolean up = cmp > 0 || (cmp == 0 && format.isDesirableGreaterThanThreshold());
    int badOp, goodOp;
    if (cmp == 0)
    {
      badOp = up ? ValueDiscriminator.LESS : ValueDiscriminator.GREATER;
      goodOp = up ? ValueDiscriminator.GREATER_EQUAL : ValueDiscriminator.LESS_EQUAL;
    }
    else
    {
      badOp = up ? ValueDiscriminator.LESS_EQUAL : ValueDiscriminator.GREATER_EQUAL;
      goodOp = up ? ValueDiscriminator.GREATER_EQUAL : ValueDiscriminator.LESS_EQUAL;
    }
    // The lowest date or number, so this test takes every value of its kind.
    Discriminator any = bad instanceof Date
      ? (Discriminator)new DateValueDiscriminator(new Date(Long.MIN_VALUE), ValueDiscriminator.GREATER_EQUAL)
      : new NumberValueDiscriminator(-Double.MAX_VALUE, ValueDiscriminator.GREATER_EQUAL);
    // The three rules go in this order: acceptable, unacceptable, desirable.
    addStoplightRule(bundle, format, any, color(2));
    addStoplightRule(bundle, format, valueDiscriminator(bad, badOp), color(1));
    addStoplightRule(bundle, format, valueDiscriminator(good, goodOp), color(3));
  }

  /** The test of a value (a date, else a number) by the operator (ValueDiscriminator's). */
  static Discriminator valueDiscriminator(Object value, int op)
  {
    // Any value that is not a Date must be a Number.
    return value instanceof Date ? (Discriminator)new DateValueDiscriminator((Date)value, op)
      : new NumberValueDiscriminator(((Number)value).doubleValue(), op);
  }

  private static void addStoplightRule(RuleBundle bundle, UIFormat format, Discriminator values, Color color)
  {
    ViewStyle style = new ViewStyle();
    style.setBackground(color);
    // A format with cells ANDs the value test with them; addStoplight reads the cells back as the
    // right part.
    Discriminator d = format.getDiscriminator() == null ? values
      : new CompositeDiscriminator(values, format.getDiscriminator(), CompositeDiscriminator.AND);
    Rule r = new DiscriminatorRule(d, style);
    // All three rules carry the format's id, which findRule looks for.
    r.setID(format.getID());
    bundle.addRule(r);
  }

  /** The grid view's stoplight colour: 1 unacceptable, 2 acceptable, 3 desirable. */
  private Color color(int which)
  {
    String hex = null;
    if (m_gridView != null)
      hex = which == 1 ? m_gridView.getBadColor() : which == 2 ? m_gridView.getWarningColor() : m_gridView.getGoodColor();
    // A colour the grid view leaves null comes from the defaults.
    if (hex == null)
      hex = which == 1 ? GridViewDefaultValues.getBadColor()
        : which == 2 ? GridViewDefaultValues.getWarningColor() : GridViewDefaultValues.getGoodColor();
    return new Color(DataviewUtils.hexStringToInt(hex));
  }
}
