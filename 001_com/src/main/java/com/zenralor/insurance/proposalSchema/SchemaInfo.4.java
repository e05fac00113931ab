package com.zenralor.insurance.proposalSchema;
import com.sylarix.prpall.dbsvr.tb.DBPrpTitemDevice;
import com.sylarix.prpall.dbsvr.tb.DBPrpTitemHouse;
import com.sylarix.prpall.dbsvr.tb.DBPrpTitemProp;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmainAgri;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmainCoeff;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmainConstruct;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmainCredit;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmainInvest;
import com.sylarix.prpall.dbsvr.tb.DBPrpTname;
import com.sylarix.prpall.schema.PrpTitemDeviceSchema;
import com.sylarix.prpall.schema.PrpTitemHouseSchema;
import com.sylarix.prpall.schema.PrpTitemPropSchema;
import com.sylarix.prpall.schema.PrpTmainAgriSchema;
import com.sylarix.prpall.schema.PrpTmainCoeffSchema;
import com.sylarix.prpall.schema.PrpTmainConstructSchema;
import com.sylarix.prpall.schema.PrpTmainCreditSchema;
import com.sylarix.prpall.schema.PrpTmainInvestSchema;
import com.sylarix.prpall.schema.PrpTnameSchema;

public class SchemaInfo {

  public PrpTitemDeviceSchema prpTitemDeviceInfo(DBPrpTitemDevice dbPrpTitemDevice) {
    PrpTitemDeviceSchema prpTitemDeviceSchema = new PrpTitemDeviceSchema();
    prpTitemDeviceSchema.setProposalNo(dbPrpTitemDevice.getProposalNo());
    prpTitemDeviceSchema.setRiskCode(dbPrpTitemDevice.getRiskCode());
    prpTitemDeviceSchema.setItemNo(dbPrpTitemDevice.getItemNo());
    prpTitemDeviceSchema.setDeviceNo(dbPrpTitemDevice.getDeviceNo());
    prpTitemDeviceSchema.setModel(dbPrpTitemDevice.getModel());
    prpTitemDeviceSchema.setMakeFactory(dbPrpTitemDevice.getMakeFactory());
    prpTitemDeviceSchema.setMakeYear(dbPrpTitemDevice.getMakeYear());
    prpTitemDeviceSchema.setFuelName(dbPrpTitemDevice.getFuelName());
    prpTitemDeviceSchema.setPreUseTemperature(dbPrpTitemDevice.getPreUseTemperature());
    prpTitemDeviceSchema.setRealUseTemperature(dbPrpTitemDevice.getRealUseTemperature());
    prpTitemDeviceSchema.setPreUsePressure(dbPrpTitemDevice.getPreUsePressure());
    prpTitemDeviceSchema.setRealUsePressure(dbPrpTitemDevice.getRealUsePressure());
    prpTitemDeviceSchema.setCapacity(dbPrpTitemDevice.getCapacity());
    prpTitemDeviceSchema.setUseDate(dbPrpTitemDevice.getUseDate());
    prpTitemDeviceSchema.setUsage(dbPrpTitemDevice.getUsage());
    prpTitemDeviceSchema.setRemark(dbPrpTitemDevice.getRemark());
    prpTitemDeviceSchema.setFlag(dbPrpTitemDevice.getFlag());
    prpTitemDeviceSchema.setDeviceName(dbPrpTitemDevice.getDeviceName());
    prpTitemDeviceSchema.setMakeDate(dbPrpTitemDevice.getMakeDate());
    prpTitemDeviceSchema.setHolder(dbPrpTitemDevice.getHolder());
    prpTitemDeviceSchema.setPawner(dbPrpTitemDevice.getPawner());
    prpTitemDeviceSchema.setEngineNo(dbPrpTitemDevice.getEngineNo());
    prpTitemDeviceSchema.setUnderpanNo(dbPrpTitemDevice.getUnderpanNo());
    prpTitemDeviceSchema.setFrameNo(dbPrpTitemDevice.getFrameNo());
    prpTitemDeviceSchema.setYearoldRate(dbPrpTitemDevice.getYearoldRate());
    prpTitemDeviceSchema.setGPS(dbPrpTitemDevice.getGPS());
    prpTitemDeviceSchema.setDeviceType(dbPrpTitemDevice.getDeviceType());
    prpTitemDeviceSchema.setProductType(dbPrpTitemDevice.getProductType());
    prpTitemDeviceSchema.setPolicyNumber(dbPrpTitemDevice.getPolicyNumber());
    prpTitemDeviceSchema.setPolicyNumberGene(dbPrpTitemDevice.getPolicyNumberGene());
    prpTitemDeviceSchema.setPolicyProductGene(dbPrpTitemDevice.getPolicyProductGene());
    prpTitemDeviceSchema.setFuelCode(dbPrpTitemDevice.getFuelCode());
    return prpTitemDeviceSchema;
  }

  public PrpTitemHouseSchema prpTitemHouseInfo(DBPrpTitemHouse dbPrpTitemHouse) {
    PrpTitemHouseSchema prpTitemHouseSchema = new PrpTitemHouseSchema();
    prpTitemHouseSchema.setProposalNo(dbPrpTitemHouse.getProposalNo());
    prpTitemHouseSchema.setRiskCode(dbPrpTitemHouse.getRiskCode());
    prpTitemHouseSchema.setItemNo(dbPrpTitemHouse.getItemNo());
    prpTitemHouseSchema.setStructure(dbPrpTitemHouse.getStructure());
    prpTitemHouseSchema.setBuildArea(dbPrpTitemHouse.getBuildArea());
    prpTitemHouseSchema.setRemark(dbPrpTitemHouse.getRemark());
    prpTitemHouseSchema.setFlag(dbPrpTitemHouse.getFlag());
    prpTitemHouseSchema.setUnitValue(dbPrpTitemHouse.getUnitValue());
    prpTitemHouseSchema.setSumValue(dbPrpTitemHouse.getSumValue());
    prpTitemHouseSchema.setBuildTime(dbPrpTitemHouse.getBuildTime());
    prpTitemHouseSchema.setUseage(dbPrpTitemHouse.getUseage());
    prpTitemHouseSchema.setAddress(dbPrpTitemHouse.getAddress());
    prpTitemHouseSchema.setEast(dbPrpTitemHouse.getEast());
    prpTitemHouseSchema.setWest(dbPrpTitemHouse.getWest());
    prpTitemHouseSchema.setSouth(dbPrpTitemHouse.getSouth());
    prpTitemHouseSchema.setNorth(dbPrpTitemHouse.getNorth());
    prpTitemHouseSchema.setRoomQuantity(dbPrpTitemHouse.getRoomQuantity());
    return prpTitemHouseSchema;
  }

  public PrpTitemPropSchema prpTitemPropInfo(DBPrpTitemProp dbPrpTitemProp) {
    PrpTitemPropSchema prpTitemPropSchema = new PrpTitemPropSchema();
    prpTitemPropSchema.setFlag(dbPrpTitemProp.getFlag());
    prpTitemPropSchema.setGrossProfitMonths(dbPrpTitemProp.getGrossProfitMonths());
    prpTitemPropSchema.setItemNo(dbPrpTitemProp.getItemNo());
    prpTitemPropSchema.setProposalNo(dbPrpTitemProp.getProposalNo());
    prpTitemPropSchema.setRemark(dbPrpTitemProp.getRemark());
    prpTitemPropSchema.setRiskCode(dbPrpTitemProp.getRiskCode());
    prpTitemPropSchema.setRiskGrade(dbPrpTitemProp.getRiskGrade());
    prpTitemPropSchema.setWageHeadWeeks(dbPrpTitemProp.getWageHeadWeeks());
    prpTitemPropSchema.setWageMonths(dbPrpTitemProp.getWageMonths());
    return prpTitemPropSchema;
  }

  public PrpTmainAgriSchema prpTmainAgriInfo(DBPrpTmainAgri dbPrpTmainAgri) {
    PrpTmainAgriSchema prpTmainAgriSchema = new PrpTmainAgriSchema();
    prpTmainAgriSchema.setProposalNo(dbPrpTmainAgri.getProposalNo());
    prpTmainAgriSchema.setRiskCode(dbPrpTmainAgri.getRiskCode());
    prpTmainAgriSchema.setRaiseDate(dbPrpTmainAgri.getRaiseDate());
    prpTmainAgriSchema.setRaiseSite(dbPrpTmainAgri.getRaiseSite());
    prpTmainAgriSchema.setInsureArea(dbPrpTmainAgri.getInsureArea());
    prpTmainAgriSchema.setRemark(dbPrpTmainAgri.getRemark());
    prpTmainAgriSchema.setFlag(dbPrpTmainAgri.getFlag());
    prpTmainAgriSchema.setObservePeriod(dbPrpTmainAgri.getObservePeriod());
    prpTmainAgriSchema.setObserveStartDate(dbPrpTmainAgri.getObserveStartDate());
    prpTmainAgriSchema.setObserveStartHour(dbPrpTmainAgri.getObserveStartHour());
    prpTmainAgriSchema.setObserveEndDate(dbPrpTmainAgri.getObserveEndDate());
    prpTmainAgriSchema.setObserveEndHour(dbPrpTmainAgri.getObserveEndHour());
    prpTmainAgriSchema.setValueRate(dbPrpTmainAgri.getValueRate());
    prpTmainAgriSchema.setSelfPremium(dbPrpTmainAgri.getSelfPremium());
    prpTmainAgriSchema.setDeptName(dbPrpTmainAgri.getDeptName());
    prpTmainAgriSchema.setDeptAddress(dbPrpTmainAgri.getDeptAddress());
    prpTmainAgriSchema.setAreaflag(dbPrpTmainAgri.getAreaflag());
    prpTmainAgriSchema.setRaiseType(dbPrpTmainAgri.getRaiseType());
    prpTmainAgriSchema.setRelationListNo(dbPrpTmainAgri.getRelationListNo());
    prpTmainAgriSchema.setRelationListNoRemark(dbPrpTmainAgri.getRelationListNoRemark());
    prpTmainAgriSchema.setReclamationArea(dbPrpTmainAgri.getReclamationArea());
    prpTmainAgriSchema.setCirculationArea(dbPrpTmainAgri.getCirculationArea());
    prpTmainAgriSchema.setCirculationCode(dbPrpTmainAgri.getCirculationCode());
    return prpTmainAgriSchema;
  }

  public PrpTnameSchema prpTnameInfo(DBPrpTname dbPrpTname) {
    PrpTnameSchema prpTnameSchema = new PrpTnameSchema();
    prpTnameSchema.setProposalNo(dbPrpTname.getProposalNo());
    prpTnameSchema.setRiskCode(dbPrpTname.getRiskCode());
    prpTnameSchema.setSerialNo(dbPrpTname.getSerialNo());
    prpTnameSchema.setEmployeeCode(dbPrpTname.getEmployeeCode());
    prpTnameSchema.setEmployeeName(dbPrpTname.getEmployeeName());
    prpTnameSchema.setSex(dbPrpTname.getSex());
    prpTnameSchema.setAge(dbPrpTname.getAge());
    prpTnameSchema.setHealth(dbPrpTname.getHealth());
    prpTnameSchema.setKindCode(dbPrpTname.getKindCode());
    prpTnameSchema.setKindName(dbPrpTname.getKindName());
    prpTnameSchema.setItemCode(dbPrpTname.getItemCode());
    prpTnameSchema.setItemDetailName(dbPrpTname.getItemDetailName());
    prpTnameSchema.setJobCode(dbPrpTname.getJobCode());
    prpTnameSchema.setJobName(dbPrpTname.getJobName());
    prpTnameSchema.setIdentifyNumber(dbPrpTname.getIdentifyNumber());
    prpTnameSchema.setJobUnit(dbPrpTname.getJobUnit());
    prpTnameSchema.setCurrency(dbPrpTname.getCurrency());
    prpTnameSchema.setMonthWage(dbPrpTname.getMonthWage());
    prpTnameSchema.setCurrency1(dbPrpTname.getCurrency1());
    prpTnameSchema.setSumLimit(dbPrpTname.getSumLimit());
    prpTnameSchema.setStartDate(dbPrpTname.getStartDate());
    prpTnameSchema.setStartHour(dbPrpTname.getStartHour());
    prpTnameSchema.setEndDate(dbPrpTname.getEndDate());
    prpTnameSchema.setEndHour(dbPrpTname.getEndHour());
    prpTnameSchema.setFlag(dbPrpTname.getFlag());
    return prpTnameSchema;
  }

  public PrpTmainCoeffSchema prpTmainCoeffInfo(DBPrpTmainCoeff dbPrpTmainCoeff) {
    PrpTmainCoeffSchema prpTmainCoeffSchema = new PrpTmainCoeffSchema();
    prpTmainCoeffSchema.setCoefficient1(dbPrpTmainCoeff.getCoefficient1());
    prpTmainCoeffSchema.setCoefficient2(dbPrpTmainCoeff.getCoefficient2());
    prpTmainCoeffSchema.setCoefficient3(dbPrpTmainCoeff.getCoefficient3());
    prpTmainCoeffSchema.setCoefficient4(dbPrpTmainCoeff.getCoefficient4());
    prpTmainCoeffSchema.setCoefficient5(dbPrpTmainCoeff.getCoefficient5());
    prpTmainCoeffSchema.setCoefficient6(dbPrpTmainCoeff.getCoefficient6());
    prpTmainCoeffSchema.setFlag(dbPrpTmainCoeff.getFlag());
    prpTmainCoeffSchema.setProposalNo(dbPrpTmainCoeff.getProposalNo());
    prpTmainCoeffSchema.setRiskCode(dbPrpTmainCoeff.getRiskCode());
    prpTmainCoeffSchema.setRemark(dbPrpTmainCoeff.getRemark());
    return prpTmainCoeffSchema;
  }

  public PrpTmainConstructSchema prpTmainConstructInfo(DBPrpTmainConstruct dbPrpTmainConstruct) {
    PrpTmainConstructSchema prpTmainConstructSchema = new PrpTmainConstructSchema();
    prpTmainConstructSchema.setProposalNo(dbPrpTmainConstruct.getProposalNo());
    prpTmainConstructSchema.setRiskCode(dbPrpTmainConstruct.getRiskCode());
    prpTmainConstructSchema.setConstructName(dbPrpTmainConstruct.getConstructName());
    prpTmainConstructSchema.setConstructType(dbPrpTmainConstruct.getConstructType());
    prpTmainConstructSchema.setConstructAddress(dbPrpTmainConstruct.getConstructAddress());
    prpTmainConstructSchema.setConstructStruct(dbPrpTmainConstruct.getConstructStruct());
    prpTmainConstructSchema.setConstructAge(dbPrpTmainConstruct.getConstructAge());
    prpTmainConstructSchema.setQuakeGrade(dbPrpTmainConstruct.getQuakeGrade());
    prpTmainConstructSchema.setRiskKind(dbPrpTmainConstruct.getRiskKind());
    prpTmainConstructSchema.setPurpose(dbPrpTmainConstruct.getPurpose());
    prpTmainConstructSchema.setQuantity(dbPrpTmainConstruct.getQuantity());
    prpTmainConstructSchema.setTestStartDate(dbPrpTmainConstruct.getTestStartDate());
    prpTmainConstructSchema.setTestEndDate(dbPrpTmainConstruct.getTestEndDate());
    prpTmainConstructSchema.setTestPeriod(dbPrpTmainConstruct.getTestPeriod());
    prpTmainConstructSchema.setSetDate(dbPrpTmainConstruct.getSetDate());
    prpTmainConstructSchema.setStartFixDate(dbPrpTmainConstruct.getStartFixDate());
    prpTmainConstructSchema.setEndFixDate(dbPrpTmainConstruct.getEndFixDate());
    prpTmainConstructSchema.setStartAddDate(dbPrpTmainConstruct.getStartAddDate());
    prpTmainConstructSchema.setEndAddDate(dbPrpTmainConstruct.getEndAddDate());
    prpTmainConstructSchema.setAddAssureMonth(dbPrpTmainConstruct.getAddAssureMonth());
    prpTmainConstructSchema.setPremiumPerSquare(dbPrpTmainConstruct.getPremiumPerSquare());
    prpTmainConstructSchema.setRemark(dbPrpTmainConstruct.getRemark());
    prpTmainConstructSchema.setFlag(dbPrpTmainConstruct.getFlag());
    return prpTmainConstructSchema;
  }

  public PrpTmainCreditSchema prpTmainCreditInfo(DBPrpTmainCredit dbPrpTmainCredit) {
    PrpTmainCreditSchema prpTmainCreditSchema = new PrpTmainCreditSchema();
    prpTmainCreditSchema.setBankName(dbPrpTmainCredit.getBankName());
    prpTmainCreditSchema.setCreditCardName(dbPrpTmainCredit.getCreditCardName());
    prpTmainCreditSchema.setCreditCardNo(dbPrpTmainCredit.getCreditCardNo());
    prpTmainCreditSchema.setCreditCardType(dbPrpTmainCredit.getCreditCardType());
    prpTmainCreditSchema.setCurrency(dbPrpTmainCredit.getCurrency());
    prpTmainCreditSchema.setFlag(dbPrpTmainCredit.getFlag());
    prpTmainCreditSchema.setProposalNo(dbPrpTmainCredit.getProposalNo());
    prpTmainCreditSchema.setRemark(dbPrpTmainCredit.getRemark());
    prpTmainCreditSchema.setRiskCode(dbPrpTmainCredit.getRiskCode());
    prpTmainCreditSchema.setUseArea(dbPrpTmainCredit.getUseArea());
    return prpTmainCreditSchema;
  }

  public PrpTmainInvestSchema prpTmainInvest(DBPrpTmainInvest dbPrpTmainInvest) {
    PrpTmainInvestSchema prpTmainInvestSchema = new PrpTmainInvestSchema();
    prpTmainInvestSchema.setBackAmount(dbPrpTmainInvest.getBackAmount());
    prpTmainInvestSchema.setCurrency(dbPrpTmainInvest.getCurrency());
    prpTmainInvestSchema.setFlag(dbPrpTmainInvest.getFlag());
    prpTmainInvestSchema.setInterest(dbPrpTmainInvest.getInterest());
    prpTmainInvestSchema.setInvestment(dbPrpTmainInvest.getInvestment());
    prpTmainInvestSchema.setInterestRate(dbPrpTmainInvest.getInterestRate());
    prpTmainInvestSchema.setInvestYear(dbPrpTmainInvest.getInvestYear());
    prpTmainInvestSchema.setProposalNo(dbPrpTmainInvest.getProposalNo());
    prpTmainInvestSchema.setQuantity(dbPrpTmainInvest.getQuantity());
    prpTmainInvestSchema.setRiskCode(dbPrpTmainInvest.getRiskCode());
    prpTmainInvestSchema.setUnitInvestment(dbPrpTmainInvest.getUnitInvestment());
    return prpTmainInvestSchema;
  }
}
