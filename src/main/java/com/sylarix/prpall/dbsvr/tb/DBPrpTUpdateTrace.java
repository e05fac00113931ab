/*
 * Maps rows of the PrpTUpdateTrace table to and from the inherited schema fields, with a row
 * identified by CertiNo together with CertiType. Each operation has two forms. One runs on a
 * DbPool the caller supplies, so the caller controls the connection and transaction. The other is
 * a wrapper that opens its own pool on the DDCCDATASOURCE data source and delegates to the first.
 * Writes take their values from this object's getters; getInfo loads one row back into this
 * object, while findByConditions builds a new schema object for each row.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTUpdateTraceSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpTUpdateTrace extends PrpTUpdateTraceSchema{

	public DBPrpTUpdateTrace(){
	}

	/**
	 * Binds the thirteen placeholders by position from this object's getters, so the order of the
	 * setString calls must match the column list exactly. Adding a column means adding its name, a
	 * question mark and a setString call, all at the same position.
	 */
	public void insert( DbPool dbpool )	throws Exception{
		String strSQL=" Insert Into PrpTUpdateTrace( CertiNo, SerialNo, UpdateUserCode, "+
			"UpdateUserName, UpdateUserComCode, UpdateTime, "+
			"ValidStatus, PlanFee, DisplanFee, "+
			"ReceivedPlanFee, ThisplanFee, CertiType, "+
			"PayWay) "+
			"values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int iIdx=1;
		dbpool.setString(iIdx++,getCertiNo());
		dbpool.setString(iIdx++,getSerialNo());
		dbpool.setString(iIdx++,getUpdateUserCode());
		dbpool.setString(iIdx++,getUpdateUserName());
		dbpool.setString(iIdx++,getUpdateUserComCode());
		dbpool.setString(iIdx++,getUpdateTime());
		dbpool.setString(iIdx++,getValidStatus());
		dbpool.setString(iIdx++,getPlanFee());
		dbpool.setString(iIdx++,getDisplanFee());
		dbpool.setString(iIdx++,getReceivedPlanFee());
		dbpool.setString(iIdx++,getThisplanFee());
		dbpool.setString(iIdx++,getCertiType());
		dbpool.setString(iIdx++,getPayWay());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs the insert as its own transaction on a newly opened pool. It commits on success; on any
	 * exception it rolls back and rethrows, so the caller still sees the failure.
	 */
	public void insert() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch (Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
		  dbpool.close();
		}
	}

	/**
	 * Removes every row matching both CertiNo and CertiType; if nothing matches, the statement
	 * affects no rows.
	 */
	public void delete( DbPool dbpool, String p_CertiNo, String p_CertiType) throws Exception{
		String strSQL=" Delete From PrpTUpdateTrace Where"+
			" CertiNo = ?"+
			" And CertiType = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,p_CertiNo);
		dbpool.setString(2,p_CertiType);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void delete(String p_CertiNo, String p_CertiType) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			delete(dbpool, p_CertiNo, p_CertiType);
			dbpool.commitTransaction();
			dbpool.close();
		}catch (Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
		  dbpool.close();
		}
	}

	/**
	 * Sets all thirteen columns, then finds the row using this object's CertiNo and CertiType,
	 * bound again as parameters 14 and 15. Because the WHERE clause uses the current values, this
	 * method cannot change the key columns: setting a new CertiNo makes it target a different row,
	 * or none.
	 */
	public void update( DbPool dbpool ) throws Exception{
		String strSQL=" Update PrpTUpdateTrace Set"+
			" CertiNo = ?,"+
			" SerialNo = ?,"+
			" UpdateUserCode = ?,"+
			" UpdateUserName = ?,"+
			" UpdateUserComCode = ?,"+
			" UpdateTime = ?,"+
			" ValidStatus = ?,"+
			" PlanFee = ?,"+
			" DisplanFee = ?,"+
			" ReceivedPlanFee = ?,"+
			" ThisplanFee = ?,"+
			" CertiType = ?,"+
			" PayWay = ?"+
			" Where CertiNo = ?"+
			" And CertiType = ?";
		dbpool.prepareStatement(strSQL);
		int iIdx=1;
		dbpool.setString(iIdx++,getCertiNo());
		dbpool.setString(iIdx++,getSerialNo());
		dbpool.setString(iIdx++,getUpdateUserCode());
		dbpool.setString(iIdx++,getUpdateUserName());
		dbpool.setString(iIdx++,getUpdateUserComCode());
		dbpool.setString(iIdx++,getUpdateTime());
		dbpool.setString(iIdx++,getValidStatus());
		dbpool.setString(iIdx++,getPlanFee());
		dbpool.setString(iIdx++,getDisplanFee());
		dbpool.setString(iIdx++,getReceivedPlanFee());
		dbpool.setString(iIdx++,getThisplanFee());
		dbpool.setString(iIdx++,getCertiType());
		dbpool.setString(iIdx++,getPayWay());
		dbpool.setString(iIdx++,getCertiNo());
		dbpool.setString(iIdx++,getCertiType());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Wraps update(DbPool) in the same commit-or-rollback pattern as insert().
	 */
	public void update() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch (Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
		  dbpool.close();
		}
	}

	/**
	 * Loads only the first matching row into this object's fields and returns 0. If nothing
	 * matches, it returns 100 and leaves the fields unchanged, so callers test this code rather
	 * than catch an exception for not-found.
	 */
	public int getInfo( DbPool dbpool, String p_CertiNo, String p_CertiType) throws Exception{
		int intResult=0;
		String strSQL=" Select * From PrpTUpdateTrace Where"+
			" CertiNo = ?"+
			" And CertiType = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,p_CertiNo);
		dbpool.setString(2,p_CertiType);
		java.sql.ResultSet rs=dbpool.executePreparedQuery();
		if (rs.next()){
			setCertiNo(rs.getString("certiNo"));
			setSerialNo(rs.getString("serialNo"));
			setUpdateUserCode(rs.getString("updateUserCode"));
			setUpdateUserName(rs.getString("updateUserName"));
			setUpdateUserComCode(rs.getString("updateUserComCode"));
			// getDate drops any time of day, so the stored text takes the java.sql.Date form
			// yyyy-mm-dd; a NULL column becomes the string "null" through the concatenation.
			setUpdateTime(""+rs.getDate("updateTime"));
			setValidStatus(rs.getString("validStatus"));
			setPlanFee(rs.getString("planFee"));
			setDisplanFee(rs.getString("displanFee"));
			setReceivedPlanFee(rs.getString("receivedPlanFee"));
			setThisplanFee(rs.getString("thisplanFee"));
			setCertiType(rs.getString("certiType"));
			setPayWay(rs.getString("payWay"));
			intResult=0;
		}
		else
		{
			intResult=100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Only reads, so it opens no transaction; it uses a pool for the lookup and passes the 0 or
	 * 100 code through.
	 */
	public int getInfo(String p_CertiNo, String p_CertiType) throws Exception{
		int intResult=0;
		DbPool dbpool = new DbPool();
		String strDataSource=SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open( strDataSource);
		try{
			intResult = getInfo(dbpool, p_CertiNo, p_CertiType);
			dbpool.close();
		}catch (Exception ex){
		  dbpool.close();
		  throw ex;
		}finally{
		  dbpool.close();
		}
		return intResult;
	}

	public void open( String strSql){
	}

	public void fetch( int FetchCount){
	}

	public void close(){
	}

	/**
	 * strWhere is appended verbatim after WHERE, so it must be a complete SQL condition; the
	 * method returns 0 if the count query yields no row.
	 */
	public int getCount( DbPool dbpool, String strWhere)throws Exception{
		int intCount=0;
		String strSQL=" SELECT COUNT(*) FROM PrpTUpdateTrace WHERE "+ strWhere;
		java.sql.ResultSet rs = dbpool.query(strSQL);
		if (rs.next()){
			intCount=rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	public int getCount(String strWhere)throws Exception{
		int intCount=0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			intCount=getCount(dbpool,strWhere);
			dbpool.close();
		}catch (Exception ex){
		  dbpool.close();
		  throw ex;
		}finally{
		  dbpool.close();
		}
		return intCount;
	}

	/**
	 * Prepends the Select on PrpTUpdateTrace to the given condition, so callers pass only the text
	 * after WHERE. Any exception other than the two caught here still propagates, and finally
	 * closes the pool.
	 */
	public Vector findByConditions(String anWhereClause)
								throws Exception, SQLException, NamingException{
		Vector v=new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
		  v=findByConditions(dbpool," Select * From PrpTUpdateTrace Where "+anWhereClause);
		  dbpool.close();
		}catch (SQLException ex1){
		  dbpool.close();
		  throw ex1;
		}catch (NamingException ex2){
		  dbpool.close();
		  throw ex2;
		}finally{
		  dbpool.close();
		}

		return v;
	}
	/**
	 * Runs strSQL as a complete statement and copies each row into a new PrpTUpdateTraceSchema,
	 * not into this object; a query with no rows gives an empty Vector.
	 */
	public Vector findByConditions( DbPool dbpool, String strSQL)
								throws SQLException, NamingException{
		Vector v=new Vector();
		PrpTUpdateTraceSchema obj=null;
		java.sql.ResultSet rs=dbpool.query(strSQL);
		while(rs.next()){
			obj=new PrpTUpdateTraceSchema();
			obj.setCertiNo(rs.getString("certiNo"));
			obj.setSerialNo(rs.getString("serialNo"));
			obj.setUpdateUserCode(rs.getString("updateUserCode"));
			obj.setUpdateUserName(rs.getString("updateUserName"));
			obj.setUpdateUserComCode(rs.getString("updateUserComCode"));
			// Same date-only conversion as in getInfo.
			obj.setUpdateTime(""+rs.getDate("updateTime"));
			obj.setValidStatus(rs.getString("validStatus"));
			obj.setPlanFee(rs.getString("planFee"));
			obj.setDisplanFee(rs.getString("displanFee"));
			obj.setReceivedPlanFee(rs.getString("receivedPlanFee"));
			obj.setThisplanFee(rs.getString("thisplanFee"));
			obj.setCertiType(rs.getString("certiType"));
			obj.setPayWay(rs.getString("payWay"));
			v.add(obj);
		}
		rs.close();
		return v;
	}

	public static void main( String[] args){
	}
}
