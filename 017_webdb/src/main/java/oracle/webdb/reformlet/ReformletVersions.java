package oracle.webdb.reformlet;

/**
 * Defines the constants used for versioning and upgrading support.
 * Both the content (i.e. personalization object) and the internal
 * data structure are versioned.
 */
public class ReformletVersions {
   // internal version null value
   public static final int INTERNAL_VERSION_NULL              = -1;

   // _omniportlet_internal_version
   public static final String ATTR_INTERNAL_VERSION      = "_omniportlet_internal_version";

   /**
    * These constants represent the internal versioning data.
    * DO NOT CHANGE EXISTING VALUES.
    */

   //
   // omniportlet internal version
   //

   public static final String PDK_JUN_03_CONTENT_VERSION           = "9.0.2.6.1";
   public static final int    PDK_JUN_03_INTERNAL_VERSION           = 200;
   public static final String PDK_NOV_02_CONTENT_VERSION           = "9.0.3";
   public static final String PDK_9041_CONTENT_VERSION             = "9.0.4.1";
   /**
    * The internal versions are not in the same order as the constants listed here; 100 belongs to
    * the November 2002 release, which is older than 200.
    */
   public static final int    PDK_NOV_02_INTERNAL_VERSION           = 100;
   public static final int    PDK_9041_INTERNAL_VERSION             = 200;
   public static final String PDK_1012_CONTENT_VERSION             = "10.1.2.0.0";
   public static final int    PDK_1012_INTERNAL_VERSION             = 300;
   public static final String PDK_101201_CONTENT_VERSION           = "10.1.2.0.1";
   public static final int    PDK_101201_INTERNAL_VERSION           = 400;
   public static final String PDK_101202_CONTENT_VERSION           = "10.1.2.0.2";
   public static final int    PDK_101202_INTERNAL_VERSION           = 500;
   /**
    * Defined here, but the current version below still points at 10.1.2.0.2, so new data is
    * stamped 500, not 600.
    */
   public static final String PDK_101400_CONTENT_VERSION           = "10.1.4.0.0";
   public static final int    PDK_101400_INTERNAL_VERSION           = 600;
 
   // set below to 'current' PDK content version and internal version
   public static final String CURRENT_CONTENT_VERSION              = PDK_101202_CONTENT_VERSION;
   /**
    * This must be moved together with the content version above so that the pair always names the
    * same release.
    */
   public static final int    CURRENT_INTERNAL_VERSION              = PDK_101202_INTERNAL_VERSION;
}
