package com.sylarix.prpall.vat.dto.domain;

/**
 * 增值税常量: the codes the VAT calculation compares with.
 */
public class VATConstantDto {
	/** 税标志 2: 免税, the premium is not taxed. */
	public static final String TAKFLAG_2 = "2";
	/** 费用计算基础 1: the fee is reckoned on the premium with tax (otherwise on the no-tax premium). */
	public static final String EXPENSECALTYPE_1 = "1";
	/** 计算公式 1: the tax is the amount less the amount over (1 + rate). */
	public static final String FORMULA_1 = "1";
	/** 计算公式 2: the tax is the amount over (1 + rate) times the rate. */
	public static final String FORMULA_2 = "2";
}
