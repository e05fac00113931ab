/*
 * Builds SQL text from the inherited schema getters to insert or update one CiDataCompare row,
 * passing every value through escapeSql before quoting it. The overloads that take a DbPool only
 * run the statement on the caller's pool, so the caller owns the transaction. The no-argument
 * overloads open their own pool from the DDCCDATASOURCE property, wrap the call in begin and
 * commit, and roll back and rethrow on failure. Rows are identified by comcode together with
 * SERIALNO.
 */
package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CiDataCompareSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

public class DBCIDataCompare extends CiDataCompareSchema
{
    public DBCIDataCompare()
    {
    }

    public static void main(String args[])
    {
    }

    // Doubles single quotes so a value cannot end its SQL string literal early
    private static String escapeSql(Object value)
    {
        // For example, O'Brien becomes O''Brien; a null value becomes the four-letter text null
        // through String.valueOf, so it is stored as that text, not as SQL NULL.
        return String.valueOf(value).replace("'", "''");
    }

    public void insert(DbPool dbpool)
        throws Exception
    {
        // The column list and the values list must stay in the same order. receivedate and
        // operatedate are parsed by to_date with the pattern YYYY-MM-DD,HH24:Mi:SS, so their
        // getter text must include the comma and time part. comparedate uses a date literal and so
        // needs plain YYYY-MM-DD text.
        String strSQL = " Insert Into CiDataCompare( comcode, SERIALNO, receivedate, comparedate, " + "operatedate, gsconfirm, ptconfirm, gscancel, ptcancel, gssurrende, ptsurrende, " + "gsreport, ptreport, gsregistration, ptregistration, gsendclaim, ptendclaim, " + "gscancelclaim, ptcancelclaim, responsecode, responsemessage, confirmresult, " + "remark ) values(" + "'" + escapeSql(getComcode()) + "'" + "," + "'" + 
        escapeSql(getSerialno()) + "'" + "," + "to_date('" + escapeSql(getReceivedate()) + "','YYYY-MM-DD,HH24:Mi:SS')" + "," + "date'" + escapeSql(getComparedate()) + "'" + "," + "to_date('" + escapeSql(getOperatedate()) + "','YYYY-MM-DD,HH24:Mi:SS')" + "," + "'" + escapeSql(getGsconfirm()) + "'" + "," + "'" + escapeSql(getPtconfirm()) + "'" + "," + "'" + escapeSql(getGscancel()) + "'" + "," + "'" + escapeSql(getPtcancel()) + "'" + "," + "'" + escapeSql(getGssurrende()) + "'" + "," + "'" + escapeSql(getPtsurrende()) + "'" + "," + "'" + escapeSql(getGsreport()) + "'" + "," + "'" + escapeSql(getPtreport()) + "'" + "," + "'" + escapeSql(getGsregistration()) + "'" + "," + "'" + escapeSql(getPtregistration()) + "'" + "," + "'" + escapeSql(getGsendclaim()) + "'" + "," + "'" + escapeSql(getPtendclaim()) + "'" + "," + "'" + escapeSql(getGscancelclaim()) + "'" + "," + "'" + escapeSql(getPtcancelclaim()) + "'" + "," + "'" + escapeSql(getResponsecode()) + "'" + "," + "'" + escapeSql(getResponsemessage()) + "'" + "," + "'" + escapeSql(getConfirmresult()) + "'" + "," + "'" + escapeSql(getRemark()) + "'" + ")";
        // Prints the complete statement, values included, to standard output before it runs.
        System.out.println((new StringBuilder("*******  strSQL  *******")).append(strSQL).toString());
        dbpool.insert(strSQL);
    }

    public void insert()
        throws Exception
    {
        DbPool dbpool = new DbPool();
        // The data source name is read through SysConst here, while update reads it through
        // SysConfig.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex)
        {
            // Rolling back before closing keeps a failed insert from being committed, and
            // rethrowing passes the original exception to the caller.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            // Runs on both the success and the failure path, after the close already done in the
            // try or catch block.
            dbpool.close();
        }
    }

    public void update(DbPool dbpool)
        throws Exception
    {
        // comcode and SERIALNO appear only in the Where clause, so an update never changes a row's
        // key. If no row matches, the statement changes nothing. Unlike insert, comparedate is
        // assigned as a quoted string, not a date literal.
        String strSQL = " Update CiDataCompare Set receivedate = to_date('" + escapeSql(getReceivedate()) + "','YYYY-MM-DD,HH24:Mi:SS')" + "," + " comparedate = " + "'" + escapeSql(getComparedate()) + "'" + "," + " operatedate = " + "to_date('" + escapeSql(getOperatedate()) + "','YYYY-MM-DD,HH24:Mi:SS')" + "," + " gsconfirm = " + "'" + escapeSql(getGsconfirm()) + "'" + "," + " ptconfirm = " + "'" + escapeSql(getPtconfirm()) + "'" + "," + " gscancel = " + "'" + escapeSql(getGscancel()) + "'" + "," + " ptcancel = " + "'" + escapeSql(getPtcancel()) + "'" + "," + " gssurrende = " + "'" + escapeSql(getGssurrende()) + "'" + "," + " ptsurrende = " + "'" + escapeSql(getPtsurrende()) + "'" + "," + " gsreport = " + "'" + escapeSql(getGsreport()) + "'" + "," + " ptreport = " + "'" + escapeSql(getPtreport()) + "'" + "," + " ptregistration = " + "'" + escapeSql(getPtregistration()) + "'" + "," + " gsendclaim = " + "'" + escapeSql(getGsendclaim()) + "'" + "," + " ptendclaim = " + "'" + escapeSql(getPtendclaim()) + "'" + "," + " gscancelclaim = " + "'" + escapeSql(getGscancelclaim()) + "'" + "," + " ptcancelclaim = " + "'" + escapeSql(getPtcancelclaim()) + "'" + "," + " responsecode = " + "'" + escapeSql(getResponsecode()) + "'" + "," + " responsemessage = " + "'" + escapeSql(getResponsemessage()) + "'" + "," + " confirmresult = " + "'" + escapeSql(getConfirmresult()) + "'" + "," + " remark = " + "'" + escapeSql(getRemark()) + "'" + "," + " gsregistration = " + "'" + escapeSql(getGsregistration()) + "'" + " Where comcode = " + "'" + escapeSql(getComcode()) + "'" + " And SERIALNO = " + "'" + escapeSql(getSerialno()) + "'";
        dbpool.update(strSQL);
    }

    public void update()
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex)
        {
            // On any failure inside update(dbpool) or the commit, the transaction is rolled back
            // and the exception is rethrown unchanged.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }
}
