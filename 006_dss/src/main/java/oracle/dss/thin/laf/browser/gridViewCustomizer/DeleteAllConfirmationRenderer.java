/*
 * Renders the confirmation page for deleting all entries: a header with the localized warning
 * title and a warning icon, containing a full-width table of two indented instruction lines
 * followed by a script holding the page's form-submit function. When the attribute is absent, a
 * new confirmation object with the request locale is used and message 19051 is logged. Whenever
 * CaboUtils.renderParentFormNull returns true, nothing else is rendered for the node.
 */
package oracle.dss.thin.laf.browser.gridViewCustomizer;

import java.io.IOException;
import java.text.MessageFormat;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.FileUtils;
import oracle.dss.thin.beans.gridViewCustomizer.DeleteAllConfirmation;
import oracle.dss.thin.beans.gridViewCustomizer.DeleteAllConfirmationBean;

public class DeleteAllConfirmationRenderer implements Renderer {

    /**
     * Joined directly to the image base URI, so the icon path is that base followed by warnl.gif
     * with no subfolder.
     */
    protected static final String CONFIRM_IMAGE = "warnl.gif";

    public DeleteAllConfirmationRenderer() {
        super();
    }

    public void render(RenderingContext context, UINode uiNode) throws IOException {
        DeleteAllConfirmation delAll =
            (DeleteAllConfirmation)uiNode.getAttributeValue(context,
                                                            DeleteAllConfirmationBean.DELETE_ALL_CONFIRMATION_ATTR);
        if (delAll == null) {
            //client must add the delAll attribute, warn here
            delAll = new DeleteAllConfirmation();
            //set the locale so that the delAll page can
            //get messages from its resource bundle
            delAll.setLocale(context.getLocaleContext().getLocale());
            context.getErrorLog().logMessage(MessageFormat.format(delAll.getResourceString("19051"),
                                                                  new String[] { "DeleteAllConfirmation",
                                                                                 "DeleteAllConfirmationBean" }));
        }
        String formName = CaboUtils.getParentFormName(context, uiNode);
        // A true result ends rendering here, so neither the header nor the submit script is
        // written.
        if (CaboUtils.renderParentFormNull(context, uiNode, formName, delAll))
            return;
        CaboUtils.getURLEncoder(context);
        String imageBaseURI = FileUtils.getImageBaseURI(context);
        HeaderBean header =
            new HeaderBean(delAll.getResourceString("fm_Warning"), imageBaseURI + CONFIRM_IMAGE);
        TableLayoutBean tLayout = new TableLayoutBean();
        // Cells are spaced by 5 and the table spans the full header width.
        tLayout.setCellSpacing(5);
        tLayout.setWidth("100%");
        // One spacer instance indents both rows, giving each a 15 by 1 leading gap.
        SpacerBean indent = new SpacerBean(15, 1);
        RowLayoutBean layout1 = new RowLayoutBean();
        StyledTextBean text1 =
            new StyledTextBean(delAll.getResourceString("fm_DeleteAllWarning"), "OraInstructionTextStrong");
        layout1.addIndexedChild(indent);
        layout1.addIndexedChild(text1);
        tLayout.addRowLayout(layout1);
        RowLayoutBean layout2 = new RowLayoutBean();
        StyledTextBean text2 =
            new StyledTextBean(delAll.getResourceString("fm_DeleteAllMessage"), "OraInstructionText");
        layout2.addIndexedChild(indent);
        layout2.addIndexedChild(text2);
        tLayout.addRowLayout(layout2);
        header.addIndexedChild(tLayout);
        ScriptBean script = new ScriptBean();
        // The submit script is the header's last child, so it is written after the table inside
        // the header.
        script.setText(delAll.getSubmitFormFunction(context, formName));
        header.addIndexedChild(script);
        header.render(context);
    }
}
