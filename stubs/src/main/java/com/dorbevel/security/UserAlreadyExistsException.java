/*
 * Stand-in for the app server's error of a user created twice (com.dorbevel.security.UserAlreadyExistsException).
 */
package com.dorbevel.security;

public class UserAlreadyExistsException extends Exception
{
  public UserAlreadyExistsException(String message)
  {
    super(message);
  }
}
