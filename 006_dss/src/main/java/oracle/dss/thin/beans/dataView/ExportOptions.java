package oracle.dss.thin.beans.dataView;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.table.ThinTable;

/**
 * Dialog for specifying export options. 
 *
 */
public class ExportOptions extends ThinBeanDialog
{
  /**
   * Constructor to create a ExportOptions.
   */
  public ExportOptions()
  {
    setThinBeanName(m_defaultName);
  }

  /**
   * Sets the ThinDataview that is to represent the data for exporting
   * @see #getView
   */
  public void setView(ThinDataviewCommon view)
  {
    m_view = view;
    // The view's error handler is adopted only when none is set yet, so an explicitly added
    // handler is kept. A null view clears the view but keeps the handler.
    if (m_view != null && m_errorHandler == null)
    {
      addErrorHandler(view.getErrorHandler());
    }
  }

  /**
   * Gets the ThinDataview that is the source of the data for exporting
   * @see #setView
   */
  public ThinDataviewCommon getView()
  {
    return m_view;
  }

  /**
   * Gets the ViewFormat associated with the View.
   */
  protected ViewFormat getViewFormat()
  {
     // Graphs have no view format, and so do views that are not crosstabs or tables.
     if (m_view != null)
     {
        if(m_view instanceof ThinCrosstab)
             return ((ThinCrosstab)m_view).getViewFormat();
        else if(m_view instanceof ThinGraph)
             return null;
        else if(m_view instanceof ThinTable)
             return ((ThinTable)m_view).getViewFormat();
     }
     return null;
  }

  /**
   * Gets the export format, a string representing the type of export format
   * to use. By default uses the value from
   * <code>EXPORT_FORMAT_EXCEL_HTML</code>;
   *
   * @see #setExportFormat
   * @see #m_format
   */
  public String getExportFormat()
  {
    return m_format;
  }

  /**
   * Sets the export format, a string representing the type of export format
   * to use. By default uses the value from
   * <code>EXPORT_FORMAT_EXCEL_HTML</code>;
   *
   * @see #getExportFormat
   * @see #m_format
   */
  public void setExportFormat(String format)
  {
    m_format = format;
  }

  /**
   * Gets the export range, a string representing the type of export range
   * to use. By default the current page.
   *
   * @see #setExportRange
   * @see #m_exportRange
   */
  public String getExportRange()
  {
    return m_exportRange;
  }


  /**
   * Sets the export range, a string representing the type of export range
   * to use. By default the current page.
   *
   * @see #getExportRange
   * @see #m_exportRange
   */
  public void setExportRange(String range)
  {
    m_exportRange = range;
  }

  /**
   * Gets the current (html) export "pages" option. By default uses
   * the value from <code>EXPORT_PAGES_PER_SHEET_SINGLE</code>
   *
   * @see #setExportPagesPerSheet
   * @see #m_exportPagesPerSheet
   * @see #EXPORT_PAGES_PER_SHEET_SINGLE
   */
  public String getExportPagesPerSheet()
  {
    return m_exportPagesPerSheet;
  }

  /**
   * Sets the export "pages" option to either single (one page) or
   * all (all pages that contain data). By default uses the value from
   * <code>EXPORT_PAGES_PER_SHEET_SINGLE</code>
   *
   * @see #getExportPagesPerSheet
   * @see #m_exportPagesPerSheet
   * @see #EXPORT_PAGES_PER_SHEET_SINGLE
   * @see #EXPORT_PAGES_PER_SHEET_ALL
   */
  public void setExportPagesPerSheet(String exportPagesPerSheet)
  {
    m_exportPagesPerSheet = exportPagesPerSheet;
  }

  /**
   * Gets the current (html) export "banding" option. By default false.
   *
   * @see #setBandingExported
   * @see #m_bBandingExported
   */
  public boolean isBandingExported()
  {
    return m_bBandingExported;  
  }

  /**
   * Sets the export "banding" option. By default false.
   *
   * @see #isBandingExported
   * @see #m_bBandingExported
   */
  public void setBandingExported(boolean bBandingExported)
  {
    m_bBandingExported = bBandingExported;
  }

  /**
   * Gets the array of event string identifiers that drive the page buttons.
   *
   * @return An array of Strings.
   */
  public String[] getPageButtonEvents()
  {
    // A new array is built on every call, so callers can change it without effect on later calls.
    String[] events =
    {
      "bi_cancel",
      "bi_export"
    }
    ;
    return events;
  }

  /**
   * Retrieves the label for the specified button page event.
   *
   * @param eventID Button page event ID.
   * @return The localized label.
   */
  public String getPageButtonEventLabel(String eventID)
  {
    if (eventID == null)
    {
      return null;
    }
    // The "bi_export" event reuses the generic apply label. Unknown IDs give null.
    if (eventID.equals("bi_cancel"))
      return (getResourceString("cancel"));
    else
      if (eventID.equals("bi_export"))
        return (getResourceString("apply"));
    return null;
  }

  /**
   * Retrieves the shortDesc for the specified button page event.
   *
   * @param eventID Button page event ID.
   * @return The localized shortDesc.
   */
  public String getPageButtonEventShortDesc(String eventID)
  {
    if (eventID == null)
    {
      return null;
    }
    // Unknown IDs give null, the same as a null ID.
    if (eventID.equals("bi_cancel"))
      return (getResourceString("cancelDesc"));
    else
      if (eventID.equals("bi_export"))
        return (getResourceString("applyDesc"));
    return null;
  }

  public void setPageLayoutRendered(boolean bPageLayoutRendered)
  {
    m_pageLayoutRendered = bPageLayoutRendered;
  }

  public boolean isPageLayoutRendered()
  {
    return m_pageLayoutRendered;
  }

  /**
   * Define the titles for the pages.
   */
  protected String getComponentPageTitle(RenderingContext rc)
  {
    return getResourceString("exportOptions");
  }

  protected String getPageStatusText()
  {
    return getResourceString("exportIntro");
  }

  // Resource name used for ThinBeanDialog
  protected String m_defaultName = "ext";

  protected ThinDataviewCommon m_view;
  protected UINode m_UINode;

  /**
   * Default range value for the current page.
   */
  protected String m_exportRange = "curPage";
  protected String m_format = EXPORT_FORMAT_EXCEL_HTML;
  //Initial HTML export Pages Option to single sheet
  protected String m_exportPagesPerSheet = EXPORT_PAGES_PER_SHEET_SINGLE;
  //Initial HTML export Banding setting to false  
  protected boolean m_bBandingExported = false;
  protected boolean m_pageLayoutRendered = true;

  //Export formats
  public static final String EXPORT_FORMAT_CSV = "csv"; // //NOI18N
  public static final String EXPORT_FORMAT_TAB_DELIMITED = "tab"; // //NOI18N
  public static final String EXPORT_FORMAT_EXCEL_HTML = "htm"; // //NOI18N
  //Export pages per sheet
  public static final String EXPORT_PAGES_PER_SHEET_ALL = "exa"; // //NOI18N
  public static final String EXPORT_PAGES_PER_SHEET_SINGLE = "exs"; // //NOI18N
}
