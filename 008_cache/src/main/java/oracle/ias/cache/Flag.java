package oracle.ias.cache;

/**
 * A value a method hands back beside its result (the load state findSlot gives).
 */
class Flag
{
  /**
   * A mutable holder, since a Java method cannot return a second value directly.
   */
  long mask;
}
