package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCbatchSchema;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpCriskValuatSchema;
import com.sylarix.prpall.schema.PrpCtrafficRecordSchema;
import com.sylarix.prpall.schema.PrpPTrafficRecordSchema;
import com.sylarix.prpall.schema.PrpPaddressSchema;
import com.sylarix.prpall.schema.PrpPbatchSchema;
import com.sylarix.prpall.schema.PrpPcarDriverSchema;
import com.sylarix.prpall.schema.PrpPriskValuatSchema;
import com.sylarix.utility.error.UserException;
import java.util.Hashtable;

// Private helpers that build the endorsement-level "P" records (batch, address, risk valuation,
// car driver and traffic record) from the old and new policy data.
public class BLEndorse {

    /**
     * Builds one batch P row per new batch row. A new row whose flag starts with 'I' has no old
     * counterpart and supplies its own key fields. Every other new row is paired with the next
     * unused old row, so non-'I' rows must appear in the same order as in the old list.
     */
    private void generatePrpPbatch(BLPolicy iPolicyOld, BLPolicy iPolicyNew)throws UserException,Exception {
      int i = 0;
      int intOld = 0;
      PrpPbatchSchema prpPbatchSchema = null;
      PrpCbatchSchema prpCbatchOldSchema = null;
      PrpCbatchSchema prpCbatchNewSchema = null;
      // Fewer new rows than old means rows were removed. This case is only logged: no batch P rows
      // are built and no exception reaches the caller.
      if(iPolicyNew.getBLPrpCbatch().getSize()<iPolicyOld.getBLPrpCbatch().getSize()){
          System.err.println("BLEndorse.generatePrpPbatch: new.size<old.size !!!");
          return;
      }
      for(i=0;i < iPolicyNew.getBLPrpCbatch().getSize();i++){
          prpCbatchNewSchema = iPolicyNew.getBLPrpCbatch().getArr(i);
          if(prpCbatchNewSchema.getFlag().length()>0&&prpCbatchNewSchema.getFlag().charAt(0) == 'I'){
              prpCbatchOldSchema = prpCbatchNewSchema;
          }else{
              // intOld advances only on non-'I' rows. For example, new flags I,U,I,U pair the two
              // U rows with old rows 0 and 1.
              prpCbatchOldSchema = iPolicyOld.getBLPrpCbatch().getArr(intOld);
              intOld++;
          }
          prpPbatchSchema = new PrpPbatchSchema();
          // The endorsement number is taken from the first head row, so the head must already hold
          // a row before this runs.
          prpPbatchSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
          // Key fields (policy, risk, serial, visa, bill start) come from the old row. Bill end,
          // count, status, currency, sums and flag come from the new row.
          prpPbatchSchema.setPolicyNo(prpCbatchOldSchema.getPolicyNo());
          prpPbatchSchema.setRiskCode(prpCbatchOldSchema.getRiskCode());
          prpPbatchSchema.setSerialNo(prpCbatchOldSchema.getSerialNo());
          prpPbatchSchema.setVisaCode(prpCbatchOldSchema.getVisaCode());
          prpPbatchSchema.setBillStartNo(prpCbatchOldSchema.getBillStartNo());
          prpPbatchSchema.setBillEndNo(prpCbatchNewSchema.getBillEndNo());
          prpPbatchSchema.setBillCount(prpCbatchNewSchema.getBillCount());
          prpPbatchSchema.setVisaStatus(prpCbatchNewSchema.getVisaStatus());
          prpPbatchSchema.setCurrency(prpCbatchNewSchema.getCurrency());
          prpPbatchSchema.setSumAmount(prpCbatchNewSchema.getSumAmount());
          prpPbatchSchema.setSumPremium(prpCbatchNewSchema.getSumPremium());
          prpPbatchSchema.setFlag(prpCbatchNewSchema.getFlag());
          getBLPrpPbatch().setArr(prpPbatchSchema);
      }
    }

    /**
     * Builds address P rows, pairing each new row with an old one by AddressNo rather than by
     * position.
     */
    private void generatePrpPaddress(BLPolicy iPolicyOld, BLPolicy iPolicyNew)throws UserException,Exception {
      int i = 0;
      int intOld = 0;
      PrpPaddressSchema prpPaddressSchema = null;
      PrpCaddressSchema prpCaddressOldSchema = null;
      PrpCaddressSchema prpCaddressNewSchema = null;
      PrpCaddressSchema prpCaddressSchemaTmp = null;
      String strFlag = "";
      Hashtable hashAddress = new Hashtable();
      if(iPolicyNew.getBLPrpCaddress().getSize()<iPolicyOld.getBLPrpCaddress().getSize()){
          System.err.println("BLEndorse.generatePrpPaddress: new.size<old.size !!!");
          return;
      }
      for(i=0;i < iPolicyOld.getBLPrpCaddress().getSize();i++){
          prpCaddressSchemaTmp = iPolicyOld.getBLPrpCaddress().getArr(i);
          // Keys are the string form of AddressNo. If two old rows share a number, the later one
          // wins.
          hashAddress.put(""+prpCaddressSchemaTmp.getAddressNo(),prpCaddressSchemaTmp);
      }
      for(i=0;i < iPolicyNew.getBLPrpCaddress().getSize();i++){
          prpCaddressNewSchema = iPolicyNew.getBLPrpCaddress().getArr(i);
          if(prpCaddressNewSchema.getFlag().length()>0){
              if(prpCaddressNewSchema.getFlag().charAt(0) == 'I'){
                  prpCaddressOldSchema = prpCaddressNewSchema;
              }else{
                  prpCaddressOldSchema = (PrpCaddressSchema)hashAddress.get(""+prpCaddressNewSchema.getAddressNo());
              }
              // Only a non-'I' row can get null here. A new row with no old address of the same
              // number produces no P row.
              if(prpCaddressOldSchema==null)continue;
          }else{
              prpCaddressOldSchema = (PrpCaddressSchema)hashAddress.get(""+prpCaddressNewSchema.getAddressNo());
              if(prpCaddressOldSchema==null)continue;
          }
          prpPaddressSchema = new PrpPaddressSchema();
          prpPaddressSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
          prpPaddressSchema.setPolicyNo(prpCaddressOldSchema.getPolicyNo());
          prpPaddressSchema.setRiskCode(prpCaddressOldSchema.getRiskCode());
          // All address fields are copied from the old row. The new row contributes only the first
          // flag character.
          prpPaddressSchema.setAddressNo(prpCaddressOldSchema.getAddressNo());
          prpPaddressSchema.setAddressCode(prpCaddressOldSchema.getAddressCode());
          prpPaddressSchema.setAddressName(prpCaddressOldSchema.getAddressName());
          prpPaddressSchema.setProjectName(prpCaddressOldSchema.getProjectName());
          prpPaddressSchema.setPostCode(prpCaddressOldSchema.getPostCode());
          // First flag character comes from the new record, the rest from the old one
          strFlag = prpCaddressOldSchema.getFlag();
          // For example, old flag "A12" with new flag "U" gives "U12". An empty new flag gives "
          // 12", and an empty old flag with new flag "U" gives "U".
          if(strFlag.length()>0) strFlag = strFlag.substring(1);
          if(prpCaddressNewSchema.getFlag().length()>0){
              strFlag = prpCaddressNewSchema.getFlag().charAt(0)+strFlag;
          }else{
              strFlag = " "+strFlag;
          }
          prpPaddressSchema.setFlag(strFlag);
          getBLPrpPaddress().setArr(prpPaddressSchema);
      }
    }

    /**
     * Builds risk valuation P rows. An 'I' row is copied from itself. Any other new row is matched
     * against the old rows by RiskValuatCode plus SerialNo.
     */
    private void generatePrpPRiskValuat(BLPolicy iPolicyOld, BLPolicy iPolicyNew)throws UserException,Exception {
      int i = 0;
      PrpPriskValuatSchema prpPRiskValuatSchema = null;
      PrpCriskValuatSchema prpCRiskValuatOldSchema = null;
      PrpCriskValuatSchema prpCRiskValuatNewSchema = null;
      if (iPolicyNew.getBlPrpCriskValuat().getSize()<iPolicyOld.getBlPrpCriskValuat().getSize()){
          System.err.println("BLEndorse.generatePrpPRiskValuat: new.size<old.size !!!");
          return;
      }
      for(i=0;i < iPolicyNew.getBlPrpCriskValuat().getSize();i++){
          prpCRiskValuatNewSchema = iPolicyNew.getBlPrpCriskValuat().getArr(i);
          if (prpCRiskValuatNewSchema.getFlag().length()>0&&prpCRiskValuatNewSchema.getFlag().charAt(0) == 'I'){
              prpCRiskValuatOldSchema = prpCRiskValuatNewSchema;
              prpPRiskValuatSchema = new PrpPriskValuatSchema();
              prpPRiskValuatSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
              prpPRiskValuatSchema.setPolicyNo(prpCRiskValuatOldSchema.getPolicyNo());
              prpPRiskValuatSchema.setRiskCode(prpCRiskValuatOldSchema.getRiskCode());
              prpPRiskValuatSchema.setRiskValuatCode(prpCRiskValuatOldSchema.getRiskValuatCode());
              prpPRiskValuatSchema.setRiskValuatValue(prpCRiskValuatOldSchema.getRiskValuatValue());
              prpPRiskValuatSchema.setSerialNo(prpCRiskValuatOldSchema.getSerialNo());
              prpPRiskValuatSchema.setValuatDesc(prpCRiskValuatOldSchema.getValuatDesc());
              prpPRiskValuatSchema.setRemark(prpCRiskValuatOldSchema.getRemark());
              prpPRiskValuatSchema.setFlag(prpCRiskValuatNewSchema.getFlag());
              getBlPrpPriskValuat().setArr(prpPRiskValuatSchema);
          }else{
              // Every matching old row emits a P row. Duplicate keys in the old list therefore
              // give several rows, and no match gives none.
              for (int j=0;j < iPolicyOld.getBlPrpCriskValuat().getSize();j++){
                  prpCRiskValuatOldSchema = iPolicyOld.getBlPrpCriskValuat().getArr(j);
                  // equals is called on the old row's values, so its RiskValuatCode and SerialNo
                  // must be non-null.
                  if(prpCRiskValuatOldSchema.getRiskValuatCode().equals(prpCRiskValuatNewSchema.getRiskValuatCode())&&prpCRiskValuatOldSchema.getSerialNo().equals(prpCRiskValuatNewSchema.getSerialNo())){
                      prpPRiskValuatSchema = new PrpPriskValuatSchema();
                      prpPRiskValuatSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
                      prpPRiskValuatSchema.setPolicyNo(prpCRiskValuatOldSchema.getPolicyNo());
                      prpPRiskValuatSchema.setRiskCode(prpCRiskValuatOldSchema.getRiskCode());
                      prpPRiskValuatSchema.setRiskValuatCode(prpCRiskValuatOldSchema.getRiskValuatCode());
                      // Value, description and remark come from the old row. Only the flag
                      // reflects the new row.
                      prpPRiskValuatSchema.setRiskValuatValue(prpCRiskValuatOldSchema.getRiskValuatValue());
                      prpPRiskValuatSchema.setSerialNo(prpCRiskValuatOldSchema.getSerialNo());
                      prpPRiskValuatSchema.setValuatDesc(prpCRiskValuatOldSchema.getValuatDesc());
                      prpPRiskValuatSchema.setRemark(prpCRiskValuatOldSchema.getRemark());
                      prpPRiskValuatSchema.setFlag(prpCRiskValuatNewSchema.getFlag());
                      getBlPrpPriskValuat().setArr(prpPRiskValuatSchema);
                  }
              }
          }
      }
    }

    /**
     * Builds car driver P rows using the same positional pairing as the batch rows. 'I' rows stand
     * alone, and the others take the next old row in order.
     */
    private void generatePrpPcarDriver(BLPolicy iPolicyOld, BLPolicy iPolicyNew)throws UserException,Exception {
      int i = 0;
      int intOld = 0;
      PrpPcarDriverSchema prpPcarDriverSchema = null;
      PrpCcarDriverSchema prpCcarDriverOldSchema = null;
      PrpCcarDriverSchema prpCcarDriverNewSchema = null;
      if(iPolicyNew.getBLPrpCcarDriver().getSize()<iPolicyOld.getBLPrpCcarDriver().getSize()){
          System.err.println("BLEndorse.generatePrpPcarDriver: new.size<old.size !!!");
          return;
      }
      for(i=0;i < iPolicyNew.getBLPrpCcarDriver().getSize();i++){
          prpCcarDriverNewSchema = iPolicyNew.getBLPrpCcarDriver().getArr(i);
          if(prpCcarDriverNewSchema.getFlag().length()>0&&prpCcarDriverNewSchema.getFlag().charAt(0) == 'I'){
              prpCcarDriverOldSchema = prpCcarDriverNewSchema;
          }else{
              prpCcarDriverOldSchema = iPolicyOld.getBLPrpCcarDriver().getArr(intOld);
              intOld++;
          }
          prpPcarDriverSchema = new PrpPcarDriverSchema();
          prpPcarDriverSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
          // All driver details are copied from the old row, or from the new row itself when it is
          // flagged 'I'. Otherwise the new row's values matter only through its flag.
          prpPcarDriverSchema.setPolicyNo(prpCcarDriverOldSchema.getPolicyNo());
          prpPcarDriverSchema.setRiskCode(prpCcarDriverOldSchema.getRiskCode());
          prpPcarDriverSchema.setItemNo(prpCcarDriverOldSchema.getItemNo());
          prpPcarDriverSchema.setSerialNo(prpCcarDriverOldSchema.getSerialNo());
          prpPcarDriverSchema.setDrivingLicenseNo(prpCcarDriverOldSchema.getDrivingLicenseNo());
          prpPcarDriverSchema.setChangelessFlag(prpCcarDriverOldSchema.getChangelessFlag());
          prpPcarDriverSchema.setDriverName(prpCcarDriverOldSchema.getDriverName());
          prpPcarDriverSchema.setIdentifyNumber(prpCcarDriverOldSchema.getIdentifyNumber());
          prpPcarDriverSchema.setSex(prpCcarDriverOldSchema.getSex());
          prpPcarDriverSchema.setAge(prpCcarDriverOldSchema.getAge());
          prpPcarDriverSchema.setMarriage(prpCcarDriverOldSchema.getMarriage());
          prpPcarDriverSchema.setDriverAddress(prpCcarDriverOldSchema.getDriverAddress());
          prpPcarDriverSchema.setPossessNature(prpCcarDriverOldSchema.getPossessNature());
          prpPcarDriverSchema.setBusinessSource(prpCcarDriverOldSchema.getBusinessSource());
          prpPcarDriverSchema.setPeccancy(prpCcarDriverOldSchema.getPeccancy());
          prpPcarDriverSchema.setAcceptLicenseDate(prpCcarDriverOldSchema.getAcceptLicenseDate());
          prpPcarDriverSchema.setReceiveLicenseYear(prpCcarDriverOldSchema.getReceiveLicenseYear());
          prpPcarDriverSchema.setDrivingYears(prpCcarDriverOldSchema.getDrivingYears());
          prpPcarDriverSchema.setCauseTroubleTimes(prpCcarDriverOldSchema.getCauseTroubleTimes());
          prpPcarDriverSchema.setAwardLicenseOrgan(prpCcarDriverOldSchema.getAwardLicenseOrgan());
          prpPcarDriverSchema.setDrivingCarType(prpCcarDriverOldSchema.getDrivingCarType());
          prpPcarDriverSchema.setAppliYearType(prpCcarDriverOldSchema.getAppliYearType());
          prpPcarDriverSchema.setFlag(prpCcarDriverNewSchema.getFlag());
          getBLPrpPcarDriver().setArr(prpPcarDriverSchema);
      }
    }

    /**
     * Builds traffic record P rows using the same positional pairing as the batch and driver rows.
     */
    private void generatePrpPtrafficRecord(BLPolicy iPolicyOld, BLPolicy iPolicyNew)throws UserException,Exception {
      int i = 0;
      int intOld = 0;
      PrpPTrafficRecordSchema prpPtrafficRecordSchema = null;
      PrpCtrafficRecordSchema prpCtrafficRecordOldSchema = null;
      PrpCtrafficRecordSchema prpCtrafficRecordNewSchema = null;
      if(iPolicyNew.getBLPrpCtrafficRecord().getSize()<iPolicyOld.getBLPrpCtrafficRecord().getSize()){
          System.err.println("BLEndorse.generatePrpPtrafficRecord: new.size<old.size !!!");
          return;
      }
      for(i=0;i < iPolicyNew.getBLPrpCtrafficRecord().getSize();i++){
          prpCtrafficRecordNewSchema = iPolicyNew.getBLPrpCtrafficRecord().getArr(i);
          if(prpCtrafficRecordNewSchema.getFlag().length()>0&&prpCtrafficRecordNewSchema.getFlag().charAt(0) == 'I'){
              prpCtrafficRecordOldSchema = prpCtrafficRecordNewSchema;
          }else{
              prpCtrafficRecordOldSchema = iPolicyOld.getBLPrpCtrafficRecord().getArr(intOld);
              intOld++;
          }
          prpPtrafficRecordSchema = new PrpPTrafficRecordSchema();
          prpPtrafficRecordSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
          // Apart from the flag, every field comes from the old row, or from the new row itself
          // when it is flagged 'I'.
          prpPtrafficRecordSchema.setPolicyNo(prpCtrafficRecordOldSchema.getPolicyNo());
          prpPtrafficRecordSchema.setRiskCode(prpCtrafficRecordOldSchema.getRiskCode());
          prpPtrafficRecordSchema.setLicenseNo(prpCtrafficRecordOldSchema.getLicenseNo());
          prpPtrafficRecordSchema.setSerialNo(prpCtrafficRecordOldSchema.getSerialNo());
          prpPtrafficRecordSchema.setRECORDTYPE(prpCtrafficRecordOldSchema.getRecordType());
          prpPtrafficRecordSchema.setACCIDENTTYPE(prpCtrafficRecordOldSchema.getAccidentType());
          prpPtrafficRecordSchema.setAccidentDate(prpCtrafficRecordOldSchema.getAccidentDate());
          prpPtrafficRecordSchema.setPREOPERATEDATE(prpCtrafficRecordOldSchema.getPreOperateDate());
          prpPtrafficRecordSchema.setNOWOPERATEDATE(prpCtrafficRecordOldSchema.getNowOperateDate());
          prpPtrafficRecordSchema.setDeathFlag(prpCtrafficRecordOldSchema.getDeathFlag());
          prpPtrafficRecordSchema.setFLOATFLAG(prpCtrafficRecordOldSchema.getFloatFlag());
          prpPtrafficRecordSchema.setNOACCIDENTYEARS(prpCtrafficRecordOldSchema.getNoAccidentYears());
          prpPtrafficRecordSchema.setNOOFFENSYEARS(prpCtrafficRecordOldSchema.getNoOffensYears());
          prpPtrafficRecordSchema.setOffensFloat(prpCtrafficRecordOldSchema.getAccidentFloat());
          prpPtrafficRecordSchema.setOffensFloat(prpCtrafficRecordOldSchema.getOffensFloat());
          prpPtrafficRecordSchema.setClaimDate(prpCtrafficRecordOldSchema.getClaimDate());
          prpPtrafficRecordSchema.setPreInsuredComCode(prpCtrafficRecordOldSchema.getPreInsuredComCode());
          prpPtrafficRecordSchema.setPrePolicyNo(prpCtrafficRecordOldSchema.getPrePolicyNo());
          prpPtrafficRecordSchema.setPrePreYestInsuredComCode(prpCtrafficRecordOldSchema.getPrePreYestInsuredComCode());
          prpPtrafficRecordSchema.setPrePreYestOperateDate(prpCtrafficRecordOldSchema.getPrePreYestOperateDate());
          prpPtrafficRecordSchema.setPrePreYestPolicyNo(prpCtrafficRecordOldSchema.getPrePreYestPolicyNo());
          prpPtrafficRecordSchema.setPREOPERATEDATE(prpCtrafficRecordOldSchema.getPreOperateDate());
          prpPtrafficRecordSchema.setPreYestInsuredComCode(prpCtrafficRecordOldSchema.getPreYestInsuredComCode());
          prpPtrafficRecordSchema.setPreYestOperateDate(prpCtrafficRecordOldSchema.getPreYestOperateDate());
          prpPtrafficRecordSchema.setPreYestPolicyNo(prpCtrafficRecordOldSchema.getPreYestPolicyNo());
          prpPtrafficRecordSchema.setFlag(prpCtrafficRecordNewSchema.getFlag());
          prpPtrafficRecordSchema.setRemark(prpCtrafficRecordOldSchema.getRemark());
          getBLPrpPTrafficRecord().setArr(prpPtrafficRecordSchema);

      }
    }

}
