package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremCalValueSrcSchema;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremCalCarSettle07 {

	/** 日志对象 */
	private static final Log logger = LogFactory
			.getLog(PremCalCarSettle07.class);

	/**
	 * 算费源数据到费率代码的转换
	 * 
	 * @param premCalValueSrcSchema
	 *            算费源表信息
	 * @param AreaGroup
	 *            地区组别
	 * @return 费率代码信息
	 */
	private PremCalValueSchema getCalValueUsed(
			PremCalValueSrcSchema premCalValueSrcSchema, String AreaGroup)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// Stays empty when no kind code below matches. The empty value then falls to the default
		// group "D", which maps to 4.0.
		String AreaGroupKind = "";
		PremCalValueSchema premCalValueSchema = new PremCalValueSchema();

		// A null AreaGroup throws here, before the try block, so it reaches the caller and is not
		// logged. Each kind reads one fixed character position, so AreaGroup must be at least 26
		// characters long after trimming for kinds M1 and N1. A shorter string throws inside the
		// try and leaves the result only partly filled.
		AreaGroup = AreaGroup.trim();

		// Every exception below is logged and swallowed, and the partly filled schema is still
		// returned. Any field after the failing step keeps its default, so callers cannot tell a
		// failed conversion from a finished one.
		try {

			premCalValueSchema.setClauseType(premCalValueSrcSchema
					.getClauseType()); // 条款种类
			// 条款版本
			if (premCalValueSrcSchema.getClauseVer().equals("2000"))
				premCalValueSchema.setClauseVer(1.0);
			else
				premCalValueSchema.setClauseVer(2.0);
			// 特殊车型车损：
			if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
					"M")
					&& (premCalValueSrcSchema.getKindCode().equals("A") || premCalValueSrcSchema
							.getKindCode().equals("B")))
				AreaGroupKind = AreaGroup.substring(18, 19);
			else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("J")
					&& (premCalValueSrcSchema.getKindCode().equals("A") || premCalValueSrcSchema
							.getKindCode().equals("B")))
				AreaGroupKind = AreaGroup.substring(19, 20);
			else if (premCalValueSrcSchema.getKindCode().equals("A")
					|| premCalValueSrcSchema.getKindCode().equals("Q"))
				AreaGroupKind = AreaGroup.substring(0, 1);
			else if (premCalValueSrcSchema.getKindCode().equals("B"))
				AreaGroupKind = AreaGroup.substring(1, 2);
			else if (premCalValueSrcSchema.getKindCode().equals("D1"))
				AreaGroupKind = AreaGroup.substring(2, 3);
			else if (premCalValueSrcSchema.getKindCode().equals("D2"))
				AreaGroupKind = AreaGroup.substring(3, 4);
			else if (premCalValueSrcSchema.getKindCode().equals("D3"))
				AreaGroupKind = AreaGroup.substring(4, 5);
			else if (premCalValueSrcSchema.getKindCode().equals("E"))
				AreaGroupKind = AreaGroup.substring(5, 6);
			else if (premCalValueSrcSchema.getKindCode().equals("F"))
				AreaGroupKind = AreaGroup.substring(6, 7);
			else if (premCalValueSrcSchema.getKindCode().equals("G"))
				AreaGroupKind = AreaGroup.substring(7, 8);
			else if (premCalValueSrcSchema.getKindCode().equals("H"))
				AreaGroupKind = AreaGroup.substring(8, 9);
			else if (premCalValueSrcSchema.getKindCode().equals("J"))
				AreaGroupKind = AreaGroup.substring(9, 10);
			else if (premCalValueSrcSchema.getKindCode().equals("K1"))
				AreaGroupKind = AreaGroup.substring(10, 11);
			else if (premCalValueSrcSchema.getKindCode().equals("K2"))
				AreaGroupKind = AreaGroup.substring(11, 12);
			else if (premCalValueSrcSchema.getKindCode().equals("L"))
				AreaGroupKind = AreaGroup.substring(12, 13);
			else if (premCalValueSrcSchema.getKindCode().equals("M"))
				AreaGroupKind = AreaGroup.substring(13, 14);
			else if (premCalValueSrcSchema.getKindCode().equals("T"))
				AreaGroupKind = AreaGroup.substring(14, 15);
			else if (premCalValueSrcSchema.getKindCode().equals("W"))
				AreaGroupKind = AreaGroup.substring(15, 16);
			else if (premCalValueSrcSchema.getKindCode().equals("X"))
				AreaGroupKind = AreaGroup.substring(16, 17);
			else if (premCalValueSrcSchema.getKindCode().equals("Z"))
				AreaGroupKind = AreaGroup.substring(17, 18);
			else if (premCalValueSrcSchema.getKindCode().equals("R"))
				AreaGroupKind = AreaGroup.substring(20, 21);
			else if (premCalValueSrcSchema.getKindCode().equals("S"))
				AreaGroupKind = AreaGroup.substring(21, 22);
			else if (premCalValueSrcSchema.getKindCode().equals("U"))
				AreaGroupKind = AreaGroup.substring(22, 23);
			else if (premCalValueSrcSchema.getKindCode().equals("V"))
				AreaGroupKind = AreaGroup.substring(23, 24);
			else if (premCalValueSrcSchema.getKindCode().equals("M1"))
				AreaGroupKind = AreaGroup.substring(24, 25);
			else if (premCalValueSrcSchema.getKindCode().equals("N1"))
				AreaGroupKind = AreaGroup.substring(25, 26);
			// 默认地区组别:
			if (AreaGroupKind == null || AreaGroupKind.length() == 0) {
				// A character read at a position can never be empty, so this branch is taken only
				// when no kind code matched above.
				AreaGroupKind = "D";
			}
			// F21条款车损地区组别:
			if (premCalValueSrcSchema.getClauseType().equals("F21")
					&& premCalValueSrcSchema.getKindCode().equals("A")
					&& (!premCalValueSrcSchema.getCarKindCode().substring(0, 1)
							.equals("M") && !premCalValueSrcSchema
							.getCarKindCode().substring(0, 1).equals("J"))) {
				// This F21 override replaces whatever position was read, but only for kind A on
				// car kinds not starting with M or J. The two special car types keep their own
				// positions 18 and 19.
				AreaGroupKind = "C";
			}
			// 赋费率值
			if (AreaGroupKind.equals("A"))
				premCalValueSchema.setAreaGroup(1.0);
			else if (AreaGroupKind.equals("B"))
				premCalValueSchema.setAreaGroup(2.0);
			else if (AreaGroupKind.equals("C"))
				premCalValueSchema.setAreaGroup(3.0);
			else if (AreaGroupKind.equals("D"))
				premCalValueSchema.setAreaGroup(4.0);
			else if (AreaGroupKind.equals("E"))
				premCalValueSchema.setAreaGroup(6.0);
			else if (AreaGroupKind.equals("F"))
				premCalValueSchema.setAreaGroup(7.0);
			else if (AreaGroupKind.equals("Z"))
				premCalValueSchema.setAreaGroup(5.0);
			else {
				// Any letter other than A–F or Z also maps to 4.0, the same value as "D". Note
				// that "E" maps to 6.0 and "Z" to 5.0, so the codes are not in letter order.
				premCalValueSchema.setAreaGroup(4.0);
			}
			// 险别(and 险种)
			premCalValueSchema
					.setRiskCode(premCalValueSrcSchema.getRiskCode());
			// If the kind code is not listed here or below, KindCode is never set and keeps the
			// schema default.
			if (premCalValueSrcSchema.getKindCode().equals("A"))
				premCalValueSchema.setKindCode(1.0);
			else if (premCalValueSrcSchema.getKindCode().equals("B"))
				premCalValueSchema.setKindCode(2.0);
			else if (premCalValueSrcSchema.getKindCode().equals("G"))
				premCalValueSchema.setKindCode(3.0);
			else if (premCalValueSrcSchema.getKindCode().equals("D1"))
				premCalValueSchema.setKindCode(4.0);
			else if (premCalValueSrcSchema.getKindCode().equals("D2"))
				premCalValueSchema.setKindCode(5.0);
			else if (premCalValueSrcSchema.getKindCode().equals("F"))
				premCalValueSchema.setKindCode(6.0);
			else if (premCalValueSrcSchema.getKindCode().equals("M"))
				premCalValueSchema.setKindCode(7.0);
			else if (premCalValueSrcSchema.getKindCode().equals("W"))
				premCalValueSchema.setKindCode(8.0);
			else if (premCalValueSrcSchema.getKindCode().equals("T"))
				premCalValueSchema.setKindCode(9.0);
			else if (premCalValueSrcSchema.getKindCode().equals("E"))
				premCalValueSchema.setKindCode(10.0);
			else if (premCalValueSrcSchema.getKindCode().equals("J"))
				premCalValueSchema.setKindCode(11.0);
			else if (premCalValueSrcSchema.getKindCode().equals("H"))
				premCalValueSchema.setKindCode(12.0);
			else if (premCalValueSrcSchema.getKindCode().equals("Z"))
				premCalValueSchema.setKindCode(13.0);
			else if (premCalValueSrcSchema.getKindCode().equals("X"))
				premCalValueSchema.setKindCode(14.0);
			else if (premCalValueSrcSchema.getKindCode().equals("L"))
				premCalValueSchema.setKindCode(15.0);
			else if (premCalValueSrcSchema.getKindCode().equals("K1"))
				premCalValueSchema.setKindCode(16.0);
			else if (premCalValueSrcSchema.getKindCode().equals("K2"))
				premCalValueSchema.setKindCode(17.0);
			else if (premCalValueSrcSchema.getKindCode().equals("Q"))
				premCalValueSchema.setKindCode(28.0);
			// These checks are separate ifs rather than else-if, but the codes are distinct, so at
			// most one of them matches and the result is the same.
			if (premCalValueSrcSchema.getKindCode().equals("R"))
				premCalValueSchema.setKindCode(24.0);
			if (premCalValueSrcSchema.getKindCode().equals("V"))
				premCalValueSchema.setKindCode(27.0);
			if (premCalValueSrcSchema.getKindCode().equals("S"))
				premCalValueSchema.setKindCode(25.0);
			if (premCalValueSrcSchema.getKindCode().equals("U"))
				premCalValueSchema.setKindCode(26.0);
			if (premCalValueSrcSchema.getKindCode().equals("M1"))
				premCalValueSchema.setKindCode(29.0);
			if (premCalValueSrcSchema.getKindCode().equals("N1"))
				premCalValueSchema.setKindCode(30.0);
			
			// 子险号
			premCalValueSchema.setItemKindNo(premCalValueSrcSchema.getItemKindNo());
			// 车辆用途
			if (premCalValueSrcSchema.getUseNatureCode().equals("85"))
				premCalValueSchema.setUseNatureCode(1.0);// 非营业个人载客汽车
			else if (premCalValueSrcSchema.getUseNatureCode().equals("84"))
				premCalValueSchema.setUseNatureCode(2.0);// 非营业企业载客汽车
			else if (premCalValueSrcSchema.getUseNatureCode().equals("86"))
				premCalValueSchema.setUseNatureCode(3.0);// 非营业机关载客汽车
			else if (premCalValueSrcSchema.getUseNatureCode().equals("89"))
				premCalValueSchema.setUseNatureCode(4.0);// 营业个人载客汽车
			else if (premCalValueSrcSchema.getUseNatureCode().equals("87"))
				premCalValueSchema.setUseNatureCode(5.0);// 营业企业载客汽车
			else if (premCalValueSrcSchema.getUseNatureCode().equals("90"))
				premCalValueSchema.setUseNatureCode(6.0);// 营业出租租赁汽车
			else if (premCalValueSrcSchema.getUseNatureCode().equals("88"))
				premCalValueSchema.setUseNatureCode(5.0);// 营业机关载客汽车
			else if (premCalValueSrcSchema.getUseNatureCode().equals("91"))
				premCalValueSchema.setUseNatureCode(7.0);// 营业城市公交汽车
			// 车辆种类
			if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
					"T"))
				if (premCalValueSrcSchema.getCarKindCode().equals("T1")
						|| premCalValueSrcSchema.getCarKindCode().equals("T2")
						|| premCalValueSrcSchema.getCarKindCode().equals("T3")
						|| premCalValueSrcSchema.getCarKindCode().equals("T4")
						|| premCalValueSrcSchema.getCarKindCode().equals("T5")
						|| premCalValueSrcSchema.getCarKindCode().equals("T6")
						|| premCalValueSrcSchema.getCarKindCode().equals("T7")
						|| premCalValueSrcSchema.getCarKindCode().equals("TV")
						|| premCalValueSrcSchema.getCarKindCode().equals("T8")
						|| premCalValueSrcSchema.getCarKindCode().equals("T9")
						|| premCalValueSrcSchema.getCarKindCode().equals("T0")
						|| premCalValueSrcSchema.getCarKindCode().equals("TT"))
					premCalValueSchema.setCarKindCode(6.0);
				else if (premCalValueSrcSchema.getCarKindCode().equals("TP")
						|| premCalValueSrcSchema.getCarKindCode().equals("TQ"))
					premCalValueSchema.setCarKindCode(2.0);
				else
					premCalValueSchema.setCarKindCode(7.0);
			else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("A"))
				premCalValueSchema.setCarKindCode(1.0);
			else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("H"))
				premCalValueSchema.setCarKindCode(2.0);// 货车（H）
			else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("L"))
				premCalValueSchema.setCarKindCode(3.0);// 客货（L)
			else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("M"))
				premCalValueSchema.setCarKindCode(4.0);// 摩托车（M)
			else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("J"))
				premCalValueSchema.setCarKindCode(5.0);// 拖拉机
			else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("G"))
				premCalValueSchema.setCarKindCode(2.0);
			else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("N"))
				premCalValueSchema.setCarKindCode(2.0);// 货车
			// 被保险人性质
			if (premCalValueSrcSchema.getInsuredType().equals("1"))
				premCalValueSchema.setInsuredType(1.0); // 个人
			else if (premCalValueSrcSchema.getInsuredType().equals("2"))
				premCalValueSchema.setInsuredType(2.0); // 公司
			// 业务类别
			if (premCalValueSrcSchema.getBusinessSort().equals("16")
					|| premCalValueSrcSchema.getBusinessSort().equals("61")
					|| premCalValueSrcSchema.getBusinessSort().equals("62")
					|| premCalValueSrcSchema.getBusinessSort().equals("48")
					|| premCalValueSrcSchema.getBusinessSort().equals("15")
					|| premCalValueSrcSchema.getBusinessSort().equals("PA")
					|| premCalValueSrcSchema.getBusinessSort().equals("PB")
					|| premCalValueSrcSchema.getBusinessSort().equals("ZY"))
				premCalValueSchema.setBusinessSort(1.0);// 渠道业务
			else if (premCalValueSrcSchema.getBusinessSort().equals("57")
					|| premCalValueSrcSchema.getBusinessSort().equals("58")
					|| premCalValueSrcSchema.getBusinessSort().equals("59")
					|| premCalValueSrcSchema.getBusinessSort().equals("60")
					|| premCalValueSrcSchema.getBusinessSort().equals("99")
					|| premCalValueSrcSchema.getBusinessSort().equals("")
					|| premCalValueSrcSchema.getBusinessSort().equals("PC")
					|| premCalValueSrcSchema.getBusinessSort().equals("PD")
					|| premCalValueSrcSchema.getBusinessSort().equals("PE")
					|| premCalValueSrcSchema.getBusinessSort().equals("ZZ"))
				premCalValueSchema.setBusinessSort(2.0);// 普通业务
			else
				premCalValueSchema.setBusinessSort(2.0);// 普通业务
			// 座位数
			premCalValueSchema
					.setSeatCount(premCalValueSrcSchema
							.getSeatCount());
			// 特殊校验
			if (premCalValueSrcSchema.getKindCode().equals("A")
					&& premCalValueSrcSchema.getPurchasePrice() < 200000
					&& premCalValueSrcSchema.getSeatCount() >= 36
					&& premCalValueSrcSchema.getCarKindCode().equals("A0")
					&& (premCalValueSrcSchema.getUseNatureCode().equals("86")
							|| premCalValueSrcSchema.getUseNatureCode().equals(
									"87")
							|| premCalValueSrcSchema.getUseNatureCode().equals(
									"88")
							|| premCalValueSrcSchema.getUseNatureCode().equals(
									"89") || premCalValueSrcSchema
							.getUseNatureCode().equals("90")))
				premCalValueSchema
						.setSeatCount(20.0);// 座位数按20座
			
			// Caps the seat count at 20 for these kinds. It runs after the 36-seat rule above.
			// Both rules write 20, so their order does not change the result.
			if (premCalValueSrcSchema.getKindCode().equals("F")
					|| premCalValueSrcSchema.getKindCode().equals("G")
					|| (premCalValueSrcSchema.getKindCode().equals("B") && premCalValueSrcSchema
							.getUseNatureCode().equals("84"))
					|| (premCalValueSrcSchema.getKindCode().equals("A") && premCalValueSrcSchema
							.getUseNatureCode().equals("84")))
				if (premCalValueSrcSchema.getSeatCount() > 20)
					premCalValueSchema
							.setSeatCount(20.0);// 座位超过20,按20座
			// CarKindCode must be non-empty and non-null throughout, since many checks take
			// substring(0, 1). An empty code throws and ends the conversion here or earlier.
			premCalValueSchema.setTonCount(premCalValueSrcSchema
					.getTonCount());// 吨位
			// Kind B on a car kind starting with G always uses a fixed tonnage of 1900, whatever
			// the source value.
			if(premCalValueSrcSchema.getKindCode().equals("B")
					&& premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("G"))
				premCalValueSchema.setTonCount(1900.0);// 吨位
			premCalValueSchema
					.setExhaustScale(premCalValueSrcSchema
							.getExhaustScale()); // 排量
			// Motorcycle displacement is multiplied by 1000 before rating. For example, 0.125
			// becomes 125.
			if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
					"M"))
				premCalValueSchema
						.setExhaustScale(premCalValueSrcSchema.getExhaustScale() * 1000);// 摩托车排量乘以1000
			// 使用年限
			premCalValueSchema
					.setUseYears(premCalValueSrcSchema
							.getUseYears()); // 使用年限
			// 车龄上限7年
			if (((premCalValueSrcSchema.getKindCode().equals("A") || premCalValueSrcSchema
					.getKindCode().equals("B")) && (premCalValueSrcSchema
					.getUseNatureCode().equals("86")
					|| premCalValueSrcSchema.getUseNatureCode().equals("87")
					|| premCalValueSrcSchema.getUseNatureCode().equals("88")
					|| premCalValueSrcSchema.getUseNatureCode().equals("89")
					|| premCalValueSrcSchema.getUseNatureCode().equals("90") || premCalValueSrcSchema
					.getUseNatureCode().equals("91")))
					&& !premCalValueSrcSchema.getCarKindCode().substring(0, 1)
							.equals("T")
					|| premCalValueSrcSchema.getCarKindCode().substring(0, 1)
							.equals("H")
					|| premCalValueSrcSchema.getCarKindCode().substring(0, 1)
							.equals("N")
					|| premCalValueSrcSchema.getCarKindCode().substring(0, 1)
							.equals("G")
					|| premCalValueSrcSchema.getCarKindCode().substring(0, 1)
							.equals("L")
					&& !premCalValueSrcSchema.getUseNatureCode().equals("85"))
				if (premCalValueSrcSchema.getUseYears() > 7) {
					// Because && binds tighter than ||, this cap applies to kinds A/B with these
					// use codes on non-T cars, or to any car starting with H, N or G, or to L cars
					// not used as 85. It is not limited to kinds A/B. For example, a G car at 10
					// years on kind W is still capped to 7.
					premCalValueSchema
							.setUseYears(7.0);
				}
			// 浮动方式
			if (premCalValueSrcSchema.getModeCode() == null || premCalValueSrcSchema.getModeCode().length() == 0) {
				// 不处理
			} else {
				// Kind S compares the whole mode code to 1, 2 or 3. Other kinds look only at the
				// first character. A code that matches nothing leaves ModeCode unset.
				if (premCalValueSrcSchema.getKindCode().equals("S")) {
					if (premCalValueSrcSchema.getModeCode().equals("1"))
						premCalValueSchema
								.setModeCode(5.0);// 双浮动费率
					if (premCalValueSrcSchema.getModeCode().equals("2"))
						premCalValueSchema
								.setModeCode(6.0);// 单浮动费率
					if (premCalValueSrcSchema.getModeCode().equals("3"))
						premCalValueSchema
								.setModeCode(7.0);// 无赔款费率
				} else {
					// Any mode code starting with 1 counts as 1 for non-S kinds. For example, "12"
					// gives 1.0.
					if (premCalValueSrcSchema.getModeCode().substring(0, 1)
							.equals("1"))
						premCalValueSchema
								.setModeCode(1.0);// 有赔款费率
					else if (premCalValueSrcSchema.getModeCode().substring(0, 1)
							.equals("2"))
						premCalValueSchema
								.setModeCode(2.0);// 无赔款费率
				}
			}
			// 购置价：紧贴档位上限的购置价下移50元
			if (premCalValueSrcSchema.getPurchasePrice() >= 49950
					&& premCalValueSrcSchema.getPurchasePrice() < 50000)
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			else if (((premCalValueSrcSchema.getPurchasePrice() >= 99950)
					&& (premCalValueSrcSchema.getPurchasePrice() < 100000)))
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			else if (((premCalValueSrcSchema.getPurchasePrice() >= 149950)
					&& (premCalValueSrcSchema.getPurchasePrice() < 150000)))
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			else if (((premCalValueSrcSchema.getPurchasePrice() >= 199950)
					&& (premCalValueSrcSchema.getPurchasePrice() < 200000)))
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			else if (((premCalValueSrcSchema.getPurchasePrice() >= 299950)
					&& (premCalValueSrcSchema.getPurchasePrice() < 300000)))
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			else if (((premCalValueSrcSchema.getPurchasePrice() >= 499950)
					&& (premCalValueSrcSchema.getPurchasePrice() < 500000)))
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			else if (((premCalValueSrcSchema.getPurchasePrice() >= 999950)
					&& (premCalValueSrcSchema.getPurchasePrice() < 1000000)))
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			else if (((premCalValueSrcSchema.getPurchasePrice() >= 1499950)
					&& (premCalValueSrcSchema.getPurchasePrice() < 1500000)))
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			else if (((premCalValueSrcSchema.getPurchasePrice() >= 1999950)
					&& (premCalValueSrcSchema.getPurchasePrice() < 2000000)))
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			else if (((premCalValueSrcSchema.getPurchasePrice() >= 2499950)
					&& (premCalValueSrcSchema.getPurchasePrice() < 2500000)))
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			else if (((premCalValueSrcSchema.getPurchasePrice() >= 49999950)
					&& (premCalValueSrcSchema.getPurchasePrice() < 50000000)))
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			// The source price is converted from yuan to 万 (divided by 10000). The edge shift
			// above has already written back into the source schema, so every later check on
			// getPurchasePrice sees the lowered value, and the caller's object is changed too.
			// Example: 199,980 becomes 199,930, which gives 19.993.
			premCalValueSchema
					.setPurchasePrice(premCalValueSrcSchema
							.getPurchasePrice() / 10000); // purchasePrice 元-->万
			// 购置价超过50万按50万
			if (((premCalValueSrcSchema.getKindCode().equals("L") || premCalValueSrcSchema
					.getKindCode().equals("A")) && (premCalValueSrcSchema
					.getPurchasePrice() > 500000 && !(premCalValueSrcSchema
					.getKindCode().equals("A")
					&& (premCalValueSrcSchema.getUseNatureCode().equals("86")
							|| premCalValueSrcSchema.getUseNatureCode().equals(
									"87")
							|| premCalValueSrcSchema.getUseNatureCode().equals(
									"88")
							|| premCalValueSrcSchema.getUseNatureCode().equals(
									"89") || premCalValueSrcSchema
							.getUseNatureCode().equals("90")) && premCalValueSrcSchema
					.getSeatCount() >= 36))))
				premCalValueSchema.setPurchasePrice(50.0); // purchasePrice50万
			
			// Runs after the 500,000 cap, so for kind A on these goods-carrying car kinds the
			// purchase price is replaced by a band floor in 万: below 50,000 gives 1, 50,000 to
			// under 150,000 gives 5, 150,000 to under 300,000 gives 15, and 300,000 or more gives
			// 30. Bands read the price after the 50-yuan shift, so 149,980 becomes 149,930 and
			// lands in band 5.
			if ((premCalValueSrcSchema.getKindCode().equals("A"))
					&& ((premCalValueSrcSchema.getCarKindCode().substring(0, 1)
							.equals("H"))
							|| (premCalValueSrcSchema.getCarKindCode()
									.substring(0, 1).equals("N"))
							|| (premCalValueSrcSchema.getCarKindCode()
									.substring(0, 1).equals("G"))
							|| (premCalValueSrcSchema.getCarKindCode().equals("TP")) || (premCalValueSrcSchema.getCarKindCode().equals("TQ"))
							|| (premCalValueSrcSchema.getCarKindCode()
									.substring(0, 1).equals("L") && !premCalValueSrcSchema
									.getUseNatureCode().equals("85")) || ((premCalValueSrcSchema
							.getCarKindCode().trim().equals("L0") && premCalValueSrcSchema
							.getUseNatureCode().equals("85")) && premCalValueSrcSchema
							.getTonCount() > 750))) {
				if (premCalValueSrcSchema.getPurchasePrice() < 50000)// 货车
					premCalValueSchema.setPurchasePrice(1.0); // purchasePrice1万
				else if ((premCalValueSrcSchema.getPurchasePrice() >= 50000)
						&& (premCalValueSrcSchema.getPurchasePrice() < 150000))
					premCalValueSchema.setPurchasePrice(5.0); // purchasePrice5万
				else if ((premCalValueSrcSchema.getPurchasePrice() >= 150000)
						&& (premCalValueSrcSchema.getPurchasePrice() < 300000))
					premCalValueSchema.setPurchasePrice(15.0);
				else if (premCalValueSrcSchema.getPurchasePrice() >= 300000)
					premCalValueSchema.setPurchasePrice(30.0);
			}
			// Kind Q overwrites the earlier value with the price in yuan, not 万, though still
			// after the 50-yuan edge shift.
			if (premCalValueSrcSchema.getKindCode().equals("Q"))
				premCalValueSchema
						.setPurchasePrice(premCalValueSrcSchema
								.getPurchasePrice()); // Q险别使用原购置价（元）
			// 赔偿限额
			premCalValueSchema.setAmount(premCalValueSrcSchema
					.getAmount() / 10000);
			// The cap applies to the general amount in 万. The tractor and motorcycle banding below
			// then overwrites it for kinds A/B on those car kinds.
			if(premCalValueSchema.getAmount()>100){
				premCalValueSchema.setAmount(100.0);//限额最大100万
			}
			// Tractor own-damage amounts are banded from the raw yuan amount into 万 steps. For
			// example, 9,000 gives 0.8.
			if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
					"J")
					&& premCalValueSrcSchema.getKindCode().equals("A"))// 拖拉机车损险
			{
				if (premCalValueSrcSchema.getAmount() < 5000)
					premCalValueSchema.setAmount(0.2);
				else if ((premCalValueSrcSchema.getAmount() >= 5000)
						&& (premCalValueSrcSchema.getAmount() < 8000))
					premCalValueSchema.setAmount(0.5);
				else if ((premCalValueSrcSchema.getAmount() >= 8000)
						&& (premCalValueSrcSchema.getAmount() < 10000))
					premCalValueSchema.setAmount(0.8);
				else if ((premCalValueSrcSchema.getAmount() >= 10000)
						&& (premCalValueSrcSchema.getAmount() < 15000))
					premCalValueSchema.setAmount(1.0);
				else if ((premCalValueSrcSchema.getAmount() >= 15000)
						&& (premCalValueSrcSchema.getAmount() < 25000))
					premCalValueSchema.setAmount(1.5);
				else if (premCalValueSrcSchema.getAmount() >= 25000)
					premCalValueSchema.setAmount(2.5);
			}
			// The amount bands begin at 20,000. Below that, and at exactly 200,000 (the last test
			// is a strict >), the capped general amount from above is kept instead. For example,
			// 200,000 stays at 20.0 only because of the 100 cap path: 200,000 / 10000 = 20.
			if ((premCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("J") || premCalValueSrcSchema.getCarKindCode()
					.substring(0, 1).equals("M"))
					&& premCalValueSrcSchema.getKindCode().equals("B"))// 拖拉机、摩托车三者险
			{
				if ((premCalValueSrcSchema.getAmount() >= 20000)
						&& (premCalValueSrcSchema.getAmount() < 50000))
					premCalValueSchema.setAmount(2.0);
				else if ((premCalValueSrcSchema.getAmount() >= 50000)
						&& (premCalValueSrcSchema.getAmount() < 100000))
					premCalValueSchema.setAmount(5.0);
				else if ((premCalValueSrcSchema.getAmount() >= 100000)
						&& (premCalValueSrcSchema.getAmount() < 200000))
					premCalValueSchema.setAmount(10.0);
				else if (premCalValueSrcSchema.getAmount() > 200000)
					premCalValueSchema.setAmount(20.0);
			}
			// Motorcycle own-damage has its own bands, with 12,000 as a boundary where the tractor
			// bands use 10,000. For example, 11,000 gives 0.8 here but 1.0 for a tractor.
			if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
					"M")
					&& premCalValueSrcSchema.getKindCode().equals("A"))// 摩托车车损险
			{
				if (premCalValueSrcSchema.getAmount() < 5000)
					premCalValueSchema.setAmount(0.2);
				else if ((premCalValueSrcSchema.getAmount() >= 5000)
						&& (premCalValueSrcSchema.getAmount() < 8000))
					premCalValueSchema.setAmount(0.5);
				else if ((premCalValueSrcSchema.getAmount() >= 8000)
						&& (premCalValueSrcSchema.getAmount() < 12000))
					premCalValueSchema.setAmount(0.8);
				else if ((premCalValueSrcSchema.getAmount() >= 12000)
						&& (premCalValueSrcSchema.getAmount() < 15000))
					premCalValueSchema.setAmount(1.2);
				else if ((premCalValueSrcSchema.getAmount() >= 15000)
						&& (premCalValueSrcSchema.getAmount() < 20000))
					premCalValueSchema.setAmount(1.5);
				else if ((premCalValueSrcSchema.getAmount() >= 20000)
						&& (premCalValueSrcSchema.getAmount() < 25000))
					premCalValueSchema.setAmount(2.0);
				else if (premCalValueSrcSchema.getAmount() >= 25000)
					premCalValueSchema.setAmount(2.5);
			}			
			// Reached only if every earlier step succeeded. Any exception above leaves the start
			// date unset.
			premCalValueSchema.setStartDate(premCalValueSrcSchema
					.getStartDate()); // 起保日期
		} catch (IndexOutOfBoundsException iobe) {
			// Logs are the only trace of the failure. The method still returns the partly filled
			// schema.
			logger
					.error(
							"getCalValueUsed(PremCalValueSrcSchema, String)",
							iobe);
		} catch (NullPointerException npe) {
			// Null getters in the source schema, such as a null use nature or business sort, land
			// here.
			logger
					.error(
							"getCalValueUsed(PremCalValueSrcSchema, String)",
							npe);
		} catch (Exception e) {
			// Catches anything else thrown by the schema setters or getters, with the same
			// partial-result behaviour.
			logger.error(
					"getCalValueUsed(PremCalValueSrcSchema, String)", e);
		}
		// Never returns null. A schema is always returned, even when conversion stopped early.
		return premCalValueSchema;
	}

}
