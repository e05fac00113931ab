/*
 * Reads and writes rows of the TemblorEndorChgDetail table by building SQL text from the fields
 * this class inherits from TemblorEndorChgDetailSchema. Each write or read comes in two forms. One
 * takes a caller's DbPool and runs a single statement without committing. The other opens its own
 * pool on the fixed data source, wraps the call in a transaction or a plain read, and closes the
 * pool afterward. Reading maps columns back through the setters: getInfo fills this object, while
 * findByConditions returns fresh schema objects. Every field value reaches the SQL through quote.
 */
package com.sylarix.temblor.dbsvr.misc;

import com.sylarix.temblor.schema.TemblorEndorChgDetailSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Rows are identified by six columns taken together: InusrelistCode, EndorseNo, KindCode, Address,
 * Idcard and ItemCode. delete, update and getInfo all match on that same set, while BusinessNo and
 * the remaining columns are plain data. The fields, getters and setters come from
 * TemblorEndorChgDetailSchema, so an instance is both the record and the object that saves or
 * loads it.
 */
public class DBTemblorEndorChgDetail extends TemblorEndorChgDetailSchema
{
    /**
     * 只插入一条纪录于传入的连接中.
     * @param db 数据库连接池
     */
    public void insert(final DbPool db) throws Exception
    {
        // The column list and the values list are matched by position, so a column added, removed
        // or moved in one list must change at the same place in the other. Every value, including
        // BigDecimal fields such as Amount or Longitude, is placed in single quotes after passing
        // through quote, so numbers are sent as text literals. StartDate and EndDate are instead
        // wrapped in to_date with the 'yyyy-mm-dd' mask, so their text must have that shape: a
        // four-digit year, a dash, a two-digit month, a dash and a two-digit day.
        String strSQL = " Insert Into TemblorEndorChgDetail( " + 
                        "InusrelistCode, " +
                        "BusinessNo, " +
                        "EndorseNo, " +
                        "KindCode, " +
                        "ItemCode, " +
                        "IndexCode, " +
                        "CountryCode, " +
                        "CityCode, " +
                        "Address, " +
                        "ZipCode, " +
                        "Longitude, " +
                        "Latitude, " +
                        "ItemType, " +
                        "Building, " +
                        "Floor, " +
                        "Architecture, " +
                        "Remark, " +
                        "Area, " +
                        "BuildTime, " +
                        "Repair, " +
                        "RepairTime, " +
                        "PropcertType, " +
                        "PropcertNo, " +
                        "ClassCode, " +
                        "RiskCode, " +
                        "Amount, " +
                        "Rate, " +
                        "Premium, " +
                        "ShortrateFlag, " +
                        "ShortRate, " +
                        "SumAmount, " +
                        "SumPremium, " +
                        "StartDate, " +
                        "EndDate, " +
                        "StartTime, " +
                        "EndTime, " +
                        "CalculateFlag, " +
                        "Opcode, " +
                        "Validity, " +
                        "FPremium, " +
                        "CentralPremium, " +
                        "ProvincePremium, " +
                        "CityPremium, " +
                        "TownPremium, " +
                        "OtherPremium, " +
                        "ChgSumamount, " +
                        "ChgSumpremium, " +
                        "Flag, " +
                        "Temp1, " +
                        "Temp2, " +
                        "Temp3, " +
                        "Temp4, " +
                        "Idcard, " +	
                        "CardType, " +
                        "Name, " +
                        "RateAdjust1, " +	
                        "RateAdjust2, " +	
                        "Temp5 " +
                        ") values(" +
            "'" + quote(getInusrelistCode()) + "'" +
            "," + "'" + quote(getBusinessNo()) + "'" +
            "," + "'" + quote(getEndorseNo()) + "'" +
            "," + "'" + quote(getKindCode()) + "'" +
            "," + "'" + quote(getItemCode()) + "'" +
            "," + "'" + quote(getIndexCode()) + "'" +
            "," + "'" + quote(getCountryCode()) + "'" +
            "," + "'" + quote(getCityCode()) + "'" +
            "," + "'" + quote(getAddress()) + "'" +
            "," + "'" + quote(getZipCode()) + "'" +
            "," + "'" + quote(getLongitude()) + "'" +
            "," + "'" + quote(getLatitude()) + "'" +
            "," + "'" + quote(getItemType()) + "'" +
            "," + "'" + quote(getBuilding()) + "'" +
            "," + "'" + quote(getFloor()) + "'" +
            "," + "'" + quote(getArchitecture()) + "'" +
            "," + "'" + quote(getRemark()) + "'" +
            "," + "'" + quote(getArea()) + "'" +
            "," + "'" + quote(getBuildTime()) + "'" +
            "," + "'" + quote(getRepair()) + "'" +
            "," + "'" + quote(getRepairTime()) + "'" +
            "," + "'" + quote(getPropcertType()) + "'" +
            "," + "'" + quote(getPropcertNo()) + "'" +
            "," + "'" + quote(getClassCode()) + "'" +
            "," + "'" + quote(getRiskCode()) + "'" +
            "," + "'" + quote(getAmount()) + "'" +
            "," + "'" + quote(getRate()) + "'" +
            "," + "'" + quote(getPremium()) + "'" +
            "," + "'" + quote(getShortrateFlag()) + "'" +
            "," + "'" + quote(getShortRate()) + "'" +
            "," + "'" + quote(getSumAmount()) + "'" +
            "," + "'" + quote(getSumPremium()) + "'" +
            "," + "to_date('" + quote(getStartDate()) + "'" + "," + "'yyyy-mm-dd')" + 
            "," + "to_date('" + quote(getEndDate()) + "'" + "," + "'yyyy-mm-dd')" + 
            "," + "'" + quote(getStartTime()) + "'" +
            "," + "'" + quote(getEndTime()) + "'" +
            "," + "'" + quote(getCalculateFlag()) + "'" +
            "," + "'" + quote(getOpcode()) + "'" +
            "," + "'" + quote(getValidity()) + "'" +
            "," + "'" + quote(getFPremium()) + "'" +
            "," + "'" + quote(getCentralPremium()) + "'" +
            "," + "'" + quote(getProvincePremium()) + "'" +
            "," + "'" + quote(getCityPremium()) + "'" +
            "," + "'" + quote(getTownPremium()) + "'" +
            "," + "'" + quote(getOtherPremium()) + "'" +
            "," + "'" + quote(getChgSumamount()) + "'" +
            "," + "'" + quote(getChgSumpremium()) + "'" +
            "," + "'" + quote(getFlag()) + "'" +
            "," + "'" + quote(getTemp1()) + "'" +
            "," + "'" + quote(getTemp2()) + "'" +
            "," + "'" + quote(getTemp3()) + "'" +
            "," + "'" + quote(getTemp4()) + "'" +
            "," + "'" + quote(getIdcard()) + "'" +
            "," + "'" + quote(getCardType()) + "'" +
            "," + "'" + quote(getName()) + "'" +
            "," + "'" + quote(getRateAdjust1()) + "'" +
            "," + "'" + quote(getRateAdjust2()) + "'" +
            "," + "'" + quote(getTemp5()) + "'" +
            ")";
        // Only runs the statement on the caller's pool. No transaction is begun or committed here,
        // so the caller decides when the row becomes permanent and can group several inserts under
        // one commit.
        db.insert(strSQL);
    }

    /**
     * Single-row convenience form: it opens its own pool, runs insert(db) inside a transaction and
     * commits. The row is therefore saved on its own and cannot share a transaction with other
     * work.
     */
    public void insert() throws Exception
    {
        DbPool db;
        db = new DbPool();
        // The data source name is fixed, and every self-contained method in this class opens this
        // same one.
        db.open("NXDADataSource");
        try
        {
            // The transaction must begin before insert(db) so that the commit below, or the
            // rollback on failure, covers the statement.
            db.beginTransaction();
            this.insert(db);
            db.commitTransaction();
            db.close();
        }
        catch (Exception ex)
        {
            // On any exception the insert is undone before the pool is closed. The original
            // exception is then rethrown unchanged, so callers see the real cause.
            db.rollbackTransaction();
            db.close();
            throw ex;
        }
        finally
        {
            // The finally block closes the pool on every path out of the try, including when
            // rollbackTransaction itself throws.
            db.close();
        }
    }

    /**
     * Deletes every row whose six key columns all equal the given values; no other condition
     * narrows the match. If several rows share the key, all are removed, and if none match, the
     * statement affects no rows. Each argument passes through quote, so a null argument is
     * compared against an empty literal.
     */
    public void delete(final DbPool db, final String inusrelistCode, final String endorseNo, final String kindCode, 
    		final String Address, final String Idcard, final String itemCode) throws Exception
    {
        String strSQL = " Delete From TemblorEndorChgDetail " + " Where InusrelistCode = " + "'" + quote(inusrelistCode) + "'" +
        		" And EndorseNo = " + "'" + quote(endorseNo) + "'" +
        		" And KindCode = " + "'" + quote(kindCode) + "'" +
               " And ADDRESS = " + "'" + quote(Address) + "'" +
               " And Idcard = " + "'" + quote(Idcard) + "'" +
        		" And ItemCode = " + "'" + quote(itemCode) + "'";
        // As with insert(db), the commit is left to whoever owns the pool, so this delete can sit
        // in a larger transaction.
        db.delete(strSQL);
    }

    /**
     * Self-contained delete: it opens its own pool, deletes within one transaction and commits. If
     * the delete fails, it rolls back and rethrows.
     */
    public void delete(final String inusrelistCode, final String endorseNo, final String kindCode, 
    		final String Address, final String Idcard, final String itemCode) throws Exception
    {
        DbPool db;
        db = new DbPool();
        db.open("NXDADataSource");
        try
        {
            db.beginTransaction();
            this.delete(db,inusrelistCode, endorseNo, kindCode, Address, Idcard, itemCode);
            db.commitTransaction();
            db.close();
        }
        catch (Exception ex)
        {
            // Rolling back before closing ensures a failed delete is not left applied on the
            // connection.
            db.rollbackTransaction();
            db.close();
            throw ex;
        }
        finally
        {
            db.close();
        }
    }

    /**
     * Rewrites every column of the row found by the six key columns with this object's current
     * field values. The WHERE clause reads the key from the same getters used in the SET list, so
     * the key columns are only ever set to the values they already match. If a key field is
     * changed before calling update, the statement looks for a row with the new key instead.
     * Moving a row to a different key therefore takes a delete followed by an insert.
     */
    public void update(final DbPool db) throws Exception
    {
        // Every column is written, not only the changed ones, so load the current row first (for
        // example with getInfo) and then alter fields. Any field still null is written as an empty
        // literal by quote. StartDate and EndDate again use to_date with the 'yyyy-mm-dd' mask.
        String strSQL = " Update TemblorEndorChgDetail Set " +
        				" InusrelistCode = " + "'" + quote(getInusrelistCode()) + "'" + "," +
                        " BusinessNo = " + "'" + quote(getBusinessNo()) + "'" + "," +
                        " EndorseNo = " + "'" + quote(getEndorseNo()) + "'" + "," +
                        " KindCode = " + "'" + quote(getKindCode()) + "'" + "," +
                        " ItemCode = " + "'" + quote(getItemCode()) + "'" + "," +
                        " IndexCode = " + "'" + quote(getIndexCode()) + "'" + "," +
                        " CountryCode = " + "'" + quote(getCountryCode()) + "'" + "," +
                        " CityCode = " + "'" + quote(getCityCode()) + "'" + "," +
                        " Address = " + "'" + quote(getAddress()) + "'" + "," +
                        " ZipCode = " + "'" + quote(getZipCode()) + "'" + "," +
                        " Longitude = " + "'" + quote(getLongitude()) + "'" + "," +
                        " Latitude = " + "'" + quote(getLatitude()) + "'" + "," +
                        " ItemType = " + "'" + quote(getItemType()) + "'" + "," +
                        " Building = " + "'" + quote(getBuilding()) + "'" + "," +
                        " Floor = " + "'" + quote(getFloor()) + "'" + "," +
                        " Architecture = " + "'" + quote(getArchitecture()) + "'" + "," +
                        " Remark = " + "'" + quote(getRemark()) + "'" + "," +
                        " Area = " + "'" + quote(getArea()) + "'" + "," +
                        " BuildTime = " + "'" + quote(getBuildTime()) + "'" + "," +
                        " Repair = " + "'" + quote(getRepair()) + "'" + "," +
                        " RepairTime = " + "'" + quote(getRepairTime()) + "'" + "," +
                        " PropcertType = " + "'" + quote(getPropcertType()) + "'" + "," +
                        " PropcertNo = " + "'" + quote(getPropcertNo()) + "'" + "," +
                        " ClassCode = " + "'" + quote(getClassCode()) + "'" + "," +
                        " RiskCode = " + "'" + quote(getRiskCode()) + "'" + "," +
                        " Amount = " + "'" + quote(getAmount()) + "'" + "," +
                        " Rate = " + "'" + quote(getRate()) + "'" + "," +
                        " Premium = " + "'" + quote(getPremium()) + "'" + "," +
                        " ShortrateFlag = " + "'" + quote(getShortrateFlag()) + "'" + "," +
                        " ShortRate = " + "'" + quote(getShortRate()) + "'" + "," +
                        " SumAmount = " + "'" + quote(getSumAmount()) + "'" + "," +
                        " SumPremium = " + "'" + quote(getSumPremium()) + "'" + "," +
    					" StartDate =  " + "to_date('" + quote(getStartDate()) + "'" + "," + "'yyyy-mm-dd'" + ")" + "," +
    					" EndDate =  " + "to_date('" + quote(getEndDate()) + "'" + "," + "'yyyy-mm-dd'" + ")" + "," +
                        " StartTime = " + "'" + quote(getStartTime()) + "'" + "," +
                        " EndTime = " + "'" + quote(getEndTime()) + "'" + "," +
                        " CalculateFlag = " + "'" + quote(getCalculateFlag()) + "'" + "," +
                        " Opcode = " + "'" + quote(getOpcode()) + "'" + "," +
                        " Validity = " + "'" + quote(getValidity()) + "'" + "," +
                        " FPremium = " + "'" + quote(getFPremium()) + "'" + "," +
                        " CentralPremium = " + "'" + quote(getCentralPremium()) + "'" + "," +
                        " ProvincePremium = " + "'" + quote(getProvincePremium()) + "'" + "," +
                        " CityPremium = " + "'" + quote(getCityPremium()) + "'" + "," +
                        " TownPremium = " + "'" + quote(getTownPremium()) + "'" + "," +
                        " OtherPremium = " + "'" + quote(getOtherPremium()) + "'" + "," +
                        " ChgSumamount = " + "'" + quote(getChgSumamount()) + "'" + "," +
                        " ChgSumpremium = " + "'" + quote(getChgSumpremium()) + "'" + "," +
                        " Flag = " + "'" + quote(getFlag()) + "'" + "," +
                        " Temp1 = " + "'" + quote(getTemp1()) + "'" + "," +
                        " Temp2 = " + "'" + quote(getTemp2()) + "'" + "," +
                        " Temp3 = " + "'" + quote(getTemp3()) + "'" + "," +
                        " Temp4 = " + "'" + quote(getTemp4()) + "'" + "," +
                        " Idcard = " + "'" + quote(getIdcard()) + "'" + "," +
                        " CardType = " + "'" + quote(getCardType()) + "'" + "," +
                        " Name = " + "'" + quote(getName()) + "'" + "," +
                        " RateAdjust1 = " + "'" + quote(getRateAdjust1()) + "'" + "," +
                        " RateAdjust2 = " + "'" + quote(getRateAdjust2()) + "'" + "," +
                        " Temp5 = " + "'" + quote(getTemp5()) + "'" + 
                " Where InusrelistCode = " + "'" + quote(getInusrelistCode()) + "'" +
                " And EndorseNo = " + "'" + quote(getEndorseNo()) + "'" +
                " And KindCode = " + "'" + quote(getKindCode()) + "'" +
                " And Address = " + "'" + quote(getAddress()) + "'" +
                " And Idcard = " + "'" + quote(getIdcard()) + "'" +
                " And ItemCode = " + "'" + quote(getItemCode()) + "'";
        // Leaves the commit to the caller, like the other methods that take a DbPool.
        db.update(strSQL);
    }

    /**
     * Self-contained update in its own transaction on the fixed data source. A failure rolls back,
     * closes the pool and rethrows the exception.
     */
    public void update() throws Exception
    {
        DbPool db;
        db = new DbPool();
        db.open("NXDADataSource");
        try
        {
            db.beginTransaction();
            this.update(db);
            db.commitTransaction();
            db.close();
        }
        catch (Exception ex)
        {
            db.rollbackTransaction();
            db.close();
            throw ex;
        }
        finally
        {
            db.close();
        }
    }

    /**
     * Loads the row matching the six key values into this object. It returns 0 when a row is found
     * and 100 when none is. Only the first row is read, so if several rows share the key the rest
     * are ignored. On 100 the fields keep whatever they held before, so check the return code
     * before trusting them. Columns are read by name and typed to match the setters: codes and
     * text as String; amounts, rates, premiums, coordinates, floor and area as BigDecimal.
     */
    public int getInfo(final DbPool db, final String inusrelistCode, final String endorseNo, 
    		final String kindCode, final String Address, final String Idcard, final String itemCode) throws Exception
    {
        int intResult = 0;
        String strSQL = " Select * From TemblorEndorChgDetail " + " Where InusrelistCode = " + "'" + quote(inusrelistCode) + "'" +
				" And EndorseNo = " + "'" + quote(endorseNo) + "'" +
				" And KindCode = " + "'" + quote(kindCode) + "'" +
                " And ADDRESS = " + "'" + quote(Address) + "'" +
                " And Idcard = " + "'" + quote(Idcard) + "'" +
				" And ItemCode = " + "'" + quote(itemCode) + "'";
        ResultSet rs = db.query(strSQL);
        if (rs.next())
        {
            setInusrelistCode(rs.getString("inusrelistCode"));
            setBusinessNo(rs.getString("businessNo"));
            setEndorseNo(rs.getString("endorseNo"));
            setKindCode(rs.getString("kindCode"));
            setItemCode(rs.getString("itemCode"));
            setIndexCode(rs.getString("indexCode"));
            setCountryCode(rs.getString("countryCode"));
            setCityCode(rs.getString("cityCode"));
            setAddress(rs.getString("address"));
            setZipCode(rs.getString("zipCode"));
            setLongitude(rs.getBigDecimal("longitude"));
            setLatitude(rs.getBigDecimal("latitude"));
            setItemType(rs.getString("itemType"));
            setBuilding(rs.getString("building"));
            setFloor(rs.getBigDecimal("floor"));
            setArchitecture(rs.getString("architecture"));
            setRemark(rs.getString("remark"));
            setArea(rs.getBigDecimal("area"));
            setBuildTime(rs.getString("buildTime"));
            setRepair(rs.getString("repair"));
            setRepairTime(rs.getString("repairTime"));
            setPropcertType(rs.getString("propcertType"));
            setPropcertNo(rs.getString("propcertNo"));
            setClassCode(rs.getString("classCode"));
            setRiskCode(rs.getString("riskCode"));
            setAmount(rs.getBigDecimal("amount"));
            setRate(rs.getBigDecimal("rate"));
            setPremium(rs.getBigDecimal("premium"));
            setShortrateFlag(rs.getString("shortrateFlag"));
            setShortRate(rs.getBigDecimal("shortRate"));
            setSumAmount(rs.getBigDecimal("sumAmount"));
            setSumPremium(rs.getBigDecimal("sumPremium"));
            // Dates are stored as strings. Appending an empty string means a NULL date column
            // becomes the text "null" rather than a Java null.
            setStartDate(rs.getString("startDate") + "");
            setEndDate(rs.getString("endDate") + "");
            setStartTime(rs.getString("startTime"));
            setEndTime(rs.getString("endTime"));
            setCalculateFlag(rs.getString("calculateFlag"));
            setOpcode(rs.getString("opcode"));
            setValidity(rs.getString("validity"));
            setFPremium(rs.getBigDecimal("fPremium"));
            setCentralPremium(rs.getBigDecimal("centralPremium"));
            setProvincePremium(rs.getBigDecimal("provincePremium"));
            setCityPremium(rs.getBigDecimal("cityPremium"));
            setTownPremium(rs.getBigDecimal("townPremium"));
            setOtherPremium(rs.getBigDecimal("otherPremium"));
            setChgSumamount(rs.getBigDecimal("chgSumamount"));
            setChgSumpremium(rs.getBigDecimal("chgSumpremium"));
            setFlag(rs.getString("flag"));
            setTemp1(rs.getString("temp1"));
            setTemp2(rs.getString("temp2"));
            setTemp3(rs.getString("temp3"));
            setTemp4(rs.getString("temp4"));
            setIdcard(rs.getString("Idcard"));
            setCardType(rs.getString("CardType"));
            setName(rs.getString("Name"));
            setRateAdjust1(rs.getBigDecimal("RateAdjust1"));
            setRateAdjust2(rs.getBigDecimal("RateAdjust2"));
            setTemp5(rs.getString("temp5"));
            intResult = 0;
        }
        else
        {
            intResult = 100;
        }
        // The result set is closed once reading succeeds. The pool stays open because it belongs
        // to the caller.
        rs.close();
        return intResult;
    }

    /**
     * Opens a pool just for this lookup, without a transaction since it only reads, and passes
     * back the same 0 or 100 code. Exceptions are rethrown after the pool is closed.
     */
    public int getInfo(final String inusrelistCode, final String endorseNo, 
    		final String kindCode, final String Address, final String Idcard, final String itemCode) throws Exception
    {
        DbPool db;
        int intResult = 0;
        db = new DbPool();
        String strDataSource = "NXDADataSource";
        db.open(strDataSource);
        try
        {
            intResult = this.getInfo(db, inusrelistCode, endorseNo, kindCode, Address, Idcard, itemCode);
            db.close();
        }
        catch (java.lang.Exception ex)
        {
            db.close();
            throw ex;
        }
        finally
        {
            db.close();
        }
        return intResult;
    }

    public void open(String strWhere)
    {

    }

    public void fetch(int intRow)
    {

    }

    public void close()
    {

    }

    /**
     * Counts the rows that satisfy strWhere, which is appended after WHERE exactly as given. It
     * must therefore be a complete SQL condition with its own quoting. For example, "EndorseNo =
     * 'E1'" produces SELECT COUNT(*) FROM TemblorEndorChgDetail WHERE EndorseNo = 'E1'.
     */
    public int getCount(DbPool db, String strWhere) throws Exception
    {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM TemblorEndorChgDetail WHERE " + strWhere;
        ResultSet rs = db.query(strSQL);
        if (rs.next())
        {
            // COUNT(*) yields a single row, read here by column position. intCount stays 0 only if
            // no row comes back at all.
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Runs the same count on a pool opened for this call alone. No transaction is begun because
     * the statement only reads.
     */
    public int getCount(String strWhere) throws Exception
    {
        DbPool db;
        int iResult = 0;
        db = new DbPool();
        db.open("NXDADataSource");
        try
        {
            iResult = getCount(db, strWhere);
            db.close();
        }
        catch (java.lang.Exception ex)
        {
            db.close();
            throw ex;
        }
        finally
        {
            db.close();
        }
        return iResult;
    }
    
    
    /**
     * 符合条件的多条数据.
     * @param strSQL 查询SQL语句
     * @return 多条TemblorEndorChgDetail纪录
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
    {
        // Runs the caller's full query on a pool opened for this call and returns the list built
        // by findByConditions(db, strSQL). Only SQLException and NamingException have catch blocks
        // here, but the finally block still closes the pool when any other exception passes
        // through.
        Vector vTemblorEndorChgDetail = new Vector();
        DbPool db;
        db = new DbPool();
        db.open("NXDADataSource");
        try
        {
            vTemblorEndorChgDetail = findByConditions(db, strSQL);
            db.close();
        }
        catch (SQLException sqle)
        {
            db.close();
            throw sqle;
        }
        catch (NamingException e)
        {
            db.close();
            throw e;
        }
        finally
        {
            db.close();
        }
        return vTemblorEndorChgDetail;
    }

    /**
     * 符合条件的多条数据.
     * @param db 数据库连接池
     * @param strSQL 查询SQL语句
     * @return 多条TemblorEndorChgDetail纪录
     */
    public Vector findByConditions(DbPool db, String strSQL) throws SQLException, NamingException
    {
        // strSQL is run exactly as given, so it must return every column read below by name, for
        // example a SELECT * on this table. A missing column makes the ResultSet getter throw
        // SQLException. Each row becomes a new TemblorEndorChgDetailSchema, not an instance of
        // this class. Rows are added in the order the query returns them, and a query with no rows
        // gives an empty Vector.
        Vector vTemblorEndorChgDetail = new Vector();
        TemblorEndorChgDetailSchema tTemblorEndorChgDetailSchema = null;
        ResultSet rs = db.query(strSQL);
        while (rs.next())
        {
        	// A new object is created for each row; reusing one instance would leave every Vector
        	// entry pointing at the last row's values.
        	tTemblorEndorChgDetailSchema = new TemblorEndorChgDetailSchema();
        	tTemblorEndorChgDetailSchema.setInusrelistCode(rs.getString("inusrelistCode"));
        	tTemblorEndorChgDetailSchema.setBusinessNo(rs.getString("businessNo"));
        	tTemblorEndorChgDetailSchema.setEndorseNo(rs.getString("endorseNo"));
        	tTemblorEndorChgDetailSchema.setKindCode(rs.getString("kindCode"));
        	tTemblorEndorChgDetailSchema.setItemCode(rs.getString("itemCode"));
        	tTemblorEndorChgDetailSchema.setIndexCode(rs.getString("indexCode"));
        	tTemblorEndorChgDetailSchema.setCountryCode(rs.getString("countryCode"));
        	tTemblorEndorChgDetailSchema.setCityCode(rs.getString("cityCode"));
        	tTemblorEndorChgDetailSchema.setAddress(rs.getString("address"));
        	tTemblorEndorChgDetailSchema.setZipCode(rs.getString("zipCode"));
        	tTemblorEndorChgDetailSchema.setLongitude(rs.getBigDecimal("longitude"));
        	tTemblorEndorChgDetailSchema.setLatitude(rs.getBigDecimal("latitude"));
        	tTemblorEndorChgDetailSchema.setItemType(rs.getString("itemType"));
        	tTemblorEndorChgDetailSchema.setBuilding(rs.getString("building"));
        	tTemblorEndorChgDetailSchema.setFloor(rs.getBigDecimal("floor"));
        	tTemblorEndorChgDetailSchema.setArchitecture(rs.getString("architecture"));
        	tTemblorEndorChgDetailSchema.setRemark(rs.getString("remark"));
        	tTemblorEndorChgDetailSchema.setArea(rs.getBigDecimal("area"));
        	tTemblorEndorChgDetailSchema.setBuildTime(rs.getString("buildTime"));
        	tTemblorEndorChgDetailSchema.setRepair(rs.getString("repair"));
        	tTemblorEndorChgDetailSchema.setRepairTime(rs.getString("repairTime"));
        	tTemblorEndorChgDetailSchema.setPropcertType(rs.getString("propcertType"));
        	tTemblorEndorChgDetailSchema.setPropcertNo(rs.getString("propcertNo"));
        	tTemblorEndorChgDetailSchema.setClassCode(rs.getString("classCode"));
        	tTemblorEndorChgDetailSchema.setRiskCode(rs.getString("riskCode"));
        	tTemblorEndorChgDetailSchema.setAmount(rs.getBigDecimal("amount"));
        	tTemblorEndorChgDetailSchema.setRate(rs.getBigDecimal("rate"));
        	tTemblorEndorChgDetailSchema.setPremium(rs.getBigDecimal("premium"));
        	tTemblorEndorChgDetailSchema.setShortrateFlag(rs.getString("shortrateFlag"));
        	tTemblorEndorChgDetailSchema.setShortRate(rs.getBigDecimal("shortRate"));
        	tTemblorEndorChgDetailSchema.setSumAmount(rs.getBigDecimal("sumAmount"));
        	tTemblorEndorChgDetailSchema.setSumPremium(rs.getBigDecimal("sumPremium"));
        	// Dates come back as strings, with the same empty-string append as in getInfo, so a
        	// NULL column yields the text "null".
        	tTemblorEndorChgDetailSchema.setStartDate(rs.getString("startDate") + "");
        	tTemblorEndorChgDetailSchema.setEndDate(rs.getString("endDate") + "");
        	tTemblorEndorChgDetailSchema.setStartTime(rs.getString("startTime"));
        	tTemblorEndorChgDetailSchema.setEndTime(rs.getString("endTime"));
        	tTemblorEndorChgDetailSchema.setCalculateFlag(rs.getString("calculateFlag"));
        	tTemblorEndorChgDetailSchema.setOpcode(rs.getString("opcode"));
        	tTemblorEndorChgDetailSchema.setValidity(rs.getString("validity"));
        	tTemblorEndorChgDetailSchema.setFPremium(rs.getBigDecimal("fPremium"));
        	tTemblorEndorChgDetailSchema.setCentralPremium(rs.getBigDecimal("centralPremium"));
        	tTemblorEndorChgDetailSchema.setProvincePremium(rs.getBigDecimal("provincePremium"));
        	tTemblorEndorChgDetailSchema.setCityPremium(rs.getBigDecimal("cityPremium"));
        	tTemblorEndorChgDetailSchema.setTownPremium(rs.getBigDecimal("townPremium"));
        	tTemblorEndorChgDetailSchema.setOtherPremium(rs.getBigDecimal("otherPremium"));
        	tTemblorEndorChgDetailSchema.setChgSumamount(rs.getBigDecimal("chgSumamount"));
        	tTemblorEndorChgDetailSchema.setChgSumpremium(rs.getBigDecimal("chgSumpremium"));
        	tTemblorEndorChgDetailSchema.setFlag(rs.getString("flag"));
        	tTemblorEndorChgDetailSchema.setTemp1(rs.getString("temp1"));
        	tTemblorEndorChgDetailSchema.setTemp2(rs.getString("temp2"));
        	tTemblorEndorChgDetailSchema.setTemp3(rs.getString("temp3"));
        	tTemblorEndorChgDetailSchema.setTemp4(rs.getString("temp4"));
        	tTemblorEndorChgDetailSchema.setIdcard(rs.getString("Idcard"));
        	tTemblorEndorChgDetailSchema.setCardType(rs.getString("CardType"));
        	tTemblorEndorChgDetailSchema.setName(rs.getString("Name"));
        	tTemblorEndorChgDetailSchema.setRateAdjust1(rs.getBigDecimal("RateAdjust1"));
        	tTemblorEndorChgDetailSchema.setRateAdjust2(rs.getBigDecimal("RateAdjust2"));
        	tTemblorEndorChgDetailSchema.setTemp5(rs.getString("temp5"));
        	// Adding at the end of the Vector keeps the query's ORDER BY, if it has one, in the
        	// returned list.
        	vTemblorEndorChgDetail.add(tTemblorEndorChgDetailSchema);
        }
        // The result set is closed only after the loop finishes normally. The pool itself stays
        // with the caller, who must close it.
        rs.close();
        return vTemblorEndorChgDetail;
    }

    /**
     * Turns any field value into text for a SQL literal. null becomes an empty string; otherwise
     * String.valueOf is applied and each single quote is doubled so it stays inside the
     * surrounding quotes. For example, a'b becomes a''b, and a BigDecimal 12.50 becomes 12.50.
     * Only the single quote is changed, and callers add the enclosing quotes themselves.
     */
    private static String quote(final Object value)
    {
        if (value == null)
        {
            return "";
        }
        // Doubling happens after String.valueOf, so non-String fields such as BigDecimal are
        // converted first and then pass through the same replacement.
        return String.valueOf(value).replace("'", "''");
    }

	public static void main(String[] args) {
	}
}
