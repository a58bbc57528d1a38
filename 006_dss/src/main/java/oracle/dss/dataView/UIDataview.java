/*
 * Customizing panels reach a view's titles, locale, selection, token substitution and
 * custom-colour switch through this interface, and register for controller events; swap settings
 * come from PagingControlAttributes.
 */
package oracle.dss.dataView;

import java.util.Locale;

/**
 * The view as the customizing panels and toolbars use it.
 */
public interface UIDataview extends PagingControlAttributes
{
  public void addControllerListener(ControllerListener listener);

  public DataviewTitles getDataviewFootnote();

  public DataviewTitles getDataviewSubtitle();

  public DataviewTitles getDataviewTitle();

  public Locale getLocale();

  public abstract ComponentHandle getSelectedObject();;

  public boolean isCustomColorsEnabled();

  public void removeControllerListener(ControllerListener listener);

  public void setCustomColorsEnabled(boolean b);

  /**
   * The substitution used to expand tokens in title text.
   */
  public TokenSubstitution getTokenSubstitution();

  public int getViewType();
}
