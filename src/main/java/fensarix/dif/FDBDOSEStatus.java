/*
 * Outcome of one dose check, which either passed or failed.
 */
package fensarix.dif;

public enum FDBDOSEStatus
{
  fdbDSTPassed, fdbDSTFailed
}
