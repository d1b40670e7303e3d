package fensarix.database;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

/**
 * <p>Title: FDBDataManager</p> *
 * One instance per profile. The profile's JDBC URL is the system property
 * fensarix.&lt;profile&gt;.url; no connection is opened until a query runs.
 */
public final class FDBDataManager
{
  private static final HashMap m_mapInstances = new HashMap();

  private final String m_strProfile;
  private Connection m_connection;

  private FDBDataManager(String profile)
  {
    m_strProfile = profile;
  }

  public static synchronized FDBDataManager getInstanceUsingProfile(String profile)
  {
    FDBDataManager retval = (FDBDataManager) m_mapInstances.get(profile);
    if (retval == null)
    {
      retval = new FDBDataManager(profile);
      m_mapInstances.put(profile, retval);
    }
    return  retval;
  }

  /**
   * Runs sql with params bound in order.
   * @return the first row, or null when there is none.
   */
  public synchronized FDBFields querySingleRow(String sql, Object[] params) throws SQLException
  {
    PreparedStatement stmt = getConnection().prepareStatement(sql);
    try
    {
      for (int i = 0; i < params.length; i++)
      {
        stmt.setObject(i + 1, params[i]);
      }
      ResultSet rs = stmt.executeQuery();
      return  rs.next() ? new FDBFields(rs) : null;
    }
    finally
    {
      stmt.close();
    }
  }

  // Opened on first use and kept for the instance's life.
  private Connection getConnection() throws SQLException
  {
    if (m_connection == null)
    {
      String property = "fensarix." + m_strProfile + ".url";
      String url = System.getProperty(property);
      if (url == null)
      {
        throw new SQLException("No database for profile '" + m_strProfile + "': set " + property);
      }
      m_connection = DriverManager.getConnection(url);
    }
    return  m_connection;
  }
}
