/*
 * Stores, changes, removes and reads rows of the CITaxEndorseList table, each identified by the
 * pair TaxdeclareQueryNo and Sericno. The inherited schema fields hold one row: insert and update
 * read them, and getInfo fills them. Each operation has two forms. One runs on a DbPool the caller
 * supplies and leaves transactions to the caller, so related writes can be grouped. The other
 * opens its own pool on the DDCCDATASOURCE data source, delegates, and closes the pool, committing
 * or rolling back when it writes. All values are escaped by escapeLiteral and sent as quoted text
 * literals.
 */
package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CITaxEndorseListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Holds one endorsement row in the inherited schema fields, so set them before insert or update,
 * or call getInfo to load them.
 */
public class DBCITaxEndorseList extends CITaxEndorseListSchema{
	/**
	 * 添加数据库表信息，如果存在，则产生错误并抛出异常
	 *
	 * @param pool
	 * @throws Exception
	 */
	public void insert(DbPool pool) throws Exception {
		// All thirteen columns are written as quoted text, including the tax change amounts, so
		// the database converts them to the column types. The column list and the values list are
		// matched by position, so their order must stay the same.
		String strSQL = " Insert Into CITaxEndorseList( "
			+" TaxdeclareQueryNo, "
			+" Sericno, "
			+" ConfirmSequenceNo, "
			+" ProposalNo, "
			+" PolicyNo, "
			+" TaxConditionCode, "
			+" TaxAnnualTaxDueChange, "
			+" TaxSumTaxDefaultChange, "
			+" TaxSumOverdueChange, "
			+" TaxSumTaxChange, "			
			+" TCOL1, "
			+" TCOL2, "
			+" TCOL3"
			+") "
			+"values("
					+"'"+escapeLiteral(getTaxdeclareQueryNo())+"'"
					+","+"'"+escapeLiteral(getSericno())+"'"
					+","+"'"+escapeLiteral(getConfirmSequenceNo())+"'"
					+","+"'"+escapeLiteral(getProposalNo())+"'"
					+","+"'"+escapeLiteral(getPolicyNo())+"'"
					+","+"'"+escapeLiteral(getTaxConditionCode())+"'"
					+","+"'"+escapeLiteral(getTaxAnnualTaxDueChange())+"'"
					+","+"'"+escapeLiteral(getTaxSumTaxDefaultChange())+"'"
					+","+"'"+escapeLiteral(getTaxSumOverdueChange())+"'"
					
					+","+"'"+escapeLiteral(getTaxSumTaxChange())+"'"	
					+","+"'"+escapeLiteral(getTCOL1())+"'"
					+","+"'"+escapeLiteral(getTCOL2())+"'"
					+","+"'"+escapeLiteral(getTCOL3())+"'"
					
			+")";
		// Executes on the caller's pool without its own transaction, so visibility depends on the
		// caller committing.
		pool.insert(strSQL);
	}
	/**
	 * 添加数据库表信息，如果存在，则产生错误并抛出异常
	 *
	 * @throws Exception
	 */
	public void insert() throws Exception {
		DbPool pool = new DbPool();
		pool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
        	// Gives the single insert its own transaction. Any exception is rolled back and then
        	// rethrown unchanged.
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
	 * @param strSericno
	 * @throws Exception
	 */
	public void delete(DbPool pool,String strTaxdeclareQueryNo,String strSericno) throws Exception {
		// Both key parts must match, so deleting by TaxdeclareQueryNo alone is not possible here.
		// A pair that no row has matches nothing.
		String strSQL = " Delete From CITaxEndorseList Where TaxdeclareQueryNo = '"+escapeLiteral(strTaxdeclareQueryNo)+"'"
					+" And Sericno = "+"'"+escapeLiteral(strSericno)+"'"
					;
		pool.delete(strSQL);
	}
	/**
	 * 删除数据库表信息
	 *
	 * @param strTaxdeclareQueryNo
	 * @param strSericno
	 * @throws Exception
	 */
	public void delete(String strTaxdeclareQueryNo,String strSericno) throws Exception {
		DbPool pool = new DbPool();
		pool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
        	// Commits only after the delete succeeds; a failure rolls it back before the exception
        	// is rethrown.
        	pool.beginTransaction();
        	delete(pool,strTaxdeclareQueryNo,strSericno);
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
		// Both key columns are set to the same getter values that the WHERE clause uses, so the
		// key pair is rewritten unchanged and cannot be changed by this method. The other eleven
		// columns are overwritten, with null fields stored as the text null.
		String strSQL = " Update CITaxEndorseList Set "
		    +" TaxdeclareQueryNo = "+"'"+escapeLiteral(getTaxdeclareQueryNo())+"'"			

			+","+" Sericno = "+"'"+escapeLiteral(getSericno())+"'"
			+","+" ConfirmSequenceNo = "+"'"+escapeLiteral(getConfirmSequenceNo())+"'"
			+","+" ProposalNo = "+"'"+escapeLiteral(getProposalNo())+"'"
			+","+" PolicyNo = "+"'"+escapeLiteral(getPolicyNo())+"'"
			+","+" TaxConditionCode = "+"'"+escapeLiteral(getTaxConditionCode())+"'"
			+","+" TaxAnnualTaxDueChange = "+"'"+escapeLiteral(getTaxAnnualTaxDueChange())+"'"
			+","+" TaxSumTaxDefaultChange = "+"'"+escapeLiteral(getTaxSumTaxDefaultChange())+"'"
			+","+" TaxSumOverdueChange = "+"'"+escapeLiteral(getTaxSumOverdueChange())+"'"
			+","+" TaxSumTaxChange = "+"'"+escapeLiteral(getTaxSumTaxChange())+"'"
			+","+" TCOL1 = "+"'"+escapeLiteral(getTCOL1())+"'"
			+","+" TCOL2 = "+"'"+escapeLiteral(getTCOL2())+"'"
			+","+" TCOL3 = "+"'"+escapeLiteral(getTCOL3())+"'"
			+" Where TaxdeclareQueryNo = "+"'"+escapeLiteral(getTaxdeclareQueryNo())+"'"
			+" And Sericno = "+"'"+escapeLiteral(getSericno())+"'"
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
        	// Runs update(pool) in its own transaction and rolls it back if it throws.
        	pool.beginTransaction();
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
	 * @param strSericno
	 * @return 0 找到记录，100 未找到记录
	 * @throws Exception
	 */
	public int getInfo(DbPool pool,String strTaxdeclareQueryNo,String strSericno) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From CITaxEndorseList Where "
      	+" TaxdeclareQueryNo = "+"'"+escapeLiteral(strTaxdeclareQueryNo)+"'"
		+" And Sericno = "+"'"+escapeLiteral(strSericno)+"'"
		;
		// Filters on the full key pair, so at most one row is expected, and only the first row is
		// read.
		ResultSet rs = pool.query(strSQL);

		// On a hit, all thirteen fields are replaced from the row. On a miss, they keep their
		// earlier values, and the method returns 100.
		if(rs.next()){
    		setTaxdeclareQueryNo(rs.getString("taxdeclareQueryNo"));
			setSericno(rs.getString("sericno"));
			setConfirmSequenceNo(rs.getString("confirmSequenceNo"));
			setProposalNo(rs.getString("proposalNo"));
			setPolicyNo(rs.getString("policyNo"));
			setTaxConditionCode(rs.getString("taxConditionCode"));
			setTaxAnnualTaxDueChange(rs.getString("taxAnnualTaxDueChange"));
			setTaxSumTaxDefaultChange(rs.getString("taxSumTaxDefaultChange"));
			setTaxSumOverdueChange(rs.getString("taxSumOverdueChange"));
			setTaxSumTaxChange(rs.getString("taxSumTaxChange"));
			setTCOL1(rs.getString("tCOL1"));
			setTCOL2(rs.getString("tCOL2"));
			setTCOL3(rs.getString("tCOL3"));
        	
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
	 * @param strSericno
	 * @return 0 找到记录，100 未找到记录
	 * @throws Exception
	 */
	public int getInfo(String strTaxdeclareQueryNo,String strSericno ) throws Exception {
		int intResult = 0;
		DbPool pool = new DbPool();
		// This read starts no transaction, so the wrapper only opens the pool, delegates, and
		// closes it.
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		pool.open(strDataSource);
		try {
			intResult = getInfo(pool,strTaxdeclareQueryNo,strSericno);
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
		// strWhere follows WHERE word for word, so it must be a full condition without the
		// keyword. For example, Sericno = '1' yields SELECT COUNT(*) FROM CITaxEndorseList WHERE
		// Sericno = '1'.
		String strSQL = " SELECT COUNT(*) FROM CITaxEndorseList WHERE "+strWhere;
		ResultSet rs = pool.query(strSQL);

		// COUNT(*) yields one row, so the count comes from column 1, and 0 is returned only if no
		// row arrives.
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
			// Delegates with the condition text unchanged and returns the count after the pool is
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
			// Passes the full query text through. A query that matches no rows returns an empty
			// Vector.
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
		CITaxEndorseListSchema schema = null;
		// sqlString must be a complete SELECT whose rows include every column read below by name,
		// or getString throws SQLException.
		ResultSet rs = pool.query(sqlString);
		while (rs.next()) {
			// A separate schema object per row keeps each Vector entry's values independent of the
			// others and of this object.
			schema = new CITaxEndorseListSchema();
    		schema.setTaxdeclareQueryNo(rs.getString("taxdeclareQueryNo"));
			schema.setSericno(rs.getString("sericno"));
			schema.setConfirmSequenceNo(rs.getString("confirmSequenceNo"));
			schema.setProposalNo(rs.getString("proposalNo"));
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setTaxConditionCode(rs.getString("taxConditionCode"));
			schema.setTaxAnnualTaxDueChange(rs.getString("taxAnnualTaxDueChange"));
			schema.setTaxSumTaxDefaultChange(rs.getString("taxSumTaxDefaultChange"));
			schema.setTaxSumOverdueChange(rs.getString("taxSumOverdueChange"));
			schema.setTaxSumTaxChange(rs.getString("taxSumTaxChange"));
			schema.setTCOL1(rs.getString("tCOL1"));
			schema.setTCOL2(rs.getString("tCOL2"));
			schema.setTCOL3(rs.getString("tCOL3"));
			vector.add(schema);
		}

		rs.close();
		return vector;
	}

	/**
	 * Doubles single quotes so the value cannot end its literal early; for example, A'B becomes
	 * A''B. A null value becomes the text null through String.valueOf.
	 */
	private static String escapeLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	public static void main(String[] args) {
	}
}
