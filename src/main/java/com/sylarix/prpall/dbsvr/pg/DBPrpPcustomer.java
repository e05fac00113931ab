/*
 * Stores and loads rows of the PrpPcustomer table for one record held in the inherited schema
 * fields, keyed by EndorseNo and SerialNo. Most operations come in two forms. One takes a caller's
 * DbPool and only prepares, binds, runs and closes its statement, leaving the connection and any
 * transaction to the caller. The other opens its own DbPool on the data source named by the
 * DDCCDATASOURCE property, delegates to the first form, and closes the pool. Writes take their
 * values from this object's getters, getInfo copies one row back into this object, and the finders
 * build a fresh PrpPcustomerSchema per row and return them in a Vector.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPcustomerSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema, so the values bound and filled here are this instance's own inherited
 * properties: one object is both the data holder and its data-access object.
 */
public class DBPrpPcustomer extends PrpPcustomerSchema
{
    /**
     * Inserts this object as a new row using the given pool; the caller must already have opened p
     * and owns its commit or rollback. All 34 columns are bound with setString, including
     * SerialNo, RelateSerialNo and BenefitRate, so those values go to the database as text.
     */
    public void insert(DbPool p) throws Exception
    {
        String sql = " Insert Into PrpPcustomer("
                + " EndorseNo, PolicyNo, RiskCode, SerialNo, Language, InsuredType, InsuredCode, InsuredName, InsuredAddress, InsuredNature, InsuredFlag, InsuredIdentity, RelateSerialNo, IdentifyType, IdentifyNumber, CreditLevel, PossessNature, BusinessSource, BusinessSort, OccupationCode, EducationCode, Bank, AccountName, Account, LinkerName, PostAddress, PostCode, PhoneNumber, Mobile, Email, BenefitFlag, BenefitRate, OccupationGrade, Flag"
                + ") values("
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?"
                + ")";
        p.prepareStatement(sql);
        // JDBC parameter positions start at 1 and index advances once per call, so the call order
        // must match the column list exactly: the first call fills EndorseNo and the 34th fills
        // Flag.
        int index = 1;
        p.setString(index ++, getEndorseNo());
        p.setString(index ++, getPolicyNo());
        p.setString(index ++, getRiskCode());
        p.setString(index ++, getSerialNo());
        p.setString(index ++, getLanguage());
        p.setString(index ++, getInsuredType());
        p.setString(index ++, getInsuredCode());
        p.setString(index ++, getInsuredName());
        p.setString(index ++, getInsuredAddress());
        p.setString(index ++, getInsuredNature());
        p.setString(index ++, getInsuredFlag());
        p.setString(index ++, getInsuredIdentity());
        p.setString(index ++, getRelateSerialNo());
        p.setString(index ++, getIdentifyType());
        p.setString(index ++, getIdentifyNumber());
        p.setString(index ++, getCreditLevel());
        p.setString(index ++, getPossessNature());
        p.setString(index ++, getBusinessSource());
        p.setString(index ++, getBusinessSort());
        p.setString(index ++, getOccupationCode());
        p.setString(index ++, getEducationCode());
        p.setString(index ++, getBank());
        p.setString(index ++, getAccountName());
        p.setString(index ++, getAccount());
        p.setString(index ++, getLinkerName());
        p.setString(index ++, getPostAddress());
        p.setString(index ++, getPostCode());
        p.setString(index ++, getPhoneNumber());
        p.setString(index ++, getMobile());
        p.setString(index ++, getEmail());
        p.setString(index ++, getBenefitFlag());
        p.setString(index ++, getBenefitRate());
        p.setString(index ++, getOccupationGrade());
        p.setString(index ++, getFlag());

        // The statement is closed here, but the connection and its transaction stay with the
        // caller.
        p.executePreparedUpdate();
        p.closePreparedStatement();
    }

    /**
     * Self-contained insert that runs insert(p) inside one transaction and commits it. On any
     * exception it rolls back, closes the pool and rethrows the same exception. close is reached
     * on the success path, on the failure path and again in finally, so the pool is closed however
     * the method exits.
     */
    public void insert() throws Exception
    {
        DbPool p = new DbPool();
        // The same DDCCDATASOURCE key names the data source in every self-contained method of this
        // class.
        String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
        // open sits outside the try, so if it fails no rollback or close is attempted and its
        // exception propagates directly.
        p.open(dataSource);
        try
        {
            p.beginTransaction();
            insert(p);
            p.commitTransaction();
            p.close();
        }
        catch (Exception se)
        {
            // Rolling back before rethrowing means a failed bind or execute in insert(p) leaves no
            // partial row committed.
            p.rollbackTransaction();
            p.close();
            throw se;
        }
        finally
        {
            p.close();
        }
    }

    /**
     * Deletes the rows whose EndorseNo and SerialNo equal the arguments, within the caller's pool
     * and transaction. Nothing here checks how many rows were removed, so this method does not
     * report a key with no row.
     */
    public void delete(DbPool p, String EndorseNo, String SerialNo) throws Exception
    {
        String sql = " Delete From PrpPcustomer Where EndorseNo = ? And SerialNo = ?";
        p.prepareStatement(sql);
        int index = 1;
        p.setString(index ++, EndorseNo);
        p.setString(index ++, SerialNo);
        p.executePreparedUpdate();
        p.closePreparedStatement();
    }

    /**
     * Wraps delete(p, ...) in the same open, transaction, commit, or rollback-and-rethrow pattern
     * as insert().
     */
    public void delete(String EndorseNo, String SerialNo) throws Exception
    {
        DbPool p = new DbPool();
        String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
        p.open(dataSource);
        try
        {
            p.beginTransaction();
            delete(p, EndorseNo, SerialNo);
            p.commitTransaction();
            p.close();
        }
        catch (Exception se)
        {
            p.rollbackTransaction();
            p.close();
            throw se;
        }
        finally
        {
            p.close();
        }
    }

    /**
     * Rewrites every column of the row identified by this object's current EndorseNo and SerialNo.
     * The key columns also appear in the SET list, but they are bound from the same getters used
     * in the WHERE clause, so this method cannot re-key a row.
     */
    public void update(DbPool p) throws Exception
    {
        String sql = "Update PrpPcustomer Set "
                + "EndorseNo=?,"
                + "PolicyNo=?,"
                + "RiskCode=?,"
                + "SerialNo=?,"
                + "Language=?,"
                + "InsuredType=?,"
                + "InsuredCode=?,"
                + "InsuredName=?,"
                + "InsuredAddress=?,"
                + "InsuredNature=?,"
                + "InsuredFlag=?,"
                + "InsuredIdentity=?,"
                + "RelateSerialNo=?,"
                + "IdentifyType=?,"
                + "IdentifyNumber=?,"
                + "CreditLevel=?,"
                + "PossessNature=?,"
                + "BusinessSource=?,"
                + "BusinessSort=?,"
                + "OccupationCode=?,"
                + "EducationCode=?,"
                + "Bank=?,"
                + "AccountName=?,"
                + "Account=?,"
                + "LinkerName=?,"
                + "PostAddress=?,"
                + "PostCode=?,"
                + "PhoneNumber=?,"
                + "Mobile=?,"
                + "Email=?,"
                + "BenefitFlag=?,"
                + "BenefitRate=?,"
                + "OccupationGrade=?,"
                + "Flag=? Where EndorseNo=? And SerialNo=?";
        p.prepareStatement(sql);
        // 36 parameters are bound: positions 1 to 34 follow the SET list, and positions 35 and 36
        // fill the WHERE clause.
        int index = 1;
        p.setString(index ++, getEndorseNo());
        p.setString(index ++, getPolicyNo());
        p.setString(index ++, getRiskCode());
        p.setString(index ++, getSerialNo());
        p.setString(index ++, getLanguage());
        p.setString(index ++, getInsuredType());
        p.setString(index ++, getInsuredCode());
        p.setString(index ++, getInsuredName());
        p.setString(index ++, getInsuredAddress());
        p.setString(index ++, getInsuredNature());
        p.setString(index ++, getInsuredFlag());
        p.setString(index ++, getInsuredIdentity());
        p.setString(index ++, getRelateSerialNo());
        p.setString(index ++, getIdentifyType());
        p.setString(index ++, getIdentifyNumber());
        p.setString(index ++, getCreditLevel());
        p.setString(index ++, getPossessNature());
        p.setString(index ++, getBusinessSource());
        p.setString(index ++, getBusinessSort());
        p.setString(index ++, getOccupationCode());
        p.setString(index ++, getEducationCode());
        p.setString(index ++, getBank());
        p.setString(index ++, getAccountName());
        p.setString(index ++, getAccount());
        p.setString(index ++, getLinkerName());
        p.setString(index ++, getPostAddress());
        p.setString(index ++, getPostCode());
        p.setString(index ++, getPhoneNumber());
        p.setString(index ++, getMobile());
        p.setString(index ++, getEmail());
        p.setString(index ++, getBenefitFlag());
        p.setString(index ++, getBenefitRate());
        p.setString(index ++, getOccupationGrade());
        p.setString(index ++, getFlag());
        // Positions 35 and 36 form the WHERE key, taken from the same current values as positions
        // 1 and 4.
        p.setString(index ++, getEndorseNo());
        p.setString(index ++, getSerialNo());
        p.executePreparedUpdate();
        p.closePreparedStatement();
    }

    /**
     * Runs update(p) in its own transaction, with rollback and rethrow on failure, the same way as
     * insert().
     */
    public void update() throws Exception
    {
        DbPool p = new DbPool();
        String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
        p.open(dataSource);
        try
        {
            p.beginTransaction();
            update(p);
            p.commitTransaction();
            p.close();
        }
        catch (Exception se)
        {
            p.rollbackTransaction();
            p.close();
            throw se;
        }
        finally
        {
            p.close();
        }
    }

    /**
     * Loads the row matching EndorseNo and SerialNo into this object and returns 0. It returns 100
     * and leaves every field unchanged when nothing matches, so a key pair with no row gives 100
     * and the previous values stay in place. rs.next() is called once, so if several rows share
     * the key, only the first one returned is copied.
     */
    public int getInfo(DbPool p, String EndorseNo, String SerialNo) throws Exception
    {
        int m_Result = 0;
        String sql = " Select * From PrpPcustomer Where EndorseNo = ? And SerialNo = ?";
        p.prepareStatement(sql);
        p.setString(1, EndorseNo);
        p.setString(2, SerialNo);
        ResultSet rs = p.executePreparedQuery();
        if (rs.next())
        {
            setEndorseNo(rs.getString("endorseNo"));
            setPolicyNo(rs.getString("policyNo"));
            setRiskCode(rs.getString("riskCode"));
            // SerialNo is read as an int and turned back into text, so a stored 7 becomes "7";
            // under JDBC a SQL NULL reads as 0 and becomes "0", not null.
            setSerialNo(rs.getInt("serialNo") + "");
            setLanguage(rs.getString("language"));
            setInsuredType(rs.getString("insuredType"));
            setInsuredCode(rs.getString("insuredCode"));
            setInsuredName(rs.getString("insuredName"));
            setInsuredAddress(rs.getString("insuredAddress"));
            setInsuredNature(rs.getString("insuredNature"));
            setInsuredFlag(rs.getString("insuredFlag"));
            setInsuredIdentity(rs.getString("insuredIdentity"));
            // RelateSerialNo goes through the same int-to-text conversion, so NULL also comes back
            // as "0".
            setRelateSerialNo(rs.getInt("relateSerialNo") + "");
            setIdentifyType(rs.getString("identifyType"));
            setIdentifyNumber(rs.getString("identifyNumber"));
            setCreditLevel(rs.getString("creditLevel"));
            setPossessNature(rs.getString("possessNature"));
            setBusinessSource(rs.getString("businessSource"));
            setBusinessSort(rs.getString("businessSort"));
            setOccupationCode(rs.getString("occupationCode"));
            setEducationCode(rs.getString("educationCode"));
            setBank(rs.getString("bank"));
            setAccountName(rs.getString("accountName"));
            setAccount(rs.getString("account"));
            setLinkerName(rs.getString("linkerName"));
            setPostAddress(rs.getString("postAddress"));
            setPostCode(rs.getString("postCode"));
            setPhoneNumber(rs.getString("phoneNumber"));
            setMobile(rs.getString("mobile"));
            setEmail(rs.getString("email"));
            setBenefitFlag(rs.getString("benefitFlag"));
            // BenefitRate is read as a double and concatenated, giving Java's double text: a
            // stored 0.5 becomes "0.5", a whole 1 becomes "1.0", and NULL becomes "0.0".
            setBenefitRate(rs.getDouble("benefitRate") + "");
            setOccupationGrade(rs.getString("occupationGrade"));
            setFlag(rs.getString("flag"));
            m_Result = 0;
        }
        else
        {
            m_Result = 100;
        }
        // The result set is closed before the statement, and the connection stays open for the
        // caller.
        rs.close();
        p.closePreparedStatement();
        return m_Result;
    }

    /**
     * Reads through its own pool without beginning a transaction and returns getInfo's 0 or 100
     * code. Any exception is rethrown after the pool is closed.
     */
    public int getInfo(String EndorseNo, String SerialNo) throws Exception
    {
        int m_Result = 0;
        DbPool p = new DbPool();
        String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
        p.open(dataSource);
        try
        {
            m_Result = getInfo(p, EndorseNo, SerialNo);
            p.close();
        }
        catch (Exception se)
        {
            p.close();
            throw se;
        }
        finally
        {
            p.close();
        }
        return m_Result;
    }

    public void open(String sql)
    {
    }

    public void fetch(int i)
    {
    }

    public void close()
    {
    }

    /**
     * Counts rows matching a condition, with the where text appended verbatim after WHERE. It must
     * therefore be a complete condition that is valid SQL on its own; for example "PolicyNo =
     * 'P1'" produces SELECT COUNT(*) FROM PrpPcustomer WHERE PolicyNo = 'P1'.
     */
    public int getCount(DbPool p, String where) throws Exception
    {
        int m_Count = 0;
        String sql = " SELECT COUNT(*) FROM PrpPcustomer WHERE " + where;
        ResultSet rs = p.query(sql);
        // COUNT(*) yields a single row, so m_Count takes its value; the initial 0 is returned only
        // if no row comes back.
        if (rs.next())
        {
            m_Count = rs.getInt(1);
            rs.close();
        }
        return m_Count;
    }

    /**
     * Opens its own pool for getCount(p, where) without a transaction and closes it on every exit.
     */
    public int getCount(String where) throws Exception
    {
        int m_Count = 0;
        DbPool p = new DbPool();
        String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
        p.open(dataSource);
        try {
            m_Count = getCount(p, where);
            p.close();
        } catch (Exception se)
        {
            p.close();
            throw se;
        }
        finally
        {
            p.close();
        }
        return m_Count;
    }

    /**
     * Runs a complete SQL query supplied by the caller through its own pool and returns the mapped
     * rows. Only SQLException and NamingException are caught explicitly to close and rethrow; any
     * other exception still passes through finally, which closes the pool.
     */
    public Vector findByConditions(String strSql) throws Exception,SQLException,NamingException
    {
        Vector vTemp = new Vector();
        DbPool p = new DbPool();
        String datasource = SysConfig.getProperty("DDCCDATASOURCE");
        p.open(datasource);
        try
        {
            vTemp = findByConditions(p, strSql);
            p.close();
        }
        catch (SQLException se)
        {
      	  	p.close();
            throw se;
        }
        catch (NamingException ne)
        {
        	p.close();
            throw ne;
        }
        finally
        {
            p.close();
        }
        return vTemp;
    }

    /**
     * Maps each row of the caller's full query into a new PrpPcustomerSchema, keeping result
     * order; a query with no rows gives an empty Vector, not null. The query must return every
     * column read below by name, for example a SELECT * on PrpPcustomer, because JDBC throws
     * SQLException for an unknown column label.
     */
    public Vector findByConditions(DbPool p, String sql) throws SQLException,NamingException
    {
        Vector vData = new Vector();
        PrpPcustomerSchema schemas = null;
        ResultSet rs = p.query(sql);
        while (rs.next())
        {
            // A fresh object per row is required: reusing one would make every Vector entry refer
            // to the last row's values.
            schemas = new PrpPcustomerSchema();
            schemas.setEndorseNo(rs.getString("endorseNo"));
            schemas.setPolicyNo(rs.getString("policyNo"));
            schemas.setRiskCode(rs.getString("riskCode"));
            // The int and double conversions match getInfo, so a NULL serial number reads as "0"
            // and a NULL rate as "0.0".
            schemas.setSerialNo(rs.getInt("serialNo") + "");
            schemas.setLanguage(rs.getString("language"));
            schemas.setInsuredType(rs.getString("insuredType"));
            schemas.setInsuredCode(rs.getString("insuredCode"));
            schemas.setInsuredName(rs.getString("insuredName"));
            schemas.setInsuredAddress(rs.getString("insuredAddress"));
            schemas.setInsuredNature(rs.getString("insuredNature"));
            schemas.setInsuredFlag(rs.getString("insuredFlag"));
            schemas.setInsuredIdentity(rs.getString("insuredIdentity"));
            schemas.setRelateSerialNo(rs.getInt("relateSerialNo") + "");
            schemas.setIdentifyType(rs.getString("identifyType"));
            schemas.setIdentifyNumber(rs.getString("identifyNumber"));
            schemas.setCreditLevel(rs.getString("creditLevel"));
            schemas.setPossessNature(rs.getString("possessNature"));
            schemas.setBusinessSource(rs.getString("businessSource"));
            schemas.setBusinessSort(rs.getString("businessSort"));
            schemas.setOccupationCode(rs.getString("occupationCode"));
            schemas.setEducationCode(rs.getString("educationCode"));
            schemas.setBank(rs.getString("bank"));
            schemas.setAccountName(rs.getString("accountName"));
            schemas.setAccount(rs.getString("account"));
            schemas.setLinkerName(rs.getString("linkerName"));
            schemas.setPostAddress(rs.getString("postAddress"));
            schemas.setPostCode(rs.getString("postCode"));
            schemas.setPhoneNumber(rs.getString("phoneNumber"));
            schemas.setMobile(rs.getString("mobile"));
            schemas.setEmail(rs.getString("email"));
            schemas.setBenefitFlag(rs.getString("benefitFlag"));
            schemas.setBenefitRate(rs.getDouble("benefitRate") + "");
            schemas.setOccupationGrade(rs.getString("occupationGrade"));
            schemas.setFlag(rs.getString("flag"));
            vData.add(schemas);
        }
        // Only the result set is closed here: no prepared statement was opened, and the pool's
        // lifetime belongs to the caller.
        rs.close();
        return vData;
    }

    /**
     * Returns every row for one EndorseNo, one schema per row, with the value bound as the single
     * parameter. An EndorseNo with no rows yields an empty Vector.
     */
    public Vector findByEndorseNo(DbPool p, String iEndorseNo) throws Exception
    {
        Vector vData = new Vector();
        PrpPcustomerSchema schemas = null;
        String sql = " Select * From PrpPcustomer Where EndorseNo = ?";
        p.prepareStatement(sql);
        p.setString(1, iEndorseNo);
        ResultSet rs = p.executePreparedQuery();
        while (rs.next())
        {
            schemas = new PrpPcustomerSchema();
            schemas.setEndorseNo(rs.getString("endorseNo"));
            schemas.setPolicyNo(rs.getString("policyNo"));
            schemas.setRiskCode(rs.getString("riskCode"));
            // The conversions match getInfo: numeric serials become decimal text and the rate
            // becomes double text.
            schemas.setSerialNo(rs.getInt("serialNo") + "");
            schemas.setLanguage(rs.getString("language"));
            schemas.setInsuredType(rs.getString("insuredType"));
            schemas.setInsuredCode(rs.getString("insuredCode"));
            schemas.setInsuredName(rs.getString("insuredName"));
            schemas.setInsuredAddress(rs.getString("insuredAddress"));
            schemas.setInsuredNature(rs.getString("insuredNature"));
            schemas.setInsuredFlag(rs.getString("insuredFlag"));
            schemas.setInsuredIdentity(rs.getString("insuredIdentity"));
            schemas.setRelateSerialNo(rs.getInt("relateSerialNo") + "");
            schemas.setIdentifyType(rs.getString("identifyType"));
            schemas.setIdentifyNumber(rs.getString("identifyNumber"));
            schemas.setCreditLevel(rs.getString("creditLevel"));
            schemas.setPossessNature(rs.getString("possessNature"));
            schemas.setBusinessSource(rs.getString("businessSource"));
            schemas.setBusinessSort(rs.getString("businessSort"));
            schemas.setOccupationCode(rs.getString("occupationCode"));
            schemas.setEducationCode(rs.getString("educationCode"));
            schemas.setBank(rs.getString("bank"));
            schemas.setAccountName(rs.getString("accountName"));
            schemas.setAccount(rs.getString("account"));
            schemas.setLinkerName(rs.getString("linkerName"));
            schemas.setPostAddress(rs.getString("postAddress"));
            schemas.setPostCode(rs.getString("postCode"));
            schemas.setPhoneNumber(rs.getString("phoneNumber"));
            schemas.setMobile(rs.getString("mobile"));
            schemas.setEmail(rs.getString("email"));
            schemas.setBenefitFlag(rs.getString("benefitFlag"));
            schemas.setBenefitRate(rs.getDouble("benefitRate") + "");
            schemas.setOccupationGrade(rs.getString("occupationGrade"));
            schemas.setFlag(rs.getString("flag"));
            vData.add(schemas);
        }
        rs.close();
        // Unlike the query-string finder, this method prepared a statement, so it closes that
        // statement after the result set.
        p.closePreparedStatement();
        return vData;
    }

    public static void main(String[] args)
    {
    }
}
