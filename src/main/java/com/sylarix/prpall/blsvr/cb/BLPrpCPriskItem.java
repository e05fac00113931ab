/*
 * Holds a per-instance Vector of PrpCPriskItemSchema records and links it to the PrpCPriskItem
 * table through DBPrpCPriskItem. query, getData and querySumBySQL replace the list with rows read
 * from the database. setArr, append, remove, setPolicyNo and search work on the list in memory,
 * and save inserts every record. PEvaluateC turns a P-layer record into a C-layer one, which can
 * then be added with setArr, stamped by setPolicyNo and saved. Database methods either use the
 * caller's DbPool or open a pool on the DDCCDATASOURCE setting, which wraps writes in a
 * transaction.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPriskItem;
import com.sylarix.prpall.schema.PrpCPriskItemSchema;
import com.sylarix.prpall.schema.PrpPriskItemSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
* 业务逻辑组件:标的险别
*/
public class	BLPrpCPriskItem 
{
	//私有变量
	//...声明为向量,可增加删除动态结构
	private Vector schemas = new Vector();

	public BLPrpCPriskItem() 
	{}

	public void initArr() throws Exception
	{
		// A new Vector is created instead of clearing the old one, so a Vector already handed out
		// by getSchemas keeps its contents.
		schemas = new Vector();
	}

	public void setArr(PrpCPriskItemSchema iPrpCPriskItemSchema) throws Exception 
	{
		try 
		{
			schemas.add(iPrpCPriskItemSchema);
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	//getArr
	// input : index 
	// return : prpCriskItem schema at index 
	public PrpCPriskItemSchema getArr(int index) throws Exception 
	{
		PrpCPriskItemSchema prpCriskItemSchema = null;
		try 
		{
			// For an out-of-range index, Vector.get throws ArrayIndexOutOfBoundsException, which
			// is rethrown unchanged.
			prpCriskItemSchema = (PrpCPriskItemSchema) schemas.get(index);
		}
		catch (Exception e) 
		{
			throw e;
		}
		return prpCriskItemSchema;
	}
	//remove PrpCriskItem schema  
	// input : index 
	// return :  none 
	public void remove(int index) throws Exception 
	{
		try 
		{
			// Later records move down one place, which changes the index that search returns for
			// them.
			schemas.remove( index);
		}
		catch (Exception e) 
		{
			throw e ;
		}
	}

	public int  getSize() throws Exception 
	{
		return schemas.size(); 
	}
	//这是一般的查询语句,如要优化,则根据具体情况加进where 语句的匹配
	public void query(String iWherePart) throws com.sylarix.utility.error.UserException, Exception 
	{
		// The limit defaults to the trimmed QUERY_LIMIT_COUNT setting, and a non-numeric value
		// fails in parseInt before any query runs.
		query(iWherePart,Integer.parseInt((SysConfig.getProperty("QUERY_LIMIT_COUNT")).trim()));
	}
	public void query(String iWherePart, int iLimitCount) throws com.sylarix.utility.error.UserException, Exception 
	{
		String strSqlStatement = "";
		DBPrpCPriskItem dbPrpCPriskItem = new DBPrpCPriskItem();
		//根据传递的参数,判断查询是否超出最大笔数
		if(iLimitCount>0&&dbPrpCPriskItem.getCount(iWherePart)>iLimitCount)
		{
			// Thrown only for a positive limit that the row count exceeds: limit 300 with 301
			// matches throws, while 300 matches load. A limit of 0 never calls getCount.
			throw new UserException(-98,-1003,"BLPrpCPriskItem.query");	
		}
		else
		{
			initArr();
			strSqlStatement = " SELECT * FROM PrpCPriskItem WHERE " + iWherePart;
			// The where text follows WHERE unchanged, and the result replaces the list, discarding
			// any unsaved records.
			schemas = dbPrpCPriskItem.findByConditions(strSqlStatement);
		}
	}
	public void query(DbPool dbpool, String iWherePart) throws com.sylarix.utility.error.UserException, Exception 
	{
		query(dbpool, iWherePart,Integer.parseInt((SysConfig.getProperty("QUERY_LIMIT_COUNT")).trim()));
	}
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws com.sylarix.utility.error.UserException, Exception 
	{
		String strSqlStatement = "";
		DBPrpCPriskItem dbPrpCPriskItem = new DBPrpCPriskItem();
		//根据传递的参数,判断查询是否超出最大笔数
		if(iLimitCount>0&&dbPrpCPriskItem.getCount(iWherePart)>iLimitCount)
		{
			throw new UserException(-98,-1003,"BLPrpCPriskItem.query");	
		}
		else
		{
			initArr();
			strSqlStatement = " SELECT * FROM PrpCPriskItem WHERE " + iWherePart;
			schemas = dbPrpCPriskItem.findByConditions(dbpool, strSqlStatement);
		}
	}
	/** data save 's subroutine  */	
	public void save(DbPool dbpool) throws Exception 
	{
		DBPrpCPriskItem dbPrpCPriskItem = new DBPrpCPriskItem();
		int i=0;
		// Each record is loaded into the single DBPrpCPriskItem and inserted in list order, and
		// the caller's pool carries the transaction, if any.
		for (i = 0; i < schemas.size(); i++) 
		{
			dbPrpCPriskItem.setSchema( (PrpCPriskItemSchema)schemas.get(i) );
			dbPrpCPriskItem.insert(dbpool);
		}
	}

	public void save() throws Exception 
	{
		DbPool dbpool = new DbPool();
		//dbpool建立
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// One transaction covers all inserts, so a failure part way through rolls back the
			// ones already made before the exception is rethrown.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}
		catch(Exception ex)
		{
			dbpool.rollbackTransaction();
			throw ex;
		}
		finally
		{
	    	dbpool.close();
		}
	}
	
	/** delete by PolicyNo */
	public void cancel(DbPool dbpool, String iPolicyNo) throws Exception 
	{
		String strSqlStatement = "";
		//单引号转义,防止SQL注入
		strSqlStatement = " DELETE FROM PrpCPriskItem WHERE PolicyNo= '" +String.valueOf(iPolicyNo).replace("'", "''") +"'";
		dbpool.delete(strSqlStatement);
	}

	/** delete by PolicyNo */
	public void cancel(String iPolicyNo) throws Exception 
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
		{
			dbpool.beginTransaction();
			cancel(dbpool, iPolicyNo);
			dbpool.commitTransaction();
		}
		catch(Exception ex)
		{
			dbpool.rollbackTransaction();
			throw ex;
		}
		finally
		{
	    	dbpool.close();
		}
	}
	/** get data from DBPrpCPriskItem */
	public void getData(String iPolicyNo) throws Exception 
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// There is no transaction for a read, and the finally closes the pool even when the
			// read fails.
			getData(dbpool, iPolicyNo);
		}
		finally
		{
			dbpool.close();
		}
	}
	/** get data from DBPrpCPriskItem */
	public void getData(DbPool dbpool, String iPolicyNo) throws Exception 
	{
		DBPrpCPriskItem dbPrpCPriskItem = new DBPrpCPriskItem();
		schemas = dbPrpCPriskItem.findByPolicyNo(dbpool, iPolicyNo);
	}

	public Vector getSchemas() throws Exception 
	{
		// Returns the live field, not a copy, so changes made through it show in getArr and save
		// until a query, getData or initArr swaps in another Vector.
		return   schemas;
	}
	//P层 ->C层

	public PrpCPriskItemSchema PEvaluateC(PrpPriskItemSchema iprpPriskItemSchema) throws Exception 
	{
		// A new record is built on each call, and the list is not touched.
		PrpCPriskItemSchema prpCriskItemSchema = new PrpCPriskItemSchema();
		prpCriskItemSchema.setPolicyNo(iprpPriskItemSchema.getPolicyNo());//保单号码
		prpCriskItemSchema.setRiskCode(iprpPriskItemSchema.getRiskCode());//险类代码
		prpCriskItemSchema.setItemKindNo(iprpPriskItemSchema.getItemKindNo());//险别序号
		prpCriskItemSchema.setFamilyNo(iprpPriskItemSchema.getFamilyNo());//家族代码 
		prpCriskItemSchema.setFamilyName(iprpPriskItemSchema.getFamilyName());//家族名称

		prpCriskItemSchema.setRationType(iprpPriskItemSchema.getRationType());
		prpCriskItemSchema.setKindCode(iprpPriskItemSchema.getKindCode());//险别代码  
		prpCriskItemSchema.setKindName(iprpPriskItemSchema.getKindName());//险别名称
		prpCriskItemSchema.setItemNo(iprpPriskItemSchema.getItemNo());//序号(标的序号)
		prpCriskItemSchema.setItemCode(iprpPriskItemSchema.getItemCode());//标的编码
		prpCriskItemSchema.setItemDetailName(iprpPriskItemSchema.getItemDetailName());//标的明细名称
		prpCriskItemSchema.setModeCode(iprpPriskItemSchema.getModeCode());//方式代码
		prpCriskItemSchema.setModeName(iprpPriskItemSchema.getModeName());//方式名称
		prpCriskItemSchema.setStartDate(iprpPriskItemSchema.getStartDate());//起期
		prpCriskItemSchema.setStartHour(iprpPriskItemSchema.getStartHour());//起期-时
		prpCriskItemSchema.setEndDate(iprpPriskItemSchema.getEndDate());//止期 
		prpCriskItemSchema.setEndHour(iprpPriskItemSchema.getEndHour());//止期-时 
		prpCriskItemSchema.setModel(iprpPriskItemSchema.getModel());//型号  
		prpCriskItemSchema.setBuyDate(iprpPriskItemSchema.getBuyDate());//购买日期  
		prpCriskItemSchema.setAddressNo(iprpPriskItemSchema.getAddressNo());//地址序号  
		prpCriskItemSchema.setCalculateFlag(iprpPriskItemSchema.getCalculateFlag());//计算标志
		prpCriskItemSchema.setCurrency(iprpPriskItemSchema.getCurrency());//币别
		prpCriskItemSchema.setUnitAmount(iprpPriskItemSchema.getUnitAmount());//单位保险金额
		prpCriskItemSchema.setQuantity(iprpPriskItemSchema.getQuantity());//数量(座－人数) 
		prpCriskItemSchema.setUnit(iprpPriskItemSchema.getUnit());//单位
		prpCriskItemSchema.setValue(iprpPriskItemSchema.getValue());//标的保险金额
		prpCriskItemSchema.setAmount(iprpPriskItemSchema.getAmount());//分摊保险金额
		prpCriskItemSchema.setRatePeriod(iprpPriskItemSchema.getRatePeriod());//费率期限
		prpCriskItemSchema.setRate(iprpPriskItemSchema.getRate());//费率
		prpCriskItemSchema.setShortRateFlag(iprpPriskItemSchema.getShortRateFlag());//短期费率标志
		prpCriskItemSchema.setShortRate(iprpPriskItemSchema.getShortRate());//短期费率
		prpCriskItemSchema.setBasePremium(iprpPriskItemSchema.getBasePremium());//浮动费率前保费
		prpCriskItemSchema.setBenchMarkPremium(iprpPriskItemSchema.getBenchMarkPremium());//基准保费
		prpCriskItemSchema.setDiscount(iprpPriskItemSchema.getDiscount());//折扣
		prpCriskItemSchema.setAdjustRate(iprpPriskItemSchema.getAdjustRate());//调整(浮动)费率 
		prpCriskItemSchema.setPremium(iprpPriskItemSchema.getPremium());//标的保险费 
		prpCriskItemSchema.setDeductibleRate(iprpPriskItemSchema.getDeductibleRate());//免赔率 
		prpCriskItemSchema.setDeductible(iprpPriskItemSchema.getDeductible());//免赔额 
		//标志首位置为空格,其余沿用P层标志
		String strPToCFlag = iprpPriskItemSchema.getFlag();
		// The source flag must be at least one character long. Its first character is replaced by
		// a space and the rest is kept, so "1A2" becomes " A2" and "1" becomes " ", while an empty
		// flag makes substring throw.
		prpCriskItemSchema.setFlag(" "+ strPToCFlag.substring(1,strPToCFlag.length()));
		return prpCriskItemSchema;
	}

	public void setPolicyNo(String iPolicyNo) throws Exception 
	{
		int i = 0;
		PrpCPriskItemSchema prpCriskItemSchema = null;
		for (i = 0; i < schemas.size(); i++) 
		{
			prpCriskItemSchema = new PrpCPriskItemSchema();
			prpCriskItemSchema = (PrpCPriskItemSchema) schemas.get(i);
			// Each record is changed in place, and set stores the same object back, so every
			// element ends with iPolicyNo and an empty list stays empty.
			prpCriskItemSchema.setPolicyNo(iPolicyNo);
			schemas.set(i, prpCriskItemSchema);
		}
	}

	//按险别序号查找,返回最后一个匹配的下标,找不到返回-1
	public int search(String iItemKindNo) throws Exception 
	{
		int icurr = 0;
		int iFindFlag = 0;
		for (int i = 0; i < schemas.size(); i++) 
		{
			// Only the stored value is trimmed, not the argument, and the loop does not stop at a
			// match. For kinds "1", "2", "1", searching "1" returns 2, while " 1" as the argument
			// matches nothing.
			if (getArr(i).getItemKindNo().trim().equals(iItemKindNo))
			{
				icurr = i;
				iFindFlag = 1;
			}
		}

		if (iFindFlag == 0)
		{
			icurr = -1;
		}
		return icurr;
	}
	/** append PrpCriskItem schema  : input : icurr  return: none */
	public void append(int icurr, PrpCPriskItemSchema iprpCriskItemSchema) throws Exception 
	{
		try 
		{
			// Inserts before position icurr and shifts the rest up. An icurr equal to the size
			// appends at the end, and one above the size throws ArrayIndexOutOfBoundsException.
			schemas.add(icurr, iprpCriskItemSchema);
		}
		catch (Exception e) 
		{
			throw e;
		}
	}
	/** set PrpCriskItem schema */
	public void setArr(int icurr, PrpCPriskItemSchema iprpCriskItemSchema) throws Exception 
	{
		try 
		{
			// Overwrites the record at icurr, which must already exist (0..size-1).
			schemas.set(icurr, iprpCriskItemSchema);
		}
		catch (Exception e) 
		{
			throw e;
		}
	}

	public void querySumBySQL(String iSQL) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// The SQL is passed whole to the other overload with no transaction, and the pool
			// closes even on failure.
			querySumBySQL(dbpool, iSQL);
		}
		catch(Exception ex)
		{
			throw ex;
		}
		finally
		{
	    			dbpool.close();
		}
	}

	public void querySumBySQL(DbPool dbpool,String iSQL) throws Exception
	{
		DBPrpCPriskItem dbPrpCPriskItem = new DBPrpCPriskItem();
		try
		{
			// The result of the caller-built SQL replaces the list, so earlier records, whether
			// added or queried, are dropped.
			schemas = dbPrpCPriskItem.findSumBySQL(dbpool,iSQL);
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}

	public static void main(String[] args) 
	{
	}
}
