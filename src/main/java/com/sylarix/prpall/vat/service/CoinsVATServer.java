package com.sylarix.prpall.vat.service;

import com.sylarix.prpall.vat.bl.facade.BLPrpdriskkindtaxFacade;
import com.sylarix.prpall.vat.dto.domain.CoinsDetailDto;
import com.sylarix.prpall.vat.dto.domain.CoinsVATDto;
import com.sylarix.prpall.vat.dto.domain.ExpenseVATDto;
import com.sylarix.prpall.vat.util.VATTools;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 共保增值税计算类: splits the business's no-tax premium over the coinsurers by their share, and works
 * out the VAT of each coinsurer's operate fee and agent fee at the fee tax rate of the company and
 * risk (taken from 系统管理 as ExpenseVATServer does), by the formula of the business.
 */
public class CoinsVATServer {

	/**
	 * 计算共保增值税
	 * 
	 * @param cvatDto
	 * @return the same object, its coinsurers filled in
	 * @throws Exception
	 */
	public CoinsVATDto vatCalculate(CoinsVATDto cvatDto) throws Exception {
		// The rate in force today, as the date comes from new Date() in yyyy-MM-dd form; it is
		// fetched once and used for every coinsurer.
		double feeTaxRate = new BLPrpdriskkindtaxFacade().getRiskTaxRate(cvatDto.getComcode(),
				cvatDto.getRiskcode(), "", cvatDto.getVatFeeType(),
				new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		ExpenseVATServer expenseVATServer = new ExpenseVATServer();
		ExpenseVATDto feeDto = new ExpenseVATDto();
		feeDto.setFormula(cvatDto.getFormula());
		feeDto.setTaxRate(feeTaxRate);
		// the fees are amounts already, so they are their own base
		feeDto.setFeeRate(1D);
		// An empty coinsurer list leaves the dto as it came.
		for (int i = 0; i < cvatDto.getCoinsDetailList().size(); i++) {
			CoinsDetailDto coinsDetailDto = cvatDto.getCoinsDetailList().get(i);
			// 共保人无税保费 = 无税保费 * 共保比例, 税额 = 共保保费 - 共保人无税保费
			coinsDetailDto.setCoinsNoTaxPremium(VATTools.div(
					VATTools.mul(cvatDto.getSumNoTaxPremium(), coinsDetailDto.getCoinsRate()), 1D, 2));
			// The division by 1 above only rounds half up to cents: 1000.01 × 0.5 = 500.005
			// becomes 500.01. The tax is what is left of the coinsurer's premium.
			coinsDetailDto.setCoinsTaxFee(VATTools.sub(coinsDetailDto.getCoinsPremium(),
					coinsDetailDto.getCoinsNoTaxPremium()));

			coinsDetailDto.setOperatetaxrate(feeTaxRate);
			// feeDto serves both fees of every coinsurer, so its sums are read right after each
			// call, before the next call on it.
			expenseVATServer.calculateTax(feeDto, coinsDetailDto.getOperateFee());
			coinsDetailDto.setOperateNoTaxPremium(feeDto.getSumNoTaxFee());
			coinsDetailDto.setOperatetaxfee(feeDto.getSumTaxFee());

			expenseVATServer.calculateTax(feeDto, coinsDetailDto.getAgentFee());
			coinsDetailDto.setAgentNoTaxPremium(feeDto.getSumNoTaxFee());
			coinsDetailDto.setAgenttaxfee(feeDto.getSumTaxFee());
		}
		return cvatDto;
	}
}
