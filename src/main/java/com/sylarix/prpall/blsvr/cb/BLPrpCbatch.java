/*
 * Keeps a working list of PrpCbatch records and moves it to and from the PrpCbatch table. The
 * query and getData methods replace the list with rows read through DBPrpCbatch. save inserts
 * every element, and cancel deletes every row of one policy. The overloads without a DbPool open a
 * pool from the DDCCDATASOURCE setting and close it again; their save and cancel also begin and
 * commit a transaction. Evaluate and PEvaluateC build new records from PrpTbatchSchema and
 * PrpPbatchSchema values, and the list edits (setArr, append, remove, search) act by position.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCbatch;
import com.sylarix.prpall.schema.PrpCbatchSchema;
import com.sylarix.prpall.schema.PrpPbatchSchema;
import com.sylarix.prpall.schema.PrpTbatchSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCbatch
{
	//定义代码总共的数组
	private Vector schemas = new Vector();

	public BLPrpCbatch()
	{
	}
	//定义数组初始化方法
	public void initArr() throws Exception
	{
		// Assigns a new empty list, so every loaded or appended record is dropped.
		schemas = new Vector();
	}
	//追加schema
	public void setArr(PrpCbatchSchema iPrpCbatchSchema) throws Exception
	{
		try
		{
			schemas.add(iPrpCbatchSchema);
		}catch (Exception e)
		{
			throw e;
		}
	}
	//获取指定序号的 schema
	public PrpCbatchSchema getArr(int  index) throws Exception
	{
		PrpCbatchSchema  prpCbatchSchema= null;
		try
		{
			// An index outside 0..size-1 makes Vector.get throw, and the exception is rethrown
			// unchanged.
			prpCbatchSchema = (PrpCbatchSchema)schemas.get(index);
			return prpCbatchSchema;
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
			// Later elements shift down one place, so any position found earlier by search may now
			// point at a different record.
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

		DBPrpCbatch dbPrpCbatch = new DBPrpCbatch();
		// A limit of zero or less skips the count check. With a limit of 500 and 501 matching
		// rows, this throws before initArr, so the previous list is kept.
		if(iLimitCount >0)
		{
			if( dbPrpCbatch.getCount(iWherePart)>iLimitCount)
			{
				throw new UserException(-98,  -1003, "BLPrpCbatch.query");
			}
		}
		initArr() ;
		// The condition is appended as given after WHERE, so the caller must pass a complete SQL
		// condition.
		strSqlStatement =" SELECT * FROM PrpCbatch WHERE " +iWherePart ;
		schemas = dbPrpCbatch.findByConditions(strSqlStatement) ;
	}
	public void query(DbPool dbpool,String iWherePart) throws UserException, Exception
	{
		// A QUERY_LIMIT_COUNT value that is not a number after trimming makes parseInt throw
		// before any database access.
		query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception
	{
		String strSqlStatement="";
		DBPrpCbatch dbPrpCbatch = new DBPrpCbatch();
		if(iLimitCount >0)
		{
			if( dbPrpCbatch.getCount(iWherePart)>iLimitCount)
			{
				throw new UserException(-98,  -1003, "BLPrpCbatch.query");
			}
		}
		initArr() ;
		strSqlStatement =" SELECT * FROM PrpCbatch WHERE " +iWherePart ;
		// Only the final select runs through the caller's pool.
		schemas = dbPrpCbatch.findByConditions(dbpool,strSqlStatement) ;
	}

	//保存数据
	public void save(DbPool dbpool) throws Exception
	{
		DBPrpCbatch dbPrpCbatch = new DBPrpCbatch();
		int i=0 ;
		// Inserts one row per element in list order. The first failing insert stops the loop, and
		// rollback is left to whoever owns the transaction.
		for( i=0;i< schemas.size();i++)
		{
			// A single DBPrpCbatch is reused; its schema is swapped before each insert.
			dbPrpCbatch.setSchema((PrpCbatchSchema)schemas.get(i));
			dbPrpCbatch.insert(dbpool);
		}
	}

	public void save() throws Exception
	{
		//保存数据库连接池中一个连接
		DbPool  dbpool = new DbPool();
		//建立数据库连接池
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")) ;
		// Either every element is inserted or the whole batch is rolled back. The pool is closed
		// on both paths.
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
	public void cancel(DbPool dbpool,String iPolicyNo) throws Exception
	{
		String strSqlStatement=" ";
		strSqlStatement =  " DELETE FROM PrpCbatch WHERE PolicyNo= ";
		//单引号转义,防止SQL注入
		strSqlStatement += "'" + String.valueOf(iPolicyNo).replace("'", "''") +"'";

		// Deletes every row of the policy. Single quotes are doubled, so A'1 becomes 'A''1'. A
		// null policy number becomes the text null through String.valueOf.
		dbpool.delete(strSqlStatement);
	}
	public void cancel(String iPolicyNo) throws Exception
	{
		//保存数据库连接池中一个连接
		DbPool  dbpool = new DbPool();
		//建立数据库连接池
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")) ;
		try
		{
			// Commits the delete only if it succeeds; any failure rolls back and is rethrown after
			// rollback.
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
		// No transaction is started for a read; the pool is only closed afterwards.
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
		DBPrpCbatch dbPrpCbatch = new DBPrpCbatch();
		// Replaces the list with the policy's rows without the QUERY_LIMIT_COUNT check that query
		// applies.
		schemas = dbPrpCbatch.findByPolicyNo(dbpool,iPolicyNo) ;
	}

	//评估PrpCbatchSchema数据
	public PrpCbatchSchema Evaluate(PrpTbatchSchema  iPrpTbatchSchema,String strPolicyNo) throws Exception
	{
	   	// The policy number comes from the argument rather than the source record; the other
	   	// twelve fields, including ProposalNo, are copied as they are.
	   	PrpCbatchSchema prpCbatchSchema = new PrpCbatchSchema();
	   	prpCbatchSchema.setPolicyNo(strPolicyNo);//保单号
	   	prpCbatchSchema.setBillCount(iPrpTbatchSchema.getBillCount());//总数量
	   	prpCbatchSchema.setBillEndNo(iPrpTbatchSchema.getBillEndNo());//末号
	   	prpCbatchSchema.setBillStartNo(iPrpTbatchSchema.getBillStartNo());//首号
	   	prpCbatchSchema.setCurrency(iPrpTbatchSchema.getCurrency());//币种
	   	prpCbatchSchema.setFlag(iPrpTbatchSchema.getFlag());//标记
	   	prpCbatchSchema.setProposalNo(iPrpTbatchSchema.getProposalNo());//投保单号
	   	prpCbatchSchema.setRiskCode(iPrpTbatchSchema.getRiskCode());//险种代码
	   	prpCbatchSchema.setSumAmount(iPrpTbatchSchema.getSumAmount());//总保额
	   	prpCbatchSchema.setSumPremium(iPrpTbatchSchema.getSumPremium());//总保费
	   	prpCbatchSchema.setSerialNo(iPrpTbatchSchema.getSerialNo());//序号
	   	prpCbatchSchema.setVisaCode(iPrpTbatchSchema.getVisaCode());//签证号
		//签证状态
		prpCbatchSchema.setVisaStatus(iPrpTbatchSchema.getVisaStatus());
	   	return prpCbatchSchema;

	}
	public PrpCbatchSchema PEvaluateC(PrpPbatchSchema iPrpPbatchSchema) throws Exception
	{
		// Copies twelve fields, policy number included, straight from the source; ProposalNo stays
		// unset.
		PrpCbatchSchema prpCbatchSchema = new PrpCbatchSchema();
		prpCbatchSchema.setPolicyNo(iPrpPbatchSchema.getPolicyNo());
		prpCbatchSchema.setRiskCode(iPrpPbatchSchema.getRiskCode());
		prpCbatchSchema.setSerialNo(iPrpPbatchSchema.getSerialNo());
		prpCbatchSchema.setVisaCode(iPrpPbatchSchema.getVisaCode());
		prpCbatchSchema.setBillStartNo(iPrpPbatchSchema.getBillStartNo());
		prpCbatchSchema.setBillEndNo(iPrpPbatchSchema.getBillEndNo());
		prpCbatchSchema.setBillCount(iPrpPbatchSchema.getBillCount());
		prpCbatchSchema.setVisaStatus(iPrpPbatchSchema.getVisaStatus());
		prpCbatchSchema.setCurrency(iPrpPbatchSchema.getCurrency());
		prpCbatchSchema.setSumAmount(iPrpPbatchSchema.getSumAmount());
		prpCbatchSchema.setSumPremium(iPrpPbatchSchema.getSumPremium());
		prpCbatchSchema.setFlag(iPrpPbatchSchema.getFlag());
		return prpCbatchSchema;
	}

	//将一个schema写入数组的某个位置
	public void setArr(int icurr, PrpCbatchSchema iprpCbatchSchema) throws Exception
	{
		try
		{
			// Overwrites the element in place without shifting, so icurr must be below getSize().
			schemas.set(icurr,iprpCbatchSchema);
		}catch (Exception e)
		{
			throw e;
		}
	}

	//查询序号是否存在,返回最后一个匹配位置,不存在返回-1
	public int search(String iSerialNo) throws Exception
	{
		// Stored serial numbers are trimmed but the argument is not. A later match overwrites
		// icurr: with serials "1 ", "2", "1", searching "1" returns 2. A stored null serial number
		// makes trim throw.
		int icurr = 0;
		int iFindFlag = 0;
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

	//将PrpCbatchSchema追加写入特定位置
	public void append(int iCurr, PrpCbatchSchema iprpCbatchSchema) throws Exception
	 {
	         try
	         {
	                 // Inserts and shifts later elements up. iCurr may equal getSize() to add at
	                 // the end.
	                 schemas.add(iCurr,iprpCbatchSchema);
	         }catch (Exception e)
	         {
	                 throw e;
	         }
	 }

	public static void main(String[] args)
	{
	}
}
