/*
 * Reads and writes rows of the PrpCPname table, mapping each row to the fields inherited from
 * PrpCPnameSchema. Most operations come in pairs. One version takes an already open DbPool and
 * issues a single statement, so the caller owns the connection and any transaction. The other
 * version opens its own DbPool on the data source named by the DDCCDATASOURCE property and
 * delegates to the first. The writing wrappers run the call in a transaction that is committed on
 * success and rolled back on any exception, while the reading wrappers use no transaction. A row
 * is identified by PolicyNo plus SerialNo.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPnameSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Database access for the PrpCPname table.
 */
public class DBPrpCPname extends PrpCPnameSchema {
	/**
	 *   insert record.
	 * @param db DbPool
	 * @throws Exception
	 */
	public void insert(DbPool db) throws Exception {
		// The 26 placeholders follow the column list in order, so a column added here needs a
		// matching setString call at the same position below.
		String strSQL = " Insert Into PrpCPname( PolicyNo, RiskCode, SerialNo, EmployeeCode, EmployeeName, Sex, Age, Health, KindCode, KindName, ItemCode, ItemDetailName, JobCode, JobName, IdentifyNumber, JobUnit, Currency, MonthWage, Currency1, SumLimit, StartDate, StartHour, EndDate, EndHour, Flag, IdentifyType) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		db.prepareStatement(strSQL);
		// The placeholder index is 1-based and advanced after each bind, so the order of the calls
		// below must match the column order above exactly.
		int i = 1;
		db.setString(i++, getPolicyNo());
		db.setString(i++, getRiskCode());
		db.setString(i++, getSerialNo());
		db.setString(i++, getEmployeeCode());
		db.setString(i++, getEmployeeName());
		db.setString(i++, getSex());
		db.setString(i++, getAge());
		db.setString(i++, getHealth());
		db.setString(i++, getKindCode());
		db.setString(i++, getKindName());
		db.setString(i++, getItemCode());
		db.setString(i++, getItemDetailName());
		db.setString(i++, getJobCode());
		db.setString(i++, getJobName());
		db.setString(i++, getIdentifyNumber());
		db.setString(i++, getJobUnit());
		db.setString(i++, getCurrency());
		db.setString(i++, getMonthWage());
		db.setString(i++, getCurrency1());
		db.setString(i++, getSumLimit());
		db.setString(i++, getStartDate());
		db.setString(i++, getStartHour());
		db.setString(i++, getEndDate());
		db.setString(i++, getEndHour());
		db.setString(i++, getFlag());
		db.setString(i++, getIdentifyType());
		// Every value, including numeric, date and hour columns, is bound as a string, which
		// leaves conversion to the driver and database.
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}

	/**
	 * Insert Object to DB
	 * @throws Exception
	 */
	public void insert() throws Exception {
		DbPool db = new DbPool();
		// The data source name is read from configuration on each call, not cached.
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Opening a transaction here lets insert(db) be rolled back as a unit if it throws.
			db.beginTransaction();
			insert(db);
			db.commitTransaction();
			db.close();
		} catch (Exception e) {
			// The original exception is rethrown after rollback, so callers see the database error
			// rather than a wrapped one.
			db.rollbackTransaction();
			db.close();
			throw e;
		} finally {
			db.close();
		}
	}
    
	/**
	 * delete the record
	 * @param db
	 * @param iPolicyNo
	 * @param iSerialNo
	 * @throws Exception
	 */
	public void delete(DbPool db, String iPolicyNo, String iSerialNo) throws Exception {
		// Removes only the row matching both key parts, and deleting a key that does not exist is
		// not reported as an error by this method.
		String strSQL = " Delete From PrpCPname Where PolicyNo = ? And SerialNo = ?";
		
		db.prepareStatement(strSQL);
		int i = 1;
		db.setString(i++, iPolicyNo);
		db.setString(i++, iSerialNo);
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}
	
	/**
	 * Wrapper that deletes in its own transaction, with rollback and rethrow on failure, as in
	 * insert().
	 */
	public void delete(String iPolicyNo,String iSerialNo) throws Exception{
		DbPool db = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			db.beginTransaction();
			delete(db,iPolicyNo,iSerialNo);
			db.commitTransaction();
			db.close();
		} catch (Exception e) {
			db.rollbackTransaction();
			db.close();
			throw e;
		} finally {
			db.close();
		}
	}
	
	/**
	 * Update record to DB
	 * @param db
	 * @throws Exception
	 */
	public void update(DbPool db) throws Exception {
		// There are 28 placeholders in all: 26 in the SET list and then the two key columns in the
		// WHERE clause. Because the WHERE values come from the same getters as the new values,
		// this can only rewrite the row whose key already equals the object's key, and a key
		// cannot be changed through this method.
		String strSQL = " Update PrpCPname Set PolicyNo = ?, RiskCode = ?, SerialNo = ?, EmployeeCode = ?, EmployeeName = ?, Sex = ?, Age = ?, Health = ?, KindCode = ?, KindName = ?, ItemCode = ?, ItemDetailName = ?, JobCode = ?, JobName = ?, IdentifyNumber = ?, JobUnit = ?, Currency = ?, MonthWage = ?, Currency1 = ?, SumLimit = ?, StartDate = ?, StartHour = ?, EndDate = ?, EndHour = ?, Flag = ?, IdentifyType = ? Where PolicyNo = ? And SerialNo = ?";
		
		db.prepareStatement(strSQL);
		int i = 1;
		db.setString(i++, getPolicyNo());
		db.setString(i++, getRiskCode());
		db.setString(i++, getSerialNo());
		db.setString(i++, getEmployeeCode());
		db.setString(i++, getEmployeeName());
		db.setString(i++, getSex());
		db.setString(i++, getAge());
		db.setString(i++, getHealth());
		db.setString(i++, getKindCode());
		db.setString(i++, getKindName());
		db.setString(i++, getItemCode());
		db.setString(i++, getItemDetailName());
		db.setString(i++, getJobCode());
		db.setString(i++, getJobName());
		db.setString(i++, getIdentifyNumber());
		db.setString(i++, getJobUnit());
		db.setString(i++, getCurrency());
		db.setString(i++, getMonthWage());
		db.setString(i++, getCurrency1());
		db.setString(i++, getSumLimit());
		db.setString(i++, getStartDate());
		db.setString(i++, getStartHour());
		db.setString(i++, getEndDate());
		db.setString(i++, getEndHour());
		db.setString(i++, getFlag());
		db.setString(i++, getIdentifyType());
		// These two binds fill the WHERE clause and must stay last, after the 26 SET values.
		db.setString(i++, getPolicyNo());
		db.setString(i++, getSerialNo());
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}

	/**
	 * Update to DB
	 * @throws Exception
	 */
	public void update() throws Exception {
		DbPool db = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			db.beginTransaction();
			update(db);
			db.commitTransaction();
			db.close();
		} catch (Exception e) {
			db.rollbackTransaction();
			db.close();
			throw e;
		} finally {
			db.close();
		}
	}

	/**
	 * Get info from DB and fill in Object
	 *
	 * @param db
	 *            DbPool
	 * @throws Exception
	 * @return int
	 */
	 public int getInfo(DbPool db, String iPolicyNo, String iSerialNo) throws Exception {
	  // Return code 0 means a row was found and copied into this object, and 100 means no row
	  // matched.
	  int lnReturn = 0;
	  String strSQL=" Select * From PrpCPname Where PolicyNo = ? And SerialNo = ? ";

			db.prepareStatement(strSQL);
			db.setString(1, iPolicyNo);
			db.setString(2, iSerialNo);
	
	  ResultSet rs = db.executePreparedQuery();
		// At most the first row is read, so if duplicate keys existed, any further matches would
		// be ignored.
		if (rs.next()) {		
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			// Numeric columns are read as numbers and turned into strings, and a SQL NULL becomes
			// "0" because JDBC getInt returns 0 for NULL.
			setSerialNo(rs.getInt("serialNo") + "");
			setEmployeeCode(rs.getString("employeeCode"));
			setEmployeeName(rs.getString("employeeName"));
			setSex(rs.getString("sex"));
			setAge(rs.getInt("age") + "");
			setHealth(rs.getString("health"));
			setKindCode(rs.getString("kindCode"));
			setKindName(rs.getString("kindName"));
			setItemCode(rs.getString("itemCode"));
			setItemDetailName(rs.getString("itemDetailName"));
			setJobCode(rs.getString("jobCode"));
			setJobName(rs.getString("jobName"));
			setIdentifyNumber(rs.getString("identifyNumber"));
			setJobUnit(rs.getString("jobUnit"));
			setCurrency(rs.getString("currency"));
			// Money columns go through getDouble, so a stored wage of 1500 becomes the string
			// "1500.0".
			setMonthWage(rs.getDouble("monthWage") + "");
			setCurrency1(rs.getString("currency1"));
			setSumLimit(rs.getDouble("sumLimit") + "");
			// A date converts through java.sql.Date.toString to yyyy-mm-dd form, and a NULL date
			// concatenates to the literal string "null".
			setStartDate(rs.getDate("startDate") + "");
			setStartHour(rs.getInt("startHour") + "");
			setEndDate(rs.getDate("endDate") + "");
			setEndHour(rs.getInt("endHour") + "");
			setFlag(rs.getString("flag"));
			setIdentifyType(rs.getString("IdentifyType"));
			lnReturn = 0;
		} else {
			// When nothing matches, the object's fields are left exactly as they were before the
			// call.
			lnReturn = 100;
		}
		rs.close();
		db.closePreparedStatement();
		return lnReturn;
	}

	/**
	 * Get Info
	 * @return
	 * @throws Exception
	 */
	public int getInfo(String iPolicyNo,String iSerialNo) throws Exception {
		int liReturn = 0;
		DbPool db =new DbPool();
		// Reading uses no transaction, so only the connection is opened and closed around the
		// lookup.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE"); 
		db.open(strDataSource);
		try {
			liReturn = getInfo(db,iPolicyNo,iSerialNo);
			db.close();
		} catch (Exception e) {
			db.close();
			throw e;
		} finally {
			db.close();
		}
		return liReturn;
	}
		
	/**
	 * Open the cursor
	 * @param strSQL : SQL String
	 */
	public void open(String strSQL){
		
	}
	
	/**
	 * fetch
	 * @param iFetch : fetch num
	 */
	public void fetch(int iFetch){
		
	}
	
	public void close(){
		
	}

	/**
	 * get the number of records
	 * @param db
	 * @param strWhere
	 * @return
	 * @throws Exception
	 */
	public int getCount(DbPool db,String strWhere) throws Exception{
		int iCount=0;
		// The caller's text is appended unchanged after WHERE, so strWhere must be a complete SQL
		// condition on PrpCPname columns.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCPname WHERE ").append(strWhere).toString();
		ResultSet rs =db.query(strSQL); 
		// COUNT(*) yields one row, and iCount keeps 0 only if no row comes back at all.
		if (rs.next()) {
			iCount = rs.getInt(1);
			rs.close();
		}
		return iCount;
	}
	
	/**
	 * get the number of records
	 * @param strWhere
	 * @return
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception {
		int iCount=0;
		DbPool db =new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			iCount = getCount(db,strWhere);
			db.close();
		} catch (Exception e) {
			db.close();
			throw e;
		} finally {
			db.close();
		}
		return iCount;
	}
	
	/**
	 * find records by coditions
	 * @param strSQL -- SQL string
	 * @return
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException{
		// strSQL is a full query, not just a condition, and is passed unchanged to
		// findByConditions(db, strSQL).
		Vector vData = new Vector();
		DbPool db = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vData = findByConditions(db,strSQL);
			db.close();
		} catch (SQLException e1) {
			db.close();
			throw e1;
		} catch (NamingException e1) {
			db.close();
			throw e1;
		} finally {
			db.close();
		}
		return vData;
	}
	
	/**
	 * find records
	 * @param db
	 * @param strSQL -- SQL string
	 * @return
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(DbPool db,String strSQL) throws SQLException, NamingException{
		Vector vData = new Vector();
		PrpCPnameSchema tPrpCname = null;
	
		// The query must return columns with the names read below, such as a SELECT * on
		// PrpCPname, or the lookup by column name fails.
		ResultSet rs = db.query(strSQL);
		while(rs.next()){
			// Each row gets a new plain PrpCPnameSchema, not a DBPrpCPname, so the results carry
			// data but none of these database methods. The values are converted exactly as in
			// getInfo.
			tPrpCname = new PrpCPnameSchema();
			tPrpCname.setPolicyNo(rs.getString("policyNo"));
			tPrpCname.setRiskCode(rs.getString("riskCode"));
			tPrpCname.setSerialNo(rs.getInt("serialNo") + "");
			tPrpCname.setEmployeeCode(rs.getString("employeeCode"));
			tPrpCname.setEmployeeName(rs.getString("employeeName"));
			tPrpCname.setSex(rs.getString("sex"));
			tPrpCname.setAge(rs.getInt("age") + "");
			tPrpCname.setHealth(rs.getString("health"));
			tPrpCname.setKindCode(rs.getString("kindCode"));
			tPrpCname.setKindName(rs.getString("kindName"));
			tPrpCname.setItemCode(rs.getString("itemCode"));
			tPrpCname.setItemDetailName(rs.getString("itemDetailName"));
			tPrpCname.setJobCode(rs.getString("jobCode"));
			tPrpCname.setJobName(rs.getString("jobName"));
			tPrpCname.setIdentifyNumber(rs.getString("identifyNumber"));
			tPrpCname.setJobUnit(rs.getString("jobUnit"));
			tPrpCname.setCurrency(rs.getString("currency"));
			tPrpCname.setMonthWage(rs.getDouble("monthWage") + "");
			tPrpCname.setCurrency1(rs.getString("currency1"));
			tPrpCname.setSumLimit(rs.getDouble("sumLimit") + "");
			tPrpCname.setStartDate(rs.getDate("startDate") + "");
			tPrpCname.setStartHour(rs.getInt("startHour") + "");
			tPrpCname.setEndDate(rs.getDate("endDate") + "");
			tPrpCname.setEndHour(rs.getInt("endHour") + "");
			tPrpCname.setFlag(rs.getString("flag"));
			tPrpCname.setIdentifyType(rs.getString("IdentifyType"));
			
			vData.add(tPrpCname);
		}
		rs.close();
		return vData;
	}

	/**
	 * find records by PolicyNo
	 * @param db
	 * @param iPolicyNo
	 * @return
	 * @throws Exception
	 */
	 public Vector findByPolicyNo(DbPool db, String iPolicyNo) throws Exception {
	  Vector vData = new Vector();
	  PrpCPnameSchema tPrpCname = null;
	  // Only the policy number is matched, so this returns every serial number under one policy.
	  String strSQL=" Select * From PrpCPname Where PolicyNo = ?";

			db.prepareStatement(strSQL);
			db.setString(1, iPolicyNo);

	  ResultSet rs = db.executePreparedQuery();
		// Rows are added in the order the database returns them, since the query has no ORDER BY,
		// and a policy with no rows gives an empty Vector.
		while (rs.next()) {
			tPrpCname = new PrpCPnameSchema();
			tPrpCname.setPolicyNo(rs.getString("policyNo"));
			tPrpCname.setRiskCode(rs.getString("riskCode"));
			tPrpCname.setSerialNo(rs.getInt("serialNo") + "");
			tPrpCname.setEmployeeCode(rs.getString("employeeCode"));
			tPrpCname.setEmployeeName(rs.getString("employeeName"));
			tPrpCname.setSex(rs.getString("sex"));
			tPrpCname.setAge(rs.getInt("age") + "");
			tPrpCname.setHealth(rs.getString("health"));
			tPrpCname.setKindCode(rs.getString("kindCode"));
			tPrpCname.setKindName(rs.getString("kindName"));
			tPrpCname.setItemCode(rs.getString("itemCode"));
			tPrpCname.setItemDetailName(rs.getString("itemDetailName"));
			tPrpCname.setJobCode(rs.getString("jobCode"));
			tPrpCname.setJobName(rs.getString("jobName"));
			tPrpCname.setIdentifyNumber(rs.getString("identifyNumber"));
			tPrpCname.setJobUnit(rs.getString("jobUnit"));
			tPrpCname.setCurrency(rs.getString("currency"));
			tPrpCname.setMonthWage(rs.getDouble("monthWage") + "");
			tPrpCname.setCurrency1(rs.getString("currency1"));
			tPrpCname.setSumLimit(rs.getDouble("sumLimit") + "");
			tPrpCname.setStartDate(rs.getDate("startDate") + "");
			tPrpCname.setStartHour(rs.getInt("startHour") + "");
			tPrpCname.setEndDate(rs.getDate("endDate") + "");
			tPrpCname.setEndHour(rs.getInt("endHour") + "");
			tPrpCname.setFlag(rs.getString("flag"));
			tPrpCname.setIdentifyType(rs.getString("IdentifyType"));

			vData.add(tPrpCname);
		}
		rs.close();
		db.closePreparedStatement();
		return vData;
	}
	
	public static void main(String[] args) {
		
	}
}
