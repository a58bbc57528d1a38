package oracle.portal.wcs.repository;

/**
 * The clipping definition was found but could not be converted to UTF-8 (WCS-304).
 */
public class UTF8ConversionException extends NoClipDefFoundException
{
  public UTF8ConversionException(Object key)
  {
    super(key);
    // Replaces the superclass code, so handlers catching NoClipDefFoundException still catch this.
    m_exCode = "WCS-304";
  }

  public UTF8ConversionException(int iClipId)
  {
    super(iClipId);
    m_exCode = "WCS-304";
  }
}
