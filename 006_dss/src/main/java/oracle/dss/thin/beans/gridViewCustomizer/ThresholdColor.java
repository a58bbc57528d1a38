/*
 * Holds the bad, warning and good threshold colors of a grid view and renders them as one column
 * of color fields in the threshold table. init copies the three colors from the view into an
 * array, processComponentInput overwrites entries from request parameters named by
 * getParameterName plus the row index, and apply writes them back, applies the view's format model
 * and clears the array. setRowData reads the array by row index, so init has to run before rows
 * are rendered or input is read.
 */
package oracle.dss.thin.beans.gridViewCustomizer;

import java.util.List;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.color.ColorFieldBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.beans.table.TableStyle;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.gridView.ThinGridView;

/**
 * The ThresholdColor class creates a color field bean, along with the 
 * label, for the threshold Color column.
 * 
 * @see ThresholdSection
 */
public class ThresholdColor extends BaseThinBeanUI implements ColumnAccess
{
  /**
   * ThresholdColor Constructor - Update the thinBeanName attribute
   */
  public ThresholdColor()
  {
    setThinBeanName("thc");
  }

  protected void init(ThinGridView view)
  {
    // Slot order 0 bad, 1 warning, 2 good matches the row index passed to setRowData and the index
    // suffix of each field's parameter name.
    colorValues = new String[3];
    colorValues[0] = view.getBadColor();
    colorValues[1] = view.getWarningColor();
    colorValues[2] = view.getGoodColor();
  }

  protected void apply(ThinGridView view)
  {
    view.setBadColor(colorValues[0]);
    view.setWarningColor(colorValues[1]);
    view.setGoodColor(colorValues[2]);
    // The format model is applied after all three colors are set on the view, so the applied state
    // includes every new color.
    view.getFormatModel().apply();
    resetComponent();
  }

  public void resetComponent()
  {
     colorValues=null;
  }

  protected void processComponentInput(QueryParameterProvider queryParameterProvider) throws ThinException
  {
    // After apply or resetComponent the array is null, so input is ignored until init fills it
    // again.
    if (colorValues == null)
      return;

    String parameterName=getParameterName();
    
    for (int i=0; i<colorValues.length; i++)
    {
      // For example, row 2's field is read from event origin + "tcol2"; a missing or empty value
      // keeps the color already held.
      String color=queryParameterProvider.getQueryParameter(parameterName + i);
      if ((color!=null) && (color.length()>0))
        colorValues[i]=color;
    }
  }

  /**
   * Get the threshold Color component's root.
   * 
   * @param context the RenderingContext object that contains the current
   * 
   * @return the UINode object that is the threshold Color component's root
   */  
  public UINode getContentUINode(RenderingContext context)
  {
    return getColumnBean(context);
  }

  /**
   * Build the threshold Color component.
   * 
   * @param context the RenderingContext object that contains the current
   * 
   * @return the ColumnBean object created to contain the component bean
   */  
  public ColumnBean getColumnBean(RenderingContext context)
  {
     // The column and its color field are built once and reused; only the header text is set again
     // on each call.
     if (m_column == null)
     {
        m_column = new ColumnBean();
        m_column.setColumnFormat(TableStyle.getIconButtonFormat());

        BaseWebBean field = new ColorFieldBean();
        // ID and name share the same per-row binding, so each field submits under the ID that
        // setRowData puts in the row data.
        field.setAttributeValue(UIConstants.ID_ATTR, new DataBoundValue(ID_KEY));
        field.setAttributeValue(UIConstants.NAME_ATTR,new DataBoundValue(ID_KEY));
        field.setAttributeValue(UIConstants.VALUE_ATTR,new DataBoundValue(VALUE_KEY));
        field.setAttributeValue(UIConstants.SHORT_DESC_ATTR,new DataBoundValue(DESC_KEY));
        field.setAttributeValue(UIConstants.COMPACT_ATTR, Boolean.TRUE);

        FlowLayoutBean flowLayoutBean = new FlowLayoutBean();
        flowLayoutBean.addIndexedChild(new SpacerBean(7, 8));
        flowLayoutBean.addIndexedChild(field);

        m_column.addIndexedChild(flowLayoutBean);
     }

     m_column.setColumnHeader(new TextNode(getResourceString("fm_ThresholdColor")));

    return m_column;
  }

  public void setRowData(RenderingContext context,DictionaryData dictionaryData,String name,String value,String description,
                         String reservedDescription,List selectedValues,int index,int total)
  {
     // The ID is the parameter name plus the row index, URL-encoded, for example event origin +
     // "tcol0" for the bad row.
     dictionaryData.put(ID_KEY, CaboUtils.getURLEncoder(context).encodeParameter(getParameterName() + index));
     dictionaryData.put(VALUE_KEY, colorValues[index]);
     dictionaryData.put(DESC_KEY, getResourceString("fm_ThresholdColor"));
  }

  public String getParameterName()
  {
    return getEventOrigin()+"tcol";
  }

  protected ColumnBean m_column;
  private static final String ID_KEY = "thColorID";
  private static final String VALUE_KEY = "thColorVal";
  private static final String DESC_KEY = "thColorDesc";
  private String[] colorValues;
}
