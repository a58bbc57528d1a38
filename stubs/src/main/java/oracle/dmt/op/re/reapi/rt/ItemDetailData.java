/* Stand-in for one attribute of a recommendation (oracle.dmt.op.re.reapi.rt.ItemDetailData): type, id or prediction. */
package oracle.dmt.op.re.reapi.rt;

import oracle.dmt.op.re.base.Enum.RecommendationAttributeType;

public class ItemDetailData
{
  private RecommendationAttributeType m_attribute;
  private String m_value;

  ItemDetailData(RecommendationAttributeType attribute, String value)
  {
    m_attribute = attribute;
    m_value = value;
  }

  public RecommendationAttributeType getAtribute() { return m_attribute; }
  public String getValue() { return m_value; }
}
