/*
 * Reads and writes rows of the HerdPolicyList table through the fields of the inherited schema
 * bean, building each SQL statement as text with every value passed through escapeSql and wrapped
 * in single quotes. Most operations come in two forms. One takes a caller's DbPool and runs only
 * its statement, so it joins whatever transaction the caller holds. The other opens its own pool
 * on NXDADataSource, brackets writes with begin, commit and rollback, and closes the pool before
 * returning. Single-row lookups fill this object's own fields and return 0 or 100, while
 * findByConditions returns a Vector of new schema objects. Evaluate rebuilds one list's rows by
 * copying them from herdinsurancelist.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.HerdPolicyListSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits the getters that supply values for the write statements and the setters that receive
 * column values from the read methods, so one instance serves as both the record and its
 * data-access object.
 */
public class DBHerdPolicyList extends HerdPolicyListSchema {

    public DBHerdPolicyList() {
    }

    /**
     * Builds one INSERT of forty columns from this object's getters and runs it on the given pool.
     * The column list and the values list are matched by position, so a column added to one must
     * be added at the same place in the other. Every value, amounts and rates included, is sent as
     * a quoted text literal. A null getter becomes '' through escapeSql. StartDate and EndDate go
     * through to_date with the pattern yyyy-mm-dd, so those getters must return text in that form.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into HerdPolicyList( " +
                        " InusreListCode, " +
                        " EarLabel, " +
                        " KindCode, " +
                        " IndexCode, " +
                        " FCode, " +
                        " FName, " +
                        " FIdCard, " +
                        " BreedingAreaCode, " +
                        " Species, " +
                        " Breedingkind, " +
                        " Bank, " +
                        " BankCard, " +
                        " InsureNumber, " +
                        " Amount, " +
                        " Rate, " +
                        " ShortRateFlag, " +
                        " ShortRate, " +
                        " SumAmount, " +
                        " SumPremium, " +
                        " StartDate, " +
                        " EndDate, " +
                        " CalculateFlag, " +
                        " OpCode, " +
                        " Validity, " +
                        " Remark, " +
                        " BreedingNumber, " +
                        " BreedingAreaName, " +
                        " StartTime, " +
                        " EndTime, " +
                        " Phone, " +
                        " InsurePremium, " +
                        " SettleNumber, " +
                        " CentralPremium, " +
                        " ProvincePremium, " +
                        " CityPremium, " +
                        " TownPremium, " +
                        " OtherPremium, " +
                        " AreaNumber, " +
                        " AnimalAge, " +
                        " LitterArea " +
                        " ) values(" +
                        "'" + escapeSql(this.getInusreListCode()) + "'," +
                        "'" + escapeSql(this.getEarLabel()) + "'," +
                        "'" + escapeSql(this.getKindCode()) + "'," +
                        "'" + escapeSql(this.getIndexCode()) + "'," +
                        "'" + escapeSql(this.getFCode()) + "'," +
                        "'" + escapeSql(this.getFName()) + "'," +
                        "'" + escapeSql(this.getFIdCard()) + "'," +
                        "'" + escapeSql(this.getBreedingAreaCode()) + "'," +
                        "'" + escapeSql(this.getSpecies()) + "'," +
                        "'" + escapeSql(this.getBreedingkind()) + "'," +
                        "'" + escapeSql(this.getBank()) + "'," +
                        "'" + escapeSql(this.getBankCard()) + "'," +
                        "'" + escapeSql(this.getInsureNumber()) + "'," +
                        "'" + escapeSql(this.getAmount()) + "'," +
                        "'" + escapeSql(this.getRate()) + "'," +
                        "'" + escapeSql(this.getShortRateFlag()) + "'," +
                        "'" + escapeSql(this.getShortRate()) + "'," +
                        "'" + escapeSql(this.getSumAmount()) + "'," +
                        "'" + escapeSql(this.getSumPremium()) + "'," +
                        "to_date('" + escapeSql(this.getStartDate()) + "'" + "," + "'yyyy-mm-dd')," +
                        "to_date('" + escapeSql(this.getEndDate()) + "'" + "," + "'yyyy-mm-dd')," +
                        "'" + escapeSql(this.getCalculateFlag()) + "'," +
                        "'" + escapeSql(this.getOpCode()) + "'," +
                        "'" + escapeSql(this.getValidity()) + "'," +
                        "'" + escapeSql(this.getRemark()) + "'," +
                        "'" + escapeSql(this.getBreedingNumber()) + "'," +
                        "'" + escapeSql(this.getBreedingAreaName()) + "'," +
                        "'" + escapeSql(this.getStartTime()) + "'," +
                        "'" + escapeSql(this.getEndTime()) + "'," +
                        "'" + escapeSql(this.getPhone()) + "'," +
                        "'" + escapeSql(this.getInsurePremium()) + "'," +
                        "'" + escapeSql(this.getSettleNumber()) + "'," +
                        "'" + escapeSql(this.getCentralPremium()) + "'," +
                        "'" + escapeSql(this.getProvincePremium()) + "'," +
                        "'" + escapeSql(this.getCityPremium()) + "'," +
                        "'" + escapeSql(this.getTownPremium()) + "'," +
                        "'" + escapeSql(this.getOtherPremium()) + "'," +
                        "'" + escapeSql(this.getAreaNumber()) + "'," +
                        "'" + escapeSql(this.getAnimalAge()) + "'," +
                        "'" + escapeSql(this.getLitterArea()) + "'" +
                        ")";

        // No transaction is begun or committed here. The no-argument insert supplies one, and
        // other callers must supply their own.
        dbpool.insert(strSQL);
    }

    /**
     * Writes the same record into herdcendorchgdetail instead of HerdPolicyList, in the same
     * positional style as insert. Its list has thirty-five columns, because CentralPremium,
     * ProvincePremium, CityPremium, TownPremium and OtherPremium are not part of this statement.
     * Dates use the same to_date pattern, and nulls become '' as in insert.
     */
    public void insertCP(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into herdcendorchgdetail( " +
                        " InusreListCode, " +
                        " EarLabel, " +
                        " KindCode, " +
                        " IndexCode, " +
                        " FCode, " +
                        " FName, " +
                        " FIdCard, " +
                        " BreedingAreaCode, " +
                        " Species, " +
                        " Breedingkind, " +
                        " Bank, " +
                        " BankCard, " +
                        " InsureNumber, " +
                        " Amount, " +
                        " Rate, " +
                        " ShortRateFlag, " +
                        " ShortRate, " +
                        " SumAmount, " +
                        " SumPremium, " +
                        " StartDate, " +
                        " EndDate, " +
                        " CalculateFlag, " +
                        " OpCode, " +
                        " Validity, " +
                        " Remark, " +
                        " BreedingNumber, " +
                        " BreedingAreaName, " +
                        " StartTime, " +
                        " EndTime, " +
                        " Phone, " +
                        " InsurePremium, " +
                        " SettleNumber , " +
                        " AreaNumber, " +
                        " AnimalAge, " +
                        " LitterArea " +
                        ") values(" +
                        "'" + escapeSql(this.getInusreListCode()) + "'," +
                        "'" + escapeSql(this.getEarLabel()) + "'," +
                        "'" + escapeSql(this.getKindCode()) + "'," +
                        "'" + escapeSql(this.getIndexCode()) + "'," +
                        "'" + escapeSql(this.getFCode()) + "'," +
                        "'" + escapeSql(this.getFName()) + "'," +
                        "'" + escapeSql(this.getFIdCard()) + "'," +
                        "'" + escapeSql(this.getBreedingAreaCode()) + "'," +
                        "'" + escapeSql(this.getSpecies()) + "'," +
                        "'" + escapeSql(this.getBreedingkind()) + "'," +
                        "'" + escapeSql(this.getBank()) + "'," +
                        "'" + escapeSql(this.getBankCard()) + "'," +
                        "'" + escapeSql(this.getInsureNumber()) + "'," +
                        "'" + escapeSql(this.getAmount()) + "'," +
                        "'" + escapeSql(this.getRate()) + "'," +
                        "'" + escapeSql(this.getShortRateFlag()) + "'," +
                        "'" + escapeSql(this.getShortRate()) + "'," +
                        "'" + escapeSql(this.getSumAmount()) + "'," +
                        "'" + escapeSql(this.getSumPremium()) + "'," +
                        "to_date('" + escapeSql(this.getStartDate()) + "'" + "," + "'yyyy-mm-dd')," +
                        "to_date('" + escapeSql(this.getEndDate()) + "'" + "," + "'yyyy-mm-dd')," +
                        "'" + escapeSql(this.getCalculateFlag()) + "'," +
                        "'" + escapeSql(this.getOpCode()) + "'," +
                        "'" + escapeSql(this.getValidity()) + "'," +
                        "'" + escapeSql(this.getRemark()) + "'," +
                        "'" + escapeSql(this.getBreedingNumber()) + "'," +
                        "'" + escapeSql(this.getBreedingAreaName()) + "'," +
                        "'" + escapeSql(this.getStartTime()) + "'," +
                        "'" + escapeSql(this.getEndTime()) + "'," +
                        "'" + escapeSql(this.getPhone()) + "'," +
                        "'" + escapeSql(this.getInsurePremium()) + "'," +
                        "'" + escapeSql(this.getSettleNumber()) + "'," +
                        "'" + escapeSql(this.getAreaNumber()) + "'," +
                        "'" + escapeSql(this.getAnimalAge()) + "'," +
                        "'" + escapeSql(this.getLitterArea()) + "'" +
                        ")";

        // As with insert, the statement runs inside whatever transaction the caller has open on
        // this pool.
        dbpool.insert(strSQL);
    }


    /**
     * Opens a private pool on NXDADataSource and runs insert(dbpool) as a single transaction. On
     * any exception it rolls back, closes the pool and rethrows the same exception to the caller.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The pool is opened before the try block, so a failure to open propagates directly and no
        // rollback or close is attempted.
        dbpool.open("NXDADataSource");
        try {
            // The transaction is begun before the insert so that the rollback in the catch block
            // has something to undo.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            // The finally block calls close again after this call, so close runs twice on the
            // success path and twice on the failure path.
            dbpool.close();
        } catch (Exception ex) {
            // Rolling back before closing undoes the partial write before the connection is
            // released.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return;
    }

    /**
     * Deletes every row whose list code, ear label, FCode and KindCode all equal the given values.
     * AreaNumber and LitterArea are not in the condition, so rows that differ only in those
     * columns are all removed together. If no row matches, the statement removes nothing.
     */
    public void delete(DbPool dbpool, String strInusreListCode, String strEarLabel, String strFCode,
                       String strKindCode) throws Exception {
        String strSQL = " Delete From HerdPolicyList " +
                        " Where InusreListCode = " + "'" + escapeSql(strInusreListCode) + "'" +
                        " And EarLabel = " + "'" + escapeSql(strEarLabel) + "'" +
                        " And FCode = " + "'" + escapeSql(strFCode) + "'" +
                        " And KindCode = " + "'" + escapeSql(strKindCode) + "'" ;

        // Runs within the caller's transaction on this pool; nothing is committed here.
        dbpool.delete(strSQL);
        return;
    }

    /**
     * Runs delete(dbpool, ...) on a private NXDADataSource pool in its own transaction. A failure
     * rolls back, closes the pool and rethrows the exception.
     */
    public void delete(String strInusreListCode, String strEarLabel, String strFCode,
                       String strKindCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            // Begins a transaction so that the delete can be rolled back if it fails.
            dbpool.beginTransaction();
            delete(dbpool, strInusreListCode, strEarLabel, strFCode, strKindCode);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return;
    }

    /**
     * Rewrites the matching row from this object's current fields. The row is found by six
     * columns: the four key values used by delete and getInfo, plus AreaNumber and LitterArea. The
     * key columns in SET receive the same values the WHERE clause tests, so they do not change.
     * AreaNumber and LitterArea appear only in WHERE, so this method cannot change them, and a row
     * whose stored values differ from this object's is not touched.
     */
    public void update(DbPool dbpool) throws Exception {
        // Each assignment ends with a comma except the last one, OtherPremium, which runs straight
        // into Where. A column appended after it needs a comma added before it. Dates are parsed
        // with the same yyyy-mm-dd pattern that insert uses.
        String strSQL = " Update HerdPolicyList " +
                        " Set InusreListCode = " + "'" + escapeSql(this.getInusreListCode()) + "'" + "," +
                        " EarLabel = " + "'" + escapeSql(this.getEarLabel()) + "'" + "," +
                        " KindCode = " + "'" + escapeSql(this.getKindCode()) + "'" + "," +
                        " IndexCode = " + "'" + escapeSql(this.getIndexCode()) + "'" + "," +
                        " FCode = " + "'" + escapeSql(this.getFCode()) + "'" + "," +
                        " FName = " + "'" + escapeSql(this.getFName()) + "'" + "," +
                        " FIdCard = " + "'" + escapeSql(this.getFIdCard()) + "'" + "," +
                        " BreedingAreaCode = " + "'" + escapeSql(this.getBreedingAreaCode()) + "'" + "," +
                        " Species = " + "'" + escapeSql(this.getSpecies()) + "'" + "," +
                        " Breedingkind = " + "'" + escapeSql(this.getBreedingkind()) + "'" + "," +
                        " Bank = " + "'" + escapeSql(this.getBank()) + "'" + "," +
                        " BankCard = " + "'" + escapeSql(this.getBankCard()) + "'" + "," +
                        " InsureNumber = " + "'" + escapeSql(this.getInsureNumber()) + "'" + "," +
                        " Amount = " + "'" + escapeSql(this.getAmount()) + "'" + "," +
                        " Rate = " + "'" + escapeSql(this.getRate()) + "'" + "," +
                        " ShortRateFlag = " + "'" + escapeSql(this.getShortRateFlag()) + "'" + "," +
                        " ShortRate = " + "'" + escapeSql(this.getShortRate()) + "'" + "," +
                        " SumAmount = " + "'" + escapeSql(this.getSumAmount()) + "'" + "," +
                        " SumPremium = " + "'" + escapeSql(this.getSumPremium()) + "'" + "," +
                        " StartDate = " + "to_date('" + escapeSql(this.getStartDate()) + "','yyyy-mm-dd')" + "," +
                        " EndDate = " + "to_date('" + escapeSql(this.getEndDate()) + "','yyyy-mm-dd')" + "," +
                        " CalculateFlag = " + "'" + escapeSql(this.getCalculateFlag()) + "'" + "," +
                        " OpCode = " + "'" + escapeSql(this.getOpCode()) + "'" + "," +
                        " Validity = " + "'" + escapeSql(this.getValidity()) + "'" + "," +
                        " Remark = " + "'" + escapeSql(this.getRemark()) + "'" + "," +
                        " BreedingNumber = " + "'" + escapeSql(this.getBreedingNumber()) + "'" +  "," +
                        " BreedingAreaName = " + "'" + escapeSql(this.getBreedingAreaName()) + "'" +
                        "," +
                        " StartTime = " + "'" + escapeSql(this.getStartTime()) + "'" + "," +
                        " EndTime = " + "'" + escapeSql(this.getEndTime()) + "'" + "," +
                        " Phone = " + "'" + escapeSql(this.getPhone()) + "'" + "," +
                        " SettleNumber = " + "'" + escapeSql(this.getSettleNumber()) + "'" + "," +
                        " InsurePremium = " + "'" + escapeSql(this.getInsurePremium()) + "'" + 
                        "," +
                        " CentralPremium = " + "'" + escapeSql(this.getCentralPremium()) + "'" +
                        "," +
                        " ProvincePremium = " + "'" + escapeSql(this.getProvincePremium()) +
                        "'" + "," +
                        " CityPremium = " + "'" + escapeSql(this.getCityPremium()) + "'" + "," +
                        " TownPremium = " + "'" + escapeSql(this.getTownPremium()) + "'" + "," +
                        " AnimalAge = " + "'" + escapeSql(this.getAnimalAge()) + "'" + "," +
                        " OtherPremium = " + "'" + escapeSql(this.getOtherPremium()) + "'" +
                        " Where InusreListCode = " + "'" + escapeSql(this.getInusreListCode()) + "'"
                        + " And EarLabel = " + "'" + escapeSql(this.getEarLabel()) + "'" +
                        " And FCode = " + "'" + escapeSql(this.getFCode()) + "'" +
                        " And KindCode = " + "'" + escapeSql(this.getKindCode()) + "'"  +
                        " And AreaNumber = " + "'" + escapeSql(this.getAreaNumber()) + "'" +
                        " And LitterArea = " + "'" + escapeSql(this.getLitterArea()) + "'" 
                        ;

        // Executes on the caller's pool and leaves commit or rollback to the caller.
        dbpool.update(strSQL);
        return;
    }

    /**
     * Runs update(dbpool) on a private NXDADataSource pool inside one transaction. On failure it
     * rolls back, closes the pool and rethrows.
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
        return;
    }

    /**
     * Loads the first row matching all four key values into this object's fields and returns 0. If
     * no row matches, it returns 100 and leaves every field as it was. For example, a call with a
     * list code absent from the table returns 100, and the fields keep whatever an earlier load or
     * setter put there. There is no ORDER BY, so when several rows match, which one is loaded is
     * up to the database.
     */
    public int getInfo(DbPool dbpool, String strInusreListCode, String strEarLabel,
                       String strFCode, String strKindCode) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From HerdPolicyList " +
                        " Where InusreListCode = " + "'" + escapeSql(strInusreListCode) + "'" +
                        " And EarLabel = " + "'" + escapeSql(strEarLabel) + "'" +
                        " And FCode = " + "'" + escapeSql(strFCode) + "'" +
                        " And KindCode = " + "'" + escapeSql(strKindCode) + "'" ;
        // Runs the query without a transaction, since it only reads.
        ResultSet rsBuffer = dbpool.query(strSQL);
        // Reads at most one row, even when more rows match.
        if (rsBuffer.next()) {
            // JDBC matches column labels case-insensitively, which is why the lower-camel names
            // here find the columns that insert writes in other cases.
            this.setInusreListCode(rsBuffer.getString("inusreListCode"));
            this.setEarLabel(rsBuffer.getString("earLabel"));
            this.setKindCode(rsBuffer.getString("kindCode"));
            this.setIndexCode(rsBuffer.getString("indexCode"));
            this.setFCode(rsBuffer.getString("fCode"));
            this.setFName(rsBuffer.getString("fName"));
            this.setFIdCard(rsBuffer.getString("fIdCard"));
            this.setBreedingAreaCode(rsBuffer.getString("breedingAreaCode"));
            this.setSpecies(rsBuffer.getString("species"));
            this.setBreedingkind(rsBuffer.getString("breedingkind"));
            this.setBank(rsBuffer.getString("bank"));
            this.setBankCard(rsBuffer.getString("bankCard"));
            this.setInsureNumber(rsBuffer.getString("insureNumber"));
            this.setAmount(rsBuffer.getString("amount"));
            this.setRate(rsBuffer.getString("rate"));
            this.setShortRateFlag(rsBuffer.getString("shortRateFlag"));
            this.setShortRate(rsBuffer.getString("shortRate"));
            this.setSumAmount(rsBuffer.getString("sumAmount"));
            this.setSumPremium(rsBuffer.getString("sumPremium"));
            // getDate followed by + "" gives the yyyy-mm-dd text of java.sql.Date, which is the
            // pattern insert and update pass to to_date. A NULL column gives the string "null",
            // not a Java null.
            this.setStartDate(rsBuffer.getDate("startDate") + "");
            this.setEndDate(rsBuffer.getDate("endDate") + "");
            this.setCalculateFlag(rsBuffer.getString("calculateFlag"));
            this.setOpCode(rsBuffer.getString("opCode"));
            this.setValidity(rsBuffer.getString("validity"));
            this.setRemark(rsBuffer.getString("remark"));
            this.setBreedingNumber(rsBuffer.getString("breedingNumber"));
            this.setBreedingAreaName(rsBuffer.getString("breedingAreaName"));
            // StartTime and EndTime are read as plain strings, unlike StartDate and EndDate, and
            // are written back quoted without to_date.
            this.setStartTime(rsBuffer.getString("startTime"));
            this.setEndTime(rsBuffer.getString("endTime"));
            this.setPhone(rsBuffer.getString("phone"));
            this.setSettleNumber(rsBuffer.getString("settleNumber"));
            this.setInsurePremium(rsBuffer.getString("insurePremium"));
            this.setCentralPremium(rsBuffer.getString("centralPremium"));
            this.setProvincePremium(rsBuffer.getString("provincePremium"));
            this.setCityPremium(rsBuffer.getString("cityPremium"));
            this.setTownPremium(rsBuffer.getString("townPremium"));
            this.setOtherPremium(rsBuffer.getString("otherPremium"));
            this.setAreaNumber(rsBuffer.getString("AreaNumber"));
            this.setLitterArea(rsBuffer.getString("LitterArea"));
            this.setAnimalAge(rsBuffer.getString("AnimalAge"));
          
            intResult = 0;
        } else {
            // The value 100 means "no row found", and callers compare against it and against 0.
            intResult = 100;
        }
        // The result set is closed only on this normal path. If a getter throws, the result set is
        // left for the pool's own close.
        rsBuffer.close();
        return intResult;
    }

    /**
     * Runs the four-key getInfo on a private NXDADataSource pool and returns its 0 or 100. No
     * transaction is opened because nothing is written.
     */
    public int getInfo(String strInusreListCode, String strEarLabel, String strFCode,
                       String strKindCode) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = "NXDADataSource";
        dbpool.open(strDataSource);
        try {
            // Any exception closes the pool and is rethrown unchanged, so the caller sees the
            // original failure.
            intResult = getInfo(dbpool, strInusreListCode, strEarLabel, strFCode,
                                strKindCode);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * Runs getEarLabelInfo(dbpool, ...) on a private NXDADataSource pool and returns its 0 or 100
     * result.
     */
    public int getEarLabelInfo(String strInusreListCode, String strEarLabel) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = "NXDADataSource";
        dbpool.open(strDataSource);
        try {
            intResult = getEarLabelInfo(dbpool, strInusreListCode, strEarLabel);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * Looks up a row by list code and ear label only. When the same ear label appears under
     * several FCode or KindCode values in one list, whichever row the database returns first is
     * loaded. It returns 0 with this object's fields filled, or 100 with the fields unchanged,
     * using the same column mapping as getInfo.
     */
    public int getEarLabelInfo(DbPool dbpool, String strInusreListCode,
                               String strEarLabel) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From HerdPolicyList " +
                        " Where InusreListCode = " + "'" + escapeSql(strInusreListCode) + "'" +
                        " And EarLabel = " + "'" + escapeSql(strEarLabel) + "'" ;
        // The query only reads, so it needs no transaction on the pool.
        ResultSet rsBuffer = dbpool.query(strSQL);
        if (rsBuffer.next()) {
            this.setInusreListCode(rsBuffer.getString("inusreListCode"));
            this.setEarLabel(rsBuffer.getString("earLabel"));
            this.setKindCode(rsBuffer.getString("kindCode"));
            this.setIndexCode(rsBuffer.getString("indexCode"));
            this.setFCode(rsBuffer.getString("fCode"));
            this.setFName(rsBuffer.getString("fName"));
            this.setFIdCard(rsBuffer.getString("fIdCard"));
            this.setBreedingAreaCode(rsBuffer.getString("breedingAreaCode"));
            this.setSpecies(rsBuffer.getString("species"));
            this.setBreedingkind(rsBuffer.getString("breedingkind"));
            this.setBank(rsBuffer.getString("bank"));
            this.setBankCard(rsBuffer.getString("bankCard"));
            this.setInsureNumber(rsBuffer.getString("insureNumber"));
            this.setAmount(rsBuffer.getString("amount"));
            this.setRate(rsBuffer.getString("rate"));
            this.setShortRateFlag(rsBuffer.getString("shortRateFlag"));
            this.setShortRate(rsBuffer.getString("shortRate"));
            this.setSumAmount(rsBuffer.getString("sumAmount"));
            this.setSumPremium(rsBuffer.getString("sumPremium"));
            this.setStartDate(rsBuffer.getDate("startDate") + "");
            this.setEndDate(rsBuffer.getDate("endDate") + "");
            this.setCalculateFlag(rsBuffer.getString("calculateFlag"));
            this.setOpCode(rsBuffer.getString("opCode"));
            this.setValidity(rsBuffer.getString("validity"));
            this.setRemark(rsBuffer.getString("remark"));
            this.setBreedingNumber(rsBuffer.getString("breedingNumber"));
            this.setBreedingAreaName(rsBuffer.getString("breedingAreaName"));
            this.setStartTime(rsBuffer.getString("startTime"));
            this.setEndTime(rsBuffer.getString("endTime"));
            this.setPhone(rsBuffer.getString("phone"));
            this.setSettleNumber(rsBuffer.getString("settleNumber"));
            this.setInsurePremium(rsBuffer.getString("insurePremium"));
            this.setCentralPremium(rsBuffer.getString("centralPremium"));
            this.setProvincePremium(rsBuffer.getString("provincePremium"));
            this.setCityPremium(rsBuffer.getString("cityPremium"));
            this.setTownPremium(rsBuffer.getString("townPremium"));
            this.setOtherPremium(rsBuffer.getString("otherPremium"));
            this.setAreaNumber(rsBuffer.getString("AreaNumber"));
            this.setLitterArea(rsBuffer.getString("LitterArea"));
            this.setAnimalAge(rsBuffer.getString("AnimalAge"));
          
            intResult = 0;
        } else {
            intResult = 100;
        }
        rsBuffer.close();
        return intResult;
    }

    public void open(String strSQL) {
        return;
    }

    public void fetch(int intFetchCount) {
        return;
    }

    public void close() {
        return;
    }

    /**
     * Appends strWhere after WHERE exactly as given, without escaping, so the caller must pass a
     * complete, correctly quoted condition, such as InusreListCode = 'X' with the value's quotes
     * already doubled. The result is the first column of the first row, and it stays 0 if the
     * query returns no row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM HerdPolicyList WHERE " + strWhere;
        ResultSet rsBuffer = dbpool.query(strSQL);
        if (rsBuffer.next()) {
            intCount = rsBuffer.getInt(1);
            rsBuffer.close();
        }
        return intCount;
    }

    /**
     * Runs getCount(dbpool, strWhere) on a private NXDADataSource pool and returns the count. The
     * pool is closed on both success and failure.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = "NXDADataSource";
        dbpool.open(strDataSource);
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intCount;
    }


    /**
     * Runs findByConditions(dbpool, strSQL) on a private NXDADataSource pool. SQLException and
     * NamingException are caught separately, and each closes the pool and is rethrown. Any other
     * exception passes straight through, and the finally block still closes the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException,
            NamingException {
        Vector vctResult = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = "NXDADataSource";
        dbpool.open(strDataSource);
        try {
            vctResult = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return vctResult;
    }

    /**
     * Runs strSQL as a complete query, unchanged, and turns each returned row into a new
     * HerdPolicyListSchema. Rows are added to the Vector in the order the result set delivers
     * them. This object's own fields are not touched. A query that returns no rows yields an empty
     * Vector. The query must return every column read below, because getString with a label not in
     * the result set throws SQLException.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,
    NamingException {
Vector vctResult = new Vector();
HerdPolicyListSchema schemaBuffer = null;
ResultSet rsBuffer = dbpool.query(strSQL);
while (rsBuffer.next()) {
    // A fresh instance for each row keeps the Vector's entries from sharing field values.
    schemaBuffer = new HerdPolicyListSchema();
    schemaBuffer.setInusreListCode(rsBuffer.getString("inusreListCode"));
    schemaBuffer.setEarLabel(rsBuffer.getString("earLabel"));
    schemaBuffer.setKindCode(rsBuffer.getString("kindCode"));
    schemaBuffer.setIndexCode(rsBuffer.getString("indexCode"));
    schemaBuffer.setFCode(rsBuffer.getString("fCode"));
    schemaBuffer.setFName(rsBuffer.getString("fName"));
    schemaBuffer.setFIdCard(rsBuffer.getString("fIdCard"));
    schemaBuffer.setBreedingAreaCode(rsBuffer.getString("breedingAreaCode"));
    schemaBuffer.setSpecies(rsBuffer.getString("species"));
    schemaBuffer.setBreedingkind(rsBuffer.getString("breedingkind"));
    schemaBuffer.setBank(rsBuffer.getString("bank"));
    schemaBuffer.setBankCard(rsBuffer.getString("bankCard"));
    schemaBuffer.setInsureNumber(rsBuffer.getString("insureNumber"));
    schemaBuffer.setAmount(rsBuffer.getString("amount"));
    schemaBuffer.setRate(rsBuffer.getString("rate"));
    schemaBuffer.setShortRateFlag(rsBuffer.getString("shortRateFlag"));
    schemaBuffer.setShortRate(rsBuffer.getString("shortRate"));
    schemaBuffer.setSumAmount(rsBuffer.getString("sumAmount"));
    schemaBuffer.setSumPremium(rsBuffer.getString("sumPremium"));
    schemaBuffer.setStartDate(rsBuffer.getDate("startDate") + "");
    schemaBuffer.setEndDate(rsBuffer.getDate("endDate") + "");
    schemaBuffer.setCalculateFlag(rsBuffer.getString("calculateFlag"));
    schemaBuffer.setOpCode(rsBuffer.getString("opCode"));
    schemaBuffer.setValidity(rsBuffer.getString("validity"));
    schemaBuffer.setRemark(rsBuffer.getString("remark"));
    schemaBuffer.setBreedingNumber(rsBuffer.getString("breedingNumber"));
    schemaBuffer.setBreedingAreaName(rsBuffer.getString("breedingAreaName"));
    schemaBuffer.setStartTime(rsBuffer.getString("startTime"));
    schemaBuffer.setEndTime(rsBuffer.getString("endTime"));
    schemaBuffer.setPhone(rsBuffer.getString("phone"));
    schemaBuffer.setSettleNumber(rsBuffer.getString("settleNumber"));
    // The label here is InsurePremium rather than insurePremium, and both resolve to the same
    // column because JDBC label lookup ignores case.
    schemaBuffer.setInsurePremium(rsBuffer.getString("InsurePremium"));
    schemaBuffer.setCentralPremium(rsBuffer.getString("centralPremium"));
    schemaBuffer.setProvincePremium(rsBuffer.getString("provincePremium"));
    schemaBuffer.setCityPremium(rsBuffer.getString("cityPremium"));
    schemaBuffer.setTownPremium(rsBuffer.getString("townPremium"));
    schemaBuffer.setOtherPremium(rsBuffer.getString("otherPremium"));
    schemaBuffer.setAreaNumber(rsBuffer.getString("AreaNumber"));
    schemaBuffer.setLitterArea(rsBuffer.getString("LitterArea"));
    schemaBuffer.setAnimalAge(rsBuffer.getString("AnimalAge"));
  
    // Adds the filled object to the result, which the method returns after the result set is
    // closed.
    vctResult.add(schemaBuffer);
}
rsBuffer.close();
return vctResult;
    }

    /**
	 * Copies the rows of herdinsurancelist for the given list code into HerdPolicyList.
	 * @param insureListCode
	 * @param dbPool
	 */
    public void Evaluate(String insureListCode,DbPool dbPool) throws Exception{
    	// Runs on the caller's pool without beginning or committing a transaction, so the caller
    	// decides whether the delete and the copy commit together. Only a RuntimeException is
    	// caught, and it is printed, not rethrown. SQLException and other checked exceptions from
    	// either statement propagate to the caller.
    	try{ 
    		// Clearing the list's existing rows first makes the copy a replacement rather than an
    		// addition, so running Evaluate twice for the same code leaves one copy of each source
    		// row.
    		dbPool.delete(" Delete From HerdPolicyList Where InusreListCode = '" + escapeSql(insureListCode) + "'");

		// INSERT ... SELECT copies the rows in a single statement. The forty-one target columns
		// and the forty-one selected columns are paired by position, so the two lists must be kept
		// in the same order. OPTIME is written here, but no other method in this class writes or
		// reads it.
		String sql =new StringBuilder("insert into herdPolicyList (INUSRELISTCODE, EARLABEL, FCODE, FNAME, FIDCARD, BREEDINGNUMBER, BREEDINGAREACODE, BREEDINGAREANAME, INSURENUMBER, REMARK, ")
				.append(" VALIDITY, STARTTIME, ENDTIME, PHONE, OPCODE, OPTIME, SETTLENUMBER, SPECIES, BANK, BANKCARD, KINDCODE, INDEXCODE, BREEDINGKIND, AMOUNT, RATE, SHORTRATEFLAG, ")
				.append(" SHORTRATE, SUMAMOUNT, SUMPREMIUM, STARTDATE, ENDDATE, CALCULATEFLAG, INSUREPREMIUM, CENTRALPREMIUM, PROVINCEPREMIUM, CITYPREMIUM, TOWNPREMIUM, OTHERPREMIUM, AREANUMBER, LITTERAREA,AnimalAge )")
				.append(" (select INUSRELISTCODE, EARLABEL, FCODE, FNAME, FIDCARD, BREEDINGNUMBER, BREEDINGAREACODE, BREEDINGAREANAME, INSURENUMBER, REMARK, ")  
				.append(" VALIDITY, STARTTIME, ENDTIME, PHONE, OPCODE, OPTIME, SETTLENUMBER, SPECIES, BANK, BANKCARD, KINDCODE, INDEXCODE, BREEDINGKIND, AMOUNT, RATE, SHORTRATEFLAG, ")
				.append(" SHORTRATE, SUMAMOUNT, SUMPREMIUM, STARTDATE, ENDDATE, CALCULATEFLAG, INSUREPREMIUM, CENTRALPREMIUM, PROVINCEPREMIUM, CITYPREMIUM, TOWNPREMIUM, OTHERPREMIUM, AREANUMBER, LITTERAREA,AnimalAge  from herdinsurancelist where inusreListCode = '")
				.append(escapeSql(insureListCode))
				.append("')").toString(); 
		// Copies only the source rows whose list code equals the escaped argument. If none exist,
		// the earlier delete still leaves the list empty.
		dbPool.insert(sql);
    	  }catch(RuntimeException e){
    		  e.printStackTrace();
    	  }
    
    }
    /**
     * Turns any value into text for a quoted SQL literal. Null becomes an empty string, and
     * anything else goes through String.valueOf with each single quote doubled, so it's becomes
     * it''s. Callers add the surrounding quotes themselves. The parameter type is Object, so
     * getters that return non-String values can be passed in directly.
     */
    private static String escapeSql(Object value) {
        return value == null ? "" : String.valueOf(value).replace("'", "''");
    }

    public static void main(String[] args) {
    }

}
