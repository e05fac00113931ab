/*
 * Keeps an in-memory Vector of Planting31InsuranceListSchema records for the
 * Planting31InsuranceList table and moves it to and from the database through
 * DBPlanting31InsuranceList. The query, getData and getQueryData methods replace that Vector with
 * the rows found, and save and update write each held record back in index order. Each public
 * method that takes no DbPool opens its own connection on the "NXDADataSource" data source and
 * closes it in finally. The save, cancel and update overloads without a DbPool also wrap the
 * DbPool overload in a transaction that rolls back on any exception. Other methods skip the Vector
 * and return results directly: a page of raw column values, a distinct count, premium totals, and
 * insured area summed per mulchtype.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBPlanting31InsuranceList;
import com.sylarix.nyx.schema.Planting31InsuranceListSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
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

public class BLPlanting31InsuranceList
{
	/**
	 * Shared state for the schema-based methods: query, getData and getQueryData replace it
	 * wholesale, setArr and remove change it one item at a time, and save and update read it from
	 * index 0 upward.
	 */
	private Vector schemas = new Vector();

	public BLPlanting31InsuranceList()
	{
	}

	/**
	 * 转义SQL字符串字面量中的单引号
	 */
	private static String escapeSql(String value)
	{
		// Doubling each quote lets the value sit inside a '...' literal, so O'Neil becomes
		// O''Neil; a null passes through, and string concatenation then writes the text null
		// between the quotes.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 获取分页查询结果
	 *
	 * @param iWherePart 查询条件
	 * @param intPageNum - 当前页码，如 1
	 * @param intPageCount - 每页记录数
	 * @return Collection 查询结果集，注：此Collection中的项，其类型也是Collection
	 * @throws UserException,Exception
	 */
	public Collection query(String iWherePart, int intPageNum, int intPageCount) throws com.sylarix.utility.error.UserException, Exception
	{
		String strSqlStatement = "";//取整个符合条件的查询结果的SQL语句
		int intStartNum = 0;//查询结果起始时的结果集上的索引号
		int intEndNum = 0;//查询结果结束时的结果集上的索引号
		// Page numbers start at 1; for page 3 with 20 rows per page, start is 40 and end is 60, so
		// the rows numbered 41 to 60 are returned.
		intStartNum = (intPageNum-1)*intPageCount;
		intEndNum = intPageNum*intPageCount;
        // The page size is only the initial capacity, but a negative intPageCount makes the
        // ArrayList constructor throw IllegalArgumentException before any SQL runs.
        Collection collection = new ArrayList(intPageCount);
		// The innermost select sorts by FCODE first, so the ROWNUM numbering in the middle layer
		// follows FCODE order. The middle layer keeps rows up to intEndNum and the outer layer
		// drops those at or below intStartNum. iWherePart is inserted as raw SQL after WHERE, so
		// the caller must pass a complete, non-empty condition, and quoting any values in it is
		// the caller's job. Each row list holds the 19 named columns in the order written here.
		strSqlStatement  = " SELECT FCODE,FNAME,INSUREAREA,KINDCODE,FIDCARD,SUMAMOUNT,SUMPREMIUM,RATE,SHORTRATEFLAG,SHORTRATE,FPREMIUM,CENTRALPREMIUM,PROVINCEPREMIUM,CITYPREMIUM,TOWNPREMIUM,OTHERPREMIUM,STARTDATE,ENDDATE,ITEMCODE "
                           + " FROM ( Select RowNum As LineNum,T.* From ( select * from Planting31InsuranceLIST t where "
                           + iWherePart
                           + " Order By FCODE) T Where RowNum<=" + intEndNum
                           + ") Where LineNum>" + intStartNum
                           + " Order By FCODE";
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try
        {
            ResultSet resultSet = dbpool.query(strSqlStatement);

            while( resultSet.next() )
            {

                ArrayList arrayList = new ArrayList();
                // A SQL NULL becomes an empty string in every column except the third and fifth
                // (INSUREAREA and FIDCARD), which get Integer 0, so readers of indexes 2 and 4 can
                // see either type. A non-null value keeps the Java type that getObject returns for
                // that column.
                if ( resultSet.getObject(1) == null )
                    arrayList.add("");
                else
                    arrayList.add(resultSet.getObject(1));
                if ( resultSet.getObject(2) == null )
                    arrayList.add("");
                else
                    arrayList.add(resultSet.getObject(2));
                if ( resultSet.getObject(3) == null )
                    arrayList.add(0);
                else
                    arrayList.add(resultSet.getObject(3));
                if ( resultSet.getObject(4) == null )
                    arrayList.add("");
                else
                    arrayList.add(resultSet.getObject(4));
                if ( resultSet.getObject(5) == null )
                    arrayList.add(0);
                else
                    arrayList.add(resultSet.getObject(5));
                if ( resultSet.getObject(6) == null )
                    arrayList.add("");
                else
                    arrayList.add(resultSet.getObject(6));
                if ( resultSet.getObject(7) == null )
                  arrayList.add("");
                else
                arrayList.add(resultSet.getObject(7));
                if ( resultSet.getObject(8) == null )
                  arrayList.add("");
                else
                arrayList.add(resultSet.getObject(8));
                if ( resultSet.getObject(9) == null )
                  arrayList.add("");
                else
                arrayList.add(resultSet.getObject(9));
                if ( resultSet.getObject(10) == null )
                  arrayList.add("");
                else
                arrayList.add(resultSet.getObject(10));
                if ( resultSet.getObject(11) == null )
                  arrayList.add("");
                else
                arrayList.add(resultSet.getObject(11));
                if ( resultSet.getObject(12) == null )
                  arrayList.add("");
                else
                arrayList.add(resultSet.getObject(12));
                if ( resultSet.getObject(13) == null )
                  arrayList.add("");
                else
                arrayList.add(resultSet.getObject(13));
                if ( resultSet.getObject(14) == null )
                  arrayList.add("");
                else
                arrayList.add(resultSet.getObject(14));
                if ( resultSet.getObject(15) == null )
                  arrayList.add("");
                else
                arrayList.add(resultSet.getObject(15));
                if ( resultSet.getObject(16) == null )
                  arrayList.add("");
                else
                arrayList.add(resultSet.getObject(16));
                if ( resultSet.getObject(17) == null )
                  arrayList.add("");
                else
                arrayList.add(resultSet.getObject(17));
                if ( resultSet.getObject(18) == null )
                  arrayList.add("");
                else
                arrayList.add(resultSet.getObject(18));
                if ( resultSet.getObject(19) == null )
                  arrayList.add("");
                else
                arrayList.add(resultSet.getObject(19));

                // Each row is its own inner list, and rows are added in the FCODE order of the
                // page.
                collection.add(arrayList);
            }
            resultSet.close();

            dbpool.close();
        }
        catch (SQLException sqlException)
        {
            dbpool.close();
            throw sqlException;
        }finally
        {
            dbpool.close();
        }

        return collection;
    }
    /**
     *计算满足条件的记录数
     *@param strWhere 查询条件
     *@return int 返回满足条件的记录数
    */
    public int getCount(String strWhere) throws Exception
    {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try
		{
            // strWhere is appended as raw SQL text after WHERE, in the same way query uses it.
            String strSQL = " SELECT COUNT(*) FROM Planting31InsuranceLIST WHERE " + strWhere;

			strSQL = SqlUtils.getWherePartForGetCount(strSQL);

			ResultSet resultSet = dbpool.query(strSQL);
			// COUNT(*) normally yields one row; if none comes back, the method returns 0.
			if (resultSet.next())
			{
				intCount = resultSet.getInt(1);
				resultSet.close();
			}
			dbpool.close();
		}
		catch (Exception exception)
		{
			dbpool.close();
			throw exception;
		}finally
		{
			dbpool.close();
		}

		return intCount;
    }
	/**
     *初始化schemas
     */
    public void initArr() throws Exception
    {
		try
		{
			// Replaces the Vector rather than clearing it, so a reference taken earlier from the
			// old Vector keeps its items.
			schemas = new Vector();

		}catch(Exception e){ throw e; }

	}

	/**
	 *向schemas中添加一项
	 *@param iPlanting31InsuranceListSchema 需添加的对象值
	 *@return 无
	 */
    public void setArr(Planting31InsuranceListSchema iPlanting31InsuranceListSchema) throws Exception
    {
		try
		{
			// Appends at the end; Vector accepts duplicates and null, and save or update will then
			// process each entry as it stands.
			schemas.add(iPlanting31InsuranceListSchema);

		}catch(Exception e){ throw e; }
	}

	/**
	 *取schemas中指定索引上的项
	 *@param index 指定的索引
	 *@return Planting31InsuranceListSchema Planting31InsuranceListSchema 取指定索引上的项
	 */
	public Planting31InsuranceListSchema getArr(int index) throws Exception
    {
	    Planting31InsuranceListSchema planting31InsuranceListSchema = null;
		try
		{
			// An index outside 0 to size-1 makes Vector.get throw ArrayIndexOutOfBoundsException,
			// which is rethrown unchanged.
			planting31InsuranceListSchema = (Planting31InsuranceListSchema)schemas.get(index);

		}catch(Exception e){ throw e; }

		return planting31InsuranceListSchema;
	}

    /**
	 *删除schemas中指定索引上的项
	 *@param index 指定的索引
	 *@return 无
	 */
    public void remove(int index) throws Exception
    {
		try
		{
			// Later items shift down by one, so after removing index 1 from three items, the
			// former index 2 is at index 1.
			schemas.remove(index);

		}catch(Exception e){ throw e; }
	}
	/**
	 *取schemas数组的大小
	 *@param 无
	 *@return int schemas数组的大小
	 */
	public int getSize() throws Exception
    {
		return schemas.size();
	}
	/**
	 * 根据指定条件查询数据（默认限制记录数5000），结果存入schemas
	 * @param iWherePart 查询条件
	 * @throws UserException,Exception
	 */
	public void query(String iWherePart) throws com.sylarix.utility.error.UserException, Exception
	{
        // Uses a fixed limit of 5000 matching rows instead of the configured QUERY_LIMIT_COUNT
        // used by the DbPool overload.
        query(iWherePart,
              Integer.parseInt("5000") );
	}

	/**
	 * 根据指定条件查询数据，结果存入schemas
	 * @param iWherePart 查询条件
	 * @param iLimitCount 结果集的限制个数
	 * @throws UserException,Exception
	 */
	public void query(String iWherePart, int iLimitCount) throws com.sylarix.utility.error.UserException, Exception
	{
		String strSqlStatement = "";
        DBPlanting31InsuranceList dbPlanting31InsuranceList = new DBPlanting31InsuranceList();

        // A limit of 0 or less skips the count query. Otherwise, with a limit of 5000, 5001
        // matching rows throw UserException(-98, -1003) and 5000 pass. The check runs before
        // initArr, so on a throw the previously held schemas stay in place.
        if(iLimitCount>0
           && dbPlanting31InsuranceList.getCount(iWherePart)>iLimitCount)
        {
            throw new UserException(-98, -1003, "BLPlanting31InsuranceList.query");
        }

		initArr();
		strSqlStatement  = " SELECT * FROM Planting31InsuranceList WHERE " + iWherePart;

		// The Vector returned by findByConditions becomes the held list, so all earlier items are
		// discarded.
		schemas = dbPlanting31InsuranceList.findByConditions(strSqlStatement);
	}
	/**
	 * 根据指定条件查询数据（默认限制记录数，配置文件中查询数据条数的值），结果存入schemas
	 * @param dbpool 数据库连接池
	 * @param iWherePart 查询条件
	 * @throws UserException,Exception
	 */
	public void query(DbPool dbpool, String iWherePart) throws com.sylarix.utility.error.UserException, Exception
	{
		// The limit comes from the QUERY_LIMIT_COUNT property after trimming whitespace; a
		// non-numeric value makes parseInt throw NumberFormatException before any query runs.
		query(dbpool,
              iWherePart,
              Integer.parseInt( SysConst.getProperty("QUERY_LIMIT_COUNT").trim() ) );
	}

	/**
	 * 根据指定条件查询数据，结果存入schemas
	 * @param dbpool 数据库连接池
	 * @param iWherePart 查询条件
	 * @param iLimitCount 结果集的限制个数
	 * @throws UserException,Exception
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws com.sylarix.utility.error.UserException, Exception
	{
		String strSqlStatement = "";
        DBPlanting31InsuranceList dbPlanting31InsuranceList = new DBPlanting31InsuranceList();

        // Applies the same limit rule as the overload without a DbPool: 0 or less turns it off,
        // and more matching rows than the limit throws before schemas is touched.
        if(iLimitCount>0
           && dbPlanting31InsuranceList.getCount(iWherePart)>iLimitCount)
        {
            throw new UserException(-98, -1003, "BLPlanting31InsuranceList.query");
        }

		initArr();
		strSqlStatement  = " SELECT * FROM Planting31InsuranceList WHERE " + iWherePart;

		// The row fetch uses the caller's DbPool, so it runs on the caller's connection.
		schemas = dbPlanting31InsuranceList.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 保存投保清单信息。
	 * @param dbpool 数据库连接池
	 * @return no
	 * @exception Exception 可能引发异常的描述
	 */
	public void save(DbPool dbpool) throws Exception
	{
		DBPlanting31InsuranceList dBPlanting31InsuranceList = new DBPlanting31InsuranceList();
		int i = 0;

		// Each held record is inserted in index order through one reused DB object. An empty
		// Vector issues no statements. Transaction handling is left to the caller, so when a later
		// insert fails, the earlier inserts stay in the caller's transaction.
		for (i = 0; i < schemas.size(); i++) {
			dBPlanting31InsuranceList.setSchema((Planting31InsuranceListSchema)schemas.get(i));
			dBPlanting31InsuranceList.insert(dbpool);
		}
	}

	/**
	 * 保存投保清单信息<p>
	 * 自己负责事务的开始、提交、回滚、连接的打开、关闭
	 * @param no
	 * @return no
	 * @exception Exception 可能引发异常的描述
	 */
	public void save() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try
		{
			// Begin, insert everything, then commit: any exception during the inserts rolls back
			// every insert made by this call before it is rethrown.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}catch(Exception ex){
			dbpool.rollbackTransaction();
			throw ex;
		}finally
		{
			dbpool.close();
		}
	}

	/**
	 * cancel。
	 * @param dbpool 数据库连接池
	 * @param iInusreListCode
	 * @return no
	 * @exception Exception 可能引发异常的描述
	 */
	public void cancel(DbPool dbpool, String iInusreListCode) throws Exception
	{
		String strSqlStatement = "";

		// Deletes every row carrying this InusreListCode, not one record, and does not touch the
		// held Vector.
		strSqlStatement  = " DELETE FROM Planting31InsuranceList WHERE InusreListCode= '" + escapeSql(iInusreListCode) + "'";

		dbpool.delete(strSqlStatement);
	}

	/**
	 * cancel<p>
	 * 自己负责事务的开始、提交、回滚、连接的打开、关闭
	 * @param iInusreListCode
	 * @return no
	 * @exception Exception 可能引发异常的描述
	 */
	public void cancel(String iInusreListCode) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try
		{
			// The delete is committed only if it completes; on any exception it is rolled back and
			// rethrown.
			dbpool.beginTransaction();
			cancel(dbpool, iInusreListCode);
			dbpool.commitTransaction();
		}catch(Exception ex){
			dbpool.rollbackTransaction();
			throw ex;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * 根据主键获取一条记录<p>
	 * 自己负责连接的打开、关闭<p>
	 * @param iInusreListCode
	 * @return no
	 * @exception Exception 可能引发异常的描述
	 */
	public void getData(String iInusreListCode) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try
		{
			getData(dbpool, iInusreListCode);
		}catch (Exception exception){
			// The stack trace is printed here before rethrowing, so the caller still receives the
			// exception.
			exception.printStackTrace();
			throw exception;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * 根据主键获取一条记录
	 * @param dbpool 数据库连接池
	 * @param iInusreListCode
	 * @return no
	 * @exception Exception 可能引发异常的描述
	 */
	public void getData(DbPool dbpool, String iInusreListCode) throws Exception
	{
		String strWherePart = "";

		// The code is quoted through escapeSql, so a value containing a single quote still forms
		// one literal.
		strWherePart  = "InusreListCode= '" + escapeSql(iInusreListCode) + "'";

		// Passing a limit of 0 skips the row-count check, so every row with this code is loaded
		// into schemas however many there are.
		query(dbpool, strWherePart, 0);
	}

	/**
	 * update<p>
	 * 自己负责事务的开始、提交、回滚、连接的打开、关闭
	 * @param no
	 * @return no
	 * @exception Exception 可能引发异常的描述
	 */
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try
		{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
		}catch(Exception ex){
			// The message goes to standard error before rollback, and then the exception is
			// rethrown.
			System.err.println( ex.getMessage() );
			dbpool.rollbackTransaction();

			throw ex;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * update
	 * @param dbpool 数据库连接池
	 * @return no
	 * @exception Exception 可能引发异常的描述
	 */
	public void update(DbPool dbpool) throws Exception
	{
		DBPlanting31InsuranceList dbPlanting31InsuranceList = new DBPlanting31InsuranceList();

		int i = 0;
		// Records are updated one by one in index order on the caller's connection; an empty
		// Vector issues no statements.
		for (i = 0; i < schemas.size(); i++) {
			dbPlanting31InsuranceList.setSchema((Planting31InsuranceListSchema)schemas.get(i));
			dbPlanting31InsuranceList.update(dbpool);
		}
	}
//求投保总件数
	public int getSumInsured(String strInusrelistcode) throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try
        {
            // Counts distinct ID card numbers among rows for this list code that have validity '1'
            // and a positive insurearea. Three such rows carrying two distinct cards give 2, and
            // under SQL COUNT DISTINCT rules a null fidcard is not counted.
            String strSQL = " SELECT COUNT(DISTINCT(fidcard)) FROM Planting31InsuranceList WHERE "
                            +"inusrelistcode='"+escapeSql(strInusrelistcode)+"' and validity='1' AND insurearea>0 ";

            strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            ResultSet resultSet = dbpool.query(strSQL);
            if (resultSet.next())
            {
                intCount = resultSet.getInt(1);
                resultSet.close();

            }
            dbpool.close();
        }
        catch (Exception exception)
        {
            dbpool.close();
            throw exception;
        }finally
        {
            dbpool.close();
        }
        return intCount;
    }
    //按身份证号去重统计有效投保记录数
    public int getSumAreas(String strInusrelistcode) throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try
        {
            // Counts with the same filters as getSumInsured: validity '1', insurearea above 0, and
            // distinct fidcard values.
            String strSQL = " SELECT COUNT(DISTINCT(fidcard)) FROM Planting31InsuranceList WHERE "
                            +"inusrelistcode='"+escapeSql(strInusrelistcode)+"' and validity='1' AND insurearea>0 ";

            strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            ResultSet resultSet = dbpool.query(strSQL);
            if (resultSet.next())
            {
                intCount = resultSet.getInt(1);
                resultSet.close();

            }
            dbpool.close();
        }
        catch (Exception exception)
        {
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
        return intCount;
    }
    //求总保费、实际保费、中央补贴、省级补贴、市级补贴、乡级补贴、其他补贴
    public Planting31InsuranceListSchema getSumFee(String strInusrelistcode) throws Exception
    {
        Planting31InsuranceListSchema planting31InsuranceListSchema = new Planting31InsuranceListSchema();
        BigDecimal sumPremium = new BigDecimal(0);
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try
        {
            // An aggregate with no GROUP BY returns one row even when nothing matches. In that
            // case each SUM is SQL NULL, getBigDecimal returns null, and the setters receive null
            // rather than zero. Only these seven premium fields are set on the returned schema.
            String strSQL = " SELECT SUM(SUMPremium),SUM(FPremium),SUM(CENTRALPREMIUM),SUM(PROVINCEPREMIUM),SUM(CITYPREMIUM),SUM(TOWNPREMIUM),SUM(OTHERPREMIUM) FROM Planting31InsuranceList WHERE "
                            +"inusrelistcode='"+escapeSql(strInusrelistcode)+"' and validity='1' AND insurearea>0 ";

            strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            ResultSet resultSet = dbpool.query(strSQL);
            if (resultSet.next())
            {
               planting31InsuranceListSchema.setSumPremium(resultSet.getBigDecimal(1));
               planting31InsuranceListSchema.setFPremium(resultSet.getBigDecimal(2));
               planting31InsuranceListSchema.setCentralPremium(resultSet.getBigDecimal(3));
               planting31InsuranceListSchema.setProvincePremium(resultSet.getBigDecimal(4));
               planting31InsuranceListSchema.setCityPremium(resultSet.getBigDecimal(5));
               planting31InsuranceListSchema.setTownPremium(resultSet.getBigDecimal(6));
               planting31InsuranceListSchema.setOtherPremium(resultSet.getBigDecimal(7));

               resultSet.close();
            }

            dbpool.close();
        }
        catch (Exception exception)
        {
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
        return planting31InsuranceListSchema;
    }
    //按mulchtype汇总投保面积
    public List getArea(String strInusrelistcode) throws Exception
    {
        List ls = new ArrayList();
        Planting31InsuranceListSchema planting31InsuranceListSchema = null;
        BigDecimal sumPremium = new BigDecimal(0);
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try
        {
            // Only rows for this list code whose mulchtype is not '0' are grouped; under SQL
            // comparison rules a null mulchtype is also left out. Unlike the count and fee
            // queries, there is no filter on validity or area. With no ORDER BY, the order of the
            // groups is up to the database.
            String strSQL = " SELECT mulchtype,sum(insurearea) FROM Planting31InsuranceList WHERE "
                            +"inusrelistcode='"+escapeSql(strInusrelistcode)+"' and mulchtype!='0' group by mulchtype ";

            strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            ResultSet resultSet = dbpool.query(strSQL);
            while (resultSet.next())
            {
                // Each group gets a new schema in which only MulchType and the summed InsureArea
                // are set.
                planting31InsuranceListSchema = new Planting31InsuranceListSchema();
               planting31InsuranceListSchema.setMulchType(resultSet.getString(1));
               planting31InsuranceListSchema.setInsureArea(resultSet.getBigDecimal(2));

               ls.add(planting31InsuranceListSchema);
            }
            resultSet.close();

            dbpool.close();
        }
        catch (Exception exception)
        {
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
        return ls;
    }
    /**
     *查询对象,取分页信息，结果存入schemas
     * @param iWherePart 查询条件
     * @param intPageNum 当前页码
     * @param intPageCount 每页多少条
     */
    public void getQueryData(String iWherePart,int intPageNum,int intPageCount) throws com.sylarix.utility.error.UserException, Exception
    {
        DbPool dbpool = new DbPool();
        // Opening inside try means a failure in open still reaches finally and close.
        try
        {
            dbpool.open("NXDADataSource");
            getQueryData(dbpool,iWherePart,intPageNum,intPageCount);
        }catch(Exception e){ throw e; }
        finally
        {
            dbpool.close();
        }
    }

    /**
     *查询对象,取分页信息，结果存入schemas
     * @param dbpool 数据连接池
     * @param iWherePart 查询条件
     * @param intPageNum 当前页码
     * @param intPageCount 每页多少条
     */
    public void getQueryData(DbPool dbpool,String iWherePart,int intPageNum,int intPageCount) throws com.sylarix.utility.error.UserException, Exception
    {
        String strSqlStatement = "";//取整个符合条件的查询结果的SQL语句

        DBPlanting31InsuranceList dbPlanting31InsuranceList = new DBPlanting31InsuranceList();

        initArr();

        int intStartNum = 0;//查询结果起始时的结果集上的索引号
        int intEndNum = 0;//查询结果结束时的结果集上的索引号
        // Uses the same page arithmetic as query, but the inner statement has no ORDER BY, so the
        // ROWNUM numbering follows whatever order the database returns rows in.
        intStartNum = (intPageNum-1)*intPageCount;
        intEndNum = intPageNum*intPageCount;

        strSqlStatement  = " SELECT * FROM Planting31InsuranceList WHERE " + iWherePart;
        // The plain statement is printed to standard output here, and the wrapped paged statement
        // is printed after it is built.
        System.out.println("[投保单查询结果：]"+strSqlStatement);
        strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( "
                            + strSqlStatement
                            + ") T Where RowNum<=" + intEndNum
                            + ") Where LineNum>" + intStartNum
                             ;
        System.out.println("[投保单查询分页结果：]"+strSqlStatement);

        // The page found replaces the held list through findByConditions without a DbPool, so the
        // caller's dbpool is not used for this fetch.
        schemas = dbPlanting31InsuranceList.findByConditions(strSqlStatement);
    }

	public static void main(String[] args)
	{

	}
}
