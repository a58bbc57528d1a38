package oracle.dss.graph.pfj.png;

/**
 * This class outputs a valid PNG end-of-file (end-of-stream) chunk.  It is a critical chunk as it signals
 * the end of the input stream, and it must be present for the PNG stream to be valid.
 */
class PNGEndChunk extends PNGChunk
{
    /**
     * trivial answer, as there is no data
     */
    int getDataLength()
    {
        // IEND has no data, so the whole chunk is 12 bytes: length, type and CRC.
        return 0;
    }// getDataLength()


    /**
     * This returns "IEND" by default
     */
    String getChunkType()
    {
        return "IEND";
    }// getChunkType()


    /**
     * trivial answer, as there is no data
     */
    byte[] getData()
    {
        return new byte[0];
    }// getData()


    /**
     * returns true, as this signals EOF in the case of the PNG spec
     */
    boolean isCriticalChunk()
    {
        return true;
    }// isCriticalChunk()
}// class PNGEndChunk
