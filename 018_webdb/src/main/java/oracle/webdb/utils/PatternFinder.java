package oracle.webdb.utils;

import java.io.IOException;
import java.util.Arrays;

/**
 * This class is used to find patterns in character streams.
 * The search uses the Boyer-Moore algorithm.
 *
 * @see java.io.Reader
 */
public final class PatternFinder
{
    private static final int SIZE_INCREMENT = 512;
    private static final int MAX_ASCII_CHARACTER = 255;

    /**
     * This class wraps a Reader to provide a buffer in which the actual search of
     * the pattern in the character stream is performed.
     *
     * @see java.io.Reader
     */
    public static class SearchBuffer 
    {
        private char[] mBuffer;
        private int mBufferLength;
        private java.io.Reader mReader;
        private boolean mIsAtEnd;
        private int mSearchPosition;

        /**
         * Create the buffer for use in Pattern find.
         *
         * @param streamReader the original Reader of the character stream
         * @param initialBufferSize the initial buffer Size measured in characters.
         */
        public SearchBuffer(java.io.Reader streamReader, int initialBufferSize)
        {
            mReader = streamReader;
            mBuffer = new char[initialBufferSize];
        }

        public char[] getChars() 
        {
            return mBuffer;
        }

        /**
         * Returns the number of characters currently in the buffer.  Note this does not
         * include characters that may still be in the stream, i.e. may be 0 if the end
         * of the Stream has been reached.
         */
        public int getLength() 
        {
            return mBufferLength;
        }

        /**
         * Returns the index position of the buffer where the next pattern comparison starts.
         */
        public int getSearchPosition() 
        {
            return mSearchPosition;
        }

        /**
         * Test to see if the stream currently contains enough characters in its (the internal)
         * buffer or in the underlying character stream to see if a pattern of length "searchLength"
         * could match the stream at the current position.
         *
         * @returns true if the can use handle the search, or false if not.
         *
         * @throws IOException if the underlying stream cannot be read or has been closed.
	     * @see java.io.Reader#read
         */
        public boolean canSearch(int searchLength, boolean allowExpansion) throws IOException 
        {
            try {
                int lenGoal = searchLength + mSearchPosition;

                // Growing only happens when allowExpansion is set; otherwise only characters
                // already buffered are considered.
                if (lenGoal <= mBufferLength || (allowExpansion && lenGoal <= growBuffer(lenGoal))) {
                    return true;
                } 
                else {

                    // Given there isn't enough room to perform the next search, there may still be enough
                    // room to perform a search on smaller pattern in which case the searchPosition
                    // should not get reset:
                    if (mIsAtEnd && (mBufferLength-mSearchPosition) < searchLength) {
                        // At end of stream with too few characters left, the position jumps to the
                        // end so flushSearched will report nothing left to search.
                        mSearchPosition = mBufferLength;
                    }
                }
            }
            catch(NullPointerException e) {

                //This can happen if the underlying stream is closed:
                throw new IOException("Reader already closed");
            }
            return false;
        }

        /**
         * Compare the pattern to the contents of the buffer starting at mSearchPosition,
         * and return the index of the pattern where the mismatch occurred, going from
         * right to left, or -1 if the pattern was matched completely.
         *
         * @see canSearch
         */
        public int lastNonMatchingCharacter(char[] pattern) throws IOException 
        {
            if(canSearch(pattern.length, false)) {
                try {
                    int j = pattern.length;

                    while(--j >= 0 && pattern[j] == mBuffer[j + mSearchPosition]) continue;
                    return j;
                }
                catch(NullPointerException e) {

                    //This can happen if the underlying reader is closed:
                    throw new IOException("Reader already closed");
                }
            }
            else {

                //This can only happen if the caller goofed and did not call
                //canSearch(pattern.length) prior to calling this method first.
                throw new IllegalStateException("Attempt to search beyond buffer end");
            }
        }

        /** 
         * Moves the search position index of this buffer by advanceAmount chars.
         * The search position never moves past the end of the buffered characters.
         *
         * @param advanceAmount the number of characters that the mSearchPosition should be incremented
         *        by.
         */
        public void advanceSearch(int advanceAmount) 
        {
            mSearchPosition = Math.min(mSearchPosition + advanceAmount, mBufferLength);
        }

        /**
         * Discards the characters in the buffer before the search position and refills
         * the buffer from the stream.  This acts as a type of slider that let's us
         * scroll through the buffered characters.
         *
         * @return true if characters remain to be searched
	     * @throws IOException if there's an IO error with the Reader
         */
        public boolean flushSearched() throws IOException 
        {
            try {
                if(mSearchPosition > 0) {
                    if(mSearchPosition < mBufferLength) {
                        //copy from the position to the beginning
                        mBufferLength -= mSearchPosition;
                        // Keeps the unsearched tail, moving it to the start so fillUp can append
                        // after it.
                        System.arraycopy(mBuffer, mSearchPosition, mBuffer, 0, mBufferLength);
                        mSearchPosition = 0;
                    }
                    else {
                        // When the search position has reached or passed the buffered end, the
                        // whole buffer is discarded.
                        mSearchPosition -= mBufferLength;
                        mBufferLength = 0;
                    }
                }
                fillUp();
                return (mSearchPosition < mBufferLength);
            }
            catch(NullPointerException e) 
	        {
                //This can happen if the underlying reader is closed:
                throw new IOException("Reader already closed");
            }
        }

        /**
         * replaces the characters inside the internal char array buffer, which are between <code>from</code>
         * and <code>to</code> (>= from, < to), with the replacement characters.
         * If the result no longer fits, a new, larger buffer is created.  Otherwise the
         * existing buffer is used.
         */
        public void replace(int from, int to, String replacement) throws IOException 
        {
            char[] newBuffer;
            int diff = to - from;
            int len = replacement.length();

            // The length and search position are adjusted before the copy; a search position at or
            // after the replaced range shifts by the size change.
            mBufferLength += (len-diff);

            if(mSearchPosition >= to) {
                mSearchPosition += (len-diff);
            }

            try {
                if(mBufferLength > mBuffer.length) {

                    //Allocate a larger character array:
                    newBuffer = new char[mBufferLength];
                    if (from > 0) {
                        System.arraycopy(mBuffer, 0, newBuffer, 0, from);
                    }
                }
                else {
                    newBuffer = mBuffer;
                }

                //Move the characters after 'to' when the length changes or a new buffer is used:
                if(((len-diff) != 0) || (newBuffer != mBuffer)) {
                    int end = to + (len-diff);
                    if(end < mBufferLength) {
                        // Copies the tail of the source buffer to its new place, located from the
                        // already-updated length.
                        System.arraycopy(mBuffer, to, newBuffer, end, mBufferLength - end);
                    }
                }
                replacement.getChars(0, len, newBuffer, from);

                mBuffer = newBuffer;
            }
            catch(NullPointerException e) {

                //This can happen if the underlying reader is closed:
                throw new IOException("Reader already closed");
            }
        }

        public void close() throws IOException 
        {
            if(mReader != null) {
                mReader.close();
                mReader = null;
                mBuffer = null;
            }
        }

        //Attempt to increase the size of the buffer capacity:
        private int growBuffer(int lenGoal) throws IOException 
        {
            if (lenGoal >= mBuffer.length) {
                // Rounds up to the next multiple of 512 above lenGoal; for example 700 becomes
                // 1024 and 1024 becomes 1536.
                char[] newBuffer = new char[lenGoal + (SIZE_INCREMENT-(lenGoal % SIZE_INCREMENT))];
                System.arraycopy(mBuffer, 0, newBuffer, 0, mBufferLength);
                mBuffer = newBuffer;
                fillUp();
            }
            return mBufferLength;
        }

        //This is an internal method which fills up the character buffer from the stream:
        private void fillUp() throws IOException 
        {
            if(mIsAtEnd) return;

            int read = 0;
            // Keeps reading until the buffer is full or the stream ends, since one read may return
            // fewer characters than asked for.
            while(mBufferLength < mBuffer.length
                    && (read = mReader.read(mBuffer, mBufferLength, mBuffer.length - mBufferLength)) != -1) 
            {
                mBufferLength += read;
            }
            // A full buffer leaves read at a non-negative count, so end of stream is only recorded
            // once -1 has been seen.
            mIsAtEnd = (read == -1);
        }
    }

    private int[] mRightmostIndexes; //index in mPattern of the last occurrance of each character
    private char[] mPattern;
    private int[] mGoodSuffixShifts; //shift for each position of the pattern after a mismatch

    /**
     * Pre-processes the pattern data prior to use.  The constructor need only be called
     * once for each pattern.
	 * @throws java.lang.IllegalArgumentException if a character other than the last one is > 255
     */
    public PatternFinder(String pattern) 
    {
        mPattern = pattern.toCharArray();

        // Pre-process the bad-character heuristic for use in the Boyer-Moore search:
        // the shift is calculated by getting position in mPattern of the
        // character in Stream, and subtract that from the as yet uncompared
        // pattern index

        mRightmostIndexes = new int[MAX_ASCII_CHARACTER+1];
        Arrays.fill(mRightmostIndexes, -1);

        // The last pattern character is skipped, so it may be above 255 and its own position never
        // counts as a bad-character shift.
        for (int k=0; k < mPattern.length-1; k++) {
			if(mPattern[k] > MAX_ASCII_CHARACTER) {
				throw new IllegalArgumentException("Only ASCII characters are allowed in pattern to find.");
			}
            // A later occurrence overwrites an earlier one, leaving the rightmost index below the
            // last position, or -1 if the character does not occur.
            mRightmostIndexes[mPattern[k]] = k;
        }

        // Pre-process the Boyer-Moore good suffix shifts, using the border
        // positions of the pattern's suffixes.

        mGoodSuffixShifts = new int[mPattern.length+1];
        int[] border = new int[mPattern.length + 1];

        int i = mPattern.length;
        int j = mPattern.length+1;
        // border[i] is where the widest border of the suffix starting at i begins; the value
        // length + 1 means the empty suffix has none.
        border[i] = j;

        while (i > 0) {

            while ((j <= mPattern.length) && (mPattern[i-1] != mPattern[j-1])) {
                if (mGoodSuffixShifts[j] == 0) {
                    // Only the first shift found for a position is kept, since it is the smallest
                    // safe one.
                    mGoodSuffixShifts[j] = (j-i);
                }
                j = border[j];
            }
            i-=1;
            j-=1;
            border[i] = j;
        }

        j = border[0];

        for (i=0; i <= mPattern.length; i++) {
            if (mGoodSuffixShifts[i] == 0) {
                // Positions that got no shift from a border fall back to the widest border of the
                // whole pattern.
                mGoodSuffixShifts[i] = j;
            }
            if (i == j) {
                j = border[j];
            }
        }
    }

    /**
     * Searches the supplied searchBuffer for the pattern associated with this Finder.
     * @param searchBuffer is the caller's created SearchBuffer
     * @param allowExpansion is true if the SearchBuffer in question is allowed to be reallocated
     * to fit the current pattern search.  
     * @returns the position in the buffer where the pattern was found, or -1 if not
     * found.
     */
    public int findInBuffer(SearchBuffer searchBuffer, boolean allowExpansion)
            throws IOException
    {

        int patternLen = mPattern.length;

        while(true) {

            if(!searchBuffer.canSearch(patternLen, allowExpansion)) {

                // most likely an end condition, but the buffer will determine whether
                // that is the case - if not then an IOException will be thrown:
                return -1;
            }

            int k = searchBuffer.lastNonMatchingCharacter(mPattern);
            if(k < 0) {

                // successful find so return the position in the buffer:
                return searchBuffer.getSearchPosition();
            }

            // Good suffix shift for a mismatch at pattern index k:
            int vshift = mGoodSuffixShifts[k+1];

            // The bad-character shift is only checked when the good-suffix shift is small enough
            // that it could be larger.
            if (vshift < k+1) {
                char cn = searchBuffer.getChars()[searchBuffer.getSearchPosition()+k];
                // Compute the bad-character shift of "cn" at position "k"
                int hShift = k - (cn > MAX_ASCII_CHARACTER ? -1 : mRightmostIndexes[cn]);

                // Use the larger of the two shifts:
                vshift = Math.max(vshift, hShift);
            }

            // The shift is always at least 1, because every good-suffix shift is positive, so the
            // loop moves forward.
            searchBuffer.advanceSearch(vshift);
        }
    }
	
	public int getPatternLength() {
		return mPattern.length;
	}
}
