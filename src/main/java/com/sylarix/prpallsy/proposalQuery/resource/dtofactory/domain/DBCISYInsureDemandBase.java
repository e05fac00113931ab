/*
 * Reads and writes rows of the daaplatform.CISYInsureDemand table, copying each of its 59 columns
 * to or from a CISYInsureDemandDto. Write methods build the SQL text, call prepareStatement on the
 * shared DBManager, bind each value by position, and then run executePreparedUpdate; insertAll
 * queues one batch entry per DTO and runs them together. The read methods list the same columns in
 * one fixed order and copy them back into a DTO by column index, turning the date columns into
 * strings. The condition-based finder, delete and count methods place a caller-written SQL
 * fragment after WHERE and run the text as it stands. Every method except the three narrow update
 * methods also writes a readable form of its statement to the debug log when that level is on.
 */
package com.sylarix.prpallsy.proposalQuery.resource.dtofactory.domain;

import com.sylarix.daaplatform.util.StringUtil;
import com.sylarix.prpallsy.proposalQuery.dto.domain.CISYInsureDemandDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Holds no state of its own apart from the DBManager it is given, so each call acts on whatever
 * connection and statement that manager currently holds. The connection is not opened, committed
 * or closed anywhere here; that is left to whoever owns the manager. Subclasses can reach the
 * manager directly because the field is protected.
 */
public class DBCISYInsureDemandBase {
  /**
   * Set once by the constructor and used by every method. Each method's positional set calls bind
   * to the statement that the same method prepared on this manager just before them, so those two
   * steps must stay together and in that order.
   */
  protected DBManager dbManager = null;
    /**
     * Shared by all instances. Each method checks isDebugEnabled before building its readable SQL,
     * so none of the long string building runs when debug output is off.
     */
    private static Logger logger = Logger.getLogger(DBCISYInsureDemandBase.class);

    /**
     * Accepts the manager without checking it. If null is passed, construction still succeeds, but
     * the first method call then throws a NullPointerException when it reaches dbManager.
     */
    public DBCISYInsureDemandBase(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * Inserts one row and takes every value, the uuid key included, from the DTO. Date strings go
     * straight into the one-argument DateTime constructor with no normalizing step. The overload
     * below takes the key as a separate argument and reworks three of the dates first. Any failure
     * from the manager propagates to the caller, because the method declares throws Exception and
     * catches nothing.
     */
    public void insert(CISYInsureDemandDto cISYInsureDemandDto)
            throws Exception {
        // The 200 is only a starting capacity. The column list built next is longer than that, so
        // the buffer grows as needed and the number has no effect on the SQL that results.
        StringBuffer sql = new StringBuffer(200);
        // The order of this column list fixes the parameter positions: uuid is position 1 and
        // validStatus is position 59. To add a column, add a name here, add one more question mark
        // to the VALUES clause and add a setter at the matching position, or the values will shift
        // into the wrong columns.
        sql.append("INSERT INTO daaplatform.CISYInsureDemand (");
        sql.append("uuid,");
        sql.append("centerCode,");
        sql.append("citype,");
        sql.append("proposalNo,");
        sql.append("demandNo,");
        sql.append("policyNo,");
        sql.append("licenseNo,");
        sql.append("licenseType,");
        sql.append("useNatureCode,");
        sql.append("frameNo,");
        sql.append("engineNo,");
        sql.append("licenseColorCode,");
        sql.append("carOwner,");
        sql.append("enrollDate,");
        sql.append("makeDate,");
        sql.append("seatCount,");
        sql.append("tonCount,");
        sql.append("validCheckDate,");
        sql.append("manuFacturerName,");
        sql.append("modelCode,");
        sql.append("brandcName,");
        sql.append("brandName,");
        sql.append("carKindCode,");
        sql.append("checkDate,");
        sql.append("endValidDate,");
        sql.append("carStatus,");
        sql.append("haulAge,");
        sql.append("startDate,");
        sql.append("endDate,");
        sql.append("amount,");
        sql.append("premium,");
        sql.append("benchMarkPremium,");
        sql.append("peccancyCoeff,");
        sql.append("claimCoeff,");
        sql.append("driverCoeff,");
        sql.append("districtCoeff,");
        sql.append("commissionRate,");
        sql.append("basePremium,");
        sql.append("comCode,");
        sql.append("operatorCode,");
        sql.append("demandTime,");
        sql.append("reMark,");
        sql.append("flag,");
        sql.append("peccAdjustReason,");
        sql.append("claimAdjustReason,");
        sql.append("rateFloatFlag,");
        sql.append("payMethod,");
        sql.append("queryPastDate,");
        sql.append("riskCode,");
        sql.append("noClaimAdjustReason,");
        sql.append("lastProducerCode,");
        sql.append("ownerMessageType,");
        sql.append("riskWarningType,");
        sql.append("commissionRateUpper,");
        sql.append("companyCommissionRateUpper,");
        sql.append("claimEffectReason,");
        sql.append("newVehicleEffectReason,");
        sql.append("producerEffectReason,");
        // As the last column, validStatus is followed by a space instead of a comma, so the list
        // closes cleanly at the next append.
        sql.append("validStatus ");
        sql.append(") ");

        // Builds a human-readable copy of the INSERT with the values written inline, only for the
        // log. It is never sent to the database; the statement that actually runs uses question
        // marks and the bindings further down. It starts from sql before VALUES is added, so both
        // share the same column list.
        if (logger.isDebugEnabled()) {
            // Four times the length of the column list is just a sizing guess, since the inlined
            // values make the text longer. StringBuffer grows past it if needed.
            StringBuffer aSql = new StringBuffer(sql.length() * 4);

            aSql.append(sql.toString());
            aSql.append("VALUES(");
            // Text and date values are wrapped in single quotes. A getter that returns null
            // appears as the word null inside the quotes, because StringBuffer.append writes null
            // references as that text.
            aSql.append("'").append(cISYInsureDemandDto.getUuid()).append(
                    "',");
            aSql.append("'").append(cISYInsureDemandDto.getCenterCode()).append(
                    "',");
            aSql.append("'").append(cISYInsureDemandDto.getCitype()).append(
                    "',");
            aSql.append("'").append(cISYInsureDemandDto.getProposalNo()).append(
                    "',");
            aSql.append("'").append(cISYInsureDemandDto.getDemandNo()).append(
                    "',");
            aSql.append("'").append(cISYInsureDemandDto.getPolicyNo()).append(
                    "',");
            aSql.append("'").append(cISYInsureDemandDto.getLicenseNo()).append(
                    "',");
            aSql.append("'").append(cISYInsureDemandDto.getLicenseType())
                    .append("',");
            aSql.append("'").append(cISYInsureDemandDto.getUseNatureCode())
                    .append("',");
            aSql.append("'").append(cISYInsureDemandDto.getFrameNo()).append(
                    "',");
            aSql.append("'").append(cISYInsureDemandDto.getEngineNo()).append(
                    "',");
            aSql.append("'").append(cISYInsureDemandDto.getLicenseColorCode())
                    .append("',");
            aSql.append("'").append(cISYInsureDemandDto.getCarOwner()).append(
                    "',");
            aSql.append("'").append(cISYInsureDemandDto.getEnrollDate()).append(
                    "',");
            aSql.append("'").append(cISYInsureDemandDto.getMakeDate()).append(
                    "',");
            // The numeric fields get an empty prefix instead of a quote, so they appear bare. For
            // example, a seatCount of 5 and a tonCount of 1.5 give the text 5,1.5, in the log.
            aSql.append("").append(cISYInsureDemandDto.getSeatCount()).append(
                    ",");
            aSql.append("").append(cISYInsureDemandDto.getTonCount()).append(
                    ",");
            aSql.append("'").append(cISYInsureDemandDto.getValidCheckDate())
                    .append("',");
            aSql.append("'").append(cISYInsureDemandDto.getManuFacturerName())
                    .append("',");
            aSql.append("'").append(cISYInsureDemandDto.getModelCode()).append(
                    "',");
            aSql.append("'").append(cISYInsureDemandDto.getBrandcName()).append(
                    "',");
            aSql.append("'").append(cISYInsureDemandDto.getBrandName()).append(
                    "',");
            aSql.append("'").append(cISYInsureDemandDto.getCarKindCode())
                    .append("',");
            aSql.append("'").append(cISYInsureDemandDto.getCheckDate()).append(
                    "',");
            aSql.append("'").append(cISYInsureDemandDto.getEndValidDate())
                    .append("',");
            aSql.append("'").append(cISYInsureDemandDto.getCarStatus()).append(
                    "',");
            aSql.append("'").append(cISYInsureDemandDto.getHaulAge())
                    .append("',");
            aSql.append("'").append(cISYInsureDemandDto.getStartDate()).append(
                    "',");
            aSql.append("'").append(cISYInsureDemandDto.getEndDate())
                    .append("',");
            // amount through basePremium are doubles and print in Java's default double format, so
            // a premium of 950 shows as 950.0 with no quotes.
            aSql.append("").append(cISYInsureDemandDto.getAmount()).append(",");
            aSql.append("").append(cISYInsureDemandDto.getPremium()).append(",");
            aSql.append("").append(cISYInsureDemandDto.getBenchMarkPremium())
                    .append(",");
            aSql.append("").append(cISYInsureDemandDto.getPeccancyCoeff())
                    .append(",");
            aSql.append("").append(cISYInsureDemandDto.getClaimCoeff()).append(
                    ",");
            aSql.append("").append(cISYInsureDemandDto.getDriverCoeff()).append(
                    ",");
            aSql.append("").append(cISYInsureDemandDto.getDistrictCoeff())
                    .append(",");
            aSql.append("").append(cISYInsureDemandDto.getCommissionRate())
                    .append(",");
            aSql.append("").append(cISYInsureDemandDto.getBasePremium()).append(
                    ",");
            aSql.append("'").append(cISYInsureDemandDto.getComCode()).append(
                    "',");
            aSql.append("'").append(cISYInsureDemandDto.getOperatorCode())
                    .append("',");
            aSql.append("'").append(cISYInsureDemandDto.getDemandTime()).append(
                    "',");
            aSql.append("'").append(cISYInsureDemandDto.getReMark())
                    .append("',");
            aSql.append("'").append(cISYInsureDemandDto.getFlag()).append("',");
            aSql.append("'").append(cISYInsureDemandDto.getPeccAdjustReason())
                    .append("',");
            aSql.append("'").append(cISYInsureDemandDto.getClaimAdjustReason())
                    .append("',");
            aSql.append("'").append(cISYInsureDemandDto.getRateFloatFlag())
                    .append("',");
            aSql.append("'").append(cISYInsureDemandDto.getPayMethod())
                    .append("',");
            aSql.append("'").append(cISYInsureDemandDto.getQueryPastDate())
                    .append("',");
            aSql.append("'").append(cISYInsureDemandDto.getRiskCode()).append(
                    "',");
            aSql.append("'").append(
                    cISYInsureDemandDto.getNoClaimAdjustReason()).append("',");
            aSql.append("'").append(cISYInsureDemandDto.getLastProducerCode())
                    .append("',");
            aSql.append("'").append(cISYInsureDemandDto.getOwnerMessageType())
                    .append("',");
            aSql.append("'").append(cISYInsureDemandDto.getRiskWarningType())
                    .append("',");
            // The two upper-limit rates are also numeric and therefore unquoted, unlike the reason
            // fields on each side of them, which are quoted.
            aSql.append("").append(
                    cISYInsureDemandDto.getCommissionRateUpper()).append(",");
            aSql.append("").append(
                    cISYInsureDemandDto.getCompanyCommissionRateUpper()).append(
                    ",");
            aSql.append("'").append(cISYInsureDemandDto.getClaimEffectReason())
                    .append("',");
            aSql
                    .append("'").append(
                            cISYInsureDemandDto.getNewVehicleEffectReason())
                    .append("',");
            aSql.append("'").append(
                    cISYInsureDemandDto.getProducerEffectReason()).append("')");
            // The logged text can differ from the executed statement in how values are formatted.
            // For example, dates appear exactly as the DTO holds them, not as DateTime values.
            logger.debug(aSql.toString());
        }

        // Exactly 59 placeholders, one for each listed column, in the same order. This count must
        // stay equal to the length of the column list above.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        // The statement has to be prepared before any set call, because the set calls that follow
        // bind to it by position through the manager.
        dbManager.prepareStatement(sql.toString());
        // Here the key comes from the DTO. In the two-argument overload, position 1 comes from its
        // uuid parameter instead.
        dbManager.setString(1, cISYInsureDemandDto.getUuid());
        dbManager.setString(2, cISYInsureDemandDto.getCenterCode());
        dbManager.setString(3, cISYInsureDemandDto.getCitype());
        dbManager.setString(4, cISYInsureDemandDto.getProposalNo());
        dbManager.setString(5, cISYInsureDemandDto.getDemandNo());
        dbManager.setString(6, cISYInsureDemandDto.getPolicyNo());
        dbManager.setString(7, cISYInsureDemandDto.getLicenseNo());
        dbManager.setString(8, cISYInsureDemandDto.getLicenseType());
        dbManager.setString(9, cISYInsureDemandDto.getUseNatureCode());
        dbManager.setString(10, cISYInsureDemandDto.getFrameNo());
        dbManager.setString(11, cISYInsureDemandDto.getEngineNo());
        dbManager.setString(12, cISYInsureDemandDto.getLicenseColorCode());
        dbManager.setString(13, cISYInsureDemandDto.getCarOwner());
        // Each date string is wrapped in the one-argument DateTime constructor as it stands, so
        // the DTO has to hold dates in a form that constructor accepts. The same holds at
        // positions 15, 18, 24, 25, 28, 29 and 41.
        dbManager.setDateTime(14,new DateTime(cISYInsureDemandDto.getEnrollDate()));
        dbManager.setDateTime(15,new DateTime(cISYInsureDemandDto.getMakeDate()));
        // seatCount is bound as a long and tonCount as a double, which matches the getLong and
        // getDouble reads at positions 16 and 17 in the finders.
        dbManager.setLong(16, cISYInsureDemandDto.getSeatCount());
        dbManager.setDouble(17, cISYInsureDemandDto.getTonCount());
        dbManager.setDateTime(18,new DateTime(cISYInsureDemandDto.getValidCheckDate()));
        dbManager.setString(19, cISYInsureDemandDto.getManuFacturerName());
        dbManager.setString(20, cISYInsureDemandDto.getModelCode());
        dbManager.setString(21, cISYInsureDemandDto.getBrandcName());
        dbManager.setString(22, cISYInsureDemandDto.getBrandName());
        dbManager.setString(23, cISYInsureDemandDto.getCarKindCode());
        dbManager.setDateTime(24,new DateTime(cISYInsureDemandDto.getCheckDate()));
        dbManager.setDateTime(25,new DateTime(cISYInsureDemandDto.getEndValidDate()));
        dbManager.setString(26, cISYInsureDemandDto.getCarStatus());
        dbManager.setString(27, cISYInsureDemandDto.getHaulAge());
        dbManager.setDateTime(28,new DateTime(cISYInsureDemandDto.getStartDate()));
        dbManager.setDateTime(29,new DateTime(cISYInsureDemandDto.getEndDate()));
        // Positions 30 to 38 are all bound as doubles: the amount, the premiums, the four
        // coefficients, the commission rate and the base premium.
        dbManager.setDouble(30, cISYInsureDemandDto.getAmount());
        dbManager.setDouble(31, cISYInsureDemandDto.getPremium());
        dbManager.setDouble(32, cISYInsureDemandDto.getBenchMarkPremium());
        dbManager.setDouble(33, cISYInsureDemandDto.getPeccancyCoeff());
        dbManager.setDouble(34, cISYInsureDemandDto.getClaimCoeff());
        dbManager.setDouble(35, cISYInsureDemandDto.getDriverCoeff());
        dbManager.setDouble(36, cISYInsureDemandDto.getDistrictCoeff());
        dbManager.setDouble(37, cISYInsureDemandDto.getCommissionRate());
        dbManager.setDouble(38, cISYInsureDemandDto.getBasePremium());
        dbManager.setString(39, cISYInsureDemandDto.getComCode());
        dbManager.setString(40, cISYInsureDemandDto.getOperatorCode());
        // demandTime uses the same one-argument constructor as the other dates here. The other
        // insert and the update give it 16 as a second argument instead of 13.
        dbManager.setDateTime(41,new DateTime(cISYInsureDemandDto.getDemandTime()));
        dbManager.setString(42, cISYInsureDemandDto.getReMark());
        dbManager.setString(43, cISYInsureDemandDto.getFlag());
        dbManager.setString(44, cISYInsureDemandDto.getPeccAdjustReason());
        dbManager.setString(45, cISYInsureDemandDto.getClaimAdjustReason());
        dbManager.setString(46, cISYInsureDemandDto.getRateFloatFlag());
        dbManager.setString(47, cISYInsureDemandDto.getPayMethod());
        dbManager.setString(48, cISYInsureDemandDto.getQueryPastDate());
        dbManager.setString(49, cISYInsureDemandDto.getRiskCode());
        dbManager.setString(50, cISYInsureDemandDto.getNoClaimAdjustReason());
        dbManager.setString(51, cISYInsureDemandDto.getLastProducerCode());
        dbManager.setString(52, cISYInsureDemandDto.getOwnerMessageType());
        dbManager.setString(53, cISYInsureDemandDto.getRiskWarningType());
        // Only the two commission upper-limit values in this tail are doubles; positions 56 to 59
        // are strings again.
        dbManager.setDouble(54, cISYInsureDemandDto.getCommissionRateUpper());
        dbManager.setDouble(55, cISYInsureDemandDto
                .getCompanyCommissionRateUpper());
        dbManager.setString(56, cISYInsureDemandDto.getClaimEffectReason());
        dbManager
                .setString(57, cISYInsureDemandDto.getNewVehicleEffectReason());
        dbManager.setString(58, cISYInsureDemandDto.getProducerEffectReason());
        dbManager.setString(59, cISYInsureDemandDto.getValidStatus());
        // Runs the single-row insert. A duplicate key or any other database error reaches the
        // caller as an exception, and nothing here rolls back the work.
        dbManager.executePreparedUpdate();
    }
    
    /**
     * Inserts one row but binds the uuid parameter as the key in place of the DTO's own uuid, and
     * does not write that value back into the DTO. startDate, endDate and demandTime are first
     * passed through StringUtil.correctDateTime1 and then built with a second DateTime argument:
     * 13 for the two dates and 16 for demandTime. The other dates are handled as in the
     * one-argument insert.
     */
    public void insert(CISYInsureDemandDto cISYInsureDemandDto,String uuid)
    throws Exception {
    StringBuffer sql = new StringBuffer(200);
    // Uses the same 59-column list, in the same order, as the other insert, so the positions line
    // up in the same way.
    sql.append("INSERT INTO daaplatform.CISYInsureDemand (");
    sql.append("uuid,");
    sql.append("centerCode,");
    sql.append("citype,");
    sql.append("proposalNo,");
    sql.append("demandNo,");
    sql.append("policyNo,");
    sql.append("licenseNo,");
    sql.append("licenseType,");
    sql.append("useNatureCode,");
    sql.append("frameNo,");
    sql.append("engineNo,");
    sql.append("licenseColorCode,");
    sql.append("carOwner,");
    sql.append("enrollDate,");
    sql.append("makeDate,");
    sql.append("seatCount,");
    sql.append("tonCount,");
    sql.append("validCheckDate,");
    sql.append("manuFacturerName,");
    sql.append("modelCode,");
    sql.append("brandcName,");
    sql.append("brandName,");
    sql.append("carKindCode,");
    sql.append("checkDate,");
    sql.append("endValidDate,");
    sql.append("carStatus,");
    sql.append("haulAge,");
    sql.append("startDate,");
    sql.append("endDate,");
    sql.append("amount,");
    sql.append("premium,");
    sql.append("benchMarkPremium,");
    sql.append("peccancyCoeff,");
    sql.append("claimCoeff,");
    sql.append("driverCoeff,");
    sql.append("districtCoeff,");
    sql.append("commissionRate,");
    sql.append("basePremium,");
    sql.append("comCode,");
    sql.append("operatorCode,");
    sql.append("demandTime,");
    sql.append("reMark,");
    sql.append("flag,");
    sql.append("peccAdjustReason,");
    sql.append("claimAdjustReason,");
    sql.append("rateFloatFlag,");
    sql.append("payMethod,");
    sql.append("queryPastDate,");
    sql.append("riskCode,");
    sql.append("noClaimAdjustReason,");
    sql.append("lastProducerCode,");
    sql.append("ownerMessageType,");
    sql.append("riskWarningType,");
    sql.append("commissionRateUpper,");
    sql.append("companyCommissionRateUpper,");
    sql.append("claimEffectReason,");
    sql.append("newVehicleEffectReason,");
    sql.append("producerEffectReason,");
    sql.append("validStatus ");
    sql.append(") ");

    // Builds a readable copy with values inlined, for the debug log only, in the same way as the
    // debug block of the other insert.
    if (logger.isDebugEnabled()) {
        StringBuffer aSql = new StringBuffer(sql.length() * 4);

        aSql.append(sql.toString());
        aSql.append("VALUES(");
        aSql.append("'").append(cISYInsureDemandDto.getUuid()).append(
                "',");
        aSql.append("'").append(cISYInsureDemandDto.getCenterCode()).append(
                "',");
        aSql.append("'").append(cISYInsureDemandDto.getCitype()).append(
                "',");
        aSql.append("'").append(cISYInsureDemandDto.getProposalNo()).append(
                "',");
        aSql.append("'").append(cISYInsureDemandDto.getDemandNo()).append(
                "',");
        aSql.append("'").append(cISYInsureDemandDto.getPolicyNo()).append(
                "',");
        aSql.append("'").append(cISYInsureDemandDto.getLicenseNo()).append(
                "',");
        aSql.append("'").append(cISYInsureDemandDto.getLicenseType())
                .append("',");
        aSql.append("'").append(cISYInsureDemandDto.getUseNatureCode())
                .append("',");
        aSql.append("'").append(cISYInsureDemandDto.getFrameNo()).append(
                "',");
        aSql.append("'").append(cISYInsureDemandDto.getEngineNo()).append(
                "',");
        aSql.append("'").append(cISYInsureDemandDto.getLicenseColorCode())
                .append("',");
        aSql.append("'").append(cISYInsureDemandDto.getCarOwner()).append(
                "',");
        aSql.append("'").append(cISYInsureDemandDto.getEnrollDate()).append(
                "',");
        aSql.append("'").append(cISYInsureDemandDto.getMakeDate()).append(
                "',");
        aSql.append("").append(cISYInsureDemandDto.getSeatCount()).append(
                ",");
        aSql.append("").append(cISYInsureDemandDto.getTonCount()).append(
                ",");
        aSql.append("'").append(cISYInsureDemandDto.getValidCheckDate())
                .append("',");
        aSql.append("'").append(cISYInsureDemandDto.getManuFacturerName())
                .append("',");
        aSql.append("'").append(cISYInsureDemandDto.getModelCode()).append(
                "',");
        aSql.append("'").append(cISYInsureDemandDto.getBrandcName()).append(
                "',");
        aSql.append("'").append(cISYInsureDemandDto.getBrandName()).append(
                "',");
        aSql.append("'").append(cISYInsureDemandDto.getCarKindCode())
                .append("',");
        aSql.append("'").append(cISYInsureDemandDto.getCheckDate()).append(
                "',");
        aSql.append("'").append(cISYInsureDemandDto.getEndValidDate())
                .append("',");
        aSql.append("'").append(cISYInsureDemandDto.getCarStatus()).append(
                "',");
        aSql.append("'").append(cISYInsureDemandDto.getHaulAge())
                .append("',");
        aSql.append("'").append(cISYInsureDemandDto.getStartDate()).append(
                "',");
        aSql.append("'").append(cISYInsureDemandDto.getEndDate())
                .append("',");
        aSql.append("").append(cISYInsureDemandDto.getAmount()).append(",");
        aSql.append("").append(cISYInsureDemandDto.getPremium()).append(",");
        aSql.append("").append(cISYInsureDemandDto.getBenchMarkPremium())
                .append(",");
        aSql.append("").append(cISYInsureDemandDto.getPeccancyCoeff())
                .append(",");
        aSql.append("").append(cISYInsureDemandDto.getClaimCoeff()).append(
                ",");
        aSql.append("").append(cISYInsureDemandDto.getDriverCoeff()).append(
                ",");
        aSql.append("").append(cISYInsureDemandDto.getDistrictCoeff())
                .append(",");
        aSql.append("").append(cISYInsureDemandDto.getCommissionRate())
                .append(",");
        aSql.append("").append(cISYInsureDemandDto.getBasePremium()).append(
                ",");
        aSql.append("'").append(cISYInsureDemandDto.getComCode()).append(
                "',");
        aSql.append("'").append(cISYInsureDemandDto.getOperatorCode())
                .append("',");
        aSql.append("'").append(cISYInsureDemandDto.getDemandTime()).append(
                "',");
        aSql.append("'").append(cISYInsureDemandDto.getReMark())
                .append("',");
        aSql.append("'").append(cISYInsureDemandDto.getFlag()).append("',");
        aSql.append("'").append(cISYInsureDemandDto.getPeccAdjustReason())
                .append("',");
        aSql.append("'").append(cISYInsureDemandDto.getClaimAdjustReason())
                .append("',");
        aSql.append("'").append(cISYInsureDemandDto.getRateFloatFlag())
                .append("',");
        aSql.append("'").append(cISYInsureDemandDto.getPayMethod())
                .append("',");
        aSql.append("'").append(cISYInsureDemandDto.getQueryPastDate())
                .append("',");
        aSql.append("'").append(cISYInsureDemandDto.getRiskCode()).append(
                "',");
        aSql.append("'").append(
                cISYInsureDemandDto.getNoClaimAdjustReason()).append("',");
        aSql.append("'").append(cISYInsureDemandDto.getLastProducerCode())
                .append("',");
        aSql.append("'").append(cISYInsureDemandDto.getOwnerMessageType())
                .append("',");
        aSql.append("'").append(cISYInsureDemandDto.getRiskWarningType())
                .append("',");
        aSql.append("").append(
                cISYInsureDemandDto.getCommissionRateUpper()).append(",");
        aSql.append("").append(
                cISYInsureDemandDto.getCompanyCommissionRateUpper()).append(
                ",");
        aSql.append("'").append(cISYInsureDemandDto.getClaimEffectReason())
                .append("',");
        aSql
                .append("'").append(
                        cISYInsureDemandDto.getNewVehicleEffectReason())
                .append("',");
        aSql.append("'").append(
                cISYInsureDemandDto.getProducerEffectReason()).append("')");
        logger.debug(aSql.toString());
    }

    // 59 placeholders, matching the column list one for one.
    sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

    // Prepared before binding, as in every method here.
    dbManager.prepareStatement(sql.toString());
    // The explicit uuid argument fills the key column. A caller can therefore insert a copy of a
    // DTO under a new key without changing the DTO.
    dbManager.setString(1, uuid);
    dbManager.setString(2, cISYInsureDemandDto.getCenterCode());
    dbManager.setString(3, cISYInsureDemandDto.getCitype());
    dbManager.setString(4, cISYInsureDemandDto.getProposalNo());
    dbManager.setString(5, cISYInsureDemandDto.getDemandNo());
    dbManager.setString(6, cISYInsureDemandDto.getPolicyNo());
    dbManager.setString(7, cISYInsureDemandDto.getLicenseNo());
    dbManager.setString(8, cISYInsureDemandDto.getLicenseType());
    dbManager.setString(9, cISYInsureDemandDto.getUseNatureCode());
    dbManager.setString(10, cISYInsureDemandDto.getFrameNo());
    dbManager.setString(11, cISYInsureDemandDto.getEngineNo());
    dbManager.setString(12, cISYInsureDemandDto.getLicenseColorCode());
    dbManager.setString(13, cISYInsureDemandDto.getCarOwner());
    dbManager.setDateTime(14,new DateTime(cISYInsureDemandDto.getEnrollDate()));
    dbManager.setDateTime(15,new DateTime(cISYInsureDemandDto.getMakeDate()));
    dbManager.setLong(16, cISYInsureDemandDto.getSeatCount());
    dbManager.setDouble(17, cISYInsureDemandDto.getTonCount());
    dbManager.setDateTime(18,new DateTime(cISYInsureDemandDto.getValidCheckDate()));
    dbManager.setString(19, cISYInsureDemandDto.getManuFacturerName());
    dbManager.setString(20, cISYInsureDemandDto.getModelCode());
    dbManager.setString(21, cISYInsureDemandDto.getBrandcName());
    dbManager.setString(22, cISYInsureDemandDto.getBrandName());
    dbManager.setString(23, cISYInsureDemandDto.getCarKindCode());
    dbManager.setDateTime(24,new DateTime(cISYInsureDemandDto.getCheckDate()));
    dbManager.setDateTime(25,new DateTime(cISYInsureDemandDto.getEndValidDate()));
    dbManager.setString(26, cISYInsureDemandDto.getCarStatus());
    dbManager.setString(27, cISYInsureDemandDto.getHaulAge());
    // startDate and endDate go through StringUtil.correctDateTime1 and are then built with the
    // two-argument DateTime constructor using 13. The other dates are still built with one
    // argument.
    dbManager.setDateTime(28,new DateTime(StringUtil.correctDateTime1(cISYInsureDemandDto.getStartDate()),13));
    dbManager.setDateTime(29,new DateTime(StringUtil.correctDateTime1(cISYInsureDemandDto.getEndDate()),13));
    dbManager.setDouble(30, cISYInsureDemandDto.getAmount());
    dbManager.setDouble(31, cISYInsureDemandDto.getPremium());
    dbManager.setDouble(32, cISYInsureDemandDto.getBenchMarkPremium());
    dbManager.setDouble(33, cISYInsureDemandDto.getPeccancyCoeff());
    dbManager.setDouble(34, cISYInsureDemandDto.getClaimCoeff());
    dbManager.setDouble(35, cISYInsureDemandDto.getDriverCoeff());
    dbManager.setDouble(36, cISYInsureDemandDto.getDistrictCoeff());
    dbManager.setDouble(37, cISYInsureDemandDto.getCommissionRate());
    dbManager.setDouble(38, cISYInsureDemandDto.getBasePremium());
    dbManager.setString(39, cISYInsureDemandDto.getComCode());
    dbManager.setString(40, cISYInsureDemandDto.getOperatorCode());
    // demandTime goes through the same correction step but is built with 16. The finders read this
    // column back with 16 as well.
    dbManager.setDateTime(41,new DateTime(StringUtil.correctDateTime1(cISYInsureDemandDto.getDemandTime()),16));
    dbManager.setString(42, cISYInsureDemandDto.getReMark());
    dbManager.setString(43, cISYInsureDemandDto.getFlag());
    dbManager.setString(44, cISYInsureDemandDto.getPeccAdjustReason());
    dbManager.setString(45, cISYInsureDemandDto.getClaimAdjustReason());
    dbManager.setString(46, cISYInsureDemandDto.getRateFloatFlag());
    dbManager.setString(47, cISYInsureDemandDto.getPayMethod());
    dbManager.setString(48, cISYInsureDemandDto.getQueryPastDate());
    dbManager.setString(49, cISYInsureDemandDto.getRiskCode());
    dbManager.setString(50, cISYInsureDemandDto.getNoClaimAdjustReason());
    dbManager.setString(51, cISYInsureDemandDto.getLastProducerCode());
    dbManager.setString(52, cISYInsureDemandDto.getOwnerMessageType());
    dbManager.setString(53, cISYInsureDemandDto.getRiskWarningType());
    dbManager.setDouble(54, cISYInsureDemandDto.getCommissionRateUpper());
    dbManager.setDouble(55, cISYInsureDemandDto
            .getCompanyCommissionRateUpper());
    dbManager.setString(56, cISYInsureDemandDto.getClaimEffectReason());
    dbManager
            .setString(57, cISYInsureDemandDto.getNewVehicleEffectReason());
    dbManager.setString(58, cISYInsureDemandDto.getProducerEffectReason());
    dbManager.setString(59, cISYInsureDemandDto.getValidStatus());
    // Runs the one-row insert. Errors propagate unchanged to the caller.
    dbManager.executePreparedUpdate();
}

    /**
     * Inserts many rows with one prepared statement and one batch run. The raw Collection is
     * walked in iterator order, and each element is cast to CISYInsureDemandDto, so an element of
     * any other type throws ClassCastException. A null collection throws NullPointerException at
     * iterator(). The date handling matches the two-argument insert, but the key comes from each
     * DTO.
     */
    public void insertAll(Collection cISYInsureDemandDtoes) throws Exception {
        StringBuffer sql = new StringBuffer(200);

        // Uses the same column order as both single-row inserts, so positions 1 to 59 bind
        // identically across all three.
        sql.append("INSERT INTO daaplatform.CISYInsureDemand (");
        sql.append("uuid,");
        sql.append("centerCode,");
        sql.append("citype,");
        sql.append("proposalNo,");
        sql.append("demandNo,");
        sql.append("policyNo,");
        sql.append("licenseNo,");
        sql.append("licenseType,");
        sql.append("useNatureCode,");
        sql.append("frameNo,");
        sql.append("engineNo,");
        sql.append("licenseColorCode,");
        sql.append("carOwner,");
        sql.append("enrollDate,");
        sql.append("makeDate,");
        sql.append("seatCount,");
        sql.append("tonCount,");
        sql.append("validCheckDate,");
        sql.append("manuFacturerName,");
        sql.append("modelCode,");
        sql.append("brandcName,");
        sql.append("brandName,");
        sql.append("carKindCode,");
        sql.append("checkDate,");
        sql.append("endValidDate,");
        sql.append("carStatus,");
        sql.append("haulAge,");
        sql.append("startDate,");
        sql.append("endDate,");
        sql.append("amount,");
        sql.append("premium,");
        sql.append("benchMarkPremium,");
        sql.append("peccancyCoeff,");
        sql.append("claimCoeff,");
        sql.append("driverCoeff,");
        sql.append("districtCoeff,");
        sql.append("commissionRate,");
        sql.append("basePremium,");
        sql.append("comCode,");
        sql.append("operatorCode,");
        sql.append("demandTime,");
        sql.append("reMark,");
        sql.append("flag,");
        sql.append("peccAdjustReason,");
        sql.append("claimAdjustReason,");
        sql.append("rateFloatFlag,");
        sql.append("payMethod,");
        sql.append("queryPastDate,");
        sql.append("riskCode,");
        sql.append("noClaimAdjustReason,");
        sql.append("lastProducerCode,");
        sql.append("ownerMessageType,");
        sql.append("riskWarningType,");
        sql.append("commissionRateUpper,");
        sql.append("companyCommissionRateUpper,");
        sql.append("claimEffectReason,");
        sql.append("newVehicleEffectReason,");
        sql.append("producerEffectReason,");
        sql.append("validStatus ");
        sql.append(") ");

        // The VALUES clause is added before logging. Because one statement serves every element,
        // the log shows only the question marks and no per-row values.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        // Prepared once, outside the loop, so every batch entry shares this statement and only the
        // bindings change from one element to the next.
        dbManager.prepareStatement(sql.toString());

        // The loop rebinds all 59 positions for each element, so no value from an earlier element
        // can carry over into a later batch entry.
        for (Iterator iterator = cISYInsureDemandDtoes.iterator(); iterator
                .hasNext();) {
            CISYInsureDemandDto cISYInsureDemandDto = (CISYInsureDemandDto) iterator
                    .next();

            // Binding starts from the DTO's own uuid, as in the one-argument insert.
            dbManager.setString(1, cISYInsureDemandDto.getUuid());
            dbManager.setString(2, cISYInsureDemandDto.getCenterCode());
            dbManager.setString(3, cISYInsureDemandDto.getCitype());
            dbManager.setString(4, cISYInsureDemandDto.getProposalNo());
            dbManager.setString(5, cISYInsureDemandDto.getDemandNo());
            dbManager.setString(6, cISYInsureDemandDto.getPolicyNo());
            dbManager.setString(7, cISYInsureDemandDto.getLicenseNo());
            dbManager.setString(8, cISYInsureDemandDto.getLicenseType());
            dbManager.setString(9, cISYInsureDemandDto.getUseNatureCode());
            dbManager.setString(10, cISYInsureDemandDto.getFrameNo());
            dbManager.setString(11, cISYInsureDemandDto.getEngineNo());
            dbManager.setString(12, cISYInsureDemandDto.getLicenseColorCode());
            dbManager.setString(13, cISYInsureDemandDto.getCarOwner());
            // enrollDate, makeDate, validCheckDate, checkDate and endValidDate use the
            // one-argument constructor. Only the start, end and demand times below are corrected
            // first.
            dbManager.setDateTime(14,new DateTime(cISYInsureDemandDto.getEnrollDate()));
            dbManager.setDateTime(15,new DateTime(cISYInsureDemandDto.getMakeDate()));
            dbManager.setLong(16, cISYInsureDemandDto.getSeatCount());
            dbManager.setDouble(17, cISYInsureDemandDto.getTonCount());
            dbManager.setDateTime(18,new DateTime(cISYInsureDemandDto.getValidCheckDate()));
            dbManager.setString(19, cISYInsureDemandDto.getManuFacturerName());
            dbManager.setString(20, cISYInsureDemandDto.getModelCode());
            dbManager.setString(21, cISYInsureDemandDto.getBrandcName());
            dbManager.setString(22, cISYInsureDemandDto.getBrandName());
            dbManager.setString(23, cISYInsureDemandDto.getCarKindCode());
            dbManager.setDateTime(24,new DateTime(cISYInsureDemandDto.getCheckDate()));
            dbManager.setDateTime(25,new DateTime(cISYInsureDemandDto.getEndValidDate()));
            dbManager.setString(26, cISYInsureDemandDto.getCarStatus());
            dbManager.setString(27, cISYInsureDemandDto.getHaulAge());
            // startDate and endDate are corrected with StringUtil.correctDateTime1 and built with
            // 13, as in the two-argument insert.
            dbManager.setDateTime(28,new DateTime(StringUtil.correctDateTime1(cISYInsureDemandDto.getStartDate()),13));
            dbManager.setDateTime(29,new DateTime(StringUtil.correctDateTime1(cISYInsureDemandDto.getEndDate()),13));
            dbManager.setDouble(30, cISYInsureDemandDto.getAmount());
            dbManager.setDouble(31, cISYInsureDemandDto.getPremium());
            dbManager.setDouble(32, cISYInsureDemandDto.getBenchMarkPremium());
            dbManager.setDouble(33, cISYInsureDemandDto.getPeccancyCoeff());
            dbManager.setDouble(34, cISYInsureDemandDto.getClaimCoeff());
            dbManager.setDouble(35, cISYInsureDemandDto.getDriverCoeff());
            dbManager.setDouble(36, cISYInsureDemandDto.getDistrictCoeff());
            dbManager.setDouble(37, cISYInsureDemandDto.getCommissionRate());
            dbManager.setDouble(38, cISYInsureDemandDto.getBasePremium());
            dbManager.setString(39, cISYInsureDemandDto.getComCode());
            dbManager.setString(40, cISYInsureDemandDto.getOperatorCode());
            // demandTime is corrected and built with 16, as in the two-argument insert.
            dbManager.setDateTime(41,new DateTime(StringUtil.correctDateTime1(cISYInsureDemandDto.getDemandTime()),16));
            dbManager.setString(42, cISYInsureDemandDto.getReMark());
            dbManager.setString(43, cISYInsureDemandDto.getFlag());
            dbManager.setString(44, cISYInsureDemandDto.getPeccAdjustReason());
            dbManager.setString(45, cISYInsureDemandDto.getClaimAdjustReason());
            dbManager.setString(46, cISYInsureDemandDto.getRateFloatFlag());
            dbManager.setString(47, cISYInsureDemandDto.getPayMethod());
            dbManager.setString(48, cISYInsureDemandDto.getQueryPastDate());
            dbManager.setString(49, cISYInsureDemandDto.getRiskCode());
            dbManager.setString(50, cISYInsureDemandDto
                    .getNoClaimAdjustReason());
            dbManager.setString(51, cISYInsureDemandDto.getLastProducerCode());
            dbManager.setString(52, cISYInsureDemandDto.getOwnerMessageType());
            dbManager.setString(53, cISYInsureDemandDto.getRiskWarningType());
            dbManager.setDouble(54, cISYInsureDemandDto
                    .getCommissionRateUpper());
            dbManager.setDouble(55, cISYInsureDemandDto
                    .getCompanyCommissionRateUpper());
            dbManager.setString(56, cISYInsureDemandDto
                    .getClaimEffectReason());
            dbManager.setString(57, cISYInsureDemandDto
                    .getNewVehicleEffectReason());
            dbManager.setString(58, cISYInsureDemandDto
                    .getProducerEffectReason());
            dbManager.setString(59, cISYInsureDemandDto
                    .getValidStatus());
            // Queues the current bindings as one entry. Nothing reaches the database until the
            // batch is run after the loop.
            dbManager.addBatch();
        }

        // Runs all queued entries together once the loop ends. If binding any element throws, the
        // method exits before this line, and none of the rows queued so far is executed by this
        // call.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * Deletes the row whose uuid equals the argument. If no row matches, the DELETE affects
     * nothing and no error is raised here.
     */
    public void delete(String uuid) throws Exception {
        StringBuffer sql = new StringBuffer(100);

        sql.append("DELETE FROM daaplatform.CISYInsureDemand ");

        // The logged form puts the key inline in quotes. The executed form binds it as a
        // parameter.
        if (logger.isDebugEnabled()) {
            StringBuffer aSql = new StringBuffer(sql.length() * 4);

            aSql.append(sql.toString());
            aSql.append("WHERE ");
            aSql.append("uuid=").append("'").append(uuid).append("'");
            logger.debug(aSql.toString());
        }

        // WHERE is added only after the debug block has copied the base text, because that block
        // adds its own WHERE with the inlined key.
        sql.append("WHERE ");
        sql.append("uuid = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, uuid);
        dbManager.executePreparedUpdate();
    }

    /**
     * Overwrites every non-key column of the row with the given uuid using the DTO's values, so a
     * field left unset on the DTO replaces the stored value with whatever its getter returns.
     * Positions are shifted by one compared with the inserts, because uuid is not in the SET list
     * and is bound last, at position 59, for the WHERE clause.
     */
    public void update(CISYInsureDemandDto cISYInsureDemandDto)
            throws Exception {
        StringBuffer sql = new StringBuffer(200);

        // The 58 SET items define positions 1 to 58 in this order, starting with centerCode.
        sql.append("UPDATE daaplatform.CISYInsureDemand SET ");
        sql.append("centerCode = ?, ");
        sql.append("citype = ?, ");
        sql.append("proposalNo = ?, ");
        sql.append("demandNo = ?, ");
        sql.append("policyNo = ?, ");
        sql.append("licenseNo = ?, ");
        sql.append("licenseType = ?, ");
        sql.append("useNatureCode = ?, ");
        sql.append("frameNo = ?, ");
        sql.append("engineNo = ?, ");
        sql.append("licenseColorCode = ?, ");
        sql.append("carOwner = ?, ");
        sql.append("enrollDate = ?, ");
        sql.append("makeDate = ?, ");
        sql.append("seatCount = ?, ");
        sql.append("tonCount = ?, ");
        sql.append("validCheckDate = ?, ");
        sql.append("manuFacturerName = ?, ");
        sql.append("modelCode = ?, ");
        sql.append("brandcName = ?, ");
        sql.append("brandName = ?, ");
        sql.append("carKindCode = ?, ");
        sql.append("checkDate = ?, ");
        sql.append("endValidDate = ?, ");
        sql.append("carStatus = ?, ");
        sql.append("haulAge = ?, ");
        sql.append("startDate = ?, ");
        sql.append("endDate = ?, ");
        sql.append("amount = ?, ");
        sql.append("premium = ?, ");
        sql.append("benchMarkPremium = ?, ");
        sql.append("peccancyCoeff = ?, ");
        sql.append("claimCoeff = ?, ");
        sql.append("driverCoeff = ?, ");
        sql.append("districtCoeff = ?, ");
        sql.append("commissionRate = ?, ");
        sql.append("basePremium = ?, ");
        sql.append("comCode = ?, ");
        sql.append("operatorCode = ?, ");
        sql.append("demandTime = ?, ");
        sql.append("reMark = ?, ");
        sql.append("flag = ?, ");
        sql.append("peccAdjustReason = ?, ");
        sql.append("claimAdjustReason = ?, ");
        sql.append("rateFloatFlag = ?, ");
        sql.append("payMethod = ?, ");
        sql.append("queryPastDate = ?, ");
        sql.append("riskCode = ?, ");
        sql.append("noClaimAdjustReason = ?, ");
        sql.append("lastProducerCode = ?, ");
        sql.append("ownerMessageType = ?, ");
        sql.append("riskWarningType = ?, ");
        sql.append("commissionRateUpper = ?, ");
        sql.append("companyCommissionRateUpper = ?, ");
        sql.append("claimEffectReason = ?, ");
        sql.append("newVehicleEffectReason = ?, ");
        sql.append("producerEffectReason = ?, ");
        // The last SET item has no trailing comma, so WHERE can follow directly. The column is
        // written here as ValidStatus with a capital V.
        sql.append("ValidStatus = ? ");

        // Builds the readable statement from scratch instead of from sql, so its table name and
        // layout are written independently of the executed text.
        if (logger.isDebugEnabled()) {
            StringBuffer aSql = new StringBuffer(sql.length() * 4);

            aSql.append("UPDATE CISYInsureDemand SET ");
            aSql.append("centerCode = '").append(
                    cISYInsureDemandDto.getCenterCode()).append("', ");
            aSql.append("citype = '").append(cISYInsureDemandDto.getCitype())
                    .append("', ");
            aSql.append("proposalNo = '").append(
                    cISYInsureDemandDto.getProposalNo()).append("', ");
            aSql.append("demandNo = '").append(
                    cISYInsureDemandDto.getDemandNo()).append("', ");
            aSql.append("policyNo = '").append(
                    cISYInsureDemandDto.getPolicyNo()).append("', ");
            aSql.append("licenseNo = '").append(
                    cISYInsureDemandDto.getLicenseNo()).append("', ");
            aSql.append("licenseType = '").append(
                    cISYInsureDemandDto.getLicenseType()).append("', ");
            aSql.append("useNatureCode = '").append(
                    cISYInsureDemandDto.getUseNatureCode()).append("', ");
            aSql.append("frameNo = '").append(
                    cISYInsureDemandDto.getFrameNo()).append("', ");
            aSql.append("engineNo = '").append(
                    cISYInsureDemandDto.getEngineNo()).append("', ");
            aSql.append("licenseColorCode = '").append(
                    cISYInsureDemandDto.getLicenseColorCode()).append(
                    "', ");
            aSql.append("carOwner = '").append(
                    cISYInsureDemandDto.getCarOwner()).append("', ");
            aSql.append("enrollDate = '").append(
                    cISYInsureDemandDto.getEnrollDate()).append("', ");
            aSql.append("makeDate = '").append(
                    cISYInsureDemandDto.getMakeDate()).append("', ");
            aSql.append("seatCount = ").append(
                    cISYInsureDemandDto.getSeatCount()).append(", ");
            aSql.append("tonCount = ").append(
                    cISYInsureDemandDto.getTonCount()).append(", ");
            aSql.append("validCheckDate = '").append(
                    cISYInsureDemandDto.getValidCheckDate()).append("', ");
            aSql.append("manuFacturerName = '").append(
                    cISYInsureDemandDto.getManuFacturerName()).append("', ");
            aSql.append("modelCode = '").append(
                    cISYInsureDemandDto.getModelCode()).append("', ");
            aSql.append("brandcName = '").append(
                    cISYInsureDemandDto.getBrandcName()).append("', ");
            aSql.append("brandName = '").append(
                    cISYInsureDemandDto.getBrandName()).append("', ");
            aSql.append("carKindCode = '").append(
                    cISYInsureDemandDto.getCarKindCode()).append("', ");
            aSql.append("checkDate = '").append(
                    cISYInsureDemandDto.getCheckDate()).append("', ");
            aSql.append("endValidDate = '").append(
                    cISYInsureDemandDto.getEndValidDate()).append("', ");
            aSql.append("carStatus = '").append(
                    cISYInsureDemandDto.getCarStatus()).append("', ");
            aSql.append("haulAge = '").append(
                    cISYInsureDemandDto.getHaulAge()).append("', ");
            aSql.append("startDate = '").append(
                    cISYInsureDemandDto.getStartDate()).append("', ");
            aSql.append("endDate = '").append(
                    cISYInsureDemandDto.getEndDate()).append("', ");
            aSql.append("amount = ").append(cISYInsureDemandDto.getAmount())
                    .append(", ");
            aSql.append("premium = ").append(cISYInsureDemandDto.getPremium())
                    .append(", ");
            aSql.append("benchMarkPremium = ").append(
                    cISYInsureDemandDto.getBenchMarkPremium()).append(
                    ", ");
            aSql.append("peccancyCoeff = ").append(
                    cISYInsureDemandDto.getPeccancyCoeff()).append(", ");
            aSql.append("claimCoeff = ").append(
                    cISYInsureDemandDto.getClaimCoeff()).append(", ");
            aSql.append("driverCoeff = ").append(
                    cISYInsureDemandDto.getDriverCoeff()).append(", ");
            aSql.append("districtCoeff = ").append(
                    cISYInsureDemandDto.getDistrictCoeff()).append(", ");
            aSql.append("commissionRate = ").append(
                    cISYInsureDemandDto.getCommissionRate()).append(", ");
            aSql.append("basePremium = ").append(
                    cISYInsureDemandDto.getBasePremium()).append(", ");
            aSql.append("comCode = '").append(
                    cISYInsureDemandDto.getComCode()).append("', ");
            aSql.append("operatorCode = '").append(
                    cISYInsureDemandDto.getOperatorCode()).append("', ");
            // demandTime and the other dates are logged as the raw DTO strings, not as the
            // DateTime values that are bound.
            aSql.append("demandTime = '").append(
                    cISYInsureDemandDto.getDemandTime()).append("', ");
            aSql.append("reMark = '").append(
                    cISYInsureDemandDto.getReMark()).append("', ");
            aSql.append("flag = '").append(cISYInsureDemandDto.getFlag())
                    .append("', ");
            aSql.append("peccAdjustReason = '").append(
                    cISYInsureDemandDto.getPeccAdjustReason()).append(
                    "', ");
            aSql.append("claimAdjustReason = '").append(
                    cISYInsureDemandDto.getClaimAdjustReason()).append(
                    "', ");
            aSql.append("rateFloatFlag = '").append(
                    cISYInsureDemandDto.getRateFloatFlag()).append("', ");
            aSql.append("payMethod = '").append(
                    cISYInsureDemandDto.getPayMethod()).append("', ");
            aSql.append("queryPastDate = '").append(
                    cISYInsureDemandDto.getQueryPastDate()).append("', ");
            aSql.append("riskCode = '").append(
                    cISYInsureDemandDto.getRiskCode()).append("', ");
            aSql.append("noClaimAdjustReason = '").append(
                    cISYInsureDemandDto.getNoClaimAdjustReason()).append(
                    "', ");
            aSql.append("lastProducerCode = '").append(
                    cISYInsureDemandDto.getLastProducerCode()).append(
                    "', ");
            aSql.append("ownerMessageType = '").append(
                    cISYInsureDemandDto.getOwnerMessageType()).append(
                    "', ");
            aSql.append("riskWarningType = '").append(
                    cISYInsureDemandDto.getRiskWarningType()).append(
                    "', ");
            aSql.append("commissionRateUpper = ").append(
                    cISYInsureDemandDto.getCommissionRateUpper()).append(
                    ", ");
            aSql.append("companyCommissionRateUpper = ").append(
                    cISYInsureDemandDto.getCompanyCommissionRateUpper())
                    .append(", ");
            aSql.append("claimEffectReason = '").append(
                    cISYInsureDemandDto.getClaimEffectReason()).append(
                    "', ");
            aSql.append("newVehicleEffectReason = '").append(
                    cISYInsureDemandDto.getNewVehicleEffectReason())
                    .append("', ");
            aSql.append("producerEffectReason = '").append(
                    cISYInsureDemandDto.getProducerEffectReason())
                    .append("' ");
            // The logged WHERE shows the DTO's uuid inline and quoted.
            aSql.append("WHERE ");
            aSql.append("uuid=").append("'").append(
                    cISYInsureDemandDto.getUuid()).append("'");
            logger.debug(aSql.toString());
        }

        // WHERE and the key placeholder are added only after logging, because the debug block
        // wrote its own WHERE.
        sql.append("WHERE ");
        sql.append("uuid = ?");
        dbManager.prepareStatement(sql.toString());
        // Position 1 is centerCode here, not uuid as in the inserts. Every later position is one
        // lower than the matching insert position.
        dbManager.setString(1, cISYInsureDemandDto.getCenterCode());
        dbManager.setString(2, cISYInsureDemandDto.getCitype());
        dbManager.setString(3, cISYInsureDemandDto.getProposalNo());
        dbManager.setString(4, cISYInsureDemandDto.getDemandNo());
        dbManager.setString(5, cISYInsureDemandDto.getPolicyNo());
        dbManager.setString(6, cISYInsureDemandDto.getLicenseNo());
        dbManager.setString(7, cISYInsureDemandDto.getLicenseType());
        dbManager.setString(8, cISYInsureDemandDto.getUseNatureCode());
        dbManager.setString(9, cISYInsureDemandDto.getFrameNo());
        dbManager.setString(10, cISYInsureDemandDto.getEngineNo());
        dbManager.setString(11, cISYInsureDemandDto.getLicenseColorCode());
        dbManager.setString(12, cISYInsureDemandDto.getCarOwner());
        // The update builds dates with the two-argument DateTime constructor using 13. insert(dto)
        // uses the one-argument form for the same columns.
        dbManager.setDateTime(13,new DateTime(cISYInsureDemandDto.getEnrollDate(),
                13));
        dbManager.setDateTime(14,new DateTime(cISYInsureDemandDto.getMakeDate(),
                13));
        dbManager.setLong(15, cISYInsureDemandDto.getSeatCount());
        dbManager.setDouble(16, cISYInsureDemandDto.getTonCount());
        dbManager.setDateTime(17,new DateTime(cISYInsureDemandDto.getValidCheckDate(),
                13));
        dbManager.setString(18, cISYInsureDemandDto.getManuFacturerName());
        dbManager.setString(19, cISYInsureDemandDto.getModelCode());
        dbManager.setString(20, cISYInsureDemandDto.getBrandcName());
        dbManager.setString(21, cISYInsureDemandDto.getBrandName());
        dbManager.setString(22, cISYInsureDemandDto.getCarKindCode());
        dbManager.setDateTime(23,new DateTime(cISYInsureDemandDto.getCheckDate(),
                13));
        // Of all the dates in this method, only endValidDate is first passed through
        // StringUtil.correctDate before it is built with 13.
        dbManager.setDateTime(24,new DateTime(StringUtil.correctDate(cISYInsureDemandDto.getEndValidDate()),
                13));
        dbManager.setString(25, cISYInsureDemandDto.getCarStatus());
        dbManager.setString(26, cISYInsureDemandDto.getHaulAge());
        dbManager.setDateTime(27,new DateTime(cISYInsureDemandDto.getStartDate(),
                13));
        dbManager.setDateTime(28,new DateTime(cISYInsureDemandDto.getEndDate(),
                13));
        dbManager.setDouble(29, cISYInsureDemandDto.getAmount());
        dbManager.setDouble(30, cISYInsureDemandDto.getPremium());
        dbManager.setDouble(31, cISYInsureDemandDto.getBenchMarkPremium());
        dbManager.setDouble(32, cISYInsureDemandDto.getPeccancyCoeff());
        dbManager.setDouble(33, cISYInsureDemandDto.getClaimCoeff());
        dbManager.setDouble(34, cISYInsureDemandDto.getDriverCoeff());
        dbManager.setDouble(35, cISYInsureDemandDto.getDistrictCoeff());
        dbManager.setDouble(36, cISYInsureDemandDto.getCommissionRate());
        dbManager.setDouble(37, cISYInsureDemandDto.getBasePremium());
        dbManager.setString(38, cISYInsureDemandDto.getComCode());
        dbManager.setString(39, cISYInsureDemandDto.getOperatorCode());
        // demandTime is built with 16, the same second argument that the other insert, insertAll
        // and both finders use for this column.
        dbManager.setDateTime(40,new DateTime(cISYInsureDemandDto.getDemandTime(),
                16));
        dbManager.setString(41, cISYInsureDemandDto.getReMark());
        dbManager.setString(42, cISYInsureDemandDto.getFlag());
        dbManager.setString(43, cISYInsureDemandDto.getPeccAdjustReason());
        dbManager.setString(44, cISYInsureDemandDto.getClaimAdjustReason());
        dbManager.setString(45, cISYInsureDemandDto.getRateFloatFlag());
        dbManager.setString(46, cISYInsureDemandDto.getPayMethod());
        dbManager.setString(47, cISYInsureDemandDto.getQueryPastDate());
        dbManager.setString(48, cISYInsureDemandDto.getRiskCode());
        dbManager.setString(49, cISYInsureDemandDto.getNoClaimAdjustReason());
        dbManager.setString(50, cISYInsureDemandDto.getLastProducerCode());
        dbManager.setString(51, cISYInsureDemandDto.getOwnerMessageType());
        dbManager.setString(52, cISYInsureDemandDto.getRiskWarningType());
        dbManager.setDouble(53, cISYInsureDemandDto.getCommissionRateUpper());
        dbManager.setDouble(54, cISYInsureDemandDto
                .getCompanyCommissionRateUpper());
        dbManager.setString(55, cISYInsureDemandDto.getClaimEffectReason());
        dbManager
                .setString(56, cISYInsureDemandDto.getNewVehicleEffectReason());
        dbManager
                .setString(57, cISYInsureDemandDto.getProducerEffectReason());
        dbManager.setString(58, cISYInsureDemandDto.getValidStatus());
        // The key is bound last to fill the single placeholder in the WHERE clause. Moving it
        // would shift every other binding.
        dbManager.setString(59, cISYInsureDemandDto.getUuid());
        dbManager.executePreparedUpdate();
    }

    /**
     * Sets proposalNo and validStatus on every row whose demandno equals the DTO's demandNo, which
     * may be zero, one or many rows. Only those three DTO fields are read, and there is no debug
     * logging. Because the method returns void, the caller cannot tell how many rows changed.
     */
    public void updateProposalNo(CISYInsureDemandDto cISYInsureDemandDto)
            throws Exception {
        StringBuffer sql = new StringBuffer(200);

        sql.append("UPDATE daaplatform.CISYInsureDemand SET ");
        sql.append("proposalNo = ?, ");
        sql.append("validstatus = ? ");
        sql.append("WHERE ");
        sql.append("demandno = ? ");
        // Positions follow the order in the SQL text: proposalNo 1, validStatus 2, demandNo 3.
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, cISYInsureDemandDto.getProposalNo());
        dbManager.setString(2, cISYInsureDemandDto.getValidStatus());
        dbManager.setString(3, cISYInsureDemandDto.getDemandNo());
        dbManager.executePreparedUpdate();
    }

    /**
     * Sets validstatus on every row whose proposalno matches, which may be none or several. The
     * parameters are bound in SQL order, validStatus first and proposalNo second, which is the
     * reverse of the order in the method signature.
     */
    public void updateDemandStatus(String proposalNo, String validStatus)
            throws Exception {
        StringBuffer sql = new StringBuffer(200);

        sql.append("UPDATE daaplatform.CISYInsureDemand SET ");
        sql.append("validstatus = ? ");
        sql.append("WHERE ");
        sql.append("proposalno = ? ");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, validStatus);
        dbManager.setString(2, proposalNo);
        dbManager.executePreparedUpdate();
    }

    /**
     * Writes the DTO's policyNo to every row whose demandno equals the DTO's demandNo. No other
     * column changes, and no debug log is written.
     */
    public void updatePolicyNo(CISYInsureDemandDto cISYInsureDemandDto)
            throws Exception {
        StringBuffer sql = new StringBuffer(200);

        sql.append("UPDATE daaplatform.CISYInsureDemand SET ");
        sql.append("PolicyNo = ? ");
        sql.append("WHERE ");
        sql.append("demandno = ? ");
        // Only two placeholders: the new policy number in SET, then the demand number in WHERE.
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, cISYInsureDemandDto.getPolicyNo());
        dbManager.setString(2, cISYInsureDemandDto.getDemandNo());
        dbManager.executePreparedUpdate();
    }

    /**
     * Loads the row with the given uuid into a new DTO, or returns null when no row matches.
     * Columns are read by index, so the order of the SELECT list below must match the setter
     * indices one for one.
     */
    public CISYInsureDemandDto findByPrimaryKey(String uuid) throws Exception {
        StringBuffer sql = new StringBuffer(200);

        // The 59 columns follow the same order as the insert list, so index n here is the column
        // bound at position n on insert.
        sql.append("SELECT ");
        sql.append("uuid,");
        sql.append("centerCode,");
        sql.append("citype,");
        sql.append("proposalNo,");
        sql.append("demandNo,");
        sql.append("policyNo,");
        sql.append("licenseNo,");
        sql.append("licenseType,");
        sql.append("useNatureCode,");
        sql.append("frameNo,");
        sql.append("engineNo,");
        sql.append("licenseColorCode,");
        sql.append("carOwner,");
        sql.append("enrollDate,");
        sql.append("makeDate,");
        sql.append("seatCount,");
        sql.append("tonCount,");
        sql.append("validCheckDate,");
        sql.append("manuFacturerName,");
        sql.append("modelCode,");
        sql.append("brandcName,");
        sql.append("brandName,");
        sql.append("carKindCode,");
        sql.append("checkDate,");
        sql.append("endValidDate,");
        sql.append("carStatus,");
        sql.append("haulAge,");
        sql.append("startDate,");
        sql.append("endDate,");
        sql.append("amount,");
        sql.append("premium,");
        sql.append("benchMarkPremium,");
        sql.append("peccancyCoeff,");
        sql.append("claimCoeff,");
        sql.append("driverCoeff,");
        sql.append("districtCoeff,");
        sql.append("commissionRate,");
        sql.append("basePremium,");
        sql.append("comCode,");
        sql.append("operatorCode,");
        sql.append("demandTime,");
        sql.append("reMark,");
        sql.append("flag,");
        sql.append("peccAdjustReason,");
        sql.append("claimAdjustReason,");
        sql.append("rateFloatFlag,");
        sql.append("payMethod,");
        sql.append("queryPastDate,");
        sql.append("riskCode,");
        sql.append("noClaimAdjustReason,");
        sql.append("lastProducerCode,");
        sql.append("ownerMessageType,");
        sql.append("riskWarningType,");
        sql.append("commissionRateUpper,");
        sql.append("companyCommissionRateUpper,");
        sql.append("claimEffectReason,");
        sql.append("newVehicleEffectReason,");
        sql.append("producerEffectReason,");
        sql.append("validStatus ");
        // The trailing space lets WHERE be appended straight after the table name.
        sql.append("FROM daaplatform.CISYInsureDemand ");

        // The log shows the key inline and quoted. The executed query binds it as a parameter.
        if (logger.isDebugEnabled()) {
            StringBuffer aSql = new StringBuffer(sql.length() * 4);

            aSql.append(sql.toString());
            aSql.append("WHERE ");
            aSql.append("uuid=").append("'").append(uuid).append("'");
            logger.debug(aSql.toString());
        }

        sql.append("WHERE ");
        sql.append("uuid = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, uuid);

        // Runs the prepared, bound query through the manager and returns the open result set that
        // is read below.
        ResultSet resultSet = dbManager.executePreparedQuery();
        // Stays null unless a row is found, which is how a missing key reaches the caller.
        CISYInsureDemandDto cISYInsureDemandDto = null;

        // Uses if instead of while, so at most one DTO is built; any further matching rows are
        // ignored.
        if (resultSet.next()) {
            cISYInsureDemandDto = new CISYInsureDemandDto();
            // Index 1 is uuid, matching the first selected column.
            cISYInsureDemandDto.setUuid(dbManager.getString(resultSet, 1));
            cISYInsureDemandDto.setCenterCode(dbManager.getString(resultSet,
                    2));
            cISYInsureDemandDto.setCitype(dbManager.getString(resultSet, 3));
            cISYInsureDemandDto
                    .setProposalNo(dbManager.getString(resultSet, 4));
            cISYInsureDemandDto.setDemandNo(dbManager.getString(resultSet, 5));
            cISYInsureDemandDto.setPolicyNo(dbManager.getString(resultSet, 6));
            cISYInsureDemandDto
                    .setLicenseNo(dbManager.getString(resultSet, 7));
            cISYInsureDemandDto.setLicenseType(dbManager.getString(resultSet,
                    8));
            cISYInsureDemandDto.setUseNatureCode(dbManager.getString(resultSet,
                    9));
            cISYInsureDemandDto.setFrameNo(dbManager.getString(resultSet, 10));
            cISYInsureDemandDto.setEngineNo(dbManager.getString(resultSet, 11));
            cISYInsureDemandDto.setLicenseColorCode(dbManager.getString(
                    resultSet, 12));
            cISYInsureDemandDto.setCarOwner(dbManager.getString(resultSet, 13));
            // Date columns are read through getDateTime with the two numbers exactly as written
            // and turned into a String by concatenating with an empty string, because the DTO
            // setters take strings. Here 13 is used for each date except demandTime.
            cISYInsureDemandDto.setEnrollDate("" + dbManager.getDateTime(resultSet, 13,14));
            cISYInsureDemandDto.setMakeDate("" + dbManager.getDateTime(resultSet, 13,15));
            // seatCount is read as a long and tonCount as a double, matching how they are bound on
            // insert.
            cISYInsureDemandDto.setSeatCount(dbManager.getLong(resultSet, 16));
            cISYInsureDemandDto.setTonCount(dbManager.getDouble(resultSet, 17));
            cISYInsureDemandDto.setValidCheckDate("" + dbManager.getDateTime(resultSet, 13,18));
            cISYInsureDemandDto.setManuFacturerName(dbManager.getString(
                    resultSet, 19));
            cISYInsureDemandDto.setModelCode(dbManager.getString(resultSet, 20));
            cISYInsureDemandDto
                    .setBrandcName(dbManager.getString(resultSet, 21));
            cISYInsureDemandDto
                    .setBrandName(dbManager.getString(resultSet, 22));
            cISYInsureDemandDto.setCarKindCode(dbManager.getString(resultSet,
                    23));
            cISYInsureDemandDto.setCheckDate("" + dbManager.getDateTime(resultSet, 13,24));
            cISYInsureDemandDto.setEndValidDate("" + dbManager.getDateTime(resultSet, 13,25));
            cISYInsureDemandDto
                    .setCarStatus(dbManager.getString(resultSet, 26));
            cISYInsureDemandDto.setHaulAge(dbManager.getString(resultSet, 27));
            cISYInsureDemandDto.setStartDate("" + dbManager.getDateTime(resultSet, 13,28));
            cISYInsureDemandDto.setEndDate("" + dbManager.getDateTime(resultSet, 13,29));
            // Indices 30 to 38 are read as doubles, matching the setDouble bindings used on write.
            cISYInsureDemandDto.setAmount(dbManager.getDouble(resultSet, 30));
            cISYInsureDemandDto.setPremium(dbManager.getDouble(resultSet, 31));
            cISYInsureDemandDto.setBenchMarkPremium(dbManager.getDouble(
                    resultSet, 32));
            cISYInsureDemandDto.setPeccancyCoeff(dbManager.getDouble(resultSet,
                    33));
            cISYInsureDemandDto.setClaimCoeff(dbManager
                    .getDouble(resultSet, 34));
            cISYInsureDemandDto.setDriverCoeff(dbManager
                    .getDouble(resultSet, 35));
            cISYInsureDemandDto.setDistrictCoeff(dbManager.getDouble(resultSet,
                    36));
            cISYInsureDemandDto.setCommissionRate(dbManager.getDouble(resultSet,
                    37));
            cISYInsureDemandDto.setBasePremium(dbManager
                    .getDouble(resultSet, 38));
            cISYInsureDemandDto.setComCode(dbManager.getString(resultSet, 39));
            cISYInsureDemandDto.setOperatorCode(dbManager.getString(resultSet,
                    40));
            // demandTime is read with 16, matching the 16 used when it is written by the update,
            // the two-argument insert and insertAll.
            cISYInsureDemandDto.setDemandTime("" + dbManager.getDateTime(resultSet, 16,41));
            cISYInsureDemandDto.setReMark(dbManager.getString(resultSet, 42));
            cISYInsureDemandDto.setFlag(dbManager.getString(resultSet, 43));
            cISYInsureDemandDto.setPeccAdjustReason(dbManager.getString(
                    resultSet, 44));
            cISYInsureDemandDto.setClaimAdjustReason(dbManager.getString(
                    resultSet, 45));
            cISYInsureDemandDto.setRateFloatFlag(dbManager.getString(resultSet,
                    46));
            cISYInsureDemandDto.setPayMethod(dbManager.getString(resultSet, 47));
            cISYInsureDemandDto.setQueryPastDate(dbManager.getString(resultSet,
                    48));
            cISYInsureDemandDto.setRiskCode(dbManager.getString(resultSet, 49));
            cISYInsureDemandDto.setNoClaimAdjustReason(dbManager.getString(
                    resultSet, 50));
            cISYInsureDemandDto.setLastProducerCode(dbManager.getString(
                    resultSet, 51));
            cISYInsureDemandDto.setOwnerMessageType(dbManager.getString(
                    resultSet, 52));
            cISYInsureDemandDto.setRiskWarningType(dbManager.getString(
                    resultSet, 53));
            // The two upper-limit rates at 54 and 55 are read as doubles; indices 56 to 59 are
            // strings.
            cISYInsureDemandDto.setCommissionRateUpper(dbManager.getDouble(
                    resultSet, 54));
            cISYInsureDemandDto
                    .setCompanyCommissionRateUpper(dbManager.getDouble(
                            resultSet, 55));
            cISYInsureDemandDto
                    .setClaimEffectReason(dbManager.getString(resultSet, 56));
            cISYInsureDemandDto.setNewVehicleEffectReason(dbManager.getString(
                    resultSet, 57));
            cISYInsureDemandDto.setProducerEffectReason(dbManager.getString(
                    resultSet, 58));
            cISYInsureDemandDto.setValidStatus(dbManager.getString(resultSet, 59));
        }

        // Closes the result set before returning the DTO, or null when nothing matched.
        resultSet.close();
        return cISYInsureDemandDto;
    }

    /**
     * Runs a SELECT whose WHERE clause is aCondition exactly as given and maps the rows to DTOs,
     * optionally returning one page. pageIndex counts from 1, and rowsOfPage is the page size. A
     * pageIndex of 0 or less turns paging off and returns every matching row. Because the fragment
     * is copied in without parameters, quoting any values inside it is up to the caller.
     */
    public Collection findByConditions(String aCondition, int pageIndex,
            int rowsOfPage) throws Exception {
        StringBuffer sql = new StringBuffer(200);

        // Uses the same 59-column order as findByPrimaryKey, so the mapping indices below are the
        // same as there.
        sql.append("SELECT ");
        sql.append("uuid,");
        sql.append("centerCode,");
        sql.append("citype,");
        sql.append("proposalNo,");
        sql.append("demandNo,");
        sql.append("policyNo,");
        sql.append("licenseNo,");
        sql.append("licenseType,");
        sql.append("useNatureCode,");
        sql.append("frameNo,");
        sql.append("engineNo,");
        sql.append("licenseColorCode,");
        sql.append("carOwner,");
        sql.append("enrollDate,");
        sql.append("makeDate,");
        sql.append("seatCount,");
        sql.append("tonCount,");
        sql.append("validCheckDate,");
        sql.append("manuFacturerName,");
        sql.append("modelCode,");
        sql.append("brandcName,");
        sql.append("brandName,");
        sql.append("carKindCode,");
        sql.append("checkDate,");
        sql.append("endValidDate,");
        sql.append("carStatus,");
        sql.append("haulAge,");
        sql.append("startDate,");
        sql.append("endDate,");
        sql.append("amount,");
        sql.append("premium,");
        sql.append("benchMarkPremium,");
        sql.append("peccancyCoeff,");
        sql.append("claimCoeff,");
        sql.append("driverCoeff,");
        sql.append("districtCoeff,");
        sql.append("commissionRate,");
        sql.append("basePremium,");
        sql.append("comCode,");
        sql.append("operatorCode,");
        sql.append("demandTime,");
        sql.append("reMark,");
        sql.append("flag,");
        sql.append("peccAdjustReason,");
        sql.append("claimAdjustReason,");
        sql.append("rateFloatFlag,");
        sql.append("payMethod,");
        sql.append("queryPastDate,");
        sql.append("riskCode,");
        sql.append("noClaimAdjustReason,");
        sql.append("lastProducerCode,");
        sql.append("ownerMessageType,");
        sql.append("riskWarningType,");
        sql.append("commissionRateUpper,");
        sql.append("companyCommissionRateUpper,");
        sql.append("claimEffectReason,");
        sql.append("newVehicleEffectReason,");
        sql.append("producerEffectReason,");
        sql.append("validStatus ");
        // The SQL ends right after the condition, so the caller may add ORDER BY or similar after
        // the filter. An empty condition leaves a bare WHERE, so a condition that always holds,
        // such as 1=1, is needed to match all rows.
        sql.append("FROM daaplatform.CISYInsureDemand WHERE ");
        sql.append(aCondition);

        // The whole statement, condition included, is logged as it will run.
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        // Runs the text directly through executeQuery, with nothing bound.
        ResultSet resultSet = dbManager.executeQuery(sql.toString());
        // Counts the rows read after any skipping, so it restarts at zero for the requested page.
        int index = 0;

        // Skips the rows of earlier pages. For example, pageIndex 3 with rowsOfPage 10 locates
        // past 10 × 2 = 20 rows, so the loop starts at row 21. Pages 1 and 0 skip nothing.
        if (pageIndex > 1) {
            dbManager.locate(resultSet, rowsOfPage * (pageIndex - 1));
        }

        // The page size is only the starting capacity. In the unpaged overload it is 0, and the
        // list grows as rows are added.
        Collection resultList = new ArrayList(rowsOfPage);
        CISYInsureDemandDto cISYInsureDemandDto = null;

        // Each pass moves the cursor to the next row before the page check runs.
        while (resultSet.next()) {
            index++;

            // With paging on, the loop stops once index passes the page size. For rowsOfPage 10,
            // the eleventh row read triggers the break before anything is mapped, so exactly 10
            // DTOs are kept. With pageIndex 0 this test never passes, so every remaining row is
            // read.
            if ((pageIndex > 0) && (index > rowsOfPage)) {
                break;
            }

            // A new DTO is made for each row, so the returned list holds separate objects.
            cISYInsureDemandDto = new CISYInsureDemandDto();
            cISYInsureDemandDto.setUuid(dbManager.getString(resultSet, 1));
            cISYInsureDemandDto.setCenterCode(dbManager.getString(resultSet, 2));
            cISYInsureDemandDto.setCitype(dbManager.getString(resultSet, 3));
            cISYInsureDemandDto.setProposalNo(dbManager.getString(resultSet, 4));
            cISYInsureDemandDto.setDemandNo(dbManager.getString(resultSet, 5));
            cISYInsureDemandDto.setPolicyNo(dbManager.getString(resultSet, 6));
            cISYInsureDemandDto.setLicenseNo(dbManager.getString(resultSet, 7));
            cISYInsureDemandDto
                    .setLicenseType(dbManager.getString(resultSet, 8));
            cISYInsureDemandDto.setUseNatureCode(dbManager.getString(resultSet,
                    9));
            cISYInsureDemandDto.setFrameNo(dbManager.getString(resultSet, 10));
            cISYInsureDemandDto.setEngineNo(dbManager.getString(resultSet, 11));
            cISYInsureDemandDto.setLicenseColorCode(dbManager.getString(
                    resultSet, 12));
            cISYInsureDemandDto.setCarOwner(dbManager.getString(resultSet, 13));
            // Dates are read with 13, and demandTime later with 16, in the same way as in
            // findByPrimaryKey.
            cISYInsureDemandDto.setEnrollDate("" + dbManager.getDateTime(
                    resultSet, 13, 14));
            cISYInsureDemandDto.setMakeDate("" + dbManager.getDateTime(resultSet,
            		13,15));
            cISYInsureDemandDto.setSeatCount(dbManager.getLong(resultSet, 16));
            cISYInsureDemandDto.setTonCount(dbManager.getDouble(resultSet, 17));
            cISYInsureDemandDto.setValidCheckDate("" + dbManager.getDateTime(resultSet, 13, 18));
            cISYInsureDemandDto.setManuFacturerName(dbManager.getString(
                    resultSet, 19));
            cISYInsureDemandDto.setModelCode(dbManager.getString(resultSet, 20));
            cISYInsureDemandDto
                    .setBrandcName(dbManager.getString(resultSet, 21));
            cISYInsureDemandDto.setBrandName(dbManager.getString(resultSet, 22));
            cISYInsureDemandDto.setCarKindCode(dbManager.getString(resultSet,
                    23));
            cISYInsureDemandDto.setCheckDate("" + dbManager.getDateTime(resultSet,
                    13,24));
            cISYInsureDemandDto.setEndValidDate("" + dbManager.getDateTime(resultSet, 13, 25));
            cISYInsureDemandDto.setCarStatus(dbManager.getString(resultSet, 26));
            cISYInsureDemandDto.setHaulAge(dbManager.getString(resultSet, 27));
            cISYInsureDemandDto.setStartDate("" + dbManager.getDateTime(resultSet,13,28));
            cISYInsureDemandDto.setEndDate("" + dbManager.getDateTime(resultSet, 13, 29));
            cISYInsureDemandDto.setAmount(dbManager.getDouble(resultSet, 30));
            cISYInsureDemandDto.setPremium(dbManager.getDouble(resultSet, 31));
            cISYInsureDemandDto.setBenchMarkPremium(dbManager.getDouble(
                    resultSet, 32));
            cISYInsureDemandDto
                    .setPeccancyCoeff(dbManager.getDouble(resultSet, 33));
            cISYInsureDemandDto.setClaimCoeff(dbManager
                    .getDouble(resultSet, 34));
            cISYInsureDemandDto
                    .setDriverCoeff(dbManager.getDouble(resultSet, 35));
            cISYInsureDemandDto.setDistrictCoeff(dbManager.getDouble(resultSet,
                    36));
            cISYInsureDemandDto.setCommissionRate(dbManager.getDouble(
                    resultSet, 37));
            cISYInsureDemandDto.setBasePremium(dbManager.getDouble(resultSet,
                    38));
            cISYInsureDemandDto.setComCode(dbManager.getString(resultSet, 39));
            cISYInsureDemandDto
                    .setOperatorCode(dbManager.getString(resultSet, 40));
            cISYInsureDemandDto.setDemandTime("" + dbManager.getDateTime(resultSet,16,41));
            cISYInsureDemandDto.setReMark(dbManager.getString(resultSet, 42));
            cISYInsureDemandDto.setFlag(dbManager.getString(resultSet, 43));
            cISYInsureDemandDto.setPeccAdjustReason(dbManager.getString(
                    resultSet, 44));
            cISYInsureDemandDto.setClaimAdjustReason(dbManager.getString(
                    resultSet, 45));
            cISYInsureDemandDto.setRateFloatFlag(dbManager.getString(resultSet,
                    46));
            cISYInsureDemandDto.setPayMethod(dbManager.getString(resultSet, 47));
            cISYInsureDemandDto.setQueryPastDate(dbManager.getString(resultSet, 48));
            cISYInsureDemandDto.setRiskCode(dbManager.getString(resultSet, 49));
            cISYInsureDemandDto.setNoClaimAdjustReason(dbManager.getString(
                    resultSet, 50));
            cISYInsureDemandDto.setLastProducerCode(dbManager.getString(
                    resultSet, 51));
            cISYInsureDemandDto.setOwnerMessageType(dbManager.getString(
                    resultSet, 52));
            cISYInsureDemandDto.setRiskWarningType(dbManager.getString(
                    resultSet, 53));
            cISYInsureDemandDto.setCommissionRateUpper(dbManager.getDouble(
                    resultSet, 54));
            cISYInsureDemandDto.setCompanyCommissionRateUpper(dbManager
                    .getDouble(resultSet, 55));
            cISYInsureDemandDto.setClaimEffectReason(dbManager.getString(
                    resultSet, 56));
            cISYInsureDemandDto.setNewVehicleEffectReason(dbManager.getString(
                    resultSet, 57));
            cISYInsureDemandDto.setProducerEffectReason(dbManager.getString(
                    resultSet, 58));
            cISYInsureDemandDto.setValidStatus(dbManager.getString(resultSet, 59));

            // Rows are added in the order the result set returns them; no sorting is done here.
            resultList.add(cISYInsureDemandDto);
        }

        // Closes the result set once the page is full or the rows run out.
        resultSet.close();
        return resultList;
    }

    /**
     * Passing 0 for both pageIndex and rowsOfPage turns off skipping and the page limit, so every
     * row that matches the condition is returned.
     */
    public Collection findByConditions(String aCondition) throws Exception {
        return findByConditions(aCondition, 0, 0);
    }

    /**
     * Deletes every row matching the caller-written condition and returns the int that
     * executeUpdate reports. As in findByConditions, the fragment must not be empty and is used
     * without parameters.
     */
    public int deleteByConditions(String aCondition) throws Exception {
        StringBuffer sql = new StringBuffer(100);

        sql.append("DELETE FROM daaplatform.CISYInsureDemand WHERE ");
        sql.append(aCondition);

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        // Runs the text directly, without preparing it, and returns the manager's result as is.
        return dbManager.executeUpdate(sql.toString());
    }

    /**
     * Counts the rows matching the caller-written condition.
     */
    public int getCount(String aCondition) throws Exception {
        // The -1 is only a starting value; the read below always replaces it before the method
        // returns.
        int recordCount = -1;
        StringBuffer sql = new StringBuffer(100);

        // Without GROUP BY in the condition, count(*) returns exactly one row, which the unchecked
        // next() call below relies on.
        sql.append("SELECT count(*) FROM daaplatform.CISYInsureDemand WHERE ");
        sql.append(aCondition);

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        ResultSet resultSet = dbManager.executeQuery(sql.toString());

        // The return value of next() is not checked, because the single count row is expected to
        // be present.
        resultSet.next();
        // Reads the count from column 1 of that row. A condition that matches nothing gives 0.
        recordCount = dbManager.getInt(resultSet, 1);
        // Closes the result set before returning the count.
        resultSet.close();

        return recordCount;
    }
}
