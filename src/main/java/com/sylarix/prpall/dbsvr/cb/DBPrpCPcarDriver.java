/*
 * Stores and loads driver rows of the PrpCPcarDriver table, using the string fields inherited from
 * PrpCPcarDriverSchema. Most operations come in two forms. One takes an already open DbPool and
 * only prepares, binds, runs and closes its statement. The other opens its own pool from the
 * DDCCDATASOURCE setting, calls the first form (inside a transaction for writes) and closes the
 * pool. Delete, update and single-row reads find a row by PolicyNo plus SerialNo, and multi-row
 * reads return Vectors of new schema objects instead of filling this one.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPcarDriverSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Data-access object for one driver row; the current field values of this instance are what insert
 * and update write, and what getInfo overwrites.
 */
public class DBPrpCPcarDriver extends PrpCPcarDriverSchema {

  public DBPrpCPcarDriver() {
  }

//插入
public void insert(DbPool dbpool) throws Exception {
	  // The column list and the 23 placeholders must stay in the same order as the setString calls
	  // below, since binding is purely positional.
	  String strSQL 
          = " Insert Into PrpCPcarDriver( PolicyNo, RiskCode, " 
          +" ItemNo, SerialNo, DrivingLicenseNo, ChangelessFlag, " 
          +" DriverName, IdentifyNumber, Sex, Age, Marriage, " 
          +" DriverAddress, PossessNature, BusinessSource, Peccancy, " 
          +" AcceptLicenseDate, ReceiveLicenseYear, DrivingYears, " 
          +" CauseTroubleTimes, AwardLicenseOrgan, DrivingCarType, " 
          +" AppliYearType, Flag)" 
          +" values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      dbpool.prepareStatement(strSQL);
      // Placeholder positions start at 1, so after the 23 calls index ends at 24; adding a column
      // means adding both a placeholder and a call in the matching spot.
      int index = 1;
      dbpool.setString(index++, this.getPolicyNo());
      dbpool.setString(index++, this.getRiskCode());
      dbpool.setString(index++, this.getItemNo());
      dbpool.setString(index++, this.getSerialNo());
      dbpool.setString(index++, this.getDrivingLicenseNo());
      dbpool.setString(index++, this.getChangelessFlag());
      dbpool.setString(index++, this.getDriverName());
      dbpool.setString(index++, this.getIdentifyNumber());
      dbpool.setString(index++, this.getSex());
      dbpool.setString(index++, this.getAge());
      dbpool.setString(index++, this.getMarriage());
      dbpool.setString(index++, this.getDriverAddress());
      dbpool.setString(index++, this.getPossessNature());
      dbpool.setString(index++, this.getBusinessSource());
      dbpool.setString(index++, this.getPeccancy());
      dbpool.setString(index++, this.getAcceptLicenseDate());
      dbpool.setString(index++, this.getReceiveLicenseYear());
      dbpool.setString(index++, this.getDrivingYears());
      dbpool.setString(index++, this.getCauseTroubleTimes());
      dbpool.setString(index++, this.getAwardLicenseOrgan());
      dbpool.setString(index++, this.getDrivingCarType());
      dbpool.setString(index++, this.getAppliYearType());
      dbpool.setString(index++, this.getFlag());
      // Runs on the caller's pool, so commit or rollback is the caller's job; this method only
      // frees the statement.
      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();
   }

  /**
   * Inserts this object in a transaction of its own: begin, insert, commit, and on any exception
   * roll back and rethrow the original exception.
   */
  public void insert() throws Exception {
      DbPool dbpool = new DbPool();
      // The data source name comes from configuration under DDCCDATASOURCE, and every
      // self-contained method here reads the same key.
      String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
      dbpool.open(strDataSource);
      try {
        dbpool.beginTransaction();
        this.insert(dbpool);
        dbpool.commitTransaction();
        dbpool.close();
      } catch (Exception ex) {
        dbpool.rollbackTransaction();
        dbpool.close();
        throw ex;
      } finally {
        // The finally block closes the pool on both the success and the failure path, after the
        // try or catch branch has already called close.
        dbpool.close();
      }
    }

//删除
public void delete(DbPool dbpool, String policyNo,String serialNo) throws Exception {
	  // Removes every row matching both keys; if none match, the update affects zero rows and no
	  // exception is raised here.
	  String strSQL = " Delete From PrpCPcarDriver Where PolicyNo = ? And SerialNo = ?";
      dbpool.prepareStatement(strSQL);
      int index = 1;
      dbpool.setString(index++, policyNo);
      dbpool.setString(index++, serialNo);
      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();
	}

//删除
public void delete(String policyNo,String serialNo) throws Exception {

	        DbPool dbpool = new DbPool();
	        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
	        dbpool.open(strDataSource);
	        try {
	          dbpool.beginTransaction();
	          this.delete(dbpool, policyNo,serialNo);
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

	//更新
public void update(DbPool dbpool) throws Exception {
		 // Twenty-three SET placeholders are followed by two WHERE placeholders, so this statement
		 // needs 25 bindings in total.
		 String strSQL
	          = " Update PrpCPcarDriver Set PolicyNo = ?, RiskCode = ?, ItemNo = ?," 
	          +" SerialNo = ?, DrivingLicenseNo = ?, ChangelessFlag = ?," 
	          +" DriverName = ?, IdentifyNumber = ?, Sex = ?," 
	          +" Age = ?, Marriage = ?, DriverAddress = ?," 
	          +" PossessNature = ?, BusinessSource = ?, Peccancy = ?," 
	          +" AcceptLicenseDate = ?, ReceiveLicenseYear = ?," 
	          +" DrivingYears = ?, CauseTroubleTimes = ?, AwardLicenseOrgan = ?," 
	          +" DrivingCarType = ?, AppliYearType = ?, Flag = ?" 
	          +" Where PolicyNo = ? And SerialNo = ?";
	      dbpool.prepareStatement(strSQL);
	      int index = 1;
	      dbpool.setString(index++, this.getPolicyNo());
	      dbpool.setString(index++, this.getRiskCode());
	      dbpool.setString(index++, this.getItemNo());
	      dbpool.setString(index++, this.getSerialNo());
	      dbpool.setString(index++, this.getDrivingLicenseNo());
	      dbpool.setString(index++, this.getChangelessFlag());
	      dbpool.setString(index++, this.getDriverName());
	      dbpool.setString(index++, this.getIdentifyNumber());
	      dbpool.setString(index++, this.getSex());
	      dbpool.setString(index++, this.getAge());
	      dbpool.setString(index++, this.getMarriage());
	      dbpool.setString(index++, this.getDriverAddress());
	      dbpool.setString(index++, this.getPossessNature());
	      dbpool.setString(index++, this.getBusinessSource());
	      dbpool.setString(index++, this.getPeccancy());
	      dbpool.setString(index++, this.getAcceptLicenseDate());
	      dbpool.setString(index++, this.getReceiveLicenseYear());
	      dbpool.setString(index++, this.getDrivingYears());
	      dbpool.setString(index++, this.getCauseTroubleTimes());
	      dbpool.setString(index++, this.getAwardLicenseOrgan());
	      dbpool.setString(index++, this.getDrivingCarType());
	      dbpool.setString(index++, this.getAppliYearType());
	      dbpool.setString(index++, this.getFlag());
	      // The WHERE keys come from the same getters used in the SET list, so the row is found by
	      // this object's current PolicyNo and SerialNo. Those two columns are therefore rewritten
	      // with the values they already hold and cannot be changed through this method.
	      dbpool.setString(index++, this.getPolicyNo());
	      dbpool.setString(index++, this.getSerialNo());
	      dbpool.executePreparedUpdate();
	      dbpool.closePreparedStatement();

}

//更新
public void update() throws Exception {

	        DbPool dbpool = new DbPool();
	        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
	        dbpool.open(strDataSource);
	        try {
	          dbpool.beginTransaction();
	          this.update(dbpool);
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

//读取某一条数据
public int getInfo(DbPool dbpool, String policyNo,String serialNo) throws Exception {

	      // The result code is 0 when a row is found and 100 when none is, and this object is
	      // changed only in the found case.
	      int intResult = 0;
	      String strSQL =" Select * From PrpCPcarDriver Where PolicyNo = ? And SerialNo = ? ";
	      dbpool.prepareStatement(strSQL);
	      dbpool.setString(1, policyNo);
	      dbpool.setString(2, serialNo);
	      ResultSet resultSet = dbpool.executePreparedQuery();
	      // Only the first matching row is read; any further rows with the same keys are ignored.
	      if (resultSet.next()) {
	        this.setPolicyNo(resultSet.getString("policyNo"));
	        this.setRiskCode(resultSet.getString("riskCode"));
	        // Numeric columns are read with getInt and turned into strings, so a stored serial
	        // number of 3 becomes "3". A SQL NULL becomes "0", because JDBC getInt returns 0 for
	        // NULL.
	        this.setItemNo("" + resultSet.getInt("itemNo"));
	        this.setSerialNo("" + resultSet.getInt("serialNo"));
	        this.setDrivingLicenseNo(resultSet.getString("drivingLicenseNo"));
	        this.setChangelessFlag(resultSet.getString("changelessFlag"));
	        this.setDriverName(resultSet.getString("driverName"));
	        this.setIdentifyNumber(resultSet.getString("identifyNumber"));
	        this.setSex(resultSet.getString("sex"));
	        this.setAge(""+resultSet.getInt("age"));
	        this.setMarriage(resultSet.getString("marriage"));
	        this.setDriverAddress(resultSet.getString("driverAddress"));
	        this.setPossessNature(resultSet.getString("possessNature"));
	        this.setBusinessSource(resultSet.getString("businessSource"));
	        this.setPeccancy("" + resultSet.getInt("peccancy"));
	        // Concatenating the Date gives its yyyy-mm-dd form, for example "2020-01-31". A NULL
	        // date yields the four-character string "null", because string concatenation of a null
	        // reference gives "null".
	        this.setAcceptLicenseDate("" + resultSet.getDate("acceptLicenseDate"));
	        this.setReceiveLicenseYear("" + resultSet.getInt("receiveLicenseYear"));
	        this.setDrivingYears("" + resultSet.getInt("drivingYears"));
	        this.setCauseTroubleTimes("" + resultSet.getInt("causeTroubleTimes"));
	        this.setAwardLicenseOrgan(resultSet.getString("awardLicenseOrgan"));
	        this.setDrivingCarType(resultSet.getString("drivingCarType"));
	        this.setAppliYearType(resultSet.getString("AppliYearType"));
	        this.setFlag(resultSet.getString("flag"));
	        intResult = 0;
	      } else {
	        intResult = 100;
	      }
	      // Both the result set and the prepared statement are released here, but the pool stays
	      // open for the caller.
	      resultSet.close();
	      dbpool.closePreparedStatement();
	      return intResult;

}

//读取
public int getInfo(String policyNo,String serialNo) throws Exception {

	      int intResult = 0;
	      DbPool dbpool = new DbPool();
	      String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
	      dbpool.open(strDataSource);
	      try {
	        intResult = this.getInfo(dbpool, policyNo,serialNo);
	        dbpool.close();
	      } catch (Exception ex) {
	        dbpool.close();
	        throw ex;
	      } finally {
	        dbpool.close();
	      }
	      return intResult;

}

//打开
public void open(String strWhere){

}

//取记录
public void fetch(int n){

}

//关闭
public void close(){

}
	//取得选定条件记录条数
public int getCount(DbPool dbpool,String strWhere) throws Exception{

	    int intCount = 0;
	    String strSQL = " SELECT COUNT(*) FROM PrpCPcarDriver WHERE "+strWhere;
	    // Uses the pool's plain query call rather than a prepared statement, so nothing is bound
	    // and there is no prepared statement to close afterwards.
	    ResultSet resultSet = dbpool.query(strSQL);
	    // COUNT(*) always yields one row, so intCount becomes the count, which is 0 when nothing
	    // matches.
	    if (resultSet.next()) {
	      intCount = resultSet.getInt(1);
	      resultSet.close();
	    }
	    return intCount;

}

/**
 * Counts matching rows using a pool of its own; the pool is closed on both success and failure.
 */
public int getCount(String strWhere) throws Exception{

	    int intCount = 0;
	    DbPool dbpool = new DbPool();
	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try {
	      intCount = getCount(dbpool,strWhere);
	      dbpool.close();
	    } catch (Exception ex) {
	      dbpool.close();
	      throw ex;
	    } finally {
	      dbpool.close();
	    }
	    return intCount;

}

//通过条件查询得到结果集

public Vector findByConditions(String strWhere) throws Exception,
	SQLException, NamingException {

	  Vector v = new Vector();
	  DbPool dbpool = new DbPool();
	  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	  try {
	    v = this.findByConditions(dbpool,strWhere);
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
	  return v;

}

  /**
   * Unlike getCount, this form passes strWhere to the pool as the entire statement, so callers
   * must supply a full SELECT that returns the PrpCPcarDriver columns read below.
   */
  public Vector findByConditions(DbPool dbpool, String strWhere)
      throws SQLException, NamingException {
	  Vector v = new Vector(); //this is the vector that will hold the results
	    PrpCPcarDriverSchema prpCcarDriverSchema = null;
	    ResultSet resultSet = dbpool.query(strWhere);
	    while (resultSet.next()) {
	      // A new schema object is made for each row, so every Vector element is independent and
	      // this DAO instance is left unchanged.
	      prpCcarDriverSchema = new PrpCPcarDriverSchema();
	      prpCcarDriverSchema.setPolicyNo(resultSet.getString("policyNo"));
	      prpCcarDriverSchema.setRiskCode(resultSet.getString("riskCode"));
	      prpCcarDriverSchema.setItemNo("" + resultSet.getInt("itemNo"));
	      prpCcarDriverSchema.setSerialNo("" + resultSet.getInt("serialNo"));
	      prpCcarDriverSchema.setDrivingLicenseNo(resultSet.getString("drivingLicenseNo"));
	      prpCcarDriverSchema.setChangelessFlag(resultSet.getString("changelessFlag"));
	      prpCcarDriverSchema.setDriverName(resultSet.getString("driverName"));
	      prpCcarDriverSchema.setIdentifyNumber(resultSet.getString("identifyNumber"));
	      prpCcarDriverSchema.setSex(resultSet.getString("sex"));
	      prpCcarDriverSchema.setAge(""+resultSet.getInt("age"));
	      prpCcarDriverSchema.setMarriage(resultSet.getString("marriage"));
	      prpCcarDriverSchema.setDriverAddress(resultSet.getString("driverAddress"));
	      prpCcarDriverSchema.setPossessNature(resultSet.getString("possessNature"));
	      prpCcarDriverSchema.setBusinessSource(resultSet.getString("businessSource"));
	      prpCcarDriverSchema.setPeccancy("" + resultSet.getInt("peccancy"));
	      // As in getInfo, a NULL date becomes the string "null" and NULL numeric columns become
	      // "0".
	      prpCcarDriverSchema.setAcceptLicenseDate("" + resultSet.getDate("acceptLicenseDate"));
	      prpCcarDriverSchema.setReceiveLicenseYear("" + resultSet.getInt("receiveLicenseYear"));
	      prpCcarDriverSchema.setDrivingYears("" + resultSet.getInt("drivingYears"));
	      prpCcarDriverSchema.setCauseTroubleTimes("" + resultSet.getInt("causeTroubleTimes"));
	      prpCcarDriverSchema.setAwardLicenseOrgan(resultSet.getString("awardLicenseOrgan"));
	      prpCcarDriverSchema.setDrivingCarType(resultSet.getString("drivingCarType"));
	      prpCcarDriverSchema.setAppliYearType(resultSet.getString("appliYearType"));
	      prpCcarDriverSchema.setFlag(resultSet.getString("flag"));
	      v.add(prpCcarDriverSchema);
	    }
	    resultSet.close();
	    // Returns an empty Vector when the query yields no rows; the pool stays open and is the
	    // caller's to close.
	    return v;
}

  /**
   * Loads every driver row under one policy number through a bound parameter, in whatever order
   * the database returns them, and returns an empty Vector if the policy has no drivers.
   */
  public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo)
      throws Exception {
    Vector v = new Vector(); //this is the vector that will hold the results
    PrpCPcarDriverSchema prpCcarDriverSchema = null;
    String strSQL = " Select * From PrpCPcarDriver Where PolicyNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, iPolicyNo);
    ResultSet resultSet = dbpool.executePreparedQuery();
    while (resultSet.next()) {
      prpCcarDriverSchema = new PrpCPcarDriverSchema();
      prpCcarDriverSchema.setPolicyNo(resultSet.getString("policyNo"));
      prpCcarDriverSchema.setRiskCode(resultSet.getString("riskCode"));
      prpCcarDriverSchema.setItemNo("" + resultSet.getInt("itemNo"));
      prpCcarDriverSchema.setSerialNo("" + resultSet.getInt("serialNo"));
      prpCcarDriverSchema.setDrivingLicenseNo(resultSet.getString("drivingLicenseNo"));
      prpCcarDriverSchema.setChangelessFlag(resultSet.getString("changelessFlag"));
      prpCcarDriverSchema.setDriverName(resultSet.getString("driverName"));
      prpCcarDriverSchema.setIdentifyNumber(resultSet.getString("identifyNumber"));
      prpCcarDriverSchema.setSex(resultSet.getString("sex"));
      prpCcarDriverSchema.setAge(""+resultSet.getInt("age"));
      prpCcarDriverSchema.setMarriage(resultSet.getString("marriage"));
      prpCcarDriverSchema.setDriverAddress(resultSet.getString("driverAddress"));
      prpCcarDriverSchema.setPossessNature(resultSet.getString("possessNature"));
      prpCcarDriverSchema.setBusinessSource(resultSet.getString("businessSource"));
      prpCcarDriverSchema.setPeccancy("" + resultSet.getInt("peccancy"));
      prpCcarDriverSchema.setAcceptLicenseDate("" + resultSet.getDate("acceptLicenseDate"));
      prpCcarDriverSchema.setReceiveLicenseYear("" + resultSet.getInt("receiveLicenseYear"));
      prpCcarDriverSchema.setDrivingYears("" + resultSet.getInt("drivingYears"));
      prpCcarDriverSchema.setCauseTroubleTimes("" + resultSet.getInt("causeTroubleTimes"));
      prpCcarDriverSchema.setAwardLicenseOrgan(resultSet.getString("awardLicenseOrgan"));
      prpCcarDriverSchema.setDrivingCarType(resultSet.getString("drivingCarType"));
      prpCcarDriverSchema.setAppliYearType(resultSet.getString("appliYearType"));
      prpCcarDriverSchema.setFlag(resultSet.getString("flag"));
      v.add(prpCcarDriverSchema);
    }
    resultSet.close();
    // The statement is closed before returning, so the caller can prepare another statement on the
    // same pool.
    dbpool.closePreparedStatement();
    return v;
  }

	public static void main(String[] args) {

    }
}
