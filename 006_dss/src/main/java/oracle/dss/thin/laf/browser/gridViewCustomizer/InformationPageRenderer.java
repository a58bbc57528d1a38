/*
 * Renders the information page shown when nothing is selected: a header with the localized
 * no-selection title and an information icon, containing a full-width table with a strong message
 * row and a plain description row, each offset by an empty cell 20 wide. The core script, when
 * available, is rendered straight to the output before the header, and the form-submit script is
 * the header's last child. A missing page attribute leads to a new page with the request locale
 * and a logged message 19051. A true parent-form check ends rendering before anything is written.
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
import oracle.dss.thin.beans.gridViewCustomizer.InformationPage;
import oracle.dss.thin.beans.gridViewCustomizer.InformationPageBean;

public class InformationPageRenderer implements Renderer {

    /**
     * Joined to the image base URI, so the icon comes from the bi subfolder.
     */
    protected static final String INFORMATION_IMAGE = "bi/infol.gif";

    public InformationPageRenderer() {
        super();
    }

    public void render(RenderingContext context, UINode uiNode) throws IOException {
        InformationPage infoPage =
            (InformationPage)uiNode.getAttributeValue(context,
                                                      InformationPageBean.INFORMATION_PAGE_ATTR);
        if (infoPage == null) {
            //client must add the infoPage attribute, warn here
            infoPage = new InformationPage();
            //set the locale so that the infoPage can
            //get messages from its resource bundle
            infoPage.setLocale(context.getLocaleContext().getLocale());
            context.getErrorLog().logMessage(MessageFormat.format(infoPage.getResourceString("19051"),
                                                                  new String[] { "InformationPage",
                                                                                 "InformationPageBean"
                                                        }));
        }
        String formName = CaboUtils.getParentFormName(context, uiNode);
        // When this returns true the method exits before writing the header or either script.
        if (CaboUtils.renderParentFormNull(context, uiNode, formName, infoPage))
            return;
        CaboUtils.getURLEncoder(context);
        String imageBaseURI = FileUtils.getImageBaseURI(context);
        HeaderBean header =
            new HeaderBean(infoPage.getResourceString("fm_NoSelectionTitle"), imageBaseURI + INFORMATION_IMAGE);
        TableLayoutBean tLayout = new TableLayoutBean();
        tLayout.setWidth("100%");
        RowLayoutBean layout = new RowLayoutBean();
        CellFormatBean cell1 = new CellFormatBean();
        cell1.setWidth("20");
        layout.addIndexedChild(cell1);
        CellFormatBean cell2 = new CellFormatBean();
        // Top alignment keeps the strong message level with the top of the row.
        cell2.setVAlign("top");
        StyledTextBean text =
            new StyledTextBean(infoPage.getResourceString("fm_NoSelectionMessage"), "OraInstructionTextStrong");
        cell2.addIndexedChild(text);
        layout.addIndexedChild(cell2);
        tLayout.addRowLayout(layout);
        RowLayoutBean layout2 = new RowLayoutBean();
        CellFormatBean cell3 = new CellFormatBean();
        cell3.setWidth("20");
        layout2.addIndexedChild(cell3);
        StyledTextBean text2 =
            new StyledTextBean(infoPage.getResourceString("fm_NoSelectionDescription"), "OraInstructionText");
        layout2.addIndexedChild(text2);
        tLayout.addRowLayout(layout2);
        header.addIndexedChild(tLayout);
        ScriptBean script = CaboUtils.getBICoreScriptBean(context);
        // Rendered at once rather than added to the header, so its output comes before the whole
        // header.
        if (script != null)
            script.render(context);
        ScriptBean script2 = new ScriptBean();
        // The submit-form function is built for the parent form name found above.
        script2.setText(infoPage.getSubmitFormFunction(context, formName));
        header.addIndexedChild(script2);
        header.render(context);
    }
}
