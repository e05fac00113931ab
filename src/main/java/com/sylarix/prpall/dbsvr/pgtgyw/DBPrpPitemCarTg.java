/*
 * Maps one row of table PrpPitemCarTg, keyed by EndorseNo and ItemNo, to and from the field values
 * held by the inherited schema object, and runs insert, update, delete, single-row load, count and
 * multi-row search against that table. Each operation comes in two forms. One takes a caller's
 * DbPool and only prepares, binds and runs its statement, leaving connection and transaction
 * control to the caller. The other opens its own DbPool on the data source named by the
 * DDCCDATASOURCE setting, wraps the first form, and closes the pool afterward. Writes take their
 * values from this object's getters; getInfo fills this object's own fields, while
 * findByConditions returns new schema objects.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPitemCarTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * PrpPitemCarTg 表的数据访问类
 */
public class DBPrpPitemCarTg extends PrpPitemCarTgSchema
{
    //插入PrpPitemCarTg 数据
    public void insert(DbPool dbpool) throws Exception
    {
        //设置获取预编译SQL语句
        String strSQL = " Insert Into PrpPitemCarTg( EndorseNo, PolicyNo, RiskCode, ItemNo, "+
                        " InsuredTypeCode, CarInsuredRelation, CarOwner, ClauseType, AgreeDriverFlag, "+
                        " NewDeviceFlag, CarPolicyno, LicenseNo, LicenseColorCode, CarKindCode, HKFlag, "+
                        " HKLicenseNo, EngineNo, VINNo, FrameNo, IsRightFrameNo, RunAreaCode, RunAreaName,"+
                        " RunMiles, EnrollDate, UseYears, ModelCode, BrandName, CountryNature, CountryCode, "+
                        " UseNatureCode, BusinessClassCode, SeatCount, TonCount, ExhaustScale, "+
                        " ColorCode, SafeDevice, ParkSite, OwnerAddress, OtherNature, RateCode, "+
                        " MakeDate, CarUsage, Currency, PurchasePrice, ActualValue, InvoiceNo, "+
                        " CarLoanFlag, InsurerCode, LastInsurer, CarCheckStatus, CarChecker, CarCheckTime, "+
                        " SpecialTreat, RelievingAreaCode, AddonCount, CarDealerCode, CarDealerName, "+
                        " Remark, Flag,LViolatedTimes,SViolatedTimes, CarCheckReason, LicenseKindCode,CarmodelRecord,MultiRiskRate,DriveMileageQuotiety,"+
                        " TerritoryQuotiety,StopFlag,insuranceSigntype,insuranceSignno,SpecialCarFlag,TractorType,VehicleOwnerNature,"+
                        " OwnerCredentialCode,OwnerCredentialNo,NewVehicleFlag,ChgOwnerFlag,TransferDate,LoanVehicleFlag) values"+
                        "(?,?,?,?,?,?,?,?,?,"+
                        "?,?,?,?,?,?,?,?,?,"+
                        "?,?,?,?,?,?,?,?,?,"+
                        "?,?,?,?,?,?,?,?,?,"+
                        "?,?,?,?,?,?,?,?,?,"+
                        "?,?,?,?,?,?,?,?,?,"+
                        "?,?,?,?,?,?,?,?,?,"+
                        "?,?,?,?,?,?,?,?,?,"+
                        "?,?,?,?,?,?,?)";


        // The column list and the values list must stay in step: there are 79 columns and 79
        // placeholders, and each setter below fills the next position. So EndorseNo binds to 1,
        // PolicyNo to 2, RiskCode to 3 and ItemNo to 4, ending with LoanVehicleFlag at 79. Adding
        // or moving a column means changing the SQL text and the setter sequence together, or
        // every later value lands in the wrong column. Nothing is committed here; the caller's
        // DbPool decides whether this runs inside a transaction.
        int index = 1;

        // The statement is prepared before any setter runs, because the setters bind to the
        // statement prepared here. index is post-incremented, so the position advances by one
        // after each bind.
        dbpool.prepareStatement(strSQL);
        //设置预编译变量中的值
        dbpool.setString(index++,this.getEndorseNo());
        dbpool.setString(index++,this.getPolicyNo());
        dbpool.setString(index++,this.getRiskCode());
        // Each bind type is chosen per column. ItemNo, UseYears, SeatCount, AddonCount and the two
        // violation counts go in with setLong. Run miles, tonnage, exhaust scale, prices,
        // SpecialTreat and the rate factors use setDouble. EnrollDate, MakeDate and TransferDate
        // use setDateTime.
        dbpool.setLong(index++,this.getItemNo());
        dbpool.setString(index++,this.getInsuredTypeCode());
        dbpool.setString(index++,this.getCarInsuredRelation());
        dbpool.setString(index++,this.getCarOwner());
        dbpool.setString(index++,this.getClauseType());
        dbpool.setString(index++,this.getAgreeDriverFlag());
        dbpool.setString(index++,this.getNewDeviceFlag());
        dbpool.setString(index++,this.getCarPolicyno());
        dbpool.setString(index++,this.getLicenseNo());
        dbpool.setString(index++,this.getLicenseColorCode());
        dbpool.setString(index++,this.getCarKindCode());
        dbpool.setString(index++,this.getHKFlag());
        dbpool.setString(index++,this.getHKLicenseNo());
        dbpool.setString(index++,this.getEngineNo());
        dbpool.setString(index++,this.getVINNo());
        dbpool.setString(index++,this.getFrameNo());
        dbpool.setString(index++,this.getIsRightFrameNo());
        dbpool.setString(index++,this.getRunAreaCode());
        dbpool.setString(index++,this.getRunAreaName());
        dbpool.setDouble(index++,this.getRunMiles());
        dbpool.setDateTime(index++,this.getEnrollDate());
        dbpool.setLong(index++,this.getUseYears());
        dbpool.setString(index++,this.getModelCode());
        dbpool.setString(index++,this.getBrandName());
        dbpool.setString(index++,this.getCountryNature());
        dbpool.setString(index++,this.getCountryCode());
        dbpool.setString(index++,this.getUseNatureCode());
        dbpool.setString(index++,this.getBusinessClassCode());
        dbpool.setLong(index++,this.getSeatCount());
        dbpool.setDouble(index++,this.getTonCount());
        dbpool.setDouble(index++,this.getExhaustScale());
        dbpool.setString(index++,this.getColorCode());
        dbpool.setString(index++,this.getSafeDevice());
        dbpool.setString(index++,this.getParkSite());
        dbpool.setString(index++,this.getOwnerAddress());
        dbpool.setString(index++,this.getOtherNature());
        dbpool.setString(index++,this.getRateCode());
        dbpool.setDateTime(index++,this.getMakeDate());
        dbpool.setString(index++,this.getCarUsage());
        dbpool.setString(index++,this.getCurrency());
        dbpool.setDouble(index++,this.getPurchasePrice());
        dbpool.setDouble(index++,this.getActualValue());
        dbpool.setString(index++,this.getInvoiceNo());
        dbpool.setString(index++,this.getCarLoanFlag());
        dbpool.setString(index++,this.getInsurerCode());
        dbpool.setString(index++,this.getLastInsurer());
        dbpool.setString(index++,this.getCarCheckStatus());
        dbpool.setString(index++,this.getCarChecker());
        // CarCheckTime is bound as a string, unlike the three date columns, which go through
        // setDateTime.
        dbpool.setString(index++,this.getCarCheckTime());
        dbpool.setDouble(index++,this.getSpecialTreat());
        dbpool.setString(index++,this.getRelievingAreaCode());
        dbpool.setLong(index++,this.getAddonCount());
        dbpool.setString(index++,this.getCarDealerCode());
        dbpool.setString(index++,this.getCarDealerName());
        dbpool.setString(index++,this.getRemark());
        dbpool.setString(index++,this.getFlag());
        // LViolatedTimes and SViolatedTimes are written with setLong, while getInfo and
        // findByConditions read them back with getString.
        dbpool.setLong(index++,this.getLViolatedTimes());
        dbpool.setLong(index++,this.getSViolatedTimes());
        dbpool.setString(index++,this.getCarCheckReason());
        dbpool.setString(index++,this.getLicenseKindCode());
        dbpool.setDouble(index++, this.getCarmodelRecord());
        dbpool.setDouble(index++, this.getMultiRiskRate());
        dbpool.setDouble(index++, this.getDriveMileageQuotiety());
        dbpool.setDouble(index++, this.getTerritoryQuotiety());
        dbpool.setString(index++,this.getStopFlag());
        dbpool.setString(index++, this.getInsuranceSignType());
        dbpool.setString(index++, this.getInsuranceSignNo());
        dbpool.setString(index++, this.getSpecialCarFlag());
        dbpool.setString(index++, this.getTractorType());
        dbpool.setString(index++, this.getVehicleOwnerNature());
        dbpool.setString(index++, this.getOwnerCredentialCode());
        dbpool.setString(index++, this.getOwnerCredentialNo());
        dbpool.setString(index++, this.getNewVehicleFlag());
        dbpool.setString(index++, this.getChgOwnerFlag());
        // TransferDate is bind 78 and LoanVehicleFlag is bind 79, the last one, matching the final
        // placeholder in the values list.
        dbpool.setDateTime(index++, this.getTransferDate());
        dbpool.setString(index++,this.getLoanVehicleFlag());
        //执行SQL
        dbpool.executePreparedUpdate();
        // The prepared statement is closed only when the update returns normally; if
        // executePreparedUpdate throws, this line is skipped and the exception goes to the caller.
        dbpool.closePreparedStatement();
    }

    /**
     * Opens a pool on the configured data source, starts a transaction, runs insert(DbPool) and
     * commits, so the row is written as one unit. On any exception the transaction is rolled back
     * and the same exception is rethrown.
     */
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();

        // The open call sits before the try, so if opening fails, the exception leaves the method
        // directly and none of the rollback or close calls below run.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e)
        {
            // Rollback comes before close so the work done on this connection is undone before the
            // pool is released.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            // The finally block runs on every exit, including the normal path and the rethrow, so
            // close is reached whether the insert succeeds or fails.
            dbpool.close();
        }
    }
    /**
     * Deletes the rows whose EndorseNo and ItemNo equal the arguments, using the caller's pool and
     * transaction. Both values are bound as strings, so ItemNo goes in as text here, while insert
     * and update bind it with setLong. If no row matches, nothing changes and this code raises
     * nothing.
     */
    public void delete(DbPool dbpool,String EndorseNo,String ItemNo) throws Exception
    {
        String strSQL = " Delete From PrpPitemCarTg " +
                        " Where EndorseNo = ?" +
                        " And ItemNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, EndorseNo);
        dbpool.setString(2, ItemNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Wraps delete(DbPool, String, String) with the same sequence as insert(): open, begin,
     * commit, and on failure roll back, close and rethrow.
     */
    public void delete(String EndorseNo,String ItemNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            dbpool.beginTransaction();
            delete(dbpool,EndorseNo,ItemNo);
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
     * Rewrites every column of the row whose key matches this object's current EndorseNo and
     * ItemNo, using the caller's pool and transaction.
     */
    public void update(DbPool dbpool) throws Exception
    {
        // The SET list has 79 placeholders in the same order as insert, followed by two WHERE
        // placeholders, 81 in total. The same getters feed EndorseNo and ItemNo in both SET and
        // WHERE. So the key columns are written back with their current values, and this statement
        // cannot move a row to a different key.
        String strSQL = " Update PrpPitemCarTg " +
                        " Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?," +
                        " ItemNo = ?, InsuredTypeCode = ?, CarInsuredRelation = ?," +
                        " CarOwner = ?, ClauseType = ?, AgreeDriverFlag = ?," +
                        " NewDeviceFlag = ?, CarPolicyno = ?, LicenseNo = ?," +
                        " LicenseColorCode = ?, CarKindCode = ?, HKFlag = ?," +
                        " HKLicenseNo = ?, EngineNo = ?, VINNo = ?," +
                        " FrameNo = ?, IsRightFrameNo = ?, RunAreaCode = ?, RunAreaName = ?," +
                        " RunMiles = ?, EnrollDate = ?, UseYears = ?, " +
                        " ModelCode = ?, BrandName = ?, CountryNature = ?,CountryCode = ?,"+
                        " UseNatureCode = ?, BusinessClassCode = ?, SeatCount = ?," +
                        " TonCount = ?, ExhaustScale = ?, ColorCode = ?,"+
                        " SafeDevice = ?, ParkSite = ?, OwnerAddress = ?,"+
                        " OtherNature = ?, RateCode = ?, MakeDate = ?, "+
                        " CarUsage = ?, Currency = ?, PurchasePrice =?, "+
                        " ActualValue = ?, InvoiceNo = ?, CarLoanFlag = ?, "+
                        " InsurerCode =?, LastInsurer = ?, CarCheckStatus = ?, "+
                        " CarChecker = ?, CarCheckTime = ?, SpecialTreat = ?, "+
                        " RelievingAreaCode = ?, AddonCount = ?, CarDealerCode = ?, "+
                        " CarDealerName = ?, Remark =?, Flag = ?,LViolatedTimes = ?,"+
                        " SViolatedTimes = ?, CarCheckReason = ?, LicenseKindCode =?, "+
                        " CarmodelRecord = ?, MultiRiskRate = ?,DriveMileageQuotiety =?,"+
                        " TerritoryQuotiety =?,StopFlag=?,insuranceSigntype=?,insuranceSignno=?,"+
                        " SpecialCarFlag = ?,TractorType = ?,VehicleOwnerNature=?,"+
                        " OwnerCredentialCode=?,OwnerCredentialNo=?,NewVehicleFlag=?,ChgOwnerFlag=?,TransferDate=?,LoanVehicleFlag=? "+
                        " Where EndorseNo = ? And ItemNo = ?" ;


        // Binding follows the SET order exactly, positions 1 to 79, the same sequence as in
        // insert. Any column added to the SET text needs its setter at the matching position,
        // before the two WHERE binds.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        //设置预编译变量中的值
        dbpool.setString(index++,this.getEndorseNo());
        dbpool.setString(index++,this.getPolicyNo());
        dbpool.setString(index++,this.getRiskCode());
        dbpool.setLong(index++,this.getItemNo());
        dbpool.setString(index++,this.getInsuredTypeCode());
        dbpool.setString(index++,this.getCarInsuredRelation());
        dbpool.setString(index++,this.getCarOwner());
        dbpool.setString(index++,this.getClauseType());
        dbpool.setString(index++,this.getAgreeDriverFlag());
        dbpool.setString(index++,this.getNewDeviceFlag());
        dbpool.setString(index++,this.getCarPolicyno());
        dbpool.setString(index++,this.getLicenseNo());
        dbpool.setString(index++,this.getLicenseColorCode());
        dbpool.setString(index++,this.getCarKindCode());
        dbpool.setString(index++,this.getHKFlag());
        dbpool.setString(index++,this.getHKLicenseNo());
        dbpool.setString(index++,this.getEngineNo());
        dbpool.setString(index++,this.getVINNo());
        dbpool.setString(index++,this.getFrameNo());
        dbpool.setString(index++,this.getIsRightFrameNo());
        dbpool.setString(index++,this.getRunAreaCode());
        dbpool.setString(index++,this.getRunAreaName());
        dbpool.setDouble(index++,this.getRunMiles());
        dbpool.setDateTime(index++,this.getEnrollDate());
        dbpool.setLong(index++,this.getUseYears());
        dbpool.setString(index++,this.getModelCode());
        dbpool.setString(index++,this.getBrandName());
        dbpool.setString(index++,this.getCountryNature());
        dbpool.setString(index++,this.getCountryCode());
        dbpool.setString(index++,this.getUseNatureCode());
        dbpool.setString(index++,this.getBusinessClassCode());
        dbpool.setLong(index++,this.getSeatCount());
        dbpool.setDouble(index++,this.getTonCount());
        dbpool.setDouble(index++,this.getExhaustScale());
        dbpool.setString(index++,this.getColorCode());
        dbpool.setString(index++,this.getSafeDevice());
        dbpool.setString(index++,this.getParkSite());
        dbpool.setString(index++,this.getOwnerAddress());
        dbpool.setString(index++,this.getOtherNature());
        dbpool.setString(index++,this.getRateCode());
        dbpool.setDateTime(index++,this.getMakeDate());
        dbpool.setString(index++,this.getCarUsage());
        dbpool.setString(index++,this.getCurrency());
        dbpool.setDouble(index++,this.getPurchasePrice());
        dbpool.setDouble(index++,this.getActualValue());
        dbpool.setString(index++,this.getInvoiceNo());
        dbpool.setString(index++,this.getCarLoanFlag());
        dbpool.setString(index++,this.getInsurerCode());
        dbpool.setString(index++,this.getLastInsurer());
        dbpool.setString(index++,this.getCarCheckStatus());
        dbpool.setString(index++,this.getCarChecker());
        dbpool.setString(index++,this.getCarCheckTime());
        dbpool.setDouble(index++,this.getSpecialTreat());
        dbpool.setString(index++,this.getRelievingAreaCode());
        dbpool.setLong(index++,this.getAddonCount());
        dbpool.setString(index++,this.getCarDealerCode());
        dbpool.setString(index++,this.getCarDealerName());
        dbpool.setString(index++,this.getRemark());
        dbpool.setString(index++,this.getFlag());
        dbpool.setLong(index++,this.getLViolatedTimes());
        dbpool.setLong(index++,this.getSViolatedTimes());
        dbpool.setString(index++,this.getCarCheckReason());
        dbpool.setString(index++,this.getLicenseKindCode());
        dbpool.setDouble(index++, this.getCarmodelRecord());
        dbpool.setDouble(index++, this.getMultiRiskRate());
        dbpool.setDouble(index++, this.getDriveMileageQuotiety());
        dbpool.setDouble(index++, this.getTerritoryQuotiety());
        dbpool.setString(index++,this.getStopFlag());
        dbpool.setString(index++, this.getInsuranceSignType());
        dbpool.setString(index++, this.getInsuranceSignNo());
        dbpool.setString(index++, this.getSpecialCarFlag());
        dbpool.setString(index++, this.getTractorType());
        dbpool.setString(index++, this.getVehicleOwnerNature());
        dbpool.setString(index++, this.getOwnerCredentialCode());
        dbpool.setString(index++, this.getOwnerCredentialNo());
        dbpool.setString(index++, this.getNewVehicleFlag());
        dbpool.setString(index++, this.getChgOwnerFlag());
        dbpool.setDateTime(index++, this.getTransferDate());
        dbpool.setString(index++,this.getLoanVehicleFlag());
        // Positions 80 and 81 fill the WHERE clause. With EndorseNo "E1" and ItemNo 2, only the
        // row with that pair is updated; if none exists, no row changes.
        dbpool.setString(index++,this.getEndorseNo());
        dbpool.setLong(index++,this.getItemNo());
        //执行SQL
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();

    }

    /**
     * Wraps update(DbPool) in its own pool and transaction: begin, update, commit, and on failure
     * roll back, close and rethrow.
     */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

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
     * Loads the row with the given EndorseNo and ItemNo into this object's own fields. It returns
     * 0 when a row was found and 100 when none was; on 100 the fields keep whatever values they
     * had before the call. Unlike insert, update and delete, this builds literal SQL text instead
     * of binding parameters.
     */
    public int getInfo(DbPool dbpool,String EndorseNo,String ItemNo) throws Exception
    {
        int intResult = 0;
        // EndorseNo is quoted through toSqlString, and ItemNo is parsed as a long, so " 7 "
        // becomes 7 in the SQL. A null ItemNo throws NullPointerException at trim, and a
        // non-numeric one throws NumberFormatException, both before any query runs. A null
        // EndorseNo yields "EndorseNo = NULL", which matches no row under SQL comparison rules, so
        // the method returns 100.
        String strSQL = " Select * From PrpPitemCarTg " +
                        " Where EndorseNo = " + toSqlString(EndorseNo) +
                        " And ItemNo = " + Long.parseLong(ItemNo.trim());

        ResultSet resultSet = dbpool.query(strSQL);

        // Only the first returned row is read; if several rows share the key, the rest are
        // ignored.
        if (resultSet.next())
        {
            setEndorseNo(resultSet.getString("endorseNo"));
            setPolicyNo(resultSet.getString("policyNo"));
            setRiskCode(resultSet.getString("riskCode"));
            // Numeric columns are read with getInt or getDouble and turned into strings by
            // appending "". So an itemNo of 3 becomes "3" and a runMiles of 12000 becomes
            // "12000.0". For a SQL NULL these JDBC getters return 0, so a missing value arrives as
            // "0" or "0.0" rather than as null.
            setItemNo(resultSet.getInt("itemNo") + "");
            setInsuredTypeCode(resultSet.getString("insuredTypeCode"));
            setCarInsuredRelation(resultSet.getString("carInsuredRelation"));
            setCarOwner(resultSet.getString("carOwner"));
            setClauseType(resultSet.getString("clauseType"));
            setAgreeDriverFlag(resultSet.getString("agreeDriverFlag"));
            setNewDeviceFlag(resultSet.getString("newDeviceFlag"));
            setCarPolicyno(resultSet.getString("carPolicyno"));
            setLicenseNo(resultSet.getString("licenseNo"));
            setLicenseColorCode(resultSet.getString("licenseColorCode"));
            setCarKindCode(resultSet.getString("carKindCode"));
            setHKFlag(resultSet.getString("hKFlag"));
            setHKLicenseNo(resultSet.getString("hKLicenseNo"));
            setEngineNo(resultSet.getString("engineNo"));
            setVINNo(resultSet.getString("vINNo"));
            setFrameNo(resultSet.getString("frameNo"));
            // Column labels passed to ResultSet getters are matched without regard to case, so
            // "isRightframeNo" here and "IsRightFrameNo" in findByConditions name the same column.
            setIsRightFrameNo(resultSet.getString("isRightframeNo"));
            setRunAreaCode(resultSet.getString("runAreaCode"));
            setRunAreaName(resultSet.getString("runAreaName"));
            setRunMiles(resultSet.getDouble("runMiles") + "");
            // getDate returns null for a SQL NULL, and null + "" is the four-letter string "null",
            // so an empty enrollDate is stored as that text. A non-null date becomes its
            // yyyy-mm-dd form. TransferDate below is read the same way.
            setEnrollDate(resultSet.getDate("enrollDate") + "");
            setUseYears(resultSet.getInt("useYears") + "");
            setModelCode(resultSet.getString("modelCode"));
            setBrandName(resultSet.getString("brandName"));
            setCountryNature(resultSet.getString("countryNature"));
            setCountryCode(resultSet.getString("countryCode"));
            setUseNatureCode(resultSet.getString("useNatureCode"));
            setBusinessClassCode(resultSet.getString("businessClassCode"));
            setSeatCount(resultSet.getInt("seatCount") + "");
            setTonCount(resultSet.getDouble("tonCount") + "");
            setExhaustScale(resultSet.getDouble("exhaustScale") + "");
            setColorCode(resultSet.getString("colorCode"));
            setSafeDevice(resultSet.getString("safeDevice"));
            setParkSite(resultSet.getString("parkSite"));
            setOwnerAddress(resultSet.getString("ownerAddress"));
            setOtherNature(resultSet.getString("otherNature"));
            setRateCode(resultSet.getString("rateCode"));
            // makeDate and carCheckTime are read with getString rather than getDate, so their text
            // form is whatever the driver gives for those column values.
            setMakeDate(resultSet.getString("makeDate"));
            setCarUsage(resultSet.getString("carUsage"));
            setCurrency(resultSet.getString("currency"));
            setPurchasePrice(resultSet.getDouble("purchasePrice") + "");
            setActualValue(resultSet.getDouble("actualValue") + "");
            setInvoiceNo(resultSet.getString("invoiceNo"));
            setCarLoanFlag(resultSet.getString("carLoanFlag"));
            setInsurerCode(resultSet.getString("insurerCode"));
            setLastInsurer(resultSet.getString("lastInsurer"));
            setCarCheckStatus(resultSet.getString("carCheckStatus"));
            setCarChecker(resultSet.getString("carChecker"));
            setCarCheckTime(resultSet.getString("carCheckTime"));
            setSpecialTreat(resultSet.getDouble("specialTreat")+ "");
            setRelievingAreaCode(resultSet.getString("relievingAreaCode"));
            setAddonCount(resultSet.getInt("addonCount") + "");
            setCarDealerCode(resultSet.getString("carDealerCode"));
            setCarDealerName(resultSet.getString("carDealerName"));
            setRemark(resultSet.getString("remark"));
            setFlag(resultSet.getString("flag"));
            // From here on, the counts, rates and factors are read with getString instead of
            // getInt or getDouble. A SQL NULL in these columns therefore gives a null field
            // instead of "0".
            setLViolatedTimes(resultSet.getString("LViolatedTimes"));
            setSViolatedTimes(resultSet.getString("SViolatedTimes"));
            setCarCheckReason(resultSet.getString("CarCheckReason"));
            setLicenseKindCode(resultSet.getString("LicenseKindCode"));
            setCarmodelRecord(resultSet.getString("CarmodelRecord"));
            setMultiRiskRate(resultSet.getString("MultiRiskRate"));
            setDriveMileageQuotiety(resultSet.getString("DriveMileageQuotiety"));
            setTerritoryQuotiety(resultSet.getString("TerritoryQuotiety"));
            setStopFlag(resultSet.getString("StopFlag"));
            setInsuranceSignType(resultSet.getString("insuranceSigntype"));
            setInsuranceSignNo(resultSet.getString("insuranceSignno"));
            setSpecialCarFlag(resultSet.getString("SpecialCarFlag"));
            setTractorType(resultSet.getString("TractorType"));
            setVehicleOwnerNature(resultSet.getString("VehicleOwnerNature"));
            setOwnerCredentialCode(resultSet.getString("OwnerCredentialCode"));
            setOwnerCredentialNo(resultSet.getString("OwnerCredentialNo"));
            setNewVehicleFlag(resultSet.getString("NewVehicleFlag"));
            setChgOwnerFlag(resultSet.getString("ChgOwnerFlag"));
            setTransferDate(resultSet.getDate("TransferDate")+"");
            setLoanVehicleFlag(resultSet.getString("LoanVehicleFlag"));
            // 0 marks a found row; 100 in the else branch marks no row.
            intResult = 0;
        }
        else
        {
            intResult = 100;
        }

        // The result set is closed on both the found and not-found paths before the code is
        // returned.
        resultSet.close();

        return intResult;
    }

    /**
     * Turns a value into a SQL string literal. null becomes the bare keyword NULL, and each single
     * quote is doubled, so ab'c becomes 'ab''c'. The embedded quote then stays part of the value
     * instead of ending the literal.
     */
    private static String toSqlString(String value)
    {
        if (value == null)
        {
            return "NULL";
        }
        return "'" + value.replace("'", "''") + "'";
    }

    /**
     * Opens its own pool, calls getInfo(DbPool, String, String) and returns its 0 or 100 code,
     * without starting a transaction. On an exception the pool is closed and the exception is
     * rethrown unchanged.
     */
    public int getInfo(String EndorseNo,String ItemNo) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();

        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try
        {
            intResult = getInfo(dbpool,EndorseNo,ItemNo);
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

    public void fetch(int intLen)
    {
    }

    public void close()
    {
    }

    /**
     * Counts the rows matching a caller-supplied condition. strWhere is appended to the SQL text
     * as is, so it must be a complete condition with any literals already quoted, and without the
     * WHERE keyword.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        int intCount = 0;
        String strSQL = " SELECT COUNT(1) FROM PrpPitemCarTg WHERE " + strWhere;

        // The query sent to the database is the value SqlUtils.getWherePartForGetCount returns for
        // the assembled text, not the text built on the line above.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);

        ResultSet resultSet = dbpool.query(strSQL);

        // intCount stays 0 when the query returns no row; otherwise the first column of the first
        // row is taken as the count.
        if (resultSet.next())
        {
            intCount = resultSet.getInt(1);

            resultSet.close();
        }

        return intCount;
    }

    /**
     * Opens its own pool, delegates to getCount(DbPool, String) and returns the count; the pool is
     * closed on both success and failure.
     */
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            intCount = getCount(dbpool,strWhere);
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
     * 根据提供的SQL语句查询数据
     * @param strWhere 完整的查询SQL语句
     */
    public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException
    {
        // This Vector is replaced by the one the overload returns; an empty result gives an empty
        // Vector, not null.
        Vector vector = new Vector();

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            //调用findByConditions(DbPool dbpool, String strSQL)重载来获得数据

            vector = findByConditions(dbpool, strWhere);

            dbpool.close();
        }
        catch (SQLException sqlException)
        {
            // Only SQLException and NamingException are caught and rethrown here. Any other
            // exception skips these blocks and reaches the caller after the finally close.
            dbpool.close();
            throw sqlException;
        }
        catch (NamingException namingException)
        {
            dbpool.close();
            throw namingException;
        }
        finally
        {
            // Runs on every path, including the normal return, so the pool is closed whether or
            // not the query succeeded.
            dbpool.close();
        }

        return vector;
    }

    /**
     * 根据提供的SQL语句查询数据
     * @param dbpool 数据库连接池
     * @param strSQL 完整的查询SQL语句
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
    {
        // Each row becomes a fresh PrpPitemCarTgSchema, added in result-set order, so the Vector's
        // order is whatever order the SQL produces. This object's own fields are not filled.
        Vector vector = new Vector();
        // The local variable has the same name as its type. In expressions such as
        // PrpPitemCarTgSchema.setEndorseNo, the simple name resolves to this variable, while new
        // PrpPitemCarTgSchema() still names the type.
        PrpPitemCarTgSchema PrpPitemCarTgSchema = null;

        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next())
        {
            // A new object per row is needed because the Vector holds references; reusing one
            // instance would leave every element showing the last row's values.
            PrpPitemCarTgSchema = new PrpPitemCarTgSchema();
            PrpPitemCarTgSchema.setEndorseNo(resultSet.getString("endorseNo"));
            PrpPitemCarTgSchema.setPolicyNo(resultSet.getString("policyNo"));
            PrpPitemCarTgSchema.setRiskCode(resultSet.getString("riskCode"));
            // Column reads and string conversion follow the same rules as getInfo: getInt and
            // getDouble turn NULL into "0" or "0.0", getDate turns NULL into the string "null",
            // and getString passes NULL through as null.
            PrpPitemCarTgSchema.setItemNo(resultSet.getInt("itemNo") + "");
            PrpPitemCarTgSchema.setInsuredTypeCode(resultSet.getString("insuredTypeCode"));
            PrpPitemCarTgSchema.setCarInsuredRelation(resultSet.getString("carInsuredRelation"));
            PrpPitemCarTgSchema.setCarOwner(resultSet.getString("carOwner"));
            PrpPitemCarTgSchema.setClauseType(resultSet.getString("clauseType"));
            PrpPitemCarTgSchema.setAgreeDriverFlag(resultSet.getString("agreeDriverFlag"));
            PrpPitemCarTgSchema.setNewDeviceFlag(resultSet.getString("newDeviceFlag"));
            PrpPitemCarTgSchema.setCarPolicyno(resultSet.getString("carPolicyno"));
            PrpPitemCarTgSchema.setLicenseNo(resultSet.getString("licenseNo"));
            PrpPitemCarTgSchema.setLicenseColorCode(resultSet.getString("licenseColorCode"));
            PrpPitemCarTgSchema.setCarKindCode(resultSet.getString("carKindCode"));
            PrpPitemCarTgSchema.setHKFlag(resultSet.getString("hKFlag"));
            PrpPitemCarTgSchema.setHKLicenseNo(resultSet.getString("hKLicenseNo"));
            PrpPitemCarTgSchema.setEngineNo(resultSet.getString("engineNo"));
            PrpPitemCarTgSchema.setVINNo(resultSet.getString("vINNo"));
            PrpPitemCarTgSchema.setFrameNo(resultSet.getString("frameNo"));
            PrpPitemCarTgSchema.setIsRightFrameNo(resultSet.getString("IsRightFrameNo"));
            PrpPitemCarTgSchema.setRunAreaCode(resultSet.getString("runAreaCode"));
            PrpPitemCarTgSchema.setRunAreaName(resultSet.getString("runAreaName"));
            PrpPitemCarTgSchema.setRunMiles(resultSet.getDouble("runMiles") + "");
            PrpPitemCarTgSchema.setEnrollDate(resultSet.getDate("enrollDate") + "");
            PrpPitemCarTgSchema.setUseYears(resultSet.getInt("useYears") + "");
            PrpPitemCarTgSchema.setModelCode(resultSet.getString("modelCode"));
            PrpPitemCarTgSchema.setBrandName(resultSet.getString("brandName"));
            PrpPitemCarTgSchema.setCountryNature(resultSet.getString("countryNature"));
            PrpPitemCarTgSchema.setCountryCode(resultSet.getString("countryCode"));
            PrpPitemCarTgSchema.setUseNatureCode(resultSet.getString("useNatureCode"));
            PrpPitemCarTgSchema.setBusinessClassCode(resultSet.getString("businessClassCode"));
            PrpPitemCarTgSchema.setSeatCount(resultSet.getInt("seatCount") + "");
            PrpPitemCarTgSchema.setTonCount(resultSet.getDouble("tonCount") + "");
            PrpPitemCarTgSchema.setExhaustScale(resultSet.getDouble("exhaustScale") + "");
            PrpPitemCarTgSchema.setColorCode(resultSet.getString("colorCode"));
            PrpPitemCarTgSchema.setSafeDevice(resultSet.getString("safeDevice"));
            PrpPitemCarTgSchema.setParkSite(resultSet.getString("parkSite"));
            PrpPitemCarTgSchema.setOwnerAddress(resultSet.getString("ownerAddress"));
            PrpPitemCarTgSchema.setOtherNature(resultSet.getString("otherNature"));
            PrpPitemCarTgSchema.setRateCode(resultSet.getString("rateCode"));
            PrpPitemCarTgSchema.setMakeDate(resultSet.getString("makeDate"));
            PrpPitemCarTgSchema.setCarUsage(resultSet.getString("carUsage"));
            PrpPitemCarTgSchema.setCurrency(resultSet.getString("currency"));
            PrpPitemCarTgSchema.setPurchasePrice(resultSet.getDouble("purchasePrice") + "");
            PrpPitemCarTgSchema.setActualValue(resultSet.getDouble("actualValue") + "");
            PrpPitemCarTgSchema.setInvoiceNo(resultSet.getString("invoiceNo"));
            PrpPitemCarTgSchema.setCarLoanFlag(resultSet.getString("carLoanFlag"));
            PrpPitemCarTgSchema.setInsurerCode(resultSet.getString("insurerCode"));
            PrpPitemCarTgSchema.setLastInsurer(resultSet.getString("lastInsurer"));
            PrpPitemCarTgSchema.setCarCheckStatus(resultSet.getString("carCheckStatus"));
            PrpPitemCarTgSchema.setCarChecker(resultSet.getString("carChecker"));
            PrpPitemCarTgSchema.setCarCheckTime(resultSet.getString("carCheckTime"));
            PrpPitemCarTgSchema.setSpecialTreat(resultSet.getDouble("specialTreat") + "");
            PrpPitemCarTgSchema.setRelievingAreaCode(resultSet.getString("relievingAreaCode"));
            PrpPitemCarTgSchema.setAddonCount(resultSet.getInt("addonCount") + "");
            PrpPitemCarTgSchema.setCarDealerCode(resultSet.getString("carDealerCode"));
            PrpPitemCarTgSchema.setCarDealerName(resultSet.getString("carDealerName"));
            PrpPitemCarTgSchema.setRemark(resultSet.getString("remark"));
            PrpPitemCarTgSchema.setFlag(resultSet.getString("flag"));
            PrpPitemCarTgSchema.setLViolatedTimes(resultSet.getString("LViolatedTimes"));
            PrpPitemCarTgSchema.setSViolatedTimes(resultSet.getString("SViolatedTimes"));
            PrpPitemCarTgSchema.setCarCheckReason(resultSet.getString("CarCheckReason"));
            PrpPitemCarTgSchema.setLicenseKindCode(resultSet.getString("LicenseKindCode"));
            PrpPitemCarTgSchema.setCarmodelRecord(resultSet.getString("CarmodelRecord"));
            PrpPitemCarTgSchema.setMultiRiskRate(resultSet.getString("MultiRiskRate"));
            PrpPitemCarTgSchema.setDriveMileageQuotiety(resultSet.getString("DriveMileageQuotiety"));
            PrpPitemCarTgSchema.setTerritoryQuotiety(resultSet.getString("TerritoryQuotiety"));
            PrpPitemCarTgSchema.setStopFlag(resultSet.getString("StopFlag"));
            PrpPitemCarTgSchema.setInsuranceSignType(resultSet.getString("insuranceSigntype"));
            PrpPitemCarTgSchema.setInsuranceSignNo(resultSet.getString("insuranceSignno"));
            PrpPitemCarTgSchema.setSpecialCarFlag(resultSet.getString("SpecialCarFlag"));
            PrpPitemCarTgSchema.setTractorType(resultSet.getString("TractorType"));
            PrpPitemCarTgSchema.setVehicleOwnerNature(resultSet.getString("VehicleOwnerNature"));
            PrpPitemCarTgSchema.setOwnerCredentialCode(resultSet.getString("OwnerCredentialCode"));
            PrpPitemCarTgSchema.setOwnerCredentialNo(resultSet.getString("OwnerCredentialNo"));
            PrpPitemCarTgSchema.setNewVehicleFlag(resultSet.getString("NewVehicleFlag"));
            PrpPitemCarTgSchema.setChgOwnerFlag(resultSet.getString("ChgOwnerFlag"));
            // TransferDate is read with getDate, so it becomes text in yyyy-mm-dd form, as in
            // getInfo.
            PrpPitemCarTgSchema.setTransferDate(resultSet.getDate("TransferDate")+"");
            PrpPitemCarTgSchema.setLoanVehicleFlag(resultSet.getString("LoanVehicleFlag"));
            vector.add(PrpPitemCarTgSchema);
        }

        // The result set is closed once every row has been copied into its own object, so the
        // returned Vector no longer needs it.
        resultSet.close();
        return vector;
    }

    public static void main(String[] args)
    {
    }

    private void jbInit() throws Exception
    {
    }

}
