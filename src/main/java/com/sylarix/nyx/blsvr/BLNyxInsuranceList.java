/*
 * Keeps an in-memory Vector of NyxInsuranceListSchema rows and moves them to and from the
 * NyxInsuranceList table: paged and capped queries fill it, save and update write its rows in
 * order, and cancel deletes by key. Static and instance helpers return sums and counts for one
 * list code. Methods without a DbPool argument open their own on "NXDADataSource" and close it
 * themselves; those with one leave the connection and any transaction to the caller. The save,
 * update and cancel wrappers run the work between beginTransaction and commitTransaction, rolling
 * back on any exception. Key values are quoted through escapeSql, while iWherePart arguments must
 * already be complete SQL conditions and are appended as given.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBNyxInsuranceList;
import com.sylarix.nyx.schema.NyxInsuranceListSchema;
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

public class BLNyxInsuranceList
{
    /**
     * Current row set shared by the array helpers, query, getData, getQueryData, save and update.
     * The query methods replace the whole Vector with the one that findByConditions returns, so a
     * Vector reference kept from earlier no longer reflects this object.
     */
    private Vector schemas = new Vector();

    /**
     * Returns one page of rows as plain lists and leaves schemas untouched. Each row becomes an
     * ArrayList of the 21 selected columns in SELECT order, from FCODE through ITEMCODE. A null at
     * positions 3, 5, 8, 9, 11, 12 or 14 to 18 becomes Integer 0, and a null anywhere else becomes
     * an empty string, so a row never holds null.
     */
    public Collection query(String iWherePart,int intPageNum,int intPageCount) throws UserException,
            Exception
    {
        String strSqlStatement = ""; //SQL语句字符串
        int intStartNum = 0; //结果集开始数
        int intEndNum = 0; //结果集结束数


        // Pages are numbered from 1. For page 3 with 20 rows per page, start is 40 and end is 60,
        // which selects rows 41 to 60. Page 0 would give a negative start and the same rows as
        // page 1, only shorter.
        intStartNum = (intPageNum - 1) * intPageCount;
        intEndNum = (intPageNum) * intPageCount;
        // The statement built next sorts the matching rows by FIDCARD then kindcode before RowNum
        // is applied. The middle query keeps the first intEndNum sorted rows, and the outer one
        // drops those numbered up to intStartNum. Sorting first is what keeps page boundaries
        // stable between calls.
        Collection collection = new ArrayList(intPageCount);
        
        //得到查询结果，然后跳过前面的部分，取得从intStartNum到intEndNum部分的内容
        strSqlStatement = " SELECT FCODE,FNAME,AREANUMBER,KINDCODE,FIDCARD,ATAREA,LITTERAREA,SUMAMOUNT,RATE,BANKCARD,SUMPREMIUM,FPREMIUM,VALIDITY,CENTRALPREMIUM,PROVINCEPREMIUM,CITYPREMIUM,TOWNPREMIUM,OTHERPREMIUM,STARTDATE,ENDDATE,ITEMCODE " +
        		 " FROM ( Select RowNum As LineNum,T.* From ("+
        		 " select * from NyxInsuranceLIST t where "
            + iWherePart + " Order By FIDCARD,kindcode ASC) T Where RowNum<=" + intEndNum +
                ") Where LineNum>" + intStartNum + " Order By FIDCARD,kindcode ASC";
        System.err.println(strSqlStatement);
        DbPool dbpool ;
            dbpool = new DbPool();
            // The open happens before the try, so a failure to open is thrown straight to the
            // caller and no close is attempted.
            dbpool.open("NXDADataSource");
        try
        {
            ResultSet resultSet = dbpool.query(strSqlStatement);
            while (resultSet.next())
            {
                ArrayList arrayList = new ArrayList();

                // Every column gets the same null test, and only the placeholder type differs.
                // Keep the string-or-zero choice at each position in line with what the screens
                // reading these lists expect.
                if (resultSet.getObject(1) == null)
                {
                    arrayList.add("");
                } else
                {
                    arrayList.add(resultSet.getObject(1));
                }
                if (resultSet.getObject(2) == null)
                {
                    arrayList.add("");
                } else
                {
                    arrayList.add(resultSet.getObject(2));
                }
                if (resultSet.getObject(3) == null)
                {
                    arrayList.add(Integer.valueOf(0));
                } else
                {
                    arrayList.add(resultSet.getObject(3));
                }
                if (resultSet.getObject(4) == null)
                {
                    arrayList.add("");
                } else
                {
                    arrayList.add(resultSet.getObject(4));
                }
                if (resultSet.getObject(5) == null)
                {
                    arrayList.add(Integer.valueOf(0));
                } else
                {
                    arrayList.add(resultSet.getObject(5));
                }
                if (resultSet.getObject(6) == null)
                {
                    arrayList.add("");
                } else
                {
                    arrayList.add(resultSet.getObject(6));
                }
                if (resultSet.getObject(7) == null)
                {
                    arrayList.add("");
                } else
                {
                    arrayList.add(resultSet.getObject(7));
                }
                if (resultSet.getObject(8) == null)
                {
                    arrayList.add(Integer.valueOf(0));
                } else
                {
                    arrayList.add(resultSet.getObject(8));
                }
                if (resultSet.getObject(9) == null)
                {
                    arrayList.add(Integer.valueOf(0));
                } else
                {
                    arrayList.add(resultSet.getObject(9));
                }
                if (resultSet.getObject(10) == null)
                {
                    arrayList.add("");
                } else
                {
                    arrayList.add(resultSet.getObject(10));
                }
                if (resultSet.getObject(11) == null)
                {
                    arrayList.add(Integer.valueOf(0));
                } else
                {
                    arrayList.add(resultSet.getObject(11));
                }
                if (resultSet.getObject(12) == null)
                {
                    arrayList.add(Integer.valueOf(0));
                } else
                {
                    arrayList.add(resultSet.getObject(12));
                }
                if (resultSet.getObject(13) == null)
                {
                    arrayList.add("");
                } else
                {
                    arrayList.add(resultSet.getObject(13));
                }
                if (resultSet.getObject(14) == null)
                {
                    arrayList.add(Integer.valueOf(0));
                } else
                {
                    arrayList.add(resultSet.getObject(14));
                }
                if (resultSet.getObject(15) == null)
                {
                    arrayList.add(Integer.valueOf(0));
                } else
                {
                    arrayList.add(resultSet.getObject(15));
                }
                if (resultSet.getObject(16) == null)
                {
                    arrayList.add(Integer.valueOf(0));
                } else
                {
                    arrayList.add(resultSet.getObject(16));
                }
                if (resultSet.getObject(17) == null)
                {
                    arrayList.add(Integer.valueOf(0));
                } else
                {
                    arrayList.add(resultSet.getObject(17));
                }
                if (resultSet.getObject(18) == null)
                {
                    arrayList.add(Integer.valueOf(0));
                } else
                {
                    arrayList.add(resultSet.getObject(18));
                }
                if (resultSet.getObject(19) == null)
                {
                    arrayList.add("");
                } else
                {
                    arrayList.add(resultSet.getObject(19));
                }
                
                if (resultSet.getObject(20) == null)
                {
                    arrayList.add("");
                } else
                {
                    arrayList.add(resultSet.getObject(20));
                }
                
                if (resultSet.getObject(21) == null)
                {
                    arrayList.add("");
                } else
                {
                    arrayList.add(resultSet.getObject(21));
                }

                // One list per database row, added in the sorted order of the statement.
                collection.add(arrayList);
            }
            resultSet.close();
                dbpool.close();
            return collection;
        } catch (SQLException sqlException)
        {
                dbpool.close();
            // The SQLException is rethrown as is, and the finally block closes the pool again on
            // the way out.
            throw sqlException;
        }finally{
        	dbpool.close();
        }
    }

    /**
     * 获取满足查询结果的记录条数
     * @param strWhere String
     * @throws Exception
     * @return int
     */
    public int getCount(String strWhere) throws Exception
    {
        //--初始化返回结果，和数据库链接字符串
        int intCount = 0;
        // Counts the rows matching a caller-supplied condition, with strWhere appended after
        // WHERE. The method returns 0 when the statement yields no row.
        DbPool dbpool;
            dbpool = new DbPool();
            dbpool.open("NXDADataSource");
        try
        {
            //--记录获取满足查询结果的纪录总数 sql语句
            String strSQL = " SELECT COUNT(*) FROM NyxInsuranceLIST WHERE " +
                    strWhere;
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            //--执行sql语句
            ResultSet resultSet = dbpool.query(strSQL);
            //--获取结果集
            if (resultSet.next())
            {
                // COUNT(*) always returns one row, so this path runs for every successful query,
                // including a count of 0.
                intCount = resultSet.getInt(1);
                resultSet.close();
            }
                dbpool.close();
        } catch (Exception exception)
        {
                dbpool.close();
            throw exception;
        }finally{
        dbpool.close();	
        }
        return intCount;
    }

    /**
     *--初始化schemas数组类
     */
    public void initArr() throws Exception
    {
        // Drops every held schema by swapping in a new empty Vector. The query methods call it
        // before loading, so a failed load leaves an empty set rather than the previous rows.
        schemas = new Vector();
    }

    /**
     *--把schema类添加到schemas数组类里面
     * @param iNyxInsuranceListSchema NyxInsuranceListSchema
     */
    public void setArr(NyxInsuranceListSchema iNyxInsuranceListSchema) throws
            Exception
    {
        try
        {
            // Appends to the end of the set with no duplicate check. Save and update later write
            // rows in this same order.
            schemas.add(iNyxInsuranceListSchema);
        } catch (Exception exception)
        {
            throw exception;
        }
    }

    /**
     *--获取schemas数组类里面的schema类
     * @param index int
     * @return NyxInsuranceListSchema
     */
    public NyxInsuranceListSchema getArr(int index) throws Exception
    {
        NyxInsuranceListSchema nyxInsuranceListSchema = null;
        try
        {
            // Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to getSize()
            // - 1. The cast expects that only schemas were added to the set.
            nyxInsuranceListSchema = (NyxInsuranceListSchema) schemas.get(index);
        } catch (Exception exception)
        {
            throw exception;
        }
        return nyxInsuranceListSchema;
    }

    /**
     *--删除schemas数组里面的某个元素
     * @param index int
     * @throws Exception
     */
    public void remove(int index) throws Exception
    {
        try
        {
            // Removing shifts every later element down by one, so indexes held by the caller for
            // later rows go stale.
            schemas.remove(index);
        } catch (Exception exception)
        {
            throw exception;
        }
    }

    /**
     *--获取schemas的长度
     * @return int
     * @throws Exception
     */
    public int getSize() throws Exception
    {
        return schemas.size();
    }

    /**
     *--符合查询条件的数据条数验证，最大值为sysconst中设置的QUERY_LIMIT_COUNT参数值
     * @param iWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart) throws UserException, Exception
    {
        // The cap comes from the QUERY_LIMIT_COUNT setting, trimmed and parsed. A non-numeric
        // value makes Integer.parseInt throw NumberFormatException before any database work.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").
                trim()));
    }

    /**
     *--不限制符合查询条件的记录数量
     * @param iWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void queryUnlimited(String iWherePart) throws UserException, Exception
    {
        // 99999 is still a cap. A condition matching more rows than that raises the same
        // UserException as the capped query.
        query(iWherePart, 99999);
    }

    /**
     *--按照条件查询数据
     * @param iWherePart String
     * @param iLimitCount int
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception
    {
        String strSqlStatement = ""; //SQL语句字符串
        DBNyxInsuranceList dbNyxInsuranceList = new DBNyxInsuranceList();
        // A limit of 0 or less skips the count round trip altogether, which is how getData loads
        // by key. Otherwise, a limit of 500 with 501 matching rows throws UserException(-98,
        // -1003, ...) and leaves schemas unchanged.
        if (iLimitCount > 0 &&
            dbNyxInsuranceList.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException(-98, -1003, "BLNyxInsuranceList.query"); //查询结果超过最大值
        }
        //初始化
        initArr();

        strSqlStatement = " SELECT * FROM NyxInsuranceList WHERE " + iWherePart;
        // Replaces the freshly emptied set with the rows found. If findByConditions throws,
        // schemas stays as the empty Vector from initArr.
        schemas = dbNyxInsuranceList.findByConditions(strSqlStatement);
    }

    /**
     *--按照查询条件，通过事务处理查询数据
     * @param dbpool DbPool
     * @param iWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    /**
     *--按照查询条件，通过事务处理查询数据，数量限制
     * @param dbpool DbPool
     * @param iWherePart String
     * @param iLimitCount int
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception
    {
        String strSqlStatement = ""; //SQL语句字符串
        DBNyxInsuranceList dbNyxInsuranceList = new DBNyxInsuranceList();
        // The count runs through DBNyxInsuranceList.getCount without the passed dbpool, while the
        // find below uses that dbpool. The size check therefore sees only data visible outside the
        // caller's connection.
        if (iLimitCount > 0 &&
            dbNyxInsuranceList.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException(-98, -1003, "BLNyxInsuranceList.query"); //查询结果超过最大值
        }
        //初始化
        initArr();

        strSqlStatement = " SELECT * FROM NyxInsuranceList WHERE " + iWherePart;
        // Loads through the caller's pool, so the rows read are those visible inside that
        // connection's current transaction.
        schemas = dbNyxInsuranceList.findByConditions(dbpool, strSqlStatement);
    }

    /**
     *--新增schemas数组类里面的schema类数据
     * @param dbpool DbPool
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception
    {
        // A single DBNyxInsuranceList is reused, and setSchema rebinds it to each held row before
        // insert. The first failing insert ends the loop with its exception. Rows already inserted
        // stay pending in the caller's transaction, to be committed or rolled back there.
        DBNyxInsuranceList dbNyxInsuranceList = new DBNyxInsuranceList();
        int i = 0;
        for (i = 0; i < schemas.size(); i++)
        {
            dbNyxInsuranceList.setSchema((NyxInsuranceListSchema) schemas.get(i));
            dbNyxInsuranceList.insert(dbpool);
        }
    }

    /**
     *--新增schemas数组里面的数据，出错时回滚并抛出异常
     * @throws Exception
     */
    public void save() throws Exception
    {
        DbPool dbpool;
            dbpool = new DbPool();
            dbpool.open("NXDADataSource");
        //将dbpool置于事务调度
        try
        {
            // Inserts run in one transaction, so either all held rows are committed or the
            // rollback undoes every insert. The pool is always closed afterwards.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception exception)
        {
            dbpool.rollbackTransaction();
            throw exception;
        } finally
        {
                dbpool.close();
        }
    }

    /**
     *--删除NyxInsuranceList表里的一条数据
     * @param dbpool DbPool
     * @throws Exception
     */
    public void cancel(DbPool dbpool, String inusreListCode, String businessNo,
    		String kindCode, String itemCode) throws Exception {
        String strSqlStatement = ""; //SQL语句字符串
        // Deletes only rows whose four key columns all match. Each value is quoted through
        // escapeSql, and a null key ends up as the literal text null inside the quotes.
        strSqlStatement = " DELETE FROM NyxInsuranceList WHERE InusreListCode = " +
                "'" + escapeSql(inusreListCode) + "'"
        		+ " And BusinessNo = " +
                "'" + escapeSql(businessNo) + "'"
         		+ " And KindCode = " +
                "'" + escapeSql(kindCode) + "'"
        		 +" And ItemCode = " +
                "'" + escapeSql(itemCode) + "'";
        
        dbpool.delete(strSqlStatement);
    }

    /**
     *--删除NyxInsuranceList表里该清单号的数据
     * @param dbpool DbPool
     * @throws Exception
     */
    public void cancel(DbPool dbpool, String inusreListCode) throws Exception
    {
        String strSqlStatement = ""; //SQL语句字符串
        // Deletes every row of the given list code, whatever its business number, kind or item.
        strSqlStatement = " DELETE FROM NyxInsuranceList WHERE InusreListCode = " +
                "'" + escapeSql(inusreListCode) + "'";
        dbpool.delete(strSqlStatement);
    }

    /**
     *--删除NyxInsuranceList表里的一条数据，出错时回滚并抛出异常
     * @param inusreListCode String
     * @param businessNo String
     * @param kindCode String
     * @param itemCode String
     * @throws Exception
     */
    public void cancel(String inusreListCode, String businessNo,
    		String kindCode, String itemCode) throws Exception {
        DbPool dbpool;
            dbpool = new DbPool();
            dbpool.open("NXDADataSource");
        try
        {
            dbpool.beginTransaction();
            // The delete is committed on success and rolled back on any exception. The finally
            // block closes the pool in both cases.
            cancel(dbpool, inusreListCode, businessNo, kindCode, itemCode);
            dbpool.commitTransaction();
        } catch (Exception exception)
        {
            dbpool.rollbackTransaction();
            throw exception;
        } finally
        {
                dbpool.close();
        }
    }

    /**
     *--删除NyxInsuranceList表里该清单号的数据，出错时回滚并抛出异常
     * @param inusreListCode String
     * @throws Exception
     */
    public void cancel(String inusreListCode) throws Exception
    {
        DbPool dbpool;
            dbpool = new DbPool();
            dbpool.open("NXDADataSource");
        try
        {
            dbpool.beginTransaction();
            // Same transaction handling as the four-key cancel, applied to removing a whole list.
            cancel(dbpool, inusreListCode);
            dbpool.commitTransaction();
        } catch (Exception exception)
        {
            dbpool.rollbackTransaction();
            throw exception;
        } finally
        {
                dbpool.close();
        }
    }

    /**
     *--获取NyxInsuranceList表里的一条数据
     * @param inusreListCode String
     * @param businessNo String
     * @param kindCode String
     * @param itemCode String
     * @throws Exception
     */
    public void getData(String inusreListCode, String businessNo,
    		String kindCode, String itemCode) throws Exception {
        DbPool dbpool;
            dbpool = new DbPool();
            dbpool.open("NXDADataSource");
        try
        {
            // Reads with no transaction. The rows land in schemas, and the pool is closed even
            // when the query fails.
            getData(dbpool, inusreListCode, businessNo, kindCode, itemCode);
        } finally
        {
            dbpool.close();
        }
    }

    /**
     *--获取NyxInsuranceList表里该清单号的数据
     * @param inusreListCode String
     * @throws Exception
     */
    public void getData(String inusreListCode) throws Exception
    {
        DbPool dbpool;
            dbpool = new DbPool();
            dbpool.open("NXDADataSource");
        try
        {
            // Loads every row of the list code into schemas through the pooled overload.
            getData(dbpool, inusreListCode);
        } finally
        {
            dbpool.close();
        }
    }

    /**
     *--获取数据库表NyxInsuranceList的数据
     * @param dbpool DbPool
     * @param inusreListCode String
     * @param businessNo String
     * @param kindCode String
     * @param itemCode String
     * @throws Exception
     */
    public void getData(DbPool dbpool, String inusreListCode, String businessNo,
    		String kindCode, String itemCode) throws Exception {
        String strWherePart = ""; //列表查询条件
        // Builds the same four-key condition that the matching cancel uses, so getData and cancel
        // address the same rows.
        strWherePart = " InusreListCode = " +
                "'" + escapeSql(inusreListCode) + "'"
        			+ " And BusinessNo = " +
                "'" + escapeSql(businessNo) + "'"
         			+ " And KindCode = " +
                "'" + escapeSql(kindCode) + "'"
        			+ " And ItemCode = " +
                "'" + escapeSql(itemCode) + "'";

        // A limit of 0 disables the count check, so a key lookup never fails for having too many
        // rows.
        query(dbpool, strWherePart, 0);

    }

    /**
     *--获取数据库表NyxInsuranceList的数据
     * @param dbpool DbPool
     * @throws Exception
     */
    public void getData(DbPool dbpool, String inusreListCode) throws Exception
    {
        String strWherePart = ""; //列表查询条件
        // The limit of 0 below means a list with any number of rows loads in full.
        strWherePart = " InusreListCode = " + "'" + escapeSql(inusreListCode) + "'";
        query(dbpool, strWherePart, 0);
    }

    /**
     *--统计清单中有效的001险别的AREANUMBER合计
     * @param strInusrelistcode String
     * @throws Exception
     */
    
    public static int getSumInsured(String strInusrelistcode) throws Exception
    {
    	//--初始化返回结果，和数据库链接字符串
    	int intCount = 0;
    	DbPool dbpool;
    	dbpool = new DbPool();
    	dbpool.open("NXDADataSource");
    	try
    	{
    		// Sums AREANUMBER over rows of the list code with validity '1' and kind '001'.
    		String strSQL = " SELECT SUM(AREANUMBER) FROM NyxInsuranceList WHERE inusrelistcode='" +
    		escapeSql(strInusrelistcode)+"' and validity='1' AND KINDCODE='001'  ";
    		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    		//--执行sql语句
    		ResultSet resultSet = dbpool.query(strSQL);
    		//--获取结果集
    		if (resultSet.next())
    		{
    			// SUM over no matching rows is SQL NULL, so getBigDecimal returns null and the
    			// result stays 0. intValue drops the fraction, so a sum of 12.7 returns 12.
    			BigDecimal sum = resultSet.getBigDecimal(1);
    			if (sum != null)
    			{
    				intCount = sum.intValue();
    			}
    			resultSet.close();
    		}
    		dbpool.close();
    	} catch (Exception exception)
    	{
    		dbpool.close();
    		throw exception;
    	}finally{
    		dbpool.close();
    	}
    	return intCount;
    }

    /**
     *--修改schemas数组里面的数据，出错时回滚并抛出异常
     * @throws Exception
     */
    public void update() throws Exception
    {
        DbPool dbpool;

            dbpool = new DbPool();
            dbpool.open("NXDADataSource");
        //将dbpool置于事务调度
        try
        {
            dbpool.beginTransaction();
            // Updates all held rows in one transaction, and any failure rolls back all of them.
            update(dbpool);
            dbpool.commitTransaction();
        } catch (Exception exception)
        {
            dbpool.rollbackTransaction();
            throw exception;
        } finally
        {
                dbpool.close();
        }
    }

    /**
     *--修改NyxInsuranceList表里的数据
     * @param dbpool DbPool
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception
    {
        // Writes each held row through one reused DBNyxInsuranceList in Vector order. The first
        // failing update stops the loop and propagates its exception to the caller.
        DBNyxInsuranceList dbNyxInsuranceList = new DBNyxInsuranceList();
        int i = 0;
        for (i = 0; i < schemas.size(); i++)
        {
            dbNyxInsuranceList.setSchema((NyxInsuranceListSchema) schemas.get(i));
            dbNyxInsuranceList.update(dbpool);
        }
    }
    /**
     * Returns the number of distinct fidcard values among valid rows of the list with insurearea
     * above 0. COUNT DISTINCT ignores null ids, and a list with no such rows yields 0.
     */
    public int getSumAreas(String strInusrelistcode) throws Exception
    {
    	//--初始化返回结果，和数据库链接字符串
    	int intCount = 0;
    	DbPool dbpool;
    	dbpool = new DbPool();
    	dbpool.open("NXDADataSource");
    	try
    	{
    		//--统计有投保面积的不同身份证号数量 sql语句
    		String strSQL = " SELECT COUNT(DISTINCT(fidcard)) FROM NyxInsuranceList WHERE inusrelistcode='" +
    		escapeSql(strInusrelistcode)+"' and validity='1' AND insurearea>0 ";
    		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    		//--执行sql语句
    		ResultSet resultSet = dbpool.query(strSQL);
    		//--获取结果集
    		if (resultSet.next())
    		{
    			intCount = resultSet.getInt(1);
    			resultSet.close();
    		}
    		dbpool.close();
    	} catch (Exception exception)
    	{
    		dbpool.close();
    		throw exception;
    	}finally{
    		dbpool.close();
    	}
    	return intCount;
    }
    
    /**
     * Returns a new schema whose only filled fields are the eight column sums, taken over valid
     * rows with AREANUMBER above 0.
     */
    public NyxInsuranceListSchema getSumFee(String strInusrelistcode) throws Exception
    {
    	//--初始化返回结果，和数据库链接字符串
    	NyxInsuranceListSchema nyxInsuranceListSchema = new NyxInsuranceListSchema();
    	BigDecimal Count = new BigDecimal(0);
    	DbPool dbpool;
    	dbpool = new DbPool();
    	dbpool.open("NXDADataSource");
    	try
    	{
    		//--汇总各项保费和保额 sql语句
    		String strSQL = " SELECT SUM(SUMPremium),SUM(FPremium),SUM(CENTRALPREMIUM),SUM(PROVINCEPREMIUM),SUM(CITYPREMIUM)," +
    		"SUM(TOWNPREMIUM),SUM(OTHERPREMIUM),SUM(SUMAMOUNT) FROM NyxInsuranceList WHERE inusrelistcode='" +
    		escapeSql(strInusrelistcode)+"' and validity='1' AND AREANUMBER>0 ";
    		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    		//--执行sql语句
    		ResultSet resultSet = dbpool.query(strSQL);
    		//--获取结果集
    		if (resultSet.next())
    		{
    			// When no row matches, every SUM is NULL, so each setter receives null rather than
    			// zero. Callers must check these fields before doing arithmetic.
    			nyxInsuranceListSchema.setSumPremium(resultSet.getBigDecimal(1));
    			nyxInsuranceListSchema.setFpremium(resultSet.getBigDecimal(2));
    			nyxInsuranceListSchema.setCentralPremium(resultSet.getBigDecimal(3));
    			nyxInsuranceListSchema.setProvincePremium(resultSet.getBigDecimal(4));
    			nyxInsuranceListSchema.setCityPremium(resultSet.getBigDecimal(5));
    			nyxInsuranceListSchema.setTownPremium(resultSet.getBigDecimal(6));
    			nyxInsuranceListSchema.setOtherPremium(resultSet.getBigDecimal(7));
    			nyxInsuranceListSchema.setSumAmount(resultSet.getBigDecimal(8));
    			resultSet.close();
    		}
    		dbpool.close();
    	} catch (Exception exception)
    	{
    		dbpool.close();
    		throw exception;
    	}finally{
    		dbpool.close();
    	}
    	return nyxInsuranceListSchema;
    }
    
    
    /**
     * Returns one schema per mulchtype of the list, carrying that type and the summed insurearea.
     * Rows whose mulchtype is '0' or NULL are excluded, because != never matches NULL. With no
     * ORDER BY, the order of the list is whatever the database returns.
     */
    public List getArea(String strInusrelistcode) throws Exception
    {
    	List ls=new ArrayList();
    	
    	NyxInsuranceListSchema nyxInsuranceListSchema = null;
    	BigDecimal Count = new BigDecimal(0);
    	DbPool dbpool;
    	dbpool = new DbPool();
    	dbpool.open("NXDADataSource");
    	try
    	{
    		//--按地膜类型汇总投保面积 sql语句
    		String strSQL = " SELECT mulchtype,sum(insurearea) FROM NyxInsuranceList WHERE inusrelistcode='" +
    		escapeSql(strInusrelistcode)+"' and mulchtype!='0' group by mulchtype ";
    		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    		//--执行sql语句
    		ResultSet resultSet = dbpool.query(strSQL);
    		//--获取结果集
    		 while (resultSet.next())
    		{
    			 // A new schema is made for each group so that the list entries stay independent.
    			 nyxInsuranceListSchema = new NyxInsuranceListSchema();
    			nyxInsuranceListSchema.setMulchType(resultSet.getString(1));
    			nyxInsuranceListSchema.setInsureArea(resultSet.getBigDecimal(2));
    			ls.add(nyxInsuranceListSchema);
    		}
    		resultSet.close();
    		dbpool.close();
    	} catch (Exception exception)
    	{
    		dbpool.close();
    		throw exception;
    	}finally{
    		dbpool.close();
    	}
    	return ls;
    }
    
    /**
     * <p>Title: 按分页的查询调用，置于DBNyxInsuranceList中实现,只针对本表进行分页查询</p>
     * @param iWherePart 查询条件
     * @param intPageNum 页码
     * @param intPageCount 每页纪录数
     * @throws Exception
     */
    public void getQueryData(String iWherePart,int intPageNum,int intPageCount) throws UserException,Exception
    {
    	// Opens a pool for the duration of the paged load and closes it in finally. The open is
    	// inside the try, so close still runs if the open itself fails.
    	DbPool dbpool;
    	dbpool=new DbPool();
    	try
    	{
	        dbpool.open("NXDADataSource");
	        getQueryData(dbpool,iWherePart,intPageNum,intPageCount);
    	}catch(Exception e){
    		throw e;
    	}finally{
    		dbpool.close();
    	}
    }   
    
    /**
     * <p>Title: 按分页的查询调用，置于DBNyxInsuranceList中实现,只针对本表进行分页查询</p>
     * @param dbpool DbPool
     * @param iWherePart 查询条件
     * @param intPageNum 页码
     * @param intPageCount 每页纪录数
     * @throws Exception
     */
    public void getQueryData(DbPool dbpool,String iWherePart,int intPageNum,int intPageCount) 
    		throws UserException,Exception
    {
    	//--初始化SQL语句字符串
    	String strSqlStatement = "";
    	//--初始化数据查询类
    	DBNyxInsuranceList dbNyxInsuranceList = new DBNyxInsuranceList();
    	//--初始化本地的Arr类
    	initArr();
    	//--定义查询结果的起始位置和终点位置
    	int intStartNum = 0;
        int intEndNum = 0;
        // Pages are numbered from 1. For page 2 with 10 rows per page, rows 11 to 20 are kept.
        intStartNum = (intPageNum-1) * intPageCount;
        intEndNum = (intPageNum) * intPageCount;
        //--构造查询SQL语句
        strSqlStatement = " SELECT * FROM NyxInsuranceList WHERE "
        	+ iWherePart;

        System.out.println("[投保单查询结果：]"+strSqlStatement);
        // Unlike the list-returning query, this wraps the caller's condition without adding an
        // ORDER BY. Which rows fall on a page therefore follows the order the inner query
        // produces. Any ORDER BY the caller appends to iWherePart sits inside the RowNum layer, so
        // it does decide the pages.
        strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( "
        	+ strSqlStatement
        	+ ") T Where RowNum<=" + intEndNum
        	+ ") Where LineNum>" + intStartNum;
        System.out.println("[投保单查询分页结果：]"+strSqlStatement);
        //--执行sql语句，获取结果集
        schemas = dbNyxInsuranceList.findByConditions(strSqlStatement);
    }
    
    /**
     * Totals AREANUMBER with the same filter as getSumInsured but keeps the fraction. getDouble
     * returns 0 for a NULL sum, so a list with no matching rows gives 0.0.
     */
    public static Double getSumAreaNumber(String strInusrelistcode) throws Exception
    {
    	//--初始化返回结果，和数据库链接字符串
    	Double Count = 0.00;
    	DbPool dbpool;
    	dbpool = new DbPool();
    	dbpool.open("NXDADataSource");
    	try
    	{
    		String strSQL = " SELECT SUM(AREANUMBER) FROM NYXInsuranceList WHERE inusrelistcode='" +
    		escapeSql(strInusrelistcode)+"' and validity='1' and kindcode='001' ";
    		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    		//--执行sql语句
    		ResultSet resultSet = dbpool.query(strSQL);
    		//--获取结果集
    		if (resultSet.next())
    		{
    			Count = resultSet.getDouble(1);
    			resultSet.close();
    		}
    		dbpool.close();
    	} catch (Exception exception)
    	{
    		dbpool.close();
    		throw exception;
    	}finally{
    		dbpool.close();
    	}
    	return Count;
    }
    
    /**
     * Uses the same total and zero-on-no-rows behaviour as getSumAreaNumber, but filtered on
     * kindcode '3229001'.
     */
    public static Double getSumAreaNumber3229(String strInusrelistcode) throws Exception
    {
    	//--初始化返回结果，和数据库链接字符串
    	Double Count = 0.00;
    	DbPool dbpool;
    	dbpool = new DbPool();
    	dbpool.open("NXDADataSource");
    	try
    	{
    		String strSQL = " SELECT SUM(AREANUMBER) FROM NYXInsuranceList WHERE inusrelistcode='" +
    		escapeSql(strInusrelistcode)+"' and validity='1' and kindcode='3229001' ";
    		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    		//--执行sql语句
    		ResultSet resultSet = dbpool.query(strSQL);
    		//--获取结果集
    		if (resultSet.next())
    		{
    			Count = resultSet.getDouble(1);
    			resultSet.close();
    		}
    		dbpool.close();
    	} catch (Exception exception)
    	{
    		dbpool.close();
    		throw exception;
    	}finally{
    		dbpool.close();
    	}
    	return Count;
    }
    
    /**
     * Picks an itemcode filter from riskCode and sums AREANUMBER over valid rows of the list with
     * that filter. Only the riskCode values tested below build a statement. A null riskCode throws
     * NullPointerException at the first equals.
     */
    public static Double getSumAreaNumber3173(String strInusrelistcode,String riskCode) throws Exception
    {
    	//--初始化返回结果，和数据库链接字符串
    	Double Count = 0.00;
    	DbPool dbpool;
    	dbpool = new DbPool();
    	dbpool.open("NXDADataSource");
    	try
    	{
    		//--按险种选择统计的标的 sql语句
    		String strSQL = "";
    		if(riskCode.equals("3173")){
    			
    			strSQL = " SELECT SUM(AREANUMBER) FROM NYXInsuranceList WHERE inusrelistcode='" +
					escapeSql(strInusrelistcode)+"' and validity='1' and kindcode='001' and itemcode='p001'";
    			// For riskCode 3173, list codes starting with "1317341" sum itemcode '4311'
    			// instead of 'p001'.
    			if(strInusrelistcode.startsWith("1317341")){
    				strSQL = " SELECT SUM(AREANUMBER) FROM NYXInsuranceList WHERE inusrelistcode='" +
    				escapeSql(strInusrelistcode)+"' and validity='1' and kindcode='001' and itemcode='4311'";
    			}
    		}else if(riskCode.equals("3189")){
    			strSQL = " SELECT SUM(AREANUMBER) FROM NYXInsuranceList WHERE inusrelistcode='" +
					escapeSql(strInusrelistcode)+"' and validity='1' and kindcode='001' and itemcode='Y001'";
    		}else if(riskCode.equals("3163")){
    			
    			strSQL = " SELECT SUM(AREANUMBER) FROM NYXInsuranceList WHERE inusrelistcode='" +
					escapeSql(strInusrelistcode)+"' and validity='1' and kindcode='001' and itemcode='31b1'";
    		}else if(riskCode.equals("3102")){
    			
    			strSQL = " SELECT SUM(AREANUMBER) FROM NYXInsuranceList WHERE inusrelistcode='" +
					escapeSql(strInusrelistcode)+"' and validity='1' and kindcode='001' and itemcode='0032'";
    		}else if(riskCode.equals("3228")){
    			
    			strSQL = " SELECT SUM(AREANUMBER) FROM NYXInsuranceList WHERE inusrelistcode='" +
					escapeSql(strInusrelistcode)+"' and validity='1' and kindcode='3228001' and itemcode='Z001'";
    		}else if(riskCode.equals("3130")){
    			strSQL = " SELECT SUM(AREANUMBER) FROM NYXInsuranceList WHERE inusrelistcode='" +
					escapeSql(strInusrelistcode)+"' and validity='1' and kindcode='001' and itemcode='3181'";
    		}else if(riskCode.equals("3183")){
    			// The subquery returns the smaller itemcode present among '4260' and '4261' for
    			// this list. When both are present, only the '4260' rows are summed, and when just
    			// one is present, that one is summed.
    			strSQL = "SELECT SUM(AREANUMBER) FROM NYXInsuranceList " +
    					" WHERE inusrelistcode='" +escapeSql(strInusrelistcode)+"' and validity='1' and kindcode='001'" +
    							" and  itemcode in (select min(itemcode) FROM NYXInsuranceList " +
    							"WHERE inusrelistcode='" +escapeSql(strInusrelistcode)+"' and validity='1' and kindcode='001' " +
    							"and itemcode in ('4260','4261') )";
    		}else if(riskCode.equals("3180")){
    			strSQL = " SELECT SUM(AREANUMBER) FROM NYXInsuranceList WHERE inusrelistcode='" +
    			escapeSql(strInusrelistcode)+"' and validity='1' and kindcode='001' and itemcode='4262'";
    		}else if(riskCode.equals("3137")){
    			strSQL = " SELECT SUM(AREANUMBER) FROM NYXInsuranceList WHERE inusrelistcode='" +
    			escapeSql(strInusrelistcode)+"' and validity='1' and kindcode='001' and itemcode='4002'";
 		   }
    		
    		
    		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    		//--执行sql语句
    		ResultSet resultSet = dbpool.query(strSQL);
    		//--获取结果集
    		if (resultSet.next())
    		{
    			// getDouble turns a NULL sum into 0, so an item code with no valid rows gives 0.0.
    			Count = resultSet.getDouble(1);
    			resultSet.close();
    		}
    		dbpool.close();
    	} catch (Exception exception)
    	{
    		dbpool.close();
    		throw exception;
    	}finally{
    		dbpool.close();
    	}
    	return Count;
    }
    /**
     * Sums kind '002' AREANUMBER for the first itemcode among Y002, Y003, Y004 and Y005 whose
     * total is above 0. Only the first statement depends on riskCode being "3163".
     */
    public static Double getSumAreaNumber3163(String strInusrelistcode,String riskCode) throws Exception
    {
    	//--初始化返回结果，和数据库链接字符串
    	Double Count = 0.00;
    	DbPool dbpool;
    	dbpool = new DbPool();
    	dbpool.open("NXDADataSource");
    	try
    	{
    		//--依次按Y002、Y003、Y004、Y005标的统计，取第一个大于0的结果
    		String strSQL = "";
    		if(riskCode.equals("3163")){
    			
    			strSQL = " SELECT SUM(AREANUMBER) FROM NYXInsuranceList WHERE inusrelistcode='" +
				escapeSql(strInusrelistcode)+"' and validity='1' and kindcode='002' and itemcode='Y002'";
    		}
    		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    		//--执行sql语句
    		ResultSet resultSet = dbpool.query(strSQL);
    		//--获取结果集
    		if (resultSet.next())
    		{
    			Count = resultSet.getDouble(1);
    			resultSet.close();
    		}
    		
    		// Each fallback runs only while the total so far is 0 or less. If Y002 sums to 0 and
    		// Y003 to 15.5, the method returns 15.5 and never queries Y004 or Y005. If all four
    		// are empty, it returns the Y005 result of 0.0.
    		if(Count<=0){
    			strSQL = " SELECT SUM(AREANUMBER) FROM NYXInsuranceList WHERE inusrelistcode='" +
    			escapeSql(strInusrelistcode)+"' and validity='1' and kindcode='002' and itemcode='Y003'";
    			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        		//--执行sql语句
        		resultSet = dbpool.query(strSQL);
        		//--获取结果集
        		if (resultSet.next())
        		{
        			Count = resultSet.getDouble(1);
        			resultSet.close();
        		}
    		}
    		if(Count<=0){
    			strSQL = " SELECT SUM(AREANUMBER) FROM NYXInsuranceList WHERE inusrelistcode='" +
    			escapeSql(strInusrelistcode)+"' and validity='1' and kindcode='002' and itemcode='Y004'";
    			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        		//--执行sql语句
        		resultSet = dbpool.query(strSQL);
        		//--获取结果集
        		if (resultSet.next())
        		{
        			Count = resultSet.getDouble(1);
        			resultSet.close();
        		}
    		}
    		if(Count<=0){
    			strSQL = " SELECT SUM(AREANUMBER) FROM NYXInsuranceList WHERE inusrelistcode='" +
    			escapeSql(strInusrelistcode)+"' and validity='1' and kindcode='002' and itemcode='Y005'";
    			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        		//--执行sql语句
        		resultSet = dbpool.query(strSQL);
        		//--获取结果集
        		if (resultSet.next())
        		{
        			Count = resultSet.getDouble(1);
        			resultSet.close();
        		}
    		}
    		dbpool.close();
    	} catch (Exception exception)
    	{
    		dbpool.close();
    		throw exception;
    	}finally{
    		dbpool.close();
    	}
    	return Count;
    }
    
    
    /**
     * Counts distinct FIdCard values among valid rows of the list, so one id card with several
     * rows counts once. Null ids are not counted.
     */
    public static int getSumInsuredFarmer(String strInusrelistcode) throws Exception
    {
    	//--初始化返回结果，和数据库链接字符串
    	int intCount = 0;
    	DbPool dbpool;
    	dbpool = new DbPool();
    	dbpool.open("NXDADataSource");
    	try
    	{
    		//--统计参保农户数量 sql语句
    		String strSQL = " SELECT COUNT(distinct FIdCard) FROM NYXInsuranceList WHERE inusrelistcode='" +
    		escapeSql(strInusrelistcode)+"' and validity='1' " ;
    		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    		//--执行sql语句
    		ResultSet resultSet = dbpool.query(strSQL);
    		//--获取结果集
    		if (resultSet.next())
    		{
    			intCount = resultSet.getInt(1);
    			resultSet.close();
    		}
    		dbpool.close();
    	} catch (Exception exception)
    	{
    		dbpool.close();
    		throw exception;
    	}finally{
    		dbpool.close();
    	}
    	return intCount;
    }

    /**
     *--将字符串中的单引号转义，用于拼接SQL字符串常量；null原样返回
     * @param value String
     * @return String
     */
    private static String escapeSql(String value)
    {
        // Doubles each single quote so the value can sit inside a quoted SQL literal; for example
        // a'b becomes a''b. Null is returned as null, and concatenating it yields the text null.
        return value == null ? null : value.replace("'", "''");
    }
    
    
    public static void main(String[] args) {
	}
    
    
}
