/*
 * Loads, pages, searches, copies and writes planting policy list rows, holding the current set as
 * a Vector of PlantingPolicyListSchema in the shared schemas field. The query methods fill or
 * replace that field through the DBPlantingPolicyList helper, while query1 and queryList instead
 * return one page as lists of 18 column values and leave schemas alone. Many reads first hit
 * PlantingPolicyList and, when that yields nothing, repeat the same condition against
 * PlantingPolicyList_OLD on the same connection. save, update, search, searchFcode and getArr then
 * work on whatever the last query, initArr, setArr or remove call left in schemas. The save,
 * update and cancel overloads without a DbPool open NXDADataSource themselves, wrap the work in
 * one transaction and close the pool; the pooled overloads leave commit and closing to the caller.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBPlantingPolicyList;
import com.sylarix.nyx.schema.PlantingEndorChgDetailSchema;
import com.sylarix.nyx.schema.PlantingInsuranceListSchema;
import com.sylarix.nyx.schema.PlantingPolicyListSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class BLPlantingPolicyList {
	
    /**
     * Working set shared by the instance methods: each query variant replaces it wholesale with
     * the helper's returned Vector, setArr and remove edit it in place, and save, update, search
     * and searchFcode read it in index order.
     */
    private Vector schemas=new Vector();
    /**
     * Returns one page of rows as lists of 18 column values using Oracle RowNum paging. iWherePart
     * is inserted as-is after WHERE, so it must be a complete SQL condition. For page 3 with 20
     * rows per page, intStartNum is 40 and intEndNum is 60, so rows 41 to 60 in FCODE order come
     * back.
     */
    public Collection query1(String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception  {
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;
		intStartNum = (intPageNum - 1)*intPageCount;
		intEndNum = intPageNum*intPageCount;
		// The capacity is only a sizing hint; a page count of 0 is accepted, while a negative
		// count makes the ArrayList constructor throw IllegalArgumentException before any database
		// work.
		Collection output = new ArrayList(intPageCount);
		// The inner ORDER BY runs before RowNum is assigned, which is why the ordered select is
		// wrapped before the RowNum<=end filter; the outer LineNum>start filter then drops earlier
		// pages, and the final ORDER BY restores FCODE order. This statement does not consult
		// DBTYPE.
		strSqlStatement = " SELECT FCODE,FNAME,INSUREAREA,KINDCODE,AMOUNT,SUMAMOUNT,SUMPREMIUM,RATE,SHORTRATEFLAG,SHORTRATE,FPREMIUM,CENTRALPREMIUM,PROVINCEPREMIUM,CITYPREMIUM,TOWNPREMIUM,OTHERPREMIUM,STARTDATE,ENDDATE  FROM ( Select RowNum As LineNum,T.* From ( select * from PlantingPolicyList t where "+iWherePart+ " Order By FCODE) T Where RowNum<="+intEndNum+") Where LineNum>"+intStartNum+" Order By FCODE";
		DbPool dbSource = new DbPool();
		dbSource.open("NXDADataSource");
		try{
			ResultSet resultSet = dbSource.query(strSqlStatement);
			while (resultSet.next()){
			  ArrayList lineOutput = new ArrayList();
				  // Nulls are replaced so callers can render each cell without null checks: column
				  // 3 (INSUREAREA) and column 5 (AMOUNT) become Integer 0, every other column an
				  // empty string. The positions follow the SELECT list above, so reordering that
				  // list shifts these defaults onto other columns.
				  if(resultSet.getObject(1)==null)
					lineOutput.add("");
				  else
					lineOutput.add(resultSet.getObject(1));
				  if(resultSet.getObject(2)==null)
					lineOutput.add("");
				  else
					lineOutput.add(resultSet.getObject(2));
				  if(resultSet.getObject(3)==null)
					lineOutput.add(new Integer(0));
				  else
					lineOutput.add(resultSet.getObject(3));
				  if(resultSet.getObject(4)==null)
					lineOutput.add("");
				  else
					lineOutput.add(resultSet.getObject(4));
				  if(resultSet.getObject(5)==null)
					lineOutput.add(new Integer(0));
				  else
					lineOutput.add(resultSet.getObject(5));
				  if(resultSet.getObject(6)==null)
					lineOutput.add("");
				  else
					lineOutput.add(resultSet.getObject(6));
				  if(resultSet.getObject(7)==null)
					lineOutput.add("");
				  else
					lineOutput.add(resultSet.getObject(7));
				  if(resultSet.getObject(8)==null)
					lineOutput.add("");
				  else
					lineOutput.add(resultSet.getObject(8));
				  if(resultSet.getObject(9)==null)
					lineOutput.add("");
				  else
					lineOutput.add(resultSet.getObject(9));
				  if(resultSet.getObject(10)==null)
					lineOutput.add("");
				  else
					lineOutput.add(resultSet.getObject(10));
				  if(resultSet.getObject(11)==null)
					lineOutput.add("");
				  else
					lineOutput.add(resultSet.getObject(11));
				  if(resultSet.getObject(12)==null)
					lineOutput.add("");
				  else
					lineOutput.add(resultSet.getObject(12));
				  if(resultSet.getObject(13)==null)
					lineOutput.add("");
				  else
					lineOutput.add(resultSet.getObject(13));
				  if(resultSet.getObject(14)==null)
					lineOutput.add("");
				  else
					lineOutput.add(resultSet.getObject(14));
				  if(resultSet.getObject(15)==null)
					lineOutput.add("");
				  else
					lineOutput.add(resultSet.getObject(15));
				  if(resultSet.getObject(16)==null)
					lineOutput.add("");
				  else
					lineOutput.add(resultSet.getObject(16));
				  if(resultSet.getObject(17)==null)
					lineOutput.add("");
				  else
					lineOutput.add(resultSet.getObject(17));
				  if(resultSet.getObject(18)==null)
					lineOutput.add("");
				  else
					lineOutput.add(resultSet.getObject(18));
				output.add(lineOutput);
		    }
			resultSet.close();
			  
		
			// The archive lookup reuses the same page bounds and the still-open pool, so it has to
			// run here, before the finally block closes dbSource.
			if (output==null || output.size()==0) {
            output=query1InStoreTable(dbSource, iWherePart, intPageNum, intPageCount);
        }
			
		}catch(SQLException se){
			throw se;	
		}finally{		
			dbSource.close();							
		}
		dbSource.close();
		return output;
	}
    /**
     * Points schemas at a fresh empty Vector; the query methods call it first, so if a later
     * lookup throws, the working set is empty rather than still holding the previous rows.
     */
    public void initArr() throws Exception {
		try {
			schemas = new Vector();
		} catch(Exception e) {
			throw e;
		}
	}


	/**
	 * Appends to the end of the working set, so a later save inserts it after all existing
	 * entries.
	 */
	public void setArr(PlantingPolicyListSchema iPlantingPolicyListSchema) throws Exception {
		try {
			schemas.add(iPlantingPolicyListSchema);
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * Replaces the entry at icurr; Vector.set throws ArrayIndexOutOfBoundsException when icurr is
	 * negative or not below getSize(), so this overload cannot append.
	 */
	public void setArr(int icurr, PlantingPolicyListSchema iplantingPolicyListSchema) throws Exception {
		try {
			schemas.set(icurr, iplantingPolicyListSchema);
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * Returns the entry cast to PlantingPolicyListSchema; an index outside 0 to getSize()-1 throws
	 * ArrayIndexOutOfBoundsException from Vector.get.
	 */
	public PlantingPolicyListSchema getArr(int index) throws Exception {
		PlantingPolicyListSchema aPlantingPolicyListSchema=null;
		try {
			aPlantingPolicyListSchema = (PlantingPolicyListSchema)schemas.get(index);
		    return aPlantingPolicyListSchema;
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * Removes by position and shifts later entries down by one, so indexes obtained earlier from
	 * search or searchFcode point at different rows after this call.
	 */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * Current number of entries, the upper bound (exclusive) for getArr, setArr(int, ...) and
	 * remove.
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}
	
	/**
	 * Reads QUERY_LIMIT_COUNT from SysConst, trims it and parses it as an int, so a missing or
	 * non-numeric property fails here before any database access.
	 */
	public void query(String iWherePart) throws UserException,Exception	{
	    this.query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

	/**
	 * Loads every row matching iWherePart into schemas through the helper's own connection
	 * handling, and consults PlantingPolicyList_OLD when the current table returns no rows.
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,Exception	{
		/* CALLED METHOD:  dbPlantingPolicyList.getCount,dbPlantingPolicyList.findByConditions */
		String strSqlStatement = "";
		iLimitCount = 0;
		DBPlantingPolicyList dbPlantingPolicyList = new DBPlantingPolicyList();
		if( iLimitCount > 0 && dbPlantingPolicyList.getCount(iWherePart) > iLimitCount )
			throw new UserException(-98,-1003,"BLPlantingPolicyList.query");
		initArr();
		strSqlStatement = " SELECT * FROM PlantingPolicyList WHERE "+iWherePart;
		// The helper's Vector replaces the one initArr created. The fallback below runs only for a
		// non-null empty result; a null result is kept, whereas the DbPool overload also falls
		// back on null.
		schemas = dbPlantingPolicyList.findByConditions(strSqlStatement);
		if (schemas!=null && schemas.size()==0) {//为零时访问历史数据表
        	strSqlStatement = " SELECT * FROM PlantingPolicyList_OLD WHERE "+iWherePart;
    		schemas = dbPlantingPolicyList.findByConditionsInStoreTable(strSqlStatement);
        }
		return;
	}

	/**
	 * Same as query(String) but runs on the caller's pool, so the reads can share the caller's
	 * transaction.
	 */
	public void query(DbPool dbSource,String iWherePart) throws UserException,Exception	{
	    this.query(dbSource,iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

	/**
	 * Pooled form of the full load: queries PlantingPolicyList on dbSource and, when the result is
	 * null or empty, reloads schemas from PlantingPolicyList_OLD on the same pool. The pool is
	 * neither opened nor closed here.
	 */
	public void query(DbPool dbSource,String iWherePart, int iLimitCount) throws UserException,Exception{
		/* CALLED METHOD:	dbPlantingPolicyList.getCount,dbPlantingPolicyList.findByConditions */
		String strSqlStatement = "";
		iLimitCount = 0;
		DBPlantingPolicyList dbPlantingPolicyList = new DBPlantingPolicyList();
		if( iLimitCount > 0 && dbPlantingPolicyList.getCount(iWherePart) > iLimitCount )
			throw new UserException(-98,-1003,"BLPlantingPolicyList.query");
		initArr();
		strSqlStatement = " SELECT * FROM PlantingPolicyList WHERE "+iWherePart;
		schemas = dbPlantingPolicyList.findByConditions(dbSource, strSqlStatement);
		if (schemas==null || schemas.size()==0) {
        	strSqlStatement = " SELECT * FROM PlantingPolicyList_OLD WHERE "+iWherePart;
    		schemas = dbPlantingPolicyList.findByConditionsInStoreTable(dbSource,strSqlStatement);
        }
		return;
	}

	public void queryForReplace(DbPool dbSource,String iNewInusreListCode, String iOldInusreListCode) throws UserException,Exception	{
		/* CALLED METHOD:  dbPlantingPolicyList.findByConditionsForReplace */
		String strSqlStatement = "";
		// Both codes are embedded between single quotes several times in the statement, so each is
		// quote-escaped once here before use.
		iNewInusreListCode = escapeLiteral(iNewInusreListCode);
		iOldInusreListCode = escapeLiteral(iOldInusreListCode);
		DBPlantingPolicyList dbPlantingPolicyList = new DBPlantingPolicyList();
		// schemas is emptied before the statement is built, so a failing query leaves an empty
		// working set rather than the previous list.
		initArr();
		// Branch U covers FCODEs present in both the upload list C and the old list D. Phone,
		// ZhiBuKa, name, ID card, tax area, insure area, remark, team, field source, warrant and
		// the three area columns come from the upload row; kind, index, class, risk, area code,
		// amount, rate and short-rate fields come from the old row. Sums, premiums, dates and
		// operator columns are reset to 0, null or empty, and validity is forced to 1.
		strSqlStatement = " (SELECT D.INUSRELISTCODE,  D.FCODE,  D.KINDCODE,  D.INDEXCODE,   C.PHONE,  '' AS BANK,   C.ZHIBUKA,  C.FNAME," +
				"  C.FIDCARD,  D.CLASSCODE AS CLASSCODE,  D.RISKCODE AS RISKCODE,  D.FAREACODE,  C.TAXAREA,  C.INSUREAREA,  D.AMOUNT,  D.RATE," +
				"  D.SHORTRATEFLAG,  D.SHORTRATE,  0 AS SUMAMOUNT,  0 AS SUMPREMIUM,  null AS STARTDATE,  null AS ENDDATE,  D.CALCULATEFLAG,  ''" +
				" AS OPCODE,  NULL AS OPTIME,  '1' AS VALIDITY,  C.REMARK,  0 AS FPREMIUM,  C.TEAMNAME,  0 AS CENTRALPREMIUM,  0 AS PROVINCEPREMIUM," +
				"  0 AS CITYPREMIUM,  0 AS TOWNPREMIUM,  0 AS OTHERPREMIUM,  C.FIELDSOURCE,  C.WARRANT," +
				"  C.ATAREA,  C.LITTLEAREANAME,  C.WOODLANDAREA,  'U' AS flag " +
				" FROM PLANTINGUPLOADINSURANCELIST C, PLANTINGPOLICYLIST D " +
				" WHERE C.INUSRELISTCODE = '"+iNewInusreListCode+"'" +
				" AND D.INUSRELISTCODE = '"+iOldInusreListCode+"'" +
				" AND C.FCODE = D.FCODE) " +
				" UNION ALL   "+
				" (   SELECT D.INUSRELISTCODE,  "+
				"  C.FCODE, "+
				"  D.KINDCODE, " +
				"  '' AS INDEXCODE, " +
				"  C.PHONE, "+
				"  '' AS BANK, " +
				"  C.ZHIBUKA, " +
				"  C.FNAME, " +
				"  C.FIDCARD, " +
				"  D.CLASSCODE AS CLASSCODE, " +
				"  D.RISKCODE AS RISKCODE, "+
				"  D.FAREACODE, "+
				"  C.TAXAREA, "+
				"  C.INSUREAREA, " +
				"  D.AMOUNT, " +
				"  D.RATE, " +
				"  D.SHORTRATEFLAG, " +
				"  D.SHORTRATE, " +
				"  0 AS SUMAMOUNT, " +
				"  0 AS SUMPREMIUM, " +
				"  null AS STARTDATE, " +
				"  null AS ENDDATE, " +
				"  D.CALCULATEFLAG, " +
				"  '' AS OPCODE, " +
				"  NULL AS OPTIME, " +
				"  '1' AS VALIDITY, " +
				"  C.REMARK, "+
				"  0 AS FPREMIUM, "+
				"  C.TEAMNAME, "+
				"  0 AS CENTRALPREMIUM, "+
				"  0 AS PROVINCEPREMIUM, "+
				"  0 AS CITYPREMIUM, "+
				"  0 AS TOWNPREMIUM, "+
				"  0 AS OTHERPREMIUM, "+
				"  C.FIELDSOURCE, "+
				"  C.WARRANT, " +
				"  C.ATAREA, " +
				"  C.LITTLEAREANAME, "+
				"  C.WOODLANDAREA, " +
				"  'I' AS flag "+
				" FROM PLANTINGUPLOADINSURANCELIST C, PLANTINGPOLICYLIST D "+
				" WHERE C.INUSRELISTCODE = '"+iNewInusreListCode+"'"+
				"  AND D.INUSRELISTCODE = '"+iOldInusreListCode+"'"+
				"  AND D.indexcode =1 "+
				" AND C.FCODE  NOT IN (SELECT FCODE "+
				"     FROM PLANTINGPOLICYLIST "+
				"    WHERE INUSRELISTCODE = '"+iOldInusreListCode+"') "+
				"   ) "+
				"   UNION ALL "+
				"  (SELECT d.*,'D'AS flag "+
				" FROM  PLANTINGPOLICYLIST D "+
				"  WHERE "+
				" D.INUSRELISTCODE = '"+iOldInusreListCode+"'"+
				" AND d.FCODE NOT IN (SELECT FCODE "+
				"    FROM PLANTINGUPLOADINSURANCELIST "+
				"  WHERE INUSRELISTCODE = '"+iNewInusreListCode+"')) ";
		// Echoes the full statement to standard error on every call.
		System.err.println(strSqlStatement);
	   	schemas = dbPlantingPolicyList.findByConditionsForReplace(dbSource, strSqlStatement);
		return;
	}
	
	/**
	 * Opens its own NXDADataSource pool for one paged load into schemas and closes it in finally
	 * whether or not the query fails.
	 */
	public void query(String iWherePart, int intPageNum, int intPageCount) throws UserException,Exception{
		DbPool dbSource = new DbPool();
		dbSource.open("NXDADataSource");
		try{
			query(dbSource,iWherePart, intPageNum, intPageCount);
		}catch(Exception e){
			throw e;	
		}finally{		
			dbSource.close();							
		}
	}

	/**
	 * Loads one page into schemas ordered by indexcode descending. Both SQL forms keep rows with
	 * intStartNum < LineNum <= intEndNum; page 2 with 10 per page keeps rows 11 to 20.
	 */
	public void query(DbPool dbSource,String iWherePart, int intPageNum, int intPageCount) throws UserException,Exception{
		/* CALLED METHOD:  dbPlantingPolicyList.findByConditions */
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;
		intStartNum = (intPageNum - 1)*intPageCount;
		intEndNum = intPageNum*intPageCount;
		DBPlantingPolicyList dbPlantingPolicyList = new DBPlantingPolicyList();
		initArr();
		// DBTYPE must be exactly ORACLE or DB2: Oracle nests two RowNum filters around the ordered
		// select, while DB2 numbers rows with rownumber() over the same indexcode ordering and
		// filters both bounds in one pass.
		String strDBType = SysConfig.getProperty("DBTYPE");
		if ( strDBType.equals("ORACLE") )
			strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From PlantingPolicyList Where "+iWherePart+ " Order By indexcode DESC) T Where RowNum<="+intEndNum+") Where LineNum>"+intStartNum+" Order By indexcode DESC";
		else if ( strDBType.equals("DB2") )
			strSqlStatement = " SELECT * FROM ( Select rownumber() over(Order By indexcode DESC) As LineNum,PlantingPolicyList.* From PlantingPolicyList Where "+iWherePart+") T Where LineNum<="+intEndNum+" And LineNum>"+intStartNum;
		// The helper receives the complete paged statement and its returned Vector replaces
		// schemas.
		schemas = dbPlantingPolicyList.findByConditions(dbSource, strSqlStatement);
		// Any null or empty page triggers the archive read with the same page bounds, including a
		// page number beyond the end of the current rows.
		if (schemas==null || schemas.size()==0) {
        	queryInStoreTable(dbSource, iWherePart, intPageNum, intPageCount);
        }
		return;
	}

	/**
	 * Same paging, 18-column SELECT and null defaults as query1, returning lists of values without
	 * touching schemas. When the current table yields no rows, the archive page from
	 * queryListInStoreTable is returned, read on the same pool before it is closed.
	 */
	public Collection queryList(String iWherePart, int intPageNum, int intPageCount) throws UserException,Exception	{
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;
		intStartNum = (intPageNum - 1)*intPageCount;
		intEndNum = intPageNum*intPageCount;
		Collection output = new ArrayList(intPageCount);
		strSqlStatement = " SELECT FCODE,FNAME,INSUREAREA,KINDCODE,AMOUNT,SUMAMOUNT,SUMPREMIUM,RATE,SHORTRATEFLAG,SHORTRATE,FPREMIUM,CENTRALPREMIUM,PROVINCEPREMIUM,CITYPREMIUM,TOWNPREMIUM,OTHERPREMIUM,STARTDATE,ENDDATE  FROM ( Select RowNum As LineNum,T.* From ( select * from PlantingPolicyList t where "+iWherePart+ " Order By FCODE) T Where RowNum<="+intEndNum+") Where LineNum>"+intStartNum+" Order By FCODE";
		DbPool dbSource = new DbPool();
		dbSource.open("NXDADataSource");
		try{
			ResultSet resultSet = dbSource.query(strSqlStatement);
			while (resultSet.next()){
				ArrayList lineOutput = new ArrayList();
				if(resultSet.getObject(1)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(1));
				if(resultSet.getObject(2)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(2));
				if(resultSet.getObject(3)==null)
					lineOutput.add(new Integer(0));
				else
					lineOutput.add(resultSet.getObject(3));
				if(resultSet.getObject(4)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(4));
				if(resultSet.getObject(5)==null)
					lineOutput.add(new Integer(0));
				else
					lineOutput.add(resultSet.getObject(5));
				if(resultSet.getObject(6)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(6));
				if(resultSet.getObject(7)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(7));
				if(resultSet.getObject(8)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(8));
				if(resultSet.getObject(9)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(9));
				if(resultSet.getObject(10)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(10));
				if(resultSet.getObject(11)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(11));
				if(resultSet.getObject(12)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(12));
				if(resultSet.getObject(13)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(13));
				if(resultSet.getObject(14)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(14));
				if(resultSet.getObject(15)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(15));
				if(resultSet.getObject(16)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(16));
				if(resultSet.getObject(17)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(17));
				if(resultSet.getObject(18)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(18));
				output.add(lineOutput);
		    }
			resultSet.close();
			
			if (output==null || output.size()==0) {
            	output = queryListInStoreTable(dbSource, iWherePart, intPageNum, intPageCount);
            }

		}catch(SQLException se){
			throw se;	
		}finally{		
			dbSource.close();							
		}
		dbSource.close();
		return output;
	}

	/**
	 * Linear scan for the position whose trimmed IndexCode equals the argument; the argument is
	 * not trimmed and the match is case-sensitive. The loop does not stop at a hit, so with
	 * duplicates the last match wins, and -1 means none. Example: codes "1", "2 ", "2" with
	 * argument "2" match at 1 and 2, giving 2.
	 */
	public int search(String IndexCode)throws Exception{
		int icurr = 0;
		int iFindFlag = 0;

		for ( int i=0; i<this.schemas.size(); i++ ) {
			if ( this.getArr(i).getIndexCode().trim().equals(IndexCode) ) {
				icurr = i;
				iFindFlag = 1;
			}
		}

		if ( iFindFlag == 0 )
			icurr = -1;

		return icurr;
	}

	/**
	 * Same last-match scan as search, keyed on the trimmed FCode; returns -1 when no entry matches
	 * or the working set is empty.
	 */
	public int searchFcode(String fcode)throws Exception{
		int icurr = 0;
		int iFindFlag = 0;

		for ( int i=0; i<this.schemas.size(); i++ ) {
			if ( this.getArr(i).getFCode().trim().equals(fcode) ) {
				icurr = i;
				iFindFlag = 1;
			}
		}

		if ( iFindFlag == 0 )
			icurr = -1;

		return icurr;
	}

	/**
	 * Inserts each entry of the working set in index order through one reused helper whose schema
	 * is swapped before each insert; an empty set inserts nothing. No transaction is handled here,
	 * so on a failure midway the earlier inserts are undone only if the caller rolls back.
	 */
	public void save(DbPool dbSource)throws Exception{
		/* CALLED METHOD:  dbPlantingPolicyList.insert */
		DBPlantingPolicyList dbPlantingPolicyList = new DBPlantingPolicyList();

		for (int i=0; i<schemas.size(); i++ ) {
			// The cast throws ClassCastException if the Vector holds anything other than a
			// PlantingPolicyListSchema.
			dbPlantingPolicyList.setSchema((PlantingPolicyListSchema)schemas.get(i));
			dbPlantingPolicyList.insert(dbSource);
		}
		return;
	}

	/**
	 * Runs all inserts in one transaction on a fresh pool: the transaction begins before the first
	 * insert and commits only after the last, any exception rolls back every row inserted so far
	 * and is rethrown, and the pool is closed in all cases.
	 */
	public void save()throws Exception{
		DbPool dbSource = new DbPool();
		dbSource.open("NXDADataSource");
		try {
			dbSource.beginTransaction();
			save(dbSource);
			dbSource.commitTransaction();
		} catch(Exception e) {
			dbSource.rollbackTransaction();
			throw e;
		} finally {
			dbSource.close();
		}
		return;
	}

	/**
	 * Deletes all rows of the given list code from PlantingPolicyList only; PlantingPolicyList_OLD
	 * is not touched, and commit is left to the caller's pool.
	 */
	public void cancel(DbPool dbSource,String iInusreListCode)throws Exception{
		String strSqlStatement = "";
		strSqlStatement = " DELETE FROM PlantingPolicyList WHERE InusreListCode= '"+escapeLiteral(iInusreListCode)+"'";
		dbSource.delete(strSqlStatement);
		return;
	}

	/**
	 * Transactional wrapper for the delete on a fresh pool, rolling back and rethrowing on failure
	 * and always closing the pool.
	 */
	public void cancel(String iInusreListCode)throws Exception{
		DbPool dbSource = new DbPool();
		dbSource.open("NXDADataSource");
			try{
				dbSource.beginTransaction();
				cancel(dbSource,iInusreListCode);
				dbSource.commitTransaction();
			}catch(Exception e){
				dbSource.rollbackTransaction();
				throw e;
			}finally{		
				dbSource.close();							
			}
			return;
	}
	/**
	 * Loads one whole list into schemas on a temporary pool; any exception has its stack trace
	 * printed before it is rethrown, and the pool is closed in finally.
	 */
	public void getData(String iInusreListCode)throws Exception{
		DbPool dbpool=new DbPool();
		dbpool.open("NXDADataSource");
	    try{
	    	getData(dbpool,iInusreListCode);
	    }catch(Exception e){
	    	e.printStackTrace();
	    	throw e;
	    }finally{
	    	dbpool.close();
	    }
	}
	/**
	 * Builds the replacement row set for the two list codes, as in queryForReplace, on a temporary
	 * pool that is closed in finally.
	 */
	public void getData(String  iNewInusreListCode,String iOldInusreListCode)throws Exception{
		DbPool dbpool=new DbPool();
		dbpool.open("NXDADataSource");
	    try{
	    	getData(dbpool,iNewInusreListCode,iOldInusreListCode);
	    }catch(Exception e){
	    	e.printStackTrace();
	    	throw e;
	    }finally{
	    	dbpool.close();
	    }
	}
	/**
	 * Loads every row of one list by its escaped code, falling back to PlantingPolicyList_OLD when
	 * the list has no current rows; 0 is passed as the limit.
	 */
	public void getData(DbPool dbpool,String iInusreListCode)throws Exception{
		String strWherePart = "";
		strWherePart = "InusreListCode= '"+escapeLiteral(iInusreListCode)+"'";
		query(dbpool,strWherePart, 0);
	}
	/**
	 * Delegates to queryForReplace on the caller's pool; the result lands in schemas.
	 */
	public void getData(DbPool dbpool,String iNewInusreListCode,String iOldInusreListCode)throws Exception{
		String strWherePart = "";
		queryForReplace(dbpool,iNewInusreListCode,iOldInusreListCode);
	}
	
    /**
     * Transactional wrapper for update(DbPool): the first failing row rolls back all updates made
     * so far and the exception is rethrown.
     */
    public void update()throws Exception{
		DbPool dbSource = new DbPool();
		dbSource.open("NXDADataSource");
		try {
			dbSource.beginTransaction();
			update(dbSource);
			dbSource.commitTransaction();
		} catch(Exception e) {
			dbSource.rollbackTransaction();
			throw e;
		} finally {
			dbSource.close();
		}
		return;
	}

	/**
	 * Writes each entry of the working set back through the helper's update in index order; which
	 * database row each entry matches is decided inside the helper.
	 */
	public void update(DbPool dbSource)throws Exception{
		/* CALLED METHOD:  dbPlantingPolicyList.update */
		DBPlantingPolicyList dbPlantingPolicyList = new DBPlantingPolicyList();
		for (int i=0; i<schemas.size(); i++ ) {
			dbPlantingPolicyList.setSchema((PlantingPolicyListSchema)schemas.get(i));
			dbPlantingPolicyList.update(dbSource);
		}
		return;
	}

	/**
	 * 
	 * @param inusreListCode 大清单编号
	 * @return 大清单对应的小清单最大IndexCode
	 */
	public String getMaxIndexCode(String inusreListCode) throws Exception {
		// On a fresh pool, asks the current table for the highest IndexCode of the list and, when
		// that comes back as "0", asks PlantingPolicyList_OLD instead. Because getInt maps an SQL
		// NULL maximum to 0, a list with no current rows reaches the archive query, and so does a
		// list whose real maximum is 0.
		String maxIndexCode="0";
		DbPool dbpool = new DbPool();
		try {
			dbpool.open("NXDADataSource");
			//如果查询最大记录为0，则访问已归档最大记录
			maxIndexCode = this.getMaxIndexCode(dbpool,inusreListCode);
			if ("0".equals(maxIndexCode)){
				maxIndexCode = this.getMaxIndexCodeInStoreTable(dbpool,inusreListCode);
			}
		}catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}

		if(maxIndexCode==null || "".equals(maxIndexCode)){
			maxIndexCode = "0";
		}
		return maxIndexCode;
	}
	
	/**
	 * Same current-then-archive lookup as getMaxIndexCode, but the current-table step also prints
	 * the value to standard error; the archive step is the same getMaxIndexCodeInStoreTable call.
	 */
	public String getMaxIndexCodeNumber(String inusreListCode) throws Exception {
		String maxIndexCode="0";
		DbPool dbpool = new DbPool();
		try {
			dbpool.open("NXDADataSource");
			//如果查询最大记录为0，则访问已归档最大记录
			maxIndexCode = this.getMaxIndexCodeNumber(dbpool,inusreListCode);
			if ("0".equals(maxIndexCode)){
				maxIndexCode = this.getMaxIndexCodeInStoreTable(dbpool,inusreListCode);
			}
		}catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}

		if(maxIndexCode==null || "".equals(maxIndexCode)){
			maxIndexCode = "0";
		}
		return maxIndexCode;
	}

	/**
	 * 
	 * @param dbpool 数据库连接（保证接口方法在同一事物中）
	 * @param inusreListCode 大清单编号
	 * @return 大清单对应的小清单最大IndexCode
	 */
	public String getMaxIndexCode(DbPool dbpool,String inusreListCode) throws Exception{
		String MaxIndexCode = "0";
		// to_number converts IndexCode before aggregating, so the maximum is numeric: codes "9"
		// and "10" give 10, where a text maximum would give "9". A non-numeric IndexCode in the
		// list makes the query fail.
		String strSQL = " SELECT max(to_number(IndexCode)) FROM PlantingPolicyList where inusreListCode='"+escapeLiteral(inusreListCode)+"'";
		ResultSet resultSet = dbpool.query(strSQL);
		if(resultSet.next()){
			// JDBC getInt returns 0 for an SQL NULL, so a list with no rows yields "0" here.
			MaxIndexCode = String.valueOf(resultSet.getInt(1));
			resultSet.close();
		}
		if(MaxIndexCode==null || "".equals(MaxIndexCode)){
			MaxIndexCode = "0";
		}
		return MaxIndexCode;
	}
	
	public String getMaxIndexCodeNumber(DbPool dbpool,String inusreListCode) throws Exception{
		String MaxIndexCode = "0";
		// Same numeric maximum as getMaxIndexCode(DbPool, String); the only difference is the
		// print to standard error once a row is read.
		String strSQL = " SELECT max(to_number(IndexCode)) FROM PlantingPolicyList where inusreListCode='"+escapeLiteral(inusreListCode)+"'";
		ResultSet resultSet = dbpool.query(strSQL);
		if(resultSet.next()){
			MaxIndexCode = String.valueOf(resultSet.getInt(1));
			System.err.println("MaxIndexCode--"+MaxIndexCode);
			resultSet.close();
		}
		if(MaxIndexCode==null || "".equals(MaxIndexCode)){
			MaxIndexCode = "0";
		}
		return MaxIndexCode;
	}

	/**
	 * Counts rows matching strWhere in the current table and, when the count is 0, recounts in
	 * PlantingPolicyList_OLD; the two counts are never summed. The pool it opens is closed on
	 * every path.
	 */
	public int getCount(String strWhere) throws Exception{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try{
			String strSQL = " SELECT COUNT(*) FROM PlantingPolicyList WHERE "+strWhere;
			// The raw COUNT statement is handed to SqlUtils.getWherePartForGetCount, and whatever
			// that returns is what gets executed.
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			ResultSet resultSet = dbpool.query(strSQL);
			if(resultSet.next()) {
				intCount = resultSet.getInt(1);
				resultSet.close();
			}
			if (intCount==0) {
            	intCount = getCountInStoreTable(dbpool,strWhere);
            }
			dbpool.close();
		}catch(Exception e){
			dbpool.close();
			throw e;
		}finally{		
			dbpool.close();							
		}
		return intCount;
	}

	/**
	 * Builds a new policy list schema from an insurance list schema by passing each getter's value
	 * to the matching setter, field for field; there is no database access.
	 */
	public PlantingPolicyListSchema Evaluate(PlantingInsuranceListSchema iPlantingInsuranceListSchema) throws Exception 
	{
		PlantingPolicyListSchema iPlantingPolicyListSchema=new PlantingPolicyListSchema();
		//INUSRELISTCODE被保险人清单编码
    	iPlantingPolicyListSchema.setInusreListCode(iPlantingInsuranceListSchema.getInusreListCode());
	    //FCODE被保险人编号
	    iPlantingPolicyListSchema.setFCode(iPlantingInsuranceListSchema.getFCode());
	    //KINDCODE险种代码
	    iPlantingPolicyListSchema.setKindCode(iPlantingInsuranceListSchema.getKindCode());
	    //INDEXCODE标的编号
	    iPlantingPolicyListSchema.setIndexCode(iPlantingInsuranceListSchema.getIndexCode());
	    //PHONE电话号码
	    iPlantingPolicyListSchema.setPhone(iPlantingInsuranceListSchema.getPhone());
	    //BANK银行帐号
	    iPlantingPolicyListSchema.setBank(iPlantingInsuranceListSchema.getBank());
	    //ZHIBUKA
	    iPlantingPolicyListSchema.setZhiBuKa(iPlantingInsuranceListSchema.getZhiBuKa());
	    //FNAME被保险人名称
	    iPlantingPolicyListSchema.setFName(iPlantingInsuranceListSchema.getFName());
	    //FIDCARD身份证号
	    iPlantingPolicyListSchema.setFidCard(iPlantingInsuranceListSchema.getFidCard());
	    //CLASSCODE品种代码
	    iPlantingPolicyListSchema.setClassCode(iPlantingInsuranceListSchema.getClassCode());
	    //RISKCODE产品代码
	    iPlantingPolicyListSchema.setRiskCode(iPlantingInsuranceListSchema.getRiskCode());
	    //FAREACODE标的地点代码
	    iPlantingPolicyListSchema.setFAreaCode(iPlantingInsuranceListSchema.getFAreaCode());
	    //TAXAREA开发区代码
	    iPlantingPolicyListSchema.setTaxArea(iPlantingInsuranceListSchema.getTaxArea());
	    //INSUREAREA标的地点
	    iPlantingPolicyListSchema.setInsureArea(iPlantingInsuranceListSchema.getInsureArea());
	    //AMOUNT保险金额
	    iPlantingPolicyListSchema.setAmount(iPlantingInsuranceListSchema.getAmount());
	    //RATE保险费率
	    iPlantingPolicyListSchema.setRate(iPlantingInsuranceListSchema.getRate());
	    //SHORTRATEFLAG短期费率标志
	    iPlantingPolicyListSchema.setShortRateFlag(iPlantingInsuranceListSchema.getShortRateFlag());
	    //SHORTRATE短期费率
	    iPlantingPolicyListSchema.setShortRate(iPlantingInsuranceListSchema.getShortRate());
	    //SUMAMOUNT总保额
	    iPlantingPolicyListSchema.setSumAmount(iPlantingInsuranceListSchema.getSumAmount());
	    //SUMPREMIUM总保费
	    iPlantingPolicyListSchema.setSumPremium(iPlantingInsuranceListSchema.getSumPremium());
	    //FPREMIUM保费
	    iPlantingPolicyListSchema.setFPremium(iPlantingInsuranceListSchema.getFPremium());
	    //CENTRALPREMIUM保费（中央）
	    iPlantingPolicyListSchema.setCentralPremium(iPlantingInsuranceListSchema.getCentralPremium());
	    //PROVINCEPREMIUM保费（省）
	    iPlantingPolicyListSchema.setProvincePremium(iPlantingInsuranceListSchema.getProvincePremium());
	    //CITYPREMIUM保费（市）
	    iPlantingPolicyListSchema.setCityPremium(iPlantingInsuranceListSchema.getCityPremium());
	    //TOWNPREMIUM保费（县）
	    iPlantingPolicyListSchema.setTownPremium(iPlantingInsuranceListSchema.getTownPremium());
	    //OTHERPREMIUM其他保费
	    iPlantingPolicyListSchema.setOtherPremium(iPlantingInsuranceListSchema.getOtherPremium());
	    //FIELDSOURCE地块来源
	    iPlantingPolicyListSchema.setFieldSource(iPlantingInsuranceListSchema.getFieldSource());
	    //STARTDATE开始时间
	    iPlantingPolicyListSchema.setStartDate(iPlantingInsuranceListSchema.getStartDate());
	    //ENDDATE终止时间
	    iPlantingPolicyListSchema.setEndDate(iPlantingInsuranceListSchema.getEndDate());
	    //CALCULATEFLAG保费计算标志
	    iPlantingPolicyListSchema.setCalculateFlag(iPlantingInsuranceListSchema.getCalculateFlag());
	    //OPCODE操作员代码
	    iPlantingPolicyListSchema.setOpCode(iPlantingInsuranceListSchema.getOpCode());
	    //VALIDITY有效标志
	    iPlantingPolicyListSchema.setValidity(iPlantingInsuranceListSchema.getValidity());
	    //REMARK备注
	    iPlantingPolicyListSchema.setRemark(iPlantingInsuranceListSchema.getRemark());
	    //TEAMNAME组别名称
	    iPlantingPolicyListSchema.setTeamName(iPlantingInsuranceListSchema.getTeamName());
	    //WARRANT农保证号
	    iPlantingPolicyListSchema.setWarrant(iPlantingInsuranceListSchema.getWarrant());
	    //ATAREA实耕面积
	    iPlantingPolicyListSchema.setAtArea(iPlantingInsuranceListSchema.getAtArea());
	    //LITTLEAREANAME乡镇名称
	    iPlantingPolicyListSchema.setLittleAreaName(iPlantingInsuranceListSchema.getLittleAreaName());
	    //WOODLANDAREA林地面积
	    iPlantingPolicyListSchema.setWoodlandArea(iPlantingInsuranceListSchema.getWoodlandArea());
	    return iPlantingPolicyListSchema;
     }
	
    /**
     * Same field-for-field copy from an endorsement change detail, except that WoodlandArea is not
     * set here, so that field keeps whatever the new schema starts with.
     */
    public PlantingPolicyListSchema EvaluateP(PlantingEndorChgDetailSchema plantingEndorChgDetailSchema ) throws Exception {
    	PlantingPolicyListSchema iPlantingPolicyListSchema=new PlantingPolicyListSchema();
		//INUSRELISTCODE被保险人清单编码
    	iPlantingPolicyListSchema.setInusreListCode(plantingEndorChgDetailSchema.getInusreListCode());
	    //FCODE被保险人编号
    	iPlantingPolicyListSchema.setFCode(plantingEndorChgDetailSchema.getFCode());
	    //KINDCODE险种代码
    	iPlantingPolicyListSchema.setKindCode(plantingEndorChgDetailSchema.getKindCode());
	    //INDEXCODE标的编号
    	iPlantingPolicyListSchema.setIndexCode(plantingEndorChgDetailSchema.getIndexCode());
	    //PHONE电话号码
    	iPlantingPolicyListSchema.setPhone(plantingEndorChgDetailSchema.getPhone());
	    //BANK银行帐号
    	iPlantingPolicyListSchema.setBank(plantingEndorChgDetailSchema.getBank());
	    //ZHIBUKA
    	iPlantingPolicyListSchema.setZhiBuKa(plantingEndorChgDetailSchema.getZhiBuKa());
	    //FNAME被保险人名称
    	iPlantingPolicyListSchema.setFName(plantingEndorChgDetailSchema.getFName());
	    //FIDCARD身份证号
    	iPlantingPolicyListSchema.setFidCard(plantingEndorChgDetailSchema.getFidCard());
	    //CLASSCODE品种代码
    	iPlantingPolicyListSchema.setClassCode(plantingEndorChgDetailSchema.getClassCode());
	    //RISKCODE产品代码
    	iPlantingPolicyListSchema.setRiskCode(plantingEndorChgDetailSchema.getRiskCode());
	    //FAREACODE标的地点代码
    	iPlantingPolicyListSchema.setFAreaCode(plantingEndorChgDetailSchema.getFAreaCode());
	    //TAXAREA开发区代码
    	iPlantingPolicyListSchema.setTaxArea(plantingEndorChgDetailSchema.getTaxArea());
	    //INSUREAREA标的地点
    	iPlantingPolicyListSchema.setInsureArea(plantingEndorChgDetailSchema.getInsureArea());
	    //保险金额
    	iPlantingPolicyListSchema.setAmount(plantingEndorChgDetailSchema.getAmount());
	    //保险费率
    	iPlantingPolicyListSchema.setRate(plantingEndorChgDetailSchema.getRate());
	    //短期费率标志
    	iPlantingPolicyListSchema.setShortRateFlag(plantingEndorChgDetailSchema.getShortRateFlag());
	    //短期费率
    	iPlantingPolicyListSchema.setShortRate(plantingEndorChgDetailSchema.getShortRate());
	    //总保额
    	iPlantingPolicyListSchema.setSumAmount(plantingEndorChgDetailSchema.getSumAmount());
	    //总保费
    	iPlantingPolicyListSchema.setSumPremium(plantingEndorChgDetailSchema.getSumPremium());
	    //保费
    	iPlantingPolicyListSchema.setFPremium(plantingEndorChgDetailSchema.getFPremium());
	    //保费（中央）
    	iPlantingPolicyListSchema.setCentralPremium(plantingEndorChgDetailSchema.getCentralPremium());
	    //保费（省）
    	iPlantingPolicyListSchema.setProvincePremium(plantingEndorChgDetailSchema.getProvincePremium());
	    //保费（市）
    	iPlantingPolicyListSchema.setCityPremium(plantingEndorChgDetailSchema.getCityPremium());
	    //保费（县）
    	iPlantingPolicyListSchema.setTownPremium(plantingEndorChgDetailSchema.getTownPremium());
	    //其他保费
    	iPlantingPolicyListSchema.setOtherPremium(plantingEndorChgDetailSchema.getOtherPremium());
	    //地块来源
    	iPlantingPolicyListSchema.setFieldSource(plantingEndorChgDetailSchema.getFieldSource());
	    //开始时间
    	iPlantingPolicyListSchema.setStartDate(plantingEndorChgDetailSchema.getStartDate());
	    //终止时间
    	iPlantingPolicyListSchema.setEndDate(plantingEndorChgDetailSchema.getEndDate());
	    //保费计算标志
    	iPlantingPolicyListSchema.setCalculateFlag(plantingEndorChgDetailSchema.getCalculateFlag());
	    //操作员代码
    	iPlantingPolicyListSchema.setOpCode(plantingEndorChgDetailSchema.getOpCode());
	    //有效标志
    	iPlantingPolicyListSchema.setValidity(plantingEndorChgDetailSchema.getValidity());
	    //备注
    	iPlantingPolicyListSchema.setRemark(plantingEndorChgDetailSchema.getRemark());
	    //组别名称
    	iPlantingPolicyListSchema.setTeamName(plantingEndorChgDetailSchema.getTeamName());
	    //农保证号
    	iPlantingPolicyListSchema.setWarrant(plantingEndorChgDetailSchema.getWarrant());
	    //实耕面积
    	iPlantingPolicyListSchema.setAtArea(plantingEndorChgDetailSchema.getAtArea());
	    //乡镇名称
    	iPlantingPolicyListSchema.setLittleAreaName(plantingEndorChgDetailSchema.getLittleAreaName());
	    return iPlantingPolicyListSchema;
     }
    
	
	public static void main(String[] args) {
	}

	/**
	 * Doubles every single quote so the value can sit inside a quoted SQL literal, for example a'b
	 * becomes a''b. A null comes back as null, and string concatenation then writes the text null
	 * between the quotes.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replaceAll("'", "''");
	}
	/**
	 * 从历史数据表中查询出最大IndexCode
	 * @param dbpool
	 * @param inusreListCode
	 * @return
	 * @throws Exception
	 */
	public String getMaxIndexCodeInStoreTable(DbPool dbpool,String inusreListCode) throws Exception{
		String MaxIndexCode = "0";
		// Same numeric maximum as the current-table query but on PlantingPolicyList_OLD; a list
		// with no archived rows yields "0" through getInt's NULL-to-0 mapping.
		String strSQL = " SELECT max(to_number(IndexCode)) FROM PlantingPolicyList_OLD where inusreListCode='"+escapeLiteral(inusreListCode)+"'";
		ResultSet resultSet = dbpool.query(strSQL);
		if(resultSet.next()){
			MaxIndexCode = String.valueOf(resultSet.getInt(1));
			resultSet.close();
		}
		if(MaxIndexCode==null || "".equals(MaxIndexCode)){
			MaxIndexCode = "0";
		}
		return MaxIndexCode;
	}
	
	/**
	 * 从历史数据表中查询指定条件数据
	 * @param dbpool
	 * @param strWhere
	 * @return
	 * @throws Exception
	 */
	public int getCountInStoreTable(DbPool dbpool,String strWhere) throws Exception{
		int intCount = 0;
		// Only RuntimeExceptions are caught, printed and turned into the count read so far (0 if
		// none); an SQLException from the query propagates to getCount, which closes its pool and
		// rethrows.
		try{
			if (intCount==0) {
				String strSQL = " SELECT COUNT(*) FROM PlantingPolicyList_OLD WHERE "+strWhere;
				strSQL = SqlUtils.getWherePartForGetCount(strSQL);
				ResultSet resultSet = dbpool.query(strSQL);
				if(resultSet.next()) {
					intCount = resultSet.getInt(1);
					resultSet.close();
				}
			}
		}catch(RuntimeException e){
			e.printStackTrace();
		}
		return intCount;
	}
	
	  /**
     * 从历史数据表中查询指定列表数据
     * @param dbSource
     * @param iWherePart
     * @param intPageNum
     * @param intPageCount
     * @return
     * @throws UserException
     * @throws Exception
     */
	public Collection queryListInStoreTable(DbPool dbSource,String iWherePart, int intPageNum, int intPageCount) throws UserException,Exception	{
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;
		intStartNum = (intPageNum - 1)*intPageCount;
		intEndNum = intPageNum*intPageCount;
		Collection output = new ArrayList(intPageCount);
		strSqlStatement = " SELECT FCODE,FNAME,INSUREAREA,KINDCODE,AMOUNT,SUMAMOUNT,SUMPREMIUM,RATE,SHORTRATEFLAG,SHORTRATE,FPREMIUM,CENTRALPREMIUM,PROVINCEPREMIUM,CITYPREMIUM,TOWNPREMIUM,OTHERPREMIUM,STARTDATE,ENDDATE  FROM ( Select RowNum As LineNum,T.* From ( select * from PlantingPolicyList_OLD t where "+iWherePart+ " Order By FCODE) T Where RowNum<="+intEndNum+") Where LineNum>"+intStartNum+" Order By FCODE";
		// Archive form of queryList's page query on the caller's pool, which it does not close. A
		// RuntimeException while reading is printed and the rows gathered so far are returned; an
		// SQLException propagates.
		try{
			ResultSet resultSet = dbSource.query(strSqlStatement);
			while (resultSet.next()){
				ArrayList lineOutput = new ArrayList();
				if(resultSet.getObject(1)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(1));
				if(resultSet.getObject(2)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(2));
				if(resultSet.getObject(3)==null)
					lineOutput.add(new Integer(0));
				else
					lineOutput.add(resultSet.getObject(3));
				if(resultSet.getObject(4)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(4));
				if(resultSet.getObject(5)==null)
					lineOutput.add(new Integer(0));
				else
					lineOutput.add(resultSet.getObject(5));
				if(resultSet.getObject(6)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(6));
				if(resultSet.getObject(7)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(7));
				if(resultSet.getObject(8)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(8));
				if(resultSet.getObject(9)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(9));
				if(resultSet.getObject(10)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(10));
				if(resultSet.getObject(11)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(11));
				if(resultSet.getObject(12)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(12));
				if(resultSet.getObject(13)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(13));
				if(resultSet.getObject(14)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(14));
				if(resultSet.getObject(15)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(15));
				if(resultSet.getObject(16)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(16));
				if(resultSet.getObject(17)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(17));
				if(resultSet.getObject(18)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(18));
				output.add(lineOutput);
			}
			resultSet.close();
		}catch(RuntimeException e){
			e.printStackTrace();
		}
		return output;
	}
	
	/**
	 * 从历史数据表中查询出数据
	 * @param dbSource
	 * @param iWherePart
	 * @param intPageNum
	 * @param intPageCount
	 * @throws UserException
	 * @throws Exception
	 */
	public void queryInStoreTable(DbPool dbSource,String iWherePart, int intPageNum, int intPageCount) throws UserException,Exception{
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;
		intStartNum = (intPageNum - 1)*intPageCount;
		intEndNum = intPageNum*intPageCount;
		DBPlantingPolicyList dbPlantingPolicyList = new DBPlantingPolicyList();
		// initArr clears schemas again, so the empty current-table result is dropped before the
		// archive read.
		initArr();
		String strDBType = SysConfig.getProperty("DBTYPE");
		if ( strDBType.equals("ORACLE") )
			strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From PlantingPolicyList_OLD Where "+iWherePart+ " Order By indexcode DESC) T Where RowNum<="+intEndNum+") Where LineNum>"+intStartNum+" Order By indexcode DESC";
		else if ( strDBType.equals("DB2") )
			strSqlStatement = " SELECT * FROM ( Select rownumber() over(Order By indexcode DESC) As LineNum,PlantingPolicyList_OLD.* From PlantingPolicyList_OLD Where "+iWherePart+") T Where LineNum<="+intEndNum+" And LineNum>"+intStartNum;
		// The archive page replaces schemas with no further fallback, so an empty archive page
		// leaves the working set empty.
		schemas = dbPlantingPolicyList.findByConditionsInStoreTable(dbSource, strSqlStatement);
	}
	
	/**
	 * 从历史数据表中查询列表数据
	 * @param dbSource
	 * @param iWherePart
	 * @param intPageNum
	 * @param intPageCount
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public Collection query1InStoreTable(DbPool dbSource,String iWherePart, int intPageNum, int intPageCount) throws UserException,Exception	{
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;
		intStartNum = (intPageNum - 1)*intPageCount;
		intEndNum = intPageNum*intPageCount;
		Collection output = new ArrayList(intPageCount);
		strSqlStatement = " SELECT FCODE,FNAME,INSUREAREA,KINDCODE,AMOUNT,SUMAMOUNT,SUMPREMIUM,RATE,SHORTRATEFLAG,SHORTRATE,FPREMIUM,CENTRALPREMIUM,PROVINCEPREMIUM,CITYPREMIUM,TOWNPREMIUM,OTHERPREMIUM,STARTDATE,ENDDATE  FROM ( Select RowNum As LineNum,T.* From ( select * from PlantingPolicyList_OLD t where "+iWherePart+ " Order By FCODE) T Where RowNum<="+intEndNum+") Where LineNum>"+intStartNum+" Order By FCODE";
		// Unlike queryListInStoreTable, any exception while reading propagates; the caller's pool
		// stays open so that query1 can close it in its finally block.
		try{
			ResultSet resultSet = dbSource.query(strSqlStatement);
			while (resultSet.next()){
				ArrayList lineOutput = new ArrayList();
				if(resultSet.getObject(1)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(1));
				if(resultSet.getObject(2)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(2));
				if(resultSet.getObject(3)==null)
					lineOutput.add(new Integer(0));
				else
					lineOutput.add(resultSet.getObject(3));
				if(resultSet.getObject(4)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(4));
				if(resultSet.getObject(5)==null)
					lineOutput.add(new Integer(0));
				else
					lineOutput.add(resultSet.getObject(5));
				if(resultSet.getObject(6)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(6));
				if(resultSet.getObject(7)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(7));
				if(resultSet.getObject(8)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(8));
				if(resultSet.getObject(9)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(9));
				if(resultSet.getObject(10)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(10));
				if(resultSet.getObject(11)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(11));
				if(resultSet.getObject(12)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(12));
				if(resultSet.getObject(13)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(13));
				if(resultSet.getObject(14)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(14));
				if(resultSet.getObject(15)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(15));
				if(resultSet.getObject(16)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(16));
				if(resultSet.getObject(17)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(17));
				if(resultSet.getObject(18)==null)
					lineOutput.add("");
				else
					lineOutput.add(resultSet.getObject(18));
				output.add(lineOutput);
			}
			resultSet.close();

		}catch(SQLException se){
			throw se;	
		}
		return output;
	}
}
