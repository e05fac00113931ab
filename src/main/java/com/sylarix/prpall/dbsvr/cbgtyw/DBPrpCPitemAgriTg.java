/*
 * Reads and writes rows of the PrpCPitemAgriTg table using the field values held by this object.
 * Each operation comes in two forms: one runs on a DbPool the caller has already opened, and the
 * other opens its own pool on the data source named by the DDCCDATASOURCE setting, calls the first
 * form, then closes the pool. The self-opening insert, update and delete run inside a transaction
 * that is committed on success, or rolled back and rethrown on any exception. Lookups either load
 * one row into this object (getInfo) or build a Vector of new PrpCPitemAgriSchema objects
 * (findByConditions).
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPitemAgriSchema;
import com.sylarix.prpall.schematg.PrpCPitemAgriTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The column values come from the getters and setters inherited from PrpCPitemAgriTgSchema, so a
 * caller fills this object before insert or update, and getInfo fills it from the database.
 */
public class DBPrpCPitemAgriTg extends PrpCPitemAgriTgSchema  {
    /**
     * Binds the 14 values in the same order as the column list, so adding or moving a column means
     * changing both the SQL and the bind sequence. The caller owns the pool and any transaction
     * around it.
     */
    public void insert(DbPool dbpool) throws Exception
    {
        String strSQL = " Insert Into PrpCPitemAgriTg( PolicyNo, RiskCode, ItemNo, LongitudeStart, LongitudeEnd, LatitudeStart, LatitudeEnd, UnitCost, UnitPrice, UnitProduct, ItemAge, Density, Remark, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getRiskCode());
        // ItemNo is bound as a long, and the five measurements below are bound as doubles.
        dbpool.setLong(index++, this.getItemNo());
        dbpool.setString(index++, this.getLongitudeStart());
        dbpool.setString(index++, this.getLongitudeEnd());
        dbpool.setString(index++, this.getLatitudeStart());
        dbpool.setString(index++, this.getLatitudeEnd());
        dbpool.setDouble(index++, this.getUnitCost());
        dbpool.setDouble(index++, this.getUnitPrice());
        dbpool.setDouble(index++, this.getUnitProduct());
        dbpool.setDouble(index++, this.getItemAge());
        dbpool.setDouble(index++, this.getDensity());
        dbpool.setString(index++, this.getRemark());
        dbpool.setString(index++, this.getFlag());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void insert() throws Exception
    {
        // This connection is opened and closed here, so the insert commits on its own and cannot
        // join a caller's transaction; use insert(DbPool) for that.
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        DbPool dbpool = new DbPool();
        dbpool.open(strDataSource);
        try
        {
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex)
        {
            // Rolls back before closing so a failed insert leaves no partial row, then rethrows
            // the original exception to the caller.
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
     * Both keys are embedded as quoted literals after escapeLiteral doubles any single quotes,
     * e.g. a policyNo of AB'1 becomes 'AB''1'. ItemNo is compared as a quoted string here.
     */
    public void delete(DbPool dbpool,String policyNo,String itemNo) throws Exception {
        String strSQL = " Delete From PrpCPitemAgriTg"
                + " Where PolicyNo = '" + escapeLiteral(policyNo) + "'"
                + " And ItemNo = " + "'" + escapeLiteral(itemNo) + "'";

        dbpool.delete(strSQL);

    }

    public void delete(String policyNo,String itemNo) throws Exception {
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        DbPool dbpool = new DbPool();
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            this.delete(dbpool,policyNo,itemNo);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * Sets all 14 columns, including PolicyNo and ItemNo, and matches the row on this object's
     * current PolicyNo and ItemNo. Because both sides use the same values, the key columns are
     * rewritten unchanged, so this method cannot move a row to a new key.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update PrpCPitemAgriTg"
                + " Set  PolicyNo = ?, RiskCode = ?, ItemNo = ?, LongitudeStart = ?, LongitudeEnd = ?, LatitudeStart = ?, LatitudeEnd = ?, UnitCost = ?, UnitPrice = ?, UnitProduct = ?, ItemAge = ?, Density = ?, Remark = ?, Flag = ? "
                + " Where PolicyNo = ? And ItemNo = ?";

        int index = 1;

        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setLong(index++, this.getItemNo());
        dbpool.setString(index++, this.getLongitudeStart());
        dbpool.setString(index++, this.getLongitudeEnd());
        dbpool.setString(index++, this.getLatitudeStart());
        dbpool.setString(index++, this.getLatitudeEnd());
        dbpool.setDouble(index++, this.getUnitCost());
        dbpool.setDouble(index++, this.getUnitPrice());
        dbpool.setDouble(index++, this.getUnitProduct());
        dbpool.setDouble(index++, this.getItemAge());
        dbpool.setDouble(index++, this.getDensity());
        dbpool.setString(index++, this.getRemark());
        dbpool.setString(index++, this.getFlag());
        // These last two binds fill the WHERE placeholders and must stay after the 14 SET values.
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setLong(index++, this.getItemNo());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void update() throws Exception {
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        DbPool dbpool = new DbPool();
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally {
            dbpool.close();
        }
    }
    /**
     * Returns 0 when a matching row was loaded into this object and 100 when none matched. Only
     * the first row is read if several match.
     */
    public int getInfo(DbPool dbpool,String policyNo,String itemNo)throws Exception{
        int intResult = 0;

        String strSQL = " Select * From PrpCPitemAgriTg"
                + " Where PolicyNo = '" + escapeLiteral(policyNo) + "'"
                + " And ItemNo = " + "'" + escapeLiteral(itemNo) + "'";

        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            // Numeric columns are read as numbers and turned into text, e.g. itemNo 3 gives "3"
            // and unitCost 2.5 gives "2.5". JDBC getInt and getDouble return 0 for SQL NULL, so a
            // NULL measurement becomes "0.0".
            this.setItemNo(resultSet.getInt("itemNo") + "");
            this.setLongitudeStart(resultSet.getString("longitudeStart"));
            this.setLongitudeEnd(resultSet.getString("longitudeEnd"));
            this.setLatitudeStart(resultSet.getString("latitudeStart"));
            this.setLatitudeEnd(resultSet.getString("latitudeEnd"));
            this.setUnitCost(resultSet.getDouble("unitCost") + "");
            this.setUnitPrice(resultSet.getDouble("unitPrice") + "");
            this.setUnitProduct(resultSet.getDouble("unitProduct") + "");
            this.setItemAge(resultSet.getDouble("itemAge") + "");
            this.setDensity(resultSet.getDouble("density") + "");
            this.setRemark(resultSet.getString("remark"));
            this.setFlag(resultSet.getString("flag"));
            // Zero is the found code, and 100 is the not-found code the caller tests for.
            intResult = 0;
        }
        else {
            intResult = 100;
        }
        resultSet.close();

        return intResult;
    }
    /**
     * Unlike the write methods, this runs without a transaction; the pool is closed whether or not
     * the lookup throws.
     */
    public int getInfo(String policyNo,String itemNo)throws Exception{
        int intResult = 0;

        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");


        dbpool.open(strDataSource);
        try
        {
            intResult = this.getInfo(dbpool,policyNo,itemNo);
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.close();
            throw ex;
        }
        finally {
            dbpool.close();
        }

        return intResult;
    }

    public void open(String strSQL)
    {

    }

    public void fetch(int i)
    {

    }

    public void close()
    {

    }

    /**
     * strWhere is appended as is after WHERE and must be a complete predicate written by the
     * caller. The statement is then passed through SqlUtils.getWherePartForGetCount before it
     * runs.
     */
    public int getCount(DbPool dbpool,String strWhere) throws Exception
    {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpCPitemAgriTg WHERE " + strWhere;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next())
        {
            // COUNT(*) always yields one row, so the 0 default only remains if the query returns
            // nothing at all.
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intCount =getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch(Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }

        return intCount;
    }

    /**
     * Only SQLException and NamingException have their own handlers. Any other exception still
     * reaches the finally block, which closes the pool before it propagates.
     */
    public Vector findByConditions(String sql) throws Exception, SQLException, NamingException
    {
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            v = findByConditions(dbpool, sql);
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
        finally {
            dbpool.close();
        }

        return v;
    }

    /**
     * sql must be a complete SELECT whose result includes every column read below by name. Each
     * row becomes a new PrpCPitemAgriSchema, and an empty result gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbPool, String sql) throws SQLException, NamingException
    {
        Vector v = new Vector();
        PrpCPitemAgriSchema schema = null;

        ResultSet resultSet= dbPool.query(sql);

        while(resultSet.next())
        {
            schema = new PrpCPitemAgriSchema();

            schema.setPolicyNo(resultSet.getString("policyNo"));
            schema.setRiskCode(resultSet.getString("riskCode"));
            // The same number-to-text conversion as in getInfo applies here, so NULL numeric
            // columns come back as "0" or "0.0".
            schema.setItemNo(resultSet.getInt("itemNo") + "");
            schema.setLongitudeStart(resultSet.getString("longitudeStart"));
            schema.setLongitudeEnd(resultSet.getString("longitudeEnd"));
            schema.setLatitudeStart(resultSet.getString("latitudeStart"));
            schema.setLatitudeEnd(resultSet.getString("latitudeEnd"));
            schema.setUnitCost(resultSet.getDouble("unitCost") + "");
            schema.setUnitPrice(resultSet.getDouble("unitPrice") + "");
            schema.setUnitProduct(resultSet.getDouble("unitProduct") + "");
            schema.setItemAge(resultSet.getDouble("itemAge") + "");
            schema.setDensity(resultSet.getDouble("density") + "");
            schema.setRemark(resultSet.getString("remark"));
            schema.setFlag(resultSet.getString("flag"));

            v.add(schema);
        }
        resultSet.close();

        return v;
    }

    // Doubles single quotes so a value can sit inside a quoted SQL literal
    private static String escapeLiteral(String value)
    {
        // A null value stays null, and string concatenation then writes it into the SQL as the
        // text null inside quotes, e.g. PolicyNo = 'null'.
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args)
    {

    }
}
