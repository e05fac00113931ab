package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpPinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpPinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpPinsuredSchema;
import com.sylarix.utiall.dbsvr.DBPrpDcode;
import com.sylarix.utility.error.UserException;

/**
 * Builds endorsement text lines by comparing party records held on a policy with those held on an
 * endorsement; each difference becomes one numbered line written through setEndorseText.
 */
public class BLPrpPtextCasualty {


    //批改正文_投保人信息
    // Compares the applicant's details between the policy and the endorsement
    // and writes a change line for each difference.
    public int ptextForAppliInsured(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
        String strPtext = "";
        //保单中的被保险人
        PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
        //批单中的被保险人
        PrpPinsuredSchema prpPinsuredSchema = new PrpPinsuredSchema();

        // Only the first record with InsuredFlag "2" is used; if none matches, the freshly
        // constructed empty schema stays in place and every comparison runs against its default
        // values.
        for (int i = 0; i < iPolicy.getBLPrpCinsured().getSize(); i++) {
            if (iPolicy.getBLPrpCinsured().getArr(i).getInsuredFlag().equals("2")) {
                prpCinsuredSchema = iPolicy.getBLPrpCinsured().getArr(i);
                break;
            }
        }

        for (int i = 0; i < iEndorse.getBLPrpPinsured().getSize(); i++) {
            if (iEndorse.getBLPrpPinsured().getArr(i).getInsuredFlag().equals("2")) {
                prpPinsuredSchema = iEndorse.getBLPrpPinsured().getArr(i);
                break;
            }
        }

        // The heading and name lines are written before any comparison, so they appear even when
        // no field differs.
        strPtext = "<<变更投保险人信息>>";
        iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        // The name shown here is taken from the endorsement-side record, not the policy-side one.
        strPtext = "投保人" + prpPinsuredSchema.getInsuredName() + "的";
        iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);

        // Two lookup objects are reused for every coded field: one for the endorsement value, one
        // for the policy value, so each getInfo call replaces what the previous field loaded.
        DBPrpDcode dbPrpDcode = new DBPrpDcode();
        DBPrpDcode dbPrpDcodeNew = new DBPrpDcode();
        //客户代码
        if (!prpCinsuredSchema.getInsuredCode().equals(prpPinsuredSchema.getInsuredCode())) {
            // Every change line reads "from" the endorsement value "to" the policy value, so the
            // endorsement record is treated as the old state and the policy record as the new one;
            // swapping the getters would invert every line.
            strPtext = "客户代码由 " + prpPinsuredSchema.getInsuredCode() + "变更为" + prpCinsuredSchema.getInsuredCode();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //客户名称
        if (!prpCinsuredSchema.getInsuredName().equals(prpPinsuredSchema.getInsuredName())) {
            strPtext = "客户名称由 " + prpPinsuredSchema.getInsuredName() + "变更为" + prpCinsuredSchema.getInsuredName();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //客户类型
        if (!prpCinsuredSchema.getInsuredType().equals(prpPinsuredSchema.getInsuredType())) {
            // Coded fields are turned into their Chinese names through the code table before
            // printing; plain text fields are printed as stored.
            dbPrpDcode.getInfo("InsuredType", prpPinsuredSchema.getInsuredType());
            dbPrpDcodeNew.getInfo("InsuredType", prpCinsuredSchema.getInsuredType());
            strPtext = "客户类型由 " + dbPrpDcode.getCodeCName() + "变更为" + dbPrpDcodeNew.getCodeCName();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //客户性质
        if (!prpCinsuredSchema.getInsuredNature().equals(prpPinsuredSchema.getInsuredNature())) {
            dbPrpDcode.getInfo("InsuredNature", prpPinsuredSchema.getInsuredNature());
            dbPrpDcodeNew.getInfo("InsuredNature", prpCinsuredSchema.getInsuredNature());
            strPtext = " 客户性质由 " + dbPrpDcode.getCodeCName() + "变更为" + dbPrpDcodeNew.getCodeCName();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //与被保险人关系
        if (!prpCinsuredSchema.getInsuredIdentity().equals(prpPinsuredSchema.getInsuredIdentity())) {
            dbPrpDcode.getInfo("InsuredIdentity", prpPinsuredSchema.getInsuredIdentity());
            dbPrpDcodeNew.getInfo("InsuredIdentity", prpCinsuredSchema.getInsuredIdentity());
            strPtext = "与被保险人关系由 " + dbPrpDcode.getCodeCName() + "变更为" + dbPrpDcodeNew.getCodeCName();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //证件类型
        if (!prpCinsuredSchema.getIdentifyType().equals(prpPinsuredSchema.getIdentifyType())) {
            dbPrpDcode.getInfo("IdentifyType", prpPinsuredSchema.getIdentifyType());
            dbPrpDcodeNew.getInfo("IdentifyType", prpCinsuredSchema.getIdentifyType());
            strPtext = "证件类型由 " + dbPrpDcode.getCodeCName() + "变更为" + dbPrpDcodeNew.getCodeCName();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //证件号码
        if (!prpCinsuredSchema.getIdentifyNumber().equals(prpPinsuredSchema.getIdentifyNumber())) {
            strPtext = "证件号码由 " + prpPinsuredSchema.getIdentifyNumber() + "变更为" + prpCinsuredSchema.getIdentifyNumber();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //行业类别
        if (!prpCinsuredSchema.getBusinessSource().equals(prpPinsuredSchema.getBusinessSource())) {
            dbPrpDcode.getInfo("BusinessType", prpPinsuredSchema.getBusinessSource());
            dbPrpDcodeNew.getInfo("BusinessType", prpCinsuredSchema.getBusinessSource());
            strPtext = "行业类别由 " + dbPrpDcode.getCodeCName() + "变更为" + dbPrpDcodeNew.getCodeCName();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //所有制性质
        if (prpCinsuredSchema.getBusinessSort() != prpPinsuredSchema.getBusinessSort()) {
            dbPrpDcode.getInfo("BusinessSort", prpPinsuredSchema.getBusinessSort());
            dbPrpDcodeNew.getInfo("BusinessSort", prpCinsuredSchema.getBusinessSort());
            strPtext = "所有制性质由 " + dbPrpDcode.getCodeCName() + "变更为" + dbPrpDcodeNew.getCodeCName();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //职业（工种）
        if (!prpCinsuredSchema.getOccupationCode().equals(prpPinsuredSchema.getOccupationCode())) {
            dbPrpDcode.getInfo("OccupationCode", prpPinsuredSchema.getOccupationCode());
            dbPrpDcodeNew.getInfo("OccupationCode", prpCinsuredSchema.getOccupationCode());
            strPtext = "职业（工种）由 " + dbPrpDcode.getCodeCName() + "变更为" + dbPrpDcodeNew.getCodeCName();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //住址
        if (!prpCinsuredSchema.getInsuredAddress().equals(prpPinsuredSchema.getInsuredAddress())) {
            strPtext = "住址由 " + prpPinsuredSchema.getInsuredAddress() + "变更为" + prpCinsuredSchema.getInsuredAddress();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //移动电话
        if (prpCinsuredSchema.getMobile() != prpPinsuredSchema.getMobile()) {
            strPtext = "移动电话由 " + prpPinsuredSchema.getMobile() + "变更为" + prpCinsuredSchema.getMobile();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //E-Mail
        if (!prpCinsuredSchema.getEmail().equals(prpPinsuredSchema.getEmail())) {
            strPtext = "E-Mail由 " + prpPinsuredSchema.getEmail() + "变更为" + prpCinsuredSchema.getEmail();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //联系人
        if (!prpCinsuredSchema.getLinkerName().equals(prpPinsuredSchema.getLinkerName())) {
            strPtext = "联系人由 " + prpPinsuredSchema.getLinkerName() + "变更为" + prpCinsuredSchema.getLinkerName();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //联系人部门
        if (!prpCinsuredSchema.getPostAddress().equals(prpPinsuredSchema.getPostAddress())) {
            strPtext = "联系人部门由 " + prpPinsuredSchema.getPostAddress() + "变更为" + prpCinsuredSchema.getPostAddress();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //联系人邮编
        if (!prpCinsuredSchema.getPostCode().equals(prpPinsuredSchema.getPostCode())) {
            strPtext = "联系人邮编由 " + prpPinsuredSchema.getPostCode() + "变更为" + prpCinsuredSchema.getPostCode();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //联系人电话
        if (!prpCinsuredSchema.getPhoneNumber().equals(prpPinsuredSchema.getPhoneNumber())) {
            strPtext = "联系人电话由 " + prpPinsuredSchema.getPhoneNumber() + "变更为" + prpCinsuredSchema.getPhoneNumber();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //开户银行
        if (!prpCinsuredSchema.getBank().equals(prpPinsuredSchema.getBank())) {
            strPtext = "开户银行由 " + prpPinsuredSchema.getBank() + "变更为" + prpCinsuredSchema.getBank();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //帐号
        if (!prpCinsuredSchema.getAccount().equals(prpPinsuredSchema.getAccount())) {
            strPtext = "帐号由 " + prpPinsuredSchema.getAccount() + "变更为" + prpCinsuredSchema.getAccount();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //投保人性质为个人
        if (prpCinsuredSchema.getInsuredNature().equals("3")) {
            //定义保单中的 投保人信息性质 表
            PrpCinsuredNatureSchema prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
            //定义批单中的投保人性质表
            PrpPinsuredNatureSchema prpPinsuredNatureSchema = new PrpPinsuredNatureSchema();
            // The personal-details lookup follows the same first-match-on-flag-"2" rule as above,
            // with an empty schema left in place when nothing matches.
            for (int i = 0; i < iPolicy.getBLPrpCinsuredNature().getSize(); i++) {
                if (iPolicy.getBLPrpCinsuredNature().getArr(i).getInsuredFlag().equals("2")) {

                    prpCinsuredNatureSchema = iPolicy.getBLPrpCinsuredNature().getArr(i);
                    break;
                }
            }

            for (int i = 0; i < iEndorse.getBLPrpPinsuredNature().getSize(); i++) {
                if (iEndorse.getBLPrpPinsuredNature().getArr(i).getInsuredFlag().equals("2")) {
                    prpPinsuredNatureSchema = iEndorse.getBLPrpPinsuredNature().getArr(i);
                    break;
                }
            }

            if (!prpCinsuredNatureSchema.getSex().equals(prpPinsuredNatureSchema.getSex()))//性别
            {
                dbPrpDcode.getInfo("SexCode", prpPinsuredNatureSchema.getSex());
                dbPrpDcodeNew.getInfo("SexCode", prpCinsuredNatureSchema.getSex());
                strPtext = "性别由 " + dbPrpDcode.getCodeCName() + "变更为" + dbPrpDcodeNew.getCodeCName();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (!prpCinsuredNatureSchema.getAge().equals(prpPinsuredNatureSchema.getAge()))//年龄
            {
                strPtext = "年龄由 " + prpPinsuredNatureSchema.getAge() + "变更为" + prpCinsuredNatureSchema.getAge();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (!prpCinsuredNatureSchema.getBirthday().equals(prpPinsuredNatureSchema.getBirthday()))//出生日期
            {
                strPtext = "出生日期由 " + prpPinsuredNatureSchema.getBirthday() + "变更为" + prpCinsuredNatureSchema.getBirthday();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (!prpCinsuredNatureSchema.getUnit().equals(prpPinsuredNatureSchema.getUnit()))//工作单位
            {
                strPtext = "工作单位由 " + prpPinsuredNatureSchema.getUnit() + "变更为" + prpCinsuredNatureSchema.getUnit();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (!prpCinsuredNatureSchema.getUnitPostCode().equals(prpPinsuredNatureSchema.getUnitPostCode()))//单位邮编
            {
                strPtext = "单位邮编由 " + prpPinsuredNatureSchema.getUnitPostCode() + "变更为" + prpCinsuredNatureSchema.getUnitPostCode();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            // Health, part-time occupation, stature and weight are compared with != rather than
            // equals.
            if (prpCinsuredNatureSchema.getHealth() != prpPinsuredNatureSchema.getHealth())//健康状况
            {
                strPtext = "健康状况由 " + prpPinsuredNatureSchema.getHealth() + "变更为" + prpCinsuredNatureSchema.getHealth();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (!prpCinsuredNatureSchema.getMarriage().equals(prpPinsuredNatureSchema.getMarriage()))//婚姻状况
            {
                dbPrpDcode.getInfo("Marriage", prpPinsuredNatureSchema.getMarriage());
                dbPrpDcodeNew.getInfo("Marriage", prpCinsuredNatureSchema.getMarriage());
                strPtext = "婚姻状况由 " + dbPrpDcode.getCodeCName() + "变更为" + dbPrpDcodeNew.getCodeCName();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (!prpCinsuredNatureSchema.getUnitType().equals(prpPinsuredNatureSchema.getUnitType()))//单位类型
            {
                strPtext = "单位类型由 " + prpPinsuredNatureSchema.getUnitType() + "变更为" + prpCinsuredNatureSchema.getUnitType();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            // Although the heading names a part-time occupation, the raw OccupationCode value is
            // printed without a code-table lookup.
            if (prpCinsuredNatureSchema.getOccupationCode() != prpPinsuredNatureSchema.getOccupationCode())//兼职职业
            {
                strPtext = "兼职职业由 " + prpPinsuredNatureSchema.getOccupationCode() + "变更为" + prpCinsuredNatureSchema.getOccupationCode();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (!prpCinsuredNatureSchema.getLocalPoliceStation().equals(prpPinsuredNatureSchema.getLocalPoliceStation()))//国籍/户籍所在地
            {
                strPtext = "国籍/户籍所在地由 " + prpPinsuredNatureSchema.getLocalPoliceStation() + "变更为" + prpCinsuredNatureSchema.getLocalPoliceStation();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (prpCinsuredNatureSchema.getStature() != prpPinsuredNatureSchema.getStature())//身高
            {
                strPtext = "身高由 " + prpPinsuredNatureSchema.getStature() + "变更为" + prpCinsuredNatureSchema.getStature();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (prpCinsuredNatureSchema.getWeight() != prpPinsuredNatureSchema.getWeight())//体重
            {
                strPtext = "体重由 " + prpPinsuredNatureSchema.getWeight() + "变更为" + prpCinsuredNatureSchema.getWeight();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (!prpCinsuredNatureSchema.getRoomPostCode().equals(prpPinsuredNatureSchema.getRoomPostCode()))//邮编
            {
                strPtext = "邮编由 " + prpPinsuredNatureSchema.getRoomPostCode() + "变更为" + prpCinsuredNatureSchema.getRoomPostCode();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (!prpCinsuredNatureSchema.getRoomPhone().equals(prpPinsuredNatureSchema.getRoomPhone()))//住宅电话
            {
                strPtext = "住宅电话由 " + prpPinsuredNatureSchema.getRoomPhone() + "变更为" + prpCinsuredNatureSchema.getRoomPhone();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (!prpCinsuredNatureSchema.getMobile().equals(prpPinsuredNatureSchema.getMobile()))//移动电话
            {
                strPtext = "移动电话由 " + prpPinsuredNatureSchema.getMobile() + "变更为" + prpCinsuredNatureSchema.getMobile();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (!prpCinsuredNatureSchema.getRoomAddress().equals(prpPinsuredNatureSchema.getRoomAddress()))//通讯地址
            {
                strPtext = "通讯地址由 " + prpPinsuredNatureSchema.getRoomAddress() + "变更为" + prpCinsuredNatureSchema.getRoomAddress();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
        } else if (prpCinsuredSchema.getInsuredNature().equals("4"))//投保人性质为团体
        {
            //定义保单中的 投保人信息性质 表
            PrpCinsuredArtifSchema prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();
            //定义批单中的投保人性质表
            PrpPinsuredArtifSchema prpPinsuredArtifSchema = new PrpPinsuredArtifSchema();
            // The group-details lookup mirrors the personal one, again keeping the empty schema
            // when no record has flag "2".
            for (int i = 0; i < iPolicy.getBLPrpCinsuredArtif().getSize(); i++) {
                if (iPolicy.getBLPrpCinsuredArtif().getArr(i).getInsuredFlag().equals("2")) {

                    prpCinsuredArtifSchema = iPolicy.getBLPrpCinsuredArtif().getArr(i);
                    break;
                }
            }

            for (int i = 0; i < iEndorse.getBLPrpPinsuredArtif().getSize(); i++) {
                if (iEndorse.getBLPrpPinsuredArtif().getArr(i).getInsuredFlag().equals("2")) {
                    prpPinsuredArtifSchema = iEndorse.getBLPrpPinsuredArtif().getArr(i);
                    break;
                }
            }

            // Every field in the group block is compared with !=, unlike most fields in the
            // sections above.
            if (prpCinsuredArtifSchema.getLeaderName() != prpPinsuredArtifSchema.getLeaderName())//法定代表人
            {
                strPtext = "法定代表人由 " + prpPinsuredArtifSchema.getLeaderName() + "变更为" + prpCinsuredArtifSchema.getLeaderName();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (prpCinsuredArtifSchema.getPhoneNumber() != prpPinsuredArtifSchema.getPhoneNumber())//联系人电话
            {
                strPtext = "联系人电话由 " + prpPinsuredArtifSchema.getPhoneNumber() + "变更为" + prpCinsuredArtifSchema.getPhoneNumber();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (prpCinsuredArtifSchema.getPostCode() != prpPinsuredArtifSchema.getPostCode())//邮编
            {
                strPtext = "邮编由 " + prpPinsuredArtifSchema.getPostCode() + "变更为" + prpCinsuredArtifSchema.getPostCode();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (prpCinsuredArtifSchema.getBusinessCode() != prpPinsuredArtifSchema.getBusinessCode())//营业执照
            {
                strPtext = "营业执照由 " + prpPinsuredArtifSchema.getBusinessCode() + "变更为" + prpCinsuredArtifSchema.getBusinessCode();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (prpCinsuredArtifSchema.getRevenueRegistNo() != prpPinsuredArtifSchema.getRevenueRegistNo())//税务登记号
            {
                strPtext = "税务登记号由 " + prpPinsuredArtifSchema.getRevenueRegistNo() + "变更为" + prpCinsuredArtifSchema.getRevenueRegistNo();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
        }
        // The returned number is one past the last line written when setEndorseText advances it
        // per call; with no differences it still reflects the two heading lines.
        return iLineNo;
    }




}
