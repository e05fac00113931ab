/*
 * Holds a list of agricultural schema rows for a policy and moves them between memory and the
 * PrpCPmainAgri table through DBPrpCPmainAgri. query and getData replace the whole list, setArr
 * appends, and getArr and remove work by index. save inserts every row in list order, and cancel
 * deletes all rows for a policy number. The methods without a pool argument open their own
 * connection and close it themselves. Evaluate and PEvaluateC each copy seven fields into a new
 * row without adding it to the list.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainAgri;
import com.sylarix.prpall.schema.PrpCPmainAgriSchema;
import com.sylarix.prpall.schema.PrpPmainAgriSchema;
import com.sylarix.prpall.schema.PrpTmainAgriSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPmainAgri
{
	/**
	 * State shared by all instance methods. Every loader except setArr replaces it, and getSchemas
	 * exposes it directly.
	 */
	private Vector schemas = new Vector();
	
	public BLPrpCPmainAgri()
	{
	}

	/**
	* 初始化对象数组
	*/
	public void initArr() throws Exception
	{
	    schemas = new Vector();
	}
	
	/**
	  * 形成保单中标的信息对象数组
	  * @param 投保信息表结构对象
	  *
	  */
	public void setArr(PrpCPmainAgriSchema iPrpCPmainAgriSchema) throws Exception
	{
		try
		{
			// Appends without a duplicate check, and save inserts each entry as its own row.
			schemas.add(iPrpCPmainAgriSchema);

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
	public PrpCPmainAgriSchema getArr(int index) throws Exception
	{
		PrpCPmainAgriSchema prpCmainAgriSchema = null;
		try
		{
			prpCmainAgriSchema = (PrpCPmainAgriSchema) schemas.get(index);
			return prpCmainAgriSchema;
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
		DBPrpCPmainAgri dbPrpCPmainAgri = new DBPrpCPmainAgri();

		// Counting first keeps the list unchanged when the limit is exceeded, because initArr runs
		// only after this check passes. A limit of zero or less loads every match.
		if( iLimitCount > 0 )
			if(dbPrpCPmainAgri.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98,-1003,"BLPrpCPmainAgri.query");

		initArr();

		// The caller's condition goes into the SQL text unchanged and must form a valid predicate
		// on its own.
		strSqlStatement = " SELECT * FROM PrpCPmainAgri WHERE " + iWherePart;
		schemas = dbPrpCPmainAgri.findByConditions(strSqlStatement);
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
		DBPrpCPmainAgri dbPrpCPmainAgri = new DBPrpCPmainAgri();

		// The count runs through getCount without dbpool, and only the fetch below uses the
		// caller's pool.
		if( iLimitCount > 0 )
			if(dbPrpCPmainAgri.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98,-1003,"BLPrpCPmainAgri.query");

		initArr();

		strSqlStatement = " SELECT * FROM PrpCPmainAgri WHERE " + iWherePart;
		schemas = dbPrpCPmainAgri.findByConditions(dbpool, strSqlStatement);

	}

	/**
	* 保存投保信息表数据
	* @param DBPool
	* @exception Exception 系统异常类
	*/ 	
	public void save(DbPool dbpool) throws Exception
	{
		DBPrpCPmainAgri dbPrpCPmainAgri = new DBPrpCPmainAgri();
		int i = 0;

		// Works inside whatever transaction the caller started on dbpool. A failure partway
		// through leaves the earlier inserts to the caller's rollback.
		for(i=0;i<schemas.size();i++)
		{
			dbPrpCPmainAgri.setSchema((PrpCPmainAgriSchema)schemas.get(i));
			dbPrpCPmainAgri.insert(dbpool);
		}
	}

	/**
	* 保存投保信息表数据，出错时回滚
	* @exception Exception 系统异常类
	*/ 
	public void save() throws Exception
	{
		DbPool dbpool = new DbPool();
		// If open throws, the try block is never entered, so neither rollback nor close runs.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			save(dbpool);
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
	* 删除投保信息表数据
	* @param String 保单号
	* @exception Exception 系统异常类
	*/ 	
	public void cancel(DbPool dbpool,String iPolicyNo) throws Exception
	{
		String strSqlStatement = "";

		// The policy number is quote-escaped by quoteLiteral before it is placed in the literal,
		// and a null number becomes the text null.
		strSqlStatement = " DELETE FROM PrpCPmainAgri WHERE PolicyNo= '" + quoteLiteral(iPolicyNo) + "'";
		dbpool.delete(strSqlStatement);
	}

	/**
	 * Returns null unchanged; otherwise doubles each single quote, so A'B becomes A''B.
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
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// The connection is closed in finally whether or not the read fails, and no
			// transaction is used.
			getData(dbpool, iPolicyNo);
		}finally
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
		DBPrpCPmainAgri dbPrpCPmainAgri = new DBPrpCPmainAgri();
		// Whatever findByPolicyNo returns becomes the new list, discarding any rows already held.
		schemas = dbPrpCPmainAgri.findByPolicyNo(dbpool, iPolicyNo);

	}
	/**
	* 获取对象数组
	*/
  public Vector getSchemas() throws Exception{
  	return schemas;
  }

	/**
	* 由投保信息表构造保单投保信息表
	* @param iPrpTmainAgriSchema 投保信息表, strPolicyNo 保单号
	* @return PrpCPmainAgriSchema
	*/
	public PrpCPmainAgriSchema Evaluate(PrpTmainAgriSchema iPrpTmainAgriSchema,String strPolicyNo)
		throws Exception{
		// The policy number is taken from the argument, and the other six fields come from the
		// source schema.
		PrpCPmainAgriSchema prpCmainAgriSchema = new PrpCPmainAgriSchema();
		prpCmainAgriSchema.setPolicyNo(strPolicyNo);
		prpCmainAgriSchema.setRiskCode(iPrpTmainAgriSchema.getRiskCode());
		prpCmainAgriSchema.setRaiseDate(iPrpTmainAgriSchema.getRaiseDate());
		prpCmainAgriSchema.setRaiseSite(iPrpTmainAgriSchema.getRaiseSite());
		prpCmainAgriSchema.setInsureArea(iPrpTmainAgriSchema.getInsureArea());
		prpCmainAgriSchema.setRemark(iPrpTmainAgriSchema.getRemark());
		prpCmainAgriSchema.setFlag(iPrpTmainAgriSchema.getFlag());
		return prpCmainAgriSchema;

	}
	/**
	  * 投保信息表付值
	  * @param 保单号
	  *
	  */
	public void setPolicyNo(String iPolicyNo) throws Exception
	{
		int i = 0;
		PrpCPmainAgriSchema prpCmainAgriSchema = null;
		// Sets the number on each row object in place, so the same objects seen through getSchemas
		// change as well. Nothing happens when the list is empty.
		for(i=0;i<schemas.size();i++)
		{
			prpCmainAgriSchema = new PrpCPmainAgriSchema();
			prpCmainAgriSchema = (PrpCPmainAgriSchema) schemas.get(i);
			prpCmainAgriSchema.setPolicyNo(iPolicyNo);
			schemas.set(i,prpCmainAgriSchema);
		}
	}
	/**
	* 构造从投保信息表临时信息表得到保单投保信息表
	* @param iPrpPmainAgriSchema 投保信息临时表结构对象
	* @return PrpCPmainAgriSchema 投保信息信息表结构给对象
	*/
	public PrpCPmainAgriSchema PEvaluateC(PrpPmainAgriSchema iPrpPmainAgriSchema) throws Exception{
		PrpCPmainAgriSchema prpCmainAgriSchema = new PrpCPmainAgriSchema();
		// Unlike Evaluate, the policy number here is copied from the source schema.
		prpCmainAgriSchema.setPolicyNo(iPrpPmainAgriSchema.getPolicyNo());
		prpCmainAgriSchema.setRiskCode(iPrpPmainAgriSchema.getRiskCode());
		prpCmainAgriSchema.setRaiseDate(iPrpPmainAgriSchema.getRaiseDate());
		prpCmainAgriSchema.setRaiseSite(iPrpPmainAgriSchema.getRaiseSite());
		prpCmainAgriSchema.setInsureArea(iPrpPmainAgriSchema.getInsureArea());
		prpCmainAgriSchema.setRemark(iPrpPmainAgriSchema.getRemark());
		prpCmainAgriSchema.setFlag(iPrpPmainAgriSchema.getFlag());
		return prpCmainAgriSchema;
	}
	public static void main(String[] args)
	{

	}

}
