/*
 * Reads and writes PrpPmainInvest rows keyed by endorsement number, taking the column values from
 * the fields inherited from PrpPmainInvestSchema. Every operation has a form that runs on the
 * caller's open DbPool without committing or closing it. A second form opens its own pool from the
 * DDCCDATASOURCE setting, adds a transaction for insert, update and delete, and closes the pool
 * afterwards. Writes take values from the getters at call time; getInfo copies one row back into
 * this object, while findByConditions returns separate schema objects, one per row.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPmainInvestSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpPmainInvest extends PrpPmainInvestSchema {
  public DBPrpPmainInvest() {
  }

  /**
   * Inserts the current field values as one row on the caller's pool; committing and closing the
   * pool are left to the caller.
   */
  public void insert(DbPool dbpool) throws Exception {
    //创建插入的SQL语句
    String strSQL = " Insert Into PrpPmainInvest(" +
        " EndorseNo," +
        " PolicyNo," +
        " RiskCode," +
        " InvestYear," +
        " Currency," +
        " UnitInvestment," +
        " Quantity," +
        " Investment," +
        " InterestRate," +
        " Interest," +
        " BackAmount," +
        " Flag," +
        " ChgQuantity," +
        " ChgInvestment," +
        " ChgBackAmount)" +
        " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    int nParamIndex = 0;

    dbpool.prepareStatement(strSQL);

    // JDBC indexes start at 1. This first bump makes EndorseNo parameter 1, and the
    // post-increments carry on up to ChgBackAmount at 15, one for each placeholder in the values
    // list.
    nParamIndex++;
    dbpool.setString(nParamIndex++, getEndorseNo());
    dbpool.setString(nParamIndex++, getPolicyNo());
    dbpool.setString(nParamIndex++, getRiskCode());
    // InvestYear, Quantity and ChgQuantity are bound as longs, and the money and rate fields as
    // doubles. The order must stay in step with the column list, because binding is positional.
    dbpool.setLong(nParamIndex++, getInvestYear());
    dbpool.setString(nParamIndex++, getCurrency());
    dbpool.setDouble(nParamIndex++, getUnitInvestment());
    dbpool.setLong(nParamIndex++, getQuantity());
    dbpool.setDouble(nParamIndex++, getInvestment());
    dbpool.setDouble(nParamIndex++, getInterestRate());
    dbpool.setDouble(nParamIndex++, getInterest());
    dbpool.setDouble(nParamIndex++, getBackAmount());
    dbpool.setString(nParamIndex++, getFlag());
    dbpool.setLong(nParamIndex++,getChgQuantity());
    dbpool.setDouble(nParamIndex++,getChgInvestment());
    dbpool.setDouble(nParamIndex++,getChgBackAmount());


    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Commits the insert in its own pool's transaction. Any exception triggers a rollback before it
   * is rethrown, and finally closes the pool.
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      dbpool.beginTransaction();

      insert(dbpool);

      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    } finally {
      dbpool.close();
    }
  }

  /**
   * Deletes by EndorseNo, writing the value straight into the SQL with single quotes doubled; for
   * example, X'2 is sent as 'X''2'.
   */
  public void delete(DbPool dbpool, String endorseNo) throws Exception {
    String strSQL = " Delete From PrpPmainInvest" +
        " Where EndorseNo = '" +
        (endorseNo == null ? null : endorseNo.replace("'", "''")) + "'";

    dbpool.delete(strSQL);
  }

  /**
   * Runs the delete in a transaction of its own, rolling back and rethrowing on failure.
   */
  public void delete(String endorseNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      dbpool.beginTransaction();

      delete(dbpool, endorseNo);

      dbpool.commitTransaction();

      dbpool.close();
    } catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    } finally {
      dbpool.close();
    }
  }

  /**
   * Overwrites all 15 columns of rows whose EndorseNo matches this object's, using the caller's
   * pool and transaction.
   */
  public void update(DbPool dbpool) throws Exception {
    String strSQL = " Update PrpPmainInvest Set" +
        " EndorseNo = ?," +
        " PolicyNo = ?," +
        " RiskCode = ?," +
        " InvestYear = ?," +
        " Currency = ?," +
        " UnitInvestment = ?," +
        " Quantity = ?," +
        " Investment = ?," +
        " InterestRate = ?," +
        " Interest = ?," +
        " BackAmount = ?," +
        " Flag = ?," +
        " ChgQuantity = ?," +
        " ChgInvestment = ?," +
        " ChgBackAmount = ?" +
        " Where EndorseNo = ?";

    int nParamIndex = 0;

    dbpool.prepareStatement(strSQL);

    nParamIndex++;
    dbpool.setString(nParamIndex++, getEndorseNo());
    dbpool.setString(nParamIndex++, getPolicyNo());
    dbpool.setString(nParamIndex++, getRiskCode());
    dbpool.setLong(nParamIndex++, getInvestYear());
    dbpool.setString(nParamIndex++, getCurrency());
    dbpool.setDouble(nParamIndex++, getUnitInvestment());
    dbpool.setLong(nParamIndex++, getQuantity());
    dbpool.setDouble(nParamIndex++, getInvestment());
    dbpool.setDouble(nParamIndex++, getInterestRate());
    dbpool.setDouble(nParamIndex++, getInterest());
    dbpool.setDouble(nParamIndex++, getBackAmount());
    dbpool.setString(nParamIndex++, getFlag());
    dbpool.setLong(nParamIndex++,getChgQuantity());
    dbpool.setDouble(nParamIndex++,getChgInvestment());
    dbpool.setDouble(nParamIndex++,getChgBackAmount());

    // Parameter 16 feeds the WHERE clause from the same getter that set EndorseNo at index 1, so
    // the key is written back unchanged.
    dbpool.setString(nParamIndex++, getEndorseNo());

    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Runs update on a new pool inside its own transaction, committing on success and rolling back
   * and rethrowing otherwise.
   */
  public void update() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      dbpool.beginTransaction();

      update(dbpool);

      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    } finally {
      dbpool.close();
    }
  }

  /**
   * Copies the matching row into this object's fields and returns 0, or returns 100 with the
   * fields unchanged when no row exists. If several rows match, only the first is used.
   */
  public int getInfo(DbPool dbpool, String endorseNo) throws Exception {
    int intResult = 0;

    String strSQL = " Select * From PrpPmainInvest Where EndorseNo = '" +
        (endorseNo == null ? null : endorseNo.replace("'", "''")) + "'";

    ResultSet resultSet = dbpool.query(strSQL);
    // Integer and double columns are converted to text for the string setters. JDBC returns 0 for
    // SQL NULL, so a NULL interest becomes "0.0" and a NULL quantity "0".
    if (resultSet.next()) {
      setEndorseNo(resultSet.getString("endorseNo"));
      setPolicyNo(resultSet.getString("policyNo"));
      setRiskCode(resultSet.getString("riskCode"));
      setInvestYear(String.valueOf(resultSet.getInt("investYear")));
      setCurrency(resultSet.getString("currency"));
      setUnitInvestment(String.valueOf(resultSet.getDouble("unitInvestment")));
      setQuantity(String.valueOf(resultSet.getInt("quantity")));
      setInvestment(String.valueOf(resultSet.getDouble("investment")));
      setInterestRate(String.valueOf(resultSet.getDouble("interestRate")));
      setInterest(String.valueOf(resultSet.getDouble("interest")));
      setBackAmount(String.valueOf(resultSet.getDouble("backAmount")));
      setFlag(resultSet.getString("flag"));
      setChgQuantity(String.valueOf(resultSet.getInt("chgQuantity")));
      setChgInvestment(String.valueOf(resultSet.getDouble("chgInvestment")));
      setChgBackAmount(String.valueOf(resultSet.getDouble("chgBackAmount")));

      intResult = 0;
    } else {
      intResult = 100;
    }
    resultSet.close();

    return intResult;
  }

  /**
   * Looks up the row on its own pool without a transaction and returns the overload's 0-or-100
   * code.
   */
  public int getInfo(String endorseNo) throws Exception {
    int intResult = 0;

    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);

    try {
      intResult = getInfo(dbpool, endorseNo);

      dbpool.close();
    } catch (Exception ex) {
      dbpool.close();
      throw ex;
    } finally {
      dbpool.close();
    }

    return intResult;
  }

  public void open(String strSQL) {
  }

  public void fetch(int index) {
  }

  public void close() {
  }

  /**
   * Appends strWhere after WHERE as raw SQL, runs the text through
   * SqlUtils.getWherePartForGetCount, and returns the first column of the single COUNT row, or 0
   * if no row is returned.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int intCount = 0;

    String strSQL = " SELECT COUNT(*) FROM PrpPmainInvest WHERE " + strWhere;
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);

    ResultSet resultSet = dbpool.query(strSQL);
    if (resultSet.next()) {
      intCount = resultSet.getInt(1);
      resultSet.close();
    }

    return intCount;
  }

  /**
   * Opens a pool just for the count and closes it however the call ends.
   */
  public int getCount(String strWhere) throws Exception {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      intCount = getCount(dbpool, strWhere);
      dbpool.close();
    } catch (Exception ex) {
      dbpool.close();
      throw ex;
    } finally {
      dbpool.close();
    }
    return intCount;
  }

  /**
   * Opens a pool, delegates to the overload, and closes the pool in finally; SQLException and
   * NamingException are rethrown unchanged.
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException,
      NamingException {
    Vector vector = new Vector();

    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      vector = findByConditions(dbpool, strSQL);
      dbpool.close();
    } catch (SQLException ex) {
      dbpool.close();
      throw ex;
    } catch (NamingException ex) {
      dbpool.close();
      throw ex;
    } finally {
      dbpool.close();
    }

    return vector;
  }

  /**
   * Turns each row of the caller's full SELECT into a new PrpPmainInvestSchema in result order.
   * The query must supply every column read below, and an empty result gives an empty Vector.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws
      SQLException, NamingException {
    Vector vector = new Vector();

    PrpPmainInvestSchema prpSchema = null;

    ResultSet rsInfo = dbpool.query(strSQL);
    while (rsInfo.next()) {
      prpSchema = new PrpPmainInvestSchema();

      prpSchema.setEndorseNo(rsInfo.getString("endorseNo"));
      prpSchema.setPolicyNo(rsInfo.getString("policyNo"));
      prpSchema.setRiskCode(rsInfo.getString("riskCode"));
      prpSchema.setInvestYear(String.valueOf(rsInfo.getInt("investYear")));
      prpSchema.setCurrency(rsInfo.getString("currency"));
      prpSchema.setUnitInvestment(String.valueOf(rsInfo.getDouble(
          "unitInvestment")));
      prpSchema.setQuantity(String.valueOf(rsInfo.getInt("quantity")));
      prpSchema.setInvestment(String.valueOf(rsInfo.getDouble("investment")));
      prpSchema.setInterestRate(String.valueOf(rsInfo.getDouble("interestRate")));
      prpSchema.setInterest(String.valueOf(rsInfo.getDouble("interest")));
      prpSchema.setBackAmount(String.valueOf(rsInfo.getDouble("backAmount")));
      prpSchema.setFlag(rsInfo.getString("flag"));
      prpSchema.setChgQuantity(String.valueOf(rsInfo.getInt("chgQuantity")));
      prpSchema.setChgInvestment(String.valueOf(rsInfo.getDouble("chgInvestment")));
      prpSchema.setChgBackAmount(String.valueOf(rsInfo.getDouble("chgBackAmount")));

      vector.add(prpSchema);
    }
    rsInfo.close();

    return vector;
  }

  public static void main(String[] args) {
  }

}
