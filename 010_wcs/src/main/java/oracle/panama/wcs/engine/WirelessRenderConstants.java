package oracle.panama.wcs.engine;

import oracle.portal.wcs.engine.RenderConstants;

/**
 * Render mode bits of the wireless engines, beside the engine's own (the callers also test
 * 0x1000 clip in the wireless studio, 0x4000 show and 0x20000 migrate a WIDL clipping onto its
 * page by value).
 */
public interface WirelessRenderConstants extends RenderConstants
{
    /** Parse a WIDL document into clipping definitions. */
    public static final int RENDER_MODE_WIDL_PARSE = 0x10000;
}
