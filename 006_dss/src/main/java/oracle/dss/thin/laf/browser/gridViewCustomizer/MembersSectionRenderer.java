/*
 * Renders the members section, where the user chooses whether a format applies to any member of a
 * dimension or only to chosen members. render writes the process input field first, then either
 * wraps a dimension choice and the member selection in a titled header or, with no dimension
 * choice, renders the member selection alone. createSelectMembersSection stacks the radio pair
 * from createRadioButtonGroup above the shuttle from createShuttle, whose lists addOptions fills.
 * The dimension choice and both radio buttons send partial-page submits carrying the section's
 * event origin and source, limited to the section's partial targets.
 */
package oracle.dss.thin.laf.browser.gridViewCustomizer;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.List;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.ListBean;
import oracle.cabo.ui.beans.form.RadioButtonBean;
import oracle.cabo.ui.beans.form.ShuttleBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.message.InlineMessageBean;
import oracle.dss.gridView.ConditionElement;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.gridViewCustomizer.MembersSection;
import oracle.dss.thin.beans.gridViewCustomizer.MembersSectionBean;
import oracle.dss.thin.beans.wrapper.ThinChoice;

public class MembersSectionRenderer implements Renderer {

    public MembersSectionRenderer() {
        super();
    }

    public void render(RenderingContext context, UINode uiNode) throws IOException {
        MembersSection mSection =
            (MembersSection)uiNode.getAttributeValue(context,
                                                     MembersSectionBean.MEMBERS_SECTION_ATTR);
        if (mSection == null) {
            //client must add the mSection attribute, warn here
            mSection = new MembersSection();
            //set the locale so that the mSection can
            //get messages from its resource bundle
            mSection.setLocale(context.getLocaleContext().getLocale());
            // Formats resource message 19051 with the section class name and the bean class name
            // as its two arguments.
            context.getErrorLog().logMessage(MessageFormat.format(mSection.getResourceString("19051"),
                                                                  new String[] { "MembersSection",
                                                                                 "MembersSectionBean"
                                                                  }));
        }
        String formName = CaboUtils.getParentFormName(context, uiNode);
        // A null dimension choice selects the branch without the header, title, description and
        // dimension field.
        ThinChoice dimObj = mSection.getDimensionObj();
        SpacerBean spacer = new SpacerBean(1, 10);
        SpacerBean indent = new SpacerBean(10, 1);
        (mSection.getProcessInputField()).render(context);
        if (dimObj != null) {
            HeaderBean header = new HeaderBean(mSection.getResourceString("fm_MembersSectionTitle"));
            RowLayoutBean layout1 = new RowLayoutBean();
            StyledTextBean text =
                new StyledTextBean(mSection.getResourceString("fm_MembersSectionDescription"), "OraInstructionText");
            layout1.addIndexedChild(text);
            header.addIndexedChild(layout1);
            // The same 1 by 10 spacer is added twice, once after the description and once before
            // the dimension row.
            header.addIndexedChild(spacer);
            String dimensionText = mSection.getResourceString("fm_Dimension");
            // The choice is made visible before its content node is fetched; that node must be a
            // ChoiceBean or the cast throws.
            dimObj.setVisible(true);
            ChoiceBean dimField = (ChoiceBean)dimObj.getContentUINode(context);
            dimField.setShortDesc(dimensionText);
            String action = "bi_Redraw";
            String[] targetIds = mSection.getPartialTargets(context);
            // Changing the dimension submits the parent form as a partial-page request carrying
            // bi_cPath, source and the bi_Redraw event, limited to the section's partial targets.
            dimField.setOnChange(CaboUtils.getPartialPageOnClickSubmitFormScript(context, formName, null,
                                                                                 null, new String[][] {
                                              { "bi_cPath",
                                                mSection.getEventOrigin() },
                                              { "source",
                                                mSection.getEventSource() },
                                              { "event",
                                                action }
                                              }, targetIds));
            // The inline message labels the dropdown with the same dimension text used as its
            // short description.
            InlineMessageBean imb = new InlineMessageBean(dimensionText, dimField);
            RowLayoutBean layout2 = new RowLayoutBean();
            layout2.addIndexedChild(indent);
            layout2.addIndexedChild(imb);
            header.addIndexedChild(spacer);
            header.addIndexedChild(layout2);
            StackLayoutBean stack = createSelectMembersSection(context, mSection, formName);
            header.addIndexedChild(stack);
            header.render(context);
        } else {
            StackLayoutBean stack = createSelectMembersSection(context, mSection, formName);
            stack.render(context);
        }
    }

    /**
     * Builds the member-selection stack: a 1 by 15 top gap, the radio group with its initial state
     * from isAnySelected, a 1 by 10 gap and the shuttle indented by 10. The stack's ID is set to
     * the section's select-members name.
     */
    protected StackLayoutBean createSelectMembersSection(RenderingContext context,
                                                         MembersSection mSection,
                                                         String formName) {
        StackLayoutBean stack = new StackLayoutBean();
        SpacerBean spacer = new SpacerBean(1, 10);
        SpacerBean indent = new SpacerBean(10, 1);
        RowLayoutBean layout3 = new RowLayoutBean();
        layout3.addIndexedChild(new SpacerBean(1, 15));
        stack.addIndexedChild(layout3);
        BaseWebBean rbGroup =
            createRadioButtonGroup(context, mSection, formName, mSection.isAnySelected());
        stack.addIndexedChild(rbGroup);
        stack.addIndexedChild(spacer);
        RowLayoutBean layout2 = new RowLayoutBean();
        layout2.addIndexedChild(indent);
        layout2.addIndexedChild(createShuttle(mSection));
        stack.addIndexedChild(layout2);
        stack.setID(mSection.getSelectMembersSectionName());
        return stack;
    }

    /**
     * Returns the apply-format prompt text with the two radio rows nested in it. Both buttons
     * share the encoded radio parameter name, so they form one group; the any button posts 1 and
     * the selected button posts 0, and anySelected decides which one is checked. The section's
     * condition element must be non-null, because its dimension labels are read without a check.
     */
    protected BaseWebBean createRadioButtonGroup(RenderingContext context, MembersSection mSection,
                                                 String formName, boolean anySelected) {
        URLEncoder encoder = CaboUtils.getURLEncoder(context);
        String inputName = mSection.getApplyFormatParameterName();
        StyledTextBean text = new StyledTextBean(mSection.getResourceString("fm_ApplyFormatTo"),
                                                 "OraPromptText");
        text.setID(inputName);
        String[] targetIds = mSection.getPartialTargets(context);
        ConditionElement els = mSection.getConditionElement();
        String dimensionLabel = els.getDimensionLabel();
        String[] msgParams = { dimensionLabel };
        String anyLabel =
            MessageFormat.format(mSection.getResourceString("fm_AnyMember"), msgParams);
        // inputName is reused: it held the apply-format name used as the prompt ID and now holds
        // the radio name, which also prefixes the button IDs with any and sel.
        inputName = mSection.getRadioButtonParameterName();
        RadioButtonBean anyRB =
            new RadioButtonBean(encoder.encodeParameter(inputName), anyLabel, anySelected);
        anyRB.setShortDesc(anyRB.getText());
        anyRB.setValue("1");
        anyRB.setSelected(anySelected);
        anyRB.setID(inputName + "any");
        String[][] params = new String[][] { { "bi_cPath", mSection.getEventOrigin() },
                                             { "source", mSection.getEventSource() },
                                             { "event", "bi_selMembers" } };
        // Doubled single quotes in a MessageFormat pattern give one literal quote, so an ID of
        // rbany yields document.getElementById('rbany'); the submit inside the braces then runs
        // only when the button's checked state differs from its rendered default, so clicking the
        // already-checked choice sends nothing.
        String format = "var obj=document.getElementById(''{0}'');if(obj.defaultChecked!=obj.checked)";
        String oc = CaboUtils.getPartialPageOnClickSubmitFormScript(context, formName, null, null,
                                                                    params, targetIds);
        String fullOC =
            MessageFormat.format(format, new String[] { anyRB.getID() }) + "{" + oc + "};";
        anyRB.setOnClick(fullOC);
        RowLayoutBean layout1a = new RowLayoutBean();
        layout1a.addIndexedChild(new SpacerBean(3, 1));
        layout1a.addIndexedChild(anyRB);
        text.addIndexedChild(layout1a);
        String pluralMemberLabel = els.getDimensionPluralLabel();
        // A null or empty plural label falls back to the generic members string.
        if (pluralMemberLabel == null || pluralMemberLabel.length() == 0)
            pluralMemberLabel = mSection.getResourceString("fm_GenericMembers");
        String selLabel =
            MessageFormat.format(mSection.getResourceString("fm_SelectedMembers"),
                                 new String[] { pluralMemberLabel });
        RadioButtonBean selRB =
            new RadioButtonBean(encoder.encodeParameter(inputName), selLabel, !anySelected);
        selRB.setShortDesc(selRB.getText());
        selRB.setValue("0");
        selRB.setSelected(!anySelected);
        selRB.setID(inputName + "sel");
        // The same partial submit script is reused, wrapped in the state check keyed to this
        // button's ID.
        fullOC = MessageFormat.format(format, new String[] { selRB.getID() }) + "{" + oc + "};";
        selRB.setOnClick(fullOC);
        RowLayoutBean layout1b = new RowLayoutBean();
        layout1b.addIndexedChild(new SpacerBean(3, 1));
        layout1b.addIndexedChild(selRB);
        text.addIndexedChild(layout1b);
        return text;
    }

    /**
     * Builds a shuttle that cannot be reordered, named and identified by the shuttle parameter
     * name, with available items in the leading list and selected items in the trailing list, both
     * multi-select. It is disabled whenever the any-member option is chosen, so members can be
     * moved only when selected members is in effect.
     */
    protected ShuttleBean createShuttle(MembersSection mSection) {
        ListBean leading = new ListBean();
        leading.setShortDesc(mSection.getResourceString("fm_AvailableItems"));
        leading.setMultiple(true);
        addOptions(leading, mSection.getAvailableItems());
        ListBean trailing = new ListBean();
        trailing.setShortDesc(mSection.getResourceString("fm_SelectedItems"));
        trailing.setMultiple(true);
        addOptions(trailing, mSection.getSelectedItems());
        String shuttleName = mSection.getShuttleParameterName();
        ShuttleBean shuttle =
            new ShuttleBean(shuttleName, mSection.getResourceString("fm_AvailableItems"),
                            mSection.getResourceString("fm_SelectedItems"), 10);
        shuttle.setLeading(leading);
        shuttle.setTrailing(trailing);
        shuttle.setReorderable(false);
        shuttle.setID(shuttleName);
        shuttle.setAttributeValue(UIConstants.DISABLED_ATTR,
                                  new Boolean(mSection.isAnySelected()));
        return shuttle;
    }

    /**
     * Adds each entry as an option in list order; a null list adds nothing, and each element must
     * be a String or the cast fails.
     */
    protected void addOptions(ListBean list, List options) {
        if (options == null)
            return;
        for (int i = 0; i < options.size(); i++) {
            list.addOption((String)options.get(i));
        }
    }
}
