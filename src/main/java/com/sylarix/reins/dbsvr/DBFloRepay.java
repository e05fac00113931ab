/*
 * Moves one FloRepay table row between the database and the fields this object inherits from
 * FloRepaySchema, through a DbPool. Each operation comes in two forms. The form that takes a
 * DbPool only prepares, binds, runs and closes its own statement, and leaves the connection and
 * any transaction to the caller. The form without a DbPool opens a pool on the data source named
 * by the DDCCDATASOURCE setting, calls the first form, commits or rolls back around writes, and
 * closes the pool. Every column is bound as a string, and dates and amounts are read back through
 * getDate and getDouble and then turned into strings.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FloRepaySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Declares no fields of its own, so every value written or read goes through the FloRepaySchema
 * getters and setters, and one instance stands for one row at a time.
 */
public class DBFloRepay extends FloRepaySchema {

	/**
	 * insert a record to DB with specified <code>DbPool</code> object
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list fixes the order of the 35 placeholders, and the setString calls below
		// must follow that same order, because JDBC binds by position and not by name.
		final String strSQL =" Insert Into FloRepay( RepayNo, MainClaimNo, ClaimNo, PayNo, RepolicyNo, PolicyNo, ClassCode, RiskCode, ComCode, UwYear, ReportDate, InsuredName, StartDate, EndDate, ItemName, DamageDate, DamageCode, DamageReason, Currency, Amount, OutStanding, SumPay, SumFee, EndCaseFlag, EndCaseDate, BusinessFlag, ReinsType, Remarks, MakeComCode, CreaterCode, CreateDTime, UpdaterCode, UpdateDTime, SendFlag, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    
		// JDBC parameter positions start at 1, and each setString post-increments index, so adding
		// or moving a column means adding or moving its setter at the matching spot here and in
		// the column list.
		int index = 1;
        dbpool.prepareStatement(strSQL);

		dbpool.setString(index++,getRepayNo());
		dbpool.setString(index++,getMainClaimNo());
		dbpool.setString(index++,getClaimNo());
		dbpool.setString(index++,getPayNo());
		dbpool.setString(index++,getRepolicyNo());
		dbpool.setString(index++,getPolicyNo());
		dbpool.setString(index++,getClassCode());
		dbpool.setString(index++,getRiskCode());
		dbpool.setString(index++,getComCode());
		dbpool.setString(index++,getUwYear());
		dbpool.setString(index++,getReportDate());
		dbpool.setString(index++,getInsuredName());
		dbpool.setString(index++,getStartDate());
		dbpool.setString(index++,getEndDate());
		dbpool.setString(index++,getItemName());
		dbpool.setString(index++,getDamageDate());
		dbpool.setString(index++,getDamageCode());
		dbpool.setString(index++,getDamageReason());
		dbpool.setString(index++,getCurrency());
		dbpool.setString(index++,getAmount());
		dbpool.setString(index++,getOutStanding());
		dbpool.setString(index++,getSumPay());
		dbpool.setString(index++,getSumFee());
		dbpool.setString(index++,getEndCaseFlag());
		dbpool.setString(index++,getEndCaseDate());
		dbpool.setString(index++,getBusinessFlag());
		dbpool.setString(index++,getReinsType());
		dbpool.setString(index++,getRemarks());
		dbpool.setString(index++,getMakeComCode());
		dbpool.setString(index++,getCreaterCode());
		dbpool.setString(index++,getCreateDTime());
		dbpool.setString(index++,getUpdaterCode());
		dbpool.setString(index++,getUpdateDTime());
		dbpool.setString(index++,getSendFlag());
		dbpool.setString(index++,getFlag());
       
		// Only the statement is closed, and the connection stays open so the caller can commit or
		// roll back this insert together with other work on the same pool.
		dbpool.executePreparedUpdate();   
		dbpool.closePreparedStatement(); 
	}

	/**
	 * insert a record to DB. 
	 * @throws Exception
	 */
	public void insert() throws Exception{
		
		// Each wrapper builds its own pool, so the work here never shares a connection or
		// transaction with a caller's pool.
		DbPool dbpool = new DbPool();
		
		// 设置数据源
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		
		// 打开数据连接
		dbpool.open(strDataSource);
		
		try {
		
			// The transaction begins only after open succeeds, so a failure to connect throws
			// before the try block and no rollback is attempted.
			dbpool.beginTransaction();
			
			insert(dbpool);
			
			// Commit comes only after insert(dbpool) has returned without throwing, so a failed
			// bind or execute never leaves a partly written row committed.
			dbpool.commitTransaction();
			
			dbpool.close();

		} catch(Exception ex) {
			
			// Rolls back whatever the failed step did, then rethrows the same exception so callers
			// still see the real cause, and the finally block closes the pool either way.
			dbpool.rollbackTransaction();

			dbpool.close();
			
			throw ex;
			
		} finally {
			
			// 关闭数据连接
			dbpool.close();			
		}
	}

	/**
	 * delete a record from DB with specified <code>DbPool</code> object and Primary Key 
	 * @throws Exception
	 */
	public void delete(DbPool dbpool,String pk) throws Exception {
		// Matches on RepayNo alone, which the getInfo and update methods also treat as the row's
		// key.
		final String strSQL =" Delete From FloRepay Where RepayNo = ?";
    
        dbpool.prepareStatement(strSQL);

		// The key is bound as a parameter rather than joined into the SQL text, so its content
		// cannot change the statement.
		dbpool.setString(1,pk);
       
		dbpool.executePreparedUpdate();   
		dbpool.closePreparedStatement(); 
	}

	/**
	 * delete a record from DB with primary key provided
	 * @param pk String
	 * @throws Exception
	 */
	public void delete(String pk) throws Exception{
		
		DbPool dbpool = new DbPool();
		
		// 设置数据源
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		
		// 打开数据连接
		dbpool.open(strDataSource);
		
		try {
		
			// A delete runs in its own transaction, which is committed before the pool closes or
			// rolled back if delete(dbpool, pk) throws.
			dbpool.beginTransaction();
			
			delete(dbpool,pk);
			
			dbpool.commitTransaction();
			
			dbpool.close();

		} catch(Exception ex) {
			
			dbpool.rollbackTransaction();

			dbpool.close();
			
			throw ex;
			
		} finally {
			
			// 关闭数据连接
			dbpool.close();			
		}
	}
	
	/**
	 * update a record to DB. 
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// Sets all 35 columns and adds a 36th placeholder for the WHERE clause, so a field left
		// null on this object is written as null too; load the row first with getInfo to keep its
		// stored values.
		final String strSQL =" Update FloRepay Set RepayNo = ?, MainClaimNo = ?, ClaimNo = ?, PayNo = ?, RepolicyNo = ?, PolicyNo = ?, ClassCode = ?, RiskCode = ?, ComCode = ?, UwYear = ?, ReportDate = ?, InsuredName = ?, StartDate = ?, EndDate = ?, ItemName = ?, DamageDate = ?, DamageCode = ?, DamageReason = ?, Currency = ?, Amount = ?, OutStanding = ?, SumPay = ?, SumFee = ?, EndCaseFlag = ?, EndCaseDate = ?, BusinessFlag = ?, ReinsType = ?, Remarks = ?, MakeComCode = ?, CreaterCode = ?, CreateDTime = ?, UpdaterCode = ?, UpdateDTime = ?, SendFlag = ?, Flag = ? Where RepayNo = ?";
    
		int index = 1;
        dbpool.prepareStatement(strSQL);

		dbpool.setString(index++,getRepayNo());
		dbpool.setString(index++,getMainClaimNo());
		dbpool.setString(index++,getClaimNo());
		dbpool.setString(index++,getPayNo());
		dbpool.setString(index++,getRepolicyNo());
		dbpool.setString(index++,getPolicyNo());
		dbpool.setString(index++,getClassCode());
		dbpool.setString(index++,getRiskCode());
		dbpool.setString(index++,getComCode());
		dbpool.setString(index++,getUwYear());
		dbpool.setString(index++,getReportDate());
		dbpool.setString(index++,getInsuredName());
		dbpool.setString(index++,getStartDate());
		dbpool.setString(index++,getEndDate());
		dbpool.setString(index++,getItemName());
		dbpool.setString(index++,getDamageDate());
		dbpool.setString(index++,getDamageCode());
		dbpool.setString(index++,getDamageReason());
		dbpool.setString(index++,getCurrency());
		dbpool.setString(index++,getAmount());
		dbpool.setString(index++,getOutStanding());
		dbpool.setString(index++,getSumPay());
		dbpool.setString(index++,getSumFee());
		dbpool.setString(index++,getEndCaseFlag());
		dbpool.setString(index++,getEndCaseDate());
		dbpool.setString(index++,getBusinessFlag());
		dbpool.setString(index++,getReinsType());
		dbpool.setString(index++,getRemarks());
		dbpool.setString(index++,getMakeComCode());
		dbpool.setString(index++,getCreaterCode());
		dbpool.setString(index++,getCreateDTime());
		dbpool.setString(index++,getUpdaterCode());
		dbpool.setString(index++,getUpdateDTime());
		dbpool.setString(index++,getSendFlag());
		dbpool.setString(index++,getFlag());
        // The WHERE value is the same getRepayNo() already bound to the first SET placeholder, so
        // update cannot give a row a new RepayNo and only rewrites the row that already has this
        // object's RepayNo.
        dbpool.setString(index++,getRepayNo());
       
		dbpool.executePreparedUpdate();   
		dbpool.closePreparedStatement(); 
	}

	/**
	 * update a record to DB. 
	 * @throws Exception
	 */
	public void update() throws Exception{
		
		DbPool dbpool = new DbPool();
		
		// 设置数据源
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		
		// 打开数据连接
		dbpool.open(strDataSource);
		
		try {
		
			// Same commit or rollback pattern as insert(), so update(dbpool) is atomic for callers
			// that do not pass their own pool.
			dbpool.beginTransaction();
			
			update(dbpool);
			
			dbpool.commitTransaction();
			
			dbpool.close();

		} catch(Exception ex) {
			
			dbpool.rollbackTransaction();

			dbpool.close();
			
			throw ex;
			
		} finally {
			
			// 关闭数据连接
			dbpool.close();			
		}
	}

	/**
	 * get record from DB with specified <code>DbPool</code> object and Primary Key given
	 * @return 0 if record available, 100 if not
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool,String pk) throws Exception {
		// Result codes: 0 means a row was found and copied into this object, and 100 means none
		// matched, in which case every field keeps its earlier value.
		int intResult = 0;
		final String strSQL =" Select * From FloRepay Where RepayNo = ?";
		
		dbpool.prepareStatement(strSQL);
		
		dbpool.setString(1,pk);
		
		ResultSet rset = dbpool.executePreparedQuery();

        // Only the first row is read, which is enough because the query matches on the RepayNo
        // key.
        if (rset.next()) {

			setRepayNo(rset.getString("repayNo"));
			setMainClaimNo(rset.getString("mainClaimNo"));
			setClaimNo(rset.getString("claimNo"));
			setPayNo(rset.getString("payNo"));
			setRepolicyNo(rset.getString("repolicyNo"));
			setPolicyNo(rset.getString("policyNo"));
			setClassCode(rset.getString("classCode"));
			setRiskCode(rset.getString("riskCode"));
			setComCode(rset.getString("comCode"));
			setUwYear(rset.getString("uwYear"));
			// java.sql.Date.toString gives the yyyy-mm-dd form, so for example a stored report
			// date of the fifth of March 2021 becomes 2021-03-05.
			setReportDate("" + rset.getDate( "reportDate" ));
			setInsuredName(rset.getString("insuredName"));
			setStartDate("" + rset.getDate( "startDate" ));
			setEndDate("" + rset.getDate( "endDate" ));
			setItemName(rset.getString("itemName"));
			setDamageDate("" + rset.getDate( "damageDate" ));
			setDamageCode(rset.getString("damageCode"));
			setDamageReason(rset.getString("damageReason"));
			setCurrency(rset.getString("currency"));
			// getDouble returns 0 for an SQL NULL, so an empty amount comes back as 0.0, and a
			// stored 1500 comes back as 1500.0, not 1500.
			setAmount("" + rset.getDouble("amount"));
			setOutStanding("" + rset.getDouble("outStanding"));
			setSumPay("" + rset.getDouble("sumPay"));
			setSumFee("" + rset.getDouble("sumFee"));
			setEndCaseFlag(rset.getString("endCaseFlag"));
			setEndCaseDate("" + rset.getDate( "endCaseDate" ));
			setBusinessFlag(rset.getString("businessFlag"));
			setReinsType(rset.getString("reinsType"));
			setRemarks(rset.getString("remarks"));
			setMakeComCode(rset.getString("makeComCode"));
			setCreaterCode(rset.getString("createrCode"));
			setCreateDTime(rset.getString("createDTime"));
			setUpdaterCode(rset.getString("updaterCode"));
			setUpdateDTime(rset.getString("updateDTime"));
			setSendFlag(rset.getString("sendFlag"));
			setFlag(rset.getString("flag"));

			intResult = 0;
		}else
			intResult = 100;
			
		// The result set is closed before the statement that produced it, on both the found and
		// the not-found path.
		rset.close();

		dbpool.closePreparedStatement(); 

		return intResult;
	}	

	/**
	 * get record from DB with primary key given
	 * @param pk String
	 * @return 0 if record available, 100 if not
	 * @throws Exception
	 */
	public int getInfo(String pk) throws Exception {
		int intResult = 0;
		
		DbPool dbpool = new DbPool();
				
		// 设置数据源
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		
		// 打开数据连接
		dbpool.open(strDataSource);
		
		// No transaction is begun here because the lookup only reads, and the pool is still closed
		// on both paths.
		try {
			intResult = getInfo(dbpool,pk);
			
			dbpool.close();
		} catch(Exception ex) {

			dbpool.close();
			
			throw ex;
			
		} finally {
			
			// 关闭数据连接
			dbpool.close();			
		}
		return intResult;
	}	
	
	/**
	 * open a cursor; does nothing
	 */
	public void open(String strWhere) {
		
	}
	
	/**
	 * fetch a record; does nothing
	 */
	public void fetch(int intCount) {
	}
	
	/**
	 * close; does nothing
	 */
	public void close() {
	}
	
	/**
	 * get record count from DB with specified <code>DbPool</code> object and condition
	 * @return int
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		
		// strWhere is appended verbatim after WHERE, so the caller must pass the whole condition
		// text without the WHERE keyword, with any literals already quoted.
		String strSQL = " SELECT COUNT(*) FROM FloRepay WHERE " + strWhere;
		
		ResultSet rset = dbpool.query(strSQL);
		
		// COUNT(*) returns a single row, and its only column is read by position 1 because the
		// column has no name.
		if (rset.next()) {
			intCount = rset.getInt(1);
			rset.close();
		}
		return intCount;
	}
	
	/**
	 * get record count 
	 * @return int
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception{
		int intCount = 0;

		DbPool dbpool = new DbPool();		
		// 设置数据源
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		// 打开数据连接
		dbpool.open(strDataSource);
		
		try{
			// The count runs on this method's own pool, so it sees only what other connections
			// have already committed.
			intCount = getCount(dbpool, strWhere);
			
			dbpool.close();
			
		} catch(Exception ex) {
			
			dbpool.close();

			throw ex;
			
		} finally {
			// 关闭数据连接
			dbpool.close();			
		}
		return intCount;
	}
	 
	/**
	* find records from DB at specified <code>SQL</code> 
	* @return Vector
	* @throws Exception
	*/
	public Vector findByConditions(String sql) throws Exception, SQLException, NamingException{
		 // Starts as an empty Vector, and findByConditions(dbpool, sql) replaces it with the list
		 // it builds when the query succeeds.
		 Vector v = new Vector();
			
		DbPool dbpool = new DbPool();
				
		// 设置数据源
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		
		// 打开数据连接
		dbpool.open(strDataSource);
		
		try {
			// Unlike the other wrappers, only SQLException and NamingException are caught and
			// rethrown here, and any other exception passes straight out while the finally block
			// still closes the pool.
			v = findByConditions(dbpool,sql);
		
			dbpool.close();
		} catch(SQLException ex) {

			dbpool.close();
			
			throw ex;
			
		}catch(NamingException naex) {

			dbpool.close();
			
			throw naex;
			
		} finally {
			
			// 关闭数据连接
			dbpool.close();			
		}
		
    	return v;
	}
	/**
	* find records from DB with specified <code>DbPool</code> object at specified <code>SQL</code> 
	* @return Vector
	* @throws SQLException
	*/
	public Vector findByConditions(DbPool dbpool, String sql) throws SQLException, NamingException{
		// Returns an empty Vector, not null, when the query matches no rows.
		Vector v = new Vector();
		FloRepaySchema tFloRepaySchema = null;
	
		// sql must be a full SELECT whose columns carry the names read below, for example Select *
		// From FloRepay with a condition, otherwise getString on a missing column throws
		// SQLException.
		ResultSet rset = dbpool.query(sql);
		while (rset.next()) {
			// A fresh FloRepaySchema is built for each row, so the Vector entries share no state
			// with each other or with this object, whose own fields stay unchanged.
			tFloRepaySchema = new FloRepaySchema();

			tFloRepaySchema.setRepayNo(rset.getString("repayNo"));
			tFloRepaySchema.setMainClaimNo(rset.getString("mainClaimNo"));
			tFloRepaySchema.setClaimNo(rset.getString("claimNo"));
			tFloRepaySchema.setPayNo(rset.getString("payNo"));
			tFloRepaySchema.setRepolicyNo(rset.getString("repolicyNo"));
			tFloRepaySchema.setPolicyNo(rset.getString("policyNo"));
			tFloRepaySchema.setClassCode(rset.getString("classCode"));
			tFloRepaySchema.setRiskCode(rset.getString("riskCode"));
			tFloRepaySchema.setComCode(rset.getString("comCode"));
			tFloRepaySchema.setUwYear(rset.getString("uwYear"));
			// Dates and amounts use the same string conversions as getInfo, so objects from this
			// list and from getInfo give the same text for the same row.
			tFloRepaySchema.setReportDate("" + rset.getDate( "reportDate" ));
			tFloRepaySchema.setInsuredName(rset.getString("insuredName"));
			tFloRepaySchema.setStartDate("" + rset.getDate( "startDate" ));
			tFloRepaySchema.setEndDate("" + rset.getDate( "endDate" ));
			tFloRepaySchema.setItemName(rset.getString("itemName"));
			tFloRepaySchema.setDamageDate("" + rset.getDate( "damageDate" ));
			tFloRepaySchema.setDamageCode(rset.getString("damageCode"));
			tFloRepaySchema.setDamageReason(rset.getString("damageReason"));
			tFloRepaySchema.setCurrency(rset.getString("currency"));
			tFloRepaySchema.setAmount("" + rset.getDouble("amount"));
			tFloRepaySchema.setOutStanding("" + rset.getDouble("outStanding"));
			tFloRepaySchema.setSumPay("" + rset.getDouble("sumPay"));
			tFloRepaySchema.setSumFee("" + rset.getDouble("sumFee"));
			tFloRepaySchema.setEndCaseFlag(rset.getString("endCaseFlag"));
			tFloRepaySchema.setEndCaseDate("" + rset.getDate( "endCaseDate" ));
			tFloRepaySchema.setBusinessFlag(rset.getString("businessFlag"));
			tFloRepaySchema.setReinsType(rset.getString("reinsType"));
			tFloRepaySchema.setRemarks(rset.getString("remarks"));
			tFloRepaySchema.setMakeComCode(rset.getString("makeComCode"));
			tFloRepaySchema.setCreaterCode(rset.getString("createrCode"));
			tFloRepaySchema.setCreateDTime(rset.getString("createDTime"));
			tFloRepaySchema.setUpdaterCode(rset.getString("updaterCode"));
			tFloRepaySchema.setUpdateDTime(rset.getString("updateDTime"));
			tFloRepaySchema.setSendFlag(rset.getString("sendFlag"));
			tFloRepaySchema.setFlag(rset.getString("flag"));
    
			// Rows are added in the order the result set returns them, so any ORDER BY in sql
			// carries over to the Vector.
			v.add(tFloRepaySchema);
		}
	
		rset.close();
    
		return v;
	}
	
	public static void main(String[] args){
	
	}
}
