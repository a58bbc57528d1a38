// Stand-in for the integration adapter framework's interaction metadata: the input and output
// records of an interaction and the interaction spec that executes it.
package oracle.tip.adapter.fw.metadata;

import javax.resource.cci.InteractionSpec;

import oracle.tip.adapter.api.metadata.InteractionMetaData;
import oracle.tip.adapter.api.metadata.OracleRecordMetaData;

public class InteractionMetaDataImpl implements InteractionMetaData
{
  private InteractionSpec m_spec;
  private OracleRecordMetaData m_input;
  private OracleRecordMetaData m_output;

  public InteractionMetaDataImpl(InteractionSpec spec, OracleRecordMetaData input, OracleRecordMetaData output)
  {
    m_spec = spec;
    m_input = input;
    m_output = output;
  }

  public InteractionSpec getInteractionSpec() { return m_spec; }

  public OracleRecordMetaData getInputRecordMetaData() { return m_input; }

  public OracleRecordMetaData getOutputRecordMetaData() { return m_output; }
}
