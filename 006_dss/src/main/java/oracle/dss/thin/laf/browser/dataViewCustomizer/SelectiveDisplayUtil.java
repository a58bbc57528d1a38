/*
 * Builds show/hide state for a series of page sections tied to one selected index. Callers call
 * startSection for each section, then initSection on its bean, which gives the bean an ID made of
 * the container name plus a running index and an inline display style. addSectionTest may then
 * attach a JavaScript test to that section. getJavascript ends the sequence by writing each
 * section's bit mask into a sectionMatrix array and, once per rendering context, a
 * handleSelectiveDisplayChange function that reapplies the display styles on the client. Without
 * JavaScript support, startSection alone decides which sections the caller renders.
 */
package oracle.dss.thin.laf.browser.dataViewCustomizer;

import java.text.MessageFormat;
import java.util.Vector;

import oracle.cabo.style.CSSStyle;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * Shows or hides page sections according to a selection, using JavaScript
 * on browsers that support it.
 */
public class SelectiveDisplayUtil
{
  public SelectiveDisplayUtil(RenderingContext rc, String name, int id)
  {
    // Sections that are shown get the CSS display value block.
    this(rc, name, id, "block");
  }

  public SelectiveDisplayUtil(RenderingContext rc, String name, int id, String originalDisplayValueForContainer)
  {
    _useJavascript = CaboUtils.isIE(rc) || CaboUtils.isMozilla(rc);
    // Bit for the selected index; for example, id 2 gives a mask of 4.
    _selectionMask = (1 << id);

    // Without JavaScript the remaining fields stay null, and every method that uses them checks
    // _useJavascript first.
    if (_useJavascript)
    {
      _context = rc;
      _name = name;
      _display      = originalDisplayValueForContainer;
      _sectionMatrix = new Vector();
      _js            = new StringBuffer(512);
    }
  }

  public boolean getUseJavascript()
  {
    return _useJavascript;
  }

  public int getSectionCount()
  {
    return _sectionCount;
  }

  /**
   * Bits in section name the selections the section belongs to. With a selection mask of 4,
   * section 6 passes (6 & 4 = 4) and section 3 fails (3 & 4 = 0). The method returns true whenever
   * JavaScript is used, since the client may show the section later; otherwise it returns true
   * only if the test passed.
   */
  public boolean startSection(int section, boolean test)
  {
    _sectionMask = section;
    _sectionTest = (((_sectionMask & _selectionMask) != 0) && test);
    return (_useJavascript || _sectionTest);
  }

  public boolean startSection(int section)
  {
    return startSection(section, true);
  }

  /**
   * Uses the mask and test result left by the preceding startSection call, so it must come after
   * it.
   */
  public void initSection(BaseWebBean bwb)
  {
    if (_useJavascript)
    {
      _sectionMatrix.add(new Integer(_sectionMask));
      // IDs are the name plus the index, such as sel0 and sel1. The client function looks sections
      // up as this.id + i, so the container must carry the id passed in as name.
      _sectionName = new StringBuffer(String.valueOf(_name)).append(_sectionCount++).toString();
      bwb.setID(_sectionName);
      CSSStyle style = new CSSStyle();
      style.setProperty("display", (_sectionTest ? _display : "none"));
      bwb.setInlineStyle(style);
    }
  }

  public void addSectionTest(String expr)
  {
    if (_useJavascript)
    {
      // The expression is pasted verbatim into JavaScript and is attached to the section named by
      // the latest initSection.
      _js.append("document.getElementById('").append(_sectionName)
         .append("').displayTest = function() { return ").append(expr).append("; };\n");
    }
  }

  public String getJavascript()
  {
    if (!_useJavascript) return null;

    _js.append("document.getElementById('").append(_name).append("').sectionMatrix = [");
    for(int i = 0; i < _sectionCount; i++)
    {
      if (i > 0)
      {
        _js.append(", ");
      }
      _js.append(_sectionMatrix.get(i));
    }
    _js.append("];\n");

    // output the default handleSelectiveDisplayChange()
    if (CaboUtils.getRenderingProperty(_context, _DISPLAY_CHANGE_RENDERED) == null)
    {
      // Marks the function as written, so later instances in the same rendering context skip it;
      // the display value of the first instance is the one baked in.
      CaboUtils.setRenderingProperty(_context, _DISPLAY_CHANGE_RENDERED, Boolean.TRUE);
      _js.append(MessageFormat.format(_DISPLAY_CHANGE_JS, new String[] {_display}));
    }

    return _js.toString();
  }

  private RenderingContext _context;
  private String _name;
  private int    _selectionMask;

  private boolean _useJavascript;

  private int    _sectionCount;
  private Vector _sectionMatrix;
  private boolean _sectionTest = true;

  private StringBuffer _js;
  private String       _display;
  private String       _sectionName;
  private int          _sectionMask;

  private static final String _DISPLAY_CHANGE_RENDERED = "bi_selectiveDisplayUtil";
  /**
   * MessageFormat pattern in which '{' and '}' give literal braces and ''{0}'' gives the display
   * value wrapped in single quotes.
   */
  private static final String _DISPLAY_CHANGE_JS =

      "\nfunction handleSelectiveDisplayChange(selection) '{'\n" +
      "  for (var i = 0; i < this.sectionMatrix.length; i++) '{'\n" +
      "    var d = (this.sectionMatrix[i] & (1 << selection));\n" +
      "    var e = document.getElementById(this.id + i);\n" +
      "    if (e) '{'\n" +
      "      if (d && e.displayTest) '{'\n" +
      "        d = e.displayTest.call(this);\n" +
      "      '}'\n" +
      "      e.style.display = (d ? ''{0}'' : ''none'');\n" +
      "    '}'\n" +
      "  '}'\n" +
      "'}'\n";
}
