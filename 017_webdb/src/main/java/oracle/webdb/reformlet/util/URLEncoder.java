/*
 * Percent-encodes a string for form-style URL use. Letters, digits, '-', '_', '.' and '*' pass
 * through unchanged, and space becomes '+'. Every other character is converted to bytes in the
 * given charset and written as %XY with uppercase hex. A static lookup table built once at class
 * load decides which characters pass through, and encode consults it for each char.
 */
package oracle.webdb.reformlet.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import oracle.webdb.utils.SimpleStringBuffer;

public class URLEncoder
{
   /**
    * Indexed by character code 0 to 255; true means the character is copied without encoding.
    * Characters at or above 256 are never looked up and are always encoded.
    */
   static boolean mSkipEncoding[];
   static
   {
      mSkipEncoding = new boolean[256];
      for (int i = 0; i < 256; i++)
      {
         mSkipEncoding[i] = false;
      }
      for (int i = 'a'; i <= 'z'; i++)
      {
         mSkipEncoding[i] = true;
      }
      for (int i = 'A'; i <= 'Z'; i++)
      {
         mSkipEncoding[i] = true;
      }
      for (int i = '0'; i <= '9'; i++)
      {
         mSkipEncoding[i] = true;
      }
      mSkipEncoding[' '] = true;
      mSkipEncoding['-'] = true;
      mSkipEncoding['_'] = true;
      mSkipEncoding['.'] = true;
      mSkipEncoding['*'] = true;
   }

   /**
    * The distance between lowercase and uppercase letters (32), subtracted from the lowercase hex
    * digit that Character.forDigit returns to make it uppercase, e.g. 'c' becomes 'C'.
    */
   static final int mCaseDiff = ('a' - 'A');

   public static String encode(String originalString, String charEncoding)
   {
      // Null and empty input are returned unchanged.
      if (originalString == null || originalString.length() == 0)
      {
         return originalString;
      }
      SimpleStringBuffer encodedValue = new SimpleStringBuffer(originalString.length() * 2);
      ByteArrayOutputStream outArray = new ByteArrayOutputStream(16);
      OutputStreamWriter outWriter  = null;
      try
      {
         // If the charset name is not supported, the writer falls back to the platform default
         // encoding instead of failing.
         outWriter = new OutputStreamWriter(outArray, charEncoding);
      }
      catch (Exception e)
      {
         outWriter = new OutputStreamWriter(outArray);
      }
      for (int index = 0; index < originalString.length(); index++)
      {
         char value = originalString.charAt(index);
         if (value < 256 && mSkipEncoding[value])
         {
            if (value == ' ')
            {
               value = '+';
            }
            encodedValue.append(value);
         }
         else
         {
            try
            {
               // Writing and flushing one char places its encoded bytes in outArray; on an
               // IOException the buffer is cleared and the character is dropped from the output.
               outWriter.write(value);
               outWriter.flush();
            }
            catch (IOException ioe)
            {
               outArray.reset();
               continue;
            }
            byte[] ba = outArray.toByteArray();
            for (int j = 0; j < ba.length; j++)
            {
               encodedValue.append('%');
               // The shifted value is masked with 0xF because bytes are signed; for the UTF-8
               // bytes of 'é' (0xC3, 0xA9) this yields "%C3%A9".
               char ch = Character.forDigit((ba[j] >> 4) & 0xF, 16);
               if (Character.isLetter(ch))
               {
                  ch -= mCaseDiff;
               }
               encodedValue.append(ch);
               ch = Character.forDigit(ba[j] & 0xF, 16);
               if (Character.isLetter(ch))
               {
                  ch -= mCaseDiff;
               }
               encodedValue.append(ch);
            }
            // The buffer is reset so that the next character's bytes start in an empty buffer.
            outArray.reset();
         }
      }
      return encodedValue.toString();
   }
}
