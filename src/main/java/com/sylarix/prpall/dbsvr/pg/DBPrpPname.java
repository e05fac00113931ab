/*
 * Maps rows of the PrpPname table to and from PrpPnameSchema objects, keyed by the pair EndorseNo
 * and SerialNo. Most operations come in two forms: one takes a caller's DbPool and only prepares,
 * binds, executes and closes its statement, and an overload opens its own DbPool from the data
 * source named by the DDCCDATASOURCE property, delegates to the first form, then closes the pool.
 * The insert, delete and update overloads wrap the call in a transaction, committing on success
 * and rolling back then rethrowing on failure. Reads copy column values into the String-typed
 * schema setters, either on this object or on new schema objects collected into a Vector.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPnameSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so that insert, update and getInfo act on this instance's own fields, while
 * the finder methods build separate PrpPnameSchema objects for each row.
 */
public class DBPrpPname extends PrpPnameSchema {
	/**
	 * Construction
	 */
	public DBPrpPname(){
	}
	/**
	 * Insert Into PrpPname
	 */
	public void insert(DbPool dbpool) throws Exception {
		
		// The 27 column names and the 27 placeholders must stay in the same order as the setString
		// calls below; adding a column means adding a name, a placeholder and a binding together.
		String strSQL = " Insert Into PrpPname( "
				         +"EndorseNo, "
				         +"PolicyNo, "
				         +"RiskCode, "
				         +"SerialNo, "
				         +"EmployeeCode, "
				         +"EmployeeName, "
				         +"Sex, "
				         +"Age, "
				         +"Health, "
				         +"KindCode, "
				         +"KindName, "
				         +"ItemCode, "
				         +"ItemDetailName, "
				         +"JobCode, "
				         +"JobName, "
				         +"IdentifyNumber, "
				         +"JobUnit, "
				         +"Currency, "
				         +"MonthWage, "
				         +"Currency1, "
				         +"SumLimit, "
				         +"StartDate, "
				         +"StartHour, "
				         +"EndDate, "
				         +"EndHour, "
				         +"Flag, "
				         +"IdentifyType"
		                 +") values("
		                 +"?,"
		                 +"?,"
		                 +"?,"
		                 +"?,"
		                 +"?,"
		                 +"?,"
		                 +"?,"
		                 +"?,"
		                 +"?,"
		                 +"?,"
		                 +"?,"
		                 +"?,"
		                 +"?,"
		                 +"?,"
		                 +"?,"
		                 +"?,"
		                 +"?,"
		                 +"?,"
		                 +"?,"
		                 +"?,"
		                 +"?,"
		                 +"?,"
		                 +"?,"
		                 +"?,"
		                 +"?,"
		                 +"?,"
		                 +"?)"
		                 ;
            dbpool.prepareStatement(strSQL);
            // Binding uses a running index from 1, so the order of the calls alone decides which
            // placeholder each getter fills.
            int index = 1;
			dbpool.setString(index++, this.getEndorseNo());
			dbpool.setString(index++, this.getPolicyNo());
			dbpool.setString(index++, this.getRiskCode());
			dbpool.setString(index++, this.getSerialNo());
			dbpool.setString(index++, this.getEmployeeCode());
			dbpool.setString(index++, this.getEmployeeName());
			dbpool.setString(index++, this.getSex());
			dbpool.setString(index++, this.getAge());
			dbpool.setString(index++, this.getHealth());
			dbpool.setString(index++, this.getKindCode());
			dbpool.setString(index++, this.getKindName());
			dbpool.setString(index++, this.getItemCode());
			dbpool.setString(index++, this.getItemDetailName());
			dbpool.setString(index++, this.getJobCode());
			dbpool.setString(index++, this.getJobName());
			dbpool.setString(index++, this.getIdentifyNumber());
			dbpool.setString(index++, this.getJobUnit());
			dbpool.setString(index++, this.getCurrency());
			dbpool.setString(index++, this.getMonthWage());
			dbpool.setString(index++, this.getCurrency1());
			dbpool.setString(index++, this.getSumLimit());
			dbpool.setString(index++, this.getStartDate());
			dbpool.setString(index++, this.getStartHour());
			dbpool.setString(index++, this.getEndDate());
			dbpool.setString(index++, this.getEndHour());
			dbpool.setString(index++, this.getFlag());
		    dbpool.setString(index++, this.getIdentifyType());
			dbpool.executePreparedUpdate();
			dbpool.closePreparedStatement();
	}
	public void insert() throws Exception {
		// Opens a pool on the configured data source, runs insert(dbpool) inside a transaction and
		// commits, so the row is written in a transaction of its own.
		DbPool dbpool = new DbPool();
		String strPoolName = "DDCCDATASOURCE";
		dbpool.open(SysConfig.getProperty(strPoolName));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch(Exception e){
			// On any failure the transaction is rolled back and the original exception is rethrown
			// unchanged to the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally {
		    dbpool.close();
		}
	}
	/**
	 * Delete From PrpPname	 */
	public void delete( DbPool dbpool, String iEndorseNo, String iSerialNo) throws Exception {
			// Removes every row matching both EndorseNo and SerialNo; if none matches, the
			// statement affects no rows and nothing here raises an error.
			String strSQL = " Delete From PrpPname Where EndorseNo = ? And SerialNo = ?";
			dbpool.prepareStatement(strSQL);
			int index = 1;
			dbpool.setString(index++, iEndorseNo);
			dbpool.setString(index++, iSerialNo);
			dbpool.executePreparedUpdate();
			dbpool.closePreparedStatement();
	}
	/**
	 * Same open, transaction, commit and rollback pattern as insert(), around delete(dbpool, ...).
	 */
	public void delete(String iEndorseNo, String iSerialNo) throws Exception {
		DbPool dbpool = new DbPool();
		String strPoolName = "DDCCDATASOURCE";
		dbpool.open(SysConfig.getProperty(strPoolName));
		try {
			dbpool.beginTransaction();
			delete(dbpool, iEndorseNo, iSerialNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally {
			dbpool.close();
		}
	}
	/**
	 * UpDate PrpPname Table Set One Record
	 */
	public void update( DbPool dbpool) throws Exception {
		// Sets all 27 columns, including the key columns, then matches on EndorseNo and SerialNo;
		// the 29 placeholders take the 27 field values followed by the two keys again.
		String strSQL = " Update PrpPname Set "
				        +"EndorseNo = ?, "
					    +"PolicyNo = ?, "
					    +"RiskCode = ?, "
					    +"SerialNo = ?, "
					    +"EmployeeCode = ?, "
					    +"EmployeeName = ?, "
					    +"Sex = ?, "
					    +"Age = ?, "
					    +"Health = ?, "
					    +"KindCode = ?, "
					    +"KindName = ?, "
					    +"ItemCode = ?, "
					    +"ItemDetailName = ?, "
					    +"JobCode = ?, "
					    +"JobName = ?, "
					    +"IdentifyNumber = ?, "
					    +"JobUnit = ?, "
					    +"Currency = ?, "
					    +"MonthWage = ?, "
					    +"Currency1 = ?, "
					    +"SumLimit = ?, "
					    +"StartDate = ?, "
					    +"StartHour = ?, "
					    +"EndDate = ?, "
					    +"EndHour = ?, "
					    +"Flag = ?, "
					    +"IdentifyType = ? "
				        +"Where "
					    +"EndorseNo = ? "
					    +"And "
					    +"SerialNo = ?"
					    ;
	        dbpool.prepareStatement(strSQL);
	        int index = 1;
			dbpool.setString(index++, this.getEndorseNo());
			dbpool.setString(index++, this.getPolicyNo());
			dbpool.setString(index++, this.getRiskCode());
			dbpool.setString(index++, this.getSerialNo());
			dbpool.setString(index++, this.getEmployeeCode());
			dbpool.setString(index++, this.getEmployeeName());
			dbpool.setString(index++, this.getSex());
			dbpool.setString(index++, this.getAge());
			dbpool.setString(index++, this.getHealth());
			dbpool.setString(index++, this.getKindCode());
			dbpool.setString(index++, this.getKindName());
			dbpool.setString(index++, this.getItemCode());
			dbpool.setString(index++, this.getItemDetailName());
			dbpool.setString(index++, this.getJobCode());
			dbpool.setString(index++, this.getJobName());
			dbpool.setString(index++, this.getIdentifyNumber());
			dbpool.setString(index++, this.getJobUnit());
			dbpool.setString(index++, this.getCurrency());
			dbpool.setString(index++, this.getMonthWage());
			dbpool.setString(index++, this.getCurrency1());
			dbpool.setString(index++, this.getSumLimit());
			dbpool.setString(index++, this.getStartDate());
			dbpool.setString(index++, this.getStartHour());
			dbpool.setString(index++, this.getEndDate());
			dbpool.setString(index++, this.getEndHour());
			dbpool.setString(index++, this.getFlag());
			dbpool.setString(index++, this.getIdentifyType());
			// The WHERE keys come from the same getters as the SET values, so the key columns are
			// rewritten with their own values; changing EndorseNo or SerialNo on this object makes
			// the update target a row with the new keys instead. To move a row to new keys, delete
			// it and insert it again.
			dbpool.setString(index++, this.getEndorseNo());
			dbpool.setString(index++, this.getSerialNo());
			dbpool.executePreparedUpdate();
			dbpool.closePreparedStatement();
	}
	/**
	 * Runs update(dbpool) in its own transaction, with the same commit and rollback pattern as
	 * insert().
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		String strPoolName = "DDCCDATASOURCE";
		dbpool.open(SysConfig.getProperty(strPoolName));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e){
			dbpool.rollbackTransaction();
	        dbpool.close();
			throw e;
       }
		finally {
			dbpool.close();
	   }
	}
	/**
	 * Get Property
	 */
	public int getInfo( DbPool dbpool, String iEndorseNo, String iSerialNo) throws Exception {
		// Returns 0 when a row was found and copied into this object, and 100 when no row matched,
		// in which case the fields are left unchanged.
		int intResult = 0;
		String strSQL = " Select * From PrpPname Where EndorseNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iEndorseNo);
		dbpool.setString(2, iSerialNo);
		ResultSet rs = dbpool.executePreparedQuery();
		// Only the first matching row is read; any further rows with the same keys are ignored.
		if(rs.next()){
			this.setEndorseNo(rs.getString("endorseNo"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			// Numeric columns are read as numbers and turned into strings by concatenation, so a
			// SerialNo of 3 becomes "3", and a SQL NULL becomes "0" because JDBC getInt returns 0
			// for NULL.
			this.setSerialNo(rs.getInt("serialNo")+"");
			this.setEmployeeCode(rs.getString("employeeCode"));
			this.setEmployeeName(rs.getString("employeeName"));
			this.setSex(rs.getString("sex"));
			this.setAge(rs.getInt("age")+"");
			this.setHealth(rs.getString("health"));
			this.setKindCode(rs.getString("kindCode"));
			this.setKindName(rs.getString("kindName"));
			this.setItemCode(rs.getString("itemCode"));
			this.setItemDetailName(rs.getString("itemDetailName"));
			this.setJobCode(rs.getString("jobCode"));
			this.setJobName(rs.getString("jobName"));
			this.setIdentifyNumber(rs.getString("identifyNumber"));
			this.setJobUnit(rs.getString("jobUnit"));
			this.setCurrency(rs.getString("currency"));
			// A double always prints in decimal form, so a MonthWage of 1500 is stored as
			// "1500.0", not "1500"; values of ten million or more come out in exponent form such
			// as "1.0E7".
			this.setMonthWage(rs.getDouble("monthWage")+"");
			this.setCurrency1(rs.getString("currency1"));
			this.setSumLimit(rs.getDouble("sumLimit")+"");
			// Dates become their java.sql.Date text, yyyy-mm-dd; a NULL date becomes the
			// four-character string "null" because concatenating a null reference yields "null".
			this.setStartDate(rs.getDate("startDate")+"");
			this.setStartHour(rs.getInt("startHour")+"");
			this.setEndDate(rs.getDate("endDate")+"");
			this.setEndHour(rs.getInt("endHour")+"");
			this.setFlag(rs.getString("flag"));
			this.setIdentifyType(rs.getString("IdentifyType"));
			intResult = 0;
        }
		else {
			intResult = 100;
        }
	    rs.close();
		dbpool.closePreparedStatement();
		return intResult;
   }
	/**
	 * Reads without a transaction: opens a pool, delegates to getInfo(dbpool, ...) and closes the
	 * pool whatever happens, returning the same 0 or 100 code.
	 */
	public int getInfo( String iEndorseNo, String iSerialNo) throws Exception {
	 	int intResult = 0;
		DbPool dbpool = new DbPool();
	 	String strDataSource = "DDCCDATASOURCE";
		dbpool.open(SysConfig.getProperty(strDataSource));
		try {
			intResult = getInfo(dbpool, iEndorseNo, iSerialNo);
			dbpool.close();
		}
		catch(Exception e){
			dbpool.close();
			throw e;
		}
		finally {
			dbpool.close();
		}
		return intResult;
	}
	public void open(String strSql){};
	public void fetch(int intFetchCount){};
	public void close(){};
	/**
	 * Get Count
	 */
	public int getCount(DbPool conn, String strWhere) throws Exception {
		int intCount = 0;
	    // The caller's condition text is appended as is after WHERE, so "EndorseNo = 'E1'" gives "
	    // SELECT COUNT(*) FROM PrpPname WHERE EndorseNo = 'E1'"; it must be a complete, non-empty
	    // condition.
	    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPname WHERE ").append(strWhere).toString();
		ResultSet rs = conn.query(strSQL);
		// COUNT(*) returns one row whose first column is the count; intCount stays 0 only if no
		// row comes back.
		if(rs.next()){
	    	intCount = rs.getInt(1);
	    	rs.close();
		}
	    return intCount;
	}
	/**
	 * Opens its own pool on the configured data source around getCount(conn, strWhere) and closes
	 * it afterwards.
	 */
	public int getCount(String strWhere) throws Exception {
			int intCount = 0;
			DbPool conn = new DbPool();
			String strDataSource = "DDCCDATASOURCE";
			conn.open(SysConfig.getProperty(strDataSource));
			try {
				intCount = getCount(conn, strWhere);
				conn.close();
			}
			catch(Exception e){
				conn.close();
				throw e;
		    }
			finally {
				conn.close();
			}
			return intCount;
		}
	/**
	 * Get PrpPnameVector.
	 */
	public Vector findByConditions(String strWhere ) throws Exception,SQLException,NamingException {
		// Passes strWhere unchanged to findByConditions(dbpool, strSQL), which runs it as the
		// entire query text, so callers of either overload supply a full SELECT on PrpPname.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = "DDCCDATASOURCE";
		dbpool.open(SysConfig.getProperty(strDataSource));
		try {
			  vector = findByConditions(dbpool, strWhere);
			  dbpool.close();
		}catch (SQLException ex) {
			  dbpool.close();
			  throw ex;
	    }catch(NamingException ex){
			  dbpool.close();
			  throw ex;
		}
		finally {
			  dbpool.close();
	    }
		return vector;
	}
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,NamingException {
		Vector vector = new Vector();
		PrpPnameSchema schemaPrpPname = null;
	    // The query must return the PrpPname column names read below, for example a Select * From
	    // PrpPname with a condition; a missing column makes the getters throw SQLException.
	    ResultSet rs = dbpool.query(strSQL);
	    while(rs.next()){
			// A new schema object is made for each row, so the Vector holds one independent entry
			// per row in result order; an empty result gives an empty Vector, never null.
			schemaPrpPname = new PrpPnameSchema();
			schemaPrpPname.setEndorseNo(rs.getString("endorseNo"));
			schemaPrpPname.setPolicyNo(rs.getString("policyNo"));
			schemaPrpPname.setRiskCode(rs.getString("riskCode"));
			schemaPrpPname.setSerialNo(rs.getInt("serialNo")+"");
			schemaPrpPname.setEmployeeCode(rs.getString("employeeCode"));
			schemaPrpPname.setEmployeeName(rs.getString("employeeName"));
			schemaPrpPname.setSex(rs.getString("sex"));
			schemaPrpPname.setAge(rs.getInt("age")+"");
			schemaPrpPname.setHealth(rs.getString("health"));
			schemaPrpPname.setKindCode(rs.getString("kindCode"));
			schemaPrpPname.setKindName(rs.getString("kindName"));
			schemaPrpPname.setItemCode(rs.getString("itemCode"));
			schemaPrpPname.setItemDetailName(rs.getString("itemDetailName"));
			schemaPrpPname.setJobCode(rs.getString("jobCode"));
			schemaPrpPname.setJobName(rs.getString("jobName"));
			schemaPrpPname.setIdentifyNumber(rs.getString("identifyNumber"));
			schemaPrpPname.setJobUnit(rs.getString("jobUnit"));
			schemaPrpPname.setCurrency(rs.getString("currency"));
			schemaPrpPname.setMonthWage(rs.getDouble("monthWage")+"");
			schemaPrpPname.setCurrency1(rs.getString("currency1"));
			schemaPrpPname.setSumLimit(rs.getDouble("sumLimit")+"");
			schemaPrpPname.setStartDate(rs.getDate("startDate")+"");
			schemaPrpPname.setStartHour(rs.getInt("startHour")+"");
			schemaPrpPname.setEndDate(rs.getDate("endDate")+"");
			schemaPrpPname.setEndHour(rs.getInt("endHour")+"");
			schemaPrpPname.setFlag(rs.getString("flag"));
		    schemaPrpPname.setIdentifyType(rs.getString("IdentifyType"));
			vector.add(schemaPrpPname);
		}
		rs.close();
	    return vector;
	}
	public Vector findByEndorseNo( DbPool conn, String iEndorseNo) throws Exception {
		Vector vector = new Vector();
		PrpPnameSchema schemaPrpPname = null;
		// Returns every row for one endorsement, in whatever order the database delivers them
		// since there is no ORDER BY; the per-row mapping matches findByConditions and must be
		// kept in step with it.
		String strSQL = " Select * From PrpPname Where EndorseNo = ?";
		conn.prepareStatement(strSQL);
		conn.setString(1, iEndorseNo);
		ResultSet rs = conn.executePreparedQuery();
		while(rs.next()){
			schemaPrpPname = new PrpPnameSchema();
			schemaPrpPname.setEndorseNo(rs.getString("endorseNo"));
			schemaPrpPname.setPolicyNo(rs.getString("policyNo"));
			schemaPrpPname.setRiskCode(rs.getString("riskCode"));
			schemaPrpPname.setSerialNo(rs.getInt("serialNo")+"");
			schemaPrpPname.setEmployeeCode(rs.getString("employeeCode"));
			schemaPrpPname.setEmployeeName(rs.getString("employeeName"));
			schemaPrpPname.setSex(rs.getString("sex"));
			schemaPrpPname.setAge(rs.getInt("age")+"");
			schemaPrpPname.setHealth(rs.getString("health"));
			schemaPrpPname.setKindCode(rs.getString("kindCode"));
			schemaPrpPname.setKindName(rs.getString("kindName"));
			schemaPrpPname.setItemCode(rs.getString("itemCode"));
			schemaPrpPname.setItemDetailName(rs.getString("itemDetailName"));
			schemaPrpPname.setJobCode(rs.getString("jobCode"));
			schemaPrpPname.setJobName(rs.getString("jobName"));
			schemaPrpPname.setIdentifyNumber(rs.getString("identifyNumber"));
			schemaPrpPname.setJobUnit(rs.getString("jobUnit"));
			schemaPrpPname.setCurrency(rs.getString("currency"));
			schemaPrpPname.setMonthWage(rs.getDouble("monthWage")+"");
			schemaPrpPname.setCurrency1(rs.getString("currency1"));
			schemaPrpPname.setSumLimit(rs.getDouble("sumLimit")+"");
			schemaPrpPname.setStartDate(rs.getDate("startDate")+"");
			schemaPrpPname.setStartHour(rs.getInt("startHour")+"");
			schemaPrpPname.setEndDate(rs.getDate("endDate")+"");
			schemaPrpPname.setEndHour(rs.getInt("endHour")+"");
			schemaPrpPname.setFlag(rs.getString("flag"));
			schemaPrpPname.setIdentifyType(rs.getString("IdentifyType"));
			vector.add(schemaPrpPname);
		}
		rs.close();
		conn.closePreparedStatement();
		return vector;
	}
	public static void main(String[] args) {
	}
}
