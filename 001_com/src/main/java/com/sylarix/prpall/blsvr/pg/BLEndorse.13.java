package com.sylarix.prpall.blsvr.pg;

import com.sylarix.nyx.blsvr.BLPlanting31EndorChgDetail;
import com.sylarix.nyx.blsvr.BLZH03PPolicyList;
import com.sylarix.nyx.schema.Planting31EndorChgDetailSchema;
import com.sylarix.nyx.schema.Planting31PolicyListSchema;
import com.sylarix.nyx.schema.ZH03PPolicyListSchema;
import com.sylarix.nyx.schema.ZH03PolicyListSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLEndorse {

    private static final Log logger = LogFactory.getLog(BLEndorse.class);

    private BLPlanting31EndorChgDetail bLPlanting31EndorChgDetail = new BLPlanting31EndorChgDetail();
    private BLZH03PPolicyList blZH03PPolicyList=new BLZH03PPolicyList(); //将变更部分单独保存表

    private void generatePlanting31EndorChgDetail(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        int i = 0;
        Planting31EndorChgDetailSchema planting31EndorChgDetailSchema = null;
        Planting31PolicyListSchema planting31PolicyListOldSchema = null;
        Planting31PolicyListSchema planting31PolicyListNewSchema = null;
        Planting31PolicyListSchema planting31PolicyListNewSchemaTmp = null;
        Hashtable hashItemKind = new Hashtable();

        if (iPolicyNew.getbLPlanting31PolicyList().getSize() < iPolicyOld.getbLPlanting31PolicyList().getSize()) {
            logger.error("generatePlanting31EndorChgDetail(BLPolicy, BLPolicy) - BLEndorse.generatePlanting31EndorChgDetail: new.size<old.size !!!", null);
            return;
        }

        //将旧保单的险种代码、被保险人身份证。放入hash表
        for (i = 0; i < iPolicyOld.getbLPlanting31PolicyList().getSize(); i++) {
            planting31PolicyListNewSchemaTmp = new Planting31PolicyListSchema();
            planting31PolicyListNewSchemaTmp = (Planting31PolicyListSchema) iPolicyOld.getbLPlanting31PolicyList().getArr(i);
            hashItemKind.put(planting31PolicyListNewSchemaTmp.getFidCard() + planting31PolicyListNewSchemaTmp.getKindCode() + planting31PolicyListNewSchemaTmp.getItemCode(),
                    planting31PolicyListNewSchemaTmp);
        }

        for (i = 0; i < iPolicyNew.getbLPlanting31PolicyList().getSize(); i++) {

            planting31PolicyListNewSchema = (Planting31PolicyListSchema) iPolicyNew.getbLPlanting31PolicyList().getArr(i);
            planting31PolicyListOldSchema = new Planting31PolicyListSchema();
            if (planting31PolicyListNewSchema.getFlag().length() > 0) {
                //取旧保单数据
                if (planting31PolicyListNewSchema.getFlag().charAt(0) == 'I') {
                    planting31PolicyListOldSchema = planting31PolicyListNewSchema;
                } else {
                    planting31PolicyListOldSchema = (Planting31PolicyListSchema) hashItemKind.get(planting31PolicyListNewSchema.getFidCard()
                                                                                                  + planting31PolicyListNewSchema.getKindCode()
                                                                                                  + planting31PolicyListNewSchema.getItemCode());
                    if (planting31PolicyListOldSchema == null) continue;
                }

				//生成变更记录
                planting31EndorChgDetailSchema = new Planting31EndorChgDetailSchema();
                planting31EndorChgDetailSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
                planting31EndorChgDetailSchema.setInusreListCode(planting31PolicyListOldSchema.getInusreListCode());
                planting31EndorChgDetailSchema.setFCode(planting31PolicyListOldSchema.getFCode());
                planting31EndorChgDetailSchema.setKindCode(planting31PolicyListOldSchema.getKindCode());
                planting31EndorChgDetailSchema.setItemCode(planting31PolicyListOldSchema.getItemCode());
                planting31EndorChgDetailSchema.setIndexCode(planting31PolicyListOldSchema.getIndexCode());
                planting31EndorChgDetailSchema.setPhone(planting31PolicyListOldSchema.getPhone());
                planting31EndorChgDetailSchema.setBank(planting31PolicyListOldSchema.getBank());
                planting31EndorChgDetailSchema.setZhiBuKa(planting31PolicyListOldSchema.getZhiBuKa());
                planting31EndorChgDetailSchema.setFName(planting31PolicyListOldSchema.getFName());
                planting31EndorChgDetailSchema.setFidCard(planting31PolicyListOldSchema.getFidCard());
                planting31EndorChgDetailSchema.setClassCode(planting31PolicyListOldSchema.getClassCode());
                planting31EndorChgDetailSchema.setRiskCode(planting31PolicyListOldSchema.getRiskCode());
                planting31EndorChgDetailSchema.setFAreaCode(planting31PolicyListOldSchema.getFAreaCode());
                planting31EndorChgDetailSchema.setTaxArea(planting31PolicyListOldSchema.getTaxArea());
                planting31EndorChgDetailSchema.setInsureArea(planting31PolicyListOldSchema.getInsureArea());
                planting31EndorChgDetailSchema.setAmount(planting31PolicyListOldSchema.getAmount());
                planting31EndorChgDetailSchema.setRate(planting31PolicyListOldSchema.getRate());
                planting31EndorChgDetailSchema.setShortRateFlag(planting31PolicyListOldSchema.getShortRateFlag());
                planting31EndorChgDetailSchema.setShortRate(planting31PolicyListOldSchema.getShortRate());
                planting31EndorChgDetailSchema.setSumAmount(planting31PolicyListOldSchema.getSumAmount());
                planting31EndorChgDetailSchema.setSumPremium(planting31PolicyListOldSchema.getSumPremium());
                planting31EndorChgDetailSchema.setStartDate(planting31PolicyListOldSchema.getStartDate());
                planting31EndorChgDetailSchema.setEndDate(planting31PolicyListOldSchema.getEndDate());
                planting31EndorChgDetailSchema.setCalculateFlag(planting31PolicyListOldSchema.getCalculateFlag());
                planting31EndorChgDetailSchema.setOpCode(planting31PolicyListOldSchema.getOpCode());
                planting31EndorChgDetailSchema.setValidity(planting31PolicyListOldSchema.getValidity());
                planting31EndorChgDetailSchema.setRemark(planting31PolicyListOldSchema.getRemark());
                planting31EndorChgDetailSchema.setFPremium(planting31PolicyListOldSchema.getFPremium());
                planting31EndorChgDetailSchema.setTeamName(planting31PolicyListOldSchema.getTeamName());
                planting31EndorChgDetailSchema.setFieldSource(planting31PolicyListOldSchema.getFieldSource());
                planting31EndorChgDetailSchema.setCentralPremium(planting31PolicyListOldSchema.getCentralPremium());
                planting31EndorChgDetailSchema.setProvincePremium(planting31PolicyListOldSchema.getProvincePremium());
                planting31EndorChgDetailSchema.setCityPremium(planting31PolicyListOldSchema.getCityPremium());
                planting31EndorChgDetailSchema.setTownPremium(planting31PolicyListOldSchema.getTownPremium());
                planting31EndorChgDetailSchema.setOtherPremium(planting31PolicyListOldSchema.getOtherPremium());

                planting31EndorChgDetailSchema.setFlag(planting31PolicyListNewSchema.getFlag());
                if (planting31PolicyListNewSchema.getFlag().length() > 0) {

                    if (planting31EndorChgDetailSchema.getFlag().charAt(0) == 'I') {
                        planting31EndorChgDetailSchema.setChgInsureArea(planting31EndorChgDetailSchema.getInsureArea());
                        planting31EndorChgDetailSchema.setChgSumAmount(planting31EndorChgDetailSchema.getSumAmount());
                        planting31EndorChgDetailSchema.setChgSumPremium(planting31EndorChgDetailSchema.getSumPremium());
                    }else {
                        BigDecimal InsureAreaNew=planting31PolicyListNewSchema.getInsureArea();
                        BigDecimal InsureAreaOld=planting31PolicyListOldSchema.getInsureArea();
                        BigDecimal dbInsureArea=InsureAreaNew.subtract(InsureAreaOld);
                        dbInsureArea=dbInsureArea.setScale(3,BigDecimal.ROUND_HALF_UP);

                        planting31EndorChgDetailSchema.setChgInsureArea(dbInsureArea);

                        BigDecimal SumAmountNew=planting31PolicyListNewSchema.getSumAmount();
                        System.err.println("new"+SumAmountNew);
                        BigDecimal SumAmountOld=planting31PolicyListOldSchema.getSumAmount();
                        System.err.println("old"+SumAmountOld);
                        BigDecimal dbSumAmount=SumAmountNew.subtract(SumAmountOld);
                        dbSumAmount=dbSumAmount.setScale(2,BigDecimal.ROUND_HALF_UP);
                        planting31EndorChgDetailSchema.setChgSumAmount(dbSumAmount);

                        BigDecimal SumPremiumNew=planting31PolicyListNewSchema.getSumPremium();
                        BigDecimal SumPremiumOld=planting31PolicyListOldSchema.getSumPremium();
                        BigDecimal dbSumPremium=SumPremiumNew.subtract(SumPremiumOld);
                        dbSumPremium=dbSumPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
                        planting31EndorChgDetailSchema.setChgSumPremium(dbSumPremium);
                    }
                }
                bLPlanting31EndorChgDetail.setArr(planting31EndorChgDetailSchema);
            }
        }
    }

    private void generateZH03PPOLICYLIST(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        int i = 0;
        ZH03PPolicyListSchema zH03PPolicyListSchema = null;
        ZH03PolicyListSchema zH03PolicyListOldSchema = null;
        ZH03PolicyListSchema zH03PolicyListNewSchema = null;
        ZH03PolicyListSchema zH03PolicyListNewSchemaTmp = null;
        ZH03PolicyListSchema zh03PolicyListSchemaTemp=null;
        HashMap hashZH03Policy=new HashMap();
        if (iPolicyNew.getbLZH03PolicyList().getSize() < iPolicyOld.getbLZH03PolicyList().getSize()) {
            logger.error("generateZH03PPOLICYLIST(BLPolicy, BLPolicy) - BLEndorse.generateZH03PPOLICYLIST: new.size<old.size !!!", null);
        }
        for(int index=0;index<iPolicyOld.getbLZH03PolicyList().getSize();index++){
            zh03PolicyListSchemaTemp=(ZH03PolicyListSchema)iPolicyOld.getbLZH03PolicyList().getArr(index);
            hashZH03Policy.put(zh03PolicyListSchemaTemp.getFamilyNo()+"_"+zh03PolicyListSchemaTemp.getIndexNo(),zh03PolicyListSchemaTemp);
        }
        if(blZH03PPolicyList.getSize()<iPolicyNew.getbLZH03PolicyList().getSize()){ //表示有新增加的保单数据
            for (i = 0; i < iPolicyNew.getbLZH03PolicyList().getSize(); i++) {

                zH03PolicyListNewSchemaTmp = (ZH03PolicyListSchema)iPolicyNew.getbLZH03PolicyList().getArr(i);
                if (hashZH03Policy.get(zH03PolicyListNewSchemaTmp.getFamilyNo()+"_"+zH03PolicyListNewSchemaTmp.getIndexNo())!=null) {
                    zH03PolicyListNewSchema = (ZH03PolicyListSchema)hashZH03Policy.get(zH03PolicyListNewSchemaTmp.getFamilyNo()+"_"+zH03PolicyListNewSchemaTmp.getIndexNo());
                }else {
                    zH03PolicyListNewSchema =  zH03PolicyListNewSchemaTmp;
                }

                //生成变更记录
                zH03PPolicyListSchema = new ZH03PPolicyListSchema();
                zH03PPolicyListSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
                zH03PPolicyListSchema.setSerNo(String.valueOf(i));
                zH03PPolicyListSchema.setInusreListCode(zH03PolicyListNewSchema.getInusreListCode());
                zH03PPolicyListSchema.setIndexNo(zH03PolicyListNewSchema.getIndexNo());
                zH03PPolicyListSchema.setRiskCode(zH03PolicyListNewSchema.getRiskCode());
                zH03PPolicyListSchema.setKindCode(zH03PolicyListNewSchema.getKindCode());
                zH03PPolicyListSchema.setFamilyNo(zH03PolicyListNewSchema.getFamilyNo());
                zH03PPolicyListSchema.setFamilyName(zH03PolicyListNewSchema.getFamilyName());
                zH03PPolicyListSchema.setFamilySex(zH03PolicyListNewSchema.getFamilySex());
                zH03PPolicyListSchema.setFamilyFIdCard(zH03PolicyListNewSchema.getFamilyFIdCard());
                zH03PPolicyListSchema.setName(zH03PolicyListNewSchema.getName());
                zH03PPolicyListSchema.setAddress(zH03PolicyListNewSchema.getAddress());
                zH03PPolicyListSchema.setCount(zH03PolicyListNewSchema.getCount());
                zH03PPolicyListSchema.setUnitAmount(zH03PolicyListNewSchema.getUnitAmount());
                zH03PPolicyListSchema.setSumAmount(zH03PolicyListNewSchema.getSumAmount());
                zH03PPolicyListSchema.setSumPremium(zH03PolicyListNewSchema.getSumPremium());
                zH03PPolicyListSchema.setHandlerCode(zH03PolicyListNewSchema.getHandlerCode());
                zH03PPolicyListSchema.setInputDate(zH03PolicyListNewSchema.getInputDate());
                zH03PPolicyListSchema.setStartDate(zH03PolicyListNewSchema.getStartDate());
                zH03PPolicyListSchema.setEndDate(zH03PolicyListNewSchema.getEndDate());
                zH03PPolicyListSchema.setRemark(zH03PolicyListNewSchema.getRemark());
                zH03PPolicyListSchema.setItemCode(zH03PolicyListNewSchema.getItemCode());
                zH03PPolicyListSchema.setRate(zH03PolicyListNewSchema.getRate());
                zH03PPolicyListSchema.setFamilyFlag(zH03PolicyListNewSchema.getFamilyFlag());
                zH03PPolicyListSchema.setPersonNo(zH03PolicyListNewSchema.getPersonNo());
                zH03PPolicyListSchema.setExportIndex(zH03PolicyListNewSchema.getExportIndex());

                zH03PPolicyListSchema.setFlag(zH03PolicyListNewSchema.getFlag());
                if(hashZH03Policy.get(zH03PolicyListNewSchema.getFamilyNo()+"_"+zH03PolicyListNewSchema.getIndexNo())==null){ //表示是添加的保单
                    zH03PPolicyListSchema.setChgSumAmount(zH03PolicyListNewSchema.getSumAmount());
                    zH03PPolicyListSchema.setChgSumPremium(zH03PolicyListNewSchema.getSumPremium());
                }else{
                    double dblAmountNew=Str.round(Double.parseDouble(ChgData.chgStrZero(zH03PolicyListNewSchemaTmp.getSumAmount())),2);
                    double dblAmountOld=Str.round(Double.parseDouble(ChgData.chgStrZero(zH03PolicyListNewSchema.getSumAmount())),2);
                    double dblAmount=Str.round(dblAmountNew-dblAmountOld,2);
                    zH03PPolicyListSchema.setChgSumAmount(String.valueOf(dblAmount));

                    double dblPremiumNew=Str.round(Double.parseDouble(ChgData.chgStrZero(zH03PolicyListNewSchemaTmp.getSumPremium())),4);
                    double dblPremiumOld=Str.round(Double.parseDouble(ChgData.chgStrZero(zH03PolicyListNewSchema.getSumPremium())),4);
                    double dblPremium=Str.round(dblPremiumNew-dblPremiumOld,4);
                    zH03PPolicyListSchema.setChgSumPremium(String.valueOf(dblPremium));
                }
                blZH03PPolicyList.setArr(zH03PPolicyListSchema);
            }

        }else{
            for (i = 0; i < iPolicyOld.getbLZH03PolicyList().getSize(); i++) {
                zH03PolicyListNewSchema = (ZH03PolicyListSchema)iPolicyOld.getbLZH03PolicyList().getArr(i);

                //生成变更记录
                zH03PPolicyListSchema = new ZH03PPolicyListSchema();
                zH03PPolicyListSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
                zH03PPolicyListSchema.setSerNo(String.valueOf(i));
                zH03PPolicyListSchema.setInusreListCode(zH03PolicyListNewSchema.getInusreListCode());
                zH03PPolicyListSchema.setIndexNo(zH03PolicyListNewSchema.getIndexNo());
                zH03PPolicyListSchema.setRiskCode(zH03PolicyListNewSchema.getRiskCode());
                zH03PPolicyListSchema.setKindCode(zH03PolicyListNewSchema.getKindCode());
                zH03PPolicyListSchema.setFamilyNo(zH03PolicyListNewSchema.getFamilyNo());
                zH03PPolicyListSchema.setFamilyName(zH03PolicyListNewSchema.getFamilyName());
                zH03PPolicyListSchema.setFamilySex(zH03PolicyListNewSchema.getFamilySex());
                zH03PPolicyListSchema.setFamilyFIdCard(zH03PolicyListNewSchema.getFamilyFIdCard());
                zH03PPolicyListSchema.setName(zH03PolicyListNewSchema.getName());
                zH03PPolicyListSchema.setAddress(zH03PolicyListNewSchema.getAddress());
                zH03PPolicyListSchema.setCount(zH03PolicyListNewSchema.getCount());
                zH03PPolicyListSchema.setUnitAmount(zH03PolicyListNewSchema.getUnitAmount());
                zH03PPolicyListSchema.setSumAmount(zH03PolicyListNewSchema.getSumAmount());
                zH03PPolicyListSchema.setSumPremium(zH03PolicyListNewSchema.getSumPremium());
                zH03PPolicyListSchema.setHandlerCode(zH03PolicyListNewSchema.getHandlerCode());
                zH03PPolicyListSchema.setInputDate(zH03PolicyListNewSchema.getInputDate());
                zH03PPolicyListSchema.setStartDate(zH03PolicyListNewSchema.getStartDate());
                zH03PPolicyListSchema.setEndDate(zH03PolicyListNewSchema.getEndDate());
                zH03PPolicyListSchema.setRemark(zH03PolicyListNewSchema.getRemark());
                zH03PPolicyListSchema.setItemCode(zH03PolicyListNewSchema.getItemCode());
                zH03PPolicyListSchema.setRate(zH03PolicyListNewSchema.getRate());
                zH03PPolicyListSchema.setFamilyFlag(zH03PolicyListNewSchema.getFamilyFlag());
                zH03PPolicyListSchema.setPersonNo(zH03PolicyListNewSchema.getPersonNo());
                zH03PPolicyListSchema.setExportIndex(zH03PolicyListNewSchema.getExportIndex());

                zH03PPolicyListSchema.setFlag(zH03PolicyListNewSchema.getFlag());
                zH03PPolicyListSchema.setChgSumAmount(zH03PolicyListNewSchema.getSumAmount());
                zH03PPolicyListSchema.setChgSumPremium(zH03PolicyListNewSchema.getSumPremium());
                blZH03PPolicyList.setArr(zH03PPolicyListSchema);
            }
        }

    }

}
