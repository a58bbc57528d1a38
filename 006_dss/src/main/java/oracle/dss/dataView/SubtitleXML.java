/*
 * Extends the base title serializer for subtitles: it sets the subtitle default font size and,
 * when a reset meets a document whose version compares as -1 against _version, restores black text
 * and a 12-point Dialog font.
 */
package oracle.dss.dataView;

import java.awt.Color;
import java.awt.Font;

import oracle.dss.util.Utility;

public class SubtitleXML extends BaseTitleXML
{
  public SubtitleXML(BaseTitleAttributes baseTitle, String version)
  {

      // The base constructor runs first, so the assignment below replaces any font size it stored.
      super(baseTitle, version);

      // set default font size for subtitle
      d_fontSize = DataviewDefaultValues.getSubtitleFontSize();

  }

  // reset font and font color to default
  protected void resetToDefault(int style, String deserializeDocumentVersion)
  {
      super.resetToDefault(style, deserializeDocumentVersion);

      // Reset font
      if (Utility.compareXMLVersions(deserializeDocumentVersion, _version) == -1) 
      {
          _baseTitle.setForeground(Color.black);
          _baseTitle.setFont(new Font("Dialog", DataviewUtils.fontStyle(false, d_fontItalic), 12));
      }
  } 
}
