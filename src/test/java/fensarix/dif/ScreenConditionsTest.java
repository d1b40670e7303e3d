/*
 * Exercises ScreenConditions: sorted internal and external ID lists, lookup that yields an empty
 * condition on a miss, copying, and how each condition's m_index is kept equal to its position
 * after each kind of removal.
 */
package fensarix.dif;

import static org.junit.Assert.*;

import org.junit.Test;

public class ScreenConditionsTest
{
  private static ScreenConditions list(String[] ids, boolean[] prospective)
  {
    ScreenConditions retval = new ScreenConditions();
    for (int i = 0; i < ids.length; i++)
    {
      FDBConditionType type = ids[i].startsWith("E") ? FDBConditionType.fdbCTExternal
                                                     : FDBConditionType.fdbCTInternal;
      retval.addItem(new ScreenCondition(ids[i], type, prospective[i]));
    }
    return retval;
  }

  // Each condition's ID followed by its index, e.g. "B0 D1".
  private static String ids(ScreenConditions conditions)
  {
    String retval = "";
    for (int i = 0; i < conditions.count(); i++)
    {
      retval += conditions.item(i).getID() + conditions.item(i).m_index + " ";
    }
    return retval.trim();
  }

  @Test
  public void callerListsConditions()
  {
    ScreenConditions conditions = list(new String[] {"C2", "E10", "C1", "C2", "E09"},
                                       new boolean[] {false, false, true, false, false});
    // Internal IDs come back sorted and without the duplicate C2; the prospective C1 is still
    // listed.
    assertEquals("[C1, C2]", conditions.getIntVocabConditionList().toString());
    assertEquals("[E09, E10]", conditions.getExtVocabConditionList().toString());
    assertEquals("E10", conditions.item("E10").getID());
    assertNull(conditions.item("Z").getID());

    ScreenConditions copy = new ScreenConditions(conditions);
    conditions.removeProspective();
    // Removing the prospective C1 leaves four conditions, renumbered 0 to 3.
    assertEquals("C20 E101 C22 E093", ids(conditions));
    assertEquals(5, copy.count());
    conditions.clear();
    assertEquals(0, conditions.count());
  }

  @Test
  public void indexesFollowPositionsAfterEachRemove()
  {
    ScreenConditions conditions = list(new String[] {"X", "A", "B", "A", "C", "D"},
                                       new boolean[] {false, false, false, false, true, false});
    conditions.removeItem(0);
    // Removing index 0 shifts every later condition down by one.
    assertEquals("A0 B1 A2 C3 D4", ids(conditions));
    // Removing by ID drops both A entries, unlike the allergy list, which drops only the first.
    conditions.removeItem("A");
    assertEquals("B0 C1 D2", ids(conditions));
    conditions.removeProspective();
    assertEquals("B0 D1", ids(conditions));
  }
}
