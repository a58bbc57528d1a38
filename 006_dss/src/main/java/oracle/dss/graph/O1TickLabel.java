/*
 * Holds the ordinal axis tick labels. Most properties live in the chart engine object, reached
 * through m_identObj; only the automatic rotation is held in a field here. Each setter checks its
 * range, logs and ignores a bad value, and on success sets the property's override flag.
 * getStyleXML writes only flagged properties unless forced, with skip mode and rotation as names;
 * setStyleXML maps those names back to indexes through the same setters. resetStyle reapplies the
 * defaults that initDefaultValues reads when the label is built.
 */
package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.dataView.WordWrapEnabled;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * The tick labels of the ordinal (group) axis. Besides the BaseTickLabel properties it holds
 * word wrap, tick label skipping (mode 0 no skip, 1 automatic, 2 manual with a count and a first
 * label) and the automatic rotation used by the label layout (BILabelLayout): 0 none, otherwise
 * the text rotation (1 TR_HORIZ_ROTATE_90, 2 TR_HORIZ_ROTATE_270) given to labels that do not fit
 * horizontally. Override flag IDs 4 to 8 continue from BaseTickLabel.
 */
public class O1TickLabel extends BaseTickLabel implements UITickLabel, WordWrapEnabled
{
  protected static final int ATTR_WORDWRAPENABLED = 4;
  protected static final int ATTR_AUTOMATICROTATION = 5;
  protected static final int ATTR_TICKLABELSKIPMODE = 6;
  protected static final int ATTR_TICKLABELSKIPCOUNT = 7;
  protected static final int ATTR_TICKLABELSKIPFIRST = 8;
  /**
   * One past the highest flag ID here (8), so getStylePropertyCount covers IDs 0 to 8.
   */
  protected static final int ATTR_STYLE_MAXID = 9;

  /**
   * These five fields are the defaults that resetStyle reapplies, not the values in force; the
   * in-force values are read back from the engine or from m_automaticRotation.
   */
  protected boolean wordWrapEnabled;
  protected int automaticRotation;
  protected int d_tickLabelSkipMode;
  protected int d_tickLabelSkipCount;
  protected int d_tickLabelSkipFirst;

  // the automatic rotation in force (held here: the engine has no such property)
  protected int m_automaticRotation;

  public O1TickLabel(Graph graph)
  {
    super(graph);
    // The engine identifier is set right after super(graph), before initDefaultValues, since every
    // engine getter and setter here passes m_identObj.
    m_identObj = m_pfj.getO1Label();
    initDefaultValues();
    // Starts the rotation in force at its default; initDefaultValues must run first or this would
    // copy 0.
    m_automaticRotation = automaticRotation;
  }

  private void initDefaultValues()
  {
    fontTypeface = GraphDefaultValues.getO1TickFontTypeface();
    fontColor = new Color(GraphDefaultValues.getO1TickFontColor());
    fontStyle = GraphDefaultValues.getO1TickFontStyle();
    fontSize = GraphDefaultValues.getO1TickFontSize();
    textRotation = GraphDefaultValues.getO1TickTextRotation();
    graphProportionalFontSize = GraphDefaultValues.getO1TickGraphProportionalFontSize();
    tickLabelStaggered = GraphDefaultValues.isO1TickStaggered();
    horizontalAlignment = GraphDefaultValues.getO1TickHorizontalAlignment();
    wordWrapEnabled = GraphDefaultValues.isO1TickWordWrapEnabled();
    automaticRotation = GraphDefaultValues.getO1TickAutomaticRotation();
    d_tickLabelSkipMode = GraphDefaultValues.getO1TickLabelSkipMode();
    d_tickLabelSkipCount = GraphDefaultValues.getO1TickLabelSkipCount();
    d_tickLabelSkipFirst = GraphDefaultValues.getO1TickLabelSkipFirst();
  }

  protected String getComponentName()
  {
    return "O1TickLabel";
  }

  protected int getStylePropertyCount()
  {
    return ATTR_STYLE_MAXID;
  }

  public boolean isTickLabelStaggered()
  {
    return m_pfj.getO1LabelStagger();
  }

  public void setTickLabelStaggered(boolean staggered)
  {
    // The engine's stagger call takes no identifier; the override flag ID comes from
    // BaseTickLabel.
    m_pfj.setO1LabelStagger(staggered);
    setPropertyOverrideFlags(ATTR_TICKLABELSTAGGERED);
  }

  public boolean isWordWrapEnabled()
  {
    return m_pfj.getTextWrap(m_identObj);
  }

  public void setWordWrapEnabled(boolean wrap)
  {
    m_pfj.setTextWrap(m_identObj, wrap);
    setPropertyOverrideFlags(ATTR_WORDWRAPENABLED);
  }

  public int getAutomaticRotation()
  {
    return m_automaticRotation;
  }

  public void setAutomaticRotation(int rotation)
  {
    // The range 0 to 2 matches the AUTO_ROTATIONS indexes; a -1 from toIndex for an unknown name
    // in the XML is logged and ignored here.
    if ((rotation < 0) || (rotation > 2))
    {
      m_graph.getErrorHandler().log("invalid automatic rotation", getClass().getName(), "setAutomaticRotation(int rotation)");
      return;
    }
    m_automaticRotation = rotation;
    setPropertyOverrideFlags(ATTR_AUTOMATICROTATION);
  }

  public void setTextRotation(int rotate)
  {
    super.setTextRotation(rotate);
    // Rotating can change the justification, so it is recomputed from the rotation the engine now
    // holds.
    setAutoHorizAlignment();
  }

  /**
   * Keeps the justification in step with the rotation: rotated labels are justified against the
   * axis (2 for rotation 1, 0 for rotation 2); horizontal labels are left alone.
   */
  void setAutoHorizAlignment()
  {
    int just;
    // For example, rotation 1 gives justification 2 and rotation 2 gives 0; any other rotation
    // returns and keeps the current justification.
    switch (m_pfj.getTextRotation(m_identObj))
    {
      case 1:
        just = 2;
        break;
      case 2:
        just = 0;
        break;
      default:
        return;
    }
    // Writes to the engine only when the justification differs.
    if (just != m_pfj.getTextJustHoriz(m_identObj))
      m_pfj.setTextJustHoriz(m_identObj, just);
  }

  public int getTickLabelSkipMode()
  {
    return m_pfj.getAutoSkip(m_identObj);
  }

  public void setTickLabelSkipMode(int mode)
  {
    // Like automatic rotation, the range 0 to 2 matches the SKIP_MODES indexes.
    if ((mode < 0) || (mode > 2))
    {
      m_graph.getErrorHandler().log("invalid TickLabelSkipMode", getClass().getName(), "void setTickLabelSkipMode( int mode )");
      return;
    }
    m_pfj.setAutoSkip(m_identObj, mode);
    setPropertyOverrideFlags(ATTR_TICKLABELSKIPMODE);
  }

  public int getTickLabelSkipCount()
  {
    return m_pfj.getSkipCount(m_identObj);
  }

  public void setTickLabelSkipCount(int count)
  {
    // Zero is accepted; only negative counts are rejected.
    if (count < 0)
    {
      m_graph.getErrorHandler().log("invalid Tick Label Skip count", getClass().getName(), "void setTickLabelSkipCount( int count )");
      return;
    }
    m_pfj.setSkipCount(m_identObj, count);
    setPropertyOverrideFlags(ATTR_TICKLABELSKIPCOUNT);
  }

  public int getTickLabelSkipFirst()
  {
    return m_pfj.getSkipBegin(m_identObj);
  }

  public void setTickLabelSkipFirst(int first)
  {
    if (first < 0)
    {
      m_graph.getErrorHandler().log("invalid first tick label", getClass().getName(), "void setTickLabelSkipFirst( int first )");
      return;
    }
    m_pfj.setSkipBegin(m_identObj, first);
    setPropertyOverrideFlags(ATTR_TICKLABELSKIPFIRST);
  }

  private static final String[] SKIP_MODES = {"TLS_NOSKIP", "TLS_AUTOMATIC", "TLS_MANUAL"};
  private static final String[] AUTO_ROTATIONS = {"AR_NONE", "AR_HORIZ_ROTATE_90", "AR_HORIZ_ROTATE_270"};

  private static String toName(String[] names, int i)
  {
    // An out-of-range index writes the first name, so a skip mode of 5 is saved as "TLS_NOSKIP".
    return (i >= 0 && i < names.length) ? names[i] : names[0];
  }

  // -1 for an unknown name, which the setters log and ignore
  private static int toIndex(String[] names, String s)
  {
    for (int i = 0; i < names.length; i++)
      if (names[i].equals(s))
        return i;
    return -1;
  }

  protected boolean getStyleXML(boolean force, ObjectNode node)
  {
    // saved becomes true if the base class or any property below wrote something, telling the
    // caller whether the node gained content.
    boolean saved = super.getStyleXML(force, node);
    if (force || isUserOverrideFlag(ATTR_WORDWRAPENABLED))
    {
      node.addProperty("wordWrapEnabled", isWordWrapEnabled());
      saved = true;
    }
    if (force || isUserOverrideFlag(ATTR_AUTOMATICROTATION))
    {
      node.addProperty("automaticRotation", toName(AUTO_ROTATIONS, getAutomaticRotation()));
      saved = true;
    }
    if (force || isUserOverrideFlag(ATTR_TICKLABELSKIPMODE))
    {
      node.addProperty("tickLabelSkipMode", toName(SKIP_MODES, getTickLabelSkipMode()));
      saved = true;
    }
    if (force || isUserOverrideFlag(ATTR_TICKLABELSKIPCOUNT))
    {
      node.addProperty("tickLabelSkipCount", getTickLabelSkipCount());
      saved = true;
    }
    if (force || isUserOverrideFlag(ATTR_TICKLABELSKIPFIRST))
    {
      node.addProperty("tickLabelSkipFirst", getTickLabelSkipFirst());
      saved = true;
    }
    return saved;
  }

  protected void setStyleXML(ObjectNode node)
  {
    super.setStyleXML(node);
    PropertyNode p;
    // Each property absent from the node keeps its current value, and setting one goes through the
    // setter, so it also gets its override flag.
    if ((p = node.getProperty("wordWrapEnabled")) != null)
      setWordWrapEnabled(p.getValueAsBoolean());
    if ((p = node.getProperty("automaticRotation")) != null)
      setAutomaticRotation(toIndex(AUTO_ROTATIONS, p.getValueAsString()));
    if ((p = node.getProperty("tickLabelSkipMode")) != null)
      setTickLabelSkipMode(toIndex(SKIP_MODES, p.getValueAsString()));
    if ((p = node.getProperty("tickLabelSkipCount")) != null)
      setTickLabelSkipCount(p.getValueAsInteger());
    if ((p = node.getProperty("tickLabelSkipFirst")) != null)
      setTickLabelSkipFirst(p.getValueAsInteger());
  }

  public void resetStyle()
  {
    // Reapplies the stored defaults through the validating setters, then lets the base class reset
    // the properties it owns.
    setWordWrapEnabled(wordWrapEnabled);
    setAutomaticRotation(automaticRotation);
    setTickLabelSkipMode(d_tickLabelSkipMode);
    setTickLabelSkipCount(d_tickLabelSkipCount);
    setTickLabelSkipFirst(d_tickLabelSkipFirst);
    super.resetStyle();
  }
}
