package fensarix.dif;

/**
 * The vocabulary a condition ID belongs to.
 */
public enum FDBConditionType
{
  fdbCTInternal(false), fdbCTExternal(true);

  public final boolean isExternal;

  FDBConditionType(boolean external)
  {
    isExternal = external;
  }
}
