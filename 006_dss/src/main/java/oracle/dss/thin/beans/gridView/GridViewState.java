/*
 * Holds a snapshot of grid display settings through plain setter and getter pairs that have no
 * checks or side effects. The settings are banding, grid lines, HTML block sizes, start row and
 * column, status colors, data hiding, member context, UI formats and selections. Most fields start
 * from the static values of GridViewDefaultValues, read when each instance is built, so later
 * writes affect only that instance.
 */
package oracle.dss.thin.beans.gridView;

import java.util.List;

import oracle.dss.gridView.GridViewDefaultValues;

/**
 *   This class saves information about the property states of the
 *   GridView. The initial values are taken from the
 *   GridViewDefaultValues class.
 */
class GridViewState
{
  public GridViewState()
  {
  }

  protected void setBanding (int baseBanding)
  {
    m_baseBanding = baseBanding;
  }

  protected int getBanding()
  {
    return m_baseBanding;
  }

  protected void setHGridVisible (boolean baseHGridVisible)
  {
    m_baseHGridVisible = baseHGridVisible;
  }

  protected boolean isHGridVisible()
  {
    return m_baseHGridVisible;
  }

  protected void setVGridVisible (boolean baseVGridVisible)
  {
    m_baseVGridVisible = baseVGridVisible;
  }

  protected boolean isVGridVisible()
  {
    return m_baseVGridVisible;
  }

  /**
   * The value is stored as given with no bound or sign check, so getHTMLRowBlockSize returns zero
   * or negative values unchanged.
   */
  protected void setHTMLRowBlockSize (int baseRowBlock)
  {
    m_baseRowBlockSize = baseRowBlock;
  }

  protected int getHTMLRowBlockSize()
  {
    return m_baseRowBlockSize;
  }

  protected void setHTMLColumnBlockSize (int baseColBlock)
  {
    m_baseColumnBlockSize = baseColBlock;
  }

  protected int getHTMLColumnBlockSize()
  {
    return m_baseColumnBlockSize;
  }

  protected void setStartRow (int baseStartRow)
  {
    m_baseStartRow = baseStartRow;
  }

  protected int getStartRow()
  {
    return m_baseStartRow;
  }

  protected void setStartColumn (int baseStartCol)
  {
    m_baseStartColumn = baseStartCol;
  }

  protected int getStartColumn()
  {
    return m_baseStartColumn;
  }
  
  protected void setUIFormatCount (int uiFCount)
  {
    m_baseFormatCount = uiFCount;
  }

  protected int getUIFormatCount()
  {
    return m_baseFormatCount;
  }  

  protected void setToolbarUIFormatCount (int uiTBFCount)
  {
    m_baseToolbarFormatCount = uiTBFCount;
  }

  protected int getToolbarUIFormatCount()
  {
    return m_baseToolbarFormatCount;
  }
  
  /**
   * Colors are kept as strings exactly as passed; no format check is made.
   */
  protected void setBadColor (String baseBadColor)
  {
    m_baseBadColor = baseBadColor;
  }

  protected String getBadColor()
  {
    return m_baseBadColor;
  }

  protected void setWarningColor (String baseWarnColor)
  {
    m_baseWarningColor = baseWarnColor;
  }

  protected String getWarningColor()
  {
    return m_baseWarningColor;
  }

  protected void setGoodColor (String baseGoodColor)
  {
    m_baseGoodColor = baseGoodColor;
  }

  protected String getGoodColor()
  {
    return m_baseGoodColor;
  }

  protected void setHideData (boolean baseHideData)
  {
    m_baseHideData= baseHideData;
  }

  protected boolean isHideData()
  {
    return m_baseHideData;
  }

  protected void setMemberContext (String baseContext)
  {
    m_baseContext = baseContext;
  }

  protected String getMemberContext()
  {
    return m_baseContext;
  }

  /**
   * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
   * that list show through getUIFormats.
   */
  protected void setUIFormats (List baseUIFormats)
  {
    m_baseUIFormats = baseUIFormats;
  }

  protected List getUIFormats()
  {
    return m_baseUIFormats;
  }

  /**
   * Selections are held as one string; this class neither parses nor validates it.
   */
  protected void setSelections (String baseSelections)
  {
    m_baseSelections = baseSelections;
  }

  protected String getSelections()
  {
    return m_baseSelections;
  }  

  /**
   * Field initializers run on each construction, so a change in what GridViewDefaultValues returns
   * reaches only instances built after that change.
   */
  private int m_baseBanding = GridViewDefaultValues.getBanding();
  private boolean m_baseHGridVisible = GridViewDefaultValues.isHGridVisible();
  private boolean m_baseVGridVisible = GridViewDefaultValues.isVGridVisible();
  private int m_baseRowBlockSize = GridViewDefaultValues.getHTMLRowBlockSize();
  private int m_baseColumnBlockSize = GridViewDefaultValues.
      getHTMLColumnBlockSize();
  private int m_baseStartRow = GridViewDefaultValues.getStartRow();
  private int m_baseStartColumn = GridViewDefaultValues.getStartColumn();
  /**
   * Has no initializer, so both format counts read as 0 until set.
   */
  private int m_baseFormatCount;
  private int m_baseToolbarFormatCount;
  private String m_baseBadColor = GridViewDefaultValues.getBadColor();
  private String m_baseWarningColor = GridViewDefaultValues.getWarningColor();
  private String m_baseGoodColor = GridViewDefaultValues.getGoodColor();
  private boolean m_baseHideData = GridViewDefaultValues.isHideData();
  /**
   * Context, UI formats and selections have no initializer and stay null until their setters are
   * called.
   */
  private String m_baseContext;
  private List m_baseUIFormats;
  private String m_baseSelections;

}
