// Stand-in for the integration adapter framework's metadata: the elements of a record.
package oracle.tip.adapter.api.metadata;

public class OracleRecordMetaData
{
  private RecordElementMetaData[] m_elements;

  public OracleRecordMetaData(RecordElementMetaData[] elements)
  {
    m_elements = elements;
  }

  public RecordElementMetaData[] getRecordElementMetaData()
  {
    return m_elements;
  }
}
