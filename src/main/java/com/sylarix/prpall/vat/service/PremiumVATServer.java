/*
 * Computes premium VAT for a policy. Each item kind gets its tax rate and flag from the rate
 * facade, and kinds with a non-zero premium are grouped by that rate. Each group is taxed so that
 * its kinds add up to the tax on the group total. calculateTax chooses calculateTax1 or
 * calculateTax2 by formula, and both write noTaxPremium and taxFee onto the kind passed in. Policy
 * totals and the duty ratio go back onto the DTO that is returned. When there are no item kinds, a
 * single new kind carries the whole premium instead.
 */
package com.sylarix.prpall.vat.service;

import com.sylarix.prpall.vat.bl.facade.BLPrpdriskkindtaxFacade;
import com.sylarix.prpall.vat.dto.domain.ItemKindDto;
import com.sylarix.prpall.vat.dto.domain.PremiumVATDto;
import com.sylarix.prpall.vat.dto.domain.PrpdriskkindtaxDto;
import com.sylarix.prpall.vat.dto.domain.VATConstantDto;
import com.sylarix.prpall.vat.util.VATTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * 保费增值税计算类
 * 
 * 增值税计算规则按照险别代码走,从系统管理中拿取
 */
public class PremiumVATServer {

	/**
	 * 计算增值税
	 * 
	 * @param pvatDto
	 * @return
	 * @throws Exception
	 */
	public PremiumVATDto vatCalculate(PremiumVATDto pvatDto) throws Exception {
		BLPrpdriskkindtaxFacade blPrpdriskkindtaxFacade = new BLPrpdriskkindtaxFacade();

		String RiskCode = "";
		String KindCode = "";
		String TaxType = pvatDto.getVatFeeType();

		// 税率/险别 的map
		ArrayList<ItemKindDto> list = null;
		// Groups kinds by the rate returned for them, so kinds are grouped only when their Double
		// rates compare equal.
		Map<Double, ArrayList<ItemKindDto>> map = new HashMap<Double, ArrayList<ItemKindDto>>();

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

		// 如果是险种级或险别级
		// 拆分险别
		if (pvatDto.getItemKindList() != null
				&& pvatDto.getItemKindList().size() != 0) {
			// 获取该机构下险种的taxtype以及taxrate
			for (int i = 0; i < pvatDto.getItemKindList().size(); i++) {
				RiskCode = pvatDto.getItemKindList().get(i).getRiskCode();
				KindCode = pvatDto.getItemKindList().get(i).getKindCode();

				// 系统管理里拿取增值税信息
				PrpdriskkindtaxDto prpdriskkindtaxDto = blPrpdriskkindtaxFacade
						.getRiskTaxDto(pvatDto.getComcode(), RiskCode,
								KindCode, TaxType, sdf.format(new Date()));

				// A missing rate row aborts the calculation with an exception, after earlier kinds
				// in the list have already had their rate and flag set.
				if (prpdriskkindtaxDto == null) {
					throw new Exception("未查询到对应机构、险种、险别下的增值税税率信息，请联系系统管理员！");
				}
				// 存放税率
				pvatDto.getItemKindList().get(i).setTaxRate(
						prpdriskkindtaxDto.getTaxRate());
				// 税标志
				pvatDto.getItemKindList().get(i).setTaxFlag(
						prpdriskkindtaxDto.getTaxFlag());

				// Zero-premium kinds skip grouping: their tax and no-tax premium are zeroed and
				// they add to no total. The sort key is the absolute premium, so a premium of -500
				// ranks above one of 100.
				if (pvatDto.getItemKindList().get(i).getPremium() != 0D) {
					// 存入按保费的排序字段
					pvatDto.getItemKindList().get(i).setOrderByPremium(
							Math.abs(pvatDto.getItemKindList().get(i)
									.getPremium()));
					// 根据每个险别的增值税信息来生成map
					if (map.containsKey(pvatDto.getItemKindList().get(i)
							.getTaxRate())) {
						map.get(
								pvatDto.getItemKindList().get(i).getTaxRate())
								.add(pvatDto.getItemKindList().get(i));
					} else {
						list = new ArrayList<ItemKindDto>();
						list.add(pvatDto.getItemKindList().get(i));
						map.put(pvatDto.getItemKindList().get(i).getTaxRate(),
								list);
					}
				} else {
					pvatDto.getItemKindList().get(i).setTaxFee(0.00D);
					pvatDto.getItemKindList().get(i).setNoTaxPremium(0.00D);
				}
			}

			Set<Double> set = map.keySet();
			Iterator<Double> iter = set.iterator();

			// 分组用的临时税率和保费
			double tempTaxRate = 0.0D;
			double tempPremium = 0D;

			// 保费累计
			double sumPremium = 0.00D;
			// 无税保费累计
			double sumNoTaxPremium = 0.00D;
			// 增值税累计
			double sumTaxFee = 0.00D;
			// 免征增值税不得抵扣保费
			double sumNoPayTaxPremium = 0.00D;

			// 增值税分组内的保费累计
			double sumPremiumTemp = 0.00D;
			// 增值税分组内的增值税累计
			double sumTaxFeeTemp = 0.00D;
			// 增值税分组内的无税保费累计
			double sumNoTaxPremiumTemp = 0.00D;

			// 存放最终结果保费增值税信息
			Map<String, ItemKindDto> map1 = new HashMap<String, ItemKindDto>();

			// 分级排序用 多条件排序ComparatorChain
			ComparatorChain chain = new ComparatorChain();
			// BeanComparator reads orderByPremium through its getter and sorts ascending, so the
			// kind with the largest absolute premium ends each group.
			chain.addComparator(new BeanComparator("orderByPremium"));

			// 根据增值税类型分组
			while (iter.hasNext()) {
				// HashMap key order is unspecified, so rate groups are processed in no fixed
				// order.
				tempTaxRate = iter.next().doubleValue();
				list = map.get(tempTaxRate);
				// 分级排序
				Collections.sort(list, chain);
				// Per-group accumulators restart for each rate, while the policy-level ones keep
				// running.
				sumPremiumTemp = 0D;
				sumTaxFeeTemp = 0D;
				sumNoTaxPremiumTemp = 0D;
				// 计算
				for (int i = 0; i < list.size(); i++) {

					sumPremium = VATTools.add(sumPremium, list.get(i)
							.getPremium());
					sumPremiumTemp = VATTools.add(sumPremiumTemp, list.get(i)
							.getPremium());
					// Zero-rate or TAKFLAG_2 kinds count toward the premium on which no input tax
					// may be deducted, which later feeds the duty ratio.
					if ((Double.compare(list.get(i).getTaxRate(), 0D) == 0)
							|| VATConstantDto.TAKFLAG_2
									.equals(list.get(i)
											.getTaxFlag())) {
						sumNoPayTaxPremium = VATTools.add(sumNoPayTaxPremium,
								list.get(i).getPremium());
					}
					// 最后一条
					if (i >= (list.size() - 1) && (i != 0)) {

						tempPremium = list.get(i).getPremium();
						// 设为分组内累加的保费，为了计算出最后一条的保费从而得到无税保费和税金
						list.get(i).setPremium(sumPremiumTemp);
						calculateTax(list.get(i), pvatDto.getFormula());
						list.get(i).setPremium(tempPremium);
						// 分组合计减去前面各条的累计，得到最后一条的无税保费和税金
						list.get(i).setNoTaxPremium(VATTools.sub(list.get(i).getNoTaxPremium(), sumNoTaxPremiumTemp));
						list.get(i).setTaxFee(VATTools.sub(list.get(i).getTaxFee(), sumTaxFeeTemp));
						sumNoTaxPremium = VATTools.add(sumNoTaxPremium, list
								.get(i).getNoTaxPremium());
						sumTaxFee = VATTools.add(sumTaxFee, list.get(i)
								.getTaxFee());
					} else {
						// Earlier kinds are taxed on their own premium, and their results also go
						// into the group sums that the last kind subtracts.
						calculateTax(list.get(i), pvatDto.getFormula());
						// 普通的做法（累加）
						sumNoTaxPremium = VATTools.add(sumNoTaxPremium, list
								.get(i).getNoTaxPremium());
						sumTaxFee = VATTools.add(sumTaxFee, list.get(i)
								.getTaxFee());
						sumNoTaxPremiumTemp = VATTools.add(
								sumNoTaxPremiumTemp, list.get(i)
										.getNoTaxPremium());
						sumTaxFeeTemp = VATTools.add(sumTaxFeeTemp, list.get(i)
								.getTaxFee());
					}
					map1.put(list.get(i).getItemKindNo(), list.get(i));
				}
			}

			pvatDto.setSumPremium(sumPremium);
			pvatDto.setSumNoTaxPremium(sumNoTaxPremium);
			pvatDto.setSumTaxFee(sumTaxFee);
			// 激活可抵减比率
			if (sumNoTaxPremium == 0.00D) {
				pvatDto.setDutyRatio(0.00D);
			} else {
				pvatDto.setDutyRatio(VATTools.div(sumNoPayTaxPremium,
						sumNoTaxPremium, 2));
			}
		}
		// 险种级或REPORT下无险别录入
		else {
			// 在此处我们认为,如果无险别录入，则全部为应纳税险别
			ItemKindDto itemKindDto = new ItemKindDto();
			itemKindDto.setPremium(pvatDto.getSumPremium());
			// 存入按保费的排序字段
			itemKindDto.setOrderByPremium(Math.abs(itemKindDto.getPremium()));

			PrpdriskkindtaxDto prpdriskkindtaxDto = blPrpdriskkindtaxFacade
					.getRiskTaxDto(pvatDto.getComcode(), pvatDto
							.getRiskCode(), KindCode, TaxType, sdf
							.format(new Date()));

			if (prpdriskkindtaxDto == null) {
				throw new Exception(
						"未查询到对应机构、险种、险别下的增值税税率信息，请联系系统管理员！");
			}
			// 存放税率
			itemKindDto.setTaxRate(prpdriskkindtaxDto.getTaxRate());
			// 税标志
			itemKindDto.setTaxFlag(prpdriskkindtaxDto.getTaxFlag());
			calculateTax(itemKindDto, pvatDto.getFormula());
			// 总额 = 险种级险别级

			pvatDto.setSumNoTaxPremium(itemKindDto.getNoTaxPremium());
			pvatDto.setSumTaxFee(itemKindDto.getTaxFee());
		}

		return pvatDto;
	}

	/**
	 * 计算增值税
	 * 
	 * @param itemKindDto
	 * @param formula
	 */
	public void calculateTax(ItemKindDto itemKindDto, String formula) {
		// A non-blank formula other than FORMULA_2 selects calculateTax1; a null, blank or
		// FORMULA_2 formula selects calculateTax2.
		if ((formula != null) && !"".equals(formula.trim())
				&& !VATConstantDto.FORMULA_2.equals(formula)) {
			calculateTax1(itemKindDto);
		} else {
			calculateTax2(itemKindDto);
		}
	}
/**
 * 计算规则:
 *    无税保费：保费/(1+税率)  4位小数
 *    税金:  保费-无税保费
 */
	public void calculateTax1(ItemKindDto itemKindDto) {
		// 去税保费
		double noTaxPremium = 0.00D;
		// 增值税
		double taxFee = 0.00D;

		// The tax is derived as what remains of the premium after this division, which uses scale
		// argument 4.
		noTaxPremium = VATTools.div(itemKindDto.getPremium(), 1D
				+ itemKindDto.getTaxRate(), 4);

		// 增应纳税险别的增值税由（正保费-保费/（1+税率））得到
		taxFee = VATTools.sub(itemKindDto.getPremium(), noTaxPremium);

		itemKindDto.setNoTaxPremium(noTaxPremium);
		itemKindDto.setTaxFee(taxFee);
	}
	/**
	 * 计算规则:
	 *    税金:  （保费/(1+税率)）*税率
	 *    无税保费：保费 - 税金   
	 */
	public void calculateTax2(ItemKindDto itemKindDto) {
		// 去税保费
		double noTaxPremium = 0.00D;
		// 增值税
		double taxFee = 0.00D;

		// Tax is computed first, with a plain double division outside VATTools. For a premium of
		// 106 at rate 0.06, 106/1.06 gives 100, times 0.06 gives tax 6, leaving a no-tax premium
		// of 100.
		taxFee = VATTools.mul(itemKindDto.getPremium()/(1D+itemKindDto.getTaxRate()), itemKindDto.getTaxRate());
		
		// 无税保费应该是保费-税金
		noTaxPremium = VATTools.sub(itemKindDto.getPremium(), taxFee);

		itemKindDto.setNoTaxPremium(noTaxPremium);
		itemKindDto.setTaxFee(taxFee);
	}




	/**
	 * Demo entry point: runs vatCalculate on the two sample kinds from getdata1 with formula "2"
	 * and prints each kind's premium, no-tax premium and tax.
	 */
	public static void main(String[] args) throws Exception {

		ArrayList<ItemKindDto> list = getdata(10);
		PremiumVATDto pvatDto = new PremiumVATDto();
		PremiumVATServer p = new PremiumVATServer();
		int i = 0;
		list = getdata1(10);
		pvatDto.setBusinessNo("1234567");
		pvatDto.setFormula("2");
		pvatDto.setItemKindList(list);
		p.vatCalculate(pvatDto);

		for (i = 0; i < pvatDto.getItemKindList().size(); i++) {
			System.out.println(pvatDto.getItemKindList().get(i).getItemKindNo()
					+ " === "
					+ pvatDto.getItemKindList().get(i).getPremium()
					+ " === "
					+ pvatDto.getItemKindList().get(i).getNoTaxPremium()
					+ " === " + pvatDto.getItemKindList().get(i).getTaxFee());
		}

	}

	/**
	 * Builds five sample kinds of one risk code, all sharing item-kind number "1" but with
	 * different kind codes and premiums.
	 */
	private static ArrayList<ItemKindDto> getdata(int i) {
		ArrayList<ItemKindDto> list = new ArrayList<ItemKindDto>();
		ItemKindDto itemKindDto = null;
		itemKindDto = new ItemKindDto();
		itemKindDto.setBusinessNo("205065201002016900133");
		itemKindDto.setRiskCode("0506");
		itemKindDto.setItemKindNo("1");
		itemKindDto.setKindCode("A");
		itemKindDto.setPremium(Double.parseDouble("2026.05"));
		list.add(itemKindDto);

		itemKindDto = new ItemKindDto();
		itemKindDto.setBusinessNo("205065201002016900133");
		itemKindDto.setRiskCode("0506");
		itemKindDto.setItemKindNo("1");
		itemKindDto.setKindCode("B");
		itemKindDto.setPremium(Double.parseDouble("710.00"));
		list.add(itemKindDto);

		itemKindDto = new ItemKindDto();
		itemKindDto.setBusinessNo("205065201002016900133");
		itemKindDto.setRiskCode("0506");
		itemKindDto.setItemKindNo("1");
		itemKindDto.setKindCode("D3");
		itemKindDto.setPremium(Double.parseDouble("41.00"));
		list.add(itemKindDto);
		itemKindDto = new ItemKindDto();
		itemKindDto.setBusinessNo("205065201002016900133");
		itemKindDto.setRiskCode("0506");
		itemKindDto.setItemKindNo("1");
		itemKindDto.setKindCode("F");
		itemKindDto.setPremium(Double.parseDouble("235.22"));
		list.add(itemKindDto);

		itemKindDto = new ItemKindDto();
		itemKindDto.setBusinessNo("205065201002016900133");
		itemKindDto.setRiskCode("0506");
		itemKindDto.setItemKindNo("1");
		itemKindDto.setKindCode("M");
		itemKindDto.setPremium(Double.parseDouble("303.91"));
		list.add(itemKindDto);

		return list;
	}
	/**
	 * Builds two sample kinds with the same risk code, kind code and item-kind number, so both go
	 * through identical rate lookups.
	 */
	private static ArrayList<ItemKindDto> getdata1(int i) {
		ArrayList<ItemKindDto> list = new ArrayList<ItemKindDto>();
		ItemKindDto itemKindDto = null;
		itemKindDto = new ItemKindDto();
		itemKindDto.setBusinessNo("205065201002016900133");
		itemKindDto.setRiskCode("0546");
		itemKindDto.setItemKindNo("9");
		itemKindDto.setKindCode("007");
		itemKindDto.setPremium(Double.parseDouble("88.71"));
		list.add(itemKindDto);

		itemKindDto = new ItemKindDto();
		itemKindDto.setBusinessNo("205065201002016900133");
		itemKindDto.setRiskCode("0546");
		itemKindDto.setItemKindNo("9");
		itemKindDto.setKindCode("007");
		itemKindDto.setPremium(Double.parseDouble("591.38"));
		list.add(itemKindDto);
		return list;
	}

}
