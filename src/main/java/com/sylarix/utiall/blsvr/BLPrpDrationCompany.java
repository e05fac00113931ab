/*
 * Keeps PrpDrationCompany rows in a list, loads them with count-limited queries through
 * DBPrpDrationCompany, and inserts them back singly or in one transaction. getOptionCode runs an
 * unlimited query for one risk code. It keeps valid rows whose company code starts with 00 or with
 * the caller's two-character prefix, then joins the loaded rows into a separator-delimited option
 * string of ration types and names. The loaded rows stay in the instance after the call.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDrationCompany;
import com.sylarix.utiall.schema.PrpDrationCompanySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * 业务描述：无名税费业务层
 */
public class BLPrpDrationCompany {
	private Vector schemas;

	public BLPrpDrationCompany() {
		schemas = new Vector();
	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	// 设置无名税费费率信息
	public void setArr(PrpDrationCompanySchema iPrpDrationCompanySchema) throws Exception {
		try {
			schemas.add(iPrpDrationCompanySchema);
		} catch (Exception ex) {
			throw ex;
		}
	}

	// 获取无名税费费率信息		
	public PrpDrationCompanySchema getArr(int index) throws Exception {
		PrpDrationCompanySchema arrPrpDration = null;
		try {
			arrPrpDration = (PrpDrationCompanySchema) schemas.get(index);
			return arrPrpDration;
		} catch (Exception ex) {
			throw ex;
		}
	}

	// 移除指定的元素		
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception ex) {
			throw ex;
		}
	}

	// 获取当前数组长度		
	public int getSize() throws Exception {
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	// 根据条件查询无名税费费率信息
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpDrationCompany db = new DBPrpDrationCompany();

		// With a positive limit, the count runs before initArr, so an over-limit query throws
		// -98/-1003 and keeps the previous rows.
		if (iLimitCount > 0 && db.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpDrationCompany.query");
		}
		this.initArr();
		strSqlStatement = " SELECT * FROM PrpDrationCompany WHERE " + iWherePart;
		this.schemas = db.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpDrationCompany db = new DBPrpDrationCompany();

		if (iLimitCount > 0 && db.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpDrationCompany.query");
		}
		this.initArr();
		strSqlStatement = " SELECT * FROM PrpDrationCompany WHERE " + iWherePart;
		this.schemas = db.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {
		DBPrpDrationCompany db = new DBPrpDrationCompany();
		int i = 0;

		// Inserts in list order with one reused DBPrpDrationCompany. The first failed insert ends
		// the loop.
		for (i = 0; i < schemas.size(); i++) {
			db.setSchema((PrpDrationCompanySchema) this.schemas.get(i));
			db.insert(dbpool);
		}
	}
	
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {

			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {

			// Rolls back all inserts from this call, rethrows, and lets finally close the pool.
			dbpool.rollbackTransaction();
			throw ex;
		}
		finally {
			dbpool.close();
		}
	}
	
	/**
	 * 功能:获取公司代码为iComCode的OptionCode
	 * @param iComCode
	 * @param iRiskCode
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public String getOptionCode(String iComCode,String iRiskCode) throws UserException,Exception{
		String strReturn = "";
		String strWherePart = "";
		//截取公司代码前两位
		String strComCodeSub = iComCode.substring(0,2);
		// 转义单引号
		String strRiskCode = iRiskCode == null ? null : iRiskCode.replace("'", "''");
		PrpDrationCompanySchema schema = null;
		// iComCode must have at least two characters, or substring throws
		// StringIndexOutOfBoundsException. The prefix 00 adds no company filter, so every valid
		// row of the risk is loaded.
		if(strComCodeSub.equals("00")){
			strWherePart = "RiskCode='"+strRiskCode+"'"+
			"AND ValidStatus ='1'"+
			" ORDER BY RationType";	
		}else{
			// For ComCode 3101000000 and RiskCode 0507, this builds RiskCode='0507'AND
			// substr(ComCode,1,2) in ('00','31') AND ValidStatus ='1' ORDER BY RationType. Rows of
			// company 31 and of 00 therefore both appear, sorted by RationType.
			strWherePart = "RiskCode='"+strRiskCode+"'"+
			"AND "+ "substr(ComCode,1,2)"+" in ('00','"
							   		+strComCodeSub.replace("'", "''")+"')"+
			" AND ValidStatus ='1'"+
			" ORDER BY RationType";
		}
		// A limit of 0 skips the getCount check, so every matching row loads. The ORDER BY carried
		// inside the where text sets the order of the options.
		this.query(strWherePart,0);
		for(int i =0;i<this.getSize();i++){
			schema = this.getArr(i);
			// Each row adds the trimmed RationType, FIELD_SEPARATOR, the trimmed RationType again,
			// "--", RationName and GROUP_SEPARATOR. A row of type "A " named N yields A, the field
			// separator, A--N, then the group separator.
			strReturn +=schema.getRationType().trim()
						+SysConfig.getProperty("FIELD_SEPARATOR")
						+schema.getRationType().trim()+"--"
						+schema.getRationName()
						+SysConfig.getProperty("GROUP_SEPARATOR");
		}
		//去掉该串尾部的分隔符
		if(strReturn.indexOf(SysConfig.getProperty("GROUP_SEPARATOR"))>-1){
			// Removes exactly one trailing GROUP_SEPARATOR. With no rows the string never contains
			// it and "" is returned.
			strReturn = strReturn.substring(0,strReturn.length()-SysConfig.getProperty("GROUP_SEPARATOR").length());
		}
		return strReturn;
	}
	public static void main(String[] args){
	}
}
