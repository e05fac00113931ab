/*
 * Runs one grouped count query and keeps one VsMarksSchema per group in a shared Vector. The query
 * pairs VsMarks rows whose LocTypeCode starts with FP against a union of PrpJpayRec rows of
 * certificate type P or E and PrpJrefRec rows of type E. The overload without a connection opens
 * DDCCDATASOURCE and delegates to the DbPool overload, which clears the Vector, runs the query and
 * fills it. Callers then read the results with getSize and getVSArr.
 */
package com.sylarix.prpall.blsvr.qry;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.visa.schema.VsMarksSchema;

import java.sql.ResultSet;
import java.util.Vector;

/**
* Description: 开票计费查询
*/
public class BLInvoiceSumQuery {
    /**
     * Replaced by initArr at the start of each query, so it holds only the last result.
     */
    private Vector schemas = new Vector();
    public BLInvoiceSumQuery() {
    }

    /**
    * 将Vector 成员初始化
    * @throws Exception
    */
    public void initArr() throws Exception {
       schemas = new Vector();
    }

    /**
    * 向Vector类成员中插入元素
    * @param iVsMarksSchema VsMarksSchema
    * @throws Exception
    */
    public void setArr( VsMarksSchema iVsMarksSchema ) throws Exception {
       try {
         schemas.add( iVsMarksSchema );
       }
       catch( Exception exception ) {
          throw exception;
       }
    }

    /**
    * 从Vector类成员中获取元素
    * @param index int
    * @return VsMarksSchema
    * @throws Exception
    */
    public VsMarksSchema getVSArr( int index ) throws Exception {
      VsMarksSchema vsMarksSchema = null;

      try {
         // The cast assumes every stored element is a VsMarksSchema; an out-of-range index throws
         // from Vector.get.
         vsMarksSchema = (VsMarksSchema)schemas.get( index );
      }
      catch( Exception exception ) {
       throw exception;
      }
      return vsMarksSchema;
    }

    /**
    * 从Vector成员中删除元素
    * @param index int
    * @throws Exception
    */
    public void remove( int index ) throws Exception {
        try {
           schemas.remove(index);
        }
        catch( Exception exception ) {
           throw exception;
        }
    }

    /**
    * 取得模型对象Vector元素个数
    * @return int
    * @throws Exception
    */
    public int getSize() throws Exception {
           return schemas.size();
    }

    /**
    * 取开票计费查询数据
    * @param iWherePartVS String
    * @param iWherePart String
    * @throws UserException
    * @throws Exception
    */
    public void getInvoiceSumQueryData( String iWherePartVS, String iWherePart,String iOtherWherePart ) throws UserException,Exception {

        DbPool dbpool = new DbPool();
        // The pool is opened before the try block, so if the open fails, the exception propagates
        // without reaching the finally close.
        dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );
        try {
            getInvoiceSumQueryData( dbpool,iWherePartVS,iWherePart,iOtherWherePart );
        }
        catch( Exception exception ) {
            throw exception;
        }
        finally {
            dbpool.close();
        }
    }

    /**
    * 取开票计费查询数据
    * @param dbpool DbPool
    * @param iWherePartVS String
    * @param iWherePart String
    * @throws UserException
    * @throws Exception
    */
    public void getInvoiceSumQueryData( DbPool dbpool,String iWherePartVS, String iWherePart,String iOtherWherePart ) throws UserException, Exception {

        String strSQL = "";
        ResultSet resultSet = null;
        VsMarksSchema vsMarksSchema = null;
        initArr();

        // iWherePart is appended inside both union branches, so it must start with AND and suit
        // both the payment and refund tables. iWherePartVS follows the FP condition.
        // iOtherWherePart comes after GROUP BY, where a HAVING or ORDER BY clause can go. The base
        // text has no condition linking VsMarks to PrpJrec, so any such link must come from the
        // fragments.
        strSQL = "SELECT VsMarks.LocTypeCode,VsMarks.LocTypeName,PrpJrec.Currency2,VsMarks.UserType,"
               + "VsMarks.UserCode,VsMarks.UserName,COUNT(*) AS Count FROM VsMarks,"
               + "( SELECT * FROM PrpJpayRec WHERE CertiType IN ('P','E') " + iWherePart
               + " UNION   SELECT * FROM PrpJrefRec WHERE CertiType='E' " + iWherePart + ") PrpJrec"
               + " WHERE VsMarks.LocTypeCode LIKE 'FP%'" + iWherePartVS
               + " GROUP BY VsMarks.LocTypeCode,VsMarks.LocTypeName,PrpJrec.Currency2,"
               + "VsMarks.UserType,VsMarks.UserCode,VsMarks.UserName " + iOtherWherePart;
        strSQL = SqlUtils.getWherePartForGetCount( strSQL );
        resultSet = dbpool.query( strSQL );

        while( resultSet.next() ) {

            vsMarksSchema = new VsMarksSchema();
            vsMarksSchema.setLocTypeCode( resultSet.getString( "LocTypeCode" ) );
            vsMarksSchema.setLocTypeName( resultSet.getString( "LocTypeName" ) );
            vsMarksSchema.setUserType( resultSet.getString( "UserType" ) );
            vsMarksSchema.setUserCode( resultSet.getString( "UserCode" ) );
            vsMarksSchema.setUserName( resultSet.getString( "UserName" ) + "" );
            // The group's Currency2 value goes into BusinessNo and its row count, as text, into
            // PressTimes. A null UserName is stored as the text null because of the empty-string
            // concatenation.
            vsMarksSchema.setBusinessNo( resultSet.getString( "Currency2" ) );
            vsMarksSchema.setPressTimes( resultSet.getInt( "Count" )+ "" );

            schemas.add( vsMarksSchema );
        }
        resultSet.close();
    }

    public static void main(String[] args) {
    }
}
