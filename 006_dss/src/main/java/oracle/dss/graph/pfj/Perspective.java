package oracle.dss.graph.pfj;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.Hashtable;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.dss.graph.pfj.draw.IdentObj;

/**
 * The drawing context of a chart: the component the chart is painted on, with its virtual
 * coordinates, locale, exceptional risers and the special-effects print setting. Renderers and
 * detection objects reach the chart through it.
 */
public class Perspective extends Component
{
    /** Line style of a solid line (the default line style). */
    public static final int SOLID = 0;

    /** Virtual coordinates of the chart. */
    public VC m_VC;

    /** Locale used for number and text formatting. */
    public Locale m_Locale;

    /** Whether risers may be drawn as exceptional risers. */
    protected boolean m_bExceptionalAllowed = true;

    /** Whether special-effect fills are painted smoothly (unscaled) when printing. */
    protected boolean m_bSFXPrintingSmooth = false;

    /** Exceptional risers, keyed by "series,group". */
    protected Hashtable m_exceptionalRisers = new Hashtable();

    /** The look (colours) of chart objects, keyed by IdentObj: Color fill, Color border, Boolean x2. */
    protected Hashtable m_look = new Hashtable();

    public Perspective(VC vc, Locale locale)
    {
        m_VC = vc;
        m_Locale = locale != null ? locale : Locale.getDefault();
    }

    /** Returns the logging category of the given name. */
    public static CategoryIF getInstance(String name)
    {
        final Logger log = Logger.getLogger(name);
        return new CategoryIF() {
            public void info(Object message) { log.info(String.valueOf(message)); }
            public void warn(Object message) { log.warning(String.valueOf(message)); }
            public void error(Object message) { log.log(Level.SEVERE, String.valueOf(message)); }
            public void error(Object message, Throwable t) { log.log(Level.SEVERE, String.valueOf(message), t); }
        };
    }

    public VC getVC()
    {
        return m_VC;
    }

    public boolean isExceptionalAllowed()
    {
        return m_bExceptionalAllowed;
    }

    public boolean isSFXPrintingSmooth()
    {
        return m_bSFXPrintingSmooth;
    }

    /** Registers a riser (given by its identity) as exceptional; it is kept in exceptional form. */
    public void setExceptionalRiser(IdentObj riser)
    {
        IdentObj id = new IdentObj(riser);
        if (!id.isExceptional())
            id.setObjectID(ObjClassID.addExceptionalOffset(id.getObjectID()));
        m_exceptionalRisers.put(id.getSeriesID() + "," + id.getGroupID(), id);
    }

    /** Returns the exceptional riser of the series and group, or null if there is none. */
    public IdentObj getExceptionalRiser(int series, int group)
    {
        return (IdentObj)m_exceptionalRisers.get(series + "," + group);
    }

    public void setNoExceptionalRiser()
    {
        m_exceptionalRisers.clear();
    }

    /** Creates an offscreen (ARGB) image of at least 1x1 pixels to paint fills into. */
    public Image createOffscreenImage(int width, int height)
    {
        return new BufferedImage(Math.max(width, 1), Math.max(height, 1), BufferedImage.TYPE_INT_ARGB);
    }

    /**
     * Returns the look entry of an object: [fill, border, transparent fill, transparent border].
     * An exceptional object without its own entry shares the entry of its plain form.
     */
    protected Object[] getLook(IdentObj id, boolean create)
    {
        Object[] look = (Object[])m_look.get(id);
        if (look == null && !create && id.isExceptional())
            look = (Object[])m_look.get(id.stripExceptional());
        if (look == null && create)
        {
            look = new Object[] {Color.white, Color.black, Boolean.FALSE, Boolean.FALSE};
            m_look.put(new IdentObj(id), look);
        }
        return look;
    }

    private Object getLook(IdentObj id, int slot, Object dflt)
    {
        Object[] look = getLook(id, false);
        return look != null ? look[slot] : dflt;
    }

    public Color getFillColor(IdentObj id) { return (Color)getLook(id, 0, Color.white); }

    public void setFillColor(IdentObj id, Color c) { getLook(id, true)[0] = c; }

    public Color getBorderColor(IdentObj id) { return (Color)getLook(id, 1, Color.black); }

    public void setBorderColor(IdentObj id, Color c) { getLook(id, true)[1] = c; }

    public boolean getTransparentFillColor(IdentObj id) { return ((Boolean)getLook(id, 2, Boolean.FALSE)).booleanValue(); }

    public void setTransparentFillColor(IdentObj id, boolean b) { getLook(id, true)[2] = Boolean.valueOf(b); }

    public boolean getTransparentBorderColor(IdentObj id) { return ((Boolean)getLook(id, 3, Boolean.FALSE)).booleanValue(); }

    public void setTransparentBorderColor(IdentObj id, boolean b) { getLook(id, true)[3] = Boolean.valueOf(b); }
}
