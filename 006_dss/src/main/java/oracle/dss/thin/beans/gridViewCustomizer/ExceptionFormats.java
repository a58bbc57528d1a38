package oracle.dss.thin.beans.gridViewCustomizer;

import java.text.MessageFormat;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.gridView.FormatModel;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.table.ThinTable;

/**
 * Formatting page that gathers stoplight, data and header formats, plus a dialog to confirm
 * clearing all of them. Children are added in that order, and the apply loop follows it.
 */
public class ExceptionFormats
  extends BaseFormatPage
{
  /** Prompt for removal of all UI formats */
  protected DeleteAllConfirmation   deleteConfirmationDialog;

  /** Object name string -- the type of object being formatted */
  protected String                  m_objectName;

  protected HeaderFormats           headerFormats;
  protected ConditionalFormats      dataFormats;
  protected StoplightFormats        stoplightFormats;

  public ExceptionFormats()
  {
    super();
    setThinBeanName("ef");

    stoplightFormats = new StoplightFormats();
    addChild(stoplightFormats);

    dataFormats = new ConditionalFormats();
    addChild(dataFormats);

    headerFormats = new HeaderFormats();
    addChild(headerFormats);

    // Dialog creation
    deleteConfirmationDialog = new DeleteAllConfirmation();
    // The confirmation dialog stays hidden until the clear-all event arrives.
    deleteConfirmationDialog.setVisible(false);
    addChild(deleteConfirmationDialog);
  }

  public String getTitle()
  {
    // A title set on the base page takes priority. Otherwise the object name is filled into the
    // localized title pattern.
    return (super.getTitle() == null)?
              MessageFormat.format(getResourceString("fm_ExceptionFormatsTitle"), new String [] {getObjectName()}):
              super.getTitle();
  }

  public String getDescription()
  {
    if (super.getDescription() == null)
    {
      // Tables get their own description, and every other grid view gets the crosstab one.
      if (getGridView() instanceof ThinTable)
      {
        return getResourceString("fm_TableConditionalFormatsDescription");
      }
      return getResourceString("fm_ExceptionFormatsDescription");
    }
    else
    {
      return super.getDescription();
    }
  }

  /**
   * Set the object name.
   * The object name is how objects are distinguished within
   * the formatting dialogs.
   */
  public void setObjectName(String objectName)
  {
    m_objectName = objectName;
  }

  /**
   * Return the object name.
   * The object name is how objects are distinguished within
   * the formatting dialogs.
   */
  public String getObjectName()
  {
    // The name is resolved lazily and cached on first use, so a later change of grid view type
    // does not change it unless it is reset through the setter.
    if (m_objectName == null)
    {
      if (getGridView() instanceof ThinTable)
      {
        setObjectName(getResourceString("fm_tableObjectName"));
      }
      else
      {
        setObjectName(getResourceString("fm_crosstabObjectName"));
      }
    }
    return m_objectName;
  }

  public UINode getContentUINode(RenderingContext rc)
  {
    // The bean is built once and reused on every render.
    if (m_UINode == null)
    {
      m_UINode = new ExceptionFormatsBean(this);
    }
    return m_UINode;
  }

  protected UINode m_UINode;

  /**
   * On init, reset all controls to default settings.
   */
  public void init(QueryParameterProvider qpp)
  {
    // Reset all components
    headerFormats.resetComponent();
    dataFormats.resetComponent();
    stoplightFormats.resetComponent();

    // The format model may be null, and UI formats are switched off only when a model exists.
    FormatModel formatModel = getGridView().getFormatModel();
    if (formatModel != null)
    {
      formatModel.setUIFormats(false);
    }
  }

  public int handleComponentEvent(QueryParameterProvider qpp)
    throws ThinException
  {
    String eventName = qpp.getQueryParameter("event");
    // Throws if the event parameter is missing. Only clear-all is handled here, and everything
    // else goes to the base page.
    if (eventName.equals("bi_fmClrAllfmts"))
    {
      deleteConfirmationDialog.setVisible(true);
      setChildDialog(deleteConfirmationDialog);
    }
    else
      return super.handleComponentEvent(qpp);

    // Zero is returned after the confirmation dialog has been opened.
    return 0;
  }

  /**
   * When Exception dialog cancel button is pressed
   * all formats have to be cleared.
   */
  public int handleCancelEvent(QueryParameterProvider qpp)
      throws ThinException
  {
    // As in init, the format model may be null, and UI formats are switched off only when a
    // model exists.
    FormatModel formatModel = getGridView().getFormatModel();
    if (formatModel != null)
    {
      formatModel.setUIFormats(false);
    }
    return super.handleCancelEvent(qpp);
  }

  /**
   * Developer submitted the html form
   */
  public int handleApplyEvent(QueryParameterProvider qpp)
      throws ThinException
  {
    // Apply each child's edit
    for (int i=0; i<getChildCount(); i++)
    {
      // Only FormatSection children apply edits. The confirmation dialog and other children are
      // skipped.
      ChildThinBeanUI child = getChild(i);
      if (child instanceof FormatSection)
      {
        ((FormatSection)child).handleApplyEvent(qpp);
      }
    }

    // Apply formats to the FormatModel
    FormatModel formatModel = getGridView().getFormatModel();
    if (formatModel != null)
    {
      // Children apply first, so the model commits their edits in a single step.
      formatModel.apply();
    }
    return super.handleApplyEvent(qpp);
  }

  public String[] getPageButtonEvents()
  {
    // The order of these events is the order of the page buttons, and each event must have a label
    // in getPageButtonEventLabel.
    return new String[] {"bi_cancel", "bi_fmClrAllfmts", "bi_applyFormat"};
  }

  public String getPageButtonEventLabel(String event)
  {
    // An unknown or null event has no label.
    if (event == null) return null;
    if (event.equals("bi_cancel"))
    {
      return getResourceString("cancel");
    }
    else if (event.equals("bi_applyFormat"))
    {
      return getResourceString("apply");
    }
    else if (event.equals("bi_fmClrAllfmts"))
    {
      return getResourceString("clearAllFormatting");
    }
    else return null;
  }

  /**
   * This is javascript code that will submit the html form.
   */
  public String getSubmitFormFunction(RenderingContext rc,
                                      String formName)
  {
    StringBuffer buf = new StringBuffer(1024);
    // Only the apply script is built with the first flag set to true. Clear-all and cancel use
    // false.
    buf.append(CaboUtils.getSubmitValidateFormScript(rc, true,
                                                     formName, getEventSource(), getEventOrigin(),
                                                     null, "bi_applyFormat", null,
                                                     getEventTarget("bi_applyFormat")));
    buf.append(CaboUtils.getSubmitValidateFormScript(rc, false,
                                                     formName, getEventSource(), getEventOrigin(),
                                                     null, "bi_fmClrAllfmts", null,
                                                     getEventTarget("bi_fmClrAllfmts")));
    buf.append(CaboUtils.getSubmitValidateFormScript(rc, false,
                                                     formName, getEventSource(), getEventOrigin(),
                                                     null, "bi_cancel", null,
                                                     getEventTarget("bi_cancel")));

    return buf.toString();
  }




}
