/*
 * Kind of drug ID; isPMIDDrug is true only for fdbDTPMID.
 */
package fensarix.dif;

public enum FDBDrugType
{
  fdbDTReferenceOnly, fdbDTDrug, fdbDTPMID;

  public boolean isPMIDDrug()
  {
    return  this == fdbDTPMID;
  }
}
