package oracle.dss.graph.pfj.png;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.CRC32;

/**
 * This class is the superclass from which all PNGChunk objects must derive. All non-abstract methods are final,
 * all abstract methods are package-private (therefore only classes in <code>oracle.dss.graph.pfj.png</code>
 * package can implement them)
 */
abstract class PNGChunk
{
    /**
     * Return the length of the data portion for this <code>PNGChunk</code>
     */
    abstract int getDataLength() throws PNGException;

    /**
     * Get the PNG Chunk Type code for this <code>PNGChunk</code>
     */
    abstract String getChunkType();

    /**
     * Return the data portion for this <code>PNGChunk</code> in a byte array
     */
    abstract byte[] getData() throws PNGException;

    /**
     * Return true if this chunk type is critical to interpreting the data inside the PNG file (<code>IHDR</code>,
     * <code>IDAT</code>, <code>IEND</code>), false if it is a helper chunk which can be safely ignored when reading
     * the PNG file without loss of image quality
     */
    abstract boolean isCriticalChunk();

    /**
     * This class must do its job without any end-user specified input parameters in order to successfully write
     * the PNG chunk in its entirety. To this end, a PNGInfo instance must be passed into a PNGChunk before
     * write(...) is called. The PNGInfo instance for a particular PNG output file will never change, whereas multiple
     * PNGChunks will be created as necessary in order to successfully write out the PNG file, of which it is only
     * one chunk.
     *
     * @param pngInfo the PNG information to set into this PNGChunk
     * @throws oracle.dss.graph.pfj.png.PNGInvalidParameterException
     *          if the pngInfo parameter is null
     */
    final void setPNGInfo(PNGInfo pngInfo) throws PNGInvalidParameterException
    {
        // A chunk cannot be written without its PNGInfo, so a null is refused here rather than
        // failing later in write().
        if (pngInfo == null)
            throw new PNGInvalidParameterException(this, 0, "setInfo(PNGInfo)", "null parameter");

        this.pngInfo = pngInfo;
    }// setPNGInfo(PNGInfo)

    /**
     * Get the <code>PNGInfo</code> object which is being used in this <code>PNGChunk</code>; the construction &
     * set of this object is done in {@link PNGEncoder}.
     */
    final PNGInfo getPNGInfo()
    {
        // Every caller gets a fresh copy, so a chunk cannot alter the settings seen by later
        // chunks; the Image and Date inside are still shared.
        return (PNGInfo)pngInfo.clone();
    }// getPNGInfo()

    /**
     * Writes the length, type, data and CRC of this chunk to the given stream
     */
    final void write(OutputStream stream) throws PNGException
    {
        // Guards the required order: setPNGInfo() must run before write().
        if (pngInfo == null)
            throw new PNGException(this, 5, "write()", "Unable to write; coding error; PNGInfo object not set with setPNGInfo()");

        // For an IDAT chunk this call compresses the whole image, so it is the expensive step and
        // may throw.
        int length = getDataLength();

        if (length < 0)
            throw new PNGException(this, 4, "write(OutputStream)", "chunk data length < 0");

        // length of data info is always 4 bytes, ASCII chunk type always 4 bytes/characters
        byte[] chunkLength = toByteArray(length);

        String chunkTypeStr = getChunkType();

        if (chunkTypeStr == null)
            throw new PNGException(this, 4, "write(OutputStream)", "chunk type == null");

        // The PNG chunk layout has a fixed 4-byte type field; any other length would shift every
        // byte after it.
        if (chunkTypeStr.length() != 4)
            throw new PNGException(this, 4, "write(OutputStream)", "chunk type string != 4 characters");

        byte[] chunkType = toAsciiArray(chunkTypeStr);

        byte[] data = getData();

        if (data == null)
            throw new PNGException(this, 4, "write(OutputStream)", "chunk data == null");

        // The length field is written before the data, so a mismatch would corrupt the chunk
        // boundaries for every reader.
        if (data.length != length)
            throw new PNGException(this, 4, "write(OutputStream)", "chunk data array length != getDataLength() value");

        // The PNG CRC covers the type and data bytes but never the length field, so only those two
        // are fed in.
        CRC32 crc = new CRC32();
        crc.update(chunkType);
        crc.update(data);
        // The CRC32 value fits in 32 bits; the int cast keeps those bits, and toByteArray writes
        // them big-endian.
        byte[] crcBytes = toByteArray((int)crc.getValue());

        try
        {
            // Fields go out in chunk order: length, type, data, CRC. A failure partway through
            // leaves a partial chunk in the stream.
            stream.write(chunkLength);
            stream.write(chunkType);
            stream.write(data);
            stream.write(crcBytes);
        }
        catch (IOException iox)
        {
            throw new PNGException(this, 4, "write(OutputStream)", "error writing to stream", iox);
        }
    }// write(OutputStream)

    /**
     * Convert an integer value to a formatted byte array
     */
    final byte[] toByteArray(int value)
    {
        // Example: 13 becomes {0x00, 0x00, 0x00, 0x0D}.
        return toByteArray(new int[]{value});
    }// toByteArray(value)

    /**
     * Convert an array of integer values to a formatted byte array
     */
    final byte[] toByteArray(int[] data)
    {
        int length = data.length;

        byte[] dataBytes = new byte[length * 4];

        // Always big-endian here, which is the byte order PNG requires for lengths, sizes and
        // CRCs.
        toByteArray(data, 0, length, dataBytes, 0, false);

        return dataBytes;
    }// toByteArray(values)

    /**
     * Converting integer values to a formatted byte array.  Normally each integer is written big-endian (most
     * significant byte first); when <code>reverseByteOrder</code> is set, the bytes are written in the order
     * bits 16-23, 8-15, 0-7, 24-31.
     *
     * <code>intOffset</code> and <code>intLength</code> select the integers to convert; <code>bytesOffset</code>
     * specifies where writing starts in the output array.
     */
    final void toByteArray(int[] intData, int intOffset, int intLength, byte[] bytes, int bytesOffset, boolean reverseByteOrder)
    {
        int b;

        if (reverseByteOrder)
        {
            for (int i = 0; i < intLength; i++)
            {
                // For ARGB ints this reordering gives R, G, B, A; for example 0x80112233 becomes
                // {0x11, 0x22, 0x33, 0x80}.
                bytes[bytesOffset + (i * 4) + 0] = (byte)(intData[intOffset + i] >> (2 * 8));
                bytes[bytesOffset + (i * 4) + 1] = (byte)(intData[intOffset + i] >> 8);
                bytes[bytesOffset + (i * 4) + 2] = (byte)(intData[intOffset + i]);
                bytes[bytesOffset + (i * 4) + 3] = (byte)(intData[intOffset + i] >> (3 * 8));
            }
        }
        else
        {
            for (int i = 0; i < intLength; i++)
            {
                // Shifts by 24, 16, 8 and then 0, so the most significant byte comes first.
                for (b = 3; b > -1; b--)
                    bytes[bytesOffset + (i * 4) + (3 - b)] = (byte)(intData[intOffset + i] >> (8 * b));
            }
        }
    }// toByteArray(int[], int, int, byte[], int, boolean)

    /**
     * Convert Strings to formatted ASCII byte arrays
     */
    final byte[] toAsciiArray(String string)
    {
        // A null string gives an empty array, not an exception.
        if (string == null)
            return new byte[0];

        char[] chars = string.toCharArray();

        int length = string.length();

        byte[] bytes = new byte[length];

        for (int i = 0; i < length; i++)
            bytes[i] = (byte)chars[i];

        return bytes;
    }// toAsciiArray(String)

    /**
     * The <code>PNGInfo</code> object associated with this PNGChunk
     */
    private PNGInfo pngInfo;
}
