/*
 * Holds one sort row's settings (layer name, direction, type and hidden flag) and converts to and
 * from ColumnSortInfo. The setters normalise values, and toColumnSortInfo drops rows left blank or
 * without a direction.
 */
package oracle.dss.thin.beans.tableCustomizer;

import oracle.dss.util.ColumnSortInfo;

public class SortData
{
  public SortData()
  {
  }

  public SortData(String layerName, int direction, int type, boolean isHidden)
  {
    setLayerName(layerName);
    setDirection(direction);
    setType(type);
    setHidden(isHidden);
  }

  /**
   * A null info leaves the defaults: a null name, direction 1 and type 0. Only the first direction
   * entry is used.
   */
  public SortData(ColumnSortInfo info)
  {
      if (info != null)
      {
          setLayerName(info.getLayerName());

          int[] direction = info.getDirection();
          if (direction != null && direction.length > 0)
              setDirection(info.getDirection()[0]);
          setType(info.getType());
          setHidden(info.getHidden());
      }
  }

  public void setLayerName(String layerName)
  {
    m_layerName = layerName;
  }

  public String getLayerName()
  {
    return m_layerName;
  }

  /**
   * Only 1 and 2 are kept. Any other value, such as 3 or -1, becomes 0, which toColumnSortInfo
   * treats as no sort.
   */
  public void setDirection(int direction)
  {
    if (direction == 1 ||
        direction == 2)
    {
      m_direction = direction;
    }
    else
    {
      m_direction = 0;
    }
  }

  public int getDirection()
  {
    return m_direction;
  }

  /**
   * Any value other than 2 is stored as 1. The 0 held by a default-constructed object remains only
   * until setType is called.
   */
  public void setType(int type)
  {
    if (type == 2)
      m_type = type;
    else
      m_type = 1;
  }

  public int getType()
  {
    return m_type;
  }

  public void setHidden(boolean value)
  {
    m_hidden = value;
  }

  public boolean getHidden()
  {
    return m_hidden;
  }

  public ColumnSortInfo toColumnSortInfo()
  {
      //if we didn't set anything, return null, so that it gets ignored
      if(EMPTY_OPTION.equals(getLayerName()))
          return null;

      if(getDirection()==0)
          return null;

      ColumnSortInfo info = new ColumnSortInfo(null, 1, 1, false, null);
      info.setLayerName(getLayerName());
      // The direction array of the new info is reused when it has entries; otherwise a one-slot
      // array is made. Only slot 0 is set.
      int []a = info.getDirection();
      if (a == null || a.length == 0)
          a = new int[1];
      a[0] = getDirection();
      info.setDirection(a);
      info.setType(getType());
      info.setHidden(getHidden());
      return info;
  }

  protected String m_layerName;
  protected int m_direction = 1;
  protected int m_type;
  protected boolean m_hidden;

  protected static final String EMPTY_OPTION = " ";
}
