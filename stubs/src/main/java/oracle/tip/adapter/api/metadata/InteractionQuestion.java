// Stand-in for the integration adapter framework's metadata: a question an adapter asks before an
// interaction can be described, by key.
package oracle.tip.adapter.api.metadata;

public class InteractionQuestion
{
  private String m_key;

  public InteractionQuestion(String key)
  {
    m_key = key;
  }

  public String getKey()
  {
    return m_key;
  }
}
