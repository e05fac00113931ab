package com.sylarix.prpall.pubfun;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremCalValueSrcSchema;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremCalCarSettle {
	private static final Log logger = LogFactory.getLog(PremCalCarSettle.class);

	/**
	 * Turns the raw rating factors in premCalValueSrcSchema into the coded values of a
	 * PremCalValueSchema. Any exception inside the try is logged and swallowed, so the caller gets
	 * a partly filled schema holding only the fields set before the failure.
	 */
	private PremCalValueSchema getCalValueUsed(
			PremCalValueSrcSchema premCalValueSrcSchema, String AreaGroup) throws IndexOutOfBoundsException, NullPointerException, Exception {
		PremCalValueSchema premCalValueSchema = new PremCalValueSchema();
		// This runs before the try, so a null AreaGroup throws NullPointerException out to the
		// caller instead of being logged.
		AreaGroup = AreaGroup.trim();
		String AreaGroupKind = "";

		// 因子项赋值
		try {
		premCalValueSchema.setClauseType(premCalValueSrcSchema.getClauseType());
		// Only the exact string "2000" gives version 1. Every other value, including empty, gives
		// 2. A null ClauseVer throws and is caught.
		if (premCalValueSrcSchema.getClauseVer().equals("2000")) {
			premCalValueSchema.setClauseVer(1);
		} else {
			premCalValueSchema.setClauseVer(2);
		}

		// 未注明,取本方地区分组情况
		if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("M")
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
		// This also covers kind codes that matched no branch above, which leaves AreaGroupKind
		// empty. Those fall back to group D (code 4).
		if (AreaGroupKind == null || AreaGroupKind.length() == 0)
			AreaGroupKind = "D";
		// This runs after the default, so kind A under clause F21 on a car kind not starting with
		// M or J always gets group C, whatever AreaGroup says.
		if (premCalValueSrcSchema.getClauseType().equals("F21")
				&& premCalValueSrcSchema.getKindCode().equals("A")
				&& (!premCalValueSrcSchema.getCarKindCode().substring(0, 1)
						.equals("M") && !premCalValueSrcSchema.getCarKindCode()
						.substring(0, 1).equals("J")))
			AreaGroupKind = "C";
		// The group codes are not in letter order: Z maps to 5, E to 6 and F to 7. Any letter not
		// listed gets 4, the same as D.
		if (AreaGroupKind.equals("A"))
			premCalValueSchema.setAreaGroup(1);
		else if (AreaGroupKind.equals("B"))
			premCalValueSchema.setAreaGroup(2);
		else if (AreaGroupKind.equals("C"))
			premCalValueSchema.setAreaGroup(3);
		else if (AreaGroupKind.equals("D"))
			premCalValueSchema.setAreaGroup(4);
		else if (AreaGroupKind.equals("E"))
			premCalValueSchema.setAreaGroup(6);
		else if (AreaGroupKind.equals("F"))
			premCalValueSchema.setAreaGroup(7);
		else if (AreaGroupKind.equals("Z"))
			premCalValueSchema.setAreaGroup(5);
		else
			premCalValueSchema.setAreaGroup(4);
		premCalValueSchema.setRiskCode(premCalValueSrcSchema.getRiskCode());
		if (premCalValueSrcSchema.getKindCode().equals("A"))
			premCalValueSchema.setKindCode(1);
		else if (premCalValueSrcSchema.getKindCode().equals("B"))
			premCalValueSchema.setKindCode(2);
		else if (premCalValueSrcSchema.getKindCode().equals("G"))
			premCalValueSchema.setKindCode(3);
		else if (premCalValueSrcSchema.getKindCode().equals("D1"))
			premCalValueSchema.setKindCode(4);
		else if (premCalValueSrcSchema.getKindCode().equals("D2"))
			premCalValueSchema.setKindCode(5);
		else if (premCalValueSrcSchema.getKindCode().equals("F"))
			premCalValueSchema.setKindCode(6);
		else if (premCalValueSrcSchema.getKindCode().equals("M"))
			premCalValueSchema.setKindCode(7);
		else if (premCalValueSrcSchema.getKindCode().equals("W"))
			premCalValueSchema.setKindCode(8);
		else if (premCalValueSrcSchema.getKindCode().equals("T"))
			premCalValueSchema.setKindCode(9);
		else if (premCalValueSrcSchema.getKindCode().equals("E"))
			premCalValueSchema.setKindCode(10);
		else if (premCalValueSrcSchema.getKindCode().equals("J"))
			premCalValueSchema.setKindCode(11);
		else if (premCalValueSrcSchema.getKindCode().equals("H"))
			premCalValueSchema.setKindCode(12);
		else if (premCalValueSrcSchema.getKindCode().equals("Z"))
			premCalValueSchema.setKindCode(13);
		else if (premCalValueSrcSchema.getKindCode().equals("X"))
			premCalValueSchema.setKindCode(14);
		else if (premCalValueSrcSchema.getKindCode().equals("L"))
			premCalValueSchema.setKindCode(15);
		else if (premCalValueSrcSchema.getKindCode().equals("K1"))
			premCalValueSchema.setKindCode(16);
		else if (premCalValueSrcSchema.getKindCode().equals("K2"))
			premCalValueSchema.setKindCode(17);
		else if (premCalValueSrcSchema.getKindCode().equals("Q"))
			premCalValueSchema.setKindCode(28);
		// These are separate ifs, not part of the else-if chain above. None of these codes matches
		// that chain, so the result is the same. A kind code matched by neither leaves KindCode
		// unset.
		if (premCalValueSrcSchema.getKindCode().equals("R"))
			premCalValueSchema.setKindCode(24);
		if (premCalValueSrcSchema.getKindCode().equals("V"))
			premCalValueSchema.setKindCode(27);
		if (premCalValueSrcSchema.getKindCode().equals("S"))
			premCalValueSchema.setKindCode(25);
		if (premCalValueSrcSchema.getKindCode().equals("U"))
			premCalValueSchema.setKindCode(26);
		if (premCalValueSrcSchema.getKindCode().equals("M1"))
			premCalValueSchema.setKindCode(29);
		if (premCalValueSrcSchema.getKindCode().equals("N1"))
			premCalValueSchema.setKindCode(30);
		premCalValueSchema.setItemKindNo(premCalValueSrcSchema.getItemKindNo());

		// 使用性质
		if (premCalValueSrcSchema.getUseNatureCode().equals("85"))
			premCalValueSchema.setUseNatureCode(1);
		else if (premCalValueSrcSchema.getUseNatureCode().equals("84"))
			premCalValueSchema.setUseNatureCode(2);
		else if (premCalValueSrcSchema.getUseNatureCode().equals("86"))
			premCalValueSchema.setUseNatureCode(3);
		else if (premCalValueSrcSchema.getUseNatureCode().equals("89"))
			premCalValueSchema.setUseNatureCode(4);
		else if (premCalValueSrcSchema.getUseNatureCode().equals("87"))
			premCalValueSchema.setUseNatureCode(5);
		else if (premCalValueSrcSchema.getUseNatureCode().equals("90"))
			premCalValueSchema.setUseNatureCode(6);
		else if (premCalValueSrcSchema.getUseNatureCode().equals("88"))
			premCalValueSchema.setUseNatureCode(5);
		else if (premCalValueSrcSchema.getUseNatureCode().equals("91"))
			premCalValueSchema.setUseNatureCode(7);

		// An empty CarKindCode makes substring(0, 1) throw. The catch logs it, and all fields from
		// here on stay unset.
		if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("T")) {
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
					|| premCalValueSrcSchema.getCarKindCode().equals("TT")) {
				// T codes not in this list or in TP/TQ fall to 7. TP and TQ share code 2 with H, G
				// and N.
				premCalValueSchema.setCarKindCode(6);
			} else if (premCalValueSrcSchema.getCarKindCode().equals("TP")
					|| premCalValueSrcSchema.getCarKindCode().equals("TQ")) {
				premCalValueSchema.setCarKindCode(2);
			} else {
				premCalValueSchema.setCarKindCode(7);
			}
		} else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1)
				.equals("A"))
			premCalValueSchema.setCarKindCode(1);
		else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1)
				.equals("H"))
			premCalValueSchema.setCarKindCode(2);
		else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
				"L"))
			premCalValueSchema.setCarKindCode(3);
		else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
				"M"))
			premCalValueSchema.setCarKindCode(4);
		else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
				"J"))
			premCalValueSchema.setCarKindCode(5);
		else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
				"G"))
			premCalValueSchema.setCarKindCode(2);
		else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
				"N"))
			premCalValueSchema.setCarKindCode(2);
		if (premCalValueSrcSchema.getInsuredType().equals("1"))
			premCalValueSchema.setInsuredType(1);
		else if (premCalValueSrcSchema.getInsuredType().equals("2"))
			premCalValueSchema.setInsuredType(2);
		// Every business sort outside the first list, including empty and unknown values, maps to
		// 2. The second list therefore has the same effect as the final else.
		if (premCalValueSrcSchema.getBusinessSort().equals("16")
				|| premCalValueSrcSchema.getBusinessSort().equals("61")
				|| premCalValueSrcSchema.getBusinessSort().equals("62")
				|| premCalValueSrcSchema.getBusinessSort().equals("48")
				|| premCalValueSrcSchema.getBusinessSort().equals("15")
				|| premCalValueSrcSchema.getBusinessSort().equals("PA")
				|| premCalValueSrcSchema.getBusinessSort().equals("PB")
				|| premCalValueSrcSchema.getBusinessSort().equals("ZY"))
			premCalValueSchema.setBusinessSort(1);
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
			premCalValueSchema.setBusinessSort(2);
		else
			premCalValueSchema.setBusinessSort(2);
		premCalValueSchema.setSeatCount(premCalValueSrcSchema.getSeatCount());
		// This reads the price before the 50 deduction below. A price of 199960 passes here even
		// though it is later lowered.
		if ((premCalValueSrcSchema.getKindCode().equals("A"))
				&& (premCalValueSrcSchema.getPurchasePrice() < 200000)
				&& (premCalValueSrcSchema.getSeatCount() >= 36)
				&& (premCalValueSrcSchema.getCarKindCode().equals("A0"))
				&& ((premCalValueSrcSchema.getUseNatureCode().equals("86")
						|| premCalValueSrcSchema.getUseNatureCode()
								.equals("87")
						|| premCalValueSrcSchema.getUseNatureCode()
								.equals("88")
						|| premCalValueSrcSchema.getUseNatureCode()
								.equals("89") || premCalValueSrcSchema
						.getUseNatureCode().equals("90")))
				) {
			premCalValueSchema.setSeatCount(20);
		}
		// This applies after the rule above, so both rules can only lower the seat count to 20 and
		// never raise it.
		if (((premCalValueSrcSchema.getKindCode().equals("F"))
				|| (premCalValueSrcSchema.getKindCode().equals("G"))
				|| ((premCalValueSrcSchema.getKindCode().equals("B")) && (premCalValueSrcSchema
						.getUseNatureCode().equals("84"))) || ((premCalValueSrcSchema
				.getKindCode().equals("A")) && (premCalValueSrcSchema
				.getUseNatureCode().equals("84"))))
				&& (premCalValueSrcSchema.getSeatCount() > 20)) {
			premCalValueSchema.setSeatCount(20);
		}
		premCalValueSchema.setTonCount(premCalValueSrcSchema.getTonCount());
		if ((premCalValueSrcSchema.getKindCode().equals("B"))
				&& (premCalValueSrcSchema.getCarKindCode().substring(0, 1)
						.equals("G"))) {
			// Overrides the copied ton count for every G car kind under kind B.
			premCalValueSchema.setTonCount(1900);
		}
		premCalValueSchema.setExhaustScale(premCalValueSrcSchema
				.getExhaustScale());
		// Only M car kinds have their exhaust scale multiplied. For example, 1.5 becomes 1500.
		if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("M")) {
			premCalValueSchema.setExhaustScale(premCalValueSrcSchema
					.getExhaustScale() * 1000);
		}
		premCalValueSchema.setUseYears(premCalValueSrcSchema.getUseYears());
		// && binds tighter than ||. The kind code, use nature and non-T test apply only to the
		// first group. H, N and G car kinds, and L kinds with use nature other than 85, have their
		// years capped at 7 whatever the kind code.
		if (((premCalValueSrcSchema.getKindCode().equals("A")) || (premCalValueSrcSchema
				.getKindCode().equals("B")))
				&& ((premCalValueSrcSchema.getUseNatureCode().equals("86")
						|| premCalValueSrcSchema.getUseNatureCode()
								.equals("87")
						|| premCalValueSrcSchema.getUseNatureCode()
								.equals("88")
						|| premCalValueSrcSchema.getUseNatureCode()
								.equals("89")
						|| premCalValueSrcSchema.getUseNatureCode()
								.equals("90") || premCalValueSrcSchema
						.getUseNatureCode().equals("91")))
				&& (!premCalValueSrcSchema.getCarKindCode().substring(0, 1)
						.equals("T"))
				|| (premCalValueSrcSchema.getCarKindCode().substring(0, 1)
						.equals("H"))
				|| (premCalValueSrcSchema.getCarKindCode().substring(0, 1)
						.equals("N"))
				|| (premCalValueSrcSchema.getCarKindCode().substring(0, 1)
						.equals("G"))
				|| ((premCalValueSrcSchema.getCarKindCode().substring(0, 1)
						.equals("L")) && !(premCalValueSrcSchema
						.getUseNatureCode().equals("85")))) {
			if (premCalValueSrcSchema.getUseYears() > 7)
				premCalValueSchema.setUseYears(7);
		}

		// Kind S matches the whole mode code exactly, so 1, 2 and 3 become 5, 6 and 7. Other kinds
		// look only at the first character, so "12" gives 1. Any other value leaves ModeCode
		// unset.
		if (premCalValueSrcSchema.getModeCode() != null
				&& premCalValueSrcSchema.getModeCode().length() != 0)
			if (premCalValueSrcSchema.getKindCode().equals("S")) {
				if (premCalValueSrcSchema.getModeCode().equals("1")) {
					premCalValueSchema.setModeCode(5);
				}
				if (premCalValueSrcSchema.getModeCode().equals("2")) {
					premCalValueSchema.setModeCode(6);
				}
				if (premCalValueSrcSchema.getModeCode().equals("3")) {
					premCalValueSchema.setModeCode(7);
				}
			} else {
				if (premCalValueSrcSchema.getModeCode().substring(0, 1).equals(
						"1")) {
					premCalValueSchema.setModeCode(1);
				} else if (premCalValueSrcSchema.getModeCode()
						.substring(0, 1).equals("2")) {
					premCalValueSchema.setModeCode(2);
				}
			}

		if ((premCalValueSrcSchema.getPurchasePrice() >= 49950)
				&& (premCalValueSrcSchema.getPurchasePrice() < 50000)) {
			// This writes back into the source schema, so the caller's object keeps the lowered
			// price. The later price checks at 380, 412 and 423 also read this adjusted value. For
			// example, 199960 becomes 199910, and 49999950 becomes 49999900.
			premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
					.getPurchasePrice() - 50);
		} else if ((premCalValueSrcSchema.getPurchasePrice() >= 99950)
				&& (premCalValueSrcSchema.getPurchasePrice() < 100000)) {
			premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
					.getPurchasePrice() - 50);
		} else if ((premCalValueSrcSchema.getPurchasePrice() >= 149950)
				&& (premCalValueSrcSchema.getPurchasePrice() < 150000)) {
			premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
					.getPurchasePrice() - 50);
		} else if ((premCalValueSrcSchema.getPurchasePrice() >= 199950)
				&& (premCalValueSrcSchema.getPurchasePrice() < 200000)) {
			premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
					.getPurchasePrice() - 50);
		} else if ((premCalValueSrcSchema.getPurchasePrice() >= 299950)
				&& (premCalValueSrcSchema.getPurchasePrice() < 300000)) {
			premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
					.getPurchasePrice() - 50);
		} else if ((premCalValueSrcSchema.getPurchasePrice() >= 499950)
				&& (premCalValueSrcSchema.getPurchasePrice() < 500000)) {
			premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
					.getPurchasePrice() - 50);
		} else if ((premCalValueSrcSchema.getPurchasePrice() >= 999950)
				&& (premCalValueSrcSchema.getPurchasePrice() < 1000000)) {
			premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
					.getPurchasePrice() - 50);
		} else if ((premCalValueSrcSchema.getPurchasePrice() >= 1499950)
				&& (premCalValueSrcSchema.getPurchasePrice() < 1500000)) {
			premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
					.getPurchasePrice() - 50);
		} else if ((premCalValueSrcSchema.getPurchasePrice() >= 1999950)
				&& (premCalValueSrcSchema.getPurchasePrice() < 2000000)) {
			premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
					.getPurchasePrice() - 50);
		} else if ((premCalValueSrcSchema.getPurchasePrice() >= 2499950)
				&& (premCalValueSrcSchema.getPurchasePrice() < 2500000)) {
			premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
					.getPurchasePrice() - 50);
		} else if ((premCalValueSrcSchema.getPurchasePrice() >= 49999950)
				&& (premCalValueSrcSchema.getPurchasePrice() < 50000000)) {
			premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
					.getPurchasePrice() - 50);
		}
		// Runs after the 50 deduction, so 99960 is stored as 99910 / 10000. The blocks below may
		// overwrite this value, so their order decides which rule wins.
		premCalValueSchema.setPurchasePrice(premCalValueSrcSchema
				.getPurchasePrice() / 10000);
		// For kind L, any price above 500000 sets the factor to 50. For kind A this happens unless
		// the use nature is 86 to 90 and there are at least 36 seats.
		if (((premCalValueSrcSchema.getKindCode().equals("L")) || (premCalValueSrcSchema
				.getKindCode().equals("A")))
				&& (premCalValueSrcSchema.getPurchasePrice() > 500000))
			if (!(premCalValueSrcSchema.getKindCode().equals("A"))
					|| (!(premCalValueSrcSchema.getUseNatureCode().equals("86")
							|| premCalValueSrcSchema.getUseNatureCode().equals(
									"87")
							|| premCalValueSrcSchema.getUseNatureCode().equals(
									"88")
							|| premCalValueSrcSchema.getUseNatureCode().equals(
									"89") || premCalValueSrcSchema
							.getUseNatureCode().equals("90")) || (premCalValueSrcSchema
							.getSeatCount() < 36)))
				premCalValueSchema.setPurchasePrice(50);
		if ((premCalValueSrcSchema.getKindCode().equals("A"))
				&& ((premCalValueSrcSchema.getCarKindCode().substring(0, 1)
						.equals("H"))
						|| (premCalValueSrcSchema.getCarKindCode().substring(0,
								1).equals("N"))
						|| (premCalValueSrcSchema.getCarKindCode().substring(0,
								1).equals("G"))
						|| (premCalValueSrcSchema.getCarKindCode()
								.equals("TP"))
						|| (premCalValueSrcSchema.getCarKindCode()
								.equals("TQ"))
						|| ((premCalValueSrcSchema.getCarKindCode().substring(
								0, 1).equals("L")) && !(premCalValueSrcSchema
								.getUseNatureCode().equals("85"))) || (premCalValueSrcSchema
						.getCarKindCode().trim().equals("L0")
						&& premCalValueSrcSchema.getUseNatureCode()
								.equals("85") && (premCalValueSrcSchema
						.getTonCount() > 750)))) {
			// For these car kinds under kind A, this banded value replaces the scaled or capped
			// price set above. For example, 120000 becomes 5 and 300000 becomes 30.
			if (premCalValueSrcSchema.getPurchasePrice() < 50000)
				premCalValueSchema.setPurchasePrice(1);
			else if ((premCalValueSrcSchema.getPurchasePrice() >= 50000)
					&& (premCalValueSrcSchema.getPurchasePrice() < 150000))
				premCalValueSchema.setPurchasePrice(5);
			else if ((premCalValueSrcSchema.getPurchasePrice() >= 150000)
					&& (premCalValueSrcSchema.getPurchasePrice() < 300000))
				premCalValueSchema.setPurchasePrice(15);
			else if (premCalValueSrcSchema.getPurchasePrice() >= 300000)
				premCalValueSchema.setPurchasePrice(30);
		}
		// Kind Q keeps the price unscaled. It runs last, so it overrides every price rule above.
		if ((premCalValueSrcSchema.getKindCode().equals("Q")))
			premCalValueSchema.setPurchasePrice(premCalValueSrcSchema
					.getPurchasePrice());
		// Scales the amount to units of 10000 and caps it at 100. For example, 1500000 becomes
		// 100.
		premCalValueSchema.setAmount(premCalValueSrcSchema.getAmount() / 10000);
		if (premCalValueSchema.getAmount() > 100)
			premCalValueSchema.setAmount(100);
		// Reads the raw source amount, not the scaled one, and replaces the scaled value for J
		// kinds under kind A. For example, 9000 becomes 0.8.
		if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("J")
				&& premCalValueSrcSchema.getKindCode().equals("A")) {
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
		if (((premCalValueSrcSchema.getCarKindCode().substring(0, 1)
				.equals("J"))
				|| (premCalValueSrcSchema.getCarKindCode().substring(0, 1)
						.equals("M")))
				&& premCalValueSrcSchema.getKindCode().equals("B")) {
			// Amounts below 20000, and an amount of exactly 200000, match no band here and keep
			// the scaled value set above.
			if ((premCalValueSrcSchema.getAmount() >= 20000)
					&& (premCalValueSrcSchema.getAmount() < 50000))
				premCalValueSchema.setAmount(2);
			else if ((premCalValueSrcSchema.getAmount() >= 50000)
					&& (premCalValueSrcSchema.getAmount() < 100000))
				premCalValueSchema.setAmount(5);
			else if ((premCalValueSrcSchema.getAmount() >= 100000)
					&& (premCalValueSrcSchema.getAmount() < 200000))
				premCalValueSchema.setAmount(10);
			else if (premCalValueSrcSchema.getAmount() > 200000)
				premCalValueSchema.setAmount(20);
		}
		// The M bands differ from the J bands at 8000 to 15000: 8000 up to 12000 gives 0.8, and
		// 12000 up to 15000 gives 1.2.
		if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("M")
				&& premCalValueSrcSchema.getKindCode().equals("A")) {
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
		// 起保日期
		premCalValueSchema.setStartDate(premCalValueSrcSchema.getStartDate());
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getCalValueUsed(PremCalValueSrcSchema, String)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getCalValueUsed(PremCalValueSrcSchema, String)", npe);
		} catch (Exception e) {
			logger.error("getCalValueUsed(PremCalValueSrcSchema, String)", e);
		}
		// Returned even after a caught exception. Fields not reached keep whatever defaults the
		// new PremCalValueSchema started with.
		return premCalValueSchema;
	}
}
