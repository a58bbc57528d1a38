// Stand-in for the integration adapter framework's record factory: makes empty records and record
// elements by name.
package oracle.tip.adapter.fw.record;

import oracle.tip.adapter.api.record.OracleRecord;
import oracle.tip.adapter.api.record.OracleRecordFactory;
import oracle.tip.adapter.api.record.RecordElement;

public class OracleRecordFactoryImpl implements OracleRecordFactory
{
  public OracleRecord createOracleRecord(String name)
  {
    return new OracleRecordImpl(name);
  }

  public RecordElement createRecordElement(String name)
  {
    return new RecordElementImpl(name);
  }
}
