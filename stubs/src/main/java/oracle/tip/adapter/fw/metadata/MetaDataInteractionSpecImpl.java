// Stand-in for the integration adapter framework's metadata interaction spec: asks an adapter's
// interaction for metadata instead of data. The function type says what is asked: 0 the exchange
// protocols, 1 the top-level interaction descriptions and groups, 3 the questions of an
// interaction (in sets, following the previous set's key), 4 the metadata of an interaction.
package oracle.tip.adapter.fw.metadata;

import javax.resource.cci.InteractionSpec;

import oracle.tip.adapter.api.metadata.AdapterExchangeProtocol;
import oracle.tip.adapter.api.metadata.InteractionDescription;

public class MetaDataInteractionSpecImpl implements InteractionSpec
{
  private int m_functionType;
  private boolean m_outbound;
  private transient MetaDataFactoryImpl m_factory;
  private InteractionDescription m_description;
  private String m_prevQuestionSetKey;
  private AdapterExchangeProtocol m_protocol;

  public int getFunctionType() { return m_functionType; }
  public void setFunctionType(int functionType) { m_functionType = functionType; }

  public boolean isOutbound() { return m_outbound; }
  public void setOutbound(boolean outbound) { m_outbound = outbound; }

  public MetaDataFactoryImpl getMetaDataFactory() { return m_factory; }
  public void setMetaDataFactory(MetaDataFactoryImpl factory) { m_factory = factory; }

  public InteractionDescription getInteractionDescription() { return m_description; }
  public void setInteractionDescription(InteractionDescription description) { m_description = description; }

  public String getPrevQuestionSetKey() { return m_prevQuestionSetKey; }
  public void setPrevQuestionSetKey(String key) { m_prevQuestionSetKey = key; }

  public AdapterExchangeProtocol getAdapterExchangeProtocol() { return m_protocol; }
  public void setAdapterExchangeProtocol(AdapterExchangeProtocol protocol) { m_protocol = protocol; }
}
