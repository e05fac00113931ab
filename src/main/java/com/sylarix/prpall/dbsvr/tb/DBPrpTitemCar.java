/*
 * Maps one row of the PrpTitemCar table, keyed by ProposalNo and ItemNo, to and from the fields
 * this class inherits from PrpTitemCarSchema. Each operation comes in a pair of overloads. One
 * takes a DbPool owned by the caller and only prepares, binds, executes and closes its own
 * statement. The other opens a DbPool on the data source named by the DDCCDATASOURCE property,
 * delegates to the first, and closes the pool itself; the write wrappers also begin a transaction,
 * commit on success, and roll back and rethrow on any exception. Single-row reads fill this
 * object's own fields, while multi-row reads return a Vector of new PrpTitemCarSchema objects
 * built by the same column-to-setter mapping.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTitemCarSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds no state of its own. Every value lives in the inherited schema fields, so one instance is
 * both the value written to the table and the target that getInfo fills.
 */
public class DBPrpTitemCar extends com.sylarix.prpall.schema.PrpTitemCarSchema{   
	
	  /**
     * Note:Add statements of inserting tuples in table when invoked by other class
     *      
     */
    public void insert(DbPool dbpool) throws Exception {
    	// Names the 73 columns in the same order as the setString calls below bind them. The
    	// placeholders in values(...) must match this list one for one, so adding a column means
    	// changing the column list, the question marks and the bindings together.
    	String strSQL = " Insert Into PrpTitemCar( ProposalNo, RiskCode, ItemNo, InsuredTypeCode, CarInsuredRelation, CarOwner, ClauseType, "
                      + " AgreeDriverFlag, NewDeviceFlag, CarPolicyno, LicenseNo, LicenseColorCode, CarKindCode, HKFlag, HKLicenseNo, "
                      + " EngineNo, VINNo, FrameNo, RunAreaCode, RunAreaName, RunMiles, EnrollDate, UseYears, ModelCode, BrandName, "
                      + " CountryNature, CountryCode, UseNatureCode, BusinessClassCode, SeatCount, TonCount, ExhaustScale, ColorCode, "
                      + " SafeDevice, ParkSite, OwnerAddress, OtherNature, RateCode, MakeDate, CarUsage, Currency, PurchasePrice, "
                      + " ActualValue, InvoiceNo, CarLoanFlag, InsurerCode, LastInsurer, CarCheckStatus, CarChecker, CarCheckTime, "
                      + " SpecialTreat, RelievingAreaCode, AddonCount, CarDealerCode, CarDealerName, Remark, Flag,LViolatedTimes,SViolatedTimes, CarCheckReason, LicenseKindCode, "
                      + " RegistModelCode, SecondHandCarFlag, SecondHandCarPrice, RunAreaDesc, VisaCode, OriginCarPrice, CarLossTypeFlag,SearchSequenceNo,VehicleStyleDesc,ExtendChar1,ExtendChar2,ExtendChar3) values("
                      + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // The bindings below go to the statement prepared here, so the calls must stay in the
        // order prepare, bind, execute, close.
        dbpool.prepareStatement(strSQL);
        // JDBC parameter positions start at 1. index++ hands out 1, 2, 3 and so on in call order,
        // so ProposalNo fills position 1 and ExtendChar3 fills position 73.
        int index = 1;
        // Each getter's value is bound as it stands, with no trimming or defaulting here; whatever
        // the schema object holds is what gets written.
        dbpool.setString(index++, getProposalNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getItemNo());
        dbpool.setString(index++, getInsuredTypeCode());
        dbpool.setString(index++, getCarInsuredRelation());
        dbpool.setString(index++, getCarOwner());
        dbpool.setString(index++, getClauseType());
        dbpool.setString(index++, getAgreeDriverFlag());
        dbpool.setString(index++, getNewDeviceFlag());
        dbpool.setString(index++, getCarPolicyno());
        dbpool.setString(index++, getLicenseNo());
        dbpool.setString(index++, getLicenseColorCode());
        dbpool.setString(index++, getCarKindCode());
        dbpool.setString(index++, getHKFlag());
        dbpool.setString(index++, getHKLicenseNo());
        dbpool.setString(index++, getEngineNo());
        dbpool.setString(index++, getVINNo());
        dbpool.setString(index++, getFrameNo());
        dbpool.setString(index++, getRunAreaCode());
        dbpool.setString(index++, getRunAreaName());
        // RunMiles goes through setString like every other field, even though getInfo reads this
        // column back with getDouble; the schema keeps it as text either way.
        dbpool.setString(index++, getRunMiles());
        // EnrollDate is also bound as a string, so its text must be in a form the database accepts
        // for that column.
        dbpool.setString(index++, getEnrollDate());
        dbpool.setString(index++, getUseYears());
        dbpool.setString(index++, getModelCode());
        dbpool.setString(index++, getBrandName());
        dbpool.setString(index++, getCountryNature());
        dbpool.setString(index++, getCountryCode());
        dbpool.setString(index++, getUseNatureCode());
        dbpool.setString(index++, getBusinessClassCode());
        dbpool.setString(index++, getSeatCount());
        dbpool.setString(index++, getTonCount());
        dbpool.setString(index++, getExhaustScale());
        dbpool.setString(index++, getColorCode());
        dbpool.setString(index++, getSafeDevice());
        dbpool.setString(index++, getParkSite());
        dbpool.setString(index++, getOwnerAddress());
        dbpool.setString(index++, getOtherNature());
        dbpool.setString(index++, getRateCode());
        dbpool.setString(index++, getMakeDate());
        dbpool.setString(index++, getCarUsage());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getPurchasePrice());
        dbpool.setString(index++, getActualValue());
        dbpool.setString(index++, getInvoiceNo());
        dbpool.setString(index++, getCarLoanFlag());
        dbpool.setString(index++, getInsurerCode());
        dbpool.setString(index++, getLastInsurer());
        dbpool.setString(index++, getCarCheckStatus());
        dbpool.setString(index++, getCarChecker());
        dbpool.setString(index++, getCarCheckTime());
        dbpool.setString(index++, getSpecialTreat());
        dbpool.setString(index++, getRelievingAreaCode());
        dbpool.setString(index++, getAddonCount());
        dbpool.setString(index++, getCarDealerCode());
        dbpool.setString(index++, getCarDealerName());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getLViolatedTimes());
        dbpool.setString(index++, getSViolatedTimes());
        dbpool.setString(index++, getCarCheckReason());
        dbpool.setString(index++, getLicenseKindCode());
        dbpool.setString(index++, getRegistModelCode());
        dbpool.setString(index++, getSecondHandCarFlag());
        dbpool.setString(index++, getSecondHandCarPrice());
        dbpool.setString(index++, getRunAreaDesc());
        dbpool.setString(index++, getVisaCode());
        dbpool.setString(index++, getOriginCarPrice());
        dbpool.setString(index++, getCarLossTypeFlag());
        dbpool.setString(index++, getSearchSequenceNo());
        dbpool.setString(index++, getVehicleStyleDesc());
        dbpool.setString(index++, getExtendChar1());
        dbpool.setString(index++, getExtendChar2());
        // Last binding. index is now 74, one past the 73 placeholders.
        dbpool.setString(index++, getExtendChar3());
        // Runs the insert inside whatever transaction the caller's pool has open. This overload
        // neither commits nor rolls back.
        dbpool.executePreparedUpdate();
        // Releases the prepared statement so the pool can prepare the next one. Closing the pool
        // is left to the caller; the no-argument insert does it.
        dbpool.closePreparedStatement();

    }

    /**
     * Runs insert(DbPool) as a self-contained transaction on a new pool: begin, insert, commit,
     * close. Use the DbPool overload instead when this row must commit or roll back together with
     * writes to other tables.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The data source name comes from configuration under the DDCCDATASOURCE key. open sits
        // outside the try, so a failure to open propagates straight to the caller and no rollback
        // is attempted.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The transaction begins before the insert, so the new row becomes permanent only when
            // commitTransaction succeeds.
            dbpool.beginTransaction();
            this.insert(dbpool);
            // Commit happens only after insert(DbPool) has executed and closed its statement
            // without throwing.
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exception) {
            // Any exception from begin, insert or commit undoes the partial work before the pool
            // is closed.
            dbpool.rollbackTransaction();
            dbpool.close();
            // The same exception object is rethrown, so callers see the original cause and type.
            throw exception;
        }
        finally
        {
            // The finally block runs on both the success path and the failure path, so the pool is
            // closed however the method exits.
            dbpool.close();
        }
    }

    /**
     * Note: del statements of deleting table when invoked by other class
     *
     * @param dbpool DbPool
     * @param iProposalNo String
     * @param iItemNo String
     */
    public void delete(DbPool dbpool, String iProposalNo, String iItemNo) throws Exception {
        // Deletes by the two-part key, so only rows matching both ProposalNo and ItemNo are
        // removed. A key with no match deletes nothing and raises no error.
        String strSQL = " Delete From PrpTitemCar Where ProposalNo = ? And ItemNo = ?";
        dbpool.prepareStatement(strSQL);
        // Positions are fixed: 1 is the proposal number and 2 is the item number, matching their
        // order in the WHERE clause.
        dbpool.setString(1, iProposalNo);
        dbpool.setString(2, iItemNo);
        // The affected-row count is not captured, so callers cannot tell from this method whether
        // a row existed. Call getInfo first if that matters.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Wraps delete(DbPool, ...) in the same pattern as insert(): open, begin, delegate, commit; on
     * failure, roll back and rethrow.
     */
    public void delete(String iProposalNo, String iItemNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The delete is not visible as committed until commitTransaction below succeeds.
            dbpool.beginTransaction();
            this.delete(dbpool, iProposalNo, iItemNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exception) {
            // A failed delete is rolled back, so the row stays in place when an exception reaches
            // the caller.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }finally
        {
            dbpool.close();
        }
    }

    /**
     * Overwrites every column of the row whose key equals this object's current ProposalNo and
     * ItemNo with this object's getter values. The WHERE values come from the same getters as the
     * SET values, so the key columns are set to what they already hold; this method cannot move a
     * row to a new key. Fields never loaded are written as they are, so call getInfo first when
     * changing only a few fields.
     */
    public void update(DbPool dbpool) throws Exception {
    	String strSQL = " Update PrpTitemCar Set ProposalNo = ?, RiskCode = ?, ItemNo = ?, InsuredTypeCode = ?, CarInsuredRelation = ?, "
                      + " CarOwner = ?, ClauseType = ?, AgreeDriverFlag = ?, NewDeviceFlag = ?, CarPolicyno = ?, LicenseNo = ?, "
                      + " LicenseColorCode = ?, CarKindCode = ?, HKFlag = ?, HKLicenseNo = ?, EngineNo = ?, VINNo = ?, "
                      + " FrameNo = ?, RunAreaCode = ?, RunAreaName = ?, RunMiles = ?, EnrollDate = ?, UseYears = ?, ModelCode = ?, "
                      + " BrandName = ?, CountryNature = ?, CountryCode = ?, UseNatureCode = ?, BusinessClassCode = ?, SeatCount = ?, "
                      + " TonCount = ?, ExhaustScale = ?, ColorCode = ?, SafeDevice = ?, ParkSite = ?, OwnerAddress = ?, OtherNature = ?, "
                      + " RateCode = ?, MakeDate = ?, CarUsage = ?, Currency = ?, PurchasePrice = ?, ActualValue = ?, InvoiceNo = ?, "
                      + " CarLoanFlag = ?, InsurerCode = ?, LastInsurer = ?, CarCheckStatus = ?, CarChecker = ?, CarCheckTime = ?, "
                      + " SpecialTreat = ?, RelievingAreaCode = ?, AddonCount = ?, CarDealerCode = ?, CarDealerName = ?, Remark = ?, Flag = ?,LViolatedTimes = ?,SViolatedTimes = ?, "
                      + " CarCheckReason = ?, LicenseKindCode = ?, RegistModelCode = ?, SecondHandCarFlag = ?, SecondHandCarPrice = ?, "
                      + " RunAreaDesc = ?, VisaCode = ?, OriginCarPrice = ?, CarLossTypeFlag = ?, SearchSequenceNo = ?, VehicleStyleDesc = ?, "
                      + " ExtendChar1 = ?, ExtendChar2 = ?, ExtendChar3 = ? "
                      + " Where ProposalNo = ? And ItemNo = ?";
        // The statement is prepared on the caller's pool with no transaction handling here. A
        // caller using this overload directly commits or rolls back itself.
        dbpool.prepareStatement(strSQL);
        // index runs from 1 to 73 for the SET list, then 74 and 75 for the WHERE clause, and ends
        // at 76.
        int index = 1 ;
    	// The SET bindings follow exactly the column order of the SQL above, the same order insert
    	// uses.
    	dbpool.setString(index++, getProposalNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getItemNo());
        dbpool.setString(index++, getInsuredTypeCode());
        dbpool.setString(index++, getCarInsuredRelation());
        dbpool.setString(index++, getCarOwner());
        dbpool.setString(index++, getClauseType());
        dbpool.setString(index++, getAgreeDriverFlag());
        dbpool.setString(index++, getNewDeviceFlag());
        dbpool.setString(index++, getCarPolicyno());
        dbpool.setString(index++, getLicenseNo());
        dbpool.setString(index++, getLicenseColorCode());
        dbpool.setString(index++, getCarKindCode());
        dbpool.setString(index++, getHKFlag());
        dbpool.setString(index++, getHKLicenseNo());
        dbpool.setString(index++, getEngineNo());
        dbpool.setString(index++, getVINNo());
        dbpool.setString(index++, getFrameNo());
        dbpool.setString(index++, getRunAreaCode());
        dbpool.setString(index++, getRunAreaName());
        dbpool.setString(index++, getRunMiles());
        dbpool.setString(index++, getEnrollDate());
        dbpool.setString(index++, getUseYears());
        dbpool.setString(index++, getModelCode());
        dbpool.setString(index++, getBrandName());
        dbpool.setString(index++, getCountryNature());
        dbpool.setString(index++, getCountryCode());
        dbpool.setString(index++, getUseNatureCode());
        dbpool.setString(index++, getBusinessClassCode());
        dbpool.setString(index++, getSeatCount());
        dbpool.setString(index++, getTonCount());
        dbpool.setString(index++, getExhaustScale());
        dbpool.setString(index++, getColorCode());
        dbpool.setString(index++, getSafeDevice());
        dbpool.setString(index++, getParkSite());
        dbpool.setString(index++, getOwnerAddress());
        dbpool.setString(index++, getOtherNature());
        dbpool.setString(index++, getRateCode());
        dbpool.setString(index++, getMakeDate());
        dbpool.setString(index++, getCarUsage());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getPurchasePrice());
        dbpool.setString(index++, getActualValue());
        dbpool.setString(index++, getInvoiceNo());
        dbpool.setString(index++, getCarLoanFlag());
        dbpool.setString(index++, getInsurerCode());
        dbpool.setString(index++, getLastInsurer());
        dbpool.setString(index++, getCarCheckStatus());
        dbpool.setString(index++, getCarChecker());
        dbpool.setString(index++, getCarCheckTime());
        dbpool.setString(index++, getSpecialTreat());
        dbpool.setString(index++, getRelievingAreaCode());
        dbpool.setString(index++, getAddonCount());
        dbpool.setString(index++, getCarDealerCode());
        dbpool.setString(index++, getCarDealerName());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getLViolatedTimes());
        dbpool.setString(index++, getSViolatedTimes());
        dbpool.setString(index++, getCarCheckReason());
        dbpool.setString(index++, getLicenseKindCode());
        dbpool.setString(index++, getRegistModelCode());
        dbpool.setString(index++, getSecondHandCarFlag());
        dbpool.setString(index++, getSecondHandCarPrice());
        dbpool.setString(index++, getRunAreaDesc());
        dbpool.setString(index++, getVisaCode());
        dbpool.setString(index++, getOriginCarPrice());
        dbpool.setString(index++, getCarLossTypeFlag());
        dbpool.setString(index++, getSearchSequenceNo());
        dbpool.setString(index++, getVehicleStyleDesc());
        dbpool.setString(index++, getExtendChar1());
        dbpool.setString(index++, getExtendChar2());
        dbpool.setString(index++, getExtendChar3());
        // Positions 74 and 75 fill the WHERE clause. They reuse getProposalNo() and getItemNo(),
        // so the row updated is the one matching this object's key.
        dbpool.setString(index++, getProposalNo());
        dbpool.setString(index++, getItemNo());
        // If no row matches the key, nothing is updated and nothing is reported, because the
        // returned count is not used.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Wraps update(DbPool) in its own transaction on a new pool. It commits on success, rolls back
     * and rethrows on failure, and closes the pool in finally.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exception) {
            // Rollback restores the row's earlier column values before the exception leaves this
            // method.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }finally
        {
            dbpool.close();
        }
    }

    /**
     *
     * @param dbpool DbPool
     * @param iProposalNo String
     * @param iItemNo String
     * @return int 0 if the row was found, 100 otherwise
     */
    public int getInfo(DbPool dbpool, String iProposalNo, String iItemNo) throws Exception {
        // The result follows the javadoc: 0 means found and 100 means not found. Both branches
        // below overwrite this initial 0.
        int intResult = 0;
        // Select * returns every column, which the getters below read by name. JDBC matches column
        // labels case-insensitively, so "proposalNo" and "ProposalNo" find the same column.
        String strSQL = " Select * From PrpTitemCar Where ProposalNo = ? And ItemNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1,iProposalNo);
        dbpool.setString(2,iItemNo);
        // The two keys are bound, and at most the first row of the result is read.
        ResultSet resultSet = dbpool.executePreparedQuery();
        // Only the first row is used. Any further rows matching the same key would be ignored.
        if (resultSet.next()) {
            // Fills this object's own fields in place, so a found row replaces whatever values it
            // held. On the not-found branch the fields keep their earlier values.
            setProposalNo(resultSet.getString("proposalNo"));
            setRiskCode(resultSet.getString("riskCode"));
            // Numeric columns are read as numbers and turned back into text with + "". An item
            // number of 1 becomes "1", and an SQL NULL becomes "0" because getInt returns 0 for
            // NULL.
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
            setRunAreaCode(resultSet.getString("runAreaCode"));
            setRunAreaName(resultSet.getString("runAreaName"));
            // getDouble returns a double, so the text always has a decimal part. A stored 15000
            // becomes "15000.0", and NULL becomes "0.0".
            setRunMiles(resultSet.getDouble("runMiles") + "");
            // getDate returns a java.sql.Date, whose text form is yyyy-mm-dd. A NULL date gives a
            // null reference, and null + "" is the four-letter string "null", not a Java null.
            setEnrollDate(resultSet.getDate("enrollDate") + "");
            setUseYears(resultSet.getInt("useYears") + "");
            setModelCode(resultSet.getString("modelCode"));
            setBrandName(resultSet.getString("brandName"));
            setCountryNature(resultSet.getString("countryNature"));
            setCountryCode(resultSet.getString("countryCode"));
            setUseNatureCode(resultSet.getString("useNatureCode"));
            setBusinessClassCode(resultSet.getString("businessClassCode"));
            // SeatCount is read as an int, so any fraction the column could hold is dropped; a
            // NULL seat count reads as "0".
            setSeatCount(resultSet.getInt("seatCount") + "");
            setTonCount(resultSet.getDouble("tonCount") + "");
            setExhaustScale(resultSet.getDouble("exhaustScale") + "");
            setColorCode(resultSet.getString("colorCode"));
            setSafeDevice(resultSet.getString("safeDevice"));
            setParkSite(resultSet.getString("parkSite"));
            setOwnerAddress(resultSet.getString("ownerAddress"));
            setOtherNature(resultSet.getString("otherNature"));
            setRateCode(resultSet.getString("rateCode"));
            setMakeDate(resultSet.getDate("makeDate") + "");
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
            // CarCheckTime is read with getString, so its text is whatever the driver renders for
            // that column, unlike EnrollDate and MakeDate, which go through getDate.
            setCarCheckTime(resultSet.getString("carCheckTime"));
            setSpecialTreat(resultSet.getDouble("specialTreat") + "");
            setRelievingAreaCode(resultSet.getString("relievingAreaCode"));
            // AddonCount follows the getInt rule above: NULL becomes "0".
            setAddonCount(resultSet.getInt("addonCount") + "");
            setCarDealerCode(resultSet.getString("carDealerCode"));
            setCarDealerName(resultSet.getString("carDealerName"));
            setRemark(resultSet.getString("remark"));
            setFlag(resultSet.getString("flag"));
            setLViolatedTimes(resultSet.getString("LViolatedTimes"));
            setSViolatedTimes(resultSet.getString("SViolatedTimes"));
            setCarCheckReason(resultSet.getString("CarCheckReason"));
            setLicenseKindCode(resultSet.getString("LicenseKindCode"));
            setRegistModelCode(resultSet.getString("RegistModelCode"));
            setSecondHandCarFlag(resultSet.getString("SecondHandCarFlag"));
            // SecondHandCarPrice goes through getDouble, so it gets the "x.0" text form and "0.0"
            // for NULL.
            setSecondHandCarPrice(resultSet.getDouble("SecondHandCarPrice") + "");
            setRunAreaDesc(resultSet.getString("RunAreaDesc"));
            setVisaCode(resultSet.getString("visaCode"));
            // OriginCarPrice is read with getString rather than getDouble. It keeps the driver's
            // text form and stays null when the column is NULL, unlike SecondHandCarPrice.
            setOriginCarPrice(resultSet.getString("originCarPrice"));
            setCarLossTypeFlag(resultSet.getString("CarLossTypeFlag"));
            setCarLossTypeFlag(resultSet.getString("CarLossTypeFlag"));
            setSearchSequenceNo(resultSet.getString("SearchSequenceNo"));
            setVehicleStyleDesc(resultSet.getString("VehicleStyleDesc"));
            setExtendChar1(resultSet.getString("ExtendChar1"));
            setExtendChar2(resultSet.getString("ExtendChar2"));
            setExtendChar3(resultSet.getString("ExtendChar3"));
            // On the found path the caller tests for 0. The else branch sets 100 when no row
            // matched.
            intResult = 0;
        } else intResult = 100;
        // The result set and the prepared statement are both closed before returning, on the found
        // and not-found paths alike, leaving the pool free for its next statement.
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Read-only wrapper: opens a pool, calls getInfo(DbPool, ...) and closes the pool. No
     * transaction is begun because nothing is written. It returns the same 0 or 100 code and, on
     * 0, leaves this object filled with the row.
     */
    public int getInfo(String iProposalNo, String iItemNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        // Uses the same configuration key as the write methods, so reads and writes target the
        // same data source.
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = this.getInfo(dbpool, iProposalNo, iItemNo);
            dbpool.close();
        } catch (Exception exception) {
            dbpool.close();
            // The exception propagates unchanged after the pool is closed. There is nothing to
            // roll back.
            throw exception;
        }finally
        {
            dbpool.close();
        }
        // intResult holds 0 or 100 from getInfo(DbPool, ...); the method cannot reach this line
        // after an exception.
        return intResult;
    }

    public void open(String strSQL) {
    }

    public void fetch(int xPageIndex) {
    }

    public void close() {
    }

    /**
     * Counts the rows matching a condition supplied by the caller. strWhere is appended unchanged
     * after WHERE, so it must be a complete SQL condition with quoting done by the caller. An
     * empty string leaves "WHERE " with nothing after it, which is not valid SQL.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        // For strWhere "ItemNo = 1" the text becomes " SELECT COUNT(*) FROM PrpTitemCar WHERE
        // ItemNo = 1".
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpTitemCar WHERE ").append(strWhere).toString();
        // dbpool.query runs the text as it stands, with no bound parameters, unlike the prepared
        // statements used by the methods that take a key.
        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) yields a single row, and column 1 of that row is the count. intCount stays 0 if
        // no row comes back.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Same as the DbPool overload, but on a pool it opens and closes itself. No transaction is
     * used, since it only reads.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = this.getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception exception) {
            dbpool.close();
            throw exception;
        }finally
        {
            dbpool.close();
        }
        // Returns 0 when nothing matches; a bad condition surfaces as an exception instead of a
        // count.
        return intCount;
    }

    /**
     * Runs a complete SQL query from the caller, not just a condition, because the text goes to
     * dbpool.query unchanged. The query must return every column the mapping reads by name, for
     * example by selecting * from PrpTitemCar; otherwise the first missing column throws
     * SQLException.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        // The pool is opened outside the try, so a failure here propagates with nothing to close.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = this.findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException exception) {
            dbpool.close();
            throw exception;
        } catch (NamingException exception) {
            dbpool.close();
            throw exception;
        }finally
        {
            dbpool.close();
        }
        // Holds the rows mapped by the DbPool overload, or an empty Vector when the query matched
        // nothing.
        return vector;
    }

    /**
     * Builds one new PrpTitemCarSchema per result row, in the order the query returns them. An
     * empty result gives an empty Vector. Unlike getInfo, this overload leaves this object's own
     * fields untouched.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpTitemCarSchema prpTitemCarSchema = null;
        // The caller's SQL runs as given; no prepared statement is created, so there is none to
        // close afterwards.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
        	// A fresh object for each row means the Vector holds distinct entries, not one object
        	// overwritten on every pass.
        	prpTitemCarSchema = new PrpTitemCarSchema();
            prpTitemCarSchema.setProposalNo(resultSet.getString("proposalNo"));
            prpTitemCarSchema.setRiskCode(resultSet.getString("riskCode"));
            // Uses the same conversions as getInfo: getInt and getDouble values become text such
            // as "1" or "0.0", and a NULL date becomes "null".
            prpTitemCarSchema.setItemNo(resultSet.getInt("itemNo") + "");
            prpTitemCarSchema.setInsuredTypeCode(resultSet.getString("insuredTypeCode"));
            prpTitemCarSchema.setCarInsuredRelation(resultSet.getString("carInsuredRelation"));
            prpTitemCarSchema.setCarOwner(resultSet.getString("carOwner"));
            prpTitemCarSchema.setClauseType(resultSet.getString("clauseType"));
            prpTitemCarSchema.setAgreeDriverFlag(resultSet.getString("agreeDriverFlag"));
            prpTitemCarSchema.setNewDeviceFlag(resultSet.getString("newDeviceFlag"));
            prpTitemCarSchema.setCarPolicyno(resultSet.getString("carPolicyno"));
            prpTitemCarSchema.setLicenseNo(resultSet.getString("licenseNo"));
            prpTitemCarSchema.setLicenseColorCode(resultSet.getString("licenseColorCode"));
            prpTitemCarSchema.setCarKindCode(resultSet.getString("carKindCode"));
            prpTitemCarSchema.setHKFlag(resultSet.getString("hKFlag"));
            prpTitemCarSchema.setHKLicenseNo(resultSet.getString("hKLicenseNo"));
            prpTitemCarSchema.setEngineNo(resultSet.getString("engineNo"));
            prpTitemCarSchema.setVINNo(resultSet.getString("vINNo"));
            prpTitemCarSchema.setFrameNo(resultSet.getString("frameNo"));
            prpTitemCarSchema.setRunAreaCode(resultSet.getString("runAreaCode"));
            prpTitemCarSchema.setRunAreaName(resultSet.getString("runAreaName"));
            prpTitemCarSchema.setRunMiles(resultSet.getDouble("runMiles") + "");
            prpTitemCarSchema.setEnrollDate(resultSet.getDate("enrollDate") + "");
            prpTitemCarSchema.setUseYears(resultSet.getInt("useYears") + "");
            prpTitemCarSchema.setModelCode(resultSet.getString("modelCode"));
            prpTitemCarSchema.setBrandName(resultSet.getString("brandName"));
            prpTitemCarSchema.setCountryNature(resultSet.getString("countryNature"));
            prpTitemCarSchema.setCountryCode(resultSet.getString("countryCode"));
            prpTitemCarSchema.setUseNatureCode(resultSet.getString("useNatureCode"));
            prpTitemCarSchema.setBusinessClassCode(resultSet.getString("businessClassCode"));
            prpTitemCarSchema.setSeatCount(resultSet.getInt("seatCount") + "");
            prpTitemCarSchema.setTonCount(resultSet.getDouble("tonCount") + "");
            prpTitemCarSchema.setExhaustScale(resultSet.getDouble("exhaustScale") + "");
            prpTitemCarSchema.setColorCode(resultSet.getString("colorCode"));
            prpTitemCarSchema.setSafeDevice(resultSet.getString("safeDevice"));
            prpTitemCarSchema.setParkSite(resultSet.getString("parkSite"));
            prpTitemCarSchema.setOwnerAddress(resultSet.getString("ownerAddress"));
            prpTitemCarSchema.setOtherNature(resultSet.getString("otherNature"));
            prpTitemCarSchema.setRateCode(resultSet.getString("rateCode"));
            prpTitemCarSchema.setMakeDate(resultSet.getDate("makeDate") + "");
            prpTitemCarSchema.setCarUsage(resultSet.getString("carUsage"));
            prpTitemCarSchema.setCurrency(resultSet.getString("currency"));
            prpTitemCarSchema.setPurchasePrice(resultSet.getDouble("purchasePrice") + "");
            prpTitemCarSchema.setActualValue(resultSet.getDouble("actualValue") + "");
            prpTitemCarSchema.setInvoiceNo(resultSet.getString("invoiceNo"));
            prpTitemCarSchema.setCarLoanFlag(resultSet.getString("carLoanFlag"));
            prpTitemCarSchema.setInsurerCode(resultSet.getString("insurerCode"));
            prpTitemCarSchema.setLastInsurer(resultSet.getString("lastInsurer"));
            prpTitemCarSchema.setCarCheckStatus(resultSet.getString("carCheckStatus"));
            prpTitemCarSchema.setCarChecker(resultSet.getString("carChecker"));
            prpTitemCarSchema.setCarCheckTime(resultSet.getString("carCheckTime"));
            prpTitemCarSchema.setSpecialTreat(resultSet.getDouble("specialTreat") + "");
            prpTitemCarSchema.setRelievingAreaCode(resultSet.getString("relievingAreaCode"));
            prpTitemCarSchema.setAddonCount(resultSet.getInt("addonCount") + "");
            prpTitemCarSchema.setCarDealerCode(resultSet.getString("carDealerCode"));
            prpTitemCarSchema.setCarDealerName(resultSet.getString("carDealerName"));
            prpTitemCarSchema.setRemark(resultSet.getString("remark"));
            prpTitemCarSchema.setFlag(resultSet.getString("flag"));
            prpTitemCarSchema.setLViolatedTimes(resultSet.getString("LViolatedTimes"));
            prpTitemCarSchema.setSViolatedTimes(resultSet.getString("SViolatedTimes"));
            prpTitemCarSchema.setCarCheckReason(resultSet.getString("CarCheckReason"));
            prpTitemCarSchema.setLicenseKindCode(resultSet.getString("LicenseKindCode"));
            prpTitemCarSchema.setRegistModelCode(resultSet.getString("RegistModelCode"));
            prpTitemCarSchema.setSecondHandCarFlag(resultSet.getString("SecondHandCarFlag"));
            prpTitemCarSchema.setSecondHandCarPrice(resultSet.getDouble("SecondHandCarPrice") + "");
            prpTitemCarSchema.setRunAreaDesc(resultSet.getString("RunAreaDesc"));
            prpTitemCarSchema.setVisaCode(resultSet.getString("visaCode"));
            // OriginCarPrice again comes through getString, so it keeps the driver's text and
            // stays null for NULL.
            prpTitemCarSchema.setOriginCarPrice(resultSet.getString("originCarPrice"));
            prpTitemCarSchema.setCarLossTypeFlag(resultSet.getString("CarLossTypeFlag"));
            prpTitemCarSchema.setSearchSequenceNo(resultSet.getString("SearchSequenceNo"));
            prpTitemCarSchema.setVehicleStyleDesc(resultSet.getString("VehicleStyleDesc"));
            prpTitemCarSchema.setExtendChar1(resultSet.getString("ExtendChar1"));
            prpTitemCarSchema.setExtendChar2(resultSet.getString("ExtendChar2"));
            prpTitemCarSchema.setExtendChar3(resultSet.getString("ExtendChar3"));
            
            // The Vector is raw, so callers cast each element to PrpTitemCarSchema. The elements
            // are schema objects, not DBPrpTitemCar.
            vector.add(prpTitemCarSchema);
        }
        // Only the result set is closed. The caller's pool stays open for further work.
        resultSet.close();
        return vector;
    }

    /**
     * Find PrpTitemCar infomation throuth ProposalNo
     */
    public Vector findByProposalNo(DbPool dbpool, String iProposalNo) throws Exception {
        // Returns every item row of one proposal. The proposal number is a bound parameter, not
        // caller-supplied SQL, and each row is mapped as in findByConditions. A proposal with no
        // items gives an empty Vector.
        Vector vector = new Vector();
        PrpTitemCarSchema prpTitemCarSchema = null;
        // Filters on ProposalNo alone, so every ItemNo under that proposal is included.
        String strSQL = " Select * From PrpTitemCar Where ProposalNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1,iProposalNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        // There is no ORDER BY, so rows come back in whatever order the database gives. Callers
        // who need item order must sort by ItemNo themselves.
        while ( resultSet.next() ) {
        	// A new schema object per row, with the same column-to-setter conversions as getInfo
        	// and findByConditions.
        	prpTitemCarSchema = new PrpTitemCarSchema();
        	prpTitemCarSchema.setProposalNo(resultSet.getString("proposalNo"));
            prpTitemCarSchema.setRiskCode(resultSet.getString("riskCode"));
            // ItemNo is read as an int and stored as text, so an item number of 2 becomes "2".
            prpTitemCarSchema.setItemNo(resultSet.getInt("itemNo") + "");
            prpTitemCarSchema.setInsuredTypeCode(resultSet.getString("insuredTypeCode"));
            prpTitemCarSchema.setCarInsuredRelation(resultSet.getString("carInsuredRelation"));
            prpTitemCarSchema.setCarOwner(resultSet.getString("carOwner"));
            prpTitemCarSchema.setClauseType(resultSet.getString("clauseType"));
            prpTitemCarSchema.setAgreeDriverFlag(resultSet.getString("agreeDriverFlag"));
            prpTitemCarSchema.setNewDeviceFlag(resultSet.getString("newDeviceFlag"));
            prpTitemCarSchema.setCarPolicyno(resultSet.getString("carPolicyno"));
            prpTitemCarSchema.setLicenseNo(resultSet.getString("licenseNo"));
            prpTitemCarSchema.setLicenseColorCode(resultSet.getString("licenseColorCode"));
            prpTitemCarSchema.setCarKindCode(resultSet.getString("carKindCode"));
            prpTitemCarSchema.setHKFlag(resultSet.getString("hKFlag"));
            prpTitemCarSchema.setHKLicenseNo(resultSet.getString("hKLicenseNo"));
            prpTitemCarSchema.setEngineNo(resultSet.getString("engineNo"));
            prpTitemCarSchema.setVINNo(resultSet.getString("vINNo"));
            prpTitemCarSchema.setFrameNo(resultSet.getString("frameNo"));
            prpTitemCarSchema.setRunAreaCode(resultSet.getString("runAreaCode"));
            prpTitemCarSchema.setRunAreaName(resultSet.getString("runAreaName"));
            prpTitemCarSchema.setRunMiles(resultSet.getDouble("runMiles") + "");
            prpTitemCarSchema.setEnrollDate(resultSet.getDate("enrollDate") + "");
            prpTitemCarSchema.setUseYears(resultSet.getInt("useYears") + "");
            prpTitemCarSchema.setModelCode(resultSet.getString("modelCode"));
            prpTitemCarSchema.setBrandName(resultSet.getString("brandName"));
            prpTitemCarSchema.setCountryNature(resultSet.getString("countryNature"));
            prpTitemCarSchema.setCountryCode(resultSet.getString("countryCode"));
            prpTitemCarSchema.setUseNatureCode(resultSet.getString("useNatureCode"));
            prpTitemCarSchema.setBusinessClassCode(resultSet.getString("businessClassCode"));
            prpTitemCarSchema.setSeatCount(resultSet.getInt("seatCount") + "");
            prpTitemCarSchema.setTonCount(resultSet.getDouble("tonCount") + "");
            prpTitemCarSchema.setExhaustScale(resultSet.getDouble("exhaustScale") + "");
            prpTitemCarSchema.setColorCode(resultSet.getString("colorCode"));
            prpTitemCarSchema.setSafeDevice(resultSet.getString("safeDevice"));
            prpTitemCarSchema.setParkSite(resultSet.getString("parkSite"));
            prpTitemCarSchema.setOwnerAddress(resultSet.getString("ownerAddress"));
            prpTitemCarSchema.setOtherNature(resultSet.getString("otherNature"));
            prpTitemCarSchema.setRateCode(resultSet.getString("rateCode"));
            prpTitemCarSchema.setMakeDate(resultSet.getDate("makeDate") + "");
            prpTitemCarSchema.setCarUsage(resultSet.getString("carUsage"));
            prpTitemCarSchema.setCurrency(resultSet.getString("currency"));
            prpTitemCarSchema.setPurchasePrice(resultSet.getDouble("purchasePrice") + "");
            prpTitemCarSchema.setActualValue(resultSet.getDouble("actualValue") + "");
            prpTitemCarSchema.setInvoiceNo(resultSet.getString("invoiceNo"));
            prpTitemCarSchema.setCarLoanFlag(resultSet.getString("carLoanFlag"));
            prpTitemCarSchema.setInsurerCode(resultSet.getString("insurerCode"));
            prpTitemCarSchema.setLastInsurer(resultSet.getString("lastInsurer"));
            prpTitemCarSchema.setCarCheckStatus(resultSet.getString("carCheckStatus"));
            prpTitemCarSchema.setCarChecker(resultSet.getString("carChecker"));
            prpTitemCarSchema.setCarCheckTime(resultSet.getString("carCheckTime"));
            prpTitemCarSchema.setSpecialTreat(resultSet.getDouble("specialTreat") + "");
            prpTitemCarSchema.setRelievingAreaCode(resultSet.getString("relievingAreaCode"));
            prpTitemCarSchema.setAddonCount(resultSet.getInt("addonCount") + "");
            prpTitemCarSchema.setCarDealerCode(resultSet.getString("carDealerCode"));
            prpTitemCarSchema.setCarDealerName(resultSet.getString("carDealerName"));
            prpTitemCarSchema.setRemark(resultSet.getString("remark"));
            prpTitemCarSchema.setFlag(resultSet.getString("flag"));
            prpTitemCarSchema.setLViolatedTimes(resultSet.getString("LViolatedTimes"));
            prpTitemCarSchema.setSViolatedTimes(resultSet.getString("SViolatedTimes"));
            prpTitemCarSchema.setCarCheckReason(resultSet.getString("CarCheckReason"));
            prpTitemCarSchema.setLicenseKindCode(resultSet.getString("LicenseKindCode"));
            prpTitemCarSchema.setRegistModelCode(resultSet.getString("RegistModelCode"));
            prpTitemCarSchema.setSecondHandCarFlag(resultSet.getString("SecondHandCarFlag"));
            prpTitemCarSchema.setSecondHandCarPrice(resultSet.getDouble("SecondHandCarPrice") + "");
            prpTitemCarSchema.setRunAreaDesc(resultSet.getString("RunAreaDesc"));
            prpTitemCarSchema.setVisaCode(resultSet.getString("visaCode"));
            prpTitemCarSchema.setOriginCarPrice(resultSet.getString("originCarPrice"));
            prpTitemCarSchema.setCarLossTypeFlag(resultSet.getString("CarLossTypeFlag"));
            prpTitemCarSchema.setSearchSequenceNo(resultSet.getString("SearchSequenceNo"));
            prpTitemCarSchema.setVehicleStyleDesc(resultSet.getString("VehicleStyleDesc"));
            prpTitemCarSchema.setExtendChar1(resultSet.getString("ExtendChar1"));
            prpTitemCarSchema.setExtendChar2(resultSet.getString("ExtendChar2"));
            prpTitemCarSchema.setExtendChar3(resultSet.getString("ExtendChar3"));
            
            // Each mapped row is appended in read order.
            vector.add(prpTitemCarSchema);
        }
        // The result set is closed first and then the prepared statement, which leaves the
        // caller's pool open.
        resultSet.close();
        dbpool.closePreparedStatement();
        // The caller must supply an already open pool, since this method neither opens nor closes
        // one.
        return vector;
    }

    public static void main(String[] args)
    {
    }
}
