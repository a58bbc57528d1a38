package oracle.dss.graph;

import javax.swing.SwingConstants;

import oracle.dss.graph.pfj.draw.IdentObj;

/**
 * Base of the graph components: each wraps one part of the chart engine (m_pfj), named by
 * m_identObj, and reads and writes its properties through them.
 * <p>
 * Alignment codes: the engine justifies text 0 left/top, 1 centre, 2 right/bottom; the public API
 * uses the SwingConstants values (LEFT, CENTER, RIGHT, LEADING, TOP, BOTTOM).
 * Colours are written to XML as "#RRGGBB" (or "#AARRGGBB" when not opaque).
 */
public class BaseGraphComponent extends BaseGraphXML
{
  // The chart engine of the owning graph
  protected PFJ m_pfj;
  // The engine part this component stands for
  protected IdentObj m_identObj;

  public BaseGraphComponent(Graph graph)
  {
    super(graph);
    // The engine is read once here, and this component keeps that instance.
    m_pfj = graph.getPFJ();
  }

  /**
   * Selects this component's part in the engine; true if the engine then reports it selected.
   */
  public boolean selectObject(int seriesID, int groupID)
  {
    // The series and group arguments are not used here. The result is false when no part is set.
    m_pfj.setSelection(m_identObj);
    return m_identObj != null && m_identObj.equals(m_pfj.getSelectionID());
  }

  public static int hexStringToInt(String s)
  {
    // A null s throws NullPointerException. An empty string, after the prefix is removed, makes
    // Long.parseLong throw NumberFormatException.
    s = s.trim();
    if (s.startsWith("#"))
      s = s.substring(1);
    else if (s.startsWith("0x") || s.startsWith("0X"))
      s = s.substring(2);
    // Parsed as a long, so eight digits above 7FFFFFFF do not overflow; the cast keeps the low 32
    // bits. For example "FF0000" gives 0xFFFF0000 and "80FF0000" gives 0x80FF0000.
    int i = (int)Long.parseLong(s, 16);
    // six digits carry no alpha: the colour is opaque
    return (s.length() <= 6) ? (i | 0xFF000000) : i;
  }

  public static String toHexString(int i)
  {
    // "1AARRGGBB": the leading 1 keeps the zeros; the alpha is left out when opaque
    String s = Long.toHexString((i & 0xFFFFFFFFL) | 0x100000000L).toUpperCase();
    // Dropping three characters removes the "1FF" prefix. For example 0xFF3366CC gives "#3366CC"
    // and 0x803366CC gives "#803366CC".
    return "#" + s.substring((i >>> 24) == 0xFF ? 3 : 1);
  }

  protected int convertSwingHAlignmentToPFJ(int align)
  {
    switch (align)
    {
      case SwingConstants.LEFT:
      // LEADING and TRAILING map to the same codes as LEFT and RIGHT. A round trip through the
      // engine therefore returns LEFT or RIGHT.
      case SwingConstants.LEADING:
        return 0;
      case SwingConstants.CENTER:
        return 1;
      case SwingConstants.RIGHT:
      case SwingConstants.TRAILING:
        return 2;
    }
    // Values with no engine code, such as TOP, give -1.
    return -1;
  }

  protected int convertPFJHAlignmentToSwing(int align)
  {
    switch (align)
    {
      case 0:
        return SwingConstants.LEFT;
      case 2:
        return SwingConstants.RIGHT;
    }
    // Code 1 and any unknown code read as CENTER.
    return SwingConstants.CENTER;
  }

  protected int convertSwingVAlignmentToPFJ(int align)
  {
    switch (align)
    {
      case SwingConstants.TOP:
        return 0;
      case SwingConstants.CENTER:
        return 1;
      case SwingConstants.BOTTOM:
        return 2;
    }
    // Values with no engine code, such as LEFT, give -1.
    return -1;
  }

  protected int convertPFJVAlignmentToSwing(int align)
  {
    switch (align)
    {
      case 0:
        return SwingConstants.TOP;
      case 2:
        return SwingConstants.BOTTOM;
    }
    return SwingConstants.CENTER;
  }

  // Unknown names read as CENTER
  protected int convertHorizontalAlignmentToInt(String s)
  {
    if ("LEFT".equals(s))
      return SwingConstants.LEFT;
    if ("RIGHT".equals(s))
      return SwingConstants.RIGHT;
    if ("LEADING".equals(s))
      return SwingConstants.LEADING;
    if ("TRAILING".equals(s))
      return SwingConstants.TRAILING;
    return SwingConstants.CENTER;
  }

  protected String convertHorizontalAlignmentToString(int i)
  {
    switch (i)
    {
      case SwingConstants.LEFT:
        return "LEFT";
      case SwingConstants.RIGHT:
        return "RIGHT";
      case SwingConstants.LEADING:
        return "LEADING";
      case SwingConstants.TRAILING:
        return "TRAILING";
    }
    return "CENTER";
  }

  // Line styles 0 to 3: SOLID, DASH, DOT, DASH_DOT; unknown names read as SOLID
  private static final String[] LINE_STYLES = {"LS_SOLID", "LS_DASH", "LS_DOT", "LS_DASH_DOT"};

  protected String convertLineStyleToString(int style)
  {
    // Negative or too large styles read as LS_SOLID.
    return (style >= 0 && style < LINE_STYLES.length) ? LINE_STYLES[style] : LINE_STYLES[0];
  }

  protected int convertLineStyleToInt(String s)
  {
    for (int i = 0; i < LINE_STYLES.length; i++)
      if (LINE_STYLES[i].equals(s))
        return i;
    // Unknown or null names give 0, LS_SOLID.
    return 0;
  }
}
