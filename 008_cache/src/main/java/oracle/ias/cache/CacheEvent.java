package oracle.ias.cache;

import java.util.EventObject;

/**
 * An event of an object: its type (0 invalidated, 1 updated, 3 to 5 the kind of invalidation),
 * the object's name, region and value (or name), and the listener it goes to.
 */
public class CacheEvent extends EventObject
{
  /**
   * The event's type field; the class comment gives the codes 0 invalidated, 1 updated, and 3 to 5
   * for the kind of invalidation.
   */
  final int type;
  final Object name;
  final String qualifier;
  final int fullType;
  final CacheEventListener listener;

  CacheEvent(int type, Object name, String qualifier, Object source, CacheEventListener listener,
             int fullType)
  {
    // EventObject throws IllegalArgumentException on a null source, so every event needs a value
    // or a name.
    super(source);
    this.type = type;
    this.name = name;
    this.qualifier = qualifier;
    this.listener = listener;
    this.fullType = fullType;
  }
}
