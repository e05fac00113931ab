/*
 * Holds an in-memory list of PrpCaddressSchema records and moves it to and from the PrpCaddress
 * table. Queries and getData replace the list with what DBPrpCaddress returns, while setArr,
 * append, remove and setPolicyNo edit it in place. save inserts every held record, and cancel
 * deletes all rows of one policy number. Each database operation has a form that uses the caller's
 * DbPool and transaction, and a form that opens its own connection from the DDCCDATASOURCE
 * setting, commits or rolls back, and closes it. Evaluate and PEvaluateC build new records from
 * PrpTaddress and PrpPaddress schemas.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCaddress;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpPaddressSchema;
import com.sylarix.prpall.schema.PrpTaddressSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * 业务逻辑类
 */
public class BLPrpCaddress {

	/**
	 * Working list shared by every method. initArr, query and getData assign a new Vector rather
	 * than clearing this one, so a Vector obtained earlier from getSchemas keeps the old rows.
	 */
	private Vector schemas = new Vector();	
	/**
	 * 生成一个新变量
	 */
	public void initArr() throws Exception {

		schemas = new Vector();
	}

	/**
	 * Appends at the end without checking for an equal AddressNo, so search later returns the last
	 * of any duplicates.
	 */
	public void setArr(PrpCaddressSchema iPrpCaddressSchema) throws Exception{
		try {
			schemas.add(iPrpCaddressSchema);
		 }catch(Exception e){
			throw e;
		 }
	}
	 
	public PrpCaddressSchema getArr(int index)throws Exception{
		PrpCaddressSchema prpCaddressSchema = null;
		try {
			// Vector.get throws ArrayIndexOutOfBoundsException for an index below 0 or not below
			// getSize(), and the cast fails with ClassCastException if another type was stored.
			prpCaddressSchema = (PrpCaddressSchema)schemas.get(index);
		 }catch(Exception e){
			throw e;
		 }
		return prpCaddressSchema;
	}

	/**
	 * 删除一条数据
	 * @param index int 
	 */
	public void remove(int index)throws Exception{
	  try {
		  // Later elements shift down one place, so indexes obtained earlier from search no longer
		  // point at the same records after a removal.
		  schemas.remove(index);
	  }catch(Exception e){
		  throw e;
	  }
	}

	/**
	 * 得到数组长度
	 */
	public int getSize()throws Exception{
		return schemas.size();
	}

	/**
	 * 根据条件查询PrpCaddress数据
	 * @param iWherePart 条件ml 
	 * @exception UserException 
	 * @exception Exception
	 */
	public void query(String iWherePart)throws UserException,Exception
	{
		// The row limit is the QUERY_LIMIT_COUNT setting, trimmed and parsed as an int; a value of
		// 0 or below disables the count check in the overload below.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 根据条件查询PrpCaddress数据
	 * @param iWherePart 条件ml 
	 * @param iLimitCount 数据量
	 * @exception UserException 
	 * @exception Exception
	 */
	public void query(String iWherePart, int iLimitCount)throws UserException,Exception
	{
		String strSqlStatement = "";
		DBPrpCaddress dbPrpCaddress = new DBPrpCaddress();
		//判断数据后是否过大
		if (iLimitCount > 0)
		{
			// Counts first so an oversized result is refused before any rows load. With a limit of
			// 100 and 150 matching rows the UserException is thrown, and the current list is left
			// untouched because initArr has not yet run.
			if (dbPrpCaddress.getCount(iWherePart) > iLimitCount)
			{
				throw new UserException(-98,-1003,"BLPrpCaddress.query");
			}
		}
		//初始化一个schemas数据
		initArr();
		// initArr ran first so that if findByConditions throws, the list is left empty rather than
		// holding the previous result. iWherePart is appended as-is after WHERE and must be a
		// complete condition.
		strSqlStatement = " SELECT * FROM PrpCaddress WHERE " + iWherePart;
		schemas = dbPrpCaddress.findByConditions(strSqlStatement);
	}
	
	/**
	 * 根据条件查询PrpCaddress数据
	 * @param dbPool db conn pool
	 * @param iWherePart 条件ml 
	 * @exception UserException 
	 * @exception Exception
	 */
	public void query(DbPool dbpool,String iWherePart)throws UserException,Exception
	{
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 根据条件查询PrpCaddress数据
	 * @param dbPool db conn pool
	 * @param iWherePart 条件ml 
	 * @param iLimitCount 数据量
	 * @exception UserException 
	 * @exception Exception
	 */
	public void query(DbPool dbpool,String iWherePart, int iLimitCount)throws UserException,Exception
	{
		String strSqlStatement = "";
		DBPrpCaddress dbPrpCaddress = new DBPrpCaddress();
		//判断数据后是否过大
		if (iLimitCount > 0)
		{
			// Same guard as the pool-less query, but the count call takes no pool; only the final
			// select below runs on the caller's dbpool.
			if (dbPrpCaddress.getCount(iWherePart) > iLimitCount)
			{
				throw new UserException(-98,-1003,"BLPrpCaddress.query");
			}
		}
		//初始化一个schemas数据
		initArr();
		strSqlStatement = " SELECT * FROM PrpCaddress WHERE " + iWherePart;
		schemas = dbPrpCaddress.findByConditions(dbpool,strSqlStatement);
	}
	/**
	 * 保存PrpCaddress数据
	 * @param dbPool db conn connection 
	 * @exception Exception
	 */
	public void save(DbPool dbpool) throws Exception
	{
		// One DB object is reused for every row: setSchema loads the next record and insert writes
		// it through the caller's pool, so the caller owns commit and rollback. An empty list
		// inserts nothing.
		DBPrpCaddress dbPrpCaddress = new DBPrpCaddress();
		int i = 0;
		//重新赋值
		for (i=0;i< schemas.size();i++)
		{
			//将schemas中的数据赋值给schema
			dbPrpCaddress.setSchema((PrpCaddressSchema)schemas.get(i));
			//插入数据库
			dbPrpCaddress.insert(dbpool);
		}
	}
	/**
	 * 在事务中保存，出错时回滚
	 * @exception Exception
	 */	
	public void save() throws Exception
	{
		//连接数据库
		DbPool dbpool = new DbPool();
		//打开数据库
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// open is outside the try, so a failed open throws without rollback or close. Once the
		// connection is open, any insert failure rolls back every row of this save and rethrows,
		// and close always runs.
		try
		{
			//开启事务
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}
		catch (Exception e)
		{
			dbpool.rollbackTransaction();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}
	/**
	 * cancel PrpCaddress数据
	 * @param dbPool db conn connection 
	 * @param iPolicyNo String
	 * @exception Exception
	 */
	 public void cancel(DbPool dbpool, String iPolicyNo) throws Exception
	 {
		 String strSqlStatement = "";
		 // Single quotes are doubled so the value stays inside the SQL literal; for example AB'1
		 // becomes 'AB''1'. String.valueOf turns a null argument into the text null.
		 strSqlStatement = " DELETE FROM PrpCaddress WHERE " +  "PolicyNo= '" + String.valueOf(iPolicyNo).replace("'", "''") + "'";
		 dbpool.delete(strSqlStatement);		
	 }
	
	/**
	 * cancel PrpCaddress数据
	 * @param iPolicyNo String
	 * @exception Exception
	 */
	 public void cancel(String iPolicyNo) throws Exception
	 {
		//连接数据库
		DbPool dbpool = new DbPool();
		//打开数据库
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			//开启事务
			dbpool.beginTransaction();
			// All rows of the policy number are deleted in one transaction, which commits even
			// when no row matched.
			cancel(dbpool, iPolicyNo);
			dbpool.commitTransaction();
		}
		catch (Exception e)
		{
			dbpool.rollbackTransaction();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	 }
	 /**
	  * 通过保单号进行查询
	  * @param iPolicyNo
	  * @throws Exception
	  */
	 public void getData(String iPolicyNo) throws Exception
	 {
		 //连接数据库
		 DbPool dbPool = new DbPool();
		 //打开数据库
		 dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		 //读取数据库
		 try
		 {
		 	// Reads without beginning a transaction; the finally closes the connection whether or
		 	// not the lookup throws.
		 	getData(dbPool, iPolicyNo);
		 }
		 finally
		 {
		 	dbPool.close();
		 }
	 }
	 /**
	  * 通过保单号,进行连接池查询
	  * @param dbPool
	  * @param iPolicyNo
	  * @throws Exception
	  */
	 public void getData(DbPool dbPool, String iPolicyNo) throws Exception
	 {
		 DBPrpCaddress dbPrpCaddress = new DBPrpCaddress();
		 // Replaces the list with the rows that findByPolicyNo returns; unlike query, no row-count
		 // limit is applied.
		 schemas = dbPrpCaddress.findByPolicyNo(dbPool, iPolicyNo);
	 }
	 
	 /**
	  * 获得Schema数据
	  * @return Vector
	  * @throws Exception
	  */
	 public Vector getSchemas() throws Exception
	 {
		 // Returns the live list, so changes made through it are seen by save, search and the
		 // other methods.
		 return schemas;
	 }
	 
	/**
	 * 由PrpTaddress数据生成对应的PrpCaddress数据
	 * @param iPrpTaddressSchema PrpTaddress
	 * @return PrpCaddress
	 * @exception Exception
	 */
	 public PrpCaddressSchema Evaluate(PrpTaddressSchema iPrpTaddressSchema, String strPolicyNo) throws Exception
	 {
	 	PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();
	 	// PolicyNo comes from the argument rather than the source record. ProposalNo, RiskCode and
	 	// the address fields are copied across one by one.
	 	prpCaddressSchema.setPolicyNo(strPolicyNo);
	 	prpCaddressSchema.setProposalNo(iPrpTaddressSchema.getProposalNo());
	 	prpCaddressSchema.setRiskCode(iPrpTaddressSchema.getRiskCode());
	 	prpCaddressSchema.setAddressNo(iPrpTaddressSchema.getAddressNo());
	 	prpCaddressSchema.setAddressCode(iPrpTaddressSchema.getAddressCode());
	 	prpCaddressSchema.setAddressName(iPrpTaddressSchema.getAddressName());
	 	prpCaddressSchema.setFlag(iPrpTaddressSchema.getFlag());
	 	prpCaddressSchema.setProjectName(iPrpTaddressSchema.getProjectName());
	 	prpCaddressSchema.setPostCode(iPrpTaddressSchema.getPostCode());
	 	return prpCaddressSchema;
	 }
	 
	 /**
	  * 设置保单号
	  * @param iPolicyNo
	  * @throws Exception
	  */
	 public void setPolicyNo(String iPolicyNo) throws Exception	{
		 int i = 0;
		 PrpCaddressSchema prpCaddressSchema = null;
		 // Sets the same policy number on every held record in place and writes each back at its
		 // index; an empty list is left as it is.
		 for(i=0; i<schemas.size(); i++){
		 	prpCaddressSchema = new PrpCaddressSchema();
		 	prpCaddressSchema = (PrpCaddressSchema)schemas.get(i);
		 	prpCaddressSchema.setPolicyNo(iPolicyNo);
		 	schemas.set(i, prpCaddressSchema);
		 }
	 }
	 
	 /**
		 * 根据主键在Schemas中查找元素，若存在，则返回其所在位置，否则返回-1
		 * @param iAddressNo String
		 * @return int
		 * @throws Exception
		 */
		public int search(String iAddressNo) throws Exception
		{
			int icurr = 0;
			int iFindFlag = 0;
			for(int i=0; i<schemas.size(); i++)
			{
				// The held AddressNo is trimmed but iAddressNo is not, so the key must be passed
				// without padding, and a null AddressNo throws NullPointerException. The loop does
				// not stop at a match, so with duplicates the last index wins.
				if(this.getArr(i).getAddressNo().trim().equals(iAddressNo))
				{
					icurr = i;
					iFindFlag = 1;
				}	
			}
			
			if(iFindFlag==0)
			{
				icurr = -1;
			}
			return icurr;
		}
		
		/**
		 * 在Vector的指定位置前插入新的PrpCaddress对象元素
		 * @param icurr int
		 * @param iprpCaddressSchema PrpCaddressSchema
		 * @throws Exception
		 */
		public void append(int icurr, PrpCaddressSchema iprpCaddressSchema) throws Exception
		{
			try 
			{
			  // An index equal to getSize() appends at the end; a negative index or one larger
			  // than that throws ArrayIndexOutOfBoundsException.
			  schemas.add(icurr, iprpCaddressSchema);
			}
			catch(Exception e)
			{
				throw e;
			}	
			
		}
		
		/**
		 * 用一个PrpCaddressSchema替代指定位置的元素
		 * @param icurr int
		 * @param iprpCaddressSchema PrpCaddressSchema
		 * @throws Exception
		 */
		public void setArr(int icurr, PrpCaddressSchema iprpCaddressSchema) throws Exception
		{
			try 
			{
			  // Replaces the element in place, so the index must already exist.
			  schemas.set(icurr, iprpCaddressSchema);
			}
			catch(Exception e)
			{
				throw e;
			}	
		}
		/**
		 * 由PrpPaddress数据生成对应的PrpCaddress数据
		 * @param iPrpPaddressSchema PrpPaddress
		 * @return PrpCaddress
		 * @exception Exception
		 */
		public PrpCaddressSchema PEvaluateC(PrpPaddressSchema iPrpPaddressSchema)
			throws Exception {

			PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();
			// Unlike Evaluate, PolicyNo is copied from the source record and ProposalNo is never
			// set.
			prpCaddressSchema.setPolicyNo(iPrpPaddressSchema.getPolicyNo());
			prpCaddressSchema.setRiskCode(iPrpPaddressSchema.getRiskCode());
			prpCaddressSchema.setAddressNo(iPrpPaddressSchema.getAddressNo());
			prpCaddressSchema.setAddressCode(iPrpPaddressSchema.getAddressCode());
			prpCaddressSchema.setAddressName(iPrpPaddressSchema.getAddressName());
			prpCaddressSchema.setFlag(iPrpPaddressSchema.getFlag());
			prpCaddressSchema.setProjectName(iPrpPaddressSchema.getProjectName());
			prpCaddressSchema.setPostCode(iPrpPaddressSchema.getPostCode());
			return prpCaddressSchema;
		}

	public static void main(String[] args) {
	}

}
