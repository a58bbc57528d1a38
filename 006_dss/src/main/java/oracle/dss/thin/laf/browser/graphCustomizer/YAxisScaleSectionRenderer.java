/*
 * Renders a graph customizer's Y axis scale section as a header that holds hidden default-value
 * fields, a script block emitted once per customizer context, and a table with minimum, maximum
 * and step rows plus an optional scale checkbox with a base choice. render resolves the section,
 * checks visibility and builds the header. On IE or Mozilla it enables disabled form elements, has
 * createAxisScale build the table (calling addScaleRow for each value row), renders the header,
 * then disables those elements again. Each checkbox click runs either inline browser script (IE
 * and Mozilla), a partial-page submit or a full form submit, all chosen per request from the
 * RenderingContext.
 */
package oracle.dss.thin.laf.browser.graphCustomizer;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.CheckBoxBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.FormValueBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.dss.graph.UIDataAxis;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.graphCustomizer.GraphCustomizerContext;
import oracle.dss.thin.beans.graphCustomizer.YAxisScaleSection;
import oracle.dss.thin.beans.graphCustomizer.YAxisScaleSectionBean;
import oracle.dss.thin.beans.wrapper.ThinCheckBox;
import oracle.dss.thin.beans.wrapper.ThinChoice;
import oracle.dss.thin.beans.wrapper.ThinFormElement;
import oracle.dss.thin.beans.wrapper.ThinTextInput;

/**
 * Stateless renderer: per-request data comes from the RenderingContext and the section object, and
 * the only shared member is the constant script text.
 */
public class YAxisScaleSectionRenderer implements Renderer
{

  /**
   * @param context The RenderingContext used to render bean.
   * @param comp The base component to render.
   */
  public void render(RenderingContext context, UINode comp) throws IOException
  {
    // The section is read from the bean attribute; if it is absent, a fresh default section is
    // used instead and a localized message naming both classes is written to the error log.
    YAxisScaleSection sec = (YAxisScaleSection)
                            comp.getAttributeValue(context,
                                                   YAxisScaleSectionBean.YAXISSCALE_SECTION_ATTR);
    if (sec == null)
    {
      sec = new YAxisScaleSection();
      // The locale is set before the resource lookup on the next line so the logged message uses
      // the page's locale.
      sec.setLocale(context.getLocaleContext().getLocale());
      context.getErrorLog().logMessage(MessageFormat.format(sec.getResourceString("19051"),
                                                            new String[]
                                                            {"YAxisScaleSection",
                                                             "YAxisScaleSectionBean"}));
    }
    // The graph is fetched here because its Y1 axis is passed to createAxisScale further down.
    ThinGraph graph = sec.getGraph(context);
    sec.determineVisibility();

    // A hidden section emits nothing at all, not even the hidden fields or the script.
    if (!sec.isVisible())
      return;

    // The enclosing form's name is what the generated submit scripts post.
    String parentFormName = CaboUtils.getParentFormName(context, comp);

    //start building the UI w/ a spacer
    SpacerBean spacer = new SpacerBean(10, 1);
    // The 10x1 spacer is the first child of the row, so the table renders indented from the header
    // edge.
    RowLayoutBean rowOuter = new RowLayoutBean();
    rowOuter.addIndexedChild(spacer);
    //header
    HeaderBean header = new HeaderBean(sec.getTitle());
    String eventOrigin = sec.getEventOrigin();
    //create hidden fields
    UINode processInputFld = sec.getProcessInputField();
    // Hidden fields carry the default minimum, maximum and step values, so they are posted with
    // every submit of the form.
    FormValueBean defaultMinFld = new FormValueBean(sec.getDefaultMinParamName(),
                                                 sec.getDefaultMinValue());
    FormValueBean defaultMaxFld = new FormValueBean(sec.getDefaultMaxParamName(),
                                                 sec.getDefaultMaxValue());
    FormValueBean defaultStepFld = new FormValueBean(sec.getDefaultStepParamName(),
                                                 sec.getDefaultStepValue());
    header.addIndexedChild(processInputFld);
    header.addIndexedChild(defaultMinFld);
    header.addIndexedChild(defaultMaxFld);
    header.addIndexedChild(defaultStepFld);
    //conditionally create hidden fields for enabling/disabling
    if (doClientDisable(context))
    {
      // The "y" flag field is only added for browsers that get the client-side enable/disable
      // script.
      FormValueBean doDisableFld = new FormValueBean(sec.getDoClientDisableName(),
                                                     "y");
      header.addIndexedChild(doDisableFld);
    }
    // Added before the table so the script functions exist by the time the checkbox handlers and
    // the onload call run.
    addJavaScripts(context, header, sec);

    //prepare to enable the features that are disabled
    ThinFormElement[] thinFormElements = new ThinFormElement[6];
    int count = 0;
    if (doClientDisable(context))
    {
      // Disabled inputs are rendered enabled because on these browsers the onload reset function,
      // via biSetTextDisabled2, sets each input's disabled state from its checkbox.
      count = enableComponent(sec.getMinValueObj(), thinFormElements, count);
      count = enableComponent(sec.getMaxValueObj(), thinFormElements, count);
      count = enableComponent(sec.getStepValueObj(), thinFormElements, count);

      count = enableComponent(sec.getMinAutoObj(), thinFormElements, count);
      count = enableComponent(sec.getMaxAutoObj(), thinFormElements, count);
      count = enableComponent(sec.getStepAutoObj(), thinFormElements, count);
    }
    //create the actual uinodes
    TableLayoutBean tableLayout = createAxisScale(context, eventOrigin,
                                                  parentFormName, sec, 
                                                  graph.getY1Axis());

    //plug in the created content to the outer layout/header structure
    rowOuter.addIndexedChild(tableLayout);
    // The header must render while the elements are still enabled; the restore loop below depends
    // on this order.
    header.addIndexedChild(rowOuter);
    header.render(context);

    //return the enabled elements to the disabled state, just during render time
    if (doClientDisable(context))
    {
      // Only the elements that enableComponent switched are set back, so the wrappers keep the
      // disabled state they had before this render.
      for (int i = 0; i < count; i++)
        thinFormElements[i].setDisabled(true);
    }

  }

  /**
   * Records a disabled element in the next free slot, enables it and returns the advanced count.
   * Example: if only the minimum input and the maximum checkbox are disabled, count goes 0, 1, 1,
   * 1, 2, 2 across the six calls. Elements already enabled are left untouched and not recorded.
   */
  private int enableComponent(ThinFormElement formElement,
                              ThinFormElement[] thinFormElements, int count)
  {
    if (formElement.isDisabled())
    {
      thinFormElements[count] = formElement;
      formElement.setDisabled(false);
      count++;
    }
    return count;
  }

  protected void addJavaScripts(RenderingContext context, HeaderBean header,
                                YAxisScaleSection sec)
  {
    GraphCustomizerContext gccontext = sec.getGraphCustomizerContext();
    // The flag lives on the shared GraphCustomizerContext, so once one render has added the
    // script, later renders with the same context skip it.
    if ( !gccontext.isAxisJavaScriptRendered())
    {
      ScriptBean script = new ScriptBean();
      script.setText(YAXISSCALESECTION_JAVASCRIPT);
      header.addIndexedChild(script);
      gccontext.setAxisJavaScriptRendered(true);
    }
  }

  /**
   * Builds the table of scale rows and, for IE and Mozilla, an onload script. That script calls
   * biResetYAxisScaleSection2 with twelve arguments in a fixed order: label, input and checkbox
   * IDs for the minimum, maximum and step rows, then the scale checkbox, base label and base
   * choice IDs. A missing group is filled with three nulls to keep the positions.
   */
  protected TableLayoutBean createAxisScale(RenderingContext context,
                                            String id, String formName,
                                            YAxisScaleSection sec, 
                                            UIDataAxis theAxis)
  {
    sec.getGraph();
    CaboUtils.getURLEncoder(context);
    TableLayoutBean table = new TableLayoutBean();
    table.setCellPadding(3);

    // The function name is built from the section's event origin, e.g. origin "ax1" gives
    // biReset_ax1, so two sections on one page do not define the same function.
    String onLoadFunctionName = "biReset_" + id;
    StringBuffer onLoadFunctionBody = new StringBuffer(256);
    onLoadFunctionBody.append("function ");
    onLoadFunctionBody.append(onLoadFunctionName);
    onLoadFunctionBody.append("() {biResetYAxisScaleSection2(");
    // Stays empty when the minimum row is hidden, which selects the null placeholders below.
    String minimumScale = "";

    ThinTextInput txtInputWrapper = sec.getMinValueObj();
    if (txtInputWrapper.isVisible())
    {
      minimumScale = addScaleRow(context, table, sec,
                                 id, formName, "gc_Minimum", 
                                 (TextInputBean)txtInputWrapper.getContentUINode(context),
                                 sec.getMinAutoObj(),
                                 sec.getDefaultMinValue());
    }
    // addScaleRow also returns an empty string when client disabling is off; the nulls are
    // appended then too, but the script is only emitted when client disabling is on.
    if (minimumScale != null && minimumScale.length() > 0)
      onLoadFunctionBody.append(minimumScale);
    else
      onLoadFunctionBody.append("null, null, null");

    String maximumScale = "";
    txtInputWrapper = sec.getMaxValueObj();
    if (txtInputWrapper.isVisible())
    {
      maximumScale = addScaleRow(context, table, sec, 
                                 id, formName,

                               "gc_Maximum",
                                 (TextInputBean)txtInputWrapper.getContentUINode(context),
                                 sec.getMaxAutoObj(),
                                 sec.getDefaultMaxValue());
    }
    // Every group after the first starts with ", " so the argument list stays comma-separated.
    if (maximumScale != null && maximumScale.length() > 0)
      onLoadFunctionBody.append(", " + maximumScale);
    else
      onLoadFunctionBody.append(", null, null, null");

    String stepScale = "";
    txtInputWrapper = sec.getStepValueObj();
    // Unlike the minimum and maximum rows, the step row and its checkbox are forced visible and
    // always added.
    txtInputWrapper.setVisible(true);
    TextInputBean stepInput = (TextInputBean) txtInputWrapper.getContentUINode(context);
    ThinCheckBox checkboxWrapper = sec.getStepAutoObj();
    checkboxWrapper.setVisible(true);
    CheckBoxBean stepCheckbox = (CheckBoxBean) checkboxWrapper.getContentUINode(context);
    // The step input and checkbox IDs are kept for the scale checkbox's partial targets and its
    // client-side biSetScale call.
    String stepID = stepInput.getID();
    String checkboxID = stepCheckbox.getID();
    stepScale = addScaleRow(context, table, sec, 
                            id, formName,
                            "gc_Step",
                            stepInput,
                            checkboxWrapper,
                            sec.getDefaultStepValue());
    if (stepScale != null && stepScale.length() > 0)
      onLoadFunctionBody.append(", " + stepScale);
    else
      onLoadFunctionBody.append(", null, null, null");

    ThinCheckBox scaleCheckbox = sec.getScaleObj();
    if (scaleCheckbox.isVisible())
    {
      CheckBoxBean scaleBean = (CheckBoxBean) scaleCheckbox.getContentUINode(context);
      // The checkbox's own text is reused as its short description.
      scaleBean.setShortDesc(scaleBean.getText());
      RowLayoutBean rowCheckboxBean = new RowLayoutBean();
      CellFormatBean cellFormatBean = new CellFormatBean();
      // The spacer cell spans the label and input columns, which places the scale checkbox in the
      // same column as the rows' auto checkboxes.
      cellFormatBean.setColumnSpan(2);
      SpacerBean indentSpacer = new SpacerBean(1, 1);
      cellFormatBean.addIndexedChild(indentSpacer);
      rowCheckboxBean.addIndexedChild(cellFormatBean);
      rowCheckboxBean.addIndexedChild(scaleBean);

      StyledTextBean baseLabel = 
        new StyledTextBean(sec.getResourceString("gc_Base"),
                           (scaleBean.isChecked() ? "OraFieldText" : "OraFieldTextDisabled"));
      String baseLabelID = id + "base";
      baseLabel.setID(baseLabelID);
      ThinChoice baseChoice = sec.getBaseObj();
      // The base choice is forced visible whenever the scale checkbox is shown.
      baseChoice.setVisible(true);
      ChoiceBean choiceBean = (ChoiceBean) baseChoice.getContentUINode(context);
      choiceBean.setShortDesc(baseLabel.getText());
      String choiceID = choiceBean.getID();
      baseLabel.setLabeledNodeID(choiceID);
      rowCheckboxBean.addIndexedChild(new SpacerBean(5, 1));
      rowCheckboxBean.addIndexedChild(baseLabel);
      rowCheckboxBean.addIndexedChild(choiceBean);
      // These three quoted IDs fill argument positions ten to twelve of the reset call.
      onLoadFunctionBody.append(",'" + scaleBean.getID() + "'");
      onLoadFunctionBody.append(",'" + baseLabelID + "'");
      onLoadFunctionBody.append(",'" + choiceID + "'");

      String onClick = null;
      // A disabled scale checkbox gets no click handler at all.
      if (!scaleBean.isDisabled())
      {
        if (!doClientDisable(context))
        {

          // Posts a bi_Redraw event identifying the scale checkbox by its event origin and source.
          String[][] postParams = {
                                  {"bi_cPath", scaleCheckbox.getEventOrigin()},
                                  {"source", scaleCheckbox.getEventSource()},
                                  {"event", "bi_Redraw"}
          };
          if (CaboUtils.supportsPartialPage(context) &&
              sec.getGraphCustomizerContext().isPartialRenderEnabled())
          {
            // Partial targets are every element whose state depends on the scale checkbox. id +
            // "gc_Step" matches the step label ID that addScaleRow builds as id plus resource.
            ArrayList targets = new ArrayList();
            targets.add(choiceID);
            targets.add(baseLabelID);
            targets.add(scaleBean.getID());
            targets.add(id + "gc_Step");
            targets.add(stepID);
            targets.add(checkboxID);

            String processField = null;
            String blockName = null;
            onClick =
              CaboUtils.getPartialPageOnClickSubmitFormScript(context,
                                                              formName,
                                                              processField,
                                                              blockName,
                                                              postParams,
                                                              getPartialTargets(context,
                                                                                sec,
                                                                                targets));
          }
          else
          {
            onClick =
              CaboUtils.getOnClickSubmitFormScript(context, formName, null, null,
                                                   postParams);
          }
        }
        else
        {
          // On IE and Mozilla the click is handled in the browser: biSetScale enables the base
          // controls when the box is checked and disables the step checkbox and input, with no
          // round trip.
          onClick = 
              //client side behavior
              "return biSetScale('"+sec.getStepValueLabel()+"','"+stepID+"','"+checkboxID+"',this,'"+baseLabelID+"','"+choiceID+"');";
        }
        scaleBean.setOnClick(onClick);
      }
      table.addIndexedChild(rowCheckboxBean);
    }
    else
      onLoadFunctionBody.append(", null, null, null");

    //prepare to execute the onload function if needed
    if (doClientDisable(context))
    {
      // Completes the text as "...); biRemoveOnLoadEventListener(f); return
      // true;}biAddOnLoadEventListener(f);". The function removes itself after running, so the
      // reset runs once per page load.
      onLoadFunctionBody.append("); biRemoveOnLoadEventListener(");
      onLoadFunctionBody.append(onLoadFunctionName);
      onLoadFunctionBody.append("); return true;}");
      onLoadFunctionBody.append("biAddOnLoadEventListener(");
      onLoadFunctionBody.append(onLoadFunctionName);
      onLoadFunctionBody.append(");");
      ScriptBean bean = new ScriptBean();
      bean.setText(onLoadFunctionBody.toString());
      table.addIndexedChild(bean);
    }

    return table;
  }

  /**
   * Adds a row with a label, a text input and its auto checkbox.
   * Returns the reset function arguments for this row, or an empty string
   * when the client side disabling is not used.
   */
  private String addScaleRow(RenderingContext context, BaseWebBean table,
                             YAxisScaleSection sec,
                             String id, String formName, String resource,
                             TextInputBean scaleInput,
                             ThinCheckBox scaleCheckbox, String defaultValue)
  {
    CheckBoxBean scaleBean = (CheckBoxBean) scaleCheckbox.getContentUINode(context);
    StringBuffer onLoadFunctionPartialBody = new StringBuffer();
    // Every value input gets the same 12-column width and numeric field style.
    scaleInput.setColumns(12);
    scaleInput.setStyleClass("OraFieldNumber");
    StyledTextBean scaleLabel;

    // The label style mirrors whether the input is disabled when rendered.
    if (scaleInput.isDisabled())
    {
      scaleLabel =
        new StyledTextBean(sec.getResourceString(resource),
                           "OraFieldTextDisabled");
    }
    else
    {
      scaleLabel =
        new StyledTextBean(sec.getResourceString(resource),
                           "OraInstructionText");
    }
    // The label ID is the section ID plus the resource key, e.g. "ax1" and "gc_Minimum" give
    // "ax1gc_Minimum"; the scale row's partial targets rely on this form for the step label.
    String scaleLabelID = id + resource;
    scaleInput.setShortDesc(scaleLabel.getText());
    scaleLabel.setLabeledNodeID(scaleInput.getID());
    scaleLabel.setID(scaleLabelID);
    RowLayoutBean row = new RowLayoutBean();
    row.addIndexedChild(scaleLabel);
    row.addIndexedChild(scaleInput);

    String onClick = null;
    if (doClientDisable(context))
    {
      // Checking the box fills the input with the given default when one is non-empty (otherwise
      // clears it) and disables the input and label; unchecking enables them.
      onClick =
          //client side behavior
          "return biSetTextDefaulted(this.checked, '"+scaleInput.getID()+"','"+scaleLabelID+"', this, '"+defaultValue+"');";
      scaleBean.setOnClick(onClick);
      // The triple is emitted as label, input, checkbox, matching the parameter order of
      // biResetYAxisScaleSection2.
      onLoadFunctionPartialBody.append("'" + scaleLabelID + "',");
      onLoadFunctionPartialBody.append("'" + scaleInput.getID() + "',");
      onLoadFunctionPartialBody.append("'" + scaleBean.getID() + "'");
    }
    else
    {
      // Without client script, a click on an enabled checkbox posts a bi_Redraw event, either as a
      // partial refresh of this row's input, label and checkbox or as a full form submit.
      if (!scaleBean.isDisabled())
      {
        String[][] postParams = {
                                {"bi_cPath", scaleCheckbox.getEventOrigin()},
                                {"source", scaleCheckbox.getEventSource()},
                                {"event", "bi_Redraw"}
        };
        if (CaboUtils.supportsPartialPage(context) &&
            sec.getGraphCustomizerContext().isPartialRenderEnabled())
        {
          ArrayList targets = new ArrayList();
          targets.add(scaleInput.getID());
          targets.add(scaleLabelID);
          targets.add(scaleBean.getID());

          String processField = null;
          String blockName = null;
          onClick =
            CaboUtils.getPartialPageOnClickSubmitFormScript(context, formName,
              processField, blockName, postParams,
              getPartialTargets(context, sec, targets));
        }
        else
        {
          onClick =
            CaboUtils.getOnClickSubmitFormScript(context, formName, null, null,
                                                 postParams);
        }
        scaleBean.setOnClick(onClick);
      }
    } //partial/submit
    // Runs in every branch, so each auto checkbox's short description equals its text.
    scaleBean.setShortDesc(scaleBean.getText());
    row.addIndexedChild(scaleBean);
    table.addIndexedChild(row);
    return onLoadFunctionPartialBody.toString();
  }

  /**
   * Client-side enable/disable is used only for IE and Mozilla; any other browser gets server
   * round trips instead.
   */
  private boolean doClientDisable(RenderingContext context)
  {
    return CaboUtils.isIE(context) || CaboUtils.isMozilla(context);
  }

  /**
   * Returns null when partial rendering is unavailable or disabled; otherwise returns the targets
   * as an array. When the message box is refreshed, its ID goes first, e.g. [a, b] becomes
   * ["bi_messageBox" + source, a, b]. The caller's list is modified in place.
   */
  private String[] getPartialTargets(RenderingContext context,
                                     YAxisScaleSection sec,
                                     ArrayList targs)
  {
    if (!CaboUtils.supportsPartialPage(context) ||
        !sec.getGraphCustomizerContext().isPartialRenderEnabled())
    {
      return null;
    }

    if (CaboUtils.isMessageBoxRefreshed(context))
    {
      String messageBoxTarget = "bi_messageBox" +
                                sec.getEventSource();
      targs.add(0, messageBoxTarget);
    }

    return (String[]) targs.toArray(new String[targs.size()]);
  }

  /**
   * Browser functions used by the handlers and the onload reset. biSetTextDisabled sets label and
   * input classes and the disabled flag, optionally restoring the input's defaultValue.
   * biSetTextDisabled2 resets a checkbox to defaultChecked and applies it. biSetTextDefaulted
   * fills in a default value when its checkbox is checked. biSetStep disables the step checkbox
   * and styles its label. biSetScale drives the base and step controls from the scale checkbox.
   * biResetYAxisScaleSection2 applies all of this on load.
   */
  private static final String YAXISSCALESECTION_JAVASCRIPT =
      "function biSetTextDisabled(dis,txtboxId,lbId,xreset)" +
      "{lbobj=document.getElementById(lbId);if (lbobj) lbobj.className=(dis? 'OraFieldTextDisabled' : 'OraFieldText');" +
      "txtbox=document.getElementById(txtboxId);if (txtbox) "+
      "{if (xreset) txtbox.value=txtbox.defaultValue;"+
      "txtbox.disabled=dis;txtbox.className=(dis? 'OraFieldNumberDisabled' : 'OraFieldNumber');"+
      "}return true;}"+
      "function biSetTextDisabled2(ckboxId,txtboxId,lbId)"+
        "{if (ckboxId) {ockbox=document.getElementById(ckboxId);"+
         "if (ockbox) {ockbox.checked=ockbox.defaultChecked;"+
          "biSetTextDisabled(ockbox.checked,txtboxId,lbId,ockbox.checked);"+
         "}}return true;}"+
     //defaulting stuff
     "function biSetTextDefaulted(dis,txtboxId,lbId,chkbox,defval){" +
       "xreset=dis;" +
       "if(chkbox.checked){ txtbox=document.getElementById(txtboxId);" +
         "if(txtbox && defval!=null && defval.length >0) {"+
           "txtbox.value=defval;xreset=false;"+
          "}else {txtbox.value=''}"+
      "}return biSetTextDisabled(dis,txtboxId,lbId,xreset);"+
      "}"+
     //disable/enable step
     "function biSetStep(dis,ckboxId,txtboxId,txtLbId)"+
     "{" +
       "if (! ckboxId) return true;"+
       "ckbox=document.getElementById(ckboxId);" +
       "if (ckbox) {" +
         "ckbox.disabled=dis;ilbl=ckbox.nextSibling;"+
         "if (ilbl && ilbl.tagName && ilbl.tagName.toLowerCase() == 'label')" +
           "ilbl = ilbl.firstChild;"+
         "while (ilbl && ilbl.nodeType != 1) ilbl = ilbl.nextSibling;"+
         "if (ilbl) ilbl.className=ckbox.disabled?'OraFieldTextDisabled' : 'OraFieldText';"+
           "biSetTextDisabled(dis?true:ckbox.checked, txtboxId, txtLbId, false);"+
       "}" +
       "return true;"+
     "}"+

     "function biSetScale(steplb,steptxtbox,stepckbox,oscaleckbox,baselb,basechoice)"+
       "{"+
       "if (! steptxtbox) return true;"+
       "osteptxtbox=document.getElementById(steptxtbox);"+
       "ostepckbox=document.getElementById(stepckbox);"+
       "if (osteptxtbox && ostepckbox) {" +
         "biSetTextDisabled(!oscaleckbox.checked,basechoice,baselb,false);"+
         "biSetStep(oscaleckbox.checked,stepckbox,steptxtbox,steplb);"+
         "}"+
       "return true;"+
       "}"+
       "function biResetYAxisScaleSection2(minlb,mintxtbox,minckbox, "+
         "maxlb,maxtxtbox,maxckbox, "+
         "steplb,steptxtbox,stepckbox, "+
         "scaleckbox,baselb,basechoice"+
       "){"+
       "oscaleckbox=(scaleckbox ? document.getElementById(scaleckbox) : null);"+
       "if (oscaleckbox) {"+
         "oscaleckbox.checked=oscaleckbox.defaultChecked;"+
         "biSetScale(steplb,steptxtbox,stepckbox,oscaleckbox,baselb,basechoice);"+
        "}"+
       "else biSetTextDisabled2(stepckbox,steptxtbox,steplb);" +
       "biSetTextDisabled2(minckbox,mintxtbox,minlb);"+
       "biSetTextDisabled2(maxckbox,maxtxtbox,maxlb);"+
       "}"    ;

}
