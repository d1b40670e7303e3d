package fensarix.dif;

/**
 * Where a dose record came from: the drug database or the user's own data.
 */
public enum FDBSource
{
  fdbSDatabase, fdbSCustom
}
