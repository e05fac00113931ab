/*
 * Persists PrpLCitemKind rows for the record held in the inherited schema fields, with the key
 * formed by RegistNo, PolicyNo and ItemKindNo; ClaimNo is stored as an ordinary column. insert and
 * update bind all 28 fields into parameterised statements, and getInfo copies one keyed row back
 * into the fields. getCount counts rows for a caller's condition, and findByConditions builds a
 * new PrpLCitemKindSchema per row of a caller's query. Each operation has a form taking a
 * caller-opened DbPool, which neither starts transactions nor closes the pool, and a form that
 * opens its own pool on the DDCCDATASOURCE data source, delegates and closes it. The write forms
 * wrap the call in begin and commit, or rollback and rethrow.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLCitemKindSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p> Title: PrpLCitemKind </p>
 */
public class DBPrpLCitemKind extends com.sylarix.prpall.schema.PrpLCitemKindSchema
{
//  构造函数 
    public DBPrpLCitemKind()
    {
    }
    
    /**
     * Twenty-eight placeholders, bound strictly in column-list order through the running index i:
     * text columns with setString and every numeric column with setDouble. Keeping the column
     * list, the placeholder count and the setter order in step is what puts each value in its own
     * column. Dropping one setter shifts every later value by one position.
     */
    public void insert(DbPool dbPool) throws Exception
    {
        String strSQLInsert = " Insert Into PrpLCitemKind( ClaimNo, RegistNo, PolicyNo, RiskCode, ItemKindNo, KindCode, KindName, ItemCode, ItemDetailName, ModeCode, ModeName, Currency, CalculateFlag, UnitAmount, Quantity, Value, Amount, Rate, ShortRateFlag, BasePremium, BenchMarkPremium, Discount, AdjustRate, Premium, DeductibleRate, Deductible, ShortRate, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        int i = 1;
        dbPool.prepareStatement(strSQLInsert);
        dbPool.setString(i++, this.getClaimNo());
		dbPool.setString(i++, this.getRegistNo());
		dbPool.setString(i++, this.getPolicyNo());
		dbPool.setString(i++, this.getRiskCode());
		// ItemKindNo is part of the row key and is bound numerically here.
		dbPool.setDouble(i++, this.getItemKindNo());
		dbPool.setString(i++, this.getKindCode());
		dbPool.setString(i++, this.getKindName());
		dbPool.setString(i++, this.getItemCode());
		dbPool.setString(i++, this.getItemDetailName());
		dbPool.setString(i++, this.getModeCode());
		dbPool.setString(i++, this.getModeName());
		dbPool.setString(i++, this.getCurrency());
		dbPool.setString(i++, this.getCalculateFlag());
		dbPool.setDouble(i++, this.getUnitAmount());
		dbPool.setDouble(i++, this.getQuantity());
		dbPool.setDouble(i++, this.getValue());
		dbPool.setDouble(i++, this.getAmount());
		dbPool.setDouble(i++, this.getRate());
		dbPool.setString(i++, this.getShortRateFlag());
		dbPool.setDouble(i++, this.getBasePremium());
		dbPool.setDouble(i++, this.getBenchMarkPremium());
		dbPool.setDouble(i++, this.getDiscount());
		dbPool.setDouble(i++, this.getAdjustRate());
		dbPool.setDouble(i++, this.getPremium());
		dbPool.setDouble(i++, this.getDeductibleRate());
		dbPool.setDouble(i++, this.getDeductible());
		dbPool.setDouble(i++, this.getShortRate());
		dbPool.setString(i++, this.getFlag());		
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
        return;
    }
    
    /**
     * Single-insert transaction on a new pool: commit on success, rollback then rethrow on any
     * exception. The finally block closes the pool on every path.
     */
    public void insert() throws Exception
    {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbPool.beginTransaction();
            insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch( Exception ex )
        {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        }
        finally
        {
            dbPool.close();
        }
    }

    /**
     * Every key part is escaped and wrapped in single quotes, so an ItemKindNo of 3 produces
     * ItemKindNo = '3'. Because ClaimNo is not in the condition, every row with the same three key
     * values is removed whatever its claim.
     */
    public void delete(DbPool dbPool, String RegistNo, String PolicyNo, String ItemKindNo) throws Exception
    {
        String strSQLDelete = new StringBuilder(" Delete From PrpLCitemKind Where RegistNo = ").append("'").append(escapeQuote(RegistNo)).append("'").append(" And PolicyNo = ").append("'").append(escapeQuote(PolicyNo)).append("'").append(" And ItemKindNo = ").append("'").append(escapeQuote(ItemKindNo)).append("'").toString();
        dbPool.delete(strSQLDelete);
        return;
    }


    /**
     * Wraps the pool-taking delete in the same begin, commit, rollback-and-rethrow and close
     * sequence as insert().
     */
    public void delete( String RegistNo, String PolicyNo, String ItemKindNo) throws Exception
    {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbPool.beginTransaction();
            delete(dbPool, RegistNo, PolicyNo, ItemKindNo);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch( Exception ex )
        {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        }
        finally
        {
            dbPool.close();
        }
    }

    public void update(DbPool dbPool) throws Exception
    {
        // Thirty-one placeholders: 28 SET values followed by the three key values. The WHERE parts
        // come from the same fields as the SET parts, so the statement rewrites the row whose key
        // already equals this object's RegistNo, PolicyNo and ItemKindNo. Changing a key field and
        // then calling update targets the row with the new key, not the old one.
        String strSQLUpdate = " Update PrpLCitemKind Set ClaimNo = ?, RegistNo = ?, PolicyNo = ?, RiskCode = ?, ItemKindNo = ?, KindCode = ?, KindName = ?, ItemCode = ?, ItemDetailName = ?, ModeCode = ?, ModeName = ?, Currency = ?, CalculateFlag = ?, UnitAmount = ?, Quantity  = ?, Value  = ?, Amount = ?, Rate = ?, ShortRateFlag = ?, BasePremium = ?, BenchMarkPremium = ?, Discount = ?, AdjustRate = ?, Premium  = ?, DeductibleRate = ?, Deductible  = ?, ShortRate = ?, Flag  = ? Where RegistNo = ? And PolicyNo = ? And ItemKindNo = ?";
        int i = 1;
        dbPool.prepareStatement(strSQLUpdate);
		dbPool.setString(i++, this.getClaimNo());
		dbPool.setString(i++, this.getRegistNo());
		dbPool.setString(i++, this.getPolicyNo());
		dbPool.setString(i++, this.getRiskCode());
		dbPool.setDouble(i++, this.getItemKindNo());
		dbPool.setString(i++, this.getKindCode());
		dbPool.setString(i++, this.getKindName());
		dbPool.setString(i++, this.getItemCode());
		dbPool.setString(i++, this.getItemDetailName());
		dbPool.setString(i++, this.getModeCode());
		dbPool.setString(i++, this.getModeName());
		dbPool.setString(i++, this.getCurrency());
		dbPool.setString(i++, this.getCalculateFlag());
		dbPool.setDouble(i++, this.getUnitAmount());
		dbPool.setDouble(i++, this.getQuantity());
		dbPool.setDouble(i++, this.getValue());
		dbPool.setDouble(i++, this.getAmount());
		dbPool.setDouble(i++, this.getRate());
		dbPool.setString(i++, this.getShortRateFlag());
		dbPool.setDouble(i++, this.getBasePremium());
		dbPool.setDouble(i++, this.getBenchMarkPremium());
		dbPool.setDouble(i++, this.getDiscount());
		dbPool.setDouble(i++, this.getAdjustRate());
		dbPool.setDouble(i++, this.getPremium());
		dbPool.setDouble(i++, this.getDeductibleRate());
		dbPool.setDouble(i++, this.getDeductible());
		dbPool.setDouble(i++, this.getShortRate());
		dbPool.setString(i++, this.getFlag());
		// Indexes 29 to 31 fill RegistNo, PolicyNo and ItemKindNo in the WHERE clause, in that
		// order.
		dbPool.setString(i++, this.getRegistNo());
		dbPool.setString(i++, this.getPolicyNo());
		dbPool.setDouble(i++, this.getItemKindNo());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
        return;
    }

    public void update() throws Exception
    {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbPool.beginTransaction();
            update(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch( Exception ex )
        {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        }
        finally
        {
            dbPool.close();
        }
    }
    
    
    /**
     * Returns 0 after copying the first matching row into this object's fields, or 100 with the
     * fields unchanged when nothing matches. The result set is closed before returning on both
     * paths.
     */
    public int getInfo(DbPool dbPool, String RegistNo, String PolicyNo, String ItemKindNo) throws Exception
    {
        int nFound           = 0;
        String strSQLGetInfo = new StringBuilder(" Select * From PrpLCitemKind Where RegistNo = ").append("'").append(escapeQuote(RegistNo)).append("'").append(" And PolicyNo = ").append("'").append(escapeQuote(PolicyNo)).append("'").append(" And ItemKindNo = ").append("'").append(escapeQuote(ItemKindNo)).append("'").toString();
        ResultSet rs = dbPool.query(strSQLGetInfo);
        if( rs.next() )
        {
            this.setClaimNo(rs.getString("claimNo"));
            this.setRegistNo(rs.getString("registNo"));
            this.setPolicyNo(rs.getString("policyNo"));
            this.setRiskCode(rs.getString("riskCode"));
            // ItemKindNo is read with getInt and turned into text, so a stored 2 comes back as "2"
            // and a NULL as "0".
            this.setItemKindNo( rs.getInt("itemKindNo")+"" );
            this.setKindCode(rs.getString("kindCode"));
            this.setKindName(rs.getString("kindName"));
            this.setItemCode(rs.getString("itemCode"));
            this.setItemDetailName(rs.getString("itemDetailName"));
            this.setModeCode(rs.getString("modeCode"));
            this.setModeName(rs.getString("modeName"));
            this.setCurrency(rs.getString("currency"));
            this.setCalculateFlag(rs.getString("calculateFlag"));
            // Each money and rate column is read with getDouble and concatenated, so the setter
            // receives Double.toString output. For example, 0.85 stays "0.85", 5000 becomes
            // "5000.0", 12000000 becomes "1.2E7" because Java uses exponent form from ten million
            // upward, and NULL becomes "0.0".
            this.setUnitAmount( rs.getDouble("unitAmount")+"" );
            this.setQuantity( rs.getDouble("quantity")+"" );
            this.setValue( rs.getDouble("value")+"" );
            this.setAmount( rs.getDouble("amount")+"" );
            this.setRate( rs.getDouble("rate")+"" );
            this.setShortRateFlag(rs.getString("shortRateFlag"));
            this.setBasePremium( rs.getDouble("basePremium")+"" );
            this.setBenchMarkPremium( rs.getDouble("benchMarkPremium")+"" );
            this.setDiscount( rs.getDouble("discount")+"" );
            this.setAdjustRate( rs.getDouble("adjustRate")+"" );
            this.setPremium( rs.getDouble("premium")+"" );
            this.setDeductibleRate( rs.getDouble("deductibleRate")+"" );
            this.setDeductible( rs.getDouble("deductible")+"" );
            this.setShortRate( rs.getDouble("shortRate")+"" );
            this.setFlag(rs.getString("flag"));
            nFound = 0;
        }
        else
        {
            nFound = 100;
        }
        rs.close();
        return nFound;
    }

    /**
     * Read-only, so no transaction is started. It opens a pool, passes through the 0 or 100
     * status, and closes the pool on success, on failure and in finally.
     */
    public int getInfo(String RegistNo, String PolicyNo, String ItemKindNo) throws Exception
    {
        int nFound = 0;
        DbPool dbPool = new DbPool();
        String strDS = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(strDS);
        try
        {
            nFound = getInfo( dbPool, RegistNo, PolicyNo, ItemKindNo );
            dbPool.close();
        }
        catch( Exception ex )
        {
            dbPool.close();
            throw ex;
        }
        finally
        {
            dbPool.close();
        }
        return nFound;
    }
    
    public void open(String strSQL)
    {
        
    }

    public void fetch(int row)
    {
        
    }

    public void close()
    {
        
    }

    public static void main(String[] args)
    {

    }

    /**
     * Builds SELECT COUNT(*) with strWhere appended as given, so the caller supplies the whole
     * condition with its own quoting. The text is run after SqlUtils.getWherePartForGetCount has
     * processed it. Returns the first column of the first row, or 0 if the query yields no row.
     */
    public int getCount(DbPool dbPool, String strWhere) throws Exception {
        int nCount = 0;
        String strSQLSelectCount = new StringBuilder(" SELECT COUNT(*) FROM PrpLCitemKind WHERE ").append(strWhere).toString();
        strSQLSelectCount = SqlUtils.getWherePartForGetCount(strSQLSelectCount);
        ResultSet rs = dbPool.query( strSQLSelectCount );
        if( rs.next() )
        {
            nCount = rs.getInt( 1 );
            rs.close();
        }
        return nCount;
    }

    /**
     * Opens its own pool, returns the pool-taking count, and closes the pool on every path;
     * exceptions are rethrown after closing.
     */
    public int getCount(String strWhere) throws Exception {
        int nCount = 0;
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            nCount = getCount( dbPool, strWhere );
            dbPool.close();
        }
        catch( Exception ex )
        {
            dbPool.close();
            throw ex;
        }
        finally
        {
            dbPool.close();
        }
        return nCount;
    }

    /**
     * Delegates to the pool-taking form on a new pool. SQLException and NamingException are
     * caught, the pool is closed and the exception rethrown; anything else passes straight
     * through, and finally closes the pool in every case.
     */
    public Vector findByConditions(String strSQL) throws java.lang.Exception, java.sql.SQLException, NamingException 
    {
        Vector vector = new Vector();
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            vector = findByConditions(dbPool, strSQL);
            dbPool.close();
        }
        catch(SQLException ex)
        {
            dbPool.close();
            throw ex;
        }
        catch(NamingException ex)
        {
            dbPool.close();
            throw ex;
        }
        finally
        {
            dbPool.close();
        }
        return vector;
    }

    /**
     * strSQL is run as given, so it must select at least every column read below by name; a
     * missing column makes the JDBC getter throw SQLException. Each row yields a new
     * PrpLCitemKindSchema appended in result order, and no rows yields an empty Vector.
     */
    public Vector findByConditions(DbPool dbPool, String strSQL) throws SQLException, NamingException 
    {
        Vector vector = new Vector();
        PrpLCitemKindSchema tPrpLCitemKindSchema = null;
        ResultSet rs = dbPool.query(strSQL);
        while( rs.next())
        {
            tPrpLCitemKindSchema = new PrpLCitemKindSchema();
            tPrpLCitemKindSchema.setClaimNo(rs.getString("claimNo"));
            tPrpLCitemKindSchema.setRegistNo(rs.getString("registNo"));
            tPrpLCitemKindSchema.setPolicyNo(rs.getString("policyNo"));
            tPrpLCitemKindSchema.setRiskCode(rs.getString("riskCode"));
            // Same conversions as getInfo: the key number is read via getInt and amounts and rates
            // via getDouble, each appended to an empty string before the setter sees it.
            tPrpLCitemKindSchema.setItemKindNo( rs.getInt("itemKindNo")+"" );
            tPrpLCitemKindSchema.setKindCode(rs.getString("kindCode"));
            tPrpLCitemKindSchema.setKindName(rs.getString("kindName"));
            tPrpLCitemKindSchema.setItemCode(rs.getString("itemCode"));
            tPrpLCitemKindSchema.setItemDetailName(rs.getString("itemDetailName"));
            tPrpLCitemKindSchema.setModeCode(rs.getString("modeCode"));
            tPrpLCitemKindSchema.setModeName(rs.getString("modeName"));
            tPrpLCitemKindSchema.setCurrency(rs.getString("currency"));
            tPrpLCitemKindSchema.setCalculateFlag(rs.getString("calculateFlag"));
            tPrpLCitemKindSchema.setUnitAmount( rs.getDouble("unitAmount")+"" );
            tPrpLCitemKindSchema.setQuantity( rs.getDouble("quantity")+"" );
            tPrpLCitemKindSchema.setValue( rs.getDouble("value")+"" );
            tPrpLCitemKindSchema.setAmount( rs.getDouble("amount")+"" );
            tPrpLCitemKindSchema.setRate( rs.getDouble("rate")+"" );
            tPrpLCitemKindSchema.setShortRateFlag(rs.getString("shortRateFlag"));
            tPrpLCitemKindSchema.setBasePremium( rs.getDouble("basePremium")+"" );
            tPrpLCitemKindSchema.setBenchMarkPremium( rs.getDouble("benchMarkPremium")+"" );
            tPrpLCitemKindSchema.setDiscount( rs.getDouble("discount")+"" );
            tPrpLCitemKindSchema.setAdjustRate( rs.getDouble("adjustRate")+"" );
            tPrpLCitemKindSchema.setPremium( rs.getDouble("premium")+"" );
            tPrpLCitemKindSchema.setDeductibleRate( rs.getDouble("deductibleRate")+"" );
            tPrpLCitemKindSchema.setDeductible( rs.getDouble("deductible")+"" );
            tPrpLCitemKindSchema.setShortRate( rs.getDouble("shortRate")+"" );
            tPrpLCitemKindSchema.setFlag(rs.getString("flag"));
            vector.add(tPrpLCitemKindSchema);
        }
        rs.close(); 
        return vector;
    }

    // Doubles single quotes so a value cannot break out of its SQL string literal
    private static String escapeQuote(String value)
    {
        // A null value stays null, which the callers' StringBuilder then appends as the text null
        // between the quotes.
        return value == null ? null : value.replace("'", "''");
    }

}
