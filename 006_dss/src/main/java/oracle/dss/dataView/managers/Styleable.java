package oracle.dss.dataView.managers;

/**
 * A component whose look is given by a ViewStyle.
 */
public interface Styleable
{
  /**
   * The style that gives this component its look.
   */
  public ViewStyle getViewStyle();

  public void setViewStyle(ViewStyle viewStyle);
}
