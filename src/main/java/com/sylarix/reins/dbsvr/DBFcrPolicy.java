/*
 * Reads and writes rows of the FcrPolicy table using the fields this class inherits from
 * FcrPolicySchema. Each operation comes in two forms. One takes a caller's DbPool and only
 * prepares, binds, runs and closes its statement, leaving the connection and the transaction to
 * the caller. The other opens its own DbPool on the data source named by the DDCCDATASOURCE
 * property, calls the first form, and closes the pool; insert, update and delete also wrap that
 * call in a transaction. Writes take their values from this object's getters, getInfo fills this
 * object from one row, and findByConditions builds a new FcrPolicySchema for each row.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FcrPolicySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 数据操作Java文件
 */
public class DBFcrPolicy extends FcrPolicySchema{

  /**
   * Inserts one row built from this object's current field values. It neither commits nor closes
   * the connection, so several calls can share one caller-managed transaction.
   */
  public void insert(DbPool dbPool) throws Exception {
      final String insertSql =
              " Insert Into FcrPolicy( " +
              " ReportComCode, MakeComCode, AccPeriod, UwYear, ClassCode, " +
              " RiskCode, Currency, PolicyNo, InsuredName, OperateDate, " +
              " StartDate, EndDate, ItemName, ItemAddress, LongLatitude, " +
              " Rate, SumAmount, SumPremium, RealPremium, ReinsAmount, ReinsPremium, " +
              " Remark, InputDate, ComCode, PayFlag " +
              " ) values(" +
              "?,?,?,?,?," +
              "?,?,?,?,?," +
              "?,?,?,?,?," +
              "?,?,?,?,?,?," +
              "?,?,?,?" +
              ")";


      // Each setString uses i and then increments it, so the order of the calls below must match
      // the column list exactly. Adding a column means adding its name, a ? and a setString call
      // at the same position.
      int i = 1;
      dbPool.prepareStatement(insertSql);
      // Every value is bound as a string, including dates, rates and amounts, so converting them
      // to the column types is left to the database.
      dbPool.setString(i++, this.getReportComCode());
      dbPool.setString(i++, this.getMakeComCode());
      dbPool.setString(i++, this.getAccPeriod());
      dbPool.setString(i++, this.getUwYear());
      dbPool.setString(i++, this.getClassCode());
      dbPool.setString(i++, this.getRiskCode());
      dbPool.setString(i++, this.getCurrency());
      dbPool.setString(i++, this.getPolicyNo());
      dbPool.setString(i++, this.getInsuredName());
      dbPool.setString(i++, this.getOperateDate());
      dbPool.setString(i++, this.getStartDate());
      dbPool.setString(i++, this.getEndDate());
      dbPool.setString(i++, this.getItemName());
      dbPool.setString(i++, this.getItemAddress());
      dbPool.setString(i++, this.getLongLatitude());
      dbPool.setString(i++, this.getRate());
      dbPool.setString(i++, this.getSumAmount());
      dbPool.setString(i++, this.getSumPremium());
      dbPool.setString(i++, this.getRealPremium());
      dbPool.setString(i++, this.getReinsAmount());
      dbPool.setString(i++, this.getReinsPremium());
      dbPool.setString(i++, this.getRemark());
      dbPool.setString(i++, this.getInputDate());
      dbPool.setString(i++, this.getComCode());
      dbPool.setString(i++, this.getPayFlag());
      dbPool.executePreparedUpdate();
      dbPool.closePreparedStatement();
  }

  public void insert() throws Exception{
      DbPool dbPool = new DbPool();
      // The pool is opened before the try, so if opening fails, that exception propagates directly
      // without any rollback.
      dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
          dbPool.beginTransaction();
          this.insert(dbPool);
          dbPool.commitTransaction();
          dbPool.close();
      }
      catch (Exception ex) {
          // Rolling back before rethrowing ensures that a failed insert leaves nothing behind; the
          // caller still receives the original exception.
          dbPool.rollbackTransaction();
          dbPool.close();
          throw (ex);
      }
      finally {
          dbPool.close();
      }
  }


  /**
   * Removes every row matching the three key values. If no row matches, the statement simply
   * affects nothing and this code raises no error.
   */
  public void delete(DbPool dbPool, String tMakeComCode, String tClassCode, String tPolicyNo) throws Exception {
	String deleteSql =
        " Delete From FcrPolicy Where MakeComCode = ? And ClassCode = ? And PolicyNo = ?";

       dbPool.prepareStatement(deleteSql);
       dbPool.setString(1, tMakeComCode);
       dbPool.setString(2, tClassCode);
       dbPool.setString(3, tPolicyNo);
       dbPool.executePreparedUpdate();
       dbPool.closePreparedStatement();
  }

  /**
   * Runs the keyed delete in its own transaction, rolling back and rethrowing if it fails.
   */
  public void delete(String tMakeComCode, String tClassCode, String tPolicyNo) throws Exception {

      DbPool dbPool = new DbPool();
      dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
          dbPool.beginTransaction();
          
          this.delete(dbPool,tMakeComCode, tClassCode, tPolicyNo);
          
          dbPool.commitTransaction();
          dbPool.close();
      }
      catch (Exception ex) {
          dbPool.rollbackTransaction();
          dbPool.close();
          throw (ex);
      }
      finally {
          dbPool.close();
      }
  }

  

  /**
   * Rewrites 24 columns of the row identified by MakeComCode, ClassCode and PolicyNo. PayFlag is
   * not in the SET list, so its stored value is kept.
   */
  public void update(DbPool dbPool) throws Exception {
      final String updateSql =
              " Update FcrPolicy Set " +
              " ReportComCode = ?, MakeComCode = ?, AccPeriod = ?, UwYear = ?, ClassCode = ?, " +
              " RiskCode = ?, Currency = ?, PolicyNo = ?, InsuredName = ?, OperateDate = ?, " +
              " StartDate = ?, EndDate = ?, ItemName = ?, ItemAddress = ?, LongLatitude = ?, " +
              " Rate = ?, SumAmount = ?, SumPremium = ?, RealPremium = ?, ReinsAmount = ?, ReinsPremium = ?, " +
              " Remark = ?, InputDate = ?, ComCode = ? Where MakeComCode = ? And ClassCode = ? And PolicyNo = ?";

      // There are 27 parameters: the 24 SET values in column order, followed by the 3 WHERE key
      // values.
      int i = 1;
      dbPool.prepareStatement(updateSql);
      dbPool.setString(i++, this.getReportComCode());
      dbPool.setString(i++, this.getMakeComCode());
      dbPool.setString(i++, this.getAccPeriod());
      dbPool.setString(i++, this.getUwYear());
      dbPool.setString(i++, this.getClassCode());
      dbPool.setString(i++, this.getRiskCode());
      dbPool.setString(i++, this.getCurrency());
      dbPool.setString(i++, this.getPolicyNo());
      dbPool.setString(i++, this.getInsuredName());
      dbPool.setString(i++, this.getOperateDate());
      dbPool.setString(i++, this.getStartDate());
      dbPool.setString(i++, this.getEndDate());
      dbPool.setString(i++, this.getItemName());
      dbPool.setString(i++, this.getItemAddress());
      dbPool.setString(i++, this.getLongLatitude());
      dbPool.setString(i++, this.getRate());
      dbPool.setString(i++, this.getSumAmount());
      dbPool.setString(i++, this.getSumPremium());
      dbPool.setString(i++, this.getRealPremium());
      dbPool.setString(i++, this.getReinsAmount());
      dbPool.setString(i++, this.getReinsPremium());
      dbPool.setString(i++, this.getRemark());
      dbPool.setString(i++, this.getInputDate());
      dbPool.setString(i++, this.getComCode());
      // The WHERE values come from the same getters as the SET values, so the row is found by the
      // object's current key. Changing any of the three key fields before calling targets a
      // different row rather than re-keying the old one.
      dbPool.setString(i++, this.getMakeComCode());
      dbPool.setString(i++, this.getClassCode());
      dbPool.setString(i++, this.getPolicyNo());
      
      dbPool.executePreparedUpdate();
      dbPool.closePreparedStatement();
  }

  /**
   * Runs the update in its own transaction, rolling back and rethrowing if it fails.
   */
  public void update() throws Exception{
      DbPool dbPool = new DbPool();
      dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
          dbPool.beginTransaction();
          this.update(dbPool);
          dbPool.commitTransaction();
          dbPool.close();
      }
      catch (Exception ex) {
          dbPool.rollbackTransaction();
          dbPool.close();
          throw (ex);
      }
      finally {
          dbPool.close();
      }
  }

  

   /**
     * 查询FcrPolicy表中的数据byKey
     * @param dbPool    数据库连接
     * @param pmString1 MakeComCode
     * @param pmString2 ClassCode
     * @param pmString3 PolicyNo
     * @return 0 找到记录, 100 未找到记录
     */
    public int getInfo(DbPool dbPool,String pmString1, String pmString2 ,String pmString3   )throws Exception{
        int intResult = 0;
        final String querySql =
                " Select * From FcrPolicy Where MakeComCode = ? And ClassCode = ? And PolicyNo = ?";
        dbPool.prepareStatement(querySql);
	    dbPool.setString(1,pmString1);
        dbPool.setString(2,pmString2);
        dbPool.setString(3,pmString3);
        // Only the first row is read; if several rows share the key, the others are ignored.
        ResultSet rs = dbPool.executePreparedQuery();
        if (rs.next()) {

              this.setReportComCode(rs.getString("reportComCode"));
              this.setMakeComCode(rs.getString("makeComCode"));
              this.setAccPeriod(rs.getString("accPeriod"));
              this.setUwYear(rs.getString("uwYear"));
              this.setClassCode(rs.getString("classCode"));
              this.setRiskCode(rs.getString("riskCode"));
              this.setCurrency(rs.getString("currency"));
              this.setPolicyNo(rs.getString("policyNo"));
              this.setInsuredName(rs.getString("insuredName"));
              // String concatenation turns a SQL NULL date into the text "null" and any other date
              // into the yyyy-mm-dd form given by java.sql.Date.toString.
              this.setOperateDate("" + rs.getDate("operateDate"));
              this.setStartDate("" + rs.getDate("startDate"));
              this.setEndDate("" + rs.getDate("endDate"));
              this.setItemName(rs.getString("itemName"));
              this.setItemAddress(rs.getString("itemAddress"));
              this.setLongLatitude(rs.getString("longLatitude"));
              // getDouble returns 0 for SQL NULL, so a null rate becomes "0.0", and a stored 1500
              // becomes "1500.0". PayFlag is never loaded here, so its previous value on this
              // object remains.
              this.setRate("" + rs.getDouble("rate"));
              this.setSumAmount("" + rs.getDouble("sumAmount"));
              this.setSumPremium("" + rs.getDouble("sumPremium"));
              this.setRealPremium("" + rs.getDouble("realPremium"));
              this.setReinsAmount("" + rs.getDouble("reinsAmount"));
              this.setReinsPremium("" + rs.getDouble("reinsPremium"));
              this.setRemark(rs.getString("remark"));
              this.setInputDate("" + rs.getDate("inputDate"));
              this.setComCode(rs.getString("comCode"));
        	intResult = 0;
        }
        else  {
	    	intResult = 100;
	    }
   		rs.close();
        dbPool.closePreparedStatement();
      return intResult;
   }

  /**
   * Reads without a transaction; the pool is closed whether or not the lookup succeeds.
   */
  public int getInfo(String pmString1,String pmString2, String pmString3) throws Exception{
	  int intResult = 0;
	  DbPool dbPool = new DbPool();
      String jndiName = SysConfig.getProperty("DDCCDATASOURCE");
      dbPool.open(jndiName);
      try {
         intResult = this.getInfo(dbPool,pmString1, pmString2,pmString3);
         dbPool.close();
      }
      catch (Exception ex) {
          dbPool.close();
          throw (ex);
      }
      finally {
          dbPool.close();
      }
   	  return (intResult);
  }

public void open(String sqlStr){

}

public void fetch(int count){

}

public void close(){

}

/**
 * queryStr is appended verbatim after WHERE and must be valid SQL on its own. For example,
 * "PolicyNo = 'A1'" yields SELECT COUNT(*) FROM FcrPolicy WHERE PolicyNo = 'A1'. The caller's pool
 * is left open.
 */
public int getCount(DbPool agencyPool, String queryStr) throws Exception{
	int count = 0;
	final String countSQL =  " SELECT COUNT(*) FROM FcrPolicy WHERE " + queryStr;
	ResultSet rs = agencyPool.query(countSQL);
	if(rs.next()){
	    // COUNT(*) returns a single row, so the first column holds the number of matching rows.
	    count = rs.getInt(1);
	    rs.close();
	}
	return count;
}

/**
 * Opens its own pool for a single count and closes it on both success and failure.
 */
public int getCount(String queryStr) throws Exception{
	int count = 0;
	DbPool dbPool = new DbPool();
	dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	try {
	    count = this.getCount(dbPool,queryStr);
	    dbPool.close();
	}
	catch (Exception ex) {
	    dbPool.close();
	    throw (ex);
	}
	finally {
	    dbPool.close();
	}

	return count;
}

/**
 * strWhere is passed unchanged to the overload, which runs it as the whole SQL statement. Despite
 * the name, it must therefore be a complete SELECT returning the FcrPolicy columns. Only
 * SQLException and NamingException are caught explicitly; the finally block still closes the pool
 * if anything else is thrown.
 */
public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException {
	Vector tVector = new Vector();
	DbPool dbPool = new DbPool();
	dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	try {
	    tVector = findByConditions(dbPool,strWhere);
	    dbPool.close();
	}
	catch (SQLException ex) {
	    dbPool.close();
	    throw (ex);
	}
	catch (NamingException ex1) {
	    dbPool.close();
	    throw (ex1);
	}
	finally {
	    dbPool.close();
	}

	return tVector;
}

/**
 * Runs queryStr as given and maps each row to a new FcrPolicySchema, using the same text
 * conversions as getInfo. An empty result yields an empty Vector. Columns are read by name, so the
 * query must return all 24 named columns, as Select * does.
 */
public Vector findByConditions(DbPool dbPool, String queryStr) throws SQLException, NamingException {
	Vector tVector = new Vector();
	FcrPolicySchema tSchema = null;
	ResultSet rs = dbPool.query(queryStr);
	while (rs.next()) {
	    tSchema = new FcrPolicySchema();
	    tSchema.setReportComCode(rs.getString("reportComCode"));
        tSchema.setMakeComCode(rs.getString("makeComCode"));
        tSchema.setAccPeriod(rs.getString("accPeriod"));
        tSchema.setUwYear(rs.getString("uwYear"));
        tSchema.setClassCode(rs.getString("classCode"));
        tSchema.setRiskCode(rs.getString("riskCode"));
        tSchema.setCurrency(rs.getString("currency"));
        tSchema.setPolicyNo(rs.getString("policyNo"));
        tSchema.setInsuredName(rs.getString("insuredName"));
        tSchema.setOperateDate("" + rs.getDate("operateDate"));
        tSchema.setStartDate("" + rs.getDate("startDate"));
        tSchema.setEndDate("" + rs.getDate("endDate"));
        tSchema.setItemName(rs.getString("itemName"));
        tSchema.setItemAddress(rs.getString("itemAddress"));
        tSchema.setLongLatitude(rs.getString("longLatitude"));
        tSchema.setRate("" + rs.getDouble("rate"));
        tSchema.setSumAmount("" + rs.getDouble("sumAmount"));
        tSchema.setSumPremium("" + rs.getDouble("sumPremium"));
        tSchema.setRealPremium("" + rs.getDouble("realPremium"));
        tSchema.setReinsAmount("" + rs.getDouble("reinsAmount"));
        tSchema.setReinsPremium("" + rs.getDouble("reinsPremium"));
        tSchema.setRemark(rs.getString("remark"));
        tSchema.setInputDate("" + rs.getDate("inputDate"));
        tSchema.setComCode(rs.getString("comCode"));
	
	    // Rows are added in the order the result set returns them, so any ORDER BY in queryStr
	    // carries through to the Vector.
	    tVector.add(tSchema);
	}
	rs.close();
	return tVector;
}

  public static void main(String[] args) {
  }

  
}
