/*
 * Stores and reads rows of the PRPCITEMACCIDETAIL table through DbPool, using the twenty fields
 * inherited from PrpCitemAcciDetailSchema as column values. Most operations come in pairs: one
 * takes an already open DbPool and only runs its statement, while the other opens its own pool on
 * the DDCCDATASOURCE property, calls the first, and closes the pool. The insert, delete and update
 * wrappers also begin a transaction, commit on success and roll back on an exception. Delete,
 * update and getInfo find a row by POLICYNO together with ITEMNO. getInfo copies a found row into
 * this object, while findByConditions returns new schema objects in a Vector.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCitemAcciDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCitemAcciDetail extends PrpCitemAcciDetailSchema
{
    public DBPrpCitemAcciDetail()
    {

    }

    /**
     * Runs inside the caller's transaction and does not commit, so several inserts on one pool can
     * succeed or fail together.
     */
    public void insert(DbPool dbpool) throws Exception
    {
        // The column list and the value list must stay in the same order, because values are
        // matched by position. Every value, numeric-looking ones such as AGE or QUANTITY included,
        // is sent as a quoted string literal. A null field therefore becomes the text 'null', not
        // SQL NULL.
        String  strSQL = " Insert Into PRPCITEMACCIDETAIL( POLICYNO, PROPOSALNO, ITEMNO, PROJECTCODE, PROJECTNAME, GROUPNO, ITINERARY, SEX, AGE, OCCUPATION, JOBTITLE, QUANTITY, PREMIUMTYPE, GROUPDISCOUNT, RATIONTYPE, UWCOUNT, REMARK, FLAG, PROJECTPERMIUM, PROJECTAMOUNT) values('"
                + escapeSql(getPOLICYNO())+ "'"  
                + "," + "'" + escapeSql(getPROPOSALNO())+ "'"  
                + "," + "'" + escapeSql(getITEMNO())+ "'"  
                + "," + "'" + escapeSql(getPROJECTCODE())+ "'"  
                + "," + "'" + escapeSql(getPROJECTNAME())+ "'"  
                + "," + "'" + escapeSql(getGROUPNO())+ "'"  
                + "," + "'" + escapeSql(getITINERARY())+ "'"  
                + "," + "'" + escapeSql(getSEX())+ "'"  
                + "," + "'" + escapeSql(getAGE())+ "'"  
                + "," + "'" + escapeSql(getOCCUPATION())+ "'"  
                + "," + "'" + escapeSql(getJOBTITLE())+ "'"  
                + "," + "'" + escapeSql(getQUANTITY())+ "'"  
                + "," + "'" + escapeSql(getPREMIUMTYPE())+ "'"  
                + "," + "'" + escapeSql(getGROUPDISCOUNT())+ "'"  
                + "," + "'" + escapeSql(getRATIONTYPE())+ "'"  
                + "," + "'" + escapeSql(getUWCOUNT())+ "'"  
                + "," + "'" + escapeSql(getREMARK())+ "'"  
                + "," + "'" + escapeSql(getFLAG())+ "'"  
                + "," + "'" + escapeSql(getPROJECTPERMIUM())+ "'"  
                + "," + "'" + escapeSql(getPROJECTAMOUNT())+ "'"  
  +  ")";
        dbpool.insert(strSQL);
    }
 

    /**
     * Begins a transaction on a fresh pool and commits after the insert. On any exception it rolls
     * back and rethrows the same exception. The finally block closes the pool on both paths.
     */
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }
 
    /**
     * Deletes every row whose POLICYNO and ITEMNO both equal the given values. Both keys are
     * escaped the same way as in insert.
     */
    public void delete(DbPool dbpool ,String pOLICYNO, String  iTEMNO) throws Exception
    {
        String  strSQL = " Delete From PRPCITEMACCIDETAIL Where POLICYNO = " + "'" + escapeSql(pOLICYNO) + "'" + " And ITEMNO = " + "'" + escapeSql(iTEMNO) + "'";
        dbpool.delete(strSQL);
    }

    /**
     * Wraps the delete in its own transaction, like insert(), so the delete is committed only when
     * the statement succeeds.
     */
    public void delete(String pOLICYNO, String  iTEMNO) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, pOLICYNO, iTEMNO);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }    
    }
   
    /**
     * Runs on the caller's pool without committing. The SET part writes all twenty columns, the
     * two key columns included, and the WHERE part reads the keys from the same getters. So the
     * key columns are rewritten with their own values, and a row cannot be moved to a new key this
     * way. Changing POLICYNO first would make the update target rows under the new key.
     */
    public void update(DbPool dbpool) throws Exception
    {
        String  strSQL = " Update PRPCITEMACCIDETAIL Set POLICYNO = " + "'" + escapeSql(getPOLICYNO())+ "'"  + "," +
                 " PROPOSALNO = " + "'" + escapeSql(getPROPOSALNO())+ "'"  + "," +
                 " ITEMNO = " + "'" + escapeSql(getITEMNO())+ "'"  + "," +
                 " PROJECTCODE = " + "'" + escapeSql(getPROJECTCODE())+ "'"  + "," +
                 " PROJECTNAME = " + "'" + escapeSql(getPROJECTNAME())+ "'"  + "," +
                 " GROUPNO = " + "'" + escapeSql(getGROUPNO())+ "'"  + "," +
                 " ITINERARY = " + "'" + escapeSql(getITINERARY())+ "'"  + "," +
                 " SEX = " + "'" + escapeSql(getSEX())+ "'"  + "," +
                 " AGE = " + "'" + escapeSql(getAGE())+ "'"  + "," +
                 " OCCUPATION = " + "'" + escapeSql(getOCCUPATION())+ "'"  + "," +
                 " JOBTITLE = " + "'" + escapeSql(getJOBTITLE())+ "'"  + "," +
                 " QUANTITY = " + "'" + escapeSql(getQUANTITY())+ "'"  + "," +
                 " PREMIUMTYPE = " + "'" + escapeSql(getPREMIUMTYPE())+ "'"  + "," +
                 " GROUPDISCOUNT = " + "'" + escapeSql(getGROUPDISCOUNT())+ "'"  + "," +
                 " RATIONTYPE = " + "'" + escapeSql(getRATIONTYPE())+ "'"  + "," +
                 " UWCOUNT = " + "'" + escapeSql(getUWCOUNT())+ "'"  + "," +
                 " REMARK = " + "'" + escapeSql(getREMARK())+ "'"  + "," +
                 " FLAG = " + "'" + escapeSql(getFLAG())+ "'"  + "," +
                 " PROJECTPERMIUM = " + "'" + escapeSql(getPROJECTPERMIUM())+ "'"  + "," +
                 " PROJECTAMOUNT = " + "'" + escapeSql(getPROJECTAMOUNT())+ "'"  
                 + " Where POLICYNO = " + "'" + escapeSql(getPOLICYNO())+ "'"  + " And ITEMNO = " + "'" + escapeSql(getITEMNO())+ "'" ;
        dbpool.update(strSQL);
    }
 

    /**
     * Gives update(DbPool) its own transaction, committing on success and rolling back on an
     * exception.
     */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }    
    }

    /**
     * Loads the row into this object; returns 0 when found, 100 when not found.
     */
    public int getInfo(DbPool dbpool ,String pOLICYNO, String  iTEMNO) throws Exception
    {
        ResultSet resultSet = null;
        int intResult = 0;
        // Only the first matching row is read; if several rows share the key, the rest are
        // ignored.
        String  strSQL = " Select * From PRPCITEMACCIDETAIL Where POLICYNO = " + "'" + escapeSql(pOLICYNO) + "'" + " And ITEMNO = " + "'" + escapeSql(iTEMNO) + "'";
        resultSet = dbpool.query(strSQL);    
        if (resultSet.next())
        {
            setPOLICYNO(resultSet.getString("POLICYNO"));
            setPROPOSALNO(resultSet.getString("PROPOSALNO"));
            setITEMNO(resultSet.getString("ITEMNO"));
            setPROJECTCODE(resultSet.getString("PROJECTCODE"));
            setPROJECTNAME(resultSet.getString("PROJECTNAME"));
            setGROUPNO(resultSet.getString("GROUPNO"));
            setITINERARY(resultSet.getString("ITINERARY"));
            setSEX(resultSet.getString("SEX"));
            setAGE(resultSet.getString("AGE"));
            setOCCUPATION(resultSet.getString("OCCUPATION"));
            setJOBTITLE(resultSet.getString("JOBTITLE"));
            setQUANTITY(resultSet.getString("QUANTITY"));
            setPREMIUMTYPE(resultSet.getString("PREMIUMTYPE"));
            setGROUPDISCOUNT(resultSet.getString("GROUPDISCOUNT"));
            setRATIONTYPE(resultSet.getString("RATIONTYPE"));
            setUWCOUNT(resultSet.getString("UWCOUNT"));
            setREMARK(resultSet.getString("REMARK"));
            setFLAG(resultSet.getString("FLAG"));
            setPROJECTPERMIUM(resultSet.getString("PROJECTPERMIUM"));
            setPROJECTAMOUNT(resultSet.getString("PROJECTAMOUNT"));
    		intResult=0;
        }
        else
        {
        	// When no row matches, this object's fields are left as they were, so callers must
        	// check for 100 before using them.
        	intResult=100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * Opens no transaction, since it only reads. It passes on the 0 or 100 from getInfo(DbPool,
     * ...).
     */
    public int getInfo(String pOLICYNO, String  iTEMNO) throws Exception
    {
    	int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        
        dbpool.open(strDataSource);
        try
        {
        	intResult = getInfo(dbpool, pOLICYNO, iTEMNO);
            dbpool.close();
        }
        catch(Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }    
        return intResult;
   
    }

  
    /**
     * Has no body, so calling it has no effect; the same holds for fetch and close below.
     */
    public void open(String  strSQL)
    {
 
    }

    public void fetch(int records)
    {
 
    }

    public void close()
    {
 
    }

    /**
     * strWhere is appended after WHERE as given, with no escaping, so the caller must supply a
     * complete condition. For example, "POLICYNO = 'P1'" yields SELECT COUNT(*) FROM
     * PRPCITEMACCIDETAIL WHERE POLICYNO = 'P1'. An empty strWhere leaves nothing after WHERE.
     */
    public int getCount(DbPool dbpool ,String strWhere) throws Exception
    {
        int     intCount = 0;
        ResultSet  resultSet = null;
        String  strSQL = " SELECT COUNT(*) FROM PRPCITEMACCIDETAIL WHERE " + strWhere;
        resultSet = dbpool.query(strSQL);
        // COUNT(*) returns one row, whose first column holds the count. If no row comes back, the
        // method returns the starting value 0.
        if(resultSet.next())
        {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Runs the count on its own pool without a transaction and closes the pool on every path.
     */
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch(Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * strSQL is a complete statement run as given. Only SQLException and NamingException are
     * caught explicitly, but the finally block still closes the pool when any other exception
     * passes through.
     */
    public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException
    {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch(SQLException e)
        {
            dbpool.close();
            throw e;
        }
        catch(NamingException e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Reads every column by name, so the query must return all twenty columns, as SELECT * does;
     * under JDBC a missing column makes getString throw SQLException. Each row becomes a separate
     * schema object, and this object's own fields are not changed. When nothing matches, the
     * method returns an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool ,String strSQL) throws SQLException,NamingException
    {
        Vector vector = new Vector();
        PrpCitemAcciDetailSchema schema = null;
        ResultSet  resultSet = dbpool.query(strSQL);
        while(resultSet.next())
        {
            schema = new PrpCitemAcciDetailSchema();
            schema.setPOLICYNO( resultSet.getString("POLICYNO"));
            schema.setPROPOSALNO( resultSet.getString("PROPOSALNO"));
            schema.setITEMNO( resultSet.getString("ITEMNO"));
            schema.setPROJECTCODE( resultSet.getString("PROJECTCODE"));
            schema.setPROJECTNAME( resultSet.getString("PROJECTNAME"));
            schema.setGROUPNO( resultSet.getString("GROUPNO"));
            schema.setITINERARY( resultSet.getString("ITINERARY"));
            schema.setSEX( resultSet.getString("SEX"));
            schema.setAGE( resultSet.getString("AGE"));
            schema.setOCCUPATION( resultSet.getString("OCCUPATION"));
            schema.setJOBTITLE( resultSet.getString("JOBTITLE"));
            schema.setQUANTITY( resultSet.getString("QUANTITY"));
            schema.setPREMIUMTYPE( resultSet.getString("PREMIUMTYPE"));
            schema.setGROUPDISCOUNT( resultSet.getString("GROUPDISCOUNT"));
            schema.setRATIONTYPE( resultSet.getString("RATIONTYPE"));
            schema.setUWCOUNT( resultSet.getString("UWCOUNT"));
            schema.setREMARK( resultSet.getString("REMARK"));
            schema.setFLAG( resultSet.getString("FLAG"));
            schema.setPROJECTPERMIUM( resultSet.getString("PROJECTPERMIUM"));
            schema.setPROJECTAMOUNT( resultSet.getString("PROJECTAMOUNT"));
            vector.add(schema);
        }
        resultSet.close();
        return vector;
    }

    /**
     * Doubles single quotes so a value cannot end its SQL string literal; null stays "null".
     */
    private static String escapeSql(Object value)
    {
        // For example, O'Brien becomes O''Brien, which the database reads back as O'Brien inside
        // the quotes.
        return String.valueOf(value).replace("'", "''");
    }

 	/**
 	 * Has an empty body, so running the class does nothing.
 	 */
 	public static void main(String[] args)
	{
	}
}
