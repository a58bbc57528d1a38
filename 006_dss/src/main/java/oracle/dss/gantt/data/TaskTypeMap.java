package oracle.dss.gantt.data;

import java.util.HashMap;

/**
 * TaskTypeMap defines a way to map task types to their component parts.
 *
 * The concept of task types is intended to provide a richer representation of
 * what the individual task elements represent to the user.  An example is a
 * milestone.  The DefaultGanttModel class represets a task using a single end
 * date.  Client code adding a task to the model doesn't provide information
 * to indicate whether the task is a milestone or not.  Internally, Gantt uses
 * a Gantt constant (such as TASKTYPE_NORMAL or TASKTYPE_MILESTONE) to
 * represent this attribute.  In that case, a milestone would define the same
 * start/end date and map to a "milestone" task type.  This concept can be
 * extended indefinitely.  Gantt provides a default representation with
 * methods meant to allow Gantt developers to define their own customization
 * of task elements and their internal representation.
 *
 * If clients define their own set of task types, then they need to define a
 * TaskTypeMap object to provide the mapping information.  For instance, a
 * milestone might not be represented as a separate task type by a user, but
 * clients may choose to visually represent milestones differently.  In this
 * case, the client would have to provide a mapping so that Gantt will know
 * how to map their client-specific task type to one that Gantt knows how to
 * display (such as "milestone").
 */
public class TaskTypeMap
{
  /**
   * This method adds a task type to its component part mapping to this
   * TaskTypeMap
   *
   * @param key the task type to add
   * @param value the component parts that represent the task type
   */
  public void addType(
                Object key,
                Object[] value
              )
  {
    // Adding an existing key replaces its earlier parts. The array is stored as given, so later
    // changes to it show through getType.
    m_map.put(key, value);
  }

  /**
   * This method gets the component parts represented by a task type
   *
   * @param key the task type
   * @return the component parts that represent the task type
   */
  public Object[] getType(
                    Object key
                  )
  {
    // This returns null when the key has no mapping.
    return (Object[])m_map.get(key);
  }

  /**
   * This method removes a given task type from a map and returns the previous
   * component parts that represented it.
   *
   * @param key the task type
   * @return the component parts that represent the task type
   */
  public Object[] removeType(
                    Object key
                  )
  {
    // This returns null when the key was not mapped.
    return (Object[])m_map.remove(key);
  }

  /**
   * The list of default Gantt task types.
   *
   * NORMAL_TASK - a typical task that may have a progress component
   * SUMMARY_TASK - a collection of component tasks
   * MILESTONE_TASK - represents some key event or accomplishment
   * VARIANCE_TASK - a range of task types representive of some task variance,
   *     such as baseline/actual
   *
   * @return an instance of a TaskTypeMap with the default task types
   *    represented
   */
  public static TaskTypeMap getDefault()
  {
    TaskTypeMap map = new TaskTypeMap();
    // Each type maps to a list of part names. Normal tasks have two parts, a bar and its progress,
    // and variance tasks have a baseline and an actual part.
    map.addType(NORMAL_TASK, new Object[]{"normal", "progress"});
    map.addType(SUMMARY_TASK, new Object[]{"summary"});
    map.addType(MILESTONE_TASK, new Object[]{"milestone"});
    map.addType(VARIANCE_TASK, new Object[]{"baseline", "actual"});
    return map;
  }

  /**
   * Private data member definitions
   */
  private HashMap m_map = new HashMap();
  /* constants */
  public static final String NORMAL_TASK = "normal";
  public static final String SUMMARY_TASK = "summary";
  public static final String MILESTONE_TASK = "milestone";
  /**
   * The value of VARIANCE_TASK differs from its part names, so a lookup by the "baseline" or
   * "actual" key finds nothing.
   */
  public static final String VARIANCE_TASK = "variance";
}
