/*
 * Loads an LDIF file into an LDAP directory, handing Util.ldapModify the file together with
 * placeholder names and their values. main parses flags, connects through ConnectionUtil, then
 * fills one Vector of alternating name/value entries: start date, admin password, subscriber DN
 * and name, then one generated GUID per requested count. Each sub* helper inserts at the index it
 * is given, so they must run in that order to keep the Vector contiguous. Argument or connection
 * problems print a message and return without loading.
 */
package oracle.security.jazn.util;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.Vector;

import javax.naming.NamingException;
import javax.naming.directory.InitialDirContext;
import javax.naming.ldap.InitialLdapContext;

import oracle.ldap.util.OrclGuid;
import oracle.ldap.util.RootOracleContext;
import oracle.ldap.util.Util;
import oracle.ldap.util.UtilException;
import oracle.ldap.util.jndi.ConnectionUtil;

/**
 * Loads an LDIF file into the directory after substituting the
 * subscriber, start date, admin password and GUID values.
 */
public class LoadOidData
{  
    /**
     * Placeholder names paired with their values in the substitution Vector; GUID is a prefix
     * numbered from 1.
     */
    static final String SUBSCRIBER_DN   = "s_subscriberDN";
    static final String SUBSCRIBER_NAME = "s_subscriberName";
    static final String ACTIVE_START_DATE = "s_orclActiveStartDate";
    static final String GUID            = "s_GUID";
    static final String ADMIN_PASSWORD  = "s_adminPassword";

    public static void main (String[] args)
               throws Exception
    {
        String hostname = null, port = null,
           bind_dn = null, bind_pwd = null, filename = null, oc4jAdminPwd = null;
        boolean ignoreError = false;
        // An empty -guid value keeps this default of 3; a non-numeric one throws
        // NumberFormatException, which the outer catch prints.
        int guidCount = 3;
        try {
          if (args != null) {
            for (int i = 0; i < args.length; i++) {
              if (args[i].equals("-h"))
                hostname = args[++i];
              else if (args[i].equals("-p"))
                port = args[++i];
              else if (args[i].equals("-D"))
                bind_dn = args[++i];
              else if (args[i].equals("-w"))
                bind_pwd = args[++i];
              else if (args[i].equals("-f"))
                filename = args[++i];
              else if (args[i].equals("-guid")) {
                String str = args[++i];
                if (str != null && !str.equals(""))
                  guidCount = new Integer(str).intValue();
              }
              else if (args[i].equals("-oc4jAdminPwd"))
                oc4jAdminPwd = args[++i];
              else if (args[i].equals("-ignoreError")) {
                // True only for the value "true" in any case; passed straight to Util.ldapModify.
                ignoreError = (args[++i].equalsIgnoreCase("true"));
              }
            }
          }
          

          if (hostname == null || port == null || bind_dn == null || bind_pwd == null ||
            filename == null) {
            usage();
            return;
          }
          
          // The admin password is demanded only when the file name contains "Oc4j"
          // (case-sensitive); for other files a null value is still added as the password entry.
          if ((filename.indexOf("Oc4j") >= 0) && (oc4jAdminPwd == null || oc4jAdminPwd.equals(""))) {
            System.out.println("The -oc4jAdminPwd value is missing.");
            usage();
            return;
          }
          
          InitialLdapContext ic = null;
          // A failed connection prints advice and returns, so nothing is loaded.
          try {
            ic = ConnectionUtil.getDefaultDirCtx(hostname, port, bind_dn, bind_pwd);
          } catch (NamingException ex) {
            System.out.println("Failed to create directory context. Please ensure the correct hostname, port, bind DN and password are provided.");
            ex.printStackTrace();
            return;
          }
                
          // step 1. allocate the substitution vector (name/value pairs)
          Vector v = new Vector((guidCount+4)*2);
          
          //step 2. insert subscriber related data into vector
          subActiveStartDate(v, 0);
          // Positions are fixed: date at 0-1, password at 2-3, subscriber at 4-7, GUIDs from 8.
          // Vector.add(index, ...) throws when index exceeds the current size, so this order must
          // hold; with 3 GUIDs the Vector ends with 14 entries, the capacity (3+4)*2.
          subAdminPassword(v, 2, oc4jAdminPwd);
          subSubscriber(v, 4, new RootOracleContext(ic), ic);
          subGuids(v, 8, guidCount);

          // step 3. change the setup ldif file
          // step 4. load it into oid directory
          Util.ldapModify(ic, filename, v, ignoreError);
          System.out.println("Data is loaded successfully");
        } catch (Exception ex) {
          ex.printStackTrace();
        }
    }

    static void subAdminPassword(Vector v, int index, String adminPassword) {
      v.add(index, ADMIN_PASSWORD);
      v.add(index+1, adminPassword); 
    }
    
    /**
     * Adds guidCount pairs named s_GUID1, s_GUID2 and so on, each with a fresh OrclGuid in string
     * form; a count of 0 or less adds nothing.
     */
    static void subGuids(Vector v, int index, int guidCount) {
      OrclGuid orclgid = null;
      for (int i=1; i <= guidCount; i++) {
        orclgid = OrclGuid.newInstance();
        String guid = GUID + i;  
        v.add(index++, guid);
        v.add(index++, orclgid.toString());
      }
    }
    
    /**
     * construct a active start date string in the format
     *   YYYYMMDD000000z
     */
    static void subActiveStartDate(Vector v, int index) {

      // Generalized Time in RFC 2252:
      //   YYYYMMDDHHMMSSz
      // for example 20001209110000z
      // orclActiveStartDate is by default UTC time.

      TimeZone utcTZ  = TimeZone.getTimeZone("GMT:00");
      // The calendar is in GMT and only its date is used, so the time part is written as 000000z
      // whatever the current hour.
      GregorianCalendar cal =
         new GregorianCalendar(utcTZ);

      int yyyy = cal.get(Calendar.YEAR);     
      int dd   = cal.get(Calendar.DATE);
      // January is calendar field 0
      int mm   = cal.get(Calendar.MONTH)+1;

      String YYYY = String.valueOf(yyyy);
      // Month and day are zero-padded: a MONTH field of 2 gives mm 3 and MM "03", a DATE of 5
      // gives DD "05".
      String MM   = String.valueOf(mm).length()>1? String.valueOf(mm) :
                             ("0" + String.valueOf(mm));
      String DD   = String.valueOf(dd).length()>1? String.valueOf(dd) :
                              ("0" + String.valueOf(dd));

      String orclActiveStartDate = YYYY + MM + DD +"000000z";
      
      v.add(index, ACTIVE_START_DATE);
      v.add(index+1, orclActiveStartDate);
    } // subActiveStartDate


   /**
    * Insert subscriber information into vector to generate ldif.
    */
    static void subSubscriber(Vector v, int index,
                              RootOracleContext roc,
                              InitialDirContext dirContext)
                              throws UtilException
    {

     // Uses the DN of the default subscriber under the root Oracle context, and the value of its
     // RDN as the subscriber name; the pre-increments place the two pairs at index through
     // index+3.
     String subscriberDN = roc.getSubscriber(dirContext,
         Util.IDTYPE_DEFAULT, null, null).getDN(dirContext);

     v.add(index, SUBSCRIBER_DN);
     v.add(++index, subscriberDN);

     String rdn = Util.getRDN(subscriberDN);
     String subscriberName =
        Util.getAttrValueOfRDN(rdn);

     v.add(++index, SUBSCRIBER_NAME);
     v.add(++index, subscriberName);

    } // end subSubscriber

    public static void usage() {
      System.out.println("usage: LoadOidData [-h ldaphost] [-p ldapport] [-D binddn] [-w passwd] [-f filename] [-oc4jAdminPwd passwd] [-ignoreError true/false]");
    }

}
