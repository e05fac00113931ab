package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPlimitReinsCiSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Data access for table PrpCPlimitReinsCi, using the fields inherited from the schema class. Each
 * operation comes in two forms. One runs on a caller's DbPool and leaves transactions to the
 * caller. The other opens its own pool on the DDCCDATASOURCE data source.
 */
public class DBPrpCPlimitReinsCi extends PrpCPlimitReinsCiSchema
{

    public void insert(DbPool dbpool) throws Exception
    {
        String strSQL = "";
        // Every column, LimitFee included, is written as a quoted string literal, and the database
        // converts it to the column type. A null field becomes the text null inside quotes, not
        // SQL NULL. Values go into the literal unchanged, so a value holding a single quote ends
        // the literal early.
        strSQL = " Insert Into PrpCPlimitReinsCi(" + " PolicyNo, RiskCode, LimitGrade, LimitNo, LimitType," + " Currency, LimitFee, CalculateFlag, LimitFlag, Flag" + ") values(" + "\'" + getPolicyNo() + "\'" + "," + "\'" + getRiskCode() + "\'" + "," + "\'" + getLimitGrade() + "\'" + "," + "\'" + getLimitNo() + "\'" + "," + "\'" + getLimitType() + "\'" + "," + "\'" + getCurrency() + "\'" + "," + "\'" + getLimitFee() + "\'" + "," + "\'" + getCalculateFlag() + "\'" + "," + "\'" + getLimitFlag() + "\'" + "," + "\'" + getFlag() + "\'" + ")";
        dbpool.insert(strSQL);
    }

    /**
     * Runs the insert as a single transaction on its own pool. On any failure it rolls back and
     * rethrows the original exception.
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
        catch (Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * A row is identified by five columns: PolicyNo, LimitGrade, LimitNo, LimitType and Currency.
     * RiskCode plays no part in matching.
     */
    public void delete(DbPool dbpool, String policyNo, String limitGrade, String limitNo, String limitType, String currency) throws Exception
    {
        String strSQL = "";
        strSQL = " Delete From PrpCPlimitReinsCi Where PolicyNo = " + "\'" + policyNo + "\'" + " And LimitGrade = " + "\'" + limitGrade + "\'" + " And LimitNo = " + "\'" + limitNo + "\'" + " And LimitType = " + "\'" + limitType + "\'" + " And Currency = " + "\'" + currency + "\'";
        dbpool.delete(strSQL);
    }

    public void delete(String policyNo, String limitGrade, String limitNo, String limitType, String currency) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, policyNo, limitGrade, limitNo, limitType, currency);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

    public void update(DbPool dbpool) throws Exception
    {
        String strSQL = "";
        // The Where clause reads the same getters as the Set list, so key columns are rewritten
        // with their own values. Changing a key field before calling this targets the row with the
        // new key, and the old row stays as it was.
        strSQL = " Update PrpCPlimitReinsCi Set" + " PolicyNo = " + "\'" + getPolicyNo() + "\'" + "," + " RiskCode = " + "\'" + getRiskCode() + "\'" + "," + " LimitGrade = " + "\'" + getLimitGrade() + "\'" + "," + " LimitNo = " + "\'" + getLimitNo() + "\'" + "," + " LimitType = " + "\'" + getLimitType() + "\'" + "," + " Currency = " + "\'" + getCurrency() + "\'" + "," + " LimitFee = " + "\'" + getLimitFee() + "\'" + "," + " CalculateFlag = " + "\'" + getCalculateFlag() + "\'" + "," + " LimitFlag = " + "\'" + getLimitFlag() + "\'" + "," + " Flag = " + "\'" + getFlag() + "\'" + " Where PolicyNo = " + "\'" + getPolicyNo() + "\'" + " And LimitGrade = " + "\'" + getLimitGrade() + "\'" + " And LimitNo = " + "\'" + getLimitNo() + "\'" + " And LimitType = " + "\'" + getLimitType() + "\'" + " And Currency = " + "\'" + getCurrency() + "\'";
        dbpool.update(strSQL);
    }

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
        catch (Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Returns 0 when a row is found and copied into this object. Returns 100 when none matches,
     * and then no field of this object is changed. If several rows match, only the first is used.
     */
    public int getInfo(DbPool dbpool, String policyNo, String limitGrade, String limitNo, String limitType, String currency) throws Exception
    {
        String strSQL = "";
        ResultSet rs = null;
        int intResult = 0;
        strSQL = " Select * From PrpCPlimitReinsCi Where PolicyNo = " + "\'" + policyNo + "\'" + " And LimitGrade = " + "\'" + limitGrade + "\'" + " And LimitNo = " + "\'" + limitNo + "\'" + " And LimitType = " + "\'" + limitType + "\'" + " And Currency = " + "\'" + currency + "\'";
        rs = dbpool.query(strSQL);
        if (rs.next())
        {
            setPolicyNo( rs.getString("policyNo"));
            setRiskCode( rs.getString("riskCode"));
            setLimitGrade( rs.getString("limitGrade"));
            setLimitNo( rs.getString("limitNo"));
            setLimitType( rs.getString("limitType"));
            setCurrency( rs.getString("currency"));
            setLimitFee( rs.getString("limitFee"));
            setCalculateFlag( rs.getString("calculateFlag"));
            setLimitFlag( rs.getString("limitFlag"));
            setFlag( rs.getString("flag"));
            intResult = 0;
        }
        else
        {
            intResult = 100;
        }
        rs.close();
        return intResult;
    }

    /**
     * A read needs no transaction, so the pool is only opened and closed around the lookup.
     */
    public int getInfo(String policyNo, String limitGrade, String limitNo, String limitType, String currency) throws Exception
    {
        int intResult = 0;

        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool, policyNo, limitGrade, limitNo, limitType, currency);
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL)
    {
    }

    public void fetch(int index)
    {
    }

    public void close()
    {
    }

    /**
     * strWhere is appended after WHERE as raw SQL. It must be a non-empty condition whose literals
     * the caller has already quoted. Returns 0 if the count query yields no row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        String strSQL = "";
        ResultSet rs = null;
        int intCount = 0;
        strSQL = " SELECT COUNT(*) FROM PrpCPlimitReinsCi WHERE " + strWhere;
        rs = dbpool.query(strSQL);
        if (rs.next())
        {
            intCount = rs.getInt( 1);
            rs.close();
        }
        return intCount;
    }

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
        catch (Exception ex)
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
     * strSQL must be a complete query whose rows have all ten columns read below. Only
     * SQLException and NamingException are caught by name; any other exception still passes
     * through the finally block.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
    {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch (SQLException ex)
        {
            dbpool.close();
            throw ex;
        }
        catch (NamingException ex1)
        {
            dbpool.close();
            throw ex1;
        }
        finally
        {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Builds a new schema object for each row and leaves this object untouched. Returns an empty
     * vector when nothing matches. The caller's pool is not closed here.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
    {
        Vector vector = new Vector();
        PrpCPlimitReinsCiSchema onePrpCPlimitReinsCiSchema = null;
        ResultSet rs = null;
        rs = dbpool.query(strSQL);
        while (rs.next())
        {
            onePrpCPlimitReinsCiSchema = new PrpCPlimitReinsCiSchema();
            onePrpCPlimitReinsCiSchema.setPolicyNo(rs.getString("policyNo"));
            onePrpCPlimitReinsCiSchema.setRiskCode(rs.getString("riskCode"));
            onePrpCPlimitReinsCiSchema.setLimitGrade(rs.getString("limitGrade"));
            onePrpCPlimitReinsCiSchema.setLimitNo(rs.getString("limitNo"));
            onePrpCPlimitReinsCiSchema.setLimitType(rs.getString("limitType"));
            onePrpCPlimitReinsCiSchema.setCurrency(rs.getString("currency"));
            onePrpCPlimitReinsCiSchema.setLimitFee(rs.getString("limitFee"));
            onePrpCPlimitReinsCiSchema.setCalculateFlag(rs.getString("calculateFlag"));
            onePrpCPlimitReinsCiSchema.setLimitFlag(rs.getString("limitFlag"));
            onePrpCPlimitReinsCiSchema.setFlag(rs.getString("flag"));
            vector.add(onePrpCPlimitReinsCiSchema);
        }
        rs.close();
        return vector;
    }

    public static void main(String[] args)
    {
    }
}
