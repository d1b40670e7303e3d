/*
 * Exercises the ScreenAllergies list: lookup by ID returns the first match, and the allergen ID
 * list comes back sorted with each ID once, including IDs added to an allergy's clinical set. It
 * also covers removal by ID, by index and by the prospective flag, and checks that a copy made by
 * the constructor is unaffected.
 */
package fensarix.dif;

import static org.junit.Assert.*;

import org.junit.Test;

public class ScreenAllergiesTest
{
  @Test
  public void callerListsAllergies()
  {
    ScreenAllergies allergies = new ScreenAllergies();
    ScreenAllergy b = new ScreenAllergy("B", false);
    b.getClinicalAllergenID().add("A");
    allergies.addItem(b);
    allergies.addItem(new ScreenAllergy("A", true));
    allergies.addItem(new ScreenAllergy("B", false));
    allergies.addItem(new ScreenAllergy("C", false));
    assertSame(b, allergies.item("B"));
    assertNull(allergies.item("Z"));
    assertEquals("[A, B, C]", allergies.getAllergenIDList().toString());

    ScreenAllergies copy = new ScreenAllergies(allergies);
    // Removing by ID drops only the first B, so four allergies become three and the second B moves
    // to index 1.
    allergies.removeItem("B");
    assertEquals(3, allergies.count());
    assertEquals("B", allergies.item(1).getID());
    allergies.removeProspective();
    allergies.removeItem(0);
    assertEquals(1, allergies.count());
    assertEquals("C", allergies.item(0).getID());
    assertEquals(4, copy.count());
    copy.clear();
    assertEquals(0, copy.count());
  }
}
