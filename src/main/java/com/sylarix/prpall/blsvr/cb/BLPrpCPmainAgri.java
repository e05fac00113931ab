/*
 * Holds a list of PrpCPmainAgri records and moves them between memory and the PrpCPmainAgri table.
 * Callers fill the list in one of two ways: by querying with a WHERE fragment or policy number, or
 * by building records from PrpTmainAgri or PrpPmainAgri schemas through Evaluate and PEvaluateC
 * and adding them with setArr. save inserts every held record and cancel deletes a policy's rows.
 * The overloads without a DbPool open their own pool on the DDCCDATASOURCE data source, and save
 * and cancel also wrap their work in one transaction. The schemas vector is the only state; each
 * query replaces it, and save and setPolicyNo read it.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainAgri;
import com.sylarix.prpall.schema.PrpCPmainAgriSchema;
import com.sylarix.prpall.schema.PrpPmainAgriSchema;
import com.sylarix.prpall.schema.PrpTmainAgriSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPmainAgri {

	/**
	 * Every method that reads or writes records works on this one vector, and query swaps in a
	 * whole new vector rather than adding to the current one.
	 */
	private Vector schemas = new  Vector();

	/**
	 * 初始化对象数组
	 * return void
	 * */
	public void initArr() throws Exception {
		// Replaces rather than clears the vector, so a Vector obtained earlier from getSchemas
		// keeps its old contents.
		schemas = new Vector();
	}

	/**
	 * 向数组添加元素的方法
	 * return void
	 * */
	public void setArr(PrpCPmainAgriSchema iPrpCPmainAgriSchema) throws Exception {
		try {
			schemas.add(iPrpCPmainAgriSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获取对应数组下标的元素
	 * index 数组下标
	 * return PrpCPmainAgriSchema
	 * */
	public PrpCPmainAgriSchema getArr(int index) throws Exception {
		PrpCPmainAgriSchema prpCmainAgriSchema = null;
		try {
			// Throws ArrayIndexOutOfBoundsException for an index outside 0..size-1, and
			// ClassCastException if some other object was put into the vector through getSchemas.
			prpCmainAgriSchema = (PrpCPmainAgriSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpCmainAgriSchema;
	}

	/**
	 * 删除指定下标的元素
	 * index 数组下标
	 * return void
	 * */
	public void remove(int index) throws Exception {
		try {
			// Elements above the index shift down by one, so indexes saved before the removal no
			// longer point at the same records.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获取数组的大小
	 * return int
	 * */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * DataObject查询方法
	 * iWherePart 查询条件
	 * return void
	 * */
	public  void query( String iWherePart) throws UserException, Exception{
		// The row cap is read from configuration on each call; a non-numeric value throws
		// NumberFormatException, and a value of zero or less turns the cap off in the overload
		// below.
		query(  iWherePart ,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()) );
	}

	/**
	 * DataObject查询方法
	 * iWherePart 查询条件
	 * iLimitCount 查询数据限制值
	 * return void
	 * */
	public void query( String iWherePart , int iLimitCount ) throws UserException, Exception {
		String strSqlStatement =  "";

		DBPrpCPmainAgri dbPrpCPmainAgri =  new  DBPrpCPmainAgri();
		// The count runs before schemas is touched, so when it fails the list keeps its previous
		// records; with a cap of 500 and 600 matching rows the UserException is thrown and nothing
		// is loaded.
		if( iLimitCount > 0 ){
			if( dbPrpCPmainAgri.getCount(iWherePart) > iLimitCount ){
				throw new  UserException( -98 ,  -1003 , "BLPrpCPmainAgri.query" );
			}
		}
		initArr(  );

		// iWherePart is appended as raw SQL after WHERE, so it must already be a complete
		// condition with any quoting done by the caller.
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPmainAgri WHERE ").append(iWherePart).toString();

		// The empty vector from initArr is dropped here; the list is only left empty that way if
		// findByConditions throws.
		schemas = dbPrpCPmainAgri.findByConditions( strSqlStatement );
	}

	/**
	 * DataObject查询方法
	 * iWherePart 查询条件
	 * return void
	 * */
	public void query(DbPool dbpool , String iWherePart) throws UserException, Exception{
		query(dbpool ,  iWherePart ,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()) );
	}

	/**
	 * DataObject查询方法
	 * iWherePart 查询条件
	 * iLimitCount 查询数据限制值
	 * return void
	 * */
	public void query(DbPool dbpool , String iWherePart , int iLimitCount ) throws UserException, Exception{
		String strSqlStatement =  "";

		DBPrpCPmainAgri dbPrpCPmainAgri =  new  DBPrpCPmainAgri();

		// Same cap check as the pool-less query, but the count is taken without the caller's pool
		// while the select runs on it.
		if( iLimitCount > 0 ){
			if( dbPrpCPmainAgri.getCount(iWherePart)  >  iLimitCount ){
				throw new  UserException( -98 ,  -1003 , "BLPrpCPmainAgri.query" );
			}
		}

		initArr(  );

		strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPmainAgri WHERE ").append(iWherePart).toString();

		schemas = dbPrpCPmainAgri.findByConditions( dbpool , strSqlStatement );
	}

	/**
	 * DataObject保存方法
	 * return void
	 * */
	public void save(DbPool dbpool) throws Exception {

		DBPrpCPmainAgri dbPrpCPmainAgri = new DBPrpCPmainAgri();
		int i = 0;
		// Inserts records in vector order through a single DBPrpCPmainAgri whose schema is swapped
		// on each pass; an empty list inserts nothing, and a failure stops the loop with earlier
		// inserts left to the caller's transaction.
		for( i = 0 ; i < schemas.size() ;){
			dbPrpCPmainAgri.setSchema( (PrpCPmainAgriSchema)schemas.get(i));
			dbPrpCPmainAgri.insert(dbpool);
			i++;
		}
	}

	public void save() throws Exception{

		DbPool dbpool  = new DbPool(  );
		// A fresh connection is opened on each call and closed in finally, whether the commit or
		// the rollback ran.
		dbpool.open( SysConfig.getProperty("DDCCDATASOURCE")  );
		try{
			dbpool.beginTransaction();
			save( dbpool );
			dbpool.commitTransaction();
		}
		catch( Exception e){
			// Any insert failure undoes all inserts of this call before the exception is rethrown.
			dbpool.rollbackTransaction();
			throw e;
		}
		finally{
			dbpool.close();
		}
	}

	/**
	 * DataObject删除方法
	 * iPolicyNo 查询条件
	 * return void
	 * */
	public void cancel(DbPool dbpool , String iPolicyNo ) throws Exception {
		String strSqlStatement =  "";
		// Doubling single quotes keeps the value inside one literal, so AB'12 becomes 'AB''12'; a
		// null number appends the text null and so matches the literal string null.
		strSqlStatement = new StringBuilder(" DELETE FROM PrpCPmainAgri WHERE PolicyNo= '").append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''")).append("'").toString();
		dbpool.delete( strSqlStatement );
	}

	public void cancel( String iPolicyNo ) throws Exception{

		DbPool dbpool  = new DbPool(  );
		dbpool.open( SysConfig.getProperty("DDCCDATASOURCE")  );
		try{
			dbpool.beginTransaction();
			cancel( dbpool , iPolicyNo );
			dbpool.commitTransaction();
		}
		catch( Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}
		finally{
			dbpool.close();
		}
	}

	/**
	 * DataObject获取数据方法
	 * iPolicyNo 查询条件
	 * return void
	 * */
	public void getData( String iPolicyNo ) throws Exception  {
		// Only a select runs here, so unlike save and cancel no transaction is opened.
		DbPool dbpool = new DbPool() ;
		dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );
		try{
			getData(dbpool,  iPolicyNo ) ;
		}
		finally{
			dbpool.close();
		}
	}
	public void getData(DbPool dbpool , String iPolicyNo ) throws Exception  {
		String strWherePart = "";

		strWherePart = new StringBuilder("PolicyNo= '").append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''")).append("'").toString();
		// A cap of 0 skips the count check, so all rows for the policy are loaded.
		query(dbpool,  strWherePart , 0  );
	}

	/**
	 * DataObject获取对象数组
	 * return Vector
	 * */
	public Vector getSchemas() throws Exception {

		// Returns the live vector, so changes made by the caller alter this object's records.
		return schemas;
	}


	/**
	 * Builds a new record from a PrpTmainAgri schema, taking the policy number from strPolicyNo
	 * rather than the source and copying the other nineteen fields through their getters and
	 * setters; the result is returned but not added to the list.
	 */
	public PrpCPmainAgriSchema Evaluate( PrpTmainAgriSchema iPrpTmainAgriSchema ,  String strPolicyNo ) throws Exception {

	     PrpCPmainAgriSchema prpCmainAgriSchema = new PrpCPmainAgriSchema(  );
         prpCmainAgriSchema.setPolicyNo(strPolicyNo);
         prpCmainAgriSchema.setRiskCode( iPrpTmainAgriSchema.getRiskCode() );
         prpCmainAgriSchema.setRaiseDate( iPrpTmainAgriSchema.getRaiseDate() );
         prpCmainAgriSchema.setRaiseSite( iPrpTmainAgriSchema.getRaiseSite() );
         prpCmainAgriSchema.setInsureArea( iPrpTmainAgriSchema.getInsureArea() );
         prpCmainAgriSchema.setRemark( iPrpTmainAgriSchema.getRemark() );
         prpCmainAgriSchema.setFlag( iPrpTmainAgriSchema.getFlag() );
         prpCmainAgriSchema.setObserveEndDate( iPrpTmainAgriSchema.getObserveEndDate() );
         prpCmainAgriSchema.setObserveEndHour( iPrpTmainAgriSchema.getObserveEndHour() );
         prpCmainAgriSchema.setDeptName( iPrpTmainAgriSchema.getDeptName() );
         prpCmainAgriSchema.setDeptAddress( iPrpTmainAgriSchema.getDeptAddress() );
         prpCmainAgriSchema.setAreaflag( iPrpTmainAgriSchema.getAreaflag() );
         prpCmainAgriSchema.setObservePeriod( iPrpTmainAgriSchema.getObservePeriod() );
         prpCmainAgriSchema.setObserveStartDate( iPrpTmainAgriSchema.getObserveStartDate() );
         prpCmainAgriSchema.setObserveStartHour( iPrpTmainAgriSchema.getObserveStartHour() );
         prpCmainAgriSchema.setValueRate( iPrpTmainAgriSchema.getValueRate() );
         prpCmainAgriSchema.setSelfPremium( iPrpTmainAgriSchema.getSelfPremium() );
         prpCmainAgriSchema.setRaiseType( iPrpTmainAgriSchema.getRaiseType() );
         prpCmainAgriSchema.setRelationListNo( iPrpTmainAgriSchema.getRelationListNo() );
         prpCmainAgriSchema.setRelationListNoRemark( iPrpTmainAgriSchema.getRelationListNoRemark() );
	     return prpCmainAgriSchema;
	 }

	  /**
	   * Writes the same policy number into every held record, so a following save inserts them all
	   * under that number.
	   */
	  public void setPolicyNo(  String iPolicyNo ) throws Exception {
	     int i = 0;
	     PrpCPmainAgriSchema prpCmainAgriSchema = null ;
	     for( i = 0 ; i < schemas.size() ; ){
		 	prpCmainAgriSchema = new PrpCPmainAgriSchema();
		 	prpCmainAgriSchema = (PrpCPmainAgriSchema)schemas.get( i );
		 	prpCmainAgriSchema.setPolicyNo( iPolicyNo );
		 	schemas.set( i , prpCmainAgriSchema );
		 	i++;

	     }
	 }

	 /**
	  * Same field mapping as Evaluate from a PrpPmainAgri schema, except that the policy number
	  * comes from the source record.
	  */
	 public PrpCPmainAgriSchema PEvaluateC(PrpPmainAgriSchema iPrpPmainAgriSchema ) throws Exception {

	     PrpCPmainAgriSchema prpCmainAgriSchema = new PrpCPmainAgriSchema(  );
         prpCmainAgriSchema.setPolicyNo( iPrpPmainAgriSchema.getPolicyNo() );
	     prpCmainAgriSchema.setRiskCode( iPrpPmainAgriSchema.getRiskCode() );
	     prpCmainAgriSchema.setRaiseDate( iPrpPmainAgriSchema.getRaiseDate() );
	     prpCmainAgriSchema.setRaiseSite( iPrpPmainAgriSchema.getRaiseSite() );
	     prpCmainAgriSchema.setInsureArea( iPrpPmainAgriSchema.getInsureArea() );
	     prpCmainAgriSchema.setRemark( iPrpPmainAgriSchema.getRemark() );
	     prpCmainAgriSchema.setFlag( iPrpPmainAgriSchema.getFlag() );
	     prpCmainAgriSchema.setObserveEndDate( iPrpPmainAgriSchema.getObserveEndDate() );
	     prpCmainAgriSchema.setObserveEndHour( iPrpPmainAgriSchema.getObserveEndHour() );
	     prpCmainAgriSchema.setDeptName( iPrpPmainAgriSchema.getDeptName() );
	     prpCmainAgriSchema.setDeptAddress( iPrpPmainAgriSchema.getDeptAddress() );
	     prpCmainAgriSchema.setAreaflag( iPrpPmainAgriSchema.getAreaflag() );
	     prpCmainAgriSchema.setObservePeriod( iPrpPmainAgriSchema.getObservePeriod() );
	     prpCmainAgriSchema.setObserveStartDate( iPrpPmainAgriSchema.getObserveStartDate() );
	     prpCmainAgriSchema.setObserveStartHour( iPrpPmainAgriSchema.getObserveStartHour() );
	     prpCmainAgriSchema.setValueRate( iPrpPmainAgriSchema.getValueRate() );
	     prpCmainAgriSchema.setSelfPremium( iPrpPmainAgriSchema.getSelfPremium() );
	     prpCmainAgriSchema.setRaiseType( iPrpPmainAgriSchema.getRaiseType() );
	     prpCmainAgriSchema.setRelationListNo( iPrpPmainAgriSchema.getRelationListNo() );
	     prpCmainAgriSchema.setRelationListNoRemark( iPrpPmainAgriSchema.getRelationListNoRemark() );
	     return prpCmainAgriSchema;
	}

	public static void main(String[] args) {

	}
}
