package oracle.webdb.reformlet.page;

/** A page that could not be created. */
public class PageNotFoundException extends PageException
{
  public PageNotFoundException(String message)
  {
    // Carries only a message, like every PageException.
    super(message);
  }
}
