package oracle.dss.graph.pfj.utilities;

/**
 * Handy class bristling with StringBuffer goodies
 */

public class TDGStringKit
{

    /**
     * removeSubstring static method 
     *
     * @param input the String to look for the substring in
     * @param substring finds this substring in the input and removes it
     * @return input with substring removed
     */

    public static String removeSubstring(String input,String substring)
    {
        // Only the first occurrence is removed; later ones stay, and no match returns the input
        // unchanged.
        int start = input.indexOf(substring);

        if (!(start == -1)) {
            // trim it
            // get the start chunk
            String start_chunk = input.substring(0,start);
            // get rest of chunk
            String end_chunk = input.substring(start + substring.length());
            // reform
            StringBuffer new_string = new StringBuffer(start_chunk).append(end_chunk);
            input = new_string.toString();
        }

        return input;
    }

    /**
     * removeStartString static method
     * <p>
     * if the input startsWith the substring, strip the substring off
     * </p>
     * <p>
     * <code>if (input.startsWith(substring)) input = input.substring(substring.length());</code>
     * </p>
     *
     * @param input the String to check if it startsWith the substring
     * @param substring if the input startsWith this string, then
     * remove it
     * @return input with substring removed if input started with it
     */

    public static String removeStartString(String input,String substring)
    {
        // An empty substring always matches and leaves the input unchanged.
        if (input.startsWith(substring))
            {
            input = input.substring(substring.length());
        }

        return input;
    }

    /**
     * shrinkStringBufferBy 
     *
     * @param shrinkby how many characters to remove from the end of the StringBuffer
     * @param sb the StringBuffer to shrink
     */

    public static void shrinkStringBufferBy(int shrinkby,StringBuffer sb)
    {
        int current_length = sb.length();

        // Clamped at zero so a shrink larger than the buffer empties it instead of passing a
        // negative length.
        current_length -= shrinkby;
        current_length = Math.max(0,current_length);

        sb.setLength(current_length);
    }

    /**
     * Get the padding spaces to put after a column, as in:
     * <pre>
     * col1{padding}col2
     * </pre>
     * to get a "nice" padding, given the actual text of col1.
     * 
     * In this method width is considered a user defined minimum width.
     * If the text length reaches this minimum column width,
     * this method will simply return one space
     * 
     * @param width width of the column in spaces
     * @param current_width the current text of the column
     * @return String containing necessary number of spaces
     */
    
    private static String spaces = "                                                                           ";
    
    /**
     * The result never exceeds the length of spaces, so a larger width throws
     * StringIndexOutOfBoundsException. Width 10 with text "abc" gives seven spaces.
     */
    public static String columnPadding(int width, String current_width)
    {        
        int extra_width = width-current_width.length();
        // At least one space is returned so columns never run together, even when the text fills
        // or overflows the width.
        if(extra_width < 1) extra_width=1;
        return spaces.substring(0,extra_width);
    }
    
    /**
     * capitalize the first letter of a String
     * @param input String to capitalize
     * @return String with first letter capitalized
     */
    public static String capitalize(String input)
    {
        // Empty input returns early because charAt(0) would throw.
        if (input.length() == 0) return input;
        StringBuffer sb = new StringBuffer(input);
        char c = Character.toUpperCase(sb.charAt(0));
        sb.setCharAt(0,c);
        return sb.toString();
    }
}
