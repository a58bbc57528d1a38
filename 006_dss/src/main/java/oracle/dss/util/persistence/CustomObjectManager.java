package oracle.dss.util.persistence;

import java.util.Vector;

/**
 * A store of custom objects (such as saved graph styles), listed by object type.
 */
public interface CustomObjectManager
{
  /** The ObjectBindings of the stored objects of that type, or null. */
  public Vector listAllObjects(String objectType);
}
