package com.sylarix.prpall.blsvr.cb;
import com.sylarix.nyx.schema.HousecpendorchgdetailSchema;
import com.sylarix.nyx.schema.HousepolicylistSchema;
import com.sylarix.nyx.schema.Planting31CpEndorChgDetailSchema;
import com.sylarix.nyx.schema.Planting31PolicyListSchema;
import com.sylarix.nyx.schema.ZH03CpPolicyListSchema;
import com.sylarix.nyx.schema.ZH03PolicyListSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPsubsidy;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schema.PrpGJBHsubsidySchema;
import com.sylarix.prpall.schema.PrpPsubsidySchema;
import com.sylarix.utility.error.UserException;

public class BLGJBHPolicyTg implements Cloneable
{
	
	/**
     * 增加农房保险险种
     *
     */
    private void generatePrpGJBHHouseInsureList(BLPolicy tBLPolicy) throws UserException, Exception
    {
    	int i = 0;
    	HousecpendorchgdetailSchema houseCpEndorChgDetailSchema = null;
    	HousepolicylistSchema housepolicylistSchema = null;
    	for (i = 0; i < tBLPolicy.getBLHousePolicyList().getSize(); i++)
    	{
    		housepolicylistSchema = tBLPolicy.getBLHousePolicyList().getArr(i);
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
            houseCpEndorChgDetailSchema.setWubaohu(housepolicylistSchema.getWubaohu());
            houseCpEndorChgDetailSchema.setDibaohu(housepolicylistSchema.getDibaohu());
            houseCpEndorChgDetailSchema.setPinkunhu(housepolicylistSchema.getPinkunhu());
            houseCpEndorChgDetailSchema.setYibanhu(housepolicylistSchema.getYibanhu());
            houseCpEndorChgDetailSchema.setIsdanhousegroup(housepolicylistSchema.getIsdanhousegroup());
            houseCpEndorChgDetailSchema.setNotdanhousegroup(housepolicylistSchema.getNotdanhousegroup());
            houseCpEndorChgDetailSchema.setIskeyentitledgroup(housepolicylistSchema.getIskeyentitledgroup());
            houseCpEndorChgDetailSchema.setNotkeyentitledgroup(housepolicylistSchema.getNotkeyentitledgroup());
            houseCpEndorChgDetailSchema.setPhone(housepolicylistSchema.getPhone());
            houseCpEndorChgDetailSchema.setRemark(housepolicylistSchema.getRemark());

    		
            getBLHouseCpEndorChgDetail().setArr(houseCpEndorChgDetailSchema);
    	}
    }
    /**
     * 增加种植险险种
     *
     */
    private void generatePrpGJBHPlant31InsureList(BLPolicy tBLPolicy) throws UserException, Exception
    {
    	int i = 0;
    	Planting31CpEndorChgDetailSchema planting31CpEndorChgDetailSchema = null;
    	Planting31PolicyListSchema planting31PolicyListSchema = null;
        for (i = 0; i < tBLPolicy.getbLPlanting31PolicyList().getSize(); i ++)
        {
        	planting31PolicyListSchema = tBLPolicy.getbLPlanting31PolicyList().getArr(i);
        	planting31CpEndorChgDetailSchema = new Planting31CpEndorChgDetailSchema();

        	planting31CpEndorChgDetailSchema.setInusreListCode(planting31PolicyListSchema.getInusreListCode());
        	planting31CpEndorChgDetailSchema.setFCode(planting31PolicyListSchema.getFCode());
        	planting31CpEndorChgDetailSchema.setKindCode(planting31PolicyListSchema.getKindCode());
        	planting31CpEndorChgDetailSchema.setItemCode(planting31PolicyListSchema.getItemCode());
        	planting31CpEndorChgDetailSchema.setIndexCode(planting31PolicyListSchema.getIndexCode());
    		planting31CpEndorChgDetailSchema.setPhone(planting31PolicyListSchema.getPhone());
    		planting31CpEndorChgDetailSchema.setBank(planting31PolicyListSchema.getBank());
    		planting31CpEndorChgDetailSchema.setZhiBuKa(planting31PolicyListSchema.getZhiBuKa());
    		planting31CpEndorChgDetailSchema.setFName(planting31PolicyListSchema.getFName());
    		planting31CpEndorChgDetailSchema.setFidCard(planting31PolicyListSchema.getFidCard());
    		planting31CpEndorChgDetailSchema.setClassCode(planting31PolicyListSchema.getClassCode());
    		planting31CpEndorChgDetailSchema.setRiskCode(planting31PolicyListSchema.getRiskCode());
    		planting31CpEndorChgDetailSchema.setFAreaCode(planting31PolicyListSchema.getFAreaCode());

    		planting31CpEndorChgDetailSchema.setTaxArea(planting31PolicyListSchema.getTaxArea());
    		planting31CpEndorChgDetailSchema.setInsureArea(planting31PolicyListSchema.getInsureArea());
            
    		planting31CpEndorChgDetailSchema.setAmount(planting31PolicyListSchema.getAmount());
    		planting31CpEndorChgDetailSchema.setRate(planting31PolicyListSchema.getRate());
    		planting31CpEndorChgDetailSchema.setShortRateFlag(planting31PolicyListSchema.getShortRateFlag());
    		planting31CpEndorChgDetailSchema.setShortRate(planting31PolicyListSchema.getShortRate());
    		planting31CpEndorChgDetailSchema.setSumAmount(planting31PolicyListSchema.getSumAmount());
    		planting31CpEndorChgDetailSchema.setSumPremium(planting31PolicyListSchema.getSumPremium());
    		planting31CpEndorChgDetailSchema.setStartDate(planting31PolicyListSchema.getStartDate());
    		planting31CpEndorChgDetailSchema.setEndDate(planting31PolicyListSchema.getEndDate());
    		planting31CpEndorChgDetailSchema.setCalculateFlag(planting31PolicyListSchema.getCalculateFlag());
    		planting31CpEndorChgDetailSchema.setOpCode(planting31PolicyListSchema.getOpCode());
    		planting31CpEndorChgDetailSchema.setValidity(planting31PolicyListSchema.getValidity());
    		planting31CpEndorChgDetailSchema.setRemark(planting31PolicyListSchema.getRemark());

    		planting31CpEndorChgDetailSchema.setFPremium(planting31PolicyListSchema.getFPremium());
    		planting31CpEndorChgDetailSchema.setTeamName(planting31PolicyListSchema.getTeamName());
    		planting31CpEndorChgDetailSchema.setCentralPremium(planting31PolicyListSchema.getCentralPremium());
    		planting31CpEndorChgDetailSchema.setProvincePremium(planting31PolicyListSchema.getProvincePremium());
    		planting31CpEndorChgDetailSchema.setCityPremium(planting31PolicyListSchema.getCityPremium());    
    		planting31CpEndorChgDetailSchema.setTownPremium(planting31PolicyListSchema.getTownPremium());    
    		planting31CpEndorChgDetailSchema.setOtherPremium(planting31PolicyListSchema.getOtherPremium());    

    		planting31CpEndorChgDetailSchema.setFieldSource(planting31PolicyListSchema.getFieldSource());
    		
            
    		getBLPlanting31CpEndorChgDetail().setArr(planting31CpEndorChgDetailSchema);
        }
    }
    /**
     * 增加人身险险种
     *
     */
    private void generateZH03CpPolicyList(BLPolicy tBLPolicy) throws UserException, Exception
    {
    	int i = 0;
    	ZH03CpPolicyListSchema zH03CpPolicyListSchema = null;
        ZH03PolicyListSchema zH03PolicyListSchema = null;
        int jj = 0;
        for (i = 0; i < tBLPolicy.getbLZH03PolicyList().getSize(); i ++)
        {
        	zH03PolicyListSchema = tBLPolicy.getbLZH03PolicyList().getArr(i);
        	if (! "".equals(zH03PolicyListSchema.getKindCode()) )
        	{
            	if ("".equals(zH03PolicyListSchema.getItemCode()) )
            	{
            		System.err.println(" zH03PolicyListSchema  = " + zH03PolicyListSchema.getFamilyName());
            	}
            	zH03CpPolicyListSchema =  new ZH03CpPolicyListSchema();
            	zH03CpPolicyListSchema.setInusreListCode(zH03PolicyListSchema.getInusreListCode());
            	zH03CpPolicyListSchema.setIndexNo(zH03PolicyListSchema.getIndexNo());
            	zH03CpPolicyListSchema.setRiskCode(zH03PolicyListSchema.getRiskCode());
            	zH03CpPolicyListSchema.setKindCode(zH03PolicyListSchema.getKindCode());
            	zH03CpPolicyListSchema.setFamilyNo(zH03PolicyListSchema.getFamilyNo());
            	zH03CpPolicyListSchema.setFamilyName(zH03PolicyListSchema.getFamilyName());
            	zH03CpPolicyListSchema.setFamilySex(zH03PolicyListSchema.getFamilySex());
            	zH03CpPolicyListSchema.setFamilyFIdCard(zH03PolicyListSchema.getFamilyFIdCard());
            	zH03CpPolicyListSchema.setName(zH03PolicyListSchema.getName());
            	zH03CpPolicyListSchema.setAddress(zH03PolicyListSchema.getAddress());
            	zH03CpPolicyListSchema.setCount(zH03PolicyListSchema.getCount());
            	zH03CpPolicyListSchema.setUnitAmount(zH03PolicyListSchema.getUnitAmount());
            	zH03CpPolicyListSchema.setSumAmount(zH03PolicyListSchema.getSumAmount());
            	zH03CpPolicyListSchema.setSumPremium(zH03PolicyListSchema.getSumPremium());
            	zH03CpPolicyListSchema.setHandlerCode(zH03PolicyListSchema.getHandlerCode());
            	zH03CpPolicyListSchema.setInputDate(zH03PolicyListSchema.getInputDate());
            	zH03CpPolicyListSchema.setStartDate(zH03PolicyListSchema.getStartDate());
            	zH03CpPolicyListSchema.setEndDate(zH03PolicyListSchema.getEndDate());
            	zH03CpPolicyListSchema.setFlag(zH03PolicyListSchema.getFlag());
            	zH03CpPolicyListSchema.setRemark(zH03PolicyListSchema.getRemark());
            	zH03CpPolicyListSchema.setItemCode(zH03PolicyListSchema.getItemCode());
            	zH03CpPolicyListSchema.setRate(zH03PolicyListSchema.getRate());
            	zH03CpPolicyListSchema.setFamilyFlag(zH03PolicyListSchema.getFamilyFlag());  
            	zH03CpPolicyListSchema.setPersonNo(zH03PolicyListSchema.getPersonNo());  
            	zH03CpPolicyListSchema.setExportIndex(zH03PolicyListSchema.getExportIndex());
            	
            	if ("".equals(zH03CpPolicyListSchema.getKindCode()) )
            	{
            		jj ++;
            	}
            	getbLZH03CpPolicyList().setArr(zH03CpPolicyListSchema);
        	}
        }
        System.err.println("jj  == " + jj);
    }
    /**
     * 将两张保单的Prpcsubsidy的记录保存到PrpGJBHsubsidy中
     * @param blOldPolicy
     * @param blNewPolicy
     * @param strEndorseNo
     * @throws UserException, Exception
     */
    private void generatePrpGJBHsubsidy(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy, String strEndorseNo) throws UserException, Exception
    {
        int nIndex = 0;
        PrpGJBHsubsidySchema prpGJBHsubsidySchema = null;
        PrpCsubsidySchema prpOldsubsidySchema = null;
        PrpCsubsidySchema prpNewsubsidySchema = null;
        PrpPsubsidySchema prpPsubsidySchema = null;
        BLPrpPsubsidy blPrpPsubsidy = new BLPrpPsubsidy();
        BLPrpCsubsidy blPrpNewsubsidy = new BLPrpCsubsidy();
        BLPrpCsubsidy blPrpOldsubsidy = new BLPrpCsubsidy();
        blPrpPsubsidy.getData(strEndorseNo);
        blPrpNewsubsidy = blNewPolicy.getBLPrpCsubsidy();
        blPrpOldsubsidy = blOldPolicy.getBLPrpCsubsidy();
        if (blPrpPsubsidy != null && blPrpPsubsidy.getSize() > 0)
        {
            String flag = "";
            for (nIndex = 0; nIndex < blPrpPsubsidy.getSize(); nIndex++)
            {
                prpPsubsidySchema = (PrpPsubsidySchema)blPrpPsubsidy.getArr(nIndex);
                flag = prpPsubsidySchema.getOperationFlag();
                if (flag != null && flag.startsWith("I") && blPrpNewsubsidy != null && blPrpNewsubsidy.getSize() > 0)
                {
                    for (int i = 0; i < blPrpNewsubsidy.getSize(); i++)
                    {
                        prpNewsubsidySchema = (PrpCsubsidySchema)blPrpNewsubsidy.getArr(i);
                        if (prpNewsubsidySchema.getSubsidyCode() != null && prpNewsubsidySchema.getSubsidyCode().equals(prpPsubsidySchema.getSubsidyCode())
                                && prpNewsubsidySchema.getSubsidytype() != null && prpNewsubsidySchema.getSubsidytype().equals(prpPsubsidySchema.getSubsidytype()))
                        {
                            prpGJBHsubsidySchema = (PrpGJBHsubsidySchema)setPrpGJBHsubsidySchema(prpNewsubsidySchema,strEndorseNo,flag.substring(0,1),false);//false代表正数
                            getBLPrpGJBHsubsidy().setArr(prpGJBHsubsidySchema);
                        }
                    }
                }
                else if (flag != null && (flag.startsWith("B") || flag.startsWith("D"))
                        && blPrpOldsubsidy != null && blPrpOldsubsidy.getSize() > 0)
                {
                    for (int i = 0; i < blPrpOldsubsidy.getSize(); i++)
                    {
                        prpOldsubsidySchema = (PrpCsubsidySchema)blPrpOldsubsidy.getArr(i);
                        if (prpOldsubsidySchema.getSubsidyCode() != null && prpOldsubsidySchema.getSubsidyCode().equals(prpPsubsidySchema.getSubsidyCode())
                                && prpOldsubsidySchema.getSubsidytype() != null && prpOldsubsidySchema.getSubsidytype().equals(prpPsubsidySchema.getSubsidytype()))
                        {
                            prpGJBHsubsidySchema = (PrpGJBHsubsidySchema)setPrpGJBHsubsidySchema(prpOldsubsidySchema,strEndorseNo,flag.substring(0,1),true);//true代表负数
                            getBLPrpGJBHsubsidy().setArr(prpGJBHsubsidySchema);
                        }
                    }
                }
                else if (flag != null && flag.startsWith("U") && blPrpNewsubsidy != null && blPrpNewsubsidy.getSize() > 0
                        && blPrpOldsubsidy != null && blPrpOldsubsidy.getSize() > 0)
                {
                    for (int i = 0; i < blPrpNewsubsidy.getSize(); i++)
                    {
                        prpNewsubsidySchema = (PrpCsubsidySchema)blPrpNewsubsidy.getArr(i);
                        if (prpNewsubsidySchema.getSubsidyCode() != null && prpNewsubsidySchema.getSubsidyCode().equals(prpPsubsidySchema.getSubsidyCode())
                                && prpNewsubsidySchema.getSubsidytype() != null && prpNewsubsidySchema.getSubsidytype().equals(prpPsubsidySchema.getSubsidytype()))
                        {
                            prpGJBHsubsidySchema = (PrpGJBHsubsidySchema)setPrpGJBHsubsidySchema(prpNewsubsidySchema,strEndorseNo,flag.substring(0,1),false);
                            getBLPrpGJBHsubsidy().setArr(prpGJBHsubsidySchema);
                        }
                    }
                    for (int i = 0; i < blPrpOldsubsidy.getSize(); i++)
                    {
                        prpOldsubsidySchema = (PrpCsubsidySchema)blPrpOldsubsidy.getArr(i);
                        if (prpOldsubsidySchema.getSubsidyCode() != null && prpOldsubsidySchema.getSubsidyCode().equals(prpPsubsidySchema.getSubsidyCode())
                                && prpOldsubsidySchema.getSubsidytype() != null && prpOldsubsidySchema.getSubsidytype().equals(prpPsubsidySchema.getSubsidytype()))
                        {
                            prpGJBHsubsidySchema = (PrpGJBHsubsidySchema)setPrpGJBHsubsidySchema(prpOldsubsidySchema,strEndorseNo,"u",true);
                            getBLPrpGJBHsubsidy().setArr(prpGJBHsubsidySchema);
                        }
                    }
                }
                else
                {

                    throw new Exception(
                            "BLGJBHPolicy function generatePrpGJBHsubsidy endorseNo is " + strEndorseNo + " and flag is "
                                    + flag + " is Wrong!!");
                }
            }
        }
    }
}
