/*
 * Computes the value-added tax on a commission fee for one policy DTO. vatCalculate looks up the
 * policy-level tax rate and walks the item kinds to total their premiums and their zero-rate or
 * exempt premiums. It then computes the fee either per kind or once on the total base.
 * calculateTax picks calForTax1 or calForTax2, and both write sumFee, sumNoTaxFee and sumTaxFee
 * onto the DTO they are given. The deductible tax is computed last, from the fee tax and the duty
 * ratio, so both must already be set.
 */
package com.sylarix.prpall.vat.service;

import com.sylarix.prpall.vat.bl.facade.BLPrpdriskkindtaxFacade;
import com.sylarix.prpall.vat.dto.domain.ExpenseVATDto;
import com.sylarix.prpall.vat.dto.domain.ItemKindDto;
import com.sylarix.prpall.vat.dto.domain.VATConstantDto;
import com.sylarix.prpall.vat.util.VATTools;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 手续费增值税计算类
 */
public class ExpenseVATServer {

	/**
	 * 计算增值税
	 * 
	 * @param evatDto
	 * @return
	 * @throws Exception
	 */
	public ExpenseVATDto vatCalculate(ExpenseVATDto evatDto) throws Exception {

		// 总保费(到税率标志)
		double sumPremium = 0.00D;
		// 总成本保费(到险别代码)
		double sumNoTaxPremium = 0.00D;
		// 基数保费
		double sumBasePremium = 0.00D;
		// 免征增值税不得抵扣保费
		double sumNoPayTaxPremium = 0.00D;

		double dutyRatio = 0.00D;

		// 总手续费
		double sumFee = 0.00D;
		// 总去税手续费
		double sumNoTaxFee = 0.00D;
		// 总税费
		double sumFeeTax = 0.00D;

		// Rates are looked up for the call date, formatted as yyyy-MM-dd, so the same input can
		// pick up a different rate on another day.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		ItemKindDto itemKindDto = null;
		BLPrpdriskkindtaxFacade blPrpdriskkindtaxFacade = new BLPrpdriskkindtaxFacade();

		// The empty kind code asks for the risk-level rate, and this rate drives every fee amount
		// below, including the per-kind ones.
		evatDto.setTaxRate(blPrpdriskkindtaxFacade.getRiskTaxRate(evatDto
				.getComcode(), evatDto.getRiskcode(), "", evatDto
				.getVatFeeType(), sdf.format(new Date())));

		if (evatDto.getItemKindList() != null
				&& evatDto.getItemKindList().size() > 0) {
			// One scratch DTO is reused for every kind; each calculateTax call overwrites its
			// three fee sums before they are copied onto the kind.
			ExpenseVATDto evatDtoTemp = new ExpenseVATDto();
			for (int i = 0; i < evatDto.getItemKindList().size(); i++) {
				itemKindDto = evatDto.getItemKindList().get(i);

				sumPremium = VATTools.add(sumPremium, itemKindDto.getPremium());
				sumNoTaxPremium = VATTools.add(sumNoTaxPremium, itemKindDto
						.getNoTaxPremium());
				// 税率为0或免税标志的险别累计为不得抵扣保费
				if ((Double.compare(itemKindDto.getTaxRate(), 0D) == 0)
						|| VATConstantDto.TAKFLAG_2.equals(itemKindDto
								.getTaxFlag())) {
					sumNoPayTaxPremium = VATTools.add(sumNoPayTaxPremium,
							itemKindDto.getPremium());
				}

				// 是否需要拆分到险别
				if (evatDto.isCaleculateKind()) {
					// EXPENSECALTYPE_1 bases the fee on the gross premium and any other value
					// bases it on the no-tax premium; a kind with premium 106 and no-tax premium
					// 100 gives a base of 106 or 100.
					sumBasePremium = VATConstantDto.EXPENSECALTYPE_1
							.equals(evatDto.getExpenseCalType()) ? itemKindDto
							.getPremium() : itemKindDto.getNoTaxPremium();
					// The scratch DTO receives the fee rate, the policy tax rate and the formula,
					// so calculateTax divides by 1 + the policy rate just looked up.
					evatDtoTemp.setFeeRate(evatDto.getFeeRate());
					evatDtoTemp.setTaxRate(evatDto.getTaxRate());
					evatDtoTemp.setFormula(evatDto.getFormula());
					calculateTax(evatDtoTemp, sumBasePremium);
					// The kind-level rate is only recorded on the kind as its fee tax rate; the
					// fee amounts set just below were computed with the policy rate.
					itemKindDto.setFeeTaxRate(blPrpdriskkindtaxFacade
							.getRiskTaxRate(evatDto.getComcode(), evatDto
									.getRiskcode(), itemKindDto.getKindCode(),
									evatDto.getVatFeeType(), sdf
											.format(new Date())));
					// 无税率，则默认赋为险种税额
					if (itemKindDto.getFeeTaxRate() == 0.0) {
						itemKindDto.setFeeTaxRate(evatDto.getTaxRate());
					}

					itemKindDto.setFee(evatDtoTemp.getSumFee());
					itemKindDto.setNoTaxFee(evatDtoTemp.getSumNoTaxFee());
					itemKindDto.setFeeTax(evatDtoTemp.getSumTaxFee());

					sumFee = VATTools.add(sumFee, itemKindDto.getFee());
					sumNoTaxFee = VATTools
							.add(sumNoTaxFee, itemKindDto.getNoTaxFee());
					sumFeeTax = VATTools.add(sumFeeTax, itemKindDto.getFeeTax());
				}

			}
			// 激活可抵减比率
			dutyRatio = VATTools.div(sumNoPayTaxPremium, sumNoTaxPremium, 2);

			// 在此处减免税比率是按照总体的保费和减免税额来计算的
			evatDto.setDutyRatio(dutyRatio);

		} else {
			// Without item kinds the totals come from the DTO as given, and dutyRatio keeps
			// whatever value the caller set.
			sumPremium = evatDto.getSumPremium();
			sumNoTaxPremium = evatDto.getSumNoTaxPremium();
		}
		// Per-kind mode publishes the summed kind results; otherwise calculateTax writes the sums
		// straight onto evatDto from one base.
		if (evatDto.isCaleculateKind()) {
			evatDto.setSumFee(sumFee);
			evatDto.setSumNoTaxFee(sumNoTaxFee);
			evatDto.setSumTaxFee(sumFeeTax);
		} else {

			sumBasePremium = VATConstantDto.EXPENSECALTYPE_1.equals(evatDto
					.getExpenseCalType()) ? sumPremium : sumNoTaxPremium;

			calculateTax(evatDto, sumBasePremium);
		}

		// 计算可抵减增值税
		double transferTax = 0.00D;
		// Deductible tax is the fee tax scaled by the duty ratio; a fee tax of 6 with a ratio of
		// 0.5 gives 3.
		transferTax = VATTools.mul(evatDto.getSumTaxFee(), evatDto
				.getDutyRatio());
		evatDto.setTransferTax(transferTax);

		return evatDto;
	}

	public void calculateTax(ExpenseVATDto evatDto, double sumBasePremium) {

		// A null, blank or FORMULA_1 formula selects calForTax1; any other value selects
		// calForTax2.
		if ((evatDto.getFormula() != null)
				&& !"".equals(evatDto.getFormula().trim())
				&& !VATConstantDto.FORMULA_1.equals(evatDto.getFormula())) {
			calForTax2(evatDto, sumBasePremium);
		} else {
			calForTax1(evatDto, sumBasePremium);
		}

	}

	/**
	 * 计算方式：
	 *   手续费收入：基数（=保费或去税保费）*手续费率
	 *   手续费（无税）：手续费收入 /（1+税率)
	 *   手续费（有税）：基数（=保费或去税保费）*手续费率 – 手续费（无税）
	 * 
	 */
	public void calForTax1(ExpenseVATDto evatDto, double sumBasePremium) {
		double sumFee = 0.00D;
		double sumNoTaxFee = 0.00D;
		double sumTaxFee = 0.00D;
		sumFee = VATTools.mul(sumBasePremium, evatDto.getFeeRate());

		// Both formulas share this step and the fee step, dividing by one plus the tax rate with
		// scale argument 2; they differ only in how the tax part is derived.
		sumNoTaxFee = VATTools.div(sumFee, 1D + evatDto.getTaxRate(), 2);

		sumTaxFee = VATTools.sub(sumFee, sumNoTaxFee);
		evatDto.setSumFee(sumFee);
		evatDto.setSumNoTaxFee(sumNoTaxFee);
		evatDto.setSumTaxFee(sumTaxFee);

	}
	/**
	 * 计算方式：
	 *   手续费收入：基数（=保费或去税保费）*手续费率
	 *   手续费（无税）：手续费收入 /（1+税率)
	 *   手续费（有税）：手续费（无税）*  手续费率
	 * 
	 */
	public void calForTax2(ExpenseVATDto evatDto, double sumBasePremium) {
		double sumFee = 0.00D;
		double sumNoTaxFee = 0.00D;
		double sumTaxFee = 0.00D;
		sumFee = VATTools.mul(sumBasePremium, evatDto.getFeeRate());

		sumNoTaxFee = VATTools.div(sumFee, 1D + evatDto.getTaxRate(), 2);

		// Here the tax part is the no-tax fee times the fee rate rather than the rest of the fee,
		// so sumNoTaxFee plus sumTaxFee need not equal sumFee.
		sumTaxFee = VATTools.mul(sumNoTaxFee,evatDto.getFeeRate());
		evatDto.setSumFee(sumFee);
		evatDto.setSumNoTaxFee(sumNoTaxFee);
		evatDto.setSumTaxFee(sumTaxFee);

	}

	/**
	 * Prints whether Double.compare treats two zero literals as equal, the same test used above to
	 * detect zero tax rates.
	 */
	public static void main(String[] args) {
		System.out.println(Double.compare(0.00, 0.00) == 0);

	}
}
