package com.sylarix.prpall.blsvr.cb;
import com.sylarix.nyx.blsvr.BLPlanting31EndorChgDetail;
import com.sylarix.nyx.blsvr.BLZH03PPolicyList;
import com.sylarix.nyx.schema.HousecpendorchgdetailSchema;
import com.sylarix.nyx.schema.HousepolicylistSchema;
import com.sylarix.nyx.schema.Planting31EndorChgDetailSchema;
import com.sylarix.nyx.schema.Planting31GJPolicyListSchema;
import com.sylarix.nyx.schema.Planting31PolicyListSchema;
import com.sylarix.nyx.schema.ZH03GJPolicyListSchema;
import com.sylarix.nyx.schema.ZH03PPolicyListSchema;
import com.sylarix.nyx.schema.ZH03PolicyListSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPsubsidy;
import com.sylarix.prpall.schema.PrpCfeildSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schema.PrpGJfeildSchema;
import com.sylarix.prpall.schema.PrpGJsubsidySchema;
import com.sylarix.prpall.schema.PrpPsubsidySchema;
import com.sylarix.utility.error.UserException;

public class BLGJPolicyTg implements Cloneable {

    private void generatePrpGJHouseInsureList(BLPolicy blPolicy) throws UserException, Exception {
        int i = 0;
        HousecpendorchgdetailSchema houseCpEndorChgDetailSchema = null;
        HousepolicylistSchema housepolicylistSchema = null;
        for (i = 0; i < blPolicy.getBLHousePolicyList().getSize(); i++) {
            housepolicylistSchema = blPolicy.getBLHousePolicyList().getArr(i);
            houseCpEndorChgDetailSchema = new HousecpendorchgdetailSchema();
            
            houseCpEndorChgDetailSchema.setInusrelistcode(housepolicylistSchema.getInusrelistcode());
            houseCpEndorChgDetailSchema.setKindcode(housepolicylistSchema.getKindcode());
            houseCpEndorChgDetailSchema.setIndexcode(housepolicylistSchema.getIndexcode());
            houseCpEndorChgDetailSchema.setName(housepolicylistSchema.getName());
            houseCpEndorChgDetailSchema.setIdcard(housepolicylistSchema.getIdcard());
            houseCpEndorChgDetailSchema.setAddress(housepolicylistSchema.getAddress());
            houseCpEndorChgDetailSchema.setAreacode(housepolicylistSchema.getAreacode());
            houseCpEndorChgDetailSchema.setRate(housepolicylistSchema.getRate());
            houseCpEndorChgDetailSchema.setRiskcode(housepolicylistSchema.getRiskcode());
            houseCpEndorChgDetailSchema.setClasscode(housepolicylistSchema.getClasscode());
            houseCpEndorChgDetailSchema.setShortrateflag(housepolicylistSchema.getShortrateflag());
            houseCpEndorChgDetailSchema.setShortrate(housepolicylistSchema.getShortrate());
            houseCpEndorChgDetailSchema.setSumamount(housepolicylistSchema.getSumamount());
            houseCpEndorChgDetailSchema.setSumpremium(housepolicylistSchema.getSumpremium());
            houseCpEndorChgDetailSchema.setFpremium(housepolicylistSchema.getFpremium());
            houseCpEndorChgDetailSchema.setCentralpremium(housepolicylistSchema.getCentralpremium());
            houseCpEndorChgDetailSchema.setProvincepremium(housepolicylistSchema.getProvincepremium());
            houseCpEndorChgDetailSchema.setCitypremium(housepolicylistSchema.getCitypremium());
            houseCpEndorChgDetailSchema.setTownpremium(housepolicylistSchema.getTownpremium());
            houseCpEndorChgDetailSchema.setOtherpremium(housepolicylistSchema.getOtherpremium());
            houseCpEndorChgDetailSchema.setStartdate(housepolicylistSchema.getStartdate());
            houseCpEndorChgDetailSchema.setEnddate(housepolicylistSchema.getEnddate());
            houseCpEndorChgDetailSchema.setOpcode(housepolicylistSchema.getOpcode());
            houseCpEndorChgDetailSchema.setOptime(housepolicylistSchema.getOptime());
            houseCpEndorChgDetailSchema.setCalculateflag(housepolicylistSchema.getCalculateflag());
            houseCpEndorChgDetailSchema.setValidity(housepolicylistSchema.getValidity());
            houseCpEndorChgDetailSchema.setHukoubu(housepolicylistSchema.getHukoubu());
            houseCpEndorChgDetailSchema.setFloor(housepolicylistSchema.getFloor());

            houseCpEndorChgDetailSchema.setBuildingnumber(housepolicylistSchema.getBuildingnumber());
            houseCpEndorChgDetailSchema.setZhuannumber(housepolicylistSchema.getZhuannumber());
            houseCpEndorChgDetailSchema.setWanumber(housepolicylistSchema.getWanumber());
            houseCpEndorChgDetailSchema.setKitchennumber(housepolicylistSchema.getKitchennumber());
            houseCpEndorChgDetailSchema.setOthernumber(housepolicylistSchema.getOthernumber());
            houseCpEndorChgDetailSchema.setPhone(housepolicylistSchema.getPhone());
            houseCpEndorChgDetailSchema.setRemark(housepolicylistSchema.getRemark());

            houseCpEndorChgDetailSchema.setWubaohu(housepolicylistSchema.getWubaohu());
            houseCpEndorChgDetailSchema.setDibaohu(housepolicylistSchema.getDibaohu());
            houseCpEndorChgDetailSchema.setPinkunhu(housepolicylistSchema.getPinkunhu());
            houseCpEndorChgDetailSchema.setYibanhu(housepolicylistSchema.getYibanhu());
            houseCpEndorChgDetailSchema.setIsdanhousegroup(housepolicylistSchema.getIsdanhousegroup());
            houseCpEndorChgDetailSchema.setNotdanhousegroup(housepolicylistSchema.getNotdanhousegroup());
            houseCpEndorChgDetailSchema.setIskeyentitledgroup(housepolicylistSchema.getIskeyentitledgroup());
            houseCpEndorChgDetailSchema.setNotkeyentitledgroup(housepolicylistSchema.getNotkeyentitledgroup());

            this.getBLHouseCpEndorChgDetail().setArr(houseCpEndorChgDetailSchema);
        }
    }
    
    private void generatePlant31GJPolicyList(BLPolicy blPolicy,String strEndorseNo) throws UserException, Exception {
        int i = 0;
        Planting31GJPolicyListSchema planting31GJPolicyListSchema = null;
        Planting31PolicyListSchema planting31PolicyListSchema = null;
        BLPlanting31EndorChgDetail blPlanting31EndorChgDetail = new BLPlanting31EndorChgDetail();
        blPlanting31EndorChgDetail.query(" EndorseNo = '" + String.valueOf(strEndorseNo).replace("'", "''") + "' ");
        // 对保单中每个险别进行取值
        Planting31EndorChgDetailSchema planting31EndorChgDetailSchema = new Planting31EndorChgDetailSchema();

        for (i = 0; i < blPolicy.getbLPlanting31PolicyList().getSize(); i++) {
            planting31PolicyListSchema = blPolicy.getbLPlanting31PolicyList().getArr(i);
            planting31GJPolicyListSchema = new Planting31GJPolicyListSchema();
            planting31GJPolicyListSchema.setInusreListCode(planting31PolicyListSchema.getInusreListCode());
            planting31GJPolicyListSchema.setEndorseNo(strEndorseNo);
            planting31GJPolicyListSchema.setFCode(planting31PolicyListSchema.getFCode());
            planting31GJPolicyListSchema.setKindCode(planting31PolicyListSchema.getKindCode());
            planting31GJPolicyListSchema.setItemCode(planting31PolicyListSchema.getItemCode());
            planting31GJPolicyListSchema.setIndexCode(planting31PolicyListSchema.getIndexCode());
            planting31GJPolicyListSchema.setPhone(planting31PolicyListSchema.getPhone());
            planting31GJPolicyListSchema.setBank(planting31PolicyListSchema.getBank());
            planting31GJPolicyListSchema.setZhiBuKa(planting31PolicyListSchema.getZhiBuKa());
            planting31GJPolicyListSchema.setFName(planting31PolicyListSchema.getFName());
            planting31GJPolicyListSchema.setFidCard(planting31PolicyListSchema.getFidCard());
            planting31GJPolicyListSchema.setClassCode(planting31PolicyListSchema.getClassCode());
            planting31GJPolicyListSchema.setRiskCode(planting31PolicyListSchema.getRiskCode());
            planting31GJPolicyListSchema.setFAreaCode(planting31PolicyListSchema.getFAreaCode());
            planting31GJPolicyListSchema.setTaxArea(planting31PolicyListSchema.getTaxArea());
            planting31GJPolicyListSchema.setInsureArea(planting31PolicyListSchema.getInsureArea());
            planting31GJPolicyListSchema.setAmount(planting31PolicyListSchema.getAmount());
            planting31GJPolicyListSchema.setRate(planting31PolicyListSchema.getRate());
            planting31GJPolicyListSchema.setShortRateFlag(planting31PolicyListSchema.getShortRateFlag());
            planting31GJPolicyListSchema.setShortRate(planting31PolicyListSchema.getShortRate());
            planting31GJPolicyListSchema.setSumAmount(planting31PolicyListSchema.getSumAmount());
            planting31GJPolicyListSchema.setSumPremium(planting31PolicyListSchema.getSumPremium());
            planting31GJPolicyListSchema.setStartDate(planting31PolicyListSchema.getStartDate());
            planting31GJPolicyListSchema.setEndDate(planting31PolicyListSchema.getEndDate());
            planting31GJPolicyListSchema.setCalculateFlag(planting31PolicyListSchema.getCalculateFlag());
            planting31GJPolicyListSchema.setOpCode(planting31PolicyListSchema.getOpCode());
            planting31GJPolicyListSchema.setValidity(planting31PolicyListSchema.getValidity());
            planting31GJPolicyListSchema.setRemark(planting31PolicyListSchema.getRemark());
            planting31GJPolicyListSchema.setFPremium(planting31PolicyListSchema.getFPremium());
            planting31GJPolicyListSchema.setTeamName(planting31PolicyListSchema.getTeamName());
            planting31GJPolicyListSchema.setCentralPremium(planting31PolicyListSchema.getCentralPremium());
            planting31GJPolicyListSchema.setProvincePremium(planting31PolicyListSchema.getProvincePremium());
            planting31GJPolicyListSchema.setCityPremium(planting31PolicyListSchema.getCityPremium());
            planting31GJPolicyListSchema.setTownPremium(planting31PolicyListSchema.getTownPremium());
            planting31GJPolicyListSchema.setOtherPremium(planting31PolicyListSchema.getOtherPremium());
            planting31GJPolicyListSchema.setFieldSource(planting31PolicyListSchema.getFieldSource());
         // 批改任务轨迹中又此险别再进行取值
            if (blPlanting31EndorChgDetail != null && blPlanting31EndorChgDetail.getSize() > 0) {
                for(int j=0; j<blPlanting31EndorChgDetail.getSize(); j++) {
                    planting31EndorChgDetailSchema = blPlanting31EndorChgDetail.getArr(j);
                    
                    if(planting31GJPolicyListSchema.getKindCode() != null && planting31GJPolicyListSchema.getKindCode().equals(planting31EndorChgDetailSchema.getKindCode())
                            && planting31GJPolicyListSchema.getFidCard() != null && planting31GJPolicyListSchema.getFidCard().equals(planting31EndorChgDetailSchema.getFidCard())
                            && planting31GJPolicyListSchema.getItemCode() != null && planting31GJPolicyListSchema.getItemCode().equals(planting31EndorChgDetailSchema.getItemCode())) {
                        
                        planting31GJPolicyListSchema.setChgInsureArea(planting31EndorChgDetailSchema.getChgInsureArea()); // 批改承保面积
                        planting31GJPolicyListSchema.setChgSumAmount(planting31EndorChgDetailSchema.getChgSumAmount()); // 批改保险金额
                        planting31GJPolicyListSchema.setChgSumPremium(planting31EndorChgDetailSchema.getChgSumPremium()); // 批改保险费
                        planting31GJPolicyListSchema.setFlag(planting31EndorChgDetailSchema.getFlag()); // OP标记
                    }
                    
                }
            }
            this.getBLPlanting31GJPolicyList().setArr(planting31GJPolicyListSchema);
        }
    }

    private void generateZH03GJPolicyList(BLPolicy blPolicy,String strEndorseNo) throws UserException, Exception {
        int i = 0; 
        ZH03GJPolicyListSchema zH03GJPolicyListSchema = null;
        ZH03PolicyListSchema zH03PolicyListSchema = null;
        BLZH03PPolicyList blZH03PPolicyList = new BLZH03PPolicyList();
        blZH03PPolicyList.query(" EndorseNo = '" + String.valueOf(strEndorseNo).replace("'", "''") +"' ");
        // 对保单中每个险别进行取值
        ZH03PPolicyListSchema zH03PPolicyListSchema = new ZH03PPolicyListSchema();
        int j = 0;

        for (i = 0; i < blPolicy.getbLZH03PolicyList().getSize(); i++) {
            zH03PolicyListSchema = blPolicy.getbLZH03PolicyList().getArr(i);
              if (!"".equals(zH03PolicyListSchema.getKindCode())) {
                  if ("".equals(zH03PolicyListSchema.getItemCode()) )
                  {
                      System.err.println(" zH03GJPolicyListSchema  = "+ zH03PolicyListSchema.getFamilyName());
                  }
                  zH03GJPolicyListSchema = new ZH03GJPolicyListSchema();
                  zH03GJPolicyListSchema.setInusreListCode(zH03PolicyListSchema.getInusreListCode());
                  zH03GJPolicyListSchema.setIndexNo(zH03PolicyListSchema.getIndexNo());
                  zH03GJPolicyListSchema.setRiskCode(zH03PolicyListSchema.getRiskCode());
                  zH03GJPolicyListSchema.setKindCode(zH03PolicyListSchema.getKindCode());
                  zH03GJPolicyListSchema.setFamilyNo(zH03PolicyListSchema.getFamilyNo());
                  zH03GJPolicyListSchema.setFamilyName(zH03PolicyListSchema.getFamilyName());
                  zH03GJPolicyListSchema.setFamilySex(zH03PolicyListSchema.getFamilySex());
                  zH03GJPolicyListSchema.setFamilyFIdCard(zH03PolicyListSchema.getFamilyFIdCard());
                  zH03GJPolicyListSchema.setName(zH03PolicyListSchema.getName());
                  zH03GJPolicyListSchema.setAddress(zH03PolicyListSchema.getAddress());
                  zH03GJPolicyListSchema.setCount(zH03PolicyListSchema.getCount());
                  zH03GJPolicyListSchema.setUnitAmount(zH03PolicyListSchema.getUnitAmount());
                  zH03GJPolicyListSchema.setSumAmount(zH03PolicyListSchema.getSumAmount());
                  zH03GJPolicyListSchema.setSumPremium(zH03PolicyListSchema.getSumPremium());
                  zH03GJPolicyListSchema.setHandlerCode(zH03PolicyListSchema.getHandlerCode());
                  zH03GJPolicyListSchema.setInputDate(zH03PolicyListSchema.getInputDate());
                  zH03GJPolicyListSchema.setStartDate(zH03PolicyListSchema.getStartDate());
                  zH03GJPolicyListSchema.setEndDate(zH03PolicyListSchema.getEndDate());
                  zH03GJPolicyListSchema.setFlag(zH03PolicyListSchema.getFlag());
                  zH03GJPolicyListSchema.setRemark(zH03PolicyListSchema.getRemark());
                  zH03GJPolicyListSchema.setItemCode(zH03PolicyListSchema.getItemCode());
                  zH03GJPolicyListSchema.setRate(zH03PolicyListSchema.getRate());
                  zH03GJPolicyListSchema.setFamilyFlag(zH03PolicyListSchema.getFamilyFlag());
                  zH03GJPolicyListSchema.setPersonNo(zH03PolicyListSchema.getPersonNo());
                  zH03GJPolicyListSchema.setExportIndex(zH03PolicyListSchema.getExportIndex());
                  
                  if (blZH03PPolicyList != null && blZH03PPolicyList.getSize() > 0) {
                      for(int m=0; m<blZH03PPolicyList.getSize(); m++) {
                          zH03PPolicyListSchema = blZH03PPolicyList.getArr(m);
                          
                          if(zH03GJPolicyListSchema.getFamilyNo() != null && zH03GJPolicyListSchema.getFamilyNo().equals(zH03PPolicyListSchema.getFamilyNo()) 
                                  && zH03GJPolicyListSchema.getIndexNo() != null && zH03GJPolicyListSchema.getIndexNo().equals(zH03PPolicyListSchema.getIndexNo())) {
                              
                              zH03GJPolicyListSchema.setChgSumAmount(zH03PPolicyListSchema.getChgSumAmount()); // 批改保险金额
                              zH03GJPolicyListSchema.setChgSumPremium(zH03PPolicyListSchema.getChgSumPremium()); // 批改保险费
                          }
                          
                      }
                  }
                  if ("".equals(zH03GJPolicyListSchema.getKindCode())) {
                      j++;
                  }
              }
              this.getbLZH03GJPolicyList().setArr(zH03GJPolicyListSchema);
        }
    }

    private void generatePrpGJsubsidy(BLPolicyTg blPolicy ,String strEndorseNo) throws UserException, Exception {
        int i = 0;
        PrpGJsubsidySchema prpGJsubsidySchema = null;
        PrpCsubsidySchema prpCsubsidySchema = null;
        PrpPsubsidySchema prpPsubsidySchema = null;
        BLPrpPsubsidy blPrpPsubsidy = new BLPrpPsubsidy();
        blPrpPsubsidy.getData(strEndorseNo);
        
        for (i = 0; i < blPolicy.getBLPrpCsubsidy().getSize(); i++) {
            prpCsubsidySchema = blPolicy.getBLPrpCsubsidy().getArr(i);
            prpGJsubsidySchema = new PrpGJsubsidySchema();
            
            prpGJsubsidySchema.setPolicyNo(prpCsubsidySchema.getPolicyNo());
            prpGJsubsidySchema.setEndorseNo(strEndorseNo);
            prpGJsubsidySchema.setProposalNo(prpCsubsidySchema.getProposalNo());
            prpGJsubsidySchema.setContractNo(prpCsubsidySchema.getContractNo());
            prpGJsubsidySchema.setRiskCode(prpCsubsidySchema.getRiskCode());
            prpGJsubsidySchema.setClassCode(prpCsubsidySchema.getClassCode());
            prpGJsubsidySchema.setComCode(prpCsubsidySchema.getComCode());
            prpGJsubsidySchema.setCurrency(prpCsubsidySchema.getCurrency());
            prpGJsubsidySchema.setBenchMarkPremium(prpCsubsidySchema.getBenchMarkPremium());
            prpGJsubsidySchema.setSubsidyCode(prpCsubsidySchema.getSubsidyCode());
            prpGJsubsidySchema.setSubsidyName(prpCsubsidySchema.getSubsidyName());
            prpGJsubsidySchema.setSubsidytype(prpCsubsidySchema.getSubsidytype());
            prpGJsubsidySchema.setSubsidytypeName(prpCsubsidySchema.getSubsidytypeName());
            prpGJsubsidySchema.setSubsidyDepartment(prpCsubsidySchema.getSubsidyDepartment());
            prpGJsubsidySchema.setSubsidyRate(prpCsubsidySchema.getSubsidyRate());
            prpGJsubsidySchema.setSubsidyPremium(prpCsubsidySchema.getSubsidyPremium());
            prpGJsubsidySchema.setOperationFlag(prpCsubsidySchema.getOperationFlag());
            
            if(blPrpPsubsidy != null && blPrpPsubsidy.getSize() > 0) {
                for(int j=0;j<blPrpPsubsidy.getSize(); j++) {
                    prpPsubsidySchema = blPrpPsubsidy.getArr(j);

                    if (prpPsubsidySchema.getSubsidyCode() != null
                            && prpPsubsidySchema.getSubsidytype() != null
                            && prpPsubsidySchema.getSubsidyCode().equals(
                                    prpGJsubsidySchema.getSubsidyCode())
                            && prpPsubsidySchema.getSubsidytype().equals(
                                    prpGJsubsidySchema.getSubsidytype())) {
                        prpGJsubsidySchema.setChgBenchMarkPremium(prpPsubsidySchema
                                .getChgBenchMarkPremium());
                        prpGJsubsidySchema.setChgSubsidyPremium(prpPsubsidySchema
                                .getChgSubsidyPremium());
                        prpGJsubsidySchema.setChgSubsidyRate(prpPsubsidySchema
                                .getChgSubsidyRate());
                    }
                }
            }
            this.getBLPrpGJsubsidy().setArr(prpGJsubsidySchema);
        }
    }

    private void generatePrpGJfeild(BLPolicyTg blPolicy ,String strEndorseNo) throws UserException, Exception {
        int i = 0;
        PrpGJfeildSchema prpGJfeildSchema = null;
        PrpCfeildSchema prpCfeildSchema = null;
        
        for (i = 0; i < blPolicy.getBLPrpCfeild().getSize(); i++) {
            prpCfeildSchema = blPolicy.getBLPrpCfeild().getArr(i);
            prpGJfeildSchema = new PrpGJfeildSchema();
            
            prpGJfeildSchema.setPolicyNo(prpCfeildSchema.getPolicyNo());
            prpGJfeildSchema.setEndorseNo(strEndorseNo);
            prpGJfeildSchema.setFeildNo(prpCfeildSchema.getFeildNo());
            prpGJfeildSchema.setFeildName(prpCfeildSchema.getFeildName());
            prpGJfeildSchema.setFeildArea(prpCfeildSchema.getFeildArea());
            prpGJfeildSchema.setRichFlyCode(prpCfeildSchema.getRichFlyCode());
            prpGJfeildSchema.setRichFlyCName(prpCfeildSchema.getRichFlyCName());
            prpGJfeildSchema.setOperationFlag(prpCfeildSchema.getOperationFlag());
            
            this.getBLPrpGJfeild().setArr(prpGJfeildSchema);
        }
    }
}
