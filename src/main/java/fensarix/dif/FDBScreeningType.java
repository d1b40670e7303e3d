/*
 * The screens for which each drug keeps its own ID set.
 */
package fensarix.dif;

public enum FDBScreeningType
{
  fdbSTAllergy, fdbSTDisease, fdbSTNeoDose
}
