package oracle.ias.cache;

/**
 * A region, group or object of that name is already defined.
 */
public class ObjectExistsException extends CacheException
{
  public ObjectExistsException(String name)
  {
    // The name follows a colon after the EXPOBJEXISTS text.
    super(message("EXPOBJEXISTS") + ": " + name);
  }
}
