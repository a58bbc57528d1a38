package oracle.dss.graph.pfj;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import oracle.dss.graph.pfj.draw.DetLabel;
import oracle.dss.graph.pfj.draw.DetObj;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.draw.ObjectString;

/**
 * Snapshot of a mouse event over a chart element. The modifier keys are captured once, at
 * construction.
 */
public class TDGMouseState
{
  MouseEvent m_evt;
  DetObj     m_DetObj;
  boolean    m_ShiftKey;
  boolean    m_ControlKey;

  /**
   * Holds one of the DEADZONEMOUSELOCATION constants. It starts as UNKNOWN until a caller sets it.
   */
  int        m_nDeadZoneMouseLocation;

  public static final int DEADZONEMOUSELOCATION_UNKNOWN          = 0;
  public static final int DEADZONEMOUSELOCATION_LEFTOFDEADZONE   = 1;
  public static final int DEADZONEMOUSELOCATION_INDEADZONE       = 2;
  public static final int DEADZONEMOUSELOCATION_RIGHTOFDEADZONE = 3;
  public TDGMouseState(MouseEvent evt, DetObj elem)
  {
      m_nDeadZoneMouseLocation = DEADZONEMOUSELOCATION_UNKNOWN;
      m_evt  = evt;
      m_DetObj  = elem;
      m_ShiftKey   = (evt.getModifiers() & MouseEvent.SHIFT_MASK) != 0;
      m_ControlKey = (evt.getModifiers() & MouseEvent.CTRL_MASK)  != 0;
  }
  /**
   * False unless the three-argument constructor is used.
   */
  boolean m_DragHappened;

  public TDGMouseState(MouseEvent evt, DetObj elem, boolean bDragHappened)
  {
      this(evt, elem);
      m_DragHappened = bDragHappened;
  }


/** returns the IdentObj assocaited with the state **/
public IdentObj getIdentObj()
{
      return(m_DetObj.getIdentID());
}

/** returns the MouseEvent assocaited with the state **/
public MouseEvent getMouseEvent()
{
    return (m_evt);
}

/** returns the mouse X location **/
public int  getMouseX()
{
    // -1 when the state has no event.
    if (m_evt != null)
        return (m_evt.getX());
    else return (-1);
 }

/** returns the mouse Y location **/
public int getMouseY()
{
    if (m_evt != null)
        return (m_evt.getY());
    else return (-1);
}

/** Is the Shift key pressed?  **/
public boolean isShiftKey()
{
    return(m_ShiftKey);
}


/** Is the Control key pressed?  **/
public boolean isControlKey()
{
    return(m_ControlKey);
}


/** is the MouseEvent a drag event **/
public boolean isDrag()
{
    return(m_DragHappened);
}


/** Get Bounds of element being clicked on **/
public Rectangle getElementBounds()
{
    return (m_DetObj.getBounds());
}



/** get the element"s object ID value, without the exceptional offset **/
public int getElementObjectID()
{
        int nObjID;

        nObjID = m_DetObj.getObjectID();
        // Exceptional IDs carry an offset. It is stripped so names and descriptions look up the
        // base object.
        if(ObjClassID.isExceptional(nObjID))
            nObjID = ObjClassID.stripExceptionalOffset(nObjID);
        return(nObjID);
}


/** get the element"s Instance ID for making each instance of the same object type unique **/
public int getElementInstanceID()
{
    IdentObj nIdentObj;

    // Requires a non-null IdentObj on the element.
    nIdentObj = m_DetObj.getIdentID();
    return(nIdentObj.getMiscID());
}


/** get the element"s Series number **/
public int getElementSeriesID()
{
            return(m_DetObj.getSeriesID());
}


/** get the element"s Group(Category) **/
public int getElementGroupID()
{
            return(m_DetObj.getGroupID());
}


/** get the element"s name **/
public String getElementName()
{
        String ObjName;

        ObjName = ObjectString.objectName(getElementObjectID());
        return(ObjName);
}


/** get the element"s description **/
public String getElementDesc()
{
        String ObjDesc;

        ObjDesc = ObjectString.objectDescription(getElementObjectID());
        return(ObjDesc);
}

/**
 * Only text labels have text. For any other element this returns null. The full text is preferred,
 * with the label string as fallback.
 */
public String getElementText()
{
    String ObjDesc = null;

    IdentObj  nIdentObj;

    nIdentObj = m_DetObj.getIdentID();

    if(nIdentObj.isText() && (m_DetObj instanceof DetLabel))
    {
            ObjDesc = ((DetLabel) m_DetObj).getFullText();
            if (ObjDesc == null)
                ObjDesc =  ((DetLabel) m_DetObj).getLabelString();
    }
    return ObjDesc;
}

/**
 * Expects one of the DEADZONEMOUSELOCATION constants. The value is not checked.
 */
public void setDeadZoneMouseLocation(int nLocation)
{
  m_nDeadZoneMouseLocation = nLocation;
}
public int getDeadZoneMouseLocation()
{
  return(m_nDeadZoneMouseLocation);
}



}
