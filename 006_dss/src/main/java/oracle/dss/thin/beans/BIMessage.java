package oracle.dss.thin.beans;

/**
 * A message a thin bean has for its page, such as invalid input in one of its fields: the field
 * (component) it is about, the text, a longer description, the text of a link to the field and
 * the link's destination.
 */
public class BIMessage
{
  /**
   * The only type setError gives a message; getType answers null until setError is called.
   */
  public static final String ERROR = "error";

  /**
   * Makes this an error message about the component.
   */
  public void setError(String componentID, String message, String description, String linkText, String destination)
  {
    // Every field is replaced on each call, so a second call leaves nothing of the first.
    m_type = ERROR;
    m_componentID = componentID;
    m_message = message;
    m_description = description;
    m_linkText = linkText;
    m_destination = destination;
  }

  public String getType()
  {
    return m_type;
  }

  public String getComponentID()
  {
    return m_componentID;
  }

  public String getMessage()
  {
    return m_message;
  }

  public String getDescription()
  {
    return m_description;
  }

  public String getLinkText()
  {
    return m_linkText;
  }

  public String getDestination()
  {
    return m_destination;
  }

  private String m_type;
  private String m_componentID;
  private String m_message;
  private String m_description;
  private String m_linkText;
  private String m_destination;
}
