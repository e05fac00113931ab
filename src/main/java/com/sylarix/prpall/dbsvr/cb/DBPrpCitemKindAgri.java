/*
 * Maps one PrpCitemKindAgri row onto the inherited schema fields and back. Each operation comes in
 * two forms. One form runs a single statement on a DbPool the caller supplies. The other opens its
 * own pool from the DDCCDATASOURCE property, wraps writes in a transaction and closes the pool
 * afterwards. A row is keyed by PolicyNo, ItemKindNo, KindCode and Times, and the shorter delete
 * and getInfo overloads fix Times to "0".
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCitemKindAgriSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The instance itself is the record: insert and update read its inherited getters, and the
 * four-key getInfo overwrites its inherited fields through the setters.
 */
public class DBPrpCitemKindAgri extends PrpCitemKindAgriSchema
{
    /**
     * Used only by getCount, to log the count statement at debug level.
     */
    private static final Log logger = LogFactory.getLog(DBPrpCitemKindAgri.class);
    /**
     * Binds all 19 placeholders in the same order as the column list, so a column added to one
     * must be added at the same position in the other. ItemKindNo is bound as a long, the six
     * measures as doubles and the two dates as date-times. This method neither begins nor commits
     * a transaction, so a caller passing its own pool controls when the row becomes permanent.
     */
    public void insert(DbPool dbpool) throws Exception
    {
    	String insertSQL = " Insert Into PrpCitemKindAgri( PolicyNo, RiskCode, ItemKindNo, KindCode, UnitOutput,"
    	    						+ " UnitCost, Proportion, DepreciationRate, UnitAmount, GrossQuantity,"
    	    						+ " DiscountType, Flag, Remark, Times, StratDate, EndDate,"
    	    						+ " DistributingRate, InsureArea, TimesAmount)"
    		 						+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        int i = 1;
        dbpool.prepareStatement(insertSQL);
        dbpool.setString(i++, getPolicyNo());
        dbpool.setString(i++, getRiskCode());
        dbpool.setLong(i++, getItemKindNo());
        dbpool.setString(i++, getKindCode());
        dbpool.setDouble(i++, getUnitOutput());
        dbpool.setDouble(i++, getUnitCost());
        dbpool.setDouble(i++, getProportion());
        dbpool.setDouble(i++, getDepreciationRate());
        dbpool.setDouble(i++, getUnitAmount());
        dbpool.setDouble(i++, getGrossQuantity());
        dbpool.setString(i++, getDiscountType());
        dbpool.setString(i++, getFlag());
        dbpool.setString(i++, getRemark());
        dbpool.setString(i++, getTimes());
        // The StartDate field is written to the column spelled StratDate. Update and both readers
        // use that same column name.
        dbpool.setDateTime(i++, getStartDate());
        dbpool.setDateTime(i++, getEndDate());
        dbpool.setString(i++, getDistributingRate());
        dbpool.setString(i++, getInsureArea());
        dbpool.setString(i++, getTimesAmount());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Opens a fresh pool on the data source named by DDCCDATASOURCE and runs the insert in its own
     * transaction. On any exception it rolls back and rethrows the same exception. The finally
     * block closes the pool on every path.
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
     * Removes rows matching all four key columns. Every value, ItemKindNo included, is bound as a
     * string, so the database does any conversion for the comparison. The update count is not
     * returned, so a caller cannot tell from here whether any row was removed.
     */
    public void delete(DbPool dbpool, String prpCitemKindAgri_PolicyNo1,String prpCitemKindAgri_ItemKindNo2,String prpCitemKindAgri_KindCode3,String prpCitemKindAgri_Times4) throws Exception
    {
        String deleteSQL = " Delete From PrpCitemKindAgri Where PolicyNo = ?"
                                                + " And ItemKindNo = ?"
                                                + " And KindCode = ?"
                                                + " And times = ? ";
        dbpool.prepareStatement(deleteSQL);
        dbpool.setString(1, prpCitemKindAgri_PolicyNo1);
        dbpool.setString(2, prpCitemKindAgri_ItemKindNo2);
        dbpool.setString(3, prpCitemKindAgri_KindCode3);
        dbpool.setString(4, prpCitemKindAgri_Times4);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Doubles each single quote so the value can sit inside a '...' SQL literal, for example a'b
     * becomes a''b. Null is passed through, and concatenation then writes it as the text null.
     */
    private static String quoteLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Same as the four-key delete but with Times fixed to "0". Only the row whose Times is "0"
     * goes, and rows with other Times values under the same keys stay.
     */
    public void delete(String prpCitemKindAgri_PolicyNo1,String prpCitemKindAgri_ItemKindNo2,String prpCitemKindAgri_KindCode3) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, prpCitemKindAgri_PolicyNo1,prpCitemKindAgri_ItemKindNo2,prpCitemKindAgri_KindCode3,"0");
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
     * Deletes the row for an explicit Times value in its own transaction. On failure it rolls back
     * and rethrows.
     */
    public void delete(String prpCitemKindAgri_PolicyNo1,String prpCitemKindAgri_ItemKindNo2,String prpCitemKindAgri_KindCode3,String prpCitemKindAgri_Times4) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, prpCitemKindAgri_PolicyNo1,prpCitemKindAgri_ItemKindNo2,prpCitemKindAgri_KindCode3,prpCitemKindAgri_Times4);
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
     * Rewrites every column of the row whose key equals this object's own key getters. The SET and
     * WHERE values come from the same getters, so the four key columns are written back with their
     * current values and this method cannot move a row to a new key.
     */
    public void update(DbPool dbpool) throws Exception
    {
    	String updateSQL = " Update PrpCitemKindAgri Set"
	        		        		            + " PolicyNo = ?, RiskCode = ?, ItemKindNo = ?, KindCode = ?,"
	        		    						+ " UnitOutput = ?, UnitCost = ?, Proportion = ?, DepreciationRate = ?,"
	        		    						+ " UnitAmount = ?, GrossQuantity = ?, DiscountType = ?, Flag = ?,"
	        		    						+ " Remark =?, Times =?, StratDate =?, EndDate =?, DistributingRate =?,"
	        		    						+ " InsureArea =?, TimesAmount =? "
	        		    					 + " Where"
	        		                         + " PolicyNo = ?"
	        		                         + " And ItemKindNo = ?"
	        		                         + " And KindCode = ?"
	        		                         + " And Times = ?";
        int i = 1;
        dbpool.prepareStatement(updateSQL);
        dbpool.setString(i++, getPolicyNo());
        dbpool.setString(i++, getRiskCode());
        dbpool.setLong(i++, getItemKindNo());
        dbpool.setString(i++, getKindCode());
        dbpool.setDouble(i++, getUnitOutput());
        dbpool.setDouble(i++, getUnitCost());
        dbpool.setDouble(i++, getProportion());
        dbpool.setDouble(i++, getDepreciationRate());
        dbpool.setDouble(i++, getUnitAmount());
        dbpool.setDouble(i++, getGrossQuantity());
        dbpool.setString(i++, getDiscountType());
        dbpool.setString(i++, getFlag());
        dbpool.setString(i++, getRemark());
        dbpool.setString(i++, getTimes());
        dbpool.setDateTime(i++, getStartDate());
        dbpool.setDateTime(i++, getEndDate());
        dbpool.setString(i++, getDistributingRate());
        dbpool.setString(i++, getInsureArea());
        dbpool.setString(i++, getTimesAmount());
        // WHERE parameters start at index 20, after the 19 SET values. ItemKindNo is bound as a
        // long here, while delete binds it as a string.
        dbpool.setString(i++, getPolicyNo());
        dbpool.setLong(i++, getItemKindNo());
        dbpool.setString(i++, getKindCode());
        dbpool.setString(i++, getTimes());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs update in its own transaction on a fresh pool, rolling back and rethrowing on failure.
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
     * Loads the row matching the four keys into this object and returns 0. If nothing matches it
     * returns 100 and leaves the fields as they were. The string keys are quoted through
     * quoteLiteral, while ItemKindNo is trimmed and parsed to a long, so " 7 " becomes 7. A null
     * or non-numeric ItemKindNo throws before any query runs.
     */
    public int getInfo(DbPool dbpool, String prpCitemKindAgri_PolicyNo1,String prpCitemKindAgri_ItemKindNo2,String prpCitemKindAgri_KindCode3,String prpCitemKindAgri_Times4) throws Exception
    {
        int intResult = 0;
        String selectSQL =  " Select * From PrpCitemKindAgri Where PolicyNo = '" + quoteLiteral(prpCitemKindAgri_PolicyNo1) + "'"
                                            + " And ItemKindNo = " + Long.parseLong(prpCitemKindAgri_ItemKindNo2.trim())
                                            + " And KindCode = " + "'" + quoteLiteral(prpCitemKindAgri_KindCode3) + "'"
                                            + " And times = " + "'" + quoteLiteral(prpCitemKindAgri_Times4) + "'";
        ResultSet resultset = dbpool.query(selectSQL);
        // Only the first row is read, so any further rows matching the same keys are ignored.
        if (resultset.next())
        {
            setPolicyNo(resultset.getString("policyNo"));
            setRiskCode(resultset.getString("riskCode"));
            // Each column is read as text and handed to a setter taking a String, numeric fields
            // included.
            setItemKindNo(resultset.getString("itemKindNo"));
            setKindCode(resultset.getString("kindCode"));
            setUnitOutput(resultset.getString("unitOutput"));
            setUnitCost(resultset.getString("unitCost"));
            setProportion(resultset.getString("proportion"));
            setDepreciationRate(resultset.getString("depreciationRate"));
            setUnitAmount(resultset.getString("unitAmount"));
            setGrossQuantity(resultset.getString("grossQuantity"));
            setDiscountType(resultset.getString("discountType"));
            setFlag(resultset.getString("flag"));
            setRemark(resultset.getString("remark"));
            setTimes(resultset.getString("Times"));
            // A null date concatenates to the text null; otherwise java.sql.Date prints in
            // yyyy-mm-dd form.
            setStartDate(resultset.getDate("StratDate") + "");
            setEndDate(resultset.getDate("EndDate") + "");
            setDistributingRate(resultset.getString("DistributingRate"));
            setInsureArea(resultset.getString("InsureArea"));
            setTimesAmount(resultset.getString("TimesAmount"));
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
     * Looks up the row with Times fixed to "0" on a pool of its own. Reads use no transaction, so
     * an error only closes the pool and rethrows.
     */
    public int getInfo(String prpCitemKindAgri_PolicyNo1,String prpCitemKindAgri_ItemKindNo2,String prpCitemKindAgri_KindCode3) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
        	intResult = getInfo(dbpool, prpCitemKindAgri_PolicyNo1,prpCitemKindAgri_ItemKindNo2,prpCitemKindAgri_KindCode3,"0");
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
        return intResult;
    }
    /**
     * Looks up the row for an explicit Times value on a pool of its own and returns 0 when found
     * or 100 when not.
     */
    public int getInfo(String prpCitemKindAgri_PolicyNo1,String prpCitemKindAgri_ItemKindNo2,String prpCitemKindAgri_KindCode3,String prpCitemKindAgri_Times4) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
        	intResult = getInfo(dbpool, prpCitemKindAgri_PolicyNo1,prpCitemKindAgri_ItemKindNo2,prpCitemKindAgri_KindCode3,prpCitemKindAgri_Times4);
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
        return intResult;
    }

    /**
     * Empty, like fetch and close below, so calling any of the three has no effect.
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
     * Appends strWhere verbatim after WHERE, so it must be a complete SQL condition. The statement
     * is then passed through SqlUtils.getWherePartForGetCount, and the result of that call is what
     * runs. Returns 0 if the query yields no row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
    	int intCount = 0;
    	String countSQL = " SELECT COUNT(*) FROM PrpCitemKindAgri WHERE " + strWhere;
    	if (logger.isDebugEnabled())
        {
            logger.debug("getCount(DbPool, String) - 22222222222222222222222222222222222222222===" + countSQL);
        }
        countSQL = SqlUtils.getWherePartForGetCount(countSQL);
        ResultSet resultset = dbpool.query(countSQL);
        if (resultset.next())
        {
            // COUNT(*) yields a single value, read by position from column 1.
            intCount = resultset.getInt(1);
            resultset.close();
        }

        return intCount;
	}

	/**
	 * Opens its own pool, delegates to the pool form and closes the pool in the finally block on
	 * every path.
	 */
	public int getCount(String strWhere) throws Exception {
        int nCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
     * Opens its own pool and delegates. SQLException and NamingException are rethrown after
     * closing the pool. Any other exception leaves through the finally block, which also closes
     * the pool.
     */
    public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException {
        Vector vData = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
	 * strWhere is passed to dbpool.query as the whole statement, not as a condition. It must
	 * therefore be a full SELECT whose rows carry every column read below. Each row becomes a new
	 * PrpCitemKindAgriSchema in result order, this object's own fields are not touched, and no
	 * match gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool,String strWhere) throws SQLException, NamingException {
        Vector vData = new Vector();
        PrpCitemKindAgriSchema tPrpCitemKindAgriSchema = null;
        ResultSet resultset = dbpool.query(strWhere);
        while (resultset.next())
        {
        	// A new schema object per row is needed: reusing one instance would make every Vector
        	// entry the same object, holding the last row's values.
        	tPrpCitemKindAgriSchema = new PrpCitemKindAgriSchema();
        	tPrpCitemKindAgriSchema.setPolicyNo(resultset.getString("policyNo"));
            tPrpCitemKindAgriSchema.setRiskCode(resultset.getString("riskCode"));
            tPrpCitemKindAgriSchema.setItemKindNo(resultset.getString("itemKindNo"));
            tPrpCitemKindAgriSchema.setKindCode(resultset.getString("kindCode"));
            tPrpCitemKindAgriSchema.setUnitOutput(resultset.getString("unitOutput"));
            tPrpCitemKindAgriSchema.setUnitCost(resultset.getString("unitCost"));
            tPrpCitemKindAgriSchema.setProportion(resultset.getString("proportion"));
            tPrpCitemKindAgriSchema.setDepreciationRate(resultset.getString("depreciationRate"));
            tPrpCitemKindAgriSchema.setUnitAmount(resultset.getString("unitAmount"));
            tPrpCitemKindAgriSchema.setGrossQuantity(resultset.getString("grossQuantity"));
            tPrpCitemKindAgriSchema.setDiscountType(resultset.getString("discountType"));
            tPrpCitemKindAgriSchema.setFlag(resultset.getString("flag"));
            tPrpCitemKindAgriSchema.setRemark(resultset.getString("remark"));
            tPrpCitemKindAgriSchema.setTimes(resultset.getString("Times"));
            tPrpCitemKindAgriSchema.setStartDate(resultset.getDate("StratDate") + "");
            tPrpCitemKindAgriSchema.setEndDate(resultset.getDate("EndDate") + "");
            tPrpCitemKindAgriSchema.setDistributingRate(resultset.getString("DistributingRate"));
            tPrpCitemKindAgriSchema.setInsureArea(resultset.getString("InsureArea"));
            tPrpCitemKindAgriSchema.setTimesAmount(resultset.getString("TimesAmount"));
            vData.add(tPrpCitemKindAgriSchema);
        }
        resultset.close();
        return vData;
	}

	public static void main(String[] args) {
	}

}
