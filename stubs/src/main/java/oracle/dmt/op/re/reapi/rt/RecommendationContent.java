/* Stand-in for what a recommendation answer holds (oracle.dmt.op.re.reapi.rt.RecommendationContent): its sort order. */
package oracle.dmt.op.re.reapi.rt;

import oracle.dmt.op.re.base.Enum.SortingType;
import oracle.dmt.op.re.reexception.NullParameterException;

public class RecommendationContent
{
  final SortingType m_sorting;

  public RecommendationContent(SortingType sorting)
  {
    if (sorting == null)
      throw new NullParameterException("sort order must be given");
    m_sorting = sorting;
  }
}
