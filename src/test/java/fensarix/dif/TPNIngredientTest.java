/*
 * Loads TPN ingredient rows through a profile of its own, whose URL points at an in-memory
 * database built from a SQL script. The tests check how fields are mapped, what happens when no
 * row matches, and the error raised when a profile has no URL set.
 */
package fensarix.dif;

import static org.junit.Assert.*;

import fensarix.database.FDBDataManager;

import java.sql.SQLException;

import org.junit.BeforeClass;
import org.junit.Test;

public class TPNIngredientTest
{
  private static final String SQL = "SELECT * FROM TPN_INGREDIENT WHERE MFGID = ?";

  @BeforeClass
  public static void pointAtStandIn()
  {
    // Set before any test runs, because the data manager reads the property only when it first
    // opens its connection.
    System.setProperty("fensarix.tpntest.url",
                       "jdbc:h2:mem:tpntest;INIT=RUNSCRIPT FROM 'stubs/drugdb.sql'");
  }

  private static TPNIngredient ingredient()
  {
    return new TPNIngredient(FDBDataManager.getInstanceUsingProfile("tpntest"));
  }

  @Test
  public void loadsRow() throws SQLException
  {
    TPNIngredient dextrose = ingredient();
    assertTrue(dextrose.load(SQL, new Object[] {"DX50"}));
    assertEquals("Dextrose 50% injection", dextrose.getDescription());
    assertEquals("DX50", dextrose.getManufactureCode());
    assertEquals("Sample maker A", dextrose.getManufactureCodeDescription());
    assertEquals(50, dextrose.getStrength(), 0);
    assertEquals("g/100mL", dextrose.getStrengthUOM());
    assertEquals(500, dextrose.getVolume(), 0);
    assertEquals("mL", dextrose.getVolumeUOM());
  }

  @Test
  public void codeWithNoRowLeavesDefaults() throws SQLException
  {
    TPNIngredient none = ingredient();
    assertFalse(none.load(SQL, new Object[] {"NONE"}));
    // When no row matches, strings stay empty and numbers stay zero rather than null.
    assertEquals("", none.getDescription());
    assertEquals("", none.getVolumeUOM());
    assertEquals(0, none.getStrength(), 0);
  }

  @Test
  public void profileWithNoUrlFails()
  {
    // No fensarix.nourl.url property is set, so the first query throws SQLException from
    // getConnection.
    TPNIngredient ingredient = new TPNIngredient(FDBDataManager.getInstanceUsingProfile("nourl"));
    assertThrows(SQLException.class, () -> ingredient.load(SQL, new Object[] {"DX50"}));
  }
}
