// Stand-in for the integration adapter framework's record: a CCI record made of named elements.
package oracle.tip.adapter.api.record;

import javax.resource.cci.Record;

public interface OracleRecord extends Record
{
  void addRecordElement(RecordElement element);

  RecordElement[] getRecordElements();
}
