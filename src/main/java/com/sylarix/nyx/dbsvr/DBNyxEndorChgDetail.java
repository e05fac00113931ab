/*
 * Reads and writes NyxEndorChgDetail rows using SQL text built by hand, with the inherited schema
 * getters and setters holding the row's fields. Each operation comes as a pair. One variant takes
 * an open DbPool and only runs its statement, so a caller can group several changes in one
 * transaction. The other opens its own pool, wraps the call in begin and commit (or rollback on
 * failure), and closes the pool. Rows are picked out by the five columns InusreListCode,
 * EndorseNo, KindCode, BusinessNo and ItemCode. Dates travel as yyyy-mm-dd text, which to_date
 * parses on write and java.sql.Date prints on read.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.NyxEndorChgDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extending the schema makes an instance both the record and its own data-access object: insert,
 * update and getInfo work on this instance's fields, while findByConditions returns new plain
 * schema objects and leaves this instance untouched.
 */
public class DBNyxEndorChgDetail extends NyxEndorChgDetailSchema {

    public DBNyxEndorChgDetail() {

    }


    /**
     * Builds one INSERT from the current getters and runs it on the caller's pool without
     * committing, so the row becomes permanent only when the caller commits.
     */
    public void insert(DbPool dbpool) throws Exception {

        // The value list follows the column list position by position, so a new column needs a
        // value at the same place in both lists. Text values go through escapeSql and numeric
        // values are written from their string form inside quotes. A null getter result
        // concatenates as the text null, so the column gets the four characters null rather than
        // SQL NULL. StartDate and EndDate are wrapped in to_date with the yyyy-mm-dd mask, so
        // their text must be in that form. OpTime is not in this column list; update does write
        // it.
        String strSQL = " Insert Into NyxEndorChgDetail(" +
                        " InusreListCode, BusinessNo, EndorseNo, KindCode, ItemCode," +
                        " IndexCode, Fcode, Fname, ZhiBuKa, Phone," +
                        " Bank, BankCard, InsureNumber, BreedingAreaCode, Species," +
                        " BreedingKind, BreedingNumber, BreedingAreaName, SettleNumber, ClassCode," +
                        " RiskCode, FareaCode, TaxArea, InsureArea, Amount," +
                        " Rate, ShortRateFlag, ShortRate, SumAmount, SumPremium," +
                        " StartDate, EndDate, StartTime, EndTime, CalculateFlag," +
                        " OpCode, Validity, Remark, Fpremium, TeamName," +
                        " CentralPremium, ProvincePremium, CityPremium, TownPremium, OtherPremium," +
                        " ChgInsureArea, ChgSumAmount, ChgSumPremium, CHGAREANUMBER, ChgInsureNumber," +
                        " FLAG, AreaNumber, FieldSource, LitterArea, AtArea," +
                        " MulchDate, MulchType, WARRANT, FIDCARD, Temp1," +
                        " Temp2, Temp3, Temp4, Temp5)" +
                        " values(" +
                        "'" + escapeSql(getInusreListCode()) + "'" + "," +
                        "'" + escapeSql(getBusinessNo()) + "'" + "," +
                        "'" + escapeSql(getEndorseNo()) + "'" + "," +
                        "'" + escapeSql(getKindCode()) + "'" + "," +
                        "'" + escapeSql(getItemCode()) + "'" + "," +
                        "'" + escapeSql(getIndexCode()) + "'" + "," +
                        "'" + escapeSql(getFcode()) + "'" + "," +
                        "'" + escapeSql(getFname()) + "'" + "," +
                        "'" + escapeSql(getZhiBuKa()) + "'" + "," +
                        "'" + escapeSql(getPhone()) + "'" + "," +
                        "'" + escapeSql(getBank()) + "'" + "," +
                        "'" + escapeSql(getBankCard()) + "'" + "," +
                        "'" + getInsureNumber() + "'" + "," +
                        "'" + escapeSql(getBreedingAreaCode()) + "'" + "," +
                        "'" + escapeSql(getSpecies()) + "'" + "," +
                        "'" + escapeSql(getBreedingKind()) + "'" + "," +
                        "'" + getBreedingNumber() + "'" + "," +
                        "'" + escapeSql(getBreedingAreaName()) + "'" + "," +
                        "'" + getSettleNumber() + "'" + "," +
                        "'" + escapeSql(getClassCode()) + "'" + "," +
                        "'" + escapeSql(getRiskCode()) + "'" + "," +
                        "'" + escapeSql(getFareaCode()) + "'" + "," +
                        "'" + getTaxArea() + "'" + "," +
                        "'" + getInsureArea() + "'" + "," +
                        "'" + getAmount() + "'" + "," +
                        "'" + getRate() + "'" + "," +
                        "'" + escapeSql(getShortRateFlag()) + "'" + "," +
                        "'" + getShortRate() + "'" + "," +
                        "'" + getSumAmount() + "'" + "," +
                        "'" + getSumPremium() + "'" + "," +
                        "to_date(" + "'" + escapeSql(getStartDate()) + "'" + "," + "'yyyy-mm-dd'" + ")" + "," +
                        "to_date(" + "'" + escapeSql(getEndDate()) + "'" + "," + "'yyyy-mm-dd'" + ")" + "," +
                        "'" + escapeSql(getStartTime()) + "'" + "," +
                        "'" + escapeSql(getEndTime()) + "'" + "," +
                        "'" + escapeSql(getCalculateFlag()) + "'" + "," +
                        "'" + escapeSql(getOpCode()) + "'" + "," +
                        "'" + escapeSql(getValidity()) + "'" + "," +
                        "'" + escapeSql(getRemark()) + "'" + "," +
                        "'" + getFpremium() + "'" + "," +
                        "'" + escapeSql(getTeamName()) + "'" + "," +
                        "'" + getCentralPremium() + "'" + "," +
                        "'" + getProvincePremium() + "'" + "," +
                        "'" + getCityPremium() + "'" + "," +
                        "'" + getTownPremium() + "'" + "," +
                        "'" + getOtherPremium() + "'" + "," +
                        "'" + getChgInsureArea() + "'" + "," +
                        "'" + getChgSumAmount() + "'" + "," +
                        "'" + getChgSumPremium() + "'" + "," +
                        "'" + getChgAreaNumber() + "'" + "," +
                        "'" + getChgInsureNumber() + "'" + "," +
                        "'" + escapeSql(getFlag()) + "'" + "," +
                        "'" + getAreaNumber() + "'" + "," +
                        "'" + escapeSql(getFieldSource()) + "'" + "," +
                        "'" + escapeSql(getLitterArea()) + "'" + "," +
                        "'" + escapeSql(getAtArea()) + "'" + "," +
                        "'" + escapeSql(getMulchDate()) + "'" + "," +
                        "'" + escapeSql(getMulchType()) + "'" + "," +
                        "'" + escapeSql(getWarrant()) + "'" + "," +
                        "'" + escapeSql(getFidcard()) + "'" + "," +
                        "'" + escapeSql(getTemp1()) + "'" + "," +
                        "'" + escapeSql(getTemp2()) + "'" + "," +
                        "'" + escapeSql(getTemp3()) + "'" + "," +
                        "'" + escapeSql(getTemp4()) + "'" + "," +
                        "'" + escapeSql(getTemp5()) + "'" +
                        ")";
        // Runs on the supplied pool; the caller that opened the transaction decides whether to
        // commit or roll back.
        dbpool.insert(strSQL);
    }

    /**
     * Opens its own pool, runs the insert in one transaction and commits. On any exception it
     * rolls back and rethrows the same exception.
     */
    public void insert() throws Exception {

        DbPool dbpool = new DbPool();
        // Passes the literal name NXDADataSource to open. The standalone getInfo instead resolves
        // that key through SysConst.getProperty first.
        dbpool.open("NXDADataSource");

        try {
            // The transaction starts before the statement, so a failure can be undone by the
            // rollback in the catch block.
            dbpool.beginTransaction();

            insert(dbpool);

            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // Rolls back before rethrowing, so a failed insert leaves no partial change on this
            // connection.
            dbpool.rollbackTransaction();
            dbpool.close();

            throw ex;
        } finally {
            // The finally block closes the pool on every path, including paths where an earlier
            // close has already run.
            dbpool.close();
        }
    }

    /**
     * Deletes by the five-column key on the caller's pool. Each argument is escaped, and because
     * the parts are ANDed, a row is removed only when all five match. If no row matches, nothing
     * is deleted.
     */
    public void delete(DbPool dbpool, String pInusreListCode, String pEndorseNo, String pKindCode, String pBusinessNo, String pItemCode) throws Exception {

        // For key parts L, E, K, B and I, the statement ends with "InusreListCode = 'L' And
        // EndorseNo = 'E' And KindCode = 'K' And BusinessNo = 'B' And ItemCode = 'I'". A null
        // argument becomes the literal 'null'.
        String strSQL = " Delete From NyxEndorChgDetail Where" +
                        " InusreListCode = " + "'" + escapeSql(pInusreListCode) + "'" +
                        " And EndorseNo = " + "'" + escapeSql(pEndorseNo) + "'" +
                        " And KindCode = " + "'" + escapeSql(pKindCode) + "'" +
                        " And BusinessNo = " + "'" + escapeSql(pBusinessNo) + "'" +
                        " And ItemCode = " + "'" + escapeSql(pItemCode) + "'";

        dbpool.delete(strSQL);
    }

    /**
     * Self-contained delete: one transaction around delete(DbPool, ...), with rollback and rethrow
     * on failure.
     */
    public void delete(String pInusreListCode, String pEndorseNo, String pKindCode, String pBusinessNo, String pItemCode) throws Exception {

        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
            dbpool.beginTransaction();

            // Argument order is list code, endorse number, kind code, business number, item code.
            // It is passed through unchanged to the pool variant.
            delete(dbpool, pInusreListCode, pEndorseNo, pKindCode, pBusinessNo, pItemCode);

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
     * Rewrites every column from the current getters, OpTime included. The WHERE clause reads the
     * same key getters as the SET clause. If a key field is changed with a setter and update is
     * then called, the statement targets the row with the new key, not the old one. A key
     * therefore cannot be renamed through this method.
     */
    public void update(DbPool dbpool) throws Exception {

        // Dates again use to_date with yyyy-mm-dd, so StartDate and EndDate must hold that text
        // form, as getInfo produces it.
        String strSQL = " Update NyxEndorChgDetail Set" +
                        " InusreListCode = " + "'" + getInusreListCode() + "'" + "," +
                        " BusinessNo = " + "'" + getBusinessNo() + "'" + "," +
                        " EndorseNo = " + "'" + getEndorseNo() + "'" + "," +
                        " KindCode = " + "'" + getKindCode() + "'" + "," +
                        " ItemCode = " + "'" + getItemCode() + "'" + "," +
                        " IndexCode = " + "'" + getIndexCode() + "'" + "," +
                        " Fcode = " + "'" + getFcode() + "'" + "," +
                        " Fname = " + "'" + getFname() + "'" + "," +
                        " ZhiBuKa = " + "'" + getZhiBuKa() + "'" + "," +
                        " Phone = " + "'" + getPhone() + "'" + "," +
                        " Bank = " + "'" + getBank() + "'" + "," +
                        " BankCard = " + "'" + getBankCard() + "'" + "," +
                        " InsureNumber = " + "'" + getInsureNumber() + "'" + "," +
                        " BreedingAreaCode = " + "'" + getBreedingAreaCode() + "'" + "," +
                        " Species = " + "'" + getSpecies() + "'" + "," +
                        " BreedingKind = " + "'" + getBreedingKind() + "'" + "," +
                        " BreedingNumber = " + "'" + getBreedingNumber() + "'" + "," +
                        " BreedingAreaName = " + "'" + getBreedingAreaName() + "'" + "," +
                        " SettleNumber = " + "'" + getSettleNumber() + "'" + "," +
                        " ClassCode = " + "'" + getClassCode() + "'" + "," +
                        " RiskCode = " + "'" + getRiskCode() + "'" + "," +
                        " FareaCode = " + "'" + getFareaCode() + "'" + "," +
                        " TaxArea = " + "'" + getTaxArea() + "'" + "," +
                        " InsureArea = " + "'" + getInsureArea() + "'" + "," +
                        " Amount = " + "'" + getAmount() + "'" + "," +
                        " Rate = " + "'" + getRate() + "'" + "," +
                        " ShortRateFlag = " + "'" + getShortRateFlag() + "'" + "," +
                        " ShortRate = " + "'" + getShortRate() + "'" + "," +
                        " SumAmount = " + "'" + getSumAmount() + "'" + "," +
                        " SumPremium = " + "'" + getSumPremium() + "'" + "," +
                        " StartDate = " + "to_date(" + "'" + getStartDate() + "'" + "," + "'yyyy-mm-dd'" + ")" + "," +
                        " EndDate = " + "to_date(" + "'" + getEndDate() + "'" + "," + "'yyyy-mm-dd'" + ")" + "," +
                        " StartTime = " + "'" + getStartTime() + "'" + "," +
                        " EndTime = " + "'" + getEndTime() + "'" + "," +
                        " CalculateFlag = " + "'" + getCalculateFlag() + "'" + "," +
                        " OpCode = " + "'" + getOpCode() + "'" + "," +
                        " OpTime = " + "'" + getOpTime() + "'" + "," +
                        " Validity = " + "'" + getValidity() + "'" + "," +
                        " Remark = " + "'" + getRemark() + "'" + "," +
                        " Fpremium = " + "'" + getFpremium() + "'" + "," +
                        " TeamName = " + "'" + getTeamName() + "'" + "," +
                        " CentralPremium = " + "'" + getCentralPremium() + "'" + "," +
                        " ProvincePremium = " + "'" + getProvincePremium() + "'" + "," +
                        " CityPremium = " + "'" + getCityPremium() + "'" + "," +
                        " TownPremium = " + "'" + getTownPremium() + "'" + "," +
                        " OtherPremium = " + "'" + getOtherPremium() + "'" + "," +
                        " ChgInsureArea = " + "'" + getChgInsureArea() + "'" + "," +
                        " ChgSumAmount = " + "'" + getChgSumAmount() + "'" + "," +
                        " ChgSumPremium = " + "'" + getChgSumPremium() + "'" + "," +
                        " CHGAREANUMBER = " + "'" + getChgAreaNumber() + "'" + "," +
                        " ChgInsureNumber = " + "'" + getChgInsureNumber() + "'" + "," +
                        " FLAG = " + "'" + getFlag() + "'" + "," +
                        " AreaNumber = " + "'" + getAreaNumber() + "'" + "," +
                        " FieldSource = " + "'" + getFieldSource() + "'" + "," +
                        " LitterArea = " + "'" + getLitterArea() + "'" + "," +
                        " AtArea = " + "'" + getAtArea() + "'" + "," +
                        " MulchDate = " + "'" + getMulchDate() + "'" + "," +
                        " MulchType = " + "'" + getMulchType() + "'" + "," +
                        " WARRANT = " + "'" + getWarrant() + "'" + "," +
                        " FIDCARD = " + "'" + getFidcard() + "'" + "," +
                        " Temp1 = " + "'" + getTemp1() + "'" + "," +
                        " Temp2 = " + "'" + getTemp2() + "'" + "," +
                        " Temp3 = " + "'" + getTemp3() + "'" + "," +
                        " Temp4 = " + "'" + getTemp4() + "'" + "," +
                        " Temp5 = " + "'" + getTemp5() + "'" +
                        " Where" +
                        " InusreListCode = " + "'" + getInusreListCode() + "'" +
                        " And EndorseNo = " + "'" + getEndorseNo() + "'" +
                        " And KindCode = " + "'" + getKindCode() + "'" +
                        " And BusinessNo = " + "'" + getBusinessNo() + "'" +
                        " And ItemCode = " + "'" + getItemCode() + "'";

        // update(DbPool) returns void and does not look at how many rows matched.
        dbpool.update(strSQL);
    }

    /**
     * Self-contained update with its own transaction. It commits on success, and on failure it
     * rolls back and rethrows.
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
            dbpool.rollbackTransaction();
            dbpool.close();

            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Looks up the row with the given key, copies its columns into this object's fields, and
     * returns 0 when a row was found or 100 when none matched. On 100 the fields keep whatever
     * values they held before the call.
     */
    public int getInfo(DbPool dbpool, String pInusreListCode, String pEndorseNo, String pKindCode, String pBusinessNo, String pItemCode) throws Exception {

        int intResult = 0;

        String strSQL = " Select *" +
                        " From NyxEndorChgDetail" +
                        " Where" +
                        " InusreListCode = " + "'" + escapeSql(pInusreListCode) + "'" +
                        " And EndorseNo = " + "'" + escapeSql(pEndorseNo) + "'" +
                        " And KindCode = " + "'" + escapeSql(pKindCode) + "'" +
                        " And BusinessNo = " + "'" + escapeSql(pBusinessNo) + "'" +
                        " And ItemCode = " + "'" + escapeSql(pItemCode) + "'";

        // Only the first returned row is copied; any further rows are not read.
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            // Each setter overwrites the matching inherited field, so after a hit this object
            // mirrors the stored row.
            this.setInusreListCode(rs.getString("inusreListCode"));
            this.setBusinessNo(rs.getString("businessNo"));
            this.setEndorseNo(rs.getString("endorseNo"));
            this.setKindCode(rs.getString("kindCode"));
            this.setItemCode(rs.getString("itemCode"));
            this.setIndexCode(rs.getString("indexCode"));
            this.setFcode(rs.getString("fcode"));
            this.setFname(rs.getString("fname"));
            this.setZhiBuKa(rs.getString("zhiBuKa"));

            this.setPhone(rs.getString("phone"));
            this.setBank(rs.getString("bank"));
            this.setBankCard(rs.getString("bankCard"));
            // new BigDecimal on the raw string needs non-null numeric text in insureNumber,
            // breedingNumber, settleNumber, taxArea, insureArea, amount, rate, shortRate,
            // sumAmount, sumPremium and areaNumber. A SQL NULL yields a null string, and the
            // constructor then throws.
            this.setInsureNumber(new BigDecimal(rs.getString("insureNumber")));
            this.setBreedingAreaCode(rs.getString("breedingAreaCode"));
            this.setSpecies(rs.getString("species"));
            this.setBreedingKind(rs.getString("breedingKind"));
            this.setBreedingNumber(new BigDecimal(rs.getString("breedingNumber")));
            this.setBreedingAreaName(rs.getString("breedingAreaName"));
            this.setSettleNumber(new BigDecimal(rs.getString("settleNumber")));
            this.setClassCode(rs.getString("classCode"));
            this.setRiskCode(rs.getString("riskCode"));
            this.setFareaCode(rs.getString("fareaCode"));
            this.setTaxArea(new BigDecimal(rs.getString("taxArea")));
            this.setInsureArea(new BigDecimal(rs.getString("insureArea")));
            this.setAmount(new BigDecimal(rs.getString("amount")));
            this.setRate(new BigDecimal(rs.getString("rate")));
            this.setShortRateFlag(rs.getString("shortRateFlag"));
            this.setShortRate(new BigDecimal(rs.getString("shortRate")));
            this.setSumAmount(new BigDecimal(rs.getString("sumAmount")));
            this.setSumPremium(new BigDecimal(rs.getString("sumPremium")));

            // java.sql.Date prints as yyyy-mm-dd, the same mask to_date uses on write, so a loaded
            // date can be written back unchanged. A SQL NULL date becomes the text null.
            this.setStartDate(rs.getDate("startDate") + "");

            this.setEndDate(rs.getDate("endDate") + "");

            this.setStartTime(rs.getString("startTime"));
            this.setEndTime(rs.getString("endTime"));
            this.setCalculateFlag(rs.getString("calculateFlag"));
            this.setOpCode(rs.getString("opCode"));
            this.setValidity(rs.getString("validity"));
            this.setRemark(rs.getString("remark"));
            // The premium and change fields go through bigDecimalFormat, so a NULL or empty column
            // becomes zero instead of throwing.
            this.setFpremium(this.bigDecimalFormat(rs.getString("fpremium")));
            this.setTeamName(rs.getString("teamName"));
            this.setCentralPremium(this.bigDecimalFormat(rs.
                    getString("centralPremium")));
            this.setProvincePremium(this.bigDecimalFormat(rs.
                    getString("provincePremium")));
            this.setCityPremium(this.bigDecimalFormat(rs.getString("cityPremium")));
            this.setTownPremium(this.bigDecimalFormat(rs.getString("townPremium")));
            this.setOtherPremium(this.bigDecimalFormat(rs.getString("otherPremium")));
            this.setChgInsureArea(this.bigDecimalFormat(rs.
                    getString("chgInsureArea")));
            this.setChgSumAmount(this.bigDecimalFormat(rs.getString("chgSumAmount")));
            this.setChgSumPremium(this.bigDecimalFormat(rs.
                    getString("chgSumPremium")));
            this.setChgAreaNumber(this.bigDecimalFormat(rs.
                    getString("CHGAREANUMBER")));
            // Names such as fLAG and wARRANT differ in case from the table's column names. JDBC
            // column-label lookups are case-insensitive, so they still resolve.
            this.setFlag(rs.getString("fLAG"));
            this.setAreaNumber(new BigDecimal(rs.getString("areaNumber")));
            this.setFieldSource(rs.getString("fieldSource"));
            this.setLitterArea(rs.getString("litterArea"));
            this.setAtArea(rs.getString("atArea"));
            this.setMulchDate(rs.getString("mulchDate"));
            this.setMulchType(rs.getString("mulchType"));
            this.setWarrant(rs.getString("wARRANT"));


            this.setFidcard(rs.getString("FIDCARD"));
            this.setTemp1(rs.getString("temp1"));
            this.setTemp2(rs.getString("temp2"));
            this.setTemp3(rs.getString("temp3"));
            this.setTemp4(rs.getString("temp4"));
            this.setTemp5(rs.getString("temp5"));
            // ChgInsureNumber is set last. Setter order has no effect because each one writes its
            // own field.
            this.setChgInsureNumber(this.bigDecimalFormat(rs.
                    getString("ChgInsureNumber")));
            intResult = 0;
        } else {
            // 100 is the not-found code; a missing row raises no exception.
            intResult = 100;
        }

        // The result set is closed once its row has been copied, before the code is returned.
        rs.close();

        return intResult;
    }

    /**
     * Standalone lookup. It reads only, so no transaction is opened. It returns the same 0 or 100
     * code and fills this object on a hit.
     */
    public int getInfo(String pInusreListCode, String pEndorseNo, String pKindCode, String pBusinessNo, String pItemCode) throws
            Exception {

        int intResult = 0;

        DbPool dbpool = new DbPool();

        // The data source name comes from SysConst.getProperty under the key NXDADataSource. The
        // other standalone methods pass that string straight to open.
        String strDataSource = SysConst.getProperty("NXDADataSource");
        dbpool.open(strDataSource);

        try {
            intResult = getInfo(dbpool, pInusreListCode, pEndorseNo, pKindCode, pBusinessNo, pItemCode);

            dbpool.close();

        } catch (Exception exp) {
            // Closes the pool and rethrows any exception from the lookup unchanged.
            dbpool.close();

            throw exp;
        } finally {
            dbpool.close();
        }

        return intResult;
    }


    /**
     * Has an empty body: strSQL is ignored and no state changes. fetch and close below are empty
     * in the same way.
     */
    public void open(String strSQL) {

    }

    public void fetch(int intCount) {

    }


    public void close() {

    }

    /**
     * Counts rows that match a predicate written by the caller and appended after WHERE, so
     * strWhere must be a non-empty condition. For example, "EndorseNo = 'E'" gives SELECT COUNT(*)
     * FROM NyxEndorChgDetail WHERE EndorseNo = 'E'.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {

        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM NyxEndorChgDetail WHERE " + strWhere;

        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) without GROUP BY always returns one row, so this branch runs and the count is 0
        // when nothing matches.
        if (rs.next()) {
            // Column 1 is the only column the COUNT query returns.
            intCount = rs.getInt(1);

            rs.close();
        }

        return intCount;
    }

    /**
     * Standalone count on a fresh pool. It reads only, so no transaction is opened; the pool is
     * closed on every path.
     */
    public int getCount(String strWhere) throws Exception {

        int intCount = 0;

        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception exp) {
            dbpool.close();

            throw exp;
        } finally {
            dbpool.close();
        }

        return intCount;
    }

    /**
     * Runs a complete SELECT written by the caller on a fresh pool and returns the mapped rows.
     * SQLException and NamingException are caught by name, closed and rethrown. Any other
     * exception still passes through finally, which closes the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException,
            NamingException {

        // The empty Vector is replaced by the inner call's result. It is returned as is only if
        // that call yields nothing.
        Vector v = new Vector();

        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
            v = findByConditions(dbpool, strSQL);

            dbpool.close();
        } catch (SQLException sex) {
            dbpool.close();

            throw sex;
        } catch (NamingException nex) {
            dbpool.close();
            
            throw nex;
        } finally {
            dbpool.close();
        }

        return v;

    }

    /**
     * Maps each row of the caller's SELECT into a new NyxEndorChgDetailSchema and returns them in
     * result-set order; an empty result gives an empty Vector. The query must return every column
     * read below, because getString with an unknown label throws SQLException. A SELECT * on this
     * table meets that.
     */
    public  Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException {

        Vector v = new Vector();
        NyxEndorChgDetailSchema objManageComSchema = null;

        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            // A new object for each row. Reusing one object would make every Vector entry refer to
            // the same, last-read record.
            objManageComSchema = new NyxEndorChgDetailSchema();

            objManageComSchema.setInusreListCode(rs.getString("inusreListCode"));
            objManageComSchema.setBusinessNo(rs.getString("businessNo"));
            objManageComSchema.setEndorseNo(rs.getString("endorseNo"));
            objManageComSchema.setKindCode(rs.getString("kindCode"));
            objManageComSchema.setItemCode(rs.getString("itemCode"));
            objManageComSchema.setIndexCode(rs.getString("indexCode"));
            objManageComSchema.setFcode(rs.getString("fcode"));
            objManageComSchema.setFname(rs.getString("fname"));
            objManageComSchema.setZhiBuKa(rs.getString("zhiBuKa"));

            objManageComSchema.setPhone(rs.getString("phone"));
            objManageComSchema.setBank(rs.getString("bank"));
            objManageComSchema.setBankCard(rs.getString("bankCard"));
            // As in getInfo, the numeric columns read with the BigDecimal constructor must be
            // non-null numeric text, or mapping the row throws.
            objManageComSchema.setInsureNumber(new BigDecimal(rs.
                    getString("insureNumber")));
            objManageComSchema.setBreedingAreaCode(rs.getString("breedingAreaCode"));
            objManageComSchema.setSpecies(rs.getString("species"));
            objManageComSchema.setBreedingKind(rs.getString("breedingKind"));
            objManageComSchema.setBreedingNumber(new BigDecimal(rs.
                    getString("breedingNumber")));
            objManageComSchema.setBreedingAreaName(rs.getString("breedingAreaName"));
            objManageComSchema.setSettleNumber(new BigDecimal(rs.
                    getString("settleNumber")));
            objManageComSchema.setClassCode(rs.getString("classCode"));
            objManageComSchema.setRiskCode(rs.getString("riskCode"));
            objManageComSchema.setFareaCode(rs.getString("fareaCode"));
            objManageComSchema.setTaxArea(new BigDecimal(rs.getString("taxArea")));
            objManageComSchema.setInsureArea(new BigDecimal(rs.
                    getString("insureArea")));
            objManageComSchema.setAmount(new BigDecimal(rs.getString("amount")));
            objManageComSchema.setRate(new BigDecimal(rs.getString("rate")));
            objManageComSchema.setShortRateFlag(rs.getString("shortRateFlag"));
            objManageComSchema.setShortRate(new BigDecimal(rs.getString("shortRate")));
            objManageComSchema.setSumAmount(new BigDecimal(rs.getString("sumAmount")));
            objManageComSchema.setSumPremium(new BigDecimal(rs.getString("sumPremium")));
            // Dates become yyyy-mm-dd text through java.sql.Date's string form, ready for the
            // to_date calls in insert and update. A NULL date becomes the text null.
            objManageComSchema.setStartDate(rs.getDate("startDate") + "");
            objManageComSchema.setEndDate(rs.getDate("endDate") + "");
            objManageComSchema.setStartTime(rs.getString("startTime"));
            objManageComSchema.setEndTime(rs.getString("endTime"));
            objManageComSchema.setCalculateFlag(rs.getString("calculateFlag"));
            objManageComSchema.setOpCode(rs.getString("opCode"));
            objManageComSchema.setValidity(rs.getString("validity"));
            objManageComSchema.setRemark(rs.getString("remark"));
            // The lookup name fPremium resolves to the Fpremium column because label matching
            // ignores case; a NULL or empty value becomes zero.
            objManageComSchema.setFpremium(bigDecimalFormat(rs.getString("fPremium")));
            objManageComSchema.setTeamName(rs.getString("teamName"));
            objManageComSchema.setCentralPremium(bigDecimalFormat(rs.
                    getString("CentralPremium")));
            objManageComSchema.setProvincePremium(bigDecimalFormat(rs.
                    getString("ProvincePremium")));
            objManageComSchema.setCityPremium(bigDecimalFormat(rs.getString("CityPremium")));
            objManageComSchema.setTownPremium(bigDecimalFormat(rs.getString("TownPremium")));
            objManageComSchema.setOtherPremium(bigDecimalFormat(rs.
                    getString("OtherPremium")));
            objManageComSchema.setChgInsureArea(bigDecimalFormat(rs.
                    getString("chgInsureArea")));
            objManageComSchema.setChgSumAmount(bigDecimalFormat(rs.
                    getString("chgSumAmount")));
            objManageComSchema.setChgSumPremium(bigDecimalFormat(rs.
                    getString("chgSumPremium")));
            objManageComSchema.setChgAreaNumber(bigDecimalFormat(rs.
                    getString("CHGAREANUMBER")));
            objManageComSchema.setFlag(rs.getString("fLAG"));

            objManageComSchema.setAreaNumber(new BigDecimal(rs.
                    getString("areaNumber")));
            objManageComSchema.setFieldSource(rs.getString("fieldSource"));
            objManageComSchema.setLitterArea(rs.getString("litterArea"));
            objManageComSchema.setAtArea(rs.getString("atArea"));
            objManageComSchema.setMulchDate(rs.getString("mulchDate"));
            objManageComSchema.setMulchType(rs.getString("mulchType"));
            objManageComSchema.setWarrant(rs.getString("wARRANT"));
            objManageComSchema.setTemp1(rs.getString("temp1"));
            objManageComSchema.setTemp2(rs.getString("temp2"));
            objManageComSchema.setTemp3(rs.getString("temp3"));
            objManageComSchema.setTemp4(rs.getString("temp4"));
            objManageComSchema.setTemp5(rs.getString("temp5"));
            // FIDCARD is read after the temp fields here, while getInfo reads it before them. The
            // resulting objects are the same because each setter is independent.
            objManageComSchema.setFidcard(rs.getString("FIDCARD"));
            objManageComSchema.setChgInsureNumber(bigDecimalFormat(rs.
                    getString("ChgInsureNumber")));

            // Entries are added in the order the query returns them. Any ORDER BY must be part of
            // strSQL.
            v.add(objManageComSchema);
        }

        // Closed only after the loop, once every row has been mapped.
        rs.close();

        return v;
    }

    /**
     * Parses a numeric column value, treating null or empty as zero.
     */
    public BigDecimal bigDecimalFormat(String str) {
        String strTemp = "";
        // Only null and the empty string map to "0". Text such as a single space still reaches the
        // constructor and throws NumberFormatException. For example, "12.50" gives 12.50 with
        // scale 2, and "" gives 0.
        if ((str != null) && (!str.equals(""))) {
            strTemp = str;
        } else {
            strTemp = "0";
        }

        return new BigDecimal(strTemp);
    }

    /**
     * Doubles each single quote so a value stays inside its quoted SQL literal, e.g. it's becomes
     * it''s. A null input returns null, and the caller's string concatenation turns that into the
     * text null.
     */
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Empty entry point; running the class directly does nothing.
     */
    public static void main(String[] args) {

    }


}
