/*
 * Loads PrpDlimit records into an in-memory list by appending a caller's condition to a SELECT,
 * and refuses the load when a positive row limit would be exceeded. Callers then read the rows
 * with getSize and getArr. translateCode instead looks up one limit code through DBPrpDlimit and
 * returns its Chinese or English name.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDlimit;
import com.sylarix.utiall.schema.PrpDlimitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDlimit {
	/**
	 * Each query replaces this list with the Vector returned by findByConditions, so entries added
	 * earlier through setArr are dropped.
	 */
	private Vector schemas = new Vector();
	
	public BLPrpDlimit(){
	}
	
	public void initArr() throws Exception{
		try {
			this.schemas = new Vector();
		} catch (Exception e) {
			throw e;
		}
	}
	
	public void setArr(PrpDlimitSchema iPrpDlimitSchema) throws Exception{
		try {
			schemas.add(iPrpDlimitSchema);
		} catch (Exception e) {
			throw e;
		}
	}
	
	public PrpDlimitSchema getArr(int index) throws Exception{
		PrpDlimitSchema prpDlimitSchema = null;
		try {
			prpDlimitSchema = (PrpDlimitSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpDlimitSchema;
	}
	
	public void remove(int index) throws Exception{
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}
	
	public int getSize() throws Exception{
		return this.schemas.size();
	}
	
	public void query(String iWherePart) throws UserException,Exception {
		query(iWherePart,Integer.parseInt((SysConfig.getProperty("QUERY_LIMIT_COUNT")).trim()));
	}
	
	public void query(String iWherePart,int iLimitCount) throws UserException,Exception {
		String strSqlStatement = "";  //sql语句
		DBPrpDlimit dbPrpDlimit = new DBPrpDlimit();
		
		// The count runs before the list is reset, so an oversized result throws and leaves the
		// old rows in place. With a limit of 500, 501 matches throw and 500 pass. A limit of 0 or
		// less skips the count.
		if(iLimitCount > 0)
			if(dbPrpDlimit.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98,-1003,"BLPrpDlimit.query");
			
		this.initArr();
		strSqlStatement = " SELECT * FROM PrpDlimit WHERE ";
		strSqlStatement += iWherePart;
		schemas = dbPrpDlimit.findByConditions(strSqlStatement);
	}
	
	public static void main(String[] args) {
	
	}
	
	/**
	 * Function : 将传入的限额代码转为描述进行显示
	 * @param iRiskCode 产品代码
	 * @param iLimitCode 限额代码
	 * @param isChinese 是否返回中文名称
	 * */
	public String translateCode(String iRiskCode,String iLimitCode,boolean isChinese) throws UserException, Exception{
		// An empty code returns "" without a database lookup, while a null code throws
		// NullPointerException here.
		if(iLimitCode.equals("")) return "";
		DBPrpDlimit db = new DBPrpDlimit();
		db.getInfo(iRiskCode, iLimitCode);
		if (isChinese) {
			return db.getLimitCName();
		}
		// The English name is used unless it is null or empty, in which case the Chinese name is
		// returned.
		if (db.getLimitEName()!=null && !db.getLimitEName().equals("")) {
			return db.getLimitEName();
		}
		return db.getLimitCName();
	}
	
	/**
	 * 
	 * 功能：查询产品下标志首位为9的有效限额记录
	 * @param iRiskCode:产品代码
	 * */
	public void queryLimitOrderBySerialNo(String iRiskCode)throws Exception{
		String strWhere = "Riskcode = '"+escapeQuote(iRiskCode)+"' AND SubStr(Flag,0,1) = '9' AND Validstatus = '1'";
		this.query(strWhere);
	}

	/**
	 * Doubles each single quote so the value stays inside its SQL literal; O'B becomes O''B.
	 */
	private static String escapeQuote(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

}
