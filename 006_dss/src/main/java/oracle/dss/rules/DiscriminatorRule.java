/*
 * Applies one fixed resource wherever its discriminator accepts the rule context. fire merges that
 * resource into a copy of a Mergeable current value. Equality compares the discriminator and the
 * resource.
 */
package oracle.dss.rules;

import oracle.dss.rules.discriminator.Discriminator;

/**
 * Merges its resource (a style or a format) into the one being resolved wherever its
 * discriminator applies.
 */
public class DiscriminatorRule extends Rule
{
  private Discriminator m_discriminator;
  private Object m_resource;

  public DiscriminatorRule(Discriminator discriminator, Object resource)
  {
    m_discriminator = discriminator;
    m_resource = resource;
  }

  public Discriminator getDiscriminator()
  {
    return m_discriminator;
  }

  public Object getFixedMergeable()
  {
    return m_resource;
  }

  public Object fire(RuleContext context, Object current)
  {
    // A rule without a discriminator never applies.
    if (m_discriminator == null || !m_discriminator.applies(context))
      return current;
    if (current instanceof Mergeable)
    {
      // The merge goes into a clone, so the caller's current value is not changed.
      Mergeable m = (Mergeable)((Mergeable)current).clone();
      m.merge(m_resource);
      return m;
    }
    // A current value that is not Mergeable is kept as it is; with no current value, the rule's
    // own resource is returned, not a copy.
    return current == null ? m_resource : current;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof DiscriminatorRule))
      return false;
    DiscriminatorRule r = (DiscriminatorRule)o;
    return eq(r.m_discriminator, m_discriminator) && eq(r.m_resource, m_resource);
  }

  private static boolean eq(Object a, Object b)
  {
    return a == null ? b == null : a.equals(b);
  }

  /**
   * Only the discriminator is hashed; equal rules have equal discriminators, so this agrees with
   * equals.
   */
  public int hashCode()
  {
    return m_discriminator == null ? 0 : m_discriminator.hashCode();
  }
}
