/*
 * Reads and writes rows of the PrpTname table, which are keyed by ProposalNo together with
 * SerialNo, and uses the fields inherited from PrpTnameSchema as the row's values. Most operations
 * come in two forms. One takes an already open DbPool and runs a single statement on it. The other
 * opens its own pool on the data source named by the DDCCDATASOURCE property, calls the first form
 * and then closes the pool. The insert, update and delete wrappers run that call inside a
 * transaction, while the read wrappers do not start one. getInfo fills this object's own fields,
 * and the find methods return new PrpTnameSchema objects in a Vector.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTnameSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Database access for table PrpTname.
 */
public class DBPrpTname extends PrpTnameSchema {
	public DBPrpTname() {
		super();
	}

	/**
	 * Binds the 26 inherited fields as strings, in the same order as the column list. Each column
	 * name needs a placeholder and a setString call at the matching position. This method neither
	 * commits nor closes the pool, so the transaction belongs to the caller.
	 */
	public void insert(DbPool dbPool) throws Exception {		
		String strSQL = "";
       		
		strSQL = " Insert Into PrpTname( "
				+ "ProposalNo, RiskCode, SerialNo, EmployeeCode, EmployeeName, "
				+ "Sex, Age, Health, KindCode, KindName, "
				+ "ItemCode, ItemDetailName, JobCode, JobName, IdentifyNumber, "
				+ "JobUnit, Currency, MonthWage, Currency1, SumLimit, "
				+ "StartDate, StartHour, EndDate, EndHour, Flag, IdentifyType"
				+ ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		System.out.println("-------come in ----SQL--" + strSQL);
		dbPool.prepareStatement(strSQL);
		// Parameter positions start at 1. After the 26th bind, the post-increment leaves pos at
		// 27.
		int pos = 1;
		dbPool.setString(pos++, this.getProposalNo());
		dbPool.setString(pos++, this.getRiskCode());
		dbPool.setString(pos++, this.getSerialNo());
		dbPool.setString(pos++, this.getEmployeeCode());
		dbPool.setString(pos++, this.getEmployeeName());
		dbPool.setString(pos++, this.getSex());
		dbPool.setString(pos++, this.getAge());
		dbPool.setString(pos++, this.getHealth());
		dbPool.setString(pos++, this.getKindCode());
		dbPool.setString(pos++, this.getKindName());
		dbPool.setString(pos++, this.getItemCode());
		dbPool.setString(pos++, this.getItemDetailName());
		dbPool.setString(pos++, this.getJobCode());
		dbPool.setString(pos++, this.getJobName());
		dbPool.setString(pos++, this.getIdentifyNumber());
		dbPool.setString(pos++, this.getJobUnit());
		dbPool.setString(pos++, this.getCurrency());
		dbPool.setString(pos++, this.getMonthWage());
		dbPool.setString(pos++, this.getCurrency1());
		dbPool.setString(pos++, this.getSumLimit());
		dbPool.setString(pos++, this.getStartDate());
		dbPool.setString(pos++, this.getStartHour());
		dbPool.setString(pos++, this.getEndDate());
		dbPool.setString(pos++, this.getEndHour());
		dbPool.setString(pos++, this.getFlag());
		dbPool.setString( pos++, this.getIdentifyType() );
		
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}
	

	/**
	 * Runs insert(dbPool) in its own transaction. It commits on success, and on any exception it
	 * rolls back and rethrows the same exception. The finally block closes the pool on every path.
	 */
	public void insert() throws Exception {

		DbPool dbPool = new DbPool();
		
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		// The pool is opened before the try block, so if opening fails, the error propagates
		// without a rollback or close being attempted.
		dbPool.open(strDataSource);
		try {
			dbPool.beginTransaction();
			insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
	}
	

	
	/**
	 * Deletes by the full composite key. The update count is discarded, so when no row matches,
	 * nothing is reported.
	 */
	public void delete(DbPool dbPool,String proposalNo,String serialNo) throws Exception {

		String strSQL = "";
        
		strSQL = " Delete From PrpTname "
			    +"Where ProposalNo = ? And SerialNo = ?";
		dbPool.prepareStatement(strSQL);
		dbPool.setString(1, proposalNo);
		dbPool.setString(2, serialNo);
		
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
		
	}
		
	/**
	 * Same transactional wrapper pattern as insert(): commit on success, rollback and rethrow on
	 * failure.
	 */
	public void delete(String proposalNo,String serialNo) throws Exception {

		DbPool dbPool = new DbPool();
		
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try {
			dbPool.beginTransaction();
			delete(dbPool,proposalNo,serialNo);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
	}
	
	/**
	 * The SET list covers all 26 columns, including the key columns. The WHERE clause binds the
	 * current ProposalNo and SerialNo a second time, so the statement has 28 parameters. Because
	 * the key in SET and the key in WHERE come from the same fields, the key cannot be changed
	 * this way. For example, with fields P1 and 3, the statement updates the row keyed P1/3 and
	 * writes P1/3 back into it.
	 */
	public void update(DbPool dbPool) throws Exception {
		
		String strSQL = "";
		
		strSQL = " Update PrpTname Set ProposalNo = ?,"
				+" RiskCode = ?,SerialNo = ?,EmployeeCode = ?,EmployeeName = ?,"
				+" Sex = ?,Age = ?,Health = ?,KindCode = ?,KindName = ?,"
				+" ItemCode = ?,ItemDetailName = ?,JobCode = ?,JobName = ?,"
				+" IdentifyNumber = ?,JobUnit = ?,Currency = ?,MonthWage = ?,"
				+" Currency1 = ?,SumLimit = ?,StartDate = ?,StartHour = ?,"
				+" EndDate = ?,EndHour = ?,	Flag = ?, IdentifyType = ?"
				+" Where ProposalNo = ? And SerialNo = ?";		
		
		dbPool.prepareStatement(strSQL);
		int pos = 1;
		dbPool.setString(pos++, this.getProposalNo());
		dbPool.setString(pos++, this.getRiskCode());
		dbPool.setString(pos++, this.getSerialNo());
		dbPool.setString(pos++, this.getEmployeeCode());
		dbPool.setString(pos++, this.getEmployeeName());
		dbPool.setString(pos++, this.getSex());
		dbPool.setString(pos++, this.getAge());
		dbPool.setString(pos++, this.getHealth());
		dbPool.setString(pos++, this.getKindCode());
		dbPool.setString(pos++, this.getKindName());
		dbPool.setString(pos++, this.getItemCode());
		dbPool.setString(pos++, this.getItemDetailName());
		dbPool.setString(pos++, this.getJobCode());
		dbPool.setString(pos++, this.getJobName());
		dbPool.setString(pos++, this.getIdentifyNumber());
		dbPool.setString(pos++, this.getJobUnit());
		dbPool.setString(pos++, this.getCurrency());
		dbPool.setString(pos++, this.getMonthWage());
		dbPool.setString(pos++, this.getCurrency1());
		dbPool.setString(pos++, this.getSumLimit());
		dbPool.setString(pos++, this.getStartDate());
		dbPool.setString(pos++, this.getStartHour());
		dbPool.setString(pos++, this.getEndDate());
		dbPool.setString(pos++, this.getEndHour());
		dbPool.setString(pos++, this.getFlag());
		dbPool.setString(pos++, this.getIdentifyType());
		// Positions 27 and 28 feed the WHERE clause and must stay last.
		dbPool.setString(pos++, this.getProposalNo());
		dbPool.setString(pos++, this.getSerialNo());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}
	

	/**
	 * Same transactional wrapper pattern as insert(), around update(dbPool).
	 */
	public void update() throws Exception {

		DbPool dbPool = new DbPool();
		
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try {
			dbPool.beginTransaction();
			update(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
	}
	
	
	/**
	 * Looks up one row by key and reads only the first row returned. On a match it overwrites
	 * every field of this object and returns 0. With no match it returns 100 and leaves the fields
	 * as they were.
	 */
	public int getInfo(DbPool dbPool, String proposalNo,String serialNo) throws Exception {		
		int intResult = 0;

		String strSQL = " Select * From PrpTname Where ProposalNo = ?"
				+ " And SerialNo = ?";
		dbPool.prepareStatement(strSQL);
		dbPool.setString(1, proposalNo);
		dbPool.setString(2, serialNo);
		System.out.println("-----SQL-------" + strSQL);
		ResultSet rs = dbPool.executePreparedQuery();
		if (rs.next()) {
			this.setProposalNo(rs.getString("proposalNo"));
			this.setRiskCode( rs.getString("riskCode"));
			// Numeric columns are turned back into strings by concatenation. A stored 3 becomes
			// "3", and a SQL NULL read through getInt becomes "0".
			this.setSerialNo( rs.getInt("serialNo")+"" );
			this.setEmployeeCode( rs .getString("employeeCode"));
			this.setEmployeeName( rs.getString("employeeName"));
			this.setSex( rs.getString("sex"));
			this.setAge( rs.getInt("age")+"" );	
			this.setHealth( rs.getString("health"));
			this.setKindCode( rs.getString("kindCode"));
			this.setKindName( rs.getString("kindName"));
			this.setItemCode( rs.getString("itemCode"));
			this.setItemDetailName( rs.getString("itemDetailName"));
			this.setJobCode( rs.getString("jobCode") );
			this.setJobName( rs.getString("jobName"));
			this.setIdentifyNumber( rs.getString("identifyNumber"));
			this.setJobUnit( rs.getString("jobUnit"));
			this.setCurrency( rs.getString("currency") );
			// getDouble concatenation gives a decimal form, so a stored 1500 becomes "1500.0".
			// This text differs from what may have been bound on insert.
			this.setMonthWage( rs.getDouble("monthWage")+"" );
			this.setCurrency1( rs.getString("currency1"));
			this.setSumLimit (rs.getDouble("sumLimit")+"");
			// java.sql.Date concatenation gives the yyyy-mm-dd form. A NULL date yields a null
			// reference, which concatenates to the literal text "null".
			this.setStartDate( rs.getDate("startDate")+"");
			this.setStartHour( rs.getInt("startHour")+"" );
			this.setEndDate( rs.getDate("endDate")+"" );
			this.setEndHour( rs.getInt("endHour")+"" );
			this.setFlag( rs .getString("flag"));
			this.setIdentifyType(rs.getString("IdentifyType")); 
			intResult = 0;
			System.out.println("-----end-------");
		} 
		else {
			intResult = 100;
		}
		// The result set and the statement are closed only on the normal path, after reading.
		rs.close();
		dbPool.closePreparedStatement();
		return intResult;

	}

	/**
	 * Read-only wrapper with no transaction. It passes on the 0 or 100 result code from
	 * getInfo(dbPool, ...).
	 */
	public int getInfo(String proposalNo,String serialNo)
			throws Exception {
		int intResult = 0;

		DbPool dbPool = new DbPool();

		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);

		try {
			intResult = getInfo(dbPool, proposalNo ,serialNo);
			dbPool.close();
		} catch (Exception e) {
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
		return intResult;
	}
	/**
	 * Does nothing; no cursor state is kept by this class.
	 */
	public void open(String strSQL) {
	}

	/**
	 * Does nothing, whatever page size is passed.
	 */
	public void fetch(int intNumPerPage) {
	}

	/**
	 * Does nothing. Pools are closed by the wrapper methods, not here.
	 */
	public void close() {
		
	}	
	
	/**
	 * strWhere is appended verbatim after WHERE, so the caller must pass a complete SQL condition,
	 * such as ProposalNo = 'P1'. The count is 0 when the query returns no row. The result set is
	 * closed only after a row has been read.
	 */
	public int getCount(DbPool dbPool, String strWhere) throws Exception {
		int intCount = 0;
		ResultSet rset = null;
		String strSQL = " SELECT COUNT(*) FROM PrpTname WHERE " + strWhere;

		rset = dbPool.query(strSQL);
		if (rset.next()) {
			intCount = rset.getInt(1);
			rset.close();
		}
		return intCount;
	}
	/**
	 * Read-only wrapper around getCount(dbPool, strWhere) on a pool of its own.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbPool = new DbPool();

		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);

		try {
			intCount = getCount(dbPool, strWhere);
			dbPool.close();
		} catch (Exception e) {
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
		return intCount;
	}
	
	/**
	 * Opens its own pool and delegates. Only SQLException and NamingException are caught by name,
	 * but the finally block still closes the pool when other exceptions propagate.
	 */
	public Vector findByConditions(String strWhere) 
	throws Exception,SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try {
			vector = findByConditions(dbPool, strWhere);
			dbPool.close();
		} catch (SQLException e) {
			dbPool.close();
			throw e;
		} catch (NamingException e) {
			dbPool.close();
			throw e;
		} finally  {
			dbPool.close();
		}
		return vector;
	}
	
	/**
	 * Unlike getCount, the string is passed straight to dbPool.query. It must therefore be a whole
	 * SELECT statement whose columns include every name read below, not just a condition.
	 */
	public Vector findByConditions(DbPool dbPool, String strWhere)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		ResultSet rset = null;
		PrpTnameSchema aPrpTnameSchema=null;
		rset = dbPool.query( strWhere );
		// Each row becomes a new PrpTnameSchema, and this object's fields are left untouched. When
		// there are no rows, an empty Vector is returned.
		while (rset.next()) {
			aPrpTnameSchema = new PrpTnameSchema();			
			aPrpTnameSchema.setProposalNo(rset.getString("proposalNo"));
			aPrpTnameSchema.setRiskCode( rset.getString("riskCode"));
			aPrpTnameSchema.setSerialNo( rset.getInt("serialNo")+"" );
			aPrpTnameSchema.setEmployeeCode( rset .getString("employeeCode"));
			aPrpTnameSchema.setEmployeeName( rset.getString("employeeName"));
			aPrpTnameSchema.setSex( rset.getString("sex"));
			aPrpTnameSchema.setAge( rset.getInt("age")+"" );	
			aPrpTnameSchema.setHealth( rset.getString("health"));
			aPrpTnameSchema.setKindCode( rset.getString("kindCode"));
			aPrpTnameSchema.setKindName( rset.getString("kindName"));
			aPrpTnameSchema.setItemCode( rset.getString("itemCode"));
			aPrpTnameSchema.setItemDetailName( rset.getString("itemDetailName"));
			aPrpTnameSchema.setJobCode( rset.getString("jobCode") );
			aPrpTnameSchema.setJobName( rset.getString("jobName"));
			aPrpTnameSchema.setIdentifyNumber( rset.getString("identifyNumber"));
			aPrpTnameSchema.setJobUnit( rset.getString("jobUnit"));
			aPrpTnameSchema.setCurrency( rset.getString("currency") );
			aPrpTnameSchema.setMonthWage( rset.getDouble("monthWage")+"" );
			aPrpTnameSchema.setCurrency1( rset.getString("currency1"));
			aPrpTnameSchema.setSumLimit (rset.getDouble("sumLimit")+"");
			aPrpTnameSchema.setStartDate( rset.getDate("startDate")+"");
			aPrpTnameSchema.setStartHour( rset.getInt("startHour")+"" );
			aPrpTnameSchema.setEndDate( rset.getDate("endDate")+"" );
			aPrpTnameSchema.setEndHour( rset.getInt("endHour")+"" );
			aPrpTnameSchema.setFlag( rset .getString("flag"));
			aPrpTnameSchema.setIdentifyType(rset.getString("IdentifyType"));
			vector.add(aPrpTnameSchema);
		}
		rset.close();
		return vector;
	}

	/**
	 * Returns every row for one proposal, whatever its SerialNo, using the caller's open pool. An
	 * empty Vector means the proposal has no rows. Each element is built and converted the same
	 * way as in findByConditions.
	 */
	public Vector findByProposalNo(DbPool dbPool, String iProposalNo)
			throws Exception {
		Vector vector = new Vector();
		PrpTnameSchema aPrpTnameSchema=null;

		ResultSet rs = null;

		String strSQL = " Select * From PrpTname Where ProposalNo = ?";
		dbPool.prepareStatement(strSQL);
		dbPool.setString(1, iProposalNo);

		rs = dbPool.executePreparedQuery();
		while (rs.next()) {
			aPrpTnameSchema = new PrpTnameSchema();
			aPrpTnameSchema.setProposalNo(rs.getString("proposalNo"));
			aPrpTnameSchema.setRiskCode(rs.getString("riskCode"));
			aPrpTnameSchema.setSerialNo(rs.getInt("serialNo") + "");
			aPrpTnameSchema.setEmployeeCode(rs.getString("employeeCode"));
			aPrpTnameSchema.setEmployeeName(rs.getString("employeeName"));
			aPrpTnameSchema.setSex(rs.getString("sex"));
			aPrpTnameSchema.setAge(rs.getInt("age") + "");
			aPrpTnameSchema.setHealth(rs.getString("health"));
			aPrpTnameSchema.setKindCode(rs.getString("kindCode"));
			aPrpTnameSchema.setKindName(rs.getString("kindName"));
			aPrpTnameSchema.setItemCode(rs.getString("itemCode"));
			aPrpTnameSchema.setItemDetailName(rs.getString("itemDetailName"));
			aPrpTnameSchema.setJobCode(rs.getString("jobCode"));
			aPrpTnameSchema.setJobName(rs.getString("jobName"));
			aPrpTnameSchema.setIdentifyNumber(rs.getString("identifyNumber"));
			aPrpTnameSchema.setJobUnit(rs.getString("jobUnit"));
			aPrpTnameSchema.setCurrency(rs.getString("currency"));
			aPrpTnameSchema.setMonthWage(rs.getDouble("monthWage") + "");
			aPrpTnameSchema.setCurrency1(rs.getString("currency1"));
			aPrpTnameSchema.setSumLimit(rs.getDouble("sumLimit") + "");
			aPrpTnameSchema.setStartDate(rs.getDate("startDate") + "");
			aPrpTnameSchema.setStartHour(rs.getInt("startHour") + "");
			aPrpTnameSchema.setEndDate(rs.getDate("endDate") + "");
			aPrpTnameSchema.setEndHour(rs.getInt("endHour") + "");
			aPrpTnameSchema.setFlag(rs.getString("flag"));
			aPrpTnameSchema.setIdentifyType( rs.getString("IdentifyType") );
			vector.add(aPrpTnameSchema);

		}
		rs.close();
		dbPool.closePreparedStatement();

		return vector;
	}

	
	/**
	 * Empty entry point; running the class does nothing.
	 */
	public static void main(String arg[]){
		
	}

}
