/*
 * Supplies the payload of a PNG tEXt chunk: a fixed keyword, a zero byte, then the image text from
 * getPNGInfo(), with a null text sent as empty.
 */
package oracle.dss.graph.pfj.png;

class PNGTextChunk
  extends PNGChunk
{
  private static final String keyWord = "TDG_INFO";
  
  int getDataLength()
  {
    int dataLength;
    String imageText = getPNGInfo().getImageText();
    // keyword plus the null separator
    dataLength = "TDG_INFO".length() + 1;
    // The length is counted in characters, so it matches getData's array only when each character
    // becomes one byte.
    if (imageText != null) {
      dataLength += imageText.length();
    }
    return dataLength;
  }
  
  String getChunkType()
  {
    return "tEXt";
  }
  
  byte[] getData()
  {
    String imageText = getPNGInfo().getImageText();
    if (imageText == null) {
      imageText = "";
    }
    byte[] keyBytes = toAsciiArray("TDG_INFO");
    int keyLength = keyBytes.length;
    byte[] textBytes = toAsciiArray(imageText);
    int textLength = textBytes.length;
    // The extra byte holds the zero separator at index keyLength; an 8-byte keyword with text "ab"
    // gives 11 bytes, with the text starting at index 9.
    byte[] data = new byte[keyLength + textLength + 1];
    System.arraycopy(keyBytes, 0, data, 0, keyLength);
    data[keyLength] = 0;
    System.arraycopy(textBytes, 0, data, keyLength + 1, textLength);
    return data;
  }
  
  boolean isCriticalChunk()
  {
    // tEXt is an ancillary chunk in the PNG standard, so a decoder may ignore it.
    return false;
  }
}
