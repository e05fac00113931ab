/*
 * Loads PrpDrateCond rows for a SQL condition into a shared list, and finds the rate-group rows
 * for a kind and factor type. The search steps a company code up through its parent levels and
 * finally falls back to a LOCALDEF entry. Each method without a pool argument opens one from
 * DDCCDATASOURCE, runs its pool variant inside a transaction and closes the pool. The pool
 * variants do the work and leave the matching rows in schemas. The lookups return nothing, so
 * callers read the outcome afterwards through getSize and getArr.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDrateCond;
import com.sylarix.utiall.schema.PrpDrateCondSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpDrateCond {
	private static final Log logger = LogFactory.getLog(BLPrpDrateCond.class);
	/**
	 * Result list replaced by every query, including each round of the level search, so only the
	 * last query's rows remain.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 设置数组array。
	 * 
	 * @param iPrpDrateCondSchema
	 *            (PrpDrateCondSchema)
	 * @throws Exception
	 */
	public void setArr(PrpDrateCondSchema iPrpDrateCondSchema) throws Exception {
		try {
			schemas.add(iPrpDrateCondSchema);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 返回向量的索引处的组件。
	 * 
	 * @param index
	 *            int : 向量索引值
	 * @return PrpDrateCondSchema schemas[index]
	 * @throws Exception
	 */
	public PrpDrateCondSchema getArr(int index) throws Exception {
		PrpDrateCondSchema schema = null;
		try {
			schema = (PrpDrateCondSchema) schemas.get(index);
		} catch (Exception ex) {
			throw ex;
		}
		return schema;
	}

	/**
	 * 删除向量中的一个特权数据库schemas[]的数据项。
	 * 
	 * @throws Exception
	 */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 返回向量的大小、向量存储在这个向量中的组件的个数。
	 * 
	 * @return int
	 * @throws Exception
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 针对条件语句进行查询
	 * 
	 * @param iWherePart
	 * @throws Exception
	 */
	public void query(String iWherePart) throws UserException, Exception {
		
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			pool.beginTransaction();
			// The row limit comes from QUERY_LIMIT_COUNT, which must be present and numeric, or
			// the call fails before any SQL runs.
			query(pool, iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
			pool.commitTransaction();
		} catch (Exception e) {
			pool.rollbackTransaction();
			pool.close();
			throw e;
		} finally {
			pool.close();
		}		
	}
	
	/**
	 * 针对条件语句进行查询
	 * 
	 * @param pool 数据库连接池
	 * @param iWherePart
	 * @throws Exception
	 */
	public void query(DbPool pool, String iWherePart) throws UserException, Exception {
		query(pool, iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 针对条件语句、最高记录数进行查询
	 * 
	 * @param iWherePart
	 *            查询条件语句
	 * @param iLimitCount
	 *            最高记录数
	 * @throws UserException
	 * @throws Exception
	 *             如果查询抛出异常
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			pool.beginTransaction();
			query(pool, iWherePart,iLimitCount);
			pool.commitTransaction();
		} catch (Exception e) {
			pool.rollbackTransaction();
			pool.close();
			throw e;
		} finally {
			pool.close();
		}		
	}
	
	/**
	 * 针对条件语句、最高记录数进行查询
	 * @param pool 数据库连接
	 * @param iWherePart
	 *            查询条件语句
	 * @param iLimitCount
	 *            最高记录数
	 * @throws UserException
	 * @throws Exception
	 *             如果查询抛出异常
	 */
	public void query(DbPool pool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpDrateCond rs = new DBPrpDrateCond();
		initArr();
		strSqlStatement = " SELECT * FROM PrpDrateCond WHERE " + iWherePart;
		// The condition text is appended verbatim after WHERE. findByConditions runs it on the
		// given pool, and its result becomes the new list.
		schemas = rs.findByConditions(pool, strSqlStatement);
	}

	public static void main(String[] args) {
	}

	private static String quote(String value) {
		// Doubles single quotes so that values stay inside their SQL literals. Null stays null.
		return value == null ? null : value.replace("'", "''");
	}
	
	public void getRateCondForKind(String makeCom,String kindCode,String factorType,String validDate)throws UserException,Exception{
		
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			pool.beginTransaction();
			getRateCondForKind(pool, makeCom, kindCode, factorType, validDate);
			pool.commitTransaction();
		} catch (Exception e) {
			pool.rollbackTransaction();
			pool.close();
			throw e;
		} finally {
			pool.close();
		}		
	}
	
	
	
	public void getRateCondForKind(DbPool pool,String makeCom,String kindCode,String factorType,String validDate)throws UserException,Exception{
		String strWherePart = "";
		int ilevel = 8;
		StringBuffer buff = null;
		String strCalComCode = "";
		PrpDrateCondSchema rateCondSchema = new PrpDrateCondSchema();
		DBPrpDrateCond prpDrateCond = new DBPrpDrateCond();
		// i is never changed inside the loop, so the loop runs ilevel 8, 6, 4, 2 and 0, stopping
		// early at the first level that returns rows.
		int i = ilevel;
		// 按机构代码逐级上溯查找，最后一轮为全零机构代码
		for(; i>0 && ilevel >=0; ilevel=ilevel-2)
		{
			buff = new StringBuffer("00000000");
			// For makeCom "32010203" the codes tried are "32010203", "32010200", "32010000",
			// "32000000" and "00000000". makeCom needs at least 8 characters, or the first
			// substring throws.
			buff.replace(0, ilevel, makeCom.substring(0, ilevel));
			strCalComCode = new String(buff);	
			
			strWherePart = " comcode = '"+quote(strCalComCode)+"' AND kindCode='"+quote(kindCode)+"' AND FactorType='"+quote(factorType)+"' " 
							+" AND validdate <= '"+quote(validDate)+"'and ValidStatus = '1' order by ValidDate DESC ";
			query(pool,strWherePart);
			if(this.getSize()!=0){
				break;
			}
		}
		// ilevel falls below zero only when all five rounds found nothing, because it ends at -2
		// after the last step. A break at any level leaves it at 0 or more and skips this
		// fallback.
		if(ilevel <0){
					/**
					 * 在表中制保存到一级公司, 即缺少一位的情况,全国统一进行保存使用
					 * */
					strWherePart = " comcode = 'LOCALDEF' AND kindCode='"+quote(kindCode)+"' AND FactorType='"+quote(factorType)+"' " 
								+" AND validdate <= '"+quote(validDate)+"' and ValidStatus = '1' order by ValidDate DESC ";
					query(pool,strWherePart);
					if(this.getSize()<=0){
						// An empty fallback is only logged. The call still returns normally, with
						// an empty list.
						logger.error("getRateCondForKind(DbPool, String, String, String, String) - 没有找到费率分组信息,请系统管理员维护", null);
					}
		}
	
	}
	
	
	public void getRateCondForKind(String makeCom,String kindCode,String factorType,String validDate,String riskCode)throws UserException,Exception{
		
		DbPool pool = new DbPool();
	pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	try {
		pool.beginTransaction();
		getRateCondForKind(pool, makeCom, kindCode, factorType, validDate,riskCode);
		pool.commitTransaction();
	} catch (Exception e) {
		pool.rollbackTransaction();
		pool.close();
		throw e;
	} finally {
		pool.close();
	}		
}



/**
 * Same search as the four-argument variant, with riskcode added to every condition and a
 * ten-character company code.
 */
public void getRateCondForKind(DbPool pool,String makeCom,String kindCode,String factorType,String validDate,String riskCode)throws UserException,Exception{
	String strWherePart = "";
	int ilevel = 8;
	StringBuffer buff = null;
	String strCalComCode = "";
	int i = ilevel;
	// i drops from 8 to 4 over the five rounds, so it never ends the loop. ilevel alone still runs
	// 8 down to 0.
	for(; i>0 && ilevel >=0; ilevel=ilevel-2, i--)
	{
		buff = new StringBuffer("0000000000");
		// The ten-zero buffer makes codes of length 10. For example, "32010203" gives
		// "3201020300", then "3201020000", "3201000000", "3200000000" and finally "0000000000".
		buff.replace(0, ilevel, makeCom.substring(0, ilevel));
		strCalComCode = new String(buff);	
		
		strWherePart = " comcode = '"+quote(strCalComCode)+"' and riskcode='"+quote(riskCode)+"' AND kindCode='"+quote(kindCode)+"' AND FactorType='"+quote(factorType)+"' " 
						+" AND validdate <= '"+quote(validDate)+"'and ValidStatus = '1' order by ValidDate DESC ";
		query(pool,strWherePart);
		if(this.getSize()!=0){
			break;
		}
	}
	// Reached only after all five rounds come back empty, leaving ilevel at -2.
	if(ilevel <0){
				/**
				 * 在表中制保存到一级公司, 即缺少一位的情况,全国统一进行保存使用
				 * */
				strWherePart = " comcode = 'LOCALDEF' and riskcode='"+quote(riskCode)+"' AND kindCode='"+quote(kindCode)+"' AND FactorType='"+quote(factorType)+"' " 
							+" AND validdate <= '"+quote(validDate)+"' and ValidStatus = '1' order by ValidDate DESC ";
				query(pool,strWherePart);
				if(this.getSize()<=0){
					logger.error("getRateCondForKind(DbPool, String, String, String, String, String) - 没有找到费率分组信息,请系统管理员维护", null);
				}
	}

}


}
