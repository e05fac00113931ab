/*
 * Reads, pages, counts, sums, inserts, updates and deletes rows of the PlantingCCirculationList
 * table through DbPool connections opened on the NXDADataSource data source, and keeps a working
 * list of PlantingCCirculationListSchema records in the schemas Vector. The condition-based query
 * overloads, getData and getQueryData replace that list with records loaded by
 * DBPlantingCCirculationList, and setArr, getArr and remove edit it in place. save and update
 * write every held record back, so a loader or setArr must run first. The two paged query methods
 * and the count and sum methods return their results directly and leave schemas as it was. Methods
 * that take a DbPool work inside the caller's connection and transaction, while their overloads
 * without one open their own pool, commit or roll back any writes, and close the pool.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBPlantingCCirculationList;
import com.sylarix.nyx.schema.PlantingCCirculationListSchema;
import com.sylarix.nyx.schema.PlantingTCirculationListSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 * <p>ClassName: BLPlantingCCirculationList </p>
 * <p>Description: Class BLPlantingCCirculationList </p>
 * <p>Function: 清单明细表 </p>
 */

public class BLPlantingCCirculationList
{
    /**
     * Working list shared by the loaders, the index accessors and save/update; loaders point it at
     * the Vector that findByConditions returns instead of filling the existing one.
     */
    private Vector schemas = new Vector();

    public BLPlantingCCirculationList()
    {
    }

    /**
     * Returns one page of rows ordered by FCODE, each row an 18-element ArrayList in SELECT-list
     * order from FCODE to ENDDATE. Pages start at 1: with intPageNum 3 and intPageCount 20 the
     * bounds are 40 and 60, so rows 41 to 60 come back. iWherePart is a bare condition without the
     * WHERE keyword, and it may refer to the alias t.
     */
    public Collection query(String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        int intStartNum = 0;
        int intEndNum = 0;

        intStartNum = (intPageNum - 1) * intPageCount; // 开始记录的行数
        intEndNum = intPageNum * intPageCount; // 结束记录的行数

        // The capacity is only a sizing hint; the last page or an empty match returns fewer rows.
        Collection collection = new ArrayList(intPageCount);
        ArrayList arrayList = null;

        // ROWNUM is numbered after the inner ORDER BY, cut at the page end, and kept as LineNum so
        // the outer query can drop rows up to the page start. Filtering directly on RowNum>start
        // would match nothing. The final ORDER BY keeps the page sorted.
        strSqlStatement =
            new StringBuilder(" SELECT FCODE,FNAME,INSUREAREA,KINDCODE,AMOUNT,SUMAMOUNT,SUMPREMIUM,RATE,SHORTRATEFLAG,SHORTRATE,FPREMIUM,CENTRALPREMIUM,PROVINCEPREMIUM,CITYPREMIUM,TOWNPREMIUM,OTHERPREMIUM,STARTDATE,ENDDATE  FROM ( Select RowNum As LineNum,T.* From ( select * from ( select * from PlantingCCirculationLIST t where ")
                .append(iWherePart).append(") Order By FCODE) T Where RowNum<=").append(intEndNum).append(") Where LineNum>")
                .append(intStartNum).append(" Order By FCODE")
                .toString();

        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try
        {
        	ResultSet resultSet = dbpool.query(strSqlStatement);
            while (resultSet.next())
            {
                arrayList = new ArrayList();
                // Null columns get defaults: INSUREAREA (3) and AMOUNT (5) become Integer 0, and
                // every other column becomes an empty string. Callers must therefore handle a mix
                // of types by position.
                if(resultSet.getObject(1) == null)arrayList.add("");else arrayList.add(resultSet.getObject(1));
                if(resultSet.getObject(2) == null)arrayList.add("");else arrayList.add(resultSet.getObject(2));
                if(resultSet.getObject(3) == null)arrayList.add(new Integer(0)); else arrayList.add(resultSet.getObject(3));
                if(resultSet.getObject(4) == null)arrayList.add(""); else arrayList.add(resultSet.getObject(4));
                if(resultSet.getObject(5) == null)arrayList.add(new Integer(0)); else arrayList.add(resultSet.getObject(5));
                if(resultSet.getObject(6) == null)arrayList.add(""); else arrayList.add(resultSet.getObject(6));
                if(resultSet.getObject(7) == null)arrayList.add(""); else arrayList.add(resultSet.getObject(7));
                if(resultSet.getObject(8) == null)arrayList.add(""); else arrayList.add(resultSet.getObject(8));
                if(resultSet.getObject(9) == null)arrayList.add(""); else arrayList.add(resultSet.getObject(9));
                if(resultSet.getObject(10) == null)arrayList.add(""); else arrayList.add(resultSet.getObject(10));
                if(resultSet.getObject(11) == null)arrayList.add(""); else arrayList.add(resultSet.getObject(11));
                if(resultSet.getObject(12) == null)arrayList.add(""); else arrayList.add(resultSet.getObject(12));
                if(resultSet.getObject(13) == null)arrayList.add(""); else arrayList.add(resultSet.getObject(13));
                if(resultSet.getObject(14) == null)arrayList.add(""); else arrayList.add(resultSet.getObject(14));
                if(resultSet.getObject(15) == null)arrayList.add(""); else arrayList.add(resultSet.getObject(15));
                if(resultSet.getObject(16) == null)arrayList.add(""); else arrayList.add(resultSet.getObject(16));
                if(resultSet.getObject(17) == null)arrayList.add(""); else arrayList.add(resultSet.getObject(17));
                if(resultSet.getObject(18) == null)arrayList.add(""); else arrayList.add(resultSet.getObject(18));
                collection.add(arrayList);
            }
            resultSet.close();
            dbpool.close();
        }
        catch (SQLException sqlException)
        {
            dbpool.close();
            throw sqlException;
        }
        finally
        {
        	// The finally block closes the pool on every path, including exceptions other than
        	// SQLException, which the catch above does not handle.
        	dbpool.close();
        }
        return collection;
    }
    /**
     * 查询结果的记录数。
     * @param strWhere 查询条件
     * @return 查询结果的记录数
     */
    public int getCount(String strWhere) throws Exception{
    	int intCount = 0;
    	DbPool dbpool = new DbPool();
    	dbpool.open("NXDADataSource");
    	try{
	    	String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PlantingCCirculationLIST WHERE ")
	    	                        .append(strWhere).toString();
	    	// The whole count statement, not just the condition, goes through
	    	// SqlUtils.getWherePartForGetCount, and the text it returns is what runs.
	    	strSQL = SqlUtils.getWherePartForGetCount(strSQL);
	    	ResultSet resultSet = dbpool.query(strSQL);
	    	// If no row comes back, the count stays 0.
	    	if(resultSet.next()){
	    		intCount = resultSet.getInt(1);
	    		resultSet.close();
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
     * Builds and runs the same statement with the same null defaults as query(String,int,int), so
     * the two return the same rows for the same arguments. A change to the column list or the
     * defaults has to be made in both to keep them alike.
     */
    public Collection query1(String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        int intStartNum = 0;
        int intEndNum = 0;

        intStartNum = (intPageNum - 1) * intPageCount; // 开始记录的行数
        intEndNum = intPageNum * intPageCount; // 结束记录的行数

        Collection collection = new ArrayList(intPageCount);
        ArrayList arrayList = null;

        strSqlStatement =
            new StringBuilder(" SELECT FCODE,FNAME,INSUREAREA,KINDCODE,AMOUNT,SUMAMOUNT,SUMPREMIUM,RATE,SHORTRATEFLAG,SHORTRATE,FPREMIUM,CENTRALPREMIUM,PROVINCEPREMIUM,CITYPREMIUM,TOWNPREMIUM,OTHERPREMIUM,STARTDATE,ENDDATE  FROM ( Select RowNum As LineNum,T.* From ( select * from ( select * from PlantingCCirculationLIST t where ")
                .append(iWherePart).append(") Order By FCODE) T Where RowNum<=").append(intEndNum).append(") Where LineNum>")
                .append(intStartNum).append(" Order By FCODE")
                .toString();

        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try
        {
            ResultSet resultSet = dbpool.query(strSqlStatement);
            while (resultSet.next())
            {
                arrayList = new ArrayList();
                if(resultSet.getObject(1) == null)arrayList.add("");else arrayList.add(resultSet.getObject(1));
                if(resultSet.getObject(2) == null)arrayList.add("");else arrayList.add(resultSet.getObject(2));
                if(resultSet.getObject(3) == null)arrayList.add(new Integer(0)); else arrayList.add(resultSet.getObject(3));
                if(resultSet.getObject(4) == null)arrayList.add(""); else arrayList.add(resultSet.getObject(4));
                if(resultSet.getObject(5) == null)arrayList.add(new Integer(0)); else arrayList.add(resultSet.getObject(5));
                if(resultSet.getObject(6) == null)arrayList.add(""); else arrayList.add(resultSet.getObject(6));
                if(resultSet.getObject(7) == null)arrayList.add(""); else arrayList.add(resultSet.getObject(7));
                if(resultSet.getObject(8) == null)arrayList.add(""); else arrayList.add(resultSet.getObject(8));
                if(resultSet.getObject(9) == null)arrayList.add(""); else arrayList.add(resultSet.getObject(9));
                if(resultSet.getObject(10) == null)arrayList.add(""); else arrayList.add(resultSet.getObject(10));
                if(resultSet.getObject(11) == null)arrayList.add(""); else arrayList.add(resultSet.getObject(11));
                if(resultSet.getObject(12) == null)arrayList.add(""); else arrayList.add(resultSet.getObject(12));
                if(resultSet.getObject(13) == null)arrayList.add(""); else arrayList.add(resultSet.getObject(13));
                if(resultSet.getObject(14) == null)arrayList.add(""); else arrayList.add(resultSet.getObject(14));
                if(resultSet.getObject(15) == null)arrayList.add(""); else arrayList.add(resultSet.getObject(15));
                if(resultSet.getObject(16) == null)arrayList.add(""); else arrayList.add(resultSet.getObject(16));
                if(resultSet.getObject(17) == null)arrayList.add(""); else arrayList.add(resultSet.getObject(17));
                if(resultSet.getObject(18) == null)arrayList.add(""); else arrayList.add(resultSet.getObject(18));
                collection.add(arrayList);
            }
            resultSet.close();
            dbpool.close();
        }
        catch (SQLException sqlException)
        {
            dbpool.close();
            throw sqlException;
        }
        finally
        {
        	dbpool.close();

        }
        return collection;
    }
    /**
     * Drops every held record by pointing schemas at a new empty Vector. Loaders call it after
     * their count check, so a check that throws leaves the previous list in place.
     */
    public void initArr() throws Exception
    {
        //建立新的Vector
        schemas = new Vector();
    }

    /**
     * Appends at the end without checking for duplicates or null. save inserts each entry, so a
     * record added twice is inserted twice. The catch rethrows the exception unchanged.
     */
    public void setArr(PlantingCCirculationListSchema iPlantingCCirculationListSchema) throws Exception
    {
        try
        {

            schemas.add(iPlantingCCirculationListSchema);
        }
        catch (Exception exception)
        {
            throw exception;
        }
    }

    /**
     * index must be between 0 and getSize()-1; otherwise Vector.get throws
     * ArrayIndexOutOfBoundsException, which passes straight through.
     */
    public PlantingCCirculationListSchema getArr(int index) throws Exception
    {
        PlantingCCirculationListSchema iPlantingCCirculationListSchema = null;
        try
        {
            iPlantingCCirculationListSchema = (PlantingCCirculationListSchema) schemas.get(index);

        }
        catch (Exception exception)
        {
            throw exception;
        }
        return iPlantingCCirculationListSchema;
    }

    /**
     * Later records shift down by one. When removing several, go from the highest index down, or
     * the entry after each removed one is skipped.
     */
    public void remove(int index) throws Exception
    {
        try
        {
            schemas.remove(index);
        }
        catch (Exception exception)
        {
            throw exception;
        }
    }
    
    public int getSize() throws Exception
    {
        return schemas.size();
    }

    /**
     * 当查询结果的条数小于预先设定的数目时，才真正的执行查询，并将查询结果放入到schemas中。
     * 否则将产生错误，且查询就不会执行。其中预先设定的最大结果集从配置项QUERY_LIMIT_COUNT中读入。
     * @param iWherePart java.lang.String
     */
    public void query(String iWherePart) throws UserException, Exception{
    	// QUERY_LIMIT_COUNT is trimmed and parsed first. A non-numeric value makes
    	// Integer.parseInt throw before any query runs, and a value of 0 or below disables the
    	// limit in the overload below.
    	query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 当查询结果的条数小于预先设定的数目时，才真正的执行查询，并将查询结果放入到schemas中。
     * 否则将产生错误，且查询就不会执行。其中预先设定的最大结果集从实参传入。
     * @param iWherePart java.lang.String
     * @param iLimitCount 查询结果集合中的最大的记录数控制
     */
    public void query(String iWherePart,int iLimitCount) throws UserException, Exception{
    	String strSqlStatement = "";

    	// The count check goes through DBPlantingCCirculationList.getCount, not this class's
    	// getCount.
    	DBPlantingCCirculationList dbPlantingCCirculationList = new DBPlantingCCirculationList();

		//如果输入的最大结果集限制在允许的范围内（即 > 0 ），则进行相关查询验证；否则忽略查询
		//结果集合的最大长度控制。
		if(iLimitCount > 0){
			// A count equal to the limit passes. With a limit of 500, 500 matching rows load and
			// 501 throw UserException (-98, -1003) without touching schemas.
			if(dbPlantingCCirculationList.getCount(iWherePart) > iLimitCount){
				throw new UserException(-98, -1003, "BLPlantingCCirculationList.query" );
			}
		}
        // Clearing before the load means that if findByConditions throws, schemas is left empty
        // instead of holding the old records.
        initArr();

        // SELECT * lets findByConditions fill every column of each schema record.
        strSqlStatement = 
        	new StringBuilder(" SELECT * FROM PlantingCCirculationList WHERE ").append(iWherePart).toString();

        schemas = dbPlantingCCirculationList.findByConditions(strSqlStatement);
    }

    /**
     * 当查询结果的条数小于预先设定的数目时，才真正的执行查询，并将查询结果放入到schemas中。
     * 否则将产生错误，且查询就不会执行。其中预先设定的最大结果集从配置项QUERY_LIMIT_COUNT中读入。
     * @param dbpool Dbpool
     * @param iWherePart java.lang.String
     */
    public void query(DbPool dbpool,String iWherePart) throws UserException, Exception{
    	query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 当查询结果的条数小于预先设定的数目时，才真正的执行查询，并将查询结果放入到schemas中。
     * 否则将产生错误，且查询就不会执行。其中预先设定的最大结果集从实参传入。
     * @param dbpool Dbpool
     * @param iWherePart java.lang.String
     * @param iLimitCount 查询结果集合中的最大的记录数控制
     */
    public void query(DbPool dbpool, String iWherePart,int iLimitCount) throws UserException, Exception{
    	String strSqlStatement = "";

    	DBPlantingCCirculationList dbPlantingCCirculationList = new DBPlantingCCirculationList();

		//如果输入的最大结果集限制在允许的范围内（即 > 0 ），则进行相关查询验证；否则忽略查询
		//结果集合的最大长度控制。
		if(iLimitCount > 0){
			// getCount is not given dbpool, so the limit check does not use the caller's
			// connection.
			if(dbPlantingCCirculationList.getCount(iWherePart) > iLimitCount){
				throw new UserException(-98, -1003, "BLPlantingCCirculationList.query" );
			}
		}
        initArr();

        strSqlStatement =
        	new StringBuilder(" SELECT * FROM PlantingCCirculationList WHERE ").append(iWherePart).toString();

        // The records are read through the caller's pool and replace schemas.
        schemas = dbPlantingCCirculationList.findByConditions(dbpool, strSqlStatement);
    }

	/**
	 * Inserts each held record in list order, reusing one DBPlantingCCirculationList through
	 * setSchema. No transaction is begun or committed here. The first failing insert ends the loop
	 * and leaves the earlier inserts to the caller's commit or rollback. An empty list inserts
	 * nothing.
	 */
	public void save(DbPool dbpool) throws Exception {
        DBPlantingCCirculationList dbPlantingCCirculationList = new DBPlantingCCirculationList();
        int i = 0;
        for (i = 0; i < schemas.size(); i++)
        {
            dbPlantingCCirculationList.setSchema((PlantingCCirculationListSchema) schemas.get(i));
            dbPlantingCCirculationList.insert(dbpool);
        }
	}
	
	/**
	 * 投保明细单清单的保存。
	 * @throws java.lang.Exception
	 */
	public void save() throws Exception {
		// Runs all the inserts in one transaction on its own pool. Any exception rolls back every
		// insert from this call before it is rethrown, and the pool is closed either way.
		DbPool dbpool=new DbPool();
		dbpool.open("NXDADataSource");
		try{
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}
	}
    /**
     * @param iInusreListCode 清单号
     */
    public void cancel(DbPool dbpool,String iInusreListCode) throws Exception{
    	String strSqlStatement = "";

    	// Deletes every row carrying this list code. escapeLiteral doubles quotes, so AB'C becomes
    	// 'AB''C'. A null code becomes the text null, which does not match rows whose code is SQL
    	// NULL.
    	strSqlStatement =
    		new StringBuilder(" DELETE FROM PlantingCCirculationList WHERE InusreListCode= '")
    		.append(escapeLiteral(iInusreListCode)).append("'").toString();
    	// Only the database is changed; schemas keeps whatever it held.
    	dbpool.delete(strSqlStatement);
	}

    /**
     * 投保明细单清单的删除。
     * @throws java.lang.Exception
     */
    public void cancel(String iInusreListCode) throws Exception{
		// Wraps the delete in its own transaction: it commits on success, and on failure it rolls
		// back and rethrows.
		DbPool dbpool=new DbPool();
		dbpool.open("NXDADataSource");
		try{
			dbpool.beginTransaction();
			this.cancel(dbpool, iInusreListCode);
			dbpool.commitTransaction();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * Loads every row of the list into schemas on a pool it opens itself. A failure prints its
	 * stack trace and is rethrown, and the pool is closed in both cases.
	 */
	public void getData(String iInusreListCode) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try{
			this.getData(dbpool, iInusreListCode);
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}finally{
			dbpool.close();
		}

	}

	public void getData(DbPool dbpool, String iInusreListCode) throws Exception{
		String strWherePart = "";
		strWherePart = new StringBuilder("InusreListCode= '")
							.append(escapeLiteral(iInusreListCode)).append("'").toString();
		// A limit of 0 skips the count check, so the whole list loads whatever QUERY_LIMIT_COUNT
		// says.
		query(dbpool, strWherePart, 0);
	}

    /**
     * Runs update(DbPool) in one transaction. On failure it writes the message to standard error,
     * rolls back every row updated so far in this call, and rethrows.
     */
    public void update() throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try{
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
        }catch(Exception e){
            System.err.println(e.getMessage());
            dbpool.rollbackTransaction();
            throw e;
        }finally{
            dbpool.close();
        }
    }

    /**
     * 清单明细的逐条更新。
     * @param dbpool DbPool
     */
    public void update(DbPool dbpool) throws Exception{
        DBPlantingCCirculationList dbPlantingCCirculationList=new com.sylarix.nyx.dbsvr.DBPlantingCCirculationList();
        int i = 0;
        // Each held record is updated in list order through one reused DBPlantingCCirculationList.
        // Which row a record matches is decided by DBPlantingCCirculationList.update, not here.
        for (i = 0; i < schemas.size(); i++){
    	dbPlantingCCirculationList.setSchema((PlantingCCirculationListSchema)schemas.get(i));
    	dbPlantingCCirculationList.update(dbpool);
        }
    }
    
    /**
     * Counts distinct FCODE values among rows of the list with validity '1' and insurearea above
     * 0. Rows A, A and B, where one A has insurearea 0, give 2, because the other A still counts.
     */
    public int getSumInsured(String strInusrelistcode) throws Exception{
    	int intCount = 0;
    	DbPool dbpool = new DbPool();
    	dbpool.open("NXDADataSource");
    	try{
	    	String strSQL = new StringBuilder(" SELECT COUNT(DISTINCT(FCODE)) FROM PlantingCCirculationList WHERE inusrelistcode='")
	    	                        .append(escapeLiteral(strInusrelistcode)).append("' and validity='1' AND insurearea>0 ").toString();
	    	strSQL = SqlUtils.getWherePartForGetCount(strSQL);
	    	ResultSet resultSet = dbpool.query(strSQL);
	    	if(resultSet.next()){
	    		intCount = resultSet.getInt(1);
	    		resultSet.close();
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
     * Returns a new schema with only the seven premium totals set, summed over the same filter as
     * getSumInsured. When no row matches, SQL SUM yields NULL, so getBigDecimal returns null and
     * the setters receive null. All other fields keep their schema defaults.
     */
    public PlantingCCirculationListSchema getSumFee(String strInusrelistcode) throws Exception{
    	PlantingCCirculationListSchema plantingCCirculationListSchema = new PlantingCCirculationListSchema();
    	BigDecimal rate = new BigDecimal(0);
    	DbPool dbpool = new DbPool();
    	dbpool.open("NXDADataSource");
    	try{
	    	String strSQL = new StringBuilder(" SELECT SUM(SUMPremium),SUM(FPremium),SUM(CENTRALPREMIUM),SUM(PROVINCEPREMIUM),SUM(CITYPREMIUM),SUM(TOWNPREMIUM),SUM(OTHERPREMIUM) FROM PlantingCCirculationList WHERE inusrelistcode='")
	    	                        .append(escapeLiteral(strInusrelistcode)).append("' and validity='1' AND insurearea>0 ").toString();
	    	strSQL = SqlUtils.getWherePartForGetCount(strSQL);
	    	ResultSet resultSet = dbpool.query(strSQL);
	    	if(resultSet.next()){
	    		plantingCCirculationListSchema.setSumPremium(resultSet.getBigDecimal(1));	    		
	    		plantingCCirculationListSchema.setFPremium(resultSet.getBigDecimal(2));	    		
	    		plantingCCirculationListSchema.setCentralPremium(resultSet.getBigDecimal(3));	    		
	    		plantingCCirculationListSchema.setProvincePremium(resultSet.getBigDecimal(4));	    		
	    		plantingCCirculationListSchema.setCityPremium(resultSet.getBigDecimal(5));	    		
	    		plantingCCirculationListSchema.setTownPremium(resultSet.getBigDecimal(6));	    		
	    		plantingCCirculationListSchema.setOtherPremium(resultSet.getBigDecimal(7));	    		
	    		resultSet.close();
	    	}
	    	dbpool.close();
    	}catch(Exception e){
    		dbpool.close();
    		throw e;
    	}finally{
    		dbpool.close();
    	}
    	return plantingCCirculationListSchema;
    }

	/**
	 * If open throws, the finally still calls close. Exceptions are rethrown unchanged.
	 */
	public void getQueryData( String iWherePart,int intPageNum,int intPageCount )throws UserException,Exception
	{
		DbPool dbpool = new DbPool();
		try
		{
			dbpool.open("NXDADataSource");
			getQueryData(dbpool, iWherePart,intPageNum,intPageCount);
		}
		catch(Exception e){
			throw e;
		}
		finally{
			dbpool.close();
		}

	}
	/**
	 * Unlike the paged query methods, this fills schemas with full records for one page instead of
	 * returning column lists.
	 */
	public void getQueryData(DbPool dbpool, String iWherePart,
			int intPageNum,int intPageCount)
                                 throws UserException, Exception
                             {
		String strSqlStatement = "";
		DBPlantingCCirculationList dbPlantingCCirculationList = new DBPlantingCCirculationList();
		// Clearing first means a failed findByConditions leaves schemas empty.
		initArr();

		int intStartNum = 0;
		int intEndNum = 0;
		// With intPageNum 2 and intPageCount 10 the bounds are 10 and 20, selecting rows 11 to 20.
		intStartNum = (intPageNum-1)*intPageCount; // 开始记录的行数
		intEndNum   = intPageNum*intPageCount; // 结束记录的行数

		strSqlStatement =
			new StringBuilder(" SELECT * FROM PlantingCCirculationList WHERE ").append(iWherePart).toString();
        // Both the plain and the paged statements are printed to standard output before the query
        // runs.
        System.out.println(new StringBuilder("[投保单查询结果：]")
                           .append(strSqlStatement).toString());

		// The statement has no ORDER BY, so which rows make up a page follows the order the
		// database returns them. The outer SELECT * also carries the LineNum column.
		strSqlStatement =
			new StringBuilder(" SELECT * FROM ( Select RowNum As LineNum,T.* From ( ")
			.append(strSqlStatement).append(") T Where RowNum<=").append(intEndNum)
			.append(") Where LineNum>").append(intStartNum).toString();
        System.out.println(new StringBuilder("[投保单查询分页结果：]")
                           .append(strSqlStatement).toString());

		schemas = dbPlantingCCirculationList.findByConditions(strSqlStatement);
	}
    /**
     * 由暂存清单明细生成清单明细。
     * @param iPlantingTCirculationListSchema 暂存清单明细
     */
    public PlantingCCirculationListSchema Evaluate(PlantingTCirculationListSchema iPlantingTCirculationListSchema) throws Exception{
		// Copies fields one by one with no conversion, taking each value as the temporary-list
		// getter returns it. Any field of the new schema not set below keeps its default. A field
		// added to either schema has to be added here to be carried over.
		PlantingCCirculationListSchema iPlantingCCirculationListSchema = new PlantingCCirculationListSchema();

		
		iPlantingCCirculationListSchema.setInusreListCode(iPlantingTCirculationListSchema.getInusreListCode());
		iPlantingCCirculationListSchema.setFCode(iPlantingTCirculationListSchema.getFCode());
		iPlantingCCirculationListSchema.setKindCode(iPlantingTCirculationListSchema.getKindCode());
		iPlantingCCirculationListSchema.setIndexCode(iPlantingTCirculationListSchema.getIndexCode());
		iPlantingCCirculationListSchema.setPhone(iPlantingTCirculationListSchema.getPhone());
		iPlantingCCirculationListSchema.setBank(iPlantingTCirculationListSchema.getBank());
		iPlantingCCirculationListSchema.setZhiBuKa(iPlantingTCirculationListSchema.getZhiBuKa());
		iPlantingCCirculationListSchema.setFName(iPlantingTCirculationListSchema.getFName());
		iPlantingCCirculationListSchema.setFidCard(iPlantingTCirculationListSchema.getFidCard());
		iPlantingCCirculationListSchema.setClassCode(iPlantingTCirculationListSchema.getClassCode());
		iPlantingCCirculationListSchema.setRiskCode(iPlantingTCirculationListSchema.getRiskCode());
		iPlantingCCirculationListSchema.setFAreaCode(iPlantingTCirculationListSchema.getFAreaCode());
		iPlantingCCirculationListSchema.setTaxArea(iPlantingTCirculationListSchema.getTaxArea());
		iPlantingCCirculationListSchema.setInsureArea(iPlantingTCirculationListSchema.getInsureArea());
		iPlantingCCirculationListSchema.setAmount(iPlantingTCirculationListSchema.getAmount());
		iPlantingCCirculationListSchema.setRate(iPlantingTCirculationListSchema.getRate());
		iPlantingCCirculationListSchema.setShortRateFlag(iPlantingTCirculationListSchema.getShortRateFlag());
		iPlantingCCirculationListSchema.setShortRate(iPlantingTCirculationListSchema.getShortRate());
		iPlantingCCirculationListSchema.setSumAmount(iPlantingTCirculationListSchema.getSumAmount());
		iPlantingCCirculationListSchema.setSumPremium(iPlantingTCirculationListSchema.getSumPremium());
		iPlantingCCirculationListSchema.setFPremium(iPlantingTCirculationListSchema.getFPremium());
		iPlantingCCirculationListSchema.setCentralPremium(iPlantingTCirculationListSchema.getCentralPremium());
		iPlantingCCirculationListSchema.setProvincePremium(iPlantingTCirculationListSchema.getProvincePremium());
		iPlantingCCirculationListSchema.setCityPremium(iPlantingTCirculationListSchema.getCityPremium());
		iPlantingCCirculationListSchema.setTownPremium(iPlantingTCirculationListSchema.getTownPremium());
		iPlantingCCirculationListSchema.setOtherPremium(iPlantingTCirculationListSchema.getOtherPremium());
		iPlantingCCirculationListSchema.setFieldSource(iPlantingTCirculationListSchema.getFieldSource());
		iPlantingCCirculationListSchema.setStartDate(iPlantingTCirculationListSchema.getStartDate());
		iPlantingCCirculationListSchema.setEndDate(iPlantingTCirculationListSchema.getEndDate());
		iPlantingCCirculationListSchema.setCalculateFlag(iPlantingTCirculationListSchema.getCalculateFlag());
		iPlantingCCirculationListSchema.setOpCode(iPlantingTCirculationListSchema.getOpCode());
		iPlantingCCirculationListSchema.setValidity(iPlantingTCirculationListSchema.getValidity());
		iPlantingCCirculationListSchema.setRemark(iPlantingTCirculationListSchema.getRemark());
        iPlantingCCirculationListSchema.setTeamName(iPlantingTCirculationListSchema.getTeamName());
        
		return iPlantingCCirculationListSchema;
	}

	/**
	 * Doubles each single quote so the value stays inside one SQL string literal. String.valueOf
	 * turns null into the text null.
	 */
	private static String escapeLiteral(String value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * The body is empty, so running the class does nothing.
	 */
	public static void main(String[] args) {
		
	}
}
