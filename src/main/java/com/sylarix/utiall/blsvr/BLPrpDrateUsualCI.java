/*
 * Holds PrpDrateUsualCI rows in an in-memory list that callers read, append to and remove from by
 * index. query builds "SELECT * FROM PrpDrateUsualCI WHERE " plus the caller's condition, passes
 * it to DBPrpDrateUsualCI.findByConditions and replaces the held list with the result. The
 * one-argument query first reads QUERY_LIMIT_COUNT from SysConfig.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDrateUsualCI;
import com.sylarix.utiall.schema.PrpDrateUsualCISchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDrateUsualCI{
	
	/**
	 * Rows loaded by query or appended by setArr. initArr and query replace the whole list, so
	 * indexes taken before a query no longer apply.
	 */
	private Vector schemas;

	public BLPrpDrateUsualCI() {
		this.schemas = new Vector();
	}
	
	/**
	 * 功能：初始化数组
	 * @throws java.lang.Exception
	 */
	public void initArr() throws Exception{
		this.schemas  = new Vector();
	}
	
	/**
	 * 功能： 追加一个数组元素		
	 * @param iPrpDrateUsualCISchema
	 * @throws Exception
	 */
	public void setArr(PrpDrateUsualCISchema iPrpDrateUsualCISchema) throws Exception {
		try {
			this.schemas.add(iPrpDrateUsualCISchema);
		}
		catch(Exception ex) {
			throw ex;
		}
	}
	
	/**
	 * 功能： 获取一个数组元素		
	 * @param i
	 * @return PrpDrateUsualCISchema
	 * @throws java.lang.Exception
	 */
	public PrpDrateUsualCISchema getArr(int i) throws Exception {
		PrpDrateUsualCISchema arrPrpDrateUsualCI = null;
		try {
			// Vector.get throws for an index outside 0..size-1. The cast assumes every element is
			// a PrpDrateUsualCISchema.
			arrPrpDrateUsualCI = (PrpDrateUsualCISchema)this.schemas.get(i);
			return arrPrpDrateUsualCI;
		}
		catch(Exception ex) {
			throw ex;
		}
	}
	
	/**
	 * 功能：移除指定的元素	
	 * @param index
	 * @throws java.lang.Exception
	 */
	public void remove(int index) throws Exception {
		try {
			this.schemas.remove(index);
		}
		catch(Exception ex) {
			throw ex;
		}
	}
	
	/**
	 * 功能：获取当前数组长度
	 * @return int
	 * @throws java.lang.Exception
	 */
	public int getSize() throws Exception {
		return this.schemas.size();
	}
	
	public void query(String iWherePart)  throws UserException,Exception{
		// The configured value must parse as an int after trimming, or NumberFormatException is
		// thrown before any query runs.
		query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	/**
	 * 功能： 查询记录
	 * @param iWherePart
	 * @throws Exception
	 */
	public void query(String iWherePart,int iLimitCount) throws UserException,Exception{
		String strSqlStatement = "";
		DBPrpDrateUsualCI db = new DBPrpDrateUsualCI();

		this.initArr();
		// iWherePart is appended verbatim, so callers must pass valid SQL condition text with any
		// quoting already done.
		strSqlStatement = " SELECT * FROM PrpDrateUsualCI WHERE " + iWherePart;
		this.schemas = db.findByConditions(strSqlStatement);
	}
	public static void main(String[] args){
		}
}
