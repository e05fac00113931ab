/*
 * Stores, changes, removes, counts and reads rows of the PrpRitemcar table, where a row is
 * identified by the pair ReNewalNo and ItemNo. The row's values live in the fields this class
 * inherits from PrpRitemcarSchema: insert and update read them through the getters, and getInfo
 * fills them through the setters. Each operation comes in two forms. One takes a DbPool the caller
 * has already opened and runs a single SQL statement on it. The other opens its own pool on the
 * data source named by the DDCCDATASOURCE property, runs the first form inside a transaction when
 * it writes, and closes the pool. Every value is placed in the SQL text through sqlText.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRitemcarSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * Works as both the row record and its persistence: set fields through the inherited setters, then
 * call insert or update, or call getInfo to load a stored row into this same instance.
 */
public class DBPrpRitemcar extends PrpRitemcarSchema {
    
    /**
     * 作用：插入数据到PrpRitemcar中（公共方法）
     */
    public void insert(DbPool dbpool) throws Exception {
        // Builds one INSERT from the current field values. The column list and the values list
        // pair up by position, so a column added, removed or moved in one list must be changed at
        // the same place in the other. Every value is written as a quoted text literal, including
        // counts, prices and dates, and passes through sqlText first.
        String strSQL = " Insert Into PrpRitemcar( " +
            "ReNewalNo, RiskCode, ItemNo, InsuredTypeCode, " +
            "CarInsuredRelation, CarOwner, ClauseType, AgreeDriverFlag, " +
            "NewDeviceFlag, CarPolicyno, LicenseNo, LicenseColorCode, " +
            "CarKindCode, HKFlag, HKLicenseNo, EngineNo, " +
            "VINNo, FrameNo, RunAreaCode, RunAreaName, RunMiles, " +
            "EnrollDate, UseYears, ModelCode, BrandName, " +
            "CountryNature, CountryCode, UseNatureCode, BusinessClassCode, " +
            "SeatCount, TonCount, ExhaustScale, ColorCode, " +
            "SafeDevice, ParkSite, OwnerAddress, OtherNature, " +
            "RateCode, MakeDate, CarUsage, Currency, " +
            "PurchasePrice, ActualValue, InvoiceNo, CarLoanFlag, " +
            "InsurerCode, LastInsurer, CarCheckStatus, CarChecker, " +
            "CarCheckTime, SpecialTreat, RelievingAreaCode, AddonCount, " +
            "CarDealerCode, CarDealerName, " +
            "Remark, Flag, CarCheckReason, " +
            "SvioLatedTimes, LvioLatedTimes, LicenseKindCode, RegistModelCode, " +
            "SecondHandCarFlag, SecondHandCarPrice, RunAreaDesc, VisaCode, " +
            "OriginCarPrice, CarLossTypeFlag, " +
            "SearchSequenceNo, VehicleStyleDesc, ExtendChar1, " +
            "ExtendChar2, ExtendChar3) " +
            "values('" + sqlText(getReNewalNo()) + "'" + "," + "'" + sqlText(getRiskCode()) + "'" + "," + "'" + sqlText(getItemNo()) + "'" + "," + "'" + 
            sqlText(getInsuredTypeCode()) + "'" + "," + "'" + sqlText(getCarInsuredRelation()) + "'" + "," + "'" + sqlText(getCarOwner()) + "'" + "," + "'" + 
            sqlText(getClauseType()) + "'" + "," + "'" + sqlText(getAgreeDriverFlag()) + "'" + "," + 
            
            "'" + sqlText(getNewDeviceFlag()) + "'" + "," + "'" + sqlText(getCarPolicyno()) + "'" + "," + "'" + sqlText(getLicenseNo()) + "'" + "," + "'" + 
            sqlText(getLicenseColorCode()) + "'" + "," + "'" + sqlText(getCarKindCode()) + "'" + "," + "'" + sqlText(getHKFlag()) + "'" + "," + 
            
            "'" + sqlText(getHKLicenseNo()) + "'" + "," + "'" + sqlText(getEngineNo()) + "'" + "," + "'" + sqlText(getVINNo()) + "'" + "," + "'" + 
            sqlText(getFrameNo()) + "'" + "," + "'" + sqlText(getRunAreaCode()) + "'" + "," + "'" + sqlText(getRunAreaName()) + "'" + "," + 
            
            "'" + sqlText(getRunMiles()) + "'" + "," + "'" + sqlText(getEnrollDate()) + "'" + "," + "'" + sqlText(getUseYears()) + "'" + "," + "'" + 
            sqlText(getModelCode()) + "'" + "," + "'" + sqlText(getBrandName()) + "'" + "," + "'" + sqlText(getCountryNature()) + "'" + "," + 
            
            "'" + sqlText(getCountryCode()) + "'" + "," + "'" + sqlText(getUseNatureCode()) + "'" + "," + "'" + sqlText(getBusinessClassCode()) + "'" + "," + "'" + 
            sqlText(getSeatCount()) + "'" + "," + "'" + sqlText(getTonCount()) + "'" + "," + "'" + sqlText(getExhaustScale()) + "'" + "," + 
            
            "'" + sqlText(getColorCode()) + "'" + "," + "'" + sqlText(getSafeDevice()) + "'" + "," + "'" + sqlText(getParkSite()) + "'" + "," + "'" + 
            sqlText(getOwnerAddress()) + "'" + "," + "'" + sqlText(getOtherNature()) + "'" + "," + "'" + sqlText(getRateCode()) + "'" + "," + 
            
            "'" + sqlText(getMakeDate()) + "'" + "," + "'" + sqlText(getCarUsage()) + "'" + "," + "'" + sqlText(getCurrency()) + "'" + "," + "'" + 
            sqlText(getPurchasePrice()) + "'" + "," + "'" + sqlText(getActualValue()) + "'" + "," + "'" + sqlText(getInvoiceNo()) + "'" + "," + 
            
            "'" + sqlText(getCarLoanFlag()) + "'" + "," + "'" + sqlText(getInsurerCode()) + "'" + "," + "'" + sqlText(getLastInsurer()) + "'" + "," + "'" + 
            sqlText(getCarCheckStatus()) + "'" + "," + "'" + sqlText(getCarChecker()) + "'" + "," + "'" + sqlText(getCarCheckTime()) + "'" + "," + 
            
            "'" + sqlText(getSpecialTreat()) + "'" + "," + "'" + sqlText(getRelievingAreaCode()) + "'" + "," + "'" + sqlText(getAddonCount()) + "'" + "," + "'" + 
            sqlText(getCarDealerCode()) + "'" + "," + "'" + sqlText(getCarDealerName()) + "'" + "," + 
            
            "'" + sqlText(getRemark()) + "'" + "," + "'" + sqlText(getFlag()) + "'" + "," + "'" + sqlText(getCarCheckReason()) + "'" + "," + 
            
            "'" + sqlText(getSvioLatedTimes()) + "'" + "," + "'" + sqlText(getLvioLatedTimes()) + "'" + "," + "'" + sqlText(getLicenseKindCode()) + "'" + "," + "'" + 
            sqlText(getRegistModelCode()) + "'" + "," + "'" + sqlText(getSecondHandCarFlag()) + "'" + "," + "'" + sqlText(getSecondHandCarPrice()) + "'" + "," + 
            
            "'" + sqlText(getRunAreaDesc()) + "'" + "," + "'" + sqlText(getVisaCode()) + "'" + "," + "'" + sqlText(getOriginCarPrice()) + "'" + "," + "'" + 
            sqlText(getCarLossTypeFlag()) + "'" + "," +
            "'" + sqlText(getSearchSequenceNo()) + "'" + "," + "'" + sqlText(getVehicleStyleDesc()) + "'" + "," + "'" + sqlText(getExtendChar1()) + "'" + "," + "'" + 
            sqlText(getExtendChar2()) + "'" + "," + "'" + sqlText(getExtendChar3()) + "')";
            
        // Runs the statement on the caller's pool without beginning or committing a transaction,
        // so the caller decides when the new row becomes permanent, for example to commit it
        // together with other writes.
        dbpool.insert(strSQL);    
    }

    /**
     * 作用：插入数据到PrpRitemcar中
     */
    public void insert() throws Exception {
        //创建与数据池相关联的对象
        DbPool dbpool = new DbPool();

        //获取数据源名
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        //连接数据池
        dbpool.open(strDataSource);
        // The pool is opened before the try, so a failure in open is thrown straight to the caller
        // and no rollback is attempted.
        try {
            // The insert runs inside its own transaction. Commit follows only when the pooled
            // insert returns normally; otherwise the catch rolls back and rethrows the same
            // exception.
            dbpool.beginTransaction();
            //插入数据到PrpRitemcar中
            insert(dbpool);
            dbpool.commitTransaction();
            //关闭数据池,释放资源。
            dbpool.close();
        } catch (Exception ex) {
            //如果出现异常将回滚所做的工作
            dbpool.rollbackTransaction();
            dbpool.close();
            // Rethrows the original exception after the rollback, so the caller sees why the
            // insert failed rather than a silent return.
            throw ex;
        } finally {
            // The finally block closes the pool on every path, whether the commit succeeded or the
            // rollback ran.
            dbpool.close();
        }
    }

    /**
     * 作用：从PrpRitemcar中删除数据（公共方法）
     */
    public void delete(DbPool dbpool, String strReNewalNo, String strItemNo)
        throws Exception {
        // Removes only the rows whose ReNewalNo and ItemNo both equal the given values; both
        // values pass through sqlText. If no row matches, the statement deletes nothing.
        String strSQL = " Delete From PrpRitemcar Where ReNewalNo = '" + sqlText(strReNewalNo) +
            "'" +
            " And ItemNo = " + "'" + sqlText(strItemNo) + "'";
        // As with the pooled insert, no transaction handling happens here, so the caller must
        // commit on its own pool.
        dbpool.delete(strSQL);
    }

    /**
     * 作用：从PrpRitemcar中删除数据
     */
    public void delete(String strReNewalNo, String strItemNo)
        throws Exception {
        //创建与数据池相关联的对象
        DbPool dbpool = new DbPool();

        //获取数据源名
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        //连接数据池
        dbpool.open(strDataSource);
        // Follows the same begin, commit, rollback and rethrow order as the transactional insert,
        // with delete as the single statement in the transaction.
        try {
            dbpool.beginTransaction();
            //从PrpRitemcar中删除数据
            delete(dbpool, strReNewalNo, strItemNo);
            dbpool.commitTransaction();
            //关闭数据池,释放资源。
            dbpool.close();
        } catch (Exception ex) {
            //如果出现异常将回滚所做的工作
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 作用：用条件更新数据到PrpRitemcar
     */
    public void update(DbPool dbpool) throws Exception {
        // Rewrites every column of the matching row with the current field values, the key columns
        // included. The WHERE clause uses the same getReNewalNo and getItemNo values, so the row
        // is found by the key currently held in this object. Changing ReNewalNo or ItemNo before
        // calling update therefore targets a different row instead of renaming the stored one.
        String strSQL = " Update PrpRitemcar Set " + "ReNewalNo = '" +
            sqlText(getReNewalNo()) + "'" +
            "," + " RiskCode = " + "'" + sqlText(getRiskCode()) + "'" +
            "," + " ItemNo = " + "'" + sqlText(getItemNo()) + "'" +
            "," + " InsuredTypeCode = " + "'" + sqlText(getInsuredTypeCode()) + "'" +
            "," + " CarInsuredRelation = " + "'" + sqlText(getCarInsuredRelation()) + "'" +
            "," + " CarOwner = " + "'" + sqlText(getCarOwner()) + "'" +
            "," + " ClauseType = " + "'" + sqlText(getClauseType()) + "'" +
            "," + " AgreeDriverFlag = " + "'" + sqlText(getAgreeDriverFlag()) + "'" +
            "," + " NewDeviceFlag = " + "'" + sqlText(getNewDeviceFlag()) + "'" +
            "," + " CarPolicyno = " + "'" + sqlText(getCarPolicyno()) + "'" +
            "," + " LicenseNo = " + "'" + sqlText(getLicenseNo()) + "'" +
            "," + " LicenseColorCode = " + "'" + sqlText(getLicenseColorCode()) + "'" +
            "," + " CarKindCode = " + "'" + sqlText(getCarKindCode()) + "'" +
            "," + " HKFlag = " + "'" + sqlText(getHKFlag()) + "'" +
            "," + " HKLicenseNo = " + "'" + sqlText(getHKLicenseNo()) + "'" +
            "," + " EngineNo = " + "'" + sqlText(getEngineNo()) + "'" +
            "," + " VINNo = " + "'" + sqlText(getVINNo()) + "'" +
            "," + " FrameNo = " + "'" + sqlText(getFrameNo()) + "'" +
            "," + " RunAreaCode = " + "'" + sqlText(getRunAreaCode()) + "'" +
            "," + " RunAreaName = " + "'" + sqlText(getRunAreaName()) + "'" +
            "," + " RunMiles = " + "'" + sqlText(getRunMiles()) + "'" +
            "," + " EnrollDate = " + "'" + sqlText(getEnrollDate()) + "'" +
            "," + " UseYears = " + "'" + sqlText(getUseYears()) + "'" +
            "," + " ModelCode = " + "'" + sqlText(getModelCode()) + "'" +
            "," + " BrandName = " + "'" + sqlText(getBrandName()) + "'" +
            "," + " CountryNature = " + "'" + sqlText(getCountryNature()) + "'" +
            "," + " CountryCode = " + "'" + sqlText(getCountryCode()) + "'" +
            "," + " UseNatureCode = " + "'" + sqlText(getUseNatureCode()) + "'" +
            "," + " BusinessClassCode = " + "'" + sqlText(getBusinessClassCode()) + "'" +
            "," + " SeatCount = " + "'" + sqlText(getSeatCount()) + "'" +
            "," + " TonCount = " + "'" + sqlText(getTonCount()) + "'" +
            "," + " ExhaustScale = " + "'" + sqlText(getExhaustScale()) + "'" +
            "," + " ColorCode = " + "'" + sqlText(getColorCode()) + "'" +
            "," + " SafeDevice = " + "'" + sqlText(getSafeDevice()) + "'" +
            "," + " ParkSite = " + "'" + sqlText(getParkSite()) + "'" +
            "," + " OwnerAddress = " + "'" + sqlText(getOwnerAddress()) + "'" +
            "," + " OtherNature = " + "'" + sqlText(getOtherNature()) + "'" +
            "," + " RateCode = " + "'" + sqlText(getRateCode()) + "'" +
            "," + " MakeDate = " + "'" + sqlText(getMakeDate()) + "'" +
            "," + " CarUsage = " + "'" + sqlText(getCarUsage()) + "'" +
            "," + " Currency = " + "'" + sqlText(getCurrency()) + "'" +
            "," + " PurchasePrice = " + "'" + sqlText(getPurchasePrice()) + "'" +
            "," + " ActualValue = " + "'" + sqlText(getActualValue()) + "'" +
            "," + " InvoiceNo = " + "'" + sqlText(getInvoiceNo()) + "'" +
            "," + " CarLoanFlag = " + "'" + sqlText(getCarLoanFlag()) + "'" +
            "," + " InsurerCode = " + "'" + sqlText(getInsurerCode()) + "'" +
            "," + " LastInsurer = " + "'" + sqlText(getLastInsurer()) + "'" +
            "," + " CarCheckStatus = " + "'" + sqlText(getCarCheckStatus()) + "'" +
            "," + " CarChecker = " + "'" + sqlText(getCarChecker()) + "'" +
            "," + " CarCheckTime = " + "'" + sqlText(getCarCheckTime()) + "'" +
            "," + " SpecialTreat = " + "'" + sqlText(getSpecialTreat()) + "'" +
            "," + " RelievingAreaCode = " + "'" + sqlText(getRelievingAreaCode()) + "'" +
            "," + " AddonCount = " + "'" + sqlText(getAddonCount()) + "'" +
            "," + " CarDealerCode = " + "'" + sqlText(getCarDealerCode()) + "'" +
            "," + " CarDealerName = " + "'" + sqlText(getCarDealerName()) + "'" +
            "," + " Remark = " + "'" + sqlText(getRemark()) + "'" +
            "," + " Flag = " + "'" + sqlText(getFlag()) + "'" +
            "," + " CarCheckReason = " + "'" + sqlText(getCarCheckReason()) + "'" +
            "," + " SvioLatedTimes = " + "'" + sqlText(getSvioLatedTimes()) + "'" +
            "," + " LvioLatedTimes = " + "'" + sqlText(getLvioLatedTimes()) + "'" +
            "," + " LicenseKindCode = " + "'" + sqlText(getLicenseKindCode()) + "'" +
            "," + " RegistModelCode = " + "'" + sqlText(getRegistModelCode()) + "'" +
            "," + " SecondHandCarFlag = " + "'" + sqlText(getSecondHandCarFlag()) + "'" +
            "," + " SecondHandCarPrice = " + "'" + sqlText(getSecondHandCarPrice()) + "'" +
            "," + " RunAreaDesc = " + "'" + sqlText(getRunAreaDesc()) + "'" +
            "," + " VisaCode = " + "'" + sqlText(getVisaCode()) + "'" +
            "," + " OriginCarPrice = " + "'" + sqlText(getOriginCarPrice()) + "'" +
            "," + " CarLossTypeFlag = " + "'" + sqlText(getCarLossTypeFlag()) + "'" +
            "," + " SearchSequenceNo = " + "'" + sqlText(getSearchSequenceNo()) + "'" +
            "," + " VehicleStyleDesc = " + "'" + sqlText(getVehicleStyleDesc()) + "'" +
            "," + " ExtendChar1 = " + "'" + sqlText(getExtendChar1()) + "'" +
            "," + " ExtendChar2 = " + "'" + sqlText(getExtendChar2()) + "'" +
            "," + " ExtendChar3 = " + "'" + sqlText(getExtendChar3()) + "'" +
            " Where ReNewalNo = " + "'" + sqlText(getReNewalNo()) + "'" +
            " And ItemNo = " + "'" + sqlText(getItemNo()) + "'";
        // Executes on the caller's pool; committing is left to the caller, as with the pooled
        // insert and delete.
        dbpool.update(strSQL);
    }

    /**
     * 作用：用条件更新数据到PrpRitemcar
     */
    public void update() throws Exception {
        //创建与数据池相关联的对象
        DbPool dbpool = new DbPool();

        //获取数据源名
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        //连接数据池
        dbpool.open(strDataSource);
        // Wraps the single update statement in a transaction, which is committed on success and
        // rolled back, then rethrown, on any exception.
        try {
            dbpool.beginTransaction();
            //用条件更新数据到PrpRitemcar
            update(dbpool);
            dbpool.commitTransaction();
            //关闭数据池,释放资源。
            dbpool.close();
        } catch (Exception ex) {
            //如果出现异常将回滚所做的工作
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 作用：从PrpRitemcar中获得一条数据的信息。
     */
    public int getInfo(DbPool dbpool, String strReNewalNo, String strItemNo)
        throws Exception {
        int myReturn = 0;
        // Looks up at most one row by the pair of keys. Both values pass through sqlText, so a
        // quote inside a key is doubled rather than ending the literal.
        String strSQL = " Select * From PrpRitemcar Where ReNewalNo = '" +
            sqlText(strReNewalNo) + "'" + " And ItemNo = " + "'" + sqlText(strItemNo) + "'";
        ResultSet rs = dbpool.query(strSQL);
        // Only the first row of the result is used. If several rows share the same key pair, the
        // later ones are ignored.
        if (rs.next()) {
            // Column lookup by name in JDBC ignores case, so labels such as hKFlag and vINNo match
            // the HKFlag and VINNo columns.
            setReNewalNo(rs.getString("reNewalNo"));
            setRiskCode(rs.getString("riskCode"));
            setItemNo(rs.getString("itemNo"));
            setInsuredTypeCode(rs.getString("insuredTypeCode"));
            setCarInsuredRelation(rs.getString("carInsuredRelation"));
            setCarOwner(rs.getString("carOwner"));
            setClauseType(rs.getString("clauseType"));
            setAgreeDriverFlag(rs.getString("agreeDriverFlag"));
            setNewDeviceFlag(rs.getString("newDeviceFlag"));
            setCarPolicyno(rs.getString("carPolicyno"));
            setLicenseNo(rs.getString("licenseNo"));
            setLicenseColorCode(rs.getString("licenseColorCode"));
            setCarKindCode(rs.getString("carKindCode"));
            setHKFlag(rs.getString("hKFlag"));
            setHKLicenseNo(rs.getString("hKLicenseNo"));
            setEngineNo(rs.getString("engineNo"));
            setVINNo(rs.getString("vINNo"));
            setFrameNo(rs.getString("frameNo"));
            setRunAreaCode(rs.getString("runAreaCode"));
            setRunAreaName(rs.getString("runAreaName"));
            setRunMiles(rs.getString("runMiles"));
            // Date columns are read as java.sql.Date and turned into text by string concatenation,
            // which gives the yyyy-mm-dd form of that class. The same conversion applies to
            // MakeDate below.
            setEnrollDate(rs.getDate("enrollDate") + "");
            setUseYears(rs.getString("useYears"));
            setModelCode(rs.getString("modelCode"));
            setBrandName(rs.getString("brandName"));
            setCountryNature(rs.getString("countryNature"));
            setCountryCode(rs.getString("countryCode"));
            setUseNatureCode(rs.getString("useNatureCode"));
            setBusinessClassCode(rs.getString("businessClassCode"));
            setSeatCount(rs.getString("seatCount"));
            setTonCount(rs.getString("tonCount"));
            setExhaustScale(rs.getString("exhaustScale"));
            setColorCode(rs.getString("colorCode"));
            setSafeDevice(rs.getString("safeDevice"));
            setParkSite(rs.getString("parkSite"));
            setOwnerAddress(rs.getString("ownerAddress"));
            setOtherNature(rs.getString("otherNature"));
            setRateCode(rs.getString("rateCode"));
            setMakeDate(rs.getDate("makeDate") + "");
            setCarUsage(rs.getString("carUsage"));
            setCurrency(rs.getString("currency"));
            setPurchasePrice(rs.getString("purchasePrice"));
            setActualValue(rs.getString("actualValue"));
            setInvoiceNo(rs.getString("invoiceNo"));
            setCarLoanFlag(rs.getString("carLoanFlag"));
            setInsurerCode(rs.getString("insurerCode"));
            setLastInsurer(rs.getString("lastInsurer"));
            setCarCheckStatus(rs.getString("carCheckStatus"));
            setCarChecker(rs.getString("carChecker"));
            setCarCheckTime(rs.getString("carCheckTime"));
            setSpecialTreat(rs.getString("specialTreat"));
            setRelievingAreaCode(rs.getString("relievingAreaCode"));
            setAddonCount(rs.getString("addonCount"));
            setCarDealerCode(rs.getString("carDealerCode"));
            setCarDealerName(rs.getString("carDealerName"));
            setRemark(rs.getString("remark"));
            setFlag(rs.getString("flag"));
            setCarCheckReason(rs.getString("carCheckReason"));
            setSvioLatedTimes(rs.getString("svioLatedTimes"));
            setLvioLatedTimes(rs.getString("lvioLatedTimes"));
            setLicenseKindCode(rs.getString("licenseKindCode"));
            setRegistModelCode(rs.getString("registModelCode"));
            setSecondHandCarFlag(rs.getString("secondHandCarFlag"));
            setSecondHandCarPrice(rs.getString("secondHandCarPrice"));
            setRunAreaDesc(rs.getString("runAreaDesc"));
            setVisaCode(rs.getString("visaCode"));
            setOriginCarPrice(rs.getString("originCarPrice"));
            setCarLossTypeFlag(rs.getString("carLossTypeFlag"));
            setSearchSequenceNo(rs.getString("SearchSequenceNo"));
            setVehicleStyleDesc(rs.getString("VehicleStyleDesc"));
            setExtendChar1(rs.getString("ExtendChar1"));
            setExtendChar2(rs.getString("ExtendChar2"));
            setExtendChar3(rs.getString("ExtendChar3"));

            // A return of 0 means a row was found and copied into this object's fields.
            myReturn = 0;
        } else {
            // A return of 100 means no row matched, and the fields keep whatever values they held
            // before the call.
            myReturn = 100;
        }
        // The result set is closed before returning on both the found and the not-found path.
        rs.close();
        return myReturn;
    }

    /**
     * 作用：从PrpRitemcar中获得一条数据的信息。
     */
    public int getInfo(String strReNewalNo, String strItemNo)
        throws Exception {
        // Read-only lookup: it opens its own pool and uses no transaction, because nothing is
        // written.
        int myReturn = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // Passes back the 0 or 100 from the pooled getInfo unchanged. Exceptions are rethrown
            // after the pool is closed.
            myReturn = getInfo(dbpool, strReNewalNo, strItemNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return myReturn;
    }

    public void open(String strSQL){
        
    }
        
    public void fetch(int size){
        
    }

    public void close(){
        
    }
    /**
     * 作用：根据条件获得纪录数
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // Stays 0 when the query returns no row, so the caller gets a count of zero in that case.
        int i = 0;
        // strWhere is appended verbatim after WHERE, without going through sqlText. The caller
        // must pass a complete, correctly quoted condition such as ItemNo = '1' AND RiskCode =
        // 'X', and an empty string leaves a statement ending in WHERE.
        String strSQL = " SELECT COUNT(*) FROM PrpRitemcar WHERE " + strWhere;
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            // Reads the single COUNT(*) column by position, because that expression has no fixed
            // column name.
            i = rs.getInt(1);
            rs.close();
        }
        return i;
    }

    /**
    * 作用：根据条件获得纪录数
    */
    public int getCount(String strWhere)
        throws Exception {
        // Opens a pool on the DDCCDATASOURCE data source without a transaction, delegates to the
        // pooled getCount, and closes the pool on both the normal and the failing path.
        int myReturn = 0;
        //创建与数据池相关联的对象
        DbPool dbpool = new DbPool();

        //获取数据源名  
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            myReturn = getCount(dbpool, strWhere);
            //关闭数据池,释放资源。	  
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return myReturn;
    }
    
    /**
     * Returns every row that the given statement selects, each as a new PrpRitemcarSchema, using a
     * pool opened here and closed in the finally block.
     */
    public Vector findByConditions(String strConditions) throws Exception,
        java.sql.SQLException, javax.naming.NamingException {
        Vector myReturn = new Vector();

        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Only SQLException and NamingException have their own catch blocks. Any other
            // exception still propagates, and the finally block still closes the pool.
            myReturn = findByConditions(dbpool, strConditions);
            dbpool.close();
        } catch (java.sql.SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (javax.naming.NamingException ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return myReturn;
    }
    
    /**
     * strConditions is run as the whole SQL statement, not as a WHERE fragment. The caller must
     * supply a full SELECT, for example Select * From PrpRitemcar Where ItemNo = '1', that returns
     * every column read below, or the lookup by name fails with a SQLException.
     */
    public Vector findByConditions(DbPool dbpool, String strConditions) throws
        java.sql.SQLException, javax.naming.NamingException {
        // A query that matches no rows leaves this Vector empty rather than null.
        Vector myReturn = new Vector();
        PrpRitemcarSchema schema = null;
        ResultSet rs = dbpool.query(strConditions);
        while (rs.next()) {
            // A fresh schema object is created for each row, so the elements of the Vector are
            // independent of one another and of this object. Unlike getInfo, this method does not
            // touch this object's own fields.
            schema = new PrpRitemcarSchema();
            schema.setReNewalNo(rs.getString("reNewalNo"));
            schema.setRiskCode(rs.getString("riskCode"));
            schema.setItemNo(rs.getString("itemNo"));
            schema.setInsuredTypeCode(rs.getString("insuredTypeCode"));
            schema.setCarInsuredRelation(rs.getString("carInsuredRelation"));
            schema.setCarOwner(rs.getString("carOwner"));
            schema.setClauseType(rs.getString("clauseType"));
            schema.setAgreeDriverFlag(rs.getString("agreeDriverFlag"));
            schema.setNewDeviceFlag(rs.getString("newDeviceFlag"));
            schema.setCarPolicyno(rs.getString("carPolicyno"));
            schema.setLicenseNo(rs.getString("licenseNo"));
            schema.setLicenseColorCode(rs.getString("licenseColorCode"));
            schema.setCarKindCode(rs.getString("carKindCode"));
            schema.setHKFlag(rs.getString("hKFlag"));
            schema.setHKLicenseNo(rs.getString("hKLicenseNo"));
            schema.setEngineNo(rs.getString("engineNo"));
            schema.setVINNo(rs.getString("vINNo"));
            schema.setFrameNo(rs.getString("frameNo"));
            schema.setRunAreaCode(rs.getString("runAreaCode"));
            schema.setRunAreaName(rs.getString("runAreaName"));
            schema.setRunMiles(rs.getString("runMiles"));
            // Dates are converted to text by concatenation here as well, matching the format
            // getInfo produces.
            schema.setEnrollDate(rs.getDate("enrollDate") + "");
            schema.setUseYears(rs.getString("useYears"));
            schema.setModelCode(rs.getString("modelCode"));
            schema.setBrandName(rs.getString("brandName"));
            schema.setCountryNature(rs.getString("countryNature"));
            schema.setCountryCode(rs.getString("countryCode"));
            schema.setUseNatureCode(rs.getString("useNatureCode"));
            schema.setBusinessClassCode(rs.getString("businessClassCode"));
            schema.setSeatCount(rs.getString("seatCount"));
            schema.setTonCount(rs.getString("tonCount"));
            schema.setExhaustScale(rs.getString("exhaustScale"));
            schema.setColorCode(rs.getString("colorCode"));
            schema.setSafeDevice(rs.getString("safeDevice"));
            schema.setParkSite(rs.getString("parkSite"));
            schema.setOwnerAddress(rs.getString("ownerAddress"));
            schema.setOtherNature(rs.getString("otherNature"));
            schema.setRateCode(rs.getString("rateCode"));
            schema.setMakeDate(rs.getDate("makeDate") + "");
            schema.setCarUsage(rs.getString("carUsage"));
            schema.setCurrency(rs.getString("currency"));
            schema.setPurchasePrice(rs.getString("purchasePrice"));
            schema.setActualValue(rs.getString("actualValue"));
            schema.setInvoiceNo(rs.getString("invoiceNo"));
            schema.setCarLoanFlag(rs.getString("carLoanFlag"));
            schema.setInsurerCode(rs.getString("insurerCode"));
            schema.setLastInsurer(rs.getString("lastInsurer"));
            schema.setCarCheckStatus(rs.getString("carCheckStatus"));
            schema.setCarChecker(rs.getString("carChecker"));
            schema.setCarCheckTime(rs.getString("carCheckTime"));
            schema.setSpecialTreat(rs.getString("specialTreat"));
            schema.setRelievingAreaCode(rs.getString("relievingAreaCode"));
            schema.setAddonCount(rs.getString("addonCount"));
            schema.setCarDealerCode(rs.getString("carDealerCode"));
            schema.setCarDealerName(rs.getString("carDealerName"));
            schema.setRemark(rs.getString("remark"));
            schema.setFlag(rs.getString("flag"));
            schema.setCarCheckReason(rs.getString("carCheckReason"));
            schema.setSvioLatedTimes(rs.getString("svioLatedTimes"));
            schema.setLvioLatedTimes(rs.getString("lvioLatedTimes"));
            schema.setLicenseKindCode(rs.getString("licenseKindCode"));
            schema.setRegistModelCode(rs.getString("registModelCode"));
            schema.setSecondHandCarFlag(rs.getString("secondHandCarFlag"));
            schema.setSecondHandCarPrice(rs.getString("secondHandCarPrice"));
            schema.setRunAreaDesc(rs.getString("runAreaDesc"));
            schema.setVisaCode(rs.getString("visaCode"));
            schema.setOriginCarPrice(rs.getString("originCarPrice"));
            schema.setCarLossTypeFlag(rs.getString("carLossTypeFlag"));
            schema.setSearchSequenceNo(rs.getString("SearchSequenceNo"));
            schema.setVehicleStyleDesc(rs.getString("VehicleStyleDesc"));
            schema.setExtendChar1(rs.getString("ExtendChar1"));
            schema.setExtendChar2(rs.getString("ExtendChar2"));
            schema.setExtendChar3(rs.getString("ExtendChar3"));
            
            // Rows are added in the order the result set delivers them, so any ordering comes from
            // an ORDER BY in strConditions.
            myReturn.add(schema);
        }
        // The result set is closed only after every row has been copied, because the schema
        // objects hold plain strings and keep no link to the result set.
        rs.close();
        return myReturn;
    }
    
    /**
     * Turns any value into SQL literal text. Every field value and key passes through here before
     * being wrapped in single quotes.
     */
    private static String sqlText(Object value) {
        // Doubles each single quote so that the text stays inside its literal: it's becomes it''s,
        // which the database reads back as it's. String.valueOf accepts any object, so a
        // non-string field would be written as its toString text.
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String[] args) {
        
    }

}
