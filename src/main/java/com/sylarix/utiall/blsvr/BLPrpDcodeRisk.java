/*
 * Holds PrpDcodeRisk records in memory, loads them from the PrpDcodeRisk table through
 * DBPrpDcodeRisk and writes them back. query checks the row count against QUERY_LIMIT_COUNT from
 * SysConfig before replacing the list. update deletes every stored row that shares the first held
 * record's code type and code, then inserts all held records through save. The delete commits in
 * its own transaction before any insert runs.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDcodeRisk;
import com.sylarix.utiall.schema.PrpDcodeRiskSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDcodeRisk {

	private Vector schemas = new Vector();		//实际的数组
	
	public BLPrpDcodeRisk(){
	}

	public void initArr() throws Exception{
		schemas = new Vector();		
	}

	public void setArr(PrpDcodeRiskSchema iPrpDcodeRiskSchema) throws Exception{
		try{
			schemas.add(iPrpDcodeRiskSchema);
		}catch(Exception e){
			throw e;
		}
	}

	public PrpDcodeRiskSchema getArr(int index) throws Exception{
		PrpDcodeRiskSchema prpDcodeRiskSchema = null;
		try{
			prpDcodeRiskSchema = (PrpDcodeRiskSchema)schemas.get(index);
			return prpDcodeRiskSchema;
		}catch(Exception e){
			throw e;
		}
	}

	public void remove(int index) throws Exception{
		try{
			schemas.remove(index);
		}catch(Exception e){
			throw e;
		}
	}

	public int getSize() throws Exception{
		return schemas.size();
	}

	/**
	 * 从数据库中检索数据
	 * @param iWherePart
	 * @throws com.sylarix.utility.error.UserException
	 * @throws Exception
	 */
	public void query(String iWherePart) throws UserException, Exception{
		// A non-numeric QUERY_LIMIT_COUNT makes parseInt throw NumberFormatException before the
		// database is touched.
		this.query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 从数据库中检索数据
	 * @param iWherePart
	 * @param iLimitCount
	 * @throws com.sylarix.utility.error.UserException
	 * @throws Exception
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception{
		String strSqlStatement = "";
		DBPrpDcodeRisk dbPrpDcodeRisk = new DBPrpDcodeRisk();

		// A limit of zero or less skips the count; exceeding the limit throws before the list is
		// cleared.
		if ( iLimitCount > 0 && dbPrpDcodeRisk.getCount(iWherePart) > iLimitCount ) {
				throw new UserException(-98,-1003,"BLPrpDcodeRisk.query"); 
		}
		this.initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpDcodeRisk WHERE ").append(iWherePart).toString();
		schemas = dbPrpDcodeRisk.findByConditions(strSqlStatement);
	}

	/**
	 * 更新数据：按第一条记录的代码类型和代码删除后重新存储
	 * @throws com.sylarix.utility.error.UserException
	 * @throws Exception
	 */
	public void update() throws UserException, Exception{
		// Only a null list is rejected here; an empty list passes, and getArr(0) below then throws
		// ArrayIndexOutOfBoundsException.
		if (schemas == null) {
			throw new UserException(-98,-1005,"BLPrpDcodeRisk.update"); 
		}

		PrpDcodeRiskSchema prpdcoderiskschema = new PrpDcodeRiskSchema();
		prpdcoderiskschema =this.getArr(0);
		// Only the first record's keys drive the delete, so held records with another code type or
		// code are inserted without their old rows being removed first.
		delete(prpdcoderiskschema.getCodeType(),prpdcoderiskschema.getCodeCode());
		save();
	}

	/**
	 * 数据的存储
	 * @throws Exception
	 */
	public void save() throws Exception{
		DBPrpDcodeRisk dbPrpDcodeRisk = null;
		int i = 0;

		for (i = 0; i < this.getSize(); i++){
			// A fresh DBPrpDcodeRisk is filled for each record with its code type, code and risk
			// code before inserting.
			dbPrpDcodeRisk = new DBPrpDcodeRisk();
			dbPrpDcodeRisk.setCodeType(this.getArr(i).getCodeType());
			dbPrpDcodeRisk.setCodeCode(this.getArr(i).getCodeCode());
			dbPrpDcodeRisk.setRiskCode(this.getArr(i).getRiskCode());
			dbPrpDcodeRisk.insert();
		}
	}

	/**
	 * 数据的删除
	 * @throws Exception
	 */
	public void delete(String codetype,String codecode) throws Exception{
		DbPool dbPool = new DbPool();
		String strSQL = "";
		// The delete runs in its own transaction; on failure it rolls back, closes the pool and
		// rethrows the exception.
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbPool.beginTransaction();
			strSQL = new StringBuilder("DELETE FROM PrpDcodeRisk WHERE codetype='").append(quoteLiteral(codetype)).append("' AND codecode='").append(quoteLiteral(codecode)).append("'").toString();
			dbPool.delete(strSQL);
			dbPool.commitTransaction();
			dbPool.close();
		}catch(Exception e){
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		}finally{
			dbPool.close();
		}
	}

	/**
	 * Counts the rows matching the raw WHERE text without loading them.
	 */
	public int getCount(String iWherePart) throws UserException, Exception{
		DBPrpDcodeRisk dbPrpDcodeRisk = new DBPrpDcodeRisk();
		return dbPrpDcodeRisk.getCount(iWherePart);
	}

	/**
	 * Doubles single quotes for use inside the quoted SQL literals built in delete; a null passes
	 * through unchanged.
	 */
	private static String quoteLiteral(String value){
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {
	}
}
