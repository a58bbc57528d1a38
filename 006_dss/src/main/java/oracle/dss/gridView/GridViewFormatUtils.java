package oracle.dss.gridView;

import oracle.dss.dataView.UIBundle;
import oracle.dss.rules.DiscriminatorRule;
import oracle.dss.rules.Mergeable;
import oracle.dss.rules.Rule;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.discriminator.Discriminator;

/**
 * Applies a format or style a user chose for some cells of a grid view as a rule of the UI rule
 * bundle of a manager.
 */
public class GridViewFormatUtils
{
  /**
   * Merges the format or style into the rule of the bundle for the same cells (an equal
   * discriminator), or adds a rule for them; then gives the bundle back to the manager.
   */
  public static void applyFormat(GridViewCommon view, UIBundle manager, Discriminator discriminator, Mergeable props)
  {
    if (manager == null || discriminator == null || props == null)
      return;
    RuleBundle bundle = manager.getUIBundle() == null ? new RuleBundle() : (RuleBundle)manager.getUIBundle().clone();
    for (int i = 0; i < bundle.getCount(); i++)
    {
      Rule r = bundle.getRule(i);
      if (r instanceof DiscriminatorRule && discriminator.equals(((DiscriminatorRule)r).getDiscriminator())
          && ((DiscriminatorRule)r).getFixedMergeable() instanceof Mergeable)
      {
        Mergeable merged = (Mergeable)((Mergeable)((DiscriminatorRule)r).getFixedMergeable()).clone();
        merged.merge(props);
        bundle.removeRule(i);
        bundle.addRule(new DiscriminatorRule(discriminator, merged));
        manager.setUIBundle(view, bundle);
        return;
      }
    }
    bundle.addRule(new DiscriminatorRule(discriminator, props.clone()));
    manager.setUIBundle(view, bundle);
  }
}
