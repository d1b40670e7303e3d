package fensarix.dif;

import java.util.HashSet;
import java.util.Set;

/**
 * <p>Title: ScreenAllergy</p> *
 */
public final class ScreenAllergy
{
  private final String m_strID;
  private final boolean m_blnProspective;
  // The clinical allergen IDs the allergy is screened under, starting with its own ID.
  private final Set m_setClinicalAllergenID = new HashSet();

  public ScreenAllergy(String id, boolean prospective)
  {
    m_strID = id;
    m_blnProspective = prospective;
    m_setClinicalAllergenID.add(id);
  }

  public String getID()
  {
    return  m_strID;
  }

  public boolean getProspective()
  {
    return  m_blnProspective;
  }

  public Set getClinicalAllergenID()
  {
    return  m_setClinicalAllergenID;
  }
}
