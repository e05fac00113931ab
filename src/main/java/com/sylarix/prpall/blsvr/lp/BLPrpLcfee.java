/*
 * Holds an in-memory list of PrpLcfee fee rows and moves it to and from the database through
 * DBPrpLcfee. The query methods replace the list with rows matched by a caller-supplied WHERE
 * fragment, after an optional row-count check against a configured limit. save inserts every held
 * row, and cancel deletes rows by CompensateNo. The getRefLcfee family loads fees whose
 * PrpLcompensate row has UnderWriteFlag '1' and records in Flag the amount already paid from
 * BLPrpJrefRec records. Overloads without a DbPool open a connection on DDCCDATASOURCE, wrap
 * writes in a transaction and close the connection in finally; overloads that take a DbPool leave
 * connection and transaction control to the caller.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.blsvr.cb.BLPrpCcoins;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.lp.DBPrpLcfee;
import com.sylarix.prpall.schema.PrpLcfeeSchema;
import com.sylarix.sff.blsvr.BLPrpJrefRec;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.util.Vector;

public class BLPrpLcfee{

	//设定默认的调用构造方法BLPrpLcfee
	public BLPrpLcfee()
	{
	}

	//定义名称为schemas的集合
	private Vector schemas = new Vector();

/**
 *	功能：初始化schemas集合
 */

	public void initArr() throws Exception{
		// A new Vector replaces the old one rather than clearing it, so a list that was handed out
		// earlier is left as it was.
		schemas = new Vector();
	}

/**
 *	功能：设置PrpLcfee信息到schemas集合中
 *	@param PrpLcfeeSchema iPrpLcfeeSchema
 */
	public void setArr(PrpLcfeeSchema iPrpLcfeeSchema)throws Exception{
		try
		{
			schemas.add(iPrpLcfeeSchema);
		}
		catch(Exception e)
		{
			throw e;
		}
	}

/**
 *	功能：设置PrpLcfee信息到schemas集合中
 *	@param PrpLcfeeSchema iPrpLcfeeSchema
 *	@param int index
 */
	public void setArr(PrpLcfeeSchema iPrpLcfeeSchema,int index)throws Exception{
		try
		{
			// setElementAt only overwrites an existing slot; an index at or beyond getSize()
			// throws ArrayIndexOutOfBoundsException instead of growing the list.
			schemas.setElementAt(iPrpLcfeeSchema, index);
		}
		catch(Exception e)
		{
			throw e;
		}
	}

/**
 *	功能：从schemas集合中取得PrpLcfeeSchema的数据
 *	@param int index
 *	@return PrpLcfeeSchema
 */
	public PrpLcfeeSchema getArr(int index)throws Exception{
		PrpLcfeeSchema prpLcfeeSchema = null;
		try
		{
			// Indices run from 0 to getSize()-1; any other index makes Vector.get throw, and the
			// catch rethrows that exception unchanged.
			prpLcfeeSchema = (PrpLcfeeSchema)schemas.get(index);
			return prpLcfeeSchema;
		}
		catch(Exception e)
		{
			throw e;
		}
	}

/**
 *	功能：从schemas集合移走schemas中的index位置的数据
 *	@param int index
 */
	public void remove(int index)throws Exception{
		try
		{
			schemas.remove(index);
		}
		catch(Exception e)
		{
			throw e;
		}
	}

/**
 *	功能：返回PrpLcfee记录数
 *	@return int
 */
	public int getSize()throws Exception
	{
		return schemas.size();	
	}	

/**
 *	功能：根据查询条件（不包括关键字）到数据库查询PrpLcfee数据，并设置到schemas集合中(根据配置选查询数据量)
 *	@param String iWherePart
 *	@return none
 */
	public void query(String iWherePart) throws UserException,Exception
	{
		// The limit is read from the QUERY_LIMIT_COUNT setting; a non-numeric value makes parseInt
		// throw before any database access.
		query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

/**
 *	功能：根据查询条件（不包括关键字）到数据库查询PrpLcfee数据，并设置到schemas集合中(配置查询出来的数据量)
 *	@param String iWherePart
 *	@return none
 */
	public void query(String iWherePart, int iLimitCount) throws UserException,Exception
	{
		String strSqlStatement	= "";		
		DBPrpLcfee dbPrpLcfee = new DBPrpLcfee();		
		// A limit of zero or less skips the count query entirely; getData passes 0 so that a
		// lookup by key is never refused.
		if(iLimitCount>0)
		{
			// The count runs before initArr, so a match of 501 rows against a limit of 500 throws
			// UserException and leaves the previous list intact.
			if(dbPrpLcfee.getCount(iWherePart)>iLimitCount) 
			{        			
				throw new UserException(-98,-1003,"BLPrpLcfee.query");
			}        	
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpLcfee"
		                + " WHERE " 
		                + iWherePart;
		// The caller's fragment is appended verbatim after WHERE, so it must be a complete,
		// non-empty condition.
		schemas =dbPrpLcfee.findByConditions(strSqlStatement);
	}

/**
 *	功能：根据查询条件（不包括关键字）到数据库查询PrpLcfee数据，并设置到schemas集合中(根据配置选查询数据量)
 *	@param String iWherePart
 *	@return none
 */
	public void query(DbPool dbpool,String iWherePart) throws UserException,Exception
	{
		query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
/**
 *	功能：根据查询条件（不包括关键字）到数据库查询PrpLcfee数据，并设置到schemas集合中(配置查询出来的数据量)
 *	@param String iWherePart
 *	@return none
 */
	public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException,Exception
	{
		String strSqlStatement	= "";		
		DBPrpLcfee dbPrpLcfee = new DBPrpLcfee();		
		if(iLimitCount>0)
		{
			if(dbPrpLcfee.getCount(iWherePart)>iLimitCount) 
			{        			
				throw new UserException(-98,-1003,"BLPrpLcfee.query");
			}        	
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpLcfee"
		                + " WHERE " 
		                + iWherePart;
		// Only the fetch goes through the supplied connection; opening, committing and closing it
		// stay with the caller.
		schemas =dbPrpLcfee.findByConditions(dbpool,strSqlStatement);
	}

/**
 *	功能：根据查询条件（不包括关键字）到数据库查询PrpLcfee数据，并设置到schemas集合中(分页)
 *	@param String iWherePart
 *	@return none
 */
	public void query(String iWherePart,int intPageNum,int intPageCount) throws UserException,Exception
	{
		// This overload opens its own connection and closes it in finally, even when the paged
		// query throws.
		DbPool dbpool=new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			query(dbpool,iWherePart,intPageNum,intPageCount);
		}
		catch(Exception e)
		{
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

/**
 *	功能：根据查询条件（不包括关键字）到数据库查询PrpLcfee数据，并设置到schemas集合中(分页)
 *	@param String iWherePart
 *	@return none
 */
	public void query(DbPool dbpool,String iWherePart,int intPageNum,int intPageCount) throws UserException,Exception
	{
		String strSqlStatement	= "";	
		int intStartNum = 0;
		int intEndNum = 0;
		// Page numbers start at 1: page 3 with 20 rows per page gives intStartNum 40 and intEndNum
		// 60, which selects rows 41 through 60 of the filtered result.
		intStartNum = (intPageNum-1)*intPageCount;
		intEndNum = intPageNum*intPageCount;	
		DBPrpLcfee dbPrpLcfee = new DBPrpLcfee();
		initArr();
		String strDBType = SysConfig.getProperty("DBTYPE");
		if (strDBType.equals("ORACLE"))
		{
			// ROWNUM is captured as LineNum inside the subquery so the outer filter can apply the
			// lower bound, because Oracle assigns ROWNUM only to rows that have already passed the
			// filter.
			strSqlStatement = " SELECT * FROM (" 
			                + " Select RowNum As LineNum,T.* From ( " 
			                + " SELECT * FROM PrpLcfee" 
			                + " WHERE " 
			                + " " + iWherePart + ") T" 
			                + " Where RowNum<="+intEndNum +") Where LineNum>"+ intStartNum;
		}	
		schemas =dbPrpLcfee.findByConditions(dbpool,strSqlStatement);
	}

/**
 *	功能：将schemas集合的数据保存到数据库表中
 *	@param DbPool dbpool
 *	@return none
 */
	public void save(DbPool dbpool) throws Exception
	{
		DBPrpLcfee dbPrpLcfee = new DBPrpLcfee();
		int i = 0;
		// Rows are inserted in list order through one reused DBPrpLcfee. A failing insert stops
		// the loop, and undoing the earlier inserts is left to whoever controls the transaction.
		for(i=0;i<schemas.size();i++)
		{
			dbPrpLcfee.setSchema((PrpLcfeeSchema)schemas.get(i));
			dbPrpLcfee.insert(dbpool);			
		}	
	
	}

/**
 *	功能：创建连接数据库（创建连接池及事务控制）将schemas集合的数据保存到数据库表中
 *	@return none
 */
	public void save()throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));//创建数据库连接
		try
		{			
			// Begin, commit and rollback bracket the whole loop, so a failure on any row rolls
			// back every row of this save.
			dbpool.beginTransaction();//这里把开始事务、提交事务，回滚事务，关闭数据库连接都放在这里
			save(dbpool);
			dbpool.commitTransaction();
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction();
			throw e;
		}
		finally{
			dbpool.close();//关闭数据库连接
		}
	}

/**
 *	功能：根据CompensateNo删除PrpLcfee表中的数据
 *	@param String iCompensateNo
 *	@return none
 */
	public void cancel(DbPool dbpool, String iCompensateNo) throws Exception
	{
		String strSqlStatement = "";

		// Deletes every PrpLcfee row for the compensation number; escapeQuote doubles embedded
		// single quotes so the value stays inside one literal.
		strSqlStatement = " DELETE FROM PrpLcfee"
				+ " WHERE CompensateNo= '" + escapeQuote(iCompensateNo) + "'";

		dbpool.delete(strSqlStatement);
	}	

	public void cancel(String iCompensateNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));//创建数据库连接
		try
		{
			dbpool.beginTransaction();//这里把开始事务、提交事务，回滚事务，关闭数据库连接都放在这里
			cancel(dbpool,iCompensateNo);
			dbpool.commitTransaction();
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction();
			throw e;
		}
		finally
		{
			dbpool.close();//关闭数据库连接
		}
	}

/**
 *	功能：根据CompensateNo到数据库查询数据，填充schemas集合
 *	@param String iCompensateNo
 *	@return none
 */


	public void getData(String iCompensateNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));//创建数据库连接
		// No transaction is opened because this path only reads.
		try
		{
			getData(dbpool,iCompensateNo);
		}
		finally
		{
			dbpool.close();//关闭数据库连接
		}
	}

/**
 *	功能：根据CompensateNo到数据库查询数据，填充schemas集合
 *	@param String iCompensateNo
 *	@return none
 */


	public void getData(DbPool dbpool,String iCompensateNo) throws Exception
	{
		String strWherePart = "";
		strWherePart = "CompensateNo= '" + escapeQuote(iCompensateNo)+"'";
		// Passing a limit of 0 turns off the row-count check, so all rows for the number load
		// regardless of QUERY_LIMIT_COUNT.
		query(dbpool,strWherePart,0);
	}

/**
 *	功能：查询核赔通过的赔款费用信息，并将已实付金额放入Flag字段
 *	@param String iCompensateNo
 *	@return none
 */
	public void getRefLcfee(String iCompensateNo) throws Exception
	{ 
		PrpLcfeeSchema prpLcfeeSchema = new PrpLcfeeSchema();
		BLPrpJrefRec blPrpJrefRec = new BLPrpJrefRec();
		DBPrpLcfee dbPrpLcfee = new DBPrpLcfee();
		DecimalFormat nf = new DecimalFormat("0.00");
		String strWherePart = "";
		String strSQL = "";
		double sumPaid = 0;
		double realPayFee = 0;		
		try
		{
			// The trailing % makes the value a prefix, so fees of every compensation number that
			// starts with it are loaded, as long as their PrpLcompensate row has UnderWriteFlag
			// '1'.
			strSQL = "SELECT PrpLcfee.* FROM PrpLcfee,PrpLcompensate"
		         	+ " WHERE PrpLcfee.CompensateNo=PrpLcompensate.CompensateNo"
		         	+ " AND PrpLcfee.CompensateNo LIKE '" + escapeQuote(iCompensateNo) + "%'"
		         	+ " AND PrpLcompensate.UnderWriteFlag='1'";
			// Unlike query, no row-count check runs before this fetch.
			schemas = dbPrpLcfee.findByConditions(strSQL);
			for(int i=0;i<getSize();i++)
			{
				prpLcfeeSchema = getArr(i);
				// SumPaid must parse as a double; a null or non-numeric value aborts the whole
				// call after the list has already been replaced.
				sumPaid = Double.parseDouble(prpLcfeeSchema.getSumPaid());
				// realPayFee is reset for each row, so every fee row totals only its own payments.
				realPayFee = 0.00;
				// Payment records are matched on CertiNo equal to this row's compensation number,
				// and any record whose Flag starts with '1' is excluded.
				strWherePart = "CertiNo='" + escapeQuote(prpLcfeeSchema.getCompensateNo()) + "' AND substr(Flag,1,1)<>'1'";
				blPrpJrefRec.query(strWherePart);
				for(int j=0;j<blPrpJrefRec.getSize();j++)
				{
					realPayFee += Double.parseDouble(blPrpJrefRec.getArr(j).getPayFee());					
				}				
				// Both amounts are written back as two-decimal strings, for example 1234.5 becomes
				// 1234.50. Flag is overwritten to carry the paid total instead of its stored
				// value.
				prpLcfeeSchema.setSumPaid(nf.format(sumPaid));
				prpLcfeeSchema.setFlag(nf.format(realPayFee));				
				// The same object goes back into slot i, so the row count and the loop bound do
				// not change.
				setArr(prpLcfeeSchema,i);					
			}									
		}
		catch(Exception e)
		{
			throw e;
		}	
	}
	
/**
 *	功能：查询核赔通过且尚未付清的赔款费用信息（按共保份额折算），已实付金额放入Flag字段
 *	@param String iCompensateNo
 *	@param String iPowerCondition
 *	@return none
 */
	public void getRefLcfee(String iCompensateNo,String iPowerCondition) throws Exception
	{
		PrpLcfeeSchema prpLcfeeSchema = new PrpLcfeeSchema();
		BLPrpJrefRec blPrpJrefRec = new BLPrpJrefRec();
		DBPrpLcfee dbPrpLcfee = new DBPrpLcfee();
		DecimalFormat nf = new DecimalFormat("0.00");
		DBPrpCmain dbPrpCmain = new DBPrpCmain();
		BLPrpCcoins blPrpCcoins = null;
		
		String strWherePart = "";
		String strSQL = "";
		double sumPaid = 0;
		double realPayFee = 0;		
		double dbRate = 0;
		try
		{
			// iPowerCondition is appended after the UnderWriteFlag test, so it must be empty or
			// begin with AND; the join to PrpCmain lets it refer to policy columns.
			strSQL = "SELECT PrpLcfee.* FROM PrpLcfee,PrpCmain,PrpLcompensate "
		         	+ " WHERE PrpLcfee.CompensateNo=PrpLcompensate.CompensateNo"
		         	+ " AND PrpCmain.PolicyNo=PrpLcompensate.PolicyNo "
		         	+ " AND PrpLcfee.CompensateNo LIKE '" + escapeQuote(iCompensateNo) + "%'"
		         	+ " AND PrpLcompensate.UnderWriteFlag='1' " + iPowerCondition;
		
			schemas = dbPrpLcfee.findByConditions(strSQL);
			for(int i=0;i<getSize();i++)
			{
				prpLcfeeSchema = getArr(i);
				// The single dbPrpCmain is reloaded with each fee row's policy before its
				// CoinsFlag is read.
				dbPrpCmain.getInfo(prpLcfeeSchema.getPolicyNo());
				dbRate = 1;
				// For CoinsFlag '1' or '3', amounts are scaled by the CoinsRate of the policy's
				// first PrpCcoins row with CoinsType '1'; any other flag keeps the rate at 1.
				if(dbPrpCmain.getCoinsFlag().trim().equals("1")
					|| dbPrpCmain.getCoinsFlag().trim().equals("3"))
				{
					blPrpCcoins = new BLPrpCcoins();
					strWherePart = " CoinsType='1' And PolicyNo='" + escapeQuote(dbPrpCmain.getPolicyNo().trim()) + "'";
					blPrpCcoins.query(strWherePart,0);
					// If such a policy has no matching row, the whole call stops with a
					// UserException that names the compensation number and the policy number.
					if(blPrpCcoins.getSize()>0)
					{
						// CoinsRate is a percentage, so a stored 40 gives a rate of 0.4.
						dbRate = Double.parseDouble(blPrpCcoins.getArr(0).getCoinsRate().trim())/100;
					}
					else
					{
						throw new UserException(-98,-1003,"BLPrpLcfee.getRefLcfee","单号"+prpLcfeeSchema.getCompensateNo()+"相关联的保单"+dbPrpCmain.getPolicyNo().trim()+"没有共保信息，请确认!");
					}
				}
					
				// Example: SumPaid 1000.00 at rate 0.4 gives 400.00. Each payment is scaled and
				// rounded to two places before summing, so payments of 300 and 700 give 120.00 +
				// 280.00 = 400.00.
				sumPaid = Str.round(Double.parseDouble(prpLcfeeSchema.getSumPaid())*dbRate,2);
				realPayFee = 0;

				strWherePart = "CertiNo='" + escapeQuote(prpLcfeeSchema.getCompensateNo()) + "' AND substr(Flag,1,1)<>'1'";
				blPrpJrefRec.query(strWherePart);
				for(int j=0;j<blPrpJrefRec.getSize();j++)
				{
					realPayFee += Str.round(Double.parseDouble(blPrpJrefRec.getArr(j).getPayFee())*dbRate,2);									
				}
				// Magnitudes are compared so that negative amounts work too. With 400.00 due and
				// 400.00 paid, the row counts as settled and is dropped; with 300.00 paid it
				// stays, with Flag 300.00.
				if(Math.abs(sumPaid)<=Math.abs(realPayFee))
				{
					remove(i);
					// Stepping i back after remove makes the next pass read the element that
					// shifted into slot i, so no row is skipped.
					i--;
				}
				else
				{
					prpLcfeeSchema.setSumPaid(nf.format(sumPaid));
					prpLcfeeSchema.setFlag(nf.format(realPayFee));				
					setArr(prpLcfeeSchema,i);					
				}	
				
			}		
		}
		catch(UserException ue){
			throw ue;
		}
		catch(Exception e)
		{
			throw e;
		}
	}
	
/**
 *	功能：同getRefLcfee(String,String)，但先检查记录数是否超过SFF_LIMIT_COUNT，并使用同一个数据库连接
 *	@param String iCompensateNo
 *	@param String iPowerCondition
 *	@return none
 */
	public void getRefLcfeeLimit(String iCompensateNo,String iPowerCondition) throws Exception 
	{    
	     PrpLcfeeSchema prpLcfeeSchema = new PrpLcfeeSchema();
	     BLPrpJrefRec blPrpJrefRec = new BLPrpJrefRec();
	     DBPrpLcfee dbPrpLcfee = new DBPrpLcfee();
	     DecimalFormat nf = new DecimalFormat("0.00");
	     DBPrpCmain dbPrpCmain = new DBPrpCmain();
	     BLPrpCcoins blPrpCcoins = null;
	     String strWherePart = "";
	     String strSQL = "";
	     double sumPaid = 0;
	     double realPayFee = 0;  
	     double dbRate = 0;
	     // One connection serves the count, the fetch and every per-row lookup, and it is closed
	     // in finally whatever the outcome; no transaction is opened.
	     DbPool dbpool = new DbPool();
	     dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));//创建数据库连接
	     try {
	         int intCount = 0;
	         // The count uses the same joins and conditions as the fetch, so the limit applies to
	         // exactly the rows that would be loaded.
	         strSQL = "SELECT count(*) FROM PrpLcfee,PrpCmain,PrpLcompensate "
	             + " WHERE PrpLcfee.CompensateNo=PrpLcompensate.CompensateNo"
	             + " AND PrpCmain.PolicyNo=PrpLcompensate.PolicyNo "
	             + " AND PrpLcfee.CompensateNo LIKE '" + escapeQuote(iCompensateNo) + "%'"
	             + " AND PrpLcompensate.UnderWriteFlag='1' " + iPowerCondition;
	         ResultSet resultSet = dbpool.query(strSQL);
	         if(resultSet.next())
	         {
	             intCount = resultSet.getInt(1);
	         }
	         resultSet.close();
	         // The threshold here is SFF_LIMIT_COUNT, not QUERY_LIMIT_COUNT. A count equal to it
	         // is still allowed, and one more is refused before any row is fetched.
	         if(intCount > Integer.parseInt(SysConfig.getProperty("SFF_LIMIT_COUNT").trim())) {
	             throw new UserException(-98, -1003, "BLPrpLcee.getRefLcfeeLimit");
	         }
	         
	         strSQL = "SELECT PrpLcfee.* FROM PrpLcfee,PrpCmain,PrpLcompensate "
	             + " WHERE PrpLcfee.CompensateNo=PrpLcompensate.CompensateNo"
	             + " AND PrpCmain.PolicyNo=PrpLcompensate.PolicyNo "
	             + " AND PrpLcfee.CompensateNo LIKE '" + escapeQuote(iCompensateNo) + "%'"
	             + " AND PrpLcompensate.UnderWriteFlag='1' " + iPowerCondition;
	         strSQL = SqlUtils.getWherePartForGetCount(strSQL);
	         schemas = dbPrpLcfee.findByConditions(dbpool, strSQL);
	         
	         // From here the per-row logic matches getRefLcfee(String,String), except that every
	         // lookup is passed dbpool.
	         for(int i = 0;i < getSize(); i++) {
	             prpLcfeeSchema = getArr(i);
	             dbPrpCmain.getInfo(dbpool, prpLcfeeSchema.getPolicyNo());
	             dbRate = 1;
	             if(dbPrpCmain.getCoinsFlag().trim().equals("1")
	                || dbPrpCmain.getCoinsFlag().trim().equals("3")) {
	                 blPrpCcoins = new BLPrpCcoins();
	                 strWherePart = " CoinsType='1' And PolicyNo='" + escapeQuote(dbPrpCmain.getPolicyNo().trim()) + "'";
	                 blPrpCcoins.query(dbpool,strWherePart,0);
	                 if(blPrpCcoins.getSize() > 0) {
	                     dbRate = Double.parseDouble(blPrpCcoins.getArr(0).getCoinsRate().trim()) / 100;
	                 } else {
	                     throw new UserException(-98,-1003,"BLPrpLcfee.getRefLcfee","单号" + prpLcfeeSchema.getCompensateNo() + "相关联的保单" + dbPrpCmain.getPolicyNo().trim() + "没有共保信息，请确认!");
	                 }
	             }
	                 
	             sumPaid = Str.round(Double.parseDouble(prpLcfeeSchema.getSumPaid()) * dbRate,2);
	             realPayFee = 0;
	  
	             strWherePart = "CertiNo='" + escapeQuote(prpLcfeeSchema.getCompensateNo()) + "' AND substr(Flag,1,1)<>'1'";
	             blPrpJrefRec.query(dbpool, strWherePart);
	             for(int j = 0; j < blPrpJrefRec.getSize(); j++) {
	                 realPayFee += Str.round(Double.parseDouble(blPrpJrefRec.getArr(j).getPayFee()) * dbRate,2);                                   
	             }
	             if(Math.abs(sumPaid) <= Math.abs(realPayFee)) {
	                 remove(i);
	                 i--;
	             } else {
	                 prpLcfeeSchema.setSumPaid(nf.format(sumPaid));
	                 prpLcfeeSchema.setFlag(nf.format(realPayFee));                
	                 setArr(prpLcfeeSchema,i);                   
	             } 
	              
	         }       
	     } catch(UserException ue){
	         throw ue;
	     } catch(Exception e) {
	         throw e;
	     } finally {
	         dbpool.close();//关闭数据库连接
	     }
	}
	/**
	 *	功能：根据查询条件（不包括关键字）到数据库汇总PrpLcfee赔款金额，并设置到schemas集合中(根据配置选查询数据量)
	 *	@param String iWherePart
	 *	@return none
	 */
	public void querySumEndCase(String iWherePart) throws UserException,Exception
	{
		querySumEndCase(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	/**
	 *	功能：根据查询条件（不包括关键字）到数据库汇总PrpLcfee赔款金额，并设置到schemas集合中(配置查询出来的数据量)
	 *	@param String iWherePart
	 *	@return none
	 */
	public void querySumEndCase(String iWherePart, int iLimitCount) throws UserException,Exception
	{
		String strSqlStatement	= "";
		DBPrpLcfee dbPrpLcfee = new DBPrpLcfee();
		if(iLimitCount>0)
		{
			// The limit is checked against the count of detail rows matching the fragment, not
			// against the number of summed result rows.
			if(dbPrpLcfee.getCount(iWherePart)>iLimitCount)
			{
				throw new UserException(-98,-1003,"BLPrpLcfee.query");
			}
		}
		initArr();
		// Because RiskCode and Currency are selected beside sum(SumPaid), the fragment has to
		// supply the grouping (for example ending in GROUP BY RiskCode,Currency) to get one total
		// per risk and currency.
		strSqlStatement = " SELECT RiskCode,Currency,sum(SumPaid) as SumPaid FROM PrpLcfee WHERE " + iWherePart;
		// The result replaces the list, so after this call the schemas hold totals instead of
		// individual fee rows.
		schemas =dbPrpLcfee.findSumEndCaseByConditions(strSqlStatement);
	}

	/**
	 *	功能：根据查询条件（不包括关键字）到数据库汇总PrpLcfee赔款金额，并设置到schemas集合中(根据配置选查询数据量)
	 *	@param String iWherePart
	 *	@return none
	 */
	public void querySumEndCase(DbPool dbpool,String iWherePart) throws UserException,Exception
	{
		querySumEndCase(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	/**
	 *	功能：根据查询条件（不包括关键字）到数据库汇总PrpLcfee赔款金额，并设置到schemas集合中(配置查询出来的数据量)
	 *	@param String iWherePart
	 *	@return none
	 */
	public void querySumEndCase(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException,Exception
	{
		String strSqlStatement	= "";
		DBPrpLcfee dbPrpLcfee = new DBPrpLcfee();
		if(iLimitCount>0)
		{
			if(dbPrpLcfee.getCount(iWherePart)>iLimitCount)
			{
				throw new UserException(-98,-1003,"BLPrpLcfee.query");
			}
		}
		initArr();
		strSqlStatement = " SELECT RiskCode,Currency,sum(SumPaid) as SumPaid FROM PrpLcfee WHERE " + iWherePart;
		// This is the same summing query, but it runs on the caller's connection.
		schemas =dbPrpLcfee.findSumEndCaseByConditions(dbpool,strSqlStatement);
	}
	
	/**
	 * Doubles each single quote, so a'b becomes a''b and stays one SQL literal. A null input
	 * returns null, which string concatenation in the callers turns into the text null.
	 */
	private static String escapeQuote(String value)
	{
		if(value == null)
		{
			return null;
		}
		StringBuffer buffer = new StringBuffer(value.length());
		for(int i=0;i<value.length();i++)
		{
			char c = value.charAt(i);
			buffer.append(c);
			if(c == '\'')
			{
				buffer.append('\'');
			}
		}
		return buffer.toString();
	}

	/**
	 * The entry point is empty, so running the class does nothing.
	 */
	public static void main(String[] args) {
	}
}
