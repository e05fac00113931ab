/*
 * Stores, changes, removes and loads rows of the PrpTitemPlane table, using the fields inherited
 * from PrpTitemPlaneSchema and the composite key ProposalNo plus ItemNo. Most operations come in
 * two forms. One takes a DbPool the caller already opened and leaves the transaction and closing
 * to that caller. The other opens its own pool on the data source named by the DDCCDATASOURCE
 * property, delegates to the first form, and closes the pool afterwards. Writes read values
 * through the schema getters and bind them all as strings; getInfo writes a row back into this
 * object, while the finders build fresh schema objects.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTitemPlaneSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so insert, update and getInfo work on this object's own fields, while
 * findByProposalNo and findByConditions return separate schema objects and leave this one
 * untouched.
 */
public class DBPrpTitemPlane extends PrpTitemPlaneSchema{
	public DBPrpTitemPlane() {
		super();
	}
	
	// 插入记录
	public void insert(DbPool iDbPool) throws Exception{
		// The column list, the placeholders and the setString calls below must stay in the same
		// order: 25 columns, 25 placeholders, bound from index 1 upward, so a new column has to be
		// added at the same position in all three.
		String strSQL = " Insert Into PrpTitemPlane"+
			"( "+
			"ProposalNo, RiskCode, ItemNo, RiskKind, LicenceNo, ItemStatus, "+
			"PlaneType, Model, FactoryNo, FactoryDate, MakeYear, AirLineCName, "+
			"AirLineEName, Range, SeatCount, LoanStatus, PlaneUsage, "+
			"StopDays, StartDate, EndDate, ImportDate, USDAmount, "+
			"JPYAmount, Remark, Flag"+
			") "+
			"values("+
			"?,?,?,?,?,?,?,?,?,?,"+
			"?,?,?,?,?,?,?,?,?,?,"+
			"?,?,?,?,?"+
			")";
		
		iDbPool.prepareStatement(strSQL);
		// Every value, dates and amounts included, is bound with setString as text.
		int index = 1;
		iDbPool.setString(index++, getProposalNo());
		iDbPool.setString(index++, getRiskCode());
		iDbPool.setString(index++, getItemNo());
		iDbPool.setString(index++, getRiskKind());
		iDbPool.setString(index++, getLicenceNo());
		iDbPool.setString(index++, getItemStatus());		
		iDbPool.setString(index++, getPlaneType());
		iDbPool.setString(index++, getModel());
		iDbPool.setString(index++, getFactoryNo());
		iDbPool.setString(index++, getFactoryDate());
		iDbPool.setString(index++, getMakeYear());
		iDbPool.setString(index++, getAirLineCName());
		iDbPool.setString(index++, getAirLineEName());
		iDbPool.setString(index++, getRange());
		iDbPool.setString(index++, getSeatCount());
		iDbPool.setString(index++, getLoanStatus());
		iDbPool.setString(index++, getPlaneUsage());		
		iDbPool.setString(index++, getStopDays());
		iDbPool.setString(index++, getStartDate());
		iDbPool.setString(index++, getEndDate());
		iDbPool.setString(index++, getImportDate());
		iDbPool.setString(index++, getUSDAmount());
		iDbPool.setString(index++, getJPYAmount());
		iDbPool.setString(index++, getRemark());
		iDbPool.setString(index++, getFlag());
		iDbPool.executePreparedUpdate();

		// Only the prepared statement is closed here; committing and closing the pool belong to
		// the caller.
		iDbPool.closePreparedStatement();
	}

	/**
	 * Runs the pool-taking insert in its own transaction on a newly opened pool, so the row is
	 * committed before this method returns.
	 */
	public void insert() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e){
			// On any failure the transaction is rolled back and the same exception is rethrown, so
			// the caller sees the original cause and nothing from this call is committed.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}	
		finally{
			dbpool.close();
		}		 
	}
	
	// 删除记录
	public void delete(DbPool iDbPool, String iProposalNo, String iItemNo ) throws Exception
	{	
		// Removes the rows matching both ProposalNo and ItemNo; the update count is not read, so
		// nothing in this method reacts to a key with no row.
		String strSQL = " Delete From PrpTitemPlane"+
			" Where ProposalNo = ? And ItemNo = ?";
		iDbPool.prepareStatement(strSQL);
		int index = 1;
		iDbPool.setString(index++, iProposalNo);
		iDbPool.setString(index++, iItemNo);
		iDbPool.executePreparedUpdate();
		iDbPool.closePreparedStatement();	
	}

	/**
	 * Follows the same pattern as insert(): its own pool and transaction, with rollback and
	 * rethrow on failure.
	 */
	public void delete(String iProposalNo, String iItemNo ) throws Exception	{
		
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			this.delete(dbpool, iProposalNo, iItemNo);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}		
	}
	
	// 修改记录
	public void update(DbPool iDbPool) throws Exception{
		
		// All 25 columns are rewritten, keys included, and the WHERE clause uses the same getters,
		// so the key columns are set to the values they are matched on; for example, ProposalNo P1
		// and ItemNo 1 update only row P1/1, and its key stays P1/1. Changing a key therefore
		// takes a delete followed by an insert.
		String strSQL = " Update PrpTitemPlane"+
			" Set "+
			"ProposalNo = ?,  "+
			"RiskCode = ?,  "+
			"ItemNo = ?,  "+		
			"RiskKind = ?,  "+
			"LicenceNo = ?,  "+
			"ItemStatus = ?,  "+
			"PlaneType = ?,  "+
			"Model = ?,  "+
			"FactoryNo = ?,  "+
			"FactoryDate = ?,  "+
			"MakeYear = ?,  "+
			"AirLineCName = ?,  "+
			"AirLineEName = ?,  "+
			"Range = ?,  "+
			"SeatCount = ?,  "+
			"LoanStatus = ?,  "+
			"PlaneUsage = ?,  "+
			"StopDays = ?,  "+
			"StartDate = ?,  "+
			"EndDate = ?,  "+
			"ImportDate = ?,  "+
			"USDAmount = ?,  "+
			"JPYAmount = ?,  "+
			"Remark = ?,  "+
			"Flag = ?  "+					
			"Where ProposalNo = ?  "+
			"And ItemNo = ? ";
		
		iDbPool.prepareStatement(strSQL);
		int index = 1;
		iDbPool.setString(index++, getProposalNo());
		iDbPool.setString(index++, getRiskCode());
		iDbPool.setString(index++, getItemNo());
		iDbPool.setString(index++, getRiskKind());
		iDbPool.setString(index++, getLicenceNo());
		iDbPool.setString(index++, getItemStatus());		
		iDbPool.setString(index++, getPlaneType());
		iDbPool.setString(index++, getModel());
		iDbPool.setString(index++, getFactoryNo());
		iDbPool.setString(index++, getFactoryDate());
		iDbPool.setString(index++, getMakeYear());
		iDbPool.setString(index++, getAirLineCName());
		iDbPool.setString(index++, getAirLineEName());
		iDbPool.setString(index++, getRange());
		iDbPool.setString(index++, getSeatCount());
		iDbPool.setString(index++, getLoanStatus());
		iDbPool.setString(index++, getPlaneUsage());		
		iDbPool.setString(index++, getStopDays());
		iDbPool.setString(index++, getStartDate());
		iDbPool.setString(index++, getEndDate());
		iDbPool.setString(index++, getImportDate());
		iDbPool.setString(index++, getUSDAmount());
		iDbPool.setString(index++, getJPYAmount());
		iDbPool.setString(index++, getRemark());
		iDbPool.setString(index++, getFlag());
		// Placeholders 26 and 27 belong to the WHERE clause and must come after the 25 SET values.
		iDbPool.setString(index++, getProposalNo());
		iDbPool.setString(index++, getItemNo());
		iDbPool.executePreparedUpdate();
		iDbPool.closePreparedStatement();		
	}

	/**
	 * Wraps update(DbPool) in its own transaction, with rollback and rethrow on failure, as
	 * insert() does.
	 */
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}	
	}
	// 根据主键，取得数据
	public int getInfo(DbPool iDbPool, String iProposalNo, String iItemNo) throws Exception
	{
		int intResult = 0; // 0表示查询成功，100表示无记录
		String strSQL = " Select * From PrpTitemPlane"+
			" Where ProposalNo = ? And ItemNo = ?";

		// Only the first matching row is copied into this object; any further rows are ignored.
		iDbPool.prepareStatement(strSQL);
		iDbPool.setString(1, iProposalNo);
		iDbPool.setString(2, iItemNo);
		ResultSet resultSet = iDbPool.executePreparedQuery();
		
		if ( resultSet.next() )
		{
			// JDBC matches column labels without regard to case, so proposalNo here finds the
			// ProposalNo column.
			setProposalNo(resultSet.getString("proposalNo"));
			setRiskCode( resultSet.getString("riskCode") );
			setItemNo( resultSet.getString("itemNo") );
			setRiskKind( resultSet.getString("riskKind") );
			setLicenceNo( resultSet.getString("licenceNo") );
			setItemStatus( resultSet.getString("itemStatus") );
			setPlaneType( resultSet.getString("planeType") );
			setModel( resultSet.getString("model") );
			setFactoryNo( resultSet.getString("factoryNo") );
			setFactoryDate( resultSet.getString("factoryDate") );
			setMakeYear( resultSet.getString("makeYear") );
			setAirLineCName( resultSet.getString("airLineCName") );
			setAirLineEName( resultSet.getString("airLineEName") );
			setRange( resultSet.getString("range") );
			setSeatCount( resultSet.getString("seatCount") );
			setLoanStatus( resultSet.getString("LoanStatus") );
			setPlaneUsage( resultSet.getString("planeUsage") );
			setStopDays( resultSet.getString("stopDays") );
			setStartDate( resultSet.getString("startDate") );
			setEndDate( resultSet.getString("endDate") );
			setImportDate( resultSet.getString("importDate") );
			// Amounts come back as doubles turned into text, so a stored 1500 reads as "1500.0",
			// and an SQL NULL, which getDouble returns as 0, becomes "0.0" rather than null.
			setUSDAmount( ""+resultSet.getDouble("uSDAmount") );
			setJPYAmount( ""+resultSet.getDouble("jPYAmount") );
			setRemark( resultSet.getString("remark") );
			setFlag( resultSet.getString("flag") );
			intResult = 0;
		}
		else
		{
			// When nothing matches, this object's fields keep the values they had before the call.
			intResult = 100;
		}
		
		resultSet.close();
		iDbPool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Only reads, so no transaction is started; the pool is opened on the configured data source
	 * and closed after delegating.
	 */
	public int getInfo(String iProposalNo, String iItemNo) throws Exception{
		int intResult = 0; // 0表示查询成功，100表示无记录
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		
		try{
			intResult = this.getInfo(dbpool, iProposalNo, iItemNo);
			dbpool.close();
			
		}
		catch(Exception e){
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}
		return intResult;		
	}

	public void open(String iWhereClause){
	}
	public void fetch(int iFetchCount){		
	}
	public void close(){
	}
	public int getCount(DbPool dbpool, String sqlValue) throws Exception{
		int intRecordCount = 0; // 记录条数
		// sqlValue is appended as the whole condition, so it must be a complete predicate; for
		// example, ProposalNo = 'P1' gives SELECT COUNT(*) FROM PrpTitemPlane WHERE ProposalNo =
		// 'P1', and the first column of the single result row is returned.
		String strSQL = " SELECT COUNT(*) FROM PrpTitemPlane WHERE " + sqlValue;			
		ResultSet resultSet = dbpool.query(strSQL);
		if(resultSet.next()) {
			intRecordCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intRecordCount;		
	}
	/**
	 * Counts on its own pool with no transaction, then closes the pool on both the normal and the
	 * failing path.
	 */
	public int getCount(String sqlValue) throws Exception {
		int intRecordCount = 0; // 记录条数
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	   try{
		   intRecordCount = this.getCount(dbpool,sqlValue);
		   dbpool.close();
	   } 
	   catch(Exception e){
		   dbpool.close();
		   throw e;
	   }
	   finally{
		   dbpool.close();
	   }
	   return intRecordCount;
	}
	/**
	 * Runs a complete SELECT written by the caller on its own pool; the SQLException and
	 * NamingException branches close the pool and rethrow, and the finally block closes it on
	 * every path.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();					
		}
		catch(SQLException e){
			dbpool.close();
			throw e;			
		} 
		catch (NamingException e) {
			dbpool.close();
			throw e;	
		}
		finally{
			dbpool.close();
		}	
		
		return vector;	
		
	}	
	/**
	 * Returns one new schema object per row with the given ProposalNo, in the order the result set
	 * yields them, or an empty Vector when none match; this object's fields are not changed.
	 */
	public Vector findByProposalNo(DbPool iDbPool, String iProposalNo) throws Exception{
		Vector iVector = new Vector();
		PrpTitemPlaneSchema iPrpTitemPlaneSchema=null;
		String strSQL = " Select * From PrpTitemPlane Where ProposalNo = ?";
		iDbPool.prepareStatement(strSQL);
		iDbPool.setString(1, iProposalNo);
		ResultSet resultSet = iDbPool.executePreparedQuery();
		while(resultSet.next()){
			
			iPrpTitemPlaneSchema=new PrpTitemPlaneSchema();
			
			iPrpTitemPlaneSchema.setProposalNo( resultSet.getString("proposalNo") );		
			iPrpTitemPlaneSchema.setRiskCode( resultSet.getString("riskCode") );
			iPrpTitemPlaneSchema.setItemNo( resultSet.getString("itemNo") );
			iPrpTitemPlaneSchema.setRiskKind( resultSet.getString("riskKind") );
			iPrpTitemPlaneSchema.setLicenceNo( resultSet.getString("licenceNo") );
			iPrpTitemPlaneSchema.setItemStatus( resultSet.getString("itemStatus") );
			iPrpTitemPlaneSchema.setPlaneType( resultSet.getString("planeType") );
			iPrpTitemPlaneSchema.setModel( resultSet.getString("model") );
			iPrpTitemPlaneSchema.setFactoryNo( resultSet.getString("factoryNo") );
			iPrpTitemPlaneSchema.setFactoryDate( resultSet.getString("factoryDate") );
			iPrpTitemPlaneSchema.setMakeYear( resultSet.getString("makeYear") );
			iPrpTitemPlaneSchema.setAirLineCName( resultSet.getString("airLineCName") );
			iPrpTitemPlaneSchema.setAirLineEName( resultSet.getString("airLineEName") );
			iPrpTitemPlaneSchema.setRange( resultSet.getString("range") );
			iPrpTitemPlaneSchema.setSeatCount( resultSet.getString("seatCount") );
			iPrpTitemPlaneSchema.setLoanStatus( resultSet.getString("LoanStatus") );
			iPrpTitemPlaneSchema.setPlaneUsage( resultSet.getString("planeUsage") );
			iPrpTitemPlaneSchema.setStopDays( resultSet.getString("stopDays") );
			iPrpTitemPlaneSchema.setStartDate( resultSet.getString("startDate") );
			iPrpTitemPlaneSchema.setEndDate( resultSet.getString("endDate") );
			iPrpTitemPlaneSchema.setImportDate( resultSet.getString("importDate") );
			// Same double-to-text conversion as in getInfo, so a NULL amount becomes "0.0".
			iPrpTitemPlaneSchema.setUSDAmount( ""+resultSet.getDouble("uSDAmount") );
			iPrpTitemPlaneSchema.setJPYAmount( ""+resultSet.getDouble("jPYAmount") );
			iPrpTitemPlaneSchema.setRemark( resultSet.getString("remark") );
			iPrpTitemPlaneSchema.setFlag( resultSet.getString("flag") );

			iVector.add(iPrpTitemPlaneSchema);	
		}
		
		resultSet.close();
		iDbPool.closePreparedStatement();		
		return iVector;
	}
	/**
	 * iSql is executed as given and must be a full query whose result has every column read below,
	 * such as Select * From PrpTitemPlane Where ...; a missing column makes getString or getDouble
	 * throw SQLException.
	 */
	public Vector findByConditions(DbPool iDbPool, String iSql) throws SQLException, NamingException{
		Vector iVector = new Vector();
		PrpTitemPlaneSchema iPrpTitemPlaneSchema=null;
		ResultSet resultSet = iDbPool.query(iSql);
		while(resultSet.next()){
			
			iPrpTitemPlaneSchema=new PrpTitemPlaneSchema();
			
			iPrpTitemPlaneSchema.setProposalNo( resultSet.getString("proposalNo") );
			iPrpTitemPlaneSchema.setRiskCode( resultSet.getString("riskCode") );
			iPrpTitemPlaneSchema.setItemNo( resultSet.getString("itemNo") );
			iPrpTitemPlaneSchema.setRiskKind( resultSet.getString("riskKind") );
			iPrpTitemPlaneSchema.setLicenceNo( resultSet.getString("licenceNo") );
			iPrpTitemPlaneSchema.setItemStatus( resultSet.getString("itemStatus") );
			iPrpTitemPlaneSchema.setPlaneType( resultSet.getString("planeType") );
			iPrpTitemPlaneSchema.setModel( resultSet.getString("model") );
			iPrpTitemPlaneSchema.setFactoryNo( resultSet.getString("factoryNo") );
			iPrpTitemPlaneSchema.setFactoryDate( resultSet.getString("factoryDate") );
			iPrpTitemPlaneSchema.setMakeYear( resultSet.getString("makeYear") );
			iPrpTitemPlaneSchema.setAirLineCName( resultSet.getString("airLineCName") );
			iPrpTitemPlaneSchema.setAirLineEName( resultSet.getString("airLineEName") );
			iPrpTitemPlaneSchema.setRange( resultSet.getString("range") );
			iPrpTitemPlaneSchema.setSeatCount( resultSet.getString("seatCount") );
			iPrpTitemPlaneSchema.setLoanStatus( resultSet.getString("LoanStatus") );
			iPrpTitemPlaneSchema.setPlaneUsage( resultSet.getString("planeUsage") );
			iPrpTitemPlaneSchema.setStopDays( resultSet.getString("stopDays") );
			iPrpTitemPlaneSchema.setStartDate( resultSet.getString("startDate") );
			iPrpTitemPlaneSchema.setEndDate( resultSet.getString("endDate") );
			iPrpTitemPlaneSchema.setImportDate( resultSet.getString("importDate") );
			iPrpTitemPlaneSchema.setUSDAmount( ""+resultSet.getDouble("uSDAmount") );
			iPrpTitemPlaneSchema.setJPYAmount( ""+resultSet.getDouble("jPYAmount") );
			iPrpTitemPlaneSchema.setRemark( resultSet.getString("remark") );
			iPrpTitemPlaneSchema.setFlag( resultSet.getString("flag") );

			iVector.add(iPrpTitemPlaneSchema);	
		}
		// Only the result set is closed here; the pool stays with the caller, who opened it.
		resultSet.close();		
		
		return iVector;
	}	

	public static void main(String[] args) {
		
	}
}
