/*
 * Keeps an in-memory list of PrpCagreementSchema records and moves it to and from the
 * PrpCagreement table. Queries and getData replace the list with what DBPrpCagreement returns.
 * Before inserting, save runs ungroup, which splits each record's Clauses text with
 * StringUtils.split at FIELDLENGHT and makes one record per piece, with LineNo renumbered from 1
 * within each run of equal SerialNo; save then swaps the list for those pieces. cancel deletes all
 * rows of one policy number. Each operation has a form that joins the caller's pool and a form
 * that opens, commits or rolls back, and closes its own connection.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCagreement;
import com.sylarix.prpall.schema.PrpCagreementSchema;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * 业务逻辑类
 */

public class BLPrpCagreement {

	/**
	 * Working list shared by every method, including ungroup and save. Several methods assign a
	 * new Vector here, so references taken earlier keep the old contents.
	 */
	private Vector schemas = new Vector();
	/**
	 * 生成一个新变量
	 */
	public void initArr() throws Exception {

		schemas = new Vector();
	}

	/**
	 * Appends at the end; save also uses this to refill the list with the split records.
	 */
	public void setArr(PrpCagreementSchema iPrpCagreementSchema) throws Exception{
		try {
			schemas.add(iPrpCagreementSchema);
		 }catch(Exception e){
			throw e;
		 }
	}
	 
	public PrpCagreementSchema getArr(int index)throws Exception{
		PrpCagreementSchema prpCagreementSchema = null;
		try {
			// Throws ArrayIndexOutOfBoundsException for an index outside 0 to getSize()-1, and
			// ClassCastException if another type was stored.
			prpCagreementSchema = (PrpCagreementSchema)schemas.get(index);
		 }catch(Exception e){
			throw e;
		 }
		return prpCagreementSchema;
	}

	/**
	 * 删除一条数据
	 * @param index int 
	 */
	public void remove(int index)throws Exception{
	  try {
		  // Later elements shift down, so positions returned earlier by search move after a
		  // removal.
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
	 * 根据条件查询PrpCagreement数据
	 * @param iWherePart 条件ml 
	 * @exception UserException 
	 * @exception Exception
	 */
	public void query(String iWherePart)throws UserException,Exception
	{
		// The limit is QUERY_LIMIT_COUNT, trimmed and parsed; a value of 0 or below disables the
		// count check.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 根据条件查询PrpCagreement数据
	 * @param iWherePart 条件ml 
	 * @param iLimitCount 数据量
	 * @exception UserException 
	 * @exception Exception
	 */
	public void query(String iWherePart, int iLimitCount)throws UserException,Exception
	{
		String strSqlStatement = "";
		DBPrpCagreement dbPrpCagreement = new DBPrpCagreement();
		//判断数据后是否过大
		if (iLimitCount > 0)
		{
			// The count is checked before any rows load, so when the UserException is thrown the
			// existing list is kept.
			if (dbPrpCagreement.getCount(iWherePart) > iLimitCount)
			{
				throw new UserException(-98,-1003,"BLPrpCagreement.query");
			}
		}
		//初始化一个schemas数据
		initArr();
		// initArr ran first so a failing select leaves an empty list. iWherePart is appended
		// unchanged after WHERE.
		strSqlStatement = " SELECT * FROM PrpCagreement WHERE " + iWherePart;
		schemas = dbPrpCagreement.findByConditions(strSqlStatement);
	}
	
	/**
	 * 根据条件查询PrpCagreement数据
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
	 * 根据条件查询PrpCagreement数据
	 * @param dbPool db conn pool
	 * @param iWherePart 条件ml 
	 * @param iLimitCount 数据量
	 * @exception UserException 
	 * @exception Exception
	 */
	public void query(DbPool dbpool,String iWherePart, int iLimitCount)throws UserException,Exception
	{
		String strSqlStatement = "";
		DBPrpCagreement dbPrpCagreement = new DBPrpCagreement();
		//判断数据后是否过大
		if (iLimitCount > 0)
		{
			// The count call takes no pool; only the select uses the caller's dbpool.
			if (dbPrpCagreement.getCount(iWherePart) > iLimitCount)
			{
				throw new UserException(-98,-1003,"BLPrpCagreement.query");
			}
		}
		//初始化一个schemas数据
		initArr();
		strSqlStatement = " SELECT * FROM PrpCagreement WHERE " + iWherePart;
		schemas = dbPrpCagreement.findByConditions(dbpool,strSqlStatement);
	}
	/**
	 * 保存PrpCagreement数据
	 * @param dbPool db conn connection 
	 * @exception Exception
	 */
	public void save(DbPool dbpool) throws Exception
	{
		//拆分clause字段
		PrpCagreementSchema[] arrPrpCagreementSchema = ungroup();
		// After ungroup the list is replaced by the split records. Once save has run, getSchemas
		// returns the per-line rows that were written, not the records that were set.
		DBPrpCagreement dbPrpCagreement = new DBPrpCagreement();
		//初始化一个schemas数据
		initArr();
		int i = 0;
		//重新赋值
		for (i=0;i<arrPrpCagreementSchema.length;i++)
		{
			setArr(arrPrpCagreementSchema[i]);
		}
		// Each split record is loaded into the reused DB object and inserted through the caller's
		// pool; the caller owns the transaction.
		for (i=0;i< schemas.size();i++)
		{
			//将schemas中的数据赋值给schema
			dbPrpCagreement.setSchema((PrpCagreementSchema)schemas.get(i));
			//插入数据库
			dbPrpCagreement.insert(dbpool);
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
		// open is outside the try, so a failed open skips rollback and close. Otherwise a failure
		// in splitting or inserting rolls the whole save back and rethrows, and close always runs.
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
	 * cancel PrpCagreement数据
	 * @param dbPool db conn connection 
	 * @param iPolicyNo String
	 * @exception Exception
	 */
	public void cancel(DbPool dbpool, String iPolicyNo) throws Exception 
	{
		String strSqlStatement = "";
		// Single quotes are doubled to keep the value inside the literal, so AB'1 becomes 'AB''1'.
		// A null argument becomes the text null.
		strSqlStatement = " DELETE FROM PrpCagreement WHERE " + "PolicyNo= '"
				+ String.valueOf(iPolicyNo).replace("'", "''") + "'";
		dbpool.delete(strSqlStatement);
	}
	
	/**
	 * cancel PrpCagreement数据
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
			// Every row of the policy is deleted in one transaction, which commits even when none
			// matched.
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
		 	// No transaction is opened for a read; the finally closes the connection even if the
		 	// lookup throws.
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
		 DBPrpCagreement dbPrpCagreement = new DBPrpCagreement();
		 // Replaces the list with the policy's rows; no QUERY_LIMIT_COUNT check applies here.
		 schemas = dbPrpCagreement.findByPolicyNo(dbPool, iPolicyNo);
	 }
	 
	 /**
	  * 获得Schema数据
	  * @return Vector
	  * @throws Exception
	  */
	 public Vector getSchemas() throws Exception
	 {
		 // Returns the live list, so edits made through it reach ungroup and save.
		 return schemas;
	 }
	 
	 /**
	  * 设置保单号
	  * @param iPolicyNo
	  * @throws Exception
	  */
	 public void setPolicyNo(String iPolicyNo) throws Exception	{
		 int i = 0;
		 PrpCagreementSchema prpCagreementSchema = null;
		 // Sets the same policy number on every held record in place; an empty list is unchanged.
		 for(i=0; i<schemas.size(); i++){
		 	prpCagreementSchema = new PrpCagreementSchema();
		 	prpCagreementSchema = (PrpCagreementSchema)schemas.get(i);
		 	prpCagreementSchema.setPolicyNo(iPolicyNo);
		 	schemas.set(i, prpCagreementSchema);
		 }
	 }
	 
	 /**
	  * Width passed to StringUtils.split and used as the byte limit in the length check inside
	  * ungroup.
	  */
	 private static int FIELDLENGHT = 80;
	 private static String LINECR = "\r\n";
	 /**
		 * 拆分clause字段，一条记录可能被拆分成多条
		 * @return
		 * @throws UserException
		 * @throws Exception
		 */
		public PrpCagreementSchema[] ungroup() throws UserException,
				Exception {
			int j = 0;
			PrpCagreementSchema prpCagreementSchema = null;
			PrpCagreementSchema prpCagreementSchemaAdd = null;
			//临时变量，用来承接一条记录的clause的拆分后的数组
			String[] arrClauses = new String[0];
			//用来存放拆分后的记录
			Vector vec = new Vector();
			// 以下是处理一组（SerialNo相同）记录的中间变量
			int intLineNo = 0;
			int intSerialNo = 0;
			// A null list is reported as a UserException rather than failing later with
			// NullPointerException.
			if (schemas == null) {
				throw new UserException(-98, -1005, "BLPrpCagreement.ungroup");
			}

			// An empty list gives an empty array, so save then inserts nothing.
			if (getSize() == 0) {
				return new PrpCagreementSchema[0];
			}

			intLineNo = 0;
			// Numbering starts from the first record's SerialNo. Every SerialNo must be numeric,
			// or parseInt throws NumberFormatException and save rolls back.
			intSerialNo = Integer
					.parseInt(getArr(0).getSerialNo());
			for (int i = 0; i < getSize(); i++) {
				prpCagreementSchema = getArr(i);
				//按每行最多容纳FIELDLENGHT个字节的规则切割
				//用来承接一条记录的clause的拆分后的数组，数组中的一个元素代表从数据库中取出的一条记录拆分后的一行
				if (
						null == prpCagreementSchema.getClauses()
							||
						prpCagreementSchema.getClauses().trim().equals("")
					)
				{
					// A null or blank Clauses still yields one piece with empty text, so every
					// record produces at least one row.
					String [] arrTemp = new String[1];
					arrTemp[0] = "";
					arrClauses = arrTemp;
				}
				else
				{
					arrClauses = StringUtils.split(prpCagreementSchema
							.getClauses(), FIELDLENGHT);
				}
				// LineNo restarts only when SerialNo differs from the previous record, so records
				// should arrive grouped by SerialNo. Serials 1,1,2 whose clauses split into 2,1,1
				// pieces get LineNo 1,2,3 for serial 1 and 1 for serial 2; the order 1,2,1 would
				// restart at 1 for the second run of serial 1.
				if (intSerialNo != Integer
						.parseInt(prpCagreementSchema
								.getSerialNo())) {
					intLineNo = 0;
					intSerialNo = Integer
							.parseInt(prpCagreementSchema
									.getSerialNo());
				}
				for (j = 0; j < arrClauses.length; j++) {
					// The byte count uses the platform default charset. A piece longer than
					// FIELDLENGHT bytes is only reported on standard error and is still stored
					// unchanged.
					if (arrClauses[j].getBytes().length > FIELDLENGHT) {
						System.err.println("length>FIELDLENGHT: "
								+ arrClauses[j]);
					}
					intLineNo++;
					// Each piece becomes a new record copying PolicyNo, RiskCode, SerialNo,
					// ClauseCode, TitleFlag and Flag from its source; only LineNo and Clauses
					// differ.
					prpCagreementSchemaAdd = new PrpCagreementSchema();
					prpCagreementSchemaAdd
							.setPolicyNo(prpCagreementSchema
									.getPolicyNo());
					prpCagreementSchemaAdd
							.setRiskCode(prpCagreementSchema
									.getRiskCode());
					prpCagreementSchemaAdd
							.setSerialNo(prpCagreementSchema
									.getSerialNo());
					prpCagreementSchemaAdd.setLineNo(intLineNo + "");
					prpCagreementSchemaAdd
							.setClauseCode(prpCagreementSchema
									.getClauseCode());
					prpCagreementSchemaAdd.setClauses(arrClauses[j]);
					prpCagreementSchemaAdd
							.setTitleFlag(prpCagreementSchema
									.getTitleFlag());
					prpCagreementSchemaAdd
							.setFlag(prpCagreementSchema
									.getFlag());
					vec.add(prpCagreementSchemaAdd);
				}
			}
			// Output keeps input order, and each record's pieces appear in split order.
			return (PrpCagreementSchema[]) vec
					.toArray(new PrpCagreementSchema[vec.size()]);
		}
		/**
		 * 根据主键在Schemas中查找元素，如果存在则返回其所在位置，否则返回-1
		 * @param iSerialNo String
		 * @param iLineNo String
		 * @return int
		 * @throws Exception
		 */
		public int search(String iSerialNo, String iLineNo) throws Exception
		{
			int icurr = 0;
			int iFindFlag = 0;
			for(int i=0; i<schemas.size(); i++)
			{
				// Held keys are trimmed but the arguments are not, and a null SerialNo or LineNo
				// throws NullPointerException. The loop runs to the end, so the last matching
				// index is returned.
				if(this.getArr(i).getSerialNo().trim().equals(iSerialNo) && 
					this.getArr(i).getLineNo().trim().equals(iLineNo))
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
		 * 用一个PrpCagreementSchema替代指定位置的元素
		 * @param icurr int
		 * @param iprpCagreementSchema PrpCagreementSchema
		 * @throws Exception
		 */
		public void setArr(int icurr, PrpCagreementSchema iprpCagreementSchema) throws Exception
		{
			try 
			{
			  // Replaces in place; the index must already exist.
			  schemas.set(icurr, iprpCagreementSchema);
			}
			catch(Exception e)
			{
				throw e;
			}	
		}	
		
		/**
		 * 在Vector的指定位置前插入新的PrpCagreementSchema对象元素
		 * @param icurr int
		 * @param iprpCagreementSchema PrpCagreementSchema
		 * @throws Exception
		 */
		public void append(int icurr, PrpCagreementSchema iprpCagreementSchema) throws Exception
		{
			try 
			{
			  // An index equal to getSize() appends at the end; a negative index or one larger
			  // than that throws ArrayIndexOutOfBoundsException.
			  schemas.add(icurr, iprpCagreementSchema);
			}
			catch(Exception e)
			{
				throw e;
			}	
			
		}

	public static void main(String[] args) {
	}

}
