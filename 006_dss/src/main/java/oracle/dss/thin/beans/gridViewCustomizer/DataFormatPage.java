package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.gridView.FormatModel;
import oracle.dss.gridView.UIFormat;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.table.ThinTable;

/**
 * The <p><b>DataFormatPage</b></p> provides the capability to define a format
 * rule that are applied if the conditions set up by the user are matched.
 * The formatting options include changing background colors, setting font style,
 * i.e. bold, italic, color, etc.
 *
 * @see MoreFormatPage
 */


public class DataFormatPage extends MoreFormatPage
{


  /**
   * Creates new DataFormatPage.
   */
  public DataFormatPage()
  {
    setThinBeanName("condFm");  // EventOrigin
    // cache the data format name sub component
    m_name = new FormatName();
    addChild(m_name);

    // crosstab and table cond objects
    m_crosstabSelections = new ExceptionSection();
    addChild(m_crosstabSelections);
    m_tableSelections = new TableConditionSection();
    addChild(m_tableSelections);

    // add the data format section
    m_format = new DatabodyStyleSection();
    addChild(m_format);
  }

  /**
   * Gets the title for the dialog.
   */
  public String getTitle()
  {
    if (isEditMode())
    {
      return (super.getEditTitle() == null) ? getResourceString("fm_EditDataFormatTitle") : super.getEditTitle();
    }
    else
    {
      return (super.getTitle() == null) ? getResourceString("fm_NewDataFormatTitle") : super.getTitle();
    }
  }

  /**
   * Gets the description of the dialog used to provide
   * task flow information for the user.
   */
  public String getDescription()
  {
    if (isEditMode())
    {
      if (super.getEditDescription() == null)
      {
        //Tables use their own description text
        return (getGridView() instanceof ThinTable) ?
                getResourceString("fm_EditTableDataFormatDescription") :
                getResourceString("fm_EditDataFormatDescription");
      }
      else
      {
        return super.getEditDescription();
      }
    }
    else
    {
      if (super.getDescription() == null)
      {
        return (getGridView() instanceof ThinTable) ?
                getResourceString("fm_NewTableDataFormatDescription") :
                getResourceString("fm_NewDataFormatDescription");
      }
      else
      {
        return super.getDescription();
      }
    }
  }

  /**
   * Sets the FormatCustomizerContext
   *
   * @param formatCustomizerContext the related abstraction.
   */
  public void setFormatCustomizerContext(FormatCustomizerContext formatCustomizerContext)
  {
    // Without a grid view the section choice cannot be made, so the context is not applied at all.
    if (formatCustomizerContext == null || formatCustomizerContext.getGridView() == null) return;

    // select the appropriate selection subcomponet
    if (formatCustomizerContext.getGridView() instanceof ThinTable)
    {
      // hide crosstab selections component
      m_crosstabSelections.setVisible(false);

      // make table selections component visible
      m_tableSelections.setVisible(true);
      // m_selections is chosen before the superclass receives the context so it works with the
      // section matching the grid type.
      m_selections = m_tableSelections;
    }
    else
    {
      // make crosstab selections component visible
      m_crosstabSelections.setVisible(true);

      // hide table selections component
      m_tableSelections.setVisible(false);
      m_selections = m_crosstabSelections;
    }
    super.setFormatCustomizerContext(formatCustomizerContext);
  }

  /**
   * Validates the current user interface state managed by
   * this component including and sub components that are referenced.
   */
  public boolean isValid()
  {
    return super.isValid() && m_format.isValid();
  }

  /**
   * This method to populate information about component which needed to render
   * BIMessageComponent.
   * This method will be invoked after all the component messages are populated.
   */
  protected void populateComponentMessageData(RenderingContext arc, BIMessageData data)
  {
    if (this.m_displayError)
    {
      //only render the field errors if on the edit dialog screen
      super.populateComponentMessageData(arc, data);

      // check format
      if (m_format != null)
        m_format.populateComponentMessageData(arc, data);
    }
  }

  /**
   * Applies the format section.
   *
   * @return 0
   */
  public int apply()
  {
    m_format.apply();
    return 0;
  }

  /**
   * Render this component
   *
   * @param arc  the RenderingContext for this render.
   *
   * @return UINode
   */
  public UINode getContentUINode(RenderingContext arc)
  {//private variable caches content node.
    if (m_UINode == null)
      m_UINode = new DataFormatPageBean(this);
    return m_UINode;
  }

  /**
   * Initializes this page.
   *
   * @param queryParams the query parameters from the http request
   */
  public void init(QueryParameterProvider queryParams)
  {
    init();
  }

  public void init()
  {
    // Set up dummy format, for use by the Edit Object component dialog.
    FormatCustomizerContext context = getFormatCustomizerContext();
    // A fresh conditional format is created on each init, discarding any unapplied edits.
    FormatModel model = getGridView().getFormatModel();
    UIFormat newUIFormat = model.createConditionalFormat();

    // Create the new format in the dialog
    initEdit(null, -1);

    // The context and the page must both point at the same new format so that applying changes the
    // object the context holds.
    context.setUIFormat(newUIFormat);
    setUIFormat(newUIFormat);
    // Make sure we use the New dialog flow
    setDialogFlag(false);
  }

  /*
   * We need to override this method in order to detect if we are
   * in the NewDialog flow for this component
   */
  public int handleApplyEvent(QueryParameterProvider queryParams) throws ThinException
  {
    // Detect whether this is the dialog or non-dialog flow.
    if (isDialogFlag())
    {
      return super.handleApplyEvent(queryParams);
    }
    else
    {
      // non-dialog flow steps.
      applyFormat(queryParams, true);
      return backtoParent(queryParams, 0);
    }
  }

  protected UINode m_UINode;
  protected DatabodyStyleSection m_format;
  protected ExceptionSection m_crosstabSelections;
  protected TableConditionSection m_tableSelections;
}
