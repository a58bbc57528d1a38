package oracle.dss.util.dimensionList;

/**
 * A member in a dimension list: the text shown, the member's value and its depth in the
 * hierarchy (0 for the top).
 */
public class DimListDataItem
{
  private String m_text;
  private Object m_value;
  private int m_depth;

  /**
   * depth 0 is the top level; DimensionList indents each level by 12 pixels.
   */
  public DimListDataItem(String text, Object value, int depth)
  {
    m_text = text;
    m_value = value;
    m_depth = depth;
  }

  public String getText() { return m_text; }
  public void setText(String text) { m_text = text; }
  public Object getValue() { return m_value; }
  public int getDepth() { return m_depth; }

  public String toString()
  {
    // The text is what a plain list renderer shows.
    return m_text;
  }
}
