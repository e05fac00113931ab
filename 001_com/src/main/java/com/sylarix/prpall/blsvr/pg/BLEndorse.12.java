package com.sylarix.prpall.blsvr.pg;
import com.sylarix.jkx.blsvr.BLMedicalEndorChgDetail;
import com.sylarix.jkx.schema.MedicalEndorChgDetailSchema;
import com.sylarix.jkx.schema.MedicalPolicyListSchema;
import com.sylarix.nyx.blsvr.BLHouseEndorChgDetail;
import com.sylarix.nyx.schema.HouseendorchgdetailSchema;
import com.sylarix.nyx.schema.HousepolicylistSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.utility.error.UserException;

import java.math.BigDecimal;
import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLEndorse {
	
	private static final Log logger = LogFactory.getLog(BLEndorse.class);

    private BLMedicalEndorChgDetail bLMedicalEndorChgDetail = new BLMedicalEndorChgDetail();
    private BLHouseEndorChgDetail bLHouseEndorChgDetail = new BLHouseEndorChgDetail();
    
    private void generateMedicalEndorChgDetail(BLPolicy iPolicyOld , BLPolicy iPolicyNew) throws UserException, Exception {
        int i = 0;
        MedicalEndorChgDetailSchema medicalEndorChgDetailSchema = null;
        MedicalPolicyListSchema medicalPolicyListOldSchema = null;
        MedicalPolicyListSchema medicalPolicyListNewSchema = null;
        MedicalPolicyListSchema medicalPolicyListNewSchemaTmp = null;

        Hashtable hashItemKind = new Hashtable();
        if (iPolicyNew.getBLMedicalPolicyList().getSize() < iPolicyOld.getBLMedicalPolicyList().getSize()) {
            logger.error("generateMedicalEndorChgDetail(BLPolicy, BLPolicy) - BLEndorse.generateMedicalEndorChgDetail: new.size<old.size !!!", null);
            return;
        }
        for (i = 0; i < iPolicyOld.getBLMedicalPolicyList().getSize(); i++) {
        	   medicalPolicyListNewSchemaTmp = iPolicyOld.getBLMedicalPolicyList().getArr(i);
               hashItemKind.put(medicalPolicyListNewSchemaTmp.getIndexCode() +"", medicalPolicyListNewSchemaTmp);
        }
        for (i = 0; i < iPolicyNew.getBLMedicalPolicyList().getSize(); i++) {
        	  medicalPolicyListNewSchema  =iPolicyNew.getBLMedicalPolicyList().getArr(i);
            
              if (medicalPolicyListNewSchema.getFlag().length() > 0) {
                  if (medicalPolicyListNewSchema.getFlag().charAt(0) == 'I'){             //newly inserted rows are their own baseline
                	  medicalPolicyListOldSchema = medicalPolicyListNewSchema;
                  } else {
                	  medicalPolicyListOldSchema = (MedicalPolicyListSchema) hashItemKind.get(medicalPolicyListNewSchema.getIndexCode() + "");
                      if (medicalPolicyListOldSchema == null) {
                          continue;
                      }
                  }
              }   else {
            	  medicalPolicyListOldSchema = (MedicalPolicyListSchema) hashItemKind.get(medicalPolicyListNewSchema.getIndexCode() + "");
                if (medicalPolicyListOldSchema == null) {
                    continue;
                }
              }
              medicalEndorChgDetailSchema  = new MedicalEndorChgDetailSchema();
//              copy old data
              medicalEndorChgDetailSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
              medicalEndorChgDetailSchema.setInusreListCode(medicalPolicyListOldSchema.getInusreListCode());
              medicalEndorChgDetailSchema.setKindCode(medicalPolicyListOldSchema.getKindCode());
              medicalEndorChgDetailSchema.setIndexCode(medicalPolicyListOldSchema.getIndexCode());
              medicalEndorChgDetailSchema.setPhone(medicalPolicyListOldSchema.getPhone());
              medicalEndorChgDetailSchema.setName(medicalPolicyListOldSchema.getName());
              
              medicalEndorChgDetailSchema.setIdCard(medicalPolicyListOldSchema.getIdCard());
              medicalEndorChgDetailSchema.setAge(medicalPolicyListOldSchema.getAge());
              System.err.println("oldage:"+medicalPolicyListOldSchema.getAge());
              medicalEndorChgDetailSchema.setBscAmount(medicalPolicyListOldSchema.getBscAmount());
              medicalEndorChgDetailSchema.setOptAmount(medicalPolicyListOldSchema.getOptAmount());
              medicalEndorChgDetailSchema.setShortRateFlag(medicalPolicyListOldSchema.getShortRateFlag());
              medicalEndorChgDetailSchema.setShortRate(medicalPolicyListOldSchema.getShortRate());
              medicalEndorChgDetailSchema.setSumAmount(medicalPolicyListOldSchema.getSumAmount());
              medicalEndorChgDetailSchema.setSumPremium(medicalPolicyListOldSchema.getSumPremium());
              medicalEndorChgDetailSchema.setStartDate(medicalPolicyListOldSchema.getStartDate());
              medicalEndorChgDetailSchema.setEndDate(medicalPolicyListOldSchema.getEndDate());
              medicalEndorChgDetailSchema.setCalculateFlag(medicalPolicyListOldSchema.getCalculateFlag());
              medicalEndorChgDetailSchema.setOpCode(medicalPolicyListOldSchema.getOpCode());
              medicalEndorChgDetailSchema.setOpTime(medicalPolicyListOldSchema.getOpTime());
              medicalEndorChgDetailSchema.setValidity(medicalPolicyListOldSchema.getValidity());
              medicalEndorChgDetailSchema.setReMark(medicalPolicyListOldSchema.getReMark());
              medicalEndorChgDetailSchema.setSettleFlag(medicalPolicyListOldSchema.getSettleFlag());
                     
              medicalEndorChgDetailSchema.setChgBscAmount(new BigDecimal("0"));
              medicalEndorChgDetailSchema.setChgOptAmount(new BigDecimal("0"));
              medicalEndorChgDetailSchema.setChgSumAmount(new BigDecimal("0"));
              
//              copy flag           
              medicalEndorChgDetailSchema.setFlag(medicalPolicyListNewSchema.getFlag());
//              calculate fee
              BigDecimal RateNew = medicalPolicyListNewSchema.getRate();
              BigDecimal RateOld = medicalPolicyListOldSchema.getRate();
              BigDecimal dbChgRate = RateNew.subtract(RateOld);
              dbChgRate.setScale(2, 4);
              medicalEndorChgDetailSchema.setRate(dbChgRate);
            
              BigDecimal SumPremiumNew = medicalPolicyListNewSchema.getSumPremium();
              BigDecimal SumPremiumOld = medicalPolicyListOldSchema.getSumPremium();
              BigDecimal dbSumPremium = SumPremiumNew.subtract(SumPremiumOld);
              dbSumPremium.setScale(2, 4);
              medicalEndorChgDetailSchema.setChgSumPremium(dbSumPremium);
              System.err.println("new:"+SumPremiumNew);
              System.err.println("old"+SumPremiumOld);
              
              if (medicalPolicyListNewSchema.getFlag().length() > 0) {
                      if (medicalEndorChgDetailSchema.getFlag().charAt(0) == 'I'){            //nothing to do 
                      	               	
                      } else {
                      }
              }
              
              bLMedicalEndorChgDetail.setArr(medicalEndorChgDetailSchema);
          }       	         
     
}

    private void generateHouseEndorChgDetail(BLPolicy iPolicyOld , BLPolicy iPolicyNew) throws UserException, Exception {
        int i = 0;
        HouseendorchgdetailSchema houseEndorChgDetailSchema = null;
        HousepolicylistSchema housePolicyListOldSchema = null;
        HousepolicylistSchema housePolicyListNewSchema = null;
        HousepolicylistSchema housePolicyListNewSchemaTmp = null;

        Hashtable hashItemKind = new Hashtable();
        if (iPolicyNew.getBLHousePolicyList().getSize() < iPolicyOld.getBLHousePolicyList().getSize()) {
            logger.error("generateHouseEndorChgDetail(BLPolicy, BLPolicy) - BLEndorse.generateHouseEndorChgDetail: new.size<old.size !!!", null);
            return;
        }
        for (i = 0; i < iPolicyOld.getBLHousePolicyList().getSize(); i++) {
        	   housePolicyListNewSchemaTmp = iPolicyOld.getBLHousePolicyList().getArr(i);
               hashItemKind.put(housePolicyListNewSchemaTmp.getIndexcode() +"", housePolicyListNewSchemaTmp);
        }
        for (i = 0; i < iPolicyNew.getBLHousePolicyList().getSize(); i++) {
        	  housePolicyListNewSchema  =iPolicyNew.getBLHousePolicyList().getArr(i);
            
              if (housePolicyListNewSchema.getFlag().length() > 0) {
                  if (housePolicyListNewSchema.getFlag().charAt(0) == 'I'){             //newly inserted rows are their own baseline
                	  housePolicyListOldSchema = housePolicyListNewSchema;
                  } else {
                	  housePolicyListOldSchema = (HousepolicylistSchema) hashItemKind.get(housePolicyListNewSchema.getIndexcode() + "");
                      if (housePolicyListOldSchema == null) {
                          continue;
                      }
                  }
              }   else {
            	  housePolicyListOldSchema = (HousepolicylistSchema) hashItemKind.get(housePolicyListNewSchema.getIndexcode() + "");
                if (housePolicyListOldSchema == null) {
                    continue;
                }
              }
              houseEndorChgDetailSchema  = new HouseendorchgdetailSchema();
//              copy old data

              houseEndorChgDetailSchema.setEndorseno(this.getBLPrpPhead().getArr(0).getEndorseNo());
              houseEndorChgDetailSchema.setInusrelistcode(housePolicyListOldSchema.getInusrelistcode());
              houseEndorChgDetailSchema.setKindcode(housePolicyListOldSchema.getKindcode());
              houseEndorChgDetailSchema.setIndexcode(housePolicyListOldSchema.getIndexcode());
              houseEndorChgDetailSchema.setName(housePolicyListOldSchema.getName());
              houseEndorChgDetailSchema.setIdcard(housePolicyListOldSchema.getIdcard());
              houseEndorChgDetailSchema.setAddress(housePolicyListOldSchema.getAddress());
              houseEndorChgDetailSchema.setAreacode(housePolicyListOldSchema.getAreacode());
              houseEndorChgDetailSchema.setRate(housePolicyListOldSchema.getRate());
              houseEndorChgDetailSchema.setRiskcode(housePolicyListOldSchema.getRiskcode());
              houseEndorChgDetailSchema.setClasscode(housePolicyListOldSchema.getClasscode());
              houseEndorChgDetailSchema.setShortrateflag(housePolicyListOldSchema.getShortrateflag());
              houseEndorChgDetailSchema.setShortrate(housePolicyListOldSchema.getShortrate());
              houseEndorChgDetailSchema.setSumamount(housePolicyListOldSchema.getSumamount());
              houseEndorChgDetailSchema.setSumpremium(housePolicyListOldSchema.getSumpremium());
              houseEndorChgDetailSchema.setFpremium(housePolicyListOldSchema.getFpremium());
              houseEndorChgDetailSchema.setCentralpremium(housePolicyListOldSchema.getCentralpremium());
              houseEndorChgDetailSchema.setProvincepremium(housePolicyListOldSchema.getProvincepremium());
              houseEndorChgDetailSchema.setCitypremium(housePolicyListOldSchema.getCitypremium());
              houseEndorChgDetailSchema.setTownpremium(housePolicyListOldSchema.getTownpremium());
              houseEndorChgDetailSchema.setOtherpremium(housePolicyListOldSchema.getOtherpremium());
              houseEndorChgDetailSchema.setStartdate(housePolicyListOldSchema.getStartdate());
              houseEndorChgDetailSchema.setEnddate(housePolicyListOldSchema.getEnddate());
              houseEndorChgDetailSchema.setOpcode(housePolicyListOldSchema.getOpcode());
              houseEndorChgDetailSchema.setOptime(housePolicyListOldSchema.getOptime());
              houseEndorChgDetailSchema.setCalculateflag(housePolicyListOldSchema.getCalculateflag());
              houseEndorChgDetailSchema.setValidity(housePolicyListOldSchema.getValidity());
              houseEndorChgDetailSchema.setHukoubu(housePolicyListOldSchema.getHukoubu());
              houseEndorChgDetailSchema.setFloor(housePolicyListOldSchema.getFloor());
              houseEndorChgDetailSchema.setBuildingnumber(housePolicyListOldSchema.getBuildingnumber());
              houseEndorChgDetailSchema.setZhuannumber(housePolicyListOldSchema.getZhuannumber());
              houseEndorChgDetailSchema.setWanumber(housePolicyListOldSchema.getWanumber());
              houseEndorChgDetailSchema.setKitchennumber(housePolicyListOldSchema.getKitchennumber());
              houseEndorChgDetailSchema.setOthernumber(housePolicyListOldSchema.getOthernumber());
              houseEndorChgDetailSchema.setPhone(housePolicyListOldSchema.getPhone());
              houseEndorChgDetailSchema.setRemark(housePolicyListOldSchema.getRemark());
              houseEndorChgDetailSchema.setWubaohu(housePolicyListOldSchema.getWubaohu());
              houseEndorChgDetailSchema.setDibaohu(housePolicyListOldSchema.getDibaohu());
              houseEndorChgDetailSchema.setPinkunhu(housePolicyListOldSchema.getPinkunhu());
              houseEndorChgDetailSchema.setYibanhu(housePolicyListOldSchema.getYibanhu());
              houseEndorChgDetailSchema.setIsdanhousegroup(housePolicyListOldSchema.getIsdanhousegroup());
              houseEndorChgDetailSchema.setNotdanhousegroup(housePolicyListOldSchema.getNotdanhousegroup());
              houseEndorChgDetailSchema.setIskeyentitledgroup(housePolicyListOldSchema.getIskeyentitledgroup());
              houseEndorChgDetailSchema.setNotkeyentitledgroup(housePolicyListOldSchema.getNotkeyentitledgroup());
              
//              copy flag           
              houseEndorChgDetailSchema.setFlag(housePolicyListNewSchema.getFlag());
              
//              calculate fee
              BigDecimal RateNew = housePolicyListNewSchema.getRate();
              BigDecimal RateOld = housePolicyListOldSchema.getRate();
              BigDecimal dbChgRate = RateNew.subtract(RateOld);
              dbChgRate.setScale(2, 4);
              houseEndorChgDetailSchema.setRate(dbChgRate);
            
              BigDecimal SumPremiumNew = housePolicyListNewSchema.getSumpremium();
              BigDecimal SumPremiumOld = housePolicyListOldSchema.getSumpremium();
              BigDecimal dbSumPremium = SumPremiumNew.subtract(SumPremiumOld);
              dbSumPremium.setScale(2, 4);
              houseEndorChgDetailSchema.setChgsumpremium(dbSumPremium);
              
              
              BigDecimal SumAmountNew = housePolicyListNewSchema.getSumamount();
              BigDecimal SumAmountOld = housePolicyListOldSchema.getSumamount();
              BigDecimal dbSumAmount = SumAmountNew.subtract(SumAmountOld);
              dbSumAmount.setScale(2, 4);
              houseEndorChgDetailSchema.setChgsumamount(dbSumAmount);
              
              bLHouseEndorChgDetail.setArr(houseEndorChgDetailSchema);
          }       	           
     
    }

   
    private void generateHouseEndorChgDetailFor0310(BLPolicy iPolicyOld , BLPolicy iPolicyNew) throws UserException, Exception {
        HouseendorchgdetailSchema houseEndorChgDetailSchema = null;
        HousepolicylistSchema housePolicyListNewSchema = null;
        HousepolicylistSchema housePolicyListNewSchemaTmp = null;
        System.err.println(iPolicyNew.getBLHousePolicyList().getSize());
        
        for (int i = 0; i < iPolicyNew.getBLHousePolicyList().getSize(); i++) {
      	  	housePolicyListNewSchema  =iPolicyNew.getBLHousePolicyList().getArr(i);
            
              if (housePolicyListNewSchema.getFlag().length() > 0) {
                  if ((housePolicyListNewSchema.getFlag().charAt(0) == 'I')||(housePolicyListNewSchema.getFlag().charAt(0) == 'U')||(housePolicyListNewSchema.getFlag().charAt(0) == 'D') ){             //inserted, updated or deleted rows are copied from the new policy
                	  houseEndorChgDetailSchema  = new HouseendorchgdetailSchema();

                      houseEndorChgDetailSchema.setEndorseno(this.getBLPrpPhead().getArr(0).getEndorseNo());
                      houseEndorChgDetailSchema.setInusrelistcode(housePolicyListNewSchema.getInusrelistcode());
                      houseEndorChgDetailSchema.setKindcode(housePolicyListNewSchema.getKindcode());
                      houseEndorChgDetailSchema.setIndexcode(housePolicyListNewSchema.getIndexcode());
                      houseEndorChgDetailSchema.setName(housePolicyListNewSchema.getName());
                      houseEndorChgDetailSchema.setIdcard(housePolicyListNewSchema.getIdcard());
                      houseEndorChgDetailSchema.setAddress(housePolicyListNewSchema.getAddress());
                      houseEndorChgDetailSchema.setAreacode(housePolicyListNewSchema.getAreacode());
                      houseEndorChgDetailSchema.setRate(housePolicyListNewSchema.getRate());
                      houseEndorChgDetailSchema.setRiskcode(housePolicyListNewSchema.getRiskcode());
                      houseEndorChgDetailSchema.setClasscode(housePolicyListNewSchema.getClasscode());
                      houseEndorChgDetailSchema.setShortrateflag(housePolicyListNewSchema.getShortrateflag());
                      houseEndorChgDetailSchema.setShortrate(housePolicyListNewSchema.getShortrate());
                      houseEndorChgDetailSchema.setSumamount(housePolicyListNewSchema.getSumamount());
                      houseEndorChgDetailSchema.setSumpremium(housePolicyListNewSchema.getSumpremium());
                      houseEndorChgDetailSchema.setFpremium(housePolicyListNewSchema.getFpremium());
                      houseEndorChgDetailSchema.setCentralpremium(housePolicyListNewSchema.getCentralpremium());
                      houseEndorChgDetailSchema.setProvincepremium(housePolicyListNewSchema.getProvincepremium());
                      houseEndorChgDetailSchema.setCitypremium(housePolicyListNewSchema.getCitypremium());
                      houseEndorChgDetailSchema.setTownpremium(housePolicyListNewSchema.getTownpremium());
                      houseEndorChgDetailSchema.setOtherpremium(housePolicyListNewSchema.getOtherpremium());
                      houseEndorChgDetailSchema.setStartdate(housePolicyListNewSchema.getStartdate());
                      houseEndorChgDetailSchema.setEnddate(housePolicyListNewSchema.getEnddate());
                      houseEndorChgDetailSchema.setOpcode(housePolicyListNewSchema.getOpcode());
                      houseEndorChgDetailSchema.setOptime(housePolicyListNewSchema.getOptime());
                      houseEndorChgDetailSchema.setCalculateflag(housePolicyListNewSchema.getCalculateflag());
                      houseEndorChgDetailSchema.setValidity(housePolicyListNewSchema.getValidity());
                      houseEndorChgDetailSchema.setHukoubu(housePolicyListNewSchema.getHukoubu());
                      houseEndorChgDetailSchema.setFloor(housePolicyListNewSchema.getFloor());
                      
                      houseEndorChgDetailSchema.setBuildingnumber(housePolicyListNewSchema.getBuildingnumber());
                      houseEndorChgDetailSchema.setZhuannumber(housePolicyListNewSchema.getZhuannumber());
                      houseEndorChgDetailSchema.setWanumber(housePolicyListNewSchema.getWanumber());
                      houseEndorChgDetailSchema.setKitchennumber(housePolicyListNewSchema.getKitchennumber());
                      
                      
                      houseEndorChgDetailSchema.setOthernumber(housePolicyListNewSchema.getOthernumber());
                      houseEndorChgDetailSchema.setPhone(housePolicyListNewSchema.getPhone());
                      houseEndorChgDetailSchema.setRemark(housePolicyListNewSchema.getRemark());
//                      copy flag           
                      houseEndorChgDetailSchema.setFlag(housePolicyListNewSchema.getFlag());
                      
                      houseEndorChgDetailSchema.setWubaohu(housePolicyListNewSchema.getWubaohu());
                      houseEndorChgDetailSchema.setDibaohu(housePolicyListNewSchema.getDibaohu());
                      houseEndorChgDetailSchema.setPinkunhu(housePolicyListNewSchema.getPinkunhu());
                      houseEndorChgDetailSchema.setYibanhu(housePolicyListNewSchema.getYibanhu());
                      houseEndorChgDetailSchema.setIsdanhousegroup(housePolicyListNewSchema.getIsdanhousegroup());
                      houseEndorChgDetailSchema.setNotdanhousegroup(housePolicyListNewSchema.getNotdanhousegroup());
                      houseEndorChgDetailSchema.setIskeyentitledgroup(housePolicyListNewSchema.getIskeyentitledgroup());
                      houseEndorChgDetailSchema.setNotkeyentitledgroup(housePolicyListNewSchema.getNotkeyentitledgroup());
                      
                      houseEndorChgDetailSchema.setRate(BigDecimal.ZERO);
                      houseEndorChgDetailSchema.setChgsumamount(BigDecimal.ZERO);
                      houseEndorChgDetailSchema.setChgsumpremium(BigDecimal.ZERO);
                  } 
                  bLHouseEndorChgDetail.setArr(houseEndorChgDetailSchema);
              }   
          } 
        System.err.println("size4:"+bLHouseEndorChgDetail.getSize());
        for(int i=0;i<bLHouseEndorChgDetail.getSize();i++){
        	HouseendorchgdetailSchema testSchema = bLHouseEndorChgDetail.getArr(i);
        	System.err.println("flag:"+testSchema.getFlag());
        }   
        
     
    }

   
}
