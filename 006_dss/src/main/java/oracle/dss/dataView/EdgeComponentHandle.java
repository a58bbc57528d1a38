package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;
import oracle.dss.util.EdgeComponentInfo;

public class EdgeComponentHandle extends ComponentHandle
{
  private EdgeComponentInfo _edgeInfo;
  /**
   * Constructs a handle for an edge-oriented component.
   * 
   * @param id  The id for this EdgeComponentHandle.
   * @param name  The name for this EdgeComponentHandle.
   * @param objd  The data object for this EdgeComponentHandle.
   * @param edge  The edge for this EdgeComponentHandle.
   * @param depth The depth for this EdgeComponentHandle.
   * @param index The index for this EdgeComponentHandle.
   */
  public EdgeComponentHandle(int id, String name, Object objd, int edge,
                             int depth, int index)
  {
    super(id, name, objd);
    // The edge, depth and index are wrapped in one info object that the getters below read from.
    _edgeInfo = new EdgeComponentInfo(edge, depth, index);
  }

  /**
   * Constructs a handle for an edge-oriented component.
   * 
   * @param id  The id for this EdgeComponentHandle.
   * @param name  The name for this EdgeComponentHandle.
   * @param objd  The data object for this EdgeComponentHandle.
   * @param edgeinfo  The EdgeComponentInfo for this EdgeComponentHandle.
   */
  public EdgeComponentHandle(int id, String name, Object objd,
                             EdgeComponentInfo edgeinfo)
  {
    super(id, name, objd);
    // The given info object is stored as passed, so later changes to it show through this handle;
    // a null info makes the getters throw.
    _edgeInfo = edgeinfo;
  }

  /**
   * Returns the edge for this EdgeComponentHandle. 
   * 
   * @return  The edge.
   */
  public int getEdge()
  {
    return _edgeInfo.getEdge();
  }

  /**
   * Returns the depth for this EdgeComponentHandle. 
   * 
   * @return  The depth.
   */
 public int getDepth()
  {
    return _edgeInfo.getDepth();
  }

  /**
   * Returns the index for this EdgeComponentHandle. 
   * 
   * @return  The index.
   */ 
  public int getIndex()
  {
    return _edgeInfo.getIndex(); 
  }
  
  @Override
  public boolean equals(Object obj)
  {
    if ((obj == null) || (!(obj instanceof EdgeComponentHandle)))
    {
      return false;
    }
    
    // Equality is decided by ComponentHandle alone; the edge, depth and index in _edgeInfo are not
    // compared here.
    return super.equals((EdgeComponentHandle)obj);
  }
  
  /**
   * Returns a description of this EdgeComponentHandle.
   * 
   * @return  The string for this EdgeComponentHandle.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer(this.getClass().getName());
    // The edge info is appended through its own toString.
    sb.append(" [Name=").append(getName()).append(",").append(_edgeInfo.
      toString()).append("]");
    return sb.toString();
  }

  /**
   * Returns the ComponentInfo for this EdgeComponentHandle.
   * @return  The ComponentInfo.
   */
  public ComponentInfo getComponentInfo()
  {
    return _edgeInfo;
  }

}
