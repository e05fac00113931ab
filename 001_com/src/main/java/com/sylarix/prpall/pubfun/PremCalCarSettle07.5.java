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

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class turns policy and proposal business objects into rating schemas. Every public method
 * catches its own exceptions and returns a possibly partial result instead of throwing.
 */
public class PremCalCarSettle07{

    private static final Log logger = LogFactory.getLog(PremCalCarSettle07.class);

    /**
     * 从保单中取出指定序号的险别信息，组装成PremPrpItemKindSchema
     *
     * @param blPolicy
     * @param ItemKindNo
     * @return PremPrpItemKindSchema
     */
	public PremPrpItemKindSchema getPrpCitemKindSchema(BLPolicy blPolicy,
                                                       int ItemKindNo) throws
            IndexOutOfBoundsException, NullPointerException, Exception {
        // intArrNo holds the index returned by search; every field copy below reads the row at
        // that index.
        int intArrNo = 0;
        //责任明细字段的赋值
        PremPrpItemKindSchema premPrpItemKindSchema = new
                PremPrpItemKindSchema();

        try {
            /*------------------ItemKind Start------------------------------*/
             intArrNo = blPolicy.getBLPrpCitemKind().search(String.valueOf(ItemKindNo));

            premPrpItemKindSchema.setRiskCode(blPolicy.
                                              getBLPrpCitemKind().getArr(intArrNo).getRiskCode());
            premPrpItemKindSchema.setProposalNo(blPolicy.
                                                getBLPrpCitemKind().getArr(intArrNo).getProposalNo());
            // Numeric columns are held as strings. chgStrZero is applied before parseInt or
            // parseDouble, so a blank column is normalized before parsing instead of being parsed
            // raw; a non-numeric value still throws NumberFormatException and ends the copy early.
            premPrpItemKindSchema.setItemKindNo(Integer.parseInt(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getItemKindNo())));
            premPrpItemKindSchema.setFamilyNo(Integer.parseInt(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getFamilyNo())));
            premPrpItemKindSchema.setFamilyName(blPolicy.
                    getBLPrpCitemKind().getArr(intArrNo).getFamilyName());
            premPrpItemKindSchema.setKindCode(blPolicy.
                                              getBLPrpCitemKind().getArr(intArrNo).getKindCode());
            premPrpItemKindSchema.setKindName(blPolicy.
                    getBLPrpCitemKind().getArr(intArrNo).getKindName());
            premPrpItemKindSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(
                    blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                    getItemNo())));
            premPrpItemKindSchema.setItemCode(blPolicy.
                                              getBLPrpCitemKind().getArr(intArrNo).getItemCode());
            premPrpItemKindSchema.setItemDetailName(blPolicy.
                    getBLPrpCitemKind().getArr(intArrNo).getItemDetailName());
            premPrpItemKindSchema.setModeCode(blPolicy.
                                              getBLPrpCitemKind().getArr(intArrNo).getModeCode());
            premPrpItemKindSchema.setModeName(blPolicy.
                    getBLPrpCitemKind().getArr(intArrNo).getModeName());

            premPrpItemKindSchema.setStartDate(blPolicy.
                    getBLPrpCitemKind().getArr(intArrNo).getStartDate());
            premPrpItemKindSchema.setStartHour(Integer.parseInt(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getStartHour())));
            premPrpItemKindSchema.setEndDate(blPolicy.
                                             getBLPrpCitemKind().getArr(intArrNo).getEndDate());
            premPrpItemKindSchema.setEndHour(Integer.parseInt(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getEndHour())));
            premPrpItemKindSchema.setModel(blPolicy.getBLPrpCitemKind()
                                           .getArr(intArrNo).getModel());
            premPrpItemKindSchema.setBuyDate(blPolicy.
                                             getBLPrpCitemKind().getArr(intArrNo).getBuyDate());
            premPrpItemKindSchema.setAddressNo(Integer.parseInt(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getAddressNo())));
            premPrpItemKindSchema.setCalculateFlag(blPolicy.
                    getBLPrpCitemKind().getArr(intArrNo).getCalculateFlag());
            premPrpItemKindSchema.setCurrency(blPolicy.
                                              getBLPrpCitemKind().getArr(intArrNo).getCurrency());
            // From here the amount and rate fields are parsed as double; the hour, number and
            // period fields above are parsed as int, so a fractional value in those throws.
            premPrpItemKindSchema.setUnitAmount(Double.parseDouble(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getUnitAmount())));
            premPrpItemKindSchema.setQuantity(Double.parseDouble(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getQuantity())));
            premPrpItemKindSchema.setUnit(blPolicy.getBLPrpCitemKind().
                                          getArr(intArrNo).getUnit());
            premPrpItemKindSchema.setValue(Double.parseDouble(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getValue())));
            premPrpItemKindSchema.setAmount(Double.parseDouble(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getAmount())));
            premPrpItemKindSchema.setRate(Double.parseDouble(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getRate())));
            premPrpItemKindSchema.setRatePeriod(Integer.parseInt(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getRatePeriod())));
            premPrpItemKindSchema.setShortrateFlag(blPolicy.
                    getBLPrpCitemKind().getArr(intArrNo).getShortRateFlag());
            premPrpItemKindSchema.setShortRate(Double.parseDouble(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getShortRate())));
            premPrpItemKindSchema.setBasePremium(Double.parseDouble(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getBasePremium())));
            premPrpItemKindSchema.setBenchmarkpremium(Double.parseDouble(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getBenchMarkPremium())));
            premPrpItemKindSchema.setDiscount(Double.parseDouble(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getDiscount())));
            premPrpItemKindSchema.setAdjustRate(Double.parseDouble(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getAdjustRate())));
            premPrpItemKindSchema.setPremium(Double.parseDouble(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getPremium())));
            premPrpItemKindSchema.setDeductibleRate(Double.parseDouble(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getDeductibleRate())));
            premPrpItemKindSchema.setDeductible(Double.parseDouble(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getDeductible())));
            premPrpItemKindSchema.setFlag(blPolicy.getBLPrpCitemKind().
                                          getArr(intArrNo).getFlag());
            // Change quantities start at zero on each build; this schema carries only the current
            // values, never a delta.
            premPrpItemKindSchema.setChgQuantity(0.0);
            premPrpItemKindSchema.setChgAmount(0.0);
            premPrpItemKindSchema.setChgPremium(0.0);
            // MultiKind is derived from the whole policy, not from the single item kind at
            // intArrNo.
            premPrpItemKindSchema.setMultiKind(getMultiKindForC(
                    blPolicy));

            //W、BM险别取B险别的基准保费和模式代码
            if (blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getKindCode().equals("W") ||
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getKindCode().equals("BM")) {
                // The loop does not stop at the first "B" kind, so if several "B" rows exist the
                // last one wins for PremiumB and ModeCodeB. If none exists, both stay at their
                // schema defaults.
                for (int i = 0; i < blPolicy.getBLPrpCitemKind().getSize();
                     i++) {
                    if (blPolicy.getBLPrpCitemKind().getArr(i).getKindCode().
                        equals("B")) {
                        premPrpItemKindSchema
                                .
                                setPremiumB(Double.parseDouble(ChgData.
                                chgStrZero(blPolicy.getBLPrpCitemKind().
                                           getArr(i).getBenchMarkPremium())));
                        // ModeCodeB goes through chgStrZero like the numeric fields, so an empty B
                        // mode code is stored in its normalized form rather than as the raw value.
                        premPrpItemKindSchema.setModeCodeB(ChgData.chgStrZero(
                                blPolicy.getBLPrpCitemKind().getArr(i).
                                getModeCode()));
                    }
                }
            }

            //处理多险别费率
            treatPrpcMultiRiskRate(blPolicy, premPrpItemKindSchema);

        } catch (IndexOutOfBoundsException iobe) {
            logger.error("getPrpCitemKindSchema(BLPolicy, int)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getPrpCitemKindSchema(BLPolicy, int)", npe);
        } catch (Exception e) {
            logger.error("getPrpCitemKindSchema(BLPolicy, int)", e);
        }
        // Every exception is logged and swallowed, so callers never see the declared throws; on
        // any failure they get a schema holding whatever fields were set before the failure.
        return premPrpItemKindSchema;
    }

    /**
     * 从投保单中取出被保险人信息
     *
     * @param blProposal
     * @return PremPrpInsuredSchema
     */
    public PremPrpInsuredSchema getPrpTinsuredSchema(BLProposal blProposal) throws
            IndexOutOfBoundsException, NullPointerException, Exception {
        PremPrpInsuredSchema premPrpInsuredSchema = new PremPrpInsuredSchema();

        try {
            // Only the first insured row is used; later insured rows never affect the rating. An
            // empty insured list ends in the IndexOutOfBoundsException handler, returning a blank
            // schema.
            premPrpInsuredSchema.setInsuredFlag(blProposal.getBLPrpTinsured().
                                                getArr(0).getInsuredFlag());
            premPrpInsuredSchema.setInsuredNature(blProposal.getBLPrpTinsured().
                                                  getArr(0).getInsuredNature());
            premPrpInsuredSchema.setBusinessSort(blProposal.getBLPrpTinsured().
                                                 getArr(
                    0).getBusinessSort());
            premPrpInsuredSchema.setInsuredType(blProposal.getBLPrpTinsured().
                                                getArr(0).getInsuredType());

        } catch (IndexOutOfBoundsException iobe) {
            logger.error("getPrpTinsuredSchema(BLProposal)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getPrpTinsuredSchema(BLProposal)", npe);
        } catch (Exception e) {
            logger.error("getPrpTinsuredSchema(BLProposal)", e);
        }
        return premPrpInsuredSchema;

    }

    /**
     * 从保单中取出被保险人信息
     *
     * @param blPolicy
     */
    public PremPrpInsuredSchema getPrpCinsuredSchema(BLPolicy blPolicy) throws
            IndexOutOfBoundsException, NullPointerException, Exception {
        PremPrpInsuredSchema premPrpInsuredSchema = new PremPrpInsuredSchema();
        try {
            // Like the proposal variant, this reads only row 0. Unlike it, this variant also
            // applies the group-policy remapping below.
            premPrpInsuredSchema.setInsuredFlag(blPolicy.getBLPrpCinsured().
                                                getArr(0).getInsuredFlag());
            premPrpInsuredSchema.setInsuredNature(blPolicy.getBLPrpCinsured().
                    getArr(0).getInsuredNature());
            premPrpInsuredSchema.setBusinessSort(blPolicy.getBLPrpCinsured().
                                                 getArr(
                    0).getBusinessSort());
            premPrpInsuredSchema.setInsuredType(blPolicy.getBLPrpCinsured().
                                                getArr(0).getInsuredType());
            //有团单号且被保险人性质为3时，按性质4处理
            if (blPolicy.getBLPrpCmain().getArr(0).getGroupNo()!=null && !"".equals(blPolicy.getBLPrpCmain().getArr(0).getGroupNo())) {
                // Only nature "3" is remapped, and only when the main record carries a non-empty
                // group number; a null InsuredNature here throws NullPointerException, which is
                // caught below and leaves the partly filled schema returned.
                if(premPrpInsuredSchema.getInsuredNature().equals("3")){
    			premPrpInsuredSchema.setInsuredNature("4");
                	premPrpInsuredSchema.setInsuredType("2");
                	premPrpInsuredSchema.setInsuredFlag("1");
    		}

            }

        } catch (IndexOutOfBoundsException iobe) {
            logger.error("getPrpCinsuredSchema(BLPolicy)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getPrpCinsuredSchema(BLPolicy)", npe);
        } catch (Exception e) {
            logger.error("getPrpCinsuredSchema(BLPolicy)", e);
        }
        return premPrpInsuredSchema;
    }

    /**
     * 从数据重构到CalValueSchema
     *
     * @param premPrpMainSchema
     * @param premPrpItemCarSchema
     * @param premPrpItemKindSchema
     * @param premPrpInsuredSchema
     * @param AreaGroup
     */
    public PremCalValueSchema getCalValue(PremPrpMainSchema premPrpMainSchema,
                                          PremPrpItemCarSchema
                                          premPrpItemCarSchema,
                                          PremPrpItemKindSchema
                                          premPrpItemKindSchema,
                                          PremPrpInsuredSchema
                                          premPrpInsuredSchema
                                          , String AreaGroup) throws
            IndexOutOfBoundsException, NullPointerException, Exception {
        // This instance is returned unchanged unless getCalValueUsed completes, so callers cannot
        // tell a failed lookup from an empty result.
        PremCalValueSchema premCalValueSchema = new PremCalValueSchema();
        PremCalValueSrcSchema premCalValueSrcSchema = new PremCalValueSrcSchema();

        try {
            premCalValueSrcSchema.setClauseType(premPrpItemCarSchema.
                                                getClauseType());
            //F11条款用2000版，其余用2002版
            if (premCalValueSrcSchema.getClauseType().equals("F11")) {
                premCalValueSrcSchema.setClauseVer("2000");
            } else {
                premCalValueSrcSchema.setClauseVer("2002");
            }
            premCalValueSrcSchema.setRiskCode(premPrpItemKindSchema.
                                              getRiskCode());
            premCalValueSrcSchema.setKindCode(premPrpItemKindSchema.
                                              getKindCode());
            premCalValueSrcSchema.setItemKindNo(premPrpItemKindSchema.
                                                getItemKindNo());
            premCalValueSrcSchema.setUseNatureCode(premPrpItemCarSchema.
                    getUseNatureCode());
            premCalValueSrcSchema.setCarKindCode(premPrpItemCarSchema.
                                                 getCarKindCode());
            premCalValueSrcSchema.setInsuredType(premPrpInsuredSchema.
                                                 getInsuredType());
            premCalValueSrcSchema.setBusinessSort(premPrpInsuredSchema.
                                                  getBusinessSort());
            premCalValueSrcSchema.setSeatCount(premPrpItemCarSchema.
                                               getSeatCount());
            premCalValueSrcSchema.setTonCount(premPrpItemCarSchema.getTonCount());
            premCalValueSrcSchema.setExhaustScale(premPrpItemCarSchema.getExhaustScale());
            premCalValueSrcSchema.setUseYears(premPrpItemCarSchema.getUseYears());
            premCalValueSrcSchema.setModeCode(premPrpItemKindSchema.
                                              getModeCode());
            premCalValueSrcSchema.setPurchasePrice(premPrpItemCarSchema.
                    getPurchasePrice());
            //Q险别以险别的保额价值作为新车购置价
            if (premPrpItemKindSchema.getKindCode().trim().equals("Q")) {
            	// This overwrites the vehicle purchase price set just above; order matters, and
            	// moving it earlier would let the car value win.
            	premCalValueSrcSchema.setPurchasePrice(premPrpItemKindSchema.getValue());
            }
            premCalValueSrcSchema.setAmount(premPrpItemKindSchema.getAmount());
            // The operate date, not the policy start date, becomes the start date for looking up
            // rating values.
            premCalValueSrcSchema.setStartDate(premPrpMainSchema.
                                               getOperateDate());
            // All copied source fields feed getCalValueUsed together with AreaGroup. If an earlier
            // line throws, this call is skipped and the freshly constructed empty schema is
            // returned.
            premCalValueSchema = this.getCalValueUsed(premCalValueSrcSchema,AreaGroup);

        } catch (IndexOutOfBoundsException iobe) {
            logger.error("getCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, String)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, String)", npe);
        } catch (Exception e) {
            logger.error("getCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, String)", e);
        }
        return premCalValueSchema;
    }

}
