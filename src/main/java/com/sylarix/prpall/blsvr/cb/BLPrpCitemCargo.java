/*
 * Keeps an in-memory list of cargo item rows and moves it to and from the PrpCitemCargo table
 * through DBPrpCitemCargo. The query and getData methods replace the whole list with rows read
 * from the database. The index methods edit the list in place, and save inserts every entry in
 * list order. Methods that take a DbPool work inside the caller's connection and transaction.
 * Their no-pool twins open a pool from the DDCCDATASOURCE setting, run the work, and close the
 * pool. Evaluate and PEvaluateC build new rows from the T and P schema types without touching the
 * list.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCitemCargo;
import com.sylarix.prpall.schema.PrpCitemCargoSchema;
import com.sylarix.prpall.schema.PrpPitemCargoSchema;
import com.sylarix.prpall.schema.PrpTitemCargoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCitemCargo{
	/**
	 * Every method reads or writes this list. initArr, query and getData replace it with a new
	 * Vector, so a Vector taken earlier from getSchemas stops reflecting this object after those
	 * calls.
	 */
	private Vector schemas = new Vector();
	public BLPrpCitemCargo(){
	}

	public void initArr() throws Exception{
		schemas = new Vector();
	}
	
	public void setArr(PrpCitemCargoSchema iPrpCitemCargoSchema) throws Exception{
		try{
			schemas.add(iPrpCitemCargoSchema);
		}catch(Exception e){
			throw e;
		}
	}
	
	public PrpCitemCargoSchema getArr(int index) throws Exception{
		PrpCitemCargoSchema prpCitemCargoSchema=null;
		try{
			prpCitemCargoSchema = (PrpCitemCargoSchema) schemas.get(index);
			return prpCitemCargoSchema;
		}catch(Exception e){
			throw e;
		}
	}

	public void remove(int index) throws Exception{
		try{
			schemas.remove(index);
		}catch(Exception e){
			throw e;
		}
	}
	
	public int getSize() throws Exception{
		return schemas.size();
	}
	
	public void query(String iWherePart) throws UserException, Exception
	{
		// The limit is the QUERY_LIMIT_COUNT setting, trimmed and parsed as an int. A non-numeric
		// value makes Integer.parseInt throw before any database work.
		query(iWherePart, Integer.parseInt((SysConfig.getProperty("QUERY_LIMIT_COUNT")).trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException, Exception
	{
		String strSqlStatement = "";
		DBPrpCitemCargo dbPrpCitemCargo = new DBPrpCitemCargo();

		// A limit of zero or less skips the count. For example, a limit of 100 with 150 matching
		// rows throws here, and the current list is kept because initArr has not run yet.
		if (iLimitCount > 0)
		{
			if (dbPrpCitemCargo.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLPrpCitemCargo.query");
		}

		// Clearing first means that if findByConditions throws, the list is empty rather than
		// holding rows from an earlier query.
		initArr();
		// The where part is appended verbatim after WHERE, so it must be a complete SQL condition.
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpCitemCargo WHERE ").append(iWherePart).toString();

		schemas = dbPrpCitemCargo.findByConditions(strSqlStatement);
	}
	
	public void query(DbPool dbpool,String iWherePart) throws UserException, Exception
	{
		query(dbpool,iWherePart, Integer.parseInt((SysConfig.getProperty("QUERY_LIMIT_COUNT")).trim()));
	}

	public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException, Exception
	{
		String strSqlStatement = "";
		DBPrpCitemCargo dbPrpCitemCargo = new DBPrpCitemCargo();

		if (iLimitCount > 0)
		{
			if (dbPrpCitemCargo.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLPrpCitemCargo.query");
		}

		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpCitemCargo WHERE ").append(iWherePart).toString();

		schemas = dbPrpCitemCargo.findByConditions(dbpool,strSqlStatement);
	}
	
	public void save(DbPool dbpool) throws Exception
	{
		DBPrpCitemCargo dbPrpCitemCargo = new DBPrpCitemCargo();
		int i = 0;
		// Inserts run in list order through one DBPrpCitemCargo, which setSchema resets each time.
		// No transaction is opened here; the caller's transaction decides what happens to earlier
		// inserts if a later one fails.
		for (i = 0; i < schemas.size(); i++)
		{
			dbPrpCitemCargo.setSchema((PrpCitemCargoSchema) schemas.get(i));
			dbPrpCitemCargo.insert(dbpool);
		}
	}

	public void save() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			// All inserts commit together. Any exception rolls back every insert from this call
			// and is rethrown, and the finally closes the pool in every case. An empty list
			// commits nothing.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}catch (Exception e)
		{
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool,String iPolicyNo) throws Exception
	{
		String strSqlStatement = "";
		// 单引号转义，防止SQL注入
		String policyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
		// For example, the policy number A'1 becomes the literal 'A''1', and every row with that
		// number is deleted. A null number is appended by StringBuilder as the text null.
		strSqlStatement = new StringBuilder(" DELETE FROM PrpCitemCargo WHERE PolicyNo= '").append(policyNo).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iPolicyNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			// The delete gets its own transaction here and is rolled back and rethrown on failure.
			dbpool.beginTransaction();
			cancel(dbpool,iPolicyNo);
			dbpool.commitTransaction();
		}catch (Exception e)
		{
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}
	}
	
	
	public void getData(String iPolicyNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// This is a read only, so no transaction is begun, but the finally still closes the pool
		// if the lookup throws.
		try
		{
			getData(dbpool,iPolicyNo);
		}
		finally
		{
			dbpool.close();
		}
	}
	
	public void getData(DbPool dbpool,String iPolicyNo) throws Exception
	{
		DBPrpCitemCargo dbPrpCitemCargo = new DBPrpCitemCargo();
		// Replaces the list with what findByPolicyNo returns, discarding any rows added or edited
		// but not yet saved.
		schemas = dbPrpCitemCargo.findByPolicyNo(dbpool,iPolicyNo);
	}
	
	public Vector getSchemas() throws Exception
	{
		// Returns the live Vector, not a copy, so changes made through it are what save will
		// insert.
		return(schemas);
	}
	
	/**
	 * 将PrpTitemCargoSchema中的数据转换到PrpCitemCargoSchema
	 * @param iPrpTitemCargoSchema
	 * @param strPolicyNo
	 * @return
	 * @throws Exception 
	 */
	public PrpCitemCargoSchema Evaluate(PrpTitemCargoSchema iPrpTitemCargoSchema,String strPolicyNo)
	throws Exception
	{
		PrpCitemCargoSchema prpCitemCargoSchema = new PrpCitemCargoSchema();
		// The policy number comes from the argument rather than the source row, and the other
		// fields are copied one to one.
		prpCitemCargoSchema.setPolicyNo(strPolicyNo);
		prpCitemCargoSchema.setRiskCode(iPrpTitemCargoSchema.getRiskCode());
		prpCitemCargoSchema.setItemNo(iPrpTitemCargoSchema.getItemNo());
		prpCitemCargoSchema.setLineNo(iPrpTitemCargoSchema.getLineNo());
		prpCitemCargoSchema.setMarks(iPrpTitemCargoSchema.getMarks());
		prpCitemCargoSchema.setQuantity(iPrpTitemCargoSchema.getQuantity());
		prpCitemCargoSchema.setItemDescription(iPrpTitemCargoSchema.getItemDescription());
		prpCitemCargoSchema.setFlag(iPrpTitemCargoSchema.getFlag());
		return(prpCitemCargoSchema);
	}

	public void setPolicyNo(String iPolicyNo)throws Exception
	{
		int i = 0;
		PrpCitemCargoSchema prpCitemCargoSchema = null;
		// Sets the same policy number on every row in the list; an empty list is left unchanged.
		for (i = 0; i < schemas.size(); i++)
	    {
			prpCitemCargoSchema = new PrpCitemCargoSchema();
			prpCitemCargoSchema=(PrpCitemCargoSchema)(schemas.get(i));
			prpCitemCargoSchema.setPolicyNo(iPolicyNo);
			schemas.set(i,prpCitemCargoSchema);
	    }
	}
	
	/**
	 * 根据itemNo和LineNo查找数据，如果查到返回当前cursol，如果查不到返回-1
	 * @param iItemNo
	 * @param iLineNo
	 * @throws Exception
	 */
	public int search(String iItemNo,String iLineNo)
	throws Exception
	{
		int icurr =0;
		int iFindFlag = 0;
		for(int i=0;i < schemas.size();i++)
		{
			// ItemNo and LineNo are compared as parsed ints, so "01" matches "1", and a null or
			// non-numeric value throws NumberFormatException. The loop does not stop at a match,
			// so matches at 0 and 3 return 3; no match returns -1.
			if(Integer.parseInt(this.getArr(i).getItemNo())==Integer.parseInt(iItemNo)
					&& Integer.parseInt(this.getArr(i).getLineNo()) ==Integer.parseInt(iLineNo))
			{
				icurr = i;
				iFindFlag =1;
			}
		}
		if(iFindFlag ==0)
			icurr = -1;
		return(icurr);
	}
	
	/**
	 * 设置
	 * @param icurr
	 * @param iprpCitemCargoSchema
	 * @throws Exception
	 */
	public void setArr(int icurr,PrpCitemCargoSchema iprpCitemCargoSchema) throws Exception{
		try{
			// Replaces the row at icurr. An index outside 0..size-1 makes Vector.set throw
			// ArrayIndexOutOfBoundsException.
			schemas.set(icurr, iprpCitemCargoSchema);
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * 追加
	 * @param icurr
	 * @param iprpCitemCargoSchema
	 * @throws Exception
	 */
	
	public void append(int icurr,PrpCitemCargoSchema iprpCitemCargoSchema) throws Exception{
		try{
			// Inserts at icurr and shifts later rows up by one. icurr may equal the size, which
			// adds the row at the end.
			schemas.add(icurr,iprpCitemCargoSchema);
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * 将PrpPitemCargoSchema数据转换成PrpCitemCargoSchema
	 * @param iPrpPitemCargoSchema
	 * @return
	 * @throws Exception
	 */
	public PrpCitemCargoSchema PEvaluateC(PrpPitemCargoSchema iPrpPitemCargoSchema)throws Exception
	{
		PrpCitemCargoSchema prpCitemCargoSchema = new PrpCitemCargoSchema();
		// Unlike Evaluate, the policy number here is taken from the source row.
		prpCitemCargoSchema.setPolicyNo(iPrpPitemCargoSchema.getPolicyNo());
		prpCitemCargoSchema.setRiskCode(iPrpPitemCargoSchema.getRiskCode());
		prpCitemCargoSchema.setItemNo(iPrpPitemCargoSchema.getItemNo());
		prpCitemCargoSchema.setLineNo(iPrpPitemCargoSchema.getLineNo());
		prpCitemCargoSchema.setMarks(iPrpPitemCargoSchema.getMarks());
		prpCitemCargoSchema.setQuantity(iPrpPitemCargoSchema.getQuantity());
		prpCitemCargoSchema.setFlag(iPrpPitemCargoSchema.getFlag());
		prpCitemCargoSchema.setItemDescription(iPrpPitemCargoSchema.getItemDescription());
		return(prpCitemCargoSchema);
	}
	
	public static void main(String[] args){

	}
}
