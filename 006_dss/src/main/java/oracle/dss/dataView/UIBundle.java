package oracle.dss.dataView;

import oracle.dss.rules.RuleBundle;

/**
 * Holds the bundle of rules the user made for a view's styles or formats.
 */
public interface UIBundle
{
  public RuleBundle getUIBundle();

  /**
   * uiComponent is the view holding the bundle; an implementation may ignore it.
   */
  public void setUIBundle(DataviewCommon uiComponent, RuleBundle bundle);
}
