package oracle.dss.util.persistence;

import java.util.Hashtable;

/**
 * An object that can be stored: its XML, its descriptive attributes and the persistable objects
 * it aggregates (stored beside it).
 */
public interface Persistable extends StringXMLizable
{
  /** Called after the object is created by its store, with the store's settings. */
  public void initialize(Hashtable settings);

  /**
   * Each aggregated object, with its index among the holder's components.
   */
  public AggregateInfo[] getPersistableComponents();

  public void setPersistableComponents(AggregateInfo[] components);

  /** The attributes to store with the object, merged over attrs when given. */
  public PersistableAttributes getPersistableAttributes(PersistableAttributes attrs);

  public void setPersistableAttributes(PersistableAttributes attrs);
}
