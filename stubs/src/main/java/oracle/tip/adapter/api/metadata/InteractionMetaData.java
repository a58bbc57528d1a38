// Stand-in for the integration adapter framework's metadata: what an interaction takes, and the
// interaction spec that executes it.
package oracle.tip.adapter.api.metadata;

import javax.resource.cci.InteractionSpec;

public interface InteractionMetaData
{
  OracleRecordMetaData getInputRecordMetaData();

  InteractionSpec getInteractionSpec();
}
