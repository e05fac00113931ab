/*
 * Keeps an in-memory list of PrpCitemAgriSchema records and moves it to and from the PrpCitemAgri
 * table through DBPrpCitemAgri. Records enter the list through query, getData, setArr or append,
 * or are built by copying fields with Evaluate and PEvaluateC; save then inserts every held
 * record. Methods that take a DbPool join the caller's connection and transaction. The overloads
 * without one open a pool on DDCCDATASOURCE, run the same work and close the pool.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCitemAgri;
import com.sylarix.prpall.schema.PrpCitemAgriSchema;
import com.sylarix.prpall.schema.PrpPitemAgriSchema;
import com.sylarix.prpall.schema.PrpTitemAgriSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCitemAgri {
	/**
	 * query and getData assign a new Vector here rather than clearing this one, so a Vector
	 * obtained earlier from getSchemas keeps the old records.
	 */
	private Vector      schemas = new Vector();

	public BLPrpCitemAgri()
	{
	}

	public void initArr() throws  Exception
	{
		schemas = new Vector();
	}

	public void setArr(PrpCitemAgriSchema iPrpCitemAgriSchema) throws  Exception
	{
		try{
			schemas.add(iPrpCitemAgriSchema);
		}catch (Exception e){
			throw (e);
		}
	}

	public PrpCitemAgriSchema getArr(int index) throws  Exception
	{
		PrpCitemAgriSchema   prpCitemAgriSchema = null;
		try{
			prpCitemAgriSchema = (PrpCitemAgriSchema)schemas.get(index);
			return prpCitemAgriSchema;
		}catch (Exception e){
			throw (e);
		}
	}

	public void remove(int index) throws  Exception
	{
		try{
			schemas.remove(index);
		}catch (Exception e){
			throw (e);
		}
	}

	public int getSize() throws  Exception
	{
		return schemas.size();
	}

	public void query(String iWherePart) throws  UserException, Exception
	{
		// The limit is parsed after trimming, so a non-numeric QUERY_LIMIT_COUNT fails with
		// NumberFormatException before any database access.
		query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart,int iLimitCount) throws  UserException, Exception
	{
		String strSqlStatement="";
		DBPrpCitemAgri dbPrpCitemAgri = new DBPrpCitemAgri();
		// A limit of zero or less skips the count. With a limit of 500 and 501 matching rows, the
		// UserException is thrown, and the held list is left as it was because initArr has not yet
		// run.
		if ( iLimitCount > 0 )
		{
			if ( dbPrpCitemAgri.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98,-1003,"BLPrpCitemAgri.query");
		}
		initArr();
		// iWherePart is appended verbatim after WHERE, so the caller must pass a complete
		// condition.
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpCitemAgri WHERE ").append(iWherePart).toString();
		schemas = dbPrpCitemAgri.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool,String iWherePart) throws  UserException, Exception
	{
		query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT" ).trim()));
	}

	public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws  UserException, Exception
	{
		String strSqlStatement="";
		DBPrpCitemAgri dbPrpCitemAgri = new DBPrpCitemAgri();
		if ( iLimitCount > 0 )
		{
			if ( dbPrpCitemAgri.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98,-1003,"BLPrpCitemAgri.query");
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpCitemAgri WHERE ").append(iWherePart).toString();
		schemas = dbPrpCitemAgri.findByConditions(dbpool,strSqlStatement);
	}

	public void save(DbPool dbpool) throws  Exception
	{
		DBPrpCitemAgri dbPrpCitemAgri = new DBPrpCitemAgri();
		int i = 0;
		// Inserts run in list order, reusing one DBPrpCitemAgri for every row. A failure stops the
		// loop, and the caller's transaction decides whether earlier inserts remain.
		for ( i = 0; i < schemas.size(); i++)
		{
			dbPrpCitemAgri.setSchema((PrpCitemAgriSchema)schemas.get(i));
			dbPrpCitemAgri.insert(dbpool);
		}
	}

	public void save() throws  Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
 		{
			// A single transaction makes the batch all-or-nothing: a failed insert rolls back the
			// inserts before it, and the pool is closed on both paths.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool,String iPolicyNo) throws  Exception
	{
		String strSqlStatement="";
		// escape single quotes so the policy number stays a literal
		String safePolicyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
		// Deletes every row for the policy number; for example, AB'1 becomes 'AB''1'. A null is
		// appended by StringBuilder as the text null, so the condition compares against that
		// literal.
		strSqlStatement = new StringBuilder(" DELETE FROM PrpCitemAgri WHERE PolicyNo= '").append(safePolicyNo).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iPolicyNo) throws  Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
 		{
			dbpool.beginTransaction();
			cancel(dbpool,iPolicyNo);
			dbpool.commitTransaction();
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

	public void getData(String iPolicyNo) throws  Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// Reads without beginning a transaction, and the pool is closed even when the lookup
			// throws.
			getData(dbpool,iPolicyNo);
		}
		finally
		{
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool,String iPolicyNo) throws  Exception
	{
		DBPrpCitemAgri dbPrpCitemAgri = new DBPrpCitemAgri();
		schemas = dbPrpCitemAgri.findByPolicyNo(dbpool,iPolicyNo);
	}

	public Vector getSchemas() throws  Exception
	{
		// Returns the live Vector rather than a copy, so changes made through it alter this
		// object's list.
		return schemas;
	}
	public  PrpCitemAgriSchema Evaluate(PrpTitemAgriSchema iPrpTitemAgriSchema,String strPolicyNo) throws Exception
	{
		PrpCitemAgriSchema prpCItemAgriSchema = new PrpCitemAgriSchema();

		// The policy number comes from the argument, not from the source record; every other field
		// is copied across unchanged.
		prpCItemAgriSchema.setPolicyNo(strPolicyNo);
		prpCItemAgriSchema.setRiskCode(iPrpTitemAgriSchema.getRiskCode());
		prpCItemAgriSchema.setItemNo(iPrpTitemAgriSchema.getItemNo());
		prpCItemAgriSchema.setLongitudeStart(iPrpTitemAgriSchema.getLongitudeStart());
		prpCItemAgriSchema.setLongitudeEnd(iPrpTitemAgriSchema.getLongitudeEnd());
		prpCItemAgriSchema.setLatitudeStart(iPrpTitemAgriSchema.getLatitudeStart());
		prpCItemAgriSchema.setLatitudeEnd(iPrpTitemAgriSchema.getLatitudeEnd());
		prpCItemAgriSchema.setUnitCost(iPrpTitemAgriSchema.getUnitCost());
		prpCItemAgriSchema.setUnitPrice(iPrpTitemAgriSchema.getUnitPrice());
		prpCItemAgriSchema.setUnitProduct(iPrpTitemAgriSchema.getUnitProduct());
		prpCItemAgriSchema.setItemAge(iPrpTitemAgriSchema.getItemAge());
		prpCItemAgriSchema.setDensity(iPrpTitemAgriSchema.getDensity());
		prpCItemAgriSchema.setRemark(iPrpTitemAgriSchema.getRemark());
		prpCItemAgriSchema.setFlag(iPrpTitemAgriSchema.getFlag());
		return prpCItemAgriSchema;
	}
	// 将报单的保单号，赋给基单表的保单号
	public void setPolicyNo(String iPolicyNo) throws Exception
	{
		int i = 0;
		PrpCitemAgriSchema prpCitemAgriSchema = null;
		// Stamps the same policy number on every held record in place; an empty list is left
		// unchanged.
		for ( i = 0; i < schemas.size(); i++)
		{
			prpCitemAgriSchema = new PrpCitemAgriSchema();
			prpCitemAgriSchema = (PrpCitemAgriSchema)schemas.get(i);
			prpCitemAgriSchema.setPolicyNo(iPolicyNo);
			schemas.set(i,prpCitemAgriSchema);
		}
	}

	public void setArr(int iCurr,PrpCitemAgriSchema iprpCitemAgriSchema) throws  Exception
	{
		try{
			// Replaces the record at iCurr, which must be from 0 to size minus one, or Vector
			// throws ArrayIndexOutOfBoundsException.
			schemas.set(iCurr,iprpCitemAgriSchema);
		}catch (Exception e){
			throw (e);
		}
	}

	public void append(int iCurr,PrpCitemAgriSchema iprpCitemAgriSchema) throws  Exception
	{
		try{
			// Inserts before iCurr and shifts later records up; an iCurr equal to size appends at
			// the end.
			schemas.add(iCurr,iprpCitemAgriSchema);
		}catch (Exception e){
			throw (e);
		}
	}

	public int search(String iItemNo) throws  Exception
	{
		int i=0;
		int iCurr = 0;
		int intFindFlag = 0;
		// The loop keeps going after a match, so with duplicate item numbers the last index wins.
		// Stored numbers are trimmed but iItemNo is not, so a stored "3 " matches "3", while an
		// argument of " 3" finds nothing and yields -1.
		for (i = 0; i< schemas.size(); i++)
		{
			if ( getArr(i).getItemNo().trim().equals(iItemNo) )
			{
				iCurr = i;
				intFindFlag = 1;
			}
		}

		if ( intFindFlag ==0 )
		{
			iCurr = -1;
		}
		return iCurr;
	}
	public PrpCitemAgriSchema PEvaluateC(PrpPitemAgriSchema iPrpPitemAgriSchema) throws Exception
	{
		PrpCitemAgriSchema prpCItemAgriSchema = new PrpCitemAgriSchema();

		// Unlike Evaluate, this takes the policy number from the source record itself.
		prpCItemAgriSchema.setPolicyNo(iPrpPitemAgriSchema.getPolicyNo());
		prpCItemAgriSchema.setRiskCode(iPrpPitemAgriSchema.getRiskCode());
		prpCItemAgriSchema.setItemNo(iPrpPitemAgriSchema.getItemNo());
		prpCItemAgriSchema.setLongitudeStart(iPrpPitemAgriSchema.getLongitudeStart());
		prpCItemAgriSchema.setLongitudeEnd(iPrpPitemAgriSchema.getLongitudeEnd());
		prpCItemAgriSchema.setLatitudeStart(iPrpPitemAgriSchema.getLatitudeStart());
		prpCItemAgriSchema.setLatitudeEnd(iPrpPitemAgriSchema.getLatitudeEnd());
		prpCItemAgriSchema.setUnitCost(iPrpPitemAgriSchema.getUnitCost());
		prpCItemAgriSchema.setUnitPrice(iPrpPitemAgriSchema.getUnitPrice());
		prpCItemAgriSchema.setUnitProduct(iPrpPitemAgriSchema.getUnitProduct());
		prpCItemAgriSchema.setItemAge(iPrpPitemAgriSchema.getItemAge());
		prpCItemAgriSchema.setDensity(iPrpPitemAgriSchema.getDensity());
		prpCItemAgriSchema.setRemark(iPrpPitemAgriSchema.getRemark());
		prpCItemAgriSchema.setFlag(iPrpPitemAgriSchema.getFlag());
		return prpCItemAgriSchema;
	}
	public static void main(String args[])
	{
	}

}
