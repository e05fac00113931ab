/*
 * Reads and writes rows of the PrpPreinsTrial table using the fields inherited from
 * PrpPreinsTrialSchema. Rows are identified by EndorseNo, DangerNo and SerialNo together. Each
 * operation has two forms. One takes a DbPool from the caller and only prepares, runs and closes
 * statements on it, leaving transactions and closing to the caller. The other opens its own DbPool
 * on the data source named by the DDCCDATASOURCE property, adds a transaction around writes, and
 * closes the pool afterwards. Every column value is bound and read as a string.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPreinsTrialSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so that its getters supply the values bound into statements and its setters
 * receive values read back from queries.
 */
public class DBPrpPreinsTrial extends PrpPreinsTrialSchema {

  public DBPrpPreinsTrial() {
  }

  /**
   * Writes this object's current field values as one new row. The commit is left to whoever owns
   * the pool.
   */
  public void insert(DbPool dbpool) throws Exception {
    String strSQL = " Insert Into PrpPreinsTrial( EndorseNo, PolicyNo, DangerNo, SerialNo, DangerDesc, ReinsMode, TreatyNo, SectionNo, ShareRate, Currency, Amount, Premium, Commission, ChgAmount, ChgPremium, ChgCommission, Flag)"
        + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    try {
      dbpool.prepareStatement(strSQL);
      // The counter runs from 1 to 17 in the order of the column list. A new column needs a
      // placeholder and a setString call at the matching position.
      int index = 1;
      dbpool.setString(index++, getEndorseNo());
      dbpool.setString(index++, getPolicyNo());
      dbpool.setString(index++, getDangerNo());
      dbpool.setString(index++, getSerialNo());
      dbpool.setString(index++, getDangerDesc());
      dbpool.setString(index++, getReinsMode());
      dbpool.setString(index++, getTreatyNo());
      dbpool.setString(index++, getSectionNo());
      dbpool.setString(index++, getShareRate());
      dbpool.setString(index++, getCurrency());
      dbpool.setString(index++, getAmount());
      dbpool.setString(index++, getPremium());
      dbpool.setString(index++, getCommission());
      dbpool.setString(index++, getChgAmount());
      dbpool.setString(index++, getChgPremium());
      dbpool.setString(index++, getChgCommission());
      dbpool.setString(index++, getFlag());
      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();
    }
    catch (Exception exception) {
      throw exception;
    }
    finally {
    }

  }

  /**
   * Opens a private pool and runs the pooled insert inside its own transaction. The new row is
   * visible to others only after the commit succeeds.
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

    dbpool.open(strDataSource);

    try {
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception exception) {
      // Any exception from the insert or the commit rolls the transaction back before the
      // exception is rethrown, so no partial row is kept.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw exception;
    }
    finally {
      dbpool.close();
    }

  }

  /**
   * Removes the row whose three key columns equal the given values. The affected row count is not
   * read, and the pool's transaction state is left to the caller.
   */
  public void delete(DbPool dbpool, String endorseNo, String dangerNo, String serialNo) throws
      Exception {
    String strSQL = " Delete From PrpPreinsTrial Where EndorseNo = ? And DangerNo = ? And SerialNo = ?";
    try {
      dbpool.prepareStatement(strSQL);
      int index = 1;
      dbpool.setString(index++, endorseNo);
      dbpool.setString(index++, dangerNo);
      dbpool.setString(index++, serialNo);
      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();
    }
    catch (Exception exception) {
      throw exception;
    }
    finally {
    }

  }

  /**
   * Runs the pooled delete in its own transaction on a private pool, rolling back and rethrowing
   * if it fails.
   */
  public void delete(String endorseNo, String dangerNo, String serialNo) throws Exception {
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

    dbpool.open(strDataSource);

    try {
      dbpool.beginTransaction();
      delete(dbpool, endorseNo, dangerNo, serialNo);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception exception) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw exception;
    }
    finally {
      dbpool.close();
    }

  }

  /**
   * Overwrites every column of the matching row with this object's current field values, including
   * the three key columns.
   */
  public void update(DbPool dbpool) throws Exception {
    String strSQL = " Update PrpPreinsTrial Set EndorseNo = ?, PolicyNo = ?, DangerNo = ?, SerialNo = ?, DangerDesc = ?, ReinsMode = ?, TreatyNo = ?, SectionNo = ?, ShareRate = ?, Currency = ?, Amount = ?, Premium = ?, Commission = ?, ChgAmount = ?, ChgPremium = ?, ChgCommission = ?, Flag = ? Where EndorseNo = ? And DangerNo = ? And SerialNo = ?";

    try {
      dbpool.prepareStatement(strSQL);
      int index = 1;
      dbpool.setString(index++, getEndorseNo());
      dbpool.setString(index++, getPolicyNo());
      dbpool.setString(index++, getDangerNo());
      dbpool.setString(index++, getSerialNo());
      dbpool.setString(index++, getDangerDesc());
      dbpool.setString(index++, getReinsMode());
      dbpool.setString(index++, getTreatyNo());
      dbpool.setString(index++, getSectionNo());
      dbpool.setString(index++, getShareRate());
      dbpool.setString(index++, getCurrency());
      dbpool.setString(index++, getAmount());
      dbpool.setString(index++, getPremium());
      dbpool.setString(index++, getCommission());
      dbpool.setString(index++, getChgAmount());
      dbpool.setString(index++, getChgPremium());
      dbpool.setString(index++, getChgCommission());
      dbpool.setString(index++, getFlag());
      // Parameters 18 to 20 fill the WHERE clause from the same getters used for SET. The row
      // matched is therefore the one with the object's current key. Changing a key field before
      // calling update targets a different row rather than renaming the old one.
      dbpool.setString(index++, getEndorseNo());
      dbpool.setString(index++, getDangerNo());
      dbpool.setString(index++, getSerialNo());
      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();
    }
    catch (Exception exception) {
      throw exception;
    }
    finally {
    }

  }

  /**
   * Wraps the pooled update in a transaction on a private pool. A failure rolls back, then
   * rethrows.
   */
  public void update() throws Exception {
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

    dbpool.open(strDataSource);

    try {
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception exception) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw exception;
    }
    finally {
      dbpool.close();
    }

  }

  /**
   * Looks up one row by its full key and copies all seventeen columns into this object. Returns 0
   * when a row is found and 100 when none is.
   */
  public int getInfo(DbPool dbpool, String endorseNo, String dangerNo, String serialNo) throws
      Exception {
    int intResult = 0;
    ResultSet resultSet;
    String strSQL = " Select * From PrpPreinsTrial Where EndorseNo = ? And DangerNo = ? And SerialNo = ?";

    try {
      dbpool.prepareStatement(strSQL);

      dbpool.setString(1, endorseNo);
      dbpool.setString(2, dangerNo);
      dbpool.setString(3, serialNo);
      resultSet = dbpool.executePreparedQuery();

      // Only the first row is read. Column names are matched case-insensitively by JDBC, so the
      // camel-case labels find the upper-case table columns.
      if (resultSet.next()) {
        this.setEndorseNo(resultSet.getString("endorseNo"));
        this.setPolicyNo(resultSet.getString("policyNo"));
        this.setDangerNo(resultSet.getString("dangerNo"));
        this.setSerialNo(resultSet.getString("serialNo"));
        this.setDangerDesc(resultSet.getString("dangerDesc"));
        this.setReinsMode(resultSet.getString("reinsMode"));
        this.setTreatyNo(resultSet.getString("treatyNo"));
        this.setSectionNo(resultSet.getString("sectionNo"));
        this.setShareRate(resultSet.getString("shareRate"));
        this.setCurrency(resultSet.getString("currency"));
        this.setAmount(resultSet.getString("amount"));
        this.setPremium(resultSet.getString("premium"));
        this.setCommission(resultSet.getString("commission"));
        this.setChgAmount(resultSet.getString("chgAmount"));
        this.setChgPremium(resultSet.getString("chgPremium"));
        this.setChgCommission(resultSet.getString("chgCommission"));
        this.setFlag(resultSet.getString("flag"));
        intResult = 0;
      }
      else {
        // On a miss no setter runs, so this object keeps whatever field values it held before the
        // call.
        intResult = 100;
      }
      resultSet.close();
      dbpool.closePreparedStatement();
    }
    catch (Exception exception) {
      throw exception;
    }
    finally {
    }

    return intResult;
  }

  /**
   * Opens a private pool and runs the pooled lookup without a transaction, since it only reads.
   * Passes back the same 0 or 100 result.
   */
  public int getInfo(String endorseNo, String dangerNo, String serialNo) throws Exception {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

    dbpool.open(strDataSource);

    try {
      intResult = getInfo(dbpool, endorseNo, dangerNo, serialNo);
      dbpool.close();
    }
    catch (Exception exception) {
      dbpool.close();
      throw exception;
    }
    finally {
      dbpool.close();
    }

    return intResult;
  }

  public void open(String strSQL) {}

  public void fetch(int index) {}

  public void close() {}

  /**
   * Counts rows matching a caller-written condition. strWhere is appended verbatim after WHERE, so
   * it must be a complete condition. For example, "1=1" counts every row.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int intCount = 0;
    ResultSet resultSet;
    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPreinsTrial WHERE ").append(strWhere)
        .toString();

    try {

      resultSet = dbpool.query(strSQL);

      // COUNT(*) yields exactly one row, and its single column holds the count. intCount stays 0
      // only if no row comes back.
      if (resultSet.next()) {
        intCount = resultSet.getInt(1);
        resultSet.close();
      }

    }
    catch (Exception exception) {
      throw exception;
    }
    finally {
    }

    return intCount;
  }

  /**
   * Same count on a private pool that is closed whether the query succeeds or throws.
   */
  public int getCount(String strWhere) throws Exception {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

    dbpool.open(strDataSource);

    try {
      intCount = getCount(dbpool, strWhere);
      dbpool.close();
    }
    catch (Exception exception) {
      dbpool.close();
      throw exception;
    }
    finally {
      dbpool.close();
    }

    return intCount;
  }

  /**
   * Takes a complete SQL statement, not just a condition, and runs it on a private pool.
   * SQLException and NamingException are caught by name to close the pool before rethrowing. Any
   * other exception still passes through the finally block, which also closes the pool.
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

    dbpool.open(strDataSource);

    try {
      vector = findByConditions(dbpool, strSQL);
      dbpool.close();
    }
    catch (SQLException sqlException) {
      dbpool.close();
      throw sqlException;
    }
    catch (NamingException namingException) {
      dbpool.close();
      throw namingException;
    }
    finally {
      dbpool.close();
    }
    return vector;
  }

  /**
   * Runs the caller's full statement and maps each result row to a new PrpPreinsTrialSchema. The
   * objects are plain schemas, not DBPrpPreinsTrial instances. The statement must return columns
   * with all seventeen names used below, as "Select * From PrpPreinsTrial ..." does. An empty
   * result gives an empty Vector.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
    Vector vector = new Vector();
    PrpPreinsTrialSchema prpPreinsTrialSchema = null;
    ResultSet resultSet = dbpool.query(strSQL);
    // A fresh schema object is created for each row. Reusing one would leave every Vector entry
    // pointing at the same object, holding the last row.
    while (resultSet.next()) {
      prpPreinsTrialSchema = new PrpPreinsTrialSchema();
      prpPreinsTrialSchema.setEndorseNo(resultSet.getString("endorseNo"));
      prpPreinsTrialSchema.setPolicyNo(resultSet.getString("policyNo"));
      prpPreinsTrialSchema.setDangerNo(resultSet.getString("dangerNo"));
      prpPreinsTrialSchema.setSerialNo(resultSet.getString("serialNo"));
      prpPreinsTrialSchema.setDangerDesc(resultSet.getString("dangerDesc"));
      prpPreinsTrialSchema.setReinsMode(resultSet.getString("reinsMode"));
      prpPreinsTrialSchema.setTreatyNo(resultSet.getString("treatyNo"));
      prpPreinsTrialSchema.setSectionNo(resultSet.getString("sectionNo"));
      prpPreinsTrialSchema.setShareRate(resultSet.getString("shareRate"));
      prpPreinsTrialSchema.setCurrency(resultSet.getString("currency"));
      prpPreinsTrialSchema.setAmount(resultSet.getString("amount"));
      prpPreinsTrialSchema.setPremium(resultSet.getString("premium"));
      prpPreinsTrialSchema.setCommission(resultSet.getString("commission"));
      prpPreinsTrialSchema.setChgAmount(resultSet.getString("chgAmount"));
      prpPreinsTrialSchema.setChgPremium(resultSet.getString("chgPremium"));
      prpPreinsTrialSchema.setChgCommission(resultSet.getString("chgCommission"));
      prpPreinsTrialSchema.setFlag(resultSet.getString("flag"));
      vector.add(prpPreinsTrialSchema);
    }
    resultSet.close();
    return vector;
  }

  /**
   * Returns every row for one endorsement number, whatever their DangerNo and SerialNo are. Each
   * row becomes a new schema object, in the order the database returns them. The caller owns the
   * pool, and this method closes only its own result set and prepared statement.
   */
  public Vector findByEndorseNo(DbPool dbpool ,String iEndorseNo )throws Exception{
    Vector vector = new Vector();
    PrpPreinsTrialSchema prpPreinsTrialSchema = null;
    ResultSet resultSet;
    String strSQL = " Select * From PrpPreinsTrial Where EndorseNo = ?";

      dbpool.prepareStatement(strSQL);

      dbpool.setString(1, iEndorseNo);
      resultSet = dbpool.executePreparedQuery();

      // Zero matches leave the loop at once and return an empty Vector, never null.
      while(resultSet.next()){
              prpPreinsTrialSchema = new PrpPreinsTrialSchema();
              prpPreinsTrialSchema.setEndorseNo(resultSet.getString("endorseNo"));
              prpPreinsTrialSchema.setPolicyNo(resultSet.getString("policyNo"));
              prpPreinsTrialSchema.setDangerNo(resultSet.getString("dangerNo"));
              prpPreinsTrialSchema.setSerialNo(resultSet.getString("serialNo"));
              prpPreinsTrialSchema.setDangerDesc(resultSet.getString("dangerDesc"));
              prpPreinsTrialSchema.setReinsMode(resultSet.getString("reinsMode"));
              prpPreinsTrialSchema.setTreatyNo(resultSet.getString("treatyNo"));
              prpPreinsTrialSchema.setSectionNo(resultSet.getString("sectionNo"));
              prpPreinsTrialSchema.setShareRate(resultSet.getString("shareRate"));
              prpPreinsTrialSchema.setCurrency(resultSet.getString("currency"));
              prpPreinsTrialSchema.setAmount(resultSet.getString("amount"));
              prpPreinsTrialSchema.setPremium(resultSet.getString("premium"));
              prpPreinsTrialSchema.setCommission(resultSet.getString("commission"));
              prpPreinsTrialSchema.setChgAmount(resultSet.getString("chgAmount"));
              prpPreinsTrialSchema.setChgPremium(resultSet.getString("chgPremium"));
              prpPreinsTrialSchema.setChgCommission(resultSet.getString("chgCommission"));
              prpPreinsTrialSchema.setFlag(resultSet.getString("flag"));
              vector.add(prpPreinsTrialSchema);
      }
      resultSet.close();
      dbpool.closePreparedStatement();
      return vector;

  }

  public static void main(String[] args) {
  }

}
