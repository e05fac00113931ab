/*
 * Reads and writes rows of the PrpCPrationTg table, using the record values held in the inherited
 * schema fields. Most operations come in two forms. One form takes a caller's DbPool and only runs
 * the SQL. The other opens a pool on the DDCCDATASOURCE data source, wraps write calls in a
 * transaction, and closes the pool. Rows are identified by policy number, family number and ration
 * type. getInfo copies a found row into this object, while findByConditions returns new
 * PrpCPrationSchema objects.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPrationSchema;
import com.sylarix.prpall.schematg.PrpCPrationTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPrationTg

    extends PrpCPrationTgSchema {
  /**
   * Binds the eight values in the same order as the column list, and t_Index advances after each
   * bind. Adding a column therefore means adding a setter at the matching position. The caller's
   * pool owns the transaction and the connection; only the prepared statement is closed here.
   */
  public void insert(DbPool pool) throws Exception {
    String strSQL = " Insert Into PrpCPrationTg" + "( PolicyNo, FamilyNo," +
                    " FamilyName, RationType, Currency, Amount, Invest," +
                    " Premium)" + " values(?,?,?,?,?,?,?,?)";

    int t_Index = 1;

    pool.prepareStatement(strSQL);

    pool.setString(t_Index++, getPolicyNo());

    pool.setLong(t_Index++, getFamilyNo());

    pool.setString(t_Index++, getFamilyName());

    pool.setString(t_Index++, getRationType());

    pool.setString(t_Index++, getCurrency());

    pool.setDouble(t_Index++, this.getAmount());

    pool.setDouble(t_Index++, this.getInvest());

    pool.setDouble(t_Index++, this.getPremium());

    pool.executePreparedUpdate();

    pool.closePreparedStatement();
  }

  /**
   * Uses its own pool, so the insert commits on its own. On any exception the transaction is
   * rolled back and the original exception is rethrown to the caller.
   */
  public void insert() throws Exception {
    DbPool pool = new DbPool();
    pool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      pool.beginTransaction();
      insert(pool);
      pool.commitTransaction();
      pool.close();
    }
    catch (Exception ex) {
      pool.rollbackTransaction();

      pool.close();

      throw ex;
    }
    finally {
      pool.close();
    }
  }

  /**
   * Builds literal SQL, with each key value passed through escapeSql. familyNo is compared as a
   * quoted text value rather than bound as a number.
   */
  public void delete(DbPool pool, String policyNo,
                     String familyNo, String rationType) throws Exception {
    String strSQL = " Delete From PrpCPrationTg Where PolicyNo = '" + escapeSql(policyNo) +
        "'" + " And FamilyNo = " + "'" + escapeSql(familyNo) + "'" +
        " And RationType = " + "'" + escapeSql(rationType) + "'";

    pool.delete(strSQL);
  }

  public void delete(String policyNo, String familyNo, String rationType) throws
      Exception {
    DbPool pool = new DbPool();
    pool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      pool.beginTransaction();
      delete(pool, policyNo, familyNo, rationType);
      pool.commitTransaction();
      pool.close();
    }
    catch (Exception ex) {
      pool.rollbackTransaction();

      pool.close();

      throw ex;
    }
    finally {
      pool.close();
    }
  }

  /**
   * The key columns are also rewritten. The three trailing binds, positions 9 to 11, take the key
   * from this object's current fields. If a key field is changed before the call, the WHERE clause
   * looks for the new key, not the old one.
   */
  public void update(DbPool pool) throws Exception {
    String strSQL = " Update PrpCPrationTg Set" +
                    " PolicyNo = ?, FamilyNo = ?, FamilyName = ?," +
                    " RationType = ?, Currency = ?, Amount = ?," +
                    " Invest = ?, Premium = ?" +
                    " Where PolicyNo = ?" +
                    " And FamilyNo = ?" +
                    " And RationType = ?";

    int t_Index = 1;

    pool.prepareStatement(strSQL);

    pool.setString(t_Index++, getPolicyNo());

    pool.setLong(t_Index++, getFamilyNo());

    pool.setString(t_Index++, getFamilyName());

    pool.setString(t_Index++, getRationType());

    pool.setString(t_Index++, getCurrency());

    pool.setDouble(t_Index++, this.getAmount());

    pool.setDouble(t_Index++, this.getInvest());

    pool.setDouble(t_Index++, this.getPremium());

    pool.setString(t_Index++, getPolicyNo());

    pool.setLong(t_Index++, getFamilyNo());

    pool.setString(t_Index++, getRationType());

    pool.executePreparedUpdate();

    pool.closePreparedStatement();
  }

  public void update() throws Exception {
    DbPool pool = new DbPool();
    pool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      pool.beginTransaction();
      update(pool);
      pool.commitTransaction();
      pool.close();
    }
    catch (Exception ex) {
      pool.rollbackTransaction();

      pool.close();

      throw ex;
    }
    finally {
      pool.close();
    }
  }

  /**
   * Returns 0 when a row matched and its values were copied into this object, and 100 when nothing
   * matched. Only the first matching row is read. Numeric columns are turned into strings by
   * concatenation before reaching the setters, so an amount of 1500 arrives as "1500.0" and a
   * family number of 3 as "3".
   */
  public int getInfo(DbPool pool, String policyNo, String familyNo,
                     String rationType) throws Exception {
    int intResult = 0;

    String strSQL =
        " Select * From PrpCPrationTg Where PolicyNo = '" + escapeSql(policyNo) +
        "'" + " And FamilyNo = " + "'" + escapeSql(familyNo) + "'" +
        " And RationType = " + "'" + escapeSql(rationType) + "'";

    ResultSet rs = pool.query(strSQL);
    if (rs.next()) {
      setPolicyNo(rs.getString("policyNo"));

      setFamilyNo(rs.getInt("familyNo") + "");

      setFamilyName(rs.getString("familyName"));

      setRationType(rs.getString("rationType"));

      setCurrency(rs.getString("currency"));

      setAmount(rs.getDouble("amount") + "");

      setInvest(rs.getDouble("invest") + "");

      setPremium(rs.getDouble("premium") + "");

      intResult = 0;
    }
    else {
      intResult = 100;
    }

    rs.close();
    return intResult;
  }

  /**
   * The read runs without beginning a transaction, and the pool is closed whether or not the
   * lookup throws.
   */
  public int getInfo(String policyNo, String familyNo, String rationType) throws
      Exception {
    int intResult = 0;
    DbPool pool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    pool.open(strDataSource);

    try {
      intResult = getInfo(pool, policyNo, familyNo, rationType);
      pool.close();
    }
    catch (Exception ex) {
      pool.close();

      throw ex;
    }
    finally {
      pool.close();
    }

    return intResult;
  }

  public void open(String strSQL) {}

  public void fetch(int i) {}

  public void close() {}

  /**
   * The caller's condition text is appended unchanged after WHERE. The whole statement then goes
   * through SqlUtils.getWherePartForGetCount, and that result is what runs. The count stays 0 if
   * the query yields no row.
   */
  public int getCount(DbPool pool, String strWhere) throws Exception {
    int intCount = 0;
    String strSQL = " SELECT COUNT(*) FROM PrpCPrationTg WHERE " + strWhere;
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet set = pool.query(strSQL);
    if (set.next()) {
      intCount = set.getInt(1);
      set.close();
    }

    return intCount;
  }

  /**
   * Opens a pool for a single count and closes it on both success and failure.
   */
  public int getCount(String strWhere) throws Exception {
    int intCount = 0;
    DbPool pool = new DbPool();
    pool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      intCount = getCount(pool, strWhere);
      pool.close();
    }
    catch (Exception ex) {
      pool.close();

      throw ex;
    }
    finally {
      pool.close();
    }

    return intCount;
  }

  /**
   * Only SQLException and NamingException have explicit handlers. Any other exception still passes
   * through finally, which closes the pool before the exception propagates.
   */
  public Vector findByConditions(String conditions) throws Exception,
      SQLException, NamingException {
    Vector v = new Vector();
    DbPool pool = new DbPool();
    pool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      v = findByConditions(pool, conditions);
      pool.close();
    }
    catch (SQLException ex) {
      pool.close();

      throw ex;
    }
    catch (NamingException ex) {
      pool.close();

      throw ex;
    }
    finally {
      pool.close();
    }

    return v;
  }

  /**
   * conditions is executed as the entire query, not as a WHERE fragment. It must therefore return
   * columns named policyNo, familyNo, familyName, rationType, currency, amount, invest and
   * premium. Each row becomes a new PrpCPrationSchema, and an empty result gives an empty Vector.
   */
  public Vector findByConditions(DbPool pool, String conditions) throws
      SQLException, NamingException {
    Vector v = new Vector();
    PrpCPrationSchema obj = null;
    ResultSet rs = pool.query(conditions);
    while (rs.next()) {
      obj = new PrpCPrationSchema();
      obj.setPolicyNo(rs.getString("policyNo"));
      // As in getInfo, numbers are converted to strings here, so a null numeric column becomes "0"
      // or "0.0".
      obj.setFamilyNo(rs.getInt("familyNo") + "");
      obj.setFamilyName(rs.getString("familyName"));
      obj.setRationType(rs.getString("rationType"));
      obj.setCurrency(rs.getString("currency"));
      obj.setAmount(rs.getDouble("amount") + "");
      obj.setInvest(rs.getDouble("invest") + "");
      obj.setPremium(rs.getDouble("premium") + "");

      v.add(obj);
    }

    rs.close();
    return v;
  }

  // Doubles single quotes so a value cannot end the SQL string literal; null stays null.
  private static String escapeSql(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  public static void main(String[] args) {

  }
}
