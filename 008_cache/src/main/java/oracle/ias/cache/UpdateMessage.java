package oracle.ias.cache;

/**
 * A message that carries an object's value (or, for disk objects, the name of its file).
 */
class UpdateMessage extends Message
{
  /**
   * Either the value itself or, for disk objects, its file name. The field is not final.
   */
  Object updateObj;

  UpdateMessage(Object name, String qualifier, String group, long objectType, Object updateObj)
  {
    super(name, qualifier, group, objectType, false);
    this.updateObj = updateObj;
  }
}
