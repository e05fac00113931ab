/*
 * Maps rows of the PrpGJitemHouse table, keyed by endorsement number and item number, to and from
 * the fields this class inherits from its schema superclass. Each operation comes in two forms.
 * One works on a DbPool the caller has already opened. The other is a wrapper that opens a pool on
 * the data source named by the DDCCDATASOURCE property, calls the first form and closes the pool.
 * Writes bind values as prepared-statement parameters, and their wrappers run in a transaction of
 * their own that is rolled back on failure. Reads build SQL text and copy the result columns back
 * through the schema setters.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJitemHouseSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>
 * Title: 投保房屋建筑信息子表
 * </p>
 * 
 * <p>
 * Description: 标的分项：房屋建筑
 * </p>
 */
public class DBPrpGJitemHouse extends PrpGJitemHouseSchema
{
    // ------------insert方法-----------
    public void insert(DbPool dbpool) throws Exception
    {
        // Binds the 18 placeholders by position from the current field values, so the setter order
        // must match the column list exactly; adding a column means changing both. This form
        // neither begins nor commits a transaction, so the caller decides what else shares it.
        String lStrSQL = " Insert Into PrpGJitemHouse( EndorseNo, PolicyNo, RiskCode, ItemNo, Structure, BuildArea, Remark, Flag, UnitValue , SumValue  , BuildTime , Useage , Address, East, South, North, West, RoomQuantity) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        int index = 1;
        dbpool.prepareStatement(lStrSQL);
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setLong(index++, getItemNo());
        dbpool.setString(index++, getStructure());
        dbpool.setDouble(index++, getBuildArea());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getFlag());
        dbpool.setDouble(index++, getUnitValue());
        dbpool.setDouble(index++, getSumValue());
        dbpool.setDateTime(index++, getBuildTime());
        dbpool.setString(index++, getUseage());
        dbpool.setString(index++, getAddress());
        dbpool.setString(index++, getEast());
        dbpool.setString(index++, getSouth());
        dbpool.setString(index++, getNorth());
        dbpool.setString(index++, getWest());
        dbpool.setString(index++, getRoomQuantity());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs insert(DbPool) in its own transaction: begin, insert, commit. Any exception triggers a
     * rollback and is rethrown unchanged, and the finally block closes the pool on every path.
     */
    public void insert() throws Exception
    {
        // 操事务
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            this.insert(dbpool);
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

    public void delete(DbPool dbpool, String lStrendorseNo, String litemNo) throws Exception
    {
        // Removes every row matching both keys. The item number is bound as text here, while
        // insert and update bind it as a long. The update count is not checked, so deleting a row
        // that does not exist returns normally.
        String lStrSQL = " Delete From PrpGJitemHouse Where endorseNo = ? And itemNo = ?";
        int index = 1;
        dbpool.prepareStatement(lStrSQL);
        dbpool.setString(index++, lStrendorseNo);
        dbpool.setString(index++, litemNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Uses the same transaction pattern as insert(): begin, delete, commit, with rollback and
     * rethrow on any exception.
     */
    public void delete(String lStrendorseNo, String litemNo) throws Exception
    {
        // 操作数据库
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            this.delete(dbpool, lStrendorseNo, litemNo);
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
        // Parameters 1–18 fill SET and 19–20 fill WHERE, 20 in all. Both the key values in SET and
        // those in WHERE come from the current fields, so this can only rewrite the row whose keys
        // equal the object's current values. Moving a row to new keys takes a delete and an
        // insert. The four direction columns are listed and bound here in the order east, west,
        // south, north.
        String lStrSQL = " Update PrpGJitemHouse Set endorseNo = ?, policyNo = ?, riskCode = ?, itemNo = ?, structure = ?,"
                + " buildArea = ?, remark = ?, flag = ?, unitValue = ?, sumValue = ?, buildTime = ?, useage = ?, address = ?,"
                + " east = ?, west = ?, south = ?, north = ?, roomQuantity = ? Where endorseNo = ? And itemNo = ?";
        int index = 1;
        dbpool.prepareStatement(lStrSQL);
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setLong(index++, getItemNo());
        dbpool.setString(index++, getStructure());
        dbpool.setDouble(index++, getBuildArea());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getFlag());
        dbpool.setDouble(index++, getUnitValue());
        dbpool.setDouble(index++, getSumValue());
        dbpool.setDateTime(index++, getBuildTime());
        dbpool.setString(index++, getUseage());
        dbpool.setString(index++, getAddress());
        dbpool.setString(index++, getEast());
        dbpool.setString(index++, getWest());
        dbpool.setString(index++, getSouth());
        dbpool.setString(index++, getNorth());
        dbpool.setString(index++, getRoomQuantity());
        dbpool.setString(index++, getEndorseNo());
        dbpool.setLong(index++, getItemNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Wraps update(DbPool) in its own transaction, rolling back and rethrowing on failure.
     */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            this.update(dbpool);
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

    // 返回0表示找到记录，100表示无记录
    public int getInfo(DbPool dbpool, String lStrendorseNo, String litemNo) throws Exception
    {
        int lIntResult = 0;
        // Builds the query as text rather than with parameters. Each key goes through escapeQuote
        // and is wrapped in single quotes, so an endorsement number ab'c appears as 'ab''c'. Both
        // keys are compared as strings.
        String lStrSQL = " Select * From PrpGJitemHouse Where endorseNo = '" + escapeQuote(lStrendorseNo) + "'" + " And itemNo = " + "'"
                + escapeQuote(litemNo) + "'";
        ResultSet lResultSet = dbpool.query(lStrSQL);

        // Only the first matching row is read and any others are ignored. Every column, numeric
        // ones included, is handed to the setters as text.
        if (lResultSet.next())
        {
            this.setEndorseNo(lResultSet.getString("endorseNo"));
            this.setPolicyNo(lResultSet.getString("policyNo"));
            this.setRiskCode(lResultSet.getString("riskCode"));
            this.setItemNo(lResultSet.getString("itemNo"));
            this.setStructure(lResultSet.getString("structure"));
            this.setBuildArea(lResultSet.getString("buildArea"));
            this.setRemark(lResultSet.getString("remark"));
            this.setFlag(lResultSet.getString("flag"));
            this.setUnitValue(lResultSet.getString("unitValue"));
            this.setSumValue(lResultSet.getString("sumValue"));
            // Adding an empty string turns the java.sql.Date into its yyyy-mm-dd text. A null
            // column yields the four-letter text "null" rather than a null value.
            this.setBuildTime(lResultSet.getDate("buildTime") + "");
            this.setUseage(lResultSet.getString("useage"));
            this.setAddress(lResultSet.getString("address"));
            this.setEast(lResultSet.getString("east"));
            this.setWest(lResultSet.getString("west"));
            this.setSouth(lResultSet.getString("south"));
            this.setNorth(lResultSet.getString("north"));
            this.setRoomQuantity(lResultSet.getString("roomQuantity"));            
            lIntResult = 0;
        }
        else
        {
            lIntResult = 100;
        }
        lResultSet.close();
        return lIntResult;
    }

    /**
     * Reads without a transaction. The pool is closed on every path, and any exception from the
     * lookup is rethrown.
     */
    public int getInfo(String lStrendorseNo, String litemNo) throws Exception
    {
        int lIntResult = 0;
        DbPool dbpool = new DbPool();
        String lStrDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(lStrDataSource);
        try
        {
            lIntResult = this.getInfo(dbpool, lStrendorseNo, litemNo);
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
        return lIntResult;
    }

    private static String escapeQuote(String value)
    {
        // Doubles each single quote so the value can sit inside a quoted SQL literal: ab'c becomes
        // ab''c. A null input is returned as null, which the string concatenation in getInfo then
        // writes as the word null.
        return value == null ? null : value.replace("'", "''");
    }

    public void open(String lStrSQL)
    {
    }

    public void fetch(int lintRow)
    {
    }

    /**
     * Does not close any DbPool; each pool is closed by the method that opened it.
     */
    public void close()
    {
    }

    public int getCount(DbPool dbpool, String strSQLWhere) throws Exception
    {
        int intCount = 0;
        // The caller's condition is appended after WHERE unchanged and nothing in it is escaped
        // here, so it must already be a complete, valid SQL condition.
        String lStrSQL = " SELECT COUNT(*) FROM PrpGJitemHouse " + "WHERE " + strSQLWhere;
        ResultSet lResultSet = dbpool.query(lStrSQL);
        // A COUNT(*) query returns one row, so the count is read from column 1. Zero is returned
        // only when no row comes back.
        if (lResultSet.next())
        {
            intCount = lResultSet.getInt(1);
            lResultSet.close();
        }
        return intCount;
    }

    /**
     * Counts on a pool of its own without a transaction, closing the pool on every path.
     */
    public int getCount(String strSQLWhere) throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = getCount(dbpool, strSQLWhere);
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
        return intCount;
    }

    // strSQL为完整的查询语句
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
    {
        Vector vectResult = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // Only SQLException and NamingException are caught by name. Any other exception still
            // passes through the finally block, which closes the pool.
            vectResult = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch (SQLException sqlex)
        {
            dbpool.close();
            throw sqlex;
        }
        catch (NamingException namingEx)
        {
            dbpool.close();
            throw namingEx;
        }
        finally
        {
            dbpool.close();
        }

        return vectResult;
    }

    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
    {
        Vector vectResult = new Vector();
        PrpGJitemHouseSchema lSchema = null;
        // strSQL is run exactly as given and must return columns with the names read below. Each
        // row becomes a new schema object, not this instance, and is appended in result order. An
        // empty result gives an empty Vector.
        ResultSet lResultSet = dbpool.query(strSQL);
        while (lResultSet.next())
        {
            lSchema = new PrpGJitemHouseSchema();
            lSchema.setEndorseNo(lResultSet.getString("endorseNo"));
            lSchema.setPolicyNo(lResultSet.getString("policyNo"));
            lSchema.setRiskCode(lResultSet.getString("riskCode"));
            lSchema.setItemNo(lResultSet.getString("itemNo"));
            lSchema.setStructure(lResultSet.getString("structure"));
            lSchema.setBuildArea(lResultSet.getString("buildArea"));
            lSchema.setRemark(lResultSet.getString("remark"));
            lSchema.setFlag(lResultSet.getString("flag"));
            lSchema.setUnitValue(lResultSet.getString("unitValue"));
            lSchema.setSumValue(lResultSet.getString("sumValue"));
            // Uses the same date-to-text conversion as getInfo, with a null date becoming "null".
            lSchema.setBuildTime(lResultSet.getDate("buildTime") + "");
            lSchema.setUseage(lResultSet.getString("useage"));
            lSchema.setAddress(lResultSet.getString("address"));
            lSchema.setEast(lResultSet.getString("east"));
            lSchema.setWest(lResultSet.getString("west"));
            lSchema.setSouth(lResultSet.getString("south"));
            lSchema.setNorth(lResultSet.getString("north"));
            lSchema.setRoomQuantity(lResultSet.getString("roomQuantity"));
            vectResult.add(lSchema);
        }
        lResultSet.close();
        return vectResult;
    }

    public DBPrpGJitemHouse()
    {

    }

    /**
     * Empty body: running the class directly does nothing.
     */
    public static void main(String args[])
    {

    }
}
