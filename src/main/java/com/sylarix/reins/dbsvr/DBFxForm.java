/*
 * Maps one FxForm row, keyed by RiskCode, to and from the fields inherited from FxFormSchema by
 * building SQL text and running it through a DbPool. Each operation comes in two forms: one takes
 * an already open DbPool so the caller can group several statements into one transaction, and the
 * other opens its own pool on the DDCCDATASOURCE data source, calls the first form and closes the
 * pool. Insert, update and delete read their values from this object's fields, getInfo copies a
 * found row back into them, and findByConditions returns fresh FxFormSchema objects instead.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FxFormSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Database access for the FxForm table.
 */
public class DBFxForm extends FxFormSchema{

    public DBFxForm()
    {
    }
    
    /**
     * Inserts the current field values as one row, each written as a quoted literal, Row and Col
     * included, so any type conversion is left to the database. No transaction is begun or
     * committed here, so the caller's DbPool decides when the row takes effect.
     */
    public void insert(DbPool aDbPool) throws Exception
    {
        String strSQL = "";
        strSQL = " Insert Into FxForm( " 
        			+ "RiskCode, " + "FileType, " 
        			+ "Row, " + "Col, "
        			+ "FileName, "
        			+ "TableName, "
        			+ "Flag"
        	 		+ ") values("
        	        + "'" + escapeQuotes(getRiskCode()) + "'" + ","
        	        + "'" + escapeQuotes(getFileType()) + "'" + ","
        			+ "'" + escapeQuotes(getRow()) + "'" + ","  
        			+ "'" + escapeQuotes(getCol()) + "'" + "," 
        			+ "'" + escapeQuotes(getFileName()) + "'" + ","
        			+ "'" + escapeQuotes(getTableName()) + "'" + ","
        			+ "'" + escapeQuotes(getFlag()) + "'" + ")";
        aDbPool.insert(strSQL);

    }

    /**
     * Runs the insert as its own transaction: a failure after open is rolled back and the original
     * exception rethrown, and the finally block closes the pool on both paths.
     */
    public void insert() throws Exception {

        DbPool DbPool = new DbPool();
        // If open itself throws, the try block is never entered, so neither rollback nor close
        // runs for this call.
        DbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            DbPool.beginTransaction();
            insert(DbPool);
            DbPool.commitTransaction();
            DbPool.close();
        }
        catch(Exception ex){
            DbPool.rollbackTransaction();
            DbPool.close();
            throw ex;
        }
        finally{
            DbPool.close();
        }
    }
    
    /**
     * Removes every row whose RiskCode equals the argument; how many rows were hit is not checked,
     * so a code with no rows raises no error here.
     */
    public void delete(DbPool aDbPool, String strRiskCode) throws Exception
    {
        String strSQL = "";
        strSQL = " Delete From FxForm Where RiskCode = '" + escapeQuotes(strRiskCode) + "'";
        aDbPool.delete(strSQL);
    }

    public void delete(String strRiskCode) throws Exception {
        DbPool DbPool = new DbPool();
        DbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            DbPool.beginTransaction();
            delete(DbPool,strRiskCode);
            DbPool.commitTransaction();
            DbPool.close();
        } catch (Exception ex) {
            DbPool.rollbackTransaction();
            DbPool.close();
            throw ex;
        } finally {
            DbPool.close();
        }
    }
    
    /**
     * Rewrites all columns of the row whose RiskCode matches this object's RiskCode. The same
     * getter feeds both the SET and the WHERE, so the key cannot be changed here; moving a row to
     * a new code means deleting it and inserting anew.
     */
    public void update(DbPool aDbPool) throws Exception {
    	
        String strSQL = "";
        strSQL = " Update FxForm Set" 
        		+ " RiskCode = " + "'" + escapeQuotes(getRiskCode()) + "'"
        		+ "," + " FileType = " + "'" + escapeQuotes(getFileType()) + "'"
        		+ "," + " Row = " + "'" + escapeQuotes(getRow()) + "'"
        		+ "," + " Col = " + "'" +  escapeQuotes(getCol())  + "'"
        		+ "," + " FileName = " + "'" +  escapeQuotes(getFileName())  + "'"
        		+ "," + " TableName = " + "'" +  escapeQuotes(getTableName())  + "'"
        		+ "," + " Flag = " + "'" + escapeQuotes(getFlag()) + "'"
        		+ " Where RiskCode = " + "'" + escapeQuotes(getRiskCode()) + "'";
        aDbPool.update(strSQL);
    }

    public void update() throws Exception {
        DbPool DbPool = new DbPool();
        DbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            DbPool.beginTransaction();
            update(DbPool);
            DbPool.commitTransaction();
            DbPool.close();
        }
        catch(Exception ex){
            DbPool.rollbackTransaction();
            DbPool.close();
            throw ex;    
        }
        finally{
            DbPool.close();
        }
    }
    
    /**
     * Loads the first row matching strRiskCode into this object's fields and returns 0, or returns
     * 100 and leaves the fields as they were. Row and Col are read as ints and turned back into
     * text, so a stored 7 becomes "7" and an SQL NULL becomes "0", since getInt returns 0 for
     * NULL.
     */
    public int getInfo(DbPool aDbPool, String strRiskCode) throws Exception {
        int iRet = 0;
        String strSQL = "";
        strSQL = " Select * From FxForm Where RiskCode = '" + escapeQuotes(strRiskCode) + "'" ;
        ResultSet rs = aDbPool.query(strSQL);
        if(rs.next()){
        	
        	setRiskCode(rs.getString("riskCode"));
        	setFileType(rs.getString("fileType"));
        	setRow(rs.getInt("row")+"");
        	setCol(rs.getInt("col")+"");
        	setFileName(rs.getString("fileName"));
        	setTableName(rs.getString("tableName"));
        	setFlag(rs.getString("flag"));
            iRet = 0;
        }
        else{
            iRet = 100;
        }
        rs.close();
        return iRet;
    }

    /**
     * Only a SELECT runs, so no transaction is started; the 0 or 100 from the pool-taking form is
     * passed straight through.
     */
    public int getInfo(String strRiskCode) throws Exception {
        int iRet = 0;
        DbPool DbPool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        DbPool.open(strDataSource);
        try{
            iRet = getInfo(DbPool, strRiskCode);
            DbPool.close();
        }
        catch(Exception ex){
            DbPool.close();
            throw ex;
        }
        finally{
            DbPool.close();
        }
        return iRet;
    }
    
    public void open(String strSQL) {
    	
    }
    
    public void fetch(int aNumber) {
    	
    }
    
    public void close() {
    	
    }
    
    /**
     * strWhere is appended verbatim after WHERE, e.g. "Flag = '1'" gives SELECT COUNT(*) FROM
     * FxForm WHERE Flag = '1'; that text then goes through SqlUtils.getWherePartForGetCount and
     * its result is what runs. With no row returned the count stays 0.
     */
    public int getCount(DbPool aDbPool, String strWhere) throws Exception {
        int iCount = 0;
        String strSQL = "";
        strSQL = " SELECT COUNT(*) FROM FxForm WHERE " + strWhere;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet rs = aDbPool.query(strSQL);
        if(rs.next()) {
            iCount = rs.getInt(1);
            rs.close();
        }
        return iCount;
    }

    public int getCount(String strWhere) throws Exception {
        int iCount = 0;
        DbPool DbPool = new DbPool();
        DbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            iCount = getCount(DbPool,strWhere);
            DbPool.close();
        }
        catch(Exception ex){
            DbPool.close();
            throw ex;
        }
        finally{
            DbPool.close();
        }
        return iCount;
    }
    
    /**
     * Only SQLException and NamingException are caught explicitly; any other exception still
     * passes out through the finally block, which closes the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vRet = new Vector();
        DbPool DbPool = new DbPool();
        DbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vRet = findByConditions(DbPool, strSQL);
            DbPool.close();
        } catch (SQLException se) {
            DbPool.close();
            throw se;
        } catch (NamingException ne) {
            DbPool.close();
            throw ne;
        } finally {
            DbPool.close();
        }
        return vRet;
    }
    
    /**
     * Runs a complete caller-written query, not just a condition, so its result must contain the
     * riskCode, fileType, row, col, fileName, tableName and flag columns. Each row becomes a new
     * FxFormSchema in result order; no rows gives an empty Vector.
     */
    public Vector findByConditions(DbPool aDbPool, String strSQL) throws SQLException, NamingException {
        Vector vRet = new Vector();
        FxFormSchema tFxFormSchema = null;
        ResultSet rs = aDbPool.query(strSQL);
        while(rs.next()) {
            tFxFormSchema = new FxFormSchema();
            tFxFormSchema.setRiskCode(rs.getString("riskCode"));
        	tFxFormSchema.setFileType(rs.getString("fileType"));
        	tFxFormSchema.setRow(rs.getInt("row")+"");
        	tFxFormSchema.setCol(rs.getInt("col")+"");
        	tFxFormSchema.setFileName(rs.getString("fileName"));
        	tFxFormSchema.setTableName(rs.getString("tableName"));
        	tFxFormSchema.setFlag(rs.getString("flag"));
            vRet.add(tFxFormSchema);
        }
        rs.close();
        return vRet;
    }

	/**
	 * Keeps a value inside its single-quoted SQL literal by doubling each single quote, so a'b
	 * becomes a''b. String.valueOf turns a null field into the text null, which is then stored as
	 * those four letters rather than as SQL NULL.
	 */
	private static String escapeQuotes(Object value) {
		return String.valueOf(value).replaceAll("'", "''");
	}

	public static void main(String[] args) {
	}

}
