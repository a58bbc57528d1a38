/*
 * Builds the 7-byte payload of a PNG tIME chunk from the creation date in getPNGInfo(), read in
 * GMT. The year takes two bytes, high byte first, then month, day, hour, minute and second take
 * one byte each.
 */
package oracle.dss.graph.pfj.png;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

class PNGTimeChunk
  extends PNGChunk
{
  int getDataLength()
  {
    return 7;
  }
  
  String getChunkType()
  {
    return "tIME";
  }
  
  byte[] getData()
  {
    Date creationDate = getPNGInfo().getCreationDate();
    // With no creation date the payload is empty.
    if (creationDate == null) {
      return new byte[0];
    }
    // The PNG standard records tIME in UTC, so the fields are read in GMT rather than the local
    // zone.
    TimeZone timeZone = TimeZone.getTimeZone("GMT");
    Calendar calendar;
    // the Thai default locale would otherwise yield a Buddhist calendar
    if ((Locale.getDefault().getLanguage().compareTo("th") == 0) && (Locale.getDefault().getCountry().compareTo("TH") == 0)) {
      calendar = new GregorianCalendar(timeZone);
    } else {
      calendar = Calendar.getInstance(timeZone);
    }
    calendar.setTime(creationDate);
    byte[] data = new byte[7];
    short year = (short)calendar.get(Calendar.YEAR);
    // A year of 0x07D0 is written as 0x07 then 0xD0.
    data[0] = ((byte)(year >> 8));
    data[1] = ((byte)year);
    // Calendar months count from 0, PNG months from 1, so January is written as 1.
    data[2] = ((byte)(calendar.get(Calendar.MONTH) + 1));
    data[3] = ((byte)calendar.get(Calendar.DAY_OF_MONTH));
    data[4] = ((byte)calendar.get(Calendar.HOUR_OF_DAY));
    data[5] = ((byte)calendar.get(Calendar.MINUTE));
    data[6] = ((byte)calendar.get(Calendar.SECOND));
    return data;
  }
  
  boolean isCriticalChunk()
  {
    return false;
  }
}
