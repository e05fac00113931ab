package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremCalCarSettle07 {

    private static final Log logger = LogFactory.getLog(PremCalCarSettle07.class);

    /**
     * Sums the amounts of every item kind with kind code "A". Any exception, including a
     * NumberFormatException from a non-numeric amount, is logged and swallowed, so the caller gets
     * the sum built up to that point, or 0 for an empty list.
     */
    public double getCAmountA(BLPolicy  iblPolicy )throws IndexOutOfBoundsException,
                                                          NullPointerException,Exception{
        double dblAmountA = 0;
        try{
            for(int i=0;i<iblPolicy.getBLPrpCitemKind().getSize();i++){
                if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")){
                	dblAmountA += Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getAmount());
                }
            }
        }catch(IndexOutOfBoundsException iobe){
            logger.error("getCAmountA(BLPolicy)", iobe);
        }catch(NullPointerException npe){
            logger.error("getCAmountA(BLPolicy)", npe);
        }catch(Exception e){
            logger.error("getCAmountA(BLPolicy)", e);
        }
        return dblAmountA;
    }

	/**
     * 获得保单的某个险别
     * @param iPrpCitemKindOld BLPrpCitemKind,iStrItemKindNo String
     * @return PrpCitemKindSchema
     *  @throws Exception
     */
    public PrpCitemKindSchema getOldItemKind(BLPrpCitemKind iPrpCitemKindOld, String iStrItemKindNo
            )
    throws IndexOutOfBoundsException, NullPointerException,Exception{
    	// If no item kind matches, this empty schema is returned rather than null, so callers must
    	// not treat a non-null result as a match.
    	PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
    	// The first match by item kind number wins. Later duplicates are ignored.
    	for(int i=0;i<iPrpCitemKindOld.getSize();i++){
    		if(iPrpCitemKindOld.getArr(i).getItemKindNo().equals(iStrItemKindNo)){
    			prpCitemKindOldSchema = iPrpCitemKindOld.getArr(i);
    			break;
    		}
    	}
    	return prpCitemKindOldSchema;
    }

    /**
     * 按险别代码获得保单的某个险别
     * @param iPrpCitemKindOld BLPrpCitemKind,iStrItemKindNo String,iKindCode String
     * @return PrpCitemKindSchema
     *  @throws Exception
     */
    public PrpCitemKindSchema getOldItemKind(BLPrpCitemKind iPrpCitemKindOld, String iStrItemKindNo
            , String iKindCode )throws IndexOutOfBoundsException,NullPointerException,Exception{
    	// Same contract as the overload above: an empty schema is returned when nothing matches.
    	PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
    	// Matching is by kind code only, and the first item kind with that code wins.
    	for(int i=0;i<iPrpCitemKindOld.getSize();i++){
    		if(iPrpCitemKindOld.getArr(i).getKindCode().equals(iKindCode)){
    			prpCitemKindOldSchema = iPrpCitemKindOld.getArr(i);
    			break;
    		}
    	}
    	return prpCitemKindOldSchema;
    }

    /**
     * 获得提单的司机个数
     * @param iblProposal BLProposal
     * @return int
     *  @throws Exception
     */
    public int getTdriverCount(BLProposal iblProposal)
    throws IndexOutOfBoundsException, NullPointerException, Exception{

    	int dbldriverCount = 0;
    	// Every proposal driver row is counted, with no flag filter, unlike getCdriverCount.
    	dbldriverCount = iblProposal.getBLPrpTcarDriver().getSize();

    	return dbldriverCount;
    }

    /**
     * 获得保单的司机个数（不含标志以D开头的司机）
     * @param iblPolicy BLPolicy
     * @return int
     *  @throws Exception
     */
    public int getCdriverCount(BLPolicy  iblPolicy)
    throws IndexOutOfBoundsException,NullPointerException, Exception{

    	int dbldriverCount = 0;
    	// A driver counts when its flag is empty or does not start with "D". A null flag throws
    	// NullPointerException to the caller, because nothing here catches it.
    	for(int i=0;i<iblPolicy.getBLPrpCcarDriver().getSize();i++){
    		if((iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length()==0) || ((iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length()>0) && !(iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().substring(0,1).equals("D")))){
                dbldriverCount++;
    		}
    	}

    	return dbldriverCount;
    }

    /**
     * 获取提单险种组和Flag
     * @param iblProposal BLProposal
     * @return double
     *  @throws Exception
     */
    public double getTABFlag(BLProposal iblProposal)
    throws IndexOutOfBoundsException,NullPointerException,Exception{

    	double dblABflag = 0;
        // Position 0 marks that kind "A" is present and position 1 marks that kind "B" is present.
        // Repeated kinds just set the same position again.
        StringBuffer sbFlag = new StringBuffer("00");
    	for(int i=0;i< iblProposal.getBLPrpTitemKind().getSize() ;i++){
    		if( iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A") ) {
    			sbFlag.replace(0,1,"1");
    		}
    		if( iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")) {
    			sbFlag.replace(1,2,"1");
    		}
    	}

    	String strFlag = new String(sbFlag);
    	// Both A and B give 1, B alone gives 2, and A alone or neither gives 0. For example, kinds
    	// {A, B, X} give "11", so the result is 1.
    	if(strFlag.equals("11")) {
    		dblABflag=1;
        }
        else if(strFlag.equals("01")) {
    	    dblABflag=2;
    	}
        else {
    	    dblABflag=0;
    	}

    	return dblABflag;
    }

    /**
     * 获取保单险种组和Flag
     * @param iblPolicy BLPolicy
     * @return double
     *  @throws Exception
     */
    public double getCABFlag(BLPolicy  iblPolicy)
    throws IndexOutOfBoundsException,NullPointerException,Exception{
        double dblABflag = 0;
        // Same encoding as getTABFlag, but policy item kinds whose flag starts with "B" are
        // ignored. For example, kinds {A (flag "B1"), B} give "01", so the result is 2.
        StringBuffer sbFlag = new StringBuffer("00");

        for(int i=0; i< iblPolicy.getBLPrpCitemKind().getSize() ; i++ ){
            if( iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A") && ( (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()== 0) || (! iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B"))) ){
                sbFlag.replace(0,1,"1");
            }
            if( iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B") && ( (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()== 0) || (! iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B"))) ) {
                sbFlag.replace(1,2,"1");
            }
        }


        String strFlag = new String(sbFlag);
        if(strFlag.equals("11")) {
            dblABflag=1;
        }
        else if(strFlag.equals("01")) {
            dblABflag=2;
        }
        else {
            dblABflag=0;
        }

        return dblABflag;
    }

    /**
     * 获取提单除A、B、D1、M1、G1、B0、M险种以外的险种个数
     * @param iblProposal BLProposal
     * @return double
     *  @throws Exception
     */
    public double getTaddiCount(BLProposal iblProposal)
    throws IndexOutOfBoundsException, NullPointerException, Exception {

    	// The result is a whole-number count returned as a double.
    	double dblAddiCount = 0;
        double dbld1Count   = 0;

    	for(int i=0;i<iblProposal.getBLPrpTitemKind().getSize();i++){
    		// Counts every proposal item kind whose code is none of A, B, D1, M1, G1, B0 or M.
    		// Duplicate codes are each counted.
    		if((!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")) && (!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")) && (!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("D1")) && (!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("M1")) && (!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("G1")) && (!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B0")) && (!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("M"))){
    			dblAddiCount += 1;
            }

    	}

    	dblAddiCount=dblAddiCount+dbld1Count;

    	return dblAddiCount;
    }

    /**
     * 获取保单除A、B、D1、M1、G1、B0、M以外的险种个数（不含标志以B开头的险种）
     * @param iblPolicy BLPolicy
     * @return double
     *  @throws Exception
     */
    public double getCaddiCount(BLPolicy  iblPolicy)
    throws IndexOutOfBoundsException,NullPointerException,Exception {
    	double dblAddiCount = 0;
        double dbld1Count   = 0;

    	for(int i=0;i< iblPolicy.getBLPrpCitemKind().getSize() ;i++){
    		// Same exclusion list as getTaddiCount, and item kinds whose flag starts with "B" are
    		// also skipped.
    		if((! iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")) && (! iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B")) && (!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("D1")) && (!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("M1")) && (!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("G1")) && (!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B0")) && (!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("M")) && ((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()== 0)||(!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B")))){
    		    dblAddiCount += 1;
            }

    	}

    	dblAddiCount=dblAddiCount+dbld1Count;

    	return dblAddiCount;
    }
    /**
     * 取提单驾驶员违章次数和整车违章次数中的较大值，并换算为违章等级
     * @param blProposal BLProposal
     * @return double
     *  @throws Exception
     */
    public double getTpeccancy(BLProposal blProposal)
    throws IndexOutOfBoundsException, NullPointerException, Exception {

    	double dblPeccancy = 0;
        double carPeccancy = 0;

        // Only the first driver's violation count is used. With no drivers it stays 0.
        if(blProposal.getBLPrpTcarDriver().getSize() > 0){
        	dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTcarDriver().getArr(0).getPeccancy()));
        }

        // This needs at least one item car row. Otherwise IndexOutOfBoundsException reaches the
        // caller.
        carPeccancy = Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getAddonCount()));

        // The larger of the driver and car counts is mapped to a level: neither above 0 gives 1,
        // (0,2] gives 0, (3,5] gives 4, and above 5 gives 6. Values in (2,3] are returned
        // unchanged. For example, driver 2 and car 4 give 4, and driver 3 and car 0 give 3.
        if((carPeccancy > 0) || (dblPeccancy > 0)){
            if(carPeccancy>dblPeccancy){
            	dblPeccancy = carPeccancy;
            }

            if(dblPeccancy>0 && dblPeccancy<=2){
            	dblPeccancy = 0;
            } else if(dblPeccancy>3 && dblPeccancy<=5){
               	dblPeccancy = 4;
            } else if(dblPeccancy>5){
            	dblPeccancy = 6;
            }
        }else{
        	dblPeccancy = 1;
        }

    	return dblPeccancy;
    }

    /**
     * 取保单驾驶员违章次数和整车违章次数中的较大值，并换算为违章等级
     * @param blPolicy BLPolicy
     * @return double
     *  @throws Exception
     */
    public double getCpeccancy(BLPolicy blPolicy)
    throws IndexOutOfBoundsException, NullPointerException, Exception {

    	double dblPeccancy = 0;
        double carPeccancy = 0;

        // The first policy driver is used only if its flag is empty or does not start with "D".
        // Otherwise the driver side stays 0, and the level depends on the car count alone.
        if(blPolicy.getBLPrpCcarDriver().getSize() > 0 && ((blPolicy.getBLPrpCcarDriver().getArr(0).getFlag().length()== 0) || (!blPolicy.getBLPrpCcarDriver().getArr(0).getFlag().substring(0,1).equals("D")))){
        	dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(0).getPeccancy()));
        }

        // As in getTpeccancy, this needs at least one item car row.
        carPeccancy = Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getAddonCount()));

        // Same mapping as getTpeccancy. For example, car 6 gives 6, and both at 0 give 1.
        if((carPeccancy > 0) || (dblPeccancy > 0)){
            if(carPeccancy>dblPeccancy){
            	dblPeccancy = carPeccancy;
            }

            if(dblPeccancy>0 && dblPeccancy<=2){
            	dblPeccancy = 0;
            } else if(dblPeccancy>3 && dblPeccancy<=5){
               	dblPeccancy = 4;
            } else if(dblPeccancy>5){
            	dblPeccancy = 6;
            }
        }else{
        	dblPeccancy = 1;
        }

    	return dblPeccancy;
    }

    /**
     * Builds a premium-calculation copy of the proposal item kind found by its item kind number.
     * Any failure is logged and swallowed, and the schema is returned filled only up to the
     * failing field.
     */
    public PremPrpItemKindSchema getPrpTitemKindSchema(BLProposal blProposal,int ItemKindNo) throws IndexOutOfBoundsException, NullPointerException,Exception{
        int intArrNo=0;
        PremPrpItemKindSchema premPrpItemKindSchema=new PremPrpItemKindSchema();
        try{
            // The item kind number is searched as its string form, and the returned index is used
            // directly in getArr below.
            intArrNo=blProposal.getBLPrpTitemKind().search(String.valueOf(ItemKindNo));
            premPrpItemKindSchema.setRiskCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).getRiskCode());
            premPrpItemKindSchema.setProposalNo(blProposal.getBLPrpTitemKind().getArr(intArrNo).getProposalNo());
            premPrpItemKindSchema.setItemKindNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getItemKindNo())));
            premPrpItemKindSchema.setFamilyNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getFamilyNo())));
            premPrpItemKindSchema.setFamilyName(blProposal.getBLPrpTitemKind().getArr(intArrNo).getFamilyName());
            premPrpItemKindSchema.setKindCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindCode());
            premPrpItemKindSchema.setKindName(blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindName());
            premPrpItemKindSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getItemNo())));
            premPrpItemKindSchema.setItemCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).getItemCode());
            premPrpItemKindSchema.setItemDetailName(blProposal.getBLPrpTitemKind().getArr(intArrNo).getItemDetailName());
            premPrpItemKindSchema.setModeCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).getModeCode());
            premPrpItemKindSchema.setModeName(blProposal.getBLPrpTitemKind().getArr(intArrNo).getModeName());
            premPrpItemKindSchema.setStartDate(blProposal.getBLPrpTitemKind().getArr(intArrNo).getStartDate());
            premPrpItemKindSchema.setStartHour(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getStartHour())));
            premPrpItemKindSchema.setEndDate(blProposal.getBLPrpTitemKind().getArr(intArrNo).getEndDate());
            premPrpItemKindSchema.setEndHour(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getEndHour())));
            premPrpItemKindSchema.setModel(blProposal.getBLPrpTitemKind().getArr(intArrNo).getModel());
            premPrpItemKindSchema.setBuyDate(blProposal.getBLPrpTitemKind().getArr(intArrNo).getBuyDate());
            premPrpItemKindSchema.setAddressNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getAddressNo())));
            premPrpItemKindSchema.setCalculateFlag(blProposal.getBLPrpTitemKind().getArr(intArrNo).getCalculateFlag());
            premPrpItemKindSchema.setCurrency(blProposal.getBLPrpTitemKind().getArr(intArrNo).getCurrency());
            premPrpItemKindSchema.setUnitAmount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getUnitAmount())));
            premPrpItemKindSchema.setQuantity(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getQuantity())));
            premPrpItemKindSchema.setUnit(blProposal.getBLPrpTitemKind().getArr(intArrNo).getUnit());
            premPrpItemKindSchema.setValue(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getValue())));
            premPrpItemKindSchema.setAmount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getAmount())));
            premPrpItemKindSchema.setRate(Double.parseDouble(ChgData.chgStrZero( blProposal.getBLPrpTitemKind().getArr(intArrNo).getRate())));
            premPrpItemKindSchema.setRatePeriod(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getRatePeriod())));
            premPrpItemKindSchema.setShortrateFlag(blProposal.getBLPrpTitemKind().getArr(intArrNo).getShortRateFlag());
            premPrpItemKindSchema.setShortRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getShortRate())));
            premPrpItemKindSchema.setBasePremium(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getBasePremium())));
            premPrpItemKindSchema.setBenchmarkpremium(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getBenchMarkPremium())));
            premPrpItemKindSchema.setDiscount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getDiscount())));
            premPrpItemKindSchema.setAdjustRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getAdjustRate())));
            premPrpItemKindSchema.setPremium(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getPremium())));
            premPrpItemKindSchema.setDeductibleRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getDeductibleRate())));
            premPrpItemKindSchema.setDeductible(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getDeductible())));
            premPrpItemKindSchema.setFlag(blProposal.getBLPrpTitemKind().getArr(intArrNo).getFlag());
            // The change fields always start at zero on this copy.
            premPrpItemKindSchema.setChgQuantity(0.0);
            premPrpItemKindSchema.setChgAmount(0.0);
            premPrpItemKindSchema.setChgPremium(0.0);
            premPrpItemKindSchema.setMultiKind(getMultiKindForT(blProposal));
            // For kinds "W" and "BM", the benchmark premium and mode code of kind "B" are copied
            // in. If several "B" rows exist, the last one wins. If none exists, these fields stay
            // unset.
            if(blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindCode().equals("W")||blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindCode().equals("BM")){
                for(int i=0;i<blProposal.getBLPrpTitemKind().getSize();i++){
                    if(blProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")){
                        premPrpItemKindSchema.setPremiumB(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium())));
                        premPrpItemKindSchema.setModeCodeB(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(i).getModeCode()));
                    }
                }
            }
            //手动加的倍率对应比例
            this.treatPrptMultiRiskRate(blProposal, premPrpItemKindSchema);
            
        }catch(IndexOutOfBoundsException iobe){
            logger.error("getPrpTitemKindSchema(BLProposal, int)", iobe);
        }catch(NullPointerException npe){
            logger.error("getPrpTitemKindSchema(BLProposal, int)", npe);
        }catch(Exception e){
            logger.error("getPrpTitemKindSchema(BLProposal, int)", e);
        }

        return premPrpItemKindSchema;
    }
}
