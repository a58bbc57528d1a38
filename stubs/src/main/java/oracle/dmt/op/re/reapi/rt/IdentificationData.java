/*
 * Stand-in for who a recommendation request is for (oracle.dmt.op.re.reapi.rt.IdentificationData):
 * a session of the engine (sessionful) or a user id (sessionless), customer or visitor.
 */
package oracle.dmt.op.re.reapi.rt;

import oracle.dmt.op.re.base.Enum.UserType;
import oracle.dmt.op.re.reexception.NullParameterException;

public class IdentificationData
{
  final String m_id;
  final UserType m_userType;
  final boolean m_sessionful;

  private IdentificationData(String id, UserType userType, boolean sessionful)
  {
    if (id == null || userType == null)
      throw new NullParameterException("id and user type must be given");
    m_id = id;
    m_userType = userType;
    m_sessionful = sessionful;
  }

  public static IdentificationData createSessionless(String userID, UserType userType)
  {
    return new IdentificationData(userID, userType, false);
  }

  public static IdentificationData createSessionful(String sessionID, UserType userType)
  {
    return new IdentificationData(sessionID, userType, true);
  }
}
