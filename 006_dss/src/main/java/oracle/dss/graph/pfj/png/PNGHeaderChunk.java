package oracle.dss.graph.pfj.png;

/**
 * This chunk specifies information about the file size, number & type of color channels, etc. in the file,
 * as specified in the PNG specification
 */
class PNGHeaderChunk extends PNGChunk
{
    /**
     * The IHDR data is always 13 bytes long
     */
    int getDataLength()
    {
        // 4 bytes width + 4 bytes height + 5 one-byte fields = 13.
        return 13;
    }// getDataLength()


    /**
     * This always returns "IHDR"
     */
    String getChunkType()
    {
        return "IHDR";
    }// getChunkType()


    /**
     * Return the data portion for this <code>PNGChunk</code> from the PNGInfo instance
     */
    byte[] getData()
    {
        byte[] data = new byte[13];

        PNGInfo pngInfo = getPNGInfo();

        byte[] imageWidthBytes = toByteArray(pngInfo.getImageWidth());

        byte[] imageHeightBytes = toByteArray(pngInfo.getImageHeight());

        // Width and height go in as big-endian 32-bit values at offsets 0 and 4.
        System.arraycopy(imageWidthBytes, 0, data, 0, 4);

        System.arraycopy(imageHeightBytes, 0, data, 4, 4);

        data[8] = pngInfo.getBitsPerPixel();

        data[9] = pngInfo.getColorType();

        data[10] = pngInfo.getCompressionType();

        data[11] = pngInfo.getFilterType();

        data[12] = pngInfo.getInterlaceType();

        return data;
    }// getData()


    /**
     * This chunk is critical, so it returns true;
     */
    boolean isCriticalChunk()
    {
        return true;
    }// isCriticalChunk()

}// class PNGHeaderChunk
