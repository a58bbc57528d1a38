package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.dataView.datacache.DiscovererRelationalCachedDataSource;
import oracle.dss.gridView.UIFormat;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.dataViewCustomizer.DateSection;
import oracle.dss.thin.beans.dataViewCustomizer.NumberSection;
import oracle.dss.util.AsyncDataSource;
import oracle.dss.util.DataSource;

/**
 * DatabodyStyleSection manages the data body static style section.
 */
public class DatabodyStyleSection extends HeaderStyleSection
{
  public DatabodyStyleSection()
  {
    setThinBeanName("bodyFmt"); // EventOrigin

    // add the number format section
    m_number = new NumberSection();
    addChild(m_number);

    // add the date format section
    m_date = new DateSection();
    addChild(m_date);
  }

  public void setFormatCustomizerContext(FormatCustomizerContext formatCustomizerContext)
  {
    if (formatCustomizerContext == null || formatCustomizerContext.getGridView() == null) return;

    // Get datasource from gridView and determine
    // whether data is asynchronous
    DataSource source = formatCustomizerContext.getGridView().getDataSource();
    // Number and date formatting are hidden for asynchronous and cached relational sources, and
    // hidden sections are skipped in setUIFormat and apply.
    boolean isAsync = (source instanceof AsyncDataSource) || (source instanceof DiscovererRelationalCachedDataSource);
    m_number.setVisible(!isAsync);
    m_date.setVisible(!isAsync);
    // Visibility is set before the superclass receives the context, so later calls already see the
    // right sections.
    super.setFormatCustomizerContext(formatCustomizerContext);
  }

  public void setUIFormat(UIFormat uiFormat)
  {
    // Only groups 4 and 2 are handled here; any other format leaves the section unchanged.
    if (uiFormat.getGroup() != 4 &&
        uiFormat.getGroup() != 2) return;

    super.setUIFormat(uiFormat);

    if (m_number.isVisible())
      m_number.setUIFormat(uiFormat);

    if (m_date.isVisible())
      m_date.setUIFormat(uiFormat);
  }

  /**
   * Validates the current user interface state managed by
   * this component including and sub components that are referenced.
   */
  public boolean isValid()
  {
    // Both number and date are validated even when hidden, so their state must stay valid when not
    // shown.
    return m_number.isValid() && m_date.isValid();
  }

  /**
   * This method to populate information about component which needed to render
   * BIMessageComponent.
   * This method will be invoked after all the component messages are populated.
   */
  public void populateComponentMessageData(
    RenderingContext arc,
    BIMessageData data)
  {
    super.populateComponentMessageData(arc, data);

    if (m_number != null)
      m_number.populateComponentMessageData(arc, data);

    if (m_date != null)
      m_date.populateComponentMessageData(arc, data);
  }

  public int apply()
  {
    UIFormat uiFormat = getFormatCustomizerContext().getUIFormat();
    if (uiFormat != null)
    {
      if (m_number.isVisible())
        m_number.apply(uiFormat);

      if (m_date.isVisible())
        m_date.apply(uiFormat);
    }
    return super.apply();
  }

  protected NumberSection m_number;
  protected DateSection m_date;
}
