/*
 * Stores, changes, removes and reads rows of the CITaxDeclareQurey table, one row per
 * TaxdeclareQueryNo. The row's fields come from the inherited schema getters and setters, so this
 * object is both the source for insert and update and the target for getInfo. Each operation has
 * two forms. One runs on a DbPool the caller supplies and never begins or ends a transaction, so
 * several calls can share one transaction. The other opens its own pool on the DDCCDATASOURCE data
 * source, delegates to the first form, and closes the pool. Every value written passes through
 * escapeLiteral and is embedded as a quoted string literal in the SQL text.
 */
package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CITaxDeclareQureySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Holds one row in the inherited schema fields: insert and update read them, and a successful
 * getInfo overwrites them.
 */
public class DBCITaxDeclareQurey extends CITaxDeclareQureySchema{
	/**
	 * 添加数据库表信息，如果存在，则产生错误并抛出异常
	 *
	 * @param pool
	 * @throws Exception
	 */
	public void insert(DbPool pool) throws Exception {
		// Every column, including the counts, money amounts and dates, is sent as a quoted text
		// literal, so the database has to convert text to each column's type. The column list and
		// the values list must stay in the same order, because values are matched to columns by
		// position.
		String strSQL = " Insert Into CITaxDeclareQurey( "
			+" TaxdeclareQueryNo, "
			+" TaxPolicycount, "
			+" TaxPolicyMoney, "
			+" TaxAmendCount, "
			+" TaxAmendMoney, "
			+" TCOL1, "
			+" TCOL2, "
			+" TCOL3, "
			+" TaxDeclareStartDate, "
			+" TaxDeclareEndDate, "
			+" TaxRegistryNumber, "
			+" TaxDeclareConfirmNo, "			
			+" Flag, "
			+" CorpDelayPay, "
			+" CorpDelayPayReason"
			+") "
			+"values("
					+"'"+escapeLiteral(getTaxdeclareQueryNo())+"'"
					+","+"'"+escapeLiteral(getTaxPolicycount())+"'"
					+","+"'"+escapeLiteral(getTaxPolicyMoney())+"'"
					+","+"'"+escapeLiteral(getTaxAmendCount())+"'"
					+","+"'"+escapeLiteral(getTaxAmendMoney())+"'"
					+","+"'"+escapeLiteral(getTCOL1())+"'"
					+","+"'"+escapeLiteral(getTCOL2())+"'"
					+","+"'"+escapeLiteral(getTCOL3())+"'"
					+","+"'"+escapeLiteral(getTaxDeclareStartDate())+"'"
					+","+"'"+escapeLiteral(getTaxDeclareEndDate())+"'"
					+","+"'"+escapeLiteral(getTaxRegistryNumber())+"'"
					+","+"'"+escapeLiteral(getTaxDeclareConfirmNo())+"'"
					
					+","+"'"+escapeLiteral(getFlag())+"'"
					+","+"'"+escapeLiteral(getCorpDelayPay())+"'"	
					+","+"'"+escapeLiteral(getCorpDelayPayReason())+"'"	
			+")";
		// Runs on the caller's pool, so the row is committed only when that caller commits its
		// transaction.
		pool.insert(strSQL);
	}
	/**
	 * 添加数据库表信息，如果存在，则产生错误并抛出异常
	 *
	 * @throws Exception
	 */
	public void insert() throws Exception {
		DbPool pool = new DbPool();
		// The open call is outside the try, so an exception thrown while opening reaches the
		// caller directly, with no rollback.
		pool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
        	// Puts insert(pool) in its own transaction. If anything fails, the catch rolls back
        	// and rethrows the same exception, so no partial row is kept.
        	pool.beginTransaction();
			insert(pool);
        	pool.commitTransaction();
			pool.close();
		}catch(Exception ex){
			pool.rollbackTransaction();
			pool.close();
			throw ex;
		}finally{
			pool.close();
		}
	}
	/**
	 * 删除数据库表信息
	 *
	 * @param pool
	 * @param strTaxdeclareQueryNo
	 * @throws Exception
	 */
	public void delete(DbPool pool,String strTaxdeclareQueryNo) throws Exception {
		// Matches on the escaped key alone. A key that no row has gives a statement that matches
		// nothing.
		String strSQL = " Delete From CITaxDeclareQurey Where TaxdeclareQueryNo = '"+escapeLiteral(strTaxdeclareQueryNo)+"'";
		pool.delete(strSQL);
	}
	/**
	 * 删除数据库表信息
	 *
	 * @param strTaxdeclareQueryNo
	 * @throws Exception
	 */
	public void delete(String strTaxdeclareQueryNo) throws Exception {
		DbPool pool = new DbPool();
		pool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
        	// Wraps the single delete in a transaction of its own. It is committed on success and
        	// rolled back before the exception is rethrown.
        	pool.beginTransaction();
        	delete(pool,strTaxdeclareQueryNo);
			pool.commitTransaction();
			pool.close();
		}catch(Exception ex){
			pool.rollbackTransaction();
			pool.close();
			throw ex;
		}finally{
			pool.close();
		}
	}

	/**
	 * 更新数据库表信息
	 *
	 * @param pool
	 * @throws Exception
	 */
	public void update(DbPool pool) throws Exception {
		// The key column is in the SET list with the same getter value that the WHERE clause uses,
		// so it is rewritten unchanged. This method cannot move a row to a different key. All
		// other columns are overwritten, so a field left null is stored as the text null.
		String strSQL = " Update CITaxDeclareQurey Set "
		    +" TaxdeclareQueryNo = "+"'"+escapeLiteral(getTaxdeclareQueryNo())+"'"
			+","+" TaxPolicycount = "+"'"+escapeLiteral(getTaxPolicycount())+"'"
			+","+" TaxPolicyMoney = "+"'"+escapeLiteral(getTaxPolicyMoney())+"'"
			+","+" TaxAmendCount = "+"'"+escapeLiteral(getTaxAmendCount())+"'"
			+","+" TaxAmendMoney = "+"'"+escapeLiteral(getTaxAmendMoney())+"'"
			+","+" TCOL1 = "+"'"+escapeLiteral(getTCOL1())+"'"
			+","+" TCOL2 = "+"'"+escapeLiteral(getTCOL2())+"'"
			+","+" TCOL3 = "+"'"+escapeLiteral(getTCOL3())+"'"
			+","+" TaxDeclareStartDate = "+"'"+escapeLiteral(getTaxDeclareStartDate())+"'"
			+","+" TaxDeclareEndDate = "+"'"+escapeLiteral(getTaxDeclareEndDate())+"'"
			+","+" TaxRegistryNumber = "+"'"+escapeLiteral(getTaxRegistryNumber())+"'"
			+","+" TaxDeclareConfirmNo = "+"'"+escapeLiteral(getTaxDeclareConfirmNo())+"'"
			+","+" Flag = "+"'"+escapeLiteral(getFlag())+"'"	
			+","+" CorpDelayPay = "+"'"+escapeLiteral(getCorpDelayPay())+"'"	
			+","+" CorpDelayPayReason = "+"'"+escapeLiteral(getCorpDelayPayReason())+"'"	
			+" Where TaxdeclareQueryNo = "+"'"+escapeLiteral(getTaxdeclareQueryNo())+"'"
			;
		pool.update(strSQL);
	}

	/**
	 * 更新数据库表信息
	 *
	 * @throws Exception
	 */
	public void update() throws Exception {
		DbPool pool = new DbPool();
		pool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
        	pool.beginTransaction();
			// Commits only after update(pool) returns, and any exception rolls the change back.
			update(pool);
			pool.commitTransaction();
			pool.close();
		}catch(Exception ex){
			pool.rollbackTransaction();
			pool.close();
			throw ex;
		}finally{
			pool.close();
		}
	}

	/**
	 * 查询数据库表信息
	 *
	 * @param pool
	 * @param strTaxdeclareQueryNo
	 * @return 0 找到记录，100 未找到记录
	 * @throws Exception
	 */
	public int getInfo(DbPool pool,String strTaxdeclareQueryNo) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From CITaxDeclareQurey Where "
      	+" TaxdeclareQueryNo = "+"'"+escapeLiteral(strTaxdeclareQueryNo)+"'"
		;
		// Only the first row returned is used. With the key as the sole filter, at most one row is
		// expected.
		ResultSet rs = pool.query(strSQL);

		// On a hit, every field of this object is replaced from the row. On a miss, the fields
		// keep whatever values they held before the call.
		if(rs.next()){
        setTaxdeclareQueryNo(rs.getString("taxdeclareQueryNo"));
        setTaxPolicycount(rs.getString("taxPolicycount"));
        setTaxPolicyMoney(rs.getString("taxPolicyMoney"));
        setTaxAmendCount(rs.getString("taxAmendCount"));
        setTaxAmendMoney(rs.getString("taxAmendMoney"));
        setTCOL1(rs.getString("tCOL1"));
        setTCOL2(rs.getString("tCOL2"));
        setTCOL3(rs.getString("tCOL3"));
        // Dates are read as java.sql.Date and turned into text by concatenation, which gives the
        // yyyy-mm-dd form. A NULL column gives the four-character text null instead.
        setTaxDeclareStartDate(""+rs.getDate("taxDeclareStartDate"));
        setTaxDeclareEndDate(""+rs.getDate("taxDeclareEndDate"));
        setTaxRegistryNumber(rs.getString("taxRegistryNumber"));
        setTaxDeclareConfirmNo(rs.getString("taxDeclareConfirmNo"));			
        setFlag(rs.getString("flag"));
        setCorpDelayPay(rs.getString("corpDelayPay"));  
        setCorpDelayPayReason(rs.getString("corpDelayPayReason"));
        intResult = 0;
		}else{
			intResult = 100;
		}
		rs.close();

		return intResult;
	}/**
	 * 查询数据库表信息
	 *
	 * @param strTaxdeclareQueryNo
	 * @return 0 找到记录，100 未找到记录
	 * @throws Exception
	 */
	public int getInfo(String strTaxdeclareQueryNo ) throws Exception {
		int intResult = 0;
		DbPool pool = new DbPool();
		// Reads start no transaction, so this wrapper only opens and closes the pool and passes on
		// its exception.
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		pool.open(strDataSource);
		try {
			intResult = getInfo(pool,strTaxdeclareQueryNo);
			pool.close();
		} catch (Exception ex) {
			pool.close();
			throw ex;

		} finally {
			pool.close();
		}
		return intResult;
	}
	public void open(String strSQL)
	{

	}
	public void fetch(int count)
	{

	}
	public void close()
	{

	}
	/**
	 * 查询数据库表信息
	 *
	 * @param pool
	 * @param strWhere
	 * @throws Exception
	 */
	public int getCount(DbPool pool,String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended after WHERE without changes, so callers pass a complete condition
		// without the keyword. For example, Flag = '1' yields SELECT COUNT(*) FROM
		// CITaxDeclareQurey WHERE Flag = '1'.
		String strSQL = " SELECT COUNT(*) FROM CITaxDeclareQurey WHERE "+strWhere;
		ResultSet rs = pool.query(strSQL);

		// COUNT(*) returns exactly one row, so the method returns the count from that row. The
		// starting value of 0 remains only if no row comes back.
		if(rs.next()){
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}
	/**
	 * 查询数据库表信息
	 *
	 * @param strWhere
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool pool = new DbPool();
		pool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Delegates with the same condition text and returns its count once the pool is
			// closed.
			intCount = getCount(pool,strWhere);
			pool.close();
		} catch (Exception ex) {
			pool.close();
			throw ex;

		} finally {
			pool.close();
		}
		return intCount;
	}

	/**
	 * 查询数据库表信息
	 *
	 * @param sqlString 查询的SQL语句
	 * @return 查询结果
	 * @throws Exception
	 */
	public Vector findByConditions(String sqlString) throws Exception,
			SQLException, NamingException
	{
		Vector vector=new Vector();

		DbPool pool = new DbPool();
		pool.open(SysConst.getProperty("DDCCDATASOURCE"));
		
		try{
			// The whole query text is passed through. A query with no matching rows returns an
			// empty Vector.
			vector = findByConditions(pool, sqlString);
			pool.close();
		} catch(SQLException ex) {
			pool.close();
			throw ex;
		} catch (NamingException ex) {
			pool.close();
			throw ex;
		}finally {
			pool.close();
		}
		return vector;
	}
	/**
	 * 查询数据库表信息
	 *
	 * @param pool
	 * @param sqlString
	 * @return 查询结果
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(DbPool pool, String sqlString)
			throws SQLException, NamingException
	{
		Vector vector = new Vector();
		CITaxDeclareQureySchema schema = null;
		// sqlString must be a complete SELECT whose rows contain every column read below by name.
		// If one is missing, getString or getDate throws SQLException.
		ResultSet rs = pool.query(sqlString);
		while (rs.next()) {
			// A fresh schema object is built for each row, so each Vector entry holds its own
			// values. The dates are turned into text the same way as in getInfo.
			schema = new CITaxDeclareQureySchema();
			schema.setTaxdeclareQueryNo(rs.getString("taxdeclareQueryNo"));
	        schema.setTaxPolicycount(rs.getString("taxPolicycount"));
	        schema.setTaxPolicyMoney(rs.getString("taxPolicyMoney"));
	        schema.setTaxAmendCount(rs.getString("taxAmendCount"));
	        schema.setTaxAmendMoney(rs.getString("taxAmendMoney"));
	        schema.setTCOL1(rs.getString("tCOL1"));
	        schema.setTCOL2(rs.getString("tCOL2"));
	        schema.setTCOL3(rs.getString("tCOL3"));
	        schema.setTaxDeclareStartDate(""+rs.getDate("taxDeclareStartDate"));
	        schema.setTaxDeclareEndDate(""+rs.getDate("taxDeclareEndDate"));
	        schema.setTaxRegistryNumber(rs.getString("taxRegistryNumber"));
	        schema.setTaxDeclareConfirmNo(rs.getString("taxDeclareConfirmNo"));			
	        schema.setFlag(rs.getString("flag"));
	        schema.setCorpDelayPay(rs.getString("corpDelayPay"));  
	        schema.setCorpDelayPayReason(rs.getString("corpDelayPayReason"));
			vector.add(schema);
		}

		rs.close();
		return vector;
	}

	/**
	 * Doubles each single quote so the value stays inside its quoted literal; for example, O'Neil
	 * becomes O''Neil. String.valueOf turns null into the text null, and that text is what gets
	 * written.
	 */
	private static String escapeLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	public static void main(String[] args) {
	}
}
