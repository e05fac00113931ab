/*
 * Maps one PrpCitemHouse row, keyed by PolicyNo and ItemNo, onto the inherited schema fields and
 * back. Each operation has a form that runs one statement on a caller's DbPool and a wrapper that
 * opens its own pool from the DDCCDATASOURCE property through SysConfig. The wrappers use a
 * transaction for writes and close the pool when done. Insert and update read the object's
 * getters, getInfo fills this object from one row, and findByConditions returns new schema objects
 * built from a full query.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The instance is the record: the SQL methods read and write the fields inherited from
 * PrpCitemHouseSchema.
 */
public class DBPrpCitemHouse extends PrpCitemHouseSchema
{

    /**
     * Binds the 17 placeholders in column-list order. ItemNo is bound as a long, BuildArea,
     * UnitValue and SumValue as doubles, and BuildTime as a date-time. No transaction is started
     * or committed here, so the caller's pool controls it.
     */
    public void insert(DbPool dbpool) throws Exception
    {
    	String insertSQL = " Insert Into PrpCitemHouse( PolicyNo, RiskCode, ItemNo, Structure, BuildArea,"
    	    						+ " Remark, Flag, UnitValue , SumValue  , BuildTime , Useage , Address, East, South, North, West, RoomQuantity)"
    	    		+" values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        int i = 1;
        dbpool.prepareStatement(insertSQL);
        dbpool.setString(i++, getPolicyNo());
        dbpool.setString(i++, getRiskCode());
        dbpool.setLong(i++, getItemNo());
        dbpool.setString(i++, getStructure());
        dbpool.setDouble(i++, getBuildArea());
        dbpool.setString(i++, getRemark());
        dbpool.setString(i++, getFlag());
        dbpool.setDouble(i++, getUnitValue());
        dbpool.setDouble(i++, getSumValue());
        dbpool.setDateTime(i++, getBuildTime());
        dbpool.setString(i++, getUseage());
        dbpool.setString(i++, getAddress());
        dbpool.setString(i++, getEast());
        dbpool.setString(i++, getSouth());
        dbpool.setString(i++, getNorth());
        dbpool.setString(i++, getWest());
        dbpool.setString(i++, getRoomQuantity());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs insert in its own transaction on a fresh pool. On failure it rolls back and rethrows,
     * and the finally block closes the pool.
     */
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e)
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
     * Removes rows matching PolicyNo and ItemNo, both bound as strings, so the database converts
     * ItemNo for the comparison. No count is returned.
     */
    public void delete(DbPool dbpool, String prpCitemHouse_PolicyNo1,String prpCitemHouse_ItemNo2) throws Exception
    {
        String deleteSQL = " Delete From PrpCitemHouse Where PolicyNo = ?"
                                                + " And ItemNo = ?";
        dbpool.prepareStatement(deleteSQL);
        dbpool.setString(1, prpCitemHouse_PolicyNo1);
        dbpool.setString(2, prpCitemHouse_ItemNo2);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Doubles single quotes for use inside '...' literals in getInfo, for example a'b becomes
     * a''b. Null is passed through and later concatenates as the text null.
     */
    private static String quoteLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Deletes in its own transaction, rolling back and rethrowing on any exception.
     */
    public void delete(String prpCitemHouse_PolicyNo1,String prpCitemHouse_ItemNo2) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, prpCitemHouse_PolicyNo1,prpCitemHouse_ItemNo2);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e)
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
     * Writes all 17 columns to the row found by this object's own PolicyNo and ItemNo. The WHERE
     * values come from the same getters, so the key itself cannot change through this method.
     */
    public void update(DbPool dbpool) throws Exception
    {
    	String updateSQL = " Update PrpCitemHouse Set"
    		        		                         + " PolicyNo = ?, RiskCode = ?, ItemNo = ?, Structure = ?, BuildArea = ?, Remark = ?,"
    			    							     + " Flag =  ?, UnitValue= ?, SumValue = ?, BuildTime= ?,"
    			    							     + " Useage   = ?, Address = ?, East = ?, South = ?, North = ?, West = ?, RoomQuantity = ?"
                                                     + " Where"
                                                     + " PolicyNo = ?"
                                                     + " And ItemNo = ?";
        int i = 1;
        dbpool.prepareStatement(updateSQL);
        dbpool.setString(i++, getPolicyNo());
        dbpool.setString(i++, getRiskCode());
        dbpool.setLong(i++, getItemNo());
        dbpool.setString(i++, getStructure());
        dbpool.setDouble(i++, getBuildArea());
        dbpool.setString(i++, getRemark());
        dbpool.setString(i++, getFlag());
        dbpool.setDouble(i++, getUnitValue());
        dbpool.setDouble(i++, getSumValue());
        dbpool.setDateTime(i++, getBuildTime());
        dbpool.setString(i++, getUseage());
        dbpool.setString(i++, getAddress());
        dbpool.setString(i++, getEast());
        dbpool.setString(i++, getSouth());
        dbpool.setString(i++, getNorth());
        dbpool.setString(i++, getWest());
        dbpool.setString(i++, getRoomQuantity());
        // The two WHERE parameters take indexes 18 and 19, after the 17 SET values. ItemNo is
        // again bound as a long.
        dbpool.setString(i++, getPolicyNo());
        dbpool.setLong(i++, getItemNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs update in its own transaction, rolling back and rethrowing on failure.
     */
    public void update() throws Exception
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
        catch (Exception e)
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
     * The keys are concatenated into the SQL through quoteLiteral, and ItemNo is compared as a
     * quoted string literal, so any conversion is left to the database. Returns 0 after loading
     * the first match into this object. Returns 100 when nothing matches, leaving the fields as
     * they were.
     */
    public int getInfo(DbPool dbpool, String prpCitemHouse_PolicyNo1,String prpCitemHouse_ItemNo2) throws Exception
    {
        int intResult = 0;
        String selectSQL =  " Select * From PrpCitemHouse Where PolicyNo = '" + quoteLiteral(prpCitemHouse_PolicyNo1) + "'"
                          + " And ItemNo = " + "'" + quoteLiteral(prpCitemHouse_ItemNo2) + "'";
        ResultSet resultset = dbpool.query(selectSQL);
        if (resultset.next())
        {
            setPolicyNo(resultset.getString("policyNo"));
            setRiskCode(resultset.getString("riskCode"));
            // getInt and getDouble return 0 for SQL NULL. A missing ItemNo therefore becomes "0"
            // and a missing BuildArea "0.0", while a stored 120.5 becomes "120.5".
            setItemNo(resultset.getInt("itemNo")+"");
            setStructure(resultset.getString("structure"));
            setBuildArea(resultset.getDouble("buildArea")+"");
            setRemark(resultset.getString("remark"));
            setFlag(resultset.getString("flag"));
            setUnitValue(resultset.getString("unitvalue"));
            setSumValue(resultset.getString("sumvalue"));
            // A null BuildTime becomes the text null; otherwise the date prints in yyyy-mm-dd
            // form.
            setBuildTime(resultset.getDate("buildtime")+"");
            setUseage(resultset.getString("useage"));
            setAddress(resultset.getString("Address"));
            setEast(resultset.getString("East"));
            setSouth(resultset.getString("South"));
            setNorth(resultset.getString("North"));
            setWest(resultset.getString("West"));
            setRoomQuantity(resultset.getString("RoomQuantity"));
            intResult = 0;
        }
        else
        {
            intResult = 100;
        }
        resultset.close();
        return intResult;
    }

    /**
     * Reads on a pool of its own without a transaction. It returns 0 when found or 100 when not,
     * and closes the pool on every path.
     */
    public int getInfo(String prpCitemHouse_PolicyNo1,String prpCitemHouse_ItemNo2) throws Exception
    {
        int nResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            nResult = getInfo(dbpool, prpCitemHouse_PolicyNo1,prpCitemHouse_ItemNo2);
            dbpool.close();
        }
        catch (Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return nResult;
    }

    /**
     * Empty, as are fetch and close below, so calling any of the three does nothing.
     */
    public void open(String strWhere)
    {
    }

    public void fetch(int lngStartPos)
    {
    }

    public void close()
    {
    }

    /**
     * strWhere is appended after WHERE as raw SQL, and the statement is passed through
     * SqlUtils.getWherePartForGetCount before it runs. Returns 0 when no row comes back.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
    	int intCount = 0;
    	String countSQL = " SELECT COUNT(*) FROM PrpCitemHouse WHERE " + strWhere;
        countSQL = SqlUtils.getWherePartForGetCount(countSQL);
        ResultSet resultset = dbpool.query(countSQL);
        if (resultset.next())
        {
            intCount = resultset.getInt(1);
            resultset.close();
        }

        return intCount;
	}

	/**
	 * Opens its own pool, delegates and closes the pool in the finally block whether or not the
	 * count succeeds.
	 */
	public int getCount(String strWhere) throws Exception {
        int nCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            nCount = getCount(dbpool,strWhere);
            dbpool.close();
        }
        catch (Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return nCount;
	}

    /**
     * Delegates on a fresh pool. SQLException and NamingException are rethrown after closing, and
     * any other exception still passes through the finally close.
     */
    public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException {
        Vector vData = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            vData = findByConditions(dbpool, strWhere);
            dbpool.close();
        }
        catch (SQLException e)
        {
            dbpool.close();
            throw e;
        }
        catch (NamingException e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return vData;
    }

	/**
	 * strWhere is handed to dbpool.query as the complete statement, so it must be a full SELECT
	 * returning the columns read below. Each row becomes a new PrpCitemHouseSchema appended in
	 * result order, and no rows gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool,String strWhere) throws SQLException, NamingException {
        Vector vData = new Vector();
        PrpCitemHouseSchema tPrpCitemHouseSchema = null;
        ResultSet resultset = dbpool.query(strWhere);
        while (resultset.next())
        {
        	// A fresh object per row keeps Vector entries distinct. Reusing one would leave every
        	// entry holding the last row.
        	tPrpCitemHouseSchema = new PrpCitemHouseSchema();
        	tPrpCitemHouseSchema.setPolicyNo(resultset.getString("policyNo"));
            tPrpCitemHouseSchema.setRiskCode(resultset.getString("riskCode"));
            tPrpCitemHouseSchema.setItemNo(resultset.getInt("itemNo")+"");
            tPrpCitemHouseSchema.setStructure(resultset.getString("structure"));
            tPrpCitemHouseSchema.setBuildArea(resultset.getDouble("buildArea")+"");
            tPrpCitemHouseSchema.setRemark(resultset.getString("remark"));
            tPrpCitemHouseSchema.setFlag(resultset.getString("flag"));
            tPrpCitemHouseSchema.setUnitValue(resultset.getString("unitvalue"));
            tPrpCitemHouseSchema.setSumValue(resultset.getString("sumvalue"));
            tPrpCitemHouseSchema.setBuildTime(resultset.getDate("buildtime")+"");
            tPrpCitemHouseSchema.setUseage(resultset.getString("useage"));
            tPrpCitemHouseSchema.setAddress(resultset.getString("Address"));
            tPrpCitemHouseSchema.setEast(resultset.getString("East"));
            tPrpCitemHouseSchema.setSouth(resultset.getString("South"));
            tPrpCitemHouseSchema.setNorth(resultset.getString("North"));
            tPrpCitemHouseSchema.setWest(resultset.getString("West"));
            tPrpCitemHouseSchema.setRoomQuantity(resultset.getString("RoomQuantity"));
            vData.add(tPrpCitemHouseSchema);
        }
        resultset.close();
        return vData;
	}

	public static void main(String[] args) {
	}

}
