package oracle.dss.dataView;

import java.io.Serializable;

import oracle.dss.util.ComponentInfo;

/**
  ComponentHandle is a common superclass for <code>RowComponentHandle
  </code>, <code>RowRangeComponentHandle</code>, <code>ColumnComponentHandle
  </code>, and <code>CellComponentHandle</code>.
 */

public abstract class ComponentHandle implements Serializable
{
    /**
     This constructor is for subclass constructors only.

     @param ID an int identifying a component
     @param name the name of a component
     @param component the component
     */
    public ComponentHandle(int ID, String name, Object component)
    {
      // Fields are set once and have no setters, so a handle's identity stays fixed after
      // construction.
      this.ID        = ID;
      this._name     = name;
      this.component = component;
    }

    public int getID()
    {
      return this.ID;
    }

    public String getName()
    {
      return this._name;
    }

    public Object getComponent()
    {
      return this.component;
    }

    /** get the ComponentInfo of this component handle. The ComponentInfo,
     *  if not null, describes the location of this component handle in the
     *  grid.
     *
     *  @return ComponentInfo or null for other type of component like cell
     *  with drill state, title row etc
     */
    public abstract ComponentInfo getComponentInfo();

  /** Returns equality status of this object with another.
   *  @param o object used for equality test
   *  @return boolean true is equal otherwise false
   */

  public boolean equals(Object o)
  {
    // Two handles are equal when their ID, name, component and ComponentInfo all match. A null
    // field matches only another null.
    if (o ==null || !(o instanceof ComponentHandle))
      return false;

    ComponentHandle compHandle = (ComponentHandle)o;
    if (getID() != compHandle.getID())
      return false;

    if (getName() != null)
    {
        if (!getName().equals(compHandle.getName()))
          return false;
    }
    else if (compHandle.getName()!= null)
    {
      return false;
    }

    if (getComponent()!= null)
    {
      if (!getComponent().equals(compHandle.getComponent()))
       return false;
    }
    else if (compHandle.getComponent() != null)
    {
      return false;
    }

    // ComponentInfo is compared last. Subclasses supply it, and it may be null for handles without
    // a grid location.
    if (getComponentInfo() != null)
      return getComponentInfo().equals(compHandle.getComponentInfo());
    else
      return (compHandle.getComponentInfo() == null);

  }


    private int        ID;
    private String     _name;
    private Object     component;
}
