/*
 * Carries an error notification raised by graph code: the source object, a numeric error id, a
 * text explanation and an optional object tied to the error. It is immutable once built, since
 * only getters follow the constructor.
 */
package oracle.dss.graph.pfj.event;

import java.util.EventObject;

public class TDGError extends EventObject
{
  protected int m_id;
  protected String m_Explain;
  protected Object m_errorObject;

  /**
   * The named error ids below lie strictly inside these bounds (3959 to 3978). Nothing here checks
   * an id against them.
   */
  public static final int TDG_FIRST_ERROR_ID = 3958;
  public static final int TDG_LAST_ERROR_ID = 5917;

  public static final int SCALE_INVERTED = 3959;
  public static final int NEGATIVE_AXIS_STEP = 3960;
  public static final int AXIS_STEP_LARGE = 3961;
  public static final int AXIS_STEP_SMALL = 3962;
  public static final int INVALID_MINIMUM_SCALE_LOG = 3963;
  public static final int INVALID_MAXIMUM_SCALE_LOG = 3964;
  public static final int MINIMUM_MAXIMUM_SCALE_EQUAL = 3965;
  public static final int NEGATIVE_AXIS_MINOR_STEP = 3966;
  public static final int MINOR_STEP_LARGE = 3967;
  public static final int MINOR_STEP_SMALL = 3968;
  public static final int EMPTY_CELL = 3969;
  public static final int FTP_MESSAGES = 3970;
  public static final int CALC_MOVING_AVERAGE = 3971;
  public static final int UNKNOWN_AXIS = 3972;
  public static final int PROPERTY_NORMALIZATION = 3973;
  public static final int GRAPHTYPE_CHANGE_ATTEMPTED = 3974;
  public static final int TDG_GENERAL_MESSAGE = 3975;
  public static final int WRITE_ERROR = 3976;
  public static final int READ_ERROR = 3977;
  public static final int TEXTUREURLNOTFOUND_ERROR = 3978;

  /**
   * The id is stored as given, without a range check. EventObject rejects a null source with
   * IllegalArgumentException.
   */
  public TDGError(Object source, int id, String explanation, Object errorObject)
  {
    super(source);
    this.m_id = id;
    this.m_Explain = explanation;
    this.m_errorObject = errorObject;
  }

  public Object getSource()
  {
    return super.getSource();
  }

  public int getID()
  {
    return this.m_id;
  }

  public String getExplanation()
  {
    return this.m_Explain;
  }

  /**
   * Returns whatever was passed to the constructor, which may be null.
   */
  public Object getErrorObject()
  {
    return this.m_errorObject;
  }
}
