/*
 * Stand-in for the app server's handling of secret values in configuration files
 * (com.dorbevel.security.SecuritySensitive): decode gives the clear text of a stored value; this
 * stand-in keeps configuration secrets in clear text, so the value is handed back as it is.
 */
package com.dorbevel.security;

public class SecuritySensitive
{
  private static final SecuritySensitive s_global = new SecuritySensitive();

  public static SecuritySensitive global()
  {
    return s_global;
  }

  public String decode(String value)
  {
    return value;
  }
}
