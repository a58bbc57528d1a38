package oracle.dss.util.persistence;

import java.util.Vector;

/**
 * A store of custom objects (such as saved graph styles), listed by object type.
 */
public interface CustomObjectManager
{
  /** The ObjectBindings of the stored objects of that type, or null. */
  public Vector listAllObjects(String objectType);

  /** Stores the object under the type (with a label the manager gives it); its binding, or null when not stored. */
  public ObjectBinding saveObjectByType(String objectType, Object object);
}
