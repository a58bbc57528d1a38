package oracle.ias.cache;

import java.io.Serializable;

/**
 * A request for a slot: what is asked (type bits), the object's name, its region (qualifier and
 * region number), its group, the value to store, and the handle asking.
 */
class ObjectReq implements Serializable
{
  long type;
  Object name;
  String qualifier;
  int qualId;
  String group;
  Object loadArgs;
  /**
   * transient: the handle stays local and is null after deserializing.
   */
  transient CacheHandle caller;

  ObjectReq(Object name, String qualifier, long type)
  {
    this.name = name;
    this.qualifier = qualifier;
    this.type = type;
  }
}
