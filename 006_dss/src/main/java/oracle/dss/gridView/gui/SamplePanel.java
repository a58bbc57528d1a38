/*
 * Shows a live preview of cell formatting: a one-column, read-only table of sample values whose
 * font, colors, alignment, borders, data bars and number or date format follow the settings in the
 * formatting panels passed to a constructor. Every constructor leads to tableInit, which stores
 * the panels, registers this object as their property-change listener, loads the resource bundles,
 * fills the sample data and builds the layout. After that, each change event reaches processEvent,
 * which routes it by source and property name to a private setter. The setter updates the single
 * shared myRenderer or the ViewFormat, and the table is repainted. The nested myRenderer draws
 * each cell, reading border widths back from the general or header panel and values from this
 * panel's data array.
 */
package oracle.dss.gridView.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.Date;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.plaf.ColorUIResource;
import javax.swing.table.TableCellRenderer;

import oracle.dss.dataView.BorderPainter;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.util.gui.ViewLabel;

/**
 * Listens to the formatting panels it was built with; cleanUp unregisters it from the general or
 * header panel.
 */
public class SamplePanel extends JPanel implements PropertyChangeListener {
  
  /**
   * Current sample font, rebuilt on font events; adjustRowHeight sets no row height while it is
   * null.
   */
  protected Font m_font;
  protected FontPanel m_fontPanel;
  /**
   * The constructors set at most one of m_generalPanel and m_headerGeneralPanel, and in every
   * either-or check below the general panel is tested first.
   */
  protected FormatGeneralPanel m_generalPanel;
  protected HeaderFormatGeneralPanel m_headerGeneralPanel;
  protected NumberFormatPanel m_numberPanel;
  protected DatePanel m_datePanel;
  /**
   * The preview table; every setter reinstalls m_Renderer on its column 0.
   */
  private sampleTable sample;
  /**
   * One renderer paints every cell, so per-cell state such as text, row and foreground is reset on
   * each getTableCellRendererComponent call.
   */
  private myRenderer m_Renderer;
  private JLabel m_label;
  /**
   * Thirty-six single-column rows. updateResourceData overwrites these strings with sample values,
   * stored as java.sql.Date where the text parses as a date and as strings otherwise. The data-bar
   * ratio reads this array directly.
   */
  private Object [][] data =
    {{"1234"}, {"9012"}, {"3456"}, {"4567"}, {"5678"}, {"6789"},{"7890"},{"8901"},{"2345"},
     {"1234"}, {"2345"},{"3456"},
     {"1234"}, {"9012"}, {"3456"}, {"4567"}, {"5678"}, {"6789"},{"7890"},{"8901"},{"2345"},
     {"1234"}, {"2345"},{"3456"},
     {"1234"}, {"9012"}, {"3456"}, {"4567"}, {"5678"}, {"6789"},{"7890"},{"8901"},{"2345"},
     {"1234"}, {"2345"},{"3456"}};

  /**
   * Format used to render values; when it is null, cells show value.toString().
   */
  private ViewFormat m_viewFormat;
  /**
   * GUI strings such as the title, header pattern and panel size; rUtilBundle supplies the scale
   * markers.
   */
  private ResourceBundle rBundle;
  private ResourceBundle rUtilBundle;

  private JPanel northPanel = new JPanel();
  private JPanel eastPanel = new JPanel();
  private JPanel westPanel = new JPanel();
  private JPanel m_tmpPanel;


  /**
   * Kind of number being formatted. setNegativeFormat treats 0 as number and 1 as currency and
   * ignores other values.
   */
  private int m_numType = 0;
  /**
   * Separator restored when thousands grouping is turned on; it is ',' unless the number panel
   * gives its own group separator.
   */
  private char m_thousandSeparator;
  private char m_noThousandSeparator;
  /**
   * True when LEADING alignment was chosen, so setLocale can map it to LEFT or RIGHT again for a
   * new locale.
   */
  private boolean m_leadingAlignment;

  /**
   * Starting values read from the panels in tableInit.
   */
  private Color m_initBackground = Color.white;
  private Color m_initForegroundColor =Color.black;
  private int m_initHAlignment;
  private int m_initVAlignment;
  private boolean m_initIsNegRed;

  /**
   * Date format taken from the date panel's cloned ViewFormat at start; m_newDateFormat keeps the
   * last one received from a DateFormatChanged event.
   */
  private String m_initDateFormat;
  private String m_newDateFormat;

  // Initial border settings, used to preserve row height changes.
  private int m_initLeftWidth;
  private int m_initRightWidth;
  private int m_initTopWidth;
  private int m_initBottomWidth;
  private Color m_initLeftColor = Color.black;
  private Color m_initRightColor = Color.black;
  private Color m_initTopColor = Color.black;
  private Color m_initBottomColor = Color.black;

  private Font m_initFont;
  private boolean m_initUnderline;
  private boolean m_initStrikeThrough;
  /**
   * Field initializers run only after the superclass constructor returns, so this is still false
   * if setLocale is invoked during that construction. setLocale then stops after super.setLocale,
   * before it touches the bundles or m_label, which do not exist yet.
   */
  private boolean m_bSuperCalled=true;

  private static final int PANEL_GAP = 10;
  private static final java.awt.Color OUTER_GAP_COLOR = Color.white;
  /**
   * Pixel gaps. CELL_HEIGHT_GAP is added to the font size for the row height. EMPTY_BORDER_GAP
   * pads the table border and the cell's bottom inset. CELL_SIDE_GAP is each cell's left and right
   * inset. CELL_VERTICAL_GAP offsets the data bar and pads the bottom inset.
   */
  private static final int CELL_HEIGHT_GAP=10;
  private static final int EMPTY_BORDER_GAP=2;
  private static final int CELL_SIDE_GAP=4;
  private static final int CELL_VERTICAL_GAP=2;

  /**
   * Twelve-entry sample sets, cycled with i % 12 to fill the 36 rows: numbers only, dates in
   * year-month-day text, and a mix of both. The negative entry lets the red-negative option show.
   */
  private static String [] SampleNumberData =
         {"1234", "9012", "3456", "-4567", "5678", "6789", "7890", "8901", "2345", "1234", "2345", "3456"};
  private static String [] SampleDateData =
         {"2001-3-2", "2000-4-5",  "1999-6-7", "1998-11-9", "2001-4-22",  "2000-7-3", 
           "2001-8-24", "1998-4-9", "2003-2-2", "2000-6-15",  "2002-12-4", "1998-8-5"};  
  private static String [] SampleNumberDateData = {"1234", "9012", "3456", "-4567",  "2003-2-2", "2000-6-15",  
           "2002-12-4", "1998-8-5", "5678", "6789", "7890", "8901"};  
  /**
   * Letters substituted into the "Header" bundle pattern when previewing header cells.
   */
  private static final String [] MySampleHeaderData = {" A", " B", " C", " D", " E", " F", " G", " H", " I", " J", " K", " L"};
 
  /**
   * Delegates to the three-panel constructor, so the preview is built from the general, font and
   * number panels.
   */
  public SamplePanel(FormatGeneralPanel p1,FontPanel p2,NumberFormatPanel p3,RulesPanel p4) {
    this(p1,p2,p3);
  }

  /**
   * Number-format preview with no date or header panel.
   */
  public SamplePanel(FormatGeneralPanel p1,
                     FontPanel p2,
                     NumberFormatPanel p3) {
    super();
    tableInit(p1,null,p2,p3,null);
  }

  /**
   * Delegates to the four-panel constructor for a combined number and date preview.
   */
  public SamplePanel(FormatGeneralPanel p1,
                     FontPanel p2,
                     NumberFormatPanel p3,
                     DatePanel p4,
                     RulesPanel p5) {
    this(p1,p2,p3,p4);
  }

  /**
   * Number and date preview; the mixed sample set is used because both panels are present.
   */
  public SamplePanel(FormatGeneralPanel p1,
                     FontPanel p2,
                     NumberFormatPanel p3,
                     DatePanel p4) {
    super();
    tableInit(p1,null,p2,p3,p4);
  }

  /**
   * Delegates to the date-only constructor.
   */
  public SamplePanel(FormatGeneralPanel p1,
		     		 FontPanel p2,
		             DatePanel p3,
		             RulesPanel p4) {
	this(p1,p2,p3);
  }

  /**
   * Date-only preview: with no number panel, the date samples are shown.
   */
  public SamplePanel(FormatGeneralPanel p1,
					 FontPanel p2,
                     DatePanel p3) {
	super();
	tableInit(p1,null,p2,null,p3);
  }

  /**
   * Delegates to the two-panel header constructor.
   */
  public SamplePanel(HeaderFormatGeneralPanel p1,FontPanel p2,RulesPanel p3) {
    this(p1,p2);
  }

  /**
   * Header preview. With no number or date panel, m_viewFormat stays null and header text is drawn
   * as given.
   */
  public SamplePanel(HeaderFormatGeneralPanel p1,FontPanel p2) {
    super();

    tableInit(null,p1,p2,null,null);
  }

  /**
   * Applies a horizontal alignment to the renderer. LEADING is resolved to LEFT for left-to-right
   * locales and to RIGHT otherwise, because drawAlignedString positions text only for LEFT, CENTER
   * and RIGHT. For example, LEADING under an "ar" locale becomes RIGHT.
   */
  private void setColumnHAlignment(int hAlign) {
    m_Renderer.setHAlignment(hAlign);
    m_leadingAlignment = false;
    if (hAlign == SwingConstants.LEADING) {
      m_leadingAlignment = true;
      if (_isLeftHeading()) {
        hAlign = SwingConstants.LEFT;
        m_Renderer.setHAlignment(hAlign);
      } else {
        hAlign = SwingConstants.RIGHT;
        m_Renderer.setHAlignment(hAlign);
      }
    }

    // Reinstalls the renderer on column 0 so the table picks up the change; the same step ends
    // each renderer setter here.
    sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
  }


  /**
   * Decides whether leading means left. Component.getLocale throws IllegalComponentStateException
   * when neither this component nor a parent has a locale, so the exception is swallowed and the
   * view format's locale, then the JVM default, is used instead.
   */
  private boolean _isLeftHeading() {
    Locale aLocale = null;
    try {
      aLocale = super.getLocale();
    } catch(Exception se) {
    }

    if (aLocale == null) {
      if (m_viewFormat != null) {
        aLocale = m_viewFormat.getLocale();
      } else {
        aLocale = Locale.getDefault();
      }
    }

    if (aLocale == null) {
      return false;
    }

    // Right-to-left languages lead on the right
    String loc = aLocale.getLanguage();
    // Arabic and Hebrew (both the "he" and "iw" codes) are right-to-left, so leading is on the
    // right.
    if (loc.equals("ar") || loc.equals("he") || loc.equals("iw")) {
      return false;
    }

    return true;
  }


  private void setColumnVAlignment(int vAlign) {
    m_Renderer.setVAlignment(vAlign);
    sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
  }


  /**
   * Builds a new Font from the given name, style and size, and applies it with the underline and
   * strike-through flags currently set on the font panel, which must be non-null.
   */
  private void setColumnFont(Font font) {
	m_font = new Font(font.getName(), font.getStyle(), font.getSize());
    m_Renderer.setFont(m_font, m_fontPanel.isUnderlineStyle(), m_fontPanel.isStrikeThroughStyle());
    sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
  }

  /**
   * Rebuilds the renderer font from the font panel's current name, style, size and line styles,
   * then recomputes the row height from the clamped top and bottom border widths.
   */
  private void setFontRules() {
	int nSize = m_initFont.getSize();
	int nStyle = m_initFont.getStyle();
	String strName = m_initFont.getName();
	boolean m_bunderline;
	boolean m_bstrikethrough;
	
	m_bunderline = m_initUnderline; 
	m_bstrikethrough = m_initStrikeThrough; 

	nSize = m_fontPanel.getFontSize();
	nStyle = m_fontPanel.getFontPane().getFontStyle();
	m_bunderline    = m_fontPanel.isUnderlineStyle();
	m_bstrikethrough  = m_fontPanel.isStrikeThroughStyle();
	strName = m_fontPanel.getFontName();
	Font font = new Font (strName,nStyle,nSize);
	  
	m_Renderer.setFont(font, m_bunderline, m_bstrikethrough);
	sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
	// Adjust row height for increase in the border width.
	int topWidth = 0, bottomWidth = 0, borderWidth = 0;
	if (m_generalPanel != null)
	{
		topWidth = m_generalPanel.getTopWidth();
		bottomWidth = m_generalPanel.getBottomWidth();
	}
	else if (m_headerGeneralPanel != null)
	{
		topWidth = m_headerGeneralPanel.getTopWidth();
		bottomWidth = m_headerGeneralPanel.getBottomWidth();
	}
	// To accomodate the extra border width space in the row height.
	topWidth = (topWidth>=5)?1:topWidth;
	bottomWidth = (bottomWidth>=5)?1:bottomWidth;
	borderWidth = topWidth + bottomWidth;
	adjustRowHeight (borderWidth);
  }

  /**
   * The background is set on the whole table, not on the renderer.
   */
  private void setColumnBackground(Color color) {
    sample.setBackground(color);
  }

  /**
   * Also recorded in the renderer's foregroundColor, which each cell restores before deciding
   * whether to use red.
   */
  private void setColumnForeground(Color color) {
    m_Renderer.setForeground(color);
    sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
  }


  /**
   * Reads the bar color from m_generalPanel, so that panel must be set; a bar turned on then shows
   * the panel's current color.
   */
  private void setDataBarsVisible(boolean bSetting) {
    m_Renderer.setDataBarsVisible(bSetting);
	Color c = m_generalPanel.getDataBarColor();
	setDataBarsColor(c);
    sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
  }

  /**
   * A null color falls back to light gray.
   */
  private void setDataBarsColor(Color c) {
    if (c == null) {
      c = Color.lightGray;
    }
    m_Renderer.setDataBarsColor(c);
    sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
  }


  /**
   * Applies one width to all four sides and takes the matching outline style from whichever
   * general panel is present. The row height is recomputed because the top and bottom widths feed
   * into it.
   */
  private void setBordersOutlineWidth(int setting) {
    m_Renderer.setOutlineWidth(setting);

	int topWidth = 0, bottomWidth = 0, borderWidth = 0;
	if (m_generalPanel != null)
	{
		int st = m_generalPanel.getOutlineStyle();
		m_Renderer.setOutlineStyle(st);
		topWidth = m_generalPanel.getTopWidth();
		bottomWidth = m_generalPanel.getBottomWidth();
	}
	else if (m_headerGeneralPanel != null)
	{
		int st = m_headerGeneralPanel.getOutlineStyle();
		m_Renderer.setOutlineStyle(st);
		topWidth = m_headerGeneralPanel.getTopWidth();
		bottomWidth = m_headerGeneralPanel.getBottomWidth();
	}
	// To accomodate the extra border width space in the row height.
	topWidth = (topWidth>=5)?1:topWidth;
	bottomWidth = (bottomWidth>=5)?1:bottomWidth;
	borderWidth = topWidth + bottomWidth;
	adjustRowHeight (borderWidth);
    sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
  }

  private void setBordersOutlineColor(Color setting) {
    m_Renderer.setOutlineColor(setting);
    sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
  }

  /**
   * Sets the left width and re-reads the left line style from the active general panel; the row
   * height is not touched.
   */
  private void setBordersLeftLineWidth(int setting) {
    m_Renderer.setLeftWidth(setting);
    if (m_generalPanel != null) {
      int s = m_generalPanel.getLeftStyle();
      m_Renderer.setLeftStyle(s);
    } else if (m_headerGeneralPanel != null) {
      int s = m_headerGeneralPanel.getLeftStyle();
      m_Renderer.setLeftStyle(s);
    }
    sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
  }

  private void setBordersLeftLineColor(Color setting) {
    m_Renderer.setLeftColor(setting);
    sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
  }

  /**
   * Same as the left side, for the right width and style.
   */
  private void setBordersRightLineWidth(int setting) {
    m_Renderer.setRightWidth(setting);
    if (m_generalPanel != null) {
      int s = m_generalPanel.getRightStyle();
      m_Renderer.setRightStyle(s);
    } else if (m_headerGeneralPanel != null) {
      int s = m_headerGeneralPanel.getRightStyle();
      m_Renderer.setRightStyle(s);
    }
    sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
  }

  private void setBordersRightLineColor(Color setting) {
    m_Renderer.setRightColor(setting);
    sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
  }

  /**
   * The top width changes the row height, so it is recomputed from the panel's current top and
   * bottom widths, clamped at 5 as above.
   */
  private void setBordersTopLineWidth(int setting) {
    m_Renderer.setTopWidth(setting);
    int s;
	int topWidth = 0, bottomWidth = 0, borderWidth = 0;
	if (m_generalPanel != null) {
      s = m_generalPanel.getTopStyle();
      m_Renderer.setTopStyle(s);
	  topWidth = m_generalPanel.getTopWidth();
	  bottomWidth = m_generalPanel.getBottomWidth();
    } else if (m_headerGeneralPanel != null) {
      s = m_headerGeneralPanel.getTopStyle();
      m_Renderer.setTopStyle(s);
	  topWidth = m_headerGeneralPanel.getTopWidth();
	  bottomWidth = m_headerGeneralPanel.getBottomWidth();
    }
	// To accomodate the extra border width space in the row height.
	topWidth = (topWidth>=5)?1:topWidth;
	bottomWidth = (bottomWidth>=5)?1:bottomWidth;
	borderWidth = topWidth + bottomWidth;
	adjustRowHeight (borderWidth);
    sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
  }

  private void setBordersTopLineColor(Color setting) {
    m_Renderer.setTopColor(setting);
    sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
  }

  /**
   * Mirror of the top-width setter for the bottom side, including the row-height update.
   */
  private void setBordersBottomLineWidth(int setting) {
    m_Renderer.setBottomWidth(setting);
    int s;

	int topWidth = 0, bottomWidth = 0, borderWidth = 0;
	if (m_generalPanel != null) {
      s = m_generalPanel.getBottomStyle();
      m_Renderer.setBottomStyle(s);
	  topWidth = m_generalPanel.getTopWidth();
	  bottomWidth = m_generalPanel.getBottomWidth();
    } else if (m_headerGeneralPanel != null) {
      s = m_headerGeneralPanel.getBottomStyle();
      m_Renderer.setBottomStyle(s);
	  topWidth = m_headerGeneralPanel.getTopWidth();
	  bottomWidth = m_headerGeneralPanel.getBottomWidth();
    }
	// To accomodate the extra border width space in the row height.
	topWidth = (topWidth>=5)?1:topWidth;
	bottomWidth = (bottomWidth>=5)?1:bottomWidth;
	borderWidth = topWidth + bottomWidth;
	adjustRowHeight (borderWidth);
    sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
  }

  private void setBordersBottomLineColor(Color setting) {
    m_Renderer.setBottomColor(setting);
    sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
  }

  private void setWordWrap(boolean setting) {
    // Word wrap is not applied to the sample cells.
  }

  /**
   * Decimal digits for the current ViewFormat. m_viewFormat must be non-null, which holds when a
   * number panel supplied a format.
   */
  private void setDecimalPlaces(int setting) {
    m_viewFormat.setDecimalDigit(setting);
  }

  /**
   * Turning grouping off swaps in m_noThousandSeparator; turning it on restores the separator
   * captured in tableInit.
   */
  private void setThousandSeparator(boolean bSetting) {
    m_viewFormat.setThousandSeparatorUsed(bSetting);
	if (!bSetting)	
      m_viewFormat.setThousandSeparator(m_noThousandSeparator);
	else
	  m_viewFormat.setThousandSeparator(m_thousandSeparator);
  }

  /**
   * A scale factor of 0 means no scaling. When scaling is switched on, the factor is re-read from
   * the number panel and passed through setScaleSign, so the marker text is refreshed too.
   */
  private void setScale(boolean bSetting) {
    m_viewFormat.setScaleFactorUsed(bSetting);
    if (bSetting == false)    m_viewFormat.setScaleFactor(0);
    else  {
        int factor = m_numberPanel.getScaleFactor();
    	setScaleSign(factor);
    }

  }

  /**
   * The factor is stored first because setScaleSignMarker switches on the stored factor.
   */
  private void setScaleSign(int setting) {
      m_viewFormat.setScaleFactor(setting);
      setScaleSignMarker(m_numberPanel.isShowScaleMark());
   }



  /**
   * Sets or clears the suffix for the current factor only. Factors 1 to 5 use the K, M, B, T and Q
   * keys of the util bundle, and any other factor, including 0, changes nothing. For example,
   * factor 2 with the marker on sets the millions suffix to the bundle's M string.
   */
  private void setScaleSignMarker(boolean setting) {
    switch (m_viewFormat.getScaleFactor()) {
      case 1 : // thousands
        if (setting)
          m_viewFormat.setScaleDownThousands(rUtilBundle.getString("K"));
        else
          m_viewFormat.setScaleDownThousands("");
        break;

      case 2 : // millions
        if (setting)
          m_viewFormat.setScaleDownMillions(rUtilBundle.getString("M"));
        else
          m_viewFormat.setScaleDownMillions("");
        break;

      case 3 : // billions
        if (setting)
          m_viewFormat.setScaleDownBillions(rUtilBundle.getString("B"));
        else
          m_viewFormat.setScaleDownBillions("");
        break;

      case 4 : // trillions
        if (setting)
          m_viewFormat.setScaleDownTrillions(rUtilBundle.getString("T"));
        else
          m_viewFormat.setScaleDownTrillions("");
        break;

      case 5 : // quadrillions
        if (setting)
          m_viewFormat.setScaleDownQuadrillions(rUtilBundle.getString("Q"));
        else
          m_viewFormat.setScaleDownQuadrillions("");
        break;
      default:
         break;
    }
  }

  /**
   * The negative style goes to the number or the currency setting, depending on m_numType; for
   * other types only the red flag changes. The red flag is read from the number panel, not from
   * setting.
   */
  private void setNegativeFormat(int setting) {
    if (m_numType == 0) // number
      m_viewFormat.setNegNumFmt(setting);
    else if (m_numType == 1) // currency
      m_viewFormat.setNegCurFmt(setting);
    m_Renderer.setNegativeRed(m_numberPanel.isNegativeRed());
  }

  /**
   * Each handled case replaces m_viewFormat with a new ViewFormat in this component's locale,
   * which discards earlier edits. Cases 2 and 3 then re-apply the number panel's decimals,
   * grouping, scale and negative style, and case 3 also the currency symbol. Case 4 sets number
   * type 2 with decimals, and case 5 parses the custom pattern. Unknown values leave the format as
   * it was.
   */
  private void setNumberFormatType(int setting) {
    switch (setting) {
      case 0:
          m_viewFormat = new ViewFormat();
          m_viewFormat.setLocale(super.getLocale());
          break;

      case 1:
          m_viewFormat = new ViewFormat (m_numberPanel.getDefaultFormat(), 1);
          m_viewFormat.setLocale(super.getLocale());
          break;

      case 2:
          m_viewFormat = new ViewFormat ();
          m_viewFormat.setLocale(super.getLocale());
          m_viewFormat.setNumberType(0);
          m_numType = 0;
          setDecimalPlaces(m_numberPanel.getDecimalPlaces());
          setThousandSeparator(m_numberPanel.isShowThousandSeparator());
          setScale(m_numberPanel.isScale());
          setNegativeFormat(m_numberPanel.getNegativeFormat());
          break;

      case 3:
          m_viewFormat = new ViewFormat();
          m_viewFormat.setLocale(super.getLocale());
          m_viewFormat.setNumberType(1);
          m_numType = 1;
          setCurrencySymbolUsed(m_numberPanel.isShowCurrencySymbol());
          setDecimalPlaces(m_numberPanel.getDecimalPlaces());
          setThousandSeparator(m_numberPanel.isShowThousandSeparator());
          setScale(m_numberPanel.isScale());
          setNegativeFormat(m_numberPanel.getNegativeFormat());
          break;

      case 4:
          m_viewFormat = new ViewFormat();
          m_viewFormat.setLocale(super.getLocale());
          m_viewFormat.setNumberType(2);
          m_numType = 2;
          setDecimalPlaces(m_numberPanel.getDecimalPlaces());
          break;

      case 5:
          String customFormat = m_numberPanel.getCurrentCustomPatternString();
          setNumberCustomType (customFormat);
          break;

      case 6:
          m_viewFormat = new ViewFormat();
          m_viewFormat.setLocale(super.getLocale());
          break;
      default:
          break;
    }

  }


  /**
   * If the pattern is rejected, the constructor throws before the assignment, so the previous
   * m_viewFormat stays in use.
   */
  private void setNumberCustomType (String customFormat) {
      try {
          m_viewFormat = new ViewFormat (customFormat, 1);
          m_viewFormat.setLocale(super.getLocale());
      }
      catch (Exception se) {
      }
  }

  /**
   * Any symbol, even an empty one, switches the format to currency (type 1) and marks the symbol
   * as used.
   */
  private void setDollarSign(String setting) {
    m_viewFormat.setCurrencySymbol(setting);
    m_viewFormat.setCurrencySymbolUsed(true);
    m_viewFormat.setNumberType(1);
    m_numType = 1;
    sample.repaint();
  }

  private void setPositiveFormat(int setting) {
    m_viewFormat.setPosCurFmt(setting);
    sample.repaint();
  }

  /**
   * Turning the symbol off is expressed as an empty symbol. setDollarSign sets the used flag back
   * to true, so the preview shows currency with no symbol.
   */
  private void setCurrencySymbolUsed(boolean setting) {
    m_viewFormat.setCurrencySymbolUsed(setting);
    if (setting)
      setDollarSign(m_numberPanel.getDollarSign());
    else
      setDollarSign("");
    sample.repaint();
  }

  /**
   * A date-format event can arrive before any format exists, so one is created on demand.
   */
  private void setDateFormatChanged (String newFormat) {
      if (m_viewFormat == null) {
          m_viewFormat = new ViewFormat();
      }
      m_viewFormat.setOracleDateFormat(newFormat);
  }

  // borderWidth is the extra row height needed for the top and bottom borders.
  private void adjustRowHeight(int borderWidth) {
      // Pads the table's inner border by each side's raw width plus EMPTY_BORDER_GAP, inside a
      // 1-pixel black line on the top, left and right. The row height is the font size +
      // CELL_HEIGHT_GAP + borderWidth; for example, a 12-point font with clamped widths 1 and 1
      // gives 12 + 10 + 2 = 24.
      int topWidth=0, leftWidth=0, bottomWidth=0, rightWidth=0;
      if (m_generalPanel != null)
      {
      	topWidth = m_generalPanel.getTopWidth();
	    leftWidth = m_generalPanel.getLeftWidth();
	    bottomWidth = m_generalPanel.getBottomWidth();
	    rightWidth = m_generalPanel.getRightWidth();
      }
      else if (m_headerGeneralPanel != null)
      {
      	topWidth = m_headerGeneralPanel.getTopWidth();
	    leftWidth = m_headerGeneralPanel.getLeftWidth();
	    bottomWidth = m_headerGeneralPanel.getBottomWidth();
	    rightWidth = m_headerGeneralPanel.getRightWidth();
      }
      
	  // Account for the border width so the sample is shown at its actual size.
      sample.setBorder (BorderFactory.createCompoundBorder(javax.swing.BorderFactory.
      														createMatteBorder(1,1,0,1, Color.black),
                                                             BorderFactory.createEmptyBorder(topWidth+EMPTY_BORDER_GAP, 
                                                                                            leftWidth+EMPTY_BORDER_GAP,
                                                             								    bottomWidth+EMPTY_BORDER_GAP, 
                                                                                            rightWidth+EMPTY_BORDER_GAP)));
      // m_font is still null when the border setters run early in tableInit; the row height is set
      // later, once the font is known.
      if (m_font != null) {
         sample.setRowHeight( m_font.getSize()
                              +CELL_HEIGHT_GAP
                              +borderWidth
                               );
      }

  }

  /**
   * Sets the locale of this component.  This is a bound
   * property.
   * @param l the locale to become this component's locale
   * @see java.awt.Component#getLocale
   */
  public void setLocale(Locale l) {
    // The superclass runs first, so getLocale in the steps below already returns l.
    super.setLocale(l);
    if(m_bSuperCalled==false) return;
    // Reloads both bundles, which also rebuilds the sample values in data for the new locale.
    updateResourceBundle (l);
    if (m_viewFormat != null) {
        m_viewFormat.setLocale(l);
    }
    // LEADING depends on text direction, so it is resolved again for the new locale.
    if (m_leadingAlignment) {
      setColumnHAlignment(SwingConstants.LEADING);
    }

    // Title text is re-read in the new locale.
    m_label.setText(rBundle.getString("SampleTitle"));
  }

  /**
   * Detaches the renderer, removes the table and unregisters from the general or header panel; the
   * references to the number, date and font panels are simply dropped. The panel is not usable
   * afterwards, because most methods dereference sample or m_Renderer.
   */
  public void cleanUp() {
	sample.getColumnModel().getColumn(0).setCellRenderer((TableCellRenderer)null);
	m_Renderer = null;
	m_tmpPanel.remove(sample);
    sample = null;
    m_fontPanel = null;	
	if(m_generalPanel != null){
		m_generalPanel.removePropertyChangeListener(this);
   	}
   	m_generalPanel = null;
	
    if(m_headerGeneralPanel != null){
		m_headerGeneralPanel.removePropertyChangeListener(this);
   	}
   	m_headerGeneralPanel = null;
	
	m_numberPanel = null;
	m_datePanel = null;	
  }

  /**
   * Setup shared by all constructors, and the order matters. Panels are stored before the bundle
   * is loaded because updateResourceData chooses the sample values by which panels are set. The
   * renderer exists before any setColumn or setBorders call, and rBundle is loaded before the
   * title label reads it.
   */
  private void tableInit(FormatGeneralPanel p1,
                         HeaderFormatGeneralPanel p2,
                         FontPanel p3,
                         NumberFormatPanel p4,
                         DatePanel p5) {
    m_generalPanel = p1;
    m_headerGeneralPanel = p2;
    m_fontPanel = p3;
    m_numberPanel = p4;
    m_datePanel = p5;



    // Listens to the general panel, or to the header panel only when there is no general panel.
    if (m_generalPanel != null) {
      m_generalPanel.addPropertyChangeListener(this);
    } else if (m_headerGeneralPanel != null) {
      m_headerGeneralPanel.addPropertyChangeListener(this);
    }

    // m_fontPanel is dereferenced here, so every constructor needs a non-null font panel.
    m_fontPanel.addPropertyChangeListener(this);

    // The bundle locale comes from the number panel's format (or from the panel itself), else from
    // the date panel's format. In the date-only branch, the date panel's ViewFormat must be
    // non-null. Header previews, and general panels with neither number nor date, use the default
    // locale.
    if (m_generalPanel != null) {
      if (m_numberPanel != null && m_datePanel != null) {
        if (p4.getViewFormat() != null)
            updateResourceBundle (p4.getViewFormat().getLocale());
        else
            updateResourceBundle (p4.getLocale());
        m_numberPanel.addPropertyChangeListener(this);
        m_datePanel.addPropertyChangeListener(this);
      } else if (m_numberPanel != null) {
        if (p4.getViewFormat() != null)
            updateResourceBundle (p4.getViewFormat().getLocale());
        else
            updateResourceBundle (p4.getLocale());
        m_numberPanel.addPropertyChangeListener(this);
      } else if (m_datePanel != null) {
        updateResourceBundle (p5.getViewFormat().getLocale());
        m_datePanel.addPropertyChangeListener(this);
      } else {
            updateResourceBundle(null);
      }
    } else if (m_headerGeneralPanel != null) {
        updateResourceBundle(null);
    }


    // Default grouping separator, replaced by the number panel's group separator when one is
    // given.
    m_thousandSeparator = ',';

    if (p4 != null)
        m_thousandSeparator = p4.getGroupSeparator();


    // Created before the table so the setters below can configure it and install it on column 0.
    m_Renderer = new myRenderer(this);

    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    String[] columnData = {""};
    // One column with an empty name over the freshly filled data array.
    sample = new sampleTable(null,data, columnData);
    // Selection, focus and editing are all turned off, so the table only displays.
    sample.setColumnSelectionAllowed(false);
    sample.setRowSelectionAllowed(false);
    sample.setCellSelectionEnabled(false);

    sample.setRequestFocusEnabled(false);
    setRequestFocusEnabled(false);

    northPanel.setBackground(OUTER_GAP_COLOR);
    westPanel.setBackground(OUTER_GAP_COLOR);
    eastPanel.setBackground(OUTER_GAP_COLOR);


    // No inter-cell spacing or row margin, so each cell fills its whole row height.
    sample.setIntercellSpacing(new java.awt.Dimension(0, 0));
    sample.setRowMargin(0);

    // Captures the panel's starting background and borders and pushes them through the same
    // setters that change events use, so the first paint matches the panel. Grid lines are light
    // gray, and the data bars take the panel's color and visibility.
    if (m_generalPanel != null) {
      m_initBackground = m_generalPanel.getBackgroundColor();
      setColumnBackground(m_initBackground);
      m_initLeftWidth = m_generalPanel.getLeftWidth();
      m_initRightWidth = m_generalPanel.getRightWidth();
      m_initTopWidth = m_generalPanel.getTopWidth();
      m_initBottomWidth = m_generalPanel.getBottomWidth();
      
      m_initLeftColor = m_generalPanel.getLeftColor();
      m_initRightColor = m_generalPanel.getRightColor();
      m_initTopColor = m_generalPanel.getTopColor();
      m_initBottomColor = m_generalPanel.getBottomColor();

	  setBordersLeftLineWidth(m_initLeftWidth);
	  setBordersRightLineWidth(m_initRightWidth);
	  setBordersTopLineWidth(m_initTopWidth);
	  setBordersBottomLineWidth(m_initBottomWidth);

	  setBordersLeftLineColor(m_initLeftColor);
	  setBordersRightLineColor(m_initRightColor);
	  setBordersTopLineColor(m_initTopColor);
	  setBordersBottomLineColor(m_initBottomColor);
	  sample.setGridColor(Color.lightGray);
	  sample.setShowGrid(true);
	  Color c = m_generalPanel.getDataBarColor();	
	  setDataBarsColor(c);
      setDataBarsVisible(m_generalPanel.isShowDataBar());
    }

    // Same start-up as the general panel, without data bars.
    if (m_headerGeneralPanel != null) {
      m_initBackground = m_headerGeneralPanel.getBackgroundColor();
      setColumnBackground(m_initBackground);
      m_initLeftWidth = m_headerGeneralPanel.getLeftWidth();
      m_initRightWidth = m_headerGeneralPanel.getRightWidth();
      m_initTopWidth = m_headerGeneralPanel.getTopWidth();
      m_initBottomWidth = m_headerGeneralPanel.getBottomWidth();
      
      m_initLeftColor = m_headerGeneralPanel.getLeftColor();
      m_initRightColor = m_headerGeneralPanel.getRightColor();
      m_initTopColor = m_headerGeneralPanel.getTopColor();
      m_initBottomColor = m_headerGeneralPanel.getBottomColor();

      setBordersLeftLineWidth(m_initLeftWidth);
      setBordersRightLineWidth(m_initRightWidth);
      setBordersTopLineWidth(m_initTopWidth);
      setBordersBottomLineWidth(m_initBottomWidth);

      setBordersLeftLineColor(m_initLeftColor);
      setBordersRightLineColor(m_initRightColor);
      setBordersTopLineColor(m_initTopColor);
      setBordersBottomLineColor(m_initBottomColor);
      sample.setGridColor(Color.lightGray);
      sample.setShowGrid(true);
    }


    if (m_fontPanel != null) {

      // Uses the panel's component font, or builds one from the font pane with "Dialog" and 12 as
      // fallbacks when the name is null or the size is -1.
      m_font = m_fontPanel.getComponentFont();
      if (m_font == null) {
      	String FontName = "Dialog";
     	int FontSize = 12;
      	if (m_fontPanel.getFontPane().getFontName() != null)
          FontName = m_fontPanel.getFontPane().getFontName();
      	if (m_fontPanel.getFontPane().getFontSize() != -1)
          FontSize = m_fontPanel.getFontPane().getFontSize();
      	m_font = new Font(FontName, m_fontPanel.getFontPane().getFontStyle(), FontSize);   	
      }
      
      m_initFont = m_font;
      m_initUnderline = m_fontPanel.isUnderlineStyle();
      m_initStrikeThrough = m_fontPanel.isStrikeThroughStyle();
	  setColumnFont(m_font);
      // Row height can be set now that m_font exists, with top and bottom widths clamped as in
      // setFontRules. With no general or header panel, no border space is added.
      int topWidth, bottomWidth, borderWidth;
      topWidth = bottomWidth = borderWidth = 0;
	  if (m_generalPanel != null) {
	  	topWidth = m_generalPanel.getTopWidth();
	  	bottomWidth = m_generalPanel.getBottomWidth();
        // To accomodate the extra border width space in the row height.
	    topWidth = (topWidth>=5)?1:topWidth;
    	bottomWidth = (bottomWidth>=5)?1:bottomWidth;
	    borderWidth = topWidth + bottomWidth;
        adjustRowHeight(borderWidth);
      }
      else if (m_headerGeneralPanel != null) {
	    topWidth = m_headerGeneralPanel.getTopWidth();
	  	bottomWidth = m_headerGeneralPanel.getBottomWidth();
	    // To accomodate the extra border width space in the row height.
	    topWidth = (topWidth>=5)?1:topWidth;
    	bottomWidth = (bottomWidth>=5)?1:bottomWidth;
	    borderWidth = topWidth + bottomWidth;
        adjustRowHeight(borderWidth);
      }
      else
      {
      	adjustRowHeight(0);
      }

      // Foreground and both alignments start from the font panel's values.
      m_initForegroundColor = m_fontPanel.getComponentForeground();
      setColumnForeground(m_initForegroundColor);
      m_initHAlignment = m_fontPanel.getHorizontalAlignment();
      setColumnHAlignment(m_initHAlignment);
      m_initVAlignment = m_fontPanel.getVerticalAlignment();
      setColumnVAlignment(m_initVAlignment);
    }

    // The preview edits a clone of the panel's format. With no format, m_viewFormat is null and
    // values are shown as plain strings.
    if (m_numberPanel != null)
    	if (m_numberPanel.getViewFormat() != null) {
      	  m_viewFormat = (ViewFormat)(m_numberPanel.getViewFormat().clone());
      	  m_numType = m_viewFormat.getNumberType();
      	  int negFmt = m_numberPanel.getNegativeFormat();
      	  setNegativeFormat (negFmt);
    	} else
    	  m_viewFormat = null;

    // With both number and date panels, this assignment runs second, so the date panel's clone
    // replaces the number panel's.
    if (m_datePanel != null)
    	if (m_datePanel.getViewFormat() != null) {
      	  m_viewFormat = (ViewFormat)(m_datePanel.getViewFormat().clone());
      	  m_initDateFormat = m_viewFormat.getOracleDateFormat();
    	}

    // Title text comes from rBundle, so the bundle must already be loaded.
    m_label = new JLabel(rBundle.getString("SampleTitle"));
    m_label.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_label.setBackground(null);
    m_label.setForeground(Color.white);

    // buttonPanel frames the table with a 1-pixel black line and is fixed at its preferred size.
    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
    buttonPanel.setBackground(Color.white);
    buttonPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    buttonPanel.setBorder(BorderFactory.createLineBorder(Color.black, 1));

    m_tmpPanel = new JPanel();
    m_tmpPanel.setLayout(new BoxLayout(m_tmpPanel,BoxLayout.X_AXIS));
    m_tmpPanel.add(sample);
    m_tmpPanel.setBorder( BorderFactory.createEmptyBorder(5, 20, 0, 20));

    // Fits the table inside the bundle-defined panel size. The width loses the 20-pixel left and
    // right empty borders and 2 pixels for the line border. The height loses the 5-pixel top
    // border, the title's height and 3 further pixels.
    sample.setPreferredSize(new Dimension(getPreferredSize().width - 20 - 20 - 2 ,
                                   getPreferredSize().height - 5- m_label.getPreferredSize().height - 1 - 2));
    buttonPanel.add(m_tmpPanel);

    buttonPanel.setMinimumSize(buttonPanel.getPreferredSize());
    buttonPanel.setMaximumSize(buttonPanel.getPreferredSize());
    // Vertical stack: a 20-pixel gap, the title, a 3-pixel gap, the framed table, then glue that
    // takes spare height.
    add(Box.createVerticalStrut(20));
    add(m_label);
    add(Box.createVerticalStrut(3));
    add(buttonPanel);
    add(Box.createVerticalGlue());
    setBackground(null);
  }

  /**
   * Keeps keyboard focus off the preview.
   */
  public boolean isFocusTraversable() {
    return false;
  }



  /**
   * Each event goes through processEvent, which ends with a repaint.
   */
  public void propertyChange(PropertyChangeEvent e) {
    processEvent(e);
  }

  /**
   * Dispatches first by source, then by property name; unknown names only cause a repaint. The
   * casts assume the value type each branch expects (Color, Integer, Boolean or String), so a
   * mismatched value throws ClassCastException.
   */
  public void processEvent(PropertyChangeEvent e) {
    String action = e.getPropertyName();

    //FontPanel Handling
    if (e.getSource() == m_fontPanel) {
      if (action.equals("fontColor")) {
        setColumnForeground((Color) e.getNewValue());
      } else if (action.equals("fontBackgroundColor")) {
        setColumnBackground((Color) e.getNewValue());
      } else if (action.equals("fontHorizontalAlignment")) {
        // A change on one axis re-applies the other axis from the font panel, keeping the pair in
        // step.
        setColumnHAlignment(((Integer) e.getNewValue()).intValue());
        setColumnVAlignment(m_fontPanel.getVerticalAlignment());
      } else if (action.equals("fontVerticalAlignment")) {
        setColumnVAlignment(((Integer) e.getNewValue()).intValue());
        setColumnHAlignment(m_fontPanel.getHorizontalAlignment());
      } else {
	    // Base font for size, style and name events: the panel's component font, or else one built
	    // from its name, size and style with "Dialog" and 12 as fallbacks.
	    Font fnt;
	    if (m_fontPanel.getComponentFont() == null) {
		  String name = m_fontPanel.getFontName();
		  if (name == null) name = "Dialog";
		  int size = m_fontPanel.getFontSize() ;
		  if (size == -1) size = 12;
		  int style = m_fontPanel.getFontStyle();
		  fnt = new Font(name, style, size);		  
		 }
		 else
		 	fnt = m_fontPanel.getComponentFont(); 		 
		 if (action.equals("fontSize")) {
	       int fontSize = ((Integer)e.getNewValue()).intValue(); 
	       // Keeps the base font's family and style with the new size, then recomputes the row
	       // height because it follows the font size.
	       m_font = new Font(fnt.getFamily(),fnt.getStyle(), fontSize);
	       setColumnFont(m_font);
		   int topWidth, bottomWidth, borderWidth;
      	   topWidth = bottomWidth = borderWidth = 0;
	  	   if (m_generalPanel != null) {
	  	   	topWidth = m_generalPanel.getTopWidth();
	  		bottomWidth = m_generalPanel.getBottomWidth();
           }
      	   else if (m_headerGeneralPanel != null) {
	    	 topWidth = m_headerGeneralPanel.getTopWidth();
	  		 bottomWidth = m_headerGeneralPanel.getBottomWidth();
      	   }
           // To accomodate the extra border width space in the row height.
	    	   topWidth = (topWidth>=5)?1:topWidth;
    		   bottomWidth = (bottomWidth>=5)?1:bottomWidth;
	    	   borderWidth = topWidth + bottomWidth;
           adjustRowHeight(borderWidth);
		 } else if (action.equals("fontStyle")) {
	       int fontStyle = ((Integer)e.getNewValue()).intValue(); 
	       // Masking with 0x03 keeps only the java.awt.Font PLAIN, BOLD and ITALIC bits; for
	       // example, 5 & 3 = 1 gives BOLD.
	       m_font = new Font(fnt.getFamily(), fontStyle & 0x03, fnt.getSize());
	       setColumnFont(m_font);
		 } else if (action.equals("fontName")) {
	       String fontName = (String)e.getNewValue();
	       m_font = new Font(fontName, fnt.getStyle(), fnt.getSize());
	       setColumnFont(m_font);
		 }
      }
    }

    //General Panel Handling
    if (e.getSource() == m_generalPanel || e.getSource() == m_headerGeneralPanel) {
      // General and header panels share these property names.
      if (action.equals("BackgroundColor")) {
        setColumnBackground((Color) e.getNewValue());
      } else if (action.equals("DataBarsVisible")) {
        setDataBarsVisible(((Boolean)e.getNewValue()).booleanValue());
      } else if (action.equals("DataBarsColor")) {
        setDataBarsColor((Color) e.getNewValue());
      } else if (action.equals("OutLineWidth")) {
        setBordersOutlineWidth(((Integer) e.getNewValue()).intValue());
      } else if (action.equals("OutlineColor")) {
        setBordersOutlineColor((Color) e.getNewValue());
      } else if (action.equals("LeftLineWidth")) {
        setBordersLeftLineWidth(((Integer) e.getNewValue()).intValue());
      } else if (action.equals("LeftLineColor")) {
        setBordersLeftLineColor((Color) e.getNewValue());
      } else if (action.equals("RightLineWidth")) {
        setBordersRightLineWidth(((Integer) e.getNewValue()).intValue());
      } else if (action.equals("RightLineColor")) {
        setBordersRightLineColor((Color) e.getNewValue());
      } else if (action.equals("TopLineWidth")) {
        setBordersTopLineWidth(((Integer) e.getNewValue()).intValue());
      } else if (action.equals("TopLineColor")) {
        setBordersTopLineColor((Color) e.getNewValue());
      } else if (action.equals("BottomLineWidth")) {
        setBordersBottomLineWidth(((Integer) e.getNewValue()).intValue());
      } else if (action.equals("BottomLineColor")) {
        setBordersBottomLineColor((Color) e.getNewValue());
      }
    } else if (e.getSource() == m_numberPanel) { //Contains Number,Percent,Currency Logic
      if(action.equals("DecimalPlaces")) { //Decimal Places Component
        setDecimalPlaces(((Integer) e.getNewValue()).intValue());
      } else if(action.equals("ThousandSeparator")) { //1000 Separator Check Box
        setThousandSeparator(((Boolean) e.getNewValue()).booleanValue());
      } else if(action.equals("Scale")) { //Scale Check Box
        setScale(((Boolean) e.getNewValue()).booleanValue());
      } else if(action.equals("ScaleFactor")) { //Scale Factor Character Component
        setScaleSign(((Integer) e.getNewValue()).intValue());
      } else if(action.equals("ScaleSign")) { //Scale Factor Visible? Check Box
        setScaleSignMarker(((Boolean) e.getNewValue()).booleanValue());
      } else if (action.equals("NegativeNumberTypeChange")) {
        setNegativeFormat(m_numberPanel.getNegativeFormat());
      } else if(action.equals("TypeChange")) {
		  // After a type change, red negatives stay on only for types 2 and 3, the cases that set
		  // number type 0 and 1.
		  int value = ((Integer)e.getNewValue()).intValue();
		  setNumberFormatType(value);
		  if ((value == 2) || (value == 3))
			  m_Renderer.setNegativeRed(m_numberPanel.isNegativeRed());
		  else
			  m_Renderer.setNegativeRed(false);
	  } else if(action.equals("CustomTypeChange")) {
          String newType = (String) e.getNewValue();
          setNumberCustomType(newType);
      } else if(action.equals("DollarSign")) { //Dollar Sign Component
        setDollarSign((String) e.getNewValue());
      } else if(action.equals("PositiveFormat")) {
        setPositiveFormat(((Integer) e.getNewValue()).intValue());
      } else if(action.equals("CurrencySymbolUsed")) {
        setCurrencySymbolUsed(((Boolean) e.getNewValue()).booleanValue());
      }
    } else if(e.getSource() == m_datePanel) {
      if (action.equals("DateFormatChanged")) {
          // The new date format is remembered and applied to the current format.
          m_newDateFormat = (String)e.getNewValue();
          setDateFormatChanged(m_newDateFormat);
      }
    }

    // This repaint runs for every event, matched or not.
    sample.repaint();
  }

  //set the size
  public Dimension getPreferredSize() {
    // Width and height come from the SamplePanelWidth and SamplePanelHeight bundle strings.
    // rBundle must be loaded, and both values must be integers, or parseInt throws
    // NumberFormatException.
    int width = Integer.parseInt(rBundle.getString("SamplePanelWidth"));
    int height = Integer.parseInt(rBundle.getString("SamplePanelHeight"));
    return new Dimension(width, height);
  }

  private void updateResourceBundle (Locale locale) {
      // A null locale loads the bundles for the JVM default locale. Both paths end in
      // updateResourceData, which rewrites the sample values.
      if (locale != null) {
          rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle", locale);
          rUtilBundle = ResourceBundle.getBundle("oracle.dss.util.resource.UtilBundle", locale);
      } else {
          rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
          rUtilBundle = ResourceBundle.getBundle("oracle.dss.util.resource.UtilBundle");
	  }
      updateResourceData();
  }

  private void updateResourceData () {
      // Chooses the sample set from the panels present: mixed values when both number and date
      // panels exist, numbers for a number panel, dates otherwise under a general panel, and
      // header labels under a header panel. Each of the 36 rows takes entry i % 12, so row 13 gets
      // index 1, the same value as row 1.
      String [] anotherData = new String [data.length];
      if (m_generalPanel != null) {
          if (m_datePanel != null && m_numberPanel != null) {
             for (int i=0;i < anotherData.length; i++)
                   anotherData[i] = SampleNumberDateData[i%12];            
          } else if (m_numberPanel != null) {   
             for (int i=0;i < anotherData.length; i++)
                   anotherData[i] = SampleNumberData[i%12];
          } else {             
             for (int i=0;i < anotherData.length; i++)
                   anotherData[i] = SampleDateData[i%12];
             }
      } else if (m_headerGeneralPanel != null) {   
         String strTemp;
         String[] strCols = new String[1];

         for (int i=0;i < anotherData.length; i++) {
            // The "Header" string is used as a MessageFormat pattern, with the letter supplied as
            // argument 0.
            strTemp = new String(rBundle.getString("Header"));
            strCols[0] = MySampleHeaderData[i%12];
            anotherData[i] = MessageFormat.format(strTemp, strCols);
	}
      }

      // Values that parse as dates are stored as dates, the rest as strings
      for (int i = 0; i < data.length; i++) {
        try {
           // Date.valueOf accepts year-month-day text such as "2001-3-2". Numbers such as "1234"
           // or "-4567" throw and are kept as strings, which the renderer later parses as
           // integers.
           data[i][0] = Date.valueOf(anotherData[i]);
        } catch (Exception se) {
           data[i][0] = anotherData[i];
        }
      }

  }


  /**
   * Preview table that cannot take focus and has no editable cells.
   */
  private static class sampleTable extends JTable {

    final SamplePanel samplePanel;

    public sampleTable(SamplePanel samplePanel, Object[][] data, Object[] columns) {
      super(data, columns);
      this.samplePanel = samplePanel;

    }

    public boolean isFocusTraversable () {
      return false;
    }
    public boolean isCellEditable(int a, int b) {
      return false;
    }

  }


  /**
   * One label instance paints every cell. getTableCellRendererComponent sets the text, foreground
   * and position for a cell, and paintComponent then draws the borders, the data bar and the text
   * adornments. It uses the side settings stored here and the border widths read back from the
   * owning panel.
   */
  private static class myRenderer extends  ViewLabel
                                  implements TableCellRenderer {

    final SamplePanel samplePanel;
    private Color leftLineColor;
    private int leftLineWidth;
    private int leftLineStyle;
    private Color rightLineColor;
    private int rightLineWidth;
    private int rightLineStyle;
    private Color topLineColor;
    private int topLineWidth;
    private int topLineStyle;
    private Color bottomLineColor;
    private int bottomLineWidth;
    private int bottomLineStyle;
    private boolean isGraphicBarVisible;
    private String myValue;
    /**
     * Row and column of the cell configured last, used by paintComponent for the bar ratio.
     */
    private int myRow;
    private int myCol;
    private Color graphicBarsColor ;
    /**
     * Set by any width or color setter and never cleared; once true, paintComponent draws the
     * border box.
     */
    private boolean hasBorders;
    private int fontSize;
    private String fontName;
    private int fontStyle;
    private Color foregroundColor;
    // Whether negative numbers are shown in red
    private boolean negRed;

    /**
     * Bars start visible in blue and all lines black until the panel's values are applied.
     */
    public myRenderer(SamplePanel samplePanel) {
      super();
      this.samplePanel = samplePanel;
      leftLineColor = Color.black;
      rightLineColor = Color.black;
      topLineColor = Color.black;
      bottomLineColor = Color.black;
      isGraphicBarVisible = true;
      myValue = "";
      graphicBarsColor = Color.blue;
      fontSize = 10;
      fontName = "";
      fontStyle = Font.PLAIN;
    }

	public void setNegativeRed(boolean flag) {
		this.negRed = flag;
	}
	
    /**
     * Caches the name, size and style alongside the label font.
     */
    public void setFont(Font font, boolean m_bunderline, boolean m_bstrikethrough) {
      super.setFont(font);
      setUnderline(m_bunderline);
      setStrikeThrough(m_bstrikethrough);
      fontName = font.getName();
      fontSize = font.getSize();
      fontStyle = font.getStyle();
    }


	/**
	 * Remembered so each cell can restore it after a red negative.
	 */
	public void setForeground(Color color) {
	  foregroundColor = color;	
	  super.setForeground(color);
	}

    public void setAlignment(int horizontal, int vertical) {
      setVerticalAlignment(vertical);
      setHorizontalAlignment(horizontal);
    }

    /**
     * -1 means no alignment was chosen, and it falls back to CENTER.
     */
    public void setHAlignment(int horizontal) {
      if (horizontal != -1)
        setHorizontalAlignment(horizontal);
      else
        setHorizontalAlignment(SwingConstants.CENTER);
    }

    /**
     * -1 falls back to CENTER, as for the horizontal axis.
     */
    public void setVAlignment(int vertical) {
      if (vertical != -1)
        setVerticalAlignment(vertical);
      else
        setVerticalAlignment(SwingConstants.CENTER);
    }

    /**
     * The outline sets all four sides at once and marks borders as present.
     */
    public void setOutlineWidth(int setting) {
      hasBorders = true;
      leftLineWidth = setting;
      rightLineWidth = setting;
      topLineWidth = setting;
      bottomLineWidth = setting;
    }

    /**
     * The style applies to all four sides but does not by itself turn borders on.
     */
    public void setOutlineStyle(int setting) {
      leftLineStyle = setting;
      rightLineStyle = setting;
      topLineStyle = setting;
      bottomLineStyle = setting;
    }

    public void setOutlineColor(Color setting) {
      hasBorders = true;
      leftLineColor = setting;
      rightLineColor = setting;
      topLineColor = setting;
      bottomLineColor = setting;
    }

    public void setLeftWidth(int setting) {
      hasBorders = true;
      leftLineWidth = setting;
    }

    public void setLeftStyle(int setting) {
      leftLineStyle = setting;
    }

    public void setLeftColor(Color setting) {
      hasBorders = true;
      leftLineColor = setting;
    }

    public void setRightWidth(int setting) {
      hasBorders = true;
      rightLineWidth = setting;
    }

    public void setRightStyle(int setting) {
      rightLineStyle = setting;
    }

    public void setRightColor(Color setting) {
      hasBorders = true;
      rightLineColor = setting;
    }

    public void setTopWidth(int setting) {
      hasBorders = true;
      topLineWidth = setting;
    }

    public void setTopStyle(int setting) {
      topLineStyle = setting;
    }

    public void setTopColor(Color setting) {
      hasBorders = true;
      topLineColor = setting;
    }

    public void setBottomWidth(int setting) {
      hasBorders = true;
      bottomLineWidth = setting;
    }

    public void setBottomStyle(int setting) {
      bottomLineStyle = setting;
    }

    public void setBottomColor(Color setting) {
      hasBorders = true;
      bottomLineColor = setting;
    }

    public void setDataBarsVisible(boolean setting) {
      isGraphicBarVisible = setting;
    }

    public void setDataBarsColor(Color setting) {
      graphicBarsColor = setting;
    }


    /**
     * Draws only the underline and strike-through lines here, at the x where the aligned text
     * starts. m_fm and m_baseline are inherited and set in paintComponent beforehand. For a width
     * of 100 and a text width of 40, CENTER gives x + 30 and RIGHT gives x + 60.
     */
    protected void drawAlignedString(Graphics g, String s, int x, int y, int w, int h) {
      int textWidth = m_fm.stringWidth(s);

      if (getHorizontalAlignment() != SwingConstants.LEFT)
        if (getHorizontalAlignment() == SwingConstants.CENTER)
          x += (w - textWidth) / 2;
        else if (getHorizontalAlignment() == SwingConstants.RIGHT) {
          x = x + w - textWidth;
        }

      drawEnhancedAdornments(m_fm, g, x, y + m_baseline, textWidth,
                             isUnderline(), isDoubleUnderline(), isStrikeThrough());
    }

    protected void drawEnhancedAdornments(FontMetrics fm, Graphics g, int x, int y, int w,
                                          boolean underline, boolean double_underline, boolean strike_through) {
                                          
      if(getVerticalAlignment() == SwingConstants.BOTTOM )            
        y+=2;
     
      if(getVerticalAlignment() == SwingConstants.TOP)
       y-=1;    
            

      if (underline)
        g.drawLine(x, y + 2, x + w, y + 2);

      if (strike_through)
        g.drawLine(x, y - (fm.getAscent()/2), x + w, y - (fm.getAscent()/2));
    }



    /**
     * Custom drawing runs only when an adornment, data bars or borders are on.
     * super.paintComponent runs last in every case, after the custom branch has replaced the
     * label's border with one sized to the cell's borders.
     */
    public void paintComponent(Graphics g) {
      boolean didSomething = false;
      if (isUnderline() ||
        isDoubleUnderline() ||
        isStrikeThrough() ||
        isGraphicBarVisible || hasBorders) {
        didSomething = true;
      }

      if (didSomething) {
        String text = getText();

        Border  border = getBorder();
        Insets  insets = null;
        if(border != null)
         insets = border.getBorderInsets(this);
        else
         insets = new Insets(0, 0, 0, 0);

        // Font metrics and baseline are refreshed here for drawAlignedString.
        m_fm = getToolkit().getFontMetrics(getFont());
        m_baseline = m_fm.getMaxAscent();

        int x = insets.left;
        int y = insets.top;

    	int borderLeft, borderRight, borderTop, borderBottom;
    	borderLeft = borderRight = borderTop = borderBottom = 0;

        // Border widths are read live from the general or header panel, not from the renderer's
        // own width fields.
        if (this.samplePanel.m_generalPanel != null)
        {
        	borderLeft = this.samplePanel.m_generalPanel.getLeftWidth();
        	borderRight = this.samplePanel.m_generalPanel.getRightWidth();
        	borderTop = this.samplePanel.m_generalPanel.getTopWidth();
        	borderBottom = this.samplePanel.m_generalPanel.getBottomWidth();
        }
        else if (this.samplePanel.m_headerGeneralPanel != null)
        {
        	borderLeft = this.samplePanel.m_headerGeneralPanel.getLeftWidth();
        	borderRight = this.samplePanel.m_headerGeneralPanel.getRightWidth();
        	borderTop = this.samplePanel.m_headerGeneralPanel.getTopWidth();
        	borderBottom = this.samplePanel.m_headerGeneralPanel.getBottomWidth();
        }  


	    // The box spans the cell width less 4 and the row height less 1, starting 2 pixels left of
	    // the inset x; the per-side widths are clamped so that 5 or more draws as 1.
	    if (hasBorders) {
		  // The row height includes the border width; widths of 5 or more are drawn as 1.
          BorderPainter.paintBorder(g,
			  		x - CELL_SIDE_GAP + 2,
                    y,
		        (getWidth()-CELL_VERTICAL_GAP-EMPTY_BORDER_GAP),
      		      (this.samplePanel.sample.getRowHeight()- EMPTY_BORDER_GAP+1),
                    0,
                    Color.white,
                    topLineStyle,
                    bottomLineStyle,
                    leftLineStyle,
                    rightLineStyle,
                    (topLineWidth>=5)?1:topLineWidth,
                    (bottomLineWidth>=5)?1:bottomLineWidth,
                    (leftLineWidth>=5)?1:leftLineWidth,
                    (rightLineWidth>=5)?1:rightLineWidth,
                    topLineColor,
                    bottomLineColor,
                    leftLineColor,
                    rightLineColor);
        }

        // Bars appear only under a general panel. A ratio of 0 or below draws nothing, which
        // covers zero, negative and non-numeric values and the NaN that results when no value is
        // numeric.
        if (isGraphicBarVisible && this.samplePanel.m_generalPanel != null) {
          float ratio = getGraphicBarRatio(myCol, myRow);
          if (ratio > 0) {
            Color reset_c = g.getColor();
            g.setColor(graphicBarsColor);

          	// Bar width is the cell width minus 2 * 4, plus 1, minus the clamped side widths. For
          	// a 100-pixel cell with 1-pixel sides that is 91, and a ratio of 1234 / 9012 ≈ 0.137
          	// gives a 12-pixel bar.
          	int rctWidth = getWidth() - (CELL_VERTICAL_GAP*CELL_SIDE_GAP) + 1 - 
          						(borderLeft>=5? 1:borderLeft)-
          						(borderRight>=5? 1:borderRight);
          						
            // Height subtracts 2 * 2 + 1 and the clamped top and bottom widths.
            int rctHeight = getHeight() -(CELL_VERTICAL_GAP*CELL_VERTICAL_GAP) - 1 -
            					(borderTop>=5? 1:borderTop) -
            					(borderBottom>=5? 1:borderBottom);
            int grctWidth = (int)(rctWidth * ratio);

            // For RIGHT alignment, the bar is pushed to the right end of the available width.
            if (getHorizontalAlignment() == SwingConstants.RIGHT)  {
              x += rctWidth - grctWidth -1;
            }
            // Offset the bar by the left and top border widths.
			g.fillRect(x+ (borderLeft>=5?1:borderLeft), y+CELL_VERTICAL_GAP + (borderTop>=5?1:borderTop), grctWidth, rctHeight);
            g.setColor(reset_c);
          }


        }

        // Recalculate y for the text using the new border insets
        setBorder(BorderFactory.createEmptyBorder((borderTop>=5?1:borderTop), 
                                                  CELL_SIDE_GAP+(borderLeft>=5? 1:borderLeft), 
                                                  CELL_VERTICAL_GAP+EMPTY_BORDER_GAP+(borderBottom>=5? 1:borderBottom), 
                                                  CELL_SIDE_GAP+(borderRight>=5? 1:borderRight)));

        // The border just set stays on the label for super.paintComponent, so the text area there
        // is also inset by the clamped widths; getTableCellRendererComponent resets it to 0/4/0/4
        // for the next cell.
        Border  newBorder;
        Insets  newInsets; 
      	  newBorder = getBorder();
       	  if(newBorder != null)
          	newInsets = newBorder.getBorderInsets(this);
      	  else
          	newInsets = new Insets(0, 0, 0, 0);

		  int areaX, areaY;
		  areaX = getWidth()  - newInsets.right  - newInsets.left;
		  areaY = getHeight() - newInsets.bottom - newInsets.top;
		  int h = m_fm.getHeight();
		  // Text is centered vertically in the inset area. For a 24-pixel cell with top inset 1,
		  // bottom inset 2 + 2 + 1 = 5 and a 15-pixel font height, areaY = 18 and y = 1 + (18 -
		  // 15) / 2 = 2.
		  y = newInsets.top + (areaY - h) / 2;			 		
        
        drawAlignedString(g, text, newInsets.left, y, areaX, m_baseline);

      }

      super.paintComponent(g);
    }

    /**
     * Ratio of the cell's value to the largest integer in the panel's data array, read from that
     * array rather than from the table model. Entries that do not parse as integers, such as dates
     * or header text, count as 0. For example, "1234" against a maximum of 9012 gives about 0.137.
     */
    private float getGraphicBarRatio(int col, int row) {
      /// Determine the max value
      int maxValue = 0;

      for (int i = 0; i < this.samplePanel.data.length; i++) {
        int tVal = 0;
        try {
          tVal = new Integer(this.samplePanel.data[i][0].toString()).intValue();
          if (tVal > maxValue) {
            maxValue = tVal;
          }
        } catch (java.lang.NumberFormatException nfe) {
        }
      }
      int currentVal = 0;
      try {
        currentVal = new Integer(this.samplePanel.data[row][col].toString()).intValue();
      } catch (java.lang.NumberFormatException nfe) {
      }
      // With no positive value the maximum stays 0, so the division gives NaN for 0 or negative
      // infinity for a negative value, and neither passes the ratio > 0 check.
      float ratio = currentVal / ((float)maxValue);
      return ratio;
    }

    /**
     * Configures the shared label for one cell before Swing paints it, so every per-cell value is
     * reset here.
     */
    public Component getTableCellRendererComponent(JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row,
                                                   int column) {
      
      // Baseline insets for the cell; paintComponent swaps in a border sized to the cell's
      // borders.
      setBorder(BorderFactory.createEmptyBorder(0, CELL_SIDE_GAP, 0, CELL_SIDE_GAP));

      // Replace a UI resource color with a plain color
	  if (foregroundColor instanceof ColorUIResource) {
			 // Swing look-and-feel updates may replace colors that are UIResource instances, so a
			 // plain copy of the color is kept instead.
			 this.foregroundColor = new Color (foregroundColor.getRGB());

	  }			 
      // Restores the normal foreground, undoing any red left by a previous negative cell.
      setForeground(foregroundColor); 
    
      if (value != null) {
        if (this.samplePanel.m_viewFormat != null) {

           // Non-date values are parsed as integers and formatted as doubles on a clone of the
           // panel's view format; dates go through DateToString.
           if (!(value instanceof java.sql.Date)) {
               value = new Integer (value.toString());
               if (((Integer)value).intValue() < 0) {
                // Red goes through super.setForeground, so foregroundColor keeps the normal color
                // for the next cell.
                if (negRed)
                  super.setForeground(Color.red);
                }
            myValue = ((ViewFormat)(this.samplePanel.m_viewFormat.clone())).DoubleToString(new Double(((Integer)value).doubleValue()));
           } else {
               myValue = this.samplePanel.m_viewFormat.DateToString((java.sql.Date)value);
           }
        } else {

            myValue = value.toString();
        }

        setText(myValue);
      } else {
        // A null value shows as empty text.
        myValue = "";
        setText(myValue);
      }

      // Remembered for the data-bar ratio in paintComponent.
      myRow = row;
      myCol = column;

      return this;
    }
  }


}
