package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.dss.gridView.UIFormat;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;

/**
 * A section of the format customizer: it shares the customizer's context, edits the format it is
 * given, and applies its input when its page is applied.
 */
public interface FormatSection extends ChildThinBeanUI
{
  /**
   * All sections of one customizer share the context that is set here.
   */
  public void setFormatCustomizerContext(FormatCustomizerContext context);

  public FormatCustomizerContext getFormatCustomizerContext();

  /**
   * This is the format the section edits and applies its input to.
   */
  public void setUIFormat(UIFormat format);

  public boolean isVisible();

  /**
   * Applies the section's input.
   * @return 0 to go on, other values to stop
   */
  public int handleApplyEvent(QueryParameterProvider provider) throws ThinException;

  /**
   * This takes the same provider as apply and is called when the page is cancelled.
   */
  public int handleCancelEvent(QueryParameterProvider provider) throws ThinException;
}
