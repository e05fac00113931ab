/*
 * Reads and writes rows of the PrpQana table, keyed by StatisticsYM, using the row fields
 * inherited from PrpQanaSchema. Each operation comes in two forms. One takes a caller's DbPool and
 * leaves transactions and closing to the caller. The other opens its own pool from the
 * DDCCDATASOURCE setting, calls the first form and closes the pool in finally. Insert and update
 * bind all 35 fields as strings in one fixed column order. getInfo and findByConditions turn typed
 * columns back into strings with the same conversions.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpQanaSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

/**
 * Only the overloads without a DbPool parameter manage their own connection. Insert, delete and
 * update also wrap the call in a transaction. getInfo, getCount and findByConditions run without
 * one.
 */
public class DBPrpQana extends PrpQanaSchema { //实现PrpQana的插入更新获取删除操作
  /**
   * Takes every value from this object's getters, so the fields must be filled before the call.
   * Numeric and date columns also receive strings through setString.
   */
  public void insert(DbPool dbpool) throws Exception {
    String strSQL = " Insert Into PrpQana("
                    + " StatisticsYM,"
                    + " StartDate,"
                    + " EndDate,"
                    + " RiskCode,"
                    + " KindCode,"
                    + " InsuredCode,"
                    + " InsuredName,"
                    + " MakeCom,"
                    + " ComCode,"
                    + " HandlerCode,"
                    + " Handler1Code,"
                    + " AgentCode,"
                    + " DamageCode,"
                    + " DamageTypeCode,"
                    + " DamageAreaCode,"
                    + " Currency,"
                    + " PolicyNo,"
                    + " SumQuantity,"
                    + " SumAmount,"
                    + " SumPremium,"
                    + " NewQuantity,"
                    + " NewAmount,"
                    + " NewPremium,"
                    + " RecoverQuantity,"
                    + " RecoverAmount,"
                    + " RecoverPremium,"
                    + " EndorseNo,"
                    + " ChgQuantity,"
                    + " ChgAmount,"
                    + " ChgPremium,"
                    + " RealPremium,"
                    + " ClaimNo,"
                    + " SumPaid,"
                    + " SumRealPaid,"
                    + " SumPrepay)"
                    + " values("
                    + "?"
                    + ","+ "?"
                    + "," + "?"
                    + "," + "?"
                    + "," + "?"
                    + "," + "?"
                    + "," + "?"
                    + "," + "?"
                    + "," + "?"
                    + "," + "?"
                    + "," + "?"
                    + "," + "?"
                    + "," + "?"
                    + "," + "?"
                    + "," + "?"
                    + "," + "?"
                    + "," + "?"
                    + "," + "?"
                    + "," + "?"
                    + "," + "?"
                    + "," + "?"
                    + "," + "?"
                    + "," + "?"
                    + "," + "?"
                    + "," + "?"
                    + "," + "?"
                    + "," + "?"
                    + "," + "?"
                    + "," + "?"
                    + "," + "?"
                    + "," + "?"
                    + "," + "?"
                    + "," + "?"
                    + "," + "?"
                    + "," + "?"
                    + ")";
    // There are 35 placeholders, and the setString indexes below run 1 to 35 in the column-list
    // order. A new column has to be added to the column list, the placeholder list and the index
    // sequence together.
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, getStatisticsYM());
    dbpool.setString(2, getStartDate());
    dbpool.setString(3, getEndDate());
    dbpool.setString(4, getRiskCode());
    dbpool.setString(5, getKindCode());
    dbpool.setString(6, getInsuredCode());
    dbpool.setString(7, getInsuredName());
    dbpool.setString(8, getMakeCom());
    dbpool.setString(9, getComCode());
    dbpool.setString(10, getHandlerCode());
    dbpool.setString(11, getHandler1Code());
    dbpool.setString(12, getAgentCode());
    dbpool.setString(13, getDamageCode());
    dbpool.setString(14, getDamageTypeCode());
    dbpool.setString(15, getDamageAreaCode());
    dbpool.setString(16, getCurrency());
    dbpool.setString(17, getPolicyNo());
    dbpool.setString(18, getSumQuantity());
    dbpool.setString(19, getSumAmount());
    dbpool.setString(20, getSumPremium());
    dbpool.setString(21, getNewQuantity());
    dbpool.setString(22, getNewAmount());
    dbpool.setString(23, getNewPremium());
    dbpool.setString(24, getRecoverQuantity());
    dbpool.setString(25, getRecoverAmount());
    dbpool.setString(26, getRecoverPremium());
    dbpool.setString(27, getEndorseNo());
    dbpool.setString(28, getChgQuantity());
    dbpool.setString(29, getChgAmount());
    dbpool.setString(30, getChgPremium());
    dbpool.setString(31, getRealPremium());
    dbpool.setString(32, getClaimNo());
    dbpool.setString(33, getSumPaid());
    dbpool.setString(34, getSumRealPaid());
    dbpool.setString(35, getSumPrepay());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Runs the insert in its own transaction, which is committed on success. Any exception triggers
   * a rollback and is then rethrown. The finally block closes the pool on every path.
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    // The pool is opened before the try. If the data source cannot be opened, the exception goes
    // straight to the caller with no rollback attempt.
    dbpool.open(strDataSource);
    try {
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception ex1) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex1;
    } finally {
        dbpool.close();
    }
  }
  /**
   * Deletes every row whose StatisticsYM equals the argument. The affected-row count is not
   * checked, so a key that matches nothing completes without error.
   */
  public void delete(DbPool dbpool,String StatisticsYM) throws Exception {
    String strSQL = " Delete From PrpQana"
                    + " Where StatisticsYM = "
                    + "?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, StatisticsYM);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Same transaction and cleanup pattern as insert(): commit on success, rollback and rethrow on
   * failure, close in finally.
   */
  public void delete(String StatisticsYM) throws Exception {
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      dbpool.beginTransaction();
      delete(dbpool,StatisticsYM);
      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception ex1) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex1;
    } finally {
        dbpool.close();
    }
  }


  /**
   * Overwrites every column of each row whose StatisticsYM matches this object's current
   * StatisticsYM. The key cannot be changed through this method. For example, with StatisticsYM
   * "201203", parameters 1 and 36 both receive "201203", so the SET leaves the key as it was.
   */
  public void update(DbPool dbpool) throws Exception {
    String strSQL = " Update PrpQana"
                    + " Set StatisticsYM = "
                    + "?"
                    + "," + " StartDate = "
                    + "?"
                    + "," + " EndDate = "
                    + "?"
                    + "," + " RiskCode = "
                    + "?"
                    + "," + " KindCode = "
                    + "?"
                    + "," + " InsuredCode = "
                    + "?"
                    + "," + " InsuredName = "
                    + "?"
                    + "," + " MakeCom = "
                    + "?"
                    + "," + " ComCode = "
                    + "?"
                    + "," + " HandlerCode = "
                    + "?"
                    + "," + " Handler1Code = "
                    + "?"
                    + "," + " AgentCode = "
                    + "?"
                    + "," + " DamageCode = "
                    + "?"
                    + "," + " DamageTypeCode = "
                    + "?"
                    + "," + " DamageAreaCode = "
                    + "?"
                    + "," + " Currency = "
                    + "?"
                    + "," + " PolicyNo = "
                    + "?"
                    + "," + " SumQuantity = "
                    + "?"
                    + "," + " SumAmount = "
                    + "?"
                    + "," + " SumPremium = "
                    + "?"
                    + "," + " NewQuantity = "
                    + "?"
                    + "," + " NewAmount = "
                    + "?"
                    + "," + " NewPremium = "
                    + "?"
                    + "," + " RecoverQuantity = "
                    + "?"
                    + "," + " RecoverAmount = "
                    + "?"
                    + "," + " RecoverPremium = "
                    + "?"
                    + "," + " EndorseNo = "
                    + "?"
                    + "," + " ChgQuantity = "
                    + "?"
                    + "," + " ChgAmount = "
                    + "?"
                    + "," + " ChgPremium = "
                    + "?"
                    + "," + " RealPremium = "
                    + "?"
                    + "," + " ClaimNo = "
                    + "?"
                    + "," + " SumPaid = "
                    + "?"
                    + "," + " SumRealPaid = "
                    + "?"
                    + "," + " SumPrepay = "
                    + "?"
                    + " Where StatisticsYM = "
                    + "?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, getStatisticsYM());
    dbpool.setString(2, getStartDate());
    dbpool.setString(3, getEndDate());
    dbpool.setString(4, getRiskCode());
    dbpool.setString(5, getKindCode());
    dbpool.setString(6, getInsuredCode());
    dbpool.setString(7, getInsuredName());
    dbpool.setString(8, getMakeCom());
    dbpool.setString(9, getComCode());
    dbpool.setString(10, getHandlerCode());
    dbpool.setString(11, getHandler1Code());
    dbpool.setString(12, getAgentCode());
    dbpool.setString(13, getDamageCode());
    dbpool.setString(14, getDamageTypeCode());
    dbpool.setString(15, getDamageAreaCode());
    dbpool.setString(16, getCurrency());
    dbpool.setString(17, getPolicyNo());
    dbpool.setString(18, getSumQuantity());
    dbpool.setString(19, getSumAmount());
    dbpool.setString(20, getSumPremium());
    dbpool.setString(21, getNewQuantity());
    dbpool.setString(22, getNewAmount());
    dbpool.setString(23, getNewPremium());
    dbpool.setString(24, getRecoverQuantity());
    dbpool.setString(25, getRecoverAmount());
    dbpool.setString(26, getRecoverPremium());
    dbpool.setString(27, getEndorseNo());
    dbpool.setString(28, getChgQuantity());
    dbpool.setString(29, getChgAmount());
    dbpool.setString(30, getChgPremium());
    dbpool.setString(31, getRealPremium());
    dbpool.setString(32, getClaimNo());
    dbpool.setString(33, getSumPaid());
    dbpool.setString(34, getSumRealPaid());
    dbpool.setString(35, getSumPrepay());
    // Index 36 is the WHERE value. It comes from the same getter as index 1.
    dbpool.setString(36, getStatisticsYM());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Runs update(DbPool) in its own transaction, with the same commit, rollback and close handling
   * as insert().
   */
  public void update() throws Exception {
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception ex1) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex1;
    } finally {
      dbpool.close();
    }
  }

  /**
   * Loads the first matching row into this object and returns 0. If no row matches, it returns 100
   * and leaves the current field values untouched. Extra matching rows are ignored.
   */
  public int getInfo(DbPool dbpool,String StatisticsYM) throws Exception {
    int intResult = 0;
    String strSQL = " Select * From PrpQana"
                        + " Where StatisticsYM = "
                        + "?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, StatisticsYM);
    ResultSet rsData = dbpool.executePreparedQuery();
    if (rsData.next()) {
      // statisticsYM and startDate are read with getDate and then concatenated with "". They
      // become java.sql.Date text in yyyy-mm-dd form, or the literal "null" when the column is SQL
      // NULL. The getString columns keep a real null instead.
      this.setStatisticsYM("" + rsData.getDate("statisticsYM"));
      this.setStartDate("" + rsData.getDate("startDate"));
      this.setEndDate(rsData.getString("endDate"));
      this.setRiskCode(rsData.getString("riskCode"));
      this.setKindCode(rsData.getString("kindCode"));
      this.setInsuredCode(rsData.getString("insuredCode"));
      this.setInsuredName(rsData.getString("insuredName"));
      this.setMakeCom(rsData.getString("makeCom"));
      this.setComCode(rsData.getString("comCode"));
      this.setHandlerCode(rsData.getString("handlerCode"));
      this.setHandler1Code(rsData.getString("handler1Code"));
      this.setAgentCode(rsData.getString("agentCode"));
      this.setDamageCode(rsData.getString("damageCode"));
      this.setDamageTypeCode(rsData.getString("damageTypeCode"));
      this.setDamageAreaCode(rsData.getString("damageAreaCode"));
      this.setCurrency(rsData.getString("currency"));
      this.setPolicyNo(rsData.getString("policyNo"));
      // getInt and getDouble return 0 for SQL NULL, so an empty numeric column becomes "0" or
      // "0.0" rather than null. Doubles render with a decimal part, so a sumAmount of 1500 is
      // stored as "1500.0".
      this.setSumQuantity("" + rsData.getInt("sumQuantity"));
      this.setSumAmount("" + rsData.getDouble("sumAmount"));
      this.setSumPremium("" + rsData.getDouble("sumPremium"));
      this.setNewQuantity("" + rsData.getInt("newQuantity"));
      this.setNewAmount("" + rsData.getDouble("newAmount"));
      this.setNewPremium("" + rsData.getDouble("newPremium"));
      this.setRecoverQuantity("" + rsData.getInt("recoverQuantity"));
      this.setRecoverAmount("" + rsData.getDouble("recoverAmount"));
      this.setRecoverPremium("" + rsData.getDouble("recoverPremium"));
      this.setEndorseNo(rsData.getString("endorseNo"));
      this.setChgQuantity("" + rsData.getInt("chgQuantity"));
      this.setChgAmount("" + rsData.getDouble("chgAmount"));
      this.setChgPremium("" + rsData.getDouble("chgPremium"));
      this.setRealPremium("" + rsData.getDouble("realPremium"));
      this.setClaimNo(rsData.getString("claimNo"));
      this.setSumPaid("" + rsData.getDouble("sumPaid"));
      this.setSumRealPaid("" + rsData.getDouble("sumRealPaid"));
      this.setSumPrepay("" + rsData.getDouble("sumPrepay"));
      intResult = 0;
    } else {
      intResult = 100;
    }
    rsData.close();
    dbpool.closePreparedStatement();
    return intResult;
  }

  /**
   * Opens its own pool without a transaction, since it only reads, and returns the inner result
   * code: 0 if a row was found, 100 if not. The pool is closed on every path.
   */
  public int getInfo(String StatisticsYM) throws Exception {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intResult = getInfo(dbpool,StatisticsYM);
      dbpool.close();
    } catch (Exception ex1) {
      dbpool.close();
      throw ex1;
    } finally {
      dbpool.close();
    }
    return intResult;
  }

  public void open(String strSQL) //not implemented yet!
  {
  }

  public void fetch(int intFetchCount) //not implemented yet!
  {
  }

  public void close() //not implemented yet!
  {
  }

  /**
   * strWhere is appended after WHERE as written, not bound as a parameter, so it must be a
   * complete SQL condition. For example, "RiskCode = 'X'" first gives "SELECT COUNT(*) FROM
   * PrpQana WHERE RiskCode = 'X'", which is then passed through SqlUtils.getWherePartForGetCount.
   * The method returns 0 if the query yields no row.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception
  {
      int intCount = 0;
      String strSQL = " SELECT COUNT(*) FROM PrpQana WHERE " + strWhere;
      strSQL = SqlUtils.getWherePartForGetCount(strSQL);
      // The statement is run through dbpool.query rather than a prepared statement, matching the
      // unbound condition text.
      ResultSet rsData = dbpool.query(strSQL);

      if ( rsData.next() )
      {
          intCount = rsData.getInt(1);
          rsData.close();
      }
      return intCount;
  }

  /**
   * Opens a pool from DDCCDATASOURCE with no transaction and delegates to the DbPool form. The
   * finally block closes the pool on every path.
   */
  public int getCount(String strWhere) throws Exception
  {
      int intCount = 0;

      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try
      {
          intCount = getCount(dbpool, strWhere);
	  dbpool.close();
      }
      catch (Exception ex)
      {
          dbpool.close();
          throw ex;
      }
      finally
      {
          dbpool.close();
      }
      return intCount;
  }

  /**
   * The argument is the complete query text passed on to the DbPool overload, not just an ORDER BY
   * clause. Only SQLException and NamingException have their own catch blocks, but the finally
   * block closes the pool for any exception.
   */
  public java.util.Vector findByConditions(String strOrderBy) throws Exception,
		  java.sql.SQLException, javax.naming.NamingException
  {
      java.util.Vector v = new java.util.Vector();
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
      	  v = findByConditions(dbpool, strOrderBy);
      	  dbpool.close();
      } catch (java.sql.SQLException ex1)
      {
          dbpool.close();
          throw ex1;
      } catch(javax.naming.NamingException ex2)
      {
          dbpool.close();
          throw ex2;
      } finally {
          dbpool.close();
      }
      return v;
  }

  /**
   * Runs strOrderBy as the entire SQL statement. Each result row becomes a new PrpQanaSchema,
   * added in result order. An empty result gives an empty Vector. The query must return every
   * column read below by name, because a missing column makes the getter throw SQLException.
   */
  public java.util.Vector findByConditions(DbPool dbpool, String strOrderBy)
		  throws java.sql.SQLException, javax.naming.NamingException
  {
  	java.util.Vector v = new java.util.Vector();
  	PrpQanaSchema p = null;
  	ResultSet rs = dbpool.query(strOrderBy);
  	while(rs.next())
  	{
  		// A fresh PrpQanaSchema is created for each row, so the Vector entries do not share state.
  		// These entries are the base schema type, not DBPrpQana, so they carry no database
  		// methods.
  		p = new PrpQanaSchema();
	    // The same conversions as getInfo apply here. statisticsYM and startDate become date text
	    // or "null", and numeric columns become "0" or "0.0" when NULL.
	    p.setStatisticsYM("" + rs.getDate("statisticsYM"));
  		p.setStartDate("" + rs.getDate("startDate"));
  		p.setEndDate(rs.getString("endDate"));
  		p.setRiskCode(rs.getString("riskCode"));
  		p.setKindCode(rs.getString("kindCode"));
  		p.setInsuredCode(rs.getString("insuredCode"));
  		p.setInsuredName(rs.getString("insuredName"));
  		p.setMakeCom(rs.getString("makeCom"));
  		p.setComCode(rs.getString("comCode"));
  		p.setHandlerCode(rs.getString("handlerCode"));
  		p.setHandler1Code(rs.getString("handler1Code"));
  		p.setAgentCode(rs.getString("agentCode"));
  		p.setDamageCode(rs.getString("damageCode"));
  		p.setDamageTypeCode(rs.getString("damageTypeCode"));
  		p.setDamageAreaCode(rs.getString("damageAreaCode"));
  		p.setCurrency(rs.getString("currency"));
  		p.setPolicyNo(rs.getString("policyNo"));
  		p.setSumQuantity("" + rs.getInt("sumQuantity"));
  		p.setSumAmount("" + rs.getDouble("sumAmount"));
  		p.setSumPremium("" + rs.getDouble("sumPremium"));
  		p.setNewQuantity("" + rs.getInt("newQuantity"));
  		p.setNewAmount("" + rs.getDouble("newAmount"));
  		p.setNewPremium("" + rs.getDouble("newPremium"));
  		p.setRecoverQuantity("" + rs.getInt("recoverQuantity"));
  		p.setRecoverAmount("" + rs.getDouble("recoverAmount"));
  		p.setRecoverPremium("" + rs.getDouble("recoverPremium"));
  		p.setEndorseNo(rs.getString("endorseNo"));
  		p.setChgQuantity("" + rs.getInt("chgQuantity"));
  		p.setChgAmount("" + rs.getDouble("chgAmount"));
  		p.setChgPremium("" + rs.getDouble("chgPremium"));
  		p.setRealPremium("" + rs.getDouble("realPremium"));
  		p.setClaimNo(rs.getString("claimNo"));
  		p.setSumPaid("" + rs.getDouble("sumPaid"));
  		p.setSumRealPaid("" + rs.getDouble("sumRealPaid"));
  		p.setSumPrepay("" + rs.getDouble("sumPrepay"));
  		v.add(p);
  	}
  	rs.close();
  	return v;
  }
  
  public static void main(String[] args) {
  }

}
