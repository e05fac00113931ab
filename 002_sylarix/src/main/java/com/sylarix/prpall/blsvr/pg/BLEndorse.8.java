package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpPinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpPinsuredSchema;
import com.sylarix.utility.error.UserException;
import java.util.Hashtable;

/**
 * Builds the endorsement header and the insured records for a policy endorsement.
 */
public class BLEndorse
{
    /**
     * Endorsement header. Its first record is filled by generatePrpPhead, and its endorsement
     * number is read when building the insured rows.
     */
    private BLPrpPhead blPrpPhead = new BLPrpPhead();

    /**
     * Fills header record 0 from the new policy's main record, then resets the print, approval and
     * underwriting fields so the endorsement starts unapproved. Record 0 must already exist.
     */
    private void generatePrpPhead(BLPolicy blPolicyOld, BLPolicy blPolicyNew)
    throws UserException,Exception
    {
        blPrpPhead.getArr(0).setPolicyNo(blPolicyNew.getBLPrpCmain().getArr(0).getPolicyNo());
        blPrpPhead.getArr(0).setPrintNo("");
        blPrpPhead.getArr(0).setClassCode(blPolicyNew.getBLPrpCmain().getArr(0).getClassCode());
        blPrpPhead.getArr(0).setRiskCode(blPolicyNew.getBLPrpCmain().getArr(0).getRiskCode());
        // The endorse count comes from the old policy, while every other copied value comes from
        // the new one.
        blPrpPhead.getArr(0).setEndorseTimes(blPolicyOld.getBLPrpCmain().getArr(0).getEndorseTimes());
        blPrpPhead.getArr(0).setInsuredCode(blPolicyNew.getBLPrpCmain().getArr(0).getInsuredCode());
        blPrpPhead.getArr(0).setInsuredName(blPolicyNew.getBLPrpCmain().getArr(0).getInsuredName());
        blPrpPhead.getArr(0).setLanguage(blPolicyNew.getBLPrpCmain().getArr(0).getLanguage());
        blPrpPhead.getArr(0).setPolicyType(blPolicyNew.getBLPrpCmain().getArr(0).getPolicyType());
        blPrpPhead.getArr(0).setHandlerCode(blPolicyNew.getBLPrpCmain().getArr(0).getHandlerCode());
        blPrpPhead.getArr(0).setHandler1Code(blPolicyNew.getBLPrpCmain().getArr(0).getHandler1Code());
        // Approver and underwriting data are cleared here and are not carried over from the
        // policy.
        blPrpPhead.getArr(0).setApproverCode("");
        blPrpPhead.getArr(0).setUnderWriteCode("");
        blPrpPhead.getArr(0).setUnderWriteName("");
        blPrpPhead.getArr(0).setComCode(blPolicyNew.getBLPrpCmain().getArr(0).getComCode());
        blPrpPhead.getArr(0).setAgentCode(blPolicyNew.getBLPrpCmain().getArr(0).getAgentCode());
        blPrpPhead.getArr(0).setStatisticsYM(blPolicyNew.getBLPrpCmain().getArr(0).getStatisticsYM());
        blPrpPhead.getArr(0).setUnderWriteEndDate("");
        // Underwriting flag "0" is set together with the cleared underwriting fields above.
        blPrpPhead.getArr(0).setUnderWriteFlag("0");
        blPrpPhead.getArr(0).setFlag("");
    }

    /**
     * Appends one endorsement insured row per insured in the new policy, matched to the old policy
     * by serial number. Rows that exist only in the old policy produce no endorsement row.
     */
    private void generatePrpPinsured(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
    throws UserException,Exception
    {
        int i=0;
        PrpPinsuredSchema prpPinsuredSchema=null;
        PrpCinsuredSchema prpCinsuredOldSchema=null;
        PrpCinsuredSchema prpCinsuredNewSchema=null;
        Hashtable oldInsuredHash = new Hashtable();

        // Index the old insured rows by serial number. Hashtable rejects a null key, and a
        // repeated serial number keeps only the later row.
        for (i=0; i<iPolicyOld.getBLPrpCinsured().getSize(); i++)
        {
            prpCinsuredOldSchema = iPolicyOld.getBLPrpCinsured().getArr(i);
            oldInsuredHash.put(prpCinsuredOldSchema.getSerialNo(),prpCinsuredOldSchema);
        }

        // A new list shorter than the old one is only reported on standard error. The method
        // returns with no insured rows written and no exception thrown.
        if (iPolicyNew.getBLPrpCinsured().getSize() < iPolicyOld.getBLPrpCinsured().getSize())
        {
            System.err.println("BLEndorse.generatePrpPinsured: new.size<old.size !!!");
            return;
        }

        for (i=0; i<iPolicyNew.getBLPrpCinsured().getSize(); i++)
        {
            prpCinsuredNewSchema = iPolicyNew.getBLPrpCinsured().getArr(i);
            // The length test comes before charAt(0), so an empty flag is treated as not inserted
            // rather than throwing.
            if (prpCinsuredNewSchema.getFlag().length() > 0 && prpCinsuredNewSchema.getFlag().charAt(0) == 'I')
            {
                // A row flagged 'I' has no counterpart in the old policy, so the new record serves
                // as its own source. The variable named "Old" then holds new data.
                prpCinsuredOldSchema = prpCinsuredNewSchema;
            }
            else
            {
                prpCinsuredOldSchema = (PrpCinsuredSchema)oldInsuredHash.get(prpCinsuredNewSchema.getSerialNo());
            }

            prpPinsuredSchema = new PrpPinsuredSchema();
            // The endorsement number is read from header record 0, so it must be set there before
            // this runs. generatePrpPhead does not set it.
            prpPinsuredSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPinsuredSchema.setPolicyNo(prpCinsuredOldSchema.getPolicyNo());
            prpPinsuredSchema.setRiskCode(prpCinsuredOldSchema.getRiskCode());
            prpPinsuredSchema.setRelateSerialNo(prpCinsuredOldSchema.getRelateSerialNo());
            prpPinsuredSchema.setSerialNo(prpCinsuredOldSchema.getSerialNo());
            prpPinsuredSchema.setLanguage(prpCinsuredOldSchema.getLanguage());
            prpPinsuredSchema.setInsuredType(prpCinsuredOldSchema.getInsuredType());
            prpPinsuredSchema.setInsuredCode(prpCinsuredOldSchema.getInsuredCode());
            prpPinsuredSchema.setInsuredName(prpCinsuredOldSchema.getInsuredName());
            prpPinsuredSchema.setInsuredAddress(prpCinsuredOldSchema.getInsuredAddress());
            prpPinsuredSchema.setInsuredNature(prpCinsuredOldSchema.getInsuredNature());
            prpPinsuredSchema.setInsuredFlag(prpCinsuredOldSchema.getInsuredFlag());
            prpPinsuredSchema.setInsuredIdentity(prpCinsuredOldSchema.getInsuredIdentity());
            prpPinsuredSchema.setIdentifyType(prpCinsuredOldSchema.getIdentifyType());
            prpPinsuredSchema.setIdentifyNumber(prpCinsuredOldSchema.getIdentifyNumber());
            prpPinsuredSchema.setCreditLevel(prpCinsuredOldSchema.getCreditLevel());
            prpPinsuredSchema.setPossessNature(prpCinsuredOldSchema.getPossessNature());
            prpPinsuredSchema.setBusinessSource(prpCinsuredOldSchema.getBusinessSource());
            prpPinsuredSchema.setBusinessSort(prpCinsuredOldSchema.getBusinessSort());
            prpPinsuredSchema.setOccupationCode(prpCinsuredOldSchema.getOccupationCode());
            prpPinsuredSchema.setEducationCode(prpCinsuredOldSchema.getEducationCode());
            prpPinsuredSchema.setBank(prpCinsuredOldSchema.getBank());
            prpPinsuredSchema.setAccount(prpCinsuredOldSchema.getAccount());
            prpPinsuredSchema.setLinkerName(prpCinsuredOldSchema.getLinkerName());
            prpPinsuredSchema.setPostAddress(prpCinsuredOldSchema.getPostAddress());
            prpPinsuredSchema.setPostCode(prpCinsuredOldSchema.getPostCode());
            prpPinsuredSchema.setPhoneNumber(prpCinsuredOldSchema.getPhoneNumber());
            prpPinsuredSchema.setMobile(prpCinsuredOldSchema.getMobile());
            prpPinsuredSchema.setEmail(prpCinsuredOldSchema.getEmail());
            prpPinsuredSchema.setBenefitRate(prpCinsuredOldSchema.getBenefitRate());
            prpPinsuredSchema.setBenefitFlag(prpCinsuredOldSchema.getBenefitFlag());
            // Only the flag comes from the new record. All other fields are copied from the
            // matched old row, or from the new row itself when it is an insertion.
            prpPinsuredSchema.setFlag(prpCinsuredNewSchema.getFlag());
            prpPinsuredSchema.setJourneyEnd(prpCinsuredOldSchema.getJourneyEnd());
            prpPinsuredSchema.setAccountName(prpCinsuredOldSchema.getAccountName());
            prpPinsuredSchema.setFaxNumber(prpCinsuredOldSchema.getFaxNumber());

            getBLPrpPinsured().setArr(prpPinsuredSchema);
        }
    }

    /**
     * Appends one endorsement insured-nature row per nature row in the new policy. A matched row
     * copies the old values, and an unmatched row copies the new values and is marked as inserted.
     */
    private void generatePrpPinsuredNature(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
    throws UserException,Exception
    {
        int i=0,intOld=0,icurr=0;
        PrpPinsuredNatureSchema prpPinsuredNatureSchema=null;
        PrpCinsuredNatureSchema prpCinsuredNatureOldSchema=null;
        PrpCinsuredNatureSchema prpCinsuredNatureNewSchema=null;

        // Same guard as for the insured list: if the new list is shorter, no nature rows are
        // written and the caller is not told.
        if (iPolicyNew.getBLPrpCinsuredNature().getSize() < iPolicyOld.getBLPrpCinsuredNature().getSize())
        {
            System.err.println("BLEndorse.generatePrpPinsuredNature: new.size<old.size !!!");
            return;
        }

        for (i=0; i<iPolicyNew.getBLPrpCinsuredNature().getSize(); i++)
        {
            prpCinsuredNatureNewSchema = iPolicyNew.getBLPrpCinsuredNature().getArr(i);
            // Rows already flagged 'I' skip the search entirely, even if an old row has the same
            // serial number.
            if (prpCinsuredNatureNewSchema.getFlag().length() > 0 &&
                prpCinsuredNatureNewSchema.getFlag().charAt(0) == 'I')
            {
                prpCinsuredNatureOldSchema = prpCinsuredNatureNewSchema;
            }
            else
            {
                // search returns a negative index when no old row has this serial number. That
                // case is written as an insertion below.
                icurr = iPolicyOld.getBLPrpCinsuredNature().search(prpCinsuredNatureNewSchema.getSerialNo());
                if (icurr >= 0)
                {
                    prpCinsuredNatureOldSchema = iPolicyOld.getBLPrpCinsuredNature().getArr(icurr);
                }
                else
                {
                    // not in the old policy: record it as inserted
                    prpPinsuredNatureSchema = new PrpPinsuredNatureSchema();
                    // Same header endorsement number as the shared copy below, so inserted and
                    // matched rows carry the same number.
                    prpPinsuredNatureSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
                    prpPinsuredNatureSchema.setPolicyNo(prpCinsuredNatureNewSchema.getPolicyNo());
                    prpPinsuredNatureSchema.setSerialNo(prpCinsuredNatureNewSchema.getSerialNo());
                    prpPinsuredNatureSchema.setInsuredFlag(prpCinsuredNatureNewSchema.getInsuredFlag());
                    prpPinsuredNatureSchema.setSex(prpCinsuredNatureNewSchema.getSex());
                    prpPinsuredNatureSchema.setAge(prpCinsuredNatureNewSchema.getAge());
                    prpPinsuredNatureSchema.setBirthday(prpCinsuredNatureNewSchema.getBirthday());
                    prpPinsuredNatureSchema.setHealth(prpCinsuredNatureNewSchema.getHealth());
                    prpPinsuredNatureSchema.setJobTitle(prpCinsuredNatureNewSchema.getJobTitle());
                    prpPinsuredNatureSchema.setLoacalWorkYears(prpCinsuredNatureNewSchema.getLoacalWorkYears());
                    prpPinsuredNatureSchema.setEducation(prpCinsuredNatureNewSchema.getEducation());
                    prpPinsuredNatureSchema.setTotalWorkYears(prpCinsuredNatureNewSchema.getTotalWorkYears());
                    prpPinsuredNatureSchema.setUnit(prpCinsuredNatureNewSchema.getUnit());
                    prpPinsuredNatureSchema.setUnitPhoneNumber(prpCinsuredNatureNewSchema.getUnitPhoneNumber());
                    prpPinsuredNatureSchema.setUnitAddress(prpCinsuredNatureNewSchema.getUnitAddress());
                    prpPinsuredNatureSchema.setUnitPostCode(prpCinsuredNatureNewSchema.getUnitPostCode());
                    prpPinsuredNatureSchema.setUnitType(prpCinsuredNatureNewSchema.getUnitType());
                    prpPinsuredNatureSchema.setDutyLevel(prpCinsuredNatureNewSchema.getDutyLevel());
                    prpPinsuredNatureSchema.setDutyType(prpCinsuredNatureNewSchema.getDutyType());
                    prpPinsuredNatureSchema.setOccupationCode(prpCinsuredNatureNewSchema.getOccupationCode());
                    prpPinsuredNatureSchema.setHouseProperty(prpCinsuredNatureNewSchema.getHouseProperty());
                    prpPinsuredNatureSchema.setLocalPoliceStation(prpCinsuredNatureNewSchema.getLocalPoliceStation());
                    prpPinsuredNatureSchema.setRoomAddress(prpCinsuredNatureNewSchema.getRoomAddress());
                    prpPinsuredNatureSchema.setRoomPostCode(prpCinsuredNatureNewSchema.getRoomPostCode());
                    prpPinsuredNatureSchema.setSelfMonthIncome(prpCinsuredNatureNewSchema.getSelfMonthIncome());
                    prpPinsuredNatureSchema.setFamilyMonthIncome(prpCinsuredNatureNewSchema.getFamilyMonthIncome());
                    prpPinsuredNatureSchema.setIncomeSource(prpCinsuredNatureNewSchema.getIncomeSource());
                    prpPinsuredNatureSchema.setRoomPhone(prpCinsuredNatureNewSchema.getRoomPhone());
                    prpPinsuredNatureSchema.setMobile(prpCinsuredNatureNewSchema.getMobile());
                    prpPinsuredNatureSchema.setFamilySumQuantity(prpCinsuredNatureNewSchema.getFamilySumQuantity());
                    prpPinsuredNatureSchema.setMarriage(prpCinsuredNatureNewSchema.getMarriage());
                    prpPinsuredNatureSchema.setSpouseName(prpCinsuredNatureNewSchema.getSpouseName());
                    prpPinsuredNatureSchema.setSpouseBornDate(prpCinsuredNatureNewSchema.getSpouseBornDate());
                    prpPinsuredNatureSchema.setSpouseID(prpCinsuredNatureNewSchema.getSpouseID());
                    prpPinsuredNatureSchema.setSpouseUnit(prpCinsuredNatureNewSchema.getSpouseUnit());
                    prpPinsuredNatureSchema.setSpouseJobTitle(prpCinsuredNatureNewSchema.getSpouseJobTitle());
                    prpPinsuredNatureSchema.setSpouseUnitPhone(prpCinsuredNatureNewSchema.getSpouseUnitPhone());
                    prpPinsuredNatureSchema.setStature(prpCinsuredNatureNewSchema.getStature());
                    prpPinsuredNatureSchema.setWeight(prpCinsuredNatureNewSchema.getWeight());

                    if (prpCinsuredNatureNewSchema.getFlag().length() > 1)
                    {
                        // Keep every character of the new flag after the first and force the first
                        // to "I", so this row is written as an insertion. For example, "U7"
                        // becomes "I7", while "" or a single character becomes "I".
                        prpPinsuredNatureSchema.setFlag("I"+prpCinsuredNatureNewSchema.getFlag().substring(
                            1,prpCinsuredNatureNewSchema.getFlag().length()));
                    }
                    else
                        prpPinsuredNatureSchema.setFlag("I");
                    getBLPrpPinsuredNature().setArr(prpPinsuredNatureSchema);

                    // Skips the shared copy after the if/else. That copy would read from a source
                    // row that was not found in the old policy.
                    continue;
                }
            }

            prpPinsuredNatureSchema = new PrpPinsuredNatureSchema();
            prpPinsuredNatureSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPinsuredNatureSchema.setPolicyNo(prpCinsuredNatureOldSchema.getPolicyNo());
            prpPinsuredNatureSchema.setSerialNo(prpCinsuredNatureOldSchema.getSerialNo());
            prpPinsuredNatureSchema.setInsuredFlag(prpCinsuredNatureOldSchema.getInsuredFlag());
            prpPinsuredNatureSchema.setSex(prpCinsuredNatureOldSchema.getSex());
            prpPinsuredNatureSchema.setAge(prpCinsuredNatureOldSchema.getAge());
            prpPinsuredNatureSchema.setBirthday(prpCinsuredNatureOldSchema.getBirthday());
            prpPinsuredNatureSchema.setHealth(prpCinsuredNatureOldSchema.getHealth());
            prpPinsuredNatureSchema.setJobTitle(prpCinsuredNatureOldSchema.getJobTitle());
            prpPinsuredNatureSchema.setLoacalWorkYears(prpCinsuredNatureOldSchema.getLoacalWorkYears());
            prpPinsuredNatureSchema.setEducation(prpCinsuredNatureOldSchema.getEducation());
            prpPinsuredNatureSchema.setTotalWorkYears(prpCinsuredNatureOldSchema.getTotalWorkYears());
            prpPinsuredNatureSchema.setUnit(prpCinsuredNatureOldSchema.getUnit());
            prpPinsuredNatureSchema.setUnitPhoneNumber(prpCinsuredNatureOldSchema.getUnitPhoneNumber());
            prpPinsuredNatureSchema.setUnitAddress(prpCinsuredNatureOldSchema.getUnitAddress());
            prpPinsuredNatureSchema.setUnitPostCode(prpCinsuredNatureOldSchema.getUnitPostCode());
            prpPinsuredNatureSchema.setUnitType(prpCinsuredNatureOldSchema.getUnitType());
            prpPinsuredNatureSchema.setDutyLevel(prpCinsuredNatureOldSchema.getDutyLevel());
            prpPinsuredNatureSchema.setDutyType(prpCinsuredNatureOldSchema.getDutyType());
            prpPinsuredNatureSchema.setOccupationCode(prpCinsuredNatureOldSchema.getOccupationCode());
            prpPinsuredNatureSchema.setHouseProperty(prpCinsuredNatureOldSchema.getHouseProperty());
            prpPinsuredNatureSchema.setLocalPoliceStation(prpCinsuredNatureOldSchema.getLocalPoliceStation());
            prpPinsuredNatureSchema.setRoomAddress(prpCinsuredNatureOldSchema.getRoomAddress());
            prpPinsuredNatureSchema.setRoomPostCode(prpCinsuredNatureOldSchema.getRoomPostCode());
            prpPinsuredNatureSchema.setSelfMonthIncome(prpCinsuredNatureOldSchema.getSelfMonthIncome());
            prpPinsuredNatureSchema.setFamilyMonthIncome(prpCinsuredNatureOldSchema.getFamilyMonthIncome());
            prpPinsuredNatureSchema.setIncomeSource(prpCinsuredNatureOldSchema.getIncomeSource());
            prpPinsuredNatureSchema.setRoomPhone(prpCinsuredNatureOldSchema.getRoomPhone());
            prpPinsuredNatureSchema.setMobile(prpCinsuredNatureOldSchema.getMobile());
            prpPinsuredNatureSchema.setFamilySumQuantity(prpCinsuredNatureOldSchema.getFamilySumQuantity());
            prpPinsuredNatureSchema.setMarriage(prpCinsuredNatureOldSchema.getMarriage());
            prpPinsuredNatureSchema.setSpouseName(prpCinsuredNatureOldSchema.getSpouseName());
            prpPinsuredNatureSchema.setSpouseBornDate(prpCinsuredNatureOldSchema.getSpouseBornDate());
            prpPinsuredNatureSchema.setSpouseID(prpCinsuredNatureOldSchema.getSpouseID());
            prpPinsuredNatureSchema.setSpouseUnit(prpCinsuredNatureOldSchema.getSpouseUnit());
            prpPinsuredNatureSchema.setSpouseJobTitle(prpCinsuredNatureOldSchema.getSpouseJobTitle());
            prpPinsuredNatureSchema.setSpouseUnitPhone(prpCinsuredNatureOldSchema.getSpouseUnitPhone());
            // Stature and weight are the only data fields taken from the new record on this path.
            // Every other field keeps the old policy's value.
            prpPinsuredNatureSchema.setStature(prpCinsuredNatureNewSchema.getStature());
            prpPinsuredNatureSchema.setWeight(prpCinsuredNatureNewSchema.getWeight());

            // For matched and pre-flagged rows the flag is passed through unchanged. Only
            // unmatched rows have their flag rewritten.
            prpPinsuredNatureSchema.setFlag(prpCinsuredNatureNewSchema.getFlag());
            getBLPrpPinsuredNature().setArr(prpPinsuredNatureSchema);
        }
    }

}
