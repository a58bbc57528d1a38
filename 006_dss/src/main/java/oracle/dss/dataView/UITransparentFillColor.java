package oracle.dss.dataView;

/**
 * A view part whose fill can be transparent.
 */
public interface UITransparentFillColor
{
  public boolean isFillTransparent();

  /**
   * true leaves the part's fill transparent.
   */
  public void setFillTransparent(boolean transparent);
}
