package oracle.webdb.reformlet.definition;

import oracle.webdb.reformlet.ReformletException;

/** The data sources of a portlet: the type of the one a user's customizations select. */
public interface DataSourcesDefinition
{
  /**
   * The type can differ per user, since it follows that user's customizations.
   */
  public String getType(ReformletPersonalizationObject rpo) throws ReformletException;
}
