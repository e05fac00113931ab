/*
 * Holds a list of customer records loaded from the PrpDcustomer table and issues new customer
 * codes. Each query method builds a SELECT, passes it to DBPrpDcustomer.findByConditions and
 * replaces the held list with the result, which getArr, getSize and remove then read by position.
 * apply derives the next sixteen-character code from the highest stored code with the same prefix.
 * addCustomer calls apply, copies the caller's values with that code into a DBPrpDcustomer and
 * inserts it; because apply queries through this same object, it discards any list loaded earlier.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDcustomer;
import com.sylarix.utiall.schema.PrpDcustomerSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpDcustomer {

	private static final Log logger = LogFactory.getLog(BLPrpDcustomer.class);
	/**
	 * Every query method replaces this reference rather than appending, so records added with
	 * setArr are lost on the next query.
	 */
	private Vector schemas = new Vector();

	public BLPrpDcustomer() {

	}

	/**
	 * 初始化structure
	 * 
	 * @throws Exception
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 添加结构
	 * 
	 * @param iPrpDcustomerSchema
	 * @throws Exception
	 */
	public void setArr(PrpDcustomerSchema iPrpDcustomerSchema) throws Exception {
		try {
			schemas.add(iPrpDcustomerSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Positions are zero-based; an index outside 0 to getSize()-1 makes Vector.get throw, and that
	 * exception is rethrown unchanged.
	 */
	public PrpDcustomerSchema getArr(int index) throws Exception {
		PrpDcustomerSchema prpDcustomerSchema = null;
		try {
			prpDcustomerSchema = (PrpDcustomerSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpDcustomerSchema;
	}

	/**
	 * remove
	 * 
	 * @param index
	 * @throws Exception
	 */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * getSize
	 * 
	 * @throws Exception
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 取查询结果
	 * 
	 * @param iWherePart
	 * @throws Exception
	 * @throws UserException
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// QUERY_LIMIT_COUNT is read, trimmed and parsed on every call, so a non-numeric setting
		// throws NumberFormatException before any database access.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 取查询结果
	 * 
	 * @param iWherePart
	 * @param iLimitCount
	 * @throws Exception
	 * @throws UserException
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";

		DBPrpDcustomer dbPrpDcustomer = new DBPrpDcustomer();

		// A limit of zero or below skips the count; an over-limit count throws before initArr, so
		// the previously loaded list stays in place.
		if (iLimitCount > 0) {
			if (dbPrpDcustomer.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpDcustomer.query");
			}
		}

		this.initArr();

		// iWherePart is appended as given after WHERE, so it must be a complete condition without
		// the keyword.
		strSqlStatement = " SELECT * FROM PrpDcustomer WHERE " + iWherePart;

		schemas = dbPrpDcustomer.findByConditions(strSqlStatement);

	}
	
	/**
	 * 取查询结果
	 * 
	 * @param Sql
	 * @throws Exception
	 * @throws UserException
	 */
	public void queryByCustomerSql(String Sql) throws UserException, Exception {
		String strSqlStatement = "";

		DBPrpDcustomer dbPrpDcustomer = new DBPrpDcustomer();

		this.initArr();

		// The caller's text is the whole statement and no row count check is made; apply relies on
		// this to run its database-specific top-one query.
		strSqlStatement = Sql;

		schemas = dbPrpDcustomer.findByConditions(strSqlStatement);

	}

	/**
	 * findByCondition
	 * 
	 * @param iWherePart
	 * @throws Exception
	 * @throws UserException
	 */
	public void findByCondition(String iWherePart) throws UserException,
			Exception {
		String strSqlStatement = "";

		DBPrpDcustomer dbPrpDcustomer = new DBPrpDcustomer();

		this.initArr();

		// Same statement as query but with no count check, so any number of rows is loaded.
		strSqlStatement = " SELECT * FROM PrpDcustomer WHERE " + iWherePart;

		schemas = dbPrpDcustomer.findByConditions(strSqlStatement);

	}
	
	/**
	 *根据已有的业务系统编码计算下一个可在本系统使用的编码
	 * 
	 * @param iCustomerType
	 * @param iMakeCom
	 * @return
	 * @throws Exception
	 * @throws UserException
	 */
	public String apply(String iCustomerType,String iMakeCom)
	throws UserException, Exception {
		String strWherePart	=	"";
		String strCustomerCode	=	"";
		String sql = "";
		
		// DBTYPE is matched by suffix: one ending in ORACLE gets a ROWNUM wrapper, one ending in
		// DB2 a row_number() wrapper numbered in descending code order.
		String dbType=SysConst.getProperty("DBTYPE");
		
		if (dbType.endsWith("ORACLE")){
			sql = " Select * From (Select * From Prpdcustomer  where  ";			
		} else {			
		if (dbType.endsWith("DB2")){
			sql = " Select * From (Select row_number() over(Order By Customercode desc)  As Linenum ,Prpdcustomer.* From Prpdcustomer  where  ";
		}
		}
		
		// The seven-character prefix is 5 for customer type 1 and 0 for any other type, followed
		// by the first six characters of the trimmed iMakeCom, which therefore needs at least six
		// characters or substring throws.
		if (iCustomerType.equals("1")){
			strWherePart	=	"Substr(CustomerCode,1,7) ='5"+escapeLiteral(iMakeCom.trim().substring(0,6))+"'";
		}
		else{
			strWherePart	=	"Substr(CustomerCode,1,7) ='0"+escapeLiteral(iMakeCom.trim().substring(0,6))+"'"; 
		}
		
	
		DBPrpDcustomer dbPrpDcustomer = new DBPrpDcustomer();	
		if (logger.isDebugEnabled()) {
			logger.debug("apply(String, String) - ====" + strWherePart); //$NON-NLS-1$
		}
		// When any code has this prefix, the inner query keeps only sixteen-character codes, sorts
		// them descending and takes the first row, which is the highest code.
		if(dbPrpDcustomer.getCount(strWherePart) != 0){
			if (dbType.endsWith("ORACLE")){
				sql	=	sql+ strWherePart+"  AND LENGTH(Trim(CustomerCode))=16  Order By Customercode Desc) T  Where Rownum = 1";
			} else {	
				sql	=	sql+ strWherePart+"  AND LENGTH(rtrim(ltrim(CustomerCode)))=16   ) T  Where Linenum = 1";
			}
			 	
			this.queryByCustomerSql(sql);
			
			PrpDcustomerSchema prpDcustomerSchema = new PrpDcustomerSchema();
			
			prpDcustomerSchema = this.getArr(0);
			
			// Characters 7 to 15 hold the nine-digit sequence, which is incremented and
			// left-padded back to nine digits: 5123456000000041 gives 41, then 42, then 000000042,
			// so the result is 5123456000000042.
			int intcode = Integer.parseInt(
				prpDcustomerSchema.getCustomerCode().trim().substring(7,16));
			
			intcode++;
			
			String strcode = intcode +"";
			
			int intlimit = 9 - strcode.length();
			
			for (int i=0;i<intlimit;i++){
				strcode = "0" +strcode;
			}
			
			strCustomerCode	=	prpDcustomerSchema.getCustomerCode().substring(0,7)+strcode;
		}
		else{
			// With no code under this prefix the sequence starts at 000000001.
			if (iCustomerType.equals("1")){
				strCustomerCode	=	"5"+iMakeCom.trim().substring(0,6)+"000000001";
			}
			else{
				strCustomerCode	=	"0"+iMakeCom.trim().substring(0,6)+"000000001";
			}
		}		
		return strCustomerCode;	
	}
	
	/**
	 *增加新的客户信息
	 * 
	 * @param iPrpDcustomerSchema
	 * @param iMakeCom
	 * @return
	 * @throws Exception
	 * @throws UserException
	 */
	public String addCustomer(PrpDcustomerSchema iPrpDcustomerSchema,String iMakeCom)
	throws UserException, Exception {
		String strCustomerCode	=	"";
		
		// The schema's own CustomerCode is not used; apply supplies it from the customer type and
		// iMakeCom.
		strCustomerCode	=	this.apply(iPrpDcustomerSchema.getCustomerType(),iMakeCom);	
	  
		DBPrpDcustomer dbPrpDcustomer = new DBPrpDcustomer();
		
		dbPrpDcustomer.setCustomerType(iPrpDcustomerSchema.getCustomerType());
		dbPrpDcustomer.setCustomerCode(strCustomerCode);
		dbPrpDcustomer.setShortHandCode(iPrpDcustomerSchema.getShortHandCode());
		dbPrpDcustomer.setCustomerCName(iPrpDcustomerSchema.getCustomerCName());
		dbPrpDcustomer.setCustomerEName(iPrpDcustomerSchema.getCustomerEName());
		dbPrpDcustomer.setAddressCName(iPrpDcustomerSchema.getAddressCName());
		dbPrpDcustomer.setAddressEName(iPrpDcustomerSchema.getAddressEName());
		dbPrpDcustomer.setOrganizeCode(iPrpDcustomerSchema.getOrganizeCode());
		dbPrpDcustomer.setBlackState(iPrpDcustomerSchema.getBlackState());
		dbPrpDcustomer.setCustomerFlag(iPrpDcustomerSchema.getCustomerFlag());
		dbPrpDcustomer.setValidStatus(iPrpDcustomerSchema.getValidStatus());
		dbPrpDcustomer.setIHGCode(iPrpDcustomerSchema.getIHGCode());
		
		// The row is inserted with the code from apply and the eleven other values copied above.
		dbPrpDcustomer.insert();
		
		return strCustomerCode; 
	}

	/**
	 * Doubles every single quote so the value stays inside a quoted SQL literal, e.g. O'K becomes
	 * O''K; other characters pass through unchanged.
	 */
	private static String escapeLiteral(String value) {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c == '\'') {
				buffer.append('\'');
			}
			buffer.append(c);
		}
		return buffer.toString();
	}

	public static void main(String[] args) {

	}

}
