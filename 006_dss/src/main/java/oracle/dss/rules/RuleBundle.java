package oracle.dss.rules;

import java.util.Vector;

/**
 * An ordered list of rules; later rules win over earlier ones.
 */
public class RuleBundle implements Cloneable
{
  private Vector m_rules = new Vector();

  public void addRule(Rule rule)
  {
    m_rules.addElement(rule);
  }

  public void removeRule(Rule rule)
  {
    // Removes the first rule equal to the given one, which may be a different instance with the
    // same discriminator and resource.
    m_rules.removeElement(rule);
  }

  public void removeRule(int index)
  {
    m_rules.removeElementAt(index);
  }

  public Rule getRule(int i)
  {
    return (Rule)m_rules.elementAt(i);
  }

  public int getCount()
  {
    return m_rules.size();
  }

  /** Runs the rules in order on resource. */
  public Object resolve(RuleContext context, Object resource)
  {
    for (int i = 0; i < m_rules.size(); i++)
      resource = getRule(i).fire(context, resource);
    return resource;
  }

  public Object clone()
  {
    RuleBundle b = new RuleBundle();
    // The list is copied but the Rule objects are shared, so changing a rule changes it in both
    // bundles.
    b.m_rules = (Vector)m_rules.clone();
    return b;
  }
}
