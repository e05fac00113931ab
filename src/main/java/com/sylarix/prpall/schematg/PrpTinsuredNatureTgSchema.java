/*
 * Extends the insured-nature row with two text columns, ChildrenCondition and Vehicle, and copies
 * a proposal-side row into a new policy-side DBPrpCinsuredNatureTg. The two new accessors pass
 * values through Str.rightTrim on both set and get. Evaluate reads only its iSchema argument and
 * fills each column through the DBPrpCinsuredNatureTg setter of the same name, so the two classes
 * must keep matching accessor names.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCinsuredNatureTg;
import com.sylarix.prpall.schema.PrpTinsuredNatureSchema;
import com.sylarix.utility.string.Str;

/**
 * Row of table PrpTinsuredNatureTg, which has the columns of PrpTinsuredNature; the fields and
 * accessors come from PrpTinsuredNatureSchema, plus the columns ChildrenCondition, Vehicle that
 * only the Tg table has.
 */
public class PrpTinsuredNatureTgSchema extends PrpTinsuredNatureSchema {
    /**
     * Both start as the empty string, not null, so an unset column is still held as a string.
     */
    private String ChildrenCondition = "";
    private String Vehicle = "";

    public void setChildrenCondition(String ChildrenCondition) {
        this.ChildrenCondition = Str.rightTrim(ChildrenCondition);
    }

    public String getChildrenCondition() {
        return Str.rightTrim(this.ChildrenCondition);
    }

    public void setVehicle(String Vehicle) {
        this.Vehicle = Str.rightTrim(Vehicle);
    }

    public String getVehicle() {
        return Str.rightTrim(this.Vehicle);
    }

    /**
     * Builds the policy row (PrpCinsuredNatureTg) from iSchema under strPolicyNo; the proposal
     * number is not carried.
     */
    public DBPrpCinsuredNatureTg Evaluate(PrpTinsuredNatureTgSchema iSchema, String strPolicyNo) throws Exception {
        // One new target object per call; Evaluate only calls getters on iSchema.
        DBPrpCinsuredNatureTg db = new DBPrpCinsuredNatureTg();
        // The proposal number itself is never copied, so only strPolicyNo ties the result to a
        // policy.
        db.setPolicyNo(strPolicyNo);
        db.setSerialNo(iSchema.getSerialNo());
        db.setInsuredFlag(iSchema.getInsuredFlag());
        db.setSex(iSchema.getSex());
        db.setAge(iSchema.getAge());
        db.setBirthday(iSchema.getBirthday());
        db.setHealth(iSchema.getHealth());
        db.setJobTitle(iSchema.getJobTitle());
        // LoacalWorkYears is spelled the same on both sides; renaming the getter or the setter
        // alone would stop this line from compiling.
        db.setLoacalWorkYears(iSchema.getLoacalWorkYears());
        db.setEducation(iSchema.getEducation());
        db.setTotalWorkYears(iSchema.getTotalWorkYears());
        db.setUnit(iSchema.getUnit());
        db.setUnitPhoneNumber(iSchema.getUnitPhoneNumber());
        db.setUnitAddress(iSchema.getUnitAddress());
        db.setUnitPostCode(iSchema.getUnitPostCode());
        db.setUnitType(iSchema.getUnitType());
        db.setDutyLevel(iSchema.getDutyLevel());
        db.setDutyType(iSchema.getDutyType());
        db.setOccupationCode(iSchema.getOccupationCode());
        db.setHouseProperty(iSchema.getHouseProperty());
        db.setLocalPoliceStation(iSchema.getLocalPoliceStation());
        db.setRoomAddress(iSchema.getRoomAddress());
        db.setRoomPostCode(iSchema.getRoomPostCode());
        db.setSelfMonthIncome(iSchema.getSelfMonthIncome());
        db.setFamilyMonthIncome(iSchema.getFamilyMonthIncome());
        db.setIncomeSource(iSchema.getIncomeSource());
        db.setRoomPhone(iSchema.getRoomPhone());
        db.setMobile(iSchema.getMobile());
        db.setFamilySumQuantity(iSchema.getFamilySumQuantity());
        db.setMarriage(iSchema.getMarriage());
        db.setSpouseName(iSchema.getSpouseName());
        db.setSpouseBornDate(iSchema.getSpouseBornDate());
        db.setSpouseID(iSchema.getSpouseID());
        db.setSpouseUnit(iSchema.getSpouseUnit());
        db.setSpouseJobTitle(iSchema.getSpouseJobTitle());
        db.setSpouseUnitPhone(iSchema.getSpouseUnitPhone());
        db.setStature(iSchema.getStature());
        db.setWeight(iSchema.getWeight());
        // The Tg-only columns are copied just before Flag; any further Tg column needs its own
        // line here or it stays unset on the policy row.
        db.setChildrenCondition(iSchema.getChildrenCondition());
        db.setVehicle(iSchema.getVehicle());
        db.setFlag(iSchema.getFlag());
        return db;
    }
}
