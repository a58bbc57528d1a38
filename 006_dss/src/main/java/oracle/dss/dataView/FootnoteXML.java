package oracle.dss.dataView;

import java.awt.Font;

import oracle.dss.util.Utility;

//This class defines the footnote XML file
public class FootnoteXML extends BaseTitleXML
{
  // The Constructor specific to footnote
  public FootnoteXML(BaseTitleAttributes baseTitle, String version)
  {
    super(baseTitle, version);

    /* set the default attributes from DataviewDefaultValues class */

    d_horzAlign = DataviewDefaultValues.getFootnoteHorizontalAlignment();
    d_foreground = DataviewDefaultValues.getFootnoteForeground();
    d_fontSize = DataviewDefaultValues.getFootnoteFontSize();
    d_fontBold = DataviewDefaultValues.isFootnoteFontBold();
  }

  //This function resets the properties. When the given version is older
  //than this object's version, the alignment and font used by older
  //versions are restored.
  protected void resetToDefault(int attributes, String version)
  {
    super.resetToDefault(attributes, version);

    // Only when the given version is older than this object's version are the legacy alignment 0
    // and a 12-point Dialog font, with the default bold and italic flags, applied over the
    // defaults restored by the superclass.
    if (Utility.compareXMLVersions(version, _version) == -1)
    {
      _baseTitle.setHorizontalAlignment(0);
      _baseTitle.setFont(new Font("Dialog", DataviewUtils.fontStyle(d_fontBold,
                                                                    d_fontItalic), 12));
    }
  }
}
