/*
 * Loads PrpDprofit rows that match a SQL condition into one shared list, and looks up a profit
 * rate by walking a company code up its levels. The query methods replace the list with the result
 * of a SELECT built from the caller's WHERE text. getProfitRate and getRate build that text for
 * each level and take the first row of the first level that returns any. save writes whatever the
 * list holds back through DBPrpDprofit; the no-argument form opens a pool from the DDCCDATASOURCE
 * setting and wraps the writes in one transaction. Because lookups and queries share the list,
 * each call overwrites earlier results.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDprofit;
import com.sylarix.utiall.schema.ProfitCondSchema;
import com.sylarix.utiall.schema.PrpDprofitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDprofit{
	
	/**
	 * Shared result list. Each query replaces it, setArr and remove edit it in place, and save
	 * writes out every entry it holds at that moment.
	 */
	private Vector schemas = new Vector();



	/**
	 * 初始化向量数组。
	 * @throws Exception
	 */
	public void initArr()throws Exception {
		//清空schemas
		schemas = new Vector();
	}
	/**
	 * 设置数组array。
	 * @param iPrpDprofitSchema
	 * @throws Exception
	 */
	public void setArr(PrpDprofitSchema iPrpDprofitSchema)throws Exception {
		try {
			schemas.add(iPrpDprofitSchema);
		}
		catch (Exception ex) {
			throw ex;
		}
	}
	/**
	 * 返回向量的索引处的组件。
	 * @param index int : 向量索引值
	 * @return PrpDprofitSchema
	 * @throws Exception
	 */
	public PrpDprofitSchema getArr(int index)throws Exception {
		PrpDprofitSchema schema = null;
		try {
			// Vector.get throws ArrayIndexOutOfBoundsException for any index outside 0..size-1,
			// for example index 0 on an empty list.
			schema = (PrpDprofitSchema) schemas.get(index);
		}
		catch (Exception ex) {
			throw ex;
		}
		return schema;
	}

	/**
	 * 删除向量中的一个特权数据库schemas[]的数据项。
	 * @throws Exception
	 */
	public void remove(int index)throws Exception {
		try {
			schemas.remove(index);
		}
		catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	 * 返回向量的大小、向量存储在这个向量中的组件的个数。
	 * @return int
	 * @throws Exception
	 */
	public int getSize()throws Exception {
		return	schemas.size();
	}
	
	/**
	 * 针对条件语句进行查询
	 * @param iWherePart
	 * @throws Exception
	 */
	public void query(String iWherePart)throws UserException,Exception {
		DbPool pool=new DbPool();
		// The pool is opened before the try, so if opening fails there is nothing to roll back or
		// close.
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			pool.beginTransaction();
			query(pool,iWherePart);
			pool.commitTransaction();
		}catch(Exception e){
			pool.rollbackTransaction();
			pool.close();
			throw e;
		}finally{
			pool.close();
		}
	}
	
	
	
	/**
	 * 针对条件语句进行查询
	 * @param pool 数据库连接池
	 * @param iWherePart
	 * @throws Exception
	 */
	public void query(DbPool pool,String iWherePart)throws UserException,Exception {		
		// The QUERY_LIMIT_COUNT setting must exist and be an integer. A missing key fails with
		// NullPointerException on trim, and text such as "abc" fails with NumberFormatException.
		int QUERY_LIMIT_COUNT=Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim());
		query(iWherePart,QUERY_LIMIT_COUNT);		
	}
	
	/**
	 * 针对条件语句、最高记录数进行查询
	 * @param iWherePart 查询条件语句
	 * @param iLimitCount 最高记录数
	 * @throws Exception
	 */
	public void query(String iWherePart,int iLimitCount)throws UserException,Exception {
		String strSqlStatement = "";
		DBPrpDprofit rs = new DBPrpDprofit();
		initArr() ;
		strSqlStatement = " SELECT * FROM PrpDprofit WHERE " + iWherePart;
		// The WHERE text is appended verbatim, so callers must escape any values themselves, as
		// the lookups below do with quote. The previous results are dropped even if the new query
		// finds nothing.
		schemas = rs.findByConditions(strSqlStatement);
	}
	/**
	 * 返回指定手续费条件表的数据
	 * @param iProfitCondSchema
	 * @return
	 * @throws Exception
	 */
	public PrpDprofitSchema getProfitRate(ProfitCondSchema iProfitCondSchema)throws UserException,Exception {
		PrpDprofitSchema schema = new PrpDprofitSchema();
		String strCalComCode = "00000000";
		int ilevel = 8;
		StringBuffer buff = null;
		String strMakeCom = iProfitCondSchema.getMakeCom();
		String strWherePart = "";
		// Runs four rounds with ilevel 8, 6, 4 and 2, keeping that many leading characters of
		// MakeCom and padding with zeros. For example, "32010203" gives "32010203", then
		// "32010200", "32010000" and "32000000". An all-zero code is never tried.
		for(ilevel=8; ilevel>0 ; ilevel=ilevel-2)
		{
			buff = new StringBuffer("00000000");
			// substring needs MakeCom to have at least 8 characters; a shorter code throws
			// StringIndexOutOfBoundsException in the first round.
			buff.replace(0, ilevel, strMakeCom.substring(0, ilevel));
			strCalComCode = new String(buff);
			// The field value is inserted unquoted as a plain decimal, so it is compared
			// numerically against both bounds. The descending validdate order puts the newest row
			// at index 0.
			strWherePart = "comcode='" + quote(strCalComCode) + "'" +
						" AND profitcode = '" + quote(iProfitCondSchema.getProfitCode()) + "'" +
						" AND fieldvaluelower <=" + toNumber(iProfitCondSchema.getFieldValue()) +
						" AND fieldvalueupper >=" + toNumber(iProfitCondSchema.getFieldValue()) +
						" AND profitflag = '" + quote(iProfitCondSchema.getProfitFlag()) + "'" +
						" AND validstatus ='1'"+
						" order by validdate DESC";
			this.query(strWherePart);
			if(this.getSize()>0)
			{
				schema = this.getArr(0);
				break;
			}
		}
		// When no level matches, the caller gets the empty schema created above, not null.
		return schema;
	}
	
	/**
	 * 返回指定手续费条件表的数据
	 * @param strMakeCom
	 * @param strOption
	 * @param strValidDate
	 * @param strProfitCode
	 * @param strlFieldValue
	 * @param strProfitFlag
	 * @return
	 * @throws Exception
	 */
	public PrpDprofitSchema getRate(String strMakeCom,String strOption,String strValidDate,String strProfitCode,String strlFieldValue,String strProfitFlag)throws UserException,Exception {
		PrpDprofitSchema schema = new PrpDprofitSchema();
		String strCalComCode = "00000000";
		int ilevel = 8;
		StringBuffer buff = null;
		String strWherePart = "";
		for(ilevel=8; ilevel>0 ; ilevel=ilevel-2)
		{
			buff = new StringBuffer("00000000");
			buff.replace(0, ilevel, strMakeCom.substring(0, ilevel));
			strCalComCode = new String(buff);
			// Unlike getProfitRate, this compares the field value as quoted text and also requires
			// validdate to be on or before strValidDate.
			strWherePart = "comcode='" + quote(strCalComCode) + "'" +
						" AND profitcode = '" + quote(strProfitCode) + "'" +
						" AND fieldvaluelower <='" + quote(strlFieldValue) +"'" +
						" AND fieldvalueupper >='" + quote(strlFieldValue) +"'" +
						" AND profitflag = '" + quote(strProfitFlag) + "'" +
						" AND validdate <= '" + quote(strValidDate) + "'" +
						" AND validstatus ='1'"+
						" order by validdate DESC";
			this.query(strWherePart);
			if(this.getSize()>0)
			{
				schema = this.getArr(0);
				break;
			}else{
				// If the last round (ilevel 2) also finds nothing, the method returns null.
				schema = null;
			}
		}
		return schema;
	}



	/**
	 * 保存数据
	 * @param pool 数据库连接池
	 * @throws Exception
	 */
	public void save(DbPool pool)throws Exception{
		
		DBPrpDprofit rs = new DBPrpDprofit();	
		int i=0;		
		for(i=0;i<schemas.size();i++){											
			rs.setSchema((PrpDprofitSchema)schemas.get(i));			
			// One DBPrpDprofit instance is reused, and its schema is reset before each update, in
			// list order.
			rs.update(pool);
		}		
	}
	
	
	/**
	 * 保存数据
	 * @throws Exception
	 */
	public void save()throws Exception{
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));	    
	    try{
	    	pool.beginTransaction();			
	    	save(pool);	
	    	pool.commitTransaction();
	    }catch(Exception e){	       	
	    	pool.rollbackTransaction();
	    	throw e;
	    }finally{
	    	pool.close();
	    }					
	}

	public static void main(String[] args) {
	}

	private static String quote(String value) {
		// Doubling single quotes keeps the value inside its SQL literal. A null input stays null,
		// and concatenation then writes it as the text null.
		return value == null ? null : value.replace("'", "''");
	}

	private static String toNumber(Object value) {
		// Normalises the value to a plain decimal string, so "1E+3" becomes "1000". A null value
		// becomes "null" and throws NumberFormatException, as does non-numeric text.
		return new java.math.BigDecimal(String.valueOf(value).trim()).toPlainString();
	}
	
}
