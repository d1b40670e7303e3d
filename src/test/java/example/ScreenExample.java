/*
 * Shows a host program setting up screening inputs. It points the default profile at an in-memory
 * database seeded from a SQL script, builds drug, allergy and condition lists, and loads one TPN
 * ingredient row. It prints each remaining drug with its index, the results of lookups for IDs
 * that were never added, and the loaded ingredient's fields.
 */
package example;

import fensarix.dif.FDBConditionType;
import fensarix.dif.FDBDrugType;
import fensarix.dif.Info;
import fensarix.dif.ScreenAllergies;
import fensarix.dif.ScreenAllergy;
import fensarix.dif.ScreenCondition;
import fensarix.dif.ScreenConditions;
import fensarix.dif.ScreenDrug;
import fensarix.dif.ScreenDrugs;
import fensarix.dif.TPNIngredient;

/**
 * A host's few lines: a screen's inputs, and one TPN ingredient from the stand-in database.
 */
public final class ScreenExample
{
  public static void main(String[] args) throws Exception
  {
    // The host points the default profile at its database: here the stand-in, run into memory.
    System.setProperty("fensarix." + Info.DEFAULT_PROFILE + ".url",
                       "jdbc:h2:mem:example;INIT=RUNSCRIPT FROM 'stubs/drugdb.sql'");

    ScreenDrugs drugs = new ScreenDrugs();
    drugs.addItem(new ScreenDrug("101", FDBDrugType.fdbDTDrug, false, "C1"));
    drugs.addItem(new ScreenDrug("202", FDBDrugType.fdbDTDrug, true, null));
    drugs.addItem(new ScreenDrug("303", FDBDrugType.fdbDTPMID, false, null));
    // 202 is the only prospective drug, so the loop prints 101 at index 0 and 303 at index 1.
    drugs.removeProspective();
    for (int i = 0; i < drugs.count(); i++)
    {
      System.out.println("drug " + drugs.item(i).getID() + " at index " + i);
    }

    ScreenAllergies allergies = new ScreenAllergies();
    allergies.addItem(new ScreenAllergy("A1", false));
    allergies.addItem(new ScreenAllergy("A2", true));
    // A9 was never added, and ScreenAllergiesTest expects item(String) to give null for a miss, so
    // this prints null.
    System.out.println("allergies: " + allergies.count() + ", item(\"A9\") = " + allergies.item("A9"));

    ScreenConditions conditions = new ScreenConditions();
    conditions.addItem(new ScreenCondition("C1", FDBConditionType.fdbCTInternal, false));
    conditions.addItem(new ScreenCondition("I10", FDBConditionType.fdbCTExternal, false));
    // A miss gives the empty ScreenCondition rather than null, so getID returns null here instead
    // of throwing.
    System.out.println("conditions: " + conditions.count() + ", item(\"C9\").getID() = "
                       + conditions.item("C9").getID());

    TPNIngredient ingredient = new TPNIngredient();
    // DX50 binds to the single placeholder; load returns false and leaves the defaults when no row
    // matches.
    ingredient.load("SELECT * FROM TPN_INGREDIENT WHERE MFGID = ?", new Object[] {"DX50"});
    System.out.println(ingredient.getDescription() + ": " + ingredient.getStrength() + " "
                       + ingredient.getStrengthUOM() + ", " + ingredient.getVolume() + " "
                       + ingredient.getVolumeUOM());
  }
}
