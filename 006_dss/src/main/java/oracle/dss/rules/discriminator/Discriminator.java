package oracle.dss.rules.discriminator;

import oracle.dss.rules.RuleContext;

/**
 * Decides whether a rule applies to a context.
 */
public interface Discriminator extends Cloneable
{
  public boolean applies(RuleContext context);

  /**
   * CompositeDiscriminator.clone relies on this to copy both of its sides.
   */
  public Object clone();
}
