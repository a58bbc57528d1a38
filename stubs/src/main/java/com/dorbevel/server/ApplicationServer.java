// Stand-in for the application server runtime: hands out the factories of its DMS metrics tree.
package com.dorbevel.server;

import oracle.dms.instrument.Noun;
import oracle.dms.instrument.NounIntf;
import oracle.dms.instrument.PhaseEvent;
import oracle.dms.instrument.PhaseEventIntf;

public class ApplicationServer
{
  private static final NounFactory s_nounFactory = new NounFactory();
  private static final PhaseEventFactory s_phaseEventFactory = new PhaseEventFactory();

  public static NounFactory nounFactory()
  {
    return s_nounFactory;
  }

  public static PhaseEventFactory phaseEventFactory()
  {
    return s_phaseEventFactory;
  }

  public static class NounFactory
  {
    public NounIntf create(String name, String type)
    {
      return Noun.create(name, type);
    }
  }

  public static class PhaseEventFactory
  {
    public PhaseEventIntf create(NounIntf noun, String name, String description)
    {
      return PhaseEvent.create(noun, name, description);
    }
  }
}
