/*
 * Writes the HTML for a report-style portlet through a series of callbacks. renderStart and
 * renderEnd bracket each definition with table, list or heading markup. renderRow writes one data
 * record wrapped in its own POST form. renderChildStart and renderChildEnd place each child
 * definition in a row or cell, chosen by the kind of its parent. Data fields become inputs, text
 * areas, select lists, submit buttons or text, optionally wrapped in links whose targets static
 * helpers build either as plain event URLs or as quoted JavaScript expressions that read form
 * values on click. Markup opened in one callback is often closed in a later one, so the callbacks
 * must run in their paired order.
 */
package oracle.webdb.reformlet.renderer;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.event.EventUtils;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.api.layout.Layout;
import oracle.webdb.reformlet.definition.BulletDefinition;
import oracle.webdb.reformlet.definition.ChartDefinition;
import oracle.webdb.reformlet.definition.DataDefinition;
import oracle.webdb.reformlet.definition.DataFieldDefinition;
import oracle.webdb.reformlet.definition.Definition;
import oracle.webdb.reformlet.definition.EventDefinition;
import oracle.webdb.reformlet.definition.EventParameterDefinition;
import oracle.webdb.reformlet.definition.FooterDefinition;
import oracle.webdb.reformlet.definition.FormDefinition;
import oracle.webdb.reformlet.definition.FreeflowDefinition;
import oracle.webdb.reformlet.definition.HeaderDefinition;
import oracle.webdb.reformlet.definition.LayoutManager;
import oracle.webdb.reformlet.definition.NewsDefinition;
import oracle.webdb.reformlet.definition.ParameterDefinition;
import oracle.webdb.reformlet.definition.ReformletDefinition;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.reformlet.definition.TabularDefinition;
import oracle.webdb.reformlet.layout.freeflow.FreeflowPreview;
import oracle.webdb.reformlet.util.URLEncoder;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * Renders Reformlet definitions as HTML.
 */

public class ReformletHtmlRenderer implements ReformletRenderer 
{
    /**
     * ReformletHtmlRenderer - no work to do in the constructor
     */
    public ReformletHtmlRenderer() {
    }
    
    /**
     * This method is used for renderering the start of a Reformlet definition 
     * to the output of the render context.
     * @param renderContext The render context.
     * @param definition Reference to the Reformlet definition being rendered.
     * @param children The children of this definition.
     */
    public void renderStart(ReformletRenderContext renderContext, Definition definition, Vector children) throws ReformletException 
    {
        // Failures inside are reported as a ReformletException. One already of that type passes
        // through unchanged; any other exception is printed and wrapped with the UnexpectedError
        // key in the request locale. A ClassCastException from a child of the wrong type therefore
        // surfaces the same way as other errors.
        try {
            Reformlet.checkTrue(renderContext != null);
            ReformletPersonalizationObject customizations = renderContext.getCustomizations();
            Reformlet.checkTrue(customizations != null);

            // Branches on the concrete definition kind, and the first matching instanceof wins, so
            // the order of the tests matters if one listed type extends another. Unrecognised
            // kinds are only logged and write nothing.
            if (definition instanceof DataFieldDefinition) {
              // Data Field
              //
              DataFieldDefinition dataFieldDef = (DataFieldDefinition)definition;
              // displayAs selects the output. field, textBox, lov and button produce form
              // controls, and hidden produces nothing. Every other value, such as image,
              // styledText, html, text or an unknown value, goes to the text branch further down.
              // A null displayAs throws here and is wrapped as UnexpectedError.
              String displayAs = dataFieldDef.getDisplayAs(customizations);
              if (displayAs.equals("field")) {
                // Plain text input. Its name, size and value attributes are each written only when
                // non-empty, so a field without a name still renders but is not sent with the
                // form.
                renderContext.writeOutput("<INPUT type=\"text\" ");

                 if (dataFieldDef.getName(customizations) != null && !dataFieldDef.getName(customizations).equals("")) {
                   renderContext.writeOutput(" name=\"");
                   renderContext.writeOutput(Utility.escapeXML(dataFieldDef.getName(customizations)));
                   renderContext.writeOutput("\" ");
                 }

                if (dataFieldDef.getInputSize(customizations) != null && !dataFieldDef.getInputSize(customizations).equals("")) {
                   renderContext.writeOutput(" size=\"");
                   renderContext.writeOutput(dataFieldDef.getInputSize(customizations));
                   renderContext.writeOutput("\" ");
                 }

                String text1 = dataFieldDef.getText(customizations);
                if (text1 != null) {
                  // The initial value is passed through substituteColumnValues for the current row
                  // and then XML-escaped for the attribute. When the result is empty, no value
                  // attribute is written.
                  text1 = renderContext.substituteColumnValues(text1);
                }

                if (text1 != null && !text1.equals("")) {
                  renderContext.writeOutput(" value=\"");
                  renderContext.writeOutput(Utility.escapeXML(text1));
                  renderContext.writeOutput("\" ");
                }

                // On Enter, tab to next field
                renderContext.writeOutput(" ONKEYDOWN=\"return op_tabOnEnter(this, event);\" ");

                // Closes the INPUT tag. The key handler written just before it calls
                // op_tabOnEnter, which is defined only in the script block that renderRow places
                // ahead of each row's form.
                renderContext.writeOutput(">\n");

              } else if ( displayAs.equals("textBox") ) {
                // Text areas and select lists are written by helpers. displayLOV throws when the
                // list of values is null or blank, which aborts the whole renderStart call.
                displayTextArea(renderContext, dataFieldDef, customizations);
              } else if (displayAs.equals("lov") ) {
                displayLOV(renderContext, dataFieldDef, customizations);
                // Display button controls
              }else if ( displayAs.equals("button") ) {
                // Submit button labelled with the display name, not with the field text. Pressing
                // it submits the row's form. For a linked button, the ONCLICK first replaces that
                // form's action with the computed target, so the POST goes there instead of to the
                // event servlet.
                renderContext.writeOutput("<INPUT type=\"submit\" ");

                String text;
                text = dataFieldDef.getDisplayName(customizations);
                if (text != null) {
                  text = renderContext.substituteColumnValues(text);
                }
                if (text != null && !text.equals("")) {
                  renderContext.writeOutput(" value=\"");
                  renderContext.writeOutput(Utility.escapeXML(text));
                  renderContext.writeOutput("\" ");
                }

            // p_name (event name) parameter
            String link1 = dataFieldDef.getLink(customizations);
            // A link of null or none leaves a plain named button. The value hyperlink uses the
            // field's configured hyperlink. Any other value is treated as the name of an event
            // defined in the portlet definition.
            if (link1 != null && !link1.equals("none")) {
              if (link1.equals("hyperlink")) {
                String hyperlink = dataFieldDef.getHyperlink(customizations);
                if (hyperlink != null && hyperlink.length() > 0) {
                  // The script is a quoted JavaScript expression such as 'page?x=' +
                  // encodeURIComponent(...). It is evaluated on click, so form-field placeholders
                  // pick up what the user typed. The button is named after the escaped data field
                  // name.
                  String script = renderHyperlinkJavaScript(renderContext, hyperlink);

                  renderContext.writeOutput(" name=\"");
                  renderContext.writeOutput(Utility.escapeXML(dataFieldDef.getName(customizations)));
                  renderContext.writeOutput("\" ");
                  renderContext.writeOutput("ONCLICK=\"document.forms['");
                  renderContext.writeOutput(renderFormName(renderContext));
                  renderContext.writeOutput("'].action=");
                  renderContext.writeOutput(script);
                  renderContext.writeOutput("; return true;\" ");
                }
              } else { // (event)

              // For events, the button's name is the event-name key from EventUtils.eventName, so
              // the clicked button is posted under that key. When the event is unknown the script
              // is null, and the button is written with neither a name nor an onClick.
              String script = renderEventUrlJavaScript(renderContext, link1);
              if (script != null) {
                 renderContext.writeOutput(" name=\"");
                 renderContext.writeOutput(EventUtils.eventName(link1));
                 renderContext.writeOutput("\" ");
                 renderContext.writeOutput("onClick=\"document.forms['");
                 renderContext.writeOutput(renderFormName(renderContext));
                 renderContext.writeOutput("'].action=");
                 renderContext.writeOutput(script);
                 renderContext.writeOutput("; return true;\" ");
              }
            }
            } else {
                        // Without a link, the button is named after the data field, so its label
                        // is posted under that name when it is clicked.
                        renderContext.writeOutput(" name=\"");
                        renderContext.writeOutput(Utility.escapeXML(dataFieldDef.getName(customizations)));
                        renderContext.writeOutput("\" ");
            }

                renderContext.writeOutput(">\n");

          } else if ( !displayAs.equals("hidden") ){ //Do not print value of hidden fields
                // Read-only output branch. The value is written inside a FONT element, optionally
                // wrapped in an anchor for a hyperlink or an event link. The two flags record
                // which kind of link was chosen so that the anchor can be closed after the text.
                boolean isHyperlink = false;
                boolean isEvent = false;
                DataFieldDefinition dataDef = null;

            // FreeflowText
              renderContext.writeOutput("<FONT class=\"PortletText1\">\n");

            // p_name (event name) parameter
              //
              String link = dataFieldDef.getLink(customizations);
              Reformlet.devLog( "EventRender: object: " + dataFieldDef.getName() + " link: " +
                                 ((link != null) ? link : "<null>"));
            // An anchor is considered only for a non-null link other than none. For event links,
            // it is opened only when the event is still found in the portlet definition.
            if (link != null && !link.equals("none")) {

              if (link.equals("hyperlink")) {

                        isHyperlink = true;
                String hLink = dataFieldDef.getHyperlink(customizations);
                        if (hLink != null && !hLink.equals("") ) {
                          renderContext.writeOutput("<A href=\"");

                          Reformlet.log("renderStart() - hyperlink:" + hLink);

                          // Column values substituted into the href are URL-encoded in the
                          // request's URL character set (the true flag). The whole link is then
                          // XML-escaped for the attribute.
                          String newHLink = renderContext.substituteColumnValues(hLink, true, renderContext.getPortletRenderRequest().getURLCharSet());

                          renderContext.writeOutput(Utility.escapeXML(newHLink));

                  renderContext.writeOutput("\" ");
                  // The script is built from the raw configured hyperlink, not the substituted
                  // one, so that ##name## placeholders naming data fields become reads of the live
                  // form on click.
                  String script = renderHyperlinkJavaScript(renderContext, dataFieldDef.getHyperlink(customizations));

                          String openInNewWindow = dataFieldDef.getOpenInNewWindow(customizations);
                          // With openInNewWindow set to true, the ONCLICK is always written.
                          // Otherwise it is written only when the script is not simply the href
                          // wrapped in single quotes. Example: a href of page?id=7 and a script of
                          // 'page?id=7' match, so no ONCLICK is added; a script that reads a form
                          // field differs, so it is added.
                          if (openInNewWindow != null && openInNewWindow.equals("true")) {
                             renderContext.writeOutput("target='p_target=_blank'");
                             renderContext.writeOutput("ONCLICK=\"this.href=");
                             renderContext.writeOutput(script);
                             renderContext.writeOutput("; return true;\" ");
                          } else if ( (script != null) && (!script.equals("'" + newHLink + "'"))) {
                  renderContext.writeOutput("ONCLICK=\"this.href=");
                  renderContext.writeOutput(script);
                  renderContext.writeOutput("; return true;\" ");
                          }
                  renderContext.writeOutput(">");
                        }
              } else { // link.equals("hyperlink")

                        isEvent = true;


                        // Only render the link if the event is still defined
                        //
                        EventDefinition eventDef =
                                ((ReformletDefinition)renderContext.getPortlet().getDefinition()).findEvent(link);
                        // The event is looked up by the link value in the portlet definition. When
                        // it is missing, no anchor is opened and the text below is written
                        // plainly.
                        if (eventDef != null) {
                           Reformlet.devLog("EventRender: event found: " + eventDef.getDisplayName());

                             renderContext.writeOutput("<A href=\"");

                             // The href is the portal event URL, then one &key=value pair per
                             // event parameter that has a value, then the event-name pair, and the
                             // whole string is XML-escaped. Example: parameter P bound to a column
                             // holding 5, for event E, appends &<EventUtils.eventParameter of P>=5
                             // and then &<EventUtils.eventName of E>=E.
                             String eventUrl = null;
                             if (renderContext.getPortletRenderRequest() != null) {
                               eventUrl = getEventURL(renderContext.getPortletRenderRequest() );
                             }

                             String value = null;
                             String binding = null;
                             ArrayList params = eventDef.getEventParameters();
                             for (int i = 0; i < params.size(); i++) {
                                EventParameterDefinition eventParam = (EventParameterDefinition)params.get(i);
                                value = null;
                                binding = eventParam.getBinding(customizations);
                                // The value comes from the bound column of the current row. If the
                                // parameter is unbound or the column gives null, the parameter's
                                // default value is used. A parameter with neither is omitted from
                                // the URL.
                                if (binding != null && binding.length() > 0) {
                                   value = renderContext.getColumnValue(binding);
                                }
                                if (value == null ) {
                                   value = eventParam.getDefaultValue(customizations);
                                }
                                if (value != null) {
                                   if (!value.startsWith("http://") && !value.startsWith("https://"))
                                   {
                                      value = oracle.webdb.reformlet.util.URLEncoder.encode(value, renderContext.getPortletRenderRequest().getURLCharSet());
                                   }
                                   eventUrl +=
                                            "&" +
                                            EventUtils.eventParameter(eventParam.getName()) +
                                            "=" +
                                            value;
                                }
                             } // end of iterating event parameters
                             eventUrl +=
                                            "&" +
                                            EventUtils.eventName(eventDef.getName()) +
                                            "=" +
                                            eventDef.getName();
                             renderContext.writeOutput(Utility.escapeXML(eventUrl));

                             renderContext.writeOutput("\" ");
                             Reformlet.log("EventRender: " + eventUrl);

                             Reformlet.log("ReformletHtmlRenderer.renderStart() - full event link: " + eventUrl);

                             // The JavaScript form of the same event URL replaces the static href
                             // on click, so parameters bound to form fields carry the typed
                             // values. Unlike the hyperlink branch, it is written whenever it is
                             // non-null.
                             String script = renderEventUrlJavaScript(renderContext, link);
                             String openInNewWindow = dataFieldDef.getOpenInNewWindow(customizations);
                             if (openInNewWindow != null && openInNewWindow.equals("true")) {
                                renderContext.writeOutput("target='p_target=_blank'");
                                renderContext.writeOutput("ONCLICK=\"this.href=");
                                renderContext.writeOutput(script);
                                renderContext.writeOutput("; return true;\" ");
                             } else if ( (script != null)) {
                  renderContext.writeOutput("ONCLICK=\"this.href=");
                  renderContext.writeOutput(script);
                  renderContext.writeOutput("; return true;\" ");
                             }
                             renderContext.writeOutput(">");

                        } // end of event def found
              } // end of event link else clause

            }


            // The text is substituted once, before the display switch. When it is null, nothing is
            // written between the FONT tags and any anchor tags.
            String text = dataFieldDef.getText(customizations);
            if (text != null) {
              text = renderContext.substituteColumnValues(text);
            }
            if (text  != null) {
              if ( displayAs.equals("image")) {
                renderContext.writeOutput(" <IMG border=\"0\" align=\"middle\" alt=\"\" src=\"");
                renderContext.writeOutput(Utility.escapeXML(text));
                renderContext.writeOutput("\">");
              } else if ( displayAs.equals("styledText") ) {
                // styledText delegates colour, font and style markup to FreeflowPreview. A field
                // whose type is space has its text replaced by a non-breaking space entity before
                // styling.
                FreeflowPreview preview = new FreeflowPreview();
                       // print space if type is 'space'
                       if (dataFieldDef.getType(customizations).equals("space"))
                       {
                               text = "&nbsp;";
                       }
                renderContext.writeOutput(preview.applyFontAndColor(
                    text,
                      dataFieldDef.getColor(customizations),
                      dataFieldDef.getFont(customizations),
                      dataFieldDef.getStyle(customizations),
                      dataFieldDef.getStyleType(customizations),
                      dataFieldDef.getType(customizations)
                      ));
              } else if ( displayAs.equals("html")) {
                      // html writes the substituted text without escaping, so any markup in it is
                      // rendered. text, and any other display value not handled above, is
                      // XML-escaped.
                      renderContext.writeOutput(text);
              } else if ( displayAs.equals("text")) {
                      renderContext.writeOutput(Utility.escapeXML(text));
              } else {
                      renderContext.writeOutput(Utility.escapeXML(text));
              }
            }

                  // Closes the anchor when the link kind was hyperlink or event, before the FONT
                  // element is closed.
                  if ( isEvent == true || isHyperlink == true) {
                          renderContext.writeOutput("</A>");
                  }
            renderContext.writeOutput("</FONT>\n");
        }

        } else if (definition instanceof FooterDefinition) {
            //
            // Footer Definition
            //
            FooterDefinition footerDefinition = (FooterDefinition)definition;
            // Header and footer each write a row with a heading-styled cell. Whether the
            // column-substituted text is XML-escaped depends on the portlet definition's
            // encode-HTML setting; with it off, the text is written as HTML.
            renderContext.writeOutput("<TR><TD><FONT class=\"PortletHeading1\">\n");
            if (footerDefinition.getText(customizations) != null) {
                if ( ((ReformletDefinition)renderContext.getPortlet().getDefinition()).getEncodeHtmlField(renderContext.getCustomizations())  ) {
                        renderContext.writeOutput(Utility.escapeXML(renderContext.substituteColumnValues(footerDefinition.getText(customizations))));
                } else {
                        renderContext.writeOutput(renderContext.substituteColumnValues(footerDefinition.getText(customizations)));
                }
                renderContext.writeOutput("\n");
            }
            renderContext.writeOutput("</FONT></TD></TR>\n");
        } else if (definition instanceof HeaderDefinition) {
            //
            // Header Definition
            //
            HeaderDefinition headerDefinition = (HeaderDefinition)definition;
            renderContext.writeOutput("<TR><TD><FONT class=\"PortletHeading1\">\n");
            if (headerDefinition.getText(customizations) != null){
                if ( ((ReformletDefinition)renderContext.getPortlet().getDefinition()).getEncodeHtmlField(renderContext.getCustomizations())  ) {
                        renderContext.writeOutput(Utility.escapeXML(renderContext.substituteColumnValues(headerDefinition.getText(customizations))));
                } else {
                        renderContext.writeOutput(renderContext.substituteColumnValues(headerDefinition.getText(customizations)));
                }
                renderContext.writeOutput("\n");
            }
            renderContext.writeOutput("</FONT></TD></TR>\n");
        } else if (definition instanceof NewsDefinition) {
            //
            // News Report Definition
            //
            renderContext.writeOutput("<TR><TD>");
            // News, freeflow, tabular, bullet, form and chart definitions each start with <TR><TD>
            // and a nested table. This places them as a row inside the outer table that the
            // ReformletDefinition branch opens, and renderEnd closes them in reverse.
            renderContext.writeOpenTableTag("border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\"");
        }else if (definition instanceof FreeflowDefinition) {
            //
            // Freeflow Report Definition
            //
            renderContext.writeOutput("<TR><TD>");
            // The freeflow table's cellspacing, cellpadding and background colour come from the
            // definition's customizations and are inserted into the attribute string as
            // configured.
            SimpleStringBuffer tableTag = new SimpleStringBuffer(300);
            tableTag.append("cellspacing=\"");
            tableTag.append(((FreeflowDefinition)definition).getCellspacing(customizations));
            tableTag.append("\" cellpadding=\"");
            tableTag.append(((FreeflowDefinition)definition).getCellpading(customizations));
            tableTag.append("\" bgcolor=\"");
            tableTag.append(((FreeflowDefinition)definition).getBgColor(customizations));
            tableTag.append("\" width=\"100%\"");
            renderContext.writeOpenTableTag(tableTag.toString());
        } else if (definition instanceof TabularDefinition) {
            //
            // Tabular Definition
            //
            renderContext.writeOutput("<TR><TD>");
            renderContext.writeOpenTableTag("border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\"");
            // Tabular start writes the column header row. Headings are written for visible
            // children only, with an empty spacer TH between consecutive headings. renderRow
            // writes a matching spacer TD between cells, so headings and values stay in the same
            // columns. Example: visible A, hidden B and visible C give TH(A), spacer, TH(C).
            renderContext.writeOutput("<TR class=\"PortletSubHeaderColor\">");

          // write out table headings
          //
            boolean first = true;
          DataFieldDefinition dataDef = null;

          Enumeration items = children.elements();
          while (items.hasMoreElements()) {
            dataDef = (DataFieldDefinition)items.nextElement();
            // Every child here must be a DataFieldDefinition. The cast just above throws first for
            // any other type, and that exception is wrapped as UnexpectedError.
            Reformlet.checkTrue(dataDef instanceof DataFieldDefinition);

            String displayAs = dataDef.getDisplayAs(customizations);
            // A missing or empty displayAs fails this check instead of being treated as visible.
            Reformlet.checkTrue(displayAs != null && !displayAs.equals(""));
            if (!displayAs.equals("hidden") ) {
                    if ( first == false ) {
                      renderContext.writeOutput("<TH>&nbsp;</TH>\n");
                    } else {
                      first = false;
                    }
                    // Heading alignment falls back to left when the child has none set.
                    String headerAlignment = dataDef.getAlignment(customizations);
                    if ( headerAlignment == null || headerAlignment.length() == 0 ) {
                      headerAlignment = "left";
                    }
              renderContext.writeOutput("<TH class=\"PortletSubHeaderText\" align=\"");
              renderContext.writeOutput(headerAlignment);
              renderContext.writeOutput("\">");
                    String text = dataDef.getDisplayName(customizations);
              if (text != null && !text.equals("")) {
                // Display-name headings follow the same encode-HTML setting as header and footer
                // text. An empty or null display name writes a non-breaking space instead.
                if ( ((ReformletDefinition)renderContext.getPortlet().getDefinition()).getEncodeHtmlField(renderContext.getCustomizations())  ) {
                        renderContext.writeOutput(Utility.escapeXML(
                                      renderContext.substituteColumnValues(text)
                        ));
                } else {
                      renderContext.writeOutput(renderContext.substituteColumnValues(text));
                      }
              } else {
                renderContext.writeOutput("&nbsp;");
              }
                    renderContext.writeOutput("</TH>\n");
        }
          }
            renderContext.writeOutput("</TR>");
        } else if (definition instanceof BulletDefinition) {
            //
            // Bullet Report Definition
            //
            renderContext.writeOutput("<TR><TD>");
            renderContext.writeOpenTableTag("border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\"");
            renderContext.writeOutput("<TR><TD>\n");
            // isOrdered chooses between OL and UL. renderEnd reads the same flag again to write
            // the matching close tag, so the two calls must see the same customization.
            if (((BulletDefinition)definition).isOrdered(customizations)) {
              renderContext.writeOutput("<OL>");
            } else {
              renderContext.writeOutput("<UL>");
            }
        } else if (definition instanceof ReformletDefinition) {
            //
            // Reformlet Definition
            //
            ReformletDefinition reformletDefinition = (ReformletDefinition)definition;
            // The ReformletDefinition is the outermost container: a centred table at 98% width,
            // which renderEnd closes after all the children have rendered.
            renderContext.writeOpenTableTag("border=\"0\" align=\"center\" cellspacing=\"0\" cellpadding=\"0\" width=\"98%\"");
        } else  if (definition instanceof FormDefinition) {
          renderContext.writeOutput("<TR><TD>");
                renderContext.writeOpenTableTag("border=\"0\" width=\"100%\"");
        } else  if (definition instanceof ChartDefinition) {
          renderContext.writeOutput("<TR><TD>");
                renderContext.writeOpenTableTag("border=\"0\" width=\"100%\"");
        } else {
            // unknown Definition tab - log
            //
            Reformlet.log("ReformletHtmlRenderer.renderStart(): unknown Definition type: " + definition);
        }

        } catch (ReformletException ee) {
             // Rethrown unchanged so that specific message keys are kept; only the other
             // exceptions below become UnexpectedError.
             throw ee;
        } catch (Exception e) {
         e.printStackTrace();
             throw new ReformletException(e, "UnexpectedError", renderContext.getPortletRenderRequest().getLocale());
        }
    }


    /**
     * This method is used for renderering the end of a Reformlet definition 
     * to the output of the render context.
     * @param renderContext The render context.
     * @param def Reference to the Reformlet definition being rendered.
     * @param children The children of this definition.
     */
    public void renderEnd(ReformletRenderContext renderContext, Definition def, Vector children) throws ReformletException {
        try {
            Reformlet.checkTrue(renderContext != null);
            ReformletPersonalizationObject customizations = renderContext.getCustomizations();
            Reformlet.checkTrue(customizations != null);

            // Header, footer and data field definitions write nothing at their end. Their markup
            // is complete after renderStart, and renderChildEnd closes any wrapping row.
            if (def instanceof HeaderDefinition ||
                def instanceof FooterDefinition ||
                def instanceof DataFieldDefinition) {
                  return;
            } else if ( def instanceof TabularDefinition || def instanceof ChartDefinition || def instanceof FormDefinition ) {
               // Closes the nested table and the <TR><TD> that renderStart opened for these kinds.
               renderContext.writeCloseTableTag();
               renderContext.writeOutput("</TD></TR>");
            } else if (def instanceof FreeflowDefinition) {
               renderContext.writeCloseTableTag();
               renderContext.writeOutput("</TD></TR>");
            } else if (def instanceof NewsDefinition) {
                NewsDefinition newsDef = (NewsDefinition)def;
                String type = newsDef.getType(customizations);

                // News records leave their last row and form open, because renderRow closes each
                // one only when the next record starts. So the end first writes </TR></FORM>, then
                // closes the table and its cell. For the logo type with a non-empty image, a
                // second cell holding the image is added beside the table before the outer row is
                // closed.
                renderContext.writeOutput("</TR></FORM>");
                renderContext.writeCloseTableTag();
                renderContext.writeOutput("</TD>");

                if (type.equals("logo")) {
                    String logoImage = newsDef.getLogoImage(customizations);
                    if (logoImage != null && logoImage.length() > 0) {
                      renderContext.writeOutput("<TD align=\"end\" valign=\"bottom\" >");
                      renderContext.writeOutput("<IMG border=\"0\" align=\"center\" alt=\"Logo\" src=\"");
                      renderContext.writeOutput(Utility.escapeXML(logoImage));
                      renderContext.writeOutput("\"></TD> ");
                    }
                }

                renderContext.writeOutput("</TR>");
            } else if (def instanceof BulletDefinition) {
                //
                //
                // Bullet Report Definition
                if (((BulletDefinition)def).isOrdered(customizations)) {
                  // Closes the list chosen by the same isOrdered flag as in renderStart, then the
                  // inner row, the nested table and the outer cell and row. This mirrors the
                  // opening steps in reverse order.
                  renderContext.writeOutput(
                              "</OL>"
                  );
                } else {
                  renderContext.writeOutput(
                              "</UL>"
                  );
                }

              renderContext.writeOutput("</TD></TR>");
              renderContext.writeCloseTableTag();
              renderContext.writeOutput("</TD></TR>");

            } else if (def instanceof ReformletDefinition) {
                //
                // Reformlet Definition
                //
                ReformletDefinition reformletDefinition = (ReformletDefinition)def;
              renderContext.writeCloseTableTag();
            } else {
                // Unknown tag type - log something here
                //
               Reformlet.log("ReformletHtmlRenderer.renderStart(): unknown Definition type: " + def);
            }
        } catch (ReformletException ee) {
             throw ee;
        } catch (Exception e) {
             throw new ReformletException(e, "UnexpectedError", renderContext.getPortletRenderRequest().getLocale());
        }
    }

    /**
     * This method is used for renderering a new row of data for a Reformlet definition 
     * to the output of the render context.
     * @param renderContext The render context.
     * @param def Reference to the Reformlet definition being rendered.
     * @param children The children of this definition.
     */
    public void renderRow(ReformletRenderContext renderContext, Definition def, Vector children) throws ReformletException {
        // These preconditions run before the try block, so the UnexpectedError wrapping below does
        // not apply to them. A row needs a non-empty list of children.
        Reformlet.checkTrue(renderContext != null);
        Reformlet.checkTrue(def != null);
        ReformletPersonalizationObject customizations = renderContext.getCustomizations();
        Reformlet.checkTrue(customizations != null);
        Reformlet.checkTrue(children != null);
        Reformlet.checkTrue(children.size() > 0);

        // Each record is wrapped in its own form. The form is preceded by a script that defines
        // op_getNextElement and op_tabOnEnter, which text inputs call from ONKEYDOWN. The script
        // block is written again for every row.
        try {
        // Form Start: One form for each line
        //
        //

          // Each line in a Reformlet is a form within itself. Render Form start and end around line
        SimpleStringBuffer formStart = new SimpleStringBuffer("<SCRIPT language=\"javascript\" >");
        // op_getNextElement returns the first non-hidden element after field in its form, wrapping
        // to the start. With elements [A, B(hidden), C], A gives C because the hidden B is passed
        // over. For C, the loop runs out at e = 3, so 3 % 3 = 0 returns A.
        formStart.append("function op_getNextElement(field) {");
        formStart.append("  var fieldFound = false;");
        formStart.append("   var form = field.form;");
        formStart.append("   for (var e = 0; e < form.elements.length; e++) {");
        formStart.append("     if (fieldFound && form.elements[e].type != 'hidden')");
        formStart.append("       break;");
        formStart.append("     if (field == form.elements[e])");
        formStart.append("       fieldFound = true;");
        formStart.append("   }");
        formStart.append("   return form.elements[e % form.elements.length];");
        formStart.append(" }");

        // op_tabOnEnter lets every key except Enter (code 13) through. On Enter it moves focus to
        // the next element, selects its content and returns false, so the keystroke's default
        // action is cancelled.
        formStart.append(" function op_tabOnEnter(field, evt)");
        formStart.append("  {");
        formStart.append("   var keyCode = document.layers ? evt.which : document.all ?");
        formStart.append("   evt.keyCode : evt.keyCode;");
        formStart.append("   if (keyCode != 13)");
        formStart.append("     return true;");
        formStart.append("   else {");
        formStart.append("     op_getNextElement(field).focus();");
        formStart.append("     op_getNextElement(field).select();");
        formStart.append("     return false;");
        formStart.append("   }");
        formStart.append(" }");
        formStart.append(" </SCRIPT> ");

        // The form name comes from renderFormName, which embeds a row count, so each row's form
        // gets its own name. Hyperlink and event scripts use that name to reach the form. The
        // action is the event servlet URL with its query string removed.
        formStart.append("<FORM name=\"");
        formStart.append(renderFormName(renderContext));
        formStart.append("\" method=\"POST\"");
        formStart.append(" action=\"");
        formStart.append(getEventServletURL(renderContext.getPortletRenderRequest()));
        formStart.append("\"");
        formStart.append(">\n");

        // The closing tag is appended only by the branches that use it. News rows close the
        // previous record's form when the next record starts instead.
        SimpleStringBuffer formEnd = new SimpleStringBuffer("</FORM>\n");

          if (def instanceof NewsDefinition) {
            //
            // News Data Line Definition
            //
            NewsDefinition newsDef = (NewsDefinition)def;
            //added to support logo in newsreport of type logo.
            boolean hasLogoImageURL = false;
            // A logo-type news report with a non-empty logo image widens the indent cell of
            // non-first fields from 10 pixels to 10 percent, leaving room for the image that
            // renderEnd places beside the table.
            String logoType = newsDef.getType(customizations);
            if (logoType != null && logoType.equals("logo")) {
                     String logoImage = newsDef.getLogoImage(customizations);
                if (logoImage != null && logoImage.length() > 0) {
                      hasLogoImageURL = true;
                }
                }
            // From the second record on, the previous record's open row and form are closed before
            // the new form starts. renderEnd closes the last one.
            if (renderContext.getNumOfRowsRendered() > 0) {
              renderContext.writeOutput("</TR>");
              renderContext.writeOutput(formEnd.toString());
            }
            renderContext.writeOutput(formStart.toString());
            // output line
            //
            // should loop through all data fields

            boolean firstField = true;
            Enumeration items = children.elements();
            while (items.hasMoreElements()) {
              DataFieldDefinition dataDef = (DataFieldDefinition)items.nextElement();
              Reformlet.checkTrue(dataDef instanceof DataFieldDefinition);
              String displayAs = dataDef.getDisplayAs(customizations);
              // Each visible field gets its own row. The first field spans two columns, and later
              // fields sit in the second column behind an empty indent cell. Hidden fields are
              // skipped and write nothing.
              if ( !displayAs.equals("hidden")) {
                // The previous field's row is closed here rather than after the field itself. This
                // leaves the last field's row open for the next record or for renderEnd to close.
                if ( !firstField ) {
                  renderContext.writeOutput(
                  "</TR>"
                  );
                }
                renderContext.writeOutput("<TR>\n");

                if ( !firstField )  {
                       if (hasLogoImageURL)
                               renderContext.writeOutput("<TD width=\"10%\">&nbsp;</TD>");
                       else
                               renderContext.writeOutput("<TD width=\"10\">&nbsp;</TD>");
                  }
                  renderContext.writeOutput("<TD valign=\"top\" width=\"95%\" ");
                  if ( firstField == true) {
                    renderContext.writeOutput(" colspan=\"2\"");
                  }

                  renderContext.writeOutput(">");
                dataDef.render(renderContext);
                  renderContext.writeOutput("</TD>\n");
                firstField = false;
              }
            }
          } else if (def instanceof BulletDefinition) {
            //
            // Bullet Report Definition
            BulletDefinition bulletDef = (BulletDefinition)def;
            String bType  = bulletDef.getType(customizations);
            // A bullet type of none makes each record a paragraph. Any other type makes it a list
            // item that carries the type as its type attribute.
            if (bType.equals("none")) {
              renderContext.writeOutput("<P>");
            } else {
              renderContext.writeOutput(
                 "<LI"
              );
              bType = bulletDef.getType(customizations);
              if (bType != null && !bType.equals("")) {
                renderContext.writeOutput(" type=\"");
              renderContext.writeOutput(bType);
                renderContext.writeOutput("\"");
              }
              renderContext.writeOutput(
                 ">"
              );
            }
            // The form opens inside the paragraph or list item. Every child is then rendered,
            // hidden ones included, each followed by a space. The form is closed only when at
            // least one child is a form control, as decided by hasFormControls.
            renderContext.writeOutput(formStart.toString());
            Enumeration items = children.elements();
            while (items.hasMoreElements()) {
              DataFieldDefinition dataDef = (DataFieldDefinition)items.nextElement();
              Reformlet.checkTrue(dataDef instanceof DataFieldDefinition);
              dataDef.render(renderContext);
              renderContext.writeOutput(" ");
            }
            if ( hasFormControls(renderContext, children) ) {
              renderContext.writeOutput(formEnd.toString());
            }
            if (bType.equals("none")) {
              renderContext.writeOutput("</P>");
            } else {
              renderContext.writeOutput(
                              "</LI>"
              );
            }

          } else if (def instanceof FreeflowDefinition) {
            //
            // Freeflow Report Definition
            FreeflowDefinition freeflowDef = new FreeflowDefinition();
            // Children whose text equals this phrase exactly are skipped. The test is plain
            // equality, so a text that only contains the phrase still renders.
            String phrase = "The text NBI ZXYxyz1234bmw";
            SimpleStringBuffer tempStr = new SimpleStringBuffer("<TR><TD align=\"");
            // The whole record is one cell aligned by the freeflow text alignment. The fields are
            // written one after another with no separators between them.
            tempStr.append(((FreeflowDefinition)def).getTextAlignment(customizations));
            tempStr.append("\">");
            renderContext.writeOutput(formStart.toString());
              renderContext.writeOutput(tempStr.toString());

            // Render all fields except those holding the placeholder phrase
             Enumeration items = children.elements();
             while (items.hasMoreElements()) {
              DataFieldDefinition dataDef = (DataFieldDefinition)items.nextElement();
              Reformlet.checkTrue(dataDef instanceof DataFieldDefinition);
              if (phrase.equals(dataDef.getText(customizations)) ) {
                        continue;
                 }
              dataDef.render(renderContext);
               }
            renderContext.writeOutput("</TD></TR>");
            renderContext.writeOutput(formEnd.toString());
          } else if (def instanceof TabularDefinition) {
            //
            // Tabular Report Definition
            //
            TabularDefinition tabularDef = (TabularDefinition)def;

            renderContext.writeOutput(formStart.toString());

            renderContext.writeOutput(
              "<TR"
            );
            // Alternating tabular reports shade a record when getNumOfRowsRendered() is odd. With
            // counts 0, 1, 2 and 3, only the records seen at counts 1 and 3 get the sub-header
            // colour class.
            if (tabularDef.getType(customizations).equals("alternating")) {
              if ( renderContext.getNumOfRowsRendered() % 2 == 1 ) {
                renderContext.writeOutput(" class=\"PortletSubHeaderColor\" ");
              }
            }
            renderContext.writeOutput(
              ">\n"
            );

          boolean firstField = true;
          Enumeration items = children.elements();
            while (items.hasMoreElements()) {
            DataFieldDefinition dataDef = (DataFieldDefinition)items.nextElement();
            Reformlet.checkTrue(dataDef instanceof DataFieldDefinition);
            String displayAs = dataDef.getDisplayAs(customizations);
            Reformlet.checkTrue(displayAs != null && !displayAs.equals(""));
            if (!displayAs.equals("hidden") ) {
                // Spacer cells between visible values mirror the spacer headings written by
                // renderStart.
                if ( firstField == false ) {
                  renderContext.writeOutput("<TD>&nbsp;</TD>\n");
            } else {
              firstField = false;
            }

            renderContext.writeOutput("<TD");
            // The align attribute is written only when the child has one set. Unlike the heading,
            // no left default is applied here.
            boolean hasAlignment = dataDef.getAlignment(customizations) != null && (!dataDef.getAlignment(customizations).equals(""));
            if (hasAlignment) {
              renderContext.writeOutput(" align=\"");
              renderContext.writeOutput(dataDef.getAlignment(customizations));
              renderContext.writeOutput("\"");
            }
            renderContext.writeOutput(">");
            dataDef.render(renderContext);
                  renderContext.writeOutput("</TD>\n");
            }
      }
            renderContext.writeOutput("</TR>");
            renderContext.writeOutput(formEnd.toString());
        } else if (def instanceof ChartDefinition) {
            //
        // Chart Report Definition
        //
            ChartDefinition chartDef = (ChartDefinition)def;
            // The chart image URL and its client-side image map are read from two reserved column
            // values of the current row. Each is written only when present, without escaping. The
            // image's usemap refers to the map name supplied by the chart definition.
            renderContext.writeOutput(formStart.toString());
            //
            renderContext.writeOutput("<TR><TD><IMG border=\"0\" src=\"");
            //
            String image_url = renderContext.getColumnValue("_ChartDefinition_IMAGE_URL");
            if (image_url != null){
        renderContext.writeOutput(image_url);

            }
            //
            renderContext.writeOutput("\" usemap=\"#");
            renderContext.writeOutput(chartDef.getImageMapName(renderContext));

            renderContext.writeOutput("\">\n");

          String image_map = renderContext.getColumnValue("_ChartDefinition_IMAGE_MAP");
            if (image_map != null){
            renderContext.writeOutput(image_map);
        }
            //
            renderContext.writeOutput("</TD></TR>\n");
            //
            renderContext.writeOutput(formEnd.toString());
        }else if (def instanceof FormDefinition && ((FormDefinition)def).getType(customizations).equals("horizontal")) {
            /////////////////////////////////////////////////////////////
            //
            // Form Definition
            //
            //
            FormDefinition formDef = (FormDefinition)def;
            // Horizontal forms put a whole record in one table row. Each visible field adds a
            // label cell and a value cell; a button adds an empty cell and a cell aligned right by
            // default. Children that are not data fields are skipped here rather than cast.
            renderContext.writeOutput(formStart.toString());
            renderContext.writeOutput(
              "<TR>"
            );
            Enumeration items = children.elements();
            while (items.hasMoreElements()) {
              Object temp = items.nextElement();
              if (temp instanceof DataFieldDefinition) {
                     DataFieldDefinition dataDef = (DataFieldDefinition)temp;
                     String displayAs = dataDef.getDisplayAs(customizations);
                     Reformlet.checkTrue(displayAs != null && !displayAs.equals(""));
                     if (displayAs.equals("hidden") ) {
                       continue;
                     } else if ( displayAs.equals("button")) {
                         String alignment = dataDef.getAlignment(customizations);
                         if ( alignment == null || alignment.length() == 0) {
                           alignment = "right";
                         }

                         renderContext.writeOutput("<TD>&nbsp;</TD><TD align=\"");
                         renderContext.writeOutput(alignment);
                         renderContext.writeOutput("\">");
                   dataDef.render(renderContext);
                   renderContext.writeOutput("</TD>\n");
                       } else {

                   // The label is the display name, substituted and escaped according to the
                   // encode-HTML setting. A null name writes a non-breaking space, so every field
                   // still adds two cells.
                   String name = dataDef.getDisplayName(customizations);
                   renderContext.writeOutput("<TD align=\"end\">\n");
                   if (name != null) {
                 boolean encode = ((ReformletDefinition)renderContext.getPortlet().getDefinition()).getEncodeHtmlField(renderContext.getCustomizations());

                 renderContext.writeOutput("<FONT class=\"PortletText1\">\n");
                 if ( encode ) {
                       renderContext.writeOutput(Utility.escapeXML(renderContext.substituteColumnValues(name)));
                 } else {
                       renderContext.writeOutput(renderContext.substituteColumnValues(name));
                 }
                 renderContext.writeOutput("\n</FONT>\n");
                   } else {
                     renderContext.writeOutput("&nbsp;");
                   }
                   renderContext.writeOutput("</TD>\n");

                   // Value cells default to left alignment when none is set.
                   String alignment = dataDef.getAlignment(customizations);
                     if ( alignment == null || alignment.length() == 0) {
                           alignment = "left";
                     }

                   renderContext.writeOutput("<TD align=\"");
                   renderContext.writeOutput(alignment);
                   renderContext.writeOutput("\">");
                 dataDef.render(renderContext);
                   renderContext.writeOutput("</TD>\n");
                     }
               }
            }
            renderContext.writeOutput("</TR>\n");
            renderContext.writeOutput(formEnd.toString());
        } else if (def instanceof FormDefinition && ((FormDefinition)def).getType(customizations).equals("vertical")) {
            //////////////////////////////////////////////////////////////
        //
            // Form Definition
            //
            FormDefinition formDef = (FormDefinition)def;
        // Vertical forms separate consecutive records with a blank row. Each visible field then
        // gets its own three-cell row: label, value and spacer. A button gets two empty cells and
        // then itself in the third cell, aligned right by default. A form type other than
        // horizontal or vertical reaches the unknown branch, which only logs.
        if ( renderContext.getNumOfRowsRendered() > 0 ) {
          renderContext.writeOutput("<TR><TD>&nbsp;</TD></TR>");
        }
            renderContext.writeOutput(formStart.toString());

            Enumeration items = children.elements();
            while (items.hasMoreElements()) {
                DataFieldDefinition dataDef = (DataFieldDefinition)items.nextElement();
                Reformlet.checkTrue(dataDef instanceof DataFieldDefinition);

                String displayAs = dataDef.getDisplayAs(customizations);
                Reformlet.checkTrue(displayAs != null && !displayAs.equals(""));
                if (displayAs.equals("hidden") ) {
                  continue;
                }

              renderContext.writeOutput("<TR>");

                if ( displayAs.equals("button")) {
                String alignment = dataDef.getAlignment(customizations);
                      if ( alignment == null || alignment.length() == 0) {
                      alignment = "right";
                      }

                renderContext.writeOutput("<TD>&nbsp;</TD><TD>&nbsp;</TD><TD align=\"");
                renderContext.writeOutput(alignment);
                renderContext.writeOutput("\">");
          dataDef.render(renderContext);
          renderContext.writeOutput("</TD>\n");
            } else {

              String name = dataDef.getDisplayName(customizations);
                      renderContext.writeOutput("<TD align=\"right\">\n");
                if (name != null) {
                  boolean encode = ((ReformletDefinition)renderContext.getPortlet().getDefinition()).getEncodeHtmlField(renderContext.getCustomizations());

                  renderContext.writeOutput("<FONT class=\"PortletText1\">\n");
                  if ( encode ) {
                          renderContext.writeOutput(Utility.escapeXML(
                                        renderContext.substituteColumnValues(name)
                              ));
                  } else {
                          renderContext.writeOutput(renderContext.substituteColumnValues(name));
                  }
                        renderContext.writeOutput("\n</FONT>\n");
                } else {
                        renderContext.writeOutput("&nbsp;");
                }
                renderContext.writeOutput("</TD>\n");

              String alignment = dataDef.getAlignment(customizations);
                if ( alignment == null || alignment.length() == 0) {
                      alignment = "left";
                }

              renderContext.writeOutput("<TD align=\"");
              renderContext.writeOutput(alignment);
              renderContext.writeOutput("\">");
              dataDef.render(renderContext);
              renderContext.writeOutput("</TD>\n");
              renderContext.writeOutput("<TD>&nbsp;</TD>\n");
            }
              renderContext.writeOutput("</TR>\n");
          }
          renderContext.writeOutput(formEnd.toString());
        } else {
            // unknown Definition tag, log it
            //
            Reformlet.log("ReformletHtmlRenderer.renderRow(): unknown Definition type: " + def);
        }

        } catch (ReformletException ee) {
             throw ee;
        } catch (Exception e) {
             throw new ReformletException(e, "UnexpectedError", renderContext.getPortletRenderRequest().getLocale());
        }
    }


    /**
     * This method is used for renderering a new child start tag within a Reformlet definition 
     * to the output of the render context.
     * @param renderContext The render context.
     * @param parentDef Reference to the Reformlet definition being rendered.
     * @param def Reference to the child Definition to be rendered.
     * @param siblings The peer children of this child.
     */
    public void renderChildStart(ReformletRenderContext renderContext, Definition parentDef, Definition def, Vector siblings) throws ReformletException {
        Reformlet.checkTrue(renderContext != null);
        Reformlet.checkTrue(parentDef != null);
        Reformlet.checkTrue(def != null);
        ReformletPersonalizationObject customizations = renderContext.getCustomizations();
        Reformlet.checkTrue(customizations != null);

        try {
          // check first and last fields
          //
          boolean isFirst = true;
          boolean isLast = true;
          // isFirst and isLast compare by identity with the first and last sibling. With null or
          // empty siblings, a child counts as both first and last.
          if (siblings != null && siblings.size() > 0) {
             if (siblings.firstElement() != def) {
               isFirst = false;
             }
             if (siblings.lastElement() != def) {
               isLast = false;
             }
          }

          if (parentDef instanceof NewsDefinition) {
            //
            // News Report Definition
            //
            if ( !(def instanceof DataDefinition ) && !(def instanceof ParameterDefinition) ) {
              // News children other than data and parameter definitions get their own row. Every
              // child after the first is indented by an empty 10-pixel cell, and the first child
              // spans both columns instead.
              renderContext.writeOutput(
                "<TR>\n"
              );
              if ( !isFirst )  {
                renderContext.writeOutput("<TD width=\"10\"></TD>");
              }
              renderContext.writeOutput("<TD");
              // Add attributes

              // Alignment
              //
              boolean hasAlignment = def.getAlignment(customizations) != null && (!def.getAlignment(customizations).equals(""));
              if (hasAlignment) {
                renderContext.writeOutput(" align=\"");
                renderContext.writeOutput(def.getAlignment(customizations));
              renderContext.writeOutput("\"");
              }

              if ( isFirst == true) {
                renderContext.writeOutput(" colspan=\"2\"");
              }

              renderContext.writeOutput(
                ">"
              );
            }

          } else if (parentDef instanceof BulletDefinition) {
            //
            // Bullet Report Definition
            //
            BulletDefinition bulletDef = (BulletDefinition)parentDef;
            // Bullet children get a list item carrying the report's bullet type. Data, parameter,
            // header and footer definitions are excluded, and renderChildEnd applies the same
            // exclusions so that the LI tags stay paired.
            if (!(def instanceof DataDefinition) &&
                !(def instanceof ParameterDefinition) &&
                !(def instanceof HeaderDefinition) &&
                !(def instanceof FooterDefinition)
            ) {
              renderContext.writeOutput(
                 "<LI"
              );

              String type = bulletDef.getType(customizations);
              if (type != null && !type.equals("")) {
                renderContext.writeOutput(" type=\"");
              renderContext.writeOutput(type);
                renderContext.writeOutput("\"");
              }
              renderContext.writeOutput(
                 ">"
              );
            }
          } else if (parentDef instanceof TabularDefinition) {
            //
            // Tabular Report Definition
            //
            if ( isFirst == true) {
               // Tabular children share one row. It is opened before the first child and closed by
               // renderChildEnd after the last one. Each child is a cell, and the first cell spans
               // two columns.
               renderContext.writeOutput(
                  "<TR>\n"
               );
            }
            renderContext.writeOutput("<TD");

            // Add attributes for tabular items
            //
            boolean hasAlignment = def.getAlignment(customizations) != null && (!def.getAlignment(customizations).equals(""));
            if (hasAlignment) {
              renderContext.writeOutput(" align=\"");
              renderContext.writeOutput(def.getAlignment(customizations));
              renderContext.writeOutput("\"");
            }

            if ( isFirst == true) {
              renderContext.writeOutput(" colspan=\"2\"");
            }
            renderContext.writeOutput(">");
          } else {
              // General form type
              //
              if (!(def instanceof DataDefinition)) {
                // Under any other parent, each non-data child gets a row with one cell, aligned if
                // it has an alignment. Headers and footers get a colspan of 100.
                renderContext.writeOutput("<TR>\n");
                renderContext.writeOutput("<TD");
            boolean hasAlignment = def.getAlignment(customizations) != null && (!def.getAlignment(customizations).equals(""));
            if (hasAlignment) {
              renderContext.writeOutput(" align=\"");
              renderContext.writeOutput(def.getAlignment(customizations));
                  renderContext.writeOutput("\"");
                }
            if (def instanceof HeaderDefinition || def instanceof FooterDefinition) {
              renderContext.writeOutput(" colspan=\"100\"");
            }
            renderContext.writeOutput(">");
          }
        }
        } catch (ReformletException ee) {
             throw ee;
        } catch (Exception e) {
             throw new ReformletException(e, "UnexpectedError", renderContext.getPortletRenderRequest().getLocale());
        }
    }


    /**
     * This method is used for renderering a child end tag within a Reformlet definition 
     * to the output of the render context.
     * @param renderContext The render context.
     * @param parentDef Reference to the Reformlet definition being rendered.
     * @param def Reference to the child Definition to be rendered.
     * @param siblings The peer children of this child.
     */
    public void renderChildEnd(ReformletRenderContext renderContext, Definition parentDef, Definition def, Vector siblings) throws ReformletException {
        Reformlet.checkTrue(renderContext != null);
        Reformlet.checkTrue(renderContext.getCustomizations() != null);
        Reformlet.checkTrue(parentDef != null);
        Reformlet.checkTrue(def != null);

        try {
            // check first and last fields
          //
          boolean isFirst = true;
          boolean isLast = true;
          // Same first/last test as in renderChildStart. Only isLast is used below, to close the
          // shared tabular row.
          if (siblings != null && siblings.size() > 0) {
             if (siblings.firstElement() != def) {
               isFirst = false;
             }
             if (siblings.lastElement() != def) {
               isLast = false;
             }
          }

          if (parentDef instanceof NewsDefinition) {
            //
            // News Report Definition
            //
            if ( !(def instanceof DataDefinition) && !(def instanceof ParameterDefinition) ) {
                // Closes the row that renderChildStart opened for the same non-data, non-parameter
                // news child.
                renderContext.writeOutput(
                  "</TR>\n"
                  );
            }
            } else if (parentDef instanceof TabularDefinition) {
            //
            // Tabular Report Definition
            //
            renderContext.writeOutput(
              "</TD>\n"
            );
            // Each tabular child closes its cell, and the last one also closes the row that the
            // first one opened.
            if ( isLast == true ) {
              renderContext.writeOutput(
                 "</TR>\n"
              );
        }
          } else if (parentDef instanceof BulletDefinition) {
                  //
                  // Bullet Report Definition
                  //
                  if (!(def instanceof DataDefinition) &&
                      !(def instanceof ParameterDefinition) &&
                      !(def instanceof HeaderDefinition) &&
                      !(def instanceof FooterDefinition)
                  ) {
                    renderContext.writeOutput(
                            "</LI>\n"
                    );
            }
          } else {
            // unless it is dataDefinition, it needs to render a </TR>
            // surrounding it.
            //
            if (!(def instanceof DataDefinition)) {
              // Closes the row that renderChildStart opened for non-data children of other
              // parents.
              renderContext.writeOutput(
                      "</TR>\n"
            );
          }
          }
        } catch (ReformletException ee) {
             throw ee;
        } catch (Exception e) {
             throw new ReformletException(e, "UnexpectedError", renderContext.getPortletRenderRequest().getLocale());
        }
    }


    /**
     * Returns the form name, built from the portlet instance name and the row count.
     */
    public static String renderFormName(ReformletRenderContext renderContext) {
      try {
        // Form names take the form form_<portlet instance name>_<count>. The count is the
        // rendered-row count when no layout is returned, and the layout row count otherwise.
        // Example: instance P1 with 3 rows rendered gives form_P1_3. The name matches a row's FORM
        // only while the count stays the same between renderRow's call and its children's calls.
        // Any exception is logged at debug level and yields an empty string.
        Layout layoutInstance = LayoutManager.getSharedInstance(renderContext).getLayout(renderContext);
        SimpleStringBuffer formName = new SimpleStringBuffer(256);
        formName.append("form_");
        formName.append(renderContext.getPortletRenderRequest().getPortletInstance().getInstanceName());
        formName.append("_");
        if (layoutInstance == null) {
          formName.append(String.valueOf(renderContext.getNumOfRowsRendered()));
        } else {
          formName.append(String.valueOf(renderContext.getELRowCount()));
        }
        return formName.toString();
      } catch (Exception e) {
          LogManager.debug(e.toString());
        return  "";
      }
    }


    /**
     * Render link hyperlink JavaScript. Called at runtime.
     */
    public static String renderHyperlinkJavaScript(ReformletRenderContext renderContext, String hyperlink)
                throws ReformletException {
        // Returns null for a null hyperlink. Otherwise it returns a single-quoted JavaScript
        // string expression built from the hyperlink, in which each ##name## placeholder becomes
        // either a read of a form field or a fixed, encoded column value.
        if (hyperlink == null) {
           return null;
        }
        ReformletPersonalizationObject customizations = renderContext.getCustomizations();
        ReformletDefinition definition = (ReformletDefinition)renderContext.getPortlet().getDefinition();
        String link = hyperlink;
      SimpleStringBuffer javaScriptFragment = new SimpleStringBuffer(256);
      javaScriptFragment.append("'");

        int startIndex = 0;
      int right = -1;
      int left = -1;
      int count = 0;
        boolean plusSign = false; // true while a JavaScript expression is open and needs " + '" before more literal text
        // Scans for pairs of ## markers starting from startIndex. A ## without a closing partner
        // ends the scan, and the remaining text, including that marker, is copied as literal text
        // by the tail step.
        left = link.indexOf("##", startIndex);
        if (left != -1) {
          right = link.indexOf("##", left + 2);
        }
        while (left != -1 && right != -1) {
           String columnName = link.substring(left + 2, right);
           String columnValue = null;   // null means no matching string found
           boolean isFormField = false;
          // A placeholder naming a data field of the definition becomes encodeURIComponent of that
          // element's value in this row's form, read at click time. Any other name is looked up as
          // a column of the current row, and a missing column becomes an empty string.
          DataFieldDefinition dataDef = definition.findDataField(columnName);
                if (dataDef != null) {
           isFormField = true;

           SimpleStringBuffer formField = new SimpleStringBuffer(256);
                formField.append("encodeURIComponent(");
                formField.append("document.forms['");
                formField.append(renderFormName(renderContext));
                formField.append("'].elements['");
                formField.append(dataDef.getName(customizations));
                formField.append("'].value)");
                columnValue = formField.toString();

                } else {
           isFormField = false;
           columnValue = renderContext.getColumnValue(columnName);
               }

           if (columnValue == null) {
              columnValue = "";
           }

           if (left > startIndex) {
           if (plusSign) {
              plusSign = false;
              javaScriptFragment.append(" + '");
            }
            javaScriptFragment.append(link.substring(startIndex, left));
           }

           // Example: for page?x=##F##, where F is a data field, the result is 'page?x=' +
           // encodeURIComponent(document.forms[...].elements[...].value). The quote after x=
           // closes the literal, and because nothing follows, no final quote is added. For
           // page?x=##C##, where C is a column holding 5, the result is 'page?x=5'.
           if (isFormField) {
                     if (!plusSign) {
                plusSign = true;
                javaScriptFragment.append("'");
           }

           javaScriptFragment.append(" + ");
           javaScriptFragment.append(columnValue);
           } else {
                     if (plusSign) {
                javaScriptFragment.append(" + '");
                plusSign = false;
           }
           if (!columnValue.startsWith("http://") && !columnValue.startsWith("https://"))
           {
              columnValue = oracle.webdb.reformlet.util.URLEncoder.encode(
                columnValue,
                renderContext.getPortletRenderRequest().getURLCharSet());
           }
           javaScriptFragment.append(escapeJavaScriptString(columnValue));
           }

           // Resumes the scan after the closing marker. Text between placeholders is copied on the
           // next pass, or by the tail step once no pair is left.
           startIndex = right + 2;
        left = -1;
        right = -1;
        left = link.indexOf("##", startIndex);
        if (left != -1) {
            right = link.indexOf("##", left + 2);
        }
      }
      // Trailing text first reopens the literal if an expression is still pending. The closing
      // quote is added only when the fragment ends inside a literal.
      if (startIndex < link.length()) {
              if (plusSign) {
            plusSign = false;
            javaScriptFragment.append(" + '");
         }
         javaScriptFragment.append(link.substring(startIndex));
      }
      if (!plusSign) {
        javaScriptFragment.append("'");
      }

      return javaScriptFragment.toString();
    }


    /**
     * Render link event URL. Called at runtime.
     */
    public static String renderEventUrlJavaScript(ReformletRenderContext renderContext, String eventName)
                throws ReformletException {
        // Same as the three-argument form with no parameter map, so bound names that are neither
        // layout form fields nor data fields are read from the current row's columns.
        return renderEventUrlJavaScript(renderContext, eventName, null);
    }


    /**
     * Render link event URL. Called at runtime.
     */
    public static String renderEventUrlJavaScript(ReformletRenderContext renderContext, String eventName, HashMap parameterMap)
                throws ReformletException {
      SimpleStringBuffer eventUrl = null;

      try {

          // Returns null when there is no render request, when the name is null or empty, or when
          // the event is not in the definition. Any exception, ReformletException included, is
          // logged and printed, and the method then returns null instead of throwing.
          if (renderContext.getPortletRenderRequest() == null || eventName == null || eventName.length() == 0) {
             return null;
          }
          ReformletPersonalizationObject customizations = renderContext.getCustomizations();

          ReformletDefinition definition = (ReformletDefinition)renderContext.getPortlet().getDefinition();
          EventDefinition eventDefinition = definition.findEvent(eventName);
          if (eventDefinition != null) {
             SimpleStringBuffer eventUrl1 = new SimpleStringBuffer(256);
             eventUrl = eventUrl1;
             // The result is a quoted JavaScript expression: the event URL, then one &key=value
             // pair for each parameter that has a value, then the event-name pair, and a closing
             // quote.
             eventUrl.append("'");

             eventUrl.append(getEventURL(renderContext.getPortletRenderRequest()));

             ArrayList params = eventDefinition.getEventParameters();

             String value = null;
             boolean isFormField = false;
             boolean plusSign = false; // true while a JavaScript expression is open and needs " + '" before more literal text
              for (int i = 0; i < params.size(); i++) {
                EventParameterDefinition eventParam = (EventParameterDefinition)params.get(i);
                value = null;
                isFormField = false;
                String binding = eventParam.getBinding(customizations);
                // Bound parameters resolve in this order. A binding the layout reports as a form
                // field reads the element with that name. A binding that is not a data field reads
                // the parameter map if one was given, otherwise the row's column. A data field
                // that is not a form control uses its substituted text, or an empty string when it
                // has none. A select list reads the value of its selected option, and any other
                // control reads its value. A null result falls back to the default value, and a
                // parameter still null is left out.
                if (binding != null && binding.length() > 0) {
                  LayoutManager mgr = LayoutManager.getSharedInstance(renderContext);
                  Layout layoutInstance = mgr.getLayout(renderContext);

                  DataFieldDefinition dataDef = definition.findDataField(binding);
                  if ((layoutInstance != null) && layoutInstance.isFormField(renderContext, binding)) {
                    isFormField = true;
                    SimpleStringBuffer formField = new SimpleStringBuffer(256);
                     formField.append("encodeURIComponent(");
                     formField.append("document.forms['");
                     formField.append(renderFormName(renderContext));
                     formField.append("'].elements['");
                     formField.append(binding);
                     formField.append("'].value)");
                     value = formField.toString();
                  } else {
                    if (dataDef == null) {
                          isFormField = false;
                          if (parameterMap != null) {
                            value = (String)parameterMap.get(binding);
                      } else {
                            value = renderContext.getColumnValue(binding);
                      }
                    } else if (!isFormControl(renderContext, dataDef)) {
                            isFormField = false;
                          String text = dataDef.getText(customizations);
                            value = (text == null) ? "" : renderContext.substituteColumnValues(text);

                    } else {
                    SimpleStringBuffer formField = new SimpleStringBuffer(256);
                      // For an lov control, the value is read from options[selectedIndex] of the
                      // select element rather than from the element's own value property.
                      if ( dataDef.getDisplayAs(customizations).equals("lov")) {
                          isFormField = true;
                          formField.append("encodeURIComponent(");
                          formField.append("document.forms['");
                          formField.append(renderFormName(renderContext));
                          formField.append("'].elements['");
                          formField.append(dataDef.getName(customizations));
                          formField.append("'].options[");
                          formField.append("document.forms['");
                          formField.append(renderFormName(renderContext));
                          formField.append("'].elements['");
                          formField.append(dataDef.getName(customizations));
                          formField.append("'].selectedIndex].value)");
                          value = formField.toString();
                      } else {
                          isFormField = true;
                          formField.append("encodeURIComponent(");
                          formField.append("document.forms['");
                          formField.append(renderFormName(renderContext));
                          formField.append("'].elements['");
                          formField.append(dataDef.getName(customizations));
                          formField.append("'].value)");
                          value = formField.toString();
                      }
                    } // end else
                  } // end of else for non layout item
                } // end of binding.length() check
                   if (value == null) {
                  value = eventParam.getDefaultValue(customizations);
                   }
                // A form-field value closes the literal after the = sign, appends the expression
                // and leaves plusSign set, so the next literal piece first reopens with + '.
                // Example with one form-field parameter for event E: '<url>&<key>=' +
                // encodeURIComponent(...) + '&<name key>=E'.
                if (value != null) {
                    if (plusSign) {
                      eventUrl.append(" + '");
                      plusSign = false;
                    }
                     if (isFormField) {
                       eventUrl.append("&");
                       eventUrl.append(EventUtils.eventParameter(eventParam.getName()));
                       eventUrl.append("=");
                            eventUrl.append("' + ");
                            eventUrl.append(value);
                            plusSign = true;
                    } else {

                            eventUrl.append("&");
                       eventUrl.append(EventUtils.eventParameter(eventParam.getName()));
                       eventUrl.append("=");
                            if (!value.startsWith("http://") && !value.startsWith("https://"))
                            {
                            value =
                              URLEncoder.encode(value, renderContext.getPortletRenderRequest().getURLCharSet());
                            }
                            eventUrl.append(escapeJavaScriptString(value));
                              }
                    }
              }
              if (plusSign) {
                           eventUrl.append(" + '");
            }

              eventUrl.append("&");
              eventUrl.append(EventUtils.eventName(eventDefinition.getName()));
              eventUrl.append("=");
              eventUrl.append(eventDefinition.getName());

             eventUrl.append("'");
             Reformlet.devLog("EventRender: " + eventUrl);
          }
    } catch (Exception e) {
       // Any failure discards the partial expression, so callers receive null, as for an unknown
       // event. renderStart then writes no ONCLICK for that link.
       eventUrl = null;

       LogManager.warning("", e);
       e.printStackTrace();
    }
    return eventUrl == null ? null : eventUrl.toString();
  }

    /**
     * Render link event URL. Called at runtime.
     */
    public static String renderEventUrl(ReformletRenderContext renderContext, String eventName)
                throws ReformletException {
        // Plain-URL form of the event link, with no parameter map, so bound parameters read the
        // current row's columns.
        return renderEventUrl(renderContext, eventName, null);
    }


    /**
     * Render link event URL. Called at runtime.
     */
    public static String renderEventUrl(ReformletRenderContext renderContext, String eventName, HashMap parameterMap)
                throws ReformletException {
      // Returns null when the event is not defined. Unlike renderEventUrlJavaScript, the
      // event-name pair comes first and the parameter pairs follow, and no form fields are read. A
      // binding is looked up in the map if one was given, otherwise in the row, and then falls
      // back to the default. Example: event E whose parameter P is bound to a column holding 5
      // gives <url>&<name key>=E&<key for P>=5.
      String eventUrl = "";

      ReformletDefinition definition = (ReformletDefinition)renderContext.getPortlet().getDefinition();
      EventDefinition eventDefinition = definition.findEvent(eventName);
      if (eventDefinition == null ) {
           return null;
      }

      try {
            ReformletPersonalizationObject customizations = renderContext.getCustomizations();

              SimpleStringBuffer tmpStr = new SimpleStringBuffer(128);
              // Without a render request the base URL is left out, and the string then begins with
              // the &name=event pair.
              if (renderContext.getPortletRenderRequest() != null) {
            tmpStr.append(getEventURL(renderContext.getPortletRenderRequest()));
        }
              tmpStr.append("&");
              tmpStr.append(EventUtils.eventName(eventDefinition.getName()));
              tmpStr.append("=");
              tmpStr.append(eventDefinition.getName());
         eventUrl = tmpStr.toString();

         ArrayList params = eventDefinition.getEventParameters();

         String value = null;
         for (int i = 0; i < params.size(); i++) {
            EventParameterDefinition eventParam = (EventParameterDefinition)params.get(i);
            value = null;
            String binding = eventParam.getBinding(customizations);
            if (binding != null && binding.length() > 0) {
            if (parameterMap != null) {
             value = (String)parameterMap.get(binding);
            } else {
             value = renderContext.getColumnValue(binding);
            }
            }
            if (value == null) {
                value = eventParam.getDefaultValue(customizations);
            }
            if (value != null) {
              if (!value.startsWith("http://") && !value.startsWith("https://"))
              {
                value = URLEncoder.encode(value, renderContext.getPortletRenderRequest().getURLCharSet());
              }
              eventUrl +=
                 "&" +
                 EventUtils.eventParameter(eventParam.getName()) +
                 "=" +
                 value;
            }

         }

      } catch (ReformletException ee) {
         // ReformletExceptions pass through unchanged; anything else is printed and wrapped as
         // UnexpectedError.
         throw ee;
      } catch (Exception e) {
       e.printStackTrace();
       throw new ReformletException(e, "UnexpectedError", renderContext.getPortletRenderRequest().getLocale());
      }
      return eventUrl;
  }

    /**
     * This method renders the URL of the event portlet.
     * @param renderContext The render context.
     * @param eventName Name of event to render.
     * @param parameters Parameters to display in URL.
     * @param values Values associated with each parameter. Listed in order.
     * @return The URL of the event.
     */
    public String renderEventUrl(
      ReformletRenderContext renderContext,
      String eventName,
      Vector parameters,
      Vector values) throws ReformletException {

         // Builds a plain event URL from two parallel vectors. Parameters and values are paired by
         // position, and pairing stops at the end of the shorter vector, so extra entries in
         // either one are ignored. Values are appended exactly as given, and the event-name pair
         // comes last. Returns null when the context or its render request is null.
         Reformlet.checkTrue(eventName != null);
         Reformlet.checkTrue(parameters != null);
         Reformlet.checkTrue(values != null);

         String eventUrl = null;
         if (renderContext != null) {
             PortletRenderRequest prr = renderContext.getPortletRenderRequest();
             if (prr != null) {
                Enumeration parameterItems = null;
                Enumeration valueItems = null;
                String parameter = null;
                String value = null;

                eventUrl = getEventURL(prr);
                 Reformlet.log("renderEventUrl() - eventLink: " + eventUrl);
              parameterItems = parameters.elements();
              valueItems = values.elements();
                while (parameterItems.hasMoreElements() &&
                   valueItems.hasMoreElements()) {
              parameter = (String)parameterItems.nextElement();
              value = (String)valueItems.nextElement();
              eventUrl += "&" +
                
                EventUtils.eventParameter(parameter) +
                "=" +
                value;
            }
                eventUrl += "&" +
                EventUtils.eventName(eventName) +
                "=" +
                eventName;

            }
        }
        Reformlet.log("ReformletHtmlRenderer.renderEventUrl() - eventUrl: "+ eventUrl);
    return eventUrl;
  }


    /**
     * Returns the URL of the event servlet. Called at runtime.
     */
    private String getEventServletURL(PortletRenderRequest request) throws ReformletException {
      // Returns the event URL up to, but not including, its first question mark, for use as a form
      // action. A URL without a question mark is returned whole, and a null request gives an empty
      // string.
      String eventUrl = "";

      if (request != null) {
         eventUrl = getEventURL(request);

        // Retrieve servlet URL without the query string
        if (eventUrl != null && !eventUrl.equals("") ) {
           int index = eventUrl.indexOf("?");
           if (index != -1) {
              eventUrl = eventUrl.substring(0, index);
           }
        }

      }

      return eventUrl;
    }

    /**
     * Returns the event URL of the render request. Called at runtime.
     */
    public static String getEventURL(PortletRenderRequest request) throws ReformletException {
      // Reads the event URL from the request's render context, so the request must not be null.
      return request.getRenderContext().getEventURL();
    }

    /**
     * Returns true iff a form tag is needed
     */
    private boolean hasFormControls(
        ReformletRenderContext renderContext,
        Vector children)
        throws ReformletException {
        boolean hasNeedForm = false;

        Reformlet.checkTrue(renderContext != null);
        Reformlet.checkTrue(renderContext.getCustomizations() != null);
        Reformlet.checkTrue(children != null);

        // Stops at the first child that isFormControl accepts, and an empty list gives false.
        // Every child must be a DataFieldDefinition, or the cast throws.
        Enumeration items = children.elements();
        while (items.hasMoreElements()) {
            if (isFormControl(
                renderContext,
                (DataFieldDefinition)items.nextElement())) {
                hasNeedForm = true;
                break;
            }
        }

        return hasNeedForm;
    }

    /**
     * Returns true only for the displayAs values button, field, textBox, lov and password. hidden,
     * text, image and all other values are not form controls. A null displayAs throws.
     */
    public static boolean isFormControl(ReformletRenderContext renderContext,
                    DataFieldDefinition definition) throws ReformletException {
       boolean isFormControl = false;

       Reformlet.checkTrue(renderContext != null);
       ReformletPersonalizationObject customizations = renderContext.getCustomizations();
       Reformlet.checkTrue(customizations != null);
       Reformlet.checkTrue(definition != null);

       String displayAs = definition.getDisplayAs(customizations);
       if (displayAs.equals("button") ||
     displayAs.equals("field") ||
           displayAs.equals("textBox") ||
           displayAs.equals("lov") || displayAs.equals("password")) {
             isFormControl = true;
       }
       return isFormControl;
    }




    /**
     * Renders a TextArea
     */
    private void displayTextArea(ReformletRenderContext renderContext, DataFieldDefinition dataDefinition, ReformletPersonalizationObject customizations) throws ReformletException {

    // Writes a textarea. Its name is written only when it is non-blank after trimming, its cols
    // and rows come from the input size, and its body is the substituted, XML-escaped text.
    renderContext.writeOutput("<textarea");
      if (dataDefinition.getName(customizations) != null && !dataDefinition.getName(customizations).trim().equals("")) {
                 renderContext.writeOutput(" name=\"");
              renderContext.writeOutput(Utility.escapeXML(dataDefinition.getName(customizations)));
                 renderContext.writeOutput("\" ");
          }
      /*Text Box size is either 'cols,rows' or just 'cols' (rows then defaults to 1),
        optionally in single quotes.*/
        String textBoxSize = dataDefinition.getInputSize(customizations);
        SimpleStringBuffer noteStr =
         new SimpleStringBuffer(80);
        noteStr.append("ReformletHtmlRenderer.displayTextArea() ");
        noteStr.append("text box size retrieved is: ");
        noteStr.append(textBoxSize);
        Reformlet.log(noteStr.toString());
          // Single quotes in the size become spaces. A blank size defaults to 20 columns by 1 row,
          // and a size without a comma gets ,1 appended. Example: '40,5' becomes  40,5 , whose
          // tokens trim to 40 and 5. A size of 30 becomes 30,1. A null size writes no cols or rows
          // attributes.
          if ( textBoxSize != null ){
         textBoxSize = textBoxSize.replace('\'',' ');
         if (textBoxSize.trim().length() == 0 )
                        textBoxSize = "20,1";  // default
             else if (textBoxSize.indexOf(",") < 0  )
               {
                        SimpleStringBuffer tmpStr = new SimpleStringBuffer(30);
                  tmpStr.append(textBoxSize);
                        tmpStr.append(',');
                        tmpStr.append("1");
                        textBoxSize = tmpStr.toString();
       }
      String[] output = parseString( textBoxSize, ",");
      renderContext.writeOutput(" cols=\"");
                 renderContext.writeOutput(output[0]);
                 renderContext.writeOutput("\"");
      renderContext.writeOutput(" rows=\"");
                 renderContext.writeOutput(output[1]);
                 renderContext.writeOutput("\"");
   }
          renderContext.writeOutput(">");

          String text1 = dataDefinition.getText(customizations);
          if (text1 != null) {
                  text1 = renderContext.substituteColumnValues(text1);
          }

          if (text1 != null && !text1.equals("")) {
                  renderContext.writeOutput(Utility.escapeXML(text1));
          }
    renderContext.writeOutput("</textarea>");
    }

    /**
     * Renders a list of values as a select box
     */
    private void displayLOV(ReformletRenderContext renderContext, DataFieldDefinition dataDefinition, ReformletPersonalizationObject customizations)
  throws ReformletException {

  // Writes a select list. The option whose value equals the row-substituted field text gets the
  // selected attribute.
  renderContext.writeOutput("<select");
      if (dataDefinition.getName(customizations) != null && !dataDefinition.getName(customizations).trim().equals("")) {
                 renderContext.writeOutput(" name=\"");
              renderContext.writeOutput(Utility.escapeXML(dataDefinition.getName(customizations)));
                 renderContext.writeOutput("\" ");
          }
    renderContext.writeOutput(">");

   //Current value, used to mark the selected option
   String text1 = dataDefinition.getText(customizations);
   if (text1 != null) {
       text1 = renderContext.substituteColumnValues(text1);
   }
   //Get list of values from dataDefinition.
   String listOfValues1 = dataDefinition.getListOfValues(customizations);

   //Strip single quotes before parsing
   if (listOfValues1 != null) {
       // Quotes become spaces, which parseString later trims away, so 'a':'Apple' and a:Apple
       // parse the same way.
       listOfValues1 = listOfValues1.replace('\'',' ');
   }

   /*listOfValues has the form 'value':'display','value':'display'
*/
         String [] output = null;
   String [] displayValue = null;
   String [] value = null;
         // The list is split on commas, and each entry is split into value and display text on a
         // colon. An entry without a colon shows its value as its display text. Example:
         // 'a':'Apple','b' gives option a shown as Apple and option b shown as b. A null or blank
         // list is logged and raises DataListOfValuesInvalid, which fails the whole render.
         if (listOfValues1 != null && !listOfValues1.trim().equals("")) {
      // each entry is value:display or just value
            output = parseString( listOfValues1, ",");
      displayValue = null;
      for (int i = 0; i < output.length; i++) {
          displayValue = parseString( output[i], ":");
      value = new String[displayValue.length];

      value[0] = displayValue[0];
      //Optional display part in case only contains value and not display
      if (displayValue.length == 1) {
        displayValue[0] = displayValue[0];
                  displayValue[0] = displayValue[0];
      } else {
                  displayValue[0] = displayValue[1];
                  displayValue[0] = displayValue[0];
      }

      renderContext.writeOutput("<option value=\"");
                                  renderContext.writeOutput(Utility.escapeXML(value[0]));
                                  renderContext.writeOutput("\"");

                                  // Selection compares the substituted text with the trimmed value
                                  // exactly, so case and any surrounding spaces in the text
                                  // matter.
                                  if ( text1 != null && text1.equals(value[0]) ) {
                                        renderContext.writeOutput(" selected ");
                                  }

                                  renderContext.writeOutput(">");
                       renderContext.writeOutput(Utility.escapeXML(displayValue[0]));
                         renderContext.writeOutput("</option>");

            }
         } else {
            // error in list of values format
            SimpleStringBuffer str = new SimpleStringBuffer();
            str.append("ERROR: Incorrect value ");
            str.append(listOfValues1);
            str.append(" supplied in LOV");
            Reformlet.log(str.toString());
            throw new ReformletException("DataListOfValuesInvalid", renderContext.getPortletRenderRequest().getLocale());
         }

         renderContext.writeOutput("</select>");
    }


    /**
     * Escapes a value for use inside a single-quoted JavaScript string
     * that is itself placed in an HTML attribute.
     */
    private static String escapeJavaScriptString(String value) {
      StringBuffer buf = new StringBuffer(value.length() + 16);
      for (int i = 0; i < value.length(); i++) {
        char c = value.charAt(i);
        if (c == '\\' || c == '\'' || c == '"' || c == '&' || c == '<' || c == '>' || c < 0x20) {
          buf.append("\\u");
          buf.append(Integer.toHexString(c + 0x10000).substring(1));
        } else {
          buf.append(c);
        }
      }
      return buf.toString();
    }


    /**
     * Returns a one dimensional array of Strings for each element
     * seperated by the given token.
     */
    private String [] parseString(String str, String token)
    {
      // StringTokenizer treats each character of token as a separate delimiter and drops empty
      // tokens. So a,,b gives [a, b], and an empty string gives an empty array. Each token is
      // trimmed.
      StringTokenizer tokParser =  new StringTokenizer(str, token);
      String [] output = new  String[tokParser.countTokens()];
      int index = 0;
      while ( tokParser.hasMoreTokens() ) {
                 output[index++] = tokParser.nextToken().trim();
        }
        return output;
  }


    /**
     * Init method for one time set-up
     */
    private void init() throws ReformletException {
    }


    /**
     * Main program for development testing
     */
    public static void main(String[] args) {
        ;
    }
}
