// Stand-in for the integration adapter framework's metadata record: the record an adapter fills
// in answer to a metadata interaction spec (exchange protocols, interaction descriptions and
// groups, a set of questions with the key of the set, or an interaction's metadata).
package oracle.tip.adapter.fw.metadata;

import java.util.List;

import javax.resource.cci.Record;

import oracle.tip.adapter.api.metadata.InteractionMetaData;

public class MetaDataRecordImpl implements Record
{
  private String m_name = "metadata";
  private String m_description;
  private List m_protocols;
  private List m_descriptions;
  private List m_groups;
  private List m_questions;
  private String m_questionSetKey;
  private InteractionMetaData m_metaData;

  public List getAdapterExchangeProtocols() { return m_protocols; }
  public void setAdapterExchangeProtocols(List protocols) { m_protocols = protocols; }

  public List getInteractionDescriptions() { return m_descriptions; }
  public void setInteractionDescriptions(List descriptions) { m_descriptions = descriptions; }

  public List getInteractionGroups() { return m_groups; }
  public void setInteractionGroups(List groups) { m_groups = groups; }

  public List getInteractionQuestions() { return m_questions; }
  public void setInteractionQuestions(List questions) { m_questions = questions; }

  public String getQuestionSetKey() { return m_questionSetKey; }
  public void setQuestionSetKey(String key) { m_questionSetKey = key; }

  public InteractionMetaData getInteractionMetaData() { return m_metaData; }
  public void setInteractionMetaData(InteractionMetaData metaData) { m_metaData = metaData; }

  public String getRecordName() { return m_name; }
  public void setRecordName(String name) { m_name = name; }
  public String getRecordShortDescription() { return m_description; }
  public void setRecordShortDescription(String description) { m_description = description; }

  public Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }
}
