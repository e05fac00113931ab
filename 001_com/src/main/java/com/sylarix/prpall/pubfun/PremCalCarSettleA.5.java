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

/*
 * Builds premium calculation schemas for a car policy from policy and proposal data.
 */
public class PremCalCarSettleA {
    private static final Log logger = LogFactory.getLog(PremCalCarSettleA.class);

    /** obtain the insured schema from the first insured of the proposal. **/
    public PremPrpInsuredSchema getPrpTinsuredSchema(final BLProposal pBLProposal)
            throws IndexOutOfBoundsException, NullPointerException, Exception {
        PremPrpInsuredSchema premPrpInsuredSchema = new PremPrpInsuredSchema();
        try {
            // Only the first insured of the proposal is read; further insureds are ignored for
            // rating.
            premPrpInsuredSchema.setInsuredFlag(pBLProposal.getBLPrpTinsured().getArr(0).getInsuredFlag());
            premPrpInsuredSchema.setInsuredNature(pBLProposal.getBLPrpTinsured().getArr(0).getInsuredNature());
            premPrpInsuredSchema.setBusinessSort(pBLProposal.getBLPrpTinsured().getArr(0).getBusinessSort());
            premPrpInsuredSchema.setInsuredType(pBLProposal.getBLPrpTinsured().getArr(0).getInsuredType());
        } catch (IndexOutOfBoundsException iobe) {
            logger.error("getPrpTinsuredSchema(BLProposal)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getPrpTinsuredSchema(BLProposal)", npe);
        } catch (Exception e) {
            logger.error("getPrpTinsuredSchema(BLProposal)",  e);
        }
        return premPrpInsuredSchema;
    }

    /** obtain the insured schema from the first insured of the policy. **/
    public PremPrpInsuredSchema getPrpCinsuredSchema(final BLPolicy iBLPolicy)
            throws IndexOutOfBoundsException, NullPointerException, Exception {
        PremPrpInsuredSchema premPrpInsuredSchema = new PremPrpInsuredSchema();
        try {
            // Mirrors the proposal version but reads the policy's first insured.
            premPrpInsuredSchema.setInsuredFlag(iBLPolicy.getBLPrpCinsured().getArr(0).getInsuredFlag());
            premPrpInsuredSchema.setInsuredNature(iBLPolicy.getBLPrpCinsured().getArr(0).getInsuredNature());
            premPrpInsuredSchema.setBusinessSort(iBLPolicy.getBLPrpCinsured().getArr(0).getBusinessSort());
            premPrpInsuredSchema.setInsuredType(iBLPolicy.getBLPrpCinsured().getArr(0).getInsuredType());
        } catch (IndexOutOfBoundsException iobe) {
            logger.error("getPrpCinsuredSchema(BLPolicy)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getPrpCinsuredSchema(BLPolicy)", npe);
        } catch (Exception e) {
            logger.error("getPrpCinsuredSchema(BLPolicy)",  e);
        }
        return premPrpInsuredSchema;
    }

    /** obtain the Schemas for calculation. **/
    public PremCalValueSchema getCalValue(final PremPrpMainSchema pPremPrpMainSchema,
                                          final PremPrpItemCarSchema pPremPrpItemCarSchema,
                                          final PremPrpItemKindSchema pPremPrpItemKindSchema,
                                          final PremPrpInsuredSchema pPremPrpInsuredSchema,
                                          final String pAreaGroup)
            throws IndexOutOfBoundsException, NullPointerException, Exception {
        PremCalValueSchema premCalValueSchema = new PremCalValueSchema();
        PremCalValueSrcSchema premCalValueSrcSchema = new PremCalValueSrcSchema();
        try {
            premCalValueSrcSchema.setClauseType(pPremPrpItemCarSchema.getClauseType());
            // Clause type F11 is rated under clause version 2000; every other clause type,
            // including an empty one, uses 2002. A null clause type throws here and is only
            // logged.
            if (premCalValueSrcSchema.getClauseType().equals("F11")) {
                premCalValueSrcSchema.setClauseVer("2000");
            } else {
                premCalValueSrcSchema.setClauseVer("2002");
            }
            premCalValueSrcSchema.setRiskCode(pPremPrpItemKindSchema.getRiskCode());
            premCalValueSrcSchema.setKindCode(pPremPrpItemKindSchema.getKindCode());
            premCalValueSrcSchema.setItemKindNo(pPremPrpItemKindSchema.getItemKindNo());
            premCalValueSrcSchema.setUseNatureCode(pPremPrpItemCarSchema.getUseNatureCode());
            premCalValueSrcSchema.setCarKindCode(pPremPrpItemCarSchema.getCarKindCode());
            premCalValueSrcSchema.setInsuredType(pPremPrpInsuredSchema.getInsuredType());
            premCalValueSrcSchema.setBusinessSort(pPremPrpInsuredSchema.getBusinessSort());
            premCalValueSrcSchema.setSeatCount(pPremPrpItemCarSchema.getSeatCount());
            premCalValueSrcSchema.setTonCount(pPremPrpItemCarSchema.getTonCount());
            premCalValueSrcSchema.setExhaustScale(pPremPrpItemCarSchema.getExhaustScale());
            premCalValueSrcSchema.setUseYears(pPremPrpItemCarSchema.getUseYears());
            premCalValueSrcSchema.setModeCode(pPremPrpItemKindSchema.getModeCode());
            premCalValueSrcSchema.setPurchasePrice(pPremPrpItemCarSchema.getPurchasePrice());
            // For kind Q the item kind's value replaces the car purchase price; trim lets padded
            // codes such as "Q " match.
            if (pPremPrpItemKindSchema.getKindCode().trim().equals("Q")) {
                premCalValueSrcSchema.setPurchasePrice(pPremPrpItemKindSchema.getValue());
            }
            premCalValueSrcSchema.setAmount(pPremPrpItemKindSchema.getAmount());
            // The operate date of the main schema, not the policy start date, is passed as the
            // start date for rate lookup.
            premCalValueSrcSchema.setStartDate(pPremPrpMainSchema.getOperateDate());
            // If anything above throws, this call is skipped and the empty schema created at the
            // top is returned instead.
            premCalValueSchema = getCalValueUsed(premCalValueSrcSchema, pAreaGroup);
        } catch (IndexOutOfBoundsException iobe) {
            logger.error("getCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, String)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, String)", npe);
        } catch (Exception e) {
            logger.error("getCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, String)",  e);
        }
        // Callers cannot tell a failed lookup from a real result except by inspecting the returned
        // fields.
        return premCalValueSchema;
    }

    /**　得到对应自然险种的一些特殊数据．  **/
    public PremPrpItemKindSchema getPrpCitemKindSchema(final BLPolicy pBLPolicy, final int pItemKindNo)
            throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Stays 0 if search throws before assignment; the catch then logs and the partly filled
        // schema is still returned.
        int intArrNo = 0;
        PremPrpItemKindSchema premPrpItemKindSchema = new PremPrpItemKindSchema();
        try {
            // search takes the item kind number as text; the returned index is used directly with
            // getArr, so a missing number fails inside this try and is only logged.
            intArrNo = pBLPolicy.getBLPrpCitemKind().search(String.valueOf(pItemKindNo));
            premPrpItemKindSchema.setRiskCode(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getRiskCode());
            premPrpItemKindSchema.setProposalNo(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getProposalNo());
            // chgStrZero is applied before every numeric parse here so that parseInt or
            // parseDouble receive a numeric string for blank stored values.
            premPrpItemKindSchema.setItemKindNo(Integer.parseInt(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getItemKindNo())));
            premPrpItemKindSchema.setFamilyNo(Integer.parseInt(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getFamilyNo())));
            premPrpItemKindSchema.setFamilyName(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getFamilyName());
            premPrpItemKindSchema.setKindCode(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getKindCode());
            premPrpItemKindSchema.setKindName(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getKindName());
            premPrpItemKindSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getItemNo())));
            premPrpItemKindSchema.setItemCode(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getItemCode());
            premPrpItemKindSchema.setItemDetailName(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getItemDetailName());
            premPrpItemKindSchema.setModeCode(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getModeCode());
            premPrpItemKindSchema.setModeName(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getModeName());
            premPrpItemKindSchema.setStartDate(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getStartDate());
            premPrpItemKindSchema.setStartHour(Integer.parseInt(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getStartHour())));
            premPrpItemKindSchema.setEndDate(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getEndDate());
            premPrpItemKindSchema.setEndHour(Integer.parseInt(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getEndHour())));
            premPrpItemKindSchema.setModel(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getModel());
            premPrpItemKindSchema.setBuyDate(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getBuyDate());
            premPrpItemKindSchema.setAddressNo(Integer.parseInt(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getAddressNo())));
            premPrpItemKindSchema.setCalculateFlag(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getCalculateFlag());
            premPrpItemKindSchema.setCurrency(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getCurrency());
            premPrpItemKindSchema.setUnitAmount(Double.parseDouble(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getUnitAmount())));
            premPrpItemKindSchema.setQuantity(Double.parseDouble(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getQuantity())));
            premPrpItemKindSchema.setUnit(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getUnit());
            premPrpItemKindSchema.setValue(Double.parseDouble(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getValue())));
            premPrpItemKindSchema.setAmount(Double.parseDouble(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getAmount())));
            premPrpItemKindSchema.setRate(Double.parseDouble(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getRate())));
            premPrpItemKindSchema.setRatePeriod(Integer.parseInt(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getRatePeriod())));
            premPrpItemKindSchema.setShortrateFlag(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getShortRateFlag());
            premPrpItemKindSchema.setShortRate(Double.parseDouble(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getShortRate())));
            premPrpItemKindSchema.setBasePremium(Double.parseDouble(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getBasePremium())));
            premPrpItemKindSchema.setBenchmarkpremium(Double.parseDouble(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getBenchMarkPremium())));
            premPrpItemKindSchema.setDiscount(Double.parseDouble(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getDiscount())));
            premPrpItemKindSchema.setAdjustRate(Double.parseDouble(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getAdjustRate())));
            premPrpItemKindSchema.setPremium(Double.parseDouble(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getPremium())));
            premPrpItemKindSchema.setDeductibleRate(Double.parseDouble(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getDeductibleRate())));
            premPrpItemKindSchema.setDeductible(Double.parseDouble(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getDeductible())));
            premPrpItemKindSchema.setFlag(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getFlag());
            // Change quantities start at zero because this schema is built from the stored policy
            // state, not from an endorsement difference.
            premPrpItemKindSchema.setChgQuantity(0.0);
            premPrpItemKindSchema.setChgAmount(0.0);
            premPrpItemKindSchema.setChgPremium(0.0);
            // Multi-kind flag is computed over the whole policy's item kinds, not just the one
            // looked up, since it marks whether the car cover is an additional cover in rating.
            premPrpItemKindSchema.setMultiKind(getMultiKindForC(pBLPolicy)); //在费率中，这是判断车险是否是附加险的．
            // Only kinds W and BM carry the B kind's benchmark premium and mode code, which their
            // rate calculation reads.
            if (pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getKindCode().equals("W")
                    || pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getKindCode().equals("BM")) {
                // Every kind B row is visited with no break, so if several exist the last one's
                // values win; if none exists PremiumB and ModeCodeB stay unset.
                for (int i = 0; i < pBLPolicy.getBLPrpCitemKind().getSize(); i++) {
                    if (pBLPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B")) {
                        premPrpItemKindSchema.setPremiumB(Double.parseDouble(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium())));
                        premPrpItemKindSchema.setModeCodeB(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(i).getModeCode()));
                    }
                }
            }
            // Runs last because it reads the item kind schema after all fields above, including
            // MultiKind and the B values, have been filled.
            this.treatPrpcMultiRiskRate(pBLPolicy, premPrpItemKindSchema);
        } catch (IndexOutOfBoundsException iobe) {
            logger.error("getPrpCitemKindSchema(BLPolicy, int)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getPrpCitemKindSchema(BLPolicy, int)", npe);
        } catch (Exception e) {
            // Failures are logged, not rethrown, so callers get a schema that may be empty or
            // partly filled despite the throws clause.
            logger.error("getPrpCitemKindSchema(BLPolicy, int)",  e); }
        return premPrpItemKindSchema;
    }
}
