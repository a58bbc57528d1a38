// Stand-in for the integration adapter framework's record element: a named element with its data
// and the metadata it was made from.
package oracle.tip.adapter.fw.record;

import oracle.tip.adapter.api.metadata.RecordElementMetaData;
import oracle.tip.adapter.api.record.RecordElement;

public class RecordElementImpl implements RecordElement
{
  private String m_name;
  private String m_data;
  private RecordElementMetaData m_metaData;

  public RecordElementImpl(String name)
  {
    m_name = name;
  }

  public String getName() { return m_name; }

  public String getData() { return m_data; }
  public void setData(String data) { m_data = data; }

  public RecordElementMetaData getMetaData() { return m_metaData; }
  public void setMetaData(RecordElementMetaData metaData) { m_metaData = metaData; }
}
