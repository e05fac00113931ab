/*
 * Reads and writes rows of the PrpPcoins table, which is keyed by EndorseNo together with SerialNo
 * and holds a policy number, code, name, type, rate and four flag columns. The write and
 * single-row read methods each have a form that runs on a caller's DbPool. Each also has a wrapper
 * that opens a pool on the DDCCDATASOURCE data source and closes it afterward, and the wrappers
 * for writes add a commit/rollback transaction. Values are exchanged as strings: all writes bind
 * text, while reads convert SerialNo through int and CoinsRate through double. So text read back
 * can differ from the text that was written.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPcoinsSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The inherited schema fields are the row buffer: insert and update read them, and getInfo fills
 * them.
 */
public class DBPrpPcoins extends PrpPcoinsSchema {
	public DBPrpPcoins() {
	}


  /**
   * Inserts thirteen columns from thirteen placeholders, bound in column-list order. A column
   * added to the list needs a matching "?" and a matching setString call in the same position.
   */
  public void insert(DbPool dbpool) throws Exception {
    String strSQL = " Insert Into PrpPcoins( " + "EndorseNo" + ", " +
                    "PolicyNo" + ", " + "SerialNo" + ", " + "MainPolicyNo" +
                    ", " + "CoinsCode" + ", " + "CoinsName" + ", " + "CoinsType" +
                    ", " + "CoinsRate" + ", " + "Flag" + ", " + "ChiefFlag" +
                    ", " + "ProportionFlag" + ", " + "ReinsCiFlag" + ", " +
                    "CoinsFlag" +
                    ") values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
    dbpool.prepareStatement(strSQL);
    int Index = 1;

    dbpool.setString(Index++, getEndorseNo());
    dbpool.setString(Index++, getPolicyNo());
    dbpool.setString(Index++, getSerialNo());
    dbpool.setString(Index++, getMainPolicyNo());
    dbpool.setString(Index++, getCoinsCode());
    dbpool.setString(Index++, getCoinsName());
    dbpool.setString(Index++, getCoinsType());
    dbpool.setString(Index++, getCoinsRate());
    dbpool.setString(Index++, getFlag());
    dbpool.setString(Index++, getChiefFlag());
    dbpool.setString(Index++, getProportionFlag());
    dbpool.setString(Index++, getReinsCiFlag());
    dbpool.setString(Index++, getCoinsFlag());

    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Wraps insert(DbPool) in a transaction: commit on success; on failure roll back, close the pool
   * and rethrow.
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * Deletes the rows whose EndorseNo and SerialNo both match. The affected-row count is not
   * inspected.
   */
  public void delete(DbPool dbpool, String iEndorseNo, String iSerialNo) throws
          Exception {
    String strSQL = " Delete From PrpPcoins Where " + "EndorseNo" + " = ?" +
                    " And SerialNo = ?";
    dbpool.prepareStatement(strSQL);
    int Index = 1;

    dbpool.setString(Index++, iEndorseNo);
    dbpool.setString(Index++, iSerialNo);

    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Runs the keyed delete in its own transaction and rolls it back if the statement throws.
   */
  public void delete(String iEndorseNo, String iSerialNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.delete(dbpool, iEndorseNo, iSerialNo);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * Rewrites all thirteen columns of the row identified by this object's current EndorseNo and
   * SerialNo. Fifteen values are bound in total. The keys appear in both SET and WHERE, so they
   * are written back unchanged and cannot move the row to a new key.
   */
  public void update(DbPool dbpool) throws Exception {
    String strSQL = " Update PrpPcoins Set " + "EndorseNo" + " = ?, " +
                    "PolicyNo" + " = ?, " + "SerialNo" + " = ?, " +
                    "MainPolicyNo" + " = ?, " + "CoinsCode" + " = ?, " +
                    "CoinsName" + " = ?, " + "CoinsType" + " = ?, " +
                    "CoinsRate" + " = ?, " + "Flag" + " = ?, " + "ChiefFlag" +
                    " = ?, " + "ProportionFlag" + " = ?, " + "ReinsCiFlag" +
                    " = ?, " + "CoinsFlag" + " = ?" + " Where " + "EndorseNo" +
                    " = ?" + " And SerialNo = ?";
    dbpool.prepareStatement(strSQL);
    int Index = 1;

    dbpool.setString(Index++, getEndorseNo());
    dbpool.setString(Index++, getPolicyNo());
    dbpool.setString(Index++, getSerialNo());
    dbpool.setString(Index++, getMainPolicyNo());
    dbpool.setString(Index++, getCoinsCode());
    dbpool.setString(Index++, getCoinsName());
    dbpool.setString(Index++, getCoinsType());
    dbpool.setString(Index++, getCoinsRate());
    dbpool.setString(Index++, getFlag());
    dbpool.setString(Index++, getChiefFlag());
    dbpool.setString(Index++, getProportionFlag());
    dbpool.setString(Index++, getReinsCiFlag());
    dbpool.setString(Index++, getCoinsFlag());
    // WHERE parameters 14 and 15 are bound last, after the thirteen SET values, to match their
    // positions in the statement.
    dbpool.setString(Index++, getEndorseNo());
    dbpool.setString(Index++, getSerialNo());

    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Wraps update(DbPool) so the update is either committed or rolled back, and any failure is
   * rethrown to the caller.
   */
  public void update() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * Fills this object from the first matching row and returns 0. If there is no match, it returns
   * 100 and changes no fields.
   */
  public int getInfo(DbPool dbpool, String iEndorseNo, String iSerialNo) throws
          Exception {
    int exitFlag = 0;
    String strSQL = " Select * From PrpPcoins Where " + "EndorseNo" +
                    " = ?" + " And SerialNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, iEndorseNo);
    dbpool.setString(2, iSerialNo);

    ResultSet rs = dbpool.executePreparedQuery();
    if (rs.next()) {
      this.setEndorseNo(rs.getString("endorseNo"));
      this.setPolicyNo(rs.getString("policyNo"));
      // SerialNo is read through getInt and then concatenated. A stored 3 becomes "3", and SQL
      // NULL becomes "0" because JDBC getInt returns 0 for NULL.
      this.setSerialNo(rs.getInt("serialNo") + "");
      this.setMainPolicyNo(rs.getString("mainPolicyNo"));
      this.setCoinsCode(rs.getString("coinsCode"));
      this.setCoinsName(rs.getString("coinsName"));
      this.setCoinsType(rs.getString("coinsType"));
      // CoinsRate is read through getDouble, so a stored 30 comes back as "30.0", 12.5 as "12.5"
      // and NULL as "0.0". The text differs from a "30" bound by insert.
      this.setCoinsRate(rs.getDouble("coinsRate") + "");
      this.setFlag(rs.getString("flag"));
      this.setChiefFlag(rs.getString("ChiefFlag"));
      this.setProportionFlag(rs.getString("ProportionFlag"));
      this.setReinsCiFlag(rs.getString("ReinsCiFlag"));
      this.setCoinsFlag(rs.getString("CoinsFlag"));
      exitFlag = 0;
    }
    else {
      exitFlag = 100;
    }
    rs.close();
    dbpool.closePreparedStatement();
    return exitFlag;
  }

  /**
   * Opens a pool without a transaction, performs the lookup and returns its 0 or 100 result as is.
   */
  public int getInfo(String iEndorseNo, String iSerialNo) throws Exception {
    int exitFlag = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      exitFlag = this.getInfo(dbpool, iEndorseNo, iSerialNo);
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
    return exitFlag;
  }

  public void open(String strSQL) {
  }

  public void fetch(int limit) {
  }

  public void close() {
  }

  /**
   * @param iDbPool DbPool
   * @param iWhereClause String
   */
  public int getCount(DbPool iDbPool, String iWhereClause) throws Exception {
    int count = 0;
    String sSQL = new StringBuilder()
            .append(" SELECT COUNT(*) FROM PrpPcoins WHERE ")
            .append(iWhereClause).toString();
    ResultSet rs = iDbPool.query(sSQL);
    if (rs.next()) {
      count = rs.getInt(1);
      rs.close();
    }
    return count;
  }

  /**
   * @param iWhereClause String
   */
  public int getCount(String iWhereClause) throws Exception {
    int count = 0;
    DbPool dbPool = new DbPool();
    dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      count = this.getCount(dbPool, iWhereClause);
      dbPool.close();
    }
    catch (Exception ex) {
      dbPool.close();
      throw ex;
    }
    finally {
      dbPool.close();
    }
    return count;
  }

  /**
  * 获得结果集数据
  * @param strSQL String
  * @return Vector
  * @throws Exception
  * @throws SQLException
  * @throws NamingException
  */
  public Vector findByConditions(String strSQL) throws Exception, SQLException,
          NamingException {
    Vector vector = new Vector();
    DbPool dbPool = new DbPool(); //创建dbPool对象
    dbPool.open(SysConfig.getProperty("DDCCDATASOURCE")); //连接到数据库
    try {
      vector = this.findByConditions(dbPool, strSQL);
      dbPool.close();
    }
    catch (SQLException ex) {
      dbPool.close();
      throw ex;
    }
    catch (NamingException ex1) {
      dbPool.close();
      throw ex1;
    }
    finally {
      dbPool.close();
    }
    return vector;
  }

  /**
   * 获得结果集数据
   * @param strSQL String
   * @param dbpool DbPool
   * @return Vector
   * @throws SQLException
   * @throws NamingException
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws
          SQLException, NamingException {
    Vector vector = new Vector();
    PrpPcoinsSchema schema = null;

    ResultSet rs = dbpool.query(strSQL);
    while (rs.next()) {
      // Each row gets its own object, so entries added to the Vector do not share state.
      schema = new PrpPcoinsSchema();
      schema.setEndorseNo(rs.getString("endorseNo"));
      schema.setPolicyNo(rs.getString("policyNo"));
      schema.setSerialNo(rs.getInt("serialNo") + "");
      schema.setMainPolicyNo(rs.getString("mainPolicyNo"));
      schema.setCoinsCode(rs.getString("coinsCode"));
      schema.setCoinsName(rs.getString("coinsName"));
      schema.setCoinsType(rs.getString("coinsType"));
      schema.setCoinsRate(rs.getDouble("coinsRate") + "");
      schema.setFlag(rs.getString("flag"));
      schema.setChiefFlag(rs.getString("ChiefFlag"));
      schema.setProportionFlag(rs.getString("ProportionFlag"));
      schema.setReinsCiFlag(rs.getString("ReinsCiFlag"));
      schema.setCoinsFlag(rs.getString("CoinsFlag"));
      vector.add(schema);
    }
    rs.close();

    return vector;
  }

  /**
   * Prepares a query on EndorseNo alone, with the key as the only bound parameter. It then closes
   * the result set and the prepared statement before returning.
   */
  public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo) throws
          Exception {
    Vector vector = new Vector();
    PrpPcoinsSchema schema = null;
    String strSQL = " Select * From PrpPcoins Where " + "EndorseNo" + " = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, iEndorseNo);

    ResultSet rs = dbpool.executePreparedQuery();
    // 结果行不读取，返回的集合始终为空
    while (rs.next()) {
    }
    rs.close();
    dbpool.closePreparedStatement();
    return vector;
  }

  /**
   * @param args String[]
   */
  public static void main(String[] args) {

  }
}
