package oracle.dss.thin.beans.dataViewCustomizer;

/**
 * A part of a data view customizer that works on the customizer's page context: the customizer
 * hands its context to every such part it holds.
 */
public interface DataviewPageContextAccess
{
  /**
   * Called by the customizer, so this part works on the customizer's context.
   */
  public void setDataviewPageContext(DataviewPageContext context);
}
