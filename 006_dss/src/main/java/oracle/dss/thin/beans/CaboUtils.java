package oracle.dss.thin.beans;

import java.awt.Color;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Locale;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.style.StyleConstants;
import oracle.cabo.style.StyleMap;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.form.FormValueBean;
import oracle.cabo.ui.beans.message.MessageBoxBean;
import oracle.cabo.ui.partial.PartialPageContext;

/**
 * What the thin beans' renderers need of the HTML toolkit: the browser rendered for, the form the
 * beans are in, the scripts that post an event, the beans' script library, colors, and rendering
 * properties of their own.
 * <p>
 * Events are posted by the script function submitForm(form, validate, parameters, destination,
 * target) of the library (getBICoreScriptBean): it sets a hidden field of the form for each
 * parameter (source, event, bi_origin and the event's own) and submits the form. The form is the
 * one a form bean around the beans renders (the rendering property "formName" of the toolkit's
 * namespace names it). Partial page rendering is not supported: a partial submit posts the whole
 * page.
 */
public class CaboUtils
{
  /** The namespace of the thin beans' UI nodes and rendering properties. */
  public static final String BI_NAMESPACE = "http://xmlns.oracle.com/bibeans";

  /** The rendering property (toolkit namespace) naming the form being rendered. */
  public static final String FORM_NAME_PROPERTY = "formName";

  /** The rendering property (toolkit namespace) naming the facet rendered: "printable", "editable"; null: the default. */
  public static final String FACET_PROPERTY = "facet";

  private static final String CORE_SCRIPT = "oracle/dss/thin/beans/biCore.js";

  // ------------------------------------------------------------------ the browser

  public static boolean isIE(RenderingContext context)
  {
    return application(context) == Agent.APPLICATION_IEXPLORER;
  }

  public static boolean isIE_5_5_Plus(RenderingContext context)
  {
    return isIE(context) && context.getAgent().getAgentMajorVersion() >= 5;
  }

  /** Netscape 4, which has no DOM of its own. */
  public static boolean isNetscape(RenderingContext context)
  {
    return application(context) == Agent.APPLICATION_NETSCAPE;
  }

  public static boolean isMozilla(RenderingContext context)
  {
    return application(context) == Agent.APPLICATION_MOZILLA;
  }

  public static boolean isDOMLevel2(RenderingContext context)
  {
    return isMozilla(context) || (isIE(context) && context.getAgent().getAgentMajorVersion() >= 6);
  }

  private static int application(RenderingContext context)
  {
    Agent agent = context.getAgent();
    // Without an agent, every browser test returns false.
    return (agent == null) ? Agent.APPLICATION_UNKNOWN : agent.getAgentApplication();
  }

  /** Chinese, Japanese and Korean. */
  public static boolean isLocaleCJK(Locale locale)
  {
    if (locale == null)
      return false;
    String language = locale.getLanguage();
    // Only the language is compared, so any country variant, such as zh_TW, also counts.
    return "zh".equals(language) || "ja".equals(language) || "ko".equals(language);
  }

  /**
   * Whether Java's logical fonts (Dialog, Serif, ...) are written as the generic HTML families.
   */
  public static boolean isVirtualFontsEnabled(RenderingContext context, Locale locale)
  {
    return true;
  }

  /**
   * The font families appended to the ones a style names, from the configuration's
   * "defaultFontFamily" directory key; null if none is set.
   */
  public static String getDefaultFontFamily(RenderingContext context)
  {
    // A configuration without the key yields the null default.
    return (context.getConfiguration() == null) ? null
           : context.getConfiguration().getURI("defaultFontFamily", null);
  }

  // ------------------------------------------------------------------ facets

  public static boolean isEditableFacet(RenderingContext context)
  {
    return "editable".equals(facet(context));
  }

  /** Whether links and buttons can post events (not so on a printable page). */
  public static boolean supportsNavigation(RenderingContext context)
  {
    return !"printable".equals(facet(context));
  }

  /** Whether fields can be edited (not so on a printable page). */
  public static boolean supportsEditing(RenderingContext context)
  {
    return !"printable".equals(facet(context));
  }

  /** Whether the page is rendered to check its markup (no such mode here). */
  public static boolean isVerifyMode(RenderingContext context)
  {
    return "verify".equals(facet(context));
  }

  public static boolean supportsPartialPage(RenderingContext context)
  {
    return false;
  }

  // the graph customizer's axis sections: the page's message box is redrawn with the parts a
  // partial page redraws, so it is one of their targets when partial pages are written
  public static boolean isMessageBoxRefreshed(RenderingContext context)
  {
    // This is always false, because supportsPartialPage always is.
    return supportsPartialPage(context);
  }

  public static boolean isPartialTarget(PartialPageContext context, String id)
  {
    return context != null && context.isPartialTarget(id);
  }

  private static Object facet(RenderingContext context)
  {
    // The facet is read from the toolkit's namespace, not from BI_NAMESPACE.
    return context.getProperty(MarlinBean.MARLIN_NAMESPACE, FACET_PROPERTY);
  }

  // ------------------------------------------------------------------ the form

  /**
   * The name of the form being rendered, or null if the beans are not in a form.
   */
  public static String getParentFormName(RenderingContext context)
  {
    return (String)context.getProperty(MarlinBean.MARLIN_NAMESPACE, FORM_NAME_PROPERTY);
  }

  public static String getParentFormName(RenderingContext context, UINode node)
  {
    return getParentFormName(context);
  }

  /**
   * With no form, renders an error box saying the bean needs one (message 19050) and returns true.
   */
  public static boolean renderParentFormNull(RenderingContext context, UINode node, String formName,
                                             ThinBeanUI bean) throws IOException
  {
    if (formName != null)
      return false;
    // Message 19050 takes the bean's name as its only argument.
    String message = MessageFormat.format(bean.getResourceString("19050"), new Object[] {bean.getThinBeanName()});
    new MessageBoxBean("error", message).render(context);
    return true;
  }

  public static URLEncoder getURLEncoder(RenderingContext context)
  {
    return context.getURLEncoder();
  }

  public static StyleMap getStyleMap(RenderingContext context)
  {
    return (StyleMap)context.getProperty(StyleConstants.STYLE_MAP_PROPERTY, StyleConstants.STYLE_MAP_PROPERTY);
  }

  public static Object getRenderingProperty(RenderingContext context, String name)
  {
    // BI_NAMESPACE keeps these properties apart from the toolkit's own.
    return context.getProperty(BI_NAMESPACE, name);
  }

  public static void setRenderingProperty(RenderingContext context, String name, Object value)
  {
    context.setProperty(BI_NAMESPACE, name, value);
  }

  // ------------------------------------------------------------------ colors and text

  /** The color as #rrggbb; null for none. */
  public static String getColorValue(Color color)
  {
    if (color == null)
      return null;
    String hex = Integer.toHexString(color.getRGB() & 0xffffff);
    // The mask drops the alpha byte, and short hex strings are padded with zeros. For example,
    // Color(0, 0, 255) gives 0xff, so "ff" is appended to "#0000", giving "#0000ff".
    return "#000000".substring(0, 7 - hex.length()) + hex;
  }

  /** The text for a JavaScript string in single or double quotes (quotes, backslashes and line breaks escaped). */
  public static String createStringLiteral(String text)
  {
    if (text == null)
      return "";
    StringBuffer sb = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      switch (c)
      {
        case '\'': sb.append("\\'"); break;
        case '"': sb.append("\\\""); break;
        case '\\': sb.append("\\\\"); break;
        case '\n': sb.append("\\n"); break;
        case '\r': sb.append("\\r"); break;
        // '<' is written as \x3c so that text holding "</script>" cannot close an inline script
        // element. The string's value in the script is unchanged.
        case '<': sb.append("\\x3c"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Sets the short description of a button from the format (message "accessFormat": the text,
   * the access key, the description).
   */
  public static void setAccessKeyShortDesc(RenderingContext context, BaseWebBean bean, String format, String text,
                                           String description)
  {
    Object key = bean.getAttributeValue("accessKey");
    // Without an access key or a format, the description is used unchanged.
    if (key == null || format == null)
      bean.setShortDesc(description);
    else
      bean.setShortDesc(MessageFormat.format(format, new Object[] {text, key, description}));
  }

  // ------------------------------------------------------------------ scripts that post events

  /** submitForm('form',validate,{parameters},'destination','target') */
  public static String getSubmitFormScript(RenderingContext context, boolean validate, boolean returnFalse,
                                           boolean inline, String formName, String destination, String target,
                                           String[][] parameters, String[][] moreParameters, boolean closing)
  {
    StringBuffer sb = new StringBuffer("submitForm('");
    sb.append(createStringLiteral(formName)).append("',").append(validate ? 1 : 0).append(",{");
    // The returned flag carries over, so the second list is preceded by a comma only when the
    // first wrote something. For example, {{"event","go"}} with form "f" and no validation gives
    // submitForm('f',0,{'event':'go'}).
    boolean first = appendParameters(sb, parameters, true);
    appendParameters(sb, moreParameters, first);
    sb.append('}');
    if (destination != null || target != null)
    {
      // When only a target is given, the destination is written as '' (null becomes an empty
      // literal), so the target stays the fifth argument.
      sb.append(",'").append(createStringLiteral(destination)).append("'");
      if (target != null)
        sb.append(",'").append(createStringLiteral(target)).append("'");
    }
    sb.append(')');
    if (returnFalse)
      sb.append(";return false");
    return sb.toString();
  }

  public static String getBaseSubmitFormScript(RenderingContext context, boolean validate, boolean returnFalse,
                                               boolean inline, String formName, String destination, String target,
                                               String[][] parameters, String[][] moreParameters, boolean closing,
                                               String[] partialTargets)
  {
    return getSubmitFormScript(context, validate, returnFalse, inline, formName, destination, target, parameters,
                               moreParameters, closing);
  }

  public static String getPartialPageSubmitFormScript(RenderingContext context, boolean validate, boolean returnFalse,
                                                      boolean inline, String formName, String destination, String target,
                                                      String[][] parameters, String[][] moreParameters, boolean closing,
                                                      String[] partialTargets)
  {
    // partialTargets are dropped, and the whole form is posted.
    return getSubmitFormScript(context, validate, returnFalse, inline, formName, destination, target, parameters,
                               moreParameters, closing);
  }

  /** The submit script for an onclick handler (which then returns false). */
  public static String getOnClickSubmitFormScript(RenderingContext context, String formName, String destination,
                                                  String target, String[][] parameters)
  {
    // The appended "return false" cancels the element's own action once the post has started.
    return getSubmitFormScript(context, false, true, true, formName, destination, target, parameters, null, false);
  }

  public static String getPartialPageOnClickSubmitFormScript(RenderingContext context, String formName,
                                                             String destination, String target,
                                                             String[][] parameters, String[] partialTargets)
  {
    return getOnClickSubmitFormScript(context, formName, destination, target, parameters);
  }

  /** The submit script as the URL of a link ("javascript:..."). */
  public static String getHRefSubmitFormScript(RenderingContext context, String formName, String destination,
                                               String target, String[][] parameters)
  {
    // No "return false" here, because a return outside a function is a syntax error in a
    // javascript: URL.
    return "javascript:" + getSubmitFormScript(context, false, false, true, formName, destination, target, parameters,
                                               null, false);
  }

  public static String getPartialPageHRefSubmitFormScript(RenderingContext context, String formName,
                                                          String destination, String target,
                                                          String[][] parameters, String[] partialTargets)
  {
    return getHRefSubmitFormScript(context, formName, destination, target, parameters);
  }

  /**
   * Posts the event of a part of a thin bean: source (the target's bean, if the event target names
   * one), bi_origin, bi_cPath (when given), event and the parameters, to the target's page.
   */
  public static String getSubmitFormScriptWithEventTarget(RenderingContext context, boolean validate,
                                                          boolean returnFalse, boolean inline, String formName,
                                                          String source, String origin, String path, String event,
                                                          String[][] parameters, EventTarget eventTarget)
  {
    return getSubmitFormScript(context, validate, returnFalse, inline, formName,
                               eventTarget == null ? null : eventTarget.getDestination(),
                               eventTarget == null ? null : eventTarget.getTargetFrame(),
                               eventParameters(source, origin, path, event, eventTarget), parameters, false);
  }

  public static String getPartialPageSubmitFormScriptWithEventTarget(RenderingContext context, boolean validate,
                                                                     boolean returnFalse, boolean inline,
                                                                     String formName, String source, String origin,
                                                                     String path, String event,
                                                                     String[][] parameters, EventTarget eventTarget,
                                                                     String[] partialTargets)
  {
    return getSubmitFormScriptWithEventTarget(context, validate, returnFalse, inline, formName, source, origin, path,
                                              event, parameters, eventTarget);
  }

  /**
   * A script function, named by getSubmitFunctionName(origin, event), that posts the event of a
   * tool or dialog.
   */
  public static String getViewToolSubmitFormScript(RenderingContext context, String formName, String source,
                                                   String origin, String path, String event,
                                                   String[][] parameters, EventTarget eventTarget)
  {
    return "function " + getSubmitFunctionName(origin, event) + "(){"
           + getSubmitFormScriptWithEventTarget(context, false, false, true, formName, source, origin, path, event,
                                                parameters, eventTarget) + ";}";
  }

  /**
   * A script function (named submitFunction + event) that posts the event of a dialog, after
   * validating the form when validate is set.
   */
  public static String getSubmitValidateFormScript(RenderingContext context, boolean validate, String submitFunction,
                                                   String source, String origin, String path, String event,
                                                   String[][] parameters, EventTarget eventTarget)
  {
    // The function name is submitFunction and event joined as given, with no characters replaced.
    // The form is the one currently being rendered.
    return "function " + submitFunction + event + "(){"
           + getSubmitFormScriptWithEventTarget(context, validate, false, true, getParentFormName(context), source,
                                                origin, path, event, parameters, eventTarget) + ";}";
  }

  /** The name of the function getViewToolSubmitFormScript writes for the origin's event. */
  public static String getSubmitFunctionName(String origin, String event)
  {
    StringBuffer sb = new StringBuffer("_bi_").append(event).append('_');
    // Characters other than letters and digits become '_' so the result is a script identifier.
    // For example, event "go" with origin "view1.tb-2" gives "_bi_go_view1_tb_2".
    for (int i = 0; origin != null && i < origin.length(); i++)
      sb.append(Character.isLetterOrDigit(origin.charAt(i)) ? origin.charAt(i) : '_');
    return sb.toString();
  }

  private static String[][] eventParameters(String source, String origin, String path, String event,
                                            EventTarget eventTarget)
  {
    String target = (eventTarget == null) ? null : eventTarget.getThinBeanTarget();
    Dictionary extra = (eventTarget == null) ? null : eventTarget.getExtraEventParameters();
    // Four fixed entries come first, then one per extra parameter of the target, in the
    // Dictionary's key order.
    String[][] p = new String[4 + (extra == null ? 0 : extra.size())][];
    // An event target that names a bean replaces the source, so handleEvent's source check routes
    // the event to that bean.
    p[0] = new String[] {"source", target != null ? target : source};
    p[1] = new String[] {"event", event};
    p[2] = new String[] {"bi_origin", origin};
    p[3] = new String[] {"bi_cPath", path};
    int i = 4;
    for (Enumeration e = (extra == null) ? null : extra.keys(); e != null && e.hasMoreElements(); i++)
    {
      Object key = e.nextElement();
      p[i] = new String[] {key.toString(), String.valueOf(extra.get(key))};
    }
    return p;
  }

  private static boolean appendParameters(StringBuffer sb, String[][] parameters, boolean first)
  {
    for (int i = 0; parameters != null && i < parameters.length; i++)
    {
      // Null pairs, and pairs with a null name or value, are left out. As a result, bi_cPath is
      // posted only when a path is given.
      if (parameters[i] == null || parameters[i][0] == null || parameters[i][1] == null)
        continue;
      if (!first)
        sb.append(',');
      first = false;
      sb.append('\'').append(createStringLiteral(parameters[i][0])).append("':'")
        .append(createStringLiteral(parameters[i][1])).append('\'');
    }
    return first;
  }

  // ------------------------------------------------------------------ popups of the paging control

  /**
   * The change handler of a page item list and the popup it may open: the list's own submit
   * script (null without autosubmit); no popup.
   */
  public static Object[] generateOnChangePopupHandler(RenderingContext context, ThinBeanUI view, String formName,
                                                      String callbackFunctionName, String lovID, String selectName,
                                                      String submitScript, String[] partialTargets)
  {
    // No popup is opened; the handler is the list's submit script exactly as passed in.
    return new Object[] {submitScript, null};
  }

  /** The focus handler of a page item list: it keeps the index the list had. */
  public static String generateOnFocusPopupHandler()
  {
    return "this._bi_index=this.selectedIndex";
  }

  public static String getChoicePopupCallbackFunctionName(RenderingContext context, String formName, String id)
  {
    // Form name and id are joined before being made an identifier. For example, form "f" and id
    // "s1" give "_bi_lov_fs1".
    return getSubmitFunctionName(formName + id, "lov");
  }

  /**
   * A function that puts the value a list of values chose into the form's list (as its option at
   * index, or a new one), and submits the form when submit is set.
   */
  public static String getChoicePopupCallbackFunction(String formName, String id, String functionName, int index,
                                                      boolean submit)
  {
    // If the list has no option at index, a new one is appended. Selecting it and calling onchange
    // lets an autosubmit list post just as when the user picks an option.
    return "function " + functionName + "(value,text){var s=document.forms['" + createStringLiteral(formName)
           + "'].elements['" + createStringLiteral(id) + "'];if(!s)return;var o=s.options[" + index
           + "];if(!o){o=new Option(text,value);s.options[s.options.length]=o;}o.value=value;o.text=text;"
           + "s.selectedIndex=o.index;" + (submit ? "if(s.onchange)s.onchange();" : "") + "}";
  }

  /** The hidden field bi_LovUpdate_F a list of values sets, once per form. */
  public static FormValueBean getLovUpdateFormValue(RenderingContext context, String formName)
  {
    String key = "lovUpdate " + formName;
    // The mark includes the form name, so each form gets the hidden field once per rendering;
    // later requests for the same form return null.
    if (getRenderingProperty(context, key) != null)
      return null;
    setRenderingProperty(context, key, Boolean.TRUE);
    return new FormValueBean("bi_LovUpdate_F", "");
  }

  // ------------------------------------------------------------------ the script library

  /** The thin beans' script library, the first time a rendering asks for it; null after. */
  public static ScriptBean getBICoreScriptBean(RenderingContext context)
  {
    return getLibrary(context, "biCore");
  }

  /** The functions of the grid views' drill popup menus (in the library). */
  public static ScriptBean getBIPopupMenuScriptBean(RenderingContext context)
  {
    return getLibrary(context, "biCore");
  }

  /** The functions of the grid views' cell selection (in the library). */
  public static ScriptBean getHTMLSelectionScriptBean(RenderingContext context)
  {
    return getLibrary(context, "biCore");
  }

  /** The script run when a Netscape 4 window is resized, after the library. */
  public static ScriptBean getBINetscapeResizeScriptBean(RenderingContext context, String script)
  {
    ScriptBean library = getLibrary(context, "biCore");
    ScriptBean bean = new ScriptBean();
    // This always returns a bean, but it carries the library text only if nothing earlier in the
    // rendering wrote the library.
    bean.setText((library == null ? "" : library.getText()) + "window.onresize=function(){" + script + "};");
    return bean;
  }

  private static ScriptBean getLibrary(RenderingContext context, String name)
  {
    // The library is written once per rendering. The first call marks it and gets the bean; later
    // calls get null, which callers must skip. All three library getters share the "biCore" mark,
    // so only the first of them returns a bean.
    if (getRenderingProperty(context, name) != null)
      return null;
    setRenderingProperty(context, name, Boolean.TRUE);
    ScriptBean bean = new ScriptBean();
    bean.setText(readLibrary());
    return bean;
  }

  private static synchronized String readLibrary()
  {
    // The library is read once per class loader and cached. The method is synchronized so that
    // concurrent renderings read the file only once.
    if (s_library == null)
    {
      InputStream in = CaboUtils.class.getClassLoader().getResourceAsStream(CORE_SCRIPT);
      // A missing library fails the rendering with a runtime exception instead of producing a page
      // without scripts.
      if (in == null)
        throw new ThinRuntimeException("missing " + CORE_SCRIPT, null);
      try
      {
        // The file is read as UTF-8 whatever the platform encoding.
        Reader reader = new InputStreamReader(in, "UTF-8");
        StringWriter out = new StringWriter();
        char[] buffer = new char[4096];
        // read returns -1 at the end of the stream, which ends the loop.
        for (int n; (n = reader.read(buffer)) > 0; )
          out.write(buffer, 0, n);
        reader.close();
        s_library = out.toString();
      }
      catch (IOException e)
      {
        throw new ThinRuntimeException(e.getMessage(), e);
      }
    }
    return s_library;
  }

  private static String s_library;
}
