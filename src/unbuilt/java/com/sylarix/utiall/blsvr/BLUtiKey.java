/*
 * Keeps an in-memory Vector of rows, fills it from the UtiKey and PrpMaxNo tables, and also
 * deletes and updates PrpMaxNo rows. query replaces the list with UtiKeySchema objects, while
 * queryTableName refills it with five-element String arrays. So callers read with getArr after
 * query and with getTableNameArr after queryTableName. Connections come from a DbPool opened on
 * the DDCCDATASOURCE property.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpMaxNo;
import com.sylarix.utiall.dbsvr.DBUtiKey;
import com.sylarix.utiall.schema.UtiKeySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLUtiKey  {

    public BLUtiKey() {
    }

     /**
      * Elements are UtiKeySchema objects or String arrays. The index accessors cast, so a type
      * mismatch throws ClassCastException, and an index out of range throws from Vector.
      */
     private Vector schemas = new Vector();

     public void initArr()throws Exception{
        schemas = new Vector();
    }

       public void setArr(UtiKeySchema iUtiKeySchema) throws Exception {
        try
        {
           schemas.add(iUtiKeySchema);
        }
        catch(Exception e)
        {
            throw e;
        }
    }

       public String[] getTableNameArr(int iIndex) throws Exception {
        String[] strItem = null;
        try
        {
           strItem = (String[]) schemas.get(iIndex);
        }
        catch(Exception e)
        {
            throw e;
        }
        return strItem;
    }
      public  UtiKeySchema getArr(int iIndex )throws Exception {
        UtiKeySchema utiKeySchema = null;
        try
        {
              utiKeySchema = (UtiKeySchema) schemas.get(iIndex);
        }
        catch(Exception e)
        {
            throw e;
        }
        return utiKeySchema;
    }
    /**
     * 从数据库表中删除数据,采用连接池的方式。
     * @param strWherePart where子句
     * @throws com.sylarix.utility.error.UserException
     * @throws Exception
     */
    public void deleteData(String strWherePart)throws UserException,Exception
    {
        // This form owns the pool: it opens it, delegates, and closes it on success and on
        // failure; a failure is also logged and rethrown.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            deleteData(dbpool, strWherePart);
            dbpool.close();
        }
        catch (Exception Testex)
        {
            dbpool.close();
            logger.error("deleteData(String)", Testex);
            throw Testex;
        }
    }



    /**
     * 从数据库表中删除数据,采用将连接池传入的方式。
     * @param dbpool 连接池对象
     * @param strWherePart where子句
     * @throws com.sylarix.utility.error.UserException
     * @throws Exception
     */
    public void deleteData(DbPool dbpool,String strWherePart)throws UserException,Exception
    {

        String strSqlStatement="";
        DBPrpMaxNo prpMaxNo = new DBPrpMaxNo();
        DBUtiKey dbCUsKey = new DBUtiKey();
        // The where part is appended as given, and the delete always targets PrpMaxNo. The passed
        // pool is used but not closed, so the caller keeps ownership.
        strSqlStatement = " delete from PrpMaxNo" + " where " + strWherePart;
        dbpool.delete(strSqlStatement);
    }

    private static final Log logger = LogFactory.getLog(BLUtiKey.class);

    public void remove(int iIndex )throws Exception {
        try
        {
           schemas.remove(iIndex);
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    public int getSize()throws Exception {
        return schemas.size();
    }

    public void query(String iWherePart, int iLimitCount)throws UserException,Exception
    {
        String strSqlStatement = "";


         DBUtiKey dbCUsKey = new DBUtiKey();
        // A limit of 0 or less turns off the row-count check. Otherwise, more matching rows than
        // the limit throws UserException before the list is touched.
        if (iLimitCount > 0) {
            if (dbCUsKey.getCount(iWherePart) > iLimitCount) {
                throw (new UserException(-98, -1003, "BLUtiKey.query"));
            }
        }

        initArr();
        strSqlStatement = " SELECT * FROM UtiKey WHERE " + iWherePart;
        // The result of findByConditions replaces the list rather than adding to it.
        schemas = dbCUsKey.findByConditions(strSqlStatement);
    }

    public void updateMaxNo(String strWherePart)throws UserException,Exception
    {
        String strSqlStatement="";
        DbPool dbpool = new DbPool();
        DBPrpMaxNo prpMaxNo = new DBPrpMaxNo();
        DBUtiKey dbCUsKey = new DBUtiKey();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // The argument is the SET clause plus any condition, for example "MaxNo = MaxNo + 1 where
        // TableName = 'X'".
        strSqlStatement=" Update PrpMaxNo set " + strWherePart;
        dbpool.update(strSqlStatement);
        dbpool.close();
    }
    public void queryTableName(String strWherePart)throws UserException,Exception
    {
        String strSqlStatement="";
        ResultSet rs=null;
        String[] strItem=null;
        DbPool dbpool = new DbPool();
        DBPrpMaxNo prpMaxNo = new DBPrpMaxNo();
        DBUtiKey dbCUsKey = new DBUtiKey();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        initArr();
        // The caller's where part must also join A and B. The columns are stored in an order
        // different from the select: FieldMeaning, TableName, FieldName, HeadID and MaxNo at
        // indexes 0 to 4.
        strSqlStatement=" SELECT B.FieldMeaning ,A.MaxNo,A.TableName,B.HeadID,B.FieldName FROM PrpMaxNo A,UtiKey B WHERE " + strWherePart;
        rs=dbpool.query(strSqlStatement);
        while(rs.next())
        {
            strItem=new String[5] ;
            strItem[0]=rs.getString("FieldMeaning");
            strItem[1]=rs.getString("TableName");
            strItem[2]=rs.getString("FieldName");
            strItem[3]=rs.getString("HeadID");
            strItem[4]=rs.getString("MaxNo");
            schemas.add(strItem);
        }
        rs.close();
        dbpool.close();
    }

    public void query(String iWherePart) throws UserException, Exception {


         // The limit is QUERY_LIMIT_COUNT, trimmed; a non-numeric value throws
         // NumberFormatException.
         query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public static void main(String[] args) {
    }
}
