package oracle.ias.cache;

/**
 * A group name is not valid (a group cannot hold itself).
 */
public class GroupNameException extends CacheException
{
  public GroupNameException(String msg)
  {
    // The message is passed through as given, with no prefix key.
    super(msg);
  }
}
