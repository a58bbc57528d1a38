package oracle.ias.cache;

/**
 * A group's attributes cannot be synchronized.
 */
public class CantSynchronizeGroupException extends CacheException
{
  public CantSynchronizeGroupException(String msg)
  {
    // The message is passed through unchanged; callers build the text.
    super(msg);
  }
}
