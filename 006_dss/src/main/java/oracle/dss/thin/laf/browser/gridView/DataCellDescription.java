package oracle.dss.thin.laf.browser.gridView;

import oracle.dss.dataView.managers.ViewStyle;

/**
 * A data cell as a grid view renderer writes it: its raw and formatted values, its annotation,
 * its style, the number of characters after the last digit of its number, and whether it is a
 * group sort cell.
 */
public class DataCellDescription
{
  /**
   * Values are stored as given. numericCharOffset counts characters after the last digit, e.g. 2
   * for "(1.5)%". groupSort marks a group sort cell.
   */
  public DataCellDescription(Object rawValue, Object formattedValue, Object annotation, ViewStyle viewStyle,
                             int numericCharOffset, boolean groupSort)
  {
    m_rawValue = rawValue;
    m_formattedValue = formattedValue;
    m_annotation = annotation;
    m_viewStyle = viewStyle;
    m_numericCharOffset = numericCharOffset;
    m_groupSort = groupSort;
  }

  public Object getRawValue()
  {
    return m_rawValue;
  }

  public Object getFormattedValue()
  {
    return m_formattedValue;
  }

  public Object getAnnotation()
  {
    return m_annotation;
  }

  public ViewStyle getViewStyle()
  {
    return m_viewStyle;
  }

  public int getNumericCharOffset()
  {
    return m_numericCharOffset;
  }

  public boolean isGroupSort()
  {
    return m_groupSort;
  }

  private Object m_rawValue;
  private Object m_formattedValue;
  private Object m_annotation;
  private ViewStyle m_viewStyle;
  private int m_numericCharOffset;
  private boolean m_groupSort;
}
