/*
 * Holds one TPN ingredient's description, manufacturer code and its description, strength and
 * volume with their units. loadFromFields fills these from a row of FDBFields. Construction calls
 * clear, so the getters return "" or 0.0 until a row is loaded.
 */
package fensarix.dif;

import fensarix.database.FDBDataManager;
import fensarix.database.FDBFields;

/**
 * <p>Title: TPNIngredient</p> *
 */
public final class TPNIngredient extends LoadableSingleRow
{
	//==================================
	//	MEMBER VARIABLES
	//==================================

	private String m_manufactureCodeDescription;
	private String m_strManufactureCode;
	private double m_dblStrength;
	private String m_strStrengthUOM;
	private double m_dblVolume;
	private String m_strVolumeUOM;

	private String m_description;

	//==================================
	//	CONSTRUCTOR
	//==================================

	public TPNIngredient(FDBDataManager objCon)
	{
		super(objCon);
		// Runs after the superclass constructor so every field starts empty or zero.
		clear();
	}

    public TPNIngredient()
    {
      clear();  
    }

	//==================================
	//	PUBLIC PROPERTY GETTERS
	//==================================
	public String getDescription()
	{
		return m_description;
	}
	public String getManufactureCode()
	{
		return m_strManufactureCode;
	}
	public double getStrength()	{
		return m_dblStrength;
	}
	public String getStrengthUOM()	{
		return m_strStrengthUOM;
	}
	public double getVolume()	 {
		return m_dblVolume;
	}
	public String getVolumeUOM() {
		return m_strVolumeUOM;
	}
	public String getManufactureCodeDescription() {
		return m_manufactureCodeDescription;
	}

	//==================================
	//	PRIVATE HELPER FUNCTIONS
	//==================================
	protected void loadFromFields(FDBFields fields)
    {
    	// Maps each column onto one field: descdisplay, mfgid, strength, struom, volume, voluom
    	// and mfgcodedescription. Each read replaces the default that clear set.
    	m_description = fields.getString("descdisplay");
    	m_strManufactureCode = fields.getString("mfgid");
    	m_dblStrength = fields.getDouble("strength");
    	m_strStrengthUOM = fields.getString("struom");
    	m_dblVolume = fields.getDouble("volume");
    	m_strVolumeUOM = fields.getString("voluom");
    	m_manufactureCodeDescription = fields.getString("mfgcodedescription");
    }

	private void clear()
	{
		// make sure strings are fully allocated
		m_manufactureCodeDescription = "";
		// The strings start as "" rather than null, so getters called before a load return empty
		// text.
		m_strManufactureCode = "";
		m_strStrengthUOM = "";
		m_strVolumeUOM = "";
		m_dblStrength = 0.0d;
		m_dblVolume = 0.0d;
		m_description = "";
	}
}
