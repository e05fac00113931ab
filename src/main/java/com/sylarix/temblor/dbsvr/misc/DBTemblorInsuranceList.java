/*
 * Reads and writes rows of the TemblorInsuranceList table using the field getters and setters
 * inherited from TemblorInsuranceListSchema. Each operation builds literal SQL text, with values
 * quoted through escape, and hands it to a DbPool. Most operations come in pairs: one takes a
 * caller's DbPool, so several calls can share one connection and transaction, and one opens its
 * own pool on the "NXDADataSource" source, runs the first, and closes the pool. A row is matched
 * by five columns together: InusrelistCode, Address, Idcard, KindCode and ItemCode. Rows read back
 * either refill this object's own fields (getInfo) or become new schema objects collected in a
 * Vector (findByConditions, exportByPage).
 */
package com.sylarix.temblor.dbsvr.misc;

import com.sylarix.temblor.schema.TemblorInsuranceListSchema;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Subclass of the plain schema bean that adds database access; the record it writes or fills is
 * the set of inherited fields on this very instance.
 */
public class DBTemblorInsuranceList extends TemblorInsuranceListSchema{
    public DBTemblorInsuranceList() {
    }

    /**
     * Turns any value into text for use between single quotes in SQL by doubling each single
     * quote, so "it's" becomes "it''s". A null value becomes the empty string, so the column
     * receives '' rather than SQL NULL. Numbers such as BigDecimal go through String.valueOf, so
     * they reach the database as quoted text and rely on the database to convert them.
     */
    private static String escape(Object value) {
        if (value == null) {
            return "";
        }
        return String.valueOf(value).replace("'", "''");
    }
    /**
     * Insert
     *
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        // The column list and the values list must stay in the same order, since values are
        // matched by position; adding a column means adding it at the same place in both. Every
        // value is quoted, including numeric fields. StartDate and EndDate instead go through
        // to_date with the 'yyyy-mm-dd' mask, so those fields must hold text such as "2020-01-31"
        // or the statement fails.
        String strSQL =
            new StringBuilder(" Insert Into TemblorInsuranceList( ")
                .append("InusrelistCode, BusinessNo, KindCode, ItemCode, ").append(
                "IndexCode, CountryCode, CityCode, Address, ").append(
                "ZipCode, Longitude, Latitude, ItemType, ").append(
                "Building, Floor, Architecture, Remark, ").append(
                "Area, BuildTime, Repair, RepairTime, ").append(
                "PropcertType, PropcertNo, ClassCode, RiskCode, ").
                append("Amount, Rate, Premium, ShortrateFlag, ").append(
            "ShortRate, SumAmount, SumPremium, StartDate, ").append(
            "EndDate, StartTime, EndTime, CalculateFlag, ").append(
            "Opcode, Validity, FPremium, CentralPremium, ").append(
            "ProvincePremium, CityPremium, TownPremium, OtherPremium, ").append(
            "Temp1, Temp2, Temp3, Temp4, ").append(
            "Idcard, CardType, Name, RateAdjust1, ").append(
            "RateAdjust2, Temp5")
            .append(") values(").append("'").append(escape(getInusrelistCode())).append(
                "'").append(",").append("'").append(escape(getBusinessNo())).append(
                "'").append(",").append("'").append(escape(getKindCode())).append("'").append(",").
            append("'").append(escape(getItemCode())).append("'").append(",").append("'")
            .append(escape(getIndexCode()))
            .append("'").append(",").append("'").append(escape(getCountryCode())).append(
                "'").append(",").append("'").append(escape(getCityCode())).append("'").append(",").
            append("'").append(escape(getAddress())).append("'").append(",").append("'")
            .append(escape(getZipCode()))
            .append("'").append(",").append("'").append(escape(getLongitude())).append(
                "'").append(",").append("'").append(escape(getLatitude())).append("'").append(",").
            append("'").append(escape(getItemType())).append("'").append(",").append("'")
            .append(escape(getBuilding()))
            .append("'").append(",").append("'").append(escape(getFloor())).append("'").append(",").
            append("'").append(escape(getArchitecture())).append("'").append(",").append(
                "'").append(escape(getRemark())).append("'").append(",").append("'").
            append(escape(getArea())).append("'").append(",").append("'").append(
                escape(getBuildTime())).append("'").append(",").append("'").append(
                escape(getRepair())).append("'").append(",").append("'").
            append(escape(getRepairTime())).append("'").append(",").append("'").append(
                escape(getPropcertType())).append("'").append(",").append("'").append(
                escape(getPropcertNo())).append("'").append(",").append("'").
            append(escape(getClassCode())).append("'").append(",").append("'").append(
                escape(getRiskCode())).append("'").append(",").append("'").
            append(escape(getAmount())).append("'").append(",").append("'").append(
                escape(getRate())).append("'").append(",").append("'").
            append(escape(getPremium())).append("'").append(",").append("'").append(
                escape(getShortrateFlag())).append("'").append(",").append("'").
            append(escape(getShortRate())).append("'").append(",").append("'").append(
                escape(getSumAmount())).append("'").append(",").append("'").
            append(escape(getSumPremium())).append("'").append(",").append("to_date('").
            append(escape(getStartDate())).append("'").append(",").append("'yyyy-mm-dd')")
            .append(",").append("to_date('").append(escape(getEndDate())).append("'").append(
                ",").append("'yyyy-mm-dd')").append(",").append("'").append(
                escape(getStartTime())).append("'").append(",").append("'").append(
                escape(getEndTime())).append("'").append(",").append("'").append(
                escape(getCalculateFlag())).append("'").append(",").append("'").append(
                escape(getOpcode())).append("'").append(",").append("'").append(
                escape(getValidity())).append("'").append(",").append("'").append(
                escape(getFPremium())).append("'").append(",").append("'").append(
                escape(getCentralPremium())).append("'").append(",").append("'").append(
                escape(getProvincePremium())).append("'").append(",").append("'").append(
                escape(getCityPremium())).append("'").append(",").append("'").append(
                escape(getTownPremium())).append("'").append(",").append("'").append(
                escape(getOtherPremium())).append("'").append(",").append("'").append(
                escape(getTemp1())).append("'").append(",").append("'").append(escape(getTemp2())).
            append("'").append(",").append("'").append(escape(getTemp3())).append("'").
            append(",").append("'").append(escape(getTemp4())).append("'").append(",").
            append("'").append(escape(getIdcard())).append("'").append(",").append("'").
            append(escape(getCardType())).append("'").append(",").append("'").append(
                escape(getName())).append("'").append(",").append("'").append(
                escape(getRateAdjust1())).append("'").append(",").append("'").append(
                escape(getRateAdjust2())).append("'").append(",").append("'").append(
                escape(getTemp5())).append("'").append(")").toString();
        // Runs inside whatever transaction the caller opened on this pool; no commit happens here,
        // so the caller decides when the row becomes visible.
        dbpool.insert(strSQL);
    }

    /**
     * Self-contained insert: opens its own pool, wraps the insert in one transaction, and commits
     * only if the SQL succeeded.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // Every self-opening method in this class uses this same named data source, so all of them
        // reach the same database.
        dbpool.open("NXDADataSource");
        try {
            // The transaction must begin before insert(dbpool) so that a failure in the SQL can be
            // rolled back below.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // On any failure the transaction is rolled back before the exception is rethrown, so
            // the caller sees the original exception and no partial insert stays.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;

        } finally{
            // The finally block closes the pool on every path, including when the rollback itself
            // throws.
            dbpool.close();
        }

    }

    /**
     * Delete
     *
     * @throws Exception
     */
    public void delete(DbPool dbpool,String inusrelistCode,String kindCode,String itemCode,String Address,String Idcard) throws Exception {
        // Deletes only rows matching all five key columns at once; a row that differs in any one
        // of them, for example the same InusrelistCode with a different Idcard, is left alone. The
        // parameter order is inusrelistCode, kindCode, itemCode, Address, Idcard, which differs
        // from the column order in the WHERE clause.
        String strSQL =
            new StringBuilder(" Delete From TemblorInsuranceList Where InusrelistCode = ").
            append("'").append(escape(inusrelistCode)).append("'").append(" And ADDRESS = ").
            append("'").append(escape(Address)).append("'")
            .append(" And Idcard = ").
            append("'").append(escape(Idcard)).append("'")
            .append(" And KindCode = ").
            append("'").append(escape(kindCode)).append("'")
            .append(" And ItemCode = ").
            append("'").append(escape(itemCode)).append("'")
            .toString();
        // Like insert(dbpool), this leaves commit or rollback to the caller, so a delete followed
        // by an insert on the same pool can form one unit.
        dbpool.delete(strSQL);

    }

    /**
     * Self-contained delete following the same open, begin, run, commit pattern as insert(), with
     * rollback and rethrow on failure.
     */
    public void delete(String inusrelistCode,String kindCode,String itemCode,String Address,String Idcard) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            // Arguments are passed through in the same order the pool-taking overload expects.
            delete(dbpool, inusrelistCode,kindCode,itemCode,Address,Idcard);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // Rolls back so a failed delete leaves the table as it was, then rethrows the original
            // exception.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;

        } finally{
            dbpool.close();
        }
    }

    /**
     * Update
     *
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {
        // Rewrites every column of the matched row from the current field values, so any field
        // left unset on this object overwrites the stored value with '' rather than keeping it.
        // The five key columns appear both in SET and in WHERE with the same getter values, so the
        // key of a row cannot be changed through this method: a new InusrelistCode would go into
        // the WHERE clause too and match no row. Dates use to_date with 'yyyy-mm-dd' as in insert.
        String strSQL =
            new StringBuilder(" Update TemblorInsuranceList Set ").append(
                "InusrelistCode = ").append("'").append(escape(getInusrelistCode())).
            append("'").append(",").append(" BusinessNo = ").append("'").append(
                escape(getBusinessNo())).append("'").append(",").
            append(" KindCode = ").append("'").append(escape(getKindCode())).append("'").
            append(",").append(" ItemCode = ").append("'").append(escape(getItemCode())).
            append("'").append(",").append(" IndexCode = ").append("'").append(
                escape(getIndexCode())).append("'").append(",").
            append(" CountryCode = ").append("'").append(escape(getCountryCode())).
            append("'").append(",").append(" CityCode = ").append("'").append(
                escape(getCityCode())).append("'").append(",").
            append(" Address = ").append("'").append(escape(getAddress())).append("'").
            append(",").append(" ZipCode = ").append("'").append(escape(getZipCode())).
            append("'").append(",").append(" Longitude = ").append("'").append(
                escape(getLongitude())).append("'").append(",").
            append(" Latitude = ").append("'").append(escape(getLatitude())).append("'").
            append(",").append(" ItemType = ").append("'").append(escape(getItemType())).
            append("'").append(",").append(" Building = ").append("'").append(
                escape(getBuilding())).append("'").append(",").
            append(" Floor = ").append("'").append(escape(getFloor())).append("'").
            append(",").append(" Architecture = ").append("'").append(
                escape(getArchitecture())).append("'").append(",").
            append(" Remark = ").append("'").append(escape(getRemark())).append("'").
            append(",").append(" Area = ").append("'").append(escape(getArea())).
            append("'").append(",").append(" BuildTime = ").append("'").append(
                escape(getBuildTime())).append("'").append(",").
            append(" Repair = ").append("'").append(escape(getRepair())).append("'").
            append(",").append(" RepairTime = ").append("'").append(escape(getRepairTime())).
            append("'").append(",").append(" PropcertType = ").append("'").append(
                escape(getPropcertType())).append("'").append(",").
            append(" PropcertNo = ").append("'").append(escape(getPropcertNo())).append(
                "'").append(",").append(" ClassCode = ").append("'").append(
                escape(getClassCode())).
            append("'").append(",").append(" RiskCode = ").append("'").append(
                escape(getRiskCode())).
            append("'").append(",").append(" Amount = ").append("'").append(
                escape(getAmount())).
            append("'").append(",").append(" Rate = ").append("'").append(
                escape(getRate())).
            append("'").append(",").append(" Premium = ").append("'").append(
                escape(getPremium())).
            append("'").append(",").append(" ShortrateFlag = ").append("'").append(
                escape(getShortrateFlag())).
            append("'").append(",").append(" ShortRate = ").append("'").append(
                escape(getShortRate())).
            append("'").append(",").append(" SumAmount = ").append("'").append(
                escape(getSumAmount())).
            append("'").append(",").append(" SumPremium = ").append("'").append(
                escape(getSumPremium())).
            append("'").append(",").append(" StartDate =  ").append("to_date('").
            append(escape(getStartDate())).append("'").append(",").append(
                "'yyyy-mm-dd')").append(",")
            .append(" EndDate =  ").append("to_date('").append(escape(getEndDate())).
            append("'").append(",").append("'yyyy-mm-dd')").append(",").
            append(" StartTime = ").append("'").append(escape(getStartTime())).append(
                "'").append(",").append(" EndTime = ").append("'").append(
                escape(getEndTime())).append("'").append(",").append(
                " CalculateFlag = ").append("'").append(escape(getCalculateFlag())).append(
                "'").append(",").append(" Opcode = ").append("'").append(
                escape(getOpcode())).append("'").append(",").append(
                " Validity = ").append("'").append(escape(getValidity())).append("'").append(
                ",").append(" FPremium = ").append("'").append(escape(getFPremium())).
            append("'").append(",").append(" CentralPremium = ").append("'").append(
                escape(getCentralPremium())).
            append("'").append(",").append(" ProvincePremium = ").append("'").append(
                escape(getProvincePremium())).
            append("'").append(",").append(" CityPremium = ").append("'").append(
                escape(getCityPremium())).
            append("'").append(",").append(" TownPremium = ").append("'").append(
                escape(getTownPremium())).
            append("'").append(",").append(" OtherPremium = ").append("'").append(
                escape(getOtherPremium())).
            append("'").append(",").append(" Temp1 = ").append("'").append(
                escape(getTemp1())).
            append("'").append(",").append(" Temp2 = ").append("'").append(
                escape(getTemp2())).
            append("'").append(",").append(" Temp3 = ").append("'").append(
                escape(getTemp3())).
            append("'").append(",").append(" Temp4 = ").append("'").append(
                escape(getTemp4())).
            append("'").append(",").append(" Idcard = ").append("'").append(
                escape(getIdcard())).
            append("'").append(",").append(" CardType = ").append("'").append(
                escape(getCardType())).
            append("'").append(",").append(" Name = ").append("'").append(
                escape(getName())).append(
                "'").append(",").append(" RateAdjust1 = ").append("'").append(
                escape(getRateAdjust1())).
            append("'").append(",").append(" RateAdjust2 = ").append("'").append(
                escape(getRateAdjust2())).
            append("'").append(",").append(" Temp5 = ").append("'").append(
                escape(getTemp5())).
            append("'")
            .append(" Where InusrelistCode = ").append("'").
            append(escape(getInusrelistCode())).append("'").append(" And Address = ").
            append("'").append(escape(getAddress())).append("'")
            .append(" And Idcard = ").
            append("'").append(escape(getIdcard())).append("'").append(" And KindCode = ").
            append("'").append(escape(getKindCode())).append("'").append(" And ItemCode = ").
            append("'").append(escape(getItemCode())).append("'")
            .toString();

        // No commit here; the caller's transaction on this pool governs the change.
        dbpool.update(strSQL);

    }

    /**
     * Self-contained update with its own pool and transaction, committing only when update(dbpool)
     * returns normally.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // Rolls back a failed update before rethrowing, so no half-applied change remains.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;

        }finally{
            dbpool.close();
        }
    }

    /**
     * Select; returns 0 when a row was found, 100 otherwise
     *
     * @throws Exception
     */
    public int getInfo(DbPool dbpool,String inusrelistCode,String kindCode,String itemCode,String Address,String Idcard) throws Exception {
        // Uses the same five-column match as delete, so at most the first matching row is read
        // even if the table holds several.
        String strSQL =
            new StringBuilder(" Select * From TemblorInsuranceList Where InusrelistCode = ").
            append("'").append(escape(inusrelistCode)).append("'").append(" And ADDRESS = ").append("'").append(escape(Address)).append(
                "'")
            .append(" And Idcard = ").append("'").append(escape(Idcard)).append("'")
            .append(" And KindCode = ").
            append("'").append(escape(kindCode)).append("'")
            .append(" And ItemCode = ").
            append("'").append(escape(itemCode)).append("'")
            .toString();

        // Start value is replaced below: 0 when a row was found, 100 when none was.
        int intResult = 0;
        ResultSet resultSet = dbpool.query(strSQL);
        // Only the first row is read. When no row matches, this object's fields are left exactly
        // as they were, so a caller must check the return value before trusting them.
        if (resultSet.next()) {
            setInusrelistCode(resultSet.getString("inusrelistCode"));
            setBusinessNo(resultSet.getString("businessNo"));
            setKindCode(resultSet.getString("kindCode"));
            setItemCode(resultSet.getString("itemCode"));
            setIndexCode(resultSet.getString("indexCode"));
            setCountryCode(resultSet.getString("countryCode"));
            setCityCode(resultSet.getString("cityCode"));
            setAddress(resultSet.getString("address"));
            setZipCode(resultSet.getString("zipCode"));
            // Numeric columns are read with getBigDecimal, which yields null for a SQL NULL, so
            // these fields can be null after a read.
            setLongitude(resultSet.getBigDecimal("longitude"));
            setLatitude(resultSet.getBigDecimal("latitude"));
            setItemType(resultSet.getString("itemType"));
            setBuilding(resultSet.getString("building"));
            setFloor(resultSet.getBigDecimal("floor"));
            setArchitecture(resultSet.getString("architecture"));
            setRemark(resultSet.getString("remark"));
            setArea(resultSet.getBigDecimal("area"));
            setBuildTime(resultSet.getString("buildTime"));
            setRepair(resultSet.getString("repair"));
            setRepairTime(resultSet.getString("repairTime"));
            setPropcertType(resultSet.getString("propcertType"));
            setPropcertNo(resultSet.getString("propcertNo"));
            setClassCode(resultSet.getString("classCode"));
            setRiskCode(resultSet.getString("riskCode"));
            setAmount(resultSet.getBigDecimal("amount"));
            setRate(resultSet.getBigDecimal("rate"));
            setPremium(resultSet.getBigDecimal("premium"));
            setShortrateFlag(resultSet.getString("shortrateFlag"));
            setShortRate(resultSet.getBigDecimal("shortRate"));
            setSumAmount(resultSet.getBigDecimal("sumAmount"));
            setSumPremium(resultSet.getBigDecimal("sumPremium"));
            // Appending a null String to a StringBuilder writes the four letters "null", so a NULL
            // StartDate comes back as the text "null" rather than as null. The date's text form is
            // whatever the driver returns from getString.
            setStartDate(new StringBuilder().append(resultSet.getString("startDate")).toString());
            setEndDate(new StringBuilder().append(resultSet.getString("endDate")).toString());
            setStartTime(resultSet.getString("startTime"));
            setEndTime(resultSet.getString("endTime"));
            setCalculateFlag(resultSet.getString("calculateFlag"));
            setOpcode(resultSet.getString("opcode"));
            setValidity(resultSet.getString("validity"));
            setFPremium(resultSet.getBigDecimal("fPremium"));
            setCentralPremium(resultSet.getBigDecimal("centralPremium"));
            setProvincePremium(resultSet.getBigDecimal("provincePremium"));
            setCityPremium(resultSet.getBigDecimal("cityPremium"));
            setTownPremium(resultSet.getBigDecimal("townPremium"));
            setOtherPremium(resultSet.getBigDecimal("otherPremium"));
            setTemp1(resultSet.getString("temp1"));
            setTemp2(resultSet.getString("temp2"));
            setTemp3(resultSet.getString("temp3"));
            setTemp4(resultSet.getString("temp4"));
            // The last few column labels are written in mixed case; the driver's column lookup by
            // label is expected to match them regardless of case.
            setIdcard(resultSet.getString("Idcard"));
            setCardType(resultSet.getString("CardType"));
            setName(resultSet.getString("Name"));
            setRateAdjust1(resultSet.getBigDecimal("RateAdjust1"));
            setRateAdjust2(resultSet.getBigDecimal("RateAdjust2"));
            setTemp5(resultSet.getString("temp5"));
            // Found case: the fields above now mirror the stored row.
            intResult = 0;
        } else {
            intResult = 100;
        }
        // The result set is closed here on the normal path; the pool itself is owned by the
        // caller.
        resultSet.close();
        return intResult;

    }

    /**
     * Read-only lookup with its own pool; no transaction is opened since nothing is changed.
     * Returns the same 0 or 100 code as the pool-taking overload.
     */
    public int getInfo(String inusrelistCode,String kindCode,String itemCode,String Address,String Idcard) throws Exception{
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = "NXDADataSource";
        dbpool.open(strDataSource);
        try{
            // The found or not-found code is passed straight through; on an exception the pool is
            // closed and the exception rethrown.
            intResult = getInfo(dbpool, inusrelistCode,kindCode,itemCode,Address,Idcard);
            dbpool.close();
        }catch(Exception ex){
            dbpool.close();
            throw ex;
        }finally{
            dbpool.close();
        }
        return intResult;

    }

    /**
     * Open
     */
    public void open(String strSQL) {
    }

    /**
     * Fetch
     */
    public void fetch(int index) {
    }

    /**
     * Close
     */
    public void close() {

    }


    /**
         * Select
         *
         * @throws Exception
         */
        public int getCount(DbPool dbpool, String strWhere) throws Exception {
            // Returns 0 when the query yields no row, although COUNT(*) normally returns exactly
            // one row.
            int intCount = 0;
            // strWhere is placed after WHERE exactly as given, so it must be a complete condition
            // without the keyword, for example "KindCode = 'A'"; it is not passed through escape,
            // so any quotes in it must already be doubled by the caller.
            String strSQL =
                new StringBuilder(
                    " SELECT COUNT(*) FROM TemblorInsuranceList WHERE ").
                append(strWhere).
                toString();
            // Runs on the caller's pool, so the count can see uncommitted changes made earlier in
            // the same transaction.
            ResultSet resultSet = dbpool.query(strSQL);
            if (resultSet.next()) {
                // The single column of the COUNT query is read by position, since it has no fixed
                // label.
                intCount = resultSet.getInt(1);
                resultSet.close();
            }
            return intCount;

        }

        /**
         * Opens its own pool for one count and closes it on every path through the finally block.
         */
        public int getCount(String strWhere) throws Exception {
            int intCount = 0;
            DbPool dbpool = new DbPool();
            dbpool.open("NXDADataSource");
            try {

               // Delegates to the pool-taking overload; any exception is rethrown after the pool
               // is closed.
               intCount = getCount(dbpool, strWhere);
               dbpool.close();

            } catch (Exception ex) {
                dbpool.close();
                throw ex;

            }finally{
                dbpool.close();
            }
            return intCount;
        }

        /**
            * FindByConditions()
            *
            * @throws Exception
            */
           public Vector findByConditions(String strSQL) throws Exception,
               SQLException, NamingException {
               // Runs a caller-built SELECT on a new pool and returns the mapped rows; an empty
               // Vector means no row matched.
               Vector vector = new Vector();
               DbPool dbpool = new DbPool();
               dbpool.open("NXDADataSource");
               try {
                   // The catch clauses below name only SQLException and NamingException; any other
                   // exception still closes the pool through finally and then propagates.
                   vector = findByConditions(dbpool, strSQL);
                   dbpool.close();
               } catch (SQLException ex) {
                   dbpool.close();
                   throw ex;
               } catch (NamingException ex) {
                   dbpool.close();
                   throw ex;
               }finally{
                   dbpool.close();
               }
               return vector;
           }

           public Vector findByConditions(DbPool dbpool, String strSQL) throws
               SQLException, NamingException {
               // strSQL is run as given, so it must select every column read below by label; a
               // missing one makes getString or getBigDecimal throw SQLException. "select * from
               // TemblorInsuranceList where ..." meets this.
               Vector vector = new Vector();
               TemblorInsuranceListSchema InsureListSchema = null;
               // Rows come back in whatever order strSQL sets; the Vector keeps that order.
               ResultSet resultSet = dbpool.query(strSQL);

               while (resultSet.next()) {
                   // A fresh plain schema object is created for each row, so the Vector's elements
                   // are independent of this instance and of each other, and none of them carries
                   // the database methods of this class.
                   InsureListSchema = new TemblorInsuranceListSchema();
                   InsureListSchema.setInusrelistCode(resultSet.getString("inusrelistCode"));
                   InsureListSchema.setBusinessNo(resultSet.getString("businessNo"));
                   InsureListSchema.setKindCode(resultSet.getString("kindCode"));
                   InsureListSchema.setItemCode(resultSet.getString("itemCode"));
                   InsureListSchema.setIndexCode(resultSet.getString("indexCode"));
                   InsureListSchema.setCountryCode(resultSet.getString("countryCode"));
                   InsureListSchema.setCityCode(resultSet.getString("cityCode"));
                   InsureListSchema.setAddress(resultSet.getString("address"));
                   InsureListSchema.setZipCode(resultSet.getString("zipCode"));
                   InsureListSchema.setLongitude(resultSet.getBigDecimal("longitude"));
                   InsureListSchema.setLatitude(resultSet.getBigDecimal("latitude"));
                   InsureListSchema.setItemType(resultSet.getString("itemType"));
                   InsureListSchema.setBuilding(resultSet.getString("building"));
                   InsureListSchema.setFloor(resultSet.getBigDecimal("floor"));
                   InsureListSchema.setArchitecture(resultSet.getString("architecture"));
                   InsureListSchema.setRemark(resultSet.getString("remark"));
                   InsureListSchema.setArea(resultSet.getBigDecimal("area"));
                   InsureListSchema.setBuildTime(resultSet.getString("buildTime"));
                   InsureListSchema.setRepair(resultSet.getString("repair"));
                   InsureListSchema.setRepairTime(resultSet.getString("repairTime"));
                   InsureListSchema.setPropcertType(resultSet.getString("propcertType"));
                   InsureListSchema.setPropcertNo(resultSet.getString("propcertNo"));
                   InsureListSchema.setClassCode(resultSet.getString("classCode"));
                   InsureListSchema.setRiskCode(resultSet.getString("riskCode"));
                   InsureListSchema.setAmount(resultSet.getBigDecimal("amount"));
                   InsureListSchema.setRate(resultSet.getBigDecimal("rate"));
                   InsureListSchema.setPremium(resultSet.getBigDecimal("premium"));
                   InsureListSchema.setShortrateFlag(resultSet.getString("shortrateFlag"));
                   InsureListSchema.setShortRate(resultSet.getBigDecimal("shortRate"));
                   InsureListSchema.setSumAmount(resultSet.getBigDecimal("sumAmount"));
                   InsureListSchema.setSumPremium(resultSet.getBigDecimal("sumPremium"));
                   // As in getInfo, a NULL date column becomes the text "null" through
                   // StringBuilder.
                   InsureListSchema.setStartDate(new StringBuilder().append(resultSet.getString("startDate")).toString());
                   InsureListSchema.setEndDate(new StringBuilder().append(resultSet.getString("endDate")).toString());
                   InsureListSchema.setStartTime(resultSet.getString("startTime"));
                   InsureListSchema.setEndTime(resultSet.getString("endTime"));
                   InsureListSchema.setCalculateFlag(resultSet.getString("calculateFlag"));
                   InsureListSchema.setOpcode(resultSet.getString("opcode"));
                   InsureListSchema.setValidity(resultSet.getString("validity"));
                   InsureListSchema.setFPremium(resultSet.getBigDecimal("fPremium"));
                   InsureListSchema.setCentralPremium(resultSet.getBigDecimal("centralPremium"));
                   InsureListSchema.setProvincePremium(resultSet.getBigDecimal("provincePremium"));
                   InsureListSchema.setCityPremium(resultSet.getBigDecimal("cityPremium"));
                   InsureListSchema.setTownPremium(resultSet.getBigDecimal("townPremium"));
                   InsureListSchema.setOtherPremium(resultSet.getBigDecimal("otherPremium"));
                   InsureListSchema.setTemp1(resultSet.getString("temp1"));
                   InsureListSchema.setTemp2(resultSet.getString("temp2"));
                   InsureListSchema.setTemp3(resultSet.getString("temp3"));
                   InsureListSchema.setTemp4(resultSet.getString("temp4"));
                   // Mixed-case labels here match those used in getInfo, so both mappings read the
                   // same columns.
                   InsureListSchema.setIdcard(resultSet.getString("Idcard"));
                   InsureListSchema.setCardType(resultSet.getString("CardType"));
                   InsureListSchema.setName(resultSet.getString("Name"));
                   InsureListSchema.setRateAdjust1(resultSet.getBigDecimal("RateAdjust1"));
                   InsureListSchema.setRateAdjust2(resultSet.getBigDecimal("RateAdjust2"));
                   InsureListSchema.setTemp5(resultSet.getString("temp5"));
                   // Each row is added as soon as it is filled, so an exception mid-loop discards
                   // the partly built Vector with it.
                   vector.add(InsureListSchema);
               }
               // Closing the result set is left to this method; the pool stays open for the
               // caller.
               resultSet.close();

               return vector;
           }

           /**
            * Converts column text to BigDecimal, treating null and the empty string as zero: null
            * gives 0 and "12.50" gives 12.50. Text that is not a number, such as "abc", makes the
            * BigDecimal constructor throw NumberFormatException.
            */
           public BigDecimal bigDecimalFormat(String str) {
               String strTemp = "";
               // The null check must come first, since calling equals on a null str would throw.
               if(str!=null&&!str.equals(""))
                  strTemp = str;
               else
                  strTemp = "0";
               // The BigDecimal keeps the scale written in the text, so "1.50" and "1.5" give
               // values with different scales.
               return new BigDecimal(strTemp);
           }

           /**
            * Returns one page of the rows sharing an InusrelistCode, ordered by Idcard, with
            * rowNumS and rowNumE as inclusive 1-based positions. Only the columns used for export
            * are filled; other fields of each schema object stay at their defaults.
            */
           public Vector exportByPage(DbPool dbpool,String iInusreListCode,int rowNumS,int rowNumE) throws
               SQLException, NamingException {
               String strSqlStatement = "";
               Vector vector = new Vector();
               TemblorInsuranceListSchema InsureListSchema = null;
               // The innermost query sorts the rows, the middle one numbers them with rownum and
               // stops at rowNumE, and the outer one drops those numbered below rowNumS. Numbering
               // must happen outside the ORDER BY, because Oracle assigns rownum before sorting.
               // Example: rowNumS 11 and rowNumE 20 over 25 rows give rows 11 to 20, ten in all;
               // rowNumS 21 and rowNumE 30 give rows 21 to 25. When rowNumS is greater than
               // rowNumE the Vector is empty.
               strSqlStatement="select * from(select rownum id,t.* from (select * from temblorinsurancelist where inusrelistcode='"+escape(iInusreListCode)+"' order by idcard)t where rownum <="+rowNumE+") where id>="+rowNumS;
               // The row number column added by the query is named id and is not copied into the
               // schema objects.
               ResultSet resultSet = dbpool.query(strSqlStatement);
               while (resultSet.next()) {
                   InsureListSchema = new TemblorInsuranceListSchema();
                   // Unlike findByConditions, only a subset of columns is copied here; BusinessNo,
                   // ItemCode, the dates, the premium breakdown and the Temp fields stay unset.
                   InsureListSchema.setInusrelistCode(resultSet.getString("inusreListCode"));
                   InsureListSchema.setKindCode(resultSet.getString("Kindcode"));
                   InsureListSchema.setIndexCode(resultSet.getString("Indexcode"));
                   InsureListSchema.setName(resultSet.getString("Name"));
                   InsureListSchema.setIdcard(resultSet.getString("idcard"));
                   InsureListSchema.setAddress(resultSet.getString("Address"));
                   InsureListSchema.setCardType(resultSet.getString("CardType"));
                   // Numeric columns are fetched as text and passed through bigDecimalFormat, so a
                   // NULL or empty value becomes 0 rather than null, which differs from
                   // findByConditions.
                   InsureListSchema.setRate(bigDecimalFormat(resultSet.getString("Rate")));
                   InsureListSchema.setFloor(bigDecimalFormat(resultSet.getString("Floor")));
                   InsureListSchema.setBuilding(resultSet.getString("Building"));
                   InsureListSchema.setLongitude(bigDecimalFormat(resultSet.getString("Longitude")));
                   InsureListSchema.setLatitude(bigDecimalFormat(resultSet.getString("Latitude")));
                   InsureListSchema.setArchitecture(resultSet.getString("Architecture"));
                   InsureListSchema.setArea(bigDecimalFormat(resultSet.getString("Area")));
                   InsureListSchema.setBuildTime(resultSet.getString("BuildTime"));
                   InsureListSchema.setRepair(resultSet.getString("Repair"));
                   InsureListSchema.setRepairTime(resultSet.getString("RepairTime"));
                   InsureListSchema.setPropcertType(resultSet.getString("PropcertType"));
                   InsureListSchema.setPropcertNo(resultSet.getString("PropcertNo"));
                   InsureListSchema.setAmount(bigDecimalFormat(resultSet.getString("Amount")));
                   InsureListSchema.setPremium(bigDecimalFormat(resultSet.getString("Premium")));
                   InsureListSchema.setRateAdjust1(bigDecimalFormat(resultSet.getString("RateAdjust1")));
                   InsureListSchema.setRateAdjust2(bigDecimalFormat(resultSet.getString("RateAdjust2")));
                   InsureListSchema.setRemark(resultSet.getString("Remark"));
                   // Rows are appended in Idcard order, so the Vector's order matches the page
                   // order.
                   vector.add(InsureListSchema);
               }
               resultSet.close();
               // The result set is closed here; the pool remains owned by the caller.
               return vector;
           }

    public static void main(String[] args) {

    }
}
