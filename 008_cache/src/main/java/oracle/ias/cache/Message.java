package oracle.ias.cache;

import java.io.Serializable;

/**
 * A message between the caches of a group: the object it is about (name, region, group), a type
 * or number (objectType), whether the sender waits for answers, and who sent it.
 */
class Message implements Serializable
{
  Object name;
  String qualifier;
  String group;
  long objectType;
  boolean needResponse;
  long messageId;
  /**
   * Net stamps senderId just before sending, so values set earlier are overwritten.
   */
  long senderId;
  int status;
  Exception exception;
  String cacheName;

  Message(Object name, String qualifier, String group, long objectType, boolean needResponse)
  {
    this.name = name;
    this.qualifier = qualifier;
    this.group = group;
    this.objectType = objectType;
    this.needResponse = needResponse;
  }

  /**
   * Marks the message as sent by cache senderId with the given status; final says no more
   * messages follow for the same request.
   */
  void update(long senderId, int status, boolean last)
  {
    this.senderId = senderId;
    this.status = status;
    // Once a last message is marked, needResponse stays false; with last false it keeps its prior
    // value.
    this.needResponse = !last && needResponse;
  }

  public String toString()
  {
    return "name=" + name + " region=" + qualifier + " type=" + objectType + " id=" + messageId;
  }
}
