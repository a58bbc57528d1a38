/*
 * Stand-in for the app server's system property helpers (com.dorbevel.util.SystemUtils).
 */
package com.dorbevel.util;

public class SystemUtils
{
  /** The boolean system property ("true"/"false", any case), or the default when unset. */
  public static boolean getSystemBoolean(String name, boolean defaultValue)
  {
    String value = System.getProperty(name);
    return value == null ? defaultValue : Boolean.valueOf(value.trim()).booleanValue();
  }
}
