/*
 * Reads and writes rows of the TemblorSettlelist table through the fields inherited from
 * TemblorSettlelistSchema, building each SQL statement as text. Insert and update take their
 * values from this object's getters. getInfo copies one row back into this object, while
 * findByConditions returns a fresh schema object for each row. Each operation comes in two forms:
 * one runs on a DbPool the caller supplies, so several calls can share the caller's connection and
 * transaction, and the other opens its own pool on NXDADataSource and closes it before returning.
 * Rows are addressed by the five key columns SettlelistCode, KindCode, NodeType, IndexOfSettle and
 * ItemCode.
 */
package com.sylarix.temblor.dbsvr.misc;

import com.sylarix.temblor.schema.TemblorSettlelistSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p> Description: 数据库操作类 </p>
 * <p> Table Name:TemblorSettlelist </p>
 */

public class DBTemblorSettlelist extends TemblorSettlelistSchema
{

    /**
     * Renders a value for use inside a quoted SQL literal, doubling single quotes.
     */
    private static String escape(Object value)
    {
        // Null becomes an empty string, so a null field is written as '' rather than SQL NULL.
        // Non-string values such as BigDecimal are turned into text first. For example, the text
        // it's comes back as it''s, which the SQL parser reads as the single quote it started
        // with.
        return value == null ? "" : String.valueOf(value).replace("'", "''");
    }

    /**
     * Adds one row built from every field of this object, in the caller's transaction. The 38
     * listed columns and the 38 values that follow must stay in the same order, so adding a column
     * means editing both lists at the same position.
     */
    public void insert(DbPool dbpool) throws Exception
    {
        // Numeric fields are quoted like text, so the database converts a value such as '12.5' to
        // the column type. A value that cannot be converted fails the whole statement.
        String strSQL
                = " Insert Into TemblorSettlelist("

                  + " SettlelistCode, IndexOfSettle, KindCode, ItemCode,"

                  + " ClassCode, RiskCode, CountryCode, CityCode,"

                  + " Address, ZipCode, Longitude, Latitude,"

                  + " ItemType, Building, Floor, Architecture,"

                  + " Remark, Area, BuildTime, Repair,"

                  + " RepairTime, PropcertType, PropcertNo, InusrelistCode,"

                  + " LossRate, Opcode, Validity, SettleDate,"

                  + " ClaimRate, NodeType, DamageLevel, LossAmount,"

                  + " SettleSum, PrePay, Idcard, CardType, Name,"
                  + " SupplyPrepay"
                  + ")"

                  + " values("

                  + "'"
                  + escape(this.getSettlelistCode())
                  + "'"

                  + "," + "'"
                  + escape(this.getIndexOfSettle())
                  + "'"

                  + "," + "'"
                  + escape(this.getKindCode())
                  + "'"

                  + "," + "'"
                  + escape(this.getItemCode())
                  + "'"

                  + "," + "'"
                  + escape(this.getClassCode())
                  + "'"

                  + "," + "'"
                  + escape(this.getRiskCode())
                  + "'"

                  + "," + "'"
                  + escape(this.getCountryCode())
                  + "'"

                  + "," + "'"
                  + escape(this.getCityCode())
                  + "'"

                  + "," + "'"
                  + escape(this.getAddress())
                  + "'"

                  + "," + "'"
                  + escape(this.getZipCode())
                  + "'"

                  + "," + "'"
                  + escape(this.getLongitude())
                  + "'"

                  + "," + "'"
                  + escape(this.getLatitude())
                  + "'"

                  + "," + "'"
                  + escape(this.getItemType())
                  + "'"

                  + "," + "'"
                  + escape(this.getBuilding())
                  + "'"

                  + "," + "'"
                  + escape(this.getFloor())
                  + "'"

                  + "," + "'"
                  + escape(this.getArchitecture())
                  + "'"

                  + "," + "'"
                  + escape(this.getRemark())
                  + "'"

                  + "," + "'"
                  + escape(this.getArea())
                  + "'"

                  + "," + "'"
                  + escape(this.getBuildTime())
                  + "'"

                  + "," + "'"
                  + escape(this.getRepair())
                  + "'"

                  + "," + "'"
                  + escape(this.getRepairTime())
                  + "'"

                  + "," + "'"
                  + escape(this.getPropcertType())
                  + "'"

                  + "," + "'"
                  + escape(this.getPropcertNo())
                  + "'"

                  + "," + "'"
                  + escape(this.getInusrelistCode())
                  + "'"

                  + "," + "'"
                  + escape(this.getLossRate())
                  + "'"

                  + "," + "'"
                  + escape(this.getOpcode())
                  + "'"

                  + "," + "'"
                  + escape(this.getValidity())
                  + "'"

                  + "," + "to_date('"
                  + escape(this.getSettleDate())
                  + "'"
                  + "," +
                  "'yyyy-mm-dd')"

                  + "," + "'"
                  + escape(this.getClaimRate())
                  + "'"

                  + "," + "'"
                  + escape(this.getNodeType())
                  + "'"

                  + "," + "'"
                  + escape(this.getDamageLevel())
                  + "'"

                  + "," + "'"
                  + escape(this.getLossAmount())
                  + "'"

                  + "," + "'"
                  + escape(this.getSettleSum())
                  + "'"

                  + "," + "'"
                  + escape(this.getPrePay())
                  + "'"

                  + "," + "'"
                  + escape(this.getIdcard())
                  + "'"

                  + "," + "'"
                  + escape(this.getCardType())
                  + "'"

                  + "," + "'"
                  + escape(this.getName())
                  + "'"

                  + "," + "'"
                  + escape(this.getSupplyPrepay())
                  + "'"

                  + ")";

        // Nothing is committed here; the caller's pool decides when the insert becomes permanent.
        dbpool.insert(strSQL);
    }

    /**
     * Runs the insert as its own unit of work on a newly opened pool, so the row is committed
     * before this method returns.
     */
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try
        {
            // The insert runs inside begin and commit so that on failure the catch block can roll
            // back before the connection is given up.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e)
        {
            // Any exception from the insert or the commit rolls the transaction back and is then
            // rethrown unchanged to the caller.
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
     * Removes the row matching all five key values. If no row matches, no row is removed. Each
     * value is escaped and compared as quoted text, including IndexOfSettle.
     */
    public void delete(DbPool dbpool, String strSettlelistCode, String strKindCode, String strNodeType, String strIndexOfSettle, String strItemCode) throws Exception
    {
        String strSQL
                = " Delete From TemblorSettlelist"
                  + " Where SettlelistCode = " + "'" + escape(strSettlelistCode) + "'"
                  + " And KindCode = " + "'" + escape(strKindCode) + "'"
                  + " And NodeType = " + "'" + escape(strNodeType) + "'"
                  + " And IndexOfSettle = " + "'" + escape(strIndexOfSettle) + "'"
                  + " And ItemCode = " + "'" + escape(strItemCode) + "'";

        dbpool.delete(strSQL);
    }

    /**
     * Standalone delete that commits on success and rolls back and rethrows on any exception, the
     * same way the standalone insert does.
     */
    public void delete(String strSettlelistCode, String strKindCode, String strNodeType, String strIndexOfSettle, String strItemCode) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try
        {
            dbpool.beginTransaction();
            delete(dbpool, strSettlelistCode, strKindCode, strNodeType, strIndexOfSettle, strItemCode);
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
     * Rewrites every column of the row whose five key columns equal this object's current key
     * fields. The SET list assigns the key columns the same values the WHERE clause matches on, so
     * this method cannot change a row's key. To move a row to a new key, delete it and insert it
     * again. If no row has the key, no row changes.
     */
    public void update(DbPool dbpool) throws Exception
    {
        // SettleDate again goes through to_date with the yyyy-mm-dd pattern, so it must be set in
        // that four-digit-year, two-digit-month, two-digit-day form before calling.
        String strSQL
                = " Update TemblorSettlelist"

                  + " Set SettlelistCode = " + "'" + escape(this.getSettlelistCode()) + "'" + ","

                  + " IndexOfSettle = " + "'" + escape(this.getIndexOfSettle()) + "'" + ","

                  + " KindCode = " + "'" + escape(this.getKindCode()) + "'" + ","

                  + " ItemCode = " + "'" + escape(this.getItemCode()) + "'" + ","

                  + " ClassCode = " + "'" + escape(this.getClassCode()) + "'" + ","

                  + " RiskCode = " + "'" + escape(this.getRiskCode()) + "'" + ","

                  + " CountryCode = " + "'" + escape(this.getCountryCode()) + "'" + ","

                  + " CityCode = " + "'" + escape(this.getCityCode()) + "'" + ","

                  + " Address = " + "'" + escape(this.getAddress()) + "'" + ","

                  + " ZipCode = " + "'" + escape(this.getZipCode()) + "'" + ","

                  + " Longitude = " + "'" + escape(this.getLongitude()) + "'" + ","

                  + " Latitude = " + "'" + escape(this.getLatitude()) + "'" + ","

                  + " ItemType = " + "'" + escape(this.getItemType()) + "'" + ","

                  + " Building = " + "'" + escape(this.getBuilding()) + "'" + ","

                  + " Floor = " + "'" + escape(this.getFloor()) + "'" + ","

                  + " Architecture = " + "'" + escape(this.getArchitecture()) + "'" + ","

                  + " Remark = " + "'" + escape(this.getRemark()) + "'" + ","

                  + " Area = " + "'" + escape(this.getArea()) + "'" + ","

                  + " BuildTime = " + "'" + escape(this.getBuildTime()) + "'" + ","

                  + " Repair = " + "'" + escape(this.getRepair()) + "'" + ","

                  + " RepairTime = " + "'" + escape(this.getRepairTime()) + "'" + ","

                  + " PropcertType = " + "'" + escape(this.getPropcertType()) + "'" + ","

                  + " PropcertNo = " + "'" + escape(this.getPropcertNo()) + "'" + ","

                  + " InusrelistCode = " + "'" + escape(this.getInusrelistCode()) + "'" + ","

                  + " LossRate = " + "'" + escape(this.getLossRate()) + "'" + ","

                  + " Opcode = " + "'" + escape(this.getOpcode()) + "'" + ","

                  + " Validity = " + "'" + escape(this.getValidity()) + "'" + ","

                  + " SettleDate =  " + "to_date('" + escape(this.getSettleDate()) + "'" + "," + "'yyyy-mm-dd')" + ","

                  + " ClaimRate = " + "'" + escape(this.getClaimRate()) + "'" + ","

                  + " NodeType = " + "'" + escape(this.getNodeType()) + "'" + ","

                  + " DamageLevel = " + "'" + escape(this.getDamageLevel()) + "'" + ","

                  + " LossAmount = " + "'" + escape(this.getLossAmount()) + "'" + ","

                  + " SettleSum = " + "'" + escape(this.getSettleSum()) + "'" + ","

                  + " PrePay = " + "'" + escape(this.getPrePay()) + "'" + ","

                  + " Idcard = " + "'" + escape(this.getIdcard()) + "'" + ","

                  + " CardType = " + "'" + escape(this.getCardType()) + "'" + ","

                  + " Name = " + "'" + escape(this.getName()) + "'" + ","

                  + " SupplyPrepay = " + "'" + escape(this.getSupplyPrepay()) + "'"

                  + " Where SettlelistCode = " + "'" + escape(this.getSettlelistCode()) + "'"
                  + " And KindCode = " + "'" + escape(this.getKindCode()) + "'"
                  + " And NodeType = " + "'" + escape(this.getNodeType()) + "'"
                  + " And IndexOfSettle = " + "'" + escape(this.getIndexOfSettle()) + "'"
                  + " And ItemCode = " + "'" + escape(this.getItemCode()) + "'";

        // Like insert, the change stays uncommitted until the caller's transaction commits.
        dbpool.update(strSQL);
    }

    /**
     * Standalone update on its own pool, committed on success and rolled back and rethrown on any
     * exception.
     */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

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
     * Loads one row by its five-column key into this object's own fields. It returns 0 when a row
     * was found and 100 when none was. On a miss, no setter runs, so the fields keep whatever
     * values they held before the call.
     */
    public int getInfo(DbPool dbpool, String strSettlelistCode, String strKindCode, String strNodeType, String strIndexOfSettle, String strItemCode) throws Exception
    {
        int intResult = 0;

        String strSQL
                = " Select * From TemblorSettlelist"
                  + " Where SettlelistCode = " + "'" + escape(strSettlelistCode) + "'"
                  + " And KindCode = " + "'" + escape(strKindCode) + "'"
                  + " And NodeType = " + "'" + escape(strNodeType) + "'"
                  + " And IndexOfSettle = " + "'" + escape(strIndexOfSettle) + "'"
                  + " And ItemCode = " + "'" + escape(strItemCode) + "'";

        // The query selects every column, and the reads below fetch them by name, so a renamed
        // column makes the matching getter throw.
        ResultSet resultSet = dbpool.query(strSQL);

        // Only the first row is used; the key is expected to match at most one row.
        if (resultSet.next())
        {
            this.setSettlelistCode(resultSet.getString("settlelistCode"));

            this.setIndexOfSettle(resultSet.getBigDecimal("indexOfSettle"));

            this.setKindCode(resultSet.getString("kindCode"));

            this.setItemCode(resultSet.getString("itemCode"));

            this.setClassCode(resultSet.getString("classCode"));

            this.setRiskCode(resultSet.getString("riskCode"));

            this.setCountryCode(resultSet.getString("countryCode"));

            this.setCityCode(resultSet.getString("cityCode"));

            this.setAddress(resultSet.getString("address"));

            this.setZipCode(resultSet.getString("zipCode"));

            this.setLongitude(resultSet.getBigDecimal("longitude"));

            this.setLatitude(resultSet.getBigDecimal("latitude"));

            this.setItemType(resultSet.getString("itemType"));

            this.setBuilding(resultSet.getString("building"));

            this.setFloor(resultSet.getBigDecimal("floor"));

            this.setArchitecture(resultSet.getString("architecture"));

            this.setRemark(resultSet.getString("remark"));

            this.setArea(resultSet.getBigDecimal("area"));

            this.setBuildTime(resultSet.getString("buildTime"));

            this.setRepair(resultSet.getString("repair"));

            this.setRepairTime(resultSet.getString("repairTime"));

            this.setPropcertType(resultSet.getString("propcertType"));

            this.setPropcertNo(resultSet.getString("propcertNo"));

            this.setInusrelistCode(resultSet.getString("inusrelistCode"));

            this.setLossRate(resultSet.getBigDecimal("lossRate"));

            this.setOpcode(resultSet.getString("opcode"));

            this.setValidity(resultSet.getString("validity"));

            // Concatenating an empty string turns a NULL settleDate into the four-character text
            // null instead of Java null. The text that the result set returns for a date column is
            // stored as is.
            this.setSettleDate(resultSet.getString("settleDate") + "");

            this.setClaimRate(resultSet.getBigDecimal("claimRate"));

            this.setNodeType(resultSet.getString("nodeType"));

            this.setDamageLevel(resultSet.getString("damageLevel"));

            this.setLossAmount(resultSet.getBigDecimal("lossAmount"));

            this.setSettleSum(resultSet.getBigDecimal("settleSum"));

            this.setPrePay(resultSet.getBigDecimal("prePay"));

            this.setIdcard(resultSet.getString("Idcard"));

            this.setCardType(resultSet.getString("CardType"));

            this.setName(resultSet.getString("Name"));

            this.setSupplyPrepay(resultSet.getBigDecimal("supplyPrepay"));

            intResult = 0;
        }
        else
        {
            // 100 is the not-found code; callers test for it rather than for an exception.
            intResult = 100;
        }
        // The result set is closed on both the found and the not-found path before returning.
        resultSet.close();

        return intResult;
    }

    /**
     * Same lookup as the pooled form, but on a pool it opens itself and closes on return and on
     * failure. It runs no transaction, because it only reads.
     */
    public int getInfo(String strSettlelistCode, String strKindCode, String strNodeType, String strIndexOfSettle, String strItemCode) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = "NXDADataSource";
        dbpool.open(strDataSource);

        try
        {
            // A not-found row is reported through the returned 100, not by throwing, so the caller
            // must check the result.
            intResult = getInfo(dbpool, strSettlelistCode, strKindCode, strNodeType, strIndexOfSettle, strItemCode);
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

    public void open(String strSQL)
    {
    }

    public void fetch(int intFetchCount)
    {
    }

    public void close()
    {

    }

    /**
     * Counts the rows that satisfy strWhere, which is appended after WHERE exactly as given.
     * strWhere must therefore be a complete, non-empty SQL condition with its own quoting, for
     * example KindCode = 'A'. Unlike the key methods, nothing in it is escaped.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        int intCount = 0;

        String strSQL = " SELECT COUNT(*) FROM TemblorSettlelist WHERE " + strWhere;
        ResultSet resultSet = dbpool.query(strSQL);

        // COUNT(*) returns one row, and its first column holds the count. If no row came back, the
        // result stays 0.
        if (resultSet.next())
        {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }

        return intCount;
    }

    /**
     * Standalone count on its own pool with no transaction, since it only reads. Any exception is
     * rethrown after the pool is closed.
     */
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;

        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try
        {
            intCount = getCount(dbpool, strWhere);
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

    /**
     * Runs a complete caller-written SELECT on its own pool and returns one schema object per row.
     * SQLException and NamingException are caught only to close the pool and rethrow. Other
     * exceptions pass straight through, and the finally block still closes the pool.
     */
    public Vector findByConditions(String strSQL) throws
            Exception, SQLException, NamingException
    {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try
        {
            // The vector created above is replaced by the pooled method's result; it is only
            // returned if that call finishes.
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
     * strSQL runs verbatim, so it must return every column read below under the same names, for
     * example Select * From TemblorSettlelist with a condition. Missing columns make the getter
     * throw. An empty result gives an empty vector, not null.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws
            SQLException, NamingException
    {
        Vector vector = new Vector();
        TemblorSettlelistSchema schema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next())
        {
            // A new schema object is created for each row, so the returned elements are separate
            // objects and none of them is this instance. Unlike getInfo, this method leaves this
            // object's own fields unchanged.
            schema = new TemblorSettlelistSchema();

            schema.setSettlelistCode(resultSet.getString("settlelistCode"));

            schema.setIndexOfSettle(resultSet.getBigDecimal("indexOfSettle"));

            schema.setKindCode(resultSet.getString("kindCode"));

            schema.setItemCode(resultSet.getString("itemCode"));

            schema.setClassCode(resultSet.getString("classCode"));

            schema.setRiskCode(resultSet.getString("riskCode"));

            schema.setCountryCode(resultSet.getString("countryCode"));

            schema.setCityCode(resultSet.getString("cityCode"));

            schema.setAddress(resultSet.getString("address"));

            schema.setZipCode(resultSet.getString("zipCode"));

            schema.setLongitude(resultSet.getBigDecimal("longitude"));

            schema.setLatitude(resultSet.getBigDecimal("latitude"));

            schema.setItemType(resultSet.getString("itemType"));

            schema.setBuilding(resultSet.getString("building"));

            schema.setFloor(resultSet.getBigDecimal("floor"));

            schema.setArchitecture(resultSet.getString("architecture"));

            schema.setRemark(resultSet.getString("remark"));

            schema.setArea(resultSet.getBigDecimal("area"));

            schema.setBuildTime(resultSet.getString("buildTime"));

            schema.setRepair(resultSet.getString("repair"));

            schema.setRepairTime(resultSet.getString("repairTime"));

            schema.setPropcertType(resultSet.getString("propcertType"));

            schema.setPropcertNo(resultSet.getString("propcertNo"));

            schema.setInusrelistCode(resultSet.getString("inusrelistCode"));

            schema.setLossRate(resultSet.getBigDecimal("lossRate"));

            schema.setOpcode(resultSet.getString("opcode"));

            schema.setValidity(resultSet.getString("validity"));

            // As in getInfo, a NULL settleDate is stored as the text null.
            schema.setSettleDate(resultSet.getString("settleDate") + "");

            schema.setClaimRate(resultSet.getBigDecimal("claimRate"));

            schema.setNodeType(resultSet.getString("nodeType"));

            schema.setDamageLevel(resultSet.getString("damageLevel"));

            schema.setLossAmount(resultSet.getBigDecimal("lossAmount"));

            schema.setSettleSum(resultSet.getBigDecimal("settleSum"));

            schema.setPrePay(resultSet.getBigDecimal("prePay"));

            schema.setIdcard(resultSet.getString("Idcard"));

            schema.setCardType(resultSet.getString("CardType"));

            schema.setName(resultSet.getString("Name"));

            schema.setSupplyPrepay(resultSet.getBigDecimal("supplyPrepay"));

            // Rows are appended in the order the query returns them, so any ordering must come
            // from an ORDER BY in strSQL.
            vector.add(schema);
        }

        // The result set is closed only after every row has been copied; the returned objects hold
        // copies of the values, not live result-set data.
        resultSet.close();


        return vector;
    }

    public static void main(String[] args)
    {

    }


}
