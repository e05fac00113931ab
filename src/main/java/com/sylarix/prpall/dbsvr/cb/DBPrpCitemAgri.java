/*
 * Stores, loads, counts and searches PrpCitemAgri rows, using the inherited schema fields as the
 * row being written or filled. Each insert, update, delete, getInfo, getCount and findByConditions
 * method that takes an open DbPool has a companion that opens its own pool on the DDCCDATASOURCE
 * data source, calls it, and closes the pool; only the insert, update and delete companions add a
 * transaction. Rows are identified by PolicyNo together with ItemNo. Reads turn numeric columns
 * back into strings, so every field on the schema stays a String.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCitemAgriSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits the schema so that insert and update read this object's own getters and getInfo fills
 * its own setters.
 */
public class DBPrpCitemAgri extends PrpCitemAgriSchema 
{
	/**
	 * Binds the fourteen values in the order of the column list, with pos advancing after each
	 * bind, so adding or moving a column means changing the SQL and the setString sequence
	 * together. It does not commit; the caller's DbPool decides the transaction.
	 */
	public void insert(DbPool dbpool) throws Exception {
        int pos=0;
        String strSQL = " Insert Into PrpCitemAgri( PolicyNo, RiskCode, "
                + "ItemNo, LongitudeStart, LongitudeEnd, LatitudeStart, LatitudeEnd, UnitCost, "
                + "UnitPrice, UnitProduct, ItemAge, Density, Remark, Flag)"
                + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        dbpool.prepareStatement(strSQL);
        pos = 1;
        dbpool.setString(pos++, getPolicyNo());
        dbpool.setString(pos++, getRiskCode());
        dbpool.setString(pos++, getItemNo());
        dbpool.setString(pos++, getLongitudeStart());
        dbpool.setString(pos++, getLongitudeEnd());
        dbpool.setString(pos++, getLatitudeStart());
        dbpool.setString(pos++, getLatitudeEnd());
        dbpool.setString(pos++, getUnitCost());
        dbpool.setString(pos++, getUnitPrice());
        dbpool.setString(pos++, getUnitProduct());
        dbpool.setString(pos++, getItemAge());
        dbpool.setString(pos++, getDensity());
        dbpool.setString(pos++, getRemark());
        dbpool.setString(pos++, getFlag());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs insert(dbpool) between beginTransaction and commitTransaction; any exception rolls back
     * and is rethrown. close is reached twice on every path, once in the try or catch block and
     * again in finally.
     */
    public void insert() throws Exception {

        DbPool dbpool = new DbPool();
        
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Removes every row matching both keys; the update count is not checked, so deleting a row
     * that does not exist ends without error.
     */
    public void delete(DbPool dbpool, String policyNo, String itemNo) throws Exception {
        int pos=0;
        String strSQL = " Delete From PrpCitemAgri Where PolicyNo = ? "
                + "And ItemNo = ?";

        dbpool.prepareStatement(strSQL);
        pos = 1;
        dbpool.setString(pos++, policyNo);
        dbpool.setString(pos++, itemNo);

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Same transaction and close pattern as the no-argument insert, wrapped around the pooled
     * delete.
     */
    public void delete(String policyNo, String itemNo) throws Exception {

        DbPool dbpool = new DbPool();
        
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        
        try {
            dbpool.beginTransaction();
            delete(dbpool, policyNo, itemNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * SET writes all fourteen columns, including both keys, and then PolicyNo and ItemNo are bound
     * again as parameters 15 and 16 for the WHERE clause. Because both pairs come from the same
     * getters, the row is matched by its current key values, so this method cannot move a row to
     * new keys. No match changes nothing and raises nothing.
     */
    public void update(DbPool dbpool) throws Exception {
        int pos=0;
        String strSQL = " Update PrpCitemAgri Set PolicyNo = ?, RiskCode = ?, "
                + "ItemNo = ?, LongitudeStart = ?, LongitudeEnd = ?, LatitudeStart = ?,"
                + " LatitudeEnd = ?, UnitCost = ?, UnitPrice = ?, UnitProduct = ?, ItemAge = "
                + "?, Density = ?, Remark = ?,"
                + " Flag = ? Where PolicyNo = ? And ItemNo = ?";

        dbpool.prepareStatement(strSQL);
        pos = 1;
        dbpool.setString(pos++, getPolicyNo());
        dbpool.setString(pos++, getRiskCode());
        dbpool.setString(pos++, getItemNo());
        dbpool.setString(pos++, getLongitudeStart());
        dbpool.setString(pos++, getLongitudeEnd());
        dbpool.setString(pos++, getLatitudeStart());
        dbpool.setString(pos++, getLatitudeEnd());
        dbpool.setString(pos++, getUnitCost());
        dbpool.setString(pos++, getUnitPrice());
        dbpool.setString(pos++, getUnitProduct());
        dbpool.setString(pos++, getItemAge());
        dbpool.setString(pos++, getDensity());
        dbpool.setString(pos++, getRemark());
        dbpool.setString(pos++, getFlag());
        dbpool.setString(pos++, getPolicyNo());
        dbpool.setString(pos++, getItemNo());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Same transaction and close pattern as the no-argument insert, wrapped around the pooled
     * update.
     */
    public void update() throws Exception {

        DbPool dbpool = new DbPool();
        
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Loads the row into this object.
     * @return 0 if the row was found, 100 if not.
     */
    public int getInfo(DbPool dbpool, String policyNo, String itemNo) throws Exception {
        int intResult=0;
        String strSQL = " Select * From PrpCitemAgri Where PolicyNo = ? "
                + "And ItemNo = ? ";
        
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, policyNo);
        dbpool.setString(2, itemNo);
        ResultSet rs = dbpool.executePreparedQuery();
        // Only the first matching row is read. ItemNo is read with getInt and the five numeric
        // columns with getDouble, so a SQL NULL there loads as "0" or "0.0", and a stored 12 loads
        // as "12.0". Text columns keep null.
        if(rs.next()){
            
                setPolicyNo(rs.getString("policyNo"));
                setRiskCode(rs.getString("riskCode"));
                setItemNo( String.valueOf(rs.getInt("itemNo")));
                setLongitudeStart(rs.getString("longitudeStart"));
                setLongitudeEnd(rs.getString("longitudeEnd"));
                setLatitudeStart(rs.getString("latitudeStart"));
                setLatitudeEnd(rs.getString("latitudeEnd"));
                setUnitCost(String.valueOf(rs.getDouble("unitCost")));
                setUnitPrice(String.valueOf(rs.getDouble("unitPrice")));
                setUnitProduct(String.valueOf(rs.getDouble("unitProduct")));
                setItemAge(String.valueOf(rs.getDouble("itemAge")));
                setDensity(String.valueOf(rs.getDouble("density")));
                setRemark(rs.getString("remark"));
                setFlag(rs.getString("flag"));
                intResult = 0;
            
        }else {
            intResult = 100;
        }
        // The result set is closed before its prepared statement.
        rs.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Read-only, so no transaction is opened; the 0 or 100 from the pooled getInfo is passed
     * through unchanged.
     */
    public int getInfo(String policyNo, String itemNo) throws Exception {
        int intResult=0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, policyNo, itemNo);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intResult;
    } 
    
    /**
     * Does nothing; this class keeps no cursor state between calls.
     */
    public void open(String strSQL) {
    }

    /**
     * Does nothing; paging is not kept by this class.
     */
    public void fetch(int pageSize) {
    }

    /**
     * Does nothing; pools opened by the companion methods are closed inside them.
     */
    public void close()  {
    }
    
    /**
     * strWhere is appended verbatim after WHERE, so it must be a complete condition without that
     * keyword, for example PolicyNo = 'P1' And ItemNo = 2, and it is not bound as a parameter. If
     * no row comes back, 0 is returned.
     */
    public int getCount(DbPool dbpool,String strWhere) throws Exception {
        int intCount=0;
    	String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCitemAgri WHERE ").append(strWhere).toString();
    	
    	ResultSet rs=dbpool.query(strSQL);
    	if(rs.next()){
    		intCount=rs.getInt(1);
    		rs.close();
    	}
    	return intCount;
    }
    
    /**
     * Opens its own pool without a transaction and returns the pooled count.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount=0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool,strWhere);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intCount;
    }
    
	/**
	 * Find a Vector of PrpCitemAgriSchema by conditions
	 * @param strSQL The query selecting the set of Schema.
	 * @return Vector of PrpCitemAgriSchema.
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException {
		// Only SQLException and NamingException get their own catch blocks; any other exception
		// still passes through finally, which closes the pool.
		Vector v = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            v = findByConditions(dbpool,strSQL);
            dbpool.close();
        } catch (SQLException sqle) {
            dbpool.close();
            throw sqle;
        } catch (NamingException ne) {
            dbpool.close();
            throw ne;
        } finally {
            dbpool.close();
        }
        return v;
    }
	
    /**
     * strSQL is a complete query run as given, and its result must contain every column named
     * below, as a Select * on this table does. Each row becomes a new plain PrpCitemAgriSchema,
     * added in result order; no rows gives an empty Vector. No prepared statement is used, so only
     * the result set is closed.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,NamingException {
        Vector vResult = new Vector();
        PrpCitemAgriSchema aSchema = null;
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            aSchema = new PrpCitemAgriSchema();
            
                aSchema.setPolicyNo(rs.getString("policyNo"));
                aSchema.setRiskCode(rs.getString("riskCode"));
                aSchema.setItemNo( String.valueOf(rs.getInt("itemNo")));
                aSchema.setLongitudeStart(rs.getString("longitudeStart"));
                aSchema.setLongitudeEnd(rs.getString("longitudeEnd"));
                aSchema.setLatitudeStart(rs.getString("latitudeStart"));
                aSchema.setLatitudeEnd(rs.getString("latitudeEnd"));
                aSchema.setUnitCost(String.valueOf(rs.getDouble("unitCost")));
                aSchema.setUnitPrice(String.valueOf(rs.getDouble("unitPrice")));
                aSchema.setUnitProduct(String.valueOf(rs.getDouble("unitProduct")));
                aSchema.setItemAge(String.valueOf(rs.getDouble("itemAge")));
                aSchema.setDensity(String.valueOf(rs.getDouble("density")));
                aSchema.setRemark(rs.getString("remark"));
                aSchema.setFlag(rs.getString("flag"));
            	vResult.add(aSchema); 
        }
        rs.close();
        return vResult;
    }
    
    /**
     * Uses the same row mapping as findByConditions, with PolicyNo bound as a parameter, returning
     * every item of one policy in the order the database yields them.
     */
    public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
        Vector vResult = new Vector();
        PrpCitemAgriSchema aSchema =null;
        String strSQL = " Select * From PrpCitemAgri Where PolicyNo = ?";
        
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iPolicyNo);
        ResultSet rs = dbpool.executePreparedQuery();
        while(rs.next()){
            aSchema = new PrpCitemAgriSchema();
            aSchema.setPolicyNo(rs.getString("policyNo"));
            aSchema.setRiskCode(rs.getString("riskCode"));
            aSchema.setItemNo( String.valueOf(rs.getInt("itemNo")));
            aSchema.setLongitudeStart(rs.getString("longitudeStart"));
            aSchema.setLongitudeEnd(rs.getString("longitudeEnd"));
            aSchema.setLatitudeStart(rs.getString("latitudeStart"));
            aSchema.setLatitudeEnd(rs.getString("latitudeEnd"));
            aSchema.setUnitCost(String.valueOf(rs.getDouble("unitCost")));
            aSchema.setUnitPrice(String.valueOf(rs.getDouble("unitPrice")));
            aSchema.setUnitProduct(String.valueOf(rs.getDouble("unitProduct")));
            aSchema.setItemAge(String.valueOf(rs.getDouble("itemAge")));
            aSchema.setDensity(String.valueOf(rs.getDouble("density")));
            aSchema.setRemark(rs.getString("remark"));
            aSchema.setFlag(rs.getString("flag"));
            vResult.add(aSchema);
        }
        rs.close();
        dbpool.closePreparedStatement();
        return vResult;
    }
     
    /**
     * Empty entry point; running the class does nothing.
     */
    public static void main(String arg[]) {
    }
}
