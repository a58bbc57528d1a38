package oracle.dss.thin.beans;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * A thin bean that can be a part of another: it has a parent, reads its own input from a request,
 * handles the events raised by its parts, renders as a UI node, and can show a dialog.
 */
public interface ChildThinBeanUI extends ThinBeanUI
{
  /**
   * The bean this one is a part of. It may be null, as ThinBeanDialog.close checks before using
   * it.
   */
  public void setParentThinBean(ChildThinBeanUI parent);

  public ChildThinBeanUI getParentThinBean();

  /**
   * Handles an event addressed to this bean (or one of its parts).
   */
  public int handleComponentEvent(QueryParameterProvider provider) throws ThinException;

  /**
   * Reads the values this bean and its parts posted with the request.
   */
  public void processInput(QueryParameterProvider provider) throws ThinException;

  /**
   * The part of this bean with the name, or null.
   */
  public ChildThinBeanUI getChild(String name);

  /**
   * The node that renders this bean, or null if it renders through a bean of its own.
   */
  public UINode getContentUINode(RenderingContext context);

  /**
   * The dialog shown in this bean's place. getActiveChildDialog follows these links down to the
   * last one.
   */
  public void setChildDialog(PageThinBeanUI dialog);

  public PageThinBeanUI getChildDialog();

  /**
   * The dialog shown in place of this bean: the open dialog of the open dialog, and so on.
   */
  public PageThinBeanUI getActiveChildDialog();

  /**
   * After this, the bean renders itself again. ThinBeanDialog.close calls it only while this
   * bean's child dialog is that dialog.
   */
  public void closeChildDialog(QueryParameterProvider provider) throws ThinException;

  /**
   * Adds the messages (such as invalid input) this bean has for the page.
   */
  public void populateMessageData(RenderingContext context, BIMessageData data);
}
