package oracle.dss.rules;

import java.util.Vector;

/**
 * Resolves a resource (a style or a format) for a context through rule bundles.
 */
public class ResolutionService
{
  public static Object resolveRules(RuleContext context, Object resource, RuleBundle bundle)
  {
    // A null bundle passes the resource through unchanged.
    return bundle == null ? resource : bundle.resolve(context, resource);
  }

  /** Runs the bundles (RuleBundles) in order, each on the result of the one before. */
  public static Object resolveRules(RuleContext context, Object resource, Vector bundles)
  {
    // Elements must be RuleBundles; any other element throws ClassCastException, which the grid
    // managers catch.
    if (bundles != null)
      for (int i = 0; i < bundles.size(); i++)
        resource = resolveRules(context, resource, (RuleBundle)bundles.elementAt(i));
    return resource;
  }
}
