/*
 * Drives a format-customizer section where the user picks which members of a dimension a format
 * condition covers: either any member, or an explicit list moved across a shuttle. In header mode,
 * a dimension choice built from the context's condition list selects which condition is edited;
 * otherwise the context's current condition is used. Request input goes through
 * processComponentInput, which rebuilds the available and selected label lists. handleApplyEvent
 * then writes member IDs into the shared ConditionElement through applySelectedMembers. The
 * selected index, the any-member flag and the selected labels are saved and restored against base
 * and checkpoint snapshots in the ObjectNode state methods.
 */
package oracle.dss.thin.beans.gridViewCustomizer;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.gridView.ConditionElement;
import oracle.dss.gridView.UIFormat;
import oracle.dss.thin.beans.BIMessage;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.wrapper.ThinChoice;
import oracle.dss.util.MemberContext;
import oracle.dss.util.Utility;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public class MembersSection extends BaseFormatSection
{


	public MembersSection()
    {
		setThinBeanName("ms");
    }

    public MembersSection(boolean isHeader)
    {
        // this() runs first so the bean name is set before the header flag is recorded.
        this();
        m_isHeader = isHeader;
    }


    public java.lang.String getTitle()
    {
        // A title set on the section wins; the resource string is only a fallback, and
        // getDescription works the same way.
        if(super.getTitle() == null)
        {
			return getResourceString("fm_MembersSectionTitle" );
        }
        else
        {
            return super.getTitle();
        }
    }

    public java.lang.String getDescription()
    {
        if(super.getDescription() == null)
        {
            return getResourceString("fm_MembersSectionDescription");
        }
        else
        {
            return super.getDescription();
        }
    }

    public void setUIFormat(UIFormat uiformat)
    {
        // A null format leaves every field untouched, including lists and flags from an earlier
        // format.
        if(uiformat == null)
            return;
        // Clears the lists, index, any flag and pending error first, so nothing from the previous
        // format survives into the new one.
        resetComponent();
        if(isHeaderFormat())
        {
            FormatCustomizerContext formatcustomizercontext = getFormatCustomizerContext();
            List list = formatcustomizercontext.getConditionList();
            // The dimension choice is created once and kept, but init repopulates its options on
            // every call.
            if(m_dimensionObj == null)
            {
                m_dimensionObj = new Dimension(null, this);
            }
            // init returns the index of the last condition that carries data or is marked
            // selected, and that condition becomes the context's current one.
            m_selectedIndex = m_dimensionObj.init(list);
            ConditionElement conditionelement = updateCurrentCondition(m_selectedIndex);
            _initMemberList(conditionelement);
        }
    }

    /**
     * Indicates that the user is formatting the header (true) or the axis/cols (false)
     */
    private boolean isHeaderFormat()
    {
        return m_isHeader;
    }

    /**
     * Process request parameters that are sent on a per-component basis.
     * @param queryParameterProvider The provider used to process parameters.
     */
    public int handleComponentEvent(
        QueryParameterProvider queryParameterProvider) throws ThinException
    {
        String event = queryParameterProvider.getQueryParameter("event");

        // A member selection event discards any pending member error message.
        if (event.equals("bi_selMembers"))
        {
            clearErrorMessage();
            return 0;
        }
        return super.handleComponentEvent(queryParameterProvider);

    }

    /**
     * @return True if the component state is valid.
     */
    public boolean isValid()
    {
        // Only a pending error key makes the section invalid; processComponentInput sets one when
        // explicit mode is chosen with no members on the trailing side.
        return m_errorMessageKey == null ? true : false;
    }

    /**
     * The error text is built by substituting the dimension's plural label, or a generic label
     * when that is null or empty, into the pending resource message. The message is then attached
     * to the radio button parameter.
     */
    protected void populateComponentMessageData(RenderingContext context, BIMessageData messageData)
    {
        if(m_errorMessageKey != null)
        {
            BIMessage biMessage = new BIMessage();
            String s1 = getConditionElement().getDimensionPluralLabel();
            if(s1 == null || s1.length() == 0)
                s1 = getResourceString("fm_GenericMembers");
            String s2 = MessageFormat.format(getResourceString(m_errorMessageKey), new String[] {
                s1
            });
            biMessage.setError(getRadioButtonParameterName(), s2, null, getResourceString("fm_SelectMembersLinkText"), null);
            messageData.addMessage(biMessage);
        }
        // Cleared on every call, so a pending error is reported for at most one render.
        clearErrorMessage();
    }

    public void clearErrorMessage()
    {
        m_errorMessageKey = null;
    }


    /**
     * Type 0 with null data is the pair updateCurrentCondition reads as any member. In header mode
     * the condition is also unmarked, so Dimension.init no longer prefers it.
     */
    public void clearDimensionSelectedMembers(ConditionElement conditionelement)
    {
        if(conditionelement != null)
        {
            conditionelement.setType(0);
            conditionelement.setData(null);
            if (isHeaderFormat())
                conditionelement.setSelected(false);
        }
    }

    protected void processComponentInput(QueryParameterProvider queryParameterProvider) throws ThinException
    {
        clearErrorMessage();
        String s = null;
        ConditionElement conditionelement = null;
        if (isHeaderFormat())
        {
            // A changed dimension choice clears every condition, leaving at most one dimension
            // with a member selection. It then returns without reading the radio or shuttle,
            // because those values describe the previous dimension.
            int i = m_dimensionObj.getSelectedIndex();
            if (i != m_selectedIndex)
            {
                FormatCustomizerContext formatcustomizercontext = getFormatCustomizerContext();
                List list = formatcustomizercontext.getConditionList();
                for(int j = 0; j < list.size(); j++)
                    clearDimensionSelectedMembers((ConditionElement)list.get(j));

                m_selectedIndex = i;
                conditionelement = updateCurrentCondition(i);
                _initMemberList(conditionelement);
                return;
            }
            conditionelement = getConditionElement();
        } else
        {
            // Outside header mode a clone is edited, so the context's condition changes only when
            // handleApplyEvent calls applySelectedMembers.
            conditionelement = (ConditionElement)getConditionElement().clone();
        }
        // A radio value of "1" selects any member; a missing, empty or other value selects an
        // explicit list.
        String s1 = queryParameterProvider.getQueryParameter(getRadioButtonParameterName());
        if(s1 != null && s1.length() > 0)
            m_anyMember = s1.equals("1") ? true : false;
        else
            m_anyMember = false;
        if(isAnySelected())
        {
            clearDimensionSelectedMembers(conditionelement);
            _initMemberList(conditionelement);
        }
        else
        {
            // The trailing side of the shuttle holds the chosen member labels, separated by ';'.
            s = queryParameterProvider.getQueryParameter(getShuttleParameterName() + ":trailing:items");
            if(s == null || s.length() == 0)
            {
                clearDimensionSelectedMembers(conditionelement);
                _initMemberList(conditionelement);
                // Explicit mode with nothing chosen resets the lists and records the error key,
                // which makes isValid false until the next input or message pass.
                m_errorMessageKey = "fm_SelectMembersLinkDesc";
            }
            else
            if(isHeaderFormat())
            {
                // Header mode applies the labels to the live condition at once; the other mode
                // only records both shuttle sides until apply.
                updateList(m_selectedItems, s);
                applySelectedMembers(s);
            } else
            {
                updateList(m_selectedItems, s);
                // The leading side is the available labels; when it is absent, the available list
                // keeps its previous contents.
                s = queryParameterProvider.getQueryParameter(getShuttleParameterName() + ":leading:items");
                if(s != null)
                {
                    updateList(m_availableItems, s);
                }
            }
        }
    }

    /**
     * Refills the given list in place rather than replacing it; a null list is ignored, so lists
     * never initialized stay null.
     */
    private void updateList(List list, String s)
    {
        if(list == null)
            return;
        if(!list.isEmpty())
        {
            for(int i = list.size() - 1; i >= 0; i--)
                list.remove(i);

        }
        // StringTokenizer skips empty tokens, so "A;B;;C" yields [A, B, C].
        StringTokenizer stringtokenizer = new StringTokenizer(s, ";");
        while(stringtokenizer.hasMoreTokens())
            list.add(stringtokenizer.nextToken());
    }


    /**
     * Makes condition i the context's current condition and derives the any flag from it. Type 0
     * with null data means any; type 0 with one ID, or type 1, means explicit. An index outside
     * the condition list makes List.get throw.
     */
    protected ConditionElement updateCurrentCondition(int i)
    {
        FormatCustomizerContext formatcustomizercontext = getFormatCustomizerContext();
        ConditionElement conditionelement = (ConditionElement)formatcustomizercontext.getConditionList().get(i);
        formatcustomizercontext.setConditionElement(conditionelement);
        m_anyMember = conditionelement.getType() == 0 && conditionelement.getData() == null;
        return conditionelement;
    }

    protected void initEdit(List list, int i)
    {
        // The list argument is not used; only the index chooses the condition.
        ConditionElement conditionelement = updateCurrentCondition(i);
        _initMemberList(conditionelement);
    }

    public int handleCancelEvent(QueryParameterProvider queryParameterProvider) throws ThinException
    {
        // Resets before delegating, so the lists and the any flag are back at their defaults when
        // the superclass handles the cancel.
        resetComponent();
        return super.handleCancelEvent(queryParameterProvider);
    }

    /**
     * Apply the members selected in the shuttle to the current condition and reset the component.
     * @param queryParameterProvider
     * @return 0
     * @throws ThinException
     */
    public int handleApplyEvent(QueryParameterProvider queryParameterProvider) throws ThinException
    {
        String s = null;
        // When any member is selected, s stays null, and applySelectedMembers then clears the
        // condition to type 0 with null data.
        if(!isAnySelected())
            s = queryParameterProvider.getQueryParameter(getShuttleParameterName() + ":trailing:items");
        applySelectedMembers(s);
        resetComponent();
        return 0;
    }

    /**
     * Applies users Members selections to the Condition Element.
     * <ul>
     * <li> if no member has been selected, set condition type to 0 and clear the data.
     * <li> if only one member has been selected, set condition type to 0 and set
     * data to that member's ID.
     * <li> if many members are selected, set condition type to 1
     * and set data to a Vector of the selected member IDs.
     * </ul>
     *
     *
     * @param s   the member labels separated by ';' - the value of the trailing side of the Shuttle bean.
     */
    protected void applySelectedMembers(String s)
    {
        // Each label is turned into a member ID by the current condition, so labels must match
        // that condition's member labels.
        Vector vector = new Vector();
        ConditionElement conditionelement = getConditionElement();
        if(s != null)
        {
            StringTokenizer stringtokenizer = new StringTokenizer(s, ";");
            while(stringtokenizer.hasMoreTokens())
                vector.add(conditionelement.getMemberID(stringtokenizer.nextToken()));
        }
        // Header mode marks the condition selected even when no member is chosen, so
        // Dimension.init will pick it next time.
        if(isHeaderFormat())
            conditionelement.setSelected(true);
        // For "East" the condition becomes type 0 with East's ID as data; for "East;West" it
        // becomes type 1 with a Vector of both IDs. Outside header mode a measure dimension also
        // fires the single measure ID, or "" for zero or several members.
        if(vector.size() == 0)
        {
            if(!isHeaderFormat() && conditionelement.getMetadata().isMeasure())
                setMeasure("");
            conditionelement.setType(0);
            conditionelement.setData(null);
        } else
        if(vector.size() == 1)
        {
            if(!isHeaderFormat() && conditionelement.getMetadata().isMeasure())
                setMeasure(vector.elementAt(0).toString());
            conditionelement.setType(0);
            conditionelement.setData(vector.elementAt(0));
        } else
        {
            if(!isHeaderFormat() && conditionelement.getMetadata().isMeasure())
                setMeasure("");
            conditionelement.setType(1);
            conditionelement.setData(vector);
        }
    }

	/**
	 * Registers a listener for the property change events.
	 * @param listener The listener to register.
	 */
    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
        // Listener support is created on first registration; removing or firing before that does
        // nothing.
        if(eventSupport == null)
            eventSupport = new PropertyChangeSupport(this);
        eventSupport.addPropertyChangeListener(listener);
    }

	/**
	 * Unregisters a listener for the property change events.
	 * @param listener The listener to unregister.
	 */
    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
        if(eventSupport != null)
            eventSupport.removePropertyChangeListener(listener);
    }

    protected void firePropertyChange(String s, Object obj, Object obj1)
    {
        if(eventSupport != null)
            eventSupport.firePropertyChange(s, obj, obj1);
    }

    private void setMeasure(String s)
    {
        // The old value is null, so PropertyChangeSupport fires even when the same measure is sent
        // twice.
        firePropertyChange("measures", null, s);
    }

    /**
     * Gets the rendering component for this customizer component.
     */
    public UINode getContentUINode(RenderingContext renderingcontext)
    {
        // The rendering bean is built once and then reused for every render.
        if(m_UINode == null)
        {
            m_UINode = new MembersSectionBean(this);
        }
        return m_UINode;
    }

    private String getMessageBoxID()
    {
        return "bi_messageBox" + String.valueOf(getEventSource());
    }

    public String[] getPartialTargets(RenderingContext renderingcontext)
    {
        URLEncoder urlencoder = CaboUtils.getURLEncoder(renderingcontext);
        String as[] = null;
        // No partial targets, that is null, unless the client supports partial page rendering and
        // the context enables it. The message box is added only when it is being refreshed, and
        // the dimension choice only in header mode.
        if(CaboUtils.supportsPartialPage(renderingcontext) && getFormatCustomizerContext().isPartialRenderEnabled())
        {
            if(CaboUtils.isMessageBoxRefreshed(renderingcontext))
            {
                if(isHeaderFormat())
                    as = new String[] {
                        getMessageBoxID(), urlencoder.encodeParameter(getDimensionObj().getName(renderingcontext)), urlencoder.encodeParameter(getSelectMembersSectionName())
                    };
                else
                    as = new String[] {
                        getMessageBoxID(), urlencoder.encodeParameter(getSelectMembersSectionName())
                    };
            }
            else
            if(isHeaderFormat())
                as = new String[] {
                    urlencoder.encodeParameter(getDimensionObj().getName(renderingcontext)), urlencoder.encodeParameter(getSelectMembersSectionName())
                };
            else
                as = new String[] {
                    urlencoder.encodeParameter(getSelectMembersSectionName())
                };
        }
        return as;
    }

    public boolean isAnySelected()
    {
        return m_anyMember;
    }

    public ConditionElement getConditionElement()
    {
        FormatCustomizerContext formatcustomizercontext = getFormatCustomizerContext();
        return formatcustomizercontext.getConditionElement();
    }

    public String getSelectMembersSectionName()
    {
        // Every parameter name is the event origin plus a fixed suffix. processComponentInput and
        // handleApplyEvent read the shuttle and radio values under these names.
        return getEventOrigin() + "selmms";
    }

    public String getRadioButtonParameterName()
    {
        return getEventOrigin() + "rb";
    }

    public String getApplyFormatParameterName()
    {
        return getEventOrigin() + "apf";
    }

    public String getShuttleParameterName()
    {
        return getEventOrigin() + "shut";
    }

    /**
     * Available labels are all of the condition's labels minus the selected ones, in the order of
     * the full list. Any exception goes to the error handler rather than being thrown, so the
     * lists may be left as before or only partly rebuilt.
     */
    private void _initMemberList(ConditionElement conditionelement)
    {
        try
        {
            List list = conditionelement.getAllMemberLabelList();
            m_selectedItems = conditionelement.getSelectedMemberLabelList();
            m_availableItems = new ArrayList();
            for(int i = 0; i < list.size(); i++)
            {
                String s = (String)list.get(i);
                if(!m_selectedItems.contains(s))
                    m_availableItems.add(s);
            }

        }
        catch(Exception exception)
        {
            getErrorHandler().error(exception, getClass().getName(), "_initMemberList()");
        }
    }

    public List getAvailableItems()
    {
        return m_availableItems;
    }

    public List getSelectedItems()
    {
        return m_selectedItems;
    }

    public void resetComponent()
    {
        // Back to defaults: no condition chosen (-1), any member, no lists and no pending error.
        super.resetComponent();
        m_availableItems = null;
        m_selectedItems = null;
        m_selectedIndex = -1;
        m_anyMember = true;
        clearErrorMessage();
    }

    public ThinChoice getDimensionObj()
    {
        return m_dimensionObj;
    }


    /**
     * One option for each non-null condition: its dimension label is shown and its dimension name
     * is the value.
     */
    private static class Dimension extends ThinChoice
    {

        int init(List list)
        {
            int i;
            // Options are removed from the end so the remaining indexes stay valid while removing.
            for(i = getOptionCount() - 1; i >= 0; i--)
                removeOption(i);

            i = 0;
            if(list != null)
            {
                for(int j = 0; j < list.size(); j++)
                {
                    ConditionElement conditionelement = (ConditionElement)list.get(j);
                    if(conditionelement != null)
                    {
                        String s = conditionelement.getDimension();
                        addRawOption(conditionelement.getDimensionLabel(), s);
                        // The last matching condition wins and index 0 is the default. For three
                        // conditions where only the third has data, the result is 2. A null list
                        // returns 0 without setting a selection.
                        if(conditionelement.getData() != null || conditionelement.isSelected())
                            i = j;
                    }
                }

                setSelectedIndex(i);
            }
            return i;
        }

        void apply(ConditionElement conditionelement)
        {
			UIFormat uifmt = null;

            // Copies the chosen option's value, the dimension name, onto the condition; a null
            // condition is skipped.
            if(conditionelement != null)
                conditionelement.setDimension(getSelectedValue());
        }

        final MembersSection owner; /* synthetic field */

        Dimension(MembersSection membersection, MembersSection formatsection)
        {
            // Registers itself as a child of the section under "dim" and starts unmodified.
            super("dim", formatsection);
            owner = membersection;
            formatsection.addChild(this);
            setModified(false);
        }
    }


    /**
     * Establish the base state of the component.
     */
    public void establishBaseState()
        throws ThinException
    {
        super.establishBaseState();

        // Snapshot used by the state methods when bCompare or bRevert is false.
        m_baseIndex = m_selectedIndex;
        m_baseAny = m_anyMember;
    }

    /**
     * Establish the checkpoint state of the component.
     */
    public void establishCheckpointState()
        throws ThinException
    {
        super.establishCheckpointState();

        // Snapshot used by the state methods when bCompare or bRevert is true.
        m_checkpointIndex = m_selectedIndex;
        m_checkpointAny = m_anyMember;
    }

    /**
     * Set the component state to the state that is specified in the ObjectNode.
     * @param objectNode The current state represented as an object node.
     * @param bRevert If true, values missing from the node are taken from the checkpoint state,
     * otherwise from the base state.
     */
    public void setStateAsObjectNode(ObjectNode objectNode, boolean bRevert)
        throws ThinException
    {
        super.setStateAsObjectNode(objectNode, bRevert);

        PropertyNode propertyNode = null;
        // The selected dimension index is only part of the state in header mode.
        if (isHeaderFormat())
        {
            if (objectNode != null)
                propertyNode = objectNode.getProperty(S_SELECTED_INDEX);

            if(propertyNode != null)
            {
                m_selectedIndex = propertyNode.getValueAsInteger();
            }
            else // apply base or checkpoint
            {
                m_selectedIndex = (bRevert ? m_checkpointIndex : m_baseIndex);
            }
        }

        propertyNode = (objectNode == null) ? null : objectNode.getProperty(S_ANY);
        if (propertyNode != null)
        {
            m_anyMember = Utility.getValueAsBoolean(propertyNode);
        }
        else
        {
            m_anyMember = (bRevert ? m_checkpointAny : m_baseAny);
        }

        // In explicit mode the selected labels are rebuilt from stored member ordinals. For "3",
        // the separator, then "7", the list holds the labels of members 3 and 7. A token that is
        // not an integer makes Integer.valueOf throw.
        if (!m_anyMember)
        {
            m_selectedItems = new ArrayList();
            ConditionElement ce = getConditionElement();
            if (ce != null)
            {
                propertyNode = (objectNode == null) ? null : objectNode.getProperty(S_SELECTED_MEMBERS);
                if (propertyNode != null)
                {
                    String selectedOrdinals = propertyNode.getValueAsString();
                    StringTokenizer st = new StringTokenizer(selectedOrdinals, MemberContext.MEMBER_SEPARATOR_S);

                    while (st.hasMoreTokens())
                    {
                        // member indexes are stored as strings and mapped back to labels
                        String ordinal = st.nextToken();
                        int ordval = Integer.valueOf(ordinal).intValue();
                        String mlabel = ce.getMemberLabel(ordval);
                        String labelstr = mlabel;
                        m_selectedItems.add(labelstr);
                    }
                    // An empty ordinal list switches back to any member. When the node has no
                    // members property, any stays false with an empty list.
                    m_anyMember = m_selectedItems.isEmpty();
                }
            }
        }
    }

    /**
     * Construct an ObjectNode that represents the current state of the component.
     * @param nodeName The object name label to use to construct the ObjectNode.
     * @param bCompare If true, the current state is compared against the checkpoint state,
     * otherwise against the base state; only differing parts are output.
     * @return a SIMPLE ObjectNode (i.e. a property of fields) that represents the current state of the component.
     */
    public ObjectNode getStateAsObjectNode(String nodeName, boolean bCompare)
        throws ThinException
    {
        ObjectNode objectNode = super.getStateAsObjectNode(nodeName, bCompare);

        boolean bHadDetails = (objectNode != null);
        boolean bHasDetails = false;

        Object parent = getParentThinBean();
        // State is written only while the parent section's dialog is being rendered; otherwise
        // only the superclass node, if any, is returned.
        if ((parent instanceof BaseFormatSection)
            && (((BaseFormatSection)parent).isDialogBeingRendered()))
        {
            if (objectNode == null)
                objectNode = new ObjectNode(nodeName);

            if (isHeaderFormat())
            {
                int comparedIndex = (bCompare ? m_checkpointIndex : m_baseIndex);

                // The index is written only when it differs from the compared snapshot.
                if (comparedIndex != m_selectedIndex)
                {
                    // selected dimension has changed.
                    bHasDetails = true;
                    objectNode.addProperty(S_SELECTED_INDEX, Integer.toString(m_selectedIndex));
                }
            }

            boolean comparedAny = (bCompare ? m_checkpointAny : m_baseAny);
            if (comparedAny != m_anyMember)
            {
                // any changed.
                bHasDetails = true;
                objectNode.addProperty(S_ANY, Utility.getBooleanAsChar(m_anyMember));
            }

            // Selected members are written whenever explicit mode holds, without comparing against
            // a snapshot. They are stored as member indexes: labels East and West at indexes 2 and
            // 5 give "2", the separator, then "5".
            if (!m_anyMember)
            {
                ConditionElement ce = getConditionElement();
                if (ce != null)
                {
                    // if any is false, then selected members must be in m_selectedItems.
                    if ((m_selectedItems != null) && (m_selectedItems.size() > 0))
                    {
                        StringBuffer selectedOrdinals = new StringBuffer();
                        for (int i = 0; i < m_selectedItems.size(); i++)
                        {
                            if (i > 0)
                            {
                                selectedOrdinals.append(MemberContext.MEMBER_SEPARATOR_S);
                            }
                            selectedOrdinals.append(Integer.toString(ce.getMemberIndex((String)m_selectedItems.get(i))));
                        }

                        if (selectedOrdinals.length() > 0)
                        {
                            bHasDetails = true;
                            objectNode.addProperty(S_SELECTED_MEMBERS, selectedOrdinals.toString());
                        }
                    }
                }
            }
        }

        // Returns null when neither the superclass nor this section added anything.
        return ((bHadDetails || bHasDetails) ? objectNode : null);
    }


    /**
     * -1 means no condition is chosen; in header mode it is otherwise an index into the context's
     * condition list.
     */
    protected int m_selectedIndex = -1;
    /**
     * True means any member, which corresponds to type 0 with null data on the condition.
     */
    protected boolean m_anyMember = true;
    protected int m_baseIndex;
    protected int m_checkpointIndex;
    protected boolean m_baseAny;
    protected boolean m_checkpointAny;

    /**
     * The keys used for the dimension index, the any flag and the member ordinals in the state
     * node.
     */
    protected static final String S_SELECTED_INDEX = "si";
    protected static final String S_ANY = "any";
    protected static final String S_SELECTED_MEMBERS = "sm";

    private boolean m_isHeader;
    /**
     * Resource key of the pending error, or null when there is none; it is also the message
     * pattern filled with the dimension label.
     */
    private String m_errorMessageKey;
    protected java.util.List m_availableItems;
    protected java.util.List m_selectedItems;
    protected UINode m_UINode;
    protected Dimension m_dimensionObj;
    /**
     * The same name that setMeasure fires, so listeners can filter on it.
     */
    public static final String MEASURES_PROP = "measures";
    protected PropertyChangeSupport eventSupport;
}
