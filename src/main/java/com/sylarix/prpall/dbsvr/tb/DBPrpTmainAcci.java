/*
 * Maps rows of table PRPTMAINACCI to and from the schema fields this class inherits, by building
 * SQL text and handing it to a DbPool. Each operation comes in a pair: one takes an already open
 * DbPool and joins the caller's connection and transaction, while the other opens its own pool on
 * the data source named by the DDCCDATASOURCE property, delegates, and closes it. The
 * self-contained write methods run inside their own transaction, committing on success and rolling
 * back before rethrowing; the read methods use no transaction. Insert, update and getInfo work on
 * this object's own getters and setters, while findByConditions returns new schema objects.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTmainAcciSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so the SQL builders can read and fill its PROPOSALNO through FLAG fields
 * directly.
 */
public class DBPrpTmainAcci extends PrpTmainAcciSchema{
    public DBPrpTmainAcci() {
    }

    /**
     * Turns any value into text with String.valueOf, so null becomes the four letters null, then
     * doubles each single quote so the text can sit inside a quoted SQL literal, e.g. O'Neil
     * becomes O''Neil.
     */
    private static String quote(Object value){
        return String.valueOf(value).replace("'", "''");
    }
    /*插入*/
    public void insert(DbPool dbpool) throws Exception{
        // Every column, numeric-looking ones such as UNITCOUNT and DISCOUNT included, is written
        // as a quoted string literal built from the current field values.
        String strSQL =" Insert Into PRPTMAINACCI( PROPOSALNO, OCCUPATIONTYPE, UNITCOUNT, DISCOUNT, CURRENCY, AOKA, AOP, NOMINATIVEIND, UPLOADIND, UPLOADSTATUSIND, TRAVELMODE, SORTIND, REMARK, FLAG) values(" + "'" + quote(getPROPOSALNO()) + "'" + "," + "'" + quote(getOCCUPATIONTYPE()) + "'" + "," + "'" + quote(getUNITCOUNT()) + "'" + "," + "'" + quote(getDISCOUNT()) + "'" + "," + "'" + quote(getCURRENCY()) + "'" + "," + "'" + quote(getAOKA()) + "'" + "," + "'" + quote(getAOP()) + "'" + "," + "'" + quote(getNOMINATIVEIND()) + "'" + "," + "'" + quote(getUPLOADIND()) + "'" + "," + "'" + quote(getUPLOADSTATUSIND()) + "'" + "," + "'" + quote(getTRAVELMODE()) + "'" + "," + "'" + quote(getSORTIND()) + "'" + "," + "'" + quote(getREMARK()) + "'" + "," + "'" + quote(getFLAG()) + "'" + ")";
        // Runs on the caller's pool, so commit or rollback is left to whoever opened the
        // transaction.
        dbpool.insert(strSQL);
    }

    public void insert() throws Exception{
        DbPool dbpool = new DbPool();
        // Every self-contained method reads this same property, so all of them talk to one
        // configured data source.
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
        try{
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            // Closing happens here on success, in the catch on failure, and again in finally, so
            // the pool is released even if rollbackTransaction itself throws.
            dbpool.close();
        }
        catch(Exception ex){
            // Rollback precedes close so the failed insert is undone before the connection is
            // given up; the original exception is then rethrown unchanged.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally{
            dbpool.close();
        }
    }
    /*删除*/
    public void delete(DbPool dbpool, String PROPOSALNO, String ITEMNO) throws Exception{
        // Both key values must match, so only the row for that proposal and item is removed.
        String strSQL =" Delete From PRPTMAINACCI Where PROPOSALNO = " + "'" + quote(PROPOSALNO) + "'" + " And ITEMNO = " + "'" + quote(ITEMNO) + "'";
        dbpool.delete(strSQL);
    }

    public void delete(String pROPOSALNO, String iTEMNO) throws Exception{
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
        try{
            dbpool.beginTransaction();
            delete(dbpool, pROPOSALNO,iTEMNO);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex){
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally{
            dbpool.close();
        }
    }
    /*修改*/
    public void update(DbPool dbpool) throws Exception{
        // The Where clause keys on PROPOSALNO alone, so every row carrying this object's proposal
        // number receives the same set of values.
        String strSQL =" Update PRPTMAINACCI Set PROPOSALNO = " + "'" + quote(getPROPOSALNO()) + "'" + "," + " OCCUPATIONTYPE = " + "'" + quote(getOCCUPATIONTYPE()) + "'" + "," + " UNITCOUNT = " + "'" + quote(getUNITCOUNT()) + "'" + "," + " DISCOUNT = " + "'" + quote(getDISCOUNT()) + "'" + "," + " CURRENCY = " + "'" + quote(getCURRENCY()) + "'" + "," + " AOKA = " + "'" + quote(getAOKA()) + "'" + "," + " AOP = " + "'" + quote(getAOP()) + "'" + "," + " NOMINATIVEIND = " + "'" + quote(getNOMINATIVEIND()) + "'" + "," + " UPLOADIND = " + "'" + quote(getUPLOADIND()) + "'" + "," + " UPLOADSTATUSIND = " + "'" + quote(getUPLOADSTATUSIND()) + "'" + "," + " TRAVELMODE = " + "'" + quote(getTRAVELMODE()) + "'" + "," + " SORTIND = " + "'" + quote(getSORTIND()) + "'" + "," + " REMARK = " + "'" + quote(getREMARK()) + "'" + "," + " FLAG = " + "'" + quote(getFLAG()) + "'" + " Where PROPOSALNO = " + "'" + quote(getPROPOSALNO()) + "'";
        dbpool.update(strSQL);
    }

    public void update() throws Exception{
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
        try{
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex){
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally{
            dbpool.close();
        }
    }
    /*获取信息*/
    public int getInfo(DbPool dbpool, String pROPOSALNO, String iTEMNO) throws Exception{
        int intResult = 0;

        String strSQL =" Select * From PRPTMAINACCI Where PROPOSALNO = " + "'" + quote(pROPOSALNO) + "'" + " And ITEMNO = " + "'" + quote(iTEMNO) + "'";
        ResultSet resultSet = dbpool.query(strSQL);

        // Only the first row is read; any further rows with the same keys are ignored.
        if(resultSet.next()){
            setPROPOSALNO(resultSet.getString("PROPOSALNO"));
            setOCCUPATIONTYPE(resultSet.getString("OCCUPATIONTYPE"));
            setUNITCOUNT(resultSet.getString("UNITCOUNT"));
            setDISCOUNT(resultSet.getString("DISCOUNT"));
            setCURRENCY(resultSet.getString("CURRENCY"));
            setAOKA(resultSet.getString("AOKA"));
            setAOP(resultSet.getString("AOP"));
            setNOMINATIVEIND(resultSet.getString("NOMINATIVEIND"));
            setUPLOADIND(resultSet.getString("UPLOADIND"));
            setUPLOADSTATUSIND(resultSet.getString("UPLOADSTATUSIND"));
            setTRAVELMODE(resultSet.getString("TRAVELMODE"));
            setSORTIND(resultSet.getString("SORTIND"));
            setREMARK(resultSet.getString("REMARK"));
            setFLAG(resultSet.getString("FLAG"));
             intResult = 0;
    }else{
           intResult = 100;
    }
    resultSet.close();

    return intResult;
    }

    /**
     * Read-only, so it opens the pool without beginning a transaction.
     */
    public int getInfo(String pROPOSALNO, String iTEMNO) throws Exception{
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
        try{
            intResult=getInfo(dbpool, pROPOSALNO,iTEMNO);
            dbpool.close();
        }
        catch(Exception ex){
            dbpool.close();
            throw ex;
        }
        finally{
            dbpool.close();
        }

        return intResult;
    }

    /**
     * The body is empty, so calling this has no effect on the object or the database.
     */
    public void open(String strSQL){

    }

    /**
     * The body is empty and the index is unused.
     */
    public void fetch(int index){

    }

    /**
     * The body is empty; pools opened by the other methods are closed inside those methods.
     */
    public void close(){

    }
    /*获取条数*/
    public int getCount(DbPool dbpool, String strWhere) throws Exception{
        int intCount = 0;

        String strSQL =" SELECT COUNT(*) FROM PRPTMAINACCI WHERE " + strWhere;
        ResultSet resultSet = dbpool.query(strSQL);

        // COUNT(*) returns one row, so the count comes from column 1; if no row came back, 0 is
        // returned.
        if(resultSet.next()){
            intCount = resultSet.getInt(1);
            resultSet.close();
        }

        return intCount;
    }

    public int getCount(String strWhere) throws Exception{
        int intCount = 0;

        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
        try{
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch(Exception ex){
            dbpool.close();
            throw ex;
        }
        finally{
            dbpool.close();
        }

        return intCount;
    }
    /*根据条件查询*/
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException{
        Vector vector = new Vector();

        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
        try{
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }

        catch(SQLException ex){
            dbpool.close();
            throw ex;
        }
        catch(NamingException ex){
            dbpool.close();
            throw ex;
        }
        finally{
            dbpool.close();
        }

        return vector;
    }

    /**
     * Builds one new schema object per row, in result-set order, and leaves this object's fields
     * untouched; no rows give an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException{
        Vector vector = new Vector();
        PrpTmainAcciSchema prpTmainAcciSchema = null;

        ResultSet resultSet = dbpool.query(strSQL);

        while(resultSet.next()){
            // A fresh instance for each row keeps the Vector entries independent; reusing one
            // object would leave every entry holding the last row.
            prpTmainAcciSchema = new PrpTmainAcciSchema();
            prpTmainAcciSchema.setPROPOSALNO(resultSet.getString("PROPOSALNO"));
            prpTmainAcciSchema.setOCCUPATIONTYPE(resultSet.getString("OCCUPATIONTYPE"));
            prpTmainAcciSchema.setUNITCOUNT(resultSet.getString("UNITCOUNT"));
            prpTmainAcciSchema.setDISCOUNT(resultSet.getString("DISCOUNT"));
            prpTmainAcciSchema.setCURRENCY(resultSet.getString("CURRENCY"));
            prpTmainAcciSchema.setAOKA(resultSet.getString("AOKA"));
            prpTmainAcciSchema.setAOP(resultSet.getString("AOP"));
            prpTmainAcciSchema.setNOMINATIVEIND(resultSet.getString("NOMINATIVEIND"));
            prpTmainAcciSchema.setUPLOADIND(resultSet.getString("UPLOADIND"));
            prpTmainAcciSchema.setUPLOADSTATUSIND(resultSet.getString("UPLOADSTATUSIND"));
            prpTmainAcciSchema.setTRAVELMODE(resultSet.getString("TRAVELMODE"));
            prpTmainAcciSchema.setSORTIND(resultSet.getString("SORTIND"));
            prpTmainAcciSchema.setREMARK(resultSet.getString("REMARK"));
            prpTmainAcciSchema.setFLAG(resultSet.getString("FLAG"));
            vector.add(prpTmainAcciSchema);
        }

        resultSet.close();

        return vector;
    }

    /**
     * The body is empty, so running the class directly does nothing.
     */
    public static void main(String[] args) {
    }

}
