/*
 * Keeps a working list of PrpCcarDevice records and moves it to and from the PrpCcarDevice table.
 * The query and getData methods replace the list with rows from DBPrpCcarDevice. save inserts
 * every element, and cancel deletes a policy's rows. The overloads without a DbPool open and close
 * their own pool from DDCCDATASOURCE; their save and cancel wrap the work in a transaction.
 * Evaluate and PEvaluateC build records from PrpTcarDeviceSchema and PrpPcarDeviceSchema values.
 * setPolicyNo can then stamp one policy number on every element before save.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCcarDevice;
import com.sylarix.prpall.schema.PrpCcarDeviceSchema;
import com.sylarix.prpall.schema.PrpPcarDeviceSchema;
import com.sylarix.prpall.schema.PrpTcarDeviceSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCcarDevice
{
	//定义数组
	private Vector schemas = new Vector();
	public BLPrpCcarDevice()
	{
	}

	//定义数组初始化方法
	public void initArr() throws Exception
	{
		schemas = new Vector();
	}

	//追加schema
	public void setArr(PrpCcarDeviceSchema iPrpCcarDeviceSchema) throws Exception
	{
		try
		{
			schemas.add(iPrpCcarDeviceSchema);
		}catch (Exception e)
		{
			throw e;
		}
	}

	//获取指定序号的 schema
	public PrpCcarDeviceSchema getArr(int  index) throws Exception
	{
		PrpCcarDeviceSchema  prpCcarDeviceSchema= null;
		try
		{
			// An index outside 0..size-1 makes Vector.get throw, and the exception is rethrown
			// unchanged.
			prpCcarDeviceSchema = (PrpCcarDeviceSchema)schemas.get(index);
			return prpCcarDeviceSchema;
		}catch (Exception e)
		{
			throw e;
		}
	}

	//删除指定序号的schema
	public void remove(int index) throws Exception
	{
		try
		{
			// Later elements shift down, so positions returned earlier by search can go stale.
			schemas.remove(index);
		}catch (Exception e)
		{
			throw e;
		}
	}

	//获取数组中schema 个数
	public int getSize() throws Exception
	{
		return schemas.size();
	}

	//根据sql 语句查询信息
	public void query(String iWherePart) throws UserException,Exception
	{
		//指定限制行数,并且用默认的行数
		query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	//根据sql 语句查询信息
	public void query(String iWherePart,int iLimitCount) throws UserException,Exception
	{
		String strSqlStatement="";

		DBPrpCcarDevice dbPrpCcarDevice = new DBPrpCcarDevice();
		// A limit of zero or less disables the check. Otherwise a match count above the limit
		// throws before initArr, leaving the previous list in place.
		if(iLimitCount >0)
		{
			if( dbPrpCcarDevice.getCount(iWherePart)>iLimitCount)
			{
				throw new UserException(-98,  -1003, "BLPrpCcarDevice.query");
			}
		}
		initArr() ;
		// The caller's condition follows WHERE as given, with no quoting.
		strSqlStatement =" SELECT * FROM PrpCcarDevice WHERE " +iWherePart ;
		schemas = dbPrpCcarDevice.findByConditions(strSqlStatement) ;
	}
	public void query(DbPool dbpool,String iWherePart) throws UserException, Exception
	{
		// The configured QUERY_LIMIT_COUNT is trimmed and parsed here; a value that is not a
		// number makes parseInt throw.
		query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception
	{
		String strSqlStatement="";
		DBPrpCcarDevice dbPrpCcarDevice = new DBPrpCcarDevice();
		if(iLimitCount >0)
		{
			if( dbPrpCcarDevice.getCount(iWherePart)>iLimitCount)
			{
				throw new UserException(-98,  -1003, "BLPrpCcarDevice.query");
			}
		}
		initArr() ;
		strSqlStatement =" SELECT * FROM PrpCcarDevice WHERE " +iWherePart ;
		// The pool passed in is used for the row select.
		schemas = dbPrpCcarDevice.findByConditions(dbpool,strSqlStatement) ;
	}

	//保存数据
	public void save(DbPool dbpool) throws Exception
	{
		DBPrpCcarDevice dbPrpCcarDevice = new DBPrpCcarDevice();
		int i=0 ;
		// One insert per element in list order. A failing insert stops the loop, and the caller's
		// transaction decides whether to roll back.
		for( i=0;i< schemas.size();i++)
		{
			dbPrpCcarDevice.setSchema((PrpCcarDeviceSchema)schemas.get(i));
			dbPrpCcarDevice.insert(dbpool);
		}
	}
	public void save() throws Exception
	{
		//保存数据库连接池中一个连接
		DbPool  dbpool = new DbPool();
		//建立数据库连接池
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")) ;
		// Either all elements are inserted and committed or all are rolled back. The pool is
		// closed in every case.
		try
		{
			//启动事务
			dbpool.beginTransaction() ;
			save(dbpool) ;
			dbpool.commitTransaction() ;
		} catch(Exception e)
		{
			dbpool.rollbackTransaction() ;
			throw e;
		}
		finally
		{
			dbpool.close() ;
		}
	}

	//撤消数据
	public void cancel(DbPool  dbpool,String iPolicyNo) throws Exception
	{
		String strSqlStatement=" ";
		strSqlStatement =  " DELETE FROM PrpCcarDevice WHERE PolicyNo= ";
		//单引号转义,防止SQL注入
		strSqlStatement += "'" + String.valueOf(iPolicyNo).replace("'", "''") +"'";
		// Removes every device row of the policy. Doubling quotes turns A'1 into 'A''1', and a
		// null number becomes the literal text null.
		dbpool.delete(strSqlStatement);
	}
	public void cancel(String iPolicyNo) throws Exception
	{
		//保存数据库连接池中一个连接
		DbPool  dbpool = new DbPool();
		//建立数据库连接池
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")) ;
		// The rollback runs before the exception is rethrown, so the caller sees the original
		// failure.
		try
		{
			dbpool.beginTransaction() ;
			cancel(dbpool,iPolicyNo) ;
			dbpool.commitTransaction() ;
		} catch(Exception e)
		{
			dbpool.rollbackTransaction() ;
			throw e;
		}
		finally
		{
			dbpool.close() ;
		}
	}


	//根据其他条件取出数据
	public void getData(String iPolicyNo) throws Exception
	{
		//保存数据库连接池中一个连接
		DbPool  dbpool = new DbPool();
		//建立数据库连接池
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")) ;
		// Reads without a transaction and always closes the pool it opened.
		try
		{
			getData(dbpool,iPolicyNo);
		}
		finally
		{
			dbpool.close() ;
		}
	}
	//根据保单号将查询结果赋给schemas
	public void getData(DbPool dbpool,String iPolicyNo) throws Exception
	{
		DBPrpCcarDevice dbPrpCcarDevice = new DBPrpCcarDevice();
		// Replaces the list with the policy's rows, with no row-limit check.
		schemas = dbPrpCcarDevice.findByPolicyNo(dbpool,iPolicyNo) ;
	}

	public Vector getSchemas() throws Exception
	{
		// Returns the live list, so a caller's changes affect later save calls. After query,
		// getData or initArr, a list returned earlier no longer matches this object.
		return schemas;
	}
/**
 * 根据投保单的车辆设备信息生成保单的车辆设备信息
 * @param iPrpTcarDeviceSchema
 * @param strPolicyNo
 */
	public PrpCcarDeviceSchema  Evaluate(PrpTcarDeviceSchema  iPrpTcarDeviceSchema,String strPolicyNo) throws Exception
	{
	   	// The policy number is taken from strPolicyNo; the other eleven fields are copied from the
	   	// source record.
	   	PrpCcarDeviceSchema prpCcarDeviceSchema = new PrpCcarDeviceSchema();
	   	prpCcarDeviceSchema.setPolicyNo(strPolicyNo);
	   	prpCcarDeviceSchema.setRiskCode(iPrpTcarDeviceSchema.getRiskCode());
	   	prpCcarDeviceSchema.setItemNo(iPrpTcarDeviceSchema.getItemNo());
	   	prpCcarDeviceSchema.setSerialNo(iPrpTcarDeviceSchema.getSerialNo());
	   	prpCcarDeviceSchema.setDeviceName(iPrpTcarDeviceSchema.getDeviceName());
	   	prpCcarDeviceSchema.setCurrency(iPrpTcarDeviceSchema.getCurrency());
	   	prpCcarDeviceSchema.setQuantity(iPrpTcarDeviceSchema.getQuantity());
	   	prpCcarDeviceSchema.setPurchasePrice(iPrpTcarDeviceSchema.getPurchasePrice());
	   	prpCcarDeviceSchema.setBuyDate(iPrpTcarDeviceSchema.getBuyDate());
	   	prpCcarDeviceSchema.setActualValue(iPrpTcarDeviceSchema.getActualValue());
	   	prpCcarDeviceSchema.setRemark(iPrpTcarDeviceSchema.getRemark());
	   	prpCcarDeviceSchema.setFlag(iPrpTcarDeviceSchema.getFlag());
	   	return prpCcarDeviceSchema;
	}

	public void setPolicyNo(String  iPolicyNo) throws Exception
	{
		int i=0 ;
		PrpCcarDeviceSchema prpCcarDeviceSchema = null;
		// Sets the policy number on every element, for example after Evaluate copies of proposal
		// records were appended. An empty list leaves nothing changed.
		for( i=0;i< schemas.size();i++)
		{
			prpCcarDeviceSchema = new PrpCcarDeviceSchema();
		    // The element is changed in place, so set stores the same reference back.
		    prpCcarDeviceSchema = (PrpCcarDeviceSchema)schemas.get(i);
		    prpCcarDeviceSchema.setPolicyNo(iPolicyNo);
		    schemas.set(i,prpCcarDeviceSchema);
		}
	}
	//将一个schema写入数组的某个位置
	public void  setArr(int icurr,PrpCcarDeviceSchema iPrpCcarDeviceSchema) throws Exception
	{
		try
		{
			// Replaces without shifting; icurr must be below getSize().
			schemas.set(icurr,iPrpCcarDeviceSchema);
		}catch (Exception e)
		{
			throw e;
		}
	}

	//将PrpCcarDeviceSchema追加写入特定位置
	public void append(int icurr, PrpCcarDeviceSchema iprpCcarDeviceSchema) throws Exception
	{
	        try
	        {
	                // Shifts later elements up; icurr equal to getSize() adds at the end.
	                schemas.add(icurr,iprpCcarDeviceSchema);
	        }catch (Exception e)
	        {
	                throw e;
	        }
	}

	//查询序号是否存在,返回最后一个匹配位置,不存在返回-1
	public int search(String iSerialNo) throws Exception
	{
		int icurr = 0;
		int iFindFlag = 0;
		// The stored serial number is trimmed but iSerialNo is not, so " 3" never matches. A later
		// match overwrites icurr: with serials "3", "4", "3", searching "3" gives 2. A null stored
		// serial number throws.
		for(int i = 0; i < schemas.size(); i++)
		{
			if (getArr(i).
									 getSerialNo().trim().equals(iSerialNo))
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
	public PrpCcarDeviceSchema  PEvaluateC(PrpPcarDeviceSchema  iPrpPcarDeviceSchema ) throws Exception
	{
		// Unlike Evaluate, the policy number comes from the source record along with the other
		// eleven fields.
		PrpCcarDeviceSchema prpCcarDeviceSchema = new PrpCcarDeviceSchema();
	   	prpCcarDeviceSchema.setPolicyNo(iPrpPcarDeviceSchema.getPolicyNo());
	   	prpCcarDeviceSchema.setRiskCode(iPrpPcarDeviceSchema.getRiskCode());
	   	prpCcarDeviceSchema.setItemNo(iPrpPcarDeviceSchema.getItemNo());
	   	prpCcarDeviceSchema.setSerialNo(iPrpPcarDeviceSchema.getSerialNo());
	   	prpCcarDeviceSchema.setDeviceName(iPrpPcarDeviceSchema.getDeviceName());
	   	prpCcarDeviceSchema.setCurrency(iPrpPcarDeviceSchema.getCurrency());
	   	prpCcarDeviceSchema.setQuantity(iPrpPcarDeviceSchema.getQuantity());
	   	prpCcarDeviceSchema.setPurchasePrice(iPrpPcarDeviceSchema.getPurchasePrice());
	   	prpCcarDeviceSchema.setBuyDate(iPrpPcarDeviceSchema.getBuyDate());
	   	prpCcarDeviceSchema.setActualValue(iPrpPcarDeviceSchema.getActualValue());
	   	prpCcarDeviceSchema.setRemark(iPrpPcarDeviceSchema.getRemark());
	   	prpCcarDeviceSchema.setFlag(iPrpPcarDeviceSchema.getFlag());
	   	return prpCcarDeviceSchema;
	}
	public static void main(String[] args)
	{

	}
}
