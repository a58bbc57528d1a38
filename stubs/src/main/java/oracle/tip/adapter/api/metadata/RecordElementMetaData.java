// Stand-in for the integration adapter framework's metadata: one record element, by name, with its
// definition (an XML schema document describing the element).
package oracle.tip.adapter.api.metadata;

public class RecordElementMetaData
{
  private String m_name;
  private String m_definition;

  public RecordElementMetaData(String name, String definition)
  {
    m_name = name;
    m_definition = definition;
  }

  public String getName()
  {
    return m_name;
  }

  public String getDefinition()
  {
    return m_definition;
  }
}
