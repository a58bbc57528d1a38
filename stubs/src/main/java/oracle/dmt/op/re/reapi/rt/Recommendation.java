/* Stand-in for one recommended item (oracle.dmt.op.re.reapi.rt.Recommendation): its type, id and predicted interest. */
package oracle.dmt.op.re.reapi.rt;

import oracle.dmt.op.re.base.Enum.RecommendationAttribute;

public class Recommendation
{
  final String m_type;
  final long m_id;
  final float m_prediction;

  Recommendation(String type, long id, float prediction)
  {
    m_type = type;
    m_id = id;
    m_prediction = prediction;
  }

  public ItemDetailData[] getAtributes()
  {
    return new ItemDetailData[] { new ItemDetailData(RecommendationAttribute.TYPE, m_type),
                                  new ItemDetailData(RecommendationAttribute.ID, String.valueOf(m_id)),
                                  new ItemDetailData(RecommendationAttribute.PREDICTION, String.valueOf(m_prediction)) };
  }
}
