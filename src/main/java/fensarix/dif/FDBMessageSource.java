/*
 * Which screen, allergy, disease or neonatal dose, produced a message.
 */
package fensarix.dif;

public enum FDBMessageSource
{
  fdbMSAllergy, fdbMSDisease, fdbMSNeoDose
}
