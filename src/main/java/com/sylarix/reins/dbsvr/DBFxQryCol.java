/*
 * Maps one FxQryCol row, identified by the pair QryCode and SerialNo, to and from the fields
 * inherited from FxQryColSchema by building SQL text and running it through a DbPool. Each
 * operation comes in two forms: one works on a DbPool the caller already opened, so several
 * statements can share one transaction, and the other opens its own pool on the DDCCDATASOURCE
 * data source, delegates, and closes it. Insert, update and delete take their values from this
 * object's fields, getInfo writes a found row back into them, and findByConditions returns
 * separate FxQryColSchema objects.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FxQryColSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Database access for the FxQryCol table.
 */
public class DBFxQryCol extends FxQryColSchema{

    public DBFxQryCol()
    {
    }
    
    /**
     * Writes eleven columns as quoted literals in the order listed; the column list and the value
     * list must stay aligned whenever a column is added or moved. SerialNo is quoted even though
     * reads treat it as an int, leaving conversion to the database.
     */
    public void insert(DbPool aDbPool) throws Exception
    {
        String strSQL = "";
        strSQL = " Insert Into FxQryCol( " 
        			+ "QryCode, " + "SerialNo, " 
        			+ "ColName, " + "ColDispName, "
        			+ "ColType, "
        			+ "TableName, "
        			+ "CodeType, "
        			+ "CodeFlag, "
        			+ "DispFlag, "
        			+ "SelectFlag, "
        			+ "Flag"
        	 		+ ") values("
        	        + "'" + escapeQuotes(getQryCode()) + "'" + ","
        	        + "'" + escapeQuotes(getSerialNo()) + "'" + ","
        			+ "'" + escapeQuotes(getColName()) + "'" + ","  
        			+ "'" + escapeQuotes(getColDispName()) + "'" + "," 
        			+ "'" + escapeQuotes(getColType()) + "'" + ","
        			+ "'" + escapeQuotes(getTableName()) + "'" + ","
        			+ "'" + escapeQuotes(getCodeType()) + "'" + ","
        			+ "'" + escapeQuotes(getCodeFlag()) + "'" + ","
        			+ "'" + escapeQuotes(getDispFlag()) + "'" + ","
        			+ "'" + escapeQuotes(getSelectFlag()) + "'" + ","
        			+ "'" + escapeQuotes(getFlag()) + "'" + ")";
        aDbPool.insert(strSQL);

    }

    /**
     * Wraps the insert in its own transaction: on failure it rolls back, closes and rethrows the
     * original exception, and the finally block closes the pool after success as well.
     */
    public void insert() throws Exception {

        DbPool DbPool = new DbPool();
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
     * Both key parts must match, so only rows with that QryCode and SerialNo are removed; a pair
     * that matches nothing deletes nothing and raises no error here.
     */
    public void delete(DbPool aDbPool, String strQryCode, String strSerialNo) throws Exception
    {
        String strSQL = "";
        strSQL = " Delete From FxQryCol Where QryCode = '" + escapeQuotes(strQryCode) + "'" + " And SerialNo = " + "'" + escapeQuotes(strSerialNo) + "'";
        aDbPool.delete(strSQL);
    }

    public void delete(String strQryCode, String strSerialNo) throws Exception {
        DbPool DbPool = new DbPool();
        DbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            DbPool.beginTransaction();
            delete(DbPool,strQryCode, strSerialNo);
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
     * Rewrites every column of the row keyed by this object's QryCode and SerialNo. The same
     * getters build both the SET and the WHERE, so the key columns are written back unchanged;
     * changing a key means deleting and reinserting the row.
     */
    public void update(DbPool aDbPool) throws Exception {
   	
    	
        String strSQL = "";
        strSQL = " Update FxQryCol Set" 
        		+ " QryCode = " + "'" + escapeQuotes(getQryCode()) + "'"
        		+ "," + " SerialNo = " + "'" + escapeQuotes(getSerialNo()) + "'"
        		+ "," + " ColName = " + "'" +  escapeQuotes(getColName())  + "'"
        		+ "," + " ColDispName = " + "'" +  escapeQuotes(getColDispName())  + "'"
        		+ "," + " ColType = " + "'" + escapeQuotes(getColType()) + "'"
        		+ "," + " TableName = " + "'" + escapeQuotes(getTableName()) + "'"
        		+ "," + " CodeType = " + "'" + escapeQuotes(getCodeType()) + "'"
        		+ "," + " CodeFlag = " + "'" + escapeQuotes(getCodeFlag()) + "'"
        		+ "," + " DispFlag = " + "'" + escapeQuotes(getDispFlag()) + "'"
        		+ "," + " SelectFlag = " + "'" + escapeQuotes(getSelectFlag()) + "'"
        		+ "," + " Flag = " + "'" + escapeQuotes(getFlag()) + "'"
        		+ " Where QryCode = " + "'" + escapeQuotes(getQryCode()) + "'"
        		+ " And SerialNo = " + "'" + escapeQuotes(getSerialNo()) + "'";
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
     * Looks up the row for the given key pair; on a hit it copies all eleven columns into this
     * object and returns 0, and on a miss it returns 100 and leaves the fields untouched. SerialNo
     * is read as an int and converted back to text, so a stored 3 becomes "3" and an SQL NULL
     * becomes "0".
     */
    public int getInfo(DbPool aDbPool, String strQryCode, String strSerialNo) throws Exception {
        int iRet = 0;
        String strSQL = "";
        strSQL = " Select * From FxQryCol Where QryCode = '" + escapeQuotes(strQryCode) + "'" + " And SerialNo = " + "'" + escapeQuotes(strSerialNo) + "'";
        ResultSet rs = aDbPool.query(strSQL);
        if(rs.next()){
        	setQryCode(rs.getString("qryCode"));
        	setSerialNo(rs.getInt("serialNo")+"");
        	setColName(rs.getString("colName"));
        	setColDispName(rs.getString("colDispName"));
        	setColType(rs.getString("colType"));
        	setTableName(rs.getString("tableName"));
        	setCodeType(rs.getString("codeType"));
        	setCodeFlag(rs.getString("codeFlag"));
        	setDispFlag(rs.getString("dispFlag"));
        	setSelectFlag(rs.getString("selectFlag"));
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
     * No transaction is opened because only a SELECT runs; the caller gets 0 or 100 exactly as the
     * pool-taking form returned it.
     */
    public int getInfo( String strQryCode, String strSerialNo) throws Exception {
        int iRet = 0;
        DbPool DbPool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        DbPool.open(strDataSource);
        try{
            iRet = getInfo(DbPool, strQryCode, strSerialNo);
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
     * strWhere is appended verbatim after WHERE, so it must be a complete condition such as
     * "QryCode = 'Q1'"; the assembled statement then goes through SqlUtils.getWherePartForGetCount
     * and its result is what runs. The first column of the first row is the count, and with no row
     * the method returns 0.
     */
    public int getCount(DbPool aDbPool, String strWhere) throws Exception {
        int iCount = 0;
        String strSQL = "";
        strSQL = " SELECT COUNT(*) FROM FxQryCol WHERE " + strWhere;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet rs = aDbPool.query(strSQL);
        if(rs.next()) {
            iCount = rs.getInt(1);
            rs.close();
        }
        return iCount;
    }

    /**
     * Opens a pool just for the count and closes it in the finally block whether or not the query
     * throws.
     */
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
     * The explicit catches cover SQLException and NamingException; any other exception passes out
     * after the finally block closes the pool.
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
     * strSQL is the full statement, not a condition, and its result must expose qryCode, serialNo,
     * colName, colDispName, colType, tableName, codeType, codeFlag, dispFlag, selectFlag and flag.
     * Rows become new FxQryColSchema objects in result-set order; an empty result gives an empty
     * Vector.
     */
    public Vector findByConditions(DbPool aDbPool, String strSQL) throws SQLException, NamingException {
        Vector vRet = new Vector();
        FxQryColSchema tFxQryColSchema = null;
        ResultSet rs = aDbPool.query(strSQL);
        while(rs.next()) {
        	// A fresh object per row is needed because the Vector holds references; reusing one
        	// instance would leave every element showing the last row's values.
        	tFxQryColSchema = new FxQryColSchema();
        	tFxQryColSchema.setQryCode(rs.getString("qryCode"));
        	tFxQryColSchema.setSerialNo(rs.getInt("serialNo")+"");
        	tFxQryColSchema.setColName(rs.getString("colName"));
        	tFxQryColSchema.setColDispName(rs.getString("colDispName"));
        	tFxQryColSchema.setColType(rs.getString("colType"));
        	tFxQryColSchema.setTableName(rs.getString("tableName"));
        	tFxQryColSchema.setCodeType(rs.getString("codeType"));
        	tFxQryColSchema.setCodeFlag(rs.getString("codeFlag"));
        	tFxQryColSchema.setDispFlag(rs.getString("dispFlag"));
        	tFxQryColSchema.setSelectFlag(rs.getString("selectFlag"));
        	tFxQryColSchema.setFlag(rs.getString("flag"));
        	vRet.add(tFxQryColSchema);
        }
        rs.close();
        return vRet;
    }

	/**
	 * Doubles each single quote so a value stays inside its quoted SQL literal, e.g. a'b becomes
	 * a''b. A null field turns into the text null through String.valueOf and is stored as those
	 * four letters, not as SQL NULL.
	 */
	private static String escapeQuotes(Object value) {
		return String.valueOf(value).replaceAll("'", "''");
	}

	public static void main(String[] args) {
	}

}
