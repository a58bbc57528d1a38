package oracle.ias.cache;

/**
 * The named object or group is not defined, or holds no valid value.
 */
public class ObjectNotFoundException extends CacheException
{
  public ObjectNotFoundException(String name)
  {
    // No separator is added; the name is appended straight after the EXPOBJNFOUND text.
    super(message("EXPOBJNFOUND") + name);
  }
}
