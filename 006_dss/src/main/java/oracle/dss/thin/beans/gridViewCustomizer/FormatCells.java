package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.gridView.UIFormat;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.crosstabCustomizer.CrosstabFormatUtils;
import oracle.dss.thin.beans.table.ThinTable;

/**
 * Page that formats the cells in the current data selection, or shows an information dialog when
 * nothing is selected.
 */
public class FormatCells
  extends BaseFormatPage
{
  /** UI Bean */
  protected UINode             m_UINode;

  /** Format widget */
  protected DatabodyStyleSection m_format;

  /** Information dialog displayed when there is no selection */
  protected InformationPage m_infoDialog;

  public FormatCells()
  {
    super();
    setThinBeanName("fc");

    // The sub-header is hidden because the page supplies the title.
    m_format = new DatabodyStyleSection();
    m_format.setSubHeaderVisible(false);
    addChild(m_format);

    m_infoDialog = new InformationPage();
    m_infoDialog.setVisible(false);
    addChild(m_infoDialog);
  }

  public String getTitle()
  {
    return (super.getTitle() == null) ?
            getResourceString("fm_FormatCellsTitle") :
            super.getTitle();
  }

  public String getDescription()
  {
    if (super.getDescription() == null)
    {
      if (getGridView() instanceof ThinTable)
      {
        return getResourceString("fm_TableFormatCellsDescription");
      }
      return getResourceString("fm_FormatCellsDescription");
    }
    else
    {
      return super.getDescription();
    }
  }

  /**
   * On init, create a UIFormat with the selection area and
   * pass that to the child widget.
   */
  public void init(QueryParameterProvider qpp)
  {
    // Without a data selection no format is created, and the context keeps its previous UIFormat.
    if (noSelection())
    {
      // Show the no selection page
      m_infoDialog.setVisible(true);
      setChildDialog(m_infoDialog);
    }
    else
    {
      resetComponent();

      // Create a single UIFormat with the UI selection area
      UIFormat format = getGridView().getFormatModel().createSelectionFormat();
      getFormatCustomizerContext().setUIFormat(format);
      setUIFormat(format);
    }
  }

  /**
   * Set the format widget with the passed in UIFormat instance.
   */
  public void setUIFormat(UIFormat uiFormat)
  {
    m_format.setUIFormat(uiFormat);
  }

  /**
   * Hide the information dialog and reset
   */
  public void resetComponent()
  {
    m_infoDialog.setVisible(false);
    super.resetComponent();
  }

  public boolean isValid()
  {
    return m_format.isValid();
  }

  protected void populateComponentMessageData(RenderingContext rc, BIMessageData mdb)
  {
    super.populateComponentMessageData(rc, mdb);
    if (m_format != null)
    {
      m_format.populateComponentMessageData(rc, mdb);
    }
  }


  /**
   * Developer submitted the html form
   * Apply bean settings and notify the gridview.
   */
  public int handleApplyEvent(QueryParameterProvider qpp)
      throws ThinException
  {
    // The return value is ignored.
    getFormatCustomizerContext().getUIFormat();
    if (m_format != null)
    {
      // The widget's edits go into the shared UIFormat first, and then the utility applies that
      // format to the grid view.
      m_format.apply();
    }
    CrosstabFormatUtils.applyFormat(getGridView(), getFormatCustomizerContext().getUIFormat());
    return super.handleApplyEvent(qpp);
  }

  /**
   * Render the component panel
   */
  public UINode getContentUINode(RenderingContext rc)
  {
    if (m_UINode == null)
    {
      m_UINode = new FormatCellsBean(this);
    }
    return m_UINode;
  }

  /**
   * Return true if there is no data selection
   */
  private boolean noSelection()
  {
    // A selection counts as missing only when it is null. An empty selection counts as present.
    return (getGridView().getDataSelection() == null);
  }
}
