/*
 * Reads and writes rows of the PrpTplanTg table, using the fields inherited from PrpTplanTgSchema
 * as the row values. Each operation comes in two forms. One works on a DbPool the caller has
 * already opened. The other is a wrapper that opens its own pool on the data source named by the
 * DDCCDATASOURCE property, calls the first form, and closes the pool. The write wrappers also
 * begin a transaction, commit on success, and roll back and rethrow on any exception. A row is
 * identified by ProposalNo together with SerialNo.
 */
package com.sylarix.prpall.dbsvr.tbtgyw;

import com.sylarix.prpall.schematg.PrpTplanTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpTplanTg extends PrpTplanTgSchema{
	public DBPrpTplanTg() {
	}

    /**
     * Binds the fourteen placeholders in the same order as the column list, with index running
     * from 1 to 14, so a column added to the SQL needs its setter inserted at the matching
     * position. Nothing is committed here, because transaction control belongs to whoever opened
     * the pool.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into PrpTplanTg(" +
                " ProposalNo, EndorseNo, SerialNo, PayNo, PayReason, PlanDate, Currency, PlanFee, PlanRate, DelinquentFee, Flag, PlanStartDate,NoTaxPremium,TaxFee" +
                ") values (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getProposalNo());
        dbpool.setString(index++, getEndorseNo());
        dbpool.setLong(index++, getSerialNo());
        dbpool.setInt(index++, getPayNo());
        dbpool.setString(index++, getPayReason());
        dbpool.setDateTime(index++, getPlanDate());
        dbpool.setString(index++, getCurrency());
        dbpool.setDouble(index++, getPlanFee());
        dbpool.setDouble(index++, getPlanRate());
        dbpool.setDouble(index++, getDelinquentFee());
        dbpool.setString(index++, getFlag());
        dbpool.setDateTime(index++, getPlanStartDate());
        dbpool.setDouble(index++, getNoTaxPremium());
        dbpool.setDouble(index++, getTaxFee());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    
    /**
     * Runs the insert in its own transaction, so a failed insert is rolled back before the
     * exception is rethrown.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }
    
    /**
     * SerialNo is compared as a quoted literal, which leaves any type conversion to the database.
     * Example: a proposal number A'B becomes 'A''B', and a null argument becomes the literal text
     * 'null' through String.valueOf.
     */
    public void delete(DbPool dbpool,String strProposalNo,String strSerialNo) throws Exception
    {
        // Quotes are doubled so the values stay inside their SQL literals
        String strSQL = new StringBuilder(" Delete From PrpTplanTg Where ProposalNo = ")
                .append("'").append(String.valueOf(strProposalNo).replace("'", "''")).append("'")
                .append(" And SerialNo = ")
                .append("'").append(String.valueOf(strSerialNo).replace("'", "''")).append("'").toString();
        dbpool.delete(strSQL);
    }
    
    /**
     * Deletes in its own transaction; on failure the delete is rolled back and the exception
     * rethrown.
     */
    public void delete(String strStrProposalNo, String strSerialNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.delete(dbpool, strStrProposalNo, strSerialNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }
    
    /**
     * There are sixteen placeholders. The first fourteen follow the Set list, where PlanRate comes
     * before Currency, unlike insert, and the binds follow that same order. The last two take the
     * current ProposalNo and SerialNo again. Because the key is matched against the object's own
     * values, this rewrites the row whose key equals those fields and cannot move a row to a new
     * key.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update PrpTplanTg Set" +
                " ProposalNo =?, EndorseNo = ?, SerialNo = ?, PayNo = ?, PayReason = ?, PlanDate =?, PlanRate = ?, Currency =?, PlanFee = ?, DelinquentFee = ?, Flag = ?, PlanStartDate =?, NoTaxPremium = ?, TaxFee = ?" +
                " Where ProposalNo =? And SerialNo = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getProposalNo());
        dbpool.setString(index++, getEndorseNo());
        dbpool.setLong(index++, getSerialNo());
        dbpool.setInt(index++, getPayNo());
        dbpool.setString(index++, getPayReason());
        dbpool.setDateTime(index++, getPlanDate());
        dbpool.setDouble(index++, getPlanRate());
        dbpool.setString(index++, getCurrency());
        dbpool.setDouble(index++, getPlanFee());
        dbpool.setDouble(index++, getDelinquentFee());
        dbpool.setString(index++, getFlag());
        dbpool.setDateTime(index++, getPlanStartDate());
        dbpool.setDouble(index++, getNoTaxPremium());
        dbpool.setDouble(index++, getTaxFee());
        dbpool.setString(index++, getProposalNo());
        dbpool.setLong(index++, getSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }
    
    // Returns 0 when the row was found and loaded, 100 when no row matches
    public int getInfo(DbPool dbpool,String strProposalNo,String strSerialNo) throws Exception {
        int intResult = 0;
        // Uses the same quoting as delete; Select * lets the columns below be read by name.
        String strSQL = new StringBuilder(" Select * From PrpTplanTg Where ProposalNo = ").append("'").append(String.valueOf(strProposalNo).replace("'", "''")).append("'").append(" And SerialNo = ").append("'").append(String.valueOf(strSerialNo).replace("'", "''")).append("'").toString();
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            setProposalNo(rs.getString("proposalNo"));
            setEndorseNo(rs.getString("endorseNo"));
            // Numeric and date columns are turned into strings before they reach the setters. A
            // NULL number reads as 0 under JDBC, and a NULL date becomes the text "null" through
            // string concatenation.
            setSerialNo("" + rs.getInt("serialNo"));
            setPayNo("" + rs.getInt("payNo"));
            setPayReason(rs.getString("payReason"));
            setPlanDate("" + rs.getDate("planDate"));
            setCurrency(rs.getString("currency"));
            setPlanFee("" + rs.getDouble("planFee"));
            setPlanRate("" + rs.getDouble("planRate"));
            setDelinquentFee("" + rs.getDouble("delinquentFee"));
            setFlag(rs.getString("flag"));
            setPlanStartDate("" + rs.getDate("planStartDate"));
            setNoTaxPremium("" + rs.getDouble("NoTaxPremium"));
            setTaxFee("" + rs.getDouble("TaxFee"));
            intResult = 0;
        } else {
            intResult = 100;
        }
        rs.close();
        return intResult;
    }
    
    /**
     * Read-only, so no transaction is opened. Returns the inner result, 0 or 100, and on 100 no
     * setter has run, so the fields keep their earlier values.
     */
    public int getInfo(String strProposalNo, String strSerialNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = this.getInfo(dbpool, strProposalNo, strSerialNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }
    
    public void open(String whereClause) {
    }
    
    public void fetch(int intSize) {
    }
    
    public void close() {
    }
    
    public int getCount(DbPool dbpool,String strWhereLeft) throws java.lang.Exception
	{
		int intCount = 0;
		// strWhereLeft is appended unquoted after WHERE, so it must be a complete condition such
		// as ProposalNo = 'P1'. The text then goes through SqlUtils.getWherePartForGetCount before
		// it runs.
		String strSQL = " SELECT COUNT(1) FROM PrpTplanTg WHERE " + strWhereLeft;
	
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		// Stays 0 when the query returns no row.
		return intCount;
	}
	
	public int getCount(String strWhereLeft)throws java.lang.Exception{
    	int intCount = 0;
    	DbPool dbpool = new DbPool();
    	dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
    	try
    	{
    		intCount = this.getCount(dbpool,strWhereLeft);
    		dbpool.close();
    	}
    	catch(Exception ex)
    	{
    		dbpool.close();
    		throw ex;
    	}
    	finally
		{
			dbpool.close();
		}
		return intCount;
    }
    
    /**
     * Only SQLException and NamingException have their own catch; any other exception still passes
     * through finally, which closes the pool.
     */
    public Vector findByConditions(String wherePart)  throws java.lang.Exception,SQLException, NamingException 
	{
		Vector schemaVector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			schemaVector = findByConditions(dbpool, wherePart);
			dbpool.close();
		}
		catch(SQLException ex)
		{
			dbpool.close();
			throw ex;
		}
		catch(NamingException ex)
		{
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
		return schemaVector;
	}
    
    public Vector findByConditions(DbPool dbpool, String wherePart) throws SQLException, NamingException
	{
		Vector schemaVector = new Vector();
		PrpTplanTgSchema tempSchema = null;
		// wherePart is run as the whole query text rather than appended to a Select, so callers
		// must pass a full statement that returns every column read below.
		ResultSet rs = dbpool.query(wherePart);
		while (rs.next()) 
		{
			// Builds plain PrpTplanTgSchema objects, not DBPrpTplanTg, one per row in query order;
			// an empty result gives an empty Vector.
			tempSchema = new PrpTplanTgSchema();

			tempSchema.setProposalNo(rs.getString("proposalNo"));
            tempSchema.setEndorseNo(rs.getString("endorseNo"));
            tempSchema.setSerialNo("" + rs.getInt("serialNo"));
            tempSchema.setPayNo("" + rs.getInt("payNo"));
            tempSchema.setPayReason(rs.getString("payReason"));
            tempSchema.setPlanDate("" + rs.getDate("planDate"));
            tempSchema.setCurrency(rs.getString("currency"));
            tempSchema.setPlanFee("" + rs.getDouble("planFee"));
            tempSchema.setPlanRate("" + rs.getDouble("planRate"));
            tempSchema.setDelinquentFee("" + rs.getDouble("delinquentFee"));
            tempSchema.setFlag(rs.getString("flag"));
            tempSchema.setPlanStartDate("" + rs.getDate("planStartDate"));
            tempSchema.setNoTaxPremium("" + rs.getDouble("NoTaxPremium"));
            tempSchema.setTaxFee("" + rs.getDouble("TaxFee"));
			schemaVector.add(tempSchema);

		}
		rs.close();
		return schemaVector;
	}
    
    public static void main(String[] args) {
    }
}
