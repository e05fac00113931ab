/*
 * Keeps a list of NyxPolicyListOrigin rows in memory and moves rows between that list and the
 * NyxPolicyListOrigin table through DbPool connections opened on the "NXDADataSource" source. The
 * query, getData and getQueryData overloads replace the shared schemas vector with fetched rows,
 * setArr, getArr and remove edit it, and save inserts every element of it. The cancel overloads
 * delete rows by list code alone or by list code with business number, kind code and item code.
 * Overloads without a DbPool open their own connection and, for writes, wrap the work in a
 * transaction; overloads taking a DbPool leave connection and transaction control to the caller.
 * Aggregate helpers count rows, count distinct id cards, sum premiums and find the largest area
 * per mulch type, returning their results without touching the vector.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBNyxPolicyListOrigin;
import com.sylarix.nyx.schema.NyxInsuranceListSchema;
import com.sylarix.nyx.schema.NyxPolicyListOriginSchema;
import com.sylarix.sysframework.common.util.DataUtils;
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

/*
 *@Description:源清单
 */

public class BLNyxPolicyListOrigin
{

    /**
     * Rows currently held, as NyxPolicyListOriginSchema elements; initArr and every query, getData
     * and getQueryData call assign a new vector here rather than clearing the old one.
     */
    private Vector schemas = new Vector();




    /*
     * @Description:查询带分页功能的数据
     */
    public Collection query( String iWherePart, int intPageNum, int intPageCount ) throws UserException,
                                                                                            Exception
    {
        String strSqlStatement = "";
        int intStartNum = 0;
        int intEndNum = 0;


        // Pages are 1-based: page 3 with 20 rows per page gives intStartNum 40 and intEndNum 60,
        // so the rows numbered 41 to 60 in FCODE order are returned.
        intStartNum = ( intPageNum - 1 ) * intPageCount;
        intEndNum = intPageNum * intPageCount;

        // The capacity is only a sizing hint; the last page or an empty match holds fewer lists,
        // down to none.
        Collection collection = new ArrayList( intPageCount );
        // The FCODE sort sits in the innermost query and RowNum is read one level out, so the
        // numbering follows the sort; the outermost LineNum filter then drops rows of earlier
        // pages. The SELECT list fixes 19 columns whose positions the loop below reads as 1 to 19.
        strSqlStatement = new StringBuilder(
                " SELECT FCODE,FNAME,INSUREAREA,KINDCODE,AMOUNT,SUMAMOUNT,SUMPREMIUM,RATE,SHORTRATEFLAG,SHORTRATE,FPREMIUM,CENTRALPREMIUM,PROVINCEPREMIUM,CITYPREMIUM,TOWNPREMIUM,OTHERPREMIUM,STARTDATE,ENDDATE,ITEMCODE" )
                .append( "  FROM ( Select RowNum As LineNum,T.* From ( ")
                .append( "select * from NyxPolicyListOrigin t where " ).append( iWherePart ).append( " Order By FCODE) T Where RowNum<=" )
                .append( intEndNum ).append( ") Where LineNum>" ).append( intStartNum )
                .append( " Order By FCODE" ).toString();

        DbPool dbpool = new DbPool();

        // The connection comes from the named data source; the same name is used by every method
        // here that opens its own pool.
        dbpool.open( "NXDADataSource" );
        try
        {
            ResultSet resultSet = dbpool.query( strSqlStatement );
            while ( resultSet.next() )
            {
                // Each result row becomes one list of 19 values in SELECT order, with SQL nulls
                // replaced so that consumers never see null.
                ArrayList arrayList = new ArrayList();

                // Null columns become an empty string, except columns 3 and 5 (INSUREAREA and
                // AMOUNT), which become Integer 0.
                if ( resultSet.getObject( 1 ) == null )
                {
                    arrayList.add( "" );
                }
                else
                {
                    arrayList.add( resultSet.getObject( 1 ) );
                }

                if ( resultSet.getObject( 2 ) == null )
                {
                    arrayList.add( "" );
                }
                else
                {
                    arrayList.add( resultSet.getObject( 2 ) );
                }

                if ( resultSet.getObject( 3 ) == null )
                {
                    // INSUREAREA null becomes an Integer 0, while a non-null value keeps whatever
                    // numeric type the driver returns, so this position can hold either type.
                    arrayList.add( 0 );
                }
                else
                {
                    arrayList.add( resultSet.getObject( 3 ) );
                }

                if ( resultSet.getObject( 4 ) == null )
                {
                    arrayList.add( "" );
                }
                else
                {
                    arrayList.add( resultSet.getObject( 4 ) );
                }

                if ( resultSet.getObject( 5 ) == null )
                {
                    // AMOUNT null becomes an Integer 0, the second numeric position handled this
                    // way.
                    arrayList.add( 0 );
                }
                else
                {
                    arrayList.add( resultSet.getObject( 5 ) );
                }

                if ( resultSet.getObject( 6 ) == null )
                {
                    arrayList.add( "" );
                }
                else
                {
                    arrayList.add( resultSet.getObject( 6 ) );
                }

                if ( resultSet.getObject( 7 ) == null )
                {
                    arrayList.add( "" );
                }
                else
                {
                    arrayList.add( resultSet.getObject( 7 ) );
                }

                if ( resultSet.getObject( 8 ) == null )
                {
                    arrayList.add( "" );
                }
                else
                {
                    arrayList.add( resultSet.getObject( 8 ) );
                }

                if ( resultSet.getObject( 9 ) == null )
                {
                    arrayList.add( "" );
                }
                else
                {
                    arrayList.add( resultSet.getObject( 9 ) );
                }

                if ( resultSet.getObject( 10 ) == null )
                {
                    arrayList.add( "" );
                }
                else
                {
                    arrayList.add( resultSet.getObject( 10 ) );
                }

                if ( resultSet.getObject( 11 ) == null )
                {
                    arrayList.add( "" );
                }
                else
                {
                    arrayList.add( resultSet.getObject( 11 ) );
                }

                if ( resultSet.getObject( 12 ) == null )
                {
                    arrayList.add( "" );
                }
                else
                {
                    arrayList.add( resultSet.getObject( 12 ) );
                }

                if ( resultSet.getObject( 13 ) == null )
                {
                    arrayList.add( "" );
                }
                else
                {
                    arrayList.add( resultSet.getObject( 13 ) );
                }

                if ( resultSet.getObject( 14 ) == null )
                {
                    arrayList.add( "" );
                }
                else
                {
                    arrayList.add( resultSet.getObject( 14 ) );
                }

                if ( resultSet.getObject( 15 ) == null )
                {
                    arrayList.add( "" );
                }
                else
                {
                    arrayList.add( resultSet.getObject( 15 ) );
                }

                if ( resultSet.getObject( 16 ) == null )
                {
                    arrayList.add( "" );
                }
                else
                {
                    arrayList.add( resultSet.getObject( 16 ) );
                }

                if ( resultSet.getObject( 17 ) == null )
                {
                    arrayList.add( "" );
                }
                else
                {
                    arrayList.add( resultSet.getObject( 17 ) );
                }

                if ( resultSet.getObject( 18 ) == null )
                {
                    arrayList.add( "" );
                }
                else
                {
                    arrayList.add( resultSet.getObject( 18 ) );
                }

                if ( resultSet.getObject( 19 ) == null )
                {
                    arrayList.add( "" );
                }
                else
                {
                    arrayList.add( resultSet.getObject( 19 ) );
                }

                // Lists are appended in page order, which is FCODE order.
                collection.add( arrayList );

            }

            resultSet.close();
            dbpool.close();
            return collection;
        }
        catch ( SQLException sqlException )
        {
            // A SQLException is rethrown unchanged; the finally block below also closes the pool
            // on the success path and when any other exception escapes.
            dbpool.close();
            throw sqlException;
        }
        finally
        {
            dbpool.close();
        }
    }


    /*
    * @Description:获取数据总数
    */
    public int getCount( String strWhere ) throws Exception
    {
        int intCount = 0;

        DbPool dbpool = new DbPool();

        dbpool.open( "NXDADataSource" );
        try
        {
            // strWhere follows WHERE directly, so it must be a complete SQL condition such as
            // "fname = 'xxx'".
            String strSQL = new StringBuilder(
                    " SELECT COUNT(*) FROM NyxPolicyListOrigin WHERE " )
                    .append( strWhere ).toString();
            // The statement is rewritten by SqlUtils.getWherePartForGetCount, and it is the
            // rewritten text that runs.
            strSQL = SqlUtils.getWherePartForGetCount( strSQL );
            ResultSet resultSet = dbpool.query( strSQL );
            // When the query yields no row the count stays 0.
            if ( resultSet.next() )
            {
                intCount = resultSet.getInt( 1 );
                resultSet.close();
            }

            dbpool.close();
        }
        catch ( Exception exception )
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


    /*
     @Description 初始化NyxPolicyListOriginSchema
     */
    public void initArr() throws Exception
    {
        // Discards the held rows by assigning a fresh empty vector.
        schemas = new Vector();
    }

    /*
     @Description 保存NyxPolicyListOriginSchema附加
     */
    public void setArr( NyxPolicyListOriginSchema iNyxPolicyListOriginSchema ) throws Exception
    {
        try
        {
            // Appends at the end without any check, so a schema added twice stays twice and save
            // inserts it twice.
            schemas.add( iNyxPolicyListOriginSchema );
        }
        catch ( Exception e )
        {
            throw e;
        }
    }

    /*
     @Description 获取数据列表中的某条记录
     */
    public NyxPolicyListOriginSchema getArr( int index ) throws Exception
    {
        NyxPolicyListOriginSchema nyxPolicyListOriginSchema = null;

        try
        {
            // An index outside 0 to getSize()-1 makes Vector.get throw
            // ArrayIndexOutOfBoundsException, which is rethrown to the caller.
            nyxPolicyListOriginSchema = ( NyxPolicyListOriginSchema ) schemas.get( index );
        }
        catch ( Exception e )
        {
            throw e;
        }

        return nyxPolicyListOriginSchema;
    }

    /*
     @Description  删除某条数据
     */
    public void remove( int index ) throws Exception
    {
        try
        {
            // Later elements shift down by one, so an index taken before the removal points one
            // place further after it.
            schemas.remove( index );
        }
        catch ( Exception e )
        {
            throw e;
        }
    }

    /*
     @Description 获取数据条数
     */
    public int getSize() throws Exception
    {
        return schemas.size();
    }


    /*
    * @Description:按照整合条件字串查询数据，字串中形如字段名 = 字段值的,字段值为字串型的要加上单引号
    *              范例:"fname = 'xxx'"
    */
    public void query( String iWherePart ) throws UserException, Exception
    {
        // The limit comes from the QUERY_LIMIT_COUNT system property, trimmed and parsed; a
        // non-numeric value makes parseInt throw NumberFormatException before any database work.
        query( iWherePart, Integer.parseInt( SysConst.getProperty( "QUERY_LIMIT_COUNT" ).trim() ) );
    }

    /*
    * @Description:按照整合条件字串查询数据，字串中形如字段名 = 字段值的,字段值为字串型的要加上单引号
    *              范例:"fname = 'xxx'"
    */
    public void query( String iWherePart, int iLimitCount ) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBNyxPolicyListOrigin dbNyxPolicyListOrigin = new DBNyxPolicyListOrigin();

        // A limit of zero or less skips the size check, which is how getData loads without a cap.
        if ( iLimitCount > 0 )
        {
            // Going over the limit throws UserException with codes -98 and -1003; initArr has not
            // run yet, so the rows held before the call stay in place.
            if ( dbNyxPolicyListOrigin.getCount( iWherePart ) > iLimitCount )
            {
                throw new UserException( -98, -1003,
                        "BLNyxPolicyListOrigin.query" );
            }
        }

        initArr(); /*Schema一次性取出大量数据，需要释放内存*/
        strSqlStatement = new StringBuilder(
                " SELECT * FROM NyxPolicyListOrigin WHERE " ).append( iWherePart )
                .toString();
        // Whatever rows findByConditions returns become the held list; an empty match leaves an
        // empty list.
        schemas = dbNyxPolicyListOrigin.findByConditions( strSqlStatement );
    }


    /*
    * @Description:按照整合条件字串查询数据，字串中形如字段名 = 字段值的,字段值为字串型的要加上单引号
    *              范例:"fname = 'xxx'"
    */
    public void query( DbPool dbpool, String iWherePart ) throws UserException, Exception
    {
        // Same limit lookup as the overload without a pool, so the same NumberFormatException
        // applies.
        query( dbpool, iWherePart, Integer.parseInt( SysConst.getProperty( "QUERY_LIMIT_COUNT" ).trim() ) );
    }

    /*
    * @Description:按照整合条件字串查询数据，字串中形如字段名 = 字段值的,字段值为字串型的要加上单引号
    *              范例:"fname = 'xxx'"
    */
    public void query( DbPool dbpool, String iWherePart, int iLimitCount ) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBNyxPolicyListOrigin dbNyxPolicyListOrigin = new DBNyxPolicyListOrigin();

        if ( iLimitCount > 0 )
        {
            // The count check calls getCount without passing dbpool; only the fetch below is given
            // the caller's pool.
            if ( dbNyxPolicyListOrigin.getCount( iWherePart ) > iLimitCount )
            {
                throw new UserException( -98, -1003,
                        "BLNyxPolicyListOrigin.query" );
            }
        }

        initArr(); /*Schema一次性取出大量数据，需要释放内存*/
        strSqlStatement = new StringBuilder(
                " SELECT * FROM NyxPolicyListOrigin WHERE " ).append( iWherePart )
                .toString();
        // The fetch runs on the caller's pool, so it can see uncommitted work done earlier on that
        // pool.
        schemas = dbNyxPolicyListOrigin.findByConditions( dbpool, strSqlStatement );

    }

    /*
       * @Description:添加数据
       */
    public void save( DbPool dbpool ) throws Exception
    {
        int i = 0;
        DBNyxPolicyListOrigin dbNyxPolicyListOrigin = new DBNyxPolicyListOrigin();
        // Inserts each held schema in index order, reusing one DB object by resetting its schema
        // each time. If row i fails, rows 0 to i-1 are already inserted on dbpool, so undoing them
        // is left to the caller's transaction.
        for ( i = 0; i < schemas.size(); i++ )
        {
            dbNyxPolicyListOrigin.setSchema(
                    ( NyxPolicyListOriginSchema ) schemas.get( i ) );
            dbNyxPolicyListOrigin.insert( dbpool );
        }
    }

    /*
     * @Description:添加数据
     */
    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open( "NXDADataSource" );

        try
        {
            // All inserts share one transaction: a failure on any row rolls back every row and
            // rethrows the exception.
            dbpool.beginTransaction();

            save( dbpool );

            dbpool.commitTransaction();
        }
        catch ( Exception e )
        {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            // The pool is closed on both the commit and the rollback paths.
            dbpool.close();
        }
    }

    /*
     * @Description:删除数据
     */
    public void cancel( DbPool dbpool, String inusreListCode, String businessNo, String kindCode, String itemCode ) throws Exception
    {
        String strSqlStatement = "";
        // Deletes only rows matching all four keys. Each key passes through escapeLiteral, so a
        // value a'b is written as 'a''b' and stays inside its quotes.
        strSqlStatement = new StringBuilder(
                " DELETE FROM NyxPolicyListOrigin WHERE " ).append( "INUSRELISTCODE= '" )
                .append( escapeLiteral( inusreListCode ) ).append( "' " ).append( " And BusinessNo = " ).append(
                        "'" ).append( escapeLiteral( businessNo ) ).append( "'" )
                .append( " And KindCode = " ).append( "'" ).append( escapeLiteral( kindCode ) ).append( "'" )
                .append( " And ItemCode = " ).append( "'" ).append( escapeLiteral( itemCode ) ).append( "'" )
                .toString();
        dbpool.delete( strSqlStatement );
    }

    /*
     * @Description:删除数据
     */
    public void cancel( String inusreListCode, String businessNo, String kindCode, String itemCode ) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open( "NXDADataSource" );
        try
        {
            dbpool.beginTransaction();
            // The delete runs inside its own transaction; a failure rolls it back before
            // rethrowing.
            cancel( dbpool, inusreListCode, businessNo, kindCode, itemCode );
            dbpool.commitTransaction();
        }
        catch ( Exception e )
        {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /*
     * @Description:撤掉源清单
     */
    public void cancel( DbPool dbpool, String inusreListCode ) throws Exception
    {
        String strSqlStatement = "";
        // Matches on the list code only, so every row of that list is deleted whatever its
        // business number, kind code or item code.
        strSqlStatement = new StringBuilder(
                " DELETE FROM NyxPolicyListOrigin WHERE " ).append( "INUSRELISTCODE= '" )
                .append( escapeLiteral( inusreListCode ) ).append( "' " )
                .toString();
        dbpool.delete( strSqlStatement );
    }

    /*
     * @Description:撤掉源清单
     */
    public void cancel( String inusreListCode ) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open( "NXDADataSource" );
        try
        {
            dbpool.beginTransaction();
            // Whole-list delete in its own transaction; it commits, or rolls back and rethrows.
            cancel( dbpool, inusreListCode );
            dbpool.commitTransaction();
        }
        catch ( Exception e )
        {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /*
     * @Description:根据投保单查询数据
     */
    public void getData( String inusreListCode, String businessNo, String kindCode, String itemCode ) throws Exception
    {
        // Opens a connection, loads the rows through the pooled overload and closes it; the loaded
        // rows replace the held list.
        DbPool dbpool = new DbPool();
        dbpool.open( "NXDADataSource" );

        getData( dbpool, inusreListCode, businessNo, kindCode, itemCode );

        dbpool.close();
    }

    /*
     * @Description:根据投保单查询数据
     */
    public void getData( DbPool dbpool, String inusreListCode, String businessNo, String kindCode, String itemCode ) throws Exception
    {
        String strWherePart = "";
        // Builds the same four-key condition as cancel, so getData and cancel with equal arguments
        // address the same rows.
        strWherePart = new StringBuilder(
                "InusreListCode= '" ).append( escapeLiteral( inusreListCode ) ).append( "'" )
                .append( " And BusinessNo = " ).append( "'" ).append( escapeLiteral( businessNo ) ).append( "'" )
                .append( " And KindCode = " ).append( "'" ).append( escapeLiteral( kindCode ) ).append( "'" )
                .append( " And ItemCode = " ).append( "'" ).append( escapeLiteral( itemCode ) ).append( "'" )
                .toString();
        // A limit of 0 bypasses the count check, so every matching row is loaded.
        query( dbpool, strWherePart, 0 );
    }

    /*
     * @Description:根据清单号查询数据
     */
    public void getData( DbPool dbpool, String inusreListCode ) throws Exception
    {
        String strWherePart = "";
        strWherePart = new StringBuilder(
                "InusreListCode= '" ).append( escapeLiteral( inusreListCode ) ).append( "' " ).toString();
        // Loads every row of the list, again without a size limit.
        query( dbpool, strWherePart, 0 );
    }

    /*
     * @Description:根据清单号查询数据
     */
    public void getData( String inusreListCode ) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open( "NXDADataSource" );

        getData( dbpool, inusreListCode );

        dbpool.close();
    }



    /*
    * @Description:获取已投保人数（按证件号去重）
    */
    public int getSumInsured( String strInusrelistcode ) throws Exception
    {
        int intCount = 0;

        DbPool dbpool = new DbPool();

        dbpool.open( "NXDADataSource" );
        try
        {
            // Counts distinct fidcard values among the list's rows with validity '1' and
            // insurearea above 0. Valid rows with ids A, A and B give 2; COUNT(DISTINCT) skips
            // null ids.
            String strSQL = new StringBuilder(
                    " SELECT COUNT(DISTINCT(fidcard)) FROM NyxPolicyListOrigin WHERE inusrelistcode='" )
                    .append( escapeLiteral( strInusrelistcode ) ).append( "' and validity='1' AND " ).append( "insurearea>0 " ).toString();
            strSQL = SqlUtils.getWherePartForGetCount( strSQL );
            ResultSet resultSet = dbpool.query( strSQL );



            // No row leaves the count at 0.
            if ( resultSet.next() )
            {
                intCount = resultSet.getInt( 1 );
                resultSet.close();
            }

            dbpool.close();
        }
        catch ( Exception exception )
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

    /*
    * @Description:获取已投保人数（按证件号去重）
    */
    public int getSumAreas( String strInusrelistcode ) throws Exception
    {
        int intCount = 0;

        DbPool dbpool = new DbPool();

        dbpool.open( "NXDADataSource" );
        try
        {
            // Runs the same statement as getSumInsured, so for the same list code both methods
            // return the same count.
            String strSQL = new StringBuilder(
                    " SELECT COUNT(DISTINCT(fidcard)) FROM NyxPolicyListOrigin WHERE inusrelistcode='" )
                    .append( escapeLiteral( strInusrelistcode ) ).append( "' and validity='1' AND " ).append( "insurearea>0 " ).toString();
            strSQL = SqlUtils.getWherePartForGetCount( strSQL );
            ResultSet resultSet = dbpool.query( strSQL );



            if ( resultSet.next() )
            {
                intCount = resultSet.getInt( 1 );
                resultSet.close();
            }

            dbpool.close();
        }
        catch ( Exception exception )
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



    /*
      * @Description:获取当前保费
      */
    public NyxPolicyListOriginSchema getSumFee( String strInusrelistcode ) throws Exception
    {
        NyxPolicyListOriginSchema sumSchema = new NyxPolicyListOriginSchema();

        BigDecimal sum = new BigDecimal( 0 );

        DbPool dbpool = new DbPool();

        dbpool.open( "NXDADataSource" );
        try
        {
            // Sums seven premium columns over the list's rows with validity '1' and insurearea
            // above 0. An aggregate with no GROUP BY yields one row even when nothing matches, and
            // its sums are then SQL NULL.
            String strSQL = new StringBuilder(
                    " SELECT SUM(SUMPremium),SUM(FPremium),SUM(CENTRALPREMIUM)" ).append( ",SUM(PROVINCEPREMIUM),SUM(CITYPREMIUM)," ).append( "SUM(TOWNPREMIUM),SUM(OTHERPREMIUM) FROM NyxPolicyListOrigin " ).append( "WHERE inusrelistcode='" ).append( escapeLiteral( strInusrelistcode ) ).append( "' " )
                    .append( "and validity='1' AND insurearea>0 " ).toString();
            strSQL = SqlUtils.getWherePartForGetCount( strSQL );
            ResultSet resultSet = dbpool.query( strSQL );
            if ( resultSet.next() )
            {

                // Result positions 1 to 7 map in SELECT order: sum, F, central, province, city,
                // town and other premium. getBigDecimal passes null for a NULL sum, so with no
                // matching rows each setter receives null.
                sumSchema.setSumPremium( resultSet.getBigDecimal( 1 ) );
                sumSchema.setFpremium( resultSet.getBigDecimal( 2 ) );
                sumSchema.setCentralPremium( resultSet.getBigDecimal( 3 ) );
                sumSchema.setProvincePremium( resultSet.getBigDecimal( 4 ) );
                sumSchema.setCityPremium( resultSet.getBigDecimal( 5 ) );
                sumSchema.setTownPremium( resultSet.getBigDecimal( 6 ) );
                sumSchema.setOtherPremium( resultSet.getBigDecimal( 7 ) );
                resultSet.close();
            }

            dbpool.close();
        }
        catch ( Exception exception )
        {
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
        // The returned schema carries only the seven sums; its other fields keep their defaults.
        return sumSchema;
    }







    /*
     * @Description:按覆盖类型获取最大投保面积
     */
    public List getArea( String strInusrelistcode ) throws Exception
    {
        List ls = new ArrayList();
        NyxPolicyListOriginSchema nyxPolicyListOriginSchema = null;
        BigDecimal sum = new BigDecimal( 0 );

        DbPool dbpool = new DbPool();

        dbpool.open( "NXDADataSource" );
        try
        {
            // Returns one row per mulchtype other than '0' with the largest insurearea in that
            // group; rows (1, 5), (1, 8) and (2, 3) give (1, 8) and (2, 3). A null mulchtype fails
            // the != test and is left out, and with no ORDER BY the group order is up to the
            // database.
            String strSQL = new StringBuilder(
                    " SELECT mulchtype,max(insurearea) FROM NyxPolicyListOrigin WHERE inusrelistcode='" )
                    .append( escapeLiteral( strInusrelistcode ) ).append( "' and mulchtype!='0'" ).append( " group by mulchtype " ).toString();
            strSQL = SqlUtils.getWherePartForGetCount( strSQL );
            ResultSet resultSet = dbpool.query( strSQL );
            while ( resultSet.next() )
            {
                nyxPolicyListOriginSchema = new NyxPolicyListOriginSchema();
                nyxPolicyListOriginSchema.setMulchType( resultSet.getString( 1 ) );
                nyxPolicyListOriginSchema.setInsureArea( resultSet.getBigDecimal( 2 ) );
                // Each group becomes a fresh schema with only MulchType and InsureArea set;
                // nothing goes into the held list.
                ls.add( nyxPolicyListOriginSchema );
            }

            resultSet.close();
            dbpool.close();
        }
        catch ( Exception exception )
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





    /*
     * @Description:按照输入的where条件，查询相应的程序BLNyxPolicyListOrigin.;
     * @param iWherePart where条件语句
     */
    public void getQueryData( String iWherePart, int intPageNum, int intPageCount ) throws
            UserException, Exception
    {
        DbPool dbpool = new DbPool();
        try
        {
            // Opening inside the try means the finally block closes the pool even when open itself
            // fails.
            dbpool.open( "NXDADataSource" );
            getQueryData( dbpool, iWherePart, intPageNum, intPageCount );
        }
        catch ( Exception e )
        {
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /*
     * @Description:按照输入的where条件，查询相应的带分页功能的程序BLNyxPolicyListOrigin.
     * @param iWherePart where条件语句
     */
    public void getQueryData( DbPool dbpool, String iWherePart, int intPageNum, int intPageCount ) throws
            UserException, Exception
    {
        String strSqlStatement = "";
        DBNyxPolicyListOrigin dbNyxPolicyListOrigin = new DBNyxPolicyListOrigin();
        initArr(); /*初始化Schema*/

        int intStartNum = 0;
        int intEndNum = 0;

        // Same 1-based paging as the Collection query: page 2 of 10 gives start 10 and end 20, so
        // rows 11 to 20 are returned.
        intStartNum = ( intPageNum - 1 ) * intPageCount;
        intEndNum = intPageNum * intPageCount;

        // There is no ORDER BY here, so which rows fall on a page depends on the order the
        // database produces them in.
        strSqlStatement = new StringBuilder(
                " SELECT * FROM NyxPolicyListOrigin WHERE " ).append( iWherePart ).toString();
        // Both the plain and the paged statement are printed to standard output before the fetch.
        System.out.println( new StringBuilder( "[投保单查询结果：]" ).append( strSqlStatement ).toString() );

        strSqlStatement = new StringBuilder(
                " SELECT * FROM ( Select RowNum As LineNum,T.* From ( " ).append( strSqlStatement )
                .append( ") T Where RowNum<=" ).append( intEndNum ).append( ") Where LineNum>" )
                .append( intStartNum ).toString();
        System.out.println( new StringBuilder( "[投保单查询分页结果：]" ).append( strSqlStatement ).toString() );
        // The page replaces the held rows; initArr above has already cleared them, so a failed
        // fetch leaves an empty list.
        schemas = dbNyxPolicyListOrigin.findByConditions( strSqlStatement );

    }

    // 模板赋值：将投保清单数据复制为源清单数据
    public NyxPolicyListOriginSchema Evaluate( NyxInsuranceListSchema iNyxInsuranceListSchema ) throws Exception
    {

        // Copies values from the insurance list schema into a new origin schema, passing the
        // target first and the source second. The result is not added to the held list; call
        // setArr to include it in save.
        NyxPolicyListOriginSchema iNyxPolicyListOriginSchema = new NyxPolicyListOriginSchema();
        DataUtils.copySimpleObject( iNyxPolicyListOriginSchema, iNyxInsuranceListSchema );

        return iNyxPolicyListOriginSchema;
    }


    /*
     * @Description:将字段值转换为SQL字符串常量内容（单引号成对转义）
     */
    private static String escapeLiteral( String value )
    {
        // Doubles every single quote so the value stays inside '...' literals. A null returns
        // null, which StringBuilder.append writes as the text null, so a null key is compared with
        // the string 'null'.
        return value == null ? null : value.replace( "'", "''" );
    }

    /*
      @Description main()函数
     */
    public static void main( String[] args )
    {

    }

}
