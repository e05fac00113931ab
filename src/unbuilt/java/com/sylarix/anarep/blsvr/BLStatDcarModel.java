/*
 * Holds a list of StatDcarModelSchema records that can be loaded from the StatDcarModel table by a
 * WHERE fragment, or inserted back into it. The query methods first check the matching row count
 * against a limit, then replace the whole list with the fetched rows. save(DbPool) inserts each
 * held record through the caller's pool, while save() opens its own pool and wraps those inserts
 * in one transaction. createCarCode works apart from the list: it deletes matching StatDcarModel
 * rows in a committed transaction, then copies each PrpDcarModel row over in its own transaction,
 * recording failed rows in a failure table.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatDcarModel;
import com.sylarix.anarep.dbsvr.DBStatFailure;
import com.sylarix.anarep.schema.StatDcarModelSchema;
import com.sylarix.utility.AnaDateTime;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLStatDcarModel {
	private static final Log logger = LogFactory.getLog(BLStatDcarModel.class);
	
	/**
	 * Records in insertion order; the query methods swap in a new Vector rather than filling this
	 * one, so references to the old Vector stop tracking this object.
	 */
	private Vector schemas = new Vector();

	/*Constructor*/
	public BLStatDcarModel() {
	}

	/**
	 * Replacing the Vector empties the list; a caller still holding the old Vector keeps its
	 * contents.
	 */
	public void initArr() throws Exception{
		this.schemas = new Vector();
	}
	public void setArr(StatDcarModelSchema iStatDcarModelSchema) throws Exception{
		try{
			this.schemas.add( iStatDcarModelSchema );
		}catch(Exception e){
			throw e;
		}
	}
	/**
	 * An index outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException, which is
	 * rethrown unchanged.
	 */
	public StatDcarModelSchema getArr(int index) throws Exception{
		StatDcarModelSchema statDcarModelSchema = null;
		try{
			statDcarModelSchema = (StatDcarModelSchema)this.schemas.get(index);
		}catch(Exception e){
			throw e;
		}
		return statDcarModelSchema;
	}
	/**
	 * Later elements shift down by one, so indexes taken before the call point one past their
	 * record afterwards.
	 */
	public void remove(int index) throws Exception {
		try{
			this.schemas.remove( index );
		}catch(Exception e){
			throw e;
		}
	}
	public int getSize() throws Exception{
		return  this.schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception {
		// The limit comes from the QUERY_LIMIT_COUNT property; a non-numeric value makes parseInt
		// throw before any database access.
		this.query( iWherePart , Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim())) ;
	}
	
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBStatDcarModel dbStatDcarModel = new DBStatDcarModel();
		
		// A limit of zero or less skips the count entirely; with a limit of 500 and 501 matching
		// rows, UserException is thrown and the current list is left untouched.
		if( iLimitCount > 0 && dbStatDcarModel.getCount(iWherePart) > iLimitCount ) {
			throw new UserException(-98, -1003, "BLStatDcarModel.query");
		}
		this.initArr();
		// iWherePart is appended verbatim, so it must be a complete condition; an empty string
		// leaves a bare WHERE.
		strSqlStatement = " SELECT * FROM StatDcarModel WHERE " +  iWherePart;
		this.schemas = dbStatDcarModel.findByConditions( strSqlStatement );
	}
	
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception  {
		this.query( dbpool, iWherePart , Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim())) ;
	}
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception{
		String strSqlStatement = "";
		DBStatDcarModel dbStatDcarModel = new DBStatDcarModel();

		// The count check calls getCount without dbpool; only the fetch below goes through the
		// caller's pool.
		if( iLimitCount > 0 && dbStatDcarModel.getCount(iWherePart) > iLimitCount ) {
			throw new UserException(-98, -1003, "BLStatDcarModel.query");
		}
		this.initArr();
		strSqlStatement = " SELECT * FROM StatDcarModel WHERE " +  iWherePart;
		this.schemas = dbStatDcarModel.findByConditions( dbpool, strSqlStatement );
	}
	
	public void save( DbPool dbpool ) throws Exception {
		DBStatDcarModel dbStatDcarModel = new DBStatDcarModel();
		int i = 0;

		// One DBStatDcarModel is reused for every record; no transaction is opened here, and a
		// failing insert propagates and stops the remaining inserts.
		for( i = 0 ; i< this.schemas.size(); i++ ){
			dbStatDcarModel.setSchema( (StatDcarModelSchema)this.schemas.get(i) );
			dbStatDcarModel.insert( dbpool );
		}
	}
	public void save( ) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );

		try{
			// All inserts share one transaction, so any failure rolls back every row inserted by
			// this call, and the pool is closed in both outcomes.
			dbpool.beginTransaction();
			this.save( dbpool );
			dbpool.commitTransaction();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}
	}
	/* 从承保库中提取车辆型号代码信息 */
	public void createCarCode(DbPool prpDbPool, DbPool statDbPool, 
			               DbPool prpDbPoolOther , String strWhere ) throws SQLException, Exception {
		try{
			if (logger.isDebugEnabled()) {
				logger.debug("createCarCode(DbPool, DbPool, DbPool, String) - ["+AnaDateTime.getCurrentDateTime() + "]t开始从中间库中删除车型代码信息!");
			}
			FILELOG.println(AnaDateTime.getCurrentDateTime() + "	开始从中间库中删除车型代码信息!");
			// The delete commits on its own before extraction starts, so a later failure does not
			// bring the deleted rows back.
			statDbPool.beginTransaction();
			String strDelSql = " delete from StatDcarModel nologging ";
			// A null or empty strWhere deletes the whole table; otherwise the same condition
			// filters the select below, so its columns must exist in both tables.
			if( strWhere != null && !strWhere.equals("") ){
				strDelSql += " where " + strWhere + " ";
			}
			statDbPool.delete(strDelSql);
			statDbPool.commitTransaction();
			if (logger.isDebugEnabled()) {
				logger.debug("createCarCode(DbPool, DbPool, DbPool, String) - ["+AnaDateTime.getCurrentDateTime() + "]t开始从中间库中删除车型代码信息!");
			}
			FILELOG.println("[" + AnaDateTime.getCurrentDateTime() + "]	开始从中间库中删除车型代码信息!");
		}catch( Exception e ){
			statDbPool.rollbackTransaction();
			if (logger.isDebugEnabled()) {
				logger.debug("createCarCode(DbPool, DbPool, DbPool, String) - ["+AnaDateTime.getCurrentDateTime() + "]t车型代码信息删除出错!t" + e.getMessage());
			}
			FILELOG.println("[" + AnaDateTime.getCurrentDateTime() + "]	车型代码信息删除出错!	" + e.getMessage());
			FILELOG.printException("[" + AnaDateTime.getCurrentDateTime() + "]	车型代码信息删除出错!	" + e.getMessage());
			FILELOG.printException("错误原因：	" + e.getCause() + "\n错误轨迹:	" );
			FILELOG.printException( e );
			throw e;
		}

		/* 提取车型代码表的sql语句 */
		String sqlStatement = ""
				+ "select ModelCode, ShortHandCode, CarKind, CarStyle, "
				+ "ModelName, CarSeriesName, SeatCount, TonCount, "
				+ "ExhaustScale, Factory, CountryCode, PurchasePrice, "
				+ "RiskScope, ValidDate, ValidStatus, Remark, "
				+ "Flag, Coefficient1, Coefficient2, CarBrand, "
				+ "CarYear from PrpDcarModel "
				;
		if( strWhere != null && !strWhere.equals("") ){
			sqlStatement += " where " + strWhere + " ";
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("createCarCode(DbPool, DbPool, DbPool, String) - "+AnaDateTime.getCurrentDateTime() + "t开始执行提取车型代码信息的SQL!");
		}
		if (logger.isDebugEnabled()) {
			logger.debug("createCarCode(DbPool, DbPool, DbPool, String) - "+sqlStatement);
		}
		FILELOG.println( AnaDateTime.getCurrentDateTime() + "	开始执行提取车型代码信息的SQL!");
		FILELOG.println( sqlStatement );
		// Source rows are read through prpDbPool, and each copy is written through statDbPool.
		ResultSet resultSet = prpDbPool.executeQuery( sqlStatement );

		int size = 0;
		// size counts every fetched row, failed ones included, so the final total is rows read,
		// not rows inserted.
		while( resultSet.next() ){
			size++;
			// selectError stays true until every field is copied and the transaction is about to
			// begin, so the catch rolls back only when a transaction may be open.
			boolean selectError = true ;
			DBStatDcarModel dbStatDcarModel = new DBStatDcarModel();
			try{
				dbStatDcarModel.setModelCode( resultSet.getString("modelCode") );
				dbStatDcarModel.setShortHandCode( resultSet.getString("shortHandCode") );
				dbStatDcarModel.setCarKind( resultSet.getString("carKind") );
				dbStatDcarModel.setCarStyle( resultSet.getString("carStyle") );
				dbStatDcarModel.setModelName( resultSet.getString("modelName") );
				dbStatDcarModel.setCarSeriesName( resultSet.getString("carSeriesName") );
				dbStatDcarModel.setSeatCount( resultSet.getString("seatCount") );
				dbStatDcarModel.setTonCount( resultSet.getString("tonCount") );
				dbStatDcarModel.setExhaustScale( resultSet.getString("exhaustScale") );
				dbStatDcarModel.setFactory( resultSet.getString("factory") );
				dbStatDcarModel.setCountryCode( resultSet.getString("countryCode") );
				dbStatDcarModel.setPurchasePrice( resultSet.getString("purchasePrice") );
				dbStatDcarModel.setRiskScope( resultSet.getString("riskScope") );
				// String concatenation turns a SQL NULL date into the text "null", and other dates
				// into the yyyy-mm-dd form of java.sql.Date.toString.
				dbStatDcarModel.setValidDate( resultSet.getDate("validDate")+"" );
				dbStatDcarModel.setValidStatus( resultSet.getString("validStatus") );
				dbStatDcarModel.setRemark( resultSet.getString("remark") );
				dbStatDcarModel.setFlag( resultSet.getString("flag") );
				dbStatDcarModel.setCoefficient1( resultSet.getString("coefficient1") );
				dbStatDcarModel.setCoefficient2( resultSet.getString("coefficient2") );
				dbStatDcarModel.setCarBrand( resultSet.getString("carBrand") );
				dbStatDcarModel.setCarYear( resultSet.getString("carYear") );
				selectError = false;
				// Each row commits separately, so a failed row leaves earlier copied rows in place
				// and the loop moves on.
				statDbPool.beginTransaction();
				dbStatDcarModel.insert( statDbPool );
				statDbPool.commitTransaction();
			}catch( Exception e ){
				if( !selectError ){
					statDbPool.rollbackTransaction();
				}
				
				/*---  写入提取失败表 ------*/
				String certiNo = dbStatDcarModel.getModelCode();
				DBStatFailure dbStatFailure = new DBStatFailure();
				dbStatFailure.setCertiNo( certiNo );
				dbStatFailure.setCertiType( "1009" );
				dbStatFailure.setException( e );
				// 界面跟踪
				dbStatFailure.print();
				dbStatFailure.log();
				// DB跟踪
				try{
					dbStatFailure.insert( statDbPool );
				}catch(Exception ee){
					// If recording the failure itself fails, ee replaces the original exception
					// for printing and logging, and the loop still continues with the next row.
					dbStatFailure.setException( ee );
					// 界面跟踪
					dbStatFailure.print();
					dbStatFailure.log();
				}
			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug("createCarCode(DbPool, DbPool, DbPool, String) - ["+AnaDateTime.getCurrentDateTime() + "]t提取车型代码信息结束!");
		}
		if (logger.isDebugEnabled()) {
			logger.debug("createCarCode(DbPool, DbPool, DbPool, String) - 总共提取了"+size+"条数据" );
		}
		FILELOG.println("[" + AnaDateTime.getCurrentDateTime() + "]	提取车型代码信息结束!");
		FILELOG.println("总共提取了" + size + "条数据\n");
		resultSet.close();
	}
}
