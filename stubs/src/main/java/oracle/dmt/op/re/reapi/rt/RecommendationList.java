/* Stand-in for the answer of a recommendation request (oracle.dmt.op.re.reapi.rt.RecommendationList). */
package oracle.dmt.op.re.reapi.rt;

import java.util.List;

import oracle.dmt.op.re.base.Enum.InterestDimensionType;

public class RecommendationList
{
  private List m_recs;
  private InterestDimensionType m_dimension;

  RecommendationList(List recs, InterestDimensionType dimension)
  {
    m_recs = recs;
    m_dimension = dimension;
  }

  public int getNumberOfRecommendations() { return m_recs.size(); }
  public Recommendation getRecommendation(int i) { return (Recommendation)m_recs.get(i); }
  public InterestDimensionType getInterestDimension() { return m_dimension; }
}
