package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.beans.table.TableBean;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.gridView.UIFormat;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;

/**
 * Threshold section is a section class to represent the Threshold formattable dialog. 
 */
public class ThresholdSection extends BaseFormatSection
{
  /**
   * The setRowData method sets the "bad" threshold label and values.
   */
  public static final int FM_BAD     = 0;

  /**
   * The setRowData method sets the "warning" threshold label and values.
   */
  public static final int FM_WARNING = 1;

  /**
   * The setRowData method sets the "good" threshold label and values.
   */
  public static final int FM_GOOD    = 2;

  /**
   * ThresholdSection constructor 
   */
  public ThresholdSection()
  {
    setThinBeanName("Threshold");

    addChild(new ThresholdItem());
    _values = new ThresholdValue();
    addChild(_values);
    _colors = new ThresholdColor();
    addChild(_colors);
  }

  /**
   * Get section title
   * 
   * @return section title
   */
  public String getTitle()
  {
    if (super.getTitle() == null)
      return getResourceString("fm_ThresholdsTitle");

    return super.getTitle();
  }

  /**
   * Get section description
   * 
   * @return section description
   */
  public String getDescription()
  {

    if (super.getDescription() == null)
      return getResourceString("fm_ThresholdsDescription");

    return super.getDescription();
  }

  /**
   * Initialize the threshold section.
   * 
   * @param uiFormat the UIFormat object that contains the thresholds
   */
  public void setUIFormat(UIFormat uiFormat)
  {
    // We only want to handle thresholds
    if (uiFormat.getGroup() != 5)
      return;

    // Both children must be initialized before rendering or input handling, since their row data
    // depends on this.
    _values.init(getGridView(), uiFormat);
    _colors.init(getGridView());
  }

  public boolean isValid()
  {
    return _values.isValid();
  }

  protected void populateComponentMessageData(RenderingContext context, BIMessageData bim)
  {
    super.populateComponentMessageData(context, bim);
    if (_values != null)
      _values.populateComponentMessageData(context, bim);
  }

  public int handleApplyEvent(QueryParameterProvider queryParameterProvider) throws ThinException
  {
    UIFormat uiFormat=getFormatCustomizerContext().getUIFormat();

    // Values are applied before colors; the color child then applies the format model and resets
    // itself.
    _values.apply(uiFormat);
    _colors.apply(getGridView());

    return 0;
  }

  public int handleCancelEvent(QueryParameterProvider queryParameterProvider) throws ThinException
  {
    _values.resetComponent();
    _colors.resetComponent();
    return super.handleCancelEvent(queryParameterProvider);
  }

    /**
   * Get the threshold component's root.
   * 
   * @param context the RenderingContext object that contains the current
   * 
   * @return the UINode object that is the threshold component's root
   */  
  public UINode getContentUINode(RenderingContext context)
  {
    if (m_UINode == null)
      m_UINode = new ThresholdSectionBean(this);

    return m_UINode;
  }

  public DictionaryData[] createDictionary(RenderingContext context,String formName)
  {
    // One table row per threshold level, three rows in all.
    int elements = rows.length;

    DictionaryData[] dictionaryData=new DictionaryData[elements];

    CaboUtils.getURLEncoder(context);

    for (int j=0; j<elements; j++)
    {
      dictionaryData[j] = new DictionaryData();

      for (int i = 0; i < getChildCount(); i++)
      {
        ChildThinBeanUI child = getChild(i);

        // Only children implementing ColumnAccess contribute cells; each fills its own keys in the
        // shared row dictionary.
        if ((child instanceof ColumnAccess))
          ((ColumnAccess)child).setRowData(context,dictionaryData[j],formName,null,null,null,null,j,elements);
      }
    }

    return dictionaryData;
  }

  public TableBean getTableBean(RenderingContext context,String formName)
  {
    CaboUtils.getURLEncoder(context);

    // Columns are added once when the table is first built, while row data is rebuilt on every
    // call.
    if (m_table==null)
    {
      m_table = new TableBean();
      m_table.setSummary(getResourceString("fm_ThresholdsSectionSummary"));
      m_table.setName(getEventOrigin());
      m_table.setNameTransformed(false);

      for (int i = 0; i < getChildCount(); i++)
      {
        ChildThinBeanUI child = getChild(i);

        if ((child instanceof ColumnAccess))
        {
          ColumnBean column = ((ColumnAccess)child).getColumnBean(context);
          m_table.addIndexedChild(column);
        }
      }
    }

    m_table.setTableData(new ArrayDataSet(createDictionary(context,formName)));

    return m_table;
  }

  private int rows[]={FM_BAD, FM_WARNING, FM_GOOD};

  private ThresholdValue _values;

  private ThresholdColor _colors;

  protected TableBean m_table;
  protected UINode m_UINode;

}
