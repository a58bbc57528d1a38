package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;
import oracle.dss.util.GroupComponentInfo;

public class GroupComponentHandle extends ComponentHandle
{
  private GroupComponentInfo _groupInfo;

  /**
   * Constructor taking the Group component properties as one object
   * @param id    - component id (see DvObjectConstants.java)
   * @param name  - the name of component
   * @param objd  - source object associated with the Component
   * @param group - includes (Edge, Slice, Layer, Group) of the component
   */
  public GroupComponentHandle(int id, String name, Object objd,
                              GroupComponentInfo group)
  {
    super(id, name, objd);

    // The given info is stored as passed and may be null; getLayer tolerates null but the other
    // getters throw.
    _groupInfo = group;
  }

  /**
   * Constructor with the group id only
   * @param id    - component id (see DvObjectConstants.java)
   * @param name  - the name of component
   * @param objd  - source object associated with the Component
   * @param gid   - group id of the component
   */
  public GroupComponentHandle(int id, String name, Object objd, int gid)
  {
    super(id, name, objd);

    _groupInfo = new GroupComponentInfo(gid);
  }

  /**
   * Constructor with group id, edge and slice
   * @param id    - component id (see DvObjectConstants.java)
   * @param name  - the name of component
   * @param objd  - source object associated with the Component
   * @param gid   - group id of the component
   * @param edge  - the edge, IF the Component is presented on EDGE
   * @param slice - the slice, IF the Component is presented on SLICE
   */
  public GroupComponentHandle(int id, String name, Object objd, int gid,
                              int edge, int slice)
  {
    super(id, name, objd);

    _groupInfo = new GroupComponentInfo(gid, edge, slice);
  }

  @Override
  public boolean equals(Object obj)
  {
    if ((obj == null) || (!(obj instanceof GroupComponentHandle)))
    {
      return false;
    }

    // Equality comes from ComponentHandle alone; group, edge, slice and layer are not compared
    // here.
    return super.equals((GroupComponentHandle)obj);
  }

  public int getLayer()
  {
    // A null group info reports layer 0.
    if (_groupInfo != null)
    {
      return _groupInfo.getLayer();
    }
    return 0;
  }

  /**
   * Return the group id of the component
   */
  public int getGroup()
  {
    return _groupInfo.getGroup();
  }

  /**
   * Return the edge of the component, IF the Component is presented on EDGE
   */
  public int getEdge()
  {
    return _groupInfo.getEdge();
  }

  /**
   * Return the slice of the component, IF the Component is presented on SLICE
   */
  public int getSlice()
  {
    return _groupInfo.getSlice();
  }

  /**
   * toString() - prints out the information about this handler
   * contained inside toString of GroupComponentInfo
   * 
   * @return - String that describes the properties of handler
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer(this.getClass().getName());
    sb.append(" [Name=").append(getName()).append(",").append(_groupInfo.
      toString()).append("]");
    return sb.toString();
  }

  /**
   * Low level method returning the Group component info associated with the 
   * component
   * 
   * @return - GroupComponentInfo object where we could find information
   * about such Group Component properties as Layer, Group, Edge, Slice
   */
  public ComponentInfo getComponentInfo()
  {
    return _groupInfo;
  }

}
