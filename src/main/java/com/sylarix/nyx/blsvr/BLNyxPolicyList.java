/*
 * Loads, inserts, deletes and totals rows of the NyxPolicyList table. Query methods build SQL from
 * a caller's where fragment and hand it to DBNyxPolicyList.findByConditions. The rows that come
 * back are kept in the shared schemas vector, which setArr, getArr, remove, search and save then
 * read or change. save, cancel, getData and the count and sum helpers open their own pool on
 * "NXDADataSource", and the save and cancel overloads without a pool also wrap their work in one
 * transaction. Overloads that take a DbPool leave opening, closing and transactions to the caller.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBNyxPolicyList;
import com.sylarix.nyx.schema.NyxEndorChgDetailSchema;
import com.sylarix.nyx.schema.NyxInsuranceListSchema;
import com.sylarix.nyx.schema.NyxPolicyListSchema;
import com.sylarix.sysframework.common.util.DataUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

public class BLNyxPolicyList {
    /**
     * Holds the rows of the most recent query, or the rows added through setArr. Each query
     * overload replaces the whole vector, so rows added before a query are lost.
     */
    private Vector schemas ;
    public BLNyxPolicyList(){
        schemas = new Vector();
    }

	/**
	 * Returns one page of 21 chosen columns, each row as an ArrayList in SELECT order. It does not
	 * touch schemas. Example: page 3 with 20 rows per page gives start 40 and end 60, so rows 41
	 * to 60 come back, ordered by FIDCARD then kindcode. intPageNum must be 1 or more: with 0 the
	 * end bound is 0 and no rows are returned.
	 */
	public Collection query(String iWherePart,int intPageNum,int intPageCount) throws UserException, Exception
	{
		String strSqlStatement="";
		int intStartNum = 0;
		int intEndNum	= 0;

		intStartNum = (intPageNum-1) * intPageCount;
		intEndNum	= intPageNum * intPageCount;

		// The capacity is only a size hint, and the last page can hold fewer rows than
		// intPageCount.
		Collection collection = new ArrayList(intPageCount);

		// The inner ORDER BY runs before RowNum is assigned, so RowNum counts rows in sorted
		// order. The outer LineNum filter drops the earlier pages, and the last ORDER BY keeps the
		// page sorted. iWherePart is pasted in as raw SQL, so it must be a complete condition.
		strSqlStatement = new StringBuilder().append(" SELECT FCODE,FNAME,AREANUMBER,KINDCODE,FIDCARD,ATAREA,LITTERAREA,SUMAMOUNT,RATE,BANKCARD,SUMPREMIUM,FPREMIUM,VALIDITY,CENTRALPREMIUM,PROVINCEPREMIUM,CITYPREMIUM,TOWNPREMIUM,OTHERPREMIUM,STARTDATE,ENDDATE,ITEMCODE  FROM ( Select RowNum As LineNum,T.* From ( select * from NyxPolicyLIST t where ").append(iWherePart).append(" Order By FIDCARD,kindcode ASC) T Where RowNum<=").append(intEndNum).append(") Where LineNum>").append(intStartNum).append(" Order By FIDCARD,kindcode ASC").toString();
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		
        try {
          ResultSet resultSet = dbpool.query(strSqlStatement);
		  while(resultSet.next()){
			    ArrayList arrayList = new ArrayList();
		        // Columns 3, 5, 8, 9, 11, 12 and 14 to 18 fall back to Integer 0 when NULL, and
		        // all the others fall back to an empty string. A caller reading by position
		        // therefore never gets null.
		        if(resultSet.getObject(1)==null) arrayList.add("");
			      else arrayList.add(resultSet.getObject(1));
		         if(resultSet.getObject(2)==null) arrayList.add("");
			      else arrayList.add(resultSet.getObject(2));
		         if(resultSet.getObject(3)==null) arrayList.add(new Integer(0));
			      else arrayList.add(resultSet.getObject(3));
		         if(resultSet.getObject(4)==null) arrayList.add("");
			      else arrayList.add(resultSet.getObject(4));
		         if(resultSet.getObject(5)==null) arrayList.add(new Integer(0));
			      else arrayList.add(resultSet.getObject(5));
		         if(resultSet.getObject(6)==null) arrayList.add("");
			      else arrayList.add(resultSet.getObject(6));
		         if(resultSet.getObject(7)==null) arrayList.add("");
			      else arrayList.add(resultSet.getObject(7));
		         if(resultSet.getObject(8)==null) arrayList.add(new Integer(0));
			      else arrayList.add(resultSet.getObject(8));
		         if(resultSet.getObject(9)==null) arrayList.add(new Integer(0));
			      else arrayList.add(resultSet.getObject(9));
		         if(resultSet.getObject(10)==null) arrayList.add("");
			      else arrayList.add(resultSet.getObject(10));
		         if(resultSet.getObject(11)==null) arrayList.add(new Integer(0));
			      else arrayList.add(resultSet.getObject(11));
		         if(resultSet.getObject(12)==null) arrayList.add(new Integer(0));
			      else arrayList.add(resultSet.getObject(12));
		         if(resultSet.getObject(13)==null) arrayList.add("");
			      else arrayList.add(resultSet.getObject(13));
		         if(resultSet.getObject(14)==null) arrayList.add(new Integer(0));
			      else arrayList.add(resultSet.getObject(14));
		         if(resultSet.getObject(15)==null) arrayList.add(new Integer(0));
			      else arrayList.add(resultSet.getObject(15));
		         if(resultSet.getObject(16)==null) arrayList.add(new Integer(0));
			      else arrayList.add(resultSet.getObject(16));
		         if(resultSet.getObject(17)==null) arrayList.add(new Integer(0));
			      else arrayList.add(resultSet.getObject(17));
		         if(resultSet.getObject(18)==null) arrayList.add(new Integer(0));
			      else arrayList.add(resultSet.getObject(18));
		         if(resultSet.getObject(19)==null) arrayList.add("");
			      else arrayList.add(resultSet.getObject(19));
		         if(resultSet.getObject(20)==null) arrayList.add("");
			      else arrayList.add(resultSet.getObject(20));
		         if(resultSet.getObject(21)==null) arrayList.add("");
			      else arrayList.add(resultSet.getObject(21));
			    
			    collection.add(arrayList);
			}

          resultSet.close();
		} catch (SQLException sqlException) {
		dbpool.close();
		    throw sqlException;
		}
	  finally {
	  	// Runs on every exit path, so the pool is closed both after a normal loop and after any
	  	// exception.
	  	dbpool.close();
	    }

        return collection;
	}
	/**
	 * Returns COUNT(*) for the given where fragment, or 0 when the statement yields no row. The
	 * statement goes through SqlUtils.getWherePartForGetCount before it is run.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try	{
		    String strSQL = new StringBuilder().append(" SELECT COUNT(*) FROM NyxPolicyLIST WHERE ").append(strWhere).toString();
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            ResultSet resultSet = dbpool.query(strSQL);
			if (resultSet.next())	{
					intCount = resultSet.getInt(1);
				resultSet.close();
			}

			dbpool.close();
		} catch (Exception exception) {
			dbpool.close();
			throw exception;
		}
		finally {
			dbpool.close();
		}
		return intCount;
	}




    /**
     * Swaps in a new empty vector. The paged and limited query overloads call this before
     * fetching.
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * Appends to the end of schemas. save(DbPool) later inserts the elements in this order.
     */
    public void setArr(NyxPolicyListSchema iNyxPolicyListSchema) throws Exception {
        try{
            schemas.addElement(iNyxPolicyListSchema);
        }
        catch(Exception e){
            throw e;
        }
    }

    /**
     * index must be in the range 0 to getSize() minus 1. Otherwise Vector.elementAt throws
     * ArrayIndexOutOfBoundsException, which is rethrown unchanged.
     */
    public NyxPolicyListSchema getArr(int index) throws Exception {
        NyxPolicyListSchema nyxPolicyListSchema = null;
        try{
            nyxPolicyListSchema = (NyxPolicyListSchema)schemas.elementAt(index);
        }
        catch(Exception e){
            throw e;
        }
        return nyxPolicyListSchema;
    }

    /**
     * Later elements shift down by one. An index saved before the removal points one element too
     * far for any position after index.
     */
    public void remove(int index) throws Exception {
        try{
            schemas.remove(index);
        }
        catch(Exception e){
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * The limit comes from the QUERY_LIMIT_COUNT property, trimmed of surrounding spaces. A value
     * that is not an integer makes parseInt throw NumberFormatException.
     */
    public void query(String iWherePart) throws UserException, Exception{
        query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));

    }
    /**
     * The limit of 99999 means a query is refused only when more than 99999 rows match.
     */
    public void queryUnlimited(String iWherePart) throws UserException, Exception{
        query(iWherePart,99999);

    }
    /**
     * Counts the matching rows first, and if iLimitCount is positive and smaller than the count,
     * throws UserException(-98, -1003) before schemas is touched. Example: with a limit of 500, a
     * count of 501 throws, while a count of 500 loads. A limit of 0 or less skips the check.
     */
    public void query(String iWherePart,int iLimitCount) throws UserException, Exception {
        String strSqlStatement="";

        DBNyxPolicyList dbNyxPolicyList = new DBNyxPolicyList();
		// This count is only printed. The next line runs the count again, so each call counts the
		// table twice.
		System.out.println("count:" + dbNyxPolicyList.getCount(iWherePart));
        if(iLimitCount > 0 && dbNyxPolicyList.getCount(iWherePart) > iLimitCount){
			throw new UserException(-98,-1003,"BLNyxPolicyList.query");
		}

        initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM NyxPolicyList WHERE ").append(iWherePart).toString();
	System.out.println("strSqlStatement:" + strSqlStatement);
        // The vector returned by findByConditions replaces the empty one from initArr.
        schemas = dbNyxPolicyList.findByConditions(strSqlStatement);
    }

    /**
     * Same as query(String) but fetches the rows through the caller's pool. The limit comes from
     * QUERY_LIMIT_COUNT.
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception{
        query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * The rows are fetched through the caller's pool, but the count call receives no pool
     * argument. A limit of 0, as getData passes, skips the count entirely.
     */
    public void query(DbPool dbpool, String iWherePart,int iLimitCount) throws UserException, Exception {
        String strSqlStatement="";

        DBNyxPolicyList dbNyxPolicyList = new DBNyxPolicyList();

        if(iLimitCount > 0 && dbNyxPolicyList.getCount(iWherePart) > iLimitCount){
			throw new UserException(-98,-1003,"BLNyxPolicyList.query");
		}
        initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM NyxPolicyList WHERE ").append(iWherePart).toString();
        System.err.println("strSqlStatement："+strSqlStatement);
        schemas = dbNyxPolicyList.findByConditions(dbpool,strSqlStatement);

    }

    /**
     * Inserts every element of schemas in vector order, reusing one DBNyxPolicyList through
     * setSchema. The first failing insert stops the loop with an exception, and the rows already
     * inserted are left to the caller's transaction. An empty vector sends no statements.
     */
    public void save(DbPool dbpool) throws Exception {
        DBNyxPolicyList dbNyxPolicyList = new DBNyxPolicyList();
        int i = 0;

        for(i = 0;i < schemas.size();i++){
            dbNyxPolicyList.setSchema((NyxPolicyListSchema)schemas.elementAt(i));
            dbNyxPolicyList.insert((dbpool));
        }
    }

    /**
     * Runs all inserts in one transaction. Any exception rolls back every insert of this call and
     * is rethrown, and the pool is closed in finally either way.
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

        try{
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
		catch(Exception e){
            dbpool.rollbackTransaction();
            throw e;
        }

		finally{
            dbpool.close();
        }
    }

    /**
     * Deletes only the rows that match all four codes. Each value is quoted with escapeLiteral, so
     * O'Neil becomes 'O''Neil'. A null value is appended as the text null and compared as the
     * literal 'null'.
     */
    public void cancel(DbPool dbpool, String inusreListCode,String businessNo,String kindCode,String itemCode) throws Exception{
        String strSqlStatement="";
        strSqlStatement = new StringBuilder().append(" DELETE FROM NyxPolicyList WHERE INUSRELISTCODE= '").append(escapeLiteral(inusreListCode)).append("' ").append(" And BusinessNo = ").append("'").append(escapeLiteral(businessNo)).append("'").append(" And KindCode = ").append("'").append(escapeLiteral(kindCode)).append("'").append(" And ItemCode = ").append("'").append(escapeLiteral(itemCode)).append("'").toString();
        dbpool.delete(strSqlStatement);
    }
    /**
     * Deletes every row of the list code, whatever its business number, kind or item.
     */
    public void cancel(DbPool dbpool, String inusreListCode) throws Exception{
        String strSqlStatement="";
        strSqlStatement = new StringBuilder().append(" DELETE FROM NyxPolicyList WHERE INUSRELISTCODE= '").append(escapeLiteral(inusreListCode)).append("' ").toString();
        dbpool.delete(strSqlStatement);
    }

    /**
     * Wraps the delete in its own transaction: commit on success, rollback and rethrow on any
     * exception, and close in finally.
     */
    public void cancel(String inusreListCode) throws Exception {
        DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

        try{
            dbpool.beginTransaction();
            cancel(dbpool,inusreListCode);
            dbpool.commitTransaction();
        }
		catch(Exception e){
            dbpool.rollbackTransaction();
            throw e;
        }

		finally{
            dbpool.close();
        }
    }

    /**
     * Same transaction handling as cancel(String), but only the rows matching all four codes are
     * deleted.
     */
    public void cancel(String inusreListCode,String businessNo,String kindCode,String itemCode) throws Exception {
        DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

        try{
            dbpool.beginTransaction();
            cancel(dbpool,inusreListCode,businessNo,kindCode,itemCode);
            dbpool.commitTransaction();
        }
		catch(Exception e){
            dbpool.rollbackTransaction();
            throw e;
        }

		finally{
            dbpool.close();
        }
    }

	/**
	 * Opens a pool, loads the rows for the four codes into schemas, and closes the pool after a
	 * normal return.
	 */
	public void getData(String inusreListCode,String businessNo,String kindCode,String itemCode) throws Exception{

        DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

        getData(dbpool, inusreListCode,businessNo,kindCode,itemCode);

        dbpool.close();
	}

	/**
	 * Passes a limit of 0 to query, so no count check is made and every matching row is loaded
	 * into schemas.
	 */
	public void getData(DbPool dbpool, String inusreListCode,String businessNo,String kindCode,String itemCode) throws Exception{
		String strWherePart = "";
		strWherePart = new StringBuilder().append("InusreListCode= '").append(escapeLiteral(inusreListCode)).append("'").append(" And BusinessNo = ").append("'").append(escapeLiteral(businessNo)).append("'").append(" And KindCode = ").append("'").append(escapeLiteral(kindCode)).append("'").append(" And ItemCode = ").append("'").append(escapeLiteral(itemCode)).append("'").toString();

		query(dbpool,strWherePart, 0);
	}
	/**
	 * Loads every row of the list code into schemas, with no count limit.
	 */
	public void getData(DbPool dbpool, String inusreListCode) throws Exception{
		String strWherePart = "";
		strWherePart = new StringBuilder().append("InusreListCode= '").append(escapeLiteral(inusreListCode)).append("' ").toString();

		query(dbpool,strWherePart, 0);
	}
	public void getData(String inusreListCode) throws Exception{

        DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

        getData(dbpool, inusreListCode);

        dbpool.close();
	}
	/**
	 * Counts distinct FIDCARD values among rows of the list code whose validity is '1' and whose
	 * insurearea is above 0. Duplicated ID cards count once.
	 */
	public int getSumInsured(String strInusrelistcode) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try	{
		    String strSQL = new StringBuilder().append(" SELECT COUNT(DISTINCT(fidcard)) FROM NyxPolicyList WHERE inusrelistcode='").append(escapeLiteral(strInusrelistcode)).append("' and validity='1' AND insurearea>0 ").toString();
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            ResultSet resultSet = dbpool.query(strSQL);
			if (resultSet.next())	{
					intCount = resultSet.getInt(1);
				resultSet.close();
			}

			dbpool.close();
		} catch (Exception exception) {
			dbpool.close();
			throw exception;
		}
		finally {
			dbpool.close();
		}
		return intCount;
	}
	/**
	 * Uses the same filter as getSumInsured: distinct FIDCARD values among valid rows of the list
	 * code that have a positive insurearea.
	 */
	public int getSumAreas(String strInusrelistcode) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try	{
		    String strSQL = new StringBuilder().append(" SELECT COUNT(DISTINCT(fidcard)) FROM NyxPolicyList WHERE inusrelistcode='").append(escapeLiteral(strInusrelistcode)).append("' and validity='1' AND insurearea>0 ").toString();
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            ResultSet resultSet = dbpool.query(strSQL);
			if (resultSet.next())	{
					intCount = resultSet.getInt(1);
				resultSet.close();
			}

			dbpool.close();
		} catch (Exception exception) {
			dbpool.close();
			throw exception;
		}
		finally {
			dbpool.close();
		}
		return intCount;
	}


	/**
	 * Returns a new schema holding seven premium totals over the valid, positive-area rows of the
	 * list code. Its other fields keep their defaults. When no row matches, SUM yields NULL and
	 * getBigDecimal returns null, so each premium setter receives null.
	 */
	public NyxPolicyListSchema getSumFee(String strInusrelistcode) throws Exception {
		NyxPolicyListSchema nyxPolicyListSchema = new NyxPolicyListSchema();
		BigDecimal sumResult = new BigDecimal(0);
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try	{
		    String strSQL = new StringBuilder().append(" SELECT SUM(SUMPremium),SUM(FPremium),SUM(CENTRALPREMIUM),SUM(PROVINCEPREMIUM),SUM(CITYPREMIUM),SUM(TOWNPREMIUM),SUM(OTHERPREMIUM) FROM NyxPolicyList WHERE inusrelistcode='").append(escapeLiteral(strInusrelistcode)).append("' and validity='1' AND insurearea>0 ").toString();
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            ResultSet resultSet = dbpool.query(strSQL);
			if (resultSet.next())	{
				nyxPolicyListSchema.setSumPremium(resultSet.getBigDecimal(1));
				nyxPolicyListSchema.setFpremium(resultSet.getBigDecimal(2));
				nyxPolicyListSchema.setCentralPremium(resultSet.getBigDecimal(3));
				nyxPolicyListSchema.setProvincePremium(resultSet.getBigDecimal(4));
				nyxPolicyListSchema.setCityPremium(resultSet.getBigDecimal(5));
				nyxPolicyListSchema.setTownPremium(resultSet.getBigDecimal(6));
				nyxPolicyListSchema.setOtherPremium(resultSet.getBigDecimal(7));
				resultSet.close();
			}

			dbpool.close();
		} catch (Exception exception) {
			dbpool.close();
			throw exception;
		}
		finally {
			dbpool.close();
		}
		return nyxPolicyListSchema;
	}
	/**
	 * strCondition is followed by a closing single quote, so it must end inside an open literal.
	 * Example: inusrelistcode='A1 becomes inusrelistcode='A1'. The result is filled the same way
	 * as in getSumFee.
	 */
	public NyxPolicyListSchema getSumPremium(String strCondition) throws Exception {
		NyxPolicyListSchema nyxPolicyListSchema = new NyxPolicyListSchema();
		BigDecimal sumResult = new BigDecimal(0);
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try	{
		    String strSQL = new StringBuilder().append(" SELECT SUM(SUMPremium),SUM(FPremium),SUM(CENTRALPREMIUM),SUM(PROVINCEPREMIUM),SUM(CITYPREMIUM),SUM(TOWNPREMIUM),SUM(OTHERPREMIUM) FROM NyxPolicyList WHERE ").append(strCondition).append("'").toString();
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            ResultSet resultSet = dbpool.query(strSQL);
			if (resultSet.next())	{
				nyxPolicyListSchema.setSumPremium(resultSet.getBigDecimal(1));
				nyxPolicyListSchema.setFpremium(resultSet.getBigDecimal(2));
				nyxPolicyListSchema.setCentralPremium(resultSet.getBigDecimal(3));
				nyxPolicyListSchema.setProvincePremium(resultSet.getBigDecimal(4));
				nyxPolicyListSchema.setCityPremium(resultSet.getBigDecimal(5));
				nyxPolicyListSchema.setTownPremium(resultSet.getBigDecimal(6));
				nyxPolicyListSchema.setOtherPremium(resultSet.getBigDecimal(7));
				resultSet.close();
			}

			dbpool.close();
		} catch (Exception exception) {
			dbpool.close();
			throw exception;
		}
		finally {
			dbpool.close();
		}
		return nyxPolicyListSchema;
	}
	/**
	 * Returns one schema per mulchtype other than '0', carrying only MulchType and the largest
	 * insurearea for that type. The list is empty when no row matches.
	 */
	public List getArea(String strInusrelistcode) throws Exception {
		List ls = new  ArrayList ();
		NyxPolicyListSchema nyxPolicyListSchema = null;
		BigDecimal sumResult = new BigDecimal(0);
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try	{
		    String strSQL = new StringBuilder().append(" SELECT mulchtype,max(insurearea) FROM NyxPolicyList WHERE inusrelistcode='").append(escapeLiteral(strInusrelistcode)).append("' and mulchtype!='0' group by mulchtype ").toString();
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            ResultSet resultSet = dbpool.query(strSQL);
			while (resultSet.next())	{
				nyxPolicyListSchema = new NyxPolicyListSchema();
				nyxPolicyListSchema.setMulchType(resultSet.getString(1));
				nyxPolicyListSchema.setInsureArea(resultSet.getBigDecimal(2));
				ls.add(nyxPolicyListSchema);
			}
		    resultSet.close();
			dbpool.close();
		} catch (Exception exception) {
			dbpool.close();
			throw exception;
		}
		finally {
			dbpool.close();
		}
		return ls;
	}
	/**
	 * Opens a pool, loads the page through the overload below, and closes the pool in finally even
	 * when loading throws.
	 */
	public void getQueryData(String iWherePart,int intPageNum,int intPageCount) throws UserException, Exception{
        DbPool dbpool = new DbPool();
        try{
			dbpool.open("NXDADataSource");
			getQueryData(dbpool, iWherePart,intPageNum,intPageCount);
        }
  		catch (Exception e) {
  			throw e;
  		}
  		finally {
  			dbpool.close();
 		}
	}

	/**
	 * Loads one page into schemas. Example: page 2 with 10 rows per page keeps rows whose RowNum
	 * is 11 to 20. There is no ORDER BY, so which rows form a page follows the database's row
	 * order. The fetch goes through findByConditions without a pool argument.
	 */
	public void getQueryData(DbPool dbpool, String iWherePart,int intPageNum,int intPageCount) throws UserException, Exception{
        String strSqlStatement="";
        DBNyxPolicyList dbNyxPolicyList = new DBNyxPolicyList();
        initArr();
        int intStartNum = 0;
        int intEndNum   = 0;

        intStartNum = (intPageNum-1) * intPageCount;
        intEndNum   = intPageNum * intPageCount;
        strSqlStatement = new StringBuilder().append(" SELECT * FROM NyxPolicyList WHERE ").append(iWherePart).toString();
		System.out.println("[投保单查询结果：]" + strSqlStatement);
        strSqlStatement = new StringBuilder().append(" SELECT * FROM ( Select RowNum As LineNum,T.* From ( ").append(strSqlStatement).append(") T Where RowNum<=").append(intEndNum).append(") Where LineNum>").append(intStartNum).toString();
		System.out.println("[投保单查询分页结果：]" + strSqlStatement);
        schemas = dbNyxPolicyList.findByConditions(strSqlStatement);
	}
	/**
	 * Returns a new schema whose properties are filled by DataUtils.copySimpleObject, with the
	 * target first and the insurance list schema as the source.
	 */
	public NyxPolicyListSchema Evaluate(NyxInsuranceListSchema iNyxInsuranceListSchema) throws Exception{
		NyxPolicyListSchema iNyxPolicyListSchema = new NyxPolicyListSchema();

		DataUtils.copySimpleObject(iNyxPolicyListSchema,iNyxInsuranceListSchema);


		return (iNyxPolicyListSchema);
	}

	/**
	 * Sums INSUREAREA over the valid rows matching list, kind and item code, read back as an int.
	 * When no row matches, the SUM is NULL and getInt returns 0.
	 */
	public int getGroupedSumAreas(String strInusrelistcode,String kindCode,String itemCode) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try	{
		    String strSQL = new StringBuilder().append(" SELECT sum(INSUREAREA) FROM NyxPolicyList WHERE inusrelistcode='").append(escapeLiteral(strInusrelistcode)).append("' and validity='1' and kindCode = '").append(escapeLiteral(kindCode)).append("' and itemCode = '").append(escapeLiteral(itemCode)).append("' ").toString();
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            ResultSet resultSet = dbpool.query(strSQL);
			if (resultSet.next())	{
				intCount = resultSet.getInt(1);
				resultSet.close();
			}

			dbpool.close();
		} catch (Exception exception) {
			dbpool.close();
			throw exception;
		}
		finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Same as getGroupedSumAreas but sums SUMAMOUNT. It also returns 0 when no row matches.
	 */
	public int getGroupedSumAmount(String strInusrelistcode,String kindCode,String itemCode) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try	{
		    String strSQL = new StringBuilder().append(" SELECT sum(SUMAMOUNT) FROM NyxPolicyList WHERE inusrelistcode='").append(escapeLiteral(strInusrelistcode)).append("' and validity='1' and kindCode = '").append(escapeLiteral(kindCode)).append("' and itemCode = '").append(escapeLiteral(itemCode)).append("' ").toString();
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            ResultSet resultSet = dbpool.query(strSQL);
			if (resultSet.next())	{
				intCount = resultSet.getInt(1);
				resultSet.close();
			}

			dbpool.close();
		} catch (Exception exception) {
			dbpool.close();
			throw exception;
		}
		finally {
			dbpool.close();
		}
		return intCount;
	}

    /**
     * Replaces the element at icurr, which must be below getSize(). Vector.set throws
     * ArrayIndexOutOfBoundsException otherwise.
     */
    public void setArr(int icurr,NyxPolicyListSchema inyxPolicyListSchema) throws Exception {
        try{
            schemas.set(icurr,inyxPolicyListSchema);
        }
        catch(Exception e){
            throw e;
        }
    }

    /**
     * Scans every element and keeps the last one whose trimmed IndexCode equals the argument. The
     * argument itself is not trimmed, and -1 is returned when nothing matches. Example: with codes
     * "1", "2", "1", searching "1" gives 2.
     */
    public int search(String IndexCode) throws Exception {
        int icurr=0;
		int iFindFlag = 0;
		for(int i=0;i<schemas.size();i++)
		{
			if(getArr(i).getIndexCode().trim().equals(IndexCode))
			{
				icurr = i;
				iFindFlag = 1;
			}
		}

		if(iFindFlag == 0)
			icurr = -1;

        return icurr;
    }

	/**
	 * Picks the SQL form from DBTYPE. Oracle numbers rows with RowNum after sorting by indexcode
	 * descending, while DB2 numbers them with rownumber() over the same order. Example: page 1
	 * with 15 rows per page keeps LineNum 1 to 15, the highest index codes.
	 */
	public void query(DbPool dbpool, String iWherePart,int intPageNum,int intPageCount) throws UserException, Exception {
           String strSqlStatement="";
           int intStartNum = 0;
           int intEndNum   = 0;

           intStartNum = (intPageNum-1) * intPageCount;
           intEndNum   = intPageNum * intPageCount;
           DBNyxPolicyList dbNyxPolicyList = new DBNyxPolicyList();
           initArr();
           String strDBType = SysConfig.getProperty("DBTYPE");
           if(strDBType.equals("ORACLE"))
           {
               strSqlStatement = new StringBuilder().append(" SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From NyxPolicyList Where ").append(iWherePart).append(" Order By indexcode DESC) T Where RowNum<=").append(intEndNum).append(") Where LineNum>").append(intStartNum).append(" Order By indexcode DESC").toString();
           }
           else if (strDBType.equals("DB2"))
           {
               strSqlStatement = new StringBuilder().append(" SELECT * FROM ( Select rownumber() over(Order By indexcode DESC) As LineNum,nyxPolicyList.* From nyxPolicyList Where ").append(iWherePart).append(") T Where LineNum<=").append(intEndNum).append(" And LineNum>").append(intStartNum).toString();
           }
           schemas = dbNyxPolicyList.findByConditions(dbpool,strSqlStatement);

   	 	   // When the live table gives no rows for this page, the same page is read from
   	 	   // nyxPolicyList_OLD, and those rows replace schemas.
   	 	   if(schemas==null||schemas.size()==0)
   	 			queryInStoreTable(dbpool, iWherePart, intPageNum, intPageCount);
     }

	/**
	 * Builds the same paged SQL as query(DbPool, String, int, int) against nyxPolicyList_OLD, with
	 * no further fallback.
	 */
	public void queryInStoreTable(DbPool dbpool, String iWherePart, int intPageNum,int intPageCount) throws UserException, Exception {
        String strSqlStatement="";
        int intStartNum = 0;
        int intEndNum   = 0;

        intStartNum = (intPageNum-1) * intPageCount;
        intEndNum   = intPageNum * intPageCount;
        DBNyxPolicyList dbNyxPolicyList = new DBNyxPolicyList();
        initArr();
        String strDBType = SysConfig.getProperty("DBTYPE");
        if(strDBType.equals("ORACLE"))
        {
            strSqlStatement = new StringBuilder().append(" SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From nyxPolicyList_OLD Where ").append(iWherePart).append(" Order By indexcode DESC) T Where RowNum<=").append(intEndNum).append(") Where LineNum>").append(intStartNum).append(" Order By indexcode DESC").toString();
        }
        else if (strDBType.equals("DB2"))
        {
            strSqlStatement = new StringBuilder().append(" SELECT * FROM ( Select rownumber() over(Order By indexcode DESC) As LineNum,nyxPolicyList_OLD.* From nyxPolicyList_OLD Where ").append(iWherePart).append(") T Where LineNum<=").append(intEndNum).append(" And LineNum>").append(intStartNum).toString();
        }
        schemas = dbNyxPolicyList.findByConditions(dbpool,strSqlStatement);
	}

	/**
	 * Copies the listed fields one by one from the endorsement change detail into a new schema.
	 * Any field not set here keeps the new schema's default.
	 */
	public NyxPolicyListSchema EvaluateP(NyxEndorChgDetailSchema nyxEndorChgDetailSchema) throws Exception{
		NyxPolicyListSchema iNyxPolicyListSchema = new NyxPolicyListSchema();
        iNyxPolicyListSchema.setInusreListCode( nyxEndorChgDetailSchema.getInusreListCode());
        iNyxPolicyListSchema.setBusinessNo( nyxEndorChgDetailSchema.getBusinessNo());
        iNyxPolicyListSchema.setFcode( nyxEndorChgDetailSchema.getFcode());
        iNyxPolicyListSchema.setKindCode( nyxEndorChgDetailSchema.getKindCode());
        iNyxPolicyListSchema.setItemCode( nyxEndorChgDetailSchema.getItemCode());
        iNyxPolicyListSchema.setIndexCode( nyxEndorChgDetailSchema.getIndexCode());
        iNyxPolicyListSchema.setPhone( nyxEndorChgDetailSchema.getPhone());
        iNyxPolicyListSchema.setBank( nyxEndorChgDetailSchema.getBank());
        iNyxPolicyListSchema.setZhiBuKa( nyxEndorChgDetailSchema.getZhiBuKa());
        iNyxPolicyListSchema.setFname( nyxEndorChgDetailSchema.getFname());
        iNyxPolicyListSchema.setFIdCard( nyxEndorChgDetailSchema.getFidcard());
        iNyxPolicyListSchema.setClassCode( nyxEndorChgDetailSchema.getClassCode());
        iNyxPolicyListSchema.setRiskCode( nyxEndorChgDetailSchema.getRiskCode());
        iNyxPolicyListSchema.setFareaCode( nyxEndorChgDetailSchema.getFareaCode());
        iNyxPolicyListSchema.setTaxArea( nyxEndorChgDetailSchema.getTaxArea());
        iNyxPolicyListSchema.setInsureNumber( nyxEndorChgDetailSchema.getInsureNumber());
        iNyxPolicyListSchema.setInsureArea( nyxEndorChgDetailSchema.getInsureArea());
        iNyxPolicyListSchema.setAmount( nyxEndorChgDetailSchema.getAmount());
        iNyxPolicyListSchema.setRate( nyxEndorChgDetailSchema.getRate());
        iNyxPolicyListSchema.setShortRateFlag( nyxEndorChgDetailSchema.getShortRateFlag());
        iNyxPolicyListSchema.setShortRate( nyxEndorChgDetailSchema.getShortRate());
        iNyxPolicyListSchema.setSumAmount( nyxEndorChgDetailSchema.getSumAmount());
        iNyxPolicyListSchema.setBreedingAreaCode( nyxEndorChgDetailSchema.getBreedingAreaCode());
        iNyxPolicyListSchema.setSumPremium( nyxEndorChgDetailSchema.getSumPremium());
        iNyxPolicyListSchema.setFpremium( nyxEndorChgDetailSchema.getFpremium());
        iNyxPolicyListSchema.setCentralPremium( nyxEndorChgDetailSchema.getCentralPremium());
        iNyxPolicyListSchema.setProvincePremium( nyxEndorChgDetailSchema.getProvincePremium());
        iNyxPolicyListSchema.setCityPremium( nyxEndorChgDetailSchema.getCityPremium());
        iNyxPolicyListSchema.setTownPremium( nyxEndorChgDetailSchema.getTownPremium());
        iNyxPolicyListSchema.setOtherPremium( nyxEndorChgDetailSchema.getOtherPremium());
        iNyxPolicyListSchema.setSpecies( nyxEndorChgDetailSchema.getSpecies());
        iNyxPolicyListSchema.setFieldSource( nyxEndorChgDetailSchema.getFieldSource());
        iNyxPolicyListSchema.setStartDate( nyxEndorChgDetailSchema.getStartDate());
        iNyxPolicyListSchema.setEndDate( nyxEndorChgDetailSchema.getEndDate());
        iNyxPolicyListSchema.setStartTime( nyxEndorChgDetailSchema.getStartTime());
        iNyxPolicyListSchema.setEndTime( nyxEndorChgDetailSchema.getEndTime());
        iNyxPolicyListSchema.setCalculateFlag( nyxEndorChgDetailSchema.getCalculateFlag());
        iNyxPolicyListSchema.setOpCode( nyxEndorChgDetailSchema.getOpCode());
        iNyxPolicyListSchema.setValidity( nyxEndorChgDetailSchema.getValidity());
        iNyxPolicyListSchema.setRemark( nyxEndorChgDetailSchema.getRemark());
        iNyxPolicyListSchema.setTeamName( nyxEndorChgDetailSchema.getTeamName());
        iNyxPolicyListSchema.setWARRANT( nyxEndorChgDetailSchema.getWarrant());
        iNyxPolicyListSchema.setAtArea( nyxEndorChgDetailSchema.getAtArea());
        iNyxPolicyListSchema.setLitterArea( nyxEndorChgDetailSchema.getLitterArea());
        iNyxPolicyListSchema.setAreaNumber( nyxEndorChgDetailSchema.getAreaNumber());
        iNyxPolicyListSchema.setBreedingAreaName( nyxEndorChgDetailSchema.getBreedingAreaName());
        iNyxPolicyListSchema.setBankCard( nyxEndorChgDetailSchema.getBankCard());
        iNyxPolicyListSchema.setBreedingKind( nyxEndorChgDetailSchema.getBreedingKind());
        iNyxPolicyListSchema.setBreedingNumber( nyxEndorChgDetailSchema.getBreedingNumber());
        iNyxPolicyListSchema.setSettleNumber( nyxEndorChgDetailSchema.getSettleNumber());
        iNyxPolicyListSchema.setMulchDate( nyxEndorChgDetailSchema.getMulchDate());
        iNyxPolicyListSchema.setMulchType( nyxEndorChgDetailSchema.getMulchType());
        iNyxPolicyListSchema.setTemp1( nyxEndorChgDetailSchema.getTemp1());
        iNyxPolicyListSchema.setTemp2( nyxEndorChgDetailSchema.getTemp2());
        iNyxPolicyListSchema.setTemp3( nyxEndorChgDetailSchema.getTemp3());
        iNyxPolicyListSchema.setTemp4( nyxEndorChgDetailSchema.getTemp4());
        iNyxPolicyListSchema.setTemp5( nyxEndorChgDetailSchema.getTemp5());
		return (iNyxPolicyListSchema);
	}


    /**
     * Opens its own pool. On an exception it calls rollbackTransaction before rethrowing, and the
     * pool is closed in finally. A null or empty result is turned into "0".
     */
    public String getMaxIndexCode(String inusreListCode) throws Exception{
      String maxIndexCode = "0";
      DbPool dbpool = new DbPool();
      try {
         dbpool.open("NXDADataSource");
         maxIndexCode = getMaxIndexCode(dbpool,inusreListCode);
      } catch (Exception e) {
         dbpool.rollbackTransaction();
         throw e;
       }
       finally {
         dbpool.close();
       }
       if(maxIndexCode == null || "".equals(maxIndexCode)){
        maxIndexCode = "0";}
      return maxIndexCode;
    }
    /**
     * Uses to_number so the maximum is numeric: codes "9" and "10" give 10, where a text
     * comparison would give "9". With no rows, MAX is NULL, getInt returns 0, and the result is
     * "0".
     */
    public String getMaxIndexCode(DbPool dbpool,String inusreListCode) throws Exception{
    	String MaxIndexCode="0";
    	String strSQL = new StringBuilder().append(" SELECT max(to_number(IndexCode)) FROM NyxPolicyList where inusreListCode='").append(escapeLiteral(inusreListCode)).append("'").toString();
    	System.err.println(strSQL);
	    ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next())	{
				MaxIndexCode = String.valueOf(resultSet.getInt(1));
			resultSet.close();
		}
		if(MaxIndexCode == null || "".equals(MaxIndexCode)){
			MaxIndexCode = "0";}
		System.err.println("MaxIndexCode:"+MaxIndexCode);
      return MaxIndexCode;
    }

	/**
	 * Doubles each single quote so a value can sit inside a SQL string literal. Example: ab'c
	 * becomes ab''c. A null value is returned as null.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {
	}
}
