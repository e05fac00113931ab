/*
 * Keeps an in-memory list of cargo schema rows for one policy table and moves them to and from the
 * database through DBPrpCPmainCargo. The list is filled by setArr, by query or by getData, and
 * each loader except setArr replaces the whole list. Callers can then read, replace or remove rows
 * by index, or stamp one policy number on all of them with setPolicyNo. Only after that does save
 * insert every row. Evaluate and PEvaluateC build a new row from another schema type without
 * adding it to the list, and cancel deletes rows straight from the table.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainCargo;
import com.sylarix.prpall.schema.PrpCPmainCargoSchema;
import com.sylarix.prpall.schema.PrpPmainCargoSchema;
import com.sylarix.prpall.schema.PrpTmainCargoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
* This class is responsible for processing businesses.
*/
public class BLPrpCPmainCargo
{
	/**
	 * Shared list used by every method. Loaders swap in a new Vector instead of appending, and
	 * getSchemas hands out this same reference.
	 */
	private Vector schemas = new Vector();
	
	public BLPrpCPmainCargo()
	{
	}

	/**
	* 初始化对象数组
	*/
	public void initArr() throws Exception
	{
	    // A Vector obtained earlier from getSchemas still holds the old rows after this.
	    schemas = new Vector();
	}
	
	/**
	  * 形成保单中标的信息对象数组
	  * @param 投保信息表结构对象
	  *
	  */
	public void setArr(PrpCPmainCargoSchema iPrpCPmainCargoSchema) throws Exception
	{
		try
		{
			// Appends at the end with no duplicate check, so adding the same schema twice makes
			// save insert it twice.
			schemas.add(iPrpCPmainCargoSchema);

		}catch(Exception e)
		{
			throw e;
		}
	}
	/**
	  * 获取保单中标的信息对象数组某一个具体对象
	  * @param 数组下标
	  *
	  */
	public PrpCPmainCargoSchema getArr(int index) throws Exception
	{
		PrpCPmainCargoSchema prpCmainCargoSchema = null;
		try
		{
			// An index below zero or at least the size throws ArrayIndexOutOfBoundsException. A
			// non-cargo object added through the getSchemas reference fails the cast with
			// ClassCastException.
			prpCmainCargoSchema = (PrpCPmainCargoSchema) schemas.get(index);
			return prpCmainCargoSchema;
		}catch(Exception e)
		{
			throw e;
		}
	}
	
	/**
	  * 删除保单中标的信息对象数组的某一个具体对象
	  * @param 数组下标
	  *
	  */
	public void remove(int index) throws Exception
	{
		try
		{
			// Later rows shift down by one, so an index found earlier with search can point at a
			// different row afterwards.
			schemas.remove(index);
			return ;
		}catch(Exception e)
		{
			throw e;
		}
	}
	
	/**
	  * 获取保单中标的信息数组的大小
	  *
	  */
	public int getSize() throws Exception
	{
		return (schemas.size());
	}

	/**
	* 根据用户输入条件查询
	* @param iWherePart 条件
	* @exception UserException 用户异常错误信息类,Exception 系统异常类
	*/
	public void query(String iWherePart) throws UserException,Exception
	{
		// The default limit comes from the QUERY_LIMIT_COUNT property, trimmed before parsing. A
		// missing property gives a NullPointerException and non-numeric text gives a
		// NumberFormatException.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	* 根据用户输入条件查询
	* @param iWherePart 条件 , iLimitCount 页面显示数据的限制条数
	* @exception UserException 用户异常错误信息类,Exception 系统异常类
	*/
	public void query(String iWherePart, int iLimitCount)  throws UserException,Exception
	{
		String strSqlStatement = "";
		DBPrpCPmainCargo dbPrpCPmainCargo = new DBPrpCPmainCargo();

		// Rows are counted before anything is loaded. With a limit of 500, 501 matching rows throw
		// UserException and leave the current list untouched, while exactly 500 pass. A limit of
		// zero or less skips the count.
		if( iLimitCount > 0 )
			if(dbPrpCPmainCargo.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98,-1003,"BLPrpCPmainCargo.query");

		initArr();

		// The condition is pasted after WHERE exactly as given, so it must be a complete SQL
		// predicate such as PolicyNo='X'.
		strSqlStatement = " SELECT * FROM PrpCPmainCargo WHERE " + iWherePart;
		schemas = dbPrpCPmainCargo.findByConditions(strSqlStatement);
	}
	
	/**
	* 根据用户输入条件查询
	* @param dbpool 数据库连接池, iWherePart 条件
	* @exception UserException 用户异常错误信息类,Exception 系统异常类
	*/
	public void query(DbPool dbpool,String iWherePart) throws UserException,Exception
	{
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	* 根据用户输入条件查询
	* @param dbpool 数据库连接池, iWherePart 条件 , iLimitCount 页面显示数据的限制条数
	* @exception UserException 用户异常错误信息类,Exception 系统异常类
	*/
	public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception
	{
		String strSqlStatement = "";
		DBPrpCPmainCargo dbPrpCPmainCargo = new DBPrpCPmainCargo();

		// The count here calls getCount without the given pool, while the fetch below runs on
		// dbpool.
		if( iLimitCount > 0 )
			if(dbPrpCPmainCargo.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98,-1003,"BLPrpCPmainCargo.query");

		initArr();

		strSqlStatement = " SELECT * FROM PrpCPmainCargo WHERE " + iWherePart;
		schemas = dbPrpCPmainCargo.findByConditions(dbpool, strSqlStatement);

	}

	/**
	* 保存投保信息表数据
	* @param DBPool
	* @exception Exception 系统异常类
	*/ 	
	public void save(DbPool dbpool) throws Exception
	{
		DBPrpCPmainCargo dbPrpCPmainCargo = new DBPrpCPmainCargo();
		int i = 0;

		// One DB object is pointed at each row in turn and inserted in list order. No transaction
		// is opened here, so commit or rollback belongs to whoever owns dbpool. An empty list
		// inserts nothing.
		for(i=0;i<schemas.size();i++)
		{
			dbPrpCPmainCargo.setSchema((PrpCPmainCargoSchema)schemas.get(i));
			dbPrpCPmainCargo.insert(dbpool);
		}
	}

	/**
	* 保存投保信息表数据，出错时回滚
	* @exception Exception 系统异常类
	*/ 
	public void save() throws Exception
	{
		// Opens a fresh connection on the DDCCDATASOURCE data source. Because open runs before the
		// try block, a failure here skips both rollback and close.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}catch(Exception e)
		{
			// Undoes any rows already inserted, then rethrows. The finally block closes the
			// connection on both the success and failure paths.
			dbpool.rollbackTransaction();
			throw e;
		}finally
		{
			dbpool.close();
		}
	}
	
	/**
	* 删除投保信息表数据
	* @param String 保单号
	* @exception Exception 系统异常类
	*/ 	
	public void cancel(DbPool dbpool,String iPolicyNo) throws Exception
	{
		String strSqlStatement = "";

		// Single quotes in the policy number are doubled, so O'B becomes O''B and stays inside the
		// literal. A null number turns into the text null inside the quotes.
		strSqlStatement = " DELETE FROM PrpCPmainCargo WHERE PolicyNo= '" + quoteLiteral(iPolicyNo) + "'";
		dbpool.delete(strSqlStatement);
	}

	/**
	 * Returns null for null input; otherwise every single quote becomes two.
	 */
	private static String quoteLiteral(String value)
	{
		if (value == null)
			return null;
		return value.replace("'", "''");
	}
	
	/**
	* 删除投保信息表数据，出错时回滚
	* @param String 保单号
	* @exception Exception 系统异常类
	*/ 	
	public void cancel(String iPolicyNo) throws Exception
	{
		// Deletes every row for the policy number in its own transaction and rolls back on any
		// failure.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			cancel(dbpool, iPolicyNo);
			dbpool.commitTransaction();
		}catch(Exception e)
		{
			dbpool.rollbackTransaction();
			throw e;
		}finally
		{
			dbpool.close();
		}
	}
	/**
	  * 按保单号获取投保信息
	  * @param 保单号
	  *
	  */
	public void getData(String iPolicyNo) throws Exception
	{
		// Only reads, so no transaction is started, but the finally block still closes the
		// connection if the lookup throws.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			getData(dbpool, iPolicyNo);
		}
		finally
		{
			dbpool.close();
		}

	}
	/**
	  * 按保单号获取投保信息 ,与数据库相连
	  * @param 保单号
	  *        DBPool 连接
	  */
	public void getData(DbPool dbpool,String iPolicyNo) throws Exception
	{
		DBPrpCPmainCargo dbPrpCPmainCargo = new DBPrpCPmainCargo();
		// The result replaces the list, so rows added earlier with setArr are dropped.
		schemas = dbPrpCPmainCargo.findByPolicyNo(dbpool, iPolicyNo);

	}
	/**
	* 获取对象数组
	*/
  public Vector getSchemas() throws Exception{
  	// Returns the live list, not a copy, so changes the caller makes show up in later save or
  	// setPolicyNo calls.
  	return schemas;
  }

	/**
	* 由投保信息表构造保单投保信息表
	* @param iPrpTmainCargoSchema 投保信息表, strPolicyNo 保单号
	* @return PrpCPmainCargoSchema
	*/
	public PrpCPmainCargoSchema Evaluate(PrpTmainCargoSchema iPrpTmainCargoSchema,String strPolicyNo)
		throws Exception{
		// The policy number comes from the argument, not from the source. The other fields are
		// copied one by one, and neither the list nor any instance state is touched.
		PrpCPmainCargoSchema prpCmainCargoSchema = new PrpCPmainCargoSchema();
		prpCmainCargoSchema.setPolicyNo(strPolicyNo);
		prpCmainCargoSchema.setRiskCode(iPrpTmainCargoSchema.getRiskCode());
		prpCmainCargoSchema.setConveyDateDesc(iPrpTmainCargoSchema.getConveyDateDesc());
		prpCmainCargoSchema.setPriceCondition(iPrpTmainCargoSchema.getPriceCondition());
		prpCmainCargoSchema.setLadingNo(iPrpTmainCargoSchema.getLadingNo());
		prpCmainCargoSchema.setInvoiceNo(iPrpTmainCargoSchema.getInvoiceNo());
		prpCmainCargoSchema.setInvoiceCurrency(iPrpTmainCargoSchema.getInvoiceCurrency());
		prpCmainCargoSchema.setInvoiceAmount(iPrpTmainCargoSchema.getInvoiceAmount());
		prpCmainCargoSchema.setPlusRate(iPrpTmainCargoSchema.getPlusRate());
		prpCmainCargoSchema.setCreditNo(iPrpTmainCargoSchema.getCreditNo());
		prpCmainCargoSchema.setShipNoteNo(iPrpTmainCargoSchema.getShipNoteNo());
		prpCmainCargoSchema.setBargainNo(iPrpTmainCargoSchema.getBargainNo());
		prpCmainCargoSchema.setConveyance(iPrpTmainCargoSchema.getConveyance());
		prpCmainCargoSchema.setBLName(iPrpTmainCargoSchema.getBLName());
		prpCmainCargoSchema.setCarryBillNo(iPrpTmainCargoSchema.getCarryBillNo());
		prpCmainCargoSchema.setTransferConveyance(iPrpTmainCargoSchema.getTransferConveyance());
		prpCmainCargoSchema.setBLNo(iPrpTmainCargoSchema.getBLNo());
		prpCmainCargoSchema.setVoyageNo(iPrpTmainCargoSchema.getVoyageNo());
		prpCmainCargoSchema.setPreserveInfo(iPrpTmainCargoSchema.getPreserveInfo());
		prpCmainCargoSchema.setTonCount(iPrpTmainCargoSchema.getTonCount());
		prpCmainCargoSchema.setStartSiteCode(iPrpTmainCargoSchema.getStartSiteCode());
		prpCmainCargoSchema.setStartSiteName(iPrpTmainCargoSchema.getStartSiteName());
		prpCmainCargoSchema.setViaSiteCode(iPrpTmainCargoSchema.getViaSiteCode());
		prpCmainCargoSchema.setViaSiteName(iPrpTmainCargoSchema.getViaSiteName());
		prpCmainCargoSchema.setReshipSiteName(iPrpTmainCargoSchema.getReshipSiteName());
		prpCmainCargoSchema.setEndSiteCode(iPrpTmainCargoSchema.getEndSiteCode());
		prpCmainCargoSchema.setEndSiteName(iPrpTmainCargoSchema.getEndSiteName());
		prpCmainCargoSchema.setEndDetailName(iPrpTmainCargoSchema.getEndDetailName());
		prpCmainCargoSchema.setCheckAgentCode(iPrpTmainCargoSchema.getCheckAgentCode());
		prpCmainCargoSchema.setClaimSite(iPrpTmainCargoSchema.getClaimSite());
		prpCmainCargoSchema.setTransferBank(iPrpTmainCargoSchema.getTransferBank());
		prpCmainCargoSchema.setOriginalCount(iPrpTmainCargoSchema.getOriginalCount());
		prpCmainCargoSchema.setRemark(iPrpTmainCargoSchema.getRemark());
		prpCmainCargoSchema.setRiskKind(iPrpTmainCargoSchema.getRiskKind());
		prpCmainCargoSchema.setFlag(iPrpTmainCargoSchema.getFlag());
		prpCmainCargoSchema.setLargeBulkTransport(iPrpTmainCargoSchema.getLargeBulkTransport());
		return prpCmainCargoSchema;

	}
	/**
	  * 投保信息表付值
	  * @param 保单号
	  *
	  */
	public void setPolicyNo(String iPolicyNo) throws Exception
	{
		int i = 0;
		PrpCPmainCargoSchema prpCmainCargoSchema = null;
		// Each row object is changed in place, and set stores the same reference back. An empty
		// list does nothing.
		for(i=0;i<schemas.size();i++)
		{
			prpCmainCargoSchema = new PrpCPmainCargoSchema();
			prpCmainCargoSchema = (PrpCPmainCargoSchema) schemas.get(i);
			prpCmainCargoSchema.setPolicyNo(iPolicyNo);
			schemas.set(i,prpCmainCargoSchema);
		}
	}
	/**
	* 构造从投保信息表临时信息表得到保单投保信息表
	* @param iPrpPmainCargoSchema 投保信息临时表结构对象
	* @return PrpCPmainCargoSchema 投保信息信息表结构给对象
	*/
	public PrpCPmainCargoSchema PEvaluateC(PrpPmainCargoSchema iPrpPmainCargoSchema) throws Exception{
		// Copies the same fields as Evaluate, but the policy number is taken from the source
		// schema.
		PrpCPmainCargoSchema prpCmainCargoSchema = new PrpCPmainCargoSchema();
		prpCmainCargoSchema.setPolicyNo(iPrpPmainCargoSchema.getPolicyNo());
		prpCmainCargoSchema.setRiskCode(iPrpPmainCargoSchema.getRiskCode());
		prpCmainCargoSchema.setConveyDateDesc(iPrpPmainCargoSchema.getConveyDateDesc());
		prpCmainCargoSchema.setPriceCondition(iPrpPmainCargoSchema.getPriceCondition());
		prpCmainCargoSchema.setLadingNo(iPrpPmainCargoSchema.getLadingNo());
		prpCmainCargoSchema.setInvoiceNo(iPrpPmainCargoSchema.getInvoiceNo());
		prpCmainCargoSchema.setInvoiceCurrency(iPrpPmainCargoSchema.getInvoiceCurrency());
		prpCmainCargoSchema.setInvoiceAmount(iPrpPmainCargoSchema.getInvoiceAmount());
		prpCmainCargoSchema.setPlusRate(iPrpPmainCargoSchema.getPlusRate());
		prpCmainCargoSchema.setCreditNo(iPrpPmainCargoSchema.getCreditNo());
		prpCmainCargoSchema.setShipNoteNo(iPrpPmainCargoSchema.getShipNoteNo());
		prpCmainCargoSchema.setBargainNo(iPrpPmainCargoSchema.getBargainNo());
		prpCmainCargoSchema.setConveyance(iPrpPmainCargoSchema.getConveyance());
		prpCmainCargoSchema.setBLName(iPrpPmainCargoSchema.getBLName());
		prpCmainCargoSchema.setCarryBillNo(iPrpPmainCargoSchema.getCarryBillNo());
		prpCmainCargoSchema.setTransferConveyance(iPrpPmainCargoSchema.getTransferConveyance());
		prpCmainCargoSchema.setBLNo(iPrpPmainCargoSchema.getBLNo());
		prpCmainCargoSchema.setVoyageNo(iPrpPmainCargoSchema.getVoyageNo());
		prpCmainCargoSchema.setPreserveInfo(iPrpPmainCargoSchema.getPreserveInfo());
		prpCmainCargoSchema.setTonCount(iPrpPmainCargoSchema.getTonCount());
		prpCmainCargoSchema.setStartSiteCode(iPrpPmainCargoSchema.getStartSiteCode());
		prpCmainCargoSchema.setStartSiteName(iPrpPmainCargoSchema.getStartSiteName());
		prpCmainCargoSchema.setViaSiteCode(iPrpPmainCargoSchema.getViaSiteCode());
		prpCmainCargoSchema.setViaSiteName(iPrpPmainCargoSchema.getViaSiteName());
		prpCmainCargoSchema.setReshipSiteName(iPrpPmainCargoSchema.getReshipSiteName());
		prpCmainCargoSchema.setEndSiteCode(iPrpPmainCargoSchema.getEndSiteCode());
		prpCmainCargoSchema.setEndSiteName(iPrpPmainCargoSchema.getEndSiteName());
		prpCmainCargoSchema.setEndDetailName(iPrpPmainCargoSchema.getEndDetailName());
		prpCmainCargoSchema.setCheckAgentCode(iPrpPmainCargoSchema.getCheckAgentCode());
		prpCmainCargoSchema.setClaimSite(iPrpPmainCargoSchema.getClaimSite());
		prpCmainCargoSchema.setTransferBank(iPrpPmainCargoSchema.getTransferBank());
		prpCmainCargoSchema.setOriginalCount(iPrpPmainCargoSchema.getOriginalCount());
		prpCmainCargoSchema.setRemark(iPrpPmainCargoSchema.getRemark());
		prpCmainCargoSchema.setRiskKind(iPrpPmainCargoSchema.getRiskKind());
		prpCmainCargoSchema.setFlag(iPrpPmainCargoSchema.getFlag());
		prpCmainCargoSchema.setLargeBulkTransport(iPrpPmainCargoSchema.getLargeBulkTransport());
		return prpCmainCargoSchema;
	}

	/**
	* 按保单号查找对象在数组中的位置，找不到时返回 -1
	* @param String 保单号
	*/ 
	public int search(String iPolicyNo) throws Exception
	{
		int icurr = 0;
		int iFindFlag = 0;               	
		// The scan does not stop at the first hit, so the last match wins: for rows A, B, A,
		// searching A returns 2. Only the stored number is trimmed, so an argument with trailing
		// spaces never matches. With no match the result is -1.
		for(int i =0; i< schemas.size(); i++)
		{
			if (getArr(i).getPolicyNo().trim().equals(iPolicyNo))
			{
				icurr = i;
				iFindFlag = 1;
			 }
		}
		if(iFindFlag == 0 )
		{
			icurr = -1;
		 }
		 return icurr ;
	}
	
	/**
	  * 替换对象数组中指定位置的对象
	  * @param 数组下标, 投保信息表结构对象
	  *
	  */
	public void setArr(int icurr,PrpCPmainCargoSchema iprpCmainCargoSchema) throws Exception
	{
		try
		{
			// Replaces an existing slot only. An index equal to the size throws rather than
			// appending, so use the one-argument setArr to add a row.
			schemas.set(icurr, iprpCmainCargoSchema);

		}catch(Exception e)
		{
			throw e;
		}
	}


	public static void main(String[] args)
	{

	}

}
