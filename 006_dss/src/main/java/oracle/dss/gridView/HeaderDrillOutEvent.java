/*
 * Carries a header drill-out notification: the edge, depth and index of the header, plus an
 * optional type with either an image index or a string value. Both typed constructors chain to the
 * four-argument one, which leaves the type at TYPE_GRAPHIC and the image index at -1.
 */
package oracle.dss.gridView;

import oracle.dss.dataView.DataviewEvent;

/**
 * DataView header drill-out event.
 */

public class HeaderDrillOutEvent extends DataviewEvent
{
  public HeaderDrillOutEvent(Object source, int edge, int depth, int index)
  {
    super(source);
    
    _edge = edge;
    _depth = depth;
    _index = index;
  }

  /**
   * Constructor used when images are enabled.
   */
  public HeaderDrillOutEvent(Object source, int edge, int depth, int index,
                            int type, int imageIndex)
  {
    // Chaining fills edge, depth and index first, so only the typed fields are set below.
    this(source, edge, depth, index);

    m_type = type;
    m_imageIndex = imageIndex;
  }

  /**
   * Constructor used when URLs are enabled.
   */
  public HeaderDrillOutEvent(Object source, int edge, int depth, int index,
                             int type, String value)
  {
    this(source, edge, depth, index);

    m_type = type;
    m_imageIndex = -1;
    // Stays null unless this constructor is used.
    m_value = value;
  }
  
  public int getEdge()
  {
    return _edge;   
  }
  
  public int getDepth()
  {
    return _depth;   
  }
  
  public int getIndex() 
  {
    return _index; 
  }

  public int getType ()
  {
    return m_type;
  }

  public int getImageIndex ()
  {
    return m_imageIndex;
  }

  public String getValue ()
  {
    return m_value;
  }
  
  /**
   * Values for m_type; getType returns one of these unless a caller passed another int.
   */
  public static final int TYPE_GRAPHIC  = 1;
  public static final int TYPE_URL      = 2;
  public static final int TYPE_WORKSHEET_REFERENCE = 3;

  private int _edge = -1;
  private int _depth = -1;
  private int _index = -1;
  private int m_type          = TYPE_GRAPHIC;
  private int m_imageIndex    = -1;
  private String m_value;
}
