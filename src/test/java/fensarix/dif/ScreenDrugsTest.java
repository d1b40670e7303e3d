/*
 * Covers ScreenDrugs as callers and package screens use it: lookups, a shallow copy against a deep
 * clone, index upkeep on each removal path, locked indexes, filtered drug ID sets, the per-type
 * screen iterator, proxies, message gathering, and refusal of null.
 */
package fensarix.dif;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.junit.Test;

public class ScreenDrugsTest
{
  private static final FDBScreeningType ALLERGY = FDBScreeningType.fdbSTAllergy;

  private static ScreenDrugs list(ScreenDrug[] drugs)
  {
    ScreenDrugs retval = new ScreenDrugs();
    for (int i = 0; i < drugs.length; i++)
    {
      retval.addItem(drugs[i]);
    }
    return retval;
  }

  private static ScreenDrug drug(String id, boolean prospective)
  {
    return new ScreenDrug(id, FDBDrugType.fdbDTDrug, prospective, null);
  }

  // Each drug's ID followed by its index, e.g. "A0 C1".
  private static String ids(ScreenDrugs drugs)
  {
    String retval = "";
    for (int i = 0; i < drugs.count(); i++)
    {
      retval += drugs.item(i).getID() + drugs.item(i).m_lngMyIndex + " ";
    }
    return retval.trim();
  }

  private static Set set(String[] ids)
  {
    return new HashSet(Arrays.asList(ids));
  }

  @Test
  public void callerBuildsDrugList() throws Exception
  {
    ScreenDrug a = drug("A", false);
    ScreenDrugs drugs = list(new ScreenDrug[] {a, drug("B", true), drug("C", false)});
    assertSame(a, drugs.item("A"));
    assertSame(a, drugs.get(0));
    assertNull(drugs.item("Z"));

    // The copy constructor shares drug objects while clone copies each drug, so adding X to the
    // clone's allergy set leaves a's set as {A}.
    ScreenDrugs copy = new ScreenDrugs(drugs);
    ScreenDrugs clone = (ScreenDrugs) drugs.clone();
    assertSame(a, copy.item(0));
    assertNotSame(a, clone.item(0));
    ((Set) clone.item(0).m_astrIDsAll.get(ALLERGY)).add("X");
    assertEquals(set(new String[] {"A"}), a.m_astrIDsAll.get(ALLERGY));

    drugs.removeProspective();
    assertEquals("A0 C1", ids(drugs));
    assertEquals(3, copy.count());
    drugs.clear();
    assertEquals(0, drugs.count());
    // clear sets the drug's index back to -1, while the clone's separate drugs keep 0 to 2.
    assertEquals(-1, a.m_lngMyIndex);
    assertEquals("A0 B1 C2", ids(clone));
  }

  @Test
  public void packageScreensFindDrugsAndMessages()
  {
    ScreenDrug a = new ScreenDrug("A", FDBDrugType.fdbDTDrug, false, "C1");
    ScreenDrug b = new ScreenDrug("B", FDBDrugType.fdbDTPMID, true, null);
    ScreenDrug c = drug("C", false);
    ScreenDrug r = new ScreenDrug("R", FDBDrugType.fdbDTReferenceOnly, false, "C2");
    ScreenDrugs drugs = list(new ScreenDrug[] {a, b, c, r});
    ((Set) c.m_astrIDsAll.get(ALLERGY)).add("B");
    a.m_listClinicalMessages.add("a1");
    c.m_listClinicalMessages.add("c1");
    r.m_listClinicalMessages.add("r1");

    assertEquals(set(new String[] {"A", "B", "C"}), drugs.getDrugIDSet(false, ALLERGY));
    Iterator i = drugs.screenIterator(ALLERGY, "B");
    assertSame(b, i.next());
    assertSame(c, i.next());
    assertFalse(i.hasNext());
    assertTrue(drugs.containsProxy(ALLERGY, "B"));
    assertFalse(drugs.containsProxy(ALLERGY, "C"));
    assertEquals("B1 C2", ids(drugs.proxiesOnly()));

    Messages messages = new Messages();
    // The default call skips reference-only R, giving a1 and c1; each message records its drug's
    // index, so c1 has 2.
    drugs.addClinicalMessages(messages, FDBMessageSource.fdbMSAllergy);
    assertEquals(2, messages.count());
    assertEquals("c1", messages.item(1).getText());
    assertEquals(2, messages.item(1).getDrugIndex());
    assertEquals(FDBMessageSource.fdbMSAllergy, messages.item(1).getSource());
    // Passing true adds R's message as well; this call appends, so the count grows from 2 to 5 and
    // r1 records index 3.
    drugs.addClinicalMessages(messages, FDBMessageSource.fdbMSAllergy, true);
    assertEquals(5, messages.count());
    assertEquals(3, messages.item(4).getDrugIndex());
  }

  @Test
  public void indexesFollowPositionsAfterEachRemove()
  {
    ScreenDrug d = drug("D", false);
    ScreenDrugs drugs = list(new ScreenDrug[] {drug("B", false), drug("A", false), drug("C", false),
                                               drug("A", false), d, drug("E", true)});
    // Removing by position drops B, by object only D, by ID both A entries, and removeProspective
    // drops E; after each step the indexes run from 0 again.
    drugs.removeItem(0);
    assertEquals("A0 C1 A2 D3 E4", ids(drugs));
    drugs.removeItem(d);
    assertEquals("A0 C1 A2 E3", ids(drugs));
    drugs.removeItem("A");
    assertEquals("C0 E1", ids(drugs));
    drugs.removeProspective();
    assertEquals("C0", ids(drugs));
  }

  @Test
  public void lockedListKeepsIndexes()
  {
    ScreenDrugs drugs = list(new ScreenDrug[] {drug("A", false), drug("B", false), drug("C", false)});
    ScreenDrugs locked = new ScreenDrugs();
    // While locked, added drugs keep their index from the original list and removal does not
    // renumber, so B stays at 1 until resetIndexes runs after unlocking.
    locked.lockIndexes();
    locked.addItem(drugs.item(2));
    locked.addItem(drugs.item(1));
    locked.removeItem(0);
    assertEquals("B1", ids(locked));
    locked.unlockIndexes();
    locked.resetIndexes();
    assertEquals("B0", ids(locked));
  }

  @Test
  public void drugIDSetFilters()
  {
    ScreenDrugs drugs = list(new ScreenDrug[] {drug("A", false), drug("A", false),
        new ScreenDrug("B", FDBDrugType.fdbDTPMID, false, null), drug("P", true),
        new ScreenDrug("R", FDBDrugType.fdbDTReferenceOnly, true, null)});
    // Duplicate A collapses and reference-only R is left out even when prospective; passing true
    // keeps only prospective P, and a third argument of true is expected to give only B, the one
    // PMID drug.
    assertEquals(set(new String[] {"A", "B", "P"}), drugs.getDrugIDSet(false, ALLERGY));
    assertEquals(set(new String[] {"P"}), drugs.getDrugIDSet(true, ALLERGY));
    assertEquals(set(new String[] {"B"}), drugs.getDrugIDSet(false, ALLERGY, true));
  }

  @Test
  public void nullsRefused()
  {
    // A null drug and a null list to copy are both rejected with IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> new ScreenDrugs().addItem(null));
    assertThrows(IllegalArgumentException.class, () -> new ScreenDrugs((ScreenDrugs) null));
  }
}
