/*
 * Holds a list of PrpDcodeCom records in memory, fills it from the PrpDcodeCom table and writes it
 * back. The query overloads first check the matching row count against a limit, then replace the
 * list with what DBPrpDcodeCom returns for the given WHERE text. Both save overloads insert every
 * held record; the no-argument one wraps them in a single transaction. translateCode and
 * getOptionCode walk up the company hierarchy through BLPrpDcompany, for at most five levels,
 * looking for a company that defines valid codes of the requested type.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDcodeCom;
import com.sylarix.utiall.schema.PrpDcodeComSchema;
import com.sylarix.utiall.schema.PrpDcompanySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDcodeCom {

	/**
	 * Records in insertion or query order; query replaces the whole vector, so anything added with
	 * setArr before a query is discarded.
	 */
	private Vector schemas = new Vector();		//实际的数组
	
	public BLPrpDcodeCom(){
	}

	public void initArr() throws Exception{
		schemas = new Vector();		
	}

	public void setArr(PrpDcodeComSchema iPrpDcodeComSchema) throws Exception{
		try{
			schemas.add(iPrpDcodeComSchema);
		}catch(Exception e){
			throw e;
		}
	}

	public PrpDcodeComSchema getArr(int index) throws Exception{
		PrpDcodeComSchema prpDcodeComSchema = null;
		try{
			prpDcodeComSchema = (PrpDcodeComSchema)schemas.get(index);
			return prpDcodeComSchema;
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
		// The cap comes from QUERY_LIMIT_COUNT in SysConst; a non-numeric value makes parseInt
		// throw NumberFormatException before any database access.
		this.query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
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
		DBPrpDcodeCom dbPrpDcodeCom = new DBPrpDcodeCom();

		// A limit of zero or less skips the count query entirely. Otherwise, more matching rows
		// than the limit throws UserException and leaves the current list untouched; for example,
		// a limit of 500 with 501 matches throws.
		if ( iLimitCount > 0 && dbPrpDcodeCom.getCount(iWherePart) > iLimitCount ) {
				throw new UserException(-98,-1003,"BLPrpDcodeCom.query"); 
		}
		this.initArr();
		// iWherePart is appended as raw SQL, so any literals in it must already be escaped, as
		// quoteLiteral does for the queries built in this class.
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpDcodeCom WHERE ").append(iWherePart).toString();
		schemas = dbPrpDcodeCom.findByConditions(strSqlStatement);
	}

	/**
	 * 从数据库中检索数据
	 * @param dbpool
	 * @param iWherePart
	 * @throws com.sylarix.utility.error.UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception{
		this.query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 从数据库中检索数据
	 * @param dbpool
	 * @param iWherePart
	 * @param iLimitCount
	 * @throws com.sylarix.utility.error.UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception{
		String strSqlStatement = "";
		DBPrpDcodeCom dbPrpDcodeCom = new DBPrpDcodeCom();

		// The same count check as the overload without a pool; the count does not use dbpool, only
		// the fetch below does.
		if ( iLimitCount > 0 && dbPrpDcodeCom.getCount(iWherePart) > iLimitCount ) {
				throw new UserException(-98,-1003,"BLPrpDcodeCom.query"); 
		}
		this.initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpDcodeCom WHERE ").append(iWherePart).toString();
		schemas = dbPrpDcodeCom.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 数据的存储，需要在事务中处理，采用DbPool进行存储
	 * @param dbpool
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception{
		DBPrpDcodeCom dbPrpDcodeCom = new DBPrpDcodeCom();
        int i= 0;

		// Each record is inserted in order through one DBPrpDcodeCom; the caller owns the
		// transaction and decides whether to commit or roll back on failure.
		for (i = 0; i < schemas.size(); i++){
			dbPrpDcodeCom.setSchema((PrpDcodeComSchema)schemas.get(i));
			dbPrpDcodeCom.insert(dbpool);
		}
	}

	/**
	 * 数据的存储，出错时回滚且不抛出异常
	 * @throws Exception
	 */
	public void save() throws Exception{
		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		}catch(Exception e){
			// Any insert failure rolls back every insert from this call and is not rethrown, so
			// the caller cannot tell success from failure; the pool is closed in every case.
			dbpool.rollbackTransaction();
		}finally{
			dbpool.close();
		}
	}
	
	/**
	 * 根据代码类别、机构代码和所要翻译的代码，翻译出代码名称，
	 * 如果isChinese为true则返回中文名称，否则返回英文名称（英文名称为空时返回中文名称）。
	 * 如果该级机构没有定义特殊的值，则最多向上查找5级机构的定义值。
	 * @param iComCode
	 * @param iCodeType
	 * @param iCodeCode
	 * @param isChinese
	 * @throws com.sylarix.utility.error.UserException
	 * @throws Exception
	 * @return 翻译后的代码名称
	 */
	public String translateCode(String iComCode, String iCodeType, String iCodeCode, boolean isChinese) throws UserException, Exception{
		// An empty code returns at once with no database access; a null code throws
		// NullPointerException here.
		if (iCodeCode.equals("")){
			return "";
		}
		String strWherePart = "";
		int ilevel = 5;
		BLPrpDcodeCom blPrpDcodeCom = new BLPrpDcodeCom();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		PrpDcompanySchema prpDcompanySchema = null;
		PrpDcodeComSchema prpDcodeComSchema = null;

		// Each pass looks for valid codes of this type at iComCode and, on a miss, replaces
		// iComCode with the parent company's code. If the company row is not found, iComCode stays
		// the same and the next pass repeats the same query.
		for (int i=0; i < ilevel; i++){
			strWherePart = new StringBuilder(" codetype = '").append(quoteLiteral(iCodeType)).append(
				"' AND validstatus = '1' AND comcode = '").append(quoteLiteral(iComCode)).append("'").toString();
			blPrpDcodeCom.query(strWherePart, 0);
			if (blPrpDcodeCom.getSize() != 0){
				break;
			}

			//如果取不到代码定义信息，则试图取上级机构
			strWherePart = new StringBuilder("comcode = '").append(quoteLiteral(iComCode)).append("'").toString();
			blPrpDcompany.query(strWherePart);
			if (blPrpDcompany.getSize() > 0){
				prpDcompanySchema = blPrpDcompany.getArr(0);
				iComCode = prpDcompanySchema.getUpperComCode();
			}
		}

		DBPrpDcodeCom db = new DBPrpDcodeCom();
		// The name is read for whatever company code the walk ended on, whether or not codes were
		// found there; the rows in blPrpDcodeCom serve only to stop the walk.
		db.getInfo(iComCode, iCodeType, iCodeCode);
		if (isChinese){
			return db.getCodeCName();
		}
		else{
			// The English name is returned only when it is non-null and non-empty; otherwise the
			// Chinese name is returned.
			if ((db.getCodeEName() != null) && (!db.getCodeEName().equals(""))) {
				return db.getCodeEName();
			}
			return db.getCodeCName();
		}
	}

	/**
	 * 根据代码类别和机构代码，取出该机构有效的代码列表。
	 * 如果该级机构没有定义特殊的值，则最多向上查找5级机构的定义值。
	 * 返回的代码是包含有数组的String， 其中的域以FIELD_SEPARATOR分隔，组以GROUP_SEPARATOR分割
	 * @param iCodeType
	 * @param iComCode
	 * @throws com.sylarix.utility.error.UserException
	 * @throws Exception
	 * @return 代码及中文名称组成的字符串
	 */
	public String getOptionCode(String iCodeType, String iComCode) throws UserException, Exception{
		String strReturn = "";
		String strWherePart = "";
		int ilevel = 5;
		BLPrpDcodeCom blPrpDcodeCom = new BLPrpDcodeCom();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		PrpDcompanySchema prpDcompanySchema = null;
		PrpDcodeComSchema prpDcodeComSchema = null;

		for (int i=0; i < ilevel; i++){
			strWherePart = new StringBuilder(" codetype = '").append(quoteLiteral(iCodeType)).append(
				"' AND validstatus = '1' AND comcode = '").append(quoteLiteral(iComCode)).append("'").toString();
			blPrpDcodeCom.query(strWherePart, 0);
			if (blPrpDcodeCom.getSize() != 0){
				break;
			}

			//如果取不到代码定义信息，则试图取上级机构
			strWherePart = new StringBuilder("comcode = '").append(quoteLiteral(iComCode)).append("'").toString();
			blPrpDcompany.query(strWherePart);
			if (blPrpDcompany.getSize() > 0){
				prpDcompanySchema = blPrpDcompany.getArr(0);
				iComCode = prpDcompanySchema.getUpperComCode();
			}
		}
		// Appends code, FIELD_SEPARATOR, name and GROUP_SEPARATOR for each record. With separators
		// ',' and ';', records A/Alpha and B/Beta give 'A,Alpha;B,Beta;' before the trim below.
		for (int i=0; i < blPrpDcodeCom.getSize(); i++){
			prpDcodeComSchema = blPrpDcodeCom.getArr(i);
			strReturn = new StringBuilder().append(strReturn).append(prpDcodeComSchema.getCodeCode().trim()).append(SysConfig.getProperty("FIELD_SEPARATOR")).append(prpDcodeComSchema.getCodeCName()).append(SysConfig.getProperty("GROUP_SEPARATOR")).toString();
		}
		// Drops the trailing group separator; with no records the result stays empty.
		if (strReturn.indexOf(SysConfig.getProperty("GROUP_SEPARATOR")) > -1){
			strReturn = strReturn.substring(0, strReturn.length()-SysConfig.getProperty("GROUP_SEPARATOR").length());
		}
		return strReturn;
	}

	/**
	 * Doubles single quotes so the value can sit inside a SQL string literal, e.g. O'Hara becomes
	 * O''Hara. A null passes through, and StringBuilder appends it as the text null.
	 */
	private static String quoteLiteral(String value){
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * @param args the command line arguments
	 */
	public static void main(String[] args) {
	}
}
