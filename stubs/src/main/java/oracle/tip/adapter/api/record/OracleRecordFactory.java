// Stand-in for the integration adapter framework's record factory: makes records and record
// elements by name.
package oracle.tip.adapter.api.record;

public interface OracleRecordFactory
{
  OracleRecord createOracleRecord(String name);

  RecordElement createRecordElement(String name);
}
