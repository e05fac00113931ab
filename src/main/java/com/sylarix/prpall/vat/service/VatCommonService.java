/*
 * Computes value-added tax fields for a proposal, or for an endorsement and its policy, and writes
 * them onto the in-memory schema rows it is given. Amounts are gathered into a PremiumVATDto or
 * CoinsVATDto and sent to PremiumVATServer or CoinsVATServer. The no-tax and tax results are then
 * written back and spread over plan rows and coinsurance plan rows, with the rounding remainder
 * placed on the last row. The proposal path runs dealTMainForYGZ, which ends by calling
 * dealTCoinsMainForYGZ; the endorsement path runs dealPMainForYGZ, which ends by calling
 * dealPCoinsMainForYGZ, and each coinsurance step reads totals the main step has just stored. A
 * separate query chain reads a configuration flag and may change it by comparing a stored fee with
 * rate times premium.
 */
package com.sylarix.prpall.vat.service;

import com.sylarix.prpall.blsvr.cb.BLCPolicy;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCPcoinsDetail;
import com.sylarix.prpall.blsvr.cb.BLPrpCPplan;
import com.sylarix.prpall.blsvr.cb.BLPrpCPplanCoins;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.pg.BLPrpPcoinsDetail;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.blsvr.pg.BLPrpPplanCoins;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTcoins;
import com.sylarix.prpall.blsvr.tb.BLPrpTcoinsDetail;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.blsvr.tb.BLPrpTplanCoins;
import com.sylarix.prpall.schema.PrpCPcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPmainSchema;
import com.sylarix.prpall.schema.PrpCPplanCoinsSchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.prpall.schema.PrpPcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpPfeeSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.prpall.schema.PrpPplanCoinsSchema;
import com.sylarix.prpall.schema.PrpPplanSchema;
import com.sylarix.prpall.schema.PrpTcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpTcoinsSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.schema.PrpTplanCoinsSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.prpall.vat.dto.domain.CoinsDetailDto;
import com.sylarix.prpall.vat.dto.domain.CoinsVATDto;
import com.sylarix.prpall.vat.dto.domain.ItemKindDto;
import com.sylarix.prpall.vat.dto.domain.PremiumVATDto;
import com.sylarix.prpall.vat.util.VATTools;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The class has no fields: each method builds its own servers, DTOs and temporary lists, so one
 * call's data never carries into the next, and all results live in the business objects passed in.
 */
public class VatCommonService {

    //处理投保单主表VAT信息
    public void dealTMainForYGZ(BLProposal blProposal) throws Exception {
        // Builds a single tax request from the first proposal main row and every item kind, sends
        // it to vatCalculate, then writes the totals to the main row, the first fee row, the plans
        // and each item kind. It ends by handing over to the coinsurance step. Most amounts pass
        // through chgStrZero first, so a null or empty string counts as 0 before
        // Double.parseDouble.
        PremiumVATServer premiumVATServer = new PremiumVATServer();
        PremiumVATDto pvatDto = new PremiumVATDto();
        // This variable first holds the request rows; after the server call it is reassigned to
        // the list the server returns, so the same name carries input and then output.
        ArrayList<ItemKindDto> itemKindList = new ArrayList<ItemKindDto>();

        //获取投保单主表数据
        BLPrpTmain blPrpTmain = blProposal.getBLPrpTmain();
        PrpTmainSchema prpTmainSchema = null;
        // With an empty main table prpTmainSchema stays null, and the block below needs it
        // whenever item kinds exist.
        if (blPrpTmain.getSize() > 0) {
            // Only row 0 of the main table is used; any further main rows are ignored.
            prpTmainSchema = blPrpTmain.getArr(0);
        }

        //获取险别信息
        BLPrpTitemKind blPrpTitemKind = blProposal.getBLPrpTitemKind();

        //存在险别信息时跑税
        if (blPrpTitemKind.getSize() > 0) {
            // Tax runs only when item kinds exist. With none, no main, fee, plan or coinsurance
            // tax field is touched.
            pvatDto.setFormula("2");
            // Formula, fee type and business type are fixed codes passed unchanged to the server;
            // this run and the endorsement run differ here only in business type, T here and E
            // there.
            pvatDto.setVatFeeType("1");
            pvatDto.setBusinessType("T");
            pvatDto.setBusinessNo(prpTmainSchema.getProposalNo());
            pvatDto.setComcode(prpTmainSchema.getComCode());
            pvatDto.setRiskCode(prpTmainSchema.getRiskCode());
            pvatDto.setCurrency(prpTmainSchema.getCurrency());
            // SumPremium is the taxed total. The multi-plan split below divides each PlanFee by
            // the SumPremium on the returned DTO to get that plan's share.
            pvatDto.setSumPremium(Double.parseDouble(chgStrZero(prpTmainSchema.getSumPremium())));

            ItemKindDto itemKindDto = null;
            for (int i = 0; i < blPrpTitemKind.getSize(); i++) {
                PrpTitemKindSchema prpTitemKindSchema = blPrpTitemKind.getArr(i);
                itemKindDto = new ItemKindDto();
                itemKindDto.setBusinessNo(prpTitemKindSchema.getProposalNo());
                itemKindDto.setRiskCode(prpTitemKindSchema.getRiskCode());
                itemKindDto.setItemKindNo(prpTitemKindSchema.getItemKindNo());
                itemKindDto.setKindCode(prpTitemKindSchema.getKindCode());
                // A value that is not a number makes Double.parseDouble throw
                // NumberFormatException, and this method has no catch, so the exception reaches
                // the caller with any earlier fields already changed.
                itemKindDto.setAmount(Double.parseDouble(chgStrZero(prpTitemKindSchema.getAmount())));
                itemKindDto.setPremium(Double.parseDouble(chgStrZero(prpTitemKindSchema.getPremium())));
                itemKindList.add(itemKindDto);
            }

            pvatDto.setItemKindList(itemKindList);

            // The totals and per-item-kind results are read from the returned DTO, not from
            // pvatDto.
            PremiumVATDto premiumVATDto = premiumVATServer.vatCalculate(pvatDto);

            // Doubles become strings by concatenation, so they take Java's default double text,
            // for example 100.0 rather than 100.00, and very small values in E notation.
            prpTmainSchema.setSumNoTaxPremium(premiumVATDto.getSumNoTaxPremium() + "");
            prpTmainSchema.setSumTaxFee(premiumVATDto.getSumTaxFee() + "");

            //保费信息
            PrpTfeeSchema prpTfeeSchema = blProposal.getBLPrpTfee().getArr(0);
            // The fee row is taken at index 0 with no size check. All three no-tax variants get
            // the same no-tax total, and all three tax variants get the same tax total.
            prpTfeeSchema.setNoTaxPremium(premiumVATDto.getSumNoTaxPremium() + "");
            prpTfeeSchema.setNoTaxPremium1(premiumVATDto.getSumNoTaxPremium() + "");
            prpTfeeSchema.setNoTaxPremium2(premiumVATDto.getSumNoTaxPremium() + "");
            prpTfeeSchema.setTaxFee(premiumVATDto.getSumTaxFee() + "");
            prpTfeeSchema.setTaxFee1(premiumVATDto.getSumTaxFee() + "");
            prpTfeeSchema.setTaxFee2(premiumVATDto.getSumTaxFee() + "");

            // 按计划拆分无税保费
            if (blProposal.getBLPrpTplan().getSize() != 1) {
                // With several plans, every plan but the last gets its share of the total no-tax
                // premium rounded to 2 places, and the last plan takes whatever is left, so the
                // plan amounts always add up to the total exactly. For example, a no-tax total of
                // 100.00 over three plans of equal fee gives 33.33, 33.33 and then 100.00 - 66.66
                // = 33.34. With zero plans this loop does nothing.
                double tempSumNoTaxPremium = 0.00;
                // Worked share: SumNoTaxPremium 100.00, SumPremium 106.00 and a plan with PlanFee
                // 30 give round(100 × 30 / 106, 2) = 28.30, and that plan's tax is 30 − 28.30 =
                // 1.70.
                for (int i = 0; i < blProposal.getBLPrpTplan().getSize(); i++) {
                    // The plan list is fetched from blProposal on every pass, so the size used in
                    // the loop test and in the last-index check always matches the list being
                    // written.
                    PrpTplanSchema prpTplanSchema = blProposal.getBLPrpTplan().getArr(i);
                    // Only the last index goes to the remainder branch, so the order of plans
                    // decides which plan absorbs the rounding difference.
                    if (i < (blProposal.getBLPrpTplan().getSize() - 1)) {
                        // (1)本次计划无税保费=四舍五入(总无税保费*保费占比,2) (2)本次计划税额=本次含税保费-本次无税保费 (3)累计计划无税保费=累计计划无税保费+本次计划无税保费
                        prpTplanSchema.setNoTaxPremium(Str.round(premiumVATDto.getSumNoTaxPremium()
                            * (Double.parseDouble(chgStrZero(prpTplanSchema
                                .getPlanFee())) / premiumVATDto
                                .getSumPremium()), 2)
                            + "");
                        // The running sum is read back from the string just stored, so it uses the
                        // rounded value the plan actually keeps.
                        tempSumNoTaxPremium = VATTools.add(tempSumNoTaxPremium,
                            Double.parseDouble(chgStrZero(prpTplanSchema
                                .getNoTaxPremium())));
                    } else {
                        // 计划无税保费=总无税保费-累计无税保费(去掉剩余的按第一步跑完计划无税保费后导致的计划无税保费总和与总无税保费的差额误差)
                        prpTplanSchema.setNoTaxPremium(VATTools.sub(
                            premiumVATDto.getSumNoTaxPremium(),
                            tempSumNoTaxPremium)
                            + "");
                    }
                    // A plan's tax is its taxed plan fee minus its no-tax premium, so no-tax plus
                    // tax equals the plan fee for each plan. getPlanFee is parsed here without
                    // chgStrZero.
                    prpTplanSchema.setTaxFee(VATTools.sub(
                        Double.parseDouble(prpTplanSchema.getPlanFee()),
                        Double.parseDouble(prpTplanSchema.getNoTaxPremium()))
                        + "");
                }
            } else { // 如果只有一个计划，按总的拆分无税保费
                // When there is exactly one plan it takes the computed totals unchanged, with no
                // ratio and no rounding step.
                PrpTplanSchema prpTplanSchema = blProposal.getBLPrpTplan()
                    .getArr(0);
                prpTplanSchema.setNoTaxPremium(premiumVATDto
                    .getSumNoTaxPremium()
                    + "");
                // The single plan's no-tax and tax are the server totals, so they add up to
                // SumPremium only to the extent the server totals do.
                prpTplanSchema.setTaxFee(premiumVATDto.getSumTaxFee() + "");
            }

            //处理险别上税数据
            itemKindList = premiumVATDto.getItemKindList();
            for (int i = 0; i < blPrpTitemKind.getSize(); i++) {
                // Tax results are matched back to item kinds by ItemKindNo. The first matching DTO
                // wins, and an item kind with no match keeps its old tax fields.
                String itemkindno = blPrpTitemKind.getArr(i).getItemKindNo();
                // Every returned DTO is scanned for each item kind, so the work grows with item
                // kinds times returned rows; break stops the scan at the first match.
                for (Iterator it = itemKindList.iterator(); it.hasNext(); ) {
                    itemKindDto = (ItemKindDto) it.next();
                    if (itemkindno.equals(itemKindDto.getItemKindNo())) {
                        blPrpTitemKind.getArr(i).setNoTaxPremium(itemKindDto.getNoTaxPremium() + "");
                        // TaxFlag is turned into a string by concatenation here, whereas the
                        // endorsement path passes getTaxFlag straight to the setter.
                        blPrpTitemKind.getArr(i).setTaxFlag(itemKindDto.getTaxFlag() + "");
                        blPrpTitemKind.getArr(i).setTaxRate(itemKindDto.getTaxRate() + "");
                        blPrpTitemKind.getArr(i).setTaxFee(itemKindDto.getTaxFee() + "");
                        break;
                    }
                }
            }

            //处理分保数据
            dealTCoinsMainForYGZ(blProposal);
        }
    }

    /**
     * Computes tax on the endorsement change amounts, then adds those changes onto the policy's
     * existing no-tax and tax totals for the main, item kinds, fee and the plans tied to this
     * endorsement. Coinsurance is handled last. Any exception is printed and rethrown.
     */
    public void dealPMainForYGZ(BLCPolicy blCPolicy, BLPolicy iPolicy, BLEndorse blEndorse) throws Exception {
        try {
            // The run has three stages: tax the endorsement change amounts, write them to the
            // endorsement rows, then add them onto the policy rows. The policy step reads back the
            // strings the endorsement step stored, so the two stages must stay in this order.
            PremiumVATServer premiumVATServer = new PremiumVATServer();
            PremiumVATDto chgvatDto = new PremiumVATDto();

            //待跑税总金额DTO对象和明细险别信息
            ArrayList<ItemKindDto> chgitemKindList = new ArrayList<ItemKindDto>();
            ItemKindDto itemKindDto = null;

            //更新保单 总保费
            double chgSumNoTaxPremium = 0.00;
            // These accumulators are set only once, after the plan split, from the endorsement
            // main row. Old plus change gives the new policy totals.
            double chgSumTaxFee = 0.00;
            double sumNoTaxPremiumOld = 0.00;
            double sumTaxFeeOld = 0.00;
            double sumNoTaxPremiumNew = 0.00;
            double sumTaxFeeNew = 0.00;

            //更新险别数据
            double chgNoTaxPremium = 0.00;
            // These item kind values are fully reassigned for each matching pair inside the later
            // loop, so no value carries from one item kind to the next.
            double chgTaxFee = 0.00;
            double NoTaxPremiumOld = 0.00;
            double TaxFeeOld = 0.00;
            double NoTaxPremiumNew = 0.00;
            double TaxFeeNew = 0.00;

            //获取保单主表数据
            PrpCPmainSchema prpCPmainSchema = blCPolicy.getBLPrpCPmain().getArr(0);

            //获取批单主表数据
            PrpPmainSchema prpPmainSchema = blEndorse.getBLPrpPmain().getArr(0);
            PrpPfeeSchema prpPfeeSchema = null;

            //获取批单险别数据
            PrpPitemKindSchema prpPitemKindSchema = null;
            //保单险别总保费信息
            PrpCPitemKindSchema prpCPitemKindSchema = null;

            // The endorsement number is the business number of the tax request. It also picks the
            // policy plan rows to re-split and keys both coinsurance runs.
            String endorseNo = prpPmainSchema.getEndorseNo();
            //批改变化量跑税
            chgvatDto.setFormula("2");
            chgvatDto.setVatFeeType("1");
            chgvatDto.setBusinessType("E");
            chgvatDto.setBusinessNo(endorseNo);
            chgvatDto.setComcode(prpPmainSchema.getComCode());
            chgvatDto.setRiskCode(prpPmainSchema.getRiskCode());
            chgvatDto.setCurrency(prpPmainSchema.getCurrency());
            // The change premium, not the full premium, becomes SumPremium. The zero-change
            // branches of both plan splits test this same value through chgvatDto.getSumPremium.
            chgvatDto.setSumPremium(Double.parseDouble(chgStrZero(prpPmainSchema.getChgPremium())));

            //获取批单险别数据
            BLPrpPitemKind blPrpPitemKind = blEndorse.getBLPrpPitemKind();
            for (int i = 0; i < blPrpPitemKind.getSize(); i++) {
                prpPitemKindSchema = blPrpPitemKind.getArr(i);
                itemKindDto = new ItemKindDto();
                // Each item kind row carries the policy number as its business number, while the
                // request header carries the endorsement number.
                itemKindDto.setBusinessNo(prpPitemKindSchema.getPolicyNo());
                itemKindDto.setRiskCode(prpPitemKindSchema.getRiskCode());
                itemKindDto.setItemKindNo(prpPitemKindSchema.getItemKindNo());
                itemKindDto.setKindCode(prpPitemKindSchema.getKindCode());
                // Only the change amount and change premium of each item kind are sent, so the
                // server returns no-tax and tax amounts for the change alone.
                itemKindDto.setAmount(Double.parseDouble(chgStrZero(prpPitemKindSchema.getChgAmount())));
                itemKindDto.setPremium(Double.parseDouble(chgStrZero(prpPitemKindSchema.getChgPremium())));
                chgitemKindList.add(itemKindDto);
            }

            chgvatDto.setItemKindList(chgitemKindList);
            // The return value is not used. The code reads the results back from chgvatDto and its
            // item kind list, so vatCalculate is expected to fill in the DTO it is given.
            premiumVATServer.vatCalculate(chgvatDto);

            // These two strings are later parsed back to build the new policy totals, so the
            // policy update uses exactly the text stored here.
            prpPmainSchema.setChgNoTaxPremium(chgvatDto.getSumNoTaxPremium() + "");
            prpPmainSchema.setChgTaxFee(chgvatDto.getSumTaxFee() + "");

            //处理险别上税数据
            blPrpPitemKind = blEndorse.getBLPrpPitemKind();
            // The list is re-read from chgvatDto after the call, so the loop below sees whatever
            // list the server left on the DTO.
            chgitemKindList = chgvatDto.getItemKindList();
            for (int i = 0; i < blPrpPitemKind.getSize(); i++) {
                String itemkindno = blPrpPitemKind.getArr(i).getItemKindNo();
                for (Iterator it = chgitemKindList.iterator(); it.hasNext(); ) {
                    itemKindDto = (ItemKindDto) it.next();
                    if (itemkindno.equals(itemKindDto.getItemKindNo())) {
                        blPrpPitemKind.getArr(i).setTaxFlag(itemKindDto.getTaxFlag());
                        blPrpPitemKind.getArr(i).setTaxRate(itemKindDto.getTaxRate() + "");
                        // Change results go into the Chg fields. The non-change NoTaxPremium and
                        // TaxFee of the endorsement item kind are not written here, and the policy
                        // update reads them as the old values.
                        blPrpPitemKind.getArr(i).setChgNoTaxPremium(itemKindDto.getNoTaxPremium() + "");
                        blPrpPitemKind.getArr(i).setChgTaxFee(itemKindDto.getTaxFee() + "");
                        break;
                    }
                }
            }
            // The endorsement fee row may be absent. In that case prpPfeeSchema stays null and is
            // replaced with an empty schema further down, so the fee changes count as zero.
            if (blEndorse.getBLPrpPfee().getSize() > 0) {
                //保费信息
                prpPfeeSchema = blEndorse.getBLPrpPfee().getArr(0);
                // The ChgTaxPremium setters receive the no-tax change total, the same value
                // written to ChgNoTaxPremium on the main row; the ChgTaxFee setters receive the
                // tax total.
                prpPfeeSchema.setChgTaxPremium(chgvatDto.getSumNoTaxPremium() + "");
                prpPfeeSchema.setChgTaxPremium1(chgvatDto.getSumNoTaxPremium() + "");
                prpPfeeSchema.setChgTaxPremium2(chgvatDto.getSumNoTaxPremium() + "");
                prpPfeeSchema.setChgTaxFee(chgvatDto.getSumTaxFee() + "");
                prpPfeeSchema.setChgTaxFee1(chgvatDto.getSumTaxFee() + "");
                prpPfeeSchema.setChgTaxFee2(chgvatDto.getSumTaxFee() + "");
            }

            // 按计划拆分无税保费
            if (blEndorse.getBLPrpPplan().getSize() != 1) {
                // When the change premium is 0.0, each plan copies its own PlanFee as no-tax
                // premium with tax "0" whatever its position, and the running sum stays unused.
                // Otherwise the round-and-remainder rule applies: a change no-tax of 47.17 over
                // fees 20 and 30 of 50 gives 18.87 and then 47.17 − 18.87 = 28.30.
                double tempSumNoTaxPremium = 0.00;
                for (int i = 0; i < blEndorse.getBLPrpPplan().getSize(); i++) {
                    PrpPplanSchema prpPplanSchema = blEndorse.getBLPrpPplan()
                        .getArr(i);
                    // 批改保费为0时，计划保费全部作为无税保费，税额为0
                    if (chgvatDto.getSumPremium() == 0.0) {
                        // PlanFee is copied as text, so an empty or null fee stays empty or null
                        // here instead of becoming "0".
                        prpPplanSchema.setNoTaxPremium(prpPplanSchema.getPlanFee());
                        prpPplanSchema.setTaxFee("0");
                    } else if (i < (blEndorse.getBLPrpPplan().getSize() - 1)) {
                        // (1)本次计划无税保费=四舍五入(总无税保费*保费占比,2) (2)本次计划税额=本次含税保费-本次无税保费 (3)累计计划无税保费=累计计划无税保费+本次计划无税保费
                        prpPplanSchema.setNoTaxPremium(Str.round(
                            chgvatDto.getSumNoTaxPremium()
                                * (Double
                                .parseDouble(chgStrZero(prpPplanSchema
                                    .getPlanFee())) / chgvatDto
                                .getSumPremium()), 2)
                            + "");
                        tempSumNoTaxPremium = VATTools.add(tempSumNoTaxPremium,
                            Double.parseDouble(chgStrZero(prpPplanSchema
                                .getNoTaxPremium())));
                    } else {  //最后一计划无税保费=计划无税保费-累计无税保费(去掉剩余的按第一步跑完计划无税保费后导致的计划无税保费总和与总无税保费的差额误差)
                        // The last plan's no-tax is the change total minus the rounded shares
                        // already stored, so the plan amounts always add up exactly to the change
                        // no-tax total.
                        prpPplanSchema.setNoTaxPremium(VATTools.sub(
                            chgvatDto.getSumNoTaxPremium(),
                            tempSumNoTaxPremium)
                            + "");
                    }
                    // This skips the tax subtraction in the zero-premium case, so the "0" tax set
                    // above is kept.
                    if (!(chgvatDto.getSumPremium() == 0.0)) {
                        // PlanFee and NoTaxPremium are parsed without chgStrZero here, so both
                        // must hold numeric text by this point.
                        prpPplanSchema.setTaxFee(VATTools.sub(
                            Double.parseDouble(prpPplanSchema.getPlanFee()),
                            Double.parseDouble(prpPplanSchema.getNoTaxPremium()))
                            + "");
                    }
                }
            } else { // 如果只有一个计划，按总的拆分无税保费
                // With exactly one endorsement plan the change totals are copied with no
                // zero-premium test, so a zero change gives that plan the server's totals rather
                // than its PlanFee.
                PrpPplanSchema prpPplanSchema = blEndorse.getBLPrpPplan()
                    .getArr(0);
                prpPplanSchema.setNoTaxPremium(chgvatDto
                    .getSumNoTaxPremium()
                    + "");
                prpPplanSchema.setTaxFee(chgvatDto.getSumTaxFee() + "");
            }

            //更新保单信息
            chgSumNoTaxPremium = Double.parseDouble(chgStrZero(prpPmainSchema.getChgNoTaxPremium()));
            // The old totals are read from the endorsement main row's SumNoTaxPremium and
            // SumTaxFee, not from the policy main row. New equals old plus change, for example
            // 943.40 + 47.17 = 990.57.
            chgSumTaxFee = Double.parseDouble(chgStrZero(prpPmainSchema.getChgTaxFee()));
            sumNoTaxPremiumOld = Double.parseDouble(chgStrZero(prpPmainSchema.getSumNoTaxPremium()));
            sumTaxFeeOld = Double.parseDouble(chgStrZero(prpPmainSchema.getSumTaxFee()));
            sumNoTaxPremiumNew = VATTools.add(sumNoTaxPremiumOld, chgSumNoTaxPremium);
            sumTaxFeeNew = VATTools.add(sumTaxFeeOld, chgSumTaxFee);
            // Only the policy main row receives the new totals; the endorsement main row keeps its
            // old sums beside the new change fields.
            prpCPmainSchema.setSumNoTaxPremium(sumNoTaxPremiumNew + "");
            prpCPmainSchema.setSumTaxFee(sumTaxFeeNew + "");

            // Item kinds on the policy are updated only where an endorsement item kind has the
            // same ItemKindNo. The old value is taken from the endorsement row, not from the
            // policy row.
            for (int i = 0; i < blPrpPitemKind.getSize(); i++) {
                // For each endorsement item kind, the policy item kinds are scanned until the
                // first one with the same ItemKindNo; break stops at that match.
                prpPitemKindSchema = blPrpPitemKind.getArr(i);
                for (int j = 0; j < blCPolicy.getBLPrpCPitemKind().getSize(); j++) {
                    prpCPitemKindSchema = blCPolicy.getBLPrpCPitemKind().getArr(j);
                    if (prpCPitemKindSchema.getItemKindNo().equals(prpPitemKindSchema.getItemKindNo())) {
                        chgNoTaxPremium = Double.parseDouble(chgStrZero(prpPitemKindSchema.getChgNoTaxPremium()));
                        chgTaxFee = Double.parseDouble(chgStrZero(prpPitemKindSchema.getChgTaxFee()));
                        // NoTaxPremium and TaxFee here are the endorsement item kind's own values,
                        // which this method does not change, added to the change results written
                        // above.
                        NoTaxPremiumOld = Double.parseDouble(chgStrZero(prpPitemKindSchema.getNoTaxPremium()));
                        TaxFeeOld = Double.parseDouble(chgStrZero(prpPitemKindSchema.getTaxFee()));
                        NoTaxPremiumNew = VATTools.add(NoTaxPremiumOld, chgNoTaxPremium);
                        TaxFeeNew = VATTools.add(TaxFeeOld, chgTaxFee);
                        prpCPitemKindSchema.setNoTaxPremium(NoTaxPremiumNew + "");
                        prpCPitemKindSchema.setTaxFee(TaxFeeNew + "");
                        break;
                    }
                }
            }

            //更新单证险别
            for (int i = 0; i < chgvatDto.getItemKindList().size(); i++) {
                // A second pass copies only TaxRate and TaxFlag from the server results onto
                // policy item kinds with the same ItemKindNo; the amounts were handled in the loop
                // above.
                itemKindDto = chgvatDto.getItemKindList().get(i);
                for (int j = 0; j < blCPolicy.getBLPrpCPitemKind().getSize(); j++) {
                    prpCPitemKindSchema = blCPolicy.getBLPrpCPitemKind().getArr(j);
                    if (prpCPitemKindSchema.getItemKindNo().equals(itemKindDto.getItemKindNo())) {
                        prpCPitemKindSchema.setTaxRate(itemKindDto.getTaxRate() + "");
                        prpCPitemKindSchema.setTaxFlag(itemKindDto.getTaxFlag());
                        break;
                    }
                }
            }

            //保单保费
            if (blCPolicy.getBLPrpCPfee().getSize() > 0) {
                // Only fee row 0 is updated, and only when a policy fee row exists; without one
                // the endorsement fee changes reach no policy row.
                PrpCPfeeSchema prpCPfeeSchema = blCPolicy.getBLPrpCPfee().getArr(0);

                // Each old value goes through chgStrZero, so a blank policy fee field counts as 0
                // and the result equals the change alone.
                double NotaxPremiumOld = Double.parseDouble(chgStrZero(prpCPfeeSchema.getNoTaxPremium()));
                double taxFeeOld = Double.parseDouble(chgStrZero(prpCPfeeSchema.getTaxFee()));
                double NotaxPremiumOld1 = Double.parseDouble(chgStrZero(prpCPfeeSchema.getNoTaxPremium1()));
                double taxFeeOld1 = Double.parseDouble(chgStrZero(prpCPfeeSchema.getTaxFee1()));
                double NotaxPremiumOld2 = Double.parseDouble(chgStrZero(prpCPfeeSchema.getNoTaxPremium2()));
                double taxFeeOld2 = Double.parseDouble(chgStrZero(prpCPfeeSchema.getTaxFee2()));

                // The empty schema makes every change value read as "0" through chgStrZero, so the
                // policy fee keeps its old amounts.
                if (prpPfeeSchema == null) {
                    prpPfeeSchema = new PrpPfeeSchema();
                }

                // Each variant reads its own change field, and the fee block above filled all
                // three with the same totals, so the variants differ only by their old values.
                double NotaxPremiumChg = Double.parseDouble(chgStrZero(prpPfeeSchema.getChgTaxPremium()));
                double taxFeeChg = Double.parseDouble(chgStrZero(prpPfeeSchema.getChgTaxFee()));
                double NotaxPremiumChg1 = Double.parseDouble(chgStrZero(prpPfeeSchema.getChgTaxPremium1()));
                double taxFeeChg1 = Double.parseDouble(chgStrZero(prpPfeeSchema.getChgTaxFee1()));
                double NotaxPremiumChg2 = Double.parseDouble(chgStrZero(prpPfeeSchema.getChgTaxPremium2()));
                double taxFeeChg2 = Double.parseDouble(chgStrZero(prpPfeeSchema.getChgTaxFee2()));

                // Each fee variant adds only its own change: base to base, 1 to 1, 2 to 2.
                prpCPfeeSchema.setNoTaxPremium(VATTools.add(NotaxPremiumOld, NotaxPremiumChg) + "");
                // Worked: old NoTaxPremium1 500.00 plus change 47.17 gives 547.17, stored as text
                // by concatenation.
                prpCPfeeSchema.setNoTaxPremium1(VATTools.add(NotaxPremiumOld1, NotaxPremiumChg1) + "");
                prpCPfeeSchema.setNoTaxPremium2(VATTools.add(NotaxPremiumOld2, NotaxPremiumChg2) + "");

                prpCPfeeSchema.setTaxFee(VATTools.add(taxFeeOld, taxFeeChg) + "");
                prpCPfeeSchema.setTaxFee1(VATTools.add(taxFeeOld1, taxFeeChg1) + "");
                prpCPfeeSchema.setTaxFee2(VATTools.add(taxFeeOld2, taxFeeChg2) + "");
            }

            // 按计划拆分无税保费
            PrpCPplanSchema prpCPplanSchema = null;
            // Only policy plan rows carrying this endorsement number are re-split. Plans from
            // earlier endorsements or the original issue keep their values.
            BLPrpCPplan blPrpCPplanTemp = new BLPrpCPplan();
            // Selection calls equals on endorseNo, so a policy plan row whose EndorseNo is null is
            // skipped without error.
            for (int i = 0; i < blCPolicy.getBLPrpCPplan().getSize(); i++) {
                prpCPplanSchema = blCPolicy.getBLPrpCPplan().getArr(i);
                if (endorseNo.equals(prpCPplanSchema.getEndorseNo())) {
                    blPrpCPplanTemp.setArr(prpCPplanSchema);
                }
            }
            // This uses the same split rule as the endorsement plans. When no row matches, the
            // size is 0 and the loop is skipped.
            if (blPrpCPplanTemp.getSize() != 1) {
                // This split follows the same rules as the endorsement plans: the zero-change
                // branch first, then rounded shares of chgvatDto.getSumNoTaxPremium, then the
                // remainder on the last selected row.
                double tempSumNoTaxPremium = 0.00;
                for (int i = 0; i < blPrpCPplanTemp.getSize(); i++) {
                    prpCPplanSchema = blPrpCPplanTemp.getArr(i);
                    // 批改保费为0时，计划保费全部作为无税保费，税额为0
                    if (chgvatDto.getSumPremium() == 0.0) {
                        prpCPplanSchema.setNoTaxPremium(prpCPplanSchema
                            .getPlanFee());
                        prpCPplanSchema.setTaxFee("0");
                    } else if (i < (blPrpCPplanTemp.getSize() - 1)) {
                        // (1)本次计划无税保费=四舍五入(总无税保费*保费占比,2) (2)本次计划税额=本次含税保费-本次无税保费 (3)累计计划无税保费=累计计划无税保费+本次计划无税保费
                        prpCPplanSchema.setNoTaxPremium(Str
                            .round(chgvatDto.getSumNoTaxPremium()
                                * (Double
                                .parseDouble(chgStrZero(prpCPplanSchema
                                    .getPlanFee())) / chgvatDto
                                .getSumPremium()), 2)
                            + "");
                        tempSumNoTaxPremium = VATTools.add(tempSumNoTaxPremium,
                            Double.parseDouble(chgStrZero(prpCPplanSchema
                                .getNoTaxPremium())));
                    } else {  //最后一计划无税保费=计划无税保费-累计无税保费(去掉剩余的按第一步跑完计划无税保费后导致的计划无税保费总和与总无税保费的差额误差)
                        prpCPplanSchema.setNoTaxPremium(VATTools.sub(
                            chgvatDto.getSumNoTaxPremium(),
                            tempSumNoTaxPremium)
                            + "");
                    }
                    if (!(chgvatDto.getSumPremium() == 0.0)) {
                        prpCPplanSchema.setTaxFee(VATTools.sub(
                            Double.parseDouble(prpCPplanSchema.getPlanFee()),
                            Double.parseDouble(prpCPplanSchema
                                .getNoTaxPremium()))
                            + "");
                    }
                }
            } else { // 如果只有一个计划，按总的拆分无税保费
                // Exactly one plan for this endorsement takes the change totals directly.
                prpCPplanSchema = blPrpCPplanTemp.getArr(0);
                // A single matching policy plan takes the change totals as they are, with no
                // zero-premium test.
                prpCPplanSchema.setNoTaxPremium(chgvatDto
                    .getSumNoTaxPremium()
                    + "");
                prpCPplanSchema.setTaxFee(chgvatDto.getSumTaxFee() + "");
            }

            //处理分保数据
            dealPCoinsMainForYGZ(blCPolicy, iPolicy, blEndorse);
        } catch (Exception e) {
            // Rethrown after printing, so the caller still sees the failure.
            e.printStackTrace();
            // The same exception object is rethrown after printing, so its type and stack trace
            // reach the caller unchanged.
            throw e;
        }
    }

    //处理投保单分保信息
    public void dealTCoinsMainForYGZ(BLProposal blProposal) throws Exception {
        // Taxes the proposal's coinsurance: builds one CoinsVATDto from the main row and every
        // coinsurance detail, runs CoinsVATServer, writes each coinsurer's results back, then
        // splits each coinsurer's results over its plan coinsurance rows by PlanRate.
        try {
            BLPrpTcoinsDetail blPrpTcoinsDetail = blProposal.getBLPrpTcoinsDetail();
            //判断该投保单是否存在分保信息
            if (blPrpTcoinsDetail.getSize() == 0) {
                // With no coinsurance details the server is never called and no plan coinsurance
                // row is touched, even if plan coinsurance rows exist.
                return;
            }
            CoinsVATServer coinsVATServer = new CoinsVATServer();
            CoinsVATDto cvatDto = new CoinsVATDto();
            ArrayList<CoinsDetailDto> coinsDetailList = new ArrayList<CoinsDetailDto>();
            CoinsDetailDto coinsDetailDto = null;

            BLPrpTmain blPrpTmain = blProposal.getBLPrpTmain();
            PrpTcoinsDetailSchema prpTcoinsDetailSchema = null;
            // Main row 0 is read with no size check; this step follows dealTMainForYGZ, which has
            // already used that row.
            PrpTmainSchema prpTmainSchema = blPrpTmain.getArr(0);
            double ourCoinsRate = 0.00;

            cvatDto.setFormula("2");
            cvatDto.setVatFeeType("1");
            // Formula, fee type and expense calculation type are fixed codes passed unchanged to
            // the coinsurance server.
            cvatDto.setExpenseCalType("1");
            cvatDto.setBusinessNo(prpTmainSchema.getProposalNo());
            cvatDto.setComcode(prpTmainSchema.getComCode());
            cvatDto.setRiskcode(prpTmainSchema.getRiskCode());
            cvatDto.setCurrency(prpTmainSchema.getCurrency());
            cvatDto.setSumPremium(Double.parseDouble(chgStrZero(prpTmainSchema.getSumPremium())));
            // This needs the main table's SumNoTaxPremium to have already been computed by
            // dealTMainForYGZ.
            cvatDto.setSumNoTaxPremium(Double.parseDouble(chgStrZero(prpTmainSchema.getSumNoTaxPremium())));
            // DutyRatio is always sent as 0.00 in every coinsurance run in this class.
            cvatDto.setDutyRatio(0.00);
            for (int i = 0; i < blPrpTcoinsDetail.getSize(); i++) {
                prpTcoinsDetailSchema = blPrpTcoinsDetail.getArr(i);
                coinsDetailDto = new CoinsDetailDto();
                coinsDetailDto.setBusinessNo(prpTcoinsDetailSchema.getProposalNo());
                coinsDetailDto.setCoinsCode(prpTcoinsDetailSchema.getCoinsCode());
                // Agent fee, operate fee and coinsurance premium are sent as full amounts here;
                // the endorsement run sends the matching change fields instead.
                coinsDetailDto.setAgentFee(Double.parseDouble(chgStrZero(prpTcoinsDetailSchema.getAgentFee())));
                coinsDetailDto.setOperateFee(Double.parseDouble(chgStrZero(prpTcoinsDetailSchema.getOperateFee())));
                coinsDetailDto.setCoinsPremium(Double.parseDouble(chgStrZero(prpTcoinsDetailSchema.getCoinsPremium())));
                // Coinsurance rates are stored as percentages and passed on as fractions, for
                // example 40 becomes 0.40. The row with CoinsType "1" sets ourCoinsRate; if no
                // such row exists the rate stays 0.
                for (int j = 0; j < blProposal.getBLPrpTcoins().getSize(); j++) {
                    PrpTcoinsSchema prpTcoinsSchema = blProposal.getBLPrpTcoins().getArr(j);
                    if (prpTcoinsSchema.getCoinsCode().equals(prpTcoinsDetailSchema.getCoinsCode())) {
                        // A detail with no matching PrpTcoins row keeps the DTO's default
                        // coinsurance rate.
                        coinsDetailDto.setCoinsRate(Double.parseDouble(chgStrZero(prpTcoinsSchema.getCoinsRate())) / 100.00);
                        if (prpTcoinsSchema.getCoinsType().equals("1")) {
                            ourCoinsRate = Double.parseDouble(chgStrZero(prpTcoinsSchema.getCoinsRate())) / 100.00;
                        }
                        break;
                    }
                }
                coinsDetailList.add(coinsDetailDto);
            }
            // ourCoinsRate is set on the request once, after all details. If several details match
            // rows with CoinsType "1", the one processed last supplies the rate.
            cvatDto.setCoinsRate(ourCoinsRate);
            cvatDto.setCoinsDetailList(coinsDetailList);

            // The return value is not used; the results are read from cvatDto.getCoinsDetailList,
            // so the server is relied on to fill the DTO it was given.
            coinsVATServer.vatCalculate(cvatDto);

            //更新表数据
            for (int i = 0; i < blPrpTcoinsDetail.getSize(); i++) {
                prpTcoinsDetailSchema = blPrpTcoinsDetail.getArr(i);
                for (int j = 0; j < cvatDto.getCoinsDetailList().size(); j++) {
                    coinsDetailDto = cvatDto.getCoinsDetailList().get(j);
                    // Results are matched back by CoinsCode, and the first DTO with that code is
                    // used.
                    if (prpTcoinsDetailSchema.getCoinsCode().equals(coinsDetailDto.getCoinsCode())) {
                        // Seven result fields are copied: coinsurance no-tax and tax, operate tax
                        // rate, no-tax and tax, and agent no-tax and tax.
                        prpTcoinsDetailSchema.setCoinsNoTaxPremium(coinsDetailDto.getCoinsNoTaxPremium() + "");
                        prpTcoinsDetailSchema.setCoinsTaxfee(coinsDetailDto.getCoinsTaxFee() + "");
                        prpTcoinsDetailSchema.setOperateTaxRate(coinsDetailDto.getOperatetaxrate() + "");
                        prpTcoinsDetailSchema.setOperateNoTaxPremium(coinsDetailDto.getOperateNoTaxPremium() + "");
                        prpTcoinsDetailSchema.setOperateTaxFee(coinsDetailDto.getOperatetaxfee() + "");
                        prpTcoinsDetailSchema.setAgentNoTaxPremium(coinsDetailDto.getAgentNoTaxPremium() + "");
                        prpTcoinsDetailSchema.setAgentTaxFee(coinsDetailDto.getAgenttaxfee() + "");
                        break;
                    }
                }
            }

            // 分保税额按计划拆分
            BLPrpTplanCoins blPrpTplanCoins = blProposal.getBlPrpTplanCoins();
            PrpTplanCoinsSchema prpTplanCoinsSchema = null;
            // The split runs only when plan coinsurance rows exist; otherwise each coinsurer's
            // results stay on the detail rows alone.
            if (blPrpTplanCoins.getSize() > 0) {
                // Each coinsurer's plan rows are collected by CoinsCode and split separately, so
                // the running sums restart for every coinsurer.
                for (int i = 0; i < blPrpTcoinsDetail.getSize(); i++) {
                    double tempSumNoTaxPremium = 0.00;
                    double tempSumTaxFee = 0.00;
                    prpTcoinsDetailSchema = blPrpTcoinsDetail.getArr(i);
                    // A fresh list per coinsurer holds only that coinsurer's plan rows, so the
                    // size and last-index tests below count those rows alone.
                    BLPrpTplanCoins blPrpTplanCoinsTEMP = new BLPrpTplanCoins();
                    for (int j = 0; j < blPrpTplanCoins.getSize(); j++) {
                        prpTplanCoinsSchema = blPrpTplanCoins.getArr(j);
                        if (prpTcoinsDetailSchema.getCoinsCode().equals(prpTplanCoinsSchema.getCoinsCode())) {
                            blPrpTplanCoinsTEMP.setArr(prpTplanCoinsSchema);
                        }
                    }
                    for (int k = 0; k < blPrpTplanCoinsTEMP.getSize(); k++) {
                        prpTplanCoinsSchema = blPrpTplanCoinsTEMP.getArr(k);
                        // A single plan row takes the coinsurer's whole no-tax premium and tax.
                        if (blPrpTplanCoinsTEMP.getSize() == 1) {
                            // The detail row's stored strings are copied to the single plan row as
                            // they are.
                            prpTplanCoinsSchema.setNoTaxPremium(prpTcoinsDetailSchema.getCoinsNoTaxPremium() + "");
                            prpTplanCoinsSchema.setTaxFee(prpTcoinsDetailSchema.getCoinsTaxfee() + "");
                        } else if (k < (blPrpTplanCoinsTEMP.getSize() - 1)) {
                            // (1)本次分保计划无税保费=四舍五入(分保无税保费*保费占比,2) (2)本次分保计划税额=四舍五入(分保税额*保费占比)
                            // (3)累计分保无税保费=累计分保无税保费+本次无税保费 (4)累计分保税额=累计分保税额+本次分保税额
                            prpTplanCoinsSchema
                                .setNoTaxPremium(Str
                                    .round(
                                        Double
                                            .parseDouble(prpTcoinsDetailSchema
                                                .getCoinsNoTaxPremium())
                                            * (Double
                                            .parseDouble(prpTplanCoinsSchema
                                                .getPlanRate()) / 100.00),
                                        2)
                                    + "");
                            // Unlike the main plan split, tax here is also a rounded share and
                            // PlanRate is a percentage. CoinsNoTaxPremium 200.00 with PlanRate 30
                            // gives 60.00; CoinsTaxfee 12.00 gives 3.60.
                            prpTplanCoinsSchema.setTaxFee(Str.round(Double
                                .parseDouble(prpTcoinsDetailSchema
                                    .getCoinsTaxfee())
                                * (Double.parseDouble(prpTplanCoinsSchema
                                .getPlanRate()) / 100.00), 2)
                                + "");
                            // The running sums use the rounded strings just stored, so the last
                            // row absorbs exactly the rounding difference.
                            tempSumNoTaxPremium = VATTools.add(
                                tempSumNoTaxPremium,
                                Double.parseDouble(chgStrZero(prpTplanCoinsSchema
                                    .getNoTaxPremium())));
                            tempSumTaxFee = VATTools.add(tempSumTaxFee, Double
                                .parseDouble(chgStrZero(prpTplanCoinsSchema
                                    .getTaxFee())));
                        } else {
                            // 本次分保计划无税保费=分保无税保费-累计分保无税保费(去掉剩余的按第一步跑完分保计划无税保费后导致的分保计划无税保费总和与总分保无税保费的差额误差)
                            // 本次分保计划税额=分保计划上税-累计分保计划上税
                            prpTplanCoinsSchema.setNoTaxPremium(VATTools.sub(
                                Double.parseDouble(prpTcoinsDetailSchema
                                    .getCoinsNoTaxPremium()),
                                tempSumNoTaxPremium)
                                + "");
                            // The last row takes the remainder: tax 12.00 over rows of 30 and 70
                            // percent gives 3.60 and then 12.00 − 3.60 = 8.40, whatever the last
                            // row's PlanRate says.
                            prpTplanCoinsSchema.setTaxFee(VATTools.sub(Double
                                    .parseDouble(prpTcoinsDetailSchema
                                        .getCoinsTaxfee()),
                                tempSumTaxFee)
                                + "");
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Printed and rethrown unchanged, as in dealPMainForYGZ.
            e.printStackTrace();
            throw e;
        }
    }

    //处理保单分保信息
    public void dealPCoinsMainForYGZ(BLCPolicy blCPolicy, BLPolicy iPolicy, BLEndorse blEndorse) throws Exception {
        // Runs two coinsurance requests: one from the policy totals and policy detail rows, one
        // from the endorsement change amounts and endorsement detail rows. It writes each back by
        // CoinsCode, splits the endorsement result over endorsement plan rows, and copies those to
        // matching policy plan rows. It reads the SumNoTaxPremium and ChgNoTaxPremium that
        // dealPMainForYGZ stores, and has no catch of its own.
        BLPrpCPcoinsDetail blPrpCPcoinsDetail = blCPolicy.getBLPrpCPcoinsDetail();
        //判断该保单是否存在分保信息
        if (blPrpCPcoinsDetail.getSize() == 0) {
            // Without policy coinsurance details nothing is done, and endorsement coinsurance
            // details are not processed either.
            return;
        }

        CoinsVATServer coinsVATServer = new CoinsVATServer();
        CoinsVATDto cpvatDto = new CoinsVATDto();
        CoinsVATDto chgvatDto = new CoinsVATDto();

        //待跑税分保对象
        ArrayList<CoinsDetailDto> cpcoinsDetailList = new ArrayList<CoinsDetailDto>();
        ArrayList<CoinsDetailDto> pcoinsDetailList = new ArrayList<CoinsDetailDto>();
        //单个分保对象
        CoinsDetailDto coinsDetailDto = null;

        //初始化分保数据库描述数据
        PrpCPmainSchema prpCPmainSchema = blCPolicy.getBLPrpCPmain().getArr(0);
        PrpPmainSchema prpPmainSchema = blEndorse.getBLPrpPmain().getArr(0);
        PrpCPcoinsDetailSchema prpCPcoinsDetailSchema = null;
        PrpCcoinsSchema prpCcoinsSchema = null;
        // This list starts empty and gets data only through getData(proposalno), which is called
        // only when no own coinsurance rate has been found.
        BLPrpTcoins blPrpTcoins = new BLPrpTcoins();
        PrpTcoinsSchema prpTcoinsSchema = null;

        String endorseNo = prpPmainSchema.getEndorseNo();
        String proposalno = prpPmainSchema.getProposalNo();
        // One rate variable is shared by both runs: a rate found in the policy run carries into
        // the endorsement run, where it can only be overwritten, and a nonzero value skips the
        // second fallback.
        double ourCoinsRate = 0.00;

        //批量处理分保信息
        cpvatDto.setFormula("2");
        cpvatDto.setVatFeeType("1");
        cpvatDto.setExpenseCalType("1");
        // The policy-level run is keyed by the endorsement number, but its amounts come from the
        // policy main table.
        cpvatDto.setBusinessNo(endorseNo);
        // Company, risk and currency come from the policy main row, but the business number is the
        // endorsement number.
        cpvatDto.setComcode(prpCPmainSchema.getComCode());
        cpvatDto.setRiskcode(prpCPmainSchema.getRiskCode());
        cpvatDto.setCurrency(prpCPmainSchema.getCurrency());
        cpvatDto.setSumPremium(Double.parseDouble(chgStrZero(prpCPmainSchema.getSumPremium())));
        cpvatDto.setSumNoTaxPremium(Double.parseDouble(chgStrZero(prpCPmainSchema.getSumNoTaxPremium())));
        cpvatDto.setDutyRatio(0.00);
        for (int i = 0; i < blPrpCPcoinsDetail.getSize(); i++) {
            prpCPcoinsDetailSchema = blPrpCPcoinsDetail.getArr(i);
            coinsDetailDto = new CoinsDetailDto();
            // Every policy detail row is tagged with the endorsement number as its business
            // number.
            coinsDetailDto.setBusinessNo(endorseNo);
            coinsDetailDto.setCoinsCode(prpCPcoinsDetailSchema.getCoinsCode());
            //单赋值一次代理费用、经纪费、分保保费
            coinsDetailDto.setAgentFee(Double.parseDouble(chgStrZero(prpCPcoinsDetailSchema.getAgentFee())));
            coinsDetailDto.setOperateFee(Double.parseDouble(chgStrZero(prpCPcoinsDetailSchema.getOperateFee())));
            coinsDetailDto.setCoinsPremium(Double.parseDouble(chgStrZero(prpCPcoinsDetailSchema.getCoinsPremium())));
            // Rates come from iPolicy's coinsurance rows; the first row with the same CoinsCode is
            // used, and break stops the scan there.
            for (int j = 0; j < iPolicy.getBLPrpCcoins().getSize(); j++) {
                prpCcoinsSchema = iPolicy.getBLPrpCcoins().getArr(j);
                if (prpCcoinsSchema.getCoinsCode().equals(prpCPcoinsDetailSchema.getCoinsCode())) {
                    coinsDetailDto.setCoinsRate(Double.parseDouble(chgStrZero(prpCcoinsSchema.getCoinsRate())) / 100.00);
                    if (prpCcoinsSchema.getCoinsType().equals("1")) {
                        ourCoinsRate = Double.parseDouble(chgStrZero(prpCcoinsSchema.getCoinsRate())) / 100.00;
                    }
                    break;
                }
            }
            cpcoinsDetailList.add(coinsDetailDto);
        }

        //如果从承保或增改环节没有查到本公司分保比例，则去投保单中取
        if (ourCoinsRate == 0.00) {
            // Fallback: each policy DTO's rate is overwritten from the proposal coinsurance rows.
            // There is no break, so the last matching row wins, and rates already set from iPolicy
            // can be replaced.
            blPrpTcoins.getData(proposalno);
            CoinsDetailDto coinsDetailDtoCP = null;
            for (Iterator it = cpcoinsDetailList.iterator(); it.hasNext(); ) {
                coinsDetailDtoCP = (CoinsDetailDto) it.next();
                for (int i = 0; i < blPrpTcoins.getSize(); i++) {
                    prpTcoinsSchema = blPrpTcoins.getArr(i);
                    if (prpTcoinsSchema.getCoinsCode().equals(coinsDetailDtoCP.getCoinsCode())) {
                        // Percentages are divided by 100, so a stored 35 becomes 0.35 on the DTO.
                        coinsDetailDtoCP.setCoinsRate(Double.parseDouble(chgStrZero(prpTcoinsSchema
                            .getCoinsRate())) / 100.00);
                        if (prpTcoinsSchema.getCoinsType().equals("1")) {
                            ourCoinsRate = Double.parseDouble(chgStrZero(prpTcoinsSchema.getCoinsRate())) / 100.00;
                        }
                    }
                }
            }
        }
        // The policy request gets the shared rate as it stands after the policy details and the
        // fallback.
        cpvatDto.setCoinsRate(ourCoinsRate);
        cpvatDto.setCoinsDetailList(cpcoinsDetailList);

        //批单处理分保信息
        chgvatDto.setFormula("2");
        chgvatDto.setVatFeeType("1");
        chgvatDto.setExpenseCalType("1");
        chgvatDto.setBusinessNo(endorseNo);
        chgvatDto.setComcode(prpPmainSchema.getComCode());
        chgvatDto.setRiskcode(prpPmainSchema.getRiskCode());
        chgvatDto.setCurrency(prpPmainSchema.getCurrency());
        // SumPremium is the endorsement's change premium and SumNoTaxPremium is the change no-tax
        // total stored by dealPMainForYGZ, so this run taxes the change only.
        chgvatDto.setSumPremium(Double.parseDouble(chgStrZero(prpPmainSchema.getChgPremium())));
        chgvatDto.setSumNoTaxPremium(Double.parseDouble(chgStrZero(prpPmainSchema.getChgNoTaxPremium())));
        chgvatDto.setDutyRatio(0.00);

        //批单分保明细
        PrpPcoinsDetailSchema prpPcoinsDetailSchema = null;
        BLPrpPcoinsDetail blPrpPcoinsDetail = blEndorse.getBLPrpPcoinsDetail();
        for (int i = 0; i < blPrpPcoinsDetail.getSize(); i++) {
            prpPcoinsDetailSchema = blPrpPcoinsDetail.getArr(i);
            coinsDetailDto = new CoinsDetailDto();
            // No business number is set on endorsement detail rows, unlike the policy rows above.
            coinsDetailDto.setCoinsCode(prpPcoinsDetailSchema.getCoinsCode());//分保公司代码
            //单赋值一次代理费用、经纪费、分保保费
            coinsDetailDto.setAgentFee(Double.parseDouble(chgStrZero(prpPcoinsDetailSchema.getChgAgentFee())));
            coinsDetailDto.setOperateFee(Double.parseDouble(chgStrZero(prpPcoinsDetailSchema.getChgOperateFee())));
            coinsDetailDto.setCoinsPremium(Double.parseDouble(chgStrZero(prpPcoinsDetailSchema.getChgCoinsPremium())));
            for (int j = 0; j < iPolicy.getBLPrpCcoins().getSize(); j++) {
                prpCcoinsSchema = iPolicy.getBLPrpCcoins().getArr(j);
                if (prpCcoinsSchema.getCoinsCode().equals(prpPcoinsDetailSchema.getCoinsCode())) {
                    coinsDetailDto.setCoinsRate(Double.parseDouble(chgStrZero(prpCcoinsSchema.getCoinsRate())) / 100.00);
                    if (prpCcoinsSchema.getCoinsType().equals("1")) {
                        ourCoinsRate = Double.parseDouble(chgStrZero(prpCcoinsSchema.getCoinsRate())) / 100.00;
                    }
                    break;
                }
            }
            pcoinsDetailList.add(coinsDetailDto);
        }

        //如果从承保或增改环节没有查到本公司分保比例，则去投保单中取
        if (ourCoinsRate == 0.00) {
            // This second fallback calls getData again on the same list and runs only when neither
            // the policy run nor the endorsement details produced a rate.
            blPrpTcoins.getData(proposalno);
            CoinsDetailDto coinsDetailDtoP = null;
            for (Iterator it = pcoinsDetailList.iterator(); it.hasNext(); ) {
                coinsDetailDtoP = (CoinsDetailDto) it.next();
                for (int i = 0; i < blPrpTcoins.getSize(); i++) {
                    prpTcoinsSchema = blPrpTcoins.getArr(i);
                    if (prpTcoinsSchema.getCoinsCode().equals(coinsDetailDtoP.getCoinsCode())) {
                        coinsDetailDtoP.setCoinsRate(Double.parseDouble(chgStrZero(prpTcoinsSchema.
                            getCoinsRate())) / 100.00);
                        if (prpTcoinsSchema.getCoinsType().equals("1")) {
                            ourCoinsRate = Double.parseDouble(chgStrZero(prpTcoinsSchema.getCoinsRate())) / 100.00;
                        }
                    }
                }
            }
        }
        // The endorsement request gets the shared rate after the endorsement details and any
        // fallback.
        chgvatDto.setCoinsRate(ourCoinsRate);
        chgvatDto.setCoinsDetailList(pcoinsDetailList);

        //开始上税
        coinsVATServer.vatCalculate(cpvatDto);
        // One server instance runs both requests in turn, and results are read from each DTO on
        // its own.
        coinsVATServer.vatCalculate(chgvatDto);

        //更新保单分保表
        CoinsDetailDto coinsDetailDtoTemp = null;
        // Policy coinsurance details take the full-amount results by CoinsCode; the first matching
        // DTO is used.
        for (int i = 0; i < blPrpCPcoinsDetail.getSize(); i++) {
            prpCPcoinsDetailSchema = blPrpCPcoinsDetail.getArr(i);
            for (int j = 0; j < cpvatDto.getCoinsDetailList().size(); j++) {
                coinsDetailDtoTemp = cpvatDto.getCoinsDetailList().get(j);
                if (prpCPcoinsDetailSchema.getCoinsCode().equals(coinsDetailDtoTemp.getCoinsCode())) {
                    prpCPcoinsDetailSchema.setCoinsNoTaxPremium(coinsDetailDtoTemp.getCoinsNoTaxPremium() + "");
                    prpCPcoinsDetailSchema.setCoinsTaxfee(coinsDetailDtoTemp.getCoinsTaxFee() + "");
                    prpCPcoinsDetailSchema.setOperateTaxRate(coinsDetailDtoTemp.getOperatetaxrate() + "");
                    prpCPcoinsDetailSchema.setOperateNoTaxPremium(coinsDetailDtoTemp.getOperateNoTaxPremium() + "");
                    prpCPcoinsDetailSchema.setOperateTaxFee(coinsDetailDtoTemp.getOperatetaxfee() + "");
                    prpCPcoinsDetailSchema.setAgentNoTaxPremium(coinsDetailDtoTemp.getAgentNoTaxPremium() + "");
                    prpCPcoinsDetailSchema.setAgentTaxFee(coinsDetailDtoTemp.getAgenttaxfee() + "");
                    break;
                }
            }
        }

        //更新批单分保表
        for (int i = 0; i < blPrpPcoinsDetail.getSize(); i++) {
            // Endorsement details receive the change results in their Chg fields; OperateTaxRate
            // is the one field without a Chg prefix.
            prpPcoinsDetailSchema = blPrpPcoinsDetail.getArr(i);
            for (int j = 0; j < chgvatDto.getCoinsDetailList().size(); j++) {
                coinsDetailDtoTemp = chgvatDto.getCoinsDetailList().get(j);
                if (prpPcoinsDetailSchema.getCoinsCode().equals(coinsDetailDtoTemp.getCoinsCode())) {
                    prpPcoinsDetailSchema.setOperateTaxRate(coinsDetailDtoTemp.getOperatetaxrate() + "");
                    prpPcoinsDetailSchema.setChgCoinsNoTaxPremium(coinsDetailDtoTemp.getCoinsNoTaxPremium() + "");
                    prpPcoinsDetailSchema.setChgCoinsTaxFee(coinsDetailDtoTemp.getCoinsTaxFee() + "");
                    // Only this change field passes through chgStrZero. String concatenation of a
                    // value never yields null or "".
                    prpPcoinsDetailSchema.
                        setChgOperateNoTaxPremium(chgStrZero(coinsDetailDtoTemp.getOperateNoTaxPremium() + ""));
                    prpPcoinsDetailSchema.setChgOperateTaxFee(coinsDetailDtoTemp.getOperatetaxfee() + "");
                    prpPcoinsDetailSchema.setChgAgentNoTaxPremium(coinsDetailDtoTemp.getAgentNoTaxPremium() + "");
                    prpPcoinsDetailSchema.setChgAgentTaxFee(coinsDetailDtoTemp.getAgenttaxfee() + "");
                    break;
                }
            }
        }

        // 分保税额按计划拆分
        BLPrpPplanCoins blPrpPplanCoins = blEndorse.getBlPrpPplanCoins();
        PrpPplanCoinsSchema prpPplanCoinsSchema = null;
        // Endorsement plan coinsurance uses the same split as the proposal: a percentage PlanRate,
        // 2-place rounding and the remainder to the last plan, with the running sums reset per
        // coinsurer.
        if (blPrpPplanCoins.getSize() > 0) {
            // Each endorsement coinsurer is split separately; plan rows whose CoinsCode matches no
            // endorsement detail stay unchanged in this loop.
            for (int i = 0; i < blPrpPcoinsDetail.getSize(); i++) {
                double tempChgNoTaxPremiumP = 0.00;
                double tempChgTaxFeeP = 0.00;
                prpPcoinsDetailSchema = blPrpPcoinsDetail.getArr(i);
                BLPrpPplanCoins blPrpPplanCoinsTEMP = new BLPrpPplanCoins();
                for (int j = 0; j < blPrpPplanCoins.getSize(); j++) {
                    prpPplanCoinsSchema = blPrpPplanCoins.getArr(j);
                    if (prpPcoinsDetailSchema.getCoinsCode().equals(
                        prpPplanCoinsSchema.getCoinsCode())) {
                        blPrpPplanCoinsTEMP.setArr(prpPplanCoinsSchema);
                    }
                }
                for (int j = 0; j < blPrpPplanCoinsTEMP.getSize(); j++) {
                    prpPplanCoinsSchema = blPrpPplanCoinsTEMP.getArr(j);
                    if (blPrpPplanCoinsTEMP.getSize() == 1) {
                        // The single row copies the detail's stored change strings directly, with
                        // no conversion.
                        prpPplanCoinsSchema.setNoTaxPremium(prpPcoinsDetailSchema.getChgCoinsNoTaxPremium());
                        prpPplanCoinsSchema.setTaxFee(prpPcoinsDetailSchema.getChgCoinsTaxFee());
                    } else if (j < (blPrpPplanCoinsTEMP.getSize() - 1)) {
                        // The change no-tax amount goes through chgStrZero here, but PlanRate is
                        // parsed as it stands and must be numeric.
                        prpPplanCoinsSchema.setNoTaxPremium(Str
                            .round(Double.parseDouble(chgStrZero(prpPcoinsDetailSchema
                                .getChgCoinsNoTaxPremium()))
                                * (Double.parseDouble(prpPplanCoinsSchema
                                .getPlanRate()) / 100.00), 2)
                            + "");
                        prpPplanCoinsSchema.setTaxFee(Str
                            .round(Double.parseDouble(chgStrZero(prpPcoinsDetailSchema.getChgCoinsTaxFee()))
                                * (Double.parseDouble(prpPplanCoinsSchema.getPlanRate()) / 100.00), 2) + "");

                        tempChgNoTaxPremiumP = VATTools.add(
                            tempChgNoTaxPremiumP,
                            Double.parseDouble(chgStrZero(prpPplanCoinsSchema.
                                getNoTaxPremium())));
                        tempChgTaxFeeP = VATTools.add(
                            tempChgTaxFeeP,
                            Double.parseDouble(chgStrZero(prpPplanCoinsSchema
                                .getTaxFee())));
                    } else {
                        // The last row takes the change total minus the rounded shares, so the row
                        // amounts add up exactly to the coinsurer's change no-tax and tax.
                        prpPplanCoinsSchema.setNoTaxPremium(VATTools.sub(
                            Double.parseDouble(prpPcoinsDetailSchema.getChgCoinsNoTaxPremium()),
                            tempChgNoTaxPremiumP)
                            + "");
                        prpPplanCoinsSchema.setTaxFee(VATTools.sub(
                            Double.parseDouble(prpPcoinsDetailSchema.getChgCoinsTaxFee()),
                            tempChgTaxFeeP)
                            + "");
                    }
                }
            }
            // With no endorsement coinsurance details, every plan row keeps its fee as no-tax
            // premium and zero tax. The second test compares a String with an int and is never
            // true.
            if (blPrpPcoinsDetail.getSize() == 0 || "".equals(blPrpPcoinsDetail.getSize())) {
                // Here every endorsement plan coinsurance row takes its PlanFee text as no-tax
                // premium and "0" as tax.
                for (int j = 0; j < blPrpPplanCoins.getSize(); j++) {
                    prpPplanCoinsSchema = blPrpPplanCoins.getArr(j);
                    prpPplanCoinsSchema.setNoTaxPremium(prpPplanCoinsSchema.
                        getPlanFee());
                    prpPplanCoinsSchema.setTaxFee("0");
                }
            }
        }

        // 处理保单分保计划
        BLPrpCPplanCoins blPrpCPplanCoins = blCPolicy.getBLPrpCPplanCoins();
        PrpCPplanCoinsSchema prpCPplanCoinsSchema = null;
        if (blPrpCPplanCoins.getSize() > 0) {
            // For each policy coinsurer, its policy plan coinsurance rows are collected and
            // matched against every endorsement plan coinsurance row.
            for (int i = 0; i < blPrpCPcoinsDetail.getSize(); i++) {
                prpCPcoinsDetailSchema = blPrpCPcoinsDetail.getArr(i);
                BLPrpCPplanCoins blPrpCPplanCoinsTEMP = new BLPrpCPplanCoins();
                for (int j = 0; j < blPrpCPplanCoins.getSize(); j++) {
                    prpCPplanCoinsSchema = blPrpCPplanCoins.getArr(j);
                    if (prpCPcoinsDetailSchema.getCoinsCode().equals(prpCPplanCoinsSchema.getCoinsCode())) {
                        blPrpCPplanCoinsTEMP.setArr(prpCPplanCoinsSchema);
                    }
                }
                for (int j = 0; j < blPrpCPplanCoinsTEMP.getSize(); j++) {
                    prpCPplanCoinsSchema = blPrpCPplanCoinsTEMP.getArr(j);
                    // Policy plan rows take their values from the endorsement plan row with the
                    // same CoinsCode, PayReason and SerialNo. There is no break, so when several match the
                    // last one wins; policy rows with no match are left unchanged.
                    for (int k = 0; k < blPrpPplanCoins.getSize(); k++) {
                        prpPplanCoinsSchema = blPrpPplanCoins.getArr(k);
                        if (prpCPplanCoinsSchema.getCoinsCode().equals(prpPplanCoinsSchema.getCoinsCode())
                            && prpCPplanCoinsSchema.getPayReason().equals(prpPplanCoinsSchema.getPayReason())
                            && prpCPplanCoinsSchema.getSerialNo().equals(prpPplanCoinsSchema.getSerialNo())) {
                            // The policy row receives the endorsement row's strings unchanged, so
                            // it holds the change split written above, not an old value plus the
                            // change.
                            prpCPplanCoinsSchema.setNoTaxPremium(prpPplanCoinsSchema.getNoTaxPremium());
                            prpCPplanCoinsSchema.setTaxFee(prpPplanCoinsSchema.getTaxFee());
                        }
                    }
                }
            }
        }
    }

    //处理空字符串
    public String chgStrZero(String str) {
        // Returns "0" for null or "", otherwise the input unchanged; a blank such as " " or
        // non-numeric text still reaches Double.parseDouble and throws there.
        if ((str == null) || (str.equals(""))) {
            str = "0";
        }
        return str;
    }

    //根据机构配置表配置情况返回是否上税标志
    public String getRecordTypeFormPrpdconfigcode(String policyNo) throws Exception {
        // Reads RecordType from the configuration row for fixed company, risk and function codes,
        // returning "" when no row is found or the value is blank. While the value is "1" and
        // policyNo is non-empty, up to three checks may replace it; each runs only while the
        // result is still "1", so the first "0" ends the chain.
        String recordType = "";
        // These fixed codes select one configuration row and do not depend on the argument.
        String comeCode = "0000000000";
        String riskCode = "0000";
        String funType = "CalCommissionType";
        DbPool dbpool = new DbPool();
        // The pool is opened before the try block and closed in finally, so it is released on both
        // the normal and the exception path.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // The query and the checks share the one pool opened above, and each check receives it as
        // a parameter instead of opening its own.
        try {
            // The values joined into this query are the fixed local constants above, not caller
            // input.
            String strSQL = " Select RecordType From PrpDconfigcode Where ComCode = '" + comeCode + "'" +
                " And Riskcode = " + "'" + riskCode + "'" +
                " And FunType = " + "'" + funType + "'";
            // Only the first result row is read, and its value is trimmed before use.
            ResultSet resultSet = dbpool.executeQuery(strSQL);
            if (resultSet.next()) {
                String value = resultSet.getString(1);
                if ((value != null) && (value.trim().length() > 0)) {
                    recordType = value.trim();
                }
            }
            resultSet.close();

            //根据手续费比例和金额比较判断
            if ("1".equals(recordType) && policyNo != null && !"".equals(policyNo)) {
                // isVatCommission returns "0" when the stored commission fee matches rate times
                // premium within 0.02, and "1" otherwise or when no row is found.
                recordType = isVatCommission(dbpool, policyNo);
            }

            //根据绩效费和金额比较判断
            if ("1".equals(recordType) && policyNo != null && !"".equals(policyNo)) {
                recordType = isVatBaseperforman(dbpool, policyNo);
            }

            //根据投保单手续费比例和金额比较判断
            if ("1".equals(recordType) && policyNo != null && !"".equals(policyNo) && policyNo.startsWith("1")) {
                // The third check applies only to numbers that start with "1", and it passes
                // policyNo as the proposalno argument of isVatCommissionT.
                recordType = isVatCommissionT(dbpool, policyNo);
            }

        } catch (Exception exception) {
            // The exception is rethrown unchanged; the finally block still closes the pool on this
            // path.
            throw exception;
        } finally {
            dbpool.close();
        }

        return recordType;
    }

    //根据手续费比例和金额比较判断后续是否上税
    public String isVatCommission(DbPool dbpool,String PolicyNo) throws Exception {
        // Starts at "1", so with no matching row the result stays "1". With a row, the stored fee
        // is compared with premium times rate as a percentage: sumPremium 1000 and disrate 5.5
        // give 55.00, so disfee 55.01 returns "0" and 55.10 returns "1".
        String commissionFlag = "1";
        double sumPremium = 0.00;
        double costRate = 0.00;
        double costFee = 0.00;
        double fee = 0.00;

        // Single quotes in the number are doubled by escapeSqlValue before it is placed inside the
        // quoted literal; only certificate type P rows are joined.
        String strSQL = " Select t.sumpremium, c.disrate, c.disfee From prpCmainOrigin t,prpCommission c Where t.policyno = c.policyno and c.policyno = '" + escapeSqlValue(PolicyNo) + "' and c.certitype='P'";

        ResultSet resultSet = dbpool.executeQuery(strSQL);

        if (resultSet.next()) {
            // A null or empty column leaves its value at 0.00, so a missing rate gives a computed
            // fee of 0.
            if (resultSet.getString(1) != null && !"".equals(resultSet.getString(1))) {
                sumPremium = Double.parseDouble(resultSet.getString(1));
            }
            if (resultSet.getString(2) != null && !"".equals(resultSet.getString(2))) {
                costRate = Double.parseDouble(resultSet.getString(2));
            }
            if (resultSet.getString(3) != null && !"".equals(resultSet.getString(3))) {
                costFee = Double.parseDouble(resultSet.getString(3));
            }
            // The rate is a percentage, hence the division by 100.
            fee = sumPremium * costRate / 100;
            // Rounds half up to 2 places before comparing. new BigDecimal(double) keeps the exact
            // binary value of fee.
            BigDecimal b = new BigDecimal(fee);
            // HALF_UP at scale 2 rounds 55.005 up to 55.01 only when the binary double is at or
            // above that midpoint, since new BigDecimal(double) keeps the exact binary value.
            double  fee1 = b.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();

            // The tolerance is inclusive: a difference up to 0.02 counts as a match and yields
            // "0".
            if (Math.abs(fee1 - costFee) <= 0.02) {
                commissionFlag = "0";

            }else{
                commissionFlag = "1";
            }

        }

        resultSet.close();
        return commissionFlag;
    }


    //根据绩效费和金额比较判断后续是否上税
    public String isVatBaseperforman(DbPool dbpool,String PolicyNo) throws Exception {
        // Same comparison as isVatCommission, using base performance rate and amount from the
        // expense table; a missing or zero rate returns "1" at once, before the amount is read.
        String baseperformanFlag = "1";
        double sumPremium = 0.00;
        double basePerFormanceRate = 0.00;
        double basePerFormance = 0.00;
        double fee = 0.00;

        String strSQL = " Select t.sumpremium, c.basePerFormanceRate, c.basePerFormance From prpCmainOrigin t, prpcexpenseorigin c Where t.policyno = c.policyno and c.policyno = '" + escapeSqlValue(PolicyNo) + "'";

        ResultSet resultSet = dbpool.executeQuery(strSQL);

        if (resultSet.next()) {
            if (resultSet.getString(1) != null && !"".equals(resultSet.getString(1))) {
                sumPremium = Double.parseDouble(resultSet.getString(1));
            }
            if (resultSet.getString(2) != null && !"".equals(resultSet.getString(2))) {
                basePerFormanceRate = Double.parseDouble(resultSet.getString(2));
            }

            // A rate of 0, including a null or empty column, makes the result "1" whatever the
            // stored amount.
            if (0 == basePerFormanceRate) {
                return "1";
            }
            if ( resultSet.getString(3) != null && !"".equals(resultSet.getString(3))) {
                basePerFormance = Double.parseDouble(resultSet.getString(3));
            }

            // Worked: sumPremium 2000 and rate 3 give 60.00, so a stored basePerFormance of 59.99
            // returns "0" and 59.90 returns "1".
            fee = sumPremium * basePerFormanceRate / 100;

            BigDecimal b = new BigDecimal(fee);
            double  fee1 = b.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();

            if (Math.abs(fee1 - basePerFormance) <= 0.02) {
                baseperformanFlag = "0";

            }else{
                baseperformanFlag = "1";
            }

        }

        resultSet.close();
        return baseperformanFlag;
    }

    //根据投保单手续费比例和金额比较判断后续是否上税
    public String isVatCommissionT(DbPool dbpool,String proposalno) throws Exception {
        // Same comparison on the proposal tables, using the salvation rate and fee keyed by
        // proposal number; with no matching row the result stays "1".
        String commissionFlag = "1";
        double sumPremium = 0.00;
        double costRate = 0.00;
        double costFee = 0.00;
        double fee = 0.00;

        ResultSet resultSet = null;

        String strSQL = " Select t.sumpremium, c.salvationrate, c.salvationfee From prpTmain t,prptexpense c Where t.proposalno = c.proposalno and c.proposalno = '" + escapeSqlValue(proposalno) + "'";

        resultSet = dbpool.executeQuery(strSQL);

        if (resultSet.next()) {
            if (resultSet.getString(1) != null && !"".equals(resultSet.getString(1))) {
                sumPremium = Double.parseDouble(resultSet.getString(1));
            }
            if (resultSet.getString(2) != null && !"".equals(resultSet.getString(2))) {
                costRate = Double.parseDouble(resultSet.getString(2));
            }
            if (resultSet.getString(3) != null && !"".equals(resultSet.getString(3))) {
                costFee = Double.parseDouble(resultSet.getString(3));
            }
            // Worked: sumPremium 800 and salvationrate 2.5 give 20.00, so a salvationfee of 20.02
            // still returns "0".
            fee = sumPremium * costRate / 100;

            BigDecimal b = new BigDecimal(fee);
            double  fee1 = b.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
            if (Math.abs(fee1 - costFee) <= 0.02) {
                commissionFlag = "0";

            }else{
                commissionFlag = "1";
            }

        }

        resultSet.close();
        return commissionFlag;
    }

    //转义SQL字符串常量中的单引号
    private String escapeSqlValue(String value) {
        // Null is returned as null; in the callers' concatenation it would appear as the text null
        // inside the quotes.
        if (value == null) {
            return null;
        }
        // Each single quote is doubled, so a'b becomes a''b and stays one string literal in the
        // SQL built by the three checks.
        return value.replace("'", "''");
    }
}
