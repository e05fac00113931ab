package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremCalCarSettle {
    private static final Log logger = LogFactory.getLog(PremCalCarSettle.class);

    /**
     * Copies the first item car row (index 0) of the proposal into a premium-calculation schema;
     * any further rows are ignored. Numeric text goes through chgStrZero before parsing, so blanks
     * become zero. A missing row or an unparsable number is logged rather than thrown, and the
     * returned schema keeps only the fields set before the failure. Callers therefore always get a
     * non-null object, even if it is only partly filled.
     */
    public PremPrpItemCarSchema getPrpTitemCarSchema(
                    BLProposal blProposal) throws IndexOutOfBoundsException,
            NullPointerException, Exception {
        PremPrpItemCarSchema premPrpItemCarSchema = new PremPrpItemCarSchema();
        try {
            premPrpItemCarSchema.setProposalNo(blProposal.getBLPrpTitemCar()
                    .getArr(0).getProposalNo());
            premPrpItemCarSchema.setRiskCode(blProposal.getBLPrpTitemCar()
                    .getArr(0).getRiskCode());
            premPrpItemCarSchema.setItemNo(Integer.parseInt(ChgData
                    .chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getItemNo())));
            premPrpItemCarSchema.setInsuredTypeCode(blProposal
                    .getBLPrpTitemCar().getArr(0).getInsuredTypeCode());
            premPrpItemCarSchema.setCarInsuredRelation(blProposal
                    .getBLPrpTitemCar().getArr(0).getCarInsuredRelation());
            premPrpItemCarSchema.setCarOwner(blProposal.getBLPrpTitemCar()
                    .getArr(0).getCarOwner());
            premPrpItemCarSchema.setClauseType(blProposal.getBLPrpTitemCar()
                    .getArr(0).getClauseType());
            premPrpItemCarSchema.setAgreeDriverFlag(blProposal
                    .getBLPrpTitemCar().getArr(0).getAgreeDriverFlag());
            premPrpItemCarSchema.setNewDeviceFlag(blProposal.getBLPrpTitemCar()
                    .getArr(0).getNewDeviceFlag());
            premPrpItemCarSchema.setCarPolicyno(blProposal.getBLPrpTitemCar()
                    .getArr(0).getCarPolicyno());
            premPrpItemCarSchema.setLicenseNo(blProposal.getBLPrpTitemCar()
                    .getArr(0).getLicenseNo());
            premPrpItemCarSchema.setLicenseColorCode(blProposal
                    .getBLPrpTitemCar().getArr(0).getLicenseColorCode());
            // This is a substring test on one comma-joined string, not an exact list match. A risk
            // code such as "05" or "0520,0530" is also found and skips the conversion. An empty
            // risk code matches at index 0, so its car kind code is copied unconverted. Only risk
            // codes absent from the string go through TransCode.convertCarKindCode.
            if ("0501,0520,0530,0505".indexOf(blProposal.getBLPrpTmain()
                    .getArr(0).getRiskCode()) < 0) {
                premPrpItemCarSchema.setCarKindCode(TransCode.convertCarKindCode(blProposal.getBLPrpTitemCar()
                        .getArr(0).getCarKindCode()));
            } else {
                premPrpItemCarSchema.setCarKindCode(blProposal.getBLPrpTitemCar()
                        .getArr(0).getCarKindCode());
            }

            premPrpItemCarSchema.setHKFlag(blProposal.getBLPrpTitemCar()
                    .getArr(0).getHKFlag());
            premPrpItemCarSchema.setHKLicenseNo(blProposal.getBLPrpTitemCar()
                    .getArr(0).getHKLicenseNo());
            premPrpItemCarSchema.setEngineNo(blProposal.getBLPrpTitemCar()
                    .getArr(0).getEngineNo());
            premPrpItemCarSchema.setVINNo(blProposal.getBLPrpTitemCar()
                    .getArr(0).getVINNo());
            premPrpItemCarSchema.setFrameNo(blProposal.getBLPrpTitemCar()
                    .getArr(0).getFrameNo());
            premPrpItemCarSchema.setRunAreaCode(blProposal.getBLPrpTitemCar()
                    .getArr(0).getRunAreaCode());
            premPrpItemCarSchema.setRunAreaName(blProposal.getBLPrpTitemCar()
                    .getArr(0).getRunAreaName());
            // Stores the average miles per year, not the raw reading. RunMiles is divided by
            // UseYears, and UseYears of 0 (or blank, which chgStrZero turns into "0") is divided
            // as 1 to avoid dividing by zero. Example: RunMiles "30000" with UseYears "3" gives
            // 10000.0, and with UseYears "0" it gives 30000.0. UseYears itself is still stored
            // unchanged below.
            premPrpItemCarSchema.setRunMiles((Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar()
                    .getArr(0).getRunMiles())) / (Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar()
                    .getArr(0).getUseYears())) == 0 ? 1 : Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getUseYears())))));
            premPrpItemCarSchema.setEnrollDate(blProposal.getBLPrpTitemCar()
                    .getArr(0).getEnrollDate());
            premPrpItemCarSchema.setUseYears(Integer.parseInt(ChgData
                    .chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getUseYears())));
            premPrpItemCarSchema.setModelCode(blProposal.getBLPrpTitemCar()
                    .getArr(0).getModelCode());
            premPrpItemCarSchema.setBrandName(blProposal.getBLPrpTitemCar()
                    .getArr(0).getBrandName());
            premPrpItemCarSchema.setCountryNature(blProposal
                    .getBLPrpTitemCar().getArr(0).getCountryNature());
            premPrpItemCarSchema.setCountryCode(blProposal.getBLPrpTitemCar()
                    .getArr(0).getCountryCode());
            premPrpItemCarSchema.setUseNatureCode(blProposal.getBLPrpTitemCar()
                    .getArr(0).getUseNatureCode());
            premPrpItemCarSchema.setBusinessClassCode(blProposal
                    .getBLPrpTitemCar().getArr(0).getBusinessClassCode());
            premPrpItemCarSchema.setSeatCount(Integer.parseInt(ChgData
                    .chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getSeatCount())));
            // SeatCountBak is filled from the same SeatCount source as SeatCount, so both start
            // equal.
            premPrpItemCarSchema.setSeatCountBak(Integer.parseInt(ChgData
                    .chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getSeatCount())));
            premPrpItemCarSchema.setTonCount(Double.parseDouble(ChgData
                    .chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getTonCount())));
            premPrpItemCarSchema.setExhaustScale(Double.parseDouble(ChgData
                    .chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getExhaustScale())));
            premPrpItemCarSchema.setColorCode(blProposal.getBLPrpTitemCar()
                    .getArr(0).getColorCode());
            premPrpItemCarSchema.setSafeDevice(blProposal.getBLPrpTitemCar()
                    .getArr(0).getSafeDevice());
            premPrpItemCarSchema.setParkSite(blProposal.getBLPrpTitemCar()
                    .getArr(0).getParkSite());
            premPrpItemCarSchema.setOwnerAddress(blProposal.getBLPrpTitemCar()
                    .getArr(0).getOwnerAddress());
            premPrpItemCarSchema.setOtherNature(blProposal.getBLPrpTitemCar()
                    .getArr(0).getOtherNature());
            premPrpItemCarSchema.setRateCode(blProposal.getBLPrpTitemCar()
                    .getArr(0).getRateCode());
            premPrpItemCarSchema.setMakeDate(blProposal.getBLPrpTitemCar()
                    .getArr(0).getMakeDate());
            premPrpItemCarSchema.setCarUsage(blProposal.getBLPrpTitemCar()
                    .getArr(0).getCarUsage());
            premPrpItemCarSchema.setCurrency(blProposal.getBLPrpTitemCar()
                    .getArr(0).getCurrency());
            premPrpItemCarSchema.setPurchasePrice(Double.parseDouble(ChgData
                    .chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getPurchasePrice())));
            premPrpItemCarSchema.setActualValue(Double.parseDouble(ChgData
                    .chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getActualValue())));
            premPrpItemCarSchema.setInvoiceNo(blProposal.getBLPrpTitemCar()
                    .getArr(0).getInvoiceNo());
            premPrpItemCarSchema.setCarLoanFlag(blProposal.getBLPrpTitemCar()
                    .getArr(0).getCarLoanFlag());
            premPrpItemCarSchema.setInsurerCode(blProposal.getBLPrpTitemCar()
                    .getArr(0).getInsurerCode());
            premPrpItemCarSchema.setLastInsurer(blProposal.getBLPrpTitemCar()
                    .getArr(0).getLastInsurer());
            premPrpItemCarSchema.setCarCheckStatus(blProposal
                    .getBLPrpTitemCar().getArr(0).getCarCheckStatus());
            premPrpItemCarSchema.setCarChecker(blProposal.getBLPrpTitemCar()
                    .getArr(0).getCarChecker());
            premPrpItemCarSchema.setCarCheckTime(blProposal.getBLPrpTitemCar()
                    .getArr(0).getCarCheckTime());
            premPrpItemCarSchema.setSpecialTreat(Double.parseDouble(ChgData
                    .chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getSpecialTreat())));
            premPrpItemCarSchema.setRelievingAreaCode(blProposal
                    .getBLPrpTitemCar().getArr(0).getRelievingAreaCode());
            premPrpItemCarSchema.setAddonCount(Double.parseDouble(ChgData
                    .chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getAddonCount())));
            premPrpItemCarSchema.setCarDealerCode(blProposal.getBLPrpTitemCar()
                    .getArr(0).getCarDealerCode());
            premPrpItemCarSchema.setCarDealerName(blProposal.getBLPrpTitemCar()
                    .getArr(0).getCarDealerName());
            premPrpItemCarSchema.setRemark(blProposal.getBLPrpTitemCar()
                    .getArr(0).getRemark());
            premPrpItemCarSchema.setFlag(blProposal.getBLPrpTitemCar()
                    .getArr(0).getFlag());
            // PSeatCount is not read from the item car row. It is derived from the D1 kind rows,
            // so a problem in the kind list can end the copy at this point.
            premPrpItemCarSchema.setPSeatCount(getTSeatCount(blProposal));
            premPrpItemCarSchema.setLViolatedTimes(blProposal.getBLPrpTitemCar()
                    .getArr(0).getLViolatedTimes());
            premPrpItemCarSchema.setSViolatedTimes(blProposal.getBLPrpTitemCar()
                    .getArr(0).getSViolatedTimes());
        } catch (IndexOutOfBoundsException iobe) {
            logger.error("getPrpTitemCarSchema(BLProposal)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getPrpTitemCarSchema(BLProposal)", npe);
        } catch (Exception e) {
            logger.error("getPrpTitemCarSchema(BLProposal)", e);
        }
        return premPrpItemCarSchema;
    }

    /**
     * Policy counterpart of getPrpTitemCarSchema. It reads the first item car row of the policy,
     * and any failure leaves a partly filled schema that is logged rather than thrown.
     */
    public PremPrpItemCarSchema getPrpCitemCarSchema(BLPolicy blPolicy)
            throws IndexOutOfBoundsException, NullPointerException, Exception {
        PremPrpItemCarSchema premPrpItemCarSchema = new PremPrpItemCarSchema();
        try {
            premPrpItemCarSchema.setProposalNo(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getProposalNo());
            premPrpItemCarSchema.setRiskCode(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getRiskCode());
            premPrpItemCarSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getItemNo())));
            premPrpItemCarSchema.setInsuredTypeCode(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getInsuredTypeCode());
            premPrpItemCarSchema.setCarInsuredRelation(blPolicy
                    .getBLPrpCitemCar().getArr(0).getCarInsuredRelation());
            premPrpItemCarSchema.setCarOwner(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getCarOwner());
            premPrpItemCarSchema.setClauseType(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getClauseType());
            premPrpItemCarSchema.setAgreeDriverFlag(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getAgreeDriverFlag());
            premPrpItemCarSchema.setNewDeviceFlag(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getNewDeviceFlag());
            premPrpItemCarSchema.setCarPolicyno(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getCarPolicyno());
            premPrpItemCarSchema.setLicenseNo(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getLicenseNo());
            premPrpItemCarSchema.setLicenseColorCode(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getLicenseColorCode());
            // Same substring test as the proposal version. The risk code is taken from the policy
            // main record, not from the item car row, so the two can differ.
            if ("0501,0520,0530,0505".indexOf(blPolicy.getBLPrpCmain().getArr(0).getRiskCode()) < 0) {
                premPrpItemCarSchema.setCarKindCode(TransCode.convertCarKindCode(blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode()));
            } else {
                premPrpItemCarSchema.setCarKindCode(blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode());
            }


            premPrpItemCarSchema.setHKFlag(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getHKFlag());
            premPrpItemCarSchema.setHKLicenseNo(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getHKLicenseNo());
            premPrpItemCarSchema.setEngineNo(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getEngineNo());
            premPrpItemCarSchema.setVINNo(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getVINNo());
            premPrpItemCarSchema.setFrameNo(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getFrameNo());
            premPrpItemCarSchema.setRunAreaCode(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getRunAreaCode());
            premPrpItemCarSchema.setRunAreaName(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getRunAreaName());
            // Same per-year average as in getPrpTitemCarSchema: RunMiles / UseYears, using 1 when
            // UseYears parses to 0, so "24000" over "4" gives 6000.0.
            premPrpItemCarSchema.setRunMiles(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getRunMiles())) / (Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getUseYears())) == 0 ? 1 : Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getUseYears()))));
            premPrpItemCarSchema.setEnrollDate(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getEnrollDate());
            premPrpItemCarSchema.setUseYears(Integer.parseInt(ChgData
                    .chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
                    .getUseYears())));
            premPrpItemCarSchema.setModelCode(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getModelCode());
            premPrpItemCarSchema.setBrandName(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getBrandName());
            premPrpItemCarSchema.setCountryNature(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getCountryNature());
            premPrpItemCarSchema.setCountryCode(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getCountryCode());
            premPrpItemCarSchema.setUseNatureCode(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getUseNatureCode());
            premPrpItemCarSchema.setBusinessClassCode(blPolicy
                    .getBLPrpCitemCar().getArr(0).getBusinessClassCode());
            premPrpItemCarSchema.setSeatCount(Integer.parseInt(ChgData
                    .chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
                            .getSeatCount())));
            premPrpItemCarSchema.setSeatCountBak(Integer.parseInt(ChgData
                    .chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
                            .getSeatCount())));
            premPrpItemCarSchema.setTonCount(Double.parseDouble(ChgData
                    .chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
                    .getTonCount())));
            premPrpItemCarSchema.setExhaustScale(Double.parseDouble(ChgData
                    .chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
                    .getExhaustScale())));
            premPrpItemCarSchema.setColorCode(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getColorCode());
            premPrpItemCarSchema.setSafeDevice(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getSafeDevice());
            premPrpItemCarSchema.setParkSite(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getParkSite());
            premPrpItemCarSchema.setOwnerAddress(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getOwnerAddress());
            premPrpItemCarSchema.setOtherNature(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getOtherNature());
            premPrpItemCarSchema.setRateCode(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getRateCode());
            premPrpItemCarSchema.setMakeDate(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getMakeDate());
            premPrpItemCarSchema.setCarUsage(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getCarUsage());
            premPrpItemCarSchema.setCurrency(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getCurrency());
            premPrpItemCarSchema.setPurchasePrice(Double.parseDouble(ChgData
                    .chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
                    .getPurchasePrice())));
            premPrpItemCarSchema.setActualValue(Double.parseDouble(ChgData
                    .chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
                    .getActualValue())));
            premPrpItemCarSchema.setInvoiceNo(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getInvoiceNo());
            premPrpItemCarSchema.setCarLoanFlag(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getCarLoanFlag());
            premPrpItemCarSchema.setInsurerCode(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getInsurerCode());
            premPrpItemCarSchema.setLastInsurer(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getLastInsurer());
            premPrpItemCarSchema.setCarCheckStatus(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getCarCheckStatus());
            premPrpItemCarSchema.setCarChecker(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getCarChecker());
            premPrpItemCarSchema.setCarCheckTime(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getCarCheckTime());
            premPrpItemCarSchema.setSpecialTreat(Double.parseDouble(ChgData
                    .chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
                            .getSpecialTreat())));
            premPrpItemCarSchema.setRelievingAreaCode(blPolicy
                    .getBLPrpCitemCar().getArr(0).getRelievingAreaCode());
            premPrpItemCarSchema.setAddonCount(Double.parseDouble(ChgData
                    .chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
                    .getAddonCount())));
            premPrpItemCarSchema.setCarDealerCode(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getCarDealerCode());
            premPrpItemCarSchema.setCarDealerName(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getCarDealerName());
            premPrpItemCarSchema.setRemark(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getRemark());
            premPrpItemCarSchema.setFlag(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getFlag());
            // The policy path uses getCSeatCount, which leaves out D1 rows whose flag starts with
            // "B".
            premPrpItemCarSchema.setPSeatCount(getCSeatCount(blPolicy));
            premPrpItemCarSchema.setLViolatedTimes(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getLViolatedTimes());
            premPrpItemCarSchema.setSViolatedTimes(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getSViolatedTimes());
        } catch (IndexOutOfBoundsException iobe) {
            logger.error("getPrpCitemCarSchema(BLPolicy)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getPrpCitemCarSchema(BLPolicy)", npe);
        } catch (Exception e) {
            logger.error("getPrpCitemCarSchema(BLPolicy)", e);
        }
        return premPrpItemCarSchema;
    }

public double getTSeatCount(BLProposal iblProposal)
            throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblSeatCount = 0.0;
        // Sums the Quantity of every "D1" kind row; a blank quantity counts as 0 through
        // chgStrZero. With no D1 rows the result is 0.0. This method catches nothing, so a null
        // kind code or an unparsable quantity propagates to the caller. Inside
        // getPrpTitemCarSchema that failure is caught there instead, which leaves PSeatCount and
        // every later field unset.
        for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
            if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode()
                    .equals("D1")) {
                dblSeatCount += Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getQuantity()));
            }
        }
        return dblSeatCount;
    }

public double getCSeatCount(BLPolicy iblPolicy)
            throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblSeatCount = 0.0;
        for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
            // A D1 row counts when its flag is empty or does not start with "B". Flagged rows are
            // skipped only here, since getTSeatCount has no such filter. A null flag throws
            // NullPointerException out to the caller, because this method has no catch.
            if ((iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("D1"))
                    &&
                    ((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
                            .length() == 0)
                            ||
                            (!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
                                    .substring(0, 1)
                                    .equals("B")))) {
                dblSeatCount += Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getQuantity()));
            }
        }
        return dblSeatCount;
    }

/**
 * Sums premiums over the proposal's kind rows, picking rows by a flag character and choosing the
 * premium field with strOption. Errors are logged, and the partial sum is returned rather than
 * thrown.
 */
public double getTPremiumM(BLProposal iblProposal, String strOption) throws
             IndexOutOfBoundsException, NullPointerException, Exception {
        double dblPremiumM = 0.0;
        try {
            for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize();
                         i++) {
                // Only kind rows whose flag has "1" at its fifth character (index 4) count. A flag
                // shorter than five characters throws StringIndexOutOfBoundsException, which the
                // catch below absorbs, so the total silently stops at the rows summed before it.
                if ((iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4, 5).equals("1"))) {
                  // strOption "B" sums benchmark premiums and "P" sums premiums. Any other option
                  // leaves the total at 0.0, and so does a proposal with no matching rows.
                  if (strOption.equals("B")) {
                   // Unlike option "P", the benchmark premium is parsed without chgStrZero, so an
                   // empty or null value throws, is caught below and logged, and the loop stops
                   // there, returning only the sum gathered so far.
                   dblPremiumM += Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());}
                if (strOption.equals("P")) {
                    dblPremiumM += Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
                 }
               }
            }
        } catch (IndexOutOfBoundsException iobe) {
            logger.error("getTPremiumM(BLProposal, String)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getTPremiumM(BLProposal, String)", npe);
        } catch (Exception e) {
            logger.error("getTPremiumM(BLProposal, String)", e);
        }
        return dblPremiumM;
    }

}
