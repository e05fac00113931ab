/*
 * Holds a list of MedicalCpEndorChgDetail schema rows in memory and moves them between that list
 * and the MedicalCpEndorChgDetail table through DBMedicalCpEndorChgDetail. Query, getData and
 * getInsureListData replace the list with rows chosen by a WHERE fragment, an InusreListCode or a
 * page; save and update write every held row, one statement per row; cancel methods delete by
 * InusreListCode. save, update, cancel and getData each have an overload that joins the caller's
 * DbPool and one that opens JKXDataSource, runs inside its own transaction and closes the pool.
 * Evaluate copies insurance-list fields into a new policy-list schema without touching the list.
 */
package com.sylarix.jkx.blsvr;

import com.sylarix.jkx.dbsvr.DBMedicalCpEndorChgDetail;
import com.sylarix.jkx.schema.MedicalCpEndorChgDetailSchema;
import com.sylarix.jkx.schema.MedicalInsuranceListSchema;
import com.sylarix.jkx.schema.MedicalPolicyListSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLMedicalCpEndorChgDetail
{
    /**
     * Rows owned by this object; every query replaces the whole vector, so rows loaded or added
     * earlier are dropped, while save and update read it as it stands.
     */
    private Vector schemas = new Vector();

    /**
     * Empties the held list; the query methods call it before loading new rows.
     */
    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    public void setArr(MedicalCpEndorChgDetailSchema iMedicalCpEndorChgDetailSchema) throws Exception
    {
        try
        {
            // Appends without any check, so duplicates and null are kept and are later passed to
            // insert or update in list order.
            schemas.add(iMedicalCpEndorChgDetailSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    public MedicalCpEndorChgDetailSchema getArr(int index) throws Exception
    {
        MedicalCpEndorChgDetailSchema medicalCpEndorChgDetailSchema = null;
        try
        {
        	// An index outside 0..size-1 throws ArrayIndexOutOfBoundsException, which is rethrown
        	// unchanged.
        	medicalCpEndorChgDetailSchema = (MedicalCpEndorChgDetailSchema) schemas.get(index);
        }
        catch (Exception e)
        {
            throw e;
        }
        return medicalCpEndorChgDetailSchema;
    }

    public void remove(int index) throws Exception{
        try {
            // Later rows shift down one place, so removing while looping forward skips the row
            // after the removed one.
            schemas.remove(index);
        }
        catch (Exception e)
        {
            throw e;
        }
    }


    public int getSize() throws Exception
    {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception
    {
        // The default limit comes from the QUERY_LIMIT_COUNT property; a missing or non-numeric
        // value makes trim or parseInt throw before any database access.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception{
        String strSqlStatement = "";
        //先统计，再查询
        DBMedicalCpEndorChgDetail dBMedicalCpEndorChgDetail = new DBMedicalCpEndorChgDetail();
        // A limit of zero or less turns the count check off; otherwise a matching count above the
        // limit, e.g. 501 rows against a limit of 500, throws UserException and leaves the current
        // list untouched.
        if(iLimitCount > 0){
        	if(dBMedicalCpEndorChgDetail.getCount(iWherePart) > iLimitCount){
                throw new UserException(-98, -1003,"BLMedicalCpEndorChgDetail.query");
            }
        }
        // Cleared only after the count check passes, then overwritten by the result of
        // findByConditions.
        initArr();
        // The WHERE fragment is appended verbatim, so callers must supply valid SQL and quote
        // their own values.
        strSqlStatement = (new StringBuilder(" SELECT * FROM MedicalCpEndorChgDetail WHERE ")).append(iWherePart).toString();
        schemas = dBMedicalCpEndorChgDetail.findByConditions(strSqlStatement);
    }


    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception{
        String strSqlStatement = "";
        iLimitCount = 0;
        //先统计，再查询
        DBMedicalCpEndorChgDetail dBMedicalCpEndorChgDetail = new DBMedicalCpEndorChgDetail();
        if(iLimitCount > 0){
        	if(dBMedicalCpEndorChgDetail.getCount(iWherePart) > iLimitCount){
                throw new UserException(-98, -1003,"BLMedicalCpEndorChgDetail.query");
            }
        }
        initArr();
        strSqlStatement = (new StringBuilder(" SELECT * FROM MedicalCpEndorChgDetail WHERE ")).append(iWherePart).toString();
        // Same statement as the pool-less query, but run on the caller's pool and within its
        // transaction.
        schemas = dBMedicalCpEndorChgDetail.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception
    {
        // One DB object is reused: setSchema swaps in each row before insert, so rows are written
        // in list order and an exception stops at the failing row, leaving earlier inserts to the
        // caller's transaction.
        DBMedicalCpEndorChgDetail dBMedicalCpEndorChgDetail = new DBMedicalCpEndorChgDetail();
        int i = 0;
        for (i = 0; i < schemas.size(); i++)
        {
            dBMedicalCpEndorChgDetail.setSchema((MedicalCpEndorChgDetailSchema) schemas.get(i));
            dBMedicalCpEndorChgDetail.insert(dbpool);
        }
    }

    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        // Its own pool makes all inserts commit together or roll back together; finally closes the
        // pool whether commit succeeds or not.
        dbpool.open("JKXDataSource");
        try
        {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            // The exception is rethrown after rollback so callers still see the failure.
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    //根据InusreListCode删除
    public void cancel(DbPool dbpool, String iInusreListCode) throws Exception
    {
        String strSqlStatement = "";
        // escapeSql doubles quotes, so a code such as a'b is written as 'a''b' in the statement;
        // the held list is not changed by the delete.
        strSqlStatement = (new StringBuilder(" DELETE FROM MedicalCpEndorChgDetail WHERE InusreListCode= '")).append(escapeSql(iInusreListCode)).append("'").toString();
        dbpool.delete(strSqlStatement);
    }

    //根据InusreListCode删除
    public void cancel(String iInusreListCode) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");
        try
        {
            dbpool.beginTransaction();
            cancel(dbpool, iInusreListCode);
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

   //get data according to InusreListCode
    public void getData(String iInusreListCode) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");
        try
        {
            dbpool.beginTransaction();
            // Loads rows into the held list through the pool overload inside a transaction on a
            // freshly opened pool.
            getData(dbpool, iInusreListCode);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return;
        }
        finally
        {
            dbpool.close();
        }
    }

    //get data according to InusreListCode
    public void getData(DbPool dbpool, String iInusreListCode) throws Exception
    {
        String strWherePart = "";
        // Matches InusreListCode exactly and passes a limit of 0, so every matching row is loaded
        // with no count check.
        strWherePart = (new StringBuilder("InusreListCode= '")).append(escapeSql(iInusreListCode)).append("'").toString();
        query(dbpool, strWherePart, 0);
    }

    //删除MedicalCpEndorChgDetail表中该投保清单的数据
    public void cancelInsureList(DbPool dbpool, String inusreListCode) throws
        Exception
    {
        String strSqlStatement = "";
        // Deletes the same rows as cancel(DbPool, String); only the letter case of the column name
        // differs in the statement text.
        strSqlStatement = (new StringBuilder(
            " DELETE FROM MedicalCpEndorChgDetail WHERE inusreListCode= '")).
            append(escapeSql(inusreListCode)).append("'").
            toString();
        dbpool.delete(strSqlStatement);
    }

    public static void main(String[] args) {

    }

    public void update() throws Exception
     {
         DbPool dbpool = new DbPool();
         dbpool.open("JKXDataSource");
         try
         {
             dbpool.beginTransaction();
             update(dbpool);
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

     public void update(DbPool dbpool) throws Exception
     {
         // Mirrors save(DbPool) but calls update for each row; which table row each update targets
         // is decided by DBMedicalCpEndorChgDetail from the schema.
         DBMedicalCpEndorChgDetail dBMedicalCpEndorChgDetail = new DBMedicalCpEndorChgDetail();
         int i = 0;
         for (i = 0; i < schemas.size(); i++)
         {
           dBMedicalCpEndorChgDetail.setSchema((MedicalCpEndorChgDetailSchema) schemas.get(i));
           dBMedicalCpEndorChgDetail.update(dbpool);
         }
     }

       /**
        * getInsureListData
        *
        * @param inusreListCode String
        * @param intPageNum int
        * @param intPageCount int
        * @throws Exception
        */
       public void getInsureListData(String inusreListCode, int intPageNum,
                                     int intPageCount) throws Exception {
           DbPool dbpool = new DbPool();
           dbpool.open("JKXDataSource");
           try {
               // No transaction is begun here; the paged query only reads.
               getInsureListData(dbpool, inusreListCode, intPageNum, intPageCount);
           } catch (Exception e) {
               e.printStackTrace();
               dbpool.rollbackTransaction();
               dbpool.close();
               return;
           } finally {
               dbpool.close();
           }
       }

       /**
        * getInsureListData
        *
        * @param dbpool DbPool
        * @param inusreListCode String
        * @param intPageNum int
        * @param intPageCount int
        * @throws Exception
        */
       public void getInsureListData(DbPool dbpool, String inusreListCode,
                                     int intPageNum, int intPageCount) throws
               Exception {
           String strWherePart = "";
           // Quotes the code with escapeSql and hands off to the paged query, so results come in
           // descending indexcode order.
           strWherePart = ("inusreListCode= '" + escapeSql(inusreListCode) + "'");
           query(dbpool, strWherePart, intPageNum, intPageCount);
       }

      /**
     * query according to Wherepart and page
     *
     * @param dbpool       DbPool
     * @param iWherePart   String
     * @param intPageNum   int
     * @param intPageCount int
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart, int intPageNum, int intPageCount) throws
        UserException,
        Exception
    {
        String strSqlStatement = "";
        int intStartNum = 0;
        int intEndNum = 0;
        // Pages start at 1: page 3 with 10 per page gives start 20 and end 30, which selects rows
        // 21 to 30 of the descending indexcode order.
        intStartNum = (intPageNum - 1) * intPageCount;
        intEndNum = intPageNum * intPageCount;
        DBMedicalCpEndorChgDetail dbMedicalCpEndorChgDetail = new DBMedicalCpEndorChgDetail();
        initArr();
        // DBTYPE selects the paging syntax; only ORACLE and DB2 build a statement.
        String strDBType = SysConfig.getProperty("DBTYPE");

        if (strDBType.equals("ORACLE"))
        {
            // ROWNUM is assigned after the inner ORDER BY, so the middle query keeps the first
            // intEndNum ordered rows, the outer one drops the first intStartNum, and the last
            // ORDER BY restores the descending order.
            strSqlStatement = (new StringBuilder(
                " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From MedicalCpEndorChgDetail Where ")).
                append(iWherePart)
                .append(
                    " Order By indexcode DESC) T Where RowNum<=").append(intEndNum).append(") Where LineNum>").append(intStartNum).append(
                    " Order By indexcode DESC")
                .toString(); //ORACLE

        }
        else if (strDBType.equals("DB2"))
        {
            // rownumber() over the same ordering numbers every matching row, and one outer query
            // applies both bounds.
            strSqlStatement = (new StringBuilder(
                " SELECT * FROM ( Select rownumber() over(Order By indexcode DESC) As LineNum,MedicalCpEndorChgDetail.* From MedicalCpEndorChgDetail Where ")).
                append(iWherePart).append(") T Where LineNum<=").append(intEndNum).
                append(" And LineNum>").
                append(intStartNum)
                .toString(); //DB2
        }
        schemas = dbMedicalCpEndorChgDetail.findByConditions(dbpool, strSqlStatement);

    }

    public MedicalPolicyListSchema Evaluate(MedicalInsuranceListSchema iMedicalInsuranceListSchema) throws Exception
    {
    	// Field-by-field copy into a fresh MedicalPolicyListSchema; neither the input nor the held
    	// list is changed.
    	MedicalPolicyListSchema iMedicalPolicyListSchema = new MedicalPolicyListSchema();
    	iMedicalPolicyListSchema.setInusreListCode(iMedicalInsuranceListSchema.getInusreListCode());
    	iMedicalPolicyListSchema.setKindCode(iMedicalInsuranceListSchema.getKindCode());
    	iMedicalPolicyListSchema.setIndexCode(iMedicalInsuranceListSchema.getIndexCode());
    	iMedicalPolicyListSchema.setPhone(iMedicalInsuranceListSchema.getPhone());
    	iMedicalPolicyListSchema.setName(iMedicalInsuranceListSchema.getName());
    	iMedicalPolicyListSchema.setIdCard(iMedicalInsuranceListSchema.getIdCard());
    	iMedicalPolicyListSchema.setBscAmount(iMedicalInsuranceListSchema.getBscAmount());
    	iMedicalPolicyListSchema.setOptAmount(iMedicalInsuranceListSchema.getOptAmount());
    	iMedicalPolicyListSchema.setRate(iMedicalInsuranceListSchema.getRate());
    	iMedicalPolicyListSchema.setShortRateFlag(iMedicalInsuranceListSchema.getShortRateFlag());
    	iMedicalPolicyListSchema.setShortRate(iMedicalInsuranceListSchema.getShortRate());
    	iMedicalPolicyListSchema.setSumAmount(iMedicalInsuranceListSchema.getSumAmount());
    	iMedicalPolicyListSchema.setSumPremium(iMedicalInsuranceListSchema.getSumPremium());
    	iMedicalPolicyListSchema.setStartDate(iMedicalInsuranceListSchema.getStartDate());
    	iMedicalPolicyListSchema.setEndDate(iMedicalInsuranceListSchema.getEndDate());
    	iMedicalPolicyListSchema.setCalculateFlag(iMedicalInsuranceListSchema.getCalculateFlag());
    	iMedicalPolicyListSchema.setOpCode(iMedicalInsuranceListSchema.getOpCode());
    	iMedicalPolicyListSchema.setOpTime(iMedicalInsuranceListSchema.getOpTime());
    	iMedicalPolicyListSchema.setValidity(iMedicalInsuranceListSchema.getValidity());
    	iMedicalPolicyListSchema.setReMark(iMedicalInsuranceListSchema.getReMark());
    	iMedicalPolicyListSchema.setSettleFlag(iMedicalInsuranceListSchema.getSettleFlag());
    	return iMedicalPolicyListSchema;
    }

    //转义单引号，防止拼入SQL的值破坏语句
    private static String escapeSql(String value)
    {
        // Doubling each single quote is the standard SQL escape inside a quoted literal; null is
        // returned as null.
        return value == null ? null : value.replace("'", "''");
    }

}
