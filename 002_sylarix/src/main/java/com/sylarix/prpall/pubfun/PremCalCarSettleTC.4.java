package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremCalValueSrcSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.ChgData;

/**
 * Builds the premium item, insured and calculation value schemas for car
 * settlement, taking the values from a proposal or a policy.
 */
public class PremCalCarSettleTC {

    //在险别表中取出险种号为ItemKindNo的数据
    public PremPrpItemKindSchema getPrpTitemKindSchema(
        BLProposal blProposal, int ItemKindNo) 
        throws IndexOutOfBoundsException,NullPointerException,Exception {

        // This writes to standard error on every call.
        System.err.println("wojinijijijij");
        int intArrNo = 0;
        PremPrpItemKindSchema premPrpItemKindSchema = 
            new PremPrpItemKindSchema();

        // Every exception in this block is printed and swallowed, and the schema is returned
        // anyway. A failed lookup or parse therefore yields an object filled only up to the
        // failing field, and the caller is not told.
        try{
            //利用险种号在险别表中取出数组ItemKindNo对应的下标intArrNo
            intArrNo = blProposal.getBLPrpTitemKind().
                       search(String.valueOf(ItemKindNo));

            // The index from search is used unchecked. If search reports no match with a value
            // outside the list, getArr throws and the schema comes back empty.
            premPrpItemKindSchema.setRiskCode(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).getRiskCode());
            premPrpItemKindSchema.setProposalNo(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getProposalNo());
            //对险别号进行补0处理后作为险别号传给premPrpItemKindSchema
            premPrpItemKindSchema.setItemKindNo(
                Integer.parseInt(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getItemKindNo())));
            // The chgStrZero result is parsed as an int. Text that is not a whole number throws
            // NumberFormatException, which is caught below and leaves the remaining fields unset.
            premPrpItemKindSchema.setFamilyNo(
                Integer.parseInt(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getFamilyNo())));
            premPrpItemKindSchema.setFamilyName(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getFamilyName());
            premPrpItemKindSchema.setKindCode
                (blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getKindCode());
            premPrpItemKindSchema.setKindName
                (blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getKindName());
            premPrpItemKindSchema.setItemNo(
                Integer.parseInt(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getItemNo())));
            premPrpItemKindSchema.setItemCode
                (blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getItemCode());
            premPrpItemKindSchema.setItemDetailName
                (blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getItemDetailName());
            premPrpItemKindSchema.setModeCode
                (blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getModeCode());
            premPrpItemKindSchema.setModeName
                (blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getModeName());
            premPrpItemKindSchema.setStartDate
                (blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getStartDate());
            premPrpItemKindSchema.setStartHour(
                Integer.parseInt(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getStartHour())));
            premPrpItemKindSchema.setEndDate
                (blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getEndDate());
            premPrpItemKindSchema.setEndHour(
                Integer.parseInt(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getEndHour())));
            premPrpItemKindSchema.setModel
                (blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getModel());
            premPrpItemKindSchema.setBuyDate
                (blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getBuyDate());
            premPrpItemKindSchema.setAddressNo(
                Integer.parseInt(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getAddressNo())));
            premPrpItemKindSchema.setCalculateFlag(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getCalculateFlag());
                // This prints the calculate flag just copied, to standard error.
                System.err.println("啊啊啊啊啊啊premPrpItemKindSchema.setCalculateFlag======--"+premPrpItemKindSchema.getCalculateFlag());
            premPrpItemKindSchema.setCurrency
                (blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getCurrency());
            // The amount fields are parsed as double. Text that is not numeric stops the copy here
            // and leaves the later fields unset.
            premPrpItemKindSchema.setUnitAmount(
                Double.parseDouble(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getUnitAmount())));
            premPrpItemKindSchema.setQuantity(
                Double.parseDouble(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getQuantity())));
                // This re-parses the quantity only to print it, so a bad quantity has already
                // failed on the line above.
                System.err.println("00000000000000===" +Double.parseDouble(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getQuantity())));
            premPrpItemKindSchema.setUnit
                (blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getUnit());
            premPrpItemKindSchema.setValue(
                Double.parseDouble(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getValue())));
            premPrpItemKindSchema.setAmount(
                Double.parseDouble(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getAmount())));
            premPrpItemKindSchema.setRate(
                Double.parseDouble(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getRate())));
            premPrpItemKindSchema.setRatePeriod(
                Integer.parseInt(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getRatePeriod())));
            premPrpItemKindSchema.setShortrateFlag
                (blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getShortRateFlag());
            premPrpItemKindSchema.setShortRate(
                Double.parseDouble(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getShortRate())));
            premPrpItemKindSchema.setBasePremium(
                Double.parseDouble(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getBasePremium())));
            premPrpItemKindSchema.setBenchmarkpremium(
                Double.parseDouble(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getBenchMarkPremium())));
            premPrpItemKindSchema.setDiscount(
                Double.parseDouble(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getDiscount())));
            premPrpItemKindSchema.setAdjustRate(
                Double.parseDouble(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getAdjustRate())));
            premPrpItemKindSchema.setPremium(
                Double.parseDouble(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getPremium())));
            premPrpItemKindSchema.setDeductibleRate(
                Double.parseDouble(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getDeductibleRate())));
            premPrpItemKindSchema.setDeductible(
                Double.parseDouble(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getDeductible())));
            premPrpItemKindSchema.setFlag
                (blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getFlag());

            // ChgQuantity,调整数量
            premPrpItemKindSchema.setChgQuantity(0);
            // ChgAmount,调整保额
            premPrpItemKindSchema.setChgAmount(0);
            // ChgPremium,调整保费
            premPrpItemKindSchema.setChgPremium(0);

            //险别W或BM时取主险B的基准保费和费率号
            if(blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindCode().
                equals("W") ||
               blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindCode()
               .equals("BM")){
               // Every row is scanned with no break, so if more than one row has kind B, the last
               // one's values win.
               for (int i=0;i<blProposal.getBLPrpTitemKind().getSize();i++){
                   // If no row has kind B, PremiumB and ModeCodeB stay at the schema's defaults.
                   if(blProposal.getBLPrpTitemKind().getArr(i).getKindCode().
                      equals("B")){
                          // PremiumB takes the B row's benchmark premium, not its premium field.
                          premPrpItemKindSchema.setPremiumB(
                              Double.parseDouble(ChgData.chgStrZero(
                              blProposal.getBLPrpTitemKind().getArr(i).
                              getBenchMarkPremium())));
                          // The B row's mode code is kept as the string returned by chgStrZero and
                          // is not parsed to a number.
                          premPrpItemKindSchema.setModeCodeB(
                              ChgData.chgStrZero(
                              blProposal.getBLPrpTitemKind().getArr(i).
                              getModeCode()));
                   }
               }

            }

        }
        catch(IndexOutOfBoundsException iobe) {
            iobe.printStackTrace();
        }
        catch(NullPointerException npe) {
            npe.printStackTrace();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        // The returned schema is never null, even when the lookup failed. Callers cannot tell a
        // failure from a row with blank fields.
        return premPrpItemKindSchema;
    }


    //在险别表中取出险种号为ItemKindNo的数据
    public PremPrpItemKindSchema getPrpCitemKindSchema(
        BLPolicy blPolicy, int ItemKindNo) 
        throws IndexOutOfBoundsException,NullPointerException,Exception {

        int intArrNo = 0;
        PremPrpItemKindSchema premPrpItemKindSchema = 
            new PremPrpItemKindSchema();

        // Every exception in this block is printed and swallowed, and the schema is returned
        // anyway. A failed lookup or parse therefore yields an object filled only up to the
        // failing field, and the caller is not told.
        try{
            //利用险种号在险别表中取出数组ItemKindNo对应的下标intArrNo
            intArrNo = blPolicy.getBLPrpCitemKind().
                       search(String.valueOf(ItemKindNo));

            // The index from search is used unchecked. If search reports no match with a value
            // outside the list, getArr throws and the schema comes back empty.
            premPrpItemKindSchema.setRiskCode(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).getRiskCode());
            premPrpItemKindSchema.setProposalNo(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getProposalNo());
             //对险别号进行补0处理后作为险别号传给premPrpItemKindSchema
            premPrpItemKindSchema.setItemKindNo(
                Integer.parseInt(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getItemKindNo())));
            // The chgStrZero result is parsed as an int. Text that is not a whole number throws
            // NumberFormatException, which is caught below and leaves the remaining fields unset.
            premPrpItemKindSchema.setFamilyNo(
                Integer.parseInt(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getFamilyNo())));
            premPrpItemKindSchema.setFamilyName(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getFamilyName());
            premPrpItemKindSchema.setKindCode
                (blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getKindCode());
            premPrpItemKindSchema.setKindName
                (blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getKindName());
            premPrpItemKindSchema.setItemNo(
                Integer.parseInt(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getItemNo())));
            premPrpItemKindSchema.setItemCode
                (blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getItemCode());
            premPrpItemKindSchema.setItemDetailName
                (blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getItemDetailName());
            premPrpItemKindSchema.setModeCode
                (blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getModeCode());
            premPrpItemKindSchema.setModeName
                (blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getModeName());
            premPrpItemKindSchema.setStartDate
                (blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getStartDate());
            premPrpItemKindSchema.setStartHour(
                Integer.parseInt(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getStartHour())));
            premPrpItemKindSchema.setEndDate
                (blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getEndDate());
            premPrpItemKindSchema.setEndHour(
                Integer.parseInt(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getEndHour())));
            premPrpItemKindSchema.setModel
                (blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getModel());
            premPrpItemKindSchema.setBuyDate
                (blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getBuyDate());
            premPrpItemKindSchema.setAddressNo(
                Integer.parseInt(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getAddressNo())));
            premPrpItemKindSchema.setCalculateFlag(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getCalculateFlag());
            premPrpItemKindSchema.setCurrency
                (blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getCurrency());
            // The amount fields are parsed as double. Text that is not numeric stops the copy here
            // and leaves the later fields unset.
            premPrpItemKindSchema.setUnitAmount(
                Double.parseDouble(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getUnitAmount())));
            premPrpItemKindSchema.setQuantity(
                Double.parseDouble(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getQuantity())));
            premPrpItemKindSchema.setUnit
                (blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getUnit());
            premPrpItemKindSchema.setValue(
                Double.parseDouble(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getValue())));
            premPrpItemKindSchema.setAmount(
                Double.parseDouble(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getAmount())));
            premPrpItemKindSchema.setRate(
                Double.parseDouble(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getRate())));
            premPrpItemKindSchema.setRatePeriod(
                Integer.parseInt(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getRatePeriod())));
            premPrpItemKindSchema.setShortrateFlag
                (blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getShortRateFlag());
            premPrpItemKindSchema.setShortRate(
                Double.parseDouble(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getShortRate())));
            premPrpItemKindSchema.setBasePremium(
                Double.parseDouble(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getBasePremium())));
            premPrpItemKindSchema.setBenchmarkpremium(
                Double.parseDouble(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getBenchMarkPremium())));
            premPrpItemKindSchema.setDiscount(
                Double.parseDouble(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getDiscount())));
            premPrpItemKindSchema.setAdjustRate(
                Double.parseDouble(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getAdjustRate())));
            premPrpItemKindSchema.setPremium(
                Double.parseDouble(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getPremium())));
            premPrpItemKindSchema.setDeductibleRate(
                Double.parseDouble(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getDeductibleRate())));
            premPrpItemKindSchema.setDeductible(
                Double.parseDouble(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getDeductible())));
            premPrpItemKindSchema.setFlag
                (blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getFlag());

            // ChgQuantity,调整数量
            premPrpItemKindSchema.setChgQuantity(0);
            // ChgAmount,调整保额
            premPrpItemKindSchema.setChgAmount(0);
            // ChgPremium,调整保费
            premPrpItemKindSchema.setChgPremium(0);

            //险别W或BM时取主险B的基准保费和费率号
            if(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getKindCode().
                equals("W") ||
               blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getKindCode()
               .equals("BM")){
               // Every row is scanned with no break, so if more than one row has kind B, the last
               // one's values win. If none has kind B, PremiumB and ModeCodeB stay unset.
               for (int i=0;i<blPolicy.getBLPrpCitemKind().getSize();i++){
                   if(blPolicy.getBLPrpCitemKind().getArr(i).getKindCode().
                      equals("B")){

                          // PremiumB takes the B row's benchmark premium, not its premium field.
                          premPrpItemKindSchema.setPremiumB(
                              Double.parseDouble(ChgData.chgStrZero(
                              blPolicy.getBLPrpCitemKind().getArr(i).
                              getBenchMarkPremium())));
                          premPrpItemKindSchema.setModeCodeB(
                              ChgData.chgStrZero(
                              blPolicy.getBLPrpCitemKind().getArr(i).
                              getModeCode()));
                   }
               }

            }

        }
        catch(IndexOutOfBoundsException iobe) {
            iobe.printStackTrace();
        }
        catch(NullPointerException npe) {
            npe.printStackTrace();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        // The returned schema is never null, even when the lookup failed. Callers cannot tell a
        // failure from a row with blank fields.
        return premPrpItemKindSchema;
    }

    //取投保单被保险人表中的数据
    public PremPrpInsuredSchema getPrpTinsuredSchema(
        BLProposal blProposal)
        throws IndexOutOfBoundsException,NullPointerException,Exception {

        PremPrpInsuredSchema premPrpInsuredSchema = 
            new PremPrpInsuredSchema();
        // Only record 0 is read. An empty insured list throws IndexOutOfBoundsException, which is
        // caught, so all four fields stay unset.
        try{
            //只取被保险人表中的第一条纪录
            premPrpInsuredSchema.setInsuredFlag(
                blProposal.getBLPrpTinsured().getArr(0).getInsuredFlag());
            premPrpInsuredSchema.setInsuredNature(
                blProposal.getBLPrpTinsured().getArr(0).getInsuredNature());
            premPrpInsuredSchema.setBusinessSort(
                blProposal.getBLPrpTinsured().getArr(0).getBusinessSort());
            premPrpInsuredSchema.setInsuredType(
                blProposal.getBLPrpTinsured().getArr(0).getInsuredType());

         }
          catch(IndexOutOfBoundsException iobe) {
            iobe.printStackTrace();
        }
        catch(NullPointerException npe) {
            npe.printStackTrace();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        // The returned schema is never null, but its fields may all be unset after a swallowed
        // exception.
        return premPrpInsuredSchema;
    }

    //取保单被保险人表中的数据
    public PremPrpInsuredSchema getPrpCinsuredSchema(
        BLPolicy blPolicy)
        throws IndexOutOfBoundsException,NullPointerException,Exception {

        PremPrpInsuredSchema premPrpInsuredSchema = 
            new PremPrpInsuredSchema();
        // Only record 0 is read. An empty insured list throws IndexOutOfBoundsException, which is
        // caught, so all four fields stay unset.
        try{
            //只取被保险人表中的第一条纪录

            premPrpInsuredSchema.setInsuredFlag(
                blPolicy.getBLPrpCinsured().getArr(0).getInsuredFlag());

            premPrpInsuredSchema.setInsuredNature(
                blPolicy.getBLPrpCinsured().getArr(0).getInsuredNature());

            premPrpInsuredSchema.setBusinessSort(
                blPolicy.getBLPrpCinsured().getArr(0).getBusinessSort());

            premPrpInsuredSchema.setInsuredType(
                blPolicy.getBLPrpCinsured().getArr(0).getInsuredType());
         }
          catch(IndexOutOfBoundsException iobe) {
            iobe.printStackTrace();
        }
        catch(NullPointerException npe) {
            npe.printStackTrace();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        // The returned schema is never null, but its fields may all be unset after a swallowed
        // exception.
        return premPrpInsuredSchema;
    }

    //根据主、险、被保险人Schema的相应字段计算保费
    public PremCalValueSchema getCalValue(
        PremPrpMainSchema premPrpMainSchema, 
        PremPrpItemCarSchema premPrpItemCarSchema, 
        PremPrpItemKindSchema premPrpItemKindSchema, 
        PremPrpInsuredSchema premPrpInsuredSchema, String AreaGroup)
        throws IndexOutOfBoundsException,NullPointerException,Exception {

        PremCalValueSchema premCalValueSchema = new PremCalValueSchema();
        PremCalValueSrcSchema premCalValueSrcSchema = 
            new PremCalValueSrcSchema();

        // Any failure while copying fields is printed and swallowed, so the result may be the
        // empty schema rather than a partial or calculated one.
        try{
            
         // A null clause type makes the equals check below throw NullPointerException, which is
         // caught, so the caller gets the empty PremCalValueSchema created above instead of a
         // calculated one.
         premCalValueSrcSchema.setClauseType(premPrpItemCarSchema.getClauseType());
            //判断条款类型以及设置条款版本号
            if(premCalValueSrcSchema.getClauseType().
               equals("F11")){
               // Only the exact clause type "F11" gets version "2000"; every other value,
               // including one with extra spaces, gets "2002".
               premCalValueSrcSchema.setClauseVer("2000");
            }
            else{
               premCalValueSrcSchema.setClauseVer("2002");
            }

            premCalValueSrcSchema.setRiskCode
                (premPrpItemKindSchema.getRiskCode());
            premCalValueSrcSchema.setKindCode
                (premPrpItemKindSchema.getKindCode());
            premCalValueSrcSchema.setItemKindNo
                (premPrpItemKindSchema.getItemKindNo());

            premCalValueSrcSchema.setUseNatureCode         //使用性质
                (premPrpItemCarSchema.getUseNatureCode());
            premCalValueSrcSchema.setCarKindCode           //车种代码
                (premPrpItemCarSchema.getCarKindCode());
            premCalValueSrcSchema.setInsuredType           //投保人类型
                (premPrpInsuredSchema.getInsuredType());
            premCalValueSrcSchema.setBusinessSort
                (premPrpInsuredSchema.getBusinessSort());
            premCalValueSrcSchema.setSeatCount             //座位数
                (premPrpItemCarSchema.getSeatCount());
            premCalValueSrcSchema.setTonCount              //吨位数
                (premPrpItemCarSchema.getTonCount());
            premCalValueSrcSchema.setExhaustScale          //排气量
                (premPrpItemCarSchema.getExhaustScale());
            premCalValueSrcSchema.setUseYears              //车辆使用年份
                (premPrpItemCarSchema.getUseYears());

            premCalValueSrcSchema.setModeCode              //费率号
                (premPrpItemKindSchema.getModeCode());

            premCalValueSrcSchema.setPurchasePrice
                (premPrpItemCarSchema.getPurchasePrice()); // 车价
            // The kind code is trimmed here, unlike the W/BM check in the item-kind methods, so a
            // padded "Q " still counts as Q.
            if(premPrpItemKindSchema.getKindCode().trim().equals("Q")){
             // This overwrites the purchase price set just above, so for kind Q the car's own
             // purchase price is never used.
             premCalValueSrcSchema.setPurchasePrice
                (premPrpItemKindSchema.getValue());//险别Q时车价取险别的价值
               }
            premCalValueSrcSchema.setAmount
                (premPrpItemKindSchema.getAmount());         //保额
            // The start date passed on is the main schema's operate date, not the item kind's
            // start date.
            premCalValueSrcSchema.setStartDate
                (premPrpMainSchema.getOperateDate());        //起保日期

            //调用getCalValueUsed继续计算
            premCalValueSchema = getCalValueUsed(premCalValueSrcSchema, AreaGroup);
         }
          catch(IndexOutOfBoundsException iobe) {
            iobe.printStackTrace();
        }
        catch(NullPointerException npe) {
            npe.printStackTrace();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        // This returns either the result of getCalValueUsed or, after any caught exception, the
        // empty schema created at the start.
        return premCalValueSchema;
    }

}
