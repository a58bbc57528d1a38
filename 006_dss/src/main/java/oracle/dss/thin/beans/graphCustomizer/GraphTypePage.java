/*
 * Builds a tree of graph types from the graph's type converter, shows it in a child HGrid, and
 * stores the selected entry's type and subtype in the customizer context when the user moves on or
 * applies. The tree has a root, one node per type that stands for that type's first subtype, and
 * child nodes for the type's other subtypes. resetComponent throws the tree away, rebuilds it
 * through getAllGraphTypes and reselects the entry matching the graph's current type. Base and
 * checkpoint snapshots hold the selection as "type*subtype" and the top-level expanded flags
 * joined by "*". getStateAsObjectNode writes only the values that differ from the snapshot, and
 * setStateAsObjectNode rebuilds the tree and restores them.
 */
package oracle.dss.thin.beans.graphCustomizer;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.dss.graph.GraphTypeAndSubtype;
import oracle.dss.graph.Subtype;
import oracle.dss.graph.Type;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.DialogEvent;
import oracle.dss.thin.beans.FileUtils;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.hgrid.BaseHGrid;
import oracle.dss.thin.beans.hgrid.BaseHGridEntry;
import oracle.dss.util.Utility;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public class GraphTypePage extends BaseGraphPage
{
    /**
     * Snapshot of the selection as "type*subtype", or "" when nothing is selected, taken by
     * establishBaseState and establishCheckpointState.
     */
    protected String m_baseGraphType;
    protected String m_checkpointGraphType;
    /**
     * Snapshots of the expanded flags of the root's children, one flag per type, separated by "*".
     */
    protected String m_baseExpanded;
    protected String m_checkpointExpanded;

    protected static final String S_SELECTED_GRAPH_TYPE = "st";
    protected static final String S_EXPAND_FLAGS = "exf";
    private static final String S_SEPARATOR = "*";

    private BaseHGrid _hgrid;
    /**
     * Built lazily by getAllGraphTypes; resetComponent sets it to null to force a rebuild.
     */
    private GraphTypeEntry _root;

    /**
     * Also compared with the result of indexOf in setStateAsObjectNode, where -1 means the stored
     * type string has no separator.
     */
    private static final int NO_SELECTED_INDEX = -1;
    private static final String BI_IMAGE_DIR = "bi/";

    public static final String DISABLED_KEY = "gtDisabledKey";
    public static final String TOOLTIP_KEY = "gtTooltipKey";


    public GraphTypePage()
    {
        super();
        setThinBeanName("gt");
        _hgrid = new BaseHGrid("hg");
        addChild(_hgrid);
    }

    @Override
    public String getTrainTitle()
    {
        if (super.getTrainTitle() == null)
        {
            return getResourceString("graphTypeTitle");
        }

        return super.getTrainTitle();
    }

    @Override
    public String getTitle()
    {
        if(super.getTitle() == null)
        {
            return getResourceString("graphTypeTitle");
        }

        return super.getTitle();
    }

    @Override
    public String getDescription()
    {
        if (super.getDescription() == null)
        {
            return getResourceString("graphTypeDescription");
        }

        return super.getDescription();
    }

    @Override
    public int handleComponentEvent(QueryParameterProvider provider)
        throws ThinException
    {
        String pEvent = provider.getQueryParameter("event");

        // Apply and cancel are the page's own buttons; every other event goes to the base page.
        if (pEvent.equals("bi_applyDlg"))
        {
            return handleApplyPanelEvent(provider);
        }
        else if (pEvent.equals("bi_cancel"))
        {
            return handleCancelEvent(provider);
        }
        else
        {
            return super.handleComponentEvent(provider);
        }
    }

    protected int handleApplyPanelEvent(QueryParameterProvider provider)
    {
        // When nothing is selected, this returns 1 without applying and without firing a dialog
        // event.
        if (validateNext(provider))
        {
            getGraphCustomizerContext().apply();
            // Dialog event id 0 marks apply here; handleCancelEvent uses 1.
            fireDialogEvent(new DialogEvent(this, 0, provider));

            return 0;
        }

        return 1;
    }

    protected int handleCancelEvent(QueryParameterProvider provider)
    {
        fireDialogEvent(new DialogEvent(this, 1, provider));

        return 0;
    }

    @Override
    public boolean validateNext(QueryParameterProvider provider)
    {
        // Stores the selection in the context and reports success; with no selection the context
        // is left unchanged.
        GraphTypeEntry selected = (GraphTypeEntry)_hgrid.getSelected();

        if (selected != null)
        {
            getGraphCustomizerContext().setGraphTypeAndSubtype(selected.getType(), selected.getSubtype());
            return true;
        }
        return false;
    }

    @Override
    public boolean validatePrevious(QueryParameterProvider provider)
    {
        // The result is ignored, so going back is never blocked, but any current selection is
        // still written to the context.
        validateNext(provider);

        return true;
    }

    @Override
    public UINode getContentUINode(RenderingContext rc)
    {
        return new GraphTypePageBean(this);
    }

    public BaseThinBeanUI getHGrid()
    {
        return _hgrid;
    }

    @Override
    protected String getComponentPageTitle(RenderingContext rc)
    {
        return getTitle();
    }

    @Override
    protected String getPageStatusText()
    {
        return getDescription();
    }

    @Override
    protected void resetComponent()
    {
        if (getGraphCustomizerContext() != null)
        {
            // The graph's current type is read before the tree is rebuilt so that it can be
            // reselected afterwards.
            GraphTypeAndSubtype type = getGraph().getGraphTypeConverter().getTypeAndSubtype(getGraph());

            // Clearing the root makes getAllGraphTypes build a new tree, for example with strings
            // for a new locale.
            _root = null;
            getAllGraphTypes();

            if (_root != null)
            {
                // If no entry matches, findTypeAndSubtype returns null and that null is passed to
                // setSelected.
                _hgrid.setSelected(_root.findTypeAndSubtype(type.type, type.subtype));
            }
        }

    }

    public int getSelectedIndex(RenderingContext rc)
    {
        BaseHGridEntry selected = _hgrid.getSelected();

        if (selected == null)
        {
            return NO_SELECTED_INDEX;
        }

        // Returns the index that the selected entry reports, or -1 when nothing is selected.
        return selected.findIndex();
    }

    @Override
    public void setLocale(Locale locale)
    {
        // The old locale must be read before super.setLocale replaces m_locale, or no change could
        // be detected.
        Locale current = m_locale;
        super.setLocale(locale);

        //If we had a change, get the table redone
        if (!Utility.compareObj(locale, current))
        {
            // The old tree is kept so that its expanded flags can be copied onto the rebuilt tree.
            GraphTypeEntry previousRoot = _root;

            resetComponent();

            if ((previousRoot != null) && (_root != null))
            {
                List previousList = previousRoot.getChildren();
                List currentList = _root.getChildren();

                // Children are paired by position, which relies on both trees listing the types in
                // the same order.
                for (int i = 0; i < currentList.size(); i++)
                {
                    ((GraphTypeEntry)(currentList.get(i))).setExpanded(((GraphTypeEntry)previousList.get(i)).isExpanded());
                }
            }
        }
    }

    public DataObject getAllGraphTypes()
    {
        if (_root == null)
        {
            // The root gets type and subtype -1, so selectValue reports it as disabled and gives
            // no description for it.
            _root = new GraphTypeEntry(this, null, getResourceString("graphTypeRootName"), "", -1, -1, null);
            _hgrid.setRoot(_root);
            // The root is always expanded so that the type nodes show.
            _root.setExpanded(true);

            Vector types = getGraph().getGraphTypeConverter().getTypes();

            for (int i = 0; i < types.size(); i++)
            {
                Type type = (Type)types.elementAt(i);

                // Types with no subtypes get no node at all.
                if (type.subtypes.size() > 0)
                {
                    Subtype first = (Subtype)type.subtypes.elementAt(0);
                    // The type node carries the first subtype's id, description and image. For
                    // example, a type with subtypes A, B and C gives node A, labelled with the
                    // type name, with children B and C.
                    GraphTypeEntry parent = new GraphTypeEntry(this, _root, type.name, first.description, type.id, first.id, first.non_3D_fileName);

                    // The loop starts at 1 because the first subtype is already represented by the
                    // parent node.
                    for (int j = 1; j < type.subtypes.size(); j++)
                    {
                        Subtype child = (Subtype)type.subtypes.elementAt(j);
                        new GraphTypeEntry(this, parent, child.name, child.description, type.id, child.id, child.non_3D_fileName);
                    }

                }

            }
        }

        return _root;
    }

    public HGridDataProxy getHGridDataProxy(String id)
    {
        return _hgrid.getHGridDataProxy(id);
    }

    @Override
    public String[] getPageButtonEvents()
    {
        // The buttons are listed with cancel before apply.
        String[] events =
        {"bi_cancel", "bi_applyDlg"
        };
        return events;
    }

    @Override
    public String getPageButtonEventLabel(String event)
    {
        if ((event != null) && event.equals("bi_cancel"))
        {
            return getResourceString("cancel");
        }

        if ((event != null) && event.equals("bi_applyDlg"))
        {
            return getResourceString("apply");
        }

        // There is no label for any event other than the two page buttons.
        return null;
    }

    public void establishBaseState()
        throws ThinException
    {
        super.establishBaseState();
        // The base snapshot is compared in getStateAsObjectNode when checkpoint is false.
        m_baseGraphType = _getGraphTypeState();
        m_baseExpanded = _getExpandedFlags();
    }

    public void establishCheckpointState()
        throws ThinException
    {
        super.establishCheckpointState();
        m_checkpointGraphType = _getGraphTypeState();
        m_checkpointExpanded = _getExpandedFlags();
    }

    private String _getGraphTypeState()
    {
        String type = "";

        if (_hgrid != null)
        {
            GraphTypeEntry selected = (GraphTypeEntry)_hgrid.getSelected();

            if (selected != null)
            {
                // For example, type 3 with subtype 7 is stored as "3*7".
                type = new StringBuffer(String.valueOf(selected.getType())).append(S_SEPARATOR).append(selected.getSubtype()).toString();
            }
        }

        return type;
    }

    private String _getExpandedFlags()
    {
        // Returns "" when the tree has not been built.
        if (_root == null)
        {
            return "";
        }

        StringBuffer expand = new StringBuffer();

        if (_root != null)
        {
            List children = _root.getChildren();

            for (int i = 0; i < children.size(); i++)
            {
                if (i > 0)
                {
                    expand.append(S_SEPARATOR);
                }

                // setStateAsObjectNode treats a token equal to "1" as expanded.
                expand.append(Utility.getBooleanAsChar(((GraphTypeEntry)(children.get(i))).isExpanded()));
            }
        }

        return expand.toString();

    }

    @Override
    public void setStateAsObjectNode(ObjectNode state, boolean checkpoint)
        throws ThinException
    {
        super.setStateAsObjectNode(state, checkpoint);

        PropertyNode pNode = null;

        if (state != null)
        {
            // When the node has no selection property, the snapshot for the requested mode is used
            // instead.
            pNode = state.getProperty(S_SELECTED_GRAPH_TYPE);
        }

        String type = null;

        if (pNode != null)
        {
            type = pNode.getValueAsString();
        }
        else
        {
            type = (checkpoint) ? m_checkpointGraphType : m_baseGraphType;
        }

        // The tree is rebuilt first, which selects the graph's current type; a stored
        // "type*subtype" then overrides that selection.
        resetComponent();
        // For "3*7", index is 1, so typeVal is 3 and subtype is 7; for "" index is -1 and the
        // selection from resetComponent stays.
        int index = type.indexOf(S_SEPARATOR);

        if (getHGrid() != null)
        {
            if (index != NO_SELECTED_INDEX)
            {
                int typeVal = Integer.parseInt(type.substring(0, index));
                int subtype = Integer.parseInt(type.substring(index + 1));
                _hgrid.setSelected(_root.findTypeAndSubtype(typeVal, subtype));
            }
        }

        // Expanded flags are restored only from the node; there is no fallback to a snapshot.
        pNode = (state == null) ? null : state.getProperty(S_EXPAND_FLAGS);

        if (pNode != null)
        {
            String val = pNode.getValueAsString();
            List valList = new ArrayList();
            // StringTokenizer skips empty tokens, and the tokens are matched to the type nodes by
            // position.
            StringTokenizer tokens = new StringTokenizer(val, S_SEPARATOR);

            while (tokens.hasMoreTokens())
            {
                valList.add(tokens.nextToken());
            }

            if (_root != null)
            {
                List children = _root.getChildren();

                // The loop runs over the children, so it needs at least one token for each type
                // node.
                for (int i = 0; i < children.size(); i++)
                {
                    boolean expand = valList.get(i).equals("1");
                    ((GraphTypeEntry)(children.get(i))).setExpanded(expand);
                }
            }
        }
    }

    @Override
    public ObjectNode getStateAsObjectNode(String key, boolean checkpoint)
        throws ThinException
    {
        ObjectNode node = super.getStateAsObjectNode(key, checkpoint);
        boolean changes = false;

        if (node != null)
        {
            // A node returned by the base page already counts as a change, even if this page adds
            // nothing to it.
            changes = true;
        }
        else
        {
            node = new ObjectNode(key);
        }

        // Each value is compared with the snapshot for the same mode, and only values that differ
        // are written.
        String type = (checkpoint) ? m_checkpointGraphType : m_baseGraphType;
        String newType = _getGraphTypeState();

        if (!Utility.compareObj(type, newType))
        {
            changes = true;
            node.addProperty(S_SELECTED_GRAPH_TYPE, newType);
        }

        String expand = (checkpoint) ? m_checkpointExpanded : m_baseExpanded;
        String newExpand = _getExpandedFlags();

        if (!Utility.compareObj(expand, newExpand))
        {
            changes = true;
            node.addProperty(S_EXPAND_FLAGS, newExpand);
        }

        // Returns null when neither the base page nor this page has anything to save.
        return changes ? node : null;
    }


    /**
     * One tree node, holding a display name, description, type and subtype ids and an image file
     * name; it keeps the page so that it can look up resource strings.
     */
    static class GraphTypeEntry extends BaseHGridEntry
    {
        final GraphTypePage graphTypePage;

        private String _name;
        private String _description;
        private int _type;
        private int _subtype;
        private String _imageName;

        public GraphTypeEntry(GraphTypePage outer, GraphTypeEntry parent, String name, String description, int type, int subtype, String imageName)
        {
            super(parent);
            graphTypePage = outer;

            setName(name);
            setDescription(description);
            setType(type);
            setSubtype(subtype);
            setImageName(imageName);
        }

        public void setName(String name)
        {
            _name = name;
        }

        public String getName()
        {
            return _name;
        }

        public void setDescription(String description)
        {
            _description = description;
        }

        public String getDescription()
        {
            return _description;
        }

        public int getType()
        {
            return _type;
        }

        public void setType(int type)
        {
            _type = type;
        }

        public int getSubtype()
        {
            return _subtype;
        }

        public void setSubtype(int subtype)
        {
            _subtype = subtype;
        }

        public void setImageName(String imageName)
        {
            _imageName = imageName;
        }

        public String getImageName(RenderingContext rc)
        {
            if (_imageName != null)
            {
                String base = FileUtils.getImageBaseURI(rc);
                // The URL is the image base followed by "bi/" and the file name, so "x.gif"
                // becomes base + "bi/x.gif"; String.valueOf turns a null base into "null".
                return new StringBuffer(String.valueOf(base)).append(GraphTypePage.BI_IMAGE_DIR).append(_imageName).toString();
            }

            return null;
        }

        /**
         *Recursively search for type/subtype id. Return corresponding entry or null.
         */
        public GraphTypeEntry findTypeAndSubtype(int type, int subtype)
        {
            // The search is depth-first and checks this node before its children, so the first
            // match in tree order is returned; searching for -1, -1 finds the root.
            if ((type == getType()) && (subtype == getSubtype()))
            {
                return this;
            }

            // A node may have no child list, in which case the search stops there.
            if (getChildren() != null)
            {
                for (int i = 0; i < (getChildren().size()); i++)
                {
                    GraphTypeEntry next = ((GraphTypeEntry)(getChildren().get(i))).findTypeAndSubtype(type, subtype);

                    if (next != null)
                    {
                        return next;
                    }

                }
                return null;
            }
            else
            {
                return null;
            }
        }

        @Override
        public Object selectValue(RenderingContext rc, Object ref)
        {
            if (ref != null)
            {
                if (ref.equals("text"))
                {
                    return getName();
                }
                else if (ref.equals(GraphTypePage.DISABLED_KEY))
                {
                    // Only the root has a negative type, so only the root is disabled.
                    return (getType() < 0) ? Boolean.TRUE : Boolean.FALSE;
                }
                else if (ref.equals("description") && (getType() >= 0))
                {
                    return getDescription();
                }
                else if (ref.equals("icon"))
                {
                    return getImageName(rc);
                }
                else if (ref.equals(GraphTypePage.TOOLTIP_KEY))
                {
                    // The entry's name fills argument {0} of the tooltip pattern.
                    return MessageFormat.format(this.graphTypePage.getResourceString("graphTypeImageTooltip"),
                                                new String[] 
                    { getName() });
                }
            }

            // A null ref and any other key are handled by the base class.
            return super.selectValue(rc, ref);
        }
    }
}
