/*
 * Command-line tool that reads flag/value pairs, checks and defaults them, builds provider
 * metadata (optionally with external-application login data and extra fields), and adds it to a
 * named provider group kept in an XML file. main parses everything into locals, then calls
 * createProviderMetadata and, when a login URL was given, createExternalAppObject, and passes the
 * result to addProvider. addProvider loads the group through FileProviderGroupMgrImpl, adds the
 * provider and calls update. Usage errors print the message and the usage text and exit with
 * status 1, while failures after validation are printed with a stack trace and main returns
 * normally.
 */
package oracle.webdb.providerui.service;

import java.io.IOException;
import java.util.HashMap;

import oracle.portal.providerGroup.v1.DefaultExternalApplicationMetadata;
import oracle.portal.providerGroup.v1.DefaultFieldNameValue;
import oracle.portal.providerGroup.v1.DefaultProviderGroup;
import oracle.portal.providerGroup.v1.DefaultProviderMetadata;
import oracle.portal.providerGroup.v1.DefaultTranslation;
import oracle.portal.providerGroup.v1.FieldNameValue;
import oracle.portal.providerGroup.v1.InitializationException;
import oracle.portal.providerGroup.v1.ProviderGroupException;
import oracle.portal.providerGroup.v1.ProviderGroupNotFoundException;
import oracle.webdb.providerui.ConsoleErrorLog;
import oracle.webdb.providerui.DefaultPropertyStore;

/**
 * Tool for adding provider to  ProviderGroup
 */
public class AddProviderToProviderGroup{


  /**
   * Property keys under which addProvider passes the XML directory and file name to the group
   * manager's property store.
   */
  public static final String NODE_XML_DIR = "FileProviderGroupMgr.dir";
  public static final String NODE_XML_FILE = "FileProviderGroupMgr.file";

  private final HashMap mProperties = new HashMap();

  /**
   * Builds a property store naming fileName in location, initializes the file-based manager from
   * it, appends the provider to the group named proGrpName and then calls update. initialize must
   * come before getProviderGroup, and update runs only after the add. The group is cast to
   * DefaultProviderGroup, so any other group type returned by the manager fails with
   * ClassCastException.
   */
  private static void addProvider(String fileName,
                                  String location,
                                  String proGrpName,
                                  DefaultProviderMetadata providerMetadata)
    throws IOException, InitializationException, ProviderGroupException, ProviderGroupNotFoundException
  {
    HashMap props = new HashMap();
    props.put(NODE_XML_FILE, fileName);
    props.put(NODE_XML_DIR, location);
    DefaultPropertyStore propertyStore = new DefaultPropertyStore(props);
    ConsoleErrorLog errorLog = new ConsoleErrorLog();
    FileProviderGroupMgrImpl mgr = new FileProviderGroupMgrImpl();
    mgr.initialize(propertyStore, errorLog);
    ((DefaultProviderGroup) mgr.getProviderGroup(proGrpName)).addProvider(providerMetadata);
    mgr.update();
  }

  /**
   * Optional flags get their defaults here or after parsing, while mandatory values start as null
   * so the checks after the loop can tell that they are absent.
   */
  public static void main (String[] args){
    String fileName = "progrp.xml";
    String location = null;
    String proGrpName = null;
    String lang = null;
    String providerName = null;
    String display = null;
    int timeout = 0;
    String timeoutMsg = "Timed Out";
    String lf = "N";
    String url = null;
    String domain = null;
    String servId = null;
    boolean rsi = false;
    String appType = "Portal";
    String subscriptionKey = null;
    String sharedKey = null;
    String extAppName = null;
    String loginUrl = null;
    String userField = null;
    String pwdField = null;
    String authType = "POST";
    // Extra external-application fields are stored from index 1 upward, and j is the next free
    // slot, so 99 fields fit; a 100th -field indexes past the end and throws an unchecked
    // exception that the usage handler does not catch.
    String[] extraNames = new String[100];
    String[] extraValues = new String[100];
    int j = 1;

    // Local checked exception for bad or missing arguments; the first handler catches only this
    // type, then prints usage and exits.
    class UsageException extends java.lang.Exception{
      UsageException(String errMsg){
        super(errMsg);
      }
    }

    try{
      // The loop stops before the last argument, so a flag in final position has no value to read
      // and is skipped; each recognised flag moves i past its value, and an unrecognised token is
      // ignored. Example: for [-name, p, -x], -name is read at i=0, and -x is never reached
      // because i=2 is not below 2.
      for (int i = 0; i < args.length-1; i+=1){
        if (args[i].equals("-fileName")){
          i++;
          fileName = args[i];
        }else if (args[i].equals("-location")){
          i++;
          location = args[i];
        }else if (args[i].equals("-proGrp")){
          i++;
          proGrpName=args[i];
        }else if (args[i].equals("-lang")){
          i++;
          lang=args[i];
        }else if (args[i].equals("-name")){
          i++;
          providerName=args[i];
        }else if (args[i].equals("-display")){
          i++;
          display=args[i];
        }else if (args[i].equals("-timeout")){
          // A non-numeric value becomes a usage error; any integer, including zero, is accepted
          // here, and zero is replaced by 10 after parsing.
          try{
            i++;
            timeout=Integer.parseInt(args[i]);
          }catch(NumberFormatException ne){
            throw new UsageException("Invalid timeout. It should be positive number.");
          }
        }else if (args[i].equals("-timeoutMsg")){
          i++;
          timeoutMsg=args[i];
        }else if (args[i].equals("-lf")){
          i++;
          lf=args[i];
          // Only the four single uppercase letters pass, so lower case such as "o" is rejected.
          if (!lf.equals("A") &&
              !lf.equals("O") &&
              !lf.equals("N") &&
              !lf.equals("P")){
            throw new UsageException("Invalid login frequency : " +
            lf +
            ". Valid values are:  (O)nce /(A)lways /(N)ever / (P)ublic");
          }
        }else if (args[i].equals("-url")){
          i++;
          url=args[i];
        }else if (args[i].equals("-domain")){
          i++;
          domain=args[i];
        }else if (args[i].equals("-servId")){
          i++;
          servId=args[i];
        }else if (args[i].equals("-rsi")){
          i++;
          // Any value other than y or Y leaves rsi false.
          if (args[i].equalsIgnoreCase("y"))
            rsi=true;
        }else if (args[i].equals("-appType")){
          i++;
          appType=args[i];
        }
        else if (args[i].equals("-subscriptionKey")){
          i++;
          subscriptionKey=args[i];
        }
        else if (args[i].equals("-sharedKey")){
          i++;
          sharedKey=args[i];
        }
        else if(args[i].equals("-extAppName")){
         i++;
         extAppName= args[i];
        }
        else if(args[i].equals("-loginUrl")){
         i++;
         loginUrl= args[i];
        }
        else if(args[i].equals("-userField")){
         i++;
         userField= args[i];
        }
        else if(args[i].equals("-pwdField")){
         i++;
         pwdField= args[i];
        }
        else if(args[i].equals("-authType")){
         i++;
         authType= args[i];
        }
        else if(args[i].equals("-field")){
         i++;
         extraNames[j]= args[i];
         if (i+1 == args.length){    // no value for the field
          extraValues[j] = "";
          
         }
         else{
          i++;
          if (args[i].equals("-value")){      // contains value
           // -value as the very last argument leaves the field with an empty value.
           if (i+1 == args.length){
            extraValues[j] = "";
           }
           else{	
            i++;
            extraValues[j] = args[i];
           }
          }
          else{   // does not contains value
           extraValues[j] = "";
           // need to decrement i
           i--;
          }
         }
	 j++; 
        }
      }

      // Mandatory checks run in this order and stop at the first missing value, so each run
      // reports only one message.
      if (location==null){
        throw new UsageException("Mandatory Parameter - ProviderGroup XML file location is missing");
      }
      if (proGrpName==null){
        throw new UsageException("Mandatory Parameter - ProviderGroup name is missing");
      }
      if(providerName==null){
        throw new UsageException("Mandatory Parameter - Provider Name is missing");
      }
      if(url==null){
        throw new UsageException("Mandatory Parameter - Provider's HTTP URL is missing");
      }
      if (domain==null){
        throw new UsageException("Mandatory Parameter - Cookie Domain is missing");
      }
      // isValid treats null, blank and the literal text null as no external application, and in
      // that case loginUrl, userField and pwdField are not required.
      if(isValid(extAppName)){               // Validations for external App Parameters if an external App Name is specified
       if(loginUrl==null){
         throw new UsageException("Mandator Parameter for External App - Login URL is null");
       }
       if((userField==null)||(pwdField==null)){
         throw new UsageException("Mandator Parameter for External App - userField and/or pwdField parameters are null");
       }
      }

      // authType is checked case-insensitively even when no external application is given, so the
      // POST default always passes.
      if(!((authType.equalsIgnoreCase("GET")) || (authType.equalsIgnoreCase("POST")) || (authType.equalsIgnoreCase("BASICAUTH")))){
        throw new UsageException("Invalid authorization type. It is the method used to submit the login form. " +
                                                             "Valid values are  GET/POST/BASICAUTH.");
      }
      if (!appType.equalsIgnoreCase("Portal") && !appType.equalsIgnoreCase("External")){
        throw new UsageException("Invalid HTTP Application Type. The valid values are External/Portal. Use "+
           "\"External\" if provider is associated with an external App otherwise use \"Portal\".");
      }

      // Defaults are filled only after validation: the language becomes en, the display name and
      // service id are copied from the provider name, and a timeout of 0 (flag absent or given as
      // 0) becomes 10 seconds.
      if (lang==null)
        lang="en";
      if (display==null)
        display=providerName;
      if (timeout==0)
        timeout=10;
      if (timeoutMsg==null)
        timeoutMsg="Timed Out";
      if (servId==null)
        servId=providerName;

    }catch (UsageException ue){
      System.err.println(ue.getMessage());
      usage();
      // Usage errors exit with status 1 after printing the message and the usage text.
      System.exit(1);
    }


    // Errors from here on are caught below and printed with a stack trace, and main then returns
    // without calling System.exit.
    try{
      System.out.println("Now adding provider with the following parameters:");
      System.out.println("Provider Group File Name: " + fileName);
      System.out.println("Provider Group File location: " + location);
      System.out.println("Provider Group Name: " + proGrpName);
      System.out.println("Language: " + lang);
      System.out.println("Name: " + providerName);
      System.out.println("Display name: " + display);
      System.out.println("Timeout: " + timeout);
      System.out.println("Timeout message: " + timeoutMsg);
      System.out.println("Login frequency: " + lf);
      System.out.println("URL: " + url);
      System.out.println("Cookie Domain: " + domain);
      System.out.println("Service Id: " + servId);
      System.out.println("Require session info?: " + rsi);
      System.out.println("Http App Type: " + appType);
      System.out.println("Subscription Key: " + subscriptionKey);
      // the shared key is a secret and is not echoed
      System.out.println("Shared Key: " + (sharedKey != null ? "********" : null));

      // Extra fields are echoed only when the external application name is valid, although they
      // are collected in either case.
      if(isValid(extAppName)){
        System.out.println("Name of the external App : "+extAppName);
        System.out.println("Login URL for external App : "+loginUrl);
        System.out.println("UserName Field Name :"+ userField);
        System.out.println("Password Field name :"+ pwdField);
        System.out.println("Authentication type :"+ authType);
	
	for (int k = 1 ; k < j ; k++){
          System.out.println("Additional Field (" + k + ") Name " + extraNames[k]);
          System.out.println("Additional Field (" + k + ") value " + extraValues[k]);
	  
        }
      }
      else
	System.out.println("loginUrl null");
      DefaultProviderMetadata providerMetadata = createProviderMetadata(providerName,
            display, lang,
            timeout, timeoutMsg,
            lf,
            url,
            domain,
            servId,
            rsi,
            appType,
            subscriptionKey,
            sharedKey);

      // The external-application object is attached whenever a login URL was given, because the
      // test is on loginUrl and not on extAppName, so it can be built with a blank or missing
      // name.
      if(loginUrl !=null)
	providerMetadata.setExternalApplication(
	createExternalAppObject(extAppName,
                                loginUrl,
                                userField,
                                pwdField,
                                authType,
				extraNames,
				extraValues));
      addProvider(fileName,
                  location,
                  proGrpName,
                  providerMetadata);
      System.out.println("Provider has been Added");

    }catch(Exception e){
      System.err.println ("ERROR:" + (e.getMessage()!=null?e.getMessage():""));
      e.printStackTrace();
    }
  }
  /**
   * Copies the name, base language, timeout, login frequency, URL, cookie domain, service id,
   * session flag, app type and both keys from the arguments into new metadata. The display name
   * and the timeout message are each wrapped in their own DefaultTranslation tagged with the base
   * language.
   */
  public static DefaultProviderMetadata
     createProviderMetadata(String name,
                            String display,
                            String language,
                            int timeout,
                            String timeoutMsg,
                            String loginFrequency,
                            String url,
                            String cookieDomain,
                            String serviceId,
                            boolean requireSessionInfo,
                            String httpAppType,
                            String subscriptionKey,
                            String sharedKey)
    throws ProviderGroupException
  {

    DefaultProviderMetadata providerMetadata = new DefaultProviderMetadata();
    providerMetadata.setName(name);
    providerMetadata.setBaseLanguage(language);

    DefaultTranslation dt = new DefaultTranslation();
    dt.setLanguage(language);
    dt.setTranslation(display);
    providerMetadata.addDisplayName(dt);

    providerMetadata.setTimeout(timeout);
    // A fresh translation object is used so the one already added as the display name is not
    // altered.
    dt = new DefaultTranslation();
    dt.setLanguage(language);
    dt.setTranslation(timeoutMsg);
    providerMetadata.addTimeoutMessage(dt);

    providerMetadata.setLoginFrequency(loginFrequency);

    providerMetadata.setHttpURL(url);
    providerMetadata.setCookieDomain(cookieDomain);
    providerMetadata.setServiceId(serviceId);
    providerMetadata.setRequireSessionData(requireSessionInfo);
    providerMetadata.setHttpAppType(httpAppType);
    providerMetadata.setSubscriptionKey(subscriptionKey);
    providerMetadata.setSharedKey(sharedKey);
    return providerMetadata;
  }

 /**
  * Builds the external-application record. The extra-field array has the same length as extraNames
  * and holds an entry only at indexes whose name passes isValid, leaving index 0 and every unused
  * slot null. Example: one -field gives a 100-element array with only fnv[1] set.
  */
 private static DefaultExternalApplicationMetadata createExternalAppObject(String extAppName,
                                                                           String loginUrl,
                                                                           String userField,
                                                                           String pwdField,
                                                                           String authType,
									   String[] extraNames,
									   String[] extraValues)
    throws ProviderGroupException{
     DefaultExternalApplicationMetadata extAppMetadata = new DefaultExternalApplicationMetadata();

     FieldNameValue[] fnv = new FieldNameValue[extraNames.length];
     extAppMetadata.setName(extAppName);
     extAppMetadata.setLoginURL(loginUrl);
     extAppMetadata.setUsernameField(userField);
     extAppMetadata.setPasswordField(pwdField);
     extAppMetadata.setAuthenticationType(authType);
     
     for(int i=1;i<extraNames.length;i++){
      if(isValid(extraNames[i])){
        fnv[i]= new DefaultFieldNameValue(extraNames[i],extraValues[i]);
      }
     }
     extAppMetadata.setExtraFields(fnv);
     return extAppMetadata;

  }
    /**
     * Prints the flag summary to standard error; main calls it after any usage error.
     */
    public static void usage(){
      System.err.println("USAGE: ");

      System.err.println("oracle.webdb.providerui.service.AddProviderToProviderGroup " );
      System.err.println("-fileName <providerGroupXML File Name> (default=progrp.xml)");
      System.err.println("-location <ProviderGroup XML File Location.>");
      System.err.println("-proGrp  <Provider Group Name>");
      System.err.println("-lang <Base Language> (default=en)");
      System.err.println("-name <Provider Name>");
      System.err.println("-display <provider Display name> (default=<Provider Name>");
      System.err.println("-timeout <timeout (in secs.) (default=10)>");
      System.err.println("-timeoutMsg <timeout message> (default=Timed Out)");
      System.err.println("-lf <login frequency = (O)nce (A)lways (N)ever (P)ublic> (default=Never)");
      System.err.println("-url <http url>");
      System.err.println("-domain <cookie domain>");
      System.err.println("-servid <service id> (default=Provider Name)");
      System.err.println("-rsi <req session info = y/n > (default=n)");
      System.err.println("-appType <HttpAppType (Valid values are Portal/External. Use External if provider is associated with External App else use Portal.)> (default=Portal) ");
      System.err.println("-subscriptionKey <Subscription Key>");
      System.err.println("-sharedKey <Shared Key>");
      System.err.println("-extAppName <External Application Name. Provide if the provider's authentication is assocaited with an external application.> (Optional)");
      System.err.println("-loginUrl <Login URL for External Application > (Optional)");
      System.err.println("-userField <External Application Login User Field Name> (Optional)");
      System.err.println("-pwdField <External Application Login Password Field Name> (Optional)");
      System.err.println("-authType <Authentication Type : The method used to submit the login form - GET/POST/BASICAUTH> (default POST)");
      System.err.println("-field <Additional Field's Name> (Optional)");
      System.err.println("-value <Additional Field's Value> (Optional)");

  }

 /**
  * Returns false for null, for whitespace-only text, or for text that trims to null in any letter
  * case, such as " NULL "; otherwise returns true.
  */
 private static boolean isValid(String str){
  if(str == null || str.trim().equals("")||(str.trim()).equalsIgnoreCase("null")){
   return false;
  }
  return true;
 }

 
}
