// Stand-in for the integration adapter framework's metadata factory, handed to an adapter in a
// metadata interaction spec: the adapter makes the metadata it answers with through it.
package oracle.tip.adapter.fw.metadata;

import javax.resource.cci.InteractionSpec;

import oracle.tip.adapter.api.metadata.InteractionMetaData;
import oracle.tip.adapter.api.metadata.OracleRecordMetaData;

public class MetaDataFactoryImpl
{
  public InteractionMetaData createInteractionMetaData(InteractionSpec spec, OracleRecordMetaData input,
                                                       OracleRecordMetaData output)
  {
    return new InteractionMetaDataImpl(spec, input, output);
  }
}
