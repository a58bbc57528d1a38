package oracle.dss.worksheet;

import java.awt.Font;
import java.util.Vector;

import oracle.dss.dataView.TokenSubstitution;

/**
 * Options for printing.  
 */ 
public class PrintOptions
{
  /**
   * Sets left margin.
   * @param margin in 1/72 of an inch (default of 72)
   */
  public void setLeftMargin(int margin)
  {
    m_leftMargin = margin;
  }

  /**
   * Gets left margin
   * @return margin in 1/72 of an inch
   */
  public int getLeftMargin()
  {
    return m_leftMargin;
  }

  /**
   * Sets right margin
   * @param margin in 1/72 of an inch (default of 72)
   */
  public void setRightMargin(int margin)
  {
    m_rightMargin = margin;
  }

  /**
   * Gets right margin
   * @return margin in 1/72 of an inch
   */
  public int getRightMargin()
  {
    return m_rightMargin;
  }

  /**
   * Sets top margin
   * @param margin in 1/72 of an inch (default of 72)
   */
  public void setTopMargin(int margin)
  {
    m_topMargin = margin;
  }

  /**
   * Gets top margin
   * @return margin in 1/72 of an inch
   */
  public int getTopMargin()
  {
    return m_topMargin;
  }

  /**
   * Sets bottom margin
   * @param margin in 1/72 of an inch (default of 72)
   */
  public void setBottomMargin(int margin)
  {
    m_bottomMargin = margin;
  }

  /**
   * Gets bottom margin
   * @return margin in 1/72 of an inch
   */
  public int getBottomMargin()
  {
    return m_bottomMargin;
  }

  /**
   * Sets header margin
   * @param margin in 1/72 of an inch (default of 18)
   */
  public void setHeaderMargin(int margin)
  {
    m_headerMargin = margin;
  }

  /**
   * Gets header margin
   * @return margin in 1/72 of an inch
   */
  public int getHeaderMargin()
  {
    return m_headerMargin;
  }

  /**
   * Sets footer margin
   * @param margin in 1/72 of an inch (default of 18)
   */
  public void setFooterMargin(int margin)
  {
    m_footerMargin = margin;
  }

  /**
   * Gets footer margin
   * @return margin in 1/72 of an inch
   */
  public int getFooterMargin()
  {
    return m_footerMargin;
  }

  /**
   * Returns the final state of the orientation for the worksheet printing job.
   * The default value is -1.
   * 
   * @return The orientation for this job
   */
  public int getPageOrientation()
  {
    return m_orientation;
  }

  /**
   * Sets the orientation value for this print job.
   * 
   * @param o the orientation
   */
  public void setPageOrientation(int o)
  {
    m_orientation = o;
  }

  /**
   * Sets the percentage factor by which the associated graphs/gridviews will be zoomed in or out before printing.
   * Values greater than 100 are "zoom in", while values less than 100
   * are a "zoom out" operation.
   * The default value is 100.
   * 
   * @param zf zoom factor in percent
   */
  public void setPrintZoomFactor(int zf)
  {
    m_printZoomFactor = zf;
  }
  
  /**
   * Returns the zoom factor (in percent value) applied to a graph before it is printed.
   * A value of 100 means 100%,
   * with 200 meaning zoom-in by 2x, and 50 meaning zoom-out by 0.5x.
   * 
   * @default 100
   * @return zoom factor. A value below 100 means zoom-out.  A value of 100 means NO zoom.  
   *  And a value greater than 100 means zoom-in by the given factor. 
   */
  public int getPrintZoomFactor()
  {
    return m_printZoomFactor;
  }

  /**
   * Sets the print scale type for graphs.  This value determines how
   * each graph is resized when it is printed.
   * 
   * @see #setPrintZoomFactor(int)
   * 
   * @default 4
   * @param  m_scaleType the graph print scale type
   */
  public void setGraphPrintScaleType(int m_scaleType)
  {
    // The parameter shadows no field because this. is used; the meaning of the numeric scale types
    // is defined by the code that reads them.
    this.m_graphPrintScaleType = m_scaleType;
  }

  /**
   * Gets the print scale type for graphs.
   * 
   * @see #setGraphPrintScaleType(int)
   * @default 4
   * @return how the graph is scaled during printing.
   */
  public int getGraphPrintScaleType()
  {
    return m_graphPrintScaleType;
  }

  /**
   * Sets the print scale type for grid-views (crosstabs, tables etc.).
   * This value determines how child grid-views are  resized/scaled when
   * they are printed.
   * 
   * @see #setPrintZoomFactor(int)
   * @default 0
   * @param  m_scaleType the grid-view print scale type
   */
  public void setGridViewPrintScaleType(int m_scaleType)
  {
    this.m_gridViewPrintScaleType = m_scaleType;
  }

  /**
   * Gets the print scale type for gridviews.
   * 
   * @see #setGridViewPrintScaleType(int)
   * @default 0
   * @return how the grid view is scaled during printing.
   */
  public int getGridViewPrintScaleType()
  {
    return m_gridViewPrintScaleType;
  }

  /**
   * @undocumented
   * Sets the number of pages that the columns must span tall.
   *
   * @param numPages Number of pages
   * @deprecated
   */
  public void setFitToNumPagesTall(int numPages)
  {
    m_fitToNumPagesTall = numPages;
  }

  /** 
   * @undocumented
   * @see #setFitToNumPagesTall 
   * @deprecated
   */
  public int getFitToNumPagesTall()
  {
    return m_fitToNumPagesTall;
  }

  /** 
   * @undocumented
   * @see #setFitToNumPagesTall 
   * @deprecated
   */
  public void setFitToNumPagesWide(int numPages)
  {
    m_fitToNumPagesWide = numPages;
  }

  /** 
   * @undocumented
   * @see #setFitToNumPagesTall 
   * @deprecated
   */
  public int getFitToNumPagesWide()
  {
    return m_fitToNumPagesWide;
  }

  /*
   * @undocumented
   * Sets the margin units.
   *
   * @param units
   * Margin units
   */
  public void setUnits(int units)
  {
    m_units = units;
  }

  /*
   * @undocumented
   * Returns the margin units.
   * 
   * @return Margin units.
   */
  public int getUnits()
  {
    return m_units;
  }

  /** @undocumented
   * Sets margin adjustment value.
   * <P>
   * @deprecated 
   *
   * @param value margin adjustment value (default of 1)
   */
  public void setMarginAdjustment(int value)
  {
    m_marginAdjustment = value;
  }

  /**
   * @undocumented
   * Gets value of adjusting margins.
   *
   * @deprecated
   *
   * @return margin adjustment value
   */
  public int getMarginAdjustment()
  {
    return m_marginAdjustment;
  }

  /**
   * Sets line width value to above footer and below header.
   * The parameter "which" can be 2 (line above footer) or
   * 1 (line below header).  The DEFAULT is that all lines will be
   * printed with a width of 0.
   *
   * @param which Location of line - 2 for above footer, 1 for below header
   * @param width Width of line in points
   */
  public void setLineWidth(int which, int width)
  {
    // Only 2 and 1 are recognized; other values are ignored.
    if (which == 2)
      m_aboveFooterWidth = width;
    else if (which == 1)
      m_belowHeaderWidth = width;
  }

  /**
   * Returns the line width value.  which can be 2 (line above footer) or
   * 1 (line below header).   See method setLineWidth(int which,int width).
   *
   * @return Returns line width
   */
  public int getLineWidth(int which)
  {
    if (which == 2)
      return m_aboveFooterWidth;
    else if (which == 1)
      return m_belowHeaderWidth;

    // Unknown positions read as 0, which is also the unset default width.
    return 0;
  }

  /**
   * Sets whether gridlines are visible
   * 
   * @param visible whether gridlines are visible
   */
  public void setGridlinesVisible(boolean visible)
  {
    m_gridlinesVisible = visible;
  }

  /**
   * Returns whether gridlines are visible or not
   * @return true if gridlines are visible
   */
  public boolean isGridlinesVisible()
  {
    return m_gridlinesVisible;
  }
  
  
  /**
   * Sets the tokens to be used for substitution
   * @param ts The map that maps tokens to replacement values
   */
  public void setTokenSubstitution(TokenSubstitution ts)
  {
    m_tokenSubstitution = ts;
  }
  
  /**
   * Returns the tokens to be used for substitution
   * @return The map that maps tokens to replacement values
   */
  public TokenSubstitution getTokenSubstitution()
  {
    return m_tokenSubstitution;
  }
  
  /**
   * gets the strings that will appear in the header at a certain position
   * 
   * @param pos
   *          one of {@link PrintContext#LEFT_HEADER LEFT_HEADER},
   *          {@link PrintContext#CENTER_HEADER CENTER_HEADER},
   *          {@link PrintContext#RIGHT_HEADER RIGHT_HEADER},
   *          {@link PrintContext#LEFT_FOOTER LEFT_FOOTER},
   *          {@link PrintContext#CENTER_FOOTER CENTER_FOOTER},
   *          {@link PrintContext#RIGHT_FOOTER RIGHT_FOOTER}
   * @return array of strings at this header position in order.
   */
  public String[] getStrings(int pos)
  {
    // Positions are single bits (1, 2, 4, 16, 32, 64), but only exact values match; a combined
    // value such as 3 falls to null.
    switch (pos)
    {
      case 1 :
        return m_leftHeaderStrings;
      case 2 :
        return m_centerHeaderStrings;
      case 4 :
        return m_rightHeaderStrings;
      case 16 :
        return m_leftFooterStrings;
      case 32 :
        return m_centerFooterStrings;
      case 64 :
        return m_rightFooterStrings;
      default :
        break;
    }
    // Unset positions also return null, so callers cannot tell an unknown position from an empty
    // one.
    return null;
  }

  /**
   * set the strings that appear in the header at a certain position
   * 
   * @param pos
   *          one of {@link PrintContext#LEFT_HEADER LEFT_HEADER},
   *          {@link PrintContext#CENTER_HEADER CENTER_HEADER},
   *          {@link PrintContext#RIGHT_HEADER RIGHT_HEADER},
   *          {@link PrintContext#LEFT_FOOTER LEFT_FOOTER},
   *          {@link PrintContext#CENTER_FOOTER CENTER_FOOTER},
   *          {@link PrintContext#RIGHT_FOOTER RIGHT_FOOTER}
   * @param s
   *          strings
   */
  public void setStrings(String[] s, int pos)
  {
    // The array is stored by reference, so later changes made by the caller show up here.
    switch (pos)
    {
      case 1 :
        m_leftHeaderStrings = s;
        break;
      case 2 :
        m_centerHeaderStrings = s;
        break;
      case 4 :
        m_rightHeaderStrings = s;
        break;
      case 16 :
        m_leftFooterStrings = s;
        break;
      case 32 :
        m_centerFooterStrings = s;
        break;
      case 64 :
        m_rightFooterStrings = s;
        break;
      default :
        // An unknown position is ignored without error.
        break;
    }
  }

  /**
   * get the font that a certain header/footer uses.
   * 
   * @param pos
   *          one of {@link PrintContext#LEFT_HEADER LEFT_HEADER},
   *          {@link PrintContext#CENTER_HEADER CENTER_HEADER},
   *          {@link PrintContext#RIGHT_HEADER RIGHT_HEADER},
   *          {@link PrintContext#LEFT_FOOTER LEFT_FOOTER},
   *          {@link PrintContext#CENTER_FOOTER CENTER_FOOTER},
   *          {@link PrintContext#RIGHT_FOOTER RIGHT_FOOTER}
   */
  public Font getFont(int pos)
  {
    // Uses the same position codes as getStrings; null means unset or unknown.
    switch (pos)
    {
      case 1 :
        return m_leftHeaderFont;
      case 2 :
        return m_centerHeaderFont;
      case 4 :
        return m_rightHeaderFont;
      case 16 :
        return m_leftFooterFont;
      case 32 :
        return m_centerFooterFont;
      case 64 :
        return m_rightFooterFont;
      default :
        break;
    }
    return null;
  }

  /**
   * set the Font a certain header/footer will use for printing.
   * 
   * @param pos
   *          one of {@link PrintContext#LEFT_HEADER LEFT_HEADER},
   *          {@link PrintContext#CENTER_HEADER CENTER_HEADER},
   *          {@link PrintContext#RIGHT_HEADER RIGHT_HEADER},
   *          {@link PrintContext#LEFT_FOOTER LEFT_FOOTER},
   *          {@link PrintContext#CENTER_FOOTER CENTER_FOOTER},
   *          {@link PrintContext#RIGHT_FOOTER RIGHT_FOOTER}
   */
  public void setFont(Font f, int pos)
  {
    switch (pos)
    {
      case 1 :
        m_leftHeaderFont = f;
        break;
      case 2 :
        m_centerHeaderFont = f;
        break;
      case 4 :
        m_rightHeaderFont = f;
        break;
      case 16 :
        m_leftFooterFont = f;
        break;
      case 32 :
        m_centerFooterFont = f;
        break;
      case 64 :
        m_rightFooterFont = f;
        break;
      default :
        break;
    }
  }
  
  /**
   * Sets the selected horizontal postions 
   * 
   * @param m_selectedHPos the selected horizontal postions that belong to
   * a PrintContext with HORIZONTAL direction. If no horizontal positions
   * have been chosen, then null will be passed in. 
   */
  public void setSelectedHPos(Vector m_selectedHPos)
  {
    // Null means no horizontal positions were chosen, and it is stored as given.
    this.m_selectedHPos = m_selectedHPos;
  }
  
  /**
   * Returns the selected horizontal positions
   * 
   * @return the selected horizontal positions
   */
  public Vector getSelectedHPos()
  {
    return m_selectedHPos;
  }
  
  /**
   * Gets the range type for printing selections
   * @return range type: 0=all, 1=ranged, 2=selected
   */
  public int getRangeType() {
    return m_rangeType;
  }
  
  /**
   * Sets the range type for printing selections
   * 
   * @param m_rangeType the range type: 0=all, 1=ranged, 2=selected
   */
  public void setRangeType(int m_rangeType) {
    this.m_rangeType = m_rangeType;
  }
  
  /**
   * @return true if printed by columns; else by rows
   * @default true
   */
  public boolean isPrintByColumns()
  {
    return m_printByColumns;
  }

  /**
   * Sets whether the contents are to be printed by column first then by rows
   * @default true
   */
  public void setPrintByColumns(boolean m_printByColumns)
  {
    this.m_printByColumns = m_printByColumns;
  }
  
  /**
   * Sets whether a component is repeated on subsequent pages
   * 
   * @default All components are not repeated
   * @param component
   *          one of the REPEAT_XXX constants
   * @param on
   *          whether a given component is repeated on every page
   */
  public void setRepeatComponent(int component, boolean on)
  {
    // Components are bit flags, so several can be set or cleared at once; passing 0 changes
    // nothing.
    if (on)
      m_repeatComponents |= component;
    else
      m_repeatComponents &= ~component;
  }

  /**
   * Returns whether a component is to be repeated on subsequent pages
   * 
   * @param component
   *          one of the REPEAT_XXX constants
   * @return whether a given component is repeated on every page
   * @see #setRepeatComponent(int, boolean)
   */
  public boolean isRepeatComponent(int component)
  {
    // True if any bit in component is set, so a mask of several flags reports true when even one
    // is on.
    return ((m_repeatComponents & component) != 0);
  }
  
  /**
   * set the font size that for the graph or gridview when later printed.  This
   * allows a user's own value to be set
   * 
   * @param scaleFontSize
   *          new font size
   */
  public void setScaleFontSize(int scaleFontSize)
  {
    // Stored as given; 0 is the field's default when nothing has been set.
    m_scaleFontSize = scaleFontSize;
  }

  /**
   * get the font size that the graph or gridview will print at
   * 
   * @return font size of component
   * @see #setScaleFontSize(int)
   */
  public int getScaleFontSize()
  {
    return m_scaleFontSize;
  }
  
  /** Default document margin */
  public static int DEFAULT_DOC_MARGIN = 72;
  /**
   * Default margin
   * 
   * @deprecated This will now depend on the document margin.  
   */
  public static int DEFAULT_HF_MARGIN = 18;
  
  /**
   * Default zoom factor
   */
  public static int DEFAULT_ZOOM_FACTOR = 100;

  /**
   * Margins are in points (1/72 inch), so 72 gives a one inch margin on each side.
   */
  private int m_leftMargin   = DEFAULT_DOC_MARGIN;
  private int m_rightMargin  = DEFAULT_DOC_MARGIN;
  private int m_topMargin    = DEFAULT_DOC_MARGIN;
  private int m_bottomMargin = DEFAULT_DOC_MARGIN;
  
  /**
   * Header and footer margins.
   */
  private int m_headerMargin = DEFAULT_HF_MARGIN;
  private int m_footerMargin = DEFAULT_HF_MARGIN;

  private int m_aboveFooterWidth;
  private int m_belowHeaderWidth;
  private int m_printZoomFactor = DEFAULT_ZOOM_FACTOR;
  private int m_scaleFontSize;
  private int m_fitToNumPagesTall;
  private int m_fitToNumPagesWide;
  /**
   * -1 marks an orientation that has not been chosen.
   */
  private int m_orientation    = -1;
  private int m_graphPrintScaleType = 4;
  private int m_gridViewPrintScaleType = 0;
  /**
   * 0 means print everything.
   */
  private int m_rangeType = 0;
  /**
   * Starts as 0, so no component repeats until setRepeatComponent turns it on.
   */
  private int m_repeatComponents;
  private int m_units;
  private int m_marginAdjustment = 1;
  private Vector m_selectedHPos;
  private boolean m_printByColumns = true;
  private boolean m_gridlinesVisible = true;
  
  private String m_leftHeaderStrings[];
  private String m_centerHeaderStrings[];
  private String m_rightHeaderStrings[];
  private String m_leftFooterStrings[];
  private String m_centerFooterStrings[];
  private String m_rightFooterStrings[];
  private Font m_leftHeaderFont;
  private Font m_centerHeaderFont;
  private Font m_rightHeaderFont;
  private Font m_leftFooterFont;
  private Font m_centerFooterFont;
  private Font m_rightFooterFont;
  
  private TokenSubstitution m_tokenSubstitution;
}
