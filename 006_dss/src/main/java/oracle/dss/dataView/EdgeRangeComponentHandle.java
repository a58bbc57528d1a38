package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;
import oracle.dss.util.EdgeComponentInfo;

public class EdgeRangeComponentHandle extends ComponentHandle
{
  private EdgeComponentInfo[] _edgeInfo;
  
  /**
   * Constructs a handle for an edge-oriented range component.
   * 
   * @param id  The id for this EdgeRangeComponentHandle.
   * @param name  The name for this EdgeRangeComponentHandle.
   * @param objd  The data object for this EdgeRangeComponentHandle.
   * @param edgeinfo  The EdgeComponentInfo[] for this EdgeRangeComponentHandle.
   */
  public EdgeRangeComponentHandle(int id, String name, Object objd, EdgeComponentInfo[] edgeinfo)
  {
    super(id, name, objd);
    // The array is stored as passed, not copied; toString and getComponentInfo require it to be
    // non-null and non-empty.
    _edgeInfo = edgeinfo;
  }
  
  /**
   * Returns the LocationList of this EdgeRangeComponentHandle. 
   * 
   * @return  The LocationList.
   */
  public EdgeComponentInfo[] getLocationList()
  {
    return _edgeInfo;
  }
  
  @Override
  public boolean equals(Object obj)
  {
    if ((obj == null) || (!(obj instanceof EdgeRangeComponentHandle)))
    {
      return false;
    }
    
    EdgeRangeComponentHandle dch = (EdgeRangeComponentHandle)obj;
    
    if (! super.equals(dch)) 
    {
      return false;
    }

    // Locations compare element by element, so handles holding separate arrays with equal
    // contents are equal.
    if (getLocationList() != null)
      return java.util.Arrays.equals(getLocationList(), dch.getLocationList());
    else
      return (dch.getLocationList() == null);
  }
  
  public String toString()
  {
    StringBuffer sb = new StringBuffer(this.getClass().getName());
    // Shows the count plus only the first and last entries; an empty array throws here.
    sb.append(" [Name=").append(getName()).append(", count=").append(_edgeInfo.length).append(",first=")
    .append(_edgeInfo[0].toString()).append("...last=")
    .append(_edgeInfo[_edgeInfo.length-1].toString()).append("]");
    return sb.toString();
  }
  
  public ComponentInfo getComponentInfo()
  {
    // Only the first entry of the range is reported as the component info.
    return _edgeInfo[0]; 
  }
}
