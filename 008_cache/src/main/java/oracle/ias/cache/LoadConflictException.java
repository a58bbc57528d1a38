package oracle.ias.cache;

/**
 * The object is being loaded while another operation asks for it.
 */
public class LoadConflictException extends CacheException
{
  public LoadConflictException(String msg)
  {
    // The message is passed through unchanged; callers build the text.
    super(msg);
  }
}
