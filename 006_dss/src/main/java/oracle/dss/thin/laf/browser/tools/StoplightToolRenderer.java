/*
 * Builds and renders the stoplight threshold toolbar for a grid view. render reads the
 * StoplightTool from the node and returns early, after the error has been rendered, when there is
 * no parent form or no grid view. Otherwise it puts a prompt, a choice, a separator, bad and good
 * threshold inputs with their color selectors, a warning color selector, a Go button and
 * optionally an exception-formats link into one row, each through addToRow. The row is stacked
 * with a tip and the tool's process input field, then rendered; the color selectors and Go button
 * carry partial-page submit scripts with named event targets.
 */
package oracle.dss.thin.laf.browser.tools;

import java.io.IOException;
import java.text.MessageFormat;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.TipBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.message.InlineMessageBean;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.FileUtils;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.thin.beans.tools.BaseViewTool;
import oracle.dss.thin.beans.tools.StoplightTool;
import oracle.dss.thin.beans.tools.StoplightToolBean;
import oracle.dss.thin.beans.wrapper.ThinChoice;

/**
 * Renderer for the thin bean version of a 
 * stoplight tool.
 */
public class StoplightToolRenderer implements Renderer
                           
{

  /**
   * Relative path appended to the image base URI from FileUtils to get the separator image's
   * source.
   */
  private static final String SEPARATOR_IMAGE = "bi/toolbar_separator.gif";
  private static final int   NUM_COLUMNS =  8;
  /**
   * Render a stoplight tool by rendering its row of threshold controls
   */
  public void render(RenderingContext context, UINode node)
    throws IOException
  {   
    // The attribute may be missing or unset, so the cast result can be null and is checked next.
    StoplightTool stoplightTool = 
     (StoplightTool)node.getAttributeValue(context, StoplightToolBean.STOPLIGHT_TOOL_ATTR);
    
    // if the stoplight tool is null, use a blank stoplightTool,
    // so that rendering can continue
    if (stoplightTool == null)
    {
      // A fresh tool lets rendering go on without null checks below; its locale is set first so
      // the resource lookup returns a localized message.
      stoplightTool = new StoplightTool();
      stoplightTool.setLocale(context.getLocaleContext().getLocale());

      // The message format receives the tool class name and the bean class name as its two
      // arguments.
      String msgFormat = stoplightTool.getResourceString("19051");
      String msg = java.text.MessageFormat.format(msgFormat, new String[] {"StoplightTool", "StoplightToolBean"} ); 
      // log invalid attribute warning message to webbean error log
      context.getErrorLog().logMessage(msg);
    }
    // Disable color selection if the rendering context asks for it
    boolean disableColor = false;  
    // Only a Boolean value changes anything; a missing property or any other type leaves the color
    // selectors enabled.
    Object disableColorFlag = context.getProperty(
      "http://xmlns.oracle.com/bibeans", "biDisableColorFld");
    if (disableColorFlag instanceof Boolean)
       disableColor = ((Boolean) disableColorFlag).booleanValue();
    
    // Origin and source are passed unchanged into every submit script built below.
    String eventOrigin = stoplightTool.getEventOrigin();
    String eventSource = stoplightTool.getEventSource();
        
    // in design mode, change the eventOrigin
    String id = null;
    // The chosen id is applied to the outer stack layout at the end: the event origin normally,
    // the node's own ID when rendering in an editable facet.
    if (CaboUtils.isEditableFacet(context) == false)
      id = eventOrigin;
    else
      id = node.getID();
    
    // get the parent form name
    String parentFormName = CaboUtils.getParentFormName(context, node);
  
    // if the parent form name is null, render an error
    if (CaboUtils.renderParentFormNull(context, node, parentFormName,
                                       stoplightTool))
    {
      // When renderParentFormNull returns true it has already rendered the error output, so
      // nothing else is drawn.
      return;
    }   
    // only render if attached to a ThinGridView
    // warning message is written out by isGridView method.
    if (!stoplightTool.isGridView(context, node, id))return;
    
    // The cast depends on the isGridView check above having passed; the view supplies the current
    // colors for the three selectors.
    ThinGridView view = (ThinGridView) stoplightTool.getView();
    
    // Used only to encode the bad and good threshold parameter names used as input field names.
    URLEncoder urlEncoder = CaboUtils.getURLEncoder(context);
    
    // The same target list goes to every partial-page submit script in this row.
    String[] partialTargets = BaseViewTool.getPartialTargets(context, stoplightTool);
        
    // a spacer bean; the color fields only get a spacer when color is disabled
    SpacerBean spacer = null;
    // Stays null unless color is disabled, and addToRow skips a null spacer, so enabled color
    // selectors get no trailing gap.
    SpacerBean axdSpacer = null;
    // One 3x1 spacer instance is added after many controls, so the same node appears several times
    // in the row.
    spacer = new SpacerBean(3, 1);
    if ( disableColor )
       axdSpacer = spacer;
    
    // Children are added in display order; the order of the addToRow calls below is the
    // left-to-right order on the page.
    RowLayoutBean row = new RowLayoutBean();                       

    // set up variables that indicate whether to display
    // error messages and resize accordingly.
    String badMessage = stoplightTool.getBadMessage();
    String goodMessage = stoplightTool.getGoodMessage();
    // If either threshold has a message, addToRow top-aligns every cell, so all controls line up
    // at the top even when an inline message makes one cell taller.
    boolean displayError = (badMessage != null || goodMessage != null);
    
    // Add the 'Stoplight Thresholds' text  
    StyledTextBean textPromptText =   
    new StyledTextBean(stoplightTool.getResourceString("fm_stoplightChoice"),
                                              "OraPromptText"
        );
    addToRow(displayError, row, textPromptText, spacer);
    
    // add the stoplightToolBean choice bound to the Thin bean
    ThinChoice choiceobj = stoplightTool.getChoiceObj();
    // Visibility is set to true before the content node is taken, so the choice is always drawn
    // here.
    choiceobj.setVisible(true);
    ChoiceBean choice =  (ChoiceBean) choiceobj.getContentUINode(context); 
     // add tooltip shortDesc
    choice.setShortDesc(textPromptText.getText());
    addToRow(displayError, row, choice, spacer);
    
    // add a separator image
    String baseImageURI = FileUtils.getImageBaseURI(context) ; 
    // For example, a base URI of "/img/" gives "/img/bi/toolbar_separator.gif".
    String imageSource = baseImageURI + SEPARATOR_IMAGE;
    ImageBean comp = new ImageBean(imageSource);
    // This image node is added again before the exception link when advanced links are shown.
    addToRow(displayError, row, comp, new SpacerBean(3, 1));
    
    // add the bad color text (int field) and the select field
    String badParameterName = stoplightTool.getBadParameterName();
    String badPrompt = stoplightTool.getResourceString("fm_BadThreshold");
    TextInputBean badInput = new TextInputBean(
                                               urlEncoder.encodeParameter(badParameterName), 
                                               stoplightTool.getBadValue(),
                                               8, 1
                                              );                

    badInput.setShortDesc(badPrompt);
    // The ID is the raw parameter name, while the field name is the URL-encoded form.
    badInput.setID(badParameterName);
    // use style class OraFieldNumber for the numeric input
    badInput.setStyleClass("OraFieldNumber");
    InlineMessageBean badField = 
        new InlineMessageBean(badPrompt, badInput);
    // The inline message is set only when the tool reports a problem with the bad threshold, and
    // is marked as an error.
    if (badMessage != null)
    {
      badField.setMessage(badMessage);
      badField.setMessageType("error");
    }
    addToRow(displayError, row, badField, spacer);
    
    BaseWebBean badColor = stoplightTool.getBadColorObj();
    // The selector shows the view's current bad color, not a value stored on the tool.
    badColor.setAttributeValue(UIConstants.VALUE_ATTR, view.getBadColor());
    // When disabled, the user can still see the color but cannot change it.
    badColor.setAttributeValue( 
       UIConstants.DISABLED_ATTR, new Boolean(disableColor));       

    // The same target string is passed as the event name and used to look up the matching
    // EventTarget, so the two stay in step.
    String badColorOnClickTarget = "bi_badColor";
    String onChangeBadColor =
    CaboUtils.
    getPartialPageSubmitFormScriptWithEventTarget(context, 
                                                  false, true, true,
                                                  parentFormName,
                                                  eventSource, 
                                                  eventOrigin, 
                                                  null,
                                                  badColorOnClickTarget,
                                                  null,
                                                  stoplightTool.getEventTarget(badColorOnClickTarget),
                                                  partialTargets);
    // Changing the color submits the form as a partial-page request carrying the bad-color event.
    badColor.setAttributeValue( UIConstants.ON_CHANGE_ATTR, onChangeBadColor );
    // add tooltip shortDesc
    badColor.setShortDesc(stoplightTool.getResourceString("fm_BadDesc"));
    
    // Uses axdSpacer, so there is a gap after the selector only when color is disabled.
    addToRow(displayError, row, badColor, axdSpacer);
    
    // This bean is added twice, after the bad color and again after the warning color.
    StyledTextBean minusSign = 
        new StyledTextBean("- ", "OraPromptText");
    addToRow(displayError, row, minusSign, spacer);                                                                              

    // add the warning color text and the select field
    StyledTextBean warningText = 
      new StyledTextBean(stoplightTool.getResourceString("fm_WarningThreshold"), 
                                 "OraPromptText");
                            
    addToRow(displayError, row, warningText, spacer);
    
    BaseWebBean warningColor = stoplightTool.getWarningColorObj();
    // Value and disabled state follow the same pattern as the bad color selector.
    warningColor.setAttributeValue(UIConstants.VALUE_ATTR, view.getWarningColor());
    warningColor.setAttributeValue(UIConstants.DISABLED_ATTR, new Boolean(disableColor));
    
    String warningColorOnClickTarget = "bi_warnColor";
    String onChangeWarningColor = 
      CaboUtils.
      getPartialPageSubmitFormScriptWithEventTarget(context, false, true, true,
                                                    parentFormName,
                                                    eventSource, 
                                                    eventOrigin, 
                                                    null,
                                                    warningColorOnClickTarget,
                                                    null,
                                                    stoplightTool.getEventTarget(warningColorOnClickTarget),
                                                    partialTargets);
    // Changing the warning color submits a partial-page request with the warning-color event.
    warningColor.setAttributeValue( UIConstants.ON_CHANGE_ATTR, onChangeWarningColor );
    // add tooltip shortDesc
    warningColor.setShortDesc(stoplightTool.getResourceString("fm_WarningDesc"));
    addToRow(displayError, row, warningColor, axdSpacer);
    
    // add the minus sign again after the warning color
    addToRow(displayError, row, minusSign, spacer);

    // add the good color text (int field)and the select field
    String goodParameterName = stoplightTool.getGoodParameterName();
    String goodPrompt = stoplightTool.getResourceString("fm_GoodThreshold");
    TextInputBean goodInput = new TextInputBean(
                                            urlEncoder.encodeParameter(goodParameterName), 
                                            stoplightTool.getGoodValue(),
                                            8, 1
                                           );
    goodInput.setShortDesc(goodPrompt);
    goodInput.setID(goodParameterName);
    // use style class OraFieldNumber for the numeric input
    goodInput.setStyleClass("OraFieldNumber");
    InlineMessageBean goodInputMsg = 
        new InlineMessageBean(goodPrompt, goodInput); 
    // Same handling as the bad threshold: an error-type message only when the tool has one.
    if (goodMessage != null)
    {
      goodInputMsg.setMessage(goodMessage);
      goodInputMsg.setMessageType("error");
    }
    addToRow(displayError, row, goodInputMsg, spacer);
    // Both messages were copied into locals before any field was built, so clearing them here does
    // not remove them from this render's fields.
    stoplightTool.clearErrorMessages();    
    BaseWebBean goodColor  = stoplightTool.getGoodColorObj();
    // The good color selector takes its value from the view, like the other two.
    goodColor.setAttributeValue(UIConstants.VALUE_ATTR,view.getGoodColor());
    goodColor.setAttributeValue( 
                 UIConstants.DISABLED_ATTR, new Boolean(disableColor));        
    String onChangeGoodColor = null;    
    String goodColorOnClickTarget = "bi_goodColor";
    onChangeGoodColor = CaboUtils.
    getPartialPageSubmitFormScriptWithEventTarget(context, false, true, true,
                                                  parentFormName,
                                                  eventSource,
                                                  eventOrigin, null,
                                                  goodColorOnClickTarget,
                                                  null,
                                                  stoplightTool.getEventTarget(goodColorOnClickTarget),
                                                  partialTargets);
    // Changing the good color submits a partial-page request with the good-color event.
    goodColor.setAttributeValue(UIConstants.ON_CHANGE_ATTR, onChangeGoodColor);
    // add tooltip shortDesc      
    goodColor.setShortDesc(stoplightTool.getResourceString("fm_GoodDesc"));
    addToRow(displayError, row, goodColor,axdSpacer );      

    // Add a Go button
    ButtonBean go = new ButtonBean();
    // The label and its access key both come from the single "go" resource string.
    NodeUtils.setTextAndAccessKey(go, stoplightTool.getResourceString("go"));
       CaboUtils.setAccessKeyShortDesc( context,
                                       go,
                                       stoplightTool.getResourceString("accessFormat"),
                                       stoplightTool.getResourceString("go"),
                                       stoplightTool.getResourceString("formatDesc"));
    // The Go button's event target is looked up by the same name passed to the script below.
    EventTarget onClickTarget = stoplightTool.getEventTarget("bi_goFormat");
    String onClickGo = CaboUtils.getPartialPageSubmitFormScriptWithEventTarget
                 (context, false, true, true,
                  parentFormName,
                  eventSource, eventOrigin, null,
                  "bi_goFormat", 
                                                     null, 
                                                     onClickTarget,
                                                     partialTargets
                                                    );
    go.setOnClick(onClickGo);
    // The Go button is the last control in the row unless advanced links are shown.
    addToRow(displayError, row, go, spacer);
    
    // add exception parameter and link to exception dialog
    if (stoplightTool.isAdvancedLinksDisplayed()) 
    {
       // add a separator 
       addToRow(displayError, row, comp, spacer);
       // A full form submit rather than a partial-page one, so no partial targets are passed.
       String link = CaboUtils.getSubmitFormScriptWithEventTarget(
          context, false, true, true,
          parentFormName,
          eventSource,
          eventOrigin, 
          null, 
          "bi_ExceptionFm", 
          null,
          stoplightTool.getEventTarget("bi_ExceptionFm"));

      LinkBean exceptionLink = new LinkBean();     
      exceptionLink.setText(stoplightTool.getResourceString("fm_ExceptionFormats"));
      // The link's ID is the tool's exception parameter name.
      exceptionLink.setID(stoplightTool.getExceptionParameterName());
      exceptionLink.setAttributeValue(UIConstants.ON_CLICK_ATTR, link);
      addToRow(displayError, row, exceptionLink, spacer);
    }

    // Stack order is the control row, then the tip text, then the process input field.
    StackLayoutBean stackLayout = new StackLayoutBean();
    stackLayout.addIndexedChild(row);
    stackLayout.addIndexedChild(new TipBean(stoplightTool.getResourceString("fm_stoplightTips")));
    stackLayout.addIndexedChild(stoplightTool.getProcessInputField());

    // Design mode gets the node ID and normal mode the event origin, as chosen near the top.
    stackLayout.setID(id);
    stackLayout.render(context); 
  }

  /**
   * set the cellformat, add the comp (uinode) and into to the row
   */
    private void addToRow(boolean displayError,
                          RowLayoutBean row,
                          UINode comp, SpacerBean spacer)
    {
      // Each control gets its own cell so vertical alignment can be set per cell.
      CellFormatBean component = new CellFormatBean();
      // Without an error the cell's vertical alignment is left at its default.
      if (displayError) component.setVAlign("top");
      component.addIndexedChild(comp);

      // add the component to the row
      row.addIndexedChild(component);
     // if the spacer is visible, add the spacer bean to
      // the row.
      if (spacer != null) row.addIndexedChild(spacer);
    }
    
}
