package oracle.dss.crosstab;

import oracle.dss.gridView.UIGridViewAdapter;

/**
 * Adapter class for UICrosstab.
 */
public class UICrosstabAdapter extends UIGridViewAdapter implements UICrosstab {

    /**
     * Create a UICrosstabAdapter using default values.
     */
    public UICrosstabAdapter() {
        // The outline flag starts from CrosstabDefaultValues; the copy constructor then replaces
        // it from the source.
        _initDefaults();
    }

    /**
     * Create a UICrosstabAdapter by initializing from the
     * specified UICrosstab.
     * @param uic the Crosstab to initialize from
     */
    public UICrosstabAdapter(UICrosstab uic) {
        this();
        initFromCrosstab(uic);
    }

    /**
     * Initialize defaults.
     */
    private void _initDefaults() {
        m_isOutline =
            CrosstabDefaultValues.isOutline();
    }

    /**
     * Set the outline attribute.
     * @param outline set to true if the Crosstab is a drill mode outline
     */
    public void setOutline(boolean outline) {
        m_isOutline = outline;
    }

    /**
     * Return the outline attribute.
     * @return true if the Crosstab is a drill mode outline
     */
    public boolean isOutline() {
        return m_isOutline;
    }

    /**
     * Return the Crosstab view type.
     * @return Crosstab view type
     */
    public int getViewType() {
        // This adapter always reports view type 0.
        return 0;
    }

    /**
     * Apply the attributes from the adapter to a Crosstab.
     * @param uic the Crosstab target
     */
    public void applyToCrosstab(UICrosstab uic) {
        // Grid view attributes are applied first, then the crosstab-only outline flag.
        super.applyToGridView(uic);
        uic.setOutline(isOutline());
    }

    /**
     * Initialize from a Crosstab.
     * @param uic the Crosstab to initialize
     */
    public void initFromCrosstab(UICrosstab uic) {
        super.initFromGridView(uic);
        setOutline(uic.isOutline());
    }

    /**
     * Outline attribute.
     */
    private boolean m_isOutline;
}
