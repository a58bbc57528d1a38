package oracle.dss.graph.gui;

import java.util.Locale;
import java.util.Vector;

/**
 * The styles offered for a graph: an ordered list of StyleListEntry. The default style (no style
 * file) and the custom style (the graph's own settings) are found by their keys.
 */
public class StyleList
{
    protected Vector m_entries;

    public StyleList(int capacity)
    {
        m_entries = new Vector(capacity);
    }

    public StyleList(StyleList list)
    {
        // A new Vector of the same entries; the StyleListEntry objects themselves are shared.
        m_entries = new Vector(list.m_entries);
    }

    public void add(int index, StyleListEntry entry)
    {
        m_entries.insertElementAt(entry, index);
    }

    public int size()
    {
        return m_entries.size();
    }

    public StyleListEntry getStyleListEntry(int index)
    {
        return (StyleListEntry)m_entries.elementAt(index);
    }

    /** Makes sure the default style leads the list and the custom style ends it. */
    public void addRequiredStyles()
    {
        // The default is inserted at 0 only when missing; a default already elsewhere is not
        // moved.
        if (getDefaultStyleIndex() < 0)
            add(0, GraphStandardStyles.DEFAULT_STYLE);
        addCustomStyle();
    }

    public void setLocale(Locale locale)
    {
        for (int i = 0; i < size(); i++)
            getStyleListEntry(i).setLocale(locale);
    }

    public int getDefaultStyleIndex()
    {
        return indexOfKey(GraphStandardStyles.DEFAULT_STYLE_KEY);
    }

    public int getCustomStyleIndex()
    {
        return indexOfKey(GraphStandardStyles.CUSTOM_STYLE_KEY);
    }

    /**
     * The index of the entry loading the given style file. No path is the default style; a path
     * no entry loads is the custom style (-1 when the list has neither).
     */
    public int getStyleIndex(String stylePath)
    {
        if (stylePath == null)
            return getDefaultStyleIndex();
        for (int i = 0; i < size(); i++)
            if (stylePath.equals(getStyleListEntry(i).getStylePath()))
                return i;
        // An unknown path maps to the custom style, or -1 when the list has no custom style.
        return getCustomStyleIndex();
    }

    /** The custom style's index, the custom style added at the end when the list lacks it. */
    public int addCustomStyle()
    {
        // Appended, so the custom style ends up last.
        if (getCustomStyleIndex() < 0)
            add(size(), GraphStandardStyles.CUSTOM_STYLE);
        return getCustomStyleIndex();
    }

    private int indexOfKey(String key)
    {
        // The first entry with a matching key wins. key must not be null.
        for (int i = 0; i < size(); i++)
            if (key.equals(getStyleListEntry(i).m_key))
                return i;
        return -1;
    }
}
