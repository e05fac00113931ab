package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.blsvr.pg.BLPrpPinsuredArtif;
import com.sylarix.prpall.blsvr.pg.BLPrpPinsuredNature;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpGJBHinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpGJBHinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpGJBHinsuredSchema;
import com.sylarix.prpall.schema.PrpPinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpPinsuredNatureSchema;
import com.sylarix.utility.error.UserException;

public class BLGJBHPolicyTg implements Cloneable {

  // 创建保险人-插入的时候赋值
  private PrpGJBHinsuredSchema setPrpGJBHinsuredSchema(
      PrpCinsuredSchema prpCinsuredSchema, String strEndorseNo, String flag) {
    PrpGJBHinsuredSchema prpGJBHinsuredSchema = new PrpGJBHinsuredSchema();
    // a)PolicyNo
    prpGJBHinsuredSchema.setPolicyNo(prpCinsuredSchema.getPolicyNo());
    // b)EndorseNo
    prpGJBHinsuredSchema.setEndorseNo(strEndorseNo);
    // c)RiskCode
    prpGJBHinsuredSchema.setRiskCode(prpCinsuredSchema.getRiskCode());
    // d)SerialNo
    prpGJBHinsuredSchema.setSerialNo(prpCinsuredSchema.getSerialNo());
    // e)Language
    prpGJBHinsuredSchema.setLanguage(prpCinsuredSchema.getLanguage());
    // f)InsuredType
    prpGJBHinsuredSchema.setInsuredType(prpCinsuredSchema.getInsuredType());
    // h)InsuredCode
    prpGJBHinsuredSchema.setInsuredCode(prpCinsuredSchema.getInsuredCode());
    // i)InsuredName
    prpGJBHinsuredSchema.setInsuredName(prpCinsuredSchema.getInsuredName());
    // j)InsuredAddress
    prpGJBHinsuredSchema.setInsuredAddress(prpCinsuredSchema.getInsuredAddress());
    // k)InsuredNature
    prpGJBHinsuredSchema.setInsuredNature(prpCinsuredSchema.getInsuredNature());
    // l)InsuredFlag
    prpGJBHinsuredSchema.setInsuredFlag(prpCinsuredSchema.getInsuredFlag());
    // m)InsuredIdentity
    prpGJBHinsuredSchema.setInsuredIdentity(prpCinsuredSchema.getInsuredIdentity());
    // n)RelateSerialNo
    prpGJBHinsuredSchema.setRelateSerialNo(prpCinsuredSchema.getRelateSerialNo());
    // o)IdentifyType
    prpGJBHinsuredSchema.setIdentifyType(prpCinsuredSchema.getIdentifyType());
    // p)IdentifyNumber
    prpGJBHinsuredSchema.setIdentifyNumber(prpCinsuredSchema.getIdentifyNumber());
    // q)CreditLevel
    prpGJBHinsuredSchema.setCreditLevel(prpCinsuredSchema.getCreditLevel());
    // r)PossessNature
    prpGJBHinsuredSchema.setPossessNature(prpCinsuredSchema.getPossessNature());
    // s)BusinessSource
    prpGJBHinsuredSchema.setBusinessSource(prpCinsuredSchema.getBusinessSource());
    // t)BusinessSort
    prpGJBHinsuredSchema.setBusinessSort(prpCinsuredSchema.getBusinessSort());
    // u)OccupationCode
    prpGJBHinsuredSchema.setOccupationCode(prpCinsuredSchema.getOccupationCode());
    // v)EducationCode
    prpGJBHinsuredSchema.setEducationCode(prpCinsuredSchema.getEducationCode());
    // w)Bank
    prpGJBHinsuredSchema.setBank(prpCinsuredSchema.getBank());
    // x)AccountName
    prpGJBHinsuredSchema.setAccountName(prpCinsuredSchema.getAccountName());
    // y)Account
    prpGJBHinsuredSchema.setAccount(prpCinsuredSchema.getAccount());
    // z)LinkerName
    prpGJBHinsuredSchema.setLinkerName(prpCinsuredSchema.getLinkerName());
    // a0)PostAddress
    prpGJBHinsuredSchema.setPostAddress(prpCinsuredSchema.getPostAddress());
    // a1)PostCode
    prpGJBHinsuredSchema.setPostCode(prpCinsuredSchema.getPostCode());
    // a2)PhoneNumber
    prpGJBHinsuredSchema.setPhoneNumber(prpCinsuredSchema.getPhoneNumber());
    // a3)Mobile
    prpGJBHinsuredSchema.setMobile(prpCinsuredSchema.getMobile());
    // a4)Email
    prpGJBHinsuredSchema.setEmail(prpCinsuredSchema.getEmail());
    // a5)BenefitRate
    prpGJBHinsuredSchema.setBenefitRate(prpCinsuredSchema.getBenefitRate());
    // a6)BenefitFlag
    prpGJBHinsuredSchema.setBenefitFlag(prpCinsuredSchema.getBenefitFlag());
    // a7)Flag
    prpGJBHinsuredSchema.setFlag(prpCinsuredSchema.getFlag());
    // a3)riskLevel
    prpGJBHinsuredSchema.setRiskLevel(prpCinsuredSchema.getRiskLevel());
    if (prpCinsuredSchema.getFlag() != null && prpCinsuredSchema.getFlag().length() >= 1) {
      prpGJBHinsuredSchema.setFlag(flag
          + prpCinsuredSchema.getFlag().substring(1, prpCinsuredSchema.getFlag().length()));
    }
    else {
      // 5)Flag
      prpGJBHinsuredSchema.setFlag(flag);
    }

    return prpGJBHinsuredSchema;
  }

  private void generatePrpGJBHinsuredNature(BLPolicyTg blOldPolicy,
      BLPolicyTg blNewPolicy, String strEndorseNo) throws UserException, Exception {
    int i = 0;
    PrpGJBHinsuredNatureSchema prpGJBHinsuredNatureSchema = null;
    // 保险人基本信息
    PrpCinsuredNatureSchema prpOldinsuredNatureSchema = null;
    PrpCinsuredNatureSchema prpNewinsuredNatureSchema = null;
    PrpPinsuredNatureSchema prpPinsuredNatureSchema = null;
    BLPrpPinsuredNature blPrpPinsuredNature = new BLPrpPinsuredNature();
    BLPrpCinsuredNature blPrpNewinsuredNature = new BLPrpCinsuredNature();
    BLPrpCinsuredNature blPrpOldinsuredNature = new BLPrpCinsuredNature();
    blPrpPinsuredNature.getData(strEndorseNo);

    blPrpNewinsuredNature = blNewPolicy.getBLPrpCinsuredNature();
    blPrpOldinsuredNature = blOldPolicy.getBLPrpCinsuredNature();
    if (blPrpPinsuredNature != null && blPrpPinsuredNature.getSize() > 0) {
      String flag = "";
      for (i = 0; i < blPrpPinsuredNature.getSize(); i++) {
        prpPinsuredNatureSchema = blPrpPinsuredNature.getArr(i);
        flag = prpPinsuredNatureSchema.getFlag();
        if (flag != null && flag.startsWith("I")
            && blPrpNewinsuredNature != null && blPrpNewinsuredNature.getSize() > 0) {
          for (int j = 0; j < blPrpNewinsuredNature.getSize(); j++) {
            prpNewinsuredNatureSchema = blPrpNewinsuredNature.getArr(j);
            if (prpNewinsuredNatureSchema.getSerialNo() == null)
              continue;
            if (prpNewinsuredNatureSchema.getSerialNo()
                .equals(prpPinsuredNatureSchema.getSerialNo())) {
              prpGJBHinsuredNatureSchema = setPrpGJBHinsuredNatureSchema(
                  prpNewinsuredNatureSchema, strEndorseNo, flag.substring(0, 1));
              this.getBLPrpGJBHinsuredNature().setArr(prpGJBHinsuredNatureSchema);
            }
          }
        }
        else if (flag != null && (flag.startsWith("B") || flag.startsWith("D"))
            && blPrpOldinsuredNature != null && blPrpOldinsuredNature.getSize() > 0) {
          for (int j = 0; j < blPrpOldinsuredNature.getSize(); j++) {
            prpOldinsuredNatureSchema = blPrpOldinsuredNature.getArr(j);
            if (prpOldinsuredNatureSchema.getSerialNo() == null)
              continue;
            if (prpOldinsuredNatureSchema.getSerialNo().equals(prpPinsuredNatureSchema
                .getSerialNo())) {
              prpGJBHinsuredNatureSchema = setPrpGJBHinsuredNatureSchema(
                  prpOldinsuredNatureSchema, strEndorseNo, flag.substring(0, 1));
              this.getBLPrpGJBHinsuredNature().setArr(prpGJBHinsuredNatureSchema);
            }
          }
        }
        else if (flag != null && flag.startsWith("U")
            && blPrpNewinsuredNature != null && blPrpNewinsuredNature.getSize() > 0
            && blPrpOldinsuredNature != null && blPrpOldinsuredNature.getSize() > 0) {
          for (int j = 0; j < blPrpNewinsuredNature.getSize(); j++) {
            prpNewinsuredNatureSchema = blPrpNewinsuredNature.getArr(j);
            if (prpNewinsuredNatureSchema.getSerialNo() == null)
              continue;
            if (prpNewinsuredNatureSchema.getSerialNo()
                .equals(prpPinsuredNatureSchema.getSerialNo())) {
              prpGJBHinsuredNatureSchema = setPrpGJBHinsuredNatureSchema(
                  prpNewinsuredNatureSchema, strEndorseNo, flag.substring(0, 1));
              this.getBLPrpGJBHinsuredNature().setArr(prpGJBHinsuredNatureSchema);
            }
          }
          for (int j = 0; j < blPrpOldinsuredNature.getSize(); j++) {
            prpOldinsuredNatureSchema = blPrpOldinsuredNature.getArr(j);
            if (prpOldinsuredNatureSchema.getSerialNo() == null)
              continue;
            if (prpOldinsuredNatureSchema.getSerialNo().equals(prpPinsuredNatureSchema
                .getSerialNo())) {
              prpGJBHinsuredNatureSchema = setPrpGJBHinsuredNatureSchema(
                  prpOldinsuredNatureSchema, strEndorseNo, "u");
              this.getBLPrpGJBHinsuredNature().setArr(prpGJBHinsuredNatureSchema);
            }
          }
        }
        else {
          // raise Exception
          throw new Exception("BLGJBHPolicy function generatePrpGJBHinsuredNature"
              + " endorseNo is " + strEndorseNo + " and flag is " + flag + " is Wrong!!");
        }
      }
    }

  }

  private PrpGJBHinsuredNatureSchema setPrpGJBHinsuredNatureSchema(
      PrpCinsuredNatureSchema prpCinsuredNatureSchema, String strEndorseNo, String flag) {

    PrpGJBHinsuredNatureSchema prpGJBHinsuredNatureSchema = new PrpGJBHinsuredNatureSchema();
    // a)PolicyNo
    prpGJBHinsuredNatureSchema.setPolicyNo(prpCinsuredNatureSchema.getPolicyNo());
    // b)EndorseNo
    prpGJBHinsuredNatureSchema.setEndorseNo(strEndorseNo);
    // c)SerialNo
    prpGJBHinsuredNatureSchema.setSerialNo(prpCinsuredNatureSchema.getSerialNo());
    // d)InsuredFlag
    prpGJBHinsuredNatureSchema.setInsuredFlag(prpCinsuredNatureSchema.getInsuredFlag());
    // e)Sex
    prpGJBHinsuredNatureSchema.setSex(prpCinsuredNatureSchema.getSex());
    // f)Age
    prpGJBHinsuredNatureSchema.setAge(prpCinsuredNatureSchema.getAge());
    // g)Birthday
    prpGJBHinsuredNatureSchema.setBirthday(prpCinsuredNatureSchema.getBirthday());
    // h)Health
    prpGJBHinsuredNatureSchema.setHealth(prpCinsuredNatureSchema.getHealth());
    // i)JobTitle
    prpGJBHinsuredNatureSchema.setJobTitle(prpCinsuredNatureSchema.getJobTitle());
    // j)LoacalWorkYears
    prpGJBHinsuredNatureSchema.setLoacalWorkYears(prpCinsuredNatureSchema.getLoacalWorkYears());
    // k)Education
    prpGJBHinsuredNatureSchema.setEducation(prpCinsuredNatureSchema.getEducation());
    // l)TotalWorkYears
    prpGJBHinsuredNatureSchema.setTotalWorkYears(prpCinsuredNatureSchema.getTotalWorkYears());
    // m)Unit
    prpGJBHinsuredNatureSchema.setUnit(prpCinsuredNatureSchema.getUnit());
    // n)UnitPhoneNumber
    prpGJBHinsuredNatureSchema.setUnitPhoneNumber(prpCinsuredNatureSchema.getUnitPhoneNumber());
    // o)UnitAddress
    prpGJBHinsuredNatureSchema.setUnitAddress(prpCinsuredNatureSchema.getUnitAddress());
    // p)UnitPostCode
    prpGJBHinsuredNatureSchema.setUnitPostCode(prpCinsuredNatureSchema.getUnitPostCode());
    // q)UnitType
    prpGJBHinsuredNatureSchema.setUnitType(prpCinsuredNatureSchema.getUnitType());
    // r)DutyLevel
    prpGJBHinsuredNatureSchema.setDutyLevel(prpCinsuredNatureSchema.getDutyLevel());
    // s)DutyType
    prpGJBHinsuredNatureSchema.setDutyType(prpCinsuredNatureSchema.getDutyType());
    // t)OccupationCode
    prpGJBHinsuredNatureSchema.setOccupationCode(prpCinsuredNatureSchema.getOccupationCode());
    // u)HouseProperty
    prpGJBHinsuredNatureSchema.setHouseProperty(prpCinsuredNatureSchema.getHouseProperty());
    // v)LocalPoliceStation
    prpGJBHinsuredNatureSchema.setLocalPoliceStation(prpCinsuredNatureSchema
        .getLocalPoliceStation());
    // w)RoomAddress
    prpGJBHinsuredNatureSchema.setRoomAddress(prpCinsuredNatureSchema.getRoomAddress());
    // x)RoomPostCode
    prpGJBHinsuredNatureSchema.setRoomPostCode(prpCinsuredNatureSchema.getRoomPostCode());
    // y)SelfMonthIncome
    prpGJBHinsuredNatureSchema.setSelfMonthIncome(prpCinsuredNatureSchema.getSelfMonthIncome());
    // z)FamilyMonthIncome
    prpGJBHinsuredNatureSchema
        .setFamilyMonthIncome(prpCinsuredNatureSchema.getFamilyMonthIncome());
    // yy)IncomeSource
    prpGJBHinsuredNatureSchema.setIncomeSource(prpCinsuredNatureSchema.getIncomeSource());
    // 1)RoomPhone
    prpGJBHinsuredNatureSchema.setRoomPhone(prpCinsuredNatureSchema.getRoomPhone());
    // 2)Mobile
    prpGJBHinsuredNatureSchema.setMobile(prpCinsuredNatureSchema.getMobile());
    // 3)FamilySumQuantity
    prpGJBHinsuredNatureSchema.setFamilySumQuantity(prpCinsuredNatureSchema.getFamilySumQuantity());
    // 4)Marriage
    prpGJBHinsuredNatureSchema.setMarriage(prpCinsuredNatureSchema.getMarriage());
    // 5)SpouseName
    prpGJBHinsuredNatureSchema.setSpouseName(prpCinsuredNatureSchema.getSpouseName());
    // 6)SpouseBornDate
    prpGJBHinsuredNatureSchema.setSpouseBornDate(prpCinsuredNatureSchema.getSpouseBornDate());
    // 7)SpouseID
    prpGJBHinsuredNatureSchema.setSpouseID(prpCinsuredNatureSchema.getSpouseID());
    // 8)SpouseUnit
    prpGJBHinsuredNatureSchema.setSpouseUnit(prpCinsuredNatureSchema.getSpouseUnit());
    // 9)SpouseJobTitle
    prpGJBHinsuredNatureSchema.setSpouseJobTitle(prpCinsuredNatureSchema.getSpouseJobTitle());
    // 10)SpouseUnitPhone
    prpGJBHinsuredNatureSchema.setSpouseUnitPhone(prpCinsuredNatureSchema.getSpouseUnitPhone());
    // 11)Flag
    prpGJBHinsuredNatureSchema.setFlag(prpCinsuredNatureSchema.getFlag());
    // 14)Stature
    prpGJBHinsuredNatureSchema.setStature(prpCinsuredNatureSchema.getStature());
    // 15)Weight
    prpGJBHinsuredNatureSchema.setWeight(prpCinsuredNatureSchema.getWeight());
    // 16)ChildrenCondition
    prpGJBHinsuredNatureSchema.setChildrenCondition(prpCinsuredNatureSchema.getChildrenCondition());
    // 17)Vehicle
    prpGJBHinsuredNatureSchema.setVehicle(prpCinsuredNatureSchema.getVehicle());
    if (prpCinsuredNatureSchema.getFlag() != null && prpCinsuredNatureSchema.getFlag().length() >= 1) {
      prpGJBHinsuredNatureSchema.setFlag(flag
          + prpCinsuredNatureSchema.getFlag().substring(1,
                  prpCinsuredNatureSchema.getFlag().length()));
    }
    else {
      // 11)Flag
      prpGJBHinsuredNatureSchema.setFlag(flag);
    }
    return prpGJBHinsuredNatureSchema;
  }

  private void generatePrpGJBHinsuredArtif(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy,
      String strEndorseNo) throws UserException, Exception {
    int i = 0;
    PrpGJBHinsuredArtifSchema prpGJBHinsuredArtifSchema = null;
    // 保险人基本信息
    PrpCinsuredArtifSchema prpOldinsuredArtifSchema = null;
    PrpCinsuredArtifSchema prpNewinsuredArtifSchema = null;
    PrpPinsuredArtifSchema prpPinsuredArtifSchema = null;
    BLPrpPinsuredArtif blPrpPinsuredArtif = new BLPrpPinsuredArtif();
    BLPrpCinsuredArtif blPrpNewinsuredArtif = new BLPrpCinsuredArtif();
    BLPrpCinsuredArtif blPrpOldinsuredArtif = new BLPrpCinsuredArtif();
    blPrpPinsuredArtif.getData(strEndorseNo);

    blPrpNewinsuredArtif = blNewPolicy.getBLPrpCinsuredArtif();
    blPrpOldinsuredArtif = blOldPolicy.getBLPrpCinsuredArtif();
    if (blPrpPinsuredArtif != null && blPrpPinsuredArtif.getSize() > 0) {
      String flag = "";
      for (i = 0; i < blPrpPinsuredArtif.getSize(); i++) {
        prpPinsuredArtifSchema = blPrpPinsuredArtif.getArr(i);
        flag = prpPinsuredArtifSchema.getFlag();
        if (flag != null && flag.startsWith("I")
            && blPrpNewinsuredArtif != null && blPrpNewinsuredArtif.getSize() > 0) {
          for (int j = 0; j < blPrpNewinsuredArtif.getSize(); j++) {
            prpNewinsuredArtifSchema = blPrpNewinsuredArtif.getArr(j);
            if (prpNewinsuredArtifSchema.getSerialNo() == null)
              continue;
            if (prpNewinsuredArtifSchema.getSerialNo().equals(
                prpPinsuredArtifSchema.getSerialNo())) {
              prpGJBHinsuredArtifSchema = setPrpGJBHinsuredArtifSchema(
                  prpNewinsuredArtifSchema, strEndorseNo, flag.substring(0, 1));
              this.getBLPrpGJBHinsuredArtif().setArr(prpGJBHinsuredArtifSchema);
            }
          }
        }
        else if (flag != null && (flag.startsWith("B") || flag.startsWith("D"))
            && blPrpOldinsuredArtif != null && blPrpOldinsuredArtif.getSize() > 0) {
          for (int j = 0; j < blPrpOldinsuredArtif.getSize(); j++) {
            prpOldinsuredArtifSchema = blPrpOldinsuredArtif.getArr(j);
            if (prpOldinsuredArtifSchema.getSerialNo() == null)
              continue;
            if (prpOldinsuredArtifSchema.getSerialNo()
                .equals(prpPinsuredArtifSchema.getSerialNo())) {
              prpGJBHinsuredArtifSchema = setPrpGJBHinsuredArtifSchema(
                  prpOldinsuredArtifSchema, strEndorseNo, flag.substring(0, 1));
              this.getBLPrpGJBHinsuredArtif().setArr(prpGJBHinsuredArtifSchema);
            }
          }
        }
        else if (flag != null && flag.startsWith("U")
            && blPrpNewinsuredArtif != null && blPrpNewinsuredArtif.getSize() > 0
            && blPrpOldinsuredArtif != null && blPrpOldinsuredArtif.getSize() > 0) {
          for (int j = 0; j < blPrpNewinsuredArtif.getSize(); j++) {
            prpNewinsuredArtifSchema = blPrpNewinsuredArtif.getArr(j);
            if (prpNewinsuredArtifSchema.getSerialNo() == null)
              continue;
            if (prpNewinsuredArtifSchema.getSerialNo().equals(
                prpPinsuredArtifSchema.getSerialNo())) {
              prpGJBHinsuredArtifSchema = setPrpGJBHinsuredArtifSchema(
                  prpNewinsuredArtifSchema, strEndorseNo, flag.substring(0, 1));
              this.getBLPrpGJBHinsuredArtif().setArr(prpGJBHinsuredArtifSchema);
            }
          }
          for (int j = 0; j < blPrpOldinsuredArtif.getSize(); j++) {
            prpOldinsuredArtifSchema = blPrpOldinsuredArtif.getArr(j);
            if (prpOldinsuredArtifSchema.getSerialNo() == null)
              continue;
            if (prpOldinsuredArtifSchema.getSerialNo().equals(
                prpPinsuredArtifSchema.getSerialNo())) {
              prpGJBHinsuredArtifSchema = setPrpGJBHinsuredArtifSchema(
                  prpOldinsuredArtifSchema, strEndorseNo, "u");
              this.getBLPrpGJBHinsuredArtif().setArr(prpGJBHinsuredArtifSchema);
            }
          }
        }
        else {
          // raise Exception
          throw new Exception("BLGJBHPolicy function generatePrpGJBHinsuredArtif"
              + " endorseNo is " + strEndorseNo + " and flag is " + flag + " is Wrong!!");
        }
      }
    }
  }

}
