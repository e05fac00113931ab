/*
 * Maps rows of the PrpPitemProp table to and from the fields this class inherits from
 * PrpPitemPropSchema, with rows keyed by EndorseNo plus ItemNo. Most operations come in two forms.
 * One form takes a caller's DbPool and leaves opening, transactions and closing to the caller. The
 * other opens its own pool from the DDCCDATASOURCE property, delegates to the first form, and for
 * writes wraps the call in a transaction that is rolled back and rethrown on any exception. Reads
 * either fill this object or build new schema objects collected in a Vector.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPitemPropSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpPitemProp extends PrpPitemPropSchema{
	public DBPrpPitemProp(){
	}
	
	/**
	 * Binds the ten current field values in the same order as the column list, so adding a column
	 * means changing the list, the placeholder count and the bind sequence together.
	 */
	public void insert(DbPool pool) throws Exception{
		String SQL = " Insert Into PrpPitemProp( "
				+ " EndorseNo, "
				+ " PolicyNo, "
				+ " RiskCode, "
				+ " ItemNo, "
				+ " RiskGrade, "
				+ " Remark, "
				+ " Flag, "
				+ " GrossProfitMonths, "
				+ " WageMonths, "
				+ " WageHeadWeeks) "
				+ " values(?,?,?,?,?,?,?,?,?,?)";
		pool.prepareStatement(SQL);
		int idx = 1;
		pool.setString(idx++,getEndorseNo()); 
		pool.setString(idx++,getPolicyNo()); 
		pool.setString(idx++,getRiskCode()); 
		pool.setString(idx++,getItemNo()); 
		pool.setString(idx++,getRiskGrade()); 
		pool.setString(idx++,getRemark()); 
		pool.setString(idx++,getFlag()); 
		pool.setInt(idx++,getGrossProfitMonths()); 
		pool.setInt(idx++,getWageMonths()); 
		pool.setInt(idx++,getWageHeadWeeks()); 
		pool.executePreparedUpdate();
		pool.closePreparedStatement();
	}
	
	/**
	 * Commits only after the pooled insert returns; any exception rolls the transaction back and
	 * is rethrown to the caller.
	 */
	public void insert()throws Exception{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbPool.beginTransaction();
			insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}catch (Exception ex){
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		}finally{
			dbPool.close();
		}
	}

	/**
	 * Matches on both key columns, so only rows with that exact endorsement and item pair are
	 * removed; no count of affected rows is returned.
	 */
	public void delete(DbPool pool,String iEndorseNo,String iItemNo) throws Exception{
		String SQL = " Delete From PrpPitemProp Where EndorseNo = ? And ItemNo = ?";
		pool.prepareStatement(SQL);
		int idx = 1;
		pool.setString(idx++,iEndorseNo);
		pool.setString(idx++,iItemNo);
		pool.executePreparedUpdate();
		pool.closePreparedStatement();
	}
	
	public void delete(String iEndorseNo, String iItemNo)throws Exception{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbPool.beginTransaction();
			delete(dbPool,iEndorseNo,iItemNo);
			dbPool.commitTransaction();
			dbPool.close();
		}catch (Exception ex){
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		}finally{
			dbPool.close();
		}
	}
	
	/**
	 * Rewrites all ten columns, including the two key columns, of the row found by this object's
	 * current EndorseNo and ItemNo.
	 */
	public void update(DbPool pool)throws Exception{
		String SQL = " Update PrpPitemProp Set "
				   + " EndorseNo = ?, "
				   + " PolicyNo = ?, "
				   + " RiskCode = ?, "
				   + " ItemNo = ?, "
				   + " RiskGrade = ?, "
				   + " Remark = ?, "
				   + " Flag = ?, "
				   + " GrossProfitMonths = ?, "
				   + " WageMonths = ?, "
				   + " WageHeadWeeks = ? "
				   + " Where EndorseNo = ?"
				   + " And ItemNo = ?";
		pool.prepareStatement(SQL);
		int iIdx = 1;
		
		pool.setString(iIdx++,getEndorseNo());  
		pool.setString(iIdx++,getPolicyNo());  
		pool.setString(iIdx++,getRiskCode());  
		pool.setString(iIdx++,getItemNo());  
		pool.setString(iIdx++,getRiskGrade());  
		pool.setString(iIdx++,getRemark());  
		pool.setString(iIdx++,getFlag());  
		pool.setInt(iIdx++,getGrossProfitMonths());  
		pool.setInt(iIdx++,getWageMonths());  
		pool.setInt(iIdx++,getWageHeadWeeks());  
		
		// Positions 11 and 12 reuse the values just bound as the new keys. For example, an object
		// holding ItemNo "3" only updates the row whose ItemNo is already 3, so this method cannot
		// move a row to different keys.
		pool.setString(iIdx++,getEndorseNo());  
		pool.setString(iIdx++,getItemNo());  
		pool.executePreparedUpdate();
		pool.closePreparedStatement();		
	}
	
	public void update()throws Exception{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbPool.beginTransaction();
			update(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}catch (Exception ex){
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		}finally{
			dbPool.close();
		}
	}

	/**
	 * Returns 0 after copying the first matching row into this object, or 100 when nothing
	 * matches, in which case the fields keep their previous values.
	 */
	public int getInfo(DbPool pool,String iEndorseNo,String iItemNo)throws Exception{
		int intResult=0;
		String SQL = " Select * From PrpPitemProp Where EndorseNo = ? And ItemNo = ?";
		pool.prepareStatement(SQL);
		pool.setString(1,iEndorseNo);
		pool.setString(2,iItemNo);
		ResultSet rs = pool.executePreparedQuery();
		if(rs.next()){
			setEndorseNo(rs.getString("endorseNo"));
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			// ItemNo is read as an integer and turned back into its decimal string; a SQL NULL
			// comes back from getInt as 0 and so becomes "0".
			setItemNo(rs.getInt("itemNo")+"");
			setRiskGrade(rs.getString("riskGrade"));
			setRemark(rs.getString("remark"));
			setFlag(rs.getString("flag"));
			setGrossProfitMonths(rs.getInt("grossProfitMonths"));
			setWageMonths(rs.getInt("wageMonths"));
			setWageHeadWeeks(rs.getInt("wageHeadWeeks"));
			intResult=0;
		}else{
		  intResult=100;
		}
		rs.close();
		pool.closePreparedStatement();
		return intResult;		
	}

	/**
	 * Read-only, so no transaction is started, and the result code from the pooled form is passed
	 * through unchanged.
	 */
	public int getInfo(String iEndorseNo,String iItemNo)throws Exception{
		int intResult=0;
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try{
			intResult = getInfo(dbPool,iEndorseNo,iItemNo);
			dbPool.close();
		}catch (Exception ex){
			dbPool.close();
			throw ex;
		}finally{
			dbPool.close();
		}
		return intResult;
	}
	
	public void open(String strWhere){
		
	}
	
	public void fetch(int iFetchCount){
		
	}
	
	public void close(){
		
	}

	/**
	 * The caller's text is appended after WHERE as raw SQL, so it must be a complete condition.
	 * The method returns 0 when the query yields no row.
	 */
	public int getCount(DbPool pool, String sWhereClause)throws Exception{
		int iCount = 0;
		String SQL = " SELECT COUNT(*) FROM PrpPitemProp WHERE " + sWhereClause;
		ResultSet rs = pool.query(SQL);
		if (rs.next()) {
			iCount = rs.getInt(1); 
			rs.close();	
		}
		return iCount;
	}
	
	/**
	 * Same count, but on a pool opened and closed here.
	 */
	public int getCount(String sWhereClause)throws Exception{
		int iCount = 0;
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			iCount = getCount(dbPool,sWhereClause);
			dbPool.close();		
		}catch (Exception e){
			dbPool.close();
			throw e;
		}finally{
			dbPool.close();
		}	
		return iCount;
	}	
	
	/**
	 * Only SQLException and NamingException are caught explicitly. Any other exception still
	 * reaches the finally block before propagating.
	 */
	public Vector findByConditions(String strSQL)throws Exception,SQLException,NamingException{
		Vector vt = new Vector();
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{ 
			vt = findByConditions(dbPool,strSQL);
			dbPool.close();
		}catch (SQLException ex){
			dbPool.close();
			throw ex;
		}catch(NamingException ex){
			dbPool.close();
			throw ex;
		} finally{
			dbPool.close();
		}
		return vt;
	}
	
	/**
	 * Runs strSQL exactly as given, so it must be a full SELECT whose rows expose the ten column
	 * names read below. Each row becomes a new schema object, appended in result order; an empty
	 * result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbPool,String strSQL)throws SQLException,NamingException{
		Vector vt = new Vector();
		PrpPitemPropSchema tPrpPitemPropSchema = null;
		ResultSet rs = dbPool.query(strSQL);
		while (rs.next()){
			tPrpPitemPropSchema = new PrpPitemPropSchema();
			tPrpPitemPropSchema.setEndorseNo(rs.getString("endorseNo"));
			tPrpPitemPropSchema.setPolicyNo(rs.getString("policyNo"));
			tPrpPitemPropSchema.setRiskCode(rs.getString("riskCode"));
			tPrpPitemPropSchema.setItemNo(rs.getInt("itemNo")+"");
			tPrpPitemPropSchema.setRiskGrade(rs.getString("riskGrade"));
			tPrpPitemPropSchema.setRemark(rs.getString("remark"));
			tPrpPitemPropSchema.setFlag(rs.getString("flag"));
			tPrpPitemPropSchema.setGrossProfitMonths(rs.getInt("grossProfitMonths"));
			tPrpPitemPropSchema.setWageMonths(rs.getInt("wageMonths"));
			tPrpPitemPropSchema.setWageHeadWeeks(rs.getInt("wageHeadWeeks"));
			vt.add(tPrpPitemPropSchema);
		}
		rs.close();
		return vt;
	}
	
	/**
	 * Collects every item row of one endorsement, using the same column-to-field mapping as
	 * findByConditions. The result is an empty Vector when the endorsement has no rows.
	 */
	public Vector findByEndorseNo(DbPool pool,String iEndorseNo)throws Exception{
		Vector vt = new Vector();
		PrpPitemPropSchema tPrpPitemPropSchema = null;
		String SQL = " Select * From PrpPitemProp Where EndorseNo = ?";
		pool.prepareStatement(SQL);
		pool.setString(1,iEndorseNo);
		ResultSet rs = pool.executePreparedQuery();
		while(rs.next()){
			tPrpPitemPropSchema = new PrpPitemPropSchema();
			tPrpPitemPropSchema.setEndorseNo(rs.getString("endorseNo"));
			tPrpPitemPropSchema.setPolicyNo(rs.getString("policyNo"));
			tPrpPitemPropSchema.setRiskCode(rs.getString("riskCode"));
			tPrpPitemPropSchema.setItemNo(rs.getInt("itemNo")+"");
			tPrpPitemPropSchema.setRiskGrade(rs.getString("riskGrade"));
			tPrpPitemPropSchema.setRemark(rs.getString("remark"));
			tPrpPitemPropSchema.setFlag(rs.getString("flag"));
			tPrpPitemPropSchema.setGrossProfitMonths(rs.getInt("grossProfitMonths"));
			tPrpPitemPropSchema.setWageMonths(rs.getInt("wageMonths"));
			tPrpPitemPropSchema.setWageHeadWeeks(rs.getInt("wageHeadWeeks"));
			vt.add(tPrpPitemPropSchema);
		}
		rs.close();
		pool.closePreparedStatement();
		return vt;	
	}
	
	public static void main(String[] args) {
	}

}
