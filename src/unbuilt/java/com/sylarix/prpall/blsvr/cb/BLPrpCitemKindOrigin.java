/*
 * Keeps an in-memory list of PrpCitemKindOrigin records and moves them to and from the
 * PrpCitemKindOrigin table through DBPrpCitemKindOrigin. Records enter the list through setArr,
 * either as they are or copied field by field from a PrpCitemKindSchema by evaluate. query and
 * getData replace the list with rows read back by a WHERE condition. save inserts every listed
 * record, and cancel deletes all rows for a policy number. Overloads taking a DbPool run on the
 * caller's connection and transaction; the others open a pool on the DDCCDATASOURCE source, wrap
 * writes in their own transaction, and close the pool in a finally block.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCitemKindOrigin;
import com.sylarix.prpall.schema.PrpCitemKindOriginSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCitemKindOrigin {
    /**
     * The one list shared by every method. It is a raw Vector, so getArr and save cast each
     * element to PrpCitemKindOriginSchema. query and initArr assign a new Vector instead of
     * clearing this one, so a reference taken earlier from getSchemas keeps the old contents.
     */
    private Vector schemas = new Vector();

    public BLPrpCitemKindOrigin() {
    }

    /**
     * Assigns a fresh empty Vector rather than clearing the current one, so a Vector handed out
     * earlier by getSchemas is left unchanged.
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * Appends at the end of the list. The catch only rethrows, so any exception reaches the caller
     * unchanged.
     */
    public void setArr(PrpCitemKindOriginSchema iPrpCitemKindOriginSchema) throws Exception {
        try {
            schemas.add(iPrpCitemKindOriginSchema);
        }
        catch (Exception e) {
            throw e;
        }
    }

    /**
     * Replaces the element at icurr and cannot grow the list. Vector.set throws
     * ArrayIndexOutOfBoundsException when icurr is negative or not less than getSize(); with 3
     * elements, only indexes 0 to 2 are accepted.
     */
    public void setArr(int icurr,PrpCitemKindOriginSchema iPrpCitemKindOriginSchema) throws Exception {
        try {
            schemas.set(icurr,iPrpCitemKindOriginSchema);
        }
        catch (Exception e) {
            throw e;
        }
    }

    /**
     * Stores a new record built by evaluate, not the argument itself, so later changes to
     * iPrpCitemKindSchema do not reach the list.
     */
    public void setArr(PrpCitemKindSchema iPrpCitemKindSchema) throws Exception {
        try {
            schemas.add(evaluate(iPrpCitemKindSchema));
        }
        catch (Exception e) {
            throw e;
        }
    }

    /**
     * Converts the record with evaluate, then overwrites position icurr. It uses the same index
     * rule as the other indexed setArr.
     */
    public void setArr(int icurr,PrpCitemKindSchema iPrpCitemKindSchema) throws Exception {
        try {
            schemas.set(icurr,evaluate(iPrpCitemKindSchema));
        }
        catch (Exception e) {
            throw e;
        }
    }

    /**
     * The cast is safe for elements added through setArr. An index outside 0 to getSize()-1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public PrpCitemKindOriginSchema getArr(int i) throws Exception {
        PrpCitemKindOriginSchema PrpCitemKindOriginGrp = null;
        try {
            PrpCitemKindOriginGrp = (PrpCitemKindOriginSchema)schemas.get(i);
            return PrpCitemKindOriginGrp;
        }
        catch (Exception e) {
            throw e;
        }
    }

    /**
     * Later elements shift down by one. For example, with 3 elements, remove(1) moves the former
     * index 2 to index 1 and the size becomes 2.
     */
    public void remove(int i) throws Exception {
        try {
            schemas.remove(i);
        }
        catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception{
        // QUERY_LIMIT_COUNT is read, trimmed and parsed on every call. A missing property fails at
        // trim and a non-numeric one fails at parseInt, both before any database access.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCitemKindOrigin dbPrpCitemKindOrigin = new DBPrpCitemKindOrigin();
        // With a positive limit, matching rows are counted first, and more than the limit raises
        // UserException(-98, -1003). For example, a limit of 500 with 501 matches throws, and the
        // list is untouched because initArr has not run yet. A limit of zero or less skips the
        // count.
        if (iLimitCount > 0)
          if(dbPrpCitemKindOrigin.getCount(iWherePart) > iLimitCount)
             throw new UserException(-98, -1003, "BLPrpCitemKindOrigin.query");
        initArr();
        // iWherePart is placed verbatim after WHERE, so the caller must pass a complete condition
        // with its own quoting. An empty string leaves WHERE with no condition.
        strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpCitemKindOrigin" + " WHERE ").append(iWherePart).toString();
        // The whole list becomes the Vector returned by findByConditions, so earlier contents are
        // dropped rather than merged.
        schemas = dbPrpCitemKindOrigin.findByConditions(strSqlStatement);
    }


    public void query(DbPool dbpool,String iWherePart) throws UserException, Exception{
        query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * Follows the same steps as the overload without a pool, including the limit check, but the
     * SELECT runs through the caller's dbpool. The caller opens and closes that pool.
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCitemKindOrigin dbPrpCitemKindOrigin = new DBPrpCitemKindOrigin();
        if (iLimitCount > 0)
          if(dbPrpCitemKindOrigin.getCount(iWherePart) > iLimitCount)
             throw new UserException(-98, -1003, "BLPrpCitemKindOrigin.query");
        initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpCitemKindOrigin" + " WHERE ").append(iWherePart).toString();
        schemas = dbPrpCitemKindOrigin.findByConditions(dbpool,strSqlStatement);
    }


    /**
     * Inserts the elements in list order, reusing one DBPrpCitemKindOrigin by resetting its schema
     * before each insert. It neither begins nor commits a transaction, so the caller decides
     * whether earlier inserts survive a later failure. An empty list inserts nothing.
     */
    public void save(DbPool dbpool) throws Exception{

    DBPrpCitemKindOrigin dbPrpCitemKindOrigin=new DBPrpCitemKindOrigin();
    int i=0;

    for(i=0;i<schemas.size();i++){

        dbPrpCitemKindOrigin.setSchema((PrpCitemKindOriginSchema)schemas.get(i));
        // This is an insert only, so saving a list that was loaded by query writes those rows a
        // second time rather than updating them.
        dbPrpCitemKindOrigin.insert(dbpool);
    }

    }

    /**
     * Runs save(dbpool) in its own transaction. Any exception rolls back every insert from this
     * call, so the table gets either the whole list or none of it. The exception is then rethrown.
     */
    public void save() throws Exception{
    DbPool dbpool=new DbPool();
    // open sits before the try, so an exception from open propagates directly, without the
    // rollback or close below.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try{
        dbpool.beginTransaction();
        save(dbpool);
        dbpool.commitTransaction();
    }
    catch (Exception e) {
        dbpool.rollbackTransaction();
        throw e;
    }
    finally {
        dbpool.close();
    }

    }

    /**
     * Deletes every row whose PolicyNo matches, whatever the in-memory list holds, and leaves the
     * list itself unchanged. A null policy number becomes the text null through
     * StringBuilder.append, so the condition reads PolicyNo= 'null'.
     */
    public void cancel(DbPool dbpool,String iPolicyNo) throws Exception{
    String strSqlStatement="";


    // escapeSql doubles any single quote in the policy number so it stays inside the quoted
    // literal.
    strSqlStatement=new StringBuilder().append(" DELETE FROM PrpCitemKindOrigin WHERE PolicyNo= '").append(escapeSql(iPolicyNo)).append("'").toString();
    dbpool.delete(strSqlStatement);
    }

    /**
     * Wraps cancel(dbpool, iPolicyNo) in its own transaction. An exception rolls back the delete,
     * the pool is closed in finally, and the exception is rethrown.
     */
    public void cancel(String iPolicyNo) throws Exception{
    DbPool dbpool=new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try{
        dbpool.beginTransaction();
        cancel(dbpool,iPolicyNo);
        dbpool.commitTransaction();
    }
    catch (Exception e) {
        dbpool.rollbackTransaction();
        throw e;
    }
    finally {
        dbpool.close();
    }

    }

    /**
     * A read only, so no transaction is begun. The pool is opened on DDCCDATASOURCE and closed in
     * finally even when the query throws.
     */
    public void getData(String iPolicyNo) throws Exception{
        DbPool dbpool=new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            getData(dbpool,iPolicyNo);
        }
        finally {
            dbpool.close();
        }
    }
    /**
     * Builds a new PrpCitemKindOriginSchema by passing each getter of the source straight to the
     * matching setter, with no calculation or conversion. The source is not modified. A null
     * argument throws NullPointerException at the first getter, before anything is returned.
     */
    public PrpCitemKindOriginSchema evaluate(PrpCitemKindSchema iPrpCitemKindSchema)throws Exception{
        PrpCitemKindOriginSchema iPrpCitemKindOriginSchema=new PrpCitemKindOriginSchema();
        iPrpCitemKindOriginSchema.setPolicyNo(iPrpCitemKindSchema.getPolicyNo());
        iPrpCitemKindOriginSchema.setRiskCode(iPrpCitemKindSchema.getRiskCode());
        iPrpCitemKindOriginSchema.setItemKindNo(iPrpCitemKindSchema.getItemKindNo());
        iPrpCitemKindOriginSchema.setFamilyNo(iPrpCitemKindSchema.getFamilyNo());
        iPrpCitemKindOriginSchema.setFamilyName(iPrpCitemKindSchema.getFamilyName());

        iPrpCitemKindOriginSchema.setRationType(iPrpCitemKindSchema.getRationType());
        iPrpCitemKindOriginSchema.setKindCode(iPrpCitemKindSchema.getKindCode());
        iPrpCitemKindOriginSchema.setKindName(iPrpCitemKindSchema.getKindName());
        iPrpCitemKindOriginSchema.setItemNo(iPrpCitemKindSchema.getItemNo());
        iPrpCitemKindOriginSchema.setItemCode(iPrpCitemKindSchema.getItemCode());

        iPrpCitemKindOriginSchema.setItemDetailName(iPrpCitemKindSchema.getItemDetailName());
        iPrpCitemKindOriginSchema.setModeCode(iPrpCitemKindSchema.getModeCode());
        iPrpCitemKindOriginSchema.setModeName(iPrpCitemKindSchema.getModeName());
        iPrpCitemKindOriginSchema.setStartDate(iPrpCitemKindSchema.getStartDate());
        iPrpCitemKindOriginSchema.setStartHour(iPrpCitemKindSchema.getStartHour());

        iPrpCitemKindOriginSchema.setEndDate(iPrpCitemKindSchema.getEndDate());
        iPrpCitemKindOriginSchema.setEndHour(iPrpCitemKindSchema.getEndHour());
        iPrpCitemKindOriginSchema.setModel(iPrpCitemKindSchema.getModel());
        iPrpCitemKindOriginSchema.setBuyDate(iPrpCitemKindSchema.getBuyDate());
        iPrpCitemKindOriginSchema.setAddressNo(iPrpCitemKindSchema.getAddressNo());

        iPrpCitemKindOriginSchema.setCalculateFlag(iPrpCitemKindSchema.getCalculateFlag());
        iPrpCitemKindOriginSchema.setCurrency(iPrpCitemKindSchema.getCurrency());
        iPrpCitemKindOriginSchema.setUnitAmount(iPrpCitemKindSchema.getUnitAmount());
        iPrpCitemKindOriginSchema.setQuantity(iPrpCitemKindSchema.getQuantity());
        iPrpCitemKindOriginSchema.setUnit(iPrpCitemKindSchema.getUnit());

        iPrpCitemKindOriginSchema.setValue(iPrpCitemKindSchema.getValue());
        iPrpCitemKindOriginSchema.setAmount(iPrpCitemKindSchema.getAmount());
        iPrpCitemKindOriginSchema.setRatePeriod(iPrpCitemKindSchema.getRatePeriod());
        iPrpCitemKindOriginSchema.setRate(iPrpCitemKindSchema.getRate());
        iPrpCitemKindOriginSchema.setShortRateFlag(iPrpCitemKindSchema.getShortRateFlag());

        iPrpCitemKindOriginSchema.setShortRate(iPrpCitemKindSchema.getShortRate());
        iPrpCitemKindOriginSchema.setBasePremium(iPrpCitemKindSchema.getBasePremium());
        iPrpCitemKindOriginSchema.setBenchMarkPremium(iPrpCitemKindSchema.getBenchMarkPremium());
        iPrpCitemKindOriginSchema.setDiscount(iPrpCitemKindSchema.getDiscount());
        iPrpCitemKindOriginSchema.setAdjustRate(iPrpCitemKindSchema.getAdjustRate());

        iPrpCitemKindOriginSchema.setPremium(iPrpCitemKindSchema.getPremium());
        iPrpCitemKindOriginSchema.setDeductibleRate(iPrpCitemKindSchema.getDeductibleRate());
        iPrpCitemKindOriginSchema.setDeductible(iPrpCitemKindSchema.getDeductible());
        iPrpCitemKindOriginSchema.setFlag(iPrpCitemKindSchema.getFlag());
        iPrpCitemKindOriginSchema.setRegionRate(iPrpCitemKindSchema.getRegionRate());

        iPrpCitemKindOriginSchema.setDrinkRate(iPrpCitemKindSchema.getDrinkRate());
        iPrpCitemKindOriginSchema.setDrunkRate(iPrpCitemKindSchema.getDrunkRate());
        iPrpCitemKindOriginSchema.setUnitDayAmountSub(iPrpCitemKindSchema.getUnitDayAmountSub());
        iPrpCitemKindOriginSchema.setDaySub(iPrpCitemKindSchema.getDaySub());
        iPrpCitemKindOriginSchema.setCattleType(iPrpCitemKindSchema.getCattleType());

        iPrpCitemKindOriginSchema.setUnitPersonLimitAmount(iPrpCitemKindSchema.getUnitPersonLimitAmount());
        iPrpCitemKindOriginSchema.setUnitPersonAmount(iPrpCitemKindSchema.getUnitPersonAmount());
        iPrpCitemKindOriginSchema.setPersonType(iPrpCitemKindSchema.getPersonType());
        iPrpCitemKindOriginSchema.setLawSuitAmount(iPrpCitemKindSchema.getLawSuitAmount());
        iPrpCitemKindOriginSchema.setBedNum(iPrpCitemKindSchema.getBedNum());

        iPrpCitemKindOriginSchema.setBedPremium(iPrpCitemKindSchema.getBedPremium());
        iPrpCitemKindOriginSchema.setHospitalPremium(iPrpCitemKindSchema.getHospitalPremium());
        iPrpCitemKindOriginSchema.setKindWorkerNum(iPrpCitemKindSchema.getKindWorkerNum());
        iPrpCitemKindOriginSchema.setKindWorkerPremium(iPrpCitemKindSchema.getKindWorkerPremium());
        iPrpCitemKindOriginSchema.setClinicNum(iPrpCitemKindSchema.getClinicNum());

        iPrpCitemKindOriginSchema.setClinicPremium(iPrpCitemKindSchema.getClinicPremium());
        iPrpCitemKindOriginSchema.setNClinicNum(iPrpCitemKindSchema.getNClinicNum());
        iPrpCitemKindOriginSchema.setNClinicPremium(iPrpCitemKindSchema.getNClinicPremium());
        iPrpCitemKindOriginSchema.setRoomNum(iPrpCitemKindSchema.getRoomNum());
        iPrpCitemKindOriginSchema.setRoomPremium(iPrpCitemKindSchema.getRoomPremium());

        iPrpCitemKindOriginSchema.setNurseNum(iPrpCitemKindSchema.getNurseNum());
        iPrpCitemKindOriginSchema.setNursePremium(iPrpCitemKindSchema.getNursePremium());
        iPrpCitemKindOriginSchema.setWorkerPremium(iPrpCitemKindSchema.getWorkerPremium());
        iPrpCitemKindOriginSchema.setWorkerNum(iPrpCitemKindSchema.getWorkerNum());
        iPrpCitemKindOriginSchema.setNoTaxPremium(iPrpCitemKindSchema.getNoTaxPremium());

        iPrpCitemKindOriginSchema.setTaxFlag(iPrpCitemKindSchema.getTaxFlag());
        iPrpCitemKindOriginSchema.setTaxRate(iPrpCitemKindSchema.getTaxRate());
        iPrpCitemKindOriginSchema.setTaxFee(iPrpCitemKindSchema.getTaxFee());
        iPrpCitemKindOriginSchema.setPremiumCalMethod(iPrpCitemKindSchema.getPremiumCalMethod());
        iPrpCitemKindOriginSchema.setForestUse(iPrpCitemKindSchema.getForestUse());

        iPrpCitemKindOriginSchema.setUnitPremium(iPrpCitemKindSchema.getUnitPremium());

        return iPrpCitemKindOriginSchema;
    }

    /**
     * Builds an origin record from a PrpTitemKindSchema, whose proposal number is first resolved
     * to a policy number. The lookup goes through BLPrpCmain.query(String), the limited query
     * form, and PolicyNo is taken from the first record it returns. All remaining fields are
     * copied one to one from the argument, in the same order as evaluate.
     */
    public PrpCitemKindOriginSchema evaluateTOrigin(PrpTitemKindSchema iPrpTitemKindSchema)throws Exception{
        String strSql="";

        // The condition matches the proposalno column against the escaped proposal number. For
        // example, A'B becomes proposalno='A''B'.
        strSql=new StringBuilder().append("proposalno='").append(escapeSql(iPrpTitemKindSchema.getProposalNo())).append("'").toString();
        BLPrpCmain blPrpCmain=new BLPrpCmain();
        blPrpCmain.query(strSql);

        PrpCitemKindOriginSchema iPrpCitemKindOriginSchema=new PrpCitemKindOriginSchema();
        // This is the only field not copied from the argument. The policy number comes from the
        // looked-up main record, because the source schema supplies a proposal number instead.
        iPrpCitemKindOriginSchema.setPolicyNo(blPrpCmain.getArr(0).getPolicyNo());
        iPrpCitemKindOriginSchema.setRiskCode(iPrpTitemKindSchema.getRiskCode());
        iPrpCitemKindOriginSchema.setItemKindNo(iPrpTitemKindSchema.getItemKindNo());
        iPrpCitemKindOriginSchema.setFamilyNo(iPrpTitemKindSchema.getFamilyNo());
        iPrpCitemKindOriginSchema.setFamilyName(iPrpTitemKindSchema.getFamilyName());

        iPrpCitemKindOriginSchema.setRationType(iPrpTitemKindSchema.getRationType());
        iPrpCitemKindOriginSchema.setKindCode(iPrpTitemKindSchema.getKindCode());
        iPrpCitemKindOriginSchema.setKindName(iPrpTitemKindSchema.getKindName());
        iPrpCitemKindOriginSchema.setItemNo(iPrpTitemKindSchema.getItemNo());
        iPrpCitemKindOriginSchema.setItemCode(iPrpTitemKindSchema.getItemCode());

        iPrpCitemKindOriginSchema.setItemDetailName(iPrpTitemKindSchema.getItemDetailName());
        iPrpCitemKindOriginSchema.setModeCode(iPrpTitemKindSchema.getModeCode());
        iPrpCitemKindOriginSchema.setModeName(iPrpTitemKindSchema.getModeName());
        iPrpCitemKindOriginSchema.setStartDate(iPrpTitemKindSchema.getStartDate());
        iPrpCitemKindOriginSchema.setStartHour(iPrpTitemKindSchema.getStartHour());

        iPrpCitemKindOriginSchema.setEndDate(iPrpTitemKindSchema.getEndDate());
        iPrpCitemKindOriginSchema.setEndHour(iPrpTitemKindSchema.getEndHour());
        iPrpCitemKindOriginSchema.setModel(iPrpTitemKindSchema.getModel());
        iPrpCitemKindOriginSchema.setBuyDate(iPrpTitemKindSchema.getBuyDate());
        iPrpCitemKindOriginSchema.setAddressNo(iPrpTitemKindSchema.getAddressNo());

        iPrpCitemKindOriginSchema.setCalculateFlag(iPrpTitemKindSchema.getCalculateFlag());
        iPrpCitemKindOriginSchema.setCurrency(iPrpTitemKindSchema.getCurrency());
        iPrpCitemKindOriginSchema.setUnitAmount(iPrpTitemKindSchema.getUnitAmount());
        iPrpCitemKindOriginSchema.setQuantity(iPrpTitemKindSchema.getQuantity());
        iPrpCitemKindOriginSchema.setUnit(iPrpTitemKindSchema.getUnit());

        iPrpCitemKindOriginSchema.setValue(iPrpTitemKindSchema.getValue());
        iPrpCitemKindOriginSchema.setAmount(iPrpTitemKindSchema.getAmount());
        iPrpCitemKindOriginSchema.setRatePeriod(iPrpTitemKindSchema.getRatePeriod());
        iPrpCitemKindOriginSchema.setRate(iPrpTitemKindSchema.getRate());
        iPrpCitemKindOriginSchema.setShortRateFlag(iPrpTitemKindSchema.getShortRateFlag());

        iPrpCitemKindOriginSchema.setShortRate(iPrpTitemKindSchema.getShortRate());
        iPrpCitemKindOriginSchema.setBasePremium(iPrpTitemKindSchema.getBasePremium());
        iPrpCitemKindOriginSchema.setBenchMarkPremium(iPrpTitemKindSchema.getBenchMarkPremium());
        iPrpCitemKindOriginSchema.setDiscount(iPrpTitemKindSchema.getDiscount());
        iPrpCitemKindOriginSchema.setAdjustRate(iPrpTitemKindSchema.getAdjustRate());

        iPrpCitemKindOriginSchema.setPremium(iPrpTitemKindSchema.getPremium());
        iPrpCitemKindOriginSchema.setDeductibleRate(iPrpTitemKindSchema.getDeductibleRate());
        iPrpCitemKindOriginSchema.setDeductible(iPrpTitemKindSchema.getDeductible());
        iPrpCitemKindOriginSchema.setFlag(iPrpTitemKindSchema.getFlag());
        iPrpCitemKindOriginSchema.setRegionRate(iPrpTitemKindSchema.getRegionRate());

        iPrpCitemKindOriginSchema.setDrinkRate(iPrpTitemKindSchema.getDrinkRate());
        iPrpCitemKindOriginSchema.setDrunkRate(iPrpTitemKindSchema.getDrunkRate());
        iPrpCitemKindOriginSchema.setUnitDayAmountSub(iPrpTitemKindSchema.getUnitDayAmountSub());
        iPrpCitemKindOriginSchema.setDaySub(iPrpTitemKindSchema.getDaySub());
        iPrpCitemKindOriginSchema.setCattleType(iPrpTitemKindSchema.getCattleType());

        iPrpCitemKindOriginSchema.setUnitPersonLimitAmount(iPrpTitemKindSchema.getUnitPersonLimitAmount());
        iPrpCitemKindOriginSchema.setUnitPersonAmount(iPrpTitemKindSchema.getUnitPersonAmount());
        iPrpCitemKindOriginSchema.setPersonType(iPrpTitemKindSchema.getPersonType());
        iPrpCitemKindOriginSchema.setLawSuitAmount(iPrpTitemKindSchema.getLawSuitAmount());
        iPrpCitemKindOriginSchema.setBedNum(iPrpTitemKindSchema.getBedNum());

        iPrpCitemKindOriginSchema.setBedPremium(iPrpTitemKindSchema.getBedPremium());
        iPrpCitemKindOriginSchema.setHospitalPremium(iPrpTitemKindSchema.getHospitalPremium());
        iPrpCitemKindOriginSchema.setKindWorkerNum(iPrpTitemKindSchema.getKindWorkerNum());
        iPrpCitemKindOriginSchema.setKindWorkerPremium(iPrpTitemKindSchema.getKindWorkerPremium());
        iPrpCitemKindOriginSchema.setClinicNum(iPrpTitemKindSchema.getClinicNum());

        iPrpCitemKindOriginSchema.setClinicPremium(iPrpTitemKindSchema.getClinicPremium());
        iPrpCitemKindOriginSchema.setNClinicNum(iPrpTitemKindSchema.getNClinicNum());
        iPrpCitemKindOriginSchema.setNClinicPremium(iPrpTitemKindSchema.getNClinicPremium());
        iPrpCitemKindOriginSchema.setRoomNum(iPrpTitemKindSchema.getRoomNum());
        iPrpCitemKindOriginSchema.setRoomPremium(iPrpTitemKindSchema.getRoomPremium());

        iPrpCitemKindOriginSchema.setNurseNum(iPrpTitemKindSchema.getNurseNum());
        iPrpCitemKindOriginSchema.setNursePremium(iPrpTitemKindSchema.getNursePremium());
        iPrpCitemKindOriginSchema.setWorkerPremium(iPrpTitemKindSchema.getWorkerPremium());
        iPrpCitemKindOriginSchema.setWorkerNum(iPrpTitemKindSchema.getWorkerNum());
        iPrpCitemKindOriginSchema.setNoTaxPremium(iPrpTitemKindSchema.getNoTaxPremium());

        iPrpCitemKindOriginSchema.setTaxFlag(iPrpTitemKindSchema.getTaxFlag());
        iPrpCitemKindOriginSchema.setTaxRate(iPrpTitemKindSchema.getTaxRate());
        iPrpCitemKindOriginSchema.setTaxFee(iPrpTitemKindSchema.getTaxFee());
        iPrpCitemKindOriginSchema.setPremiumCalMethod(iPrpTitemKindSchema.getPremiumCalMethod());
        iPrpCitemKindOriginSchema.setForestUse(iPrpTitemKindSchema.getForestUse());

        iPrpCitemKindOriginSchema.setUnitPremium(iPrpTitemKindSchema.getUnitPremium());

        return iPrpCitemKindOriginSchema;
        }





    /**
     * Loads every row for one policy into the list, replacing what it held. The limit of 0 skips
     * the count check, so QUERY_LIMIT_COUNT does not cap this read.
     */
    public void getData(DbPool dbpool,String iPolicyNo) throws Exception{
        String strWherePart="";

        // A null policy number yields PolicyNo= 'null', because escapeSql passes null through and
        // StringBuilder appends it as text.
        strWherePart=new StringBuilder().append("PolicyNo= '").append(escapeSql(iPolicyNo)).append("'").toString();
        query(dbpool,strWherePart,0);
    }


    /**
     * Returns the live Vector, not a copy. Changes made through it affect this object until the
     * next query or initArr swaps in a new Vector.
     */
    public Vector getSchemas() throws Exception{
        return schemas;
    }

    // Doubles single quotes so a value can sit inside a quoted SQL literal; null passes through unchanged
    private static String escapeSql(String value) {
        // For example, A'B becomes A''B, which fits inside '...' as the literal A'B.
        return value == null ? null : value.replace("'", "''");
    }


    public static void main(String args[])  {
    }


}
