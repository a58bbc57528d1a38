package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;
import oracle.dss.util.DrillComponentInfo;

public class DrillComponentHandle extends ComponentHandle
{

  private DrillComponentInfo _drillInfo;
  /**
   * DrillComponentHandle constructor.
   * 
   * @param id  The id for this DrillComponentHandle.
   * @param name  The name for this DrillComponentHandle.
   * @param objd  The data object for this DrillComponentHandle.
   * @param edge  The edge for this DrillComponentHandle.
   * @param layer The layer for this DrillComponentHandle.
   */
  public DrillComponentHandle(int id, String name, Object objd, int edge,
                              int layer)
  {
    // equals is delegated to ComponentHandle, so the edge and layer held in _drillInfo do not take
    // part in equality.
    super(id, name, objd);
    _drillInfo = new DrillComponentInfo(edge, layer);
  }

  @Override
  public boolean equals(Object obj)
  {
    // Only another DrillComponentHandle can be equal; the null test is already covered by
    // instanceof.
    if ((obj == null) || (!(obj instanceof DrillComponentHandle)))
    {
      return false;
    }

    return super.equals((DrillComponentHandle)obj);
  }

  /**
   * Returns a description of this DrillComponentHandle.
   * 
   * @return  The string for this DrillComponentHandle.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer(this.getClass().getName());
    // The drill info is appended through its own toString.
    sb.append(" [Name=").append(getName()).append(",").append(_drillInfo.
      toString()).append("]");
    return sb.toString();
  }

  /**
   * Returns the edge for this DrillComponentHandle.
   * 
   * @return  The edge.
   */
  public int getEdge()
  {
    return _drillInfo.getEdge();
  }

  /**
   * Returns the layer for this DrillComponentHandle.
   * 
   * @return  The layer.
   */
  public int getLayer()
  {
    return _drillInfo.getLayer();
  }

  /**
   * Returns the ComponentInfo for this DrillComponentHandle.
   * @return  The ComponentInfo.
   */
  public ComponentInfo getComponentInfo()
  {
    return _drillInfo;
  }
}
