/*
 * Renders the confirmation page for deleting a single format: a warning header with the localized
 * title and an icon from the bi image folder, holding one full-width table row. The row's first
 * cell is an empty gutter 20 wide and its second, top-aligned cell shows the delete message naming
 * the format. A script with the form-submit function follows the table inside the header. A
 * missing attribute is replaced by a new confirmation with the request locale after logging
 * message 19051, and rendering ends early when the parent-form check returns true.
 */
package oracle.dss.thin.laf.browser.gridViewCustomizer;

import java.io.IOException;
import java.text.MessageFormat;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.FileUtils;
import oracle.dss.thin.beans.gridViewCustomizer.DeleteConfirmation;
import oracle.dss.thin.beans.gridViewCustomizer.DeleteConfirmationBean;

public class DeleteConfirmationRenderer implements Renderer {

    /**
     * Appended to the image base URI, so the icon is looked up in its bi subfolder.
     */
    protected static final String CONFIRM_IMAGE = "bi/warnl.gif";

    public DeleteConfirmationRenderer() {
        super();
    }

    public void render(RenderingContext context, UINode uiNode) throws IOException {
        DeleteConfirmation del =
            (DeleteConfirmation)uiNode.getAttributeValue(context,
                                                         DeleteConfirmationBean.DELETE_CONFIRMATION_ATTR);
        if (del == null) {
            //client must add the del attribute, warn here
            del = new DeleteConfirmation();
            //set the locale so that the del page can
            //get messages from its resource bundle
            del.setLocale(context.getLocaleContext().getLocale());
            context.getErrorLog().logMessage(MessageFormat.format(del.getResourceString("19051"),
                                                                  new String[] { "DeleteConfirmation",
                                                                                 "DeleteConfirmationBean" }));
        }
        String formName = CaboUtils.getParentFormName(context, uiNode);
        // When this returns true the method exits before building the header.
        if (CaboUtils.renderParentFormNull(context, uiNode, formName, del))
            return;
        CaboUtils.getURLEncoder(context);
        String imageBaseURI = FileUtils.getImageBaseURI(context);
        HeaderBean header =
            new HeaderBean(del.getResourceString("fm_Warning"), imageBaseURI + CONFIRM_IMAGE);
        TableLayoutBean tLayout = new TableLayoutBean();
        tLayout.setWidth("100%");
        RowLayoutBean layout = new RowLayoutBean();
        CellFormatBean cell1 = new CellFormatBean();
        // The empty first cell only offsets the message 20 from the left edge.
        cell1.setWidth("20");
        layout.addIndexedChild(cell1);
        CellFormatBean cell2 = new CellFormatBean();
        cell2.setVAlign("top");
        // The fm_DeleteMessage pattern receives the format name as argument 0; for a pattern
        // holding {0} and the name Sales the placeholder becomes Sales, and a null name is written
        // as the text null by MessageFormat.
        MessageFormat mf = new MessageFormat(del.getResourceString("fm_DeleteMessage"));
        String formatName = del.getFormatName();
        String msg = mf.format(new String[] { formatName });
        StyledTextBean text = new StyledTextBean(msg, "OraInstructionTextStrong");
        cell2.addIndexedChild(text);
        layout.addIndexedChild(cell2);
        tLayout.addRowLayout(layout);
        header.addIndexedChild(tLayout);
        ScriptBean script = new ScriptBean();
        // The submit-form function is built for the same parent form name checked above.
        script.setText(del.getSubmitFormFunction(context, formName));
        header.addIndexedChild(script);
        header.render(context);
    }
}
