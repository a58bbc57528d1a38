package oracle.webdb.reformlet.page;

/** A row or page index outside the data. */
public class OutOfRangeException extends PageException
{
  /**
   * Carries only a message; no index or range is kept.
   */
  public OutOfRangeException(String message)
  {
    super(message);
  }
}
