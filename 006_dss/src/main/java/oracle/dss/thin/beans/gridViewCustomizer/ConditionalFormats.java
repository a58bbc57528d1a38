package oracle.dss.thin.beans.gridViewCustomizer;

import java.util.List;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.gridView.UIFormat;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;

/**
 * The <p><b>ConditionalFormats</b></p> provides the capability to define
 * formatting rules based on conditional logic. The formatting options displayed
 * include background colors, font style, i.e. bold, italic, and color, etc.
 */
public class ConditionalFormats extends BaseFormats
{
  /**
   * Creates a new ConditionalFormats with its data format dialog.
   */
  public ConditionalFormats()
  {
    setThinBeanName("cfs"); // EventOrigin
    dataDialog = new DataFormatPage();
    addFormatDialog(dataDialog);
  }

  /**
   * Gets the title for the dialog.
   */
  public String getTitle()
  {
    return (super.getTitle() == null) ? getResourceString("fm_DataFormatsTitle") : super.getTitle();
  }

  /**
   * Render the Cell Format dialog.
   *
   * @param arc  the RenderingContext for this render.
   *
   * @return the UINode representation of this bean.
   */
  public UINode getContentUINode(RenderingContext arc)
  {
    //private variable caches content node.
    if (m_UINode == null)
      m_UINode = new ConditionalFormatsBean(this);
    return m_UINode;
  }

  /**
   * Handle component specific events.
   *
   * @param queryParams  Parameters values are retrieved from the current request object
   *
   * @return result message.
   * @throws ThinException
   */
  public int handleComponentEvent(QueryParameterProvider queryParams) throws ThinException
  {
    // Only "bi_newDataFm" is handled here; a request without an "event" parameter would throw on
    // equals.
    if (queryParams.getQueryParameter("event").equals("bi_newDataFm"))
    {
      return handleNewDataFormatEvent(queryParams);
    }
    return super.handleComponentEvent(queryParams);
  }

  /**
   * Handle new value-based conditional formats added.
   *
   * @param queryParams  Parameters values are retrieved from the current request object
   *
   * @return result message (0 in this case).
   * @throws ThinException
   */
  protected int handleNewDataFormatEvent(QueryParameterProvider queryParams)
    throws ThinException
  {
    // Set up dummy format, for use by the Edit Object component dialog.
    UIFormat newUIFormat = getFormatModel().createConditionalFormat();

    // Create the new format in the dialog
    dataDialog.initEdit(getFormatList(), -1);
    setChildDialog(dataDialog);
    updateCurrentUIFormat(newUIFormat);

    return 0;
  }

  /*
   * Put up edit dialogs
   *
   */
  protected void editFormatDialog(List list, int formatListIndex, UIFormat uiFormat)
  {
    // Only formats in group 4 open the data dialog; other groups are ignored by this list.
    if (uiFormat.getGroup() == 4)
    {
      dataDialog.initEdit(list, formatListIndex);
      setChildDialog(dataDialog);
    }
  }

  protected int getFormatFilter()
  {
    // Filter 8 restricts the listed formats to those this component manages.
    return 8;
  }

  /**
   * Gets the alternate text displayed when the format list is empty.
   */
  public String getAlternateText()
  {
    return getResourceString("fm_NoDataFormat");
  }

  public String getSelectedBinding()
  {
    return "selectedData";
  }

  protected String getSummary()
  {
    return "fm_CellFormatsSummary";
  }

  protected UINode m_UINode;
  protected DataFormatPage dataDialog;
} // end class ConditionalFormats
