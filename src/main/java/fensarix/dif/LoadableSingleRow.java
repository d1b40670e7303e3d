package fensarix.dif;

import fensarix.database.FDBDataManager;
import fensarix.database.FDBFields;

import java.sql.SQLException;

/**
 * <p>Title: LoadableSingleRow</p> *
 * The base of an object loaded from one row of the drug database.
 */
public abstract class LoadableSingleRow
{
  private final FDBDataManager m_connection;

  public LoadableSingleRow(FDBDataManager objCon)
  {
    m_connection = objCon;
  }

  public LoadableSingleRow()
  {
    this(FDBDataManager.getInstanceUsingProfile(Info.DEFAULT_PROFILE));
  }

  protected abstract void loadFromFields(FDBFields fields);

  /**
   * @return false, with nothing changed, when the query gives no row.
   */
  public boolean load(String sql, Object[] params) throws SQLException
  {
    FDBFields fields = m_connection.querySingleRow(sql, params);
    if (fields == null)
    {
      return  false;
    }
    loadFromFields(fields);
    return  true;
  }
}
