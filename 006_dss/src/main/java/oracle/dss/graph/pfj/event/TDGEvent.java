/*
 * Carries a graph notification: the source, a numeric id, and one of two payloads, either a data
 * object or an int of flag bits. The constructor called decides which payload is filled.
 * getDescription turns most ids back into their constant names. The ids share the 3958 to 5917
 * range with TDGError and reuse the same numbers, so an id alone does not say which class it came
 * from.
 */
package oracle.dss.graph.pfj.event;

import java.util.EventObject;

public class TDGEvent extends EventObject
{
  protected int m_id;
  protected Object m_dataObject;
  /**
   * Holds flags from ZERO_VALUE, NEGATIVE_VALUE and NULL_VALUE. It is set only by the int
   * constructor and stays 0 otherwise.
   */
  protected int m_bitSet;

  /**
   * These bounds are not checked anywhere in this class.
   */
  public static final int TDG_FIRST_EVENT_ID = 3958;
  public static final int TDG_LAST_EVENT_ID = 5917;

  public static final int TDG_SELECTION_CHANGED = 3959;
  public static final int TDG_APPLY_COLOR = 3960;
  public static final int TDG_3DPRESET_CHANGED = 3961;
  public static final int TDG_GRAPHTYPE_CHANGED = 3962;
  public static final int TDG_CALC_PERFORMED = 3963;
  public static final int TDG_EDITOR_STATE_TOGGLE = 3964;
  public static final int TDG_MOUSE_PRESSED = 3965;
  public static final int TDG_MOUSE_DRAGGED = 3966;
  public static final int TDG_MOUSE_RELEASED = 3967;
  public static final int TDG_MOUSE_MOVED = 3968;
  public static final int TDG_KEY_PRESSED = 3969;
  public static final int TDG_KEY_RELEASED = 3970;
  public static final int TDG_KEY_TYPED = 3971;
  public static final int TDG_MOUSE_EXITED = 3972;
  public static final int TDG_MOUSE_ENTERED = 3973;
  public static final int TDG_MOUSE_CLICKED = 3974;
  public static final int TDG_NOT_ENOUGH_DATA = 3975;
  public static final int TDG_RESIZE_HANDLE_CHANGED = 3976;
  public static final int TDG_ACCESS_UPDATED = 3977;
  /**
   * The ids are not contiguous: 3978, 3979, 3981, 3983 and 3986 to 3988 have no constant.
   */
  public static final int TDG_STOCK_HIGH_LT_LOW_VALUE = 3980;
  public static final int TDG_O1LABELS_OVERLAP = 3982;
  public static final int TDG_STOCK_OPEN_OR_CLOSE_OUT_OF_RANGE = 3984;
  public static final int TDG_PARTIAL_GROUP = 3985;
  /**
   * This constant's value (3989) differs from TDGError's constant of the same name (3963), so the
   * two are not interchangeable.
   */
  public static final int INVALID_MINIMUM_SCALE_LOG = 3989;
  
  public static final int TDG_ALL_DATA_NULL_NEG_ZERO = 3992;
  public static final int TDG_ALL_DATA_NULL = 3993;
  public static final int TDG_PARTIAL_DATA_NULL_NEG_ZERO = 3994;
  public static final int TDG_PARTIAL_DATA_NULL = 3995;
  public static final int TDG_ALL_AXIS_DATA_NULL_NEG_ZERO = 3996;
  public static final int TDG_ALL_AXIS_DATA_NULL = 3997;
  
  public static final int TDG_DATES_OUT_OF_ORDER = 3998;
  public static final int TDG_DATES_IRREGULAR_FREQ = 3999;
  public static final int TDG_MISSING_DATES = 4000;
  
  public static final int TDG_LEGEND_RECT_CHANGED = 4001;
  
  public static final int TDG_TIME_AXIS_FORMAT_NONE = 4002;
  
  /**
   * The flags are distinct powers of two, so they can be ORed together. For example, 1 | 4 = 5
   * marks zero and null values, and (getBitSet() & NULL_VALUE) != 0 tests for null.
   */
  public static final int ZERO_VALUE = 1;
  public static final int NEGATIVE_VALUE = 2;
  public static final int NULL_VALUE = 4;
  
  /**
   * Leaves m_bitSet at its default of 0, so getBitSet reports no flags.
   */
  public TDGEvent(Object source, int id, Object dataObject)
  {
    super(source);
    this.m_id = id;
    this.m_dataObject = dataObject;
  }

  /**
   * Forces the data object to null, so callers of this form get their payload only from getBitSet.
   */
  public TDGEvent(Object source, int id, int bitSet)
  {
    super(source);
    this.m_id = id;
    this.m_dataObject = null;
    this.m_bitSet = bitSet;
  }

  public Object getSource()
  {
    return super.getSource();
  }

  public int getID()
  {
    return this.m_id;
  }
  
  public Object getDataObject()
  {
    return this.m_dataObject;
  }
  
  public int getBitSet()
  {
    return this.m_bitSet;
  }

  /**
   * Maps ids 3959 to 3977 and 3980, 3982, 3984 and 3985 to their constant names. For example, 3985
   * gives "TDG_PARTIAL_GROUP".
   */
  public String getDescription()
  {
    switch (this.m_id) {
    case TDG_SELECTION_CHANGED: return "TDG_SELECTION_CHANGED";
    case TDG_APPLY_COLOR: return "TDG_APPLY_COLOR";
    case TDG_3DPRESET_CHANGED: return "TDG_3DPRESET_CHANGED";
    case TDG_GRAPHTYPE_CHANGED: return "TDG_GRAPHTYPE_CHANGED";
    case TDG_CALC_PERFORMED: return "TDG_CALC_PERFORMED";
    case TDG_EDITOR_STATE_TOGGLE: return "TDG_EDITOR_STATE_TOGGLE";
    case TDG_MOUSE_PRESSED: return "TDG_MOUSE_PRESSED";
    case TDG_MOUSE_DRAGGED: return "TDG_MOUSE_DRAGGED";
    case TDG_MOUSE_RELEASED: return "TDG_MOUSE_RELEASED";
    case TDG_MOUSE_MOVED: return "TDG_MOUSE_MOVED";
    case TDG_KEY_PRESSED: return "TDG_KEY_PRESSED";
    case TDG_KEY_RELEASED: return "TDG_KEY_RELEASED";
    case TDG_KEY_TYPED: return "TDG_KEY_TYPED";
    case TDG_MOUSE_EXITED: return "TDG_MOUSE_EXITED";
    case TDG_MOUSE_ENTERED: return "TDG_MOUSE_ENTERED";
    case TDG_MOUSE_CLICKED: return "TDG_MOUSE_CLICKED";
    case TDG_NOT_ENOUGH_DATA: return "TDG_NOT_ENOUGH_DATA";
    case TDG_RESIZE_HANDLE_CHANGED: return "TDG_RESIZE_HANDLE_CHANGED";
    case TDG_ACCESS_UPDATED: return "TDG_ACCESS_UPDATED";
    case TDG_STOCK_HIGH_LT_LOW_VALUE: return "TDG_STOCK_HIGH_LT_LOW_VALUE";
    case TDG_O1LABELS_OVERLAP: return "TDG_O1LABELS_OVERLAP";
    case TDG_STOCK_OPEN_OR_CLOSE_OUT_OF_RANGE: return "TDG_STOCK_OPEN_OR_CLOSE_OUT_OF_RANGE";
    case TDG_PARTIAL_GROUP: return "TDG_PARTIAL_GROUP";
    }
    // Any other id, including the named 3989 and 3992 to 4002, gives an empty string. For example,
    // 3993 returns "".
    return "";
  }

}
