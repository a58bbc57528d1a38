package oracle.dss.thin.beans;

/**
 * A thin bean that can be refreshed alone on its page (partial page rendering), together with the
 * other parts of the page it names as targets.
 */
public interface PartialPageSupport
{
  public boolean isPartialRenderEnabled();

  public void setPartialRenderEnabled(boolean enabled);

  /**
   * The other parts of the page that are refreshed along with this bean.
   */
  public String[] getPartialTargets();

  public void setPartialTargets(String[] targets);
}
