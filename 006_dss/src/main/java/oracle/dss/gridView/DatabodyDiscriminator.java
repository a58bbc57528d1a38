/*
 * Stateless discriminator that matches a rule context only when its POSITION entry is a
 * DataComponentInfo; clone simply returns a new instance.
 */
package oracle.dss.gridView;

import oracle.dss.rules.RuleContext;
import oracle.dss.rules.discriminator.Discriminator;
import oracle.dss.util.DataComponentInfo;

public class DatabodyDiscriminator implements Discriminator
{
  public Object clone() 
  { 
    return new DatabodyDiscriminator();
  }

  public boolean applies(RuleContext context)
  {
    // returns true if in databody
    return (context.get("POSITION") instanceof DataComponentInfo);
  }
}
